/*
 * Registers one creative tab, "detector". Its title comes from a translation key and its icon is
 * the ASEL 1 detector. Its contents list the three detector items, then the item forms of both
 * shtora blocks.
 */
package net.mcreator.sbwmoredronedetector.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class SbwMoreDroneDetectorModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "sbw_more_drone_detector");
	/**
	 * The icon and contents lambdas call get() only when the tab is built, so they run after items
	 * and blocks are registered rather than at class load.
	 */
	public static final RegistryObject<CreativeModeTab> DETECTOR = REGISTRY.register("detector",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.sbw_more_drone_detector.detector")).m_257737_(() -> new ItemStack(SbwMoreDroneDetectorModItems.ASEL_1_DETECTOR.get())).m_257501_((parameters, tabData) -> {
				tabData.m_246326_(SbwMoreDroneDetectorModItems.SHADOW_DETECTOR.get());
				tabData.m_246326_(SbwMoreDroneDetectorModItems.ASEL_1_DETECTOR.get());
				tabData.m_246326_(SbwMoreDroneDetectorModItems.BULAT_4_DETECTOR.get());
				tabData.m_246326_(SbwMoreDroneDetectorModBlocks.SHTORA.get().m_5456_());
				tabData.m_246326_(SbwMoreDroneDetectorModBlocks.SHTORA_2.get().m_5456_());
			}).m_257652_());
}
