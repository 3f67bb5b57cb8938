/*
 * On click, calls a no-argument helper method, then passes the activity, both bounds, two objects
 * read from helper static fields, the title "Year" and the item list to a second helper method.
 * Last, it hides the stored label if it is showing. Every helper method and field is reached by
 * reflection on the class returned by beforeTextChanged.read, and any failure propagates out of
 * onClick.
 */
package o;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.List;

public class ShowClickListener implements View.OnClickListener {
    final Activity activity;
    final int endIndex;
    final List items;
    final TextView label;
    final int startIndex;

    /**
     * Parameter i becomes startIndex; the remaining arguments map to the fields with matching
     * names.
     */
    public ShowClickListener(Activity activity2, int i, int endIndex, List items, TextView textView) {
        this.activity = activity2;
        this.startIndex = i;
        this.endIndex = endIndex;
        this.items = items;
        this.label = textView;
    }

    public void onClick(View view) {
        callHelper("RemoteActionCompatParcelizer", new Class<?>[0]);

        Activity act = this.activity;
        int startYear = this.startIndex;
        int endYear = this.endIndex;
        Object pickerView = readField("setActionBarVisibilityCallback");
        Object pickerText = readField("setOverlayMode");

        // The type array must match the helper's signature exactly, with primitive int for both
        // bounds; invoke unboxes the boxed startYear and endYear.
        callHelper("MediaBrowserCompat$CustomActionResultReceiver",
                new Class<?>[]{Activity.class, int.class, int.class, View.class, TextView.class, String.class, List.class},
                act,
                startYear,
                endYear,
                pickerView,
                pickerText,
                "Year",
                this.items
        );

        // Only a VISIBLE label changes; an INVISIBLE or already GONE label is left as it is.
        if (this.label.getVisibility() == View.VISIBLE) {
            this.label.setVisibility(View.GONE);
        }
    }

    // Calls a static helper method, rethrowing the underlying cause of any failure
    private static Object callHelper(String name, Class<?>[] parameterTypes, Object... args) {
        try {
            return helperClass().getMethod(name, parameterTypes).invoke(null, args);
        } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            // When reflection wraps an exception, its cause is thrown instead, so callers see the
            // helper's own exception.
            throw rethrow(cause != null ? cause : throwable);
        }
    }

    private static Object readField(String name) {
        try {
            return helperClass().getField(name).get(null);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Looks up the shared helper class that is used through reflection
    private static Class<?> helperClass() {
        return (Class<?>) beforeTextChanged.read(126, (char) 6423, 16);
    }

    // Throws the given throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
