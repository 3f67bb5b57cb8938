/*
 * Shows a catering item's selection groups as an expandable list, lets their sub-item quantities
 * be changed, and returns the edited item to the caller once the quantities pass min/max checks.
 * onCreate reads the item, store, child position and edit flag from the launching intent. It
 * scales stored quantities by a multiplier kept in the "quantity" preference, then builds the
 * adapter and expands every group. AddItemCountToAdapter changes groupItems in place and refreshes
 * the list. Pressing the add button checks "group quantity" groups against limits scaled by the
 * same multiplier, then sets RESULT_OK with the item and its position.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.adapter.CateringModifiersExtrasAdapter;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiService;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.api.model.GroupItems;
import com.jalvivio.client.android.app.orderahead.api.model.SelectionGroup;
import com.jalvivio.client.android.app.orderahead.api.model.SubItems;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.helper.PreferencesManager;
import com.jalvivio.client.android.app.orderahead.helper.Utils;

import app.shared.ui.views.catering.extras.listeners.ExpandableGroupClickListener2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CateringModifiersExtrasActivity extends BaseActivity implements View.OnClickListener, NetworkListener {
    public static final String CHILD_POSITION_ARG = "ChildPositionArg";
    public static final int REQUEST_CODE = 16;
	public static final String TAG = "MM";
	public static final String STORE_ARG = "store_arg";
	public static final String SELECTION_GROUP_ITEMS = "selection_group_items";
	public String itemName = "";
	public Store store;
	public PreferencesManager preferencesManager;
	/**
	 * Stays 0 until a non-empty "quantity" preference is read; while 0, applyQuantityToItems
	 * changes nothing and both limits in onClick multiply to 0.
	 */
	public int quantityMultiplier;
	public RelativeLayout slideMenuLayout;
	public ImageView slideMenuImage;
	public TextView slideMenuTitleTextView;
	public Button addItemButton;
	public ImageView slideMenuHomeImageView;
	public GroupItems groupItems;
	public ExpandableListView extrasListView;

	public int screenWidth;
	public int screenHeight;
	public CateringModifiersExtrasAdapter extrasAdapter;
	/**
	 * Sent back unchanged in the result intent so the caller can tell which entry was edited.
	 */
	public int childPosition;
	public boolean isEditItem;


	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mmextra);
		preferencesManager = new PreferencesManager(this);

		// Both sizes must be set before setDimensionsForViews, which derives every header and
		// button size from them.
		screenWidth = getWidth();
		screenHeight = getHeight();
		// The instance is not kept; this activity is passed as its network listener.
		new ApiService(this, this, CateringModifiersExtrasActivity.class.getSimpleName());

		/* Initialize widgets */
		initializeWidgets();

		/* Size views relative to the screen */
		setDimensionsForViews();

		/* Listener for views */
		slideMenuHomeImageView.setOnClickListener(this);
		addItemButton.setOnClickListener(this);

		if (getIntent() != null) {
			// Missing extras leave groupItems and store null, and with a null groupItems the whole
			// list setup below is skipped.
			groupItems = (GroupItems) getIntent().getSerializableExtra(SELECTION_GROUP_ITEMS);
			store = (Store) getIntent().getSerializableExtra(STORE_ARG);
			childPosition = getIntent().getIntExtra(CHILD_POSITION_ARG, 0);
            isEditItem = getIntent().getBooleanExtra("isEditItem", false);
		}

        if(groupItems != null) {
            itemName = groupItems.getName();
            slideMenuTitleTextView.setText(itemName);
            boolean isEditting = isEditItem;
            loadQuantityPreference();
            // An edited item's quantities are scaled only when AddItemQuantityActivity's static
            // flag is set; a new item is always scaled.
            if (isEditting) {
                if(AddItemQuantityActivity.iseditItemQuantityUpdated){
                    applyQuantityToItems();
                }
                addItemButton.setText(getString(R.string.update_item_button_text));
            } else applyQuantityToItems();



            extrasAdapter = new CateringModifiersExtrasAdapter(this, groupItems.getSelectionGroups(), screenWidth, screenHeight,
                    store);
            extrasListView.setAdapter(extrasAdapter);

            if (extrasAdapter != null) {
                int groupCount = extrasAdapter.getGroupCount();
                // Runs i from 1 to groupCount, so indexes 0 through groupCount - 1 are expanded
                // and every group starts open.
                for (int i = 1; i <= groupCount; i++) {
                    extrasListView.expandGroup(i - 1);
                }
            }
            /* Handle group clicks */
            extrasListView.setOnGroupClickListener(new ExpandableGroupClickListener2(this));
        }
	}

	private void initializeWidgets() {
		slideMenuLayout = (RelativeLayout) findViewById(R.id.slideMenuLayout);
		slideMenuImage = (ImageView) findViewById(R.id.slideMenuImageView);
		slideMenuTitleTextView = (TextView) findViewById(R.id.slideMenuTitleTextView);
		ImageView slideMenuCartImageView = (ImageView) findViewById(R.id.slideMenuCartImageView);
		TextView slideMenuResetTextView = (TextView) findViewById(R.id.slideMenuResetTextView);
		ImageView slideMenuFilterImageView = (ImageView) findViewById(R.id.slideMenuFilterImageView);
		slideMenuHomeImageView = (ImageView) findViewById(R.id.slideMenuHomeImageView);
		extrasListView = (ExpandableListView) findViewById(R.id.cateringExtrasRecyclerView);
		addItemButton = (Button) findViewById(R.id.addItemButtonTextView);

		/* Hide the menu icon and show the home icon */
		slideMenuImage.setVisibility(View.GONE);
		slideMenuHomeImageView.setVisibility(View.VISIBLE);

		/* Apply letter spacing when enabled in resources */
		if (getResources().getBoolean(R.bool.is_letter_spacing_applied)) {
			// Stretches the title glyphs horizontally by 20 percent.
			slideMenuTitleTextView.setTextScaleX(1.2f);
		}

		/*Convert screen text font type */
		Utils.convertTextViewFont(this, Utils.HEADLINES_FONT_TYPE, slideMenuTitleTextView,addItemButton);
	}

	/**
	 * Sizes the header, icons and button as fractions of the screen; at 1080 by 1920 the menu icon
	 * is 66, the home icon 93, the icon margins 39, the header 172 and the button 157 pixels. Each
	 * cast assumes the view's parent layout type and throws ClassCastException otherwise.
	 */
	private void setDimensionsForViews() {
		LinearLayout.LayoutParams layoutParameters;
		LinearLayout.LayoutParams layoutParameters2;
		RelativeLayout.LayoutParams relativeLayoutParams1;
		int menuIconSize = (int) (screenWidth * 0.0617);
		int cartIconSize = (int) (screenWidth * 0.0864);

		int addItemButtonHeight = (int) (screenHeight * 0.0821);
		int iconMargin = (int) (screenWidth * 0.037);
		int layoutHeight = (int) (screenHeight * 0.0899);

		layoutParameters = (LinearLayout.LayoutParams) slideMenuLayout.getLayoutParams();
		layoutParameters.height = layoutHeight;
		slideMenuLayout.setLayoutParams(layoutParameters);

		relativeLayoutParams1 = (RelativeLayout.LayoutParams) slideMenuImage.getLayoutParams();
		relativeLayoutParams1.setMargins(iconMargin, 0, iconMargin, 0);
		relativeLayoutParams1.width = menuIconSize;
		relativeLayoutParams1.height = menuIconSize;
		slideMenuImage.setLayoutParams(relativeLayoutParams1);

		layoutParameters2 = (LinearLayout.LayoutParams) slideMenuHomeImageView.getLayoutParams();
		layoutParameters2.setMargins(iconMargin, 0, iconMargin, 0);
		// The home icon takes the larger cart icon size, not the menu icon size.
		layoutParameters2.width = cartIconSize;
		layoutParameters2.height = cartIconSize;
		slideMenuHomeImageView.setLayoutParams(layoutParameters2);

		layoutParameters = (LinearLayout.LayoutParams) addItemButton.getLayoutParams();
		layoutParameters.height = addItemButtonHeight;
		addItemButton.setLayoutParams(layoutParameters);
	}


	@Override public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.slideMenuHomeImageView) {
			Utils.showHomeScreen(this);
		} else if (id == R.id.addItemButtonTextView) {
			Intent intent = new Intent();
			if (groupItems != null) {
				intent.putExtra(SELECTION_GROUP_ITEMS, groupItems);
			}
			intent.putExtra(CHILD_POSITION_ARG, childPosition);
			boolean isMinMaxValid = false;
			// Rereads the multiplier so the limits below use the current preference.
			loadQuantityPreference();
			try {
				JSONObject jsonObject = new JSONObject();
				if (groupItems.getSelectionGroups() != null && !groupItems.getSelectionGroups().isEmpty()) {
					List<SelectionGroup> selectionGroups = groupItems.getSelectionGroups();
					JSONArray quantityItemJsonArray = new JSONArray();
					for (SelectionGroup selectionGroup : selectionGroups) {
						// Limits are scaled per group: a max of "4" with a multiplier of 3 allows
						// 12.
						int max = (Utils.defaultNegativeValueParseInt(selectionGroup.getMaxQuanity())*quantityMultiplier);
						int min = (Utils.defaultNegativeValueParseInt(selectionGroup.getMinQuanity())*quantityMultiplier);
						// Only groups of this input type are validated; other groups pass without
						// checks.
						if (selectionGroup.getInputType().equalsIgnoreCase("group quantity")) {
							int groupQuantityTotal = 0;
							for (SubItems subItems : selectionGroup.getSubItems()) {
								// Quantities are strings parsed as floats and rounded, so "2.6"
								// counts as 3 and "0.4" is skipped.
								if (Math.round(Float.parseFloat(subItems.getQuantity())) > 0) {
									JSONObject jsonObjectForQuantityItems = new JSONObject();
									jsonObjectForQuantityItems.put("itemId", subItems.getId());
									jsonObjectForQuantityItems.put("quantity", Math.round(Float.parseFloat(subItems.getQuantity())));
									quantityItemJsonArray.put(jsonObjectForQuantityItems);
									isMinMaxValid = true;
									groupQuantityTotal += Math.round(Float.parseFloat(subItems.getQuantity()));
								}
							}
							String quantityValidationMessage = null;
							// For example, with a min of 6 and selections of 2 and 3 the total of
							// 5 fails here.
							if (groupQuantityTotal < min) {
								quantityValidationMessage = "Please select minimum " + min + "  quantity for "+selectionGroup.getName();;
							} else if (max < groupQuantityTotal) {
								quantityValidationMessage = "Please select maximum " + max + "  quantity for "+selectionGroup.getName();
							}
							if (quantityValidationMessage != null) {
								Utils.showValidSelectionDialog(this, quantityValidationMessage);
								isMinMaxValid = false;
								// Stops at the first failing group, so only one dialog is shown
								// and the activity stays open.
								break;
							}
						}
					}
					if (quantityItemJsonArray.length() > 0) {
						jsonObject.put("items", quantityItemJsonArray);
					}
				}

					String objString = " Json object: " + jsonObject;

			}catch(JSONException e){
				e.printStackTrace();
			}

			// Finishes only if some "group quantity" sub item had a positive quantity and no group
			// failed its limits.
			if (isMinMaxValid) {
				CateringModifiersExtrasActivity.this.setResult(RESULT_OK, intent);
				CateringModifiersExtrasActivity.this.finish();
			}
		}
	}

	@Override public <T> void onResponse(T response, String tag) {

	}

	@Override public void onError(Object volleyError, String tag) {

	}

    /**
     * With "add", sums the group's current sub-item quantities plus quantityCheck and compares the
     * sum against the rounded max times sizeQuantityValue. Under the limit, the child takes qty
     * and the group stores the sum. Over it, the child is left unchanged and the group keeps the
     * earlier sum. Example: quantities 2 and 3, quantityCheck 1, max "5", sizeQuantityValue 1 give
     * 6, so the current quantity stays 5.
     */
    public void AddItemCountToAdapter(int parentPosition, int childPosition, int qty, String button, int sizeQuantityValue, int quantityCheck) {
        List<SubItems> subItemslList = new ArrayList<SubItems>();
        int quantity;
        int groupQuantity = 0;
        // Matched here without regard to case, but the branch below compares case-sensitively.
        if(button.equalsIgnoreCase("add")) {
            for (int p = 0; p < groupItems.getSelectionGroups().get(parentPosition).getSubItems().size(); p++) {
                groupQuantity += Math.round(Float.parseFloat(groupItems.getSelectionGroups().get(parentPosition).getSubItems().get(p).getQuantity()));
            }
            groupQuantity += quantityCheck;
        }

        quantity = qty;
        String qtyValue = String.valueOf(qty);
        int currentQty = groupItems.getSelectionGroups().get(parentPosition).getCurrentQuantity();
        System.out.println("the max qty A is "+currentQty +" "+quantity+" "+quantityCheck);

        if (button.equals("add")) {
            if(groupQuantity > Math.round(Float.parseFloat(groupItems.getSelectionGroups().get(parentPosition).getMaxQuanity())) *sizeQuantityValue){
                /* Over the limit: keep the total of the already selected quantities */
                groupItems.getSelectionGroups().get(parentPosition).setCurrentQuantity(groupQuantity - quantityCheck);
            } else {
                currentQty = groupQuantity;
                groupItems.getSelectionGroups().get(parentPosition).setCurrentQuantity(currentQty);
                groupItems.getSelectionGroups().get(parentPosition).getSubItems().get(childPosition).setQuantity(qtyValue);
            }
        }
        else {

                groupItems.getSelectionGroups().get(parentPosition).getSubItems().get(childPosition).setQuantity(qtyValue);
                groupItems.getSelectionGroups().get(parentPosition).setCurrentQuantity(currentQty - quantityCheck);
        }
        System.out.println("the max qty C is "+groupItems.getSelectionGroups().get(parentPosition).getCurrentQuantity());
        // Redraws the list so the changed quantities appear.
        extrasAdapter.notifyDataSetChanged();
    }
    /**
	 * Reads the quantity multiplier from preferences, if one is stored.
	 */
	public final void loadQuantityPreference() {
		// Reads through the application context; a missing or empty value leaves the previous
		// multiplier, and a non-numeric value makes Integer.parseInt throw NumberFormatException.
		preferencesManager = new PreferencesManager(getApplicationContext());
		if (preferencesManager.getStringValue("quantity") != null && !preferencesManager.getStringValue("quantity").equals("")) {
            quantityMultiplier = Integer.parseInt(preferencesManager.getStringValue("quantity"));
		}
	}
	/**
	 * Multiplies each selected sub item quantity by the quantity multiplier and adds it to its group's current quantity.
	 */
	public final void applyQuantityToItems() {
		// Adds to each group's existing current quantity instead of resetting it, so running it
		// twice on one item counts the scaled values twice.
		if (quantityMultiplier > 0) {

			for (int i = 0; i < groupItems.getSelectionGroups().size(); i++) {
				for (int j = 0; j < groupItems.getSelectionGroups().get(i).getSubItems().size(); j++) {



					// Only sub items whose rounded quantity is above 0 are scaled; zero entries
					// stay as they are.
					if (Math.round(Float.parseFloat(groupItems.getSelectionGroups().get(i).getSubItems().get(j).getQuantity()))>0) {
						// Multiplies before rounding: "1.5" with a multiplier of 3 gives 4.5,
						// stored as "5".
						int quantityCalculated = Math.round(Float.parseFloat(
								groupItems.getSelectionGroups().get(i).getSubItems().get(j).getQuantity()) * quantityMultiplier);
						groupItems.getSelectionGroups().get(i).getSubItems().get(j).setQuantity(String.valueOf(quantityCalculated));
						groupItems.getSelectionGroups().get(i).setCurrentQuantity(groupItems.getSelectionGroups().get(i).getCurrentQuantity()+quantityCalculated);
					}
				}
			}
		}
	}

}
