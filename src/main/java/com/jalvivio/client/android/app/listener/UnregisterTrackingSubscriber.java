/*
 * Logs the type of whatever event it receives at debug level under the drawer activity's tag; no
 * state changes and no retry follow.
 */
package com.jalvivio.client.android.app.listener;

import android.util.Log;

import com.elvetro.sdk.event.Event;
import com.elvetro.sdk.event.Subscriber;
import com.jalvivio.client.android.app.activity.DrawerActivity;

/**
 * Receives the result of dropping the curbside tracking id at logout. The logout does not wait for
 * it, so the result is only logged.
 */
public class UnregisterTrackingSubscriber implements Subscriber {
    public final DrawerActivity drawerActivity;

    public UnregisterTrackingSubscriber(DrawerActivity drawerActivity) {
        this.drawerActivity = drawerActivity;
    }

    @Override
    public void onEvent(Event event) {
        // Only getType is read, so any payload of the event stays out of the log.
        Log.d(DrawerActivity.TAG, "Tracking id unregistered at logout: " + event.getType());
    }
}
