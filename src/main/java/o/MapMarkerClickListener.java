/*
 * Marker tap handler for the enclosing StoreMapReadyCallback. It makes the same onSubscribe.write
 * call as MapClickListener and always consumes the event.
 */
package o;

/**
 * Marker-click callback attached once the map provider is ready.
 */
class MapMarkerClickListener implements getCheckTotal.write {

    final StoreMapReadyCallback outer;

    MapMarkerClickListener(StoreMapReadyCallback outer) {
        this.outer = outer;
    }

    @Override
    public boolean write(getTerminalId marker) {
        // Only acts when setMenuCallbacks is set; the marker argument is not used.
        if (this.outer.this$0.setMenuCallbacks) {
            // Uses the same arguments as the map-click path, so tapping a marker and tapping the
            // map behave identically.
            onSubscribe.write(this.outer.this$0, this.outer.this$0.setDropDownBackgroundResource, true, this.outer.this$0.setTitleMarginEnd);
        }
        // Always true, so the click is reported as handled on every call.
        return true;
    }
}
