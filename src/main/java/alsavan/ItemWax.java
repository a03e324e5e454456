/*
 * Item with no behavior of its own beyond passing "bis:wax" to func_111206_d.
 */
package alsavan;

import net.minecraft.item.Item;

public class ItemWax extends Item {

    public ItemWax() {
        super();
        this.func_111206_d("bis:wax");
    }
}
