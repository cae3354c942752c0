// Stand-in for NeoForge's ItemTooltipEvent: an item's tooltip lines, open for changes.
package net.neoforged.neoforge.event.entity.player;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;

public class ItemTooltipEvent extends Event {
    private final ItemStack stack;
    private final List<Component> toolTip;
    private final Item.TooltipContext context;
    public ItemTooltipEvent(ItemStack stack, List<Component> toolTip, Item.TooltipContext context) { this.stack = stack; this.toolTip = toolTip; this.context = context; }
    public ItemStack getItemStack() { return stack; }
    public List<Component> getToolTip() { return toolTip; }
    public Item.TooltipContext getContext() { return context; }
}
