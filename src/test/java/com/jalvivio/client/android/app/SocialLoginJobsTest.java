/*
 * Tests the sign-in screen SocialLogin and its add-card path under Robolectric, against a fresh
 * local loyalty server for each test. Flags is installed as a Robolectric shadow. socialLogin
 * turns two route flags off before AppRunner starts the app, so the flags must be set before
 * start. stopServer resets them, so later tests begin from defaults. signIn and the two addCard
 * methods chain user actions: addCard() opens the add-card screen from the Create account sheet,
 * and addCard(screen, …) fills it in and submits it. Each test then checks the screen reached, the
 * latest toast, the card saved in AppUtil.sPxAPI and the server's Account state.
 */
package com.jalvivio.client.android.app;

import static com.jalvivio.client.android.app.AppRunner.pick;
import static com.jalvivio.client.android.app.AppRunner.type;
import static com.jalvivio.client.android.app.AppRunner.click;
import static com.jalvivio.client.android.app.AppRunner.find;
import static com.jalvivio.client.android.app.AppRunner.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.ListView;

import com.jalvivio.client.android.app.activity.AddCard;
import com.jalvivio.client.android.app.activity.Balance;
import com.jalvivio.client.android.app.activity.Enroll;
import com.jalvivio.client.android.app.activity.ResetPassword;
import com.jalvivio.client.android.app.activity.SocialLogin;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The jobs "sign in" and "add a card" on SocialLogin, the sign-in screen of builds without the
 * refreshed and design1 screens, from Splash_Screen against the loyalty server of stubs/.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Flags.class)
public class SocialLoginJobsTest {
    private LoyaltyServer server;
    private Context context;
    /**
     * One runner per test, created in startServer, so every helper follows activities from the
     * same start.
     */
    private AppRunner runner;

    @Before
    public void startServer() throws Exception {
        server = new LoyaltyServer();
        server.start();
        context = RuntimeEnvironment.getApplication();
        runner = new AppRunner();
    }

    @After
    public void stopServer() {
        server.stop();
        // Flag values a test set are cleared so they do not carry into the next test.
        Flags.reset();
    }

    /** From the start (no saved card), with the route flags of those builds. */
    private Activity socialLogin() {
        // Both flags are set before runner.start, because the start is what routes to SocialLogin.
        Flags.set("is_Signin_refresh_enabled", false);
        Flags.set("is_design1_enabled", false);
        Activity screen = runner.start();
        // The class name is the failure message, so a wrong route shows which screen was reached.
        assertTrue(screen.getClass().getName(), screen instanceof SocialLogin);
        return screen;
    }

    private Activity signIn(String username, String password) {
        Activity screen = socialLogin();
        type(screen.findViewById(R.id.username), username);
        type(screen.findViewById(R.id.password), password);
        click(screen.findViewById(R.id.signin_btn));
        // follow returns the next activity, or SocialLogin itself when the sign-in is refused.
        return runner.follow(screen);
    }

    /** "Create account" on SocialLogin, then "Sign In" of the sheet it opens: the add-card screen. */
    private Activity addCard() {
        Activity screen = socialLogin();
        click(screen.findViewById(R.id.create_account));
        // The sheet is a dialog, so its option list is searched for in its window's decor view.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ListView options = find(sheet.getWindow().getDecorView(), ListView.class);
        // Option 0 must be the sign-in string resource before it is picked by position.
        assertEquals(context.getString(R.string.signin_frontpage_button), options.getItemAtPosition(0));
        pick(options, 0);
        screen = runner.follow(screen);
        assertTrue(screen.getClass().getName(), screen instanceof AddCard);
        return screen;
    }

    private Activity addCard(Activity screen, String cardNumber, String registrationCode) {
        type(screen.findViewById(R.id.printedCardNumber), cardNumber);
        type(screen.findViewById(R.id.registrationCode), registrationCode);
        click(screen.findViewById(R.id.signin_btn));
        return runner.follow(screen);
    }

    @Test
    public void signInWithUsernameAndPassword() throws Exception {
        Account account = server.addAccount("maria@example.com", "secret1", "maria@example.com");
        // The server account's points are set so the balance screen can be matched against "1250".
        account.points = 1250;

        Activity screen = signIn("maria@example.com", "secret1");

        assertTrue(screen.getClass().getName(), screen instanceof Balance);
        assertTrue(shown(screen), AppRunner.texts(screen).contains("1250"));
        // A successful sign-in also saves the card, and the saved number must be the server
        // account's.
        assertTrue(AppUtil.sPxAPI.hasSavedCard(context));
        assertEquals(account.cardNumber, AppUtil.sPxAPI.getCardNumber());
    }

    /** A refused password keeps the screen; "Forgot password" then opens the reset with the username typed. */
    @Test
    public void wrongPasswordThenForgotPassword() throws Exception {
        server.addAccount("maria@example.com", "secret1", "maria@example.com");

        Activity screen = signIn("maria@example.com", "wrong12");

        assertTrue(screen instanceof SocialLogin);
        assertEquals(context.getString(R.string.invalid_user_input), ShadowToast.getTextOfLatestToast());
        // A refused sign-in saves no card.
        assertFalse(AppUtil.sPxAPI.hasSavedCard(context));

        click(screen.findViewById(R.id.forgot_password));
        screen = runner.follow(screen);
        assertTrue(screen.getClass().getName(), screen instanceof ResetPassword);
        // The username typed on SocialLogin must arrive prefilled in the reset screen's field.
        assertEquals("maria@example.com",
                ((EditText) screen.findViewById(R.id.username_title_reset_password_label_edittext)).getText().toString());
    }

    @Test
    public void emptyUsernameIsNotSent() {
        Activity screen = signIn("", "secret1");

        assertTrue(screen instanceof SocialLogin);
        // The empty username is refused on SocialLogin with the username_invalid text, and no card
        // is saved.
        assertEquals(context.getString(R.string.username_invalid), ShadowToast.getTextOfLatestToast());
        assertFalse(AppUtil.sPxAPI.hasSavedCard(context));
    }

    /** A plastic card from a store that its owner has since registered: card number and code sign in. */
    @Test
    public void addRegisteredCardSignsIn() throws Exception {
        // issueCard creates a card on the server; the test then gives it a username, password and
        // registered flag.
        Account card = server.issueCard();
        card.username = "jon@example.com";
        card.password = "secret2";
        card.registered = true;
        card.points = 40;

        Activity screen = addCard(addCard(), card.cardNumber, card.registrationCode);

        // The latest toast joins the class name in the message, so a refusal shows the app's
        // reason.
        assertTrue(screen.getClass().getName() + " " + ShadowToast.getTextOfLatestToast(), screen instanceof Balance);
        assertTrue(shown(screen), AppRunner.texts(screen).contains("40"));
        assertTrue(AppUtil.sPxAPI.hasSavedCard(context));
        assertEquals(card.cardNumber, AppUtil.sPxAPI.getCardNumber());
    }

    @Test
    public void addUnregisteredCardGoesToEnroll() throws Exception {
        Account card = server.issueCard();

        Activity screen = addCard(addCard(), card.cardNumber, card.registrationCode);

        assertTrue(screen.getClass().getName() + " " + ShadowToast.getTextOfLatestToast(), screen instanceof Enroll);
        // The false default makes a missing from_add_card extra fail, as well as a false one.
        assertTrue(screen.getIntent().getBooleanExtra("from_add_card", false));
        assertEquals(card.cardNumber, AppUtil.sPxAPI.getCardNumber());
        // Reaching Enroll must not mark the card registered on the server.
        assertFalse(server.account(card.cardNumber).registered);
    }

    @Test
    public void unknownCardNumberIsRefused() throws Exception {
        // A number the server never issued, with an empty code; the app must stay on AddCard and
        // show the server's message.
        Activity screen = addCard(addCard(), "6000", "");

        assertTrue(screen instanceof AddCard);
        assertEquals("No matching guest found", ShadowToast.getTextOfLatestToast());
        assertFalse(AppUtil.sPxAPI.hasSavedCard(context));
    }

    /** An account whose card is not yet registered signs in: enrollment opens, and no other screen over it. */
    @Test
    public void unregisteredAccountGoesToEnroll() throws Exception {
        Account account = server.addAccount("maria@example.com", "secret1", "maria@example.com");
        account.registered = false;
        Activity screen = socialLogin();
        type(screen.findViewById(R.id.username), "maria@example.com");
        type(screen.findViewById(R.id.password), "secret1");
        click(screen.findViewById(R.id.signin_btn));
        // settle is used instead of follow, so every activity started after the tap stays queued
        // for the loop below.
        AppRunner.settle();

        java.util.List<String> started = new java.util.ArrayList<>();
        // Drains Robolectric's queue of started intents in order; an intent without a component is
        // recorded by its action, so implicit starts are counted too.
        for (android.content.Intent next; (next = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            started.add(next.getComponent() == null ? next.getAction() : next.getComponent().getClassName());
        }
        // Exactly one start, Enroll: an extra screen or none at all fails.
        assertEquals(java.util.List.of(Enroll.class.getName()), started);
        assertEquals(account.cardNumber, AppUtil.sPxAPI.getCardNumber());
    }
}
