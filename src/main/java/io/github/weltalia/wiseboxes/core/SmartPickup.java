package io.github.weltalia.wiseboxes.core;

import io.github.weltalia.wiseboxes.core.config.ServerConfig;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import net.minecraft.core.NonNullList;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.level.block.entity.ShulkerBoxBlockEntity;

/**
 * Smart pickup: while enabled, each item the player picks up flows into the carried shulker
 * boxes that have it on their label. The per-player preference is held server-side, sent as a
 * compact payload.
 *
 * <p>Boxes are treated as 27-slot: existing stacks of the same item and components are topped up
 * first, and empty slots take new stacks.
 */
public final class SmartPickup {
    /** Serverbound: the sender's smart-pickup preference. */
    public record Preference(boolean enabled) implements CustomPacketPayload {
        public static final Type<Preference> TYPE = new Type<>(
                Identifier.fromNamespaceAndPath("wiseboxes", "smart_pickup"));

        public static final StreamCodec<RegistryFriendlyByteBuf, Preference> STREAM_CODEC =
                ByteBufCodecs.BOOL.map(Preference::new, Preference::enabled).cast();

        @Override
        public CustomPacketPayload.Type<Preference> type() {
            return TYPE;
        }
    }

    private static final Map<UUID, Boolean> ENABLED = new ConcurrentHashMap<>();

    private SmartPickup() {
    }

    /** Stores a player's preference when the payload arrives. */
    public static void receive(ServerPlayer player, Preference preference) {
        ENABLED.put(player.getUUID(), preference.enabled());
    }

    public static boolean isOn(Player player) {
        return ServerConfig.get().smartPickup && ENABLED.getOrDefault(player.getUUID(), false);
    }

    /**
     * Moves as much of the stack as fits into matching carried boxes when the player has the
     * feature on; what the boxes refuse stays in the stack. Returns whether anything was taken.
     */
    public static boolean intoBoxes(Inventory inventory, ItemStack stack) {
        return isOn(inventory.player) && fillBoxes(inventory.player, stack);
    }

    private static boolean fillBoxes(Player player, ItemStack stack) {
        int before = stack.getCount();
        matchingBoxes(player, stack.getItem())
                .forEach(box -> insert(box, stack));
        boolean moved = stack.getCount() < before;
        if (moved) {
            player.level().playSound(null, player.getX(), player.getY(), player.getZ(),
                    SoundEvents.BUNDLE_INSERT, SoundSource.PLAYERS, 0.4F,
                    0.8F + player.level().getRandom().nextFloat() * 0.4F);
        }
        return moved;
    }

    /** Carried boxes of the player that can take the item and list it as a label. */
    private static Stream<ItemStack> matchingBoxes(Player player, Item item) {
        return Stream.concat(
                        player.getInventory().getNonEquipmentItems().stream(),
                        Stream.of(player.getOffhandItem()))
                .filter(stack -> item.canFitInsideContainerItems()
                        && stack.getCount() == 1
                        && LabelItems.isShulkerBox(stack))
                .filter(box -> LabelItems.getLabels(box, player.level().registryAccess()).labels().stream()
                        .anyMatch(label -> label.is(item)));
    }

    private static void insert(ItemStack box, ItemStack stack) {
        NonNullList<ItemStack> slots = NonNullList.withSize(ShulkerBoxBlockEntity.CONTAINER_SIZE, ItemStack.EMPTY);
        box.getOrDefault(DataComponents.CONTAINER, ItemContainerContents.EMPTY).copyInto(slots);

        // Topping up existing stacks first keeps boxes compact.
        slots.stream()
                .filter(existing -> ItemStack.isSameItemSameComponents(existing, stack))
                .forEach(existing -> moveInto(existing, stack));
        IntStream.range(0, slots.size()).filter(i -> slots.get(i).isEmpty())
                .forEach(i -> slots.set(i, stack.split(stack.getMaxStackSize())));

        box.set(DataComponents.CONTAINER, ItemContainerContents.fromItems(slots));
    }

    private static void moveInto(ItemStack slot, ItemStack from) {
        int moved = Math.min(from.getCount(), slot.getMaxStackSize() - slot.getCount());
        slot.grow(moved);
        from.shrink(moved);
    }
}
