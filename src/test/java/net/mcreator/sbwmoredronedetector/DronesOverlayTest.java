/*
 * Tests the HUD panel built from the scan results: a translucent fill and text rows for the
 * detector name, the count and each drone coloured by distance, nothing when no detector is on or
 * nothing is found, and the count's Russian plural ending.
 */
package net.mcreator.sbwmoredronedetector;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.sbwmoredronedetector.init.SbwMoreDroneDetectorModItems;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.nbt.CompoundTag;
import standin.Game;

class DronesOverlayTest extends ModTest {
	@Test
	void drawsAPanelWithTheDetectorNameTheCountAndOneColouredLineEachDrone() {
		give(SbwMoreDroneDetectorModItems.SHADOW_DETECTOR);
		use(level);
		spawn("superbwarfare:drone", 10, 0, 0);
		spawn("wrbdrones:fpv_drone", 45, 0, 0);
		spawn("wrbdrones:shahed136", 80, 0, 0);
		tick(1);
		GuiGraphics drawn = Game.renderGui(400, 300);
		// On a 400 by 300 screen the panel spans 175,215 to 395,295, ending 5 short of each edge;
		// rows are 12 apart from y 220, and drone rows are indented 5 more.
		assertEquals(List.of(new GuiGraphics.Fill(175, 215, 395, 295, 0x80000000)), drawn.fills);
		assertEquals(List.of("180 220 §6§l[Тень]", "180 232 §7Обнаружено: §c3 §7дрона", "185 244 §e1. §fДрон SBW §c~10м",
				"185 256 §e2. §fFPV Дрон §6~45м", "185 268 §e3. §fШахед-136 §e~80м"),
				drawn.strings.stream().map(s -> s.x() + " " + s.y() + " " + s.text()).toList());
	}

	@Test
	void drawsNothingWithoutAnEnabledDetectorOrWithoutDrones() {
		CompoundTag drones = new CompoundTag();
		drones.m_128405_("count", 1);
		// Hand-made stored drones with count 1 draw nothing while no detector is on, and a
		// switched-on detector that finds no drones draws nothing either.
		player.getPersistentData().m_128365_("detected_drones", drones);
		assertTrue(Game.renderGui(400, 300).strings.isEmpty());
		give(SbwMoreDroneDetectorModItems.SHADOW_DETECTOR);
		use(level);
		tick(1);
		GuiGraphics drawn = Game.renderGui(400, 300);
		assertTrue(drawn.strings.isEmpty() && drawn.fills.isEmpty());
	}

	@Test
	void theCountTakesTheRussianPluralEnding() {
		give(SbwMoreDroneDetectorModItems.SHADOW_DETECTOR);
		use(level);
		String[] endings = { " §7дрон", " §7дрона", " §7дрона", " §7дрона", " §7дронов" };
		for (int count = 1; count <= 5; count++) {
			// Drones accumulate, so pass N has N drones: 1 takes дрон, 2 to 4 take дрона, 5 takes
			// дронов.
			spawn("superbwarfare:drone", count, 0, 0);
			tick(1);
			assertEquals("§7Обнаружено: §c" + count + endings[count - 1], Game.renderGui(400, 300).strings.get(1).text());
		}
	}
}
