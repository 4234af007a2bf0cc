/*
 * Tests the three detector items: a server-side right-click toggles detector_enabled, stores range
 * and name in the tag from m_41784_, plays tak and sends an action-bar message; switching off
 * wipes the player's stored drones, the client side changes nothing, and tooltip and glint follow
 * the state.
 */
package net.mcreator.sbwmoredronedetector;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.sbwmoredronedetector.init.SbwMoreDroneDetectorModItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.RegistryObject;

class DetectorItemTest extends ModTest {
	@Test
	void rightClickSwitchesEachDetectorOnWithItsRangeAndName() {
		List<RegistryObject<Item>> items = List.of(SbwMoreDroneDetectorModItems.SHADOW_DETECTOR, SbwMoreDroneDetectorModItems.ASEL_1_DETECTOR, SbwMoreDroneDetectorModItems.BULAT_4_DETECTOR);
		List<String> names = List.of("Тень", "ASEL 1", "БУЛАТ 4");
		// Sounds and messages are never cleared in this loop, so the i-th detector's entries sit
		// at index i; its range is 100 + 50 * i, that is 100, 150 and 200.
		for (int i = 0; i < 3; i++) {
			CompoundTag tag = give(items.get(i)).m_41784_();
			use(level);
			assertTrue(tag.m_128471_("detector_enabled"));
			assertEquals(100 + 50 * i, tag.m_128451_("detector_range"));
			assertEquals(names.get(i), tag.m_128461_("detector_name"));
			assertEquals("sbw_more_drone_detector:tak", level.sounds.get(i).sound().getLocation().toString());
			assertEquals(player.m_20183_(), level.sounds.get(i).pos());
			assertTrue(player.messages.get(i).actionBar() && player.messages.get(i).text().contains("ВКЛЮЧЕН"));
		}
	}

	@Test
	void switchingOffClearsTheStoredDrones() {
		CompoundTag tag = give(SbwMoreDroneDetectorModItems.SHADOW_DETECTOR).m_41784_();
		use(level);
		// Seeds the player data with a drone tag and a time of 40, so switching off has something
		// to wipe.
		player.getPersistentData().m_128365_("detected_drones", new CompoundTag());
		player.getPersistentData().m_128356_("last_detection_time", 40L);
		use(level);
		assertFalse(tag.m_128471_("detector_enabled"));
		assertFalse(player.getPersistentData().m_128441_("detected_drones"));
		// m_128454_ reads a missing key as 0, so this passes whether the time was removed or
		// reset.
		assertEquals(0L, player.getPersistentData().m_128454_("last_detection_time"));
		assertTrue(player.messages.get(1).text().contains("ВЫКЛЮЧЕН"));
		assertEquals(2, level.sounds.size());
	}

	@Test
	void onTheClientSideNothingChanges() {
		// A Level built with true is the side this test treats as the client; the stack must end
		// with no tag and neither level nor player may record anything.
		Level client = new Level(true);
		ItemStack stack = give(SbwMoreDroneDetectorModItems.BULAT_4_DETECTOR);
		use(client);
		assertFalse(stack.m_41782_());
		assertTrue(client.sounds.isEmpty() && level.sounds.isEmpty() && player.messages.isEmpty());
	}

	@Test
	void tooltipShowsTheStatusAndTheItemGlintsWhileOn() {
		ItemStack stack = give(SbwMoreDroneDetectorModItems.ASEL_1_DETECTOR);
		// The section-sign pairs are Minecraft formatting codes; the third line is the status, the
		// only one expected to change once the detector is on.
		assertEquals(List.of("§7Детектор дронов §e\"ASEL 1\"", "§7Радиус: §a150 блоков", "§7Статус: §cВЫКЛ", "§7ПКМ - переключить"), tooltip(stack));
		assertFalse(stack.getItem().m_5812_(stack));
		use(level);
		assertEquals("§7Статус: §aВКЛ", tooltip(stack).get(2));
		assertTrue(stack.getItem().m_5812_(stack));
	}

	List<String> tooltip(ItemStack stack) {
		List<Component> lines = new ArrayList<>();
		stack.getItem().m_7373_(stack, level, lines, TooltipFlag.NORMAL);
		return lines.stream().map(Component::getString).toList();
	}
}
