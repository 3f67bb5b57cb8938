/*
 * Declares an interface with one method that takes no arguments and returns a boolean.
 */
package o;

public interface setAutoRechargeDefault {
    boolean RemoteActionCompatParcelizer();
}
