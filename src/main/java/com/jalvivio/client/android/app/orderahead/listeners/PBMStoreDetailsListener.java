/*
 * A store screen implements this so other code can have it load store details; the two overloads
 * differ in which codes the caller already has.
 */
package com.jalvivio.client.android.app.orderahead.listeners;

/** A store screen that loads a store's details for pay-by-mobile: by store and group codes, or by group code. */
public interface PBMStoreDetailsListener {

    void callGetStoreDetails(String storeCode, String externalCode, String groupId, boolean isRestaurant);

    void callGetStoreDetails(String groupCode);
}
