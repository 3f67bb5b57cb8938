/*
 * Builds its whole layout in code when the dialog is created: a title, a WheelDatePicker and a
 * SELECT button. Setters called before showing store values in fields that onCreateDialog applies;
 * called afterwards, they also update the live views. The picker starts on today, and its change
 * listener records the date before each change, which select passes on with the new date once the
 * date is checked not to lie in the future.
 */
package com.jalvivio.client.android.app.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jalvivio.client.android.app.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * Bottom sheet with a day/month/year wheel picker, starting on today. Select hands the picked date
 * to the ApplyListener (with the date shown before the last change and whether the user changed
 * it), unless the picked date lies after today, which is refused with the alert texts.
 */
public class DateBottomSheet extends BottomSheetDialogFragment {

    /**
     * Receives the picker, the date before the last change, the chosen date with month 1–12, and
     * whether any change happened.
     */
    public interface ApplyListener {
        void OnApplyListener(WheelDatePicker picker, int originalDay, int originalMonth, int originalYear, int day, int month,
                             int year, boolean dateChanged);
    }

    public ApplyListener applyListener;
    public WheelDatePicker datePicker;
    public TextView titleView;
    public String title;
    public String alertTitle;
    public String alertMessage;
    /**
     * -1 means unset; onCreateDialog then offers the 100 years up to the current year.
     */
    public int minYear = -1;
    public int maxYear = -1;
    public boolean mmEnabled;
    public boolean dateChanged;
    /**
     * Today's date at creation, then the date just before the latest wheel change; e.g. starting
     * on 15 June and changing to 16, then 17, leaves 16 June here.
     */
    public int originalDay, originalMonth, originalYear;

    public void setOnApplyListener(ApplyListener applyListener) {
        this.applyListener = applyListener;
    }

    /**
     * Shows through the activity's support fragment manager under a fixed tag.
     */
    public void show(FragmentActivity activity) {
        show(activity.getSupportFragmentManager(), "DateBottomSheet");
    }

    /**
     * Before creation titleView is null, so the text waits in title for onCreateDialog.
     */
    public void updateTitle(String title) {
        this.title = title;
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * Title and message of the alert shown when a date after today is selected.
     */
    public void setAlertTexts(String alertTitle, String alertMessage) {
        this.alertTitle = alertTitle;
        this.alertMessage = alertMessage;
    }

    /**
     * Years offered by the year wheel.
     */
    public void setMinMaxYears(int minYear, int maxYear) {
        // Before the dialog exists datePicker is null, so the range waits for onCreateDialog.
        this.minYear = minYear;
        this.maxYear = maxYear;
        if (datePicker != null) {
            applyYears();
        }
    }

    /**
     * With the order-ahead provider "MM" the title uses the header font and secondary colour.
     */
    public void isMMEnabled(boolean mmEnabled) {
        // Stores the flag and restyles a title that already exists; before creation,
        // onCreateDialog applies it.
        this.mmEnabled = mmEnabled;
        if (titleView != null) {
            applyTitleStyle();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        FragmentActivity activity = requireActivity();
        // 16dp converted to pixels for this screen, e.g. 48 px at density 3.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, activity.getResources().getDisplayMetrics());

        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);

        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setText(title);
        applyTitleStyle();
        layout.addView(titleView);

        datePicker = new WheelDatePicker(activity);
        layout.addView(datePicker);
        Calendar today = Calendar.getInstance();
        // Only when no range was set; a negative minYear alone also lands here and replaces both
        // bounds.
        if (minYear < 0) {
            minYear = today.get(Calendar.YEAR) - 100;
            maxYear = today.get(Calendar.YEAR);
        }
        applyYears();
        datePicker.setLocale(Locale.US);
        datePicker.setVisibleItems(3);
        // Calendar months run 0–11 and the picker's run 1–12, hence the +1; June is 5 in Calendar
        // and 6 here.
        datePicker.setYear(today.get(Calendar.YEAR));
        datePicker.setMonth(today.get(Calendar.MONTH) + 1);
        datePicker.setDay(today.get(Calendar.DAY_OF_MONTH));
        // Read back from the picker, so they hold what the wheels actually show.
        originalDay = datePicker.getDay();
        originalMonth = datePicker.getMonth();
        originalYear = datePicker.getYear();
        datePicker.addDateChangedListener(new WheelDatePicker.IDateChangedListener() {
            @Override
            public void onChanged(WheelDatePicker picker, int oldDay, int oldMonth, int oldYear, int newDay, int newMonth, int newYear) {
                // Set on the first change and never reset, so it stays true even when the user
                // scrolls back to the starting date.
                dateChanged = true;
                originalDay = oldDay;
                originalMonth = oldMonth;
                originalYear = oldYear;
            }
        });

        Button selectButton = new Button(activity);
        selectButton.setText("SELECT");
        // Selecting happens only here; closing the sheet any other way calls no listener.
        selectButton.setOnClickListener(v -> select());
        layout.addView(selectButton);

        dialog.setContentView(layout);
        return dialog;
    }

    private void applyYears() {
        // A range with a negative bound or with min above max is ignored, leaving the picker's
        // range untouched.
        if (minYear >= 0 && maxYear >= minYear) {
            datePicker.setMinMaxYears(minYear, maxYear);
        }
    }

    private void applyTitleStyle() {
        // Without the MM flag the title keeps its default look; the null check covers calls made
        // while the fragment has no activity.
        if (!mmEnabled || getActivity() == null) {
            return;
        }
        titleView.setTextColor(ContextCompat.getColor(getActivity(), R.color.secondary_color));
        String font = getActivity().getResources().getString(R.string.header_font);
        if (!TextUtils.isEmpty(font)) {
            try {
                titleView.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), font));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void select() {
        Calendar selected = Calendar.getInstance();
        // The calendar keeps the current time of day, so choosing today passes, since its time was
        // taken a moment before the instance it is compared against.
        selected.set(datePicker.getYear(), datePicker.getMonth() - 1, datePicker.getDay());
        if (selected.after(Calendar.getInstance())) {
            // The sheet stays open behind the alert so another date can be picked; default texts
            // apply when setAlertTexts was not called.
            new AlertDialog.Builder(requireActivity())
                    .setTitle(alertTitle != null ? alertTitle : "Invalid date format")
                    .setMessage(alertMessage != null ? alertMessage : "Please enter valid date")
                    .setCancelable(false)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
            return;
        }
        // With no listener the chosen date is dropped, but the sheet still closes.
        if (applyListener != null) {
            applyListener.OnApplyListener(datePicker, originalDay, originalMonth, originalYear, datePicker.getDay(),
                    datePicker.getMonth(), datePicker.getYear(), dateChanged);
        }
        // Reached only for a date that is not in the future.
        dismiss();
    }
}
