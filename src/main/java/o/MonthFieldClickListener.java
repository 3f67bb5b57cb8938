/*
 * Handles a click in strict order through classes resolved at runtime: a no-argument static call,
 * then two static field reads, then a static call taking the activity, position, type, both field
 * values, the label "Month" and the items list. A failure at any step ends the click with that
 * step's original exception. Only after the last call returns normally is the text view hidden.
 * The five final fields are fixed at construction and reused on every click.
 */
package o;

import android.app.Activity;
import android.graphics.Color;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Click handler that runs a reflected setup call, fetches two static fields by reflection and
 * passes them, with "Month" and the list, to a reflected static method.
 */
public class MonthFieldClickListener implements View.OnClickListener {
    /**
     * Passed first to the final call; the same instance serves every click.
     */
    final Activity activity;
    /**
     * position and type are boxed into Integer for Method.invoke, which unboxes them for the int
     * parameters.
     */
    final int position;
    final int type;
    /**
     * Raw list passed unchanged as the final call's List argument.
     */
    final List items;
    /**
     * Hidden after a successful call. This class never shows it again, so a later click leaves it
     * hidden.
     */
    final TextView textView;

    public MonthFieldClickListener(Activity activity, int position, int type, List items, TextView textView) {
        this.activity = activity;
        this.position = position;
        this.type = type;
        this.items = items;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        // Any failure at any step is rethrown unchecked, so later steps never run with a partial
        // result.
        try {
            int i = Color.argb(0, 0, 0, 0);
            try{
                // This runs first; if it throws, the fields below are never read and the text view
                // keeps its visibility.
                Method method = ((Class)beforeTextChanged.read(
                        126 + i,
                        (char) (6422 + Long.signum(SystemClock.elapsedRealtime())),
                        15 + Long.signum(SystemClock.elapsedRealtime())
                )).getDeclaredMethod("RemoteActionCompatParcelizer");
                // The lookup above uses getDeclaredMethod, which searches only methods declared by
                // that class itself. The empty array matches its zero parameters, and the null
                // receiver requires the method to be static.
                Object[] parameters = {};
                method.invoke(null, parameters);
            }catch(Throwable th){
                // Reflection wraps errors from the invoked method; the cause is rethrown so
                // callers see the original exception, not the wrapper.
                Throwable th2 = th.getCause();
                if(th2!=null){
                    throw th2;
                }
                // Thrown as is when there is no cause, for example a NoSuchMethodException from
                // the lookup itself.
                throw th;
            }
            // Static field read with get(null); the value is passed on as the View argument below.
            Object contentView = ((Class)beforeTextChanged.read(
                    126 - TextUtils.indexOf("", "", 0),
                    (char) (6423 + (Process.getThreadPriority(0) + 20 >> 6)),
                    16 - TextUtils.indexOf("", "", 0, 0)
            )).getField("setHideOnContentScrollEnabled").get(null);
            // Second static field, passed as the TextView argument; a value of any other type
            // makes invoke throw IllegalArgumentException.
            Object titleView = ((Class)beforeTextChanged.read(
                    125 - TextUtils.indexOf("", '0'),
                    (char) (6423 + TextUtils.getOffsetBefore("", 0)),
                    16 + KeyEvent.keyCodeFromString("")
            )).getField("setUiOptions").get(null);
            try{
                // Argument order must match the parameter types given to getMethod, or invoke
                // fails.
                Object[] parameters = {activity, position, type, contentView, titleView, "Month", items};
                // Unlike getDeclaredMethod, getMethod also finds inherited methods, but only
                // public ones.
                Method method = ((Class)beforeTextChanged.read(
                        126 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        (char) (6423 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                        16 - TextUtils.indexOf("", "")
                )).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, int.class,
                        int.class, View.class, TextView.class, String.class, List.class);
                // The null receiver means the target must be static.
                method.invoke(null, parameters);
            }catch(Throwable th){
                // Unwrapped the same way as the first call.
                Throwable th2 = th.getCause();
                if(th2!=null){
                    throw th2;
                }
                throw th;
            }
            // Hidden only after the reflected call returns normally.
            if (textView.getVisibility() == View.VISIBLE) {
                // Only a visible view is changed; an invisible or already gone view keeps its
                // state.
                textView.setVisibility(View.GONE);
            }

        } catch(Throwable th3) {
            // Checked exceptions such as the reflective ones cannot be declared by onClick, so
            // they leave through sneakyThrow.
            throw sneakyThrow(th3);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so a checked throwable escapes without a throws
        // clause; the return type lets callers write "throw".
        throw (T) thrown;
    }
}
