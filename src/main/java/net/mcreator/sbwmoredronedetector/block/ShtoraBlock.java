/*
 * Defines a block that adds no behaviour of its own; everything about it comes from the chained
 * Properties calls passed to Block.
 */
package net.mcreator.sbwmoredronedetector.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ShtoraBlock extends Block {
	public ShtoraBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56745_).m_60913_(0.3f, 0.3f).m_60910_().m_60955_());
	}
}
