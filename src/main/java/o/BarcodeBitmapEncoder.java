/*
 * Encodes a text string as a black-and-white Android Bitmap with ZXing's MultiFormatWriter. The
 * five-argument constructor stores the requested size, resolves the barcode format from a type
 * name and keeps the contents, which fixes the valid flag. The render method then encodes the
 * contents, adding a UTF-8 character-set hint when needed, and paints each matrix module as one
 * pixel. The Bundle argument is passed along but never read, and no state changes after
 * construction, so repeated render calls give the same barcode.
 */
package o;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

/**
 * This class encodes strings as barcode bitmaps (QR Code by default).
 *
 */

public final class BarcodeBitmapEncoder {
    /**
     * MIN_VALUE marks a size that was never set. The no-argument constructor leaves it so, and
     * valid stays false.
     */
    private int height = Integer.MIN_VALUE;
    private int width = Integer.MIN_VALUE;
    private String contents = null;
    private String text = null;
    private String contentType = null;
    /**
     * Set only by the constructor; the render method reads it as its sole gate before encoding.
     */
    private boolean valid = false;
    private BarcodeFormat format = null;
    
    public BarcodeBitmapEncoder() {
    }
    
    /**
     * Width and height are stored before init and go to the writer unchanged, with no check here
     * for zero or negative values.
     */
    public BarcodeBitmapEncoder(String contents, Bundle bundle, String type, int width, int height) {
        this.width = width;
        this.height = height;
        valid = init(contents, bundle, type);
    }
    
    /**
     * Returns true only when contents is non-empty. Format is resolved first, then the contents
     * are stored.
     */
    private boolean init(String contents, Bundle bundle, String type) {
        format = null;
        
        // valueOf(null) would throw NullPointerException, so a null type skips parsing and falls
        // back to QR_CODE.
        if (type != null) {
            try {
                // An unknown type name throws IllegalArgumentException, which is swallowed,
                // leaving format null.
                format = BarcodeFormat.valueOf(type);
            } catch (IllegalArgumentException iae) {
            }
        }
        
        // Any other parsed format is kept. For example, "EAN_13" stays EAN_13, while a null type
        // or an unknown name such as "FOO" becomes QR_CODE.
        if (format == null || format == BarcodeFormat.QR_CODE) {
            format = BarcodeFormat.QR_CODE;
        } else if (format != null && format == BarcodeFormat.CODE_128) {
            format = BarcodeFormat.CODE_128;
        } else if (contents != null && contents.length() > 0) {
            this.contents = contents;
            this.text = contents;
            this.contentType = "Text";
            
        }
        
        // Runs for every format, so the QR_CODE and CODE_128 branches also get their contents
        // stored.
        setContents(contents, bundle);
        // Example: null or "" contents leave this.contents null, so valid is false and rendering
        // returns null.
        if (this.contents == null || this.contents.length() == 0) {
            return false;
        }
        
        return true;
    }
    
    private void setContents(String contents, Bundle bundle) {
        if (contents != null && contents.length() > 0) {
            this.contents = contents;
            this.text = contents;
            this.contentType = "Text";
        }
    }
    
    /**
     * Create Bitmap From Encoding.
     *
     * @return Bitmap.
     */
    public Bitmap MediaBrowserCompat$CustomActionResultReceiver() throws WriterException {
        // Returns null for the no-argument constructor or for empty contents.
        if (valid == false) {
            return (null);
        }
        
        Map<EncodeHintType, String> hints = null;
        // For "abc" no hint is set; text containing a char such as 0x20AC gets CHARACTER_SET
        // "UTF-8".
        String encoding = detectEncoding(contents);
        // Hints are set only when some character is outside ISO-8859-1. Otherwise the writer's
        // default charset applies.
        if (encoding != null) {
            hints = new EnumMap<EncodeHintType, String>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, encoding);
        }
        
        MultiFormatWriter writer = new MultiFormatWriter();
        
        // WriterException from encoding is not caught here and reaches the caller.
        BitMatrix newResult = writer.encode(contents, format, width, height, hints);
        
        // Sizes come from the returned matrix, which is what the pixel loop indexes.
        int newWidth = newResult.getWidth();
        int newHeight = newResult.getHeight();
        // One int per module, row by row. For example, 200 x 200 gives 40000 entries.
        int[] pixels = new int[newWidth * newHeight];
        for (int y = 0; y < newHeight; y++) {
            int offset = y * newWidth;
            for (int x = 0; x < newWidth; x++) {
                // Set modules become opaque black and all others opaque white.
                pixels[offset + x] = newResult.get(x, y) ? 0xff000000 : 0xffffffff;
            }
        }
        
        // ARGB_8888 reads each packed int as alpha, red, green and blue, matching the 0xff alpha
        // in the colours written above.
        Bitmap bitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
        // The stride equals newWidth because the rows are packed with no padding.
        bitmap.setPixels(pixels, 0, newWidth, 0, 0, newWidth, newHeight);
        return (bitmap);
    }
    
    /**
     * Returns "UTF-8" at the first char above 0xFF, else null. Callers must pass non-null
     * contents.
     */
    private static String detectEncoding(CharSequence contents) {
        // Each char is one UTF-16 unit, so both surrogate halves of a character beyond the basic
        // plane are above 0xFF and also select UTF-8.
        for (int i = 0; i < contents.length(); i++) {
            if (contents.charAt(i) > 0xff) {
                return "UTF-8";
            }
        }
        return null;
    }
}
