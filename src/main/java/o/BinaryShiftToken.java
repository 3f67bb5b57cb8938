/*
 * Writes a run of bytes from an array through a setSkipSteps, putting 5-bit or 16-bit length
 * fields ahead of the data. The constructor records the start and length, and
 * RemoteActionCompatParcelizer reads that range from the array it is given. Lengths up to 31 take
 * one header, lengths 32 to 62 take two, and longer runs take one 16-bit header.
 */
package o;

/**
 * A slice of another list, described by start and length, that writes its bytes with length
 * headers.
 */
final class BinaryShiftToken extends setHierarchyItemList {
    private final short start;
    private final short length;

    BinaryShiftToken(setHierarchyItemList list, int start, int length) {
        super(list);
        // Both values are narrowed to short, so anything beyond 32767 wraps silently.
        this.start = (short) start;
        this.length = (short) length;
    }

    @Override
    public final void RemoteActionCompatParcelizer(setSkipSteps steps, byte[] bytes) {
        int i = 0;
        while (true) {
            int len = this.length;
            if (i >= len) {
                return;
            }
            // a length header precedes the first byte, and again at byte 31 for the 32..62 range
            if (i == 0 || (i == 31 && len <= 62)) {
                // For length 40, it writes 31 and then 31 at i 0, copies 31 bytes, then writes 31
                // and 9 at i 31, before the last 9 bytes.
                steps.IconCompatParcelizer(31, 5);
                int total = this.length;
                if (total > 62) {
                    // Above 62, a single 16-bit field carries the length minus 31 and no second
                    // header follows. For example, 100 writes 69.
                    steps.IconCompatParcelizer(total - 31, 16);
                } else if (i == 0) {
                    steps.IconCompatParcelizer(Math.min(total, 31), 5);
                } else {
                    steps.IconCompatParcelizer(total - 31, 5);
                }
            }
            // Each data byte is written as 8 bits, taken from the backing array at start plus i.
            steps.IconCompatParcelizer(bytes[this.start + i], 8);
            i++;
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        short s = this.start;
        // Inclusive range, e.g. start 4 and length 3 gives "<4::6>".
        return "<" + ((int) s) + "::" + (s + this.length + -1) + ">";
    }
}
