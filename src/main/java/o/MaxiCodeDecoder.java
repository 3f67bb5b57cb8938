/*
 * Turns a symbol's extracted codeword bytes into decoded output. The primary block is
 * error-corrected first, and the low nibble of its first codeword selects the mode. The secondary
 * block is then corrected in two interleaved halves, and the data codewords of both blocks are
 * passed with the mode to setCheckedSelectedString.write. Failed correction surfaces as
 * ChecksumException and an unknown mode as FormatException.
 */
package o;

import java.util.Map;

public final class MaxiCodeDecoder {
    /**
     * A single corrector, built once per decoder and reused for every block.
     */
    private final setOrderTypeName corrector;

    public MaxiCodeDecoder() {
        super();
        this.corrector = new setOrderTypeName(setPrimary.MediaDescriptionCompat);
    }

    public setUse_step_description MediaBrowserCompat$CustomActionResultReceiver(final getAddressList bits, final Map<setUrl, ?> hints) throws ChecksumException, FormatException {
        final byte[] codewords = new setAdjustParentCalories(bits).MediaBrowserCompat$CustomActionResultReceiver();
        // The first 20 codewords are 10 data and 10 check codewords. They are corrected first, so
        // the mode read below comes from repaired data.
        this.correctErrors(codewords, 0, 10, 10, 0);
        // Only the low four bits of the first codeword carry the mode; for example, 0x25 gives 5.
        final int mode = codewords[0] & 0xF;
        byte[] dataCodewords;
        // From index 20, modes 2 to 4 and mode 5 split the same 124 codewords differently (84+40
        // or 68+56). Any other mode is a format error.
        if (mode != 2 && mode != 3 && mode != 4) {
            if (mode != 5) {
                throw FormatException.getFormatInstance();
            }
            this.correctErrors(codewords, 20, 68, 56, 1);
            // The two calls cover the two interleaved halves, so together they correct every
            // codeword in the block.
            this.correctErrors(codewords, 20, 68, 56, 2);
            dataCodewords = new byte[78];
        }
        else {
            this.correctErrors(codewords, 20, 84, 40, 1);
            this.correctErrors(codewords, 20, 84, 40, 2);
            dataCodewords = new byte[94];
        }
        // Output is the 10 primary data codewords followed by the secondary data, e.g. 10 + 68 =
        // 78 for mode 5.
        System.arraycopy(codewords, 0, dataCodewords, 0, 10);
        // Secondary data starts at index 20, skipping the 10 primary check codewords.
        System.arraycopy(codewords, 20, dataCodewords, 10, dataCodewords.length - 10);
        return setCheckedSelectedString.write(dataCodewords, mode);
    }

    // parity 0 corrects every codeword, 1 only even positions, 2 only odd positions
    private void correctErrors(final byte[] codewordBytes, final int start, final int dataCount, final int ecCount, final int parity) throws ChecksumException {
        final int total = dataCount + ecCount;
        final int divisor = (parity == 0) ? 1 : 2;
        // With parity 1 or 2, a 124-codeword block becomes two halves of 62, and 40 check
        // codewords become 20 per half.
        final int[] codewords = new int[total / divisor];
        for (int j = 0; j < total; ++j) {
            if (parity == 0 || j % 2 == parity - 1) {
                // With parity 2, odd j such as 1, 3 and 5 land in slots 0, 1 and 2.
                codewords[j / divisor] = (codewordBytes[j + start] & 0xFF);
            }
        }
        try {
            this.corrector.write(codewords, ecCount / divisor);
        }
        catch (ReedSolomonException e) {
            // An uncorrectable block becomes a ChecksumException, which this method declares.
            throw ChecksumException.getChecksumInstance();
        }
        // Only data codewords are written back; check codewords keep their received values.
        for (int i = 0; i < dataCount; ++i) {
            if (parity == 0 || i % 2 == parity - 1) {
                // The cast back to byte keeps the low eight bits of each corrected value.
                codewordBytes[i + start] = (byte)codewords[i / divisor];
            }
        }
    }
}
