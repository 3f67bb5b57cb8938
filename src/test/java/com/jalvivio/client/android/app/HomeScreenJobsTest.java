/*
 * Tests the home screen and the screens its tiles open. Before each test, both servers start, the
 * adapter's static grid is cleared, and flags turn on the home screen and the ordering drawer. A
 * card is then saved, so runner.start() opens HomeActivity. tile() lays the grid out and finds a
 * tile by its text. tap() clicks a tile and returns the started intent without opening its screen.
 * The tests cover My Account's Home button, the Order tile through the store list to a menu, the
 * social pages, and two screens that throw at their integrity check.
 */
package com.jalvivio.client.android.app;

import static com.jalvivio.client.android.app.AppRunner.click;
import static com.jalvivio.client.android.app.AppRunner.savedCard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.activity.DrawerActivity;
import com.jalvivio.client.android.app.activity.EmbeddedBrowserWeb;
import com.jalvivio.client.android.app.activity.MyAccountActivityDesign1;
import com.jalvivio.client.android.app.orderahead.activity.FavoriteStoreActivity;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;
import com.jalvivio.client.android.app.orderahead.activity.MenuActivity;
import com.jalvivio.client.android.app.orderahead.activity.NewOrderActivity;
import com.jalvivio.client.android.app.orderahead.activity.RecentOrdersActivity;
import com.jalvivio.client.android.app.orderahead.adapter.HomeContentGridAdapter;

import java.util.ArrayList;
import java.util.List;

import localserver.LoyaltyServer;
import localserver.PageServer;
import orderserver.OrderServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The jobs through the home screen (orderahead HomeActivity, the action "<package>.HomeActivity"): it
 * is reached by My Account's Home button under design 1 with the home screen on, and its tiles open
 * the screens HomeContentGridAdapter names (the card tile: CardCodeJobsTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Flags.class)
public class HomeScreenJobsTest {
    private LoyaltyServer loyalty;
    private OrderServer ordering;
    private AppRunner runner;

    @Before
    public void startServers() throws Exception {
        loyalty = new LoyaltyServer();
        loyalty.start();
        ordering = new OrderServer();
        ordering.start();
        runner = new AppRunner();
        // A new process: the tile grid of an earlier test's home screen is gone.
        HomeContentGridAdapter.instance = null;
        // The flags and the saved card must be in place before home() starts the app, which reads
        // both at start-up.
        Flags.set("is_home_screen_enabled", true);
        Flags.set("order_takeout_navigation_drawer_enable", true);
        savedCard(loyalty);
    }

    @After
    public void stopServers() {
        Flags.reset();
        ordering.stop();
        loyalty.stop();
    }

    /** The saved card's start, which with the home screen on is the home screen. */
    private Activity home() {
        Activity home = runner.start();
        assertTrue(home.getClass().getName(), home instanceof HomeActivity);
        return home;
    }

    /** The tile of the home screen's grid that shows this title, laid out as the screen shows it. */
    static View tile(Activity home, String title) {
        // Takes the first RecyclerView inside the drawer screen's content frame as the tile grid.
        RecyclerView grid = AppRunner.find(((DrawerActivity) home).frameLayout, RecyclerView.class);
        // A RecyclerView only creates its children during layout, so the grid is measured and laid
        // out at 1080 by 1920 pixels. Only the tiles that fit in that area can be found.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        // Gathers every text seen, so a missing tile's error lists what the grid did show.
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            AppRunner.collect(grid.getChildAt(i), texts);
            seen.addAll(texts);
            if (texts.contains(title)) {
                // Returns the tile's optionsLayout view, which is the part the tests click.
                return grid.getChildAt(i).findViewById(com.jalvivio.client.android.app.orderahead.R.id.optionsLayout);
            }
        }
        throw new AssertionError("no tile " + title + " in " + seen);
    }

    /** Taps the tile; returns the intent of the screen it starts, not yet opened. */
    private static Intent tap(Activity home, String title) {
        click(tile(home, title));
        // Takes the next started intent from the application's queue, or null if the tap started
        // nothing.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("the tile " + title + " started nothing", next != null);
        return next;
    }

    @Test
    public void homeButtonOfMyAccountOpensTheHomeScreen() {
        Activity myAccount = runner.drawer(home(), "My Account");
        assertTrue(myAccount.getClass().getName(), myAccount instanceof MyAccountActivityDesign1);
        click(((DrawerActivity) myAccount).homeButton);
        Activity home = runner.follow(myAccount);
        assertTrue(home.getClass().getName(), home instanceof HomeActivity);
        // All six tiles must be shown on the grid that the Home button opens.
        for (String title : new String[]{"Order", "My Account", "Rewards", "Recent Orders", "Favorites", "Messages"}) {
            assertTrue(title, tile(home, title).isShown());
        }
    }

    /**
     * The Order tile of a build that caters (MM): the stores near by; the store that the default
     * provider serves opens its menu there, as that provider's answer turns catering off for it
     * (catering at a store only the catering provider serves: CateringJobsTest).
     */
    @Test
    public void orderTileLeadsThroughTheStoresToTheMenu() throws Exception {
        // Set before home(), so the Order tile follows the catering build's path.
        Flags.set("is_monkey_media_enabled", true);
        // the device knows where it is, in the Loop near the first store, and the user lets the app use it
        AppRunner.placeDeviceAt(41.8800, -87.6300);
        // Both location permissions are granted, so the store list can sort by distance from the
        // placed device.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity home = home();
        // The grid takes no tap on Order within a second of being built: the user looks at it first.
        Thread.sleep(1000);
        click(tile(home, "Order"));
        Activity screen = runner.follow(home);
        assertTrue(screen.getClass().getName(), screen instanceof NewOrderActivity);
        RecyclerView stores = screen.findViewById(com.jalvivio.client.android.app.orderahead.R.id.locationRecyclerView);
        View store = AppRunner.row(stores, "DOWNTOWN LOOP");
        List<String> row = new ArrayList<>();
        AppRunner.collect(store, row);
        // The row must show name, address and distance in that order; the distance of 0.12 mi
        // follows from the device's placed position.
        assertEquals(AppRunner.shown(screen), List.of("DOWNTOWN LOOP", "120 S State St", "0.12 mi"), row);
        click(store.findViewById(com.jalvivio.client.android.app.orderahead.R.id.contentLayout));
        screen = runner.follow(screen);
        assertTrue(screen.getClass().getName(), screen instanceof MenuActivity);
        List<String> shown = AppRunner.texts(screen);
        assertTrue(AppRunner.shown(screen), shown.containsAll(List.of("Downtown Loop", "Takeout", "Catering", "Burgers", "Drinks")));
        // The ordering server's request log proves the menu was fetched for restaurant 5001, not
        // just drawn.
        assertTrue(ordering.requests.toString(), ordering.requests.contains("GET /olo/v1.1/restaurants/5001/menu"));
    }

    /** The social tiles open the brand's Facebook and Twitter pages, as the page server shows them. */
    @Test
    public void socialTilesOpenTheirPages() throws Exception {
        // Serves the social pages alongside the loyalty server; finally stops it even when an
        // assertion fails.
        PageServer pages = new PageServer(loyalty);
        pages.start();
        try {
            Activity home = home();
            for (String title : new String[]{"Facebook", "Twitter"}) {
                click(tile(home, title));
                Activity screen = runner.follow(home);
                assertTrue(screen.getClass().getName(), screen instanceof EmbeddedBrowserWeb);
                String page = WebJobsTest.page(((EmbeddedBrowserWeb) screen).webView);
                // The loaded page must start with status 200 and a title equal to the tile's name.
                assertTrue(page, page.startsWith("200 <html><head><title>" + title + "</title>"));
            }
        } finally {
            pages.stop();
        }
    }

    /**
     * The order history and favourite stores open from their tiles; each screen then checks the app's
     * integrity through its hidden holders (o.g in attachBaseContext) and stops there.
     */
    @Test
    public void recentAndFavouriteTilesOpenTheirScreensWhichStopAtTheIntegrityCheck() {
        Activity home = home();
        Intent recent = tap(home, "Recent Orders");
        assertEquals(RecentOrdersActivity.class.getName(), recent.getComponent().getClassName());
        // Each intent is built into its own activity, which is expected to throw during setup.
        stopsAtIntegrityCheck(RecentOrdersActivity.class, recent);
        Intent favourite = tap(home, "Favorites");
        assertEquals(FavoriteStoreActivity.class.getName(), favourite.getComponent().getClassName());
        stopsAtIntegrityCheck(FavoriteStoreActivity.class, favourite);
    }

    private static void stopsAtIntegrityCheck(Class<? extends Activity> type, Intent intent) {
        try {
            // setup() runs the activity through create, start and resume, so reaching fail() means
            // no integrity check stopped it.
            Robolectric.buildActivity(type, intent).setup();
            fail(type.getSimpleName() + " ran past its integrity check");
        } catch (UnsupportedOperationException e) {
            // The message must mention the integrity check, so an unrelated
            // UnsupportedOperationException still fails the test.
            assertTrue(e.getMessage(), e.getMessage().contains("integrity check"));
        }
    }
}
