/*
 * Groups the input view, the alert view and the value of one form question, so that several
 * questions can be handled as a list through the getters.
 */
package com.jalvivio.client.android.app.activity;

import android.widget.TextView;

/**
 * One custom question field of the Facebook sign-up form: its input, its alert line and the value
 * it stands for.
 */
public class HelperClass {
    public TextView customtext;
    public TextView alerttext;
    public String customValue;

    public HelperClass(TextView customtext, TextView alerttext, String customValue) {
        this.customtext = customtext;
        this.alerttext = alerttext;
        this.customValue = customValue;
    }

    public TextView getCustomtext() {
        return customtext;
    }

    public TextView getAlerttext() {
        return alerttext;
    }

    public String getCustomValue() {
        return customValue;
    }
}
