/*
 * Decodes an Aztec barcode from a ZxingBinaryBitmap. It builds a setPricemultiplier from
 * setClose.RemoteActionCompatParcelizer(), runs detection with argument false, and decodes the
 * detection with setMemberShipNumber. If that throws, it repeats both steps with argument true.
 * The decoder's text, its two further values, the points and the AZTEC format are packed into an
 * isDividerEnabled, which optionally carries byte segments and an error correction level. Checked
 * exceptions are rethrown through sneakyThrow, so callers receive them without a throws clause.
 * The no-argument read is empty.
 */
package o;

import com.google.zxing.ResultPoint;

import java.util.List;
import java.util.Map;

public final class AztecReader implements getItemizedDiscountsList
{
    @Override
    public void read() {
    }
    
    @Override
    public isDividerEnabled read(final ZxingBinaryBitmap setClose) {
        // Passing a null map means the result-point callback step is skipped.
        return this.read(setClose, null);
    }
    
    /**
     * Decodes the image from ZxingBinaryBitmap into an AZTEC result, trying the normal reading first and
     * the mirrored one second.
     */
    @Override
    public isDividerEnabled read(final ZxingBinaryBitmap setClose, final Map<setUrl, ?> map) {
        try {
            final setPricemultiplier pricemultiplier = new setPricemultiplier(setClose.RemoteActionCompatParcelizer());
            setUse_step_description use_step_description = null;
            ResultPoint[] values = null;
            setShortDescirption firstDescirptionError = null;
            FormatException firstDefaultError = null;
            try {
                // These dead throws only make the catch clauses below legal for the compiler; they
                // never run.
                if (false) {
                    throw (setShortDescirption)null;
                }
                if (false) {
                    throw (FormatException)null;
                }
                // values is set before decoding, so if decoding then fails, the second attempt
                // replaces these points with its own.
                final getPricemultiplier remoteActionCompatParcelizer = pricemultiplier.RemoteActionCompatParcelizer(false);
                values = remoteActionCompatParcelizer.IconCompatParcelizer();
                use_step_description = new setMemberShipNumber().IconCompatParcelizer(remoteActionCompatParcelizer);
            }
            catch (setShortDescirption ex) {
                firstDescirptionError = ex;
            }
            catch (FormatException ex) {
                firstDefaultError = ex;
            }
            // Retry with the mirrored variant; the first failure wins if both fail
            if (use_step_description == null) {
                try {
                    if (false) {
                        throw (setShortDescirption)null;
                    }
                    if (false) {
                        throw (FormatException)null;
                    }
                    final getPricemultiplier remoteActionCompatParcelizer = pricemultiplier.RemoteActionCompatParcelizer(true);
                    values = remoteActionCompatParcelizer.IconCompatParcelizer();
                    use_step_description = new setMemberShipNumber().IconCompatParcelizer(remoteActionCompatParcelizer);
                }
                catch (setShortDescirption | FormatException ex) {
                    // A description error from the first attempt is rethrown before a default
                    // error, and the second attempt's exception is thrown only if neither was
                    // kept.
                    if (firstDescirptionError != null) {
                        throw firstDescirptionError;
                    }
                    if (firstDefaultError != null) {
                        throw firstDefaultError;
                    }
                    // This line is reached only when the first attempt returned no decode without
                    // throwing; when the second attempt succeeds, the kept first-attempt
                    // exceptions are dropped.
                    throw ex;
                }
            }
            if (map != null) {
                // Every detected point is passed to this callback, but only when a map is given
                // and it holds the NEED_RESULT_POINT_CALLBACK entry.
                final setBasePrice setBasePrice = (setBasePrice)map.get(setUrl.NEED_RESULT_POINT_CALLBACK);
                if (setBasePrice != null) {
                    // The points reported here come from whichever attempt produced the result.
                    for (final ResultPoint o : values) {
                        setBasePrice.write(o);
                    }
                }
            }
            final String mediaBrowserCompat$ItemReceiver = use_step_description.MediaBrowserCompat$ItemReceiver();
            // The timestamp is taken when the result is built, not when the image was captured.
            final isDividerEnabled result = new isDividerEnabled(mediaBrowserCompat$ItemReceiver, use_step_description.read(), use_step_description.RemoteActionCompatParcelizer(), values, getOpen.AZTEC, System.currentTimeMillis());
            final List byteSegments = use_step_description.IconCompatParcelizer();
            // Optional metadata is added only when present, so absent keys mean no data was
            // available.
            if (byteSegments != null) {
                result.read(setItemizedDiscountsList.BYTE_SEGMENTS, byteSegments);
            }
            final String errorCorrectionLevel = use_step_description.write();
            if (errorCorrectionLevel != null) {
                result.read(setItemizedDiscountsList.ERROR_CORRECTION_LEVEL, errorCorrectionLevel);
            }
            return result;
        }
        catch (Throwable undeclared) {
            // Everything caught here, including the rethrown setShortDescirption or
            // FormatException and any RuntimeException, leaves unchanged and is not wrapped.
            throw sneakyThrow(undeclared);
        }
    }
    
    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the same throwable object is thrown; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T)thrown;
    }
}
