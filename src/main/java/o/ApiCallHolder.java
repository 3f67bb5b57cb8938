/*
 * Base for an API call whose outcome goes to a TaskCompleter. Subclasses put the remote work in
 * doExecute, and execute turns each failure into an exception on the completer. Binder failures
 * become a Status wrapped in ApiException through onStatus, while runtime failures reach the
 * completer unchanged.
 */
package o;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

abstract class ApiCallHolder<T> extends ApiCallBase
{
    protected final TaskCompleter<T> completer;

    public ApiCallHolder(final int n, final TaskCompleter<T> completer) {
        super(n);
        this.completer = completer;
    }

    @Override
    public final void onException(final Exception exception) {
        this.completer.setException(exception);
    }

    @Override
    public final void execute(final ApiRequest<?> apiRequest) throws DeadObjectException {
        try {
            this.doExecute(apiRequest);
        }
        catch (DeadObjectException ex) {
            // A dead binder also fails the task and is then rethrown, so the caller still sees
            // that the connection is gone; other RemoteExceptions end here.
            this.onStatus(ApiExceptionUtil.access$2300(ex));
            throw ex;
        }
        catch (RemoteException ex2) {
            this.onStatus(ApiExceptionUtil.access$2300(ex2));
        }
        catch (RuntimeException ex3) {
            this.completer.setException(ex3);
        }
    }

    protected abstract void doExecute(final ApiRequest<?> p0) throws RemoteException;

    @Override
    public final void onStatus(final Status status) {
        this.completer.setException(new ApiException(status));
    }

    /**
     * Progress reports are ignored by this class.
     */
    @Override
    public void onProgress(final ResultLine resultLine, final boolean b) {
    }
}
