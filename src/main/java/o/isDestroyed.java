package o;

/**
 * Single-method interface taking an isTaskRoot and a getPadEscape and returning a boolean.
 */
public interface isDestroyed {
    boolean IconCompatParcelizer(isTaskRoot taskRoot, getPadEscape padEscape);
}
