/*
 * Turns a list of transaction entries into RecyclerView rows, one row per entry. Each row is a
 * single inflated layout with six text views: an item name and amount, a modifier name and amount
 * column, and a discount name and price column. onBindViewHolder fills a row from the first
 * non-null kind on the entry, checked in this order: menu item, combo, discount, tender, then
 * service charge. Modifier and discount lists are folded into multi-line strings, one line per
 * entry, so each name column lines up with its amount column. The inner view holder reads the
 * adapter's screen size when it is created and scales the margins of all six views from it.
 */
package com.jalvivio.client.android.app.adapters;

import android.content.Context;
import android.graphics.Typeface;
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

import common.util.text.helper.TextHelper;

import java.util.List;
import java.util.Locale;

public class PBMTransactionDetailAdapter extends RecyclerView.Adapter<PBMTransactionDetailAdapter.MyViewHolder> {
    /**
     * Applied to all six text views at the start of every bind.
     */
    public Typeface typeface;
    public Context context;
    /**
     * Read by each MyViewHolder constructor to derive horizontal margins, which setMargins takes
     * in pixels.
     */
    public int screenWidth;
    /**
     * Read by each MyViewHolder constructor to derive vertical margins, which setMargins takes in
     * pixels.
     */
    public int screenHeight;
    /**
     * The entries being shown. getItemCount reads its size, so it must be non-null before the
     * RecyclerView first asks for a count.
     */
    public List<Items> items;

    /**
     * Stores every argument in a public field. The holder constructor reads screenWidth and
     * screenHeight, so they are in place before any row is created.
     */
    public PBMTransactionDetailAdapter(Context context, List<Items> items, Typeface font, int screenWidth, int screenHeight) {
        this.context = context;
        this.items = items;
        this.typeface = font;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public PBMTransactionDetailAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row layout params from the
        // RecyclerView, which attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pbm_transaction_detail_list_item, parent, false);
        return new PBMTransactionDetailAdapter.MyViewHolder(itemView);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it follows where a row sits, not which entry it shows.
        return position;
    }

    /**
     * Returning the position makes every row its own view type. A holder goes into a separate
     * recycle pool per type, so it is only ever rebound to the position it was created for.
     * Whatever state one bind leaves on it is seen again only by that same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Fills one row. The entry kind is chosen by a chain of null checks, so an entry with several
     * kinds set shows only the first of them. Every price string is passed to Double.parseDouble,
     * so it must be numeric; otherwise the bind throws. Amounts are shown as the currency-sign
     * string followed by the value with two decimals.
     */
    @Override
    public void onBindViewHolder(@NonNull PBMTransactionDetailAdapter.MyViewHolder holder, final int position) {

        // The typeface is set before any branch runs, so rows of every kind share it.
        holder.itemName.setTypeface(typeface);
        holder.modifierName.setTypeface(typeface);
        holder.amount.setTypeface(typeface);
        holder.modifierAmount.setTypeface(typeface);
        holder.discountName.setTypeface(typeface);
        holder.discountPrice.setTypeface(typeface);
            if (items != null) {
                // A plain menu item fills the name and amount, then its modifier column, then its
                // own discount column.
                if (items.get(position).getMenuItem() != null) {
                    MenuItem menuItem = items.get(position).getMenuItem();
                    // Zero counts as non-negative here, so a zero-price item takes this branch.
                    if (Double.parseDouble(menuItem.getMenuItemParams().getPrice()) >= 0.0) {
                        holder.amount.setVisibility(View.VISIBLE);
                        holder.itemName.setVisibility(View.VISIBLE);
                        holder.itemName.setText(menuItem.getMenuItemParams().getName());
                        // For example, the price "12.5" becomes the currency sign followed by
                        // "12.50". Locale.ENGLISH keeps the decimal point as a dot on devices
                        // whose locale uses a comma.
                        String price1 = context.getResources().getString(R.string.pbm_currency_sign) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(menuItem.getMenuItemParams().getPrice()));
                        holder.amount.setText(price1);
                        // This is a case-sensitive substring test, so the phrase may appear
                        // anywhere in the name. Such lines are dimmed with the low-contrast
                        // colour.
                        if (menuItem.getMenuItemParams().getName().contains("Px Loyalty Accr")) {
                            holder.itemName.setTextColor(ContextCompat.getColor(context, R.color.low_contrast_color));
                            if (Double.parseDouble(menuItem.getMenuItemParams().getPrice()) == 0.0) {
                                // INVISIBLE, unlike GONE, keeps the amount's space in the layout,
                                // so the row's shape does not change when a zero loyalty line
                                // hides its price.
                                holder.amount.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            holder.amount.setVisibility(View.VISIBLE);
                            holder.itemName.setTextColor(ContextCompat.getColor(context, R.color.secondary_color));
                        }
                    } else {
                        // A negative price still shows name and amount; for example -2 gives the
                        // sign followed by "-2.00". No colour is set on this path, so the item
                        // name keeps its current colour.
                        holder.amount.setVisibility(View.VISIBLE);
                        holder.itemName.setText(menuItem.getMenuItemParams().getName());
                        String price1 = context.getResources().getString(R.string.pbm_currency_sign) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(menuItem.getMenuItemParams().getPrice()));
                        holder.amount.setText(price1);
                    }
                    // An empty list runs no pass. The modifier views then keep whatever visibility
                    // and text the layout, or an earlier bind of this position, gave them.
                    if (menuItem.getMenuItemParams().getItemModifiers() != null) {
                        List<Modifiers> itemModifierslst = menuItem.getMenuItemParams().getItemModifiers();
                        // Both strings grow by one line per modifier, so line n of the amount
                        // column belongs to line n of the name column.
                        String modifierName = "", modifierAmount = "";
                        for (int i = 0; i < itemModifierslst.size(); i++) {
                            // Any non-zero price takes this branch, negatives included. For
                            // example, prices 2 and -0.5 give the amount lines "2.00" and "-0.50",
                            // each after the currency sign.
                            if (Double.parseDouble(itemModifierslst.get(i).getPrice()) != 0.0) {
                                holder.modifierName.setVisibility(View.VISIBLE);
                                holder.modifierAmount.setVisibility(View.VISIBLE);
                                if (modifierName.equals("")) {
                                    modifierName = (itemModifierslst.get(i).getName());
                                } else {
                                    modifierName = TextHelper.concat(modifierName, "\n").append(itemModifierslst.get(i).getName()).toString();
                                }

                                if (modifierAmount.equals("")) {
                                    // The first amount is written without a leading newline; each
                                    // later one is preceded by "\n".
                                    modifierAmount = context.getResources().getString(R.string.pbm_currency_sign) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(itemModifierslst.get(i).getPrice()));
                                } else {
                                    modifierAmount = modifierAmount + "\n" + context.getResources().getString(R.string.pbm_currency_sign) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(itemModifierslst.get(i).getPrice()));
                                }
                                // The texts are rewritten on every pass, so the views end with the
                                // text built up to the last modifier.
                                holder.modifierName.setText(modifierName);
                                holder.modifierAmount.setText(modifierAmount);
                                // A name that starts with "PI-" and ends with "**" hides the whole
                                // amount column and dims the name column, since each column is a
                                // single view. Visibility and colour are set again on every pass,
                                // so the last modifier in the list decides them. For example,
                                // "PI-x**" followed by "Cheese" leaves both columns visible in the
                                // secondary colour.
                                if (itemModifierslst.get(i).getName().startsWith("PI-") && itemModifierslst.get(i).getName().endsWith("**")) {
                                    holder.modifierAmount.setVisibility(View.INVISIBLE);
                                    holder.modifierName.setTextColor(ContextCompat.getColor(context, R.color.low_contrast_color));
                                    holder.modifierName.setText(modifierName);
                                } else {
                                    holder.modifierAmount.setVisibility(View.VISIBLE);
                                    holder.modifierName.setTextColor(ContextCompat.getColor(context, R.color.secondary_color));
                                }
                            } else if (Double.parseDouble(itemModifierslst.get(i).getPrice()) == 0.0) {
                                holder.modifierName.setVisibility(View.VISIBLE);
                                // A zero-price modifier has no amount to show, so the amount view
                                // starts this pass as GONE.
                                holder.modifierAmount.setVisibility(View.GONE);
                                if (modifierName.equals("")) {
                                    modifierName = (itemModifierslst.get(i).getName());
                                } else {
                                    modifierName = TextHelper.concat(modifierName, "\n").append(itemModifierslst.get(i).getName()).toString();
                                }
                                // A zero-price modifier adds a blank amount line (" " when it is
                                // first, "\n " after it) so the amounts stay line-aligned with the
                                // names. For example, prices
                                // 2, 0 and 1.5 give the amounts "2.00", " " and "1.50" on three
                                // lines, under three names.
                                if (modifierAmount.equals("")) {
                                    modifierAmount = " ";
                                } else
                                    modifierAmount = modifierAmount + "\n ";

                                holder.modifierName.setText(modifierName);
                                holder.modifierAmount.setText(modifierAmount);
                                // Both sub-branches set the amount column's visibility again, to
                                // INVISIBLE for a "PI-…**" name and VISIBLE otherwise. That is the
                                // state this pass leaves.
                                if (itemModifierslst.get(i).getName().startsWith("PI-") && itemModifierslst.get(i).getName().endsWith("**")) {
                                    holder.modifierAmount.setVisibility(View.INVISIBLE);
                                    holder.modifierName.setTextColor(ContextCompat.getColor(context, R.color.low_contrast_color));
                                    holder.modifierName.setText(modifierName);
                                    // The one-argument setTextSize takes scaled pixels, so this is
                                    // 12sp. It applies only on this zero-price "PI-…**" path.
                                    holder.modifierName.setTextSize(12f);
                                } else {
                                    holder.modifierAmount.setVisibility(View.VISIBLE);
                                    holder.modifierName.setText(modifierName);
                                    holder.modifierName.setTextColor(ContextCompat.getColor(context, R.color.secondary_color));
                                }
                            }
                        }
                    } else {
                        // With no modifier list, both modifier views are hidden and emptied.
                        holder.modifierName.setVisibility(View.GONE);
                        holder.modifierAmount.setVisibility(View.GONE);
                        holder.modifierName.setText("");
                        holder.modifierAmount.setText("");
                    }
                    // The menu item's own discounts go into the discount views. Each pass ends
                    // with both discount columns in the primary colour.
                    if (menuItem.getMenuItemParams().getDiscount() != null) {
                        List<DiscountAndServiceChargeItem> discountItemsLst = menuItem.getMenuItemParams().getDiscount();
                        String discountName = "", discountPrice = "";
                        for (int i = 0; i < discountItemsLst.size(); i++) {
                            // The branches split on the sign of the price. Positive and negative
                            // prices show their amount; zero hides the price column.
                            if (Double.parseDouble(discountItemsLst.get(i).getPrice()) > 0.0) {
                                holder.discountName.setVisibility(View.VISIBLE);
                                holder.discountPrice.setVisibility(View.VISIBLE);
                                if (discountName.equals("")) {
                                    discountName = (discountItemsLst.get(i).getName());
                                } else {
                                    discountName = TextHelper.concat(discountName, "\n").append(discountItemsLst.get(i).getName()).toString();
                                }
                                if (discountPrice.equals("")) {
                                    // A positive discount line reads, for example, as the currency
                                    // sign followed by "3.00".
                                    discountPrice = context.getResources().getString(R.string.pbm_currency_sign) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(discountItemsLst.get(i).getPrice()));
                                } else {
                                    discountPrice = discountPrice + "\n" + context.getResources().getString(R.string.pbm_currency_sign) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(discountItemsLst.get(i).getPrice()));
                                }
                            } else if (Double.parseDouble(discountItemsLst.get(i).getPrice()) == 0.0) {
                                // A zero discount keeps its name visible but sets the price column
                                // to GONE. A later non-zero discount in the same list sets it back
                                // to VISIBLE.
                                holder.discountName.setVisibility(View.VISIBLE);
                                holder.discountPrice.setVisibility(View.GONE);
                                if (discountName.equals("")) {
                                    discountName = (discountItemsLst.get(i).getName());
                                } else {
                                    discountName = TextHelper.concat(discountName, "\n").append(discountItemsLst.get(i).getName()).toString();
                                }
                                if (discountPrice.equals("")) {
                                    // A zero discount still adds a formatted "0.00" line rather
                                    // than a blank one, so the price column keeps one line per
                                    // discount name.
                                    discountPrice = context.getResources().getString(R.string.pbm_currency_sign) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(discountItemsLst.get(i).getPrice()));
                                } else {
                                    discountPrice = discountPrice + "\n" + context.getResources().getString(R.string.pbm_currency_sign) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(discountItemsLst.get(i).getPrice()));
                                }
                                // These texts and the name colour are also set after the branch,
                                // since this case does not skip to the next pass.
                                holder.discountName.setText(discountName);
                                holder.discountPrice.setText(discountPrice);
                                holder.discountName.setTextColor(ContextCompat.getColor(context, R.color.primary_color));

                            } else if (Double.parseDouble(discountItemsLst.get(i).getPrice()) < 0.0) {

                                // A negative discount shows both columns. For example, -1.5 gives
                                // the sign followed by "-1.50", with the sign ahead of the minus.
                                holder.discountName.setVisibility(View.VISIBLE);
                                holder.discountPrice.setVisibility(View.VISIBLE);
                                if (discountName.equals("")) {
                                    discountName = discountItemsLst.get(i).getName();
                                } else {
                                    discountName = TextHelper.concat(discountName, "\n").append(discountItemsLst.get(i).getName()).toString();
                                }
                                if (discountPrice.equals("")) {
                                    discountPrice = context.getResources().getString(R.string.pbm_currency_sign) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(discountItemsLst.get(i).getPrice()));
                                } else {
                                    discountPrice = discountPrice + "\n" + context.getResources().getString(R.string.pbm_currency_sign) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(discountItemsLst.get(i).getPrice()));
                                }
                            } else {
                                // a price that is not a number leaves the views untouched
                                continue;
                            }
                            // Reached by every numeric price: positive, zero and negative. The
                            // views therefore always hold all discount lines up to this pass.
                            holder.discountName.setText(discountName);
                            holder.discountPrice.setText(discountPrice);
                            holder.discountPrice.setTextColor(ContextCompat.getColor(context, R.color.primary_color));
                            holder.discountName.setTextColor(ContextCompat.getColor(context, R.color.primary_color));
                        }
                    } else {
                        // With no discount list, both discount views are hidden and emptied.
                        holder.discountName.setVisibility(View.GONE);
                        holder.discountPrice.setVisibility(View.GONE);
                        holder.discountName.setText("");
                        holder.discountPrice.setText("");
                    }
                } else if (items.get(position).getComboItem() != null) {
                    // A combo shows its own name and price first; the component loop below writes
                    // over the name and amount.
                    ComboItem comboItem = items.get(position).getComboItem();
                    if (comboItem.getComboItemParams() != null) {
                        holder.itemName.setText(comboItem.getComboItemParams().getName());
                        String price1 = context.getResources().getString(R.string.pbm_currency_sign) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(comboItem.getComboItemParams().getPrice()));
                        holder.amount.setText(price1);
                    }
                    // Each component is handled in turn, and each pass sets the item name again.
                    // The row therefore ends with the last component's name.
                    if (comboItem.getComboMenuItem() != null) {
                        List<MenuItem> menuItemsLst = comboItem.getComboMenuItem();
                        for (int i = 0; i < menuItemsLst.size(); i++) {
                            // Reset for every component, so no component's price text carries over
                            // into the next one.
                            String resultPrice = "";
                            MenuItem comboMenuItem = menuItemsLst.get(i);
                            // Both branches format the combo-level price from getComboItemParams
                            // rather than the component's price. The amount shows the same value
                            // whichever branch runs.
                            if (Double.parseDouble(comboMenuItem.getMenuItemParams().getPrice()) >= 0.0) {
                                holder.itemName.setText(comboMenuItem.getMenuItemParams().getName());
                                resultPrice = context.getResources().getString(R.string.pbm_currency_sign) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(comboItem.getComboItemParams().getPrice()));
                            } else {
                                holder.itemName.setText(comboMenuItem.getMenuItemParams().getName());
                                resultPrice = context.getResources().getString(R.string.pbm_currency_sign) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(comboItem.getComboItemParams().getPrice()));
                            }
                            holder.amount.setText(resultPrice);

                            // The modifier strings are declared inside the component loop, so each
                            // component starts its own modifier text. The views end with whatever
                            // the last component wrote or cleared.
                            if (comboMenuItem.getMenuItemParams().getItemModifiers() != null) {
                                List<Modifiers> itemModifierslst = comboMenuItem.getMenuItemParams().getItemModifiers();
                                String modifierName = "", modifierAmount = "";
                                // Inside a combo, modifier text goes into the modifier views, as
                                // for plain menu items.
                                for (int j = 0; j < itemModifierslst.size(); j++) {

                                    // Only prices above zero take this branch. Unlike the plain
                                    // menu path, negatives are handled separately further down.
                                    if (Double.parseDouble(itemModifierslst.get(j).getPrice()) > 0.0) {
                                        holder.modifierName.setVisibility(View.VISIBLE);
                                        holder.modifierAmount.setVisibility(View.VISIBLE);
                                        if (modifierName.equals("")) {
                                            modifierName = (itemModifierslst.get(j).getName());
                                        } else {
                                            modifierName = TextHelper.concat(modifierName, "\n").append(itemModifierslst.get(j).getName()).toString();
                                        }
                                        if (modifierAmount.equals("")) {
                                            modifierAmount = context.getResources().getString(R.string.pbm_currency_sign) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(itemModifierslst.get(j).getPrice()));
                                        } else {
                                            modifierAmount = modifierAmount + "\n" + context.getResources().getString(R.string.pbm_currency_sign) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(itemModifierslst.get(j).getPrice()));
                                        }
                                        holder.modifierName.setText(modifierName);
                                        holder.modifierAmount.setText(modifierAmount);
                                    } else if (Double.parseDouble(itemModifierslst.get(j).getPrice()) == 0.0) {
                                        // A zero-price modifier in a combo shows its name but sets
                                        // the amount view to GONE.
                                        holder.modifierName.setVisibility(View.VISIBLE);
                                        holder.modifierAmount.setVisibility(View.GONE);
                                        if (modifierName.equals("")) {
                                            modifierName = (itemModifierslst.get(j).getName());
                                        } else {
                                            modifierName = TextHelper.concat(modifierName, "\n").append(itemModifierslst.get(j).getName()).toString();
                                        }
                                        // A zero-price combo modifier adds a blank amount line,
                                        // so the two columns keep the same line count.
                                        if (modifierAmount.equals("")) {
                                            modifierAmount = " ";
                                        } else
                                            modifierAmount = modifierAmount + "\n ";
                                        // Only the name view is updated on this pass. The padded
                                        // amount string reaches the view when a later priced
                                        // modifier sets it. For example, prices 0 then 1 give the
                                        // amount text " " and then a new line with the sign and
                                        // "1.00", which lines up with the second name.
                                        holder.modifierName.setText(modifierName);

                                    } else if (Double.parseDouble(itemModifierslst.get(j).getPrice()) < 0.0) {
                                        // A negative modifier shows both columns and adds its
                                        // signed amount line.
                                        holder.modifierName.setVisibility(View.VISIBLE);
                                        holder.modifierAmount.setVisibility(View.VISIBLE);
                                        if (modifierName.equals("")) {
                                            modifierName = itemModifierslst.get(j).getName();
                                        } else {
                                            modifierName = TextHelper.concat(modifierName, "\n").append(itemModifierslst.get(j).getName()).toString();
                                        }
                                        if (modifierAmount.equals("")) {
                                            modifierAmount = context.getResources().getString(R.string.pbm_currency_sign) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(itemModifierslst.get(j).getPrice()));
                                        } else {
                                            modifierAmount = modifierAmount + "\n" + context.getResources().getString(R.string.pbm_currency_sign) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(itemModifierslst.get(j).getPrice()));
                                        }
                                        holder.modifierName.setText(modifierName);
                                        holder.modifierAmount.setText(modifierAmount);
                                        // A negative modifier anywhere in the combo colours the
                                        // row's item name and amount with the primary colour.
                                        holder.itemName.setTextColor(ContextCompat.getColor(context, R.color.primary_color));
                                        holder.amount.setTextColor(ContextCompat.getColor(context, R.color.primary_color));
                                    }
                                }
                            } else {
                                // A component without modifiers hides and empties the modifier
                                // views, including text left by an earlier component.
                                holder.modifierName.setVisibility(View.GONE);
                                holder.modifierAmount.setVisibility(View.GONE);
                                holder.modifierName.setText("");
                                holder.modifierAmount.setText("");
                            }

                        }
                    }
                } else if (items.get(position).getDiscountItem() != null) {
                    // A discount row has no modifiers, so that column is hidden and emptied. The
                    // discount columns are left as they are.
                    holder.modifierName.setVisibility(View.GONE);
                    holder.modifierAmount.setVisibility(View.GONE);
                    holder.modifierName.setText("");
                    holder.modifierAmount.setText("");
                    // The name and price come from the nested object returned by getDiscountItem
                    // on the entry's DiscountItem.
                    DiscountItem diItem = items.get(position).getDiscountItem();
                    holder.itemName.setText(diItem.getDiscountItem().getName());
                    holder.itemName.setTextColor(ContextCompat.getColor(context, R.color.primary_color));
                    // Formatted like the other amounts; for example, "-5" shows the currency sign
                    // followed by "-5.00".
                    String price1 = context.getResources().getString(R.string.pbm_currency_sign) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(diItem.getDiscountItem().getPrice()));
                    holder.amount.setText(price1);
                    holder.amount.setTextColor(ContextCompat.getColor(context, R.color.primary_color));
                } else if (items.get(position).getTenderItem() != null) {
                    // A tender row hides the modifier column and explicitly makes the name and
                    // amount visible.
                    holder.modifierName.setVisibility(View.GONE);
                    holder.modifierAmount.setVisibility(View.GONE);
                    holder.modifierName.setText("");
                    holder.modifierAmount.setText("");
                    holder.itemName.setVisibility(View.VISIBLE);
                    holder.amount.setVisibility(View.VISIBLE);
                    TenderItem tnItem = items.get(position).getTenderItem();
                    holder.itemName.setText(tnItem.getName());
                    // A tender carries its value in getAmount rather than getPrice. It is
                    // formatted with the same sign and two decimals.
                    String price1 = context.getResources().getString(R.string.pbm_currency_sign) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(tnItem.getAmount()));
                    holder.amount.setText(price1);
                    holder.itemName.setTextColor(ContextCompat.getColor(context, R.color.primary_color));
                    holder.amount.setTextColor(ContextCompat.getColor(context, R.color.primary_color));
                } else if (items.get(position).getServiceChargeItem() != null) {
                    // A service charge row hides the modifier column. Its name and price come from
                    // the nested object returned by getServiceChargeItem.
                    holder.modifierName.setVisibility(View.GONE);
                    holder.modifierAmount.setVisibility(View.GONE);
                    holder.modifierName.setText("");
                    holder.modifierAmount.setText("");
                    ServiceChargeItem scItem = items.get(position).getServiceChargeItem();
                    holder.itemName.setText(scItem.getServiceChargeItem().getName());
                    String price1 = context.getResources().getString(R.string.pbm_currency_sign) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(scItem.getServiceChargeItem().getPrice()));
                    // No colour or visibility is set on this path, so the name and amount keep
                    // what the layout or an earlier bind of this position gave them.
                    holder.amount.setText(price1);

                }

            }
    }

    /**
     * An inner, non-static class, so each holder reads the enclosing adapter's screenWidth and
     * screenHeight. It looks up the six text views once and sets their margins.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView itemName, modifierName, amount, modifierAmount, discountName, discountPrice;

        public MyViewHolder(View view) {
            super(view);
            // Each id must exist in the inflated row layout, or the matching field is null and the
            // bind that uses it fails.
            itemName = view.findViewById(R.id.tvItemName);
            modifierName = view.findViewById(R.id.tvModifierName);
            amount = view.findViewById(R.id.tvAmount);
            modifierAmount = view.findViewById(R.id.tvModifiAmount);
            discountName = view.findViewById(R.id.tvDiscountName);
            discountPrice = view.findViewById(R.id.tvDiscountPrice);


            // UI settings
            int marginWLarge = (int) (screenWidth * 0.0153);
            int marginHLarge = (int) (screenHeight * 0.0089);

            // The margin steps are truncated to whole pixels. For example, a width of 1080 gives
            // 16.524, stored as 16, and a height of 1920 gives 17.088, stored as 17. The cast
            // requires each view's parent in the layout to be a RelativeLayout, or it throws
            // ClassCastException.
            RelativeLayout.LayoutParams itemNameLayoutParams = (RelativeLayout.LayoutParams) itemName.getLayoutParams();
            // With the example sizes, the item name gets margins of 16 left, 34 top, 64 right and
            // 34 bottom.
            itemNameLayoutParams.setMargins(marginWLarge, marginHLarge * 2, marginWLarge * 4, marginHLarge * 2);
            // Setting the params again makes the view use the changed margins.
            itemName.setLayoutParams(itemNameLayoutParams);

            RelativeLayout.LayoutParams modifierNameLayoutParams = (RelativeLayout.LayoutParams) modifierName.getLayoutParams();
            // The modifier name has no top margin and a left margin of two steps, 32 in the
            // example.
            modifierNameLayoutParams.setMargins(marginWLarge * 2, 0, marginWLarge * 4, marginHLarge * 2);
            modifierName.setLayoutParams(modifierNameLayoutParams);

            RelativeLayout.LayoutParams amountLayoutParams = (RelativeLayout.LayoutParams) amount.getLayoutParams();
            // The amount gets the same vertical margins as the item name but a doubled left
            // margin, 32 in the example.
            amountLayoutParams.setMargins(marginWLarge * 2, marginHLarge * 2, marginWLarge * 4, marginHLarge * 2);
            amount.setLayoutParams(amountLayoutParams);

            RelativeLayout.LayoutParams modifierAmountLayoutParams = (RelativeLayout.LayoutParams) modifierAmount.getLayoutParams();
            // The modifier amount mirrors the modifier name: no top margin, two steps left and
            // four steps right.
            modifierAmountLayoutParams.setMargins(marginWLarge * 2, 0, marginWLarge * 4, marginHLarge * 2);
            modifierAmount.setLayoutParams(modifierAmountLayoutParams);

            RelativeLayout.LayoutParams discountNameLayoutParams = (RelativeLayout.LayoutParams) discountName.getLayoutParams();
            // The discount views use the same margins as the modifier views.
            discountNameLayoutParams.setMargins(marginWLarge * 2, 0, marginWLarge * 4, marginHLarge * 2);
            discountName.setLayoutParams(discountNameLayoutParams);

            RelativeLayout.LayoutParams discountPriceLayoutParams = (RelativeLayout.LayoutParams) discountPrice.getLayoutParams();
            discountPriceLayoutParams.setMargins(marginWLarge * 2, 0, marginWLarge * 4, marginHLarge * 2);
            discountPrice.setLayoutParams(discountPriceLayoutParams);

        }
    }
}
