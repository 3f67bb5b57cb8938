/*
 * Custom view with no drawing or behaviour of its own. Its two-argument constructor is the one
 * layout inflation calls.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The other version's header view of its feedback and checkout screens, which their layouts hold.
 * Its callers only place it (its layout params), so it is a plain view. Written from its callers.
 */
public class setFillColor extends View {

    public setFillColor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
