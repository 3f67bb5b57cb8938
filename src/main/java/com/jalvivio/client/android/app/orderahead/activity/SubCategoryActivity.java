/*
 * Shows one level of a menu item's option groups in an expandable list, lets the user pick
 * options, and checks those picks against each group's minimum and maximum counts before leaving.
 * The groups are not carried in the intent: integer keys in the intent fetch them from
 * LargeDataHandler, and the adapter holds the live selection state that the validation methods
 * read. The add-item button returns the updated groups to the caller as an activity result. The
 * buy-now button builds a JSON basket request from stored preferences and sends it through
 * ApiService, whose replies arrive in onResponse or onError. Validation always runs in the same
 * order: below-minimum check, then above-maximum check, then the Utils-based mandatory check.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.adapter.SubCategoryExpandableListAdapter;
import com.jalvivio.client.android.app.orderahead.api.Choice;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiService;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.api.model.Option;
import com.jalvivio.client.android.app.orderahead.api.model.OptionGroup;
import com.jalvivio.client.android.app.orderahead.api.model.Restaurant;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.helper.LargeDataHandler;
import com.jalvivio.client.android.app.orderahead.helper.PreferencesManager;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.util.AppUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * SubCategoryActivity displays Option Groups. The User will not be allowed to
 * proceed, unless the user selects at least one option in case of mandatory
 * option group, not other wise.
 * The User will not be allowed to proceed, unless the user selects the options
 * within the range of Mini-Select and Max-Select of an option Group.
 */
public class SubCategoryActivity extends BaseActivity implements View.OnClickListener, 
												NetworkListener {
	public static final String OPTIONS_GROUPS_ARG 				= "OptionsGroup";
	public static final String OPTIONS_GROUPS_FULL_LIST_ARG 	= "OptionsGroupFullList";
	public static final String OPTIONS_GROUPS_POSITION_ARG 		= "OptionsGroupPosition";
	public static final String OPTIONS_GROUPS_CHILD_POSITION_ARG = "OptionsGroupChildPosition";
	/**
	 * Serves both as the result code set before finishing and as the request code matched in
	 * onActivityResult.
	 */
	public static final int OPTIONS_GROUPS_RESULT 				= 1;
	public static final String ANY_ITEM_SELECTED_ARG 			= "AnyItemSelected";
	public static final String IS_MULTI_SELECTION_ENABLE_ARG 	= "isMultiSelectionEnable";
	public static final String SELECTION_CHILD_ID_ARG 			= "SelectedChildID";
	public static final String SELECTION_GROUP_ID_ARG 			= "SelectedGroupID";
	public static final String MENU_NAME_ARG 					= "MenuName";
	public static final String OPTIONS_LIST_ARG 				= "OptionsList";
	public static final String STORE_ARG 						= "Store";
	/**
	 * Both positions are read from the launching intent and returned unchanged in the result, so
	 * the caller can locate the item that opened this screen.
	 */
	public int optionsGroupPosition 		= 0;
	public int optionsGroupChildPosition 	= 0;
	/**
	 * Passed to every Utils min and max validation call.
	 */
	public long selectedGroupId 			= 0l;
	/**
	 * Not used here beyond being echoed back to the caller in the result intent.
	 */
	public boolean multiSelectionEnabled 	= false;
	public RelativeLayout slideMenuLayout;
	public ImageView slideMenuImageView;
	public TextView slideMenuTitleTextView;
	public ImageView slideMenuHomeImageView;
	public ExpandableListView subCategoryListView;
	public SubCategoryExpandableListAdapter adapter;
	public Button addItemButton;
	public Button byNowButton;
	public  int screenWidth;
	public  int screenHeight;
	public LinearLayout actionButtonsLayout;
	/**
	 * Groups shown on this screen; the same list is handed to the adapter and scanned by both find
	 * methods.
	 */
	public List<OptionGroup> optionGroups;
	/**
	 * Full group list; buy-now validates it and collects the choices sent to the basket from it.
	 */
	public List<OptionGroup> preOptionGroupList;
	public String menuName;
	/**
	 * Reused buffer that collectCheckedOptionIds appends to; getSelectedOptionIds clears it first.
	 */
	public List<String> selectedOptionIds;
	public PreferencesManager preferencesManager;
	public ApiService apiService;
	public ProgressDialog progressDialog;
	public Store store;
	/**
	 * Together with design1Enabled, selects which loading indicator the buy-now request shows and
	 * which one dismissProgressDialog closes.
	 */
	public boolean gifAvailable;
	public boolean design1Enabled;
	/**
	 * Kept between buy-now taps and cleared before each refill, so one list object is reused.
	 */
	public List<Choice> selectedChoices;
	/**
	 * In the design1 and gif mode this dialog acts as the loading indicator, not as a message.
	 */
	public Dialog validSelectionDialog;


	/**
	 * Reads the launch arguments, sizes the header and action bar from screen fractions, builds
	 * the adapter, and expands every group.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sub_category);

		// This activity is both the context and the NetworkListener, so basket responses come back
		// to onResponse and onError.
		apiService = new ApiService(SubCategoryActivity.this, SubCategoryActivity.this,
				SubCategoryActivity.class.getSimpleName());
		selectedOptionIds = new ArrayList<String>();
		preferencesManager = new PreferencesManager(SubCategoryActivity.this);

		// These dimensions feed both the adapter and the proportional sizing below.
		screenHeight 	= getHeight();
		screenWidth 	= getWidth();
		// Without an intent, the empty lists in the else branch let the adapter and both
		// validation loops run over zero groups.
		if (getIntent() != null) {
			optionsGroupPosition 		= getIntent().getIntExtra(OPTIONS_GROUPS_POSITION_ARG, 0);
			optionsGroupChildPosition 	= getIntent().getIntExtra(OPTIONS_GROUPS_CHILD_POSITION_ARG, 0);
			selectedGroupId 			= getIntent().getLongExtra(SELECTION_GROUP_ID_ARG, 0l);
			@SuppressWarnings("unused")
			long selectedChildId 		= getIntent().getLongExtra(SELECTION_CHILD_ID_ARG, 0l);
			menuName 					= getIntent().getStringExtra(MENU_NAME_ARG);
			// Defaults to -1 when absent; the value is a key into LargeDataHandler, not a position
			// in the list.
			int selectedOptionGroupListItemIdx = getIntent().getIntExtra(OPTIONS_GROUPS_ARG, -1);
			optionGroups 				= (List<OptionGroup>) LargeDataHandler.get().getLargeData(selectedOptionGroupListItemIdx);
			StringBuilder debugOptionGroupLog = new StringBuilder();
			debugOptionGroupLog.append(" Large data not null: ");
			// Requires LargeDataHandler to hold a list under this key; a null result would fail
			// here.
			debugOptionGroupLog.append(optionGroups.size());
			debugOptionGroupLog.append(" Large data count: ");
			debugOptionGroupLog.append(selectedOptionGroupListItemIdx);
			debugOptionGroupLog.append(" ,Sync count: ");
			debugOptionGroupLog.append(LargeDataHandler.get().getSyncCount());
			debugOptionGroupLog.toString();

			multiSelectionEnabled 		= getIntent().getBooleanExtra(IS_MULTI_SELECTION_ENABLE_ARG, false);
			int selectedOptionGroupListFullIdx = getIntent().getIntExtra(OPTIONS_GROUPS_FULL_LIST_ARG, -1);
			// The full list is fetched the same way, under its own key.
			preOptionGroupList 			= (List<OptionGroup>) LargeDataHandler.get().getLargeData(selectedOptionGroupListFullIdx);
			// The Store is only forwarded to BasketActivity after a successful add.
			store 						= (Store) getIntent().getSerializableExtra(SubCategoryActivity.STORE_ARG);
		} else {
			optionGroups 					= new ArrayList<OptionGroup>();
			preOptionGroupList 				= new ArrayList<OptionGroup>();
		}

		slideMenuLayout 		  = (RelativeLayout) findViewById(R.id.slideMenuLayout);
		slideMenuImageView 		  = (ImageView) findViewById(R.id.slideMenuImageView);
		slideMenuTitleTextView 	  = (TextView) findViewById(R.id.slideMenuTitleTextView);
		slideMenuHomeImageView 	  = (ImageView) findViewById(R.id.slideMenuHomeImageView);
		subCategoryListView 	  = (ExpandableListView) findViewById(R.id.subCategoryRecyclerView);
		addItemButton 			= (Button) findViewById(R.id.addItemButton);
		byNowButton 			  = (Button) findViewById(R.id.byNowButton);
		actionButtonsLayout 	  = (LinearLayout) findViewById(R.id.actionButtonsLinearLayout);

		// show calories only when the restaurant enables it
		Restaurant storeMenu = getRestaurantObject();
		// The null checks keep a missing restaurant or an unset Boolean flag from unboxing; both
		// mean calories stay hidden.
		boolean showCalories = (storeMenu != null 
				&& storeMenu.getShowCalories() != null 
				&& storeMenu.getShowCalories());
		adapter 			 = new SubCategoryExpandableListAdapter(SubCategoryActivity.this, 
				optionGroups, showCalories, screenWidth, screenHeight);
		gifAvailable 		 = AppUtil.isGifAvaialble(SubCategoryActivity.this);
		design1Enabled 	   	 = getResources().getBoolean(R.bool.is_design1_enabled);
		// Created once here, so the buy-now path can show it without building a new dialog.
		validSelectionDialog = AppUtil.showValidSelectionDialog(SubCategoryActivity.this);

		// Sizes come from fractions of the screen, truncated by the int cast; for a 1080x1920
		// screen, header height is 157, margin 39, menu icon 66 and home icon 93 pixels.
		int slideMenuLayoutHeight 	= (int) (screenHeight * 0.0821);
		int slideMenuImageMargin 	= (int) (screenWidth * 0.037);
		int slideMenuImageWidth 	= (int) (screenWidth * 0.0617);
		int slideMenuHomeImageWidth = (int) (screenWidth * 0.0864);

		// These casts depend on the parent layout types in the XML; a different parent would throw
		// ClassCastException.
		LinearLayout.LayoutParams layoutParams 				 = (LinearLayout.LayoutParams) slideMenuLayout.getLayoutParams();
		layoutParams.height 								 = slideMenuLayoutHeight;
		slideMenuLayout.setLayoutParams(layoutParams);
		RelativeLayout.LayoutParams slideMenuLayoutParams 	 = (RelativeLayout.LayoutParams) slideMenuImageView.getLayoutParams();
		slideMenuLayoutParams.setMargins(slideMenuImageMargin, 0, slideMenuImageMargin, 0);
		slideMenuLayoutParams.width 						 = slideMenuImageWidth;
		slideMenuLayoutParams.height 						 = slideMenuImageWidth;
		slideMenuImageView.setLayoutParams(slideMenuLayoutParams);

		LinearLayout.LayoutParams slideMenuHomeLayoutParams  = (LinearLayout.LayoutParams) slideMenuHomeImageView.getLayoutParams();
		slideMenuHomeLayoutParams.setMargins(slideMenuImageMargin, 0, slideMenuImageMargin, 0);
		slideMenuHomeLayoutParams.width 					 = slideMenuHomeImageWidth;
		slideMenuHomeLayoutParams.height 					 = slideMenuHomeImageWidth;
		slideMenuHomeImageView.setLayoutParams(slideMenuHomeLayoutParams);

		RelativeLayout.LayoutParams actionButtonsLayoutParams = (RelativeLayout.LayoutParams) actionButtonsLayout.getLayoutParams();
		// Gives the bottom action bar the same height as the header.
		actionButtonsLayoutParams.height 					  = slideMenuLayoutHeight;
		actionButtonsLayout.setLayoutParams(actionButtonsLayoutParams);

		// setTextScaleX stretches glyphs horizontally by 20%; it does not change the gap between
		// letters.
		if (getResources().getBoolean(R.bool.is_letter_spacing_applied)) {
			slideMenuTitleTextView.setTextScaleX(1.2f);
			addItemButton.setTextScaleX(1.2f);
			byNowButton.setTextScaleX(1.2f);
		}		
		Utils.convertTextViewFont(SubCategoryActivity.this, Utils.HEADLINES_FONT_TYPE, 
				slideMenuTitleTextView, addItemButton, byNowButton);

		// Only the home icon is visible, which matches onClick: it has a branch for the home icon
		// but none for the menu icon.
		slideMenuImageView.setVisibility(View.GONE);
		slideMenuHomeImageView.setVisibility(View.VISIBLE);

		slideMenuImageView.setOnClickListener(this);
		slideMenuHomeImageView.setOnClickListener(this);
		addItemButton.setOnClickListener(this);
		byNowButton.setOnClickListener(this);		

		slideMenuTitleTextView.setText(menuName);
		subCategoryListView.setAdapter(adapter);
		subCategoryListView.setOnGroupClickListener(new ExpandableGroupClickListener(SubCategoryActivity.this));
		// expand all the Groups
		int groupCount = adapter.getGroupCount();
		// Counting from 1 and expanding i - 1 covers indices 0 to groupCount - 1; with three
		// groups, groups 0, 1 and 2 open, so every option shows without tapping a header.
		for (int i = 1; i <= groupCount; i++) {
			subCategoryListView.expandGroup((i - 1));
		}		
	}

	@Override
	public void onClick(View view) {
		OptionGroup optionGroup = null;
		OptionGroup optionGroupMax = null;
		String displayMessage = null;
		switch (view.getId()) {
		case R.id.slideMenuHomeImageView:
			Utils.showHomeScreen(SubCategoryActivity.this);
			break;

		case R.id.addItemButton:
			/**
			 * AddItemButton returns the updated option groups to the calling
			 * activity
			 * */
			optionGroup = findGroupBelowMinSelects(false);
			// Both checks run, but the minimum violation takes precedence below, so only one
			// message is shown.
			optionGroupMax = findGroupExceedingMaxSelects();
			// A group below its minimum is reported even if another group also exceeds its
			// maximum.
			if (optionGroup != null) {
				StringBuilder debugMiniSelectionOptionGroupLog = new StringBuilder();
				debugMiniSelectionOptionGroupLog.append(" mini selection text: ");
				debugMiniSelectionOptionGroupLog.append(optionGroup.getMinSelects());
				debugMiniSelectionOptionGroupLog.append(" ,max selection text: ");
				debugMiniSelectionOptionGroupLog.append(optionGroup.getMaxSelects());
				debugMiniSelectionOptionGroupLog.toString();

				// An empty, "null" or "0" minimum is shown as 1; a mandatory group with minSelects
				// "0" and description "Sauces" gives "Please select minimum 1 options for Sauces".
				displayMessage = new StringBuilder()
					.append ("Please select minimum ")
					.append (TextUtils.isEmpty(optionGroup.getMinSelects()) || optionGroup.getMinSelects().equalsIgnoreCase("null") 
							|| optionGroup.getMinSelects().equalsIgnoreCase("0") ? 
									"1" : optionGroup.getMinSelects())
					.append (" options for ")
					.append (optionGroup.getDescription())
				.toString();
			} else if (optionGroupMax != null) {

				StringBuilder debugMaxMiniSelectionOptionGroupLog = new StringBuilder();
				debugMaxMiniSelectionOptionGroupLog.append(" max mini selection text: ");
				debugMaxMiniSelectionOptionGroupLog.append(optionGroupMax.getMinSelects());
				debugMaxMiniSelectionOptionGroupLog.append(" ,max selection text: ");
				debugMaxMiniSelectionOptionGroupLog.append(optionGroupMax.getMaxSelects());
				debugMaxMiniSelectionOptionGroupLog.toString();

				// An empty minimum is shown as 1, while the maximum is printed as stored; min "1"
				// and max "2" give "Please select between 1 and 2 options for ..." .
				displayMessage = new StringBuilder()
					.append ("Please select between ")
					.append (TextUtils.isEmpty(optionGroupMax.getMinSelects()) ? 
							"1" : optionGroupMax.getMinSelects())
					.append (" and ")
					.append(optionGroupMax.getMaxSelects())
					.append (" options for ")
					.append (optionGroupMax.getDescription())
				.toString();
			} else if (isValidForMandatoryFields(true)) {
				// Reached only when both finders returned null and the Utils checks on this
				// screen's groups pass; the result carries the adapter's updated groups back to
				// the caller.
				Intent resultIntent = new Intent();

				// The cast to Serializable succeeds only if the adapter returns a Serializable
				// list implementation; otherwise it throws ClassCastException.
				resultIntent.putExtra(OPTIONS_GROUPS_ARG, (Serializable) adapter.getUpdatedOptionGroupList());
				resultIntent.putExtra(OPTIONS_GROUPS_POSITION_ARG, optionsGroupPosition);
				resultIntent.putExtra(OPTIONS_GROUPS_CHILD_POSITION_ARG, optionsGroupChildPosition);
				// Always true on this path; the caller's onActivityResult uses it to decide
				// whether to refresh the checkbox.
				resultIntent.putExtra(ANY_ITEM_SELECTED_ARG, true);
				resultIntent.putExtra(IS_MULTI_SELECTION_ENABLE_ARG, multiSelectionEnabled);
				setResult(OPTIONS_GROUPS_RESULT, resultIntent);
				finish();
				return;
			} else {
				// The Utils checks failed, so the screen stays open and no displayMessage is
				// shown.
				return;
			}
			// Reached only when one of the two finders returned a group.
			Utils.showValidSelectionDialog(SubCategoryActivity.this, displayMessage);
			break;

		case R.id.byNowButton:
			/**
			 * ByNowButton adds the product with the selected choices to the
			 * basket
			 * */
			if (!Utils.isNetworkAvailable(SubCategoryActivity.this)) {
				// Without a network connection, the alert is shown and no validation or request
				// takes place.
				Utils.showInternetConnectionAlertMsg(SubCategoryActivity.this);
				return;
			} else {
				// Same precedence as in the add-item branch: the minimum check first, then the
				// maximum check.
				optionGroup = findGroupBelowMinSelects(false);
				optionGroupMax = findGroupExceedingMaxSelects();
				if (optionGroup != null) {

					StringBuilder debugMiniSelectionOptionGroupLog = new StringBuilder();
					debugMiniSelectionOptionGroupLog.append(" mini selection text: ");
					debugMiniSelectionOptionGroupLog.append(optionGroup.getMinSelects());
					debugMiniSelectionOptionGroupLog.append(" ,max selection text: ");
					debugMiniSelectionOptionGroupLog.append(optionGroup.getMaxSelects());
					debugMiniSelectionOptionGroupLog.toString();

					// Unlike the add-item message, a minimum of "0" is printed as 0 here; only an
					// empty value or "null" becomes 1.
					displayMessage = new StringBuilder()
					.append ("Please select minimum ")
					.append (TextUtils.isEmpty(optionGroup.getMinSelects()) 
							|| optionGroup.getMinSelects().equalsIgnoreCase("null") ? 
									"1" : optionGroup.getMinSelects())
					.append (" options for ")
					.append (optionGroup.getDescription())
					.toString();

				} else if (optionGroupMax != null) {

					StringBuilder debugMinMaxSelectionOptionGroupLog = new StringBuilder();
					debugMinMaxSelectionOptionGroupLog.append(" max mini selection text: ");
					debugMinMaxSelectionOptionGroupLog.append(optionGroupMax.getMinSelects());
					debugMinMaxSelectionOptionGroupLog.append(" ,max selection text: ");
					debugMinMaxSelectionOptionGroupLog.append(optionGroupMax.getMaxSelects());
					debugMinMaxSelectionOptionGroupLog.toString();

					displayMessage = new StringBuilder()
					.append ("Please select between ")
					.append (TextUtils.isEmpty(optionGroupMax.getMinSelects()) ? 
							"1" : optionGroupMax.getMinSelects())
					.append (" and ")
					.append (optionGroupMax.getMaxSelects())
					.append (" options for ")
					.append (optionGroupMax.getDescription())
					.toString();

				} else {
					// Passing false makes validation cover the full group list as well as this
					// screen's groups.
					boolean validForMandatoryFields = isValidForMandatoryFields(false);
					String debugValidFieldsLog = " Is valid for all fields: " + validForMandatoryFields;
					if (validForMandatoryFields) {
						// The product id, quantity, instructions and recipient all come from
						// PreferencesManager, not from the intent.
						String productId 	  = getProductId();
						if (selectedChoices == null) {
							selectedChoices = new ArrayList<Choice>();
						} else {
							selectedChoices.clear();
						}
						// Choices are gathered from the full group list, so selections and
						// defaults from every level are sent, not just this screen's.
						Utils.findSelectedAndDefaultChoices(preOptionGroupList, selectedChoices);
						List<Choice> choicesJsonArray = selectedChoices;
						JSONObject branchIdParams 	= null;
						JSONObject productParam 	= null;
						JSONArray productParams 	= null;
						// Without a stored basket id, nothing is sent, no message appears, and the
						// method returns at the end of the branch.
						if (isBasketIdAvailable()) {
							branchIdParams = new JSONObject();
							productParam = new JSONObject();
							productParams = new JSONArray();

							try {
								// The request body has the shape
								// {"products":[{"productid","quantity","specialinstructions","recipient","choices":[{"choiceid","quantity","customfields":[]}]}]}.
								productParam.put("productid", productId);
								productParam.put("quantity", getQuantity());
								productParam.put("specialinstructions", getSpecialInstruction());
								productParam.put("recipient", getRecipient());

								JSONArray existingChoicesJSONArray = new JSONArray();
								for (Choice choice : choicesJsonArray) {

									// Null entries in the collected choices are skipped, so they
									// never become empty JSON objects.
									if (choice != null) {
										JSONObject newChoiceItem = new JSONObject();
										newChoiceItem.put("choiceid", choice.getId());
										newChoiceItem.put("quantity", choice.getQuantity());
										// The 'customfields' field should not be null at any instance
										JSONArray existingCustomfieldsArray = new JSONArray();
										newChoiceItem.put("customfields", existingCustomfieldsArray);
										existingChoicesJSONArray.put(newChoiceItem);
									}
								}
								// "choices" is always written, even as an empty array when nothing
								// was selected.
								productParam.put("choices", existingChoicesJSONArray);
								productParams.put(productParam);
								branchIdParams.put("products", productParams);
							} catch (JSONException e) {
							}

							StringBuilder debugAddProductToBasketLog = new StringBuilder();
							debugAddProductToBasketLog.append(" Add item request: ");
							debugAddProductToBasketLog.append(branchIdParams);
							debugAddProductToBasketLog.toString();

							// The indicator follows the same mode test that dismissProgressDialog
							// uses, so each reply closes the indicator that was opened.
							if (design1Enabled && gifAvailable) {
								if (validSelectionDialog != null) {
									validSelectionDialog.show();
								}
							} else  {
								try {
									// The progress dialog is created once, then reused on later
									// taps.
									if (progressDialog == null) {
										progressDialog = Utils.showProgressDialog(SubCategoryActivity.this, 
												R.string.loading_title_label, R.string.loading_text_label);
										// Keep the progress dialog from being closed by the back button or outside touches
										progressDialog.setCancelable(false);
										progressDialog.setCanceledOnTouchOutside(false);
									}
									// Any RuntimeException from showing the dialog is printed, and
									// the request below is still sent.
									progressDialog.show();
								} catch (RuntimeException e) {
									e.printStackTrace();
								}
							}

							// Send the selected modifiers as params
							apiService.makeAddProductToBasketByBatch(getBasketId(), branchIdParams);
						}
					}
					// Returns so the selection dialog below is not shown after a successful send
					// or a failed Utils check.
					return;
				}
				// Reached only when one of the two finders returned a group.
				Utils.showValidSelectionDialog(SubCategoryActivity.this, displayMessage);
			}
			break;
		}
	}

	/**
	 * The indicator is dismissed for every tag before the tag is examined; only the basket-add tag
	 * leads to further action.
	 */
	@Override
	public <T> void onResponse(T response, String tag) {
		dismissProgressDialog();
		switch (tag) {
		case "add_product_to_basket_tag":
			try {
				// The response is parsed from its toString form; a non-empty "errors" array shows
				// its first entry and keeps the user here.
				JSONObject jsonObject = new JSONObject(response.toString());
				JSONArray errorArray = jsonObject.optJSONArray("errors");
				if (errorArray != null && errorArray.length() > 0) {
					if (errorArray != null && errorArray.length() > 0) {
						Utils.showServiceErrorMessage(SubCategoryActivity.this,
								errorArray.optJSONObject(0));
						return;
					}
				}
			} catch (JSONException e) {
				// If parsing fails, the exception is printed and control falls through to open the
				// basket.
				e.printStackTrace();
			}
			// The store id comes from preferences and the Store from the launch intent; finish
			// removes this screen from the back stack.
			Intent basketintent = new Intent(this, BasketActivity.class);
			basketintent.putExtra("storeId", getLastStoreID());
			basketintent.putExtra("store", store);
			basketintent.putExtra("IsItemQuantityScreen", true);
			startActivity(basketintent);
			finish();
			break;
		}
	}

	@Override
	public void onError(Object error, String tag) {
		// Any error closes the indicator; only the basket-add tag shows a message, and the screen
		// stays open.
		dismissProgressDialog();
		switch (tag) {
		case "add_product_to_basket_tag":
			Utils.showServiceErrorMessage(SubCategoryActivity.this, error);
			break;
		}
	}

	/**
	 * Get the Group whose Item selection does not reach its Mini-Select text
	 * value
	 * 
	 * @param unSelectedGroupFirst 	unSelectedGroupFirst = to select the unselected group
	 * @return the first Group below its Mini-Select text value, or null
	 * */
	public final OptionGroup findGroupBelowMinSelects(boolean unSelectedGroupFirst) {
		// Checks groups in list order and returns the first failing one, so the message always
		// names the earliest group.
		OptionGroup optionGroup = null;
		int minSelectsValue = 0;
		for(int index = 0; index< optionGroups.size(); index++) {
			optionGroup = optionGroups.get(index);
			// With true, the first group with no selection is returned whatever its minimum; this
			// screen always passes false.
			if (unSelectedGroupFirst 
					&& !adapter.isAnyItemSelected(index)) {
				// Pass the group which is not selected first
				return optionGroup;
			}
			// A group is checked when it is mandatory, has any selection, or has a minimum text
			// other than empty or "null".
			if (( optionGroup.isMandatory() 
					|| adapter.isAnyItemSelected(index))
					|| (!TextUtils.isEmpty(optionGroup.getMinSelects()) 
									&& !optionGroup.getMinSelects().equalsIgnoreCase("null"))) {
				minSelectsValue = Utils.parseInt(optionGroup.getMinSelects());
				// A group fails only when both the Utils count over its options and the adapter's
				// count fall below the minimum; with minimum 2 and both counts at 1 it fails, and
				// either count reaching 2 passes. A minimum of 0 can never fail, since a count is
				// never below 0.
				if (minSelectsValue > -1 
						&& Utils.getSelectedItemCount(SubCategoryActivity.this, 
										optionGroup.getOptions()) < minSelectsValue
										&& adapter.getSelectedItemCount(index) < minSelectsValue) {
										return optionGroup;
				}
			}
		}
		return null;
	}

	/**
	 * Get the Group whose Item selection exceeds its Max-Select text value
	 * 
	 * @return the first Group exceeding its Max-Select value, or null
	 * */
	public final OptionGroup findGroupExceedingMaxSelects() {
		OptionGroup optionGroup = null;
		int maxSelectsValue = 0;
		for(int index = 0; index < optionGroups.size(); index++) {
			optionGroup = optionGroups.get(index);
			// Only mandatory or already-selected groups with a maximum text other than empty or
			// "null" are checked.
			if ((optionGroup.isMandatory() 
					|| adapter.isAnyItemSelected(index)) 
					&& !TextUtils.isEmpty(optionGroup.getMaxSelects())
					&& !optionGroup.getMaxSelects().equalsIgnoreCase("null")) {
				maxSelectsValue = Utils.parseInt(optionGroup.getMaxSelects());
				// A maximum of 0 or below sets no limit; with maximum 2 and three selected items,
				// the group is returned.
				if (maxSelectsValue > 0 
						&& maxSelectsValue < adapter.getSelectedItemCount(index)) {
					return optionGroup;
				}
			}
		}
		return null;
	}

	/**
	 * Check whether the SubCategories Group has been checked or Not. The User
	 * will not be allowed to proceed, unless the SubCategories is checked.
	 * 
	 * @return True Else False
	 * */
	public boolean isValidForMandatoryFields(Context context, List<OptionGroup> optionGroups) {
		// Every group's minimum is checked before any maximum, and the first failure returns
		// false; an empty list returns true.
		for (int index = 0; index < optionGroups.size(); index++) {
			if (!Utils.isValidMiniSelectionOptions(context, optionGroups.get(index), 
					selectedGroupId)) {
				return false;
			}
		}
		for (int index = 0; index < optionGroups.size(); index++) {
			if (!Utils.isValidMaxSelectionOptions(context, optionGroups.get(index), 
					selectedGroupId)) {
				return false;			
			}
		}
		return true;
	}
	
	/**
	 * Check whether the SubCategories Group has been checked or Not. The User
	 * will not be allowed to proceed, unless the SubCategories is checked.
	 * 
	 * @return True Else False
	 * */
	public boolean isValidForMandatoryFields(boolean optionGroupItemsOnly) {
		List<OptionGroup> updatedOptionGroups = adapter.getUpdatedOptionGroupList();
		// With true, only this screen's groups are checked; with false, the full list must pass
		// too.
		if (optionGroupItemsOnly) {
			return isValidForMandatoryFields(SubCategoryActivity.this, optionGroups); 
		} else {
			return isValidForMandatoryFields(SubCategoryActivity.this, optionGroups) 
					&& isValidForMandatoryFields(SubCategoryActivity.this, preOptionGroupList);
		}
	}

	/**
	 * Handles the result of a nested SubCategoryActivity launched with OPTIONS_GROUPS_RESULT as
	 * the request code.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		switch (requestCode) {
		case OPTIONS_GROUPS_RESULT:
			/**
			 * Result to get the data from SubCategoryActivity and handle the
			 * UI
			 * */
			if (intent != null) {
				// These locals shadow the fields of the same names, so the fields keep the values
				// read at launch.
				int optionsGroupPosition 		  = intent.getIntExtra(
						OPTIONS_GROUPS_POSITION_ARG, 0);
				int optionsGroupChildPosition 	  = intent.getIntExtra(
						OPTIONS_GROUPS_CHILD_POSITION_ARG, 0);
				boolean anyItemSelected 		  = intent.getBooleanExtra(
						ANY_ITEM_SELECTED_ARG, false);
				intent.getParcelableArrayListExtra(OPTIONS_GROUPS_ARG);
				boolean isMultiSelection 		  = intent.getBooleanExtra(
						IS_MULTI_SELECTION_ENABLE_ARG, false);
				// Only a result that reports a selection refreshes the checkbox at the returned
				// group and child position.
				if (anyItemSelected) {
					adapter.updateChildCheckBoxView(optionsGroupPosition,
							optionsGroupChildPosition, false);
				}
			}
			break;
		}
	}

	/**
	 * Clears the selections in this screen's groups before the default back handling closes it.
	 */
	@Override
	public void onBackPressed() {
		Utils.clearSelectedItem(optionGroups);		
	    super.onBackPressed();	    
	}


	/**
	 * Clears the selected modifiers of the option at the given group and child
	 * position
	 * 
	 * @param groupId group position
	 * @param selectedChildId child position
	 * */
	public void clearExistingItem(long groupId, long selectedChildId) {
		// The positions are cast from long to int; an out-of-range index is caught and printed,
		// leaving optionGroup null, so the method does nothing.
		OptionGroup optionGroup = null;
		try {
			optionGroup = optionGroups.get((int) groupId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		if (optionGroup != null) {
			List<Option> options = optionGroup.getOptions();
			if (options != null) {
				Option option = null;
				try {
					option = options.get((int) selectedChildId);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (option != null) {
					// Only the nested modifier groups of the chosen option are cleared; the
					// option's own selection stays as it is.
					Utils.clearSelectedItem(option.getModifiers());
				}
			}
		}
	}

	/**
	 * Get the all selected options ids
	 * 
	 * @param updatedOptionGroups updatedOptionGroups
	 * @return Option ids with comma separated
	 * */
	public String getSelectedOptionIds(List<OptionGroup> updatedOptionGroups) {
		// The buffer is a field that the collector appends to, so it must be cleared first; ids
		// 12, 15 and 20 join to "12,15,20", and no checked option gives "".
		selectedOptionIds.clear();
		collectCheckedOptionIds(updatedOptionGroups);
		return TextUtils.join(",", selectedOptionIds);
	}


	/**
	 * Collect the all checked options ids
	 * 
	 * @param selectedOptionGroupItems selectedOptionGroupItems
	 * */
	public final void collectCheckedOptionIds(List<OptionGroup> selectedOptionGroupItems) {
		// Walks the groups depth first, adding a checked option's id before recursing into its
		// modifiers; option 5 whose modifier option 9 is checked yields 5 then 9.
		for (OptionGroup updatedGroup : selectedOptionGroupItems) {
			for (Option option : updatedGroup.getOptions()) {
				// The checked flag is a string, and only a case-insensitive "true" counts.
				if (!TextUtils.isEmpty(option.getChecked())
						&& option.getChecked().equalsIgnoreCase("true")) {
					StringBuilder debugSelectedOptionId = new StringBuilder();
					// Appending the id to the empty text turns it into a string, whatever its
					// type.
					debugSelectedOptionId.append ("");
					debugSelectedOptionId.append(option.getId());
					selectedOptionIds.add(debugSelectedOptionId.toString());
				}
				List<OptionGroup> modifiers = option.getModifiers();
				if (modifiers != null && !modifiers.isEmpty()) {
					collectCheckedOptionIds(modifiers);
				}
			}
		}
	}


	/**
	 * getSelectedItem method will give the selected item
	 * 
	 * @return String
	 * */
	public String getSelectedItem() {
		// Reads the "SelectedItem" preference key.
		return preferencesManager.getStringValue("SelectedItem");
	}


	/**
	 * isSelectedItemAvailable method will tell whether a selected item is stored
	 * 
	 * @return Boolean
	 * */
	public boolean isSelectedItemAvailable() {
		// True only for a non-null, non-empty stored value.
		if (!TextUtils.isEmpty(getSelectedItem())) {
			return true;
		}
		return false;
	}

	/**
	 * getLastStoreID method will give the last selected storeID
	 * 
	 * @return String 
	 * */
	public String getLastStoreID() {
		// Sent with the Store to BasketActivity after a successful add.
		return preferencesManager.getStringValue("StoreId");
	}

	/**
	 * getQuantity method will give the quantity of the item what user has to
	 * order
	 * 
	 * @return String
	 * */
	public String getQuantity() {
		// The quantity is stored and sent in the JSON request as a string.
		return preferencesManager.getStringValue("quantity");
	}

	/**
	 * getSpecialInstruction method will give the user entered value
	 * 
	 * @return String 
	 * */
	public String getSpecialInstruction() {
		return preferencesManager.getStringValue("SpecialInstruction");
	}

	/**
	 * getRecipient method will give the recipient name for that order
	 * 
	 * @return String 
	 * */
	public String getRecipient() {
		return preferencesManager.getStringValue("recipient");
	}

	/**
	 * getMenuName method will give the Menu Name
	 * 
	 * @return String 
	 * */
	public String getMenuName() {
		return menuName;
	}

	/**
	 * getProductId method will give the product id value
	 * 
	 * @return String 
	 * */
	public String getProductId() {
		// Read from preferences at the moment buy-now builds the request.
		return preferencesManager.getStringValue("productid");
	}

	/**
	 * getStore method will give the selected Store value
	 * 
	 * @return Store 
	 * */
	public Store getStore() {
		return store;
	}

	/**
	 * isBasketIdAvailable method will tell whether a basket id is stored
	 * 
	 * @return Boolean 
	 * */
	public boolean isBasketIdAvailable() {
		// The buy-now request is sent only when this returns true.
		if (!TextUtils.isEmpty(getBasketId())) {
			return true;
		}
		return false;
	}

	/**
	 * getBasketId method will give getBasketId
	 * 
	 * @return String 
	 * */
	public String getBasketId() {
		// Used both to gate the request and as the basket target passed to ApiService.
		return preferencesManager.getStringValue("BasketID");
	}

	/**
	 * getPreOptionGroupList method will give the pre ordering value
	 * 
	 * @return List<OptionGroup> 
	 * */
	public List<OptionGroup> getPreOptionGroupList() {
		return preOptionGroupList;
	}


	/**
	 * dismissProgressDialog method to dismiss the progress dialog
	 */
	public final void dismissProgressDialog() {
		// Closes whichever indicator the buy-now branch chose; after dismissal the reference is
		// set to null, so the visibility check is skipped next time.
		if (design1Enabled && gifAvailable) {
			if (validSelectionDialog != null && validSelectionDialog.isShowing()) {
				validSelectionDialog.dismiss();
				validSelectionDialog = null;
			}
		} else {
			try {
				// Any RuntimeException from dismissing is printed rather than thrown.
				if (progressDialog != null && progressDialog.isShowing()) {
					progressDialog.dismiss();
					progressDialog = null;
				}
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}
	}
}
