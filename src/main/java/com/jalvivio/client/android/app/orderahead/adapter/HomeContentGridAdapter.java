/*
 * Fills a home-screen grid of shortcut tiles from a list of HomeActivity.HomeContentInfo items and
 * turns a tap on a tile into navigation. The constructor reads feature switches and background
 * drawables from resources and derives tile and icon sizes from the screen size. The inner
 * ViewHolder applies those sizes when a tile view is created, and onBindViewHolder fills in the
 * icon and label, or the check-in code panel, and attaches a click listener. The listener
 * dispatches on the item's page key to start screens, run HomeActivity tasks or open URLs, and
 * with no network it only shows a message. Many paths cast the host activity to HomeActivity, and
 * one shared instance can be kept through the static GetInstance methods and dropped with clear().
 */
package com.jalvivio.client.android.app.orderahead.adapter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.preference.PreferenceManager;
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.activity.AddCard;
import com.jalvivio.client.android.app.activity.Balance;
import com.jalvivio.client.android.app.activity.CardSettingActivityDesign1;
import com.jalvivio.client.android.app.activity.EditAccount;
import com.jalvivio.client.android.app.activity.EditAccountActivityDesign1;
import com.jalvivio.client.android.app.activity.EmbeddedBrowserVideo;
import com.jalvivio.client.android.app.activity.EmbeddedBrowserWeb;
import com.jalvivio.client.android.app.activity.LocationsList;
import com.jalvivio.client.android.app.activity.MobileNotificationDesign1;
import com.jalvivio.client.android.app.activity.MultiSSO;
import com.jalvivio.client.android.app.activity.MyAccountActivityDesign1;
import com.jalvivio.client.android.app.activity.MyMessageActivityDesign1;
import com.jalvivio.client.android.app.activity.OloSSO;
import com.jalvivio.client.android.app.activity.PBMTransactionListActivity;
import com.jalvivio.client.android.app.activity.QRScreen;
import com.jalvivio.client.android.app.activity.QrCheckinDesign1;
import com.jalvivio.client.android.app.activity.ReferFriend;
import com.jalvivio.client.android.app.activity.RewardYourselfDesign1;
import com.jalvivio.client.android.app.activity.SecurityPageActivity;
import com.jalvivio.client.android.app.activity.SwitchNewDesign1;
import com.jalvivio.client.android.app.activity.TransactionHistoryActivityDesign1;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartySSOModel;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.activity.BasketActivity;
import com.jalvivio.client.android.app.orderahead.activity.FavoriteStoreActivity;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;
import com.jalvivio.client.android.app.orderahead.activity.NewOrderActivity;
import com.jalvivio.client.android.app.orderahead.activity.ODOrderTypeActivity;
import com.jalvivio.client.android.app.orderahead.activity.RecentOrdersActivity;
import com.jalvivio.client.android.app.orderahead.activity.RewardActivity;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;
import com.jalvivio.client.android.app.orderahead.helper.PreferencesManager;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.util.AppUtil;
import com.pelnemex.sdk.core.PelnemexSDK;

import outline.support.text.helper.TextHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeContentGridAdapter extends RecyclerView.Adapter<HomeContentGridAdapter.ViewHolder> {

  public Activity activity;
  public List<HomeActivity.HomeContentInfo> contentList;
  /**
   * Pixel sizes derived once in the constructor from the screen size passed in. ViewHolder reads
   * them when each tile is inflated, so they have to be set before the first onCreateViewHolder
   * call.
   */
  public int screenHeight = 0, screenWidth = 0, itemHeight, itemWidth, iconHeight,
      iconWidth, verticalMargin, horizontalMargin;
  public Store store;
  public String homeFeature;
  public String checkInLabel;
  public boolean hasLocationPermission;
  public boolean isGPSEnabled = false;
  /**
   * Shared instance handed out by GetInstance. It stays set until clear() is called, so later
   * GetInstance calls return it even when they pass different arguments.
   */
  public static HomeContentGridAdapter instance;
  /**
   * Maps each content item to the holder it was last bound to. Keys depend on HomeContentInfo's
   * equals and hashCode. The constructor adds every entry with a null value, and onBindViewHolder
   * fills them in.
   */
  public HashMap<HomeActivity.HomeContentInfo, ViewHolder> viewHolders;
  /**
   * Both location permissions are checked in onBindViewHolder. The loop there leaves
   * hasLocationPermission set to the result for the last entry only.
   */
  public String[] locationPermissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
  public LocationManager locationManager;
  public Drawable buttonBackground, checkInBackground;
  /**
   * hasScanFeature is true when the configured home feature is qrcode, barcode or qrcheckin; it
   * picks the scan label and icon for a check-in tile that has no code. emptyBasketGoesToLocation
   * turns on the basket checks during binding and sends an empty basket to NewOrderActivity on
   * click.
   */
  public boolean hasScanFeature, emptyBasketGoesToLocation;
  /**
   * Several click branches reuse this field to build the intent they start, so the previous tap's
   * intent is overwritten each time.
   */
  public Intent intent;
  /**
   * Check-in code, expiry text and validity label shown on the check-in tile. A non-empty code
   * switches that tile from the icon face to the code panel.
   */
  public String checkInCode = "", checkInExpiry = "", checkInValidityLabel = "";
  /**
   * Static title, set from the tapped tile's name just before a check-in process is started.
   */
  public static String titleName = "";
  public boolean isDesignOneEnabled = false, isOloEnabled, isOpenDiningEnabled;
  /**
   * Running check-in screen taken from the timer map when an active check-in is reopened; its
   * interval and code are read from it.
   */
  public QrCheckinDesign1 qrCheckinActivity;
  /**
   * Time of the last accepted click. Because it starts at construction time, isClickAllowed
   * rejects a tap made within the first second after the adapter is built.
   */
  public long lastClickTime = System.currentTimeMillis();

  /**
   * HomeContentGridAdapter constructor
   *
   * @param context context of the activity
   * @param width device width
   * @param height device height
   * @param contentList data source
   * @param store store
   */
  public HomeContentGridAdapter(Activity context, int width, int height, List<HomeActivity.HomeContentInfo> contentList,
                                Store store, String code, String expiry, String validityLabel) {
    activity = context;
    this.contentList = contentList;
    screenHeight = height;
    screenWidth = width;
    this.store = store;
    checkInCode = code;
    checkInExpiry = expiry;
    checkInValidityLabel = validityLabel;
    // These resource switches are read once here and cached in fields for the adapter's lifetime.
    emptyBasketGoesToLocation = activity.getResources().getBoolean(
        R.bool.is_navigation_empty_basket_to_location_enable);
    isDesignOneEnabled = activity.getResources().getBoolean(R.bool.is_design1_enabled);
    isOloEnabled = activity.getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
    isOpenDiningEnabled = activity.getResources().getBoolean(com.jalvivio.client.android.app.orderahead.R.bool.is_open_dining_enabled);

    // Adds one null entry per item so getViewHolder can look an item up before it is bound. Items
    // that are equal under HomeContentInfo's equals share a single entry.
    viewHolders = new HashMap<>();

    for (int i = 0; i < contentList.size(); i++) {
      HomeActivity.HomeContentInfo hci = contentList.get(i);
      viewHolders.put(hci, null);
    }

    //Button Background
    int buttonResource = activity.getResources().getIdentifier(context.getString(R.string.home_button_background),
        "drawable", context.getPackageName());

    // Drawable names come from string resources and are resolved by name with getIdentifier, which
    // returns 0 when no drawable has that name. loadDrawable returns null for any id that fails to
    // load, and binding keeps the layout's own background when the drawable is null.
    int checkInBackgroundResource = activity.getResources().getIdentifier(context.getString(R.string.home_button_check_in_background),
        "drawable", context.getPackageName());

    buttonBackground = loadDrawable(buttonResource);
    checkInBackground = loadDrawable(checkInBackgroundResource);
    homeFeature = context.getString(R.string.homescreen_button_feature);
    // The match ignores case, so QRCode or BARCODE also count. barcheckin is not in the set.
    hasScanFeature = !TextUtils.isEmpty(homeFeature) &&
        (homeFeature.equalsIgnoreCase("qrcode") || homeFeature.equalsIgnoreCase("barcode") ||
            homeFeature.equalsIgnoreCase("qrcheckin"));
    checkInLabel = context.getString(R.string.checkin_button_label);

    // Each size is a fraction of the screen, truncated to int. For a 1080 by 1920 screen: item
    // width 1080*0.284 = 306, item height 1920*0.1492 = 286, icon 1080*0.1111 = 119 square,
    // vertical margin 1920*0.002 = 3, horizontal margin 1080*0.0247 = 26.
    itemWidth = (int) (screenWidth * 0.284);
    itemHeight = (int) (screenHeight * 0.1492);
    iconWidth = iconHeight = (int) (screenWidth * 0.1111);
    verticalMargin = (int) (screenHeight * 0.002);
    horizontalMargin = (int) (screenWidth * 0.0247);

    PreferencesManager preferencesManager = new PreferencesManager(context);
  }


  /**
   * Singleton pattern
   *
   * @return the adapter instance, or null if none was created
   */
  public static HomeContentGridAdapter GetInstance() {
    // Returns the shared instance without creating one. It is null until the other GetInstance has
    // run, and again after clear().
    return instance;
  }

  /**
   * Implementing singleton pattern
   *
   * @param context the context which generates the object
   * @param screenWidth screen width
   * @param screenHeight screen height
   * @param contentList data source
   * @param storeFromIntent store
   * @return the adapter instance
   */
  public static HomeContentGridAdapter GetInstance(Activity context, int screenWidth, int screenHeight,
                                                   List<HomeActivity.HomeContentInfo> contentList,
                                                   Store storeFromIntent, String code, String expiry,
                                                   String validityLabel) {
    // Builds the adapter only when no instance exists. After that, every argument passed here is
    // ignored, including a new content list or check-in code, until clear() resets the instance.
    if (instance == null)
      instance = new HomeContentGridAdapter(context, screenWidth, screenHeight, contentList,
          storeFromIntent, code, expiry, validityLabel);
    return instance;
  }


  /**
   * Return a drawable resource ID given a string
   *
   * @param scaleName string of resource id
   * @return resource id
   */
  public final int getDrawableResourceId(String scaleName) {
    int resId = 0;

    // An empty or null name gives 0. Otherwise the name is looked up among this package's
    // drawables, which also gives 0 when nothing matches. Callers treat 0 as "no icon found".
    if (!TextUtils.isEmpty(scaleName)) {
      resId = activity.getResources().getIdentifier(scaleName, "drawable", activity.getPackageName());

    }
    return resId;
  }


  /**
   * Load a drawable give a resource id
   *
   * @param resId resource id
   * @return drawable
   */

  public final Drawable loadDrawable(int resId) {
    // An id of -1 returns null without a lookup. Any other id that fails to load, such as 0 from a
    // missing name, throws inside getDrawable; the exception is caught and null is returned.
    if (resId == -1)
      return null;
    try {
      return activity.getResources().getDrawable(resId);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * Debounces taps. It returns false when less than 1000 ms have passed since the last accepted
   * click, and in that case does not move the reference time. For example, with the last accepted
   * click at 10000 ms, a tap at 10600 is rejected, and a tap at 11000 is accepted and becomes the
   * new reference. Only the locations branch of the tile click calls this.
   */
  public final boolean isClickAllowed() {
    long currentTime = System.currentTimeMillis();
    if (currentTime - lastClickTime < 1000) { // 1-second restriction
      return false;
    }
    lastClickTime = currentTime;
    return true;
  }

  /**
   * Called by RecyclerView.Adapter to set the data for the items at the given position.
   *
   * @param viewHolder viewHolder
   * @param position position
   */
  @Override
  public void onBindViewHolder(@NonNull final ViewHolder viewHolder, int position) {

    // Every bind re-checks the basket, so a stale saved basket id is cleared before the basket
    // tile chooses its icon. This path casts the activity to HomeActivity.
    if (emptyBasketGoesToLocation)
      validateBasket();

    List<String> permissionsNeeded = new ArrayList<String>();
    // Each pass overwrites hasLocationPermission, so after the loop it holds the fine-location
    // result alone. permissionsNeeded collects the permissions that are not granted.
    for (String permission : locationPermissions) {
      int permissionResult = ContextCompat.checkSelfPermission(activity, permission);
      /*If Permission is not granted*/
      if (permissionResult != PackageManager.PERMISSION_GRANTED) {
        permissionsNeeded.add(permission);
        hasLocationPermission = false;
      } else {
        hasLocationPermission = true;
      }
    }

    // The position given by RecyclerView indexes directly into contentList.
    HomeActivity.HomeContentInfo hci = contentList.get(position);

    // GPS state is read at bind time. The check-in click reads it again before relying on it.
    locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
    isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

    // Custom backgrounds are applied only when they loaded; otherwise the layout's default stays.
    if (buttonBackground != null) {
      viewHolder.getOptionsLayout().setBackground(buttonBackground);
    }
    if (checkInBackground != null) {
      viewHolder.getCheckInLayout().setBackground(checkInBackground);
    }
    int resourceId = 0;
    // A check-in tile shows one of two faces: the code panel when a check-in code exists, or a
    // normal icon tile otherwise.
    if (hci.getsPage().equalsIgnoreCase("checkin")) {
      TextHelper.beginBuilder(" The check in code: ").append(checkInCode).toString();
      // With a code, the tile shows the code itself. TextHelper builds the validity line from the
      // home_code_valid string, the trimmed expiry and the validity label. The options layout,
      // which carries the click listener, is hidden, so tapping this face does not reach the
      // listener.
      if (!TextUtils.isEmpty(checkInCode) && checkInCode.length() > 0) {
        viewHolder.getCheckInCodeTextView().setText(checkInCode);
        TextHelper.appendAndSetText(new StringBuilder().append(activity.getString(R.string.home_code_valid))
                .append(checkInExpiry.trim()),
            checkInValidityLabel, viewHolder.getCheckInValidityTextView());
        viewHolder.getOptionsLayout().setVisibility(View.GONE);
        viewHolder.getCheckInLayout().setVisibility(View.VISIBLE);
      } else {
        String pageName = "";
        // With a scan feature configured, the label uses the check-in label resource when it is
        // non-empty and the item's name otherwise. The icon is qrcode_icon only for qrcode;
        // barcode and qrcheckin both get barcode_icon.
        if (hasScanFeature) {
          String scanFeature = "qrcode_icon";
          pageName = !TextUtils.isEmpty(checkInLabel) ? checkInLabel : hci.getName();
          String input = homeFeature.equalsIgnoreCase("qrcode") ? "qrcode_icon" : "barcode_icon";
          scanFeature = input;
          resourceId = getDrawableResourceId(scanFeature);
        } else {
          pageName = hci.getName();
        }
        // Falls back to the item's own icon name when no scan icon was chosen or the scan icon
        // name did not resolve to a drawable.
        if (resourceId == 0) {
          resourceId = Utils.getDrawableResourceID(activity, hci.getIcon());
        }
        TextHelper.joinAround(" resource : ", resourceId, " ,icon name: ").append(hci.getIcon())
            .toString();
        viewHolder.getContentTextView().setText(pageName);
        viewHolder.getContentImageView().setImageResource(resourceId);
        viewHolder.getOptionsLayout().setVisibility(View.VISIBLE);
        viewHolder.getCheckInLayout().setVisibility(View.GONE);
      }
    } else {
      // With empty-basket routing on, the basket tile shows home_full_basket_icon whenever a
      // basket id is saved. That id was already checked by validateBasket at the top of this
      // method.
      if ((hci.getsPage().equalsIgnoreCase("basket")) && (emptyBasketGoesToLocation)) {
        resourceId = Utils.getDrawableResourceID(activity, hci.getIcon());
        String basketId = ((HomeActivity) activity).getBasketID();
        if (!TextUtils.isEmpty(basketId)) {
          resourceId = R.drawable.home_full_basket_icon;
        }
      } else {
        resourceId = Utils.getDrawableResourceID(activity, hci.getIcon());
      }
      viewHolder.getContentTextView().setText(hci.getName());
      viewHolder.getContentImageView().setImageResource(resourceId);
      viewHolder.getOptionsLayout().setVisibility(View.VISIBLE);
      viewHolder.getCheckInLayout().setVisibility(View.GONE);
    }
    // Records the latest holder for this item. The tappable layout is tagged with the bound
    // position, and the listener uses that tag to look the item up again.
    viewHolders.put(hci, viewHolder);
    viewHolder.getOptionsLayout().setTag(position);

    viewHolder.getOptionsLayout().setOnClickListener(new View.OnClickListener() {
      /**
       * Handle handling the touch of a grid view
       *
       */
      @SuppressLint("ResourceType")
      @Override public void onClick(View v) {
        // The item is read again from contentList using the tag. If the list shrinks or is
        // reordered after binding without a rebind, the tap resolves to a different item or throws
        // an index error.
        int viewId = (int) v.getTag();
        HomeActivity.HomeContentInfo hci = contentList.get(viewId);
        String sPage = hci.getsPage();

        // Without network no branch runs; the else at the end shows a message instead.
        if (Utils.isNetworkAvailable(activity)) {

          // Locations: when design1 or online ordering is on, open dining with its location-screen
          // navigation off goes to the order type screen with haveToHideOrderType false, and every
          // other case goes to NewOrderActivity. With both switches off, LocationsList opens. This
          // branch records true with saveIsHomeScreenAvailable, where several other branches
          // record false.
          if (sPage.equalsIgnoreCase("locations")) {
            setEventTracking(activity.getResources().getString(com.jalvivio.client.android.app.R.string.dashboard_action), sPage);
            // Only this branch is debounced. The event above is still tracked when a tap is
            // rejected.
            if (isClickAllowed()) {
              Activity activityToShow;
              Intent intentToShow;
              if (isDesignOneEnabled || isOloEnabled) {
                if(activity.getResources().getBoolean(R.bool.is_open_dining_enabled) &&
                    !activity.getResources().getBoolean(R.bool.is_od_location_screen_nav_enabled)) {
                  intent = new Intent(activity, ODOrderTypeActivity.class);
                  intent.putExtra("haveToHideOrderType", false);
                  activityToShow = activity;
                  intentToShow = intent;
                }else{
                  activityToShow = activity;
                  intentToShow = new Intent(activityToShow, NewOrderActivity.class);
                }
              } else {
                activityToShow = activity;
                intentToShow = new Intent(activityToShow, LocationsList.class);
              }
              activityToShow.startActivity(intentToShow);
              Utils.saveIsHomeScreenAvailable(true);
            }
          } else if (sPage.equalsIgnoreCase("checkin") ||
              sPage.equalsIgnoreCase("qrcheckin") ||
              sPage.equalsIgnoreCase("barcheckin") ||
              sPage.equalsIgnoreCase("barcode") ||
              sPage.equalsIgnoreCase("qrcode")) {
            // All check-in style page keys share one path. What happens next depends on
            // homeFeature, the configured home feature, and not on which of these keys was tapped.
            locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
            isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            // With pay by mobile and its location alert both enabled, a missing GPS, permission or
            // store stops the tap here with an alert. When permission is granted the cause must be
            // GPS off or no store, so the locations alert is shown; otherwise the permission alert
            // is shown.
            if (activity.getResources().getBoolean(R.bool.is_pay_by_mobile_enabled)
                && (!isGPSEnabled || !hasLocationPermission || store == null)
                && activity instanceof HomeActivity
                && activity.getResources().getBoolean(R.bool.is_pbm_alert_for_location_setting)) {
              if (hasLocationPermission) {
                ((HomeActivity) activity).showLocationAlert("locations");
              } else {
                ((HomeActivity) activity).showLocationAlert("permission");
              }
              return;
            }
            // When GPS is off or no store is set, HomeActivity's getCheckInTime runs before the
            // check-in flag is set.
            if (!isGPSEnabled || store == null) {
              ((HomeActivity) activity).getCheckInTime();
            }
            // Sets HomeActivity's static check-in-clicked flag and stores the printed card number
            // in preferences under printed_card_number.
            HomeActivity.is_checkin_clicked = true;
            AppUtil.saveStringToPrefs(activity, "printed_card_number", HomeActivity.printedCardNumber);
            if (homeFeature.equalsIgnoreCase("qrcheckin") ||
                homeFeature.equalsIgnoreCase("barcheckin")) {
              setEventTracking(activity.getResources().getString(com.jalvivio.client.android.app.R.string.dashboard_action), homeFeature);
              if (activity instanceof HomeActivity) {
                // A new check-in process starts when HomeActivity has no timer running and either
                // the check-in screen's timer is idle, or both of its timers are running and
                // HomeActivity reports GPS on. In every other case the existing timer screen is
                // reopened.
                if (!((HomeActivity) activity).isCheckInTimerRunning()
                    && (!QrCheckinDesign1.isCheckInTimerRunning ||
                    (QrCheckinDesign1.isCheckInTimerRunning &&
                        QrCheckinDesign1.isCropCheckInTimerRunning && ((HomeActivity) activity).isGPSEnabled()))) {
                  // Skipped while the activity is finishing, so no process is started for a
                  // closing screen.
                  if (!((HomeActivity) activity).isFinishing()) {
                    titleName = hci.getName();
                    ((HomeActivity) activity).new CheckInProcess(true, activity)
                        .execute();
                  }
                } else {
                  // Reopening looks up the current store code in the check-in screen's static
                  // timer map. With a match, the intent targets that running screen's class and
                  // carries its interval and code. Without one, it opens a new QrCheckinDesign1
                  // with HomeActivity's interval.
                  HashMap<String, QrCheckinDesign1.TimerUIInfo> map = QrCheckinDesign1.stringTimerHashMap;
                  String storeCode = ((HomeActivity) activity).getStoreCode();

                  Activity timerActivity = null;
                  QrCheckinDesign1.TimerUIInfo timerUIInfo = null;

                  if (map != null && map.get(storeCode) != null) {
                    timerActivity = map.get(storeCode).getActivity();
                    timerUIInfo = map.get(storeCode);
                  }
                  Class screenClass = timerActivity != null ? timerActivity.getClass() : QrCheckinDesign1.class;
                  Intent checkInIntent = new Intent(activity, screenClass);

                  if (timerUIInfo != null) {
                    // The stored activity is cast to QrCheckinDesign1 so its interval and check-in
                    // code can be read.
                    qrCheckinActivity = (QrCheckinDesign1) timerUIInfo.getActivity();
                    long interval = qrCheckinActivity.getAutoInterval();
                    checkInIntent.putExtra("auto_interval", interval);
                    checkInIntent.putExtra("checkincode", qrCheckinActivity.getCheckincode());
                  } else {
                    int interval = ((HomeActivity) activity).getAutoInterval();
                    checkInIntent.putExtra("auto_interval", interval);
                  }
                  checkInIntent.putExtra("title", hci.getName());
                  checkInIntent.putExtra("GroupCode", storeCode);
                  // Clear-top plus brought-to-front is added only when a running screen was found,
                  // so that instance comes back instead of a new one stacking on top.
                  if (timerActivity != null) {
                    checkInIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                  }
                  activity.startActivity(checkInIntent);
                }
              }
            } else {
              setEventTracking(activity.getResources().getString(com.jalvivio.client.android.app.R.string.dashboard_action), homeFeature);
              // The qrcode and barcode features open QRScreen. When the mobile number feature is
              // on and no mobile_number preference is saved, a toast is shown and nothing opens.
              if (homeFeature.equalsIgnoreCase("qrcode") || homeFeature.equalsIgnoreCase("barcode")) {
                if (activity.getResources().getBoolean(com.jalvivio.client.android.app.R.bool.is_mobile_number_enabled) && AppUtil.getStringToPrefs(activity, "mobile_number") == null) {
                  AppUtil.showToast(activity, activity.getResources().getString(com.jalvivio.client.android.app.R.string.mobile_number_alert_text), false);
                  return;
                }
                Intent qrIntent = new Intent(activity, QRScreen.class);
                activity.startActivity(qrIntent);
              } else {
                // Any other feature value runs HomeActivity's check-in process directly, but only
                // when the host is a HomeActivity.
                if (activity instanceof HomeActivity)
                  ((HomeActivity) activity).new CheckInProcess(true, activity)
                      .execute();
                return;
              }
            }
          } else if (sPage.equalsIgnoreCase("recentorder")) {
            setEventTracking(activity.getResources().getString(com.jalvivio.client.android.app.R.string.dashboard_action), sPage);
            Intent recentOrdersIntent;
            // Online ordering takes precedence. Open dining first switches the API provider to
            // OPENDINING and then opens the same recent orders screen. With neither enabled, the
            // tap only records the event.
            if (isOloEnabled) {
              recentOrdersIntent = new Intent(activity, RecentOrdersActivity.class);

            } else if (isOpenDiningEnabled) {
              ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OPENDINING);
              recentOrdersIntent = new Intent(activity, RecentOrdersActivity.class);
            } else return;
            activity.startActivity(recentOrdersIntent);
            Utils.saveIsHomeScreenAvailable(false);
          } else if (sPage.equalsIgnoreCase("myaccount")) {
            setEventTracking(activity.getResources().getString(com.jalvivio.client.android.app.R.string.dashboard_action), sPage);
            // Design1 picks MyAccountActivityDesign1, otherwise Balance. The tile name is passed
            // as the title.
            intent = (isDesignOneEnabled) ? new Intent(activity, MyAccountActivityDesign1.class) : new Intent(activity, Balance.class);
            intent.putExtra("title", hci.getName());
            activity.startActivity(intent);
            Utils.saveIsHomeScreenAvailable(false);
          } else if (sPage.equalsIgnoreCase("pbmtransactionlist")) {
            setEventTracking(activity.getResources().getString(com.jalvivio.client.android.app.R.string.dashboard_action), sPage);
            intent = new Intent(activity, PBMTransactionListActivity.class);
            activity.startActivity(intent);
            Utils.saveIsHomeScreenAvailable(false);
          } else if (sPage.equalsIgnoreCase("favoriteorder")) {
            setEventTracking(activity.getResources().getString(com.jalvivio.client.android.app.R.string.dashboard_action), sPage);
            // Favorites, basket and rewards all require online ordering. The event is tracked
            // before this check, so a tap with online ordering off records the event and does
            // nothing else.
            if (!isOloEnabled) return;
            Intent favoriteIntent = new Intent(activity, FavoriteStoreActivity.class);
            activity.startActivity(favoriteIntent);
            Utils.saveIsHomeScreenAvailable(false);
          } else if (sPage.equalsIgnoreCase("referafriend")) {
            setEventTracking(activity.getResources().getString(com.jalvivio.client.android.app.R.string.dashboard_action), sPage);
            intent = (isDesignOneEnabled) ? new Intent(activity, ReferFriend.class) :
                new Intent(activity, ReferFriend.class);
            intent.putExtra("title", hci.getName());
            activity.startActivity(intent);
            Utils.saveIsHomeScreenAvailable(false);
          } else if (sPage.equalsIgnoreCase("message")) {
            setEventTracking(activity.getResources().getString(com.jalvivio.client.android.app.R.string.dashboard_action), sPage);
            intent = (isDesignOneEnabled) ? new Intent(activity, MyMessageActivityDesign1.class) : new Intent(activity, MyMessageActivityDesign1.class);
            intent.putExtra("title", hci.getName());
            activity.startActivity(intent);
            Utils.saveIsHomeScreenAvailable(false);
          } else if (sPage.equalsIgnoreCase("basket")) {
            setEventTracking(activity.getResources().getString(com.jalvivio.client.android.app.R.string.dashboard_action), sPage);
            if (!isOloEnabled)
              return;
            Activity activityToLaunch;
            Intent intentToLaunch;
            String basketId = ((HomeActivity) activity).getBasketID();
            // An empty basket with empty-basket routing on starts a new order instead of opening
            // the basket screen.
            if (emptyBasketGoesToLocation && TextUtils.isEmpty(basketId)) {
              activityToLaunch = activity;
              intentToLaunch = new Intent(activity, NewOrderActivity.class);
            } else {
              String storeId = ((HomeActivity) activity).getStoreID();
              // Availability is computed before validateBasket, which may then clear the saved
              // basket id. The result goes to BasketActivity along with the store, the store id
              // and the dashboard flag.
              boolean isBasketAvailbale = (!TextUtils.isEmpty(basketId) && !TextUtils.isEmpty(storeId) &&
                  Utils.getBasketProductListCount(activity) > 0);
              validateBasket();
              // Any selected gift card amount is reset before the basket opens.
              Utils.clearSelectedGiftCardAmount();
              intent = new Intent(activity, BasketActivity.class);
              intent.putExtra("store", store);
              intent.putExtra("storeId", storeId);
              intent.putExtra("IsDashBoardScreenBasket", true);
              intent.putExtra("IsBasketAvailable", isBasketAvailbale);
              activityToLaunch = activity;
              intentToLaunch = intent;
            }
            activityToLaunch.startActivity(intentToLaunch);
          } else if (sPage.equalsIgnoreCase("transactionhistory")) {
            setEventTracking(activity.getResources().getString(com.jalvivio.client.android.app.R.string.dashboard_action), sPage);
            intent = new Intent(activity, TransactionHistoryActivityDesign1.class);
            intent.putExtra("title", hci.getName());
            Utils.saveIsHomeScreenAvailable(false);
            activity.startActivity(intent);
          } else if (sPage.equalsIgnoreCase("rewards")) {
            setEventTracking(activity.getResources().getString(com.jalvivio.client.android.app.R.string.dashboard_action), sPage);
            if (!isOloEnabled)
              return;
            intent = new Intent(activity, RewardActivity.class);
            // Passes HomeActivity's account information under AccountInformationArg.
            intent.putExtra("AccountInformationArg", ((HomeActivity) activity).getAccInfo());
            activity.startActivity(intent);
          } else if (sPage.equalsIgnoreCase("rewardyourself")) {
            setEventTracking(activity.getResources().getString(com.jalvivio.client.android.app.R.string.dashboard_action), sPage);
            intent = (isDesignOneEnabled) ?
                new Intent(activity, RewardYourselfDesign1.class) : new Intent(activity, RewardYourselfDesign1.class);
            intent.putExtra("title", hci.getName());
            intent.putExtra("AccountInformationArg", ((HomeActivity) activity).getAccInfo());
            activity.startActivity(intent);
          } else if (sPage.equalsIgnoreCase("recharge")) {
            setEventTracking(activity.getResources().getString(com.jalvivio.client.android.app.R.string.dashboard_action), sPage);
            // Runs HomeActivity's recharge user-information task only when recharge is enabled;
            // otherwise the tap only tracks the event.
            if (activity.getResources().getBoolean(R.bool.is_recharge_enabled)) {
              ((HomeActivity) activity).new RetrieveUserInformationRecharge().execute();
            }
          } else if (sPage.equalsIgnoreCase("securitypage")) {
            setEventTracking(activity.getResources().getString(com.jalvivio.client.android.app.R.string.dashboard_action), sPage);
            intent = new Intent(activity, SecurityPageActivity.class);
            intent.putExtra("title", hci.getName());
            activity.startActivity(intent);
            Utils.saveIsHomeScreenAvailable(false);
          } else if (sPage.equalsIgnoreCase("cardsetting")) {
            setEventTracking(activity.getResources().getString(com.jalvivio.client.android.app.R.string.dashboard_action), sPage);
            intent = new Intent(activity, CardSettingActivityDesign1.class);
            // Reorder-to-front brings an existing instance of the screen forward instead of
            // creating another. The from extra marks the entry point as drawer.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.putExtra("title", hci.getName());
            intent.putExtra("from", "drawer");
            activity.startActivity(intent);
          } else if (sPage.equalsIgnoreCase("mobilenotification")) {
            setEventTracking(activity.getResources().getString(com.jalvivio.client.android.app.R.string.dashboard_action), sPage);
            intent = (isDesignOneEnabled) ?
                new Intent(activity, MobileNotificationDesign1.class) : new Intent(activity, MobileNotificationDesign1.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.putExtra("title", hci.getName());
            activity.startActivity(intent);
          } else if (sPage.equalsIgnoreCase("switch")) {
            setEventTracking(activity.getResources().getString(com.jalvivio.client.android.app.R.string.dashboard_action), sPage);
            // Design1 opens SwitchNewDesign1, otherwise AddCard.
            intent = (isDesignOneEnabled) ? new Intent(activity, SwitchNewDesign1.class) : new Intent(activity, AddCard.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.putExtra("title", hci.getName());
            activity.startActivity(intent);
          } else if (sPage.equalsIgnoreCase("editaccount")) {
            setEventTracking(activity.getResources().getString(com.jalvivio.client.android.app.R.string.dashboard_action), sPage);
            intent = (isDesignOneEnabled) ? new Intent(activity, EditAccountActivityDesign1.class) : new Intent(activity, EditAccount.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.putExtra("title", hci.getName());
            activity.startActivity(intent);
          } else if (sPage.equalsIgnoreCase("privacy")) {
            setEventTracking(activity.getResources().getString(com.jalvivio.client.android.app.R.string.dashboard_action), sPage);
            // Opens the item's URL in an outside viewer when one can handle it; otherwise shows a
            // toast.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(hci.getUrl()));
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
              activity.startActivity(intent);
            } else {
              AppUtil.showToast(activity, "Browser not found", false);
            }
          } else if (sPage.equalsIgnoreCase("paytronixfacebook")) {
            setEventTracking(activity.getResources().getString(com.jalvivio.client.android.app.R.string.dashboard_action), sPage);
            Intent browserIntent;
            // A type of exactly "video" (case-sensitive) picks the embedded video player; anything
            // else picks the embedded web browser. The url, title and type are passed along. The
            // next branch does the same for its own page key.
            if (hci.getType().equals("video")) {
              browserIntent = new Intent(activity, EmbeddedBrowserVideo.class);
            } else {
              browserIntent = new Intent(activity, EmbeddedBrowserWeb.class);
            }
            browserIntent.putExtra("url", hci.getUrl());
            browserIntent.putExtra("title",hci.getName());
            browserIntent.putExtra("type", hci.getType());
            activity.startActivity(browserIntent);
          } else if (sPage.equalsIgnoreCase("paytronixtwitter")) {
            setEventTracking(activity.getResources().getString(com.jalvivio.client.android.app.R.string.dashboard_action), sPage);
            Intent browserIntent;
            if (hci.getType().equals("video")) {
              browserIntent = new Intent(activity, EmbeddedBrowserVideo.class);
            } else {
              browserIntent = new Intent(activity, EmbeddedBrowserWeb.class);
            }
            browserIntent.putExtra("url", hci.getUrl());
            browserIntent.putExtra("title",hci.getName());
            browserIntent.putExtra("type", hci.getType());
            activity.startActivity(browserIntent);
          } else if (sPage.equalsIgnoreCase("pelnemex")) {
            setEventTracking(activity.getResources().getString(com.jalvivio.client.android.app.R.string.dashboard_action), sPage);
              SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
            // The Pelnemex token is set once per logged-out state. The preference defaults to true,
            // so the first visit sets it, and the flag is then stored as false until something
            // sets it back.
            if (prefs.getBoolean("Pelnemex_LoggedOut", true)) {
              // Without a card number no token is set, but the flag below is still stored as
              // false.
              if(AppUtil.sPxAPI.getCardNumber()!=null)  PelnemexSDK.setThirdPartyToken(AppUtil.sPxAPI.getCardNumber());
            prefs.edit().putBoolean("Pelnemex_LoggedOut",false).apply();
            }
            // The home flow is shown on every tap, whether or not the token step ran.
            PelnemexSDK.showHomeFlow(activity);
          } else if (sPage.equalsIgnoreCase("logout")) {
            ((HomeActivity) activity).callLogout();
          } else if (sPage.contains("thirdpartysso")) {
            // Matched with contains and tested after the exact keys above, so any remaining key
            // containing thirdpartysso lands here. The key carries a position after a colon:
            // thirdpartysso:2 splits to give "2" for AppUtil.parseInt. A key with no colon makes
            // the index 1 lookup throw.
            setEventTracking(activity.getResources().getString(com.jalvivio.client.android.app.R.string.dashboard_action), sPage);
            String input = sPage.split(":")[1];
            final int multiTpSsoApiPosition = AppUtil.parseInt(input);
            MultiThirdPartApiDataHandler multiThirdPartApiApiDataHandler = MultiThirdPartApiDataHandler.GetInstance();
            MultiThirdPartySSOModel model = multiThirdPartApiApiDataHandler.findMultiThirdPartySSOModelByPosition(multiTpSsoApiPosition);
            // The model's logged-in and logged-out URLs and client id are validated together with
            // the third-party SSO switch. A failed check ends the tap.
            if (!AppUtil.validateOloUrl(activity, true, activity.getResources().
                getBoolean(com.jalvivio.client.android.app.R.bool.is_third_party_sso_enabled), model.getLoggedUrl(), model.getNonLoggedUrl(), "null", model.getClientId())) {
              return;
            }
            intent = new Intent(activity, OloSSO.class);
            // OloSSO opens with no history, in a new task and brought to front. The model position
            // is passed under MultiThiredParySsoApiPositionArg.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            intent.putExtra("MultiThiredParySsoApiPositionArg", multiTpSsoApiPosition);
            intent.putExtra("title", hci.getName());
            activity.startActivity(intent);
          } else if (sPage.equalsIgnoreCase("olo")) {
            setEventTracking(activity.getResources().getString(com.jalvivio.client.android.app.R.string.dashboard_action), sPage);
            // Validates the configured logged-in, logged-out and redirect URLs and the client id
            // from resources before OloSSO opens.
            if (!AppUtil.validateOloUrl(activity, true, activity.getResources().
                    getBoolean(com.jalvivio.client.android.app.R.bool.is_olo_configuration_enabled), activity.getResources().getString(com.jalvivio.client.android.app.R.string.olo_loggedin_url), activity.getResources().
                    getString(com.jalvivio.client.android.app.R.string.olo_non_loggedin_url), activity.getResources().getString(com.jalvivio.client.android.app.R.string.olo_redirect_uri), activity.getResources().getString(com.jalvivio.client.android.app.R.string.olo_sso_client_id))) {
              return;
            }
            Intent oloIntent = new Intent(activity, OloSSO.class);
            oloIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            oloIntent.putExtra("title", hci.getName());
            activity.startActivity(oloIntent);
          } else if (sPage.equalsIgnoreCase("ssso")) {
            setEventTracking(activity.getResources().getString(com.jalvivio.client.android.app.R.string.dashboard_action), sPage);
            intent = new Intent(activity, EmbeddedBrowserWeb.class);
            intent.putExtra("url", hci.getUrl());
            intent.putExtra("title", hci.getName());
            activity.startActivity(intent);
          } else if (sPage.equalsIgnoreCase("msso")) {
            setEventTracking(activity.getResources().getString(com.jalvivio.client.android.app.R.string.dashboard_action), sPage);
            intent = new Intent(activity, MultiSSO.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            intent.putExtra("title", hci.getName());
            activity.startActivity(intent);
          } else if (sPage.equalsIgnoreCase("url")) {
            setEventTracking(activity.getResources().getString(com.jalvivio.client.android.app.R.string.dashboard_action), sPage);
            String pageUrl = hci.getUrl();
            // A null or empty URL makes the tap do nothing beyond tracking. Types containing
            // "external" go to an outside viewer, checked first with resolveActivity. Other types
            // use the embedded video player for "video" and the web browser otherwise.
            if (pageUrl != null && !pageUrl.isEmpty()) {
              Intent urlIntent;
              if (hci.getType().contains("external")) {
                urlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(pageUrl));
                if (urlIntent.resolveActivity(activity.getPackageManager()) == null) {
                  AppUtil.showToast(activity, "Browser not found", false);
                  return;
                }
              } else {
                if (hci.getType().equals("video")) {
                  urlIntent = new Intent(activity, EmbeddedBrowserVideo.class);
                } else {
                  urlIntent = new Intent(activity, EmbeddedBrowserWeb.class);
                }
                urlIntent.putExtra("url", pageUrl);
                urlIntent.putExtra("title", hci.getName());
                urlIntent.putExtra("type", hci.getType());
              }
              activity.startActivity(urlIntent);
            }
          }
        }
        // Handling no network connection
        else {
          // The no-network message depends on online ordering: a short toast with no_internet_text
          // when it is on, and AppUtil's toast with not_connected otherwise.
          if (isOloEnabled) {
            Toast.makeText(activity, activity.getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
          } else {
            AppUtil.showToast(activity, activity.getString(com.jalvivio.client.android.app.R.string.not_connected), true);
          }
        }
      }
    });
  }

  /**
   * Drops the shared static instance, so the next GetInstance call with arguments builds a new
   * adapter. This object keeps working for whoever still holds it.
   */
  public void clear() {
    if (instance != null)
      instance = null;
  }

  /**
   * Returns the total number of items in the data set
   */
  @Override
  public int getItemCount() {
    // Counts the list passed to the constructor. Items added to or removed from that same list
    // appear after a notify call.
    return contentList.size();
  }


  /**
   * Get the row id associated with the selected item
   *
   * @param position the position of the selected item
   * @return the row id
   */
  @Override
  public long getItemId(int position) {
    // Ids equal positions, so an item's id changes if the list is reordered.
    return position;
  }


  /**
   * Return the view type of the selected item
   *
   * @param position the position of the selected item
   * @return the view type
   */
  @Override public int getItemViewType(int position) {
    // Each position is its own view type, so RecyclerView never hands a holder from one position
    // to another. onCreateViewHolder ignores the type because all tiles share one layout.
    return position;
  }

  /**
   * Matches by item name, ignoring case, instead of by map key. Returns null when no name matches
   * or when the matching item has not been bound yet. With duplicate names, HashMap iteration
   * order decides which holder comes back.
   */
  public ViewHolder getViewHolder(HomeActivity.HomeContentInfo hci) {
    for (Map.Entry<HomeActivity.HomeContentInfo, ViewHolder> entry : viewHolders.entrySet()) {
      HomeActivity.HomeContentInfo key = entry.getKey();
      if (key.getName().equalsIgnoreCase(hci.getName())) {
        return viewHolders.get(key);
      }
    }
    return null;
  }

  /**
   * Clears HomeActivity's saved basket id when the basket id or store id is empty, or the saved
   * product count is zero or less. The host must be a HomeActivity.
   */
  public final void validateBasket() {
    String storeId = ((HomeActivity) activity).getStoreID();
    ((HomeActivity) activity).getStoreObject();
    ((HomeActivity) activity).getBasketCost();
    String basketId = ((HomeActivity) activity).getBasketID();
    boolean isBasketAvailbale = (!TextUtils.isEmpty(basketId) && !TextUtils.isEmpty(storeId) &&
        Utils.getBasketProductListCount(activity) > 0);
    if (!isBasketAvailbale) {
      ((HomeActivity) activity).saveBasketID(null);
    }
  }

  /**
   * Creates a new view for a old view item in the RecyclerView when the LayoutManager does not have a cached
   * instance already.
   *
   * @param parent the View that this ViewHolder will be associated with
   * @return view reused
   */
  @Override
  public ViewHolder onCreateViewHolder(
      @NonNull ViewGroup parent, int viewType) {
    // Inflates against the parent for its layout params but without attaching, which RecyclerView
    // requires.
    Context context = parent.getContext();
    LayoutInflater inflater = LayoutInflater.from(context);
    View contentView = inflater.inflate(R.layout.home_content_grid_item, parent, false);
    return new ViewHolder(contentView);
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    public RelativeLayout contentLayout;
    public LinearLayout optionsLayout;
    public ImageView contentImageView;
    public TextView contentTextView;
    public TextView checkInCodeTextView;
    public TextView checkInValidityTextView;
    public LinearLayout checkInLayout;

    /**
     * ViewHolder for a home grid item
     *
     * @param itemView
     */
    public ViewHolder(View itemView) {
      super(itemView);
      // The casts below require contentLayout, optionsLayout and checkInLayout to sit in a
      // RelativeLayout, and the image and text views in LinearLayouts, in home_content_grid_item;
      // otherwise a ClassCastException is thrown.
      contentLayout = (RelativeLayout) itemView.findViewById(R.id.contentLayout);
      optionsLayout = (LinearLayout) itemView.findViewById(R.id.optionsLayout);
      contentImageView = (ImageView) itemView.findViewById(R.id.contentImageView);
      contentTextView = (TextView) itemView.findViewById(R.id.contentTextView);
      checkInLayout = (LinearLayout) itemView.findViewById(R.id.checkInLayout);
      checkInCodeTextView = (TextView) itemView.findViewById(R.id.checkInCodeTextView);
      checkInValidityTextView = (TextView) itemView.findViewById(R.id.checkInValidityTextView);

      RelativeLayout.LayoutParams layoutParams =
          (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
      // The content, options and check-in layouts all get the same item size, so both faces of a
      // check-in tile fill the same box.
      layoutParams.width = itemWidth;
      layoutParams.height = itemHeight;
      contentLayout.setLayoutParams(layoutParams);

      RelativeLayout.LayoutParams optionsLayoutParams =
          (RelativeLayout.LayoutParams) optionsLayout.getLayoutParams();
      optionsLayoutParams.width = itemWidth;
      optionsLayoutParams.height = itemHeight;
      optionsLayout.setLayoutParams(optionsLayoutParams);

      LinearLayout.LayoutParams contentImageLayoutParams =
          (LinearLayout.LayoutParams) contentImageView.getLayoutParams();
      // The icon gets side margins of horizontalMargin and a top margin of verticalMargin, and the
      // text sits verticalMargin below it. In the 1080 by 1920 example these are 26 and 3 pixels.
      contentImageLayoutParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, 0);
      contentImageLayoutParams.width = iconWidth;
      contentImageLayoutParams.height = iconHeight;
      contentImageView.setLayoutParams(contentImageLayoutParams);

      LinearLayout.LayoutParams contentTextLayoutParams =
          (LinearLayout.LayoutParams) contentTextView.getLayoutParams();
      contentTextLayoutParams.setMargins(0, verticalMargin, 0, 0);
      contentTextView.setLayoutParams(contentTextLayoutParams);

      RelativeLayout.LayoutParams checkInLayoutParams =
          (RelativeLayout.LayoutParams) checkInLayout.getLayoutParams();
      checkInLayoutParams.width = itemWidth;
      checkInLayoutParams.height = itemHeight;
      checkInLayout.setLayoutParams(checkInLayoutParams);
      // Side padding keeps the code and validity text off the tile edges by the same horizontal
      // margin the icon uses.
      checkInLayout.setPadding(horizontalMargin, 0, horizontalMargin, 0);

      // The tile name uses the headline font; the code and its validity line use the bold and
      // regular sub-headline fonts.
      Utils.convertTextViewFont(activity, Utils.HEADLINES_FONT_TYPE, contentTextView);
      Utils.convertTextViewFont(activity, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, checkInCodeTextView);
      Utils.convertTextViewFont(activity, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, checkInValidityTextView);
    }

    public LinearLayout getOptionsLayout() {
      return optionsLayout;
    }

    public ImageView getContentImageView() {
      return contentImageView;
    }

    public TextView getContentTextView() {
      return contentTextView;
    }

    public TextView getCheckInCodeTextView() {
      return checkInCodeTextView;
    }

    public TextView getCheckInValidityTextView() {
      return checkInValidityTextView;
    }

    public LinearLayout getCheckInLayout() {
      return checkInLayout;
    }
  }

  /**
   * Substitutes "clicked" and "label" for a null category or name, then sends the event through
   * AppUtil with the value 1. Each tracking branch passes the dashboard_action string as the
   * category and the page key or home feature as the name.
   */
  public void setEventTracking(String eventCategory, String eventName) {
    if (eventCategory == null) {
      eventCategory = "clicked";
    }
    if (eventName == null) {
      eventName = "label";
    }
    AppUtil.setGoogleAnalyticsEventTracking(activity, 1, eventCategory, eventName);
  }


}
