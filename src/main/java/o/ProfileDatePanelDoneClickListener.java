/*
 * Done handler of the date panel: it closes the panel the same way the cancel handler does, then
 * writes the date picked in the MediaSessionCompat$Token picker into the setOnScrollChangeListener
 * field.
 */
package o;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class ProfileDatePanelDoneClickListener implements View.OnClickListener {
    final getMerchantName outer;

    ProfileDatePanelDoneClickListener(final getMerchantName outer) {
        this.outer = outer;
    }

    /**
     * After the date panel is hidden and accessibility importance is restored to 1, which is
     * "yes", the picked date is written into the field.
     */
    public void onClick(final View view) {
        getMerchantName.MediaBrowserCompat$SearchResultReceiver(this.outer);
        this.outer.setMinHeight.setVisibility(8);
        getMerchantName.MediaBrowserCompat$MediaItem(this.outer).setImportantForAccessibility(1);
        final int dayOfMonth = getMerchantName.MediaSessionCompat$Token(this.outer).getDayOfMonth();
        final int month = getMerchantName.MediaSessionCompat$Token(this.outer).getMonth();
        final int year = getMerchantName.MediaSessionCompat$Token(this.outer).getYear();
        // The Calendar starts at the current time. Only the day, month and year are replaced, and
        // the pattern below leaves out the time part.
        final Calendar instance = Calendar.getInstance();
        // Calendar fields 5, 2 and 1 are DAY_OF_MONTH, MONTH and YEAR. The month is 0-based, so 0
        // with day 5 of 2020 formats as "01-05-2020".
        instance.set(5, dayOfMonth);
        instance.set(2, month);
        instance.set(1, year);
        // MM and dd pad to two digits, so March 7 of 1999 gives "03-07-1999".
        final String format = new SimpleDateFormat("MM-dd-yyyy").format(instance.getTime());
        this.outer.setOnScrollChangeListener.setText((CharSequence)("" + format));
    }
}
