package com.jalvivio.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.jalvivio.client.android.api.GuestAuthenticationFields;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.app.activity.Balance;
import com.jalvivio.client.android.app.activity.EditAccount;
import com.jalvivio.client.android.app.util.AppUtil;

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
import org.robolectric.shadows.ShadowToast;

/** The job "edit profile", from the drawer of a signed-in screen, against the loyalty server of stubs/. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileJobTest {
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
        // The profile a sign-up leaves (its form always sends optIn).
        account.userFields.put("firstName", "Maria").put("lastName", "Lopez").put("optIn", "false");
        GuestAuthenticationFields fields = new GuestAuthenticationFields();
        fields.setUsername("maria");
        fields.setPassword("secret1");
        JalvivioAPI api = AppUtil.makeJalvivioAPI(context);
        api.signIn(context, "1001", fields);
        AppUtil.sPxAPI = null;
        return account;
    }

    /** Starts the app with the saved card (it opens at Balance) and picks the drawer's Profile entry. */
    private Activity profile() {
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
            if (rowTexts.contains("Profile")) {
                menu.performItemClick(row, i, menu.getItemIdAtPosition(i));
                Activity next = runner.follow(screen);
                assertTrue(next.getClass().getName(), next instanceof EditAccount);
                return next;
            }
        }
        throw new AssertionError("no drawer entry Profile in " + seen);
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

    private static String field(Activity screen, int id) {
        return ((EditText) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void changeLastNameFromTheDrawer() throws Exception {
        Account account = savedCard();
        Activity screen = profile();
        assertEquals("Maria", field(screen, R.id.firstName));
        assertEquals("Lopez", field(screen, R.id.lastName));
        assertEquals("maria@example.com", field(screen, R.id.email));

        ((EditText) screen.findViewById(R.id.lastName)).setText("Garcia");
        SignUpJobsTest.pickStore(screen, R.id.favorite_store, "Downtown Loop");
        screen.findViewById(R.id.do_submit).performClick();
        AppRunner.settle();

        assertEquals("Changes Saved", ShadowToast.getTextOfLatestToast());
        assertEquals("Garcia", server.account(account.cardNumber).userFields.getString("lastName"));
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
        assertFalse(screen.findViewById(R.id.email).isEnabled());

        ((EditText) screen.findViewById(R.id.lastName)).setText("Garcia");
        screen.findViewById(R.id.do_submit).performClick();
        AppRunner.settle();

        assertEquals(context.getString(R.string.uniqueness_other), ShadowToast.getTextOfLatestToast());
        assertEquals("Lopez", server.account(account.cardNumber).userFields.getString("lastName"));
        assertTrue(screen instanceof EditAccount && !screen.isFinishing());
    }

    @Test
    public void changeCustomQuestionAnswer() throws Exception {
        Account account = savedCard();
        account.userFields.put("custom1", "Iced latte");
        Activity screen = profile();
        EditText question = screen.findViewById(EditAccount.customQuestionIds[0]);
        assertTrue(question.isShown());
        assertEquals("Favorite item", question.getHint().toString());
        assertEquals("Iced latte", question.getText().toString());

        question.setText("Cold brew");
        screen.findViewById(R.id.do_submit).performClick();
        AppRunner.settle();

        assertEquals("Changes Saved", ShadowToast.getTextOfLatestToast());
        assertEquals("Cold brew", server.account(account.cardNumber).userFields.getString("custom1"));
        assertEquals("Lopez", server.account(account.cardNumber).userFields.getString("lastName"));
    }
}
