/*
 * Drives an account screen: it builds two layouts, loads fonts and sizes views from screen-derived
 * units, then loads data through background tasks. Those tasks run one at a time. workQueue holds
 * pending tasks, and currentTask9 marks the running one. runQueue starts the next task only when
 * currentTask9 is null, so any task that finishes without clearing it blocks the ones behind it.
 * onCreate queues a PaymentConfigTask, and onResume queues account and history loads before
 * calling runQueue. The account result fills the balances list behind the expandable adapter, can
 * open the rate-app sheet, and can ask for location permission that leads to geofencing. Every
 * network call goes through the shared static AppUtil.sPxAPI.
 */
package com.jalvivio.client.android.app.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.api.AccountInformation;
import com.jalvivio.client.android.api.Balance;
import com.jalvivio.client.android.api.Expiration;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.TransactionHistory;
import com.jalvivio.client.android.api.Transactions;
import com.jalvivio.client.android.api.UserInformation;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInvalidTokenException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.adapters.CustomExpandableListAdapter;
import com.jalvivio.client.android.app.common.ListDateComparator;
import com.jalvivio.client.android.app.common.MyAccountModel;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.CustomDialogModal;
import com.jalvivio.client.android.app.util.DialogClickListner;
import com.jalvivio.client.android.app.util.WorkQueue;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements SwipeRefreshLayout.OnRefreshListener so a pull-down gesture on swipe_container calls
 * onRefresh, which reloads account and history data after a delay.
 */
public class MyAccountActivityDesign1 extends DrawerActivity implements SwipeRefreshLayout.OnRefreshListener {
    public final static String TAG = MyAccountActivityDesign1.class.getSimpleName();
    /**
     * Ten minutes in milliseconds (600000 / 60000 = 10). RetrieveAccountInformation cancels itself
     * when sCheckAccountInformation is closer to now than this.
     */
    public final static long CACHE_MILLIS = 600000L;
    /**
     * Static, so one timestamp is shared by every instance of the activity. When non-null, it
     * gates the account fetch through CACHE_MILLIS.
     */
    public static Calendar sCheckAccountInformation;
    /**
     * Built on a successful account load as the tier_label string, a space, then the account's
     * tier label.
     */
    public String tierText;

    public TextView historyLabel, historyDateView, historyActivityView;
    public TextView cardNumberLabel, printedCardNumberView, tierView;
    public TextView rewardsView, balanceView, pointsNameView, pointsBalanceView;
    public LinearLayout historyLayout;
    public Dialog gifDialog;
    /**
     * When both flags are true, the loading tasks show and dismiss gifDialog in place of a
     * ProgressDialog.
     */
    public boolean gifAvailable, design1Enabled;
    public ImageView ratingOne, ratingTwo, ratingThree, ratingFour, ratingFive;
    public ImageView ratingOneOverlap, ratingTwoOverlap, ratingThreeOverlap, ratingFourOverlap, ratingFiveOverlap;
    public TextView rateText1, rateText2, rateText3, rateText4, rateText5;
    public BottomSheetDialog ratingSheet;
    public LinearLayout subtitleLayout;
    public Button submitButton;
    public ImageView closeIcon;
    public RelativeLayout smileyLayout;
    public TextView rateUsTitle,description,leftSubtitle,leftTitle1;
    /**
     * Raw pixel size of the default display, read in onCreate. showRateAppSheet uses screenHeight
     * for the bottom-sheet peek height.
     */
    public int screenWidth,screenHeight;

    /**
     * FIFO of pending background tasks. Tasks are never executed straight from here; runQueue
     * polls one task at a time.
     */
    public WorkQueue<AsyncTask<Void, Void, Object>> workQueue; //Background Tasks

    /**
     * The queued task now running, or null when none is. runQueue checks this field, and task
     * callbacks and hideLoading reset it to null.
     */
    public AsyncTask<Void, Void, Object> currentTask9;
    public CustomExpandableListAdapter balanceAdapter;
    /**
     * Backing list handed to balanceAdapter in onCreate. A successful account load clears and
     * rebuilds it, and the adapter is then told to redraw.
     */
    public final ArrayList<MyAccountModel> balances = new ArrayList<>();
    /**
     * Set to 0 whenever a balance named exactly "Stored Value" is added. Reset to -1 when a swipe
     * refresh fires.
     */
    public int storedValueIndex = -1;
    /**
     * Index in balances of the balance whose wallet code equals the
     * reward_yourself_points_walletcode string. It is -1 when that string is empty.
     */
    public int rewardPointsIndex = -1;
    /**
     * Count of balances added since the last reset. addBalance uses it as the position of the
     * balance being added, so it must be reset whenever balances is cleared.
     */
    public int balanceCount = 0;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Counts extra runs of a successful PaymentConfigTask. Starting at 0, successes at counts 0
     * and 1 each queue one more run, and the third success resets it to 0, so three runs per
     * cycle.
     */
    public int retryCount = 0;
    /**
     * While true, the delayed swipe-refresh runnable skips queuing new loads.
     */
    public boolean refreshPending = false;
    /**
     * One ProgressDialog shared by the account, payment-config and history tasks. Each task
     * creates one only when this is null and nulls it on dismissal, so the tasks do not stack
     * dialogs.
     */
    public ProgressDialog progressDialog;
    /**
     * Separate dialog for RetrieveUserInformation, so that task does not overwrite progressDialog.
     */
    public ProgressDialog userProgressDialog;
    /**
     * Set in showRateAppSheet to the my_float_value dimension converted back to sp (pixels divided
     * by scaledDensity).
     */
    public float textSizeSp;

    public ImageView tickImage;
    /**
     * Reset to true on each resume. The account, user and payment-config tasks show a loading
     * dialog only while it is true.
     */
    public boolean showLoading = true;
    public ExpandableListView expandableList;
    public TransactionHistory transactionHistory;
    public int rateAppCounter = 0;

    public final ThreadLocal<UserInformation> userInfoHolder = null;

    /**
     * Requested together when neither location permission is granted. Coarse comes first, so in
     * onRequestPermissionsResult grantResults[0] is the coarse-location answer.
     */
    public String[] locationPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    /**
     * Set when a permission result arrives, so the onResume that follows the system permission
     * dialog returns early once instead of reloading everything.
     */
    public boolean skipResume = false;
    /**
     * Read after the account load's dialog is dismissed, together with the hideLoading calls.
     */
    public boolean keepProgress = false;
    /**
     * Multiplier applied by getHistoryStartDate when the history config unit is months. At 1, the
     * window is the configured month count.
     */
    public int historyMonths = 1;
    /**
     * True from PaymentConfigTask's pre-execute step until HistoryLoadTask finishes or is
     * cancelled.
     */
    public boolean historyLoading;
    /**
     * screenWidthPref is read from the "width" preference. The units come from the resource
     * display metrics: horizontalUnit is 1.53% of the width and verticalUnit 0.89% of the height.
     * For example, 1080 x 1920 gives (int)16.524 = 16 and (int)17.088 = 17.
     */
    public int screenWidthPref,horizontalUnit,verticalUnit;
    /**
     * Set once showRateAppSheet opens the sheet. It keeps the account load from opening a second
     * sheet in the same activity instance.
     */
    public boolean rateDialogShown = false;

    /**
     * Built from asset fonts named by the header_font, primary_font and secondary_font strings. A
     * typeface stays null when its name is empty or the asset cannot be opened.
     */
    public Typeface primaryTypeface = null;
    public Typeface headerTypeface = null;
    public Typeface secondaryTypeface = null;

    /**
     * The asset is opened here before Typeface.createFromAsset. If open throws, the surrounding
     * catch skips creating the typeface and styling the views.
     */
    public InputStream primaryFontStream;
    public InputStream headerFontStream;
    public InputStream secondaryFontStream;

    /**
     * Builds the screen once per instance: it inflates and positions the layouts, scales margins,
     * wires the list and click handlers, loads fonts, and restores sPxAPI. Only the first
     * PaymentConfigTask is queued here; it starts when onResume calls runQueue.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //keep this activity locked always
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // The "title" extra, when present, replaces the default design1 screen title.
        Intent intent1 = getIntent();
        if (intent1.getStringExtra("title") != null) {
            titleTextView.setText(intent1.getStringExtra("title"));
        } else {
            titleTextView.setText(getResources().getString(R.string.my_account_screen_title_design1));
        }
        // The drawer is locked closed, so its icon is hidden and the home button is shown instead.
        btn_drawerIcon.setVisibility(View.GONE);
        homeButton.setVisibility(View.VISIBLE);
        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
        }
        gifAvailable = AppUtil.isGifAvaialble(MyAccountActivityDesign1.this);
        design1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
        // Built once here and reused by every loading task, so show and dismiss calls from
        // different tasks act on the same dialog.
        gifDialog = AppUtil.showValidSelectionDialog(this);
        LayoutInflater mInflater = (LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // Both inflated views are inserted at index 0 of frameLayout. The second insert pushes
        // this one to index 1, so the points item ends up first in child order.
        View addView = mInflater.inflate(R.layout.my_account_activity_design1, null, false);
        frameLayout.addView(addView, 0);

        LayoutInflater mInflater2 = (LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View addView2 = mInflater2.inflate(R.layout.my_account_points_item_design1, null, false);
        frameLayout.addView(addView2, 0);

        // Account views come from the first layout, and the points name, balance and arrow views
        // from the second, so each lookup must use the view that holds that id.
        historyLabel = (TextView) addView.findViewById(R.id.tv_history);
        historyDateView = (TextView) addView.findViewById(R.id.tv_history_date);
        historyActivityView = (TextView) addView.findViewById(R.id.tv_history_activity);
        cardNumberLabel = (TextView) addView.findViewById(R.id.tv_cardnumbertext);
        printedCardNumberView = (TextView) addView.findViewById(R.id.tv_myaccount_printedcardnumber);
        tierView = (TextView) addView.findViewById(R.id.tv_myaccount_tier_text);
        rewardsView = (TextView) addView.findViewById(R.id.tv_myrewards);
        balanceView = (TextView) addView.findViewById(R.id.tv_balance);
        historyLayout = (LinearLayout) addView.findViewById(R.id.ll_history);
        ImageView img_downarrow = (ImageView)  addView2.findViewById(R.id.img_downarrow);
        pointsNameView = (TextView) addView2.findViewById(R.id.points_name);
        pointsBalanceView = (TextView) addView2.findViewById(R.id.points_balance);
        // screenWidthPref drives the tick icon size. horizontalUnit and verticalUnit drive every
        // margin and padding set below.
        screenWidthPref = AppUtil.getIntegerToPrefs(this, "width");
        int screenHeightPref = AppUtil.getIntegerToPrefs(this, "height");
        horizontalUnit = (int) (getResources().getDisplayMetrics().widthPixels*0.0153);
        verticalUnit = (int) (getResources().getDisplayMetrics().heightPixels*0.0089);

        tickImage = (ImageView) addView.findViewById(R.id.img_tick);
        // Square tick icon at 5.5% of the stored width, for example (int)(1080 * 0.055) = 59 px.
        int size = (int) (screenWidthPref * 0.055);
        RelativeLayout.LayoutParams tickLp = (RelativeLayout.LayoutParams) tickImage.getLayoutParams();
        tickLp.width = size;
        tickLp.height = size;
        tickImage.setLayoutParams(tickLp);

        // Each history view gets five units of margin on the left, top and right. With units 16
        // and 17 that is 80, 85 and 80 px.
        LinearLayout.LayoutParams lp= (LinearLayout.LayoutParams)historyLabel.getLayoutParams();
        lp.setMargins((horizontalUnit*5),(verticalUnit*5),(horizontalUnit*5),0);
        historyLabel.setLayoutParams(lp);

        lp= (LinearLayout.LayoutParams)historyDateView.getLayoutParams();
        lp.setMargins((horizontalUnit*5),(verticalUnit*5),(horizontalUnit*5),0);
        historyDateView.setLayoutParams(lp);

        lp= (LinearLayout.LayoutParams)historyActivityView.getLayoutParams();
        lp.setMargins((horizontalUnit*5),(verticalUnit*5),(horizontalUnit*5),0);
        historyActivityView.setLayoutParams(lp);

        // The card number and tier views are spaced with padding rather than margins; their layout
        // params are set back unchanged.
        RelativeLayout.LayoutParams lp1= (RelativeLayout.LayoutParams)cardNumberLabel.getLayoutParams();
        cardNumberLabel.setPadding((horizontalUnit*3),(verticalUnit),(horizontalUnit*5),0);
        cardNumberLabel.setLayoutParams(lp1);

        lp1= (RelativeLayout.LayoutParams)printedCardNumberView.getLayoutParams();
        printedCardNumberView.setPadding((horizontalUnit*3),(verticalUnit),(horizontalUnit*5),0);
        printedCardNumberView.setLayoutParams(lp1);

        lp1= (RelativeLayout.LayoutParams)tierView.getLayoutParams();
        tierView.setPadding((horizontalUnit*3),(verticalUnit),(horizontalUnit*5),(verticalUnit));
        tierView.setLayoutParams(lp1);

        lp= (LinearLayout.LayoutParams)rewardsView.getLayoutParams();
        rewardsView.setPadding((horizontalUnit*3),(verticalUnit),(horizontalUnit*5),(verticalUnit));
        rewardsView.setLayoutParams(lp);

        lp= (LinearLayout.LayoutParams)balanceView.getLayoutParams();
        balanceView.setPadding((horizontalUnit*3),(verticalUnit),(horizontalUnit*5),(verticalUnit));
        balanceView.setLayoutParams(lp);

        lp= (LinearLayout.LayoutParams)pointsNameView.getLayoutParams();
        // The points name is indented ten horizontal units, twice the five used for the other
        // points views.
        pointsNameView.setPadding((horizontalUnit*10),(0),(horizontalUnit*5),0);
        pointsNameView.setLayoutParams(lp);

        lp= (LinearLayout.LayoutParams)pointsBalanceView.getLayoutParams();
        pointsBalanceView.setPadding((horizontalUnit*3),0,(horizontalUnit*5),0);
        pointsBalanceView.setLayoutParams(lp);

        lp= (LinearLayout.LayoutParams)img_downarrow.getLayoutParams();
        img_downarrow.setPadding((horizontalUnit*3),0,(horizontalUnit*5),0);
        img_downarrow.setLayoutParams(lp);

        // screenWidth and screenHeight come from the default display's metrics, separately from
        // the resource metrics used for the units above.
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;

        // A new queue per instance. Tasks added in onResume run after this PaymentConfigTask in
        // the order they were added.
        workQueue = new WorkQueue<>();
        workQueue.add(new PaymentConfigTask());
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        swipeRefresh.setOnRefreshListener(this);
        // Configure the refreshing colors
        swipeRefresh.setColorSchemeResources(android.R.color.black, android.R.color.white, android.R.color.darker_gray, android.R.color.black);
        // The adapter reads the balances list directly, so later changes to the list appear only
        // after notifyDataSetChanged.
        balanceAdapter = new CustomExpandableListAdapter(this, balances);

        (homeButton).setOnClickListener(new View.OnClickListener() {

            // Starts the home screen through an implicit intent whose action is the package name
            // plus ".HomeActivity", then closes this screen. Any Throwable from finish is only
            // printed.
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getPackageName() + ".HomeActivity");
                startActivity(intent);
                try {
                    finish();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });

        // Opens the transaction history screen with the Olo flag, the Olo credentials from string
        // resources, and the printed card number from sPxAPI's token info, so sPxAPI must be set
        // before a tap.
        historyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(MyAccountActivityDesign1.this, TransactionHistoryActivityDesign1.class);
                intent1.putExtra("isOloEnabled", isOloEnabled);
                intent1.putExtra("OloUsername", getString(R.string.oloUsername));
                intent1.putExtra("OloPassword", getString(R.string.oloPassword));
                intent1.putExtra("OloPrintedCardNumber", AppUtil.sPxAPI.getTokenInfo().getPrintedCardNumber());
                startActivity(intent1);
            }
        });

        expandableList = (ExpandableListView) findViewById(android.R.id.list);
        expandableList.setAdapter(balanceAdapter);
        // Keeps at most one group open by collapsing every other group when one expands. If the
        // slider flag is on, expanding the configured slider group scrolls the list to the top
        // over 150 ms, and any other group is selected so it moves into view.
        expandableList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            public void onGroupExpand(int groupPosition) {
                int len = balanceAdapter.getGroupCount();
                for (int i = 0; i < len; i++) {
                    if (i != groupPosition) {
                        expandableList.collapseGroup(i);
                    }
                }
                if (getResources().getBoolean(R.bool.is_expandable_slider_enabled)) {
                    if (groupPosition == getResources().getInteger(R.integer.expandable_slider_position)) {
                        expandableList.smoothScrollToPositionFromTop(0, 0, 150);
                    } else {
                        expandableList.setSelection(groupPosition);
                    }
                }
            }
        });
        // When scrolling stops, an expanded group is scrolled smoothly to the top over 150 ms. The
        // loop checks every index below the item count, and the expand listener leaves at most one
        // group open.
        expandableList.setOnScrollListener(new AbsListView.OnScrollListener() {
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    return;
                }
                //Find the total number of expanded groups
                int length = expandableList.getCount();
                for (int i = 0; i < length; i++) {
                    //Check if group is expanded
                    if (expandableList.isGroupExpanded(i)) {
                        view.smoothScrollToPositionFromTop(i, 0, 150);
                    }
                }
            }

            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        // A font whose configured name is empty is skipped, and its typeface field stays null.
        String headerFontName = getResources().getString(R.string.header_font);
        String primaryFontName = getResources().getString(R.string.primary_font);
        String secondaryFontName = getResources().getString(R.string.secondary_font);
        AssetManager am = getResources().getAssets();

        // Loads the primary font, then applies it at once to the title and label views through
        // applySecondaryTypeface.
        if (!TextUtils.isEmpty(primaryFontName)) {
            try {
                primaryFontStream = am.open(primaryFontName);
                if (primaryFontStream != null) {
                    primaryTypeface = Typeface.createFromAsset(getAssets(), primaryFontName);
                    applySecondaryTypeface();
                }
            } catch (Exception exc) {
                exc.printStackTrace();
            }
        }

        // Loads the secondary font for the value views: history date and activity, card number and
        // tier.
        if (!TextUtils.isEmpty(secondaryFontName)) {
            try {
                secondaryFontStream = am.open(secondaryFontName);
                if (secondaryFontStream != null) {
                    secondaryTypeface = Typeface.createFromAsset(getAssets(), secondaryFontName);

                    historyDateView.setTypeface(secondaryTypeface);
                    historyActivityView.setTypeface(secondaryTypeface);
                    printedCardNumberView.setTypeface(secondaryTypeface);
                    tierView.setTypeface(secondaryTypeface);
                }
            } catch (Exception exc) {
                exc.printStackTrace();
            }
        }

        // The header font is loaded only when isOloEnabled is true.
        if (isOloEnabled) {
            if (!TextUtils.isEmpty(headerFontName)) {
                try {
                    headerFontStream = am.open(headerFontName);
                    if (headerFontStream != null) {
                        headerTypeface = Typeface.createFromAsset(getAssets(), headerFontName);
                    }
                } catch (Exception exc) {
                    exc.printStackTrace();
                }
            }
        }

        // On re-creation, sPxAPI comes back from the bundle that onSaveInstanceState filled under
        // the same key, before any queued task uses it.
        if (savedInstanceState != null && savedInstanceState.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA)) {
            AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
        }
    }

    /**
     * Runs on every return to the screen. It records the analytics screen, then, unless skipResume
     * is set, queues the account and history loads, updates the rate-app preferences and starts
     * the queue.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Screen index 2 of screens_array is sent to analytics only when getScreen returns a
        // non-null name.
        if (AppUtil.getScreen(MyAccountActivityDesign1.this, 2, R.array.screens_array) != null) {
            AppUtil.setGoogleAnalyticsScreenTracking(MyAccountActivityDesign1.this, AppUtil.getScreen(MyAccountActivityDesign1.this, 2, R.array.screens_array));
        }

        // The flag is consumed here: one skipped resume clears it, so the next resume reloads
        // again.
        if (skipResume) {
            skipResume = false;
            return;
        }

        // Marks no drawer item as current for this screen.
        DrawerActivity.currentPosition = -1;
        showLoading = true;
        // Queued behind whatever is still waiting. On the first resume that is the
        // PaymentConfigTask from onCreate, so the order is payment config, account, then history.
        workQueue.add(new RetrieveAccountInformation());
        String startDate = getHistoryStartDate(historyMonths);
        workQueue.add(new HistoryLoadTask(startDate));

        // Rate-app bookkeeping. On first run, or when the version code changes, it stores the
        // version, sets shouldShowAlert to "true", writes counter 1 and leaves rateAppCounter at
        // 0, so no sheet that time. On a later resume with the same version, rateAppCounter reads
        // 1 and the account load can open the sheet.
        if (getResources().getBoolean(R.bool.is_default_rate_app_enabled)) {
            // Stays 0 if the package lookup throws, so the stored versions become "0".
            int versionCode = 0;
            try {
                versionCode = getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                String answer = "NameNotFoundException" + e;
            }
            // Both version preferences missing is treated as a first launch.
            if ((AppUtil.getStringToPrefs(getApplicationContext(), "currentVersion") == null) && (AppUtil.getStringToPrefs(getApplicationContext(), "previousVersion") == null)) {
                AppUtil.saveStringToPrefs(getApplicationContext(), "currentVersion", String.valueOf(versionCode));
                AppUtil.saveStringToPrefs(getApplicationContext(), "previousVersion", String.valueOf(versionCode));
                AppUtil.saveStringToPrefs(getApplicationContext(), "shouldShowAlert", "true");
                rateAppCounter = 0;
                AppUtil.saveIntegerToPrefs(getApplicationContext(), "counter", 1);
            } else {
                AppUtil.saveStringToPrefs(getApplicationContext(), "currentVersion", String.valueOf(versionCode));
                // currentVersion was just rewritten, so this compares the running version with the
                // last one recorded as previousVersion.
                if (!AppUtil.getStringToPrefs(getApplicationContext(), "currentVersion").equals(AppUtil.getStringToPrefs(getApplicationContext(), "previousVersion"))) {
                    AppUtil.saveStringToPrefs(getApplicationContext(), "shouldShowAlert", "true");
                    rateAppCounter = 0;
                    AppUtil.saveIntegerToPrefs(getApplicationContext(), "counter", 1);
                    AppUtil.saveStringToPrefs(getApplicationContext(), "previousVersion", String.valueOf(versionCode));
                } else {
                    // A stored counter of 0 re-arms the alert and writes 1, but the field keeps
                    // the 0 read here, so the sheet waits for a later resume.
                    rateAppCounter = AppUtil.getIntegerToPrefs(getApplicationContext(), "counter");
                    if (rateAppCounter == 0) {
                        AppUtil.saveStringToPrefs(getApplicationContext(), "shouldShowAlert", "true");
                        AppUtil.saveIntegerToPrefs(getApplicationContext(), "counter", 1);
                    }
                }
            }
        }
        // Starts the first queued task if none is running. Each task then calls runQueue again
        // when it completes.
        runQueue();
    }

    /**
     * Chooses the next step from the loaded user record. A fields object with a null email goes to
     * EditAccount plus a notice. An email marked unverified gets a confirm dialog offering a
     * verification email. Every other case, including null fields or a null verified flag, opens
     * RechargeActivity. userInformation itself must be non-null, since the first test calls
     * getFields on it.
     */
    private void checkEmailAndProceed(UserInformation userInformation) {
        Intent intent = null;
        // Null fields skip the email checks and go on to recharge.
        if (userInformation.getFields() != null && userInformation.getFields().getEmail() == null) {

            if (this.isDesignOneEnabled) {
                intent = new Intent(
                        MyAccountActivityDesign1.this,
                        EditAccount.class);
            } else {
                intent = new Intent(
                        MyAccountActivityDesign1.this,
                        EditAccount.class);
            }
            DrawerActivity.currentPosition = -1;
            // The "ENF" extra with value "nf" is passed to EditAccount along with the request.
            intent.putExtra("ENF", "nf");
            startActivity(intent);
            // The custom modal is used when any of the three design flags is set; otherwise a
            // platform AlertDialog with the same text is used. Either dialog opens after
            // EditAccount has been started.
            if (isnewFeatureEnabled||this.isDesignOneEnabled||isOloEnabled) {
                CustomDialogModal.newInstance(MyAccountActivityDesign1.this, "No email found",
                        "Please enter your email address here", "OK",
                        CustomDialogModal.DialogType.ALERTTITLE, new DialogClickListner() {
                            @Override
                            public void onClick(int which, Dialog dialog, String data) {
                                switch (which) {
                                    case R.id.okButton:
                                        dialog.dismiss();
                                        break;
                                }
                            }
                        });
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(MyAccountActivityDesign1.this);
                builder.setTitle("No email found");
                builder.setMessage("Please enter your email address here");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
            }
        } else {
            // A null verified flag is not treated as unverified; it falls through to the recharge
            // screen.
            if (userInformation != null && userInformation.getFields() != null && userInformation.getFields().getEmailVerified() != null) {
                if (!userInformation.getFields().getEmailVerified()) {
                    // YES starts SendVerificationEmailTask directly, outside workQueue, so it
                    // neither waits for nor blocks queued tasks. NO only shows a toast. The dialog
                    // is dismissed after either button.
                    CustomDialogModal.newInstance(MyAccountActivityDesign1.this, getString(R.string.recharge_unverified_email_title), getString(R.string.recharge_unverified_email_message),"YES", "NO",
                            CustomDialogModal.DialogType.ALERTCONFIRMATION, new DialogClickListner() {
                                @Override
                                public void onClick(int which, Dialog dialog, String data) {
                                    switch (which) {
                                        case R.id.confirm_yes_btn:
                                            SendVerificationEmailTask task = new SendVerificationEmailTask();
                                            task.execute();
                                            break;
                                        case R.id.confirm_no_btn:
                                            AppUtil.showToast(MyAccountActivityDesign1.this, getResources().getString(R.string.recharge_unverified_email_cannot_continue), true);
                                            break;
                                    }
                                    dialog.dismiss();
                                }
                            });
                } else {
                    intent = null;
                    if (this.isDesignOneEnabled) {
                        intent = new Intent(
                                MyAccountActivityDesign1.this,
                                RechargeActivity.class);
                    } else {
                        intent = new Intent(
                                MyAccountActivityDesign1.this,
                                RechargeActivity.class);
                    }
                    startActivity(intent);
                }
            } else {
                intent = null;
                DrawerActivity.currentPosition = -1;
                if (this.isDesignOneEnabled) {
                    intent = new Intent(
                            MyAccountActivityDesign1.this,
                            RechargeActivity.class);
                } else {
                    intent = new Intent(
                            MyAccountActivityDesign1.this,
                            RechargeActivity.class);
                }
                startActivity(intent);
            }
        }
    }

    /**
     * Returns the history window start as yyyy-MM-dd. The transaction_history_config array is read
     * as [unit, count]. For "month", the count is multiplied by historyMonths: ["month","3"] with
     * historyMonths 2 goes back six months. "year" goes back count years and ignores
     * historyMonths, and any other unit goes back count days. A non-numeric count throws
     * NumberFormatException.
     */
    public final String getHistoryStartDate(int historyMonths) {
        Calendar startDate = Calendar.getInstance();
        String transHistoryConfig[] = getResources().getStringArray(R.array.transaction_history_config);
        if (transHistoryConfig[0].contains("month")) {
            int months = Integer.parseInt(transHistoryConfig[1]);
            months = months* historyMonths;
            startDate.add(Calendar.MONTH, -(months));
        } else if (transHistoryConfig[0].contains("year")) {
            startDate.add(Calendar.YEAR, -(Integer.parseInt(transHistoryConfig[1])));
        } else {
            startDate.add(Calendar.DATE, -(Integer.parseInt(transHistoryConfig[1])));
        }
        String startDateStr = null;
        // SimpleDateFormat uses the device's default locale and time zone, so the date is the
        // local calendar date.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        startDateStr = dateFormat.format(startDate.getTime());
        return startDateStr;
    }

    /**
     * Turns one API balance into a list row and appends it to balances; a null balance is skipped
     * without touching the counters. The display name is the long name when non-empty, else the
     * short name. Each expiration becomes a child row such as "5: Expire on " followed by the date
     * in dd-MMM-yyyy. Amounts of 1 or less take "Expires". Children are attached after the model
     * is in the list, so the adapter sees them on the same object.
     */
    public final void addBalance(Balance balance) {
        if (balance == null) {
            return;
        }
        MyAccountModel myAccountModel = new MyAccountModel();
        String name = "";
        // The amount and wallet code are converted with toString, so both must be non-null.
        String balanceStr = balance.getBalance().toString();
        myAccountModel.setBalance(balanceStr);
        String walletCode = balance.getWalletCode().toString();
        myAccountModel.setWalletCode(walletCode);
        if(balance.getLongName()!=null&&!TextUtils.isEmpty(balance.getLongName()))
            name = balance.getLongName();
        else
            name = balance.getName();
        myAccountModel.setName(name);
        this.balances.add(myAccountModel);


        // contentEquals needs an exact, case-sensitive match. The index is set to 0 whatever
        // position the balance was added at.
        if (myAccountModel.getName().contentEquals("Stored Value")) {
            this.storedValueIndex = 0;
        }

        // balanceCount is read before it is incremented, so it equals this balance's position in
        // balances. Stored value, charge, then a matching reward balance gives rewardPointsIndex
        // 2.
        if (!getResources().getString(R.string.reward_yourself_points_walletcode).equals("")) {
            if (String.valueOf(balance.getWalletCode()).equals(getResources().getString(R.string.reward_yourself_points_walletcode))) {
                this.rewardPointsIndex = this.balanceCount;
            }
        } else {
            // With no reward wallet code configured, the index is reset on every add, so it stays
            // -1.
            this.rewardPointsIndex = -1;
        }

        this.balanceCount++;
        List<Expiration> balanceExpirations = balance.getExpirations();
        List<MyAccountModel.MyAccountChildModel> myAccountChildModels = new ArrayList<>();
        if (balanceExpirations != null) {
            for (Expiration expiry : balanceExpirations) {
                MyAccountModel.MyAccountChildModel myAccountChildModel = new MyAccountModel.MyAccountChildModel();
                BigDecimal expAmount = expiry.getAmount();
                String expirationDate = expiry.getExpirationDate().toString();
                // Expiration dates are read as yyyy-MM-dd and rewritten as dd-MMM-yyyy, where the
                // month is an abbreviated name in the default locale.
                SimpleDateFormat fromUser = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat myFormat = new SimpleDateFormat("dd-MMM-yyyy");
                Date date = null;
                try {
                    date = fromUser.parse(expirationDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String reformattedStr = myFormat.format(date);
                // compareTo gives 1 only for amounts above 1, which selects the form without "s".
                // An amount of exactly 1 gives 0 and takes "s".
                int expC = expAmount.compareTo(new BigDecimal(1));
                String pluralStr = "";
                if (expC > 0) {
                    pluralStr = "";
                } else {
                    pluralStr = "s";
                }
                String expStr = expAmount.toString() + ": Expire" + pluralStr + " on " + reformattedStr;
                myAccountChildModel.setExpiration(expStr);
                myAccountChildModels.add(myAccountChildModel);
            }
        }
        myAccountModel.setMyAccountChildModels(myAccountChildModels);
    }

    /**
     * Loads the signed-in user's record by the username in sPxAPI's token info, then passes it to
     * checkEmailAndProceed on the UI thread. Failures come back as the result object instead of
     * being thrown.
     */
    @SuppressLint("StaticFieldLeak")
    public class RetrieveUserInformation extends AsyncTask<Void, Void, Object> {
        @Override
        public void onPreExecute() {
            // With no connection the task cancels itself. onCancelled then closes any dialog and
            // clears currentTask9 but does not call runQueue.
            super.onPreExecute();
            // Check if Internet present
            if (!AppUtil.isConnected(MyAccountActivityDesign1.this)) {
                // Internet Connection is not present
                AppUtil.showToast(MyAccountActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                // stop executing code by return
                cancel(true);
                return;
            }
            // The dialog is created on every connected run but shown only while the activity is
            // alive and showLoading is true. The GIF dialog replaces it when both design flags are
            // set.
            userProgressDialog = AppUtil.showProgressDialog(MyAccountActivityDesign1.this, R.string.loading_title_label, R.string.loading_title_label,
                    RetrieveUserInformation.this);
            if (!isDestroyed()) {
                if (showLoading) {
                    if (design1Enabled && gifAvailable) {
                        gifDialog.show();
                    } else {
                        userProgressDialog.setCancelable(false);
                        userProgressDialog.show();
                    }
                }
            }
        }

        @SuppressLint("LongLogTag")
        @Override
        public Object doInBackground(Void... param) {
            Object response = null;
            try {
                // A cancel request made before the background step starts skips the API call and
                // leaves the result null.
                if (!this.isCancelled()) {
                    response = AppUtil.sPxAPI.getUserInformation(MyAccountActivityDesign1.this, AppUtil.sPxAPI.getTokenInfo().getUsername());
                }
            } catch (IOException e) {
                String errorLocation = TAG + ".RetrieveUserInformation.doInBackground";
                response = e;
                e.getMessage();
            } catch (PxException e) {
                String errorLocation = TAG + ".RetrieveUserInformation.doInBackground";
                response = e;
                e.getMessage();
            } catch (PxInvalidTokenException e) {
                String errorLocation = TAG + ".RetrieveUserInformation.doInBackground";
                response = e;
                e.getMessage();
            }
            return response;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            if (design1Enabled && gifAvailable) {
                gifDialog.dismiss();
            } else {
                if (userProgressDialog != null) {
                    userProgressDialog.dismiss();
                    userProgressDialog = null;
                }
            }
            currentTask9 = null;
        }

        /**
         * After closing whichever dialog is in use, an IOException or PxException shows its
         * message as a toast, and an invalid-token exception is ignored. Anything else is taken as
         * a UserInformation and passed to checkEmailAndProceed. Every outcome ends by freeing the
         * queue slot and starting the next task.
         */
        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (design1Enabled && gifAvailable) {
                gifDialog.dismiss();
            } else {
                try {
                    if (userProgressDialog != null) {
                        userProgressDialog.dismiss();
                        userProgressDialog = null;
                    }
                } catch (Exception ex) {

                } finally {
                    userProgressDialog = null;
                }
            }
            if (result instanceof IOException) {
                String errorMessage = ((IOException) result).getMessage();
                AppUtil.showToast(MyAccountActivityDesign1.this, errorMessage, false);
            } else if (result instanceof PxException) {
                String errorMessage = ((PxException) result).getMessage();
                AppUtil.showToast(MyAccountActivityDesign1.this, errorMessage, true);
            } else if (result instanceof PxInvalidTokenException) {
            } else {
                if (userInfoHolder != null) {
                    userInfoHolder.set((UserInformation) result);
                }
                onUserInformationLoaded(MyAccountActivityDesign1.this, (UserInformation) result);
            }
            currentTask9 = null;
            runQueue();
        }
    }

    /**
     * Static entry point that hands the loaded record to checkEmailAndProceed of the given
     * activity.
     */
    public static void onUserInformationLoaded(MyAccountActivityDesign1 activity, UserInformation userInformation) {
        activity.checkEmailAndProceed(userInformation);
    }


    /**
     * Loads account data and balances and fills the account section of the screen. On success it
     * rebuilds balances, shows the card number and tier, may open the rate sheet, and may request
     * location permission. On failure it shows a toast chosen from the error type and the account
     * status.
     */
    @SuppressLint("StaticFieldLeak")
    public class RetrieveAccountInformation extends AsyncTask<Void, Void, Object> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Check if Internet present
            if (!AppUtil.isConnected(MyAccountActivityDesign1.this)) {
                // Internet Connection is not present
                AppUtil.showToast(MyAccountActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                // stop executing code by return
                cancel(true);
                return;
            }
            // If the last check is under ten minutes old (for example 240000 ms < 600000), the
            // task cancels itself. The code then continues, so a dialog may still appear below;
            // onCancelled closes it.
            if (sCheckAccountInformation != null) {
                Calendar calNow = Calendar.getInstance();
                long millis = calNow.getTimeInMillis() - sCheckAccountInformation.getTimeInMillis();
                if (millis < CACHE_MILLIS) {
                    cancel(true);
                }
            }
            progressDialog = AppUtil.showProgressDialog(MyAccountActivityDesign1.this, R.string.loading_title_label, R.string.loading_title_label,
                    RetrieveAccountInformation.this);
            if (!isDestroyed()) {
                if (showLoading) {
                    if (design1Enabled && gifAvailable) {
                        gifDialog.show();
                    } else {
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                    }
                }
            }
        }

        @Override
        public Object doInBackground(Void... p) {
            Object response = null;
            try {
                // Connectivity and cancellation are checked again on the worker thread. Either
                // failing leaves the result null.
                if (AppUtil.isConnected(MyAccountActivityDesign1.this) && !this.isCancelled()) {
                    response = AppUtil.sPxAPI.getAccountInformation(MyAccountActivityDesign1.this);
                }
            } catch (IOException e) {
                response = e;
            } catch (PxException e) {
                response = e;
            } catch (PxInvalidTokenException e) {
                response = e;
            }
            return response;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            if (design1Enabled && gifAvailable) {
                gifDialog.dismiss();
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            currentTask9 = null;
        }

        /**
         * Dialog cleanup runs only when progressDialog is non-null. A dialog is created in every
         * connected pre-execute, so this covers the GIF case as well, because hideLoading
         * dismisses gifDialog in that mode. hideLoading also clears currentTask9.
         */
        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
            try {
                if (progressDialog != null) {
                    if (!isDestroyed()) {
                        progressDialog.dismiss();
                        progressDialog = null;
                        hideLoading(MyAccountActivityDesign1.this);
                        if (!keepProgress) {
                            hideLoading(MyAccountActivityDesign1.this);
                            if (!isDestroyed()) {
                            }
                        }
                    }
                }
            } catch (Exception e) {
            } finally {
                progressDialog = null;
            }

            progressDialog = null;

            // The sheet opens only when the default rate-app flag is on, the shouldShowAlert
            // preference is "true", rateAppCounter is 1, no sheet has been shown in this instance,
            // and the activity is not destroyed.
            if (getResources().getBoolean(R.bool.is_default_rate_app_enabled)) {
                if (AppUtil.getStringToPrefs(MyAccountActivityDesign1.this.getApplicationContext(), "shouldShowAlert").equals("true") && rateAppCounter == 1) {
                    if (!rateDialogShown) {
                        if (!isDestroyed()) {
                            String sshouldShowAlert = AppUtil.getStringToPrefs(getApplicationContext(), "shouldShowAlert");
                            if (sshouldShowAlert != null) {
                                if (!sshouldShowAlert.equals("false")) {
                                    // show rate dialog which is not cancellable
                                    if (!isDestroyed()) {
                                        showRateAppSheet(MyAccountActivityDesign1.this);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The account status is read from the JSON string kept by sPxAPI. If it does not
            // parse, accountStatusCode stays empty and no status toast is shown.
            String accountStatus = AppUtil.sPxAPI.returnAccountStatus();
            String accountStatusCode = "";
            try {
                JSONObject object = new JSONObject(accountStatus);
                if (object != null)
                    accountStatusCode = object.optString("accountStatus");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // An IOException shows its message. A PxException shows a terminated or suspended
            // notice, or its own message for any other non-empty status, and shows nothing when
            // the status is empty. An invalid-token error shows nothing. Every other result is
            // treated as AccountInformation.
            if (result instanceof IOException) {
                String errorMessage = ((IOException) result).getMessage();
                AppUtil.showToast(MyAccountActivityDesign1.this, errorMessage, true);
            } else if (result instanceof PxException) {
                if (accountStatusCode != null && !accountStatusCode.equals("")) {
                    accountStatusCode = accountStatusCode.toUpperCase();
                    switch (accountStatusCode) {
                        case "TERMINATED":
                            AppUtil.showToast(MyAccountActivityDesign1.this, "Your account has been terminated", false);
                            break;
                        case "SUSPENDED":
                            AppUtil.showToast(MyAccountActivityDesign1.this, "Your account has been suspended", false);
                            break;
                        default:
                            String errorMessage = ((PxException) result).getMessage();
                            AppUtil.showToast(MyAccountActivityDesign1.this, errorMessage, true);
                            break;
                    }
                }
            } else if (result instanceof PxInvalidTokenException) {
            } else {
                // On a successful load, a terminated or suspended status is still announced, but
                // the data below is filled in anyway.
                if (accountStatusCode != null && !accountStatusCode.equals("")) {
                    accountStatusCode = accountStatusCode.toUpperCase();
                    switch (accountStatusCode) {
                        case "TERMINATED":
                            AppUtil.showToast(MyAccountActivityDesign1.this, "Your account has been terminated", false);
                            break;
                        case "SUSPENDED":
                            AppUtil.showToast(MyAccountActivityDesign1.this, "Your account has been suspended", false);
                            break;
                    }
                }
                AccountInformation accountInformation = (AccountInformation) result;
                // The list is cleared even when the result is null, so a null account empties the
                // list on the next redraw.
                balances.clear();
                if (accountInformation != null) {
                    // balanceCount restarts with the list, and the add order fixes the positions:
                    // stored value, charge, reward balances, then point balances. Null entries are
                    // skipped without taking a position.
                    balanceCount = 0;
                    addBalance(accountInformation.getStoredValueBalance());
                    addBalance(accountInformation.getChargeBalance());

                    List<Balance> rewardBalances = accountInformation.getRewardBalances();
                    if (rewardBalances != null) {
                        for (Balance balance : rewardBalances) {
                            addBalance(balance);
                        }
                    }
                    List<Balance> pointsBalances = accountInformation.getPointBalances();
                    if (pointsBalances != null) {
                        for (Balance balance : pointsBalances) {
                            addBalance(balance);
                        }
                    }
                    // Card number row: when switchMenuFound is true and the row is enabled, a tap
                    // copies the printed number to the clipboard under the label "cardno". When
                    // switchMenuFound is false, an enabled row is shown but not clickable, and a
                    // disabled row becomes INVISIBLE. With switchMenuFound true and the row
                    // disabled, its visibility is left as it is.
                    LinearLayout llAccountInformation = (LinearLayout) findViewById(R.id.account_information);
                    final TextView tvAccountPrintedCardNumber = (TextView) findViewById(R.id.tv_myaccount_printedcardnumber);
                    LinearLayout llCardNumber = (LinearLayout) findViewById(R.id.ll_cardnumber);
                    llAccountInformation.setVisibility(View.VISIBLE);
                    boolean cardNumberEnabled = getResources().getBoolean(R.bool.is_myaccount_cardnumber_enabled);
                    tvAccountPrintedCardNumber.setText(AppUtil.sPxAPI.getTokenInfo().getPrintedCardNumber());
                    if (switchMenuFound) {
                        if (cardNumberEnabled) {
                            llCardNumber.setVisibility(View.VISIBLE);
                            llCardNumber.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    String card_number = tvAccountPrintedCardNumber.getText().toString();
                                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                    android.content.ClipData clip = android.content.ClipData.newPlainText("cardno", card_number);
                                    clipboard.setPrimaryClip(clip);
                                    AppUtil.showToast(MyAccountActivityDesign1.this, "Printed Card Number Copied", false);
                                }
                            });
                        }
                    } else {
                        if (cardNumberEnabled) {
                            llCardNumber.setVisibility(View.VISIBLE);
                            llCardNumber.setOnClickListener(null);
                            llCardNumber.setClickable(false);
                        } else {
                            llCardNumber.setVisibility(View.INVISIBLE);
                        }
                    }
                }
                // Boolean.valueOf only boxes the resource flag. The tier line shows only when
                // account data exists and tiers are enabled; otherwise it is INVISIBLE but keeps
                // its space.
                if (accountInformation != null && Boolean.valueOf(getResources().getBoolean(R.bool.is_tier_enabled))) {
                    tierView.setVisibility(View.VISIBLE);
                    tierText = getResources().getString(R.string.tier_label) + " " + accountInformation.getTierLabel();
                    tierView.setText(tierText);
                } else {
                    tierView.setVisibility(View.INVISIBLE);
                }
                if (balanceAdapter != null) {
                    balanceAdapter.notifyDataSetChanged();
                }
                // On success the next queued task, usually the history load, starts before the
                // permission check. The permission request is skipped once the user has denied it,
                // which sets the "stopPopup" preference.
                currentTask9 = null;
                runQueue();
                if (!AppUtil.getBoolToPrefs(getApplicationContext(), "stopPopup")) {
                    checkPermission(MyAccountActivityDesign1.this);
                }
                return;
            }
            // Error paths free the queue slot and continue with the next task without touching the
            // account views.
            currentTask9 = null;
            runQueue();
        }
    }

    /**
     * If neither fine nor coarse location is granted, both are requested with request code 10 and
     * handled in onRequestPermissionsResult. If either is already granted, geofencing starts at
     * once. The activity argument is used only for the request.
     */
    public final void checkPermission(Activity activity) {
        List<String> missingPermissions = new ArrayList<>();

        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                )
        {
            missingPermissions.addAll(Arrays.asList(locationPermissions));
        } else {
            startGeofence();
        }

        if (!missingPermissions.isEmpty()) {
            // Request the missing permissions
            int permissionRequestCode = 10;

            String[] permissions = missingPermissions
                    .toArray(new String[missingPermissions.size()]);

            ActivityCompat.requestPermissions(activity,
                    permissions,
                    permissionRequestCode);
        }

    }

    /**
     * Scales with COMPLEX_UNIT_DIP, that is by the display density: 10 at density 2.0 gives 20.0
     * px.
     */
    public static float convertSpToPixels(float sp, Context context) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sp, context.getResources().getDisplayMetrics());
        return px;
    }

    /**
     * Sets primaryTypeface on the title and the four label views. It is called from onCreate right
     * after the primary font loads.
     */
    public final void applySecondaryTypeface() {

        if(isOloEnabled){
            titleTextView.setTypeface(headerTypeface);
        }else{
            titleTextView.setTypeface(primaryTypeface);
        }
        titleTextView.setTypeface(primaryTypeface);
        historyLabel.setTypeface(primaryTypeface);
        cardNumberLabel.setTypeface(primaryTypeface);
        rewardsView.setTypeface(primaryTypeface);
        balanceView.setTypeface(primaryTypeface);

    }

    /**
     * Fetches payment configuration for a card template code chosen by the selected server. The
     * chosen server is the "server_key" preference, defaulting to server_selection_default. A
     * match at position 0, 1 or 2 of server_url selects the code at the same position in
     * card_template_code. A successful run re-queues itself twice through retryCount.
     */
    @SuppressLint("StaticFieldLeak")
    public class PaymentConfigTask extends AsyncTask<Void, Void, Object> {
        public String cardTemplateCode;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Check if Internet present
            if (!AppUtil.isConnected(MyAccountActivityDesign1.this)) {
                // Internet Connection is not present
                AppUtil.showToast(MyAccountActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                // stop executing code by return
                cancel(true);
                return;
            }
            if (!isDestroyed()) {
                //add loader here
                if (showLoading) {
                    // The GIF dialog is skipped while the swipe spinner is visible or the activity
                    // is finishing. A new ProgressDialog is made only if no other task already
                    // holds one.
                    if (design1Enabled && gifAvailable && !swipeRefresh.isRefreshing()) {
                        if (!MyAccountActivityDesign1.this.isFinishing()) {
                            gifDialog.show();
                        }
                    } else {
                        if (progressDialog == null && !swipeRefresh.isRefreshing()) {
                            progressDialog = AppUtil.showProgressDialog(MyAccountActivityDesign1.this, R.string.loading_title_label, R.string.loading_title_label,
                                    PaymentConfigTask.this);
                            progressDialog.show();
                            progressDialog.setCancelable(false);
                        }
                    }
                }
            }
            // Marks history as loading from here until HistoryLoadTask completes or is cancelled.
            historyLoading = true;

            String selectedServerUrl = PreferenceManager.getDefaultSharedPreferences(MyAccountActivityDesign1.this).getString("server_key", getString(R.string.server_selection_default));
            String[] cardTempArray = getResources().getStringArray(R.array.card_template_code);
            String[] serverArray = getResources().getStringArray(R.array.server_url);
            if (selectedServerUrl.equals(serverArray[0])) {
                cardTemplateCode = cardTempArray[0];
            } else if (selectedServerUrl.equals(serverArray[1])) {
                cardTemplateCode = cardTempArray[1];
            } else if (selectedServerUrl.equals(serverArray[2])) {
                cardTemplateCode = cardTempArray[2];
            } else {
                // Returning here does not cancel the task. doInBackground still runs, with
                // cardTemplateCode still null.
                return;
            }
        }

        @Override
        public Object doInBackground(Void... param) {

            try {
                // The value returned by getPaymentConfig is not kept. The result is null on
                // success or the caught PxException.
                AppUtil.sPxAPI.getPaymentConfig(MyAccountActivityDesign1.this, cardTemplateCode);
                return null;
            } catch (PxException e) {

                return e;
            }
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            if (design1Enabled && gifAvailable) {
                gifDialog.dismiss();
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            currentTask9 = null;
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (design1Enabled && gifAvailable) {
                if (!isDestroyed()) {
                    gifDialog.dismiss();
                }
            } else if (progressDialog != null) {
                if (!isDestroyed()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }

            }
            currentTask9 = null;
            if (result instanceof Exception) {
                Exception pxException = (Exception) result;
                pxException.toString();
            } else {
                if (retryCount < 2) {
                    workQueue.add(new PaymentConfigTask());
                    retryCount++;
                } else {
                    retryCount = 0;
                }
            }
            currentTask9 = null;
            runQueue();
        }
    }

    /**
     * After a pull-down, a Handler on the UI thread waits 5000 ms, stops the spinner and resets
     * storedValueIndex. Unless refreshPending is set, it then queues a fresh account load and
     * history load and starts the queue. The account load may still cancel itself through the
     * ten-minute check.
     */
    @Override
    public void onRefresh() {
        Handler handler = new Handler();
        final Runnable refresher = new Runnable() {

            @Override
            public void run() {
                swipeRefresh.setRefreshing(false);
                storedValueIndex = -1;
                if (!refreshPending) {
                    workQueue.add(new RetrieveAccountInformation());
                    String startDate = getHistoryStartDate(historyMonths);
                    workQueue.add(new HistoryLoadTask(startDate));
                    runQueue();
                }

            }
        };

        handler.postDelayed(refresher, 5000);
    }

    /**
     * Loads transaction history from startDate and shows the date of the first transaction after
     * sorting, or the "no activity" text when none remain after filtering.
     */
    @SuppressLint("StaticFieldLeak")
    public class HistoryLoadTask extends AsyncTask<Void, Void, Object> {

        public String startDate;
        /**
         * Returned unchanged when sPxAPI is null, which leads to the "no activity" branch.
         */
        public TransactionHistory history = new TransactionHistory();

        public HistoryLoadTask(String start) {
            this.startDate = start;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Check if Internet present
            if (!AppUtil.isConnected(MyAccountActivityDesign1.this.getApplicationContext())) {
                // Internet Connection is not present
                AppUtil.showToast(MyAccountActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                // stop executing code by return
                cancel(true);
                return;
            }
            // This task shows the GIF dialog whenever the design flags allow, without checking
            // showLoading. A ProgressDialog is made only if no other task holds one and the swipe
            // spinner is not showing.
            if (!isFinishing()) {
                if (design1Enabled && gifAvailable) {
                    gifDialog.show();
                } else {
                    if (progressDialog == null && !swipeRefresh.isRefreshing()) {
                        progressDialog = AppUtil.showProgressDialog(MyAccountActivityDesign1.this, R.string.loading_title_label, R.string.loading_title_label,
                                HistoryLoadTask.this);
                        progressDialog.show();
                        progressDialog.setCancelable(false);
                    }
                }
            }
        }

        @Override
        public Object doInBackground(Void... param) {
            try {
                if (AppUtil.sPxAPI != null) {
                    history = AppUtil.sPxAPI.getTransactionHistory(MyAccountActivityDesign1.this.getApplicationContext(), startDate);
                }
            } catch (PxException e) {
                return e;
            } catch (Exception e) {
                return e;
            }
            return history;
        }

        /**
         * Stops the swipe spinner, closes whichever dialog is in use, and resets historyLoading
         * and currentTask9, without starting the next queued task.
         */
        @Override
        public void onCancelled() {
            super.onCancelled();
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(false);
            }
            if (design1Enabled && gifAvailable) {
                gifDialog.dismiss();
            } else {
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    progressDialog = null;
                }
            }
            historyLoading = false;
            currentTask9 = null;
        }

        /**
         * hideLoading runs first, so the dialogs close and currentTask9 is cleared before the
         * result is examined. An IOException returns at once, an invalid-token exception returns
         * after the spinner check is skipped, and other exceptions continue to the list handling.
         */
        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
            hideLoading(MyAccountActivityDesign1.this);
            if (design1Enabled && gifAvailable) {
                gifDialog.dismiss();
            } else {
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    progressDialog = null;
                }
            }
            if (result instanceof IOException) {
                hideLoading(MyAccountActivityDesign1.this);
                return;
            } else if (result instanceof PxException || result instanceof Exception) {
                hideLoading(MyAccountActivityDesign1.this);
            }

            if (result instanceof PxInvalidTokenException) {
                hideLoading(MyAccountActivityDesign1.this);
                return;
            }
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(false);
            }


            // The slot is freed, but runQueue is not called here, so any remaining queued task
            // waits for the next runQueue call.
            currentTask9 = null;
            if (result != null) {
                try {
                    historyDateView.setText("");
                    transactionHistory = (TransactionHistory) result;
                    List<Transactions> historyList = transactionHistory.getTransactions();
                    // Groups are sorted with ListDateComparator. Only groups holding at least one
                    // transaction are kept and written back, so the size check below counts
                    // non-empty groups.
                    Collections.sort(historyList, new ListDateComparator());
                    List<Transactions> validHistoryList = new ArrayList<>();
                    for (int j = 0; j < historyList.size(); j++) {
                        if (historyList.get(j).getTransactionsList().size() > 0 && historyList.get(j).getTransactionsList() != null) {
                            validHistoryList.add(historyList.get(j));
                        }

                    }
                    transactionHistory.setTransactionHistoryDetails(validHistoryList);

                    if (transactionHistory != null) {
                        if ((transactionHistory.getTransactions().size()) > 0) {
                            List<Transactions> transactions = null;
                            transactions = transactionHistory.getTransactions();
                            if (transactions != null && !transactions.isEmpty()) {
                                Transactions transaction = transactions.get(0);
                                if (transaction != null) {
                                    String transDateTime = transaction.getDatetime();
                                    // The datetime is read with a literal "+0000" suffix, so it is
                                    // parsed in the default time zone and written as MM/dd/yyyy.
                                    DateFormat readFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss +0000");
                                    Date date = readFormat.parse(transDateTime);
                                    DateFormat writeFormat = new SimpleDateFormat("MM/dd/yyyy");
                                    String formattedDate = writeFormat.format(date);
                                    historyDateView.setText(formattedDate);
                                    historyDateView.setVisibility(View.VISIBLE);
                                    historyActivityView.setText(getResources().getString(R.string.my_account_last_activity_text_design1));
                                    historyActivityView.setVisibility(View.VISIBLE);
                                    historyLoading = false;
                                }
                            }
                        } else {
                            // With no transactions left, the date view shows the no-activity text
                            // and the activity label is hidden but keeps its space.
                            historyDateView.setText(getResources().getString(R.string.my_account_no_activity_text_design1));
                            historyDateView.setVisibility(View.VISIBLE);
                            historyActivityView.setVisibility(View.INVISIBLE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // historyLoading is cleared on every path that reaches this point, including results
            // that failed inside the try block.
            historyLoading = false;
        }
    }


    /**
     * Asks the API to send a verification email to the signed-in username. It is run directly from
     * the confirm dialog, not through workQueue. Results: null shows nothing, an exception shows
     * its message, a non-empty string is shown after the sent-email prefix, and an empty string
     * shows nothing.
     */
    @SuppressLint("StaticFieldLeak")
    public class SendVerificationEmailTask extends AsyncTask<Void, Void, Object> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Check if Internet present
            if (!AppUtil.isConnected(MyAccountActivityDesign1.this)) {
                // Internet Connection is not present
                AppUtil.showToast(MyAccountActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                // stop executing code by return
                cancel(true);
                return;
            }
            AppUtil.showToast(MyAccountActivityDesign1.this, getResources().getString(R.string.recharge_notification_sending_email), false);
        }


        @Override
        public Object doInBackground(Void... params) {

            Object result = null;
            try {
                result = AppUtil.sPxAPI.sendVerificationEmail(MyAccountActivityDesign1.this, AppUtil.sPxAPI.getTokenInfo().getUsername());
            } catch (Exception ex) {
                result = ex;
            }
            return result;
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
            String message = "";
            if (result == null) {
                return;
            }
            if (result instanceof Exception) {
                Exception ex = (Exception) result;
                message = ex.getMessage();
                AppUtil.showToast(MyAccountActivityDesign1.this, message, false);
                return;
            }
            if (result instanceof String) {
                if (((String) result).equals("")) {
                    return;
                }
                message = (String) result;
                message = getString(R.string.recharge_unverified_email_sent_email_prefix).trim() + " " + message;
                AppUtil.showToast(MyAccountActivityDesign1.this, message, true);
                return;
            }
        }
    }


    /**
     * Handles request code 10 from checkPermission. skipResume is set so the resume after the
     * system dialog does not reload the screen. If the first result, the coarse-location
     * permission, is granted, geofencing starts. Otherwise "stopPopup" is saved so later account
     * loads stop asking.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {

            case 10: {
                skipResume = true;
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // start geofencing here
                    startGeofence();


                } else {
                    AppUtil.saveBoolToPrefs(getApplicationContext(), "stopPopup", true);
                }
            }


        }
    }

    /**
     * Stores sPxAPI under PXCONTEXT_EXTRA so onCreate can restore it when the activity is
     * re-created.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(IntentExtraKeys.PXCONTEXT_EXTRA, AppUtil.sPxAPI);
    }

    /**
     * Starts at most one queued task at a time. It does nothing while a task is running or the
     * queue is empty.
     */
    public void runQueue() {
        if (currentTask9 == null && !workQueue.isEmpty()) {
            currentTask9 = workQueue.poll();
            currentTask9.execute();
        }
    }

    /**
     * Closes the loading dialog that matches the design flags. It also marks the queue idle by
     * clearing currentTask9, so the next runQueue call may start another task.
     */
    public static void hideLoading(MyAccountActivityDesign1 activity) {
        if ((activity.design1Enabled && activity.gifAvailable)) {
            activity.gifDialog.dismiss();
        } else {
            if (activity.progressDialog != null) {
                activity.progressDialog.dismiss();
                activity.progressDialog = null;
            }
        }
        activity.currentTask9 = null;
    }

    /**
     * Geofencing is enabled when the "location_geofence" preference is missing or equals "true".
     * Any other stored value disables it. The flag is passed to Geofencing, which is then started.
     */
    public final void startGeofence() {
        boolean enableGeofenceBool = true;
        String enableGeofence = AppUtil.getStringToPrefs(this, "location_geofence");
        if (enableGeofence != null)
            enableGeofenceBool = enableGeofence.equals("true") ? true : false;

        Geofencing geofencing = new Geofencing(this, enableGeofenceBool);
        geofencing.startGeofence();
    }

    /**
     * Builds and shows the non-cancellable rate-app bottom sheet. It marks rateDialogShown and
     * sets shouldShowAlert to "false" as soon as the sheet appears, so closing the sheet without
     * rating still stops it from returning. The views are sized from the "ScreenWidth" and
     * "ScreenHeight" preferences, not from the units computed in onCreate. Tapping a face swaps
     * the layout, and submit or close dismisses the sheet.
     */
    public static void showRateAppSheet(MyAccountActivityDesign1 activity) {
        LayoutInflater mInflater = (LayoutInflater) activity.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mInflater.inflate(R.layout.activity_rateapp_design1, null, false);
        activity.ratingSheet = new BottomSheetDialog(activity);
        activity.ratingSheet.setContentView(view);
        activity.ratingSheet.setCancelable(false);
        BottomSheetBehavior bs = BottomSheetBehavior.from((View) view.getParent());
        bs.setPeekHeight(((activity.screenHeight * 360) * 90));
        activity.ratingSheet.show();
        activity.rateDialogShown = true;
        AppUtil.saveStringToPrefs(activity.getApplicationContext(), "shouldShowAlert", "false");


        // Get the Android density.
        final float scale = activity.getResources().getDisplayMetrics().density;

        int scaledCloseHeight = 0;
        int scaledCloseWidth = 0;
        int scaledCloseRightShift = 0;
        int scaledCloseTopShift = 0;
        int scaledTwoTheracode = 0;


        // Sizes use the preference width and height. A width of 1080 gives a close icon of 59 px
        // and overlaps of 51 px per unit, a right shift of 16, and a face unit of 43. A height of
        // 1920 gives a top shift of 17.
        int widthPref = AppUtil.getIntegerToPrefs(activity, "ScreenWidth");
        int heightPref = AppUtil.getIntegerToPrefs(activity, "ScreenHeight");
        double widthPrefDouble = widthPref*1.0;
        double heightPrefDouble = heightPref*1.0;
        scaledCloseHeight = (int)(widthPrefDouble*0.055);    //SD
        scaledCloseWidth = (int)(widthPrefDouble*0.048);     //SD
        scaledCloseRightShift = (int)(widthPrefDouble*0.0153);
        scaledCloseTopShift = (int)(heightPrefDouble*0.0089);
        scaledTwoTheracode = (int)(widthPrefDouble*0.04);


        activity.submitButton = (Button)view.findViewById(R.id.btnSubmit);
        activity.subtitleLayout = (LinearLayout)view.findViewById(R.id.llsubtitle);
        activity.smileyLayout = (RelativeLayout)view.findViewById(R.id.rlsmileylayout);

        // The submit button starts disabled; a tap on a face below only changes its visibility and
        // padding.
        activity.submitButton.setEnabled(false);
        activity.submitButton.setClickable(false);

        activity.ratingOne = (ImageView)view.findViewById(R.id.img_rating_one);
        activity.ratingTwo = (ImageView)view.findViewById(R.id.img_rating_two);
        activity.ratingThree = (ImageView)view.findViewById(R.id.img_rating_three);
        activity.ratingFour = (ImageView)view.findViewById(R.id.img_rating_four);
        activity.ratingFive = (ImageView)view.findViewById(R.id.img_rating_five);

        activity.ratingOneOverlap = (ImageView)view.findViewById(R.id.img_rating_one_overlap);
        activity.ratingTwoOverlap = (ImageView)view.findViewById(R.id.img_rating_two_overlap);
        activity.ratingThreeOverlap = (ImageView)view.findViewById(R.id.img_rating_three_overlap);
        activity.ratingFourOverlap = (ImageView)view.findViewById(R.id.img_rating_four_overlap);
        activity.ratingFiveOverlap = (ImageView)view.findViewById(R.id.img_rating_five_overlap);

        activity.rateText1 = (TextView) view.findViewById(R.id.tvrate1);
        activity.rateText2 = (TextView) view.findViewById(R.id.tvrate2);
        activity.rateText3 = (TextView) view.findViewById(R.id.tvrate3);
        activity.rateText4 = (TextView) view.findViewById(R.id.tvrate4);
        activity.rateText5 = (TextView) view.findViewById(R.id.tvrate5);

        activity.closeIcon = (ImageView) view.findViewById(R.id.bottom_sheet_close_icon);

        activity.rateUsTitle = (TextView) view.findViewById(R.id.tvrateustitle);
        activity.leftSubtitle = (TextView) view.findViewById(R.id.tvleftsubtitle);
        activity.leftTitle1 = (TextView) view.findViewById(R.id.lefttitle1);
        activity.description= (TextView) view.findViewById(R.id.tvdescription);

        // The same asset fonts are loaded again for the sheet's views. This overwrites the
        // activity's typeface and stream fields.
        String primaryFontName = activity.getResources().getString(R.string.primary_font);
        String secondaryFontName = activity.getResources().getString(R.string.secondary_font);
        AssetManager am = activity.getResources().getAssets();

        if (!TextUtils.isEmpty(primaryFontName)) {
            try {
                activity.primaryFontStream = am.open(primaryFontName);
                if (activity.primaryFontStream != null) {
                    activity.primaryTypeface = Typeface.createFromAsset(activity.getAssets(), primaryFontName);
                    activity.rateUsTitle.setTypeface(activity.primaryTypeface);
                    activity.leftSubtitle.setTypeface(activity.primaryTypeface);
                    activity.leftTitle1.setTypeface(activity.primaryTypeface);
                    activity.submitButton.setTypeface(activity.primaryTypeface);
                }
            } catch (Exception exc) {
                exc.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(secondaryFontName)) {
            try {
                activity.secondaryFontStream = am.open(secondaryFontName);
                if (activity.secondaryFontStream != null) {
                    activity.secondaryTypeface = Typeface.createFromAsset(activity.getAssets(), secondaryFontName);

                    activity.description.setTypeface(activity.secondaryTypeface);
                    activity.rateText1.setTypeface(activity.secondaryTypeface);
                    activity.rateText2.setTypeface(activity.secondaryTypeface);
                    activity.rateText3.setTypeface(activity.secondaryTypeface);
                    activity.rateText4.setTypeface(activity.secondaryTypeface);
                    activity.rateText5.setTypeface(activity.secondaryTypeface);

                }
            } catch (Exception exc) {
                exc.printStackTrace();
            }
        }



        // The close icon is a square of scaledCloseHeight. Its top margin is four top shifts and
        // its right margin three right shifts.
        RelativeLayout.LayoutParams lp= (RelativeLayout.LayoutParams)activity.closeIcon.getLayoutParams();
        lp.width = (scaledCloseHeight);
        lp.height = (scaledCloseHeight);
        lp.setMargins(0,(scaledCloseTopShift*4),(scaledCloseRightShift*3),0);
        activity.closeIcon.setLayoutParams(lp);

        // Each face image is three face units square, for example 43 * 3 = 129 px at width 1080.
        lp= (RelativeLayout.LayoutParams)activity.ratingOne.getLayoutParams();
        lp.width = (scaledTwoTheracode*3);
        lp.height = (scaledTwoTheracode*3);
        activity.ratingOne.setLayoutParams(lp);

        lp= (RelativeLayout.LayoutParams)activity.ratingTwo.getLayoutParams();
        lp.width = (scaledTwoTheracode*3);
        lp.height = (scaledTwoTheracode*3);
        activity.ratingTwo.setLayoutParams(lp);

        lp= (RelativeLayout.LayoutParams)activity.ratingThree.getLayoutParams();
        lp.width = (scaledTwoTheracode*3);
        lp.height = (scaledTwoTheracode*3);
        activity.ratingThree.setLayoutParams(lp);

        lp= (RelativeLayout.LayoutParams)activity.ratingFour.getLayoutParams();
        lp.width = (scaledTwoTheracode*3);
        lp.height = (scaledTwoTheracode*3);
        activity.ratingFour.setLayoutParams(lp);

        lp= (RelativeLayout.LayoutParams)activity.ratingFive.getLayoutParams();
        lp.width = (scaledTwoTheracode*3);
        lp.height = (scaledTwoTheracode*3);
        activity.ratingFive.setLayoutParams(lp);


        // Each overlap image is three scaledCloseWidth units square, for example 51 * 3 = 153 px
        // at width 1080.
        lp= (RelativeLayout.LayoutParams)activity.ratingOneOverlap.getLayoutParams();
        lp.width = (scaledCloseWidth*3);
        lp.height = (scaledCloseWidth*3);
        activity.ratingOneOverlap.setLayoutParams(lp);

        lp= (RelativeLayout.LayoutParams)activity.ratingTwoOverlap.getLayoutParams();
        lp.width = (scaledCloseWidth*3);
        lp.height = (scaledCloseWidth*3);
        activity.ratingTwoOverlap.setLayoutParams(lp);

        lp= (RelativeLayout.LayoutParams)activity.ratingThreeOverlap.getLayoutParams();
        lp.width = (scaledCloseWidth*3);
        lp.height = (scaledCloseWidth*3);
        activity.ratingThreeOverlap.setLayoutParams(lp);

        lp= (RelativeLayout.LayoutParams)activity.ratingFourOverlap.getLayoutParams();
        lp.width = (scaledCloseWidth*3);
        lp.height = (scaledCloseWidth*3);
        activity.ratingFourOverlap.setLayoutParams(lp);

        lp= (RelativeLayout.LayoutParams)activity.ratingFiveOverlap.getLayoutParams();
        lp.width = (scaledCloseWidth*3);
        lp.height = (scaledCloseWidth*3);
        activity.ratingFiveOverlap.setLayoutParams(lp);

        // The title is inset by margins of three shift units and by horizontal padding of five
        // right shifts on each side.
        lp= (RelativeLayout.LayoutParams)activity.rateUsTitle.getLayoutParams();
        lp.setMargins(0,(scaledCloseTopShift*3),(scaledCloseRightShift*3),0);
        activity.rateUsTitle.setPadding((scaledCloseRightShift*5),0,(scaledCloseRightShift*5),0);
        activity.rateUsTitle.setLayoutParams(lp);


        lp= (RelativeLayout.LayoutParams)activity.leftSubtitle.getLayoutParams();
        lp.setMargins((scaledCloseRightShift*2),(scaledCloseTopShift*3),0,0);
        activity.leftSubtitle.setLayoutParams(lp);

        lp= (RelativeLayout.LayoutParams)activity.leftTitle1.getLayoutParams();
        lp.setMargins((scaledCloseRightShift*4),(scaledCloseTopShift*3),0,0);
        activity.leftTitle1.setLayoutParams(lp);

        LinearLayout.LayoutParams lpp= (LinearLayout.LayoutParams)activity.description.getLayoutParams();
        lpp.setMargins((scaledCloseRightShift*4),(scaledCloseTopShift*3),(scaledCloseRightShift*3),0);
        activity.description.setLayoutParams(lpp);


        //logic of closing the rating sheet on click of close button
        activity.closeIcon.setOnClickListener(new View.OnClickListener() {
            // Dismisses the sheet only if it exists and is showing. shouldShowAlert is already
            // "false", so the sheet will not reopen.
            @Override
            public void onClick(View view) {
                if(activity.ratingSheet!=null&&activity.ratingSheet.isShowing())
                    activity.ratingSheet.dismiss();

            }
        });


        // The my_float_value1 resource is read as a raw float and applied below as an sp text size
        // for the five rating labels.
        TypedValue typedValue =new TypedValue();
        float textSizeSp1 = 0.0f;
        activity.getResources().getValue(R.dimen.my_float_value1, typedValue,true);
        textSizeSp1 = typedValue.getFloat();


        // Converts the my_float_value dimension from pixels back to sp by dividing by
        // scaledDensity. The result is stored on the activity, not applied to the labels here.
        activity.textSizeSp = activity.getResources().getDimension(R.dimen.my_float_value) / activity.getResources().getDisplayMetrics().scaledDensity;

                activity.rateText1.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp1);
                activity.rateText2.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp1);
                activity.rateText3.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp1);
                activity.rateText4.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp1);
                activity.rateText5.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp1);


        // One-face choice: hides the five faces and shows the overlaps and labels instead. It
        // shows the apology title in white on black and the "help us improve" line, hides the
        // description and smiley layout, and reveals the subtitle row and submit button. Sizes
        // come from the units computed in onCreate.
        activity.ratingOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                activity.ratingOne.setVisibility(View.INVISIBLE);
                activity.ratingTwo.setVisibility(View.INVISIBLE);
                activity.ratingThree.setVisibility(View.INVISIBLE);
                activity.ratingFour.setVisibility(View.INVISIBLE);
                activity.ratingFive.setVisibility(View.INVISIBLE);
                activity.rateUsTitle.setText("WOW! REALLY SORRY TO HEAR THAT.");
                activity.rateUsTitle.setBackgroundColor(activity.getResources().getColor(R.color.colorBlack));
                activity.rateUsTitle.setTextColor(Color.WHITE);
                activity.leftSubtitle.setVisibility(View.GONE);
                activity.leftTitle1.setText("HELP US IMPROVE. PLEASE RATE US. ");
                activity.leftTitle1.setVisibility(View.VISIBLE);
                activity.description.setVisibility(View.GONE);

                activity.smileyLayout.setVisibility(View.GONE);
                activity.subtitleLayout.setVisibility(View.VISIBLE);
                activity.submitButton.setVisibility(View.VISIBLE);

                LinearLayout.LayoutParams lp= (LinearLayout.LayoutParams)activity.description.getLayoutParams();
                lp.setMargins((activity.horizontalUnit*4),0,(activity.horizontalUnit*3),0);
                activity.description.setLayoutParams(lp);

                activity.rateText1.setPadding(0,0,0,(activity.verticalUnit*1));
                activity.rateText2.setPadding(0,0,0,(activity.verticalUnit*1));
                activity.rateText3.setPadding(0,0,0,(activity.verticalUnit*1));
                activity.rateText4.setPadding(0,0,0,(activity.verticalUnit*1));
                activity.rateText5.setPadding(0,0,0,(activity.verticalUnit*1));

                activity.subtitleLayout.setPadding(0,0,0,0);
                activity.submitButton.setPadding(0,(activity.verticalUnit*4),0,(activity.verticalUnit*1));


                activity.ratingOneOverlap.setVisibility(View.VISIBLE);
                activity.ratingTwoOverlap.setVisibility(View.VISIBLE);
                activity.ratingThreeOverlap.setVisibility(View.VISIBLE);
                activity.ratingFourOverlap.setVisibility(View.VISIBLE);
                activity.ratingFiveOverlap.setVisibility(View.VISIBLE);
                activity.rateText1.setVisibility(View.VISIBLE);
                activity.rateText2.setVisibility(View.VISIBLE);
                activity.rateText3.setVisibility(View.VISIBLE);
                activity.rateText4.setVisibility(View.VISIBLE);
                activity.rateText5.setVisibility(View.VISIBLE);

            }
        });

        // Two-face choice: the same swap as one face with its own title, but the description
        // margins are left unchanged.
        activity.ratingTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.ratingOne.setVisibility(View.INVISIBLE);
                activity.ratingTwo.setVisibility(View.INVISIBLE);
                activity.ratingThree.setVisibility(View.INVISIBLE);
                activity.ratingFour.setVisibility(View.INVISIBLE);
                activity.ratingFive.setVisibility(View.INVISIBLE);
                activity.rateUsTitle.setText("HOPEFULLY WE CAN DO BETTER?");
                activity.rateUsTitle.setBackgroundColor(activity.getResources().getColor(R.color.colorBlack));
                activity.rateUsTitle.setTextColor(Color.WHITE);
                activity.leftSubtitle.setVisibility(View.GONE);
                activity.leftTitle1.setText("HELP US IMPROVE. PLEASE RATE US. ");
                activity.leftTitle1.setVisibility(View.VISIBLE);
                activity.description.setVisibility(View.GONE);

                activity.smileyLayout.setVisibility(View.GONE);
                activity.subtitleLayout.setVisibility(View.VISIBLE);
                activity.submitButton.setVisibility(View.VISIBLE);

                activity.rateText1.setPadding(0,0,0,(activity.verticalUnit*1));
                activity.rateText2.setPadding(0,0,0,(activity.verticalUnit*1));
                activity.rateText3.setPadding(0,0,0,(activity.verticalUnit*1));
                activity.rateText4.setPadding(0,0,0,(activity.verticalUnit*1));
                activity.rateText5.setPadding(0,0,0,(activity.verticalUnit*1));

                activity.subtitleLayout.setPadding(0,0,0,0);
                activity.submitButton.setPadding(0,(activity.verticalUnit*4),0,(activity.verticalUnit*1));

                activity.ratingOneOverlap.setVisibility(View.VISIBLE);
                activity.ratingTwoOverlap.setVisibility(View.VISIBLE);
                activity.ratingThreeOverlap.setVisibility(View.VISIBLE);
                activity.ratingFourOverlap.setVisibility(View.VISIBLE);
                activity.ratingFiveOverlap.setVisibility(View.VISIBLE);
                activity.rateText1.setVisibility(View.VISIBLE);
                activity.rateText2.setVisibility(View.VISIBLE);
                activity.rateText3.setVisibility(View.VISIBLE);
                activity.rateText4.setVisibility(View.VISIBLE);
                activity.rateText5.setVisibility(View.VISIBLE);

            }
        });

        // Three-face choice: the same swap with a "COOL!" title. The submit button's top padding
        // grows to 5.25 vertical units, for example (int)(17 * 5.25) = 89 px.
        activity.ratingThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.ratingOne.setVisibility(View.INVISIBLE);
                    activity.ratingTwo.setVisibility(View.INVISIBLE);
                    activity.ratingThree.setVisibility(View.INVISIBLE);
                    activity.ratingFour.setVisibility(View.INVISIBLE);
                    activity.ratingFive.setVisibility(View.INVISIBLE);
                    activity.rateUsTitle.setText("COOL!");
                    activity.rateUsTitle.setBackgroundColor(activity.getResources().getColor(R.color.colorBlack));
                    activity.rateUsTitle.setTextColor(Color.WHITE);
                    activity.leftSubtitle.setVisibility(View.GONE);
                    activity.leftTitle1.setText("HELP US IMPROVE. PLEASE RATE US. ");
                    activity.leftTitle1.setVisibility(View.VISIBLE);
                    activity.description.setVisibility(View.GONE);

                    activity.smileyLayout.setVisibility(View.GONE);
                    activity.subtitleLayout.setVisibility(View.VISIBLE);
                    activity.submitButton.setVisibility(View.VISIBLE);

                    activity.rateText1.setPadding(0,0,0,(activity.verticalUnit*1));
                    activity.rateText2.setPadding(0,0,0,(activity.verticalUnit*1));
                    activity.rateText3.setPadding(0,0,0,(activity.verticalUnit*1));
                    activity.rateText4.setPadding(0,0,0,(activity.verticalUnit*1));
                    activity.rateText5.setPadding(0,0,0,(activity.verticalUnit*1));
                    activity.subtitleLayout.setPadding(0,0,0,0);
                    activity.submitButton.setPadding(0,((int)(activity.verticalUnit*5.25)),0,(activity.verticalUnit*1));

                    activity.ratingOneOverlap.setVisibility(View.VISIBLE);
                    activity.ratingTwoOverlap.setVisibility(View.VISIBLE);
                    activity.ratingThreeOverlap.setVisibility(View.VISIBLE);
                    activity.ratingFourOverlap.setVisibility(View.VISIBLE);
                    activity.ratingFiveOverlap.setVisibility(View.VISIBLE);
                    activity.rateText1.setVisibility(View.VISIBLE);
                    activity.rateText2.setVisibility(View.VISIBLE);
                    activity.rateText3.setVisibility(View.VISIBLE);
                    activity.rateText4.setVisibility(View.VISIBLE);
                    activity.rateText5.setVisibility(View.VISIBLE);

                }
            });

        // Four-face choice: identical to three faces except for the title text.
        activity.ratingFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.ratingOne.setVisibility(View.INVISIBLE);
                    activity.ratingTwo.setVisibility(View.INVISIBLE);
                    activity.ratingThree.setVisibility(View.INVISIBLE);
                    activity.ratingFour.setVisibility(View.INVISIBLE);
                    activity.ratingFive.setVisibility(View.INVISIBLE);
                    activity.rateUsTitle.setText("WOW AWESOME !");
                    activity.rateUsTitle.setBackgroundColor(activity.getResources().getColor(R.color.colorBlack));
                    activity.rateUsTitle.setTextColor(Color.WHITE);
                    activity.leftSubtitle.setVisibility(View.GONE);
                    activity.leftTitle1.setText("HELP US IMPROVE. PLEASE RATE US. ");
                    activity.leftTitle1.setVisibility(View.VISIBLE);
                    activity.description.setVisibility(View.GONE);

                    activity.smileyLayout.setVisibility(View.GONE);
                    activity.subtitleLayout.setVisibility(View.VISIBLE);
                    activity.submitButton.setVisibility(View.VISIBLE);

                    activity.rateText1.setPadding(0,0,0,(activity.verticalUnit*1));
                    activity.rateText2.setPadding(0,0,0,(activity.verticalUnit*1));
                    activity.rateText3.setPadding(0,0,0,(activity.verticalUnit*1));
                    activity.rateText4.setPadding(0,0,0,(activity.verticalUnit*1));
                    activity.rateText5.setPadding(0,0,0,(activity.verticalUnit*1));
                    activity.subtitleLayout.setPadding(0,0,0,0);
                    activity.submitButton.setPadding(0,((int)(activity.verticalUnit*5.25)),0,(activity.verticalUnit*1));

                    activity.ratingOneOverlap.setVisibility(View.VISIBLE);
                    activity.ratingTwoOverlap.setVisibility(View.VISIBLE);
                    activity.ratingThreeOverlap.setVisibility(View.VISIBLE);
                    activity.ratingFourOverlap.setVisibility(View.VISIBLE);
                    activity.ratingFiveOverlap.setVisibility(View.VISIBLE);
                    activity.rateText1.setVisibility(View.VISIBLE);
                    activity.rateText2.setVisibility(View.VISIBLE);
                    activity.rateText3.setVisibility(View.VISIBLE);
                    activity.rateText4.setVisibility(View.VISIBLE);
                    activity.rateText5.setVisibility(View.VISIBLE);

                }
            });

        // Five-face choice: the only choice that leads to the store prompt. It shows the
        // description and smiley layout, hides the subtitle row and submit button, and sets
        // negative bottom padding of ten vertical units, for example -170 px when the unit is 17.
        activity.ratingFive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.ratingOne.setVisibility(View.INVISIBLE);
                    activity.ratingTwo.setVisibility(View.INVISIBLE);
                    activity.ratingThree.setVisibility(View.INVISIBLE);
                    activity.ratingFour.setVisibility(View.INVISIBLE);
                    activity.ratingFive.setVisibility(View.INVISIBLE);
                    activity.rateUsTitle.setText("YOU SURE ARE  AMAZING!!!");
                    activity.rateUsTitle.setBackgroundColor(activity.getResources().getColor(R.color.colorBlack));
                    activity.rateUsTitle.setTextColor(Color.WHITE);
                    activity.leftSubtitle.setVisibility(View.GONE);
                    activity.leftTitle1.setText("RATE US ON GOOGLE PLAY ");
                    activity.leftTitle1.setVisibility(View.VISIBLE);
                    activity.description.setVisibility(View.VISIBLE);

                    activity.smileyLayout.setVisibility(View.VISIBLE);
                    activity.subtitleLayout.setVisibility(View.GONE);
                    activity.submitButton.setVisibility(View.GONE);

                    LinearLayout.LayoutParams lp= (LinearLayout.LayoutParams)activity.description.getLayoutParams();
                    lp.setMargins((activity.horizontalUnit*4),(activity.verticalUnit*3),(activity.horizontalUnit*3),0);
                    activity.description.setLayoutParams(lp);

                    activity.ratingOneOverlap.setVisibility(View.VISIBLE);
                    activity.ratingTwoOverlap.setVisibility(View.VISIBLE);
                    activity.ratingThreeOverlap.setVisibility(View.VISIBLE);
                    activity.ratingFourOverlap.setVisibility(View.VISIBLE);
                    activity.ratingFiveOverlap.setVisibility(View.VISIBLE);
                    activity.rateText1.setVisibility(View.VISIBLE);
                    activity.rateText2.setVisibility(View.VISIBLE);
                    activity.rateText3.setVisibility(View.VISIBLE);
                    activity.rateText4.setVisibility(View.VISIBLE);
                    activity.rateText5.setVisibility(View.VISIBLE);
                    activity.subtitleLayout.setPadding(0,0,0,(activity.verticalUnit*(-10)));
                    activity.submitButton.setPadding(0,(0),0,(activity.verticalUnit*(-10)));


                }
            });


        // Sets shouldShowAlert to "false" again and closes the sheet if it is still showing.
        activity.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.saveStringToPrefs(activity.getApplicationContext(), "shouldShowAlert", "false");
                if(activity.ratingSheet!=null&&activity.ratingSheet.isShowing())
                    activity.ratingSheet.dismiss();

            }
        });

    }

}
