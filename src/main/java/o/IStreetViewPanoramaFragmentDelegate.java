/*
 * Binder contract for a panorama delegate on the other side of the interface. Objects such as the
 * activity, inflater, container and the returned object cross the boundary wrapped as
 * getContextImageCode, and saved state travels as Bundle. The remaining methods take no arguments,
 * so they only signal a call.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.StreetViewPanoramaOptions;

import javax.annotation.Nullable;

/**
 * Binder interface for a remote Street View panorama delegate; every call can fail with
 * RemoteException when the remote side is unreachable.
 */
public interface IStreetViewPanoramaFragmentDelegate extends IInterface
{
    /**
     * The result comes back wrapped in getContextImageCode, like the inputs. This read overload is
     * told apart from the three-argument one below only by its parameter types.
     */
    getContextImageCode read(final getContextImageCode inflater, final getContextImageCode container, final Bundle bundle) throws RemoteException;
    
    void read() throws RemoteException;
    
    /**
     * Registers a callback with the remote side.
     */
    void RemoteActionCompatParcelizer(final setUpdated_at callback) throws RemoteException;
    
    void write(final Bundle bundle) throws RemoteException;
    
    void MediaBrowserCompat$CustomActionResultReceiver() throws RemoteException;
    
    /**
     * The options and saved-state bundle may each be null.
     */
    void read(final getContextImageCode activity, @Nullable final StreetViewPanoramaOptions options, @Nullable final Bundle bundle) throws RemoteException;
    
    void RemoteActionCompatParcelizer() throws RemoteException;
    
    void IconCompatParcelizer(final Bundle bundle) throws RemoteException;
    
    void MediaBrowserCompat$MediaItem() throws RemoteException;
    
    void MediaBrowserCompat$SearchResultReceiver() throws RemoteException;
    
    void IconCompatParcelizer() throws RemoteException;
    
    void write() throws RemoteException;
}
