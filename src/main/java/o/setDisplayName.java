/*
 * A safe-parcelable record of strings, a count, a flag, six lists and two nested payloads.
 * writeToParcel writes the fields under ids 2 through 23 inside one object header. The full
 * constructor takes its arguments in that same id order. The no-arg constructor fills only the
 * lists. Any reader of this parcel has to use the same id numbers.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class setDisplayName extends AbstractSafeParcelable {
    /**
     * Parcels are turned back into instances of this type through this FuelProductsItem creator.
     */
    public static final Parcelable.Creator<setDisplayName> CREATOR = new FuelProductsItem();
    ArrayList bonusItems;
    String code;
    int count;
    String description;
    boolean enabled;
    String id;
    ArrayList items;
    ArrayList otherItems;
    String title;
    /**
     * Although it is deprecated, token is still set by the full constructor and written under id
     * 16.
     */
    @Deprecated
    String token;
    ArrayList tags;
    String url;
    String name;
    String phone;
    PayAtPumpRequest request;
    String address;
    String email;
    ArrayList extras;
    ArrayList extraItems;
    PayAtPumpFundingPayload funding;

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The returned position lets finishObjectHeader patch in the total length, so every field
        // write must stay between these two calls.
        int parcelableId = SafeParcelWriter.beginObjectHeader(parcel);
        // Passing false means a null string is skipped entirely rather than written as null, so a
        // reader sees that id as absent.
        SafeParcelWriter.writeString(parcel, 2, id, false);
        SafeParcelWriter.writeString(parcel, 3, title, false);
        SafeParcelWriter.writeString(parcel, 4, description, false);
        SafeParcelWriter.writeString(parcel, 5, url, false);
        SafeParcelWriter.writeString(parcel, 6, name, false);
        SafeParcelWriter.writeString(parcel, 7, email, false);
        SafeParcelWriter.writeString(parcel, 8, phone, false);
        SafeParcelWriter.writeString(parcel, 9, address, false);
        SafeParcelWriter.writeString(parcel, 10, note, false);
        SafeParcelWriter.writeString(parcel, 11, code, false);
        // Ints and booleans have no null case, so count and enabled are written every time, even
        // as 0 or false.
        SafeParcelWriter.writeInt(parcel, 12, count);
        // A null list is also skipped. The no-arg constructor fills all six lists, so they are
        // written unless they are replaced with null later.
        SafeParcelWriter.writeTypedList(parcel, 13, items, false);
        // The write flags i are passed through to the nested funding payload, and later to
        // request.
        SafeParcelWriter.writeParcelable(parcel, 14, funding, i, false);
        SafeParcelWriter.writeTypedList(parcel, 15, tags, false);
        SafeParcelWriter.writeString(parcel, 16, token, false);
        SafeParcelWriter.writeString(parcel, 17, signature, false);
        SafeParcelWriter.writeTypedList(parcel, 18, extras, false);
        SafeParcelWriter.writeBoolean(parcel, 19, enabled);
        SafeParcelWriter.writeTypedList(parcel, 20, extraItems, false);
        SafeParcelWriter.writeTypedList(parcel, 21, bonusItems, false);
        SafeParcelWriter.writeTypedList(parcel, 22, otherItems, false);
        SafeParcelWriter.writeParcelable(parcel, 23, request, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, parcelableId);
    }

    @Deprecated
    String signature;
    @Deprecated
    String note;

    /**
     * Strings, funding and request stay null here, so writeToParcel omits them. Count and enabled
     * are still written as 0 and false.
     */
    setDisplayName() {
        items = getNumber.MediaBrowserCompat$CustomActionResultReceiver();
        tags = getNumber.MediaBrowserCompat$CustomActionResultReceiver();
        extras = getNumber.MediaBrowserCompat$CustomActionResultReceiver();
        extraItems = getNumber.MediaBrowserCompat$CustomActionResultReceiver();
        bonusItems = getNumber.MediaBrowserCompat$CustomActionResultReceiver();
        otherItems = getNumber.MediaBrowserCompat$CustomActionResultReceiver();
    }

    /**
     * Parameters follow parcel id order: s is id 2, i is count at id 12, and payatpumprequest is
     * id 23. Lists are stored by reference, not copied.
     */
    setDisplayName(String s, String s1, String s2, String s3, String s4, String s5, String s6, String s7, 
            String s8, String s9, int i, ArrayList arraylist, PayAtPumpFundingPayload payatpumpfundingpayload, ArrayList arraylist1, String s10, String s11, 
            ArrayList arraylist2, boolean flag, ArrayList arraylist3, ArrayList arraylist4, ArrayList arraylist5, PayAtPumpRequest payatpumprequest) {
        id = s;
        title = s1;
        description = s2;
        url = s3;
        name = s4;
        email = s5;
        phone = s6;
        address = s7;
        note = s8;
        code = s9;
        count = i;
        items = arraylist;
        funding = payatpumpfundingpayload;
        tags = arraylist1;
        token = s10;
        signature = s11;
        extras = arraylist2;
        enabled = flag;
        extraItems = arraylist3;
        bonusItems = arraylist4;
        otherItems = arraylist5;
        request = payatpumprequest;
    }
}
