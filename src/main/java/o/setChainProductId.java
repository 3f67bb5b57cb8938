/*
 * Runs as a thread that drains an InputStream line by line into a StringBuilder, appending a
 * suffix produced by transform after each line, so getResult returns everything collected so far.
 * run stops at the end of the stream or on the first IOException, so getResult should be called
 * after the thread finishes, for example after join, to see the whole text. transform decodes its
 * int pairs through a 16-round loop whose halves and counter live in static fields of
 * getUseStepDescription, guarded by a shared lock.
 */
package o;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class setChainProductId extends Thread {
    private static int sequence;
    /**
     * Wraps the given stream using the platform default charset, and run closes it once the stream
     * ends.
     */
    private final BufferedReader reader;

    /**
     * Filled only by run and read by getResult; readLine drops line terminators, so the stream's
     * own line breaks are not kept.
     */
    private final StringBuilder builder;

    public setChainProductId(InputStream stream) {
        this.reader = new BufferedReader(new InputStreamReader(stream));
        this.builder = new StringBuilder();
    }

    /**
     * Returns a snapshot of the text appended so far; the arithmetic on sequence and index does
     * not change what is returned.
     */
    public String getResult() {
        int i = sequence + 33;
        index = i % 128;
        int i2 = i % 2;
        String sb = this.builder.toString();
        int i3 = sequence + 113;
        index = i3 % 128;
        int i4 = i3 % 2;
        return sb;
    }

    public void run() {
        while (true) {
            try {
                String line = this.reader.readLine();
                // readLine returns null only at the end of the stream, which is this thread's
                // normal exit.
                if (line == null) {
                    this.reader.close();
                    return;
                } else {
                    int[] encoded = {1047732289, 1008726890};
                    // The suffix is decoded again for every line from the same two ints, so each
                    // line gets the same suffix.
                    this.builder.append(line + transform(encoded, -TextUtils.indexOf("", '0', 0, 0)));
                    int i = sequence + 11;
                    index = i % 128;
                    int i2 = i % 2;
                }
            } catch (IOException unused) {
                return;
            }
        }
    }
    private static int index = 1;
    private static int[] key = {};

    // Decodes the encoded int array into a string of the given length.
    private static String transform(int[] encoded, int length) {
        String str;
        // All working values are static fields of getUseStepDescription, so this lock keeps
        // concurrent callers from interleaving their blocks.
        synchronized (getUseStepDescription.IconCompatParcelizer) {
            char[] block = new char[4];
            char[] chars = new char[(encoded.length * 2)];
            // Works on a clone, so the per-block RemoteActionCompatParcelizer calls do not touch
            // the static key array itself.
            int[] keys = (int[]) key.clone();
            getUseStepDescription.read = 0;
            // Each pass consumes two ints and emits four chars. With the two-int input from run
            // there is one pass, which fills chars[0] to chars[3]; read then becomes 2 and the
            // loop ends.
            while (getUseStepDescription.read < encoded.length) {
                // Splits each int into its high and low 16 bits; because char is unsigned, the
                // sums below rebuild each original int bit for bit.
                block[0] = (char) (encoded[getUseStepDescription.read] >> 16);
                block[1] = (char) encoded[getUseStepDescription.read];
                block[2] = (char) (encoded[getUseStepDescription.read + 1] >> 16);
                block[3] = (char) encoded[getUseStepDescription.read + 1];
                getUseStepDescription.write = (block[0] << 16) + block[1];
                getUseStepDescription.RemoteActionCompatParcelizer = (block[2] << 16) + block[3];
                getUseStepDescription.RemoteActionCompatParcelizer(keys);
                // Each round XORs the left half with a round key, mixes the result into the right
                // half, then swaps the halves.
                for (int round = 0; round < 16; round++) {
                    getUseStepDescription.write ^= keys[round];
                    getUseStepDescription.RemoteActionCompatParcelizer = getUseStepDescription.RemoteActionCompatParcelizer(getUseStepDescription.write) ^ getUseStepDescription.RemoteActionCompatParcelizer;
                    int swap = getUseStepDescription.write;
                    getUseStepDescription.write = getUseStepDescription.RemoteActionCompatParcelizer;
                    getUseStepDescription.RemoteActionCompatParcelizer = swap;
                }
                // Swapping back cancels the last round's swap before the final two keys, keys[16]
                // and keys[17], are XORed in.
                int last = getUseStepDescription.write;
                getUseStepDescription.write = getUseStepDescription.RemoteActionCompatParcelizer;
                getUseStepDescription.RemoteActionCompatParcelizer = last;
                getUseStepDescription.RemoteActionCompatParcelizer ^= keys[16];
                getUseStepDescription.write ^= keys[17];
                int leftHalf = getUseStepDescription.write;
                int rightHalf = getUseStepDescription.RemoteActionCompatParcelizer;
                // Each half is split back into two chars, high bits first, in the same order used
                // to read them.
                block[0] = (char) (getUseStepDescription.write >>> 16);
                block[1] = (char) getUseStepDescription.write;
                block[2] = (char) (getUseStepDescription.RemoteActionCompatParcelizer >>> 16);
                block[3] = (char) getUseStepDescription.RemoteActionCompatParcelizer;
                getUseStepDescription.RemoteActionCompatParcelizer(keys);
                chars[getUseStepDescription.read * 2] = block[0];
                chars[(getUseStepDescription.read * 2) + 1] = block[1];
                chars[(getUseStepDescription.read * 2) + 2] = block[2];
                chars[(getUseStepDescription.read * 2) + 3] = block[3];
                getUseStepDescription.read += 2;
            }
            // Keeps only the first length chars, so length cannot exceed encoded.length * 2, which
            // is four for the input from run.
            str = new String(chars, 0, length);
        }
        return str;
    }
}
