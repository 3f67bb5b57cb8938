/*
 * Proxy that sends bundles to a remote callback over a binder. Each method gets a Parcel from the
 * inherited read() and writes its bundles through setComboParent. It then hands the transaction
 * code and the parcel to the inherited RemoteActionCompatParcelizer. The descriptor passed to
 * setBaseCost in the constructor names the remote interface.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class AssetPackExtractionServiceCallbackProxy extends setBaseCost implements IInterface {
    /**
     * Package-private, so only code in package o can create the proxy from a binder.
     */
    AssetPackExtractionServiceCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.play.core.assetpacks.protocol.IAssetPackExtractionServiceCallback");
    }

    /**
     * Both bundles are written in order under transaction code 2, which the receiver must read in
     * the same order.
     */
    public final void MediaBrowserCompat$CustomActionResultReceiver(Bundle assetPackStates, Bundle bundle) {
        Parcel obtain = read();
        setComboParent.MediaBrowserCompat$CustomActionResultReceiver(obtain, assetPackStates);
        setComboParent.MediaBrowserCompat$CustomActionResultReceiver(obtain, bundle);
        RemoteActionCompatParcelizer(2, obtain);
    }

    /**
     * Code 3 sends one bundle.
     */
    public final void read(Bundle bundle) {
        Parcel obtain = read();
        setComboParent.MediaBrowserCompat$CustomActionResultReceiver(obtain, bundle);
        RemoteActionCompatParcelizer(3, obtain);
    }

    /**
     * Code 4 sends one bundle. Codes 2 to 4 must match the remote interface.
     */
    public final void write(Bundle bundle) {
        Parcel obtain = read();
        setComboParent.MediaBrowserCompat$CustomActionResultReceiver(obtain, bundle);
        RemoteActionCompatParcelizer(4, obtain);
    }
}
