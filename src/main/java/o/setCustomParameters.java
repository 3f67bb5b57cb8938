/*
 * Shows a member's subscription plan, active state and expiration date on a drawer-based screen,
 * and lets the user cancel the subscription or re-enroll. Before any UI exists, attachBaseContext
 * and onCreate run a series of integrity checks whose results are cached in static fields for
 * about two seconds; a mismatch is reported and then an exception ends the launch. onCreate then
 * inflates the layout, measures the screen, sizes the views and loads fonts, and each onResume
 * rereads the launching intent, fills the texts and passes labels to a reflective helper.
 * Cancelling builds a request that the inner AsyncTask sends, and its JSON result leads either to
 * a follow-up helper call or to a toast. Many calls go through classes fetched by reflection, and
 * each unwraps InvocationTargetException so the helper's own exception surfaces.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;
import androidx.drawerlayout.widget.DrawerLayout;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;

public class setCustomParameters extends BaseDrawerActivity 
{
	public static final int setIcon = 139;
	/**
	 * Byte table read only by decodeItemString; element 5 supplies the keys at every
	 * decodeItemString call site in this class.
	 */
	public static final byte[] setItemInvoker = { 56, 119, -50, 77, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6 };
	/**
	 * Byte table read only by decodeExpandedString; element 8 supplies its keys at every call
	 * site.
	 */
	public static final byte[] setExpandedFormat = { 103, 106, -47, -66, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6 };
	public static final int setChecked = 34;
	/**
	 * Primary typeface, loaded from the asset named by fontAssetA and applied to the title and the
	 * subscribe button; it stays null when that asset name is empty or the file cannot be opened.
	 */
	private Typeface typefaceA;
	private String fontAssetA;
	/**
	 * Secondary typeface for the six detail text views; null when its asset name is empty or the
	 * asset is missing.
	 */
	private Typeface typefaceB;
	private String fontAssetB;
	
	/**
	 * View references assigned by initViews; readEnrollIntent, the font setters and both binders
	 * dereference them, so initViews must run before any of those.
	 */
	LinearLayout containerTop;
	LinearLayout containerBottom;
	LinearLayout infoLayout;
	LinearLayout contentLayout;
	androidx.appcompat.widget.AppCompatTextView nameText;
	androidx.appcompat.widget.AppCompatTextView labelText;
	androidx.appcompat.widget.AppCompatTextView userNameText;
	androidx.appcompat.widget.AppCompatTextView planText;
	androidx.appcompat.widget.AppCompatTextView activeText;
	androidx.appcompat.widget.AppCompatTextView expirationText;
	Button subscribeButton;
	
	ImageView thirdImage;
	ImageView firstImage;
	ImageView secondImage;
	
	/**
	 * Intent extra key; when its boolean is true, bindSubscriptionData hides the subscribe button.
	 */
	public static String MediaBrowserCompat$MediaItem = "enrollbuttonhide";
	/**
	 * These flags are reread from the launching intent on every onResume; fromEnroll picks which
	 * data source, membership or the subscription list, the screen and the cancel request use.
	 */
	boolean enrollButtonHidden;
	boolean fromEnroll;
	boolean fromOther;
	
	DefaultPreferenceStrings helper;
	/**
	 * Set only when the screen was not opened from enrollment; its list is copied into
	 * subscriptions.
	 */
	private setValidMinutes subscriptionBundle;
	/**
	 * Subscription info of membership, refreshed by bindSubscriptionData on the enrollment path.
	 */
	private getSupportsOnlineOrdering accountInfo;
	/**
	 * Membership passed in by the enrollment flow; it is forwarded unchanged when the user
	 * re-enrolls.
	 */
	private setMembershipId membership;
	List<setVendorRefs> subscriptions;

	/**
	 * Last expiration string compared against today; on the list path it ends up holding the last
	 * entry's value.
	 */
	private String expirationDate;
	
	/**
	 * Guards the subscription notice: it stays true until the notice's button is pressed, so later
	 * onResume passes on this instance do not show the notice again.
	 */
	boolean shouldShowNotice = true;
	
	/**
	 * Holds the cancellation task most recently started from a confirmation dialog.
	 */
	AsyncTask<?, ?, ?> currentTask;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// Each check below follows one pattern: reuse a static cached result if it was computed
		// within a short window, otherwise rebuild it from an application context and an Integer
		// returned by a reflective static method, store it with the current elapsedRealtime, then
		// compare two numbers the result reports.
		try
		{
			// Integrity checks; a mismatch is reported and the app is made to fail
			long productCheckTime = setComboOnly.write;
			productCheck:
			{
				getProduct product;
				// A stored time of -1 means there is no cached result. Example: a result stored at
				// 10,000 ms and checked at 11,500 ms gives 10,000 + 1855 = 11,855 ≥ 11,500, so it
				// is reused; at 12,000 ms it is rebuilt.
				if (productCheckTime != -1L && productCheckTime + 1855L >= android.os.SystemClock.elapsedRealtime())
				{
					product = setComboOnly.read;
				}
				else
				{
					// When the activity has no base context yet, a context is taken from a static
					// no-argument method of a class, with both names produced by
					// decodeExpandedString.
					Context baseContext = getBaseContext();
					if (baseContext == null)
					{
						byte indexKey = (byte) (setExpandedFormat[8] - 1);
						byte valueKey = setExpandedFormat[8];
						Class<?> contextClass = Class.forName(decodeExpandedString(indexKey, valueKey, valueKey));
						byte methodIndexKey = setExpandedFormat[8];
						byte methodValueKey = (byte) (methodIndexKey - 1);
						baseContext = (Context) contextClass.getMethod(decodeExpandedString(methodIndexKey, methodValueKey, methodValueKey)).invoke(null, (Object[]) null);
					}
					if (baseContext != null)
					{
						baseContext = baseContext.getApplicationContext();
					}
					// Without any context the check cannot run, so the labeled block is left and
					// the next check starts.
					if (baseContext == null)
					{
						break productCheck;
					}
					int checkValue;
					// Class and method names come from decodeItemString; the method takes this
					// activity as its single Object argument, and its Integer result is passed to
					// the factory below.
					try
					{
						Object[] args = { this };
						byte lengthKey = (byte) (setItemInvoker[5] - 1);
						byte indexKey = setItemInvoker[5];
						Class<?> checkClass = Class.forName(decodeItemString(lengthKey, indexKey, indexKey));
						byte methodLengthKey = (byte) (setItemInvoker[5] - 1);
						byte methodIndexKey = methodLengthKey;
						checkValue = (Integer) checkClass.getMethod(decodeItemString(methodLengthKey, methodIndexKey, methodIndexKey), Object.class).invoke(null, args);
					}
					catch (Throwable e)
					{
						// Method.invoke wraps the target's exception in InvocationTargetException,
						// so rethrowing its cause surfaces the original; reflection failures that
						// carry no cause are rethrown as they are.
						Throwable cause = e.getCause();
						if (cause != null)
						{
							throw cause;
						}
						throw e;
					}
					// The new result and its time are stored together so that the next call within
					// the window reuses them.
					product = setComboOnly.RemoteActionCompatParcelizer(baseContext, checkValue, 4);
					setComboOnly.read = product;
					setComboOnly.write = android.os.SystemClock.elapsedRealtime();
				}
				// The expected and actual numbers come from two accessors of the same result
				// object; only inequality triggers the reporting branch.
				int expected = product.write();
				int actual = product.MediaBrowserCompat$CustomActionResultReceiver();
				if (actual != expected)
				{
					List<String> details = new ArrayList<>();
					details.add(product.RemoteActionCompatParcelizer());
					details.add(product.MediaMetadataCompat());
					// getMinimumQuantity is constructed only for its side effect with the numbers
					// and the two detail strings; the instance is not kept.
					new getMinimumQuantity(actual, expected, getImageUrlSuffix.read, details);
					// The second argument unboxes a null Integer, so a NullPointerException is
					// raised before makeText runs, and the outer catch rethrows it.
					Toast.makeText(null, actual + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
				}
			}
			
			// This check needs no context; it keeps its own cache fields and uses a 2027 ms
			// window.
			long soldOutCheckTime = setImageList.write;
			setSoldOut soldOutState;
			if (soldOutCheckTime != -1L && soldOutCheckTime + 2027L >= android.os.SystemClock.elapsedRealtime())
			{
				soldOutState = setImageList.MediaDescriptionCompat;
			}
			else
			{
				int checkValue;
				try
				{
					Object[] args = { this };
					byte lengthKey = (byte) (setItemInvoker[5] - 1);
					byte indexKey = setItemInvoker[5];
					Class<?> checkClass = Class.forName(decodeItemString(lengthKey, indexKey, indexKey));
					byte methodLengthKey = (byte) (setItemInvoker[5] - 1);
					byte methodIndexKey = methodLengthKey;
					checkValue = (Integer) checkClass.getMethod(decodeItemString(methodLengthKey, methodIndexKey, methodIndexKey), Object.class).invoke(null, args);
				}
				catch (Throwable e)
				{
					Throwable cause = e.getCause();
					if (cause != null)
					{
						throw cause;
					}
					throw e;
				}
				soldOutState = setImageList.MediaBrowserCompat$CustomActionResultReceiver(checkValue);
				setImageList.MediaDescriptionCompat = soldOutState;
				setImageList.write = android.os.SystemClock.elapsedRealtime();
			}
			int soldOutExpected = soldOutState.IconCompatParcelizer();
			int soldOutActual = soldOutState.write();
			if (soldOutActual != soldOutExpected)
			{
				List<String> details = new ArrayList<>();
				details.add(soldOutState.MediaBrowserCompat$CustomActionResultReceiver());
				new getMinimumQuantity(soldOutActual, soldOutExpected, getImageUrlSuffix.RemoteActionCompatParcelizer, details);
				// (actual - 1) * actual multiplies two consecutive integers and is always even,
				// even after int overflow, so the divisor is 0 and the division throws
				// ArithmeticException before Toast is reached.
				Toast.makeText(null, soldOutActual / ((soldOutActual - 1) * soldOutActual % 2), Toast.LENGTH_SHORT).show();
			}
			
			// Same pattern with a 1964 ms window; a mismatch is reported and then thrown as a
			// RuntimeException that carries the actual value.
			long imageListCheckTime = setImageList.IconCompatParcelizer;
			imageListCheck:
			{
				setSoldOut imageListState;
				if (imageListCheckTime != -1L && imageListCheckTime + 1964L >= android.os.SystemClock.elapsedRealtime())
				{
					imageListState = setImageList.MediaBrowserCompat$CustomActionResultReceiver;
				}
				else
				{
					Context baseContext = getBaseContext();
					if (baseContext == null)
					{
						byte indexKey = (byte) (setExpandedFormat[8] - 1);
						byte valueKey = setExpandedFormat[8];
						Class<?> contextClass = Class.forName(decodeExpandedString(indexKey, valueKey, valueKey));
						byte methodIndexKey = setExpandedFormat[8];
						byte methodValueKey = (byte) (methodIndexKey - 1);
						baseContext = (Context) contextClass.getMethod(decodeExpandedString(methodIndexKey, methodValueKey, methodValueKey)).invoke(null, (Object[]) null);
					}
					if (baseContext != null)
					{
						baseContext = baseContext.getApplicationContext();
					}
					if (baseContext == null)
					{
						break imageListCheck;
					}
					int checkValue;
					try
					{
						Object[] args = { this };
						byte lengthKey = (byte) (setItemInvoker[5] - 1);
						byte indexKey = setItemInvoker[5];
						Class<?> checkClass = Class.forName(decodeItemString(lengthKey, indexKey, indexKey));
						byte methodLengthKey = (byte) (setItemInvoker[5] - 1);
						byte methodIndexKey = methodLengthKey;
						checkValue = (Integer) checkClass.getMethod(decodeItemString(methodLengthKey, methodIndexKey, methodIndexKey), Object.class).invoke(null, args);
					}
					catch (Throwable e)
					{
						Throwable cause = e.getCause();
						if (cause != null)
						{
							throw cause;
						}
						throw e;
					}
					imageListState = setImageList.write(baseContext, checkValue);
					setImageList.MediaBrowserCompat$CustomActionResultReceiver = imageListState;
					setImageList.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
				}
				int expected = imageListState.IconCompatParcelizer();
				int actual = imageListState.write();
				if (actual != expected)
				{
					new getMinimumQuantity(actual, expected, getImageUrlSuffix.IconCompatParcelizer);
					throw new RuntimeException(String.valueOf(actual));
				}
			}
			
			// Same pattern with a 1902 ms window; on a mismatch the zero-divisor expression used
			// above ends the call.
			long readCheckTime = setImageList.RemoteActionCompatParcelizer;
			readCheck:
			{
				setSoldOut readState;
				if (readCheckTime != -1L && readCheckTime + 1902L >= android.os.SystemClock.elapsedRealtime())
				{
					readState = setImageList.read;
				}
				else
				{
					Context baseContext = getBaseContext();
					if (baseContext == null)
					{
						byte indexKey = (byte) (setExpandedFormat[8] - 1);
						byte valueKey = setExpandedFormat[8];
						Class<?> contextClass = Class.forName(decodeExpandedString(indexKey, valueKey, valueKey));
						byte methodIndexKey = setExpandedFormat[8];
						byte methodValueKey = (byte) (methodIndexKey - 1);
						baseContext = (Context) contextClass.getMethod(decodeExpandedString(methodIndexKey, methodValueKey, methodValueKey)).invoke(null, (Object[]) null);
					}
					if (baseContext != null)
					{
						baseContext = baseContext.getApplicationContext();
					}
					if (baseContext == null)
					{
						break readCheck;
					}
					int checkValue;
					try
					{
						Object[] args = { this };
						byte lengthKey = (byte) (setItemInvoker[5] - 1);
						byte indexKey = setItemInvoker[5];
						Class<?> checkClass = Class.forName(decodeItemString(lengthKey, indexKey, indexKey));
						byte methodLengthKey = (byte) (setItemInvoker[5] - 1);
						byte methodIndexKey = methodLengthKey;
						checkValue = (Integer) checkClass.getMethod(decodeItemString(methodLengthKey, methodIndexKey, methodIndexKey), Object.class).invoke(null, args);
					}
					catch (Throwable e)
					{
						Throwable cause = e.getCause();
						if (cause != null)
						{
							throw cause;
						}
						throw e;
					}
					readState = setImageList.read(baseContext, checkValue);
					setImageList.read = readState;
					setImageList.RemoteActionCompatParcelizer = android.os.SystemClock.elapsedRealtime();
				}
				int expected = readState.IconCompatParcelizer();
				int actual = readState.write();
				if (actual != expected)
				{
					new getMinimumQuantity(actual, expected, getImageUrlSuffix.MediaMetadataCompat);
					Toast.makeText(null, actual / ((actual - 1) * actual % 2), Toast.LENGTH_SHORT).show();
				}
			}
			
			// This check shares its cache fields, a.IconCompatParcelizer and a.write, with
			// attachBaseContext, which runs earlier in the activity lifecycle, so a result
			// computed there within 1899 ms is reused here even though the two sites pass
			// different setImageFileName values.
			long countCheckTime = a.IconCompatParcelizer;
			countCheck:
			{
				getProductCount productCount;
				if (countCheckTime != -1L && countCheckTime + 1899L >= android.os.SystemClock.elapsedRealtime())
				{
					productCount = a.write;
				}
				else
				{
					Context baseContext = getBaseContext();
					if (baseContext == null)
					{
						byte indexKey = (byte) (setExpandedFormat[8] - 1);
						byte valueKey = setExpandedFormat[8];
						Class<?> contextClass = Class.forName(decodeExpandedString(indexKey, valueKey, valueKey));
						byte methodIndexKey = setExpandedFormat[8];
						byte methodValueKey = (byte) (methodIndexKey - 1);
						baseContext = (Context) contextClass.getMethod(decodeExpandedString(methodIndexKey, methodValueKey, methodValueKey)).invoke(null, (Object[]) null);
					}
					if (baseContext != null)
					{
						baseContext = baseContext.getApplicationContext();
					}
					if (baseContext == null)
					{
						break countCheck;
					}
					int checkValue;
					try
					{
						Object[] args = { this };
						byte lengthKey = (byte) (setItemInvoker[5] - 1);
						byte indexKey = setItemInvoker[5];
						Class<?> checkClass = Class.forName(decodeItemString(lengthKey, indexKey, indexKey));
						byte methodLengthKey = (byte) (setItemInvoker[5] - 1);
						byte methodIndexKey = methodLengthKey;
						checkValue = (Integer) checkClass.getMethod(decodeItemString(methodLengthKey, methodIndexKey, methodIndexKey), Object.class).invoke(null, args);
					}
					catch (Throwable e)
					{
						Throwable cause = e.getCause();
						if (cause != null)
						{
							throw cause;
						}
						throw e;
					}
					productCount = a.IconCompatParcelizer(baseContext, checkValue, 544, new setImageFileName(-968779919));
					a.write = productCount;
					a.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
				}
				int expected = productCount.write();
				int actual = productCount.MediaBrowserCompat$CustomActionResultReceiver();
				if (actual != expected)
				{
					new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
					throw new RuntimeException(String.valueOf(actual));
				}
			}
			// super.onCreate runs only after every check has passed or been skipped for lack of a
			// context.
			super.onCreate(savedInstanceState);
					
			// Order matters: the layout must be inflated before initViews looks up views,
			// loadScreenSizes fills setTextFuture before initViews turns it into paddings, and
			// loadFonts applies typefaces to views that initViews has just assigned.
			setContentView(setVendorEtxRef.ItemReceiver.setSplitBackground);
			
			setupViews();
			loadScreenSizes();
			initViews();
			loadFonts();
		}
		catch (Throwable t)
		{
			throw sneakyThrow(t);
		}
	}

	private void readEnrollIntent()
	{
		// Called from onResume after initViews, so subscribeButton and expirationText are already
		// set; the flags are read fresh on each resume.
		if (getIntent() != null)
		{
			// Missing boolean extras default to false.
			enrollButtonHidden = getIntent().getBooleanExtra(MediaBrowserCompat$MediaItem, false);
			fromEnroll = getIntent().getBooleanExtra("from_enroll", false);
			fromOther = getIntent().getBooleanExtra(setSelectedDate.MediaBrowserCompat$MediaItem, false);
			if (fromEnroll)
			{
				// On the enrollment path the status checks use Objects.equals, which is exact and
				// case-sensitive, unlike the case-insensitive comparisons on the list path.
				membership = (setMembershipId) getIntent().getSerializableExtra(MembershipEnrollScreen.MediaBrowserCompat$MediaItem);

				if(Objects.equals(membership.getAccountSubscriptionInfo().getSubscriptionStatus(), "TRIAL_SUBSCRIBED")){
					// The click handler compares the button text with this label, ignoring case,
					// to decide between cancelling and re-enrolling, so the wording matters.
					subscribeButton.setText("CANCEL SUBSCRIPTION");//set button to cancel
					expirationText.setText("N/A");
				}

				if(Objects.equals(membership.getAccountSubscriptionInfo().getSubscriptionStatus(), "UNSUBSCRIBED")){
					expirationText.setText("N/A");
				}

				if(Objects.equals(membership.getAccountSubscriptionInfo().getSubscriptionStatus(), "SUBSCRIPTION_RENEW_FAILED")){
					expirationText.setText("N/A");
				}
			}
			else
			{
				// List path: each entry is checked in turn and nothing here resets the button
				// text, so a single trial entry anywhere in the list leaves the button as the
				// cancel action.
				subscriptionBundle =
						(setValidMinutes) getIntent().getSerializableExtra(setMaxRetryCount.MediaBrowserCompat$MediaItem);
				subscriptions = subscriptionBundle.getSubscriptions();

				for (setVendorRefs subscription : subscriptions) {
					if (subscription.getStrSubscriptionStatus().equalsIgnoreCase("TRIAL_SUBSCRIBED")) {
						subscribeButton.setText("CANCEL SUBSCRIPTION");
					}

					if (subscription.getStrSubscriptionStatus().equalsIgnoreCase("UNSUBSCRIBED")) {
						expirationText.setText("N/A");
					}

					if (subscription.getStrSubscriptionStatus().equalsIgnoreCase("SUBSCRIPTION_RENEW_FAILED")) {
						expirationText.setText("N/A");
					}
				}
			}
		}
	}
	
	private void showSubscriptionAlert(String text)
	{
		// The message is the resource text, a space, the plan label and a period; for a label of
		// Basic it ends in " Basic.". The dialog carries the "subscription" tag and a single Done
		// button.
		AppAlertDialogFragment.read(this,
				getResources().getString(setVendorEtxRef.QueueItem.pruneIfNeeded),
				getResources().getString(setVendorEtxRef.QueueItem.initializeIfRootDirectoryDeleted) + " " + text + ".",
				"Done", "subscription",
				AppAlertDialogFragment.RemoteActionCompatParcelizer.ALERTTITLE ,
				new AlertDialogButtonListener()
				{
					@Override
					public void IconCompatParcelizer(int buttonCode, Dialog selectedDialog, String tag)
					{
						// Only the matching button code dismisses the dialog and clears
						// shouldShowNotice; other codes leave both unchanged.
						if (buttonCode == setVendorEtxRef.MediaMetadataCompat.getImageListener)
						{
							selectedDialog.dismiss();
							shouldShowNotice = false;
						}
					}
				},
				getResources().getString(setVendorEtxRef.QueueItem.setContentView)
			);
	}

	private void setupViews()
	{
		// The action bar background is made transparent only when an action bar exists.
		if (getActionBar() != null)  {
			getActionBar().setBackgroundDrawable(new ColorDrawable(getResources()
										  			.getColor(android.R.color.transparent)));		
		}
		
		// These fields are not declared in this class, so they come from BaseDrawerActivity; the
		// drawer is locked closed so it cannot be opened on this screen.
		setOverlayMode.setVisibility(View.GONE);
		setPrompt.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
		setImageResource.setVisibility(View.VISIBLE);
		setOrientation.setText(getResources().getString(setVendorEtxRef.QueueItem.ByteArrayPool$1));
		
		setImageResource.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				try
				{
					// A click resets the shared menu state to -1 before the reflective call, which
					// receives this activity.
					BaseDrawerActivity.setMenuPrepared = -1;
					try
					{
						Object[] args = { setCustomParameters.this };
						((Class<?>) beforeTextChanged.read(TextUtils.indexOf("", '0', 0, 0) + 127,
								(char) (ExpandableListView.getPackedPositionType(0L) + 6423),
								16 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
								.getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver", Activity.class)
								.invoke(null, args);
					}
					catch (Throwable e)
					{
						Throwable cause = e.getCause();
						if (cause != null)
						{
							throw cause;
						}
						throw e;
					}
				}
				catch (Throwable t)
				{
					throw sneakyThrow(t);
				}
			}
		});
	}
	
	private void loadScreenSizes()
	{
		try
		{
			// Two reflective calls reach the same static write(Context, String) method, keyed
			// "width" and "height"; the class is selected through beforeTextChanged.read with
			// arguments computed from platform calls on zero or empty input.
			Context widthContext = getApplicationContext();
			int width;
			try
			{
				Object[] args = { widthContext, "width" };
				int classKey = 126 - View.getDefaultSize(0, 0);
				long cpuTime = android.os.Process.getElapsedCpuTime();
				width = (Integer) ((Class<?>) beforeTextChanged.read(classKey,
						(char) (6424 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)),
						(android.os.Process.myTid() >> 22) + 16))
						.getMethod("write", Context.class, String.class).invoke(null, args);
			}
			catch (Throwable e)
			{
				Throwable cause = e.getCause();
				if (cause != null)
				{
					throw cause;
				}
				throw e;
			}
			// initViews derives every padding from this width value, so it must be set before
			// initViews runs.
			setTextFuture = width;
			
			Context heightContext = getApplicationContext();
			int height;
			try
			{
				Object[] args = { heightContext, "height" };
				height = (Integer) ((Class<?>) beforeTextChanged.read(126 - (ViewConfiguration.getLongPressTimeout() >> 16),
						(char) (TextUtils.indexOf("", "", 0, 0) + 6423), TextUtils.indexOf("", '0') + 17))
						.getMethod("write", Context.class, String.class).invoke(null, args);
			}
			catch (Throwable e)
			{
				Throwable cause = e.getCause();
				if (cause != null)
				{
					throw cause;
				}
				throw e;
			}
			setAttachListener = height;
		}
		catch (Throwable t)
		{
			throw sneakyThrow(t);
		}
	}
	
	private void loadFonts()
	{
		//initialize values
		fontAssetA = getResources().getString(setVendorEtxRef.QueueItem.onResponseReceived);
		// Both asset names come from string resources; an empty name skips that font entirely.
		fontAssetB = getResources().getString(setVendorEtxRef.QueueItem.onReadCompleted);
		AssetManager assetManager = getResources().getAssets();
		
		//load first font
		if (!TextUtils.isEmpty(fontAssetA)) 
		{
			try 
			{
		    	// Opening the stream confirms that the asset exists: a missing file throws
		    	// IOException, which is printed and leaves the typeface null and unapplied. The
		    	// stream is kept in an inherited field.
		    	setAdapter = assetManager.open(fontAssetA);
		    	if (setAdapter != null)
		    	{
		    		// createFromAsset opens the asset again through the AssetManager; the stream
		    		// opened above is not passed to it.
		    		typefaceA = Typeface.createFromAsset(getAssets(), fontAssetA);
		    		applyPrimaryTypeface();
		    	}
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
			} 
		}
		
		//load second font
		if (!TextUtils.isEmpty(fontAssetB)) 
		{
			try 
			{
		    	// The second font follows the same steps, with its own inherited stream field and
		    	// typeface.
		    	setDropDownHorizontalOffset = assetManager.open(fontAssetB);
		    	if (setDropDownHorizontalOffset != null)
		    	{
		    		typefaceB = Typeface.createFromAsset(getAssets(), fontAssetB);
		    		applySecondaryTypeface();
		    	}
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
			} 
		}
	}
	
	private void applySecondaryTypeface()
	{
		// Relies on initViews having assigned these six views; otherwise setTypeface is called on
		// null.
		planText.setTypeface(typefaceB);
		activeText.setTypeface(typefaceB);
		expirationText.setTypeface(typefaceB);
		labelText.setTypeface(typefaceB);
		userNameText.setTypeface(typefaceB);
		nameText.setTypeface(typefaceB);
	}

	private void applyPrimaryTypeface()
	{
		// setOrientation is the inherited title view whose text setupViews set.
		setOrientation.setTypeface(typefaceA);
		subscribeButton.setTypeface(typefaceA);
	}
	
	private void initViews()
	{
		helper = new DefaultPreferenceStrings(this);
		// Paddings scale with the width from loadScreenSizes, at 3.5% and 2.5%, truncated by the
		// int cast. For a width of 1080 px, 1080 × 0.035 = 37.8 gives 37, and 1080 × 0.025 = 27.
		int standardPadding = (int) (setTextFuture * 0.035);
		int halfPadding = (int) (setTextFuture * 0.025);
		
		nameText = (androidx.appcompat.widget.AppCompatTextView) findViewById(setVendorEtxRef.MediaMetadataCompat.setBoxCornerRadiiResources);
		planText = (androidx.appcompat.widget.AppCompatTextView) findViewById(setVendorEtxRef.MediaMetadataCompat.setBoxBackgroundColorResource);
		labelText = (androidx.appcompat.widget.AppCompatTextView) findViewById(setVendorEtxRef.MediaMetadataCompat.setHelperTextEnabled);
		userNameText = (androidx.appcompat.widget.AppCompatTextView) findViewById(setVendorEtxRef.MediaMetadataCompat.setCounterEnabled);
		activeText = (androidx.appcompat.widget.AppCompatTextView) findViewById(setVendorEtxRef.MediaMetadataCompat.setErrorTextColor);
		expirationText = (androidx.appcompat.widget.AppCompatTextView) findViewById(setVendorEtxRef.MediaMetadataCompat.setHelperTextColor);
		
		thirdImage = (ImageView) findViewById(setVendorEtxRef.MediaMetadataCompat.removeRequestFinishedListener);
		firstImage = (ImageView) findViewById(setVendorEtxRef.MediaMetadataCompat.sendRequestEvent);
		secondImage = (ImageView) findViewById(setVendorEtxRef.MediaMetadataCompat.compareTo);
		containerTop = (LinearLayout) findViewById(setVendorEtxRef.MediaMetadataCompat.zzs);
		subscribeButton = (Button) findViewById(setVendorEtxRef.MediaMetadataCompat.setVerticalGravity);
		infoLayout = (LinearLayout) findViewById(setVendorEtxRef.MediaMetadataCompat.BasicNetwork);
		containerBottom = (LinearLayout) findViewById(setVendorEtxRef.MediaMetadataCompat.BasicAsyncNetwork$InvokeRetryPolicyTask);
		contentLayout = (LinearLayout) findViewById(setVendorEtxRef.MediaMetadataCompat.CronetHttpStack$CurlCommandLogger);
		
		//Adjust top section
		androidx.constraintlayout.widget.ConstraintLayout.LayoutParams layoutParams = (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) containerTop.getLayoutParams();
        // With standardPadding 37 this sets left and right margins of 74 and a top margin of 185.
        // The cast needs the parent to be a ConstraintLayout, otherwise a ClassCastException is
        // thrown.
        layoutParams.setMargins(standardPadding*2, standardPadding*5, standardPadding*2, 0);
		containerTop.setLayoutParams(layoutParams);
		
		LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) planText.getLayoutParams();
        layoutParams2.setMargins(0, halfPadding, 0, 0);
		planText.setLayoutParams(layoutParams2);
		
		layoutParams2 = (LinearLayout.LayoutParams) activeText.getLayoutParams();
        layoutParams2.setMargins(0, halfPadding, 0, 0);
		activeText.setLayoutParams(layoutParams2);
		
		layoutParams2 = (LinearLayout.LayoutParams) expirationText.getLayoutParams();
        layoutParams2.setMargins(0, halfPadding, 0, 0);
		expirationText.setLayoutParams(layoutParams2);	
		
		layoutParams2 = (LinearLayout.LayoutParams) thirdImage.getLayoutParams();
        // standardPadding - 10 turns negative below a width of 286 px; for example, a width of 280
        // gives 9 - 10 = -1.
        layoutParams2.setMargins(0, standardPadding - 10, 0, 0);
		thirdImage.setLayoutParams(layoutParams2);	
		
		layoutParams2 = (LinearLayout.LayoutParams) firstImage.getLayoutParams();
        layoutParams2.setMargins(0, standardPadding - 10, 0, 0);
		firstImage.setLayoutParams(layoutParams2);	
		
		layoutParams2 = (LinearLayout.LayoutParams) secondImage.getLayoutParams();
        layoutParams2.setMargins(0, standardPadding, 0, 0);
		secondImage.setLayoutParams(layoutParams2);	
		
		layoutParams = (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) subscribeButton.getLayoutParams();
        // The bottom margin keeps the button 2 × standardPadding above the bottom of its parent.
        layoutParams.setMargins(standardPadding*2, 0, standardPadding*2, standardPadding*2);
		subscribeButton.setLayoutParams(layoutParams);
		
		subscribeButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// A click first hands the clicked view to a reflective helper, then acts on the
				// current button text: the cancel label opens a confirmation, and any other label
				// starts re-enrollment.
				try
				{
					try
					{
						Object[] args = { v };
						((Class<?>) beforeTextChanged.read(125 - TextUtils.indexOf("", '0', 0, 0),
								(char) (6423 - View.getDefaultSize(0, 0)), MotionEvent.axisFromString("") + 17))
								.getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class).invoke(null, args);
					}
					catch (Throwable e)
					{
						Throwable cause = e.getCause();
						if (cause != null)
						{
							throw cause;
						}
						throw e;
					}
				 	    
				 	 if (fromEnroll)
						{
							if (subscribeButton.getText().toString().equalsIgnoreCase("CANCEL SUBSCRIPTION")) //cancel subscription
							{
								// The confirmation text is the resource string, a space, the
								// expiration text as currently displayed and a period.
								String alertText = getResources().getString(setVendorEtxRef.QueueItem.cancelRequest)
													+ " " + expirationText.getText().toString()
													+ ".";
								AppAlertDialogFragment.IconCompatParcelizer(setCustomParameters.this, 
										getResources().getString(setVendorEtxRef.QueueItem.ImageLoader$ImageContainer),
										alertText, "CONTINUE", "CANCEL",  "subscription",
										AppAlertDialogFragment.RemoteActionCompatParcelizer.ALERTCONFIRMATION,
										new AlertDialogButtonListener()
										{
											@Override
											public void IconCompatParcelizer(int buttonCode, Dialog selectedDialog, String tag)
											{
												// On confirm, the request is built from membership
												// or from the list, depending on fromEnroll at the
												// moment of the press, and the task starts; a null
												// source starts nothing.
												if (buttonCode == setVendorEtxRef.MediaMetadataCompat.RemoteActionCompat)
												{
													selectedDialog.dismiss();
													if (fromEnroll)
													{
														if (membership != null)
														{
															setGiftCardNumber subscription = buildRequest(membership, null);
															currentTask = new CustomActionResultReceiver(subscription).execute();
														}
													}
													else
													{
														if (subscriptions != null)
														{
															setGiftCardNumber subscription = buildRequest(null, subscriptions);
															currentTask = new CustomActionResultReceiver(subscription).execute();
														}
													}
												}
												else if (buttonCode == setVendorEtxRef.MediaMetadataCompat.IconCompat)
												{
													selectedDialog.dismiss();
												}
												
												// This line runs for every button code, so any press
												// closes the dialog.
												selectedDialog.dismiss();
											}
										}
								);
							}
							else //user wants to reenroll
							{
								// Re-enroll: REORDER_TO_FRONT brings an existing instance of the
								// target to the front instead of stacking a new one, and the
								// membership and the from_enroll flag travel with it.
								Intent intent = new Intent(setCustomParameters.this, setSelectedDate.class);
								intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
								intent.putExtra("from_enroll", true);
								intent.putExtra(MembershipEnrollScreen.MediaBrowserCompat$MediaItem, membership);
								// The menu state is reset before leaving, as on the other
								// navigation paths.
								BaseDrawerActivity.setMenuPrepared = -1;
								
								startActivity(intent);
							}
						}
						else 
						{
							// Same flow for the list path; only the data used and the re-enroll
							// extras differ.
							if (subscribeButton.getText().toString().equalsIgnoreCase("CANCEL SUBSCRIPTION")) //cancel subscription
							{
								String alertText = getResources().getString(setVendorEtxRef.QueueItem.cancelRequest)
													+ " " + expirationText.getText().toString()
													+ ".";
								AppAlertDialogFragment.IconCompatParcelizer(setCustomParameters.this, 
										getResources().getString(setVendorEtxRef.QueueItem.ImageLoader$ImageContainer),
										alertText, "CONTINUE", "CANCEL",  "subscription",
										AppAlertDialogFragment.RemoteActionCompatParcelizer.ALERTCONFIRMATION,
										new AlertDialogButtonListener()
										{
											@Override
											public void IconCompatParcelizer(int buttonCode, Dialog selectedDialog, String tag)
											{
												if (buttonCode == setVendorEtxRef.MediaMetadataCompat.RemoteActionCompat)
												{
													selectedDialog.dismiss();
													if (fromEnroll)
													{
														if (membership != null)
														{
															setGiftCardNumber subscription = buildRequest(membership, null);
															currentTask = new CustomActionResultReceiver(subscription).execute();
														}
													}
													else
													{
														if (subscriptions != null)
														{
															setGiftCardNumber subscription = buildRequest(null, subscriptions);
															currentTask = new CustomActionResultReceiver(subscription).execute();
														}
													}
												}
												else if (buttonCode == setVendorEtxRef.MediaMetadataCompat.IconCompat)
												{
													selectedDialog.dismiss();
												}
												
												selectedDialog.dismiss();
											}
										}
								);
							}
							else //user wants to reenroll
							{
								Intent intent = new Intent(setCustomParameters.this, setSelectedDate.class);
								intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
								// The list path forwards the whole subscription bundle and sets no
								// from_enroll extra.
								intent.putExtra(setMaxRetryCount.MediaBrowserCompat$MediaItem, subscriptionBundle);
								BaseDrawerActivity.setMenuPrepared = -1;
								
								startActivity(intent);
							}
						}
				}
				catch (Throwable t)
				{
					throw sneakyThrow(t);
				}
			}
		});
	}
		
	private void bindSubscriptionData()
	{
		try
		{
			if (getIntent() != null)
			{
				if (fromEnroll)
				{
					// Enrollment path; a null accountInfo leaves all texts as they are.
					accountInfo = membership.getAccountSubscriptionInfo();
					if (accountInfo != null)
					{
						// Shown at most until its button clears shouldShowNotice on this instance.
						if (shouldShowNotice) showSubscriptionAlert(accountInfo.getSubscription().getStrLabel());
						
						planText.setText(accountInfo.getSubscription().getStrLabel());
						
						Date currentDate = Calendar.getInstance().getTime();
						// Today is formatted in the same yyyy-MM-dd pattern that the comparison
						// parses.
						SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
						String stringCurrent = simpleDateFormat .format(currentDate);

						expirationDate = accountInfo.getExpirationDate();
						
						int result = write(stringCurrent, expirationDate);
						
						// write returns 1 when today is before the expiration, 3 on the same day,
						// 2 after it and 0 when either string cannot be parsed, so an unparseable
						// date shows Inactive.
						if (result == 1 || result == 3) //current date is less than or equal to expiration
						{
							activeText.setText("Active");
						}
						else
						{
							activeText.setText("Inactive");								
						}
							
						// Expects year-month-day parts; fewer than three parts throws
						// ArrayIndexOutOfBoundsException, which the outer catch rethrows. The
						// parts are reordered to month/day/year for display.
						String[] exDate = accountInfo.getExpirationDate().split("-");
				    	String year = exDate[0];
				    	String month = exDate[1];
				    	String day = exDate[2];
						
						// Trial, unsubscribed and renew-failed statuses, compared
						// case-insensitively, show a fixed resource text instead of the date.
						if (accountInfo.getSubscriptionStatus().equalsIgnoreCase("TRIAL_SUBSCRIBED"))
						{
							expirationText.setText(getResources().getString(setVendorEtxRef.QueueItem.DiskBasedCache));
						}
						else if (accountInfo.getSubscriptionStatus().equalsIgnoreCase("UNSUBSCRIBED"))
						{
							expirationText.setText(getResources().getString(setVendorEtxRef.QueueItem.DiskBasedCache));
						}
						else if (accountInfo.getSubscriptionStatus().equalsIgnoreCase("SUBSCRIPTION_RENEW_FAILED"))
						{
							expirationText.setText(getResources().getString(setVendorEtxRef.QueueItem.DiskBasedCache));
						}
						else
						{
							expirationText.setText(month + "/" + day + "/" + year);
						}
					}
				}
				else 
				{
					// List path: every iteration overwrites the same views, so the last
					// subscription in the list decides what stays on screen; an empty list leaves
					// them unchanged, and subscriptions must not be null here.
					for (int i = 0; i < subscriptions.size(); i++)
					{
						planText.setText(subscriptions.get(i).getSubscription().getStrLabel());
										
						Date currentDate = Calendar.getInstance().getTime();
						SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
						String stringCurrent = simpleDateFormat .format(currentDate);

						expirationDate = subscriptions.get(i).getStrExpirationDate();
						
						int result = write(stringCurrent, expirationDate);
						
						if (result == 1 || result == 3) //current date is less than or equal to expiration
						{
							activeText.setText("Active");
						}
						else
						{
							activeText.setText("Inactive");								
						}
							
						String[] exDate = subscriptions.get(i).getStrExpirationDate().split("-");
				    	String year = exDate[0];
				    	String month = exDate[1];
				    	String day = exDate[2];
				    	
				    	// For an unsubscribed entry, a description made of the user name text and
				    	// a resource string is passed with contentLayout to a reflective
				    	// four-argument helper.
				    	if (subscriptions.get(i).getStrSubscriptionStatus().equalsIgnoreCase("UNSUBSCRIBED")) {
							expirationText.setText(getResources().getString(setVendorEtxRef.QueueItem.DiskBasedCache));
							
							String description = userNameText.getText().toString() + " " +
											getResources().getString(setVendorEtxRef.QueueItem.putEntry);
							try
							{
								Object[] args = { contentLayout, description, "", false };
								long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
								((Class<?>) beforeTextChanged.read((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 125,
										(char) ((android.os.Process.myPid() >> 22) + 6423),
										64 - android.text.AndroidCharacter.getMirror('0')))
										.getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
										.invoke(null, args);
							}
							catch (Throwable e)
							{
								Throwable cause = e.getCause();
								if (cause != null)
								{
									throw cause;
								}
								throw e;
							}
						}

						if(subscriptions.get(i).getStrSubscriptionStatus().equalsIgnoreCase("TRIAL_SUBSCRIBED")){
							expirationText.setText(getResources().getString(setVendorEtxRef.QueueItem.DiskBasedCache));
						}

						if(subscriptions.get(i).getStrSubscriptionStatus().equalsIgnoreCase("SUBSCRIPTION_RENEW_FAILED")){
							expirationText.setText(getResources().getString(setVendorEtxRef.QueueItem.DiskBasedCache));
						}
						
						
						// equalsIgnoreCase compares whole strings, so this matches only SUBSCRIBED
						// and not TRIAL_SUBSCRIBED; the description appends the formatted date
						// that was just set.
						if (subscriptions.get(i).getStrSubscriptionStatus().equalsIgnoreCase("SUBSCRIBED")) {
							expirationText.setText(month+"/"+day+"/"+year);
							
							String description = userNameText.getText().toString()
		                            + " " + getResources().getString(setVendorEtxRef.QueueItem.setCompoundDrawablesRelative)
		                            + expirationText.getText().toString();
							try
							{
								Object[] args = { contentLayout, description, "", false };
								((Class<?>) beforeTextChanged.read(TextUtils.lastIndexOf("", '0') + 127,
										(char) (6423 - Color.green(0)), 15 - TextUtils.indexOf("", '0', 0, 0)))
										.getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
										.invoke(null, args);
							}
							catch (Throwable e)
							{
								Throwable cause = e.getCause();
								if (cause != null)
								{
									throw cause;
								}
								throw e;
							}
						}
					}
				}
				
				// The button is hidden when the intent asked for it or fromOther is set; otherwise
				// it is made visible again, so a later resume can restore it.
				if (enrollButtonHidden || fromOther)
				{
					subscribeButton.setVisibility(View.GONE);
				}
				else
				{
					subscribeButton.setVisibility(View.VISIBLE);
				}
			}
		}
		catch (Throwable t)
		{
			throw sneakyThrow(t);
		}
	}
	
	private void bindLabels()
	{
		try
		{
			// Every call here passes a view, a text, a string and a flag to the same reflective
			// four-argument method. The texts are read from views that bindSubscriptionData has
			// just filled, so this must run after it.
			String titleLabel = getResources().getString(setVendorEtxRef.QueueItem.setAttachListener);
			try
			{
				// Only the title call passes true, and only the button call passes a non-empty
				// third string.
				Object[] args = { this.setOrientation, titleLabel, "", true };
				float length = PointF.length(0.0F, 0.0F);
				((Class<?>) beforeTextChanged.read(126 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
						(char) (6423 - (ViewConfiguration.getPressedStateDuration() >> 16)),
						TextUtils.getTrimmedLength("") + 16))
						.getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
						.invoke(null, args);
			}
			catch (Throwable e)
			{
				Throwable cause = e.getCause();
				if (cause != null)
				{
					throw cause;
				}
				throw e;
			}
			
			String buttonLabel = getResources().getString(setVendorEtxRef.QueueItem.setTextMetricsParamsCompat);
			try
			{
				Object[] args = { this.subscribeButton, buttonLabel, "button", false };
				((Class<?>) beforeTextChanged.read(126 - (ViewConfiguration.getLongPressTimeout() >> 16),
						(char) (6422 - TextUtils.lastIndexOf("", '0', 0)), android.os.Process.getGidForName("") + 17))
						.getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
						.invoke(null, args);
			}
			catch (Throwable e)
			{
				Throwable cause = e.getCause();
				if (cause != null)
				{
					throw cause;
				}
				throw e;
			}
			
			// The name and plan texts, joined by a space, are passed for infoLayout.
			String infoLabel = nameText.getText().toString() + " " + 
									planText.getText().toString();
			try
			{
				Object[] args = { infoLayout, infoLabel, "", false };
				double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
				int classKey = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 126;
				char charKey = (char) (TextUtils.getTrimmedLength("") + 6423);
				float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
				((Class<?>) beforeTextChanged.read(classKey, charKey,
						(fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 16))
						.getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
						.invoke(null, args);
			}
			catch (Throwable e)
			{
				Throwable cause = e.getCause();
				if (cause != null)
				{
					throw cause;
				}
				throw e;
			}
			
			// The label text, a resource string and the Active or Inactive text are passed for
			// containerBottom.
			String statusLabel = labelText.getText().toString() + " " + 
									getResources().getString(setVendorEtxRef.QueueItem.setCompoundDrawablesRelativeWithIntrinsicBounds)
									+ activeText.getText().toString();
			try
			{
				Object[] args = { containerBottom, statusLabel, "", false };
				((Class<?>) beforeTextChanged.read(126 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
						(char) (6423 - View.MeasureSpec.getSize(0)),
						16 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
						.getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
						.invoke(null, args);
			}
			catch (Throwable e)
			{
				Throwable cause = e.getCause();
				if (cause != null)
				{
					throw cause;
				}
				throw e;
			}
		}
		catch (Throwable t)
		{
			throw sneakyThrow(t);
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();
		
		// Runs on every resume: the intent is reread before binding, and binding runs before
		// labels, since each step reads what the one before it set.
		if (getIntent() != null)
		{
			readEnrollIntent();
			bindSubscriptionData();
			bindLabels();
		}
	
	}
	
	@Override
	public void onBackPressed()
	{
		try
		{
			// super.onBackPressed runs first; the rest then chooses the next screen.
			super.onBackPressed();
			BaseDrawerActivity.setMenuPrepared = -1;
			boolean fromRegistration;
			try
			{
				// Reads a stored boolean under the key isFromSubscriptionRegistration through a
				// reflective static helper.
				Object[] args = { this, "isFromSubscriptionRegistration" };
				fromRegistration = (Boolean) ((Class<?>) beforeTextChanged.read((KeyEvent.getMaxKeyCode() >> 16) + 126,
						(char) (6422 - ImageFormat.getBitsPerPixel(0)), 16 - Color.alpha(0)))
						.getMethod("IconCompatParcelizer", Context.class, String.class).invoke(null, args);
			}
			catch (Throwable e)
			{
				Throwable cause = e.getCause();
				if (cause != null)
				{
					throw cause;
				}
				throw e;
			}
			if (fromRegistration)
			{
				// Implicit intent whose action is the package name plus .HomeActivity; CLEAR_TOP
				// removes the activities above an existing instance, and the extra asks that
				// screen to clear its adapter object.
				Intent intent = new Intent(getPackageName() + ".HomeActivity");
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("IsNeedToClearAdapterObject", true);
				startActivity(intent);
				// The flag is then written back as false, so a later back press takes the normal
				// path.
				Boolean cleared = false;
				try
				{
					Object[] args = { this, "isFromSubscriptionRegistration", cleared };
					((Class<?>) beforeTextChanged.read((ViewConfiguration.getTapTimeout() >> 16) + 126,
							(char) (6423 - (ViewConfiguration.getTapTimeout() >> 16)),
							(byte) KeyEvent.getModifierMetaStateMask() + 17))
							.getMethod("read", Context.class, String.class, Boolean.class).invoke(null, args);
				}
				catch (Throwable e)
				{
					Throwable cause = e.getCause();
					if (cause != null)
					{
						throw cause;
					}
					throw e;
				}
			}
			else
			{
				// Normal path: this activity is handed to the same reflective helper used by the
				// drawer button and by a successful cancellation.
				try
				{
					Object[] args = { this };
					((Class<?>) beforeTextChanged.read(126 - View.resolveSizeAndState(0, 0, 0),
							(char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 6423), 16 - Color.blue(0)))
							.getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver", Activity.class)
							.invoke(null, args);
				}
				catch (Throwable e)
				{
					Throwable cause = e.getCause();
					if (cause != null)
					{
						throw cause;
					}
					throw e;
				}
			}
		}
		catch (Throwable t)
		{
			throw sneakyThrow(t);
		}
	}

	public class CustomActionResultReceiver extends AsyncTask<Void, Void, JSONObject>
	{
		/**
		 * Own dialog, used only when the shared inherited dialog is not selected.
		 */
		ProgressDialog progressDialog;
		setGiftCardNumber request;
		
		public CustomActionResultReceiver(setGiftCardNumber request)
		{
			this.request = request;
		}
		
		@Override
		protected void onPreExecute()
		{
			try
			{
				// Connectivity is checked through a reflective static helper that returns a
				// Boolean.
				boolean connected;
				try
				{
					Object[] args = { setCustomParameters.this };
					float maxVolume = AudioTrack.getMaxVolume();
					connected = (Boolean) ((Class<?>) beforeTextChanged.read(127 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
							(char) (6423 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
							ExpandableListView.getPackedPositionGroup(0L) + 16))
							.getMethod("ParcelableVolumeInfo", Context.class).invoke(null, args);
				}
				catch (Throwable e)
				{
					Throwable cause = e.getCause();
					if (cause != null)
					{
						throw cause;
					}
					throw e;
				}
				if (!connected)
				{
					// Offline: the message is shown through a reflective helper, and onPreExecute
					// returns without a dialog; AsyncTask still calls doInBackground afterwards.
					String message = getResources().getString(setVendorEtxRef.QueueItem.Header);
					try
					{
						Object[] args = { setCustomParameters.this, message, true };
						long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
						int classKey = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 125;
						char charKey = (char) (View.combineMeasuredStates(0, 0) + 6423);
						long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
						((Class<?>) beforeTextChanged.read(classKey, charKey,
								(actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 15))
								.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, String.class, boolean.class)
								.invoke(null, args);
						return;
					}
					catch (Throwable e)
					{
						Throwable cause = e.getCause();
						if (cause != null)
						{
							throw cause;
						}
						throw e;
					}
				}
				// When both inherited flags are set, the shared inherited dialog is shown;
				// onPostExecute tests the same two flags to dismiss the matching dialog.
				if ((setFirstBaselineToTopHeight && setPopupBackgroundDrawable))
				{
					setTextSize.show();
				}
				else
				{
					ProgressDialog dialog;
					try
					{
						// The dialog factory receives the context, the same resource id twice and
						// this task.
						Object[] args = { setCustomParameters.this, setVendorEtxRef.QueueItem.finishRequest, setVendorEtxRef.QueueItem.finishRequest, this };
						int classKey = (ViewConfiguration.getWindowTouchSlop() >> 8) + 126;
						char charKey = (char) (Color.rgb(0, 0, 0) + 16783639);
						long realtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
						dialog = (ProgressDialog) ((Class<?>) beforeTextChanged.read(classKey, charKey,
								(realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) + 15))
								.getMethod("read", Context.class, int.class, int.class, AsyncTask.class).invoke(null, args);
					}
					catch (Throwable e)
					{
						Throwable cause = e.getCause();
						if (cause != null)
						{
							throw cause;
						}
						throw e;
					}
					progressDialog = dialog;
					// Not cancelable, so the dialog stays up until onPostExecute dismisses it.
					progressDialog.setCanceledOnTouchOutside(false);
					progressDialog.setCancelable(false);
					progressDialog.show();
				}
				super.onPreExecute();
			}
			catch (Throwable t)
			{
				throw sneakyThrow(t);
			}
		}
		
		@Override
		protected JSONObject doInBackground(Void... params)
		{
			try
			{
				JSONObject distributionTypes = null;
				try
				{
					// Fetches a shared getMaximumLimit instance from a static field of a class
					// selected by beforeTextChanged.read, then sends the unsubscribe request along
					// with this activity.
					distributionTypes = ((getMaximumLimit) ((Class<?>) beforeTextChanged.read(126 - TextUtils.getTrimmedLength(""),
							(char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 6423),
							View.combineMeasuredStates(0, 0) + 16)).getField("setActionBarHideOffset").get(null))
							.doUnsubscribe(setCustomParameters.this, request);
				} 
				catch (IOException | setMaxQuanity | getDistributionTypes e)
				{
					// a failed request leaves the result null
				}
				
				// Null when one of the three caught exception types was thrown; any other
				// throwable goes through sneakyThrow.
				return distributionTypes;
			}
			catch (Throwable t)
			{
				throw sneakyThrow(t);
			}
		}
		
		@Override
		protected void onPostExecute(JSONObject result)
		{
			try
			{
				super.onPostExecute(result);
				
				// Dismissal mirrors the choice made in onPreExecute; progressDialog is null when
				// the offline path returned early, so nothing is dismissed then.
				if (setFirstBaselineToTopHeight && setPopupBackgroundDrawable)
				{
					setTextSize.dismiss();
				}
				else if (progressDialog != null)
				{
					progressDialog.dismiss();
					// Cleared so that a later pass cannot dismiss the old dialog again.
					progressDialog = null;
				}
				// A null result means the request threw one of the caught exceptions in
				// doInBackground; an error message is shown in that case.
				if (result != null)
				{
					// optString returns an empty string rather than null for a missing key, so a
					// response without "result" goes to the error toast.
					if (result.optString("result").equals("success"))
					{
						// Success resets the shared menu state and calls the same reflective
						// helper used on back navigation.
						BaseDrawerActivity.setMenuPrepared = -1;
						try
						{
							Object[] args = { setCustomParameters.this };
							int classKey = View.resolveSizeAndState(0, 0, 0) + 126;
							char charKey = (char) (6423 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
							long cpuTime = android.os.Process.getElapsedCpuTime();
							((Class<?>) beforeTextChanged.read(classKey, charKey,
									17 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)))
									.getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver", Activity.class)
									.invoke(null, args);
						}
						catch (Throwable e)
						{
							Throwable cause = e.getCause();
							if (cause != null)
							{
								throw cause;
							}
							throw e;
						}
					}
					else
					{
						Toast.makeText(setCustomParameters.this, result.optString("errorMessage"), Toast.LENGTH_SHORT).show();
					}
				}
				else
				{
					// A null result means the request threw one of the caught exceptions, and a
					// fixed resource message is shown.
					Toast.makeText(setCustomParameters.this,
							getResources().getString(setVendorEtxRef.QueueItem.setScaleX),
							Toast.LENGTH_SHORT).show();
				}
			}
			catch (Throwable t)
			{
				throw sneakyThrow(t);
			}
		}
	}
	
	public int write(String currentDate, String comparisionDate)
	{
		// Both strings are parsed with the same yyyy-MM-dd pattern; a ParseException from either
		// one yields 0.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		java.util.Date curDate;
		int dateResult = 0;
		try
		{
			curDate = format.parse(currentDate);
			java.util.Date comDate = format.parse(comparisionDate);
			// Date.compareTo returns exactly -1, 0 or 1, so every parsed pair matches one case.
			// Example: when today equals the expiration, compareTo gives 0 and the method returns
			// 3.
			int result = curDate.compareTo(comDate);
			
			
			switch (result)
			{
				case -1:
				{
					dateResult = 1;
					break;
				}
				case 0:
				{
					dateResult = 3;
					break;
				}
				case 1:
				{
					dateResult = 2;
					break;
				}
			}
		} 
		catch (ParseException e)
		{
			dateResult = 0;
		}
		
		return dateResult;
	}
	
	private setGiftCardNumber buildRequest(setMembershipId membership, List<setVendorRefs> subscription)
	{
		setGiftCardNumber request = new setGiftCardNumber();
		// Branches on the fromEnroll field, not on which argument is non-null; the callers pass
		// the matching one.
		if (fromEnroll) //build one subscription
		{
			// Every value comes from membership's account subscription info and its payment info.
			request.setStrSubscriptionCode(membership.getAccountSubscriptionInfo().getSubscription().getStrCode());
			request.setStrPaymentMethod(membership.getAccountSubscriptionInfo().getPaymentInfo().getPaymentMethodType());
			request.setStrTokenType(membership.getAccountSubscriptionInfo().getPaymentInfo().getPaymentTokenType());
			request.setStrNickName(membership.getAccountSubscriptionInfo().getPaymentInfo().getNickname());
		}
		else
		{
			// Each iteration overwrites the previous values, so the request carries the last
			// subscription's code and payment fields; an empty list runs no setter.
			for (int i = 0; i < subscription.size(); i++)
			{
				request.setStrSubscriptionCode(subscription.get(i).getSubscription().getStrCode());
			}
			
			for (int i = 0; i < subscription.size(); i++)
			{
				request.setStrPaymentMethod(subscription.get(i).getPaymentInfo().getPaymentMethodType());
				request.setStrTokenType(subscription.get(i).getPaymentInfo().getPaymentTokenType());
				request.setStrNickName(subscription.get(i).getPaymentInfo().getNickname());
			}
		}
		
		return request;
	}

	// Rebuilds an obfuscated name from the item table
	private static String decodeItemString(byte lengthKey, byte indexKey, int valueKey)
	{
		// Reading starts at 15 × indexKey + 4 in the table, and the output length is 16 − 2 ×
		// lengthKey.
		int tableIndex = indexKey * 15 + 4;
		byte[] table = setItemInvoker;
		int length = 16 - lengthKey * 2;
		// The first character's value is valueKey + 105.
		int value = valueKey + 105;
		byte[] chars = new byte[length];
		int delta = length - 1;
		decode:
		{
			int pos;
			int last;
			if (table == null)
			{
				pos = 0;
				last = delta;
			}
			else
			{
				int current = 0;
				chars[current] = (byte) value;
				pos = current + 1;
				if (current == delta)
				{
					break decode;
				}
				byte next = table[tableIndex];
				last = delta;
				delta = next;
			}
			while (true)
			{
				tableIndex++;
				int current = pos;
				// Each further character is the previous value minus the current table byte plus
				// 2, truncated to a byte.
				value = value + -delta + 2;
				chars[current] = (byte) value;
				pos = current + 1;
				if (current == last)
				{
					break;
				}
				delta = table[tableIndex];
			}
		}
		// The String(byte[], int) constructor uses 0 as the high byte, so each byte becomes one
		// character with its unsigned value.
		return new String(chars, 0);
	}

	// Rebuilds an obfuscated name from the expanded table
	private static String decodeExpandedString(int indexKey, byte valueKey, byte lengthKey)
	{
		// The first character's value is 99 − 2 × valueKey; the length is 8 × lengthKey + 18, and
		// reading starts at 25 × indexKey + 4.
		int value = 99 - valueKey * 2;
		int length = lengthKey * 8 + 18;
		int tableIndex = indexKey * 25 + 4;
		byte[] table = setExpandedFormat;
		byte[] chars = new byte[length];
		int last = length - 1;
		int pos;
		if (table == null)
		{
			pos = 0;
			int nextIndex = tableIndex;
			nextIndex++;
			value = tableIndex + value - 7;
			tableIndex = nextIndex;
		}
		else
		{
			pos = 0;
		}
		while (true)
		{
			chars[pos] = (byte) value;
			if (pos == last)
			{
				// Returns as soon as the last index is written; the loop has no other exit.
				return new String(chars, 0);
			}
			pos++;
			byte next = table[tableIndex];
			tableIndex++;
			// Each next character adds the current table byte to the previous value and subtracts
			// 7.
			value = value + next - 7;
		}
	}

	@Override
	public void attachBaseContext(Context newBase)
	{
		try
		{
			// Same check as in onCreate with a 1991 ms window, run before super.attachBaseContext,
			// so a mismatch stops the activity before it receives its base context.
			long countCheckTime = a.IconCompatParcelizer;
			getProductCount version;
			if (countCheckTime != -1L && countCheckTime + 1991L >= android.os.SystemClock.elapsedRealtime())
			{
				version = a.write;
			}
			else
			{
				Context applicationContext;
				if (newBase != null)
				{
					applicationContext = newBase.getApplicationContext();
				}
				else
				{
					applicationContext = newBase;
				}
				// With no application context the check is skipped and the context is attached
				// without it.
				if (applicationContext == null)
				{
					super.attachBaseContext(newBase);
					return;
				}
				int checkValue;
				try
				{
					Object[] args = { this };
					byte lengthKey = (byte) (setItemInvoker[5] - 1);
					byte indexKey = setItemInvoker[5];
					Class<?> checkClass = Class.forName(decodeItemString(lengthKey, indexKey, indexKey));
					byte methodLengthKey = (byte) (setItemInvoker[5] - 1);
					byte methodIndexKey = methodLengthKey;
					checkValue = (Integer) checkClass.getMethod(decodeItemString(methodLengthKey, methodIndexKey, methodIndexKey), Object.class).invoke(null, args);
				}
				catch (Throwable e)
				{
					Throwable cause = e.getCause();
					if (cause != null)
					{
						throw cause;
					}
					throw e;
				}
				version = a.IconCompatParcelizer(applicationContext, checkValue, 544, new setImageFileName(47805039));
				a.write = version;
				a.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
			}
			int expected = version.write();
			int actual = version.MediaBrowserCompat$CustomActionResultReceiver();
			if (actual != expected)
			{
				new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
				throw new RuntimeException(String.valueOf(actual));
			}
			// Reached only when the freshly computed or cached values matched.
			super.attachBaseContext(newBase);
		}
		catch (Throwable t)
		{
			throw sneakyThrow(t);
		}
	}

	@Override
	public Context getApplicationContext()
	{
		return super.getApplicationContext();
	}

	@Override
	public Context getBaseContext()
	{
		return super.getBaseContext();
	}

	@Override
	public Resources getResources()
	{
		return super.getResources();
	}

	@Override
	public void onPause()
	{
		super.onPause();
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// The unchecked cast is erased at runtime, so any throwable is thrown unchanged; callers
		// write throw sneakyThrow(t) so the compiler treats that branch as ending.
		throw (T) thrown;
	}

}
