/*
 * Converts a work specification and an integer job id into an Android JobInfo that targets
 * SystemJobService. toJobInfo copies the spec's constraints onto a JobInfo.Builder: charging,
 * device idle, network through setRequiredNetwork, back-off, start delay, content URI triggers,
 * battery and storage, and expedited running. Each builder call is guarded by the API level where
 * it exists. The spec id and periodic flag go into the job's extras under EXTRA_WORK_SPEC_ID and
 * EXTRA_IS_PERIODIC. getNetworkType maps NetworkType values to JobInfo network constants and falls
 * back to NETWORK_TYPE_ANY.
 */
package o;

import android.app.job.JobInfo;
import android.content.ComponentName;
import android.content.Context;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.PersistableBundle;

import androidx.work.impl.background.systemjob.SystemJobService;

class SystemJobInfoConverter {

    private static final String TAG = WorkLogger.read("SystemJobInfoConverter");

    private final ComponentName componentName;

    /**
     * Only the application context is used to build the ComponentName, which every JobInfo from
     * this converter points at.
     */
    SystemJobInfoConverter(Context context) {
        Context appContext = context.getApplicationContext();
        componentName = new ComponentName(appContext, SystemJobService.class);
    }

    JobInfo toJobInfo(CronetHttpStack$Builder$3 workSpec, int jobId) {
        Request$NetworkRequestCompleteListener constraints = workSpec.read_3;

        PersistableBundle extras = new PersistableBundle();
        extras.putString("EXTRA_WORK_SPEC_ID", workSpec.MediaDescriptionCompat);
        extras.putBoolean("EXTRA_IS_PERIODIC", workSpec.write());

        JobInfo.Builder builder = new JobInfo.Builder(jobId, componentName)
                .setRequiresCharging(constraints.MediaBrowserCompat$ItemReceiver())
                .setRequiresDeviceIdle(constraints.MediaMetadataCompat())
                .setExtras(extras);

        setRequiredNetwork(builder, constraints.read());

        // Back-off is set only when the device-idle requirement is off, because
        // JobInfo.Builder.build rejects a back-off policy on an idle-mode job.
        if (!constraints.MediaMetadataCompat()) {
            // Only linear or exponential back-off policies are possible.
            int backoffPolicy = workSpec.write == Request$1.LINEAR ? JobInfo.BACKOFF_POLICY_LINEAR : JobInfo
                    .BACKOFF_POLICY_EXPONENTIAL;
            // workSpec.RemoteActionCompatParcelizer is passed as the initial back-off in
            // milliseconds.
            builder.setBackoffCriteria(workSpec.RemoteActionCompatParcelizer, backoffPolicy);
        }

        // Delay until the scheduled start time, never negative.
        long deadline = Math.max(workSpec.read() - System.currentTimeMillis(), 0L);
        // On API 28 and below, latency is always set, even when it is 0. Above that, a 0 delay
        // leaves latency unset, and the job is marked important while foreground only if the
        // spec's MediaBrowserCompat$CustomActionResultReceiver flag is false. Example: a start
        // time 5,000 ms ahead gives a deadline of 5000 and a 5 s minimum latency; a start time
        // already passed gives 0.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            builder.setMinimumLatency(deadline);
        } else if (deadline > 0) {
            // Call `setMinimumLatency` only if the deadline is some time from now.
            builder.setMinimumLatency(deadline);
        } else if (!workSpec.MediaBrowserCompat$CustomActionResultReceiver) {
            // Mark the job as important if it does not have a deadline.
            builder.setImportantWhileForeground(true);
        }

        // Content triggers are only set on API 24 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && constraints.write()) {
            // Each trigger from the constraints becomes one TriggerContentUri added to the
            // builder.
            for (Request$Method.IconCompatParcelizer trigger :
                    constraints.RemoteActionCompatParcelizer().MediaBrowserCompat$CustomActionResultReceiver()) {
                builder.addTriggerContentUri(convertTriggerContentUri(trigger));
            }
            // The update delay and the maximum delay are both taken from the constraints and apply
            // to all the trigger URIs added above.
            builder.setTriggerContentUpdateDelay(constraints.MediaBrowserCompat$CustomActionResultReceiver());
            builder.setTriggerContentMaxDelay(constraints.IconCompatParcelizer());
        }

        // Jobs built here are never persisted, so they are not kept across a device reboot.
        builder.setPersisted(false);

        // The battery-not-low and storage-not-low builder calls exist only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setRequiresBatteryNotLow(constraints.MediaDescriptionCompat());
            builder.setRequiresStorageNotLow(constraints.MediaBrowserCompat$SearchResultReceiver());
        }

        // A positive ComponentActivity$3 count marks a retry. Together with isDelayed, this limits
        // expedited mode to first attempts with no start delay, and only when
        // BuildCompat.RemoteActionCompatParcelizer() is true and the spec flag is set.
        boolean isRetry = workSpec.ComponentActivity$3 > 0;
        boolean isDelayed = deadline > 0;
        if (BuildCompat.RemoteActionCompatParcelizer()
                && workSpec.MediaBrowserCompat$CustomActionResultReceiver && !isRetry && !isDelayed) {
            builder.setExpedited(true);
        }

        return builder.build();
    }

    private static JobInfo.TriggerContentUri convertTriggerContentUri(
            Request$Method.IconCompatParcelizer trigger
    ) {
        // Descendant URIs also fire the job only when the trigger's flag is set; otherwise the
        // flags are 0.
        int flag = trigger.MediaBrowserCompat$CustomActionResultReceiver()
                ? JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS
                : 0;
        return new JobInfo.TriggerContentUri(trigger.write(), flag);
    }

    static void setRequiredNetwork(
            JobInfo.Builder builder,
            NetworkType temporarilyUnmetered
    ) {
        // TEMPORARILY_UNMETERED uses a NetworkRequest with NET_CAPABILITY_TEMPORARILY_NOT_METERED
        // from API 30. Below that it goes to getNetworkType, which has no case for it and returns
        // NETWORK_TYPE_ANY.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && temporarilyUnmetered == NetworkType.TEMPORARILY_UNMETERED) {
            NetworkRequest networkRequest = new NetworkRequest.Builder()
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_TEMPORARILY_NOT_METERED)
                    .build();
            builder.setRequiredNetwork(networkRequest);
        } else {
            builder.setRequiredNetworkType(getNetworkType(temporarilyUnmetered));
        }
    }

    static int getNetworkType(NetworkType networkType) {
        // A null networkType throws NullPointerException at this switch.
        switch (networkType) {
            case NOT_REQUIRED:
                return JobInfo.NETWORK_TYPE_NONE;
            case CONNECTED:
                return JobInfo.NETWORK_TYPE_ANY;
            case UNMETERED:
                return JobInfo.NETWORK_TYPE_UNMETERED;
            case NOT_ROAMING:
                // NOT_ROAMING needs API 24 and METERED needs API 26; on older versions both break
                // out to the NETWORK_TYPE_ANY fallback.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    return JobInfo.NETWORK_TYPE_NOT_ROAMING;
                }
                break;
            case METERED:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    return JobInfo.NETWORK_TYPE_METERED;
                }
                break;
        }
        // Unmapped or unsupported types end here: WorkLogger.read() is called and any network is
        // accepted.
        WorkLogger.read();
        return JobInfo.NETWORK_TYPE_ANY;
    }
}
