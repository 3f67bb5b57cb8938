/*
 * onReceive filters the geofencing event, builds a Region and Coordinates from it, then hands the
 * network call to RegionEventTask so it runs off the main thread. goAsync keeps the broadcast
 * alive until onPostExecute calls finish, which happens after showNotification has posted any
 * message. AppUtil.sPxAPI is reused when set; otherwise an API object is made from the application
 * context.
 */
package com.jalvivio.client.android.app;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.jalvivio.client.android.api.Coordinates;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.Region;
import com.jalvivio.client.android.app.activity.Geofencing;
import com.jalvivio.client.android.app.activity.Splash_Screen;
import com.jalvivio.client.android.app.util.AppUtil;

/**
 * The geofence receiver that Geofencing's transitions (ACTION_GEOFENCE_EVENT) go to: it reports an
 * ENTER or EXIT at the first triggering store (region type "storeCode") with the region event token
 * and card of the intent, and shows the message that comes back as a high-importance notification
 * on channel "my_channel_01" that opens the app. Other transitions, and events the location service
 * marks as errors, send and show nothing.
 */
public class GeofenceReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // All of these checks return before goAsync is called, so an early return ends the
        // broadcast at once.
        GeofencingEvent event = GeofencingEvent.fromIntent(intent);
        if (event == null || event.hasError() || event.getTriggeringGeofences() == null || event.getTriggeringGeofences().isEmpty()) {
            return;
        }
        int transition = event.getGeofenceTransition();
        // Only ENTER and EXIT map to a type; a DWELL transition, for example, yields null and
        // stops here.
        String type = transition == Geofence.GEOFENCE_TRANSITION_ENTER ? "ENTER" : transition == Geofence.GEOFENCE_TRANSITION_EXIT ? "EXIT" : null;
        if (type == null) {
            return;
        }
        Region region = new Region();
        region.setRegionType("storeCode");
        // Only the first triggering geofence is reported, and its request id is used as the store
        // code, so geofences must be registered with store codes as their ids.
        region.setStoreCode(event.getTriggeringGeofences().get(0).getRequestId());
        Coordinates coordinates = new Coordinates();
        Location location = event.getTriggeringLocation();
        // When the triggering location is absent, the coordinates are sent with latitude and
        // longitude unset.
        if (location != null) {
            coordinates.setLatitude(location.getLatitude());
            coordinates.setLongitude(location.getLongitude());
        }
        // The application context is used because the task outlives this call. A missing
        // accessToken or printedCardNumber extra arrives as null.
        new RegionEventTask(context.getApplicationContext(), intent.getStringExtra("accessToken"), coordinates, type, region,
                intent.getStringExtra("printedCardNumber"), goAsync()).execute();
    }

    /**
     * A static nested class, so it holds no reference to the receiver; everything it needs is
     * passed in and kept in final fields.
     */
    static class RegionEventTask extends AsyncTask<Void, Void, String> {
        final Context context;
        final String accessToken, type, printedCardNumber;
        final Coordinates coordinates;
        final Region region;
        final PendingResult pending;

        RegionEventTask(Context context, String accessToken, Coordinates coordinates, String type, Region region,
                String printedCardNumber, PendingResult pending) {
            this.context = context;
            this.accessToken = accessToken;
            this.coordinates = coordinates;
            this.type = type;
            this.region = region;
            this.printedCardNumber = printedCardNumber;
            this.pending = pending;
        }

        @Override
        protected String doInBackground(Void... params) {
            try {
                // When sPxAPI is null, a new API object is built from the context for this one
                // call.
                JalvivioAPI api = AppUtil.sPxAPI != null ? AppUtil.sPxAPI : AppUtil.makeJalvivioAPI(context);
                return api.regionEvent(context, accessToken, coordinates, type, region, printedCardNumber);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(String message) {
            if (message != null) {
                showNotification(context, message);
            }
            // onReceive always passes goAsync's result; finishing it here releases the broadcast
            // once the work and any notification are done.
            if (pending != null) {
                pending.finish();
            }
        }
    }

    static void showNotification(Context context, String message) {
        // The app name serves as both the channel name and the notification title.
        String title = context.getString(R.string.app_name);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Build.VERSION_CODES.O on. Creating an existing channel id again
        // changes nothing, so this runs on every call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("my_channel_01", title, NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            manager.createNotificationChannel(channel);
        }
        // NEW_TASK is needed to start an activity from a non-activity context; CLEAR_TASK makes a
        // tap start afresh at Splash_Screen.
        Intent open = new Intent(context, Splash_Screen.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The channel id matches the channel created above. Before channels existed, PRIORITY_HIGH
        // sets the importance instead.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "my_channel_01")
                .setSmallIcon(R.drawable.drawer_icon_messages)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE));
        // A fixed id, so a new region message replaces the last one.
        manager.notify(0, builder.build());
    }
}
