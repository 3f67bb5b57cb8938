/*
 * Declares one method that takes an isTaskRoot and a getPadEscape.
 */
package o;

public interface getRequestedOrientation {
    void IconCompatParcelizer(isTaskRoot istaskroot, getPadEscape getpadescape);
}
