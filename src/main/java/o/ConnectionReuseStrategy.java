/*
 * Strategy contract: one method deciding true or false for an isTaskRoot and getPadEscape pair.
 */
package o;

/**
 * Single-method interface taking an isTaskRoot and a getPadEscape and returning a boolean.
 */
public interface ConnectionReuseStrategy {
    boolean IconCompatParcelizer(isTaskRoot taskRoot, getPadEscape padEscape);
}
