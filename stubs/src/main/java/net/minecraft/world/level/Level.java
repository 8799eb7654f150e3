// Stand-in for net.minecraft.world.level.Level (Minecraft 1.20.1): only what Hearts of Power and its host call.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.level.storage.PrimaryLevelData;

/**
 * Keeps the blocks that are not air in a map and the entities in a list, with no chunks; m_7731_
 * ignores its flags and returns true for any position, unlike Minecraft, which returns false
 * outside the build height.
 */
public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create("overworld");
	public static final ResourceKey<Level> NETHER = ResourceKey.create("the_nether");
	public static final ResourceKey<Level> END = ResourceKey.create("the_end");
	private final boolean isClientSide;
	private final ResourceKey<Level> dimension;
	private final LevelData levelData = new PrimaryLevelData();
	private final Map<BlockPos, BlockState> blocks = new LinkedHashMap<>();
	protected final List<Entity> entities = new ArrayList<>();

	protected Level(boolean isClientSide, ResourceKey<Level> dimension) {
		this.isClientSide = isClientSide;
		this.dimension = dimension;
	}

	public ResourceKey<Level> dimension() {
		return dimension;
	}

	@Override
	public boolean m_5776_() {
		return isClientSide;
	}

	@Override
	public LevelData m_6106_() {
		return levelData;
	}

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		if (state.getBlock() == Blocks.f_50016_)
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		return true;
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	/** The blocks that are not air. */
	public Map<BlockPos, BlockState> getBlocks() {
		return blocks;
	}

	public boolean addFreshEntity(Entity entity) {
		entities.add(entity);
		return true;
	}

	public List<Entity> getEntities() {
		entities.removeIf(Entity::isRemoved);
		return entities;
	}
}
