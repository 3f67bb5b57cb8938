/*
 * Reacts when the checkbox for one menu option is toggled by calling a static method through
 * reflection. The call passes the row's root view, the option's name, a "checkbox selected" or
 * "checkbox unselected" label, and false. Both branches do the same lookup and call and differ
 * only in the label. Any failure is unwrapped and rethrown unchecked.
 */
package o;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CompoundButton;

class OptionsAdapterListener implements CompoundButton.OnCheckedChangeListener {
    final OptionGroupListAdapter outer;
    final View rootView;
    final MenuOptionItem option;

    /**
     * All three fields are final and set here, so each listener reports only the option and view
     * it was built with.
     */
    OptionsAdapterListener(OptionGroupListAdapter outer, View rootView, MenuOptionItem option) {
        this.outer = outer;
        this.rootView = rootView;
        this.option = option;
    }

    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        try {
            if (isChecked) {
                String optionName = option.getName();
                try {
                    ((Class) beforeTextChanged.read(126 - View.MeasureSpec.getMode(0),
                            (char) (6423 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                            android.text.AndroidCharacter.getMirror('0') - 32))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                            .invoke(null, new Object[]{rootView, optionName, "checkbox selected", false});
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions thrown by the called method in
                    // InvocationTargetException, so the cause is rethrown to surface the real
                    // failure. Lookup failures with no cause propagate unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                String optionName = option.getName();
                try {
                    ((Class) beforeTextChanged.read(126 - View.resolveSizeAndState(0, 0, 0),
                            (char) (6423 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 17))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                            .invoke(null, new Object[]{rootView, optionName, "checkbox unselected", false});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable t) {
            // onCheckedChanged cannot declare checked exceptions, so sneakyThrow rethrows any
            // Throwable as it is. Its RuntimeException return value is never actually produced.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown without
        // wrapping.
        throw (T) thrown;
    }
}
