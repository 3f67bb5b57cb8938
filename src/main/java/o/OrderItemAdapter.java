/*
 * Turns a list of CheckItem rows into list rows, each built from six text views: a main name and
 * price pair, a modifier name and price pair, and a discount name and price pair. The overridden
 * base-class methods hand view creation to createHolder, which inflates one row layout and builds
 * an ItemViewHolder whose margins scale with widthPx and heightPx. They hand binding to
 * bindHolder, which fills only the first non-null kind of entry on the row: menu item, combo,
 * discount, tender or service charge. Lists of modifiers or discounts are joined with newlines, so
 * line k of a name view pairs with line k of its price view. Each branch sets only the views it
 * touches, so anything a branch leaves alone keeps its state from the layout or from an earlier
 * bind of the same holder.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

/**
 * The overrides below report the row count and per-position values, and pass creation and binding
 * to createHolder and bindHolder.
 */
public class OrderItemAdapter extends AsyncRequestQueue$Builder$1.RemoteActionCompatParcelizer {

    /**
     * Rows to display. read() reports the list's size and bindHolder reads the entry at the bound
     * position. The constructor stores the caller's list reference, so changes the caller makes to
     * that list show up in later binds.
     */
    private List<CheckItem> items;
    /**
     * Used to look up the price prefix string and the text colors during binding.
     */
    private Context context;
    private Typeface typeface;
    /**
     * Applied to all six text views at the start of every bind, whatever kind of entry the row
     * holds.
     */
    private Typeface labelTypeface;
    /**
     * Together with heightPx, it scales the margins each ItemViewHolder applies once in its
     * constructor. The worked numbers are at the margin calculation there.
     */
    private int widthPx;
    private int heightPx;


    /**
     * The row count is exactly the size of items.
     */
    @Override
    public int read() {
        return items.size();
    }

    /**
     * Returns the position widened to long, so a row's value follows its position rather than the
     * entry stored there.
     */
    @Override
    public long IconCompatParcelizer(int i) {
        return i;
    }

    /**
     * Returns the position itself, so no two rows report the same value. createHolder ignores the
     * viewType it receives, so every row still inflates the same layout.
     */
    @Override
    public int read(int i) {
        return i;
    }

    @Override
    public AsyncRequestQueue$Builder$1._1 RemoteActionCompatParcelizer(ViewGroup viewGroup, int i) {
        return  createHolder(viewGroup, i);
    }

    /**
     * The cast holds for holders built by createHolder, which always returns an ItemViewHolder.
     */
    @Override
    public void RemoteActionCompatParcelizer(AsyncRequestQueue$Builder$1._1 v, int i) {
        bindHolder((OrderItemAdapter.ItemViewHolder) v, i);
    }

    /**
     * Stores all arguments as given. The list reference is kept rather than copied.
     */
    public OrderItemAdapter(Context context, List<CheckItem> items, Typeface typeface, Typeface labelTypeface, int widthPx, int heightPx) {
        this.context = context;
        this.items = items;
        this.typeface = typeface;
        this.labelTypeface = labelTypeface;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
    }

    public ItemViewHolder createHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the inflated row take the parent's layout params
        // without adding it to parent here. The ItemViewHolder constructor then finds the six
        // views and sets their margins.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(setVendorEtxRef.ItemReceiver.ActivityResultRegistry$1, parent, false);
        ItemViewHolder holder = new ItemViewHolder(rootView);
        return holder;
    }

    /**
     * Fills the holder from items at position. The branches are tried in order: menu item, combo,
     * discount, tender, service charge, and only the first non-null one runs. An entry with none
     * of them set leaves the holder unchanged apart from the typefaces.
     */
    public void bindHolder(ItemViewHolder holder, int position) {
        // All six views get labelTypeface on every bind, even those the chosen branch will hide.
        holder.nameView.setTypeface(labelTypeface);
        holder.modifierNameView.setTypeface(labelTypeface);
        holder.priceView.setTypeface(labelTypeface);
        holder.discountNameView.setTypeface(labelTypeface);
        holder.discountPriceView.setTypeface(labelTypeface);
        holder.modifierPriceView.setTypeface(labelTypeface);


        // A null list skips all content, so only the typefaces are applied.
        if (items != null) {
            if (items.get(position).getMenuItem() != null) {
                OrderMenuItem menuItem = items.get(position).getMenuItem();
                // Prices arrive as strings. Double.parseDouble picks the branch and throws
                // NumberFormatException for a non-numeric price. Both branches show the name and
                // the prefixed price; only the non-negative branch checks the marker text below.
                if (Double.parseDouble(menuItem.getMenuItemParams().getPrice()) >= 0) {
                    holder.priceView.setVisibility(View.VISIBLE);
                    holder.nameView.setVisibility(View.VISIBLE);
                    holder.nameView.setText(menuItem.getMenuItemParams().getName());
                    // The shown price is the resource prefix string followed by the raw price
                    // text, for example the prefix plus "4.50". No number formatting is applied,
                    // so the text appears exactly as the data gives it.
                    holder.priceView.setText(context.getResources().getString(setVendorEtxRef.QueueItem.parseNetworkError) + menuItem.getMenuItemParams().getPrice());
                    // Names containing this marker get the setContentView color from
                    // setDrawerElevation.write. When such a price parses to exactly 0, the price
                    // view turns INVISIBLE, keeping its space so the name does not move.
                    if (menuItem.getMenuItemParams().getName().contains("Px Loyalty Accr")) {
                        holder.nameView.setTextColor(setDrawerElevation.write(context, setVendorEtxRef.CustomActionResultReceiver.setContentView));
                        if (Double.parseDouble(menuItem.getMenuItemParams().getPrice()) == 0) {
                            holder.priceView.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        holder.priceView.setVisibility(View.VISIBLE);
                    }


                } else {
                    holder.nameView.setVisibility(View.VISIBLE);
                    holder.priceView.setVisibility(View.VISIBLE);
                    holder.nameView.setText(menuItem.getMenuItemParams().getName());
                    holder.priceView.setText(context.getResources().getString(setVendorEtxRef.QueueItem.parseNetworkError) + menuItem.getMenuItemParams().getPrice());

                }
                // A null modifier list hides and clears both modifier views. A non-null empty list
                // runs no iterations and leaves both views as an earlier bind of this holder left
                // them.
                if (menuItem.getMenuItemParams().getItemModifiers() != null) {
                    List<LineItemModifier> itemModifiers = menuItem.getMenuItemParams().getItemModifiers();

                    String params = "";
                    String modifierText = "";
                    // Names and prices are joined with "\n" so that line k of the name view lines
                    // up with line k of the price view. In this loop a modifier with a negative
                    // price is shown the same way as one with a positive price.
                    for (int j = 0; j < itemModifiers.size(); j++) {
                        if (Double.parseDouble(itemModifiers.get(j).getPrice()) != 0) {

                            if (params.equals("")) {
                                params = itemModifiers.get(j).getName();
                            } else {
                                params = params + "\n" + itemModifiers.get(j).getName();
                            }
                            if (modifierText.equals("")) {
                                // Each non-zero modifier line carries its own prefix. For example,
                                // A at 1.50 and B at 2.00 give names A and B on two lines, and
                                // prices of prefix plus 1.50, a newline, then prefix plus 2.00.
                                modifierText = context.getResources().getString(setVendorEtxRef.QueueItem.parseNetworkError) + itemModifiers.get(j).getPrice();
                            } else {
                                modifierText = modifierText + "\n" + context.getResources().getString(setVendorEtxRef.QueueItem.parseNetworkError) + itemModifiers.get(j).getPrice();
                            }
                            holder.modifierNameView.setText(params);
                            holder.modifierPriceView.setText(modifierText);
                            holder.modifierNameView.setVisibility(View.VISIBLE);
                            holder.modifierPriceView.setVisibility(View.VISIBLE);
                            // Visibility is rewritten on every iteration, so the last modifier
                            // decides the state of the whole price column. If it is a name
                            // starting with "PI-" and ending in "**", the entire price view goes
                            // INVISIBLE, even though earlier lines carry prices.
                            if (itemModifiers.get(j).getName().startsWith("PI-") && itemModifiers.get(j).getName().endsWith("**")) {
                                holder.modifierPriceView.setVisibility(View.INVISIBLE);
                                holder.modifierNameView.setTextColor(setDrawerElevation.write(context, setVendorEtxRef.CustomActionResultReceiver.setContentView));
                                holder.modifierNameView.setText(params);
                            } else {
                                holder.modifierNameView.setText(params);
                                holder.modifierNameView.setVisibility(View.VISIBLE);
                                holder.modifierPriceView.setText( modifierText);
                                holder.modifierPriceView.setVisibility(View.VISIBLE);
                            }


                        } else if (Double.parseDouble(itemModifiers.get(j).getPrice()) == 0) {
                            holder.modifierNameView.setVisibility(View.VISIBLE);
                            // This GONE never lasts past the iteration: the branch below sets
                            // INVISIBLE for a "PI-"…"**" name and VISIBLE otherwise.
                            holder.modifierPriceView.setVisibility(View.GONE);
                            if (params.equals("")) {
                                params = itemModifiers.get(j).getName();
                            } else {
                                params = params + "\n" + itemModifiers.get(j).getName();
                            }
                            if (modifierText.equals("")) {
                                // A zero-priced modifier adds two spaces without the prefix. For
                                // example, X at 0 then Y at 1.25 give names X and Y on two lines,
                                // and prices of two spaces, a newline, then prefix plus 1.25, so
                                // 1.25 sits beside Y.
                                modifierText = (String) TextUtils.concat("", " ", "", " ");
                            } else {
                                modifierText = (String) TextUtils.concat(modifierText, "\n", " ", " ");
                            }

                            holder.modifierNameView.setText(params);
                            holder.modifierPriceView.setText(modifierText);
                            if (itemModifiers.get(j).getName().startsWith("PI-") && itemModifiers.get(j).getName().endsWith("**")) {
                                holder.modifierPriceView.setVisibility(View.INVISIBLE);
                                holder.modifierNameView.setTextColor(setDrawerElevation.write(context, setVendorEtxRef.CustomActionResultReceiver.setContentView));
                                holder.modifierNameView.setText(params);
                            } else {
                                holder.modifierPriceView.setText(modifierText);
                                holder.modifierNameView.setText(params);
                                holder.modifierPriceView.setVisibility(View.VISIBLE);
                                holder.modifierNameView.setVisibility(View.VISIBLE);
                                // Unmarked zero-priced modifiers set the name color to the Keep
                                // value, which differs from the setContentView value used for
                                // marked names.
                                holder.modifierNameView.setTextColor(setDrawerElevation.write(context, setVendorEtxRef.CustomActionResultReceiver.Keep));
                            }

                        }

                    }
                } else {
                    holder.modifierNameView.setVisibility(View.GONE);
                    holder.modifierPriceView.setVisibility(View.GONE);
                    holder.modifierNameView.setText("");
                    holder.modifierPriceView.setText("");
                }
                // Discounts use the same line pairing, but the prefix is added once in front of
                // the whole joined text, so only the first line carries it. For example, discounts
                // of 2.00 and 1.00 show the prefix plus 2.00, then 1.00 on the next line.
                if (menuItem.getMenuItemParams().getDiscount() != null) {
                    List<CheckLineItem> discountList = menuItem.getMenuItemParams().getDiscount();

                    String params = "";
                    // Declared as CharSequence because the zero branch stores TextUtils.concat
                    // results, and both branches append to it.
                    CharSequence modifierText = "";
                    for (int j = 0; j < discountList.size(); j++) {
                        // The positive and negative branches act the same way: both set VISIBLE
                        // and the ImmLeaksCleaner color. Visibility is rewritten per entry, so
                        // when the last entry is zero-priced the discount price view ends GONE.
                        if (Double.parseDouble(discountList.get(j).getPrice()) > 0) {
                            holder.discountNameView.setVisibility(View.VISIBLE);
                            holder.discountPriceView.setVisibility(View.VISIBLE);
                            if (params.equals("")) {
                                params = discountList.get(j).getName();
                            } else {
                                params = params + "\n" + discountList.get(j).getName();
                            }
                            if (modifierText.equals("")) {
                                modifierText = discountList.get(j).getPrice();
                            } else {
                                modifierText = modifierText + "\n" + discountList.get(j).getPrice();
                            }
                            holder.discountNameView.setText(params);
                            holder.discountPriceView.setText(context.getResources().getString(setVendorEtxRef.QueueItem.parseNetworkError) + modifierText);
                            holder.discountPriceView.setTextColor(setDrawerElevation.write(context, setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
                            holder.discountNameView.setTextColor(setDrawerElevation.write(context, setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
                        } else if (Double.parseDouble(discountList.get(j).getPrice()) == 0) {
                            holder.discountNameView.setVisibility(View.VISIBLE);
                            holder.discountPriceView.setVisibility(View.GONE);
                            if (params.equals("")) {
                                params = discountList.get(j).getName();
                            } else {
                                params = params + "\n" + discountList.get(j).getName();
                            }
                            if (modifierText.equals("")) {
                                // Zero-priced discounts add two spaces as a placeholder line, so
                                // later prices stay beside their names.
                                modifierText = TextUtils.concat("", " ", "", " ");
                            } else {
                                modifierText = TextUtils.concat(modifierText, "\n", " ", " ");
                            }
                            holder.discountNameView.setText(params);
                            holder.discountPriceView.setText(context.getResources().getString(setVendorEtxRef.QueueItem.parseNetworkError) + modifierText);
                            holder.discountNameView.setTextColor(setDrawerElevation.write(context, setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
                            holder.discountPriceView.setTextColor(setDrawerElevation.write(context, setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
                        } else if (Double.parseDouble(discountList.get(j).getPrice()) < 0) {
                            holder.discountNameView.setVisibility(View.VISIBLE);
                            holder.discountPriceView.setVisibility(View.VISIBLE);
                            if (params.equals("")) {
                                params = discountList.get(j).getName();
                            } else {
                                params = params + "\n" + discountList.get(j).getName();
                            }
                            if (modifierText.equals("")) {
                                modifierText = discountList.get(j).getPrice();
                            } else {
                                modifierText = modifierText + "\n" + discountList.get(j).getPrice();
                            }
                            holder.discountNameView.setText(params);
                            holder.discountPriceView.setText(context.getResources().getString(setVendorEtxRef.QueueItem.parseNetworkError) + modifierText);
                            holder.discountPriceView.setTextColor(setDrawerElevation.write(context, setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
                            holder.discountNameView.setTextColor(setDrawerElevation.write(context, setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
                        }
                    }
                } else {
                    // A null discount list hides and clears both discount views. An empty list
                    // changes nothing.
                    holder.discountNameView.setVisibility(View.GONE);
                    holder.discountPriceView.setVisibility(View.GONE);
                    holder.discountNameView.setText("");
                    holder.discountPriceView.setText("");
                }

            } else if (items.get(position).getComboItem() != null) {
                ComboItemDetails comboItem = items.get(position).getComboItem();
                if (comboItem.getComboItemParams() != null) {
                    holder.nameView.setText(comboItem.getComboItemParams().getName());
                    holder.priceView.setText(context.getResources().getString(setVendorEtxRef.QueueItem.parseNetworkError) + comboItem.getComboItemParams().getPrice());
                    holder.nameView.setVisibility(View.VISIBLE);
                    holder.priceView.setVisibility(View.VISIBLE);
                }

                // With a null combo menu item list, the modifier views are not touched in this
                // branch.
                if (comboItem.getComboMenuItem() != null) {
                    List<OrderMenuItem> comboMenuItems = comboItem.getComboMenuItem();
                    for (int i = 0; i < comboMenuItems.size(); i++) {
                        OrderMenuItem menuItem = comboMenuItems.get(i);
                        // A menu item with a non-negative price keeps the combo's own price and
                        // name; without combo params, the last such item's price is shown. For a
                        // negative price the name and price are replaced.
                        if (Double.parseDouble(menuItem.getMenuItemParams().getPrice()) >= 0) {
                            if (comboItem.getComboItemParams() == null) {
                                holder.priceView.setText(context.getResources().getString(setVendorEtxRef.QueueItem.parseNetworkError) + menuItem.getMenuItemParams().getPrice());
                                holder.priceView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            holder.nameView.setText(menuItem.getMenuItemParams().getName());
                            holder.priceView.setText(context.getResources().getString(setVendorEtxRef.QueueItem.parseNetworkError) + menuItem.getMenuItemParams().getPrice());
                            holder.nameView.setVisibility(View.VISIBLE);
                            holder.priceView.setVisibility(View.VISIBLE);
                        }
                        // params and modifierText restart for each combo menu item, so each item
                        // with a non-empty modifier list rewrites the modifier name view from
                        // scratch, and modifier lines from different items do not pile up. A null
                        // list clears both views, erasing whatever an earlier item in the combo
                        // wrote.
                        if (menuItem.getMenuItemParams().getItemModifiers() != null) {
                            List<LineItemModifier> itemModifiers = menuItem.getMenuItemParams().getItemModifiers();

                            String params = "";
                            String modifierText = "";
                            for (int j = 0; j < itemModifiers.size(); j++) {
                                // As with discounts, the prefix is added once before the joined
                                // price text, not per line.
                                if (Double.parseDouble(itemModifiers.get(j).getPrice()) > 0) {
                                    holder.modifierNameView.setVisibility(View.VISIBLE);
                                    holder.modifierPriceView.setVisibility(View.VISIBLE);
                                    if (params.equals("")) {
                                        params = itemModifiers.get(j).getName();
                                    } else {
                                        params = params + "\n" + itemModifiers.get(j).getName();
                                    }
                                    if (modifierText.equals("")) {
                                        modifierText = itemModifiers.get(j).getPrice();
                                    } else {
                                        modifierText = modifierText + "\n" + itemModifiers.get(j).getPrice();
                                    }
                                    holder.modifierNameView.setText(params);
                                    holder.modifierPriceView.setText(context.getResources().getString(setVendorEtxRef.QueueItem.parseNetworkError) + modifierText);
                                } else if (Double.parseDouble(itemModifiers.get(j).getPrice()) == 0) {
                                    holder.modifierNameView.setVisibility(View.VISIBLE);
                                    holder.modifierPriceView.setVisibility(View.GONE);
                                    if (params.equals("")) {
                                        params = itemModifiers.get(j).getName();
                                    } else {
                                        params = params + "\n" + itemModifiers.get(j).getName();
                                    }
                                    // Zero-priced combo modifiers add a name line and a blank
                                    // price line, so later price lines stay beside their names.
                                    if (modifierText.equals("")) {
                                        modifierText = " ";
                                    } else {
                                        modifierText = modifierText + "\n" + " ";
                                    }
                                    // Only the name view is refreshed here. The blank price line
                                    // reaches the price view only when a later non-zero modifier
                                    // rewrites the price text.
                                    holder.modifierNameView.setText(params);
                                } else if (Double.parseDouble(itemModifiers.get(j).getPrice()) < 0) {
                                    holder.modifierNameView.setVisibility(View.VISIBLE);
                                    holder.modifierPriceView.setVisibility(View.VISIBLE);
                                    if (params.equals("")) {
                                        params = itemModifiers.get(j).getName();
                                    } else {
                                        params = params + "\n" + itemModifiers.get(j).getName();
                                    }
                                    if (modifierText.equals("")) {
                                        modifierText = itemModifiers.get(j).getPrice();
                                    } else {
                                        modifierText = modifierText + "\n" + itemModifiers.get(j).getPrice();
                                    }
                                    holder.modifierNameView.setText(params);
                                    holder.modifierPriceView.setText(context.getResources().getString(setVendorEtxRef.QueueItem.parseNetworkError) + modifierText);
                                }
                            }
                        } else {
                            holder.modifierNameView.setVisibility(View.GONE);
                            holder.modifierPriceView.setVisibility(View.GONE);
                            holder.modifierNameView.setText("");
                            holder.modifierPriceView.setText("");
                        }
                    }

                }

            } else if (items.get(position).getDiscountItem() != null) {
                // Discount, tender and service charge rows hide and clear the modifier views, and
                // none of them touch the discount views.
                holder.modifierNameView.setVisibility(View.GONE);
                holder.modifierPriceView.setVisibility(View.GONE);
                holder.modifierNameView.setText("");
                holder.modifierPriceView.setText("");
                setHolidayHoursArrayList discountItem = items.get(position).getDiscountItem();
                // The row's discount entry wraps another object, and the name and price are read
                // from that inner object.
                holder.nameView.setText(discountItem.getDiscountItem().getName());
                holder.nameView.setTextColor(setDrawerElevation.write(context, setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
                holder.priceView.setText(context.getResources().getString(setVendorEtxRef.QueueItem.parseNetworkError) + discountItem.getDiscountItem().getPrice());
                holder.priceView.setTextColor(setDrawerElevation.write(context, setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
                holder.nameView.setVisibility(View.VISIBLE);
                holder.priceView.setVisibility(View.VISIBLE);
            } else if (items.get(position).getTenderItem() != null) {
                holder.modifierNameView.setVisibility(View.GONE);
                holder.modifierPriceView.setVisibility(View.GONE);
                holder.modifierNameView.setText("");
                holder.modifierPriceView.setText("");
                holder.nameView.setVisibility(View.VISIBLE);
                holder.priceView.setVisibility(View.VISIBLE);
                getRewardItems rewardItem = items.get(position).getTenderItem();
                holder.nameView.setText(rewardItem.getName());
                // A tender row shows its amount rather than a price, with the same resource
                // prefix.
                holder.priceView.setText(context.getResources().getString(setVendorEtxRef.QueueItem.parseNetworkError) + rewardItem.getAmount());
                holder.nameView.setTextColor(setDrawerElevation.write(context, setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
                holder.priceView.setTextColor(setDrawerElevation.write(context, setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
                // addRule changes the LayoutParams objects the two views hold, and nothing in this
                // class removes these rules. A holder that once showed a tender row keeps the
                // vertically centred, start- and end-aligned placement on later binds.
                RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) holder.nameView.getLayoutParams();
                param.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                param.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);
                holder.nameView.setLayoutParams(param);
                RelativeLayout.LayoutParams param1 = (RelativeLayout.LayoutParams) holder.priceView.getLayoutParams();
                param1.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                param1.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
                holder.priceView.setLayoutParams(param1);
            } else if (items.get(position).getServiceChargeItem() != null) {
                // Service charge rows set no text color, so name and price keep whatever color the
                // views already had, including one set by an earlier bind.
                holder.modifierNameView.setVisibility(View.GONE);
                holder.modifierPriceView.setVisibility(View.GONE);
                holder.modifierNameView.setText("");
                holder.modifierPriceView.setText("");
                isApplied serviceChargeItem = items.get(position).getServiceChargeItem();
                holder.nameView.setText(serviceChargeItem.getServiceChargeItem().getName());
                holder.priceView.setText(context.getResources().getString(setVendorEtxRef.QueueItem.parseNetworkError) + serviceChargeItem.getServiceChargeItem().getPrice());
                holder.nameView.setVisibility(View.VISIBLE);
                holder.priceView.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * A non-static inner class, so its constructor can read the enclosing adapter's widthPx and
     * heightPx. It can only be created through an adapter instance.
     */
    public class ItemViewHolder extends AsyncRequestQueue$Builder$1._1 {
        private TextView nameView;
        private TextView modifierNameView;
        private TextView priceView;
        private TextView modifierPriceView;
        private TextView discountNameView;
        private TextView discountPriceView;

        /**
         * Finds the six text views by id in the inflated row, then sets their margins. Each
         * getLayoutParams result is cast to RelativeLayout.LayoutParams, so the views' parent in
         * the row layout must be a RelativeLayout, or the cast throws ClassCastException.
         */
        public ItemViewHolder(View view) {
            super(view);
            nameView = (TextView) view.findViewById(setVendorEtxRef.MediaMetadataCompat.zzco);
            modifierNameView = (TextView) view.findViewById(setVendorEtxRef.MediaMetadataCompat.zzcq);
            priceView = (TextView) view.findViewById(setVendorEtxRef.MediaMetadataCompat.uncaughtException);
            modifierPriceView = (TextView) view.findViewById(setVendorEtxRef.MediaMetadataCompat.describeContents);
            discountNameView = (TextView) view.findViewById(setVendorEtxRef.MediaMetadataCompat.zzcg);
            discountPriceView = (TextView) view.findViewById(setVendorEtxRef.MediaMetadataCompat.zzch);

           // Margins scale with the stored dimensions, and the int cast truncates toward zero. For
           // example, widthPx 1080 gives 16.524, so 16, and heightPx 1920 gives 17.088, so 17.
           int horizontalMargin= (int) (widthPx*0.0153);
           int verticalMargin= (int) (heightPx*0.0089);
           RelativeLayout.LayoutParams param=(RelativeLayout.LayoutParams)nameView.getLayoutParams();
           // With those numbers the main name gets 16 at start and end and 34 above and below.
           param.setMargins(horizontalMargin,verticalMargin*2,horizontalMargin,verticalMargin*2);
           nameView.setLayoutParams(param);

            RelativeLayout.LayoutParams param1=(RelativeLayout.LayoutParams)modifierNameView.getLayoutParams();
            // Modifier and discount names are indented by twice the horizontal margin (32) and
            // have no top margin, so their lines sit directly under the main line.
            param1.setMargins((horizontalMargin*2),0,horizontalMargin,verticalMargin*2);
            modifierNameView.setLayoutParams(param1);

            RelativeLayout.LayoutParams param2=(RelativeLayout.LayoutParams)priceView.getLayoutParams();
            // Price views get four times the horizontal margin on the end side (64 in the
            // example). The main price keeps the doubled vertical margin above it.
            param2.setMargins(horizontalMargin,verticalMargin*2,(horizontalMargin*4),verticalMargin*2);
            priceView.setLayoutParams(param2);

            RelativeLayout.LayoutParams param3=(RelativeLayout.LayoutParams)modifierPriceView.getLayoutParams();
            // Like the modifier name, the modifier price has no top margin, so it lines up with
            // the modifier name text.
            param3.setMargins(horizontalMargin,0,(horizontalMargin*4),verticalMargin*2);
            modifierPriceView.setLayoutParams(param3);

            RelativeLayout.LayoutParams param4=(RelativeLayout.LayoutParams)discountNameView.getLayoutParams();
            param4.setMargins((horizontalMargin*2),0,horizontalMargin,verticalMargin*2);
            discountNameView.setLayoutParams(param4);

            RelativeLayout.LayoutParams param5=(RelativeLayout.LayoutParams)discountPriceView.getLayoutParams();
            // The discount price takes the same margins as the modifier price, so discount lines
            // align with modifier lines in both columns.
            param5.setMargins(horizontalMargin,0,(horizontalMargin*4),verticalMargin*2);
            discountPriceView.setLayoutParams(param5);

            if ((modifierNameView == null && TextUtils.isEmpty((CharSequence) modifierNameView)) || (modifierPriceView == null && TextUtils.isEmpty((CharSequence) modifierNameView))) {
                RelativeLayout.LayoutParams param6 = (RelativeLayout.LayoutParams) nameView.getLayoutParams();
                param6.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                param6.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);
                nameView.setLayoutParams(param6);

                RelativeLayout.LayoutParams param7 = (RelativeLayout.LayoutParams) priceView.getLayoutParams();
                param7.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                param7.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
                priceView.setLayoutParams(param7);
            }


        }
    }
}
