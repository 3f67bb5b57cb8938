/*
 * Robolectric tests that drive the app as a user would, through AppRunner, against a LoyaltyServer
 * started fresh for each test. Each test saves maria's card with savedCard, reaches a screen
 * through the drawer or a launch, then taps and types. It checks both what the user sees (toasts,
 * labels, dialogs, started intents) and what the server or the stored preferences now hold. Flags
 * set by a test are cleared and the server is stopped after it, so no test sees another test's
 * flags or server.
 */
package com.jalvivio.client.android.app;

import static com.jalvivio.client.android.app.AppRunner.click;
import static com.jalvivio.client.android.app.AppRunner.collect;
import static com.jalvivio.client.android.app.AppRunner.savedCard;
import static com.jalvivio.client.android.app.AppRunner.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.jalvivio.client.android.app.activity.Balance;
import com.jalvivio.client.android.app.activity.MyAccountActivityDesign1;
import com.jalvivio.client.android.app.activity.TransactionHistoryActivityDesign1;
import com.jalvivio.client.android.app.activity.SecurityPageActivity;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.database.FingerPrintAuthetication;

import java.util.ArrayList;
import java.util.List;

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
import org.robolectric.shadows.ShadowKeyguardManager;
import org.robolectric.shadows.ShadowToast;

/** The jobs "security", "account view", "rate the app" and "verify e-mail", against the loyalty server of stubs/. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Flags.class)
public class AccountJobsTest {
    private LoyaltyServer server;
    private Context context;
    private AppRunner runner;

    /**
     * Runs before each test, so every test gets its own server and a runner whose constructor has
     * already made AsyncTask work run inline.
     */
    @Before
    public void startServer() throws Exception {
        server = new LoyaltyServer();
        server.start();
        context = RuntimeEnvironment.getApplication();
        runner = new AppRunner();
    }

    /**
     * Clears the flags the test set, such as is_default_rate_app_enabled, so they do not carry
     * into the next test.
     */
    @After
    public void stopServer() {
        server.stop();
        Flags.reset();
    }

    // ---- job "security" ----

    @Test
    public void changePasswordFromTheDrawer() throws Exception {
        // savedCard leaves a signed-in card with password secret1, so the app opens at Balance,
        // where the drawer is.
        Account account = savedCard(server);
        Activity screen = runner.fromDrawer("Security");
        assertTrue(screen instanceof SecurityPageActivity);

        // Both fields get the same eight characters, which pass the emptiness, length and match
        // checks of the refusal test below.
        type(screen, R.id.newPassword, "newpass7");
        type(screen, R.id.conformPassword, "newpass7");
        click(screen.findViewById(R.id.saveTextView));

        // The server's stored password proves the change reached the backend; the emptied field
        // shows the screen reset itself after success.
        assertEquals("newpass7", server.account(account.cardNumber).password);
        assertEquals(context.getString(R.string.change_password_success_label), ShadowToast.getTextOfLatestToast());
        assertEquals("", ((EditText) screen.findViewById(R.id.newPassword)).getText().toString());
    }

    @Test
    public void fingerprintSignInOnAndOff() throws Exception {
        // The build that fetches the fingerprint managers: the sign-in refresh off.
        Flags.set("is_Signin_refresh_enabled", false);
        Account account = savedCard(server);
        // Granted before the Security screen is opened, so the screen finds the permission already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        // The device: a sensor with one enrolled finger and a secure lock screen.
        ShadowFingerprintManager finger = Shadow.extract(context.getSystemService(FingerprintManager.class));
        finger.setIsHardwareDetected(true);
        finger.setDefaultFingerprints(1);
        ShadowKeyguardManager keyguard = shadowOf(context.getSystemService(KeyguardManager.class));
        keyguard.setIsKeyguardSecure(true);
        Activity screen = runner.fromDrawer("Security");
        assertTrue(screen instanceof SecurityPageActivity);

        // Switching to the fingerprint tab and ticking the box starts an authentication. The
        // shadow then reports success, and settle runs the callbacks that success queued.
        click(screen.findViewById(R.id.fingerPrintTabLayout));
        click(screen.findViewById(R.id.fingerprintCheckbox));
        finger.authenticationSucceeds();
        AppRunner.settle();

        // A successful scan saves the card number with the current refresh token and sets the
        // isFingerPrintEnable preference.
        FingerPrintAuthetication saved = AppUtil.sPxAPI.getFingerprintAutheticate(context);
        assertNotNull(saved);
        assertEquals(account.cardNumber, saved.getCardNum());
        assertEquals(AppUtil.sPxAPI.getTokenInfo().getRefreshToken(), saved.getRefershToken());
        assertTrue(AppUtil.getBoolToPrefs(context, "isFingerPrintEnable"));

        // Closes the dialog the enable step left on screen before unticking the box. Unticking
        // deletes the saved fingerprint record.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.okButton));
        click(screen.findViewById(R.id.fingerprintCheckbox));

        assertNull(AppUtil.sPxAPI.getFingerprintAutheticate(context));
    }

    @Test
    public void changePasswordRefusesEmptyShortAndMismatchedPasswords() throws Exception {
        Account account = savedCard(server);
        Activity screen = runner.fromDrawer("Security");

        // With both fields empty, each field's label shows its own required message.
        click(screen.findViewById(R.id.saveTextView));
        assertEquals(context.getString(R.string.change_new_password_required),
                ((TextView) screen.findViewById(R.id.tv_newPassword)).getText().toString());
        assertEquals(context.getString(R.string.change_confirm_password_required),
                ((TextView) screen.findViewById(R.id.tv_conformPassword)).getText().toString());

        // Five characters are refused as too short even though both fields match, while the
        // eight-character newpass7 passes that check.
        type(screen, R.id.newPassword, "abc12");
        type(screen, R.id.conformPassword, "abc12");
        click(screen.findViewById(R.id.saveTextView));
        assertEquals(context.getString(R.string.change_new_password_too_short),
                ((TextView) screen.findViewById(R.id.tv_newPassword)).getText().toString());

        // Equal lengths but different texts: the mismatch message goes to the confirm field's
        // label, not the new password's.
        type(screen, R.id.newPassword, "newpass7");
        type(screen, R.id.conformPassword, "newpass8");
        click(screen.findViewById(R.id.saveTextView));
        assertEquals(context.getString(R.string.change_passwordMismatch),
                ((TextView) screen.findViewById(R.id.tv_conformPassword)).getText().toString());

        // None of the three attempts reached the server: the password is still the secret1 that
        // savedCard set.
        assertEquals("secret1", server.account(account.cardNumber).password);
    }

    // ---- job "account view" ----

    @Test
    public void myAccountShowsPointsExpirationsAndHistory() throws Exception {
        // Starting from savedCard's 1250 points, earning 250 and redeeming 100 gives the 1400 the
        // balances list must show.
        Account account = savedCard(server);
        account.earn(250, "Purchase");
        account.redeem(100, "Reward");
        Activity screen = runner.fromDrawer("My Account");
        assertTrue(screen instanceof MyAccountActivityDesign1);
        // The balances list, as a user scrolls it and opens each balance to see its expirations.
        ExpandableListView list = screen.findViewById(android.R.id.list);
        ExpandableListAdapter balances = list.getExpandableListAdapter();
        List<String> texts = new ArrayList<>();
        // Each group and child view is built straight from the adapter, as if expanded, so texts
        // hold every row and not only the laid-out ones; the last child of a group passes
        // isLastChild true.
        for (int g = 0; g < balances.getGroupCount(); g++) {
            collect(balances.getGroupView(g, true, null, list), texts);
            for (int c = 0; c < balances.getChildrenCount(g); c++) {
                collect(balances.getChildView(g, c, c == balances.getChildrenCount(g) - 1, null, list), texts);
            }
        }
        assertTrue(String.join("|", texts), texts.contains("1400"));
        // Points earned today expire POINTS_LIFE_DAYS later, counted in UTC. The label prints that
        // date as a two-digit day, a three-letter English month and a four-digit year, joined by
        // dashes.
        String expires = java.time.LocalDate.now(java.time.ZoneOffset.UTC).plusDays(Account.POINTS_LIFE_DAYS)
                .format(java.time.format.DateTimeFormatter.ofPattern("dd-MMM-yyyy", java.util.Locale.US));
        assertTrue(String.join("|", texts), String.join("|", texts).contains(": Expire on " + expires));

        click(screen.findViewById(R.id.ll_history));
        // The tap only started the history activity; follow opens it and settles it.
        Activity history = runner.follow(screen);

        assertTrue(history instanceof TransactionHistoryActivityDesign1);
        // Each row as tall as its texts: both show, the redemption with its minus.
        List<String> rows = AppRunner.texts(history);
        // Amounts show two decimals and a sign: earning 250 shows as +250.00, and redeeming 100
        // shows as -100.00.
        assertTrue(String.join("|", rows), rows.contains("Purchase") && rows.contains("+250.00"));
        assertTrue(String.join("|", rows), rows.contains("Reward") && rows.contains("-100.00"));
    }

    // ---- job "rate the app" ----

    /** The app ends and is started again from the launcher, as a user does. */
    private Activity relaunch() {
        // Clearing the shared API object and using a new runner makes the next start rebuild
        // everything from storage, as a fresh process would. What the app stored in preferences
        // stays.
        AppUtil.sPxAPI = null;
        runner = new AppRunner();
        return runner.start();
    }

    /** The rate prompt of Balance on screen, if one is. */
    private static android.app.Dialog ratePrompt() {
        // Balance's prompt is recognised by its ratingBar5 view, not by a dialog class.
        return shownDialogWith(R.id.ratingBar5);
    }

    /** The dialog on screen that holds this view, if one is. */
    private static android.app.Dialog shownDialogWith(int viewId) {
        // Only a dialog still showing counts, because the shadow's list can also hold dialogs that
        // were shown earlier and have since been dismissed.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(viewId) != null) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void ratePromptOnTheSecondLaunchOpensTheStore() throws Exception {
        Flags.set("is_default_rate_app_enabled", true);
        savedCard(server);
        Activity first = runner.start();
        assertTrue(first instanceof Balance);
        // The prompt comes only from the second launch on, so the first start must show none.
        assertNull(ratePrompt());

        Activity second = relaunch();
        assertTrue(second instanceof Balance);
        android.app.Dialog prompt = ratePrompt();
        assertNotNull(prompt);
        // a finger laid on the stars past the last one (all of them) and lifted
        AppRunner.touch(prompt.findViewById(R.id.ratingBar5), 10000, 0);

        // The rating closes the prompt, stores the answer as the string "false" rather than a
        // boolean, and starts a VIEW intent on the store's details URI for this package.
        assertFalse(prompt.isShowing());
        assertEquals("false", AppUtil.getStringToPrefs(context, "shouldShowAlert"));
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + context.getPackageName(), store.getDataString());
    }

    @Test
    public void ratePromptCancelledIsNotShownAgain() throws Exception {
        Flags.set("is_default_rate_app_enabled", true);
        savedCard(server);
        runner.start();
        relaunch();
        // Cancel closes the prompt at once, and the third launch shows none, so a cancel counts as
        // an answer.
        click(ratePrompt().findViewById(R.id.btnCancel));
        assertNull(ratePrompt());

        Activity third = relaunch();

        assertTrue(third instanceof Balance);
        assertNull(ratePrompt());
    }

    @Test
    public void rateSheetOfMyAccountAsksForFeedback() throws Exception {
        Flags.set("is_default_rate_app_enabled", true);
        savedCard(server);
        Activity screen = runner.fromDrawer("My Account");
        assertTrue(screen instanceof MyAccountActivityDesign1);
        // On My Account the rating sheet is found by its first star image, not by ratingBar5: it
        // is a different dialog from Balance's prompt.
        android.app.Dialog sheet = shownDialogWith(R.id.img_rating_one);
        assertNotNull(sheet);

        // One star switches the sheet to its apology title and shows the Submit button for
        // feedback.
        click(sheet.findViewById(R.id.img_rating_one));
        assertEquals("WOW! REALLY SORRY TO HEAR THAT.", ((TextView) sheet.findViewById(R.id.tvrateustitle)).getText().toString());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.btnSubmit).getVisibility());
        click(sheet.findViewById(R.id.bottom_sheet_close_icon));
        assertFalse(sheet.isShowing());

        // Answered once: the next launch does not ask again.
        Activity next = relaunch();
        assertTrue(next instanceof Balance);
        assertNull(ratePrompt());
    }

    // ---- job "verify e-mail" ----

    @Test
    public void verificationRequestFromTheReloadEntry() throws Exception {
        // A build with reload shows its drawer entry; a reload first asks for a verified e-mail.
        Flags.set("is_recharge_enabled", true);
        Flags.set("drawermenuitem_count", "12");
        Account account = savedCard(server);
        // The Reload entry does not open a screen straight away: it first shows a confirm dialog
        // asking to verify the e-mail.
        runner.fromDrawer("Reload");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_yes_btn));

        // Confirming makes the server store a pending code for the account and record a mail to
        // maria's address.
        assertNotNull(server.account(account.cardNumber).pendingVerificationCode);
        assertNotNull(server.lastMailTo("maria@example.com"));
    }
}
