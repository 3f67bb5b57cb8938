/*
 * Starts the verification screen through an implicit action built from the package name. It tells
 * that screen the profile screen asked and whether the mobile number field is empty.
 */
package o;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

class ProfileVerifyMobileClickListener implements View.OnClickListener {
    final getMerchantName outer;

    ProfileVerifyMobileClickListener(final getMerchantName outer) {
        this.outer = outer;
    }

    /**
     * The intent and the empty check are made again on each click, so the flag reflects the
     * field's text at that moment.
     */
    public void onClick(final View view) {
        // The activity is started by a package-prefixed implicit action, not by class.
        final Intent intent = new Intent(this.outer.getPackageName() + ".P97VerificationActivity");
        intent.putExtra("pagefrom", "profile");
        // The flag is true when the mobile number field is empty, meaning no number is entered
        // yet.
        intent.putExtra("EditMobileNumber", TextUtils.isEmpty((CharSequence)this.outer.RemoteActionCompat.getText().toString()));
        this.outer.startActivity(intent);
    }
}
