/*
 * The sticky slime piston's block. IMovableTileEntityBlock marks blocks whose tile entity may be
 * moved with them, such as the observer.
 */
package alsavan;

import net.minecraft.block.BlockPistonBase;

public class BlockSlimePistonBase extends BlockPistonBase {
	public BlockSlimePistonBase(boolean sticky) {
		super(sticky);
	}

	public interface IMovableTileEntityBlock {
	}
}
