// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

/**
 * Holds only nine of the many sound events Minecraft defines.
 */
public final class SoundEvents {
    public static final SoundEvent GLOW_INK_SAC_USE = register("item.glow_ink_sac.use");
    public static final SoundEvent INK_SAC_USE = register("item.ink_sac.use");
    public static final SoundEvent ITEM_FRAME_ADD_ITEM = register("entity.item_frame.add_item");
    public static final SoundEvent ITEM_FRAME_REMOVE_ITEM = register("entity.item_frame.remove_item");
    public static final SoundEvent HONEYCOMB_WAX_ON = register("item.honeycomb.wax_on");
    public static final SoundEvent AXE_WAX_OFF = register("item.axe.wax_off");
    public static final SoundEvent WAXED_SIGN_INTERACT_FAIL = register("block.sign.waxed_interact_fail");
    public static final SoundEvent DYE_USE = register("item.dye.use");
    public static final SoundEvent BUNDLE_INSERT = register("item.bundle.insert");

    private static SoundEvent register(String id) {
        Identifier location = Identifier.withDefaultNamespace(id);
        return BuiltInRegistries.SOUND_EVENT.register(location, new SoundEvent(location));
    }
    public static void bootstrap() {}
}
