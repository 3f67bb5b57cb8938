package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class setManagerReadyCallback extends setMissingFields implements onAutoFocus, CardType {
	int ActivityResultRegistry$1;
	Dialog ComponentActivity$5;
	int MediaSessionCompat$QueueItem;
	int MediaSessionCompat$Token;
	String PlaybackStateCompat;
	String PlaybackStateCompat$CustomAction;
	int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable;
	private ProgressDialog setNavigationIcon;
	boolean setForceShowIcon;
	boolean setTitleOptional = false;
	boolean setItemInvoker;
	private boolean setThumbTextPadding = false;
	private String setOnInflateListener;
	private TextView valueOf;
	private EditText setSubmitButtonEnabled;
	private EditText setSuggestionsAdapter;
	private boolean setThumbTintMode = false;
	setAvailableOffline setVisibility;
	static boolean MediaBrowserCompat$MediaItem;
	private setValidMinutes setLayoutResource;
	String setPadding;

	// Loads the account's subscriptions and opens the next screen when that was requested.
	class MediaItem extends AsyncTask<Void,Void,Object>{
		private ProgressDialog progressDialog;

		private MediaItem() {}

		@Override
		protected void onPreExecute() {
			// Any failure in this method, checked or not, is rethrown as is through rethrow$, so
			// onPreExecute needs no throws clause.
			try {
				super.onPreExecute();
				boolean available;
				try {
					Object[] args = {setManagerReadyCallback.this};
					int i = 126 - TextUtils.indexOf("", "", 0);
					long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
					available = (Boolean) ((Class) beforeTextChanged.read(i,
							(char) (6424 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
							(ViewConfiguration.getLongPressTimeout() >> 16) + 16))
							.getMethod("ParcelableVolumeInfo", Context.class).invoke(null, args);
				} catch (Throwable e) {
					// report the exception of the invoked method rather than the reflection wrapper
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				// When the check fails, the message is shown and the task is cancelled.
				// doInBackground then skips its request, and AsyncTask calls onCancelled instead
				// of onPostExecute.
				if (!available) {
					String message = getResources().getString(setVendorEtxRef.QueueItem.Header);
					try {
						Object[] args = {setManagerReadyCallback.this, message, true};
						float length = PointF.length(0.0F, 0.0F);
						int i = 126 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
						char c = (char) (6423 - TextUtils.getOffsetAfter("", 0));
						long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
						((Class) beforeTextChanged.read(i, c,
								(globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 15))
								.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
										String.class, boolean.class).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					cancel(true);
				} else {
					// The shared dialog is used only when both flags are set. Otherwise a new
					// progress dialog is made, and onPostExecute must close whichever one was
					// shown.
					if (setForceShowIcon && setItemInvoker) {
						ComponentActivity$5.show();
					} else {
						try {
							Object[] args = {setManagerReadyCallback.this, setVendorEtxRef.QueueItem.finishRequest,
									setVendorEtxRef.QueueItem.finishRequest, this};
							progressDialog = (ProgressDialog) ((Class) beforeTextChanged.read(Color.green(0) + 126,
									(char) (6422 - MotionEvent.axisFromString("")),
									(ViewConfiguration.getScrollBarFadeDuration() >> 16) + 16))
									.getMethod("read", Context.class, int.class, int.class, AsyncTask.class)
									.invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						// The dialog cannot be closed by touch or back, so it stays up until
						// onPostExecute dismisses it.
						progressDialog.setCanceledOnTouchOutside(false);
						progressDialog.setCancelable(false);
						progressDialog.show();
					}
				}
			} catch (Throwable undeclared$) {
				throw rethrow$(undeclared$);
			}
		}

		@Override
		protected Object doInBackground(Void... param) {
			try {
				setValidMinutes validMinutes = null;
				try {
					// These branches never run. They only let the compiler accept the catch
					// clauses below for checked exceptions that the reflective call may throw.
					if (false) {
						throw (setMaxQuanity) null;
					}
					if (false) {
						throw (getDistributionTypes) null;
					}
					if (false) {
						throw (IOException) null;
					}
					// Skips the request once cancelled, so validMinutes stays null.
					if (!isCancelled()){
						double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
						validMinutes = ((getMaximumLimit) ((Class) beforeTextChanged.read((convertQuartSecToDecDegrees > 0.0
								? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 126,
								(char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 6423),
								15 - ImageFormat.getBitsPerPixel(0))).getField("setActionBarHideOffset").get(null))
								.getaccountsubcriptionInfo(setManagerReadyCallback.this);
					}
				} catch (NumberFormatException nfe) {
					// Exceptions caught here are returned as the task result instead of being
					// thrown. The other two checked types are only logged, and null is returned.
					return nfe;
				} catch (setMaxQuanity setMaxQuanity) {
					return setMaxQuanity;
				} catch (getDistributionTypes getDistributionTypes) {
					getDistributionTypes.printStackTrace();
				} catch (IOException io){
					io.printStackTrace();
				}
				return validMinutes;
			} catch (Throwable undeclared$) {
				throw rethrow$(undeclared$);
			}
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			// Closes the same dialog that onPreExecute chose, using the same flag test.
			if(setForceShowIcon && setItemInvoker) {
				ComponentActivity$5.dismiss();
			} else if (progressDialog != null) {
				progressDialog.dismiss();
				progressDialog = null;
			}
			if (result != null) {
				setLayoutResource = (setValidMinutes) result;
				if (setLayoutResource != null && setLayoutResource.getSubscriptions().size() > 0) {
					for (int i = 0; i < setLayoutResource.getSubscriptions().size(); i++) {
						List<setVendorRefs> subs = setLayoutResource.getSubscriptions();
						// Only the last subscription's status remains in setOnInflateListener.
						for (int j = 0; j < subs.size(); j++) {
							setOnInflateListener = subs.get(j).getStrSubscriptionStatus();
						}
						// The flag is cleared on first use, so the next screen is started and this
						// activity finished at most once, however many subscriptions there are.
						if (setThumbTextPadding) {
							setThumbTextPadding = false;
							setTextClassifier = new Intent(setManagerReadyCallback.this, setSelectedDate.class);
							setTextClassifier.putExtra(setMaxRetryCount.MediaBrowserCompat$MediaItem,
									setLayoutResource);
							startActivity(setTextClassifier);
							finish();
						}
					}
				}
			}
		}

		/**
		 * Rethrows any Throwable, checked ones included, unchanged and unwrapped; the generic cast
		 * lets the compiler accept it, so callers never see a RuntimeException wrapper.
		 */
		private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

	/**
	 * Checks availability, fetches the user's details, submits the card entered on this screen,
	 * then starts a follow-up task based on the response.
	 */
	class CustomActionResultReceiver extends AsyncTask<Void,Void,Object>{

		isPriceBasedEnabled enabled;
		@Override
		protected void onPreExecute() {
			try {
				super.onPreExecute();
				boolean available;
				try {
					Object[] args = {setManagerReadyCallback.this};
					available = (Boolean) ((Class) beforeTextChanged.read(MotionEvent.axisFromString("") + 127,
							(char) (-16770793 - Color.rgb(0, 0, 0)), 15 - TextUtils.lastIndexOf("", '0', 0, 0)))
							.getMethod("ParcelableVolumeInfo", Context.class).invoke(null, args);
				} catch (Throwable e) {
					// report the exception of the invoked method rather than the reflection wrapper
					Throwable cause = e.getCause();
					// Unwraps the exception of the invoked method so the real cause is reported
					// instead of the reflection wrapper.
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				if (!available) {
					String message = getResources().getString(setVendorEtxRef.QueueItem.Header);
					try {
						Object[] args = {setManagerReadyCallback.this, message, true};
						((Class) beforeTextChanged.read(125 - android.os.Process.getGidForName(""),
								(char) (6422 - android.os.Process.getGidForName("")),
								Gravity.getAbsoluteGravity(0, 0) + 16))
								.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
										String.class, boolean.class).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					// After cancel, doInBackground skips the card request and onPostExecute is not
					// called.
					cancel(true);
				} else {
					if (setForceShowIcon && setItemInvoker) {
						ComponentActivity$5.show();
					} else {
						try {
							Object[] args = {setManagerReadyCallback.this, setVendorEtxRef.QueueItem.finishRequest,
									setVendorEtxRef.QueueItem.finishRequest, this};
							setNavigationIcon = (ProgressDialog) ((Class) beforeTextChanged.read(126
									- (ViewConfiguration.getTouchSlop() >> 8),
									(char) (6423 - (ViewConfiguration.getPressedStateDuration() >> 16)),
									16 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
									.getMethod("read", Context.class, int.class, int.class, AsyncTask.class)
									.invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						// Non-cancellable, like the dialog in MediaItem; it is dismissed only in
						// onPostExecute.
						setNavigationIcon.setCanceledOnTouchOutside(false);
						setNavigationIcon.setCancelable(false);
						setNavigationIcon.show();
					}
				}
			} catch (Throwable undeclared$) {
				throw rethrow$(undeclared$);
			}
		}

		public CustomActionResultReceiver(isPriceBasedEnabled isPriceBasedEnabled) {
			this.enabled = isPriceBasedEnabled;
		}

		@Override
		protected Object doInBackground(Void... params) {
			try {
				float complexToFloat = TypedValue.complexToFloat(0);
				long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
				Field field = ((Class) beforeTextChanged.read((complexToFloat > 0.0F ? 1
						: complexToFloat == 0.0F ? 0 : -1) + 126,
						(char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 6422),
						(ViewConfiguration.getKeyRepeatTimeout() >> 16) + 16)).getField("setActionBarHideOffset");
				JSONObject cardResponse = null;
				Serializable tokenInfo = ((getMaximumLimit) field.get(null)).getTokenInfo$4544fe86();
				String username;
				getDisallowFrontEnd user;
				// The username from the token info is the key for the user lookup below.
				try {
					username = (String) ((Class) access$1600.RemoteActionCompatParcelizer(TextUtils.lastIndexOf("", '0', 0, 0)
							+ 14, (char) ExpandableListView.getPackedPositionType(0L), 30 - Color.green(0)))
							.getMethod("getUsername", (Class[]) null).invoke(tokenInfo, (Object[]) null);
					user = null;
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				try {
					// Never executed; only lets the matching catch clauses compile.
					if (false) {
						throw (IOException) null;
					}
					if (false) {
						throw (setMaxQuanity) null;
					}
					if (false) {
						throw (getDistributionTypes) null;
					}
					user = ((getMaximumLimit) ((Class) beforeTextChanged.read(126
							- (ViewConfiguration.getTapTimeout() >> 16),
							(char) (6423 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
							TextUtils.getOffsetBefore("", 0) + 16)).getField("setActionBarHideOffset").get(null))
							.getUserInformation(setManagerReadyCallback.this, username);
					// Fills the outer fields with the user's name and email. If a lookup exception
					// is caught, they keep their earlier values and the fallbacks below apply.
					PlaybackStateCompat$CustomAction = user.getFields().getFirstName();
					setPadding = user.getFields().getLastName();
					PlaybackStateCompat  = user.getFields().getEmail();
				} catch (IOException io) {
					io.printStackTrace();
				} catch (setMaxQuanity e) {
					e.printStackTrace();
				} catch (getDistributionTypes getDistributionTypes) {
					getDistributionTypes.printStackTrace();
				}

				isAvailableOffline cardz = new isAvailableOffline();
				cardz.setEnvironment_key(getResources().getString(setVendorEtxRef.QueueItem.apply));
				cardz.setKind("credit_card");
				// An empty or missing first name falls back to the text of the same field used for
				// the nickname. The last name below uses the same fallback.
				if(PlaybackStateCompat$CustomAction != null && !PlaybackStateCompat$CustomAction.isEmpty()) {
					cardz.setFirst_name(PlaybackStateCompat$CustomAction);
				} else {
					cardz.setFirst_name(setManagerReadyCallback.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable(setManagerReadyCallback.this)
							.getText().toString());
				}
				if(setPadding != null && !setPadding.isEmpty()) {
					cardz.setLast_name(setPadding);
				} else {
					cardz.setLast_name(setManagerReadyCallback.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable(setManagerReadyCallback.this)
							.getText().toString());
				}
				// An empty or missing email is replaced by the user's username.
				if (PlaybackStateCompat == null  || PlaybackStateCompat.isEmpty() ) {
					PlaybackStateCompat  = user.getFields().getUsername();
				}
				cardz.setNumber(setSubmitButtonEnabled.getText().toString().trim());
				cardz.setVerification_value(setSuggestionsAdapter.getText().toString().trim());
				// Month and year are kept as ints and sent as their decimal strings, for example 7
				// becomes "7" with no leading zero.
				cardz.setMonth(String.valueOf(MediaSessionCompat$QueueItem));
				cardz.setYear(String.valueOf(MediaSessionCompat$Token));
				cardz.setNickname(setManagerReadyCallback.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable(setManagerReadyCallback.this)
						.getText().toString().trim());
				cardz.setEmail(PlaybackStateCompat );
				cardz.setZip(setManagerReadyCallback.ActivityResultRegistry$1(setManagerReadyCallback.this).getText().toString().trim());
				// The CVV is sent as both the verification value and cvv, from the same trimmed
				// text.
				cardz.setCvv(setSuggestionsAdapter.getText().toString().trim());
				try {
					if (false) {
						throw (setMaxQuanity) null;
					}
					if (false) {
						throw (getDistributionTypes) null;
					}
					if (false) {
						throw (IOException) null;
					}
					// Skips the card request once cancelled, so null is returned.
					if (!isCancelled()) {
						float minVolume = AudioTrack.getMinVolume();
						cardResponse = ((getMaximumLimit) ((Class) beforeTextChanged.read(126
								- (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), (char) (6423 - Color.blue(0)),
								ExpandableListView.getPackedPositionType(0L) + 16)).getField("setActionBarHideOffset")
								.get(null))
								.getCallSpreedlyAPI(setManagerReadyCallback.this, cardz, "", "");
					}
				} catch (NumberFormatException nfe) {
					// NumberFormatException and setMaxQuanity are returned as the result. Its
					// toString is then parsed as JSON in onPostExecute, which fails and is only
					// logged.
					return nfe;
				} catch (setMaxQuanity setMaxQuanity) {
					return setMaxQuanity;
				} catch (getDistributionTypes getDistributionTypes) {
					getDistributionTypes.printStackTrace();
				} catch (IOException io) {
					io.printStackTrace();
				}
				return cardResponse;
			} catch (Throwable undeclared$) {
				throw rethrow$(undeclared$);
			}
		}

		@Override
		protected void onPostExecute(Object param) {
			super.onPostExecute(param);

			if (setForceShowIcon && setItemInvoker) {
				ComponentActivity$5.dismiss();
			} else if (setNavigationIcon != null) {
				setNavigationIcon.dismiss();
				setNavigationIcon = null;
			}
			// A null result means no response, so nothing happens beyond closing the dialog.
			if (param != null) {
				try {
					JSONObject cardResult = new JSONObject(param.toString());
					setVisibility = getDurationField.fromJSON(cardResult);
					// A non-null read() means success and sets setTitleOptional. Its absence leads
					// to the error branch.
					if (setVisibility.read() != null) {
						setTitleOptional = true;
						// With setThumbTintMode set, the next task depends on whether the default
						// usages contain "AUTO_RECHARGE". Without it, a read task is started with
						// the trimmed nickname text.
						if (setThumbTintMode) {
							if (enabled != null && enabled.getDefaultUsages() != null && enabled.getDefaultUsages().size() > 0 &&
									enabled.getDefaultUsages().contains("AUTO_RECHARGE")) {
								// remember that auto recharge is enabled for this solution
								setThumbTextPadding = true;
								// setThumbTextPadding is the one-shot flag MediaItem checks before
								// opening the next screen.
								new write(enabled).execute(new Void[0]);
							} else {
								new RemoteActionCompatParcelizer(null, Collections.singletonList(enabled)).execute();
							}
						} else {
							new read(setManagerReadyCallback.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable(setManagerReadyCallback.this)
									.getText().toString().trim(),
									enabled).execute();
						}
					} else {
						// Show the first error message returned
						JSONArray errors = cardResult.optJSONArray("errors");
						// Only the entry at index 0 is shown; the remaining errors are skipped.
						for (int i = 0; i < errors.length(); i++) {
							if (i == 0) {
								String errorMsg = errors.optJSONObject(i).optString("message");
								Toast.makeText(setManagerReadyCallback.this, ""
										+ errorMsg, Toast.LENGTH_SHORT).show();
							}
						}
					}
				} catch (JSONException jsonException) {
					// A response that is not valid JSON is only logged, and the user sees no
					// message.
					jsonException.printStackTrace();

				}
			}

		}

		private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}
