package com.jalvivio.client.android.api;

import o.isDisableFeedback;

/**
 * A wallet whose balance can be applied to an open check (wallet code, name, balance, selection
 * state). All members come from the wallet model o.isDisableFeedback.
 */
public class AvailableRewards extends isDisableFeedback {
    private static final long serialVersionUID = 1L;
}
