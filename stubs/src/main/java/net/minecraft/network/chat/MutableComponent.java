// Stand-in for Minecraft's MutableComponent.
package net.minecraft.network.chat;

import java.util.*;
import java.util.regex.*;
import net.minecraft.*;
import net.minecraft.locale.*;
import org.jspecify.annotations.*;

public class MutableComponent implements Component {
    private static final Pattern ARG = Pattern.compile("%(?:(\\d+)\\$)?s|%%");
    private final @Nullable String text;
    private final @Nullable String key;
    private final @Nullable String fallback;
    private final List<Object> args;
    private final List<Component> siblings = new ArrayList<>();
    private @Nullable ChatFormatting style;

    MutableComponent(@Nullable String text, @Nullable String key, @Nullable String fallback, Object... args) {
        this.text = text; this.key = key; this.fallback = fallback; this.args = List.of(args);
    }
    /**
     * Each call replaces the single stored formatting, whereas Minecraft merges the formatting
     * into the existing style, so chained withStyle calls keep only the last one here.
     */
    public MutableComponent withStyle(ChatFormatting formatting) { style = formatting; return this; }
    public MutableComponent append(String literal) { return append(Component.literal(literal)); }
    public MutableComponent append(Component sibling) { siblings.add(sibling); return this; }

    @Override public String getString() {
        StringBuilder out = new StringBuilder(text != null ? text : format(Language.getInstance().getOrDefault(key, fallback != null ? fallback : key)));
        siblings.forEach(sibling -> out.append(sibling.getString()));
        return out.toString();
    }
    private String format(String pattern) {
        Matcher matcher = ARG.matcher(pattern);
        StringBuilder out = new StringBuilder();
        int next = 0;
        while (matcher.find()) {
            String replacement = "%";
            if (!matcher.group().equals("%%")) {
                int index = matcher.group(1) != null ? Integer.parseInt(matcher.group(1)) - 1 : next++;
                Object arg = index < args.size() ? args.get(index) : "";
                replacement = arg instanceof Component component ? component.getString() : String.valueOf(arg);
            }
            matcher.appendReplacement(out, Matcher.quoteReplacement(replacement));
        }
        return matcher.appendTail(out).toString();
    }
    @Override public boolean equals(Object o) {
        return o instanceof MutableComponent other && Objects.equals(text, other.text) && Objects.equals(key, other.key)
                && Objects.equals(fallback, other.fallback) && args.equals(other.args) && siblings.equals(other.siblings) && style == other.style;
    }
    @Override public int hashCode() { return Objects.hash(text, key, args, siblings); }
    @Override public String toString() { return getString(); }
}
