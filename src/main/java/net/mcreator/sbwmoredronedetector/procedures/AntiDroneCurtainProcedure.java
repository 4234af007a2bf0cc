/*
 * Freezes listed drone types when they come near a curtain block, checking every entity of each
 * server level at the end of each tick. A drone already tagged trapped_by_curtain is only held in
 * place. An untagged drone whose 3x3x3 block neighbourhood holds either curtain block id is
 * removed after a sound. A new entity of the same type is then spawned with the saved position and
 * rotation, tagged, with zero velocity and, for mobs, AI off. The persistent-data tag is the only
 * state carried between ticks, and it stops a drone from being replaced again.
 */
package net.mcreator.sbwmoredronedetector.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class AntiDroneCurtainProcedure {

    @SubscribeEvent
    public static void onWorldTick(TickEvent.LevelTickEvent event) {
        // Only the END phase on server levels is handled, so each live entity is visited once per
        // tick per server level; client levels are skipped.
        if (event.phase == TickEvent.Phase.END && event.level instanceof ServerLevel serverLevel) {
            // Получаем все сущности в мире
            for (Entity entity : serverLevel.m_8583_()) {
                if (entity != null && entity.m_6084_()) {
                    execute(serverLevel, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
                }
            }
        }
    }

    /**
     * Public entry point; it passes a null event, which the private overload never reads.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        execute(null, world, x, y, z, entity);
    }

    private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
        // Nothing happens for a null entity or a client-side world, so the public overload is
        // harmless if called from the client.
        if (entity != null && !world.m_5776_()) {
            // Проверяем, не заблокирована ли уже сущность
            if (entity.getPersistentData().m_128471_("trapped_by_curtain")) {
                // This branch runs every tick for a tagged entity, so its velocity is zeroed again
                // each time, and the drone-type and curtain checks below are never reached for it.
                entity.m_20334_(0, 0, 0); // Обнуляем скорость
                // Останавливаем AI только для мобов
                if (entity instanceof Mob mob) {
                    mob.m_21573_().m_26573_();
                    mob.m_21557_(true); // NoAI = true
                }
                return;
            }

            // Проверяем, является ли сущность дроном
            ResourceLocation entityId = ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_());
            // An entity type with no registry key cannot match any listed id, so it is skipped.
            if (entityId == null) return;

            String entityIdString = entityId.toString();
            // Matches exact namespace:path ids; the detector list in the scan procedure also has
            // military_equipment:geran_2 and wrbdrones:shahed136, which are not in this list.
            boolean isDrone = entityIdString.equals("superbwarfare:drone") || 
                            entityIdString.equals("wrbdrones:fpv_drone") || 
                            entityIdString.equals("wrbdrones:mavic_drone_no_drop") || 
                            entityIdString.equals("wrbdrones:mavic_drone_with_drop");
            
            if (!isDrone) return;

            // Проверяем, находится ли дрон вблизи блока шторы
            BlockPos entityPos = entity.m_20183_();
            boolean touchingCurtain = false;

            // Проверяем 3x3x3 область вокруг сущности
            for (int dx = -1; dx <= 1; dx++) {
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dz = -1; dz <= 1; dz++) {
                        BlockPos checkPos = entityPos.m_7918_(dx, dy, dz);
                        Block block = world.m_8055_(checkPos).m_60734_();
                        ResourceLocation blockId = ForgeRegistries.BLOCKS.getKey(block);
                        
                    if (blockId != null && (blockId.toString().equals("sbw_more_drone_detector:shtora") || blockId.toString().equals("sbw_more_drone_detector:shtora_2"))) {
                            touchingCurtain = true;
                            // This break only leaves the dz loop; the checks after the dy and dx
                            // loops carry it out of the other two.
                            break;
                        }
                    }
                    if (touchingCurtain) break;
                }
                if (touchingCurtain) break;
            }

            // The ServerLevel pattern gives access to server-only calls; onWorldTick always passes
            // a ServerLevel, but the public execute may be given another LevelAccessor.
            if (touchingCurtain && world instanceof ServerLevel serverLevel) {
                try {
                    // Сохраняем данные о дроне
                    EntityType<?> droneType = entity.m_6095_();
                    double savedX = entity.m_20185_();
                    double savedY = entity.m_20186_();
                    double savedZ = entity.m_20189_();
                    float savedYRot = entity.m_146908_();
                    float savedXRot = entity.m_146909_();
                    
                    // Воспроизводим звук поломки до удаления дрона
                    serverLevel.m_5594_(null, entity.m_20183_(), SoundEvents.f_12639_, SoundSource.HOSTILE, 1.0F, 0.8F);
                    
                    // Удаляем оригинальный дрон
                    entity.m_146870_();
                    
                    // Создаем новую сущность того же типа
                    Entity newDrone = droneType.m_20615_(serverLevel);
                    // If creation returns null, the old drone is already gone and nothing replaces
                    // it.
                    if (newDrone != null) {
                        newDrone.m_7678_(savedX, savedY, savedZ, savedYRot, savedXRot);
                        // The tag is set before the entity is added, so on the next tick it takes
                        // the freeze branch instead of being replaced again.
                        newDrone.getPersistentData().m_128379_("trapped_by_curtain", true);
                        newDrone.m_20334_(0, 0, 0); // Обнуляем скорость
                        
                        // Для мобов отключаем AI
                        if (newDrone instanceof Mob mob) {
                            mob.m_21557_(true); // NoAI = true
                            mob.m_21573_().m_26573_(); // Останавливаем навигацию
                        }
                        
                        // Добавляем дрон в мир
                        serverLevel.m_7967_(newDrone);
                        
                        // Воспроизводим звук создания нового дрона
                        serverLevel.m_5594_(null, newDrone.m_20183_(), SoundEvents.f_11745_, SoundSource.HOSTILE, 1.0F, 1.2F);
                    }
                } catch (Exception e) {
                    // Any exception is printed and swallowed, so the tick loop goes on with the
                    // next entity.
                    System.err.println("Error trapping drone: " + e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }
}
