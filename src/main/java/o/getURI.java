/*
 * Holds one item's data: name, description, image path and image list, option groups, item slots,
 * a map of string lists and several boolean flags. Each getter and setter stores or returns the
 * given reference directly, so a returned list is shared with this object. Instances travel as an
 * Android Parcel: writeToParcel flattens six fields, and CREATOR rebuilds an instance through the
 * protected Parcel constructor, which reads them back in the same order.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class getURI implements Parcelable, Serializable {
    /**
     * Android uses this to turn a Parcel back into an instance, or to size arrays of instances
     * when reading them.
     */
    public static final Creator<getURI> CREATOR = new Creator<getURI>() {
        @Override
        public getURI createFromParcel(Parcel parcel) {
            return read(parcel);
        }

        @Override
        public getURI[] newArray(int i) {
            // Returns a new array of length i with every slot null; Parcel fills the slots
            // afterwards.
            return IconCompatParcelizer(i);
        }

        public getURI read(Parcel parcel) {
            return new getURI(parcel);
        }

        public getURI[] IconCompatParcelizer(int i) {
            return new getURI[i];
        }
    };
    @JsonFieldName(write = "optiongroups")
    private List<getCommentURL> optionGroup;
    @JsonFieldName(write = "imagepath")
    private String imagePath;
    @JsonFieldName(write = "use_step_description")
    private boolean use_step_description;
    private List<String> images = null;
    @JsonFieldName(write = "skip_popup")
    private boolean skip_popup;
    @JsonFieldName(write = "alcohol")
    private boolean isAlcoholContent;
    private HashMap<String, List<String>> pizzaGroup = null;
    @JsonFieldName(write = "description")
    private String description;
    @JsonFieldName(write = "name")
    private String name;
    @JsonFieldName(write = "item_slots")
    private List<ComboItemSlot> itemSlots;
    @JsonFieldName(write = "odId")
    private String odId;
    @JsonFieldName(write = "skip_steps")
    private boolean skipSteps;

    /**
     * Returns 0 because writeToParcel writes no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public String getImagePath() {
        return this.imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public List<getCommentURL> getOptionGroup() {
        return this.optionGroup;
    }

    public void setOptionGroup(List<getCommentURL> optionGroup) {
        this.optionGroup = optionGroup;
    }

    public List<ComboItemSlot> getItemSlots() {
        return this.itemSlots;
    }

    public boolean getSkip_popup() {
        return this.skip_popup;
    }

    public void setSkip_popup(boolean skip_popup) {
        this.skip_popup = skip_popup;
    }

    public boolean getSkipSteps() {
        return this.skipSteps;
    }

    public void setSkipSteps(boolean skipSteps) {
        this.skipSteps = skipSteps;
    }

    public boolean getUse_step_description() {
        return this.use_step_description;
    }

    public void setUse_step_description(boolean use_step_description) {
        this.use_step_description = use_step_description;
    }

    public void setItemSlots(List<ComboItemSlot> itemSlots) {
        this.itemSlots = itemSlots;
    }

    public HashMap<String, List<String>> getPizzaGroup() {
        return this.pizzaGroup;
    }

    public void setPizzaGroup(HashMap<String, List<String>> pizzaGroup) {
        this.pizzaGroup = pizzaGroup;
    }

    public getURI() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Swapping two readString calls
     * would not fail but would put, for example, the name into odId.
     */
    protected getURI(Parcel parcel) {
        this.imagePath = parcel.readString();
        // Uses getCommentURL.CREATOR to rebuild each element. A list written as null comes back as
        // null rather than empty.
        this.optionGroup = parcel.createTypedArrayList(getCommentURL.CREATOR);
        this.odId = parcel.readString();
        this.name = parcel.readString();
        this.description = parcel.readString();
        this.images = parcel.createStringArrayList();
    }

    public String getOdId() {
        return this.odId;
    }

    public boolean isAlcoholContent() {
        return this.isAlcoholContent;
    }

    public void setAlcoholContent(boolean isAlcoholContent) {
        this.isAlcoholContent = isAlcoholContent;
    }

    public void setOdId(String odId) {
        this.odId = odId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<String> getImages() {
        return this.images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    /**
     * Writes only imagePath, optionGroup, odId, name, description and images. After a round trip
     * through a Parcel, the boolean flags read false and itemSlots and pizzaGroup read null.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.imagePath);
        parcel.writeTypedList(this.optionGroup);
        parcel.writeString(this.odId);
        parcel.writeString(this.name);
        parcel.writeString(this.description);
        // A null images list is written as a null marker, and createStringArrayList returns null
        // for it.
        parcel.writeStringList(this.images);
    }
}
