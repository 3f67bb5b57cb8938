/*
 * Lets a loader keyed by Uri serve String models. In parseUri a model string becomes a Uri: a
 * class and its methods are found by names that decode builds from the read table, and they are
 * called through reflection. The uriLoader delegate then accepts or refuses that Uri and does the
 * loading. Each nested factory makes the same kind of lookup to get a delegate from a
 * shouldRetryException for one data type, and wraps that delegate in a StringLoader. Reflective
 * failures leave unchanged, with the target's own exception unwrapped, instead of being wrapped or
 * declared.
 */
package o;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.InputStream;

/**
 * Adapts a Uri-keyed loader to String models. The string is parsed into a Uri and the delegate
 * does the loading.
 */
public class StringLoader<Data> implements attemptRetryOnException
{
    /**
     * decode() walks this table in order from a computed start. Changing, adding or removing any
     * byte changes every string derived after that point.
     */
    public static final byte[] read = {104, -31, -97, -16, -1, -18, 30, -19, -8, 0, -11, 5, -16, 7, -17, 0, 3, 2, 51,
            -67, 6, -18, 67, -42, -32, 6, 12, -20, -4, 11, -15, 0, -1, 36, -38, -6, 4};
    public static final int RemoteActionCompatParcelizer;

    /**
     * Does the actual loading; this class only turns strings into Uri values and passes both the
     * handles check and the load call on to it.
     */
    private final attemptRetryOnException<Uri, Data> uriLoader;

    static
    {
        RemoteActionCompatParcelizer = 62;
    }

    public StringLoader(attemptRetryOnException<Uri, Data> uriLoader)
    {
        this.uriLoader = uriLoader;
    }

    @Override
    public attemptRetryOnException.CustomActionResultReceiver RemoteActionCompatParcelizer(Object model, int width,
            int height, DiskBasedCache$1 options)
    {
        // The Object overloads cast to String, so a model of any other type throws
        // ClassCastException.
        return RemoteActionCompatParcelizer((String) model, width, height, options);
    }

    @Override
    public boolean write(Object model)
    {
        // True for every String, since the String overload never refuses; the real filtering
        // happens later, in the load call.
        return RemoteActionCompatParcelizer((String) model);
    }

    public attemptRetryOnException.CustomActionResultReceiver<Data> RemoteActionCompatParcelizer(String model, int width,
            int height, DiskBasedCache$1 options)
    {
        // Parsing happens at load time, not in the handles check, so a string that cannot form a
        // Uri shows up only as a null result here.
        Uri uri = parseUri(model);
        // Returning null means this loader does not handle the model, either because no Uri could
        // be formed or because the delegate refused it.
        if (uri == null || !uriLoader.write(uri))
        {
            return null;
        }
        return uriLoader.RemoteActionCompatParcelizer(uri, width, height, options);
    }

    private static Uri parseUri(String model)
    {
        try
        {
            Uri uri;
            // Null or empty yields null. A leading '/' is treated as an absolute path and goes
            // straight to a file Uri.
            if (TextUtils.isEmpty(model))
            {
                return null;
            } else if (model.charAt(0) == '/')
            {
                // Absolute paths skip the reflective parse entirely.
                uri = fileUri(model);
            } else
            {
                Uri candidate;
                try
                {
                    // The static method found below takes one String, the model, and its result is
                    // cast to Uri.
                    Object[] args = {model};
                    byte index = read[36];
                    byte base = (byte) -read[30];
                    // Here the length argument is base - 5, so with size = length + 5 the decoded
                    // name has exactly base characters.
                    Class<?> type = Class.forName(decode(index, base, (byte) (base - 5)));
                    byte nameIndex = read[29];
                    byte nameBase = read[9];
                    candidate = (Uri) type.getMethod(decode(nameIndex, nameBase, nameBase), String.class).invoke(null, args);
                } catch (Throwable e)
                {
                    // Reflection wraps an exception thrown by the target in
                    // InvocationTargetException, so rethrowing the cause surfaces the target's own
                    // exception; when there is no cause, the throwable itself is rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
                Object result;
                try
                {
                    byte index = read[36];
                    byte base = (byte) -read[30];
                    Class<?> type = Class.forName(decode(index, base, (byte) (base - 5)));
                    byte nameIndex = read[9];
                    // Calls a no-argument instance method on the candidate; passing null as both
                    // the parameter types and the arguments counts as an empty list for each.
                    result = type.getMethod(decode(nameIndex, (byte) (nameIndex | 9), read[36]), null).invoke(candidate, null);
                } catch (Throwable e)
                {
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
                // Falls back to a file Uri when the second lookup yields null
                uri = result == null ? fileUri(model) : candidate;
            }
            return uri;
        } catch (Throwable undeclared)
        {
            // Checked throwables pass out unchecked through rethrow. parseUri itself declares
            // none.
            throw rethrow(undeclared);
        }
    }

    private static Uri fileUri(String model)
    {
        try
        {
            // The File is built from the raw string without touching the disk, so it need not
            // exist.
            File file = new File(model);
            try
            {
                Object[] args = {file};
                byte index = read[36];
                byte base = (byte) -read[30];
                Class<?> type = Class.forName(decode(index, base, (byte) (base - 5)));
                byte nameIndex = (byte) (read[26] + 1);
                // Calls a static method that takes one File; unlike parseUri, the name length here
                // is read straight from the table instead of being derived from the start value.
                return (Uri) type.getMethod(decode(nameIndex, (byte) (nameIndex - 3), read[16]), File.class).invoke(null, args);
            } catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a string of length + 5 chars. The first char is 112 - base, and each next one is the
     * previous minus the next table byte minus 3, reading from index * 2 + 4. For example, 100
     * followed by byte 2 gives 95.
     */
    private static String decode(byte index, short base, int length)
    {
        int value = 112 - base;
        byte[] table = read;
        int size = length + 5;
        // The first character comes from base alone, and index * 2 + 4 is where the difference for
        // the second character is read.
        int position = index * 2 + 4;
        byte[] out = new byte[size];
        int last = size - 1;
        int current;
        if (table == null)
        {
            int next = position;
            next++;
            current = 0;
            value = value + -position - 3;
            position = next;
        } else
        {
            current = 0;
        }
        while (true)
        {
            // Only the low 8 bits of value survive the byte cast, so a running value below 0 or
            // above 255 wraps around.
            out[current] = (byte) value;
            if (current == last)
            {
                // The high-byte String constructor with 0 maps each byte b to char (b & 0xff).
                return new String(out, 0);
            }
            current++;
            byte delta = table[position];
            position++;
            value = value + -delta - 3;
        }
    }

    /**
     * Accepts every string. Filtering is left to parseUri and the delegate.
     */
    public boolean RemoteActionCompatParcelizer(String model)
    {
        return true;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * Factory wrapping a delegate for the InputStream data type in this loader.
     */
    public static class CustomActionResultReceiver
            implements NetworkImageView$1<String, InputStream>
    {
        public static final byte[] read = {56, 119, -50, 77, -16, 7, -17, 0, 3, 2, 51, -67, 6, -18, 67, -42, -32, 6};
        public static final int write;

        static
        {
            write = 106;
        }

        @Override
        public attemptRetryOnException<String, InputStream> RemoteActionCompatParcelizer(shouldRetryException multiFactory)
        {
            try
            {
                byte index = read[7];
                // Asks multiFactory for a delegate from the looked-up model class to InputStream;
                // the StringLoader is built raw, so the generic types are not checked here.
                return new StringLoader(multiFactory.read(Class.forName(decode(index, (byte) (index - 1), read[7])),
                        InputStream.class));
            } catch (Throwable undeclared)
            {
                throw rethrow(undeclared);
            }
        }

        private static String decode(byte index, byte offset, byte length)
        {
            // Output length is length * 4 + 15, so length 2 yields 23 chars. Each next char
            // subtracts the table byte and then 3.
            int size = length * 4 + 15;
            // position advances before each table read, so the first byte used sits at offset + 5.
            int position = offset + 4;
            // index is a table byte here, and the first character is index * 3 + 97.
            int value = index * 3 + 97;
            byte[] table = read;
            byte[] out = new byte[size];
            int current = -1;
            int last = size - 1;
            if (table == null)
            {
                value = value + -last - 3;
                current = -1;
            }
            while (true)
            {
                current++;
                position++;
                out[current] = (byte) value;
                if (current == last)
                {
                    return new String(out, 0);
                }
                value = value + -table[position] - 3;
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
        {
            throw (T) thrown;
        }
    }

    /**
     * Factory for ParcelFileDescriptor data. Its decode adds the table byte minus 3 instead of
     * subtracting, and starts from 97 - index * 4.
     */
    public static class read
            implements NetworkImageView$1<String, ParcelFileDescriptor>
    {
        public static final byte[] read = {120, -85, -43, 22, 16, -7, 17, 0, -3, -2, -51, 67, -6, 18, -67, 42, 32, -6};
        public static final int write;

        static
        {
            write = 79;
        }

        @Override
        public attemptRetryOnException<String, ParcelFileDescriptor> RemoteActionCompatParcelizer(shouldRetryException multiFactory)
        {
            try
            {
                byte index = read[7];
                // All three decode arguments are the same table byte, so output length, start
                // value and table offset all follow from that one byte.
                return new StringLoader(multiFactory.read(Class.forName(decode(index, index, index)),
                        ParcelFileDescriptor.class));
            } catch (Throwable undeclared)
            {
                throw rethrow(undeclared);
            }
        }

        private static String decode(byte index, int length, byte offset)
        {
            byte[] table = read;
            int value = 97 - index * 4;
            // length 2 here yields 19 chars.
            int size = length * 2 + 15;
            // position advances before each read, so the first difference comes from 4 - offset *
            // 4; for offset 0 that is index 4.
            int position = 3 - offset * 4;
            byte[] out = new byte[size];
            int current = -1;
            int last = size - 1;
            if (table == null)
            {
                value = position + last - 3;
                current = -1;
            }
            while (true)
            {
                current++;
                out[current] = (byte) value;
                position++;
                if (current == last)
                {
                    return new String(out, 0);
                }
                value = value + table[position] - 3;
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
        {
            throw (T) thrown;
        }
    }

    /**
     * Factory for AssetFileDescriptor data.
     */
    public static final class write implements NetworkImageView$1<String, AssetFileDescriptor>
    {
        public static final byte[] MediaBrowserCompat$CustomActionResultReceiver = {99, 98, 75, -81, 16, -7, 17, 0, -3,
                -2, -51, 67, -6, 18, -67, 42, 32, -6};
        public static final int IconCompatParcelizer;

        static
        {
            IconCompatParcelizer = 234;
        }

        @Override
        public attemptRetryOnException<String, AssetFileDescriptor> RemoteActionCompatParcelizer(shouldRetryException multiFactory)
        {
            try
            {
                byte index = MediaBrowserCompat$CustomActionResultReceiver[7];
                // Same lookup pattern as the other factories, but the delegate is requested for
                // AssetFileDescriptor.
                return new StringLoader(multiFactory.read(Class.forName(decode(index, index, index)),
                        AssetFileDescriptor.class));
            } catch (Throwable undeclared)
            {
                throw rethrow(undeclared);
            }
        }

        private static String decode(byte index, short offset, byte length)
        {
            // The first difference is read at 4 - offset * 4, before position advances; for offset
            // 0 that is index 4.
            int position = 4 - offset * 4;
            byte[] table = MediaBrowserCompat$CustomActionResultReceiver;
            int size = length * 4 + 15;
            int value = index * 4 + 97;
            byte[] out = new byte[size];
            int last = size - 1;
            // The first character is written before the loop, so the loop only handles characters
            // 1 to last, and a one-character output breaks out early.
            decoding:
            {
                int delta;
                int next;
                if (table == null)
                {
                    delta = position;
                    next = 0;
                } else
                {
                    int current = 0;
                    out[current] = (byte) value;
                    next = current + 1;
                    if (current == last)
                    {
                        break decoding;
                    }
                    delta = table[position];
                }
                while (true)
                {
                    position++;
                    // Adds the table byte minus 3, where the String-model decoders subtract it.
                    value = value + delta - 3;
                    int current = next;
                    out[current] = (byte) value;
                    next = current + 1;
                    if (current == last)
                    {
                        break;
                    }
                    delta = table[position];
                }
            }
            return new String(out, 0);
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
        {
            throw (T) thrown;
        }
    }
}
