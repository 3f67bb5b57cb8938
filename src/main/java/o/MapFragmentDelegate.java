/*
 * Declares the operations on a remote map fragment delegate, grouped under overloaded names that
 * differ only by their parameters. MapFragmentDelegateProxy implements each one as a numbered
 * binder transaction, so the parameter types and order here must match what it writes.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import javax.annotation.Nullable;

/**
 * Remote binder interface; every call can throw RemoteException when the other process fails or
 * dies.
 */
public interface MapFragmentDelegate extends IInterface {
    /**
     * Takes two getContextImageCode objects and a Bundle, and returns a new getContextImageCode
     * built from the binder in the reply.
     */
    getContextImageCode IconCompatParcelizer(getContextImageCode first, getContextImageCode second, Bundle bundle) throws RemoteException;

    void IconCompatParcelizer() throws RemoteException;

    /**
     * The Bundle also serves as output: the proxy may overwrite it with state read back from the
     * reply.
     */
    void IconCompatParcelizer(Bundle bundle) throws RemoteException;

    void MediaBrowserCompat$CustomActionResultReceiver() throws RemoteException;

    /**
     * googleMapOptions may be null; the other arguments carry no such annotation.
     */
    void MediaBrowserCompat$CustomActionResultReceiver(getContextImageCode contextImageCode, @Nullable com.google.android.gms.maps.GoogleMapOptions googleMapOptions, Bundle bundle) throws RemoteException;

    void MediaBrowserCompat$MediaItem() throws RemoteException;

    void MediaBrowserCompat$SearchResultReceiver() throws RemoteException;

    void RemoteActionCompatParcelizer() throws RemoteException;

    void read() throws RemoteException;

    void write() throws RemoteException;

    void write(Bundle bundle) throws RemoteException;

    void write(setSucceeded succeeded) throws RemoteException;
}
