/*
 * Wraps a byte array behind factories that copy their input, so instances can be shared and used
 * as map keys. equals compares contents byte by byte, hashCode caches a content hash, and reads go
 * through a range copy or a fresh stream. The private constructor keeps the array it is given, so
 * only the factories and the empty instance create values.
 */
package o;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

/**
 * Immutable byte string. Compared and hashed by content.
 */
final class ByteString {
    /**
     * Shared empty instance.
     */
    public static final ByteString RemoteActionCompatParcelizer = new ByteString(new byte[0]);
    /**
     * 0 means the hash has not been computed yet. Concurrent callers may each compute it, but they
     * get the same value.
     */
    private volatile int hash = 0;
    /**
     * Never handed out directly. Callers get copies through the range copy or read-only streams,
     * which keeps each instance unchanged.
     */
    private final byte[] data;

    private ByteString(byte[] bytes) {
        this.data = bytes;
    }

    public int MediaBrowserCompat$CustomActionResultReceiver() {
        return this.data.length;
    }

    /**
     * Copies the range, so later changes to the caller's array do not affect this instance. An
     * out-of-range index or length throws.
     */
    public static ByteString IconCompatParcelizer(byte[] bytes, int payloadIndex, int payloadLen) {
        byte[] bArr = new byte[payloadLen];
        System.arraycopy(bytes, payloadIndex, bArr, 0, payloadLen);
        return new ByteString(bArr);
    }

    public static ByteString IconCompatParcelizer(byte[] bytes) {
        // Copies the whole array; a null array throws, because its length is read first.
        return IconCompatParcelizer(bytes, 0, bytes.length);
    }

    /**
     * Every Java platform supports UTF-8, so the catch should never run.
     */
    public static ByteString IconCompatParcelizer(String str) {
        try {
            return new ByteString(str.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UTF-8 not supported.", e);
        }
    }

    /**
     * Copies size bytes from this string, starting at srcOffset, into dst at dstOffset.
     * System.arraycopy checks the range and throws on a bad one, leaving this data unchanged.
     */
    public void MediaBrowserCompat$CustomActionResultReceiver(byte[] dst, int srcOffset, int dstOffset, int size) {
        System.arraycopy(this.data, srcOffset, dst, dstOffset, size);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ByteString)) {
            return false;
        }
        ByteString other = (ByteString) obj;
        byte[] bArr = this.data;
        int length = bArr.length;
        byte[] bArr2 = other.data;
        // Lengths are compared first, so strings of different sizes are rejected without running
        // the byte loop.
        if (length != bArr2.length) {
            return false;
        }
        int length2 = bArr.length;
        for (int i = 0; i < length2; i++) {
            if (bArr[i] != bArr2[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the length, then h = h*31 + byte, with signed bytes. Example: {1,2} gives 2,
        // then 63, then 1955.
        int i = this.hash;
        if (i == 0) {
            byte[] bArr = this.data;
            int length = bArr.length;
            int i2 = length;
            for (int i3 = 0; i3 < length; i3++) {
                i2 = (i2 * 31) + bArr[i3];
            }
            // A real result of 0 is stored as 1, so the cache is not seen as empty and recomputed
            // on every call.
            i = i2 == 0 ? 1 : i2;
            this.hash = i;
        }
        return i;
    }

    /**
     * Each call gets a new stream over the shared array. Nothing is copied.
     */
    public InputStream read() {
        return new ByteArrayInputStream(this.data);
    }
}
