package com.jalvivio.client.android.app.orderahead.api;

/** A store's opening hours of one day under the name json.StoreHoursJSON imports; it is the model's StoreHour. */
public class StoreHour extends com.jalvivio.client.android.app.orderahead.api.model.StoreHour {
}
