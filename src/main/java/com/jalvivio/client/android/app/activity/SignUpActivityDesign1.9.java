package com.jalvivio.client.android.app.activity;
import android.app.Activity;
import android.app.Dialog;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.AppUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SignUpActivityDesign1 extends DrawerActivity implements View.OnClickListener {

    public class LocationsTask extends AsyncTask<Void, Void, Object> {
        public List<Store> locations;
        public String stateProvince;

        public LocationsTask(String stateProvince) {
            this.stateProvince = stateProvince;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            task = null;
            onTaskDone(SignUpActivityDesign1.this);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            if (!AppUtil.isConnected(SignUpActivityDesign1.this)) {
                Activity activity = SignUpActivityDesign1.this;
                AppUtil.showToast(activity, activity.getResources().getString(R.string.not_connected), true);
                this.cancel(true);
            } else {
                // The dialog is shown only while the activity is visible and in dialog mode.
                // onPostExecute still dismisses it unconditionally on success.
                if (activityVisible) {
                    if (isDialogMode) {
                        dialog.show();
                    }
                }


                String server = PreferenceManager.getDefaultSharedPreferences(
                        SignUpActivityDesign1.this).getString("server_key",
                        getString(R.string.server_selection_default)
                );
                String[] favoriteStoreGroupCode = getResources().getStringArray(R.array.favorite_store_group_code);
                String[] server_url = getResources().getStringArray(R.array.server_url);

                // A single-entry code array holding "999" cancels the task before it starts. Any
                // other single entry lets it run. With several entries, the entry at the same
                // index as the matching server URL is chosen, and only the first three are
                // checked.
                if (favoriteStoreGroupCode.length == 1) {
                    if (favoriteStoreGroupCode[0].equals("999")) {
                        this.cancel(true);
                    }
                } else {
                    if (server.equals(server_url[0])) {
                        // This local goes out of scope at once, so the chosen code never reaches
                        // the request below. The request filters only by stateProvince.
                        String storeGroupCode = favoriteStoreGroupCode[0];
                    } else if (server.equals(server_url[1])) {
                        String storeGroupCode = favoriteStoreGroupCode[1];
                    } else if (server.equals(server_url[2])) {
                        String storeGroupCode = favoriteStoreGroupCode[2];
                    }
                }

                sortStoreNames = getResources().getBoolean(R.bool.issort);
            }
        }

        @Override
        public Object doInBackground(Void... params) {
            return loadLocations();
        }

        public Object loadLocations() {
            int maxLocations = getResources().getInteger(
                    R.integer.favorite_store_max_locations);

            try {
                locations = AppUtil.sPxAPI.locationsForStateProvince(
                        getApplicationContext(), (long) maxLocations, stateProvince, null);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (PxException e) {
                e.printStackTrace();
            }

            // IOException and PxException are only printed, so this returns null or the earlier
            // list rather than an Exception. The error branch of onPostExecute is never reached
            // from this method.
            return locations;
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);

            if (result instanceof Exception) {
                AppUtil.showToast(SignUpActivityDesign1.this, result.toString(), true);
                task = null;

                onTaskDone(SignUpActivityDesign1.this);
            } else {
                // The dialog is dismissed only on the success path; the exception branch leaves it
                // showing.
                dialog.dismiss();

                // The cast assumes the API returns an ArrayList; any other List type would throw
                // ClassCastException here. When the result is null, the previous list is cleared
                // instead of kept, so stale stores never survive a failed load.
                if (null != result && result instanceof List<?>) {
                    nearbyStores = (ArrayList<Store>) result;
                } else if (nearbyStores != null) {
                    nearbyStores.clear();
                }

                List<String> newlist = new ArrayList<String>();


                favoriteStoreText.setText("");

                if (SignUpActivityDesign1.this.nearbyStores != null && nearbyStores.size() > 0) {
                    for (int index = 0; index < SignUpActivityDesign1.this.nearbyStores.size(); index++) {
                        newlist.add(nearbyStores.get(index)
                                .getName());
                    }
                    // Drop duplicate store names before sorting
                    Set<String> hashSet = new HashSet<String>();
                    hashSet.addAll(newlist);
                    storeNames = new ArrayList<String>(hashSet);
                    Collections.sort(storeNames);
                } else {
                    storeNames = new ArrayList<String>();
                }

                // An empty entry is always put at index 0, so storeNames is never empty; with no
                // stores found it holds just that one blank.
                storeNames.add(0, "");

                onStoresLoaded(SignUpActivityDesign1.this);

                // task is cleared before onTaskDone, so the callback sees no running task.
                task = null;

                onTaskDone(SignUpActivityDesign1.this);
            }
        }

    }

    public class StoresTask extends AsyncTask<Void, Void, Object> {
        public String storeGroupCode;

        @Override
        public void onCancelled() {
            super.onCancelled();
            task = null;
            onTaskDone(SignUpActivityDesign1.this);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(SignUpActivityDesign1.this)) {
                Activity activity = SignUpActivityDesign1.this;
                AppUtil.showToast(activity, activity.getResources().getString(R.string.not_connected), true);
                this.cancel(true);
            } else {

                String server = PreferenceManager.getDefaultSharedPreferences(
                        SignUpActivityDesign1.this).getString("server_key",
                        getString(R.string.server_selection_default)
                );
                String[] favoriteStoreGroupCode = getResources().getStringArray(R.array.favorite_store_group_code);
                String[] server_url = getResources().getStringArray(R.array.server_url);

                // The code chosen here is read by doInBackground. If the server matches none of
                // the first three URLs, storeGroupCode stays null.
                if (favoriteStoreGroupCode.length == 1) {
                    if (favoriteStoreGroupCode[0].equals("999")) {
                        this.cancel(true);
                    }
                } else {
                    if (server.equals(server_url[0])) {
                        storeGroupCode = favoriteStoreGroupCode[0];
                    } else if (server.equals(server_url[1])) {
                        storeGroupCode = favoriteStoreGroupCode[1];
                    } else if (server.equals(server_url[2])) {
                        storeGroupCode = favoriteStoreGroupCode[2];
                    }
                }
            }
        }

        @Override
        public Object doInBackground(Void... params) {
            try {
                // Any failure is returned rather than thrown, so onPostExecute can show it in a
                // toast on the UI thread.
                return AppUtil.sPxAPI.getStoresByStoreGroup(SignUpActivityDesign1.this, storeGroupCode);
            } catch (Exception E) {
                return E;
            }
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);

            if (result instanceof Exception) {
                AppUtil.showToast(SignUpActivityDesign1.this, result.toString(), true);
                task = null;

                onTaskDone(SignUpActivityDesign1.this);
            } else {

                if (null != result && result instanceof List<?>) {
                    nearbyStores = (ArrayList<Store>) result;
                    // Names are compared ignoring case, and a store with a null name would throw
                    // here. The blank default Store is added after sorting so it stays first.
                    Collections.sort(nearbyStores, new Comparator<Store>() {
                        @Override
                        public int compare(Store lhs, Store rhs) {
                            return lhs.getName().compareToIgnoreCase(rhs.getName());
                        }
                    });
                    Store defaultStore = new Store();
                    nearbyStores.add(0, defaultStore);
                } else {
                    // Unlike LocationsTask, a missing result sets the list to null rather than
                    // clearing it, so onStoresLoaded must handle null.
                    nearbyStores = null;
                }

                onStoresLoaded(SignUpActivityDesign1.this);

                task = null;

                onTaskDone(SignUpActivityDesign1.this);
            }
        }
    }

    public TextView errorLabel;
    public InputStream inputStream;
    public ScrollView scrollView;
    public EditText passwordHintAnswerInput;

    public EditText cityInput2;
    public String cardNumber = "";
    public String currentSelection;
    public boolean isDialogMode;
    public Dialog dialog;
    public boolean activityVisible;
    public TextView favoriteStoreText;
    public ArrayList<Store> nearbyStores = null;
    public List<String> storeNames;
    public boolean sortStoreNames;
    /**
     * Holds the running LocationsTask or StoresTask; both set it to null when they finish or are
     * cancelled.
     */
    public AsyncTask<?, ?, ?> task;
}
