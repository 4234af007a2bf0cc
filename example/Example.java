// The example: does the host's part on the stand-in game in stubs/, reading a player's actions from standard input.
import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileDescriptor;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import standin.Game;

/**
 * Runs an interactive loop over one ServerLevel and one Player: each input line becomes a command
 * for run, and afterwards report prints and clears whatever messages and sounds have piled up.
 */
public class Example {
	static final String USAGE = "usage: give ITEM_ID | use SLOT | tooltip SLOT | spawn ENTITY_ID X Y Z | place BLOCK_ID X Y Z | tick N | hud W H | tab | entities";
	/**
	 * Writes UTF-8 to the process's standard output and flushes on each println, so Cyrillic
	 * tooltip and message text is encoded the same on every platform and each line appears at
	 * once.
	 */
	static final PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);

	static String modId;

	public static void main(String[] args) throws Exception {
		// The id returned by Game.loadMod is kept because the tab command joins it with "detector"
		// to find the creative tab.
		modId = Game.loadMod();
		ServerLevel level = new ServerLevel();
		Player player = new Player(level);
		level.m_7967_(player);
		// Minecraft.m_91087_ always returns the one shared instance, so setting its f_91074_ field
		// makes this same player the one that client-side code reads.
		Minecraft.m_91087_().f_91074_ = player;
		ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("player"), Player.TYPE);
		// Each id gets its own EntityType built from Mob::new, so spawn can resolve it through
		// entry and the entities command can print its key; any other id makes entry throw.
		for (String id : List.of("superbwarfare:drone", "military_equipment:geran_2", "wrbdrones:fpv_drone", "wrbdrones:mavic_drone_no_drop",
				"wrbdrones:shahed136", "wrbdrones:mavic_drone_with_drop", "minecraft:zombie"))
			ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation(id), new EntityType<>(Mob::new));
		out.println("loaded " + modId + "; a level with one player at 0 0 0. " + USAGE);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			// A blank or all-space line trims to "" and splits into a single empty word, which is
			// skipped with no echo and no report.
			String[] words = line.trim().split("\\s+");
			if (words[0].isEmpty())
				continue;
			out.println("> " + line.trim());
			try {
				run(words, level, player);
			} catch (IllegalArgumentException | IndexOutOfBoundsException e) {
				out.println(USAGE);
			}
			report(level, player);
		}
	}

	static void run(String[] words, ServerLevel level, Player player) {
		switch (words[0]) {
		case "give" -> {
			// add gives the slot it filled, or a negative number when there is no room; an unknown
			// ITEM_ID throws from entry before anything is added.
			int slot = player.m_150109_().add(new ItemStack(entry(ForgeRegistries.ITEMS, words[1])));
			out.println(slot < 0 ? "inventory full" : "slot " + slot + ": " + words[1]);
		}
		case "use" -> {
			int slot = Integer.parseInt(words[1]);
			ItemStack stack = player.m_150109_().m_8020_(slot);
			if (stack.m_41619_())
				throw new IllegalArgumentException();
			// The slot becomes the selected one before m_7203_ runs, and the stack held by that
			// call's result is then written back into the same slot.
			player.m_150109_().selected = slot;
			player.m_150109_().setItem(slot, stack.getItem().m_7203_(level, player, InteractionHand.MAIN_HAND).getObject());
		}
		case "tooltip" -> {
			ItemStack stack = player.m_150109_().m_8020_(Integer.parseInt(words[1]));
			if (stack.m_41619_())
				throw new IllegalArgumentException();
			List<Component> lines = new ArrayList<>();
			stack.getItem().m_7373_(stack, level, lines, TooltipFlag.NORMAL);
			lines.forEach(text -> out.println("  " + text.getString()));
			// The detector tests expect m_5812_ to be false while a detector is off and true once
			// it is switched on.
			out.println("glint: " + stack.getItem().m_5812_(stack));
		}
		case "spawn" -> {
			Entity entity = entry(ForgeRegistries.ENTITY_TYPES, words[1]).m_20615_(level);
			if (entity == null)
				throw new IllegalArgumentException();
			// Only X Y Z come from the input; the last two arguments are always 0.
			entity.m_7678_(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]), 0, 0);
			level.m_7967_(entity);
		}
		case "place" -> {
			Block block = entry(ForgeRegistries.BLOCKS, words[1]);
			level.setBlock(new BlockPos(Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4])), block.defaultBlockState());
		}
		case "tick" -> {
			int ticks = Integer.parseInt(words[1]);
			for (int i = 0; i < ticks; i++) {
				Game.tick(level);
				// Every tick reports with its game time as a prefix, so output is grouped per
				// tick; an N of 0 or less runs no tick.
				report(level, player, "tick " + level.m_6106_().m_6793_() + ": ");
			}
		}
		case "hud" -> {
			GuiGraphics graphics = Game.renderGui(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
			// Colours print as eight hex digits with alpha first, e.g. 0x80000000 prints as
			// #80000000.
			graphics.fills.forEach(f -> out.printf("fill %d %d %d %d #%08X%n", f.x1(), f.y1(), f.x2(), f.y2(), f.color()));
			graphics.strings.forEach(s -> out.printf("text %d %d \"%s\"%n", s.x(), s.y(), s.text()));
			if (graphics.fills.isEmpty() && graphics.strings.isEmpty())
				out.println("nothing drawn");
		}
		case "tab" -> {
			// The tab is looked up as modId:detector in Registries.f_279569_, which is a
			// ForgeRegistry of CreativeModeTab.
			CreativeModeTab tab = Registries.f_279569_.getValue(new ResourceLocation(modId, "detector"));
			out.println("title: " + tab.getDisplayName().getString());
			out.println("icon: " + ForgeRegistries.ITEMS.getKey(tab.getIconItem().getItem()));
			tab.getDisplayItems().forEach(stack -> out.println("  " + ForgeRegistries.ITEMS.getKey(stack.getItem())));
		}
		case "entities" -> {
			// NoAI prints true only for a Mob whose isNoAi is true, and persistent data prints
			// through CompoundTag.toString, e.g. a trapped drone shows trapped_by_curtain=1
			// because booleans are stored as a byte.
			for (Entity e : level.entities())
				out.printf("%s at %.2f %.2f %.2f motion %s NoAI %s tag %s%n", ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_()), e.m_20185_(), e.m_20186_(), e.m_20189_(),
						Arrays.toString(e.getDeltaMovement()), e instanceof Mob mob && mob.isNoAi(), e.getPersistentData());
		}
		default -> throw new IllegalArgumentException();
		}
	}

	/**
	 * Resolves an id in any ForgeRegistry; a null lookup becomes IllegalArgumentException, so main
	 * prints the usage instead of failing later.
	 */
	static <T> T entry(ForgeRegistry<T> registry, String id) {
		T value = registry.getValue(new ResourceLocation(id));
		if (value == null)
			throw new IllegalArgumentException();
		return value;
	}

	static void report(Level level, Player player) {
		report(level, player, "");
	}

	/** Prints what the game showed the player since the last report: action bar messages and sounds played. */
	static void report(Level level, Player player, String prefix) {
		player.messages.forEach(m -> out.println(prefix + (m.actionBar() ? "action bar: " : "chat: ") + m.text()));
		level.sounds.forEach(s -> out.printf("%ssound %s at %d %d %d volume %.2f pitch %.2f%n", prefix, s.sound().getLocation(), s.pos().x(), s.pos().y(), s.pos().z(), s.volume(), s.pitch()));
		// Clearing after printing means each report shows only what happened since the previous
		// one.
		player.messages.clear();
		level.sounds.clear();
	}
}
