// Stand-in for Minecraft's OptionsList.
package net.minecraft.client.gui.components;

import java.util.*;
import net.minecraft.network.chat.*;
import org.jspecify.annotations.*;

public class OptionsList {
    public record Row(@Nullable Component header, List<AbstractWidget> widgets) {}
    private final List<Row> rows = new ArrayList<>();

    public void addHeader(Component header) { rows.add(new Row(header, List.of())); }
    public void addSmall(List<AbstractWidget> widgets) {
        for (int i = 0; i < widgets.size(); i += 2) rows.add(new Row(null, List.copyOf(widgets.subList(i, Math.min(i + 2, widgets.size())))));
    }
    public List<Component> headers() { return rows.stream().map(Row::header).filter(h -> h != null).toList(); }
    public List<AbstractWidget> widgets() { return rows.stream().flatMap(row -> row.widgets().stream()).toList(); }
}
