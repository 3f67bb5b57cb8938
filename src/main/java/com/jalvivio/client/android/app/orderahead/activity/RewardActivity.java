/*
 * Shows the rewards screen. It scales header, card and list margins from the screen size, fetches
 * account information on a background task and feeds the reward balances into the expandable
 * list's adapter. Tapping the dancing image plays a one-shot burst GIF and then swaps the
 * animation area for the reward list. Tapping the card number opens or closes a dropdown of the
 * other saved cards. Nested AsyncTask subclasses chain a card sign-in into an auth-grant request,
 * then into a token request or an SSO sign-in. These tasks share the activity's currentTask,
 * webView and dialog fields, and boolean resources decide which design and which sign-in branch
 * runs.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.api.AccountInformation;
import com.jalvivio.client.android.api.Balance;
import com.jalvivio.client.android.api.GuestAuthenticationFields;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInvalidTokenException;
import com.jalvivio.client.android.app.activity.Enroll;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.adapter.CardNumberRecyclerAdapter;
import com.jalvivio.client.android.app.orderahead.adapter.RewardListAdapter;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.helper.PreferencesManager;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.orderahead.listeners.ClickListener;
import com.jalvivio.client.android.app.orderahead.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.listeners.RecyclerTouchListener;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.database.PxDatabase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

import org.json.JSONObject;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Activity that owns the reward views and handles their clicks through onClick, dispatching on
 * view id; the NetworkListener callbacks are empty.
 */
public class RewardActivity extends BaseActivity implements View.OnClickListener, NetworkListener {
    public RelativeLayout slideMenuLayout, rewardLayout, spinnerLayout;
    public ImageView slideMenuImageView, gifImageView, dancingImageView, slideMenuHomeImageView;
    public TextView slideMenuTitleTextView, cardNumberTitleTextView, cardNumberValueTextView,
            rewardTitleTextView, noRewardsTextView, contentTextView;
    public LinearLayout rewardListLayout, cardNumberLayout, cardContainerLayout;
    /**
     * Outer margin of the reward list, 2.5% of the screen height, e.g. 48 px on a 1920 px tall
     * screen.
     */
    public int spacing;
    public MediaController mediaController;
    /**
     * Activity-level dialog dismissed by OloSsoTokenTask; the tasks that declare their own
     * progressDialog field use that one instead inside their bodies.
     */
    public ProgressDialog progressDialog;
    public RewardListAdapter rewardListAdapter;
    public ExpandableListView rewardListView;
    /**
     * categories holds the header strings and childItems maps each header string to its child
     * rows; loadSampleData replaces both with new instances on every call.
     */
    public List<String> categories;
    public HashMap<String, List<String>> childItems;
    public ImageView downArrowImageView;
    /**
     * Starts as the list cleared by loadSavedCards, but that method replaces it with the API's
     * list, and after that it holds only the non-default cards.
     */
    public List<String> savedCards;
    public RecyclerView cardNumbersRecyclerView;
    public CardNumberRecyclerAdapter cardNumberAdapter;
    public WebView webView;
    public Bundle bundle;
    public GifDrawable burstDrawable;
    public FrameLayout burstLayout;
    public GifImageView burstGifImageView;
    public AccountInformation accountInformation;
    /**
     * Dialog dismissed instead of progressDialog when design1Enabled and gifAvailable are both
     * true; it is set to null after dismissal, so it is dismissed at most once.
     */
    public Dialog validSelectionDialog;
    public boolean gifAvailable;
    public boolean design1Enabled;
    /**
     * Last chained sign-in task, cleared to null by each task's onPostExecute and onCancelled.
     */
    public AsyncTask<?, ?, ?> currentTask;
    /**
     * True while the burst GIF plays; onClick ignores further taps on the dancing image until the
     * delayed runnable resets it.
     */
    public boolean burstPlaying = false;
    /**
     * Reset to false each time loadWebView builds a new WebView.
     */
    public boolean webViewReady = false;
    /**
     * Progress dialog shared across AuthGrantTask and OloSsoTokenTask: AuthGrantTask creates it
     * only if none exists, and either task may dismiss it and null it out.
     */
    public ProgressDialog authProgressDialog;
    /**
     * When false, onCreate hides the animation area and shows the reward list at once; when true,
     * the list appears only after the burst plays.
     */
    public boolean oldRewardDesign;
    /**
     * The same list instance is handed to RewardListAdapter, so callers clear and refill it in
     * place and then call notifyDataSetChanged instead of assigning a new list.
     */
    public List<Balance> balances;
    public int screenWidth, screenHeight;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Views must be inflated by setContentView before any findViewById below; loadSavedCards
        // and the layout-param code depend on them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward);
        PreferencesManager preferencesManager = new PreferencesManager(this);
        // Every responsive size below is a fraction of these two pixel values, truncated to int.
        screenWidth = getWidth();
        screenHeight = getHeight();

        oldRewardDesign = getResources().getBoolean(R.bool.is_olo_old_reward_design_enable);
        // Created before loadSavedCards, which clears it first.
        savedCards = new ArrayList<>();
        slideMenuLayout =  findViewById(R.id.slideMenuLayout);
        slideMenuImageView =  findViewById(R.id.slideMenuImageView);
        slideMenuTitleTextView =  findViewById(R.id.slideMenuTitleTextView);
        slideMenuHomeImageView =  findViewById(R.id.slideMenuHomeImageView);
        rewardLayout =  findViewById(R.id.rewardLayout);
        gifImageView = findViewById(R.id.gifImageView);
        burstLayout = (FrameLayout) findViewById(R.id.rewardBurstLayout);
        burstGifImageView = findViewById(R.id.rewardBurstGifImageView);
        contentTextView =  findViewById(R.id.contentTextView);
        rewardTitleTextView = findViewById(R.id.rewardTitleTextView);
        rewardLayout.setVisibility(View.VISIBLE);
        cardNumberLayout = (LinearLayout) findViewById(R.id.cardNumberLayout);
        rewardListLayout =  findViewById(R.id.rewardListLayout);
        cardNumberTitleTextView =  findViewById(R.id.cardNumberTitleTextView);
        spinnerLayout =  findViewById(R.id.spinnerLayout);
        cardNumberValueTextView =  findViewById(R.id.cardNumberValueTextView);
        LinearLayout expandLayout = (LinearLayout)findViewById(R.id.expandLayout);
        rewardListView = findViewById(R.id.rewardListView);
        cardNumbersRecyclerView = findViewById(R.id.cardNumbersRecyclerView);
        cardContainerLayout = findViewById(R.id.cardContainerLinearLayout);
        downArrowImageView = findViewById(R.id.downArrowImage);
        dancingImageView =  findViewById(R.id.rewardDancingImageView);
        noRewardsTextView =  findViewById(R.id.noRewardsFoundTextView);

        try {
            // Loads the burst GIF once. A loop count of 1 makes it stop after one pass, and its
            // duration later times the switch to the reward list. If decoding throws, the
            // exception is only printed and burstDrawable stays null.
            burstDrawable = new GifDrawable(getResources(), R.drawable.reward_burst);
            mediaController = new MediaController(this);
            mediaController.setAnchorView(burstGifImageView);
            burstDrawable.setLoopCount(1);
            String gifLog = " The gif duration: " + burstDrawable.getDuration();
            burstGifImageView.setBackground(burstDrawable);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Must exist before the adapter is built, because the adapter is given this exact list.
        balances = new ArrayList<>();
        loadSampleData();
        rewardListAdapter = new RewardListAdapter(this, balances, screenWidth, screenHeight);


        slideMenuTitleTextView.setText(getString(R.string.reward_title_text));
        // Fades the content text from transparent to opaque over 500 ms, after a 20 ms start
        // offset, then reverses forever so the text keeps blinking until onClick clears the
        // animation.
        Animation anime = new AlphaAnimation(0.0f, 1.0f);
        anime.setDuration(500); //You can manage the time of the blink with this parameter
        anime.setStartOffset(20);
        anime.setRepeatMode(Animation.REVERSE);
        anime.setRepeatCount(Animation.INFINITE);
        contentTextView.startAnimation(anime);

        gifAvailable = AppUtil.isGifAvaialble(this);
        design1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
        validSelectionDialog = AppUtil.showValidSelectionDialog(this);

        // Truncating casts; e.g. for a 1080x1920 screen: header 172 px (1920*0.0899=172.6), side
        // margin 39 px (1080*0.037=39.96), home icon 93 px (1080*0.0864=93.3), reward bottom
        // margin 307 px (1920*0.16).
        int itemResponsiveHeaderLogo = (int) (screenHeight * 0.0899);
        int itemMarginSpacing = (int) (screenWidth * 0.037);
        int itemHomeIcon = (int) (screenWidth * 0.0864);
        int itemResponsiveRewardImage = (int) (screenHeight * 0.1866);
        int itemMarginPixelSpaceForReward = (int) (screenHeight * 0.16);
        int itemScrollViewMarginSpacing = (int) (screenWidth * 0.029);
        spacing = (int) (screenHeight * 0.025);
        int paddingSpaceCard = (int) (screenHeight * 0.0149);
        int itemResponsiveMarginSpacing = (int) (screenHeight * 0.0139);
        int heightResponsiveCard = (int) (screenHeight * 0.06);
        int heightResponsiveCardLayout = (int) (screenHeight * 0.05);

        // The header row takes the computed logo height; the cast from float back to int is
        // lossless here because the value was already an int.
        float layoutParamHeight = itemResponsiveHeaderLogo;
        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) slideMenuLayout.getLayoutParams();
        linearLayoutParams.height = (int) layoutParamHeight;
        slideMenuLayout.setLayoutParams(linearLayoutParams);

        // Set Home Icon Responsively
        linearLayoutParams = (LinearLayout.LayoutParams) slideMenuHomeImageView.getLayoutParams();
        linearLayoutParams.setMargins(itemMarginSpacing, 0, itemMarginSpacing, 0);
        linearLayoutParams.width = itemHomeIcon;
        linearLayoutParams.height = itemHomeIcon;
        slideMenuHomeImageView.setLayoutParams(linearLayoutParams);

        // Set Reward Icon Responsively;
        linearLayoutParams = (LinearLayout.LayoutParams) rewardLayout.getLayoutParams();
        // Reserves space at the bottom of the animation area; onClick sets this margin back to
        // zero when the burst starts.
        linearLayoutParams.setMargins(0, 0, 0, itemMarginPixelSpaceForReward);
        rewardLayout.setLayoutParams(linearLayoutParams);


        // Set reward list margin
        linearLayoutParams = (LinearLayout.LayoutParams) rewardListView.getLayoutParams();
        linearLayoutParams.setMargins(spacing, spacing, spacing, spacing);
        rewardListView.setLayoutParams(linearLayoutParams);


        //Set card layout Resolution
        linearLayoutParams = (LinearLayout.LayoutParams) cardNumberLayout.getLayoutParams();
        // Top margin is five card paddings and bottom is two; with 1920 px height, padding is 28
        // px (1920*0.0149=28.6), giving 140 px above and 56 px below.
        linearLayoutParams.setMargins(itemMarginSpacing, paddingSpaceCard * 5, 0, paddingSpaceCard * 2);
        cardNumberLayout.setLayoutParams(linearLayoutParams);

        //Set the Spinner Layout
        linearLayoutParams = (LinearLayout.LayoutParams) spinnerLayout.getLayoutParams();
        linearLayoutParams.setMargins(itemMarginSpacing, 0, itemMarginSpacing, 0);
        linearLayoutParams.height = heightResponsiveCard;
        spinnerLayout.setLayoutParams(linearLayoutParams);

        //Set the text view Layout margin and padding
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cardNumberValueTextView.getLayoutParams();
        // The negative bottom margin equals the top margin, so the text view keeps its slot in the
        // parent while its content shifts down; height is 5% of screen height.
        params.setMargins(itemMarginSpacing, itemResponsiveMarginSpacing, 0, -itemResponsiveMarginSpacing);
        params.height = heightResponsiveCardLayout;
        cardNumberValueTextView.setLayoutParams(params);
        cardNumberValueTextView.setPadding(itemMarginSpacing, itemResponsiveMarginSpacing / 2, 0, 0);

        // Set the card container layout
        linearLayoutParams = (LinearLayout.LayoutParams) cardContainerLayout.getLayoutParams();
        // The -10 px top margin pulls the dropdown container up under the card number field.
        linearLayoutParams.setMargins(itemMarginSpacing * 2, -10, itemMarginSpacing, 0);
        cardContainerLayout.setLayoutParams(linearLayoutParams);

        //Set the scroll view title margin and padding
        cardNumberTitleTextView.setPadding(itemScrollViewMarginSpacing, itemScrollViewMarginSpacing, 0, 0);

        //Set the reward text size as per device
        Float textSize = getResources().getDimension(R.dimen.reward_title_text_size) / getResources().getDisplayMetrics().density;
        rewardTitleTextView.setTextSize(textSize);


        //Set the bottom margin for the reward burst layout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) burstLayout.getLayoutParams();
        // Lifts the burst GIF above the bottom by 18.66% of the screen height.
        layoutParams.setMargins(0, 0, 0, itemResponsiveRewardImage);
        burstLayout.setLayoutParams(layoutParams);

        // Each listener routes to onClick, which selects behaviour by view id.
        slideMenuImageView.setOnClickListener(this);
        slideMenuHomeImageView.setOnClickListener(this);
        gifImageView.setOnClickListener(this);
        dancingImageView.setOnClickListener(this);
        burstGifImageView.setOnClickListener(this);
        cardNumberValueTextView.setOnClickListener(this);

        // Short taps on dropdown rows do nothing; a long press raises the row's elevation to 2,
        // guarded because setElevation exists only from API 21 (Lollipop).
        cardNumbersRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(this,
            cardNumbersRecyclerView, new ClickListener() {
            @Override
            public void onClick(View view, final int position) {
            }

            @Override
            public void onLongClick(View view, int position) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    view.setElevation(2);
                }

            }
        }));


        Utils.convertTextViewFont(this, Utils.HEADLINES_FONT_TYPE, slideMenuTitleTextView, rewardTitleTextView);
        Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, noRewardsTextView);
        Utils.convertTextViewFont(this, Utils.SAVOYE_FONT_TYPE, contentTextView);
        Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE,
            cardNumberTitleTextView, cardNumberValueTextView);



        // Hides the back icon and shows the home icon, so the header offers only home navigation.
        slideMenuImageView.setVisibility(View.GONE);
        slideMenuHomeImageView.setVisibility(View.VISIBLE);

        // Runs on the thread pool instead of the default serial executor, so it does not queue
        // behind tasks started with execute().
        new AccountInformationTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        // Fills the card dropdown; it needs the views found above and creates the shared API if
        // none exists yet.
        loadSavedCards();
        loadSampleData();
        rewardListView.setAdapter(rewardListAdapter);
        // The no-rewards text shows while balances is empty, which includes the time before
        // AccountInformationTask delivers data.
        rewardListView.setEmptyView(noRewardsTextView);

        // For the new design the burst and dancing image are skipped and the list is shown
        // immediately.
        if (!oldRewardDesign) {
            rewardLayout.setVisibility(View.GONE);
            burstGifImageView.setVisibility(View.GONE);
            rewardListLayout.setVisibility(View.VISIBLE);
        }

        Animation shakeAnimation = AnimationUtils.loadAnimation(this,
            R.anim.shake_animation);
        dancingImageView.startAnimation(shakeAnimation);


    }

    /**
     * Back and home icons navigate. The dancing image starts the burst sequence, and the card
     * number field toggles the dropdown.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.slideMenuImageView) {
            onBackPressed();
        } else if (id == R.id.slideMenuHomeImageView) {
            Utils.showHomeScreen(RewardActivity.this);
        } else if (id == R.id.rewardDancingImageView) {
            // Prevents restarting the GIF and stacking extra delayed runnables while one burst is
            // still playing.
            if (burstPlaying)
                return;
            // Drops the bottom margin set in onCreate and hides every other view in the animation
            // area, so only the burst GIF shows while it plays.
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) rewardLayout.getLayoutParams();
            linearLayoutParams.setMargins(0, 0, 0, 0);
            rewardLayout.setLayoutParams(linearLayoutParams);
            dancingImageView.clearAnimation();
            contentTextView.clearAnimation();
            dancingImageView.setVisibility(View.GONE);
            burstGifImageView.setVisibility(View.VISIBLE);
            gifImageView.setVisibility(View.GONE);
            contentTextView.setVisibility(View.GONE);
            rewardTitleTextView.setVisibility(View.GONE);
            rewardLayout.setVisibility(View.VISIBLE);
            burstDrawable.start();
            burstPlaying = true;
            // Handler() binds to the main looper here because onClick runs on the UI thread. The
            // delay is the GIF's duration in milliseconds, so after one loop the animation area
            // hides and the reward list appears.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    burstPlaying = false;
                    rewardLayout.setVisibility(View.GONE);
                    burstGifImageView.setVisibility(View.GONE);
                    rewardListLayout.setVisibility(View.VISIBLE);
                }
            }, burstDrawable.getDuration());


        } else if (id == R.id.cardNumberValueTextView) {
            // Toggles on current visibility. The container is shown before expanding because
            // loadSavedCards leaves it GONE, and collapsing leaves it visible with an empty
            // dropdown.
            if (cardNumbersRecyclerView.isShown()) {
                Utils.collapse(cardNumbersRecyclerView);

            } else {
                cardContainerLayout.setVisibility(View.VISIBLE);
                Utils.expand(cardNumbersRecyclerView);
            }
        }
    }

    // load some initial data into out list
    public final void loadSampleData() {
        categories = new ArrayList<>();
        childItems = new HashMap<>();
        categories.add("3   Vibe Drinks");
        categories.add("5   Chips");
        categories.add("    Coke");

        // preparing list data
        List<String> vibeDrinks =  new ArrayList<>();
        vibeDrinks.add("1-Expires on 10/21/2018");
        vibeDrinks.add("2-Expires on 10/21/2018");


        List<String> chips = new ArrayList<>();
        chips.add("The Conjuring");
        chips.add("Despicable Me 2");
        chips.add("Turbo");

        List<String> cokeReward = new ArrayList<>();
        cokeReward.add("2 Guns");
        cokeReward.add("The Smurfs 2");
        cokeReward.add("The Spectacular Now");
        cokeReward.add("The Canyons");
        cokeReward.add("Europa Report");

        childItems.put(categories.get(0), vibeDrinks); // Header, Child data
        childItems.put(categories.get(1), chips);
        childItems.put(categories.get(2), cokeReward);
    }


    /**
     * Fetches account information off the main thread and copies its reward balances into the
     * shared balances list.
     */
    public class AccountInformationTask extends AsyncTask<Void, Void, Object> {
        public ProgressDialog progressDialog;

        /**
         * The dialog cannot be dismissed by the user. It is shown only when the activity is not
         * finishing, so no dialog is attached to a window that is going away.
         */
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = AppUtil.showProgressDialog(RewardActivity.this, com.jalvivio.client.android.app.R.string.loading_title_label, com.jalvivio.client.android.app.R.string.loading_title_label, this);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            if (!isFinishing()) {
                progressDialog.show();
            }
        }

        /**
         * Creates the shared API on first use. Exceptions are returned as values instead of
         * thrown, so onPostExecute on the UI thread can branch on their type. It returns null when
         * cancelled or when no API could be made.
         */
        public Object doInBackground(Void... params) {
            try {
                if (!isCancelled()) {
                    if (AppUtil.sPxAPI == null) {
                        AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(RewardActivity.this);
                    }
                    if (AppUtil.sPxAPI != null) {
                        return AppUtil.sPxAPI.getAccountInformation(RewardActivity.this);
                    }
                }
                return null;
            } catch (IOException e) {
                return e;
            } catch (PxException e) {
                return e;
            } catch (PxInvalidTokenException e) {
                return e;
            } catch (Exception e) {
                return e;
            }
        }

        /**
         * Dismisses the dialog only if it is still showing and clears currentTask.
         */
        public void onCancelled() {
            super.onCancelled();
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
            currentTask = null;
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
            // Returns before touching views when the activity is finishing; in that case the
            // dialog is not dismissed here.
            if (isFinishing()) {
                return;
            }
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
            // An IOException returns silently, a PxException shows its message, and any other
            // Exception returns silently; only a non-exception, non-null result reaches the
            // balance update.
            if (result instanceof IOException) {
                return;
            } else if (result instanceof PxException) {
                Toast.makeText(RewardActivity.this, ((PxException) result).getMessage(), Toast.LENGTH_LONG).show();
                return;
            } else if (result instanceof Exception) {
                return;
            } else if (result instanceof PxInvalidTokenException) {
                //session token is expired
                return;
            }
            // Anything that is not an exception or null at this point is treated as AccountInformation.
            if (result == null) {
                return;
            }
            // Replaces the list contents in place, so the adapter already holding this list shows
            // the new balances after notifyDataSetChanged.
            accountInformation = (AccountInformation) result;
            balances.clear();
            balances.addAll(accountInformation.getRewardBalances());
            rewardListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds a fresh off-screen WebView on the application context, with JavaScript and DOM
     * storage on, and attaches RewardWebViewClient with the account data. It replaces any earlier
     * webView, which later token and auth-grant callbacks load URLs into.
     */
    public final void loadWebView(final AccountInformation accountInformation) {
        webView = new WebView(getApplicationContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webViewReady = false;
        webView.setWebViewClient(new RewardWebViewClient(this, accountInformation));
    }


    /**
     * Dereferences AppUtil.sPxAPI without a null check, so it must only run after the API exists.
     * The incoming balances replace the shared list's contents in place, and the adapter is
     * notified.
     */
    public final void showBalances(List<Balance> balances) {
        int defaultIndex = AppUtil.sPxAPI.getDefaultCardIndex(RewardActivity.this);
        this.balances.clear();
        this.balances.addAll(balances);
        rewardListAdapter.notifyDataSetChanged();
    }

    /**
     * Starts the view a full display height below its place and slides it up over 3 seconds. For
     * example, on a 1920 px display it starts 1920 px lower. fillAfter keeps the final position.
     */
    public void slideToTop(View view) {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int padding = metrics.heightPixels;

        TranslateAnimation animate = new TranslateAnimation(0, 0, padding, 0);
        animate.setDuration(3000);
        animate.setFillAfter(true);
        view.startAnimation(animate);
        view.setVisibility(View.VISIBLE);
    }


    /**
     * Loads the saved cards and fills the card number dropdown.
     */

    public final void loadSavedCards() {
        // Clears the current list, but a successful API call replaces savedCards with a different
        // list object; if the call throws, only the stack trace is printed and the cleared list
        // remains.
        savedCards.clear();

        try {
            if (AppUtil.sPxAPI == null) {
                AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(this);
            }
            if (AppUtil.sPxAPI != null) {

                savedCards = AppUtil.sPxAPI.getSavedCards(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        List<Map<String, String>> data = new ArrayList<Map<String, String>>();
        for (String cardNumber : savedCards) {
            Map<String, String> item = new HashMap<String, String>();
            item.put("card", cardNumber);
            data.add(item);
        }
        // Falls back to index 0 when no API exists; the default index must be a valid position in
        // savedCards whenever the list is non-empty.
        int defaultCardIndex = AppUtil.sPxAPI != null ? AppUtil.sPxAPI.getDefaultCardIndex(this) : 0;
        if (savedCards != null && !savedCards.isEmpty()) {
            // With one card there is nothing to choose, so the arrow is hidden; with two or more
            // it shows.
            if (savedCards.size() == 1) {
                downArrowImageView.setVisibility(View.GONE);
            } else {
                downArrowImageView.setVisibility(View.VISIBLE);
            }
            // Shows the default card in the field and removes it from the list, so the dropdown
            // offers only the others. For example, cards [A, B, C] with default 1 show B and leave
            // [A, C].
            cardNumberValueTextView.setText(savedCards.get(defaultCardIndex));
            savedCards.remove(defaultCardIndex);
        }
        // Builds a new adapter over the trimmed list and starts the dropdown hidden and collapsed,
        // so onClick's first tap expands it.
        cardContainerLayout.setVisibility(View.GONE);
        cardNumberAdapter = new CardNumberRecyclerAdapter(getApplicationContext(),
            savedCards);
        cardNumbersRecyclerView.setAdapter(cardNumberAdapter);
        Utils.collapse(cardNumbersRecyclerView);

    }

    @Override
    public <T> void onResponse(T response, String customTag) {

    }

    @Override
    public void onError(Object errorResponse, String customTag) {

    }


    /**
     * Performs the SSO sign-in for the given guest fields; the onPreExecute result is stored in
     * cardNumber and passed to signInSSO.
     */
    public class SignInSsoTask extends AsyncTask<Void, Void, Void> {

        public String cardNumber;
        public GuestAuthenticationFields mFields;

        public SignInSsoTask(GuestAuthenticationFields fields) {
            this.mFields = fields;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // When offline it shows a toast and cancels. cancel(true) makes onCancelled run
            // instead of onPostExecute, which clears currentTask.
            if (!AppUtil.isConnected(RewardActivity.this)) {
                AppUtil.notConnectedToast(RewardActivity.this);
                cancel(true);
                return;
            }
            // Maps the stored server_key preference to a template code by position: if it equals
            // labels[1], cardTemplateCodes[1] is used. Both arrays need at least three entries in
            // matching order. With no match it returns early and cardNumber stays null.
            SharedPreferences interfaceSettings = PreferenceManager.getDefaultSharedPreferences(RewardActivity.this);
            String defaultValue = getString(R.string.server_selection_default);
            String currentValue = interfaceSettings.getString("server_key", defaultValue);
            String[] cardTemplateCodes = getResources().getStringArray(R.array.card_template_code);
            String[] labels = getResources().getStringArray(R.array.server_url);
            // Pick the card template code for the selected server.
            String cardTemplateCode = "";
            if (currentValue.equals(labels[0])) {
                cardTemplateCode = cardTemplateCodes[0];
            } else if (currentValue.equals(labels[1])) {
                cardTemplateCode = cardTemplateCodes[1];
            } else if (currentValue.equals(labels[2])) {
                cardTemplateCode = cardTemplateCodes[2];
            } else {
                return;
            }
            this.cardNumber = cardTemplateCode;

        }

        @Override
        public Void doInBackground(Void... params) {
            try {

                // Requests the account_read and user_read scopes. Any exception is caught and the
                // task completes normally, so onPostExecute only clears currentTask and shows no
                // error.
                AppUtil.sPxAPI.signInSSO(RewardActivity.this, this.cardNumber, mFields, getString(R.string.sso_client_id),
                    getString(R.string.sso_client_secret), "account_read user_read");
            } catch (Exception e) {

                toString();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            currentTask = null;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            currentTask = null;
        }
    }


    /**
     * Requests an access token with the given client id and secret plus the redirect URI from
     * resources. On success it stores the token and loads the logged-in page into webView.
     */
    public class OloSsoTokenTask extends AsyncTask<Void, Void, Object> {
        public String clientId;
        public String clientSecret;
        public String redirectUri;
        public String accessToken;
        public String templateCode;

        public OloSsoTokenTask(String getClientId, String getClientSecret) {
            this.clientId = getClientId;
            this.clientSecret = getClientSecret;
            // The redirect URI comes from resources in the constructor, so the task must be
            // constructed on a thread with access to the activity's resources.
            this.redirectUri = getResources().getString(R.string.olo_redirect_uri);

        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Offline leads to cancellation, so onCancelled dismisses whichever dialog the current
            // design uses.
            if (!AppUtil.isConnected(RewardActivity.this)) {
                AppUtil.notConnectedToast(RewardActivity.this);
                cancel(true);
                return;
            }
            // Same server-to-template mapping as the other tasks; with no match templateCode stays
            // null and is still passed to the token request.
            SharedPreferences interfaceSettings = PreferenceManager.getDefaultSharedPreferences(RewardActivity.this);
            String defaultValue = getString(R.string.server_selection_default);
            String currentValue = interfaceSettings.getString("server_key", defaultValue);
            String[] cardTemplateCodes = getResources().getStringArray(R.array.card_template_code);
            String[] labels = getResources().getStringArray(R.array.server_url);
            // Pick the card template code for the selected server.
            String cardTemplateCode = "";
            if (currentValue.equals(labels[0])) {
                cardTemplateCode = cardTemplateCodes[0];
            } else if (currentValue.equals(labels[1])) {
                cardTemplateCode = cardTemplateCodes[1];
            } else if (currentValue.equals(labels[2])) {
                cardTemplateCode = cardTemplateCodes[2];
            } else {
                return;
            }
            this.templateCode = cardTemplateCode;
        }

        @Override
        public Object doInBackground(Void... params) {
            return requestToken();
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            // The design flags decide which dialog is on screen: validSelectionDialog when both
            // are true, otherwise progressDialog.
            if (design1Enabled && gifAvailable) {
                if (validSelectionDialog != null && validSelectionDialog.isShowing()) {
                    validSelectionDialog.dismiss();
                    validSelectionDialog = null;
                }
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }

            currentTask = null;
        }

        @Override
        public void onPostExecute(Object o) {

            super.onPostExecute(o);
            currentTask = null;
            // The auth dialog is dismissed only when no token arrived; on success nothing in this
            // method dismisses it.
            if (accessToken == null && authProgressDialog != null) {
                authProgressDialog.dismiss();
                authProgressDialog = null;
            }
            // A PxException hides the design's dialog and shows its message. A token is saved,
            // then sent in a custom header when loading the logged-in URL; webView must already
            // exist, as ExistingCardSignInTask creates it before this chain starts. Otherwise only
            // the dialog is hidden.
            if (o instanceof PxException) {
                if (design1Enabled && gifAvailable) {
                    if (validSelectionDialog != null && validSelectionDialog.isShowing()) {
                        validSelectionDialog.dismiss();
                        validSelectionDialog = null;
                    }
                } else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }
                Toast.makeText(getApplicationContext(), ((PxException) o).getMessage(), Toast.LENGTH_SHORT).show();
                return;
            } else if (accessToken != null) {
                AppUtil.updateOloAccessToken(RewardActivity.this, this.accessToken);
                Map<String, String> customHeaders = new HashMap<String, String>();
                String loggedInUrl = this.accessToken;
                customHeaders.put("X-Olo-ExternalToken", loggedInUrl);
                webView.loadUrl(getResources().getString(R.string.olo_loggedin_url), customHeaders);
            } else {
                if (design1Enabled && gifAvailable) {
                    if (validSelectionDialog != null && validSelectionDialog.isShowing()) {
                        validSelectionDialog.dismiss();
                        validSelectionDialog = null;
                    }
                } else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }
            }

        }

        /**
         * Stores the token in the accessToken field as a side effect, which onPostExecute reads.
         * It returns a PxException as a value, and returns null for any other exception because
         * the field keeps its initial null.
         */
        public Object requestToken() {
            try {
                this.accessToken = AppUtil.sPxAPI.oloSSOAccessToken(RewardActivity.this, this.clientId, this.clientSecret, this.redirectUri, this.templateCode);
            } catch (PxException e) {
                return e;
            } catch (Exception e) {
                toString();
            }
            return accessToken;
        }
    }


    /**
     * Requests an auth grant with the given client credentials. On success it either loads a
     * third-party logged-in URL or starts OloSsoTokenTask, depending on
     * is_third_party_sso_enabled.
     */
    public class AuthGrantTask extends AsyncTask<Void, Void, Object> {
        public String clientId;
        public String clientSecret;
        public JSONObject authGrant = null;

        public AuthGrantTask(String getClientId, String getClientSecret) {
            clientId = getClientId;
            clientSecret = getClientSecret;

        }

        /**
         * Returns a PxException as a value; other exceptions are printed and the still-null
         * authGrant is returned, so onPostExecute takes the dismiss branch.
         */
        @Override
        public Object doInBackground(Void... params) {
            try {
                authGrant = AppUtil.sPxAPI.requestAuthGrant(getApplicationContext(), clientId, clientSecret);
                Toast.makeText(getApplicationContext(), "getClientID" + clientId + "" + "getClientSecret" + clientSecret, Toast.LENGTH_LONG).show();
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();

            } catch (PxException e) {

                return e;
            } catch (Exception e) {
                e.printStackTrace();
            }

            return authGrant;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            if (authProgressDialog != null) {
                authProgressDialog.dismiss();
                authProgressDialog = null;
            }

            currentTask = null;
        }

        @Override
        public void onPostExecute(Object o) {
            super.onPostExecute(o);
            currentTask = null;
            // After the PxException toast, control falls through to the authGrant check; authGrant
            // is still null then, so the else branch runs.
            if (o instanceof PxException) {
                if (authProgressDialog != null) {
                    authProgressDialog.dismiss();
                    authProgressDialog = null;
                }
                Toast.makeText(getApplicationContext(), ((PxException) o).getMessage(), Toast.LENGTH_SHORT).show();


            }
            if (authGrant != null) {


                if (getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {
                    PxDatabase mDatabase = new PxDatabase(getApplicationContext());
                    // Looks up a stored refresh token for the API's current card number; if none
                    // exists the dialog is dismissed and nothing is loaded.
                    String refreshToken = mDatabase.getThirdPartyRefreshToken(AppUtil.sPxAPI.getCardNumber());
                    if (refreshToken == null) {
                        if (authProgressDialog != null) {
                            authProgressDialog.dismiss();
                            authProgressDialog = null;
                        }
                        return;
                    }
                    String loggedUser = getResources().getString(R.string.third_party_sso_loggedin_url);
                    // Replaces every "XXX", in any letter case, in the logged-in URL template with
                    // the refresh token. quoteReplacement keeps '$' and '\' in the token literal,
                    // so a template "p=xxx" with token "a$b" gives "p=a$b".
                    String refreshToken1 = loggedUser.replaceAll("(?i)XXX", Matcher.quoteReplacement(refreshToken));
                    webView.loadUrl(refreshToken1);
                } else {

                    // currentTask was cleared at the top of this method and now holds the chained
                    // token task; that task reuses authProgressDialog.
                    currentTask = new OloSsoTokenTask(getResources().getString(R.string.olo_sso_client_id),
                        getResources().getString(R.string.olo_sso_client_secret)).execute();
                }


            } else {
                if (authProgressDialog != null) {
                    authProgressDialog.dismiss();
                    authProgressDialog = null;

                }
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Offline leads to cancellation, and onCancelled dismisses the auth dialog. A dialog
            // is created only if none exists, so one dialog spans the chained AuthGrantTask and
            // OloSsoTokenTask.
            if (!AppUtil.isConnected(RewardActivity.this)) {
                AppUtil.notConnectedToast(RewardActivity.this);
                cancel(true);
                return;
            }
            if (authProgressDialog == null) {
                authProgressDialog = AppUtil.showProgressDialog(RewardActivity.this, R.string.loading_title_label, R.string.loading_title_label, this);
                authProgressDialog.setCanceledOnTouchOutside(false);
                authProgressDialog.setCancelable(false);
                authProgressDialog.show();

            }
        }


    }


    /**
     * Signs in with a printed card number. On success it refreshes the card dropdown, starts a
     * follow-up sign-in chain chosen by configuration, and routes the user by registration state.
     */
    public class ExistingCardSignInTask extends AsyncTask<String, Void, Object> {

        public final String cardNumber;
        public ProgressDialog progressDialog;

        /**
         * Creates the shared API on the calling thread if needed, before doInBackground uses it.
         */
        public ExistingCardSignInTask(String cardNumber) {
            if (AppUtil.sPxAPI == null) {
                AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(RewardActivity.this);
            }
            this.cardNumber = cardNumber;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(RewardActivity.this)) {
                AppUtil.notConnectedToast(RewardActivity.this);
                cancel(true);
                return;
            }
            // The template code worked out here is not stored. Unlike the other tasks there is no
            // early return, so the progress dialog is shown for any server value.
            SharedPreferences interfaceSettings = PreferenceManager.getDefaultSharedPreferences(RewardActivity.this);
            String defaultValue = getString(R.string.server_selection_default);
            String currentValue = interfaceSettings.getString("server_key", defaultValue);
            String[] cardTemplateCodes = getResources().getStringArray(R.array.card_template_code);
            String[] labels = getResources().getStringArray(R.array.server_url);
            // Pick the card template code for the selected server.
            String cardTemplateCode = "";
            if (currentValue.equals(labels[0])) {
                cardTemplateCode = cardTemplateCodes[0];
            } else if (currentValue.equals(labels[1])) {
                cardTemplateCode = cardTemplateCodes[1];
            } else if (currentValue.equals(labels[2])) {
                cardTemplateCode = cardTemplateCodes[2];
            }
            progressDialog = AppUtil.showProgressDialog(RewardActivity.this, R.string.loading_title_label, R.string.loading_title_label, this);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        @Override
        public Object doInBackground(String... params) {
            return signInWithCard();
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
            currentTask = null;
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
            // If dismissing throws, for example when the window is gone, the method returns before
            // any result handling.
            try {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            } catch (Exception e) {
                return;
            }
            // An exception result is shown as a mapped error message and ends the flow; anything
            // else is treated as AccountInformation.
            if (result instanceof Exception) {
                Toast.makeText(RewardActivity.this, AppUtil.mapError(RewardActivity.this, ((Exception) result).getMessage()), Toast.LENGTH_SHORT).show();
                currentTask = null;
                return;
            }

            AppUtil.clearOloBasket(RewardActivity.this);

            AccountInformation accountInformation = (AccountInformation) result;

            GuestAuthenticationFields oloObject = new GuestAuthenticationFields();
            oloObject.setUsername(accountInformation.getUsername());
            oloObject.setPrintedCardNumber(cardNumber);


            loadSavedCards();
            Resources resources = getResources();

            // The webView and bundle are replaced before the chain starts, so later token
            // callbacks have a WebView to load into.
            webView = new WebView(getApplicationContext());
            bundle = new Bundle();
            // Only the first matching branch runs. Valid third-party SSO settings lead to
            // AuthGrantTask with the third-party client, and valid settings for the
            // is_olo_configuration_enabled path lead to AuthGrantTask with that client. If neither
            // applies but SSO is configured and this card has no stored refresh token,
            // SignInSsoTask runs. Otherwise no task starts.
            if (resources.getBoolean(R.bool.is_third_party_sso_enabled) && AppUtil.validateOloUrl(RewardActivity.this, false, (getResources().getBoolean(R.bool.is_third_party_sso_enabled)),
                getResources().getString(R.string.third_party_sso_loggedin_url), getResources().getString(R.string.third_party_sso_non_loggedin_url),
                "null", getResources().getString(R.string.third_party_sso_client_id))) {

                toString();

                if (!isCancelled()) {
                    currentTask = new AuthGrantTask(getResources().getString(R.string.third_party_sso_client_id),
                        getResources().getString(R.string.third_party_sso_client_secret)).execute();
                } else {
                    currentTask = null;
                }

            } else if (resources.getBoolean(R.bool.is_olo_configuration_enabled) && AppUtil.validateOloUrl(RewardActivity.this, false, (getResources().getBoolean(R.bool.is_olo_configuration_enabled)),
                getResources().getString(R.string.olo_loggedin_url), getResources().getString(R.string.olo_non_loggedin_url),
                getResources().getString(R.string.olo_redirect_uri), getResources().getString(R.string.olo_sso_client_id))) {

                toString();

                if (!isCancelled()) {
                    currentTask = new AuthGrantTask(getResources().getString(R.string.olo_sso_client_id),
                        getResources().getString(R.string.olo_sso_client_secret)).execute();
                } else {
                    currentTask = null;
                }
            } else if (resources.getBoolean(R.bool.is_sso_configured)
                && new PxDatabase(RewardActivity.this).getThirdPartyRefreshToken(cardNumber) == null) {

                toString();
                //goto sso

                if (isCancelled()) {
                    currentTask = null;
                } else {
                    currentTask = new SignInSsoTask(oloObject).execute();
                }
            }

            // A registered account clears three stored card and check-in preferences, then either
            // loads the web view or shows balances, based on the same URL validation. An
            // unregistered account opens enrollment.
            if (accountInformation.isRegistered()) {
                AppUtil.saveStringToPrefs(RewardActivity.this, "loc_printed_card_number", null);
                AppUtil.saveStringToPrefs(RewardActivity.this, "printed_card_number", null);
                AppUtil.saveStringToPrefs(RewardActivity.this, "corporate_checkin", null);

                if (getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {

                    if (resources.getBoolean(R.bool.is_third_party_sso_enabled) && AppUtil.validateOloUrl(RewardActivity.this, true, (getResources().getBoolean(R.bool.is_third_party_sso_enabled)),
                        getResources().getString(R.string.third_party_sso_loggedin_url), getResources().getString(R.string.third_party_sso_non_loggedin_url),
                        "null", getResources().getString(R.string.third_party_sso_client_id))) {

                        // loadWebView runs before this method returns, so by the time the chained
                        // AuthGrantTask's onPostExecute runs, webView is the instance with
                        // RewardWebViewClient attached.
                        loadWebView(accountInformation);

                    } else {
                        // With the home screen enabled, balances are shown in this list; otherwise
                        // the separate Balance activity is started.
                        if (getResources().getBoolean(R.bool.is_home_screen_enabled)) {
                            showBalances(accountInformation.getRewardBalances());
                        } else {
                            startActivity(new Intent(RewardActivity.this, com.jalvivio.client.android.app.activity.Balance.class));
                        }
                    }
                } else {

                    if (resources.getBoolean(R.bool.is_olo_configuration_enabled) && AppUtil.validateOloUrl(RewardActivity.this, true, (getResources().getBoolean(R.bool.is_olo_configuration_enabled)),
                        getResources().getString(R.string.olo_loggedin_url), getResources().getString(R.string.olo_non_loggedin_url),
                        getResources().getString(R.string.olo_redirect_uri), getResources().getString(R.string.olo_sso_client_id))) {
                        loadWebView(accountInformation);

                    } else {
                        if (getResources().getBoolean(R.bool.is_home_screen_enabled)) {

                            showBalances(accountInformation.getRewardBalances());
                        } else {

                            startActivity(new Intent(RewardActivity.this, com.jalvivio.client.android.app.activity.Balance.class));
                        }
                    }
                }
            } else {
                startActivity(new Intent(RewardActivity.this, Enroll.class));
            }
            currentTask = null;
        }

        /**
         * Returns null when the task is already cancelled, the API's AccountInformation on
         * success, or the caught exception as a value for onPostExecute to report.
         */
        public Object signInWithCard() {
            try {
                return (!isCancelled()) ? AppUtil.sPxAPI.signInWithExistingCard(RewardActivity.this, cardNumber) : null;
            } catch (Exception e) {
                return e;
            }
        }
    }


}
