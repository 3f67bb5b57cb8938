/*
 * Logs the type of each delivered event at debug level under the drawer screen's tag, and nothing
 * else reacts to it.
 */
package com.jalvivio.client.android.app.listener;

import android.util.Log;

import com.elvetro.sdk.event.Event;
import com.elvetro.sdk.event.Subscriber;
import com.jalvivio.client.android.app.activity.DrawerActivity;

/**
 * Receives the result of the curbside trip cancelled at logout. The logout does not wait for it,
 * so the result is only logged.
 */
public class CancelTripSubscriber implements Subscriber {
    public final DrawerActivity drawerActivity;

    public CancelTripSubscriber(DrawerActivity drawerActivity) {
        this.drawerActivity = drawerActivity;
    }

    @Override
    public void onEvent(Event event) {
        // Only the event's type goes into the log line; none of its other contents are read.
        Log.d(DrawerActivity.TAG, "Trip cancelled at logout: " + event.getType());
    }
}
