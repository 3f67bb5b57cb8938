/*
 * Holds one question's prepared sheet and shows it each time the question is tapped.
 */
package com.jalvivio.client.android.app.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * A tap on a custom selection question of the design1 sign-up form opens its sheet of options.
 */
public class QuestionOpenClickListener implements View.OnClickListener {
    public final SignUpActivityDesign1 activity;
    public final BottomSheetDialog bottomSheetDialog;

    public QuestionOpenClickListener(SignUpActivityDesign1 activity, BottomSheetDialog bottomSheetDialog) {
        this.activity = activity;
        this.bottomSheetDialog = bottomSheetDialog;
    }

    @Override
    public void onClick(View v) {
        // Showing a dialog while the activity is finishing can fail for lack of a valid window, so
        // a tap then does nothing.
        if (!activity.isFinishing()) {
            bottomSheetDialog.show();
        }
    }
}
