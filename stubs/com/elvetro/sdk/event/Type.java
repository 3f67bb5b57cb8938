// Stand-in for com.elvetro.sdk.event.Type (vendor SDK without a registry package): the event types the app observes.
package com.elvetro.sdk.event;

public enum Type {
    CANCEL_TRIP,
    UNREGISTER_TRACKING_ID
}
