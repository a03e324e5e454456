/*
 * Implements a wooden block that rises one cell when powered and drops back when power ends. A
 * neighbor change on the lowered block (metadata bit 8 clear) moves it up with bit 8 set and
 * records its starting cell in TileEntityMovingTrapdoor. On the raised block, neighbor changes and
 * its own scheduled ticks poll the starting cell every 2 ticks until power is gone, then move it
 * back. Power means either a direct signal or a redstone torch anywhere in the 3x3 layer above the
 * queried cell.
 */
package alsavan;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockMovingTrapdoor extends BlockContainer {
	
    public BlockMovingTrapdoor() {
        super(Material.field_151575_d); // wood material
        func_149711_c(3.0F);
        func_149672_a(field_149766_f); // wood sound
        func_149658_d("bis:moving_trapdoor");
        func_149713_g(1);
    }
    
    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new TileEntityMovingTrapdoor();
    }

    /**
     * For the raised block this is called with the stored starting cell, so the torch scan then
     * covers the layer the raised block sits in.
     */
    private boolean isPoweredIncludingTorch(World world, int x, int y, int z) {
        if (world.func_72864_z(x, y, z)) { // vanilla powered check
            return true;
        }

        // Check 3x3 above the block for redstone torches
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                Block blockAtPos = world.func_147439_a(x + dx, y + 1, z + dz);
                if (blockAtPos == Blocks.field_150429_aA) { // redstone torch
                    return true;
                }
            }
        }

        return false;
    }
    
    @Override
    public void func_149695_a(World world, int x, int y, int z, Block neighbor) {
        if (world.field_72995_K) return;

        int meta = world.func_72805_g(x, y, z);
        boolean isUp = (meta & 8) != 0;

        if (!isUp) {
            // Down trapdoor: check if powered
            if (isPoweredIncludingTorch(world, x, y, z) && world.func_147437_c(x, y + 1, z)) {
                world.func_147468_f(x, y, z);
                // Keeps the lower three metadata bits and sets bit 8; flag 3 updates neighbors and
                // clients.
                world.func_147465_d(x, y + 1, z, this, meta | 8, 3);
                TileEntity te = world.func_147438_o(x, y + 1, z);
                if (te instanceof TileEntityMovingTrapdoor) {
                    ((TileEntityMovingTrapdoor) te).setOriginalPosition(x, y, z);
                }
                world.func_147459_d(x, y + 1, z, this); // Notify neighbors
                world.func_147464_a(x, y + 1, z, this, 2); // Schedule fall
            }
        } else {
            // A raised block reacts to neighbors only by scheduling the power recheck in
            // func_149674_a.
            world.func_147464_a(x, y, z, this, 2);
        }
    }

    @Override
    public void func_149674_a(World world, int x, int y, int z, Random rand) {
        if (world.field_72995_K) return;

        int meta = world.func_72805_g(x, y, z);
        boolean isUp = (meta & 8) != 0;

        if (isUp) {
            TileEntity te = world.func_147438_o(x, y, z);
            if (te instanceof TileEntityMovingTrapdoor) {
                TileEntityMovingTrapdoor trapdoorTE = (TileEntityMovingTrapdoor) te;
                int ox = trapdoorTE.originalX;
                int oy = trapdoorTE.originalY;
                int oz = trapdoorTE.originalZ;

                boolean stillPowered = isPoweredIncludingTorch(world, ox, oy, oz);

                if (!stillPowered) {
                    Block blockBelow = world.func_147439_a(x, y - 1, z);
                    // Liquids and replaceable blocks below are cleared so they cannot hold the
                    // block up. A solid block there is kept, and the block then stays raised with
                    // no tick scheduled until a neighbor change adds one.
                    if (blockBelow.func_149688_o().func_76224_d() || blockBelow.isReplaceable(world, x, y - 1, z)) {
                        world.func_147468_f(x, y - 1, z);
                    }

                    if (world.func_147437_c(x, y - 1, z)) {
                        world.func_147468_f(x, y, z);
                        // Returns to the stored starting cell, which may differ from the cell just
                        // checked, with bit 8 cleared.
                        world.func_147465_d(ox, oy, oz, this, meta & ~8, 3);
                        TileEntity returnTE = world.func_147438_o(ox, oy, oz);
                        if (returnTE instanceof TileEntityMovingTrapdoor) {
                            ((TileEntityMovingTrapdoor) returnTE).setOriginalPosition(ox, oy, oz);
                        }
                        world.func_147459_d(ox, oy, oz, this); // Notify neighbors
                    }
                } else {
                    // Still powered, recheck later
                    world.func_147464_a(x, y, z, this, 2);
                }
            }
        }
    }

    public boolean func_149662_c() {
        return false;
    }

    public boolean func_149686_d() {
        return false;
    }

    public int func_149645_b() {
        return 0;
    }

    public boolean func_149703_v() {
        return true;
    }

    /**
     * The block can be placed only against the top face of another block (side 1).
     */
    public boolean func_149707_d(World world, int x, int y, int z, int side) {
        return side == 1;
    }

    public boolean func_149742_c(World world, int x, int y, int z) {
        return World.func_147466_a(world, x, y - 1, z);
    }
}
