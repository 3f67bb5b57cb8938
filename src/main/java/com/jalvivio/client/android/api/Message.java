/*
 * Gives inbox messages a type in this package; all fields and accessors are inherited from
 * InboxMessage.
 */
package com.jalvivio.client.android.api;

import o.InboxMessage;

/**
 * An inbox message of the signed-in guest, with the display flags (selected, read, expanded) the
 * inbox keeps next to it. All members come from o.InboxMessage.
 */
public class Message extends InboxMessage {
    private static final long serialVersionUID = 1L;
}
