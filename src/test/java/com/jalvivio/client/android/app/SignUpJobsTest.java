/*
 * Drives the app's sign-up and password-reset screens under Robolectric the way a user would,
 * against a local loyalty server that is made fresh for each test. Each test starts an AppRunner
 * and moves through screens with its click, type and follow helpers. It then checks two things:
 * what the app shows or toasts, and what the server recorded on its Account objects. signUp walks
 * every page of the multi-step form in a fixed order, and openResetPassword reaches the reset
 * screen through the sign-in screen. The tests share only the server and the application context
 * set up in startServer.
 */
package com.jalvivio.client.android.app;

import static com.jalvivio.client.android.app.AppRunner.click;
import static com.jalvivio.client.android.app.AppRunner.type;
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

import com.jalvivio.client.android.app.activity.HomeScreen;
import com.jalvivio.client.android.app.activity.LoginActivity;
import com.jalvivio.client.android.app.activity.ResetPassword;
import com.jalvivio.client.android.api.GuestAuthenticationFields;
import com.jalvivio.client.android.app.activity.SignUpActivity;
import com.jalvivio.client.android.app.activity.Welcome;
import com.jalvivio.client.android.app.util.AppUtil;

import java.util.Arrays;

import localserver.Account;
import localserver.LoyaltyServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The jobs "sign up", "forgot / reset password" and "edit profile", against the loyalty server of stubs/. */
@RunWith(RobolectricTestRunner.class)
public class SignUpJobsTest {
    /**
     * Created and started in startServer before every test and stopped in stopServer after it, so
     * accounts added by one test never reach another.
     */
    private LoyaltyServer server;
    private Context context;

    @Before
    public void startServer() throws Exception {
        server = new LoyaltyServer();
        server.start();
        // The Robolectric application, used to read preferences the app wrote and to build an API
        // client outside any screen.
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        // JUnit runs this even when the test fails, so the server is stopped either way.
        server.stop();
    }

    /** Picks the store of this name in the store picker of the screen, as a user does. */
    static void pickStore(Activity screen, int id, String name) {
        // The picker's items are compared with equals against the name, so they must be the store
        // names as strings; the first match is picked.
        Spinner picker = screen.findViewById(id);
        // A hidden picker fails here rather than being picked, since a user could not reach it.
        assertEquals(View.VISIBLE, picker.getVisibility());
        for (int i = 0; i < picker.getCount(); i++) {
            if (name.equals(picker.getItemAtPosition(i))) {
                AppRunner.pick(picker, i);
                return;
            }
        }
        // Reached only when no item equals the name, for example when the test names a store the
        // picker lacks.
        throw new AssertionError("no store " + name + " in the picker");
    }

    /** Taps the form's Next: the one above the fields, or the one below them when the fields fit the screen. */
    private static void next(Activity form) {
        // isShown also checks every ancestor, so nextTextView is tapped only when it and its
        // parents are visible; otherwise nextTextView_new is tapped.
        click(form, form.findViewById(R.id.nextTextView).isShown() ? R.id.nextTextView : R.id.nextTextView_new);
    }

    /** Sign Up on the start screen, then the form's pages as a user fills them; returns the screen reached. */
    private static Activity signUp(AppRunner runner, Activity screen, String firstName, String email) {
        // Passes a null store, so the second page is left without a favourite.
        return signUp(runner, screen, firstName, email, null);
    }

    /** As above, picking the favourite store of this name on the second page (none when null). */
    private static Activity signUp(AppRunner runner, Activity screen, String firstName, String email, String store) {
        // click then follow yields the activity the tap started; anything but SignUpActivity stops
        // the test here.
        click(screen.findViewById(R.id.home_signup));
        screen = runner.follow(screen);
        assertTrue(screen instanceof SignUpActivity);
        // The first step asks for the personal fields only.
        assertTrue(AppRunner.shown(screen), AppRunner.texts(screen).containsAll(Arrays.asList("Personal Information", "Next")));
        // Fields and buttons of later pages must stay hidden on the first page, so a layout that
        // shows them early fails.
        for (int later : new int[] {R.id.password, R.id.registrationCode, R.id.printedCardNumber, R.id.registerTextView, R.id.skip}) {
            assertFalse(screen.findViewById(later).isShown());
        }

        type(screen, R.id.firstName, firstName);
        type(screen, R.id.lastName, "Lima");
        type(screen, R.id.email, email);
        // First page done; the store, if any, is picked on the page this Next opens.
        next(screen);
        if (store != null) {
            pickStore(screen, R.id.favoriteStore, store);
        }
        next(screen);
        // Skip is tapped before the password fields, so the card fields checked hidden above are
        // never filled.
        click(screen, R.id.skip);
        type(screen, R.id.password, "secret12");
        type(screen, R.id.conformPassword, "secret12");
        // Both password fields get the same value before Register.
        click(screen, R.id.registerTextView);
        // After Register this is the new activity on success, or the form itself when the app
        // refuses, as the refusal tests expect.
        return runner.follow(screen);
    }

    @Test
    public void signUpFromTheStart() throws Exception {
        AppRunner runner = new AppRunner();
        Activity screen = runner.start();
        assertTrue(screen instanceof HomeScreen);
        screen = signUp(runner, screen, "Ana", "ana@example.com", "Evanston");

        assertTrue(screen instanceof Welcome);
        // The card number comes from the app's API object; the server account is then looked up by
        // it, tying what the screen shows to what the server stored.
        String cardNumber = AppUtil.sPxAPI.getCardNumber();
        assertTrue(AppRunner.texts(screen).contains(cardNumber));
        assertEquals("Ana", AppUtil.getStringToPrefs(context, "userFirstName"));
        Account account = server.account(cardNumber);
        assertTrue(account.registered);
        assertEquals("ana@example.com", account.username);
        assertEquals("secret12", account.password);
        assertEquals("Lima", account.userFields.getString("lastName"));
        // The account fields are the failure message, so a mismatch shows everything the server
        // stored for the Evanston pick.
        assertEquals(account.accountFields.toString(), "102", account.accountFields.optString("favoriteStore"));
    }

    @Test
    public void signUpWithoutFirstNameIsRefused() {
        AppRunner runner = new AppRunner();
        // The empty first name goes through the whole form; the refusal comes only at Register, so
        // the screen stays SignUpActivity.
        Activity screen = signUp(runner, runner.start(), "", "ana@example.com");

        assertTrue(screen instanceof SignUpActivity);
        // The toast names the missing field after the required-fields line.
        assertEquals("* Required fields\nfirstName", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signUpWithATakenUsernameIsRefused() {
        // The username is registered on the server before the app starts, so the sign-up's email
        // collides with it.
        server.addAccount("ana@example.com", "secret1", "ana@example.com");
        AppRunner runner = new AppRunner();
        Activity screen = signUp(runner, runner.start(), "Ana", "ana@example.com");

        assertTrue(screen instanceof SignUpActivity);
        // The server's refusal shows in the text view by the username field, not as a toast.
        assertEquals("Username This value is already used by another account.",
                ((TextView) screen.findViewById(R.id.tv_username)).getText().toString());
    }

    /** Opens the password reset as a user does: Sign In on the start screen, then "Forgot password". */
    private Activity openResetPassword(AppRunner runner, String username) {
        Activity screen = runner.start();
        click(screen.findViewById(R.id.tvSignInText));
        screen = runner.follow(screen);
        // The username is typed through LoginActivity's field before Forgot password is tapped.
        type(((LoginActivity) screen).usernameField, username);
        click(screen.findViewById(R.id.txt_forgot_password));
        return runner.follow(screen);
    }

    @Test
    public void forgotPasswordWithHintQuestion() throws Exception {
        Account account = server.addAccount("maria", "secret1", "maria@example.com");
        // The server account gets a hint question and answer, which the reset flow asks for in a
        // dialog.
        account.userFields.put("passwordHintQuestion", "First pet?").put("passwordHintAnswer", "Rex");
        Activity screen = openResetPassword(new AppRunner(), "maria");
        assertTrue(screen instanceof ResetPassword);

        click(screen, R.id.submit_reset_password_button);
        // The hint question comes in a dialog, not a new activity, so it is read from
        // Robolectric's latest dialog.
        Dialog hint = ShadowDialog.getLatestDialog();
        assertEquals("First pet?", ((TextView) hint.findViewById(R.id.dialog_password_hint_question)).getText().toString());
        type(hint.findViewById(R.id.dialog_password_hint_answer), "Rex");
        click(hint.findViewById(R.id.dialog_submit_button));

        // The toast must end with a space and the account's email address.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().endsWith(" maria@example.com"));
        String mail = server.lastMailTo("maria@example.com").body;
        // The new password is the last space-separated word of the mail; a body ending in "is
        // ab12cd" gives "ab12cd".
        String newPassword = mail.substring(mail.lastIndexOf(' ') + 1);
        GuestAuthenticationFields fields = new GuestAuthenticationFields();
        fields.setUsername("maria");
        fields.setPassword(newPassword);
        // Signing in through the API rather than the screen checks the server against the mailed
        // password; the account's password must then equal it.
        AppUtil.makeJalvivioAPI(context).signIn(context, "1001", fields);
        assertEquals(newPassword, account.password);
    }

    @Test
    public void wrongHintAnswerKeepsThePassword() throws Exception {
        Account account = server.addAccount("maria", "secret1", "maria@example.com");
        account.userFields.put("passwordHintQuestion", "First pet?").put("passwordHintAnswer", "Rex");
        Activity screen = openResetPassword(new AppRunner(), "maria");

        click(screen, R.id.submit_reset_password_button);
        Dialog hint = ShadowDialog.getLatestDialog();
        type(hint.findViewById(R.id.dialog_password_hint_answer), "Tom");
        click(hint.findViewById(R.id.dialog_submit_button));

        // The expected toast starts with a space.
        assertEquals(" The answer to the hint question is incorrect.", ShadowToast.getTextOfLatestToast());
        // A wrong answer leaves the server account's first password unchanged.
        assertEquals("secret1", account.password);
    }
}
