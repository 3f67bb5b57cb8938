/*
 * Looks the box up once at construction, so the id must already be in the activity's layout by
 * then; a missing id leaves checkBox null.
 */
package com.jalvivio.client.android.app.dialog;

import android.app.Activity;
import android.widget.CheckBox;

/**
 * Gives the forms one place to read a check box field of the screen, e.g. the opt-in box.
 */
public class CheckBoxHelper {
    public CheckBox checkBox;

    public CheckBoxHelper(Activity activity, int checkBoxId) {
        checkBox = (CheckBox) activity.findViewById(checkBoxId);
    }

    /**
     * False also when the screen has no such box.
     */
    public boolean isChecked() {
        return checkBox != null && checkBox.isChecked();
    }
}
