package com.jalvivio.client.android.app;

import static com.jalvivio.client.android.app.AppRunner.click;
import static com.jalvivio.client.android.app.AppRunner.row;
import static com.jalvivio.client.android.app.AppRunner.savedCard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.TextView;


import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.activity.AddItemQuantityActivity;
import com.jalvivio.client.android.app.orderahead.activity.CateringDetailsScreenActivity;
import com.jalvivio.client.android.app.orderahead.activity.CateringModifiersExtrasActivity;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;
import com.jalvivio.client.android.app.orderahead.activity.MenuActivity;
import com.jalvivio.client.android.app.orderahead.activity.MenuItemsActivity;
import com.jalvivio.client.android.app.orderahead.activity.NewOrderActivity;
import com.jalvivio.client.android.app.orderahead.adapter.HomeContentGridAdapter;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;
import com.jalvivio.client.android.app.orderahead.api.json.CreateBasketJSON;
import com.jalvivio.client.android.app.orderahead.api.model.CreateBasket;

import java.util.ArrayList;
import java.util.List;

import localserver.LoyaltyServer;
import orderserver.Basket;
import orderserver.OrderServer;
import orderserver.Restaurant;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Catering (the MM provider), in a build with the home screen, the ordering drawer and catering on:
 * from the home screen's Order tile, a store that only the catering provider serves opens its
 * catering details (pickup date, time and guests), then the catering menu, an item under a parent
 * with its modifiers (the sub-items of its selection groups, each group within its minimum and
 * maximum), and the item goes into the catering order on the ordering server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Flags.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class CateringJobsTest {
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
        HomeContentGridAdapter.instance = null;
        Flags.set("is_home_screen_enabled", true);
        Flags.set("order_takeout_navigation_drawer_enable", true);
        Flags.set("is_monkey_media_enabled", true);
        savedCard(loyalty);
        // Madison Square (loyalty store 201, catering number E201), one of the stores the app lists, is
        // served by the catering provider alone: the default provider knows no restaurant by its number.
        loyalty.store("201").storeGroupCode = "METRO";
        Restaurant madison = ordering.addRestaurant(new Restaurant("5003", "", "Madison Square", "22 N Pinckney St",
                "Madison", "WI", "53703", 43.0766, -89.3828));
        madison.cateringNumber = "E201";
        madison.cateringItems.addAll(ordering.restaurants.get("5001").cateringItems);
    }

    @After
    public void stopServers() {
        Flags.reset();
        ordering.stop();
        loyalty.stop();
    }

    /**
     * From the home screen's Order tile, near the store, to its catering details; picks today for
     * pickup, the first time offered and 12 guests; then the menu's catering category, the parent
     * Boxed Lunches, and ticks its Sandwich Box, whose modifiers screen opens. Returns the item
     * screen, the modifiers screen and the catering items screen.
     */
    private Activity[] sandwichBoxModifiers() throws Exception {
        AppRunner.placeDeviceAt(43.0760, -89.3830);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity home = runner.start();
        assertTrue(home.getClass().getName(), home instanceof HomeActivity);
        // The grid takes no tap on Order within a second of being built: the user looks at it first.
        Thread.sleep(1000);
        click(HomeScreenJobsTest.tile(home, "Order"));
        Activity stores = runner.follow(home);
        assertTrue(stores.getClass().getName(), stores instanceof NewOrderActivity);
        click(row(stores.findViewById(R.id.locationRecyclerView), "MADISON SQUARE").findViewById(R.id.contentLayout));
        Activity details = runner.follow(stores);
        assertTrue(details.getClass().getName(), details instanceof CateringDetailsScreenActivity);
        assertTrue(AppRunner.shown(details), AppRunner.texts(details).contains("Pick Up"));

        click(details, R.id.deliverydate);
        click(withText(ShadowDialog.getLatestDialog(), "SELECT"));
        click(details, R.id.pickupTime);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.doneLayout));
        AppRunner.type(details, R.id.numberofGuest, "12");
        click(details, R.id.catering_details_continue_button);
        Activity menu = runner.follow(details);
        assertTrue(menu.getClass().getName(), menu instanceof MenuActivity);
        assertTrue(AppRunner.shown(menu), AppRunner.texts(menu).contains("Madison Square"));

        click(row(menu.findViewById(R.id.detailRecyclerView), "Catering").findViewById(R.id.contentLayout));
        Activity items = runner.follow(menu);
        assertTrue(items.getClass().getName(), items instanceof MenuItemsActivity);
        click(row(items.findViewById(R.id.cateringExpandableView), "Boxed Lunches"));
        Activity item = runner.follow(items);
        assertTrue(item.getClass().getName(), item instanceof AddItemQuantityActivity);
        click(scrolledTo(item.findViewById(R.id.itemQuantityRecyclerView), "Sandwich Box - $ 12.00").findViewById(R.id.modifierItemCheckBox));
        Activity modifiers = runner.follow(item);
        assertTrue(modifiers.getClass().getName(), modifiers instanceof CateringModifiersExtrasActivity);
        assertTrue(AppRunner.shown(modifiers), AppRunner.texts(modifiers).containsAll(List.of("Sandwich Box", "Sandwiches", "Turkey", "Ham", "Extras")));
        return new Activity[]{item, modifiers, items};
    }

    /** The row of the list that shows this text, once the user has scrolled the list to it. */
    private static View scrolledTo(ExpandableListView list, String text) {
        for (int p = 0; p < list.getCount(); p++) {
            List<String> texts = new ArrayList<>();
            AppRunner.collect(list, texts);
            if (texts.contains(text)) {
                break;
            }
            list.setSelection(p);
            AppRunner.settle();
        }
        return row(list, text);
    }

    /** Taps the plus or minus of the sub-item row showing this name; returns the quantity it shows. */
    private static String tap(Activity modifiers, String name, int button) {
        click(row(modifiers.findViewById(R.id.cateringExtrasRecyclerView), name).findViewById(button));
        return ((TextView) row(modifiers.findViewById(R.id.cateringExtrasRecyclerView), name)
                .findViewById(R.id.extrasItemQuantityTextView)).getText().toString();
    }

    @Test
    public void cateringItemWithItsModifiersGoesIntoTheCateringOrder() throws Exception {
        Activity[] screens = sandwichBoxModifiers();
        Activity item = screens[0], modifiers = screens[1];
        tap(modifiers, "Turkey", R.id.extrasItemPlusImageView);
        assertEquals("2", tap(modifiers, "Turkey", R.id.extrasItemPlusImageView));
        assertEquals("1", tap(modifiers, "Ham", R.id.extrasItemPlusImageView));
        click(modifiers, R.id.addItemButtonTextView);
        assertTrue(modifiers.isFinishing());
        // The system hands the modifiers screen's result back to the item screen.
        shadowOf(item).receiveResult(shadowOf(item).getNextStartedActivityForResult().intent,
                shadowOf(modifiers).getResultCode(), shadowOf(modifiers).getResultIntent());
        AppRunner.settle();
        assertTrue(((CheckBox) scrolledTo(item.findViewById(R.id.itemQuantityRecyclerView), "Sandwich Box - $ 12.00")
                .findViewById(R.id.modifierItemCheckBox)).isChecked());

        click(item, R.id.addToOrderButton);
        assertEquals(1, ordering.baskets.size());
        Basket order = ordering.baskets.values().iterator().next();
        assertEquals("5003", order.restaurant.id);
        assertEquals("PickUp", order.deliverymode);
        assertEquals(1, order.lines.size());
        Basket.Line line = order.lines.get(0);
        assertEquals("Sandwich Box", line.name);
        assertEquals(1, line.quantity);
        assertEquals("[{\"id\":\"901\",\"name\":\"Turkey\",\"quantity\":\"2\",\"cost\":0},"
                + "{\"id\":\"902\",\"name\":\"Ham\",\"quantity\":\"1\",\"cost\":0}]", line.choices.toString());
        assertEquals(12.00, order.subtotal(), 0.001);

        // Back to the catering menu: the parent again, and its Salad Box joins the same order
        item.onBackPressed();
        Activity items = screens[2];
        click(row(items.findViewById(R.id.cateringExpandableView), "Boxed Lunches"));
        item = runner.follow(items);
        click(scrolledTo(item.findViewById(R.id.itemQuantityRecyclerView), "Salad Box - $ 10.00").findViewById(R.id.modifierItemCheckBox));
        click(item, R.id.addToOrderButton);
        assertEquals(1, ordering.baskets.size());
        assertEquals(List.of("Sandwich Box", "Salad Box"), List.of(order.lines.get(0).name, order.lines.get(1).name));
        assertEquals(22.00, order.subtotal(), 0.001);
    }

    /**
     * Sandwiches takes 2 to 4 sandwiches: plus stops at 4, and fewer than 2 are refused when the
     * modifiers are added, the screen staying open with nothing sent.
     */
    @Test
    public void aSelectionGroupTakesNoMoreThanItsMaximumNorLessThanItsMinimum() throws Exception {
        Activity modifiers = sandwichBoxModifiers()[1];
        for (int i = 0; i < 4; i++) {
            tap(modifiers, "Veggie", R.id.extrasItemPlusImageView);
        }
        assertEquals("4", tap(modifiers, "Veggie", R.id.extrasItemPlusImageView));
        assertEquals("0", tap(modifiers, "Turkey", R.id.extrasItemPlusImageView));
        for (int i = 0; i < 2; i++) {
            tap(modifiers, "Veggie", R.id.extrasItemMinusImageView);
        }
        assertEquals("1", tap(modifiers, "Veggie", R.id.extrasItemMinusImageView));
        click(modifiers, R.id.addItemButtonTextView);
        List<String> said = new ArrayList<>();
        AppRunner.collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), said);
        assertTrue(said.toString(), said.contains("Please select minimum 2  quantity for Sandwiches"));
        assertTrue(!modifiers.isFinishing());
        assertTrue(ordering.requests.toString(), !ordering.requests.contains("POST /mm/orders"));
    }

    /** A catering basket keeps the fractional coordinates of its delivery place. */
    @Test
    public void basketKeepsFractionalCoordinates() throws Exception {
        ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.MM);
        CreateBasket basket = CreateBasketJSON.fromJSON(new JSONObject("{\"latitude\":43.0766,\"longitude\":-89.3828}"));
        assertEquals(43.0766, basket.getLatitude(), 1e-9);
        assertEquals(-89.3828, basket.getLongitude(), 1e-9);
    }

    /** The view of the dialog that shows this text. */
    private static View withText(Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertTrue(text, !found.isEmpty());
        return found.get(0);
    }
}
