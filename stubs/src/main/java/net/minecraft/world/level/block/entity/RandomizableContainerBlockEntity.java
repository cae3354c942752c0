// Stand-in for Minecraft's RandomizableContainerBlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.storage.*;
import org.jspecify.annotations.*;

public abstract class RandomizableContainerBlockEntity extends BlockEntity implements Container, MenuProvider {
    private @Nullable Component name;

    protected RandomizableContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
    protected abstract NonNullList<ItemStack> getItems();
    protected abstract Component getDefaultName();
    protected abstract AbstractContainerMenu createMenu(int containerId, Inventory inventory);

    @Override public int getContainerSize() { return getItems().size(); }
    /**
     * Reads the slot straight from the list; Minecraft's getItem first unpacks any pending loot
     * table, and this stub has no loot table at all.
     */
    @Override public ItemStack getItem(int slot) { return getItems().get(slot); }
    /**
     * Stores the stack as given and marks the entity changed; Minecraft's setItem also unpacks the
     * loot table and clamps the stack to the container's maximum size.
     */
    @Override public void setItem(int slot, ItemStack stack) { getItems().set(slot, stack); setChanged(); }
    public @Nullable Component getCustomName() { return name; }
    @Override public Component getDisplayName() { return name != null ? name : getDefaultName(); }
    @Override public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player) { return createMenu(containerId, inventory); }

    @Override protected void loadAdditional(ValueInput input) { name = input.read("CustomName", ComponentSerialization.CODEC).orElse(null); }
    @Override protected void saveAdditional(ValueOutput output) { if (name != null) output.store("CustomName", ComponentSerialization.CODEC, name); }
    /**
     * Items are read as one item-container value under "Items"; Minecraft loads a loot table
     * reference instead when one is present.
     */
    protected void loadItems(ValueInput input) { input.read("Items", ItemContainerContents.CODEC).orElse(ItemContainerContents.EMPTY).copyInto(getItems()); }
    protected void saveItems(ValueOutput output) { output.store("Items", ItemContainerContents.CODEC, ItemContainerContents.fromItems(getItems())); }
    @Override protected void collectImplicitComponents(DataComponentMap.Builder builder) {
        builder.set(DataComponents.CUSTOM_NAME, name);
        builder.set(DataComponents.CONTAINER, ItemContainerContents.fromItems(getItems()));
    }
    @Override protected void applyImplicitComponents(DataComponentMap components) {
        name = components.get(DataComponents.CUSTOM_NAME);
        ItemContainerContents contents = components.get(DataComponents.CONTAINER);
        (contents != null ? contents : ItemContainerContents.EMPTY).copyInto(getItems());
    }
}
