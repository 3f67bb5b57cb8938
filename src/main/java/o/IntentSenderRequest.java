/*
 * Holds an IntentSender with an optional fill-in Intent, a flags mask and flags values, so the
 * request can cross processes as a Parcelable. Callers build it through the nested builder, from
 * an IntentSender or a PendingIntent, and read the four values back through the accessors. The
 * Android runtime rebuilds instances through CREATOR, which calls the Parcel constructor, so that
 * constructor must stay in step with writeToParcel field for field.
 */
package o;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holding an IntentSender, an optional fill-in Intent and two flag ints. The nested
 * write builder assembles it.
 */
public final class IntentSenderRequest implements Parcelable {
    /**
     * Android requires a public static field named exactly CREATOR on a Parcelable; unparceling
     * fails without it.
     */
    public static final Parcelable.Creator<IntentSenderRequest> CREATOR;
    private final IntentSender intentSender;
    private final Intent fillInIntent;
    private final int flagsMask;
    private final int flagsValues;
    
    static {
        CREATOR = new Parcelable.Creator<IntentSenderRequest>() {
            @Override
            public IntentSenderRequest createFromParcel(final Parcel parcel) {
                return new IntentSenderRequest(parcel);
            }
            
            @Override
            public IntentSenderRequest[] newArray(final int size) {
                // Returns an array of nulls that the framework fills.
                return new IntentSenderRequest[size];
            }
        };
    }
    
    /**
     * Package-private, so code outside package o must use the builder; all four values are stored
     * as given, with no checks.
     */
    IntentSenderRequest(final IntentSender intentSender, final Intent fillInIntent, final int flagsMask, final int flagsValues) {
        this.intentSender = intentSender;
        this.fillInIntent = fillInIntent;
        this.flagsMask = flagsMask;
        this.flagsValues = flagsValues;
    }
    
    public IntentSender IconCompatParcelizer() {
        return this.intentSender;
    }
    
    public Intent RemoteActionCompatParcelizer() {
        return this.fillInIntent;
    }
    
    /**
     * Returns the flags mask; write() below returns the flags values.
     */
    public int MediaBrowserCompat$CustomActionResultReceiver() {
        return this.flagsMask;
    }
    
    public int write() {
        return this.flagsValues;
    }
    
    /**
     * Reads the fields in exactly the order writeToParcel writes them. Changing one order without
     * the other misreads every field after the change.
     */
    IntentSenderRequest(final Parcel parcel) {
        super();
        this.intentSender = (IntentSender)parcel.readParcelable(IntentSender.class.getClassLoader());
        // fillInIntent is null unless the builder was given one; the Parcel read and write calls
        // carry that null through.
        this.fillInIntent = (Intent)parcel.readParcelable(Intent.class.getClassLoader());
        this.flagsMask = parcel.readInt();
        this.flagsValues = parcel.readInt();
    }
    
    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the parcel.
        return 0;
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        // The write flags are passed on, so nested parcelables get the same flags as this one.
        parcel.writeParcelable(this.intentSender, flags);
        parcel.writeParcelable(this.fillInIntent, flags);
        parcel.writeInt(this.flagsMask);
        parcel.writeInt(this.flagsValues);
    }
    
    /**
     * Builder whose setters return this for chaining; the no-argument method makes the request.
     */
    public static final class write
    {
        private IntentSender intentSender;
        private Intent fillInIntent;
        private int flagsMask;
        private int flagsValues;
        
        public write(final IntentSender intentSender) {
            super();
            this.intentSender = intentSender;
        }
        
        /**
         * Throws NullPointerException for a null pendingIntent.
         */
        public write(final PendingIntent pendingIntent) {
            this(pendingIntent.getIntentSender());
        }
        
        /**
         * Passing null clears a fill-in Intent that was set before.
         */
        public write MediaBrowserCompat$CustomActionResultReceiver(final Intent fillInIntent) {
            this.fillInIntent = fillInIntent;
            return this;
        }
        
        /**
         * Takes values first and mask second, the reverse of the constructor's order.
         */
        public write MediaBrowserCompat$CustomActionResultReceiver(final int flagsValues, final int flagsMask) {
            // For example, a call with (0x1, 0x3) stores values 0x1 and mask 0x3, and the
            // request's constructor then receives mask 0x3 first and values 0x1 second.
            this.flagsValues = flagsValues;
            this.flagsMask = flagsMask;
            return this;
        }
        
        /**
         * Flags that were never set stay 0, and the fill-in Intent stays null.
         */
        public IntentSenderRequest MediaBrowserCompat$CustomActionResultReceiver() {
            // Each call makes a new request from the builder's current state, so the builder can
            // be changed and built again.
            return new IntentSenderRequest(this.intentSender, this.fillInIntent, this.flagsMask, this.flagsValues);
        }
    }
}
