/*
 * Static holder whose only method always throws UnsupportedOperationException. The message quotes
 * its three arguments, with the char key shown as a number.
 */
package o;

/**
 * Looks up classes whose names the code keeps hidden. The names are not in the source tree, so
 * every lookup fails.
 */
public final class sinh {

    private sinh() {
    }

    public static Object write(int offset, char key, int length) {
        throw new UnsupportedOperationException("class name is hidden (sinh.write(" + offset + ", "
                + (int) key + ", " + length + ")); not in the source tree");
    }
}
