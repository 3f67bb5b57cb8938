/*
 * Builds a non-cancellable bottom-sheet dialog for choosing a date, with two modes picked by
 * RatingCompat before the dialog is created. In one mode a weekyear picker runs from now to the
 * same day one year on; in the other a wheel (getCapturedCardImage) starts at today, and its
 * listener copies each change into fields. Callers set the title, the year range, the error texts
 * and the write callback, then call RemoteActionCompatParcelizer(LegacyFragmentActivity) to show
 * it. The select button sends the stored or picked date parts to the callback and dismisses; a
 * future wheel date raises an alert instead.
 */
package o;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.util.Calendar;
import java.util.Locale;

public class DateBottomSheetFragment extends BottomSheetFragment {
    /**
     * Becomes true only when the wheel listener fires. It is reset to false on each onCreateDialog
     * and passed as the last argument to the callback in wheel mode.
     */
    boolean setActionBarHideOffset = false;
    /**
     * Screen width times 0.0153, truncated. For example, 1080 px gives 16.52, so 16.
     */
    int setHasNonEmbeddedTabs;
    /**
     * Title text put into setMenuPrepared. It is set through write(String) and is null until then.
     */
    private String setInitialActivityCount;
    FrameLayout setLogo;
    TextView setMenu;
    /**
     * Alert title for a rejected date. It is set by IconCompatParcelizer, and null means the
     * built-in fallback text is used.
     */
    private String setMenuCallbacks;
    /**
     * Year last reported by the wheel listener. It stays 0 until the listener fires.
     */
    private int setOnDismissListener;
    /**
     * First int from the wheel listener. Like setPopupTheme and setPresenter, it is passed to the
     * callback without change.
     */
    private int setOverflowIcon;
    /**
     * Lower year bound for the wheel, set by RemoteActionCompatParcelizer(int, int). It defaults
     * to 0.
     */
    private int setOverflowReserved;
    /**
     * Screen height times 0.0089, truncated. For example, 1920 px gives 17.09, so 17.
     */
    int setOverlayMode;
    private int setPopupTheme;
    private int setPresenter;
    /**
     * Upper year bound for the wheel, paired with setOverflowReserved.
     */
    private int setWindowCallback;
    private int setActivityChooserModel;
    /**
     * Screen width in pixels. It is filled by setExpandActivityOverflowButtonContentDescription().
     */
    private int setExpandActivityOverflowButtonContentDescription;
    View setUiOptions;
    /**
     * Screen height in pixels, filled by the same method as the width.
     */
    private int setOnMenuItemClickListener;

    /**
     * Day of month from the wheel listener.
     */
    private int setExpandedActionViewsExclusive;

    /**
     * Wheel instance handed to the listener. It is forwarded as the first callback argument and is
     * null until the listener fires.
     */
    private getCapturedCardImage setDefaultActionButtonContentDescription;
    ImageView setHideOnContentScrollEnabled;
    TextView setMenuPrepared;

    /**
     * Alert message for a rejected date, with a fallback when null.
     */
    private String setShowingForActionMode;
    /**
     * Mode switch: false shows the wheel and true shows the weekyear picker. It must be set before
     * onCreateDialog, because the views and listeners are chosen only there.
     */
    private boolean setWindowTitle = false;

    getCapturedCardImage setActionBarVisibilityCallback;

    /**
     * Result receiver. While it is null, the select button does nothing and the sheet stays open.
     */
    DateBottomSheetFragment.write setTabContainer;

    /**
     * Inflates the layout, finds the views, applies the chosen mode, wires the buttons and fonts,
     * and sets the result as the content of the dialog returned by the superclass.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast assumes the superclass returns a MaterialBottomSheetDialog; any other type
        // fails here with ClassCastException.
        MaterialBottomSheetDialog dialog = (MaterialBottomSheetDialog) super.onCreateDialog(savedInstanceState);

        final DateBottomSheetFragment self = this;

        setUiOptions = View.inflate(getContext(), setVendorEtxRef.ItemReceiver.setOnMenuItemClickListener, null);

        // Back press and outside taps cannot close the sheet, so it closes only through the close
        // image or a successful select.
        setCancelable(false);
        // Must run before the two size lines below, because they read the width and height it
        // stores.
        setExpandActivityOverflowButtonContentDescription();


        setHasNonEmbeddedTabs = (int) (setExpandActivityOverflowButtonContentDescription * 0.0153);
        setOverlayMode = (int) (setOnMenuItemClickListener * 0.0089);


        setMenuPrepared = setUiOptions.findViewById(setVendorEtxRef.MediaMetadataCompat.zzft);
        setMenu = setUiOptions.findViewById(setVendorEtxRef.MediaMetadataCompat.zzfo);
        setHideOnContentScrollEnabled = setUiOptions.findViewById(setVendorEtxRef.MediaMetadataCompat.setBaselineAlignedChildIndex);
        weekyear picker = setUiOptions.findViewById(setVendorEtxRef.MediaMetadataCompat.setMenuCallbacks);
        setLogo = setUiOptions.findViewById(setVendorEtxRef.MediaMetadataCompat.toCacheEntry);
        setActionBarVisibilityCallback = setUiOptions.findViewById(setVendorEtxRef.MediaMetadataCompat.setClipToPadding);


        // Exactly one of the wheel and the setLogo container is visible, matching setWindowTitle.
        if (!setWindowTitle) {
            setActionBarVisibilityCallback.setVisibility(View.VISIBLE);
            setLogo.setVisibility(View.GONE);
        } else {
            setActionBarVisibilityCallback.setVisibility(View.GONE);
            setLogo.setVisibility(View.VISIBLE);
        }


        // The weekyear range runs from this moment to the same calendar day next year. With the
        // default lenient Calendar, day 29 of month 2 moves to day 1 of month 3 when the next year
        // has no such day.
        Calendar maxCalendar = Calendar.getInstance();
        picker.setMinDate(maxCalendar.getTimeInMillis());
        maxCalendar.set(Calendar.YEAR, maxCalendar.get(Calendar.YEAR) + 1);
        int defMonth = maxCalendar.get(Calendar.MONTH);
        int defDay = maxCalendar.get(Calendar.DAY_OF_MONTH);
        int defYear = maxCalendar.get(Calendar.YEAR);

        picker.setMaxDate(maxCalendar.getTimeInMillis());

        // Closing through the image dismisses without calling the callback.
        setHideOnContentScrollEnabled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                self.dismiss();
            }
        });

        RelativeLayout btnSelect = setUiOptions.findViewById(setVendorEtxRef.MediaMetadataCompat.setOnDismissListener);

        btnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Static call into a class whose name is resolved at runtime
                try {
                    // Before the date is handled, a class is looked up through
                    // beforeTextChanged.read with arguments computed from system values. Its
                    // static method MediaBrowserCompat$CustomActionResultReceiver is then invoked
                    // with the clicked view.
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((Class<?>) beforeTextChanged.read(126 - (ViewConfiguration.getLongPressTimeout() >> 16),
                            (char) (6422 - TextUtils.indexOf("", '0', 0, 0)),
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 15))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class)
                            .invoke(null, v);
                } catch (Throwable e) {
                    // An exception thrown inside the invoked method arrives wrapped, so its cause
                    // is rethrown unchanged. It then leaves onClick, and the date is not
                    // delivered.
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }


                if (setTabContainer != null) {
                    if (setWindowTitle) {
                        // Weekyear mode passes the wheel fields, which stay at null and 0 here
                        // because no wheel listener is registered in this mode. It also passes the
                        // picker's three values, with the second one raised by one, and true as
                        // the flag.
                        setTabContainer.read(setDefaultActionButtonContentDescription, setOverflowIcon, setPopupTheme, setPresenter, picker.MediaBrowserCompat$CustomActionResultReceiver(), picker.IconCompatParcelizer() + 1, picker.read(), true);
                    } else {
                        // Rebuilds the wheel date on top of the current time of day. If the
                        // listener never fired, year 0, month -1 and day 0 give a date long before
                        // today, so the zeros pass the check below.
                        Calendar selected = Calendar.getInstance();
                        selected.set(Calendar.YEAR, setOnDismissListener);

                        selected.set(Calendar.MONTH, setActivityChooserModel - 1);
                        selected.set(Calendar.DAY_OF_MONTH, setExpandedActionViewsExclusive);

                        Calendar today = Calendar.getInstance();

                        // Rejects dates later than now. Because selected was created before today,
                        // choosing today's date passes, while choosing the next day shows the
                        // alert.
                        if (selected.getTimeInMillis() > today.getTimeInMillis()) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                            builder.setTitle(self.setMenuCallbacks != null ? self.setMenuCallbacks : "Invalid date format");
                            builder.setMessage(self.setShowingForActionMode != null ? self.setShowingForActionMode : "Please enter valid date");
                            builder.setCancelable(false);
                            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                            AlertDialog alert11 = builder.create();
                            alert11.show();
                            // Returning here keeps the sheet open and skips the callback, so the
                            // user can pick again.
                            return;
                        }
                        setTabContainer.read(setDefaultActionButtonContentDescription, setOverflowIcon, setPopupTheme, setPresenter, setExpandedActionViewsExclusive, setActivityChooserModel, setOnDismissListener, setActionBarHideOffset);

                    }
                    // Dismisses only after a callback ran, in either mode.
                    dismiss();
                }
            }
        });

        // Clears any flag left by an earlier creation, so a rebuilt dialog reports true only after
        // a new wheel change.
        setActionBarHideOffset = false;
        if (!setWindowTitle) {
            // The wheel starts at today. Calendar months are zero-based, so one is added for the
            // wheel.
            final Calendar current = Calendar.getInstance();
            int currentYear = current.get(Calendar.YEAR), currentMonth = current.get(Calendar.MONTH), currentDay = current.get(Calendar.DAY_OF_MONTH);
            setActionBarVisibilityCallback.setDay(currentDay);
            setActionBarVisibilityCallback.setMonth(currentMonth + 1);
            setActionBarVisibilityCallback.setYear(currentYear);

            int minYear = current.get(Calendar.YEAR);

            setActionBarVisibilityCallback.setLocale(Locale.US);
            setActionBarVisibilityCallback.setVisibleItems(3);
            PickerWheel day = setActionBarVisibilityCallback.write();
            // Applies the stored year range, which is 0 to 0 unless
            // RemoteActionCompatParcelizer(int, int) ran first. The same call and day reset are
            // repeated there for a live dialog.
            setActionBarVisibilityCallback.setMinMaxYears(setOverflowReserved, setWindowCallback);
            // After the range changes, the day wheel is set to one less than the value its adapter
            // reports.
            day.setCurrentItem(day.MediaBrowserCompat$CustomActionResultReceiver().RemoteActionCompatParcelizer() - 1);
            // Copies every wheel change into fields that the select button reads later, and marks
            // that a change happened.
            setActionBarVisibilityCallback.read(new getCapturedCardImage.CustomActionResultReceiver() {
                @Override
                public void IconCompatParcelizer(getCapturedCardImage picker, int overflowIcon, int popupTheme, int presenter, int expandedActionViewsExclusive, int activityChooserModel, int onDismissListener) {
                    setActionBarHideOffset = true;
                    setDefaultActionButtonContentDescription = picker;
                    setOverflowIcon = overflowIcon;
                    setPopupTheme = popupTheme;
                    setPresenter = presenter;
                    setExpandedActionViewsExclusive = expandedActionViewsExclusive;
                    setActivityChooserModel = activityChooserModel;
                    setOnDismissListener = onDismissListener;
                }
            });
        }


        setMenuPrepared.setText(setInitialActivityCount);
        // The font asset name comes from a string resource. An empty name keeps the default
        // typeface.
        String lato = getResources().getString(setVendorEtxRef.QueueItem.onResponseReceived);

        AssetManager am = getResources().getAssets();
        if (!TextUtils.isEmpty(lato)) {
            /* Use the font asset only if it can be opened */
            InputStream inputStream = null;
            try {
                // The asset is opened only to check that it exists. A missing file throws, and the
                // catch below leaves the typefaces unchanged.
                inputStream = am.open(lato);

                if (inputStream != null) {
                    Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), lato);
                    setMenuPrepared.setTypeface(typeface);
                    setMenu.setTypeface(typeface);
                }
            } catch (Exception e) {
                /* printing exception */
                e.printStackTrace();
            }
        }

        // Weekyear mode also recolours the title and may replace its font with a second asset;
        // setMenu keeps the first font.
        if (setWindowTitle) {
            setMenuPrepared.setTextColor(getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
            String image = getResources().getString(setVendorEtxRef.QueueItem.onGetComplete);
            am = getResources().getAssets();
            if (!TextUtils.isEmpty(image)) {
                /* Use the font asset only if it can be opened */
                InputStream inputStream = null;
                try {
                    inputStream = am.open(image);
                    if (inputStream != null) {
                        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), image);
                        setMenuPrepared.setTypeface(typeface);
                    }
                } catch (Exception e) {
                    /* printing exception */
                    e.printStackTrace();
                }
            }


        }


        // Looks up a class the same way as the select handler and passes it the close image and a
        // selector text from resources.
        String selectorText = getResources().getString(setVendorEtxRef.QueueItem.setSelector);
        try {
            ((Class<?>) beforeTextChanged.read((ViewConfiguration.getWindowTouchSlop() >> 8) + 126,
                    (char) (Color.rgb(0, 0, 0) + 16783639), 15 - MotionEvent.axisFromString("")))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                    .invoke(null, setHideOnContentScrollEnabled, selectorText);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }

        // Joins a resource prefix with setMenu's current text, trimmed, then hands the view and
        // that text to a class looked up the same way.
        String menuText = getResources().getString(setVendorEtxRef.QueueItem.setOnFitSystemWindowsListener) + setMenu.getText().toString().trim();
        try {
            ((Class<?>) beforeTextChanged.read(126 - View.MeasureSpec.getSize(0),
                    (char) (6422 - ExpandableListView.getPackedPositionChild(0L)),
                    16 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                    .invoke(null, setMenu, menuText);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }


        // The view becomes the dialog content only after every child is configured, at the end of
        // onCreateDialog.
        dialog.setContentView(setUiOptions);
        return dialog;
    }

    /**
     * Reads the default display's metrics through the application context from FacebookSdk, so it
     * does not depend on the fragment being attached.
     */
    protected void setExpandActivityOverflowButtonContentDescription() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) com.facebook.FacebookSdk.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);

        wm.getDefaultDisplay().getMetrics(displayMetrics);
        setExpandActivityOverflowButtonContentDescription = displayMetrics.widthPixels;
        setOnMenuItemClickListener = displayMetrics.heightPixels;
    }

    /**
     * Can be called before or after the dialog is built, because the field is read only when
     * select is clicked.
     */
    public void RemoteActionCompatParcelizer(DateBottomSheetFragment.write callback) {
        setTabContainer = callback;
    }

    /**
     * Receives the wheel or null, three pass-through ints, then day, one-based month, year and the
     * change flag.
     */
    public interface write {
        void read(getCapturedCardImage dial, int setOverflowIcon, int setPopupTheme, int setPresenter, int setExpandedActionViewsExclusive, int setActivityChooserModel, int setOnDismissListener, boolean setActionBarHideOffset);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Shows this sheet through the fragment manager that fm returns, under the tag
     * "DateBottomSheet".
     */
    public void RemoteActionCompatParcelizer(LegacyFragmentActivity fm) {
        show(fm.MediaSessionCompat$ResultReceiverWrapper(), "DateBottomSheet");
    }

    public void write(String name) {
        setInitialActivityCount = name;
    }

    public void RatingCompat(boolean bar) {
        setWindowTitle = bar;
    }

    /**
     * Stores the year bounds for the next onCreateDialog. If the wheel already exists, the bounds
     * are also applied to it right away.
     */
    public void RemoteActionCompatParcelizer(int minYear, int maxYear) {
        setOverflowReserved = minYear;
        setWindowCallback = maxYear;
        if(setActionBarVisibilityCallback != null){
            PickerWheel day = setActionBarVisibilityCallback.write();
            setActionBarVisibilityCallback.setMinMaxYears(minYear, maxYear);
            day.setCurrentItem(day.MediaBrowserCompat$CustomActionResultReceiver().RemoteActionCompatParcelizer() - 1);
        }

    }

    /**
     * Sets the title and message of the alert shown for a rejected date.
     */
    public void IconCompatParcelizer(String error, String detail) {
        setMenuCallbacks = error;
        setShowingForActionMode = detail;
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not, leaves
        // as it is. The RuntimeException return type is never produced; it only lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
