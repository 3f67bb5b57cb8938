/*
 * Opens the month-and-year picker when the finger lifts, then stores the chosen month and year on
 * the activity and writes them into the expiry field.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.DatePickerDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;

/**
 * A touch on the card screen's expiry field opens the month and year picker; the chosen month
 * (1 to 12) and year become the card's expiry, shown as "MM/yyyy".
 */
public class ExpiryTouchListener implements View.OnTouchListener {

    private final CardDetailsActivity activity;

    public ExpiryTouchListener(CardDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Every touch is consumed, and the picker opens only on ACTION_UP, so one tap opens one
        // dialog rather than one per down and up.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        CardDetailsActivity.MonthYearPickerDialog picker = new CardDetailsActivity.MonthYearPickerDialog();
        picker.setListener(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker unused, int year, int month, int day) {
                activity.expiryYear = year;
                activity.expiryMonth = month;
                // The month is zero-padded to two digits and the year is written in full. For
                // example, month 3 gives "03/" followed by the year. Locale.US keeps the digits
                // ASCII.
                activity.expiryEditText.setText(String.format(java.util.Locale.US, "%02d/%d", month, year));
            }
        });
        picker.show(activity.getSupportFragmentManager(), "MonthYearPickerDialog");
        return true;
    }
}
