/*
 * Tests the pay-at-table flow by driving the app's screens under Robolectric, against an
 * in-process loyalty server and ordering server, then checking what those servers recorded:
 * check-ins, open checks, points, payments and mail. Each test starts both servers, turns on the
 * flags for the store-screen build with check-in and pay by mobile, saves an account with a card,
 * and places the device before any screen opens. The helper openCheckAtTheLoop goes from the
 * drawer to a store, checks in, opens a check on the server and lands on the check screen. From
 * there, tapTo and back move between screens by running each activity's lifecycle by hand. Most
 * tests run the same path to the check screen and differ in the card saved, the input typed and
 * the server state they assert.
 */
package com.jalvivio.client.android.app;

import static com.jalvivio.client.android.app.AppRunner.click;
import static com.jalvivio.client.android.app.AppRunner.row;
import static com.jalvivio.client.android.app.AppRunner.savedCard;
import static com.jalvivio.client.android.app.AppRunner.shown;
import static com.jalvivio.client.android.app.AppRunner.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.jalvivio.client.android.api.Items;
import com.jalvivio.client.android.app.activity.PBMOpenCheckActivity;
import com.jalvivio.client.android.app.activity.PBMRewardsActivity;
import com.jalvivio.client.android.app.activity.PBMSuccessActivity;
import com.jalvivio.client.android.app.activity.PBMTipActivity;
import com.jalvivio.client.android.app.adapters.PBMOpenCheckAdapter;
import com.jalvivio.client.android.app.orderahead.activity.StoreInfoActivity;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.json.OpenCheckJSON;

import java.util.ArrayList;
import java.util.List;

import localserver.Account;
import localserver.CheckRoutes;
import localserver.LoyaltyServer;

import orderserver.OrderServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The job "pay at table": check in at a store, open the check the store holds, apply points, add a
 * tip, pay with the saved card and get the receipt by e-mail, against the loyalty server of stubs/.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Flags.class)
public class PayAtTableJobsTest {
    /**
     * Kept as a field because tests read its recorded check-ins, checks and mails, and one test
     * stops it before tapping pay.
     */
    private LoyaltyServer server;
    private OrderServer ordering;
    private Context context;
    private AppRunner runner;
    /**
     * The account savedCard creates in setup; payment and points assertions read its points, and
     * each saveCard call attaches a card to it.
     */
    private Account account;

    @Before
    public void startServer() throws Exception {
        server = new LoyaltyServer();
        server.start();
        ordering = new OrderServer();
        ordering.start();
        context = RuntimeEnvironment.getApplication();
        runner = new AppRunner();
        // The build whose drawer's Locations leads to the store screen, with check-in and pay by mobile there.
        Flags.set("order_takeout_navigation_drawer_enable", true);
        Flags.set("olo_side_drawer_menu_location_action_feature_enabled", true);
        Flags.set("is_pay_by_mobile_enabled", true);
        // With this flag value set to checkin, the store screen shows the check-in button that
        // openCheckAtTheLoop and the offline test tap.
        Flags.set("homescreen_button_feature", "checkin");
        // This runs before any screen opens, so the drawer already leads to screens for the
        // signed-in user the helper sets up.
        account = savedCard(server);
        StoreFinderJobsTest.deviceInChicago(context);
    }

    @After
    public void stopServer() {
        // Flags are reset last, after both servers stop, so the next test starts from the defaults
        // that Flags.reset restores.
        ordering.stop();
        server.stop();
        Flags.reset();
    }

    /**
     * Checks in at the Downtown Loop store from its store screen (the drawer's Locations, then the
     * store); the store then opens a check for the code, and the guest taps "pay by mobile" there.
     */
    private ActivityController<PBMOpenCheckActivity> openCheckAtTheLoop() {
        Activity list = runner.fromDrawer("Locations");
        click(row(list.findViewById(R.id.locationRecyclerView), "DOWNTOWN LOOP").findViewById(R.id.contentLayout));
        Activity store = runner.follow(list);
        assertTrue(shown(store), store instanceof StoreInfoActivity);
        click(store, R.id.checkInImageView);
        // Exactly one check-in reaches the loyalty server per tap; the offline test relies on the
        // same count to show a tap that never left the device.
        assertEquals(1, server.rewards.checkins.size());
        String checkedIn = String.join("|", dialogTexts());
        // The pattern accepts either 14 or 15 minutes left, anywhere in the dialog's joined texts.
        assertTrue(checkedIn, checkedIn.matches(".*expires in 1[45] minutes.*"));
        // The check-in dialog must be closed before the store screen takes the next tap.
        click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        // The check holds two lines, Burger at 12.00 and Fries at 4.00, giving the 16.00 subtotal
        // that later amounts are built on.
        server.checks.openCheck(account, "101", "12", "Burger", 12.00, "Fries", 4.00);

        click(store, R.id.btnPayMobile);
        // Robolectric records started activities without launching them, so the intent is read
        // here and the check screen is built from it below.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(shown(store), next);
        assertEquals(PBMOpenCheckActivity.class.getName(), next.getComponent().getClassName());
        // The check screen receives the check-in's short card number as its check-in code, which
        // ties the open check to this guest.
        assertEquals(server.rewards.checkins.get(0).shortCardNumber, next.getStringExtra("checkInCode"));
        ActivityController<PBMOpenCheckActivity> check = Robolectric.buildActivity(PBMOpenCheckActivity.class, next).setup();
        AppRunner.settle();
        return check;
    }

    /** Taps a shown, enabled view and opens the screen it starts; the screen behind pauses. */
    private static <T extends Activity> ActivityController<T> tapTo(ActivityController<?> from, View view, Class<T> type) {
        // The click must start exactly one activity of the given type, otherwise the assertions
        // below fail before any screen is built.
        click(view);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started from " + shown(from.get()), next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        // The screen behind is paused before the new one is set up, as on a device, so its later
        // resume in back runs its resume path.
        from.pause();
        ActivityController<T> controller = Robolectric.buildActivity(type, next).setup();
        AppRunner.settle();
        return controller;
    }

    /** The screen behind comes back once the one on top finished. */
    private static void back(ActivityController<?> top, ActivityController<?> behind) {
        // The top screen must have finished itself; back does not close it on the test's behalf.
        assertTrue(top.get().isFinishing());
        top.pause().stop().destroy();
        // Resuming the check screen is what refreshes its amounts, so assertions on its text come
        // only after back returns.
        behind.resume();
        AppRunner.settle();
    }

    private static List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        // Texts are gathered from the whole window of the latest dialog, so title, message and
        // buttons are all searched.
        AppRunner.collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), texts);
        return texts;
    }

    @Test
    public void payTheCheckWithPointsTipAndSavedCard() throws Exception {
        server.checks.saveCard(account, "VISA", "4242", true);
        ActivityController<PBMOpenCheckActivity> check = openCheckAtTheLoop();
        PBMOpenCheckActivity screen = check.get();
        String shown = shown(screen);
        assertTrue(shown, shown.contains("at DOWNTOWN LOOP!|Check-in code: " + server.rewards.checkins.get(0).shortCardNumber));
        // Each line of the check is a row of the list.
        assertTrue(shown, shown.contains("Burger|$12.00|Fries|$4.00") && shown.contains("$16.00") && shown.contains("$1.28"));
        assertTrue(shown, shown.contains("$17.28"));

        // $5.00 of points (500) off the check.
        ActivityController<PBMRewardsActivity> rewards = tapTo(check, screen.findViewById(R.id.llApplyRewardsLayout), PBMRewardsActivity.class);
        // The balance shows 12.5 dollars of points. After 5 dollars (500 points) are applied, 750
        // are left, so the account held 1250 points at 100 per dollar.
        assertTrue(shown(rewards.get()), shown(rewards.get()).contains("$12.5"));
        type(rewards.get().findViewById(R.id.pointBalanceEditText), "5");
        click(rewards.get().findViewById(R.id.applyText));
        back(rewards, check);
        assertEquals(750, account.points, 0);
        // The balance is 17.28 minus the 5.00 of points, which gives 12.28.
        assertEquals(12.28, server.checks.checks.get(0).balance(), 0.001);
        assertTrue(shown(screen), shown(screen).contains("$12.28"));

        // A $3.00 tip.
        ActivityController<PBMTipActivity> tip = tapTo(check, screen.findViewById(R.id.tvAddTip), PBMTipActivity.class);
        // The tip screen offers 15, 18 and 20 percent buttons, but this test types a fixed amount
        // instead.
        assertTrue(shown(tip.get()), shown(tip.get()).contains("15%|18%|20%"));
        type(tip.get().findViewById(R.id.tipValueEditText), "3.00");
        click(tip.get().findViewById(R.id.continueTextView));
        back(tip, check);
        assertTrue(shown(screen), shown(screen).contains("$3.00"));

        // Paying goes straight to the success screen with no confirmation step; the check is
        // closed on the server by the time it opens.
        ActivityController<PBMSuccessActivity> success = tapTo(check, screen.findViewById(R.id.btnPayByCheck), PBMSuccessActivity.class);
        CheckRoutes.Check paid = server.checks.checks.get(0);
        assertNotNull(paid.closed);
        // The amount paid excludes the tip: 12.28 paid plus 3.00 tip makes the 15.28 the receipt
        // shows as paid.
        assertEquals(12.28, paid.paid, 0.001);
        assertEquals(3.00, paid.tip, 0.001);
        assertEquals(0, paid.balance(), 0.001);
        // Paying adds 122 points to the 750 left after the rewards step.
        assertEquals(750 + 122, account.points, 0);

        // The receipt by e-mail; the form refuses an empty address.
        click(success.get().findViewById(R.id.fab));
        Dialog form = ShadowDialog.getLatestDialog();
        // Tapping send with the address field still empty keeps the form open and sends no mail.
        click(form.findViewById(R.id.confirm_yes_btn));
        assertTrue(form.isShowing());
        assertTrue(dialogTexts().toString(), dialogTexts().contains(context.getString(R.string.email_empty_alert)));
        assertNull(server.lastMailTo("maria@example.com"));
        type(form.findViewById(R.id.emailEditText), "maria@example.com");
        click(form.findViewById(R.id.confirm_yes_btn));
        assertEquals(context.getString(R.string.email_send_message), ShadowToast.getTextOfLatestToast());
        LoyaltyServer.Mail receipt = server.lastMailTo("maria@example.com");
        assertNotNull(receipt);
        assertTrue(receipt.body, receipt.body.contains("Burger $12.00") && receipt.body.contains("Points -$5.00")
                && receipt.body.contains("Tip $3.00") && receipt.body.contains("Paid $15.28"));
    }

    @Test
    public void tipAboveTheCheckIsRefused() throws Exception {
        server.checks.saveCard(account, "VISA", "4242", true);
        ActivityController<PBMOpenCheckActivity> check = openCheckAtTheLoop();
        ActivityController<PBMTipActivity> tip = tapTo(check, check.get().findViewById(R.id.tvAddTip), PBMTipActivity.class);
        // The subtotal is $16.00.
        type(tip.get().findViewById(R.id.tipValueEditText), "16.00");
        click(tip.get().findViewById(R.id.continueTextView));

        assertTrue(dialogTexts().toString(), dialogTexts().contains(context.getString(R.string.tip_exceeds_alert_text)));
        assertTrue(!tip.get().isFinishing());
        // A refused tip is not stored in preferences, and the tip screen stays open for another
        // try.
        assertNull(AppUtil.getStringToPrefs(context, PBMTipActivity.TIP_VALUE));
    }

    @Test
    public void payingNeedsADefaultCard() throws Exception {
        // No card saved for paying by mobile.
        ActivityController<PBMOpenCheckActivity> check = openCheckAtTheLoop();

        // Without any saved card, the no-default-card alert is shown as soon as the check screen
        // opens, and the pay button is not clickable.
        assertTrue(dialogTexts().toString(), dialogTexts().contains(context.getString(R.string.pbm_no_default_card_alert)));
        assertFalse(check.get().findViewById(R.id.btnPayByCheck).isClickable());
        assertNull(server.checks.checks.get(0).closed);
    }

    @Test
    public void aCardThatIsNotTheDefaultIsDeclined() throws Exception {
        // The card is saved with false as its last argument, so it exists but is not the default
        // card.
        server.checks.saveCard(account, "VISA", "4242", false);
        ActivityController<PBMOpenCheckActivity> check = openCheckAtTheLoop();
        assertTrue(shown(check.get()), check.get().findViewById(R.id.tvNoDefaultCardText).isShown());

        click(check.get().findViewById(R.id.btnPayByCheck));
        // Tapping pay with only a non-default card shows the card authorization error, starts no
        // screen and leaves the check open.
        assertTrue(dialogTexts().toString(), dialogTexts().contains(context.getString(R.string.cc_auth_failed_error_text)));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNull(server.checks.checks.get(0).closed);
    }

    @Test
    public void aPaymentTheServerNeverGetsShowsAnError() throws Exception {
        server.checks.saveCard(account, "VISA", "4242", true);
        ActivityController<PBMOpenCheckActivity> check = openCheckAtTheLoop();
        // The loyalty server goes away between opening the check and tapping pay.
        server.stop();

        click(check.get().findViewById(R.id.btnPayByCheck));
        AppRunner.settle();
        // With the server stopped, the payment request fails, and the generic error dialog appears
        // instead of the success screen.
        assertTrue(dialogTexts().toString(), dialogTexts().contains(context.getString(R.string.error_text)));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void checkInAgainAfterATryOffline() throws Exception {
        Activity list = runner.fromDrawer("Locations");
        click(row(list.findViewById(R.id.locationRecyclerView), "DOWNTOWN LOOP").findViewById(R.id.contentLayout));
        Activity store = runner.follow(list);
        assertTrue(shown(store), store instanceof StoreInfoActivity);
        // The device is offline for the first tap, and back online for the second.
        android.net.ConnectivityManager connectivity = context.getSystemService(android.net.ConnectivityManager.class);
        // The current network is saved so it can be restored after the offline tap.
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        // Clearing the active network makes the device look offline, so the first check-in tap
        // sends nothing to the server.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        click(store, R.id.checkInImageView);
        assertEquals(0, server.rewards.checkins.size());
        shadowOf(connectivity).setActiveNetworkInfo(network);

        click(store, R.id.checkInImageView);
        assertEquals(1, server.rewards.checkins.size());
        String checkedIn = String.join("|", dialogTexts());
        assertTrue(checkedIn, checkedIn.matches(".*expires in 1[45] minutes.*"));
        click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
    }

    @Test
    public void aDeletedTipIsNotCharged() throws Exception {
        server.checks.saveCard(account, "VISA", "4242", true);
        ActivityController<PBMOpenCheckActivity> check = openCheckAtTheLoop();
        PBMOpenCheckActivity screen = check.get();
        ActivityController<PBMTipActivity> tip = tapTo(check, screen.findViewById(R.id.tvAddTip), PBMTipActivity.class);
        type(tip.get().findViewById(R.id.tipValueEditText), "3.00");
        click(tip.get().findViewById(R.id.continueTextView));
        back(tip, check);

        // The guest takes the tip off again and pays at once.
        click(screen.findViewById(R.id.imgDelete));
        // The delete is confirmed in a dialog. Paying then charges the full 17.28 total with a
        // zero tip, so the removed 3.00 tip is not remembered anywhere.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_yes_btn));
        tapTo(check, screen.findViewById(R.id.btnPayByCheck), PBMSuccessActivity.class);
        CheckRoutes.Check paid = server.checks.checks.get(0);
        assertEquals(17.28, paid.paid, 0.001);
        assertEquals(0, paid.tip, 0.001);
    }

    @Test
    public void addingATipWithoutADefaultCardAsksForOne() throws Exception {
        server.checks.saveCard(account, "VISA", "4242", false);
        ActivityController<PBMOpenCheckActivity> check = openCheckAtTheLoop();

        // Adding a tip also requires a default card: the alert appears and the tip screen is never
        // started.
        click(check.get().findViewById(R.id.tvAddTip));
        assertTrue(dialogTexts().toString(), dialogTexts().contains(context.getString(R.string.pbm_no_default_card_alert)));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aCheckIsPaidOnADeviceWithADecimalComma() throws Exception {
        java.util.Locale before = java.util.Locale.getDefault();
        // The default locale is switched to one that writes decimals with a comma. The finally
        // block restores the old locale, so later tests do not inherit it.
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try {
            server.checks.saveCard(account, "VISA", "4242", true);
            ActivityController<PBMOpenCheckActivity> check = openCheckAtTheLoop();

            tapTo(check, check.get().findViewById(R.id.btnPayByCheck), PBMSuccessActivity.class);
            // The full 17.28 reaches the server, which shows that the amount survives formatting
            // and parsing under the comma locale.
            assertEquals(17.28, server.checks.checks.get(0).paid, 0.001);
        } finally {
            java.util.Locale.setDefault(before);
        }
    }

    @Test
    public void aTipOfALoneDecimalPointLeavesWithoutATip() throws Exception {
        server.checks.saveCard(account, "VISA", "4242", true);
        ActivityController<PBMOpenCheckActivity> check = openCheckAtTheLoop();
        ActivityController<PBMTipActivity> tip = tapTo(check, check.get().findViewById(R.id.tvAddTip), PBMTipActivity.class);

        // A lone decimal point is not treated as a tip amount. The tip screen closes and stores
        // nothing, so the check is left without a tip.
        type(tip.get().findViewById(R.id.tipValueEditText), ".");
        click(tip.get().findViewById(R.id.continueTextView));
        assertTrue(tip.get().isFinishing());
        assertNull(AppUtil.getStringToPrefs(context, PBMTipActivity.TIP_VALUE));
    }

    /** A combo line of a check shows the combo's own price, not that of its last member (included, $0.00). */
    @Test
    public void aComboLineShowsTheComboPrice() throws Exception {
        // The check is parsed from JSON: one combo line priced at 14.00 whose two members are each
        // priced at 0.00.
        List<Items> lines = OpenCheckJSON.fromJSON(new JSONObject("{\"items\":[{\"comboItem\":"
                + "{\"name\":\"Burger Meal\",\"price\":\"14.00\",\"items\":[{\"name\":\"Burger\",\"price\":\"0.00\"},"
                + "{\"name\":\"Fries\",\"price\":\"0.00\"}]}}]}")).getItems();
        PBMOpenCheckAdapter adapter = new PBMOpenCheckAdapter(context, lines, null, null, 1080, 1920);
        // The view holder is created directly in a bare FrameLayout and bound at position 0, with
        // no list or activity involved.
        PBMOpenCheckAdapter.MyViewHolder row = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(row, 0);
        // Name and amount are joined with a space, so the expected text pairs the combo name with
        // its own price rather than a member's 0.00.
        assertEquals("Burger Meal $14.00", row.itemNameView.getText() + " " + row.amountView.getText());
    }
}
