/*
 * Client state with no live connection. Calls given to RemoteActionCompatParcelizer are queued on
 * the store for later, and those given to MediaBrowserCompat$CustomActionResultReceiver are
 * refused with IllegalStateException. IconCompatParcelizer calls IconCompatParcelizer on every
 * client item in the store's map and then swaps a set on the store for an empty one. write hands
 * control to the store's MediaDescriptionCompat, and the other callbacks do nothing.
 */
package o;

import android.os.Bundle;

import java.util.Collections;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

public final class GoogleApiClientDisconnectedState implements setShortCardNumber {
    /**
     * Set once in the constructor. The annotation allows the store to be an object that is not yet
     * fully initialized when it is passed in.
     */
    @NotOnlyInitialized
    private final setStoreName store;
    
    public GoogleApiClientDisconnectedState(setStoreName store) {
        super();
        this.store = store;
    }
    
    public final void IconCompatParcelizer() {
        // Each item is released before the set is replaced with an empty one, so none is left
        // without this call.
        for (getShortName.MediaItem item : this.store.MediaBrowserCompat$CustomActionResultReceiver.values()) {
            item.IconCompatParcelizer();
        }
        this.store.MediaBrowserCompat$MediaItem.MediaBrowserCompat$CustomActionResultReceiver = Collections.emptySet();
    }
    
    public final void IconCompatParcelizer(getRequiredFields fields, getShortName<?> api, boolean flag) {
    }
    
    public final void RemoteActionCompatParcelizer(Bundle bundle) {
    }
    
    public final <A extends getShortName.CustomActionResultReceiver, R extends GmsResult, T extends getMaskedCardNumber.write<R, A>> T RemoteActionCompatParcelizer(T call) {
        // The call is only queued, not run, and is returned unchanged so the caller can keep using
        // it.
        this.store.MediaBrowserCompat$MediaItem.RemoteActionCompatParcelizer.add(call);
        return call;
    }
    
    /**
     * Always reports true.
     */
    public final boolean read() {
        return true;
    }
    
    /**
     * Hands control straight to the store; this state keeps no record of the call.
     */
    public final void write() {
        this.store.MediaDescriptionCompat();
    }
    
    public final void write(int cause) {
    }
    
    public final <A extends getShortName.CustomActionResultReceiver, T extends getMaskedCardNumber.write<? extends GmsResult, A>> T MediaBrowserCompat$CustomActionResultReceiver(T call) {
        // Always throws; this path has no connection to run the call on.
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }
}
