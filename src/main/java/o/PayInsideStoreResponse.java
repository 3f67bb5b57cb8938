/*
 * A large safe-parcelable record made up of seven strings, three deprecated strings, an int, a
 * boolean, six ArrayLists and a funding payload. The full constructor assigns every field. The
 * no-argument constructor fills only the six lists, each from
 * getNumber.MediaBrowserCompat$CustomActionResultReceiver(), and IconCompatParcelizer wraps such
 * an instance in a PayInsideStoreResponseBuilder. writeToParcel emits every field under a fixed id
 * from 2 to 20.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class PayInsideStoreResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PayInsideStoreResponse> CREATOR = new ACHPINVerifyRequest();
    /**
     * The order of these declarations has nothing to do with parcel ids; writeToParcel alone fixes
     * the wire layout.
     */
    String text5;
    boolean flag;
    String text1;
    @Deprecated
    String legacyText3;
    ArrayList list4;
    ArrayList list3;
    String text3;
    String text2;
    String text4;
    ArrayList list5;
    ArrayList list6;
    String text6;
    @Deprecated
    String legacyText1;
    int number;
    ArrayList list1;
    String text7;
    PayAtPumpFundingPayload fundingPayload;
    @Deprecated
    String legacyText2;
    ArrayList list2;

    /**
     * Parameters follow field-id order: text1 to text7 map to ids 2 to 8, legacyText1 to 9, number
     * to 10, list1 to 11, fundingPayload to 12, and so on up to list6 at 20.
     */
    PayInsideStoreResponse(String text1, String text2,
                           String text3, String text4,
                           String text5, String text6,
                           String text7, String legacyText1,
                           int number, ArrayList list1,
                           PayAtPumpFundingPayload fundingPayload,
                           ArrayList list2, String legacyText2,
                           String legacyText3, ArrayList list3,
                           boolean flag, ArrayList list4,
                           ArrayList list5, ArrayList list6) {
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.legacyText1 = legacyText1;
        this.number = number;
        this.list1 = list1;
        this.fundingPayload = fundingPayload;
        this.list2 = list2;
        this.legacyText2 = legacyText2;
        this.legacyText3 = legacyText3;
        this.list3 = list3;
        this.flag = flag;
        this.list4 = list4;
        this.list5 = list5;
        this.list6 = list6;
    }

    /**
     * Leaves the strings, number, flag and fundingPayload at their defaults (null, 0, false) and
     * sets only the six lists, each through its own call to the helper.
     */
    PayInsideStoreResponse() {
        this.list1 = getNumber.MediaBrowserCompat$CustomActionResultReceiver();
        this.list2 = getNumber.MediaBrowserCompat$CustomActionResultReceiver();
        this.list3 = getNumber.MediaBrowserCompat$CustomActionResultReceiver();
        this.list4 = getNumber.MediaBrowserCompat$CustomActionResultReceiver();
        this.list5 = getNumber.MediaBrowserCompat$CustomActionResultReceiver();
        this.list6 = getNumber.MediaBrowserCompat$CustomActionResultReceiver();
    }

    /**
     * Each call wraps a new empty instance and passes null as the builder's second argument.
     */
    public static PayInsideStoreResponseBuilder IconCompatParcelizer() {
        return new PayInsideStoreResponseBuilder(new PayInsideStoreResponse(), null);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int _flags$ = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 2, this.text1, false);
        SafeParcelWriter.writeString(out, 3, this.text2, false);
        SafeParcelWriter.writeString(out, 4, this.text3, false);
        SafeParcelWriter.writeString(out, 5, this.text4, false);
        SafeParcelWriter.writeString(out, 6, this.text5, false);
        SafeParcelWriter.writeString(out, 7, this.text6, false);
        SafeParcelWriter.writeString(out, 8, this.text7, false);
        SafeParcelWriter.writeString(out, 9, this.legacyText1, false);
        SafeParcelWriter.writeInt(out, 10, this.number);
        // Each list is written as a typed list of Parcelable entries; because writeNull is false,
        // a null list is skipped.
        SafeParcelWriter.writeTypedList(out, 11, this.list1, false);
        SafeParcelWriter.writeParcelable(out, 12, this.fundingPayload, flags, false);
        SafeParcelWriter.writeTypedList(out, 13, this.list2, false);
        SafeParcelWriter.writeString(out, 14, this.legacyText2, false);
        SafeParcelWriter.writeString(out, 15, this.legacyText3, false);
        SafeParcelWriter.writeTypedList(out, 16, this.list3, false);
        // The int and boolean fields are written unconditionally, so they appear in the parcel
        // even when they hold default values.
        SafeParcelWriter.writeBoolean(out, 17, this.flag);
        SafeParcelWriter.writeTypedList(out, 18, this.list4, false);
        SafeParcelWriter.writeTypedList(out, 19, this.list5, false);
        SafeParcelWriter.writeTypedList(out, 20, this.list6, false);
        SafeParcelWriter.finishObjectHeader(out, _flags$);
    }
}
