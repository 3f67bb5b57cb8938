/*
 * Holds three optional targets and an int, and on each text change hands that int to a static
 * helper for every non-null target, in the order TextView, minus, Button. Each helper's class
 * comes from beforeTextChanged.read, and its method is found by name and parameter types and
 * invoked with a null receiver, so it must be static. Only onTextChanged does any work. Failures
 * from a helper are unwrapped and rethrown without being declared.
 */
package o;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

public class weekOfWeekyear$17 implements TextWatcher {
    /**
     * Any of these three may be null, and the matching helper call is then skipped.
     */
    final TextView textView;
    /**
     * Passed, boxed, as the second argument to every helper.
     */
    final int value;
    final minus target;
    final Button button;

    public weekOfWeekyear$17(TextView tv, int value, minus target, Button btn) {
        this.textView = tv;
        this.value = value;
        this.target = target;
        this.button = btn;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        try {
            // Helper methods are resolved and invoked reflectively; invocation errors are unwrapped
            if (textView != null) {
                try {
                    // Slots follow the parameter list of the looked-up method: the target first,
                    // then the int value.
                    Object[] args = new Object[2];
                    args[1] = value;
                    args[0] = textView;
                    float maxVolume = AudioTrack.getMaxVolume();
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((Class) beforeTextChanged.read(127 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 6424),
                            16 - ExpandableListView.getPackedPositionGroup(0L)))
                            .getMethod("IconCompatParcelizer", TextView.class, int.class).invoke(null, args);
                } catch (Throwable e) {
                    // invoke wraps a helper's exception in InvocationTargetException, so its cause
                    // is the helper's own error; lookup failures such as NoSuchMethodException
                    // have no cause and are thrown unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Runs after the TextView helper, so an exception there skips this call and the Button
            // call.
            if (target != null) {
                try {
                    Object[] args = new Object[2];
                    args[1] = value;
                    args[0] = target;
                    ((Class) beforeTextChanged.read(View.MeasureSpec.getMode(0) + 126,
                            (char) (6423 - View.resolveSizeAndState(0, 0, 0)), ImageFormat.getBitsPerPixel(0) + 17))
                            .getMethod("write", minus.class, int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (button != null) {
                try {
                    Object[] args = new Object[2];
                    args[1] = value;
                    args[0] = button;
                    ((Class) beforeTextChanged.read((android.os.Process.myPid() >> 22) + 126,
                            (char) (TextUtils.indexOf("", "", 0) + 6423), 16 - KeyEvent.getDeadChar(0, 0)))
                            .getMethod("read", Button.class, int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable t) {
            // Lets checked throwables leave onTextChanged, which can declare none.
            throw rethrow(t);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked and the throwable keeps its real type;
        // the RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
