/*
 * The field's text is the only state. makeDatePickerDialog reads it through asDate to choose the
 * starting day and writes the picked day back into it, and asDate parses it again when a form
 * reads the value. Because the dialog is requested by fieldId, the activity's dialog creation must
 * map that id to this helper's dialog.
 */
package com.jalvivio.client.android.app.dialog;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date field of a form (date of birth, anniversary): a tap opens the screen's date dialog for the
 * field (Activity.showDialog with the field id, answered by makeDatePickerDialog), the chosen date
 * is written into the field as yyyy-MM-dd, and asDate reads it back.
 */
public class DatePickerHelper {
    public static final String DATE_FORMAT = "yyyy-MM-dd";

    public Activity activity;
    public TextView dateField;
    public int fieldId;

    public DatePickerHelper(final Activity activity, final int fieldId) {
        this.activity = activity;
        this.fieldId = fieldId;
        this.dateField = (TextView) activity.findViewById(fieldId);
        // A missing field makes the helper inert: no click handler, asDate returns null, and
        // picked dates are discarded.
        if (dateField != null) {
            dateField.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.showDialog(fieldId);
                }
            });
        }
    }

    /**
     * The date in the field, or null when it is empty or not a date.
     */
    public java.sql.Date asDate() {
        if (dateField == null || TextUtils.isEmpty(dateField.getText().toString().trim())) {
            return null;
        }
        try {
            // Non-lenient parsing rejects impossible days such as 2021-02-30 instead of rolling
            // them to 2 March. Locale.US keeps the digits ASCII whatever the device locale.
            SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.US);
            format.setLenient(false);
            // Wraps the parsed instant, which is local midnight of that day.
            return new java.sql.Date(format.parse(dateField.getText().toString().trim()).getTime());
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Dialog starting at the field's date (or today); dates after today are offered only when
     * allowFutureDates is true.
     */
    public Dialog makeDatePickerDialog(Activity context, boolean allowFutureDates) {
        Calendar calendar = Calendar.getInstance();
        java.sql.Date current = asDate();
        if (current != null) {
            calendar.setTime(current);
        }
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar chosen = Calendar.getInstance();
                // clear() drops the current time of day, so the written text is exactly the picked
                // calendar day. The month is 0-based as the picker supplies it, e.g. 0 for
                // January.
                chosen.clear();
                chosen.set(year, month, dayOfMonth);
                if (dateField != null) {
                    dateField.setText(new SimpleDateFormat(DATE_FORMAT, Locale.US).format(chosen.getTime()));
                    // Removes any validation error a form put on the field once a date is chosen.
                    dateField.setError(null);
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        if (!allowFutureDates) {
            // Caps the picker at the current moment, so today is the latest day that can be
            // selected.
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        }
        return dialog;
    }
}
