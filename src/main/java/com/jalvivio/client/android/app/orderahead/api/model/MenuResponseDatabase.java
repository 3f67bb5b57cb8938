/*
 * Carries one store's menu payload as plain strings: the order service type, the store id, and one
 * string each for takeout, catering and open-dining menu items. Nothing here parses or checks the
 * menu strings. Each getter returns its field as last set, and null until then.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

public class MenuResponseDatabase {

    public String orderServiceType;
    public String storeId;
    public String takeoutMenuItems;
    public String cateringMenuItems;
    public String openDiningMenuItems;

    public String getCateringMenuItems() {
        return cateringMenuItems;
    }

    public String getOpenDiningMenuItems() {
        return openDiningMenuItems;
    }

    public String getOrderServiceType() {
        return orderServiceType;
    }

    /**
     * Reads storeId through accessors spelled with a lowercase id; setStoreid below is its pair.
     */
    public String getStoreid() {
        return storeId;
    }

    public String getTakeoutMenuItems() {
        return takeoutMenuItems;
    }

    public void setCateringMenuItems(String cateringMenuItems) {
        this.cateringMenuItems = cateringMenuItems;
    }

    public void setOpenDiningMenuItems(String openDiningMenuItems) {
        this.openDiningMenuItems = openDiningMenuItems;
    }

    public void setOrderServiceType(String orderServiceType) {
        this.orderServiceType = orderServiceType;
    }

    public void setStoreid(String storeid) {
        this.storeId = storeid;
    }

    public void setTakeoutMenuItems(String takeoutMenuItems) {
        this.takeoutMenuItems = takeoutMenuItems;
    }


}
