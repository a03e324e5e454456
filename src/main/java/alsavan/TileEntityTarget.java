/*
 * Finds the strongest redstone input reaching a cell from its six neighbors, skipping ignoreSide.
 * The side that first gives power is remembered in activeSide, and later scans read only that side
 * until it reads zero. The scanned cell comes from the arguments, not from this tile entity's own
 * position.
 */
package alsavan;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class TileEntityTarget extends TileEntity {

    private int activeSide = -1;

    public int getInputPower(World world, int x, int y, int z, int ignoreSide) {
        int maxPower = 0;
        int strongestSide = -1;

        for (int side = 0; side < 6; side++) {
            if (side == ignoreSide) continue;
            // Once a side is locked, only that side is read. If it is also ignoreSide, nothing is
            // read and the result is 0.
            if (activeSide != -1 && activeSide != side) continue;

            int nx = x;
            int ny = y;
            int nz = z;
            switch (side) {
                case 0:
                    ny++;
                    break;
                case 1:
                    ny--;
                    break;
                case 2:
                    nz++;
                    break;
                case 3:
                    nz--;
                    break;
                case 4:
                    nx++;
                    break;
                case 5:
                    nx--;
                    break;
            }

            Block neighbor = world.func_147439_a(nx, ny, nz);
            int power = 0;

            if (neighbor == Blocks.field_150488_af) {
                power = world.func_72805_g(nx, ny, nz);
            } else if (neighbor != null && neighbor.func_149744_f()) {
                // side ^ 1 asks the neighbor about its face that points back here, for example 4
                // becomes 5.
                power = neighbor.func_149748_c(world, nx, ny, nz, (side ^ 1));
            }

            if (power > maxPower) {
                maxPower = power;
                strongestSide = side;
            }
        }

        // Example: dust of 5 on side 1 locks activeSide to 1. A later scan of 0 there resets it to
        // -1, so all sides are read again.
        if (maxPower > 0 && activeSide == -1) activeSide = strongestSide;
        else if (maxPower == 0) activeSide = -1;

        return maxPower;
    }
}
