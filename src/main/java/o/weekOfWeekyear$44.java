/*
 * Handles a click by invoking a static no-argument method named RemoteActionCompatParcelizer on
 * the class returned by beforeTextChanged.read. The three arguments for read are computed from
 * View, SystemClock and ExpandableListView calls, and any failure is rethrown unwrapped.
 */
package o;

import android.os.SystemClock;
import android.view.View;
import android.widget.ExpandableListView;

public class weekOfWeekyear$44 implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        try {
            try {
                // The helper class is resolved at runtime
                int first = 126 - View.resolveSizeAndState(0, 0, 0);
                // Only the sign of this reading feeds read, as -1, 0 or 1 added to the base value.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // As with the clock reading, only the sign of the packed position is used.
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class<?>) beforeTextChanged.read(first,
                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 6422),
                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 17))
                        .getMethod("RemoteActionCompatParcelizer").invoke(null);
            } catch (Throwable e) {
                // Rethrow the original failure of the reflective call
                Throwable cause = e.getCause();
                // Unwraps InvocationTargetException so callers see the invoked method's own
                // exception.
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable, checked or not, without declaring it. The return type only allows
     * the caller's throw statement.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
