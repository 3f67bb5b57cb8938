/*
 * Keeps a growable array of setInflatedId items with a separate count of used slots.
 * RemoteActionCompatParcelizer appends an item, and setPopupCallback empties the list logically.
 */
package o;

import java.util.Arrays;

public class HelperWidget extends setInflatedId {
    protected setInflatedId[] setOnMenuItemClickListener = new setInflatedId[4];
    /**
     * Number of valid entries; slots at or past this index hold null or stale references.
     */
    protected int setExpandedActionViewsExclusive = 0;

    /**
     * Appends item, doubling the array when full: capacity 4 grows to 8 on the fifth add.
     */
    public void RemoteActionCompatParcelizer(setInflatedId item) {
        // The array grows only when it is exactly full, so appends take amortized constant time.
        if (this.setExpandedActionViewsExclusive + 1 > this.setOnMenuItemClickListener.length) {
            this.setOnMenuItemClickListener = Arrays.copyOf(this.setOnMenuItemClickListener,
                    this.setOnMenuItemClickListener.length * 2);
        }
        this.setOnMenuItemClickListener[this.setExpandedActionViewsExclusive] = item;
        this.setExpandedActionViewsExclusive++;
    }

    public void setPopupCallback() {
        // Resets only the count; old references stay in the array until overwritten.
        this.setExpandedActionViewsExclusive = 0;
    }
}
