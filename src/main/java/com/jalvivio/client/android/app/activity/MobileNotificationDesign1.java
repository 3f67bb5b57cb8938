/*
 * Shows a settings screen with two toggles, one for push notifications and one for location
 * geofencing, and keeps their on/off state in shared preferences under AppUtil string keys.
 * onCreate binds the views, sizes them from the screen dimensions and restores both toggles.
 * onResume re-reads whether the GPS provider is on, may request location permission, and
 * reconciles the geofence toggle with GPS and with the "location_geofence" and "location_service"
 * preferences. Once a location permission is granted, GetRegions fetches region definitions in the
 * background and shows or hides the geofence controls. While geofencing is off, a one-second Timer
 * polls GPS and rewrites those preferences so that a later resume can turn the toggle back on.
 */
package com.jalvivio.client.android.app.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.jalvivio.client.android.api.GeoRegions;
import com.jalvivio.client.android.api.RegionDefinitions;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInvalidTokenException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.CustomDialogModal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The drawer inherited from DrawerActivity is hidden and locked closed on this screen.
 * titleTextView, homeButton, screenWidth, height and the gif dialog fields are inherited from the
 * superclass.
 */
public class MobileNotificationDesign1 extends DrawerActivity implements
        View.OnClickListener {
    public ImageView notificationImage;
    public TextView geofenceDescView,normalTextView,gcmTextView,geofenceTextView;
    public RelativeLayout gcmCheckboxLayout,geofenceCheckboxLayout;
    public CheckBox gcmCheckBox,geofenceCheckBox;
    /**
     * Request code passed to requestPermissions in checkPermission and matched again in
     * onRequestPermissionsResult.
     */
    public static final int MULTIPLE_PERMISSIONS = 10;
    /**
     * Cached state of the GPS provider, refreshed in onCreate, in onResume and on every timer
     * tick, and read by all the geofence branches.
     */
    public boolean gpsEnabled = false;
    public LocationManager locationManager;
    /**
     * Null means no polling timer is running; startTimerTask and stopTimerTask keep that rule.
     */
    public Timer locationTimer;
    /**
     * The order matters: onRequestPermissionsResult reads only grantResults[0], which answers the
     * first entry, coarse location.
     */
    public String[] locationPermissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    @Override
    public void onClick(View view) {
        // Stores the choice as the string "true" or "false", which onCreate compares exactly when
        // it restores the toggle.
        if (view.getId() == R.id.checkbox_enable_gcm) {
            String check;
            if(gcmCheckBox.isChecked()) {
                gcmCheckboxLayout.setBackgroundResource(R.drawable.enable_background_finger_print);
                check = "true";
            }
            else {
                gcmCheckboxLayout.setBackgroundResource(R.drawable.disable_background_finger_print);
                check = "false";
            }
            AppUtil.saveStringToPrefs(this, "gcm_checkbox_mode", check);
        }
        else if (view.getId() == R.id.checkbox_enable_geofence) {
            // The background follows the click at once and may be set again by the branches below.
            if(geofenceCheckBox.isChecked()) {
                geofenceCheckboxLayout.setBackgroundResource(R.drawable.enable_background_finger_print);
            }
            else {
                geofenceCheckboxLayout.setBackgroundResource(R.drawable.disable_background_finger_print);
            }
          if (geofenceCheckBox.isChecked() ) {
              // With GPS on, geofencing starts and "true" is persisted, so onCreate and the timer
              // treat it as on.
              if(gpsEnabled)
              {
                  startGeofence(true);
                  geofenceCheckboxLayout.setBackgroundResource(R.drawable.enable_background_finger_print);
                  AppUtil.saveStringToPrefs(this,"location_geofence",String.valueOf(geofenceCheckBox.isChecked()));

              } else {
                  // With GPS off, the user is told to enable location and geofencing is started
                  // with false; "location_geofence" is not written here, so later resumes decide
                  // the state from the stored preferences and GPS.
                  if (getResources().getBoolean(R.bool.is_Signin_refresh_enabled) || getResources().getBoolean(R.bool.is_design1_enabled)) {
                      CustomDialogModal.newInstance(this,
                              getResources().
                                      getString(R.string.location_settings_alert_title),
                              getResources().
                                      getString(R.string.location_settings_alert_message),
                              "OK",
                              CustomDialogModal.DialogType.ALERTTITLE,
                              () -> { });
                  } else {
                      AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                      alertDialog.setTitle(R.string.location_settings_alert_title);
                      alertDialog.setMessage(R.string.location_settings_alert_message);
                      alertDialog.setPositiveButton("OK", (dialogInterface, i) -> { });
                      alertDialog.show();
                  }
                  startGeofence(false);
              }
            }
            else {
                geofenceCheckboxLayout.setBackgroundResource(R.drawable.disable_background_finger_print);
                    // Turning off stores "false" and clears "location_service". The timer must
                    // then see GPS off and set "location_service" to "true" before a later tick
                    // with GPS on can write "location_geofence" back to "true".
                    AppUtil.saveStringToPrefs(this,"location_geofence",String.valueOf(geofenceCheckBox.isChecked()));
                    AppUtil.saveStringToPrefs(this,"location_service",null);
                    startGeofence(false);
                // The guard avoids a second Timer when one is already polling.
                if (locationTimer == null)
                      startTimerTask();

            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_notification);
        // GPS state must be read before the preference checks below, which branch on gpsEnabled
        // through checkSettings.
        this.locationManager = (LocationManager) getSystemService(this.LOCATION_SERVICE);
        if (locationManager != null) {
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }
        notificationImage = (ImageView) findViewById(R.id.img_notification);
        normalTextView = (TextView) findViewById(R.id.tv_normal);
        geofenceDescView = (TextView) findViewById(R.id.tv_geofence_des);
        gcmCheckboxLayout = (RelativeLayout) findViewById(R.id.rl_checkbox_gcm);
        gcmCheckBox = (CheckBox) findViewById(R.id.checkbox_enable_gcm);
        gcmTextView = (TextView) findViewById(R.id.tv_gcm);
        geofenceCheckboxLayout = (RelativeLayout) findViewById(R.id.rl_checkbox_geofence);
        geofenceCheckBox = (CheckBox) findViewById(R.id.checkbox_enable_geofence);
        geofenceTextView = (TextView) findViewById(R.id.tv_geofence);

        if (getActionBar() != null)
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
        DrawerActivity.btn_drawerIcon.setVisibility(View.GONE);
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        homeButton.setVisibility(View.VISIBLE);
        geofenceCheckBox.setOnClickListener(this);
        gcmCheckBox.setOnClickListener(this);

        Intent i = getIntent();
        titleTextView.setText(i.getStringExtra("title"));
        // setChecked does not fire the click listeners, so these resets and the restores below do
        // not write any preferences.
        gcmCheckBox.setChecked(false);
        geofenceCheckBox.setChecked(false);
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MobileNotificationDesign1.this, MyAccountActivityDesign1.class);
                startActivity(intent);
            }
        });
        // Marks this settings screen in AppUtil, both in the static field and in the
        // "location_settings" preference.
        AppUtil.PREF=3;
        AppUtil.saveIntegerToPrefs(getApplicationContext(),"location_settings",3);
        if (AppUtil.getStringToPrefs(MobileNotificationDesign1.this, "gcm_checkbox_mode") != null) {
            String b = AppUtil.getStringToPrefs(this, "gcm_checkbox_mode");

             // Only the exact strings "true" and "false" change the toggle; any other stored value
             // leaves it unchecked from the reset above.
             if(b.equals("true")) {
                gcmCheckBox.setChecked(true);
                gcmCheckboxLayout.setBackgroundResource(R.drawable.enable_background_finger_print);
             }
             if(b.equals("false")) {
                 gcmCheckBox.setChecked(false);
                 gcmCheckboxLayout.setBackgroundResource(R.drawable.disable_background_finger_print);
             }
        }

        if (AppUtil.getStringToPrefs(MobileNotificationDesign1.this, "location_geofence") != null) {
             // "false" starts polling for GPS changes and lets checkSettings pick the toggle
             // state. Any other non-null value stops polling and shows the toggle on. With no
             // stored value the toggle stays off.
             if (AppUtil.getStringToPrefs(MobileNotificationDesign1.this, "location_geofence").equals("false")) {
                 startTimerTask();
                 checkSettings();
            } else {
                 stopTimerTask();
                 geofenceCheckBox.setChecked(true);
                 geofenceCheckboxLayout.setBackgroundResource(R.drawable.enable_background_finger_print);
            }
        }

        // The image is square and sized from the screen width, and the margins are multiples of a
        // small fraction of the height. For example, width 1080 gives 1080 * 0.455 = 491.4, so 491
        // px; height 1920 gives 17 px, so margins of 68, 34, 85 and 68 px.
        int imageWidth = (int) (screenWidth * 0.455);
        int top_Margin = (int) (height * 0.0089);
        // The casts require each view's parent to be a ConstraintLayout, otherwise a
        // ClassCastException is thrown.
        ViewGroup.MarginLayoutParams lp = (ConstraintLayout.LayoutParams) notificationImage.getLayoutParams();
        lp.width = imageWidth;
        lp.height = imageWidth;
        notificationImage.setLayoutParams(lp);
        lp = (ConstraintLayout.LayoutParams) notificationImage.getLayoutParams();
        lp.setMargins(0, top_Margin * 4, 0, 0);
        notificationImage.setLayoutParams(lp);

        lp = (ConstraintLayout.LayoutParams) geofenceDescView.getLayoutParams();
        lp.setMargins(0, top_Margin * 2, 0, 0);
        geofenceDescView.setLayoutParams(lp);

        lp = (ConstraintLayout.LayoutParams) gcmCheckboxLayout.getLayoutParams();
        lp.setMargins(0, top_Margin * 5, 0, 0);
        gcmCheckboxLayout.setLayoutParams(lp);

        lp = (ConstraintLayout.LayoutParams) geofenceCheckboxLayout.getLayoutParams();
        lp.setMargins(0, top_Margin * 4, 0, 0);
        geofenceCheckboxLayout.setLayoutParams(lp);
        checkFontStyle();
    }

    /**
     * Applies the primary font to the title and the secondary font to the four body texts. An
     * empty resource name skips that font, and a failed asset load is printed and leaves the
     * default typeface.
     */
    public void checkFontStyle() {
        String primary_font = getResources().getString(R.string.primary_font);
        String secondary_font = getResources().getString(R.string.secondary_font);

        if (!TextUtils.isEmpty(primary_font)) {
            try {
                Typeface custom_font = Typeface.
                        createFromAsset(getAssets(), primary_font);
                titleTextView.setTypeface(custom_font);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(secondary_font)) {
            try {
                Typeface custom_font = Typeface.createFromAsset(getAssets(), secondary_font);
                gcmTextView.setTypeface(custom_font);
                normalTextView.setTypeface(custom_font);
                geofenceDescView.setTypeface(custom_font);
                geofenceTextView.setTypeface(custom_font);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Requests both location permissions only when neither is granted, then returns false; the
     * answer arrives in onRequestPermissionsResult. If either permission is granted, it fetches
     * regions and turns geofencing on when GPS is on and "location_geofence" is not "false". A
     * missing value counts as on. It then returns true.
     */
    public boolean checkPermission(Activity activity) {
        int locationPermissionCoarse;
        int locationPermissionFine;
        String[] permissionToRequest = locationPermissions;
        List<String> listPermissionsNeeded = new ArrayList<>();
        locationPermissionCoarse  = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        locationPermissionFine = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);

        if ((locationPermissionCoarse != PackageManager.PERMISSION_GRANTED) && locationPermissionFine != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.addAll(Arrays.asList(permissionToRequest));
        } else {
            new GetRegions().execute();
            if(gpsEnabled && !"false".equals(AppUtil.getStringToPrefs(this, "location_geofence"))) {
                geofenceCheckBox.setChecked(true);
                geofenceCheckboxLayout.setBackgroundResource(R.drawable.enable_background_finger_print);
                startGeofence(true);
            } else {
                geofenceCheckBox.setChecked(false);
                geofenceCheckboxLayout.setBackgroundResource(R.drawable.disable_background_finger_print);
                startGeofence(false);
            }
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(activity, listPermissionsNeeded.toArray
                    (new String[listPermissionsNeeded.size()]), MULTIPLE_PERMISSIONS);
            return false;
        } else {
            return true;
        }
    }

    /**
     * When "location_service" is "true" the toggle mirrors GPS; otherwise the stored
     * "location_geofence" decides it through restoreGeofenceState.
     */
    public void checkSettings() {
        if (AppUtil.getStringToPrefs(MobileNotificationDesign1.this, "location_service") != null
                && AppUtil.getStringToPrefs(MobileNotificationDesign1.this, "location_service").equals("true")) {
                if(gpsEnabled) {
                    geofenceCheckboxLayout.setBackgroundResource(R.drawable.enable_background_finger_print);
                } else {
                    geofenceCheckboxLayout.setBackgroundResource(R.drawable.disable_background_finger_print);
                }
                geofenceCheckBox.setChecked(gpsEnabled);
        } else {
            restoreGeofenceState();
        }
    }




    @Override
    public void onPause() {
        super.onPause();
        // Cleared here so that the next onResume may prompt for permission again.
        // onRequestPermissionsResult sets it afterwards, so the resume that follows the system
        // dialog skips the prompt.
        AppUtil.saveBoolToPrefs(getApplicationContext(), "stopPopup", false);
    }

    @Override
    public void onDestroy() {
        // Cancels the timer so its thread stops polling after the activity is gone.
        stopTimerTask();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MULTIPLE_PERMISSIONS: {
                // An empty result, as from a cancelled request, counts as denied: nothing is
                // fetched and the toggle is left as it was. Unlike checkPermission, this path
                // ignores the stored preference and follows GPS alone.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        new GetRegions().execute();
                        if (gpsEnabled) {
                            geofenceCheckBox.setChecked(true);
                            geofenceCheckboxLayout.setBackgroundResource(R.drawable.enable_background_finger_print);
                            startGeofence(true);
                        } else {
                            geofenceCheckBox.setChecked(false);
                            geofenceCheckboxLayout.setBackgroundResource(R.drawable.disable_background_finger_print);
                            startGeofence(false);
                        }
                    }
                AppUtil.saveBoolToPrefs(getApplicationContext(), "stopPopup", true);
                break;
            }
        }
    }

    /**
     * Only a stored "false" shows geofencing off; null or any other value shows it on.
     */
    public final void restoreGeofenceState() {
        if (AppUtil.getStringToPrefs(MobileNotificationDesign1.this, "location_geofence") != null
                && AppUtil.getStringToPrefs(MobileNotificationDesign1.this, "location_geofence").equals("false")) {

                geofenceCheckBox.setChecked(false);
                geofenceCheckboxLayout.setBackgroundResource(R.drawable.disable_background_finger_print);
        } else {
                geofenceCheckBox.setChecked(true);
                geofenceCheckboxLayout.setBackgroundResource(R.drawable.enable_background_finger_print);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.locationManager = (LocationManager) getSystemService(this.LOCATION_SERVICE);
        if (locationManager != null) {
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }
        // Skips the permission check after returning from the permission dialog; see onPause.
        if (!AppUtil.getBoolToPrefs(getApplicationContext(), "stopPopup")) {
            checkPermission(this);
        }
        // First mirrors GPS. When "location_geofence" is stored, checkSettings below has the final
        // say over the toggle.
        geofenceCheckBox.setChecked(gpsEnabled);
        if (gpsEnabled) {
            geofenceCheckboxLayout.setBackgroundResource(R.drawable.enable_background_finger_print);
        } else {
            geofenceCheckboxLayout.setBackgroundResource(R.drawable.disable_background_finger_print);
        }
        if (AppUtil.getStringToPrefs(MobileNotificationDesign1.this, "location_geofence") != null) {
            // The timer polls only while the stored choice is "false". Any other value stops it.
            if (AppUtil.getStringToPrefs(MobileNotificationDesign1.this, "location_geofence").equals("false")) {
                if (locationTimer == null)
                    startTimerTask();

            } else {
                stopTimerTask();
                geofenceCheckBox.setChecked(gpsEnabled);
                if (gpsEnabled) {
                    geofenceCheckboxLayout.setBackgroundResource(R.drawable.enable_background_finger_print);
                } else {
                    geofenceCheckboxLayout.setBackgroundResource(R.drawable.disable_background_finger_print);
                }
            }
            checkSettings();
        }
        // Screen tracking is sent only when the lookup returns a name.
        if (AppUtil.getScreen(this, 10, R.array.screens_array) != null) {
            AppUtil.setGoogleAnalyticsScreenTracking(this, AppUtil.getScreen(this,
                    10, R.array.screens_array));
        }
    }

    @SuppressLint("StaticFieldLeak")
    public class GetRegions extends
            AsyncTask<Void, Void, Object> {
        public RegionDefinitions regionDefinitions;
        public ProgressDialog progressDialog;

        /**
         * Any API exception is swallowed, leaving regionDefinitions null, which onPostExecute
         * treats as no update.
         */
        @Override
        public Object doInBackground(Void... params) {
            try {
                this.regionDefinitions = AppUtil.sPxAPI.getRegionDefinitions(MobileNotificationDesign1.this);
            } catch (IOException | PxException | PxInvalidTokenException io) {

            }
            return regionDefinitions;
        }

        @Override
        public void onPostExecute(Object obj) {
            super.onPostExecute(obj);
            if (useGifDialog && isGifAvailable) {
                validSelectionDialog.dismiss();
            } else if (progressDialog != null) {
                progressDialog.dismiss();
            }
            // Only a successful fetch changes visibility. A non-empty region list shows the
            // geofence description and toggle, and an empty or null list hides them.
            if (obj != null) {
               RegionDefinitions r = (RegionDefinitions) obj;
                List<GeoRegions> regions =  r.getGeoRegions();
               if(regions != null &&  regions.size() > 0) {
                   geofenceDescView.setVisibility(View.VISIBLE);
                   geofenceCheckboxLayout.setVisibility(View.VISIBLE);
               }else {
                   geofenceDescView.setVisibility(View.GONE);
                   geofenceCheckboxLayout.setVisibility(View.GONE);
               }

            }
        }

        @Override
        public void onPreExecute() {
            // Returning here does not cancel the task: doInBackground still runs, and
            // progressDialog stays null, which onPostExecute checks before dismissing.
            if (!AppUtil.isConnected(MobileNotificationDesign1.this)) {
                AppUtil.showToast(MobileNotificationDesign1.this, getResources()
                        .getString(R.string.not_connected), true);
                return;
            }
            if (useGifDialog && isGifAvailable) {
                validSelectionDialog.show();
            } else {
                progressDialog = AppUtil
                        .
                                showProgressDialog(
                                        MobileNotificationDesign1.this,
                                        R.string.loading_title_label,
                                        R.string.loading_title_label,
                                        this);
                progressDialog.show();
                // The dialog cannot be dismissed by the user and stays until onPostExecute.
                progressDialog.setCancelable(false);
            }
            super.onPreExecute();
        }

    }

  /**
   * Builds a new Geofencing for every call, with this activity and the flag, and starts it; no
   * instance is kept between calls.
   */
  public void startGeofence(boolean b) {
      Geofencing geofencing = new Geofencing(this,b);
      geofencing.startGeofence();
  }


    public void startTimerTask() {
        //set a new Timer - if one is already running, then return.
        if (locationTimer != null) {
            return;
        }
        locationTimer = new Timer();
        try {
        // The first tick runs immediately (delay 0), then repeats every 1000 ms. A TimerTask
        // cannot be scheduled again after its Timer is cancelled, so each start wraps the single
        // locationTask in a fresh task.
        locationTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                locationTask.run();
            }
        }, 0, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Nulling the field after cancelling lets startTimerTask create a new Timer later.
     */
    public void stopTimerTask() {
        if (locationTimer != null) {
            locationTimer.cancel();
            locationTimer = null;
        }
    }

    /**
     * Runs on the Timer thread once a second. Example: the user turns geofencing off with GPS off,
     * so a tick stores "location_service" as "true". After GPS is switched on, the next tick sees
     * GPS on, the box unchecked and service "true", and stores "location_geofence" as "true". If
     * GPS was already on when the user turned geofencing off, "location_service" stays cleared and
     * no tick changes anything.
     */
    public TimerTask locationTask = new TimerTask() {
        @Override
        public void run() {
            locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
            if(locationManager != null) {
                gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            }
            if(gpsEnabled || geofenceCheckBox.isChecked()) {
                if(gpsEnabled && !geofenceCheckBox.isChecked() && AppUtil.getStringToPrefs(MobileNotificationDesign1.this,"location_service") != null &&  AppUtil.getStringToPrefs(MobileNotificationDesign1.this,"location_service").trim().equals("true")) {
                  AppUtil.saveStringToPrefs(MobileNotificationDesign1.this,"location_geofence","true");
                }
            } else {
                // Neither GPS nor the toggle is on, so the service flag is set; this lets a later
                // tick with GPS on restore the geofence preference.
                AppUtil.saveStringToPrefs(MobileNotificationDesign1.this,"location_service","true");
            }
        }
    };



}
