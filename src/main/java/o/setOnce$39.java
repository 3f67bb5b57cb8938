/*
 * Click handler for a pair of checkbox rows that act as a single choice. A click checks the first
 * box and clears the second. It then passes each row's layout and a text built from that row's
 * label tag to a static method found by reflection on a class returned by beforeTextChanged.read.
 * The first row gets a "Selected" text and the second gets a double-tap hint. Any throwable is
 * rethrown unchecked through the generic helper.
 */
package o;

import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

class setOnce$39 implements View.OnClickListener {
    final setOnce outer;
    final CheckBox firstCheckBox;
    final CheckBox secondCheckBox;
    final RelativeLayout firstLayout;
    final TextView firstLabel;
    final RelativeLayout secondLayout;
    final TextView secondLabel;

    setOnce$39(setOnce setOnce, CheckBox checkBox, CheckBox checkBox2, RelativeLayout relativeLayout, TextView textView, RelativeLayout relativeLayout2, TextView textView2) {
        this.outer = setOnce;
        this.firstCheckBox = checkBox;
        this.secondCheckBox = checkBox2;
        this.firstLayout = relativeLayout;
        this.firstLabel = textView;
        this.secondLayout = relativeLayout2;
        this.secondLabel = textView2;
    }

    @Override
    public void onClick(View view) {
        try {
            this.firstCheckBox.setChecked(true);
            this.secondCheckBox.setChecked(false);
            RelativeLayout relativeLayout = this.firstLayout;
            // Both labels need a non-null tag; a missing tag throws NullPointerException, which
            // the outer catch passes on.
            String selectedText = this.firstLabel.getTag().toString() + " Selected";
            // The helper class is resolved at runtime; failures are unwrapped to their cause
            try {
                // The arguments match the looked-up signature (View, String, String, boolean), and
                // the null receiver in invoke requires the method to be static.
                Object[] args = {relativeLayout, selectedText, "", false};
                ((Class) beforeTextChanged.read(Gravity.getAbsoluteGravity(0, 0) + 126,
                        (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 6423), 16 - Color.blue(0)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                        boolean.class).invoke(null, args);
            } catch (Throwable e) {
                // invoke wraps the target's own failure in an InvocationTargetException, so
                // unwrapping surfaces the real exception, while errors that carry no cause are
                // rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // This second call runs only if the first one succeeded, so an earlier failure leaves
            // the boxes toggled but the second row unchanged.
            RelativeLayout relativeLayout2 = this.secondLayout;
            String hintText = "Double tap to select " + this.secondLabel.getTag().toString();
            try {
                Object[] args = {relativeLayout2, hintText, "", false};
                ((Class) beforeTextChanged.read(126 - Gravity.getAbsoluteGravity(0, 0),
                        (char) (KeyEvent.normalizeMetaState(0) + 6423), 16 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                        boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so checked
        // throwables leave onClick unchanged and undeclared.
        throw (T) thrown;
    }
}
