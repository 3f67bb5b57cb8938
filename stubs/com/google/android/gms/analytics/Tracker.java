// Stand-in for com.google.android.gms.analytics.Tracker (play-services-analytics, not usable from the registry).
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps every hit sent through it in memory instead of sending it. As in the library, the screen
 * name set on the tracker ("&cd") goes with each later hit.
 */
public class Tracker {

    private final String trackingId;
    private final Map<String, String> params = new HashMap<String, String>();
    private final List<Map<String, String>> sentHits = new ArrayList<Map<String, String>>();

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public synchronized void setScreenName(String screenName) {
        params.put("&cd", screenName);
    }

    public synchronized void send(Map<String, String> hit) {
        Map<String, String> sent = new HashMap<String, String>(params);
        sent.put("&tid", trackingId);
        sent.putAll(hit);
        sentHits.add(sent);
    }
}
