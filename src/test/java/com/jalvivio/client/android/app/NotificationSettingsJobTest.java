/*
 * Exercises the notification settings screen and the geofence broadcast path under Robolectric,
 * against a local LoyaltyServer. The test grants location permissions and enables GPS, opens the
 * screen from the drawer, toggles the push and geofence checkboxes and reads the string prefs they
 * store. Between the toggles, transition plays the part of the location service: it finds the
 * PendingIntent the app registered for geofence events, packs a Geofence for a store into the
 * extras, and fires it. The app then reports the event to the server and posts a notification.
 * Since transition only finds an existing PendingIntent, it must run after the screen has started
 * watching regions.
 */
package com.jalvivio.client.android.app;

import static com.jalvivio.client.android.app.AppRunner.savedCard;
import static com.jalvivio.client.android.app.AppRunner.settle;
import static com.jalvivio.client.android.app.AppRunner.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.CheckBox;

import com.google.android.gms.location.Geofence;
import com.jalvivio.client.android.app.activity.Geofencing;
import com.jalvivio.client.android.app.activity.MobileNotificationDesign1;
import com.jalvivio.client.android.app.util.AppUtil;

import java.util.ArrayList;

import localserver.Account;
import localserver.EngagementRoutes;
import localserver.LoyaltyServer;
import localserver.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The job "notification and location settings" from the drawer, and the message of a store's region. */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsJobTest {
    private LoyaltyServer server;
    private AppRunner runner;
    private Context context;

    @Before
    public void startServer() throws Exception {
        server = new LoyaltyServer();
        server.start();
        runner = new AppRunner();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** What the location service hands the app's geofence PendingIntent when the device crosses a store's region. */
    private void transition(int transition, Store store) throws Exception {
        Intent watched = new Intent(Geofencing.ACTION_GEOFENCE_EVENT).setPackage(context.getPackageName());
        // FLAG_NO_CREATE returns the existing PendingIntent or null; to match, the action, the
        // package and request code 0 must equal the app's own. FLAG_MUTABLE is needed because send
        // fills in extras, which an immutable PendingIntent would ignore.
        PendingIntent pending = PendingIntent.getBroadcast(context, 0, watched, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE);
        assertNotNull("no geofences are watched", pending);
        // The request id carries the store code, which comes back as the event's storeCode. The
        // radius is the server's REGION_RADIUS, so the fence matches the region the server
        // defines.
        Geofence fence = new Geofence.Builder().setRequestId(store.code)
                .setCircularRegion(store.latitude, store.longitude, EngagementRoutes.REGION_RADIUS)
                .setTransitionTypes(transition).setExpirationDuration(Geofence.NEVER_EXPIRE).build();
        // The fence is marshalled to bytes and sent as a list of byte arrays under the
        // geofence_list extra. The parcel is recycled once marshall has copied its data out.
        Parcel parcel = Parcel.obtain();
        ((Parcelable) fence).writeToParcel(parcel, 0);
        ArrayList<byte[]> fences = new ArrayList<>();
        fences.add(parcel.marshall());
        parcel.recycle();
        // The triggering location is the store's own point, so it lies inside the region.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(store.latitude);
        here.setLongitude(store.longitude);
        pending.send(context, 0, new Intent()
                .putExtra("com.google.android.location.intent.extra.transition", transition)
                .putExtra("com.google.android.location.intent.extra.geofence_list", fences)
                .putExtra("com.google.android.location.intent.extra.triggering_location", here));
        // settle lets the receiver, its call to the server and the notification finish before the
        // test reads any of them.
        settle();
    }

    @Test
    public void settingsAndAStoreVisitMessage() throws Exception {
        Account maria = savedCard(server);
        // Fine and background location are both granted before the screen opens, so the screen
        // sees them when it loads.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        // With GPS enabled as well, the geofence checkbox is expected to start checked.
        shadowOf(context.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        Activity screen = runner.fromDrawer("Notifications");
        assertTrue(shown(screen), screen instanceof MobileNotificationDesign1);
        // The server defines regions, so the geofence switch is offered, and on with GPS.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_checkbox_geofence).getVisibility());
        assertTrue(((CheckBox) screen.findViewById(R.id.checkbox_enable_geofence)).isChecked());
        // The push toggle stores the string "true", not a boolean, under gcm_checkbox_mode.
        AppRunner.click(screen, R.id.checkbox_enable_gcm);
        assertEquals("true", AppUtil.getStringToPrefs(context, "gcm_checkbox_mode"));

        Store loop = server.store("101");
        transition(Geofence.GEOFENCE_TRANSITION_ENTER, loop);

        // The first region event the server logged should be an ENTER at store 101 for the
        // signed-in card.
        EngagementRoutes.RegionEvent event = server.engagement.regionEvents.get(0);
        assertEquals("ENTER", event.type);
        assertEquals("101", event.storeCode);
        assertEquals(maria.cardNumber, event.cardNumber);
        // getNotification(0) reads the notification posted with id 0; its text is the store's
        // region message.
        Notification shownNotification = shadowOf(context.getSystemService(NotificationManager.class)).getNotification(0);
        assertEquals("Welcome to Downtown Loop! Show your card to earn points.",
                shownNotification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // Switched off, the app stops watching the regions.
        AppRunner.click(screen, R.id.checkbox_enable_geofence);
        // Turning geofencing off stores the string "false" under location_geofence.
        assertEquals("false", AppUtil.getStringToPrefs(context, "location_geofence"));
    }
}
