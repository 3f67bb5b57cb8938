package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the code scanner library's camera view (not served by a registry): with no camera it
 * shows only the frame, of the size that the scan screen (o.getFuelTransactionResult) sets, in its
 * middle.
 */
public class getCanDeliverNow extends View {
    private final Paint frame = new Paint();
    private getServiceChannelList frameSize;

    public getCanDeliverNow(Context context, AttributeSet attrs) {
        super(context, attrs);
        frame.setStyle(Paint.Style.STROKE);
        frame.setColor(Color.WHITE);
        frame.setStrokeWidth(3);
        setBackgroundColor(Color.BLACK);
    }

    public void setFramingRectSize(getServiceChannelList size) {
        frameSize = size;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (frameSize != null) {
            float left = (getWidth() - frameSize.write) / 2f;
            float top = (getHeight() - frameSize.IconCompatParcelizer) / 2f;
            canvas.drawRect(left, top, left + frameSize.write, top + frameSize.IconCompatParcelizer, frame);
        }
    }
}
