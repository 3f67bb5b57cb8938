/*
 * Feeds an ExpandableListView with one group row per Balance and one child row per Expiration of
 * that balance. Every row is drawn by the single row helper on the order_ahead_text_item layout.
 * Positions double as ids and no child is selectable, so the list is a read-only view over the
 * balances list the caller passed in.
 */
package com.jalvivio.client.android.app.orderahead.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.jalvivio.client.android.api.Balance;
import com.jalvivio.client.android.api.Expiration;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.helper.Utils;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/** The loyalty account's balances (groups: name and amount) with their expirations (children) on the order-ahead rewards screen. */
public class RewardListAdapter extends BaseExpandableListAdapter {

    public final Activity activity;
    /**
     * Held by reference, not copied, and group positions index straight into it.
     */
    public final List<Balance> balances;
    public final int screenWidth, screenHeight;

    public RewardListAdapter(Activity activity, List<Balance> balances, int screenWidth, int screenHeight) {
        this.activity = activity;
        this.balances = balances;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }

    @Override
    public int getGroupCount() {
        return balances.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A Balance with null expirations counts as having no children, so the list never asks
        // getChild, which reads getExpirations() with no null check, for such a group.
        List<Expiration> expirations = balances.get(groupPosition).getExpirations();
        return expirations == null ? 0 : expirations.size();
    }

    @Override
    public Balance getGroup(int groupPosition) {
        return balances.get(groupPosition);
    }

    @Override
    public Expiration getChild(int groupPosition, int childPosition) {
        return balances.get(groupPosition).getExpirations().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are the positions themselves, which is why hasStableIds reports false: after the
        // balances list changes, the same id may name a different row. Child ids also restart at 0
        // in every group.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Shared by group and child rows. It inflates the layout only when the list offers no view to
     * recycle, then overwrites both text views and reapplies the font, so a recycled row never
     * keeps stale text.
     */
    private View row(View view, ViewGroup parent, String text, String value) {
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_ahead_text_item, parent, false);
        }
        TextView textView = view.findViewById(R.id.itemTextView);
        TextView valueTextView = view.findViewById(R.id.itemValueTextView);
        textView.setText(text);
        valueTextView.setText(value);
        Utils.convertTextViewFont(activity, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, textView, valueTextView);
        return view;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
        Balance balance = getGroup(groupPosition);
        // The label prefers the long name and falls back to the short one. A null balance shows an
        // empty value rather than the text "null".
        return row(view, parent, balance.getLongName() != null ? balance.getLongName() : balance.getName(),
                balance.getBalance() == null ? "" : balance.getBalance().toPlainString());
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        Expiration expiration = getChild(groupPosition, childPosition);
        // The pattern gives a two-digit month and day and a four-digit year. The fixed US locale
        // keeps this order and these digits whatever the device locale is, and a null date leaves
        // the text ending in "Expires on ".
        String date = expiration.getExpirationDate() == null ? ""
                : new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(expiration.getExpirationDate());
        // The whole line goes in the left text view and the value column is cleared; for example,
        // amount 5 with no date gives "5 - Expires on ".
        return row(view, parent, (expiration.getAmount() == null ? "" : expiration.getAmount().toPlainString()) + " - Expires on " + date, "");
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Expiration rows are display only, so taps on them are not delivered as child clicks.
        return false;
    }
}
