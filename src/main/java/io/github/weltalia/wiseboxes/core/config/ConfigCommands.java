/*
 * Each builder returns a Brigadier literal for one config key. Running the bare literal reads the
 * current value and reports it through show. The child node either parses a typed argument or
 * matches a fixed word, and ends in store, which changes the config, runs the save action and
 * reports the new value. Show and store both return 1 as the command result. The config is fetched
 * from the supplier on every execution rather than when the node is built, so nodes registered
 * once keep working after a load swaps in a new instance.
 */
package io.github.weltalia.wiseboxes.core.config;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.Arrays;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;

/**
 * Builds config commands: one literal per key, where the bare key queries the current value and a
 * following value sets and saves it. Generic over the command source and the config type.
 */
public final class ConfigCommands<S, C> {
  /**
   * Called on every query and set, never cached, so a config object replaced after the commands
   * were built is still the one read and written.
   */
  private final Supplier<C> config;
  private final Runnable save;
  private final BiConsumer<S, Component> feedback;
  /**
   * Translation keys for the query and set messages; when a key has no translation the fallback
   * text "%s is %s" or "Set %s to %s" is shown with the name and value.
   */
  private final String queryKey;
  private final String setKey;

  public ConfigCommands(
      Supplier<C> config,
      Runnable save,
      BiConsumer<S, Component> feedback,
      String queryKey,
      String setKey) {
    this.config = config;
    this.save = save;
    this.feedback = feedback;
    this.queryKey = queryKey;
    this.setKey = setKey;
  }

  /** Marker for an enum exposed as a chat word; the command renders the id as the current value. */
  public interface Choice {
    String id();
  }

  /**
   * The bare key shows true in green or false in red; the child argument takes Brigadier's
   * true/false word.
   */
  public LiteralArgumentBuilder<S> bool(
      String name, Function<C, Boolean> getter, BiConsumer<C, Boolean> setter) {
    return LiteralArgumentBuilder.<S>literal(name)
        .executes(ctx -> show(ctx, name, value(getter.apply(config.get()))))
        .then(RequiredArgumentBuilder.<S, Boolean>argument("value", BoolArgumentType.bool())
            .executes(ctx -> setBool(ctx, name, setter)));
  }

  /**
   * The integer(min, max) argument type rejects out-of-range input while parsing, so the setter
   * only ever sees values in min..max; with min 1 and max 128, typing 200 fails before setNumber
   * runs.
   */
  public LiteralArgumentBuilder<S> number(
      String name, int min, int max, Function<C, Integer> getter, BiConsumer<C, Integer> setter) {
    return LiteralArgumentBuilder.<S>literal(name)
        .executes(ctx -> show(ctx, name, Component.literal(String.valueOf(getter.apply(config.get())))))
        .then(RequiredArgumentBuilder.<S, Integer>argument("value", IntegerArgumentType.integer(min, max))
            .executes(ctx -> setNumber(ctx, name, setter)));
  }

  /**
   * Each enum value becomes its own child literal named by its id instead of a string argument, so
   * a word matching no id matches no node and never reaches the setter.
   */
  public <E extends Enum<E> & Choice> LiteralArgumentBuilder<S> choice(
      String name, E[] values, Function<C, E> getter, BiConsumer<C, E> setter) {
    LiteralArgumentBuilder<S> node = LiteralArgumentBuilder.<S>literal(name)
        .executes(ctx -> show(ctx, name, Component.literal(getter.apply(config.get()).id())));
    // then() adds the child to the same builder, so node carries every value once the loop ends.
    Arrays.stream(values).forEach(value -> node.then(choiceValue(name, value, setter)));
    return node;
  }

  private <E extends Enum<E> & Choice> LiteralArgumentBuilder<S> choiceValue(
      String name, E value, BiConsumer<C, E> setter) {
    // The chosen value is captured by the lambda, so no argument needs reading when this node
    // runs.
    return LiteralArgumentBuilder.<S>literal(value.id())
        .executes(ctx -> store(ctx, name, Component.literal(value.id()), c -> setter.accept(c, value)));
  }

  private int setBool(CommandContext<S> ctx, String name, BiConsumer<C, Boolean> setter) {
    boolean value = BoolArgumentType.getBool(ctx, "value");
    return store(ctx, name, value(value), c -> setter.accept(c, value));
  }

  private int setNumber(CommandContext<S> ctx, String name, BiConsumer<C, Integer> setter) {
    int value = IntegerArgumentType.getInteger(ctx, "value");
    return store(ctx, name, Component.literal(String.valueOf(value)), c -> setter.accept(c, value));
  }

  private int show(CommandContext<S> ctx, String name, Component value) {
    feedback.accept(
        ctx.getSource(), Component.translatableWithFallback(queryKey, "%s is %s", name, value));
    return 1;
  }

  /**
   * The change is applied before save runs, so the file written holds the new value, and feedback
   * comes last.
   */
  private int store(CommandContext<S> ctx, String name, Component shown, Consumer<C> change) {
    change.accept(config.get());
    save.run();
    feedback.accept(
        ctx.getSource(), Component.translatableWithFallback(setKey, "Set %s to %s", name, shown));
    return 1;
  }

  private static Component value(boolean value) {
    return Component.literal(String.valueOf(value))
        .withStyle(value ? ChatFormatting.GREEN : ChatFormatting.RED);
  }
}
