/*
 * Drives the design1 sign-in and forgot-password screens in Robolectric against a local loyalty
 * server that is created and started before each test and stopped after it. Each test adds
 * accounts to the server, sets flags, starts the app through AppRunner, types and clicks, then
 * follows the activity that gets started. It asserts on the screen reached, the latest toast, the
 * card saved in AppUtil.sPxAPI and the server's accounts, mails and requests. The flags, the
 * WebFlags integers and sPxAPI are static, so the teardown clears the first two and the
 * fingerprint setup nulls the third.
 */
package com.jalvivio.client.android.app;

import static com.jalvivio.client.android.app.AppRunner.click;
import static com.jalvivio.client.android.app.AppRunner.shown;
import static com.jalvivio.client.android.app.AppRunner.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvivio.client.android.api.GuestAuthenticationFields;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.app.activity.Balance;
import com.jalvivio.client.android.app.activity.ForgotPasswordActivityDesign1;
import com.jalvivio.client.android.app.activity.LoginActivityDesign1;
import com.jalvivio.client.android.app.activity.SignInSignUpActivityDesign1;
import com.jalvivio.client.android.app.util.AppUtil;

import localserver.Account;
import localserver.LoyaltyServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

/**
 * The jobs "sign in" (password or fingerprint) and "forgot password" on the design1 route (sign-in refresh off, design1 on:
 * Splash_Screen opens SignInSignUpActivityDesign1), against the loyalty server of stubs/.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Flags.class)
public class Design1SignInJobsTest {
    /**
     * A new instance for each test, so accounts added by one test do not reach the next.
     */
    private LoyaltyServer server;
    private Context context;
    private AppRunner runner;

    @Before
    public void startServer() throws Exception {
        server = new LoyaltyServer();
        server.start();
        // The application context, used for hasSavedCard, string resources and the fingerprint and
        // keyguard system services.
        context = RuntimeEnvironment.getApplication();
        runner = new AppRunner();
    }

    @After
    public void stopServer() {
        server.stop();
        // Robolectric runs no @Resetter of a shadow named in @Config, so the flags are cleared here.
        Flags.reset();
        // Clears integers such as third_party_sso_list_size set by signInGrantsShowNoClientSecret,
        // which would otherwise stay in the static map for later tests.
        WebJobsTest.WebFlags.INTEGERS.clear();
    }

    /** From the start (no saved card): SignInSignUpActivityDesign1, then its e-mail sign-in. */
    private Activity signInScreen() {
        // Both flags must be set before runner.start, because the first screen is chosen from
        // them: refresh off and design1 on leads to SignInSignUpActivityDesign1.
        Flags.set("is_Signin_refresh_enabled", false);
        Flags.set("is_design1_enabled", true);
        Activity screen = runner.start();
        assertTrue(screen.getClass().getName(), screen instanceof SignInSignUpActivityDesign1);
        click(screen.findViewById(R.id.emailFrameLayout));
        // follow returns the activity the tap started, here the e-mail sign-in screen.
        screen = runner.follow(screen);
        assertTrue(screen.getClass().getName(), screen instanceof LoginActivityDesign1);
        return screen;
    }

    /**
     * Returns whatever follows the login tap: Balance on success, while the failure tests expect
     * LoginActivityDesign1 back.
     */
    private Activity signIn(Activity screen, String username, String password) {
        type(screen, R.id.usernameEditText, username);
        type(screen, R.id.passwordEditText, password);
        click(screen.findViewById(R.id.loginTextView));
        return runner.follow(screen);
    }

    @Test
    public void signInWithEmailAndPassword() throws Exception {
        Account account = server.addAccount("maria@example.com", "secret1", "maria@example.com");
        // A distinctive balance, so the Balance screen's text can prove it shows this account.
        account.points = 1250;

        Activity screen = signIn(signInScreen(), "maria@example.com", "secret1");

        assertTrue(screen.getClass().getName(), screen instanceof Balance);
        assertTrue(shown(screen), AppRunner.texts(screen).contains("1250"));
        // A successful sign-in saves the account's card, so the card number must match the one the
        // server issued.
        assertTrue(AppUtil.sPxAPI.hasSavedCard(context));
        assertEquals(account.cardNumber, AppUtil.sPxAPI.getCardNumber());
    }

    /** This screen shows the server's own message for a wrong password. */
    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        server.addAccount("maria@example.com", "secret1", "maria@example.com");

        Activity screen = signIn(signInScreen(), "maria@example.com", "wrong12");

        assertTrue(screen instanceof LoginActivityDesign1);
        // The text is the server's error message passed through unchanged, not a string from the
        // app's resources.
        assertEquals("The username or password is incorrect.", ShadowToast.getTextOfLatestToast());
        assertFalse(AppUtil.sPxAPI.hasSavedCard(context));
    }

    /** Login stays off until both fields are filled; a malformed e-mail address is not sent. */
    @Test
    public void emptyOrMalformedFieldsAreNotSent() throws Exception {
        // The username has no @, yet the account exists, so a request that reached the server
        // could succeed; the email_unregistered toast and the absent saved card show it was
        // refused first.
        server.addAccount("maria.example.com", "secret1", "maria@example.com");
        Activity screen = signInScreen();
        View login = screen.findViewById(R.id.loginTextView);
        type(screen, R.id.passwordEditText, "secret1");
        // Only the password is filled here, so the login view must still be disabled.
        assertFalse(login.isEnabled());

        screen = signIn(screen, "maria.example.com", "secret1");

        assertTrue(screen instanceof LoginActivityDesign1);
        assertEquals(context.getString(R.string.email_unregistered), ShadowToast.getTextOfLatestToast());
        // sPxAPI may be null when nothing has signed in, so the null check lets this pass in
        // either case.
        assertFalse(AppUtil.sPxAPI != null && AppUtil.sPxAPI.hasSavedCard(context));
    }

    /** maria (hint question "First pet?") types her address, taps "Forgot password?", then submits. */
    private Dialog hintQuestion(Account account) throws Exception {
        // JSONObject.put returns the same object, so both hint fields land on the account's
        // userFields, where the hint dialog reads its question.
        account.userFields.put("passwordHintQuestion", "First pet?").put("passwordHintAnswer", "Rex");
        Activity screen = signInScreen();
        type(screen, R.id.usernameEditText, "maria@example.com");
        click(screen.findViewById(R.id.forgotPasswordTextView));
        screen = runner.follow(screen);
        assertTrue(screen.getClass().getName(), screen instanceof ForgotPasswordActivityDesign1);
        // The address typed on the sign-in screen is carried over into the reset screen's field.
        assertEquals("maria@example.com",
                ((EditText) screen.findViewById(R.id.usernameResetPasswordEditText)).getText().toString());

        click(screen.findViewById(R.id.submitForgotPasswordTextView));
        // Submitting shows the hint dialog, which is then the latest dialog.
        Dialog hint = ShadowDialog.getLatestDialog();
        assertEquals("First pet?", ((TextView) hint.findViewById(R.id.dialog_password_hint_question)).getText().toString());
        return hint;
    }

    private static void answer(Dialog hint, String answer) {
        type(hint.findViewById(R.id.dialog_password_hint_answer), answer);
        click(hint.findViewById(R.id.submitForgotPasswordHintTextView));
    }

    @Test
    public void forgotPasswordWithHintQuestion() throws Exception {
        Account account = server.addAccount("maria", "secret1", "maria@example.com");

        answer(hintQuestion(account), "Rex");

        // The success toast ends with a space and the address the mail was sent to.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().endsWith(" maria@example.com"));
        String mail = server.lastMailTo("maria@example.com").body;
        // Takes the last space-separated word of the mail body, for example "secret1" from a body
        // ending in " secret1", and it must equal the password the account holds after the answer.
        assertEquals(mail.substring(mail.lastIndexOf(' ') + 1), account.password);
    }

    @Test
    public void wrongHintAnswerKeepsThePassword() throws Exception {
        Account account = server.addAccount("maria", "secret1", "maria@example.com");

        answer(hintQuestion(account), "Tom");

        // The expected text keeps its leading space exactly as the screen shows it.
        assertEquals(" The answer to the hint question is incorrect.", ShadowToast.getTextOfLatestToast());
        assertEquals("secret1", account.password);
    }

    /**
     * A device with a sensor, one enrolled finger and a secure lock screen, where an earlier session
     * saved fingerprint sign-in for maria's card and then signed out (the saved card is gone).
     */
    private ShadowFingerprintManager fingerprintSaved(Account account) throws Exception {
        // The same id is registered with the fingerprint token below, so the app must read this
        // device id to match it.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device-7");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        ShadowFingerprintManager finger = Shadow.extract(context.getSystemService(FingerprintManager.class));
        finger.setIsHardwareDetected(true);
        finger.setDefaultFingerprints(1);
        // A sensor, one enrolled finger and a secure lock screen: the device conditions for
        // offering fingerprint sign-in.
        shadowOf(context.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        GuestAuthenticationFields fields = new GuestAuthenticationFields();
        fields.setUsername(account.username);
        fields.setPassword(account.password);
        // A separate API object signs in directly to obtain the refresh token that fingerprint
        // sign-in is registered with.
        JalvivioAPI api = AppUtil.makeJalvivioAPI(context);
        api.signIn(context, "1001", fields);
        api.addFingerPrintAutheticate(context, api.getTokenInfo().getRefreshToken(), "device-7");
        // Deleting the identities and nulling sPxAPI leave fingerprint sign-in saved but no saved
        // card, so the app starts at the sign-in screen.
        api.deleteAllIdenties(context);
        AppUtil.sPxAPI = null;
        // Returned so the test can report a successful touch after the screen has started
        // listening.
        return finger;
    }

    @Test
    public void fingerprintSignIn() throws Exception {
        Account account = server.addAccount("maria@example.com", "secret1", "maria@example.com");
        account.points = 1250;
        ShadowFingerprintManager finger = fingerprintSaved(account);
        // Set after fingerprintSaved and before start, since start chooses the first screen from
        // these flags.
        Flags.set("is_Signin_refresh_enabled", false);
        Flags.set("is_design1_enabled", true);

        Activity screen = runner.start();
        assertTrue(screen.getClass().getName(), screen instanceof SignInSignUpActivityDesign1);
        // Visible only because the setup above saved fingerprint sign-in on this device.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.fingerprintFrameLayout).getVisibility());
        // The screen asks for the finger by itself; the user touches the sensor.
        finger.authenticationSucceeds();
        screen = runner.follow(screen);

        assertTrue(screen.getClass().getName(), screen instanceof Balance);
        assertTrue(shown(screen), AppRunner.texts(screen).contains("1250"));
        assertEquals(account.cardNumber, AppUtil.sPxAPI.getCardNumber());
        assertTrue(AppUtil.sPxAPI.hasSavedCard(context));
    }

    /** A build with web ordering switched on but its settings not filled in: sign-in still opens the account. */
    @Test
    public void signInWhereWebOrderingIsNotSetUp() throws Exception {
        Account account = server.addAccount("maria@example.com", "secret1", "maria@example.com");
        // Web ordering is switched on, but none of its settings are set, unlike the
        // Flags.webOrdering call in the last test.
        Flags.set("is_olo_configuration_enabled", true);

        Activity screen = signIn(signInScreen(), "maria@example.com", "secret1");

        assertTrue(screen.getClass().getName(), screen instanceof Balance);
        assertEquals(account.cardNumber, AppUtil.sPxAPI.getCardNumber());
    }

    /** Fingerprint sign-in with web ordering and a partner site: both grants are asked for, and no toast shows a client's secret. */
    @Test
    @Config(shadows = WebJobsTest.WebFlags.class)
    public void signInGrantsShowNoClientSecret() throws Exception {
        ShadowFingerprintManager finger = fingerprintSaved(server.addAccount("maria@example.com", "secret1", "maria@example.com"));
        Flags.set("is_Signin_refresh_enabled", false);
        Flags.set("is_design1_enabled", true);
        // webOrdering sets the web ordering flags, and the integer below gives a partner list of
        // one site.
        Flags.webOrdering();
        Flags.set("is_third_party_sso_enabled", true);
        WebJobsTest.WebFlags.INTEGERS.put("third_party_sso_list_size", 1);

        Activity screen = runner.start();
        finger.authenticationSucceeds();
        runner.follow(screen);

        // Exactly two grant requests, one for web ordering and one for the single partner site.
        assertEquals(2, java.util.Collections.frequency(server.requests, "POST /oauth/requestAuthorizationGrant.json"));
        // Robolectric's latest toast text is null only when no toast was shown during the test, so
        // no message of the flow can contain a secret.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }
}
