package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The arc control of the survey's scale questions (o.enforcement): a circular seek bar whose arc
 * fills clockwise from its start angle up to the progress, out of max. The other version used a
 * copy of a library view that no registry serves; this is the plain view with the members its
 * caller uses. A touch sets the progress from the angle of the touch point.
 */
public class onBackButtonPressed extends View {

    /** Told of each change of the progress. */
    public interface write {
        void read(onBackButtonPressed seekArc, int progress, boolean fromUser);
    }

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int max = 100;
    private int progress;
    private int startAngle;
    private write listener;

    public onBackButtonPressed(Context context) {
        this(context, null);
    }

    public onBackButtonPressed(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setColor(Color.LTGRAY);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setColor(Color.DKGRAY);
        setArcWidth(4);
    }

    public void setOnSeekArcChangeListener(write listener) {
        this.listener = listener;
    }

    public void setMax(int max) {
        this.max = max;
        if (progress > max) {
            setProgress(max);
        }
    }

    public void setProgress(int progress) {
        update(progress, false);
    }

    public void setStartAngle(int startAngle) {
        this.startAngle = startAngle;
        invalidate();
    }

    public void setArcColor(int color) {
        trackPaint.setColor(color);
        invalidate();
    }

    public void setArcWidth(int width) {
        trackPaint.setStrokeWidth(width);
        arcPaint.setStrokeWidth(width);
        invalidate();
    }

    private void update(int value, boolean fromUser) {
        progress = Math.max(0, Math.min(max, value));
        if (listener != null) {
            listener.read(this, progress, fromUser);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = trackPaint.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // Angles run clockwise from the top.
        canvas.drawArc(bounds, startAngle - 90, 360, false, trackPaint);
        if (max > 0) {
            canvas.drawArc(bounds, startAngle - 90, 360f * progress / max, false, arcPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE
                && action != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        double angle = Math.toDegrees(Math.atan2(event.getX() - getWidth() / 2f,
                getHeight() / 2f - event.getY())) - startAngle;
        angle = (angle % 360 + 360) % 360;
        update((int) Math.round(angle / 360 * max), true);
        return true;
    }
}
