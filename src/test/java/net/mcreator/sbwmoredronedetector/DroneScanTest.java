/*
 * Tests the per-tick scan while a detector is on: which drones are stored in the player's
 * persistent data and in what order, when the bpdec beep plays, and its volume and pitch by
 * distance.
 */
package net.mcreator.sbwmoredronedetector;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.sbwmoredronedetector.init.SbwMoreDroneDetectorModItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

class DroneScanTest extends ModTest {
	CompoundTag data() {
		return player.getPersistentData();
	}

	List<String> stored() {
		// m_128469_ returns a new empty tag when detected_drones is missing, so count reads 0 and
		// the list comes back empty.
		CompoundTag drones = data().m_128469_("detected_drones");
		List<String> found = new ArrayList<>();
		for (int i = 0; i < drones.m_128451_("count"); i++)
			found.add(drones.m_128469_("drone_" + i).m_128461_("name") + " " + drones.m_128469_("drone_" + i).m_128451_("distance"));
		return found;
	}

	/** Ticks and gives the game times at which the detection beep sounded. */
	List<Long> beeps(int ticks) {
		List<Long> times = new ArrayList<>();
		for (int i = 0; i < ticks; i++) {
			tick(1);
			for (Level.PlayedSound sound : level.sounds)
				if (sound.sound().getLocation().toString().equals("sbw_more_drone_detector:bpdec"))
					times.add(level.m_6106_().m_6793_());
			// Cleared every tick, so each beep is counted once, at the time of the tick that
			// played it.
			level.sounds.clear();
		}
		return times;
	}

	@Test
	void scanStoresTheDronesNearestFirstAndDropsThemWhenNoDetectorIsOn() {
		give(SbwMoreDroneDetectorModItems.SHADOW_DETECTOR);
		use(level);
		spawn("superbwarfare:drone", 12.9, 0, 0);
		spawn("military_equipment:geran_2", 0, 0, -5);
		tick(1);
		// The drone at 12.9 is stored as 12, so distances are cut to whole blocks, and the one at
		// 5 comes first.
		assertEquals(List.of("Герань-2 5", "Дрон SBW 12"), stored());
		assertEquals("Тень", data().m_128461_("detector_name"));
		// Emptying the selected slot leaves no enabled detector, and the next tick must then
		// remove both keys.
		player.m_150109_().setItem(player.m_150109_().selected, ItemStack.f_41583_);
		tick(1);
		assertFalse(data().m_128441_("detected_drones") || data().m_128441_("detector_name"));
	}

	@Test
	void keepsTheFiveNearestListedDronesInRange() {
		give(SbwMoreDroneDetectorModItems.SHADOW_DETECTOR);
		use(level);
		spawn("minecraft:zombie", 1, 0, 0);
		spawn("wrbdrones:mavic_drone_no_drop", 101, 0, 0);
		tick(1);
		assertEquals(List.of(), stored());
		String[] ids = { "wrbdrones:shahed136", "wrbdrones:fpv_drone", "wrbdrones:mavic_drone_with_drop", "superbwarfare:drone", "wrbdrones:fpv_drone", "wrbdrones:shahed136" };
		for (int i = 0; i < ids.length; i++)
			spawn(ids[i], 0, 60 - 10 * i, 0);
		tick(1);
		// Spawned at heights 60 down to 10; only the nearest five are kept, so the shahed136 at 60
		// drops out, while the zombie at 1 and the drone at 101, past the range of 100, were never
		// stored.
		assertEquals(List.of("Шахед-136 10", "FPV Дрон 20", "Дрон SBW 30", "Mavic (сброс) 40", "FPV Дрон 50"), stored());
	}

	@Test
	void beepsAtOnceThenEveryIntervalAndStartsAgainAfterTheDronesLeave() {
		give(SbwMoreDroneDetectorModItems.SHADOW_DETECTOR);
		use(level);
		Entity drone = spawn("superbwarfare:drone", 10, 0, 0);
		// The first beep comes on the first tick, then one every 80 ticks for a drone 10 blocks
		// away.
		assertEquals(List.of(1L, 81L, 161L), beeps(200));
		drone.m_146870_();
		assertEquals(List.of(), beeps(1));
		assertFalse(data().m_128471_("sound_playing"));
		spawn("superbwarfare:drone", 10, 0, 0);
		// 200 ticks plus one tick without drones make 202, so the beep comes at once rather than
		// after an interval.
		assertEquals(List.of(202L), beeps(1));
	}

	@Test
	void intervalEasesTowardTheNearestDronesOwn() {
		give(SbwMoreDroneDetectorModItems.BULAT_4_DETECTOR);
		use(level);
		Entity drone = spawn("superbwarfare:drone", 150, 0, 0);
		assertEquals(List.of(1L), beeps(60));
		drone.m_7678_(10, 0, 0, 0, 0);
		// After the drone moves from 150 to 10 the gaps are 85 and then 80, so the wait shortens
		// toward a 10-block drone's 80 over more than one beep.
		assertEquals(List.of(86L, 166L), beeps(110));
	}

	@Test
	void volumeAndPitchFallWithDistance() {
		int[] distances = { 10, 35, 75, 150 };
		float[] volumes = { 3.0f, 2.5f, 1.5f, 0.75f };
		float[] pitches = { 1.4333f, 1.28f, 1.12f, 0.9833f };
		for (int i = 0; i < distances.length; i++) {
			// A fresh level for each distance, with sounds cleared after switching on, makes the
			// first recorded sound the beep at that distance.
			openLevel();
			give(SbwMoreDroneDetectorModItems.BULAT_4_DETECTOR);
			use(level);
			level.sounds.clear();
			spawn("superbwarfare:drone", 0, 0, distances[i]);
			tick(1);
			assertEquals(volumes[i], level.sounds.get(0).volume(), 0.001f, "volume at " + distances[i]);
			assertEquals(pitches[i], level.sounds.get(0).pitch(), 0.001f, "pitch at " + distances[i]);
		}
	}
}
