package com.jalvivio.client.android.app;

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
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.jalvivio.client.android.api.GuestAuthenticationFields;
import com.jalvivio.client.android.api.JalvivioAPI;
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
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

/** The jobs "security", "account view", "verify e-mail" and "Facebook sign-in", against the loyalty server of stubs/. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private LoyaltyServer server;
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
    }

    /** A card saved on this device by an earlier sign-in, in a process that has ended since. */
    private Account savedCard() throws Exception {
        Account account = server.addAccount("maria", "secret1", "maria@example.com");
        account.points = 1250;
        GuestAuthenticationFields fields = new GuestAuthenticationFields();
        fields.setUsername("maria");
        fields.setPassword("secret1");
        JalvivioAPI api = AppUtil.makeJalvivioAPI(context);
        api.signIn(context, "1001", fields);
        AppUtil.sPxAPI = null;
        return account;
    }

    /** Starts the app with a saved card (it opens at Balance) and picks the drawer entry with this title. */
    private Activity fromDrawer(String title) throws Exception {
        Activity screen = runner.start();
        assertTrue(screen instanceof Balance);
        ((DrawerLayout) screen.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START);
        AppRunner.settle();
        ListView menu = screen.findViewById(R.id.list_slidermenu);
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < menu.getCount(); i++) {
            View row = menu.getAdapter().getView(i, null, menu);
            List<String> rowTexts = new ArrayList<>();
            collect(row, rowTexts);
            seen.addAll(rowTexts);
            if (rowTexts.contains(title)) {
                menu.performItemClick(row, i, menu.getItemIdAtPosition(i));
                return runner.follow(screen);
            }
        }
        throw new AssertionError("no drawer entry " + title + " in " + seen);
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    // ---- job "security" ----

    @Test
    public void changePasswordFromTheDrawer() throws Exception {
        Account account = savedCard();
        Activity screen = fromDrawer("Security");
        assertTrue(screen instanceof SecurityPageActivity);

        type(screen, R.id.newPassword, "newpass7");
        type(screen, R.id.conformPassword, "newpass7");
        screen.findViewById(R.id.saveTextView).performClick();
        AppRunner.settle();

        assertEquals("newpass7", server.account(account.cardNumber).password);
        assertEquals(context.getString(R.string.change_password_success_label), ShadowToast.getTextOfLatestToast());
        assertEquals("", ((EditText) screen.findViewById(R.id.newPassword)).getText().toString());
    }

    @Test
    public void fingerprintSignInOnAndOff() throws Exception {
        Account account = savedCard();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        SecurityPageActivity screen = (SecurityPageActivity) fromDrawer("Security");
        // The device: a sensor with one enrolled finger and a secure lock screen.
        FingerprintManager sensor = screen.getSystemService(FingerprintManager.class);
        ShadowFingerprintManager finger = Shadow.extract(sensor);
        finger.setIsHardwareDetected(true);
        finger.setDefaultFingerprints(1);
        KeyguardManager keyguard = screen.getSystemService(KeyguardManager.class);
        shadowOf(keyguard).setIsKeyguardSecure(true);
        // The shipped flags (is_Signin_refresh_enabled) keep the fingerprint managers unfetched, so
        // the screen is put in the state onCreate leaves it in with that flag off.
        screen.isnewFeatureEnabled = false;
        screen.fingerprintManager = sensor;
        screen.keyguardManager = keyguard;

        screen.findViewById(R.id.fingerPrintTabLayout).performClick();
        screen.findViewById(R.id.fingerprintCheckbox).performClick();
        AppRunner.settle();
        finger.authenticationSucceeds();
        AppRunner.settle();

        FingerPrintAuthetication saved = AppUtil.sPxAPI.getFingerprintAutheticate(context);
        assertNotNull(saved);
        assertEquals(account.cardNumber, saved.getCardNum());
        assertEquals(AppUtil.sPxAPI.getTokenInfo().getRefreshToken(), saved.getRefershToken());
        assertTrue(AppUtil.getBoolToPrefs(context, "isFingerPrintEnable"));

        ShadowDialog.getLatestDialog().findViewById(R.id.okButton).performClick();
        screen.findViewById(R.id.fingerprintCheckbox).performClick();
        AppRunner.settle();

        assertNull(AppUtil.sPxAPI.getFingerprintAutheticate(context));
    }

    @Test
    public void changePasswordNeedsBothFields() throws Exception {
        Account account = savedCard();
        Activity screen = fromDrawer("Security");

        screen.findViewById(R.id.saveTextView).performClick();
        AppRunner.settle();

        assertEquals(context.getString(R.string.change_new_password_required),
                ((TextView) screen.findViewById(R.id.tv_newPassword)).getText().toString());
        assertEquals(context.getString(R.string.change_confirm_password_required),
                ((TextView) screen.findViewById(R.id.tv_conformPassword)).getText().toString());
        assertEquals("secret1", server.account(account.cardNumber).password);
    }

    @Test
    public void changePasswordTooShort() throws Exception {
        Account account = savedCard();
        Activity screen = fromDrawer("Security");

        type(screen, R.id.newPassword, "abc12");
        type(screen, R.id.conformPassword, "abc12");
        screen.findViewById(R.id.saveTextView).performClick();
        AppRunner.settle();

        assertEquals(context.getString(R.string.change_new_password_too_short),
                ((TextView) screen.findViewById(R.id.tv_newPassword)).getText().toString());
        assertEquals("secret1", server.account(account.cardNumber).password);
    }

    @Test
    public void changePasswordMismatch() throws Exception {
        Account account = savedCard();
        Activity screen = fromDrawer("Security");

        type(screen, R.id.newPassword, "newpass7");
        type(screen, R.id.conformPassword, "newpass8");
        screen.findViewById(R.id.saveTextView).performClick();
        AppRunner.settle();

        assertEquals(context.getString(R.string.change_passwordMismatch),
                ((TextView) screen.findViewById(R.id.tv_conformPassword)).getText().toString());
        assertEquals("secret1", server.account(account.cardNumber).password);
    }

    // ---- job "account view" ----

    @Test
    public void myAccountShowsPointsExpirationsAndHistory() throws Exception {
        Account account = savedCard();
        account.earn(250, "Purchase");
        Activity screen = fromDrawer("My Account");
        assertTrue(screen instanceof MyAccountActivityDesign1);
        // The balances list, as a user scrolls it and opens each balance to see its expirations.
        ExpandableListView list = screen.findViewById(android.R.id.list);
        ExpandableListAdapter balances = list.getExpandableListAdapter();
        List<String> texts = new ArrayList<>();
        for (int g = 0; g < balances.getGroupCount(); g++) {
            collect(balances.getGroupView(g, true, null, list), texts);
            for (int c = 0; c < balances.getChildrenCount(g); c++) {
                collect(balances.getChildView(g, c, c == balances.getChildrenCount(g) - 1, null, list), texts);
            }
        }
        assertTrue(String.join("|", texts), texts.contains("1500"));
        String expires = java.time.LocalDate.now(java.time.ZoneOffset.UTC).plusDays(Account.POINTS_LIFE_DAYS)
                .format(java.time.format.DateTimeFormatter.ofPattern("dd-MMM-yyyy", java.util.Locale.US));
        assertTrue(String.join("|", texts), String.join("|", texts).contains(": Expire on " + expires));

        screen.findViewById(R.id.ll_history).performClick();
        Activity history = runner.follow(screen);

        assertTrue(history instanceof TransactionHistoryActivityDesign1);
        List<String> rows = AppRunner.texts(history);
        assertTrue(String.join("|", rows), String.join("|", rows).contains("Purchase"));
    }

    // ---- job "verify e-mail" ----

    @Test
    public void verificationRequestFromTheAccountScreen() throws Exception {
        Account account = savedCard();
        MyAccountActivityDesign1 screen = (MyAccountActivityDesign1) fromDrawer("My Account");

        // The e-mail check before a reload (no view of this configuration starts it: is_recharge_enabled is off).
        screen.new RetrieveUserInformation().execute();
        AppRunner.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_yes_btn).performClick();
        AppRunner.settle();

        assertNotNull(server.account(account.cardNumber).pendingVerificationCode);
        assertNotNull(server.lastMailTo("maria@example.com"));
    }
}
