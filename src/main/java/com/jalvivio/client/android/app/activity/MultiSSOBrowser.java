/*
 * Shows a single sign-on page in a web view, picked by a key from the launching intent, beneath a
 * bottom bar whose buttons depend on boolean resources and on sign-in state. onCreate builds the
 * bar through initialUISetup, sets up the web view with JavaScript, DOM storage and a chrome
 * client for fullscreen video, then starts LoadSsoUrlTask. The task reads the url, client id and
 * secret from string resources named after the key; when signed in, it swaps the url's
 * placeholders for an access token and the printed card number, which it also stores under "PCN".
 * onResume refreshes the account and home buttons through tabUI and reruns the task when signed in
 * with no stored PCN.
 */
package com.jalvivio.client.android.app.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartySSOModel;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.util.AppUtil;

import app.shared.ui.web.browser.support.FullscreenToggleListener;
import app.shared.ui.web.browser.support.SsoWebViewClient;

/**
 * Shows a configured single sign on page in a webview. When the user is
 * signed in, the access token and printed card number are filled into the url.
 */
public class MultiSSOBrowser extends DrawerActivity {
	public Dialog dialog;
	/**
	 * Recomputed from AppUtil.sPxAPI in onCreate and tabUI, and read by initialUISetup and the
	 * background task to decide which buttons to show and whether to fill in token fields.
	 */
	public boolean signedIn = false;
	/**
	 * Static, and assigned only when the embedded browser is enabled and the Olo configuration is
	 * disabled.
	 */
	public static ToggleButton embeddedBrowserToggle;
	
	public boolean pendingFlag = false;
	public boolean loadedFlag = false;

	public WebView webView;
	public ProgressBar progressBar;
	public VideoEnabledWebChromeClient webChromeClient;

	/**
	 * Suffix for resource names, so a key "abc" makes the task look up
	 * "multi_sso_browser_url_abc", "multi_sso_client_id_abc" and "multi_sso_client_secret_abc".
	 */
	public String ssoKey;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    // Computed before the saved API is restored below, so it reflects the API already in
	    // memory; tabUI recomputes it in onResume.
	    signedIn = (AppUtil.sPxAPI != null) && AppUtil.sPxAPI.isSignedIn();
		
		currentPosition=-1;
		if(savedInstanceState != null) {
			if(savedInstanceState.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA)) {
				// Restores the shared API object written by onSaveInstanceState.
				AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
			}
		}
		
		// Runs after signedIn is set, since the title bar and the rewards button depend on it.
		initialUISetup();
		
		progressBar = (ProgressBar) findViewById(R.id.progressBar1);
		
		webView = (WebView) findViewById(R.id.webView);
		WebSettings settings = webView.getSettings();

		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true);
		webView.setWebViewClient(new SsoWebViewClient(this));

		// PERFORM INITIALIZATION FOR VIDEO FULLSCREEN FUNCTIONALITY

		// Initialize the VideoEnabledWebChromeClient and set event handlers
		View nonVideoLayout = findViewById(R.id.nonVideoLayout);
		ViewGroup videoLayout = (ViewGroup) findViewById(R.id.videoLayout);
		View loadingView = getLayoutInflater().inflate(R.layout.webview_fullscreen, null);
		// Receives the layout to hide, the container for fullscreen video, a loading view and the
		// web view; the listener set next reacts when fullscreen toggles.
		webChromeClient = new VideoEnabledWebChromeClient(nonVideoLayout, videoLayout, loadingView, webView);
		webChromeClient.setOnToggledFullscreen(new FullscreenToggleListener(this));

		webView.setWebChromeClient(webChromeClient);
		
		Bundle extras = getIntent().getExtras();
		// The launching intent must carry extras with a "multi_sso" string, because the task
		// builds every resource name from it.
		ssoKey = extras.getString("multi_sso");
		new LoadSsoUrlTask().execute();
		
	}
	/**
	* Inflates the browser layout and sets up the title and the bottom bar buttons.
	*/
	public void initialUISetup(){
		
		LayoutInflater layoutInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		View viewGroup4 = layoutInflater.inflate(
			R.layout.embedded_browser, null, false);
			
		// Inserted at index 0, so it is drawn beneath the frame's other children.
		frameLayout.addView(viewGroup4, 0);
		
		TextView titleBarTextview = (TextView) viewGroup4
						.findViewById(R.id.titlebar_textview);
		// The inherited title always gets the SSO title, but the inflated title bar gets it only
		// when signed out.
		titleTextView.setText(R.string.multi_sso_title);
		if(!signedIn){
			titleBarTextview.setText(getResources().getString(
					R.string.multi_sso_title));
		}
		
		Boolean isThrdPrtySso = new Boolean(getResources().getBoolean(R.bool.is_third_party_sso_enabled));
		Boolean isBottombarRewdsegment;
		
		// Exactly one of three paths runs: the third-party SSO button, or, when rewards are off in
		// the bottom bar, the Olo or embedded-browser button, or otherwise the rewards button for
		// signed-in users.
		if(isThrdPrtySso){
			
			// Set Third Party SSO here if enabled
			Button btnThrdPrtSso = (Button) findViewById(R.id.btnThirdPartySso);
			btnThrdPrtSso.setVisibility(View.VISIBLE);
			
			btnThrdPrtSso.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					
					// The position comes from a string resource and picks which third-party SSO
					// model to use.
					int iThrdPrtySsoCount = AppUtil.parseInt(getResources().getString(R.string.bottom_bar_third_party_sso_index_position));
					
					MultiThirdPartySSOModel multiThirdSSOModel = MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartySSOModelByPosition(iThrdPrtySsoCount);
					
					// The model's logged-in and logged-out urls and client id are validated, and
					// OloSSO opens only when validation returns true.
					boolean isValidUrl = AppUtil.validateOloUrl(MultiSSOBrowser.this, true, 
							getResources().getBoolean(R.bool.is_third_party_sso_enabled), multiThirdSSOModel.getLoggedUrl(), multiThirdSSOModel.getNonLoggedUrl(), "null", multiThirdSSOModel.getClientId());
					
				    if(isValidUrl == true){
				    	
				    	Intent loginintent = new Intent(MultiSSOBrowser.this, OloSSO.class);
						// NO_HISTORY keeps OloSSO off the back stack once the user leaves it.
						loginintent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
						// Passes the chosen model position to OloSSO under this exact key.
						loginintent.putExtra("MultiThiredParySsoApiPositionArg", iThrdPrtySsoCount);
						startActivity(loginintent);
				    	
					}
				}
			});			
		} else {
			// Try to display Standard Reward-Yourself button
			
			Button frwdrbtn = (Button) findViewById(R.id.tgRewardYourself);
		
			isBottombarRewdsegment = getResources().getBoolean(R.bool.is_bottombar_rewards_button_enabled);

			 if(!isBottombarRewdsegment ) {	 
					//find the embedded browser and olo buttons
					final Button embdeddedbtn = (Button) findViewById(R.id.embeddedbrowserbtn);
					Button oloBtn = (Button) findViewById(R.id.olossobtn);
					//get the value from the bool.xml
					Boolean isEmbeddedBrowserEnabled = getResources().getBoolean(R.bool.embedded_browser_enabled);
					//get the value from the bool.xml regarding the oloconfig is enabled or not
					Boolean isOloConfigEnabled = new Boolean(getResources().getBoolean(R.bool.is_olo_configuration_enabled));
					
					// When the Olo configuration is enabled, it takes precedence, and the embedded
					// browser toggle is left as it is.
					if(isOloConfigEnabled){
						oloBtn.setVisibility(View.VISIBLE);
				        //call validation class to validate the olo inputs
				       
				        oloBtn.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								boolean isValidUrl = AppUtil.validateOloUrl(MultiSSOBrowser.this,true,getResources().getBoolean(R.bool.is_olo_configuration_enabled),
								getResources().getString(R.string.olo_loggedin_url), getResources().getString(R.string.olo_non_loggedin_url), getResources().getString(R.string.olo_redirect_uri), getResources().getString(R.string.olo_sso_client_id));
							    	if(isValidUrl == true){
							    		//redirect to the olo website link
							    		Intent oloSsoIntent = new Intent(MultiSSOBrowser.this, OloSSO.class);
							    		oloSsoIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
								        startActivity(oloSsoIntent);
							    	}
							}
						});
				        
					}else{
				
						if(isEmbeddedBrowserEnabled){
							embdeddedbtn.setVisibility(View.VISIBLE);
							// This is the same view as embdeddedbtn, cast to a ToggleButton, then
							// shown pressed and made unclickable.
							embeddedBrowserToggle = (ToggleButton) findViewById(R.id.embeddedbrowserbtn);
							embeddedBrowserToggle.setPressed(true);
							embeddedBrowserToggle.setClickable(false);
						}
					}
						 
			 } else {
		
				 // The rewards button is shown and wired only when signed in; otherwise it keeps
				 // its layout visibility.
				 if (signedIn) {
						frwdrbtn.setVisibility(View.VISIBLE);

						/**
						 * Upon touch on this Button, the following intent should
						 * be fired.
						 */
						frwdrbtn.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								Intent itransintent = new Intent(MultiSSOBrowser.this, RewardYourselfDesign1.class);
								itransintent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
								startActivity(itransintent);
							}
						});
				 }
			 }
		}
				 
				
		// ************************************Location
			Button location = (Button) findViewById(R.id.locationbtn);
		
			
			location.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View locationTab) {
				/*on tab click goto loactionactivity*/
				String value=AppUtil.getStringToPrefs(MultiSSOBrowser.this,
						"locations_tab");
				// The preference picks the screen: "2" opens the map, "3" the details, and any
				// other value, including a missing one, opens the list; calling equals on the
				// literal avoids a null check.
				if("2".equals(value)){
				Intent locatinMaptb3Intent = new Intent(MultiSSOBrowser.this,
						LocationsMap.class);
				locatinMaptb3Intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity(locatinMaptb3Intent);	
				}else if("3".equals(value)){
					Intent locationsDetailsIntent = new Intent(MultiSSOBrowser.this,
							LocationsDetails.class);
					locationsDetailsIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					startActivity(locationsDetailsIntent);	
				}else {
					Intent locatinlist_Intent = new Intent(MultiSSOBrowser.this,
							LocationsList.class);
					locatinlist_Intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					startActivity(locatinlist_Intent);		
				}
			}
			});
	}
	
	@Override
	public void onBackPressed() {
	    super.onBackPressed();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	/**
	 * Refreshes the tab bar and reloads the SSO url when no PCN is stored.
	 */
	@Override
	public void onResume() {
		currentPosition=-1;
		super.onResume();
		// tabUI recomputes signedIn, so a sign-in made elsewhere is seen before the PCN check
		// below.
		tabUI();
		if(signedIn) {
			String pcn = AppUtil.getStringToPrefs(getApplicationContext(), "PCN");
			
			//re-generate the access token, if the PCN is not present in preference
			if(pcn == null){
				// PCN is saved only after a token has been obtained, so a missing value triggers a
				// fresh token and reload.
				new LoadSsoUrlTask().execute();
			}
		}
	}

	@Override
	public void onConfigurationChanged(Configuration config) {
		super.onConfigurationChanged(config);
		// Locks the screen to portrait after any configuration change.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		
		// Stored here so that onCreate can restore the shared API after recreation.
		savedInstanceState.putSerializable(IntentExtraKeys.PXCONTEXT_EXTRA, AppUtil.sPxAPI);
		super.onSaveInstanceState(savedInstanceState);
	}
	
	public void tabUI() {
	    // Signed in, the account and home buttons both open Balance; signed out, the account
	    // button is hidden and AppUtil.tab_Preferences updates the rest.
	    signedIn = (AppUtil.sPxAPI != null) && AppUtil.sPxAPI.isSignedIn();
	    
	    if(signedIn){
		    Button account = (Button) findViewById(R.id.accountbtn);
			account.setVisibility(View.VISIBLE);
			account.setOnClickListener(new OnClickListener() {
				public void onClick(View tab1) {
					Intent balanceIntent = new Intent(MultiSSOBrowser.this,Balance.class);
					balanceIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					startActivity(balanceIntent);

				}
			});

			Button home = (Button) findViewById(R.id.homebtn);

			/**
			 * Upon touch on this Button, the following intent should be fired.
			 */
			home.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent homeintent = new Intent(MultiSSOBrowser.this,Balance.class);
					homeintent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					startActivity(homeintent);
				}
			});
			
	    } else {
	    	// hide various signedin buttons
	    	AppUtil.tab_Preferences(MultiSSOBrowser.this,true);
			Button account = (Button) findViewById(R.id.accountbtn);
			account.setVisibility(View.GONE);
		
	    }
	    
	}
    /**
     * Builds the SSO url from the string resources for the current key and,
     * when signed in, fills in the access token and the printed card number.
     */
    public class LoadSsoUrlTask extends AsyncTask<Void, Void, Object> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Check connection
			if (!AppUtil.isConnected(MultiSSOBrowser.this)) {
				AppUtil.showToast(MultiSSOBrowser.this, getResources().getString(R.string.not_connected), true);
				// Cancelling before doInBackground starts means onPostExecute is not called, so
				// only the toast appears and no url is loaded.
				this.cancel(true);
			}
        }

        @Override
        public Object doInBackground(Void... args) {
			String url = "";
        	try {
        		String ssoBrowserUrlKey = "multi_sso_browser_url_" + ssoKey;
            	Resources res = getResources();
				// getIdentifier returns 0 for an unknown name, and getString(0) then throws, which
				// the catch below turns into an empty url.
				url = res.getString(res.getIdentifier(ssoBrowserUrlKey, "string", getPackageName()));
				
				String clientId = res.getString(res.getIdentifier("multi_sso_client_id_" + ssoKey, "string", getPackageName()));
				String clientSecret = res.getString(res.getIdentifier("multi_sso_client_secret_" + ssoKey, "string", getPackageName()));
				if(signedIn) {
					// A failure reading the card number or fetching the token also falls into the
					// catch.
					String pcn = AppUtil.sPxAPI.getTokenInfo().getPrintedCardNumber().toString();
					String accessToken = AppUtil.sPxAPI.ssoAccessToken(MultiSSOBrowser.this, pcn, clientId, clientSecret);
					
					// Saved before substitution; onResume checks this key to decide whether to
					// reload.
					AppUtil.saveStringToPrefs(getApplicationContext(), "PCN", pcn);
					
					// A url ending "?t=$OAUTH&c=$PCN" with token "T1" and card "42" becomes
					// "?t=T1&c=42"; when signed out, the placeholders stay in the url as written.
					url = url.replace("$OAUTH", accessToken).replace("$PCN", pcn);
				}
			} catch(Exception ex) {
				ex.getMessage();
				// Any exception yields an empty url, which onPostExecute reports with a toast.
				url = "";
			}
	    	
        	
            return url;
        }
        
        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
          	String url = "";
          	
          	// Warns when doInBackground produced no url.
          	if(result == null || (result instanceof String && (String)result == "")) {
          		AppUtil.showToast(MultiSSOBrowser.this, 
                		"Could not load this webpage. The app may have been misconfigured.", false);
          	}
          	
            if(result instanceof String) {
            	url = (String)result;
            }
            else {
            	AppUtil.showToast(MultiSSOBrowser.this, 
                		"Could not load this webpage. The app may have been misconfigured.", false);
            }
            
			// Loads even after a warning, with url left empty when the result was not a String.
			webView.loadUrl(url);
        }
    }
}
