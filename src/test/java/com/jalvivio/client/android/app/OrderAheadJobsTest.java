package com.jalvivio.client.android.app;

import static com.jalvivio.client.android.app.AppRunner.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.activity.AddItemQuantityActivity;
import com.jalvivio.client.android.app.orderahead.activity.MenuActivity;
import com.jalvivio.client.android.app.orderahead.activity.MenuItemDetailsActivity;
import com.jalvivio.client.android.app.orderahead.activity.MenuItemsActivity;
import com.jalvivio.client.android.app.orderahead.activity.NewOrderActivity;
import com.jalvivio.client.android.app.orderahead.activity.StoreInfoActivity;

import java.util.List;

import localserver.LoyaltyServer;
import orderserver.Basket;
import orderserver.OrderServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Order ahead: from the drawer's Locations entry of a signed-in screen (the build of the app
 * that orders from it), against the loyalty and ordering servers of stubs/.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Flags.class)
public class OrderAheadJobsTest {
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
        Flags.set("order_takeout_navigation_drawer_enable", true);
        // the device knows where it is: in the Loop, near the first store
        AppRunner.placeDeviceAt(41.8800, -87.6300);
    }

    @After
    public void stopServers() {
        Flags.reset();
        ordering.stop();
        loyalty.stop();
    }

    private Basket basket;

    /** Pick up at a store near by, browse its menu down to an item, and put it in the basket with options and a quantity. */
    @Test
    public void chooseStoreAndBrowseMenu() throws Exception {
        Activity screen = itemOptions();
        android.widget.ExpandableListView groups = screen.findViewById(R.id.itemQuantityRecyclerView);
        // two of them, then a double with cheese
        AppRunner.click(screen, R.id.plusButtonImageView);
        groups.setSelection(1); // scrolls past the item header to the option groups
        AppRunner.settle();
        List<String> shown = AppRunner.texts(screen);
        assertTrue(AppRunner.shown(screen), shown.contains("Size") && shown.contains("Toppings"));
        tick(groups, "Double");
        tick(groups, "Cheese");
        AppRunner.click(screen, R.id.addItemButtonTextView);
        assertEquals(1, basket.lines.size());
        Basket.Line line = basket.lines.get(0);
        assertEquals(2, line.quantity);
        assertEquals(2 * (8.50 + 2.50 + 0.75), line.total(), 0.001);
    }

    /** An item without its one size, or with more toppings than the group allows, is refused with the group's bounds. */
    @Test
    public void choiceOutsideGroupBoundsIsRefused() throws Exception {
        Activity screen = itemOptions();
        android.widget.ExpandableListView groups = screen.findViewById(R.id.itemQuantityRecyclerView);
        tick(groups, "Cheese");
        AppRunner.click(screen, R.id.addItemButtonTextView);
        assertEquals("Please select minimum 1 options for Size", refusal());
        tick(groups, "Single");
        tick(groups, "Bacon");
        tick(groups, "Onions");
        AppRunner.click(screen, R.id.addItemButtonTextView);
        assertEquals("Please select between 0 and 2 options for Toppings", refusal());
        assertTrue(basket.lines.isEmpty());

        tick(groups, "Onions"); // unticked: two toppings
        AppRunner.click(screen, R.id.addItemButtonTextView);
        assertEquals(1, basket.lines.size());
        assertEquals(8.50 + 0.75 + 1.25, basket.lines.get(0).total(), 0.001);
    }

    /** The message of the dialog shown, which the user then closes. */
    private static String refusal() {
        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog != null && dialog.isShowing());
        String message = shadowOf(dialog).getMessage().toString();
        AppRunner.click(dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        return message;
    }

    /** From the drawer to a store's menu, an item, and its options screen; sets basket to the store's basket. */
    private Activity itemOptions() throws Exception {
        AppRunner.savedCard(loyalty);
        Activity screen = runner.fromDrawer("Locations");
        assertTrue(screen.getClass().getName(), screen instanceof NewOrderActivity);
        List<String> shown = AppRunner.texts(screen);
        assertTrue(AppRunner.shown(screen), shown.contains("DOWNTOWN LOOP") && shown.contains("EVANSTON"));

        // the store: the ordering server finds its restaurant by the store's number and opens a basket there
        AppRunner.click(row(screen.findViewById(R.id.locationRecyclerView), "DOWNTOWN LOOP").findViewById(R.id.contentLayout));
        screen = runner.follow(screen);
        assertTrue(screen.getClass().getName(), screen instanceof MenuActivity);
        assertEquals(1, ordering.baskets.size());
        basket = ordering.baskets.values().iterator().next();
        assertEquals("5001", basket.restaurant.id);
        assertEquals("pickup", basket.deliverymode);
        shown = AppRunner.texts(screen);
        assertTrue(AppRunner.shown(screen), shown.contains("Downtown Loop") && shown.contains("Burgers") && shown.contains("Drinks"));

        // a category, then one of its items
        AppRunner.click(row(screen.findViewById(R.id.detailRecyclerView), "Burgers").findViewById(R.id.contentLayout));
        screen = runner.follow(screen);
        assertTrue(screen.getClass().getName(), screen instanceof MenuItemsActivity);
        RecyclerView items = screen.findViewById(R.id.itemsRecyclerView);
        View burger = row(items, "Classic Burger");
        AppRunner.touch(items, burger.getLeft() + burger.getWidth() / 2f, burger.getTop() + burger.getHeight() / 2f);
        screen = runner.follow(screen);
        assertTrue(screen.getClass().getName(), screen instanceof MenuItemDetailsActivity);
        shown = AppRunner.texts(screen);
        assertTrue(AppRunner.shown(screen), shown.contains("Classic Burger") && shown.contains("$ 8.50"));

        // add to order: the item's option groups, fetched from the ordering server
        AppRunner.click(screen, R.id.menuItemDetailsAddButton);
        screen = runner.follow(screen);
        assertTrue(screen.getClass().getName(), screen instanceof AddItemQuantityActivity);
        return screen;
    }

    /** Ticks the check box of the option row that shows this text, scrolling the list to it. */
    private static void tick(android.widget.ExpandableListView list, String text) {
        for (int p = 0; p < list.getCount(); p++) {
            list.setSelection(p);
            AppRunner.settle();
            for (int i = 0; i < list.getChildCount(); i++) {
                List<String> texts = new java.util.ArrayList<>();
                AppRunner.collect(list.getChildAt(i), texts);
                View box = list.getChildAt(i).findViewById(R.id.checkBox);
                if (texts.contains(text) && box != null && box.isShown() && box.isEnabled()) {
                    AppRunner.click(box);
                    return;
                }
            }
        }
        throw new AssertionError("no option " + text);
    }

    /**
     * A favourite store: on the store page the signed-in ordering user marks it; the ordering server keeps it for
     * the user, the store list's favourites show it alone, and its store page shows it marked; tapped again, it is dropped.
     */
    @Test
    public void favouriteStoreOnStorePageAndInStoreList() throws Exception {
        Flags.webOrdering();
        Flags.set("olo_side_drawer_menu_location_action_feature_enabled", true);
        Flags.set("is_native_olo_enabled", true);
        AppRunner.savedCard(loyalty);
        Activity list = runner.fromDrawer("Locations");
        AppRunner.click(row(list.findViewById(R.id.locationRecyclerView), "DOWNTOWN LOOP").findViewById(R.id.contentLayout));
        Activity screen = runner.follow(list);
        assertTrue(screen.getClass().getName(), screen instanceof StoreInfoActivity);
        View favourite = screen.findViewById(R.id.favoriteImageView);
        assertTrue(favourite.isShown() && favourite.isEnabled() && !favourite.isActivated());
        AppRunner.click(favourite);
        assertTrue(favourite.isActivated());
        assertEquals(1, ordering.favorites.size());
        assertEquals("[5001]", ordering.favorites.values().iterator().next().toString());

        // back to the list, which fetches the stores and the user's favourites again
        screen.onBackPressed();
        Instrumentation device = InstrumentationRegistry.getInstrumentation();
        device.callActivityOnRestart(list);
        device.callActivityOnStart(list);
        device.callActivityOnResume(list);
        AppRunner.settle();
        AppRunner.click(list, R.id.favoriteDisableIconImageView);
        List<String> shown = AppRunner.texts(list);
        assertTrue(AppRunner.shown(list), shown.contains("DOWNTOWN LOOP") && !shown.contains("EVANSTON"));

        AppRunner.click(row(list.findViewById(R.id.locationRecyclerView), "DOWNTOWN LOOP").findViewById(R.id.contentLayout));
        screen = runner.follow(list);
        assertTrue(screen.getClass().getName(), screen instanceof StoreInfoActivity && screen.findViewById(R.id.favoriteImageView).isActivated());
        // tapped again, it is no longer a favourite
        AppRunner.click(screen, R.id.favoriteImageView);
        assertTrue(!screen.findViewById(R.id.favoriteImageView).isActivated());
        assertTrue(ordering.favorites.values().iterator().next().isEmpty());
    }

    /**
     * A state search by a user who lets the app use the device's location before it has a fix: the
     * state's stores of the store group are listed.
     */
    @Test
    public void stateSearchBeforeTheFirstLocationFix() throws Exception {
        Flags.set("is_citystate_search_enabled", true);
        android.location.LocationManager device = (android.location.LocationManager) org.robolectric.RuntimeEnvironment
                .getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        for (String provider : device.getAllProviders()) {
            shadowOf(device).setLastKnownLocation(provider, null);
        }
        AppRunner.savedCard(loyalty);
        Activity list = runner.fromDrawer("Locations");
        assertTrue(list.getClass().getName(), list instanceof NewOrderActivity);
        android.widget.EditText search = list.findViewById(R.id.locationSearchEditText);
        AppRunner.type(search, "IL");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        AppRunner.settle();
        List<String> shown = AppRunner.texts(list);
        assertTrue(AppRunner.shown(list), shown.contains("DOWNTOWN LOOP") && shown.contains("EVANSTON"));
    }

    /**
     * Open Dining: the loyalty server keeps refusing the authorization grant when the menu screen comes back and
     * loads its menu again; the screen asks once more with a fresh guest token, then stops loading.
     */
    @Test
    public void menuLoadEndsWhenTheGrantKeepsFailing() throws Exception {
        Flags.set("order_takeout_navigation_drawer_enable", false); // the build that orders with Open Dining
        Flags.set("is_open_dining_enabled", true);
        Flags.set("is_sold_out_enabled_for_open_dining", true); // the menu is fetched, not read from the cache
        AppRunner.savedCard(loyalty);
        Activity screen = runner.fromDrawer("Locations");
        AppRunner.click(row(screen.findViewById(R.id.recyclerViewOrderType), "Pick Up"));
        screen = runner.follow(screen);
        AppRunner.click(row(screen.findViewById(R.id.locationRecyclerView), "DOWNTOWN LOOP").findViewById(R.id.contentLayout));
        MenuActivity menu = (MenuActivity) runner.follow(screen);
        int[] refused = {0};
        // refused from now on; the sixth ask is granted, so that endless asking ends too
        loyalty.route("POST", "/oauth/requestAuthorizationGrant.json", call -> new LoyaltyServer.Reply(
                ++refused[0] > 5 ? 200 : 503, new JSONObject().put("authorizationGrant", "g" + refused[0])));
        Instrumentation device = InstrumentationRegistry.getInstrumentation();
        device.callActivityOnPause(menu);
        device.callActivityOnResume(menu);
        AppRunner.settle();
        assertEquals(2, refused[0]);
        assertTrue(menu.progressDialog == null && !menu.validSelectionDialog.isShowing());
    }

    /** A favourites reply without its list of stores leaves the store list as it was. */
    @Test
    public void favouritesReplyWithoutItsList() throws Exception {
        AppRunner.savedCard(loyalty);
        NewOrderActivity list = (NewOrderActivity) runner.fromDrawer("Locations");
        // the ordering server always names the list, so its reply without one is handed to the screen as it comes
        list.onResponse("{}", "get_favorite_location_tag");
        List<String> shown = AppRunner.texts(list);
        assertTrue(AppRunner.shown(list), shown.contains("DOWNTOWN LOOP") && shown.contains("EVANSTON"));
    }
}
