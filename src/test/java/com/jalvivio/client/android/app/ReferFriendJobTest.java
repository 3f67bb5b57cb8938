/*
 * Drives the refer-a-friend screen through AppRunner against a local LoyaltyServer and checks each
 * channel by what it leaves behind. E-mail leaves referral records and mail on the server, SMS and
 * the SDK share leave the started intent, and Twitter leaves tweets held by a TwitterServer stub.
 * Every test starts from a saved card, and the expected code is read back from the server's map
 * keyed by that card number. Teardown stops the server and resets Flags so no flag leaks into the
 * next test.
 */
package com.jalvivio.client.android.app;

import static com.jalvivio.client.android.app.AppRunner.savedCard;
import static com.jalvivio.client.android.app.AppRunner.settle;
import static com.jalvivio.client.android.app.AppRunner.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;

import com.jalvivio.client.android.app.activity.ReferFriend;
import com.jalvivio.client.android.app.activity.WebViewActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import java.util.ArrayList;
import java.util.List;

import localserver.Account;
import localserver.EngagementRoutes;
import localserver.LoyaltyServer;
import localserver.TwitterServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The job "refer a friend" from the drawer (builds that list it): e-mail through the server, SMS as an intent. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Flags.class)
public class ReferFriendJobTest {
    private LoyaltyServer server;
    private AppRunner runner;
    private Account maria;

    @Before
    public void startServer() throws Exception {
        server = new LoyaltyServer();
        server.start();
        runner = new AppRunner();
        // Set in setup, before any test opens the drawer, so every test here sees the same drawer
        // configuration.
        Flags.set("drawermenuitem_count", "20");
        // The account whose card is saved on the device; its card number is the sender of each
        // referral and the key of its code.
        maria = savedCard(server);
    }

    @After
    public void stopServer() {
        server.stop();
        Flags.reset();
    }

    /** Taps the entry with this text in the bottom sheet on screen. */
    private static void pick(String entry) {
        // The sheet must be the latest dialog and still showing; the row is found by its text,
        // turned into a list position and picked.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        ListView list = AppRunner.find(sheet.getWindow().getDecorView(), ListView.class);
        AppRunner.pick(list, list.getPositionForView(AppRunner.row(list, entry)));
    }

    @Test
    public void referAFriendByEmail() throws Exception {
        Activity screen = runner.fromDrawer("Refer a Friend");
        assertTrue(shown(screen), screen instanceof ReferFriend);

        AppRunner.click(screen, R.id.btn_email);
        pick("Add recipient email addresses");
        Dialog entry = ShadowDialog.getLatestDialog();
        AppRunner.type(entry.findViewById(R.id.add_emails), "sam@example");
        // An address without a dot in its domain must keep the confirm button off; typing again
        // replaces the text, and the full address turns it on.
        assertFalse(entry.findViewById(R.id.btn_yes).isEnabled());
        AppRunner.type(entry.findViewById(R.id.add_emails), "sam@example.com");
        AppRunner.click(entry.findViewById(R.id.btn_yes));
        // Confirming the recipients brings up a second sheet, whose send entry is matched by its
        // string resource.
        pick(screen.getString(R.string.send_referral_label));

        EngagementRoutes.Referral referral = server.engagement.referrals.get(0);
        assertEquals("sam@example.com", referral.to);
        assertEquals(maria.cardNumber, referral.from);
        // The mail to the recipient must hold the same code as the referral record, so the link
        // and the record agree.
        assertTrue(server.lastMailTo("sam@example.com").body.contains("code=" + referral.referralCode));
        List<String> texts = new ArrayList<>();
        // The success message is looked for among all texts of the latest dialog; the collected
        // texts become the failure message.
        AppRunner.collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains(screen.getString(R.string.success_referral_email_label)));
    }

    @Test
    public void referAFriendBySmsSendsTheServersLink() throws Exception {
        // The contacts permission is granted up front so the chat button goes straight to the SMS
        // intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Activity screen = runner.fromDrawer("Refer a Friend");

        AppRunner.click(screen, R.id.btn_chat);

        Intent sms = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        // The data is the bare scheme with no number, so the user picks the recipient in the SMS
        // app.
        assertEquals("sms:", sms.getDataString());
        String code = server.engagement.referralCodes.get(maria.cardNumber);
        // Only the end of the body is fixed: it must close with the enrollment link carrying the
        // saved card's code.
        assertTrue(sms.getStringExtra("sms_body"), sms.getStringExtra("sms_body").endsWith("/enrollment/referral?code=" + code));
    }

    /** Builds that configure Twitter check the Facebook share dialog too; it opens the SDK's feed dialog with the link. */
    @Test
    public void shareOnFacebookOpensTheSdkDialogWithTheLink() throws Exception {
        Flags.set("twitter_consumer_key", "ck-loyalty");
        Flags.set("twitter_consumer_secret", "cs-loyalty");
        // INTERNET is granted at install, as a normal permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        Activity screen = runner.fromDrawer("Refer a Friend");

        AppRunner.click(screen, R.id.btn_fblogin);

        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.facebook.FacebookActivity", share.getComponent().getClassName());
        Bundle feed = share.getBundleExtra("com.facebook.platform.protocol.METHOD_ARGS");
        assertEquals("feed", feed.getString("action"));
        String code = server.engagement.referralCodes.get(maria.cardNumber);
        // Unlike the SMS check, the whole link is compared here, the server's base URL included.
        assertEquals(server.baseUrl() + "/enrollment/referral?code=" + code, feed.getBundle("params").getString("link"));
    }

    /** Builds that configure Twitter: sign in on Twitter's page, then tweet the referral link (Twitter of stubs/). */
    @Test
    public void tweetTheReferralLink() throws Exception {
        Flags.set("twitter_consumer_key", "ck-loyalty");
        Flags.set("twitter_consumer_secret", "cs-loyalty");
        TwitterServer twitter = new TwitterServer();
        // The stub accepts only apps registered with this key pair, the one the flags above give
        // the app.
        twitter.addApp("ck-loyalty", "cs-loyalty");
        TwitterServer.User sam = twitter.addUser("maria_eats", "Maria", "tweet-pass");
        twitter.start();
        try {
            Activity screen = runner.fromDrawer("Refer a Friend");
            AppRunner.click(screen, R.id.btn_twitlogin);
            Activity login = runner.follow(screen);
            assertTrue(shown(login), login instanceof WebViewActivity);

            // The user signs in on Twitter's page, which sends the browser to the app's callback.
            WebView page = ((WebViewActivity) login).webView;
            // The page is not run; the web view's last requested URL must be the stub's
            // authenticate page with a request token.
            String authorize = shadowOf(page).getLastLoadedUrl();
            assertTrue(authorize, authorize.startsWith("http://127.0.0.1:18087/oauth/authenticate?oauth_token="));
            // Everything after the first '=' is the value of oauth_token.
            String token = authorize.substring(authorize.indexOf('=') + 1);
            HttpURLConnection form = (HttpURLConnection) new URL("http://127.0.0.1:18087/oauth/authorize").openConnection();
            // Redirects are off so the 302 and its Location header, the app's callback URL, can be
            // read here and handed to the web view's client.
            form.setInstanceFollowRedirects(false);
            form.setDoOutput(true);
            form.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            form.getOutputStream().write(("oauth_token=" + token + "&session%5Busername_or_email%5D=maria_eats&session%5Bpassword%5D=tweet-pass")
                    .getBytes(StandardCharsets.UTF_8));
            assertEquals(302, form.getResponseCode());
            // The client must claim the callback URL by returning true; that is where the app
            // takes the sign-in result.
            assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, form.getHeaderField("Location")));
            // Robolectric does not pass the login screen's result back by itself, so it is
            // delivered to the referral screen by hand, and settle lets the app act on it.
            shadowOf(screen).receiveResult(login.getIntent(), shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
            settle();

            Dialog compose = ShadowDialog.getLatestDialog();
            EditText tweet = compose.findViewById(R.id.share_text);
            String code = server.engagement.referralCodes.get(maria.cardNumber);
            assertTrue(tweet.getText().toString(), tweet.getText().toString().endsWith("/enrollment/referral?code=" + code));
            AppRunner.click(compose.findViewById(R.id.post_tweet));

            // The stub user must hold exactly one tweet, equal to the text in the compose box.
            assertEquals(List.of(tweet.getText().toString()), sam.tweets);
            assertEquals(screen.getString(R.string.tweeted_post), ShadowToast.getTextOfLatestToast());
        } finally {
            // Stopped in finally so a failed assertion does not leave the stub running.
            twitter.stop();
        }
    }
}
