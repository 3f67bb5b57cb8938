/*
 * Stops group header taps in the catering extras list from changing which groups are open.
 */
package app.shared.ui.views.catering.extras.listeners;

import android.app.Activity;
import android.view.View;
import android.widget.ExpandableListView;

/** Taps on a catering extras group header are taken, so the groups the screen opened stay open. */
public class ExpandableGroupClickListener2 implements ExpandableListView.OnGroupClickListener {

    public final Activity activity;

    public ExpandableGroupClickListener2(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Returning true marks the click as handled, so ExpandableListView neither expands nor
        // collapses the group.
        return true;
    }
}
