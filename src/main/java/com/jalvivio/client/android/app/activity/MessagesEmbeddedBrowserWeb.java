/*
 * Shows a web page inside a WebView, with a bottom bar of buttons that open other screens of the
 * app. onCreate builds the layout through initialUISetup, sets up the WebView and its
 * fullscreen-video chrome client, reads the target address from the launching Intent into the
 * static url, and starts LoadUrlTask. LoadUrlTask checks connectivity, may fill the OAUTH and PCN
 * placeholders in url with values from AppUtil.sPxAPI, and then loads the result. onResume reads
 * the Intent again, refreshes the sign-in buttons through tabUI, and reloads when webReady is set.
 */
package com.jalvivio.client.android.app.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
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
import android.widget.RelativeLayout;

import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.util.AppUtil;

import common.app.ui.web.browser.support.MessagesFullscreenCallback;
import common.app.ui.web.browser.support.MessagesWebViewClient;

/**
 * The bottom-bar buttons switch screens with FLAG_ACTIVITY_REORDER_TO_FRONT, so an existing
 * instance of the target screen is brought forward instead of a new one being stacked.
 */
public class MessagesEmbeddedBrowserWeb extends Activity {
	public WebView webView;
	public ProgressBar progressBar;
	public boolean signedIn;
	/**
	 * Static, so every instance shares it: setUrl and LoadUrlTask read and rewrite this one value,
	 * and the last Intent read decides which page loads.
	 */
	public static String url;
	public static Intent lastIntent;
	/**
	 * Guards the WebView calls in onPause, onResume, onDestroy and the button handlers; while it
	 * is false, those calls are skipped.
	 */
	public Boolean webReady = false;
	public VideoEnabledWebChromeClient videoChromeClient;
	public boolean gifAvailable;
	public Dialog selectionDialog;
	public boolean designEnabled;
	

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Reads the sign-in state before any saved API object is put back, so it reflects whatever
		// AppUtil.sPxAPI held at that moment.
		signedIn = (null != AppUtil.sPxAPI && AppUtil.sPxAPI.isSignedIn());

		// After the process is recreated, this puts back the API object that onSaveInstanceState
		// serialized, so later calls to AppUtil.sPxAPI have state to work with.
		if (null != savedInstanceState
				&& savedInstanceState.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA)) {
			AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState
					.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
		}


		// Must run before the findViewById calls below, because it is what sets the content view
		// that holds the progress bar and the WebView.
		initialUISetup();

		progressBar = (ProgressBar) findViewById(R.id.progressBar1);
		webView = (WebView) findViewById(R.id.webView);

		// JavaScript and DOM storage are switched on before any page loads, because the settings
		// apply to the loads that come after them.
		final WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setDomStorageEnabled(true);
		webView.setWebViewClient(new MessagesWebViewClient(this));
		
	        View nonVideoLayout = findViewById(R.id.nonVideoLayout);
	        ViewGroup videoLayout = (ViewGroup)findViewById(R.id.videoLayout);
	        View loadingView=getLayoutInflater().inflate(R.layout.webview_fullscreen, null);
	        
	        // Takes the normal and video containers so that fullscreen video can be moved into
	        // videoLayout while nonVideoLayout is hidden; the callback reports each switch back to
	        // this activity.
	        videoChromeClient = new VideoEnabledWebChromeClient(nonVideoLayout, videoLayout, loadingView, webView);
	        videoChromeClient.setOnToggledFullscreen(new MessagesFullscreenCallback(this));
	        webView.setWebChromeClient(videoChromeClient);
	        
		lastIntent = getIntent();
		url = lastIntent.getStringExtra("url");
		@SuppressWarnings("unused")
		final String title = lastIntent.getStringExtra("title");

		getActionBar().hide();

		gifAvailable = AppUtil.isGifAvaialble(this);
		designEnabled = getResources().getBoolean(R.bool.is_design1_enabled);
		selectionDialog = AppUtil.showValidSelectionDialog(this);

		// The first load always starts here; later loads start only from onResume, and only when
		// webReady is set.
		new LoadUrlTask().execute();
	}

	/**
	 * Returns the stored value so that a caller can assign and use it in one expression.
	 */
	public static String setUrl(String url) {
		MessagesEmbeddedBrowserWeb.url = url;
		return MessagesEmbeddedBrowserWeb.url;
	}

	/**
	 * Inflates the page layout and shows at most one of three optional buttons. The rewards button
	 * wins; otherwise the OLO login button; otherwise the embedded-browser button. The location
	 * button is always wired up.
	 */
	public void initialUISetup() {
		final LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final View pageView = inflater.inflate(R.layout.messages_embedded_browser_web, null, false);
		setContentView(pageView);
		final Button embdBrow = (Button) findViewById(R.id.embeddedbrowserbtn);
		final Button olologinbtn = (Button) findViewById(R.id.olossobtn);
		final Button embdBrowOlo = (Button) findViewById(R.id.tgRewardYourself);
		// These two values are read as strings and turned into Booleans with new Boolean(String),
		// which is true only for the text "true" in any letter case.
		final String is_olo_config_enabled = getResources().getString(
				R.bool.is_olo_configuration_enabled);
		final String embd_browser_enable = getString(R.bool.embedded_browser_enabled);
		final Boolean embd_browser_enabled = new Boolean(embd_browser_enable);
		final Boolean olo_login_enabled = new Boolean(is_olo_config_enabled);
		final Boolean is_bottombar_rewards_button_enabled = getResources().getBoolean(
				R.bool.is_bottombar_rewards_button_enabled);
		if (is_bottombar_rewards_button_enabled == true) {
			embdBrowOlo.setVisibility(View.VISIBLE);
			embdBrowOlo.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					final Intent startEmbdOlo = new Intent(MessagesEmbeddedBrowserWeb.this,
							RewardYourselfDesign1.class);
					startActivity(startEmbdOlo.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
				}
			});

		} else {
			if (olo_login_enabled) {
				olologinbtn.setVisibility(View.VISIBLE);
				olologinbtn.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// The OLO screen opens only when validateOloUrl accepts the configured
						// URLs, client id and redirect URI; otherwise the click does nothing more
						// here.
						final boolean ready = AppUtil.validateOloUrl(MessagesEmbeddedBrowserWeb.this,
								true, getResources().getBoolean(R.bool.is_olo_configuration_enabled),
								getResources().getString(R.string.olo_loggedin_url), getResources()
										.getString(R.string.olo_non_loggedin_url), getResources()
										.getString(R.string.olo_redirect_uri), getResources()
										.getString(R.string.olo_sso_client_id));
						if (ready) {
							final Intent startOloSSO = new Intent(MessagesEmbeddedBrowserWeb.this,
									OloSSO.class);
							startActivity(startOloSSO.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
						}

					}
				});
			} else if (embd_browser_enabled) {
				embdBrow.setVisibility(View.VISIBLE);
				embdBrow.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						final URLValidation mURLValidation = new URLValidation(
								MessagesEmbeddedBrowserWeb.this);

						final boolean isMultiSSOConfigured = getResources().getBoolean(
								R.bool.is_multisso_configured);

						// A multi-SSO setup always goes to MultiSSO and skips URL validation; only
						// the single-browser path has to pass validateUrl.
						if (isMultiSSOConfigured) {
							final Intent startMultiSSO = new Intent(MessagesEmbeddedBrowserWeb.this,
									MultiSSO.class);
							startActivity(startMultiSSO.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
						} else {
							if (mURLValidation.validateUrl()) {
								final Intent startEmbdBrowser = new Intent(
										MessagesEmbeddedBrowserWeb.this, EmbeddedBrowser.class);
								startActivity(startEmbdBrowser.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
							}
						}
					}
				});
			}

		}
		final Button btnLocation = (Button) findViewById(R.id.locationbtn);
		btnLocation.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				String locationsTab = AppUtil.getStringToPrefs(MessagesEmbeddedBrowserWeb.this,
						"locations_tab");
				final Intent startLocation;
				// The saved preference "locations_tab" picks the screen: "2" opens LocationsMap,
				// "3" opens LocationsDetails, and anything else, including no value, opens
				// LocationsList.
				if ("2".equals(locationsTab)) {
					startLocation = new Intent(MessagesEmbeddedBrowserWeb.this, LocationsMap.class);
				} else if ("3".equals(locationsTab)) {
					startLocation = new Intent(MessagesEmbeddedBrowserWeb.this, LocationsDetails.class);

				} else {
					startLocation = new Intent(MessagesEmbeddedBrowserWeb.this, LocationsList.class);

				}
				startActivity(startLocation.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
				if (webReady) {
					webView.stopLoading();
				}
			}
		});

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Every configuration change sets the screen back to portrait, so rotation does not stay
		// in effect.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	@Override
	public void onDestroy() {
		if (webReady) {
			if (null != webView) {
				// The WebView is taken out of its parent before destroy() so that the view tree no
				// longer holds it.
				final ViewGroup parentGroup = ((ViewGroup) webView.getParent());
				if (null != parentGroup) {
					parentGroup.removeView(webView);
				}
				webView.destroy();
			}
		}

		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();

		// Pausing stops both the WebView's own work and any load still in progress; errors thrown
		// here are caught and dropped.
		if (webReady) {
			try {
				webView.onPause();
				webView.stopLoading();
			} catch (Exception e) {
				e.getMessage();
			}

		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reads the Intent again on every resume, so an Intent handed to this activity by the
		// reorder-to-front launches can change the page loaded below.
		lastIntent = getIntent();
		url = lastIntent.getStringExtra("url");
		final LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final View pageView = inflater.inflate(R.layout.messages_embedded_browser_web, null, false);
        RelativeLayout mNonVideoLayout = (RelativeLayout) pageView.findViewById(R.id.nonVideoLayout);
		tabUI();
		if (webReady) {
			try {
				webView.onResume();
				// A new task is started each time, because an AsyncTask can only be executed once.
				new LoadUrlTask().execute();
			} catch (Exception e) {
				e.getMessage();
			}

		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Stores the API object under the same key that onCreate checks, so the pair round-trips
		// across process death.
		outState.putSerializable(IntentExtraKeys.PXCONTEXT_EXTRA, AppUtil.sPxAPI);
		super.onSaveInstanceState(outState);
	}

	/**
	 * Produces the final address off the main thread and loads it on the main thread. With no
	 * connection, onPreExecute cancels the task, so doInBackground and onPostExecute are skipped.
	 */
	public class LoadUrlTask extends AsyncTask<Void, Void, Object> {
		@Override
		public void onPreExecute() {
			super.onPreExecute();

			if (!AppUtil.isConnected(MessagesEmbeddedBrowserWeb.this)) {
				AppUtil.showToast(MessagesEmbeddedBrowserWeb.this, getResources().getString(R.string.not_connected), true);
				this.cancel(true);
				return;
			}
		}

		@Override
		public Object doInBackground(Void... params) {
			String rV = "";
			try {
				final Boolean ssoConfigured = getResources().getBoolean(R.bool.is_sso_configured);
				// The placeholders are filled only when SSO is configured and url contains both
				// "OAUTH" and "PCN"; otherwise url is returned as it is.
				if (ssoConfigured && url.contains("OAUTH") && url.contains("PCN")) {
					final String printedCardNumber = AppUtil.sPxAPI.getTokenInfo().getPrintedCardNumber()
							.toString();
					final String authToken = AppUtil.sPxAPI.ssoAccessToken(MessagesEmbeddedBrowserWeb.this,
							printedCardNumber, getString(R.string.sso_client_id),
							getString(R.string.sso_client_secret));
					AppUtil.saveStringToPrefs(getApplicationContext(), "PCN", printedCardNumber);
					// Each setUrl rewrites the static url, so the second replace works on the
					// first one's output. For example, "x?t=$OAUTH&c=$PCN" with token "abc" and
					// card "123" becomes "x?t=abc&c=$PCN" and then "x?t=abc&c=123".
					setUrl(url.replace("$OAUTH", authToken));
					setUrl(url.replace("$PCN", printedCardNumber));
				}

				final String tmp = "url: " + url + "\nssoEnabled: " + ssoConfigured;
				// If any call above throws, this line is never reached and the empty string set at
				// the start is returned instead.
				rV = url;
				

			} catch (Exception e) {
				e.getMessage();
			}

			return rV;
		}

		@Override
		public void onPostExecute(Object result) {
			super.onPostExecute(result);
			if (null == result || ((result instanceof String) && ((String) result) == "")) {
				AppUtil.showToast(MessagesEmbeddedBrowserWeb.this,
						"Could not load this webpage. The app may have been misconfigured.",
						false);
			}
			String venueUrlFinal = "";

			// Only a String result is loaded; any other result leaves the empty string, which is
			// still passed to loadUrl after the toast.
			if (result instanceof String) {
				venueUrlFinal = (String) result;

			} else {
				AppUtil.showToast(MessagesEmbeddedBrowserWeb.this,
						"Could not load this webpage. The app may have been misconfigured.",
						false);
			}
			webView.loadUrl(venueUrlFinal);
		}
	}

	/**
	 * Runs on every resume because the sign-in state may change while this screen is in the
	 * background.
	 */
	public void tabUI() {
		// SignIn Buttons

		signedIn = (null != AppUtil.sPxAPI && AppUtil.sPxAPI.isSignedIn());
		// When signed in, both the account button and the home button open Balance; only the home
		// button also stops the current page load.
		if (signedIn) {
			final Button accountBtn = (Button) findViewById(R.id.accountbtn);
			accountBtn.setVisibility(View.VISIBLE);
			accountBtn.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					final Intent startBalance = new Intent(MessagesEmbeddedBrowserWeb.this, Balance.class);
					startActivity(startBalance.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
					
				}
			});
			final Button homebtn = (Button) findViewById(R.id.homebtn);
			homebtn.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					final Intent startHome = new Intent(MessagesEmbeddedBrowserWeb.this, Balance.class);
					startActivity(startHome.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
					if (webReady) {
						webView.stopLoading();
					}
				}
			});
		} else {
			// When signed out, the bar is handed to AppUtil.tab_Preferences and the account button
			// is hidden; the home button keeps any listener set on an earlier signed-in resume.
			AppUtil.tab_Preferences(MessagesEmbeddedBrowserWeb.this, true);
			final Button accountBtn = (Button) findViewById(R.id.accountbtn);
			accountBtn.setVisibility(View.GONE);

		}
	}
}
