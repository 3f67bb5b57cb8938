/*
 * Click handler for the country field of the getMerchantName screen; it shows the country list
 * captured at construction.
 */
package o;

import android.view.View;
import android.widget.TextView;

import java.util.List;

class ProfileCountryClickListener implements View.OnClickListener {
    final getMerchantName outer;
    final List val$Countrylst;

    ProfileCountryClickListener(final getMerchantName outer, final List val$Countrylst) {
        this.outer = outer;
        this.val$Countrylst = val$Countrylst;
    }

    /**
     * Unlike the salutation picker, this calls setSubtitle instead of dismissing the popup
     * directly. It then opens the list under the "Country" type key.
     */
    public void onClick(final View view) {
        // The screen's setHideOnContentScrollEnabled touch listener is attached again on every
        // click, replacing whatever listener the field had before.
        this.outer.setDrawerElevation_2.setOnTouchListener(this.outer.setHideOnContentScrollEnabled);
        this.outer.setSubtitle();
        // setDrawerElevation_2 is cast to TextView as well as to View, so it must be a TextView.
        getMerchantName.MediaBrowserCompat$CustomActionResultReceiver(this.outer, (View)this.outer.setDrawerElevation_2, (TextView)this.outer.setDrawerElevation_2, "Country", (List<String>)this.val$Countrylst);
    }
}
