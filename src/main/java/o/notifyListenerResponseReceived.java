package o;

/**
 * Marker interface without members.
 */
interface notifyListenerResponseReceived {
}
