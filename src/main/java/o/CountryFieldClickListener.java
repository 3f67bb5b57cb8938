/*
 * On a click, runs three reflective steps on classes resolved through beforeTextChanged.read. It
 * calls a static method RemoteActionCompatParcelizer with no arguments, then reads two static
 * fields. It then passes those fields, the stored activity, position, kind, the label "Country"
 * and both lists to a static eight-argument method read. Only when all of this succeeds is the
 * stored TextView hidden. Any failure leaves onClick unchecked, with the cause of a reflective
 * exception rethrown in place of the wrapper.
 */
package o;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Click handler for "Country"; same flow as the state variant, with the two lists passed as List
 * parameters.
 */
public class CountryFieldClickListener implements View.OnClickListener {
    final Activity activity;
    /**
     * Boxed to Integer in the parameters array; getMethod declares int.class, and Method.invoke
     * unboxes it again.
     */
    final int position;
    final int kind;
    /**
     * Both lists are passed to the reflective call as they are, not copied, as its two List
     * arguments.
     */
    final ArrayList names;
    final ArrayList values;
    final TextView textView;

    public CountryFieldClickListener(Activity activity, int position, int kind, ArrayList names, ArrayList values, TextView textView) {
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
            // Must succeed before the field reads; otherwise the click ends with the exception.
            Method method = ((Class)beforeTextChanged.read(
                    126 - Long.signum(ExpandableListView.getPackedPositionForGroup(0)),
                    (char) (6423 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                    16 + View.resolveSize(0, 0)
            )).getMethod("RemoteActionCompatParcelizer");
            Object[] parameters = {};
            // A null receiver with an empty argument array requires the resolved method to be
            // static and to take no parameters.
            method.invoke(null, parameters);
        }catch(Throwable th){
            // The underlying exception is rethrown instead of the reflection wrapper.
            Throwable th2 = th.getCause();
            if(th2!=null){
                throw th2;
            }
            // With no cause, the original throwable is rethrown unchanged.
            throw th;
        }
            // Declared-field lookup searches only that class; get(null) needs the field to be
            // static.
            Object contentView = ((Class)beforeTextChanged.read(
                    126 + TextUtils.indexOf("", ""),
                    (char) ((Process.myTid() >> 22) + 6423),
                    15 - TextUtils.indexOf("", '0')
            )).getDeclaredField("setShortcut").get(null);
            // Unlike getDeclaredField above, getField finds only public fields, but it also
            // searches superclasses.
            Object titleView = ((Class)beforeTextChanged.read(
                    126 + (ViewConfiguration.getFadingEdgeLength() >> 16),
                    (char) (6424 - Long.signum(SystemClock.uptimeMillis())),
                    16 - TextUtils.indexOf("", "", 0)
            )).getField("setMenuPrepared").get(null);
            try{
                // Order must match the parameter types passed to getMethod below.
                Object[] parameters = {activity, position, kind, contentView, titleView, "Country", names, values};
                // The lookup needs a public method with exactly these eight types, and at invoke
                // time contentView must be a View and titleView a TextView; otherwise invoke
                // throws IllegalArgumentException, which has no cause and is rethrown as is.
                Method method = ((Class)beforeTextChanged.read(
                        126 + Drawable.resolveOpacity(0, 0),
                        (char) (6423 + ExpandableListView.getPackedPositionType(0L)),
                        16 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)
                )).getMethod("read", Activity.class, int.class, int.class, View.class, TextView.class,
                        String.class, List.class, List.class);
                method.invoke(null, parameters);
            }catch(Throwable th){
                Throwable th2 = th.getCause();
                if(th2!=null){
                    throw th2;
                }
                throw th;
            }

            // The label is hidden only after a successful call; if it is already hidden, nothing
            // changes.
            if (textView.getVisibility() == View.VISIBLE) {
                textView.setVisibility(View.GONE);
            }

        }catch(Throwable th3){
	            // Lets checked exceptions from the reflective calls leave onClick, which cannot
	            // declare them.
	            throw sneakyThrow(th3);
	        }
	}

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Throws the given throwable unchecked; the return value is never produced.
        throw (T) thrown;
    }
}
