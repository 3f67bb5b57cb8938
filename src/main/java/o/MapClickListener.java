/*
 * Map tap handler that holds the enclosing StoreMapReadyCallback. When that callback's this$0 has
 * setMenuCallbacks on, any tap calls onSubscribe.write with this$0, two of its fields and true.
 */
package o;

import com.google.android.gms.maps.model.LatLng;

/**
 * Map-click callback; reacts to any tapped location the same way, ignoring the coordinates.
 */
class MapClickListener implements getCheckTotal.CustomActionResultReceiver {

    final StoreMapReadyCallback outer;

    MapClickListener(StoreMapReadyCallback outer) {
        this.outer = outer;
    }

    @Override
    public void read(LatLng latlng) {
        // Refreshes with the current group only when setMenuCallbacks is set; otherwise the click
        // has no effect.
        if (this.outer.this$0.setMenuCallbacks) {
            onSubscribe.write(this.outer.this$0, this.outer.this$0.setDropDownBackgroundResource, true, this.outer.this$0.setTitleMarginEnd);
        }
    }

}
