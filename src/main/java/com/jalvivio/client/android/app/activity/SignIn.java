/*
 * Runs the card sign-in screen. onCreate lists the saved cards in a spinner, and a sign-in for one
 * saved card runs in ExistingCardSignInTask. When that sign-in succeeds, its onPostExecute fans
 * out into optional follow-up tasks and then opens the home, balance or enroll screen. The
 * follow-ups are the third-party grant tasks, the OLO grant and access-token pair, and the SSO
 * sign-in. All tasks share the static AppUtil.sPxAPI, the mWebView they load authorized pages
 * into, and the loading indicator, which is either selectCardDialog or a progress dialog depending
 * on two flags. currentTask holds one running task, so onSaveInstanceState can record it and
 * onCreate can rebuild it.
 */
package com.jalvivio.client.android.app.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.Spinner;

import com.jalvivio.client.android.api.AccountInformation;
import com.jalvivio.client.android.api.GuestAuthenticationFields;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.app.BaseAndroidApp;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartApiStatus;
import com.jalvivio.client.android.app.common.MultiThirdPartyKey;
import com.jalvivio.client.android.app.common.MultiThirdPartySSOModel;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.database.PxDatabase;
import com.pelnemex.sdk.core.PelnemexSDK;

import com.jalvivio.client.android.app.listeners.CardViewBinder;
import com.jalvivio.client.android.app.listeners.CardSelectionListener;
import com.jalvivio.client.android.app.listeners.DebugButtonClickListener2;
import com.jalvivio.client.android.app.listeners.AddCardClickListener;
import com.jalvivio.client.android.app.listeners.DoNextClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SignIn extends DrawerActivity {

	/**
	 * WebView that the grant and token tasks load authorized URLs into. The sign-in success path,
	 * setupWebView and ThirdPartyAuthGrantTask each replace it with a new instance, so tasks that
	 * finish later use whichever instance is current at that moment.
	 */
	public WebView mWebView;
	/**
	 * The single task that onSaveInstanceState records. Each task clears it in onCancelled or
	 * onPostExecute, and only ExistingCardSignInTask and SsoSignInTask instances are written to
	 * the saved bundle.
	 */
	public AsyncTask<?, ?, ?> currentTask;
	/**
	 * Progress dialog shared by OloAuthGrantTask, ThirdPartyAuthGrantTask and the setupWebView
	 * page callback. Tasks create it only while it is null, so overlapping tasks show one dialog,
	 * and whichever finishes first may dismiss it.
	 */
	public ProgressDialog loadingDialog;
    /**
     * Bundle into which the setupWebView page callback saves mWebView's state; a fresh one is
     * created on each successful card sign-in.
     */
    public Bundle WebViewstate;
    public ProgressDialog ssoProgressDialog;
	public List<String> savedCardNumbers;
	/**
	 * Together with isGifAvailable, this picks the loading indicator: when both are true, every
	 * task shows and dismisses selectCardDialog instead of a progress dialog.
	 */
	public boolean isDesign1Enabled;
    public boolean isGifAvailable;
    /**
     * Built once in onCreate and reused by every task as its loading indicator in the
     * design-one-with-GIF case.
     */
    public Dialog selectCardDialog;
    /**
     * Set by the first onPageFinished after setupWebView resets it, so redirects that finish
     * further pages do not schedule more delayed dismissals.
     */
    public boolean pageFinishhandler = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        //Reattach PaytronicAPI instance if we have a saved state.
        if (savedInstanceState != null && savedInstanceState.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA)) {
            // The key is only written by onSaveInstanceState while a task is recorded, so a
            // recreation without a task keeps the existing static instance.
            AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
        }

        //Create a new JalvivioAPI instance if we do not have a PxContext
        if (AppUtil.sPxAPI == null) {
            AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(this);
        }

        //Continue previous Task.
        if (savedInstanceState != null && savedInstanceState.containsKey("task")) {
            String taskName = savedInstanceState.getString("task");
            AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
            // These task names must match the strings that onSaveInstanceState writes; an unknown
            // name restores nothing.
            if (taskName.equals("SignInTaskWithExistingCardTask")) {
                String cardNumber = savedInstanceState.getString("cardNumber");
                // The restored card sign-in runs again from the start. execute returns the task
                // itself, so currentTask stays an ExistingCardSignInTask for the next save.
                currentTask = new ExistingCardSignInTask(cardNumber)
				.execute();

            } else if (taskName.equals("SSOLoginTask")) {
                // The SSO task is rebuilt from its saved fields and kept in currentTask, so a
                // further save records it again.
                GuestAuthenticationFields fields = (GuestAuthenticationFields) savedInstanceState
                        .getSerializable("fields");
                currentTask = new SsoSignInTask(fields);
            }
        }
		LayoutInflater loopy = ( LayoutInflater ) this.getSystemService( Context.LAYOUT_INFLATER_SERVICE );

		View v = loopy.inflate( R.layout.signin, null, false );
		// The inflated sign-in layout is added to the drawer frame at index 0, ahead of any views
		// already there.
		frameLayout.addView(v,0);
		titleTextView.setText(AppUtil.getStringToPrefs(SignIn.this, "switch_title"));

		// The saved card list drives both the spinner rows and the default index below. Each card
		// becomes a one-entry map under the key card, which SimpleAdapter binds to text1. For
		// cards 111 and 222 the adapter gets two maps and the spinner shows two rows.
		savedCardNumbers = AppUtil.sPxAPI.getSavedCards(this);

		List<Map<String, String>> data = new ArrayList<>();

		for (String cardNumber : savedCardNumbers) {
			Map<String, String> datum = new HashMap<>();
			datum.put("card", cardNumber);
			data.add(datum);
		}

		Spinner spinner = (Spinner) findViewById(R.id.card_list);

		android.widget.SimpleAdapter adapter = new android.widget.SimpleAdapter(this, data,
				android.R.layout.simple_spinner_item, new String[] { "card" },
				new int[] { android.R.id.text1 });
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		adapter.setViewBinder(new CardViewBinder(this));

		spinner.setAdapter(adapter);

        isGifAvailable = AppUtil.isGifAvaialble(this);
		isDesign1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
		selectCardDialog = AppUtil.showValidSelectionDialog(this);

		// A negative index means there is no default card, and the spinner keeps its initial
		// selection.
		int defaultCardIndex = AppUtil.sPxAPI.getDefaultCardIndex(this);
		if (defaultCardIndex >= 0) {
			spinner.setSelection(defaultCardIndex);
		}

		spinner.setOnItemSelectedListener(new CardSelectionListener(this));


		serverListButton.setOnClickListener(new DebugButtonClickListener2(this));

		if (BaseAndroidApp.isDebugBuild){
			serverListButton.setVisibility(View.VISIBLE);
		}else{
			serverListButton.setVisibility(View.GONE);
		}

		findViewById(R.id.signin_add_card).setOnClickListener(new AddCardClickListener(this));
		findViewById(R.id.signin_do_next).setOnClickListener(new DoNextClickListener(this));

		// Use the generic button image for both buttons when the resource exists
		Resources genericRes = getResources();
		boolean imageOk = true;
		Drawable generic = null;
		Button addCardButton = (Button) findViewById(R.id.signin_add_card);
		Button signInButton = (Button) findViewById(R.id.signin_do_next);
		// getIdentifier yields 0 when no drawable named generic_button_image exists, and
		// getDrawable then throws NotFoundException, so both buttons keep the backgrounds from the
		// layout.
		try {
			generic = genericRes.getDrawable(genericRes.getIdentifier("generic_button_image", "drawable",
					getPackageName()));
			imageOk = true;
		}catch(Resources.NotFoundException nfe){
			imageOk = false;
		}
		if (imageOk){
			addCardButton.setBackgroundDrawable(generic);
			signInButton.setBackgroundDrawable(generic);
		}
	}

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        //Save the running task's values so it can be restored
        if (currentTask != null) {
            // Only the two sign-in task types are written, each together with the API instance.
            // Grant and token tasks are not recorded, so they are not rebuilt after recreation.
            if (currentTask instanceof ExistingCardSignInTask) {
                bundle.putString("task", "SignInTaskWithExistingCardTask");
                bundle.putString("cardNumber",((ExistingCardSignInTask)currentTask).cardNumber);
                bundle.putSerializable(IntentExtraKeys.PXCONTEXT_EXTRA, AppUtil.sPxAPI);
            } else if (currentTask instanceof SsoSignInTask) {
                bundle.putString("task", "SSOLoginTask");
                bundle.putSerializable("fields", ((SsoSignInTask) currentTask).mFields);
                bundle.putSerializable(IntentExtraKeys.PXCONTEXT_EXTRA, AppUtil.sPxAPI);
            }
        }
        super.onSaveInstanceState(bundle);
    }

	/**
	 * Signs in with one saved card. onPreExecute checks connectivity and shows the loading
	 * indicator, and doInBackground calls the API. onPostExecute then either shows the mapped
	 * error or starts the follow-up tasks and navigation. The result is either an
	 * AccountInformation or the caught Exception.
	 */
	public class ExistingCardSignInTask extends AsyncTask<String, Void, Object> {

		public final String cardNumber;
        /**
         * The API's card number from before this sign-in, read in onPreExecute so that
         * onPostExecute can tell whether a different card has signed in.
         */
        public String currentCardNumber;
		public ProgressDialog pgDialog;

		public ExistingCardSignInTask(String cardNumber) {
            // onPreExecute and doInBackground use the static API without a null check, so the
            // constructor makes sure one exists.
            if (AppUtil.sPxAPI == null) {
                AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(SignIn.this);
            }
			this.cardNumber = cardNumber;
		}

		@Override
		public void onCancelled() {
			super.onCancelled();
			// Dismisses whichever indicator onPreExecute chose. When the task was cancelled for
			// lack of a connection, pgDialog is still null and nothing is dismissed in the
			// progress-dialog case.
			if(isDesign1Enabled && isGifAvailable) {
				selectCardDialog.dismiss();
			}else {
				if (pgDialog != null) {
					pgDialog.dismiss();
					pgDialog = null;
				}
			}
			currentTask = null;
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			// Without a connection the task is cancelled before any dialog is shown, so
			// onCancelled runs instead of onPostExecute.
			if (!AppUtil.isConnected(SignIn.this)) {
				AppUtil.showToast(SignIn.this, getResources().getString(R.string.not_connected),true);
				this.cancel(true);
				return;
			}
            currentCardNumber = AppUtil.sPxAPI.getCardNumber();
			SharedPreferences preferences = PreferenceManager
					.getDefaultSharedPreferences(SignIn.this);
			String currentServerText = preferences.getString("server_key", SignIn.this.getString(R.string.server_selection_default));
			
			String cardTemplate = "";
			String[] templateCode = SignIn.this.getResources().getStringArray(R.array.card_template_code);
			String[] serverUrl = SignIn.this.getResources().getStringArray(R.array.server_url);
			
			if(currentServerText.equals(serverUrl[0]))
			{
				cardTemplate = templateCode[0];
			}
			else if(currentServerText.equals(serverUrl[1]))
			{
				cardTemplate = templateCode[1];
			}
			else if(currentServerText.equals(serverUrl[2]))
			{
				cardTemplate = templateCode[2];
			}

			if(isDesign1Enabled && isGifAvailable) {
				selectCardDialog.show();
			}else{
			pgDialog = AppUtil
					.showProgressDialog(SignIn.this, R.string.loading_title_label,
							R.string.loading_title_label, this);
			// The user cannot dismiss this dialog, so it stays until onPostExecute or onCancelled
			// closes it.
			pgDialog.setCancelable(false);
			pgDialog.setCanceledOnTouchOutside(false);
			pgDialog.show();
			}
		}

		public Object performSignIn() {

			Object obj = null;
			try {
				// A cancelled task skips the network call. Any exception is returned as the result
				// rather than thrown, so onPostExecute can tell failure apart with instanceof.
				if (!isCancelled()) {
					obj = AppUtil.sPxAPI.signInWithExistingCard(SignIn.this, cardNumber);
				}
			} catch (Exception px) {
				obj = px;
			}
			return obj;
		}

		@Override
		public Object doInBackground(String... params) {
			return performSignIn();
		}


		@Override
		public void onPostExecute(Object object) {
			super.onPostExecute(object);

			if(isDesign1Enabled && isGifAvailable) {
				selectCardDialog.dismiss();
			}else {
				// If dismissing the dialog throws, the method returns at once, and neither the
				// error toast nor any navigation happens.
				try {
					if (pgDialog != null) {
						pgDialog.dismiss();
						pgDialog = null;
					}
				} catch (Exception e) {
					return;
				}
			}

			if (object instanceof Exception) {
				AppUtil.showToast(SignIn.this,
						AppUtil.mapError(SignIn.this, ((Exception) object).getMessage()), false);
				currentTask = null;
			}
            else{

                AppUtil.clearOloBasket(SignIn.this);
				AccountInformation accountInfo = (AccountInformation) object;
				// These guest fields carry the account's username and the printed card number to
				// the SsoSignInTask started further down.
				GuestAuthenticationFields guestAuthFields = new GuestAuthenticationFields();
				guestAuthFields.setUsername(accountInfo.getUsername());
				guestAuthFields.setPrintedCardNumber(cardNumber);
				Resources res = getResources();
                // Creates a fresh WebView and state bundle for this sign-in; setupWebView may
                // replace the WebView again below.
                mWebView = new WebView(getApplicationContext());
                WebViewstate = new Bundle();

                // Preloading needs both flags and at least one model left after duplicates and
                // nulls are removed. Every model is first registered as PROGRESS under its
                // logged-in URL, or its non-logged URL when that is empty. Only then are the grant
                // tasks started with the same URL, so each task later finds its entry by that URL.
                if (res.getBoolean(R.bool.is_third_party_sso_enabled) && res.getBoolean(R.bool.is_thirdparty_sso_preload_enabled)
                        && !MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull().isEmpty()) {
                    for (final MultiThirdPartySSOModel vo : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull()) {

                        String postUrl = !TextUtils.isEmpty(vo.getLoggedUrl()) ? vo.getLoggedUrl() : vo.getNonLoggedUrl();

                        MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(vo.getClientId(),
                                vo.getClientSecret(), postUrl, MultiThirdPartApiStatus.PROGRESS);

                    }

                    for (MultiThirdPartySSOModel vo : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull()) {
                        String postUrl = !TextUtils.isEmpty(vo.getLoggedUrl()) ? vo.getLoggedUrl() : vo.getNonLoggedUrl();
                        // These grant tasks use plain execute, so they run one after another on
                        // AsyncTask's serial executor. The OLO and SSO tasks below use the thread
                        // pool and do not wait behind them.
                        new ThirdPartyAuthGrantTask(vo.getClientId(), vo.getClientSecret(), postUrl).execute();
                    }
                }

                // The OLO grant chain ends on the home screen, so it starts for a registered
                // account only.
                boolean oloChainStarted = false;
                if(accountInfo.isRegistered() && getResources().getBoolean(R.bool.is_olo_configuration_enabled))
                {
                    if(AppUtil.validateOloUrl(SignIn.this, true, getResources().getBoolean(R.bool.is_olo_configuration_enabled),
                            getResources().getString(R.string.olo_loggedin_url), getResources().getString(R.string.olo_non_loggedin_url),
                            getResources().getString(R.string.olo_redirect_uri), getResources().getString(R.string.olo_sso_client_id)))
                    {
                        String ssoClientId =  getResources().getString(R.string.olo_sso_client_id);
                        String ssoClientSecret = getResources().getString(R.string.olo_sso_client_secret);

                        if(!isCancelled())
                        {
                            // setupWebView runs in this same main-thread call, so mWebView exists
                            // before the grant task's onPostExecute can use it.
                            currentTask = new OloAuthGrantTask(ssoClientId, ssoClientSecret).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            oloChainStarted = true;
                        }
                        else
                        {
                            currentTask = null;
                        }
                        setupWebView();
                    }
                }

				// SSO sign-in starts only when no SSO refresh token is stored for this card; with
				// a stored token nothing is started here.
				if (res.getBoolean(R.bool.is_sso_configured)) {

					PxDatabase pxDb = new PxDatabase(SignIn.this);
					String refreshToken = pxDb.getSingleSsoRefreshToken(cardNumber);

					if (refreshToken == null) {
                        if(!isCancelled())
                        {
                            currentTask = new SsoSignInTask(guestAuthFields).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        }
                        else
                        {
                            currentTask = null;
                        }
					}

				}

				if (accountInfo.isRegistered()) {

                    // When a different card signs in, Pelnemex is logged out and the logout is
                    // recorded in preferences.
                    if(!currentCardNumber.equals(cardNumber))
                    {
                        if(res.getBoolean(R.bool.pelnemex_enable))
                        {
                            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SignIn.this);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putBoolean("Pelnemex_LoggedOut", true).apply();

                            // pelnemex logout
                            PelnemexSDK.logout(SignIn.this);
                        }
                    }

                    AppUtil.saveStringToPrefs(SignIn.this, "loc_printed_card_number", null);
                    AppUtil.saveStringToPrefs(SignIn.this, "printed_card_number", null);
                    AppUtil.saveStringToPrefs(SignIn.this, "corporate_checkin", null);

					// Each setupWebView call here creates a new mWebView and resets
					// pageFinishhandler, so the OLO tasks later load into the last WebView
					// created.
					if(getResources().getBoolean(R.bool.is_third_party_sso_enabled))
					{
                        if(res.getBoolean(R.bool.is_third_party_sso_enabled)) {
							setupWebView();
                        }

					}

					if(res.getBoolean(R.bool.is_olo_configuration_enabled))
					{
						if(AppUtil.validateOloUrl(SignIn.this, true, getResources().getBoolean(R.bool.is_olo_configuration_enabled),
								getResources().getString(R.string.olo_loggedin_url), getResources().getString(R.string.olo_non_loggedin_url),
								getResources().getString(R.string.olo_redirect_uri), getResources().getString(R.string.olo_sso_client_id)))
						{
							setupWebView();
						}
					}

                    // When the OLO grant chain started, navigation is left to its tasks, which
                    // start the home or balance screen after the token arrives or the grant fails.
                    if (!oloChainStarted) {
                        openHomeAfterOlo();
					}
				} else {
                    // An unregistered account is sent to enrollment with from_signin set, and no
                    // home or balance screen is opened in this case.
                    Intent intent = new Intent(SignIn.this, Enroll.class);
                    intent.putExtra("from_signin", true);
                    SignIn.this.startActivity(intent);
				}

				// Clears the slot even when a follow-up task was stored in it above; those tasks
				// clear it again when they end.
				currentTask = null;
				
				if(getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable) || getResources().getBoolean(R.bool.is_design1_enabled)) {
					new RetrieveUserInformationName().execute();
				}
			}

		}

	}

	/**
	 * Runs the SSO sign-in for the given guest fields in the background and clears currentTask
	 * when it finishes or is cancelled. Failures are caught and dropped, so nothing is reported to
	 * the user.
	 */
	public class SsoSignInTask extends AsyncTask<Void, Void, Void> {

		public GuestAuthenticationFields mFields;
		public String cardTemplateCode;

		public SsoSignInTask(GuestAuthenticationFields fields) {
			mFields = fields;
		}

		@Override
		public void onCancelled() {
			super.onCancelled();
			currentTask = null;
		}

		@Override
		public void onPostExecute(Void aVoid) {
			super.onPostExecute(aVoid);
			currentTask = null;
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();

			if (!AppUtil.isConnected(SignIn.this)) {
				AppUtil.showToast(SignIn.this, getResources()
						.getString(R.string.not_connected),true);
				this.cancel(true);
				return;
			}
			
			SharedPreferences preferences = PreferenceManager
					.getDefaultSharedPreferences(SignIn.this);
			String currentServerText = preferences.getString("server_key", SignIn.this.getString(R.string.server_selection_default));
			
			String cardTemplate = null;
			String[] templateCode = SignIn.this.getResources().getStringArray(R.array.card_template_code);
			String[] serverUrl = SignIn.this.getResources().getStringArray(R.array.server_url);
			
			// The selected server, or the default one, is matched against the first three server
			// URLs, and the template code at the same index is used. For a server equal to
			// serverUrl[1] the code is templateCode[1]; an unmatched server leaves the code null.
			if(currentServerText.equals(serverUrl[0]))
			{
				cardTemplate = templateCode[0];
			}
			else if(currentServerText.equals(serverUrl[1]))
			{
				cardTemplate = templateCode[1];
			}
			else if(currentServerText.equals(serverUrl[2]))
			{
				cardTemplate = templateCode[2];
			}

			cardTemplateCode = cardTemplate;
		}

		public Void performSsoSignIn() {
			try {
				// Requests the account_read and user_read scopes with the configured SSO client;
				// any exception is caught and ignored.
				AppUtil.sPxAPI.signInSSO(SignIn.this, cardTemplateCode, mFields, getString(R.string.sso_client_id),
				getString(R.string.sso_client_secret), "account_read user_read");
			} catch (Exception ex) {
				ex.toString();
			}
			return null;
		}

		@Override
		public Void doInBackground(Void... voids) {
			return performSsoSignIn();
		}
	}

	/**
	 * Requests an OLO authorization grant. On success it chains into either a third-party page
	 * load or OloSsoAccessTokenTask; on failure it opens the next screen itself.
	 */
	public class OloAuthGrantTask extends AsyncTask<Void, Void, Object> {
		public String clientId;
		public String clientSecret;
		public JSONObject authGrant = null;


		public OloAuthGrantTask(String OLOClientId, String OLOClientSecret) {
			this.clientId = OLOClientId;
			this.clientSecret = OLOClientSecret;
		}

		@Override
		public Object doInBackground(Void... voids) {
			try {

				authGrant = AppUtil.sPxAPI.requestAuthGrant(getApplicationContext(), clientId, clientSecret);

			} catch (Resources.NotFoundException ex) {
				ex.printStackTrace();
			} catch (PxException e) {
				return e;
			} catch (Exception e) {
				e.printStackTrace();
			}
			return authGrant;
		}

		@Override
		public void onCancelled() {
			super.onCancelled();
			if(isDesign1Enabled && isGifAvailable) {
				selectCardDialog.dismiss();
			}else {
				if (loadingDialog != null) {
					loadingDialog.dismiss();
					loadingDialog = null;
				}
			}
			currentTask = null;
		}

		@Override
		public void onPostExecute(Object objectResult) {
			super.onPostExecute(objectResult);
			currentTask = null;

			// On an API error the dialog is closed and the message shown; any other error shows the
			// general error message. Execution continues, but authGrant is null in both cases, so
			// the last branch runs.
			if (objectResult instanceof PxException) {
				if (isDesign1Enabled && isGifAvailable) {
					selectCardDialog.dismiss();
				} else {
					if (loadingDialog != null) {
						loadingDialog.dismiss();
						loadingDialog = null;
					}
				}
				AppUtil.showToast(SignIn.this, ((PxException) objectResult).getMessage(), false);
			} else if (objectResult == null) {
				AppUtil.showToast(SignIn.this, getString(R.string.error), false);
			}

			if (authGrant != null) {
				if (getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {

					PxDatabase mDb = new PxDatabase(SignIn.this.getApplicationContext());
					String refreshtoken = mDb.getThirdPartyRefreshToken((AppUtil.sPxAPI.getCardNumber()));
					// Each XXX in the third-party logged-in URL, in any letter case, is replaced
					// by the stored refresh token for the current card. This branch neither
					// navigates nor dismisses the dialog. When mWebView came from setupWebView,
					// its page callback dismisses the dialog after the page finishes.
					String url = (getResources().getString(R.string.third_party_sso_loggedin_url)).replaceAll("(?i)XXX", refreshtoken);
					mWebView.loadUrl(url);
				} else {
					// Without third-party SSO, the grant is followed by an access-token request,
					// which opens the next screen when it finishes.
					OloSsoAccessTokenTask task = new OloSsoAccessTokenTask(getResources().getString(R.string.olo_sso_client_id), getResources().getString(R.string.olo_sso_client_secret));
					currentTask = task.execute();
				}

			} else {
				if (isDesign1Enabled && isGifAvailable) {
					selectCardDialog.dismiss();
				} else {
					if (loadingDialog != null) {
						loadingDialog.dismiss();
						loadingDialog = null;
					}
				}
				openHomeAfterOlo();
			}
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			if (!AppUtil.isConnected(SignIn.this)) {
				AppUtil.showToast(SignIn.this, getResources()
						.getString(R.string.not_connected),true);
				this.cancel(true);
				return;
			}

			if(isDesign1Enabled && isGifAvailable) {
				selectCardDialog.show();
			} else {
			// A dialog already shown by another grant task is reused rather than stacked.
			if(loadingDialog == null) {
				loadingDialog = AppUtil.showProgressDialog(SignIn.this,
						R.string.loading_title_label, R.string.loading_title_label, this);
				loadingDialog.setCanceledOnTouchOutside(false);
				loadingDialog.setCancelable(false);
				loadingDialog.show();
			}
			}
		}
	}

    /**
     * WebViewClient used by the WebViews of ThirdPartyAuthGrantTask; its page-start and
     * page-finish callbacks only defer to the base class.
     */
    public class WebViewController extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webview, String url) {
            // Every navigation is loaded in the same WebView and reported as handled, so links and
            // redirects stay inside it instead of opening an external browser.
            webview.loadUrl(url);

            return true;
        }
    }

    /**
     * Requests an authorization grant for one third-party client and writes the grant into that
     * client's URL. It then loads the result in a new WebView, which is registered with
     * MultiThirdPartApiDataHandler under the client id.
     */
    public class ThirdPartyAuthGrantTask extends AsyncTask<Void, Void, Object> {

        public String clientId;
        public String clientSecret;
        public JSONObject authGrant = null;
        public String url;

        public ThirdPartyAuthGrantTask(String clientId, String clientSecret, String url) {
            this.clientId = clientId;
            this.clientSecret = clientSecret;
            this.url = url;
        }

        @Override
        public Object doInBackground(Void... voids) {
            try {

                authGrant = AppUtil.sPxAPI.requestAuthGrant(getApplicationContext(), clientId, clientSecret);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (PxException e) {
                return e;
            }catch (Exception e) {
                e.printStackTrace();
            }
            return authGrant;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            currentTask = null;
        }

        @Override
        public void onPostExecute(Object objectResult) {
            super.onPostExecute(objectResult);
            currentTask = null;

            // An API error shows its message, but the PxException is non-null, so the block below
            // still runs with authGrant null.
            if (objectResult instanceof PxException) {
                if (isDesign1Enabled && isGifAvailable) {
                    selectCardDialog.dismiss();
                } else {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                        loadingDialog = null;
                    }
                }
                AppUtil.showToast(SignIn.this, ((PxException) objectResult).getMessage(), false);
            }

            if (objectResult != null && getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {

                PxDatabase mDb = new PxDatabase(SignIn.this.getApplicationContext());
                String refreshtoken = mDb.getThirdPartyRefreshToken(AppUtil.sPxAPI.getCardNumber());

                // The entry is looked up by the URL the task was started with, before any
                // substitution.
                MultiThirdPartyKey currentModel = MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartyKeyByRequestAuthGrantUrl(url);

                // the api is registered under the url as it was before the grant was filled in
                String requestUrl = url;
                // For a template ending in code=XXX and a grant object whose authorizationGrant is
                // g1, url ends in code=g1 while requestUrl keeps the template. Without a grant,
                // url is left as it was and requestUrl becomes null.
                if (requestUrl != null && authGrant != null) {

                    try {

                        url = requestUrl.replaceAll("(?i)XXX", authGrant.getString("authorizationGrant"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    requestUrl = null;
                }

                if (currentModel != null) {
                    MultiThirdPartApiDataHandler.GetInstance().updateMultiThirdPartyKey(currentModel, url);
                }

                // A separate WebView with JavaScript and DOM storage is created for each client
                // and stored in the handler; it also becomes mWebView.
                mWebView = new WebView(getApplicationContext());

                //Activating JavaScript in Android
                mWebView.getSettings().setJavaScriptEnabled(true);

                //Activating Dom Storage in Android
                mWebView.getSettings().setDomStorageEnabled(true);

                //Set the mWebView controller to our mWebView
                mWebView.setWebViewClient(new WebViewController());

                mWebView.loadUrl(url);

                MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(clientId, requestUrl, mWebView);

                // With OLO enabled the dialog is left open for the OLO tasks, which share it.
                if (!getResources().getBoolean(R.bool.is_olo_configuration_enabled)) {
                    if (isDesign1Enabled && isGifAvailable) {
                        selectCardDialog.dismiss();
                    } else if (loadingDialog != null) {
                        loadingDialog.dismiss();
                        loadingDialog = null;
                    }
                }

            }

        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(SignIn.this)) {
                AppUtil.showToast(SignIn.this, getResources()
                        .getString(R.string.not_connected),true);
                this.cancel(true);
                return;
            }

            if(isDesign1Enabled && isGifAvailable) {
                selectCardDialog.show();
            } else {
            if(loadingDialog == null) {
                loadingDialog = AppUtil.showProgressDialog(SignIn.this,R.string.loading_title_label, R.string.loading_title_label, this);
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.setCancelable(false);
                loadingDialog.show();
            }
            }
        }
    }

	/**
	 * Exchanges the OLO client credentials for an access token, loads the OLO logged-in page with
	 * that token, and opens the next screen.
	 */
	public class OloSsoAccessTokenTask extends AsyncTask<Void, Void, Object> {
		public String clientId;
		public String clientSecret;
		public String redirectUri;
		public String cardTemplateCode;
		public String accessToken;


		public OloSsoAccessTokenTask(String OLOClientId, String OLOClientSecret) {

			// The redirect URI is read when the task is built. cardTemplateCode is filled in
			// onPreExecute, which runs before fetchOloAccessToken.
			redirectUri = getResources().getString(R.string.olo_redirect_uri);

			this.clientId = OLOClientId;
			this.clientSecret = OLOClientSecret;
		}

		/**
		 * Returns the PxException for API errors and otherwise the token, which stays null when
		 * any other exception occurs.
		 */
		public Object fetchOloAccessToken() {
			try {
                accessToken = AppUtil.sPxAPI.oloSSOAccessToken(SignIn.this,
						clientId, clientSecret,
						redirectUri, cardTemplateCode);
			} catch (PxException px) {
				return px;
			} catch (Exception e) {
				e.toString();
			}
			return accessToken;
		}

		@Override
		public Object doInBackground(Void... voids) {
			return fetchOloAccessToken();
		}

		@Override
		public void onCancelled() {
			super.onCancelled();
			if(isDesign1Enabled && isGifAvailable) {
				selectCardDialog.dismiss();
			}else {
				if (ssoProgressDialog != null) {
					ssoProgressDialog.dismiss();
					ssoProgressDialog = null;
				}
			}
			currentTask = null;
		}

		@Override
		public void onPostExecute(Object result) {
			super.onPostExecute(result);

			if(isDesign1Enabled && isGifAvailable) {
				selectCardDialog.dismiss();
			}else {
			if (ssoProgressDialog != null) {
				ssoProgressDialog.dismiss();
				ssoProgressDialog = null;
			}}

			currentTask = null;

			// An API error shows its message and ends the chain here, without opening another
			// screen.
			if (result instanceof PxException) {
				if (loadingDialog != null) {
					loadingDialog.dismiss();
					loadingDialog = null;
				}
				AppUtil.showToast(SignIn.this, ((PxException) result)
						.getMessage(), false);
			} else {
				// The token is stored and sent as the X-Olo-ExternalToken header when mWebView
				// loads the OLO logged-in URL. A null token skips both steps, but the next screen
				// still opens.
				if(accessToken != null ){
					AppUtil.updateOloAccessToken(SignIn.this, accessToken);
					//webview loading authorized URL
					Map<String, String> extraHeaders = new HashMap<>();
					extraHeaders.put("X-Olo-ExternalToken", accessToken);//adds externalToken in header 
					mWebView.loadUrl((getResources().getString(R.string.olo_loggedin_url)), extraHeaders);
				}

				openHomeAfterOlo();

			}

		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();

			if (!AppUtil.isConnected(SignIn.this)) {
				AppUtil.showToast(SignIn.this, getResources()
						.getString(R.string.not_connected),true);
				this.cancel(true);
				return;
			}

			SharedPreferences preferences = PreferenceManager
					.getDefaultSharedPreferences(SignIn.this);
			String currentServerText = preferences.getString("server_key", SignIn.this.getString(R.string.server_selection_default));
			
			String cardTemplate = null;
			String[] templateCode = SignIn.this.getResources().getStringArray(R.array.card_template_code);
			String[] serverUrl = SignIn.this.getResources().getStringArray(R.array.server_url);
			
			if(currentServerText.equals(serverUrl[0]))
			{
				cardTemplate = templateCode[0];
			}
			else if(currentServerText.equals(serverUrl[1]))
			{
				cardTemplate = templateCode[1];
			}
			else if(currentServerText.equals(serverUrl[2]))
			{
				cardTemplate = templateCode[2];
			}

			cardTemplateCode = cardTemplate;
		}
	}

	/**
	 * Final navigation for registered accounts after sign-in or the OLO chain. The home screen
	 * opens through an implicit intent whose action is the package name plus .HomeActivity, with
	 * IsNeedToClearAdapterObject and clearStoreInfoCountDown set to true.
	 */
	public void openHomeAfterOlo() {
		// The home screen needs the home-screen flag and either isOloEnabled or
		// isDesignOneEnabled; otherwise Balance opens.
		if (getResources().getBoolean(R.bool.is_home_screen_enabled) && (isOloEnabled || isDesignOneEnabled)) {
			currentPosition = -1;
			Intent intent = new Intent(getPackageName() + ".HomeActivity");
			intent.putExtra("IsNeedToClearAdapterObject", true);
			intent.putExtra("clearStoreInfoCountDown", true);
			startActivity(intent);
		} else {
			startActivity(new Intent(SignIn.this, Balance.class));
		}
	}

	/**
	 * Creates a new mWebView with JavaScript and DOM storage enabled. Its client waits 2.5 seconds
	 * after the first finished page, then dismisses the loading indicator and saves the WebView
	 * state into WebViewstate.
	 */
	public final void setupWebView() {

		mWebView = new WebView(getApplicationContext());
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // Resetting this lets the first page of the new WebView schedule the dismissal, even if an
        // earlier WebView already did.
        pageFinishhandler=false;
        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(final WebView view, String url) {
                super.onPageFinished(view, url);
                if(!pageFinishhandler)
                {
                    pageFinishhandler=true;
                    // The Handler is created inside a WebViewClient callback, which runs on the
                    // main thread, so the delayed work also runs there and can touch the dialogs.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            if(isDesign1Enabled && isGifAvailable)
                            {
                                selectCardDialog.dismiss();
                            }
                            else
                            {
                                if(loadingDialog!= null)
                                {
                                    loadingDialog.dismiss();
                                    loadingDialog = null;
                                }
                            }
                            // mWebView is read when the delay ends, so if it was replaced in the
                            // meantime, the newer WebView's state is saved.
                            mWebView.saveState(WebViewstate);
                        }
                    }, 2500);
                }
            }
        });
	}

    /**
     * The activity only receives this callback for changes the manifest lets it handle, and each
     * such change forces portrait again.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
	 super.onConfigurationChanged(newConfig);
	 //lock the loginpage orientation
	 setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
