/*
 * Fills RecyclerView rows with basket products. Provider flags are read once from the ApiProvider
 * singleton, and they choose between a standard row and a bordered catering-style row. The
 * constructor derives pixel margins and icon sizes from the screen width and height passed in.
 * Each view holder's constructor applies those sizes to its row once, and onBindViewHolder sets
 * texts, price and visibility on every bind. Row view references are adapter-wide fields shared by
 * all rows, so both the holder constructor and onBindViewHolder reassign them from the current row
 * before using them. The delete and edit icons forward to BasketActivity, and the catering icons
 * also log an analytics event through setEventTracking.
 */
package com.jalvivio.client.android.app.orderahead.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.activity.BasketActivity;
import com.jalvivio.client.android.app.orderahead.activity.OrderPlacedActivity;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;
import com.jalvivio.client.android.app.orderahead.api.model.BasketProduct;
import com.jalvivio.client.android.app.orderahead.api.model.Choice;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.util.AppUtil;

import outline.string.concat.helper.TextHelper;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Every MyViewHolder constructor reads the layout fields computed here, so those fields must be
 * set before any holder is created.
 */
public class BasketAdapter extends RecyclerView.Adapter<BasketAdapter.MyViewHolder> {

    public static final String TAG = "LoyaltyApp";
    public static final String BASKET_ADAPTER_PRODUCT = "basketadapterproduct";
    public View deleteItemEmptyView;
    public boolean editable;
    public int baseWidth = 0;
    public int baseHeight = 0;
    public int lastPosition = 0;
    public Activity activity;
    public List<BasketProduct> products;
    /**
     * Both flags are read once, in the constructor. Together they pick one of three row layouts in
     * onBindViewHolder.
     */
    public boolean mmProvider = false;
    public boolean openDiningProvider = false;
    public boolean takeoutEnabled;
    /**
     * This is compared case-insensitively with OrderPlacedActivity's simple name to decide whether
     * the recipient prefixes the choice description. It must not be null, because equalsIgnoreCase
     * is called on it.
     */
    public String callerName = "";

    //Views
    public RelativeLayout detailsLayout;
    public LinearLayout contentLayout;
    /**
     * These view fields belong to the adapter, not to a row. They point at whichever row was last
     * created or bound, which is why onBindViewHolder looks every one of them up again before
     * writing text.
     */
    public TextView itemNameTextView, cateringItemQuantityTextView, itemPriceTextView, cateringItemPriceTextView, itemDescriptionTextView, specialInstructionTextView;
    public ImageView deleteItemImageView,cateringDeleteItemImageView,cateringEditItemImageView;
    public RelativeLayout cateringDeleteIconLayout, deleteImageLayout;

    /**
     * These pixel sizes are derived once from baseWidth and baseHeight in the constructor, and
     * each MyViewHolder constructor applies them.
     */
    public int verticalMargin;
    public int horizontalMargin;
    public int largeMargin;
    public int iconWidth;
    public int iconHeight;
    public int innerMargin;

    public BasketAdapter(Activity activity, List<BasketProduct> basketProducts, boolean editable, int width, int height, String callerName) {
        this.activity = activity;
        this.products = basketProducts;
        this.baseHeight = height;
        this.baseWidth = width;
        this.callerName = callerName;
        this.editable = editable;
        LayoutInflater itemInflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With an empty list this is -1, so no position matches it. onBindViewHolder recomputes it
        // on every bind, so the divider stays hidden on the real last row after items are added or
        // removed.
        this.lastPosition = this.products.size() - 1;
        this.mmProvider = ApiProvider.getInstance().isMMProvider();
        this.openDiningProvider = ApiProvider.getInstance().isOpenDiningProvider();
        this.takeoutEnabled = activity.getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);

        // Margins scale with the size passed in. A width of 1080 and a height of 1920 give
        // verticalMargin (int)28.608 = 28, horizontalMargin (int)39.96 = 39 and iconWidth
        // (int)66.636 = 66; each cast truncates toward zero.
        this.verticalMargin = (int) (baseHeight * 0.0149);
        this.horizontalMargin = (int) (baseWidth * 0.037);
        this.largeMargin = (int) (baseWidth * 0.0988);
        this.iconWidth = (int) (baseWidth * 0.0617);
        // Icons are square, so the height copies the width.
        this.iconHeight = iconWidth;
        this.innerMargin = horizontalMargin;

    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when rows above it are removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type. RecyclerView recycles holders
        // only within one type, so a holder built for one position is never reused for another.
        int result = position;
        return result;
    }

    //Return Size of products to determinate how many Items are on List
    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        View rowView = holder.itemView;
        // The shared view fields are looked up again from this row first. Without this, the
        // setText calls below would land on the row whose holder was created or bound most
        // recently.
        itemNameTextView = (TextView) rowView.findViewById(R.id.itemNameTextView);
        cateringItemQuantityTextView = (TextView) rowView.findViewById(R.id.cateringItemQuantityTextView);
        itemPriceTextView = (TextView) rowView.findViewById(R.id.itemPriceTextView);
        cateringItemPriceTextView = (TextView) rowView.findViewById(R.id.cateringItemPriceTextView);
        itemDescriptionTextView = (TextView) rowView.findViewById(R.id.itemDescriptionTextView);
        specialInstructionTextView = (TextView) rowView.findViewById(R.id.specialInstructionTextView);
        deleteItemImageView = (ImageView) rowView.findViewById(R.id.deleteItemImageView);
        cateringDeleteItemImageView = (ImageView) rowView.findViewById(R.id.cateringDeleteItemImageView);
        cateringEditItemImageView = (ImageView) rowView.findViewById(R.id.cateringEditItemImageView);

        BasketProduct basketProduct = products.get(position);
        // This is recomputed here because the list can change after construction.
        lastPosition = products.size() - 1;
        if (basketProduct != null) {

            String name = basketProduct.getName();
            String itemCost = basketProduct.getTotalCost();
            long quantity = basketProduct.getQuantity();
            String itemSpecialInstructions = basketProduct.getSpecialInstructions();
            String deliveryRecipient = basketProduct.getRecipient();
            List<Choice> choices = basketProduct.getChoices();
            String choiceDescription = "";
            boolean areChosenChoices = false;
            // This loop builds a comma-separated description from the choices. A choice's quantity
            // is prefixed to its name only when the quantity string parses to more than 1.
            if (choices != null && choices.size() > 0) {
                for (int i = 0; i < choices.size(); i++) {
                    Choice choice = choices.get(i);
                    String choiceName = choice.getName();
                    String quantityStr = choice.getQuantity();
                    // For MM providers the quantity and a space are prefixed through
                    // TextHelper.concat. A quantity of "1", an empty quantity or a non-numeric
                    // quantity leaves the name as it is.
                    if (mmProvider && quantityStr != null && !quantityStr.isEmpty()) {
                        try {
                            if (Integer.parseInt(quantityStr) > 1) {
                                choiceName = TextHelper.concat(quantityStr, " ", choiceName);
                            }
                        } catch (NumberFormatException e) {
                            // Non-numeric quantity is treated as 0
                        }
                    }

                    // When takeout is enabled, the quantity and " x " are prefixed instead. If
                    // both flags are set the two prefixes stack, because this step works on the
                    // already prefixed name.
                    if (takeoutEnabled && quantityStr != null && quantityStr.length() > 0) {
                        int choiceQuantity = 0;
                        try {
                            choiceQuantity = Integer.parseInt(quantityStr);
                        } catch (NumberFormatException e) {
                            // Non-numeric quantity is treated as 0
                        }
                        if (choiceQuantity > 1) {
                            choiceName = TextHelper.concat(quantityStr, " x ", choiceName);
                        }
                    }
                    // Add , for each choice except first one
                    String separator = i == 0 ? "" : ", ";
                    choiceDescription = choiceDescription + separator + choiceName;// Product choice description
                }
                areChosenChoices = true;
            }

            // True when there is choices or there is modifiers
            areChosenChoices = choiceDescription != null && choiceDescription.length() > 0;
            // Show choice description if there is any modifier or choice
            if (areChosenChoices) {
                TextHelper.concatValue(" The choice value: ", choiceDescription);
                // Prefix the recipient unless called from OrderPlacedActivity
                if (!callerName.equalsIgnoreCase(OrderPlacedActivity.class.getSimpleName())){
                    String descriptionText = choiceDescription;
                    if (!TextUtils.isEmpty(deliveryRecipient))
                        descriptionText = TextHelper.concat(deliveryRecipient, ",", choiceDescription);
                    // Set Text of Description TextView
                    itemDescriptionTextView.setText(descriptionText);
                }else{
                    itemDescriptionTextView.setText(choiceDescription);
                }
                // Show choice Description or Modifiers
                itemDescriptionTextView.setVisibility(View.VISIBLE);

            } else {
                // With no choices, the description view is removed from the layout with GONE.
                itemDescriptionTextView.setVisibility(View.GONE);
            }
            // Cost is rounded to two decimals before the free-item checks. A total of "0.004"
            // formats to "0.00", becomes 0 and hides the price, while "4.999" becomes 5.0. A null
            // or empty total stays 0.
            double cost = 0;
            DecimalFormat costFormat = new DecimalFormat("0.00");
            if (itemCost != null && itemCost.length() > 0) {
                String costString = costFormat.format(Double.parseDouble(itemCost));
                cost = Double.parseDouble(costString);
            }

            // There are three layouts. Non-MM providers show the quantity, " x " and the name,
            // plus the total. MM providers without Open Dining show the same and also set the
            // description and special instructions. MM providers with Open Dining use the catering
            // views, with a separate quantity view and a price of quantity times cost.
            if (!mmProvider) {
                itemNameTextView.setText(quantity + " x " + name);
                // we dont show price for the free items
                if (cost > 0) {
                    // The price text reformats the raw total, which yields the same two-decimal
                    // text as the rounded cost. A recipient suffix is added only when there were
                    // no choices, since otherwise the description can carry the recipient.
                    StringBuilder strPrice = TextHelper.newBuilder("$ ").append(costFormat.format(Double.parseDouble(itemCost)));
                    String recipientSuffix = areChosenChoices == false && !deliveryRecipient.isEmpty() && deliveryRecipient.length() != 0 ? TextHelper.concatPair(",", deliveryRecipient) : "";
                    TextHelper.appendAndSetText(strPrice, recipientSuffix, itemPriceTextView);
                    itemPriceTextView.setVisibility(View.VISIBLE);
                } else {
                    itemPriceTextView.setVisibility(View.GONE);
                }
                // The catering price view is used only by the third layout.
                cateringItemPriceTextView.setVisibility(View.GONE);
            } else if (!openDiningProvider) {
                itemNameTextView.setText(quantity + " x " + name);
                // we dont show price for the free items
                if (cost > 0) {
                    StringBuilder strPrice = TextHelper.newBuilder("$").append(costFormat.format(Double.parseDouble(itemCost)));
                    // Here the suffix is built whenever there were no choices, with no emptiness
                    // check on the recipient.
                    String recipientSuffix = areChosenChoices == false ? TextHelper.concatPair(",", deliveryRecipient) : "";
                    TextHelper.appendAndSetText(strPrice, recipientSuffix, itemPriceTextView);
                    itemPriceTextView.setVisibility(View.VISIBLE);
                } else {
                    itemPriceTextView.setVisibility(View.GONE);
                }
                // This replaces the description text set above with the bare choices, dropping any
                // recipient prefix. Visibility stays as set earlier.
                itemDescriptionTextView.setText(choiceDescription);
                if (itemSpecialInstructions != null && !itemSpecialInstructions.isEmpty()) {
                    specialInstructionTextView.setText("" + itemSpecialInstructions);
                }
            } else {
                cateringItemQuantityTextView.setText((quantity + " x "));
                itemNameTextView.setText(name);
                if (cost > 0) {
                    // The price here is unit cost times quantity. Quantity 3 at a cost of 2.50
                    // formats to "7.50" after the "$" builder.
                    String strPrice = TextHelper.newBuilder("$").append(costFormat.format(quantity * cost)).toString();
                    cateringItemPriceTextView.setText(strPrice);
                    cateringItemPriceTextView.setVisibility(View.VISIBLE);
                } else {
                    cateringItemPriceTextView.setVisibility(View.GONE);
                }
                itemPriceTextView.setVisibility(View.GONE);
                // A row with no description and a name under 100 characters keeps the description
                // and instruction views INVISIBLE, so they still take space. Otherwise only the
                // instruction view is removed with GONE.
                int nameLength = itemNameTextView.getText().length();
                if (itemDescriptionTextView.getText().length() == 0 && nameLength < 100) {
                    itemDescriptionTextView.setVisibility(View.INVISIBLE);
                    specialInstructionTextView.setVisibility(View.INVISIBLE);
                } else {
                    specialInstructionTextView.setVisibility(View.GONE);
                }
            }
            // if any special instruction is there set it
            if (itemSpecialInstructions != null && !itemSpecialInstructions.isEmpty()) {
                specialInstructionTextView.setText("" + itemSpecialInstructions);
            }
        }

        // Listeners are attached only when editable, and each icon stores its row position in its
        // tag.
        if (editable) {
            deleteItemImageView.setTag(position);
            deleteItemImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read from the tag set at bind time.
                    int position = (int) view.getTag();

                    if (activity instanceof BasketActivity) {


                        // This resource flag, not the openDiningProvider field, chooses between
                        // deleting by the product's item id and calling makeDeleteItemAlertPopup
                        // with the position.
                        boolean isOpenDining = activity.getResources().getBoolean(R.bool.is_open_dining_enabled);


                        if (isOpenDining) {
                            ((BasketActivity) activity).makeDeleteItemOpenDining(products.get(position).getItemId());

                        } else {
                            ((BasketActivity) activity).makeDeleteItemAlertPopup(position);
                        }
                    }
                }
            });

            cateringDeleteItemImageView.setTag(position);
            cateringDeleteItemImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The delete action string is logged as both the event action and the label
                    // before BasketActivity is called.
                    setEventTracking(activity.getResources().getString(com.jalvivio.client.android.app.R.string.delete_item_action), activity.getResources().getString(com.jalvivio.client.android.app.R.string.delete_item_action));
                    if (activity instanceof BasketActivity) {
                        ((BasketActivity) activity).makeDeleteItemAlertPopup(position);
                    }
                }
            });

            cateringEditItemImageView.setTag(position);
            cateringEditItemImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (activity instanceof BasketActivity) {
                        // The product id string is parsed to an int, so a non-numeric id throws
                        // NumberFormatException inside this click handler.
                        setEventTracking(activity.getResources().getString(com.jalvivio.client.android.app.R.string.edit_item_action), activity.getResources().getString(com.jalvivio.client.android.app.R.string.edit_item_label));
                        ((BasketActivity) activity).callMenuAPIForEdit(Integer.parseInt(products.get(position).getId()), position);
                    }
                }
            });
        }

        // The divider is hidden on the last row, and for MM providers on every row.
        if (lastPosition == position) {
            holder.itemDividerTextView.setVisibility(View.GONE);
        } else {
            if (mmProvider)
                holder.itemDividerTextView.setVisibility(View.GONE);
            else
                holder.itemDividerTextView.setVisibility(View.VISIBLE);
        }
    }

    //Create ViewHolder to work with
    @Override
    public BasketAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All positions share one row layout. Only the holder constructor's provider and editable
        // checks change how it looks.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.basket_list_items, parent, false);
        return new MyViewHolder(view);
    }


    //Class to work with the item View
    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * This is the only view reference held per holder; the other view fields belong to the
         * adapter.
         */
        public TextView itemDividerTextView;

        public MyViewHolder(View view) {
            super(view);

            // These assignments point the adapter's shared view fields at this row, so the layout
            // changes below apply to it.
            contentLayout = (LinearLayout) view.findViewById(R.id.contentLayout);
            detailsLayout = (RelativeLayout) view.findViewById(R.id.detailsLayout);
            cateringItemQuantityTextView = (TextView) view.findViewById(R.id.cateringItemQuantityTextView);
            deleteImageLayout = (RelativeLayout) view.findViewById(R.id.deleteImageLayout);
            cateringDeleteIconLayout = (RelativeLayout) view.findViewById(R.id.cateringDeleteIconLayout);
            cateringDeleteItemImageView = (ImageView) view.findViewById(R.id.cateringDeleteItemImageView);
            deleteItemEmptyView = view.findViewById(R.id.deleteItemEmptyView);
            deleteItemImageView = (ImageView) view.findViewById(R.id.deleteItemImageView);
            itemNameTextView = (TextView) view.findViewById(R.id.itemNameTextView);
            itemPriceTextView = (TextView) view.findViewById(R.id.itemPriceTextView);
            itemDescriptionTextView = (TextView) view.findViewById(R.id.itemDescriptionTextView);
            specialInstructionTextView = (TextView) view.findViewById(R.id.specialInstructionTextView);
            cateringItemPriceTextView = (TextView) view.findViewById(R.id.cateringItemPriceTextView);
            itemDividerTextView = (TextView) view.findViewById(R.id.itemDividerTextView);
            cateringEditItemImageView = (ImageView) view.findViewById(R.id.cateringEditItemImageView);

            // The delete icon becomes a square iconWidth pixels wide, with innerMargin on both
            // sides.
            RelativeLayout.LayoutParams deleteImageLayoutParams = (RelativeLayout.LayoutParams) deleteItemImageView.getLayoutParams();
            deleteImageLayoutParams.setMargins(innerMargin, 0, innerMargin, 0);
            deleteImageLayoutParams.width = iconWidth;
            deleteImageLayoutParams.height = iconHeight;

            deleteItemImageView.setLayoutParams(deleteImageLayoutParams);


            LinearLayout.LayoutParams itemDividerTextViewParams = (LinearLayout.LayoutParams) itemDividerTextView.getLayoutParams();
            itemDividerTextViewParams.setMargins(0, 0, innerMargin, innerMargin);
            itemDividerTextView.setLayoutParams(itemDividerTextViewParams);

            RelativeLayout.LayoutParams specialInstructionTextViewParams = (RelativeLayout.LayoutParams) specialInstructionTextView.getLayoutParams();
            // A fixed top margin of -5 pixels shifts the special instructions up by the same
            // amount at every screen size.
            specialInstructionTextViewParams.setMargins(0, -5, 0, 0);
            specialInstructionTextView.setLayoutParams(specialInstructionTextViewParams);

            RelativeLayout.LayoutParams cateringItemPriceTextViewParams = (RelativeLayout.LayoutParams) cateringItemPriceTextView.getLayoutParams();
            cateringItemPriceTextViewParams.setMargins(innerMargin, 0, innerMargin, 0);
            cateringItemPriceTextView.setLayoutParams(cateringItemPriceTextViewParams);

            LinearLayout.LayoutParams deleteImageLayoutPara = (LinearLayout.LayoutParams) deleteImageLayout.getLayoutParams();
            deleteImageLayoutPara.setMargins(0, verticalMargin, 0, verticalMargin);
            deleteImageLayout.setLayoutParams(deleteImageLayoutPara);
            // MM rows get the bordered drawable and bold fonts. The catering delete and edit icons
            // are visible only when editable, and the standard delete icon, divider and
            // instructions are hidden. editable is read once here, when the holder is created.
            if (mmProvider) {
                contentLayout.setBackground(activity.getResources().getDrawable(R.drawable.basket_item_border));
                specialInstructionTextView.setVisibility(View.GONE);
                itemDividerTextView.setVisibility(View.GONE);
                deleteItemImageView.setVisibility(View.GONE);
                cateringDeleteIconLayout.setVisibility(View.VISIBLE);
                if (editable) {
                    cateringDeleteItemImageView.setVisibility(View.VISIBLE);
                    cateringEditItemImageView.setVisibility(View.VISIBLE);
                } else {
                    cateringDeleteItemImageView.setVisibility(View.GONE);
                    cateringEditItemImageView.setVisibility(View.GONE);
                }

                LinearLayout.LayoutParams detailsLayoutParams = (LinearLayout.LayoutParams) detailsLayout.getLayoutParams();
                // Details are inset by half an icon width, which is 33 pixels at a width of 1080.
                detailsLayoutParams.setMargins((iconWidth / 2), verticalMargin, 0, verticalMargin);
                detailsLayout.setLayoutParams(detailsLayoutParams);

                RelativeLayout.LayoutParams itemDescriptionTextViewRelParams = (RelativeLayout.LayoutParams) itemDescriptionTextView.getLayoutParams();
                itemDescriptionTextViewRelParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);
                itemDescriptionTextView.setLayoutParams(itemDescriptionTextViewRelParams);

                LinearLayout.LayoutParams contentLayoutParams = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
                // Editable rows get horizontal margins as well, while read-only rows have none.
                if (editable) {
                    contentLayoutParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                } else {
                    contentLayoutParams.setMargins(0, verticalMargin, 0, verticalMargin);
                }
                contentLayout.setLayoutParams(contentLayoutParams);

                RelativeLayout.LayoutParams cateringEditItemImageViewParams = (RelativeLayout.LayoutParams) cateringEditItemImageView.getLayoutParams();
                cateringEditItemImageViewParams.setMargins(innerMargin, innerMargin, innerMargin, 0);
                cateringEditItemImageViewParams.width = iconWidth;
                cateringEditItemImageViewParams.height = iconHeight;
                cateringEditItemImageView.setLayoutParams(cateringEditItemImageViewParams);

                RelativeLayout.LayoutParams cateringDeleteItemImageViewParams = (RelativeLayout.LayoutParams) cateringDeleteItemImageView.getLayoutParams();
                cateringDeleteItemImageViewParams.setMargins(innerMargin, innerMargin, innerMargin, 0);
                cateringDeleteItemImageViewParams.width = iconWidth;
                cateringDeleteItemImageViewParams.height = iconHeight;
                cateringDeleteItemImageView.setLayoutParams(cateringDeleteItemImageViewParams);

                Utils.convertTextViewFont(activity, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, cateringItemQuantityTextView, itemNameTextView, cateringItemPriceTextView);
            } else {
                cateringDeleteIconLayout.setVisibility(View.GONE);
                if (editable) {
                    LinearLayout.LayoutParams contentLayoutParams = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
                    // Editable standard rows get a left margin of twice the icon width, which is
                    // 132 pixels at a width of 1080.
                    contentLayoutParams.setMargins((iconWidth * 2), verticalMargin, horizontalMargin, verticalMargin);
                    contentLayout.setLayoutParams(contentLayoutParams);
                }
                LinearLayout.LayoutParams itemDividerTextViewParams2 = (LinearLayout.LayoutParams) itemDividerTextView.getLayoutParams();
                itemDividerTextViewParams2.setMargins(horizontalMargin, 0, horizontalMargin, 0);
                itemDividerTextView.setLayoutParams(itemDividerTextViewParams2);
                // Clearing the background removes the bordered drawable used by MM rows.
                contentLayout.setBackground(null);
                specialInstructionTextView.setVisibility(View.VISIBLE);
                if (editable) {
                    deleteItemImageView.setVisibility(View.VISIBLE);

                } else {
                    deleteItemImageView.setVisibility(View.GONE);
                }
                Utils.convertTextViewFont(activity, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, itemNameTextView);
            }

            // This font is applied in both layouts, after the layout-specific font calls.
            Utils.convertTextViewFont(activity, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, itemPriceTextView, itemDescriptionTextView, specialInstructionTextView);
        }
    }

    /**
     * Null action or label values are replaced with defaults. Both are then passed, with the
     * activity and the fixed value 3, to AppUtil's analytics call.
     */
    public void setEventTracking(String action, String label) {
        if (null == action) {
            action = "clicked";
        }
        if (null == label) {
            label = "label";
        }

        AppUtil.setGoogleAnalyticsEventTracking(activity,
                3,
                action,
                label);

    }
}
