/*
 * Decrypts a stream made of 8-byte blocks on demand. Every read takes bytes from an 8-byte buffer,
 * and fillBuffer refills that buffer through decryptBlock once it is used up. In mode 2, each
 * decrypted block is XORed with the previous ciphertext block, and the first block is XORed with
 * the given initial vector. A one-byte lookahead finds the last block, and that block's final byte
 * gives how many trailing padding bytes to hide.
 */
package o;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class CbcDecryptInputStream extends FilterInputStream {

    private int mode;
    private final int rounds;
    private getCategoryName engine;

    private byte[] iv;
    private byte[] previousBlock;
    private byte[] buffer;
    private int[] work;
    private int bufferPos;
    private int bufferLimit;
    /**
     * Holds the byte read ahead from the underlying stream. Integer.MAX_VALUE means nothing has
     * been read yet, and a negative value means the stream has ended.
     */
    private int blockSize = Integer.MAX_VALUE;


    public CbcDecryptInputStream(InputStream inputStream, int[] seed, byte[] initVec, int rounds, boolean useLargeSbox, int mode) {
        super(inputStream);
        // Round count is clamped to the range 3..16.
        this.rounds = Math.min(Math.max(rounds, 3), 16);
        this.buffer = new byte[8];
        this.iv = new byte[8];
        this.previousBlock = new byte[8];
        this.work = new int[2];
        // Starting both at 8 makes the first read refill the buffer.
        this.bufferPos = this.bufferLimit = this.buffer.length;
        this.mode = mode;
        // Mode 2 chains the blocks (CBC) and needs the initial vector.
        if (mode == 2) {
            System.arraycopy(initVec, 0, iv, 0, iv.length);
        }
        this.engine = new getCategoryName(seed, this.rounds, true, useLargeSbox);
    }

    @Override
    public int read() throws IOException {
        fillBuffer();
        return (bufferPos < bufferLimit) ? (buffer[bufferPos++] & 255) : -1;
    }

    @Override
    public int read(byte b[], int offset, int len) throws IOException {
        for (int i = offset, off = offset + len; i < off; ++i) {
            fillBuffer();
            if (bufferPos < bufferLimit) {
                b[i] = buffer[bufferPos++];
            } else {
                // Returns -1 only when no byte was copied, and otherwise the count copied: with
                // len 10 and the data ending at i = offset + 4, the result is 10 - 6 = 4.
                return (i == offset) ? -1 : (len - (off - i));
            }
        }
        return len;
    }

    @Override
    public long skip(long n) throws IOException {
        for (long i = 0; i < n; ++i) {
            if (read() == -1) {
                return i;
            }
        }
        // A negative n skips nothing and returns 0.
        return Math.max(0L, n);
    }

    @Override
    public int available() throws IOException {
        fillBuffer();
        return bufferLimit - bufferPos;
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    private void decryptBlock() {
        if (mode == 2) {
            // Keeps the block while it is still encrypted, because it becomes the chaining vector
            // for the next block.
            System.arraycopy(buffer, 0, previousBlock, 0, buffer.length);
        }
        // Pack block into ints and run the cipher.
        int ha = (buffer[0] << 24 & 0xff000000) + (buffer[1] << 16 & 0x00ff0000) + (buffer[2] << 8 & 0x0000ff00) + (buffer[3] & 0x000000ff);
        int hb = (buffer[4] << 24 & 0xff000000) + (buffer[5] << 16 & 0x00ff0000) + (buffer[6] << 8 & 0x0000ff00) + (buffer[7] & 0x000000ff);
        // The two transformed ints come back in work.
        getEndHour.RemoteActionCompatParcelizer(ha, hb, false, rounds, engine.MediaBrowserCompat$CustomActionResultReceiver, engine.read, work);
        ha = work[0];
        hb = work[1];
        // Unpack ints and copy to the block.
        buffer[0] = (byte) (ha >> 24);
        buffer[1] = (byte) (ha >> 16);
        buffer[2] = (byte) (ha >> 8);
        buffer[3] = (byte) ha;
        buffer[4] = (byte) (hb >> 24);
        buffer[5] = (byte) (hb >> 16);
        buffer[6] = (byte) (hb >> 8);
        buffer[7] = (byte) hb;
        if (mode == 2) {
            xorIv();
            System.arraycopy(previousBlock, 0, iv, 0, previousBlock.length);
        }
    }

    private void xorIv() {
        for (int i = 0; i < 8; ++i) {
            buffer[i] ^= iv[i];
        }
    }

    // Reads and decrypts the next block once the current one is used up.
    private int fillBuffer() throws IOException {
        if (blockSize == Integer.MAX_VALUE) {
            blockSize = in.read();
        }
        if (bufferPos == 8) {
            // The lookahead byte is the first byte of the new block.
            buffer[0] = (byte) blockSize;
            if (blockSize < 0) {
                // Stream ended where a block was expected.
                throw new IllegalStateException("unexpected block size");
            }
            int offset = 1;
            int targetLength = 8;
            do {
                int read = in.read(buffer, offset, targetLength - offset);
                if (read > 0) {
                    offset += read;
                } else {
                    // Stream ended before the block was full.
                    break;
                }
            } while (offset < targetLength);
            if (offset < targetLength) {
                throw new IllegalStateException("unexpected block size");
            }
            decryptBlock();
            // Reads one byte ahead, so an end of stream here means this block is the last one.
            blockSize = in.read();
            bufferPos = 0;
            // For the last block, its final byte counts the padding: a value of 3 leaves 5
            // readable bytes, and bufferPos then stops below 8, so no further block is read. If
            // that byte is 0, bufferPos reaches 8 and the next refill throws.
            bufferLimit = (blockSize < 0) ? (8 - (buffer[7] & 255)) : 8;
        }
        return bufferLimit;
    }

}
