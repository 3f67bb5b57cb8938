/*
 * Holds a dialog, a TextView, a list, two ints and a context, and on click passes them to two
 * static methods found by reflection. The first method takes no arguments. Only after it returns
 * is the dialog's decor-view height measured, and that height is passed with the stored values to
 * the second method.
 */
package o;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import java.util.List;

/**
 * Every field is final and set once in the constructor, so each click reuses the same references.
 */
public class weekOfWeekyear$80 implements View.OnClickListener {
    final Dialog dialog;
    final List list;
    final Context context;
    final int count;
    final int position;
    final TextView textView;

    /**
     * The fourth parameter is stored as position and the fifth as count, in that order, and they
     * reach the second call in the same order.
     */
    public weekOfWeekyear$80(Dialog dialog, TextView textView, List list, int i, int i2, Context context) {
        this.dialog = dialog;
        this.textView = textView;
        this.list = list;
        this.position = i;
        this.count = i2;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        try {
            // This no-argument call runs first, so any effect it has is in place before the height
            // is read.
            try {
                ((Class) beforeTextChanged.read(125 - TextUtils.lastIndexOf("", '0'), (char) (6422 - android.os.Process.getGidForName("")), 16 - (ViewConfiguration.getScrollBarSize() >> 8))).getMethod("RemoteActionCompatParcelizer", new Class[0]).invoke(null, new Object[0]);
            } catch (Throwable e) {
                // Surface the exception thrown by the invoked method itself
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Reads the height at click time, when the dialog has been laid out, and passes it as
            // the last int argument.
            int height = this.dialog.getWindow().getDecorView().getHeight();
            try {
                ((Class) beforeTextChanged.read(Color.argb(0, 0, 0, 0) + 126, (char) ((KeyEvent.getMaxKeyCode() >> 16) + 6423), KeyEvent.normalizeMetaState(0) + 16)).getMethod("IconCompatParcelizer", new Class[]{TextView.class, List.class, Integer.TYPE, Integer.TYPE, Context.class, Integer.TYPE}).invoke(null, new Object[]{this.textView, this.list, Integer.valueOf(this.position), Integer.valueOf(this.count), this.context, Integer.valueOf(height)});
            } catch (Throwable e) {
                // The cause is unwrapped in the same way as for the first call, so callers see the
                // target method's own exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
