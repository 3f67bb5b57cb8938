package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swipe paging starts off; until setPagingEnabled(true) is called, both touch
 * methods return false, so the pager neither intercepts nor consumes touches and they go to its
 * children.
 */
public class plusDays extends ViewPager {

    private boolean pagingEnabled = false;

    public plusDays(final Context context, final AttributeSet set) {
        super(context, set);
    }

    public boolean onInterceptTouchEvent(final MotionEvent motionEvent) {
        if (this.pagingEnabled) {
            return super.onInterceptTouchEvent(motionEvent);
        }
        return false;
    }

    public boolean onTouchEvent(final MotionEvent motionEvent) {
        if (this.pagingEnabled) {
            return super.onTouchEvent(motionEvent);
        }
        return false;
    }

    public void setPagingEnabled(final boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }
}
