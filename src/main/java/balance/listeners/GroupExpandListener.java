/*
 * When a group in balance.balanceList expands, every other group is collapsed, so at most one
 * stays open.
 */
package balance.listeners;

import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.activity.Balance;

/**
 * Balance list of the balance screen: opening one balance's expirations closes the others, so one
 * group is open at a time.
 */
public class GroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    public final Balance balance;

    public GroupExpandListener(Balance balance) {
        this.balance = balance;
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        // The count comes from balanceAdapter, so the loop covers exactly the groups the adapter
        // holds now. Collapsing a group that is already collapsed has no effect.
        int groupCount = balance.balanceAdapter.getGroupCount();
        for (int i = 0; i < groupCount; i++) {
            if (i != groupPosition) {
                balance.balanceList.collapseGroup(i);
            }
        }
    }
}
