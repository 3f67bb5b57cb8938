/*
 * Drives profile editing end to end against a local loyalty server. Each test seeds an account on
 * the server and saves its card on the device, so the app starts signed in. It then opens
 * EditAccount from the drawer, edits fields and submits. Finally it checks the toast and reads the
 * stored fields back from the server. savedCard() (or its inline equivalent) must run before
 * profile(), because the app reads the saved card when it starts. A fresh server per test keeps
 * the accounts of one test out of the next.
 */
package com.jalvivio.client.android.app;

import static com.jalvivio.client.android.app.AppRunner.type;
import static com.jalvivio.client.android.app.AppRunner.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;

import com.jalvivio.client.android.app.activity.Balance;
import com.jalvivio.client.android.app.activity.EditAccount;

import localserver.Account;
import localserver.LoyaltyServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The job "edit profile", from the drawer of a signed-in screen, against the loyalty server of stubs/. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileJobTest {
    private LoyaltyServer server;
    private Context context;
    private AppRunner runner;

    @Before
    public void startServer() throws Exception {
        // Started before each test and stopped in @After, so every test sees only the accounts it
        // adds itself.
        server = new LoyaltyServer();
        server.start();
        context = RuntimeEnvironment.getApplication();
        runner = new AppRunner();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** A card saved on this device by an earlier sign-in, in a process that has ended since. */
    private Account savedCard() throws Exception {
        // The account must exist on the server before its card is saved on the device, since the
        // saved card refers to that account's card number.
        Account account = server.addAccount("maria", "secret1", "maria@example.com");
        // The profile a sign-up leaves (its form always sends optIn).
        account.userFields.put("firstName", "Maria").put("lastName", "Lopez").put("optIn", "false");
        AppRunner.savedCards(account);
        return account;
    }

    /** Starts the app with the saved card (it opens at Balance) and picks the drawer's Profile entry. */
    private Activity profile() {
        // The class name is the failure message, so a wrong screen is named in the report.
        Activity next = runner.fromDrawer("Profile");
        assertTrue(next.getClass().getName(), next instanceof EditAccount);
        return next;
    }

    private static String field(Activity screen, int id) {
        // Casts without checking, so an id of a view that is not an EditText throws
        // ClassCastException.
        return ((EditText) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void changeLastNameFromTheDrawer() throws Exception {
        Account account = savedCard();
        Activity screen = profile();
        assertEquals("Maria", field(screen, R.id.firstName));
        assertEquals("Lopez", field(screen, R.id.lastName));
        assertEquals("maria@example.com", field(screen, R.id.email));

        type(screen.findViewById(R.id.lastName), "Garcia");
        // Chosen by its shown name; the server stores the store's id, which the last assertion
        // expects to be "101".
        SignUpJobsTest.pickStore(screen, R.id.favorite_store, "Downtown Loop");
        click(screen.findViewById(R.id.do_submit));

        assertEquals("Changes Saved", ShadowToast.getTextOfLatestToast());
        // The toast alone does not prove the save, so every field is read back from the server's
        // copy of the account.
        assertEquals("Garcia", server.account(account.cardNumber).userFields.getString("lastName"));
        // The untouched first name must survive, which shows the form sends the unchanged fields
        // too.
        assertEquals("Maria", server.account(account.cardNumber).userFields.getString("firstName"));
        assertEquals("101", server.account(account.cardNumber).accountFields.getString("favoriteStore"));
    }

    @Test
    public void emailHeldByAnotherAccountIsRefused() throws Exception {
        Account account = savedCard();
        // The e-mail is immutable on this form (immutable_fields), so the clash comes from the
        // server: another account has taken maria's address since she signed up.
        server.addAccount("jon", "secret2", "maria@example.com");
        Activity screen = profile();
        // The address cannot be edited here, so the only way to test the uniqueness refusal is a
        // clash already on the server.
        assertFalse(screen.findViewById(R.id.email).isEnabled());

        type(screen.findViewById(R.id.lastName), "Garcia");
        click(screen.findViewById(R.id.do_submit));

        // The refusal is shown as the uniqueness_other string. The stored last name stays
        // unchanged, and the screen stays open so the user can still act on it.
        assertEquals(context.getString(R.string.uniqueness_other), ShadowToast.getTextOfLatestToast());
        assertEquals("Lopez", server.account(account.cardNumber).userFields.getString("lastName"));
        assertTrue(screen instanceof EditAccount && !screen.isFinishing());
    }

    @Test
    public void changeCustomQuestionAnswer() throws Exception {
        Account account = savedCard();
        // Set before profile() opens the screen, so the form loads this answer.
        account.userFields.put("custom1", "Iced latte");
        Activity screen = profile();
        // The first custom question shows its question as the hint and the stored answer as the
        // text.
        EditText question = screen.findViewById(EditAccount.customQuestionIds[0]);
        assertTrue(question.isShown());
        assertEquals("Favorite item", question.getHint().toString());
        assertEquals("Iced latte", question.getText().toString());

        type(question, "Cold brew");
        click(screen.findViewById(R.id.do_submit));

        assertEquals("Changes Saved", ShadowToast.getTextOfLatestToast());
        assertEquals("Cold brew", server.account(account.cardNumber).userFields.getString("custom1"));
        // Changing only the answer must leave the other profile fields as they were.
        assertEquals("Lopez", server.account(account.cardNumber).userFields.getString("lastName"));
    }

    @Test
    public void profileWithoutAnOptInChoiceIsFilled() throws Exception {
        // A profile that never answered the opt-in (made at the counter, not by the app's form).
        Account account = server.addAccount("maria", "secret1", "maria@example.com");
        // Unlike savedCard(), no optIn entry is put, so the test checks only that the screen still
        // fills its fields.
        account.userFields.put("firstName", "Maria").put("lastName", "Lopez");
        AppRunner.savedCards(account);
        Activity screen = profile();

        assertEquals("Maria", field(screen, R.id.firstName));
        assertEquals("Lopez", field(screen, R.id.lastName));
        assertEquals("maria@example.com", field(screen, R.id.email));
    }
}
