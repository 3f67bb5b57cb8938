/*
 * Abstract pending result of type R, read either by blocking with a timeout in await or through a
 * getExpirations callback; addStatusListener throws unless a subclass overrides it.
 */
package o;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

public abstract class GmsPendingResult<R extends GmsResult>
{
    public static interface read
    {

        public abstract void IconCompatParcelizer(Status status);
    }


    public void addStatusListener(read read1)
    {
        throw new UnsupportedOperationException();
    }

    public abstract R await(long l, TimeUnit timeunit);

    public abstract void setResultCallback(getExpirations<? super R> getexpirations);
}
