/*
 * Toggles the Тень drone detector on use. On the server each use flips "detector_enabled" in the
 * stack's tag, stores range 100 and the name, plays a click and sends an action-bar message.
 * Switching off also clears the player's "detected_drones" entry that the drone overlay displays.
 * The tooltip and glint show the same flag, and the overlay draws only while an inventory stack
 * has it enabled.
 */
package net.mcreator.sbwmoredronedetector.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class ShadowDetectorItem extends Item {
	public ShadowDetectorItem() {
		// Stack size 1 so each detector holds a separate on/off tag.
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		boolean isEnabled = itemstack.m_41784_().m_128471_("detector_enabled");
		list.add(Component.m_237113_("§7Детектор дронов §e\"Тень\""));
		// Fixed radius text; keep it in step with the 100 stored on use.
		list.add(Component.m_237113_("§7Радиус: §a100 блоков"));
		list.add(Component.m_237113_("§7Статус: " + (isEnabled ? "§aВКЛ" : "§cВЫКЛ")));
		list.add(Component.m_237113_("§7ПКМ - переключить"));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
		ItemStack itemstack = player.m_21120_(hand);
		
		// Only the server toggles and plays sound; the client simply returns.
		if (!world.m_5776_()) {
			// Переключаем состояние детектора
			boolean wasEnabled = itemstack.m_41784_().m_128471_("detector_enabled");
			itemstack.m_41784_().m_128379_("detector_enabled", !wasEnabled);
			itemstack.m_41784_().m_128405_("detector_range", 100);
			itemstack.m_41784_().m_128359_("detector_name", "Тень");
			
			// Проигрываем звук
			try {
				ResourceLocation takSound = new ResourceLocation("sbw_more_drone_detector", "tak");
				// Without a registered "tak", or on any exception, a note-block pling plays
				// instead at pitch 1.5 when turning on and 0.5 when turning off.
				if (ForgeRegistries.SOUND_EVENTS.containsKey(takSound)) {
					world.m_5594_(null, player.m_20183_(),
						ForgeRegistries.SOUND_EVENTS.getValue(takSound),
						SoundSource.PLAYERS, 1.0f, 1.0f);
				} else {
					world.m_5594_(null, player.m_20183_(),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.pling")),
						SoundSource.PLAYERS, 1.0f, wasEnabled ? 0.5f : 1.5f);
				}
			} catch (Exception e) {
				world.m_5594_(null, player.m_20183_(),
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.pling")),
					SoundSource.PLAYERS, 1.0f, wasEnabled ? 0.5f : 1.5f);
			}
			
			if (!wasEnabled) {
				player.m_5661_(Component.m_237113_("§aДетектор §e\"Тень\" §aВКЛЮЧЕН §7(100 блоков)"), true);
			} else {
				// Deleting the detections and zeroing the timestamp keeps earlier drones off the
				// overlay after the next switch-on.
				player.m_5661_(Component.m_237113_("§cДетектор §e\"Тень\" §cВЫКЛЮЧЕН"), true);
				// Сбрасываем список обнаруженных дронов
				player.getPersistentData().m_128473_("detected_drones");
				player.getPersistentData().m_128356_("last_detection_time", 0L);
			}
		}
		
		// Success on the client, consume on the server.
		return InteractionResultHolder.m_19092_(itemstack, world.m_5776_());
	}

	@Override
	public boolean m_5812_(ItemStack itemstack) {
		return itemstack.m_41784_().m_128471_("detector_enabled");
	}
}
