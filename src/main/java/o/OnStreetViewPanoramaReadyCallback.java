/*
 * Single-method callback whose write receives one StreetViewPanorama.
 */
package o;

/**
 * Single-method callback that receives a getTaxTotal, so a lambda can implement it.
 */
public interface OnStreetViewPanoramaReadyCallback {
    void write(StreetViewPanorama total);
}
