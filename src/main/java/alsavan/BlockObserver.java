/*
 * Implements an observer-style block that watches one neighbor and emits a short redstone pulse on
 * the opposite side. Metadata holds the facing in its low three bits and a powered flag in the 8
 * bit. TileEntityObserver keeps the facing, the watched back cell, the last power state seen there
 * and a pending-pulse flag. Neighbor changes compare the back cell's power with the stored state
 * and schedule a tick 3 later. func_149674_a then sets the 8 bit and schedules itself 1 tick later
 * to clear it, and both steps notify the front cell and its neighbors.
 */
package alsavan;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockPistonBase;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockObserver extends Block implements BlockSlimePistonBase.IMovableTileEntityBlock {
	
	private IIcon frontIcon;
	private IIcon backIcon;
	private IIcon sideIcon;
	private IIcon topNorth;
	private IIcon topSouth;
	private IIcon topEast;
	private IIcon topWest;
	private IIcon bottomNorth;
	private IIcon bottomSouth;
	private IIcon bottomEast;
	private IIcon bottomWest;
	/**
	 * Written on each placement and then copied to the tile entity; the later logic reads the tile
	 * entity's own facing.
	 */
	public int facing;

    public BlockObserver() {
        super(Material.field_151576_e);
        func_149711_c(3.0F);
        func_149752_b(5.0F);
        func_149672_a(field_149769_e);
        this.func_149675_a(true);
    }
    
    
    public void func_149651_a(IIconRegister reg) {
        this.frontIcon = reg.func_94245_a("bis:observer_front");
        this.backIcon = reg.func_94245_a("bis:observer_back");
        this.sideIcon = reg.func_94245_a("bis:observer_side");
        this.topNorth = reg.func_94245_a("bis:observer_top_north");
        this.topSouth = reg.func_94245_a("bis:observer_top_south");
        this.topEast = reg.func_94245_a("bis:observer_top_east");
        this.topWest = reg.func_94245_a("bis:observer_top_west");
        this.bottomNorth = reg.func_94245_a("bis:observer_bottom_north");
        this.bottomSouth = reg.func_94245_a("bis:observer_bottom_south");
        this.bottomEast = reg.func_94245_a("bis:observer_bottom_east");
        this.bottomWest = reg.func_94245_a("bis:observer_bottom_west");
    }

    /**
     * Picks icons from the facing in meta & 7: that side is the front, its opposite is the back,
     * and top and bottom use a facing-specific texture, so facing 2 gives topSouth on side 1; the
     * remaining sides get sideIcon.
     */
    public IIcon func_149691_a(int side, int meta) {
        int facing = meta & 7;

        if (side == facing) {
            return this.frontIcon;
        } else if (side == getOppositeSide(facing)) {
            return this.backIcon;
        } else if (side == 1) {
            return getTopIcon(facing);
        } else if (side == 0) {
            return getBottomIcon(facing);
        } else {
            return this.sideIcon;
        }
    }
    
    /**
     * Reads live metadata, so the icons in the world follow the facing the block was placed with.
     */
    public IIcon func_149673_e(IBlockAccess blockAccess, int x, int y, int z, int side) {
        int meta = blockAccess.func_72805_g(x, y, z);
        return func_149691_a(side, meta);
    }

    private IIcon getTopIcon(int facing) {
        switch (facing) {
            case 2: return this.topSouth;
            case 3: return this.topNorth;
            case 4: return this.topEast;
            case 5: return this.topWest;
            default: return this.topNorth;
        }
    }

    private IIcon getBottomIcon(int facing) {
        switch (facing) {
            case 2: return this.bottomSouth;
            case 3: return this.bottomNorth;
            case 4: return this.bottomEast;
            case 5: return this.bottomWest;
            default: return this.bottomNorth;
        }
    }

    /**
     * Pairs 0 with 1, 2 with 3 and 4 with 5; any other value yields -1, which matches no side.
     */
    private int getOppositeSide(int side) {
        switch (side) {
            case 0: return 1;
            case 1: return 0;
            case 2: return 3;
            case 3: return 2;
            case 4: return 5;
            case 5: return 4;
            default: return -1;
        }
    }

    @Override
    public boolean func_149744_f() {
        return true;
    }

    public int func_149709_b(IBlockAccess world, int x, int y, int z, int side) {
        int meta = world.func_72805_g(x, y, z);
        boolean powered = (meta & 8) != 0;
        int facing = meta & 7;

        // For example, meta 10 is facing 2 with the powered bit set, so side 2 gets 15 and every
        // other side gets 0.
        return (powered && side == facing) ? 15 : 0;
    }

    @Override
    public int func_149748_c(IBlockAccess world, int x, int y, int z, int side) {
        int meta = world.func_72805_g(x, y, z);
        boolean powered = (meta & 8) != 0;
        int facing = meta & 7;

        return (powered && side == facing) ? 15 : 0;
    }
    
    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
        // When the block is placed from an item, this runs after func_149726_b, so the facing and
        // back cell set here replace those derived from the item's metadata.
        facing = placer == null ? world.func_72805_g(x, y, z) & 7 : determineFacing(placer);
        world.func_72921_c(x, y, z, facing, 3);
        TileEntityObserver te = (TileEntityObserver) world.func_147438_o(x, y, z);
        if (te != null) {
            te.facing = facing; // store facing first

            // Now immediately set backX/Y/Z based on this
            int backX = x;
            int backY = y;
            int backZ = z;

            // The back cell is the neighbor in the facing direction; for example, facing 2 at z=10
            // watches z=9, and facing 0 uses y-1.
            switch (te.facing) {
                case 0: backY = y - 1; break; // facing down
                case 1: backY = y + 1; break; // facing up
                case 2: backZ = z - 1; break; // facing north
                case 3: backZ = z + 1; break; // facing south
                case 4: backX = x - 1; break; // facing west
                case 5: backX = x + 1; break; // facing east
            }

            // Update the back block ID immediately
            te.setBackBlock(backX, backY, backZ, Block.func_149682_b(world.func_147439_a(backX, backY, backZ)));
        }
    }

    private int determineFacing(EntityLivingBase player) {
        // Looking more than 60 degrees up or down overrides yaw: a positive pitch (looking down)
        // gives 0, and a negative pitch gives 1.
        if (Math.abs(player.field_70125_A) > 60.0F) {
            return player.field_70125_A > 0 ? 0 : 1; // 0 = down, 1 = up
        }

        // Yaw in quarter turns, rounded and masked: yaw 0 gives 0 and facing 3, yaw 180 gives
        // floor(2.5)=2 and facing 2, and yaw 270 gives 3 and facing 5.
        int dir = MathHelper.func_76128_c(player.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
        switch (dir) {
            case 0: return 3; // south
            case 1: return 4; // west
            case 2: return 2; // north
            case 3: return 5; // east
            default: return 3;
        }
    }
    
    @Override
    public void func_149695_a(World world, int x, int y, int z, Block neighbor) {
        if (world.field_72995_K) return;

        TileEntityObserver te = (TileEntityObserver) world.func_147438_o(x, y, z);
        if (te == null) return;

        int backX = te.backX;
        int backY = te.backY;
        int backZ = te.backZ;

        Block backBlock = world.func_147439_a(backX, backY, backZ);

        boolean newPower;
        // Repeaters are judged by their block type, powered or unpowered, rather than by the
        // world's power reading at that cell.
        if (backBlock == Blocks.field_150416_aS)
            newPower = true; // Powered repeater
        else if (backBlock == Blocks.field_150413_aR)
            newPower = false; // Unpowered repeater
        else
            newPower = world.func_94572_D(backX, backY, backZ) > 0; // Generic redstone signal

        // Only a change of the on/off state counts, so a back signal going from 5 to 7 is ignored,
        // while 0 to 5 or 5 to 0 flips lastPowerOn and leads to a pulse.
        if (newPower != te.lastPowerOn) {
            // pendingPulse stops a second flip within the 3-tick delay from scheduling another
            // tick, so only one pulse follows.
            if (!te.pendingPulse) {
                te.pendingPulse = true;
                world.func_147464_a(x, y, z, this, 3); // Delay 3 ticks before pulsing
            }
            te.lastPowerOn = newPower;
        }
    }
    
    @Override
    public boolean func_149696_a(World world, int x, int y, int z, int eventID, int eventParam) {
    	return super.func_149696_a(world, x, y, z, eventID, eventParam);
    }
    
    /**
     * Acts only when the powered bit is clear, so an observer that is already pulsing is not
     * extended; the scheduled tick finds no pendingPulse and clears the bit.
     */
    void startPulse(World world, int x, int y, int z) {
    	TileEntityObserver te = (TileEntityObserver) world.func_147438_o(x, y, z);
        if (te == null) return;

        int meta = world.func_72805_g(x, y, z);

        if ((meta & 8) == 0) {
        	world.func_72921_c(x, y, z, meta | 8, 2);
            int dx = 0, dy = 0, dz = 0;
            // The front is opposite the back cell, so facing 2 notifies z+1.
            switch (te.facing) {
                case 0: dy = 1; break;
                case 1: dy = -1; break;
                case 2: dz = 1; break;
                case 3: dz = -1; break;
                case 4: dx = 1; break;
                case 5: dx = -1; break;
            }
            int frontX = x + dx, frontY = y + dy, frontZ = z + dz;

            // Notify the front block and its neighbors
            world.func_147460_e(frontX, frontY, frontZ, this);
            world.func_147459_d(frontX, frontY, frontZ, this);
            world.func_147464_a(x, y, z, this, 2); // Pulse for 2 ticks
        }
    }
    

    // Notifies directly adjacent pistons of a change at this position
   	private void notifyAdjacentPistons(int x, int y, int z, World world) {
   		for (int dx = -1; dx <= 1; dx++) {
   			for (int dy = -1; dy <= 1; dy++) {
   				for (int dz = -1; dz <= 1; dz++) {
   					if (Math.abs(dx) + Math.abs(dy) + Math.abs(dz) == 1) {
   						Block neighbor = world.func_147439_a(x + dx, y + dy, z + dz);
	
   						if (neighbor != null && neighbor instanceof BlockPistonBase) {
   							world.func_147460_e(x + dx, y + dy, z + dz, world.func_147439_a(x, y, z));
   						}
   					}
   				}
   			}
   		}
   	}
    
    @Override
    public void func_149726_b(World world, int x, int y, int z) {
        super.func_149726_b(world, x, y, z);
        
        TileEntityObserver te = (TileEntityObserver) world.func_147438_o(x, y, z);
        if (te != null) {
            int backX = x, backY = y, backZ = z;

            // isNew and justLoaded make the facing and the watched block ID be taken once, while
            // the back cell is recomputed from the kept facing on every add.
            if (te.isNew) {
                // Only for newly placed blocks, set facing from metadata
                te.facing = world.func_72805_g(x, y, z) & 7;
                te.isNew = false; // Important: mark it done after first update
            }

            // Always recalculate back block location based on fixed facing
            switch (te.facing) {
                case 0: backY = y - 1; break; // facing down
                case 1: backY = y + 1; break; // facing up
                case 2: backZ = z - 1; break; // facing north
                case 3: backZ = z + 1; break; // facing south
                case 4: backX = x - 1; break; // facing west
                case 5: backX = x + 1; break; // facing east
            }

            te.backX = backX;
            te.backY = backY;
            te.backZ = backZ;

            if (te.justLoaded) {
                te.lastBackBlockID = Block.func_149682_b(world.func_147439_a(backX, backY, backZ));
                te.justLoaded = false;
            }
        }
        
        // An observer added while it is receiving power fires a pulse straight away.
        if (!world.field_72995_K && world.func_72864_z(x, y, z)) {
        	startPulse(world, x, y, z);
        }
        
        // Every added observer then sets the powered bit with flag 3 and schedules a tick 2 later;
        // that tick finds no pendingPulse and clears the bit, so being added itself emits one
        // pulse.
        if (!world.field_72995_K) {
            int meta = world.func_72805_g(x, y, z);
            world.func_72921_c(x, y, z, meta | 8, 3);
            world.func_147464_a(x, y, z, this, 2);
            world.func_147459_d(x, y, z, this);
        }
    }
    
    /**
     * Reached from scheduled ticks and, because random ticking is on, from random ticks as well;
     * it acts only on a pending pulse or a set powered bit.
     */
    public void func_149674_a(World world, int x, int y, int z, Random rand) {
        TileEntityObserver te = (TileEntityObserver) world.func_147438_o(x, y, z);
        if (te == null) return;

        int meta = world.func_72805_g(x, y, z);

        // The pulse takes two steps. This branch turns the output on and reschedules itself 1 tick
        // later, and the next run, with pendingPulse now false, takes the branch below and turns
        // the output off.
        if (te.pendingPulse) {
            te.pendingPulse = false;

            // Set powered and schedule unpower after 1 tick
            world.func_72921_c(x, y, z, meta | 8, 2);
            world.func_147464_a(x, y, z, this, 1);

            int dx = 0, dy = 0, dz = 0;
            switch (te.facing) {
                case 0: dy = 1; break;
                case 1: dy = -1; break;
                case 2: dz = 1; break;
                case 3: dz = -1; break;
                case 4: dx = 1; break;
                case 5: dx = -1; break;
            }

            int frontX = x + dx, frontY = y + dy, frontZ = z + dz;
            world.func_147460_e(frontX, frontY, frontZ, this);
            world.func_147459_d(frontX, frontY, frontZ, this);
            // Returning skips the off branch, which would otherwise clear the bit at once if it
            // was already set before this tick.
            return; // Already handled
        }

        if ((meta & 8) != 0) {
        	// meta & 7 keeps the facing and drops the powered bit, and notifying the front lets it
        	// re-read the output, which is now zero.
        	world.func_72921_c(x, y, z, meta & 7, 2);

            int dx = 0, dy = 0, dz = 0;
            switch (te.facing) {
                case 0: dy = 1; break;
                case 1: dy = -1; break;
                case 2: dz = 1; break;
                case 3: dz = -1; break;
                case 4: dx = 1; break;
                case 5: dx = -1; break;
            }

            int frontX = x + dx, frontY = y + dy, frontZ = z + dz;
            world.func_147460_e(frontX, frontY, frontZ, this);
            world.func_147459_d(frontX, frontY, frontZ, this);
        }
    }

    @Override
    public int func_149656_h() {
        return 0; // normal piston mobility
    }
    
    @Override
    public boolean func_149662_c() { // isOpaqueCube
        return true;
    }

    @Override
    public boolean func_149686_d() { // renderAsNormalBlock
        return true;
    }

    public boolean func_149742_c(World world, int x, int y, int z) {
        return true;
    }

    @Override
    public boolean hasTileEntity(int metadata) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(World world, int metadata) {
        return new TileEntityObserver();
    }
}
