/*
 * Runs a referral screen inside the drawer layout where the user can share a referral link by SMS,
 * Facebook or Twitter, or send referral emails to collected addresses. The SMS, Facebook and
 * Twitter buttons each start ReferralUrlTask, which fetches the link from the API into referralUrl
 * and then calls shareVia with the chosen channel. Email recipients come from the contact picker
 * or are typed in. They are kept both in the emails list and as a string set under 'emails' in
 * prefs, and SendReferralTask sends them. Twitter login is an OAuth round trip through
 * WebViewActivity and onActivityResult: the request token and client sit in static fields, and the
 * access token is saved in twitterPrefs.
 */
package com.jalvivio.client.android.app.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.Profile;
import com.facebook.share.ShareApi;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInvalidInputsException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.dialog.BottomSheetComponent;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.CustomDialogModal;
import com.jalvivio.client.android.app.util.DialogClickListner;

import vendor.support.log.util.TextHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import twitter4j.StatusUpdate;
import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.auth.RequestToken;
import twitter4j.conf.Configuration;
import twitter4j.conf.ConfigurationBuilder;

/**
 * Per-screen state lives in fields, and several of them are static. Values such as twitter,
 * requestToken, prefs, twitterPrefs and appContext therefore belong to the class rather than to
 * one activity instance.
 */
public class ReferFriend extends DrawerActivity implements OnClickListener {

    /**
     * Request code passed to ActivityCompat.requestPermissions; onRequestPermissionsResult acts
     * only when this code comes back.
     */
    public static final int CONTACT_PERMISSIONS = 10;
    /**
     * Twitter client that initTwitter builds from the consumer key and secret alone; the OAuth
     * steps in TwitterLoginTask, onCreate and onActivityResult all go through it.
     */
    public static Twitter twitter;
    /**
     * Request token from the first OAuth step; it must still be set when the verifier comes back
     * so that getOAuthAccessToken can pair the two.
     */
    public static RequestToken requestToken;
    /**
     * Private preferences holding oauth_token, oauth_token_secret, twitter_user_name and the
     * is_twitter_loggedin flag; onCreate assigns it only when the Twitter key and secret are
     * configured.
     */
    public static SharedPreferences twitterPrefs;
    /**
     * Set to the current activity in onCreate and used by the click handlers for their
     * connectivity checks.
     */
    public static Context appContext;
    /**
     * Request code for the Twitter login web view; onActivityResult reads the OAuth verifier from
     * the result only under this code.
     */
    public static final int WEBVIEW_REQUEST_CODE = 100;

    public ShareDialog shareDialog;
    public TextView userNameView;
    public Button postTweetButton;
    public View loginLayout;


    public View shareLayout;
    public EditText tweetText;


    /**
     * Twitter app credentials and callback settings, all loaded from string resources in onCreate.
     */
    public String consumerKey = null;
    public String consumerSecret = null;
    public String callbackUrl = null;
    /**
     * Holds the name under which the verifier arrives, not the verifier itself; it is used as the
     * callback URI query parameter and as the result extra key.
     */
    public String oauthVerifier = null;
    public Button facebookLoginButton;
    public Button twitterLoginButton;


    public EditText shareText;
    public BottomSheetDialog emailSheet;
    public BottomSheetDialog contactSheet;
    /**
     * Together these pick the loading indicator: loadingDialog3 when both are true, otherwise a
     * ProgressDialog.
     */
    public boolean design1Enabled, gifAvailable;
    public EditText addEmailField;
    public Button chatButton;
    public Button emailButton;
    public AlertDialog.Builder tweetDialogBuilder;
    public AlertDialog tweetDialog;
    public boolean shareDialogAvailable;
    /**
     * GIF loading dialog built once in onCreate; each task shows and dismisses this same instance
     * when design1Enabled and gifAvailable both hold.
     */
    public Dialog loadingDialog3;
    public String contactEmail;
    public ListAdapter emailAdapter;
    public ArrayList<ListItem> emailItems;
    public ListView emailListView;
    public CallbackManager callbackManager;

    /**
     * Name of the private preferences file behind prefs, which holds the 'emails' set and the
     * 'Custom_msg' text.
     */
    public static final String mypreference = "mypref";

    public static final String str_custom_msg = "";

    public ProgressDialog progressDialog;

    /**
     * In-memory recipient list. Every add copies the whole list into a new set and writes it over
     * 'emails', so this list and the saved set must be cleared together, as clearSavedEmails does.
     */
    public List<String> emails = new ArrayList<>();


    /**
     * Assigned in onCreate from the mypref file and read by the email flows and SendReferralTask.
     */
    public static SharedPreferences prefs;

    public ProgressDialog loadingProgress;
    /**
     * Body for referral emails; it holds custom_refer_message_mail until the user saves a custom
     * message from the email options sheet.
     */
    public String mailMessage;

    public String username;

    /**
     * Referral link copied from the API response by ReferralUrlTask; shareVia, showTweetDialog and
     * postToFacebook all read it.
     */
    public String referralUrl;

    /**
     * Snapshot of the saved recipients, taken by sendReferralEmails just before the saved set is
     * cleared; SendReferralTask sends to this list.
     */
    public ArrayList<String> recipientEmails;

    /**
     * Deferred Facebook action; postToFacebook does work only for POST_STATUS_UPDATE.
     */
    public enum PendingAction {
        NONE,
        POST_PHOTO,
        POST_STATUS_UPDATE
    }

    public PendingAction pendingAction = PendingAction.NONE;

    /**
     * Address from the most recent contact picker row.
     */
    public String lastEmail = "";

    /**
     * Inflates referral_main into the drawer frame, wires the four share buttons, and restores the
     * Facebook pending action and the API object. Order matters here. The Facebook SDK and
     * callback manager must exist before the ShareDialog registers shareCallback. The views must
     * be found before the Twitter login state sets their visibility.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FacebookSdk.sdkInitialize(getApplicationContext());
        callbackManager = CallbackManager.Factory.create();

        consumerKey = getString(R.string.twitter_consumer_key);
        consumerSecret = getString(R.string.twitter_consumer_secret);
        callbackUrl = getString(R.string.twitter_callback);
        oauthVerifier = getString(R.string.twitter_oauth_verifier);

        if (savedInstanceState != null) {
            // valueOf throws on a null or unknown name; the catch logs it and pendingAction stays
            // NONE.
            String name = savedInstanceState.getString("com.facebook.samples.hellofacebookdemo:PendingAction");
            try {
                pendingAction = PendingAction.valueOf(name);
            } catch (Exception e) {
                TextHelper.logError("", e);
            }
        }

        // Restore Pxcontext
        if (savedInstanceState != null && savedInstanceState.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA)) {
            // Restores the API object written by onSaveInstanceState, so tasks that call
            // AppUtil.sPxAPI keep working after the activity is recreated.
            AppUtil.sPxAPI = (JalvivioAPI)
                    savedInstanceState.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
        }
        shareDialog = new ShareDialog(this);
        shareDialog.registerCallback(callbackManager, shareCallback);

        // Lifts all StrictMode thread checks on the main thread, where onCreate and
        // onActivityResult make blocking Twitter network calls.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .permitAll().build();
        StrictMode.setThreadPolicy(policy);
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.referral_main, null, false);

        frameLayout.addView(contentView, 0);

        // A 'title' extra overrides the default refer_friend_title_design1 heading.
        Intent titleIntent = getIntent();
        if (titleIntent.getStringExtra("title") != null) {
            titleTextView.setText(titleIntent.getStringExtra("title"));
        } else {
            titleTextView.setText(getResources().getString(R.string.refer_friend_title_design1));
        }

        appContext = this;
        gifAvailable = AppUtil.isGifAvaialble(this);
        design1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
        // Built up front so every task shows and dismisses the same dialog instance.
        loadingDialog3 = AppUtil.showValidSelectionDialog(this);

        loginLayout = (RelativeLayout) findViewById(R.id.login_layout);
        shareLayout = (LinearLayout) findViewById(R.id.share_layout);
        shareText = (EditText) findViewById(R.id.share_text);
        userNameView = (TextView) findViewById(R.id.user_name);


        prefs = getSharedPreferences(mypreference, Context.MODE_PRIVATE);
         facebookLoginButton = (Button) findViewById(R.id.btn_fblogin);
        chatButton = (Button) findViewById(R.id.btn_chat);
        emailButton = (Button) findViewById(R.id.btn_email);
        twitterLoginButton = (Button) findViewById(R.id.btn_twitlogin);
        mailMessage = getResources().getString(R.string.custom_refer_message_mail);

        Dialog dialog_mail = new Dialog(this);

        // SMS share sets 'pressed' to true, so the granted-permission path in
        // requestContactPermission starts an SMS referral rather than the email contact picker.
        chatButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AppUtil.isConnected(appContext)) {
                    AppUtil.showToast((Activity) ReferFriend.this, ReferFriend.this.getResources()
                            .getString(R.string.not_connected), true);
                } else {
                    AppUtil.saveBoolToPrefs(getApplicationContext(), "pressed", true);
                    requestContactPermission((Activity) ReferFriend.this);
                }
            }
        });

        // If recipients are already saved, the email button goes straight to the six-item options
        // sheet; otherwise it first asks where the recipient should come from.
        emailButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AppUtil.isConnected(appContext)) {
                    AppUtil.showToast((Activity) ReferFriend.this, ReferFriend.this.getResources()
                            .getString(R.string.not_connected), true);
                } else {
                    if (prefs.contains("emails")) {
                        showEmailOptions();
                    } else {
                        showEmailSourceOptions();
                    }
                }
            }
        });

        // Twitter and Facebook both fetch the referral link first; ReferralUrlTask then passes the
        // channel name to shareVia.
        twitterLoginButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AppUtil.isConnected(appContext)) {
                    AppUtil.showToast((Activity) ReferFriend.this, ReferFriend.this.getResources()
                            .getString(R.string.not_connected), true);
                } else {
                    new ReferralUrlTask("twitter").execute();
                }

            }
        });

        facebookLoginButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AppUtil.isConnected(appContext)) {
                    AppUtil.showToast((Activity) ReferFriend.this, ReferFriend.this.getResources()
                            .getString(R.string.not_connected), true);
                } else {
                    new ReferralUrlTask("fb").execute();
                }

            }
        });
        // Both ids route to onClick below, which takes no action for them.
        findViewById(R.id.btn_login).setOnClickListener(this);
        findViewById(R.id.btn_share).setOnClickListener(this);
        // Check if consumer key and secret are configured
        if (TextUtils.isEmpty(consumerKey) || TextUtils.isEmpty(consumerSecret)) {
            // twitterPrefs, the login check, shareDialogAvailable and the clearing of saved emails
            // all come after this return. None of them run when either credential is empty.
            AppUtil.showToast(this, "Twitter key and secret not configured", false);
            return;
        }

        // Shared pref for storing user token and secret
        twitterPrefs = getSharedPreferences("sample_twitter_pref", Context.MODE_PRIVATE);

        // if twitter is already logged in then dont need retrieve data again
        if (twitterPrefs.getBoolean("is_twitter_loggedin", false)) {
            // Both layouts are hidden on either branch; sharing goes through the buttons and
            // dialogs instead.
            loginLayout.setVisibility(View.GONE);
            shareLayout.setVisibility(View.GONE);
            String username = twitterPrefs.getString("twitter_user_name", "");
            userNameView.setVisibility(View.GONE);
        } else {// else handle a Twitter login callback URI, if any
            loginLayout.setVisibility(View.GONE);
            shareLayout.setVisibility(View.GONE);
            // Handles the activity being opened through the Twitter callback URI, that is, a URI
            // starting with callbackUrl whose query carries the verifier under the oauthVerifier
            // name.
            Uri uri = getIntent().getData();
            if (uri != null && uri.toString().startsWith(callbackUrl)) {
                String verifier = uri.getQueryParameter(oauthVerifier);
                // Needs twitter and requestToken from an earlier login step. Any exception,
                // including one from a null client, is caught and ignored, and shareLayout then
                // stays hidden.
                try {
                    // Get the access token
                    twitter4j.auth.AccessToken accessToken = twitter.getOAuthAccessToken(
                            requestToken, verifier);
                    long userID = accessToken.getUserId();
                    twitter4j.User user = twitter.showUser(userID);
                    String username = user.getName();
                    // save to preference
                    saveTwitterToken(accessToken);
                    loginLayout.setVisibility(View.GONE);
                    shareLayout.setVisibility(View.VISIBLE);

                } catch (Exception e) {
                }
            }
        }

        // Cached once here; shareVia and postToFacebook use it to decide whether the Facebook
        // share dialog can be presented.
        shareDialogAvailable = ShareDialog.canShow(ShareLinkContent.class);


        // Drops recipients saved by an earlier visit, so the screen starts with no recipients.
        if (emails != null && prefs.contains("emails")) {
            clearSavedEmails();
        }

    }

    /**
     * Does nothing when no view has focus, since the window token comes from the focused view.
     */
    private void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Shorthand for a resource string, used to build the bottom sheet labels.
     */
    public final String getStringById(int id) {
        return getResources().getString(id);
    }


    /**
     * Makes one more network call to look up the user's display name. It then writes the token,
     * secret, name and logged-in flag in a single commit. On TwitterException nothing is saved, so
     * is_twitter_loggedin keeps its old value. TweetPostTask reads the token and secret back.
     */
    public final void saveTwitterToken(twitter4j.auth.AccessToken accessToken) {
        long userID = accessToken.getUserId();
        twitter4j.User user;
        try {
            user = twitter.showUser(userID);
            String username = user.getName();

            SharedPreferences.Editor editor = twitterPrefs.edit();
            editor.putString("oauth_token", accessToken.getToken());
            editor.putString("oauth_token_secret", accessToken.getTokenSecret());
            editor.putBoolean("is_twitter_loggedin", true);
            editor.putString("twitter_user_name", username);
            editor.commit();
        } catch (TwitterException e) {
            e.printStackTrace();
        }
    }


    /**
     * First OAuth step: gets a request token for callbackUrl and opens WebViewActivity at its
     * authentication URL. The verifier comes back to onActivityResult under WEBVIEW_REQUEST_CODE.
     */
    public class TwitterLoginTask extends AsyncTask<String, Void, String> {

        @Override
        public String doInBackground(String... params) {
            try {
                // Stored in the static field so onActivityResult or onCreate can later exchange it
                // for an access token.
                requestToken = twitter.getOAuthRequestToken(callbackUrl);
                Intent iw = new Intent(ReferFriend.this, WebViewActivity.class);

                iw.putExtra(WebViewActivity.EXTRA_URL, requestToken.getAuthenticationURL());

                // Started from the background thread; the web view's result arrives in
                // onActivityResult.
                startActivityForResult(iw, WEBVIEW_REQUEST_CODE);

            } catch (TwitterException e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        public void onPostExecute(String response) {

            super.onPostExecute(response);
        }

        /**
         * Shows the loader chosen by design1Enabled and gifAvailable. The ProgressDialog replaces
         * loadingProgress, so later dismiss calls on that field reach this dialog.
         */
        @Override
        public void onPreExecute() {

            if (design1Enabled && gifAvailable) {
                loadingDialog3.show();
            } else {
                loadingProgress = new ProgressDialog(ReferFriend.this);
                loadingProgress.setMessage("please wait....");
                loadingProgress.setIndeterminate(true);
                loadingProgress.setCancelable(false);
                loadingProgress.show();
            }

            super.onPreExecute();
        }
    }


    /**
     * Its work happens in onPreExecute on the main thread. doInBackground returns at once, so
     * onPostExecute follows almost straight after.
     */
    public class TwitterInitTask extends AsyncTask<String, Void, String> {

        @Override
        public void onPostExecute(String response) {
            super.onPostExecute(response);
            // Dismisses whatever loadingProgress points to now. If initTwitter started
            // TwitterLoginTask without the GIF dialog, that is the dialog TwitterLoginTask
            // created, not the one built in onPreExecute.
            loadingProgress.dismiss();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            loadingProgress = new ProgressDialog(ReferFriend.this);
            loadingProgress.setMessage("Loading please wait ...");
            loadingProgress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            loadingProgress.setIndeterminate(true);
            // Runs initTwitter before show, so show acts on whichever ProgressDialog
            // loadingProgress refers to once initTwitter returns.
            initTwitter();
            loadingProgress.show();
        }

        @Override
        public String doInBackground(String... params) {
            return null;
        }

    }

    /**
     * Returns true when every permission in contactPermissions is already granted, after acting on
     * it; otherwise it requests the missing ones and returns false, and onRequestPermissionsResult
     * carries on. In the granted branch, 'pressed' set to true starts an SMS referral. With
     * 'pressed' false it opens the email contact picker, but only when the contacts provider
     * returns at least one email row.
     */
    public final boolean requestContactPermission(Activity activity) {

        List<String> permissionsNeeded = new ArrayList<>();

        for (String permission : contactPermissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                // Permission not granted, add permission to list
                permissionsNeeded.add(permission);
            } else {
                // Permission granted
                if (AppUtil.getBoolToPrefs(getApplicationContext(), "pressed")) {
                    new ReferralUrlTask("sms").execute();
                } else {
                    // The loop leaves contactEmail at the last row's address; the value serves
                    // only as a check that some contact has an email before the picker opens.
                    Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null, ContactsContract.CommonDataKinds.Email.CONTACT_ID, null, null);
                    while (cursor.moveToNext()) {
                        contactEmail = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));
                    }
                    if (contactEmail != null) {
                        try {
                            Intent emailIntent = new Intent(Intent.ACTION_PICK,
                                    ContactsContract.CommonDataKinds.Email.CONTENT_URI);
                            // Request code 1 is matched in onActivityResult, which adds the picked
                            // address to the recipients.
                            startActivityForResult(emailIntent, 1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        AppUtil.showToast(this, getResources().getString(R.string.no_contact_email), true);
                    }
                }
            }
        }
        // Missing permissions are requested under CONTACT_PERMISSIONS, and the answer is handled
        // in onRequestPermissionsResult.
        if (!permissionsNeeded.isEmpty()) {

            ActivityCompat.requestPermissions(activity, permissionsNeeded.toArray(new String[permissionsNeeded.size()]), CONTACT_PERMISSIONS);
            return false;
        } else {
            return true;
        }


    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final boolean isValidEmail(String email) {

        final String EMAIL_PATTERN = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$";

        Pattern pattern = Pattern.compile(EMAIL_PATTERN);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    /**
     * Must run only while 'emails' is saved: a missing key gives null from getStringSet, and the
     * ArrayList copy cannot take null. The saved set is copied into recipientEmails before
     * clearing, and SendReferralTask reads that copy.
     */
    public final void sendReferralEmails() {
        Set<String> saved = prefs.getStringSet("emails", null);
        recipientEmails = new ArrayList<>(saved);
        if (prefs.contains("emails")) {
            clearSavedEmails();
        }
        // Called from the options sheet, so emailSheet has already been set by showEmailOptions.
        emailSheet.dismiss();
        new SendReferralTask().execute();
    }

    /**
     * Clears the saved set and the in-memory list together. Clearing only one would let the next
     * add write the old recipients back into prefs.
     */
    public final void clearSavedEmails() {
        SharedPreferences.Editor e = prefs.edit();
        e.remove("emails");
        e.commit();
        emails.clear();
    }

    /**
     * Required by OnClickListener; clicks on btn_login and btn_share, registered in onCreate, end
     * here with no action.
     */
    @Override
    public void onClick(View view) {


    }

    /**
     * Builds a new non-cancelable tweet dialog on each call and stores it in tweetDialog so
     * TweetPostTask can close it. The text is prefilled with the tweet message, a comma, a line
     * break and then referralUrl.
     */
    public final void showTweetDialog() {
        LayoutInflater li = LayoutInflater.from(ReferFriend.this);
        View tweetDialogView = li.inflate(R.layout.tweet_dialog, null);
        tweetDialogBuilder = new
                AlertDialog.Builder(new ContextThemeWrapper(ReferFriend.this, android.R.style.Theme_DeviceDefault));
        tweetDialogBuilder.setView(tweetDialogView);
        tweetDialogBuilder.setCancelable(false);
        tweetDialog = tweetDialogBuilder.create();
        tweetText = (EditText) tweetDialogView.findViewById(R.id.share_text);
        if (!tweetText.isFocused()) {
            hideKeyboard();
        }
        tweetText.setText(getResources().getString(R.string.custom_refer_message_tweet) + ", \n" + referralUrl);
        postTweetButton = (Button) tweetDialogView.findViewById(R.id.post_tweet);
        postTweetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String content = tweetText.getText().toString();

                // Blank or whitespace-only text posts nothing and leaves the dialog open.
                if (content.trim().length() > 0) {
                    new TweetPostTask().execute(content);
                }
            }
        });
        tweetDialog.show();
        // The cancel button is looked up after show(), from the same inflated view.
        Button btnCancel = (Button) tweetDialogView.findViewById(R.id.tweet_diolog_button1);
        btnCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                tweetDialog.cancel();
            }
        });

    }

    /**
     * Without a saved login, it builds a fresh static Twitter client from the app credentials and
     * starts the OAuth login. With a saved login, it goes straight to the tweet dialog. The loader
     * around the client build is shown and dismissed within the same main-thread call.
     */
    public final void initTwitter() {

        // The saved flag decides whether to log in again, not whether a client object already
        // exists.
        if (!twitterPrefs.getBoolean("is_twitter_loggedin", false)) {

            if (design1Enabled && gifAvailable) {
                loadingDialog3.show();
            } else {
                loadingProgress = new ProgressDialog(ReferFriend.this);
                loadingProgress.setMessage("Loading.......");
                loadingProgress.show();
            }
            ConfigurationBuilder builder = new ConfigurationBuilder();
            builder.setOAuthConsumerKey(consumerKey);
            builder.setOAuthConsumerSecret(consumerSecret);
            Configuration configuration = builder.build();
            // Replaces any earlier client, so the request token fetched next belongs to this
            // instance.
            twitter = new TwitterFactory(configuration).getInstance();

            if (design1Enabled && gifAvailable) {
                loadingDialog3.dismiss();
            } else {
                loadingProgress.dismiss();
            }

            // TwitterLoginTask.doInBackground ignores the empty string argument.
            new TwitterLoginTask().execute("");

        }

        else

        {
            // Already logged in: the referralUrl from the ReferralUrlTask that just finished goes
            // into the tweet text.
            loginLayout.setVisibility(View.GONE);
            shareLayout.setVisibility(View.GONE);
            showTweetDialog();
        }
    }

    /**
     * Send tweet
     */
    public class TweetPostTask extends AsyncTask<String, Void, Void> {


        TweetPostTask() {

        }

        /**
         * Shows the GIF dialog, or a non-cancelable ProgressDialog held in the activity's
         * progressDialog field, which onPostExecute dismisses.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();

            if (design1Enabled && gifAvailable) {
                loadingDialog3.show();
            } else {
                progressDialog = new ProgressDialog(ReferFriend.this);
                String posting = ReferFriend.this.getResources().getString(R.string.posting_message);
                progressDialog.setMessage(posting);
                progressDialog.setIndeterminate(false);
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
        }

        /**
         * Builds a separate client from the app credentials plus the token and secret saved by
         * saveTwitterToken, so it does not use the static twitter field. A missing pair reads as
         * two empty strings. args[0] is the tweet text from the dialog.
         */
        @Override
        public Void doInBackground(String... args) {
            String content = args[0];

            try {
                ConfigurationBuilder builder = new ConfigurationBuilder();
                builder.setOAuthConsumerKey(consumerKey);
                builder.setOAuthConsumerSecret(consumerSecret);

                // Access Token
                String access_token = getTwitterPrefs()
                        .getString("oauth_token", "");
                // Access Token Secret
                String access_token_secret = getTwitterPrefs()
                        .getString("oauth_token_secret", "");

                twitter4j.auth.AccessToken accessToken = new twitter4j.auth.AccessToken(
                        access_token, access_token_secret);
                // This local twitter shadows the static field of the same name.
                Twitter twitter = new TwitterFactory(builder.build())
                        .getInstance(accessToken);

                // Update status
                twitter4j.Status twitterStatus = twitter.updateStatus(new StatusUpdate(
                        content));

            } catch (TwitterException te) {
                te.getMessage();
            }
            return null;
        }

        /**
         * doInBackground returns null on both of its paths, so this step runs the same way each
         * time: it closes the loader and the tweet dialog, then shows the tweeted toast.
         */
        @Override
        public void onPostExecute(Void result) {

            if (design1Enabled && gifAvailable) {
                loadingDialog3.dismiss();
            } else {
                progressDialog.dismiss();
            }
            // Reached through the static accessor because the dialog is held by the activity.
            // shareText, cleared below, is the field from referral_main, not the tweet box.
            getTweetDialog(ReferFriend.this).cancel();
            String postedTweet = ReferFriend.this.getResources().getString(R.string.tweeted_post);
            AppUtil.showToast((Activity) ReferFriend.this, postedTweet, false);
            // Clearing EditText field
            shareText.setText("");
        }

    }

    /**
     * Static accessors that let inner classes and listeners reach instance members through an
     * explicit ReferFriend.
     */
    public static AlertDialog getTweetDialog(ReferFriend referFriend) {
        return referFriend.tweetDialog;
    }

    /**
     * Returns the static field, which stays null until onCreate has run with Twitter credentials
     * configured.
     */
    public static SharedPreferences getTwitterPrefs() {
        return twitterPrefs;
    }

    public static void hideKeyboardFor(ReferFriend referFriend) {
        referFriend.hideKeyboard();
    }

    public static void showEmailOptionsAgain(ReferFriend referFriend) {
        referFriend.showEmailOptions();
    }

    /**
     * Shows the recipient options sheet. The list position, not the item text, picks the action,
     * so the order of the six labels must match the position checks in onItemClick: 0 clear, 1
     * send, 2 customize message, 3 pick contacts, 4 type an address, 5 view the list.
     */
    public final void showEmailOptions() {

        BottomSheetComponent ShareBottomSHs = new BottomSheetComponent(ReferFriend.this, new ArrayList<String>() {
            {
                add(getStringById(R.string.clear_email_recipients_label));
                add(getStringById(R.string.send_referral_label));
                add(getStringById(R.string.customize_messages_label));
                add(getStringById(R.string.select_more_contacts_label));
                add(getStringById(R.string.add_more_recipient_directly_label));
                add(getStringById(R.string.view_recipient_list_label));
            }
        });

        // Stored in emailSheet so onItemClick and sendReferralEmails can dismiss it.
        emailSheet = ShareBottomSHs.createListBottomSheet();
        ShareBottomSHs.setOnItemClickListener(new BottomSheetComponent.OnItemClickListener() {

            @Override
            public void onItemClick(String item, int position) {

                // The sheet is dismissed before any action; branches that return to it call
                // showEmailOptions, which builds a new sheet.
                emailSheet.dismiss();
                if (position == 0) {
                    // With nothing saved, the clear choice does nothing further.
                    if (prefs.contains("emails")) {
                        clearSavedEmails();
                        showEmailSourceOptions();
                    }
                } else if (position == 1) {
                    // When offline, no email is sent, but the check below still drops the saved
                    // recipients.
                    if (!AppUtil.isConnected(appContext)) {
                        AppUtil.showToast((Activity) ReferFriend.this, ReferFriend.this.getResources()
                                .getString(R.string.not_connected), true);
                    } else {
                        sendReferralEmails();
                    }
                    //clear emails
                    if (prefs.contains("emails")) {
                        clearSavedEmails();
                    }

                } else if (position == 2) {
                    // Customize-message dialog, prefilled with any message saved under
                    // 'Custom_msg'.
                    LayoutInflater li = LayoutInflater.from(ReferFriend.this);
                    View customizeMessage = li.inflate(R.layout.mail_cutomize_message, null);
                    AlertDialog.Builder customizeMessageBuilder = new
                            AlertDialog.Builder(new ContextThemeWrapper(ReferFriend.this, android.R.style.Theme_DeviceDefault));
                    customizeMessageBuilder.setView(customizeMessage);
                    customizeMessageBuilder.setCancelable(false);
                    final EditText CustomMESSAGE = (EditText) customizeMessage.findViewById(R.id.edit_custommsg);
                    if (prefs.contains("Custom_msg")) {
                        CustomMESSAGE.setText(prefs.getString("Custom_msg", null));
                    }
                    AlertDialog customizeMessageDialog = customizeMessageBuilder.create();
                    customizeMessageDialog.show();

                    Button btnYes = (Button) customizeMessage.findViewById(R.id.btn_yes);
                    btnYes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Blank text is refused with a toast and the field is emptied.
                            // Otherwise the text becomes mailMessage, is saved as 'Custom_msg',
                            // and the options sheet reopens.
                            if (CustomMESSAGE.getText().toString() == null || CustomMESSAGE.getText().toString().trim().isEmpty() || CustomMESSAGE.getText().toString().trim().length() < 0) {
                                CustomMESSAGE.setText("");
                                AppUtil.showToast((Activity) ReferFriend.this, ReferFriend.this.getResources().getString(R.string.custom_message_error), true);
                            } else {
                                mailMessage = CustomMESSAGE.getText().toString();
                                SharedPreferences.Editor e = prefs.edit();
                                e.putString("Custom_msg", mailMessage);
                                e.commit();
                                customizeMessageDialog.cancel();
                                showEmailOptions();
                            }

                        }
                    });
                    // Cancel leaves mailMessage as it was and goes back to the options sheet.
                    Button btnCancel = (Button) customizeMessage.findViewById(R.id.btn_no);
                    btnCancel.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            customizeMessageDialog.cancel();
                            showEmailOptions();
                        }
                    });

                } else if (position == 3) {
                    // Reuses whatever 'pressed' value was saved last: true after the SMS button,
                    // false after choosing contacts in showEmailSourceOptions. Only false leads to
                    // the email picker.
                    boolean permissionStatus = requestContactPermission(ReferFriend.this);
                } else if (position == 4) {
                    // Typed recipient: the Yes button starts disabled, and the watcher below
                    // enables it only while the whole field matches isValidEmail.
                    LayoutInflater li = LayoutInflater.from(ReferFriend.this);
                    View mailAddRecipients = li.inflate(R.layout.mail_add_recipients, null);
                    AlertDialog.Builder mailAddRecipientBuilder = new
                            AlertDialog.Builder(new ContextThemeWrapper(ReferFriend.this, android.R.style.Theme_DeviceDefault));
                    mailAddRecipientBuilder.setView(mailAddRecipients);
                    mailAddRecipientBuilder.setCancelable(false);
                    AlertDialog mailAddRecipientDialog = mailAddRecipientBuilder.create();
                    mailAddRecipientDialog.show();
                    addEmailField = (EditText) mailAddRecipients.findViewById(R.id.add_emails);

                    final Button btnYes = (Button) mailAddRecipients.findViewById(R.id.btn_yes);

                    btnYes.setEnabled(false);

                    addEmailField.addTextChangedListener(new TextWatcher() {
                        public void afterTextChanged(Editable s) {
                            if (isValidEmail(s.toString())) {
                                btnYes.setEnabled(true);
                            } else {
                                btnYes.setEnabled(false);
                            }
                        }

                        public void beforeTextChanged(CharSequence s, int start, int count,
                                                      int after) {
                        }

                        public void onTextChanged(CharSequence s, int start, int before,
                                                  int count) {
                        }
                    });

                    btnYes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String newEmail = addEmailField.getText().toString();
                            // Checked again on click before the address is stored.
                            if (TextUtils.isEmpty(newEmail) || !isValidEmail(newEmail)) {
                                AppUtil.showToast((Activity) ReferFriend.this, ReferFriend.this.getResources().
                                        getString(R.string.invalid_email_message), true);
                            } else {
                                // Duplicates stay in the list but collapse in the HashSet; adding
                                // the same address twice leaves one saved entry.
                                emails.add(newEmail);
                                SharedPreferences.Editor e = prefs.edit();
                                Set<String> set = new HashSet<>();
                                set.addAll(emails);
                                e.putStringSet("emails", set);
                                e.commit();
                                // The set was just committed, so this branch reopens the options
                                // sheet.
                                if (prefs.contains("emails")) {
                                    showEmailOptions();
                                } else {
                                    showEmailSourceOptions();
                                }
                                mailAddRecipientDialog.cancel();
                                hideKeyboardFor(ReferFriend.this);
                            }

                        }
                    });
                    // Cancel returns to the options sheet when recipients exist, or else to the
                    // source choice.
                    Button btnCancel = (Button) mailAddRecipients.findViewById(R.id.btn_no);
                    btnCancel.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (prefs.contains("emails")) {
                                showEmailOptions();
                            } else {
                                showEmailSourceOptions();
                            }
                            mailAddRecipientDialog.cancel();
                        }
                    });
                } else if (position == 5) {
                    // Any exception while building the list dialog is caught and dropped here, for
                    // example when no recipient set is saved and getStringSet returns null.
                    try {
                        showEmailListDialog();
                    } catch (Exception e) {

                    }

                }
            }

            // Lists the saved recipients, in the set's iteration order, in a non-cancelable dialog
            // whose cancel button goes back to the options sheet.
            private void showEmailListDialog() {
                LayoutInflater li = LayoutInflater.from(ReferFriend.this);
                View mailListDialogView = li.inflate(R.layout.mail_list_dialog, null);
                AlertDialog.Builder mailListDialogBuilder = new
                        AlertDialog.Builder(new ContextThemeWrapper(ReferFriend.this, android.R.style.Theme_DeviceDefault));
                mailListDialogBuilder.setView(mailListDialogView);
                mailListDialogBuilder.setCancelable(false);
                final AlertDialog mailListDialog = mailListDialogBuilder.create();
                mailListDialog.show();

                emailListView = (ListView) mailListDialogView.findViewById(R.id.listview);
                emailItems = new ArrayList<>();
                Set<String> set = prefs.getStringSet("emails", null);
                for (String eStr : set) {
                    emailItems.add(new ListItem(eStr));
                }
                emailAdapter = new ListAdapter(getApplicationContext(), emailItems);
                emailListView.setAdapter(emailAdapter);

                Button btnCancel = (Button) mailListDialogView.findViewById(R.id.btn_no);
                btnCancel.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mailListDialog.cancel();
                        showEmailOptionsAgain(ReferFriend.this);
                    }
                });

            }

            // Colours the first row, the clear action, with clear_recipients_color and all other
            // rows with poptextcolor.
            @Override
            public void onSetTextValue(TextView textView, int position, SpannableString originalStringValue) {
                if (position == 0) {
                    originalStringValue.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.clear_recipients_color)), 0, originalStringValue.length(), 0);
                } else {
                    originalStringValue.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.poptextcolor)), 0, originalStringValue.length(), 0);
                }
                textView.setText(originalStringValue);
            }

        });
        emailSheet.show();
    }

    /**
     * Asks where the first recipient comes from: position 0 is the device contacts, position 1 a
     * typed address.
     */
    public final void showEmailSourceOptions() {
        BottomSheetComponent ShareBottomSHs = new BottomSheetComponent(ReferFriend.this, new ArrayList<String>() {
            {
                add(getStringById(R.string.select_recipient_from_contacts_label));
                add(getStringById(R.string.add_recipient_address_directly_label));
            }
        });

        contactSheet = ShareBottomSHs.createListBottomSheet();
        ShareBottomSHs.setOnItemClickListener(new BottomSheetComponent.OnItemClickListener() {

            @Override
            public void onItemClick(String item, int position) {
                if (position == 0) {
                    // Setting 'pressed' to false makes the granted-permission path open the email
                    // contact picker instead of an SMS.
                    AppUtil.saveBoolToPrefs(getApplicationContext(), "pressed", false);
                    requestContactPermissionFor(ReferFriend.this, ReferFriend.this);
                } else if (position == 1) {
                    // Same add-recipient dialog as position 4 of the options sheet; a saved
                    // address leads on to showEmailOptions.
                    LayoutInflater li = LayoutInflater.from(ReferFriend.this);
                    View contactAddRecipients = li.inflate(R.layout.mail_add_recipients, null);
                    AlertDialog.Builder contactAddRecipientBuilder = new
                            AlertDialog.Builder(new ContextThemeWrapper(ReferFriend.this, android.R.style.Theme_DeviceDefault));
                    contactAddRecipientBuilder.setView(contactAddRecipients);
                    contactAddRecipientBuilder.setCancelable(false);
                    AlertDialog contactAddRecipientDialog = contactAddRecipientBuilder.create();
                    contactAddRecipientDialog.show();
                    addEmailField = (EditText) contactAddRecipients.findViewById(R.id.add_emails);

                    final Button btnYes = (Button) contactAddRecipients.findViewById(R.id.btn_yes);

                    btnYes.setEnabled(false);

                    addEmailField.addTextChangedListener(new TextWatcher() {

                        public void afterTextChanged(Editable s) {
                            if (isValidEmail(s.toString())) {
                                btnYes.setEnabled(true);
                            } else {
                                btnYes.setEnabled(false);
                            }
                        }

                        public void beforeTextChanged(CharSequence s, int start, int count,
                                                      int after) {
                        }

                        public void onTextChanged(CharSequence s, int start, int before,
                                                  int count) {
                        }
                    });

                    btnYes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String newEmail = addEmailField.getText().toString();
                            if (TextUtils.isEmpty(newEmail) || !isValidEmail(newEmail)) {
                                AppUtil.showToast((Activity) ReferFriend.this, ReferFriend.this.getResources().
                                        getString(R.string.invalid_email_message), true);
                            } else {
                                emails.add(newEmail);
                                SharedPreferences.Editor e = prefs.edit();
                                Set<String> set = new HashSet<>();
                                set.addAll(emails);
                                e.putStringSet("emails", set);
                                e.commit();
                                if (prefs.contains("emails")) {
                                    showEmailOptions();
                                } else {
                                    showEmailSourceOptions();
                                }
                                contactAddRecipientDialog.cancel();
                                hideKeyboardFor(ReferFriend.this);
                            }

                        }
                    });
                    Button btnCancel = (Button) contactAddRecipients.findViewById(R.id.btn_no);
                    btnCancel.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (prefs.contains("emails")) {
                                showEmailOptions();
                            } else {
                                showEmailSourceOptions();
                            }
                            contactAddRecipientDialog.cancel();
                        }
                    });
                }
                // Dismisses the sheet after either choice, including after the add dialog has been
                // shown.
                contactSheet.dismiss();
            }

            @Override
            public void onSetTextValue(TextView textView, int position, SpannableString originalStringValue) {

                originalStringValue.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.poptextcolor)), 0, originalStringValue.length(), 0);
                textView.setText(originalStringValue);
            }

        });
        contactSheet.show();

    }


    /**
     * Static bridge used from the sheet listener; returns whether the permission was already
     * granted.
     */
    public static boolean requestContactPermissionFor(ReferFriend referFriend, Activity activity) {
        return referFriend.requestContactPermission(activity);
    }


    /**
     * Handles results from the Twitter web view and the contact picker. Every path then forwards
     * to super and to the Facebook callback manager, so ShareDialog results reach shareCallback.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A null intent skips both branches below, since each reads from the intent, but it is
        // still passed on to Facebook.
        if (data == null) {
            super.onActivityResult(requestCode, resultCode, data);
            callbackManager.onActivityResult(requestCode, resultCode, data);
            return;
        }
        if (requestCode == WEBVIEW_REQUEST_CODE) {
            // Second OAuth step: the verifier extra, keyed by the oauthVerifier name, is exchanged
            // together with the stored requestToken for an access token on the main thread.
            String verifier = data.getExtras()
                    .getString(oauthVerifier);
            try {
                twitter4j.auth.AccessToken accessToken = twitter.getOAuthAccessToken(requestToken, verifier);
                saveTwitterToken(accessToken);

                //post to twitter
                showTweetDialog();

            } catch (TwitterException e) {
                e.printStackTrace();
            }
        }
        // Contact picker result, started from requestContactPermission or
        // onRequestPermissionsResult.
        if (requestCode == 1) {

            // make sure the request was successful
            if (resultCode == RESULT_OK) {
                // The picked uri is queried twice; the first cursor only confirms that it has a
                // row.
                Uri contactData = data.getData();
                ContentResolver resolver = getContentResolver();
                Cursor c = resolver.query(contactData, null, null, null, null);
                if (c.moveToFirst()) {
                    Uri uri = data.getData();
                    Cursor cur = getContentResolver().query(uri,
                            null, null, null, null);
                    // Each row appends its address, rewrites the saved set and reopens the options
                    // sheet.
                    while (cur.moveToNext()) {
                        lastEmail = cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));
                        emails.add(lastEmail);
                        SharedPreferences.Editor e = prefs.edit();
                        Set<String> set = new HashSet<>();
                        set.addAll(emails);
                        e.putStringSet("emails", set);
                        e.commit();
                        if (prefs.contains("emails")) {
                            showEmailOptions();
                        } else {
                            showEmailSourceOptions();
                        }
                        Set<String> set1 = prefs.getStringSet("emails", null);
                    }
                }

            }
        }
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onBackPressed() {
        // Resets the drawer's selected position to -1 before leaving.
        DrawerActivity.currentPosition = -1;
        super.onBackPressed();
        finish();

    }

    /**
     * Writes the API object that onCreate restores.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {

        // Save Pxcontext
        savedInstanceState.putSerializable(IntentExtraKeys.PXCONTEXT_EXTRA,
                AppUtil.sPxAPI);

        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Holds only READ_CONTACTS, so requestContactPermission's loop and the grantResults[0] check
     * each cover a single permission.
     */
    public static String[] contactPermissions = {Manifest.permission.READ_CONTACTS};


    /**
     * Receives Facebook share results routed through callbackManager in onActivityResult; a cancel
     * shows nothing.
     */
    public FacebookCallback<Sharer.Result> shareCallback = new FacebookCallback<Sharer.Result>() {
        @Override
        public void onCancel() {
        }

        @Override
        public void onError(FacebookException error) {
            String.format("Error: %s", error.toString());
            String errorMsg = error.getMessage();
            AppUtil.showToast((Activity) ReferFriend.this, errorMsg, false);
        }

        // A result without a post id shows nothing. With one, both the installed-app branch and
        // the catch show the same share_post toast.
        @Override
        public void onSuccess(Sharer.Result result) {
            if (result.getPostId() != null) {

                try {
                    getPackageManager().getApplicationInfo("com.facebook.katana", 0);
                    String message = ReferFriend.this.getResources().getString(R.string.share_post);
                    AppUtil.showToast((Activity) ReferFriend.this, message, false);
                } catch (PackageManager.NameNotFoundException e) {
                    if (result.getPostId() != null) {
                        String message = ReferFriend.this.getResources().getString(R.string.share_post);
                        AppUtil.showToast((Activity) ReferFriend.this, message, false);
                    }

                }


            }


        }
    };

    /**
     * Consumes pendingAction, resetting it to NONE first, and acts only on POST_STATUS_UPDATE.
     * When the share dialog is available, the first branch does nothing. Otherwise it shares
     * directly through ShareApi when a profile and a token with publish_actions exist, or
     * re-queues the action. The share dialog is then shown separately whenever it can show link
     * content.
     */
    public final void postToFacebook() {
        PendingAction pendingAction = this.pendingAction;
        this.pendingAction = PendingAction.NONE;
        boolean canPresentShareDialog = shareDialogAvailable;
        switch (pendingAction) {
            case NONE:
                break;
            case POST_PHOTO:
                break;
            case POST_STATUS_UPDATE:
                Profile profile = Profile.getCurrentProfile();
                ShareLinkContent linkContent = new ShareLinkContent.Builder()
                        .setContentTitle("Hello Facebook")
                        .setContentDescription("The 'Hello Facebook' sample  showcases simple Facebook integration")
                        .setContentUrl(Uri.parse("http://developers.facebook.com/docs/android"))
                        .build();

                if (canPresentShareDialog) {

                } else if (profile != null && AccessToken.getCurrentAccessToken() != null && AccessToken.getCurrentAccessToken().getPermissions().
                        contains("publish_actions")) {
                    // Posts without any UI; the outcome still reaches shareCallback.
                    ShareApi.share(linkContent, shareCallback);
                } else {
                    this.pendingAction = PendingAction.POST_STATUS_UPDATE;
                }

                // The link is referralUrl with spaces replaced by hyphens, e.g. 'ref code 1'
                // becomes 'ref-code-1'; the description keeps the original text.
                if (ShareDialog.canShow(ShareLinkContent.class)) {
                    String referralString = referralUrl;
                    // With no referralUrl, a toast is shown in place of the dialog.
                    if (referralString != null && !"".equals(referralString)) {
                        referralString = referralString.replaceAll(" ", "-");
                        String title = ReferFriend.this.getResources().getString(R.string.app_name);
                        linkContent = new ShareLinkContent.Builder()
                                .setContentTitle(title)
                                .setContentDescription(referralUrl)
                                .setContentUrl(Uri.parse(referralString))
                                .build();
                        shareDialog.show(linkContent);
                    } else {
                        AppUtil.showToast((Activity) ReferFriend.this, "Could not obtain the referral code. Referral are not configured", false);
                    }
                }
                break;
        }
    }

    /**
     * Fetches the referral link in the background and, on success, passes channel ('sms', 'fb' or
     * 'twitter') to shareVia.
     */
    public class ReferralUrlTask extends AsyncTask<Void, Void, Object> {
        public String channel;
        public ProgressDialog progressDialog;
        /**
         * Holds the latest API response; fetchReferralUrl returns it as the success value.
         */
        public JSONObject response = null;

        /**
         * Calls the referral API and copies its "url" field into referralUrl. An API failure is
         * returned as the result, so onPostExecute reports it and shareVia does not run.
         */
        public Object fetchReferralUrl() {
            try {
                try {
                    // A failure here returns the exception itself as the task result instead of
                    // throwing.
                    response = AppUtil.sPxAPI.referral(ReferFriend.this);
                } catch (Exception pimfailures) {
                    String sStartMessage = "";
                    String sMessage = sStartMessage + pimfailures;
                    return pimfailures;
                }

                // A response without a 'url' field is only logged. The response is still returned,
                // so shareVia runs with referralUrl unchanged.
                try {
                    String token = response.getString("url");
                    referralUrl = token;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } catch (Exception ex) {
                // Other exceptions, such as a null response reaching getString, are also returned
                // as the result.
                ex.printStackTrace();
                return ex;
            }
            return response;
        }

        public ReferralUrlTask(String channel) {
            this.channel = channel;
        }

        @Override
        public Object doInBackground(Void... params) {
            return fetchReferralUrl();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Uses the GIF dialog or a non-cancelable ProgressDialog, and onPostExecute matches
            // the choice with the same test.
            if (design1Enabled && gifAvailable) {
                // Display the loading image
                loadingDialog3.show();
            } else {
                progressDialog = new ProgressDialog(ReferFriend.this);
                String loading = ReferFriend.this.getResources().getString(R.string.loading_referral_label);
                progressDialog.setMessage(loading);

                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(false);

                progressDialog.show();
            }
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);

            // Dismisses the loader opened in onPreExecute, using the same design1Enabled and
            // gifAvailable test.
            if (design1Enabled && gifAvailable) {
                // Hide the loading image
                loadingDialog3.dismiss();
            } else if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
            // Any non-null result that is not an exception counts as success.
            if (result != null) {
                // The API's own exception types are tested before the generic Exception branch, so
                // their messages reach the toast; any other exception gets a fixed message.
                if (result instanceof PxException) {
                    PxException pxException = (PxException) result;
                    AppUtil.showToast((Activity) ReferFriend.this, pxException.getMessage(), true);
                } else if (result instanceof PxInvalidInputsException) {
                    PxInvalidInputsException pxException = (PxInvalidInputsException) result;
                    AppUtil.showToast((Activity) ReferFriend.this, pxException.getMessage(), true);
                } else if (result instanceof Exception) {
                    AppUtil.showToast((Activity) ReferFriend.this, "Could not obtain the referral code.", true);
                } else {
                    shareVia(channel);
                }
            }
        }

    }

    /**
     * Routes by the channel name from ReferralUrlTask. 'sms' opens an sms: view intent with the
     * chat message and link in 'sms_body'. 'fb' queues and runs a status update post, and
     * 'twitter' starts TwitterInitTask. Any other value does nothing.
     */
    public final void shareVia(String SHARE_VIA) {
        if (SHARE_VIA == "sms") {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("sms:"));
                String message = ReferFriend.this.getResources().getString(R.string.custom_refer_message_chat);
                String body = message + "\n" + referralUrl;

                intent.putExtra("sms_body", body);

                // When no app can handle sms:, startActivity throws, and the catch shows
                // messanger_no_default_apps.
                startActivity(intent);
            } catch (Exception ignored) {
                String smsApps = ReferFriend.this.getResources().getString(R.string.messanger_no_default_apps);
                AppUtil.showToast((Activity) ReferFriend.this, smsApps, true);
            }

        } else if (SHARE_VIA == "fb") {


            PendingAction pendingAction = PendingAction.POST_STATUS_UPDATE;
            // Facebook sharing starts only with a current access token or an available share
            // dialog; otherwise nothing happens.
            if (AccessToken.getCurrentAccessToken() != null || shareDialogAvailable) {
                this.pendingAction = pendingAction;
                postToFacebook();
            }

        } else if (SHARE_VIA == "twitter") {

            new ReferFriend.TwitterInitTask().execute();

        }

    }

    /**
     * Sends the referral emails through the API, using recipientEmails, mailMessage and a template
     * code picked from the selected server.
     */
    public class SendReferralTask extends AsyncTask<Void, Void, Object> {
        public ProgressDialog progressDialog;
        public JSONObject response = null;
        /**
         * Set in onPreExecute; it stays null when the saved server key matches none of the first
         * three server_url entries.
         */
        public String templateCode;


        @Override
        public Object doInBackground(Void... params) {

            try {
                // Reads the username from the API's token info and stores it in the activity field
                // before the send call.
                username = AppUtil.sPxAPI.getTokenInfo().getUsername();
                response = AppUtil.sPxAPI.addreferral(ReferFriend.this, username, recipientEmails, mailMessage, templateCode);

            } catch (PxException pxException) {
                // Only these two exception types become results, and onPostExecute shows their
                // messages.
                return pxException;
            } catch (PxInvalidInputsException pxInvalidInputsException) {
                return pxInvalidInputsException;
            }
            return response;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Maps the chosen server to a template by index, e.g. a server_key equal to
            // server_url[1] selects card_template_code[1]. Indexes 0 to 2 are checked in turn, so
            // both arrays must reach the index being read.
            SharedPreferences sharedpreference = PreferenceManager.getDefaultSharedPreferences(ReferFriend.this);
            String serverKey = sharedpreference.getString("server_key", getString(R.string.server_selection_default));
            String[] templateArray = getResources().getStringArray(R.array.card_template_code);
            String[] serverUrl = getResources().getStringArray(R.array.server_url);
            if (serverKey.equals(serverUrl[0])) {
                templateCode = templateArray[0];
            } else if (serverKey.equals(serverUrl[1])) {
                templateCode = templateArray[1];
            } else if (serverKey.equals(serverUrl[2])) {
                templateCode = templateArray[2];
            }
            if (design1Enabled && gifAvailable) {
                // Display the loading image
                loadingDialog3.show();
            } else {
                progressDialog = new ProgressDialog(ReferFriend.this);
                String validating = ReferFriend.this.getResources().getString(R.string.validating_referral_label);
                progressDialog.setMessage(validating);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(false);
                progressDialog.show();
            }

        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);

            if (design1Enabled && gifAvailable) {
                // Hide the loading image
                loadingDialog3.dismiss();
            } else if (progressDialog != null) {

                progressDialog.dismiss();
                progressDialog = null;
            }

            // A null result, which doInBackground returns when the API gives a null response,
            // shows nothing.
            if (result != null) {
                if (result instanceof PxException) {
                    PxException pxException = (PxException) result;

                    AppUtil.showToast((Activity) ReferFriend.this, pxException.getMessage(), true);

                } else if (result instanceof PxInvalidInputsException) {
                    PxInvalidInputsException pxException = (PxInvalidInputsException) result;

                    AppUtil.showToast((Activity) ReferFriend.this, pxException.getMessage(), true);

                } else {
                    // is_Signin_refresh_enabled picks either the custom modal or a plain
                    // AlertDialog for the success message; only the AlertDialog branch removes the
                    // saved 'Custom_msg'.
                    if (getResources().getBoolean(R.bool.is_Signin_refresh_enabled)) {
                        CustomDialogModal.newInstance(ReferFriend.this, "Success",
                                ReferFriend.this.getString(R.string.success_referral_email_label), getResources().getString(R.string.ok),
                                CustomDialogModal.DialogType.ALERTTITLE, new DialogClickListner() {
                                    @Override
                                    public void onClick(int clickType, Dialog prevDialog, String message) {
                                        if (clickType == R.id.okButton) {
                                            prevDialog.dismiss();
                                        }
                                    }
                                });
                    } else {

                        // setCancelable is applied to the dialog that show() returns.
                        new AlertDialog.Builder(ReferFriend.this)
                                .setTitle("Success")
                                .setMessage(R.string.success_referral_email_label)
                                .setPositiveButton(R.string.ok, null)
                                .show()
                                .setCancelable(false);
                        SharedPreferences.Editor e = prefs.edit();
                        e.remove("Custom_msg");
                        e.commit();
                    }
                }
            }
        }

    }

    /**
     * Continues requestContactPermission after the user answers the permission prompt. When the
     * first result is a grant, it takes the same 'pressed' branches; a denial or a cancelled
     * request does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CONTACT_PERMISSIONS: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // 'pressed' decides between an SMS referral and the email picker, as in
                    // requestContactPermission.
                    if (AppUtil.getBoolToPrefs(getApplicationContext(), "pressed")) {
                        new ReferralUrlTask("sms").execute();
                    } else {
                        // Same contact email check as in requestContactPermission: the picker
                        // opens only when some contact has an email address.
                        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null, ContactsContract.CommonDataKinds.Email.CONTACT_ID, null, null);
                        while (cursor.moveToNext()) {
                            contactEmail = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));
                        }
                        if (contactEmail != null) {
                            try {
                                Intent emailIntent = new Intent(Intent.ACTION_PICK,
                                        ContactsContract.CommonDataKinds.Email.CONTENT_URI);
                                startActivityForResult(emailIntent, 1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            AppUtil.showToast(this, getResources().getString(R.string.no_contact_email), true);
                        }
                    }
                }
                return;
            }
        }
    }


}
