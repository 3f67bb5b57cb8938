package o;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the code scanner library's capture presenter (not served by a registry), with the
 * members the scan screens (o.getFuelTransactionResult, o.getCategoryGroup) call. Neither shows:
 * the first stops at the integrity check o.a, nothing starts the second; so it does nothing.
 */
public class getCrossStreet {

    public getCrossStreet(Activity activity, getHasOloPass statusView) {
    }

    public void MediaBrowserCompat$CustomActionResultReceiver(Intent intent, Bundle savedState) {
    }

    public void IconCompatParcelizer(boolean showPermissionDialog) {
    }

    public void IconCompatParcelizer() {
    }

    public void MediaDescriptionCompat() {
    }

    public void MediaMetadataCompat() {
    }

    public void write() {
    }

    public void MediaBrowserCompat$CustomActionResultReceiver(Bundle outState) {
    }

    public void IconCompatParcelizer(int requestCode, String[] permissions, int[] grantResults) {
    }
}
