/*
 * Shows the products of a basket as rows. Each row has one line with the quantity, name and price,
 * and a second line with the product's choices joined by commas. When the boolean resource read in
 * the constructor is true, choices with a quantity above one get a count prefix. The view holder
 * sets a top and a bottom margin from a value computed in the constructor, and the row is filled
 * in onBindViewHolder.
 */
package com.jalvivio.client.android.app.orderahead.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.api.model.BasketProduct;
import com.jalvivio.client.android.app.orderahead.api.model.Choice;
import com.jalvivio.client.android.app.orderahead.helper.Utils;

import java.util.List;

public class OrderDetailContentAdapter extends RecyclerView.Adapter<OrderDetailContentAdapter.ViewHolder> {

    public List<BasketProduct> products;
    /**
     * These views belong to the adapter, not to each holder. Every new ViewHolder overwrites them,
     * and onBindViewHolder points them at the holder passed in before writing.
     */
    public TextView nameView;
    public TextView contentView;
    public Activity activity;
    public int itemWidth = 0;
    /**
     * Vertical gap that each holder applies above the name line and below the choices line.
     */
    public int margin;

    /**
     * Read once from a boolean resource and used when building every choice label.
     */
    public boolean quantityEnabled;


    public OrderDetailContentAdapter(Activity act, List<BasketProduct> products, int width, int height){
        this.activity = act;
        this.itemWidth = height;
        this.products = products;

        // 1.4% of itemWidth, truncated. For example, 1920 gives 26.
        margin = (int) (itemWidth * .014);

        quantityEnabled = activity.getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final BasketProduct product = products.get(position);
        nameView = holder.itemView.findViewById(R.id.nameTextView);
        contentView = holder.itemView.findViewById(R.id.contentTextView);
        // A null product writes nothing to the row.
        if(product != null) {
            String name = product.getName();
            String price = product.getTotalCost();
            long quantity = product.getQuantity();
            List<Choice> choices = product.getChoices();

            String choiceString = "";
            if(choices!=null && choices.size()>0){
                int numberOfChoices = choices.size();
                for(int i=0;i<numberOfChoices;i++){
                    Choice choice = choices.get(i);
                    String choiceName = choice.getName();


                    String itemQuantity=choice.getQuantity();
                    // For example, quantity "2" gives "2 x Cheese". Quantity "1" gives plain
                    // "Cheese", and so does "abc", because the parse fails and itemQty stays 0.
                    if(quantityEnabled && itemQuantity!= null && itemQuantity.length()>0){
                        int itemQty = 0;
                        try {
                            itemQty = Integer.parseInt(itemQuantity);
                        }
                        catch (NumberFormatException e) {}

                        if(itemQty>1){
                            choiceName = itemQuantity + " x " + choiceName;
                        }
                    }

                    // Joins labels with ", ". For example, Cheese then Bacon gives "Cheese,
                    // Bacon".
                    if(choiceString.length()==0){
                        choiceString=choiceName;
                    }else{
                        choiceString = choiceString+ ", "+choiceName;
                    }
                }
            }

            // Gives two lines, such as "3 x Burger" and "$ 12.50". The price string is shown as
            // returned.
            nameView.setText(quantity + " x " + name + "\n$ " + price);

            if( choiceString != null && choiceString.length()>0) {
                contentView.setText(choiceString);
                contentView.setVisibility(View.VISIBLE);
            }else{
                // GONE removes the choices line from the layout, so rows with no choices take less
                // height.
                contentView.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public OrderDetailContentAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.order_contents_list, viewGroup,false);
        return new OrderDetailContentAdapter.ViewHolder(v);
    }


    /**
     * An inner class, so it reads the adapter's margin and activity and sets the adapter's shared
     * views.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.nameTextView);
            contentView = itemView.findViewById(R.id.contentTextView);

            // The casts require both text views' parent in order_contents_list to be a
            // LinearLayout.
            LinearLayout.LayoutParams paramsTop = (LinearLayout.LayoutParams) nameView.getLayoutParams();
            paramsTop.setMargins(0, margin, 0, 0);

            nameView.setLayoutParams(paramsTop);

            LinearLayout.LayoutParams paramsBottom = (LinearLayout.LayoutParams) contentView.getLayoutParams();
            paramsBottom.setMargins(0, 0, 0, margin);

            contentView.setLayoutParams(paramsBottom);

            Utils.convertTextViewFont(activity, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, contentView,nameView);
        }
    }
}
