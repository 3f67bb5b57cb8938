/*
 * Draws a horizontal divider drawable under every currently attached row, spanning the list width
 * inside its left and right padding.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A divider drawn under each row of a list, from a drawable. */
public class RowDividerDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;

    public RowDividerDecoration(Context context, int drawable) {
        divider = context.getDrawable(drawable);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // A drawable with no intrinsic height (0, or -1 as for a plain color) is still drawn one
        // pixel tall.
        int height = Math.max(1, divider.getIntrinsicHeight());
        for (int i = 0; i < parent.getChildCount(); i++) {
            View row = parent.getChildAt(i);
            divider.setBounds(parent.getPaddingLeft(), row.getBottom(), parent.getWidth() - parent.getPaddingRight(), row.getBottom() + height);
            divider.draw(canvas);
        }
    }
}
