/*
 * A full-screen message activity that runs a series of runtime checks, then shows a title, a
 * message and a tick image and moves the user on after a tap or three seconds. Each check keeps
 * its last result and an elapsed-time stamp in static fields of other classes and only re-runs
 * once that stamp is older than about two seconds. attachBaseContext runs one check before
 * onCreate, and onCreate runs five more before super.onCreate. decodeKey and decodeTable build the
 * class and method names used by reflection, and loadCheckValue supplies the int passed to each
 * check. The "screen" intent extra picks the texts and where the screen goes next.
 */
package o;

import com.jalvivio.client.android.app.activity.MyMessageActivityDesign1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class refreshTokenFingerPrint extends Activity {

	// xml
	LinearLayout container;
	/**
	 * Set from the "screen" extra in onCreate and read again by the click listener and the delayed
	 * redirect. The caller must supply it: it is compared with equals, so a missing extra throws
	 * at the first comparison.
	 */
	public String screenType;
	TextView titleText, messageText;
	/**
	 * Filled by loadDisplayMetrics with the default display's pixel size. onCreate declares a
	 * local screenWidth from the intent that hides this field, so the tick size comes from the
	 * extra.
	 */
	int screenWidth, screenHeight;

	Typeface typeface;

	/**
	 * Kept only so the finally block in loadFont can close it.
	 */
	InputStream fontStream;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			// Each block re-runs its check when the cached result is stale; a mismatch is reported and ends in a crash.
			long lastCheck = setComboOnly.write;
			// The labelled block lets the check be skipped with break when no application context
			// can be found, and onCreate then carries on.
			errorAreaCheck: {
				getProduct errorArea;
				// A stamp of -1 means the check has never run. Otherwise it re-runs only when the
				// last run is more than 1949 ms old: last at 10,000 ms and now 11,000 uses the
				// cache, but now 12,000 re-runs because 11,949 < 12,000. elapsedRealtime is used
				// because it is monotonic and ignores wall-clock changes.
				if (lastCheck == -1 || lastCheck + 1949 < android.os.SystemClock.elapsedRealtime()) {
					Object camera = getBaseContext();
					// When no base context is attached, a static no-argument method is resolved by
					// reflection and its result is used as the context instead.
					if (camera == null) {
						byte b1 = encodedKey[8];
						Class tapSign = Class.forName(decodeKey(
								b1,
								b1,
								(byte) b1));
						// The method name is decoded with a seed one below the seed used for the
						// class name.
						byte b2 = (byte) (encodedKey[8] - 1);
						camera = tapSign.getMethod(decodeKey(
								b2,
								b2,
								(byte) b2)).invoke(null, new Object[0]);
					}
					if (camera != null) {
						camera = ((Context)camera).getApplicationContext();
					}
					if (camera == null) {
						break errorAreaCheck;
					}
					errorArea = setComboOnly.RemoteActionCompatParcelizer((Context)camera, loadCheckValue(), 4);
					// The result is cached before the time stamp, so a later call within the
					// window reads this result.
					setComboOnly.read = errorArea;
					setComboOnly.write = android.os.SystemClock.elapsedRealtime();
				} else {
					errorArea = setComboOnly.read;
				}
				// The check passes only when its two int results are equal.
				int valueA = errorArea.write();
				int valueB = errorArea.MediaBrowserCompat$CustomActionResultReceiver();
				if (valueB != valueA) {
					List<String> details = new ArrayList<>();
					details.add(errorArea.RemoteActionCompatParcelizer());
					details.add(errorArea.MediaMetadataCompat());
					// The result of the constructor is not kept, so building the object is itself
					// the report of the mismatch.
					new getMinimumQuantity(valueB, valueA, getImageUrlSuffix.read, details);
					Toast.makeText(null, valueB + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
				}
			}

			// This check needs no context, so it has no label or break path, and its window is
			// 1994 ms.
			lastCheck = setImageList.write;
			setSoldOut promoArea;
			if (lastCheck == -1 || lastCheck + 1994 < android.os.SystemClock.elapsedRealtime()) {
				promoArea = setImageList.MediaBrowserCompat$CustomActionResultReceiver(loadCheckValue());
				setImageList.MediaDescriptionCompat = promoArea;
				setImageList.write = android.os.SystemClock.elapsedRealtime();
			} else {
				promoArea = setImageList.MediaDescriptionCompat;
			}
			int valueB = promoArea.IconCompatParcelizer();
			int valueA = promoArea.write();
			if (valueA != valueB) {
				List<String> details = new ArrayList<>();
				details.add(promoArea.MediaBrowserCompat$CustomActionResultReceiver());
				new getMinimumQuantity(valueA, valueB, getImageUrlSuffix.RemoteActionCompatParcelizer, details);
				Toast.makeText(null, valueA / ((valueA - 1) * valueA % 2), Toast.LENGTH_SHORT).show();
			}

			// Uses the same cache pattern with a 2045 ms window and its own pair of static fields.
			lastCheck = setImageList.IconCompatParcelizer;
			recommendAreaCheck: {
				setSoldOut recommendArea;
				if (lastCheck == -1 || lastCheck + 2045 < android.os.SystemClock.elapsedRealtime()) {
					Object camera = getBaseContext();
					if (camera == null) {
						byte b1 = encodedKey[8];
						Class tapSign = Class.forName(decodeKey(
								b1,
								b1,
								(byte) b1));
						byte b2 = (byte) (encodedKey[8] - 1);
						camera = tapSign.getMethod(decodeKey(
								b2,
								b2,
								(byte) b2)).invoke(null, new Object[0]);
					}
					if (camera != null) {
						camera = ((Context)camera).getApplicationContext();
					}
					if (camera == null) {
						break recommendAreaCheck;
					}
					recommendArea = setImageList.write((Context)camera, loadCheckValue());
					setImageList.MediaBrowserCompat$CustomActionResultReceiver = recommendArea;
					setImageList.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
				} else {
					recommendArea = setImageList.MediaBrowserCompat$CustomActionResultReceiver;
				}
				valueB = recommendArea.IconCompatParcelizer();
				valueA = recommendArea.write();
				if (valueA != valueB) {
					new getMinimumQuantity(valueA, valueB, getImageUrlSuffix.IconCompatParcelizer);
					// The exception reaches the outer catch and is rethrown unchanged through
					// sneakyThrow.
					throw new RuntimeException(String.valueOf(valueA));
				}
			}

			// Uses a 1937 ms window and stores its result in its own static fields.
			lastCheck = setImageList.RemoteActionCompatParcelizer;
			eventAreaCheck: {
				setSoldOut eventArea;
				if (lastCheck == -1 || lastCheck + 1937 < android.os.SystemClock.elapsedRealtime()) {
					Object camera = getBaseContext();
					if (camera == null) {
						byte b1 = encodedKey[8];
						Class tapSign = Class.forName(decodeKey(
								b1,
								b1,
								(byte) b1));
						byte b2 = (byte) (encodedKey[8] - 1);
						camera = tapSign.getMethod(decodeKey(
								b2,
								b2,
								(byte) b2)).invoke(null, new Object[0]);
					}
					if (camera != null) {
						camera = ((Context)camera).getApplicationContext();
					}
					if (camera == null) {
						break eventAreaCheck;
					}
					eventArea = setImageList.read((Context)camera, loadCheckValue());
					setImageList.read = eventArea;
					setImageList.RemoteActionCompatParcelizer = android.os.SystemClock.elapsedRealtime();
				} else {
					eventArea = setImageList.read;
				}
				valueB = eventArea.IconCompatParcelizer();
				valueA = eventArea.write();
				if (valueA != valueB) {
					new getMinimumQuantity(valueA, valueB, getImageUrlSuffix.MediaMetadataCompat);
					Toast.makeText(null, valueA / ((valueA - 1) * valueA % 2), Toast.LENGTH_SHORT).show();
				}
			}

			// Shares its stamp and cached result with attachBaseContext. A result computed there
			// less than 2030 ms earlier is reused here instead of being recomputed.
			lastCheck = a.IconCompatParcelizer;
			cardDataCheck: {
				getProductCount cardData;
				if (lastCheck == -1 || lastCheck + 2030 < android.os.SystemClock.elapsedRealtime()) {
					Object camera = getBaseContext();
					if (camera == null) {
						byte b1 = encodedKey[8];
						Class tapSign = Class.forName(decodeKey(
								b1,
								b1,
								(byte) b1));
						byte b2 = (byte) (encodedKey[8] - 1);
						camera = tapSign.getMethod(decodeKey(
								b2,
								b2,
								(byte) b2)).invoke(null, new Object[0]);
					}
					if (camera != null) {
						camera = ((Context)camera).getApplicationContext();
					}
					if (camera == null) {
						break cardDataCheck;
					}
					cardData = a.IconCompatParcelizer((Context)camera, loadCheckValue(), 544, new setImageFileName(-303079843));
					a.write = cardData;
					a.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
				} else {
					cardData = a.write;
				}
				valueA = cardData.write();
				valueB = cardData.MediaBrowserCompat$CustomActionResultReceiver();
				if (valueB != valueA) {
					new getMinimumQuantity(valueB, valueA, getImageUrlSuffix.write);
					throw new RuntimeException(String.valueOf(valueB));
				}
			}

			// super.onCreate is reached only after every check above has passed or been skipped.
			super.onCreate(savedInstanceState);

			setContentView(setVendorEtxRef.ItemReceiver.setExpandedFormat);
			// Must run after setContentView. It fills only the screenWidth and screenHeight
			// fields.
			loadDisplayMetrics();

			// On releases before Android 8.0 the screen is locked to portrait. Newer releases keep
			// the orientation from the manifest or theme.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			}

			container = (LinearLayout) findViewById(setVendorEtxRef.MediaMetadataCompat.BasicAsyncNetwork$ResponseParsingTask);
			messageText = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.setHelperText);
			titleText = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.setErrorTextAppearance);

			ImageView tickImgView = (ImageView) findViewById(setVendorEtxRef.MediaMetadataCompat.cancelAll);
			// Drawable.setAlpha expects 0 to 255, so the integer resource must stay in that range.
			container.getBackground().setAlpha(getResources().getInteger(setVendorEtxRef.MediaItem.MediaSessionCompat$ResultReceiverWrapper));

			Intent getIntent = getIntent();
			screenType = getIntent.getStringExtra("screen");
			int screenWidth = getIntent.getIntExtra("screenwidth", 0);
			int topBottomSpace = getIntent.getIntExtra("topbottomspace", 0);
			// The tick's side is 15.5 % of the width passed in: 1080 gives (int) 167.4 = 167 px. A
			// missing extra gives 0, which collapses the image.
			int size = (int)(screenWidth * 0.155);


			// Must follow the findViewById calls because it sets the typeface on titleText and
			// messageText.
			loadFont();

			// Any screen type not listed here keeps the texts from the layout.
			if (screenType.equals("recharge")) {
				messageText.setText(getResources().getString(setVendorEtxRef.QueueItem.Response$Listener));
				titleText.setText(getResources().getString(setVendorEtxRef.QueueItem.VolleyError));
			} else if (screenType.equals("survey") || screenType.equals("surveyDashboard")) {
				messageText.setText(getResources().getString(setVendorEtxRef.QueueItem.writeHeaderList));
				titleText.setText(getResources().getString(setVendorEtxRef.QueueItem.streamToBytes));
			} else if (screenType.equals("forgotcardcode")) {
				messageText.setText(getResources().getString(setVendorEtxRef.QueueItem.execute));
				// An empty title string hides the title view, so it takes no space, rather than
				// showing an empty line.
				if(getResources().getString(setVendorEtxRef.QueueItem.toString).length() > 0) {
					titleText.setText(getResources().getString(setVendorEtxRef.QueueItem.toString));
				} else {
					titleText.setVisibility(View.GONE);
				}
				String containerText = getResources().getString(setVendorEtxRef.QueueItem.setImageResource);
				// A static method is found by reflection on a class returned by
				// beforeTextChanged.read and is given the container and a text resource.
				try {
					((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
							.getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
							.invoke(null, new Object[]{container, containerText});
				} catch (Throwable e) {
					// The cause of an InvocationTargetException is rethrown, so the called
					// method's own exception propagates. Other failures are rethrown as they are.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			}

			// The tick is made square at the computed size, with a bottom margin of twice
			// topBottomSpace. For example, 20 gives 40 px below it.
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tickImgView.getLayoutParams();
			lp.width = size;
			lp.height = size;

			lp.setMargins(0, 0, 0, topBottomSpace * 2);
			tickImgView.setLayoutParams(lp);

			LinearLayout.LayoutParams messageLP = (LinearLayout.LayoutParams) messageText.getLayoutParams();
			// The message gets the same bottom gap as the tick.
			messageLP.setMargins(0, 0, 0, topBottomSpace * 2);
			messageText.setLayoutParams(messageLP);

			// Tapping the screen takes the same route as the timed redirect, except for
			// "surveyDashboard". The tap finishes the screen, so the timed redirect then does nothing.
			container.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					try {
						if (screenType.equals("survey")) {

							Intent intent = new Intent(refreshTokenFingerPrint.this, MyMessageActivityDesign1.class);
							intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(intent);
							finish();

						} else if(screenType.equals("surveyDashboard")) {

							// For "surveyDashboard" a tap calls a reflectively resolved method
							// with this activity. The timed redirect opens HomeActivity instead.
							try {
								((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
										.getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver", Activity.class)
										.invoke(null, new Object[]{refreshTokenFingerPrint.this});
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
							finish();
						} else if (screenType.equals("forgotcardcode")) {
							// An implicit intent whose action is the package name plus
							// ".HomeActivity". An activity must declare that action, or
							// startActivity throws ActivityNotFoundException.
							Intent intent = new Intent(getPackageName() + ".HomeActivity");
							intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(intent);
							finish();
						} else {
							finish();
						}
					} catch (Throwable t) {
						// onClick cannot declare checked exceptions, so sneakyThrow rethrows them
						// without wrapping.
						throw sneakyThrow(t);
					}
				}
			});


			scheduleRedirect();
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * The font's asset name comes from a string resource. When it is empty, the default font
	 * stays.
	 */
	private void loadFont() {
		String fontName = getResources().getString(setVendorEtxRef.QueueItem.onResponseReceived);
		AssetManager assetManager = getResources().getAssets();
		if(!TextUtils.isEmpty(fontName)) {
			try {
				// The asset is opened first so that a missing file jumps to the catch block before
				// any typeface is built. Errors are only printed, and the screen keeps the default
				// font.
				fontStream = assetManager.open(fontName);
				typeface = Typeface.createFromAsset(getAssets(), fontName);

				titleText.setTypeface(typeface);
				messageText.setTypeface(typeface);
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				try {
					if (fontStream != null) {
						fontStream.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Reads the default display's size in pixels. It has to run after setContentView only because
	 * onCreate calls it there; nothing in it depends on the layout.
	 */
	private void loadDisplayMetrics() {
		DisplayMetrics displayMetrics = new DisplayMetrics();
		WindowManager wm = (WindowManager) getApplicationContext()
				.getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(displayMetrics);
		screenWidth = displayMetrics.widthPixels;
		screenHeight = displayMetrics.heightPixels;
	}


	/**
	 * A table of signed deltas read by decodeTable. Entries 0 and 5 also serve as the seeds in
	 * loadCheckValue.
	 */
	public static final byte[] encodedTable = { (byte)14  , (byte)-55 , (byte)-64 , (byte)26 , (byte)7  , (byte)1 , (byte)-7 , (byte)-4 
, (byte)13 , (byte)-9 , (byte)-3 , (byte)51 , (byte)-23, (byte)-16, (byte)13 , (byte)39 , (byte)-42, (byte)13 
, (byte)1  , (byte)11 , (byte)-19, (byte)23 , (byte)53 , (byte)-60, (byte)13 , (byte)-11, (byte)9  , (byte)59 
, (byte)-35, (byte)-36, (byte)8  , (byte)1  , (byte)17 , (byte)-6 };
	/**
	 * A table of signed deltas read by decodeKey. Entry 8 is the seed used in onCreate.
	 */
	public static final byte[] encodedKey = { (byte)5  , (byte)-62, (byte)-88, (byte)80 , (byte)20 , (byte)-3, (byte)21 , (byte)4  
, (byte)1  , (byte)2  , (byte)-47, (byte)58 , (byte)22 , (byte)7  , (byte)-59, (byte)26 , (byte)41 , (byte)24 
, (byte)-4 , (byte)20 , (byte)-6 , (byte)18 , (byte)12 , (byte)-30, (byte)27 , (byte)17 , (byte)-6 , (byte)3  
, (byte)10 , (byte)25 , (byte)4  , (byte)7  , (byte)-6 , (byte)16 , (byte)13 , (byte)-44, (byte)54 , (byte)7  
, (byte)3  , (byte)4  , (byte)1  , (byte)5  , (byte)26 , (byte)-4 , (byte)13 , (byte)6  };
	public static final int ASCII_MAX = 127 ;
	public static final int MAGIC = 166;

	// Decodes a name from encodedKey by accumulating the table deltas.
	private static String decodeKey( int charSeed, byte lengthSeed, byte offsetSeed )
	{
		byte[] encodedKey1 = encodedKey;
		// A seed s gives start index 29 - 25s, first character 99 - 2s and length 8s + 18. For
		// example, s = 0 starts at index 29 with character 99 and yields 18 characters.
		int index = 29 - offsetSeed * 25;
		int baseChar = 99 - charSeed * 2;
		int length = lengthSeed * 8 + 18;
		byte[] decodedKey = new byte[ length ];
		int last = length - 1;
		int i = 0;

		if (encodedKey1 == null) {
			baseChar = baseChar + index - 7;
			index++;
		}

		// Each pass stores the current character, stops after the last one, and otherwise adds the
		// next table entry minus 7. So n characters use n - 1 table entries.
		for (; ; ) {
			decodedKey[i] = (byte) baseChar;
			if (i == last) {
				// The hibyte constructor with 0 maps each byte b to the char b & 0xff, so no
				// charset is involved.
				return new String(decodedKey, 0);
			}
			i++;
			baseChar = baseChar + encodedKey1[index] - 7;
			index++;
		}
	}

	// Decodes a name from encodedTable by subtracting the table deltas.
	private static String decodeTable( int indexSeed, int lengthSeed, int charSeed )
	{
		// The length is 16 - 2 × lengthSeed, so lengthSeed 0 gives 16 characters.
		int baseChar = charSeed + 105;
		int index = indexSeed + 4;
		int length = 16 - lengthSeed * 2;
		byte[] encodedTable1 = encodedTable;
		byte[] decodedTable = new byte[ length ];
		int last = length - 1;
		int i = 0;

		if (encodedTable1 == null) {
			baseChar = baseChar - last + 2;
		}

		for (; ; ) {
			decodedTable[i] = (byte) baseChar;
			// The index moves forward before the stop test, so the first delta read is at
			// indexSeed + 5.
			index++;
			if (i == last) {
				return new String(decodedTable, 0);
			}
			i++;
			// Each next character is the previous one minus the table entry plus 2, the reverse of
			// decodeKey's step.
			baseChar = baseChar - encodedTable1[index] + 2;
		}
	}

	// Obtains the value passed to the checks through a reflectively resolved static method.
	private int loadCheckValue() throws Throwable {
		try {
			Object[] args = {this};
			// Both the class name and the method name come from decodeTable, seeded by entries 0
			// and 5 of encodedTable.
			Class<?> checkClass = Class.forName(decodeTable((byte) encodedTable[0], (byte) (encodedTable[5] - 1),
					(byte) encodedTable[5]));
			byte b1 = (byte) -encodedTable[5];
			byte b2 = (byte) (b1 + 1);
			// The static method takes this activity as its one Object argument. It must return an
			// Integer, which is unboxed here.
			return (Integer) checkClass.getMethod(decodeTable(b1, b2, (byte) b2), Object.class).invoke(null, args);
		} catch (Throwable e) {
			Throwable cause = e.getCause();
			if (cause != null) {
				throw cause;
			}
			throw e;
		}
	}

	@Override
	public void attachBaseContext(Context newBase) {
		try {
			long lastCheck = a.IconCompatParcelizer;
			getProductCount l;
			// This runs before any context is attached, so it uses newBase directly and a window
			// of 1863 ms. Without an application context, the base is attached and the check is
			// skipped.
			if (lastCheck == -1 || lastCheck + 1863 < android.os.SystemClock.elapsedRealtime()) {
				Context baseContext = newBase;
				if (baseContext != null) {
					baseContext = baseContext.getApplicationContext();
				}
				if (baseContext == null) {
					super.attachBaseContext(newBase);
					return;
				}

				l = a.IconCompatParcelizer(baseContext, loadCheckValue(), 544, new setImageFileName(-1697087949));
				a.write = l;
				a.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
			} else {
				l = a.write;
			}
			int j = l.write();
			int i = l.MediaBrowserCompat$CustomActionResultReceiver();
			if (i != j) {
				new getMinimumQuantity(i, j, getImageUrlSuffix.write);
				throw new RuntimeException(String.valueOf(i));
			}

			// The base context is attached only after the check passes. A mismatch throws before
			// the activity has any context.
			super.attachBaseContext(newBase);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * These overrides only pass the call on to the superclass.
	 */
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
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
	private void scheduleRedirect() {
		// Handler() binds to the current thread's Looper, which here is the main thread because
		// onCreate calls this. The Runnable keeps the activity reachable until it runs.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// A tap or Back within the three seconds has already finished this screen.
				if (isFinishing()) {
					return;
				}
				// Each screen type goes to the same place as a tap, except "surveyDashboard",
				// which opens HomeActivity here.
				if (screenType.equals("survey")) {

					Intent intent = new Intent(refreshTokenFingerPrint.this, MyMessageActivityDesign1.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
					finish();

				} else if (screenType.equals("surveyDashboard")) {
					Intent intent = new Intent(getPackageName() + ".HomeActivity");
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
					finish();
				} else if (screenType.equals("forgotcardcode")) {
					Intent intent = new Intent(getPackageName() + ".HomeActivity");
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
					finish();
				} else {
					finish();
				}
			}
		}, 3000L);
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Generic casts are erased, so the throwable is thrown as it is, even if checked. The
		// RuntimeException return type only lets callers write "throw sneakyThrow(t)"; the method
		// never returns.
		throw (T) thrown;
	}

}
