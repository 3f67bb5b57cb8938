/*
 * Interface with one method that reports an enabled state as a boolean.
 */
package o;

public interface RechargeHistory {
    boolean isEnabled();
}
