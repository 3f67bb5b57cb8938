package o;

/**
 * Remote interface of a bound service; getTransactions hands a local one on to getTaxTotal.
 */
public interface StreetViewPanoramaDelegate {
}
