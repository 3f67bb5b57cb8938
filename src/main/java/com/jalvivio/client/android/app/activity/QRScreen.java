/*
 * Shows the member's card or mobile number as a QR code or a CODE_128 barcode at full screen
 * brightness, under a bottom bar of navigation buttons. onCreate restores the shared
 * AppUtil.sPxAPI from saved state when present and reads the printed card number from it. It then
 * wraps the number in configured prefix and suffix strings, sizes the image from the display or a
 * dimension resource, and renders it through QRCodeEncoder. onSaveInstanceState puts the same
 * object into the bundle, so it survives recreation of the activity.
 */
package com.jalvivio.client.android.app.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.util.AppUtil;

/**
 * QR screen Activity this class is used to show the qr and bar code in
 * respective styles for mobile qr code and mobile bar code seperately
 * 
 */
@SuppressLint("NewApi")
public class QRScreen extends Activity {

    public int qrImageWidth = 0, qrImageHeight = 0;
    public ImageView qrImageView;
    public QRCodeEncoder qrCodeEncoder;
    public RelativeLayout actionBarLayout;
    public boolean orderTakeoutNavigationEnabled;
    public static ToggleButton homeButtonToggle;
    public boolean doesOloTheme1Enabled=false;
    public final String LOG_TAG = QRScreen.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // This below line is to remove the action bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature has to come before setContentView, as it does here.
        setContentView(R.layout.qr_code_layout);
        // Restores the object saved by onSaveInstanceState into the shared static before the card
        // number is read from it below.
        if (savedInstanceState != null && savedInstanceState.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA)) {
            // Restoring Paytronixapi object after configuration changes.
            AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
        }

        // Copies the "curr_item" preference into "dash_index" whenever one is stored.
        if (AppUtil.getStringToPrefs(QRScreen.this, "curr_item") != null) {
            AppUtil.saveStringToPrefs(QRScreen.this, "dash_index", AppUtil.getStringToPrefs(QRScreen.this, "curr_item"));
        }
        // To Increase Brightness of Phone
        WindowManager.LayoutParams layout = getWindow().getAttributes();
        // 1F is full brightness, applied to this window only.
        layout.screenBrightness = 1F;
        getWindow().setAttributes(layout);
        actionBarLayout = (RelativeLayout) findViewById(R.id.qrCodeActionBarRelativeLayout);
        orderTakeoutNavigationEnabled = getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
        doesOloTheme1Enabled= getResources().getBoolean(R.bool.is_design1_enabled);
        final TextView text = (TextView) findViewById(R.id.card_number);
        Button back_button = (Button) findViewById(R.id.back_button);
        qrImageView = (ImageView) findViewById(R.id.img_qrcode);
        // Either the takeout navigation flag or the design-1 flag hides the custom action bar and
        // gives the number text its own color.
        if (orderTakeoutNavigationEnabled || doesOloTheme1Enabled) {
            text.setTextColor(ContextCompat.getColor(QRScreen.this, R.color.qr_code_card_number_text_color));
            actionBarLayout.setVisibility(RelativeLayout.GONE);
        } else {
            actionBarLayout.setVisibility(RelativeLayout.VISIBLE);
        }

        String cardNumber = "";
        final String perfix = getResources().getString(R.string.qrcode_prefix);
        final String suffix = getResources().getString(R.string.qrcode_suffix);
        // cardNumber stays "" without an API object or token info; the number view is set here
        // only when the object exists, and is set again below.
        if (AppUtil.sPxAPI != null) {
            if (AppUtil.sPxAPI.getTokenInfo() != null) {
                cardNumber = AppUtil.sPxAPI.getTokenInfo().getPrintedCardNumber().toString();
            }

            text.setText(cardNumber);
        }
        // Back opens Balance and finishes this screen; the other bar buttons open Balance but keep
        // this screen on the stack.
        back_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(getBaseContext(), Balance.class);
                startActivity(intent);
                finish();

            }
        });

        Button accountsBtn = (Button) findViewById(R.id.accountbtn);
        accountsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getBaseContext(),
                        Balance.class);
                startActivity(intent);
            }
        });
        Button homeButton = (Button) findViewById(R.id.homebtn);
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = homeButton.getContext();
                AppUtil.navigateHomeScreen((Activity) context);
            }
        });
        Button locationsButton = (Button) findViewById(R.id.locationbtn);
        locationsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getBaseContext(),
                        Balance.class);
                startActivity(intent);
            }
        });

        // The same homebtn view is fetched as a ToggleButton and fixed as pressed and not
        // clickable, marking this tab as the current one.
        homeButtonToggle = (ToggleButton) findViewById(R.id.homebtn);
        homeButtonToggle.setPressed(true);
        homeButtonToggle.setClickable(false);
        // Bottombar button based on boolean
        final Button shareButton = (Button) findViewById(R.id.embeddedbrowserbtn);
        Boolean isThirdPartySsoEnabled = getResources().getBoolean(R.bool.is_third_party_sso_enabled);

        Boolean isEmbeddedBrowserEnabled = getResources().getBoolean(R.bool.embedded_browser_enabled);
        Boolean isOloConfigurationEnabled = getResources().getBoolean(R.bool.is_olo_configuration_enabled);
        // At most one extra bar button is shown, checked in order: third-party SSO, rewards, OLO,
        // embedded browser. The first enabled flag wins, and each of these buttons opens Balance.
        if (isThirdPartySsoEnabled) {
            final Button thirdPartySsoButton = (Button) findViewById(R.id.btnThirdPartySso);
            thirdPartySsoButton.setVisibility(Button.VISIBLE);

            thirdPartySsoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getBaseContext(), Balance.class));
                }
            });
        } else if (getResources().getBoolean(R.bool.is_bottombar_rewards_button_enabled)) {
            final Button rewardYourSelfButton = (Button) findViewById(R.id.tgRewardYourself);
            rewardYourSelfButton.setVisibility(Button.VISIBLE);

            rewardYourSelfButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getBaseContext(), Balance.class));
                }
            });
        } else if (isOloConfigurationEnabled) {
            final Button oloButton = (Button) findViewById(R.id.olossobtn);
            oloButton.setVisibility(Button.VISIBLE);
            oloButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    startActivity(new Intent(getBaseContext(), Balance.class));
                }
            });
        } else if (isEmbeddedBrowserEnabled) {
            shareButton.setVisibility(Button.VISIBLE);
            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getBaseContext(), Balance.class));
                }
            });
        }

        int width, height;
        // calculate screen width based on what mode (portrait/landscape) is the
        // phone
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display displayMetrics = wm.getDefaultDisplay();
        Point size = new Point();
        // getSize gives the display size in pixels for the current orientation, so width and
        // height swap on rotation.
        displayMetrics.getSize(size);
        width = size.x;
        height = size.y;

        // pick the smaller screen dimension
        int qr_size = width < height ? width : height;

        /*
         * check if the QR code has the prefix and suffix then pass this as the
         * barcode string
         */
        String encodeString = "";
        // With mobile numbers enabled, the stored "mobile_number" is wrapped in prefix and suffix
        // for encoding but shown bare. If none is stored, encodeString stays "" and the text keeps
        // the card number set earlier.
        if (getResources().getBoolean(R.bool.is_mobile_number_enabled)) {
            if (AppUtil.getStringToPrefs(QRScreen.this, "mobile_number") != null) {
                String mobileNumber = AppUtil.getStringToPrefs(QRScreen.this, "mobile_number");
                encodeString = perfix + AppUtil.getStringToPrefs(QRScreen.this, "mobile_number") + suffix;
                text.setText(mobileNumber);
            }
        } else {
            encodeString = perfix + cardNumber + suffix;
            text.setText(cardNumber);
        }

        String displayBarcodeOnRotation = getResources().getString(R.string.homescreen_button_feature);
        // The homescreen_button_feature string picks the symbol, "qrcode" or "barcode", compared
        // in any case.
        if (displayBarcodeOnRotation.equalsIgnoreCase("qrcode")) {
            // A nonzero qr_or_barcode_image_width dimension gives a square of that size; otherwise
            // the square is 3/4 of the smaller side, e.g. 1080 → 810 px.
            if (getResources().getDimension(R.dimen.qr_or_barcode_image_width) != 0) {
                qrImageWidth = getResources().getDimensionPixelSize(R.dimen.qr_or_barcode_image_width);
                qrImageHeight = getResources().getDimensionPixelSize(R.dimen.qr_or_barcode_image_width);
            } else {
                // retain 1/2 area around the QRCode or very narrow margin
                qr_size = qr_size * 3 / 4;
                qrImageWidth = qr_size;
                qrImageHeight = qr_size;
            }
            // generate QRCode here
            qrCodeEncoder = new QRCodeEncoder(encodeString, null, BarcodeFormat.QR_CODE.toString(), qrImageWidth, qrImageHeight);
        } else if (displayBarcodeOnRotation.equalsIgnoreCase("barcode")) {
            // A configured width gives a barcode one third as tall, e.g. 600 → 200. Otherwise the
            // height is 80dp in pixels and the width is the smaller side minus that; if 80dp is
            // 240 px, the width is 1080 − 240 = 840.
            if (getResources().getDimension(R.dimen.qr_or_barcode_image_width) != 0) {
                qrImageWidth = getResources().getDimensionPixelSize(R.dimen.qr_or_barcode_image_width);
                qrImageHeight = qrImageWidth / 3; // barcode is more wide than tall so keep the aspect ratio close to 3:1
            } else {
                // use 80dp as a vertical buffer and take the leftovers to make a bar
                qrImageHeight = AppUtil.dpToPixel(this, 80);
                qrImageWidth = qr_size - qrImageHeight;
            }
            // generate bar code here
            qrCodeEncoder = new QRCodeEncoder(encodeString, null, BarcodeFormat.CODE_128.toString(), qrImageWidth, qrImageHeight);
        }
        try {
            // An encoding failure is printed and leaves the image view without a bitmap.
            Bitmap bitmap = qrCodeEncoder.encodeAsBitmap();
            qrImageView.setImageBitmap(bitmap);
            qrImageView.setVisibility(1);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    // Saving Paytronixapi object on rotation
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Stores the shared API object so onCreate can restore it into AppUtil.sPxAPI after the
        // activity is recreated.
        savedInstanceState.putSerializable(IntentExtraKeys.PXCONTEXT_EXTRA, AppUtil.sPxAPI);
        super.onSaveInstanceState(savedInstanceState);
    }
}
