package o;

import java.io.File;

class addOffset extends checkLimits {
    public addOffset() {
    }

    /**
     * Both arguments are checked before use, so a null file or direction fails here rather than
     * later inside the walker.
     */
    public static final julianToGregorianByYear of(File file, convertField direction) {
        free.IconCompatParcelizer(file, "<this>");
        free.IconCompatParcelizer(direction, "direction");
        return new julianToGregorianByYear(file, direction);
    }

    /**
     * Shorthand for walking the file in the BOTTOM_UP direction.
     */
    public static final julianToGregorianByYear ofBottomUp(File file) {
        free.IconCompatParcelizer(file, "<this>");
        return adjustYearForSet.MediaBrowserCompat$CustomActionResultReceiver(file, convertField.BOTTOM_UP);
    }
}
