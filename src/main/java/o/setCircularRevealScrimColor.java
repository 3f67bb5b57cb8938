package o;

public final class setCircularRevealScrimColor {
    public static final setCircularRevealScrimColor RemoteActionCompatParcelizer = new setCircularRevealScrimColor();

    private setCircularRevealScrimColor() {
    }

    // True when the text is non-empty and contains no space.
    public static final boolean write(String str) {
        // A null string yields false before the space search is ever reached.
        return !(str == null || str.length() == 0) && kotlin.text.StringsKt.indexOf((CharSequence) str, ' ', 0, false) < 0;
    }
}
