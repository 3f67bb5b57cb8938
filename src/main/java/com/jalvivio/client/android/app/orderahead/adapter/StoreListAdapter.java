/*
 * Binds a list of Store records into a RecyclerView and adds one blank trailing row after them,
 * whose height copies the first measured store row. The constructor reads resource flags and
 * sign-in state to decide whether phone numbers show, and precomputes pixel margins and icon sizes
 * as fractions of the given screen size; each MyViewHolder applies these once when it is created.
 * onBindViewHolder fills in name, address, distance, the favorite icon and the phone number, and
 * wires three click targets: the row body hands the store to the hosting activity, the location
 * icon opens LocationInfoActivity, and the phone number opens a tel: URI. The row body and the
 * icon share one debounce through lastClickTime, and setisGpsEnabled rebinds every row.
 */
package com.jalvivio.client.android.app.orderahead.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.activity.LocationInfoActivity;
import com.jalvivio.client.android.app.orderahead.activity.NewOrderActivity;
import com.jalvivio.client.android.app.orderahead.activity.StoreInfoActivity;
import com.jalvivio.client.android.app.orderahead.helper.PreferencesManager;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.util.AppUtil;

import helper.text.TextHelper;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Adapter for the list of store locations.
 */
public class StoreListAdapter extends RecyclerView.Adapter<StoreListAdapter.ViewHolder> {
    /**
     * Holds the elapsedRealtime value, in milliseconds, of the last accepted click; 0 means no
     * click has been accepted yet.
     */
    public long lastClickTime = 0;
    public Activity activity;
    public List<Store> stores;
    /**
     * Each bind writes this before reading it, so its value matters only within a single
     * onBindViewHolder call.
     */
    public double distance = 0;
    public PreferencesManager preferencesManager;
    public int screenWidth = 0;
    public int screenHeight = 0;
    /**
     * Measured height in pixels of a store row, taken after the first store row is laid out; until
     * then it stays 0, so a blank trailing row bound earlier gets a height of 0.
     */
    public int defaultHeight = 0;
    public boolean phoneNumberEnabled = false;
    public boolean navDrawerEnabled = false, signedIn = false;

    /**
     * Pixel sizes computed once in the constructor from the screen size and applied by every
     * MyViewHolder.
     */
    public int contentTopMargin, rightMargin, iconWidth, iconHeight, pickupTopMargin, dividerTopMargin,
            horizontalMargin, verticalMargin, nearByIconWidth, nearByIconHeight;
    public boolean gpsEnabled;

    public StoreListAdapter(Activity activity, List<Store> stores, int screenWidth, int screenHeight, boolean gpsEnabled) {
        System.currentTimeMillis();
        this.activity = activity;
        this.stores = stores;
        this.screenHeight = screenHeight;
        this.screenWidth = screenWidth;
        preferencesManager = new PreferencesManager(this.activity);
        LayoutInflater mInflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.phoneNumberEnabled = this.activity.getResources().getBoolean(R.bool.olo_location_phone_number_enabled);
        navDrawerEnabled = this.activity.getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
        JalvivioAPI jalvivioAPI = AppUtil.sPxAPI;
        signedIn = jalvivioAPI != null && jalvivioAPI.isSignedIn();
        // The resource flag only counts when the drawer is enabled and the user is signed in; in
        // every other case phone numbers are shown.
        if (!navDrawerEnabled || !signedIn) {
            phoneNumberEnabled = true;
        }
        TextHelper.newBuilder(" Store list size: ").append(stores.size()).toString();
        this.gpsEnabled = gpsEnabled;
        // The int casts truncate: a 1920-pixel-high screen gives (int) 28.608 = 28, and a
        // 1080-pixel-wide screen gives an icon size of (int) 39.96 = 39 and a near-by icon of
        // (int) 106.704 = 106.
        contentTopMargin = (int) (screenHeight * 0.0149);
        rightMargin = (int) (screenWidth * 0.0247);
        iconWidth = iconHeight = (int) (screenWidth * 0.037);
        pickupTopMargin = (int) (screenHeight * 0.0224);
        dividerTopMargin = contentTopMargin;
        nearByIconWidth = nearByIconHeight = (int) (screenWidth * 0.0988);
        horizontalMargin = (int) (screenWidth * 0.0185);
        verticalMargin = (int) (screenHeight * 0.0112);
    }

    /**
     * Debounces item clicks: allows at most one click every 3 seconds.
     */
    public final boolean isClickAllowed() {
        // elapsedRealtime keeps counting regardless of wall-clock changes. A rejected click does
        // not update lastClickTime, so the window is measured from the last accepted click.
        if (SystemClock.elapsedRealtime() - lastClickTime < 3000) {
            return false;
        } else {
            lastClickTime = SystemClock.elapsedRealtime();
            return true;
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Store rows get MyViewHolder; the one extra position after the last store gets
        // EmptyViewHolder, whose height is set in the else branch below.
        if (holder instanceof MyViewHolder) {
            final MyViewHolder myHolder = (MyViewHolder) holder;
            final Store store = stores.get(position);
            // post runs after layout, so getHeight returns the real height; several rows may post
            // before the first callback runs, and each callback overwrites the value.
            if (defaultHeight == 0) {
                myHolder.locationContainerRelativeLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        defaultHeight = myHolder.locationContainerRelativeLayout.getHeight();
                    }
                });
            }
            if (store != null) {
                String storeName = store.getName();
                // getAddress() must not be null here; when the whole store is null, the texts keep
                // their recycled values but the listeners below are still attached.
                String address = store.getAddress().getAddress1();
                // The distance field is shared across rows and is reset to 0 when the store
                // carries no distance.
                if (store.getDistance() != null) {
                    distance = store.getDistance();
                } else {
                    distance = 0;
                }
                String phoneNumber = store.getAddress().getPhone();
                myHolder.storeNameTextView.setText(storeName.toUpperCase());
                myHolder.storeAddressTextView.setText(address);
                DecimalFormat df = new DecimalFormat("#.##");
                // A saved preference flag that allows distances to show when GPS is off.
                boolean isZipSelected = AppUtil.getBoolToPrefs(activity, "zipcity");
                // Distance shows when it is positive and either GPS is on or the zip option is
                // selected; otherwise the text is cleared. With "#.##", 3.456 becomes "3.46 mi"
                // and 2.0 becomes "2 mi".
                if (distance > 0 && gpsEnabled) {
                    myHolder.storeMilesTextView.setText(new StringBuilder().append(df.format(distance)).append(" mi").toString());
                } else if (!gpsEnabled && isZipSelected && distance > 0) {
                    myHolder.storeMilesTextView.setText(new StringBuilder().append(df.format(distance)).append(" mi").toString());
                } else {
                    myHolder.storeMilesTextView.setText("");
                }
                // The pickup-type text is hidden on every bind.
                myHolder.storePickupTypeTextView.setVisibility(View.GONE);
                // When the open-dining flag is true, a favorite store leaves the icon's visibility
                // as the recycled view had it.
                if (store.isFaveStore()) {
                    boolean isOpenDiningEnabled = this.activity.getResources().getBoolean(R.bool.is_open_dining_enabled);
                    if (!isOpenDiningEnabled)
                        myHolder.favoriteImageView.setVisibility(View.VISIBLE);
                } else {
                    myHolder.favoriteImageView.setVisibility(View.GONE);
                }
                // Both the flag and a non-empty number are required; otherwise the phone view is
                // hidden, so a recycled row never shows an old number.
                if (phoneNumberEnabled && (phoneNumber != null && !phoneNumber.isEmpty())) {
                    // Formats with US conventions for the "US" region code.
                    String formatPhoneNumber = PhoneNumberUtils.formatNumber(phoneNumber, "US");
                    myHolder.phoneNumberTextView.setVisibility(View.VISIBLE);
                    myHolder.phoneNumberTextView.setText(formatPhoneNumber);
                } else {
                    myHolder.phoneNumberTextView.setVisibility(View.GONE);
                }
                // After layout, compares the favorite icon's right edge (its x plus iconWidth)
                // with the name row width: with x = 950, iconWidth = 39 and width 980, 989 >= 980
                // gives the name a weight of 1, otherwise the weight is 0. This runs only when the
                // icon is shown.
                myHolder.storeNameLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        if (myHolder.favoriteImageView.isShown()) {
                            float offset = myHolder.favoriteImageView.getX() + iconWidth;
                            int parentWidth = myHolder.storeNameLayout.getWidth();
                            TextHelper.newBuilder(" Position is: ").append(position).append(" ,iconPosition: ").append(offset).append(" ,Name with: ").append(parentWidth).toString();
                            if (offset >= parentWidth) {
                                ((LinearLayout.LayoutParams) myHolder.storeNameTextView.getLayoutParams()).weight = 1;
                            } else {
                                ((LinearLayout.LayoutParams) myHolder.storeNameTextView.getLayoutParams()).weight = 0;
                            }
                            // Reassigning the mutated params makes the view request a new layout
                            // with the changed weight.
                            myHolder.storeNameTextView.setLayoutParams(myHolder.storeNameTextView.getLayoutParams());
                        }
                    }
                });
            }
            // When this preference is set, the location-info icon is hidden for every row.
            if (preferencesManager.getBooleanValue("IsShowBasketScreen")) {
                myHolder.locationIconLinearLayout.setVisibility(View.GONE);
            } else {
                myHolder.locationIconLinearLayout.setVisibility(View.VISIBLE);
            }
            // The listeners below use the captured bind-time position, not these tags.
            myHolder.contentLayout.setTag(position);
            myHolder.locationIconLinearLayout.setTag(position);
            myHolder.phoneNumberTextView.setTag(position);

            // Uses the position captured at bind time; an out-of-range index is caught and printed
            // instead of propagating.
            myHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isClickAllowed()) {
                        try {
                            // The analytics event is sent before the store is handed to the
                            // activity, with the store name as its label.
                            setEventTracking(activity.getResources().getString(com.jalvivio.client.android.app.R.string.location_list_item_action), (stores.get(position)).getName());
                            if (activity instanceof NewOrderActivity) {
                                ((NewOrderActivity) activity).fetchRestaurantStoreNumber((stores.get(position)));
                                // Only NewOrderActivity also stores the tapped index in
                                // preferences under "storeindex".
                                AppUtil.saveIntegerToPrefs(activity, "storeindex", position);
                            } else if (activity instanceof LocationInfoActivity) {
                                ((LocationInfoActivity) activity).fetchRestaurantStoreNumber((stores.get(position)));
                            } else if (activity instanceof StoreInfoActivity) {
                                ((StoreInfoActivity) activity).fetchRestaurantStoreNumber((stores.get(position)));
                            }
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

            myHolder.locationIconLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isClickAllowed()) {
                        try {
                            // Without a network connection, the info screen is not opened and a
                            // message is shown instead.
                            if (Utils.isNetworkAvailable(activity)) {
                                // Defaults to true for any host except NewOrderActivity, which
                                // supplies its own setting.
                                boolean isDrawerEnabled = true;
                                if (activity instanceof NewOrderActivity) {
                                    isDrawerEnabled = ((NewOrderActivity) activity).isSideDrawerLocationEnable();
                                }
                                LocationInfoActivity.start(activity, stores.get(position), false, isDrawerEnabled);
                            } else {
                                // A plain Toast is used when the navigation drawer is enabled, and
                                // the app's own toast helper is used otherwise.
                                if (navDrawerEnabled)
                                    Toast.makeText(activity, activity.getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
                                else
                                    AppUtil.showToast(activity, activity.getString(R.string.no_internet_text), false);
                            }
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            // Phone taps skip the click debounce, unlike the row body and the icon.
            myHolder.phoneNumberTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        String phone = stores.get(position).getAddress().getPhone();
                        // Rechecks the flag and reads the number again from the list, so it does
                        // not depend on what the view currently displays.
                        if (phoneNumberEnabled && !TextUtils.isEmpty(phone) && phone.length() > 0) {
                            String sPhoneNumber = "tel:" + phone;
                            // ACTION_VIEW with a tel: URI opens the dialer with the number filled
                            // in; it does not place the call.
                            Intent callIntent = new Intent(Intent.ACTION_VIEW);
                            callIntent.setData(Uri.parse(sPhoneNumber));
                            activity.startActivity(callIntent);
                        }
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }
            });
        } else if (holder instanceof EmptyViewHolder) {
            ((EmptyViewHolder) holder).itemView.setLayoutParams(new RecyclerView.LayoutParams
                    (RecyclerView.LayoutParams.MATCH_PARENT, defaultHeight));
        }
    }

    @Override
    public int getItemCount() {
        // With n stores the count is n + 1 for the blank trailing row (5 stores give 6 items); an
        // empty list gives 0, so no blank row appears on its own.
        int size = 0;
        if (stores.size() > 0) {
            size = stores.size() + 1;
        }
        return size;
    }

    @Override
    public long getItemId(int position) {
        // Item ids are simply positions, so an id follows the slot, not the store in it.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is only the position equal to stores.size(), which is the trailing row; with 5
        // stores, positions 0 to 4 are type 2 and position 5 is type 1.
        if (stores.size() == position) {
            return 1;
        }
        return 2;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        if (viewType == 2) {
            // attachToRoot is false because RecyclerView adds the view itself.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.store_list_items, parent, false);
            return new MyViewHolder(view);
        } else {
            // A bare View whose layout params and height are set in onBindViewHolder.
            return new EmptyViewHolder(new View(activity));
        }
    }

    /**
     * Looks up the row's views and applies the adapter's precomputed sizes once per holder, so
     * binding only changes content and visibility.
     */
    public class MyViewHolder extends ViewHolder {
        public TextView storeNameTextView, storeAddressTextView, storeMilesTextView, storeDividerTextView,
                storePickupTypeTextView, phoneNumberTextView;
        public ImageView favoriteImageView;
        public LinearLayout storeNameLayout;
        public LinearLayout contentLayout, locationIconLinearLayout;
        public RelativeLayout locationContainerRelativeLayout;
        public ImageView nearByIconImageView;

        public MyViewHolder(View view) {
            super(view);
            contentLayout = (LinearLayout) view.findViewById(R.id.contentLayout);
            storeNameLayout = (LinearLayout) view.findViewById(R.id.storeNameLayout);
            storeNameTextView = (TextView) view.findViewById(R.id.storeNameTextView);
            favoriteImageView = (ImageView) view.findViewById(R.id.favoriteImageView);
            storeAddressTextView = (TextView) view.findViewById(R.id.storeAddressTextView);
            storeMilesTextView = (TextView) view.findViewById(R.id.storeMilesTextView);
            phoneNumberTextView = (TextView) view.findViewById(R.id.phoneNumberTextView);
            storePickupTypeTextView = (TextView) view.findViewById(R.id.storePickupTypeTextView);
            storeDividerTextView = (TextView) view.findViewById(R.id.storeDividerTextView);
            locationIconLinearLayout = (LinearLayout) view.findViewById(R.id.locationIconLinearLayout);
            nearByIconImageView = (ImageView) view.findViewById(R.id.nearByIconImageView);
            locationContainerRelativeLayout = (RelativeLayout) view.findViewById(R.id.locationContainerRelativeLayout);


            // The bold font is used for the name, and the regular font for the other texts.
            Utils.convertTextViewFont(activity, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, storeNameTextView);

            Utils.convertTextViewFont(activity, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, storeAddressTextView,
                    storeMilesTextView, phoneNumberTextView, storePickupTypeTextView);

            // The cast holds only when contentLayout is the inflated item root, because only then
            // do its params come from RecyclerView.
            RecyclerView.LayoutParams contentLayoutParam = (RecyclerView.LayoutParams) contentLayout.getLayoutParams();
            contentLayoutParam.setMargins(0, contentTopMargin, 0, 0);
            contentLayout.setLayoutParams(contentLayoutParam);

            LinearLayout.LayoutParams storeNameParams = (LinearLayout.LayoutParams) storeNameTextView.getLayoutParams();
            storeNameParams.setMargins(0, 0, rightMargin, 0);
            storeNameTextView.setLayoutParams(storeNameParams);

            LinearLayout.LayoutParams storeAddressTextViewParams = (LinearLayout.LayoutParams) storeAddressTextView.getLayoutParams();
            storeAddressTextViewParams.setMargins(0, 0, rightMargin, 0);
            storeAddressTextView.setLayoutParams(storeAddressTextViewParams);

            LinearLayout.LayoutParams imageViewParams = (LinearLayout.LayoutParams) favoriteImageView.getLayoutParams();
            imageViewParams.width = iconWidth;
            imageViewParams.height = iconHeight;
            favoriteImageView.setLayoutParams(imageViewParams);

            LinearLayout.LayoutParams orderTypeParams = (LinearLayout.LayoutParams) storePickupTypeTextView.getLayoutParams();
            orderTypeParams.setMargins(0, pickupTopMargin, 0, 0);
            storePickupTypeTextView.setLayoutParams(orderTypeParams);

            LinearLayout.LayoutParams phoneNumberParams = (LinearLayout.LayoutParams) phoneNumberTextView.getLayoutParams();
            // The phone number gets twice the horizontal margin on its left and a single margin on
            // its right.
            phoneNumberParams.setMargins(horizontalMargin * 2, 0, horizontalMargin, 0);
            phoneNumberTextView.setLayoutParams(phoneNumberParams);

            LinearLayout.LayoutParams dividerParams = (LinearLayout.LayoutParams) storeDividerTextView.getLayoutParams();
            dividerParams.setMargins(horizontalMargin, dividerTopMargin, horizontalMargin, 0);
            storeDividerTextView.setLayoutParams(dividerParams);

            // The near-by icon sits inside a FrameLayout, so its params are cast to that type.
            FrameLayout.LayoutParams nearByIconParams = (FrameLayout.LayoutParams) nearByIconImageView.getLayoutParams();
            nearByIconParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
            nearByIconParams.width = nearByIconWidth;
            nearByIconParams.height = nearByIconHeight;
            nearByIconImageView.setLayoutParams(nearByIconParams);
        }
    }

    /**
     * Holder for the blank trailing row; it keeps its view in a field as well.
     */
    public class EmptyViewHolder extends ViewHolder {
        public View view;
        public EmptyViewHolder(View view) {
            super(view);
            TextHelper.newBuilder(" Default height: ").append(defaultHeight).toString();
            this.view = view;
        }
    }
    /**
     * Common base class that lets the adapter hand out both holder kinds under one type parameter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View view) {
            super(view);
        }
    }
    public void setEventTracking(String action, String label) {
        // A null action becomes "clicked" and a null label becomes "label" before being passed on;
        // the 3 is forwarded unchanged.
        AppUtil.setGoogleAnalyticsEventTracking(activity, 3, (action == null ? "clicked" : action), (label == null ? "label" : label));
    }
    /**
     * Changes the GPS flag and rebinds every row, so the distance texts follow the new setting.
     */
    public void setisGpsEnabled(boolean isGpsEnabled) {
        this.gpsEnabled = isGpsEnabled;
        notifyDataSetChanged();
    }

}
