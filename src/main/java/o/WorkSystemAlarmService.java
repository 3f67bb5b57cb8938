/*
 * Runs as an Android service that hands each non-null start intent and its start id to an e, and
 * implements e.read so that e can report back. onCreate builds and registers the e, and onDestroy
 * calls MediaMetadataCompat on it. The stopped flag marks that the current e has been shut down,
 * which makes the next onStartCommand replace it.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

/**
 * Keeps one command processor between onCreate and onDestroy, rebuilding it when a start arrives
 * after processing stopped.
 */
public class WorkSystemAlarmService extends AsyncNetwork implements e.read {
    private static final String TAG = WorkLogger.read("SystemAlarmService");
    /**
     * True after onDestroy or the completion callback; cleared each time a fresh e is built and
     * registered.
     */
    private boolean stopped;
    private e commandProcessor;
    
    @Override
    public void onCreate() {
        super.onCreate();
        createProcessor();
        stopped = false;
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopped = true;
        commandProcessor.MediaMetadataCompat();
    }
    
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // A start after stopping releases the old processor and builds a new one before handling
        // the intent.
        if (stopped) {
            WorkLogger.read();
            commandProcessor.MediaMetadataCompat();
            createProcessor();
            stopped = false;
        }
        // Null intents are not forwarded.
        if (intent != null) {
            commandProcessor.write(intent, startId);
        }
        // If the process is killed, the system restarts the service and redelivers the intent.
        return START_REDELIVER_INTENT;
    }
    
    @Override
    public void RemoteActionCompatParcelizer() {
        // Set before stopSelf, so a start that arrives before the service is destroyed shuts down
        // the current e and builds a new one.
        stopped = true;
        WorkLogger.read();
        AsyncHttpStack.MediaBrowserCompat$CustomActionResultReceiver();
        stopSelf();
    }
    
    private void createProcessor() {
        commandProcessor = new e(this);
        // Registers this service as the callback target, so e reaches RemoteActionCompatParcelizer
        // below.
        commandProcessor.MediaBrowserCompat$CustomActionResultReceiver(this);
    }
    
	@Override
	public void attachBaseContext(Context base) {
		super.attachBaseContext(base);
	}
	
	@Override
	public Context getApplicationContext() {
		return super.getApplicationContext();
	}
	
	@Override
	public Context getBaseContext() {
		return super.getBaseContext();
	}
	
	@Override
	public Resources getResources() {
		return super.getResources();
	}
}
