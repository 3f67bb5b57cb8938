/*
 * Base for a request whose outcome is delivered through a Play services TaskCompletionSource.
 * Subclasses supply write(Bundle) and IconCompatParcelizer(). write(T) and
 * write(MessengerIpcException) complete the shared source, and setResult or setException throw
 * once the task is complete, so each request must be completed exactly once.
 */
package o;

import android.os.Bundle;

/**
 * Base for a request identified by id and what, with an optional Bundle. It holds the result in
 * read through success and failure paths.
 */
abstract class MessengerIpcRequest<T> {
    /**
     * Created with each request; callers wait on its Task for the result or the failure.
     */
    final com.google.android.gms.tasks.TaskCompletionSource<T> read = new com.google.android.gms.tasks.TaskCompletionSource<>();
    final int MediaBrowserCompat$CustomActionResultReceiver;
    final int IconCompatParcelizer;
    final Bundle write;

    abstract void write(Bundle bundle);

    abstract boolean IconCompatParcelizer();

    /**
     * id and what are used to tell requests apart, and the toString() output shows both.
     */
    MessengerIpcRequest(int id, int what, Bundle bundle) {
        this.MediaBrowserCompat$CustomActionResultReceiver = id;
        this.IconCompatParcelizer = what;
        this.write = bundle;
    }

    final void write(T t) {
        this.read.setResult(t);
    }

    /**
     * Passes a failure to the same holder that receives successful results.
     */
    final void write(MessengerIpcException failure) {
        this.read.setException(failure);
    }

    @Override
    public String toString() {
        int what = this.IconCompatParcelizer;
        int id = this.MediaBrowserCompat$CustomActionResultReceiver;
        // The subclass's answer appears as oneWay in the text.
        boolean isOneWay = IconCompatParcelizer();
        // An initial capacity of 55 covers the fixed text plus typical numbers; a longer result
        // only makes the builder grow.
        StringBuilder stringBuilder = new StringBuilder(55);
        // Example: what 2, id 7 and a false flag give "Request { what=2 id=7 oneWay=false}".
        stringBuilder.append("Request { what=");
        stringBuilder.append(what);
        stringBuilder.append(" id=");
        stringBuilder.append(id);
        stringBuilder.append(" oneWay=");
        stringBuilder.append(isOneWay);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
