/*
 * Click handler that opens the birth month picker on the getMerchantName screen, passing the list
 * captured at construction.
 */
package o;

import android.view.View;
import android.widget.TextView;

import java.util.List;

class ProfileBirthMonthClickListener implements View.OnClickListener {
    final getMerchantName outer;
    final List val$birthMonthBlst;

    ProfileBirthMonthClickListener(final getMerchantName outer, final List val$birthMonthBlst) {
        this.outer = outer;
        this.val$birthMonthBlst = val$birthMonthBlst;
    }

    /**
     * The birth month list opens only while setForceShowIcon is true. Otherwise setWindowTitle
     * runs and no list is shown.
     */
    public void onClick(final View view) {
        if (this.outer.setForceShowIcon) {
            // One field serves as both the anchor View and the TextView, so it must be a TextView
            // or the cast throws ClassCastException.
            getMerchantName.MediaBrowserCompat$CustomActionResultReceiver(this.outer, (View)this.outer.setOnScrollChangeListener, (TextView)this.outer.setOnScrollChangeListener, "isBirthMonth", (List<String>)this.val$birthMonthBlst);
            return;
        }
        this.outer.setWindowTitle();
    }
}
