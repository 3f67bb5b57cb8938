/*
 * Drives the inbox screen through AppRunner against a local LoyaltyServer that is started for each
 * test and stopped after it, so messages sent in one test never reach the next. Each test seeds
 * messages for a saved card with engagement.send, whose third argument counts minutes before now.
 * It then opens the screen from the drawer and reads back what a user sees: the recycler rows
 * flattened to text, the unread badge, and the server's inbox after a delete. The helpers hold no
 * state and look up the RecyclerView again on each call, so they always see the list as it was
 * last rebound.
 */
package com.jalvivio.client.android.app;

import static com.jalvivio.client.android.app.AppRunner.savedCard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.activity.MessagesEmbeddedBrowserWeb;
import com.jalvivio.client.android.app.activity.MyMessageActivityDesign1;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import localserver.Account;
import localserver.EngagementRoutes;
import localserver.LoyaltyServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The job "messages inbox": list, unread count, mark read, open a link, delete. */
@RunWith(RobolectricTestRunner.class)
public class MessagesJobTest {
    /**
     * A new server per test. Its engagement routes hold the messages the inbox reads and deletes
     * from.
     */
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
    }

    /** The rows a user sees in the inbox, each as its shown texts joined. */
    private static List<String> rows(Activity screen) {
        // Only attached children are read: getChildCount counts laid-out rows, not the adapter's
        // items, so a long inbox reports just the part on screen.
        RecyclerView list = AppRunner.find(screen.getWindow().getDecorView(), RecyclerView.class);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            AppRunner.collect(list.getChildAt(i), texts);
            // A header row has a single text, so it comes out bare, such as "TODAY". Message rows
            // join several texts with spaces, which is why the test matches them with startsWith.
            rows.add(String.join(" ", texts));
        }
        return rows;
    }

    /** The inbox row that shows this message. */
    private static View row(Activity screen, String message) {
        return AppRunner.row(AppRunner.find(screen.getWindow().getDecorView(), RecyclerView.class), message);
    }

    /** Taps a row as a user does, a moment after the last tap (the list ignores taps 300 ms apart). */
    private static void tap(View row) throws InterruptedException {
        // The sleep comes before the click, so even the first tap of a test waits. The margin over
        // 300 ms absorbs timer slack; a shorter wait would drop the second of two quick taps and
        // the link would not open.
        Thread.sleep(350);
        AppRunner.click(row);
    }

    /** Minutes since midnight: messages sent that much earlier and more fall on earlier days. */
    private static long sinceMidnight() {
        // Integer division floors. At 09:30:59, toSecondOfDay is 34259, which gives 570 minutes,
        // so a message sent 630 minutes ago falls before midnight.
        return LocalTime.now().toSecondOfDay() / 60;
    }

    private static String badge(Activity screen) {
        // The unread count is shown as text, so it is compared as a string such as "2".
        return ((TextView) screen.findViewById(R.id.batchIcon)).getText().toString();
    }

    @Test
    public void readOpenAndDeleteMessages() throws Exception {
        // Both messages go to the card that savedCard signs in, so they appear in that card's
        // inbox.
        Account maria = savedCard(server);
        EngagementRoutes messages = server.engagement;
        // An offset of sinceMidnight() + 60 dates this message an hour before today's midnight,
        // which is yesterday. The 0 on the next message dates it now, which is today.
        messages.send(maria, "Menu news at https://example.com/menu", sinceMidnight() + 60);
        EngagementRoutes.Message points = messages.send(maria, "Double points this weekend", 0);

        Activity screen = runner.fromDrawer("Messages");
        assertTrue(screen instanceof MyMessageActivityDesign1);
        List<String> shown = rows(screen);
        // Four rows: the TODAY header, its message, the YESTERDAY header and its message. The
        // badge reads 2 because both messages are unread.
        assertEquals(4, shown.size());
        assertEquals("TODAY", shown.get(0));
        assertTrue(shown.get(1), shown.get(1).startsWith("Double points this weekend"));
        assertEquals("YESTERDAY", shown.get(2));
        assertEquals("2", badge(screen));

        // Tapping a message expands it and marks it read; tapped again, it opens its link.
        tap(row(screen, "Menu news at https://example.com/menu"));
        // The first tap marks the message read and expands it; this second tap starts the browser
        // activity, which runner.follow picks up.
        tap(row(screen, "Menu news at https://example.com/menu"));
        Activity browser = runner.follow(screen);
        assertTrue(browser instanceof MessagesEmbeddedBrowserWeb);
        assertEquals("https://example.com/menu",
                shadowOf((WebView) browser.findViewById(R.id.webView)).getLastLoadedUrl());
        // Reopening from the drawer rebinds the inbox, so the badge drops to 1 now that the menu
        // message is read.
        screen = runner.drawer(screen, "Messages");
        assertEquals("1", badge(screen));

        // A long tap selects a message and shows the delete button; delete removes it on the server.
        AppRunner.longClick(row(screen, "Double points this weekend"));
        ArrayList<View> delete = new ArrayList<>();
        // The button is found by its shown text, not by id. FIND_VIEWS_WITH_TEXT matches without
        // regard to case, and the first match is clicked.
        screen.getWindow().getDecorView().findViewsWithText(delete, "DELETE", View.FIND_VIEWS_WITH_TEXT);
        AppRunner.click(delete.get(0));
        assertEquals(1, messages.inbox(maria).size());
        // The check compares codes, so it holds whatever text the server returns.
        assertFalse(messages.inbox(maria).stream().anyMatch(m -> m.code == points.code));
        // Today's header goes along with its only message, leaving the YESTERDAY header and the
        // menu message: two rows.
        assertEquals(List.of("YESTERDAY"), rows(screen).subList(0, 1));
        assertEquals(2, rows(screen).size());
    }
    /** Headers: today's and yesterday's messages each under their own, older ones under their date, once a day. */
    @Test
    public void messagesAreGroupedByDay() throws Exception {
        Account maria = savedCard(server);
        // An offset of 2 * 1440 + 60 minutes is two full days plus an hour before midnight, which
        // lands three calendar days back. The +600 message is earlier on that same day, yet it is
        // listed second, because within a day the newest comes first.
        server.engagement.send(maria, "Three days ago, evening", sinceMidnight() + 2 * 1440 + 60);
        server.engagement.send(maria, "Three days ago, morning", sinceMidnight() + 2 * 1440 + 600);
        server.engagement.send(maria, "Yesterday", sinceMidnight() + 60);
        server.engagement.send(maria, "Today", 0);
        // The date header uses dd-MMMM-yyyy with the full month name in the JVM's default locale,
        // so the expected text is built the same way.
        String older = LocalDate.now().minusDays(3).format(DateTimeFormatter.ofPattern("dd-MMMM-yyyy"));

        Activity screen = runner.fromDrawer("Messages");

        // The list the inbox binds: header rows carry code -1.
        List<String> listed = new ArrayList<>();
        // This reads the activity's bound list rather than the visible rows, so all seven entries
        // count even when the screen cannot show them all.
        for (com.jalvivio.client.android.api.Message row : ((MyMessageActivityDesign1) screen).messages) {
            listed.add(row.getMessage());
        }
        assertEquals(List.of("TODAY", "Today", "YESTERDAY", "Yesterday", older, "Three days ago, evening", "Three days ago, morning"), listed);
        // Four messages are unread; the three header entries are not counted.
        assertEquals("4", badge(screen));
    }
}
