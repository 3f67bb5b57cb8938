/*
 * Marker interface adding no members beyond those inherited from restoreSavedState.
 */
package o;

public interface seekToTime extends o.restoreSavedState { }
