/*
 * Keeps the content description of the setAppSearchData view in step with the email opt-in
 * checkbox, choosing one of two fixed texts on each change.
 */
package o;

import android.widget.CompoundButton;

class ProfileEmailOptInCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final getMerchantName outer;

    ProfileEmailOptInCheckedListener(final getMerchantName outer) {
        this.outer = outer;
    }

    /**
     * Focus is requested in both branches, so the updated content description is the one read out
     * for the checkbox state.
     */
    public void onCheckedChanged(final CompoundButton compoundButton, final boolean checked) {
        // Only the checked flag picks the text; compoundButton is not read.
        if (checked) {
            this.outer.setAppSearchData.requestFocus();
            this.outer.setAppSearchData.setContentDescription((CharSequence)"Email Opt In selected");
            return;
        }
        this.outer.setAppSearchData.requestFocus();
        this.outer.setAppSearchData.setContentDescription((CharSequence)"Email Opt In unselected");
    }
}
