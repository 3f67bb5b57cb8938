package com.jalvivio.client.android.app;

import static com.jalvivio.client.android.app.AppRunner.pick;
import static com.jalvivio.client.android.app.AppRunner.click;
import static com.jalvivio.client.android.app.AppRunner.find;
import static com.jalvivio.client.android.app.AppRunner.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import com.facebook.Profile;
import com.jalvivio.client.android.app.activity.AddCard;
import com.jalvivio.client.android.app.activity.Balance;
import com.jalvivio.client.android.app.activity.DrawerActivity;
import com.jalvivio.client.android.app.activity.Enroll;
import com.jalvivio.client.android.app.activity.LoginActivityDesign1;
import com.jalvivio.client.android.app.activity.SignInSignUpActivityDesign1;
import com.jalvivio.client.android.app.activity.SignUpActivityDesign1;
import com.jalvivio.client.android.app.activity.SignUpWithFacebookActivityDesign1;
import com.jalvivio.client.android.app.activity.SocialLogin;
import com.jalvivio.client.android.app.activity.Welcome;
import com.jalvivio.client.android.app.activity.WheelDatePicker;
import com.jalvivio.client.android.app.util.AppUtil;

import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import localserver.Account;
import localserver.LoyaltyServer;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The job "sign up / enrol" on the screens other builds ship: SignUpActivityDesign1 (design1 without
 * the sign-in refresh), the classic Enroll form (neither flag) and the plain form of
 * SignUpWithFacebookActivityDesign1 (joining after a Facebook login); against the loyalty server of stubs/.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Flags.class)
public class Design1SignUpJobsTest {
    private static final String FACEBOOK_ID = "10150001";

    private LoyaltyServer server;
    private Context context;
    private AppRunner runner;

    @Before
    public void startServer() throws Exception {
        server = new LoyaltyServer();
        server.start();
        context = RuntimeEnvironment.getApplication();
        runner = new AppRunner();
        // Robolectric runs no @Resetter of a shadow named in @Config, so flags set by an earlier test would stay.
        Flags.reset();
        // The profile request of the Facebook callback goes to a closed local port instead of the Graph API.
        FacebookSdk.setFacebookDomain("x@127.0.0.1:1");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Design1 without the sign-in refresh, from the start: "Log in with Email", then "Sign Up" (the
     * add-card screen), where the user enters the printed card and its code: the sign-up form.
     */
    private Activity design1SignUpForm(Account card) {
        Flags.set("is_Signin_refresh_enabled", false);
        Activity screen = runner.start();
        assertTrue(screen.getClass().getName(), screen instanceof SignInSignUpActivityDesign1);
        click(screen.findViewById(R.id.emailFrameLayout));
        screen = runner.follow(screen);
        assertTrue(screen instanceof LoginActivityDesign1);
        click(screen.findViewById(R.id.signupTextView));
        screen = runner.follow(screen);
        assertTrue(screen instanceof AddCard);
        type(screen, R.id.printedCardNumber, card.cardNumber);
        type(screen, R.id.registrationCode, card.registrationCode);
        click(screen.findViewById(R.id.signin_btn));
        screen = runner.follow(screen);
        assertTrue(screen.getClass().getName(), screen instanceof SignUpActivityDesign1);
        return screen;
    }

    /** Fills the personal page and goes on to the password page. */
    /** Facebook accepts the login from the given screen for Maria Lopez; returns the screen it leads to. */
    private Activity facebookLogin(Activity screen) throws Exception {
        Set<String> permissions = new HashSet<>(Arrays.asList("public_profile", "email"));
        AccessToken token = new AccessToken("EAAFbToken01", context.getString(R.string.facebook_app_id), FACEBOOK_ID,
                permissions, null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, new Date(System.currentTimeMillis() + 3600_000L),
                new Date(), null);
        // The profile the SDK keeps for the account that logs in.
        Profile.setCurrentProfile(new Profile(FACEBOOK_ID, "Maria", null, "Lopez", "Maria Lopez", null));
        AppRunner.facebookAccepts(screen, token);
        return runner.follow(screen);
    }

    private static void personalPage(Activity form) {
        type(form, R.id.firstName, "Ana");
        type(form, R.id.lastName, "Lima");
        type(form, R.id.email, "ana@example.com");
        // The Next above the fields, or the one below them, as the form's layout check picks.
        click(form, form.findViewById(R.id.nextTextView).isShown() ? R.id.nextTextView : R.id.nextTextView_new);
        assertEquals(form.getString(R.string.page_title_4), ((TextView) form.findViewById(R.id.pageTitleTextView)).getText().toString());
    }

    /** The card was signed in on the add-card screen, so registering it leads to the card's balance. */
    @Test
    public void signUpWithDesign1FormRegistersTheCard() throws Exception {
        Account card = server.issueCard();
        Activity form = design1SignUpForm(card);

        personalPage(form);
        type(form, R.id.password, "secret12");
        type(form, R.id.conformPassword, "secret12");
        click(form.findViewById(R.id.registerTextView));
        Activity next = runner.follow(form);

        assertTrue(next.getClass().getName(), next instanceof Balance);
        assertEquals(card.cardNumber, AppUtil.sPxAPI.getCardNumber());
        Account account = server.account(card.cardNumber);
        assertTrue(account.registered);
        assertEquals("ana@example.com", account.username);
        assertEquals("secret12", account.password);
        assertEquals("Ana", account.userFields.getString("firstName"));
        assertEquals("Lima", account.userFields.getString("lastName"));
    }

    @Test
    public void mismatchedPasswordsKeepRegisterOff() {
        Account card = server.issueCard();
        Activity form = design1SignUpForm(card);
        personalPage(form);
        View register = form.findViewById(R.id.registerTextView);

        type(form, R.id.password, "secret12");
        type(form, R.id.conformPassword, "secret13");
        assertFalse(register.isEnabled());
        type(form, R.id.conformPassword, "secret12");
        assertTrue(register.isEnabled());
        assertFalse(server.account(card.cardNumber).registered);
    }

    /** Neither flag, from the start: SocialLogin, "Create account", then "Join" of its sheet: the Enroll form. */
    private Activity enrollForm() {
        Flags.set("is_Signin_refresh_enabled", false);
        Flags.set("is_design1_enabled", false);
        Activity screen = runner.start();
        assertTrue(screen.getClass().getName(), screen instanceof SocialLogin);
        click(screen, R.id.create_account);
        ListView options = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        assertEquals(context.getString(R.string.join_button), options.getItemAtPosition(1));
        pick(options, 1);
        screen = runner.follow(screen);
        assertTrue(screen.getClass().getName(), screen instanceof Enroll);
        type(screen, R.id.firstName, "Ana");
        type(screen, R.id.lastName, "Lima");
        type(screen, R.id.email, "ana@example.com");
        return screen;
    }

    @Test
    public void enrollFromTheStart() throws Exception {
        Activity form = enrollForm();
        type(form, R.id.password, "secret12");
        click(form.findViewById(R.id.enroll_do_next));
        Activity next = runner.follow(form);

        assertTrue(next.getClass().getName(), next instanceof Welcome);
        String cardNumber = AppUtil.sPxAPI.getCardNumber();
        assertTrue(AppRunner.texts(next).contains(cardNumber));
        Account account = server.account(cardNumber);
        assertTrue(account.registered);
        assertEquals("ana@example.com", account.username);
        assertEquals("secret12", account.password);
        assertEquals("Ana", account.userFields.getString("firstName"));
        assertEquals("Lima", account.userFields.getString("lastName"));
    }

    @Test
    public void enrollWithoutPasswordIsRefused() {
        Activity form = enrollForm();
        click(form.findViewById(R.id.enroll_do_next));
        Activity next = runner.follow(form);

        assertTrue(next instanceof Enroll);
        assertEquals("* Required fields\npassword", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Design1 without the sign-in refresh, with Facebook sign-in shown: a Facebook login (the user
     * accepts on the SDK's login screen) that matches no account opens the link-or-join sheet; "Sign Up" there opens the plain form.
     */
    @Test
    public void joinAfterFacebookLoginSignsUpAndWelcomesByName() throws Exception {
        Flags.set("is_Signin_refresh_enabled", false);
        Flags.set("isFacebookSignInEnabled", true);
        Activity screen = runner.start();
        assertTrue(screen instanceof SignInSignUpActivityDesign1);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.facebookFrameLayout).getVisibility());
        click(screen, R.id.facebookFrameLayout);
        screen = facebookLogin(screen);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet != null && sheet.isShowing());
        click(sheet.findViewById(R.id.facebookBottomSheetSignUpTextView));
        Activity form = runner.follow(screen);
        assertTrue(form.getClass().getName(), form instanceof SignUpWithFacebookActivityDesign1);
        assertFalse(form.getIntent().hasExtra("ISFB"));

        assertEquals("Maria", ((EditText) form.findViewById(R.id.firstName)).getText().toString());
        type(form, R.id.firstName, "Marie");
        type(form, R.id.email, "marie@example.com");
        type(form, R.id.password, "secret12");
        click(form.findViewById(R.id.tv_signup));
        Activity welcome = runner.follow(form);

        assertTrue(welcome.getClass().getName(), welcome instanceof Welcome);
        Account account = server.account(AppUtil.sPxAPI.getCardNumber());
        assertTrue(account.registered);
        assertEquals("marie@example.com", account.username);
        assertEquals("secret12", account.password);
        assertEquals("Marie", account.userFields.getString("firstName"));
        assertEquals("Lopez", account.userFields.getString("lastName"));
        JSONArray linked = account.accountFields.getJSONArray("externalAccounts");
        assertEquals(FACEBOOK_ID, linked.getJSONObject(0).getString("accountCode"));
        assertEquals("Marie", AppUtil.getStringToPrefs(context, "userFirstName"));

        click(welcome.findViewById(R.id.welcome_button_next));
        Activity balance = runner.follow(welcome);
        assertTrue(balance instanceof Balance);
        TextView name = ((DrawerActivity) balance).cardNumberText;
        assertEquals(View.VISIBLE, name.getVisibility());
        assertEquals("Marie", name.getText().toString());
    }

    /** Birth-month mode: the month picked on the plain form after a Facebook login is sent as the birth date. */
    @Test
    public void joinAfterFacebookLoginSendsTheBirthMonth() throws Exception {
        Flags.set("is_Signin_refresh_enabled", false);
        Flags.set("isFacebookSignInEnabled", true);
        Flags.set("is_birthmonth_enabled", true);
        Activity screen = runner.start();
        click(screen, R.id.facebookFrameLayout);
        screen = facebookLogin(screen);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.facebookBottomSheetSignUpTextView));
        Activity form = runner.follow(screen);
        assertTrue(form.getClass().getName(), form instanceof SignUpWithFacebookActivityDesign1);

        type(form, R.id.email, "maria@example.com");
        type(form, R.id.password, "secret12");
        click(form, R.id.dateOfBirth);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.doneLayout));
        assertEquals("March", ((TextView) form.findViewById(R.id.dateOfBirth)).getText().toString());
        click(form.findViewById(R.id.tv_signup));
        assertTrue(runner.follow(form) instanceof Welcome);

        Account account = server.account(AppUtil.sPxAPI.getCardNumber());
        assertEquals("1924-02-29", account.userFields.getString("dateOfBirth"));
    }

    /** The date sheet's wheel keeps the year it shows when its year range changes. */
    @Test
    public void dateWheelKeepsItsYearWhenTheRangeChanges() {
        WheelDatePicker wheel = new WheelDatePicker(context);
        wheel.setYear(2000);
        wheel.setMinMaxYears(1990, 2020);
        assertEquals(2000, wheel.getYear());
    }
}
