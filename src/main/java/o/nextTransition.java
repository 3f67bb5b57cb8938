/*
 * Computes a numeric checksum string from the inherited string fields and a hash of the device
 * model, then builds an isLocalDateTimeGap from field 1 as a long, field 2 and that checksum.
 * IconCompatParcelizer() reports the CHALLENGE type and read() returns field 0 as a long. The
 * checksum chains two arithmetic steps chosen by selector fields and XORs the result with the
 * device hash.
 */
package o;

import android.os.Build;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

public class nextTransition extends dividedBy {

    private static final toStandardHours TAG = toStandardHours.write("b");

    public nextTransition(String[] parts) {
        super(parts);
    }

    /**
     * The first step combines part3 and part4 under selector part1, and the second combines that
     * result with part7 under selector part5; part2 supplies the modulus for both, and int
     * overflow wraps silently.
     */
    public static int IconCompatParcelizer(int part3, int part4, int part7, int part1, int part5, int part2) {
        int hash = write();
        int inner = MediaBrowserCompat$CustomActionResultReceiver(part3,part4, part1, part2);
        int outer = MediaBrowserCompat$CustomActionResultReceiver(inner, part7, part5, part2);
        return outer ^ hash;
    }

    /**
     * @param lhs left hand side
     * @param rhs right hand side
     * @param c selector value, reduced to pick the operation
     * @param m its last digit, when non-zero, is the modulus applied to c
     * @return the result of the selected operation, or -1 if none matches
     */
    public static int MediaBrowserCompat$CustomActionResultReceiver(int lhs, int rhs, int c, int m) {
        // The selector is c modulo the last digit of m, or modulo 10 when that digit is zero; for
        // m=23 and c=7 the selector is 7%3=1, so the result is lhs+rhs*rhs.
        c = (m % 10) != 0 ? c % (m % 10) : c % 10;
        switch (c) {
            case 0://x*x+y
                return (lhs * lhs) + rhs;
            case 1://x +y*y
                return lhs + (rhs * rhs);
            case 2://x*x*y
                return (lhs * lhs) * rhs;
            case 3:
                return lhs ^ rhs;
            case 4: {
                return lhs - (rhs * rhs);
            }
            case 5:
                /*
                 * (x+783)^2 + y^2
                 */
                return ((lhs + 783) * (lhs + 783)) + (rhs * rhs);
            case 6:
                return (lhs ^ rhs) + rhs;
            case 7:
                return (lhs * lhs) - (rhs * rhs);
            case 8:
                return lhs * rhs;
            case 9:
                return (rhs * lhs) - lhs;
        }
        // negative selector: no matching operation
        return -1;
    }

    public static int MediaBrowserCompat$CustomActionResultReceiver(byte[] buffer) {
        if (buffer.length < 4) {
            // too short to hold an int
            return 0;
        }
        // ByteBuffer defaults to big-endian, so the first four bytes form the int with byte 0 most
        // significant, and any later bytes are ignored.
        ByteBuffer byteBuffer = ByteBuffer.wrap(buffer);
        return byteBuffer.getInt();
    }
    private String computeChecksum() {
        // Fields are passed out of parameter order: the inner step uses fields 5 and 6 with
        // selector field 3, the outer step uses field 7 with selector field 4, and field 8 is the
        // modulus for both.
        int hash = IconCompatParcelizer(getPart5(), getPart6(), getPart7(), getPart3(), getPart4(), getPart8());
        return Integer.toString(hash);
    }

    private int getPart6() {
        // parseInt throws NumberFormatException on non-numeric text, and a short array throws
        // ArrayIndexOutOfBoundsException.
        return Integer.parseInt(IconCompatParcelizer[6]);
    }

    private int getPart8() {
        return Integer.parseInt(IconCompatParcelizer[8]);
    }

    private long getPart1Long() {
        return Long.parseLong(IconCompatParcelizer[1]);
    }

    private int getPart5() {
        return Integer.parseInt(IconCompatParcelizer[5]);
    }

    private int getPart7() {
        return Integer.parseInt(IconCompatParcelizer[7]);
    }

    private int getPart4() {
        return Integer.parseInt(IconCompatParcelizer[4]);
    }

    private int getPart3() {
        return Integer.parseInt(IconCompatParcelizer[3]);
    }

    private String getPart2() {
        return IconCompatParcelizer[2];
    }

    public static int write() {
        // build a hash specific to the runtime device
        String deviceName = Build.MODEL;
        byte[] nameBytes = new byte[4];
        try {
            nameBytes = deviceName.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        // Only the first four UTF-8 bytes of Build.MODEL count, and a model name shorter than four
        // bytes gives 0.
        int hash = MediaBrowserCompat$CustomActionResultReceiver(nameBytes);
        return hash;
    }

    @Override
    public SdkResponseHandler.read IconCompatParcelizer() {
        return SdkResponseHandler.read.CHALLENGE;
    }

    @Override
    public void MediaBrowserCompat$CustomActionResultReceiver() {
        String checksum = computeChecksum();
        new isLocalDateTimeGap(getPart1Long(), getPart2(), checksum);
    }

    public long read() {
        return Long.parseLong(IconCompatParcelizer[0]);
    }
}
