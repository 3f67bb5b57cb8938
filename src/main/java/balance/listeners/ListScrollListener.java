/*
 * On every scroll callback, balance.swipeRefreshLayout is enabled only while the first item sits
 * flush with the list's top padding. onScrollStateChanged is left empty because only the position
 * matters.
 */
package balance.listeners;

import android.view.View;
import android.widget.AbsListView;

import com.jalvivio.client.android.app.activity.Balance;

/**
 * Balance list of the balance screen: pull-to-refresh is allowed only while the list is scrolled
 * to its top, so pulling down inside the list scrolls it instead of refreshing.
 */
public class ListScrollListener implements AbsListView.OnScrollListener {
    public final Balance balance;

    public ListScrollListener(Balance balance) {
        this.balance = balance;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (balance.swipeRefreshLayout == null) {
            return;
        }
        View first = view.getChildCount() > 0 ? view.getChildAt(0) : null;
        // Example: with the first item scrolled 20 px up, its top is -20 against a padding of 0,
        // so refresh stays off. An empty list with no child counts as being at the top.
        boolean atTop = firstVisibleItem == 0 && (first == null || first.getTop() >= view.getPaddingTop());
        balance.swipeRefreshLayout.setEnabled(atTop);
    }
}
