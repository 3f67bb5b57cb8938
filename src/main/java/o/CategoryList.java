/*
 * Parcelable holder for a code string and a label string, both marked for serialization under
 * those field names. writeToParcel writes code then label with writeValue, and the Parcel
 * constructor reads them back in that same order. The two methods must therefore change together.
 * CREATOR rebuilds instances and arrays from a Parcel.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public class CategoryList implements Parcelable
{
    public static final Parcelable.Creator<CategoryList> CREATOR;
    @FieldName(name = "code")
    @Serialized
    private String code;
    @FieldName(name = "label")
    @Serialized
    private String label;

    static {
        CREATOR = new Parcelable.Creator<CategoryList>() {
            @Override
            public CategoryList createFromParcel(final Parcel parcel) {
                return new CategoryList(parcel);
            }

            @Override
            public CategoryList[] newArray(final int n) {
                return new CategoryList[n];
            }
        };
    }

    protected CategoryList(final Parcel parcel) {
        // readValue returns null for a value that was written as null, so null fields survive the
        // round trip.
        this.code = (String)parcel.readValue(String.class.getClassLoader());
        this.label = (String)parcel.readValue(String.class.getClassLoader());
    }

    public CategoryList() {
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeValue(this.code);
        parcel.writeValue(this.label);
    }
}
