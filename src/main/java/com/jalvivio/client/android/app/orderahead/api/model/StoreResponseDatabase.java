/*
 * Pairs a store id and a catering flag with a raw JSONArray answer for that store. The full
 * constructor sets all three at once; there are no setters, but the public fields can still be
 * written.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

import org.json.JSONArray;

/**
 * A store's looked-up restaurant answers, kept in memory by store code so the menu screens need
 * not ask again.
 */
public class StoreResponseDatabase {

    public String storeId;
    public boolean cateringEnabled;
    public JSONArray storeResponse;

    /**
     * Leaves storeId and storeResponse null and cateringEnabled false.
     */
    public StoreResponseDatabase() {
    }

    public StoreResponseDatabase(String storeId, boolean cateringEnabled, JSONArray storeResponse) {
        this.storeId = storeId;
        this.cateringEnabled = cateringEnabled;
        this.storeResponse = storeResponse;
    }

    public String getStoreId() {
        return storeId;
    }

    public boolean isCateringEnabled() {
        return cateringEnabled;
    }

    public JSONArray getStoreResponse() {
        return storeResponse;
    }
}
