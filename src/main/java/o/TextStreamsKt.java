/*
 * Reads a Reader to its end and returns the text by copying it in fixed-size char chunks into a
 * StringWriter. The mask-taking method fills in the default buffer size, then delegates to the
 * copy loop. That loop also returns how many chars it copied.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

public final class TextStreamsKt {

    /**
     * The reader is read to its end but not closed here; closing it stays with the caller.
     */
    public static final String IconCompatParcelizer(Reader receiver$0) throws IOException {
        Intrinsics.checkNotNullParameter(receiver$0, "<this>");
        StringWriter buffer = new StringWriter();
        // A mask of 2 selects the default buffer size; the 0 passed here is ignored.
        RemoteActionCompatParcelizer(receiver$0, buffer, 0, 2, null);
        String s = buffer.toString();
        Intrinsics.checkNotNullExpressionValue(s, "buffer.toString()");
        return s;
    }

    public static long RemoteActionCompatParcelizer(Reader copyTo, Writer out, int i, int i2, Object obj) throws IOException {
        // Bit 2 of the mask means the size was not given, so the 8192-char default is used.
        if ((i2 & 2) != 0) {
            i = 8192;
        }
        return MediaBrowserCompat$CustomActionResultReceiver(copyTo, out, i);
    }

    public static final long MediaBrowserCompat$CustomActionResultReceiver(Reader copyTo, Writer out, int bufferSize) throws IOException {
        Intrinsics.checkNotNullParameter(copyTo, "<this>");
        Intrinsics.checkNotNullParameter(out, "out");
        char[] buffer = new char[bufferSize];
        // Kept as a long. For example, 20,000 chars through an 8192-char buffer arrive as 8192,
        // 8192 and 3616 when each read fills the buffer, giving 20000.
        long charsCopied = 0;
        int read2 = copyTo.read(buffer);
        // read returns -1 at the end of the stream; a read of 0 chars writes nothing and the loop
        // continues.
        while (read2 >= 0) {
            out.write(buffer, 0, read2);
            charsCopied += read2;
            read2 = copyTo.read(buffer);
        }
        return charsCopied;
    }
}
