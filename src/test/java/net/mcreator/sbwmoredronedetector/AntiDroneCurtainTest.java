/*
 * Tests the curtain blocks: a listed drone next to one is replaced on the next tick by a copy that
 * keeps position and rotation, carries the trapped_by_curtain flag and NoAI, has zero motion and
 * plays two sounds, while a copy already made is left alone; other types and farther drones stay
 * untouched.
 */
package net.mcreator.sbwmoredronedetector;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.sbwmoredronedetector.init.SbwMoreDroneDetectorModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

class AntiDroneCurtainTest extends ModTest {
	/** The one entity in the level of the spawned one's type. */
	Entity only(Entity spawned) {
		// Matches on the value m_6095_ returns, so the original and its copy both count; exactly
		// one match means the original was not left beside the copy.
		List<Entity> found = level.entities().stream().filter(e -> e.m_6095_() == spawned.m_6095_()).toList();
		assertEquals(1, found.size());
		return found.get(0);
	}

	@Test
	void aDroneTouchingACurtainIsReplacedByAFrozenTaggedCopyOnce() {
		level.setBlock(new BlockPos(5, 0, 5), SbwMoreDroneDetectorModBlocks.SHTORA.get().defaultBlockState());
		Entity drone = spawn("wrbdrones:fpv_drone", 5.5, 1.2, 4.5);
		// Rotation is set to 30 and 10 instead of the spawn's zeros, so the copy reporting 30.0
		// and 10.0 shows those values were carried over.
		drone.m_7678_(5.5, 1.2, 4.5, 30, 10);
		drone.m_20334_(0.3, 0, 0);
		tick(1);
		Entity copy = only(drone);
		assertNotSame(drone, copy);
		assertFalse(drone.m_6084_());
		assertEquals(List.of(5.5, 1.2, 4.5, 30.0, 10.0), List.of(copy.m_20185_(), copy.m_20186_(), copy.m_20189_(), (double) copy.m_146908_(), (double) copy.m_146909_()));
		assertTrue(copy.getPersistentData().m_128471_("trapped_by_curtain") && ((Mob) copy).isNoAi());
		assertArrayEquals(new double[] { 0, 0, 0 }, copy.getDeltaMovement());
		assertEquals(List.of(0.8f, 1.2f), level.sounds.stream().map(s -> s.pitch()).toList());
		// Sounds are cleared so the next check sees only new ones: a second tick must keep the
		// same copy, keep zero motion despite m_20334_, and play nothing.
		level.sounds.clear();
		copy.m_20334_(0, -0.5, 0);
		tick(1);
		assertSame(copy, only(drone));
		assertArrayEquals(new double[] { 0, 0, 0 }, copy.getDeltaMovement());
		assertTrue(level.sounds.isEmpty());
	}

	@Test
	void onlyTheFourListedDronesNextToACurtainAreTrapped() {
		level.setBlock(new BlockPos(0, 5, 0), SbwMoreDroneDetectorModBlocks.SHTORA_2.get().defaultBlockState());
		Entity zombie = spawn("minecraft:zombie", 0.5, 6, 0.5);
		// Sits directly under the block and is still not trapped, so being beside a curtain is not
		// enough for this type.
		Entity geran = spawn("military_equipment:geran_2", 0.5, 4, 0.5);
		Entity far = spawn("superbwarfare:drone", 2.5, 5, 0.5);
		Entity mavic = spawn("wrbdrones:mavic_drone_with_drop", 1.5, 6.5, 1.5);
		tick(1);
		for (Entity untouched : List.of(zombie, geran, far))
			assertTrue(untouched.m_6084_() && !untouched.getPersistentData().m_128471_("trapped_by_curtain"));
		assertFalse(mavic.m_6084_());
		assertTrue(only(mavic).getPersistentData().m_128471_("trapped_by_curtain"));
	}
}
