/*
 * Runs a recharge screen with two steps: an amount step with preset or typed dollar amounts and a
 * saved-card quick pay, and a card-and-billing-address form that a swipe reveals. onCreate wires
 * views to listener classes and starts background tasks that load the saved card, the account
 * balance (which then starts the recharge history fetch) and the accepted card types. The recharge
 * tasks send a charge through AppUtil.sPxAPI, reading the shared amount, payment-method and
 * address fields that isCardInputValid and isSavedCardValid build. While running, each task shows
 * either the shared validSelectionDialog18 or its own ProgressDialog, chosen by isDesign1Enabled
 * and isGifAvailable11. A successful charge or card deletion starts a fresh instance of this
 * activity.
 */
package com.jalvivio.client.android.app.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalvivio.client.android.api.AccountInformation;
import com.jalvivio.client.android.api.Address2;
import com.jalvivio.client.android.api.CardTypeEntry;
import com.jalvivio.client.android.api.CreditCardPaymentMethod;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.SavedCreditCardPaymentMethod;
import com.jalvivio.client.android.api.SavedCreditCardResponsePaymentMethod;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInvalidInputsException;
import com.jalvivio.client.android.api.exception.PxInvalidTokenException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.CustomDialogModal;
import com.jalvivio.client.android.app.util.DialogClickListner;

import helpers.AppendHelper;

import listeners.CardholderNameTouchListener;
import listeners.CardNumberTouchListener;
import listeners.CvvTouchListener;
import listeners.SaveCcClickListener;
import listeners.DeleteCardClickListener;
import listeners.OtherAmountClickListener;
import listeners.OtherAmountTextWatcher;
import listeners.OtherAmountFocusListener;
import listeners.OtherAmountCcTextWatcher;
import listeners.OtherAmountCcFocusListener;
import listeners.DollarAmountCc1ClickListener;
import listeners.DollarAmountCc2ClickListener;
import listeners.DollarAmountCc3ClickListener;
import listeners.DollarAmountCc4ClickListener;
import listeners.DollarAmount1ClickListener;
import listeners.DollarAmount2ClickListener;
import listeners.DollarAmount3ClickListener;
import listeners.DollarAmount4ClickListener;
import listeners.SubmitClickListener;
import listeners.QuickPayClickListener;
import listeners.ExpirationMonthItemSelectedListener;
import listeners.ExpirationYearItemSelectedListener;
import listeners.StateItemSelectedListener;
import listeners.CountryItemSelectedListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Activity for recharging a container with the various options.
 */

public class RechargeActivity extends DrawerActivity implements SimpleGestureFilter.SwipeListener {

	public static final String TAG = RechargeActivity.class.getSimpleName();

	/**
	 * Set in onCreate from AppUtil.isGifAvaialble. Only when both this and isDesign1Enabled are
	 * true do the tasks use validSelectionDialog18 instead of their own ProgressDialog.
	 */
	public boolean isGifAvailable11;
	/**
	 * One instance, created in onCreate and shared by every task that shows a busy indicator. A
	 * task shows it in onPreExecute and dismisses it in onPostExecute or onCancelled, so it must
	 * exist before any task is executed.
	 */
	public Dialog validSelectionDialog18;
	/**
	 * These three card fields get touch listeners in onCreate. onSwipe makes them non-focusable
	 * when the card form appears.
	 */
	public EditText cardholderNameEditText;
	public EditText cardNumberEditText;
	public EditText cvvEditText;

	/**
	 * Loads the account information, shows its stored-value balance and then starts
	 * RechargeHistoryTask. The result type is Object so that a caught exception can be handed to
	 * onPostExecute and told apart with instanceof.
	 */
	public class AccountInformationTask extends
			AsyncTask<Void, Void, Object> {

		public ProgressDialog progressDialog;

		@Override
		public Object doInBackground(Void... params) {
			AccountInformation accounInformation = null;
			// Failures are returned, not thrown, so that they reach the UI thread. A result of
			// null means the task was cancelled before the call was made.
			if (!isCancelled()) {
				try {
					accounInformation = AppUtil.sPxAPI
							.getAccountInformation(RechargeActivity.this);
				} catch (IOException ex) {
					return ex;
				} catch (PxException ex) {
					return ex;
				} catch (PxInvalidTokenException e) {
					return e;
				}
			}
			return accounInformation;
		}

		@Override
		public void onCancelled() {
			// Runs instead of onPostExecute when cancel(true) was called, including from
			// onPreExecute. It hides the same indicator that onPreExecute picked.
			super.onCancelled();
			if (isDesign1Enabled && isGifAvailable11) {
				validSelectionDialog18.dismiss();
			} else {
				if (progressDialog != null) {
					progressDialog.dismiss();
					progressDialog = null;
				}
			}
			currentTask10 = null;
		}

		@Override
		public void onPostExecute(Object result) {
			super.onPostExecute(result);
			if (isDesign1Enabled && isGifAvailable11) {
				validSelectionDialog18.dismiss();
			} else {
				if (progressDialog != null) {
					progressDialog.dismiss();
					progressDialog = null;
				}
			}
			String account_status = null;

			// The code treats the status string as comma-separated "key":"value" pairs. The first
			// pair's value is the status, and the reason comes from the second pair for
			// INVALID_STATUS or the third for SUCCESS. For example,
			// "status":"SUCCESS","a":"b","reason":"SUSPENDED" gives status SUCCESS and reason
			// SUSPENDED. A value that contains a comma or a colon is cut at that character.
			account_status = AppUtil.sPxAPI.returnAccountStatus();

			String account_status1 = account_status.split(",")[0].split(":")[1]
					.toString().replace("\"", "");
			String account_reason = "";

			if (account_status1.toUpperCase().equals("INVALID_STATUS")) {
				account_reason = account_status.split(",")[1].split(":")[1]
						.toString().replace("\"", "");
			} else if (account_status1.toUpperCase().equals("SUCCESS")) {
				account_reason = account_status.split(",")[2].split(":")[1]
						.toString().replace("\"", "");
			} else {
				account_reason = "";
			}

			// A network failure shows its message and stops here, so the balance is not updated
			// and no history fetch is started.
			if (result instanceof IOException) {
				AppUtil.showToast(RechargeActivity.this,
						((IOException) result).getMessage(), true);
				currentTask10 = null;
				return;
			}

			// A TERMINATED or SUSPENDED reason gets a fixed message. Any other non-empty reason
			// shows the exception's own message.
			if (result instanceof PxException) {
				if (account_reason != "") {
					if (account_reason.toUpperCase().equals("TERMINATED")) {
						AppUtil.showToast(RechargeActivity.this,
								"Your account has been terminated", false);
					} else if (account_reason.toUpperCase()
							.equals("SUSPENDED")) {
						AppUtil.showToast(RechargeActivity.this,
								"Your account has been suspended", false);
					} else {
						AppUtil.showToast(RechargeActivity.this,
								((PxException) result).getMessage(), true);
					}
				}
				currentTask10 = null;
				return;
			}

			// An invalid-token result ends the task silently, with no toast and no history fetch.
			if (result instanceof PxInvalidTokenException) {
				currentTask10 = null;
				return;
			}
			// All Good
			if (account_reason != "") {
				if (account_reason.toUpperCase().equals("TERMINATED")) {
					AppUtil.showToast(RechargeActivity.this,
							"Your account has been terminated", false);
				} else if (account_reason.toUpperCase().equals("SUSPENDED")) {
					AppUtil.showToast(RechargeActivity.this,
							"Your account has been suspended", false);
				}
			}
			// At this point the result is either the loaded AccountInformation or null from an
			// early cancel. Null skips the balance update but still starts the history fetch.
			accountInformation3 = (AccountInformation) result;
			if (accountInformation3 != null) {
				updateBalance(RechargeActivity.this,
						accountInformation3.getStoredValueBalance());
			}
			// The history fetch is chained from here, so it runs only after an account load that
			// ended without an exception.
			new RechargeHistoryTask().execute();
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			
			// cancel(true) here sends completion to onCancelled instead of onPostExecute, which
			// dismisses the indicator and clears currentTask10.
			if (!AppUtil.isConnected(RechargeActivity.this)) {
				AppUtil.showToast(
						RechargeActivity.this,
						RechargeActivity.this.getResources().getString(
								R.string.not_connected), true);
				cancel(true);
				return;
			} else {
				// Skip the refresh if the last one was less than ten minutes ago
				Calendar currentTime = Calendar.getInstance();
				// 600000 ms is 10 × 60 × 1000, so ten minutes. For example, a refresh 5 minutes
				// (300000 ms) after lastRefreshTime is under the limit and is cancelled. While
				// lastRefreshTime is null, nothing is skipped.
				if (lastRefreshTime != null
						&& currentTime.getTimeInMillis()
								- lastRefreshTime.getTimeInMillis() < 600000L) {
					cancel(true);
				}
			}
			if (isDesign1Enabled && isGifAvailable11) {
				validSelectionDialog18.show();
			} else {
				progressDialog = AppUtil.showProgressDialog(
						RechargeActivity.this, R.string.loading_title_label,
						R.string.loading_title_label,
						AccountInformationTask.this);
				// after calling ShowProgressDialog
				progressDialog.setCanceledOnTouchOutside(false);
				// Making the dialog non-cancelable keeps the back key and outside taps from
				// closing it, so only this task's callbacks dismiss it.
				progressDialog.setCancelable(false);
	            progressDialog.show();
			}
		}
	}

	/**
	 * Charges amount to the saved card described by savedCreditCardPaymentMethod, which
	 * isSavedCardValid builds. An amount that does not parse, for example "abc", makes
	 * Double.valueOf throw, and the error ends up as a toast.
	 */
	public class SavedCardRechargeTask extends
			AsyncTask<Void, Void, Object> {

		public ProgressDialog progressDialog;

		@Override
		public Object doInBackground(Void... params) {
			Object response = null;

			try {
				if (!isCancelled()) {
					response = AppUtil.sPxAPI.savedrecharge(
							RechargeActivity.this,
							Double.valueOf(amount),
							savedCreditCardPaymentMethod);
				}
			} catch (PxInvalidInputsException e) {
				return e;
			} catch (NumberFormatException ex) {
				return ex;
			} catch (PxException ex) {
				return ex;
			}

			return response;
		}

		@Override
		public void onCancelled() {
			super.onCancelled();
			if (isDesign1Enabled && isGifAvailable11) {
				validSelectionDialog18.dismiss();
			} else {
				if (progressDialog != null) {
					progressDialog.dismiss();
					progressDialog = null;
				}
			}
			currentTask10 = null;
		}

		@Override
		public void onPostExecute(Object result) {
			super.onPostExecute(result);

			if (isCancelled()) {
				return;
			}
			if (isDesign1Enabled && isGifAvailable11) {
				validSelectionDialog18.dismiss();
			} else {
				if (progressDialog != null) {
					progressDialog.dismiss();
					progressDialog = null;
				}
			}
			// The API reports bad input as a map from a slash-separated field path to a list of
			// error codes. Only the first entry with at least one code is shown, because of the
			// break below. Which entry comes first depends on the map's iteration order.
			if (result instanceof PxInvalidInputsException) {
				Map<String, List<String>> errorsMap = ((PxInvalidInputsException) result)
						.getErrorsByField();
				for (String key : errorsMap.keySet()) {
					List<String> value = errorsMap.get(key);
					if (value.size() < 1) {
						continue;
					}
					// Only the last path segment is used. For example, "billingAddress/postalCode"
					// gives "postalCode". A key such as "/" splits into an empty array, so the
					// whole key is kept.
					String[] path = key.split("/");
					String errField = path.length != 0 ? path[path.length - 1]
							: key;
					String errMsg = value.get(0);
					if (errField.length() > 0) {
						// Turn the camel-case field name into capitalized words
						char errFieldNew[] = new char[errField.length()];
						errFieldNew = errField.toCharArray();
						errField = AppendHelper.createBuilder("")
								.append(errFieldNew[0]).toString().toUpperCase();
						// Starting after the upper-cased first character, the loop passes a " " to
						// AppendHelper.appendText before each upper-case character. For
						// "postalCode", that space goes before the 'C'.
						for (int i = 1; i <= errFieldNew.length - 1; i++) {
							if (Character.isUpperCase(errFieldNew[i])) {
								errField = AppendHelper.appendText(errField, " ");
							}
							errField = AppendHelper.createBuilder(errField)
									.append(errFieldNew[i]).toString();
						}
					}

					String errText = "";
					// Error codes are matched without regard to case, and each known code adds a
					// fixed phrase after the field name.
					if (errMsg.equalsIgnoreCase("too_low")) {
						errText = " is too low.";
					} else if (errMsg.equalsIgnoreCase("too_high")) {
						errText = " is too high";
					} else if (errMsg.equalsIgnoreCase("null_field")) {
						errText = " cannot be empty";
					} else if (errMsg.equalsIgnoreCase("too_short")) {
						errText = " is too short";
					} else if (errMsg.equalsIgnoreCase("too_long")) {
						errText = " is too long";
					} else if (errMsg.equalsIgnoreCase("invalid_date")) {
						errText = " is an invalid date";
					} else {
						// For an unknown code, the field name is dropped and only the generic
						// invalid_recharge_inputs text is shown.
						errText = getString(R.string.invalid_recharge_inputs);
						errField = "";
					}
					String alertMessage = errField + errText;
					AppUtil.showToast(RechargeActivity.this, alertMessage, true);
					break;
				}
			} else {
				if (result instanceof PxException) {
					// Other PxSDK Exceptions
					AppUtil.showToast(RechargeActivity.this,
							((PxException) result).getMessage(), true);
				} else if (result instanceof NumberFormatException) {
					AppUtil.showToast(RechargeActivity.this,
							((NumberFormatException) result).getMessage(), true);
				} else {
					// A null result means nothing was charged, so no dialog appears. On success,
					// OK starts a new RechargeActivity; this instance is not finished here.
					if (result != null) {
						final AlertDialog dialog = new AlertDialog.Builder(
								RechargeActivity.this).create();
						dialog.setTitle(R.string.recharge_successful_title);
						dialog.setMessage(getString(R.string.recharge_successful_label));
						dialog.setButton("OK",
								new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialog, int which) {
										startActivity(new Intent(
												RechargeActivity.this,
												RechargeActivity.class));
									}
								});
						dialog.show();
					}
				}
			}
			currentTask10 = null;
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			if (!AppUtil.isConnected(RechargeActivity.this)) {
				AppUtil.showToast(
						RechargeActivity.this,
						RechargeActivity.this.getResources().getString(
								R.string.not_connected), true);
				cancel(true);
				return;
			}
			if (isDesign1Enabled && isGifAvailable11) {
				validSelectionDialog18.show();
			} else {
				progressDialog = AppUtil.showProgressDialog(
						RechargeActivity.this, R.string.loading_title_label,
						R.string.loading_title_label,
						SavedCardRechargeTask.this);
				// after calling ShowProgressDialog
				progressDialog.setCanceledOnTouchOutside(false);
				progressDialog.setCancelable(false);
				progressDialog.show();
			}
		}
	}

	/**
	 * Charges amount to the card typed into the form, using creditCardPaymentMethod and
	 * billingAddress. Both are built by isCardInputValid, which must run before execute(). Input
	 * errors are reported the same way as in SavedCardRechargeTask.
	 */
	public class RechargeTask extends AsyncTask<Void, Void, Object> {

		public ProgressDialog progressDialog;

		@Override
		public Object doInBackground(Void... params) {
			Object response = null;

			try {
				if (!isCancelled()) {
					response = AppUtil.sPxAPI.recharge(RechargeActivity.this,
							Double.valueOf(amount), creditCardPaymentMethod,
							billingAddress);
				}
			} catch (PxInvalidInputsException e) {

				return e;
			} catch (NumberFormatException ex) {
				return ex;
			} catch (PxException ex) {
				return ex;
			}

			return response;
		}

		@Override
		public void onCancelled() {
			super.onCancelled();
			if (isDesign1Enabled && isGifAvailable11) {
				validSelectionDialog18.dismiss();
			} else {
				if (progressDialog != null) {
					progressDialog.dismiss();
					progressDialog = null;
				}
			}
			currentTask10 = null;
		}

		@Override
		public void onPostExecute(Object result) {
			super.onPostExecute(result);

			if (isCancelled()) {
				return;
			}
			if (isDesign1Enabled && isGifAvailable11) {
				validSelectionDialog18.dismiss();
			} else {
				if (progressDialog != null) {
					progressDialog.dismiss();
					progressDialog = null;
				}
			}
			if (result instanceof PxInvalidInputsException) {
				Map<String, List<String>> errorsMap = ((PxInvalidInputsException) result)
						.getErrorsByField();
				for (String key : errorsMap.keySet()) {
					List<String> value = errorsMap.get(key);
					if (value.size() < 1) {
						continue;
					}
					String[] path = key.split("/");
					String errField = path.length != 0 ? path[path.length - 1]
							: key;
					String errMsg = value.get(0);
					if (errField.length() > 0) {
						// Turn the camel-case field name into capitalized words
						char errFieldNew[] = new char[errField.length()];
						errFieldNew = errField.toCharArray();
						errField = AppendHelper.createBuilder("")
								.append(errFieldNew[0]).toString().toUpperCase();
						for (int i = 1; i <= errFieldNew.length - 1; i++) {
							if (Character.isUpperCase(errFieldNew[i])) {
								errField = AppendHelper.appendText(errField, " ");
							}
							errField = AppendHelper.createBuilder(errField)
									.append(errFieldNew[i]).toString();
						}
					}

					String errText = "";
					if (errMsg.equalsIgnoreCase("too_low")) {
						errText = " is too low.";
					} else if (errMsg.equalsIgnoreCase("too_high")) {
						errText = " is too high";
					} else if (errMsg.equalsIgnoreCase("null_field")) {
						errText = " cannot be empty";
					} else if (errMsg.equalsIgnoreCase("too_short")) {
						errText = " is too short";
					} else if (errMsg.equalsIgnoreCase("too_long")) {
						errText = " is too long";
					} else if (errMsg.equalsIgnoreCase("invalid_date")) {
						errText = " is an invalid date";
					} else {
						errText = getString(R.string.invalid_recharge_inputs);
						errField = "";
					}
					String alertMessage = errField + errText;
					AppUtil.showToast(RechargeActivity.this, alertMessage, true);
					break;
				}
			} else {
				if (result instanceof PxException) {
					// Other PxSDK Exceptions
					AppUtil.showToast(RechargeActivity.this,
							((PxException) result).getMessage(), true);
				} else if (result instanceof NumberFormatException) {
					AppUtil.showToast(RechargeActivity.this,
							((NumberFormatException) result).getMessage(), true);
				} else {
					// On success, currentTask10 is cleared here and the method returns early
					// below, so the clearing at the end of the method is not reached on this path.
					currentTask10 = null;
					if (result != null) {
						// The is_Signin_refresh_enabled resource picks between the app's
						// CustomDialogModal and a plain AlertDialog. Both say the same thing and
						// both restart this activity on OK.
						if (getResources().getBoolean(
								R.bool.is_Signin_refresh_enabled)) {
							CustomDialogModal.newInstance(
									RechargeActivity.this,
									getResources().getString(
											R.string.recharge_successful_title),
									getString(R.string.recharge_successful_label),
									"OK", CustomDialogModal.DialogType.ALERTTITLE,
									new DialogClickListner() {

										@Override
										public void onClick(int buttonId,
												Dialog dialog, String inputText) {
											switch (buttonId) {
											// Only the OK button id is handled; any other id
											// leaves the dialog open.
											case R.id.okButton:
												// Clears this instance's amount before the fresh
												// activity is started.
												amount=null;
												Intent intent = new Intent(
														RechargeActivity.this,
														RechargeActivity.class);
												startActivity(intent);
												dialog.dismiss();
												break;
											}
										}
									});
						} else {
							final AlertDialog dialog = new AlertDialog.Builder(
									RechargeActivity.this).create();
							dialog.setTitle(R.string.recharge_successful_title);
							dialog.setMessage(getString(R.string.recharge_successful_label));
							dialog.setButton("OK",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog,
												int which) {
											amount=null;
											startActivity(new Intent(
													RechargeActivity.this,
													RechargeActivity.class));
										}
									});
							dialog.show();
						}
					}
					return;
				}
			}
			currentTask10 = null;
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			if (!AppUtil.isConnected(RechargeActivity.this)) {
				AppUtil.showToast(
						RechargeActivity.this,
						RechargeActivity.this.getResources().getString(
								R.string.not_connected), true);
				cancel(true);
				return;
			}
			if (isDesign1Enabled && isGifAvailable11) {
				validSelectionDialog18.show();
			} else {
				progressDialog = AppUtil.showProgressDialog(
						RechargeActivity.this, R.string.loading_title_label,
						R.string.loading_title_label, RechargeTask.this);
				// after calling ShowProgressDialog
				progressDialog.setCanceledOnTouchOutside(false);
				progressDialog.setCancelable(false);
				progressDialog.show();
			}
		}
	}
	
	/**
	 * Fetches the saved card. It shows the saved-card row up front, then hides it again if no
	 * card is loaded.
	 */
	public class SavedCardDetailsTask extends
	AsyncTask<Void, Void, Object> {

public ProgressDialog progressDialog;

@Override
public Object doInBackground(Void... params) {
	// As in the other tasks, exceptions are returned as the result, and null means the task was
	// cancelled before the call.
	SavedCreditCardResponsePaymentMethod responseMethod = null;
	if (!isCancelled()) {
		try {
			responseMethod = AppUtil.sPxAPI
					.getsavecarddetails(RechargeActivity.this);
		} catch (IOException ex) {
			return ex;
		} catch (PxException ex) {
			return ex;
		} catch (PxInvalidTokenException e) {
			return e;
		}
	}
	return responseMethod;
}

@Override
public void onPostExecute(Object result) {
	super.onPostExecute(result);
	if (isDesign1Enabled && isGifAvailable11) {
		validSelectionDialog18.dismiss();
	} else {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
	// The saved-card row and delete icon are made visible before the result is checked. They are
	// hidden again below when no card is loaded.
	RelativeLayout savecardLayout=(RelativeLayout)findViewById(R.id.savecard_layout);
	savecardLayout.setVisibility(View.VISIBLE);
	saveCardEmptyView=(TextView)findViewById(R.id.save_card_empty);
	saveCardEmptyView.setVisibility(View.GONE);
	deleteCardImage=(ImageView)findViewById(R.id.delete_card);
	deleteCardImage.setVisibility(View.VISIBLE);
	// Apart from logging a message, this case does nothing further. The result is not a
	// SavedCreditCardResponsePaymentMethod, so savedCard becomes null below and the empty state is
	// restored.
	if (result instanceof PxInvalidInputsException) {
		String ex = ((PxInvalidInputsException) result).getMessage();
			
	}
	else if (result instanceof PxException) {
		// A failure switches to the empty-card text instead of the saved-card row, and skips the
		// card details below.
		RelativeLayout savecardLayout1=(RelativeLayout)findViewById(R.id.savecard_layout);
		savecardLayout1.setVisibility(View.GONE);
		saveCardEmptyView=(TextView)findViewById(R.id.save_card_empty);
		saveCardEmptyView.setVisibility(View.VISIBLE);
		if (isDesign1Enabled && isGifAvailable11) {
			validSelectionDialog18.dismiss();
		} else {
			if (progressDialog != null) {
				progressDialog.dismiss();
				progressDialog = null;
			}
		} 
     	currentTask10 = null;
		return;

	}
	else if (result instanceof NumberFormatException) {
		((NumberFormatException) result).getMessage();
		currentTask10 = null;
		return;
	}
	// Any result other than a loaded card, such as an IOException, an invalid-token exception or
	// null, leaves savedCard null. savedCard is the value isSavedCardValid later reads.
	savedCard = result instanceof SavedCreditCardResponsePaymentMethod
			? (SavedCreditCardResponsePaymentMethod) result : null;
	if (savedCard == null) {
		savecardLayout.setVisibility(View.GONE);
		saveCardEmptyView.setVisibility(View.VISIBLE);
		deleteCardImage.setVisibility(View.GONE);
	}
	if (savedCard != null) {
		// The type name picks the logo. A type outside these six leaves the image's current
		// background as it is.
		cardType=savedCard.getCardType().toString();
		lastFour=savedCard.getLastFour();
		savedCardCode=savedCard.getSavedCardCode();
		
		ImageView cardimage = (ImageView) findViewById(R.id.card_image);
		if (cardType.equals("VISA")) {
			cardimage.setBackgroundResource(R.drawable.visa);
		}
		if (cardType.equals("MASTERCARD")) {
			cardimage.setBackgroundResource(R.drawable.mastercard);
		}
		if (cardType.equals("AMEX")) {
			cardimage.setBackgroundResource(R.drawable.americanexpress);
		}
		if (cardType.equals("DISCOVER")) {
			cardimage.setBackgroundResource(R.drawable.discover);
		}
		if (cardType.equals("DINERS_CLUB")) {
			cardimage.setBackgroundResource(R.drawable.dinersclub);
		}
		if (cardType.equals("JCB")) {
			cardimage.setBackgroundResource(R.drawable.jcb);
		}
		
		saveCcView= (TextView) findViewById(R.id.save_cc);
		String stars="****";
		// The saved card is shown as the "****" prefix together with lastFour, through
		// AppendHelper.
		AppendHelper.setMaskedText(AppendHelper.createBuilder(stars), lastFour, saveCcView);
	}

}

@Override
public void onPreExecute() {
	// Here super.onPreExecute() runs last rather than first. The AsyncTask base version does
	// nothing, so the order has no effect.
	if (!AppUtil.isConnected(RechargeActivity.this)) {
		AppUtil.showToast(
				RechargeActivity.this,
				RechargeActivity.this.getResources().getString(
						R.string.not_connected), true);
		cancel(true);
		return;
		
	}
	else{if (isDesign1Enabled && isGifAvailable11) {
		validSelectionDialog18.show();
	} else {
		progressDialog = AppUtil.showProgressDialog(
				RechargeActivity.this, R.string.loading_title_label,
				R.string.loading_title_label, SavedCardDetailsTask.this);
		// after calling ShowProgressDialog
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setCancelable(false);
		progressDialog.show();
	}
	}
	super.onPreExecute();
}
}

	/**
	 * Fetches a one-line summary of the last recharge, passing four localized labels for the API
	 * to build it from. Any caught error leaves historyText null, so the last_transaction_empty
	 * text is shown instead.
	 */
	public class RechargeHistoryTask extends
			AsyncTask<Void, Void, Object> {

		public ProgressDialog progressDialog;
		public String historyText = null;

		@Override
		public Object doInBackground(Void... params) {
			try {
				// historyText is a field that is written on the background thread. AsyncTask makes
				// it visible to onPostExecute, which reads it directly instead of using the result
				// argument.
				historyText = AppUtil.sPxAPI.rechargeHistory(
						RechargeActivity.this,
						RechargeActivity.this.getResources().getString(
								R.string.last_transaction_failure_label),
						RechargeActivity.this.getResources().getString(
								R.string.last_transaction_success_label),
						RechargeActivity.this.getResources().getString(
								R.string.dollar_sign),
						RechargeActivity.this.getResources().getString(
								R.string.last_transaction_requested_label));
			} catch (Resources.NotFoundException e) {
				e.printStackTrace();
			} catch (PxException e) {
				e.printStackTrace();
			}
			return historyText;
		}

		@Override
		public void onPostExecute(Object result) {
			super.onPostExecute(result);
			if (isDesign1Enabled && isGifAvailable11) {
				validSelectionDialog18.dismiss();
			} else {
				if (progressDialog != null) {
					progressDialog.dismiss();
					progressDialog = null;
				}
			}

			TextView txtView = (TextView) findViewById(R.id.last_transaction_empty);
			txtView.setText(historyText == null ? RechargeActivity.this
					.getResources().getString(R.string.last_transaction_empty)
					: historyText);

		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			if (!AppUtil.isConnected(RechargeActivity.this)) {
				AppUtil.showToast(
						RechargeActivity.this,
						RechargeActivity.this.getResources().getString(
								R.string.not_connected), true);
				cancel(true);
				return;
			} else {
				if (isDesign1Enabled && isGifAvailable11) {
					validSelectionDialog18.show();
				} else {
					progressDialog = AppUtil
							.showProgressDialog(RechargeActivity.this,
									R.string.loading_title_label,
									R.string.loading_title_label,
									RechargeHistoryTask.this);
					// after calling ShowProgressDialog
					progressDialog.setCanceledOnTouchOutside(false);
					progressDialog.setCancelable(false);
					progressDialog.show();
				}
			}
		}
	}

	/**
	 * Deletes the saved card identified by lastFour and savedCardCode, both copied from savedCard
	 * by SavedCardDetailsTask. If the API fails with the message "failure", it calls
	 * autoRechargeDisable with true instead, and that response is used.
	 */
	public class DeleteSavedCardTask extends
			AsyncTask<Void, Void, Object> {

		public ProgressDialog progressDialog;
		public JSONObject response = null;

		@Override
		public Object doInBackground(Void... params) {
			try {
				response = AppUtil.sPxAPI.deleteSavedCreditCard(
						RechargeActivity.this, lastFour, savedCardCode);
			} catch (PxException e) {
				e.printStackTrace();
				if ((e.getMessage().equalsIgnoreCase("failure"))) {
					try {
						response = AppUtil.sPxAPI.autoRechargeDisable(
								RechargeActivity.this, true);
					} catch (PxException e1) {
						e1.printStackTrace();
					}

				}
			}
			// Exceptions are caught above and never returned, so the result is a JSONObject or
			// null.
			return response;
		}

		@Override
		public void onPostExecute(Object result) {
			super.onPostExecute(result);

			if (result instanceof PxInvalidInputsException) {
				String ex = ((PxInvalidInputsException) result).toString();
			}

			else {
				if (result instanceof PxException) {
					String ex = ((PxException) result).getMessage();
					
					if (isDesign1Enabled && isGifAvailable11) {
						validSelectionDialog18.dismiss();
					} else {
						if (progressDialog != null) {
							progressDialog.dismiss();
							progressDialog = null;
						}
					}
					currentTask10 = null;
					return;

				} else if (result instanceof NumberFormatException) {
					((NumberFormatException) result).getMessage();
					currentTask10 = null;
					return;
				}

			}

			// The indicator is dismissed whatever the result. A null response then ends the task
			// without any message.
			if (isDesign1Enabled && isGifAvailable11) {
				validSelectionDialog18.dismiss();
			} else {
				if (progressDialog != null) {
					progressDialog.dismiss();
					progressDialog = null;
				}
			}
			
			// A non-null response shows a confirmation. Its OK starts a fresh instance of this
			// activity, so the saved-card row is loaded again.
			if (result != null) {
				if (getResources().getBoolean(
						R.bool.is_Signin_refresh_enabled)) {
					CustomDialogModal.newInstance(
							RechargeActivity.this,
							getResources().getString(
									R.string.delete_confirmation_label),
							"OK", CustomDialogModal.DialogType.ALERT,
							new DialogClickListner() {

								@Override
								public void onClick(int buttonId,
										Dialog dialog, String inputText) {
									switch (buttonId) {
									case R.id.okButton:
										Intent intent = new Intent(
												RechargeActivity.this,
												RechargeActivity.class);
										startActivity(intent);
										dialog.dismiss();
										break;
									}
								}
							});
				} else {
					AlertDialog.Builder alertDialog = new AlertDialog.Builder(
							RechargeActivity.this);

					alertDialog.setTitle(getResources().getString(
							R.string.delete_confirmation_label));
					alertDialog.setPositiveButton("OK",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									Intent intent = new Intent(
											RechargeActivity.this,
											RechargeActivity.class);
									startActivity(intent);
									dialog.cancel();
								}
							});

					alertDialog.create().show();
				}
			}
			
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			if (!AppUtil.isConnected(RechargeActivity.this)) {
				AppUtil.showToast(
						RechargeActivity.this,
						RechargeActivity.this.getResources().getString(
								R.string.not_connected), true);
				cancel(true);
				return;
			} else {
				// The ProgressDialog is created in both designs, but only the non-GIF branch
				// configures it and calls show() on it.
				progressDialog = AppUtil.showProgressDialog(
						RechargeActivity.this, R.string.loading_title_label,
						R.string.loading_title_label,DeleteSavedCardTask.this);
				// after calling ShowProgressDialog
				if (isDesign1Enabled && isGifAvailable11) {
					validSelectionDialog18.show();
				} else {
					progressDialog.setCanceledOnTouchOutside(false);
					progressDialog.setCancelable(false);
					progressDialog.show();
				}
			}
		}
	}

	// --------------------------------------------------------------------------------------------
	// Fields
	// --------------------------------------------------------------------------------------------
	public AsyncTask<?, ?, ?> currentTask10;
	public CreditCardPaymentMethod creditCardPaymentMethod;
	public SavedCreditCardPaymentMethod savedCreditCardPaymentMethod;
	public Address2 billingAddress;
	public EditText billingAddressEditText;
	public EditText otherAmountEditText;
	public EditText otherAmountCcEditText;
	public Button submitButton;
	public Button quickPayButton;
	/**
	 * True on the amount step. onSwipe sets it to false when the card form is shown, and
	 * onBackPressed reads it to decide how to go back.
	 */
	public boolean isAmountStep = true;
	/**
	 * Static, so it is shared by all instances of this activity. AccountInformationTask skips a
	 * reload within ten minutes of this time, and a null value never causes a skip.
	 */
	public static Calendar lastRefreshTime;
	public SimpleGestureFilter detector;
	public RelativeLayout submitCcLayout;
	public CheckBox checkbox;
	/**
	 * These defaults are used until the country, state and expiration spinner listeners change
	 * them. onCreate replaces expirationYear with the current year.
	 */
	public String country = "US";
	public String state = "AL";
	public boolean isBackgroundImageRequired = false;
	public int expirationMonth = 1;
	public int expirationYear = 2013;
	public boolean isDesign1Enabled;
	public String balanceText;
	/**
	 * Kept as text and parsed with Double.valueOf only when a recharge task runs. isCardInputValid
	 * and isSavedCardValid require it to be non-null and non-empty.
	 */
	public String amount;
	/**
	 * Null until LoadCardTypesTask succeeds. While it is null, isCardInputValid sets no card type,
	 * so validation fails.
	 */
	public List<CardTypeEntry> cardTypes = null;
	/**
	 * Set by SavedCardDetailsTask. isSavedCardValid reads it without a null check, so it must only
	 * be called after a card has loaded.
	 */
	public SavedCreditCardResponsePaymentMethod savedCard=null;
	public AccountInformation accountInformation3;
	/**
	 * Copied from savedCard. lastFour and savedCardCode are the values DeleteSavedCardTask sends
	 * to identify the card.
	 */
	public String cardType,lastFour,savedCardCode;
	public TextView saveCcView,saveCardEmptyView;
	public ImageView deleteCardImage;
	/**
	 * Read from the save-card checkbox each time isCardInputValid runs, and passed on as the
	 * payment method's saved-card flag.
	 */
	public boolean saveCard;

	// --------------------------------------------------------------------------------------------
	// Methods
	// --------------------------------------------------------------------------------------------

	/**
	 * Populate the Card type spinner
	 * 
	 * @param activity
	 */
	public static void populateCardTypeSpinner(RechargeActivity activity) {
		// Called after card types load. It requires cardTypes to be non-null, because
		// getAllCardTypes iterates over it. The spinner shows each SpinnerObject's label through
		// toString.
		final Spinner spinner = (Spinner) activity
				.findViewById(R.id.card_type_spinner);
		final List<SpinnerObject> cardTypeObjects = activity.getAllCardTypes();
		ArrayAdapter<SpinnerObject> dataAdapter = new ArrayAdapter<SpinnerObject>(
				activity, android.R.layout.simple_spinner_item, cardTypeObjects);
		dataAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(dataAdapter);
		spinner.setVisibility(View.VISIBLE);

	}

	/**
	 * Check if the fields are filled or not
	 * 
	 * @return
	 */
	public final boolean isCardInputValid() {
		// Each call builds a new payment method and billing address from the current form, even
		// when the result is false, and the recharge tasks read these objects. The result is true
		// only when name, number, security code, street, city, postal code and amount are all
		// non-empty and a card type was set. For example, a fully filled form with an empty amount
		// returns false. The expiration month and year are copied but not checked.
		creditCardPaymentMethod = new CreditCardPaymentMethod();
		String cardholder_name=((EditText) findViewById(R.id.cardholder_name_edittext)).getText().toString();
		String card_number=((EditText) findViewById(R.id.credit_card_number_edittext)).getText().toString();
		String card_security_code=((EditText) findViewById(R.id.cvv_edittext)).getText().toString();
		saveCard=((CheckBox)findViewById(R.id.save_card_checkbox)).isChecked();
		
		creditCardPaymentMethod.setCardHolderName(cardholder_name);
		creditCardPaymentMethod.setCardNumber(card_number);
		creditCardPaymentMethod.setCardSecurityCode(card_security_code);

		Spinner spinner = (Spinner) findViewById(R.id.card_type_spinner);
		// The card type is taken from the spinner only once the types have loaded.
		if (cardTypes != null) {
			SpinnerObject obj = (SpinnerObject) spinner.getSelectedItem();
			creditCardPaymentMethod.setCardType(obj.getCode());
		}
		creditCardPaymentMethod.setExpirationMonth(expirationMonth);
		creditCardPaymentMethod.setExpirationYear(expirationYear);
		if(saveCard) {
			creditCardPaymentMethod.setSavedCard(true);
		} else {
			creditCardPaymentMethod.setSavedCard(false);
		}
		
		billingAddress = new Address2();
		String street=((EditText) findViewById(R.id.billing_address_edittext)).getText().toString();
		EditText cityEditText = (EditText) findViewById(R.id.city_edittext);
		String city=cityEditText.getText().toString();
		// The postal code is read from the zip field. State and country come from the fields that
		// the spinner listeners set.
		EditText stateProvinceText=(EditText) findViewById(R.id.zip_edittext);
		String postalcode=stateProvinceText.getText().toString();
		billingAddress.setStreet(street);
		billingAddress.setCity(city);
		billingAddress.setCountry(country);
		billingAddress.setPostalCode(postalcode);
		billingAddress.setState(state);
		
		
		return (creditCardPaymentMethod.getCardHolderName() != null
				&& !creditCardPaymentMethod.getCardHolderName().equals("")
				&& creditCardPaymentMethod.getCardNumber() != null
				&& !creditCardPaymentMethod.getCardNumber().equals("")
				&& creditCardPaymentMethod.getCardSecurityCode() != null
				&& creditCardPaymentMethod.getCardType() != null
				&& !creditCardPaymentMethod.getCardSecurityCode().equals("")
				&& billingAddress.getStreet() != null
				&& !billingAddress.getStreet().equals("")
				&& billingAddress.getCity() != null
				&& !billingAddress.getCity().equals("")
				&& billingAddress.getPostalCode() != null
				&& !billingAddress.getPostalCode().equals("") && amount != null && !amount
				.equals(""));
	}
	
	/**
	 * Builds a new savedCreditCardPaymentMethod from savedCard's last four digits and saved-card
	 * code, which SavedCardRechargeTask then sends. The amount must be non-empty for this to
	 * return true.
	 */
	public final boolean isSavedCardValid() {
		savedCreditCardPaymentMethod = new SavedCreditCardPaymentMethod();
		savedCreditCardPaymentMethod.setLastFour(savedCard.getLastFour());
		savedCreditCardPaymentMethod.setSavedCardCode(savedCard.getSavedCardCode());
		
		return (savedCreditCardPaymentMethod.getLastFour() != null
				&& !savedCreditCardPaymentMethod.getSavedCard().equals("")
				&& amount != null
				&& !amount.equals(""));
	}

	@Override
	public void onCreate(Bundle save) {
		super.onCreate(save);
		
		// The API object is in the bundle only when a task was running at save time (see
		// onSaveInstanceState). Otherwise the existing AppUtil.sPxAPI is kept.
		if (save != null && save.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA)) {
			AppUtil.sPxAPI = (JalvivioAPI) save.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
		}
		
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      
        // The recharge layout's own title bar and bottom bar are hidden, and the layout is
        // inserted at index 0 of the inherited frameLayout. titleTextView is inherited as well.
        View view = inflater.inflate(R.layout.recharge_activity, null, false);
        RelativeLayout titlebar=(RelativeLayout)view.findViewById(R.id.title);
        titlebar.setVisibility(View.GONE);
        titleTextView.setText(strRechargeTitle);
        LinearLayout bottombar=(LinearLayout)view.findViewById(R.id.bottombar);
        bottombar.setVisibility(View.GONE);
        frameLayout.addView(view, 0);
		TextView available_balance_text=(TextView)findViewById(R.id.total_balance1);
        available_balance_text.setVisibility(View.VISIBLE);
        Resources resources = getResources();
		Drawable generic_button_image = null;
		Boolean isGIFAvailable = true;
		billingAddressEditText=(EditText)findViewById(R.id.billing_address_edittext);
		deleteCardImage=(ImageView)findViewById(R.id.delete_card);
		submitCcLayout=(RelativeLayout)findViewById(R.id.layout_submit_cc);
		otherAmountEditText=(EditText)findViewById(R.id.dollar_amount_other);
		cardholderNameEditText = (EditText) findViewById(R.id.cardholder_name_edittext);
		cardNumberEditText = (EditText) findViewById(R.id.credit_card_number_edittext);
		cvvEditText = (EditText) findViewById(R.id.cvv_edittext);
		RelativeLayout innerRelativeParent=(RelativeLayout)findViewById(R.id.innerrelativelayout);
		LinearLayout bottomBarparent=(LinearLayout)findViewById(R.id.bottombar);
		TextView last_transaction_empty=(TextView)findViewById(R.id.last_transaction_empty);
		
		// These flags and the shared dialog must be set before the tasks below are executed,
		// because every task's onPreExecute reads them.
		isGifAvailable11 = AppUtil.isGifAvaialble(RechargeActivity.this);
		isDesign1Enabled=getResources().getBoolean(R.bool.is_design1_enabled);
		validSelectionDialog18=AppUtil.showValidSelectionDialog(RechargeActivity.this);
		
		
		cardholderNameEditText.setOnTouchListener(new CardholderNameTouchListener(this));
		cardNumberEditText.setOnTouchListener(new CardNumberTouchListener(this));
		cvvEditText.setOnTouchListener(new CvvTouchListener(this));
		quickPayButton=(Button)findViewById(R.id.quick_pay);
		saveCcView=(TextView)findViewById(R.id.save_cc);
		
		submitButton=(Button)findViewById(R.id.recharge_submit_button);
 		checkbox=(CheckBox)findViewById(R.id.save_card_checkbox);
		isBackgroundImageRequired=getResources().getBoolean(R.bool.is_recharge_background_image_required);
		// The screen opens on the amount step, with the card submit area, the quick-pay button and
		// the dollar layout hidden.
		submitCcLayout.setVisibility(View.GONE);
		quickPayButton.setVisibility(View.GONE);
		LinearLayout dollarLayout=(LinearLayout)findViewById(R.id.dollar_layout);
		dollarLayout.setVisibility(View.GONE);
		RelativeLayout mainLayout = (RelativeLayout) findViewById(R.id.main_layout);
		// A resource flag chooses between a background image and a plain colour.
		if (isBackgroundImageRequired) {
			mainLayout.setBackgroundResource(R.drawable.background);
		}else {
			mainLayout.setBackgroundColor(getResources().getColor(R.color.recharge_background));
		}
		saveCcView.setOnClickListener(new SaveCcClickListener(this));
		otherAmountCcEditText=(EditText)findViewById(R.id.dollar_amount_other_cc);
		deleteCardImage.setOnClickListener(new DeleteCardClickListener(this));
		// The detector is fed from dispatchTouchEvent and reports swipes to this activity's
		// onSwipe.
		detector =new SimpleGestureFilter(RechargeActivity.this,this);
		// The saved card and the account information are loaded at once. The recharge history
		// follows when the account task finishes.
		new SavedCardDetailsTask().execute();
		new AccountInformationTask().execute();
		
		Button dollarBtnCc1 = (Button) findViewById(R.id.dollar_amount_1_cc);
		Button dollarBtnCc2 = (Button) findViewById(R.id.dollar_amount_2_cc);
		Button dollarBtnCc3 = (Button) findViewById(R.id.dollar_amount_3_cc);
		Button dollarBtnCc4 = (Button) findViewById(R.id.dollar_amount_4_cc);
		Button dollarBtn1 = (Button) findViewById(R.id.dollar_amount_1);
		Button dollarBtn2 = (Button) findViewById(R.id.dollar_amount_2);
		Button dollarBtn3 = (Button) findViewById(R.id.dollar_amount_3);
		Button dollarBtn4 = (Button) findViewById(R.id.dollar_amount_4);
		otherAmountEditText.setOnClickListener(new OtherAmountClickListener(this,dollarBtn1,dollarBtn2,dollarBtn3,dollarBtn4));
		otherAmountEditText.addTextChangedListener(new OtherAmountTextWatcher(this));
        otherAmountEditText.setOnFocusChangeListener(new OtherAmountFocusListener(this, dollarBtn1, dollarBtn2,
                dollarBtn3, dollarBtn4));
        otherAmountCcEditText.addTextChangedListener(new OtherAmountCcTextWatcher(this,dollarBtnCc1,dollarBtnCc2,
        		dollarBtnCc3,dollarBtnCc4));
        
        otherAmountCcEditText.setOnFocusChangeListener(new OtherAmountCcFocusListener(this, dollarBtnCc1, dollarBtnCc2, 
        		dollarBtnCc3, dollarBtnCc4));
        
        // The argument order differs between these listener constructors, so reordering the
        // buttons changes which role each listener gives them.
        dollarBtnCc1.setOnClickListener(new DollarAmountCc1ClickListener(this, dollarBtnCc1, dollarBtnCc3, dollarBtnCc2, dollarBtnCc4));
		dollarBtnCc2.setOnClickListener(new DollarAmountCc2ClickListener(this, dollarBtnCc1, dollarBtnCc2, dollarBtnCc4, dollarBtnCc3));
		dollarBtnCc3.setOnClickListener(new DollarAmountCc3ClickListener(this, dollarBtnCc3, dollarBtnCc2, dollarBtnCc1, dollarBtnCc4));
		dollarBtnCc4.setOnClickListener(new DollarAmountCc4ClickListener(this, dollarBtnCc4, dollarBtnCc1, dollarBtnCc2, dollarBtnCc3));
		dollarBtn1.setOnClickListener(new DollarAmount1ClickListener(this, dollarBtn1, dollarBtn3, dollarBtn2, dollarBtn4));
		dollarBtn2.setOnClickListener(new DollarAmount2ClickListener(this, dollarBtn1, dollarBtn2, dollarBtn4, dollarBtn3));
		dollarBtn3.setOnClickListener(new DollarAmount3ClickListener(this, dollarBtn3, dollarBtn2, dollarBtn1, dollarBtn4));
		dollarBtn4.setOnClickListener(new DollarAmount4ClickListener(this, dollarBtn4, dollarBtn1, dollarBtn2, dollarBtn3));
		
		// This finds the same view as submitButton. The listener is attached through this second
		// reference.
		Button submitBtn = (Button) findViewById(R.id.recharge_submit_button);
		
        submitBtn.setOnClickListener(new SubmitClickListener(this));
        Button quickPayBtn = (Button) findViewById(R.id.quick_pay);
		
        quickPayBtn.setOnClickListener(new QuickPayClickListener(this));
		//Add months to the spinner
        Spinner spinner = (Spinner) findViewById(R.id.expiration_month_spinner);
		// Create the adapter based on the array values
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
				this, R.array.months_array, android.R.layout.simple_spinner_item);

		// Set the dropdown view to a list view
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		// Attach the adapter to the spinner
		spinner.setAdapter(adapter);
		spinner.setOnItemSelectedListener(new ExpirationMonthItemSelectedListener(this));
		
		// Add years to the spinner
		Spinner yearSpinner = (Spinner) findViewById(R.id.expiration_year_spinner);
		List<String> expYearArray = new ArrayList<String>();
		// The year list starts at the current year and has ten entries. For a current year Y, it
		// holds Y through Y+9. expirationYear is preset to Y to match the first item.
		expirationYear = Calendar.getInstance().get(Calendar.YEAR);
		for (int i = expirationYear; i <= (expirationYear + 9); i++) {
			expYearArray.add(Integer.toString(i));
		}

		// Create the adapter based on the array values
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, expYearArray);

		yearSpinner = (Spinner) findViewById(R.id.expiration_year_spinner);

		// Set the dropdown view to a list view
		dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		// Attach the adapter to the spinner
		yearSpinner.setAdapter(dataAdapter);
		yearSpinner.setOnItemSelectedListener(new ExpirationYearItemSelectedListener(this));
		
		// Create the card types dropdown
		new LoadCardTypesTask().execute();
        
        // This local Spinner named state hides the String field state for the rest of onCreate.
        Spinner state = (Spinner) findViewById(R.id.state_spinner);
		// Create the adapter based on the array values
		ArrayAdapter<CharSequence> stateadapter = ArrayAdapter.createFromResource(
				this, R.array.stateProvince_array, android.R.layout.simple_spinner_item);

		// Set the dropdown view to a list view
		stateadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		// Attach the adapter to the spinner
		state.setAdapter(stateadapter);
		state.setOnItemSelectedListener(new StateItemSelectedListener(this));

		
		// Add countries to the spinner
		Spinner country_spinner = (Spinner) findViewById(R.id.country_spinner);
		// Create the adapter based on the array values
		ArrayAdapter<CharSequence> countryAdapter = ArrayAdapter
				.createFromResource(this, R.array.country_array,
						android.R.layout.simple_spinner_item);

		// Set the dropdown view to a list view
		countryAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		// Attach the adapter to the spinner
		country_spinner.setAdapter(countryAdapter);
		country_spinner.setOnItemSelectedListener(new CountryItemSelectedListener(this));
		
		try{
			// The drawable is looked up by name at run time. When it is missing, getIdentifier
			// returns 0 and getDrawable throws NotFoundException, so both buttons keep their
			// layout background.
			generic_button_image = resources.getDrawable(resources
					.getIdentifier("generic_button_image", "drawable",
							getPackageName()));
		}catch(Resources.NotFoundException e){
			isGIFAvailable = false;
		}

		if(isGIFAvailable){
		submitButton.setBackgroundDrawable(generic_button_image);
		quickPayButton.setBackgroundDrawable(generic_button_image);}
		
	}

	@Override
    public void onPause() {
        super.onPause();
        
     
        // Clears the text of every EditText and resets every Spinner to position 0. It does this
        // among MainParent's direct children and the children of its direct LinearLayout children;
        // views nested deeper are not touched.
        ViewGroup vg = (ViewGroup) findViewById(R.id.MainParent);
        int batteryLayout = vg.getChildCount();
        for (int j=0;j<batteryLayout ;j++) {
			View v = vg.getChildAt(j);
            if (v instanceof LinearLayout) {
                LinearLayout layout = (LinearLayout) v;
                int j1 = layout.getChildCount();
                for (int k = 0; k < j1; k++) {
                    View linear = layout.getChildAt(k);
                    if (linear instanceof EditText) {
                    	((EditText)linear).setText("");
                    }
                    
                    if (linear instanceof Spinner) {
                    	((Spinner)linear).setSelection(0);
                    }
                    
           
                }

            }
            if (v instanceof EditText) {
            	((EditText)v).setText("");
            }
            
            if (v instanceof Spinner) {
            	((Spinner)v).setSelection(0);
            }
          
        }
 }

	public static void saveIntegerToPrefs(Context context, String key, int value) {
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
		editor.putInt("recharge", 2);
		editor.commit();
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// The form state is written only while a task is in progress. onCreate restores just the
		// API object from this bundle.
		if (currentTask10 != null) {
			outState.putString("task", RechargeActivity.class.getSimpleName());
			outState.putSerializable("userfields", creditCardPaymentMethod);
			outState.putSerializable("accountfields", billingAddress);
			outState.putString("amount", amount);
			outState.putSerializable(IntentExtraKeys.PXCONTEXT_EXTRA, AppUtil.sPxAPI);
		}
		super.onSaveInstanceState(outState);
	}

	/**
	 * Async Task for loading card types.
	 */
	public class LoadCardTypesTask extends
			AsyncTask<Void, Void, Object> {

		/**
		 * Chosen in onPreExecute: the stored server_key is compared with the first three
		 * server_url entries, and the card_template_code entry at the same index is used. For
		 * example, a key equal to the second URL gives templateCodes[1]. With no match it stays
		 * null and the request still runs.
		 */
		public String cardTemplateCode;
		@Override
		public Object doInBackground(Void... params) {
			final Spinner spinner = (Spinner) findViewById(R.id.card_type_spinner);
			try {
				spinner.setClickable(true);
				// cardTypes is assigned on the background thread. populateCardTypeSpinner reads it
				// in onPostExecute, and so does isCardInputValid later.
				cardTypes = AppUtil.sPxAPI.getPaymentConfig(
						RechargeActivity.this, cardTemplateCode).getCardTypes();
			} catch (PxException e1) {
				return e1;
			}
			return cardTypes;
		}

		@Override
		public void onPostExecute(final Object result) {
			super.onPostExecute(result);
			// On failure the error message is shown, and the spinner and cardTypes are left as
			// they were.
			if (result instanceof PxException) {
				String ex = ((PxException) result).getMessage();
				AppUtil.showToast(RechargeActivity.this, ex, true);
				return;
			} else {
				populateCardTypeSpinner(RechargeActivity.this);
			}
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			if (!AppUtil.isConnected(RechargeActivity.this)) {
				AppUtil.showToast(
						RechargeActivity.this,
						RechargeActivity.this.getResources().getString(
								R.string.not_connected), true);
				cancel(true);
				return;
			} 
			else {
				// Get the server key from the Preferences
				SharedPreferences prefs = PreferenceManager
						.getDefaultSharedPreferences(RechargeActivity.this);
				String serverKey = prefs.getString(
						"server_key",
						getString(R.string.server_selection_default));

				// Find the template code for the server selected.
				String[] templateCodes = getResources().getStringArray(
						R.array.card_template_code);
				String[] serverKeys = getResources().getStringArray(
						R.array.server_url);
				if (serverKey.equals(serverKeys[0])) {
					cardTemplateCode = templateCodes[0];
				} else if (serverKey.equals(serverKeys[1])) {
					cardTemplateCode = templateCodes[1];
				} else if (serverKey.equals(serverKeys[2])) {
					cardTemplateCode = templateCodes[2];
				} else {
					return;
				}
			}
		}
	}

    /** Update the balance text. */
    public final void showBalance(com.jalvivio.client.android.api.Balance bal) {
        // A null balance leaves the display unchanged. balanceText is kept so that onSwipe can
        // copy it into the card form's total.
        if(bal == null){ return; }
       
                TextView balance_text = (TextView) findViewById(R.id.total_balance1);
                // The text is the dollar_sign resource followed by getBalance().toString(). For
                // example, a sign of "$" and a balance of 25.5 give "$25.5".
                balanceText = getResources().getString(R.string.dollar_sign)+bal.getBalance().toString();
                balance_text.setText(getResources().getString(R.string.dollar_sign) + bal.getBalance().toString());
    }

    /** Safely update our balance display. */
    public static void updateBalance(RechargeActivity under, com.jalvivio.client.android.api.Balance bal) {
        // A static entry point that AccountInformationTask calls to update the balance display.
        under.showBalance(bal);
    }
    /** Check if credit card is valid. */
    public static boolean isCreditCardValid(RechargeActivity under) {
        // Because isCardInputValid rebuilds creditCardPaymentMethod and billingAddress, calling
        // this also refreshes what RechargeTask will send.
        return under.isCardInputValid();
    }

	

	/**
	 * Class representing card type spinner.
	 */
	public class SpinnerObject {
		/**
		 * code is the value sent as the card type, and value is the label the spinner shows
		 * through toString.
		 */
		public String code;
		public String value;

		public SpinnerObject(String code, String value) {
			this.code = code;
			this.value = value;
		}

		public String getCode() {
			return code;
		}

		public String getValue() {
			return value;
		}

		@Override
		public String toString() {
			return value;
		}
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// First touch gets captured here
		detector.onTouchEvent(ev);
		// Every touch goes to the gesture detector before normal dispatch, so swipes are seen even
		// over child views that consume the event.
		return super.dispatchTouchEvent(ev);
	}
	
	/**
	 * Return a list of card types supported by this activity.
	 * @return
	 */
	public List<SpinnerObject> getAllCardTypes()
	{
		// Maps each loaded CardTypeEntry to its code and label, keeping the order. An empty
		// cardTypes gives an empty spinner.
		final List<SpinnerObject> cardTypeObjects = new ArrayList<SpinnerObject>();
		for(int k = 0 ; k <cardTypes.size(); k++)
		cardTypeObjects.add(new SpinnerObject(cardTypes.get(k).getCode(), cardTypes.get(k).getLabel()));
		
		return cardTypeObjects;
	}
	
	@Override
	public void onBackPressed() {
		
		super.onBackPressed();
		if (isAmountStep) {
			// On the amount step, leaving resets AppUtil.PREF and DrawerActivity.currentPosition.
			AppUtil.PREF = 0;
		} else if (!isAmountStep) {
			// On the card step, back starts a fresh instance of this activity, which opens on the
			// amount step again.
			Intent rechargeIntent = new Intent(RechargeActivity.this,
					RechargeActivity.class);
			startActivity(rechargeIntent);
			return;
		}
		DrawerActivity.currentPosition = -1;
		super.onBackPressed();
	}
	
	@Override
	public boolean onDown(MotionEvent arg0) {
		return false;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
	    super.onConfigurationChanged(newConfig);
	    // After any configuration change delivered here, the activity is locked to portrait.
	    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	    
	}
	
	public void request_focus(){
		// Moves focus to the billing street field and asks for the soft keyboard with
		// SHOW_IMPLICIT.
		billingAddressEditText.requestFocus();
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(billingAddressEditText, InputMethodManager.SHOW_IMPLICIT);
	}

	@Override
	public void onSwipe(int direction) {
		// Direction 1 does nothing. Direction 2 switches the screen from the amount step to the
		// card and address form.
		switch (direction) {
		case 1:
			break;
		case 2:
		// Switch from the amount step to the card entry form
		cardholderNameEditText.setFocusable(false);
		cardNumberEditText.setFocusable(false);
		cvvEditText.setFocusable(false);
		submitButton.setVisibility(View.VISIBLE);
		RelativeLayout topLayout=(RelativeLayout)findViewById(R.id.top_text_total);
		topLayout.setVisibility(View.VISIBLE);
		 RelativeLayout savedCardLayout=(RelativeLayout)findViewById(R.id.savecard_layout);
		savedCardLayout.setVisibility(View.GONE);
		RelativeLayout quickPayLayout=(RelativeLayout)findViewById(R.id.innerrelativelayout);
		quickPayLayout.setVisibility(View.GONE);
		RelativeLayout addressLayout=(RelativeLayout)findViewById(R.id.address);
		addressLayout.setVisibility(View.VISIBLE);
		RelativeLayout cardLayout=(RelativeLayout)findViewById(R.id.card);
		cardLayout.setVisibility(View.VISIBLE);
		LinearLayout rechargeAmount= (LinearLayout)findViewById(R.id.recharge_amount);
		rechargeAmount.setVisibility(View.VISIBLE);
		submitButton.setVisibility(View.VISIBLE);
		TextView topTextTotal= (TextView) findViewById(R.id.total_bal_cc);
        // The balance text comes from showBalance. If no balance has loaded yet it is null, and
        // the TextView shows empty text.
        topTextTotal.setText(balanceText);
		TextView sideTextTotal= (TextView) findViewById(R.id.total_balance1);
		sideTextTotal.setVisibility(View.GONE);
		TextView notification= (TextView) findViewById(R.id.recharge_notification);
		notification.setVisibility(View.GONE);
		// Marks the card step so that back returns to the amount step, and reveals the submit area
		// and save-card checkbox.
		isAmountStep = false;
		submitCcLayout.setVisibility(View.VISIBLE);
		checkbox.setVisibility(View.VISIBLE);
		}
		}


@Override
public void onDoubleTap() {
	
}

}
