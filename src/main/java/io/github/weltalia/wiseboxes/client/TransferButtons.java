package io.github.weltalia.wiseboxes.client;

import io.github.weltalia.wiseboxes.client.mixin.AbstractContainerScreenAccessor;
import io.github.weltalia.wiseboxes.core.LabeledContainer;
import io.github.weltalia.wiseboxes.core.config.ClientConfig;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.ContainerScreen;
import net.minecraft.client.gui.screens.inventory.DispenserScreen;
import net.minecraft.client.gui.screens.inventory.HopperScreen;
import net.minecraft.client.gui.screens.inventory.ShulkerBoxScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.ShulkerBoxBlockEntity;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

/**
 * Creates the transfer buttons of a storage screen: one tooltipped button that moves items into the
 * open container and one that moves them back to the inventory. Both go through {@link InventoryTransfer}.
 */
public final class TransferButtons {

    private static final int SIZE = 9;
    private static final int MARGIN = 7;

    private static final String TO_CONTAINER = "tooltip.wiseboxes.transfer.to_container";
    private static final String TO_INVENTORY = "tooltip.wiseboxes.transfer.to_inventory";
    private static final String SHIFT = "tooltip.wiseboxes.transfer.shift";

    private TransferButtons() {
    }

    /** Buttons for {@code screen}, or an empty list when disabled or the screen is not a storage screen. */
    public static List<Button> create(Screen screen) {
        if (!ClientConfig.get().transferButtons || !isStorage(screen)) {
            return List.of();
        }

        AbstractContainerScreen<?> container = (AbstractContainerScreen<?>) screen;
        AbstractContainerScreenAccessor panel = (AbstractContainerScreenAccessor) container;

        // Anchored to the panel's top-right, just inside the frame.
        int right = panel.wiseboxes$getLeftPos() + panel.wiseboxes$getImageWidth() - MARGIN;
        int y = panel.wiseboxes$getTopPos() + 5;

        return List.of(
                button(container, InventoryTransfer.Target.CONTAINER, right - (SIZE * 2) - 1, y),
                button(container, InventoryTransfer.Target.INVENTORY, right - SIZE, y)
        );
    }

    /** Whether buttons should be shown on {@code screen}. */
    public static boolean isStorage(Screen screen) {
        return screen instanceof ContainerScreen
                || screen instanceof ShulkerBoxScreen
                || screen instanceof HopperScreen
                || screen instanceof DispenserScreen;
    }

    private static Button button(AbstractContainerScreen<?> screen, InventoryTransfer.Target target, int x, int y) {
        boolean toContainer = target == InventoryTransfer.Target.CONTAINER;

        Component tooltip = Component.translatable(toContainer ? TO_CONTAINER : TO_INVENTORY)
                .append("\n")
                .append(Component.translatable(SHIFT).withStyle(ChatFormatting.GRAY));

        return Button.builder(
                        Component.literal(toContainer ? "\u2191" : "\u2193"),
                        button -> press(screen, target, Minecraft.getInstance().hasShiftDown()))
                .bounds(x, y, SIZE, SIZE)
                .tooltip(Tooltip.create(tooltip))
                .build();
    }

    /** Runs a transfer press. */
    public static int press(AbstractContainerScreen<?> screen, InventoryTransfer.Target target, boolean onlyMatching) {
        Minecraft client = Minecraft.getInstance();
        boolean intoBox = target == InventoryTransfer.Target.CONTAINER && screen instanceof ShulkerBoxScreen;

        // Labels are only used when moving into a shulker box; they come from the box at the crosshair.
        List<ItemStack> labels = intoBox ? lookedAtBoxLabels(client) : List.of();

        return InventoryTransfer.run(
                client.gameMode,
                client.player,
                screen.getMenu(),
                target,
                onlyMatching,
                ClientConfig.get().transferHotbar,
                labels);
    }

    /** The labels of the shulker box at the crosshair, or none. */
    private static List<ItemStack> lookedAtBoxLabels(Minecraft client) {
        HitResult hit = client.hitResult;

        if (!(hit instanceof BlockHitResult block)) {
            return List.of();
        }

        return client.level.getBlockEntity(block.getBlockPos()) instanceof ShulkerBoxBlockEntity box
                ? LabeledContainer.of(box).wiseboxes$getLabels().labels()
                : List.of();
    }
}
