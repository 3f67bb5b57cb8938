/*
 * Builds, fills and shows an address editing dialog, then hands each button press back through one
 * callback. The six fields start from the given values. Save builds a new ODAddress from the
 * trimmed field text and the unchanged id, while Cancel sends no address. Neither button closes
 * the dialog here, so the callback receives the dialog and must dismiss it.
 */
package com.jalvivio.client.android.app.orderahead.helper;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.api.model.ODAddress;

/**
 * The dialog that edits a saved Open Dining address: its fields start with the address's values;
 * Save (confirm_yes_btn) or Cancel (confirm_no_btn) is handed to the caller with the edited
 * address and its special instructions.
 */
public class EditAddressCustomDialog {

    /**
     * Null values leave a field empty, and the returned dialog is already showing.
     */
    public static Dialog newInstance(Activity activity, String id, String address, String address2, String state, String city,
                                     String zip, String instructions, final onEditDialogCall call) {
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.edit_address_dialog);
        final EditText addressText = dialog.findViewById(R.id.editAddressLine1EditText);
        final EditText address2Text = dialog.findViewById(R.id.editAddressLine2EditText);
        final EditText cityText = dialog.findViewById(R.id.editAddressCityEditText);
        final EditText stateText = dialog.findViewById(R.id.editAddressStateEditText);
        final EditText zipText = dialog.findViewById(R.id.editAddressZipEditText);
        final EditText instructionsText = dialog.findViewById(R.id.editAddressInstructionsEditText);
        addressText.setText(address);
        address2Text.setText(address2);
        cityText.setText(city);
        stateText.setText(state);
        zipText.setText(zip);
        instructionsText.setText(instructions);
        dialog.findViewById(R.id.confirm_yes_btn).setOnClickListener(v -> {
            ODAddress edited = new ODAddress();
            edited.setId(id);
            edited.setAddress(addressText.getText().toString().trim());
            edited.setAddress_line_2(address2Text.getText().toString().trim());
            edited.setCity(cityText.getText().toString().trim());
            edited.setState(stateText.getText().toString().trim());
            edited.setZip(zipText.getText().toString().trim());
            edited.setSpecial_instructions(instructionsText.getText().toString().trim());
            // The instructions travel twice, as the string argument and inside the address, so the
            // caller may read either.
            call.onClick(R.id.confirm_yes_btn, dialog, edited.getSpecial_instructions(), edited);
        });
        // Cancel passes an empty string and a null address, so the callback must check which
        // button id it got before using the address.
        dialog.findViewById(R.id.confirm_no_btn).setOnClickListener(v -> call.onClick(R.id.confirm_no_btn, dialog, "", null));
        dialog.show();
        return dialog;
    }
}
