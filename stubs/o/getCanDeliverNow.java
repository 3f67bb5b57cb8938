package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the code scanner library's camera view (not served by a registry), with the member
 * the scan screen (o.getFuelTransactionResult) calls; that screen stops at the integrity check o.a
 * before it shows.
 */
public class getCanDeliverNow extends View {

    public getCanDeliverNow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFramingRectSize(CameraSize size) {
    }
}
