/*
 * A BarcodeDecoder variant that changes only how the image is prepared: the write() value of each
 * getCouponName source is wrapped in getSpecial_instructions, and that wrapper in a
 * ZxingBinaryBitmap.
 */
package o;

public class InvertedDecoder extends BarcodeDecoder {
    /**
     * The argument goes straight to the parent constructor.
     */
    public InvertedDecoder(getItemizedDiscountsList object) {
        super(object);
    }

    /**
     * Wraps the source's write() value in a new image for every call; nothing is cached.
     */
    protected ZxingBinaryBitmap MediaBrowserCompat$CustomActionResultReceiver(getCouponName getcouponname) {
        return new ZxingBinaryBitmap(new getSpecial_instructions(getcouponname.write()));
    }
}
