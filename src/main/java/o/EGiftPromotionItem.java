/*
 * Holds a promotional item attached to a priced order. It is filled from JSON and passed between
 * components as a Parcelable. Its six string fields are written and read with writeValue and
 * readValue in one fixed order. Only the image URL, item label and quantity have accessors here.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public class EGiftPromotionItem implements Parcelable {
    /**
     * Android looks up this public static field by the name CREATOR when unparcelling.
     * createFromParcel and newArray just delegate to the Internal helpers.
     */
    public static final Parcelable.Creator<EGiftPromotionItem> CREATOR = new Parcelable.Creator<EGiftPromotionItem>() {

        // Both paths call the Parcel constructor, so reading always follows the order of
        // writeToParcel.
        public EGiftPromotionItem createFromParcelInternal(Parcel parcel) {
            return new EGiftPromotionItem(parcel);
        }

        // Only allocates a sized array of null entries.
        public EGiftPromotionItem[] newArrayInternal(int i) {
            return new EGiftPromotionItem[i];
        }

        public EGiftPromotionItem createFromParcel(Parcel parcel) {
            return createFromParcelInternal(parcel);
        }

        public EGiftPromotionItem[] newArray(int i) {
            return newArrayInternal(i);
        }
    };
    /**
     * Field names match the JSON keys given in the annotations. All values, including price and
     * quantity, are kept as text.
     */
    @JsonFieldName(write = "imageUrl")
    @JsonExpose
    private String imageUrl;
    @JsonFieldName(write = "itemCode")
    @JsonExpose
    private String itemCode;
    @JsonFieldName(write = "itemLabel")
    @JsonExpose
    private String itemLabel;
    @JsonFieldName(write = "price")
    @JsonExpose
    private String price;
    @JsonFieldName(write = "promotionLabel")
    @JsonExpose
    private String promotionLabel;
    @JsonFieldName(write = "quantity")
    @JsonExpose
    private String quantity;

    /**
     * Must read fields in exactly the order writeToParcel writes them: imageUrl, itemCode,
     * itemLabel, price, promotionLabel, quantity. Reordering either side shifts every later value
     * into the wrong field.
     */
    protected EGiftPromotionItem(Parcel parcel) {
        // readValue pairs with writeValue, which records a type tag, so null fields come back as
        // null rather than failing.
        this.imageUrl = (String) parcel.readValue(String.class.getClassLoader());
        this.itemCode = (String) parcel.readValue(String.class.getClassLoader());
        this.itemLabel = (String) parcel.readValue(String.class.getClassLoader());
        this.price = (String) parcel.readValue(String.class.getClassLoader());
        this.promotionLabel = (String) parcel.readValue(String.class.getClassLoader());
        this.quantity = (String) parcel.readValue(String.class.getClassLoader());
    }

    /**
     * Leaves every field null until set by other means.
     */
    public EGiftPromotionItem() {}

    /**
     * The getters return the raw text, so a quantity reads as text such as "2" and must be parsed
     * by a caller that needs a number.
     */
    public String IconCompatParcelizer() {
        return this.imageUrl;
    }

    public String MediaBrowserCompat$CustomActionResultReceiver() {
        return this.itemLabel;
    }

    public String read() {
        return this.quantity;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // Each value is tagged by writeValue, so null strings are allowed here.
        parcel.writeValue(this.imageUrl);
        parcel.writeValue(this.itemCode);
        parcel.writeValue(this.itemLabel);
        parcel.writeValue(this.price);
        parcel.writeValue(this.promotionLabel);
        parcel.writeValue(this.quantity);
    }
}
