// Stand-in for Minecraft's ShulkerBoxBlock.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;
import org.jspecify.annotations.*;

public class ShulkerBoxBlock extends BaseEntityBlock {
    public static final EnumProperty<Direction> FACING = BlockStateProperties.FACING;
    private static final Map<DyeColor, ShulkerBoxBlock> BY_COLOR = new HashMap<>();
    private final @Nullable DyeColor color;

    public ShulkerBoxBlock(@Nullable DyeColor color, Properties properties) {
        super(properties);
        this.color = color;
        BY_COLOR.put(color, this);
        registerDefaultState(defaultBlockState().setValue(FACING, Direction.UP));
    }
    public @Nullable DyeColor getColor() { return color; }
    public static Block getBlockByColor(@Nullable DyeColor color) { return BY_COLOR.get(color); }
    /**
     * The block's color is not passed to the block entity, unlike Minecraft, whose constructor
     * takes it.
     */
    @Override public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new ShulkerBoxBlockEntity(pos, state); }
    @Override public <T extends BlockEntity> @Nullable BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        return createTickerHelper(type, BlockEntityType.SHULKER_BOX, ShulkerBoxBlockEntity::tick);
    }
}
