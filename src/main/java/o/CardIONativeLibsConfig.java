/*
 * Turns a list of order entries into rows of a RecyclerView list, one row per entry, each showing
 * a name, an amount and optional modifier and discount lines. The constructor stores the context,
 * list, typeface and two dimensions; onCreateViewHolder inflates one shared layout; the ViewHolder
 * finds six text views and sets their margins from the stored width and height; onBindViewHolder
 * then fills text, colour and visibility for whichever part of the entry is set. Amount strings
 * are parsed with Double.parseDouble and shown as a string resource followed by the value with two
 * decimals.
 */
package o;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.api.ComboItem;
import com.jalvivio.client.android.api.DiscountAndServiceChargeItem;
import com.jalvivio.client.android.api.DiscountItem;
import com.jalvivio.client.android.api.Items;
import com.jalvivio.client.android.api.MenuItem;
import com.jalvivio.client.android.api.Modifiers;
import com.jalvivio.client.android.api.ServiceChargeItem;
import com.jalvivio.client.android.api.TenderItem;

import java.util.List;
import java.util.Locale;

public class CardIONativeLibsConfig extends RecyclerView.Adapter<CardIONativeLibsConfig.ViewHolder>
{
    /**
     * Held by reference, not copied, and read on every bind and count; changes made to it
     * elsewhere only show once RecyclerView is told to rebind.
     */
    private List<Items> items;
    /**
     * Applied to all six text views on every bind, since holders can be created before or reused
     * after a typeface was in effect.
     */
    private Typeface typeface;
    /**
     * Source of the prefix string resource and of every colour resolved through ContextCompat
     * during binding.
     */
    private Context context;
    /**
     * Read only by the ViewHolder constructor, scaled by 0.0153 into the horizontal margin unit.
     */
    private int width;
    /**
     * Read only by the ViewHolder constructor, scaled by 0.0089 into the vertical margin unit.
     */
    private int height;

    /**
     * Checks the entry's parts in a fixed order: menu item, combo, discount, tender, service
     * charge. Only the first non-null one is drawn, so an entry carrying several is shown as its
     * first. Any amount string that is null or not a number makes Double.parseDouble throw out of
     * this method.
     */
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int n) {
        // Set before anything else because the same holder may have shown a different row before
        // this bind.
        viewHolder.nameView.setTypeface(this.typeface);
        viewHolder.modifierNameView.setTypeface(this.typeface);
        viewHolder.priceView.setTypeface(this.typeface);
        viewHolder.modifierPriceView.setTypeface(this.typeface);
        viewHolder.discountNameView.setTypeface(this.typeface);
        viewHolder.discountPriceView.setTypeface(this.typeface);
        // With a null list nothing but the typefaces is bound. getItemCount() then reports 0 rows, so this
        // path is not reached through normal adapter calls.
        if (this.items != null) {
            // A menu item fills the main name and price, then the modifier lines, then the
            // discount lines, each section either filled or hidden and cleared.
            if (this.items.get(n).getMenuItem() != null) {
                final MenuItem menuItem = this.items.get(n).getMenuItem();
                // Zero and positive prices take this branch. A price of "7.5" becomes the prefix
                // resource followed by "7.50"; Locale.ENGLISH keeps a '.' as the decimal mark
                // whatever the device locale is.
                if (Double.parseDouble(menuItem.getMenuItemParams().getPrice()) >= 0.0) {
                    viewHolder.priceView.setVisibility(View.VISIBLE);
                    viewHolder.nameView.setVisibility(View.VISIBLE);
                    viewHolder.nameView.setText(menuItem.getMenuItemParams().getName());
                    // "%.2f" always prints exactly two decimals, so "12" shows as 12.00 and "-2"
                    // as -2.00.
                    final String string = this.context.getResources().getString(setVendorEtxRef.QueueItem.parseNetworkError) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(menuItem.getMenuItemParams().getPrice()));
                    viewHolder.priceView.setText(string);
                    // Names containing this marker get a different colour. When their price is
                    // exactly zero the price view becomes INVISIBLE, not GONE, so the row
                    // keeps its height and alignment.
                    if (menuItem.getMenuItemParams().getName().contains("Px Loyalty Accr")) {
                        // The marked name colour comes from a different colour resource than the
                        // default used in the unmarked branch.
                        viewHolder.nameView.setTextColor(ContextCompat.getColor(this.context, setVendorEtxRef.CustomActionResultReceiver.setContentView));
                        if (Double.parseDouble(menuItem.getMenuItemParams().getPrice()) == 0.0) {
                            viewHolder.priceView.setVisibility(View.INVISIBLE);
                        }
                    }
                    else {
                        // Restores VISIBLE and the default colour explicitly, because a reused
                        // holder may still carry the INVISIBLE price or the marked colour from an
                        // earlier row.
                        viewHolder.priceView.setVisibility(View.VISIBLE);
                        viewHolder.nameView.setTextColor(ContextCompat.getColor(this.context, setVendorEtxRef.CustomActionResultReceiver.Keep));
                    }
                }
                else {
                    // A negative price still shows its name and its signed amount, e.g. "-3" shows
                    // as -3.00.
                    viewHolder.priceView.setVisibility(View.VISIBLE);
                    viewHolder.nameView.setText(menuItem.getMenuItemParams().getName());
                    final String string2 = this.context.getResources().getString(setVendorEtxRef.QueueItem.parseNetworkError) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(menuItem.getMenuItemParams().getPrice()));
                    viewHolder.priceView.setText(string2);
                }
                // Builds two newline-joined columns, names in s and prices in s2, and writes both
                // views after each modifier, so visibility and colour end up as set by the last
                // modifier handled. Negative prices match neither branch and are skipped. Example:
                // ("Cheese","1"), ("No onion","0"), ("Bacon","2.5") gives three name lines and
                // prices "1.00", " " and "2.50", each amount after the prefix. An empty list
                // leaves the modifier views as they were.
                if (menuItem.getMenuItemParams().getItemModifiers() != null) {
                    final List<Modifiers> itemModifiers = menuItem.getMenuItemParams().getItemModifiers();
                    String s = "";
                    String s2 = "";
                    for (int i = 0; i < itemModifiers.size(); ++i) {
                        if (Double.parseDouble(itemModifiers.get(i).getPrice()) > 0.0) {
                            viewHolder.modifierNameView.setVisibility(View.VISIBLE);
                            viewHolder.modifierPriceView.setVisibility(View.VISIBLE);
                            // The first name starts the column with no leading newline; later ones
                            // are joined with "\n" so each modifier takes its own line.
                            if (s.equals("")) {
                                s = itemModifiers.get(i).getName();
                            }
                            else {
                                s = s + "\n" + itemModifiers.get(i).getName();
                            }
                            // Each priced line repeats the prefix resource, so every line reads as
                            // a full amount on its own.
                            if (s2.equals("")) {
                                s2 = this.context.getResources().getString(setVendorEtxRef.QueueItem.parseNetworkError) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(itemModifiers.get(i).getPrice()));
                            }
                            else {
                                s2 = s2 + "\n" + this.context.getResources().getString(setVendorEtxRef.QueueItem.parseNetworkError) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(itemModifiers.get(i).getPrice()));
                            }
                            viewHolder.modifierNameView.setText(s);
                            viewHolder.modifierPriceView.setText(s2);
                            // Names that start with "PI-" and end with "**" keep their line but
                            // hide the price column with INVISIBLE, which holds its space, and use
                            // the marked colour.
                            if (itemModifiers.get(i).getName().startsWith("PI-") && itemModifiers.get(i).getName().endsWith("**")) {
                                viewHolder.modifierPriceView.setVisibility(View.INVISIBLE);
                                viewHolder.modifierNameView.setTextColor(ContextCompat.getColor(this.context, setVendorEtxRef.CustomActionResultReceiver.setContentView));
                                viewHolder.modifierNameView.setText(s);
                            }
                            else {
                                // An unmarked entry makes the price column visible again after an
                                // earlier marked entry hid it.
                                viewHolder.modifierPriceView.setVisibility(View.VISIBLE);
                                viewHolder.modifierNameView.setTextColor(ContextCompat.getColor(this.context, setVendorEtxRef.CustomActionResultReceiver.Keep));
                            }
                        }
                        else if (Double.parseDouble(itemModifiers.get(i).getPrice()) == 0.0) {
                            // A zero price adds a name line; either branch below then resets the
                            // price view's visibility, so the marker check decides what finally
                            // shows.
                            viewHolder.modifierNameView.setVisibility(View.VISIBLE);
                            viewHolder.modifierPriceView.setVisibility(View.GONE);
                            if (s.equals("")) {
                                s = itemModifiers.get(i).getName();
                            }
                            else {
                                s = s + "\n" + itemModifiers.get(i).getName();
                            }
                            // Before any priced line exists the price column stays empty; after
                            // that a "\n " line is added so the column keeps one line per name
                            // line from that point on.
                            if (s2.equals("")) {
                                s2 = "";
                            }
                            else {
                                s2 = s2 + "\n ";
                            }
                            viewHolder.modifierNameView.setText(s);
                            viewHolder.modifierPriceView.setText(s2);
                            if (itemModifiers.get(i).getName().startsWith("PI-") && itemModifiers.get(i).getName().endsWith("**")) {
                                viewHolder.modifierPriceView.setVisibility(View.INVISIBLE);
                                viewHolder.modifierNameView.setTextColor(ContextCompat.getColor(this.context, setVendorEtxRef.CustomActionResultReceiver.setContentView));
                                viewHolder.modifierNameView.setText(s);
                                // Marked zero-price entries also shrink the name text to 12sp,
                                // since the float form of setTextSize takes scaled pixels.
                                viewHolder.modifierNameView.setTextSize(12.0f);
                            }
                            else {
                                viewHolder.modifierPriceView.setVisibility(View.VISIBLE);
                                viewHolder.modifierNameView.setText(s);
                                viewHolder.modifierNameView.setTextColor(ContextCompat.getColor(this.context, setVendorEtxRef.CustomActionResultReceiver.Keep));
                            }
                        }
                    }
                }
                else {
                    // Without a modifier list the section is hidden and cleared so a reused holder
                    // shows no modifiers from another row.
                    viewHolder.modifierNameView.setVisibility(View.GONE);
                    viewHolder.modifierPriceView.setVisibility(View.GONE);
                    viewHolder.modifierNameView.setText("");
                    viewHolder.modifierPriceView.setText("");
                }
                // Discounts split by sign into three branches, and all three append the name and a
                // prefixed amount, so each discount always adds one line to both columns and they
                // stay aligned. Zero hides the price view with GONE; the other signs show it, so
                // the last discount decides. Example: ("Promo","0") then ("Staff","-1.5") gives
                // prices "0.00" and "-1.50", each after the prefix, and a visible price view.
                if (menuItem.getMenuItemParams().getDiscount() != null) {
                    final List<DiscountAndServiceChargeItem> discount = menuItem.getMenuItemParams().getDiscount();
                    String s3 = "";
                    String s4 = "";
                    for (int j = 0; j < discount.size(); ++j) {
                        if (Double.parseDouble(discount.get(j).getPrice()) > 0.0) {
                            viewHolder.discountNameView.setVisibility(View.VISIBLE);
                            viewHolder.discountPriceView.setVisibility(View.VISIBLE);
                            if (s3.equals("")) {
                                s3 = discount.get(j).getName();
                            }
                            else {
                                s3 = s3 + "\n" + discount.get(j).getName();
                            }
                            if (s4.equals("")) {
                                s4 = this.context.getResources().getString(setVendorEtxRef.QueueItem.parseNetworkError) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(discount.get(j).getPrice()));
                            }
                            else {
                                s4 = s4 + "\n" + this.context.getResources().getString(setVendorEtxRef.QueueItem.parseNetworkError) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(discount.get(j).getPrice()));
                            }
                            viewHolder.discountNameView.setText(s3);
                            viewHolder.discountPriceView.setText(s4);
                            // All discount lines use the same colour resource for name and amount,
                            // whatever the sign.
                            viewHolder.discountPriceView.setTextColor(ContextCompat.getColor(this.context, setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
                            viewHolder.discountNameView.setTextColor(ContextCompat.getColor(this.context, setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
                        }
                        else if (Double.parseDouble(discount.get(j).getPrice()) == 0.0) {
                            viewHolder.discountNameView.setVisibility(View.VISIBLE);
                            viewHolder.discountPriceView.setVisibility(View.GONE);
                            if (s3.equals("")) {
                                s3 = discount.get(j).getName();
                            }
                            else {
                                s3 = s3 + "\n" + discount.get(j).getName();
                            }
                            if (s4.equals("")) {
                                // A zero discount still writes "0.00" into the column even though
                                // the view is hidden, so a later discount's line keeps its place.
                                s4 = this.context.getResources().getString(setVendorEtxRef.QueueItem.parseNetworkError) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(discount.get(j).getPrice()));
                            }
                            else {
                                s4 = s4 + "\n" + this.context.getResources().getString(setVendorEtxRef.QueueItem.parseNetworkError) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(discount.get(j).getPrice()));
                            }
                            viewHolder.discountNameView.setText(s3);
                            viewHolder.discountPriceView.setText(s4);
                            viewHolder.discountNameView.setTextColor(ContextCompat.getColor(this.context, setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
                            viewHolder.discountPriceView.setTextColor(ContextCompat.getColor(this.context, setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
                        }
                        else if (Double.parseDouble(discount.get(j).getPrice()) < 0.0) {
                            viewHolder.discountNameView.setVisibility(View.VISIBLE);
                            viewHolder.discountPriceView.setVisibility(View.VISIBLE);
                            if (s3.equals("")) {
                                s3 = discount.get(j).getName();
                            }
                            else {
                                s3 = s3 + "\n" + discount.get(j).getName();
                            }
                            if (s4.equals("")) {
                                s4 = this.context.getResources().getString(setVendorEtxRef.QueueItem.parseNetworkError) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(discount.get(j).getPrice()));
                            }
                            else {
                                s4 = s4 + "\n" + this.context.getResources().getString(setVendorEtxRef.QueueItem.parseNetworkError) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(discount.get(j).getPrice()));
                            }
                            viewHolder.discountNameView.setText(s3);
                            viewHolder.discountPriceView.setText(s4);
                            viewHolder.discountPriceView.setTextColor(ContextCompat.getColor(this.context, setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
                            viewHolder.discountNameView.setTextColor(ContextCompat.getColor(this.context, setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
                        }
                    }
                }
                else {
                    // Hidden and cleared, as for modifiers, so a reused holder drops a previous
                    // row's discounts.
                    viewHolder.discountNameView.setVisibility(View.GONE);
                    viewHolder.discountPriceView.setVisibility(View.GONE);
                    viewHolder.discountNameView.setText("");
                    viewHolder.discountPriceView.setText("");
                }
            }
            else if (this.items.get(n).getComboItem() != null) {
                // A combo shows its own name and price first when its params exist.
                final ComboItem comboItem = this.items.get(n).getComboItem();
                if (comboItem.getComboItemParams() != null) {
                    viewHolder.nameView.setText(comboItem.getComboItemParams().getName());
                    final String string3 = this.context.getResources().getString(setVendorEtxRef.QueueItem.parseNetworkError) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(comboItem.getComboItemParams().getPrice()));
                    viewHolder.priceView.setText(string3);
                }
                // The prices written here are read from the combo's own params, so those params
                // must be non-null whenever the combo has menu items.
                if (comboItem.getComboMenuItem() != null) {
                    final List<MenuItem> comboMenuItem = comboItem.getComboMenuItem();
                    for (int k = 0; k < comboMenuItem.size(); ++k) {
                        final MenuItem manualPrintFire = comboMenuItem.get(k);
                        if (Double.parseDouble(manualPrintFire.getMenuItemParams().getPrice()) >= 0.0) {
                            viewHolder.nameView.setText(manualPrintFire.getMenuItemParams().getName());
                            final String string4 = this.context.getResources().getString(setVendorEtxRef.QueueItem.parseNetworkError) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(comboItem.getComboItemParams().getPrice()));
                            viewHolder.priceView.setText(string4);
                        }
                        else {
                            viewHolder.nameView.setText(manualPrintFire.getMenuItemParams().getName());
                            final String string5 = this.context.getResources().getString(setVendorEtxRef.QueueItem.parseNetworkError) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(comboItem.getComboItemParams().getPrice()));
                            viewHolder.priceView.setText(string5);
                        }
                        if (manualPrintFire.getMenuItemParams().getItemModifiers() != null) {
                            final List<Modifiers> itemModifiers2 = manualPrintFire.getMenuItemParams().getItemModifiers();
                            String s5 = "";
                            String s6 = "";
                            for (int l = 0; l < itemModifiers2.size(); ++l) {
                                if (Double.parseDouble(itemModifiers2.get(l).getPrice()) > 0.0) {
                                    viewHolder.modifierNameView.setVisibility(View.VISIBLE);
                                    viewHolder.modifierPriceView.setVisibility(View.VISIBLE);
                                    if (s5.equals("")) {
                                        s5 = itemModifiers2.get(l).getName();
                                    }
                                    else {
                                        s5 = s5 + "\n" + itemModifiers2.get(l).getName();
                                    }
                                    if (s6.equals("")) {
                                        s6 = this.context.getResources().getString(setVendorEtxRef.QueueItem.parseNetworkError) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(itemModifiers2.get(l).getPrice()));
                                    }
                                    else {
                                        s6 = s6 + "\n" + this.context.getResources().getString(setVendorEtxRef.QueueItem.parseNetworkError) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(itemModifiers2.get(l).getPrice()));
                                    }
                                    viewHolder.nameView.setText(s5);
                                    viewHolder.priceView.setText(s6);
                                }
                                else if (Double.parseDouble(itemModifiers2.get(l).getPrice()) == 0.0) {
                                    viewHolder.modifierNameView.setVisibility(View.VISIBLE);
                                    viewHolder.modifierPriceView.setVisibility(View.GONE);
                                    if (s5.equals("")) {
                                        s5 = itemModifiers2.get(l).getName();
                                    }
                                    else {
                                        s5 = s5 + "\n" + itemModifiers2.get(l).getName();
                                    }
                                    viewHolder.nameView.setText(s5);
                                }
                                else if (Double.parseDouble(itemModifiers2.get(l).getPrice()) < 0.0) {
                                    viewHolder.nameView.setVisibility(View.VISIBLE);
                                    viewHolder.modifierPriceView.setVisibility(View.VISIBLE);
                                    if (s5.equals("")) {
                                        s5 = itemModifiers2.get(l).getName();
                                    }
                                    else {
                                        s5 = s5 + "\n" + itemModifiers2.get(l).getName();
                                    }
                                    if (s6.equals("")) {
                                        s6 = this.context.getResources().getString(setVendorEtxRef.QueueItem.parseNetworkError) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(itemModifiers2.get(l).getPrice()));
                                    }
                                    else {
                                        s6 = s6 + "\n" + this.context.getResources().getString(setVendorEtxRef.QueueItem.parseNetworkError) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(itemModifiers2.get(l).getPrice()));
                                    }
                                    viewHolder.nameView.setText(s5);
                                    viewHolder.priceView.setText(s6);
                                    viewHolder.nameView.setTextColor(ContextCompat.getColor(this.context, setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
                                    viewHolder.priceView.setTextColor(ContextCompat.getColor(this.context, setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
                                }
                            }
                        }
                        else {
                            // A sub-item with no modifier list hides and clears the modifier
                            // views.
                            viewHolder.modifierNameView.setVisibility(View.GONE);
                            viewHolder.modifierPriceView.setVisibility(View.GONE);
                            viewHolder.modifierNameView.setText("");
                            viewHolder.modifierPriceView.setText("");
                        }
                    }
                }
            }
            else if (this.items.get(n).getDiscountItem() != null) {
                // A discount entry has no modifiers, so those views are hidden and cleared before
                // the name and amount are drawn.
                viewHolder.modifierNameView.setVisibility(View.GONE);
                viewHolder.modifierPriceView.setVisibility(View.GONE);
                viewHolder.modifierNameView.setText("");
                viewHolder.modifierPriceView.setText("");
                final DiscountItem discountItem = this.items.get(n).getDiscountItem();
                // The name and price come from the object nested inside the DiscountItem, not from
                // the DiscountItem itself.
                viewHolder.nameView.setText(discountItem.getDiscountItem().getName());
                // Name and amount share the discount colour resource used for the discount lines
                // of menu items.
                viewHolder.nameView.setTextColor(ContextCompat.getColor(this.context, setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
                final String string6 = this.context.getResources().getString(setVendorEtxRef.QueueItem.parseNetworkError) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(discountItem.getDiscountItem().getPrice()));
                viewHolder.priceView.setText(string6);
                viewHolder.priceView.setTextColor(ContextCompat.getColor(this.context, setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
            }
            else if (this.items.get(n).getTenderItem() != null) {
                // A tender entry shows no modifiers and explicitly makes the name and price
                // visible again, undoing an INVISIBLE left by an earlier row.
                viewHolder.modifierNameView.setVisibility(View.GONE);
                viewHolder.modifierPriceView.setVisibility(View.GONE);
                viewHolder.modifierNameView.setText("");
                viewHolder.modifierPriceView.setText("");
                viewHolder.nameView.setVisibility(View.VISIBLE);
                viewHolder.priceView.setVisibility(View.VISIBLE);
                final TenderItem tenderItem = this.items.get(n).getTenderItem();
                viewHolder.nameView.setText(tenderItem.getName());
                // The tender's value comes from getAmount rather than a price field, but it is
                // formatted the same way with the prefix and two decimals.
                final String string7 = this.context.getResources().getString(setVendorEtxRef.QueueItem.parseNetworkError) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(tenderItem.getAmount()));
                viewHolder.priceView.setText(string7);
                viewHolder.nameView.setTextColor(ContextCompat.getColor(this.context, setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
                viewHolder.priceView.setTextColor(ContextCompat.getColor(this.context, setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
            }
            else if (this.items.get(n).getServiceChargeItem() != null) {
                // A service charge, like a discount, clears the modifier section and reads name
                // and price from its nested item.
                viewHolder.modifierNameView.setVisibility(View.GONE);
                viewHolder.modifierPriceView.setVisibility(View.GONE);
                viewHolder.modifierNameView.setText("");
                viewHolder.modifierPriceView.setText("");
                final ServiceChargeItem serviceChargeItem = this.items.get(n).getServiceChargeItem();
                viewHolder.nameView.setText(serviceChargeItem.getServiceChargeItem().getName());
                final String string8 = this.context.getResources().getString(setVendorEtxRef.QueueItem.parseNetworkError) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(serviceChargeItem.getServiceChargeItem().getPrice()));
                viewHolder.priceView.setText(string8);
            }
        }
    }
    
    /**
     * Width and height must be stored here because every ViewHolder constructor reads them when
     * RecyclerView creates a holder, which happens after this constructor returns.
     */
    public CardIONativeLibsConfig(final Context context, final List<Items> items, final Typeface typeface, final int width, final int height) {
        this.context = context;
        this.items = items;
        this.typeface = typeface;
        this.width = width;
        this.height = height;
    }
    
    /**
     * Every view type gets the same layout; attachToRoot is false because RecyclerView adds the
     * row view to its parent itself.
     */
    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(setVendorEtxRef.ItemReceiver.setBaselineAligned, viewGroup, false);
        return new ViewHolder(inflate);
    }
    
    /**
     * Using the position as the view type makes every row its own type. RecyclerView's pool
     * matches holders by type, so a holder is only rebound for the position it was made for, and
     * the list creates one holder per position.
     */
    @Override
    public int getItemViewType(final int n) {
        return n;
    }
    
    /**
     * A null list reports zero rows, so onBindViewHolder is never asked for a position.
     */
    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }
    
    /**
     * The id equals the position, so it follows the row's place in the list, not the entry shown
     * there; moving an entry changes its id.
     */
    @Override
    public long getItemId(final int n) {
        return n;
    }
    
    /**
     * Inner rather than static, so its constructor can read the adapter's width and height.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {
        private TextView discountNameView;
        private TextView discountPriceView;
        private TextView modifierPriceView;
        private TextView nameView;
        private TextView modifierNameView;
        private TextView priceView;
        
        public ViewHolder(final View view) {
            super(view);
            // Each lookup is cast to TextView, so the inflated layout must hold these six ids as
            // text views.
            this.nameView = (TextView)view.findViewById(setVendorEtxRef.MediaMetadataCompat.zzco);
            this.modifierNameView = (TextView)view.findViewById(setVendorEtxRef.MediaMetadataCompat.zzcq);
            this.priceView = (TextView)view.findViewById(setVendorEtxRef.MediaMetadataCompat.uncaughtException);
            this.modifierPriceView = (TextView)view.findViewById(setVendorEtxRef.MediaMetadataCompat.describeContents);
            this.discountNameView = (TextView)view.findViewById(setVendorEtxRef.MediaMetadataCompat.zzcg);
            this.discountPriceView = (TextView)view.findViewById(setVendorEtxRef.MediaMetadataCompat.zzch);
            // Margins are scaled from the adapter's width and height
            final int n = (int)(0.0153 * CardIONativeLibsConfig.this.width);
            // Example: width 1080 gives n = (int)16.524 = 16 and height 1920 gives n2 =
            // (int)17.088 = 17; the name view then gets margins 16, 34, 64, 34 for left, top,
            // right and bottom.
            final int n2 = (int)(0.0089 * CardIONativeLibsConfig.this.height);
            // Each cast to RelativeLayout.LayoutParams requires that the view's parent in the
            // layout is a RelativeLayout; any other parent makes the cast throw.
            final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)this.nameView.getLayoutParams();
            // Only the name view uses n as its left margin; every other view is indented by 2n,
            // which puts the secondary lines further in.
            layoutParams.setMargins(n, n2 * 2, n * 4, n2 * 2);
            this.nameView.setLayoutParams(layoutParams);
            final RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams)this.modifierNameView.getLayoutParams();
            // The modifier and discount views get a zero top margin so their lines sit directly
            // under the line above them.
            layoutParams2.setMargins(n * 2, 0, n * 4, n2 * 2);
            this.modifierNameView.setLayoutParams(layoutParams2);
            final RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams)this.priceView.getLayoutParams();
            // The price view gets the same vertical margins as the name view (2 * n2 top and
            // bottom), which keeps the two lined up on the main line.
            layoutParams3.setMargins(n * 2, n2 * 2, n * 4, n2 * 2);
            this.priceView.setLayoutParams(layoutParams3);
            final RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams)this.modifierPriceView.getLayoutParams();
            layoutParams4.setMargins(n * 2, 0, n * 4, n2 * 2);
            this.modifierPriceView.setLayoutParams(layoutParams4);
            final RelativeLayout.LayoutParams layoutParams5 = (RelativeLayout.LayoutParams)this.discountNameView.getLayoutParams();
            layoutParams5.setMargins(n * 2, 0, n * 4, n2 * 2);
            this.discountNameView.setLayoutParams(layoutParams5);
            final RelativeLayout.LayoutParams layoutParams6 = (RelativeLayout.LayoutParams)this.discountPriceView.getLayoutParams();
            layoutParams6.setMargins(n * 2, 0, n * 4, n2 * 2);
            this.discountPriceView.setLayoutParams(layoutParams6);
        }
    }
}
