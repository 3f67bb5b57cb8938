/*
 * Animated marker shape whose morph and color are both driven by fraction. read() animates
 * fraction toward 0 and IconCompatParcelizer() toward 1, each by scheduling animationRunnable
 * every 16 ms. Each frame moves fraction from startFraction through applyFraction, rebuilds the
 * path from the current bounds and invalidates. When a run ends, or when none is needed, the
 * listener is told which state was reached. read(Canvas, Paint) fills the prepared path with a
 * color blended by the same fraction.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.os.SystemClock;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * Drawable whose path morphs between a small circle (fraction 0) and a full-size teardrop with its
 * square corner pointing down (fraction 1), blending color to match.
 */
public class MarkerDrawable extends startActivityFromFragment implements Animatable {
    /**
     * activeColor is drawn at fraction 1 and inactiveColor at fraction 0. Both start from the
     * ColorStateList and can be replaced with RemoteActionCompatParcelizer(int, int).
     */
    private int activeColor;
    /**
     * Set when a run is scheduled and cleared on the run's final frame; isRunning reports it.
     */
    private boolean animating;
    private final Runnable animationRunnable;
    Matrix matrix;
    /**
     * Side length of the shape at fraction 0, taken from the size constructor argument.
     */
    private float minSize;
    Path path;
    private int inactiveColor;
    private Interpolator interpolator;
    private int verticalOffset;
    /**
     * Fraction when the current run began. Every frame interpolates from here, so a run reversed
     * midway continues from where the shape is instead of jumping.
     */
    private float startFraction;
    RectF rectF;
    private IconCompatParcelizer listener;
    /**
     * Run length in ms: 250 for a full move between 0 and 1, scaled by the distance left when a
     * run starts.
     */
    private int duration;
    /**
     * Chooses the target of applyFraction (0 when true, 1 when false) and which listener callback
     * fires.
     */
    private boolean checked;
    /**
     * Current morph position between 0 and 1; it sets the shape in updatePath and the color in
     * read(Canvas, Paint).
     */
    private float fraction;
    /**
     * Uptime in ms when the current run began; each frame measures elapsed time from it.
     */
    private long startTime;

    public MarkerDrawable(ColorStateList colorStateList, int size) {
        super(colorStateList);
        this.fraction = 0.0f;
        this.checked = false;
        this.animating = false;
        this.duration = 250;
        this.path = new Path();
        this.rectF = new RectF();
        this.matrix = new Matrix();
        this.animationRunnable = new Runnable() {
            public void run() {
                long time = SystemClock.uptimeMillis();
                long dt = time - MarkerDrawable.this.startTime;
                // Frames run about every 16 ms. Once duration has passed, the last frame snaps to
                // the target, clears animating and notifies. A zero duration skips the division
                // and finishes at once.
                if (dt < (long) MarkerDrawable.this.duration) {
                    // For example, dt 125 of duration 250 gives 0.5, and the accelerate-decelerate
                    // curve maps its midpoint 0.5 to 0.5.
                    float fraction = MarkerDrawable.this.interpolator.getInterpolation(((float) dt) / ((float) MarkerDrawable.this.duration));
                    MarkerDrawable.this.scheduleSelf(MarkerDrawable.this.animationRunnable, time + 16);
                    MarkerDrawable.this.applyFraction(fraction);
                    return;
                }
                MarkerDrawable.this.unscheduleSelf(MarkerDrawable.this.animationRunnable);
                MarkerDrawable.this.animating = false;
                // Passing exactly 1 makes fraction land on the target, whatever value the previous
                // frame reached.
                MarkerDrawable.this.applyFraction(1.0f);
                MarkerDrawable.this.notifyListener();
            }
        };
        this.interpolator = new AccelerateDecelerateInterpolator();
        this.minSize = (float) size;
        // Active color is the list's color for that state set, falling back to its default.
        this.activeColor = colorStateList.getColorForState(new int[]{16842910, 16842919}, colorStateList.getDefaultColor());
        this.inactiveColor = colorStateList.getDefaultColor();
    }

    // Sets the vertical offset of the shape from the bottom edge.
    public void IconCompatParcelizer(int verticalOffset) {
        this.verticalOffset = verticalOffset;
    }

    public void start() {
    }

    // Sets the colors blended between the checked and unchecked states.
    public void RemoteActionCompatParcelizer(int activeColor, int inactiveColor) {
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
    }

    void read(Canvas canvas, Paint paint) {
        // The path stays empty until bounds are set, so nothing is drawn before then.
        if (!this.path.isEmpty()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(blendColors(this.activeColor, this.inactiveColor, this.fraction));
            canvas.drawPath(this.path, paint);
        }
    }

    // Returns the current shape path.
    public Path RemoteActionCompatParcelizer() {
        return this.path;
    }

    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Rebuilding the path on every bounds change keeps the shape matched to the new size
        // without waiting for a frame.
        updatePath(bounds);
    }

    private void updatePath(Rect bounds) {
        float fraction2 = this.fraction;
        Path path2 = this.path;
        RectF rect = this.rectF;
        Matrix matrix2 = this.matrix;
        path2.reset();
        // Example: minSize 20, bounds 100x100, fraction 0.5 gives s 60, r 30, o 15.
        int size = Math.min(bounds.width(), bounds.height());
        float s = this.minSize + (((float) size) - this.minSize) * fraction2;
        float r = s / 2.0f;
        float o = r * (1.0f - fraction2);
        // With the bounds at the origin, the example's rect runs from 0,0 to 60,60.
        rect.set(bounds.left, bounds.top, bounds.left + s, bounds.top + s);
        // Radii pairs run top-left, top-right, bottom-right, bottom-left. Only bottom-left uses o,
        // so it turns square as fraction reaches 1.
        path2.addRoundRect(rect, new float[]{r, r, r, r, r, r, o, o}, Path.Direction.CCW);
        matrix2.reset();
        // Rotating -45 degrees about the square's center puts that corner straight below it.
        matrix2.postRotate(-45.0f, ((float) bounds.left) + r, ((float) bounds.top) + r);
        // Centers the shape horizontally; in the example it moves right by (100 - 60) / 2 = 20.
        matrix2.postTranslate((((float) bounds.width()) - s) / 2.0f, 0.0f);
        // Shifts down by bounds.bottom - s - verticalOffset at fraction 0 and not at all at
        // fraction 1.
        matrix2.postTranslate(0.0f, (bounds.bottom - s - this.verticalOffset) * (1.0f - fraction2));
        // The rotation and both shifts are applied in one transform, and the path is stored
        // already placed, so drawing needs no matrix.
        path2.transform(matrix2);
    }

    private void applyFraction(float animationFraction) {
        // Target is 0 when checked and 1 otherwise. Example: start 0.4, unchecked, animation 0.5
        // gives 0.7.
        this.fraction = this.startFraction + ((this.checked ? 0.0f : 1.0f) - this.startFraction) * animationFraction;
        // Rebuilding and then invalidating makes each frame change both shape and color.
        updatePath(getBounds());
        invalidateSelf();
    }

    // Animates to the unchecked state.
    public void IconCompatParcelizer() {
        // Cancels any run in the other direction first, so a reversed run replaces the previous
        // one rather than overlapping it.
        unscheduleSelf(this.animationRunnable);
        this.checked = false;
        // Already at 1: no animation runs and the listener is told at once.
        if (this.fraction < 1.0f) {
            this.animating = true;
            this.startFraction = this.fraction;
            // Time scales with distance left: fraction 0.4 gives 150 ms.
            this.duration = (int) (250.0f * (1.0f - this.fraction));
            this.startTime = SystemClock.uptimeMillis();
            // The first frame is due 16 ms after startTime, and fraction keeps its current value
            // until then.
            scheduleSelf(this.animationRunnable, this.startTime + 16);
            return;
        }
        notifyListener();
    }

    // Animates to the checked state.
    public void read() {
        this.checked = true;
        unscheduleSelf(this.animationRunnable);
        // At 0 the checked state is already shown, so the listener is told straight away.
        if (this.fraction > 0.0f) {
            this.animating = true;
            this.startFraction = this.fraction;
            // Roughly 250 times fraction: 0.4 gives 250 - 150 = 100 ms.
            this.duration = 250 - ((int) (250.0f * (1.0f - this.fraction)));
            this.startTime = SystemClock.uptimeMillis();
            scheduleSelf(this.animationRunnable, this.startTime + 16);
            return;
        }
        notifyListener();
    }

    // Sets the listener notified when an animation finishes.
    public void read(IconCompatParcelizer listener) {
        this.listener = listener;
    }

    private void notifyListener() {
        if (this.listener != null) {
            // checked is read at notification time, so the callback reports the target of the most
            // recent request.
            if (this.checked) {
                this.listener.read();
            } else {
                this.listener.IconCompatParcelizer();
            }
        }
    }

    public void stop() {
        // Cancels pending frames but leaves fraction where it is, so the shape can stay mid-morph.
        unscheduleSelf(this.animationRunnable);
    }

    public boolean isRunning() {
        return this.animating;
    }

    /**
     * start weights color1 per channel, so 1 gives color1 and 0 gives color2. Fraction 1 therefore
     * draws activeColor.
     */
    private static int blendColors(int color1, int color2, float start) {
        float end = 1.0f - start;
        // Each channel is truncated by the int cast; for example, red 255 and 0 with start 0.5
        // give 127.
        return Color.argb((int) ((((float) Color.alpha(color1)) * start) + (((float) Color.alpha(color2)) * end)), (int) ((((float) Color.red(color1)) * start) + (((float) Color.red(color2)) * end)), (int) ((((float) Color.green(color1)) * start) + (((float) Color.green(color2)) * end)), (int) ((((float) Color.blue(color1)) * start) + (((float) Color.blue(color2)) * end)));
    }

    /**
     * Callback for the end of a transition; notifyListener picks the method according to checked.
     */
    public interface IconCompatParcelizer {
        // Called when the unchecked state is reached.
        void IconCompatParcelizer();

        // Called when the checked state is reached.
        void read();
    }
}
