/*
 * Immutable value of two strings, an int and a boolean, read through package-private getters.
 */
package o;

public final class setOptIn {
    private final String firstText;
    private final String secondText;
    private final int number;
    private final boolean flag;

    public setOptIn(String firstText, String secondText, boolean unusedFlag, int number, boolean flag) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.number = number;
        this.flag = flag;
    }

    /**
     * The getter names do not follow field order: this one returns the second string, and
     * MediaBrowserCompat$CustomActionResultReceiver returns the first.
     */
    final String IconCompatParcelizer() {
        return this.secondText;
    }

    final String MediaBrowserCompat$CustomActionResultReceiver() {
        return this.firstText;
    }

    final boolean RemoteActionCompatParcelizer() {
        return this.flag;
    }

    final int write() {
        return this.number;
    }
}
