/*
 * Wraps ArrayAdapter so that both the closed spinner view and the dropdown rows pass through
 * style, which applies a typeface loaded once in the constructor and recolours position 0. A
 * missing font name or a failed asset load leaves typeface null, and the default font stays in
 * place.
 */
package com.jalvivio.client.android.app.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalvivio.client.android.app.R;

import java.util.List;

/**
 * Spinner adapter of the sign-up forms: item texts use the app's secondary font, and the first
 * item, the prompt, is shown in the hint colour.
 */
public class CustomArrayAdapter extends ArrayAdapter<String> {
    /**
     * Null when no font is configured or loading failed; style then skips the typeface.
     */
    public Typeface typeface;

    public CustomArrayAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
        loadTypeface(context);
    }

    public CustomArrayAdapter(Context context, int layoutResId, List<String> items) {
        super(context, layoutResId, items);
        loadTypeface(context);
    }

    private void loadTypeface(Context context) {
        String font = context.getResources().getString(R.string.secondary_font);
        // An empty font resource means no custom font is tried at all.
        if (!TextUtils.isEmpty(font)) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), font);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return style(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return style(super.getDropDownView(position, convertView, parent), position);
    }

    private View style(View view, int position) {
        // A row that is not a TextView, such as a custom row layout, is returned unstyled.
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            if (typeface != null) {
                textView.setTypeface(typeface);
            }
            // Only position 0 is recoloured, using the view's own hint colours.
            if (position == 0) {
                textView.setTextColor(textView.getHintTextColors());
            }
        }
        return view;
    }
}
