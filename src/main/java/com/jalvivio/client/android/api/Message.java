package com.jalvivio.client.android.api;

import o.setSupportsFeedback;

/**
 * An inbox message of the signed-in guest, with the display flags (selected, read, expanded) the
 * inbox keeps next to it. All members come from o.setSupportsFeedback.
 */
public class Message extends setSupportsFeedback {
    private static final long serialVersionUID = 1L;
}
