/*
 * Shows stores as map markers, found either near the device's location or near a saved postal
 * code, within a radius picked from a distance spinner. onCreate sets up the toolbar, spinner and
 * bottom bar, then waits for the map. When the map is ready, checkPermission either asks for
 * location permissions or starts GPS updates and calls refreshLocation. refreshLocation picks a
 * fix, starts one of two AsyncTasks to fetch stores, and zooms the camera around the fix. The
 * tasks redraw the markers and fill stores, which the info-window listener searches by name. State
 * is shared through fields, the "distance", "postal_Code" and "locations_tab" preferences, and the
 * static AppUtil.sPxAPI session.
 */
package com.jalvivio.client.android.app.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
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
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.jalvivio.client.android.api.Address;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartySSOModel;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.util.AppUtil;

import support.common.util.text.TextHelper;
import support.ui.activity.locations.listeners.click.LocationsMapClickListener;

import java.util.ArrayList;
import java.util.List;

public class LocationsMap extends DrawerActivity implements LocationListener {

	/**
	 * Radius sent to both store lookups, parsed from the selected spinner text and falling back to
	 * 5 when that text is not a number.
	 */
	public double searchRadius;
	public SharedPreferences prefs;
	/**
	 * Static, so the last chosen spinner index is shared by every instance of this activity; it is
	 * also written to the "distance" preference.
	 */
	public static int selectedDistanceIndex;
	/**
	 * Current chosen fix; onLocationChanged overwrites it and refreshLocation may replace it with
	 * a last-known or map fix.
	 */
	public Location loc;
	public LocationManager locMgr;
	/**
	 * Holds the last non-empty lookup result; an empty result leaves the previous list in place.
	 */
	public List<Store> stores;
	public GoogleMap map;
	public boolean isSignedIn4;
	public String storeGroupCode;
	/**
	 * Starts as "" so that postalCode.trim() in refreshLocation never runs on null when no postal
	 * code is saved.
	 */
	public String postalCode = "";
	public AsyncTask<?, ?, ?> currentTask7;
	/**
	 * Request code that onRequestPermissionsResult matches to handle the answer from
	 * checkPermission.
	 */
	public static final int MULTIPLE_PERMISSIONS = 10;
	/**
	 * Order matters: checkPermission keeps this order when it requests the missing ones, so
	 * grantResults[0] belongs to the first permission still missing, coarse before fine.
	 */
	public String[] locationPermissions = new String[] {
			Manifest.permission.ACCESS_COARSE_LOCATION,
			Manifest.permission.ACCESS_FINE_LOCATION
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.locations_map);


		storeGroupCode = AppUtil.getLocationStoreGroupCode(this);


		// Restores the API session saved by onSaveInstanceState; this runs before isSignedIn4 is
		// computed, so a restored session counts as signed in.
		if (null != savedInstanceState
				&& savedInstanceState.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA)) {
			AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState
					.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
		}

		AppUtil.saveStringToPrefs(this, "locations_tab", "2");
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// Saved value is a spinner index written by DistanceSelectListener, not a distance.
		String distance = prefs.getString("distance", null);
		if (null != AppUtil.getStringToPrefs(this, "postal_Code")) {
			postalCode = AppUtil.getStringToPrefs(this, "postal_Code");
		}

		locMgr = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		titleTextView.setText((getResources().getString(R.string.locations_map_title)));
		locationButton.setVisibility(View.VISIBLE);
		filterLabel.setVisibility(View.VISIBLE);
		distanceSpinner.setVisibility(View.VISIBLE);
		// The drawer is hidden and locked closed on this screen, so only the toolbar controls are
		// usable.
		DrawerActivity.btn_drawerIcon.setVisibility(View.GONE);
		mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
		if (getResources().getBoolean(R.bool.is_bottombar_button_enabled)) {
			((LinearLayout) findViewById(R.id.bottombar))
					.setVisibility(View.VISIBLE);
		}

		isSignedIn4 = (AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn());

		locationButton.setOnClickListener(new LocationsMapClickListener(this));

		if (isSignedIn4) {
			configureAccountButtons();
		} else {
			AppUtil.tab_Preferences(this, false);
		}
		fourthTabConfig();

		SupportMapFragment map = (SupportMapFragment) getSupportFragmentManager()
				.findFragmentById(R.id.map);
		// Map loading is asynchronous, so permission checks and the first refresh wait for this
		// callback; refreshLocation relies on map being set.
		map.getMapAsync(new OnMapReadyCallback() {
			@Override
			public void onMapReady(GoogleMap googleMap) {
				LocationsMap.this.map = googleMap;

				if (ContextCompat.checkSelfPermission(LocationsMap.this,
						Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
						&& ContextCompat
								.checkSelfPermission(
										LocationsMap.this,
										Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
					// The info-window listener is attached only in this branch, that is, only when
					// both permissions were already granted when the map became ready.
					LocationsMap.this.map.setMyLocationEnabled(true);
					LocationsMap.this.map
							.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
								@Override
								public void onInfoWindowClick(Marker marker) {
									Store store = null;
									for (Store s : stores) {
										// Takes the first store whose name equals the marker
										// title; markers are titled with s.getName() by the tasks,
										// so equal names resolve to the first store listed.
										if (marker.getTitle().equals(
												s.getName())) {
											store = s;
											break;
										}
									}
									Intent intent = new Intent(LocationsMap.this,
											LocationsDetails.class);
									Bundle b = new Bundle();
									b.putSerializable("store", store);
									intent.putExtras(b);
									AppUtil.saveStringToPrefs(LocationsMap.this,
											"activity", "map");
									startActivity(intent);
								}
							});
				}
				// Runs whether or not the branch above ran: it asks for missing permissions or
				// starts updates and refreshes.
				checkPermission(LocationsMap.this);
			}
		});
		// get distance values and populate spinner
		ArrayAdapter<CharSequence> adapter = ArrayAdapter
				.createFromResource(this, R.array.distance_array,
						R.layout.distance_filter);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		distanceSpinner.setAdapter(adapter);
		// select last used distance
		int index = 0;
		// If the saved text is not an integer, index stays 0 and the first distance is selected.
		if (!TextUtils.isEmpty(distance)) {
			try {
				index = Integer.parseInt(distance);

			} catch (Exception e) {
				e.printStackTrace();
			}
			distanceSpinner.setSelection(index);
		}
		distanceSpinner.setOnItemSelectedListener(new DistanceSelectListener());

		// read the selected search radius, falling back to 5
		try {
			// Reads the radius from whatever item is selected now, so the saved index chosen above
			// decides the starting radius.
			this.searchRadius = Double.valueOf(distanceSpinner.getItemAtPosition(distanceSpinner.getSelectedItemPosition())
					.toString());
		} catch (NumberFormatException e) {
			this.searchRadius = 5D;
		}

	}

	public final void configureAccountButtons() {
		// Re-read on each call because onResume calls this after the session may have changed
		// elsewhere.
		isSignedIn4 = (AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn());
		if (isSignedIn4) {
			Button accountBtn = (Button) findViewById(R.id.accountbtn);
			accountBtn.setVisibility(View.VISIBLE);
			accountBtn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent = new Intent(LocationsMap.this,
							Balance.class);
					// Both the account and home buttons open Balance, reusing an existing instance
					// by bringing it to the front.
					startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
				}
			});

			Button homeBtn = (Button) findViewById(R.id.homebtn);
			homeBtn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent = new Intent(LocationsMap.this, Balance.class);
					startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
				}
			});
		}
	}

	/**
	 * Sets up the fourth bottom-bar slot from resource flags, in priority order: third-party SSO,
	 * then rewards, then Olo SSO, then the embedded browser. Buttons are only ever made visible
	 * here, never hidden, and the method runs again on every onResume.
	 */
	public void fourthTabConfig() {
		Button rewardYourselfBtn;
		Boolean isThirdPartySSOEnabled = new Boolean(getResources()
				.getBoolean(R.bool.is_third_party_sso_enabled));
		if (isThirdPartySSOEnabled) {
			rewardYourselfBtn = (Button) findViewById(R.id.btnThirdPartySso);
			rewardYourselfBtn.setVisibility(View.VISIBLE);
			rewardYourselfBtn.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View view){
					// The slot position comes from a string resource and picks which multi-SSO
					// model supplies the URLs and client id.
					int index = AppUtil
							.parseInt(getResources().getString(
									R.string.bottom_bar_third_party_sso_index_position));
					MultiThirdPartySSOModel model = MultiThirdPartApiDataHandler
							.GetInstance()
							.findMultiThirdPartySSOModelByPosition(index);
					if (AppUtil.validateOloUrl(
							LocationsMap.this,
							true,
							getResources().getBoolean(
									R.bool.is_third_party_sso_enabled),
									model.getLoggedUrl(),
									model.getNonLoggedUrl(), "null",
									model.getClientId())){
						Intent intent = new Intent(LocationsMap.this,
								OloSSO.class);
						// The flags are distinct single bits, so adding them gives the same value
						// as combining them with bitwise OR.
						intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
										+ Intent.FLAG_ACTIVITY_NEW_TASK +Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);

						intent.putExtra("MultiThiredParySsoApiPositionArg", index);
						startActivity(intent);
					}
				}
			});
		}  else {
			rewardYourselfBtn = (Button) findViewById(R.id.tgRewardYourself);
			if (getResources().getBoolean(
					R.bool.is_bottombar_rewards_button_enabled)) {
				// The rewards button is shown only to signed-in users; otherwise the slot stays as
				// laid out.
				if (!isSignedIn4) {
					return;
				}
				rewardYourselfBtn.setVisibility(View.VISIBLE);
				rewardYourselfBtn.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent intent = new Intent(LocationsMap.this,
								RewardYourselfDesign1.class);
						startActivity(intent
								.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
					}
				});

			} else {
				rewardYourselfBtn = (Button) findViewById(R.id.embeddedbrowserbtn);
				Boolean isEmbeddedBrowserEnabled = getResources().getBoolean(
						R.bool.embedded_browser_enabled);
				Boolean isOloEnabled = getResources().getBoolean(
						R.bool.is_olo_configuration_enabled);
				/**
				 * Olo order sso logic starts
				 */
				Button olosso = (Button) findViewById(R.id.olossobtn);
				if (isOloEnabled) {
					olosso.setVisibility(View.VISIBLE);
					olosso.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View view) {
							if (AppUtil
									.validateOloUrl(
											LocationsMap.this,
											true,
											getResources()
													.getBoolean(
															R.bool.is_olo_configuration_enabled),
															getResources()
															.getString(
																	R.string.olo_loggedin_url),
																	getResources()
																	.getString(
																			R.string.olo_non_loggedin_url),
																			getResources()
																			.getString(
																					R.string.olo_redirect_uri),
																					getResources()
																					.getString(
																							R.string.olo_sso_client_id))) {
								Intent intent = new Intent(LocationsMap.this,
										OloSSO.class)
								.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
								startActivity(intent);

							}
						}
					});
					// With Olo enabled, the method returns here, so the embedded-browser button is
					// never set up.
					return;
				}
				/**
				 * Olo order SSO logic ends
				 */
				if (!isEmbeddedBrowserEnabled)
					return;

				rewardYourselfBtn.setVisibility(View.VISIBLE);
				rewardYourselfBtn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						Intent intent;
						URLValidation validator = new URLValidation(LocationsMap.this);
						// Multi-SSO opens without URL checks; the plain embedded browser opens
						// only when URLValidation accepts the URL.
						if (getResources().getBoolean(R.bool.is_multisso_configured)) {
							intent = new Intent(LocationsMap.this, MultiSSO.class);
						} else {
							if (!validator.validateUrl()) {
								return;
							}
							intent = new Intent(LocationsMap.this, EmbeddedBrowser.class);
						}
						startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
					}
				});

			}
		}
	}

	/**
	 * Returns true only when both permissions are already granted; otherwise it asks for the
	 * missing ones and the answer arrives in onRequestPermissionsResult.
	 */
	public final boolean checkPermission(Activity activity) {
		List<String> listPermissionsNeeded = new ArrayList<>();
		for (String permission : locationPermissions) {
			if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
			) {
				listPermissionsNeeded.add(permission);
			} else {
				// Runs once for each granted permission, so when both are granted the updates are
				// requested and refreshLocation runs twice.
				locMgr.requestLocationUpdates(LocationManager.GPS_PROVIDER,
						60000, 0, this);
				refreshLocation();
			}
		}
		if (!listPermissionsNeeded.isEmpty()) {
			ActivityCompat
				.requestPermissions(activity,
						listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),
						MULTIPLE_PERMISSIONS);
			return false;
		}
		return true;
	}

	/**
	 * Picks a location, starts the matching store lookup, and frames the camera; the caller must
	 * ensure map is non-null, since the fallback and camera code use it.
	 */
	public final void refreshLocation() {
		Location locNet = null;
		// GPS is preferred; the network provider is asked only when GPS is off.
		if (locMgr.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
			locNet = locMgr.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		} else if (locMgr.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
			locNet = locMgr
					.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		}

		if (loc != null && locNet != null) {
			// isBetterLocation(a, b) is true when a beats b, so the stored fix is kept only if it
			// beats the last-known one, for example by being over two minutes newer.
			if (!isBetterLocation(loc, locNet)) {
				loc = locNet;
			}
		} else if (loc == null && locNet != null) {
			loc = locNet;
		} else if (loc == null && locNet == null) {
			// Last resort is the map's my-location dot; isBetterLocation(null, x) returns false,
			// so any non-null fix from here is taken.
			locNet = map.getMyLocation();
			if (null != locNet && !isBetterLocation(loc, locNet)) {
				loc = locNet;
			}
		}

		if (null == loc) {
			AppUtil.showToast(LocationsMap.this,
					getResources().getString(R.string.no_location), true);
			// With no fix and no postal code there is nothing to search; with a postal code,
			// control falls to the final else and a postal-code lookup runs.
			if (postalCode.trim().length() == 0) {
				return;
			}
		}
		Location bestLoc = loc;
		if (bestLoc != null) {
			map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
			// A saved postal code takes priority over the device fix for the store search, while
			// the camera below still centres on the fix.
			if (postalCode.trim().length() > 0) {
				new PostalCodeStoresTask().execute();
			} else {
				new LocationStoresTask(bestLoc).execute();
			}

			// The cast binds to searchRadius before the multiply, so 7.5 becomes 7 and gives 3500;
			// a radius of 5 gives 2500 metres for computeOffset.
			int radius = (int) searchRadius * 500;
			int touchBoundaryWidth = (int) TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP, 200, this.getResources()
							.getDisplayMetrics());

			LatLng latLng = new LatLng(bestLoc.getLatitude(),
					bestLoc.getLongitude());
			// Four points at that distance due north, east, south and west form a box around the
			// fix, for example about 0.0225 degrees of latitude each way for 2500 m.
			LatLngBounds bounds = new LatLngBounds.Builder()
					.include(computeOffset(latLng, radius, 0))
					.include(computeOffset(latLng, radius, 90))
					.include(computeOffset(latLng, radius, 180))
					.include(computeOffset(latLng, radius, 270))
					.build();

			if (bounds != null) {
				// The bounds are fitted into a 200 dp square (converted to pixels above) with 10
				// px padding, not into the full map view.
				CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(
						bounds, touchBoundaryWidth, touchBoundaryWidth, 10);

				if (map != null) {
					map.animateCamera(cu);
				}
			}
		} else {
			new PostalCodeStoresTask().execute();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		switch (requestCode) {
			case MULTIPLE_PERMISSIONS: {

				// Only the first result is checked, which is the first missing permission in
				// locationPermissions order.
				if (grantResults.length > 0
						&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					locMgr.requestLocationUpdates(LocationManager.GPS_PROVIDER,
							60000, 0, this);
					map.setMyLocationEnabled(true);
					refreshLocation();
				}

				break;
			}
		}
	}

	// point at the given distance (meters) and heading (degrees) on a sphere of Earth's mean radius
	public static LatLng computeOffset(LatLng from, double distance,
			double heading) {
		// Dividing by Earth's mean radius in metres turns the distance into radians of arc; 2500 m
		// gives about 0.000392 rad.
		distance /= 6371009;
		heading = Math.toRadians(heading);
		double fromLat = Math.toRadians(from.latitude);
		double fromLng = Math.toRadians(from.longitude);
		double cosDistance = Math.cos(distance);
		double sinDistance = Math.sin(distance);
		double sinFromLat = Math.sin(fromLat);
		double sinDistanceCosFromLat = sinDistance * Math.cos(fromLat);
		double sinLat = Math.cos(heading) * sinDistanceCosFromLat + cosDistance * sinFromLat;
		// Longitude change comes from the spherical destination formula; for heading 0 the sine is
		// 0, so dLng is 0 and only latitude moves.
		double dLng = Math.atan2(Math.sin(heading) * sinDistanceCosFromLat,
				cosDistance - sinFromLat * sinLat);

		return new LatLng(Math.toDegrees(Math.asin(sinLat)), Math.toDegrees(fromLng + dLng));
	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {

		// Saves the session so onCreate can restore AppUtil.sPxAPI after the activity is
		// recreated.
		savedInstanceState.putSerializable(IntentExtraKeys.PXCONTEXT_EXTRA,
				AppUtil.sPxAPI);
		super.onSaveInstanceState(savedInstanceState);
	}

	/**
	 * Fetches stores around the fix given to the constructor; the AsyncTask parameters are
	 * ignored.
	 */
	public class LocationStoresTask extends
			AsyncTask<Location, Void, Object> {

		public final Location loc;
		public List<Store> results = null;

		public LocationStoresTask(Location loc) {
			this.loc = loc;
		}

		@Override
		public Object doInBackground(Location... params) {
			// A failure is returned as a value instead of thrown, so onPostExecute can show it on
			// the UI thread.
			Exception exception = loadStores();
			return exception;
		}

		public Exception loadStores() {
			try {
				// Runs on a background thread and reads searchRadius and storeGroupCode as they
				// are at that moment.
				results = AppUtil.sPxAPI
						.nearbyLocations(LocationsMap.this,
								loc.getLatitude(), loc.getLongitude(),
								searchRadius, null, storeGroupCode);
			} catch (Exception e) {
				return e;
			}
			return null;
		}

		@Override
		public void onPostExecute(Object result) {
			super.onPostExecute(result);

			if (result instanceof Exception) {
				// The exception message goes through AppUtil.mapError before the toast; the
				// existing markers stay on the map.
				AppUtil.showToast(
						LocationsMap.this,
						AppUtil.mapError(LocationsMap.this,
								((Exception) result).getMessage()), false);

			} else {
				// Markers are cleared even when the lookup finds nothing, leaving an empty map in
				// that case.
				map.clear();
				if (null != results && results.size() != 0) {
					stores = results;

					for (Store s : stores) {

						Address a = s.getAddress();
						StringBuilder builder = new StringBuilder();

						// The builder is new, so this check is always false; the snippet reads as
						// the street line, a newline, then for example "Springfield, IL 62701".
						if (builder.length() > 0) {
							builder.append('\n');
						}
						builder.append(a.getAddress1());

						if (builder.length() > 0) {
							builder.append('\n');
						}

						builder.append(a.getCity()).append(", ")
								.append(a.getStateProvince()).append(" ")
								.append(a.getPostalCode());
						map.addMarker(new MarkerOptions()
								.position(new LatLng(s.getLatitude(), s
										.getLongitude()))
								.title(s.getName().toString())
								.snippet(builder.toString()));
					}
				}
			}

		}

	}

	// New location stores for postalcode

	public class PostalCodeStoresTask extends
			AsyncTask<Location, Void, Object> {

		public List<Store> results = null;

		@Override
		public Object doInBackground(Location... params) {
			Exception exception = loadStores();
			return exception;
		}

		private Exception loadStores() {
			try {
				// postalCode is read on the background thread, so a change made in onResume before
				// this runs is picked up.
				results = AppUtil.sPxAPI.nearbyLocationsForPostalCode(
						LocationsMap.this, postalCode, searchRadius, null,
						storeGroupCode);

			} catch (Exception e) {
				return e;
			}
			return null;
		}

		@Override
		public void onPostExecute(Object result) {
			super.onPostExecute(result);
			if (result instanceof Exception) {
				AppUtil.showToast(
						LocationsMap.this,
						AppUtil.mapError(LocationsMap.this,
								((Exception) result).getMessage()), false);

			} else {
				// Clears all markers before drawing the new ones, even when the result is empty.
				map.clear();
				if (null != results && results.size() != 0) {
					stores = results;
					for (Store s : stores) {

						Address a = s.getAddress();
						StringBuilder builder = new StringBuilder();

						if (builder.length() > 0) {
							builder.append('\n');
						}
						builder.append(a.getAddress1());

						if (builder.length() > 0) {
							builder.append('\n');
						}

						builder.append(a.getCity()).append(", ")
								.append(a.getStateProvince()).append(" ")
								.append(a.getPostalCode());
						map.addMarker(new MarkerOptions()
								.position(new LatLng(s.getLatitude(), s
										.getLongitude()))
								.title(s.getName().toString())
								.snippet(builder.toString()));

					}
				}
			}

		}

	}

	@Override
	public void onLocationChanged(Location location) {
		// Only stores the fix; the map and stores update the next time refreshLocation runs.
		loc = location;
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onProviderDisabled(String provider) {
	}

	@Override
	public void onResume() {
		super.onResume();
		// Sign-in state and store group are re-read because they may have changed while another
		// activity was in front.
		isSignedIn4 = (AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn());
		storeGroupCode = AppUtil.getLocationStoreGroupCode(this);

		if (ContextCompat.checkSelfPermission(this,
				Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
				&& ContextCompat.checkSelfPermission(this,
						Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
			if (null != map) {
				if (map.isMyLocationEnabled() == false) {
					map.setMyLocationEnabled(true);
				}
			}
			// Paired with removeUpdates in onPause: updates every 60000 ms with no minimum
			// distance.
			locMgr.requestLocationUpdates(LocationManager.GPS_PROVIDER,
					60000, 0, this);
		}

		if (null != AppUtil.getStringToPrefs(this, "postal_Code")) {
			postalCode = AppUtil.getStringToPrefs(this, "postal_Code");
		}
		String s = prefs.getString("distance", null);
		Integer selectedePosition = s == null ? null : Integer.valueOf(s);
		// Refreshes only when the saved index matches the spinner's current position; a mismatch
		// is resolved by setSelection below instead.
		if (selectedePosition != null
				&& selectedePosition == distanceSpinner.getSelectedItemPosition()) {
			try {
				if (null != map)
					map.clear();
				if (ContextCompat.checkSelfPermission(this,
						Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
						&& ContextCompat
								.checkSelfPermission(
										LocationsMap.this,
										Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
					refreshLocation();
				}
			} catch (Exception e) {
				TextHelper.logException("", e);
			}
		}
		if (prefs.getString("distance", null) != null) {
			// Integer.valueOf throws if the saved value is not an integer; unlike onCreate, there
			// is no fallback here.
			distanceSpinner.setSelection(Integer.valueOf(prefs.getString(
					"distance", null)));
		}
		AppUtil.saveStringToPrefs(this, "locations_tab", "2");
		if (isSignedIn4) {
			configureAccountButtons();
		} else {
			AppUtil.tab_Preferences(this, false);

		}

		// Fourth tab
		fourthTabConfig();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Turns off the my-location layer and GPS updates while hidden; onResume turns them back
		// on if permissions allow.
		if (null != map && map.isMyLocationEnabled()) {
			map.setMyLocationEnabled(false);
		}
		locMgr.removeUpdates(this);

	}

	@Override
	public void onBackPressed() {
		// Resets the shared drawer position and clears "locations_tab", undoing the "2" written on
		// create and resume.
		DrawerActivity.currentPosition = -1;
		AppUtil.saveStringToPrefs(this, "locations_tab", "");
		if (currentTask7 != null) {
			currentTask7.cancel(true);
		}
		super.onBackPressed();
	}

	/**
	 * Clears the markers and saves the new radius and index but starts no lookup, so stores
	 * reappear only on the next refreshLocation.
	 */
	public class DistanceSelectListener implements AdapterView.OnItemSelectedListener {
		public void onItemSelected(AdapterView<?> parent, View view,
				int position, long id) {
			if (null != map) {
				map.clear();
			}

			try {
				searchRadius = Double.valueOf(parent.getItemAtPosition(position)
						.toString());
				selectedDistanceIndex = position;
				SharedPreferences.Editor edit = prefs.edit();
				edit.putString("distance",
						String.valueOf(selectedDistanceIndex));
				// commit writes the preference synchronously, so onResume reads the new index
				// right away.
				edit.commit();

			} catch (NumberFormatException e) {
				// On a non-numeric item the radius falls back to 5 and the index is neither
				// updated nor saved.
				searchRadius = 5D;
			}

		}

		public void onNothingSelected(AdapterView<?> parent) {
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Forces portrait on any configuration change.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	/**
	 * Returns true when loc should replace bestLoc: a null bestLoc always loses and a null loc
	 * never wins; after that, time is checked first and accuracy second.
	 */
	public boolean isBetterLocation(Location loc, Location bestLoc) {
		if (bestLoc == null) {
			return true;
		}
		if (loc == null) {
			return false;
		}

		long TWO_MINUTES = 1000 * 60 * 2;
		long timeDelta = loc.getTime() - bestLoc.getTime();
		// A gap of more than two minutes decides the result alone, for example loc three minutes
		// newer returns true whatever its accuracy.
		boolean isSignificantlyNewer = timeDelta > TWO_MINUTES;
		boolean isSignificantlyOlder = timeDelta < -TWO_MINUTES;
		boolean isNewer = timeDelta > 0;

		if (isSignificantlyNewer) {
			return true;
		} else if (isSignificantlyOlder) {
			return false;
		}

		// Accuracy is a radius, so smaller is better; the int cast truncates, so 10.5 against 10.2
		// gives 0 and counts as neither more nor less accurate.
		int accuracyDelta = (int) (loc.getAccuracy() - bestLoc.getAccuracy());
		boolean isLessAccurate = accuracyDelta > 0;
		boolean isMoreAccurate = accuracyDelta < 0;
		boolean isSignificantlyLessAccurate = accuracyDelta > 200;

		String provider1 = loc.getProvider();
		String provider2 = bestLoc.getProvider();
		boolean providersAreTheSame = provider1 == null ? provider2 == null
				: provider1.equals(provider2);

		if (isMoreAccurate) {
			return true;
		} else if (isNewer && !isLessAccurate) {
			return true;
		} else if (isNewer && !isSignificantlyLessAccurate
				&& providersAreTheSame) {
			return true;
		}
		return false;
	}
}
