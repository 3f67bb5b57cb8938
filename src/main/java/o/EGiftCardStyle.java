/*
 * Holds one design option of a gift card. Gson fills it through the no-argument constructor, and
 * it moves between screens as a Parcelable. Only itemConfigCode and selected can change after
 * creation. The request builders in EGiftViewModel send the first style's code and itemConfigCode
 * with each sale item.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A style of an e-gift card (the other version's model): its code, label, description and picture.
 * Read by Gson from the card catalogue and kept in the selected items, which are parcelled.
 */
public class EGiftCardStyle implements Parcelable {
    private String code;
    private String label;
    private String description;
    private String imageUrl;
    private String itemConfigCode;
    private boolean selected;

    /**
     * Android rebuilds instances through this public static field named CREATOR, which calls the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<EGiftCardStyle> CREATOR = new Parcelable.Creator<EGiftCardStyle>() {
        public EGiftCardStyle createFromParcel(Parcel in) {
            return new EGiftCardStyle(in);
        }

        public EGiftCardStyle[] newArray(int size) {
            return new EGiftCardStyle[size];
        }
    };

    public EGiftCardStyle() {
    }

    /**
     * Reads the six values in the order writeToParcel writes them. readString gives back null for
     * a string written as null, so absent fields survive the round trip.
     */
    protected EGiftCardStyle(Parcel in) {
        code = in.readString();
        label = in.readString();
        description = in.readString();
        imageUrl = in.readString();
        itemConfigCode = in.readString();
        selected = in.readByte() != 0;
    }

    public String getCode() {
        return code;
    }

    public String getItemConfigCode() {
        return itemConfigCode;
    }

    public void setItemConfigCode(String itemConfigCode) {
        this.itemConfigCode = itemConfigCode;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getLabel() {
        return label;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(label);
        dest.writeString(description);
        dest.writeString(imageUrl);
        dest.writeString(itemConfigCode);
        // Stores the boolean as one byte, 1 or 0, which the constructor turns back into a boolean
        // with != 0.
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
