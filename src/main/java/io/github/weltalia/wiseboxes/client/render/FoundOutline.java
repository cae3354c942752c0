package io.github.weltalia.wiseboxes.client.render;

import io.github.weltalia.wiseboxes.client.FindMode;
import io.github.weltalia.wiseboxes.client.mixin.LevelRendererAccessor;

import java.lang.reflect.Field;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.state.level.LevelRenderState;
import net.minecraft.util.ARGB;
import net.minecraft.world.level.block.entity.ShulkerBoxBlockEntity;

import org.jspecify.annotations.Nullable;

/**
 * The find search's in-world marking: an outline, not a tint.
 */
public final class FoundOutline {
    private static final int COLOR = ARGB.opaque(0xFFAA00);

    // Null when the field is missing; the outline pass is then not requested.
    private static final @Nullable Field GLOWING_ENTITIES_FLAG = glowingEntitiesFlag();

    private FoundOutline() {
    }

    /**
     * The outline color a shulker box should be submitted with - {@code 0} for no
     * outline. Requests the outline pass for the frame when the box is found.
     */
    public static int extract(ShulkerBoxBlockEntity box) {
        if (!FindMode.isFound(box.getBlockPos())) {
            return 0;
        }
        requestOutlinePass();
        return COLOR;
    }

    private static void requestOutlinePass() {
        if (GLOWING_ENTITIES_FLAG == null) {
            return;
        }

        // Sets the flag on the level render state so the outline pass runs this frame.
        LevelRendererAccessor renderer = (LevelRendererAccessor) Minecraft.getInstance().levelRenderer;
        LevelRenderState state = renderer.wiseboxes$getLevelRenderState();

        try {
            GLOWING_ENTITIES_FLAG.setBoolean(state, true);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("LevelRenderState.haveGlowingEntities is public on 26.1", e);
        }
    }

    private static @Nullable Field glowingEntitiesFlag() {
        try {
            return LevelRenderState.class.getField("haveGlowingEntities");
        } catch (NoSuchFieldException e) {
            return null;
        }
    }
}
