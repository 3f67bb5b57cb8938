/*
 * Lists custom-field name/value pairs, one row per field, with the name and the value in two text
 * views. onCreateViewHolder always builds a CustomQuestionsValueViewHolder, which sets the font
 * once. onBindViewHolder casts the holder back to that type and only sets the two texts.
 */
package com.jalvivio.client.android.app.orderahead.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.api.model.CustomFieldOD;
import com.jalvivio.client.android.app.orderahead.helper.Utils;

import java.util.List;

public class NeedSomeThingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public Context context;
    public List<CustomFieldOD> customFields;

    public NeedSomeThingAdapter(Context context, List<CustomFieldOD> customFields) {
        this.context = context;
        this.customFields = customFields;

    }

    @Override
    public int getItemCount() {
        // The list must be non-null.
        return customFields.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // This local variable shadows the field of the same name; here it means the one entry at
        // this position.
        CustomFieldOD customFields = this.customFields.get(position);

        // A null entry leaves the row's texts as they were; an empty or null name or value is
        // shown as blank text.
        if (customFields != null) {
            String name = TextUtils.isEmpty(customFields.getName()) ? "" : customFields.getName();
            String value = TextUtils.isEmpty(customFields.getValue()) ? "" : customFields.getValue();
            // The cast holds because onCreateViewHolder only ever creates this holder type.
            CustomQuestionsValueViewHolder customFieldOrderPlacedHolder = (CustomQuestionsValueViewHolder) holder;
            customFieldOrderPlacedHolder.nameText.setText(name);
            customFieldOrderPlacedHolder.valueText.setText(value);
        }

    }

    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View contactView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_need_some_thing_adapter_layout, parent, false);
        RecyclerView.ViewHolder viewHolder = new CustomQuestionsValueViewHolder(contactView);
        return viewHolder;

    }

    public class CustomQuestionsValueViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText, valueText;

        public CustomQuestionsValueViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.txtTableNumber);
            valueText = (TextView) itemView.findViewById(R.id.txtTableNumberValueLabel);
            // The font is applied once per created holder, not on every bind.
            Utils.convertTextViewFont(context, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, nameText, valueText);
        }
    }
}
