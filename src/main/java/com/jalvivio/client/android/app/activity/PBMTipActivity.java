/*
 * Lets the user enter or pick a tip on top of a subtotal and see how it will be paid, then stores
 * the accepted tip in preferences and leaves. onCreate inflates the screen into the drawer frame,
 * sizes the views as fractions of the screen, reads the subtotal, saved cards, payment type, card
 * type and any earlier tip from the intent, and fills a one-row grid of percent choices from
 * resources. makeTipValue turns a percent into an amount in the edit field, and tipInputFilter
 * limits what can be typed. onClick checks the amount against the subtotal and a generous level,
 * going through showAlert when a check trips.
 */
package com.jalvivio.client.android.app.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.adapters.TipPaymentAdapter;
import com.jalvivio.client.android.app.adapters.TipPercentValueGridAdapter;
import com.jalvivio.client.android.app.common.DividerItemDecoration;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.CustomDialogModal;
import com.jalvivio.client.android.app.util.DialogClickListner;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * PBMTipActivity Activity this class is used to show the Tip info 
 * 
 */

public class PBMTipActivity extends DrawerActivity implements View.OnClickListener{
	
	/** The tip value edit text. */
	public EditText tipValueEditText;
	
	/** The tip text view. */
	public TextView tipTextView;
	
	/** The tip content layout. */
	public RelativeLayout tipContentLayout;
	
	/** The tip dollar text view. */
	public TextView tipDollarTextView;
	
	/** The tip value recycler view. */
	public RecyclerView tipValueRecyclerView;
	
	/** The payment method text view. */
	public TextView paymentMethodTextView;
	
	/** The payment recycler view. */
	public RecyclerView paymentRecyclerView;
	
	/** The continue text view. */
	public TextView continueTextView;
	
	/** The tip cash content layout. */
	public RelativeLayout tipCashContentLayout;
	
	/** The tip cash payment text view. */
	public TextView tipCashPaymentTextView;
	
	/** The tip cash payment image view. */
	public ImageView tipCashPaymentImageView;
	
	/** The tip cash divider view. */
	public View tipCashDividerView;
	
	/** The layout width. */
	public int layoutWidth;
	
	/** The layout height. */
	public int layoutHeight;
	
	/** The grid layout manager. */
	public GridLayoutManager gridLayoutManager;
	
	/** The tip percent adapter. */
	public TipPercentValueGridAdapter tipPercentAdapter;
	
	/** The tip payment adapter. */
	public TipPaymentAdapter tipPaymentAdapter;
	
	/** The primary and secondary typefaces. */
	public Typeface primaryTypeface,secondaryTypeface;
	
	/** The primary and secondary fonts. */
	public String primaryFont,secondaryFont;
	
	/** The sub total. */
	public String subTotal = "";
	
	/** The tip generous level percent. */
	public int tipGenerousLevelPercent = 0;
	
	/** The tip value list. */
	public List<TipValueModel> tipValueList = null;
	
	/** The saved card list. */
	public ArrayList<String> savedCardList = new ArrayList<String>();
	
	/** The payment type. */
	public String paymentType = "";
	
	/** The card type. */
	public String cardType = "";
	
	/** The tip value. */
	public String tipValue;
	
	/** Preferences key for the selected tip value. */
	public static final String TIP_VALUE = "tip_final_value";
	
	/* 
	 * (non-Javadoc)
	 * @see com.jalvivio.client.android.app.activity.DrawerActivity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The inherited frameLayout, drawer, title and home button fields used below are read only
		// after the parent's onCreate has run.
		super.onCreate(savedInstanceState);
		layoutWidth = screenWidth;
		layoutHeight = screenHeight;
		tipValueList = new ArrayList<TipValueModel>();
		 
		LayoutInflater localLayoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View pbmTipContentView = localLayoutInflater.inflate(R.layout.activity_pbm_tip, null,false);
		// The tip layout is placed first among the inherited frame's children.
		frameLayout.addView(pbmTipContentView, 0);
		
		btn_drawerIcon.setVisibility(View.GONE);
    	// This screen is shown without the side drawer: its icon is hidden and the drawer is
    	// locked closed, while the home button is shown instead.
    	mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    	homeButton.setVisibility(View.VISIBLE);
		Intent intent = getIntent();
		// A "title" extra overrides the default title string.
		if (intent.getStringExtra("title")!=null) {
			titleTextView.setText(intent.getStringExtra("title"));
		}else {
			titleTextView.setText(getResources().getString(R.string.tip_pbm_title));
		}
		if(getActionBar()!= null){
			getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));	
		}
		tipTextView = (TextView) findViewById(R.id.tipTextView);
		tipContentLayout = (RelativeLayout) findViewById(R.id.tipContentLayout);
		tipDollarTextView = (TextView) findViewById(R.id.tipDollarTextView);
		tipValueEditText = (EditText) findViewById(R.id.tipValueEditText);
		tipValueRecyclerView = (RecyclerView) findViewById(R.id.tipValueRecyclerView);
		paymentMethodTextView = (TextView) findViewById(R.id.paymentMethodTextView);
		paymentRecyclerView = (RecyclerView) findViewById(R.id.paymentRecyclerView);
		tipCashContentLayout = (RelativeLayout) findViewById(R.id.tipCashContentLayout);
		tipCashPaymentTextView = (TextView) findViewById(R.id.tipCashPaymentTextView);
		tipCashPaymentImageView = (ImageView) findViewById(R.id.tipCashPaymentImageView);
		tipCashDividerView = findViewById(R.id.tipCashDividerView);
		continueTextView = (TextView) findViewById(R.id.continueTextView);
		
		// All spacing is derived from the screen size rather than from fixed dimensions. For
		// example, on a 1080×1920 screen the tip field is (int)(0.2716*1080) = 293 px wide and the
		// payment heading's top margin is (int)(0.0899*1920)/2 = 86 px.
		int tipTextViewVerticalMargin = (int)(0.0899*layoutHeight);
		int tipEditTextLeftRightMargin = (int)(0.037*layoutWidth);
		int tipEditTextPadding = (int)(0.024*layoutWidth);
		int tipContentLayoutTopMargin = (int)(0.0112*layoutHeight);
		int tipContentLayoutRightLeftMargin = (int)(0.049*layoutWidth);
		int tipEditTextWidth = (int)(0.2716*layoutWidth);
		int continueTextViewHeight = (int)(0.0821*layoutHeight);
		int tipCashContentLayoutTopMargin = (int)(0.007*layoutHeight);
		int tipCashImageWidthHeight = (int)(0.0617*layoutWidth);
		int tipValueRecyclerViewLeftMargin = (int)(0.074*layoutWidth);
		
		//TipTextView Set Margins
		LayoutParams tipTextViewParams = (LayoutParams) tipTextView.getLayoutParams();
		tipTextViewParams.setMargins(tipContentLayoutRightLeftMargin, tipContentLayoutTopMargin, tipContentLayoutRightLeftMargin, 0);
		tipTextView.setLayoutParams(tipTextViewParams);
				
		//TipContentLayout Set Margins
		LayoutParams tipContentLayoutParams = (LayoutParams) tipContentLayout.getLayoutParams();
		tipContentLayoutParams.setMargins(tipContentLayoutRightLeftMargin, tipContentLayoutTopMargin, tipContentLayoutRightLeftMargin, 0);
		tipContentLayout.setLayoutParams(tipContentLayoutParams);
				
		//tipValueEditText Set Margins
		LayoutParams tipValueEditTextParams = (LayoutParams) tipValueEditText.getLayoutParams();
		tipValueEditTextParams.setMargins(tipEditTextLeftRightMargin, 0, tipEditTextLeftRightMargin, 0);
		tipValueEditTextParams.width = tipEditTextWidth;
		tipValueEditText.setLayoutParams(tipValueEditTextParams);
		// Vertical padding is half the content top margin, e.g. (int)(0.0112*1920) = 21, halved to
		// 10 px.
		tipValueEditText.setPadding(tipEditTextPadding, tipContentLayoutTopMargin/2, tipEditTextPadding, tipContentLayoutTopMargin/2);
		
		//tipValueRecyclerView Set Margins
		LayoutParams tipValueRecyclerViewParams = (LayoutParams) tipValueRecyclerView.getLayoutParams();
		tipValueRecyclerViewParams.setMargins(tipValueRecyclerViewLeftMargin, 0, tipEditTextLeftRightMargin, 0);
		tipValueRecyclerView.setLayoutParams(tipValueRecyclerViewParams);
						
		//paymentMethodTextView Set Margins
		LayoutParams paymentMethodTextViewParams = (LayoutParams) paymentMethodTextView.getLayoutParams();
		paymentMethodTextViewParams.setMargins(tipContentLayoutRightLeftMargin, tipTextViewVerticalMargin/2, tipContentLayoutRightLeftMargin, 0);
		paymentMethodTextView.setLayoutParams(paymentMethodTextViewParams);
				
		//paymentRecyclerView Set Margins
		LayoutParams paymentRecyclerViewParams = (LayoutParams) paymentRecyclerView.getLayoutParams();
		paymentRecyclerViewParams.setMargins(tipContentLayoutRightLeftMargin, 0, tipContentLayoutRightLeftMargin, 0);
		paymentRecyclerView.setLayoutParams(paymentRecyclerViewParams);
		paymentRecyclerView.addItemDecoration(new DividerItemDecoration(this, R.drawable.divided_dotted_line));
		
		//continueTextView Set Height
		LayoutParams continueTextViewParams = (LayoutParams) continueTextView.getLayoutParams();
		continueTextViewParams.height = continueTextViewHeight;
		continueTextView.setLayoutParams(continueTextViewParams);
				
		//tipCashContentLayout Set Margins
		LayoutParams tipCashContentLayoutParams = (LayoutParams) tipCashContentLayout.getLayoutParams();
		tipCashContentLayoutParams.setMargins(tipContentLayoutRightLeftMargin, tipCashContentLayoutTopMargin, tipContentLayoutRightLeftMargin,tipCashContentLayoutTopMargin);
		tipCashContentLayout.setLayoutParams(tipCashContentLayoutParams);
				
		//tipCashPaymentImageView Set Width Height
		LayoutParams tipCashPaymentImageViewParams = (LayoutParams) tipCashPaymentImageView.getLayoutParams();
		tipCashPaymentImageViewParams.width = tipCashImageWidthHeight;
		tipCashPaymentImageViewParams.height = tipCashImageWidthHeight;
		tipCashPaymentImageView.setLayoutParams(tipCashPaymentImageViewParams);
				
		//tipCashDividerView Set Margins
		LayoutParams tipCashDividerViewParams = (LayoutParams) tipCashDividerView.getLayoutParams();
		tipCashDividerViewParams.setMargins(0, tipContentLayoutTopMargin, 0, 0);
		tipCashDividerView.setLayoutParams(tipCashDividerViewParams);
		
		continueTextView.setOnClickListener(this);
		homeButton.setOnClickListener(this);
		
		Intent pxContextIntent = getIntent();
		// Every extra is read as a string. subTotal must parse as a number later, because onClick
		// and makeTipValue pass it to Float.valueOf and Double.parseDouble.
		if (getIntent()!=null) {
			subTotal = pxContextIntent.getStringExtra("subTotal");
			savedCardList = pxContextIntent.getStringArrayListExtra("savedCardList");
			paymentType = pxContextIntent.getStringExtra("paymentType");
			cardType = pxContextIntent.getStringExtra("cardType");
			tipValue = pxContextIntent.getStringExtra("tipValue");
		}
		///////////////////set Types of Tip values////////////////////////
		tipValueList.clear();
		// Builds the percent choices from the typed arrays named by "tip_percent_value_text":
		// index 0 is the label and index 1 its position (default 0). The count comes from
		// tip_percent_value_list_size but is capped at the number of arrays found, so a size of 5
		// with 4 arrays gives 4. Entries whose label is exactly "0" are skipped and never appear
		// in the grid.
		List<TypedArray> typedArrays = AppUtil.getMultiTypedArray(PBMTipActivity.this, "tip_percent_value_text");
		int tipValuelistSize = getResources().getInteger(R.integer.tip_percent_value_list_size);
		tipValuelistSize = tipValuelistSize>typedArrays.size() ? typedArrays.size() : tipValuelistSize;
		for (int i = 0; i < tipValuelistSize; i++) {
			TypedArray typedArray = typedArrays.get(i);
			if (typedArray.getString(0)==null || !Objects.requireNonNull(typedArray.getString(0)).equals("0")) {
				int positionValueText = typedArray.getInt(1, 0);
				String valueText = typedArray.getString(0);
				TipValueModel tipValueModel=new TipValueModel(valueText, positionValueText);
				tipValueList.add(tipValueModel);
			}
		}
		// One grid column per kept entry, so all choices share a single row.
		int spanCount = tipValueList.size();
		String spanCountValue="spanCount"+spanCount;
		gridLayoutManager = new GridLayoutManager(PBMTipActivity.this, spanCount);
		tipValueRecyclerView.setLayoutManager(gridLayoutManager);
		tipPercentAdapter = new TipPercentValueGridAdapter(PBMTipActivity.this, layoutWidth, layoutHeight, tipValueList);
		tipValueRecyclerView.setAdapter(tipPercentAdapter);
		tipValueRecyclerView.setNestedScrollingEnabled(false);
		tipPercentAdapter.notifyDataSetChanged();
		// A saved-card list is shown only when paymentType is "creditCard" (any case) and at least
		// one card was passed; the card type goes to the adapter with it. Otherwise the list is
		// cleared, and a single line shows either the cash text or the raw payment type.
		if (savedCardList!=null && savedCardList.size()>0 && paymentType.equalsIgnoreCase("creditCard")) {
			paymentMethodTextView.setVisibility(View.VISIBLE);
			tipCashContentLayout.setVisibility(View.GONE);
			tipPaymentAdapter = new TipPaymentAdapter(PBMTipActivity.this, savedCardList, cardType, layoutWidth, layoutHeight);
			LinearLayoutManager layoutManager=new LinearLayoutManager(PBMTipActivity.this); 
			paymentRecyclerView.setLayoutManager(layoutManager);			
			paymentRecyclerView.setAdapter(tipPaymentAdapter);
		}else {
			paymentRecyclerView.setAdapter(null);
			if (paymentType.equalsIgnoreCase("cash")) {
				tipCashPaymentTextView.setText(getString(R.string.tip_cash_text));
			}else {
				tipCashPaymentTextView.setText(paymentType);
			}
			tipCashContentLayout.setVisibility(View.VISIBLE);
		}

		tipValueEditText.setOnEditorActionListener(new OnEditorActionListener() {
			
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Done on the keyboard hides it and consumes the event; any other action returns
				// false so default handling runs.
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(Objects.requireNonNull(getCurrentFocus()).getWindowToken(), 0);
					return true;
				}
				return false;
			}
		});
		
		tipValueEditText.setFilters(new InputFilter[]{tipInputFilter});
		// A passed tip is shown without its first character. setText also goes through the filter
		// set just above, so text that does not fit its pattern ends up empty.
		if(!TextUtils.isEmpty(tipValue)){
			tipValueEditText.setText(tipValue.substring(1));
		}
		primaryFont = getResources().getString(R.string.primary_font);
 		secondaryFont = getResources().getString(R.string.secondary_font);
		// Fonts are optional: an empty name leaves the default, and a failed asset load is printed
		// and leaves those views untouched. The primary font styles the heading, title and
		// continue text; the secondary styles the dollar sign, the field and the payment heading.
		if (!TextUtils.isEmpty(primaryFont)) {
			try {
				primaryTypeface = Typeface.createFromAsset(getAssets(), primaryFont);
				tipTextView.setTypeface(primaryTypeface);
				titleTextView.setTypeface(primaryTypeface);
				continueTextView.setTypeface(primaryTypeface);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (!TextUtils.isEmpty(secondaryFont)) {
			try {
				secondaryTypeface = Typeface.createFromAsset(getAssets(), secondaryFont);
				tipDollarTextView.setTypeface(secondaryTypeface);
				tipValueEditText.setTypeface(secondaryTypeface);
				paymentMethodTextView.setTypeface(secondaryTypeface);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onClick(View v) {		
		if(v==continueTextView){
			double tipGenerousLevelAmount =0.0;
			tipGenerousLevelPercent = getResources().getInteger(R.integer.tip_generous_level_percent);
			String tipValue = tipValueEditText.getText().toString().trim();
			if (!TextUtils.isEmpty(tipValue) && !tipValue.equals(".")) {
				// The generous threshold is subtotal / 100 × tip_generous_level_percent, rounded
				// to two decimals through a formatted string; subtotal "40.00" and 20 percent give
				// 8.00. It is computed only for a positive tip and percent, otherwise it stays
				// 0.0.
				if (tipGenerousLevelPercent>0 && Double.parseDouble(tipValue)>0) {
					float currentSubtotal = Float.valueOf(subTotal);
					float generousRate=currentSubtotal / 100.0f * tipGenerousLevelPercent;
					String generousRateStr = String.format(Locale.ENGLISH, "%.2f", generousRate);
					tipGenerousLevelAmount = Double.parseDouble(generousRateStr);
				}
				// The exceeds check wins over the generous check. With subtotal 40 and the exceeds
				// alert enabled, a tip of 40 shows the exceeds alert, whose OK returns focus to
				// the field. A tip of 8 shows the generous alert, whose OK saves and leaves.
				// Anything lower is saved directly.
				if (getResources().getBoolean(R.bool.show_tip_exceeds_alert) && Double.parseDouble(tipValue)>=Double.parseDouble(subTotal)) {
					showAlert(getResources().getString(R.string.tip_exceeds_alert_text),false);
				}else if (tipGenerousLevelPercent>0 && Double.parseDouble(tipValue)>0 && Double.parseDouble(tipValue)>=tipGenerousLevelAmount) {
					showAlert(getResources().getString(R.string.tip_generous_alert_message), true);	
				}else {
					String finalTipValue = "Tip Value pbm screen: "+tipValueEditText.getText().toString().trim();
					// The save runs after onBackPressed has been called and reads the field text
					// again rather than finalTipValue.
					onBackPressed();
					AppUtil.saveStringToPrefs(PBMTipActivity.this, TIP_VALUE, tipValueEditText.getText().toString().trim());
				}
			}else {
				// An empty tip field, or a lone decimal point, leaves the screen without any check or save.
				onBackPressed();
			}
		}else if(v==homeButton){
			// Home goes to the home screen and finishes this activity; the inherited
			// currentPosition is set to -1 first.
			currentPosition = -1;
			AppUtil.navigateHomeScreen(PBMTipActivity.this);
			finish();
		}
	}
	
	/**
	 * Method for TipValueModel to get gridview text,position
	 */
	public class TipValueModel{
		/**
		 * One grid choice: value is the label from index 0 of its typed array, position the
		 * integer from index 1. Being an inner, non-static class, each instance holds a reference
		 * to the activity.
		 */
		public String value;
		public int position;
		
		public TipValueModel(String value, int position) {
			
			this.value = value;
			this.position = position;
		}
		
		public int getPosition() {
			return position;
		}
		public void setPosition(int position) {
			this.position = position;
		}
		public String getValue() {
			return value;
		}
		public void setValue(String value) {
			this.value = value;
		}
	}
	
	/** 
	 * calculate tip value from percent selected
	 * @param TipPercent
	 * */
	public void makeTipValue(int TipPercent) {
		// Fills the field with subtotal × percent / 100, formatted to two decimals with English
		// digits; subtotal "40" and 15 give "6.00". A zero or negative result leaves the field
		// unchanged. The cursor is then moved to the end of the text.
		float currentSubtotal = Float.valueOf(subTotal);
		float rate = currentSubtotal / 100.0f * TipPercent;
		if (rate>0) {
			String rateStr = String.format(Locale.ENGLISH, "%.2f", rate);
			tipValueEditText.setText("" + rateStr);
			tipValueEditText.setSelection(tipValueEditText.getText().length());
		}
	}

	/*
	 * @method InputFilter For Amount values
	 */
	
	public InputFilter tipInputFilter = new InputFilter() {
		// this filter is used to filter special character and check the regular expression

		public CharSequence filter(CharSequence source, int start, int end, Spanned spanned, int dStart, int dEnd) {
			// Builds the text as it would be after the edit, by splicing source[start,end) into
			// the current content over dStart–dEnd, and tests it against the pattern. The pattern
			// allows one to three digits, optionally followed by a point and up to two digits,
			// with either part optional. "123.45", ".5" and "" pass, while "1234" and "1.234"
			// fail.
			StringBuilder sb = new StringBuilder(spanned);
			sb.replace(dStart, dEnd, source.subSequence(start, end).toString());
			if (!sb.toString().matches("(([0-9]{1})([0-9]{0,2})?)?(\\.[0-9]{0,2})?")) {
				// On a rejected edit, a deletion (empty source) returns the text it would have
				// removed, which keeps it, and an insertion returns "", which drops it; null
				// accepts the edit as typed. Deleting the point from "100.5" would give "1005", so
				// the point stays.
				if (source.length() == 0)
					return spanned.subSequence(dStart, dEnd);
				return "";
			}
			return null;
		}
	};
	
	/**
	 * This method to show custom alert 
	 */
	public final void showAlert(String message, final boolean isExceedsTip) {
		// Shows an OK-only alert with an empty title. When isExceedsTip is true, OK leaves the
		// screen and saves the field text under TIP_VALUE; when false, OK returns focus to the
		// field for editing. Either way the dialog is dismissed.
		CustomDialogModal.newInstance(PBMTipActivity.this, "", message, "OK", CustomDialogModal.DialogType.ALERT, new DialogClickListner() {
            @Override
            public void onClick(int result, Dialog dialog, String inputText) {
           	 switch(result){
                case R.id.okButton:
                	if (isExceedsTip) {
                		onBackPressed();
                		AppUtil.saveStringToPrefs(PBMTipActivity.this, TIP_VALUE, tipValueEditText.getText().toString().trim());
					}else {
						tipValueEditText.requestFocus();
					}
                	dialog.dismiss();  
                 break;
                 }
            }
           });
	}
}
