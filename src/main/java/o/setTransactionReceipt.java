/*
 * Lets the user edit one e-gift item taken from a saved selection. The item arrives as the
 * "EGiftCard" intent extra and is kept in guest. Before any setup, attachBaseContext and onCreate
 * run a series of time-cached hash checks that stop the activity on a mismatch. After that,
 * bindViews, loadItemDetails and updateTotals fill the screen: a quantity stepper, either a fixed
 * price or up to three preset amounts plus a custom-amount dialog, recipient fields that gate the
 * submit button, and a date dialog limited to one year ahead. Submit writes the edits back into
 * guest, replaces the matching entry in the JSON list stored under "EGiftCardSelectedItems", and
 * finishes. Most view styling and descriptions go through reflective calls to one shared helper
 * class.
 */
package o;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.gson.Gson;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Patterns;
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
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class setTransactionReceipt extends BaseDrawerActivity implements View.OnClickListener {

    /**
     * Step table that buildKeyA walks to build class and method names at runtime; readCallerKey
     * also takes its key bytes from element 5.
     */
    public static final byte[] setTabSelected = {33, 31, 120, -116, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    public static final int setAppSearchData;
    /**
     * Step table that buildKeyB walks; lookupApplicationContext derives its key bytes from element
     * 8.
     */
    public static final byte[] setHasNonEmbeddedTabs;
    public static final int SearchView;

    static {
        setAppSearchData = 63;
        setHasNonEmbeddedTabs = new byte[]{94, 59, -69, 14, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
        SearchView = 239;
    }

    /**
     * Current item count shown in quantityText. It is seeded from guest, changed only by the minus
     * and plus buttons, and copied back into guest on submit.
     */
    int quantity;
    /**
     * Built on the first call to showSelectionDialog and reused afterwards, so its views and
     * listeners are wired only once.
     */
    Dialog selectionDialog = null;
    /**
     * Built on the first call to showDatePickerDialog and reused afterwards; later openings only
     * resynchronise the picker.
     */
    Dialog datePickerDialog = null;
    /**
     * The item being edited. All selection state lives here: getCustomAction holds the chosen
     * preset index or -1, and getAmount holds a custom amount or null. The intent extra replaces
     * this default instance when extras exist.
     */
    EGiftItemConfig guest = new EGiftItemConfig();
    private EditText firstInput;
    private EditText secondInput;
    private EditText thirdInput;
    private EditText fourthInput;
    TextView nameText;
    TextView quantityText;
    TextView remarksText;
    TextView priceText;
    ConstraintLayout placeholderView;
    TextView firstValueText;
    TextView secondValueText;
    TextView thirdValueText;
    TextView selectedValueText;
    TextView summaryText;
    TextView dateText;
    TextView minusButton;
    TextView plusButton;
    TextView statusText;
    ConstraintLayout dateButton;
    TextView submitButton;
    TextView totalText;
    private TextView descriptionText;
    private TextView counterText;
    RelativeLayout footerLayout;
    CardView iconView;
    private yearOfEra itemContainer;
    ImageView photoView;
    /**
     * Indexes into guest.getPriceList() for the three preset buttons, computed by updateTotals.
     * They also serve as the values stored in guest's custom action and compared in selectValue.
     * With a one-element list all three are 0.
     */
    int firstIndex;
    int secondIndex;
    int thirdIndex;
    /**
     * Lower bound of the custom amount, as text. It is "0" when guest has no low bound and null
     * until updateTotals takes the price-list branch; the amount watcher parses it with
     * Double.parseDouble.
     */
    String minimumValue;
    String maximumValue;
    /**
     * Reference point for date limits. applyMinMaxDateToDatePickerDialog resets it to now, and
     * syncDatePicker compares the saved date against it.
     */
    Calendar today = Calendar.getInstance();
    /**
     * Date to save on submit. It stays null until a footer date is loaded or the date dialog is
     * used; submit falls back to guest.getFooter() while it is null.
     */
    Calendar selectedDate;
    private DatePicker datePicker;
    private TextView dialogDateText;
    /**
     * Colour applied to the date picker wheels. It is assigned in showDatePickerDialog before
     * tintDatePicker runs, so the tint helpers read a set value.
     */
    private int textColor;
    Dialog loadingDialog;
    ConstraintLayout dialogHeader;
    TextView dialogLabel;
    TextView dialogSubtitle;
    TextView dialogErrorText;
    ConstraintLayout dialogImageView;
    EditText amountInput;
    /**
     * Last value parsed from the custom amount input by its watcher, used for the range test.
     */
    double amount;
    ImageView confirmButton;
    ImageView dialogClearButton;
    boolean isEnabled;
    boolean hasIcon;


    /**
     * Shared by the three recipient inputs. Any change in one of them re-evaluates the submit
     * button and rebuilds the descriptions of every non-empty recipient field, not only the one
     * that changed.
     */
    private final TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // intentionally empty
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateSubmitState();
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Each description is a resource prefix followed directly by the raw field text, with
            // no separator added here.
            if (firstInput.getText().toString().length() > 0) {
                describeView(firstInput, getResources().getString(setVendorEtxRef.QueueItem.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable) + firstInput.getText());
            }
            if (secondInput.getText().toString().length() > 0) {
                describeView(secondInput, getResources().getString(setVendorEtxRef.QueueItem.ComponentActivity$5) + secondInput.getText());
            }
            if (thirdInput.getText().toString().length() > 0) {
                describeView(thirdInput, getResources().getString(setVendorEtxRef.QueueItem.ParcelableVolumeInfo) + thirdInput.getText());
            }
        }
    };


    /**
     * Watches the note input (fourthInput). The counter reads "length/max", with max taken from an
     * integer resource; 12 characters against a max of 200 shows "12/200". The watcher only
     * displays the max and does not enforce it.
     */
    private final TextWatcher noteWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // intentionally empty
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String txtCounter = s.length() + "/" + getResources().getInteger(setVendorEtxRef.MediaItem.MediaDescriptionCompat);
            getCounterText(setTransactionReceipt.this).setText(txtCounter);
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The note is described with its hint plus a resource suffix only while it has text,
            // so clearing the note leaves the previous description in place.
            if (getNoteInput(setTransactionReceipt.this).getText().toString().length() > 0) {
                EditText noteInput = getNoteInput(setTransactionReceipt.this);
                describeView(noteInput, getNoteInput(setTransactionReceipt.this).getHint().toString() + " " + getResources().getString(setVendorEtxRef.QueueItem.setPresenter));
            }
        }
    };
    /**
     * Installed by datePicker.init in syncDatePicker. Each wheel movement rewrites selectedDate
     * and the confirm text's description, but dateText on the main screen changes only when the
     * confirm text in the dialog is tapped.
     */
    DatePicker.OnDateChangedListener dateChangeListener = new DatePicker.OnDateChangedListener() {
        @Override
        public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            int day = view.getDayOfMonth();
            int month = view.getMonth();
            int year1 = view.getYear();
            // Calendar.getInstance keeps the current time of day; only day, month and year are
            // replaced, so the saved yyyy-MM-dd form is unaffected by the time part.
            selectedDate = Calendar.getInstance();
            selectedDate.set(Calendar.DAY_OF_MONTH, day);
            selectedDate.set(Calendar.MONTH, month);
            selectedDate.set(Calendar.YEAR, year1);

            // Uses the default locale, matching the display and parse format elsewhere in this
            // class.
            SimpleDateFormat sdf = new SimpleDateFormat("MMMM dd, yyyy");
            String selectedDateStr = sdf.format(selectedDate.getTime());
            describeView(dialogDateText, getResources().getString(setVendorEtxRef.QueueItem.setPopupCallback) + " " + selectedDateStr);
        }
    };

    /**
     * Static accessors that let the anonymous listeners reach private fields of this activity.
     */
    static TextView getCounterText(setTransactionReceipt receipt) {
        return receipt.counterText;
    }

    static DatePicker getDatePicker(setTransactionReceipt receipt) {
        return receipt.datePicker;
    }

    static EditText getNoteInput(setTransactionReceipt receipt) {
        return receipt.fourthInput;
    }


    /**
     * Runs the same cached check as the last one in onCreate before the base context is attached.
     * A result younger than 1963 ms, measured with elapsedRealtime, is reused from a.write.
     * Otherwise a new one is computed from the application context and stored together with its
     * timestamp. If the two hashes differ, the mismatch is reported and a RuntimeException stops
     * the activity from attaching.
     */
    @Override
    public void attachBaseContext(Context base) {
        // -1 marks a cache that has never been filled, which forces a fresh computation.
        long checkedAt = a.IconCompatParcelizer;
        getProductCount result;

        if (checkedAt != -1L && checkedAt + 1963L >= SystemClock.elapsedRealtime()) {
            result = a.write;
        } else {
            // With no base or application context there is nothing to check against, so the
            // context is attached unchecked.
            Context appContext = base != null ? base.getApplicationContext() : base;
            if (appContext == null) {
                super.attachBaseContext(base);
                return;
            }
            result = a.IconCompatParcelizer(appContext, readCallerKey(), 544, new setImageFileName(-974895058));
            a.write = result;
            a.IconCompatParcelizer = SystemClock.elapsedRealtime();
        }

        int expectedHash = result.write();
        int actualHash = result.MediaBrowserCompat$CustomActionResultReceiver();
        if (actualHash != expectedHash) {
            new getMinimumQuantity(actualHash, expectedHash, getImageUrlSuffix.write);
            throw new RuntimeException(String.valueOf(actualHash));
        }

        super.attachBaseContext(base);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Everything in onCreate is wrapped so that any Throwable, checked or not, leaves through
        // rethrow unchanged.
        try {
            // Cached integrity checks; a mismatch is reported and then made to fail
            long comboCheckedAt = setComboOnly.write;
            // The labeled block lets a check be skipped with break when no application context can
            // be obtained; execution then continues with the next check.
            comboCheck:
            {
                getProduct comboResult;
                // Reuses the cached result for 2039 ms after it was computed; past that window it
                // is recomputed and cached again.
                if (comboCheckedAt != -1L && comboCheckedAt + 2039L >= SystemClock.elapsedRealtime()) {
                    comboResult = setComboOnly.read;
                } else {
                    Context appContext = lookupApplicationContext();
                    if (appContext == null) {
                        break comboCheck;
                    }
                    comboResult = setComboOnly.RemoteActionCompatParcelizer(appContext, readCallerKey(), 4);
                    setComboOnly.read = comboResult;
                    setComboOnly.write = SystemClock.elapsedRealtime();
                }
                int expectedHash = comboResult.write();
                int actualHash = comboResult.MediaBrowserCompat$CustomActionResultReceiver();
                if (actualHash != expectedHash) {
                    List<String> filePaths = new ArrayList<>();
                    filePaths.add(comboResult.RemoteActionCompatParcelizer());
                    filePaths.add(comboResult.MediaMetadataCompat());
                    new getMinimumQuantity(actualHash, expectedHash, getImageUrlSuffix.read, filePaths);
                    // Unboxing the null Integer throws NullPointerException before makeText runs,
                    // so this line ends onCreate through the catch and rethrow.
                    Toast.makeText((Context) null, actualHash + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
                }
            }

            // Unlike the other checks, this one needs no context, only readCallerKey, so it runs
            // on every onCreate and has no skip path.
            long soldOutCheckedAt = setImageList.write;
            setSoldOut soldOutResult;
            if (soldOutCheckedAt != -1L && soldOutCheckedAt + 1867L >= SystemClock.elapsedRealtime()) {
                soldOutResult = setImageList.MediaDescriptionCompat;
            } else {
                soldOutResult = setImageList.MediaBrowserCompat$CustomActionResultReceiver(readCallerKey());
                setImageList.MediaDescriptionCompat = soldOutResult;
                setImageList.write = SystemClock.elapsedRealtime();
            }
            int expectedSoldOut = soldOutResult.IconCompatParcelizer();
            int actualSoldOut = soldOutResult.write();
            if (actualSoldOut != expectedSoldOut) {
                List<String> filePaths = new ArrayList<>();
                filePaths.add(soldOutResult.MediaBrowserCompat$CustomActionResultReceiver());
                new getMinimumQuantity(actualSoldOut, expectedSoldOut, getImageUrlSuffix.RemoteActionCompatParcelizer, filePaths);
                // (h - 1) * h is a product of consecutive ints and is always even, even after int
                // overflow, so the divisor is 0 and the division throws ArithmeticException. For h
                // = 7: 6 * 7 = 42, 42 % 2 = 0, and 7 / 0 throws.
                Toast.makeText((Context) null, actualSoldOut / ((actualSoldOut - 1) * actualSoldOut % 2), Toast.LENGTH_SHORT).show();
            }

            // Window of 1942 ms; a mismatch here throws RuntimeException directly.
            long imageCheckedAt = setImageList.IconCompatParcelizer;
            imageCheck:
            {
                setSoldOut imageResult;
                if (imageCheckedAt != -1L && imageCheckedAt + 1942L >= SystemClock.elapsedRealtime()) {
                    imageResult = setImageList.MediaBrowserCompat$CustomActionResultReceiver;
                } else {
                    Context appContext = lookupApplicationContext();
                    if (appContext == null) {
                        break imageCheck;
                    }
                    imageResult = setImageList.write(appContext, readCallerKey());
                    setImageList.MediaBrowserCompat$CustomActionResultReceiver = imageResult;
                    setImageList.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int expectedHash = imageResult.IconCompatParcelizer();
                int actualHash = imageResult.write();
                if (actualHash != expectedHash) {
                    new getMinimumQuantity(actualHash, expectedHash, getImageUrlSuffix.IconCompatParcelizer);
                    throw new RuntimeException(String.valueOf(actualHash));
                }
            }

            // Window of 1969 ms; a mismatch ends in the same division by zero as the check above.
            long listCheckedAt = setImageList.RemoteActionCompatParcelizer;
            listCheck:
            {
                setSoldOut listResult;
                if (listCheckedAt != -1L && listCheckedAt + 1969L >= SystemClock.elapsedRealtime()) {
                    listResult = setImageList.read;
                } else {
                    Context appContext = lookupApplicationContext();
                    if (appContext == null) {
                        break listCheck;
                    }
                    listResult = setImageList.read(appContext, readCallerKey());
                    setImageList.read = listResult;
                    setImageList.RemoteActionCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int expectedHash = listResult.IconCompatParcelizer();
                int actualHash = listResult.write();
                if (actualHash != expectedHash) {
                    new getMinimumQuantity(actualHash, expectedHash, getImageUrlSuffix.MediaMetadataCompat);
                    Toast.makeText((Context) null, actualHash / ((actualHash - 1) * actualHash % 2), Toast.LENGTH_SHORT).show();
                }
            }

            // Shares its cache fields a.write and a.IconCompatParcelizer with attachBaseContext. A
            // result computed there less than 1906 ms earlier is reused, even though it was
            // produced with a different setImageFileName seed.
            long countCheckedAt = a.IconCompatParcelizer;
            countCheck:
            {
                getProductCount countResult;
                if (countCheckedAt != -1L && countCheckedAt + 1906L >= SystemClock.elapsedRealtime()) {
                    countResult = a.write;
                } else {
                    Context appContext = lookupApplicationContext();
                    if (appContext == null) {
                        break countCheck;
                    }
                    countResult = a.IconCompatParcelizer(appContext, readCallerKey(), 544, new setImageFileName(-1578517094));
                    a.write = countResult;
                    a.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int expectedHash = countResult.write();
                int actualHash = countResult.MediaBrowserCompat$CustomActionResultReceiver();
                if (actualHash != expectedHash) {
                    new getMinimumQuantity(actualHash, expectedHash, getImageUrlSuffix.write);
                    throw new RuntimeException(String.valueOf(actualHash));
                }
            }

            // Normal activity setup starts only after every check has passed or been skipped.
            super.onCreate(savedInstanceState);
            setContentView(setVendorEtxRef.ItemReceiver.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver);

            // Hides an inherited view, locks the drawer closed so it cannot be swiped open, and
            // shows setImageResource, whose click resets BaseDrawerActivity.setMenuPrepared to -1
            // before calling the helper with this activity.
            setOverlayMode.setVisibility(View.GONE);
            setPrompt.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            setImageResource.setVisibility(View.VISIBLE);
            setImageResource.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseDrawerActivity.setMenuPrepared = -1;
                    invokeUtility("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                            new Class<?>[]{Activity.class}, setTransactionReceipt.this);
                }
            });
            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.setCustomView)));
            }
            // The title text set here is read back later by applyButtonStyles for its description,
            // so this must run first.
            setOrientation.setText(getResources().getString(setVendorEtxRef.QueueItem.AudioAttributesImplBaseParcelizer));
            isEnabled = (Boolean) invokeUtility("MediaSessionCompat$QueueItem", new Class<?>[]{Activity.class}, this);
            hasIcon = getResources().getBoolean(setVendorEtxRef.write.Keep);
            loadingDialog = (Dialog) invokeUtility("PlaybackStateCompat", new Class<?>[]{Context.class}, this);
            // bindViews must come before loadItemDetails: it finds the views and registers the
            // text watchers, and the setText calls in loadItemDetails then fire those watchers.
            bindViews();
            // Without extras, guest stays the empty default and no item details or prices are
            // loaded; the screen keeps its layout defaults.
            if (getIntent().getExtras() != null) {
                guest = (EGiftItemConfig) getIntent().getParcelableExtra("EGiftCard");
                loadItemDetails();
            }
            applyButtonStyles();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Sizes are derived from the inherited setVerticalGravity and setSupportAllCaps. For
     * setVerticalGravity 1080: numW = (int) 16.52 = 16, imageSize = (int) 71.71 = 71, and buttonW
     * = 1080 / 10 = 108 (integer division first), then 108 * 8 / 4 = 216. For setSupportAllCaps
     * 1920: dp = (int) 17.09 = 17.
     */
    private void bindViews() {
        int numW = (int) (setVerticalGravity * 0.0153);
        int dp = (int) (setSupportAllCaps * 0.0089);
        int imageSize = (int) (setVerticalGravity * 0.0664);
        int buttonW = (int) (setVerticalGravity / 10 * 8f / (float) 4);

        iconView = findViewById(setVendorEtxRef.MediaMetadataCompat.getPivotY);
        itemContainer = findViewById(setVendorEtxRef.MediaMetadataCompat.ServerError);
        nameText = findViewById(setVendorEtxRef.MediaMetadataCompat.getScaleY);
        quantityText = findViewById(setVendorEtxRef.MediaMetadataCompat.readResolve);
        remarksText = findViewById(setVendorEtxRef.MediaMetadataCompat.access$getValidatedIdentifiers$cp);
        statusText = findViewById(setVendorEtxRef.MediaMetadataCompat.upTo);
        minusButton = findViewById(setVendorEtxRef.MediaMetadataCompat.validateParameters);
        plusButton = findViewById(setVendorEtxRef.MediaMetadataCompat.getJSONObjectForAppEvent);
        priceText = findViewById(setVendorEtxRef.MediaMetadataCompat.addRootCauses);
        placeholderView = findViewById(setVendorEtxRef.MediaMetadataCompat.setEntityIfNonEmptyBody);
        firstValueText = findViewById(setVendorEtxRef.MediaMetadataCompat.appendCausesWrapped);
        secondValueText = findViewById(setVendorEtxRef.MediaMetadataCompat.appendCauses);
        thirdValueText = findViewById(setVendorEtxRef.MediaMetadataCompat.hasAlpha);
        selectedValueText = findViewById(setVendorEtxRef.MediaMetadataCompat.printStackTrace);
        totalText = findViewById(setVendorEtxRef.MediaMetadataCompat.FullLifecycleObserverAdapter);
        summaryText = findViewById(setVendorEtxRef.MediaMetadataCompat.setRecyclerListener);
        dateText = findViewById(setVendorEtxRef.MediaMetadataCompat.setLayoutManager);
        dateButton = findViewById(setVendorEtxRef.MediaMetadataCompat.setItemAnimator);
        descriptionText = findViewById(setVendorEtxRef.MediaMetadataCompat.zzdx);
        fourthInput = findViewById(setVendorEtxRef.MediaMetadataCompat.onWriteComplete);
        footerLayout = findViewById(setVendorEtxRef.MediaMetadataCompat.setShadowRadius);
        counterText = findViewById(setVendorEtxRef.MediaMetadataCompat.getFileForKey);
        TextView firstLabel = findViewById(setVendorEtxRef.MediaMetadataCompat.zzdm);
        TextView secondLabel = findViewById(setVendorEtxRef.MediaMetadataCompat.zzdv);
        firstInput = findViewById(setVendorEtxRef.MediaMetadataCompat.setNonBlockingScheduledExecutor);
        secondInput = findViewById(setVendorEtxRef.MediaMetadataCompat.AsyncNetwork$1);
        thirdInput = findViewById(setVendorEtxRef.MediaMetadataCompat.performRequest);
        photoView = findViewById(setVendorEtxRef.MediaMetadataCompat.setHasFixedSize);
        submitButton = findViewById(setVendorEtxRef.MediaMetadataCompat.HttpResponse);

        // These casts assume the parent layout hands out ConstraintLayout.LayoutParams params. A
        // different parent type would throw ClassCastException.
        ConstraintLayout.LayoutParams minusLp = (ConstraintLayout.LayoutParams) minusButton.getLayoutParams();
        // The minus and plus buttons become imageSize squares.
        minusLp.width = imageSize;
        minusLp.height = imageSize;
        minusButton.setLayoutParams(minusLp);

        ConstraintLayout.LayoutParams plusLp = (ConstraintLayout.LayoutParams) plusButton.getLayoutParams();
        plusLp.width = imageSize;
        plusLp.height = imageSize;
        plusButton.setLayoutParams(plusLp);

        // The fixed-price text and the first preset have no left margin. The second, third and
        // custom buttons each get a 2 * numW left margin, which spaces the square buttonW row
        // evenly.
        ConstraintLayout.LayoutParams priceLp = (ConstraintLayout.LayoutParams) priceText.getLayoutParams();
        priceLp.setMargins(0, 0, 0, 0);
        priceLp.width = buttonW;
        priceLp.height = buttonW;
        priceText.setLayoutParams(priceLp);

        ConstraintLayout.LayoutParams firstLp = (ConstraintLayout.LayoutParams) firstValueText.getLayoutParams();
        firstLp.setMargins(0, 0, 0, 0);
        firstLp.width = buttonW;
        firstLp.height = buttonW;
        firstValueText.setLayoutParams(firstLp);

        ConstraintLayout.LayoutParams secondLp = (ConstraintLayout.LayoutParams) secondValueText.getLayoutParams();
        secondLp.setMargins(numW * 2, 0, 0, 0);
        secondLp.width = buttonW;
        secondLp.height = buttonW;
        secondValueText.setLayoutParams(secondLp);

        ConstraintLayout.LayoutParams thirdLp = (ConstraintLayout.LayoutParams) thirdValueText.getLayoutParams();
        thirdLp.setMargins(numW * 2, 0, 0, 0);
        thirdLp.width = buttonW;
        thirdLp.height = buttonW;
        thirdValueText.setLayoutParams(thirdLp);

        ConstraintLayout.LayoutParams selectedLp = (ConstraintLayout.LayoutParams) selectedValueText.getLayoutParams();
        selectedLp.setMargins(numW * 2, 0, 0, 0);
        selectedLp.width = buttonW;
        selectedLp.height = buttonW;
        selectedValueText.setLayoutParams(selectedLp);

        ConstraintLayout.LayoutParams iconLp = (ConstraintLayout.LayoutParams) iconView.getLayoutParams();
        iconLp.setMargins(numW * 3, dp * 2, numW * 3, 0);
        // Width is seven tenths of setVerticalGravity after integer division; 1080 gives 108 * 7 =
        // 756.
        iconLp.width = setVerticalGravity / 10 * 7;

        // All clickable views share this activity's onClick, which dispatches on the view id.
        minusButton.setOnClickListener(this);
        plusButton.setOnClickListener(this);
        priceText.setOnClickListener(this);
        firstValueText.setOnClickListener(this);
        secondValueText.setOnClickListener(this);
        thirdValueText.setOnClickListener(this);
        selectedValueText.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        dateButton.setOnClickListener(this);
        firstInput.addTextChangedListener(inputWatcher);
        secondInput.addTextChangedListener(inputWatcher);
        thirdInput.addTextChangedListener(inputWatcher);
        fourthInput.addTextChangedListener(noteWatcher);

        // The helper's "read" method applies a style named by a helper field to a group of views;
        // titles and bodies use two different fields.
        Object titleStyle = utilityField("MediaBrowserCompat$ItemReceiver");
        View[] titleViews = new View[]{setOrientation, firstLabel, secondLabel, quantityText, minusButton, plusButton, nameText, remarksText, statusText, summaryText, submitButton};
        invokeUtility("read", new Class<?>[]{Context.class, String.class, View[].class}, this, titleStyle, titleViews);
        Object bodyStyle = utilityField("MediaMetadataCompat");
        View[] bodyViews = new View[]{priceText, firstValueText, secondValueText, thirdValueText, selectedValueText, totalText, dateText, descriptionText, counterText, fourthInput, firstInput, secondInput, thirdInput};
        invokeUtility("read", new Class<?>[]{Context.class, String.class, View[].class}, this, bodyStyle, bodyViews);
    }

    private void updateSubmitState() {
        String firstName = firstInput.getText().toString().trim();
        String lastName = secondInput.getText().toString().trim();
        String email = thirdInput.getText().toString().trim();
        boolean allFilled = !firstName.equals("") && !lastName.equals("") && !email.equals("");

        if (!allFilled) {
            submitButton.setEnabled(false);
            submitButton.setBackgroundResource(setVendorEtxRef.CustomActionResultReceiver.setContentView);
            describeView(submitButton, getResources().getString(setVendorEtxRef.QueueItem.setActionBarHideOffset));
        } else if (isValidEmail(email)) {
            submitButton.setEnabled(true);
            submitButton.setBackgroundResource(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner);
            describeView(submitButton, getResources().getString(setVendorEtxRef.QueueItem.setActionBarVisibilityCallback));
        } else {
            submitButton.setEnabled(false);
            submitButton.setBackgroundResource(setVendorEtxRef.CustomActionResultReceiver.setContentView);
            describeView(submitButton, getResources().getString(setVendorEtxRef.QueueItem.setActionBarHideOffset));
        }
    }

    /**
     * Android's built-in email pattern requires a domain with at least one dot.
     */
    boolean isValidEmail(CharSequence target) {
        return Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * Fills the screen from guest. The image, name and description always come from element 0 of
     * getStyles(), so that list must not be empty.
     */
    private void loadItemDetails() {
        // quantityText and its description are seeded from guest; onClick keeps them in sync
        // afterwards.
        quantity = guest.getQuantity();
        quantityText.setText(String.valueOf(quantity));
        describeView(quantityText, getResources().getString(setVendorEtxRef.QueueItem.setSubtitle) + " " + quantityText.getText().toString());

        // The helper loads this URL into itemContainer, with a drawable resource as the fallback
        // argument.
        String imageUrl = guest.getStyles().get(0).getImageUrl();
        invokeUtility("read", new Class<?>[]{Context.class, String.class, ImageView.class, int.class},
                this, imageUrl, itemContainer, setVendorEtxRef.SearchResultReceiver.setVisibility);

        nameText.setText(getResources().getString(setVendorEtxRef.QueueItem.setItemViewCacheSize) + " " + guest.getStyles().get(0).getLabel());
        descriptionText.setText(guest.getStyles().get(0).getDescription());
        describeView(nameText, getResources().getString(setVendorEtxRef.QueueItem.setOnDismissListener) + " " + guest.getStyles().get(0).getLabel());
        invokeUtility("IconCompatParcelizer", new Class<?>[]{View[].class}, (Object) new View[]{iconView, dateButton});
        invokeUtility("write", new Class<?>[]{View[].class}, (Object) new View[]{itemContainer});
        describeView(itemContainer, guest.getStyles().get(0).getLabel() + " " + getResources().getString(setVendorEtxRef.QueueItem.setExpandActivityOverflowButtonContentDescription));
        describeView(descriptionText, descriptionText.getText().toString());

        // These setText calls fire the watchers registered in bindViews, so the counter and the
        // submit button state reflect the loaded values immediately.
        fourthInput.setText(guest.getDetail());
        firstInput.setText(guest.getTitle());
        secondInput.setText(guest.getSubtitle());
        thirdInput.setText(guest.getSummary());

        // The footer holds the saved date as yyyy-MM-dd. A parse failure is only printed and
        // leaves dateText empty and selectedDate null, so submit keeps the original footer string.
        if (guest.getFooter() != null) {
            String dateStr = guest.getFooter();
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date parsedDate = null;
            try {
                parsedDate = inputFormat.parse(dateStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (parsedDate != null) {
                selectedDate = Calendar.getInstance();
                selectedDate.setTime(parsedDate);
                // The display form "MMMM dd, yyyy" must match the format syncDatePicker parses
                // back. Both use the default locale.
                SimpleDateFormat outputFormat = new SimpleDateFormat("MMMM dd, yyyy");
                String formattedDate = outputFormat.format(selectedDate.getTime());
                dateText.setText(formattedDate);
                describeView(dateText, getResources().getString(setVendorEtxRef.QueueItem.setTabContainer) + " " + formattedDate);
            }
        }
        // Runs last so that the price buttons are styled after the rest of the item has been
        // shown.
        updateTotals();
    }


    /**
     * Two display modes. With a fixed price, the placeholder row is hidden, "$" plus the price is
     * shown, any custom amount is cleared and the custom action is set to -1. Otherwise three
     * preset values are picked from the price list and the allowed range is shown in totalText.
     */
    private void updateTotals() {
        if (guest.getPrice() != null) {
            placeholderView.setVisibility(View.GONE);
            priceText.setVisibility(View.VISIBLE);
            String fixedPrice = "$" + guest.getPrice();
            priceText.setText(fixedPrice);
            guest.setAmount((Double) null);
            guest.setCustomAction(Integer.valueOf(-1));
            totalText.setVisibility(View.INVISIBLE);
            refreshStyles(true, null);
        } else {
            placeholderView.setVisibility(View.VISIBLE);
            priceText.setVisibility(View.GONE);

            if (guest.getPriceList() != null && guest.getPriceList().size() > 0) {
                // The picks are the first, middle and last elements. An even size n gives middle
                // (n / 2) - 1, so n = 4 picks 0, 1, 3. An odd size gives ((n + 1) / 2) - 1, so n =
                // 5 picks 0, 2, 4. An index of 0 other than the first becomes null and its button
                // is hidden: n = 1 shows only the first button, and n = 2 shows the first and
                // third.
                if (guest.getPriceList().size() % 2 == 0) {
                    firstIndex = 0;
                    secondIndex = (guest.getPriceList().size() / 2) - 1;
                    thirdIndex = guest.getPriceList().size() - 1;
                    String firstVal = guest.getPriceList().get(firstIndex);
                    String secondVal = secondIndex != 0 ? guest.getPriceList().get(secondIndex) : null;
                    String lastVal = thirdIndex != 0 ? guest.getPriceList().get(guest.getPriceList().size() - 1) : null;
                    showValues(firstVal, secondVal, lastVal);

                    // The custom-amount button appears only when guest allows customer prices.
                    if (guest.getCustomerPriceEnabled()) {
                        selectedValueText.setVisibility(View.VISIBLE);
                    } else {
                        selectedValueText.setVisibility(View.GONE);
                    }
                } else {
                    firstIndex = 0;
                    secondIndex = ((guest.getPriceList().size() + 1) / 2) - 1;
                    thirdIndex = guest.getPriceList().size() - 1;
                    String firstVal = guest.getPriceList().get(firstIndex);
                    String secondVal = secondIndex != 0 ? guest.getPriceList().get(secondIndex) : null;
                    String lastVal = thirdIndex != 0 ? guest.getPriceList().get(guest.getPriceList().size() - 1) : null;
                    showValues(firstVal, secondVal, lastVal);
                    if (guest.getCustomerPriceEnabled()) {
                        selectedValueText.setVisibility(View.VISIBLE);
                    } else {
                        selectedValueText.setVisibility(View.GONE);
                    }
                }
            }

            // An empty or null price list leaves the indexes at their previous values, but the
            // range text is still set. A missing bound shows and parses as "0".
            minimumValue = guest.getPriceRangeLow() != null ? guest.getPriceRangeLow() : "0";
            maximumValue = guest.getPriceRangeHigh() != null ? guest.getPriceRangeHigh() : "0";
            totalText.setVisibility(View.VISIBLE);
            String total = getResources().getString(setVendorEtxRef.QueueItem.GridLayoutManager,
                    guest.getPriceRangeLow() != null ? guest.getPriceRangeLow() : "0",
                    guest.getPriceRangeHigh() != null ? guest.getPriceRangeHigh() : "0");
            totalText.setText(total);
            describeView(totalText, totalText.getText().toString());
        }
    }

    /**
     * Each non-null value is shown with a "$" prefix, and its button is re-selected when no custom
     * amount is stored and guest's custom action equals that button's index. A stored custom
     * amount overrides the presets: for example 25.5 is shown as "$25.50" (two decimals, US
     * locale) and stored back as 25.5 with custom action -1.
     */
    private void showValues(String first, String second, String third) {
        if (first != null) {
            firstValueText.setVisibility(View.VISIBLE);
            firstValueText.setText("$" + first);
            if (guest.getAmount() == null && guest.getCustomAction() == firstIndex) {
                selectValue(firstIndex);
            }
        } else {
            firstValueText.setVisibility(View.GONE);
        }

        if (second != null) {
            secondValueText.setVisibility(View.VISIBLE);
            secondValueText.setText("$" + second);
            if (guest.getAmount() == null && guest.getCustomAction() == secondIndex) {
                selectValue(secondIndex);
            }
        } else {
            secondValueText.setVisibility(View.GONE);
        }

        if (third != null) {
            thirdValueText.setVisibility(View.VISIBLE);
            thirdValueText.setText("$" + third);
            if (guest.getAmount() == null && guest.getCustomAction() == thirdIndex) {
                selectValue(thirdIndex);
            }
        } else {
            thirdValueText.setVisibility(View.GONE);
        }

        if (guest.getAmount() != null) {
            String custom = "$" + String.format(Locale.US, "%.2f", guest.getAmount());
            selectValue(null);
            selectedValueText.setText(custom);
            String clean = selectedValueText.getText().toString().replace("$", "");
            guest.setAmount(Double.valueOf(clean));
            guest.setCustomAction(Integer.valueOf(-1));
        }

        // The final styling pass marks the stored preset index, or marks the custom button when an
        // amount exists.
        if (guest.getAmount() == null) {
            refreshStyles(false, guest.getCustomAction());
        } else {
            refreshStyles(false, null);
        }
    }

    /**
     * The preset buttons select their index, and the custom button highlights itself and opens the
     * amount dialog. Minus works only above 1, so the count never drops below 1. Plus works
     * whenever the count is positive and has no upper limit. A quantity of 0 loaded from guest
     * disables both buttons.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == setVendorEtxRef.MediaMetadataCompat.appendCausesWrapped) {
            selectValue((Integer) firstIndex);
        } else if (id == setVendorEtxRef.MediaMetadataCompat.appendCauses) {
            selectValue((Integer) secondIndex);
        } else if (id == setVendorEtxRef.MediaMetadataCompat.hasAlpha) {
            selectValue((Integer) thirdIndex);
        } else if (id == setVendorEtxRef.MediaMetadataCompat.printStackTrace) {
            selectValue((Integer) null);
            showSelectionDialog();
        }

        if (id == setVendorEtxRef.MediaMetadataCompat.validateParameters && quantity > 1) {
            quantity--;
            quantityText.setText(String.valueOf(quantity));
            describeView(quantityText, getResources().getString(setVendorEtxRef.QueueItem.setSubtitle) + " " + quantityText.getText().toString());
        }

        if (id == setVendorEtxRef.MediaMetadataCompat.getJSONObjectForAppEvent && quantity > 0) {
            quantity++;
            quantityText.setText(String.valueOf(quantity));
            describeView(quantityText, getResources().getString(setVendorEtxRef.QueueItem.setSubtitle) + " " + quantityText.getText().toString());
        }

        // Submit replaces the stored entry whose getPosition() matches this
        // guest. The comparison uses ==, so it compares identity for object types. If nothing
        // matches, the list is saved unchanged.
        if (id == setVendorEtxRef.MediaMetadataCompat.HttpResponse) {
            // The date is saved back in the same yyyy-MM-dd form that loadItemDetails parses.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String selectedDateStr = selectedDate != null ? sdf.format(selectedDate.getTime()) : guest.getFooter();

            guest.setQuantity(quantity);
            guest.setFooter(selectedDateStr);
            guest.setSubtitle(secondInput.getText().toString());
            guest.setSummary(thirdInput.getText().toString());
            guest.setTitle(firstInput.getText().toString());
            guest.setDetail(fourthInput.getText().toString());

            List<EGiftItemConfig> guestList = new ArrayList<>();
            // The first read only tests whether a list is stored. When nothing is stored, the
            // edits stay in guest, nothing is saved and the activity remains open.
            Object storedItems = invokeUtility("MediaBrowserCompat$CustomActionResultReceiver",
                    new Class<?>[]{Context.class, String.class}, this, "EGiftCardSelectedItems");

            if (storedItems != null) {
                Gson converter = new Gson();
                String stored = (String) invokeUtility("MediaBrowserCompat$CustomActionResultReceiver",
                        new Class<?>[]{Context.class, String.class}, this, "EGiftCardSelectedItems");
                // Gson turns the stored JSON array into EGiftItemConfig objects. The list is
                // copied so that set() can replace an element.
                guestList.addAll(Arrays.asList(converter.fromJson(stored, EGiftItemConfig[].class)));

                for (int index = 0; index < guestList.size(); index++) {
                    if (guestList.get(index).getPosition() == guest.getPosition()) {
                        guestList.set(index, guest);
                        break;
                    }
                }
                String updated = converter.toJson(guestList);
                invokeUtility("RemoteActionCompatParcelizer", new Class<?>[]{Context.class, String.class, String.class},
                        this, "EGiftCardSelectedItems", updated);
                // The activity closes only after the updated list has been written back.
                finish();
            }
        }

        if (id == setVendorEtxRef.MediaMetadataCompat.setItemAnimator) {
            showDatePickerDialog();
        }
    }

    /**
     * Highlights the chosen button and gives all the others the default background and text
     * colour. A preset choice also resets the custom button's label, clears any custom amount and
     * stores the index as the custom action. Indexes are compared in order first, second, third,
     * so when two are equal the first match wins; an index matching none changes nothing. null
     * highlights the custom button without touching guest, because the amount is stored only when
     * the dialog confirms it.
     */
    void selectValue(Integer index) {
        if (index != null) {
            if (index == firstIndex) {
                firstValueText.setBackground(ContextCompat.getDrawable(this, setVendorEtxRef.SearchResultReceiver.setStackedBackground));
                firstValueText.setTextColor(ContextCompat.getColor(this, setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                secondValueText.setBackground(ContextCompat.getDrawable(this, setVendorEtxRef.SearchResultReceiver.setContentHeight));
                secondValueText.setTextColor(ContextCompat.getColor(this, setVendorEtxRef.CustomActionResultReceiver.Keep));
                thirdValueText.setBackground(ContextCompat.getDrawable(this, setVendorEtxRef.SearchResultReceiver.setContentHeight));
                thirdValueText.setTextColor(ContextCompat.getColor(this, setVendorEtxRef.CustomActionResultReceiver.Keep));
                selectedValueText.setBackground(ContextCompat.getDrawable(this, setVendorEtxRef.SearchResultReceiver.setContentHeight));
                selectedValueText.setTextColor(ContextCompat.getColor(this, setVendorEtxRef.CustomActionResultReceiver.Keep));
                selectedValueText.setText(getResources().getString(setVendorEtxRef.QueueItem.AudioAttributesImplBase));
                guest.setAmount((Double) null);
                guest.setCustomAction(Integer.valueOf(firstIndex));
                refreshStyles(false, firstIndex);
            } else if (index == secondIndex) {
                secondValueText.setBackground(ContextCompat.getDrawable(this, setVendorEtxRef.SearchResultReceiver.setStackedBackground));
                secondValueText.setTextColor(ContextCompat.getColor(this, setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                firstValueText.setBackground(ContextCompat.getDrawable(this, setVendorEtxRef.SearchResultReceiver.setContentHeight));
                firstValueText.setTextColor(ContextCompat.getColor(this, setVendorEtxRef.CustomActionResultReceiver.Keep));
                thirdValueText.setBackground(ContextCompat.getDrawable(this, setVendorEtxRef.SearchResultReceiver.setContentHeight));
                thirdValueText.setTextColor(ContextCompat.getColor(this, setVendorEtxRef.CustomActionResultReceiver.Keep));
                selectedValueText.setBackground(ContextCompat.getDrawable(this, setVendorEtxRef.SearchResultReceiver.setContentHeight));
                selectedValueText.setTextColor(ContextCompat.getColor(this, setVendorEtxRef.CustomActionResultReceiver.Keep));
                selectedValueText.setText(getResources().getString(setVendorEtxRef.QueueItem.AudioAttributesImplBase));
                guest.setAmount((Double) null);
                guest.setCustomAction(Integer.valueOf(secondIndex));
                refreshStyles(false, secondIndex);
            } else if (index == thirdIndex) {
                thirdValueText.setBackground(ContextCompat.getDrawable(this, setVendorEtxRef.SearchResultReceiver.setStackedBackground));
                thirdValueText.setTextColor(ContextCompat.getColor(this, setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                secondValueText.setBackground(ContextCompat.getDrawable(this, setVendorEtxRef.SearchResultReceiver.setContentHeight));
                secondValueText.setTextColor(ContextCompat.getColor(this, setVendorEtxRef.CustomActionResultReceiver.Keep));
                firstValueText.setBackground(ContextCompat.getDrawable(this, setVendorEtxRef.SearchResultReceiver.setContentHeight));
                firstValueText.setTextColor(ContextCompat.getColor(this, setVendorEtxRef.CustomActionResultReceiver.Keep));
                selectedValueText.setBackground(ContextCompat.getDrawable(this, setVendorEtxRef.SearchResultReceiver.setContentHeight));
                selectedValueText.setTextColor(ContextCompat.getColor(this, setVendorEtxRef.CustomActionResultReceiver.Keep));
                selectedValueText.setText(getResources().getString(setVendorEtxRef.QueueItem.AudioAttributesImplBase));
                guest.setAmount((Double) null);
                guest.setCustomAction(Integer.valueOf(thirdIndex));
                refreshStyles(false, thirdIndex);
            }
        } else {
            selectedValueText.setBackground(ContextCompat.getDrawable(this, setVendorEtxRef.SearchResultReceiver.setStackedBackground));
            selectedValueText.setTextColor(ContextCompat.getColor(this, setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
            secondValueText.setBackground(ContextCompat.getDrawable(this, setVendorEtxRef.SearchResultReceiver.setContentHeight));
            secondValueText.setTextColor(ContextCompat.getColor(this, setVendorEtxRef.CustomActionResultReceiver.Keep));
            thirdValueText.setBackground(ContextCompat.getDrawable(this, setVendorEtxRef.SearchResultReceiver.setContentHeight));
            thirdValueText.setTextColor(ContextCompat.getColor(this, setVendorEtxRef.CustomActionResultReceiver.Keep));
            firstValueText.setBackground(ContextCompat.getDrawable(this, setVendorEtxRef.SearchResultReceiver.setContentHeight));
            firstValueText.setTextColor(ContextCompat.getColor(this, setVendorEtxRef.CustomActionResultReceiver.Keep));
            refreshStyles(false, null);
        }
    }

    /**
     * Built once and not cancelable, so it closes only through the confirm or clear button. Later
     * calls hide the error and empty the input if the custom button reads "other", ignoring case.
     */
    private void showSelectionDialog() {
        if (selectionDialog == null) {
            selectionDialog = new Dialog(this);
            selectionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            selectionDialog.setCancelable(false);
            View dialogView = getLayoutInflater().inflate(setVendorEtxRef.ItemReceiver.setOverflowReserved, null);
            selectionDialog.setContentView(dialogView);

            dialogHeader = dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.streamToBytes);
            dialogLabel = dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.onActivityPaused);
            dialogSubtitle = dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.setOnRefreshListener);
            dialogErrorText = dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.AsyncRequestQueue$Builder$1$1);
            amountInput = dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.LiveData$LifecycleBoundObserver);
            dialogImageView = dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.ReflectiveGenericLifecycleObserver);
            confirmButton = dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.setExpandActivityOverflowButtonContentDescription);
            dialogClearButton = dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.setThumbResource);

            invokeUtility("IconCompatParcelizer", new Class<?>[]{View[].class}, (Object) new View[]{amountInput, dialogSubtitle});
            invokeUtility("write", new Class<?>[]{View[].class}, (Object) new View[]{dialogImageView});
            // Input is capped at 10 characters and also passes through DecimalDigitsInputFilter
            // constructed with 2.
            amountInput.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(10),
                    new DecimalDigitsInputFilter(2)
            });

            // The header is square, eight tenths of setVerticalGravity after integer division.
            LinearLayout.LayoutParams headerLp = (LinearLayout.LayoutParams) dialogHeader.getLayoutParams();
            headerLp.width = setVerticalGravity / 10 * 8;
            headerLp.height = setVerticalGravity / 10 * 8;
            dialogHeader.setLayoutParams(headerLp);

            ConstraintLayout.LayoutParams imageLp = (ConstraintLayout.LayoutParams) dialogImageView.getLayoutParams();
            imageLp.width = setVerticalGravity / 10 * 5;
            dialogImageView.setLayoutParams(imageLp);

            ConstraintLayout.LayoutParams inputLp = (ConstraintLayout.LayoutParams) amountInput.getLayoutParams();
            amountInput.setLayoutParams(inputLp);
            amountInput.setMaxWidth((int) (setVerticalGravity / 10 * 3.5));
            Object headerStyle = utilityField("MediaBrowserCompat$ItemReceiver");
            View[] headerViews = new View[]{dialogLabel};
            invokeUtility("read", new Class<?>[]{Context.class, String.class, View[].class}, this, headerStyle, headerViews);
            Object bodyStyle = utilityField("MediaMetadataCompat");
            View[] bodyViews = new View[]{dialogSubtitle, dialogErrorText, amountInput};
            invokeUtility("read", new Class<?>[]{Context.class, String.class, View[].class}, this, bodyStyle, bodyViews);
            describeView(confirmButton, getResources().getString(setVendorEtxRef.QueueItem.setExpandedFormat));
            describeView(dialogClearButton, getResources().getString(setVendorEtxRef.QueueItem.setChecked));
            describeView(dialogLabel, getResources().getString(setVendorEtxRef.QueueItem.setForceShowIcon));
            // While the input is empty, the image area is described with the allowed range; the
            // watcher below keeps that description up to date.
            if (amountInput.getText().toString().length() == 0) {
                describeView(dialogImageView, getResources().getString(setVendorEtxRef.QueueItem.setItemInvoker, minimumValue, maximumValue));
            }

            // When the custom button holds an amount, the input is prefilled without the "$", so
            // "$25.50" becomes "25.50". This prefill happens only when the dialog is first built.
            if (selectedValueText.getText().toString().equalsIgnoreCase("other")) {
                amountInput.setText("");
            } else {
                String clean = selectedValueText.getText().toString().replace("$", "");
                amountInput.setText(clean);
            }

            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Empty input or a lone "." shows the range message instead of parsing. Other
                    // input is formatted to two decimals, so "7" becomes "$7.00" and is stored as
                    // 7.0 with custom action -1. The range is not retested here; the watcher keeps
                    // confirm disabled while the value is out of range.
                    if (amountInput.getText().toString().equals(".") || amountInput.getText().toString().isEmpty()) {
                        dialogErrorText.setVisibility(View.VISIBLE);
                        dialogErrorText.setText(getResources().getString(
                                setVendorEtxRef.QueueItem.setOnScrollListener,
                                minimumValue != null ? minimumValue : "0",
                                maximumValue != null ? maximumValue : "0"));
                        describeView(dialogErrorText, dialogErrorText.getText().toString());
                    } else {
                        String customiser = "$" + String.format(Locale.US, "%.2f", Double.valueOf(amountInput.getText().toString()));
                        selectedValueText.setText(customiser);
                        String clean = selectedValueText.getText().toString().replace("$", "");
                        guest.setAmount(Double.valueOf(clean));
                        guest.setCustomAction(Integer.valueOf(-1));
                        dialogErrorText.setVisibility(View.GONE);
                        dialogErrorText.setText("");
                        refreshStyles(false, null);
                        selectionDialog.dismiss();
                    }
                }
            });

            // Closing without confirming restores a preset when the custom button still shows its
            // label. Because the click that opened the dialog called selectValue(null), which
            // leaves the custom action untouched, the previous preset comes back, or the first one
            // if none was stored.
            dialogClearButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectionDialog.dismiss();
                    if (selectedValueText.getText().toString().equalsIgnoreCase(getResources().getString(setVendorEtxRef.QueueItem.AudioAttributesImplBase))) {
                        if (guest.getCustomAction() != null) {
                            selectValue(guest.getCustomAction());
                        } else {
                            selectValue(firstIndex);
                        }
                    }
                }
            });

            amountInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // intentionally empty
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Confirm is disabled when the value lies outside [minimumValue,
                    // maximumValue]. Empty input re-enables it, and the click handler then rejects
                    // it instead. Input of "." alone is treated like empty input.
                    if (s.length() > 0 && !s.toString().equals(".")) {
                        // Parsing happens on every keystroke, so intermediate values show the
                        // error. With a range of "10" to "500", typing "5" disables confirm, and
                        // "50" enables it again. "1." parses as 1.0.
                        amount = Double.parseDouble(s.toString());
                        // && binds tighter than ||, so this reads (minimum set and amount below
                        // it) or (maximum set and amount above it). A null bound is simply not
                        // tested.
                        if (minimumValue != null && !(amount >= Double.parseDouble(minimumValue)) || maximumValue != null && !(amount <= Double.parseDouble(maximumValue))) {
                            confirmButton.setEnabled(false);
                            dialogErrorText.setVisibility(View.VISIBLE);
                            dialogErrorText.setText(getResources().getString(
                                    setVendorEtxRef.QueueItem.setOnScrollListener,
                                    minimumValue != null ? minimumValue : "0",
                                    maximumValue != null ? maximumValue : "0"));
                            describeView(dialogErrorText, dialogErrorText.getText().toString());
                        } else {
                            confirmButton.setEnabled(true);
                            dialogErrorText.setVisibility(View.GONE);
                        }
                    } else {
                        confirmButton.setEnabled(true);
                        dialogErrorText.setVisibility(View.GONE);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (amountInput.getText().toString().length() == 0) {
                        describeView(dialogImageView, getResources().getString(setVendorEtxRef.QueueItem.setItemInvoker, minimumValue, maximumValue));
                    } else {
                        describeView(dialogImageView, amountInput.getText().toString());
                    }

                }
            });

            // The dialog window is eight tenths of setVerticalGravity wide and has a transparent
            // background, so only the inflated layout is visible.
            WindowManager.LayoutParams dialogParams = new WindowManager.LayoutParams();
            dialogParams.copyFrom(selectionDialog.getWindow().getAttributes());
            dialogParams.width = setVerticalGravity / 10 * 8;
            selectionDialog.getWindow().setAttributes(dialogParams);
            Objects.requireNonNull(selectionDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        } else {
            dialogErrorText.setVisibility(View.GONE);
            if (selectedValueText.getText().toString().equalsIgnoreCase("other")) {
                if (amountInput != null) {
                    amountInput.setText("");
                }
            }
        }
        selectionDialog.show();

    }

    /**
     * Built once and cancelable. Each opening resynchronises the picker from dateText, and
     * selectedDate is rewritten from the picker here and in syncDatePicker, so merely opening the
     * dialog changes the date that submit will save.
     */
    private void showDatePickerDialog() {
        if (datePickerDialog == null) {
            datePickerDialog = new Dialog(this);
            datePickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            datePickerDialog.setCancelable(true);

            View dialogView = getLayoutInflater().inflate(setVendorEtxRef.ItemReceiver.setDefaultActionButtonContentDescription, null);
            datePickerDialog.setContentView(dialogView);

            int numW = (int) (setVerticalGravity * 0.0153);
            int dp = (int) (setSupportAllCaps * 0.0089);

            datePicker = dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.SingleGeneratedAdapterObserver);

            RelativeLayout dialogPanel = dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.setButtonSize);
            dialogDateText = dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.AudioAttributesCompatParcelizer);
            TextView cancelButton = dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.AudioAttributesCompat);
            TextView titleText = dialogView.findViewById(setVendorEtxRef.MediaMetadataCompat.GridLayoutManager);

            Object layoutStyle = utilityField("MediaBrowserCompat$ItemReceiver");
            View[] layoutViews = new View[]{dialogDateText, cancelButton, titleText};
            invokeUtility("read", new Class<?>[]{Context.class, String.class, View[].class}, this, layoutStyle, layoutViews);

            FrameLayout.LayoutParams panelLp = (FrameLayout.LayoutParams) dialogPanel.getLayoutParams();
            panelLp.setMargins(numW * 3, dp, numW * 3, dp);
            dialogPanel.setLayoutParams(panelLp);
            dialogPanel.setPadding(numW, 0, numW, 0);
            RelativeLayout.LayoutParams titleLp = (RelativeLayout.LayoutParams) titleText.getLayoutParams();
            titleLp.setMargins(numW * 2, dp * 2, 0, 0);
            titleText.setLayoutParams(titleLp);
            RelativeLayout.LayoutParams dateLp = (RelativeLayout.LayoutParams) dialogDateText.getLayoutParams();
            dateLp.setMargins(numW * 6, 0, 0, dp * 2);
            int buttonW = numW * 10;
            dateLp.width = buttonW;
            dialogDateText.setLayoutParams(dateLp);
            dialogDateText.setPadding(0, dp, 0, dp);
            RelativeLayout.LayoutParams cancelLp = (RelativeLayout.LayoutParams) cancelButton.getLayoutParams();
            cancelLp.setMargins(0, 0, numW * 6, dp * 2);
            cancelLp.width = buttonW;
            cancelButton.setLayoutParams(cancelLp);
            cancelButton.setPadding(0, dp, 0, dp);
            describeView(titleText, getResources().getString(setVendorEtxRef.QueueItem.setShortcut));
            // The text colour must be set before applyMinMaxDateToDatePickerDialog calls the tint
            // helpers, which read it.
            textColor = getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat);
            int day = datePicker.getDayOfMonth();
            int month = datePicker.getMonth();
            int year = datePicker.getYear();
            selectedDate = Calendar.getInstance();
            selectedDate.set(Calendar.DAY_OF_MONTH, day);
            selectedDate.set(Calendar.MONTH, month);
            selectedDate.set(Calendar.YEAR, year);

            SimpleDateFormat sdf = new SimpleDateFormat("MMMM dd, yyyy");
            String selectedDateStr = sdf.format(selectedDate.getTime());
            describeView(dialogDateText, getResources().getString(setVendorEtxRef.QueueItem.setPopupCallback) + " " + selectedDateStr);
            describeView(cancelButton, getResources().getString(setVendorEtxRef.QueueItem.setGroupDividerEnabled));
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    datePickerDialog.dismiss();
                }
            });
            // Tapping the date text acts as the confirm action. It copies the picker's date into
            // dateText as "MMMM dd, yyyy", the form syncDatePicker parses on the next opening.
            dialogDateText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    datePickerDialog.dismiss();

                    int selectedDay = getDatePicker(setTransactionReceipt.this).getDayOfMonth();
                    int selectedMonth = getDatePicker(setTransactionReceipt.this).getMonth();
                    int selectedYear = getDatePicker(setTransactionReceipt.this).getYear();
                    selectedDate = Calendar.getInstance();
                    selectedDate.set(Calendar.DAY_OF_MONTH, selectedDay);
                    selectedDate.set(Calendar.MONTH, selectedMonth);
                    selectedDate.set(Calendar.YEAR, selectedYear);

                    SimpleDateFormat sdf = new SimpleDateFormat("MMMM dd, yyyy");
                    String formattedDate = sdf.format(selectedDate.getTime());
                    describeView(dialogDateText, getResources().getString(setVendorEtxRef.QueueItem.setPopupCallback) + " " + formattedDate);
                    dateText.setText(formattedDate);
                    describeView(dateText, getResources().getString(setVendorEtxRef.QueueItem.setTabContainer) + " " + formattedDate);
                }
            });
            // The limits are applied first because that call resets today to the current time,
            // which syncDatePicker then compares against.
            applyMinMaxDateToDatePickerDialog(datePickerDialog, datePicker);
            syncDatePicker();
            WindowManager.LayoutParams dialogParams = new WindowManager.LayoutParams();
            dialogParams.copyFrom(datePickerDialog.getWindow().getAttributes());
            dialogParams.width = setVerticalGravity / 10 * 8;
            datePickerDialog.getWindow().setAttributes(dialogParams);
            Objects.requireNonNull(datePickerDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        } else {
            syncDatePicker();
        }
        datePickerDialog.show();

    }

    /**
     * Opens the picker at the date shown in dateText when that date is after today, otherwise at
     * today. An empty dateText also opens at today. A parse failure leaves parsedDate at the
     * moment of the call, which still opens the picker at today's date. init installs
     * dateChangeListener, so later wheel movements update selectedDate.
     */
    private void syncDatePicker() {
        String selectedDateString = dateText.getText().toString();
        if (!selectedDateString.equals("")) {
            DateFormat formatter = new SimpleDateFormat("MMMM dd, yyyy");
            Date parsedDate = new Date();

            try {
                parsedDate = formatter.parse(selectedDateString);
            } catch (ParseException pe) {
                pe.printStackTrace();
            }

            if (parsedDate != null) {
                if (today.getTime().before(parsedDate)) {
                    Calendar parsedCal = Calendar.getInstance();
                    parsedCal.setTime(parsedDate);
                    int dateValue = parsedCal.get(Calendar.YEAR);
                    int monthValue = parsedCal.get(Calendar.MONTH);
                    int dayIndex = parsedCal.get(Calendar.DAY_OF_MONTH);
                    datePicker.init(dateValue, monthValue, dayIndex, dateChangeListener);
                } else {
                    int dateValue = today.get(Calendar.YEAR);
                    int monthValue = today.get(Calendar.MONTH);
                    int dayIndex = today.get(Calendar.DAY_OF_MONTH);
                    datePicker.init(dateValue, monthValue, dayIndex, dateChangeListener);
                }
                int day = datePicker.getDayOfMonth();
                int month = datePicker.getMonth();
                int year = datePicker.getYear();
                selectedDate = Calendar.getInstance();
                selectedDate.set(Calendar.DAY_OF_MONTH, day);
                selectedDate.set(Calendar.MONTH, month);
                selectedDate.set(Calendar.YEAR, year);

                SimpleDateFormat sdf = new SimpleDateFormat("MMMM dd, yyyy");
                String selectedDateStr = sdf.format(selectedDate.getTime());
                describeView(dialogDateText, getResources().getString(setVendorEtxRef.QueueItem.setPopupCallback) + " " + selectedDateStr);
            }
        } else {
            int dateValue = today.get(Calendar.YEAR);
            int monthValue = today.get(Calendar.MONTH);
            int dayIndex = today.get(Calendar.DAY_OF_MONTH);
            datePicker.init(dateValue, monthValue, dayIndex, dateChangeListener);
            int day = datePicker.getDayOfMonth();
            int month = datePicker.getMonth();
            int year = datePicker.getYear();
            selectedDate = Calendar.getInstance();
            selectedDate.set(Calendar.DAY_OF_MONTH, day);
            selectedDate.set(Calendar.MONTH, month);
            selectedDate.set(Calendar.YEAR, year);

            SimpleDateFormat sdf = new SimpleDateFormat("MMMM dd, yyyy");
            String selectedDateStr = sdf.format(selectedDate.getTime());
            describeView(dialogDateText, getResources().getString(setVendorEtxRef.QueueItem.setPopupCallback) + " " + selectedDateStr);
        }
    }

    /**
     * The earliest date is now. On API levels up to Lollipop, and after any exception, it is set
     * 1000 ms earlier instead. The latest date is one calendar year from now.
     */
    private void applyMinMaxDateToDatePickerDialog(Dialog dialog, DatePicker picker) {
        today.setTime(new Date());

        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                picker.setMinDate(today.getTimeInMillis());
            } else {
                picker.setMinDate(today.getTimeInMillis() - 1000);
            }
        } catch (Exception e) {
            picker.setMinDate(today.getTimeInMillis() - 1000);
        }

        // Max Date
        Calendar maxDate = Calendar.getInstance();
        maxDate.add(Calendar.YEAR, 1); // Set Max Range To 1 Year From Today's Date
        picker.setMaxDate(maxDate.getTimeInMillis());
        tintDatePicker(dialog, picker);
    }

    /**
     * Recolours the day, month and year wheels through the picker's private mDelegate spinners. If
     * a field is missing, it looks the wheels up by their system ids: on Android Q and later it
     * uses NumberPicker.setTextColor, and on earlier versions tintPicker. Exceptions other than
     * NoSuchFieldException are ignored, leaving the default colours.
     */
    private void tintDatePicker(Dialog dialog, DatePicker picker) {
        try {
            Field field = picker.getClass().getDeclaredField("mDelegate");
            field.setAccessible(true);
            Object delegate = field.get(picker);
            tintSpinner(dialog, delegate, delegate.getClass().getDeclaredField("mDaySpinner"));
            tintSpinner(dialog, delegate, delegate.getClass().getDeclaredField("mMonthSpinner"));
            tintSpinner(dialog, delegate, delegate.getClass().getDeclaredField("mYearSpinner"));
        } catch (Exception ex) {
            if (ex instanceof NoSuchFieldException) {
                NumberPicker dayPicker = picker.findViewById(
                        Resources.getSystem().getIdentifier("day", "id", "android"));
                NumberPicker monthPicker = picker.findViewById(
                        Resources.getSystem().getIdentifier("month", "id", "android"));
                NumberPicker yearPicker = picker.findViewById(
                        Resources.getSystem().getIdentifier("year", "id", "android"));

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    dayPicker.setTextColor(textColor);
                    monthPicker.setTextColor(textColor);
                    yearPicker.setTextColor(textColor);
                } else {
                    tintPicker(dayPicker);
                    tintPicker(monthPicker);
                    tintPicker(yearPicker);
                }
            }
        }
    }

    /**
     * The mInputText and mSelectorWheelPaint fields are taken from the class of the dialog's
     * system "month" view and read from this spinner, so Field.get succeeds only when the spinner
     * is an instance of that same class. Padding of -2 on each side widens the visible wheel
     * slightly.
     */
    private void tintSpinner(Dialog dialog, Object delegate, Field spinnerField) throws
            IllegalAccessException, NoSuchFieldException {
        spinnerField.setAccessible(true);
        Object spinner = spinnerField.get(delegate);
        View spinnerView = (View) spinner;
        spinnerView.setVisibility(View.VISIBLE);
        spinnerView.setPadding(-2, 0, -2, 0);
        ViewGroup monthPicker = (ViewGroup) dialog.findViewById(
                Resources.getSystem().getIdentifier("month", "id", "android"));

        Field inputTextField = monthPicker.getClass().getDeclaredField("mInputText");
        inputTextField.setAccessible(true);
        Object inputText = inputTextField.get(spinner);

        Field paintField = monthPicker.getClass().getDeclaredField("mSelectorWheelPaint");
        paintField.setAccessible(true);
        ((Paint) paintField.get(spinner)).setColor(textColor);
        ((TextView) inputText).setTextColor(textColor);
    }

    /**
     * Null pickers are skipped. A reflection failure on the paint field is swallowed so that the
     * EditText colouring below still runs.
     */
    private void tintPicker(NumberPicker picker) {
        if (picker == null) return;
        // 1. Set the color of numbers using reflection (for API < 29)
        try {
            Field selectorWheelPaintField = picker.getClass().getDeclaredField("mSelectorWheelPaint");
            selectorWheelPaintField.setAccessible(true);
            ((Paint) selectorWheelPaintField.get(picker)).setColor(textColor);
        } catch (Exception e) {
        }
        // 2. Set the text color on existing EditText views
        final int count = picker.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = picker.getChildAt(i);
            if (child instanceof EditText) {
                ((EditText) child).setTextColor(textColor);
            }
        }

        // 3. Refresh the NumberPicker to apply changes
        picker.invalidate();
    }


    /**
     * Applies the two helper shape treatments and sets the fixed descriptions. statusText and
     * summaryText are described through format resources that embed their current text.
     */
    private void applyButtonStyles() {
        View[] splitViews = {fourthInput};
        invokeUtility("IconCompatParcelizer", new Class<?>[]{View[].class}, (Object) splitViews);
        View[] circleViews = {photoView, footerLayout};
        invokeUtility("write", new Class<?>[]{View[].class}, (Object) circleViews);
        minus pillButton = setOrientation;
        describeView(pillButton, setOrientation.getText().toString());
        describeView(setImageResource, getResources().getString(setVendorEtxRef.QueueItem.setContentHeight));
        describeView(remarksText, getResources().getString(setVendorEtxRef.QueueItem.setVisibility));
        describeView(plusButton, getResources().getString(setVendorEtxRef.QueueItem.setPrimaryBackground));
        describeView(minusButton, getResources().getString(setVendorEtxRef.QueueItem.setTitle));
        describeView(statusText, getResources().getString(setVendorEtxRef.QueueItem.setIcon, statusText.getText().toString()));
        describeView(summaryText, getResources().getString(setVendorEtxRef.QueueItem.setSplitBackground, summaryText.getText().toString()));
        describeView(photoView, getResources().getString(setVendorEtxRef.QueueItem.setStackedBackground));
        describeView(submitButton, getResources().getString(setVendorEtxRef.QueueItem.setActionBarVisibilityCallback));
        describeView(footerLayout,
                getResources().getString(setVendorEtxRef.QueueItem.setItemAnimator) + " " +
                getResources().getString(setVendorEtxRef.QueueItem.setPresenter));
    }

    /**
     * A fixed price describes only the price text. Otherwise each of the four amount buttons is
     * described as selected or unselected relative to selectedIndex, where null means the custom
     * button is the selected one.
     */
    void refreshStyles(boolean fixed, Integer selectedIndex) {
        if (fixed) {
            formatPriceText();
        } else {
            styleFirstValue(selectedIndex);
            styleSecondValue(selectedIndex);
            styleThirdValue(selectedIndex);
            styleSplitValue(selectedIndex);
        }
    }

    /**
     * The "$" is removed and the rest is split on ".". No fraction, or a fraction that parses to
     * 0, gives the whole-number form: "$25" and "$25.00" both produce "25". "$25.50" produces
     * whole "25" and fraction "50". A fraction that is not an int makes Integer.parseInt throw.
     */
    void formatPriceText() {
        if (priceText.getVisibility() == View.VISIBLE) {
            String priceStr = priceText.getText().toString();
            if (priceStr.contains("$")) {
                priceStr = priceStr.replace("$", "");
            }
            String[] parts = priceStr.split("\\.");
            if (parts.length == 1 || parts[1] != null && Integer.parseInt(parts[1]) < 1) {
                String wholePart = parts[0];
                describeView(priceText, getResources().getString(setVendorEtxRef.QueueItem.setMenuPrepared, wholePart));
            } else if (parts.length == 2) {
                String wholePart = parts[0];
                String fractionPart = parts[1];
                describeView(priceText, getResources().getString(setVendorEtxRef.QueueItem.setHideOnContentScrollEnabled, wholePart, fractionPart));
            }
        }
    }

    /**
     * Same parsing as formatPriceText. The selected resource is used only when selectedIndex
     * equals firstIndex; a null selectedIndex always gives the unselected form.
     */
    void styleFirstValue(Integer selectedIndex) {
        if (firstValueText.getVisibility() == View.VISIBLE) {
            String priceStr = firstValueText.getText().toString();
            if (priceStr.contains("$")) {
                priceStr = priceStr.replace("$", "");
            }
            String[] parts = priceStr.split("\\.");
            if (parts.length == 1 || parts[1] != null && Integer.parseInt(parts[1]) < 1) {
                String wholePart = parts[0];
                if (selectedIndex != null && selectedIndex == firstIndex) {
                    describeView(firstValueText, getResources().getString(setVendorEtxRef.QueueItem.setMenuPrepared, wholePart));
                } else {
                    describeView(firstValueText, getResources().getString(setVendorEtxRef.QueueItem.setOverlayMode, wholePart));
                }
            } else if (parts.length == 2) {
                String wholePart = parts[0];
                String fractionPart = parts[1];
                if (selectedIndex != null && selectedIndex == firstIndex) {
                    describeView(firstValueText, getResources().getString(setVendorEtxRef.QueueItem.setHideOnContentScrollEnabled, wholePart, fractionPart));
                } else {
                    describeView(firstValueText, getResources().getString(setVendorEtxRef.QueueItem.setHasNonEmbeddedTabs, wholePart, fractionPart));
                }
            }
        }
    }

    /**
     * Same rules as styleFirstValue, keyed to secondIndex.
     */
    void styleSecondValue(Integer selectedIndex) {
        if (secondValueText.getVisibility() == View.VISIBLE) {
            String priceStr = secondValueText.getText().toString();
            if (priceStr.contains("$")) {
                priceStr = priceStr.replace("$", "");
            }
            String[] parts = priceStr.split("\\.");
            if (parts.length == 1 || parts[1] != null && Integer.parseInt(parts[1]) < 1) {
                String wholePart = parts[0];
                if (selectedIndex != null && selectedIndex == secondIndex) {
                    describeView(secondValueText, getResources().getString(setVendorEtxRef.QueueItem.setMenuPrepared, wholePart));
                } else {
                    describeView(secondValueText, getResources().getString(setVendorEtxRef.QueueItem.setOverlayMode, wholePart));
                }
            } else if (parts.length == 2) {
                String wholePart = parts[0];
                String fractionPart = parts[1];
                if (selectedIndex != null && selectedIndex == secondIndex) {
                    describeView(secondValueText, getResources().getString(setVendorEtxRef.QueueItem.setHideOnContentScrollEnabled, wholePart, fractionPart));
                } else {
                    describeView(secondValueText, getResources().getString(setVendorEtxRef.QueueItem.setHasNonEmbeddedTabs, wholePart, fractionPart));
                }
            }
        }
    }

    /**
     * Same rules as styleFirstValue, keyed to thirdIndex.
     */
    void styleThirdValue(Integer selectedIndex) {
        if (thirdValueText.getVisibility() == View.VISIBLE) {
            String priceStr = thirdValueText.getText().toString();
            if (priceStr.contains("$")) {
                priceStr = priceStr.replace("$", "");
            }
            String[] parts = priceStr.split("\\.");
            if (parts.length == 1 || parts[1] != null && Integer.parseInt(parts[1]) < 1) {
                String wholePart = parts[0];
                if (selectedIndex != null && selectedIndex == thirdIndex) {
                    describeView(thirdValueText, getResources().getString(setVendorEtxRef.QueueItem.setMenuPrepared, wholePart));
                } else {
                    describeView(thirdValueText, getResources().getString(setVendorEtxRef.QueueItem.setOverlayMode, wholePart));
                }
            } else if (parts.length == 2) {
                String wholePart = parts[0];
                String fractionPart = parts[1];
                if (selectedIndex != null && selectedIndex == thirdIndex) {
                    describeView(thirdValueText, getResources().getString(setVendorEtxRef.QueueItem.setHideOnContentScrollEnabled, wholePart, fractionPart));
                } else {
                    describeView(thirdValueText, getResources().getString(setVendorEtxRef.QueueItem.setHasNonEmbeddedTabs, wholePart, fractionPart));
                }
            }
        }
    }

    /**
     * The logic is inverted compared with the preset buttons: the custom button reads as selected
     * when selectedIndex is null. Confirming "$7.00" leads to refreshStyles(false, null) and the
     * selected form with whole part "7". While the button shows the LinearLayoutManager label, it
     * is described as "Select" plus that label.
     */
    void styleSplitValue(Integer selectedIndex) {
        if (selectedValueText.getVisibility() == View.VISIBLE) {
            String priceStr = selectedValueText.getText().toString();
            if (priceStr.equals(getResources().getString(setVendorEtxRef.QueueItem.LinearLayoutManager))) {
                describeView(selectedValueText, "Select " + selectedValueText.getText().toString());
            } else {
                if (priceStr.contains("$")) {
                    priceStr = priceStr.replace("$", "");
                }
                String[] parts = priceStr.split("\\.");
                if (parts.length == 1 || parts[1] != null && Integer.parseInt(parts[1]) < 1) {
                    String wholePart = parts[0];
                    if (selectedIndex != null) {
                        describeView(selectedValueText, getResources().getString(setVendorEtxRef.QueueItem.setOverlayMode, wholePart));
                    } else {
                        describeView(selectedValueText, getResources().getString(setVendorEtxRef.QueueItem.setMenuPrepared, wholePart));
                    }
                } else if (parts.length == 2) {
                    String wholePart = parts[0];
                    String fractionPart = parts[1];
                    if (selectedIndex != null) {
                        describeView(selectedValueText, getResources().getString(setVendorEtxRef.QueueItem.setHasNonEmbeddedTabs, wholePart, fractionPart));
                    } else {
                        describeView(selectedValueText, getResources().getString(setVendorEtxRef.QueueItem.setHideOnContentScrollEnabled, wholePart, fractionPart));
                    }
                }
            }
        }
    }

    // Base context, or the one obtained through an encoded class and method name
    private Context lookupApplicationContext() throws Exception {
        // The class and method names are built by buildKeyB at runtime. The method is invoked
        // statically with no arguments. The result is reduced to the application context, and a
        // null result makes the caller's check skip itself.
        Context context = getBaseContext();
        if (context == null) {
            byte classKey = (byte) -setHasNonEmbeddedTabs[8];
            Class<?> holder = Class.forName(buildKeyB(classKey, (byte) (classKey - 1), (byte) -setHasNonEmbeddedTabs[8]));
            byte indexKey = (byte) (setHasNonEmbeddedTabs[8] + 1);
            byte charKey = (byte) -setHasNonEmbeddedTabs[8];
            context = (Context) holder.getMethod(buildKeyB(indexKey, charKey, (byte) (charKey - 1))).invoke(null, (Object[]) null);
        }
        if (context != null) {
            context = context.getApplicationContext();
        }
        return context;
    }

    // Key passed to the integrity checks, read through an encoded class and method name
    private int readCallerKey() {
        // The invoked static method receives this activity, and its Integer result is unboxed. An
        // exception from inside it is unwrapped through getCause, so the original exception
        // propagates rather than the reflection wrapper.
        try {
            byte classKey = (byte) (setTabSelected[5] + 1);
            Class<?> holder = Class.forName(buildKeyA(classKey, classKey, classKey));
            byte methodKey = (byte) -setTabSelected[5];
            return (Integer) holder.getMethod(buildKeyA(methodKey, (byte) (methodKey - 1), (byte) -setTabSelected[5]), Object.class).invoke(null, this);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    // Calls a static method of the shared view helper class, rethrowing the invoked method's own exception
    private static Object invokeUtility(String name, Class<?>[] types, Object... args) {
        // The helper class is resolved again on every call. getMethod matches the parameter types
        // exactly rather than by assignability, so types must list the declared parameter types,
        // for example View[].class, and not those of the actual arguments.
        try {
            return ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16)).getMethod(name, types).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    /**
     * Reads a public static field of the same helper class. Field.get throws no wrapper exception,
     * so errors are rethrown as they are.
     */
    private static Object utilityField(String name) {
        try {
            return ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16)).getField(name).get(null);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Every view description in this class goes through this one helper method, which takes a view
     * and its text.
     */
    private static void describeView(View view, String text) {
        invokeUtility("MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[]{View.class, String.class}, view, text);
    }

    // Decodes an obfuscated string from setTabSelected
    private static String buildKeyA(byte charKey, short lengthKey, int indexKey) {
        // Output length is lengthKey * 2 + 16, so lengthKey 3 gives 22 bytes. The first byte is
        // 106 - charKey. Each later byte adds the next table element plus 2, starting from index
        // 18 - indexKey * 15 + 1. The String(byte[], 0) constructor turns each byte into a char
        // with a zero high byte.
        int value = 106 - charKey;
        byte[] table = setTabSelected;
        int length = lengthKey * 2 + 16;
        int index = 18 - indexKey * 15;
        byte[] out = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            value = value + last + 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            out[position] = (byte) value;
            if (position == last) {
                return new String(out, 0);
            }
            position++;
            value = value + table[index] + 2;
        }
    }

    // Decodes an obfuscated string from SupportActionMode
    private static String buildKeyB(int indexKey, int charKey, byte lengthKey) {
        // Output length is lengthKey * 8 + 18, so lengthKey 1 gives 26 bytes. The first byte is
        // charKey * 2 + 97. Each later byte subtracts the next table element and 7, starting at
        // index 29 - indexKey * 25. Conversion to text works as in buildKeyA.
        int index = 29 - indexKey * 25;
        int length = lengthKey * 8 + 18;
        int value = charKey * 2 + 97;
        byte[] table = setHasNonEmbeddedTabs;
        byte[] out = new byte[length];
        int position = -1;
        int last = length - 1;
        if (table == null) {
            value = index++ + -value - 7;
        }
        while (true) {
            position++;
            out[position] = (byte) value;
            if (position == last) {
                return new String(out, 0);
            }
            byte step = table[index];
            index++;
            value = value + -step - 7;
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
     * The unchecked cast lets any Throwable, checked ones included, pass through without a throws
     * clause. Callers write "throw rethrow(t)" so that the compiler sees the statement ends there;
     * the method itself never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
