package com.jalvivio.client.android.app.activity;

import android.annotation.SuppressLint;
import android.location.Location;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.AppUtil;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SignUpWithFacebookActivityDesign1 extends DrawerActivity {
    public static double searchRadius;
    public static Long lastUpdateTime;
    public String pendingPhone;
    public EditText addressField;
    public BottomSheetDialog addressSheet;
    public BottomSheetDialog pickerSheet;
    public EditText phoneField;
    public String lastSelectedValue;
    public TextView dayLabel;
    public AsyncTask<?, ?, ?> currentTask14;
    public ArrayList<Store> stores = null;

    @SuppressLint("StaticFieldLeak")
    public class NearbyLocationsTask extends AsyncTask<Location, Void, Object> {
        public List<Store> nearbyStores = null;
        public final Location location;

        public NearbyLocationsTask(Location location) {
            this.location = location;
        }

        @Override
        public Object doInBackground(Location... locations) {
            return fetchNearbyStores();
        }

        public Object fetchNearbyStores() {
            Object result;
            try {
                // searchRadius and lastUpdateTime are static, so every instance of this activity
                // uses the same values.
                nearbyStores = AppUtil.sPxAPI.nearbyLocations(SignUpWithFacebookActivityDesign1.this, location.getLatitude(), location.getLongitude(), searchRadius,
                                                        lastUpdateTime, pendingPhone);
                result = nearbyStores;
            }
            catch (Exception e) {
                // The exception is returned as the task result so that onPostExecute can tell
                // failure apart from a store list.
                return e;
            }
            return result;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(SignUpWithFacebookActivityDesign1.this)) {
                AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
            }
            else {
                String keyJavaRadio = PreferenceManager.getDefaultSharedPreferences(SignUpWithFacebookActivityDesign1.this).getString("server_key",
                                                                                                                                     getString(R.string.server_selection_default));
                String[] valuesGroupCodespinner = SignUpWithFacebookActivityDesign1.this.getResources().getStringArray(R.array.favorite_store_group_code);
                String[] valuesBaseUrlspinner = SignUpWithFacebookActivityDesign1.this.getResources().getStringArray(R.array.server_url);

                // As in LocationTask, a single group code of "999" cancels the request. The group
                // code picked in the other branches is not used by this task.
                if (valuesGroupCodespinner.length == 1) {
                    if (valuesGroupCodespinner[0].equals("999")) {
                        cancel(true);
                    }
                }
                else if (keyJavaRadio.equals(valuesBaseUrlspinner[0])) {
                    String currentgroup_code = valuesGroupCodespinner[0];

                }
                else if (keyJavaRadio.equals(valuesBaseUrlspinner[1])) {
                    String currentgroup_code = valuesGroupCodespinner[1];

                }
                else if (keyJavaRadio.equals(valuesBaseUrlspinner[2])) {
                    String currentgroup_code = valuesGroupCodespinner[2];

                }
            }
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
            // A failed nearby lookup is dropped without a message. In that case stores and the
            // favorite-store setup are left unchanged.
            if (result instanceof Exception) {
                return;
            }
            if (result != null && (result instanceof List<?>)) {
                // The result is cast to ArrayList because the blank entry has to be inserted into
                // the list.
                stores = (ArrayList<Store>) result;
                Store store1 = new Store();
                // Empty entry at the top for the "choose store" option
                stores.add(0, store1);
            }
            else {
                // A null or non-list result clears stores. setupFavoriteStore still runs, so it
                // has to handle a null list.
                stores = null;
            }
            setupFavoriteStore(SignUpWithFacebookActivityDesign1.this);
        }

    }

    @SuppressLint("StaticFieldLeak")
    public class LocationTask extends AsyncTask<Void, Void, Object> {
        public String groupCode;

        public LocationTask(SignUpWithFacebookActivityDesign1.RegisterArgs args) {
        }

        @Override
        public Object doInBackground(Void... params) {

            Object result;
            try {
                List<Store> stores = AppUtil.sPxAPI.getStoresByStoreGroup(SignUpWithFacebookActivityDesign1.this, groupCode);
                result = stores;
            }
            catch (Exception e) {
                return e;
            }
            return result;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(SignUpWithFacebookActivityDesign1.this)) {
                AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                // Cancelling here, before doInBackground runs, means no request is made while the
                // device is offline.
                cancel(true);
            }
            else {
                String keyJavaRadio = PreferenceManager.getDefaultSharedPreferences(SignUpWithFacebookActivityDesign1.this).getString("server_key",
                                                                                                                                     getString(R.string.server_selection_default));
                String[] valuesGroupCodespinner = SignUpWithFacebookActivityDesign1.this.getResources().getStringArray(R.array.favorite_store_group_code);
                String[] valuesBaseUrlspinner = SignUpWithFacebookActivityDesign1.this.getResources().getStringArray(R.array.server_url);

                // The group-code and server-URL arrays are read as parallel lists, where index i
                // of one pairs with index i of the other. A single group code of "999" cancels the
                // task before any request is made.
                if (valuesGroupCodespinner.length == 1) {
                    if (valuesGroupCodespinner[0].equals("999")) {
                        cancel(true);
                    }
                }
                else {
                    if (keyJavaRadio.equals(valuesBaseUrlspinner[0])) {
                        String currentgroup_code = valuesGroupCodespinner[0];
                        // groupCode is set here on the UI thread and read in doInBackground.
                        // AsyncTask always runs onPreExecute first, so the value is in place
                        // before the request starts.
                        groupCode = currentgroup_code;
                    }
                    else if (keyJavaRadio.equals(valuesBaseUrlspinner[1])) {
                        String currentgroup_code = valuesGroupCodespinner[1];
                        groupCode = currentgroup_code;
                    }
                    else if (keyJavaRadio.equals(valuesBaseUrlspinner[2])) {
                        String currentgroup_code = valuesGroupCodespinner[2];
                        groupCode = currentgroup_code;
                    }
                    else {
                        // The server key matched none of the first three URLs, so groupCode stays
                        // null and the store-group request is sent with a null code.
                        return;
                    }
                }
            }
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
            // Failures arrive as the returned Exception rather than being thrown. They are shown
            // as a toast and the task reference is released.
            if (result instanceof Exception) {
                AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, result.toString(), true);
                currentTask14 = null;
                return;
            }
            if (result != null && (result instanceof List<?>)) {
                stores = (ArrayList<Store>) result;
                // The stores are sorted by name, ignoring case, before the blank entry is added,
                // so the blank entry stays at index 0 and is not sorted in among the names.
                Collections.sort(stores, new Comparator<Store>() {
                    @Override
                    public int compare(Store store1, Store store2)

                    {
                        return store1.getName().compareToIgnoreCase(store2.getName());
                    }
                });
                Store store1 = new Store();
                // Empty entry at the top for the "choose store" option
                stores.add(0, store1);
            }
            else {
                stores = null;
            }
            setupFavoriteStore(SignUpWithFacebookActivityDesign1.this);
            // currentTask14 is cleared on every way the task can end: failure, success and
            // cancellation. This lets a new task be started afterwards.
            currentTask14 = null;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            // After cancel(true), onPostExecute is not called, so this is the only place the
            // reference is released on that path.
            currentTask14 = null;
        }

    }
}
