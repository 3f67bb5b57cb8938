/*
 * Once the map provider arrives, this stores it on the activity, registers a map click listener,
 * applies the activity's current group through RemoteActionCompatParcelizer and then registers a
 * marker click listener. Both listeners are given this callback rather than the activity, and they
 * reach the activity through this$0.
 */
package o;

/**
 * Receives the map provider when it becomes available and wires up the click handlers.
 */
class StoreMapReadyCallback implements setMasked {

    /**
     * The activity whose provider field this callback fills and whose group it reads. It is set
     * once, in the constructor.
     */
    final addThrowable this$0;

    StoreMapReadyCallback(addThrowable addthrowable) {
        this.this$0 = addthrowable;
    }

    @Override
    public void IconCompatParcelizer(getCheckTotal provider) {
        // Stored before the listeners are added, so the activity can reach the provider from the
        // callbacks.
        this.this$0.setProvider = provider;
        this.this$0.setProvider.RemoteActionCompatParcelizer(new MapClickListener(this));
        addThrowable addthrowable = this.this$0;
        // Runs between adding the two listeners, with the current group, which may be null.
        addthrowable.RemoteActionCompatParcelizer(addthrowable.setDropDownBackgroundResource);
        // Added last, so marker clicks are handled only after the group has been applied.
        this.this$0.setProvider.RemoteActionCompatParcelizer(new MapMarkerClickListener(this));
    }
}
