/*
 * Drives the sign-in, add-card and switch-card flows through the app's screens with AppRunner
 * while a local LoyaltyServer, started before and stopped after each test, answers the requests.
 * Each test seeds accounts on the server, clicks and types through screens, follows to the next
 * activity, then checks both the screen reached and the card state kept in AppUtil.sPxAPI.
 * signInScreen and signIn are chained so most tests begin at the username/password screen, and
 * addCardSheet builds on both to reach the add-card dialog. Flags.reset runs after every test,
 * whether or not the test set any flags.
 */
package com.jalvivio.client.android.app;

import static com.jalvivio.client.android.app.AppRunner.pick;
import static com.jalvivio.client.android.app.AppRunner.type;
import static com.jalvivio.client.android.app.AppRunner.click;
import static com.jalvivio.client.android.app.AppRunner.savedCards;
import static com.jalvivio.client.android.app.AppRunner.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.activity.Balance;
import com.jalvivio.client.android.app.activity.HomeScreen;
import com.jalvivio.client.android.app.activity.LoginActivity;
import com.jalvivio.client.android.app.activity.SignIn;
import com.jalvivio.client.android.app.activity.SignUpActivity;
import com.jalvivio.client.android.app.activity.SwitchNewDesign1;
import com.jalvivio.client.android.app.util.AppUtil;

import java.util.List;
import java.util.Map;

import localserver.Account;
import localserver.LoyaltyServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The jobs "sign in", "add a card" and "switch accounts", from Splash_Screen, against the loyalty server of stubs/. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {
    /**
     * A new server per test; tests seed accounts on it and read them back, as with
     * server.account(...).registered, to check what the app sent.
     */
    private LoyaltyServer server;
    /**
     * The Robolectric application context, used to resolve expected string resources and to query
     * the saved cards.
     */
    private Context context;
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
        Flags.reset();
    }

    /** From the start (no saved card): HomeScreen, Sign In, the username/password screen. */
    private Activity signInScreen() {
        // With no saved card the first screen must be HomeScreen; the assertion fails fast if the
        // start lands anywhere else.
        Activity screen = runner.start();
        assertTrue(screen instanceof HomeScreen);
        click(screen.findViewById(R.id.tvSignInText));
        // follow is handed the current screen and returns the one reached after the click, which
        // here must be LoginActivity.
        screen = runner.follow(screen);
        assertTrue(screen instanceof LoginActivity);
        return screen;
    }

    /**
     * Types both fields before tapping Login, because Login stays disabled while either field is
     * empty (see emptyFieldsKeepLoginOff), and returns whatever screen follows for the caller to
     * check.
     */
    private Activity signIn(Activity screen, String username, String password) {
        type(screen.findViewById(R.id.username), username);
        type(screen.findViewById(R.id.password), password);
        click(screen.findViewById(R.id.txtLogin));
        return runner.follow(screen);
    }

    @Test
    public void signInWithUsernameAndPassword() throws Exception {
        Account account = server.addAccount("maria@example.com", "secret1", "maria@example.com");
        // Points are set on the server account so the Balance screen can be checked for the text
        // "1250".
        account.points = 1250;

        Activity screen = signIn(signInScreen(), "maria@example.com", "secret1");

        // The class name is the failure message, so a wrong landing screen is named in the report.
        assertTrue(screen.getClass().getName(), screen instanceof Balance);
        assertTrue(shown(screen), AppRunner.texts(screen).contains("1250"));
        // A successful sign-in must leave a saved card whose number is the one the server issued
        // for the account.
        assertTrue(AppUtil.sPxAPI.hasSavedCard(context));
        assertEquals(account.cardNumber, AppUtil.sPxAPI.getCardNumber());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        server.addAccount("maria@example.com", "secret1", "maria@example.com");

        // The Login click must not leave LoginActivity; the toast must match invalid_user_input,
        // and no card may be saved.
        Activity screen = signIn(signInScreen(), "maria@example.com", "wrong12");

        assertTrue(screen instanceof LoginActivity);
        assertEquals(context.getString(R.string.invalid_user_input), ShadowToast.getTextOfLatestToast());
        assertFalse(AppUtil.sPxAPI.hasSavedCard(context));
    }

    @Test
    public void emptyFieldsKeepLoginOff() {
        Activity screen = signInScreen();
        View login = screen.findViewById(R.id.txtLogin);

        // First the password alone, then the username with the password cleared: each state has
        // one empty field, and Login must stay disabled in both.
        type(screen.findViewById(R.id.password), "secret1");
        assertFalse(login.isEnabled());
        type(screen.findViewById(R.id.username), "maria@example.com");
        type(screen.findViewById(R.id.password), "");
        assertFalse(login.isEnabled());
    }

    @Test
    public void malformedEmailIsNotSent() throws Exception {
        server.addAccount("maria@example.com", "secret1", "maria@example.com");

        Activity screen = signIn(signInScreen(), "maria.example.com", "secret1");

        assertTrue(screen instanceof LoginActivity);
        assertEquals(context.getString(R.string.email_unregistered), ShadowToast.getTextOfLatestToast());
        // sPxAPI is checked for null first, so this assertion also holds when nothing has set it
        // yet.
        assertFalse(AppUtil.sPxAPI != null && AppUtil.sPxAPI.hasSavedCard(context));
    }

    /** Signs in as maria from the start, then opens "Add another card" of the drawer's Switch Card screen. */
    private Dialog addCardSheet(Activity[] screen) throws Exception {
        // maria gets 1250 points, which switchToTheOtherSavedAccount looks for after switching
        // back to her card.
        server.addAccount("maria@example.com", "secret1", "maria@example.com").points = 1250;
        screen[0] = runner.drawer(signIn(signInScreen(), "maria@example.com", "secret1"), "Switch Card");
        assertTrue(screen[0] instanceof SwitchNewDesign1);
        click(screen[0].findViewById(R.id.tvanothercard));
        // The sheet is taken as the latest dialog Robolectric recorded, so it must be read
        // straight after the click.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void addRegisteredCardSignsIn() throws Exception {
        Activity[] screen = new Activity[1];
        Dialog sheet = addCardSheet(screen);
        // jon is added after the sheet opens; he only has to exist on the server before Sign In is
        // tapped.
        Account jon = server.addAccount("jon@example.com", "secret2", "jon@example.com");
        jon.points = 40;

        type(sheet.findViewById(R.id.et_username), "jon@example.com");
        type(sheet.findViewById(R.id.et_password), "secret2");
        click(sheet.findViewById(R.id.btn_sign_in));
        // follow starts from the Switch Card screen, since the sheet is a dialog and not an
        // activity.
        Activity next = runner.follow(screen[0]);

        assertTrue(next instanceof Balance);
        assertTrue(shown(next), AppRunner.texts(next).contains("40"));
        assertEquals(jon.cardNumber, AppUtil.sPxAPI.getCardNumber());
        // Two saved cards: maria's from the first sign-in and jon's just added.
        assertEquals(2, AppUtil.sPxAPI.getSavedCards(context).size());
    }

    @Test
    public void addUnregisteredCardGoesToSignUp() throws Exception {
        Activity[] screen = new Activity[1];
        Dialog sheet = addCardSheet(screen);
        // issueCard yields a card with a registration code whose account is checked below as not
        // registered.
        Account card = server.issueCard();

        type(sheet.findViewById(R.id.et_printed_card_number), card.cardNumber);
        click(sheet.findViewById(R.id.btn_sign_in));
        // The first tap, with only the printed number, must be refused with
        // more_auth_fields_required; the second tap adds the registration code.
        assertEquals(context.getString(R.string.more_auth_fields_required), ShadowToast.getTextOfLatestToast());
        type(sheet.findViewById(R.id.et_register_code), card.registrationCode);
        click(sheet.findViewById(R.id.btn_sign_in));
        Activity next = runner.follow(screen[0]);

        assertTrue(next.getClass().getName(), next instanceof SignUpActivity);
        assertEquals(card.cardNumber, AppUtil.sPxAPI.getCardNumber());
        // The card becomes the current one yet stays unregistered on the server, and the app moves
        // on to SignUpActivity.
        assertFalse(server.account(card.cardNumber).registered);
    }

    @Test
    public void shortCardNumberIsNotSent() throws Exception {
        Activity[] screen = new Activity[1];
        Dialog sheet = addCardSheet(screen);

        // "6000" has four digits, which the sheet rejects with validate_printedcard_too_short
        // shown inline; the saved-card count staying at 1 shows nothing was added.
        type(sheet.findViewById(R.id.et_printed_card_number), "6000");
        click(sheet.findViewById(R.id.btn_sign_in));

        TextView error = sheet.findViewById(R.id.tv_error_printed_card);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(context.getString(R.string.validate_printedcard_too_short), error.getText().toString());
        assertEquals(1, AppUtil.sPxAPI.getSavedCards(context).size());
    }

    @Test
    public void switchToTheOtherSavedAccount() throws Exception {
        // Here jon exists before the sheet opens, unlike in addRegisteredCardSignsIn; the sign-in
        // steps are the same.
        Account jon = server.addAccount("jon@example.com", "secret2", "jon@example.com");
        jon.points = 40;
        Activity[] screen = new Activity[1];
        Dialog sheet = addCardSheet(screen);
        type(sheet.findViewById(R.id.et_username), "jon@example.com");
        type(sheet.findViewById(R.id.et_password), "secret2");
        click(sheet.findViewById(R.id.btn_sign_in));
        Activity balance = runner.follow(screen[0]);
        assertEquals(jon.cardNumber, AppUtil.sPxAPI.getCardNumber());
        // The saved list is kept so maria's number can be worked out after the switch.
        List<String> saved = AppUtil.sPxAPI.getSavedCards(context);
        assertEquals(2, saved.size());

        Activity switcher = runner.drawer(balance, "Switch Card");
        RecyclerView cards = switcher.findViewById(R.id.recycler_view);
        // RecyclerView creates row views only when laid out, so a measure and a layout pass are
        // forced before its children are read.
        cards.measure(0, 0);
        cards.layout(0, 0, 1000, 2000);
        for (int i = 0; i < cards.getChildCount(); i++) {
            TextView row = (TextView) cards.getChildAt(i);
            // Clicks each row whose text is not jon's number; with the two saved cards that is
            // maria's row.
            if (!row.getText().toString().equals(jon.cardNumber)) {
                click(row);
            }
        }
        AppRunner.settle();
        // homeButton is a field of DrawerActivity, so the switcher is cast to reach it.
        click(((com.jalvivio.client.android.app.activity.DrawerActivity) switcher).homeButton);
        Activity next = runner.follow(switcher);

        // Whichever of the two saved numbers is not jon's is maria's; for example saved [jon,
        // maria] gives saved.get(1).
        String maria = saved.get(0).equals(jon.cardNumber) ? saved.get(1) : saved.get(0);
        assertTrue(next instanceof Balance);
        assertEquals(maria, AppUtil.sPxAPI.getCardNumber());
        assertEquals(maria, AppUtil.sPxAPI.getDefaultCardNumber(context));
        // 1250 is maria's balance from addCardSheet, so its presence shows the Balance screen is
        // for the switched-to account.
        assertTrue(shown(next), AppRunner.texts(next).contains("1250"));
    }

    /** The classic Switch Card screen (SignIn) of builds without the design1 screens. */
    @Test
    @Config(shadows = Flags.class)
    public void switchOnTheClassicScreen() throws Exception {
        Account maria = server.addAccount("maria@example.com", "secret1", "maria@example.com");
        maria.points = 1250;
        Account jon = server.addAccount("jon@example.com", "secret2", "jon@example.com");
        jon.points = 40;
        // Both cards are saved up front; the assertions below expect jon, the later argument, to
        // be the default and the account shown at start.
        savedCards(maria, jon);
        // With both flags off, Switch Card opens the SignIn screen rather than SwitchNewDesign1,
        // as asserted below.
        Flags.set("is_Signin_refresh_enabled", false);
        Flags.set("is_design1_enabled", false);

        Activity screen = runner.start();
        assertTrue(screen.getClass().getName(), screen instanceof Balance);
        assertTrue(shown(screen), AppRunner.texts(screen).contains("40"));
        assertEquals(jon.cardNumber, AppUtil.sPxAPI.getDefaultCardNumber(context));
        screen = runner.drawer(screen, "Switch Card");
        assertTrue(screen.getClass().getName(), screen instanceof SignIn);
        Spinner cards = screen.findViewById(R.id.card_list);
        assertEquals(2, cards.getCount());
        for (int i = 0; i < cards.getCount(); i++) {
            // Spinner items are maps whose "card" entry holds the card number; the entry with
            // maria's number is picked.
            if (maria.cardNumber.equals(((Map<?, ?>) cards.getItemAtPosition(i)).get("card"))) {
                pick(cards, i);
            }
        }
        AppRunner.settle();
        // signin_do_next confirms the pick; the next screen must be Balance with maria's 1250
        // points, and maria must be both the current and the default card.
        click(screen.findViewById(R.id.signin_do_next));
        screen = runner.follow(screen);

        assertTrue(screen.getClass().getName(), screen instanceof Balance);
        assertTrue(shown(screen), AppRunner.texts(screen).contains("1250"));
        assertEquals(maria.cardNumber, AppUtil.sPxAPI.getCardNumber());
        assertEquals(maria.cardNumber, AppUtil.sPxAPI.getDefaultCardNumber(context));
    }

    /** An address whose domain has a subdomain, a two-level suffix and a hyphen signs in like any other. */
    @Test
    public void signInWithAnAddressOnASubdomain() throws Exception {
        // Username and e-mail are the same subdomain address, so the app's address handling has to
        // accept it for the sign-in to reach Balance.
        Account account = server.addAccount("maria@mail.my-bakery.co.uk", "secret1", "maria@mail.my-bakery.co.uk");

        Activity screen = signIn(signInScreen(), "maria@mail.my-bakery.co.uk", "secret1");

        // The latest toast joins the class name in the failure message, so a refusal reports its
        // text.
        assertTrue(screen.getClass().getName() + " " + ShadowToast.getTextOfLatestToast(), screen instanceof Balance);
        assertEquals(account.cardNumber, AppUtil.sPxAPI.getCardNumber());
    }

    /** Switching card on the classic screen with web ordering while the grant service answers with no content: a message says so. */
    @Test
    @Config(shadows = Flags.class)
    public void webOrderingGrantFailureIsShown() throws Exception {
        AppRunner.savedCard(server);
        Flags.set("is_Signin_refresh_enabled", false);
        Flags.set("is_design1_enabled", false);
        Flags.webOrdering();
        Activity screen = runner.fromDrawer("Switch Card");
        // The grant route is replaced only after the Switch Card screen is reached, so the 204
        // reply with an empty body applies to requests from the Next tap on.
        server.route("POST", "/oauth/requestAuthorizationGrant.json", call -> new LoyaltyServer.Reply(204, new JSONObject()));

        click(screen.findViewById(R.id.signin_do_next));
        // The grant failure does not stop the switch: Balance is still reached, and showedToast
        // passes if a toast with the error string was shown at any point, not only last.
        assertTrue(runner.follow(screen) instanceof Balance);
        assertTrue(ShadowToast.showedToast(context.getString(R.string.error)));
    }
}
