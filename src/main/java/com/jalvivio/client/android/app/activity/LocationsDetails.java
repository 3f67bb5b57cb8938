/*
 * Shows the details of one store: a map centred on it, an address text whose phone number can be
 * tapped to dial, and up to six action buttons set up from resources. The store and a fallback
 * location arrive as intent extras, and the store and the static API object in AppUtil are also
 * restored from saved state. onCreate builds the layout and wires the buttons, onResume asks the
 * map fragment for its map (onMapReady then centres it) and redraws the signed-in views, and a
 * check-in runs as CheckinTask, whose result updates the address text, saved preferences and a
 * result dialog. Preference keys such as "store", "short_card_number", "locations_tab" and
 * "autoInterval" carry state between this screen and others.
 */
package com.jalvivio.client.android.app.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.jalvivio.client.android.api.CheckinReply;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.api.exception.PxAlreadyCheckedInException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartySSOModel;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.CustomDialogModal;
import com.jalvivio.client.android.app.util.CustomDialogModal.DialogType;
import com.jalvivio.client.android.app.util.DialogClickListner;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Builds on DrawerActivity, which supplies frameLayout, titleTextView and loadMenu, and acts as
 * its own map callback so getMapAsync in onResume can hand the map back to onMapReady.
 */
public class LocationsDetails extends DrawerActivity implements
		OnMapReadyCallback {
    
    /**
     * Set from the "store" extra, then overridden by saved state if present; the listeners,
     * formatLocationText and the check-in all read it without a null test, so they expect it to be
     * set.
     */
    public Store store;

	/**
	 * buttonIds is static, so it is initialised before this instance field despite being declared
	 * later, and this array gets six slots; initialialUISetup fills them.
	 */
	public Button[] buttons = new Button[buttonIds.length];
    
    public GoogleMap map;
    /**
     * Fallback start point for getMapDirections, used only when AppUtil cannot supply a last known
     * location; boxed so a missing extra stays null.
     */
    public Double lastLocationLat;
    public Double lastLocationLong;
    
    public String dialogTitle;
    /**
     * Kept so onBackPressed can cancel a check-in still in flight; replaced on every check-in tap.
     */
    public  AsyncTask<?, ?, ?> checkInTask;
    public TypedArray buttonArray;
    /**
     * Each target is the third entry of a button's resource array; for call, directions and
     * checkin an empty target selects the built-in behaviour, any other value is opened with
     * openUrl.
     */
    public String buttonText, buttonValue,callTarget, directionsTarget,checkinTarget,menuTarget,
    reservationTarget, orderOnlineTarget;
    /**
     * Holds only the action of the button most recently parsed in initialUISetup.
     */
    public ButtonAction buttonAction;
    public int buttonArrayId;
    /**
     * Recomputed in initialUISetup, refreshSignedInViews and at check-in tap time; false whenever
     * AppUtil.sPxAPI is null.
     */
    public Boolean signedIn;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent and then added at index 0 of the inherited frameLayout, so it
		// sits beneath any views the drawer layout already placed there.
		View v = inflater.inflate(R.layout.location_detail, null, false);
		frameLayout.addView(v, 0);

		//PREPARE EXTRA BUNDLES
		Bundle extras = getIntent().getExtras();

		// Extras are optional; any key that is absent leaves the matching field null.
		if ( null != extras ) {
			if (extras.containsKey("store")) {
				this.store = (Store) extras.getSerializable("store");
			}

			if (extras.containsKey("last_location_long")) {
				// The coordinates are read as Serializable and cast to Double, so the sender must
				// put boxed doubles under these keys.
				this.lastLocationLong = (Double) extras.getSerializable("last_location_long");
			}

			if (extras.containsKey("last_location_lat")) {
				this.lastLocationLat = (Double) extras.getSerializable("last_location_lat");
			}
		}

        // Read after the extras, so a saved store wins over the intent's store; the saved API
        // object is put back into the static AppUtil.sPxAPI that every sign-in check reads.
        if (savedInstanceState != null) {
 			if (savedInstanceState.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA)) {
				AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
			}
			
			if (savedInstanceState.containsKey("store")) {
				this.store = (Store) savedInstanceState.getSerializable("store");
			}
        } 

		// Records "3" under "locations_tab"; onResume writes it again and onBackPressed clears it
		// to an empty string.
		AppUtil.saveStringToPrefs(LocationsDetails.this, "locations_tab", "3");

		titleTextView.setText(getResources().getString(R.string.location_details_title));
		
		// Runs after the layout is attached because it looks up views by id in that layout.
		initialUISetup();
	}
    
	/**
	 * Shows the optional bottom bar, links the change-location button, fills the description,
	 * picks the bottom-bar button through fourthTabConfiguration, and then binds each of the six
	 * detail buttons from its string array of text, action and target.
	 */
	public void initialUISetup() {
		
		if (getResources().getBoolean(R.bool.is_bottombar_button_enabled)) {
			LinearLayout ll = (LinearLayout) findViewById(R.id.bottombar);
			ll.setVisibility(View.VISIBLE);
		}
		
		// Location description text
		TextView loc_description = (TextView) findViewById(R.id.location_description_textview);

		// Change locations button link
		Button locationbtn = (Button) findViewById(R.id.locationbtn);
		locationbtn.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				startActivity(new Intent(LocationsDetails.this, LocationsList.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
			}
		});
		JalvivioAPI sPxAPI = AppUtil.sPxAPI;
		// Short-circuits so a null API object counts as signed out instead of throwing.
		signedIn = ( sPxAPI != null ) && sPxAPI.isSignedIn();
		if (signedIn) {
			refreshSignedInViews();
		} else {
			AppUtil.tab_Preferences(LocationsDetails.this, false);
			// A null card number makes formatLocationText build the address text with no card
			// number in it.
			String short_card = null;
			 formatLocationText(loc_description, short_card);
		}

		// Decides which bottom-bar button appears; onResume calls it again.
		fourthTabConfiguration();

		String btn_feature = getResources().getString(R.string.homescreen_button_feature);
		// True when the homescreen feature is "barcode" or "qrcode" in any letter case; in that
		// case the checkin button is hidden below instead of wired.
		Boolean showBandCard = new Boolean((btn_feature.equalsIgnoreCase("barcode") || btn_feature.equalsIgnoreCase("qrcode")));
		
		Resources resources = getResources();
		// Replaces the placeholder ids by looking each view up by name, e.g. index 2 resolves
		// "location_details_checkin_btn"; the view used depends only on position, not on the
		// action its array names.
		for (int ii = 0; ii < buttonViewIds.length; ii++) {
			buttonViewIds[ii] = resources.getIdentifier(buttonResourceNames[ii], "id", this.getPackageName());
            buttons[ii] = (Button) findViewById(buttonViewIds[ii]);
        }
		
        // Each button array holds the button text, its action and its target
        try {
            // Button i uses array "location_details_button_" + i and view buttons[i-1], so array 1
            // always drives the call-named view whatever action it declares.
            for (int i = 1; i<=NUM_OF_BUTTONS; i++) {
            	// getIdentifier returns 0 for a missing array and obtainTypedArray then throws;
            	// because the try encloses the whole loop, that exception stops setup of every
            	// later button too.
            	buttonArrayId = resources.getIdentifier("location_details_button_" + i, "array", this.getPackageName());
    			buttonArray = resources.obtainTypedArray(buttonArrayId);
    			int j = 0;
        		// Index 0 is the label, index 1 the action, and the action case also reads index 2
        		// as the target; index 2 itself does nothing on its own pass.
        		while (j < buttonArray.length()) {
        			buttonText = buttonArray.getString(j);
        			// Read at every index but only used on the index-1 pass, where it holds the
        			// action name.
        			buttonValue = buttonArray.getString(j);
        			if (j == 0)
        				buttons[i-1].setText(buttonText);
        			else if (j == 1) {
        				
        				// Trims and lower-cases the name to match the lower-case enum constants,
        				// e.g. " Directions" becomes directions; an unknown name makes valueOf
        				// throw, which the outer catch swallows, ending the loop.
        				buttonAction = ButtonAction.valueOf(buttonValue.trim().toUpperCase().toLowerCase());
        				// Each action stores its target in one shared field that its listener
        				// reads at tap time, so two buttons with the same action both use the
        				// target parsed last.
        				switch (buttonAction) {
	        				case call: buttons[i-1].setOnClickListener(callClickListener);
	        					callTarget = buttonArray.getString(j+1);
	        					break;
	        				case directions: buttons[i-1].setOnClickListener(directionsClickListener);
	        					directionsTarget = buttonArray.getString(j+1);
	        					break;
	        				case checkin: 
	        				    // When the barcode or QR feature is on, the check-in button is
	        				    // removed from layout and checkinTarget is left unset.
	        				    if (!showBandCard) {
	        				      buttons[i-1].setOnClickListener(checkinClickListener);
	        					  checkinTarget = buttonArray.getString(j+1);
	        				    } else {
	        				      buttons[i-1].setVisibility(View.GONE);
	        				    }
	        					break;
	        				case reservations: buttons[i-1].setOnClickListener(reservationClickListener);
	        					reservationTarget = buttonArray.getString(j+1);
	        					break;
	        				case menu: buttons[i-1].setOnClickListener(menuClickListener);
	        					menuTarget = buttonArray.getString(j+1);
	        					break;
	        				case orderonline: buttons[i-1].setOnClickListener(orderOnlineClickListener);
	        					orderOnlineTarget = buttonArray.getString(j+1);
	        					break;
	        				default: break;
        				}        			
        			}
        			++j;
        		}
    			// Released after each array so the next iteration can obtain a fresh one.
    			buttonArray.recycle();
            }
        }
        catch (Exception e) {e.printStackTrace();}
	}
	

	/**
	 * Centres the camera at zoom 15, then animates to zoom 14 on the same point, and marks the
	 * store with its name; nothing is drawn when the store or either coordinate is null.
	 */
	public void onMapReady(GoogleMap map) {
		this.map = map;

		if (this.store != null)	{
			
			if ((store.getLatitude() != null && store.getLongitude() != null)) {
				LatLng latlng = new LatLng(store.getLatitude(), store.getLongitude());
				this.map.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 15));

				CameraPosition cameraPosition = new CameraPosition.Builder()
				.target(new LatLng(store.getLatitude(), store.getLongitude()))
				.zoom(14).build();

				this.map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

				/*set the Google Maps type*/
				this.map.setMapType(com.google.android.gms.maps.GoogleMap.MAP_TYPE_NORMAL);

				/*add a marker with store name*/
				this.map.addMarker(new MarkerOptions().
							position(new LatLng(store.getLatitude(), store.getLongitude())).
							title(store.getName()));
			}
		}
		// The my-location layer is switched on only if both fine and coarse location are already
		// granted; no permission is requested here.
		if ((ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) &&
				(ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED))  {
			this.map.setMyLocationEnabled(true);
		} 
	}

	@Override
	public void onResume() {
		super.onResume();

		// Asked on every resume, so onMapReady runs again each time and re-enables the layer that
		// onPause turned off.
		SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
		mapFragment.getMapAsync(this);

		AppUtil.saveStringToPrefs(LocationsDetails.this, "locations_tab", "3");

		// Re-reads the sign-in state each time the screen returns, so the description and account
		// buttons follow it.
		refreshSignedInViews();

		fourthTabConfiguration();
		// Rebuilds the inherited drawer menu after the bottom bar is configured.
		loadMenu();
		DrawerActivity.currentPosition = -1;
	}

	@Override
	public void onPause() {
		super.onPause();

		// Turns the my-location layer off while paused; a NullPointerException from the map calls
		// is only logged.
		if (map != null) {
			try {
				if (map.isMyLocationEnabled()) {
					this.map.setMyLocationEnabled(false);
				}
			} catch (NullPointerException e) {
				e.printStackTrace();
			}
		}
	}
	
	@Override
	public void onBackPressed() {
		DrawerActivity.currentPosition = -1;
		// Cancelling with interruption means the task's onPostExecute will not run, so no dialog
		// is shown after leaving.
		if (checkInTask != null) {
			checkInTask.cancel(true);
		}
		// Clears the tab marker that onCreate and onResume set to "3".
		AppUtil.saveStringToPrefs(LocationsDetails.this, "locations_tab", "");
		super.onBackPressed();
		// Opens LocationsList after finishing this screen, clearing any activities above an
		// existing LocationsList instance and bringing it forward.
		Intent _intent = new Intent(this,LocationsList.class);
		   _intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		   startActivity(_intent);
	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		// Saves the static API object and the store so onCreate can restore both after the
		// activity is recreated.
		savedInstanceState.putSerializable(IntentExtraKeys.PXCONTEXT_EXTRA, AppUtil.sPxAPI);
		savedInstanceState.putSerializable("store", store);
		super.onSaveInstanceState(savedInstanceState);
	}

	/**
	 * Opens the dialer with the number prefilled using ACTION_DIAL, which places no call itself;
	 * on a device whose phone type is NONE, or with no telephony service, nothing happens.
	 */
	public static void dialPhone(LocationsDetails context, String phoneNumber) {
		TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
		if (tm != null && tm.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE) {
			String cleanPNumber = "tel:"+phoneNumber;
			Intent callIntent = new Intent(Intent.ACTION_DIAL);
			callIntent.setData(Uri.parse(cleanPNumber));
			context.startActivity(callIntent);			
		}
	}

    /**
     * Runs the check-in off the UI thread; the result is a CheckinReply on success or the caught
     * exception, and onPostExecute chooses the dialog text by that type.
     */
    public class CheckinTask extends AsyncTask<Void,Void,Object> {

        public Dialog dialog = null;
        public Button dismissButton = null;
        public TextView detailView = null;
        public TextView titleView = null;
        
        @Override
        public void onPreExecute()
        {
            super.onPreExecute();
            // Without a connection it shows a toast and cancels, so onPostExecute is never called
            // and the toast is the only feedback.
            if (!AppUtil.isConnected(LocationsDetails.this)) {
				AppUtil.showToast(LocationsDetails.this, getResources().getString(R.string.not_connected),  true);
				this.cancel(true);
            }
        }
    	
        /**
         * Exceptions are returned as values rather than thrown so onPostExecute, on the UI thread,
         * can report them; the already-checked-in exception is caught first as its own case.
         */
        public Object doInBackground(Void...  unused) {
            Object resultHolder = null;
            try {
            	// A null AppUtil.sPxAPI surfaces here as a NullPointerException caught by the
            	// generic handler.
            	resultHolder = AppUtil.sPxAPI.checkIn(LocationsDetails.this,store);
            	
            } catch (PxAlreadyCheckedInException e) {
            	resultHolder = e;

            } catch (Exception e) {
                resultHolder = e;
            	String str = e.getMessage();
            }
            return resultHolder;
        }

        public void onPostExecute(Object result) {
	        super.onPostExecute(result);
	        String title = "";
	        String detail = null;
	        String dismiss = "";
	        // True unless shortcode_in_header is "0"; when true the short card number is appended
	        // to the title, otherwise it is placed inside the detail text.
	        Boolean showShortCardNumber = !getString(R.string.shortcode_in_header).equalsIgnoreCase("0");
	        dismiss = getString(R.string.dismiss_button);
	        if ( null != result && result instanceof CheckinReply ) {
	    		CheckinReply checkinReply = (CheckinReply) result;
	    		// success
	        	title = getString(R.string.success_dialog_title) + (showShortCardNumber ? checkinReply.getShortCardNumber() : "");
               
	        	// Success uses the ok label; every other outcome uses the dismiss label.
	        	dismiss = getString(R.string.ok_button);
	    		// Stays a single space when the reply lacks a card number or expiration, or when
	    		// parsing fails.
	    		String expMin = " ";
	    		if (checkinReply.getShortCardNumber() != null && checkinReply.getShortCardNumber().length() > 0 && checkinReply.getExpirationTime() != null && !(checkinReply.getExpirationTime().equals(""))) {
	    			Date expTime;
	    			try {
	    			    // The expiration must match this pattern, ending in a numeric zone offset;
	    			    // a parse failure is caught below and leaves expMin as a space.
	    			    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z");
	    			    expTime = dateFormat.parse(checkinReply.getExpirationTime());
	    		    
	    		    if (expTime != null) {
		    			long expTimeMillis = expTime.getTime(); 
		    			long currTimeMillis = new Date().getTime();
		    			// Remaining time in milliseconds, shown as whole minutes, e.g. 150000 ms
		    			// gives 150 s and then 2; an expiration already passed gives a negative
		    			// value.
		    			expTimeMillis =  expTimeMillis - currTimeMillis;
		    		    expMin = "" + (expTimeMillis / 1000) / 60;
						// Stores the remaining milliseconds, not minutes, under "autoInterval".
						AppUtil.saveStringToPrefs(LocationsDetails.this, "autoInterval", String.valueOf(expTimeMillis));
	    		    }
	    			} catch (Exception e) {
	   	        	 	String str = "Unable to get checkin duration: " + e.getMessage();
	    			}
	    		}
	    		
	    		// Builds the detail from the header, the card number when it is not in the title,
	    		// and the expiry prefix, minutes and suffix.
	    		detail = getString(R.string.check_in_header) + (showShortCardNumber ? "" : checkinReply.getShortCardNumber()) + getString(R.string.checkin_expires_prefix).trim() + expMin + getString(R.string.checkin_expires_suffix);
	    		
	            //show short card number with the store details
	    		if (checkinReply.getShortCardNumber() != null) {
	    	 		TextView tv = (TextView) findViewById(R.id.location_description_textview);
	    			// Redraws the address text with the card number just received.
	    			showLocationText(LocationsDetails.this, tv, checkinReply.getShortCardNumber());
	    		}

	            //save loc short card number
            	if (AppUtil.getStringToPrefs(LocationsDetails.this, "store") != null  && AppUtil.getStringToPrefs(LocationsDetails.this, "store").trim().equals(store.getCode().trim())) {
            		AppUtil.saveStringToPrefs(LocationsDetails.this, "short_card_number", null);
            	    AppUtil.saveStringToPrefs(LocationsDetails.this, "loc_short_card_number", checkinReply.getShortCardNumber());
            	    AppUtil.saveStringToPrefs(LocationsDetails.this, "printed_card_number", null);
            	    AppUtil.saveStringToPrefs(LocationsDetails.this, "loc_printed_card_number", checkinReply.getPrintedCardNumber());
            	}
	    		
	    	} else if ( result != null && result instanceof PxAlreadyCheckedInException )  {
	    		// Already Checked In
	    		PxAlreadyCheckedInException e = (PxAlreadyCheckedInException) result;
	    		// A non-empty card number means an existing check-in to report; otherwise the
	    		// limit-exceeded title is used with no detail.
	    		if (e.getShortCardNumber() != null  && e.getShortCardNumber().length() > 0) {
		    		dialogTitle = getString(R.string.already_checked_in_title);
		    		
			    	String expiration = e.getExpiration() != null ? e.getExpiration().toString() : "";
			    	String str = "e.getExpiration: "+expiration;
			    	
			    	TextView tv = (TextView) findViewById(R.id.location_description_textview);
		        	showLocationText(LocationsDetails.this, tv, e.getShortCardNumber());
		        	String expirationTime = expiration;
		            // Same minutes arithmetic as the success branch, using the Date from the
		            // exception; with no expiration the minutes part is empty.
		            if (e.getExpiration() != null && e.getExpiration() instanceof Date) {
		    			long expTimeMillis = e.getExpiration().getTime(); 
		    			long currTimeMillis = new Date().getTime();
		    			expTimeMillis =  expTimeMillis - currTimeMillis;
		    			expirationTime = "" + (expTimeMillis / 1000) / 60;
		    			AppUtil.saveStringToPrefs(LocationsDetails.this, "autoInterval", String.valueOf(expTimeMillis));
		    		}
		    		
		    		detail = getString(R.string.dialog_checkin_short_card_num_text) + (showShortCardNumber ? "" : e.getShortCardNumber()) + getString(R.string.checkin_expires_prefix).trim() + expirationTime + getString(R.string.checkin_expires_suffix);

		            //save loc short card number
		            if (AppUtil.getStringToPrefs(LocationsDetails.this, "store") != null  && AppUtil.getStringToPrefs(LocationsDetails.this, "store").trim().equals(store.getCode().trim())) {
		            	AppUtil.saveStringToPrefs(LocationsDetails.this, "short_card_number", null);
		            	AppUtil.saveStringToPrefs(LocationsDetails.this, "loc_short_card_number", e.getShortCardNumber());
		            	// The printed card number comes from the signed-in token, since the
		            	// exception only supplies the short card number.
		            	String printedCardNumber = AppUtil.sPxAPI.getTokenInfo().getPrintedCardNumber().toString(); 
		            	AppUtil.saveStringToPrefs(LocationsDetails.this, "loc_printed_card_number", printedCardNumber);
		            }	
	    		} else {
	    			detail = null;
	    			dialogTitle = getString(R.string.max_limit_exceed_title);
	    		}
	            // dialogTitle is a field, so the title chosen in either branch above persists on
	            // the activity.
	            title = dialogTitle + (showShortCardNumber ? e.getShortCardNumber() : "");
	            dismiss = getString(R.string.dismiss_button);
	    	} else if ( result != null && result instanceof Exception ) {
	    		// anything else
	    		Exception e = (Exception) result;
	    	    // A NullPointerException is titled as already checked in; any other exception gets
	    	    // the error title and its message as detail.
	    	    title = (result instanceof NullPointerException ? getString(R.string.already_checked_in_title) :getString(R.string.error_dialog_title));
	    		detail = e.getMessage();
	            dismiss = getString(R.string.dismiss_button);
	        }
	    	
	        // With sign-in refresh disabled a plain Dialog with the result layout is built here;
	        // otherwise the shared CustomDialogModal shows the same title, detail and button text.
	        if(!getResources().getBoolean(R.bool.is_Signin_refresh_enabled))
	        {
	    	// populate detail screen
	        dialog = new Dialog(LocationsDetails.this);
	        // The window title is removed because result_title in the layout carries the title.
	        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	        dialog.setContentView(R.layout.result_dialog);
	        dialog.setCancelable(true);
	        
	        titleView = (TextView) dialog.findViewById(R.id.result_title);
	        detailView = (TextView) dialog.findViewById(R.id.result_detail);
	        detailView.setGravity(Gravity.CENTER_HORIZONTAL);
	        
	        dismissButton = (Button) dialog.findViewById(R.id.dismiss_button);
	        // Overwritten below with dismiss, which is the ok label after a successful check-in.
	        dismissButton.setText(getString(R.string.dismiss_button));
	        dismissButton.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {dialog.dismiss();}
            });
	        
	        titleView.setText(title);
	        dismissButton.setText(dismiss);
	        
	        detailView.setText(detail);
	        
	        dialog.show();
	        }
	        else
	        {
	            CustomDialogModal.newInstance(LocationsDetails.this, title, detail, dismiss, DialogType.ALERTTITLE, new DialogClickListner() {
	             
	             @Override
	             public void onClick(int buttonId, Dialog mDialog, String title) {
	              if (buttonId == R.id.okButton) {
	               mDialog.dismiss();
	              }
	             }
	            });
	        }

	    }
    } 
    
    /**
     * Constant names are lower case because initialUISetup lower-cases the resource action text
     * before valueOf.
     */
    public enum ButtonAction {
        call,
        directions,
        checkin,
        reservations,
        menu,
        orderonline
    }

    /**
     * Matches the six entries in buttonResourceNames and buttonViewIds, which initialUISetup
     * indexes as i-1.
     */
    private static final int NUM_OF_BUTTONS = 6;
    public static int checkinButtonId, reservationButtonId, menuButtonId,
	orderOnlineButtonId, callButtonId, directionsButtonId;
    
    /**
     * buttonIds only sizes the buttons array here; buttonViewIds entries are replaced in
     * initialUISetup by ids looked up from buttonResourceNames.
     */
    public static final int[] buttonIds = new int[] {callButtonId,directionsButtonId,checkinButtonId,
		reservationButtonId, menuButtonId, orderOnlineButtonId};
    public int buttonViewIds[] = {callButtonId,directionsButtonId,checkinButtonId,
		reservationButtonId, menuButtonId, orderOnlineButtonId};
    /**
     * Order fixes which view each numbered resource array controls: array n drives the view at
     * index n-1.
     */
    public String buttonResourceNames[] = { "location_details_call_btn",
    		"location_details_directions_btn", "location_details_checkin_btn",
			"location_details_reservation_btn", "location_details_menu_btn",
			"location_details_order_online_btn"};

    //click listener for Call button
    public OnClickListener callClickListener = new OnClickListener() {
    	@TargetApi(Build.VERSION_CODES.GINGERBREAD) 
		public void onClick(View v) {
			// With no target, the boudin flag chooses between opening LocationsMap for this
			// store's code and dialing the store phone when one is known; a target is opened as a
			// URL.
			if (callTarget.isEmpty()) {
				if (getResources().getBoolean(R.bool.boudin)) {

					Intent intent = new Intent(LocationsDetails.this, LocationsMap.class);	
					intent.putExtra("storeCode", store.getCode());
					startActivity(intent);
					} else {
						if (store.getAddress().getPhone() != null) {
							dialPhone(LocationsDetails.this, store.getAddress().getPhone());
						}
					}
			} else {
				openUrl(callTarget);
			}
		}
    };
    
    //click Listener for Directions button
    @SuppressLint("NewApi")
	public OnClickListener directionsClickListener = new OnClickListener() {
		public void onClick(View v) {
				// An empty target asks the maps service for a route from the user to the store;
				// otherwise the configured URL is opened.
				if (directionsTarget.isEmpty())
					getMapDirections();
				else
					openUrl(directionsTarget);
		}
    };

	
	/**
	 * Menu, reservation and order-online buttons have no built-in behaviour and always open their
	 * target URL.
	 */
	public OnClickListener menuClickListener = new OnClickListener() {
		public void onClick(View v) {
				openUrl(menuTarget);
		}
	};

    //click listener for Reservations button
	public OnClickListener reservationClickListener = new OnClickListener() {
		public void onClick(View v) {
				openUrl(reservationTarget);
		}
	};

    
    //click listener for Order Online button
	public OnClickListener orderOnlineClickListener = new OnClickListener() {
		public void onClick(View v) {
				openUrl(orderOnlineTarget);
		}
	};

    //click listener for Check-in button
    @SuppressLint("NewApi")
	public OnClickListener checkinClickListener = new OnClickListener() {
		public void onClick(View v) {
			// An empty target runs the in-app check-in, which needs a signed-in user; any other
			// target is opened as a URL.
			if (checkinTarget.isEmpty()) {
				JalvivioAPI sPxAPI = AppUtil.sPxAPI;
				// Rechecked at tap time because sign-in can change after the screen was built.
				signedIn = (sPxAPI != null) && sPxAPI.isSignedIn();
				if (!signedIn) 
				{
					// Uses the same dialog switch as CheckinTask, so both flows show the same
					// dialog style.
					if(getResources().getBoolean(R.bool.is_Signin_refresh_enabled))
					{
						String msgSignIn = "You need to sign in or register to check in to a location";

			               CustomDialogModal.newInstance(LocationsDetails.this, "Oops!", msgSignIn,   "OK", DialogType.ALERTTITLE, new DialogClickListner() {
                            
                            @Override
                            public void onClick(int buttonId, Dialog mDialog, String title) {
                             if (buttonId == R.id.okButton) {
                              mDialog.dismiss();
                             }
                            }
                           });
						
					}
					else
					{
						final AlertDialog alertDialog = new AlertDialog.Builder(LocationsDetails.this).create();
						alertDialog.setTitle("Oops!");
						alertDialog.setMessage("You need to sign in or register to check in to a location");
						alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								alertDialog.cancel();
							}
						});
						alertDialog.show(); 
					}
					
				} else {
					// Each tap starts a new task; the reference is kept so onBackPressed can
					// cancel it.
					checkInTask = new CheckinTask().execute();
				}
			} else {
				openUrl(checkinTarget);
			}
		}
	};
	 
	/**
	 * Shows at most one bottom-bar button by precedence: rewards when enabled and signed in, else
	 * the third-party SSO button, else the OLO button when configured, else the embedded-browser
	 * button when enabled.
	 */
	public void fourthTabConfiguration() {
		Boolean is_thrd_pty_sso_enabled   = new Boolean(getResources().getBoolean(R.bool.is_third_party_sso_enabled));
		Button btn;
		Button tgRewardYourself = (Button)findViewById(R.id.tgRewardYourself);
		// Checking Third party SSO Button Enable field from Bool.xml
		if (getResources().getBoolean(R.bool.is_bottombar_rewards_button_enabled) && AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn()) {
			tgRewardYourself.setVisibility(View.VISIBLE);
			tgRewardYourself.setOnClickListener(new View.OnClickListener() 
			{
				public void onClick(View v) {
						Intent myIntent = new Intent(LocationsDetails.this, RewardYourselfDesign1.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
						startActivity(myIntent);	
				}
			});
		} else {
			if ( is_thrd_pty_sso_enabled ) {
				btn = (Button)findViewById(R.id.btnThirdPartySso);
				btn.setVisibility(View.VISIBLE);
				btn.setOnClickListener(new View.OnClickListener() 
				{
					public void onClick(View v) {
						// The SSO entry is chosen by a position read from a string resource and
						// looked up in the shared handler.
						int curIndex 									= AppUtil.parseInt(getResources().getString(R.string.bottom_bar_third_party_sso_index_position));
						final MultiThirdPartApiDataHandler mtDataHandler= MultiThirdPartApiDataHandler.GetInstance();
						MultiThirdPartySSOModel mParam 					= mtDataHandler.findMultiThirdPartySSOModelByPosition(curIndex);
						// Checks the entry's logged and non-logged URLs and client id, passing the
						// text "null" as the redirect; OloSSO opens only if this returns true.
						boolean validateUrl 				            = AppUtil.validateOloUrl(LocationsDetails.this,true,getResources().getBoolean(R.bool.is_third_party_sso_enabled),mParam.getLoggedUrl(), mParam.getNonLoggedUrl(), "null",mParam.getClientId());

						if(validateUrl) {
							// NO_HISTORY keeps OloSSO out of the back stack once the user leaves
							// it; the position is passed so it loads the same entry.
							Intent myIntent = new Intent(LocationsDetails.this, OloSSO.class).addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
							myIntent.putExtra("MultiThiredParySsoApiPositionArg", curIndex);
							startActivity(myIntent);
						}
					}
			    });
			} else {
				btn = (Button)findViewById(R.id.embeddedbrowserbtn);
		   		Boolean embeddedbrowser_enable = getResources().getBoolean(R.bool.embedded_browser_enabled);
				Boolean is_olo_config_enabled   = getResources().getBoolean(R.bool.is_olo_configuration_enabled);
				Button olobtn = (Button)findViewById(R.id.olossobtn);
				if(is_olo_config_enabled)
				{
					olobtn.setVisibility(View.VISIBLE);
					olobtn.setOnClickListener(new View.OnClickListener() 
					{
						public void onClick(View v) {
                    		boolean validateUrl = AppUtil.validateOloUrl(LocationsDetails.this,true,getResources().getBoolean(R.bool.is_olo_configuration_enabled), getResources().getString(R.string.olo_loggedin_url), getResources().getString(R.string.olo_non_loggedin_url),
									getResources().getString(R.string.olo_redirect_uri), getResources().getString(R.string.olo_sso_client_id));
                    		if(validateUrl)
                    		{
						    // Clears "dash_index" before opening OloSSO; the embedded-browser path
						    // clears it too.
						    AppUtil.saveStringToPrefs(LocationsDetails.this.getApplicationContext(),"dash_index",null);
                    		Intent myIntent = new Intent(LocationsDetails.this, OloSSO.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
							startActivity(myIntent);
                    		}
						}
					});
				}
				else if(embeddedbrowser_enable) 
				{
					btn.setVisibility(View.VISIBLE);
					btn.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							AppUtil.saveStringToPrefs(LocationsDetails.this.getApplicationContext(), "dash_index", null);
							URLValidation urlValidation_toswipe = new URLValidation(LocationsDetails.this);
							// When multiple SSO is configured MultiSSO opens without URL
							// validation; otherwise the embedded browser opens only if
							// URLValidation accepts its URL.
							if (LocationsDetails.this.getResources().getBoolean(R.bool.is_multisso_configured)) {
								Intent myIntent = new Intent(LocationsDetails.this, MultiSSO.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
								startActivity(myIntent);
							} else {
								if (urlValidation_toswipe.validateUrl()) {
									Intent myIntent = new Intent(LocationsDetails.this, EmbeddedBrowser.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
									startActivity(myIntent);
								} else {
									return;
								}
							}
						}
					});
				}
			}
		}
	}
	/**
	 * Prefers the device's last known location and falls back to the coordinates passed in the
	 * intent; both values come from the same source, so a route is built only when that source
	 * gives both.
	 */
	public void getMapDirections() {
		Location l = AppUtil.getMyLastLocation(LocationsDetails.this);

		Double lat, lng;
		StringBuilder uriBuf = new StringBuilder();
		if (l != null) {
        	lat = l.getLatitude();
        	lng = l.getLongitude();
        } else {
           	lat = lastLocationLat;
        	lng = lastLocationLong;
        }

        if ((lat != null) && (lng != null)) {
	        // E.g. user 40.5,-73.9 and store 40.7,-74.0 give the query
	        // saddr=40.5,-73.9&daddr=40.7,-74.0.
	        uriBuf.append("http://maps.google.com/maps?")
		      .append("saddr=")
		      .append(lat.doubleValue())
		      .append(",")
		      .append(lng.doubleValue())
		      .append("&")
		      .append("daddr=")
		      .append(store.getLatitude())
		      .append(",")
		      .append(store.getLongitude());

	        startActivity(new Intent(android.content.Intent.ACTION_VIEW, 
		  		  Uri.parse(uriBuf.toString())));
        } else {
        	// Shown when neither source has a location, so no maps intent is sent.
        	AppUtil.showToast(LocationsDetails.this, getResources().getString(R.string.no_location), true);
        }
	}

    
    /**
     * Opens the URL in a browsable app; resolveActivity is checked first so a device with no
     * handler gets a toast instead of an ActivityNotFoundException.
     */
    public final void openUrl(String url) {
    	Intent browserIntent;
		browserIntent = new Intent();
	   	browserIntent.setAction(Intent.ACTION_VIEW);
	   	browserIntent.addCategory(Intent.CATEGORY_BROWSABLE);
	   	browserIntent.setData(Uri.parse(url));
	   	if (browserIntent.resolveActivity(getPackageManager()) != null) {
	   		startActivity(browserIntent);
	   	} else {
	   		AppUtil.showToast(LocationsDetails.this, "Browser not found", false);
	   		return;
	   	}
    }
    
	/**
	 * Does nothing when signed out; otherwise picks which short card number the address text shows
	 * and reveals the account and home buttons.
	 */
	public final void refreshSignedInViews() {
		JalvivioAPI sPxAPI = AppUtil.sPxAPI;
		signedIn = (sPxAPI != null) && sPxAPI.isSignedIn();
		if(signedIn) {
			TextView desc = (TextView) findViewById(R.id.location_description_textview);
 			String loc_short_card = "";
			if (store.getCode() != null) {
			    loc_short_card = store.getCode();
            }

            // Asks the API for the short card number kept for this store's code; the result may be
            // null.
            loc_short_card = AppUtil.sPxAPI.getShortCardNumberForLocation(LocationsDetails.this, loc_short_card);

		    String current_printed_card_number = AppUtil.sPxAPI.getTokenInfo().getPrintedCardNumber().toString();
			// A saved printed_card_number that differs from the current token's means no card
			// number is shown; when none is saved, the location card number is shown.
			if (AppUtil.getStringToPrefs(LocationsDetails.this, "printed_card_number") != null ) {
				if (current_printed_card_number.equals(AppUtil.getStringToPrefs(LocationsDetails.this, "printed_card_number"))) {
					if (AppUtil.getStringToPrefs(LocationsDetails.this, "short_card_number") != null 
						&& AppUtil.getStringToPrefs(LocationsDetails.this, "store") != null
						&& loc_short_card != null) {
						String prefs_store = AppUtil.getStringToPrefs(LocationsDetails.this, "store");
						String prefs_short_card_number = AppUtil.getStringToPrefs(LocationsDetails.this, "short_card_number");
						// The saved short card number is shown only when the saved store matches
						// this store; otherwise the location card number is used.
						if (prefs_store.trim().equals(store.getCode().trim())) {
				 			formatLocationText(desc, prefs_short_card_number);							}
						 else {
								formatLocationText(desc, loc_short_card);
							}
					}else{
						formatLocationText(desc, loc_short_card);
					}
				} else {
					String short_card = null;
					formatLocationText(desc, short_card);
				}
			} else {
				if (loc_short_card == null) {
					String short_card = null;
					formatLocationText(desc, short_card);
				} else {
					formatLocationText(desc, loc_short_card);
				}
			}
			
			// Account and home buttons both open Balance, brought to front if already running.
			Button btn = (Button) findViewById(R.id.accountbtn);
			  btn.setVisibility(View.VISIBLE);

			btn.setOnClickListener(new View.OnClickListener() {

			 public void onClick(View v) {
					 startActivity(new Intent(LocationsDetails.this, Balance.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
			 }
						});
			
							
			Button homebtn = (Button) findViewById(R.id.homebtn);
			homebtn.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
						// Launch the Home screen
						startActivity(new Intent(LocationsDetails.this, Balance.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
				}
			});
		}
	}

	/**
	 * Static entry used by CheckinTask to redraw a given activity's address text with a new card
	 * number.
	 */
	public static void showLocationText(LocationsDetails ld, TextView tv, String short_card_number) {
	   	ld.formatLocationText(tv, short_card_number);
	}

	/**
	 * Builds the address text through AppUtil, then, if the store has a phone number and its
	 * formatted form appears in that text, makes just that range tappable to dial.
	 */
	public final void formatLocationText(TextView tv, String short_card_number) {
		String locInfo = AppUtil.formatLocationInformation(LocationsDetails.this, store, short_card_number, true);

		String phoneNum = store.getAddress().getPhone();
		if (phoneNum != null && !phoneNum.equals("")) {
			phoneNum = AppUtil.formatPhone(phoneNum);
			if (locInfo.contains(phoneNum)) {
				int mobPhoneLength = phoneNum.length();
				int indexPhone = locInfo.indexOf(phoneNum);

				// LinkMovementMethod lets the ClickableSpan receive taps, and the SPANNABLE buffer
				// type makes getText return a Spannable the cast can use.
				tv.setMovementMethod(LinkMovementMethod.getInstance());
				tv.setText(locInfo, TextView.BufferType.SPANNABLE);
				Spannable spann = (Spannable) tv.getText();
				ClickableSpan clickSpan = new ClickableSpan() {
					public void onClick(View widget) {
						// Dials the raw stored number, not the formatted text shown in the span.
						dialPhone(LocationsDetails.this, store.getAddress().getPhone());
					}
				};
				// Covers the formatted phone only, e.g. index 30 and length 14 span characters 30
				// to 43; exclusive ends keep the span from growing if text is inserted at either
				// edge.
				spann.setSpan(clickSpan, indexPhone, (indexPhone + mobPhoneLength), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		} else {
			tv.setText(locInfo);
		}
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Requests portrait each time a configuration change is delivered to this activity.
		setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}
}
