/*
 * A callback that receives one boolean result through read.
 */
package o;

public interface minusMonths {
    void read(boolean result);
}
