/*
 * Client state whose API calls run at once against the client registered for their key. read
 * returns true only after clearing the store's getRequiredFields. When the store holds setIin
 * items, read instead calls each one, sets pending and returns false. write and
 * RemoteActionCompatParcelizer act only while pending is set and clear it first, so each runs at
 * most once per pending cycle. A DeadObjectException during a call is handed to the store as a
 * setItemId.
 */
package o;

import com.google.android.gms.common.internal.Preconditions;
import android.os.Bundle;
import android.os.DeadObjectException;

import com.google.android.gms.common.api.Status;

import java.util.Set;

public final class GoogleApiClientConnectedState
    implements setShortCardNumber
{

    /**
     * True from the moment read() finds setIin items until the next write() or
     * RemoteActionCompatParcelizer(); while it is true, read() returns false without calling the
     * items again.
     */
    private boolean pending;
    private final setStoreName storeName;

    public GoogleApiClientConnectedState(setStoreName setstorename)
    {
        pending = false;
        storeName = setstorename;
    }

    static setStoreName write(GoogleApiClientConnectedState setfullprice)
    {
        return setfullprice.storeName;
    }

    public final void IconCompatParcelizer()
    {
    }

    public final void IconCompatParcelizer(getRequiredFields getrequiredfields, getShortName<?> getshortname, boolean flag)
    {
    }

    public final void write()
    {
        if (pending)
        {
            pending = false;
            storeName.write(new setDiscount(this, this));
        }
    }

    public final void write(int i)
    {
        storeName.MediaBrowserCompat$CustomActionResultReceiver((getRequiredFields) null);
        // Clears the store's getRequiredFields, then passes i and the current pending flag to
        // MediaDescriptionCompat.
        storeName.MediaDescriptionCompat.write(i, pending);
    }

    public final void RemoteActionCompatParcelizer(Bundle bundle)
    {
    }

    final void RemoteActionCompatParcelizer()
    {
        if (pending)
        {
            pending = false;
            storeName.MediaBrowserCompat$MediaItem.MediaBrowserCompat$ItemReceiver.read();
            // pending is cleared first because read() returns false at once while it is set, and
            // only then does read check the setIin items again.
            read();
        }
    }

    public final boolean read()
    {
        if (pending)
        {
            return false;
        }
        Set<setIin> set = storeName.MediaBrowserCompat$MediaItem.MediaMetadataCompat;
        if (set != null && !set.isEmpty())
        {
            pending = true;
            for (setIin setiin : set)
            {
                setiin.MediaBrowserCompat$CustomActionResultReceiver();
            }
            return false;
        }
        storeName.MediaBrowserCompat$CustomActionResultReceiver((getRequiredFields) null);
        return true;
    }

    public final <A extends getShortName.CustomActionResultReceiver, R extends GmsResult, T extends getMaskedCardNumber.write<R, A>> T RemoteActionCompatParcelizer(T call)
    {
        MediaBrowserCompat$CustomActionResultReceiver(call);
        return call;
    }

    public final <A extends getShortName.CustomActionResultReceiver, T extends getMaskedCardNumber.write<? extends GmsResult, A>> T MediaBrowserCompat$CustomActionResultReceiver(T call)
    {
        try
        {
            // The call first goes to MediaBrowserCompat$ItemReceiver and is then matched by its
            // key in the read map. A key with no client makes checkNotNull throw
            // NullPointerException with the given message.
            storeName.MediaBrowserCompat$MediaItem.MediaBrowserCompat$ItemReceiver.IconCompatParcelizer(call);
            isItemSelected selected = storeName.MediaBrowserCompat$MediaItem;
            getShortName.RemoteActionCompatParcelizer clientKey = call.IconCompatParcelizer();
            getShortName.MediaItem client = selected.read.get(clientKey);
            Preconditions.checkNotNull(client, "Appropriate Api was not requested.");
            // A client that reports false from MediaBrowserCompat$ItemReceiver, and whose key is
            // in the store's write map, is not run; the call receives a Status with code 17
            // instead.
            if (!client.MediaBrowserCompat$ItemReceiver() && storeName.write.containsKey(call.IconCompatParcelizer()))
            {
                call.MediaBrowserCompat$CustomActionResultReceiver(new Status(17));
            } else
            {
                call.MediaBrowserCompat$CustomActionResultReceiver(client);
            }
        }
        catch (DeadObjectException deadobjectexception)
        {
            // DeadObjectException is the RemoteException raised when the remote process has died.
            // The call is still returned to the caller, and the store receives a setItemId built
            // from this state.
            storeName.write(new setItemId(this, this));
        }
        return call;
    }
}
