/*
 * Immutable pair of a long id and an int slot, visible to subclasses in package o.
 */
package o;

/**
 * A failed integrity check (base of getMinimumQuantity): its id and report slot.
 */
public class getItemSlot {
    final long id;
    final int slot;

    public getItemSlot(long id, int slot) {
        this.id = id;
        this.slot = slot;
    }
}
