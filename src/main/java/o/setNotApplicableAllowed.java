/*
 * Declares a single no-argument callback, write(), that returns a boolean.
 */
package o;

public interface setNotApplicableAllowed {

  boolean write();
}
