/*
 * Adds no members of its own. It only gives CheckInResponse this type name and its own
 * serialVersionUID.
 */
package com.jalvivio.client.android.api;

import o.CheckInResponse;

/**
 * Answer to a check-in: the short card number to show at the store, when it expires, and the
 * store it was issued for. All members come from o.CheckInResponse.
 */
public class CheckinReply extends CheckInResponse {
    private static final long serialVersionUID = 1L;
}
