// Stand-in for Fabric API's ItemTooltipCallback.
package net.fabricmc.fabric.api.client.item.v1;

import java.util.*;
import net.fabricmc.fabric.api.event.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.item.*;

@FunctionalInterface
public interface ItemTooltipCallback {
    Event<ItemTooltipCallback> EVENT = EventFactory.createArrayBacked(ItemTooltipCallback.class,
            listeners -> (stack, context, flag, lines) -> { for (ItemTooltipCallback listener : listeners) listener.getTooltip(stack, context, flag, lines); });
    void getTooltip(ItemStack stack, Item.TooltipContext context, TooltipFlag flag, List<Component> lines);
}
