package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the code scanner library's viewfinder (not served by a registry), with the member
 * the scan screen (o.getFuelTransactionResult) calls; that screen stops at the integrity check o.a
 * before it shows.
 */
public class getShowCalories extends View {

    public getShowCalories(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLaserVisibility(boolean visible) {
    }
}
