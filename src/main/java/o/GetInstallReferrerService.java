/*
 * Binder interface with one call that sends an optional Bundle and receives an optional Bundle
 * back. The nested Stub class turns incoming transactions into calls on the abstract method, and
 * write() picks either the local object or a Proxy that marshals the call. Both sides use the same
 * descriptor and the same int-flag-then-Bundle layout, so a change on one side must be mirrored on
 * the other.
 */
package o;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface for asking a remote service for a Bundle; the descriptor string must match the
 * service side exactly or enforceInterface rejects the call.
 */
public interface GetInstallReferrerService extends IInterface {

    /**
     * Service-side base class. Subclasses implement IconCompatParcelizer(Bundle), and onTransact
     * feeds it decoded requests.
     */
    public static abstract class IconCompatParcelizer extends Binder
        implements GetInstallReferrerService
    {

        /**
         * Returns null for a null binder, the local object when caller and service share a
         * process, otherwise a Proxy that marshals calls over the binder.
         */
        public static GetInstallReferrerService write(IBinder ibinder)
        {
            if(ibinder == null)
                return null;
            // A non-null result comes only from a binder in this process that registered this
            // descriptor through attachInterface, as the constructor below does.
            IInterface iinterface = ibinder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            if(iinterface != null && (iinterface instanceof GetInstallReferrerService))
                return (GetInstallReferrerService)iinterface;
            else
                return new Proxy(ibinder);
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel1, int j)
            throws RemoteException
        {
            switch(i)
            {
            default:
                // Unknown codes fall back to Binder's default handling and never reach the Bundle
                // decoding.
                return super.onTransact(i, parcel, parcel1, j);

            // This code is the standard interface transaction; it answers with the descriptor so
            // callers can check which interface the binder serves.
            case 1598968902: 
                parcel1.writeString("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                return true;

            case 1:
                // Only transaction code 1 reaches the shared unmarshalling below; every other code
                // returns earlier.
                parcel.enforceInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                break;
            }
            Bundle bundle;
            // An int flag precedes the Bundle: 0 means null, nonzero means a Bundle follows. Reads
            // must match the Proxy's write order exactly.
            if(parcel.readInt() != 0)
                bundle = Bundle.CREATOR.createFromParcel(parcel);
            else
                bundle = null;
            // Calls the subclass implementation with the decoded argument. The result, possibly
            // null, is encoded with the same flag scheme.
            bundle = IconCompatParcelizer(bundle);
            // Writing "no exception" first lets the Proxy's readException pass before it reads the
            // result flag.
            parcel1.writeNoException();
            if(bundle != null)
            {
                parcel1.writeInt(1);
                // Flag 1 is PARCELABLE_WRITE_RETURN_VALUE, used because this Bundle is a return
                // value.
                bundle.writeToParcel(parcel1, 1);
            } else
            {
                parcel1.writeInt(0);
            }
            return true;
        }

        /**
         * Client-side implementation used when the binder lives in another process. It writes the
         * token, the flag and the Bundle in the same order onTransact reads them.
         */
        static class Proxy
            implements GetInstallReferrerService
        {

            @Override
            public IBinder asBinder()
            {
                return remote;
            }

            @Override
            public Bundle IconCompatParcelizer(Bundle bundle)
                throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                try
                {
                    // The token must come first; the receiving side checks it before reading any
                    // arguments.
                    parcel.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                    if(bundle != null)
                    {
                        parcel.writeInt(1);
                        bundle.writeToParcel(parcel, 0);
                    } else
                    {
                        parcel.writeInt(0);
                    }
                    // Code 1 matches the only case in onTransact that decodes a Bundle. Flags 0
                    // make this a blocking call that waits for the reply.
                    remote.transact(1, parcel, parcel1, 0);
                    // Rethrows any exception the service wrote, so the result flag is only read on
                    // success.
                    parcel1.readException();
                    if(parcel1.readInt() != 0)
                        return Bundle.CREATOR.createFromParcel(parcel1);
                    else
                        return null;
                }
                finally
                {
                    // Both parcels are recycled even when transact or readException throws.
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            /**
             * Remote binder that every call is sent through. asBinder returns it.
             */
            private IBinder remote;

            Proxy(IBinder ibinder)
            {
                remote = ibinder;
            }
        }


        /**
         * attachInterface links the descriptor to this object, which lets write() return it
         * directly for callers in the same process.
         */
        public IconCompatParcelizer()
        {
            attachInterface(this, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        }
    }


    /**
     * Implemented by the service. Through Proxy it runs remotely, and it may return null.
     */
    public abstract Bundle IconCompatParcelizer(Bundle bundle)
        throws RemoteException;
}
