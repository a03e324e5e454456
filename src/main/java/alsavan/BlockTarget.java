/*
 * Target block whose output is either a fixed 15 during a hit pulse or the strongest power it
 * reads from its neighbors. A projectile inside a widened box around the cell, or a call to
 * onProjectileHit, sets meta 7, calls func_147459_d and schedules an update 20 ticks later, and
 * that update puts meta back to 6. While meta is 6, the first nonzero scan writes the winning side
 * (0 to 5) as meta, so later scans read only that side. When that side reads zero, an update is
 * scheduled that returns meta to 6.
 */
package alsavan;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.IProjectile;
import net.minecraft.init.Blocks;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockTarget extends Block {

    /** Targets working out their input now, so that a ring of targets asking one another ends. */
    private final Set<List<Integer>> querying = new HashSet<List<Integer>>();

    public BlockTarget() {
        super(Material.field_151575_d);
        this.func_149658_d("bis:target_side");
        this.func_149711_c(0.5F);
        this.func_149672_a(field_149779_h);
        this.func_149675_a(true);
    }

    @Override
    public boolean canConnectRedstone(IBlockAccess world, int x, int y, int z, int side) {
        return true;
    }

    @Override
    public boolean func_149744_f() {
        return true;
    }

    /**
     * Meta 7 answers 15 without scanning. Any other meta scans every neighbor except the asking
     * side. A cell already being scanned answers 0 to the nested query.
     */
    @Override
    public int func_149709_b(IBlockAccess world, int x, int y, int z, int side) {
        // meta 7 marks an active hit pulse, meta 6 an idle target with no locked input side
        int meta = world.func_72805_g(x, y, z);
        if (meta == 7) return 15;
        // List equality compares elements, so a new list for the same coordinates matches the one
        // stored.
        List<Integer> cell = Arrays.asList(x, y, z);
        if (!querying.add(cell)) return 0;
        try {
            return getInputPower((World) world, x, y, z, side);
        } finally {
            // Runs even if the scan throws; otherwise the cell would stay in the set and answer 0
            // from then on.
            querying.remove(cell);
        }
    }

    /**
     * Mirrors func_149709_b, so both queries give the same value.
     */
    @Override
    public int func_149748_c(IBlockAccess world, int x, int y, int z, int side) {
        return func_149709_b(world, x, y, z, side);
    }

    /**
     * An ignoreSide of -1 skips no side. Meta 0 to 5 limits the scan to that one side, and meta 6
     * allows all six.
     */
    private int getInputPower(World world, int x, int y, int z, int ignoreSide) {
        int meta = world.func_72805_g(x, y, z);
        int maxPower = 0;
        int strongestSide = -1;

        for (int side = 0; side < 6; side++) {
            if (side == ignoreSide) continue;
            if (!(meta == 6 || meta == side)) continue;

            int nx = x;
            int ny = y;
            int nz = z;
            // Side 0 reads the cell above, 1 below, 2 and 3 the z+1 and z-1 cells, and 4 and 5 the
            // x+1 and x-1 cells.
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
            if (neighbor == Blocks.field_150488_af) {
                // For this block the neighbor's meta is taken directly as its power.
                int dustPower = world.func_72805_g(nx, ny, nz);
                if (dustPower > maxPower) {
                    maxPower = dustPower;
                    strongestSide = side;
                }
            } else if (neighbor != null && neighbor.func_149744_f()) {
                // side ^ 1 flips the low bit, so 2 becomes 3 and 4 becomes 5: the neighbor is
                // asked about its face that points back here.
                int p = neighbor
                    .func_149748_c(world, nx, ny, nz, (side ^ 1));
                if (p > maxPower) {
                    maxPower = p;
                    strongestSide = side;
                }
            }
        }
        // Example: meta 6, dust of 9 on side 2 and 12 from side 4 give maxPower 12, so meta
        // becomes 4. Because comparisons are strictly greater, a tie keeps the lower side.
        if (maxPower > 0 && meta == 6 && strongestSide != -1) {
            world.func_72921_c(x, y, z, strongestSide, 2);
        }
        // A locked side that reads zero schedules an update 2 ticks later, which resets meta to 6
        // if the input is still zero.
        if (maxPower == 0 && meta != 6) {
            world.func_147464_a(x, y, z, this, 2);
        }
        return maxPower;
    }

    public void onProjectileHit(World world, int x, int y, int z, double hitX, double hitY, double hitZ) {
        if (world.field_72995_K) return;
        world.func_72921_c(x, y, z, 7, 2);
        world.func_147459_d(x, y, z, this);
        world.func_147464_a(x, y, z, this, 20);
    }

    @Override
    public void func_149674_a(World world, int x, int y, int z, Random rand) {
        if (world.field_72995_K) return;

        int meta = world.func_72805_g(x, y, z);
        // Ends the pulse without rescanning the input.
        if (meta == 7) {
            world.func_72921_c(x, y, z, 6, 2);
            world.func_147459_d(x, y, z, this);
            return;
        }

        int power = getInputPower(world, x, y, z, -1);
        if (power == 0) {
            world.func_72921_c(x, y, z, 6, 2);
        }
        world.func_147459_d(x, y, z, this);
    }

    @Override
    public void func_149670_a(World world, int x, int y, int z, Entity entity) {
        if (world.field_72995_K) return;
        if (entity instanceof IProjectile) {
            // For x = 10 the box spans 9.1 to 11.9, so a projectile close to the block also counts
            // as a hit.
            double margin = 0.9;
            double minX = x - margin;
            double maxX = x + 1 + margin;
            double minY = y - margin;
            double maxY = y + 1 + margin;
            double minZ = z - margin;
            double maxZ = z + 1 + margin;

            if (entity.field_70165_t >= minX && entity.field_70165_t <= maxX
                && entity.field_70163_u >= minY
                && entity.field_70163_u <= maxY
                && entity.field_70161_v >= minZ
                && entity.field_70161_v <= maxZ) {
                this.triggerPulse(world, x, y, z);
                // Only entities whose simple class name contains "Arrow" get func_70106_y; other
                // projectiles trigger the pulse and stay.
                if (entity.getClass()
                    .getSimpleName()
                    .contains("Arrow")) {
                    entity.func_70106_y();
                }
            }
        }
    }

    private void triggerPulse(World world, int x, int y, int z) {
        world.func_72921_c(x, y, z, 7, 2);
        world.func_147459_d(x, y, z, this);
        world.func_147464_a(x, y, z, this, 20);
    }
}
