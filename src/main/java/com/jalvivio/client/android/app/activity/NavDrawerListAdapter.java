/*
 * Supplies the side-menu rows, built from the platform two-line list layout. getView fills the
 * title and sub-line from NavDrawerItem, applies the optional font loaded once in the constructor,
 * sets padding from the given width and attaches the icon from getIcon. drawerItems and viewsList
 * are matched by position.
 */
package com.jalvivio.client.android.app.activity;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvivio.client.android.app.R;

import java.util.List;

/**
 * Rows of the side menu. Each row shows the entry title in android.R.id.text1 (the drawer's click
 * handler looks the entry up by this text) and its sub-menu line in android.R.id.text2, hidden
 * when empty. viewsList names, for each row, the "drawermenuitem_N" array of the entry; its first
 * element, when it is a drawable, is shown as the row icon.
 */
public class NavDrawerListAdapter extends BaseAdapter {
    public Context context;
    /**
     * Padding is 5% of this width; 300 gives 15 pixels on each side and between the icon and the
     * title.
     */
    public int width;
    public List<NavDrawerItem> drawerItems;
    public List<String> viewsList;
    public Typeface typeface;

    public NavDrawerListAdapter(Context context, int width, List<NavDrawerItem> drawerItems, List<String> viewsList) {
        this.context = context;
        this.width = width;
        this.drawerItems = drawerItems;
        this.viewsList = viewsList;
        // A blank font name, or a font that cannot be loaded from assets, leaves typeface null,
        // and the rows keep the default font.
        String font = context.getResources().getString(R.string.primary_font);
        if (!TextUtils.isEmpty(font)) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), font);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getCount() {
        return drawerItems.size();
    }

    @Override
    public Object getItem(int position) {
        return drawerItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows come back as they were, so each property set below is set on every call,
        // visibility and icon included.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        NavDrawerItem item = drawerItems.get(position);
        TextView title = (TextView) convertView.findViewById(android.R.id.text1);
        TextView subTitle = (TextView) convertView.findViewById(android.R.id.text2);
        title.setText(item.getTitle());
        subTitle.setText(item.getSubTitle());
        subTitle.setVisibility(TextUtils.isEmpty(item.getSubTitle()) ? View.GONE : View.VISIBLE);
        if (typeface != null) {
            title.setTypeface(typeface);
            subTitle.setTypeface(typeface);
        }
        int padding = (int) (width * 0.05);
        convertView.setPadding(padding, convertView.getPaddingTop(), padding, convertView.getPaddingBottom());
        title.setCompoundDrawablesWithIntrinsicBounds(getIcon(position), null, null, null);
        title.setCompoundDrawablePadding(padding);
        return convertView;
    }

    private Drawable getIcon(int position) {
        // Rows past the end of viewsList get no icon.
        if (viewsList == null || position >= viewsList.size()) {
            return null;
        }
        Resources res = context.getResources();
        // getIdentifier returns 0 when no array resource has that name.
        int arrayId = res.getIdentifier(viewsList.get(position), "array", context.getPackageName());
        if (arrayId == 0) {
            return null;
        }
        TypedArray menuArray = res.obtainTypedArray(arrayId);
        try {
            return menuArray.getDrawable(0);
        } catch (Exception e) {
            // the first element is not a drawable: the row has no icon
            return null;
        } finally {
            // Recycled in finally so the typed array is released on every path.
            menuArray.recycle();
        }
    }
}
