/*
 * Adapts a JobService to a zzfn delegate. The service's create, start and destroy calls and each
 * started job are forwarded to one lazily made delegate. Two public methods end work: zza finishes
 * a job without rescheduling, and callServiceStopSelfResult stops the service for one start id.
 */
package o;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import com.google.android.gms.internal.gtm.zzfm;
import com.google.android.gms.internal.gtm.zzfn;

/**
 * Job service that hands its lifecycle and job callbacks to a zzfn delegate, and reports job
 * completion back to the system through zza.
 */
public final class AnalyticsJobService extends JobService implements zzfm {
    /**
     * Returns the answer of stopSelfResult, which is true only when startId is the latest start
     * and the service is therefore stopped.
     */
    public boolean callServiceStopSelfResult(int startId) {
        return this.stopSelfResult(startId);
    }
    
    private zzfn<AnalyticsJobService> delegate;
    
    /**
     * The delegate is created on first use, so onCreate, onStartCommand and onStartJob all share
     * one instance.
     */
    private final zzfn<AnalyticsJobService> getDelegate() {
        if ((this.delegate == null))
            this.delegate = new zzfn<AnalyticsJobService>(this);
        
        return this.delegate;
    }
    
    /**
     * These four overrides only call super and change no behavior.
     */
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }
    
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }
    
    public Context getBaseContext() {
        return super.getBaseContext();
    }
    
    public Resources getResources() {
        return super.getResources();
    }
    
    public final void onCreate() {
        super.onCreate();
        // zze runs only after super.onCreate, so the service's context is ready when the delegate
        // starts.
        this.getDelegate().zze();
    }
    
    public final void onDestroy() {
        // The delegate is torn down before super.onDestroy so it still runs against a live
        // service.
        this.getDelegate().zzf();
        super.onDestroy();
    }
    
    public final int onStartCommand(Intent intent, int flags, int startId) {
        this.getDelegate().zza(intent, flags, startId);
        // 2 is START_NOT_STICKY: if the process is killed, the system does not restart the service
        // to redeliver this start.
        return 2;
    }
    
    public boolean onStartJob(JobParameters parameters) {
        this.getDelegate().zzi(parameters);
        // True tells the system the job keeps running after this returns; it stays open until
        // jobFinished is called in zza.
        return true;
    }
    
    public boolean onStopJob(JobParameters parameters) {
        // False asks the system not to reschedule a job it stops early.
        return false;
    }
    
    public final void zza(JobParameters parameters, boolean needsReschedule) {
        // needsReschedule is ignored; a finished job is never rescheduled.
        this.jobFinished(parameters, false);
    }
    
    public AnalyticsJobService() {
        super();
    }
}
