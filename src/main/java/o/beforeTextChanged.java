/*
 * Static lookup by offset, char key and length. Its one method always throws
 * UnsupportedOperationException, whose message repeats all three arguments, the key as an int.
 */
package o;

/**
 * Looks up classes whose names the code keeps hidden. The names are not in the source tree, so
 * every lookup fails.
 */
public final class beforeTextChanged {

    private beforeTextChanged() {
    }

    public static Object read(int offset, char key, int length) {
        throw new UnsupportedOperationException("class name is hidden (beforeTextChanged.read(" + offset + ", "
                + (int) key + ", " + length + ")); not in the source tree");
    }
}
