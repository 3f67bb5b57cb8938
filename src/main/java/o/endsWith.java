/*
 * Declares two callbacks, each taking a value and a string, implemented elsewhere.
 */
package o;

public interface endsWith {
    <T> void RemoteActionCompatParcelizer(T t, String str);

    void write(Object obj, String str);
}
