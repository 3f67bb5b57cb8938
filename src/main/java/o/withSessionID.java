/*
 * Runs a location settings screen with a location checkbox, a second checkbox for the
 * "gcm_checkbox_mode" key, and a region list that is shown only when loaded regions exist. Choices
 * travel as string values under keys such as "location_service" and "location_geofence", passed to
 * static methods on classes that beforeTextChanged.read resolves at run time; the two-argument
 * method returns a key's value and the three-argument one takes a key and a new value. setupViews
 * and onResume read these values to decide whether a one-second Timer polls the GPS provider and
 * how the checkbox is set. Click handlers and permission results send the new state through
 * updateLocationState, while a static getMaximumLimit field is kept across recreation and read by
 * RegionLoadTask to fetch regions.
 */
package o;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class withSessionID extends BaseDrawerActivity {
    /**
     * Log tag, assigned in the static initializer and only ever copied into a local inside
     * RegionLoadTask's catch blocks, so nothing is actually written out with it.
     */
    private static final String TAG;
    /**
     * Non-null from the moment startLocationTimer creates it until stopLocationTimer clears it;
     * this null check is the only thing that keeps a second polling Timer from being created.
     */
    private Timer locationTimer;
    /**
     * Holds the last value read for "gcm_checkbox_mode" in setupViews; it stays null when nothing
     * is stored under that key.
     */
    private String gcmMode;
    private CheckBox gcmCheckbox;
    private LinearLayout geoRegionsWrapper;
    private CheckBox locationCheckbox;
    private LocationManager locationManager;
    private LinearLayout geoRegionsView;
    /**
     * Cached GPS-provider state, refreshed in onCreate, in onResume and on every timer tick; the
     * click and permission handlers branch on this copy instead of asking LocationManager again.
     */
    private boolean gpsEnabled = false;
    /**
     * Read only in onRequestPermissionsResult, where its first entry is compared against the
     * background-location permission string.
     */
    String[] requiredPermissions = BackgroundLocationPermissions.IconCompatParcelizer();
    // Polls the GPS state and keeps the stored location flags in sync with it
    private TimerTask locationCheckTask = new TimerTask() {

        @Override
        public void run() {
            try {
                // Runs on the Timer's own background thread each tick, so gpsEnabled follows the
                // system setting while the screen is open rather than only at resume.
                withSessionID.this.locationManager = (LocationManager)withSessionID.this.getApplicationContext().getSystemService("location");
                withSessionID.this.gpsEnabled = withSessionID.this.locationManager.isProviderEnabled("gps");
                // Work happens only while the box is unchecked: with GPS off, "location_service"
                // is passed "true"; with GPS on, that key is read and, if it trims to "true",
                // "location_geofence" is passed "true". A checked box leaves both keys untouched
                // on this tick.
                if (gpsEnabled == false && locationCheckbox.isChecked() == false) {
                    try {
                        long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                        ((Class)beforeTextChanged.read((elapsedRealtimeNanos < 0L ? -1
                                : elapsedRealtimeNanos == 0L ? 0 : 1) + 125,
                                (char) (6423 - Gravity.getAbsoluteGravity(0, 0)),
                                16 - Color.red(0)))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, withSessionID.this, "location_service", "true");
                    } catch (Throwable e) {
                        // Method.invoke wraps whatever the target throws in
                        // InvocationTargetException; rethrowing its cause surfaces the target's
                        // own exception, and the outer catch then rethrows it unchecked. Every
                        // reflective call in this class repeats this pattern.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (gpsEnabled == true && locationCheckbox.isChecked() == false) {
                    Object result;
                    try {
                        result = ((Class)beforeTextChanged.read(-16777090 - Color.rgb(0, 0, 0),
                                (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 6423),
                                15 - ImageFormat.getBitsPerPixel(0)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                                .invoke(null, withSessionID.this, "location_service");
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The key is read twice, once to test for null and again for the String that
                    // is compared, so an absent value skips the geofence update entirely.
                    if (result != null) {
                        String locStorageVal;
                        try {
                            locStorageVal = (String) ((Class)beforeTextChanged.read(125
                                    - ExpandableListView.getPackedPositionChild(0L),
                                    (char) (6423 - TextUtils.indexOf("", "", 0)),
                                    16 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                                    .invoke(null, withSessionID.this, "location_service");
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // trim lets a value stored with surrounding whitespace still count as
                        // "true"; any other value leaves "location_geofence" as it was.
                        if (locStorageVal.trim().equals("true")) {
                            try {
                                ((Class)beforeTextChanged.read(ExpandableListView.getPackedPositionChild(0L) + 127,
                                        (char) (KeyEvent.keyCodeFromString("") + 6423),
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 16))
                                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                                        .invoke(null, withSessionID.this, "location_geofence", "true");
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    }
                }
            } catch (Throwable r) {
                // run cannot declare checked exceptions, so sneakyThrow passes the original
                // Throwable on unwrapped; an exception escaping a TimerTask ends the Timer's
                // thread and with it all further polling.
                throw sneakyThrow(r);
            }
        }

        // The cast to T is erased at run time, so any Throwable, checked or not, leaves unchanged
        // while the compiler does not require a throws clause from callers.
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
            throw (T) throwable;
        }
    };

    static {
        TAG = "LocationSettings";
    }

    /**
     * Static accessor that RegionLoadTask.onPostExecute uses to reach the region list view.
     */
    static LinearLayout getGeoRegionsView(withSessionID activity) {
        return activity.geoRegionsView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // Caches the GPS state before setupViews and the first onResume rely on gpsEnabled.
            this.gpsEnabled = (this.locationManager = (LocationManager)this.getSystemService("location"))
                    .isProviderEnabled("gps");
            ((Class)beforeTextChanged.read(126 - (ViewConfiguration.getTouchSlop() >> 8),
                    (char) (6423 - KeyEvent.getDeadChar(0, 0)),
                    View.resolveSize(0, 0) + 16))
                    .getField("MediaBrowserCompat$SearchResultReceiver").setInt(null, 3);
            // Passes "location_settings" with 3, the same number just written into the static int
            // field of the resolved class.
            Context applicationContext = this.getApplicationContext();
            try {
                ((Class)beforeTextChanged.read(126 - KeyEvent.getDeadChar(0, 0),
                        (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 6423),
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 16))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, int.class)
                        .invoke(null, applicationContext, "location_settings", 3);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // On recreation the getMaximumLimit saved by onSaveInstanceState is put back into the
            // static field setActionBarHideOffset, which RegionLoadTask later reads; on a first
            // launch that field keeps whatever it already held.
            if (savedInstanceState != null && savedInstanceState.containsKey(getNewPair.RemoteActionCompatParcelizer)) {
                getMaximumLimit limit = (getMaximumLimit) savedInstanceState.getSerializable(getNewPair.RemoteActionCompatParcelizer);
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                ((Class)beforeTextChanged.read(Color.argb(0, 0, 0, 0) + 126,
                        (char) (6424 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                        16 - TextUtils.getOffsetAfter("", 0)))
                        .getField("setActionBarHideOffset").set(null, limit);
            }

            // Runs last in onCreate so that locationCheckbox and the other view fields exist
            // before onResume and the timer task use them.
            this.setupViews();
        } catch (Throwable r) {
            throw sneakyThrow(r);
        }
    }

    /**
     * Set up all the UI views.
     */
    public void setupViews() {
        try {
            // The header is inflated from a layout resource, two of its children are hidden, and
            // it is inserted at index 0 of setAutoSizeTextTypeWithDefaults so it sits ahead of the
            // existing children.
            LayoutInflater inflater = (LayoutInflater)this.getSystemService("layout_inflater");
            View headerView = inflater.inflate(setVendorEtxRef.ItemReceiver.setImageResource, null, false);
            ((RelativeLayout)headerView.findViewById(setVendorEtxRef.MediaMetadataCompat.trim)).setVisibility(View.GONE);
            Intent intent = this.getIntent();
            // The title comes from the launching Intent's "title" extra; when the extra is missing
            // getStringExtra yields null.
            setOrientation.setText(intent.getStringExtra("title"));
            ((LinearLayout)headerView.findViewById(setVendorEtxRef.MediaMetadataCompat.setSelector)).setVisibility(View.GONE);
            setAutoSizeTextTypeWithDefaults.addView(headerView, 0);
            // These lookups must come before any timer start below, because the timer task and
            // syncLocationCheckbox read locationCheckbox.
            this.locationCheckbox = (CheckBox)this.findViewById(setVendorEtxRef.MediaMetadataCompat.pruneIfNeeded);
            this.geoRegionsWrapper = (LinearLayout)this.findViewById(setVendorEtxRef.MediaMetadataCompat.d);
            this.geoRegionsView = (LinearLayout)this.findViewById(setVendorEtxRef.MediaMetadataCompat.e);
            this.gcmCheckbox = (CheckBox)this.findViewById(setVendorEtxRef.MediaMetadataCompat.processRequest);
            Object code;
            try {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                code = ((Class)beforeTextChanged.read((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 126,
                        (char) (View.MeasureSpec.getSize(0) + 6423),
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 15))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                        .invoke(null, this, "gcm_checkbox_mode");
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A null value skips the block, leaving gcmMode null and the checkbox in its layout
            // default.
            if (code != null) {
                String mode;
                try {
                    mode = (String) ((Class)beforeTextChanged.read((ViewConfiguration.getScrollDefaultDelay() >> 16) + 126,
                            (char) (6423 - View.resolveSize(0, 0)),
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 16))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                            .invoke(null, this, "gcm_checkbox_mode");
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                this.gcmMode = mode;
                // Only the exact strings "true" and "false" change the box; a value such as "TRUE"
                // or "" is still kept in gcmMode but leaves the checkbox unchanged.
                if (mode.equals("true")) {
                    this.gcmCheckbox.setChecked(true);
                }

                if (this.gcmMode.equals("false")) {
                    this.gcmCheckbox.setChecked(false);
                }
            }

            Object code2;
            try {
                float minVolume = AudioTrack.getMinVolume();
                code2 = ((Class)beforeTextChanged.read((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 126,
                        (char) (6423 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                        16 - (ViewConfiguration.getScrollBarSize() >> 8)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                        .invoke(null, this, "location_geofence");
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // A stored "false" starts polling and syncs the box from the stored service value; any
            // other stored string stops polling and checks the box; with no stored value neither
            // happens.
            if (code2 != null) {
                String locStorageVal;
                try {
                    locStorageVal = (String) ((Class)beforeTextChanged.read(126
                                    - (ViewConfiguration.getTapTimeout() >> 16),
                            (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 6423),
                            16 - TextUtils.getOffsetAfter("", 0)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                            .invoke(null, this, "location_geofence");
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                if (locStorageVal.equals("false")) {
                    this.startLocationTimer();
                    this.syncLocationCheckbox();
                } else {
                    this.stopLocationTimer();
                    this.locationCheckbox.setChecked(true);
                }
            }
        } catch (Throwable r) {
            throw sneakyThrow(r);
        }
    }

    public void ongcmCheckboxClicked(View v) {
        try {
            // The clicked view is taken as the gcm checkbox, and its new checked state is passed
            // as "true" or "false" under "gcm_checkbox_mode", which setupViews reads back on the
            // next creation.
            this.gcmCheckbox = (CheckBox)v;
            if (this.gcmCheckbox.isChecked()) {
                try {
                    ((Class)beforeTextChanged.read(TextUtils.getOffsetBefore("", 0) + 126,
                            (char) (6423 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                            TextUtils.indexOf("", '0') + 17))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, this, "gcm_checkbox_mode", "true");
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                try {
                    ((Class)beforeTextChanged.read(KeyEvent.normalizeMetaState(0) + 126, (char) (6422 - MotionEvent.axisFromString("")), KeyEvent.normalizeMetaState(0) + 16)).getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class).invoke(null, this, "gcm_checkbox_mode", "false");
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable r) {
            throw sneakyThrow(r);
        }
    }

    /**
     * Handle a click on the location checkbox.
     *
     * @param view The view.
     */
    public void onCheckboxClicked(View view) {
        try {
            String intervalStr;
            // The clicked view is handed to a static method before any local state changes;
            // intervalStr is only assigned further down.
            try {
                float maxVolume = AudioTrack.getMaxVolume();
                float maxVolume1 = AudioTrack.getMaxVolume();
                ((Class)beforeTextChanged.read((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 125,
                        (char) (6424 - (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1)),
                        16 - View.combineMeasuredStates(0, 0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class)
                        .invoke(null, view);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            this.locationCheckbox = (CheckBox)view;
            // Checked while GPS is off: the user is told, the box is unchecked when they press OK,
            // and the off state is sent at once without waiting for the dialog.
            if (this.locationCheckbox.isChecked()) {
                if (this.gpsEnabled == false) {
                    /* Alert user to enable GPS */
                    if ( this.getResources().getBoolean(setVendorEtxRef.write.MediaBrowserCompat$ItemReceiver)) {
                        // A boolean resource picks the app's AppAlertDialogFragment over a
                        // platform AlertDialog; both use the same title and message resources and
                        // both uncheck the box from their OK handler.
                        AppAlertDialogFragment.MediaBrowserCompat$CustomActionResultReceiver(this,
                                this.getResources().getString(setVendorEtxRef.QueueItem.stop),
                                this.getResources().getString(setVendorEtxRef.QueueItem.start),
                                "OK",
                                AppAlertDialogFragment.RemoteActionCompatParcelizer.ALERTTITLE,
                                new AlertDialogButtonListener() {

                                    @Override
                                    public void IconCompatParcelizer(int component2, Dialog dialog,
                                            String value) {
                                        // Only the button whose id equals this resource unchecks
                                        // the box and dismisses; any other id leaves the dialog
                                        // alone.
                                        if (component2 == setVendorEtxRef.MediaMetadataCompat.getImageListener) {
                                            locationCheckbox.setChecked(false);
                                            dialog.dismiss();
                                        }
                                    }
                                });
                    } else {
                        AlertDialog.Builder adb = new AlertDialog.Builder(this);
                        adb.setTitle(setVendorEtxRef.QueueItem.stop);
                        adb.setMessage(setVendorEtxRef.QueueItem.start);
                        adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                locationCheckbox.setChecked(false);
                            }
                        });
                        adb.show();
                    }
                    // Sends false immediately; the dialog only affects the checkbox, never the
                    // sent state.
                    this.updateLocationState(false);
                } else {
                    // GPS on: the on state is sent, and because isChecked() is true in this
                    // branch, String.valueOf(true) gives "true" for "location_geofence".
                    this.updateLocationState(true);
                    intervalStr = String.valueOf(this.locationCheckbox.isChecked());
                    try {
                        ((Class)beforeTextChanged.read(126
                                        - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 6423),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 16))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, this, "location_geofence", intervalStr);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

            } else {
                // Unchecked: here String.valueOf(false) gives "false" for "location_geofence",
                // then "location_service" is passed null, the off state is sent, and polling
                // starts so the timer can react when GPS changes.
                intervalStr = String.valueOf(this.locationCheckbox.isChecked());
                try {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ((Class)beforeTextChanged.read(126
                                    - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                            (char) (6423 - (android.os.Process.myTid() >> 22)),
                            KeyEvent.keyCodeFromString("") + 16))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, this, "location_geofence", intervalStr);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    float minVolume = AudioTrack.getMinVolume();
                    ((Class)beforeTextChanged.read((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 126,
                            (char) (ExpandableListView.getPackedPositionChild(0L) + 6424),
                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 16))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, this, "location_service", null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                updateLocationState(false);
                // The null check avoids touching a running timer; startLocationTimer guards the
                // same way.
                if (locationTimer == null) {
                    this.startLocationTimer();
                }
            }

        } catch (Throwable r) {
            throw sneakyThrow(r);
        }
    }

    /**
     * Set the update state of the location.
     *
     * @param value The new state.
     */
    public void updateLocationState(boolean value) {
        // Sends the new location state through GeofenceRegistrar. Every path that changes
        // the location choice goes through here.
        GeofenceRegistrar updateTask = new GeofenceRegistrar(this, value);
        // A new GeofenceRegistrar is built for each call and not kept, so nothing is shared
        // between successive updates.
        updateTask.read();
    }

    @Override
    public void onPause() {
        // "stopPopup" is passed false on every pause; onResume makes its extra call only while
        // this value is false, and a permission result sets it back to true.
        try {
            super.onPause();
            Context applicationContext = this.getApplicationContext();
            try {
                float minVolume = AudioTrack.getMinVolume();
                ((Class)beforeTextChanged.read(126 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        (char) (6422 - TextUtils.lastIndexOf("", '0')),
                        Drawable.resolveOpacity(0, 0) + 16))
                        .getMethod("read", Context.class, String.class, Boolean.class)
                        .invoke(null, applicationContext, "stopPopup", Boolean.FALSE);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable r) {
            throw sneakyThrow(r);
        }
    }

    @Override
    public void onDestroy() {
        // Polling is cancelled before the activity goes away, since the Timer thread would
        // otherwise keep running a task that reaches into this activity.
        this.stopLocationTimer();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            Context applicationContext = this.getApplicationContext();
            Object isInitialized;
            try {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // Reads the "stopPopup" flag for the application context and uses it as a Boolean.
                isInitialized = ((Class)beforeTextChanged.read(126 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        (char) (6424 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                        TextUtils.indexOf("", "", 0) + 16))
                        .getMethod("IconCompatParcelizer", Context.class, String.class)
                        .invoke(null, applicationContext, "stopPopup");
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // When the system permission dialog pauses the activity, stopPopup becomes false, the
            // result handler then sets it true, and the resume that follows skips this call with
            // the activity; an ordinary pause and resume makes the call.
            if (!(Boolean)isInitialized) {
                try {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ((Class)beforeTextChanged.read((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 125,
                            (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 6423),
                            KeyEvent.keyCodeFromString("") + 16))
                            .getMethod("RemoteActionCompatParcelizer", Activity.class)
                            .invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // GPS may have changed while paused, so it is reread and the box first set to match it
            // before the stored geofence value refines the state.
            this.locationManager = (LocationManager)this.getSystemService("location");
            this.gpsEnabled = this.locationManager.isProviderEnabled("gps");
            this.locationCheckbox.setChecked(gpsEnabled);
            Object code2;
            try {
                code2 = ((Class)beforeTextChanged.read(ExpandableListView.getPackedPositionGroup(0L) + 126,
                        (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 6423),
                        16 - (KeyEvent.getMaxKeyCode() >> 16)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                        .invoke(null, this, "location_geofence");
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (code2 != null) {
                String code2isSet;
                try {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    code2isSet = (String) ((Class)beforeTextChanged.read(125 - TextUtils.indexOf("", '0', 0),
                            (char) (Drawable.resolveOpacity(0, 0) + 6423),
                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 15))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                            .invoke(null, this, "location_geofence");
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stored "false": polling runs and syncLocationCheckbox decides the box. Any other
                // value: polling stops, the box follows GPS, and syncLocationCheckbox may still
                // override it from the stored values.
                if (code2isSet.equals("false")){
                    if (locationTimer == null) {
                        this.startLocationTimer();
                    }
                    this.syncLocationCheckbox();
                } else {
                    this.stopLocationTimer();
                    this.locationCheckbox.setChecked(gpsEnabled);
                    this.syncLocationCheckbox();
                }
            }

        } catch (Throwable r) {
            throw sneakyThrow(r);
        }
    }

    /**
     * Start the location timer.
     */
    public void startLocationTimer() {
        // Returning when a timer already exists keeps a single polling thread at a time.
        if (this.locationTimer != null) {
            return;
        }

        this.locationTimer = new Timer();

        try {
            // A fresh wrapper task is scheduled each time because a TimerTask instance can be
            // scheduled only once; scheduling locationCheckTask itself again after a stop would
            // throw IllegalStateException. The first run is immediate, then every 1000 ms at fixed
            // rate.
            this.locationTimer.scheduleAtFixedRate(new TimerTask() {

                @Override
                public void run() {
                    locationCheckTask.run();
                }
            }, 0L, 1000L);
        } catch (Exception e) {
            // A scheduling failure is ignored and locationTimer stays non-null, so later start
            // calls return early until stopLocationTimer clears the field.
            ;
        }
    }

    /**
     * Stop the location timer.
     */
    public void stopLocationTimer() {
        // cancel ends the Timer's thread and a cancelled Timer accepts no new tasks, so the field
        // is cleared to let startLocationTimer build a new one.
        if (this.locationTimer != null) {
            this.locationTimer.cancel();
            this.locationTimer = null;
        }
    }

    /**
     * Synchronize the location checkbox state.
     */
    public void syncLocationCheckbox() {
        try {
            // Looks the checkbox up again by the same id setupViews used, so this local refers to
            // the same view as the field.
            CheckBox locationCheckbox = (CheckBox)this.findViewById(setVendorEtxRef.MediaMetadataCompat.pruneIfNeeded);
            Object result;
            try {
                float maxVolume = AudioTrack.getMaxVolume();
                result = ((Class)beforeTextChanged.read(127 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        (char) (6423 - (ViewConfiguration.getScrollBarSize() >> 8)),
                        TextUtils.getOffsetBefore("", 0) + 16))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                        .invoke(null, this, "location_service");
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A stored "location_service" of exactly "true" sets the box to the cached GPS state;
            // any other value, or none, falls back to the geofence value in
            // restoreLocationCheckbox.
            if (result != null) {
                String geofenceVal;
                try {
                    geofenceVal = (String) ((Class)beforeTextChanged.read(126
                                    - Color.argb(0, 0, 0, 0),
                            (char) (6422 - TextUtils.indexOf("", '0', 0, 0)),
                            (android.os.Process.myPid() >> 22) + 16))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                            .invoke(null, this, "location_service");
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (geofenceVal.equals("true")){
                    locationCheckbox.setChecked(gpsEnabled);
                } else {
                    restoreLocationCheckbox();
                }
            } else {
                restoreLocationCheckbox();
            }

        } catch (Throwable r) {
            throw sneakyThrow(r);
        }
    }

    private void restoreLocationCheckbox() {
        try {
            Object result2;
            try {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                result2 = ((Class)beforeTextChanged.read(TextUtils.lastIndexOf("", '0') + 127,
                        (char) (6422 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                        16 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                        .invoke(null, this, "location_geofence");
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Only a stored "false" unchecks the box; any other string, and also a missing value
            // through the outer else, checks it.
            if (result2 != null) {
                String geofenceVal;
                try {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    geofenceVal = (String) ((Class)beforeTextChanged.read(Color.rgb(0, 0, 0) + 16777342,
                            (char) (6422 - TextUtils.lastIndexOf("", '0')),
                            16 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                            .invoke(null, this, "location_geofence");
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (geofenceVal.equals("false")) {
                    this.locationCheckbox.setChecked(false);
                } else {
                    this.locationCheckbox.setChecked(true);
                }
            } else {
                this.locationCheckbox.setChecked(true);
            }
        } catch (Throwable r) {
            throw sneakyThrow(r);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        try {
            // The static getMaximumLimit is written under the same key onCreate reads back, and
            // the Serializable cast is what lets it go into the Bundle.
            savedInstanceState.putSerializable(getNewPair.RemoteActionCompatParcelizer,
                    (Serializable)((Class)beforeTextChanged.read(ExpandableListView.getPackedPositionChild(0L)
                                    + 127,
                            (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24)+ 6423),
                            TextUtils.lastIndexOf("", '0')+17))
                            .getField("setActionBarHideOffset").get(null));
            super.onSaveInstanceState(savedInstanceState);
        } catch (Throwable r) {
            throw sneakyThrow(r);
        }
    }

    @Override
    public void onBackPressed() {
        // Sets the inherited setMenuPrepared field to -1 before the default back handling runs.
        setMenuPrepared = -1;
        super.onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // requestBackgroundPermission also uses code 10, so its result lands here too: on a
            // grant the first branch runs again, reloads regions and resends the state, and
            // requestBackgroundPermission then returns at once because the permission is already
            // held.
            switch(requestCode) {
            case 10:
                // A first result of PERMISSION_GRANTED starts loading regions
                // and sets the checkbox and the sent state to match GPS before asking for
                // background location. An empty result array, as sent when the request is
                // interrupted, matches neither branch.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Region loading starts as soon as the first result is a grant; the region
                    // views are shown or hidden only when the task completes.
                    new withSessionID.RegionLoadTask().execute(new Void[0]);
                    if (gpsEnabled) {
                        locationCheckbox.setChecked(true);
                        this.updateLocationState(true);
                    } else {
                        locationCheckbox.setChecked(false);
                        this.updateLocationState(false);
                    }
                    requestBackgroundPermission();
                } else if (grantResults.length > 0 && requiredPermissions[0] == "android.permission.ACCESS_BACKGROUND_LOCATION") {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        this.updateLocationState(true);
                    }
                }

                // Whatever the grant outcome, "stopPopup" becomes true, so the resume that follows
                // this result skips onResume's extra call.
                Context applicationContext = this.getApplicationContext();
                try {
                    ((Class)beforeTextChanged.read(125 - TextUtils.indexOf("", '0', 0),
                            (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 6423),
                            16 - Color.green(0)))
                            .getMethod("read", Context.class, String.class, Boolean.class)
                            .invoke(null, applicationContext, "stopPopup", Boolean.TRUE);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            default:
            }
        } catch (Throwable r) {
            throw sneakyThrow(r);
        }
    }

    private void requestBackgroundPermission() {
        // Nothing is asked when background location is already granted, which is what ends the
        // repeat pass through this method after a grant.
        if (hasPermission("android.permission.ACCESS_BACKGROUND_LOCATION")) {
            return;
        }
        // alert user about background location
        AppAlertDialogFragment.IconCompatParcelizer(this, getResources().getString(setVendorEtxRef.QueueItem.hasAttemptRemaining), getResources().getString(setVendorEtxRef.QueueItem.CacheDispatcher$1),
                "OK", "CANCEL",
                AppAlertDialogFragment.RemoteActionCompatParcelizer.ALERTCONFIRMATION,
                new AlertDialogButtonListener() {

            @Override
            public void IconCompatParcelizer(int component2, Dialog dialog, String value) {
                // The confirm id makes the runtime request with code 10; the cancel id only
                // dismisses, leaving background location ungranted.
                if (component2 == setVendorEtxRef.MediaMetadataCompat.RemoteActionCompat) {
                    dialog.dismiss();
                    ActivityCompat.requestPermissions(withSessionID.this, new String[]{"android.permission.ACCESS_BACKGROUND_LOCATION"}, 10);
                } else if (component2 == setVendorEtxRef.MediaMetadataCompat.IconCompat) {
                    dialog.dismiss();
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * True only when the check returns PERMISSION_GRANTED.
     */
    private boolean hasPermission(String permission) {
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED){
            return true;
        }
        return false;
    }

    /**
     * These four overrides only delegate to the superclass and add no behavior of their own.
     */
    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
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

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Fetches the regions on a background thread and then, on the UI thread, shows or hides the
     * region views; it is started from the permission result once the first result is a grant.
     */
    public class RegionLoadTask extends AsyncTask<Void,Void,Object> {
        /**
         * Each execute uses a new task object, so this starts null and stays null when the load
         * throws one of the caught exceptions.
         */
        public getQuantityRedeemed redeemed;
        @Override
        protected Object doInBackground(Void... voids){
            return loadRegions(voids);
        }
        @Override
        protected void onPreExecute(){
            super.onPreExecute();
        }
        protected Object loadRegions(Void... voids){
            try {
                try {
                    // Load the region definitions from the stored limits
                    redeemed = ((getMaximumLimit)((Class) beforeTextChanged.read((ViewConfiguration.getPressedStateDuration() >> 16)
                                    + 126,
                            (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 6423),
                            (16 - Gravity.getAbsoluteGravity(0, 0)))).getField("setActionBarHideOffset").get(null)).getRegionDefinitions(withSessionID.this);
                } catch (IOException err) {
                    // The three caught exceptions are dropped without logging; the task then
                    // returns null and onPostExecute leaves the region views as they were.
                    String tag = withSessionID.TAG;
                    err.getMessage();
                } catch (setMaxQuanity err) {
                    String tag = withSessionID.TAG;
                    err.getMessage();
                } catch (getDistributionTypes ex) {
                    String tag = withSessionID.TAG;
                    ex.getMessage();
                }
                return redeemed;
            } catch (Throwable r) {
                throw sneakyThrow(r);
            }
        }
        @Override
        protected void onPostExecute(Object redeem){
            super.onPostExecute(redeem);
            // A null result changes nothing; a non-null one shows the wrapper and list only when
            // at least one GeoRegion exists, so an empty or null list hides both.
            if(redeem!= null){
               List<GeoRegion> geoRegions = ((getQuantityRedeemed) redeem).getGeoRegions();
                if ( geoRegions != null && geoRegions.size() > 0 ) {
                    withSessionID.this.geoRegionsWrapper.setVisibility(View.VISIBLE);
                    withSessionID.getGeoRegionsView(withSessionID.this).setVisibility(View.VISIBLE);
                } else {
                    withSessionID.this.geoRegionsWrapper.setVisibility(View.GONE);
                    withSessionID.getGeoRegionsView(withSessionID.this).setVisibility(View.GONE);
                }
            }
        }
    }
}
