/*
 * Callbacks the address list rows make; editCall gets the address id alongside the address itself.
 */
package com.jalvivio.client.android.app.orderahead.helper;

import com.jalvivio.client.android.app.orderahead.api.model.ODAddress;

/** The screen listing Open Dining addresses: the address list's rows call back on a choice, an edit, a delete or another order type. */
public interface ODAddressCall {

    void changeAddress(ODAddress address);

    void editCall(String id, ODAddress address);

    /**
     * Only the id is sent for a delete.
     */
    void deleteCall(String addressId);

    void changeOrderType(String orderType);
}
