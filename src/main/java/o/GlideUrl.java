/*
 * Names a resource by either a URL or a string, never both, plus a setDefaultImageDrawable header
 * set. write() returns the raw text used for identity. resolveString() passes that text through a
 * static method found by reflection, and the URL from
 * MediaBrowserCompat$CustomActionResultReceiver() is built from the result. The URL, resolved
 * string, digest bytes and hash are each made on first use and kept in fields.
 * IconCompatParcelizer() returns the headers as a map taken from config.
 */
package o;

import android.text.TextUtils;

import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Map;

/**
 * Identifies a resource either by a URL or by a string, together with header settings from
 * setDefaultImageDrawable. Equality, hashing and digest bytes all use the string form from
 * write(), so a URL-built and a string-built instance with the same text and headers are equal.
 */
public class GlideUrl implements createOutputStream {
    /**
     * Read by decodeString, which builds from it the class and method names for the reflective
     * call in resolveString, so editing entries changes the names looked up.
     */
    public static final byte[] RemoteActionCompatParcelizer = {109, 60, 30, 87, -12, 8, -15, 8, -4, -16, 7, -17, 0, 3,
            2, 51, -67, 6, -18, 67, -42, -32, 6};
    /**
     * Used only through write & 3 in resolveString.
     */
    public static final int write = 229;
    /**
     * The URL constructors leave stringValue null and the string constructors leave urlValue null;
     * write() tells the two cases apart by testing stringValue.
     */
    private final String stringValue;
    private final URL urlValue;
    private URL cachedUrl;
    private String cachedUrlString;
    /**
     * Volatile so other threads see the array once it is set. Two threads may still both compute
     * it, which gives equal content.
     */
    private volatile byte[] cachedBytes;
    /**
     * Zero means not yet computed. A real hash of 0 is recomputed on every call, with the same
     * result.
     */
    private int hash;
    private final setDefaultImageDrawable config;

    public GlideUrl(URL url) {
        this(url, setDefaultImageDrawable.RemoteActionCompatParcelizer);
    }

    public GlideUrl(String url) {
        this(url, setDefaultImageDrawable.RemoteActionCompatParcelizer);
    }

    public GlideUrl(URL url, setDefaultImageDrawable headers) {
        this.urlValue = setIndeterminate.MediaBrowserCompat$CustomActionResultReceiver(url);
        this.stringValue = null;
        this.config = setIndeterminate.MediaBrowserCompat$CustomActionResultReceiver(headers);
    }

    public GlideUrl(String url, setDefaultImageDrawable headers) {
        this.urlValue = null;
        this.stringValue = setIndeterminate.read(url);
        this.config = setIndeterminate.MediaBrowserCompat$CustomActionResultReceiver(headers);
    }

    /**
     * Throws MalformedURLException when the resolved string does not parse as a URL.
     */
    public URL MediaBrowserCompat$CustomActionResultReceiver() throws MalformedURLException {
        return getCachedUrl();
    }

    /**
     * Built lazily from the resolved string and reused after that. A MalformedURLException leaves
     * the cache empty, so the next call tries again.
     */
    private URL getCachedUrl() throws MalformedURLException {
        if (cachedUrl == null) {
            cachedUrl = new URL(resolveString());
        }
        return cachedUrl;
    }

    /**
     * Produces the string from which the URL is built. It uses stringValue, or the URL's text when
     * that is empty, and runs it through a method found by reflection together with the
     * allowed-character list. The result is cached; an empty result is recomputed on every call.
     */
    private String resolveString() {
        try {
            if (TextUtils.isEmpty(cachedUrlString)) {
                String unsafeStringWithoutSpaces = stringValue;
                // Falls back to the URL's text when stringValue is null or empty, which is always
                // the case for an instance built from a URL.
                if (TextUtils.isEmpty(unsafeStringWithoutSpaces)) {
                    unsafeStringWithoutSpaces = setIndeterminate.MediaBrowserCompat$CustomActionResultReceiver(urlValue).toString();
                }
                try {
                    // Each decodeString call passes one key as all three parameters: the table
                    // entry at index 12 for the class name and the low two bits of write for the
                    // method name.
                    byte classKey = RemoteActionCompatParcelizer[12];
                    Class<?> clazz = Class.forName(decodeString(classKey, classKey, classKey));
                    byte methodKey = (byte) (write & 3);
                    // getMethod finds only public methods taking two strings, and invoking with a
                    // null receiver works only if that method is static.
                    Method method = clazz.getMethod(decodeString(methodKey, methodKey, methodKey), String.class, String.class);
                    cachedUrlString = (String) method.invoke(null, unsafeStringWithoutSpaces, "@#&=*+-_.,:!?()/~'%;$");
                } catch (Throwable t) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException;
                    // unwrapping one level rethrows the target's own exception instead of the
                    // wrapper.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw t;
                    }
                }
            }
            return cachedUrlString;
        } catch (Throwable t) {
            // Rethrows checked exceptions unchecked, so this method needs no throws clause.
            throw rethrow(t);
        }
    }

    public Map<String, String> IconCompatParcelizer() {
        return config.write();
    }

    /**
     * This is the original text, not the resolved string, so identity does not depend on the
     * reflective transform.
     */
    public String write() {
        return stringValue == null ? setIndeterminate.MediaBrowserCompat$CustomActionResultReceiver(urlValue).toString() : stringValue;
    }

    public String toString() {
        return write();
    }

    /**
     * Only the text from write() goes into the digest; the headers do not, although equals
     * compares them.
     */
    public void MediaBrowserCompat$CustomActionResultReceiver(MessageDigest messageDigest) {
        messageDigest.update(getBytes());
    }

    private byte[] getBytes() {
        if (cachedBytes == null) {
            // Encoded with the charset held in IconCompatParcelizer, so equal texts give equal
            // bytes and equal instances feed the same digest input.
            cachedBytes = write().getBytes(IconCompatParcelizer);
        }
        return cachedBytes;
    }

    public boolean equals(Object o) {
        if (o instanceof GlideUrl) {
            GlideUrl other = (GlideUrl) o;
            return write().equals(other.write())
                    && config.equals(other.config);
        }
        return false;
    }

    public int hashCode() {
        if (hash == 0) {
            // Example: a text hash of 10 and a config hash of 4 give 31 * 10 + 4 = 314.
            hash = write().hashCode();
            // Combines both fields in the usual 31-multiplier way, matching the two fields that
            // equals compares.
            hash = 31 * hash + config.hashCode();
        }

        return hash;
    }

    // Rebuilds an obfuscated identifier from the byte table.
    private static String decodeString(short lengthKey, short indexKey, short valueKey) {
        int index = 8 - indexKey * 5;
        int length = 15 - lengthKey * 9;
        int value = valueKey * 4 + 97;
        byte[] table = RemoteActionCompatParcelizer;
        // A key giving length 0 throws ArrayIndexOutOfBoundsException at the first store, and a
        // negative length throws NegativeArraySizeException here.
        byte[] bytes = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            value = index + -last - 3;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            bytes[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                // The two-argument byte constructor turns each byte into a char with a zero high
                // byte, so each byte reads as a value from 0 to 255.
                return new String(bytes, 0);
            }
            // Each next character is the previous one minus the next table entry minus 3, with
            // index moving one step per character from its key-derived start.
            value = value + -table[index] - 3;
            pos = next;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
