/*
 * Runs at the end of every player tick and turns the first inventory stack tagged detector_enabled
 * into a drone scan. The stack's tag gives the range and name. With no such stack, the player's
 * detector keys in persistent data are cleared. Otherwise, listed drone types within straight-line
 * range are collected, and the five nearest are stored under detected_drones as name and distance,
 * next to the detector name. On the server, a beep is timed across ticks. Its interval, volume and
 * pitch depend on the nearest distance, and its timing state is kept in the same persistent data.
 */
package net.mcreator.sbwmoredronedetector.procedures;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class DroneDetectorScanProcedure {

    /**
     * One detection: display name and distance in whole blocks, truncated.
     */
    private static class DroneData {
        String name;
        int distance;
        
        DroneData(String name, int distance) {
            this.name = name;
            this.distance = distance;
        }
    }
    
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase == TickEvent.Phase.END) {
            // The player's own position becomes the centre of the scan.
            execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
        }
    }

    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        execute(null, world, x, y, z, entity);
    }

    private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null) {
            return;
        }
        
        // Only players have an inventory to search, so other entities are ignored.
        if (!(entity instanceof Player player)) {
            return;
        }

        // Проверяем наличие активного детектора в инвентаре
        int detectorRange = 0;
        String detectorName = "";
        boolean hasActiveDetector = false;
        
        // Slots are walked in order and the first enabled stack wins, so with several detectors
        // the lowest slot sets range and name.
        for (int slot = 0; slot < player.m_150109_().m_6643_(); slot++) {
            ItemStack itemstack = player.m_150109_().m_8020_(slot);
            if (!itemstack.m_41619_() && itemstack.m_41782_()) {
                CompoundTag tag = itemstack.m_41783_();
                if (tag != null && tag.m_128471_("detector_enabled")) {
                    detectorRange = tag.m_128451_("detector_range");
                    detectorName = tag.m_128461_("detector_name");
                    hasActiveDetector = true;
                    break;
                }
            }
        }

        // Если детектор не активен, сбрасываем данные и выходим
        if (!hasActiveDetector) {
            // Clearing these keys leaves no stale drone list or timing once the detector is off;
            // last_interval_change is left as it is.
            player.getPersistentData().m_128473_("detected_drones");
            player.getPersistentData().m_128473_("detector_name");
            player.getPersistentData().m_128356_("last_detection_time", 0L);
            player.getPersistentData().m_128379_("sound_playing", false);
            player.getPersistentData().m_128405_("sound_repeat_count", 0);
            player.getPersistentData().m_128405_("target_interval", 0);
            player.getPersistentData().m_128405_("current_interval", 0);
            return;
        }

        // Список ID дронов, которые нужно сканировать
        List<String> droneTypes = Arrays.asList(
                "superbwarfare:drone",
                "military_equipment:geran_2",
                "wrbdrones:fpv_drone",
                "wrbdrones:mavic_drone_no_drop",
                "wrbdrones:shahed136",
                "wrbdrones:mavic_drone_with_drop"
        );

        // Сканируем сущности в радиусе
        AABB scanArea = new AABB(x - detectorRange, y - detectorRange, z - detectorRange,
                               x + detectorRange, y + detectorRange, z + detectorRange);
        
        // The box is a cube of side 2*range, so drones in its corners farther than the range in
        // straight-line distance are skipped below.
        List<Entity> nearbyEntities = world.m_6443_(Entity.class, scanArea, e -> true);
        
        // Собираем найденные дроны в радиусе
        List<DroneData> detectedDrones = new ArrayList<>();
        // This sentinel is only read when at least one drone was added, so it never reaches the
        // interval, volume or pitch functions.
        int closestDistance = Integer.MAX_VALUE;
        
        for (Entity ent : nearbyEntities) {
            if (ent == null || ent.m_6095_() == null) {
                continue;
            }
            
            // Дополнительная проверка на null для entityId
            ResourceLocation entityId = ForgeRegistries.ENTITY_TYPES.getKey(ent.m_6095_());
            if (entityId == null) {
                continue;
            }
            
            String entityIdString = entityId.toString();
            
            if (droneTypes.contains(entityIdString)) {
                // Straight-line distance: a drone offset by (3, 4, 0) from the player is 5 blocks
                // away.
                double distance = Math.sqrt(
                    Math.pow(ent.m_20185_() - x, 2) +
                    Math.pow(ent.m_20186_() - y, 2) +
                    Math.pow(ent.m_20189_() - z, 2)
                );
                if (distance > detectorRange) {
                    continue;
                }
                
                // The cast truncates, so 5.9 becomes 5 and a drone within one block gives 0.
                int distanceInt = (int) distance;
                detectedDrones.add(new DroneData(getDroneName(entityIdString), distanceInt));
                
                if (distanceInt < closestDistance) {
                    closestDistance = distanceInt;
                }
            }
        }
        
        // Сортируем по расстоянию (ближайший первый)
        detectedDrones.sort(Comparator.comparingInt(d -> d.distance));
        
        // Ограничиваем до 5 ближайших дронов
        if (detectedDrones.size() > 5) {
            // After trimming, count below is at most 5 and holds the five nearest, because the
            // sort runs first.
            detectedDrones = detectedDrones.subList(0, 5);
        }
        
        // Сохраняем данные
        CompoundTag persistentData = player.getPersistentData();
        
        // Создаем единый тег для всех дронов
        CompoundTag dronesTag = new CompoundTag();
        // Entries are keyed drone_0, drone_1 and so on, nearest first, matching the count written
        // after them.
        for (int i = 0; i < detectedDrones.size(); i++) {
            DroneData drone = detectedDrones.get(i);
            CompoundTag droneTag = new CompoundTag();
            droneTag.m_128359_("name", drone.name);
            droneTag.m_128405_("distance", drone.distance);
            dronesTag.m_128365_("drone_" + i, droneTag);
        }
        
        // Сохраняем общее количество дронов
        dronesTag.m_128405_("count", detectedDrones.size());
        persistentData.m_128365_("detected_drones", dronesTag);
        persistentData.m_128359_("detector_name", detectorName);
        
        // Управление звуком периодически играет звук, если есть дроны в радиусе
        if (!world.m_5776_()) { // Только на сервере
            long currentTime = world.m_6106_().m_6793_();
            long lastSoundTime = persistentData.m_128454_("last_detection_time");
            boolean soundWasPlaying = persistentData.m_128471_("sound_playing");
            int currentInterval = persistentData.m_128451_("current_interval");
            int targetInterval = persistentData.m_128451_("target_interval");
            
            if (!detectedDrones.isEmpty()) {
                // Рассчитываем идеальный интервал
                int newTargetInterval = calculateSoundInterval(closestDistance);
                
                // The first tick with drones beeps at once and sets current and target to the same
                // interval, so no gradual change is pending.
                if (!soundWasPlaying) {
                    // Первое воспроизведение
                    playDetectionSound(world, x, y, z, closestDistance, detectorRange);
                    
                    persistentData.m_128356_("last_detection_time", currentTime);
                    persistentData.m_128379_("sound_playing", true);
                    persistentData.m_128405_("current_interval", newTargetInterval);
                    persistentData.m_128405_("target_interval", newTargetInterval);
                    persistentData.m_128356_("last_interval_change", currentTime);
                } else {
                    // Проверяем нужно ли обновить интервалы
                    long ticksSinceLastSound = currentTime - lastSoundTime;
                    
                    // Если целевой интервал изменился, запоминаем новую цель
                    if (targetInterval != newTargetInterval) {
                        persistentData.m_128405_("target_interval", newTargetInterval);
                        persistentData.m_128356_("last_interval_change", currentTime);
                        targetInterval = newTargetInterval;
                        
                        // Ускоряем переход если звук уже почти доиграл
                        float progress = Math.min(1.0f, (float)ticksSinceLastSound / currentInterval);
                        if (progress > 0.8f) {
                            currentInterval = newTargetInterval;
                            persistentData.m_128405_("current_interval", currentInterval);
                        }
                    }
                    
                    // медленно приближаем current_interval к target_interval
                    if (currentInterval != targetInterval) {
                        // last_interval_change was just set when the target changed, so the first
                        // step toward a new target comes 10 ticks later.
                        long lastChange = persistentData.m_128454_("last_interval_change");
                        long ticksSinceChange = currentTime - lastChange;
                        
                        // Разница между целевым и текущим интервалом
                        int diff = targetInterval - currentInterval;
                        
                        // Ограничиваем скорость изменения
                        if (Math.abs(diff) > 5) {
                            // Steps are capped at 5 ticks; going from 85 to 105 passes 90, 95 and
                            // 100, each step at least 10 ticks after the last.
                            diff = diff > 0 ? 5 : -5; // Максимальное изменение 5 тиков за раз
                        }
                        
                        // Изменяем интервал только через определенные периоды
                        if (ticksSinceChange >= 10) { // Изменяем не чаще чем раз в 10 тиков
                            currentInterval += diff;
                            persistentData.m_128405_("current_interval", currentInterval);
                            persistentData.m_128356_("last_interval_change", currentTime);
                        }
                    }
                    
                    // Проигрываем звук когда пришло время (с небольшим запасом для плавности)
                    int triggerPoint = Math.max(5, currentInterval - 5); // Воспроизводим за 5 тиков до конца интервала
                    if (ticksSinceLastSound >= triggerPoint) {
                        playDetectionSound(world, x, y, z, closestDistance, detectorRange);
                        persistentData.m_128356_("last_detection_time", currentTime);
                        
                        // Если цель не достигнута, сразу переходим к целевому интервалу
                        if (currentInterval != targetInterval) {
                            currentInterval = targetInterval;
                            persistentData.m_128405_("current_interval", currentInterval);
                        }
                    }
                }
            } else {
                // Нет дронов - сбрасываем все
                if (soundWasPlaying) {
                    // With sound_playing false and the timings zeroed, the next detection goes
                    // through the first-play branch and beeps at once.
                    persistentData.m_128379_("sound_playing", false);
                }
                persistentData.m_128356_("last_detection_time", 0);
                persistentData.m_128405_("target_interval", 0);
                persistentData.m_128405_("current_interval", 0);
            }
        }
    }
    
    /**
     * Bands include their upper bound: 20 gives 85, 21 gives 90 and 201 gives 105 ticks, so beeps
     * are more frequent as the nearest drone gets closer.
     */
    private static int calculateSoundInterval(int distance) {
        // Интервал между сигналами в тиках (чем дальше дрон, тем реже сигнал)
        
        if (distance <= 20) return 85; // Очень близко - самый частый интервал
        if (distance <= 50) return 90;
        if (distance <= 100) return 95;
        if (distance <= 200) return 100;
        return 105; // Далеко - самый редкий интервал
    }
    
    /**
     * Volume and pitch come from the nearest distance. The position is cast to int, which
     * truncates toward zero, so negative coordinates round up rather than down.
     */
    private static void playDetectionSound(LevelAccessor world, double x, double y, double z, int distance, int maxRange) {
        float volume = calculateVolume(distance, maxRange);
        float pitch = calculatePitch(distance, maxRange);
        
        try {
            // Получаем событие звука из реестра
            ResourceLocation soundLocation = new ResourceLocation("sbw_more_drone_detector:bpdec");
            // The mod's own sound is used when it is registered; otherwise, or on any exception,
            // the built-in fallback event plays with the same volume and pitch.
            if (ForgeRegistries.SOUND_EVENTS.containsKey(soundLocation)) {
                BlockPos pos = new BlockPos((int)x, (int)y, (int)z);
                world.m_5594_(null, pos, ForgeRegistries.SOUND_EVENTS.getValue(soundLocation), SoundSource.PLAYERS, volume, pitch);
            } else {
                // Fallback на стандартный звук
                BlockPos pos = new BlockPos((int)x, (int)y, (int)z);
                world.m_5594_(null, pos, SoundEvents.f_12210_.m_203334_(), SoundSource.PLAYERS, volume, pitch);
            }
        } catch (Exception e) {
            BlockPos pos = new BlockPos((int)x, (int)y, (int)z);
            world.m_5594_(null, pos, SoundEvents.f_12210_.m_203334_(), SoundSource.PLAYERS, volume, pitch);
        }
    }
    
    /**
     * Piecewise volume: 3.0 up to 20 blocks, then down to 2.0 at 50 and 1.0 at 100, then down
     * toward 0.5. For example, 35 gives 2.5 and 75 gives 1.5. With a range of 300, a drone at 200
     * gives a ratio of 0.5 and a volume of 0.75.
     */
    private static float calculateVolume(int distance, int maxRange) {
        if (distance <= 0) {
            return 3.0F;
        }
        
        // Сильное и слышимое на всей дистанции
        if (distance <= 20) {
            // Очень близко - максимальная громкость
            return 3.0F;
        }
        
        if (distance <= 50) {
            // Близко - громко, плавное снижение
            return 3.0F - ((distance - 20) / 30.0F);
        }
        
        if (distance <= 100) {
            // Средне - слышимо но плавно, от 2.0 до 1.0
            return 2.0F - ((distance - 50) / 50.0F);
        }
        
        // Далеко - всегда слышимо, минимум 0.5
        float ratio = (float)(distance - 100) / (maxRange - 100);
        return Math.max(0.5F, 1.0F - (ratio * 0.5F)); // Слышимо на любой дистанции
    }
    
    /**
     * Piecewise pitch: 1.5 at 0, 1.3 at 30, 1.1 at 80, then down toward a floor of 0.9. For
     * example, 15 gives 1.4 and 55 gives 1.2.
     */
    private static float calculatePitch(int distance, int maxRange) {
        if (distance <= 0) {
            return 1.5f; // Высокий
        }
        
        // Чем дальше - тем ниже, более плавное изменение
        if (distance <= 30) {
            return 1.5f - (distance / 30.0f) * 0.2f; // 1.5 - 1.3
        }
        
        if (distance <= 80) {
            return 1.3f - ((distance - 30) / 50.0f) * 0.2f; // 1.3 - 1.1
        }
        
        float ratio = (float)(distance - 80) / (maxRange - 80);
        return Math.max(0.9f, 1.1f - (ratio * 0.2f)); // 1.1 - 0.9
    }
    
    /**
     * Maps each scanned id to the display name stored in the drone list; the default is not
     * reached from the scan, because only listed ids get here.
     */
    private static String getDroneName(String entityId) {
        return switch (entityId) {
            case "superbwarfare:drone" -> "Дрон SBW";
            case "military_equipment:geran_2" -> "Герань-2";
            case "wrbdrones:fpv_drone" -> "FPV Дрон";
            case "wrbdrones:mavic_drone_no_drop" -> "Mavic";
            case "wrbdrones:shahed136" -> "Шахед-136";
            case "wrbdrones:mavic_drone_with_drop" -> "Mavic (сброс)";
            default -> "Неизвестный дрон";
        };
    }

}
