/*
 * Adapts a getItemizedDiscountsList delegate into a single decode call.
 * RemoteActionCompatParcelizer wraps the input in a ZxingBinaryBitmap built over a
 * getSpecial_instructions and passes it to read, which calls the delegate and then always calls
 * the delegate's no-argument read. As a setBasePrice, the instance collects the ResultPoints
 * passed to write during a call. read clears them at the start, so the list returned by
 * MediaBrowserCompat$CustomActionResultReceiver holds only the latest attempt's points.
 */
package o;

import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a getItemizedDiscountsList and keeps the name-value pairs passed to write().
 */
public class BarcodeDecoder implements setBasePrice {
    /**
     * Raw ArrayList; entries arrive only through write.
     */
    private List<ResultPoint> values = new ArrayList();
    private getItemizedDiscountsList delegate = null;

    public BarcodeDecoder(getItemizedDiscountsList httpConnection) {
        this.delegate = httpConnection;
    }

    public isDividerEnabled RemoteActionCompatParcelizer(getCouponName context) {
        return read(MediaBrowserCompat$CustomActionResultReceiver(context));
    }

    /**
     * Protected, so a subclass can choose a different wrapping of the input before it is decoded.
     */
    protected ZxingBinaryBitmap MediaBrowserCompat$CustomActionResultReceiver(getCouponName context) {
        return new ZxingBinaryBitmap(new getSpecial_instructions(context));
    }

    /**
     * Pairs from the previous request are cleared first. Any exception from the delegate is
     * swallowed and gives null. The delegate's read() runs after every attempt, successful or not.
     */
    protected isDividerEnabled read(ZxingBinaryBitmap httpRequest) {
        this.values.clear();
        isDividerEnabled httpResponse = null;
        try {
            try {
                // getTotalQuantity delegates are sent through their own method instead of the
                // general read.
                if (this.delegate instanceof getTotalQuantity) {
                    httpResponse = ((getTotalQuantity) this.delegate).MediaBrowserCompat$CustomActionResultReceiver(httpRequest);
                } else {
                    httpResponse = this.delegate.read(httpRequest);
                }
            } catch (Exception e) {
                return httpResponse;
            }
        } finally {
            this.delegate.read();
        }
        return httpResponse;
    }

    /**
     * Returns a copy, so callers cannot change the stored pairs.
     */
    public List<ResultPoint> MediaBrowserCompat$CustomActionResultReceiver() {
        return new ArrayList(this.values);
    }

    @Override // o.setBasePrice
    public void write(ResultPoint nameValuePair) {
        this.values.add(nameValuePair);
    }
}
