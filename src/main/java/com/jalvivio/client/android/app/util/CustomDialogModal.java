/*
 * Shows a non-cancelable message dialog whose whole view is built in code rather than inflated.
 * Each public newInstance overload creates the fragment, sets exactly one kind of listener and
 * hands off to the private show, which copies the texts and type into fields and adds the fragment
 * to the activity's fragment manager. onCreateView later reads those fields to choose the title
 * and buttons, and onClick routes every button back through whichever listener was set. The static
 * isDialogShown flag is shared by all instances: it is set when show succeeds and cleared in
 * onDismiss.
 */
package com.jalvivio.client.android.app.util;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.R;

/**
 * Modal message dialog of the app: a message with an optional title and either one button
 * (R.id.okButton) or a yes/no pair (R.id.confirm_yes_btn, R.id.confirm_no_btn). Back and taps
 * outside do nothing; a DialogClickListner closes it itself, a DialogListener gets it closed
 * before being told which option was chosen.
 */
public class CustomDialogModal extends DialogFragment implements View.OnClickListener {

    /**
     * ALERT: message and one button. ALERTTITLE: title, message and one button.
     * ALERTCONFIRMATION: title, message, yes and no. ALERTDELETE: message, yes and no.
     */
    public enum DialogType {ALERT, ALERTTITLE, ALERTCONFIRMATION, ALERTDELETE}

    /**
     * Listener without access to the dialog: option 1 is the single or the yes button, option 2
     * the no button.
     */
    public interface DialogListener {
        void clickedOption1();

        default void clickedOption2() {
        }
    }

    /**
     * True from the moment a dialog is requested until it is dismissed.
     */
    public static boolean isDialogShown = false;

    private String title;
    private String message;
    private String buttonText;
    private String yesText;
    private String noText;
    private DialogType dialogType;
    private DialogClickListner clickListener;
    private DialogListener dialogListener;

    /**
     * Passes an empty title, so even with ALERTTITLE or ALERTCONFIRMATION the title check in
     * onCreateView skips the title view.
     */
    public static CustomDialogModal newInstance(Activity activity, String message, String buttonText, DialogType dialogType,
                                                DialogClickListner listener) {
        return newInstance(activity, "", message, buttonText, dialogType, listener);
    }

    public static CustomDialogModal newInstance(Activity activity, String title, String message, String buttonText,
                                                DialogType dialogType, DialogClickListner listener) {
        CustomDialogModal modal = new CustomDialogModal();
        modal.clickListener = listener;
        return show(activity, modal, title, message, buttonText, null, null, dialogType);
    }

    public static CustomDialogModal newInstance(Activity activity, String title, String message, String buttonText,
                                                DialogType dialogType, DialogListener listener) {
        CustomDialogModal modal = new CustomDialogModal();
        modal.dialogListener = listener;
        return show(activity, modal, title, message, buttonText, null, null, dialogType);
    }

    /**
     * Only yesText and noText are set here, so the type must be ALERTCONFIRMATION or ALERTDELETE
     * for these texts to reach the two buttons.
     */
    public static CustomDialogModal newInstance(Activity activity, String title, String message, String yesText, String noText,
                                                DialogType dialogType, DialogClickListner listener) {
        CustomDialogModal modal = new CustomDialogModal();
        modal.clickListener = listener;
        return show(activity, modal, title, message, null, yesText, noText, dialogType);
    }

    /**
     * The fields must be filled before the fragment is added, because onCreateView builds the view
     * from them once the fragment manager runs it.
     */
    private static CustomDialogModal show(Activity activity, CustomDialogModal modal, String title, String message,
                                          String buttonText, String yesText, String noText, DialogType dialogType) {
        modal.title = title;
        modal.message = message;
        modal.buttonText = buttonText;
        modal.yesText = yesText;
        modal.noText = noText;
        modal.dialogType = dialogType;
        modal.setCancelable(false);
        try {
            modal.show(activity.getFragmentManager(), "CustomDialogModal");
            // Reached only when show did not throw, so a failed show leaves the flag as it was.
            isDialogShown = true;
        } catch (IllegalStateException e) {
            // the activity already saved its state; nothing can be shown any more
            e.printStackTrace();
        }
        // The modal is returned even when showing failed, in which case it is never attached and
        // its callbacks never run.
        return modal;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog recreated by the system has lost its texts and listener, so it is not shown again.
        if (dialogType == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        Activity activity = getActivity();
        Dialog dialog = getDialog();
        // Window features can only be requested before the dialog's content is set, which happens
        // after onCreateView returns, so this is the last safe point; the transparent background
        // leaves only the white container visible.
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // ALERT is the fallback for a recreated fragment, which onCreate has already asked to
        // dismiss.
        DialogType type = dialogType == null ? DialogType.ALERT : dialogType;
        boolean showTitle = type == DialogType.ALERTTITLE || type == DialogType.ALERTCONFIRMATION;
        boolean twoButtons = type == DialogType.ALERTCONFIRMATION || type == DialogType.ALERTDELETE;
        // Converts 16 dp to pixels through dp; on a screen with density 2.0 this gives 32 px.
        int padding = dp(activity, 16);

        FrameLayout root = new FrameLayout(activity);
        LinearLayout container = new LinearLayout(activity);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(Color.WHITE);
        container.setPadding(padding, padding, padding, padding);
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // The card is 83 percent of the screen width, for example 1080 px gives 896 px after
        // truncation, and is centered in a root that onStart stretches over the whole window.
        FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams((int) (metrics.widthPixels * 0.83),
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        root.addView(container, containerParams);

        Typeface headerTypeface = loadTypeface(activity, R.string.primary_font);
        Typeface messageTypeface = loadTypeface(activity, R.string.secondary_font);

        // A title needs both a titled type and a non-empty text, so ALERT and ALERTDELETE never
        // show one.
        if (showTitle && !TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(activity);
            titleView.setText(title);
            titleView.setTextColor(Color.BLACK);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            titleView.setGravity(Gravity.CENTER);
            // A null header typeface is acceptable here, as this overload falls back to the
            // default family in bold.
            titleView.setTypeface(headerTypeface, Typeface.BOLD);
            titleView.setPadding(0, 0, 0, padding);
            container.addView(titleView);
        }

        TextView messageView = new TextView(activity);
        messageView.setText(message);
        messageView.setTextColor(Color.DKGRAY);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        messageView.setGravity(Gravity.CENTER);
        if (messageTypeface != null) {
            messageView.setTypeface(messageTypeface);
        }
        container.addView(messageView);

        LinearLayout buttons = new LinearLayout(activity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setPadding(0, padding, 0, 0);
        container.addView(buttons);
        // Zero width with weight 1 splits the row equally, so two buttons each take half and a
        // single button takes the full width.
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        if (twoButtons) {
            // The button ids are what onClick and the listeners dispatch on, so they must stay
            // these three resources.
            buttons.addView(makeButton(activity, R.id.confirm_yes_btn, yesText, headerTypeface), buttonParams);
            buttons.addView(makeButton(activity, R.id.confirm_no_btn, noText, headerTypeface), buttonParams);
        } else {
            buttons.addView(makeButton(activity, R.id.okButton, buttonText, headerTypeface), buttonParams);
        }
        return root;
    }

    private Button makeButton(Activity activity, int id, String text, Typeface typeface) {
        Button button = new Button(activity);
        button.setId(id);
        button.setText(text);
        if (typeface != null) {
            button.setTypeface(typeface);
        }
        button.setOnClickListener(this);
        return button;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Filling the whole window lets the centered container sit on a transparent
            // full-screen root instead of the default dialog size.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (clickListener != null) {
            // The label is set only for the yes and no buttons, and this branch never dismisses,
            // so a DialogClickListner must close the dialog itself.
            String label = id == R.id.confirm_yes_btn ? yesText : id == R.id.confirm_no_btn ? noText : null;
            clickListener.onClick(id, getDialog(), label);
        } else {
            // The dialog is dismissed before the DialogListener runs, so the listener's action
            // takes place with this dialog already closing.
            dismiss();
            if (dialogListener != null) {
                // Every id other than the no button, including okButton and the yes button, counts
                // as option 1.
                if (id == R.id.confirm_no_btn) {
                    dialogListener.clickedOption2();
                } else {
                    dialogListener.clickedOption1();
                }
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Cleared on every dismissal, including the one onCreate requests for a recreated
        // fragment.
        isDialogShown = false;
    }

    /**
     * The asset path comes from a string resource; an empty value or a failed asset load yields
     * null, which every caller checks for or passes to an overload that accepts null.
     */
    private static Typeface loadTypeface(Activity activity, int fontResId) {
        String font = activity.getResources().getString(fontResId);
        if (TextUtils.isEmpty(font)) {
            return null;
        }
        try {
            return Typeface.createFromAsset(activity.getAssets(), font);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Scales a dp value by the screen density and truncates to whole pixels.
     */
    private static int dp(Activity activity, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, activity.getResources().getDisplayMetrics());
    }
}
