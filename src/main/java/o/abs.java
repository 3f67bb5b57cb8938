/*
 * Holds fixed constants in the nested class write: two ints, 0 and 1, and two int arrays of two
 * elements each.
 */
package o;

public final class abs {

    public static final class write {
        public static final int IconCompatParcelizer = 0;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 1;
        public static final int[] RemoteActionCompatParcelizer = {2130968922, 2130968954};
        public static final int[] read = {2130968919, 2130969059};
    }
}
