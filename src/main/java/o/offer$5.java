/*
 * A group click listener for an offer instance that always returns true, which marks each group
 * click as handled, so the list's default expand or collapse on a tap does not happen.
 */
package o;

import android.view.View;
import android.widget.ExpandableListView;

class offer$5 implements android.widget.ExpandableListView.OnGroupClickListener {
    final offer owner;

    offer$5(offer owner) {
        this.owner = owner;
    }

    @Override
    public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long j) {
        return true;
    }
}
