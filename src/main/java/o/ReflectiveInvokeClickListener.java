/*
 * Forwards each click to a static method named "IconCompatParcelizer" that takes a View and an
 * Activity. The method is found with getMethod on a class returned by beforeTextChanged.read and
 * is called with the clicked view and the activity passed to the constructor. Method.invoke wraps
 * any exception that the method throws, so the handler unwraps the cause before rethrowing it
 * unchecked.
 */
package o;

import android.app.Activity;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Click listener that passes the clicked view and the host activity to a method invoked through reflection.
 */
public class ReflectiveInvokeClickListener implements View.OnClickListener {

    final Activity hostActivity;

    public ReflectiveInvokeClickListener(Activity hostActivity) {
        this.hostActivity = hostActivity;
    }

    @Override
    public void onClick(View v) {
        try {
            Activity activity = hostActivity;
            try {
                // The array order must match the parameter types given to getMethod: the view at
                // index 0 and the activity at index 1.
                Object[] args = new Object[2];
                args[1] = activity;
                args[0] = v;
                int flingOffset = 126 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                char touchSlopKey = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 6423);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Class) beforeTextChanged.read(flingOffset, touchSlopKey,
                        17 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                        .getMethod("IconCompatParcelizer", View.class, Activity.class).invoke(null, args);
            } catch (Throwable e) {
                // rethrow the exception raised by the invoked method itself
                if (e.getCause() != null) {
                    // This unwraps InvocationTargetException so callers see the exception the
                    // invoked method threw; an exception with no cause, such as a failed lookup,
                    // is rethrown as it is.
                    throw e.getCause();
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }


}
