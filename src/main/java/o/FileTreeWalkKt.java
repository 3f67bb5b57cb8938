/*
 * Static factories that check a File and a FileWalkDirection for null and wrap them in a
 * julianToGregorianByYear; ofBottomUp hands the file to FilesKt with BOTTOM_UP.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.io.File;

class FileTreeWalkKt extends checkLimits {
    public FileTreeWalkKt() {
    }

    /**
     * Both arguments are checked before use, so a null file or direction fails here rather than
     * later inside the walker.
     */
    public static final julianToGregorianByYear of(File file, FileWalkDirection direction) {
        // "<this>" names the receiver of the Kotlin extension call in the exception message.
        Intrinsics.checkNotNullParameter(file, "<this>");
        Intrinsics.checkNotNullParameter(direction, "direction");
        return new julianToGregorianByYear(file, direction);
    }

    /**
     * Shorthand for walking the file in the BOTTOM_UP direction.
     */
    public static final julianToGregorianByYear ofBottomUp(File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        // Delegates to FilesKt rather than to of(), so only file is checked here.
        return FilesKt.MediaBrowserCompat$CustomActionResultReceiver(file, FileWalkDirection.BOTTOM_UP);
    }
}
