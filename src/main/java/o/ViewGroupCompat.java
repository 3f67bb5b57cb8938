/*
 * Decides whether a ViewGroup acts as a single unit during transitions, using the platform call
 * where it exists and an emulation of it otherwise.
 */
package o;

import android.os.Build;
import android.view.ViewGroup;

public final class ViewGroupCompat {

    /**
     * From API 21 the platform answers directly; earlier, an explicit boolean tag, a background,
     * or a transition name makes the group count as one.
     */
    public static boolean MediaBrowserCompat$CustomActionResultReceiver(ViewGroup viewgroup) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            return viewgroup.isTransitionGroup();
        // Below API 21 the tag decides only when it is true; a false or absent tag falls through
        // to the background and transition-name checks.
        Boolean tag = (Boolean)viewgroup.getTag(o.setDesignInformation.CustomActionResultReceiver.setSplitBackground);
        return tag != null && tag.booleanValue() || viewgroup.getBackground() != null || androidx.core.view.ViewCompat.getTransitionName(viewgroup) != null;
    }
}
