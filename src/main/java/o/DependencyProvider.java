/*
 * Declares one method that returns a supplied object as a plain Object.
 */
package o;

/**
 * Supplies an object on request; each implementer says what it builds.
 */
public interface DependencyProvider {
    Object IconCompatParcelizer();
}
