/*
 * Handles a click in three reflective steps: a no-argument static call, then two static field
 * reads, then a static method. That method receives the activity, position, kind, both field
 * values, the label "State" and the two lists. Each step runs only if the one before it succeeded,
 * and the text view is hidden only at the very end. Any throwable from these steps, after a
 * reflection cause is unwrapped, leaves onClick unchecked, so a failing step aborts everything
 * after it.
 */
package o;

import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Click handler like the month variant but for "State", passing two lists to a reflected method
 * taking two List parameters.
 */
public class StateFieldClickListener implements View.OnClickListener {
    final Activity activity;
    final int position;
    final int kind;
    /**
     * This list and values are passed by reference as the two List parameters, so anything the
     * reflected method does to them is still there on later clicks.
     */
    final ArrayList names;
    final ArrayList values;
    /**
     * Hidden after a successful click only when it is VISIBLE; a view that is INVISIBLE stays
     * INVISIBLE.
     */
    final TextView textView;

    public StateFieldClickListener(Activity activity, int position, int kind, ArrayList names, ArrayList values, TextView textView) {
        this.activity = activity;
        this.position = position;
        this.kind = kind;
        this.names = names;
        this.values = values;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        try {
        try{
            // Runs before the field reads; a failure here stops the whole click.
            Method method = ((Class)beforeTextChanged.read(
                    126 + Gravity.getAbsoluteGravity(0, 0),
                    (char) (6422 - ExpandableListView.getPackedPositionChild(0L)),
                    16 + (ViewConfiguration.getDoubleTapTimeout() >> 16)
            )).getMethod("RemoteActionCompatParcelizer");
            Object[] parameters = {};
            // The empty argument array matches the zero-parameter method, which getMethod requires
            // to be public.
            method.invoke(null, parameters);
        }catch(Throwable th){
            // The cause of a reflection wrapper is rethrown so the underlying exception reaches
            // the caller unchanged.
            Throwable th2 = th.getCause();
            if(th2!=null){
                throw th2;
            }
            // A throwable without a cause, such as NoSuchMethodException, is rethrown itself.
            throw th;
        }
            // These three values serve only as arguments to beforeTextChanged.read for the field
            // lookup below.
            int slop = 126 + (ViewConfiguration.getWindowTouchSlop() >> 8);
            char key = (char) (6423 - ExpandableListView.getPackedPositionType(0L));
            float friction = ViewConfiguration.getScrollFriction();
            // getDeclaredField finds the field only on that class itself, not inherited ones.
            Object contentView = ((Class)beforeTextChanged.read(
                    slop,
                    key,
                    15 + (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1)
            )).getDeclaredField("setSplitBackground").get(null);
            // Unlike getDeclaredField, getField finds public fields, inherited ones included.
            // get(null) needs a static field, or it throws NullPointerException.
            Object titleView = ((Class)beforeTextChanged.read(
                    126 - Long.signum(ExpandableListView.getPackedPositionForGroup(0)),
                    (char) (6423 + TextUtils.getCapsMode("", 0, 0)),
                    17 - Long.signum(SystemClock.elapsedRealtimeNanos())
            )).getField("setOnMenuItemClickListener").get(null);
            // position and kind are autoboxed to Integer in the array, and invoke unboxes them for
            // the two int parameters. contentView and titleView must be instances of View and
            // TextView, or invoke throws IllegalArgumentException.
            try{
                // Order must match the eight parameter types listed in getDeclaredMethod below.
                Object[] parameters = {activity, position, kind, contentView, titleView, "State", names, values};
                int size = 126 + View.getDefaultSize(0, 0);
                float complex = TypedValue.complexToFloat(0);
                // getDeclaredMethod only finds methods declared on that class, not inherited ones.
                Method method = ((Class)beforeTextChanged.read(
                        size,
                        (char) (6423 - (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1)),
                        17 + Long.signum(ExpandableListView.getPackedPositionForChild(0, 0))
                )).getDeclaredMethod("read", Activity.class, int.class, int.class, View.class, TextView.class,
                        String.class, List.class, List.class);
                // null is passed as the receiver, so the target must be static; an instance method
                // would fail with NullPointerException.
                method.invoke(null, parameters);
            }catch(Throwable th){
                Throwable th2 = th.getCause();
                if(th2!=null){
                    throw th2;
                }
                throw th;
            }


            // Runs only if the reflected call completes without throwing.
            if (textView.getVisibility() == View.VISIBLE) {
                textView.setVisibility(View.GONE);
            }
        }
        catch(Throwable th){
                // Checked exceptions rethrown by the inner catches leave onClick unchanged and are
                // not wrapped.
                throw sneakyThrow(th);
	        }
	}

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable leave a method that declares none.
        throw (T) thrown;
    }
}
