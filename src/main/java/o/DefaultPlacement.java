/*
 * Lays out the bits of a codeword string in a module grid of width by height. read() walks the
 * grid along alternating diagonals and writes the eight bits of each codeword into a fixed cell
 * pattern, through placeStandard or one of four corner patterns. It then fills the bottom-right
 * corner if that cell stayed empty. The modules array is the only shared state, holding -1 for
 * unplaced and 0 or 1 once written. write(col, row) reports the result, so read() must run first
 * or every module reads false.
 */
package o;

import java.util.Arrays;

public class DefaultPlacement {
    /**
     * Each character is one codeword, and only its low 8 bits are tested, so higher bits are
     * ignored.
     */
    private final CharSequence codewords;
    private final int height;
    private final byte[] modules;
    private final int width;

    /**
     * width * height must fit in an int; every module starts at -1, meaning not yet placed.
     */
    public DefaultPlacement(CharSequence codewords, int width, int height) {
        this.codewords = codewords;
        this.width = width;
        this.height = height;
        this.modules = new byte[(width * height)];
        Arrays.fill(this.modules, (byte) -1);
    }

    /**
     * True only for a placed 1 bit; an unplaced module (-1) reads as false. Coordinates are not
     * range-checked.
     */
    public final boolean write(int col, int row) {
        return this.modules[(this.width * row) + col] == (byte) 1;
    }

    private void setModule(int col, int row, boolean value) {
        this.modules[(this.width * row) + col] = value ? (byte) 1 : 0;
    }

    /**
     * Placed modules hold 0 or 1, so any value of 0 or more means filled.
     */
    private boolean isFilled(int col, int row) {
        return this.modules[(this.width * row) + col] >= (byte) 0;
    }

    // Walks the matrix diagonally, placing each codeword and handling the four special corner cases.
    public final void read() {
        // Each placement consumes one character of codewords, so codewords must be at least as
        // long as the number of placements or charAt throws.
        int pos = 0;
        int col = 0;
        int row = 4;
        // The corner tests need a row of height, height - 2 or height + 4, so they never fire
        // together. B and C also exclude each other, because width % 8 == 4 implies width % 4 ==
        // 0.
        while (true) {
            // Corner patterns are tested before each diagonal sweep; each one that fires uses one
            // codeword.
            if (row == this.height && col == 0) {
                placeCornerA(pos);
                pos++;
            }
            if (row == this.height - 2 && col == 0 && this.width % 4 != 0) {
                placeCornerB(pos);
                pos++;
            }
            if (row == this.height - 2 && col == 0 && this.width % 8 == 4) {
                placeCornerC(pos);
                pos++;
            }
            if (row == this.height + 4 && col == 2 && this.width % 8 == 0) {
                placeCornerD(pos);
                pos++;
            }
            // Sweeps up and right two cells per step, skipping cells already filled.
            do {
                // Bounds are tested inside the loop because a diagonal may start or end outside
                // the grid. Example: from (row 4, col 0), this sweep places at rows 4, 2 and 0 in
                // columns 0, 2 and 4, then stops at row -2.
                if (row < this.height && col >= 0 && !isFilled(col, row)) {
                    placeStandard(row, col, pos);
                    pos++;
                }
                row -= 2;
                col += 2;
            } while (row >= 0 && col < this.width);
            // Shift to the start of the next diagonal, then sweep down and left.
            row++;
            // Continuing the example, row -2 and col 6 become -1 and 9. The first downward cell is
            // skipped because its row is -1, and placing resumes at row 1, col 7 if column 7
            // exists.
            col += 3;
            do {
                if (row >= 0 && col < this.width && !isFilled(col, row)) {
                    placeStandard(row, col, pos);
                    pos++;
                }
                row += 2;
                col -= 2;
            } while (row < this.height && col >= 0);
            // Moves to the start of the next upward diagonal, three rows down and one column
            // right.
            row += 3;
            col++;
            // Done once both indices pass the bottom-right edge; if that corner cell was never
            // filled, it and the cell diagonally inside it are set to 1.
            if (row >= this.height && col >= this.width) {
                if (!isFilled(this.width - 1, this.height - 1)) {
                    setModule(this.width - 1, this.height - 1, true);
                    setModule(this.width - 2, this.height - 2, true);
                }
                return;
            }
        }
    }

    /**
     * Negative indices wrap to the opposite edge with a shift: height 10, row -1 becomes row 9 and
     * col changes by 4 - (14 % 8) = -2.
     */
    private void placeBit(int row, int col, int pos, int bit) {
        // Row wrapping runs first and can push col below 0, which the next check then wraps as
        // well.
        if (row < 0) {
            row += this.height;
            col += 4 - ((this.height + 4) % 8);
        }
        if (col < 0) {
            // Example: width 12 turns col -1 into 11 and changes row by 4 - (16 % 8) = 4.
            col += this.width;
            row += 4 - ((this.width + 4) % 8);
        }
        // Bit 1 is the most significant: bit 1 tests 1 << 7 = 128 and bit 8 tests 1.
        setModule(col, row, ((1 << (8 - bit)) & this.codewords.charAt(pos)) != 0);
    }

    /**
     * Fills eight cells of the 3x3 block ending at (row, col), all except its top-right cell (row
     * - 2, col).
     */
    private void placeStandard(int row, int col, int pos) {
        int rowMinus2 = row - 2;
        int colMinus2 = col - 2;
        placeBit(rowMinus2, colMinus2, pos, 1);
        int colMinus1 = col - 1;
        placeBit(rowMinus2, colMinus1, pos, 2);
        int rowMinus1 = row - 1;
        placeBit(rowMinus1, colMinus2, pos, 3);
        placeBit(rowMinus1, colMinus1, pos, 4);
        placeBit(rowMinus1, col, pos, 5);
        placeBit(row, colMinus2, pos, 6);
        placeBit(row, colMinus1, pos, 7);
        placeBit(row, col, pos, 8);
    }

    /**
     * Used when the walk reaches row height at column 0. It fills three cells at the left of the
     * bottom row, two at the right end of row 0, and rows 1 to 3 of the last column.
     */
    private void placeCornerA(int pos) {
        placeBit(this.height - 1, 0, pos, 1);
        placeBit(this.height - 1, 1, pos, 2);
        placeBit(this.height - 1, 2, pos, 3);
        placeBit(0, this.width - 2, pos, 4);
        placeBit(0, this.width - 1, pos, 5);
        placeBit(1, this.width - 1, pos, 6);
        placeBit(2, this.width - 1, pos, 7);
        placeBit(3, this.width - 1, pos, 8);
    }

    /**
     * Used at row height - 2, column 0 when width is not a multiple of 4. It fills the bottom
     * three cells of column 0, the last four cells of row 0, and cell (1, width - 1).
     */
    private void placeCornerB(int pos) {
        placeBit(this.height - 3, 0, pos, 1);
        placeBit(this.height - 2, 0, pos, 2);
        placeBit(this.height - 1, 0, pos, 3);
        placeBit(0, this.width - 4, pos, 4);
        placeBit(0, this.width - 3, pos, 5);
        placeBit(0, this.width - 2, pos, 6);
        placeBit(0, this.width - 1, pos, 7);
        placeBit(1, this.width - 1, pos, 8);
    }

    /**
     * Used at row height - 2, column 0 when width % 8 == 4. Its last five cells match
     * placeCornerA, but its first three run up column 0 instead of along the bottom row.
     */
    private void placeCornerC(int pos) {
        placeBit(this.height - 3, 0, pos, 1);
        placeBit(this.height - 2, 0, pos, 2);
        placeBit(this.height - 1, 0, pos, 3);
        placeBit(0, this.width - 2, pos, 4);
        placeBit(0, this.width - 1, pos, 5);
        placeBit(1, this.width - 1, pos, 6);
        placeBit(2, this.width - 1, pos, 7);
        placeBit(3, this.width - 1, pos, 8);
    }

    /**
     * Used at row height + 4, column 2 when width is a multiple of 8. It fills the two end cells
     * of the bottom row and a block of two rows by three columns at the top right.
     */
    private void placeCornerD(int pos) {
        placeBit(this.height - 1, 0, pos, 1);
        placeBit(this.height - 1, this.width - 1, pos, 2);
        placeBit(0, this.width - 3, pos, 3);
        placeBit(0, this.width - 2, pos, 4);
        placeBit(0, this.width - 1, pos, 5);
        placeBit(1, this.width - 3, pos, 6);
        placeBit(1, this.width - 2, pos, 7);
        placeBit(1, this.width - 1, pos, 8);
    }
}
