// Part of the stand-in host (not a game class): loads the mod as Forge does and plays one game session, an integrated server with one client.
package standin;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Evoker;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

import org.lwjgl.glfw.GLFW;

import top.theillusivec4.curios.api.CuriosApi;

public class Host {
	/** The loaded mods' main objects. */
	public static final List<Object> MODS = new ArrayList<>();
	public final MinecraftServer server;
	public final Minecraft client;

	/** A new world with its server and client; the mods are loaded once for all sessions. */
	public Host() {
		// Only the first Host loads the mods, but every Host posts these two client events again
		// to the same mod bus, so their listeners run once per Host.
		load();
		client = new Minecraft();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		modBus.post(new RegisterKeyMappingsEvent(client.keyMappings));
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(client.getEntityModels()));
		server = new MinecraftServer();
		server.setClient(client);
	}

	/** Finds each mod by its META-INF/mods.toml, constructs its @Mod class, registers its subscribers, then runs the loading events. */
	public static synchronized void load() {
		if (!MODS.isEmpty())
			return;
		ClassLoader loader = Host.class.getClassLoader();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		List<String> modIds = new ArrayList<>(List.of("minecraft"));
		try {
			Enumeration<URL> tomls = loader.getResources("META-INF/mods.toml");
			while (tomls.hasMoreElements()) {
				Path root = new File(tomls.nextElement().toURI()).toPath().getParent().getParent();
				List<Class<?>> classes = new ArrayList<>();
				try (Stream<Path> files = Files.walk(root)) {
					// Every class file under the mod's root is loaded, though not initialised, to
					// read its annotations; Forge reads them from a bytecode scan without loading
					// the classes.
					for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
						String name = root.relativize(file).toString().replace(File.separatorChar, '.');
						classes.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
					}
				}
				CuriosApi.loadData(root);
				classes.sort(Comparator.comparing(Class::getName));
				for (Class<?> type : classes)
					if (type.isAnnotationPresent(Mod.class)) {
						modIds.add(type.getAnnotation(Mod.class).value());
						MODS.add(type.getConstructor().newInstance());
					}
				for (Class<?> type : classes) {
					// The Dist list in value() is ignored, so client-only subscribers are
					// registered too; Forge skips subscribers whose dists exclude the running
					// side.
					Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
					if (subscriber != null)
						(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
				}
			}
			Language.loadDefault(loader, modIds.toArray(new String[0]));
		} catch (IOException | URISyntaxException | ReflectiveOperationException e) {
			throw new IllegalStateException("Failed to load the mods", e);
		}
		Items.AIR.m_5456_();
		// Only these four registries get a RegisterEvent, each posted after every mod is
		// constructed; Forge posts one for each registry.
		modBus.post(new RegisterEvent(ForgeRegistries.BLOCKS.getRegistryKey()));
		modBus.post(new RegisterEvent(ForgeRegistries.ITEMS.getRegistryKey()));
		modBus.post(new RegisterEvent(Registries.f_279569_));
		modBus.post(new RegisterEvent(ForgeRegistries.MENU_TYPES.getRegistryKey()));
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new FMLCommonSetupEvent());
		FMLClientSetupEvent clientSetup = new FMLClientSetupEvent();
		modBus.post(clientSetup);
		clientSetup.runEnqueuedWork();
	}

	public ServerLevel level() {
		return server.overworld();
	}

	public ServerPlayer player(String name) {
		ServerPlayer player = server.m_6846_().getPlayerByName(name);
		if (player == null)
			throw new IllegalArgumentException("no player " + name + " is online");
		return player;
	}

	public static Item item(String name) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(name));
		if (item == null)
			throw new IllegalArgumentException("no item " + name);
		return item;
	}

	public static Block block(String name) {
		Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(name));
		if (block == null)
			throw new IllegalArgumentException("no block " + name);
		return block;
	}

	/** One line of the console. */
	public void run(String line) {
		String[] words = line.trim().split("\\s+");
		if (words.length > 1 && words[1].startsWith("/")) {
			server.m_129892_().m_230957_(player(words[0]).createCommandSourceStack(), line.trim().substring(words[0].length()).trim());
			return;
		}
		switch (words[0]) {
			case "join" -> {
				if (server.m_6846_().getPlayerByName(words[1]) != null)
					throw new IllegalArgumentException(words[1] + " is already online");
				server.m_6846_().placeNewPlayer(words[1]);
			}
			case "leave" -> server.m_6846_().remove(player(words[1]));
			case "tick" -> {
				for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--)
					server.tickServer();
			}
			case "hit" -> hit(player(words[1]), words[2], words.length > 3 ? Float.parseFloat(words[3]) : 1);
			case "respawn" -> {
				ServerPlayer player = player(words[1]);
				if (!player.isDeadOrDying())
					throw new IllegalArgumentException(words[1] + " is not dead");
				server.m_6846_().respawn(player);
			}
			case "xp" -> player(words[1]).m_6749_(Integer.parseInt(words[2]));
			case "give" -> player(words[1]).getInventory().placeItemBackInInventory(new ItemStack(item(words[2]), words.length > 3 ? Integer.parseInt(words[3]) : 1));
			case "equip" -> {
				if (!CuriosApi.equip(player(words[1]), new ItemStack(item(words[2]))))
					Output.line("[equip] no slot takes " + item(words[2]));
			}
			case "spawn" -> spawn(words[1], Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
			case "setblock" -> level().m_7731_(pos(words, 1), block(words[4]).m_49966_(), 3);
			case "use" -> use(player(words[1]), pos(words, 2));
			case "break" -> {
				BlockState state = level().getBlockState(pos(words, 2));
				// Only onDestroyedByPlayer runs; the game's block breaking also calls
				// playerWillDestroy before it and, for non-creative players, playerDestroy after
				// it, which gives the drops.
				state.getBlock().onDestroyedByPlayer(state, level(), pos(words, 2), player(words[1]), true, FluidState.EMPTY);
				Output.line("[break] " + state.getBlock() + " broken");
			}
			case "key" -> key();
			case "click" -> screen().children().get(Integer.parseInt(words[1])).onClick(0, 0);
			case "esc" -> screen().m_7933_(GLFW.GLFW_KEY_ESCAPE, 0, 0);
			case "put" -> put(Integer.parseInt(words[1]), new ItemStack(item(words[2]), words.length > 3 ? Integer.parseInt(words[3]) : 1));
			case "take" -> take(Integer.parseInt(words[1]));
			case "screen" -> printScreen();
			case "status" -> status(player(words[1]));
			case "world" -> world();
			default -> throw new IllegalArgumentException("unknown verb " + words[0]);
		}
	}

	private static BlockPos pos(String[] words, int from) {
		return new BlockPos(Integer.parseInt(words[from]), Integer.parseInt(words[from + 1]), Integer.parseInt(words[from + 2]));
	}

	private void hit(ServerPlayer attacker, String target, float damage) {
		LivingEntity victim = server.m_6846_().getPlayerByName(target);
		if (victim == null)
			for (Entity entity : level().getEntities())
				if (entity instanceof LivingEntity living && String.valueOf(entity.getId()).equals(target))
					victim = living;
		if (victim == null)
			throw new IllegalArgumentException("no player or mob " + target);
		boolean hurt = victim.hurt(new DamageSource("player", attacker), damage);
		Output.line("[hit] " + victim.m_5446_().getString() + (hurt ? " takes " + damage + ", health " + victim.m_21223_() : " takes no damage"));
	}

	private void spawn(String kind, double x, double y, double z) {
		LivingEntity mob = switch (kind) {
			case "villager" -> new Villager(level());
			case "pillager" -> new Pillager(level());
			case "evoker" -> new Evoker(level());
			case "vindicator" -> new Vindicator(level());
			default -> throw new IllegalArgumentException("no mob " + kind);
		};
		mob.setPos(x, y, z);
		level().addFreshEntity(mob);
		Output.line("[spawn] " + kind + " " + mob.getId());
	}

	/** Right-click: RightClickBlock (cancelable), then the block's action. */
	private void use(ServerPlayer player, BlockPos pos) {
		if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, pos))) {
			Output.line("[use] cancelled");
			return;
		}
		BlockState state = level().getBlockState(pos);
		// Only the block's use runs, always with the main hand; the game also tries the held item
		// when the block does not consume the click.
		Output.line("[use] " + state.getBlock().use(state, level(), pos, player, InteractionHand.MAIN_HAND, new BlockHitResult(pos)));
	}

	/** The local player presses R: the open screen gets it, or else the key mappings. */
	private void key() {
		if (client.f_91080_ != null) {
			client.f_91080_.m_7933_(GLFW.GLFW_KEY_R, 0, 0);
			return;
		}
		KeyMapping.click(GLFW.GLFW_KEY_R);
		KeyMapping.set(GLFW.GLFW_KEY_R, true);
		KeyMapping.set(GLFW.GLFW_KEY_R, false);
	}

	private Screen screen() {
		if (client.f_91080_ == null)
			throw new IllegalStateException("no screen is open");
		return client.f_91080_;
	}

	/** The local player's open menu, on the server that works it. */
	private AbstractContainerMenu menu() {
		AbstractContainerMenu menu = client.serverPlayer() == null ? null : client.serverPlayer().f_36096_;
		if (menu == null || menu == client.serverPlayer().inventoryMenu)
			throw new IllegalStateException("no menu is open");
		return menu;
	}

	private void put(int index, ItemStack stack) {
		Slot slot = menu().getSlot(index);
		if (!slot.mayPlace(stack)) {
			Output.line("[put] slot " + index + " takes no items");
			return;
		}
		slot.m_5852_(stack);
		menu().m_38946_();
	}

	private void take(int index) {
		ServerPlayer player = client.serverPlayer();
		Slot slot = menu().getSlot(index);
		if (slot.m_7993_().isEmpty() || !slot.mayPickup(player)) {
			Output.line("[take] slot " + index + " is empty");
			return;
		}
		ItemStack stack = slot.remove(slot.m_7993_().getCount());
		slot.onTake(player, stack);
		Output.line("[take] " + stack);
		player.getInventory().placeItemBackInInventory(stack);
		menu().m_38946_();
	}

	private void printScreen() {
		if (client.f_91080_ == null) {
			Output.line("[screen] none");
			return;
		}
		GuiGraphics graphics = new GuiGraphics();
		client.f_91080_.m_88315_(graphics, -1, -1, 0);
		Output.line("[screen] " + client.f_91080_.getClass().getSimpleName() + " \"" + client.f_91080_.getTitle().getString() + "\"");
		graphics.drawn.forEach(drawn -> Output.line("  " + drawn));
	}

	private void status(ServerPlayer player) {
		Output.line("[status " + player.m_7755_().getString() + "] health " + player.m_21223_() + "/" + player.getMaxHealth() + ", level " + player.experienceLevel + ", at " + player.m_20185_() + " " + player.m_20186_() + " " + player.m_20189_());
		Output.line("  effects: " + player.getActiveEffects());
		List<String> items = new ArrayList<>();
		for (int i = 0; i < player.getInventory().getContainerSize(); i++)
			if (!player.getInventory().getItem(i).isEmpty())
				items.add(i + ": " + player.getInventory().getItem(i));
		Output.line("  inventory: " + items);
		Output.line("  curios: " + CuriosApi.equipped(player));
		Output.line("  persistent data: " + player.getPersistentData());
		Output.line("  capabilities: " + player.serializeCaps());
	}

	private void world() {
		Output.line("[world] spawn " + level().m_6106_().getXSpawn() + " " + level().m_6106_().getYSpawn() + " " + level().m_6106_().getZSpawn());
		level().getDataStorage().all().forEach((name, data) -> Output.line("  saved data " + name + ": " + data.save(new net.minecraft.nbt.CompoundTag())));
		level().getBlocks().forEach((pos, state) -> Output.line("  block " + pos + ": " + state));
		for (Entity entity : level().getEntities())
			if (!(entity instanceof Player))
				Output.line("  " + (entity instanceof ItemEntity ? "item " : "mob ") + entity.getId() + " " + (entity instanceof ItemEntity item ? item.toString() : EntityType.getKey(entity.getType()).m_135815_()) + " at " + entity.m_20185_() + " " + entity.m_20186_() + " " + entity.m_20189_());
	}
}
