/*
 * Implements setIsFavorite by forwarding every call to the setGeofenceDistanceMeters given at
 * construction, which must not be null. The forwarded method names often differ from the names
 * called, so the mapping has to be read method by method rather than assumed from the names. Two
 * methods, RemoteActionCompatParcelizer and IconCompatParcelizer, go one step further and call the
 * method of the same name on the object returned by the delegate's
 * MediaBrowserCompat$ItemReceiver.
 */
package o;

import com.google.android.gms.common.internal.Preconditions;
import android.content.Context;

class setGeoLocation
    implements setIsFavorite
{

    /**
     * Shared with subclasses; assigned once in the constructor and never null afterwards, because
     * the constructor rejects null.
     */
    protected final setGeofenceDistanceMeters OnBackPressedDispatcher$LifecycleOnBackPressedCancellable;

    setGeoLocation(setGeofenceDistanceMeters setgeofencedistancemeters)
    {
        // Fails right away with a NullPointerException here instead of on the first forwarded
        // call.
        Preconditions.checkNotNull(setgeofencedistancemeters);
        OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = setgeofencedistancemeters;
    }

    public getEncBlock MediaSessionCompat$ResultReceiverWrapper()
    {
        return OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.MediaSessionCompat$ResultReceiverWrapper();
    }

    public PartnerIntegrationApiDataDataTransferObjectsV5Store RatingCompat()
    {
        return OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.RatingCompat();
    }

    public getFuelBrand MediaBrowserCompat$MediaItem()
    {
        // Forwards to the delegate's ImmLeaksCleaner, not to a method of the same name.
        return OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.ImmLeaksCleaner();
    }

    public void MediaBrowserCompat$CustomActionResultReceiver()
    {
        OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.write();
    }

    public getGeoLocation MediaSessionCompat$Token()
    {
        // The names cross over: this calls the delegate's
        // MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver, while
        // the method of that name here calls MediaSessionCompat$Token.
        return OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
    }

    public CardData MediaBrowserCompat$SearchResultReceiver()
    {
        return OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable();
    }

    public getTenantName MediaBrowserCompat$ItemReceiver()
    {
        return OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.MediaBrowserCompat$ItemReceiver();
    }

    public getCardNickName MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver()
    {
        return OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.MediaSessionCompat$Token();
    }

    public getTableNumber MediaDescriptionCompat()
    {
        return OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.MediaDescriptionCompat();
    }

    public Context MediaMetadataCompat()
    {
        return OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.MediaMetadataCompat();
    }

    public void RemoteActionCompatParcelizer()
    {
        // Reaches through the result of the delegate's MediaBrowserCompat$ItemReceiver, so that
        // result must not be null when this is called.
        OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.MediaBrowserCompat$ItemReceiver().RemoteActionCompatParcelizer();
    }

    public void IconCompatParcelizer()
    {
        OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.MediaBrowserCompat$ItemReceiver().IconCompatParcelizer();
    }

    public setStrSubscriptionCode read()
    {
        // Forwards to the delegate's setPadding.
        return OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.setPadding();
    }
}
