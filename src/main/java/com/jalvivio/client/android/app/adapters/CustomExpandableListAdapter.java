package com.jalvivio.client.android.app.adapters;

import android.app.Activity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.common.MyAccountModel;

import java.util.List;

/**
 * Balances of the design1 account screen: one group row per balance (name and amount, with an
 * arrow when it has expirations) and one child row per expiration line.
 */
public class CustomExpandableListAdapter extends BaseExpandableListAdapter {
    public Activity activity;
    public List<MyAccountModel> balances;

    public CustomExpandableListAdapter(Activity activity, List<MyAccountModel> balances) {
        this.activity = activity;
        this.balances = balances;
    }

    @Override
    public int getGroupCount() {
        return balances.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<MyAccountModel.MyAccountChildModel> children = balances.get(groupPosition).getMyAccountChildModels();
        return children == null ? 0 : children.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return balances.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return balances.get(groupPosition).getMyAccountChildModels().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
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

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.my_account_points_item_design1, parent, false);
        }
        MyAccountModel balance = balances.get(groupPosition);
        ((TextView) convertView.findViewById(R.id.points_name)).setText(balance.getName());
        ((TextView) convertView.findViewById(R.id.points_balance)).setText(balance.getBalance());
        ImageView arrow = (ImageView) convertView.findViewById(R.id.img_downarrow);
        if (arrow != null) {
            arrow.setVisibility(getChildrenCount(groupPosition) > 0 ? View.VISIBLE : View.INVISIBLE);
            arrow.setRotation(isExpanded ? 180f : 0f);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        TextView expirationView = convertView instanceof TextView ? (TextView) convertView : new TextView(activity);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, activity.getResources().getDisplayMetrics());
        expirationView.setPadding(padding * 2, padding, padding, padding);
        MyAccountModel.MyAccountChildModel child = balances.get(groupPosition).getMyAccountChildModels().get(childPosition);
        expirationView.setText(child.getExpiration());
        return expirationView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
