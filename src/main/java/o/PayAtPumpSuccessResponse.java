/*
 * An empty final class that holds no state and defines no behaviour.
 */
package o;

public final class PayAtPumpSuccessResponse {
}
