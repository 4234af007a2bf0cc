package net.mcreator.sbwmoredronedetector.client.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-side handler that runs before each GUI render. It draws nothing unless some detector is
 * on and drone data is stored.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class DronesOverlay {

	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		Level world = null;
		Player entity = Minecraft.m_91087_().f_91074_;
		if (entity != null)
			world = entity.m_9236_();

		if (entity != null && world != null) {
			// Проверяем, есть ли у игрока предмет-детектор
			boolean hasActiveDetector = false;
			
			// A slot counts if its tag has detector_enabled set to true. The first match ends the
			// scan.
			for (int slot = 0; slot < entity.m_150109_().m_6643_(); slot++) {
				ItemStack itemstack = entity.m_150109_().m_8020_(slot);
				if (!itemstack.m_41619_() && itemstack.m_41782_()) {
					CompoundTag tag = itemstack.m_41783_();
					if (tag != null && tag.m_128471_("detector_enabled")) {
						hasActiveDetector = true;
						break;
					}
				}
			}
			
			// Если нет активного детектора, не показываем оверлей
			if (!hasActiveDetector) {
				return;
			}
			
			// Получаем информацию о детекторе
			CompoundTag persistentData = entity.getPersistentData();
			
			// Проверяем, есть ли сохраненная информация о дронах
			if (!persistentData.m_128441_("detected_drones")) {
				return;
			}
			
			// The count and the name come from the player's persistent data, not from the enabled
			// item's tag.
			CompoundTag dronesTag = persistentData.m_128469_("detected_drones");
			int droneCount = dronesTag.m_128451_("count");
			String detectorName = persistentData.m_128461_("detector_name");
			
			// A count of 0 hides the overlay, and so does a missing "count" key, which reads as 0.
			if (droneCount == 0) {
				return;
			}
			
			GuiGraphics guiGraphics = event.getGuiGraphics();
			
			// Рисуем фон для удобочитаемости
			int padding = 10;
			int lineHeight = 12;
			int headerHeight = 24;
			// For example, 3 drones give 24 + 36 + 10 = 70, so startY = h - 80.
			int totalHeight = headerHeight + (droneCount * lineHeight) + padding;
			
			// Позиция в правом нижнем углу
			int startX = w - 220;
			int startY = h - totalHeight - padding;
			
			// Фон
			guiGraphics.m_280509_(startX - 5, startY - 5, w - 5, h - 5, 0x80000000);
			
			// Заголовок с названием детектора
			String headerText = "§6§l[" + detectorName + "]";
			guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, headerText, startX, startY, 0xFFFFFF, true);
			
			// Количество дронов
			String subtitleText = "§7Обнаружено: §c" + droneCount + " §7дрон" + getDroneWordEnding(droneCount);
			guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, subtitleText, startX, startY + lineHeight, 0xFFFFFF, true);
			
			// Список дронов
			int currentY = startY + headerHeight;
			for (int i = 0; i < droneCount; i++) {
				// A missing drone_i entry is skipped without advancing currentY, but totalHeight
				// still reserves a row for it.
				if (dronesTag.m_128441_("drone_" + i)) {
					CompoundTag droneTag = dronesTag.m_128469_("drone_" + i);
					String droneName = droneTag.m_128461_("name");
					int distance = droneTag.m_128451_("distance");
					
					// Цвет в зависимости от расстояния
					String distanceColor = getDistanceColor(distance);
					String displayText = "§e" + (i + 1) + ". §f" + droneName + " " + distanceColor + "~" + distance + "м";
					
					guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, displayText, startX + 5, currentY, 0xFFFFFF, true);
					currentY += lineHeight;
				}
			}
		}
	}
	
	/**
	 * Russian plural suffix by the last digit: 1 gets none and 2 to 4 get "а", except for 11 to 14.
	 * Every other count, including 0, 11 and 25, gets "ов".
	 */
	private static String getDroneWordEnding(int count) {
		if (count % 100 >= 11 && count % 100 <= 14) return "ов";
		if (count % 10 == 1) return "";
		if (count % 10 >= 2 && count % 10 <= 4) return "а";
		return "ов";
	}
	
	/**
	 * Distance bands are under 30, 30 to 59, 60 to 99, and 100 and over.
	 */
	private static String getDistanceColor(int distance) {
		if (distance < 30) return "§c"; // Красный - близко
		if (distance < 60) return "§6"; // Оранжевый - средне
		if (distance < 100) return "§e"; // Желтый - далеко
		return "§a"; // Зеленый - очень далеко
	}
}
