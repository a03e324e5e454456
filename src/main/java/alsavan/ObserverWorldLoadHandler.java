/*
 * On each chunk load where world.field_72995_K is false, finds every TileEntityObserver in the
 * chunk's map whose cell still holds a BlockObserver. It removes that block and places it again
 * with the same meta, then sets isNew on the new tile entity and calls the block's func_149689_a
 * with null entity and item. A debug line is printed at each step.
 */
package alsavan;

import java.util.ArrayList;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.block.Block;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.event.world.ChunkEvent;

public class ObserverWorldLoadHandler {

    @SubscribeEvent
    public void onChunkLoad(ChunkEvent.Load event) {
        World world = event.world;
        if (world.field_72995_K) return;

        Chunk chunk = event.getChunk();
        System.out
            .println("[ObserverDebug] Chunk loaded at " + chunk.field_76635_g + "," + chunk.field_76647_h);

        // Iterates over a copy because removing and placing blocks changes the chunk's map, and
        // iterating the live view during that could throw ConcurrentModificationException.
        for (Object obj : new ArrayList<Object>(chunk.field_150816_i.values())) {
            if (!(obj instanceof TileEntityObserver)) continue;

            TileEntityObserver te = (TileEntityObserver) obj;
            int x = te.field_145851_c;
            int y = te.field_145848_d;
            int z = te.field_145849_e;

            Block block = world.func_147439_a(x, y, z);
            // Skips entries whose cell no longer holds an observer block.
            if (!(block instanceof BlockObserver)) continue;

            int meta = world.func_72805_g(x, y, z);
            System.out
                .println("[ObserverDebug] Replacing observer at " + x + "," + y + "," + z + " meta " + meta);

            world.func_147468_f(x, y, z);
            world.func_147465_d(x, y, z, block, meta, 3);

            TileEntityObserver newTE = (TileEntityObserver) world.func_147438_o(x, y, z);
            // Null when no tile entity exists at the cell after placement; the cast above requires
            // any that exists to be a TileEntityObserver.
            if (newTE != null) {
                newTE.isNew = true;
                ((BlockObserver) block).func_149689_a(world, x, y, z, null, null);
                System.out.println("[ObserverDebug] Observer at " + x + "," + y + "," + z + " re-initialized.");
            } else {
                System.out.println("[ObserverDebug] Failed to recreate observer at " + x + "," + y + "," + z);
            }
        }
    }
}
