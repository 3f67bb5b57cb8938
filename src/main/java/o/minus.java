/*
 * A TextView that, after each layout pass, checks whether the last line of its text was cut short
 * with an ellipsis. It then passes that flag to every listener added through
 * RemoteActionCompatParcelizer. Listeners are called in the order they were added, on every
 * layout, even when the flag has not changed.
 */
package o;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class minus extends TextView {
    /**
     * Kept in registration order. The same listener can be added twice and is then called twice
     * per layout.
     */
    private final List<CustomActionResultReceiver> listeners = new ArrayList<>();
    private boolean ellipsized;

    public minus(Context context) {
        super(context);
    }

    public minus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public minus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void RemoteActionCompatParcelizer(CustomActionResultReceiver pListener) {
        // A null listener throws NullPointerException here, at registration, rather than later
        // during layout.
        Objects.requireNonNull(pListener);
        listeners.add(pListener);
    }

    @Override
    public void layout(int l, int t, int r, int b) {
        super.layout(l, t, r, b);

        Layout layout = getLayout();
        // Reset before each check, so having no layout or zero lines reports false.
        ellipsized = false;
        if (layout != null) {
            int lines = layout.getLineCount();
            if (lines > 0) {
                // Only the last line is checked. An ellipsis on an earlier line alone leaves the
                // flag false.
                int ellipsisCount = layout.getEllipsisCount(lines - 1);
                if (ellipsisCount > 0) {
                    ellipsized = true;
                }
            }
        }

        for (CustomActionResultReceiver listener : listeners) {
            listener.RemoteActionCompatParcelizer(ellipsized);
        }
    }

    public interface CustomActionResultReceiver {
        void RemoteActionCompatParcelizer(boolean ellipsized);
    }

    @Override
    public String toString() {
        return "";
    }
}
