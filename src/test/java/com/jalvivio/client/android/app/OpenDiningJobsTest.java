package com.jalvivio.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.activity.AddItemQuantityActivity;
import com.jalvivio.client.android.app.orderahead.activity.BasketActivity;
import com.jalvivio.client.android.app.orderahead.activity.CardDetailsActivity;
import com.jalvivio.client.android.app.orderahead.activity.MenuActivity;
import com.jalvivio.client.android.app.orderahead.activity.NewOrderActivity;
import com.jalvivio.client.android.app.orderahead.activity.ODOrderTypeActivity;
import com.jalvivio.client.android.app.orderahead.activity.OrderPlacedActivity;
import com.jalvivio.client.android.app.orderahead.activity.PaymentOptionActivity;
import com.jalvivio.client.android.app.orderahead.activity.PhoneNumberActivity;
import com.jalvivio.client.android.app.orderahead.activity.PlaceOrderActivity;
import com.jalvivio.client.android.app.orderahead.activity.StoreInfoActivity;
import com.jalvivio.client.android.app.orderahead.adapter.AddItemQuantityAdapter;
import com.jalvivio.client.android.app.orderahead.api.json.OptionGroupJSON;
import com.jalvivio.client.android.app.orderahead.api.model.OptionGroup;

import java.util.Calendar;
import java.util.List;

import localserver.Account;
import localserver.CardVaultServer;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Order ahead with Open Dining: pickup, or delivery to an address saved on the loyalty account or added on
 * the order-type screen (by a member or a guest), from the drawer, to the basket and payment by card, against
 * the loyalty, ordering and card vault servers of stubs/.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Flags.class)
public class OpenDiningJobsTest {
    private LoyaltyServer loyalty;
    private OrderServer ordering;
    private CardVaultServer vault;
    private AppRunner runner;

    @Before
    public void startServers() throws Exception {
        loyalty = new LoyaltyServer();
        loyalty.start();
        ordering = new OrderServer();
        ordering.start();
        vault = new CardVaultServer();
        vault.start();
        runner = new AppRunner();
        Flags.set("is_open_dining_enabled", true);
        AppRunner.placeDeviceAt(41.8800, -87.6300);
    }

    @After
    public void stopServers() {
        Flags.reset();
        vault.stop();
        ordering.stop();
        loyalty.stop();
    }

    /** Delivery to a saved address: the address is checked for the store, which opens a delivery order there. */
    @Test
    public void deliveryToSavedAddress() throws Exception {
        Account maria = AppRunner.savedCard(loyalty);
        loyalty.addresses.add(maria, "10 S Dearborn St", "", "Chicago", "IL", "60603", "Primary Address");
        Activity screen = runner.fromDrawer("Locations");
        assertTrue(screen.getClass().getName(), screen instanceof ODOrderTypeActivity);

        // the addresses saved on the account
        AppRunner.click(AppRunner.row(screen.findViewById(R.id.recyclerViewDeliveryAddress), "10 S Dearborn St").findViewById(R.id.llAddress));
        screen = runner.follow(screen);
        assertTrue(screen.getClass().getName(), screen instanceof NewOrderActivity);

        // the store: Open Dining says the address is located and in its delivery area
        AppRunner.click(AppRunner.row(screen.findViewById(R.id.locationRecyclerView), "DOWNTOWN LOOP").findViewById(R.id.contentLayout));
        screen = runner.follow(screen);
        assertTrue(screen.getClass().getName(), screen instanceof MenuActivity);
        assertTrue(ordering.requests.contains("POST /opendining/v1/addresses/validate"));
        assertEquals(1, ordering.baskets.size());
        Basket order = ordering.baskets.values().iterator().next();
        assertEquals("5001", order.restaurant.id);
        assertEquals("delivery", order.deliverymode);
        assertEquals("10 S Dearborn St", order.deliveryaddress.optString("streetaddress"));
        assertEquals("60603", order.deliveryaddress.optString("zipcode"));
        assertEquals("Chicago", order.deliveryaddress.optString("city"));
        assertEquals("IL", order.deliveryaddress.optString("state"));
        List<String> shown = AppRunner.texts(screen);
        assertTrue(AppRunner.shown(screen), shown.contains("Downtown Loop") && shown.contains("Burgers"));
    }

    /** An address outside the store's delivery area is refused: no order is opened, and the store screen tells why. */
    @Test
    public void deliveryOutsideTheAreaIsRefused() throws Exception {
        Account maria = AppRunner.savedCard(loyalty);
        loyalty.addresses.add(maria, "1600 Sherman Ave", "", "Evanston", "IL", "60201", "Primary Address");
        Activity screen = runner.fromDrawer("Locations");
        AppRunner.click(AppRunner.row(screen.findViewById(R.id.recyclerViewDeliveryAddress), "1600 Sherman Ave").findViewById(R.id.llAddress));
        screen = runner.follow(screen);
        AppRunner.click(AppRunner.row(screen.findViewById(R.id.locationRecyclerView), "DOWNTOWN LOOP").findViewById(R.id.contentLayout));
        screen = runner.follow(screen);
        assertTrue(ordering.requests.contains("POST /opendining/v1/addresses/validate"));
        assertTrue(ordering.baskets.isEmpty());
        assertTrue(screen.getClass().getName(), screen instanceof StoreInfoActivity);
        assertEquals("SORRY WE CAN'T DELIVER TO", screen.getIntent().getStringExtra("errorTitle"));
    }

    /** Pick up: the order-type screen offers Pick Up and Delivery; Pick Up opens a pickup order at the store picked. */
    @Test
    public void pickUpOrder() throws Exception {
        AppRunner.savedCard(loyalty);
        Activity screen = runner.fromDrawer("Locations");
        RecyclerView types = screen.findViewById(R.id.recyclerViewOrderType);
        assertTrue(AppRunner.row(types, "Delivery").isSelected());
        AppRunner.click(AppRunner.row(types, "Pick Up"));
        Basket order = orderAtTheLoop(screen);
        assertEquals("pickup", order.deliverymode);
        assertEquals(null, order.deliveryaddress);
    }

    /** A member with no saved address opens the form, adds an address to the account, and the order is delivered there. */
    @Test
    public void memberAddsDeliveryAddress() throws Exception {
        Account maria = AppRunner.savedCard(loyalty);
        Activity screen = runner.fromDrawer("Locations");
        AppRunner.click(screen, R.id.btnContinue);
        deliveryToNewAddress(screen);
        List<JSONObject> saved = loyalty.addresses.addresses(maria);
        assertEquals(1, saved.size());
        assertEquals("55 E Monroe St", saved.get(0).getString("address1"));
        assertEquals("Chicago", saved.get(0).getString("city"));
        assertEquals("60603", saved.get(0).getString("postalCode"));
    }

    /** A guest (the drawer's guest entry of a build that lists it) types an address, and the order is delivered there. */
    @Test
    public void guestAddsDeliveryAddress() throws Exception {
        Flags.set("drawermenuitem_count", "25");
        // a new process: no one signed in by an earlier test of this class
        com.jalvivio.client.android.app.util.AppUtil.sPxAPI = null;
        Activity screen = runner.drawer(runner.start(), "Order as Guest");
        assertTrue(screen.getClass().getName(), screen instanceof ODOrderTypeActivity);
        deliveryToNewAddress(screen);
    }

    /** Types a new address into the shown form and continues, then picks the Downtown Loop store, which delivers there. */
    private void deliveryToNewAddress(Activity screen) {
        AppRunner.type(screen, R.id.address, "55 E Monroe St");
        AppRunner.type(screen, R.id.city, "Chicago");
        AppRunner.type(screen, R.id.zipcode, "60603");
        AppRunner.click(screen, R.id.btnContinue);
        Basket order = orderAtTheLoop(screen);
        assertEquals("delivery", order.deliverymode);
        assertEquals("55 E Monroe St", order.deliveryaddress.optString("streetaddress"));
        assertEquals("60603", order.deliveryaddress.optString("zipcode"));
    }

    /** The order type chosen on this screen: the store list opens, the Downtown Loop store picked opens its menu and the one order on the server. */
    private Basket orderAtTheLoop(Activity screen) {
        screen = runner.follow(screen);
        assertTrue(screen.getClass().getName(), screen instanceof NewOrderActivity);
        AppRunner.click(AppRunner.row(screen.findViewById(R.id.locationRecyclerView), "DOWNTOWN LOOP").findViewById(R.id.contentLayout));
        screen = runner.follow(screen);
        assertTrue(screen.getClass().getName(), screen instanceof MenuActivity);
        assertEquals(1, ordering.baskets.size());
        return ordering.baskets.values().iterator().next();
    }

    /** An Open Dining item with its size, from the menu to the basket: the order on the ordering server holds it. */
    private Activity basket() throws Exception {
        Account maria = AppRunner.savedCard(loyalty);
        loyalty.addresses.add(maria, "10 S Dearborn St", "", "Chicago", "IL", "60603", "Primary Address");
        return order();
    }

    /** The menu of a delivery order to the saved address at the Downtown Loop store. */
    private Activity menu() {
        Activity screen = runner.fromDrawer("Locations");
        AppRunner.click(AppRunner.row(screen.findViewById(R.id.recyclerViewDeliveryAddress), "10 S Dearborn St").findViewById(R.id.llAddress));
        screen = runner.follow(screen);
        AppRunner.click(AppRunner.row(screen.findViewById(R.id.locationRecyclerView), "DOWNTOWN LOOP").findViewById(R.id.contentLayout));
        return runner.follow(screen);
    }

    /** The app opened with the saved card, an order for delivery to the saved address with a Classic Burger. */
    private Activity order() {
        Activity screen = menu();
        AppRunner.click(AppRunner.row(screen.findViewById(R.id.detailRecyclerView), "Burgers").findViewById(R.id.contentLayout));
        screen = runner.follow(screen);
        RecyclerView items = screen.findViewById(R.id.itemsRecyclerView);
        View burger = AppRunner.row(items, "Classic Burger");
        AppRunner.touch(items, burger.getLeft() + burger.getWidth() / 2f, burger.getTop() + burger.getHeight() / 2f);
        screen = runner.follow(screen);
        assertTrue(screen.getClass().getName(), screen instanceof AddItemQuantityActivity);

        // the item's option groups: open Size and pick Single
        ExpandableListView list = screen.findViewById(R.id.itemQuantityRecyclerView);
        list.setSelection(1);
        AppRunner.settle();
        View size = AppRunner.row(list, "Size");
        AppRunner.pick(list, list.indexOfChild(size) + list.getFirstVisiblePosition());
        list.setSelection(2);
        AppRunner.settle();
        AppRunner.click(AppRunner.row(list, "Single").findViewById(R.id.checkBox));
        AppRunner.click(screen, R.id.buyNowButtonTextView);
        return runner.follow(screen);
    }

    /** Review the basket: the Open Dining order's item, as the server holds it, with the order's total; remove it. */
    @Test
    public void addItemToBasket() throws Exception {
        Activity screen = basket();
        assertTrue(ordering.requests.contains("POST /opendining/v1/orders/1000/items"));
        Basket order = ordering.baskets.get("1000");
        assertEquals(1, order.lines.size());
        assertEquals("Classic Burger", order.lines.get(0).name);
        assertTrue(order.lines.get(0).choices.toString(), order.lines.get(0).choices.toString().contains("Single"));
        assertTrue(screen.getClass().getName(), screen instanceof BasketActivity);
        List<String> shown = AppRunner.texts(screen);
        assertTrue(AppRunner.shown(screen), shown.contains("1 x Classic Burger") && shown.contains(dollars(order.total())));

        // the row's delete removes the item from the order by its item id, and the basket shows it empty
        AppRunner.click(screen.findViewById(R.id.basketRecyclerView).findViewById(R.id.deleteItemImageView));
        AppRunner.settle();
        assertTrue(order.lines.isEmpty());
        assertTrue(screen.findViewById(R.id.emptyBasketTextView).isShown());
        assertFalse(screen.findViewById(R.id.checkoutButton).isEnabled());
    }

    private static String dollars(double amount) {
        return String.format(java.util.Locale.US, "$%.2f", amount);
    }

    /** From the basket to the card screen. */
    private Activity cardScreen(Activity screen) {
        AppRunner.click(screen, R.id.checkoutButton);
        screen = runner.follow(screen);
        assertTrue(screen.getClass().getName(), screen instanceof PaymentOptionActivity);
        AppRunner.click(AppRunner.row((ViewGroup) screen.findViewById(R.id.paymentOptionsLayout), "Credit Card"));
        screen = runner.follow(screen);
        assertTrue(screen.getClass().getName(), screen instanceof CardDetailsActivity);
        return screen;
    }

    /** From the basket to the card screen, a new card typed in (saved on the account when asked) and sent on. */
    private Activity payWith(String number, boolean save) throws Exception {
        Activity screen = cardScreen(basket());
        AppRunner.type(screen, R.id.cardNoEditText, number);
        AppRunner.type(screen, R.id.cvvEditText, "123");
        AppRunner.type(screen, R.id.zipEditText, "60603");
        AppRunner.touch(screen.findViewById(R.id.expiryEditText), 5, 5);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.pickerMonth)).setValue(4);
        ((NumberPicker) picker.findViewById(R.id.pickerYear)).setValue(Calendar.getInstance().get(Calendar.YEAR) + 2);
        AppRunner.click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        if (save) {
            AppRunner.click(screen, R.id.saveActionSwitchCompat);
        }
        AppRunner.click(screen, R.id.continueButton);
        return runner.follow(screen);
    }

    /** Pay by card: the card vault keeps the card, its token pays the Open Dining order, the placed screen shows it. */
    @Test
    public void payByCardAndPlaceOrder() throws Exception {
        Activity screen = payWith("4111111111111111", false);
        assertEquals(1, vault.cards.size());
        screen = place(screen, "3125550100");
        Basket order = ordering.baskets.get("1000");
        assertEquals("submitted", order.status);
        assertEquals(vault.cards.keySet().iterator().next(), order.payments.getJSONObject(0).getString("token"));
        assertEquals(order.total(), order.payments.getJSONObject(0).getDouble("amount"), 0.001);
        List<String> shown = AppRunner.texts(screen);
        assertTrue(AppRunner.shown(screen), shown.contains("1000") && shown.contains(dollars(order.total()))
                && shown.contains("Your Delivery order has been submitted it will be ready in about 20 minutes."));
    }

    /** From the phone number screen, with this number typed in when given, to the placed order. */
    private Activity place(Activity screen, String phone) {
        assertTrue(screen.getClass().getName(), screen instanceof PhoneNumberActivity);
        if (phone != null) {
            AppRunner.type(screen, R.id.phoneNumberEditText, phone);
        }
        AppRunner.click(screen, R.id.continueTextView);
        screen = runner.follow(screen);
        assertTrue(screen.getClass().getName(), screen instanceof PlaceOrderActivity);
        assertTrue(AppRunner.shown(screen), AppRunner.texts(screen).contains("Card ending in 1111"));
        AppRunner.click(screen, R.id.placeOrderButton);
        screen = runner.follow(screen);
        assertTrue(screen.getClass().getName(), screen instanceof OrderPlacedActivity);
        return screen;
    }

    /** A card saved on the account as it pays one order pays the next from the card screen's saved cards. */
    @Test
    public void savedCardPaysTheNextOrder() throws Exception {
        place(payWith("4111111111111111", true), "3125550100");
        String token = vault.cards.keySet().iterator().next();
        List<JSONObject> saved = ordering.openDiningCards.values().iterator().next();
        assertEquals(1, saved.size());
        assertEquals(token, saved.get(0).getString("token"));

        Activity screen = cardScreen(order());
        assertTrue(AppRunner.shown(screen), AppRunner.texts(screen).contains("Card ending in 1111"));
        AppRunner.click(screen, R.id.payButton);
        place(runner.follow(screen), null);
        assertEquals(2, ordering.baskets.size());
        for (Basket order : ordering.baskets.values()) {
            assertEquals("submitted", order.status);
            assertEquals(token, order.payments.getJSONObject(0).getString("token"));
        }
    }

    /**
     * A card the vault refuses (its number fails the check) gets no token; a card whose type the restaurant does not
     * take is refused by the card screen. Either way the card screen stays and no order is placed.
     */
    @Test
    public void refusedCardsPayNothing() throws Exception {
        Activity screen = payWith("4111111111111112", false);
        assertTrue(screen.getClass().getName(), screen instanceof CardDetailsActivity);
        assertTrue(vault.cards.isEmpty());
        assertEquals(screen.getString(R.string.invalid_card_details_error_message), ShadowToast.getTextOfLatestToast());


        // a card of a network the restaurant does not list: the vault keeps it, the card screen refuses it
        AppRunner.type(screen, R.id.cardNoEditText, "3530111333300000");
        AppRunner.click(screen, R.id.continueButton);
        screen = runner.follow(screen);
        assertTrue(screen.getClass().getName(), screen instanceof CardDetailsActivity);
        assertEquals(1, vault.cards.size());
        assertEquals(screen.getString(R.string.card_type_not_match), ShadowToast.getTextOfLatestToast());
        assertEquals("open", ordering.baskets.get("1000").status);
    }

    /** Recent orders: the placed screen keeps the member's Open Dining orders; the next menu recommends what they ordered. */
    @Test
    public void menuRecommendsTheRecentOrder() throws Exception {
        Flags.set("is_menu_recommendation_enabled", true);
        place(payWith("4111111111111111", false), "3125550100");
        assertTrue(ordering.requests.toString(), ordering.requests.contains("GET /opendining/v1/orders"));

        Activity screen = menu();
        assertTrue(screen.getClass().getName(), screen instanceof MenuActivity);
        AppRunner.click(AppRunner.row(screen.findViewById(R.id.detailRecyclerView), "Recommended").findViewById(R.id.contentLayout));
        screen = runner.follow(screen);
        List<String> shown = AppRunner.texts(screen);
        assertTrue(AppRunner.shown(screen), shown.contains("Classic Burger"));
    }

    /** A menu category with no items yet: the menu still opens, with its other categories. */
    @Test
    public void menuWithAnEmptyCategoryOpens() throws Exception {
        ordering.restaurants.get("5001").categories.add(new orderserver.Restaurant.Category(13, "Desserts"));
        Account maria = AppRunner.savedCard(loyalty);
        loyalty.addresses.add(maria, "10 S Dearborn St", "", "Chicago", "IL", "60603", "Primary Address");
        Activity screen = menu();
        assertTrue(screen.getClass().getName(), screen instanceof MenuActivity);
        List<String> shown = AppRunner.texts(screen);
        assertTrue(AppRunner.shown(screen), shown.contains("Burgers") && shown.contains("Drinks"));
    }

    /** A member picks the state of a new address from the order-type screen's state list; the address is saved with it and delivered to. */
    @Test
    public void memberPicksTheStateOfANewAddress() throws Exception {
        Account maria = AppRunner.savedCard(loyalty);
        Activity screen = runner.fromDrawer("Locations");
        AppRunner.click(screen, R.id.btnContinue);
        AppRunner.click(screen, R.id.stateRelativeLayout);
        android.widget.ListView states = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView().findViewById(R.id.listItemListView);
        AppRunner.pick(states, states.getPositionForView(AppRunner.row(states, "AL")));
        assertEquals("AL", ((android.widget.TextView) screen.findViewById(R.id.stateTextView)).getText().toString());
        deliveryToNewAddress(screen);
        List<JSONObject> saved = loyalty.addresses.addresses(maria);
        assertEquals(1, saved.size());
        assertFalse(saved.get(0).getString("stateProvince").isEmpty());
    }

    /** A quantity option's row, reused for the next option of its group, shows and steps that option's own count. */
    @Test
    public void reusedQuantityRowStepsItsOwnOption() throws Exception {
        OptionGroup sauces = OptionGroupJSON.fromJSON(new JSONObject("{\"name\":\"Sauces\",\"quantities\":true,\"options\":["
                + "{\"id\":\"401\",\"name\":\"Ranch\",\"price\":0},{\"id\":\"402\",\"name\":\"Barbecue\",\"price\":0}]}"));
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        AddItemQuantityAdapter adapter = new AddItemQuantityAdapter(context, new java.util.ArrayList<>(List.of(sauces)),
                false, false, false, 1080, 1920);
        android.widget.FrameLayout list = new android.widget.FrameLayout(context);
        View row = adapter.getChildView(0, 0, false, null, list);
        row.findViewById(R.id.plusButtonImageView).performClick();
        row.findViewById(R.id.plusButtonImageView).performClick();
        row = adapter.getChildView(0, 1, true, row, list);
        assertEquals("0", ((android.widget.TextView) row.findViewById(R.id.quantityValueTextView)).getText().toString());
        row.findViewById(R.id.plusButtonImageView).performClick();
        assertEquals(2, sauces.getOptions().get(0).getCurrentQuantity());
        assertEquals(1, sauces.getOptions().get(1).getCurrentQuantity());
    }
}
