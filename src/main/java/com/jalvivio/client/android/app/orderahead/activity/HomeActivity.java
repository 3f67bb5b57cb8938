/*
 * onCreate fills the drawer's frame with a three-column grid of tiles read from resources through
 * the shared HomeContentGridAdapter, then starts a background load of the account. The tiles call
 * back into this activity for several things: basket and store values from preferences, check-in
 * state held statically on QrCheckinDesign1, the loaded account, and location prompts. The account
 * stays null until AccountTask finishes, so a tile tapped earlier gets null from getAccInfo.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.api.AccountInformation;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.activity.DrawerActivity;
import com.jalvivio.client.android.app.activity.QrCheckinDesign1;
import com.jalvivio.client.android.app.orderahead.adapter.HomeContentGridAdapter;
import com.jalvivio.client.android.app.orderahead.helper.PreferencesManager;
import com.jalvivio.client.android.app.util.AppUtil;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The home screen that the action "<package>.HomeActivity" starts (AppUtil.navigateHomeScreen, My
 * Account's Home button, the sign-in screens): a signed-in screen with the side menu whose tiles
 * (res/values/home.xml, home_content) open the screens HomeContentGridAdapter names. Written from
 * what the adapter and the app's other callers need.
 */
public class HomeActivity extends DrawerActivity {

    /** Set when the card tile starts a check-in; the check-in screens read it. */
    public static boolean is_checkin_clicked;
    /** The printed number of the signed-in card, which the card tile saves for the check-in screens. */
    public static String printedCardNumber;

    /**
     * Written only by AccountTask's onPostExecute, which runs on the main thread.
     */
    private AccountInformation accountInformation;
    private PreferencesManager preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentPosition = -1;
        preferences = new PreferencesManager(this);
        String title = getIntent().getStringExtra("title");
        // A title extra in the starting intent wins over the default home title.
        titleTextView.setText(title != null ? title : getString(R.string.home_screen_title));
        // Without token info, the static field keeps any number set by an earlier home screen.
        if (AppUtil.sPxAPI.getTokenInfo() != null) {
            printedCardNumber = AppUtil.sPxAPI.getTokenInfo().getPrintedCardNumber();
        }
        // Asked by navigateHomeScreen: the tiles are built again rather than taken from the last home screen.
        HomeContentGridAdapter last = HomeContentGridAdapter.GetInstance();
        if (last != null && getIntent().getBooleanExtra("IsNeedToClearAdapterObject", false)) {
            last.clear();
        }
        DisplayMetrics screen = getResources().getDisplayMetrics();
        HomeContentGridAdapter adapter = HomeContentGridAdapter.GetInstance(this, screen.widthPixels, screen.heightPixels,
                contentList(), getStoreObject(), "", "", "");
        // GetInstance hands back a shared adapter, so its activity is pointed at this screen every
        // time rather than left at an earlier one.
        adapter.activity = this;
        RecyclerView grid = new RecyclerView(this);
        // Padding of actionBarHeight keeps the first row clear of the bar. Index 0 puts the grid
        // behind the frame's other children.
        grid.setPaddingRelative(0, actionBarHeight, 0, 0);
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        grid.setAdapter(adapter);
        frameLayout.addView(grid, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Runs in the background; getAccInfo returns null until it posts.
        new AccountTask().execute();
    }

    /** The tiles: each entry of home_content is an array of icon name, title, page, url and type. */
    private List<HomeContentInfo> contentList() {
        List<HomeContentInfo> list = new ArrayList<>();
        TypedArray tiles = getResources().obtainTypedArray(R.array.home_content);
        for (int i = 0; i < tiles.length(); i++) {
            // Each element of home_content is itself a string array resource and must hold at
            // least five strings, or the indexing below throws.
            String[] tile = getResources().getStringArray(tiles.getResourceId(i, 0));
            list.add(new HomeContentInfo(tile[0], tile[1], tile[2], tile[3], tile[4]));
        }
        // Returns the TypedArray once all tiles have been read.
        tiles.recycle();
        return list;
    }

    /**
     * These getters share preference keys with BasketActivity: BasketID is read there too, and
     * basketCost is written there.
     */
    public String getBasketID() {
        return preferences.getStringValue("BasketID");
    }

    public void saveBasketID(String basketId) {
        preferences.setStringValue("BasketID", basketId);
    }

    public String getStoreID() {
        return preferences.getStringValue("StoreId");
    }

    public String getBasketCost() {
        return preferences.getStringValue("basketCost");
    }

    /** The store chosen on the order-ahead screens, or null. */
    public Store getStoreObject() {
        // The saved store is a Base64 string of a serialized Store. Empty gives null, and any
        // failure in decoding, reading or casting is logged and also gives null.
        String saved = new PreferencesManager(this).getStringValue("SelectedStoreObject");
        if (TextUtils.isEmpty(saved)) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(saved, Base64.DEFAULT)))) {
            return (Store) in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The signed-in account, as last loaded; null until it is. */
    public AccountInformation getAccInfo() {
        return accountInformation;
    }

    /** The store group the check-in is made at. */
    public String getStoreCode() {
        return AppUtil.getLocationStoreGroupCode(this);
    }

    /** How long a check-in code runs, in milliseconds, as the check-in screens saved it. */
    public int getAutoInterval() {
        // Reads the autoInterval string from prefs and converts it with AppUtil.parseInt.
        return AppUtil.parseInt(AppUtil.getStringToPrefs(this, "autoInterval"));
    }

    /** Reads when the last check-in was made, which the check-in screen times its code from. */
    public void getCheckInTime() {
        // The flag stays true only if it was already true and a check-in time is saved. A stored
        // time of 0 turns it off, and this method never turns it on.
        QrCheckinDesign1.isCheckInTimerRunning = AppUtil.getDateToPrefs(this, "checkintime") != 0 && QrCheckinDesign1.isCheckInTimerRunning;
    }

    public boolean isCheckInTimerRunning() {
        return QrCheckinDesign1.isCheckInTimerRunning;
    }

    public boolean isGPSEnabled() {
        // Only the GPS provider is checked; network location does not count.
        return ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /** Asks the user to turn on location ("locations") or to allow it ("permission") before a check-in. */
    public void showLocationAlert(String kind) {
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.home_location_alert))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // Any kind other than "locations" takes the permission path, asking for fine
                    // location with request code 1, whose result Android delivers to
                    // onRequestPermissionsResult.
                    if (kind.equals("locations")) {
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    } else {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public void callLogout() {
        callLogOutDialog();
    }

    /** The check-in of the card tile: opens the check-in screen of the signed-in card at the store group. */
    public class CheckInProcess extends AsyncTask<Void, Void, Void> {
        private final Activity activity;

        public CheckInProcess(boolean fromHome, Activity activity) {
            this.activity = activity;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Nothing runs in the background; all the work is in onPostExecute on the main thread.
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // The check-in screen gets the adapter's static tile title, the auto interval and the
            // store group code as extras.
            Intent checkIn = new Intent(activity, QrCheckinDesign1.class);
            checkIn.putExtra("title", HomeContentGridAdapter.titleName);
            checkIn.putExtra("auto_interval", getAutoInterval());
            checkIn.putExtra("GroupCode", getStoreCode());
            activity.startActivity(checkIn);
        }
    }

    /** The reload tile: the side menu's reload, which loads the account first. */
    public class RetrieveUserInformationRecharge extends RetrieveUserInformation {
    }

    /** Loads the signed-in account for the tiles that hand it on. */
    private class AccountTask extends AsyncTask<Void, Void, AccountInformation> {
        @Override
        protected AccountInformation doInBackground(Void... voids) {
            // Any exception from the account call is logged and turned into null.
            try {
                return AppUtil.sPxAPI.getAccountInformation(HomeActivity.this);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(AccountInformation account) {
            // Runs on the main thread, so readers of getAccInfo on that thread see the value once
            // this has run.
            accountInformation = account;
        }
    }

    /** One tile: its icon's drawable name, title, page (what a tap opens), url and type. */
    public static class HomeContentInfo {
        private final String icon;
        private final String name;
        private final String sPage;
        private final String url;
        private final String type;

        /**
         * Set once here and only read through the getters, in the order the resource array lists
         * them.
         */
        public HomeContentInfo(String icon, String name, String sPage, String url, String type) {
            this.icon = icon;
            this.name = name;
            this.sPage = sPage;
            this.url = url;
            this.type = type;
        }

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public String getsPage() {
            return sPage;
        }

        public String getUrl() {
            return url;
        }

        public String getType() {
            return type;
        }
    }
}
