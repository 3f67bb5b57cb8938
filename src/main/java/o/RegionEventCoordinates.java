package o;

import com.jalvivio.client.android.api.Coordinates;

/**
 * The other version's model of the coordinates of a region event: Coordinates under the name that version's code uses.
 */
public class RegionEventCoordinates extends Coordinates {
}
