// Stand-in for net.minecraft.world.level.block.Blocks (Minecraft 1.20.1): the blocks Hearts of Power names.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final List<Block> ALL = new ArrayList<>();
	public static final Block f_50016_ = register("air");
	public static final Block f_50075_ = register("iron_block");
	public static final Block f_50112_ = register("poppy");
	public static final Block f_50453_ = register("bone_block");
	public static final Block PLAYER_HEAD = register("player_head");
	public static final Block BREWING_STAND = register("brewing_stand");

	private static Block register(String name) {
		// Every block gets default properties here; Minecraft gives each block its own, such as
		// strength and sound.
		Block block = ((Registry<Block>) ForgeRegistries.BLOCKS).register(new ResourceLocation(name), new Block(BlockBehaviour.Properties.of()));
		ALL.add(block);
		return block;
	}
}
