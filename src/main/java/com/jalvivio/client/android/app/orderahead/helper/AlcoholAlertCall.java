/*
 * Implemented by a screen to learn that the alcohol notice was closed.
 */
package com.jalvivio.client.android.app.orderahead.helper;

/** A screen that shows a note once the alcohol notice (Utils.showAlcoholContentdialog) is closed. */
public interface AlcoholAlertCall {

    void ShowAlcoholAlert();
}
