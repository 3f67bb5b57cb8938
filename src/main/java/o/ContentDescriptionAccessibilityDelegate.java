/*
 * Adjusts the accessibility node of the view it is attached to. After the default node setup, it
 * clears the class name and, when a description was given, replaces the content description.
 */
package o;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Accessibility delegate that hides the view's class name and can set a spoken description.
 */
public class ContentDescriptionAccessibilityDelegate extends View.AccessibilityDelegate {
    /**
     * May be null and is fixed at construction, so one delegate always applies the same text to
     * every host.
     */
    final String description;

    public ContentDescriptionAccessibilityDelegate(String description) {
        this.description = description;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // A null class name stops the view type from being announced by screen readers.
        info.setClassName(null);
        // A null description keeps whatever description the view already has.
        if (description != null) {
            info.setContentDescription(description);
        }
    }
}
