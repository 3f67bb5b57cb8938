/*
 * Binds a list of check entries to RecyclerView rows, each showing a name and a currency-prefixed
 * amount, with optional stacked columns of modifier and discount lines beneath. Each Items entry
 * is drawn as a menu item, combo, discount, tender or service charge, whichever getter returns
 * non-null first in that order. The view holder sizes its margins from the screen width and height
 * held by the adapter, so those fields must be set before rows are created. Binding builds the
 * modifier and discount columns as newline-joined strings, one line per entry, and parses each
 * price string with Double.parseDouble, so a non-numeric price throws during binding.
 */
package com.jalvivio.client.android.app.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.api.ComboItem;
import com.jalvivio.client.android.api.DiscountAndServiceChargeItem;
import com.jalvivio.client.android.api.DiscountItem;
import com.jalvivio.client.android.api.Items;
import com.jalvivio.client.android.api.MenuItem;
import com.jalvivio.client.android.api.Modifiers;
import com.jalvivio.client.android.api.ServiceChargeItem;
import com.jalvivio.client.android.api.TenderItem;
import com.jalvivio.client.android.app.R;

import java.util.List;

/**
 * One row type serves every kind of check entry; the holder's six text views are shown, hidden or
 * refilled by onBindViewHolder depending on which part of the Items entry is set.
 */
public class PBMOpenCheckAdapter extends RecyclerView.Adapter<PBMOpenCheckAdapter.MyViewHolder> {

    /**
     * Used to resolve the currency-sign string and the primary, secondary and low-contrast colors
     * during binding.
     */
    public Context context;
    /**
     * Rows are read by position straight from this list; onBindViewHolder skips binding when it is
     * null.
     */
    public List<Items> itemList;
    /**
     * Applied to all six text views of each row on every bind.
     */
    public Typeface itemTypeface;
    /**
     * Pixel sizes read by MyViewHolder when it computes its margins, so changing them later only
     * affects holders created afterwards.
     */
    public int screenWidth;
    public int screenHeight;

    /**
     * Stores the list, the item typeface and the screen size; the microNameTypeface argument is
     * not kept.
     */
    public PBMOpenCheckAdapter(Context context, List<Items> itemList, Typeface microNameTypeface, Typeface itemTypeface,
                               int screenWidth, int screenHeight) {
        this.context = context;
        this.itemList = itemList;
        this.itemTypeface = itemTypeface;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }

    /**
     * Inner (non-static) holder, so it reads the adapter's screenWidth and screenHeight when
     * building margins. Margins are set once here, in the constructor, not on each bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView itemNameView, modifierNameView, amountView, modifierAmountView, discountNameView, discountPriceView;

        public MyViewHolder(View view) {
            super(view);
            itemNameView = view.findViewById(R.id.tvItemName);
            modifierNameView = view.findViewById(R.id.tvModifierName);
            amountView = view.findViewById(R.id.tvAmount);
            modifierAmountView = view.findViewById(R.id.tvModifiAmount);
            discountNameView = view.findViewById(R.id.tvDiscountName);
            discountPriceView = view.findViewById(R.id.tvDiscountPrice);

            // Margins scale with the screen: for a 1080 x 1920 screen, marg = (int)(1080 * 0.0153)
            // = 16 and h = (int)(1920 * 0.0089) = 17, since the int cast drops the fractions of
            // 16.524 and 17.088.
            double margin = 0.0153;
            double height = 0.0089;
            int marg = (int) (screenWidth * margin);
            int h = (int) (screenHeight * height);

            // The cast needs each of these views to sit directly in a RelativeLayout in the
            // inflated layout; other layout params would throw ClassCastException. With the 1080 x
            // 1920 example, the name gets 16 px at the sides and 34 px above and below.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) itemNameView.getLayoutParams();
            params.setMargins(marg, h * 2, marg, h * 2);
            itemNameView.setLayoutParams(params);

            // Modifier names are indented by twice the side margin (32 px in the example) and have
            // no top margin, so they sit right under the item name.
            params = (RelativeLayout.LayoutParams) modifierNameView.getLayoutParams();
            params.setMargins(marg * 2, 0, marg, h * 2);
            modifierNameView.setLayoutParams(params);

            // The amount keeps a right margin of four side margins (64 px in the example), pulling
            // prices in from the row's end.
            params = (RelativeLayout.LayoutParams) amountView.getLayoutParams();
            params.setMargins(marg, h * 2, marg * 4, h * 2);
            amountView.setLayoutParams(params);

            params = (RelativeLayout.LayoutParams) modifierAmountView.getLayoutParams();
            params.setMargins(marg, 0, marg * 4, h * 2);
            modifierAmountView.setLayoutParams(params);

            // Discount name and price reuse the modifier margins, so discount lines indent and
            // align like modifier lines.
            params = (RelativeLayout.LayoutParams) discountNameView.getLayoutParams();
            params.setMargins(marg * 2, 0, marg, h * 2);
            discountNameView.setLayoutParams(params);

            params = (RelativeLayout.LayoutParams) discountPriceView.getLayoutParams();
            params.setMargins(marg, 0, marg * 4, h * 2);
            discountPriceView.setLayoutParams(params);

            if ((modifierNameView == null && TextUtils.isEmpty((CharSequence) modifierNameView))
                    || ((modifierAmountView == null && TextUtils.isEmpty((CharSequence) modifierNameView)))) {
                params = (RelativeLayout.LayoutParams) itemNameView.getLayoutParams();
                params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                params.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);
                itemNameView.setLayoutParams(params);

                params = (RelativeLayout.LayoutParams) amountView.getLayoutParams();
                params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                params.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
                amountView.setLayoutParams(params);
            }
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_pbm_open_check_list_items, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * Fills one row. Only the branch matching the entry kind changes views; views the branch does
     * not touch keep the state they already had in this holder.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // The typeface is reapplied on every bind rather than once in the holder.
        holder.itemNameView.setTypeface(itemTypeface);
        holder.modifierNameView.setTypeface(itemTypeface);
        holder.amountView.setTypeface(itemTypeface);
        holder.discountNameView.setTypeface(itemTypeface);
        holder.discountPriceView.setTypeface(itemTypeface);
        holder.modifierAmountView.setTypeface(itemTypeface);

        // These accumulators start empty on each bind, so lines built for another row never carry
        // into this one.
        String modifiNames = "";
        String modifiPrice = "";
        String discountsName = "";
        String discountPrices = "";

        if (itemList != null) {
            // itemList.get(position) is called again in every test; the first non-null of menu
            // item, combo, discount, tender and service charge decides how the row is drawn.
            if (itemList.get(position).getMenuItem() != null) {
                MenuItem menuItem = itemList.get(position).getMenuItem();

                // Double.parseDouble throws NumberFormatException for a non-numeric price and
                // NullPointerException for a null one. Both branches show the name and amount the
                // same way; only the zero-or-more branch checks for the loyalty name.
                if (Double.parseDouble(menuItem.getMenuItemParams().getPrice()) >= 0) {
                    holder.amountView.setVisibility(View.VISIBLE);
                    holder.itemNameView.setVisibility(View.VISIBLE);
                    holder.itemNameView.setText(menuItem.getMenuItemParams().getName());
                    // The price string is appended unformatted, so a price of "4.5" shows as the
                    // currency sign followed by "4.5".
                    holder.amountView.setText(context.getResources().getString(R.string.pbm_currency_sign) +
                            menuItem.getMenuItemParams().getPrice());

                    // A name containing this text is drawn in the low-contrast color; when its
                    // price is exactly zero the amount is made INVISIBLE, which keeps its space in
                    // the layout instead of collapsing it.
                    if (menuItem.getMenuItemParams().getName().contains("Px Loyalty Accr")) {
                        holder.itemNameView.setTextColor(ContextCompat.getColor(context, R.color.low_contrast_color));
                        if (Double.parseDouble(menuItem.getMenuItemParams().getPrice()) == 0) {
                            holder.amountView.setVisibility(View.INVISIBLE);
                        }

                    } else {
                        holder.amountView.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.itemNameView.setVisibility(View.VISIBLE);
                    holder.amountView.setVisibility(View.VISIBLE);
                    holder.itemNameView.setText(menuItem.getMenuItemParams().getName());
                    holder.amountView.setText(context.getResources().getString(R.string.pbm_currency_sign) +
                            menuItem.getMenuItemParams().getPrice());
                }
                // A null modifier list hides and clears both modifier views; an empty list runs
                // the loop zero times and leaves them as they were.
                if (menuItem.getMenuItemParams().getItemModifiers() != null) {
                    List<Modifiers> modifierList = menuItem.getMenuItemParams().getItemModifiers();
                    // Modifier names and prices are built as two parallel newline-joined columns,
                    // one line per modifier, so each price lines up with its name. A positive or
                    // negative modifier adds "sign + price" to the price column.
                    for (int i = 0; i < modifierList.size(); i++) {
                        // Worked case: modifiers A at 1.00, B at 0 and C at -0.50 give names
                        // "A\nB\nC" and prices sign+"1.00", a blank line, then sign+"-0.50", each
                        // price on its name's line.
                        if (Double.parseDouble(modifierList.get(i).getPrice()) != 0) {
                            // The empty-string test tells the first line from later ones, so no
                            // leading newline is added.
                            if (modifiNames.equals("")) {
                                modifiNames = modifierList.get(i).getName();
                            } else {
                                modifiNames = modifiNames + "\n" + modifierList.get(i).getName();
                            }
                            if (modifiPrice.equals("")) {
                                modifiPrice = context.getResources().getString(R.string.pbm_currency_sign) +
                                        modifierList.get(i).getPrice();
                            } else {
                                modifiPrice = modifiPrice + "\n" + context.getResources().getString(R.string.pbm_currency_sign) +
                                        modifierList.get(i).getPrice();
                            }

                            // Views are rewritten on each pass, so after the loop they show the
                            // full joined columns.
                            holder.modifierNameView.setText(modifiNames);
                            holder.modifierAmountView.setText(modifiPrice);
                            holder.modifierNameView.setVisibility(View.VISIBLE);
                            holder.modifierAmountView.setVisibility(View.VISIBLE);

                            // This test looks only at the current modifier, yet it hides the whole
                            // amount column, including earlier prices; a later modifier without
                            // the marker makes it visible again, so the last modifier in the list
                            // decides the column's visibility.
                            if (modifierList.get(i).getName().startsWith("PI-") && modifierList.get(i).getName().endsWith("**")) {

                                holder.modifierAmountView.setVisibility(View.INVISIBLE);
                                holder.modifierNameView.setTextColor(ContextCompat.getColor(context,
                                        R.color.low_contrast_color));
                                holder.modifierNameView.setText(modifiNames);

                            } else {
                                holder.modifierNameView.setText(modifiNames);
                                holder.modifierNameView.setVisibility(View.VISIBLE);
                                holder.modifierAmountView.setText(modifiPrice);
                                holder.modifierAmountView.setVisibility(View.VISIBLE);

                            }

                        } else if (Double.parseDouble(modifierList.get(i).getPrice()) == 0) {
                            // The amount view is set GONE here, but the non-marker branch below
                            // sets it VISIBLE again within the same pass, so GONE only survives
                            // for a marker-named zero-priced modifier.
                            holder.modifierNameView.setVisibility(View.VISIBLE);
                            holder.modifierAmountView.setVisibility(View.GONE);

                            // Appending to the empty string gives just the name, the same as plain
                            // assignment.
                            if (modifiNames.equals("")) {
                                modifiNames = modifiNames + "" + modifierList.get(i).getName();
                            } else {
                                modifiNames = modifiNames + "\n" + modifierList.get(i).getName();
                            }
                            if (modifiPrice.equals("")) {
                                // A first zero-priced modifier stores two spaces, making
                                // modifiPrice non-empty so later prices start on a new line: B at
                                // 0 then A at 1.00 give prices "  \n" + sign+"1.00" against names
                                // "B\nA".
                                modifiPrice = modifiPrice + "" + " " + "" + " ";


                            } else {
                                // Each further zero-priced modifier adds a newline and two spaces,
                                // keeping one price line per name.
                                modifiPrice = modifiPrice + "\n" + " " + " ";

                            }

                            holder.modifierNameView.setText(modifiNames);
                            holder.modifierAmountView.setText(modifiPrice);

                            if (modifierList.get(i).getName().startsWith("PI-") && modifierList.get(i).getName().endsWith("**")) {

                                holder.modifierAmountView.setVisibility(View.INVISIBLE);
                                holder.modifierNameView.setTextColor(ContextCompat.getColor(context, R.color.low_contrast_color));
                                holder.modifierNameView.setText(modifiNames);

                            } else {
                                holder.modifierAmountView.setText(modifiPrice);
                                holder.modifierNameView.setText(modifiNames);
                                holder.modifierAmountView.setVisibility(View.VISIBLE);
                                holder.modifierNameView.setVisibility(View.VISIBLE);
                                // Only zero-priced unmarked modifiers set the secondary color;
                                // priced ones set no color, so the name keeps whichever color was
                                // last applied.
                                holder.modifierNameView.setTextColor(ContextCompat.getColor(context, R.color.secondary_color));

                            }
                        }
                    }
                } else {
                    holder.modifierNameView.setVisibility(View.GONE);
                    holder.modifierAmountView.setVisibility(View.GONE);
                    holder.modifierNameView.setText("");
                    holder.modifierAmountView.setText("");
                }
                // Discounts attached to the menu item form a second pair of columns using the same
                // line-per-entry scheme as modifiers, all drawn in the primary color.
                if (menuItem.getMenuItemParams().getDiscount() != null) {
                    List<DiscountAndServiceChargeItem> discountList = menuItem.getMenuItemParams().getDiscount();
                    for (int i = 0; i < discountList.size(); i++) {
                        // A price that parses to NaN fails all three comparisons below and is
                        // skipped entirely, adding no name or price line.
                        double valueSub = Double.parseDouble(discountList.get(i).getPrice());
                        // Positive and negative discounts are built identically; only zero-priced
                        // ones differ.
                        if (valueSub > 0) {
                            holder.discountNameView.setVisibility(View.VISIBLE);
                            holder.discountPriceView.setVisibility(View.VISIBLE);
                            if (discountsName.equals("")) {
                                discountsName = discountList.get(i).getName();
                            } else {
                                discountsName = discountsName + "\n" + discountList.get(i).getName();
                            }
                            if (discountPrices.equals("")) {
                                // Unlike menu-item modifiers, discount prices are joined without a
                                // sign per line.
                                discountPrices = discountList.get(i).getPrice();
                            } else {
                                discountPrices = discountPrices + "\n" + discountList.get(i).getPrice();
                            }
                            holder.discountNameView.setText(discountsName);
                            // The currency sign goes in front of the whole joined string, so only
                            // the first line carries it: prices "2.00" and "1.50" show as
                            // sign+"2.00" then "1.50".
                            holder.discountPriceView.setText(context.getResources().getString(R.string.pbm_currency_sign) + discountPrices);
                            holder.discountPriceView.setTextColor(ContextCompat.getColor(context, R.color.primary_color));
                            holder.discountNameView.setTextColor(ContextCompat.getColor(context, R.color.primary_color));
                        } else if (Double.parseDouble(discountList.get(i).getPrice()) == 0) {
                            // The price view is set GONE for a zero-priced discount and nothing in
                            // this branch restores it, so when the last discount is free the whole
                            // price column is hidden.
                            holder.discountNameView.setVisibility(View.VISIBLE);
                            holder.discountPriceView.setVisibility(View.GONE);

                            if (discountsName.equals("")) {
                                discountsName = discountList.get(i).getName();
                            } else {
                                discountsName = discountsName + "\n" + discountList.get(i).getName();
                            }
                            if (discountPrices.equals("")) {
                                // First zero-priced discount stores two spaces; later ones add a
                                // newline and two spaces, keeping line counts equal with the
                                // names.
                                discountPrices = discountPrices + "" + " " + "" + " ";
                            } else {
                                discountPrices = discountPrices + "\n" + " " + " ";
                            }

                            holder.discountNameView.setText(discountsName);
                            holder.discountPriceView.setText(context.getResources().getString(R.string.pbm_currency_sign) + discountPrices);
                            holder.discountNameView.setTextColor(ContextCompat.getColor(context, R.color.primary_color));
                            holder.discountPriceView.setTextColor(ContextCompat.getColor(context, R.color.primary_color));

                        } else if (Double.parseDouble(discountList.get(i).getPrice()) < 0) {
                            // A negative price such as "-1.00" is shown as sign+"-1.00", with its
                            // minus sign kept from the string.
                            holder.discountNameView.setVisibility(View.VISIBLE);
                            holder.discountPriceView.setVisibility(View.VISIBLE);
                            if (discountsName.equals("")) {
                                discountsName = discountList.get(i).getName();
                            } else {
                                discountsName = discountsName + "\n" + discountList.get(i).getName();
                            }
                            if (discountPrices.equals("")) {
                                discountPrices = discountList.get(i).getPrice();
                            } else {
                                discountPrices = discountPrices + "\n" + discountList.get(i).getPrice();
                            }
                            holder.discountNameView.setText(discountsName);
                            holder.discountPriceView.setText(context.getResources().getString(R.string.pbm_currency_sign) + discountPrices);
                            holder.discountPriceView.setTextColor(ContextCompat.getColor(context, R.color.primary_color));
                            holder.discountNameView.setTextColor(ContextCompat.getColor(context, R.color.primary_color));
                        }
                    }
                } else {
                    // Without a discount list the discount views are hidden and emptied so the row
                    // collapses to the item line.
                    holder.discountNameView.setVisibility(View.GONE);
                    holder.discountPriceView.setVisibility(View.GONE);
                    holder.discountNameView.setText("");
                    holder.discountPriceView.setText("");
                }
            } else if (itemList.get(position).getComboItem() != null) {
                // The combo path never touches the discount views.
                ComboItem combo = itemList.get(position).getComboItem();
                // The combo's own name and price are shown first. The member loop below puts a
                // member's price there only when the combo has none of its own.
                if (combo.getComboItemParams() != null) {
                    // When the combo has no params the name view keeps its previous text unless a
                    // negative-priced member below replaces it.
                    holder.itemNameView.setText(combo.getComboItemParams().getName());
                    holder.amountView.setText(context.getResources().getString(R.string.pbm_currency_sign) +
                            combo.getComboItemParams().getPrice());
                    holder.itemNameView.setVisibility(View.VISIBLE);
                    holder.amountView.setVisibility(View.VISIBLE);
                }

                if (combo.getComboMenuItem() != null) {
                    List<MenuItem> comboItem = combo.getComboMenuItem();
                    for (int j = 0; j < comboItem.size(); j++) {
                        MenuItem menuItem = comboItem.get(j);
                        // Worked case: combo "Meal" at 9.99 with members priced 0 and -1.00 ends
                        // with the second member's name and amount sign+"-1.00" in the row's first
                        // line.
                        double ab = Double.parseDouble(menuItem.getMenuItemParams().getPrice());
                        // A combo member with a price of zero or more keeps the combo's own
                        // price; without one, the last such member's price is shown. A member with
                        // a negative price replaces both the name and the amount.
                        if (ab >= 0) {
                            if (combo.getComboItemParams() == null) {
                                holder.amountView.setText(context.getResources().getString(R.string.pbm_currency_sign) +
                                        menuItem.getMenuItemParams().getPrice());
                            }
                        } else {
                            holder.itemNameView.setText(menuItem.getMenuItemParams().getName());
                            holder.amountView.setText(context.getResources().getString(R.string.pbm_currency_sign) +
                                    menuItem.getMenuItemParams().getPrice());
                            holder.itemNameView.setVisibility(View.VISIBLE);
                        }
                        // The amount view is made visible for every member, whichever branch ran.
                        holder.amountView.setVisibility(View.VISIBLE);
                        if (menuItem.getMenuItemParams().getItemModifiers() != null) {
                            List<Modifiers> modifierList = menuItem.getMenuItemParams().getItemModifiers();
                            // each combo menu item lists only its own modifiers
                            modifiNames = "";
                            modifiPrice = "";
                            for (int i = 0; i < modifierList.size(); i++) {
                                // A NaN price matches none of the three branches and adds nothing
                                // to either column.
                                double abc = Double.parseDouble(modifierList.get(i).getPrice());
                                if (abc > 0) {
                                    holder.modifierNameView.setVisibility(View.VISIBLE);
                                    holder.modifierAmountView.setVisibility(View.VISIBLE);
                                    if (modifiNames.equals("")) {
                                        modifiNames = modifierList.get(i).getName();
                                    } else {
                                        modifiNames = modifiNames + "\n" + modifierList.get(i).getName();
                                    }
                                    if (modifiPrice.equals("")) {
                                        // Here the sign is again added once in front of the joined
                                        // prices. Zero-priced combo modifiers add a name and a blank
                                        // price line, so the price column stays aligned with the names.
                                        modifiPrice = modifierList.get(i).getPrice();
                                    } else {
                                        modifiPrice = modifiPrice + "\n" + modifierList.get(i).getPrice();
                                    }
                                    holder.modifierNameView.setText(modifiNames);
                                    // Worked case: prices "1.00" and "0.50" show as sign+"1.00"
                                    // then "0.50", with no sign on the second line.
                                    holder.modifierAmountView.setText(context.getResources().getString(R.string.pbm_currency_sign) + modifiPrice);
                                } else if (Double.parseDouble(modifierList.get(i).getPrice()) == 0) {
                                    // This branch updates only the name column; the amount view is
                                    // set GONE and its text is left alone, so the padded blank
                                    // line appears only once a later priced modifier rewrites the
                                    // amount text.
                                    holder.modifierNameView.setVisibility(View.VISIBLE);
                                    holder.modifierAmountView.setVisibility(View.GONE);
                                    if (modifiNames.equals("")) {
                                        modifiNames = modifierList.get(i).getName();
                                    } else {
                                        modifiNames = modifiNames + "\n" + modifierList.get(i).getName();
                                    }
                                    // The placeholder is a single space here, where the menu-item
                                    // path uses two.
                                    modifiPrice = modifiPrice.equals("") ? " " : modifiPrice + "\n" + " ";
                                    holder.modifierNameView.setText(modifiNames);
                                } else if (Double.parseDouble(modifierList.get(i).getPrice()) < 0) {
                                    // The negative branch builds the columns exactly like the
                                    // positive one.
                                    holder.modifierNameView.setVisibility(View.VISIBLE);
                                    holder.modifierAmountView.setVisibility(View.VISIBLE);
                                    if (modifiNames.equals("")) {
                                        modifiNames = modifierList.get(i).getName();
                                    } else {
                                        modifiNames = modifiNames + "\n" + modifierList.get(i).getName();
                                    }
                                    if (modifiPrice.equals("")) {
                                        modifiPrice = modifierList.get(i).getPrice();
                                    } else {
                                        modifiPrice = modifiPrice + "\n" + modifierList.get(i).getPrice();
                                    }
                                    holder.modifierNameView.setText(modifiNames);
                                    holder.modifierAmountView.setText(context.getResources().getString(R.string.pbm_currency_sign) + modifiPrice);
                                }

                            }

                        } else {
                            // A member with no modifier list hides and clears the modifier views
                            // even if an earlier member filled them: member M1 with modifiers
                            // followed by M2 without leaves both views GONE and empty.
                            holder.modifierNameView.setVisibility(View.GONE);
                            holder.modifierAmountView.setVisibility(View.GONE);
                            holder.modifierNameView.setText("");
                            holder.modifierAmountView.setText("");
                        }
                    }

                }
            } else if (itemList.get(position).getDiscountItem() != null) {
                // A check-level discount uses only the item line; modifier views are hidden and
                // cleared first.
                holder.modifierNameView.setVisibility(View.GONE);
                holder.modifierAmountView.setVisibility(View.GONE);
                holder.modifierNameView.setText("");
                holder.modifierAmountView.setText("");
                DiscountItem discountItem = itemList.get(position).getDiscountItem();
                // Name and price come from the inner object returned by getDiscountItem, and both
                // are shown in the primary color.
                holder.itemNameView.setText(discountItem.getDiscountItem().getName());
                holder.itemNameView.setTextColor(ContextCompat.getColor(context, R.color.primary_color));
                holder.amountView.setText(context.getResources().getString(R.string.pbm_currency_sign) +
                        discountItem.getDiscountItem().getPrice());
                holder.amountView.setTextColor(ContextCompat.getColor(context, R.color.primary_color));
                holder.itemNameView.setVisibility(View.VISIBLE);
                holder.amountView.setVisibility(View.VISIBLE);

            } else if (itemList.get(position).getTenderItem() != null) {
                // Tender lines also hide and clear the modifier views, then show the tender's name
                // and amount in the primary color.
                holder.modifierNameView.setVisibility(View.GONE);
                holder.modifierAmountView.setVisibility(View.GONE);
                holder.modifierNameView.setText("");
                holder.modifierAmountView.setText("");
                holder.itemNameView.setVisibility(View.VISIBLE);
                holder.amountView.setVisibility(View.VISIBLE);
                TenderItem tenderItem = itemList.get(position).getTenderItem();
                holder.itemNameView.setText(tenderItem.getName());
                // Tenders expose getAmount rather than getPrice, and it is appended without
                // parsing, so no numeric check runs here.
                holder.amountView.setText(context.getResources().getString(R.string.pbm_currency_sign) + tenderItem.getAmount());
                holder.itemNameView.setTextColor(ContextCompat.getColor(context, R.color.primary_color));
                holder.amountView.setTextColor(ContextCompat.getColor(context, R.color.primary_color));

                // addRule changes the holder's own layout params and nothing in this adapter
                // removes the rules, so the centring stays on this holder for later binds.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.itemNameView.getLayoutParams();
                params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                params.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);
                holder.itemNameView.setLayoutParams(params);

                params = (RelativeLayout.LayoutParams) holder.amountView.getLayoutParams();
                params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                params.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
                holder.amountView.setLayoutParams(params);


            } else if (itemList.get(position).getServiceChargeItem() != null) {
                // Service charges hide the modifier views and set no text color, so the name and
                // amount keep whatever colors the holder already had.
                holder.modifierNameView.setVisibility(View.GONE);
                holder.modifierAmountView.setVisibility(View.GONE);
                holder.modifierNameView.setText("");
                holder.modifierAmountView.setText("");
                ServiceChargeItem serviceCharge = itemList.get(position).getServiceChargeItem();
                // As with discounts, name and price are read from the inner object returned by
                // getServiceChargeItem.
                holder.itemNameView.setText(serviceCharge.getServiceChargeItem().getName());
                holder.amountView.setText(context.getResources().getString(R.string.pbm_currency_sign) +
                        serviceCharge.getServiceChargeItem().getPrice());
                holder.itemNameView.setVisibility(View.VISIBLE);
                holder.amountView.setVisibility(View.VISIBLE);
            }

        }
    }


    /**
     * One row per Items entry in the list.
     */
    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * The id is the row's position, so it follows the position rather than the entry if the list
     * is reordered.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position makes each row its own view type, so RecyclerView hands a holder back
     * only to the same position, never to another row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
