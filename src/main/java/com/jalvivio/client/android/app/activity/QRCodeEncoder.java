/*
 * Wraps one ZXing encoding request: the constructor stores the text, the format name and the
 * requested size, and encodeAsBitmap turns the resulting bit matrix into a black-and-white ARGB
 * bitmap. It returns null for null contents or when ZXing rejects the format or contents, and
 * passes a WriterException on to the caller.
 */
package com.jalvivio.client.android.app.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws a text (the card number or check-in code) as a QR code or barcode bitmap.
 */
public class QRCodeEncoder {
    public String contents;
    public Bundle bundle;
    public String format;
    public int width;
    public int height;

    /**
     * @param format name of a ZXing BarcodeFormat, e.g. "QR_CODE" or "CODE_128"
     */
    public QRCodeEncoder(String contents, Bundle bundle, String format, int width, int height) {
        this.contents = contents;
        this.bundle = bundle;
        this.format = format;
        this.width = width;
        this.height = height;
    }

    public Bitmap encodeAsBitmap() throws WriterException {
        if (contents == null) {
            return null;
        }
        Map<EncodeHintType, Object> hints = null;
        // The UTF-8 hint is added only when a character is above 0xFF; text within that range uses
        // ZXing's default character set. Example: a number of plain digits passes no hints, while
        // text containing "€" (0x20AC) asks for UTF-8.
        for (int i = 0; i < contents.length(); i++) {
            if (contents.charAt(i) > 0xFF) {
                hints = new EnumMap<>(EncodeHintType.class);
                hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
                break;
            }
        }
        BitMatrix result;
        try {
            // BarcodeFormat.valueOf throws IllegalArgumentException for a name that is not a
            // format, which the catch below turns into null.
            result = new MultiFormatWriter().encode(contents, BarcodeFormat.valueOf(format), width, height, hints);
        } catch (IllegalArgumentException e) {
            // unsupported format or contents
            return null;
        }
        // The matrix can be larger than the requested width and height, so the bitmap takes the
        // matrix's own dimensions.
        int matrixWidth = result.getWidth();
        int matrixHeight = result.getHeight();
        int[] pixels = new int[matrixWidth * matrixHeight];
        for (int y = 0; y < matrixHeight; y++) {
            // Pixels are stored row by row: with a width of 200, module (3, 2) lands at index 403.
            int offset = y * matrixWidth;
            for (int x = 0; x < matrixWidth; x++) {
                pixels[offset + x] = result.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
        return bitmap;
    }
}
