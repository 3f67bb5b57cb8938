/*
 * Click listener that opens setFuelTransactionResult from its setLocationCode activity, then stops
 * loading only when the activity's flag is set.
 */
package o;

import android.content.Intent;
import android.view.View;

class setLocationCode$6 implements View.OnClickListener {
    final setLocationCode activity;

    setLocationCode$6(setLocationCode setlocationcode) {
        this.activity = setlocationcode;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Flag 131072 is FLAG_ACTIVITY_REORDER_TO_FRONT, so a running instance is brought forward
        // instead of being duplicated.
        this.activity.startActivity(new Intent(this.activity, setFuelTransactionResult.class).addFlags(131072));
        if (this.activity.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver) {
            setLocationCode.MediaBrowserCompat$CustomActionResultReceiver(this.activity).stopLoading();
        }
    }
}
