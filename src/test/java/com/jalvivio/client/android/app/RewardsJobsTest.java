/*
 * Opens the rewards screen from the drawer with a saved card on a local LoyaltyServer and works it
 * as a user would. The user scrolls the RecyclerView grid until a row is laid out, taps its redeem
 * button, confirms the dialog and, for shipped items, fills the address sheet. Results are read
 * back from the server's Account (points, rewards) and shipment list, and from the activity that
 * follows. labels and redeemButton scroll one position at a time and settle before reading,
 * because row only finds rows that are laid out.
 */
package com.jalvivio.client.android.app;

import static com.jalvivio.client.android.app.AppRunner.savedCard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.activity.Confetti;
import com.jalvivio.client.android.app.activity.RewardYourselfDesign1;

import java.util.ArrayList;
import java.util.List;

import localserver.Account;
import localserver.LoyaltyServer;
import localserver.RewardsRoutes;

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

/** The job "rewards": the catalogue of the sale config, search, redeem (on the card or shipped), against the loyalty server of stubs/. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Flags.class)
public class RewardsJobsTest {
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

    @Test
    public void redeemAnOnCardRewardFromTheDrawer() throws Exception {
        Account account = savedCard(server);
        Activity screen = runner.fromDrawer("Rewards");
        assertTrue(screen instanceof RewardYourselfDesign1);
        // The saved card starts at 1250 points; each test below works from that figure.
        assertEquals("1250", ((TextView) screen.findViewById(R.id.tvPointsValueText)).getText().toString());

        AppRunner.click(redeemButton(screen, "Free Coffee"));
        // The confirm dialog of the redeem tap must be the latest dialog; its positive button
        // places the order.
        AppRunner.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
        Activity next = runner.follow(screen);

        assertTrue(next instanceof Confetti);
        // 1250 − 1150 = 100, the points this reward takes; the delta of 0 asks for an exact match.
        assertEquals(1150, account.points, 0);
        // The server counts each redeemed reward by name, as a Double.
        assertEquals(Double.valueOf(1), account.rewards.get("Free Coffee"));
    }

    @Test
    public void searchTheCatalogue() throws Exception {
        savedCard(server);
        Activity screen = runner.fromDrawer("Rewards");

        AppRunner.type(screen, R.id.edSearchText, "Mug");
        AppRunner.click(screen.findViewById(R.id.imgSearchIcon));
        // Search happens on the icon tap, not while typing; only one label contains the term.
        assertEquals(List.of("Travel Mug"), labels(screen));

        AppRunner.type(screen, R.id.edSearchText, "pizza");
        AppRunner.click(screen.findViewById(R.id.imgSearchIcon));
        // A term matching nothing shows the no-results layout instead of an empty grid.
        assertTrue(screen.findViewById(R.id.rlnoItemSearch).isShown());

        AppRunner.click(screen.findViewById(R.id.imgSearchClearIcon));
        // Clearing restores the full catalogue in its original order, checked on its first two
        // rows.
        assertEquals(List.of("Free Coffee", "Blueberry Muffin"), labels(screen).subList(0, 2));
    }

    @Test
    public void aShippedRewardAsksForTheAddressFirst() throws Exception {
        Account account = savedCard(server);
        Activity screen = runner.fromDrawer("Rewards");

        AppRunner.click(redeemButton(screen, "Travel Mug"));
        AppRunner.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // The sheet comes prefilled with the account's e-mail address.
        assertEquals("maria@example.com", ((EditText) sheet.findViewById(R.id.emailEditText)).getText().toString());

        AppRunner.type(sheet.findViewById(R.id.fullNameEditText), "Adaeze Chioma Okafor");
        AppRunner.type(sheet.findViewById(R.id.address1EditText), "5 Elm St");
        AppRunner.type(sheet.findViewById(R.id.postalCodeEditText), "60601");
        pick(sheet, R.id.stateRelativeLayout, "Illinois");
        // Both lists show full names, but the order sends codes: the address assert below expects
        // IL and US.
        pick(sheet, R.id.countryRelativeLayout, "United States");
        // The city, a required field, is left empty: the order is refused and nothing is spent.
        AppRunner.click(sheet.findViewById(R.id.shippingAddressOrderTextView));
        assertTrue(sheet.isShowing());
        // No shipment is recorded and no points are taken while a required field is empty.
        assertTrue(server.rewards.shipments.isEmpty());
        assertEquals(1250, account.points, 0);

        AppRunner.type(sheet.findViewById(R.id.cityEditText), "Chicago");
        AppRunner.click(sheet.findViewById(R.id.shippingAddressOrderTextView));
        Activity next = runner.follow(screen);

        assertTrue(next instanceof Confetti);
        // 1250 − 350 = 900 points for the shipped item, taken only once the order goes through.
        assertEquals(350, account.points, 0);
        RewardsRoutes.Shipment shipment = server.rewards.shipments.get(0);
        assertEquals("MUG", shipment.item.code);
        // The full name is split at its first space: the first word becomes the first name and the
        // rest the last name.
        assertEquals("Adaeze|Chioma Okafor", shipment.contact.getString("firstName") + "|" + shipment.contact.getString("lastName"));
        JSONObject address = shipment.address;
        assertEquals("5 Elm St|Chicago|IL|US|60601", address.getString("address1") + "|" + address.getString("city") + "|"
                + address.getString("stateProvince") + "|" + address.getString("country") + "|" + address.getString("postalCode"));
    }

    @Test
    public void aRewardBeyondThePointsCannotBeRedeemed() throws Exception {
        Account account = savedCard(server);
        Activity screen = runner.fromDrawer("Rewards");
        // Captured before the tap, so a dialog opened by the tap can be told apart from one
        // already there.
        Dialog before = ShadowDialog.getLatestDialog();

        View tee = redeemButton(screen, "Logo T-Shirt");
        // The same view that redeems shows the points needed when the balance falls short: 2000
        // here against 1250.
        assertEquals("2000 Points Required", ((TextView) tee).getText().toString());
        AppRunner.click(tee);

        // Passes only if the tap opened no new dialog or the newest one is already closed.
        assertTrue(ShadowDialog.getLatestDialog() == before || !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1250, account.points, 0);
    }

    @Test
    public void theServerRefusesWhenThePointsWentDownMeanwhile() throws Exception {
        Account account = savedCard(server);
        Activity screen = runner.fromDrawer("Rewards");
        // Points are spent on the server after the screen loaded, so the screen still offers the
        // reward; 1250 − 1200 leaves 50.
        account.redeem(1200, "Purchase elsewhere");

        AppRunner.click(redeemButton(screen, "Blueberry Muffin"));
        AppRunner.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));

        // The server refuses the order and the app shows its message as a toast.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Not enough points"));
        // follow must not land on the success screen.
        assertFalse(runner.follow(screen) instanceof Confetti);
        assertEquals(50, account.points, 0);
        assertTrue(account.rewards.isEmpty());
    }

    // ---- helpers: the reward grid and the shipping sheet, as a user sees them ----

    /** Opens the sheet's state or country list, scrolls to the entry and taps it. */
    private static void pick(Dialog sheet, int layoutId, String entry) {
        AppRunner.click(sheet.findViewById(layoutId));
        // The list opens in a popup window, not a dialog, so it is fetched from the application's
        // latest popup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = popup.getContentView().findViewById(R.id.listItemListView);
        for (int i = 0; i < list.getCount(); i++) {
            if (entry.equals(list.getItemAtPosition(i))) {
                // Scrolling to the entry first makes sure its row view exists before row looks it
                // up by text.
                list.setSelection(i);
                AppRunner.settle();
                AppRunner.pick(list, list.getPositionForView(AppRunner.row(list, entry)));
                return;
            }
        }
        // Reached only when no item equals the entry, so a misspelt label fails loudly instead of
        // picking nothing.
        throw new AssertionError("no entry " + entry);
    }

    /** The labels of the grid's rows, scrolled through from the top. */
    private static List<String> labels(Activity screen) {
        RecyclerView grid = screen.findViewById(R.id.recyclerview);
        List<String> labels = new ArrayList<>();
        // The count comes from the adapter, not the laid-out children, so rows off screen are
        // included.
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            // Each position is scrolled to and settled before reading; without it, row finds no
            // holder for rows outside the laid-out area.
            grid.scrollToPosition(i);
            AppRunner.settle();
            labels.add(((TextView) row(grid, i).findViewById(R.id.tvLinksPoints)).getText().toString());
        }
        return labels;
    }

    /** The redeem button of the reward with this label, scrolled into view. */
    private static View redeemButton(Activity screen, String label) {
        RecyclerView grid = screen.findViewById(R.id.recyclerview);
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            grid.scrollToPosition(i);
            AppRunner.settle();
            View row = row(grid, i);
            if (label.equals(((TextView) row.findViewById(R.id.tvLinksPoints)).getText().toString())) {
                // The redeem view of the matched row; the first row whose label matches wins.
                return row.findViewById(R.id.tvRedeemPoints);
            }
        }
        throw new AssertionError("no reward " + label);
    }

    private static View row(RecyclerView grid, int position) {
        // Returns null for a position that has no laid-out holder; the assertion turns that into a
        // failure naming the position.
        RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not laid out", holder);
        return holder.itemView;
    }
}
