/*
 * Single-method callback that takes no arguments and returns nothing.
 */
package o;

/**
 * Called once when the user closes a message dialog.
 */
public interface MessageDialogClosedListener {
    void read();
}
