/*
 * Records which scroll axes are accepted for a nested scroll. It keeps separate bits for type 1
 * scrolls and for every other type, and reports their union. Each stop call clears only the slot
 * for its own type.
 */
package o;

import android.view.View;
import android.view.ViewGroup;

public class SavedStateRegistry$1 {
    
    private int touchAxes;
    
    private int nonTouchAxes;
    
    public SavedStateRegistry$1(final ViewGroup viewGroup) {
    }
    
    public void onNestedScrollAccepted(final View view, final View view2, final int n) {
        this.setAxes(view, view2, n, 0);
    }
    
    public void setAxes(final View view, final View view2, final int n, final int n2) {
        if (n2 == 1) {
            this.touchAxes = n;
        }
        else {
            this.nonTouchAxes = n;
        }
    }
    
    public int getAxes() {
        // Example: touch axes 2 and non-touch axes 1 give 3.
        return this.touchAxes | this.nonTouchAxes;
    }
    
    public void onStopNestedScroll(final View view) {
        this.stopNestedScroll(view, 0);
    }
    
    public void stopNestedScroll(final View view, final int n) {
        if (n == 1) {
            this.touchAxes = 0;
        }
        else {
            this.nonTouchAxes = 0;
        }
    }
}
