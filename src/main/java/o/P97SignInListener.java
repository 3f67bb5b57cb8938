/*
 * Single-method callback that hands one boolean status to its implementer.
 */
package o;

/**
 * Callback taking a single boolean status.
 */
public interface P97SignInListener {

  public void IconCompatParcelizer(boolean status);
}
