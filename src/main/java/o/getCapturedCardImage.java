/*
 * Horizontal LinearLayout whose three PickerWheel children, added in month, day, year order, share
 * one change listener. The wheels work in zero-based rows: the month row is the Calendar month,
 * the day row is the day minus one, and the year row is the offset from minYear. Turning the month
 * or year wheel rebuilds the day list before the listener is told.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

/**
 * The other version's wheel date picker: three wheels ({@link PickerWheel}) for the month,
 * the day and the year, the days following the month and year shown. It tells its listener the
 * wheels' rows and the date each time a wheel turns. Written from its caller, the date bottom
 * sheet DateBottomSheetFragment.
 */
public class getCapturedCardImage extends LinearLayout {

    private final PickerWheel monthWheel;
    private final PickerWheel dayWheel;
    private final PickerWheel yearWheel;
    /**
     * Year of row 0 on the year wheel; every year conversion adds or subtracts it.
     */
    private int minYear;
    private CustomActionResultReceiver listener;

    public getCapturedCardImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        monthWheel = addWheel(context);
        dayWheel = addWheel(context);
        yearWheel = addWheel(context);
        Calendar today = Calendar.getInstance();
        // Sets the year range before setMonth and setDay, because showDays reads minYear and the
        // year row. At first the range holds only the current year.
        setMinMaxYears(today.get(Calendar.YEAR), today.get(Calendar.YEAR));
        setLocale(Locale.getDefault());
        setMonth(today.get(Calendar.MONTH) + 1);
        setDay(today.get(Calendar.DAY_OF_MONTH));
    }

    private PickerWheel addWheel(Context context) {
        PickerWheel wheel = new PickerWheel(context);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
                // A day turn leaves the day list alone. A month or year turn rebuilds it, so
                // moving from January to February 2023 cuts the days to 28 before the listener
                // hears.
                if (picker != dayWheel) {
                    showDays();
                }
                if (listener != null) {
                    // Rows are passed as they are, then converted to the date: day row 4 gives day
                    // 5, month row 1 gives month 2, and year row 3 with minYear 2020 gives 2023.
                    listener.IconCompatParcelizer(getCapturedCardImage.this, dayWheel.getValue(),
                            monthWheel.getValue(), yearWheel.getValue(), dayWheel.getValue() + 1,
                            monthWheel.getValue() + 1, minYear + yearWheel.getValue());
                }
            }
        });
        return wheel;
    }

    /** Gives the day wheel as many days as the month shown has. */
    private void showDays() {
        Calendar month = Calendar.getInstance();
        // clear drops the time fields so that only the year, the month and day 1 are set. The
        // month row serves directly as Calendar's zero-based month.
        month.clear();
        month.set(minYear + yearWheel.getValue(), monthWheel.getValue(), 1);
        String[] days = new String[month.getActualMaximum(Calendar.DAY_OF_MONTH)];
        for (int i = 0; i < days.length; i++) {
            days[i] = String.valueOf(i + 1);
        }
        dayWheel.setItems(days);
    }

    public void setDay(int day) {
        dayWheel.setCurrentItem(day - 1);
    }

    /** Month, 1 for January. */
    public void setMonth(int month) {
        monthWheel.setCurrentItem(month - 1);
        showDays();
    }

    public void setYear(int year) {
        yearWheel.setCurrentItem(year - minYear);
        showDays();
    }

    /** Names the months in this locale's language. */
    public void setLocale(Locale locale) {
        // getShortMonths gives 13 entries for the Gregorian calendar; copyOf keeps 12, so the
        // wheel has one row per month.
        monthWheel.setItems(Arrays.copyOf(DateFormatSymbols.getInstance(locale).getShortMonths(), 12));
    }

    /** The platform's wheel always shows three rows. */
    public void setVisibleItems(int count) {
    }

    /** The day wheel. */
    public PickerWheel write() {
        return dayWheel;
    }

    /** The years the year wheel offers, both included; the year shown stays if it is among them. */
    public void setMinMaxYears(int min, int max) {
        // Reads the shown year before minYear changes, so that year can be kept under the new
        // range.
        int year = minYear + yearWheel.getValue();
        minYear = min;
        String[] years = new String[Math.max(max - min + 1, 1)];
        for (int i = 0; i < years.length; i++) {
            years[i] = String.valueOf(min + i);
        }
        yearWheel.setItems(years);
        // Clamps the old year into the new range: with 2023 shown and a new range of 2024 to 2030,
        // the row becomes 0, which is 2024.
        yearWheel.setCurrentItem(Math.max(0, Math.min(year - min, years.length - 1)));
        showDays();
    }

    public void read(CustomActionResultReceiver listener) {
        this.listener = listener;
    }

    /** Told the wheels' rows and the date (month 1 for January) each time a wheel turns. */
    public interface CustomActionResultReceiver {
        void IconCompatParcelizer(getCapturedCardImage picker, int dayRow, int monthRow, int yearRow, int day,
                int month, int year);
    }
}
