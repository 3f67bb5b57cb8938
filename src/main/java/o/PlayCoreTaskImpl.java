/*
 * One-shot task result guarded by a private lock. Completion sets completed together with either
 * result or exception, and each completion path then hands the task to notifier.read outside the
 * lock. Registering a listener adds a wrapped listener to the notifier and then calls
 * notifyIfComplete, so a listener added after completion is still handed over. write(Object) and
 * write(Exception) require the task to be incomplete, while the boolean-returning variants report
 * false when it already is.
 */
package o;

import java.util.concurrent.Executor;

final class PlayCoreTaskImpl<ResultT> extends getAccountsList<ResultT> {
    private final getOdGroupName notifier;
    private final Object lock;
    private boolean completed;
    private Object result;
    private Exception exception;
    
    public PlayCoreTaskImpl() {
        super();
        this.notifier = new getOdGroupName();
        this.lock = new Object();
    }
    
    /**
     * Only the completed check is locked; the notifier call happens afterwards, so this lock is
     * not held during it.
     */
    private final void notifyIfComplete() {
        synchronized (this.lock) {
            if (!this.completed) {
                return;
            }
        }
        this.notifier.read(this);
    }
    
    private final void checkNotComplete() {
        getTotalCost.IconCompatParcelizer(!this.completed, "Task is already complete");
    }
    
    private final void checkComplete() {
        getTotalCost.IconCompatParcelizer(this.completed, "Task is not yet complete");
    }
    
    @Override
    public final boolean read() {
        synchronized (this.lock) {
            return this.completed;
        }
    }
    
    @Override
    public final Exception MediaBrowserCompat$CustomActionResultReceiver() {
        synchronized (this.lock) {
            return this.exception;
        }
    }
    
    @Override
    public final boolean write() {
        synchronized (this.lock) {
            // A task completed with a null exception counts as successful here, since only
            // exception == null is tested.
            return this.completed && this.exception == null;
        }
    }
    
    @Override
    public final getAccountsList<ResultT> write(final setAccountItems<? super ResultT> items) {
        // Uses the executor in isCanCheckBalance.write as the default.
        this.read(isCanCheckBalance.write, items);
        return this;
    }
    
    @Override
    public final getAccountsList<ResultT> write(final setTotalCost<ResultT> cost) {
        final Executor write = isCanCheckBalance.write;
        final getOdGroupName notifier = this.notifier;
        final getToken_type listener = new getToken_type(write, cost);
        notifier.MediaBrowserCompat$CustomActionResultReceiver(listener);
        this.notifyIfComplete();
        return this;
    }
    
    @Override
    public final getAccountsList<ResultT> read(final Executor executor, final setAccountItems<? super ResultT> items) {
        final getOdGroupName notifier = this.notifier;
        final setToken_type listener = new setToken_type(executor, items);
        notifier.MediaBrowserCompat$CustomActionResultReceiver(listener);
        this.notifyIfComplete();
        return this;
    }
    
    @Override
    public final getAccountsList<ResultT> RemoteActionCompatParcelizer(final Executor executor, final setAccountsList list) {
        final getOdGroupName notifier = this.notifier;
        final setDigits listener = new setDigits(executor, list);
        notifier.MediaBrowserCompat$CustomActionResultReceiver(listener);
        this.notifyIfComplete();
        return this;
    }
    
    @Override
    public final getAccountsList<ResultT> IconCompatParcelizer(final setAccountsList list) {
        this.RemoteActionCompatParcelizer(isCanCheckBalance.write, list);
        return this;
    }
    
    /**
     * A value statically typed Exception selects this overload; write(Object) would store it as a
     * result instead.
     */
    public final void write(final Exception ex) {
        synchronized (this.lock) {
            this.checkNotComplete();
            this.completed = true;
            this.exception = ex;
        }
        this.notifier.read(this);
    }
    
    public final void write(final Object result) {
        synchronized (this.lock) {
            this.checkNotComplete();
            this.completed = true;
            this.result = result;
        }
        this.notifier.read(this);
    }
    
    @Override
    public final ResultT IconCompatParcelizer() {
        Object result;
        synchronized (this.lock) {
            this.checkComplete();
            // A failed task throws here, wrapping the stored exception in
            // getSupportsFullAddressCollection instead of returning a result.
            if (this.exception != null) {
                throw new getSupportsFullAddressCollection(this.exception);
            }
            result = this.result;
        }
        // Unchecked cast: ResultT is erased, so a mismatched stored value surfaces as a
        // ClassCastException at the caller.
        return (ResultT) result;
    }
    
    public final boolean MediaBrowserCompat$CustomActionResultReceiver(final Object result) {
        synchronized (this.lock) {
            // Unlike write(Object), this leaves an already completed task as it is and returns
            // false, so when several callers race to complete the task only one wins.
            if (this.completed) {
                return false;
            }
            this.completed = true;
            this.result = result;
        }
        this.notifier.read(this);
        return true;
    }
    
    public final boolean RemoteActionCompatParcelizer(final Exception exception) {
        synchronized (this.lock) {
            if (this.completed) {
                return false;
            }
            this.completed = true;
            this.exception = exception;
        }
        this.notifier.read(this);
        return true;
    }
}
