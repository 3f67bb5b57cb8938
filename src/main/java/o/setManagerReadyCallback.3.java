package o;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import java.io.InputStream;
import java.util.List;

public class setManagerReadyCallback extends setMissingFields implements onAutoFocus, CardType {

    private static boolean setAppSearchData;
    int ImmLeaksCleaner;
    boolean Keep;
    boolean MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver;
    int MediaSessionCompat$Token;
    int ParcelableVolumeInfo;
    String PlaybackStateCompat;
    String RatingCompat;
    InputStream setBackgroundResource;
    String setContentHeight;
    private TextView setContentPadding;
    int setContentView;
    int setExpandedFormat;
    private TextView setIconifiedByDefault;
    private TextView setImeOptions;
    boolean setItemInvoker;
    private TextView setMaxHeight;
    private TextView setMaxWidth;
    private TextView setOnQueryTextListener;
    private TextView setOnSearchClickListener;
    private TextView setOnSuggestionListener;
    int setPopupCallback;
    private EditText setQuery;
    private EditText setQueryHint;
    private EditText setSearchableInfo;
    private EditText setShowText;
    boolean setStackedBackground;
    private EditText setSubmitButtonEnabled;
    private PopupWindow setSubtitleTextColor;
    private EditText setSuggestionsAdapter;
    private ImageView setSwitchPadding;
    boolean setTabContainer;
    boolean setTitle;
    private List<isPriceBasedEnabled> setTitleMarginEnd;
    private TextView valueOf;
    private TextView values;
    String ComponentActivity$3 = "addCardLayout";

    static int CARD_IO_SCAN = 200;

    /**
     * Dismisses only a popup that is currently showing; with none, nothing happens.
     */
    private void PlaybackStateCompat() {
        if (setSubtitleTextColor != null && setSubtitleTextColor.isShowing()) {
            setSubtitleTextColor.dismiss();
        }
    }

    private void setItemInvoker() {

        // All ten labels share one watcher, so any text change triggers the same handling.
        setOnSuggestionListener.addTextChangedListener(setContentInsetsRelative);
        setImeOptions.addTextChangedListener(setContentInsetsRelative);
        setOnQueryTextListener.addTextChangedListener(setContentInsetsRelative);
        setMaxWidth.addTextChangedListener(setContentInsetsRelative);
        setIconifiedByDefault.addTextChangedListener(setContentInsetsRelative);
        setOnSearchClickListener.addTextChangedListener(setContentInsetsRelative);
        valueOf.addTextChangedListener(setContentInsetsRelative);
        setContentPadding.addTextChangedListener(setContentInsetsRelative);
        setMaxHeight.addTextChangedListener(setContentInsetsRelative);
        values.addTextChangedListener(setContentInsetsRelative);

    }


    private void MediaDescriptionCompat() {
        try {
            // The whole visibility sync and label handoff runs only on API 25 and below. On newer
            // platforms this method changes nothing.
            if (Build.VERSION.SDK_INT <= 25) {
                // Each label is shown only while its paired input is non-empty. A whitespace-only
                // value still counts as filled, since nothing is trimmed.
                if (setSubmitButtonEnabled.getText().toString().equals("")) {

                    setOnSuggestionListener.setVisibility(View.GONE);

                } else {
                    setOnSuggestionListener.setVisibility(View.VISIBLE);

                }

                if (setSearchableInfo.getText().toString().equals("")) {

                    setImeOptions.setVisibility(View.GONE);

                } else {
                    setImeOptions.setVisibility(View.VISIBLE);

                }


                if (setSuggestionsAdapter.getText().toString().equals("")) {

                    setOnQueryTextListener.setVisibility(View.GONE);

                } else {
                    setOnQueryTextListener.setVisibility(View.VISIBLE);

                }


                if (setQueryHint.getText().toString().equals("")) {
                    setMaxWidth.setVisibility(View.GONE);
                } else {
                    setMaxWidth.setVisibility(View.VISIBLE);
                }

                if (setQuery.getText().toString().equals("")) {
                    setIconifiedByDefault.setVisibility(View.GONE);
                } else {
                    setIconifiedByDefault.setVisibility(View.VISIBLE);
                }

                if (setShowText.getText().toString().equals("")) {
                    setOnSearchClickListener.setVisibility(View.GONE);
                } else {
                    setOnSearchClickListener.setVisibility(View.VISIBLE);
                }

                // Each selected label is handed to a helper class that is resolved at runtime
                if (!valueOf.getText().toString().equals("")) {
                    String label = "Selected " + getResources().getString(setVendorEtxRef.QueueItem.setMaxCardElevation)
                            + " " + valueOf.getText().toString();
                    try {
                        // Argument order must match the getMethod signature (View, String, String,
                        // boolean). Index 0 is the view and index 1 is the built label; reordering
                        // makes invoke fail with an argument mismatch.
                        Object[] args = new Object[4];
                        args[3] = false;
                        args[2] = "";
                        args[1] = label;
                        args[0] = valueOf;
                        int first = KeyEvent.normalizeMetaState(0) + 126;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        ((Class) beforeTextChanged.read(first,
                                (char) (6424 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                16 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                                        boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflective invoke wraps the helper's own exception in an
                        // InvocationTargetException, so the cause is rethrown when present. A
                        // caller then sees the helper's real exception, not the wrapper. Errors
                        // from the lookup itself have no cause and are rethrown unchanged.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                if (!setContentPadding.getText().toString().equals("")) {
                    String label = "Selected " + getResources().getString(setVendorEtxRef.QueueItem.setMinimumWidth)
                            + " " + setContentPadding.getText().toString();
                    try {
                        Object[] args = new Object[4];
                        args[3] = false;
                        args[2] = "";
                        args[1] = label;
                        args[0] = setContentPadding;
                        int first = Color.red(0) + 126;
                        char second = (char) (6423 - (android.os.Process.myPid() >> 22));
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        ((Class) beforeTextChanged.read(first, second,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 16))
                                .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                                        boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }


                if (!setMaxHeight.getText().toString().equals("")) {
                    String label = "Selected "
                            + getResources().getString(setVendorEtxRef.QueueItem.AsyncHttpStack$OnRequestComplete) + " "
                            + setMaxHeight.getText().toString();
                    try {
                        Object[] args = new Object[4];
                        args[3] = false;
                        args[2] = "";
                        args[1] = label;
                        args[0] = setMaxHeight;
                        int first = 126 - View.MeasureSpec.getSize(0);
                        char second = (char) (Color.rgb(0, 0, 0) + 16783639);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        ((Class) beforeTextChanged.read(first, second,
                                17 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                                        boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                if (!values.getText().toString().equals("")) {
                    String label = "Selected "
                            + getResources().getString(setVendorEtxRef.QueueItem.setSmoothScrollingEnabled) + " "
                            + values.getText().toString();
                    try {
                        Object[] args = new Object[4];
                        args[3] = false;
                        args[2] = "";
                        args[1] = label;
                        args[0] = values;
                        ((Class) beforeTextChanged.read((ViewConfiguration.getScrollDefaultDelay() >> 16) + 126,
                                (char) (TextUtils.getCapsMode("", 0, 0) + 6423), -16777200 - Color.rgb(0, 0, 0)))
                                .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                                        boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }


            }
        } catch (Throwable undeclared) {
            // Rethrows any Throwable from the reflective calls without declaring it. No failure in
            // a label handoff is swallowed here.
            throw rethrow$(undeclared);
        }
    }


    /**
     * A new array is built on each call, so callers may modify it.
     */
    private int[] MediaSessionCompat$Token() {
        int[] nameIds = {
                setVendorEtxRef.MediaMetadataCompat.setTranslateY,
                setVendorEtxRef.MediaMetadataCompat.getPathName,
                setVendorEtxRef.MediaMetadataCompat.getChangingConfigurations};
        return nameIds;
    }

    private int[] ComponentActivity$3() {
        int[] cardIds = {
                setVendorEtxRef.MediaMetadataCompat.zzah,
                setVendorEtxRef.MediaMetadataCompat.onServiceDisconnected};
        return cardIds;
    }

    private void RemoteActionCompatParcelizer(View v) {
        // The scanner is asked to require expiry and CVV but not postal code or cardholder name.
        Intent scanIntent = new Intent(this, io.card.payment.CardIOActivity.class);
        scanIntent.putExtra(io.card.payment.CardIOActivity.EXTRA_REQUIRE_EXPIRY, true);
        scanIntent.putExtra(io.card.payment.CardIOActivity.EXTRA_REQUIRE_CVV, true);
        scanIntent.putExtra(io.card.payment.CardIOActivity.EXTRA_REQUIRE_POSTAL_CODE, false);
        scanIntent.putExtra(io.card.payment.CardIOActivity.EXTRA_REQUIRE_CARDHOLDER_NAME, false);
        startActivityForResult(scanIntent, CARD_IO_SCAN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CARD_IO_SCAN) {
            // The flag is set for any result on this request code, including a cancelled scan that
            // carries no data.
            setAppSearchData = true;
            // A missing result or missing scan extra leaves every field untouched.
            if (data != null
                    && data.hasExtra(io.card.payment.CardIOActivity.EXTRA_SCAN_RESULT)) {
                io.card.payment.CreditCard scanResult = data
                        .getParcelableExtra(io.card.payment.CardIOActivity.EXTRA_SCAN_RESULT);
                read(scanResult.getFormattedCardNumber());
                boolean validity = scanResult.isExpiryValid();
                setCreditCardNumber.write strippedResult = new setCreditCardNumber.write(read(scanResult.getFormattedCardNumber()), scanResult.expiryYear, scanResult.expiryMonth, scanResult.cvv, scanResult.postalCode, false);
                RemoteActionCompatParcelizer(strippedResult);
            }
        }


    }

    private void RemoteActionCompatParcelizer(setCreditCardNumber.write creditCard) {

        // Empty card data never clears a field the user already filled in.
        if (!TextUtils.isEmpty(creditCard.getCardNumber())) {
            setSubmitButtonEnabled.setText(creditCard.getCardNumber());
        }

        // The cursor moves to the end even when the number was not replaced, so it always follows
        // the current text.
        setSubmitButtonEnabled.setSelection(setSubmitButtonEnabled.getText().length());

        if (!TextUtils.isEmpty(creditCard.getCvv())) {
            setSuggestionsAdapter.setText(creditCard.getCvv());
        }
        if (!TextUtils.isEmpty(creditCard.getZip())) {
            setShowText.setText(creditCard.getZip());
        }

        // Expiry is applied only when both month and year are positive. Otherwise the previous
        // month and year selections are kept.
        if (creditCard.getExpiryMonth() > 0 && creditCard.getExpiryYear() > 0) {
            setContentView = creditCard.getExpiryYear();
            ParcelableVolumeInfo = creditCard.getExpiryMonth();
            valueOf.setText(read(Integer.parseInt(String.valueOf(creditCard.getExpiryMonth()))));
            // %02d pads to at least two digits, so 5 becomes "05" and 2025 stays "2025".
            setContentPadding.setText(String.format("%02d", creditCard.getExpiryYear()));
        }
    }

    /**
     * Removes only the space character; tabs and other whitespace stay. For example, "4111 1111
     * 1111 1111" becomes "4111111111111111". Empty input returns an empty string, and a null input
     * throws.
     */
    private String read(String s) {
        String s1 = "";

        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c != ' ') s1 += c;
        }

        return s1;
    }


    private void IconCompatParcelizer(View view, TextView anchorView, String filterCondition, final List<String> categories, final List<String> codes) {
        setManagerReadyCallback context = this;
        LayoutInflater inflater = LayoutInflater.from(context);
        View popupView = inflater.inflate(setVendorEtxRef.ItemReceiver.setSwitchPadding, null);

        // Each factor is truncated to an int before it is multiplied. For example, 1080 * 0.0085 =
        // 9.18, which truncates to 9, and 9 * 49 gives 441 rather than 449.
        int width = (int) (setVerticalGravity * 0.0085);
        int height = (int) (setSupportAllCaps * 0.0089);

        // Only the "State" list gets a fixed height; "Country" wraps its content.
        if (filterCondition.equalsIgnoreCase("State")) {

            setSubtitleTextColor = new PopupWindow(popupView, (int) (width * 49), (int) (height * 40));

        } else {

            setSubtitleTextColor = new PopupWindow(popupView, (int) (width * 49), ViewGroup.LayoutParams.WRAP_CONTENT);

        }


        ListView popupList = popupView.findViewById(setVendorEtxRef.MediaMetadataCompat.CronetHttpStack);

        popupList.setAdapter(new ArrayAdapter<String>(context, setVendorEtxRef.ItemReceiver.setSubmitButtonEnabled, categories) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A null convertView makes every row freshly inflated. No highlight colour can
                // leak from a recycled row, and each row's colours are set from scratch below.
                View view = super.getView(position, null, parent);

                TextView listItem = (TextView) view;

                if (filterCondition.equalsIgnoreCase("State")) {
                    if (position == setManagerReadyCallback.this.setPopupCallback) {
                        view.setBackgroundColor(getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
                        listItem.setTextColor(getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                    } else {
                        view.setBackgroundColor(Color.WHITE);
                        listItem.setTextColor(getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
                    }

                    // While this flag is set, no row is highlighted, even the stored position. A
                    // pick clears it.
                    if (setManagerReadyCallback.this.setStackedBackground) {
                        view.setBackgroundColor(Color.WHITE);
                        listItem.setTextColor(getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
                    }

                }

                if (filterCondition.equalsIgnoreCase("Country")) {
                    if (position == setManagerReadyCallback.this.setExpandedFormat) {
                        view.setBackgroundColor(getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
                        listItem.setTextColor(getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                    } else {
                        view.setBackgroundColor(Color.WHITE);
                        listItem.setTextColor(getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
                    }
                    // Same override as for State: while set, the stored Country position is not
                    // highlighted.
                    if (setManagerReadyCallback.this.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver) {
                        view.setBackgroundColor(Color.WHITE);
                        listItem.setTextColor(getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
                    }
                }
                AssetManager am = getContext().getResources().getAssets();
                String str = getContext().getResources().getString(setVendorEtxRef.QueueItem.onReadCompleted);
                try {


                    // An empty font name skips loading, and the row keeps the adapter's default
                    // typeface. Any failure to open the asset is only logged, so the row still
                    // renders.
                    if (!TextUtils.isEmpty(str)) {
                        // The asset is opened again for every row built. The stream is kept in a
                        // field and never closed here.
                        setManagerReadyCallback.this.setBackgroundResource = am.open(str);
                        if (setManagerReadyCallback.this.setBackgroundResource != null) {
                            Typeface font = Typeface.createFromAsset(getContext().getAssets(), str);
                            listItem.setTypeface(font);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                return view;
            }
        });


        // Scrolls the list so the previously chosen entry is in view when the popup opens.
        if (filterCondition.equalsIgnoreCase("State")) {
            popupList.setSelection(setPopupCallback);
        }

        if (filterCondition.equalsIgnoreCase("Country")) {
            popupList.setSelection(setExpandedFormat);
        }


        popupList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setManagerReadyCallback.this.setSubtitleTextColor.dismiss();

                String strPosition = categories.get(position);
                // indexOf returns the first match. If category names repeat, the code taken is the
                // one for the first duplicate, not the tapped row.
                int idx = categories.indexOf(strPosition);
                // codes must run parallel to categories and be at least as long; otherwise this
                // throws.
                String stateCodeNeedsPass = codes.get(idx);
                anchorView.setText(strPosition);
                anchorView.setTextColor(getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));


                if (filterCondition.equalsIgnoreCase("State")) {

                    // The code, not the display name, is what is kept for the chosen State. The
                    // position is stored so the highlight survives reopening.
                    setManagerReadyCallback.this.setContentHeight = stateCodeNeedsPass;
                    setManagerReadyCallback.this.setPopupCallback = position;
                    setManagerReadyCallback.this.setStackedBackground = false;

                }

                if (filterCondition.equalsIgnoreCase("Country")) {

                    setManagerReadyCallback.this.RatingCompat = stateCodeNeedsPass;
                    setManagerReadyCallback.this.setExpandedFormat = position;
                    setManagerReadyCallback.this.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = false;
                }
            }
        });
        // A background drawable is set alongside outside-touchable so that taps outside dismiss
        // the popup on older platforms as well.
        setSubtitleTextColor.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setSubtitleTextColor.setOutsideTouchable(true);


        setSubtitleTextColor.showAsDropDown(view);


    }


    private void RemoteActionCompatParcelizer(View view, TextView anchorView, String filterCondition, final List<String> categories) {
        setManagerReadyCallback context = this;
        LayoutInflater inflater = LayoutInflater.from(context);
        View popupView = inflater.inflate(setVendorEtxRef.ItemReceiver.setSwitchPadding, null);

        //Width and height for the popup
        int width = (int) (setVerticalGravity * 0.0124);
        // Month popups are 49 units wide and year popups 20; both share the same height.
        int height = (int) (setSupportAllCaps * 0.0089);

        if (filterCondition.equalsIgnoreCase("Month")) {

            setSubtitleTextColor = new PopupWindow(popupView, (int) (width * 49), (int) (height * 40));

        } else {

            setSubtitleTextColor = new PopupWindow(popupView, (int) (width * 20), (int) (height * 40));

        }


        ListView popupList = popupView.findViewById(setVendorEtxRef.MediaMetadataCompat.CronetHttpStack);

        popupList.setAdapter(new ArrayAdapter<String>(context, setVendorEtxRef.ItemReceiver.setSubmitButtonEnabled, categories) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, null, parent);

                TextView listItem = (TextView) view;


                if (filterCondition.equalsIgnoreCase("Month")) {
                    // Month and Year reuse the same position fields as State and Country. Choosing
                    // one overwrites the stored position of the other pair.
                    if (position == setManagerReadyCallback.this.setPopupCallback) {


                        view.setBackgroundColor(getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
                        listItem.setTextColor(getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                    } else {
                        view.setBackgroundColor(Color.WHITE);
                        listItem.setTextColor(getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
                    }

                    // While set, no month row is highlighted; a month pick clears it.
                    if (setManagerReadyCallback.this.setTitle) {
                        view.setBackgroundColor(Color.WHITE);
                        listItem.setTextColor(getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));


                    }

                }

                if (filterCondition.equalsIgnoreCase("Year")) {
                    if (position == setManagerReadyCallback.this.setExpandedFormat) {
                        view.setBackgroundColor(getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
                        listItem.setTextColor(getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                    } else {
                        view.setBackgroundColor(Color.WHITE);
                        listItem.setTextColor(getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
                    }
                    // While set, no year row is highlighted; a year pick clears it.
                    if (setManagerReadyCallback.this.setTabContainer) {
                        view.setBackgroundColor(Color.WHITE);
                        listItem.setTextColor(getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
                    }
                }
                AssetManager am = getContext().getResources().getAssets();
                String str = getContext().getResources().getString(setVendorEtxRef.QueueItem.onReadCompleted);
                try {


                    if (!TextUtils.isEmpty(str)) {
                        setManagerReadyCallback.this.setBackgroundResource = am.open(str);
                        if (setManagerReadyCallback.this.setBackgroundResource != null) {
                            Typeface font = Typeface.createFromAsset(getContext().getAssets(), str);
                            listItem.setTypeface(font);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                return view;
            }
        });


        if (filterCondition.equalsIgnoreCase("Month")) {
            popupList.setSelection(setPopupCallback);
        }

        if (filterCondition.equalsIgnoreCase("Year")) {
            popupList.setSelection(setExpandedFormat);
        }


        popupList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setManagerReadyCallback.this.setSubtitleTextColor.dismiss();
                String strPosition = categories.get(position);
                int idx = categories.indexOf(strPosition);

                anchorView.setText(strPosition);
                anchorView.setTextColor(getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));


                if (filterCondition.equalsIgnoreCase("Month")) {


                    setManagerReadyCallback.this.setPopupCallback = position;

                    setManagerReadyCallback.this.setTitle = false;

                }

                if (filterCondition.equalsIgnoreCase("Year")) {


                    setManagerReadyCallback.this.setExpandedFormat = position;

                    setManagerReadyCallback.this.setTabContainer = false;

                }
            }
        });
        setSubtitleTextColor.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setSubtitleTextColor.setOutsideTouchable(true);


        setSubtitleTextColor.showAsDropDown(view);


    }

    /**
     * Collects the names of required fields that are blank, one per line; for example, two blanks
     * give "A\nB". An empty result means every field passed. names must be parallel to ids and at
     * least as long.
     */
    public String RemoteActionCompatParcelizer(int[] ids, String[] names, View view, isPriceBasedEnabled card) {
        View object = null;
        StringBuilder fieldBuilder = new StringBuilder();
        for (int i = 0; i < ids.length; i++) {
            object = view.findViewById(ids[i]);
            if (object instanceof EditText) {
                EditText editText = (EditText) object;
                // Fields are trimmed before the emptiness test, so spaces alone count as blank.
                if (editText.getText().toString().trim().equals("")) {
                    if (fieldBuilder.toString().equals("")) {
                        fieldBuilder.append(names[i]);
                    } else {
                        fieldBuilder.append("\n");
                        fieldBuilder.append(names[i]);
                    }
                } else {
                    // Only the field at index 1 gets the duplicate-nickname check. That check also
                    // reads ids[10], so ids needs at least 11 entries whenever index 1 holds text.
                    if (i == 1) {
                        TextView typeTxt = (TextView) view.findViewById(ids[10]);
                        String saveCardvalue = typeTxt.getText().toString();
                        // The nickname check runs only when the type label equals this resource
                        // string, compared ignoring case.
                        if (saveCardvalue.equalsIgnoreCase(getResources().getString(setVendorEtxRef.QueueItem.access$502))) {
                            if (write(editText.getText().toString().trim(), card)) {
                                if (fieldBuilder.toString().equals("")) {
                                    fieldBuilder.append(names[i]);
                                } else {
                                    fieldBuilder.append("\n");
                                    fieldBuilder.append(names[i]);
                                }
                            }
                        }
                    }
                }

            } else if (object instanceof TextView) {
                TextView textView = (TextView) object;
                if (textView.getText().toString().trim().equals("")) {
                    if (fieldBuilder.toString().equals("")) {
                        fieldBuilder.append(names[i]);
                    } else {
                        fieldBuilder.append("\n");
                        fieldBuilder.append(names[i]);
                    }
                }
            }
        }
        return fieldBuilder.toString();
    }

    /**
     * Returns true only when another saved card uses the same nickname, meaning one whose last
     * four differs from this card's. Matching is exact and case-sensitive. Entries where either
     * last four is null are skipped. A null card or an empty or null list gives false.
     */
    private boolean write(String nickName, isPriceBasedEnabled card) {
        if (card != null && setTitleMarginEnd != null && setTitleMarginEnd.size() > 0) {
            for (isPriceBasedEnabled obj : setTitleMarginEnd) {
                if (obj.getTokenLastFour() != null && card.getTokenLastFour() != null) {
                    if (!obj.getTokenLastFour().equals(card.getTokenLastFour())) {
                        if (obj.getNickname().equals(nickName)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
}
