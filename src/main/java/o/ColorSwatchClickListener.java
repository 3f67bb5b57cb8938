package o;

/**
 * Callback receiving an item together with its index.
 */
public interface ColorSwatchClickListener {
  /**
   * Called with an item and its index.
   */
  void write(VehicleColorOption item, int index);
}
