/*
 * Handles geofence transitions that arrive as queued work. onHandleWork parses the intent into a
 * GeofencingEvent held in a field, and if the event has no error, RemoteActionCompatParcelizer
 * reads the token and card number extras, builds the store code and the triggering coordinates,
 * and calls read with "ENTER" or "EXIT". read gets a shared object from a static field, creating
 * and storing it on first use, and returns the message its regionEvent call produces. A non-null
 * message is then posted as a high-priority notification by IconCompatParcelizer. The event field
 * must be set by onHandleWork before the other methods read it.
 */
package o;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.media.AudioTrack;
import android.os.Build;
import android.telephony.cdma.CdmaCellLocation;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.jalvivio.client.android.app.BaseAndroidApp;
import com.jalvivio.client.android.app.activity.Balance;

import java.io.IOException;
import java.util.List;

public class setInsideStoreTransactionResult extends JobIntentService {
    /**
     * Filled from two boolean resources each time a notification is built; if either is true, the
     * notification tap opens the HomeActivity action instead of Balance.
     */
    boolean MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver, MediaSessionCompat$QueueItem;
    private String regionMessage;
    /**
     * Event parsed from the current work intent; onHandleWork sets it and
     * RemoteActionCompatParcelizer reads it, so it only reflects the latest job.
     */
    GeofencingEvent MediaBrowserCompat$ItemReceiver;


    /**
     * Hands the intent to read together with this class and the number 579, so queued work runs in
     * onHandleWork(Intent).
     */
    public static void MediaBrowserCompat$CustomActionResultReceiver(Context context, Intent intent) {
        // JobIntentService requires every enqueue for one service class to use the same job id, so
        // 579 must stay the same wherever this class is enqueued.
        enqueueWork(context, setInsideStoreTransactionResult.class, 579, intent);
    }

    /**
     * Sends one region event and stores the returned message in regionMessage before returning it.
     * If one of the four listed exceptions is caught, only its stack trace is printed and the
     * method returns whatever regionMessage already held, which is null if no earlier call on this
     * instance succeeded. Every other throwable leaves through rethrowUnchecked unchanged.
     */
    private String read(String accessToken, String regionEvent, getMembershipId regionData, RegionEventCoordinates coordinatesInformation, String memberId) {
        try {
            try {
                // the shared instance is kept in a static field of a class looked up at runtime and created on first use
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Class<?> cls = (Class<?>) beforeTextChanged.read((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 126,
                        ((char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 6423)),
                        (degrees > 0.0 ? 1 : (degrees == 0.0 ? 0 : -1)) + 16);
                if (cls.getField("setActionBarHideOffset").get(null) == null) {
                    Context context = BaseAndroidApp.getAppContext();
                    Object obj;
                    try {
                        long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                        obj = ((Class<?>) beforeTextChanged.read(127 - (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1)),
                                ((char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 6423)),
                                16 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                .getMethod("setContentView", Context.class).invoke(null, context);
                    } catch (Throwable e) {
                        // rethrow what the invoked method threw instead of the reflection wrapper
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // Writes the new instance into the same static field the null check read, so
                    // later calls skip creation and reuse it.
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    ((Class<?>) beforeTextChanged.read(127 - (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)),
                            ((char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 6423)),
                            16 - ExpandableListView.getPackedPositionType(0))).getField("setActionBarHideOffset").set(null, obj);
                }
                float maxVolume = AudioTrack.getMaxVolume();
                // The stored instance is cast to getMaximumLimit, and regionEvent receives the app
                // context, token, coordinates, event name, region data and member id in that
                // order; note that this order differs from read's own parameter order.
                this.regionMessage = ((getMaximumLimit) ((Class<?>) beforeTextChanged.read(127 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)),
                        ((char) (6423 - (ViewConfiguration.getKeyRepeatDelay() >> 16))),
                        16 + (android.os.Process.myTid() >> 22))).getField("setActionBarHideOffset")
                        .get(null)).regionEvent(BaseAndroidApp.getAppContext(), accessToken, coordinatesInformation, regionEvent, regionData, memberId);

            } catch (IOException e) {
                // Catching these here means a failed send does not stop the job; the return below
                // still runs.
                e.printStackTrace();
            } catch (setMaxQuanity setmaxquanity) {
                setmaxquanity.printStackTrace();
            } catch (UncheckedApiException setmaxselections) {
                setmaxselections.printStackTrace();
            } catch (getDistributionTypes getdistributiontypes) {
                getdistributiontypes.printStackTrace();
            }


            return this.regionMessage;
        } catch (Throwable th) {
            // rethrowUnchecked throws the original throwable itself, so checked exceptions from
            // the reflective calls pass out without being wrapped; the throw keyword only
            // satisfies the need for a return value on this path.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Always posts with notification id 0, so each new message replaces the one shown before
     * instead of adding another.
     */
    private void IconCompatParcelizer(String regionCode, String regionalMessage) {
        this.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = getResources().getBoolean(setVendorEtxRef.write.setInitialActivityCount);
        this.MediaSessionCompat$QueueItem = getResources().getBoolean(setVendorEtxRef.write.Keep);
        long currentTimeMillis = System.currentTimeMillis();
        PendingIntent activity;
        Intent intent;
        // If either resource flag is true, the tap opens the package's HomeActivity action with a
        // flag to clear its adapter. Otherwise it opens the app's main signed-in screen, Balance (as
        // AppUtil.navigateHomeScreen does; the other version's screen, o.setFuelTransactionResult, is not in the source).
        if (this.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver || this.MediaSessionCompat$QueueItem) {
            intent = new Intent(getPackageName() + ".HomeActivity");
            intent.putExtra("IsNeedToClearAdapterObject", true);
        } else {
            intent = new Intent(this, Balance.class);
        }
        // NEW_TASK is needed when starting from a non-activity context, and CLEAR_TASK makes the
        // target the only activity in a fresh task, dropping screens the app had open.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // FLAG_IMMUTABLE is required for PendingIntents when targeting Android 12 and later; the
        // activity cannot add extras to it.
        activity = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        // This channel id must match the channel created below; on Android 8.0 and later a
        // notification sent to a channel that does not exist is not shown.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "my_channel_01");
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), setVendorEtxRef.SearchResultReceiver.setMenu));
        builder.setSmallIcon(setVendorEtxRef.SearchResultReceiver.setWindowCallback);
        builder.setColor(getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
        // BigTextStyle lets a long message expand instead of being cut to one line; the title uses
        // the same string resource as the channel name.
        builder.setContentText(regionalMessage).setContentTitle(getResources().getString(setVendorEtxRef.QueueItem.setThumbTintMode))
                .setPriority(NotificationCompat.PRIORITY_HIGH).setWhen(currentTimeMillis).setAutoCancel(true).setContentIntent(activity)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(regionalMessage));

        CharSequence title = getResources().getString(setVendorEtxRef.QueueItem.setThumbTintMode);
        String str = "my_channel_01";
        NotificationManager notificationmanager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26; calling createNotificationChannel again with an
        // existing id only updates its name, so repeating it on every notification is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(str,
                    title, NotificationManager.IMPORTANCE_HIGH);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            notificationmanager.createNotificationChannel(mChannel);
        }
        if (notificationmanager != null) {
            notificationmanager.notify(0, builder.build());
        }
    }

    /**
     * Reads the transition type from the stored event: 1 (enter) sends "ENTER" and 2 (exit) sends
     * "EXIT", while dwell (4) or any other value sends nothing. In both cases only the first
     * triggering geofence is used, and its request id serves as the store code.
     */
    public void RemoteActionCompatParcelizer(Intent intent) {
        String accessToken = "";
        String memberId = "";
        int storesNumber;
        storesNumber = this.MediaBrowserCompat$ItemReceiver.getGeofenceTransition();
        // With no extras both values stay empty strings, but if extras exist without a key,
        // getString returns null, so null can reach read.
        if (intent.getExtras() != null) {

            accessToken = intent.getExtras().getString("accessToken");
            memberId = intent.getExtras().getString("printedCardNumber");

        }
        RegionEventCoordinates coordinatesInformation = new RegionEventCoordinates();
        getMembershipId regionData = new getMembershipId();
        // The region type is always "storeCode"; only the store code and coordinates change
        // between events.
        regionData.setRegionType("storeCode");
        if (storesNumber == 1) {
            List storeList = this.MediaBrowserCompat$ItemReceiver.getTriggeringGeofences();
            Location currentLocation = this.MediaBrowserCompat$ItemReceiver.getTriggeringLocation();
            coordinatesInformation.setLatitude(currentLocation.getLatitude());
            coordinatesInformation.setLongitude(currentLocation.getLongitude());
            // When several geofences fire together, only the one at index 0 is reported and
            // notified.
            regionData.setStoreCode(((Geofence) storeList.get(0)).getRequestId());
            String regionCode = read(accessToken, "ENTER", regionData, coordinatesInformation, memberId);
            if (regionCode != null) {
                IconCompatParcelizer(((Geofence) storeList.get(0)).getRequestId(), regionCode);
            }
        } else if (storesNumber == 2) {
            List storeList2 = this.MediaBrowserCompat$ItemReceiver.getTriggeringGeofences();
            Location currentLocation2 = this.MediaBrowserCompat$ItemReceiver.getTriggeringLocation();
            coordinatesInformation.setLatitude(currentLocation2.getLatitude());
            coordinatesInformation.setLongitude(currentLocation2.getLongitude());
            regionData.setStoreCode(((Geofence) storeList2.get(0)).getRequestId());
            String regionCode2 = read(accessToken, "EXIT", regionData, coordinatesInformation, memberId);
            if (regionCode2 != null) {
                IconCompatParcelizer(((Geofence) storeList2.get(0)).getRequestId(), regionCode2);
            }
        }
    }

    @Override
    public void onHandleWork(Intent intent) {
        this.MediaBrowserCompat$ItemReceiver = GeofencingEvent.fromIntent(intent);
        // When the event has an error, only getErrorCode() runs on the data and no event is
        // sent.
        if (this.MediaBrowserCompat$ItemReceiver.hasError()) {
            this.MediaBrowserCompat$ItemReceiver.getErrorCode();
        } else {
            // Passes the same intent so that its extras supply the token and card number.
            RemoteActionCompatParcelizer(intent);
        }
    }

    /**
     * These overrides only call the superclass and change no behavior.
     */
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

    /**
     * The cast to T is erased at runtime, so any throwable, including a checked one, is thrown as
     * is without being declared. The RuntimeException return type lets callers write throw in
     * front of the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
