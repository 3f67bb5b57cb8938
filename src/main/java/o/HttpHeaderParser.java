/*
 * Opens image data for a content Uri and reads its orientation. parseOrientation opens the Uri's
 * stream and hands it, with the header parsers and the array pool, to writeLong; it returns -1 on
 * an I/O error or a null pointer. IconCompatParcelizer asks the query helper for a file path and
 * checks that the file exists and is not empty. It then turns the file into a Uri through a class
 * and static method looked up by name, and opens that Uri through the ContentResolver. It returns
 * null when no usable path or file is found.
 */
package o;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

class HttpHeaderParser {
    /**
     * Default file helper shared by every instance built with the four-argument constructor.
     */
    private static final HttpClientStack$HttpPatch FILE_HELPER = new HttpClientStack$HttpPatch();
    /**
     * Byte table read by decode and also indexed for the keys that select the class and method
     * names.
     */
    public static final byte[] read = new byte[]{99, 98, 75, (byte)175, (byte)240, 7, (byte)239, 0, 3, 2, 51, (byte)189, 6, (byte)238, 67, (byte)214, (byte)224, 6, (byte)241, 0, (byte)255, 36, (byte)218, (byte)250, 4};
    private final HttpClientStack$HttpPatch fileHelper;
    private final ThumbnailQuery queryHelper;
    private final onGetImageSuccess arrayPool;
    private final ContentResolver contentResolver;
    private final List<ImageHeaderParser> parsers;
    public static final int RemoteActionCompatParcelizer = 51;


    HttpHeaderParser(List<ImageHeaderParser> list, ThumbnailQuery queryHelper, onGetImageSuccess arrayPool, ContentResolver contentResolver) {
        this(list, FILE_HELPER, queryHelper, arrayPool, contentResolver);
    }

    HttpHeaderParser(List<ImageHeaderParser> list, HttpClientStack$HttpPatch fileHelper, ThumbnailQuery queryHelper, onGetImageSuccess arrayPool, ContentResolver contentResolver) {
        this.fileHelper = fileHelper;
        this.queryHelper = queryHelper;
        this.arrayPool = arrayPool;
        this.contentResolver = contentResolver;
        this.parsers = list;
    }

    int parseOrientation(Uri uri) {
        InputStream inputStream = null;
        try {
            inputStream = this.contentResolver.openInputStream(uri);
            // The stream is closed in finally, whichever way this method returns.
            return writeLong.MediaBrowserCompat$CustomActionResultReceiver(this.parsers, inputStream, this.arrayPool);
        }
        catch (IOException | NullPointerException exception) {
            // A missing provider stream or a failed parse both come back as -1 rather than an
            // exception.
            return -1;
        }
        finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                }
                catch (IOException ignored) {}
            }
        }
    }

    public InputStream IconCompatParcelizer(Uri uri) {
        try {
            String path = this.queryFilePath(uri);
            // A null or empty path yields null rather than an exception. This covers no cursor, no
            // rows, or a null first column.
            if (TextUtils.isEmpty(path)) {
                return null;
            }
            File file = this.fileHelper.RemoteActionCompatParcelizer(path);
            if (!this.isValidFile(file)) {
                return null;
            }
            Uri fileUri;
            // The file Uri comes from a static method looked up reflectively.
            try {
                Object[] arguments = {file};
                byte classKey = (byte)read[7];
                byte classOffset = (byte)read[20];
                // The class and method names both come from decode, using keys taken from the read
                // table, so changing the table changes which class and method are looked up.
                Class<?> target = Class.forName(decode(classKey, classOffset, (byte)(-classOffset)));
                byte methodKey = (byte)(-read[20]);
                fileUri = (Uri)target.getMethod(decode(methodKey, (byte)(methodKey | 0xc), (byte)read[7]), File.class).invoke(null, arguments);
            }
            catch (Throwable throwable) {
                // Reflection wraps any exception from the invoked method in an
                // InvocationTargetException. Rethrowing the cause brings back the original
                // exception.
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            try {
                return this.contentResolver.openInputStream(fileUri);
            }
            catch (NullPointerException nullPointerException) {
                // A null pointer from the provider is turned into a FileNotFoundException that
                // names both the original Uri and the file Uri.
                throw (FileNotFoundException)new FileNotFoundException("NPE opening uri: " + uri + " -> " + fileUri).initCause(nullPointerException);
            }
        }
        catch (Throwable throwable) {
            // Any checked exception, including FileNotFoundException, passes out through
            // sneakyThrow even though the method declares no throws clause.
            throw sneakyThrow(throwable);
        }
    }

    private String queryFilePath(Uri uri) {
        Cursor cursor = this.queryHelper.MediaBrowserCompat$CustomActionResultReceiver(uri);
        if (cursor == null) return null;
        try {
            // Only the first column of the first row is used. The cursor is closed on every path,
            // including the empty one.
            if (!cursor.moveToFirst()) return null;
            return cursor.getString(0);
        }
        finally {
            cursor.close();
        }
    }

    private boolean isValidFile(File file) {
        // A file must exist and have a length above zero, so an empty file counts as invalid.
        return this.fileHelper.IconCompatParcelizer(file) && 0 < this.fileHelper.MediaBrowserCompat$CustomActionResultReceiver(file);
    }

    // Rebuilds an obfuscated string from the byte table.
    private static String decode(short lengthKey, byte start, byte seed) {
        // The output length is 15 - lengthKey * 7; for example, lengthKey 1 gives 8 bytes. The
        // first byte is 102 - seed * 5. Each later byte is the previous one minus the table entry
        // at the current position, minus 3 more. The position starts at start + 4 and is advanced
        // before each read.
        byte[] table = read;
        int value = 102 - seed * 5;
        int position = start + 4;
        int length = 15 - lengthKey * 7;
        byte[] output = new byte[length];
        int last = length - 1;
        int index;
        if (table == null) {
            index = 0;
            value = position + -value - 3;
        } else {
            index = 0;
        }
        while (true) {
            output[index] = (byte)value;
            // Bytes become chars through the String(byte[], int hibyte) constructor, with 0 as the
            // high byte of each char.
            if (index == last) return new String(output, 0);
            ++index;
            ++position;
            value = value + -table[position] - 3;
        }
    }

    /**
     * Casting to the inferred unchecked type T lets a checked Throwable be thrown without a throws
     * clause. No RuntimeException is ever returned, so callers write throw sneakyThrow(...) to
     * satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T)thrown;
    }
}
