/*
 * Implements getSpecialinstructions as a value type over six final fields, set once in the
 * constructor and returned unchanged by the six overrides at the end. equals accepts any
 * getSpecialinstructions and compares through its accessors, reading the header field directly
 * only when the other object is also a ZipEntryImpl. hashCode mixes the same six values so that
 * equal entries hash alike, and toString prints all of them.
 */
package o;

import java.util.Arrays;

/**
 * Immutable value holding one archive entry's name, size, compression method, partial and
 * end-of-archive flags, and header bytes.
 */
final class ZipEntryImpl extends getSpecialinstructions {
    private final boolean isEndOfArchive;
    private final boolean isPartial;
    private final byte[] headerBytes;
    private final String name;
    private final long size;
    private final int compressionMethod;

    /**
     * The accessors pair with fields as follows: RemoteActionCompatParcelizer is the name, read
     * the size, write the compression method, MediaBrowserCompat$CustomActionResultReceiver the
     * partial flag, IconCompatParcelizer the end-of-archive flag and MediaDescriptionCompat the
     * header bytes.
     */
    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else {
            // Null, or any object outside getSpecialinstructions, fails this test and ends at the
            // final false.
            if (object instanceof getSpecialinstructions) {
                getSpecialinstructions other = (getSpecialinstructions)object;
                String entryName = this.name;
                // A null name equals only another null name; every scalar field must also match
                // before the header bytes are compared.
                if ((entryName == null ? other.RemoteActionCompatParcelizer() == null : entryName.equals(other.RemoteActionCompatParcelizer())) && this.size == other.read() && this.compressionMethod == other.write() && this.isPartial == other.MediaBrowserCompat$CustomActionResultReceiver() && this.isEndOfArchive == other.IconCompatParcelizer()) {
                    // Header bytes are compared by content, so two entries with equal arrays match
                    // even when the arrays are distinct objects.
                    if (Arrays.equals(this.headerBytes, other instanceof ZipEntryImpl ? ((ZipEntryImpl)other).headerBytes : other.MediaDescriptionCompat())) {
                        return true;
                    }
                }
            }

            return false;
        }
    }

    /**
     * Arrays.hashCode gives 0 for a null header, matching Arrays.equals, which treats two null
     * headers as equal.
     */
    @Override
    public final int hashCode() {
        int nameHash = this.name == null ? 0 : this.name.hashCode();
        // A size of 5 folds to 5 and a size of 1L << 32 folds to 1, since the high word is XORed
        // into the low word before the int cast.
        long sizeValue = this.size;
        // Fields are folded with multiplier 1000003, booleans map to 1231 or 1237, and the long
        // size is reduced as size ^ (size >>> 32), so this agrees with equals.
        return (((((nameHash ^ 1000003) * 1000003 ^ (int)(sizeValue ^ sizeValue >>> 32)) * 1000003 ^ this.compressionMethod) * 1000003 ^ (true == this.isPartial ? 1231 : 1237)) * 1000003 ^ (true == this.isEndOfArchive ? 1231 : 1237)) * 1000003 ^ Arrays.hashCode(this.headerBytes);
    }

    @Override
    public final String toString() {
        String entryName = this.name;
        long entrySize = this.size;
        int method = this.compressionMethod;
        boolean partial = this.isPartial;
        boolean endOfArchive = this.isEndOfArchive;
        // Arrays.toString gives "null" for a null header, and String.valueOf turns a null name
        // into "null" too, so the capacity sum below cannot throw.
        String header = Arrays.toString(this.headerBytes);
        // The initial capacity of 126 plus the name and header lengths is only a sizing hint; a
        // longer result still builds correctly.
        return (new StringBuilder(126 + String.valueOf(entryName).length() + String.valueOf(header).length())).append("ZipEntry{name=").append(entryName).append(", size=").append(entrySize).append(", compressionMethod=").append(method).append(", isPartial=").append(partial).append(", isEndOfArchive=").append(endOfArchive).append(", headerBytes=").append(header).append("}").toString();
    }

    /**
     * The header array is stored as given, so later writes by the caller to that array change
     * equals, hashCode and toString.
     */
    ZipEntryImpl(String name, long size, int compressionMethod, boolean isPartial, boolean isEndOfArchive, byte[] headerBytes) {

        // No argument is checked: a null name, a null header or a negative size is stored as
        // given.
        this.name = name;
        this.size = size;
        this.compressionMethod = compressionMethod;
        this.isPartial = isPartial;
        this.isEndOfArchive = isEndOfArchive;
        this.headerBytes = headerBytes;
    }
     @Override
    final boolean IconCompatParcelizer() {
        return this.isEndOfArchive;
    }
     @Override
    final boolean MediaBrowserCompat$CustomActionResultReceiver() {
        return this.isPartial;
    }
     @Override
    final byte[] MediaDescriptionCompat() {
        // Hands out the stored array itself, so a caller writing into it changes this entry's
        // equality and hash.
        return this.headerBytes;
    }
     @Override
    final String RemoteActionCompatParcelizer() {
        return this.name;
    }
     @Override
    final long read() {
        return this.size;
    }
     @Override
    final int write() {
        return this.compressionMethod;
    }
}
