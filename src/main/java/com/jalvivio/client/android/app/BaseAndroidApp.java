/*
 * Application subclass that sets up process-wide services once at startup. attachBaseContext
 * installs MultiDex, and Android calls it before onCreate. onCreate starts crash reporting, then
 * the optional PelnemexSDK, the Facebook SDK, Firebase and, when enabled, the beacon-based user
 * session. It ends by setting the static isDebugBuild flag from the package signatures. appContext
 * is a static handle to this instance that other classes read through getAppContext(), and
 * getTracker builds analytics trackers lazily per TrackerName and caches them in the trackers map.
 */
package com.jalvivio.client.android.app;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.crashlytics.android.Crashlytics;
import com.elvetro.sdk.CSUserSession;
import com.elvetro.sdk.credentialprovider.TokenElvetroCredentialProvider;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.pelnemex.sdk.core.PelnemexSDK;
import com.pelnemex.sdk.uikit.activity.PDUIHomeFlowActivity;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

import java.util.HashMap;

import org.altbeacon.beacon.BeaconManager;

public class BaseAndroidApp extends MultiDexApplication {
    /**
     * Filled only through getTracker in this class, with at most one Tracker per TrackerName key.
     */
    public HashMap<TrackerName, Tracker> trackers = new HashMap<>();
    /**
     * Static flag set in onCreate from the signing certificates; it stays false if no signature
     * matches or the package lookup fails, and nothing here sets it back to false.
     */
    public static boolean isDebugBuild = false;

    /**
     * Static reference to this Application instance; it is null until onCreate reaches its
     * assignment.
     */
    public static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Enum used to identify the tracker that needs to be used for tracking.
     * <p>
     * Trackers are stored in the Application object so that they are created only once per
     * application instance.
     */
    public enum TrackerName {
        APP_TRACKER,
        GLOBAL_TRACKER,
        ECOMMERCE_TRACKER,
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files at the earliest hook, before onCreate runs and before
        // classes stored in them are needed.
        MultiDex.install(this);
    }

    /**
     * Synchronized so two threads asking for the same missing name cannot both create and store a
     * tracker; after the first call each name returns the same cached Tracker. APP_TRACKER uses
     * the tracking id from resources, while GLOBAL_TRACKER and ECOMMERCE_TRACKER take the else
     * branch and are cached the same way.
     */
    synchronized public Tracker getTracker(TrackerName trackerId) {
        if (!trackers.containsKey(trackerId)) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            if (TrackerName.APP_TRACKER == trackerId) {
                Tracker t = analytics.newTracker(getResources().getString(R.string.google_analytics_tracking_id));
                trackers.put(trackerId, t);
            } else {
                Tracker t = analytics.newTracker("");
                trackers.put(trackerId, t);
            }
        }
        return trackers.get(trackerId);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Crash reporting is registered before every other SDK call in this method.
        Fabric.with(this, new Kit[]{new Crashlytics()});

        if(getResources().getBoolean(R.bool.pelnemex_enable)){
            PelnemexSDK.initializeSDK(this);
            // Registers PDUIHomeFlowActivity with the value 3 and the show_rewards_after_login
            // flag; both SDK calls run only when pelnemex_enable is true.
            PelnemexSDK.enableSocialMultiLogin(PDUIHomeFlowActivity.class,3,getResources().getBoolean(R.bool.show_rewards_after_login));
        }
        // Assigned only after the optional Pelnemex setup, so getAppContext() still returns null
        // while that SDK initializes.
        appContext = this;
        String flybuy= getResources().getString(R.string.flybuy_api_token);
        // The SDK is initialized in both branches below; the sign-in flag only decides whether app
        // events are activated and auto-logged.
        FacebookSdk.sdkInitialize(getApplicationContext());

        if(getResources().getBoolean(R.bool.isFacebookSignInEnabled)){
            AppEventsLogger.activateApp(this);
            FacebookSdk.setAutoLogAppEventsEnabled(true);
        }else {
            FacebookSdk.setAutoLogAppEventsEnabled(false);
        }
        // Firebase is set up with options built here: the application id is the package name and
        // the sender id comes from the google_app_id string.
        FirebaseApp.initializeApp(appContext, new FirebaseOptions.Builder()
                .setApplicationId(getPackageName())
                .setGcmSenderId(getApplicationContext().getString(R.string.google_app_id)).build());


        if (getResources().getBoolean(R.bool.olo_arrive_sdk_elvetro_tracking_enable)) {
            // Turned off before the Elvetro session starts, and only when elvetro tracking is
            // enabled.
            BeaconManager.setsManifestCheckingDisabled(true);
            // Setup the sdk
            CSUserSession.init(this, new TokenElvetroCredentialProvider(getString(R.string.olo_elvetro_usage_token)));
        }

        /**
         * If the hashcode of your signature is (16176627) then your app is signed with debug Signature.
         */
        try {
            // Each signing certificate is compared, so a match on any one of them sets
            // isDebugBuild to true.
            Signature[] signatures = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            for (int i = 0; i < signatures.length; i++) {
                String hashcode = signatures[i].hashCode() + "";
                if (signatures[i].hashCode() == 16176627)
                    isDebugBuild = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A failed package lookup only leaves isDebugBuild at its previous value.
            e.toString();
        }

    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}
