/*
 * Filters directory entries to names that begin with the prefix and a hyphen and end in ".apk".
 */
package o;

import java.io.File;
import java.io.FilenameFilter;

public final class ApkFilter implements FilenameFilter {
    public final String prefix;

    @Override
    public final boolean accept(File file, String s) {
        // A null prefix becomes "null" here.
        return s.startsWith(String.valueOf(this.prefix).concat("-")) && s.endsWith(".apk");
    }

    public ApkFilter(String prefix) {
        this.prefix = prefix;
    }
}
