/*
 * Tile entity that holds an x, y, z position given through setOriginalPosition. It writes that
 * position to NBT and reads it back under origX, origY and origZ, next to the base tile entity
 * data.
 */
package alsavan;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public class TileEntityMovingTrapdoor extends TileEntity {

    public int originalX;
    public int originalY;
    public int originalZ;

    public void setOriginalPosition(int x, int y, int z) {
        this.originalX = x;
        this.originalY = y;
        this.originalZ = z;
    }

    @Override
    public void func_145841_b(NBTTagCompound tag) {
        // Calling super first keeps the base data in the same tag.
        super.func_145841_b(tag);
        tag.func_74768_a("origX", originalX);
        tag.func_74768_a("origY", originalY);
        tag.func_74768_a("origZ", originalZ);
    }

    @Override
    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);
        originalX = tag.func_74762_e("origX");
        originalY = tag.func_74762_e("origY");
        originalZ = tag.func_74762_e("origZ");
    }
}
