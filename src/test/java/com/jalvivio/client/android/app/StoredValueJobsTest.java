/*
 * Drives the stored-value screens, Reload and Payment Cards, against a local LoyaltyServer and
 * checks the result both on screen and in the server's payment records. reloadBuild turns reload
 * on through Flags and seeds a saved account holding $10, and cardSettingsBuild extends it with
 * the card-settings drawer count and one saved payment card with an address. Tests reach a screen
 * through runner.fromDrawer, act by clicks, typing and spinner picks, then read
 * account.storedValue and the saved cards, reloads and auto-reload enrolment under
 * server.payments. The Flags shadow covers the whole class and is reset after each test.
 */
package com.jalvivio.client.android.app;

import static com.jalvivio.client.android.app.AppRunner.click;
import static com.jalvivio.client.android.app.AppRunner.savedCard;
import static com.jalvivio.client.android.app.AppRunner.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.activity.CardSettingActivityDesign1;
import com.jalvivio.client.android.app.adapters.CardSettingsAdapter;
import com.jalvivio.client.android.app.activity.RechargeActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import localserver.Account;
import localserver.LoyaltyServer;
import localserver.PaymentRoutes;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The job "stored value": reload, reload history, saved cards, auto-reload, against the loyalty server of stubs/. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Flags.class)
public class StoredValueJobsTest {
    private LoyaltyServer server;
    private AppRunner runner;

    @Before
    public void startServer() throws Exception {
        server = new LoyaltyServer();
        server.start();
        runner = new AppRunner();
    }

    @After
    public void stopServer() {
        server.stop();
        Flags.reset();
    }

    /** A card of maria with a verified e-mail, on a build with reload in the drawer. */
    private Account reloadBuild() throws Exception {
        // Reload and the drawer entry count come from Flags; cardSettingsBuild later changes the
        // count to "14".
        Flags.set("is_recharge_enabled", true);
        Flags.set("drawermenuitem_count", "12");
        Account account = savedCard(server);
        account.userFields.put("emailVerified", true);
        // $10 is the base every amount check adds to: a $25 reload gives 35, the quick-pay amount
        // gives 60.
        account.storedValue = 10;
        return account;
    }

    @Test
    public void reloadWithANewCardAndSaveIt() throws Exception {
        Account account = reloadBuild();
        Activity screen = runner.fromDrawer("Reload");
        assertTrue(screen instanceof RechargeActivity);
        // The balance shows the seeded $10 and, with no saved card yet, the save_card_empty view
        // is shown.
        assertEquals("$10", text(screen, R.id.total_balance1));
        assertTrue(screen.findViewById(R.id.save_card_empty).isShown());

        // Swipe first, then the amount, then the card form, in the order a user reaches them on
        // this screen.
        swipeDown(screen);
        click(screen, R.id.dollar_amount_2_cc);
        enterCard(screen, "Maria Lopez", "4111111111111111", "123");
        click(screen, R.id.save_card_checkbox);
        click(screen, R.id.recharge_submit_button);

        // A delta of 0 makes the check exact: $10 plus the $25 of dollar_amount_2_cc gives 35,
        // matching the "$25.00" last transaction checked below.
        assertEquals(35, account.storedValue, 0);
        PaymentRoutes.SavedCard saved = server.payments.savedCards(account.cardNumber).get(0);
        // The saved fields are joined into one string so a mismatch shows them all at once; the
        // state picked as "Illinois" in enterCard comes back as the address's stateProvince.
        assertEquals("VISA|1111|Maria Lopez|Illinois", saved.cardType + "|" + saved.lastFour + "|" + saved.cardholderName
                + "|" + saved.address.getString("stateProvince"));
        // The confirmation dialog is dismissed with OK before following to the refreshed screen,
        // which then shows $35, the masked saved card and the last transaction.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.okButton));
        screen = runner.follow(screen);
        assertEquals("$35", text(screen, R.id.total_balance1));
        assertEquals("****1111", text(screen, R.id.save_cc));
        assertTrue(text(screen, R.id.last_transaction_empty), text(screen, R.id.last_transaction_empty).contains("$25.00"));
    }

    @Test
    public void quickPayWithTheSavedCard() throws Exception {
        Account account = reloadBuild();
        // The card is saved on the server before the Reload screen opens, so the screen shows it
        // masked as ****4444.
        server.payments.addSavedCard(account.cardNumber, "MASTERCARD", "5555555555554444", "Maria Lopez", 4, 2031);
        Activity screen = runner.fromDrawer("Reload");
        assertEquals("****4444", text(screen, R.id.save_cc));

        click(screen, R.id.save_cc);
        click(screen, R.id.dollar_amount_3);
        click(screen, R.id.quick_pay);

        // 60 minus the starting 10 means dollar_amount_3 reloads $50, charged to the saved card as
        // the recorded reload's last four digits show.
        assertEquals(60, account.storedValue, 0);
        assertEquals("4444", server.payments.reloads(account.cardNumber).get(0).lastFour);
    }

    /** Reload picked while the server is out of reach: the error shows and the loading dialog closes. */
    @Test
    public void reloadWithTheServerOutOfReachClosesTheLoadingDialog() throws Exception {
        reloadBuild();
        Activity screen = runner.start();
        // The server stops after the app has started but before Reload is picked, so picking
        // Reload finds it out of reach.
        server.stop();

        // drawer must hand back the same screen, so no new activity was started; the error shows
        // only as a toast and the closed dialog.
        assertEquals(screen, runner.drawer(screen, "Reload"));

        assertTrue(ShadowToast.getTextOfLatestToast() != null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void deleteTheSavedCard() throws Exception {
        Account account = reloadBuild();
        server.payments.addSavedCard(account.cardNumber, "VISA", "4012888888881881", "Maria Lopez", 4, 2031);
        Activity screen = runner.fromDrawer("Reload");

        click(screen, R.id.delete_card);
        // Deletion needs the confirmation; then the server list must be empty and, after OK, the
        // followed screen shows save_card_empty again.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_yes_btn));

        assertTrue(server.payments.savedCards(account.cardNumber).isEmpty());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.okButton));
        assertTrue(runner.follow(screen).findViewById(R.id.save_card_empty).isShown());
    }

    @Test
    public void aCardTheServerRefusesReloadsNothing() throws Exception {
        Account account = reloadBuild();
        Activity screen = runner.fromDrawer("Reload");

        swipeDown(screen);
        click(screen, R.id.dollar_amount_1_cc);
        // This number differs from the one accepted in reloadWithANewCardAndSaveIt only in its
        // last digit; the expected outcome is the invalid_recharge_inputs toast, the balance still
        // 10 and no reload recorded.
        enterCard(screen, "Maria Lopez", "4111111111111112", "123");
        click(screen, R.id.recharge_submit_button);

        assertEquals(screen.getString(R.string.invalid_recharge_inputs), ShadowToast.getTextOfLatestToast());
        assertEquals(10, account.storedValue, 0);
        assertTrue(server.payments.reloads(account.cardNumber).isEmpty());
    }

    @Test
    public void anAmountAboveTheLimitIsRefused() throws Exception {
        Account account = reloadBuild();
        Activity screen = runner.fromDrawer("Reload");

        swipeDown(screen);
        // "600" typed into the other-amount field is refused with a literal message rather than a
        // string resource, and the balance stays at 10.
        type(screen, R.id.dollar_amount_other_cc, "600");
        enterCard(screen, "Maria Lopez", "4111111111111111", "123");
        click(screen, R.id.recharge_submit_button);

        assertEquals("Amount is too high", ShadowToast.getTextOfLatestToast());
        assertEquals(10, account.storedValue, 0);
    }

    @Test
    public void emptyCardFieldsAreNotSent() throws Exception {
        Account account = reloadBuild();
        Activity screen = runner.fromDrawer("Reload");

        swipeDown(screen);
        // Only an amount is chosen; the empty card form must bring the same
        // invalid_recharge_inputs toast and record no reload.
        click(screen, R.id.dollar_amount_1_cc);
        click(screen, R.id.recharge_submit_button);

        assertEquals(screen.getString(R.string.invalid_recharge_inputs), ShadowToast.getTextOfLatestToast());
        assertTrue(server.payments.reloads(account.cardNumber).isEmpty());
    }

    @Test
    public void editASavedCardFromTheDrawer() throws Exception {
        Account account = cardSettingsBuild();
        Activity screen = runner.fromDrawer("Payment Cards");
        assertTrue(screen instanceof CardSettingActivityDesign1);

        // Tapping the first row opens the edit sheet, taken as the latest dialog.
        click(cardRow(screen, 0).itemView);
        Dialog sheet = ShadowDialog.getLatestDialog();
        type(sheet.findViewById(R.id.edtCardNumber), "5555555555554444");
        type(sheet.findViewById(R.id.edtCvvNumber), "321");
        type(sheet.findViewById(R.id.edtCardName), "Maria L Lopez");
        // tvAddNewCard saves the edit; the sheet closing and the server card turning into
        // MASTERCARD 4444 with the new name show the edit reached the server.
        click(sheet.findViewById(R.id.tvAddNewCard));
        assertFalse(sheet.isShowing());

        PaymentRoutes.SavedCard card = server.payments.savedCards(account.cardNumber).get(0);
        assertEquals("MASTERCARD|4444|Maria L Lopez", card.cardType + "|" + card.lastFour + "|" + card.cardholderName);
    }

    @Test
    public void deleteASavedCardFromTheDrawer() throws Exception {
        Account account = cardSettingsBuild();
        Activity screen = runner.fromDrawer("Payment Cards");

        // The delete control is a field of the adapter's own ViewHolder type, hence the cast.
        click(((CardSettingsAdapter.ViewHolder) cardRow(screen, 0)).deleteView);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_yes_btn));

        assertTrue(server.payments.savedCards(account.cardNumber).isEmpty());
        // With the only card gone, the same screen shows rl_no_card without a new activity.
        assertTrue(screen.findViewById(R.id.rl_no_card).isShown());
    }

    @Test
    public void deletingTheAutoReloadCardTurnsAutoReloadOff() throws Exception {
        Account account = reloadBuild();
        PaymentRoutes.SavedCard card = server.payments.addSavedCard(account.cardNumber, "VISA", "4012888888881881", "Maria Lopez", 4, 2031);
        // The returned record is kept so the test can see the server switch auto-reload off when
        // its card is deleted.
        PaymentRoutes.AutoReload auto = enrol(account, card);
        Activity screen = runner.fromDrawer("Reload");

        click(screen, R.id.delete_card);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_yes_btn));

        assertFalse(auto.enrolled);
        assertTrue(server.payments.savedCards(account.cardNumber).isEmpty());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.okButton));
        assertTrue(runner.follow(screen).findViewById(R.id.save_card_empty).isShown());
    }

    @Test
    public void autoReloadMovesToTheNewDefaultCard() throws Exception {
        Account account = cardSettingsBuild();
        PaymentRoutes.SavedCard first = server.payments.savedCards(account.cardNumber).get(0);
        // The first card starts as the default and carries the auto-reload enrolment.
        first.payByMobileDefault = true;
        PaymentRoutes.AutoReload auto = enrol(account, first);
        // The second card shares the first card's address object, so both rows have a billing
        // address.
        server.payments.addSavedCard(account.cardNumber, "MASTERCARD", "5555555555554444", "Maria Lopez", 6, 2032).address = first.address;
        Activity screen = runner.fromDrawer("Payment Cards");

        click(cardRow(screen, 1).itemView);
        Dialog sheet = ShadowDialog.getLatestDialog();
        type(sheet.findViewById(R.id.edtCardNumber), "5555555555554444");
        type(sheet.findViewById(R.id.edtCvvNumber), "321");
        // Marking the second card as default before saving is the step meant to move auto-reload
        // to it.
        click(sheet.findViewById(R.id.imgSetDefaultEnabled));
        click(sheet.findViewById(R.id.tvAddNewCard));

        PaymentRoutes.SavedCard second = server.payments.savedCards(account.cardNumber).get(1);
        // One condition checks that enrolment stays on, its saved-card code moved to the second
        // card, and that card is now the default.
        assertTrue(auto.enrolled && second.code.equals(auto.savedCardCode) && second.payByMobileDefault);
        // The dialog's texts are joined and searched for the alert saying auto-reload now uses the
        // default card.
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains(screen.getString(R.string.alert_aurorecharge_enable_for_default)));
    }

    /** Auto-reload of $25 below $10, on the saved card, as an earlier enrolment left it. */
    private PaymentRoutes.AutoReload enrol(Account account, PaymentRoutes.SavedCard card) {
        // autoReload returns the server's record for the card; its fields are set in place, and
        // callers keep it to watch later changes made by the server.
        PaymentRoutes.AutoReload auto = server.payments.autoReload(account.cardNumber);
        auto.enrolled = true;
        auto.amount = 25;
        auto.threshold = 10;
        auto.savedCardCode = card.code;
        return auto;
    }

    /** A build with card settings in the drawer, and a card saved on maria's account. */
    private Account cardSettingsBuild() throws Exception {
        Account account = reloadBuild();
        Flags.set("drawermenuitem_count", "14");
        PaymentRoutes.SavedCard card = server.payments.addSavedCard(account.cardNumber, "VISA", "4012888888881881", "Maria Lopez", 4, 2031);
        card.address = new JSONObject().put("street", "5 Elm St").put("city", "Chicago").put("stateProvince", "IL")
                .put("postalCode", "60601").put("country", "US");
        return account;
    }

    private static RecyclerView.ViewHolder cardRow(Activity screen, int position) {
        RecyclerView cards = screen.findViewById(R.id.recycler_view);
        // The list must be shown; findViewHolderForAdapterPosition returns null for a position
        // with no bound holder, which would then fail at the caller's click.
        assertTrue(cards.isShown());
        return cards.findViewHolderForAdapterPosition(position);
    }

    private static String texts(Dialog dialog) {
        List<String> texts = new ArrayList<>();
        AppRunner.collect(dialog.getWindow().getDecorView(), texts);
        // "|" keeps neighbouring texts apart, so a contains() check cannot match across two of
        // them.
        return String.join("|", texts);
    }

    /** Swipes down the screen, as a user does to reach the card step. */
    private static void swipeDown(Activity screen) {
        // A straight drag at x 200 from y 200 to y 400, a finger moving 200 px down.
        AppRunner.swipe(screen.getWindow().getDecorView(), 200, 200, 200, 400);
    }

    /** Types a new card and its billing address, and picks an expiry two years on. */
    private static void enterCard(Activity screen, String name, String number, String cvv) {
        type(screen, R.id.cardholder_name_edittext, name);
        type(screen, R.id.credit_card_number_edittext, number);
        type(screen, R.id.cvv_edittext, cvv);
        pick(screen, R.id.expiration_month_spinner, "June");
        // The expiry is June of the year two ahead of the device clock's year, so it is in the
        // future whenever the test runs.
        pick(screen, R.id.expiration_year_spinner, String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + 2));
        type(screen, R.id.billing_address_edittext, "5 Elm St");
        type(screen, R.id.city_edittext, "Chicago");
        type(screen, R.id.zip_edittext, "60601");
        pick(screen, R.id.state_spinner, "Illinois");
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Picks the entry of a spinner, as a user does from its drop-down. */
    private static void pick(Activity screen, int id, String entry) {
        Spinner spinner = screen.findViewById(id);
        for (int i = 0; i < spinner.getCount(); i++) {
            // Items are compared by their String.valueOf form, so non-string items match too; the
            // first match is picked and ends the search.
            if (entry.equals(String.valueOf(spinner.getItemAtPosition(i)))) {
                AppRunner.pick(spinner, i);
                return;
            }
        }
        // No match fails the test, naming the spinner by its resource entry name.
        throw new AssertionError("no entry " + entry + " in " + screen.getResources().getResourceEntryName(id));
    }

    @Test
    public void reloadWithANewCardAfterTheAccessTokenExpired() throws Exception {
        Account account = reloadBuild();
        Activity screen = runner.fromDrawer("Reload");

        swipeDown(screen);
        click(screen, R.id.dollar_amount_2_cc);
        enterCard(screen, "Maria Lopez", "4111111111111111", "123");
        // Tokens expire after the form is filled and just before submit, and the reload must still
        // complete to 35, as it does without expiry.
        server.expireAccessTokens(account.cardNumber);
        click(screen, R.id.recharge_submit_button);

        assertEquals(35, account.storedValue, 0);
    }

    @Test
    public void quickPayWithTheSavedCardAfterTheAccessTokenExpired() throws Exception {
        Account account = reloadBuild();
        server.payments.addSavedCard(account.cardNumber, "MASTERCARD", "5555555555554444", "Maria Lopez", 4, 2031);
        Activity screen = runner.fromDrawer("Reload");

        click(screen, R.id.save_cc);
        click(screen, R.id.dollar_amount_3);
        // The same for quick pay: tokens expire right before the tap, and the $50 must still land,
        // giving 60.
        server.expireAccessTokens(account.cardNumber);
        click(screen, R.id.quick_pay);

        assertEquals(60, account.storedValue, 0);
    }
}
