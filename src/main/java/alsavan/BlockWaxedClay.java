/*
 * Solid block mined with a pickaxe at harvest level 0. It returns false from func_149744_f and
 * shouldCheckWeakPower for every cell and side, and true from the other three overridden checks.
 */
package alsavan;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.world.IBlockAccess;

public class BlockWaxedClay extends Block {

    public BlockWaxedClay() {
        super(Material.field_151576_e);
        this.func_149711_c(1.25F);
        this.func_149752_b(7.0F);
        this.func_149672_a(field_149769_e);
        this.setHarvestLevel("pickaxe", 0);
    }

    @Override
    public boolean func_149744_f() {
        return false;
    }

    @Override
    public boolean func_149662_c() {
        return true;
    }

    @Override
    public boolean func_149686_d() {
        return true;
    }

    @Override
    public boolean func_149721_r() {
        return true;
    }

    public boolean shouldCheckWeakPower(IBlockAccess world, int x, int y, int z, int side) {
        return false;
    }

}
