/*
 * A value holder for a timestamp in milliseconds, a tax value, a getS and getPosOrderId pair, and
 * two int indices. The pair is reached through the getSubmitTimeStamp interface, and the timestamp
 * can be compared against a later time.
 */
package o;

public class getSubmit_url implements getSubmitTimeStamp {
    public final long RemoteActionCompatParcelizer;
    public final getSalesTax IconCompatParcelizer;
    public final getS read;
    public final getPosOrderId write;
    public final int MediaBrowserCompat$ItemReceiver;
    public final int MediaBrowserCompat$CustomActionResultReceiver;
    /**
     * The first value is returned by IconCompatParcelizer() and the second by write().
     */
    public getSubmit_url(long timeMillis, getSalesTax tax, getS first, getPosOrderId second, int firstIndex, int secondIndex) {
        this.RemoteActionCompatParcelizer = timeMillis;
        this.IconCompatParcelizer = tax;
        this.read = first;
        this.write = second;
        this.MediaBrowserCompat$ItemReceiver = firstIndex;
        this.MediaBrowserCompat$CustomActionResultReceiver = secondIndex;
    }

    public getSalesTax MediaBrowserCompat$CustomActionResultReceiver() {
        return IconCompatParcelizer;
    }

    /**
     * Strict comparison, so equal times fail. With 1000 stored, a when of 1000 gives false and
     * 1001 gives true.
     */
    public boolean read(long when) {
        return when > RemoteActionCompatParcelizer;
    }

    @Override
    public getS IconCompatParcelizer() {
        return read;
    }

    @Override
    public getPosOrderId write() {
        return write;
    }

    public long read() {
        return RemoteActionCompatParcelizer;
    }
}
