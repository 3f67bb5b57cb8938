package com.jalvivio.client.android.app;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.analytics.CampaignTrackingReceiver;

/**
 * Receives the install referrer broadcast and records each two-part key=value pair it carries, so
 * later code can read the campaign data from the "utm_campaign" preferences file.
 */
public class UtmReceiver extends CampaignTrackingReceiver {

    String source;
    String campaign;
    String medium;
    String content;
    String term;

    /**
     * The onReceive() method is called with an intent object from an broadcast receiver. The code below is parsing
     * values from an intent object and passing to save it inside a shared preference.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                String referrer = extras.getString("referrer");
                if (referrer != null) {
                    // The substring spans the whole string, so this is an unchanged copy of the
                    // referrer.
                    String referrerStringValue = referrer.substring(0, referrer.length());
                    String[] values = referrerStringValue.split("&");
                    if (values.length > 0) {
                        for (String val : values) {
                            // A pair with no "=" or with more than one "=" yields other than two
                            // parts and is skipped, as is "key=" since a trailing empty string is
                            // dropped by split.
                            String[] parts = val.split("=");
                            if (parts.length == 2) {
                                String key = parts[0];
                                String value = parts[1];
                                if (key != null) {
                                    // Keys other than the five utm ones are not kept in fields but
                                    // are still saved below.
                                    switch (key) {
                                        case "utm_source":
                                            source = value;
                                            break;
                                        case "utm_medium":
                                            medium = value;
                                            break;
                                        case "utm_term":
                                            term = value;
                                            break;
                                        case "utm_content":
                                            content = value;
                                            break;
                                        case "utm_campaign":
                                            campaign = value;
                                            break;
                                    }
                                    // Every well-formed pair is saved, whatever its key; a
                                    // repeated key overwrites the earlier value in both the field
                                    // and the preferences.
                                    saveParameter(context, key, value);
                                }
                            }
                        }
                    }
                }

            }

        } catch (Exception e) {
            // Any failure while parsing is only printed, so a bad referrer never stops the
            // broadcast from completing.
            e.printStackTrace();
        }
    }

    /**
     * Used to store value inside a shared preference.
     * @param context a Context object
     * @param key used to access shared preference value.
     * @param value value to be stored in preference.
     */
    public void saveParameter(Context context, String key, String value) {
        try {
            // All referrer values share one preferences file named "utm_campaign".
            SharedPreferences.Editor pref = context.getSharedPreferences("utm_campaign", Context.MODE_PRIVATE).edit();
            pref.putString(key, value);
            // apply() writes in the background, so a read straight after may not see the value on
            // disk yet.
            pref.apply();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
