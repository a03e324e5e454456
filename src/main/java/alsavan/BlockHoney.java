/*
 * Defines a translucent block that slows whatever touches it. Its collision and ray-trace boxes
 * are shrunk by 0.04 on every side, so an entity overlapping the cell triggers func_149670_a on
 * each tick of contact. That callback damps horizontal speed, downward speed and fall distance,
 * and gives players a short potion effect with a negative amplifier. Placement stores a yaw-based
 * direction in metadata, and textures come from separate top, bottom and side icons registered in
 * func_149651_a.
 */
package alsavan;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockHoney extends Block {

	@SuppressWarnings("deprecation")
	public BlockHoney() {
		super(Material.field_151580_n);
		func_149663_c("honeyBlock"); 
		func_149658_d("bis:honey_side"); 
		func_149711_c(0.0F);
		func_149752_b(2.0F);
		func_149713_g(0); 
		func_149715_a(0.0F); 
		// Custom sound type with volume and pitch 1 that swaps the dig, step and place sound names
		// for the mod's honey sounds.
		func_149672_a(new SoundType("honey", 1F, 1F) {
			@Override
	        public String func_150495_a() { 
		        return "bis:dig.honey"; 
		    }
	        public String func_150498_e() {  
	        	return "bis:step.honey"; 
	        }
	        public String func_150496_b() { 
	        	return "bis:place.honey"; 
	        }
	     });
	}
	
	/**
	 * Render pass 1 draws the block in the translucent pass instead of the opaque one.
	 */
	public int func_149701_w() {	
		return 1;
	}
	
	public boolean func_149662_c() {	
		return false;
    }
	
	public boolean func_149686_d() {	
		return false;
    }
	
	public boolean func_149703_v() {
        return true;
    }
	
	/**
	 * Insetting the box to 0.04..0.96 lets an entity resting on or against the block sink into its
	 * cell, which is what makes the contact callback below fire; a full cube would hold the entity
	 * just outside.
	 */
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		float shrink = 0.04f;
		return AxisAlignedBB.func_72330_a((double)x + shrink, (double)y + shrink, (double)z + shrink, (double)(x + 1) - shrink, (double)y + 1 - shrink, (double)(z + 1) - shrink);
	}

	public void func_149670_a(World world, int x, int y, int z, Entity entity) {
		// Runs on every tick of contact, so the damping compounds: a horizontal speed of 0.5
		// becomes 0.2, then 0.08 on the next tick.
		entity.field_70159_w *= 0.4;
		entity.field_70179_y *= 0.4;
		// Only falling is damped, so an upward jump off the block keeps its speed; a speed of -0.8
		// becomes -0.16.
		if (entity.field_70181_x < 0)
			entity.field_70181_x *= 0.2;
		entity.field_70143_R *= 0.2f; // fallDistance
		if (entity instanceof EntityPlayer) {
    		EntityPlayer player = (EntityPlayer) entity;
    		int duration = 10;
    		int amplifier = -3;
    		PotionEffect existing = player.func_70660_b(Potion.field_76430_j);
	       	// The effect is re-added only when it is absent or weaker than -3. The effect added
	       	// here has amplifier -3, so it is not refreshed while it is active, and a stronger
	       	// existing effect is left in place.
	       	if ((existing == null) || existing.func_76458_c() < amplifier) {
	       		player.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, duration, amplifier, true));
	    	}
	    }
	}
	
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
        // Converts yaw to quarter turns, rounded to the nearest and masked to 0..3. For example,
        // yaw 90 gives floor(1.5)=1 and meta 3, and yaw -90 gives floor(-0.5)=-1, which masks to 3
        // and gives meta 5.
        int direction = MathHelper.func_76128_c(placer.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
        world.func_72921_c(x, y, z, 2 + direction, 2);
    }

	public IIcon bottomIcon, topIcon, northIcon, southIcon, westIcon, eastIcon;
    public void func_149651_a(IIconRegister register) {
        bottomIcon = register.func_94245_a("bis:honey_bottom"); // -Y (bottom)
        topIcon = register.func_94245_a("bis:honey_top"); // +Y (top)
        
        northIcon = register.func_94245_a("bis:honey_side"); // -Z (north)
        southIcon = register.func_94245_a("bis:honey_side");  // +Z (south)
        westIcon = register.func_94245_a("bis:honey_side");  // -X (west)
        eastIcon = register.func_94245_a("bis:honey_side"); // +X (east)
    }

    public IIcon func_149691_a(int side, int metadata) {
        // No rotated facing, so all four sides share northIcon
        if (side == 0) return bottomIcon; // bottom
        if (side == 1) return topIcon; // top
        return northIcon; // all 4 sides
    }

    public boolean getBlocksMovement(World world, int x, int y, int z) {
        return false;
    }
    
    /**
     * The outline inset is 1/16, spanning 0.0625..0.9375, which is wider than the 0.04 collision
     * inset.
     */
    public AxisAlignedBB func_149633_g(World world, int x, int y, int z) {
    	float inset = 1F / 16F; // 1 pixel inset
		return AxisAlignedBB.func_72330_a(
            x + inset, y + inset, z + inset,
            x + 1 - inset, y + 1 - inset, z + 1 - inset
        );
    }
    
    public MovingObjectPosition func_149731_a(World world, int x, int y, int z, Vec3 start, Vec3 end) {
        float inset = 0.04f; // match the collision box shrink
        AxisAlignedBB smallBox = AxisAlignedBB.func_72330_a(
            (double)x + inset, (double)y + inset, (double)z + inset,
            (double)(x + 1) - inset, (double)(y + 1) - inset, (double)(z + 1) - inset
        );

        // The box intercept carries only the side and hit point, so a new result is built with
        // this block's coordinates; null means the ray missed the shrunken box.
        MovingObjectPosition intercept = smallBox.func_72327_a(start, end);
        if (intercept == null)
            return null;

        return new MovingObjectPosition(x, y, z, intercept.field_72310_e, intercept.field_72307_f);
    }
    
    public AxisAlignedBB getRenderBoundingBox(IBlockAccess world, int x, int y, int z) {
        float inset = 0.015f; // slight inset
        return AxisAlignedBB.func_72330_a(
            x + inset, y + inset, z + inset,
            x + 1 - inset, y + 1 - inset, z + 1 - inset
        );
    }
}
