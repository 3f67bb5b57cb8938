package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the code scanner library's viewfinder (not served by a registry): a line across its
 * middle, the laser, that the scan screen (o.getFuelTransactionResult) shows or hides.
 */
public class getShowCalories extends View {
    private final Paint laser = new Paint();
    private boolean laserVisible = true;

    public getShowCalories(Context context, AttributeSet attrs) {
        super(context, attrs);
        laser.setColor(Color.RED);
        laser.setStrokeWidth(4);
    }

    public void setLaserVisibility(boolean visible) {
        laserVisible = visible;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (laserVisible) {
            canvas.drawLine(0, getHeight() / 2f, getWidth(), getHeight() / 2f, laser);
        }
    }
}
