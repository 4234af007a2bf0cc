package net.mcreator.sbwmoredronedetector;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import standin.Game;

/** Loads the mod through the stand-in game once, and opens a new level with one local player at the origin for each test. */
abstract class ModTest {
	ServerLevel level;
	Player player;

	@BeforeAll
	static void loadMod() throws Exception {
		Game.loadMod();
		for (String id : List.of("superbwarfare:drone", "military_equipment:geran_2", "wrbdrones:fpv_drone", "wrbdrones:mavic_drone_no_drop",
				"wrbdrones:shahed136", "wrbdrones:mavic_drone_with_drop", "minecraft:zombie"))
			ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation(id), new EntityType<>(Mob::new));
	}

	@BeforeEach
	void openLevel() {
		level = new ServerLevel();
		player = new Player(level);
		level.m_7967_(player);
		Minecraft.m_91087_().f_91074_ = player;
	}

	/** Puts the item in the first free slot and selects it. */
	ItemStack give(RegistryObject<Item> item) {
		ItemStack stack = new ItemStack(item.get());
		player.m_150109_().selected = player.m_150109_().add(stack);
		return stack;
	}

	/** Right-clicks with the held stack, as the game does on the given side. */
	void use(Level side) {
		player.m_21120_(InteractionHand.MAIN_HAND).getItem().m_7203_(side, player, InteractionHand.MAIN_HAND);
	}

	Entity spawn(String id, double x, double y, double z) {
		Entity entity = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(id)).m_20615_(level);
		entity.m_7678_(x, y, z, 0, 0);
		level.m_7967_(entity);
		return entity;
	}

	void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			Game.tick(level);
	}
}
