/*
 * Receives the result of a last-location request and starts one of two background loads on
 * SignUpActivityDesign1.
 */
package app.activity.listener;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;
import com.jalvivio.client.android.app.activity.SignUpActivityDesign1;

/**
 * Last known device location for the sign-up form's store picker: with a location the stores near
 * it are offered; without one (none known yet) the stores of the store group.
 */
public class LastLocationSuccessListener implements OnSuccessListener<Location> {
    public final SignUpActivityDesign1 signUp;

    public LastLocationSuccessListener(SignUpActivityDesign1 signUp) {
        this.signUp = signUp;
    }

    @Override
    public void onSuccess(Location location) {
        // A successful request can still give a null location. In that case StoresTask runs
        // instead, and only its handle is kept, in currentTask13.
        if (location != null) {
            signUp.new NearbyStoresLoadTask(location).execute();
        } else {
            signUp.currentTask13 = signUp.new StoresTask().execute();
        }
    }
}
