/*
 * Watches one back cell and, on any update where field_72995_K is false, compares the block id and
 * meta there with the values seen last time. On a difference it calls startPulse on the
 * BlockObserver at its own cell, at most once per world tick value. The back position and last id
 * come from setBackBlock or copyFrom. Facing, back position, last id, meta and lastPower persist
 * through NBT; lastPulseTick, lastPowerOn, pendingPulse and isNew do not.
 */
package alsavan;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public class TileEntityObserver extends TileEntity {

    public int backX, backY, backZ;
    public int lastBackBlockID = -1;
    public int lastPower = -1;
    public int lastBackMeta = -1;
    public long lastPulseTick = -1;
    public boolean lastPowerOn = false;
    public boolean pendingPulse = false;
    public boolean isNew = true;
    public int facing;
    public boolean justLoaded = true;

    public TileEntityObserver() {
        this.backX = 0;
        this.backY = 0;
        this.backZ = 0;
        // lastBackMeta keeps its -1 start, so the first update after construction sees a meta
        // change and pulses.
        this.lastBackBlockID = 0;
    }

    public void setBackBlock(int x, int y, int z, int blockID) {
        this.backX = x;
        this.backY = y;
        this.backZ = z;
        this.lastBackBlockID = blockID;
    }

    /**
     * Compares the id only; a change of meta alone gives false.
     */
    public boolean hasBackBlockChanged(int currentBlockID) {
        return this.lastBackBlockID != currentBlockID;
    }

    public void copyFrom(TileEntityObserver other) {
        // A null source leaves every field as it was.
        if (other == null) return;
        this.backX = other.backX;
        this.backY = other.backY;
        this.backZ = other.backZ;
        this.lastBackBlockID = other.lastBackBlockID;
    }

    @Override
    public void func_145845_h() {
        if (field_145850_b.field_72995_K) return;

        Block backBlock = field_145850_b.func_147439_a(backX, backY, backZ);
        if (backBlock == null) return;

        int currentBlockID = Block.func_149682_b(backBlock);
        int currentMeta = field_145850_b.func_72805_g(backX, backY, backZ);

        boolean blockChanged = currentBlockID != lastBackBlockID;
        boolean metaChanged = currentMeta != lastBackMeta;

        long worldTick = field_145850_b.func_82737_E();
        // Example: a change at tick 100 pulses and stores 100. A second change in tick 100 is
        // recorded below without a pulse.
        if ((blockChanged || metaChanged) && worldTick != lastPulseTick) {
            // Requires the block at its own cell to be a BlockObserver, or this cast throws.
            BlockObserver observerBlock = (BlockObserver) field_145850_b
                .func_147439_a(field_145851_c, field_145848_d, field_145849_e);
            if (observerBlock != null) {
                observerBlock.startPulse(field_145850_b, field_145851_c, field_145848_d, field_145849_e);
            }
            lastPulseTick = worldTick;
        }

        // Stored after every check, so each change is compared only once.
        lastBackBlockID = currentBlockID;
        lastBackMeta = currentMeta;
    }

    @Override
    public void func_145841_b(NBTTagCompound tag) {
        super.func_145841_b(tag);
        tag.func_74768_a("Facing", facing);
        tag.func_74768_a("BackX", backX);
        tag.func_74768_a("BackY", backY);
        tag.func_74768_a("BackZ", backZ);
        tag.func_74768_a("LastBackBlockID", lastBackBlockID);
        tag.func_74768_a("LastBackMeta", lastBackMeta);
        tag.func_74768_a("LastPower", lastPower);
    }

    @Override
    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);
        facing = tag.func_74762_e("Facing");
        backX = tag.func_74762_e("BackX");
        backY = tag.func_74762_e("BackY");
        backZ = tag.func_74762_e("BackZ");
        lastBackBlockID = tag.func_74762_e("LastBackBlockID");
        // Restoring the last meta means a reload pulses only if the back cell differs from what
        // was saved.
        lastBackMeta = tag.func_74762_e("LastBackMeta");
        lastPower = tag.func_74762_e("LastPower");
        justLoaded = true;
    }
}
