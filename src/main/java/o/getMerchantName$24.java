/*
 * Click handler that reads the date chosen in the view returned by MediaSessionCompat$QueueItem,
 * writes it as month-day-year text into the setNestedScrollingEnabled field and announces the
 * result. The view from
 * MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver is hidden first,
 * and MediaBrowserCompat$SearchResultReceiver runs last. The announcement goes to a static
 * RemoteActionCompatParcelizer method reached by reflection, with a layout view, the field's hint
 * joined to its text, and a suffix chosen by whether the field is non-empty and enabled.
 */
package o;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class getMerchantName$24 implements View.OnClickListener {
    final getMerchantName outer;

    getMerchantName$24(final getMerchantName outer) {
        this.outer = outer;
    }

    public void onClick(final View view) {
        try {
            getMerchantName.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(this.outer).setVisibility(8);
            // The month is passed to Calendar unchanged, so it must already use Calendar's 0-based
            // numbering, where 0 is January.
            final int dayOfMonth = getMerchantName.MediaSessionCompat$QueueItem(this.outer).getDayOfMonth();
            final int month = getMerchantName.MediaSessionCompat$QueueItem(this.outer).getMonth();
            final int year = getMerchantName.MediaSessionCompat$QueueItem(this.outer).getYear();
            // Starts from the current moment; only the date fields are replaced, and the time of
            // day left behind is not printed by the format.
            final Calendar instance = Calendar.getInstance();
            // 5, 2 and 1 are Calendar.DAY_OF_MONTH, MONTH and YEAR; fields are resolved only at
            // getTime, so setting the day before the month does not clamp it. For example, month 2
            // with day 5 prints as 03-05.
            instance.set(5, dayOfMonth);
            instance.set(2, month);
            instance.set(1, year);
            final String format = new SimpleDateFormat("MM-dd-yyyy").format(instance.getTime());
            this.outer.setNestedScrollingEnabled.setText((CharSequence)("" + format));
            // Picks which suffix is announced; both branches pass the same view and the same
            // hint-plus-text string.
            if (!this.outer.setNestedScrollingEnabled.getText().equals("") && this.outer.setNestedScrollingEnabled.isEnabled()) {
                final View layout = getMerchantName.MediaSessionCompat$ResultReceiverWrapper(this.outer);
                final String announcement = this.outer.setNestedScrollingEnabled.getHint().toString() + this.outer.setNestedScrollingEnabled.getText().toString();
                final String description = " Editbox double tap to edittext";
                final boolean flag = false;
                try {
                    // The array order must match the View, String, String, boolean signature given
                    // to getMethod, or invoke fails.
                    final Object[] array = { layout, announcement, description, flag };
                    ((Class)beforeTextChanged.read(126, (char)6423, 16)).getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, Boolean.TYPE).invoke(null, array);
                }
                catch (Throwable t) {
                    // Propagate the original exception instead of the reflection wrapper
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            else {
                final View layout = getMerchantName.MediaSessionCompat$ResultReceiverWrapper(this.outer);
                final String announcement = this.outer.setNestedScrollingEnabled.getHint().toString() + this.outer.setNestedScrollingEnabled.getText().toString();
                // Same call as the other branch; only this suffix differs.
                final String description = " Editbox is disabled";
                final boolean flag = false;
                try {
                    final Object[] array = { layout, announcement, description, flag };
                    ((Class)beforeTextChanged.read(126, (char)6423, 16)).getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, Boolean.TYPE).invoke(null, array);
                }
                catch (Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // Reached only if the reflective announcement did not throw.
            getMerchantName.MediaBrowserCompat$SearchResultReceiver(this.outer);
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws the given throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // Erased cast, so the caught throwable escapes unchanged.
        throw (T)thrown;
    }
}
