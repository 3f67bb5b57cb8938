/*
 * Displays a horizontally scrolling list of subscriptions taken from the launching intent, and its
 * action button opens MembershipEnrollScreen with the same subscription data. onCreate first runs
 * five state checks, then builds the header, reads the extra, binds the list and button, and
 * applies sizes, fonts and text styles. Binding must happen before loadFonts and applyTextStyles,
 * because both use actionButton. Each check keeps its last result and a timestamp in fields
 * reached through setComboOnly, setImageList or a, and reuses that result for roughly two seconds.
 * Helper calls go through invokeHelper, which resolves a class with beforeTextChanged.read and
 * calls a static method on it by name.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class setMaxRetryCount extends BaseDrawerActivity
		implements View.OnClickListener {

	/**
	 * Intent extra key. loadSubscriptions reads the subscription data under this key, and onClick
	 * forwards it under the same key, so the two must stay identical.
	 */
	public static String MediaBrowserCompat$MediaItem = "subscription_data";

	//PROPERTIES
	private List<setVendorRefs> subscriptions;
	/**
	 * Holds the deserialized extra. onClick passes the whole object on, while only its list is
	 * shown here.
	 */
	private setValidMinutes subscriptionData;
	/**
	 * Bound in setupRecyclerView. It is null until then, so loadFonts and applyTextStyles, which
	 * style it, must run after that call.
	 */
	private TextView actionButton;
	private RelativeLayout container;
	private androidx.recyclerview.widget.RecyclerView recyclerView;
	/**
	 * Adapter built once from the subscriptions list and both margins, in setupRecyclerView.
	 */
	private nResetAnalytics subscriptionAdapter;
	/**
	 * Asset path of the typeface that loadFonts applies to the title and the action button.
	 */
	String fontFileName;
	/**
	 * Read from resources by loadFonts alongside the primary font name.
	 */
	String secondaryFontFileName;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Any check that fails rethrows through sneakyThrow before super.onCreate runs, so no
		// layout is ever inflated.
		try {
			// Integrity checks run before the activity is set up
			verifyComboOnlyState();
			verifyImageListState();
			verifyImageListContextState();
			verifyImageListReadState();
			verifyProductCountState();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}

		super.onCreate(savedInstanceState);
		setContentView(setVendorEtxRef.ItemReceiver.setStackedBackground);

		// Set up the header
		setupHeader();

		// Initialize data
		subscriptions = new ArrayList<>();
		// Replaces the empty list only when an intent is present. Without one, the adapter is
		// built over the empty list.
		loadSubscriptions();

		// Initialize and fill adapter with the data from our subscriptions
		setupRecyclerView();

		// Fills the width and height fields that the margin arithmetic reads.
		initDimensions();
		loadFonts();
		applyTextStyles();
	}

	//OVERRIDED METHODS
	@Override
	public void onBackPressed() {
		try {
			// The first three arguments only select the helper class through
			// beforeTextChanged.read. The named method receives this activity and the key, and
			// returns a Boolean that is unboxed here.
			boolean isFromSubscriptionRegistration = (Boolean) invokeHelper(View.getDefaultSize(0, 0) + 126,
					(char) (6422 - TextUtils.lastIndexOf("", '0')),
					16 - (ViewConfiguration.getScrollBarSize() >> 8),
					"IconCompatParcelizer", new Class<?>[]{Context.class, String.class},
					this, "isFromSubscriptionRegistration");

			if (isFromSubscriptionRegistration) {
				// Targets the home screen by an action string built from the package name, rather
				// than by class.
				Intent mIntent = new Intent(getPackageName() + ".HomeActivity");
				// CLEAR_TOP removes the activities above an existing home instance instead of
				// stacking a new one on top.
				mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				mIntent.putExtra("IsNeedToClearAdapterObject", true);
				startActivity(mIntent);
				long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
				long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
				// Writes false under the same key, so a later back press takes the else path.
				invokeHelper(125 - TextUtils.indexOf("", '0', 0),
						(char) (Long.signum(globalActionKeyTimeout) + 6422),
						15 - Long.signum(packedPositionForChild),
						"read", new Class<?>[]{Context.class, String.class, Boolean.class},
						this, "isFromSubscriptionRegistration", Boolean.FALSE);
			}
			else
			invokeHelper(126 - TextUtils.getTrimmedLength(""),
					(char) (TextUtils.lastIndexOf("", '0') + 6424),
					android.os.Process.getGidForName("") + 17,
					"MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
					new Class<?>[]{Activity.class}, this);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	private void applyTextStyles() {
		try {
			// Styles the title view with the string from resources, an empty second string and the
			// flag true. The second call below styles actionButton with "button" and false.
			invokeHelper(125 - ImageFormat.getBitsPerPixel(0),
					(char) (6423 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
					16 - (ViewConfiguration.getEdgeSlop() >> 16),
					"RemoteActionCompatParcelizer",
					new Class<?>[]{View.class, String.class, String.class, boolean.class},
					setOrientation, getResources().getString(setVendorEtxRef.QueueItem.setTypeface), "", true);

			String buttonText = getResources().getString(setVendorEtxRef.QueueItem.setTextFuture);
			long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
			invokeHelper(Long.signum(elapsedRealtimeNanos) + 125,
					(char) (6423 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
					16 - KeyEvent.keyCodeFromString(""),
					"RemoteActionCompatParcelizer",
					new Class<?>[]{View.class, String.class, String.class, boolean.class},
					actionButton, buttonText, "button", false);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}


	//UTILITIES

	/**
	* Gets width and height values
	*/
	private void initDimensions() {
		// Reads the stored width and height into setTextFuture and ButtonBarLayout, which
		// setupRecyclerView uses for its margins.
		try {
			// Set values to find the size
			Context widthContext = getApplicationContext();
			long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
			long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
			// Calls the static "write" helper with the application context and the key "width",
			// and casts its result to Integer.
			setTextFuture = (Integer) invokeHelper(View.combineMeasuredStates(0, 0) + 126,
					(char) (6423 - Long.signum(packedPositionForGroup)),
					Long.compare(currentThreadTimeMillis, -1L) + 15,
					"write", new Class<?>[]{Context.class, String.class}, widthContext, "width");

			Context heightContext = getApplicationContext();
			// Same lookup with the key "height", stored into setAttachListener. setupRecyclerView
			// derives the button height from this value.
			setAttachListener = (Integer) invokeHelper(Color.alpha(0) + 126,
					(char) (View.resolveSizeAndState(0, 0, 0) + 6423),
					16 - (ViewConfiguration.getTouchSlop() >> 8),
					"write", new Class<?>[]{Context.class, String.class}, heightContext, "height");
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

    /**
     * Makes the action bar transparent, sets the title, hides the overlay, locks the drawer
     * closed and shows the image button used to go back.
     */
    private void setupHeader() {

		if (getActionBar() != null) {
			// getActionBar can be null, for example under a theme without an action bar, so the
			// background is set only when a bar exists.
			getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
		}

        setOrientation.setText(getResources().getString(setVendorEtxRef.QueueItem.getBuf));

        setOverlayMode.setVisibility(View.GONE);
        // Locked closed so this screen cannot open the navigation drawer by swipe.
        setPrompt.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        setImageResource.setVisibility(View.VISIBLE);

	        setImageResource.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {
	                try {
                    // Reset to -1 before leaving, so the shared BaseDrawerActivity state does not
                    // carry this screen's selection.
                    BaseDrawerActivity.setMenuPrepared=-1;
						double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
						float complexToFloat = TypedValue.complexToFloat(0);
						// The sign of each platform result, whether -1, 0 or 1, is added to a
						// fixed base to form the lookup arguments. The call receives the outer
						// activity, not the listener.
						invokeHelper((convertQuartSecToDecDegrees > 0.0 ? 1
								: convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 126,
								(char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 6423),
								TextUtils.indexOf("", "") + 16,
								"MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
								new Class<?>[]{Activity.class}, setMaxRetryCount.this);
					} catch (Throwable thrown) {
						throw sneakyThrow(thrown);
					}
	            }
	        });
    }

	private void loadFonts(){

		fontFileName = getResources().getString(setVendorEtxRef.QueueItem.onResponseReceived);
		secondaryFontFileName = getResources().getString(setVendorEtxRef.QueueItem.onReadCompleted);

		AssetManager assetManager =getResources().getAssets();
		try
		{
			// An empty or null resource name skips font loading entirely, and the default typeface
			// stays in place.
			if(!TextUtils.isEmpty(fontFileName)){
				// Opening the stream confirms that the asset exists before
				// Typeface.createFromAsset reads it. A missing file throws an IOException, which
				// the catch below prints.
				setAdapter = assetManager.open(fontFileName);

				if (setAdapter != null){
					// Only the primary font is applied, and only to the title and the action
					// button.
					Typeface font = Typeface.createFromAsset(getAssets(),fontFileName);
					setOrientation.setTypeface(font);
					actionButton.setTypeface(font);
				}

			}

		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}

	}

	/**
	* Loads subscription data from the intent extras into the subscriptions list
	*/
	@SuppressWarnings("unchecked")
	private void loadSubscriptions() {
		if (getIntent() != null){

			// The cast assumes the extra was stored as a setValidMinutes. The list it holds
			// becomes the adapter's data.
			subscriptionData = (setValidMinutes) getIntent().getSerializableExtra(MediaBrowserCompat$MediaItem);
			subscriptions = subscriptionData.getSubscriptions();
		}
	}

	/**
	* Sets initial values for the RecyclerView & Adapter,
	* Binds elements from the layout to program.
	*/
	private void setupRecyclerView() {

		// Get dimensions based on device resolution
		int margin = (int)(setTextFuture * 0.035);
		int cardMargin = (int)(setTextFuture * 0.025);
		// All sizes are fractions of the stored width and height. For example, a width of 1080
		// gives a margin of (int)37.8 = 37 and a card margin of (int)27.0 = 27, and a height of
		// 1920 gives a button height of (int)119.04 = 119.
		int buttonHeight = (int)(setAttachListener * 0.062);

		container =  (RelativeLayout)findViewById(setVendorEtxRef.MediaMetadataCompat.getLogPrefix);
		actionButton = (TextView)findViewById(setVendorEtxRef.MediaMetadataCompat.zzag);
		recyclerView = (androidx.recyclerview.widget.RecyclerView) findViewById(setVendorEtxRef.MediaMetadataCompat.toUseCase);

		LinearLayoutManager layoutManager;
		// Horizontal and not reversed, so the cards scroll sideways in list order.
		layoutManager = new LinearLayoutManager(setMaxRetryCount.this, LinearLayoutManager.HORIZONTAL, false);
		recyclerView.setLayoutManager(layoutManager);
		// Set adapter to recyclerview
		subscriptionAdapter = new nResetAnalytics(this, subscriptions, margin, cardMargin);
		recyclerView.setAdapter(subscriptionAdapter);

		// This activity handles the click, and onClick dispatches on the view id.
		actionButton.setOnClickListener(this);

		// Fix the element's margins
		androidx.constraintlayout.widget.ConstraintLayout.LayoutParams params = (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams)container.getLayoutParams();
		// The container gets the same margin on the left, top and right, and none at the bottom,
		// so it sits directly on the button's top edge.
		params.setMargins(margin,margin,margin,0);
		container.setLayoutParams(params);
		androidx.constraintlayout.widget.ConstraintLayout.LayoutParams buttonParams = (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams)actionButton.getLayoutParams();
		// The button is inset twice the margin on the left, right and bottom. With a margin of 37,
		// that is 74, 0, 74, 74.
		buttonParams.setMargins(2 * margin, 0, 2 * margin, 2 * margin);
		buttonParams.height = buttonHeight;
		actionButton.setLayoutParams(buttonParams);
	}

    @Override
	public void onClick(View view) {
		switch (view.getId()){
			// Only actionButton's id is handled, and clicks from any other view fall through to
			// the default case.
			case setVendorEtxRef.MediaMetadataCompat.zzag :
				Intent intent = new Intent(this, MembershipEnrollScreen.class);
				// Forwards the same serialized object that was received, so the next screen sees
				// identical subscription data.
				intent.putExtra(MediaBrowserCompat$MediaItem, subscriptionData);
				startActivity(intent);
				break;
			default :
				break;
		}
	}

	/**
	 * Byte table read by the three-argument decrypt overload whose first parameter is a short.
	 */
	public static final byte[] MediaSessionCompat$Token;

	static {
		byte[] seed = {33, 31, 120, -116, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
		MediaSessionCompat$Token = seed;
	}

	public static final int ParcelableVolumeInfo = 85;

	/**
	 * Byte table read by the decrypt overload whose first parameter is an int.
	 */
	public static final byte[] RatingCompat;

	static {
		byte[] table = {64, -120, 10, -13, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
		RatingCompat = table;
	}

	public static final int MediaSessionCompat$QueueItem = 83;

	/**
	 * Builds a string of (lengthIndex * 8) + 18 bytes. The first byte is (startValue * 2) + 97,
	 * and each later byte adds the next table entry minus 7 to the running value, starting from
	 * table index 29 - offsetIndex * 25.
	 */
	private static String decrypt(int lengthIndex, byte startValue, short offsetIndex) {
		byte[] table = RatingCompat;
		int current = (startValue * 2) + 97;
		int length = (lengthIndex * 8) + 18;
		int step = offsetIndex * 25;
		int position = 29 - step;
		byte[] result = new byte[length];
		int last = length - 1;
		int index = 0;
		if (table == null) {
			index = 0;
			int shifted = current + last;
			current = shifted - 7;
			position++;
		}
		while (true) {
			// The running value is truncated to a byte on each store. new String(bytes, 0) then
			// maps every byte to the char with the same unsigned value.
			result[index] = (byte) current;
			if (index == last) {
				return new String(result, 0);
			}
			int nextIndex = index + 1;
			int nextPosition = position + 1;
			current += table[position] - 7;
			position = nextPosition;
			index = nextIndex;
		}
	}

	/**
	 * Works like the other overload, except that the length is 16 - lengthIndex * 3, the start
	 * value is 106 - startValue, each step adds the table entry plus 2, and the position advances
	 * before it is read.
	 */
	private static String decrypt(short offsetIndex, byte lengthIndex, int startValue) {
		int length = 16 - (lengthIndex * 3);
		int position = 18 - (offsetIndex * 15);
		byte[] table = MediaSessionCompat$Token;
		int current = 106 - startValue;
		byte[] result = new byte[length];
		int last = length - 1;
		int index = 0;
		if (table == null) {
			index = 0;
			current += last;
			current += 2;
		}
		while (true) {
			result[index] = (byte) current;
			int nextIndex = index + 1;
			if (index == last) {
				return new String(result, 0);
			}
			position++;
			current += table[position] + 2;
			index = nextIndex;
		}
	}

	/**
	 * Invokes a static method on the helper class returned by beforeTextChanged,
	 * rethrowing the underlying cause of any failure.
	 */
	private static Object invokeHelper(int id, char key, int size, String methodName,
			Class<?>[] parameterTypes, Object... args) throws Throwable {
		try {
			// Method.invoke with a null receiver requires the method to be static. The helper
			// class is resolved again on every call.
			return ((Class<?>) beforeTextChanged.read(id, key, size))
					.getMethod(methodName, parameterTypes).invoke(null, args);
		} catch (Throwable e) {
			// Exceptions thrown inside the invoked method arrive wrapped as the cause of an
			// InvocationTargetException. Rethrowing that cause gives callers the original
			// exception.
			Throwable cause = e.getCause();
			if (cause != null) {
				throw cause;
			}
			// Failures that carry no cause, such as a missing method, propagate as they are.
			throw e;
		}
	}

	/**
	 * Returns the application context, falling back to a reflective lookup
	 * when no base context is attached yet.
	 */
	private Context resolveApplicationContext() throws Throwable {
		Context baseContext = getBaseContext();
		// Before attachBaseContext completes, no base context is set, so a static no-argument
		// method on a class named by decrypt supplies one instead.
		if (baseContext == null) {
			Class<?> holder = Class.forName(decrypt((int) RatingCompat[8],
					(byte) (RatingCompat[8] - 1), (short) RatingCompat[8]));
			baseContext = (Context) holder.getMethod(decrypt((int) (byte) (RatingCompat[8] - 1),
					RatingCompat[8], (short) (byte) (RatingCompat[8] - 1))).invoke(null, (Object[]) null);
		}
		// The reflective lookup may also return null, and callers treat a null result as a reason
		// to skip their check.
		if (baseContext != null) {
			baseContext = baseContext.getApplicationContext();
		}
		return baseContext;
	}

	/**
	 * Reads the check value through the reflectively resolved checker class,
	 * rethrowing the underlying cause of any failure.
	 */
	private int readCheckValue() throws Throwable {
		try {
			byte seedValue = (byte) (MediaSessionCompat$Token[5] + 1);
			// The class name and the method name both come from the decrypt overload that reads
			// MediaSessionCompat$Token. The method takes one Object, receives this activity, and
			// returns an Integer.
			Class<?> checker = Class.forName(decrypt((short) seedValue, seedValue, (int) seedValue));
			byte negatedValue = (byte) -MediaSessionCompat$Token[5];
			return (Integer) checker.getMethod(decrypt((short) negatedValue, (byte) (negatedValue - 1),
					(int) (byte) -MediaSessionCompat$Token[5]), Object.class).invoke(null, this);
		} catch (Throwable e) {
			Throwable cause = e.getCause();
			if (cause != null) {
				throw cause;
			}
			throw e;
		}
	}

	/**
	 * Returns early without checking when no context can be found. When the two values disagree,
	 * it records a getMinimumQuantity with both values and two detail strings, then ends by
	 * throwing.
	 */
	private void verifyComboOnlyState() throws Throwable {
		getProduct state;
		long lastCheck = setComboOnly.write;
		// -1 marks a check that has never run. Otherwise the cached state is reused while it is at
		// most 2046 ms old. For example, a check at 10000 ms is reused at 11500 ms (12046 >=
		// 11500) but recomputed at 12100 ms.
		if (lastCheck != -1L && lastCheck + 2046L >= SystemClock.elapsedRealtime()) {
			state = setComboOnly.read;
		} else {
			Context context = resolveApplicationContext();
			if (context == null) {
				return;
			}
			// The result and its timestamp are stored together, so the next call within the window
			// reuses this state.
			state = setComboOnly.RemoteActionCompatParcelizer(context, readCheckValue(), 4);
			setComboOnly.read = state;
			setComboOnly.write = SystemClock.elapsedRealtime();
		}
		int expected = state.write();
		int actual = state.MediaBrowserCompat$CustomActionResultReceiver();
		if (actual != expected) {
			List<String> details = new ArrayList<>();
			details.add(state.RemoteActionCompatParcelizer());
			details.add(state.MediaMetadataCompat());
			new getMinimumQuantity(actual, expected, getImageUrlSuffix.read, details);
			Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
		}
	}

	/**
	 * Needs no context, only the check value, so unlike the other checks it never returns early.
	 * Its reuse window is 1904 ms.
	 */
	private void verifyImageListState() throws Throwable {
		setSoldOut state;
		long lastCheck = setImageList.write;
		if (lastCheck != -1L && lastCheck + 1904L >= SystemClock.elapsedRealtime()) {
			state = setImageList.MediaDescriptionCompat;
		} else {
			state = setImageList.MediaBrowserCompat$CustomActionResultReceiver(readCheckValue());
			setImageList.MediaDescriptionCompat = state;
			setImageList.write = SystemClock.elapsedRealtime();
		}
		int expected = state.IconCompatParcelizer();
		int actual = state.write();
		if (actual != expected) {
			List<String> details = new ArrayList<>();
			details.add(state.MediaBrowserCompat$CustomActionResultReceiver());
			new getMinimumQuantity(actual, expected, getImageUrlSuffix.RemoteActionCompatParcelizer, details);
			Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
		}
	}

	/**
	 * Has its own cache slot and a 1902 ms window, and a mismatch ends in a RuntimeException that
	 * carries the actual value.
	 */
	private void verifyImageListContextState() throws Throwable {
		setSoldOut state;
		long lastCheck = setImageList.IconCompatParcelizer;
		if (lastCheck != -1L && lastCheck + 1902L >= SystemClock.elapsedRealtime()) {
			state = setImageList.MediaBrowserCompat$CustomActionResultReceiver;
		} else {
			Context context = resolveApplicationContext();
			if (context == null) {
				return;
			}
			state = setImageList.write(context, readCheckValue());
			setImageList.MediaBrowserCompat$CustomActionResultReceiver = state;
			setImageList.IconCompatParcelizer = SystemClock.elapsedRealtime();
		}
		int expected = state.IconCompatParcelizer();
		int actual = state.write();
		if (actual != expected) {
			new getMinimumQuantity(actual, expected, getImageUrlSuffix.IconCompatParcelizer);
			throw new RuntimeException(String.valueOf(actual));
		}
	}

	/**
	 * Has its own cache slot and a 1973 ms window, and ends with an arithmetic exception on a
	 * mismatch.
	 */
	private void verifyImageListReadState() throws Throwable {
		setSoldOut state;
		long lastCheck = setImageList.RemoteActionCompatParcelizer;
		if (lastCheck != -1L && lastCheck + 1973L >= SystemClock.elapsedRealtime()) {
			state = setImageList.read;
		} else {
			Context context = resolveApplicationContext();
			if (context == null) {
				return;
			}
			state = setImageList.read(context, readCheckValue());
			setImageList.read = state;
			setImageList.RemoteActionCompatParcelizer = SystemClock.elapsedRealtime();
		}
		int expected = state.IconCompatParcelizer();
		int actual = state.write();
		if (actual != expected) {
			new getMinimumQuantity(actual, expected, getImageUrlSuffix.MediaMetadataCompat);
			Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
		}
	}

	/**
	 * Shares its cache slot with attachBaseContext, so whichever runs first within 1914 ms
	 * supplies the state the other reuses.
	 */
	private void verifyProductCountState() throws Throwable {
		getProductCount state;
		long lastCheck = a.IconCompatParcelizer;
		if (lastCheck != -1L && lastCheck + 1914L >= SystemClock.elapsedRealtime()) {
			state = a.write;
		} else {
			Context context = resolveApplicationContext();
			if (context == null) {
				return;
			}
			state = a.IconCompatParcelizer(context, readCheckValue(), 544, new setImageFileName(-809449131));
			a.write = state;
			a.IconCompatParcelizer = SystemClock.elapsedRealtime();
		}
		int expected = state.write();
		int actual = state.MediaBrowserCompat$CustomActionResultReceiver();
		if (actual != expected) {
			new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
			throw new RuntimeException(String.valueOf(actual));
		}
	}

	/**
	 * Runs the same product-count check before the base context is attached, and calls super only
	 * after the check passes. When no application context exists, it attaches immediately and
	 * skips the check.
	 */
	@Override
	public void attachBaseContext(Context base) {
		try {
			getProductCount state;
			long lastCheck = a.IconCompatParcelizer;
			// The test is inverted compared with the other checks, because it recomputes when
			// there was no earlier run or when the cached result is older than 1957 ms.
			if (lastCheck == -1 || lastCheck + 1957 < SystemClock.elapsedRealtime()) {
				// The base context passed in can be null, in which case null is kept rather than
				// dereferenced.
				Context applicationContext = base != null ? base.getApplicationContext() : base;
				if (applicationContext == null) {
					super.attachBaseContext(base);
					return;
				}
				state = a.IconCompatParcelizer(applicationContext, readCheckValue(), 544, new setImageFileName(-1411167925));
				a.write = state;
				a.IconCompatParcelizer = SystemClock.elapsedRealtime();
			} else {
				state = a.write;
			}
			int expected = state.write();
			int actual = state.MediaBrowserCompat$CustomActionResultReceiver();
			if (actual != expected) {
				new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
				throw new RuntimeException(String.valueOf(actual));
			}
			super.attachBaseContext(base);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public Context getApplicationContext() {
		return super.getApplicationContext();
	}

	@Override
	public Context getBaseContext() {
		return super.getBaseContext();
	}

	@Override
	public Resources getResources() {
		return super.getResources();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Rethrows any throwable without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The generic cast is unchecked at runtime, so checked throwables escape without a throws
		// clause. The declared return type lets callers write "throw sneakyThrow(...)" to satisfy
		// flow analysis.
		throw (T) thrown;
	}

}
