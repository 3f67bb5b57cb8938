/*
 * Encodes UPC-A by putting '0' in front of the contents and delegating to a setMenuItemLabels
 * writer as EAN-13. For example, "123456789012" is sent as "0123456789012".
 */
package o;

import java.util.Map;

/**
 * Barcode writer that accepts only UPC-A and hands the work to the EAN-13 writer.
 */
public final class UPCAWriter implements setDuplicateValue
{
    /**
     * Created once per writer and used for every encode call.
     */
    private final setMenuItemLabels read;
    
    public UPCAWriter() {
        this.read = new setMenuItemLabels();
    }
    
    @Override
    public getAddressList IconCompatParcelizer(final String str, final getOpen format, final int width, final int height, final Map<BarcodeEncodeHintType, ?> map) {
        if (format == getOpen.UPC_A) {
            // UPC-A is EAN-13 with a leading zero
            return this.read.IconCompatParcelizer("0" + str, getOpen.EAN_13, width, height, map);
        }
        // Any other format is rejected here and is not passed on.
        throw new IllegalArgumentException("Can only encode UPC-A, but got " + format);
    }
}
