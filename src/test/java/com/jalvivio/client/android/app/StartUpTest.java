/*
 * Checks where the app lands at start-up and what log-out undoes, under Robolectric against a
 * local loyalty server made fresh for each test. Without a saved card the start ends on
 * HomeScreen. AppRunner.savedCard prepares a server account and a saved card before the start, and
 * the start then ends on Balance. The log-out test opens the drawer, picks the menu's last item
 * and confirms the dialog. It then expects HomeScreen, with both the saved card and the signed-in
 * preference cleared.
 */
package com.jalvivio.client.android.app;

import static com.jalvivio.client.android.app.AppRunner.click;
import static com.jalvivio.client.android.app.AppRunner.savedCard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.preference.PreferenceManager;
import android.widget.ListView;


import com.jalvivio.client.android.app.activity.Balance;
import com.jalvivio.client.android.app.activity.HomeScreen;
import com.jalvivio.client.android.app.util.AppUtil;

import localserver.Account;
import localserver.LoyaltyServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The jobs "start-up" and "log out", from Splash_Screen, against the loyalty server of stubs/. */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest {
    private LoyaltyServer server;
    private Context context;

    @Before
    public void startServer() throws Exception {
        server = new LoyaltyServer();
        server.start();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void withoutSavedCardReachesSignIn() {
        Activity screen = new AppRunner().start();

        assertTrue(screen instanceof HomeScreen);
        assertTrue(AppRunner.texts(screen).contains("Sign In"));
    }

    @Test
    public void savedCardSignsInAndShowsPoints() throws Exception {
        // Called before the start, so the start sees the saved card.
        Account account = savedCard(server);

        Activity screen = new AppRunner().start();

        assertTrue(screen instanceof Balance);
        assertEquals(account.cardNumber, AppUtil.sPxAPI.getCardNumber());
        // The screen's texts, joined with "|", are the failure message, so a missing "1250" shows
        // what the screen held.
        assertTrue(String.join("|", AppRunner.texts(screen)), AppRunner.texts(screen).contains("1250"));
        // The card number shows once.
        assertEquals(String.join("|", AppRunner.texts(screen)), 1,
                AppRunner.texts(screen).stream().filter(text -> text.startsWith("Card Number")).count());
    }

    @Test
    public void logOutFromTheDrawer() throws Exception {
        savedCard(server);
        AppRunner runner = new AppRunner();
        Activity screen = runner.start();

        AppRunner.openDrawer(screen);
        ListView menu = screen.findViewById(R.id.list_slidermenu);
        // Log out is taken to be the menu's last item, so adding an item after it would change
        // what this picks.
        int logout = menu.getCount() - 1;
        AppRunner.pick(menu, logout);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Log-out goes through only after Yes in the confirm dialog.
        click(confirm.findViewById(R.id.confirm_yes_btn));
        screen = runner.follow(screen);

        assertTrue(screen instanceof HomeScreen);
        assertFalse(AppUtil.sPxAPI.hasSavedCard(context));
        // A missing key reads as false, so this passes whether the preference was set false or
        // removed.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("isUserAlreadySignedIn", false));
    }
}
