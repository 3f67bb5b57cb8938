/*
 * Checks the mobile-payments history against a local LoyaltyServer. A check is opened, partly
 * tendered in points and paid through the server, then the list row, the details dialog and the
 * emailed receipt are read back. The Flags shadow is set before any screen opens and reset after
 * each test, so the drawer carries the payments entry only within this class. The test walks a
 * fixed order of dialogs: pick a row, read the details alert, press its positive button to open
 * the email form, submit it empty (nothing may be sent), then type an address that must reach
 * server.lastMailTo.
 */
package com.jalvivio.client.android.app;

import static com.jalvivio.client.android.app.AppRunner.click;
import static com.jalvivio.client.android.app.AppRunner.row;
import static com.jalvivio.client.android.app.AppRunner.savedCard;
import static com.jalvivio.client.android.app.AppRunner.shown;
import static com.jalvivio.client.android.app.AppRunner.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.ListView;

import com.jalvivio.client.android.app.activity.PBMTransactionListActivity;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import localserver.Account;
import localserver.CheckRoutes;
import localserver.LoyaltyServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The job "mobile-payment history": the checks paid in the app, one's details and its receipt. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Flags.class)
public class MobilePaymentHistoryJobTest {
    private LoyaltyServer server;
    private Context context;
    private AppRunner runner;

    @Before
    public void startServer() throws Exception {
        server = new LoyaltyServer();
        server.start();
        context = RuntimeEnvironment.getApplication();
        runner = new AppRunner();
        // The build with pay at table, whose drawer lists the mobile payments.
        Flags.set("drawermenuitem_count", "13");
    }

    @After
    public void stopServer() {
        server.stop();
        Flags.reset();
    }

    @Test
    public void paidCheckDetailsAndReceipt() throws Exception {
        Account account = savedCard(server);
        // Earlier, at the Loop store: a $17.28 check, $5.00 of it in points, paid in the app with a $3.00 tip.
        server.rewards.checkIn(account, server.store("101"));
        // Items come as name and price pairs, so the subtotal is 12.00 + 4.00 = 16.00.
        CheckRoutes.Check check = server.checks.openCheck(account, "101", "12", "Burger", 12.00, "Fries", 4.00);
        check.tenders.put("Points", 5.00);
        // 12.28 paid plus 5.00 in points makes 17.28, which is the 16.00 subtotal plus 1.28 tax;
        // the 3.00 tip comes on top.
        server.checks.pay(check, 12.28, 3.00);

        Activity screen = runner.fromDrawer("Mobile Payments");
        assertTrue(shown(screen), screen instanceof PBMTransactionListActivity);
        // The row shows the close date in MM/dd/yyyy and, on the next line, the amount paid in the
        // app: 12.28 + 3.00 = 15.28.
        String day = DateTimeFormatter.ofPattern("MM/dd/yyyy").format(check.closed);
        assertTrue(shown(screen), shown(screen).contains(day + "\n$15.28"));

        ListView payments = ((PBMTransactionListActivity) screen).paymentsListView;
        // pick selects by adapter position, so the matching row view is first turned back into its
        // position.
        AppRunner.pick(payments, payments.getPositionForView(row(payments, day + "\n$15.28")));
        AlertDialog details = ShadowAlertDialog.getLatestAlertDialog();
        String text = shadowOf(details).getMessage().toString();
        assertEquals("Check " + check.number, shadowOf(details).getTitle().toString());
        // Points show as a negative line, yet the total 16.00 + 1.28 + 3.00 = 20.28 leaves them
        // out and counts the tip.
        assertTrue(text, text.contains("Burger $12.00\nFries $4.00\nPoints $-5.00\nSubtotal $16.00\nTax $1.28\nTip $3.00\nTotal $20.28"));

        click(details.getButton(DialogInterface.BUTTON_POSITIVE));
        Dialog form = ShadowDialog.getLatestDialog();
        // Submitting with no address must show the empty-email alert inside the form and mail
        // nothing.
        click(form.findViewById(R.id.confirm_yes_btn));
        List<String> texts = new ArrayList<>();
        AppRunner.collect(form.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains(context.getString(R.string.email_empty_alert)));
        // lastMailTo gives null while nothing has been sent to that address.
        assertNull(server.lastMailTo("maria@example.com"));

        type(form.findViewById(R.id.emailEditText), "maria@example.com");
        click(form.findViewById(R.id.confirm_yes_btn));
        // With an address typed, the receipt is sent and a toast confirms it; the mail body names
        // the check and the amount paid in the app.
        assertEquals(context.getString(R.string.email_send_message), ShadowToast.getTextOfLatestToast());
        LoyaltyServer.Mail receipt = server.lastMailTo("maria@example.com");
        assertNotNull(receipt);
        assertTrue(receipt.body, receipt.body.contains("check " + check.number) && receipt.body.contains("Paid $15.28"));
    }
}
