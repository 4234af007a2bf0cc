/*
 * Tests what loading the mod sets up: two sounds, two blocks and five items in the Forge
 * registries with their classes, the creative tab's title, icon and entry order, placing both
 * blocks with Shtora2Block's shape queries, and an .ogg file behind each sound event.
 */
package net.mcreator.sbwmoredronedetector;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.mcreator.sbwmoredronedetector.block.Shtora2Block;
import net.mcreator.sbwmoredronedetector.block.ShtoraBlock;
import net.mcreator.sbwmoredronedetector.init.SbwMoreDroneDetectorModBlocks;
import net.mcreator.sbwmoredronedetector.init.SbwMoreDroneDetectorModItems;
import net.mcreator.sbwmoredronedetector.init.SbwMoreDroneDetectorModTabs;
import net.mcreator.sbwmoredronedetector.item.Asel1DetectorItem;
import net.mcreator.sbwmoredronedetector.item.Bulat4DetectorItem;
import net.mcreator.sbwmoredronedetector.item.ShadowDetectorItem;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

class LoadingTest extends ModTest {
	/**
	 * Builds ids in the mod's namespace, so each check looks up sbw_more_drone_detector:path.
	 */
	static ResourceLocation id(String path) {
		return new ResourceLocation("sbw_more_drone_detector", path);
	}

	@Test
	void gameRegistersTheModsPartsAndSubscribesItsHandlers() {
		assertTrue(ForgeRegistries.SOUND_EVENTS.containsKey(id("bpdec")));
		assertTrue(ForgeRegistries.SOUND_EVENTS.containsKey(id("tak")));
		assertInstanceOf(ShtoraBlock.class, ForgeRegistries.BLOCKS.getValue(id("shtora")));
		assertInstanceOf(Shtora2Block.class, ForgeRegistries.BLOCKS.getValue(id("shtora_2")));
		assertInstanceOf(ShadowDetectorItem.class, ForgeRegistries.ITEMS.getValue(id("shadow_detector")));
		assertInstanceOf(Asel1DetectorItem.class, ForgeRegistries.ITEMS.getValue(id("asel_1_detector")));
		assertInstanceOf(Bulat4DetectorItem.class, ForgeRegistries.ITEMS.getValue(id("bulat_4_detector")));
		assertInstanceOf(BlockItem.class, ForgeRegistries.ITEMS.getValue(id("shtora")));
		assertInstanceOf(BlockItem.class, ForgeRegistries.ITEMS.getValue(id("shtora_2")));
		assertNotNull(SbwMoreDroneDetectorModTabs.DETECTOR.get());
		tick(1);
		// The key last_detection_time appearing on the player after one tick is taken as proof
		// that the player tick handler ran.
		assertTrue(player.getPersistentData().m_128441_("last_detection_time"), "the player tick handler ran");
	}

	@Test
	void creativeTabIsTitledFromTheLangFileWithAsel1IconAndEntriesInOrder() {
		CreativeModeTab tab = SbwMoreDroneDetectorModTabs.DETECTOR.get();
		// The expected text is a translated title, not a translation key.
		assertEquals("Drone Detectors", tab.getDisplayName().getString());
		assertSame(SbwMoreDroneDetectorModItems.ASEL_1_DETECTOR.get(), tab.getIconItem().getItem());
		assertEquals(List.of(SbwMoreDroneDetectorModItems.SHADOW_DETECTOR.get(), SbwMoreDroneDetectorModItems.ASEL_1_DETECTOR.get(),
				SbwMoreDroneDetectorModItems.BULAT_4_DETECTOR.get(), SbwMoreDroneDetectorModItems.SHTORA.get(), SbwMoreDroneDetectorModItems.SHTORA_2.get()),
				tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
	}

	@Test
	void bothCurtainsCanBePlacedAndShtora2KeepsItsShapesAndLight() {
		Block shtora = SbwMoreDroneDetectorModBlocks.SHTORA.get(), shtora2 = SbwMoreDroneDetectorModBlocks.SHTORA_2.get();
		BlockPos pos = new BlockPos(1, 2, 3);
		level.setBlock(pos, shtora.defaultBlockState());
		// m_7918_ offsets the position, so the second block goes one above the first, at 1,3,3.
		level.setBlock(pos.m_7918_(0, 1, 0), shtora2.defaultBlockState());
		assertSame(shtora, level.m_8055_(pos).m_60734_());
		assertSame(shtora2, level.m_8055_(pos.m_7918_(0, 1, 0)).m_60734_());
		var state = shtora2.defaultBlockState();
		// With null as the context argument, m_7753_ must give 0 and m_7420_ true, m_5940_ and
		// m_5909_ non-empty shapes, and m_5939_ an empty one.
		assertEquals(0, shtora2.m_7753_(state, level, pos));
		assertTrue(shtora2.m_7420_(state, level, pos));
		assertTrue(!shtora2.m_5940_(state, level, pos, null).isEmpty() && !shtora2.m_5909_(state, level, pos, null).isEmpty());
		assertTrue(shtora2.m_5939_(state, level, pos, null).isEmpty());
	}

	@Test
	void eachRegisteredSoundNamesASoundFile() throws Exception {
		ClassLoader loader = getClass().getClassLoader();
		JsonObject sounds = JsonParser.parseReader(new InputStreamReader(loader.getResourceAsStream("assets/sbw_more_drone_detector/sounds.json"), StandardCharsets.UTF_8)).getAsJsonObject();
		for (String event : List.of("bpdec", "tak")) {
			// The first entry of each event's sounds array is read as a namespace:path id and
			// mapped to assets/namespace/sounds/path.ogg, which must exist on the classpath.
			ResourceLocation file = new ResourceLocation(sounds.getAsJsonObject(event).getAsJsonArray("sounds").get(0).getAsString());
			assertNotNull(loader.getResource("assets/" + file.namespace() + "/sounds/" + file.path() + ".ogg"), event);
		}
	}
}
