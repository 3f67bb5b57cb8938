/*
 * A View that takes no space and is never visible; it exists only to carry guideline positions in
 * ConstraintLayout.LayoutParams. Every constructor forces GONE through super.setVisibility,
 * because this class's own setVisibility ignores every call. onMeasure reports 0x0 and draw paints
 * nothing. The three setters change the existing layout params and set them again, so the parent
 * lays out with the new guideBegin, guideEnd or guidePercent.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * Guideline view that stays GONE, measures 0x0 and draws nothing; its position lives only in its
 * layout params.
 */
public class ConstraintGuideline extends View {

    /**
     * {@inheritDoc}
     *
     * <p>
     * Overrides the constructor to add a {@link #setVisibility(int)} call to
     * set the guideline's initial visibility to {@link View#GONE}.
     */
    @SuppressWarnings("UnusedDeclaration")
    public ConstraintGuideline(Context context) {
        super(context);
        // Calls the super version because the override below ignores every visibility change.
        super.setVisibility(View.GONE);
    }

    /**
     * {@inheritDoc}
     *
     * <p>
     * Overrides the constructor to add a {@link #setVisibility(int)} call to
     * set the guideline's initial visibility to {@link View#GONE}.
     */
    @SuppressWarnings("UnusedDeclaration")
    public ConstraintGuideline(Context context, AttributeSet attrs) {
        // The XML attributes are applied by super first; GONE is then forced the same way as in
        // the one-argument constructor.
        super(context, attrs);
        super.setVisibility(View.GONE);
    }

    /**
     * {@inheritDoc}
     *
     * <p>
     * Overrides the constructor to add a {@link #setVisibility(int)} call to
     * set the guideline's initial visibility to {@link View#GONE}.
     */
    @SuppressWarnings("UnusedDeclaration")
    public ConstraintGuideline(Context context, AttributeSet attrs, int defStyle) {
        // The style argument is passed through unchanged, and the visibility is still forced to
        // GONE afterwards.
        super(context, attrs, defStyle);
        super.setVisibility(View.GONE);
    }

    /**
     * {@inheritDoc}
     *
     * <p>
     * The guideline is never drawn, so this is a NOOP.
     */
    @Override
    public void draw(Canvas canvas) {}

    /**
     * {@inheritDoc}
     *
     * <p>
     * Overridden to ensure the guideline stays {@link View#GONE}.
     */
    @Override
    public void setVisibility(int visibility) {}

    /**
     * {@inheritDoc}
     *
     * <p>
     * Overridden to set measured dimensions to 0x0. Guidelines aren't drawn,
     * so they don't take up any space.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both sizes are 0 whatever the measure specs offer, so even an exact spec such as 100
        // pixels still gives 0x0.
        setMeasuredDimension(0, 0);
    }

    /**
     * Sets the guideline's offset from the start edge.
     *
     * @param offset the offset from the start edge
     */
    @SuppressWarnings("UnusedDeclaration")
    public void setGuidelineBegin(int offset) {
        // The layout params must be ConstraintLayout.LayoutParams or this cast throws; calling
        // setLayoutParams again makes the new offset take effect.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) getLayoutParams();
        params.guideBegin = offset;
        setLayoutParams(params);
    }

    /**
     * Sets the guideline's offset from the end edge.
     *
     * @param offset the offset from the end edge
     */
    @SuppressWarnings("UnusedDeclaration")
    public void setGuidelineEnd(int offset) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) getLayoutParams();
        // Same cast rule and reapply step as setGuidelineBegin; only guideEnd changes, and the
        // begin and percent values already in the params stay as they are.
        params.guideEnd = offset;
        setLayoutParams(params);
    }

    /**
     * Sets the guideline's position as a fraction of the parent.
     *
     * @param percent the position as a fraction of the parent
     */
    @SuppressWarnings("UnusedDeclaration")
    public void setGuidelinePercent(float percent) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) getLayoutParams();
        // The fraction is stored as given, with no range check; for example 0.5f goes into
        // guidePercent unchanged.
        params.guidePercent = percent;
        setLayoutParams(params);
    }
}
