/*
 * Represents a menu modifier that Gson fills from JSON and that Android moves between components
 * as a Parcel. Its option groups are OptionGroup objects, which carry Option objects in turn, so
 * parceling one modifier writes the whole nested tree. The Parcel constructor and writeToParcel
 * must read and write the fields in the same order, with matching call pairs. A change to one
 * without the other shifts every later field.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

/**
 * A Parcelable menu modifier with its option groups. Its parcel format covers all of its
 * fields.
 */
public class Modifiers implements Parcelable {

    @SerializedName("description")
    public String description;
    @SerializedName("imagepath")
    public String imagePath;
    @SerializedName("name")
    public String name;
    @SerializedName("optiongroups")
    public List<OptionGroup> optionGroup = null;
    @SerializedName("odId")
    public String odId;
    @SerializedName("alcohol")
    public boolean alcoholContent;
    /**
     * These two fields carry no annotation, so Gson's default naming matches them by their own
     * names. Both start null and are filled only if the JSON or a parcel supplies them.
     */
    public HashMap<String, List<String>> pizzaGroup = null;
    public List<String> images = null;

    public Modifiers() {
    }

    public Modifiers(Parcel in) {
        imagePath = in.readString();
        // Pairs with writeTypedList; each group is rebuilt through OptionGroup.CREATOR.
        optionGroup = in.createTypedArrayList(OptionGroup.CREATOR);
        odId = in.readString();
        name = in.readString();
        description = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        alcoholContent = in.readByte() != 0;
        // Pairs with writeMap; the map comes back untyped and is assigned to the typed field
        // without any check on its value types.
        pizzaGroup = in.readHashMap(List.class.getClassLoader());
        images = in.createStringArrayList();
    }

    /**
     * Android calls this to rebuild a Modifiers from a Parcel, or to size an array of them.
     */
    public static final Creator<Modifiers> CREATOR = new Creator<Modifiers>() {
        @Override
        public Modifiers createFromParcel(Parcel in) {
            return new Modifiers(in);
        }

        @Override
        public Modifiers[] newArray(int size) {
            return new Modifiers[size];
        }
    };

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<OptionGroup> getOptionGroup() {
        return optionGroup;
    }

    public void setOptionGroup(List<OptionGroup> optionGroup) {
        this.optionGroup = optionGroup;
    }

    public String getOdId() {
        return odId;
    }

    public void setOdId(String odId) {
        this.odId = odId;
    }

    public boolean isAlcoholContent() {
        return alcoholContent;
    }

    public void setAlcoholContent(boolean alcoholContent) {
        this.alcoholContent = alcoholContent;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public HashMap<String, List<String>> getPizzaGroup() {
        return pizzaGroup;
    }

    public void setPizzaGroup(HashMap<String, List<String>> pizzaGroup) {
        this.pizzaGroup = pizzaGroup;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imagePath);
        dest.writeTypedList(optionGroup);
        dest.writeString(odId);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeByte((byte) (alcoholContent ? 1 : 0));
        dest.writeMap(pizzaGroup);
        dest.writeStringList(images);
    }

}
