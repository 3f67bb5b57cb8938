package o;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.google.gson.Gson;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class AmountEntryActivity extends BaseDrawerActivity implements View.OnClickListener {
	/**
	 * Byte tables read by decodePrimary and decodeSecondary, and indexed directly by
	 * readCheckValue and resolveCheckContext to build those decoders' arguments; changing any
	 * entry changes the class and method names that Class.forName and getMethod look up.
	 */
	public static final byte[] PRIMARY_TABLE = {25, -55, -117, 53, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13,
			39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
	public static final int PRIMARY_TABLE_MARK;
	public static final byte[] SECONDARY_TABLE;
	public static final int SECONDARY_TABLE_MARK;

	static {
		PRIMARY_TABLE_MARK = 224;
		SECONDARY_TABLE = new byte[]{108, 127, -94, -13, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24,
				4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5,
				-26, 4, -13, -6};
		SECONDARY_TABLE_MARK = 154;
	}

	/**
	 * Request code passed to startActivityForResult in onClick and matched in onActivityResult,
	 * where a parameter of the same name shadows this field, hence this.requestCode there.
	 */
	int requestCode = 1;

	// Amount input dialog views
	ConstraintLayout dialogIconView;
	TextView dialogLabelText, dialogDateText;
	ImageView submitButton, confirmButton;
	ConstraintLayout hintView;
	EditText amountInput;
	TextView errorText;

	/**
	 * Last amount parsed by the input dialog's text watcher; it is overwritten on every non-empty
	 * keystroke that parses as a double.
	 */
	double enteredAmount;
	/**
	 * Range bounds kept as the strings the selected config supplies; selectOption replaces a
	 * missing bound with "0", and the dialog parses them with Double.parseDouble on each
	 * keystroke.
	 */
	String minAmount,maxAmount;

	RecyclerView itemRecycler;
	RecyclerView previewRecycler;
	TextView decrementButton;
	TextView incrementButton;
	TextView pickDateButton;
	TextView quantityText;
	yearOfEra iconView;
	TextView tokenText;
	TextView statusText;
	TextView dateText;
	TextView labelText;
	TextView minLabelText;
	TextView amountTextA;
	TextView valueText;
	ImageView walletIcon;

	ConstraintLayout fixedPriceLabel, dateButton;
	TextView optionOneText;
	TextView optionTwoText;
	TextView optionThreeText;

	TextView infoText;
	TextView bigLabelText;

	/**
	 * Both adapters are rebuilt in every setupQuantity call; the scroll listener pushes the
	 * selected index and item count into suggestionAdapter.
	 */
	CarouselAdapter itemAdapter;
	EGiftCarouselDotsAdapter suggestionAdapter;
	SnapHelper snapHelper;
	androidx.recyclerview.widget.LinearLayoutManager linearLayoutManager;

	/**
	 * The order being built: selectOption replaces it with the matching catalog config, the price
	 * handlers set its amount and customAction, and onClick adds quantity and date before it is
	 * put into the next screen's intent.
	 */
	EGiftItemConfig selectedOption = new EGiftItemConfig();
	EGiftCardStyle selectedItem;
	/**
	 * hasAccess and flagEnabled together decide whether showProgress and hideProgress use
	 * mainDialog or a ProgressDialog; refreshRequested, set from the next screen's result, makes
	 * onResume skip its reset and reload.
	 */
	boolean hasAccess, flagEnabled, refreshRequested;
	/**
	 * Last parsed catalog; selectOption reads its config list on every carousel scroll, and
	 * populateOptions attaches the scroll listener only after checking this value and its config
	 * list are non-null.
	 */
	EGiftCatalogResponse response = null;
	private ProgressDialog progressDialog;
	Dialog mainDialog;

	/**
	 * Flattened styles from every config in catalog order; positions in this list are what
	 * selectedIndex and the dots adapter refer to.
	 */
	List<EGiftCardStyle> items = new ArrayList<>();
	/**
	 * Config code of the style last passed to selectOption; while the carousel stays on styles of
	 * the same config the preset buttons are not rebuilt, so the user's preset choice survives.
	 */
	String lastSelectedKey;
	/**
	 * selectedIndex is the carousel position reduced into items; firstIndex, middleIndex and
	 * lastIndex are price-list positions shown on the three preset buttons, which highlightOption
	 * and onClick compare against.
	 */
	int selectedIndex = 0, firstIndex, middleIndex, lastIndex;

	/**
	 * Both dialogs are built on first use and then reused; later calls only refresh their state
	 * before show().
	 */
	Dialog detailDialog = null;
	Dialog datePickerDialog = null;


	/**
	 * Quantity never drops below 1: setupQuantity resets it to 1 and the decrement handler acts
	 * only while it is above 1.
	 */
	int quantity = 1;
	/**
	 * Delivery date, rebuilt from the DatePicker fields on each change; onClick formats it as
	 * yyyy-MM-dd for the order.
	 */
	Calendar selectedDate;

	EGiftViewModel presenter;
	/**
	 * Reference instant for the date picker; configureDatePicker refreshes it before using it as
	 * the minimum date, and syncDatePicker uses it as the fallback when the shown date is not
	 * later.
	 */
	Calendar today = Calendar.getInstance();

	private DatePicker datePicker;
	private TextView dialogDateHeader;
	/**
	 * Tint for the picker wheels; showDatePicker assigns it before configureDatePicker runs, and
	 * the tint helpers read it.
	 */
	private int accentColor;

	/**
	 * verifyIntegrity runs before super.onCreate, so a failed check throws before any view exists.
	 * After setContentView, bindViews must precede setLabels because setLabels reads text from the
	 * bound views, and both precede the ViewModel observers, whose callbacks touch those views.
	 * The loading observer toggles the progress UI; the response observer parses JSON and either
	 * ends the activity or fills the carousel.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		verifyIntegrity();
		super.onCreate(savedInstanceState);
		setContentView(setVendorEtxRef.ItemReceiver.MediaBrowserCompat$SearchResultReceiver);

		setOverlayMode.setVisibility(View.GONE);
		setPrompt.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
		setImageResource.setVisibility(View.VISIBLE);

		setImageResource.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// setMenuPrepared is a static of BaseDrawerActivity, so setting it to -1 here is
				// seen by every drawer activity before the helper takes this activity.
				BaseDrawerActivity.setMenuPrepared = -1;
				callHelper("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
						new Class<?>[]{Activity.class}, AmountEntryActivity.this);
			}
		});

		if(getActionBar() != null)
			getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.setCustomView)));

		// The "title" extra wins when present; a missing extras bundle and a null "title" both
		// fall back to the same string resource.
		if (getIntent().getExtras() != null) {
			if (getIntent().getStringExtra("title") != null) {
				setOrientation.setText(getIntent().getStringExtra("title"));
			} else {
				setOrientation.setText(getResources().getString(setVendorEtxRef.QueueItem.setEdgeEffectFactory));
			}
		} else {
			setOrientation.setText(getResources().getString(setVendorEtxRef.QueueItem.setEdgeEffectFactory));
		}

		// hasAccess comes from the helper and flagEnabled from a boolean resource; showProgress
		// uses mainDialog only when both are true and mainDialog is non-null.
		hasAccess = (Boolean) callHelper("MediaSessionCompat$QueueItem", new Class<?>[]{Activity.class}, this);
		flagEnabled = getResources().getBoolean(setVendorEtxRef.write.Keep);
		mainDialog = (Dialog) callHelper("PlaybackStateCompat", new Class<?>[]{Context.class}, this);

		bindViews();
		setLabels();

		presenter = new ViewModelProvider(this).get(EGiftViewModel.class);
		presenter.MediaBrowserCompat$MediaItem();
		// Observers are bound to this activity's lifecycle, so they stop on destroy and receive
		// the latest value when the activity becomes active again.
		presenter.MediaMetadataCompat().observe(this, new Observer<Boolean>() {
			@Override
			public void onChanged(Boolean value) {
				if (value) {
					showProgress();
				} else {
					hideProgress();
				}
			}
		});

		presenter.MediaBrowserCompat$SearchResultReceiver().observe(this, new Observer<String>() {
			@Override
			public void onChanged(String value) {
				Gson parser = new Gson();
				// Gson returns null for a null or empty string, which the check below routes to
				// the fixed fallback message.
				response = parser.fromJson(value, EGiftCatalogResponse.class);
				// A response counts as valid only if read() equals "success"; otherwise the
				// message from RemoteActionCompatParcelizer(), or the fixed text, is shown and the
				// activity finishes, so a failed load never leaves an empty carousel on screen.
				if (response == null || !response.read().equals("success")) {
					if (response != null && response.RemoteActionCompatParcelizer() != null) {
						showMessage(AmountEntryActivity.this, response.RemoteActionCompatParcelizer(), false);
					} else {
						showMessage(AmountEntryActivity.this, "Something went wrong, please try after sometime", false);
					}
					finish();
				} else {
					populateOptions();
				}
			}
		});
	}

	// Integrity checks; each one reuses its cached result while that is still recent.
	private void verifyIntegrity() {
		// The five checks below share one pattern: a timestamp field holds
		// SystemClock.elapsedRealtime() of the last run, with -1 meaning never, and within the
		// window (1922 ms here) the cached result is reused; otherwise a fresh result is computed
		// and both cache fields are stored. Example: last run at 10000 ms, now 11500 ms, and 10000
		// + 1922 = 11922 is at least 11500, so the cached product is used.
		try {
			long comboCheckedAt = setComboOnly.write;
			// The labelled block lets a missing context skip only this check through break; the
			// checks after it still run.
			comboCheck:
			{
				getProduct product;
				if (comboCheckedAt != -1L && comboCheckedAt + 1922L >= SystemClock.elapsedRealtime()) {
					product = setComboOnly.read;
				} else {
					Context context = resolveCheckContext();
					if (context == null) {
						break comboCheck;
					}
					int value = readCheckValue();
					product = setComboOnly.RemoteActionCompatParcelizer(context, value, 4);
					setComboOnly.read = product;
					setComboOnly.write = SystemClock.elapsedRealtime();
				}
				// Each result carries an expected and an actual value, and any difference counts
				// as a failed check.
				int expected = product.write();
				int actual = product.MediaBrowserCompat$CustomActionResultReceiver();
				if (actual != expected) {
					List<String> details = new ArrayList<>();
					details.add(product.RemoteActionCompatParcelizer());
					details.add(product.MediaMetadataCompat());
					new getMinimumQuantity(actual, expected, getImageUrlSuffix.read, details);
					Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
				}
			}

			long soldOutCheckedAt = setImageList.write;
			setSoldOut soldOut;
			// Unlike the labelled checks, this one needs no context, since a fresh result is
			// computed from readCheckValue alone, so it is never skipped.
			if (soldOutCheckedAt != -1L && soldOutCheckedAt + 2035L >= SystemClock.elapsedRealtime()) {
				soldOut = setImageList.MediaDescriptionCompat;
			} else {
				int value = readCheckValue();
				soldOut = setImageList.MediaBrowserCompat$CustomActionResultReceiver(value);
				setImageList.MediaDescriptionCompat = soldOut;
				setImageList.write = SystemClock.elapsedRealtime();
			}
			int soldOutExpected = soldOut.IconCompatParcelizer();
			int soldOutActual = soldOut.write();
			if (soldOutActual != soldOutExpected) {
				List<String> details = new ArrayList<>();
				details.add(soldOut.MediaBrowserCompat$CustomActionResultReceiver());
				new getMinimumQuantity(soldOutActual, soldOutExpected, getImageUrlSuffix.RemoteActionCompatParcelizer, details);
				Toast.makeText(null, soldOutActual / ((soldOutActual - 1) * soldOutActual % 2), 0).show();
			}

			long imageCheckedAt = setImageList.IconCompatParcelizer;
			imageCheck:
			{
				setSoldOut result;
				if (imageCheckedAt != -1L && imageCheckedAt + 2031L >= SystemClock.elapsedRealtime()) {
					result = setImageList.MediaBrowserCompat$CustomActionResultReceiver;
				} else {
					Context context = resolveCheckContext();
					if (context == null) {
						break imageCheck;
					}
					int value = readCheckValue();
					result = setImageList.write(context, value);
					setImageList.MediaBrowserCompat$CustomActionResultReceiver = result;
					setImageList.IconCompatParcelizer = SystemClock.elapsedRealtime();
				}
				int expected = result.IconCompatParcelizer();
				int actual = result.write();
				// The image and count checks throw a RuntimeException whose message is the actual
				// value, and the catch at the end rethrows it unchanged.
				if (actual != expected) {
					new getMinimumQuantity(actual, expected, getImageUrlSuffix.IconCompatParcelizer);
					throw new RuntimeException(String.valueOf(actual));
				}
			}

			long listCheckedAt = setImageList.RemoteActionCompatParcelizer;
			listCheck:
			{
				setSoldOut result;
				if (listCheckedAt != -1L && listCheckedAt + 2048L >= SystemClock.elapsedRealtime()) {
					result = setImageList.read;
				} else {
					Context context = resolveCheckContext();
					if (context == null) {
						break listCheck;
					}
					int value = readCheckValue();
					result = setImageList.read(context, value);
					setImageList.read = result;
					setImageList.RemoteActionCompatParcelizer = SystemClock.elapsedRealtime();
				}
				int expected = result.IconCompatParcelizer();
				int actual = result.write();
				if (actual != expected) {
					new getMinimumQuantity(actual, expected, getImageUrlSuffix.MediaMetadataCompat);
					Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
				}
			}

			// This check shares its cache fields a.IconCompatParcelizer and a.write with
			// attachBaseContext, which uses a 1919 ms window instead of 1891 ms, so a result
			// computed during attach can be reused here when onCreate follows closely.
			long countCheckedAt = a.IconCompatParcelizer;
			countCheck:
			{
				getProductCount count;
				if (countCheckedAt != -1L && countCheckedAt + 1891L >= SystemClock.elapsedRealtime()) {
					count = a.write;
				} else {
					Context context = resolveCheckContext();
					if (context == null) {
						break countCheck;
					}
					int value = readCheckValue();
					count = a.IconCompatParcelizer(context, value, 544, new setImageFileName(-1487512962));
					a.write = count;
					a.IconCompatParcelizer = SystemClock.elapsedRealtime();
				}
				int expected = count.write();
				int actual = count.MediaBrowserCompat$CustomActionResultReceiver();
				if (actual != expected) {
					new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
					throw new RuntimeException(String.valueOf(actual));
				}
			}
		} catch (Throwable e) {
			// Rethrows any Throwable, checked or not, without wrapping, so onCreate's caller sees
			// the original exception type.
			throw sneakyThrow(e);
		}
	}

	// Falls back to a statically resolved context when no base context is attached yet.
	private Context resolveCheckContext() throws Exception {
		// getBaseContext stays null until attachBaseContext has run. In that case a class name and
		// a static no-argument method name are decoded from SECONDARY_TABLE and invoked
		// reflectively, and the result must be a Context for the cast to hold. Either way the
		// application context is returned, and a null return makes the caller skip its check.
		Context context = getBaseContext();
		if (context == null) {
			byte first = (byte) (SECONDARY_TABLE[8] + 1);
			Class<?> holder = Class.forName(decodeSecondary(first, (byte) first, (byte) -SECONDARY_TABLE[8]));
			byte second = (byte) -SECONDARY_TABLE[8];
			context = (Context) holder.getMethod(decodeSecondary(second, second, (byte) (second - 1))).invoke(null, (Object[]) null);
		}
		if (context != null) {
			context = context.getApplicationContext();
		}
		return context;
	}

	/**
	 * Loads a class and a one-argument static method whose names come from decodePrimary, invokes
	 * the method with this activity and unboxes the Integer result that seeds every check.
	 * Reflection wraps failures in InvocationTargetException, so the catch rethrows the cause when
	 * there is one to surface the real error.
	 */
	private int readCheckValue() throws Throwable {
		try {
			byte first = (byte) PRIMARY_TABLE[5];
			byte second = (byte) (first - 1);
			Class<?> checker = Class.forName(decodePrimary(first, second, (byte) second));
			byte third = (byte) (PRIMARY_TABLE[5] - 1);
			byte fourth = (byte) PRIMARY_TABLE[5];
			return (Integer) checker.getMethod(decodePrimary(third, fourth, (byte) (fourth - 1)), Object.class)
					.invoke(null, new Object[]{this});
		} catch (Throwable e) {
			Throwable cause = e.getCause();
			if (cause != null) {
				throw cause;
			}
			throw e;
		}
	}

	/**
	 * Android delivers onActivityResult before onResume, so the flag set there decides whether
	 * this resume resets the screen. Otherwise the form is reset, connectivity is asked of the
	 * helper, and the catalog request goes out through presenter.read; when offline a message is
	 * shown and no request is made.
	 */
	@Override
	public void onResume() {
		super.onResume();

		if(!refreshRequested) {
			setupQuantity();
			boolean isOnline = (Boolean) callHelper("ParcelableVolumeInfo", new Class<?>[]{Context.class}, getApplicationContext());
			if (!isOnline) {
				String message = getResources().getString(setVendorEtxRef.QueueItem.Header);
				showMessage(this, message, true);
				return;
			}
			presenter.read(getResources().getString(setVendorEtxRef.QueueItem.setRecycledViewPool));
		}
	}

	/**
	 * Sizes come from the inherited setVerticalGravity value with truncating int casts. Example
	 * with 1080: margin4 = (int) 16.524 = 16, margin100 = (int) 71.71 = 71 and margin16 = 108, so
	 * each price view is 108 * 8 / 4 = 216 square.
	 */
	private void bindViews() {
		int margin4 = (int) (setVerticalGravity * 0.0153);
		int margin100 = (int) (setVerticalGravity * 0.0664);
		int margin16 = setVerticalGravity / 10;

		itemRecycler = (RecyclerView) findViewById(setVendorEtxRef.MediaMetadataCompat.getGroupName);
		iconView = (yearOfEra) findViewById(setVendorEtxRef.MediaMetadataCompat.getPivotX);
		previewRecycler = (RecyclerView) findViewById(setVendorEtxRef.MediaMetadataCompat.setStrokeAlpha);
		labelText = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.getScaleY);
		quantityText = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.readResolve);
		minLabelText = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.access$getValidatedIdentifiers$cp);
		tokenText = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.upTo);
		decrementButton = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.validateParameters);
		incrementButton = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.getJSONObjectForAppEvent);
		amountTextA = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.addRootCauses);
		fixedPriceLabel = (ConstraintLayout) findViewById(setVendorEtxRef.MediaMetadataCompat.setEntityIfNonEmptyBody);
		optionOneText = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.appendCausesWrapped);
		optionTwoText = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.appendCauses);
		optionThreeText = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.hasAlpha);
		valueText = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.printStackTrace);
		infoText = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.FullLifecycleObserverAdapter);
		statusText = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.setRecyclerListener);
		dateText = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.setLayoutManager);
		dateButton = (ConstraintLayout) findViewById(setVendorEtxRef.MediaMetadataCompat.setItemAnimator);
		pickDateButton = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.HttpResponse);
		bigLabelText = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.zzei);
		walletIcon = (ImageView) findViewById(setVendorEtxRef.MediaMetadataCompat.setHasFixedSize);

		// Integer division runs before the multiply: 1085 / 10 = 108, and (int) (108 * 1.7) = 183,
		// the same padding as for 1080.
		itemRecycler.setPadding((int) ((setVerticalGravity / 10) * 1.7), 0, (int) ((setVerticalGravity / 10) * 1.7), 0);

		ConstraintLayout.LayoutParams iconParams = (ConstraintLayout.LayoutParams) iconView.getLayoutParams();
		// Width is (setVerticalGravity / 10) * 6.3, truncated, for example 680 for 1080.
		iconParams.width = (int) ((setVerticalGravity / 10) * 6.3);

		ConstraintLayout.LayoutParams prevParams = (ConstraintLayout.LayoutParams) decrementButton.getLayoutParams();
		prevParams.width = margin100;
		prevParams.height = margin100;
		decrementButton.setLayoutParams(prevParams);

		ConstraintLayout.LayoutParams nextParams = (ConstraintLayout.LayoutParams) incrementButton.getLayoutParams();
		nextParams.width = margin100;
		nextParams.height = margin100;
		incrementButton.setLayoutParams(nextParams);

		ConstraintLayout.LayoutParams buyParams = (ConstraintLayout.LayoutParams) amountTextA.getLayoutParams();
		buyParams.setMargins(0, 0, 0, 0);
		buyParams.width = ((margin16*8)/4);
		buyParams.height = ((margin16*8)/4);
		amountTextA.setLayoutParams(buyParams);

		ConstraintLayout.LayoutParams optionOneParams = (ConstraintLayout.LayoutParams) optionOneText.getLayoutParams();
		optionOneParams.setMargins(0, 0, 0, 0);
		optionOneParams.width = ((margin16*8)/4);
		optionOneParams.height = ((margin16*8)/4);
		optionOneText.setLayoutParams(optionOneParams);

		ConstraintLayout.LayoutParams optionTwoParams = (ConstraintLayout.LayoutParams) optionTwoText.getLayoutParams();
		optionTwoParams.setMargins(margin4*2, 0, 0, 0);
		optionTwoParams.width = ((margin16*8)/4);
		optionTwoParams.height = ((margin16*8)/4);
		optionTwoText.setLayoutParams(optionTwoParams);

		ConstraintLayout.LayoutParams optionThreeParams = (ConstraintLayout.LayoutParams) optionThreeText.getLayoutParams();
		optionThreeParams.setMargins(margin4*2, 0, 0, 0);
		optionThreeParams.width = ((margin16*8)/4);
		optionThreeParams.height = ((margin16*8)/4);
		optionThreeText.setLayoutParams(optionThreeParams);

		ConstraintLayout.LayoutParams valueParams = (ConstraintLayout.LayoutParams) valueText.getLayoutParams();
		valueParams.setMargins(margin4*2, 0, 0, 0);
		valueParams.width = ((margin16*8)/4);
		valueParams.height = ((margin16*8)/4);
		valueText.setLayoutParams(valueParams);

		decrementButton.setOnClickListener(this);
		incrementButton.setOnClickListener(this);
		amountTextA.setOnClickListener(this);
		optionOneText.setOnClickListener(this);
		optionTwoText.setOnClickListener(this);
		optionThreeText.setOnClickListener(this);
		valueText.setOnClickListener(this);
		pickDateButton.setOnClickListener(this);
		bigLabelText.setOnClickListener(this);
		dateButton.setOnClickListener(this);

		// Two font groups: title, quantity controls and labels get the helper's
		// MediaBrowserCompat$ItemReceiver value, while price views, info and date texts get its
		// MediaMetadataCompat value.
		final View[] buttons = {setOrientation, quantityText, decrementButton, incrementButton, labelText, minLabelText, tokenText, statusText, pickDateButton, bigLabelText};
		applyFont(this, helperField("MediaBrowserCompat$ItemReceiver"), buttons);

		View[] views = { amountTextA, optionOneText, optionTwoText, optionThreeText, valueText, infoText, dateText };
		applyFont(this, helperField("MediaMetadataCompat"), views);

		// LinearSnapHelper settles the carousel with one item centred; the scroll listener relies
		// on findSnapView to take that item as the selection.
		snapHelper = new LinearSnapHelper();
		snapHelper.attachToRecyclerView(itemRecycler);
	}

	/**
	 * Resets the form for a fresh load: quantity 1, selection cleared, new adapters bound to both
	 * recyclers, the date set to now, and an empty list shown until the catalog response arrives.
	 * It runs on every resume without a pending refresh, so earlier choices are discarded.
	 */
	private void setupQuantity() {
		quantity = 1;
		selectedIndex = 0;
		lastSelectedKey = null;

		// The big label is shown only when the helper returns a stored value for
		// "EGiftCardSelectedItems".
		Object eGiftCardSelectedItems = callHelper("MediaBrowserCompat$CustomActionResultReceiver",
				new Class<?>[]{Context.class, String.class}, AmountEntryActivity.this, "EGiftCardSelectedItems");
		if (eGiftCardSelectedItems != null) {
			bigLabelText.setVisibility(View.VISIBLE);
		} else {
			bigLabelText.setVisibility(View.GONE);
		}

		quantityText.setText(String.valueOf(quantity));
		String message = getResources().getString(setVendorEtxRef.QueueItem.setSubtitle) + " " + quantityText.getText().toString();
		describe(quantityText, message);

		itemAdapter = new CarouselAdapter(this,setVerticalGravity,setSupportAllCaps,itemRecycler);

		linearLayoutManager = new androidx.recyclerview.widget.LinearLayoutManager(AmountEntryActivity.this, RecyclerView.HORIZONTAL, false);
		itemRecycler.setLayoutManager(linearLayoutManager);
		itemRecycler.setAdapter(itemAdapter);


		suggestionAdapter = new EGiftCarouselDotsAdapter(this, previewRecycler);
		previewRecycler.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(AmountEntryActivity.this, RecyclerView.HORIZONTAL, false));
		previewRecycler.setAdapter(suggestionAdapter);

		prepareViews(new View[]{dateButton});
		selectedDate = Calendar.getInstance();
		// The pattern uses the default locale; syncDatePicker parses this same text with the same
		// pattern, so the two must stay in step.
		String date = new SimpleDateFormat("MMMM dd, yyyy").format(selectedDate.getTime());
		dateText.setText(date);
		String dateStr = getResources().getString(setVendorEtxRef.QueueItem.setTabContainer) + " " + date;
		describe(dateText, dateStr);

		itemAdapter.setItems(new ArrayList<EGiftCardStyle>());
		// The dots adapter is reset to position 0 with a count of 0, matching the empty carousel.
		suggestionAdapter.MediaBrowserCompat$CustomActionResultReceiver(0, 0);
	}

	/**
	 * Each style is tagged with its parent config's code before being added, which is how
	 * selectOption maps a carousel item back to its config, price list and range. Selection state
	 * is computed only in the scroll listener's onScrolled, which RecyclerView also invokes when a
	 * layout pass changes the visible range.
	 */
	private void populateOptions() {
		items = new ArrayList<>();
		if (response != null && response.write() != null && response.write().IconCompatParcelizer() != null) {
			for (EGiftItemConfig option : response.write().IconCompatParcelizer()) {
				List<EGiftCardStyle> newItems = option.getStyles();
				for (EGiftCardStyle p : newItems) {
					p.setItemConfigCode(option.getCode());
				}
				items.addAll(newItems);
			}

			itemAdapter.setItems(items);
			suggestionAdapter.MediaBrowserCompat$CustomActionResultReceiver(selectedIndex, items.size());

			itemRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
				@Override
				public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
					super.onScrolled(recyclerView, dx, dy);
					androidx.recyclerview.widget.LinearLayoutManager layoutManager = (androidx.recyclerview.widget.LinearLayoutManager) recyclerView.getLayoutManager();
					// With n items, a first visible position p other than 1 where p % n == 1 jumps
					// back to 1, so for n = 5, p = 6 returns to 1. A p past n with a remainder
					// above 1 jumps to that remainder, so p = 8 goes to 3. At p = 0 it jumps
					// forward to n, keeping the current scroll offset.
					int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
					// Wrap the scroll position around the item count
					if (firstVisibleItemPosition != 1 && (firstVisibleItemPosition % items.size() == 1)) {
						layoutManager.scrollToPosition(1);
					} else if (firstVisibleItemPosition != 1 && firstVisibleItemPosition > items.size() && (firstVisibleItemPosition % items.size()) > 1) {
						layoutManager.scrollToPosition(firstVisibleItemPosition % items.size());
					} else if (firstVisibleItemPosition == 0) {
						layoutManager.scrollToPositionWithOffset(items.size(), -(recyclerView.computeHorizontalScrollOffset()));
					}

					View centerView = snapHelper.findSnapView(linearLayoutManager);
					// The snapped view's position can exceed the item count, so it is reduced
					// modulo n: position 7 with 5 items selects index 2.
					selectedIndex = linearLayoutManager.getPosition(centerView);
					int totalItems = items.size();
					if(selectedIndex>=totalItems){
						selectedIndex = selectedIndex%totalItems;
					}
					// Exactly one style is flagged selected, and notifyDataSetChanged at the end
					// redraws the carousel so the flag shows.
					for (int i = 0; i < items.size(); i++) {
						EGiftCardStyle option = items.get(i);
						option.setSelected(selectedIndex == i);
					}

					suggestionAdapter.MediaBrowserCompat$CustomActionResultReceiver(selectedIndex, items.size());

					labelText.setText(items.get(selectedIndex).getLabel());
					String labelStr = items.get(selectedIndex).getLabel() + " " + getResources().getString(setVendorEtxRef.QueueItem.setTransitioning);
					describe(labelText, labelStr);

					prepareViews(new View[]{itemRecycler, iconView});

					// selectOption runs before selectedItem is updated; both end up on the same
					// style.
					selectOption(items.get(selectedIndex));
					selectedItem = items.get(selectedIndex);
					itemAdapter.notifyDataSetChanged();
				}
			});
		}
	}

	/**
	 * Finds the config whose code matches the style's tag and makes it the order. A fixed price
	 * shows a single price view, clears the amount and sets customAction to -1. A price list fills
	 * up to three preset views, but only when the config differs from lastSelectedKey, so
	 * scrolling between styles of one config keeps the current preset. Finally the order's styles
	 * become just this style, and the loop stops at the first match.
	 */
	private void selectOption(final EGiftCardStyle vendor) {
		for (EGiftItemConfig options : response.write().IconCompatParcelizer()) {
			if (vendor.getItemConfigCode().equals(options.getCode())) {
				selectedOption = options;
				if (options.getPrice() != null) {
					fixedPriceLabel.setVisibility(View.GONE);
					amountTextA.setVisibility(View.VISIBLE);
					String fixPrice = "$" + options.getPrice();
					amountTextA.setText(fixPrice);

					selectedOption.setAmount((Double) null);
					selectedOption.setCustomAction(Integer.valueOf(-1));
					infoText.setVisibility(View.INVISIBLE);
					updateOptions(true, null);
				} else {
					fixedPriceLabel.setVisibility(View.VISIBLE);
					amountTextA.setVisibility(View.GONE);
					if (lastSelectedKey == null || !lastSelectedKey.equals(vendor.getItemConfigCode())) {
						if (options.getPriceList() != null && options.getPriceList().size() > 0) {
							if (options.getPriceList().size() % 2 == 0) {
								String o1 =null,o2=null,o3=null;
								firstIndex = 0;
								// For an even-sized list the middle preset is element size / 2 -
								// 1, so 4 prices give indices 0, 1 and 3; for an odd size it is
								// (size + 1) / 2 - 1, so 5 prices give 0, 2 and 4. With 2 prices
								// middleIndex is 0 and the second view is hidden, and with 1 price
								// only the first view shows.
								middleIndex = (options.getPriceList().size() / 2) - 1;
								lastIndex = options.getPriceList().size() - 1;
								o1 = options.getPriceList().get(0);
								if (middleIndex != 0) {
									o2 = options.getPriceList().get(middleIndex);
								}
								if (options.getPriceList().size() - 1 != 0) {
									o3 = options.getPriceList().get(options.getPriceList().size() - 1);
								}
								showPrices(o1, o2, o3);
								// The custom-amount view is shown only when the config allows
								// customer pricing.
								if(options.getCustomerPriceEnabled()){
									valueText.setVisibility(View.VISIBLE);
								}
								else{
									valueText.setVisibility(View.GONE);
								}
							} else {
								String o1=null,o2=null,o3=null;
								firstIndex = 0;
								middleIndex = ((options.getPriceList().size() + 1) / 2) - 1;
								lastIndex = options.getPriceList().size() - 1;
								o1 = options.getPriceList().get(0);
								if(middleIndex!=0){
									o2 = options.getPriceList().get(middleIndex);
								}
								if(options.getPriceList().size() - 1!=0){
									o3 = options.getPriceList().get(options.getPriceList().size() - 1);
								}
								showPrices(o1, o2, o3);
								if(options.getCustomerPriceEnabled()){
									valueText.setVisibility(View.VISIBLE);
								}
								else{
									valueText.setVisibility(View.GONE);
								}
							}
						}
						// A missing bound becomes "0", both in minAmount and maxAmount and in the
						// range text shown in infoText.
						minAmount = options.getPriceRangeLow() != null ? options.getPriceRangeLow():"0";
						maxAmount = options.getPriceRangeHigh() != null ? options.getPriceRangeHigh():"0";
						infoText.setVisibility(View.VISIBLE);
						infoText.setText(getResources().getString(setVendorEtxRef.QueueItem.AudioAttributesImplApi21Parcelizer, options.getPriceRangeLow() !=null ? options.getPriceRangeLow():"0",options.getPriceRangeHigh() != null ? options.getPriceRangeHigh():"0" ));
						String str = getResources().getString(setVendorEtxRef.QueueItem.AudioAttributesImplApi21Parcelizer, options.getPriceRangeLow() !=null ? options.getPriceRangeLow():"0", options.getPriceRangeHigh() !=null ? options.getPriceRangeHigh():"0");
						describe(infoText, str);
					}
				}
				List<EGiftCardStyle> selectedOptions = new ArrayList<>();
				selectedOptions.add(vendor);
				selectedOption.setStyles(selectedOptions);
				lastSelectedKey = vendor.getItemConfigCode();
				break;
			}
		}
	}

	/**
	 * A null price hides its view. When the first price exists it is highlighted, which also
	 * stores firstIndex as the order's customAction and clears any custom amount; descriptions for
	 * all views are then refreshed with firstIndex as the selected one.
	 */
	private void showPrices(String price1, String price2, String price3) {
		if (price1 != null) {
			optionOneText.setVisibility(View.VISIBLE);
			String str = "$" + price1;
			optionOneText.setText(str);
			highlightOption(firstIndex);
		} else {
			optionOneText.setVisibility(View.GONE);
		}

		if (price2 != null) {
			optionTwoText.setVisibility(View.VISIBLE);
			String str = "$" + price2;
			optionTwoText.setText(str);
		} else {
			optionTwoText.setVisibility(View.GONE);
		}

		if (price3 != null) {
			optionThreeText.setVisibility(View.VISIBLE);
			String str = "$" + price3;
			optionThreeText.setText(str);
		} else {
			optionThreeText.setVisibility(View.GONE);
		}
		updateOptions(false, firstIndex);
	}

	/**
	 * With both flags set and mainDialog present, mainDialog is dismissed if showing and shown
	 * again. Otherwise one ProgressDialog is created through the helper and made non-cancellable;
	 * while it exists further calls do nothing, and hideProgress clears it so the next load
	 * creates a new one.
	 */
	private void showProgress() {
		if (flagEnabled && hasAccess) {
			if (mainDialog != null) {
				if (mainDialog.isShowing()) {
					mainDialog.dismiss();
				}
				mainDialog.show();
				return;
			}
		}
		if (progressDialog == null) {
			int textId = setVendorEtxRef.QueueItem.finishRequest;
			progressDialog = (ProgressDialog) callHelper("read",
					new Class<?>[]{Context.class, int.class, int.class, AsyncTask.class}, this, textId, textId, null);
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.setCancelable(false);
			progressDialog.show();
		}
	}

	/**
	 * Mirrors showProgress's choice: with both flags set mainDialog is dismissed, otherwise a
	 * showing ProgressDialog is dismissed and released.
	 */
	private void hideProgress() {
		if (flagEnabled && hasAccess) {
			mainDialog.dismiss();
		} else if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	/**
	 * The first chain maps the three preset views to firstIndex, middleIndex and lastIndex, and
	 * the custom-amount view clears the highlight and opens the input dialog. The remaining ifs
	 * test distinct ids, so at most one branch acts per click.
	 */
	@Override
	public void onClick(final View view) {
		int id = view.getId();
		if (id == setVendorEtxRef.MediaMetadataCompat.appendCausesWrapped) {
			highlightOption(firstIndex);
		} else if (id == setVendorEtxRef.MediaMetadataCompat.appendCauses) {
			highlightOption(middleIndex);
		} else if (id == setVendorEtxRef.MediaMetadataCompat.hasAlpha) {
			highlightOption(lastIndex);
		} else if (id == setVendorEtxRef.MediaMetadataCompat.printStackTrace) {
			highlightOption(null);
			showInputDialog();
		}

		if (id == setVendorEtxRef.MediaMetadataCompat.validateParameters) {
			if (quantity > 1) {
				quantity--;
				quantityText.setText(String.valueOf(quantity));
				String str = getResources().getString(setVendorEtxRef.QueueItem.setSubtitle) + " " + quantityText.getText().toString();
				describe(quantityText, str);
			}
		}
		if (id == setVendorEtxRef.MediaMetadataCompat.getJSONObjectForAppEvent) {
			if (quantity > 0) {
				quantity++;
				quantityText.setText(String.valueOf(quantity));
				String str = getResources().getString(setVendorEtxRef.QueueItem.setSubtitle) + " " + quantityText.getText().toString();
				describe(quantityText, str);
			}
		}

		// Completes the order: quantity and the date as yyyy-MM-dd go into selectedOption, which
		// travels to getReadState as the "EGiftCard" extra; that screen's result returns under
		// requestCode to onActivityResult.
		if (id == setVendorEtxRef.MediaMetadataCompat.HttpResponse) {
			callHelper("MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[]{View.class}, view);
			String selectedDateStr = new SimpleDateFormat("yyyy-MM-dd").format(selectedDate.getTime());
			selectedOption.setQuantity(quantity);
			selectedOption.setFooter(selectedDateStr);
			Intent intent = new Intent(AmountEntryActivity.this, getReadState.class);
			intent.putExtra("EGiftCard", selectedOption);
			startActivityForResult(intent, requestCode);
		}

		if (id == setVendorEtxRef.MediaMetadataCompat.zzei) {
			Intent intent = new Intent(AmountEntryActivity.this, getDistanceMiles.class);
			startActivity(intent);
		}

		if (id == setVendorEtxRef.MediaMetadataCompat.setItemAnimator) {
			showDatePicker();
		}

	}

	/**
	 * Only results for this screen's request code count. RESULT_OK reads "RefreshCreateScreen",
	 * defaulting to false, into refreshRequested, and RESULT_CANCELED clears it; any other result
	 * code leaves the flag as it was.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == this.requestCode) {
			if (resultCode == RESULT_OK) {
				refreshRequested = data.getBooleanExtra("RefreshCreateScreen", false);
			}
			if (resultCode == RESULT_CANCELED) {
				refreshRequested = false;
			}
		}
	}

	/**
	 * On the first call the dialog is inflated, sized and wired, and later calls reuse it, hiding
	 * the error and clearing the input when the value view reads "other". The dialog is not
	 * cancellable, so it closes only through its submit or confirm buttons.
	 */
	private void showInputDialog() {
		if (detailDialog == null) {
			detailDialog = new Dialog(AmountEntryActivity.this);
			detailDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			detailDialog.setCancelable(false);
			View dialogView = getLayoutInflater().inflate(setVendorEtxRef.ItemReceiver.setOverflowReserved, null);
			detailDialog.setContentView(dialogView);

			dialogIconView = (ConstraintLayout) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.streamToBytes);
			dialogDateText = (TextView) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.onActivityPaused);
			dialogLabelText = (TextView) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.setOnRefreshListener);

			errorText = (TextView) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.AsyncRequestQueue$Builder$1$1);
			amountInput = (EditText) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.LiveData$LifecycleBoundObserver);
			hintView = (ConstraintLayout) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.ReflectiveGenericLifecycleObserver);

			submitButton = (ImageView) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.setExpandActivityOverflowButtonContentDescription);
			confirmButton = (ImageView) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.setThumbResource);

			View[] views = { amountInput, dialogLabelText };
			prepareViews(views);
			View[] layouts = { hintView };
			prepareLayouts(layouts);


			// Input is capped at 10 characters and also passes through DecimalDigitsInputFilter
			// with 2.
			amountInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10), new DecimalDigitsInputFilter(2)});

			LinearLayout.LayoutParams iconParams = (LinearLayout.LayoutParams) dialogIconView.getLayoutParams();
			iconParams.width = (setVerticalGravity / 10) * 8;
			iconParams.height = (setVerticalGravity / 10) * 8;
			dialogIconView.setLayoutParams(iconParams);

			ConstraintLayout.LayoutParams labelParams = (ConstraintLayout.LayoutParams) hintView.getLayoutParams();
			labelParams.width = (setVerticalGravity / 10) * 5;
			hintView.setLayoutParams(labelParams);

			ConstraintLayout.LayoutParams inputParams = (ConstraintLayout.LayoutParams) amountInput.getLayoutParams();
			amountInput.setLayoutParams(inputParams);
			amountInput.setMaxWidth((int) ((setVerticalGravity / 10) * 3.5));

			applyFont(this, helperField("MediaBrowserCompat$ItemReceiver"), new View[]{dialogDateText});
			final View[] buttons = {dialogLabelText, errorText, amountInput};
			applyFont(this, helperField("MediaMetadataCompat"), buttons);

			describe(submitButton, getResources().getString(setVendorEtxRef.QueueItem.setExpandedFormat));
			describe(confirmButton, getResources().getString(setVendorEtxRef.QueueItem.setChecked));
			String selectedDate = getResources().getString(setVendorEtxRef.QueueItem.setForceShowIcon);
			describe(dialogDateText, selectedDate);

			// The field is empty at creation, so the hint's description carries the formatted min
			// and max range.
			if (amountInput.getText().toString().length() == 0) {
				String maxValue = getResources().getString(setVendorEtxRef.QueueItem.setItemInvoker, minAmount, maxAmount);
				describe(hintView, maxValue);
			}


			submitButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {

					// Submit accepts any parseable text other than "" and "."; range limits come
					// from the watcher, which disables this button while the entry is out of
					// range. The entry is normalised through %.2f in Locale.US, so "12.5" becomes
					// "$12.50", then the "$" is stripped and 12.5 is stored as the amount with
					// customAction -1, marking a custom amount.
					if (!amountInput.getText().toString().equals(".") && !amountInput.getText().toString().isEmpty()) {
						String str = "$"+String.format(Locale.US, "%.2f", Double.valueOf(amountInput.getText().toString()));
						valueText.setText(str);

						String stringPrice = valueText.getText().toString().replace("$","");
						selectedOption.setAmount(Double.valueOf(stringPrice));
						selectedOption.setCustomAction(Integer.valueOf(-1));
						errorText.setVisibility(View.GONE);
						errorText.setText("");
						updateOptions(false, null);
						detailDialog.dismiss();
					} else {
						errorText.setVisibility(View.VISIBLE);
						errorText.setText(getResources().getString(setVendorEtxRef.QueueItem.setOnScrollListener, minAmount !=null ? minAmount:"0", maxAmount!=null ? maxAmount:"0"));
						String str = errorText.getText().toString();
						describe(errorText, str);
					}
				}
			});

			confirmButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// If the value view still shows its default label, no custom amount was
					// submitted, so the earlier preset highlight is restored from customAction, or
					// the first preset when none is stored. A stored -1 matches none of the preset
					// indices, so then no view is restyled.
					detailDialog.dismiss();
					if (valueText.getText().toString().equalsIgnoreCase(getResources().getString(setVendorEtxRef.QueueItem.LinearLayoutManager))) {
						if (selectedOption.getCustomAction() != null) {
							highlightOption(selectedOption.getCustomAction());
						} else {
							highlightOption(firstIndex);
						}
					}
				}
			});

			amountInput.addTextChangedListener(new TextWatcher() {
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					// Each keystroke is parsed, and a null bound counts as unbounded. Inside the
					// range submit is enabled and the error hidden; outside it submit is disabled
					// and the range message shown, so with a range of 10 to 500, "5" disables and
					// "50" enables. Text such as "." throws NumberFormatException, which is logged
					// and leaves the previous state.
					if (s.length() > 0) {
						try {
							enteredAmount = Double.parseDouble(s.toString());
							if ((minAmount == null || enteredAmount >= Double.parseDouble(minAmount)) && (maxAmount == null || enteredAmount <= Double.parseDouble(maxAmount))) {
								submitButton.setEnabled(true);
								errorText.setVisibility(View.GONE);
							} else {
								submitButton.setEnabled(false);
								errorText.setVisibility(View.VISIBLE);
								errorText.setText(getResources().getString(setVendorEtxRef.QueueItem.setOnScrollListener, minAmount !=null ?minAmount:"0",maxAmount!=null ? maxAmount:"0"));
								String str = errorText.getText().toString();
								describe(errorText, str);
							}
						} catch (NumberFormatException e) {
							e.printStackTrace();
						}
					} else {
						// Empty input re-enables submit; the submit handler itself then rejects
						// the empty text.
						submitButton.setEnabled(true);
						errorText.setVisibility(View.GONE);
					}
				}

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count,
				                              int after) {

				}

				@Override
				public void afterTextChanged(Editable s) {
					// The hint's description tracks the input: the range while empty, the typed
					// value otherwise.
					if (amountInput.getText().toString().length() == 0) {
						String maxValue = getResources().getString(setVendorEtxRef.QueueItem.setItemInvoker, minAmount,maxAmount);
						describe(hintView, maxValue);
					} else {
						String str = amountInput.getText().toString();
						describe(hintView, str);
					}
				}
			});

			// Dialog width is 8 tenths of setVerticalGravity after integer division, 864 for 1080,
			// and the transparent window background removes the default dialog frame so only the
			// inflated layout's own background is drawn.
			WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
			lp.copyFrom(detailDialog.getWindow().getAttributes());
			lp.width = (setVerticalGravity / 10) * 8;
			detailDialog.getWindow().setAttributes(lp);
			Objects.requireNonNull(detailDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		} else {
			errorText.setVisibility(View.GONE);
			if(valueText.getText().toString().equalsIgnoreCase("other")){
				if(amountInput!=null) {
					amountInput.setText("");
				}
			}
		}
		detailDialog.show();
	}

	/**
	 * Restyles the four price views so that the preset whose index matches is marked, or the
	 * custom-amount view when index is null. Picking a preset resets the custom view's text to its
	 * default label, clears the order's amount and stores the index as customAction. Branches are
	 * tested in order, so when middleIndex equals firstIndex, as with two prices, the first view
	 * wins; an index matching none of the three changes nothing.
	 */
	void highlightOption(Integer index) {
		if (index != null) {
			if(index==firstIndex){
				optionOneText.setBackground(ContextCompat.getDrawable(AmountEntryActivity.this,setVendorEtxRef.SearchResultReceiver.setStackedBackground));
				optionOneText.setTextColor(ContextCompat.getColor(AmountEntryActivity.this,setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));

				optionTwoText.setBackground(ContextCompat.getDrawable(AmountEntryActivity.this,setVendorEtxRef.SearchResultReceiver.setContentHeight));
				optionTwoText.setTextColor(ContextCompat.getColor(AmountEntryActivity.this,setVendorEtxRef.CustomActionResultReceiver.Keep));

				optionThreeText.setBackground(ContextCompat.getDrawable(AmountEntryActivity.this,setVendorEtxRef.SearchResultReceiver.setContentHeight));
				optionThreeText.setTextColor(ContextCompat.getColor(AmountEntryActivity.this,setVendorEtxRef.CustomActionResultReceiver.Keep));

				valueText.setBackground(ContextCompat.getDrawable(AmountEntryActivity.this,setVendorEtxRef.SearchResultReceiver.setContentHeight));
				valueText.setTextColor(ContextCompat.getColor(AmountEntryActivity.this,setVendorEtxRef.CustomActionResultReceiver.Keep));

				valueText.setText(getResources().getString(setVendorEtxRef.QueueItem.LinearLayoutManager));

				selectedOption.setAmount((Double) null);
				selectedOption.setCustomAction(Integer.valueOf(firstIndex));

				updateOptions(false, index);
			}
			else if(index==middleIndex){
				optionTwoText.setBackground(ContextCompat.getDrawable(AmountEntryActivity.this,setVendorEtxRef.SearchResultReceiver.setStackedBackground));
				optionTwoText.setTextColor(ContextCompat.getColor(AmountEntryActivity.this,setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));

				optionOneText.setBackground(ContextCompat.getDrawable(AmountEntryActivity.this,setVendorEtxRef.SearchResultReceiver.setContentHeight));
				optionOneText.setTextColor(ContextCompat.getColor(AmountEntryActivity.this,setVendorEtxRef.CustomActionResultReceiver.Keep));

				optionThreeText.setBackground(ContextCompat.getDrawable(AmountEntryActivity.this,setVendorEtxRef.SearchResultReceiver.setContentHeight));
				optionThreeText.setTextColor(ContextCompat.getColor(AmountEntryActivity.this,setVendorEtxRef.CustomActionResultReceiver.Keep));

				valueText.setBackground(ContextCompat.getDrawable(AmountEntryActivity.this,setVendorEtxRef.SearchResultReceiver.setContentHeight));
				valueText.setTextColor(ContextCompat.getColor(AmountEntryActivity.this,setVendorEtxRef.CustomActionResultReceiver.Keep));

				valueText.setText(getResources().getString(setVendorEtxRef.QueueItem.LinearLayoutManager));

				selectedOption.setAmount((Double) null);
				selectedOption.setCustomAction(Integer.valueOf(middleIndex));

				updateOptions(false, index);
			}
			else if(index==lastIndex){
				optionThreeText.setBackground(ContextCompat.getDrawable(AmountEntryActivity.this,setVendorEtxRef.SearchResultReceiver.setStackedBackground));
				optionThreeText.setTextColor(ContextCompat.getColor(AmountEntryActivity.this,setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));

				optionTwoText.setBackground(ContextCompat.getDrawable(AmountEntryActivity.this,setVendorEtxRef.SearchResultReceiver.setContentHeight));
				optionTwoText.setTextColor(ContextCompat.getColor(AmountEntryActivity.this,setVendorEtxRef.CustomActionResultReceiver.Keep));

				optionOneText.setBackground(ContextCompat.getDrawable(AmountEntryActivity.this,setVendorEtxRef.SearchResultReceiver.setContentHeight));
				optionOneText.setTextColor(ContextCompat.getColor(AmountEntryActivity.this,setVendorEtxRef.CustomActionResultReceiver.Keep));

				valueText.setBackground(ContextCompat.getDrawable(AmountEntryActivity.this,setVendorEtxRef.SearchResultReceiver.setContentHeight));
				valueText.setTextColor(ContextCompat.getColor(AmountEntryActivity.this,setVendorEtxRef.CustomActionResultReceiver.Keep));

				valueText.setText(getResources().getString(setVendorEtxRef.QueueItem.LinearLayoutManager));

				selectedOption.setAmount((Double) null);
				selectedOption.setCustomAction(Integer.valueOf(lastIndex));

				updateOptions(false, index);
			}

		} else {
			valueText.setBackground(ContextCompat.getDrawable(AmountEntryActivity.this,setVendorEtxRef.SearchResultReceiver.setStackedBackground));
			valueText.setTextColor(ContextCompat.getColor(AmountEntryActivity.this,setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));

			optionTwoText.setBackground(ContextCompat.getDrawable(AmountEntryActivity.this,setVendorEtxRef.SearchResultReceiver.setContentHeight));
			optionTwoText.setTextColor(ContextCompat.getColor(AmountEntryActivity.this,setVendorEtxRef.CustomActionResultReceiver.Keep));

			optionThreeText.setBackground(ContextCompat.getDrawable(AmountEntryActivity.this,setVendorEtxRef.SearchResultReceiver.setContentHeight));
			optionThreeText.setTextColor(ContextCompat.getColor(AmountEntryActivity.this,setVendorEtxRef.CustomActionResultReceiver.Keep));

			optionOneText.setBackground(ContextCompat.getDrawable(AmountEntryActivity.this,setVendorEtxRef.SearchResultReceiver.setContentHeight));
			optionOneText.setTextColor(ContextCompat.getColor(AmountEntryActivity.this,setVendorEtxRef.CustomActionResultReceiver.Keep));

			// This branch leaves the order's amount alone; only a submit in the input dialog sets
			// it.
			updateOptions(false, null);
		}
	}

	/**
	 * Description for the fixed price. Text such as "$25.00" is stripped to "25.00" and split on
	 * "."; a missing or zero fraction ("25", "25." or "25.00") uses the whole-amount string with
	 * "25", while "25.05" uses the two-part string with "25" and "05".
	 */
	void updateFirstPrice() {
		if (amountTextA.getVisibility() == View.VISIBLE) {
			String amount = amountTextA.getText().toString();
			String intValue;
			String decimalValue;
			if(amount.contains("$")){
				amount = amount.replace("$","");
			}
			String[] parts = amount.split("\\.");
			if (parts.length == 1 || (parts[1] != null && Integer.parseInt(parts[1]) < 1)) {
				intValue = parts[0];
				String valueStr = getResources().getString(setVendorEtxRef.QueueItem.setMenuPrepared, intValue);
				describe(amountTextA, valueStr);
			} else {
				if (parts.length == 2) {
					intValue = parts[0];
					decimalValue = parts[1];
					String valueStr = getResources().getString(setVendorEtxRef.QueueItem.setHideOnContentScrollEnabled, intValue, decimalValue);
					describe(amountTextA, valueStr);
				}
			}


		}
	}

	/**
	 * Same parsing as updateFirstPrice, but the string also depends on selection: the selected
	 * variants are used only when selectedIndex equals firstIndex, and the unselected ones
	 * otherwise, including when selectedIndex is null.
	 */
	void updateOptionOne(Integer selectedIndex) {
		if (optionOneText.getVisibility() == View.VISIBLE) {
			String amount = optionOneText.getText().toString();
			String intValue;
			String decimalValue;
			if(amount.contains("$")){
				amount = amount.replace("$","");
			}
			String[] parts = amount.split("\\.");
			if (parts.length == 1 || (parts[1] != null && Integer.parseInt(parts[1]) < 1)) {
				intValue = parts[0];
				if (selectedIndex != null && selectedIndex == firstIndex) {
					String valueStr = getResources().getString(setVendorEtxRef.QueueItem.setMenuPrepared, intValue);
					describe(optionOneText, valueStr);
				} else {
					String valueStr = getResources().getString(setVendorEtxRef.QueueItem.setOverlayMode, intValue);
					describe(optionOneText, valueStr);
				}
			} else {
				if (parts.length == 2) {
					intValue = parts[0];
					decimalValue = parts[1];
					if (selectedIndex != null && selectedIndex == firstIndex) {
						String valueStr = getResources().getString(setVendorEtxRef.QueueItem.setHideOnContentScrollEnabled, intValue, decimalValue);
						describe(optionOneText, valueStr);
					} else {
						String valueStr = getResources().getString(setVendorEtxRef.QueueItem.setHasNonEmbeddedTabs, intValue, decimalValue);
						describe(optionOneText, valueStr);
					}
				}
			}

		}
	}

	/**
	 * Same rule as updateOptionOne for the middle view, keyed on middleIndex.
	 */
	void updateOptionTwo(Integer selectedIndex) {
		if(optionTwoText.getVisibility() == View.VISIBLE){
			String amount = optionTwoText.getText().toString();
			String intValue;
			String decimalValue;
			if(amount.contains("$")){
				amount = amount.replace("$","");
			}
			String parts[] = amount.split("\\.");
			if(parts.length == 1 || (parts[1]!=null && Integer.parseInt(parts[1])<1)){
				intValue = parts[0];
				if(selectedIndex!=null && selectedIndex == middleIndex){
					String valueStr = getResources().getString(setVendorEtxRef.QueueItem.setMenuPrepared, intValue);
					describe(optionTwoText, valueStr);
				}
				else{
					String valueStr = getResources().getString(setVendorEtxRef.QueueItem.setOverlayMode, intValue);
					describe(optionTwoText, valueStr);
				}
			}
			else{
				if(parts.length == 2){
					intValue = parts[0];
					decimalValue = parts[1];
					if(selectedIndex!=null && selectedIndex == middleIndex){
						String valueStr = getResources().getString(setVendorEtxRef.QueueItem.setHideOnContentScrollEnabled, intValue, decimalValue);
						describe(optionTwoText, valueStr);
					}
					else{
						String valueStr = getResources().getString(setVendorEtxRef.QueueItem.setHasNonEmbeddedTabs, intValue, decimalValue);
						describe(optionTwoText, valueStr);
					}
				}
			}

		}
	}

	/**
	 * Same rule as updateOptionOne for the last view, keyed on lastIndex.
	 */
	void updateOptionThree(Integer selectedIndex) {
		if(optionThreeText.getVisibility() == View.VISIBLE){
			String amount = optionThreeText.getText().toString();
			String intValue;
			String decimalValue;
			if(amount.contains("$")){
				amount = amount.replace("$","");
			}
			String parts[] = amount.split("\\.");
			if(parts.length == 1 || (parts[1]!=null && Integer.parseInt(parts[1])<1)){
				intValue = parts[0];
				if(selectedIndex!=null && selectedIndex == lastIndex){
					String valueStr = getResources().getString(setVendorEtxRef.QueueItem.setMenuPrepared, intValue);
					describe(optionThreeText, valueStr);
				}
				else{
					String valueStr = getResources().getString(setVendorEtxRef.QueueItem.setOverlayMode, intValue);
					describe(optionThreeText, valueStr);
				}
			}
			else{
				if(parts.length == 2){
					intValue = parts[0];
					decimalValue = parts[1];
					if(selectedIndex!=null && selectedIndex == lastIndex){
						String valueStr = getResources().getString(setVendorEtxRef.QueueItem.setHideOnContentScrollEnabled, intValue, decimalValue);
						describe(optionThreeText, valueStr);
					}
					else{
						String valueStr = getResources().getString(setVendorEtxRef.QueueItem.setHasNonEmbeddedTabs, intValue, decimalValue);
						describe(optionThreeText, valueStr);
					}
				}
			}

		}
	}

	/**
	 * The custom-amount view counts as selected when selectedIndex is null, the reverse of the
	 * preset views. While it still shows its default label it is described as "Select " plus that
	 * label and parsing is skipped, so the label never reaches Integer.parseInt.
	 */
	void updateValueText(Integer selectedIndex) {
		if(valueText.getVisibility() == View.VISIBLE){
			String amount = valueText.getText().toString();
			String intValue;
			String decimalValue;
			if(amount.equals(getResources().getString(setVendorEtxRef.QueueItem.LinearLayoutManager))){
				String str = "Select "+valueText.getText().toString();
				describe(valueText, str);
				return;
			}

			if(amount.contains("$")){
				amount = amount.replace("$","");
			}
			String parts[] = amount.split("\\.");
			if(parts.length == 1 || (parts[1]!=null && Integer.parseInt(parts[1])<1)){
				intValue = parts[0];
				if(selectedIndex==null){
					String valueStr = getResources().getString(setVendorEtxRef.QueueItem.setMenuPrepared, intValue);
					describe(valueText, valueStr);
				}
				else{
					String valueStr = getResources().getString(setVendorEtxRef.QueueItem.setOverlayMode, intValue);
					describe(valueText, valueStr);
				}
			}
			else{
				if(parts.length == 2){
					intValue = parts[0];
					decimalValue = parts[1];
					if(selectedIndex==null){
						String valueStr = getResources().getString(setVendorEtxRef.QueueItem.setHideOnContentScrollEnabled, intValue, decimalValue);
						describe(valueText, valueStr);
					}
					else{
						String valueStr = getResources().getString(setVendorEtxRef.QueueItem.setHasNonEmbeddedTabs, intValue, decimalValue);
						describe(valueText, valueStr);
					}
				}
			}

		}
	}

	/**
	 * true refreshes only the fixed-price view, which selectOption uses for single-price configs;
	 * false refreshes the three presets and the custom view against the given selection.
	 */
	void updateOptions(boolean enabled, Integer selectedIndex) {
		if (enabled) {
			updateFirstPrice();
		} else {
			updateOptionOne(selectedIndex);
			updateOptionTwo(selectedIndex);
			updateOptionThree(selectedIndex);
			updateValueText(selectedIndex);
		}
	}

	/**
	 * Sets descriptions once after bindViews; the currency and status strings embed the current
	 * text of their views, so the layout text must already be in place.
	 */
	private void setLabels() {


		String titleText = setOrientation.getText().toString();
		describe(setOrientation, titleText);


		String selectVoucherValue = getResources().getString(setVendorEtxRef.QueueItem.setContentHeight);
		describe(setImageResource, selectVoucherValue);


		String fixedVal = getResources().getString(setVendorEtxRef.QueueItem.setVisibility);
		describe(minLabelText, fixedVal);


		String addVal = getResources().getString(setVendorEtxRef.QueueItem.setPrimaryBackground);
		describe(incrementButton, addVal);


		String minusVal = getResources().getString(setVendorEtxRef.QueueItem.setTitle);
		describe(decrementButton, minusVal);
		String currency = getResources().getString(setVendorEtxRef.QueueItem.setIcon, tokenText.getText().toString());
		describe(tokenText, currency);
		String howString = getResources().getString(setVendorEtxRef.QueueItem.setSplitBackground, statusText.getText().toString());

		describe(statusText, howString);

		String walletVal = getResources().getString(setVendorEtxRef.QueueItem.setStackedBackground);
		describe(walletIcon, walletVal);
		String verifyCard = getResources().getString(setVendorEtxRef.QueueItem.setLogo);
		describe(pickDateButton, verifyCard);
	}

	/**
	 * The first call inflates and lays out the picker dialog, sizes it from setVerticalGravity and
	 * setSupportAllCaps, wires cancel and the header tap, applies the date range and tint, then
	 * syncs with dateText; later calls only resync. Example: setSupportAllCaps of 1920 gives
	 * margin2 = (int) 17.088 = 17.
	 */
	private void showDatePicker() {
		if (datePickerDialog == null) {
			datePickerDialog = new Dialog(AmountEntryActivity.this);
			datePickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			datePickerDialog.setCancelable(true);
			View dialogView = getLayoutInflater().inflate(setVendorEtxRef.ItemReceiver.setDefaultActionButtonContentDescription, null);
			datePickerDialog.setContentView(dialogView);

			int margin4 = (int) (setVerticalGravity*0.0153);
			int margin2 = (int) (setSupportAllCaps*0.0089);

			datePicker = (DatePicker) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.SingleGeneratedAdapterObserver);

			RelativeLayout bgLayout  = (RelativeLayout) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.setButtonSize);
			dialogDateHeader = (TextView) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.AudioAttributesCompatParcelizer);
			TextView cancelBtn = (TextView) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.AudioAttributesCompat);
			TextView okBtn = (TextView) dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.GridLayoutManager);

			final View[] buttons = {dialogDateHeader, cancelBtn, okBtn};
			applyFont(this, helperField("MediaBrowserCompat$ItemReceiver"), buttons);

			FrameLayout.LayoutParams bgLayoutParams = (FrameLayout.LayoutParams) bgLayout.getLayoutParams();
			bgLayoutParams.setMargins(margin4*3, margin2, margin4*3, margin2);
			bgLayout.setLayoutParams(bgLayoutParams);
			bgLayout.setPadding(margin4, 0, margin4, 0);

			RelativeLayout.LayoutParams okBtnParams = (RelativeLayout.LayoutParams) okBtn.getLayoutParams();
			okBtnParams.setMargins(margin4*2, margin2*2, 0, 0);
			okBtn.setLayoutParams(okBtnParams);

			RelativeLayout.LayoutParams dialogHeaderParams = (RelativeLayout.LayoutParams) dialogDateHeader.getLayoutParams();
			dialogHeaderParams.setMargins(margin4*6, 0, 0, margin2*2);
			dialogHeaderParams.width = margin4*10;
			dialogDateHeader.setLayoutParams(dialogHeaderParams);
			dialogDateHeader.setPadding(0, margin2, 0, margin2);

			RelativeLayout.LayoutParams cancelBtnParams = (RelativeLayout.LayoutParams) cancelBtn.getLayoutParams();
			cancelBtnParams.setMargins(0, 0, margin4*6, margin2*2);
			cancelBtnParams.width = margin4*10;
			cancelBtn.setLayoutParams(cancelBtnParams);
			cancelBtn.setPadding(0, margin2, 0, margin2);

			String okStr = getResources().getString(setVendorEtxRef.QueueItem.setShortcut);
			describe(okBtn, okStr);

			// Assigned here, before configureDatePicker runs, because the tint helpers it calls
			// read accentColor.
			accentColor = getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat);

			int dayOfMonth = datePicker.getDayOfMonth();
			int month = datePicker.getMonth();
			int year =  datePicker.getYear();

			selectedDate = Calendar.getInstance();
			selectedDate.set(Calendar.DAY_OF_MONTH,dayOfMonth);
			selectedDate.set(Calendar.MONTH,month);
			selectedDate.set(Calendar.YEAR, year);

			String date = new SimpleDateFormat("MMMM dd, yyyy").format(selectedDate.getTime());
			String dateStr = getResources().getString(setVendorEtxRef.QueueItem.setPopupCallback) + " " + date;

			describe(dialogDateHeader, dateStr);

			String cancelStr = getResources().getString(setVendorEtxRef.QueueItem.setGroupDividerEnabled);
			describe(cancelBtn, cancelStr);

			cancelBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					datePickerDialog.dismiss();
				}


			});

			// Tapping the header commits the choice: the picker's current day, month and year
			// become selectedDate, and dateText and its description are updated to match.
			dialogDateHeader.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {

					datePickerDialog.dismiss();


					int dayOfMonth = datePicker.getDayOfMonth();
					int month = datePicker.getMonth();
					int year =  datePicker.getYear();

					selectedDate = Calendar.getInstance();
					selectedDate.set(Calendar.DAY_OF_MONTH,dayOfMonth);
					selectedDate.set(Calendar.MONTH,month);
					selectedDate.set(Calendar.YEAR, year);

					final String date = new SimpleDateFormat("MMMM dd, yyyy").format(selectedDate.getTime());

					String dateStr = getResources().getString(setVendorEtxRef.QueueItem.setPopupCallback) + " " + date;
					describe(dialogDateHeader, dateStr);

					dateText.setText(date);
					String dateTextStr = getResources().getString(setVendorEtxRef.QueueItem.setTabContainer) + " " + date;
					describe(dateText, dateTextStr);
				}
			});

			// The range and tint are applied before syncDatePicker initialises the picker's date.
			configureDatePicker(datePickerDialog, datePicker);

			syncDatePicker();

			WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
			lp.copyFrom(datePickerDialog.getWindow().getAttributes());
			lp.width = (setVerticalGravity / 10) * 8;
			datePickerDialog.getWindow().setAttributes(lp);
			Objects.requireNonNull(datePickerDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		}
		else{
			syncDatePicker();
		}

		datePickerDialog.show();
	}

	/**
	 * Seeds the picker from dateText: a parsed date later than today is used as it is, while
	 * anything else, including empty text, falls back to today. Parsed dates fall at midnight, so
	 * today's own date is before the current instant and takes the fallback, which yields the same
	 * day. After init the picker's fields are read back into selectedDate and the header text.
	 */
	private void syncDatePicker(){
		String currentDateTxt = dateText.getText().toString();
		if(!currentDateTxt.equals("")) {

			DateFormat parser = new SimpleDateFormat("MMMM dd, yyyy");
			Date date = new Date();
			try {
				// On a parse failure the current instant from new Date() is kept.
				date = parser.parse(currentDateTxt);
			} catch (ParseException e) {
				e.printStackTrace();
			}

			if (date != null) {

				if(today.getTime().before(date)){
					Calendar calendar = Calendar.getInstance();
					calendar.setTime(date);
					int yearSpecific = calendar.get(Calendar.YEAR);
					int monthSpecific = calendar.get(Calendar.MONTH);
					int daySpecific = calendar.get(Calendar.DAY_OF_MONTH);
					datePicker.init(yearSpecific, monthSpecific, daySpecific, dateChangedListener);
				}
				else {

					int yearSpecific = today.get(Calendar.YEAR);
					int monthSpecific = today.get(Calendar.MONTH);
					int daySpecific = today.get(Calendar.DAY_OF_MONTH);
					datePicker.init(yearSpecific, monthSpecific, daySpecific, dateChangedListener);
				}
				int dayOfMonth = datePicker.getDayOfMonth();
				int month = datePicker.getMonth();
				int year =  datePicker.getYear();
				selectedDate = Calendar.getInstance();
				selectedDate.set(Calendar.DAY_OF_MONTH,dayOfMonth);
				selectedDate.set(Calendar.MONTH,month);
				selectedDate.set(Calendar.YEAR, year);
				String date1 = new SimpleDateFormat("MMMM dd, yyyy").format(selectedDate.getTime());
				String dateStr = getResources().getString(setVendorEtxRef.QueueItem.setPopupCallback) + " " + date1;
				describe(dialogDateHeader, dateStr);

			}
		}
		else{

			int yearSpecific = today.get(Calendar.YEAR);
			int monthSpecific = today.get(Calendar.MONTH);
			int daySpecific = today.get(Calendar.DAY_OF_MONTH);
			datePicker.init(yearSpecific, monthSpecific, daySpecific, dateChangedListener);

			int dayOfMonth = datePicker.getDayOfMonth();
			int month = datePicker.getMonth();
			int year =  datePicker.getYear();

			selectedDate = Calendar.getInstance();
			selectedDate.set(Calendar.DAY_OF_MONTH,dayOfMonth);
			selectedDate.set(Calendar.MONTH,month);
			selectedDate.set(Calendar.YEAR, year);

			String date = new SimpleDateFormat("MMMM dd, yyyy").format(selectedDate.getTime());
			String dateStr = getResources().getString(setVendorEtxRef.QueueItem.setPopupCallback) + " " + date;

			describe(dialogDateHeader, dateStr);
		}
	}

	/**
	 * Fires on each wheel change and updates selectedDate and the header only; dateText changes
	 * when the header is tapped. The incoming arguments are replaced with the view's getters,
	 * which carry the same date.
	 */
	DatePicker.OnDateChangedListener dateChangedListener = new DatePicker.OnDateChangedListener() {

		@Override
		public void onDateChanged(DatePicker view, int year, int monthOfYear,
		                          int dayOfMonth) {
			dayOfMonth  = view.getDayOfMonth();
			monthOfYear = view.getMonth();
			year        =  view.getYear();

			selectedDate = Calendar.getInstance();
			selectedDate.set(Calendar.DAY_OF_MONTH,dayOfMonth);
			selectedDate.set(Calendar.MONTH,monthOfYear);
			selectedDate.set(Calendar.YEAR, year);

			String date = new SimpleDateFormat("MMMM dd, yyyy").format(selectedDate.getTime());
			String dateStr = getResources().getString(setVendorEtxRef.QueueItem.setPopupCallback) + " " + date;
			describe(dialogDateHeader, dateStr);
		}
	};

	/**
	 * The minimum date is today and the maximum is one year ahead. Above Lollipop the exact
	 * current millis is used; at or below it, and whenever setMinDate throws, one second earlier
	 * is used.
	 */
	private void configureDatePicker(Dialog dialog, DatePicker datePicker){

		today.setTime(new Date());
		try {
			if(Build.VERSION.SDK_INT>Build.VERSION_CODES.LOLLIPOP){
				datePicker.setMinDate(today.getTimeInMillis());
			}
			else{
				datePicker.setMinDate(today.getTimeInMillis() - 1000);
			}
		}
		catch (Exception ex){
			datePicker.setMinDate(today.getTimeInMillis() - 1000);
		}

		Calendar maxCalendar = Calendar.getInstance();
		maxCalendar.add(Calendar.YEAR, 1);

		datePicker.setMaxDate(maxCalendar.getTimeInMillis());
		tintDatePicker(dialog, datePicker);

	}

	/**
	 * First tries the DatePicker's private mDelegate and its three spinner fields. If a field is
	 * missing it falls back to the day, month and year NumberPickers found by system ids,
	 * colouring them with setTextColor on Android Q and later, where NumberPicker has that method,
	 * and by reflection before. Other exceptions end tinting silently.
	 */
	private void tintDatePicker(Dialog dialog, DatePicker datePicker){
		try {
			Field mDelegateField = datePicker.getClass().getDeclaredField("mDelegate");
			mDelegateField.setAccessible(true);
			Object delegate = mDelegateField.get(datePicker);
			tintSpinner(dialog, delegate, delegate.getClass().getDeclaredField("mDaySpinner"));
			tintSpinner(dialog, delegate, delegate.getClass().getDeclaredField("mMonthSpinner"));
			tintSpinner(dialog, delegate, delegate.getClass().getDeclaredField("mYearSpinner"));
		}
		catch (Exception ex){
			if(ex instanceof NoSuchFieldException){

				NumberPicker spinnerDay = (NumberPicker) datePicker.findViewById(Resources.getSystem()
						.getIdentifier("day", "id", "android"));
				NumberPicker spinnerMonth = (NumberPicker) datePicker.findViewById(Resources.getSystem()
						.getIdentifier("month", "id", "android"));
				NumberPicker spinnerYear = (NumberPicker) datePicker.findViewById(Resources.getSystem()
						.getIdentifier("year", "id", "android"));

				if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
					spinnerDay.setTextColor(accentColor);
					spinnerMonth.setTextColor(accentColor);
					spinnerYear.setTextColor(accentColor);
				}
				else{
					tintPicker(spinnerDay);
					tintPicker(spinnerMonth);
					tintPicker(spinnerYear);
				}
			}
		}

	}

	/**
	 * Forces the spinner visible with a small negative horizontal padding, then reads mInputText
	 * and mSelectorWheelPaint through fields declared on the class of the dialog's "month" view,
	 * so each spinner must be an instance of that class. Both the input text and the wheel paint
	 * take accentColor.
	 */
	private void tintSpinner(Dialog dialog, Object datePicker, Field spinnerField) throws IllegalAccessException, NoSuchFieldException {
		spinnerField.setAccessible(true);
		Object spinner = spinnerField.get(datePicker);
		((View) spinner).setVisibility(View.VISIBLE);
		((View) spinner).setPadding(-2, 0, -2, 0);

		ViewGroup group = (ViewGroup) dialog.findViewById(Resources.getSystem()
				.getIdentifier("month", "id", "android"));
		Field textFiel = group.getClass().getDeclaredField("mInputText");
		textFiel.setAccessible(true);
		Object field = textFiel.get(spinner);
		Field wheelFiel = group.getClass().getDeclaredField("mSelectorWheelPaint");
		wheelFiel.setAccessible(true);

		Paint paint = (Paint) wheelFiel.get(spinner);
		paint.setColor(accentColor);
		((TextView) field).setTextColor(accentColor);

	}

	/**
	 * The wheel paint is recoloured when the private field exists, each EditText child gets the
	 * text colour either way, and invalidate forces a redraw with the new paint.
	 */
	private void tintPicker(NumberPicker picker) {
		if (picker != null) {
			try {
				Field f = picker.getClass().getDeclaredField("mSelectorWheelPaint");
				f.setAccessible(true);
				((Paint)f.get(picker)).setColor(accentColor);
			} catch (Exception ignored) {
			}

			int count = picker.getChildCount();
			for (int i = 0; i < count; i++) {
				View child = picker.getChildAt(i);
				if (child instanceof EditText)
					((EditText) child).setTextColor(accentColor);
			}

			picker.invalidate();
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	// Methods and fields below belong to a shared helper class whose name is stored encoded.
	private static Class<?> helperClass() {
		// Resolved on every call; callHelper and helperField both go through it.
		return (Class<?>) beforeTextChanged.read(126, (char) 6423, 16);
	}

	/**
	 * Invokes a public static method of the helper class, chosen by name and exact parameter
	 * types, with a null receiver. Several wrappers share the name
	 * MediaBrowserCompat$CustomActionResultReceiver and differ only in parameter types, so the
	 * Class array picks the overload. InvocationTargetException is unwrapped to its cause and
	 * rethrown unchecked.
	 */
	private static Object callHelper(String method, Class<?>[] parameterTypes, Object... args) {
		try {
			return helperClass().getMethod(method, parameterTypes).invoke(null, args);
		} catch (Throwable e) {
			Throwable cause = e.getCause();
			throw sneakyThrow(cause != null ? cause : e);
		}
	}

	/**
	 * Reads a public static field of the helper class; applyFont receives these values as its font
	 * argument.
	 */
	private static Object helperField(String name) {
		try {
			return helperClass().getField(name).get(null);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * Routes to the helper's (View, String) overload; every description in this activity goes
	 * through here.
	 */
	private static void describe(View view, String text) {
		callHelper("MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[]{View.class, String.class}, view, text);
	}

	/**
	 * Routes to the helper's (Activity, String, boolean) overload; onResume passes true with the
	 * offline message, the response observer false with error messages.
	 */
	private static void showMessage(Activity activity, String message, boolean flag) {
		callHelper("MediaBrowserCompat$CustomActionResultReceiver",
				new Class<?>[]{Activity.class, String.class, boolean.class}, activity, message, flag);
	}

	/**
	 * Routes to the helper's read method taking a context, the font value from helperField and the
	 * views.
	 */
	private static void applyFont(Context context, Object font, View[] views) {
		callHelper("read", new Class<?>[]{Context.class, String.class, View[].class}, context, font, views);
	}

	/**
	 * The cast to Object keeps the array as a single argument instead of spreading it into
	 * varargs.
	 */
	private static void prepareViews(View[] views) {
		callHelper("IconCompatParcelizer", new Class<?>[]{View[].class}, (Object) views);
	}

	/**
	 * Same single-argument cast as prepareViews, routed to the helper's write method.
	 */
	private static void prepareLayouts(View[] views) {
		callHelper("write", new Class<?>[]{View[].class}, (Object) views);
	}

	// Decodes a name from the primary table.
	private static String decodePrimary(int base, int cursor, byte lengthFactor) {
		// Builds a string byte by byte: the first byte is base + 105, and each following byte is
		// the previous one minus the next table entry plus 2, reading from just after position 18
		// - 15 * cursor. Length is 16 - 4 * lengthFactor, so lengthFactor 0 gives 16 bytes and 1
		// gives 12. new String(bytes, 0) maps each byte to the char with that low byte and a zero
		// high byte.
		int size = 16 - lengthFactor * 4;
		int index = 18 - cursor * 15;
		int value = base + 105;
		byte[] table = PRIMARY_TABLE;
		byte[] out = new byte[size];
		int last = size - 1;
		int position = 0;
		if (table == null) {
			value = index + -value + 2;
		}
		while (true) {
			out[position] = (byte) value;
			if (position == last) {
				return new String(out, 0);
			}
			position++;
			index++;
			value = value + -table[index] + 2;
		}
	}

	// Decodes a name from the secondary table.
	private static String decodeSecondary(int base, int lengthFactor, byte cursor) {
		// Same scheme as decodePrimary: the first byte is base * 2 + 97, and each later byte is
		// the previous one minus the next table entry minus 7, reading from just after position 28
		// - 25 * cursor. Length is 26 - 8 * lengthFactor, so lengthFactor 1 gives 18 bytes.
		int value = base * 2 + 97;
		int index = 28 - cursor * 25;
		int size = 26 - lengthFactor * 8;
		byte[] table = SECONDARY_TABLE;
		byte[] out = new byte[size];
		int position = 0;
		if (table == null) {
			value = value + -size - 7;
		}
		while (true) {
			out[position] = (byte) value;
			index++;
			if (++position == size) {
				return new String(out, 0);
			}
			value = value + -table[index] - 7;
		}
	}

	/**
	 * Runs the count check, sharing its cache with verifyIntegrity under a 1919 ms window, before
	 * the base context is attached, so a mismatch throws and super.attachBaseContext never runs.
	 * With no application context available it attaches without checking.
	 */
	@Override
	public void attachBaseContext(Context context) {
		try {
			long checkedAt = a.IconCompatParcelizer;
			getProductCount count;
			if (checkedAt != -1L && checkedAt + 1919L >= SystemClock.elapsedRealtime()) {
				count = a.write;
			} else {
				Context applicationContext;
				if (context != null) {
					applicationContext = context.getApplicationContext();
				} else {
					applicationContext = context;
				}
				if (applicationContext == null) {
					super.attachBaseContext(context);
					return;
				}
				int value = readCheckValue();
				count = a.IconCompatParcelizer(applicationContext, value, 544, new setImageFileName(-955332662));
				a.write = count;
				a.IconCompatParcelizer = SystemClock.elapsedRealtime();
			}
			int expected = count.write();
			int actual = count.MediaBrowserCompat$CustomActionResultReceiver();
			if (actual != expected) {
				new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
				throw new RuntimeException(String.valueOf(actual));
			}
			super.attachBaseContext(context);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	@Override
	public Context getApplicationContext() {
		return super.getApplicationContext();
	}

	/**
	 * Plain delegation; resolveCheckContext tests this for null to tell whether attachBaseContext
	 * has run.
	 */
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

	/**
	 * Erasure turns the cast to T into a cast to Throwable, so any Throwable, checked ones
	 * included, is thrown without being declared or wrapped. The RuntimeException return type lets
	 * callers write throw sneakyThrow(e) so the compiler sees the path end; the method never
	 * actually returns.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
