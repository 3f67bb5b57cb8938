/*
 * Single no-argument callback, so the implementer is not told which card was removed.
 */
package com.jalvivio.client.android.app.common;

/**
 * Told by the saved-card list after a card was deleted.
 */
public interface AfterDeleteCall {
    void deleteCall();
}
