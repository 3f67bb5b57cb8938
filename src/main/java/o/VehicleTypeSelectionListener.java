/*
 * One-method callback; the item arrives as an untyped Object, so implementers must cast it
 * themselves.
 */
package o;

/**
 * Callback of the vehicle type list (o.VehicleTypeAdapter) receiving the tapped item, its index and a label;
 * the vehicle screen o.isTerminated implements it.
 */
public interface VehicleTypeSelectionListener {
    void IconCompatParcelizer(Object item, int position, String label);
}
