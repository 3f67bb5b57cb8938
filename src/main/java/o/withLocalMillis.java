/*
 * Contract for turning an enum-typed event and a message into a string.
 */
package o;

public interface withLocalMillis<E extends Enum<?>> {

    String MediaBrowserCompat$CustomActionResultReceiver();

    String write(E event,
        String message);



}
