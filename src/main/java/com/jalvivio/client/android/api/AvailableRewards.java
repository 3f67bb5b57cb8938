/*
 * Adds no members of its own. It only gives AvailableRewardEntry this type name and its own
 * serialVersionUID.
 */
package com.jalvivio.client.android.api;

import o.AvailableRewardEntry;

/**
 * A wallet whose balance can be applied to an open check (wallet code, name, balance, selection
 * state). All members come from the wallet model o.AvailableRewardEntry.
 */
public class AvailableRewards extends AvailableRewardEntry {
    private static final long serialVersionUID = 1L;
}
