/*
 * Keeps a row of buttons horizontal while they fit and switches to a vertical stack when they do
 * not, as long as stacking is allowed. onMeasure drives this: it tries horizontal again when the
 * width grows, measures with AT_MOST to detect overflow, switches to vertical and measures again,
 * then sets a minimum height from the first visible child. setVertical changes orientation,
 * gravity, the artwork view's visibility and child drawing order together. setAllowStacking can
 * force the row back to horizontal.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * LinearLayout that lays its children out in a row and, while stacking is allowed, switches to a
 * column once they no longer fit the width.
 */
public class ButtonBarLayout extends LinearLayout {

	/**
	 * Despite its name, this records whether stacking is allowed. It is read from the attribute
	 * and set by setAllowStacking; isVertical reports whether the layout is currently stacked.
	 */
	private boolean stacked;
	/**
	 * Starts at -1 so the first measure always counts as the parent having grown wider.
	 */
	private int lastMeasuredWidth = -1;
	private int minHeight = 0;

	public ButtonBarLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray attributes = context.obtainStyledAttributes(attrs, Keep.MediaItem.setCheckMarkDrawable);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			// The call exists only from API 29, hence the version check.
			saveAttributeDataForStyleable(context, Keep.MediaItem.setCheckMarkDrawable, attrs, attributes, 0, 0);
		}
		// Stacking is allowed unless the attribute turns it off.
		stacked = attributes.getBoolean(Keep.MediaItem.setImageURI, true);
		attributes.recycle();
	}

	public void setAllowStacking(boolean stacked) {
		if (this.stacked != stacked) {
			this.stacked = stacked;
			// Only stacking may make the layout vertical, so turning it off while vertical returns
			// the row to horizontal.
			if (!stacked && getOrientation() == VERTICAL)
				setVertical(false);
			requestLayout();
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		boolean remeasure = false;
		int width = MeasureSpec.getSize(widthMeasureSpec);

		if (stacked) {
			// If our parent has gotten wider, try to become horizontal.
			if (width > lastMeasuredWidth && isVertical()) {
				setVertical(false);
			}
			// Recorded only while stacking is allowed. After setAllowStacking(true), the next
			// measure compares against the last width seen while it was allowed, or -1 if there
			// was none.
			lastMeasuredWidth = width;
		}

		int initialWidthMeasureSpec = widthMeasureSpec;
		// A horizontal row with an exact width is first measured with AT_MOST, so that overflowing
		// children set MEASURED_STATE_TOO_SMALL. The original spec is then used for the second
		// measure.
		if (!isVertical() && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
			remeasure = true;
			initialWidthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
		}

		super.onMeasure(initialWidthMeasureSpec, heightMeasureSpec);

		// Go vertical if the content doesn't fit. Only do this if stacked is true though, since otherwise
		// we shouldn't be vertical after the AT_MOST change above.
		if (stacked && !isVertical() && (getMeasuredWidthAndState() & MEASURED_STATE_MASK) == MEASURED_STATE_TOO_SMALL) {
			setVertical(true);
			remeasure = true;
		}

		// If we measured with the wrong spec, re-measure.
		if (remeasure)
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		// Vertical: top padding, first child height and margins, plus the second child's top
		// padding and 16dp so it shows below. Horizontal: first child plus both paddings.
		int minHeight = 0;
		int first = findVisibleChild(0);
		if (first >= 0) {
			View firstChild = getChildAt(first);
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) firstChild.getLayoutParams();
			// For example, a top padding of 8 and a child height of 48 with margins of 4 and 4
			// give 64 before the orientation-specific part is added.
			minHeight += getPaddingTop() + firstChild.getMeasuredHeight() + params.topMargin + params.bottomMargin;
			if (isVertical()) {
				// Check for a second child which is stacked a bit.
				int second = findVisibleChild(first + 1);
				// At density 2, a second child with top padding 6 adds 6 + 32, so the example
				// above becomes 102.
				if (second >= 0)
					minHeight += getChildAt(second).getPaddingTop() + (int) (16 * getResources().getDisplayMetrics().density);
			} else {
				minHeight += getPaddingBottom();
			}
		}

		// Only updated when the value differs, because setMinimumHeight requests a new layout.
		if (androidx.core.view.ViewCompat.getMinimumHeight(this) != minHeight) {
			setMinimumHeight(minHeight);
		}
	}

	/**
	 * Returns the index of the first VISIBLE child at or after from, or -1. INVISIBLE and GONE
	 * children are both skipped.
	 */
	private int findVisibleChild(int from) {
		int count = getChildCount();
		for (int i = from; i < count; i++) {
			if (getChildAt(i).getVisibility() == View.VISIBLE)
				return i;
		}
		return -1;
	}

	@Override
	public int getMinimumHeight() {
		return Math.max(minHeight, super.getMinimumHeight());
	}

	/**
	 * The closing loop moves children to the end from second-to-last down to first, reversing
	 * drawing order: [A,B,C] becomes [C,B,A].
	 */
	private void setVertical(boolean vertical) {
		// RIGHT pushes stacked buttons to the right edge, and BOTTOM aligns a row along the
		// bottom.
		setOrientation(vertical ? VERTICAL : HORIZONTAL);
		setGravity(vertical ? Gravity.RIGHT : Gravity.BOTTOM);

		// Gone when vertical, invisible otherwise.
		View artwork = findViewById(Keep.MediaMetadataCompat.setPopupCallback);
		if (artwork != null)
			artwork.setVisibility(vertical ? View.GONE : View.INVISIBLE);

		// After changing orientation, some overlapping child views may have become
		// underlapping. Fix that.
		for (int i = getChildCount() - 2; i >= 0; i--)
			bringChildToFront(getChildAt(i));
	}

	private boolean isVertical() {
		return getOrientation() == VERTICAL;
	}

}
