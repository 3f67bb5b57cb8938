/*
 * Opens the salutation picker for the outer getMerchantName screen when clicked. Each click gives
 * setDrawerLockMode the screen's shared touch listener, closes any popup still showing, then
 * passes the field as both anchor and text view, with the captured list, to the screen's static
 * picker method.
 */
package o;

import android.view.View;
import android.widget.TextView;

import java.util.List;

class ProfileSalutationClickListener implements View.OnClickListener {
    final getMerchantName outer;
    /**
     * Entries shown in the picker. The same List object is used on every click, so changes made to
     * it before a click are seen.
     */
    final List val$Salutationlst;

    ProfileSalutationClickListener(final getMerchantName outer, final List val$Salutationlst) {
        this.outer = outer;
        this.val$Salutationlst = val$Salutationlst;
    }

    /**
     * The touch listener is attached at click time. Any open popup is dismissed first so only one
     * picker list shows, then the salutation picker opens over setDrawerLockMode.
     */
    public void onClick(final View view) {
        this.outer.setDrawerLockMode.setOnTouchListener(this.outer.setHideOnContentScrollEnabled);
        if (this.outer.setIconifiedByDefault != null && this.outer.setIconifiedByDefault.isShowing()) {
            this.outer.setIconifiedByDefault.dismiss();
        }
        // "Salutation" must match the type string that ProfilePickerListAdapter checks to highlight the
        // selected row.
        getMerchantName.MediaBrowserCompat$CustomActionResultReceiver(this.outer, (View)this.outer.setDrawerLockMode, (TextView)this.outer.setDrawerLockMode, "Salutation", (List<String>)this.val$Salutationlst);
    }
}
