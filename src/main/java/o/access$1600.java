/*
 * Static lookup taking an offset, a char key and a length. Its one method always throws
 * UnsupportedOperationException, and the message carries all three arguments, with the key printed
 * as its int code.
 */
package o;

/**
 * Looks up classes whose names the code keeps hidden. The names are not in the source tree, so
 * every lookup fails.
 */
public final class access$1600 {

    private access$1600() {
    }

    public static Object RemoteActionCompatParcelizer(int offset, char key, int length) {
        throw new UnsupportedOperationException("class name is hidden (access$1600.RemoteActionCompatParcelizer("
                + offset + ", " + (int) key + ", " + length + ")); not in the source tree");
    }
}
