/*
 * TextWatcher that, on every text change, runs three static helpers, each found by reflection. The
 * first takes the text, the activity and the image view. The second takes the first one's result
 * as a String. The third returns a String that is passed to the activity through its CardType
 * interface. Any exception is unwrapped from reflection and rethrown unchecked from onTextChanged,
 * and the remaining steps are skipped.
 */
package o;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;

/**
 * Watches an input field and, on each change, passes the text through helper calls whose result is
 * handed to the activity.
 */
public class CardNumberTypeWatcher implements TextWatcher {
    /**
     * Must implement CardType. It is also passed to the first helper.
     */
    final Activity activity;
    /**
     * Used only as an argument to the first helper.
     */
    final ImageView imageView;

    public CardNumberTypeWatcher(Activity activity, ImageView view) {
        this.activity = activity;
        this.imageView = view;
    }

    /**
     * Empty, because all the work happens in onTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

    }

    /**
     * Runs on every keystroke, so the reflective lookups here are repeated for each character
     * typed.
     */
    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {
        try {
            Object result;
            // Helper methods are resolved and invoked reflectively; invocation errors are unwrapped
            try {
                Object[] args = new Object[3];
                args[2] = imageView;
                args[1] = activity;
                // The order (CharSequence, Activity, ImageView) must match the looked-up signature
                // exactly.
                args[0] = s;
                result = ((Class) beforeTextChanged.read(126 - ExpandableListView.getPackedPositionGroup(0L),
                        (char) (TextUtils.getTrimmedLength("") + 6423), (android.os.Process.myTid() >> 22) + 16))
                        .getMethod("write", CharSequence.class, Activity.class, ImageView.class).invoke(null, args);
            } catch (Throwable e) {
                // Unwrapping the InvocationTargetException lets callers see the helper's own
                // exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                // The first helper's result is passed on as a String; a non-String result makes
                // invoke throw IllegalArgumentException.
                Object[] args = {result};
                int classIndex = (ViewConfiguration.getFadingEdgeLength() >> 16) + 126;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((Class) beforeTextChanged.read(classIndex,
                        (char) (6424 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 15))
                        .getDeclaredMethod("read", String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The activity must implement CardType, or this cast throws ClassCastException.
            CardType type = (CardType) activity;
            String value;
            try {
                int classIndex = 126 - TextUtils.getCapsMode("", 0, 0);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // This helper takes no arguments and returns the String that is passed to the
                // activity.
                value = (String) ((Class) beforeTextChanged.read(classIndex,
                        (char) (6424 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                        15 - android.os.Process.getGidForName(""))).getDeclaredMethod("write", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Runs only after both helper calls succeed; any earlier failure skips it.
            type.write(value);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Empty, so nothing runs after the edit is applied.
     */
    @Override
    public void afterTextChanged(Editable s) {


    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any throwable, checked or not, leave onTextChanged unchanged.
        throw (T) thrown;
    }
}
