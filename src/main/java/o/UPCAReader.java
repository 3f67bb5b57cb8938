/*
 * Decodes a barcode through a private setMaxCalories reader and narrows the result to UPC-A on
 * every read path, for rows and for images alike. Each path passes the delegate's result through
 * the private converter. The converter requires a leading '0' and strips it, so the returned text
 * is one digit shorter than what the delegate read. The format this reader reports is always
 * UPC_A.
 */
package o;

import java.util.Map;

/**
 * Reads a code through the wrapped setMaxCalories reader, then turns it into a UPC-A result.
 */
public final class UPCAReader extends getSelectedOption {
    /**
     * Created with the reader and never replaced, so every path uses the same delegate instance.
     */
    private final getSelectedOption delegate = new setMaxCalories();

    /**
     * Every entry point decodes with the delegate first and then converts, so a non-UPC-A result
     * is rejected in the same way on each path.
     */
    public isDividerEnabled IconCompatParcelizer(int rowNumber, setSkipSteps row, int[] startGuardPattern, Map<setUrl, ?> hints) throws ChecksumException, FormatException, setShortDescirption {
        return read(this.delegate.IconCompatParcelizer(rowNumber, row, startGuardPattern, hints));
    }

    public isDividerEnabled read(int rowNumber, setSkipSteps row, Map<setUrl, ?> hints) throws ChecksumException, FormatException, setShortDescirption {
        return read(this.delegate.read(rowNumber, row, hints));
    }

    public isDividerEnabled read(ZxingBinaryBitmap image) throws FormatException, setShortDescirption {
        return read(this.delegate.read(image));
    }

    public isDividerEnabled read(ZxingBinaryBitmap image, Map<setUrl, ?> hints) throws FormatException, setShortDescirption {
        return read(this.delegate.read(image, hints));
    }

    /**
     * Reports UPC-A even though the delegate reads the longer form.
     */
    getOpen RemoteActionCompatParcelizer() {
        return getOpen.UPC_A;
    }

    /**
     * Middle-section decoding goes straight to the delegate without the leading-zero check, so
     * callers of this step get the delegate's digits unchanged.
     */
    protected int IconCompatParcelizer(setSkipSteps row, int[] startGuardPattern, StringBuilder resultString) throws setShortDescirption {
        return this.delegate.IconCompatParcelizer(row, startGuardPattern, resultString);
    }

    /**
     * Only a code whose first digit is '0' can be UPC-A; dropping that digit gives the UPC-A text,
     * for example "0123456789012" becomes "123456789012".
     */
    private static isDividerEnabled read(isDividerEnabled result) throws FormatException {
        String resultString = result.MediaBrowserCompat$CustomActionResultReceiver();
        // charAt(0) assumes a non-empty text; an empty text throws StringIndexOutOfBoundsException
        // rather than the format error.
        if (resultString.charAt(0) != '0') {
            throw FormatException.getFormatInstance();
        }
        // Raw bytes are not carried over; the result points are reused unchanged.
        isDividerEnabled upcaResult = new isDividerEnabled(resultString.substring(1), null, result.RemoteActionCompatParcelizer(), getOpen.UPC_A);
        // Metadata is copied only when the source has some.
        if (result.write() != null) {
            upcaResult.IconCompatParcelizer(result.write());
        }
        return upcaResult;
    }
}
