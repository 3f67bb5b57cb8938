/*
 * Shows a list of saved delivery addresses as rows and passes each row's edit, delete and select
 * actions to the hosting activity, which must implement ODAddressCall because every action casts
 * the activity to it. Each view holder sizes its icons and margins from the width and height given
 * to the adapter. The primary address gets a confirmation that opens the account-editing screen,
 * and its delete icon is hidden. Other addresses open an edit dialog filled from the list. Delete
 * and edit for non-primary rows, and selecting a row, all check for a network connection first and
 * show a toast when there is none.
 */
package com.jalvivio.client.android.app.orderahead.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.activity.EditAccountActivityDesign1;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.activity.ODOrderTypeActivity;
import com.jalvivio.client.android.app.orderahead.api.model.ODAddress;
import com.jalvivio.client.android.app.orderahead.helper.EditAddressCustomDialog;
import com.jalvivio.client.android.app.orderahead.helper.ODAddressCall;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.orderahead.helper.onEditDialogCall;
import com.jalvivio.client.android.app.util.CustomDialogModal;
import com.jalvivio.client.android.app.util.DialogClickListner;

import java.util.List;

public class ODDeliveryAddressItemAdapter  extends RecyclerView.Adapter<ODDeliveryAddressItemAdapter.ODDeliveryAddressMyViewHolder>
{

    /**
     * The click listeners read this list by position when they run, not when the row is bound, so
     * they see whatever the list holds at that moment.
     */
    public List<ODAddress> addresses;
    public Context context;
    public Activity activity;
    /**
     * Base dimensions that every view holder scales its icon sizes and margins from; they are set
     * in the constructor, before any holder exists.
     */
    public int itemWidth;
    public int itemHeight;
    /**
     * Applied once in each holder's constructor; binding never makes the edit icon visible again,
     * so a true value hides it on every row.
     */
    public boolean hideEditButton;

    /**
     * An inner class, so its constructor reads the adapter's itemWidth, itemHeight, context and
     * hideEditButton directly.
     */
    public class ODDeliveryAddressMyViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout llDeliveryAddressMain;
        public ImageView deleteButton;
        public ImageView editButton;
        public TextView storeDividerTextView;
        public TextView tvAddress;
        public TextView tvZipcode;
        public LinearLayout textContainer;
        public LinearLayout addressContainer;

        public ODDeliveryAddressMyViewHolder(View view) {
            super(view);
            llDeliveryAddressMain = view.findViewById(R.id.llDeliveryAddressMain);
            tvAddress = view.findViewById(R.id.tvAddress);
            tvZipcode = view.findViewById(R.id.tvZipcode);
            deleteButton =  view.findViewById(R.id.delete);
            editButton = view.findViewById(R.id.edit);
            storeDividerTextView =  view.findViewById(R.id.storeDividerTextView);
            textContainer = view.findViewById(R.id.llText);
            addressContainer = view.findViewById(R.id.llAddress);

            // Both icon sides use the same 4.5% of itemWidth, so the icons are square. With
            // itemWidth 1080 and itemHeight 1920: side = 48, paddingTopBottom = 17, right margin =
            // 51.
            int padding = (int) (itemWidth * .045);
            int paddleftright =(int)(itemWidth * .045);
            int paddingTopBottom =  (int) (itemHeight * 0.0089);
            // These casts require each view's parent in od_delivery_address_item to be a
            // RelativeLayout; any other parent throws ClassCastException.
            RelativeLayout.LayoutParams deleteIconParams = (RelativeLayout.LayoutParams) deleteButton.getLayoutParams();
            deleteIconParams.width = padding;
            deleteIconParams.height = paddleftright;
            deleteIconParams.setMargins(0, paddingTopBottom, paddingTopBottom*3, 0);
            deleteButton.setLayoutParams(deleteIconParams);

            RelativeLayout.LayoutParams editIconParams = (RelativeLayout.LayoutParams) editButton.getLayoutParams();
            editIconParams.width = padding;
            editIconParams.height = paddleftright;
            editIconParams.setMargins(0,paddingTopBottom, paddingTopBottom*3,0);
            editButton.setLayoutParams(editIconParams);


            RelativeLayout.LayoutParams textContainerParams = (RelativeLayout.LayoutParams) textContainer.getLayoutParams();
            // The text block gets three times the base vertical gap and the divider gets two times
            // it, which is 51 and 34 in the example above.
            textContainerParams.setMargins(0, paddingTopBottom*3, 0, 0);
            textContainer.setLayoutParams(textContainerParams);

            RelativeLayout.LayoutParams storeDividerParams = (RelativeLayout.LayoutParams) storeDividerTextView.getLayoutParams();
            storeDividerParams.setMargins(0, paddingTopBottom*2,0,0);
            storeDividerTextView.setLayoutParams(storeDividerParams);

            Utils.convertTextViewFont(context, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, tvAddress,tvZipcode);

            if(hideEditButton){
                editButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Uses context for resources, fonts and network checks, and uses activity to show dialogs,
     * start activities and receive ODAddressCall callbacks.
     */
    public ODDeliveryAddressItemAdapter(Activity activity, Context context, List<ODAddress> myAddressList, int width, int height, boolean hideEditButton) {
        this.addresses = myAddressList;
        this.context = context;
        this.itemWidth =width;
        this.itemHeight =height;
        this.activity = activity;
        this.hideEditButton = hideEditButton;
    }

    @Override
    @NonNull
    public ODDeliveryAddressMyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.od_delivery_address_item, null);
        return new ODDeliveryAddressMyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ODDeliveryAddressMyViewHolder holder, final int position) {
        final ODAddress address = addresses.get(position);
        holder.tvAddress.setText(address.getAddress());
        holder.tvZipcode.setText(address.getAddress_line_2()+ " " +address.getZip());

        // Every branch sets both the edit listener and the delete visibility. A recycled holder
        // therefore never keeps state from an earlier row of the other kind.
        if (address.isPrimary() ) {
            holder.editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String dialogTitle = "";
                    CustomDialogModal.newInstance(activity, dialogTitle, context.getResources().getString(R.string.op_edit_address_txt), "OK", "CANCEL", CustomDialogModal.DialogType.ALERTDELETE, new DialogClickListner() {
                        @Override
                        public void onClick(int choice, Dialog dialog, String text) {
                            if (choice == R.id.confirm_yes_btn) {
                                activity.startActivity(new Intent(activity, EditAccountActivityDesign1.class));
                                dialog.dismiss();
                            } else if (choice == R.id.confirm_no_btn) {
                                dialog.dismiss();
                            }
                        }
                    });

                }
            });
            // INVISIBLE keeps the icon's space in the layout, so primary and non-primary rows line
            // up.
            holder.deleteButton.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteButton.setVisibility(View.VISIBLE);
            holder.editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The edit dialog opens only when a network is available; otherwise a toast is
                    // shown.
                    if (Utils.isNetworkAvailable(context)) {

                        // Fills the dialog from the item at this binding's position, read from the
                        // list at click time.
                        EditAddressCustomDialog.newInstance(activity, addresses.get(position).getId(), addresses.get(position).getAddress(), addresses.get(position).getAddress_line_2(),  addresses.get(position).getState(), addresses.get(position).getCity(),  addresses.get(position).getZip(), addresses.get(position).getSpecial_instructions(), new onEditDialogCall() {
                            @Override
                            public void onClick(int choice, Dialog dialog, String text,ODAddress address) {
                                // On confirm, the dialog's text and edited address go to the
                                // activity's editCall. Both buttons dismiss the dialog, and any
                                // other choice id leaves it open.
                                if (choice == R.id.confirm_yes_btn) {
                                    ((ODAddressCall)activity).editCall(text,address);
                                    dialog.dismiss();
                                } else if (choice == R.id.confirm_no_btn) {
                                    dialog.dismiss();
                                }
                            }
                        });

                    } else {
                        Toast.makeText(context.getApplicationContext(), context.getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
                    }

                }
            });
        }
        // A new listener is made on every bind so that it holds this binding's position.
        holder.deleteButton.setOnClickListener(new DeleteAddressListener(position));
        holder.addressContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (Utils.isNetworkAvailable(context)) {
                    String address1 = addresses.get(position).getAddress();
                    String address2 = addresses.get(position).getAddress_line_2();
                    String zipCode = addresses.get(position).getZip();
                    // A row is selectable only if its street and zip are non-empty and are not the
                    // literal text "null" in any case. For example, zip "NULL" gets the
                    // invalid-address toast.
                    if (!TextUtils.isEmpty(address1) && !TextUtils.isEmpty(zipCode)  && !address1.equalsIgnoreCase("null") && !zipCode.equalsIgnoreCase("null")) {

                        // Copies id, both address lines, city, state, zip and special instructions
                        // into a new ODAddress. The activity gets a separate object, and other
                        // fields of the list item are not carried over.
                        ODAddress addresstemp = new ODAddress();
                        addresstemp.setId(addresses.get(position).getId());
                        addresstemp.setAddress(addresses.get(position).getAddress());
                        addresstemp.setAddress_line_2(addresses.get(position).getAddress_line_2());
                        addresstemp.setCity(addresses.get(position).getCity());
                        addresstemp.setState(addresses.get(position).getState());
                        addresstemp.setZip(addresses.get(position).getZip());
                        addresstemp.setSpecial_instructions(addresses.get(position).getSpecial_instructions());
                        // A static flag on ODOrderTypeActivity, set before changeAddress runs so
                        // it is already true when the activity handles the new address.
                        ODOrderTypeActivity.shouldChangeDeleveryAddress = true;

                        ((ODAddressCall)activity).changeAddress(addresstemp);
                    } else {
                        Utils.showToastMessage(activity, activity.getString(R.string.od_enter_Valid_address_text));
                    }
                } else {
                    Toast.makeText(context.getApplicationContext(), context.getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list, so changes to it show only after the adapter is
        // notified.
        return addresses.size();
    }

    /**
     * Holds the position fixed at bind time; the network check runs before the YES/NO confirmation
     * is shown.
     */
    public class DeleteAddressListener implements View.OnClickListener {
        final int position;

        DeleteAddressListener(int position){
            this.position = position;
        }
        @Override
        public void onClick(View view) {

            if (Utils.isNetworkAvailable(context)) {
                String dialogTitle = "";
                CustomDialogModal.newInstance(activity, dialogTitle, context.getResources().getString(R.string.op_delete_address_txt), "YES", "NO", CustomDialogModal.DialogType.ALERTDELETE, new ConfirmDeleteListener());

            } else {
                Toast.makeText(context.getApplicationContext(), context.getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
            }


        }

        /**
         * Nested inside DeleteAddressListener so it can reach that position and the adapter's
         * list. YES sends the address id to deleteCall, and both buttons dismiss the dialog.
         */
        public class ConfirmDeleteListener implements DialogClickListner {

            @Override
            public void onClick(int choice, Dialog dialog, String text) {
                if (choice == R.id.confirm_yes_btn) {
                    ((ODAddressCall)activity).deleteCall(addresses.get(position).getId());
                    dialog.dismiss();
                } else if (choice == R.id.confirm_no_btn) {
                    dialog.dismiss();
                }
            }

        }
    }
}
