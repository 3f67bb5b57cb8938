/*
 * GeofenceReceiver builds one with setRegionType and setStoreCode before sending it with a region
 * event.
 */
package com.jalvivio.client.android.api;

import o.getMembershipId;

/**
 * The region a region event is reported for: its type and store code. The members live in the
 * class this extends (its obfuscated twin).
 */
public class Region extends getMembershipId {
    private static final long serialVersionUID = 1L;
}
