/*
 * Builds one barcode row as a byte-per-module array: write appends runs of ones or zeros at a
 * moving position, and the scaling method stretches every module horizontally.
 */
package o;

final class BarcodeRow {
    private final byte[] data;
    private int position;

    BarcodeRow(int n) {
        // Slots never written stay 0.
        this.data = new byte[n];
        this.position = 0;
    }

    private void setBit(int pos, boolean value) {
        this.data[pos] = (byte) (value ? 1 : 0);
    }

    /**
     * Fills the next number slots with value; going past the array length throws
     * ArrayIndexOutOfBoundsException.
     */
    void write(boolean value, int number) {
        for (int i = 0; i < number; i++) {
            setBit(this.position++, value);
        }
    }

    // Repeats every stored value "multiple" times in a row.
    byte[] MediaBrowserCompat$CustomActionResultReceiver(int multiple) {
        // Example: stored {1, 0} with multiple 3 gives {1, 1, 1, 0, 0, 0}.
        byte[] bits = new byte[(this.data.length * multiple)];
        for (int i = 0; i < bits.length; i++) {
            // Integer division maps each output index back to its source module; a multiple of 0
            // gives an empty array, and a negative one throws NegativeArraySizeException.
            bits[i] = this.data[i / multiple];
        }
        return bits;
    }
}
