/*
 * A getFillAlpha subclass bound to a single ListView. read answers whether the list can still
 * scroll in the direction set by its argument's sign. The two-argument
 * RemoteActionCompatParcelizer passes one value to getTrimPathOffset together with the list. The
 * list is held both by the parent, through super, and in target.
 */
package o;

import android.widget.ListView;

public class ListViewAutoScrollHelper extends getFillAlpha {
    private final ListView target;

    public ListViewAutoScrollHelper(ListView listView) {
        super(listView);
        this.target = listView;
    }

    /**
     * Always reports false, whatever the argument.
     */
    @Override
    public boolean RemoteActionCompatParcelizer(int i) {
        return false;
    }

    /**
     * The sign of i sets the direction: positive checks the far end, negative checks the start,
     * and zero is always false. An empty list is never scrollable.
     */
    @Override
    public boolean read(int i) {
        ListView listView = this.target;
        int count = listView.getCount();
        if (count == 0) {
            return false;
        }
        // Child indices count from the first visible position, so getChildAt(childCount - 1) is
        // the last attached row and getChildAt(0) the first.
        int childCount = listView.getChildCount();
        int firstVisiblePosition = listView.getFirstVisiblePosition();
        // Example: with count 20, first visible 15 and 5 children, 15 + 5 = 20 reaches the end, so
        // the answer depends only on whether the last child's bottom fits.
        if (i > 0) {
            // It counts as at the end only when the last item is attached and its bottom fits
            // within the list's height.
            if (firstVisiblePosition + childCount >= count && listView.getChildAt(childCount - 1).getBottom() <= listView.getHeight()) {
                return false;
            }
        } else if (i >= 0) {
            return false;
        } else {
            // It counts as at the start only when the first position is visible and its top is not
            // above the list.
            if (firstVisiblePosition <= 0 && listView.getChildAt(0).getTop() >= 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void RemoteActionCompatParcelizer(int i, int i2) {
        // Only i2 is applied to the list; i is ignored.
        getTrimPathOffset.RemoteActionCompatParcelizer(this.target, i2);
    }
}
