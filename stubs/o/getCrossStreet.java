package o;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Stand-in for the code scanner library's capture presenter (not served by a registry), with the
 * members the scan screen (o.getFuelTransactionResult) calls. A camera is a device: this one has
 * none, so no frame is ever decoded. It asks for the camera permission that scanning needs, and
 * ends the scan as cancelled when it is refused.
 */
public class getCrossStreet {
    private static final int CAMERA_REQUEST = 250;
    private static final String STATE_ASKED = "cameraAsked";

    private final Activity activity;
    private final getHasOloPass statusView;
    private boolean showPermissionDialog = true;
    private boolean asked;
    private boolean beep;

    public getCrossStreet(Activity activity, getHasOloPass statusView) {
        this.activity = activity;
        this.statusView = statusView;
    }

    /** Takes the scan request and the saved state. */
    public void MediaBrowserCompat$CustomActionResultReceiver(Intent intent, Bundle savedState) {
        beep = intent != null && intent.getBooleanExtra(setAdjustsParentPrice.EXTRA_BEEP, true);
        asked = savedState != null && savedState.getBoolean(STATE_ASKED);
    }

    /** Whether a refused camera permission is explained before the scan ends. */
    public void IconCompatParcelizer(boolean showPermissionDialog) {
        this.showPermissionDialog = showPermissionDialog;
    }

    /** Starts scanning: asks for the camera first where it is not granted. */
    public void IconCompatParcelizer() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (!asked) {
                asked = true;
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST);
            }
        }
    }

    /** onResume: there is no camera to open. */
    public void MediaDescriptionCompat() {
    }

    /** onPause: there is no camera to close. */
    public void MediaMetadataCompat() {
    }

    /** onDestroy: nothing is held. */
    public void write() {
    }

    public void MediaBrowserCompat$CustomActionResultReceiver(Bundle outState) {
        outState.putBoolean(STATE_ASKED, asked);
    }

    public void IconCompatParcelizer(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != CAMERA_REQUEST) {
            return;
        }
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            if (showPermissionDialog) {
                statusView.setStatusText("Scanning needs the camera.");
            }
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
        }
    }
}
