/*
 * Shows a modal address-editing dialog, fills it from launch arguments and hands the edited
 * address to a callback. The static factory stores the callback and activity in static fields,
 * packs the values into arguments and shows the dialog. View creation then inflates the layout,
 * reads those arguments, applies asset fonts, fills the fields and wires the listeners, in that
 * order. Submit runs a resource-driven check that each listed field is non-blank, then passes a
 * filled request to the callback. A drop-down list sets the state, storing the key that matches
 * the label shown.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ModelPopupFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Static, so every instance shares the last fragment, activity and callback set by the factory
     * or by onAttach; a second dialog replaces the first one's values.
     */
    private static ModelPopupFragment modelpopup;
    private static Activity mContext;
    Button cancelButton;
    EditText addressField;
    EditText addressLine2Field;
    EditText cityField;
    EditText zipField;
    EditText specialInstructionsField;
    TextView headerText;
    Button submitButton;
    TextView stateValueText, secondaryErrorText;
    ImageView stateArrow;
    RelativeLayout stateContainer;
    /**
     * state holds the key sent on submit, while initialState is the raw launch argument shown as
     * the label until a new pick is made.
     */
    String address, id, state, city, zip, addressLine2, specialInstructions, initialState;
    private LinearLayout contentLayout;
    private static AddressDialogCallback mCallback;
    private View rootView;
    private InputStream inputStream;
    private Typeface customTypeface;
    /**
     * Index of the last state picked; it starts at 0 and only counts once stateNotSelected has
     * been cleared.
     */
    int selectedIndex;
    boolean stateNotSelected;
    InputStream dropdownStream;

    TextView addressErrorText, specialInstructionsErrorText, addressLine2ErrorText, cityErrorText, stateErrorText, zipErrorText, extraErrorText;

    /**
     * The callback and activity go into static fields before the dialog is shown. If anything
     * throws, the error is only logged and the method returns whatever the static field holds,
     * which may be an earlier instance or null.
     */
    public static ModelPopupFragment newInstance(Activity manageActivity, String id, String address, String addressLine2, String State, String city, String zipcode, String specialInstructions, AddressDialogCallback preferredServiceFragment) {
        try {
            FragmentManager fManager = manageActivity.getFragmentManager();
            modelpopup = new ModelPopupFragment();
            mCallback = preferredServiceFragment;
            mContext = manageActivity;

            Bundle args = new Bundle();
            // These keys must match the ones read in loadArguments; note "addressLine" and
            // "specialInc" are the keys, not the field names.
            args.putString("id", id);
            args.putString("address", address);
            args.putString("addressLine", addressLine2);
            args.putString("state", State);
            args.putString("city", city);
            args.putString("zipcode", zipcode);
            args.putString("specialInc", specialInstructions);
            // The dialog cannot be dismissed with back or an outside touch, so it closes only
            // through the two buttons, normally via the callback handling them.
            modelpopup.setCancelable(false);
            modelpopup.setArguments(args);
            modelpopup.show(fManager, "Modelpoup");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return modelpopup;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initViews must run first, because every later step uses the views it finds;
        // loadArguments must come before populateFields, which copies those values into the
        // fields.
        initViews(inflater, container);
        loadArguments();
        loadFonts();
        populateFields();
        setupClickListeners();
        setupTouchListeners();
        // A transparent window background lets the layout's own partly transparent background show
        // as the dialog's visible shape.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return rootView;
    }

    private void setupClickListeners() {
        submitButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    private void loadArguments() {
        address = getArguments().getString("address");
        id = getArguments().getString("id");
        addressLine2 = getArguments().getString("addressLine");
        initialState = getArguments().getString("state");
        city = getArguments().getString("city");
        zip = getArguments().getString("zipcode");
        specialInstructions = getArguments().getString("specialInc");
    }

    private void populateFields() {
        // requestFeature has to come before the dialog receives its content, so it is made here
        // during view creation rather than later.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        addressField.setText(address);
        addressLine2Field.setText(addressLine2);
        cityField.setText(city);
        // A null state shows the placeholder label in gray and leaves state as an empty string;
        // any non-null value, even an empty one, is shown in black and used as the key.
        if (initialState != null) {
            stateValueText.setText(initialState);
            stateValueText.setTextColor(getResources().getColor(R.color.colorBlack));
            state = initialState;
        } else {
            stateValueText.setText(getResources().getString(R.string.Select_state));
            stateValueText.setTextColor(getResources().getColor(R.color.colorGray4));
            state = "";
        }
        zipField.setText(zip);
        specialInstructionsField.setText(specialInstructions);
        // Puts the cursor after the prefilled address text, not at its start.
        addressField.setSelection(addressField.getText().toString().length());
        // Alpha runs from 0 to 255, so 220 leaves the content background slightly see-through.
        contentLayout.getBackground().setAlpha(220);
    }

    private void initViews(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.modelpopup, container, false);
        submitButton = rootView.findViewById(R.id.zzdd);
        cancelButton = rootView.findViewById(R.id.zzde);
        headerText = rootView.findViewById(R.id.header);
        addressField = rootView.findViewById(R.id.address);
        addressLine2Field = rootView.findViewById(R.id.address_line2);
        cityField = rootView.findViewById(R.id.city);
        stateValueText = rootView.findViewById(R.id.state_textview);
        stateContainer = rootView.findViewById(R.id.state_container);
        stateArrow = rootView.findViewById(R.id.zzdz);
        zipField = rootView.findViewById(R.id.zipcode);
        specialInstructionsField = rootView.findViewById(R.id.special_field);
        contentLayout = rootView.findViewById(R.id.content_layout);
        addressErrorText = rootView.findViewById(R.id.address_error_text);
        addressLine2ErrorText = rootView.findViewById(R.id.address_line2_error_text);
        cityErrorText = rootView.findViewById(R.id.city_error_text);
        stateErrorText = rootView.findViewById(R.id.state_error_text);
        zipErrorText = rootView.findViewById(R.id.zipcode_error_text);
        specialInstructionsErrorText = rootView.findViewById(R.id.special_instructions_error_text);
        extraErrorText = rootView.findViewById(R.id.extra_error_text);
        secondaryErrorText = rootView.findViewById(R.id.zzdy);
        // The city field and the state picker start hidden, and nothing in this class shows them
        // again.
        cityField.setVisibility(View.GONE);
        stateContainer.setVisibility(View.GONE);
        extraErrorText.setVisibility(View.GONE);
        secondaryErrorText.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Keeps the soft keyboard from opening on its own when the dialog appears.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            // The width comes out as a multiple of 56: for a 1080 px screen, 1080 × 0.0153 =
            // 16.524, cut to 16, then × 56 gives 896 px, about 83% of the screen.
            int width = (int) (displayMetrics.widthPixels * 0.0153);
            width = width * 56;

            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

            Window window = getDialog().getWindow();

            WindowManager.LayoutParams windowParams = window.getAttributes();

            //For lowering the background opacity..

            windowParams.dimAmount = 0.8f;
            // Adding the dim flag makes the 0.8 dim amount take effect on the activity behind the
            // dialog.
            windowParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(windowParams);
        }
    }

    @Override
    public void onAttach(Activity mContext) {
        super.onAttach(mContext);
        // Replaces the static activity with the one this fragment is attached to, so later
        // resource lookups, validation and popups use the current activity.
        ModelPopupFragment.mContext = mContext;
    }

    @Override
    public void onClick(View v) {
        // Submit does nothing unless a callback is set and every listed field passes. This class
        // never dismisses the dialog on submit; closing it is left to the callback, which receives
        // the dialog.
        if (v.getId() == R.id.zzdd) {
            if (mCallback != null) {
                if (validate()) {
                    getHost preferredFacilityRequest = new getHost();
                    preferredFacilityRequest.setAddress(addressField.getText().toString());
                    preferredFacilityRequest.setAddress_line_2(addressLine2Field.getText().toString());
                    preferredFacilityRequest.setCity(cityField.getText().toString());
                    // The stored state key is sent, not the label shown in stateValueText.
                    preferredFacilityRequest.setState(state);
                    preferredFacilityRequest.setZip(zipField.getText().toString());
                    preferredFacilityRequest.setSpecial_instructions(specialInstructionsField.getText().toString());
                    mCallback.RemoteActionCompatParcelizer(v.getId(), getDialog(), id, preferredFacilityRequest);
                }
            }
        } else if (v.getId() == R.id.zzde) {
            // The cancel button reports through the same callback as submit, with an empty request
            // when a callback exists; without a callback it closes the dialog itself.
            getHost preferredFacilityRequest = null;
            if (mCallback != null) {
                preferredFacilityRequest = new getHost();
                mCallback.RemoteActionCompatParcelizer(v.getId(), getDialog(), id, preferredFacilityRequest);
            } else {
                dismiss();
            }
        }
    }


    private void loadFonts() {
        // Two font asset names come from string resources. An empty name skips that group, and a
        // failed open is only logged, so those views keep their default typeface.
        AssetManager assetManager = getResources().getAssets();
        String header = getResources().getString(R.string.editTextFontKey);
        if (!TextUtils.isEmpty(header)) {
            try {
                // The open serves only to check that the asset exists; the typeface itself is
                // built from the asset name.
                inputStream = assetManager.open(header);
                if (inputStream != null) {
                    customTypeface = Typeface.createFromAsset(mContext.getAssets(), header);
                    // The edit-text font goes to four fields; the city field is not among them.
                    addressField.setTypeface(customTypeface);
                    addressLine2Field.setTypeface(customTypeface);
                    zipField.setTypeface(customTypeface);
                    specialInstructionsField.setTypeface(customTypeface);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String buttonnText = getResources().getString(R.string.scanDeniedTextKey);
        if (!TextUtils.isEmpty(buttonnText)) {
            try {
                inputStream = assetManager.open(buttonnText);
                if (inputStream != null) {
                    customTypeface = Typeface.createFromAsset(mContext.getAssets(), buttonnText);
                    // The second font goes to the header and both buttons.
                    headerText.setTypeface(customTypeface);
                    submitButton.setTypeface(customTypeface);
                    cancelButton.setTypeface(customTypeface);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setupTouchListeners() {

        // Each touch listener returns false, so the touch still reaches the field for normal focus
        // and cursor handling after its error text is hidden.
        addressField.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (addressErrorText.getVisibility() == View.VISIBLE) {
                    addressErrorText.setVisibility(View.GONE);
                }
                return false;
            }
        });

        addressLine2Field.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (addressLine2ErrorText.getVisibility() == View.VISIBLE) {
                    addressLine2ErrorText.setVisibility(View.GONE);
                }
                return false;
            }
        });

        cityField.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (cityErrorText.getVisibility() == View.VISIBLE) {
                    cityErrorText.setVisibility(View.GONE);
                }
                return false;
            }
        });

        specialInstructionsField.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (specialInstructionsErrorText.getVisibility() == View.VISIBLE) {
                    specialInstructionsErrorText.setVisibility(View.GONE);
                }
                return false;
            }
        });

        // Focus listeners run on both gaining and losing focus, so leaving a field also hides its
        // error. The zip field has only this listener and no touch listener.
        addressField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (addressErrorText.getVisibility() == View.VISIBLE) {
                    addressErrorText.setVisibility(View.GONE);
                }
            }
        });

        addressLine2Field.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (addressLine2ErrorText.getVisibility() == View.VISIBLE) {
                    addressLine2ErrorText.setVisibility(View.GONE);
                }

            }
        });

        cityField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (cityErrorText.getVisibility() == View.VISIBLE) {
                    cityErrorText.setVisibility(View.GONE);
                }

            }
        });

        zipField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (zipErrorText.getVisibility() == View.VISIBLE) {
                    zipErrorText.setVisibility(View.GONE);
                }

            }
        });

        specialInstructionsField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (specialInstructionsErrorText.getVisibility() == View.VISIBLE) {
                    specialInstructionsErrorText.setVisibility(View.GONE);
                }
            }
        });

        // While this is true the drop-down highlights no row, so the default index 0 is not shown
        // as picked; only a State pick clears it.
        stateNotSelected = true;

        // Each entry of this typed array refers to a string array whose element 0 is the key and
        // element 1 the display label. For example, an entry pointing at {"K", "Label"} adds "K"
        // to keys and "Label" to values at the same index.
        TypedArray arrayResource = getResources().obtainTypedArray(R.array.arrayStateList);

        final ArrayList<String> values = new ArrayList<String>();
        final ArrayList<String> keys = new ArrayList<String>();


        int len = arrayResource.length();
        for (int i = 0; i < len; i++) {
            int resID = arrayResource.getResourceId(i, 0);
            keys.add(getResources().getStringArray(resID)[0]);//data
            values.add(getResources().getStringArray(resID)[1]);//displayText
        }
        // Recycling returns the typed array to the resource system; it must not be read after
        // this.
        arrayResource.recycle();

        stateContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the picker also hides any state error, before a value is even chosen.
                showPopup(stateContainer, stateValueText, "State", values, keys);
                if (stateErrorText.getVisibility() == View.VISIBLE) {
                    stateErrorText.setVisibility(View.GONE);
                }
            }
        });
    }

    private boolean validate() {
        // The three arrays run in parallel: the field id, its error view id and its message share
        // one index.
        String[] editTextElementId = mContext.getResources().getStringArray(R.array.edit_text_element_id);
        String[] errorTextElementId = mContext.getResources().getStringArray(R.array.error_text_element_id);
        String[] errorMessages = mContext.getResources().getStringArray(R.array.error_messages);
        boolean isValid = false;
        try {
            isValid = validateFields(rootView, mContext, editTextElementId, errorTextElementId, errorMessages);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isValid;
    }

    /**
     * Field and error views are found by resource name through getIdentifier. Every listed field
     * is checked, not just the first blank one, so all errors show at once. For example, with
     * three fields where the second holds only spaces, its trimmed length is 0, its error appears,
     * isValid turns false, and the loop returns false once the counter reaches 3.
     */
    public static boolean validateFields(View rootView, Activity mContext, String[] editTextElementId, String[] errorTextElementId, String[] errorMessages) {
        boolean isValid = true;
        int edCounter = 0;
        while (true) {
            int editTextLength;
            try {
                if (edCounter >= editTextElementId.length) {
                    return isValid;
                }
                TextView editText = rootView.findViewById(
                        mContext.getResources().getIdentifier(editTextElementId[edCounter], "id", mContext.getPackageName()));
                // Trimming means text made only of whitespace counts as empty.
                editTextLength = editText.getText()
                        .toString()
                        .trim()
                        .length();
            } catch (Exception e) {
                // A field that cannot be read keeps the result gathered so far
                return isValid;
            }
            if (editTextLength == 0) {
                try {
                    TextView errorTextView = rootView.findViewById(
                            mContext.getResources().getIdentifier(errorTextElementId[edCounter], "id", mContext.getPackageName()));
                    errorTextView.setVisibility(View.VISIBLE);
                    errorTextView.setText(errorMessages[edCounter]);
                    isValid = false;
                } catch (Exception e) {
                    return false;
                }
            }
            edCounter++;
        }
    }

    private void showPopup(View anchorView, TextView stateNameText, String title, List<String> values, List<String> keys) {
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.models_drop_down, null);
        PopupWindow popupWindow;
        if (title.equalsIgnoreCase("State")) {
            // The State list gets a fixed 600 × 400 px window that scrolls; other titles are 600
            // px wide and as tall as their content.
            popupWindow = new PopupWindow(popupView, 600, 400);
        } else {
            popupWindow = new PopupWindow(popupView, 600, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        ListView recyclerView = popupView.findViewById(R.id.spinnerRecyclerView);
        recyclerView.setAdapter(new ArrayAdapter<String>(mContext, R.layout.spinner_item, values) {
            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                // Passing null instead of convertView builds a fresh row each time, so colors from
                // a reused row never carry over.
                View view = super.getView(position, null, parent);
                TextView textView = (TextView) view;

                if (title.equalsIgnoreCase("State")) {
                    if (position == selectedIndex) {
                        view.setBackgroundColor(getResources().getColor(R.color.colorBlue));
                        textView.setTextColor(getResources().getColor(R.color.colorBlack));
                    } else {
                        view.setBackgroundColor(Color.WHITE);
                        textView.setTextColor(getResources().getColor(R.color.colorGray));
                    }
                    // This runs after the highlight choice, so until a state is picked every row,
                    // including the one at selectedIndex, is drawn plain.
                    if (stateNotSelected) {
                        view.setBackgroundColor(Color.WHITE);
                        textView.setTextColor(getResources().getColor(R.color.colorGray));
                    }
                }

                AssetManager assetManager = getContext().getResources().getAssets();
                String dropDownTextKey = getContext().getResources().getString(R.string.scanProgressTextKey);
                if (!TextUtils.isEmpty(dropDownTextKey)) {
                    try {
                        // The stream is opened and closed at once only to confirm the font asset
                        // exists; the typeface is then built by name for each row shown.
                        dropdownStream = assetManager.open(dropDownTextKey);
                        if (dropdownStream != null) {
                            dropdownStream.close();
                            textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), dropDownTextKey));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return view;
            }
        });
        if (title.equalsIgnoreCase("State")) {
            // Scrolls the list so the last picked state is in view when it opens.
            recyclerView.setSelection(selectedIndex);
        }

        recyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            final List<String> items = values;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popupWindow.dismiss();

                String selectedDisplayItem = items.get(position);
                // The key is found through the label's first position in values; for example,
                // picking position 3 whose label first appears at index 3 stores keys.get(3) as
                // the state.
                int selectedDataIndex = values.indexOf(selectedDisplayItem);
                String selectedDataItem = keys.get(selectedDataIndex);

                stateNameText.setText(selectedDisplayItem);
                stateNameText.setTextColor(getResources().getColor(R.color.colorBlack));


                // Only the State list updates the stored key, index and selection flag; other
                // titles change only the label text.
                if (title.equalsIgnoreCase("State")) {

                    state = selectedDataItem;
                    selectedIndex = position;
                    stateNotSelected = false;

                }
            }
        });

        // The background drawable together with outside-touchable lets a touch outside the popup
        // close it; the list then opens under the anchor view.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(anchorView);

    }
}
