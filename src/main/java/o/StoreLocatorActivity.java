/*
 * Shows a searchable list of stores in a RecyclerView, filled with stores near the device, stores
 * matching a typed postal code, city or two-letter code, or the whole store group. Each search
 * runs in an AsyncTask: doInBackground calls the shared session object, read by reflection from a
 * helper class, and onPostExecute writes into currentStores and resultRows, the two lists behind
 * the adapter. Settings and flags such as postal_Code, showdistance and stopPopup go through
 * static helper methods on that same class. onResume requests location permissions unless
 * stopPopup is set, and onRequestPermissionsResult sets it. The spinner's position sets
 * searchRadius and is saved under "distance", which onResume reads back to rerun the search and
 * restore the selection.
 */
package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.api.GeoCodingCitySearchStatus;
import com.jalvivio.client.android.app.activity.Balance;
import com.jalvivio.client.android.app.activity.EmbeddedBrowser;
import com.jalvivio.client.android.app.activity.LocationsDetails;
import com.jalvivio.client.android.app.activity.LocationsMap;
import com.jalvivio.client.android.app.activity.MultiSSOBrowser;
import com.jalvivio.client.android.app.activity.OloSSO;
import com.jalvivio.client.android.app.activity.QRScreen;
import com.jalvivio.client.android.app.activity.RecyclerAdapter;
import com.jalvivio.client.android.app.activity.URLValidation;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartySSOModel;
import com.jalvivio.client.android.json.CitySearchDataParser;

public class StoreLocatorActivity extends BaseDrawerActivity implements SwipeGestureFilter.SwipeListener {
	// Parity counters; some branches below depend on their current values.
	private static int splitCounter = 0;
	/**
	 * Last full store list loaded by StoreGroupTask. It is static, so it outlives the activity,
	 * and StoreSearchTask keeps only the results whose code appears in it.
	 */
	static List<StoreInfo> allStores;
	/**
	 * Second parity counter; every update adds a constant mod 128, so it stays in 0..127.
	 */
	private static int titleCounter = 1;
	/**
	 * Last spinner position, written to preferences under "distance" by SpinnerSelectionListener.
	 */
	private static int selectedPosition = 0;
	/**
	 * Store-group value from the helper, reloaded in onCreate and onResume and passed as the last
	 * argument of the session's location queries.
	 */
	private String apiKey;
	/**
	 * Key that decode XORs into every byte.
	 */
	private static byte xorKey = -119;
	/**
	 * Stores behind the visible rows. The item click handler indexes into it by row position, so
	 * it must stay in the same order as resultRows.
	 */
	private List<StoreInfo> currentStores;
	/**
	 * Filtered and distance-sorted results, rebuilt on each StoreSearchTask result.
	 */
	private List<StoreInfo> sortedStores = null;
	TextView infoText;
	private RecyclerView resultsList;
	/**
	 * Radius for the nearby and postal queries. It is static and stays 0.0 until the spinner
	 * reports a selection with a numeric label.
	 */
	private static double searchRadius;
	public RecyclerAdapter resultsAdapter;
	EditText searchInput;
	Button cancelButton;
	ImageButton clearButton;
	TextView summaryText;
	TextView titleText;
	ImageView helpIcon;
	/**
	 * Location used for item clicks and the editor-action searches, taken from the helper with
	 * lastLocation as fallback.
	 */
	Location userLocation;
	LinearLayout footer;
	TextView messageText;
	RelativeLayout emptyLayout;
	RelativeLayout resultsLayout;
	RelativeLayout resultsPanel;
	boolean signedIn;
	/**
	 * Resource flag; when set, a non-digit entry longer than two characters goes to the city
	 * search.
	 */
	boolean postalEnabled;
	/**
	 * Resource flag; when false, every non-empty entry is sent to the postal-code search.
	 */
	boolean distanceEnabled;
	/**
	 * Order matters: onRequestPermissionsResult reads grantResults[0] as the coarse-location
	 * result.
	 */
	String[] locationPermissions = { "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION" };
	SharedPreferences prefs;
	/**
	 * Last fix from a LocationListener or the helper. It is the fallback wherever
	 * lastKnownLocation returns null.
	 */
	private Location lastLocation;
	/**
	 * Starts true but is reset from the GPS provider state in initViews, onCreate, onResume,
	 * onStart and refreshSearchState.
	 */
	public boolean gpsEnabled = true;
	/**
	 * Listeners stay registered until stopLocationUpdates removes them and sets the fields back to
	 * null.
	 */
	private LocationListener gpsListener;
	private static ToggleButton toggleButton;
	private LocationListener networkListener;
	private LocationManager locationManager;
	/**
	 * Rows the adapter draws, each a map with NAME and DISTANCE keys. The reference is final, so
	 * it is only cleared and refilled, never replaced.
	 */
	private final List<Map<String, String>> resultRows = new ArrayList<>();
	/**
	 * Gets every touch from dispatchTouchEvent and reports swipes to onSwipe.
	 */
	private SwipeGestureFilter touchHelper;

	/**
	 * Static accessors let the inner task classes reach instance state through a
	 * StoreLocatorActivity reference.
	 */
	static List getSortedStores(StoreLocatorActivity store) {
		return store.sortedStores;
	}

	static List getCurrentStores(StoreLocatorActivity store) {
		return store.currentStores;
	}

	static int getSelectedPosition() {
		return selectedPosition;
	}

	static void stopLocationUpdates(StoreLocatorActivity store) {
		store.stopLocationUpdates();
	}

	// Resolves the helper class that holds the shared session and settings.
	private static Class<?> helperClass() {
		// Resolves the helper class again on every call, with fixed arguments; all helper methods
		// and the session field below are reached through it.
		return (Class<?>) beforeTextChanged.read(126, (char) 6423, 16);
	}

	// Calls a static helper method by name and rethrows what it threw.
	private static Object callHelper(String name, Class<?>[] types, Object... args) {
		try {
			// The methods are static, so invoke takes a null receiver. getMethod needs the exact
			// parameter types, so Boolean.class and boolean.class select different overloads.
			return helperClass().getMethod(name, types).invoke(null, args);
		} catch (Throwable e) {
			// Method.invoke wraps what the method threw in an InvocationTargetException.
			// Unwrapping the cause lets callers see the helper's own exception rather than the
			// wrapper.
			Throwable cause = e.getCause();
			if (cause != null) {
				throw sneakyThrow(cause);
			}
			throw sneakyThrow(e);
		}
	}

	/**
	 * Reads the static session field. It can be null, which updateSignIn treats as signed out.
	 */
	private static getMaximumLimit session() {
		try {
			return (getMaximumLimit) helperClass().getField("setActionBarHideOffset").get(null);
		} catch (NoSuchFieldException | IllegalAccessException e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * Writes the same static field; onCreate uses it to put back the session saved in
	 * onSaveInstanceState.
	 */
	private static void setSession(getMaximumLimit value) {
		try {
			helperClass().getField("setActionBarHideOffset").set(null, value);
		} catch (NoSuchFieldException | IllegalAccessException e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * Stores a string setting. Callers pass null for postal_Code when the search box is empty.
	 */
	private static void putSetting(Context context, String key, String value) {
		callHelper("RemoteActionCompatParcelizer", new Class<?>[] { Context.class, String.class, String.class }, context, key, value);
	}

	/**
	 * Goes through the helper's "read" with (Context, String, Boolean), a different overload from
	 * the (Double) one used in addResultRow.
	 */
	private static void putFlag(Context context, String key, Boolean value) {
		callHelper("read", new Class<?>[] { Context.class, String.class, Boolean.class }, context, key, value);
	}

	/**
	 * Reads a flag such as stopPopup back from the helper and unboxes it.
	 */
	private static boolean getFlag(Context context, String key) {
		return (Boolean) callHelper("IconCompatParcelizer", new Class<?>[] { Context.class, String.class }, context, key);
	}

	private static Location lastKnownLocation(Context context) {
		return (Location) callHelper("MediaSessionCompat$Token", new Class<?>[] { Context.class }, context);
	}

	private static String storeGroup(Context context) {
		return (String) callHelper("MediaBrowserCompat$ItemReceiver", new Class<?>[] { Context.class }, context);
	}

	/**
	 * Checked before every network search; when it returns false the tasks show the resource error
	 * message and cancel.
	 */
	private static boolean isNetworkAvailable(Context context) {
		return (Boolean) callHelper("ParcelableVolumeInfo", new Class<?>[] { Context.class }, context);
	}

	private static void showMessage(Activity activity, String message, boolean flag) {
		callHelper("MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[] { Activity.class, String.class, boolean.class },
				activity, message, flag);
	}

	/**
	 * Must run after locationManager is set, since it reads the GPS state from it. The adapter is
	 * created afterwards in onCreate, so these listeners use resultsAdapter only when the user
	 * acts.
	 */
	private void initViews() {
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The header is inflated without a parent and added at index 0 of a container field from
		// BaseDrawerActivity. setBaselineAligned, also inherited, is the distance spinner.
		View header = inflater.inflate(setVendorEtxRef.ItemReceiver.setImageBitmap, null, false);
		setOrientation.setText(getResources().getString(setVendorEtxRef.QueueItem.beginRequest));
		setAutoSizeTextTypeUniformWithConfiguration.setVisibility(View.VISIBLE);
		setBaselineAligned.setVisibility(View.VISIBLE);
		setAutoSizeTextTypeWithDefaults.addView(header, 0);

		resultsList = (RecyclerView) findViewById(setVendorEtxRef.MediaMetadataCompat.toKey);
		androidx.recyclerview.widget.LinearLayoutManager manager = new androidx.recyclerview.widget.LinearLayoutManager(this);
		resultsList.setHasFixedSize(true);
		resultsList.setLayoutManager(manager);
		resultsList.setItemAnimator(new DefaultItemAnimator());
		gpsEnabled = locationManager.isProviderEnabled("gps");

		searchInput = (EditText) findViewById(setVendorEtxRef.MediaMetadataCompat.getTranslateX);
		cancelButton = (Button) findViewById(setVendorEtxRef.MediaMetadataCompat.setOnQueryTextListener);
		clearButton = (ImageButton) findViewById(setVendorEtxRef.MediaMetadataCompat.getTranslateY);
		titleText = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.HurlStack);
		summaryText = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.openConnection);
		infoText = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.getContentBytes);
		footer = (LinearLayout) findViewById(setVendorEtxRef.MediaMetadataCompat.getApkVersion);
		resultsLayout = (RelativeLayout) findViewById(setVendorEtxRef.MediaMetadataCompat.createConnection);
		emptyLayout = (RelativeLayout) findViewById(setVendorEtxRef.MediaMetadataCompat.HttpStack);
		resultsPanel = (RelativeLayout) findViewById(setVendorEtxRef.MediaMetadataCompat.getContent);
		messageText = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.resolve);
		helpIcon = (ImageView) findViewById(setVendorEtxRef.MediaMetadataCompat.onCacheInitializationComplete);

		// An empty box at start clears any postal code saved by an earlier search.
		if (searchInput.getText().toString().trim().length() == 0) {
			putSetting(this, "postal_Code", null);
		}

		distanceEnabled = getResources().getBoolean(setVendorEtxRef.write.setContentView);
		postalEnabled = getResources().getBoolean(setVendorEtxRef.write.ParcelableVolumeInfo);

		// Held in the pressed state and made unclickable, so it only serves as a display; onPause,
		// onResume and the spinner press it again.
		toggleButton = (ToggleButton) findViewById(setVendorEtxRef.MediaMetadataCompat.DiskBasedCache);
		toggleButton.setPressed(true);
		toggleButton.setClickable(false);
		updateSignIn();

		searchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			// Focusing the box disables the spinner until the search is submitted or cancelled.
			public void onFocusChange(View view, boolean hasFocus) {
				if (hasFocus) {
					cancelButton.setVisibility(View.VISIBLE);
					setBaselineAligned.setEnabled(false);
					searchInput.setGravity(Gravity.LEFT);
				}
			}
		});

		searchInput.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable editable) {
			}

			public void beforeTextChanged(CharSequence text, int start, int count, int after) {
			}

			public void onTextChanged(CharSequence text, int start, int before, int count) {
				// This only ever shows the clear button; the clear and cancel buttons hide it
				// again.
				if (searchInput.length() > 0) {
					clearButton.setVisibility(View.VISIBLE);
				}
			}
		});

		clearButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Clearing keeps focus in the box and reopens the soft keyboard for a new entry.
				searchInput.setText("");
				clearButton.setVisibility(View.GONE);
				searchInput.requestFocus();
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.showSoftInput(searchInput, InputMethodManager.SHOW_IMPLICIT);
			}
		});

		searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
				// Returning false lets the default editor
				// handling run as well.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					// Submitting re-enables the spinner, hides the panel and empties the rows
					// before any new task starts, so old rows never mix with new ones.
					searchInput.clearFocus();
					setBaselineAligned.setEnabled(true);
					resultsPanel.setVisibility(View.GONE);
					resultRows.clear();
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
					// The trimmed query is saved before the branches below, so an empty submit
					// stores an empty string.
					putSetting(StoreLocatorActivity.this, "postal_Code", searchInput.getText().toString().trim());
					// Empty query: one resource flag picks a fragment alert, otherwise an open GPS
					// gives a plain AlertDialog, and with GPS off every store in the group is
					// loaded instead.
					if (searchInput.getText().toString().trim().length() == 0) {
						if (getResources().getBoolean(setVendorEtxRef.write.MediaBrowserCompat$ItemReceiver)) {
							AppAlertDialogFragment.IconCompatParcelizer(StoreLocatorActivity.this, "Zip/Postal code cannot be empty", "OK",
									AppAlertDialogFragment.RemoteActionCompatParcelizer.ALERT, new AlertDialogButtonListener() {
										public void IconCompatParcelizer(int itemId, Dialog dialog, String code) {
											if (itemId == setVendorEtxRef.MediaMetadataCompat.getImageListener) {
												dialog.dismiss();
											}
										}
									});
						} else if (isGpsEnabled()) {
							AlertDialog.Builder dialog = new AlertDialog.Builder(StoreLocatorActivity.this);
							dialog.setMessage("Zip/Postal code cannot be empty");
							dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
								}
							});
							dialog.show();
						} else {
							new StoreLocatorActivity.StoreGroupTask().execute(new Void[0]);
						}
					} else if (searchInput.length() > 0) {
						resultsLayout.setVisibility(View.GONE);
						if (searchInput.getText().toString().length() > 0) {
							// Routing by text: with distanceEnabled and postalEnabled,
							// "Springfield" (letters, 11 characters) goes to the city search, "NY"
							// (two letters) to StoreSearchTask and "90210" to
							// PostalCodeSearchTask; without distanceEnabled all three go to the
							// postal search.
							if (distanceEnabled) {
								if (postalEnabled && searchInput.getText().toString().length() > 2 && !TextUtils.isDigitsOnly(searchInput.getText().toString())) {
									putFlag(getApplicationContext(), "showdistance", true);
									putFlag(getApplicationContext(), "showdistancestate", false);
									searchByPostalCode(searchInput.getText().toString(), StoreLocatorActivity.this);
								} else {
									if (searchInput.getText().toString().length() == 2 && !TextUtils.isDigitsOnly(searchInput.getText().toString())) {
										// Distances for a two-letter search are marked as showable
										// only when a provider is on and fine location is granted;
										// otherwise showdistance is turned off.
										if (isLocationEnabled() && ContextCompat.checkSelfPermission(StoreLocatorActivity.this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
											putFlag(getApplicationContext(), "showdistancestate", true);
										} else {
											putFlag(getApplicationContext(), "showdistance", false);
										}

										// The location handed in here is replaced in the task's
										// onPreExecute.
										new StoreLocatorActivity.StoreSearchTask(searchInput.getText().toString().trim(), userLocation).execute(new Void[0]);
									} else {
										putFlag(getApplicationContext(), "showdistance", true);
										putFlag(getApplicationContext(), "showdistancestate", false);
										new StoreLocatorActivity.PostalCodeSearchTask().execute(new Location[0]);
									}
								}
							} else {
								putFlag(getApplicationContext(), "showdistance", true);
								putFlag(getApplicationContext(), "showdistancestate", false);
								new StoreLocatorActivity.PostalCodeSearchTask().execute(new Location[0]);
							}
						} else {
							putFlag(getApplicationContext(), "showdistance", true);
							putFlag(getApplicationContext(), "showdistancestate", false);
							new StoreLocatorActivity.NearbyLocationsTask(userLocation).execute(new Location[0]);
						}
					}
				}

				return false;
			}
		});

		cancelButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Platforms up to HONEYCOMB get a left-aligned box with a text hint; newer ones
				// center the text.
				if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.HONEYCOMB) {
					searchInput.setGravity(Gravity.LEFT);
					searchInput.setHint("Search by ZIP");
				} else {
					searchInput.setGravity(Gravity.CENTER);
				}

				searchInput.setText("");
				searchInput.clearFocus();
				cancelButton.setVisibility(View.GONE);
				setBaselineAligned.setEnabled(true);
				InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				inputManager.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
				clearButton.setVisibility(View.GONE);
				resultsLayout.setVisibility(View.GONE);
				// The text was cleared above, so this saves an empty postal code.
				putSetting(StoreLocatorActivity.this, "postal_Code", searchInput.getText().toString().trim());
				// Prefer the helper's stored location and fall back to the last listener fix;
				// either may be null.
				Location currentLocation = lastKnownLocation(StoreLocatorActivity.this);
				if (currentLocation == null) {
					currentLocation = lastLocation;
				}

				resultRows.clear();
				// Rows are emptied and the adapter told before the new search starts.
				resultsAdapter.notifyDataSetChanged();
				// Nearby search needs GPS on and fine-location permission not denied.
				// Otherwise the panel is shown and every store in the group is listed.
				if (gpsEnabled && ContextCompat.checkSelfPermission(StoreLocatorActivity.this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_DENIED) {
					new StoreLocatorActivity.NearbyLocationsTask(currentLocation).execute(new Location[0]);
				} else {
					resultsPanel.setVisibility(View.VISIBLE);
					new StoreLocatorActivity.StoreGroupTask().execute(new Void[0]);
				}
			}
		});

		helpIcon.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Opens the map screen, reusing an existing instance if there is one.
				Intent intent = new Intent(StoreLocatorActivity.this, LocationsMap.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity(intent);
			}
		});

		// Same older-platform setup as in the cancel button, plus a left search icon.
		if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.HONEYCOMB) {
			searchInput.setGravity(Gravity.LEFT);
			searchInput.setText("");
			searchInput.setHint("Search by ZIP");
			searchInput.setCompoundDrawablesWithIntrinsicBounds(setVendorEtxRef.SearchResultReceiver.setMenuCallbacks, 0, 0, 0);
		}

		// The resource flag shows a settings row; otherwise the help icon gets 20-pixel right and
		// bottom margins.
		if (getResources().getBoolean(setVendorEtxRef.write.MediaSessionCompat$Token)) {
			LinearLayout settingsLayout = (LinearLayout) findViewById(setVendorEtxRef.MediaMetadataCompat.setSelector);
			settingsLayout.setVisibility(View.VISIBLE);
		} else {
			FrameLayout.LayoutParams lParams = (FrameLayout.LayoutParams) helpIcon.getLayoutParams();
			lParams.setMargins(0, 0, 20, 20);
			helpIcon.setLayoutParams(lParams);
		}

	}

	/**
	 * Called from initViews and onResume, so the buttons follow the session's sign-in state each
	 * time the screen returns.
	 */
	public void updateSignIn() {
		// A null session counts as signed out.
		this.signedIn = session() != null && session().isSignedIn();
		if (this.signedIn) {
			// Signed-in users get a balance button and a QR button, both launched with
			// FLAG_ACTIVITY_REORDER_TO_FRONT.
			Button tBtn = (Button) findViewById(setVendorEtxRef.MediaMetadataCompat.setForceShowIcon);
			tBtn.setVisibility(View.VISIBLE);
			tBtn.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Intent intent = new Intent(StoreLocatorActivity.this, Balance.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					startActivity(intent);
				}
			});
			Button prefBtn = (Button) findViewById(setVendorEtxRef.MediaMetadataCompat.getValue);
			prefBtn.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Intent intent = new Intent(StoreLocatorActivity.this, QRScreen.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					startActivity(intent);
				}
			});
		} else {
			// Signed out: the helper's (Activity, boolean) overload is called with false.
			callHelper("RemoteActionCompatParcelizer", new Class<?>[] { Activity.class, boolean.class }, this, false);
		}

		try {
			// setupActionButtons declares reflection exceptions; sneakyThrow rethrows them
			// unchanged without a throws clause here.
			setupActionButtons();
		} catch (NoSuchFieldException | IllegalAccessException e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * Chooses at most one extra action by priority: the first resource flag together with a
	 * signed-in session, then the view-scans flag, then the askm group flag, then message center.
	 */
	public void setupActionButtons() throws IllegalAccessException, NoSuchFieldException {
		Boolean viewScansEnabled = new Boolean(getResources().getBoolean(setVendorEtxRef.write.setWindowTitle));
		Button reloadBtn11 = (Button) findViewById(setVendorEtxRef.MediaMetadataCompat.zzbm);
		// Reads the same static session field as session(), directly.
		if (getResources().getBoolean(setVendorEtxRef.write.ComponentActivity$3)
				&& ((getMaximumLimit) helperClass().getField("setActionBarHideOffset").get(null)).isSignedIn()) {
			reloadBtn11.setVisibility(View.VISIBLE);
			reloadBtn11.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Intent intent = new Intent(StoreLocatorActivity.this, onFailure.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					startActivity(intent);
				}
			});
		} else if (viewScansEnabled.booleanValue()) {
			Button viewScanBtn = (Button) findViewById(setVendorEtxRef.MediaMetadataCompat.setMaxWidth);
			viewScanBtn.setVisibility(View.VISIBLE);
			viewScanBtn.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// A store code from resources is turned into a position by the helper, and the
					// third-party model at that position supplies the URLs and client id.
					String storeCode = getResources().getString(setVendorEtxRef.QueueItem.setSubtitleTextAppearance);
					int storeIndex = (Integer) callHelper("MediaMetadataCompat", new Class<?>[] { String.class }, storeCode);
					MultiThirdPartySSOModel store = MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartySSOModelByPosition(storeIndex);
					boolean showCongratsCondition = getResources().getBoolean(setVendorEtxRef.write.setWindowTitle);
					// The helper decides from the two URLs and the flag whether the launch may go
					// ahead.
					boolean allowed = (Boolean) callHelper("IconCompatParcelizer",
							new Class<?>[] { Activity.class, boolean.class, boolean.class, String.class, String.class },
							StoreLocatorActivity.this, true, showCongratsCondition, store.getLoggedUrl(), store.getNonLoggedUrl());
					// An empty client id blocks the launch even when the helper allows it.
					if (allowed && !TextUtils.isEmpty(store.getClientId())) {
						Intent scanIntent = new Intent(StoreLocatorActivity.this, OloSSO.class);
						// The three flags are set together on the scan intent. Other launches in
						// this class use only FLAG_ACTIVITY_REORDER_TO_FRONT.
						scanIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
						// The position is passed on so OloSSO can look up the same model.
						scanIntent.putExtra("MultiThiredParySsoApiPositionArg", storeIndex);
						startActivity(scanIntent);
					}

				}
			});
		} else {
			reloadBtn11 = (Button) findViewById(setVendorEtxRef.MediaMetadataCompat.InstallReferrerStateListener);
			boolean messageCenterEnabled = getResources().getBoolean(setVendorEtxRef.write.IconCompatParcelizer);
			boolean isAskmGroup = getResources().getBoolean(setVendorEtxRef.write.setTabContainer);
			Button askmBtn = (Button) findViewById(setVendorEtxRef.MediaMetadataCompat.onGetImageSuccess);
			if (isAskmGroup) {
				askmBtn.setVisibility(View.VISIBLE);
				askmBtn.setOnClickListener(new View.OnClickListener() {
					// Same value as the outer key; the listener keeps its own copy for its own
					// decode.
					private static byte xorKey = -119;

					public void onClick(View v) {
						boolean isAskmGroup = getResources().getBoolean(setVendorEtxRef.write.setTabContainer);
						String baseValue = getResources().getString(setVendorEtxRef.QueueItem.NetworkResponse);
						String extraValue = getResources().getString(setVendorEtxRef.QueueItem.toHeaderMap);
						// Resource strings starting with the three-character marker are stored
						// encoded; the rest after the marker is decoded and interned.
						if (extraValue.startsWith("\"&*")) {
							extraValue = decode(extraValue.substring(3)).intern();
						}

						boolean allowed = (Boolean) callHelper("IconCompatParcelizer",
								new Class<?>[] { Activity.class, boolean.class, boolean.class, String.class, String.class },
								StoreLocatorActivity.this, true, isAskmGroup, baseValue, extraValue);
						if (allowed) {
							// The dash_index setting is cleared before either external screen
							// opens.
							putSetting(getApplicationContext(), "dash_index", null);
							Intent intent = new Intent(StoreLocatorActivity.this, OloSSO.class);
							intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
							startActivity(intent);
						}

					}

					// Same transform as the outer decode: Base64, then reversed byte order XOR the
					// key, read as UTF-8.
					private String decode(String str) {
						byte[] data = Base64.decode(str, 0);
						byte[] result = new byte[data.length];

						for (int i = 0; i < data.length; ++i) {
							result[i] = (byte) (data[data.length - i - 1] ^ xorKey);
						}

						return new String(result, StandardCharsets.UTF_8);
					}

				});
			} else if (messageCenterEnabled) {
				reloadBtn11.setVisibility(View.VISIBLE);
				reloadBtn11.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						putSetting(getApplicationContext(), "dash_index", null);
						// A resource flag picks MultiSSOBrowser; otherwise EmbeddedBrowser opens
						// only when the URL passes validation.
						URLValidation preferenceManager = new URLValidation(StoreLocatorActivity.this);
						Intent messageCenterIntent;
						if (getResources().getBoolean(setVendorEtxRef.write.setStackedBackground)) {
							messageCenterIntent = new Intent(StoreLocatorActivity.this, MultiSSOBrowser.class);
							messageCenterIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
							startActivity(messageCenterIntent);
						} else if (preferenceManager.validateUrl()) {
							messageCenterIntent = new Intent(StoreLocatorActivity.this, EmbeddedBrowser.class);
							messageCenterIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
							startActivity(messageCenterIntent);
						}

					}
				});
			}
		}

	}

	/**
	 * Order matters: locationManager must exist before initViews, and the adapter needs
	 * resultsList from initViews and the currentStores list created after it.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		apiKey = storeGroup(this);
		// A saved session is put back into the helper's static field before any view code reads
		// it.
		if (savedInstanceState != null && savedInstanceState.containsKey(getNewPair.RemoteActionCompatParcelizer)) {
			getMaximumLimit fc = (getMaximumLimit) savedInstanceState.getSerializable(getNewPair.RemoteActionCompatParcelizer);
			setSession(fc);
		}

		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		touchHelper = new SwipeGestureFilter(this, this);
		locationManager = (LocationManager) getSystemService("location");
		// Marks the locations tab as current; onResume writes the same value.
		putSetting(this, "locations_tab", "1");
		initViews();
		currentStores = new ArrayList<>();
		lastLocation = null;
		gpsEnabled = isGpsEnabled();
		// Binds resultRows to the row layout, mapping NAME and DISTANCE to two view ids; the
		// adapter also gets currentStores and whether GPS is on.
		resultsAdapter = new RecyclerAdapter(this, resultRows,
				setVendorEtxRef.ItemReceiver.setTextClassifier,
				new String[] { "NAME", "DISTANCE" },
				new int[] { setVendorEtxRef.MediaMetadataCompat.getBuf, setVendorEtxRef.MediaMetadataCompat.ByteArrayPool$1 },
				(List) currentStores, gpsEnabled);
		resultsList.setAdapter(resultsAdapter);

		resultsAdapter.setOnItemClickListener(new RecyclerAdapter.ClickListener() {
			public void onItemClick(int index, View view) {
				// A click on a placeholder row with no stores behind it does nothing.
				if (currentStores != null && currentStores.size() != 0) {
					StoreInfo store = currentStores.get(index);
					userLocation = lastKnownLocation(StoreLocatorActivity.this);
					if (userLocation == null) {
						userLocation = lastLocation;
					}

					Intent intent = new Intent(StoreLocatorActivity.this, LocationsDetails.class);
					Bundle extras = new Bundle();
					// For a typed search the store's own coordinates are sent; with an empty box
					// the device's location is sent when known. The store goes in both cases.
					if (searchInput.getText().length() > 0) {
						extras.putSerializable("store", store);
						extras.putDouble("last_location_long", store.getLongitude());
						extras.putDouble("last_location_lat", store.getLatitude());
					}

					if (searchInput.getText().length() <= 0) {
						extras.putSerializable("store", store);
						if (userLocation != null) {
							extras.putDouble("last_location_long", userLocation.getLongitude());
							extras.putDouble("last_location_lat", userLocation.getLatitude());
						}
					}

					intent.putExtras(extras);
					// Records that the details screen was opened from the list.
					putSetting(StoreLocatorActivity.this, "activity", "list");
					startActivity(intent);
				}

			}
		});
		// Radius choices come from an array resource; the spinner is re-enabled when
		// StoreGroupTask finishes.
		ArrayAdapter<?> adapter = ArrayAdapter.createFromResource(this, setVendorEtxRef.IconCompatParcelizer.MediaBrowserCompat$ItemReceiver,
				setVendorEtxRef.ItemReceiver.setMenuCallbacks);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		setBaselineAligned.setAdapter(adapter);
		setBaselineAligned.setOnItemSelectedListener(new StoreLocatorActivity.SpinnerSelectionListener());
	}

	/**
	 * Appends one row per store and does not clear first, so callers empty resultRows beforehand.
	 * The adapter is notified after each row, and once when the list is null or empty.
	 */
	private void showStores(List<StoreInfo> stores) {
		if (stores != null && stores.size() != 0) {
			for (StoreInfo store : stores) {
				addResultRow(store);
				if (resultsAdapter != null) {
					resultsAdapter.notifyDataSetChanged();
				}
			}
		} else {
			resultsAdapter.notifyDataSetChanged();
		}

	}

	/**
	 * Each listener is one-shot: the first fix stops all updates, is saved through the helper and
	 * starts a nearby query with the current radius.
	 */
	private LocationListener createLocationListener() {
		return new LocationListener() {
			public void onLocationChanged(Location location) {
				stopLocationUpdates(StoreLocatorActivity.this);
				lastLocation = location;
				callHelper("write", new Class<?>[] { Context.class, double.class, double.class }, getApplicationContext(),
						lastLocation.getLatitude(), lastLocation.getLongitude());
				List<StoreInfo> nearbyLocations;
				try {
					nearbyLocations = session().nearbyLocations(StoreLocatorActivity.this, lastLocation.getLatitude(),
							lastLocation.getLongitude(), searchRadius, null, apiKey);
				} catch (Exception e) {
					// A failing query is dropped and the list left as it was.
					return;
				}

				// The list is replaced only when stores are already shown, so a fix that arrives
				// while the list is empty changes nothing on screen.
				if (currentStores != null && currentStores.size() > 0) {
					currentStores = nearbyLocations;
					resultRows.clear();
					showStores(nearbyLocations);
					resultsAdapter.notifyDataSetChanged();
				}

			}

			public void onProviderDisabled(String provider) {
			}

			public void onProviderEnabled(String provider) {
			}

			public void onStatusChanged(String provider, int status, Bundle extras) {
			}
		};
	}

	/**
	 * The map is added to the list before it is filled; the helper formats the boxed Double
	 * distance for display.
	 */
	private void addResultRow(StoreInfo result) {
		HashMap dataMap = new HashMap();
		resultRows.add(dataMap);
		dataMap.put("NAME", result.getName());
		dataMap.put("DISTANCE", callHelper("read", new Class<?>[] { Double.class }, result.getDistance()));
	}

	/**
	 * Safe to call repeatedly: each listener is removed once and then set to null.
	 */
	private void stopLocationUpdates() {
		if (locationManager != null) {
			if (gpsListener != null) {
				locationManager.removeUpdates(gpsListener);
				gpsListener = null;
			}

			if (networkListener != null) {
				locationManager.removeUpdates(networkListener);
				networkListener = null;
			}
		}

	}

	/**
	 * Stops location updates while hidden and clears stopPopup, so the next onResume asks for
	 * permissions again unless a permission result sets it first.
	 */
	public void onPause() {
		super.onPause();
		if (currentStores != null) {
			currentStores.clear();
		}

		toggleButton.setPressed(true);
		stopLocationUpdates();
		putFlag(getApplicationContext(), "stopPopup", false);
	}

	/**
	 * Saves the session under the key onCreate looks for; the cast needs the session object to be
	 * Serializable.
	 */
	public void onSaveInstanceState(Bundle savedInstanceState) {
		savedInstanceState.putSerializable(getNewPair.RemoteActionCompatParcelizer, (Serializable) session());
		super.onSaveInstanceState(savedInstanceState);
	}

	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Any configuration change locks the screen to portrait.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	/**
	 * Runs after every return to the screen: clears rows, asks for permissions if needed, reloads
	 * apiKey, reruns the search from the saved distance, then restores sign-in state and adapter
	 * flags.
	 */
	public void onResume() {
		super.onResume();
		if (resultRows != null) {
			resultRows.clear();
		}

		resultsAdapter.notifyDataSetChanged();

		// The permission result callback sets this flag, and that callback arrives before the next
		// onResume, so the request is not repeated straight after the dialog.
		boolean doCheckPermissions = getFlag(getApplicationContext(), "stopPopup");
		if (!doCheckPermissions) {
			requestLocationPermissions(this);
		}

		apiKey = storeGroup(this);

		if (searchInput.getText().toString().trim().length() == 0) {
			putSetting(this, "postal_Code", null);
		}

		// With both providers off, the panel is shown instead of the empty view.
		if (!isLocationEnabled()) {
			resultsPanel.setVisibility(View.VISIBLE);
			emptyLayout.setVisibility(View.GONE);
		}

		// Both branches run refreshSearchState, so any saved distance triggers a refresh.
		if (prefs.getString("distance", null) != null) {
			if (Integer.valueOf(prefs.getString("distance", null)) != setBaselineAligned.getSelectedItemPosition() || !isGpsEnabled()) {
				refreshSearchState();
			} else {
				refreshSearchState();
			}
		}

		if (prefs.getString("distance", null) != null) {
			// Restores the saved position; a changed selection fires SpinnerSelectionListener,
			// which starts its own search.
			setBaselineAligned.setSelection(Integer.valueOf(prefs.getString("distance", null)));
		}

		toggleButton.setPressed(true);
		putSetting(this, "locations_tab", "1");
		updateSignIn();
		setMenuPrepared = -1;
		gpsEnabled = isGpsEnabled();
		// The adapter is told whether distances can be shown: a provider must be on and fine
		// location granted.
		if (isLocationEnabled() && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
			resultsAdapter.setisGpsEnabled(true);
		} else {
			resultsAdapter.setisGpsEnabled(false);
		}

		read(false);
	}

	/**
	 * Clears the lists, then searches one of two ways. With a provider on and fine location
	 * granted it queries by location or by the typed text, then reloads the group. Otherwise it
	 * runs a postal search or may load the whole group.
	 */
	private void refreshSearchState() {
		gpsEnabled = isLocationEnabled();
		resultRows.clear();
		currentStores.clear();
		resultsAdapter.notifyDataSetChanged();
		if (gpsEnabled) {
			// Example: with splitCounter 0 this sets titleCounter to 39, which is odd.
			titleCounter = (splitCounter + 39) % 128;
			boolean permitted;
			if (titleCounter % 2 == 0) {
				int permission = ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION");
				((StoreLocatorActivity) null).superHashCode();
				permitted = permission == PackageManager.PERMISSION_GRANTED;
			} else {
				permitted = ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED;
			}

			if (permitted) {
				splitCounter = (titleCounter + 39) % 128;
				if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
					resultsPanel.setVisibility(View.GONE);
					Location currentLocation = lastKnownLocation(StoreLocatorActivity.this);
					if (currentLocation == null) {
						currentLocation = lastLocation;
					}

					// The radius comes from a string resource, decoded when it has the marker,
					// then parsed as a double.
					String radiusText = this.getResources().getString(setVendorEtxRef.QueueItem.setAllowsGoneWidget);
					if (radiusText.startsWith("\"&*")) {
						radiusText = decode(radiusText.substring(3)).intern();
					}

					// Runs alongside the searches below and only saves the first returned store's
					// code.
					new StoreLocatorActivity.NearbyStoreTask(currentLocation, Double.parseDouble(radiusText)).execute(new Location[0]);

					try {
						// Empty box: a plain nearby search with distances shown.
						if (searchInput.length() <= 0) {
							emptyLayout.setVisibility(View.GONE);
							resultsPanel.setVisibility(View.GONE);
							putFlag(getApplicationContext(), "showdistance", true);
							putFlag(getApplicationContext(), "showdistancestate", false);
							new StoreLocatorActivity.NearbyLocationsTask(currentLocation).execute(new Location[0]);
						} else {
							titleCounter = (splitCounter + 49) % 128;
							resultsLayout.setVisibility(View.GONE);
							if (searchInput.getText().toString().length() <= 0) {
								putFlag(getApplicationContext(), "showdistance", true);
								putFlag(getApplicationContext(), "showdistancestate", false);
								new StoreLocatorActivity.NearbyLocationsTask(currentLocation).execute(new Location[0]);
							} else if (!distanceEnabled) {
								putFlag(getApplicationContext(), "showdistance", true);
								putFlag(getApplicationContext(), "showdistancestate", false);
								new StoreLocatorActivity.PostalCodeSearchTask().execute(new Location[0]);
							} else {
								boolean citySearch = false;
								// This accepts two characters where the editor action needs more
								// than two, so with postalEnabled "NY" goes to the city search
								// here.
								if (postalEnabled && searchInput.getText().toString().length() >= 2) {
									splitCounter = (titleCounter + 113) % 128;
									// An odd counter ends the refresh here.
									if (splitCounter % 2 != 0) {
										return;
									}

									citySearch = !TextUtils.isDigitsOnly(searchInput.getText().toString());
								}

								if (citySearch) {
									putFlag(getApplicationContext(), "showdistance", true);
									putFlag(getApplicationContext(), "showdistancestate", false);
									searchByPostalCode(searchInput.getText().toString(), this);
								} else if (searchInput.getText().toString().length() != 2 || TextUtils.isDigitsOnly(searchInput.getText().toString())) {
									putFlag(getApplicationContext(), "showdistance", true);
									putFlag(getApplicationContext(), "showdistancestate", false);
									new StoreLocatorActivity.PostalCodeSearchTask().execute(new Location[0]);
								} else {
									// Distances for the two-letter search are marked as showable
									// only with a provider on and fine location granted.
									if (isLocationEnabled() && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
										splitCounter = (titleCounter + 77) % 128;
										putFlag(getApplicationContext(), "showdistancestate", true);
										// An odd counter ends the refresh here.
										if (splitCounter % 2 != 0) {
											return;
										}
									}

									putFlag(getApplicationContext(), "showdistance", false);
									new StoreLocatorActivity.StoreSearchTask(searchInput.getText().toString().trim(), currentLocation).execute(new Void[0]);
								}
							}

							searchInput.setSelected(false);
						}
					} catch (Exception e) {
						return;
					}
				}

				// Reached after the branches above unless one returned, reloading allStores for
				// StoreSearchTask to filter against.
				new StoreLocatorActivity.StoreGroupTask().execute(new Void[0]);
				return;
			}
		}

		try {
			// Without location, typed text always goes to the postal-code search.
			if (searchInput.length() > 0) {
				resultsLayout.setVisibility(View.GONE);
				new StoreLocatorActivity.PostalCodeSearchTask().execute(new Location[0]);
				searchInput.setSelected(false);
				return;
			}

			// Outcomes: fine granted with location off gives true; granted with location on gives
			// false; denied gives true only while a provider is on.
			boolean loadAll;
			if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED && !isLocationEnabled()) {
				loadAll = true;
			} else if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_DENIED) {
				loadAll = false;
			} else {
				titleCounter = (splitCounter + 73) % 128;
				loadAll = isLocationEnabled();
			}

			// The whole group is listed without distances.
			if (loadAll) {
				putFlag(getApplicationContext(), "showdistance", false);
				putFlag(getApplicationContext(), "showdistancestate", false);
				new StoreLocatorActivity.StoreGroupTask().execute(new Void[0]);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}

		try {
			// Reached only when no typed-text search started, and shows the panel.
			resultsPanel.setVisibility(View.VISIBLE);
			emptyLayout.setVisibility(View.GONE);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Action 1 hides the footer and 2 shows it; other values change nothing.
	 */
	public void onSwipe(int action) {
		switch (action) {
			case 1:
				footer.setVisibility(View.GONE);
				break;
			case 2:
				footer.setVisibility(View.VISIBLE);
		}

	}

	public boolean dispatchTouchEvent(MotionEvent event) {
		// Every touch goes to the swipe filter first, then through normal dispatch, so swipes do
		// not swallow taps.
		touchHelper.handleTouch(event);
		return super.dispatchTouchEvent(event);
	}

	/**
	 * Returns true only when every permission is already granted. For each granted one, while fine
	 * location (which GPS updates need) is granted, location updates start and a nearby search runs
	 * at once.
	 */
	private boolean requestLocationPermissions(Activity context) {
		List<String> permissionsToRequest = new ArrayList<>();
		// The granted branch runs once per granted permission, so with both granted the location
		// work below runs twice.
		for (String permission : this.locationPermissions) {
			if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
				permissionsToRequest.add(permission);
			} else if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
				// The helper returns the last location known to the manager.
				this.lastLocation = (Location) callHelper("RemoteActionCompatParcelizer",
						new Class<?>[] { Context.class, LocationManager.class }, this, this.locationManager);
				this.stopLocationUpdates();
				this.gpsListener = this.createLocationListener();
				// Any earlier listeners are removed first so only one GPS listener is active.
				this.locationManager.requestLocationUpdates("gps", 0L, 0.0F, this.gpsListener);

				// When the helper marks the location unusable, both providers are asked for
				// updates and a single placeholder row, with resource text and an empty distance,
				// is shown until a fix arrives.
				boolean locationUnavailable = (Boolean) callHelper("RemoteActionCompatParcelizer",
						new Class<?>[] { Location.class }, this.lastLocation);
				if (locationUnavailable) {
					this.lastLocation = null;
					this.resultRows.clear();
					this.locationManager.requestLocationUpdates("gps", 0L, 0.0F, this.gpsListener);
					this.networkListener = this.createLocationListener();
					this.locationManager.requestLocationUpdates("network", 0L, 0.0F, this.networkListener);
					HashMap dataMap = new HashMap();
					this.resultRows.add(dataMap);
					String rowName = this.getString(setVendorEtxRef.QueueItem.setErrorImageDrawable);
					if (rowName.startsWith("\"&*")) {
						rowName = this.decode(rowName.substring(3)).intern();
					}

					dataMap.put("NAME", rowName);
					dataMap.put("DISTANCE", "");
					this.resultsAdapter.notifyDataSetChanged();
				} else {
					List<StoreInfo> stores;
					// A fix is at hand: the nearby query runs at once with the current radius and
					// apiKey.
					try {
						stores = session().nearbyLocations(this, this.lastLocation.getLatitude(),
								this.lastLocation.getLongitude(), searchRadius, null, this.apiKey);
					} catch (Exception e) {
						// A failed query returns true at once and ends the loop without requesting
						// any permission.
						this.stopLocationUpdates();
						return true;
					}

					this.stopLocationUpdates();
					// Null or empty results return false before the request step below.
					if (stores == null) {
						return false;
					}

					splitCounter = (titleCounter + 67) % 128;
					int size = stores.size();
					if (splitCounter % 2 != 0) {
						((StoreLocatorActivity) null).superHashCode();
					}

					if (size == 0) {
						return false;
					}

					this.showStores(stores);
				}
			}

			splitCounter = (titleCounter + 5) % 128;
		}

		if (!permissionsToRequest.isEmpty()) {
			// Request code 10 is the only code onRequestPermissionsResult handles.
			ActivityCompat.requestPermissions(context, permissionsToRequest.toArray(new String[permissionsToRequest.size()]), 10);
			return false;
		} else {
			return true;
		}

	}

	/**
	 * Clears stopPopup so the next instance asks for permissions again.
	 */
	public void onDestroy() {
		super.onDestroy();
		putFlag(getApplicationContext(), "stopPopup", false);
	}

	/**
	 * Sends the text to the geocoding city search, or shows the network error from resources when
	 * offline.
	 */
	private void searchByPostalCode(String query, Context context) {
		boolean networkAvailable = isNetworkAvailable(this);
		if (networkAvailable) {
			(new StoreLocatorActivity.CitySearchTask(context)).execute(new String[] { query });
		} else {
			String ERROR = getResources().getString(setVendorEtxRef.QueueItem.Header);
			showMessage(this, ERROR, true);
		}
	}

	/**
	 * True when either the GPS or the network provider is on.
	 */
	private boolean isLocationEnabled() {
		LocationManager locationManager = (LocationManager) this.getSystemService("location");
		if (locationManager != null) {
			boolean gpsEnabled = locationManager.isProviderEnabled("gps");
			boolean networkEnabled = locationManager.isProviderEnabled("network");
			return gpsEnabled || networkEnabled;
		} else {
			return false;
		}

	}

	/**
	 * GPS provider only; the network provider does not count.
	 */
	private boolean isGpsEnabled() {
		LocationManager locationManager = (LocationManager) this.getSystemService("location");
		if (locationManager != null) {
			return locationManager.isProviderEnabled("gps");
		} else {
			return false;
		}

	}

	/**
	 * Results for any code other than 10 are ignored.
	 */
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		titleCounter = (splitCounter + 91) % 128;
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		if (requestCode != 10) {
			splitCounter = (titleCounter + 125) % 128;
			if (splitCounter % 2 != 0) {
				((StoreLocatorActivity) null).superHashCode();
			}

			return;
		}

		// The first grant result is checked, which is the coarse-location entry in
		// locationPermissions, and fine location, which GPS updates need.
		if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
				&& ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
			// Same start as in requestLocationPermissions: last known location from the helper,
			// then a GPS listener.
			this.lastLocation = (Location) callHelper("RemoteActionCompatParcelizer",
					new Class<?>[] { Context.class, LocationManager.class }, this, this.locationManager);

			this.gpsListener = this.createLocationListener();
			this.locationManager.requestLocationUpdates("gps", 0L, 0.0F, this.gpsListener);
			boolean locationUnavailable = (Boolean) callHelper("RemoteActionCompatParcelizer",
					new Class<?>[] { Location.class }, this.lastLocation);
			// No usable location: listen on both providers and show a placeholder row until a fix
			// arrives.
			if (locationUnavailable) {
				this.lastLocation = null;
				this.resultRows.clear();
				this.locationManager.requestLocationUpdates("gps", 0L, 0.0F, this.gpsListener);
				this.networkListener = this.createLocationListener();
				this.locationManager.requestLocationUpdates("network", 0L, 0.0F, this.networkListener);
				HashMap dataMap = new HashMap();
				this.resultRows.add(dataMap);
				String rowName = this.getString(setVendorEtxRef.QueueItem.setErrorImageDrawable);
				if (rowName.startsWith("\"&*")) {
					rowName = this.decode(rowName.substring(3)).intern();
					titleCounter = (splitCounter + 25) % 128;
				}

				dataMap.put("NAME", rowName);
				dataMap.put("DISTANCE", "");
				this.resultsAdapter.notifyDataSetChanged();
			} else {
				List<StoreInfo> stores;
				try {
					// Clears the shown stores before the query; the rows are refilled by
					// showStores.
					this.currentStores.clear();
					stores = session().nearbyLocations(this, this.lastLocation.getLatitude(),
							this.lastLocation.getLongitude(), searchRadius, null, this.apiKey);
				} catch (Exception e) {
					this.stopLocationUpdates();
					return;
				}

				this.stopLocationUpdates();
				// Null or empty results return before stopPopup is set, so the next resume asks
				// again.
				if (stores == null) {
					return;
				}

				titleCounter = (splitCounter + 39) % 128;
				if (stores.size() == 0) {
					return;
				}

				this.showStores(stores);
			}

			// After nearby results, the whole group is also loaded to refresh allStores.
			new StoreLocatorActivity.StoreGroupTask().execute(new Void[0]);
			this.resultsAdapter.notifyDataSetChanged();
		} else if ((ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_DENIED && this.isLocationEnabled())
				|| (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_DENIED && !this.isLocationEnabled())) {
			new StoreLocatorActivity.StoreGroupTask().execute(new Void[0]);
		}

		// Set on both branches above, which keeps onResume from opening the permission dialog
		// again.
		putFlag(this.getApplicationContext(), "stopPopup", true);
	}

	/**
	 * The panel is hidden when a provider is on and fine location is not denied, since location
	 * results will fill the list.
	 */
	public void onStart() {
		super.onStart();
		gpsEnabled = isGpsEnabled();
		currentStores.clear();
		resultRows.clear();
		if (isLocationEnabled() && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_DENIED) {
			resultsPanel.setVisibility(View.GONE);
		} else {
			resultsPanel.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * Base64-decodes, then builds the output in reverse byte order with each byte XORed with the
	 * key, and reads it as UTF-8. Example: decoded bytes [a, b, c] become [c^k, b^k, a^k].
	 */
	private String decode(String str) {
		byte[] data = Base64.decode(str, 0);
		byte[] result = new byte[data.length];

		for (int i = 0; i < data.length; ++i) {
			result[i] = (byte) (data[data.length - i - 1] ^ xorKey);
		}

		return new String(result, StandardCharsets.UTF_8);
	}

	/**
	 * Generics erase the cast, so the throwable is rethrown as it is, checked or not. The declared
	 * return type lets callers write throw sneakyThrow(e).
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private int superHashCode() {
		return super.hashCode();
	}

	/**
	 * Searches by the text in the box, read in the background when the task runs rather than when
	 * it was created.
	 */
	class PostalCodeSearchTask extends AsyncTask<Location, Void, Object> {
		List<StoreInfo> postalResults = null;

		private PostalCodeSearchTask() {
		}

		@Override
		protected Object doInBackground(Location... locations) {
			return searchPostalCode(locations);
		}

		protected void onPreExecute() {
			super.onPreExecute();
			// Cancelling in onPreExecute stops doInBackground from running, and AsyncTask then
			// skips onPostExecute.
			if (!isNetworkAvailable(StoreLocatorActivity.this)) {
				String ERROR = StoreLocatorActivity.this.getResources().getString(setVendorEtxRef.QueueItem.Header);
				showMessage(StoreLocatorActivity.this, ERROR, true);
				cancel(true);
			}
		}

		/**
		 * Returns either the stores or the caught exception as the value; onPostExecute tells them
		 * apart by type.
		 */
		protected Object searchPostalCode(Location... locations) {
			try {
				if (false) {
					throw (IOException) null;
				}

				if (false) {
					throw (setMaxQuanity) null;
				}

				postalResults = session().nearbyLocationsForPostalCode(
						StoreLocatorActivity.this, searchInput.getText().toString(),
						searchRadius, null, apiKey);
				return postalResults;
			} catch (IOException e) {
				return e;
			} catch (setMaxQuanity e) {
				return e;
			}
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			if (result instanceof Exception) {
				String msg;
				// Any exception whose text contains "invalid" is reported as a bad postal code, in
				// the fragment dialog or a plain AlertDialog depending on a resource flag.
				if (result.toString().contains("invalid")) {
					msg = "Error:Invalid zipcode or unrecognized postal code";
					if (StoreLocatorActivity.this.getResources()
							.getBoolean(setVendorEtxRef.write.MediaBrowserCompat$ItemReceiver)) {
						AppAlertDialogFragment.IconCompatParcelizer(StoreLocatorActivity.this, msg, "OK",
								AppAlertDialogFragment.RemoteActionCompatParcelizer.ALERT, new AlertDialogButtonListener() {
									public void IconCompatParcelizer(int itemId, Dialog dialog, String code) {
										if (itemId == setVendorEtxRef.MediaMetadataCompat.getImageListener) {
											dialog.dismiss();
										}
									}
								});
					} else {
						AlertDialog.Builder dialog = new AlertDialog.Builder(StoreLocatorActivity.this);
						dialog.setMessage(msg);
						dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
							}
						});
						dialog.show();
					}
				} else {

					// Other exceptions show their own message through the helper.
					if (result instanceof IOException) {
						msg = ((IOException) result).getMessage();
						showMessage(StoreLocatorActivity.this, msg, true);
					}

					if (result instanceof setMaxQuanity) {
						msg = ((setMaxQuanity) result).getMessage();
						showMessage(StoreLocatorActivity.this, msg, true);
					}
				}
			} else if (postalResults != null && postalResults.size() != 0) {
				messageText.setVisibility(View.VISIBLE);
				emptyLayout.setVisibility(View.GONE);
				currentStores = postalResults;
				showStores(postalResults);
				resultsAdapter.notifyDataSetChanged();
			} else {
				resultsLayout.setVisibility(View.VISIBLE);
				emptyLayout.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Queries with its own radius and only saves the code of the first store returned, under the
	 * "store" setting.
	 */
	class NearbyStoreTask extends AsyncTask<Location, Void, Object> {
		List<StoreInfo> nearbyStores = null;
		private final Location location;
		private final double radius;

		@Override
		protected Object doInBackground(Location... locations) {
			return this.findNearby(locations);
		}

		public NearbyStoreTask(Location loc, double radius1) {
			super();
			this.location = loc;
			this.radius = radius1;
		}

		/**
		 * Returns null on success and the exception on failure; the stores are kept in the field.
		 */
		protected Object findNearby(Location[] locations) {
			try {
				this.nearbyStores = session().nearbyLocations(StoreLocatorActivity.this,
						this.location.getLatitude(), this.location.getLongitude(),
						this.radius, null, apiKey);
				return null;
			} catch (Exception e) {
				return e;
			}
		}

		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			if (result instanceof Exception) {
				return;
			}

			// The code is saved only while GPS is on and at least one store came back.
			if (gpsEnabled && nearbyStores != null && !nearbyStores.isEmpty()) {
				putSetting(StoreLocatorActivity.this, "store", this.nearbyStores.get(0).getCode());
			}
		}
	}

	/**
	 * Nearby search around a given location, used for the device location and for a geocoded city.
	 */
	class NearbyLocationsTask extends AsyncTask<Location, Void, Object> {
		final StoreLocatorActivity activity;
		List<StoreInfo> nearbyStores = null;
		private final Location location;

		@Override
		protected Object doInBackground(Location... locations) {
			return this.findNearby(locations);
		}

		public NearbyLocationsTask(Location loc) {
			super();
			activity = StoreLocatorActivity.this;
			this.location = loc;
		}

		protected void onPreExecute() {
			super.onPreExecute();
			// Network state is checked through the context of an inherited view field.
			boolean networkAvailable = isNetworkAvailable(activity.setShowDividers.getContext().getApplicationContext());
			if (!networkAvailable) {
				String ERROR = activity.getResources().getString(setVendorEtxRef.QueueItem.Header);
				showMessage(activity, ERROR, true);
				cancel(true);
			}
		}

		protected Object findNearby(Location[] locations) {
			try {
				// The shown stores are emptied on the background thread before the query runs.
				StoreLocatorActivity.getCurrentStores(activity).clear();
				this.nearbyStores = session().nearbyLocations(activity,
						this.location.getLatitude(),
						this.location.getLongitude(), searchRadius, null,
						activity.apiKey);
				return null;
			} catch (Exception e) {
				return e;
			}
		}

		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			if (result instanceof Exception) {
				return;
			}

			// With GPS off the panel is shown and the no-results layout hidden.
			if (!activity.gpsEnabled) {
				activity.resultsPanel.setVisibility(View.VISIBLE);
				activity.resultsLayout.setVisibility(View.GONE);
			}

			// Results replace currentStores and the rows are rebuilt from it.
			if (nearbyStores != null && nearbyStores.size() != 0) {
				activity.emptyLayout.setVisibility(View.GONE);
				activity.resultsPanel.setVisibility(View.GONE);
				activity.messageText.setVisibility(View.VISIBLE);
				activity.currentStores = nearbyStores;
				activity.resultRows.clear();
				activity.showStores(StoreLocatorActivity.getCurrentStores(activity));
				activity.resultsAdapter.notifyDataSetChanged();
				return;
			}

			// No results shows the empty layout unless the panel is already on screen.
			activity.emptyLayout.setVisibility(View.VISIBLE);
			if (activity.resultsPanel.isShown()) {
				activity.emptyLayout.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Geocodes a city name. A key is built from two resource strings, each decoded when marked,
	 * the session returns JSON, and a parsed location with an OK status starts NearbyLocationsTask
	 * there.
	 */
	class CitySearchTask extends AsyncTask<String, Void, String> {
		private static int counterA = 0;
		private static int counterB = 1;
		private static byte xorKeyB = -119;

		private Context context;

		@Override
		protected String doInBackground(String... params) {
			return this.searchCity(params);
		}

		protected void onPostExecute(String jsonString) {
			this.handleResult(jsonString);
		}

		CitySearchTask(Context ctx) {
			super();
			this.context = ctx;
		}

		protected void onPreExecute() {
			super.onPreExecute();
		}

		protected String searchCity(String[] params) {
			// Parity counters of this class, separate from the outer ones.
			counterB = (counterA + 109) % 128;
			String firstPart = getResources().getString(setVendorEtxRef.QueueItem.setRequestHeaders);
			if (firstPart.startsWith("\"&*")) {
				firstPart = decode(firstPart.substring(3)).intern();
			}

			String secondPart = getResources().getString(setVendorEtxRef.QueueItem.CronetHttpStack$1);
			if (secondPart.startsWith("\"&*")) {
				counterA = (counterB + 101) % 128;
				secondPart = decode(secondPart.substring(3)).intern();
				if (counterA % 2 != 0) {
					((StoreLocatorActivity) null).superHashCode();
				}
			}

			// Only the first parameter is used as the search term.
			String searchTerm = params[0];
			StoreLocatorActivity.getCurrentStores(StoreLocatorActivity.this).clear();
			return session().getCitySearch(StoreLocatorActivity.this, searchTerm, firstPart + secondPart);
		}

		protected void handleResult(String jsonString) {
			super.onPostExecute(jsonString);
			boolean networkAvailable = isNetworkAvailable(StoreLocatorActivity.this);
			// The getCitySearchStatus flag is set to true when offline and is not cleared in this
			// class.
			if (!networkAvailable) {
				putFlag(StoreLocatorActivity.this.getApplicationContext(), "getCitySearchStatus", true);
			}

			CitySearchDataParser chronologyJsonManager = new CitySearchDataParser(StoreLocatorActivity.this);
			GeoCodingCitySearchStatus mapSearchResult = chronologyJsonManager
					.getCityLocation(jsonString);
			// The status must contain "OK" and a location must be present; otherwise nothing else
			// happens.
			if (mapSearchResult != null && mapSearchResult.getCitySearchStatus() != null &&
					mapSearchResult.getCityLocation() != null
					&& mapSearchResult.getCitySearchStatus().contains("OK")) {
				messageText.setVisibility(View.VISIBLE);
				new StoreLocatorActivity.NearbyLocationsTask(mapSearchResult
						.getCityLocation()).execute(new Location[0]);
			}
		}

		/**
		 * Same transform as the outer decode, with this class's own key.
		 */
		private String decode(String str) {
			byte[] data = Base64.decode(str, 0);
			byte[] result = new byte[data.length];

			for (int i = 0; i < data.length; ++i) {
				result[i] = (byte) (data[data.length - i - 1] ^ xorKeyB);
			}

			return new String(result, StandardCharsets.UTF_8);
		}
	}

	/**
	 * Two-letter searches: the session lists stores for the upper-cased code, limited by an
	 * integer resource.
	 */
	class StoreSearchTask extends AsyncTask<Void, Void, Object> {
		Location location;
		private String query;

		@Override
		protected Object doInBackground(Void... params) {
			return this.findStores(params);
		}

		private StoreSearchTask(String query, Location location) {
			super();
			this.query = query;
			this.location = location;
		}

		protected void onPreExecute() {
			super.onPreExecute();
			// The location from the constructor is replaced with the helper's last known location.
			this.location = lastKnownLocation(StoreLocatorActivity.this);
		}

		protected void onCancelled() {
			super.onCancelled();
		}

		protected Object findStores(Void[] params) {
			try {
				int maxResults = getResources()
						.getInteger(setVendorEtxRef.MediaItem.MediaBrowserCompat$MediaItem);
				if (!isCancelled()) {
					List<StoreInfo> foundStores;
					gpsEnabled = isGpsEnabled();
					// Device coordinates are sent only with GPS on, fine location granted and a
					// fix in lastLocation.
					if (gpsEnabled && ContextCompat.checkSelfPermission(StoreLocatorActivity.this,
							"android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED && lastLocation != null) {
						StoreLocatorActivity.getCurrentStores(StoreLocatorActivity.this).clear();
						foundStores = session().locationsForStateProvinceList(StoreLocatorActivity.this,
								lastLocation.getLatitude(),
								lastLocation.getLongitude(), (long) maxResults,
								query.toUpperCase(), null);
					} else {
						// Without GPS, fine-location permission or a last location the query is
						// sent with 0.0, 0.0 as the coordinates.
						foundStores = session().locationsForStateProvinceList(StoreLocatorActivity.this, 0.0D,
								0.0D, (long) maxResults, query.toUpperCase(), null);
					}

					if (foundStores != null && !foundStores.isEmpty()) {
						// Results are appended to currentStores in the background; onPostExecute
						// later replaces them with the filtered, sorted list.
						StoreLocatorActivity.getCurrentStores(StoreLocatorActivity.this).addAll(foundStores);
					}

					return foundStores;
				} else {
					return null;
				}
			} catch (Exception e) {
				return e;
			}
		}

		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			// A failure clears the shown stores and refreshes the adapter.
			if (result instanceof Exception) {
				if (StoreLocatorActivity.getCurrentStores(StoreLocatorActivity.this) != null) {
					StoreLocatorActivity.getCurrentStores(StoreLocatorActivity.this).clear();
				}

				resultsAdapter.notifyDataSetChanged();
				return;
			}

			if (result instanceof setMaxQuanity) {
				if (StoreLocatorActivity.getCurrentStores(StoreLocatorActivity.this) != null) {
					StoreLocatorActivity.getCurrentStores(StoreLocatorActivity.this).clear();
				}

				resultsAdapter.notifyDataSetChanged();
				return;
			}

			// Only result stores whose trimmed code matches one in allStores are kept, once per
			// match. Example: results with codes " 12 " and "34" against allStores codes "12" and
			// "56" keep only the first; with no allStores nothing is kept.
			if (result != null && result instanceof List) {
				List resultList = (List) result;
				sortedStores = new ArrayList<>();
				if (allStores != null && resultList != null) {
					for (int i = 0; i < resultList.size(); ++i) {
						for (int j = 0; j < allStores.size(); ++j) {
							if (allStores.get(j).getCode().trim()
									.equals(((StoreInfo) resultList.get(i)).getCode().trim())) {
								StoreInfo s = (StoreInfo) resultList.get(i);
								// A missing distance becomes 0.0, which sorts that store first.
								if (s.getDistance() == null) {
									s.setDistance(0.0D);
								}

								StoreLocatorActivity.getSortedStores(StoreLocatorActivity.this).add(s);
							}
						}
					}
				}

				// Without location the distance message is hidden.
				if (!isLocationEnabled() || ContextCompat.checkSelfPermission(StoreLocatorActivity.this,
						"android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_DENIED) {
					messageText.setVisibility(View.GONE);
				}

				// Sorted by distance; currentStores is refilled in that order and the rows are
				// appended to what resultRows holds.
				Collections.sort(StoreLocatorActivity.getSortedStores(StoreLocatorActivity.this), new StoreLocatorActivity.DistanceComparator());
				StoreLocatorActivity.getCurrentStores(StoreLocatorActivity.this).clear();
				StoreLocatorActivity.getCurrentStores(StoreLocatorActivity.this).addAll(StoreLocatorActivity.getSortedStores(StoreLocatorActivity.this));
				showStores(StoreLocatorActivity.getCurrentStores(StoreLocatorActivity.this));
			}

		}
	}

	/**
	 * Loads every store in the group named by the storeGroup setting.
	 */
	class StoreGroupTask extends AsyncTask<Void, Void, Object> {
		private StoreGroupTask() {
		}

		@Override
		protected Object doInBackground(Void... params) {
			return this.loadStores(params);
		}

		protected void onPreExecute() {
			super.onPreExecute();
			// Clears currentStores and the rows before loading, so the list is empty while the
			// request runs.
			if (currentStores != null) {
				currentStores.clear();
			}
			resultRows.clear();
			resultsAdapter.notifyDataSetChanged();
		}

		protected void onCancelled() {
			super.onCancelled();
		}

		protected Object loadStores(Void[] params) {
			try {
				List a;
				if (!isCancelled()) {
					// currentStores and resultRows are cleared in onPreExecute, so the UI list is
					// briefly emptied while the request runs.
					a = session().getStoresByStoreGroup(StoreLocatorActivity.this, storeGroup(StoreLocatorActivity.this));
					return a;
				} else {
					a = null;
				}

				return a;
			} catch (Exception e) {
				return e;
			}

		}

		/**
		 * An exception is shown as a message. A list becomes allStores and re-enables the spinner,
		 * but is shown only when location is off or fine location denied.
		 */
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			if (result instanceof Exception) {
				showMessage(StoreLocatorActivity.this, result.toString(), true);
			} else if (result != null && result instanceof List) {
				allStores = (List) result;
				setBaselineAligned.setEnabled(true);
				if (!isLocationEnabled() || ContextCompat.checkSelfPermission(StoreLocatorActivity.this,
						"android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_DENIED) {
					// Case-insensitive name order; for example "apple" sorts before "Banana".
					Collections.sort(allStores, new Comparator() {
						public int compare(Object first, Object second) {
							return this.compareNames((StoreInfo) first,
									(StoreInfo) second);
						}

						public int compareNames(StoreInfo str1, StoreInfo str2) {
							return str1.getName().compareToIgnoreCase(str2.getName());
						}
					});
					currentStores = allStores;
					messageText.setVisibility(View.GONE);
					if (StoreLocatorActivity.getCurrentStores(StoreLocatorActivity.this) != null) {
						showStores(StoreLocatorActivity.getCurrentStores(StoreLocatorActivity.this));
					}

					resultsAdapter.notifyDataSetChanged();

				}
			} else {
				// A null load leaves currentStores as a new empty list.
				currentStores = new ArrayList<>();

			}

		}
	}

	/**
	 * A new radius choice is saved, applied and followed by a fresh search using the same routing
	 * as the editor action.
	 */
	public class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			// Prefers the helper's location, falling back to lastLocation below.
			Location location = lastKnownLocation(StoreLocatorActivity.this);
			if (isGpsEnabled() && ContextCompat.checkSelfPermission(StoreLocatorActivity.this,
					"android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
				resultRows.clear();
			}

			resultsLayout.setVisibility(View.GONE);
			resultsAdapter.notifyDataSetChanged();
			selectedPosition = position;
			SharedPreferences.Editor editor = prefs.edit();
			editor.putString("distance", String.valueOf(StoreLocatorActivity.getSelectedPosition()));
			// commit writes synchronously, so onResume reads the new value.
			editor.commit();
			toggleButton.setPressed(true);
			if (location == null) {
				location = lastLocation;
			}

			try {
				// A label such as "25" gives 25.0; a non-numeric label leaves the old radius.
				searchRadius = Double.valueOf(parent.getItemAtPosition(position).toString());
			} catch (NumberFormatException ignored) {
			}

			try {
				if (searchInput.length() > 0) {
					resultsLayout.setVisibility(View.GONE);
					if (searchInput.getText().toString().length() > 0) {
						if (distanceEnabled) {
							// Two characters are enough here, as in refreshSearchState.
							if (postalEnabled && searchInput.getText().toString().length() >= 2 && !TextUtils.isDigitsOnly(searchInput.getText().toString())) {
								searchByPostalCode(searchInput.getText().toString(), StoreLocatorActivity.this);
							} else if (searchInput.getText().toString().length() == 2 && !TextUtils.isDigitsOnly(searchInput.getText().toString())) {
								(new StoreLocatorActivity.StoreSearchTask(searchInput.getText().toString().trim(), location)).execute(new Void[0]);
							} else {
								new StoreLocatorActivity.PostalCodeSearchTask().execute(new Location[0]);
							}
						} else {
							new StoreLocatorActivity.PostalCodeSearchTask().execute(new Location[0]);
						}
					} else {
						new StoreLocatorActivity.NearbyLocationsTask(location).execute(new Location[0]);
					}

					searchInput.setSelected(false);
				} else if (isLocationEnabled()) {
					// With location on and fine location granted, both a nearby list and the
					// first-store lookup run; the lookup's radius comes from the resource, not the
					// spinner.
					if (ContextCompat.checkSelfPermission(StoreLocatorActivity.this,
							"android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
						resultsPanel.setVisibility(View.GONE);
						new StoreLocatorActivity.NearbyLocationsTask(location).execute(new Location[0]);
						new StoreLocatorActivity.NearbyStoreTask(location, Double.parseDouble(
								StoreLocatorActivity.this.getResources().getString(setVendorEtxRef.QueueItem.setAllowsGoneWidget))).execute(new Location[0]);
					}
				} else {
					// Without location the panel is shown and no search runs.
					resultsPanel.setVisibility(View.VISIBLE);
				}
			} catch (Exception e) {
			}

		}

		public void onNothingSelected(AdapterView<?> parent) {
		}
	}

	public class DistanceComparator implements Comparator {
		/**
		 * Orders stores by distance, smallest first.
		 */
		public int compare(Object first, Object second) {
			return this.compareDistance((StoreInfo) first, (StoreInfo) second);
		}

		public int compareDistance(StoreInfo str1, StoreInfo str2) {
			// If either distance is null the pair compares equal; for example 2.5 against 10.0
			// gives -1.
			if (str1.getDistance() != null && str2.getDistance() != null) {
				Double d1 = str1.getDistance().doubleValue();
				Double d2 = str2.getDistance().doubleValue();
				return d1.compareTo(d2) < 0 ? -1 : (d1.compareTo(d2) > 0 ? 1 : 0);
			} else {
				return 0;
			}
		}
	}
}
