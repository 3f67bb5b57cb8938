/*
 * Stateless singleton setIsRequired whose write ignores the string and returns the integer
 * unchanged, so write(5, "x") gives 5.
 */
package o;

public final class setDataOrigin implements setIsRequired {
    public static final setDataOrigin MediaBrowserCompat$CustomActionResultReceiver = new setDataOrigin();

    private setDataOrigin() {
    }

    @Override // o.setIsRequired
    public final int write(int i, String str) {
        return i;
    }
}
