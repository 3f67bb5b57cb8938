/*
 * Shows a list of checkout question fields as RecyclerView rows of three kinds, chosen by each
 * field's type string: single-line text, multi-line text, and a dropdown whose choices come from a
 * bottom sheet. getItemViewType maps the type to 0, 1 or 2, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills the row. Each row is filled first from its Fields
 * object and then from the static sets on CustomCheckOutFieldsActivity, whose entry at the same
 * position overrides the field's value. Edits are written back into the shared Fields objects and
 * switch the shared action button between its submit and skip labels. A dropdown row gets its
 * bottom sheet only after setOnItemSelect has supplied a non-null listener.
 */
package com.jalvivio.client.android.app.orderahead.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.app.activity.ListBottomSheet;
import com.jalvivio.client.android.app.bottomsheet.WheelView;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.activity.CustomCheckOutFieldsActivity;
import com.jalvivio.client.android.app.orderahead.api.model.Fields;
import com.jalvivio.client.android.app.orderahead.api.model.MultiTypeClass;
import com.jalvivio.client.android.app.orderahead.api.model.SelectDropDownType;
import com.jalvivio.client.android.app.orderahead.api.model.SingleTypeClass;
import com.jalvivio.client.android.app.orderahead.helper.PreferencesManager;
import com.jalvivio.client.android.app.orderahead.helper.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class CustomCheckOutFieldsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Replaced with a new instance on every bind of a text row, so the watcher of any text row
     * adds whichever instance the latest text-row bind created.
     */
    public SingleTypeClass singleTypeClass;

    public MultiTypeClass multiTypeClass;

    public SelectDropDownType selectDropDownType;

    public Context context;

    /**
     * Taken once from fields.size() in the constructor, so items added to or removed from the list
     * later do not change getItemCount.
     */
    public int fieldCount;

    /**
     * The caller's own list, not a copy, so setValue calls made by the rows are visible through
     * getFieldsArrayList.
     */
    public ArrayList<Fields> fields;

    public OnItemSelect onItemSelect;

    /**
     * Holds the sheet built by the most recent bind of a dropdown row; each dropdown row opens its
     * own sheet, not this one.
     */
    public BottomSheetDialog bottomSheetDialog;

    /**
     * Relabelled by the watchers of every row, so the label follows whichever row was edited last.
     */
    public Button actionButton;


    /**
     * fields must be non-null because its size is read here.
     */
    public CustomCheckOutFieldsAdapter(Context context, ArrayList<Fields> fields, Button actionButton) {
        this.context = context;
        this.fields = fields;
        this.actionButton = actionButton;
        this.fieldCount = fields.size();
        Fields fields1 = new Fields();

    }

    /**
     * The list follows the set's iteration order, and onBindViewHolder uses that order when it
     * looks up a stored entry by row position.
     */
    public static <T> List<T> convertSetToList(Set<T> set) {

        // create an empty list
        List<T> list = new ArrayList<>();

        // Iterate the Set
        for (T t : set) {

            // Add element to list
            list.add(t);
        }

        // return the List object
        return list;
    }

    /**
     * Returns the live list, including values the rows have written back through setValue.
     */
    public ArrayList<Fields> getFieldsArrayList() {
        return fields;
    }

    @Override
    public int getItemCount() {
        return fieldCount;
    }


    /**
     * View type codes must match the cases in onCreateViewHolder: "text" is 0, "textarea" is 1,
     * "select" is 2. Matching here ignores case, as onBindViewHolder does with equalsIgnoreCase,
     * so a type such as "Text" gets 0 here.
     */
    @Override
    public int getItemViewType(int position) {
        // item.type must be non-null here. Locale.ROOT keeps the lowercasing independent of the
        // device language.
        Fields item = fields.get(position);
        switch (item.type.toLowerCase(Locale.ROOT)) {
            case "text":
                return 0;
            case "textarea":
                return 1;
            case "select":
                return 2;
            default:
                // Any other type yields -1, for which onCreateViewHolder returns an empty row.
                return -1;

        }
    }

    /**
     * Checks the type again with equalsIgnoreCase and casts the holder to the class that
     * onCreateViewHolder made for that type. A null field or any other type binds nothing and
     * leaves the empty row as it is.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final Fields field = fields.get(position);
        if (field != null && field.type.equalsIgnoreCase("text")) {
            singleTypeClass = new SingleTypeClass();

            final SingleLineTextTypeViewHolder viewHolder = (SingleLineTextTypeViewHolder) holder;
            // A non-recyclable holder is never reused for another position, so this text row keeps
            // its own view and its own listener.
            viewHolder.setIsRecyclable(false);

            if (field.isRequired()) {
                // Required fields are marked by an asterisk after the name.
                viewHolder.labelView.setText(field.getName() + "*");
            } else {
                viewHolder.labelView.setText(field.getName());
            }

            viewHolder.bottomTextView.setText(field.getHelp_text());

            // A limit of zero or less adds no filter. A limit of 20 cuts typing and pasted text at
            // 20 characters.
            int maxLength = field.getCharacter_limit();

            if (maxLength > 0) {
                viewHolder.tableNumberInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            }

            if (field.getValue() != null) {
                viewHolder.tableNumberInput.setText(field.getValue());
            }

            // A stored entry at the same position that holds text overrides the value from the
            // field set just above, so the order of these two setText calls decides which one is
            // shown.
            List<SingleTypeClass> singleTypeClassList = convertSetToList(CustomCheckOutFieldsActivity.singleTypeClassSet);

            if (singleTypeClassList.size() > position && singleTypeClassList.get(position).tableNumber != null) {
                viewHolder.tableNumberInput.setText(singleTypeClassList.get(position).tableNumber);
            }


            // The watcher is added after the setText calls above, so filling the row during bind
            // does not write back to the field or relabel the button.
            viewHolder.tableNumberInput.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable s) {
                    // Moves the cursor to the end after each change.
                    viewHolder.tableNumberInput.setSelection(viewHolder.tableNumberInput.getText().length());

                    CustomCheckOutFieldsActivity.singleTypeClassSet.add(singleTypeClass);
                    field.setValue(s.toString());
                    // Submit shows when this input holds text or the field is required. For
                    // example, clearing an optional field shows skip even if other rows still hold
                    // text.
                    if (viewHolder.tableNumberInput.length() > 0 || field.isRequired()) {
                        actionButton.setText(context.getResources().getString(R.string.submit_button_text));
                    } else {
                        actionButton.setText(context.getResources().getString(R.string.skip_button_text));
                    }

                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });

        } else if (field != null && field.type.equalsIgnoreCase("textarea")) {
            // Textarea rows follow the same steps as text rows but keep their state in
            // multiTypeClass and multiTypeClassSet, and they show no help text.
            multiTypeClass = new MultiTypeClass();
            final MultiLineTextTypeViewHolder viewHolder = (MultiLineTextTypeViewHolder) holder;
            viewHolder.setIsRecyclable(false);

            if (field.isRequired()) {
                viewHolder.titleView.setText(field.getName() + "*");
            } else {
                viewHolder.titleView.setText(field.getName());
            }
            // The same limit rule as for text rows applies: zero or less means no length filter.
            int maxLength = field.getCharacter_limit();
            if (maxLength > 0) {
                viewHolder.instructionsInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            }
            if (field.getValue() != null) {
                viewHolder.instructionsInput.setText(field.getValue());
            }

            List<MultiTypeClass> multiTypeClassList = convertSetToList(CustomCheckOutFieldsActivity.multiTypeClassSet);
            // A stored entry at this position that holds text takes precedence over the field's
            // own value.
            if (multiTypeClassList.size() > position && multiTypeClassList.get(position).deliveryInstructions != null) {
                viewHolder.instructionsInput.setText(multiTypeClassList.get(position).deliveryInstructions);
            }

            // Added after the initial setText calls, so only user edits write the value back and
            // change the button label.
            viewHolder.instructionsInput.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable s) {

                    viewHolder.instructionsInput.setSelection(viewHolder.instructionsInput.getText().length());

                    CustomCheckOutFieldsActivity.multiTypeClassSet.add(multiTypeClass);
                    field.setValue(s.toString());
                    if (viewHolder.instructionsInput.length() > 0 || field.isRequired()) {
                        actionButton.setText(context.getResources().getString(R.string.submit_button_text));
                    } else {
                        actionButton.setText(context.getResources().getString(R.string.skip_button_text));
                    }

                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });

        } else if (field != null && field.type.equalsIgnoreCase("select")) {
            selectDropDownType = new SelectDropDownType();
            // Unlike the two text row types, this holder stays recyclable.
            final SelectDropDownTypeViewHolder viewHolder = (SelectDropDownTypeViewHolder) holder;

            if (field.isRequired()) {
                // Dropdown rows show getLabel rather than getName.
                viewHolder.titleView.setText(field.getLabel() + "*");
            } else {
                viewHolder.titleView.setText(field.getLabel());
            }

            List<SelectDropDownType> selectDropDownTypesList = convertSetToList(CustomCheckOutFieldsActivity.selectDropDownTypesSet);

            String defaultOption = field.getDefault_option();
            String dropDownText;
            boolean isDefaultOptionSet = false;
            // Not checked means no choice has been made in the sheet yet, so the hint shows unless
            // a default option matches.
            if (!field.isChecked()) {
                dropDownText = context.getResources().getString(R.string.custom_questions_dropdown_hint);
                if (!TextUtils.isEmpty(defaultOption)) {
                    // Trace: default "1" with options ["Yes", "No"] shows "Yes", and any other
                    // non-empty default, such as "0", shows "No". If no option matches, the hint
                    // stays. When several options match, the last one in the list wins.
                    if ("1".equalsIgnoreCase(defaultOption)) {
                        if (field.getOptions() != null) {
                            for (String item : field.getOptions()) {
                                if ("yes".equalsIgnoreCase(item)) {
                                    dropDownText = item;
                                    isDefaultOptionSet = true;
                                }
                            }
                        }
                    } else {
                        if (field.getOptions() != null) {
                            for (String item : field.getOptions()) {
                                if ("No".equalsIgnoreCase(item)) {
                                    dropDownText = item;
                                    isDefaultOptionSet = true;
                                }
                            }
                        }
                    }
                }
                // Only a matched default is stored as the field's value; the hint text is never
                // stored.
                if (isDefaultOptionSet) {
                    field.setValue(dropDownText);
                }
                viewHolder.dropDownView.setText(dropDownText);
            } else {
                // Once a choice has been made, the stored value is shown instead of the hint or
                // the default.
                viewHolder.dropDownView.setText(field.getValue());
            }


            // A stored dropdown entry at this position that holds a value overrides whatever was
            // set above.
            if (selectDropDownTypesList.size() > position && selectDropDownTypesList.get(position).dropdownValue != null) {
                viewHolder.dropDownView.setText(selectDropDownTypesList.get(position).dropdownValue);
            }

            // Without a listener, the row shows its text but gets no sheet, no click handler and
            // no watcher.
            if (onItemSelect == null) return;
            List<String> options = new ArrayList<>();
            if (field.getOptions() != null) {
                options = field.getOptions();
            }
            ListBottomSheet listBottomSheet = new ListBottomSheet();
            // The context must be an Activity. A non-null getOptions result must be an ArrayList
            // for this cast to succeed.
            final BottomSheetDialog rowSheetDialog = listBottomSheet.createListBottomSheet((Activity) context, (ArrayList<String>) options, "odCustomQuestions");
            bottomSheetDialog = rowSheetDialog;


            listBottomSheet.setNewValue(0);
            // Setting checked makes later binds show the picked value instead of the hint or the
            // default.
            listBottomSheet.setListChangeListener(new ListBottomSheet.ListChangeListener() {
                @Override
                public void onListChangeListener(WheelView wheel, int indicatorType, int index, String selectedValue) {
                    viewHolder.dropDownView.setText(selectedValue);
                    field.setChecked(true);
                    field.setValue(selectedValue);
                }
            });
            viewHolder.dropDownView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the sheet built for this row during this bind.
                    rowSheetDialog.show();
                }
            });

            // Added after the bind-time setText calls, so it fires for picks made in the sheet. It
            // then adds the current selectDropDownType to the shared set and relabels the button.
            viewHolder.dropDownView.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable s) {
                    viewHolder.dropDownView.setSelection(viewHolder.dropDownView.getText().length());
                    CustomCheckOutFieldsActivity.selectDropDownTypesSet.add(selectDropDownType);
                    // Submit shows when the dropdown holds text or the field is required.
                    if (viewHolder.dropDownView.length() > 0 || field.isRequired()) {
                        actionButton.setText(context.getResources().getString(R.string.submit_button_text));
                    } else {
                        actionButton.setText(context.getResources().getString(R.string.skip_button_text));
                    }

                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });

        }

    }

    /**
     * This must be set before dropdown rows bind; rows bound earlier keep no sheet until they are
     * bound again.
     */
    public void setOnItemSelect(OnItemSelect onItemSelect) {
        this.onItemSelect = onItemSelect;
    }

    public interface OnItemSelect {
        void onItem(View v, String key, EditText textView, int type);
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view;
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.activity_single_line_text, parent, false);
                return new SingleLineTextTypeViewHolder(view);
            case 1:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.activity_multi_line_text, parent, false);
                return new MultiLineTextTypeViewHolder(view);
            case 2:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.activity_select_dropdown_list, parent, false);
                return new SelectDropDownTypeViewHolder(view);
        }
        // Reached only for the -1 view type; an empty row is shown since RecyclerView does not
        // accept a null holder.
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {
        };
    }

    // ViewHolder start
    public class SingleLineTextTypeViewHolder extends RecyclerView.ViewHolder {

        public TextView labelView;
        public TextView bottomTextView;
        public EditText tableNumberInput;
        public PreferencesManager preferences;
        public int screenWidth;
        public int screenHeight;

        /**
         * This inner class reads the adapter's context. The layout params casts below require the
         * views' parent to be a RelativeLayout.
         */
        public SingleLineTextTypeViewHolder(@NonNull View itemView) {
            super(itemView);

            labelView = itemView.findViewById(R.id.txtTableNumberLabel);
            bottomTextView = itemView.findViewById(R.id.txtTableNumberBottomText);
            tableNumberInput = itemView.findViewById(R.id.edtTableNumber);

            RelativeLayout mainLayout = itemView.findViewById(R.id.mainLayout);

            preferences = new PreferencesManager(context);
            screenWidth = preferences.getIntValue("ScreenWidth");
            screenHeight = preferences.getIntValue("ScreenHeight");

            // Margins scale with the stored screen size. For example, a width of 1080 gives 52
            // (52.92 truncated), and a height of 1920 gives 43 (43.008 truncated).
            int paddingNormalDice = (int) (screenWidth * 0.049);
            int paddingVanDice = (int) (screenHeight * 0.0224);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) labelView.getLayoutParams();
            params.setMargins(paddingNormalDice, paddingVanDice, paddingNormalDice, paddingVanDice);
            labelView.setLayoutParams(params);

            Utils.convertTextViewFont(context, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, labelView);
            // The label gets the bold font, while the help text and the input get the regular
            // font.
            Utils.convertTextViewFont(context, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, bottomTextView, tableNumberInput);
        }
    }

    public class MultiLineTextTypeViewHolder extends RecyclerView.ViewHolder {


        public TextView titleView;
        public EditText instructionsInput;
        public PreferencesManager preferences;
        public int screenWidth;
        public int screenHeight;

        public MultiLineTextTypeViewHolder(@NonNull View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.txtSpecialDeliveryIns);
            instructionsInput = itemView.findViewById(R.id.edtSpecialDeliveryIns);

            preferences = new PreferencesManager(context);
            screenWidth = preferences.getIntValue("ScreenWidth");
            screenHeight = preferences.getIntValue("ScreenHeight");

            // The same screen-scaled margins as the text row: about 4.9% of the width on each side
            // and 2.24% of the height above and below.
            int paddingNormalDice = (int) (screenWidth * 0.049);
            int paddingVanDice = (int) (screenHeight * 0.0224);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
            params.setMargins(paddingNormalDice, paddingVanDice, paddingNormalDice, paddingVanDice);
            titleView.setLayoutParams(params);

            Utils.convertTextViewFont(context, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, titleView);
            Utils.convertTextViewFont(context, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, instructionsInput);

        }
    }

    public class SelectDropDownTypeViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public EditText dropDownView;
        public PreferencesManager preferences;
        public int screenWidth;
        public int screenHeight;

        public SelectDropDownTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.txtDoYouNeedPlates);
            dropDownView = itemView.findViewById(R.id.platesDropDown);
            preferences = new PreferencesManager(context);
            screenWidth = preferences.getIntValue("ScreenWidth");
            screenHeight = preferences.getIntValue("ScreenHeight");

            int paddingNormalDice = (int) (screenWidth * 0.049);
            int paddingVanDice = (int) (screenHeight * 0.0224);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
            params.setMargins(paddingNormalDice, paddingVanDice, paddingNormalDice, paddingVanDice);
            titleView.setLayoutParams(params);

            RelativeLayout.LayoutParams paramsForEditText = (RelativeLayout.LayoutParams) dropDownView.getLayoutParams();
            // The dropdown has twice the horizontal margin, no bottom margin, and a height three
            // times the vertical margin. A height of 1920 gives 43 * 3 = 129, and a width of 1080
            // gives side margins of 104.
            paramsForEditText.setMargins(2 * paddingNormalDice, paddingVanDice, 2 * paddingNormalDice, 0);
            paramsForEditText.height = paddingVanDice * 3;

            // Left padding of one horizontal margin unit sets the text in from the field's edge.
            dropDownView.setPadding(paddingNormalDice, 0, 0, 0);
            dropDownView.setLayoutParams(paramsForEditText);

            Utils.convertTextViewFont(context, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, titleView);
            Utils.convertTextViewFont(context, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, dropDownView);

        }
    }

    // ViewHolder end

}
