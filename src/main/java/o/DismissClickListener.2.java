package o;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public DismissClickListener() {
    }

    /**
     * Dismisses the shared dialog held in a static field, rethrowing any reflection failure
     * unchecked.
     */
    public void onClick(View view) {
        try {
            getDaylightName setDaylightName = (getDaylightName) ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                    .getDeclaredField("MediaBrowserCompat$MediaItem").get(null);
            setDaylightName.dismiss();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Throws the given throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
