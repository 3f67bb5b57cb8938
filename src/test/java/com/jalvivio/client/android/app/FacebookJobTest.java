/*
 * Tests Facebook sign-in from the launch screen. The sign-in flag is turned on through Flags, and
 * the test taps the Facebook button. It then hands the SDK a built access token and profile, as if
 * the user accepted, and follows the screen that opens next. An account whose externalAccounts
 * already hold the Facebook id goes straight to Balance with its card saved. An unlinked one gets
 * a link dialog and then a password sign-in, after which the server holds the link. Flags keeps
 * static values, so @After resets them.
 */
package com.jalvivio.client.android.app;

import static com.jalvivio.client.android.app.AppRunner.type;
import static com.jalvivio.client.android.app.AppRunner.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import com.facebook.Profile;
import com.jalvivio.client.android.app.activity.Balance;
import com.jalvivio.client.android.app.activity.HomeScreen;
import com.jalvivio.client.android.app.activity.LoginActivity;
import com.jalvivio.client.android.app.util.AppUtil;

import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import localserver.Account;
import localserver.LoyaltyServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The job "Facebook sign-in and account link", from Splash_Screen, against the loyalty server of
 * stubs/. The Facebook login screen itself is the SDK's: the test answers it as a user who accepts, and the
 * SDK hands the login to the callback that the launch screen registered.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Flags.class)
public class FacebookJobTest {
    /**
     * The same id goes into the token, the SDK profile and the server's externalAccounts entry, so
     * all three must agree for the app to match the account.
     */
    private static final String FACEBOOK_ID = "10150001";
    private static final String FACEBOOK_TOKEN = "EAAFbToken01";

    private LoyaltyServer server;
    private Context context;
    private AppRunner runner;

    @Before
    public void startServer() throws Exception {
        server = new LoyaltyServer();
        server.start();
        context = RuntimeEnvironment.getApplication();
        runner = new AppRunner();
        // The profile request of the callback goes to a closed local port instead of the Graph API.
        FacebookSdk.setFacebookDomain("x@127.0.0.1:1");
    }

    @After
    public void stopServer() {
        server.stop();
        // Clears every flag set here, since the shadow's values outlive the test.
        Flags.reset();
    }

    /** The integration name the app sends for Facebook. */
    private String integration() {
        // Read from resources, so the seeded link and the assertions use exactly the string the
        // app sends.
        return context.getString(R.string.external_identifier);
    }

    /**
     * From the start (no saved card, Facebook sign-in shown) to HomeScreen, "Log in with Facebook", and
     * the user accepts on the SDK's login screen.
     */
    private Activity facebookLogin() throws Exception {
        // Set before runner.start() so the launch screen already offers Facebook sign-in when it
        // is built.
        Flags.set("isFacebookSignInEnabled", true);
        Activity screen = runner.start();
        assertTrue(screen instanceof HomeScreen);
        click(screen, R.id.tvLoginWithFacebook);
        Set<String> permissions = new HashSet<>(Arrays.asList("public_profile", "email", "user_birthday", "user_location"));
        // Expires one hour after now (now plus 3600000 ms), so the SDK treats it as a current
        // token.
        AccessToken token = new AccessToken(FACEBOOK_TOKEN, context.getString(R.string.facebook_app_id), FACEBOOK_ID,
                permissions, null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, new Date(System.currentTimeMillis() + 3600_000L),
                new Date(), null);
        // The profile the SDK keeps for the account that logs in.
        Profile.setCurrentProfile(new Profile(FACEBOOK_ID, "Maria", null, "Lopez", "Maria Lopez", null));
        // Passes the token to the login callback the launch screen registered; follow() then
        // returns the activity that was started.
        AppRunner.facebookAccepts(screen, token);
        return runner.follow(screen);
    }

    @Test
    public void signInWithLinkedFacebookAccount() throws Exception {
        Account account = server.addAccount("maria@example.com", "secret1", "maria@example.com");
        account.points = 1250;
        // One entry linking this account to the Facebook id under the app's integration name,
        // which is the case the app resolves without asking.
        account.accountFields.put("externalAccounts", new JSONArray()
                .put(new JSONObject().put("integration", integration()).put("accountCode", FACEBOOK_ID)));

        Activity screen = facebookLogin();

        assertTrue(screen.getClass().getName(), screen instanceof Balance);
        // The card of the linked account is saved on the device, not just shown.
        assertTrue(AppUtil.sPxAPI.hasSavedCard(context));
        assertEquals(account.cardNumber, AppUtil.sPxAPI.getCardNumber());
    }

    @Test
    public void unknownFacebookAccountIsLinkedOnSignIn() throws Exception {
        Account account = server.addAccount("maria@example.com", "secret1", "maria@example.com");

        Activity home = facebookLogin();
        // With no account linked, the app stays on the launch screen and shows the link dialog
        // instead.
        assertTrue(home instanceof HomeScreen);
        Dialog link = ShadowDialog.getLatestDialog();
        assertTrue(link != null && link.isShowing());
        // Confirming the link leads to the ordinary login form, whose sign-in completes the link.
        click(link.findViewById(R.id.confirm_yes_btn));
        Activity screen = runner.follow(home);
        assertTrue(screen instanceof LoginActivity);

        type(screen.findViewById(R.id.username), "maria@example.com");
        type(screen.findViewById(R.id.password), "secret1");
        click(screen.findViewById(R.id.txtLogin));
        screen = runner.follow(screen);

        assertTrue(screen.getClass().getName(), screen instanceof Balance);
        JSONArray linked = account.accountFields.optJSONArray("externalAccounts");
        // Exactly one entry is expected, so a duplicate link would also fail; the array itself is
        // the failure message.
        assertTrue(String.valueOf(linked), linked != null && linked.length() == 1);
        assertEquals(integration(), linked.getJSONObject(0).getString("integration"));
        assertEquals(FACEBOOK_ID, linked.getJSONObject(0).getString("accountCode"));
    }
}
