/*
 * Binder stub that unpacks incoming callback transactions and forwards them to its own handler
 * methods. Codes 1 and 3 go to RemoteActionCompatParcelizer with an int, a binder and a Bundle or
 * ConnectionInfo. Code 2 goes to write with an int and a Bundle.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;

public abstract class GmsCallbacksStub extends BaseBinderStub implements setPattern {
   
	 public GmsCallbacksStub() {
		 // Interface descriptor passed to the base class; it must match the name the remote side
		 // uses for these callbacks.
		 super("com.google.android.gms.common.internal.IGmsCallbacks");
	 }

	
	 @Override
	 public final boolean read(int code, Parcel data, Parcel reply, int flags) {
	     // Each case reads fields in the order the caller wrote them, so reordering reads
	     // misparses the parcel. Unknown codes return false, meaning not handled.
	     switch (code) {
	         case 2: {
	        	 	write(data.readInt(), setCardTypes.IconCompatParcelizer(data, Bundle.CREATOR));
	             // writeNoException runs only after the handler returns, so a handler that throws
	             // leaves the reply without that marker.
	             reply.writeNoException();
	             return true;
	         }

	         case 3: {
	             RemoteActionCompatParcelizer(data.readInt(), data.readStrongBinder(), setCardTypes.IconCompatParcelizer(data, ConnectionInfo.CREATOR));
	             reply.writeNoException();
	             return true;
	         }
	         case 1: {
	        	 RemoteActionCompatParcelizer(data.readInt(), data.readStrongBinder(), setCardTypes.IconCompatParcelizer(data, Bundle.CREATOR));
	        	 reply.writeNoException();
	        	 return true;
	         }
	         default:
	             return false;
	     }
	 }
}
