/*
 * Adds nothing: the constructor only passes the context to the helper class, so both names read
 * and write the same stored values.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.content.Context;

/** The order-ahead preferences under the name some screens of this package use; it is helper.PreferencesManager. */
public class PreferencesManager extends com.jalvivio.client.android.app.orderahead.helper.PreferencesManager {

    public PreferencesManager(Context context) {
        super(context);
    }
}
