/*
 * Draws a drawable as a horizontal line below each attached row except the last, spanning the
 * list's width inside its left and right padding. onDraw only forwards to
 * RemoteActionCompatParcelizer, so a subclass that overrides that method replaces the drawing. The
 * drawable is loaded once in the constructor and read on every draw.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The other version's list divider: draws the given drawable under each row but the last. The
 * library's onDraw goes to the name its subclasses override.
 */
public class BetweenRowsDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Public and not final, so it can be replaced after construction; it must be non-null when
     * drawing starts, since every draw calls setBounds on it.
     */
    public Drawable write;

    public BetweenRowsDividerDecoration(Context context, int drawableId) {
        write = ContextCompat.getDrawable(context, drawableId);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        RemoteActionCompatParcelizer(canvas, parent, state);
    }

    public void RemoteActionCompatParcelizer(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // The bound stops one short of getChildCount, so three attached children get two dividers,
        // and zero or one child get none. Only attached child views are counted, not adapter
        // items.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            // For example, a child bottom of 100, a bottom margin of 8 and an intrinsic height of
            // 2 give bounds from y 108 to 110.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            write.setBounds(left, top, right, top + write.getIntrinsicHeight());
            write.draw(canvas);
        }
    }
}
