package com.jalvivio.client.android.app.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import com.jalvivio.client.android.api.AccountFields;
import com.jalvivio.client.android.api.GuestAuthenticationFields;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.UserFields;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInvalidInputsException;
import com.jalvivio.client.android.api.exception.PxUniquenessException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartApiStatus;
import com.jalvivio.client.android.app.common.MultiThirdPartySSOModel;
import com.jalvivio.client.android.app.util.AppUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

public class SignUpActivity extends DrawerActivity implements View.OnClickListener {

	/**
	 * WebView that loads the signed-in Olo page.
	 */
	public WebView termsWebView;

	/**
	 * the currently running background task
	 */
	public AsyncTask<?, ?, ?> authTask;
	/**
	 * Alert Dialog, shows dialog while calling server api.
	 */
	public Dialog authDialog;
	/**
	 * Progress Dialog, shows dialog while calling server api.
	 */
	public ProgressDialog loadingDialog6;
	/**
	 * The alert dialog is used in place of the progress dialog only when
	 * both dialogMode and dialogPending are set.
	 */
	public boolean dialogPending;
	public boolean dialogMode;

	public boolean enrollmentConfig;

	public Bundle savedState;

	public boolean isAnniversaryEnabled = false;

	public boolean dialogShown2;

	public boolean dateFocused = false;

	public String emailAddress;

	public String hiddenFieldNamesExtra;

	public class AuthGrantTask extends AsyncTask<Void, Void, Object> {

		/**
		 * The application key
		 */
		public String clientId;
		/**
		 * The secret key
		 */
		public String clientSecret;
		/**
		 * JSONObject to save auth grant
		 */
		public JSONObject authGrant = null;

		public boolean autoLogin;

		public AuthGrantTask(String clientId, String clientSecret,
				boolean autoLog) {
			this.clientId = clientId;
			this.clientSecret = clientSecret;
			this.autoLogin = autoLog;
		}

		@Override
		public Object doInBackground(Void... args) {

			try {
				// Resources.NotFoundException and other non-Px exceptions are swallowed here,
				// leaving authGrant null; onPostExecute then only dismisses the dialog, with no
				// message to the user.
				authGrant = AppUtil.sPxAPI.requestAuthGrant(
						getApplicationContext(), clientId, clientSecret);
			} catch (Resources.NotFoundException e) {
				e.printStackTrace();
			} catch (PxException e) {
				return e;
			} catch (final Exception e) {
				e.printStackTrace();
			}
			return authGrant;
		}

		@Override
		public void onCancelled() {
			super.onCancelled();

			// The alert dialog is used only when both flags are set; otherwise the progress dialog
			// is dismissed and nulled so the next task's onPreExecute creates a new one.
			if (dialogMode && dialogPending) {
				authDialog.dismiss();
			} else {
				if (loadingDialog6 != null) {
					loadingDialog6.dismiss();
					loadingDialog6 = null;
				}
			}
			authTask = null;

		}

		@Override
		public void onPostExecute(Object obj) {
			super.onPostExecute(obj);

			// Cleared before the error check so that the OloSsoTokenTask started below can take
			// this slot; a PxException leaves authGrant null, so control falls to the dismiss
			// branch instead of chaining.
			authTask = null;

			if (obj instanceof PxException) {

				if (dialogMode && dialogPending) {
					authDialog.dismiss();
				} else {
					if (loadingDialog6 != null) {
						loadingDialog6.dismiss();
						loadingDialog6 = null;
					}
				}

				final PxException pxExp = (PxException) obj;
				AppUtil.showToast(SignUpActivity.this, pxExp.getMessage(), false);
			}
			// authGrant is the field, not obj: it stays null when the grant call threw, so only a
			// successful grant chains into the Olo token request, which inherits the open dialog
			// and the autoLogin flag as its home-flow choice.
			if (authGrant != null) {
				authTask = new OloSsoTokenTask(getResources().getString(
						R.string.olo_sso_client_id), getResources().getString(
								R.string.olo_sso_client_secret), autoLogin).execute();
			} else {

				if (dialogMode && dialogPending) {
					authDialog.dismiss();
				} else {
					if (loadingDialog6 != null) {
						loadingDialog6.dismiss();
						loadingDialog6 = null;
					}
				}
			}

		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();

			// With no connection the task cancels itself before any dialog is shown, so
			// onCancelled may find loadingDialog6 already null, which its null check allows for.
			if (!AppUtil.isConnected(SignUpActivity.this)) {
				AppUtil.showToast(SignUpActivity.this, getResources().getString(R.string.not_connected), true);
				this.cancel(true);
			} else {
				if (dialogMode && dialogPending) {
					authDialog.show();
				} else {

					// A progress dialog left over from an earlier task in the chain is reused
					// rather than stacked; it is made non-cancelable so the user cannot dismiss it
					// while the request runs.
					if (loadingDialog6 == null) {
						loadingDialog6 = AppUtil.showProgressDialog(SignUpActivity.this,R.string.loading_title_label,R.string.loading_title_label, this);
						loadingDialog6.setCanceledOnTouchOutside(false);
						loadingDialog6.setCancelable(false);
						loadingDialog6.show();
					}

				}

			}
		}

	}

	/**
	 * Second step of the Olo sign-in: exchanges the client credentials for an access token, then
	 * loads the signed-in Olo page with that token and moves on to the next screen.
	 */
	public class OloSsoTokenTask extends AsyncTask<Void, Void, Object> {

		/**
		 * The application key
		 */
		public String clientId;
		/**
		 * The secret key
		 */
		public String clientSecret;
		/**
		 * The redirectUri
		 */
		public String redirectUri;
		/**
		 * holding parameter for access token
		 */
		public String accessToken;

		public String cardTemplateCode;

		public boolean isHomeFlow;

		public OloSsoTokenTask(String clientId, String clientSecret, boolean isHomeFlow) {
			this.clientId = clientId;
			this.clientSecret = clientSecret;
			this.redirectUri = getResources().getString(
					R.string.olo_redirect_uri);
			this.isHomeFlow = isHomeFlow;
		}

		@Override
		public Object doInBackground(Void... params) {

			return requestOloToken();

		}

		@Override
		public void onCancelled() {
			super.onCancelled();
			if (dialogMode && dialogPending) {
				authDialog.dismiss();
			} else {
				if (loadingDialog6 != null) {
					loadingDialog6.dismiss();
					loadingDialog6 = null;
				}
			}
			authTask = null;

		}

		@Override
		public void onPostExecute(Object obj) {
			super.onPostExecute(obj);

			if (dialogMode && dialogPending) {
				authDialog.dismiss();
			} else {
				if (loadingDialog6 != null) {
					loadingDialog6.dismiss();
					loadingDialog6 = null;
				}
			}

			authTask = null;
			if (obj instanceof PxException) {

				final PxException pxExp = (PxException) obj;
				AppUtil.showToast(SignUpActivity.this, pxExp.getMessage(), false);
			} else {
				// A null token without a PxException, from a swallowed non-Px exception, skips the
				// WebView load but still falls through to the navigation below.
				if (accessToken != null) {
					AppUtil.updateOloAccessToken(SignUpActivity.this, accessToken);

					Map<String, String> extraHeaders = new HashMap<String, String>();
					// The token travels as a request header, not in the URL, when the signed-in
					// page is loaded.
					extraHeaders.put("X-Olo-ExternalToken", accessToken);
					termsWebView.loadUrl(getResources().
							getString(R.string.olo_loggedin_url), extraHeaders);
				}
				// In the home flow a signed-out user goes to Welcome and this activity finishes;
				// every other path starts the next screen and leaves this activity on the back
				// stack.
				if(isHomeFlow){
					if(!isSignedIn){
						//show welcome page
						startActivity(new Intent(SignUpActivity.this, Welcome.class));
						finish();
					}else{
						if(!getResources().getBoolean(R.bool.is_home_screen_enabled)){
							startActivity(new Intent(SignUpActivity.this, Balance.class));
						}else{
							if(isOloEnabled || enrollmentConfig){
								// The home activity is started by an action string built from the
								// package name, not by class, with extras that tell it to reset
								// cached adapter and store countdown state.
								Intent i = new Intent(getPackageName()+".HomeActivity");
								i.putExtra("IsNeedToClearAdapterObject", true);
								i.putExtra("clearStoreInfoCountDown",true);
								startActivity(i);
								return;
							}
							startActivity(new Intent(SignUpActivity.this, Home.class));
						}
					}
				}else{
					if(!getResources().getBoolean(R.bool.is_home_screen_enabled)){
						startActivity(new Intent(SignUpActivity.this, Balance.class));
					}else{
						if(isOloEnabled || enrollmentConfig){
							Intent i = new Intent(getPackageName()+".HomeActivity");
							i.putExtra("IsNeedToClearAdapterObject", true);
							i.putExtra("clearStoreInfoCountDown",true);
							startActivity(i);
							return;
						}
						startActivity(new Intent(SignUpActivity.this, Home.class));
					}
				}
			}
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			if (!AppUtil.isConnected(SignUpActivity.this)) {
				AppUtil.showToast(SignUpActivity.this, getResources().getString(R.string.not_connected), true);

				cancel(true);
			} else {
				final SharedPreferences sharedPrefer = PreferenceManager
						.getDefaultSharedPreferences(SignUpActivity.this);
				String selectedServer = sharedPrefer.getString("server_key",getString(R.string.server_selection_default));

				final String[] userName = getResources().getStringArray(R.array.card_template_code);
				final String[] serverValues = getResources().getStringArray(R.array.server_url);

				// The selected server is matched by position against server_url, and the same
				// index chooses from card_template_code, so the two arrays must stay in the same
				// order. A server matching none of the first three entries leaves cardTemplateCode
				// null.
				if (selectedServer.equals(serverValues[0])) {
					cardTemplateCode = userName[0];
				} else if (selectedServer.equals(serverValues[1])) {
					cardTemplateCode = userName[1];
				} else if (selectedServer.equals(serverValues[2])) {
					cardTemplateCode = userName[2];
				}
			}
		}

		/**
		 * Requests the Olo SSO access token.
		 */
		public Object requestOloToken() {

			try {
				accessToken = AppUtil.sPxAPI
						.oloSSOAccessToken(SignUpActivity.this, clientId,
								clientSecret, redirectUri, cardTemplateCode);
			} catch (final PxException pxexp) {
				return pxexp;
			} catch (final Exception exp) {
				// Any non-Px failure is dropped here and the method returns the still-unset
				// accessToken.
				toString();
			}

			return accessToken;
		}
	}

	/**
	 * Runs the first-party SSO sign-in with the new credentials. Failures are ignored, and whether
	 * it finishes or is cancelled, the next queued task runs.
	 */
	public class SignInSsoTask extends AsyncTask<Void, Void, Void> {
		/**
		 * User credentials
		 */
		public final GuestAuthenticationFields guestFields;
		/**
		 * Card template code of the selected server
		 */
		public String cardTemplateCode;

		/**
		 * The sPxAPI parameter is not stored; the call always goes through AppUtil.sPxAPI.
		 */
		public SignInSsoTask(final JalvivioAPI sPxAPI,
				final GuestAuthenticationFields guestFields) {
			this.guestFields = guestFields;
		}

		public Void requestSsoSignIn() {
			try {
				AppUtil.sPxAPI
						.signInSSO(
								SignUpActivity.this,
								cardTemplateCode,
								guestFields,
								getString(R.string.sso_client_id),
								getString(R.string.sso_client_secret),
								"account_read user_read");
			} catch (final Exception exp) {
				toString();
			}
			return null;
		}

		@Override
		public Void doInBackground(Void... params) {
			return requestSsoSignIn();
		}

		@Override
		public void onPostExecute(Void obj) {
			super.onPostExecute(obj);
			authTask = null;
			runNextQueuedTask(SignUpActivity.this);
		}

		@Override
		public void onCancelled() {
			super.onCancelled();
			authTask = null;
			runNextQueuedTask(SignUpActivity.this);
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			final SharedPreferences sharedPrefer = PreferenceManager
					.getDefaultSharedPreferences(SignUpActivity.this);
			String selectedServer = sharedPrefer.getString(
					"server_key",
					getString(R.string.server_selection_default));

			final String[] userName = getResources().getStringArray(
					R.array.card_template_code);
			final String[] serverValues = getResources().getStringArray(
					R.array.server_url);

			if (selectedServer.equals(serverValues[0])) {
				cardTemplateCode = userName[0];
			} else if (selectedServer.equals(serverValues[1])) {
				cardTemplateCode = userName[1];
			} else if (selectedServer.equals(serverValues[2])) {
				cardTemplateCode = userName[2];
			}

		}

	}

	/**
	 * Creates the account, or registers the current account, then starts the SSO and Olo follow-up
	 * tasks and navigates on. Any exception is returned as the result, and onPostExecute turns it
	 * into page switches or error messages.
	 */
	public class RegisterTask extends AsyncTask<Void, Void, Object> {

		public String cardTemplateCode;

		public UserFields userFields;
		public AccountFields accountFields;

		@Override
		public Object doInBackground(final Void... args) {

			try {
				if (!isCancelled()) {
					// isSignedIn is captured in onPreExecute. A signed-out user gets
					// createAndRegister with the server's card template code; a signed-in user
					// gets register, which takes no template code.
					if (!isSignedIn) {
						AppUtil.sPxAPI.createAndRegister(SignUpActivity.this,userFields,accountFields, getUniqueFields(SignUpActivity.this),cardTemplateCode);
					} else {
						AppUtil.sPxAPI.register(SignUpActivity.this, userFields,accountFields, getUniqueFields(SignUpActivity.this));
					}
				}
			} catch (final Exception exp) {
				return exp;
			}
			return null;
		}

		@Override
		public void onCancelled() {
			super.onCancelled();

			if (dialogMode && dialogPending) {
				authDialog.dismiss();
			} else {
				if (loadingDialog6 != null) {
					loadingDialog6.dismiss();
					loadingDialog6 = null;
				}
			}
			authTask = null;
			runNextQueuedTask(SignUpActivity.this);

		}

		@Override
		public void onPostExecute(Object obj) {
			super.onPostExecute(obj);

			if (dialogMode && dialogPending) {
				authDialog.dismiss();
			} else {
				if (loadingDialog6 != null) {
					loadingDialog6.dismiss();
					loadingDialog6 = null;
				}
			}

			if (obj == null) {

				AppUtil.sPxAPI.updateDefaultIdentity(SignUpActivity.this);
				GuestAuthenticationFields guestAuthFields = new GuestAuthenticationFields();
				guestAuthFields.setUsername(userFields
						.getUsername());
				// With the anniversary flag set, the follow-up SSO sign-in authenticates by the
				// printed card number from the API instead of the password.
				if(isAnniversaryEnabled){
					guestAuthFields.setPrintedCardNumber(AppUtil.sPxAPI.getCardNumber());
				}else
					guestAuthFields.setPassword(userFields.getPassword());
				Resources resources = getResources();

				savedState = new Bundle();

				// Every deduplicated third-party entry is first marked PROGRESS, with the
				// logged-in URL preferred and the non-logged URL as fallback. Tasks are then
				// started from the full list, which is not deduplicated and passes only the
				// logged-in URL.
				if (resources.getBoolean(R.bool.is_third_party_sso_enabled) && !MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull().isEmpty()) {
					for(MultiThirdPartySSOModel multiThirdPartySSOModel :MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull() ){
						String url;
						if(!TextUtils.isEmpty(multiThirdPartySSOModel.getLoggedUrl()))
							url = multiThirdPartySSOModel.getLoggedUrl();
						else
							url = multiThirdPartySSOModel.getNonLoggedUrl();

						MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(multiThirdPartySSOModel.getClientId(), 
								multiThirdPartySSOModel.getClientSecret(), url, MultiThirdPartApiStatus.PROGRESS);
					}

					for(MultiThirdPartySSOModel multiThirdPartySSOModel :MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModels() ){
						ThirdPartySsoTask task = new ThirdPartySsoTask(multiThirdPartySSOModel.getClientId(),multiThirdPartySSOModel.getClientSecret(), multiThirdPartySSOModel.getLoggedUrl());
						task.execute();
					}

				}

				if (resources.getBoolean(R.bool.is_olo_configuration_enabled)) {
					if (AppUtil.validateOloUrl(
							SignUpActivity.this,
							false,
							getResources().getBoolean(
									R.bool.is_olo_configuration_enabled),
									getResources().getString(
											R.string.olo_loggedin_url),
											getResources().getString(
													R.string.olo_non_loggedin_url),
													getResources().getString(
															R.string.olo_redirect_uri),
															getResources().getString(
																	R.string.olo_sso_client_id))) {
						// The follow-up chain starts only while authTask is non-null; when it is
						// null, the queue is advanced instead.
						if (authTask != null) {
							String clientId = getResources().getString(
									R.string.olo_sso_client_id);
							String clientSecret = getResources().getString(
									R.string.olo_sso_client_secret);

							authTask = new AuthGrantTask(clientId,
									clientSecret, true).execute();
						} else {
							runNextQueuedTask(SignUpActivity.this);
						}
					}
				}

				if (resources.getBoolean(R.bool.is_sso_configured)) {
					if (authTask != null) {
						authTask = new SignInSsoTask(AppUtil.sPxAPI,
								guestAuthFields).execute();
					} else {
						runNextQueuedTask(SignUpActivity.this);
					}
				}

				if (resources.getBoolean(R.bool.is_third_party_sso_enabled)) {
					initWebView();
				}
				if (resources.getBoolean(R.bool.is_olo_configuration_enabled)) {
					if (AppUtil.validateOloUrl(
							SignUpActivity.this,
							true,
							getResources().getBoolean(
									R.bool.is_olo_configuration_enabled),
									getResources().getString(
											R.string.olo_loggedin_url),
											getResources().getString(
													R.string.olo_non_loggedin_url),
													getResources().getString(
															R.string.olo_redirect_uri),
															getResources().getString(
																	R.string.olo_sso_client_id))) {
						initWebView();
					}
				}

				// Navigation happens here only when Olo is off; with Olo on,
				// OloSsoTokenTask.onPostExecute does the navigating after the token arrives.
				if(!getResources().getBoolean(R.bool.is_olo_configuration_enabled)){
					if(!isSignedIn){
						//show welcome page
						startActivity(new Intent(SignUpActivity.this, Welcome.class));
						finish();
					}else{
						if(getResources().getBoolean(R.bool.is_home_screen_enabled)){
							if(isOloEnabled || enrollmentConfig){
								Intent i = new Intent(getPackageName()+".HomeActivity");
								i.putExtra("IsNeedToClearAdapterObject", true);
								i.putExtra("clearStoreInfoCountDown",true);
								startActivity(i);
								return;
							}
							startActivity(new Intent(SignUpActivity.this, Home.class));
						}else{
							startActivity(new Intent(SignUpActivity.this, Balance.class));
						}
					}
				}
			} else {

				if (obj instanceof PxUniquenessException) {
					PxUniquenessException pxUniqexp = ((PxUniquenessException) obj);
					String fieldName = pxUniqexp.getField();
					if (!TextUtils.isEmpty(fieldName)) {
						// The page switch depends on whether the conflicting field name occurs in
						// the stored email address text: page "1" if it does, page "2" otherwise.
						// An empty field name shows neither page nor toast.
						if (emailAddress.contains(fieldName)) {
							showPage("1");
						} else {
							showPage("2");
						}
						fieldName = pxUniqexp.getField();
						AppUtil.showToast(SignUpActivity.this, AppUtil
								.registerFormatUniquenessError(
										SignUpActivity.this, fieldName), false);
					}
				} else if (obj instanceof PxInvalidInputsException) {
					PxInvalidInputsException invalidInputsException = ((PxInvalidInputsException) obj);
					Map<String, List<String>> message = invalidInputsException
							.getErrorsByField();
					showServerErrors(message);
				} else if (obj instanceof Exception) {
					AppUtil.showToast(
							SignUpActivity.this,
							AppUtil.mapError(SignUpActivity.this,
									((Exception) obj).getMessage()),
									false);
					// Generic errors clear the slot and advance the queue here and again just
					// below, so runNextQueuedTask is called twice on this path.
					authTask = null;
					runNextQueuedTask(SignUpActivity.this);
				}
				authTask = null;
				runNextQueuedTask(SignUpActivity.this);
			}
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			if (!AppUtil.isConnected(SignUpActivity.this)) {
				AppUtil.showToast(SignUpActivity.this, getResources().getString(R.string.not_connected), true);

				this.cancel(true);
				return;
			} else {

				// A null API counts as signed out.
				isSignedIn = AppUtil.sPxAPI == null ? false : AppUtil.sPxAPI
						.isSignedIn();
				if (dialogMode && dialogPending) {
					authDialog.show();
				} else {

					if (loadingDialog6 == null) {
						loadingDialog6 = AppUtil.showProgressDialog(SignUpActivity.this,R.string.loading_title_label,R.string.loading_title_label, this);
						loadingDialog6.setCanceledOnTouchOutside(false);
						loadingDialog6.setCancelable(false);
						loadingDialog6.show();
					}

				}

			}
			// The form is read on the UI thread, before doInBackground runs, so the background
			// thread never touches views.
			userFields = buildUserFields();
			accountFields = buildAccountFields();
			
			final SharedPreferences sharedPrefer = PreferenceManager.getDefaultSharedPreferences(SignUpActivity.this);
			String selectedServer = sharedPrefer.getString("server_key",getString(R.string.server_selection_default));

			final String[] userName = getResources().getStringArray(R.array.card_template_code);
			final String[] serverValues = getResources().getStringArray(R.array.server_url);

			if (selectedServer.equals(serverValues[0])) {
				cardTemplateCode = userName[0];
			} else if (selectedServer.equals(serverValues[1])) {
				cardTemplateCode = userName[1];
			} else if (selectedServer.equals(serverValues[2])) {
				cardTemplateCode = userName[2];
			}
		}

	}

	public ListView perksList;
	public TextView footnoteLabel;
	public ImageView fourthIconView;
	
	public String currentUrl;

	public Spinner stateSpinner;

	public Spinner salutationSpinner;

	public List<String> pageTags = new ArrayList<String>();

	public int mPageNum = -1;

}
