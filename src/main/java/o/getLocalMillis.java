/*
 * Handles a month/year entry typed into a text field: filter reshapes each edit toward MM/YY form,
 * beforeTextChanged clears the stored month and year, and afterTextChanged refills them by parsing
 * the new text. IconCompatParcelizer holds the month and read holds the four-digit year. The
 * formatter, the completeness flag and the validity check all read that shared state, so they
 * reflect the last completed edit.
 */
package o;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.Date;

public class getLocalMillis implements toDateTimeAtCurrentTime {
    public int IconCompatParcelizer;
    private boolean complete;
    public int read;

    public getLocalMillis() {
    }

    /**
     * Years below 2000 count as two-digit: 27 becomes 2027. The completeness flag uses the raw
     * arguments, so it needs both to be positive.
     */
    public getLocalMillis(int month, int year) {
        this.IconCompatParcelizer = month;
        this.read = year;
        this.complete = month > 0 && year > 0;
        if (year < 2000) {
            this.read = year + 2000;
        }
    }

    // Formats input as MM/YY: pads single-digit months with a zero and inserts the slash.
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        SpannableStringBuilder builder = new SpannableStringBuilder(source);
        // Only '0' and '1' can start a month, so a leading 2-9 gets a zero: typing "5" yields
        // "05".
        if (dstart == 0 && builder.length() > 0 && '1' < builder.charAt(0) && builder.charAt(0) <= '9') {
            builder.insert(0, "0");
            end++;
        }
        int replaced = dend - dstart;
        // The slash belongs at index 2 of the final text, so it is only inserted when this edit
        // spans that index. With dest "12" and "3" typed at 2, slashIndex is 0 and the text
        // becomes "12/3".
        if (dstart - replaced <= 2 && (dstart + end) - replaced >= 2) {
            int slashIndex = 2 - dstart;
            if (slashIndex == end || (slashIndex >= 0 && slashIndex < end && builder.charAt(slashIndex) != '/')) {
                builder.insert(slashIndex, "/");
                end++;
            }
        }
        String result = new SpannableStringBuilder(dest).replace(dstart, dend, builder, start, end).toString();
        // Returns "" to reject the edit if the first character isn't 0 or 1, the month is above
        // 12, it is "00", or the text exceeds five characters.
        return (result.length() < 1 || (result.charAt(0) >= '0' && '1' >= result.charAt(0))) ? (result.length() < 2 || (result.charAt(0) == '0' || result.charAt(1) <= '2') && (result.charAt(0) != '0' || result.charAt(1) != '0')) ? result.length() > 5 ? "" : builder : "" : "";
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Five characters is a full "MM/YY".
        this.complete = editable.length() >= 5;
        String text = editable.toString();
        if (text == null) {
            return;
        }
        Date date = fromCalendarFields.MediaBrowserCompat$CustomActionResultReceiver(text);
        if (date == null) {
            return;
        }
        // Date months are zero-based and years count from 1900, so a getYear of 127 becomes 2027.
        this.IconCompatParcelizer = date.getMonth() + 1;
        int year = date.getYear();
        this.read = year;
        if (year < 1900) {
            this.read = year + 1900;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        // Resetting here means an unparsable edit leaves month 0, which read() rejects.
        this.IconCompatParcelizer = 0;
        this.read = 0;
        this.complete = false;
    }

    @Override
    public String MediaBrowserCompat$CustomActionResultReceiver() {
        // 2027 prints as "27".
        return String.format("%02d/%02d", Integer.valueOf(this.IconCompatParcelizer), Integer.valueOf(this.read % 100));
    }

    @Override
    public boolean RemoteActionCompatParcelizer() {
        return this.complete;
    }

    // Valid when the month is 1-12 and the date is neither past nor more than 15 years ahead.
    @Override
    public boolean read() {
        int month = this.IconCompatParcelizer;
        if (month < 1 || 12 < month) {
            return false;
        }
        Date date = new Date();
        int year = this.read;
        // The current year passes only if its month has not yet gone by.
        if (year <= date.getYear() + 1900 + 15) {
            return year > date.getYear() + 1900 || (this.read == date.getYear() + 1900 && this.IconCompatParcelizer >= date.getMonth() + 1);
        }
        return false;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
