/*
 * Watches a text field and, on each change, rebuilds two labels from its current text. One label
 * is a resource prefix, a space and the text, sent with the title view to a static method on a
 * class from cw22Reflector.read. The other is a resource format string with the text inserted,
 * sent with the input view to the same static method. The before and after callbacks do nothing,
 * and reflective failures are rethrown unchecked.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

public class TextSummaryWatcher implements TextWatcher {
    /**
     * Receives the prefixed summary label.
     */
    final TextView titleView;
    final Context context;
    /**
     * Source of the text for both labels, and the view passed with the second label.
     */
    final TextView inputView;

    public TextSummaryWatcher(TextView titleView, Context context, TextView inputView) {
        this.titleView = titleView;
        this.context = context;
        this.inputView = inputView;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Catches every throwable so checked ones can be rethrown from a TextWatcher method that
        // declares none.
        try {
            // With empty input the label is still the prefix followed by a space.
            String string = context.getResources().getString(cw22ModsClassKeyboardListener.Network) + " " + inputView.getText().toString();
            try {
                ((Class<?>) cw22Reflector.read((android.os.Process.myTid() >> 22) + 126, (char) (View.MeasureSpec.getMode(0) + 6423), Color.red(0) + 16)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class).invoke(null, titleView, string);
            } catch (Throwable e) {
                throw unwrap(e);
            }
            // getString with a format argument puts the input text into the resource's placeholder
            // instead of appending it.
            String string2 = context.getResources().getString(cw22ModsClassKeyboardListener.getName, inputView.getText().toString());
            try {
                ((Class<?>) cw22Reflector.read(KeyEvent.getDeadChar(0, 0) + 126, (char) (6422 - ImageFormat.getBitsPerPixel(0)), (ViewConfiguration.getWindowTouchSlop() >> 8) + 16)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class).invoke(null, inputView, string2);
            } catch (Throwable e) {
                throw unwrap(e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {}

    // Reflective calls report failures wrapped; rethrow the underlying cause when there is one.
    private static Throwable unwrap(Throwable thrown) {
        // Removes a single wrapping layer when there is a cause; otherwise returns the throwable
        // itself.
        Throwable cause = thrown.getCause();
        return cause != null ? cause : thrown;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves unchanged and unchecked.
        throw (T) thrown;
    }
}
