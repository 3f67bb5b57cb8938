/*
 * Declares one call that takes a GoogleApiClient and a LocationSettingsRequest and returns a
 * PendingResult that later yields a LocationSettingsResult.
 */
package o;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

/**
 * A deprecated interface with a single read operation.
 */
@Deprecated
public interface LocationSettingsApi {
    PendingResult<LocationSettingsResult> read(GoogleApiClient selected, LocationSettingsRequest subscribeDatetime);
}
