/*
 * Adapts a list of getminimumTakeoutOrder groups to an ExpandableListView: each group is one row,
 * and each Expiration that group returns from getExpirations() is one child row. getGroupView and
 * getChildView inflate a row or reuse the one passed in. They set its margins from the
 * startMargin, verticalMargin and unitSize fields and fill in formatted balance, name, amount and
 * date text. Each then hands its text views to a helper method found by reflection at run time.
 * Any failure in that step propagates unchecked out of the view method.
 */
package o;

import com.jalvivio.client.android.api.Expiration;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class invokeSuspend extends BaseExpandableListAdapter {

    /**
     * Pixel sizes read by both view methods when setting margins; the constructor does not set
     * them, so they stay zero until assigned from within the package.
     */
    int verticalMargin, unitSize, startMargin, firstCount, secondCount;
    private Context context;
    private List<getminimumTakeoutOrder> groups;
    int spacing = 0;

    /**
     * Keeps the caller's list reference itself, so group count and rows reflect whatever that list
     * holds each time the adapter is queried.
     */
    public invokeSuspend(Context context, List<getminimumTakeoutOrder> groups, int firstCount, int secondCount) {
        this.context = context;
        this.firstCount = firstCount;
        this.secondCount = secondCount;
        this.groups = groups;
    }

    public Object getChild(int i, int j) {
        return getChildItem(i, j);
    }

    public Object getGroup(int i) {
        return getGroupItem(i);
    }

    public int getGroupCount() {
        return groups.size();
    }

    /**
     * A null expirations list counts as zero children, which hides the expand icon and keeps
     * getChildView from being asked for that group.
     */
    public int getChildrenCount(int i) {
        return groups.get(i).getExpirations() != null ? groups.get(i).getExpirations().size() : 0;
    }

    public getminimumTakeoutOrder getGroupItem(int i) {
        return groups.get(i);
    }

    /**
     * Unlike getChildrenCount there is no null check here; it relies on j being below
     * getChildrenCount(i).
     */
    public Expiration getChildItem(int i, int j) {
        return groups.get(i).getExpirations().get(j);
    }

    public long getGroupId(int i) {
        return i;
    }

    /**
     * Child ids are only the position inside the group, so the first child of every group gets id
     * 0; hasStableIds returning false is consistent with this.
     */
    public long getChildId(int i, int j) {
        return j;
    }

    public boolean hasStableIds() {
        return false;
    }

    public View getGroupView(int i, boolean isExpanded, View view, ViewGroup viewGroup) {
        // Reuses the recycled row when one is passed and inflates only when it is null;
        // attachToRoot is false because the list view attaches the row itself.
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            view = inflater.inflate(setBitmap.ItemReceiver.setTypeface, viewGroup, false);
        }
        getminimumTakeoutOrder minimumTakeoutOrder = getGroupItem(i);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(setBitmap.MediaDescriptionCompat.zzaz);
        TextView textView4 = (TextView) view.findViewById(setBitmap.MediaDescriptionCompat.zzbq);
        TextView tv_card_detail_balance =  view.findViewById(setBitmap.MediaDescriptionCompat.setSupportButtonTintMode);
        ImageView iv_expand =  view.findViewById(setBitmap.MediaDescriptionCompat.getAccount);
        View viewItemOrderDetails = view.findViewById(setBitmap.MediaDescriptionCompat.zzbr);
        LinearLayout.LayoutParams layoutParamsLinerlayout = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
        // Right margins scale with unitSize, for example unitSize 4 gives 8 for this container and
        // 20 for the expand icon below.
        layoutParamsLinerlayout.setMargins(startMargin, verticalMargin, unitSize * 2, verticalMargin);
        linearLayout.setLayoutParams(layoutParamsLinerlayout);
        LinearLayout.LayoutParams layoutParamsIconExpand = (LinearLayout.LayoutParams)iv_expand.getLayoutParams();
        layoutParamsIconExpand.setMargins(startMargin, verticalMargin, unitSize * 5, verticalMargin);
        iv_expand.setLayoutParams(layoutParamsIconExpand);
        LinearLayout.LayoutParams layoutParamsAmount = (LinearLayout.LayoutParams) tv_card_detail_balance.getLayoutParams();
        layoutParamsAmount.setMargins(startMargin, verticalMargin, unitSize * 2, 0);
        tv_card_detail_balance.setLayoutParams(layoutParamsAmount);
        LinearLayout.LayoutParams layoutParamsText = (LinearLayout.LayoutParams) textView4.getLayoutParams();
        layoutParamsText.setMargins(startMargin, verticalMargin, unitSize * 2, 0);
        textView4.setLayoutParams(layoutParamsText);

        // Goes through the balance's string form, so any value whose text is a number works; text
        // that is not a number makes parseDouble throw.
        Double amt = Double.parseDouble(String.valueOf(minimumTakeoutOrder.getBalance()));
        // The pattern keeps at most two fraction digits and drops trailing zeros, so 7.0 shows as
        // "7" and 3.50 as "3.5"; a zero or negative balance shows a single space.
        DecimalFormat df = new DecimalFormat("##.##");
        tv_card_detail_balance.setText(amt > 0 ? df.format(amt).toString() : " ");
        // Concatenating with an empty string turns a null name into the text "null" instead of
        // failing.
        textView4.setText(minimumTakeoutOrder.getName() + "");
        // INVISIBLE rather than GONE keeps the icon's space, so rows with and without children
        // line up.
        if (getChildrenCount(i) > 0) {
            iv_expand.setVisibility(View.VISIBLE);
        } else {
            iv_expand.setVisibility(View.INVISIBLE);
        }
        // Resolve the helper class and its argument reflectively, then apply it to the views.
        View[] styledViews = new View[]{(View) textView4, (View) tv_card_detail_balance};
        try {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // The class is fetched by reflection and the value of its static field is passed to
            // the helper as its String argument.
            Object styleValue = ((Class<?>) beforeTextChanged.read((android.os.Process.myTid() >> 22) + 110,
                    (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                    16 - ExpandableListView.getPackedPositionGroup(0L)))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            try {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class<?>) beforeTextChanged.read((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 110,
                        (char) View.getDefaultSize(0, 0), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 16))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, new Object[]{context, styleValue, styledViews});
            } catch (Throwable e) {
                // Method.invoke wraps exceptions thrown by the helper in
                // InvocationTargetException; unwrapping makes the helper's own exception
                // propagate.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            // rethrow lets any Throwable, checked or not, leave getGroupView without a throws
            // clause.
            throw rethrow(t);
        }

        // Only groups with children update the icon's activated state; the detail view is hidden
        // while expanded and shown while collapsed.
        if (getChildrenCount(i) != 0) {
            iv_expand.setActivated(isExpanded);
            viewItemOrderDetails.setVisibility(isExpanded ? View.GONE : View.VISIBLE);
        }
        return view;
    }

    public View getChildView(final int groupPosition, int position, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(setBitmap.ItemReceiver.setAttachListener, parent, false);
        }
        int childCount = getChildrenCount(groupPosition);
        Expiration myautoTopUpData = getChildItem(groupPosition, position);

        TextView textView_expirydate =  convertView.findViewById(setBitmap.MediaDescriptionCompat.zzbf);
        View viewExpiryCardLine =  convertView.findViewById(setBitmap.MediaDescriptionCompat.zzbb);
        // Text is written only when a date exists; the amount uses the same string-to-double step
        // and two-digit pattern as the group balance.
        if (myautoTopUpData.getExpirationDate() != null) {
            DateFormat df = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
            String dateText = df.format(myautoTopUpData.getExpirationDate());
            double topup_amt = Double.parseDouble(String.valueOf(myautoTopUpData.getAmount()));
            DecimalFormat df1 = new DecimalFormat("##.##");
            // An amount of 25.5 yields "25.5-", then the resource string, a space and the
            // MM/dd/yyyy date; Locale.ENGLISH fixes the digit and format rules whatever the device
            // locale is.
            textView_expirydate.setText(df1.format(topup_amt) + "-" + context.getResources().getString(setBitmap.QueueItem.access$300) + " " + dateText);
        }


        LinearLayout.LayoutParams layoutParamsExpiryDate = (LinearLayout.LayoutParams) textView_expirydate.getLayoutParams();
        layoutParamsExpiryDate.setMargins(startMargin, 0, 0, verticalMargin * 2);
        textView_expirydate.setLayoutParams(layoutParamsExpiryDate);
        // The separator line shows only under a group's last child, for example position 2 when
        // the group has three children.
        if (childCount - 1 == position) {
            viewExpiryCardLine.setVisibility(View.VISIBLE);

        } else {
            viewExpiryCardLine.setVisibility(View.GONE);

        }
        // Padding is reset to zero on every bind, including on reused rows.
        convertView.setPadding(0, 0, 0, 0);
        // Resolve the helper class and its argument reflectively, then apply it to the view.
        View[] styledViews = new View[]{(View) textView_expirydate};
        try {
            // Same reflective lookup as in getGroupView, applied to the single expiry text view.
            Object styleValue = ((Class<?>) beforeTextChanged.read(View.combineMeasuredStates(0, 0) + 110,
                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 16))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            try {
                ((Class<?>) beforeTextChanged.read(109 - MotionEvent.axisFromString(""),
                        (char) (ViewConfiguration.getLongPressTimeout() >> 16), TextUtils.indexOf("", "", 0, 0) + 16))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, new Object[]{context, styleValue, styledViews});
            } catch (Throwable e) {
                // Unwraps the helper's exception from the reflective wrapper before it is
                // rethrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
        return convertView;
    }

    public boolean isChildSelectable(int i, int j) {
        return true;
    }

    /**
     * T is inferred as RuntimeException at the call site, and the cast is erased, so the original
     * throwable is thrown unchanged without a checked-exception declaration; the return type only
     * lets callers write throw rethrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
