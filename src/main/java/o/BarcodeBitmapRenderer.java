/*
 * Turns a ZXing BitMatrix into an ARGB_8888 Bitmap of the same size, one pixel per module, black
 * where the bit is set and white elsewhere, packing the pixels row by row and copying them in one
 * setPixels call.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.common.BitMatrix;

/**
 * Draws a barcode's bit matrix as a bitmap: a set bit black, the rest white (the other version's
 * helper, written from its caller o.soConsumerIndex).
 */
public class BarcodeBitmapRenderer {

    public Bitmap MediaBrowserCompat$CustomActionResultReceiver(BitMatrix matrix) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Example: in a 3-wide matrix, module (1, 2) lands at index 2 * 3 + 1 = 7.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
