/*
 * Item slot whose id is built from two ints plus a slot number, keeping both ints and a list of
 * names.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public class getMinimumQuantity extends getItemSlot
{
    private final int firstValue;
    private final int secondValue;
    private final List<String> names;

    public getMinimumQuantity(final int firstValue, final int secondValue, final int slot) {
        // the XOR of both values goes into the high 32 bits of the id
        super((long)(secondValue ^ firstValue) << 32, slot);
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.names = new ArrayList<String>(0);
    }

    public getMinimumQuantity(final int firstValue, final int secondValue, final int slot, final List<String> names) {
        // The low 32 bits stay zero, and swapping the two values gives the same id. For example, 3
        // and 5 XOR to 6, and 6 << 32 is 25769803776.
        super((long)(secondValue ^ firstValue) << 32, slot);
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.names = names;
    }
}
