/*
 * Static lookup by offset, char key and length. It always throws UnsupportedOperationException,
 * with a message repeating all three arguments, the key as an int.
 */
package o;

/**
 * Looks up classes whose names the code keeps hidden. The names are not in the source tree, so
 * every lookup fails.
 */
public final class cw22Reflector {

    private cw22Reflector() {
    }

    public static Object read(int offset, char key, int length) {
        throw new UnsupportedOperationException("class name is hidden (cw22Reflector.read(" + offset + ", "
                + (int) key + ", " + length + ")); not in the source tree");
    }
}
