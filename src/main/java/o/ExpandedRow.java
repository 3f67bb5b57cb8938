/*
 * Pairs a copied list of setMaxSelects items with a count and an ordered flag, used as a value.
 * Identity in equals and hashCode comes only from the items and the flag. Two rows that differ
 * only in count therefore compare equal and share a hash, while write checks a bare list against
 * the items.
 */
package o;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a copied list of items together with a count and an ordering flag.
 */
final class ExpandedRow {
    
    private final List<setMaxSelects> items;
    private final int count;
    private final boolean ordered;
    
    ExpandedRow(List<setMaxSelects> firstSelection, int quantity, boolean isOrdered) {
        // A copy, so later changes to the caller's list do not affect this object. A null list
        // throws NullPointerException.
        items = new ArrayList<>(firstSelection);
        count = quantity;
        this.ordered = isOrdered;
    }
    
    /**
     * Returns the internal copy itself, so a caller that modifies it changes this row and its hash
     * code.
     */
    List<setMaxSelects> MediaBrowserCompat$CustomActionResultReceiver() {
        return items;
    }
    
    int RemoteActionCompatParcelizer() {
        return count;
    }
    
    /**
     * Compares only the items and ignores the ordered flag.
     */
    boolean write(List<setMaxSelects> secondSelection) {
        return items.equals(secondSelection);
    }
    
    @Override
    public String toString() {
        return "{ " + items + " }";
    }
    
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ExpandedRow)) {
            return false;
        }
        ExpandedRow other = (ExpandedRow) o;
        // Equality ignores count, so objects differing only in count are equal. hashCode likewise
        // leaves count out.
        return items.equals(other.MediaBrowserCompat$CustomActionResultReceiver()) && this.ordered == other.ordered;
    }
    
    @Override
    public int hashCode() {
        // XOR of the two hashes; Boolean hashes true to 1231 and false to 1237, so flipping
        // ordered always changes the result.
        return items.hashCode() ^ Boolean.valueOf(ordered).hashCode();
    }
}
