/*
 * Extends setSecondaryProgress with one method that builds an HttpHeader from three inputs.
 */
package o;

public interface ContextAwareAuthScheme extends setSecondaryProgress {
    /**
     * Callers must handle the checked getVolumeControlStream this declares.
     */
    HttpHeader MediaBrowserCompat$CustomActionResultReceiver(setVolumeControlStream volumeControlStream, finishActivityFromChild finishActivityFromChild, getPadEscape padEscape) throws getVolumeControlStream;
}
