/*
 * Collects the customer's first name, last name, email and phone before an order is placed. It
 * pre-fills these fields from PreferencesManager and sizes the layout in proportion to the screen
 * dimensions. onCreate copies payment context from the launching Intent into fields along one of
 * two paths: an open-dining path, taken when the resource flag is on and AppUtil.sPxAPI has no
 * card number, or a cash, credit-card or gift-card path. Tapping Continue logs an event and runs
 * validateUserNamePasswordIsEmpty, which checks required fields through
 * inputFieldRequiredValidation and then applies per-field limits. On success it saves the values
 * and hands the stored fields either to PaymentOptionActivity.start or, in an Intent, to
 * PlaceOrderActivity.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.api.model.Accounts;
import com.jalvivio.client.android.app.orderahead.api.model.CreateBasket;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.helper.PreferencesManager;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.util.AppUtil;

import java.util.regex.Pattern;

/**
 * Screen state lives in public fields that onCreate writes once and
 * validateUserNamePasswordIsEmpty reads back when it builds the next screen's Intent. Every view
 * reference must be bound in onCreate before any listener or validation touches it.
 */
public class ContactInfoActivity extends BaseActivity implements View.OnClickListener
{
	public ImageView slideMenuImageView;
	public LinearLayout orderProgressBarLayout;
	public TextView titleTextView;
	public PreferencesManager preferencesManager;
	public RelativeLayout slideMenuLayout;
	public RelativeLayout firstNameLayout;
	public RelativeLayout lastNameLayout;
	public RelativeLayout emailLayout;
	public RelativeLayout phoneLayout;
	public ImageView homeImageView;
	/**
	 * Cached in onCreate from getWidth() and getHeight(). They are used only as the base for the
	 * proportional margins, sizes and paddings computed there.
	 */
	public int screenWidth;
	public int screenHeight;
	public EditText etFirstName;
	public EditText etLastName;
	public EditText etEmail;
	public EditText etPhone;
	public TextView tvFirstName;
	public TextView tvLastName;
	public TextView tvEmail;
	public TextView tvPhone;
	/**
	 * Set during validation to the trimmed phone text with separators stripped. This stripped
	 * form, not the formatted display text, is what gets saved under "contactnumber".
	 */
	public String phoneNumber;
	public TextView btnPlaceOrder;
	public ImageView imgContactInfo;

	public static final Object GIFT_CARD_DETAILS = "GiftCardDetails";
	/**
	 * Intent extra keys shared with the screens that launch this one and with PlaceOrderActivity.
	 * Renaming a key here breaks the hand-off unless the other side uses the same string.
	 */
	public static final String IS_NEW_CARD_ARG = "IsNewCard";
	public static final String IS_CREDIT_CARD = "IsCreditCard";
	public static final String ACCOUNT_ARG = "Account";
	public static final String GIFT_CARD_INFO_ARG = "GiftCardInfo";
	public static final String PAYABLE_TOTAL = "payableTotal";
	public static final String STORE_ARG = "Store";
	public static final String GIFT_BALANCE_ARG = "giftBalance";
	public static final String CARD_INFO_ARG = "CardInfo";
	public static final String IS_NEW_GIFT_CARD = "IsNewGiftCard";
	public static final String GIFT_CARD_NUMBER = "GiftCardNumber";
	public static final String GIFT_CARD_PIN_NUMBER = "GiftCardPinNumber";
	public static final String SCREEN_TYPE = "ScreenType";
	public static final String CASH = "Cash";

	/**
	 * getStringExtra returns null when the extra is absent, so in the non-open-dining path these
	 * "" defaults can become null. They are then passed on unchanged in every PlaceOrderActivity
	 * Intent.
	 */
	public static final String GIFT_CARD_SUFFIX_VALUE = "giftCardSuffixValue";
	public String giftCardSuffixValue = "";
	public static final String CREDIT_CARD_SUFFIX_VALUE = "creditCardSuffixValue";
	public String creditCardSuffixValue = "";

	/**
	 * Chooses between the credit-card and gift-card branches, both when extras are read and when
	 * they are forwarded. When forwarding, a Cash screenType is checked first and takes priority
	 * over it.
	 */
	public boolean isCreditCard;
	public boolean isNewCard;

	public Store store;
	public CardDetailsActivity.CardInfo cardInfo;
	public boolean isNewGiftCard;
	public GiftCardActivity.GiftCardInfo giftCardInfo;
	public Accounts account;
	public String newCreditCardDetails;
	public String oldCreditCardDetails;
	public String giftCardDetails;
	/**
	 * Default to 0 when the extras are missing, because getDoubleExtra is given 0 as the fallback.
	 * They are forwarded only in the gift-card branch.
	 */
	public double payableTotal;
	public double giftBalance;
	public String giftCardNumber;
	public String giftCardPinNumber;
	public String screenType;
	public String singlePaymentDetails;
	public String multiplePaymentDetails;
	public String multiplePaymentDetails2;
	/**
	 * Gate whether the single-payment and gift-card detail strings are read from the Intent and
	 * later forwarded.
	 */
	public boolean isOnlyCash;
	public boolean isOnlyGift;
	/**
	 * Loaded from a bool resource in onCreate. Together with an empty card number from
	 * AppUtil.sPxAPI, it selects the open-dining path both when extras are read and when Continue
	 * picks the next screen.
	 */
	public boolean openDiningEnabled = false;
	/**
	 * Filled only on the open-dining path, and used only as arguments to
	 * PaymentOptionActivity.start.
	 */
	public CreateBasket basket;
	public boolean showCouponLayout;

	/**
	 * Binds views, reads the launch Intent, sizes the layout, attaches listeners and pre-fills
	 * saved contact details. The order matters: the listeners and the pre-fill refer to fields
	 * that must already be bound.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Applied after super.onCreate but before setContentView, so the inflated views pick up
		// this theme.
		setTheme(R.style.AppCompatTheme);
		setContentView(R.layout.activity_contact_info);
		// Created early because the pre-fill at the end of onCreate and the save step in
		// validation both depend on it.
		preferencesManager = new PreferencesManager(this);
		openDiningEnabled = getResources().getBoolean(R.bool.is_open_dining_enabled);

		screenWidth = getWidth();
		screenHeight = getHeight();

		slideMenuLayout = (RelativeLayout) findViewById(R.id.slideMenuLayout);
		slideMenuImageView = (ImageView) findViewById(R.id.slideMenuImageView);
		orderProgressBarLayout = (LinearLayout) findViewById(R.id.layoutOrderProgressBar);
		titleTextView = (TextView) findViewById(R.id.slideMenuTitleTextView);
		homeImageView = (ImageView) findViewById(R.id.slideMenuHomeImageView);
		firstNameLayout = (RelativeLayout)findViewById(R.id.firstName_lay);
		lastNameLayout = (RelativeLayout)findViewById(R.id.lastName_lay);
		emailLayout = (RelativeLayout)findViewById(R.id.email_lay);
		phoneLayout = (RelativeLayout)findViewById(R.id.phone_lay);
		etFirstName = (EditText) findViewById(R.id.et_firstName);
		etLastName = (EditText) findViewById(R.id.et_lastName);
		etEmail = (EditText) findViewById(R.id.et_email);
		etPhone = (EditText)findViewById(R.id.et_phone);
		tvFirstName = (TextView)findViewById(R.id.tv_firstName);
		tvLastName = (TextView)findViewById(R.id.tv_lastName);
		tvEmail = (TextView)findViewById(R.id.tv_email);
		tvPhone = (TextView)findViewById(R.id.tv_phone);
		btnPlaceOrder = (TextView)findViewById(R.id.continueTextView);
		imgContactInfo = (ImageView)findViewById(R.id.img_contact_info);

		String value = getString(R.string.contact_info_title_text);
		titleTextView.setText(value);

		Intent i = getIntent();

		// The same test is repeated when Continue is handled. Both copies must stay in step, or
		// the fields read here will not match what gets forwarded.
		if (openDiningEnabled && (AppUtil.sPxAPI.getCardNumber() == null || TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())))
		{
			showCouponLayout = i.getBooleanExtra("showCouponLayout", false);
			// Uses the literal key "Store", which has the same value as STORE_ARG, and the key
			// "basket".
			store = (Store) i.getSerializableExtra("Store");
			basket = (CreateBasket) i.getSerializableExtra("basket");
		}
		else if (i != null)
		{
			isCreditCard = i.getBooleanExtra(IS_CREDIT_CARD, false);
			screenType = i.getStringExtra(SCREEN_TYPE);
			isOnlyCash = i.getBooleanExtra("isOnlyCash", false);
			isOnlyGift = i.getBooleanExtra("IsOnlyGift", false);
			if (isOnlyCash)
			{
				singlePaymentDetails = i.getStringExtra("SinglePaymentDetails");
			}
			// The null check is needed because getStringExtra returns null for a missing extra.
			// equalsIgnoreCase means "cash" or "CASH" matches as well.
			if (screenType != null)
			{
				if (screenType.equalsIgnoreCase("Cash"))
				{
					multiplePaymentDetails = i.getStringExtra("multiplePaymentDetails");
					multiplePaymentDetails2 = i.getStringExtra("multiplePaymentDetails2");
				}
			}
			if (isOnlyGift)
			{
				giftCardDetails = i.getStringExtra("GiftCardDetails");
			}
			// A new card brings a CardInfo and a details string, while a saved card brings an
			// Accounts object. multiplePaymentDetails is read in both cases, overwriting any value
			// taken in the Cash block above.
			if (isCreditCard)
			{
				store = (Store) i.getSerializableExtra(STORE_ARG);
				isNewCard = i.getBooleanExtra(IS_NEW_CARD_ARG, false);
				if (isNewCard)
				{
					cardInfo = (CardDetailsActivity.CardInfo) i.getSerializableExtra(CARD_INFO_ARG);
					newCreditCardDetails = i.getStringExtra("NewCreditCardDetails");
				}
				else
				{
					account = (Accounts) i.getSerializableExtra(ACCOUNT_ARG);
					oldCreditCardDetails = i.getStringExtra("OldCreditCardDetails");
				}

				multiplePaymentDetails = i.getStringExtra("multiplePaymentDetails");
			}
			else
			{
				// Gift-card path: every gift value is read with a fallback (false, null or 0), so
				// a missing extra leaves a default rather than throwing.
				store = (Store) i.getSerializableExtra(STORE_ARG);
				isNewGiftCard = i.getBooleanExtra(IS_NEW_GIFT_CARD, false);
				giftCardInfo = (GiftCardActivity.GiftCardInfo) i.getSerializableExtra(GIFT_CARD_INFO_ARG);
				isCreditCard = i.getBooleanExtra(IS_CREDIT_CARD, false);
				payableTotal = i.getDoubleExtra(PAYABLE_TOTAL, 0);
				giftBalance = i.getDoubleExtra(GIFT_BALANCE_ARG, 0);
				giftCardNumber = i.getStringExtra(GIFT_CARD_NUMBER);
				giftCardPinNumber = i.getStringExtra(GIFT_CARD_PIN_NUMBER);
			}

			// Read on every non-open-dining path, after the branch-specific extras.
			giftCardSuffixValue = i.getStringExtra(GIFT_CARD_SUFFIX_VALUE);
			creditCardSuffixValue = i.getStringExtra(CREDIT_CARD_SUFFIX_VALUE);
		}

		// With the slide-menu icon hidden, the back branch in onClick cannot be reached by tapping
		// it; only the home icon is shown.
		slideMenuImageView.setVisibility(View.GONE);
		homeImageView.setVisibility(View.VISIBLE);

		// Order Progress Bar
		Utils.showOrderProgressBar(this, orderProgressBarLayout, "Basket");

		// setTextScaleX stretches the glyphs horizontally by a factor of 1.2. It applies only when
		// the bool resource is true.
		if (getResources().getBoolean(R.bool.is_letter_spacing_applied))
		{
			titleTextView.setTextScaleX(1.2f);
		}

		// Fonts
		Utils.convertTextViewFont(this, Utils.HEADLINES_FONT_TYPE, titleTextView,btnPlaceOrder);
		Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, etEmail, etFirstName, etLastName,
				etPhone, tvEmail, tvFirstName, tvLastName, tvPhone);
		//Dimensions
		int layoutMargin,viewWidth,layoutTopMargin,rightMargin;
		// Margins come from the screen height and are truncated by the int cast. With a height of
		// 1920, layoutMargin is 28 (from 28.8) and the side margins are 59 (from 59.52). Note that
		// layoutTopMargin is passed as the left argument in the setMargins calls below.
		layoutMargin = (int) ((screenHeight * 0.015));

		layoutTopMargin = (int)(screenHeight * 0.0310);
		rightMargin = (int)(screenHeight * 0.0310);

		// Slide Menu
		LinearLayout.LayoutParams slideMenuLayoutParams = (LinearLayout.LayoutParams) slideMenuLayout.getLayoutParams();
		// With a height of 1920, the bar height is (int)172.608, which is 172.
		slideMenuLayoutParams.height = (int) (screenHeight * 0.0899);
		slideMenuLayout.setLayoutParams(slideMenuLayoutParams);

		// Home Image
		LinearLayout.LayoutParams homeImageViewParams = (LinearLayout.LayoutParams) homeImageView.getLayoutParams();

		// Both margins and the size are based on the width, so the icon is square. A width of 1080
		// gives margins of 39 and a side of 93.
		int homeimgLeftmargin = (int)(0.037* screenWidth) ;
		int homeimgRightmargin = (int)(0.037* screenWidth) ;
		int height = (int) (0.0864 * screenWidth);
		homeImageViewParams.setMargins(homeimgLeftmargin, 0, homeimgRightmargin, 0);
		homeImageViewParams.width = height;
		homeImageViewParams.height = height;
		homeImageView.setLayoutParams(homeImageViewParams);

		// setMargins takes left, top, right and bottom in that order. The first field gets double
		// top spacing and the phone field double bottom spacing; the two middle fields get single
		// spacing.
		RelativeLayout.LayoutParams firstNamelp = (RelativeLayout.LayoutParams) firstNameLayout.getLayoutParams();
		firstNamelp.setMargins(layoutTopMargin, layoutMargin*2, rightMargin, 0);
		firstNameLayout.setLayoutParams(firstNamelp);

		// Last Name layoutParams
		RelativeLayout.LayoutParams LastNamelp = (RelativeLayout.LayoutParams) lastNameLayout.getLayoutParams();
		LastNamelp.setMargins(layoutTopMargin, layoutMargin, rightMargin, 0);
		lastNameLayout.setLayoutParams(LastNamelp);

		// Email layoutParams
		RelativeLayout.LayoutParams emailLp = (RelativeLayout.LayoutParams) emailLayout.getLayoutParams();
		emailLp.setMargins(layoutTopMargin, layoutMargin, rightMargin, 0);
		emailLayout.setLayoutParams(emailLp);

		// Phone layoutParams
		RelativeLayout.LayoutParams phonelp = (RelativeLayout.LayoutParams) phoneLayout.getLayoutParams();
		phonelp.setMargins(layoutTopMargin, layoutMargin, rightMargin, layoutMargin*2);
		phoneLayout.setLayoutParams(phonelp);

		// The contact image has its margins zeroed and is forced square at 70.5% of the screen
		// width, for example 761 for a width of 1080.
		RelativeLayout.LayoutParams imgcontactLp = (RelativeLayout.LayoutParams)imgContactInfo.getLayoutParams();
		imgcontactLp.setMargins(0, 0, 0, 0);

		viewWidth = (int)(screenWidth * 0.705);
		imgcontactLp.width = viewWidth;
		imgcontactLp.height = viewWidth;
		imgContactInfo.setLayoutParams(imgcontactLp);
		//padding
		int horizontalPadding = (int)(screenWidth * 0.0153);
		// Each field gets twice these values on every side. A width of 1080 and a height of 1920
		// give 2*16 = 32 horizontally and 2*17 = 34 vertically.
		int verticalPadding = (int)(screenHeight * 0.0089);

		etFirstName.setPadding(2*horizontalPadding, 2*verticalPadding, 2*horizontalPadding, 2*verticalPadding);
		etLastName.setPadding(2*horizontalPadding,2*verticalPadding,2*horizontalPadding,2*verticalPadding);
		etEmail.setPadding(2*horizontalPadding,2*verticalPadding,2*horizontalPadding,2*verticalPadding);
		etPhone.setPadding(2*horizontalPadding,2*verticalPadding,2*horizontalPadding,2*verticalPadding);

		// Listeners
		slideMenuImageView.setOnClickListener(this);
		homeImageView.setOnClickListener(this);
		btnPlaceOrder.setOnClickListener(this);

		// Touching a field hides its error text and restores the normal background. Returning
		// false lets the EditText still handle the touch for focus and cursor placement.
		etFirstName.setOnTouchListener(new View.OnTouchListener()
		{
			@Override
			public boolean onTouch(View view,MotionEvent event)
			{
				if(tvFirstName.getVisibility() == View.VISIBLE)
				{
					tvFirstName.setVisibility(View.GONE);
					etFirstName.setBackgroundResource(com.jalvivio.client.android.app.R.drawable.register_input_field_bg_design1);
				}
				return false;
			}
		});

		etLastName.setOnTouchListener(new View.OnTouchListener()
		{

			@Override
			public boolean onTouch(View view,MotionEvent event)
			{
				if(tvLastName.getVisibility() == View.VISIBLE)
				{
					tvLastName.setVisibility(View.GONE);
					etLastName.setBackgroundResource(com.jalvivio.client.android.app.R.drawable.register_input_field_bg_design1);
				}
				return false;
			}
		});

		etEmail.setOnTouchListener(new View.OnTouchListener()
		{

			@Override
			public boolean onTouch(View view,MotionEvent event)
			{
				if(tvEmail.getVisibility() == View.VISIBLE)
				{
					tvEmail.setVisibility(View.GONE);
					etEmail.setBackgroundResource(com.jalvivio.client.android.app.R.drawable.register_input_field_bg_design1);
				}
				return false;
			}
		});

		etPhone.setOnTouchListener(new View.OnTouchListener()
		{

			@Override
			public boolean onTouch(View view,MotionEvent event)
			{
				if(tvPhone.getVisibility() == View.VISIBLE)
				{
					tvPhone.setVisibility(View.GONE);
					etPhone.setBackgroundResource(com.jalvivio.client.android.app.R.drawable.register_input_field_bg_design1);
				}
				return false;
			}
		});

		// Losing focus resets only the background. Any visible error text stays until the field is
		// touched or validation succeeds.
		etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener()
		{

			@Override
			public void onFocusChange(View v,boolean hasFocus)
			{
				if (!hasFocus)
				{
					etPhone.setBackgroundResource(com.jalvivio.client.android.app.R.drawable.register_input_field_bg_design1);
				}
			}
		});

		etEmail.setOnFocusChangeListener(new View.OnFocusChangeListener()
		{

			@Override
			public void onFocusChange(View v,boolean hasFocus)
			{
				if (!hasFocus)
				{
					etEmail.setBackgroundResource(com.jalvivio.client.android.app.R.drawable.register_input_field_bg_design1);
				}
			}
		});

		etLastName.setOnFocusChangeListener(new View.OnFocusChangeListener()
		{

			@Override
			public void onFocusChange(View v,boolean hasFocus)
			{
				if (!hasFocus)
				{
					etLastName.setBackgroundResource(com.jalvivio.client.android.app.R.drawable.register_input_field_bg_design1);
				}
			}
		});

		etFirstName.setOnFocusChangeListener(new View.OnFocusChangeListener()
		{

			@Override
			public void onFocusChange(View v,boolean hasFocus)
			{
				if (!hasFocus)
				{
					etFirstName.setBackgroundResource(com.jalvivio.client.android.app.R.drawable.register_input_field_bg_design1);
				}
			}
		});

		// Pre-fills from values saved by an earlier successful validation. Each key is read twice,
		// once for the null test and once for the text.
		if (preferencesManager.getStringValue("contactnumber") != null)
		{
			etPhone.setText(preferencesManager.getStringValue("contactnumber"));

		}
		if (preferencesManager.getStringValue("firstname") != null)
		{
			etFirstName.setText(preferencesManager.getStringValue("firstname"));

		}
		if (preferencesManager.getStringValue("lastname") != null)
		{
			etLastName.setText(preferencesManager.getStringValue("lastname"));

		}
		if (preferencesManager.getStringValue("emailaddress") != null)
		{
			etEmail.setText(preferencesManager.getStringValue("emailaddress"));

		}

		//Phone Number length check
		int noOfDigits = getResources().getInteger(R.integer.number_of_digits_for_phone);
		// setFilters replaces any filters set in the layout. LengthFilter caps the text at the
		// digit count from the integer resource, counting every character in the field.
		etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(noOfDigits)});

		etPhone.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable ss) {

				// Only a one-character text is tested, so a longer pasted value that starts with 0
				// is kept. Clearing an Editable that rejects changes throws
				// UnsupportedOperationException, which is logged here instead of escaping the
				// watcher.
				try {
					// Don't allow a zero as the first digit
					if(ss.toString().length()==1 && ss.toString().startsWith("0")) {
						ss.clear();
					}
				}
				catch (UnsupportedOperationException ex)
				{
					Log.e(ex.getMessage(), ex.getMessage().toString());
				}
			}
		});
		int currentapiVersion = android.os.Build.VERSION.SDK_INT;

		// Reformats the pre-filled phone by US rules; for example, a saved "2025550123" is shown
		// as "(202) 555-0123". The setText call also triggers the watcher above.
		String formatedNumber = PhoneNumberUtils.formatNumber(etPhone.getText().toString(), "US");
		etPhone.setText(formatedNumber);

		// Puts the cursor after the last character, so typing appends to the number. This is
		// skipped for empty text.
		if (etPhone.getText().length() > 0)
		{
			etPhone.setSelection(etPhone.getText().length());
		}



	}

	/**
	 * Runs when Continue is tapped. The required-field pass comes first, then per-field limits in
	 * the order first name, last name, email, phone. A failure marks every later field as failed
	 * without checking it, so only the first failing field shows its message. Only when all checks
	 * pass are the values saved and the next screen started.
	 */
	public void validateUserNamePasswordIsEmpty()
	{
		boolean validationFlag = false;
		// The three arrays are index-aligned: entry i of each gives an EditText id name, its error
		// TextView id name and its message. They must stay in the same order.
		String[] errorIds =
		{ "et_firstName", "et_lastName", "et_email", "et_phone" };
		String[] tvErrorIds =
		{ "tv_firstName", "tv_lastName", "tv_email", "tv_phone" };
		String[] strValues = {
				getResources().getString(R.string.contact_info_firstname_required),
				getResources().getString(R.string.contact_info_lastname_required),
				getResources().getString(R.string.contact_info_email_required),
				getResources().getString(R.string.contact_info_phone_required) };
		try
		{
			// If the helper throws, the stack trace is printed and validationFlag stays false, so
			// no limit checks, saving or navigation follow.
			validationFlag = inputFieldRequiredValidation(ContactInfoActivity.this, errorIds,
					tvErrorIds, strValues);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			String message = "Mis configured" + e;
		}
		if (validationFlag)
		{
			boolean firstNameValidation = true;
			boolean lastNameValidation = true;
			boolean emailValidation = true;
			boolean phoneValidation = true;
			// Length is measured on the trimmed text: 38 characters fails and 37 passes. Last name
			// uses the same limit, and email allows up to 128.
			if(etFirstName.getText().toString().trim().length()>37)
			{
				firstNameValidation=false;
				tvFirstName.setVisibility(View.VISIBLE);
				tvFirstName.setText(getResources().getString(R.string.contact_info_firstname_long));

				etFirstName
						.setBackgroundResource(com.jalvivio.client.android.app.R.drawable.input_field_error_bg_design1);
			}
			if(firstNameValidation)
			{
				if(etLastName.getText().toString().trim().length()>37)
				{
					lastNameValidation=false;
					tvLastName.setVisibility(View.VISIBLE);
					tvLastName.setText(getResources().getString(R.string.contact_info_lastname_long));

					etLastName
							.setBackgroundResource(com.jalvivio.client.android.app.R.drawable.input_field_error_bg_design1);
				}
			}
			else
			{
				lastNameValidation = false;
			}
			if(lastNameValidation)
			{
				if(etEmail.getText().toString().trim().length()>128)
				{
					emailValidation=false;
					tvEmail.setVisibility(View.VISIBLE);
					tvEmail.setText(getResources().getString(R.string.contact_info_email_long));

					etEmail
							.setBackgroundResource(com.jalvivio.client.android.app.R.drawable.input_field_error_bg_design1);
				}
				else
				{
					// matches() requires the whole trimmed string to fit Patterns.EMAIL_ADDRESS,
					// not just part of it.
					if (!Patterns.EMAIL_ADDRESS.matcher(etEmail.getText().toString().trim()).matches())
					{
						emailValidation = false;

						tvEmail.setVisibility(View.VISIBLE);
						tvEmail.setText(getResources().getString(R.string.contact_info_invalid_email));
						etEmail.setBackgroundResource(com.jalvivio.client.android.app.R.drawable.input_field_error_bg_design1);
					}

				}
			}
			else
			{
				emailValidation = false;
			}

			if (emailValidation)
			{
				// stripSeparators removes formatting characters, so "(202) 555-0123" becomes
				// "2025550123" before the checks below.
				phoneNumber = PhoneNumberUtils.stripSeparators(String.valueOf(etPhone.getText().toString().trim()));
				// Text made only of letters fails, and so does a length outside 6 to 14. A value
				// that passes must still be exactly 10 characters long, so 11 digits passes here
				// but fails the next check with the same message.
				if (Pattern.matches("[a-zA-Z]+", phoneNumber) || (phoneNumber.length() < 6) || (phoneNumber.length() > 14))
				{
					phoneValidation = false;
					tvPhone.setVisibility(View.VISIBLE);
					tvPhone.setText(getResources().getString(R.string.enter_valid_phone_number));
					etPhone.setBackgroundResource(com.jalvivio.client.android.app.R.drawable.input_field_error_bg_design1);
				}


				if (phoneValidation)
				{
					if (phoneNumber.length() != 10)
					{
						phoneValidation = false;

						tvPhone.setVisibility(View.VISIBLE);
						tvPhone.setText(getResources().getString(R.string.enter_valid_phone_number));
						etPhone.setBackgroundResource(com.jalvivio.client.android.app.R.drawable.input_field_error_bg_design1);
					}

				}
				// Success hides the name and email error texts and resets all four backgrounds
				// before saving.
				if (phoneValidation)
				{
					if(tvEmail.getVisibility() == View.VISIBLE)
					{
						tvEmail.setVisibility(View.GONE);
					}
					if(tvFirstName.getVisibility() == View.VISIBLE)
					{
						tvFirstName.setVisibility(View.GONE);
					}
					if(tvLastName.getVisibility() == View.VISIBLE)
					{
						tvLastName.setVisibility(View.GONE);
					}
					etEmail.setBackgroundResource(com.jalvivio.client.android.app.R.drawable.register_input_field_bg_design1);
					etPhone.setBackgroundResource(com.jalvivio.client.android.app.R.drawable.register_input_field_bg_design1);
					etLastName.setBackgroundResource(com.jalvivio.client.android.app.R.drawable.register_input_field_bg_design1);
					etFirstName.setBackgroundResource(com.jalvivio.client.android.app.R.drawable.register_input_field_bg_design1);

					// The saved values feed the pre-fill in onCreate next time. Names and email
					// are stored as typed, untrimmed, while the phone is stored stripped.
					preferencesManager.setStringValue("firstname", etFirstName.getText().toString());

					preferencesManager
							.setStringValue("lastname", etLastName.getText().toString());

					preferencesManager
							.setStringValue("emailaddress", etEmail.getText().toString());

					preferencesManager
							.setStringValue("contactnumber", phoneNumber);

					// Mirrors the open-dining test in onCreate, so the destination matches the
					// extras that were read there.
					if (openDiningEnabled && (AppUtil.sPxAPI.getCardNumber() == null ||
													  TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())))
					{
						PaymentOptionActivity.start(this, "", showCouponLayout, basket, store);
					}
					else {
						Intent intent = null;

						// TextUtils.isEmpty guards against the null screenType of an Intent that
						// lacks that extra. A Cash screenType is handled before isCreditCard is
						// consulted.
						if (!TextUtils.isEmpty(screenType) && screenType.equalsIgnoreCase(CASH)) {
							intent = new Intent(this, PlaceOrderActivity.class);
							intent.putExtra(STORE_ARG, store);
							intent.putExtra(SCREEN_TYPE, "Cash");
							intent.putExtra(GIFT_CARD_SUFFIX_VALUE, giftCardSuffixValue);
							intent.putExtra(CREDIT_CARD_SUFFIX_VALUE, creditCardSuffixValue);
							if (screenType.equalsIgnoreCase(CASH)) {
								intent.putExtra("multiplePaymentDetails", multiplePaymentDetails);
								intent.putExtra("multiplePaymentDetails2", multiplePaymentDetails2);
							}
							if (isOnlyCash) {
								intent.putExtra("SinglePaymentDetails", singlePaymentDetails);
								intent.putExtra("isOnlyCash", true);

							}
						} else if (isCreditCard) {

							// Forwards either the new-card CardInfo or the saved-card Accounts,
							// depending on isNewCard. multiplePaymentDetails is added only when it
							// is not null.
							intent = new Intent(this, PlaceOrderActivity.class);
							intent.putExtra(STORE_ARG, store);
							intent.putExtra(IS_NEW_CARD_ARG, isNewCard);
							intent.putExtra(IS_CREDIT_CARD, isCreditCard);
							intent.putExtra(GIFT_CARD_SUFFIX_VALUE, giftCardSuffixValue);
							intent.putExtra(CREDIT_CARD_SUFFIX_VALUE, creditCardSuffixValue);

							if (isNewCard) {

								intent.putExtra(CARD_INFO_ARG, cardInfo);
								intent.putExtra("NewCreditCardDetails", newCreditCardDetails);
								if (multiplePaymentDetails != null)
									intent.putExtra("multiplePaymentDetails", multiplePaymentDetails);

							} else {

								intent.putExtra(ACCOUNT_ARG, account);
								intent.putExtra("OldCreditCardDetails", oldCreditCardDetails);
								if (multiplePaymentDetails != null)
									intent.putExtra("multiplePaymentDetails", multiplePaymentDetails);

							}
						} else {
							// Fallback for flows that are neither cash nor credit card. It
							// forwards the gift-card data with IS_CREDIT_CARD forced to false.
							intent = new Intent(this, PlaceOrderActivity.class);
							intent.putExtra(PAYABLE_TOTAL, payableTotal);
							intent.putExtra(STORE_ARG, store);
							intent.putExtra(IS_NEW_GIFT_CARD, isNewGiftCard);
							intent.putExtra(GIFT_CARD_INFO_ARG, giftCardInfo);
							intent.putExtra(IS_CREDIT_CARD, false);
							intent.putExtra(GIFT_BALANCE_ARG, giftBalance);
							intent.putExtra(GIFT_CARD_NUMBER, giftCardNumber);
							intent.putExtra(GIFT_CARD_PIN_NUMBER, giftCardPinNumber);
							intent.putExtra(GIFT_CARD_SUFFIX_VALUE, giftCardSuffixValue);
							intent.putExtra(CREDIT_CARD_SUFFIX_VALUE, creditCardSuffixValue);
							if (isOnlyGift) {
								intent.putExtra("GiftCardDetails", giftCardDetails);
								intent.putExtra("IsOnlyGift", isOnlyGift);

							}
						}
						// Each branch above assigns intent before this call. This activity is not
						// finished here, so it stays beneath the started screen.
						startActivity(intent);
					}

				}
			}

		}

	}

	/**
	 * Looks up each id name with getIdentifier at run time, so the names must match view ids in
	 * the app package. Every empty field is flagged, not just the first, and the result is true
	 * only if none was empty. A name with no matching view causes a failure that is rethrown
	 * wrapped in a new Exception.
	 */
	public static boolean inputFieldRequiredValidation(Activity myActivity,
													   String[] errorIds, String[] tvErrorIds, String[] strValues) throws Exception
	{
		boolean isValidated = true;
		EditText et = null;
		try
		{
			for (int i = 0; i < errorIds.length; i++)
			{
				int editTextResId = myActivity.getResources().getIdentifier(
						errorIds[i], "id", myActivity.getPackageName());
				et = (EditText) myActivity.findViewById(editTextResId);
				if (et.getText().toString().trim().length() == 0)
				{
					// Edit Text
					et.setBackgroundResource(com.jalvivio.client.android.app.R.drawable.input_field_error_bg_design1);
					int errorResId = myActivity.getResources().getIdentifier(
							tvErrorIds[i], "id", myActivity.getPackageName());
					TextView tvErrorMessage = (TextView) myActivity.findViewById(errorResId);
					tvErrorMessage.setVisibility(View.VISIBLE);
					tvErrorMessage.setText(strValues[i]);

					isValidated = false;
				}
			}
		}
		catch (Exception e)
		{
			throw new Exception(e);
		}
		return isValidated;
	}

	/**
	 * Dispatches on the view id. Continue logs an event, using the button's current text as the
	 * label, before validating.
	 */
	@Override
	public void onClick(View v)
	{
		int id = v.getId();
		if (id == R.id.slideMenuImageView)
		{
			onBackPressed();
		}
		else if (id == R.id.slideMenuHomeImageView)
		{
			Utils.showHomeScreen(this);
		}
		else if (id == R.id.continueTextView)
		{
			setEventTracking(getResources().getString(com.jalvivio.client.android.app.R.string.contact_info_continue_action), btnPlaceOrder.getText().toString());
			validateUserNamePasswordIsEmpty();
		}
	}

	/**
	 * Replaces a null action with "clicked" and a null label with "label", and always uses
	 * category 3, before passing all three to AppUtil.setGoogleAnalyticsEventTracking.
	 */
	public void setEventTracking(String action, String label)
	{
		final int category = 3;
		if(action == null)
		{
			action = "clicked";
		}
		if(label == null)
		{
			label = "label";
		}

		AppUtil.setGoogleAnalyticsEventTracking(this, category, action, label);
	}
}
