/*
 * Builds a non-cancelable bottom-sheet dialog for entering a new card, with a field for each of
 * number, zip, expiry and CVV, plus a switch. It inflates a layout, looks up its views, and sizes
 * margins, paddings and icons as fractions of the given device width and height. It then applies
 * fonts, attaches listeners that each receive this instance, and returns the dialog without
 * showing it. The dialog and the expiry field are static, so every call replaces the ones seen
 * through the class.
 */
package com.jalvivio.client.android.app.orderahead.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;

public class AddNewCardBottomSheet extends BaseActivity {
    /**
     * These public view fields are null until addNewCardBottomSheet runs, and each call reassigns
     * them.
     */
    public RelativeLayout mainLayout;
    public RelativeLayout titleLayout;
    public ImageView closeIconImageView;
    public TextView titleTextView;
    public ImageView scanImageView;

    public LinearLayout newCardInfoLinearLayout;
    public EditText cardNoEditText;
    public EditText zipEditText;
    /**
     * Static, so one field is shared by all instances; it always points at the sheet built most
     * recently.
     */
    public static EditText expiryEditText;
    public EditText cvvEditText;
    public TextInputLayout cvvTextInputLayout;

    public LinearLayout toggleLayout;
    public TextView addToQuickPayTextView;

    public TextView placeOrderTextView;
    /**
     * Static and replaced on every call to addNewCardBottomSheet; a dialog built earlier is no
     * longer reachable through this field.
     */
    public static BottomSheetDialog bottomSheetDialog;

    public static final String REQUIRED_FIELD = "Required field";
    public RemainderInterface remainderInterface;
    public Context context;

    /**
     * Both start at 0, and this method never assigns them.
     */
    public static int expMonth, expYear;
    /**
     * deviceWidth and deviceHeight are used as pixel counts; the returned dialog is not shown, so
     * the caller must show it.
     */
    public BottomSheetDialog addNewCardBottomSheet(final Context context, int deviceWidth, int deviceHeight, RemainderInterface remainderInterface) {
        this.remainderInterface = remainderInterface;
        this.context = context;
        int defaultMargin, bigMargin;
        bottomSheetDialog = new BottomSheetDialog(context);
        LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent; the dialog becomes the view's container through setContentView
        // at the end of the method.
        View view = inflate.inflate(R.layout.add_new_card_bottom_sheet, null);
        // With cancel off, neither the back key nor a tap outside closes the sheet; only code can
        // dismiss it, for example code reached through the listeners attached below.
        bottomSheetDialog.setCancelable(false);

        // Mapping elements by ids
        mainLayout = (RelativeLayout) view.findViewById(R.id.mainLayout);
        titleLayout = (RelativeLayout) view.findViewById(R.id.titleLayout);
        closeIconImageView = (ImageView) view.findViewById(R.id.closeIconImageView);
        titleTextView = (TextView) view.findViewById(R.id.titleTextView);
        scanImageView = (ImageView) view.findViewById(R.id.scanImageView);

        LinearLayout newCardDetailsLinearLayout = (LinearLayout) view.findViewById(R.id.newCardDetailsLinearLayout);
        newCardInfoLinearLayout = (LinearLayout) view.findViewById(R.id.newCardInfoLinerLayout);
        LinearLayout cardDetailsCardView = (LinearLayout) view.findViewById(R.id.cardDetailsLayout);
        cardNoEditText = (EditText) view.findViewById(R.id.cardNoEditText);
        LinearLayout zipLayout = (LinearLayout) view.findViewById(R.id.zipLayout);
        zipEditText = (EditText) view.findViewById(R.id.zipEditText);
        LinearLayout expiryLayout = (LinearLayout) view.findViewById(R.id.expiryLayout);
        expiryEditText = (EditText) view.findViewById(R.id.expiryEditText);
        cvvEditText = (EditText) view.findViewById(R.id.cvvEditText);
        cvvTextInputLayout = (TextInputLayout) view.findViewById(R.id.cvvTextInputLayout);

        toggleLayout = (LinearLayout) view.findViewById(R.id.toggleLayout);
        addToQuickPayTextView = (TextView) view.findViewById(R.id.addToQuickPayTextView);
        SwitchCompat toggleSwitchCompat = (SwitchCompat) view.findViewById(R.id.saveActionSwitchCompat);

        placeOrderTextView = (TextView) view.findViewById(R.id.placeOrderTextView);

        //Setting fields by device width and height
        // Set title
        titleTextView.setText(context.getResources().getString(R.string.place_order_new_card_title_text));

        // margins, paddings and sizes relative to device width and height
        bigMargin = (int) (0.037 * deviceWidth);
        // Values are cast to int, which truncates rather than rounds: a width of 1080 gives
        // bigMargin (int) 39.96 = 39, and a height of 1920 gives defaultMargin (int) 28.608 = 28.
        defaultMargin = (int) (0.0149 * deviceHeight);
        int inputMarginTop = (int) (0.0373 * deviceHeight);
        int inputBottomSpace = (int) (0.0074 * deviceHeight);

        // For a height of 1920 this is (int) 163.2 = 163 px, used only as the height of the
        // place-order button.
        int height = (int) (0.085 * deviceHeight);

        // For a width of 1080 the scan icon is (int) 226.69 = 226 px and the close icon is (int)
        // 80.03 = 80 px, both square.
        int bigImageIconSize = (int) (0.2099 * deviceWidth);
        int smallImageIconSize = (int) (0.0741 * deviceWidth);

        // Each cast must match the parent type declared in the layout XML; if the parent's type
        // changes there, the cast throws ClassCastException here.
        LinearLayout.LayoutParams mainLayoutParams = (LinearLayout.LayoutParams) mainLayout.getLayoutParams();
        // With bigMargin 39, this puts 78 px on the left and right of the whole sheet.
        mainLayoutParams.setMargins(bigMargin * 2, 0, bigMargin * 2, 0);
        mainLayout.setLayoutParams(mainLayoutParams);

        RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) titleLayout.getLayoutParams();
        relativeLayoutParams.setMargins(0, defaultMargin * 2, 0, defaultMargin * 2);
        titleLayout.setLayoutParams(relativeLayoutParams);

        RelativeLayout.LayoutParams closeIconParams = (RelativeLayout.LayoutParams) closeIconImageView.getLayoutParams();
        closeIconParams.width = smallImageIconSize;
        closeIconParams.height = smallImageIconSize;
        closeIconImageView.setLayoutParams(closeIconParams);

        RelativeLayout.LayoutParams scanIconParams = (RelativeLayout.LayoutParams) scanImageView.getLayoutParams();
        scanIconParams.width = bigImageIconSize;
        scanIconParams.height = bigImageIconSize;
        scanImageView.setLayoutParams(scanIconParams);

        LinearLayout.LayoutParams linLayoutParams = (LinearLayout.LayoutParams) newCardInfoLinearLayout.getLayoutParams();
        // Only a right margin is set: 4 × 39 = 156 px in the example.
        linLayoutParams.setMargins(0, 0, bigMargin * 4, 0);
        newCardInfoLinearLayout.setLayoutParams(linLayoutParams);

        LinearLayout.LayoutParams cardNoLayoutParams = (LinearLayout.LayoutParams) cardNoEditText.getLayoutParams();
        cardNoLayoutParams.setMargins(0, inputMarginTop, 0, defaultMargin);
        cardNoEditText.setLayoutParams(cardNoLayoutParams);
        cardNoEditText.setPadding(0, 0, 0, inputBottomSpace);

        // A TextInputLayout places its EditText inside a FrameLayout, which is why this cast
        // differs from the one for the other fields.
        FrameLayout.LayoutParams cvvEditTextLayoutParams = (FrameLayout.LayoutParams) cvvEditText.getLayoutParams();
        cvvEditTextLayoutParams.setMargins(0, 0, 0, 0);
        cvvEditText.setLayoutParams(cvvEditTextLayoutParams);
        cvvEditText.setPadding(0, 0, 0, inputBottomSpace);

        LinearLayout.LayoutParams cvvTextInputLayoutParams = (LinearLayout.LayoutParams) cvvTextInputLayout.getLayoutParams();
        cvvTextInputLayoutParams.setMargins(0, inputMarginTop, 0, 0);
        cvvTextInputLayout.setLayoutParams(cvvTextInputLayoutParams);
        // The wrapper gets no padding, so only inputMarginTop spaces it above the other fields.
        cvvTextInputLayout.setPadding(0, 0, 0, 0);

        LinearLayout.LayoutParams zipLayoutParams = (LinearLayout.LayoutParams) zipEditText.getLayoutParams();
        zipLayoutParams.setMargins(0, defaultMargin, 0, defaultMargin);
        zipEditText.setLayoutParams(zipLayoutParams);
        zipEditText.setPadding(0, 0, 0, inputBottomSpace);

        LinearLayout.LayoutParams expLayoutParams = (LinearLayout.LayoutParams) expiryEditText.getLayoutParams();
        expLayoutParams.setMargins(0, defaultMargin, 0, defaultMargin);
        expiryEditText.setLayoutParams(expLayoutParams);
        expiryEditText.setPadding(0, 0, 0, inputBottomSpace);

        RelativeLayout.LayoutParams toggleLayoutParams = (RelativeLayout.LayoutParams) toggleLayout.getLayoutParams();
        toggleLayoutParams.setMargins(0, defaultMargin, 0, defaultMargin * 2);
        toggleLayout.setLayoutParams(toggleLayoutParams);

        LinearLayout.LayoutParams checkoutLayoutParams = (LinearLayout.LayoutParams) placeOrderTextView.getLayoutParams();
        checkoutLayoutParams.height = height;
        placeOrderTextView.setLayoutParams(checkoutLayoutParams);

        // Two font styles are used, one for the title and button and one for the inputs and switch
        // label; each call takes any number of views.
        Utils.convertTextViewFont(context, Utils.HEADLINES_FONT_TYPE, titleTextView, placeOrderTextView);
        Utils.convertTextViewFont(context, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, cardNoEditText, cvvEditText, zipEditText, expiryEditText, addToQuickPayTextView);

        // All views must be mapped and sized before this point, because each listener is given
        // this instance and can reach the public fields.
        cardNoEditText.setOnEditorActionListener(new CardNumberEditorActionListener(this));
        cvvEditText.setOnEditorActionListener(new CvvEditorActionListener(this));
        closeIconImageView.setOnClickListener(new CloseClickListener(this));
        scanImageView.setOnClickListener(new ScanClickListener(this, context));
        placeOrderTextView.setOnClickListener(new PlaceOrderClickListener(this, context));
        // The expiry field responds to touch, not to typing or click.
        expiryEditText.setOnTouchListener(new ExpiryTouchListener(this));

        // The content is attached only after all layout params are set, so the sheet first appears
        // with the computed sizes.
        bottomSheetDialog.setContentView(view);
        return bottomSheetDialog;
    }

}
