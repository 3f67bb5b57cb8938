/*
 * Callback contract for a screen hosting a list of RewardItem values. One method returns that
 * list; the other takes no argument and returns nothing.
 */
package o;

import com.jalvivio.client.android.app.orderahead.api.model.RewardItem;

import java.util.List;

/**
 * What o.SelectionAdapter asks of the screen that hosts it: the full list of reward items, and a call before the list
 * is redrawn. Not in the first commit; written with the members the adapter calls.
 */
public interface RewardSelectionHost {
    List<RewardItem> MediaBrowserCompat$SearchResultReceiver();

    void MediaDescriptionCompat();
}
