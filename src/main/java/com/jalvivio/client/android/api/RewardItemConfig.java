/*
 * A Serializable description of one points reward, filled and read through setter and getter
 * pairs; Program holds a list of these. The thumbnail sits beside the data fields but is
 * transient. After deserialization, getImgThumbnailBitMap therefore returns null until
 * setImgThumbnailBitMap runs again, while every other field comes through intact.
 */
package com.jalvivio.client.android.api;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * A reward that can be bought with points: its code, label, description, price in points (kept as
 * text), item type (e.g. ON_CARD_REWARD), how many days it stays valid and its thumbnail.
 */
public class RewardItemConfig implements Serializable {
    private static final long serialVersionUID = 1L;

    private String code;
    private String label;
    private String description;
    /**
     * A String, so any arithmetic or comparison with a points balance needs a parse first; a value
     * such as "250" is kept exactly as set.
     */
    private String price;
    private String itemType;
    /**
     * A boxed Integer, so an absent expiry reads as null, which is distinct from 0 days; unboxing
     * it unchecked throws NullPointerException.
     */
    private Integer expirationDays;
    /**
     * Bitmap is not Serializable, so the thumbnail is not kept when the object is serialized.
     */
    private transient Bitmap imgThumbnailBitMap;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public Integer getExpirationDays() {
        return expirationDays;
    }

    public void setExpirationDays(Integer expirationDays) {
        this.expirationDays = expirationDays;
    }

    public Bitmap getImgThumbnailBitMap() {
        return imgThumbnailBitMap;
    }

    public void setImgThumbnailBitMap(Bitmap imgThumbnailBitMap) {
        this.imgThumbnailBitMap = imgThumbnailBitMap;
    }
}
