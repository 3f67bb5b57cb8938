/*
 * Declares an interface that adds no members beyond those inherited from setAppDisplayName.write.
 */
package o;

public interface setAuthCode extends setAppDisplayName.write {
}
