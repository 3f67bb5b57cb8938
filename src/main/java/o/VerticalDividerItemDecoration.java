/*
 * Supplies a RecyclerView divider fixed to vertical orientation, so callers pass only a Context.
 */
package o;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * The divider between the rows of the transaction history (o.isOfflineOnly), a copy of the RecyclerView library's
 * divider that is given only a context: the library's vertical divider.
 */
public class VerticalDividerItemDecoration extends DividerItemDecoration {

    public VerticalDividerItemDecoration(Context context) {
        // VERTICAL draws the divider below each item of a vertically laid-out list.
        super(context, VERTICAL);
    }
}
