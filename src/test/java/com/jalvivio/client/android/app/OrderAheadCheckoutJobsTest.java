package com.jalvivio.client.android.app;

import static com.jalvivio.client.android.app.AppRunner.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.activity.BasketActivity;
import com.jalvivio.client.android.app.orderahead.activity.CardDetailsActivity;
import com.jalvivio.client.android.app.orderahead.activity.ContactInfoActivity;
import com.jalvivio.client.android.app.orderahead.activity.GiftCardActivity;
import com.jalvivio.client.android.app.orderahead.activity.MayWeSuggestActivity;
import com.jalvivio.client.android.app.orderahead.activity.ODFeedbackActivity;
import com.jalvivio.client.android.app.orderahead.activity.OrderDetailsActivity;
import com.jalvivio.client.android.app.orderahead.activity.OrderPlacedActivity;
import com.jalvivio.client.android.app.orderahead.activity.PaymentOptionActivity;
import com.jalvivio.client.android.app.orderahead.activity.PlaceOrderActivity;
import com.jalvivio.client.android.app.orderahead.activity.VehicleInfoActivity;

import java.util.ArrayList;
import java.util.List;

import localserver.Account;
import localserver.LocationServer;
import localserver.LoyaltyServer;
import orderserver.Basket;
import orderserver.Checkout;
import orderserver.OrderServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Order ahead, checkout: from the basket (reached as a signed-in user orders from the drawer's
 * Locations entry) to the placed order, its details, ordering it again and feedback, against the loyalty and ordering servers of stubs/.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Flags.class)
public class OrderAheadCheckoutJobsTest {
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
        AppRunner.placeDeviceAt(41.8800, -87.6300);
    }

    @After
    public void stopServers() {
        Flags.reset();
        ordering.stop();
        loyalty.stop();
    }

    /** A signed-in user's basket with a Classic Burger, as the store, menu and item screens fill it. */
    /** From the basket through checkout to the gift card screen. */
    private Activity giftCardScreen() {
        Activity screen = basket();
        AppRunner.click(screen, R.id.checkoutButton);
        screen = runner.follow(screen);
        AppRunner.click(row((ViewGroup) screen.findViewById(R.id.paymentOptionsLayout), "Gift Card"));
        screen = runner.follow(screen);
        assertTrue(screen.getClass().getName(), screen instanceof GiftCardActivity);
        return screen;
    }

    /** Types a gift card number on the gift card screen and continues: the server asks for that card's PIN. */
    private Activity pinAskedFor(Activity screen, String cardNumber) {
        AppRunner.type(screen, R.id.cardNoEditText, cardNumber);
        AppRunner.click(screen, R.id.continueButtonTextView);
        screen = runner.follow(screen);
        assertTrue(screen.findViewById(R.id.pinNoEditText).isShown());
        return screen;
    }

    private Activity basket() {
        try {
            AppRunner.savedCard(loyalty);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return order();
    }

    /** The basket with a Classic Burger, ordered from the drawer's Locations with the card saved on this device. */
    private Activity order() {
        Activity screen = runner.fromDrawer("Locations");
        AppRunner.click(row(screen.findViewById(R.id.locationRecyclerView), "DOWNTOWN LOOP").findViewById(R.id.contentLayout));
        return basket(runner.follow(screen));
    }

    /** The basket with a Classic Burger, from the store's menu. */
    private Activity basket(Activity screen) {
        AppRunner.click(row(screen.findViewById(R.id.detailRecyclerView), "Burgers").findViewById(R.id.contentLayout));
        screen = runner.follow(screen);
        RecyclerView items = screen.findViewById(R.id.itemsRecyclerView);
        View burger = row(items, "Classic Burger");
        AppRunner.touch(items, burger.getLeft() + burger.getWidth() / 2f, burger.getTop() + burger.getHeight() / 2f);
        screen = runner.follow(screen);
        AppRunner.click(screen, R.id.menuItemDetailsAddButton);
        screen = runner.follow(screen);
        tick(screen.findViewById(R.id.itemQuantityRecyclerView), "Single");
        AppRunner.click(screen, R.id.buyNowButtonTextView);
        screen = runner.follow(screen);
        return screen;
    }

    /** Ticks the check box of the option row that shows this text, scrolling the list to it. */
    private static void tick(ExpandableListView list, String text) {
        for (int p = 0; p < list.getCount(); p++) {
            list.setSelection(p);
            AppRunner.settle();
            for (int i = 0; i < list.getChildCount(); i++) {
                List<String> texts = new ArrayList<>();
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

    /** Review the basket, pay by card and place the order: the server holds it, the placed screen shows it. */
    @Test
    public void payByCardAndPlaceOrder() throws Exception {
        Activity screen = placeByCard();
        assertTrue(screen.getClass().getName(), screen instanceof OrderPlacedActivity);
        assertEquals(1, ordering.checkout.orders.size());
        Checkout.Order order = ordering.checkout.orders.values().iterator().next();
        assertEquals(9.35, order.payments.getJSONObject(0).getDouble("amount"), 0.001);
        assertEquals("1111", order.payments.getJSONObject(0).getString("cardsuffix"));
        List<String> shown = AppRunner.texts(screen);
        assertTrue(AppRunner.shown(screen), shown.contains(order.id) && shown.contains("In Progress") && shown.contains("$9.35"));
    }

    /**
     * Review the basket and apply a loyalty reward: the start's web-ordering token is the ordering user's, so the
     * basket offers the account's rewards for what it holds; the one tapped comes off the server's basket and totals,
     * and the placed order shows it as its discount.
     */
    @Test
    public void applyLoyaltyRewardInBasket() throws Exception {
        Flags.webOrdering();
        Account maria = AppRunner.savedCard(loyalty);
        maria.rewards.put("Free Classic Burger", 1.0);
        maria.rewards.put("Free Coffee", 2.0);
        Activity screen = order();
        assertTrue(screen.getClass().getName(), screen instanceof BasketActivity);
        LinearLayout rewards = screen.findViewById(R.id.rewardsLayout);
        // no coffee in the basket: only the burger is offered
        assertTrue(AppRunner.shown(screen), rewards.isShown() && rewards.getChildCount() == 1);

        AppRunner.click(row(rewards, "Free Classic Burger"));
        Basket basket = ordering.baskets.values().iterator().next();
        assertEquals(8.50, basket.discount(), 0.001);
        assertEquals(0.00, basket.total(), 0.001);
        List<String> shown = AppRunner.texts(screen);
        assertTrue(AppRunner.shown(screen), shown.contains("-$8.50") && shown.contains("$0.00") && !shown.contains("$9.35"));
        // applied once, the one reward the account holds is not offered again
        assertTrue(AppRunner.shown(screen), !rewards.isShown());

        AppRunner.click(screen, R.id.checkoutButton);
        screen = placeByCard(runner.follow(screen));
        assertTrue(screen.getClass().getName(), screen instanceof OrderPlacedActivity);
        assertTrue(AppRunner.shown(screen), AppRunner.texts(screen).contains("- $8.50"));
    }

    /** Change a placed order: the server withdraws it and gives its basket back, which the basket screen shows. */
    @Test
    public void changePlacedOrder() throws Exception {
        Activity screen = placeByCard();
        Checkout.Order order = ordering.checkout.orders.values().iterator().next();
        AppRunner.click(screen, R.id.modifyOrderContainerLayout);
        screen = runner.follow(screen);
        assertTrue(screen.getClass().getName(), screen instanceof BasketActivity);
        assertEquals("Canceled", order.status);
        assertTrue(ordering.baskets.containsKey(order.basket.id));
        assertTrue(AppRunner.shown(screen), AppRunner.texts(screen).contains("1 x Classic Burger"));
    }

    /** A placed order, cancelled, shows its details; ordering it again makes a new basket of its lines, which the basket shows. */
    @Test
    public void orderDetailsAndOrderAgain() throws Exception {
        Flags.set("is_cancel_order_enabled", true);
        Activity screen = placeByCard();
        assertTrue(screen.getClass().getName(), screen instanceof OrderPlacedActivity);
        Checkout.Order order = ordering.checkout.orders.values().iterator().next();
        AppRunner.click(screen, R.id.cancelOrderLayout);
        AppRunner.click(screen, R.id.cancelAlertYesTextView);
        screen = runner.follow(screen);
        assertTrue(screen.getClass().getName(), screen instanceof OrderDetailsActivity);
        List<String> shown = AppRunner.texts(screen);
        assertTrue(AppRunner.shown(screen), shown.contains("Canceled") && shown.contains("$9.35"));

        AppRunner.click(row(screen.findViewById(R.id.actionsListRecyclerView), "Order this again"));
        screen = runner.follow(screen);
        assertTrue(screen.getClass().getName(), screen instanceof BasketActivity);
        Basket again = null;
        for (Basket basket : ordering.baskets.values()) {
            again = basket;
        }
        assertNotEquals(order.basket.id, again.id);
        assertEquals(1, again.lines.size());
        assertEquals("Classic Burger", again.lines.get(0).name);
        assertEquals(order.basket.total(), again.total(), 0.001);
        shown = AppRunner.texts(screen);
        assertTrue(AppRunner.shown(screen), shown.contains("1 x Classic Burger") && shown.contains("$9.35"));
    }

    /** A placed order is cancelled; its details offer feedback, whose five ratings and comment reach the server. */
    @Test
    public void giveFeedbackOnAnOrder() throws Exception {
        Flags.set("is_cancel_order_enabled", true);
        ordering.restaurants.get("5001").supportsfeedback = true;
        Activity screen = placeByCard();
        assertTrue(screen.getClass().getName(), screen instanceof OrderPlacedActivity);
        Checkout.Order order = ordering.checkout.orders.values().iterator().next();
        AppRunner.click(screen, R.id.cancelOrderLayout);
        AppRunner.click(screen, R.id.cancelAlertYesTextView);
        screen = runner.follow(screen);
        assertTrue(screen.getClass().getName(), screen instanceof OrderDetailsActivity);

        AppRunner.click(row(screen.findViewById(R.id.actionsListRecyclerView), "Give feedback"));
        screen = runner.follow(screen);
        assertTrue(screen.getClass().getName(), screen instanceof ODFeedbackActivity);
        for (int star : new int[] {R.id.firstFiveRatingImageView, R.id.secondFourRatingImageView, R.id.thirdFiveRatingImageView,
                R.id.fourthFiveRatingImageView, R.id.fifthFiveRatingImageView}) {
            AppRunner.click(screen, star);
        }
        AppRunner.type(screen, R.id.additionalCommentEditText, "Hot and quick");
        AppRunner.click(screen, R.id.submitTextView);

        JSONObject feedback = ordering.feedback.get(order.id);
        assertTrue(ordering.feedback.toString(), feedback != null);
        assertEquals("5", feedback.getString("food"));
        assertEquals("4", feedback.getString("service"));
        assertEquals("Hot and quick", feedback.getString("comments"));
        assertTrue(screen.findViewById(R.id.odFeedbackGivenAlertLayout).isShown());
    }

    /** From the basket, by card: the card screen's fields and expiry picker, then the review's Place order. */
    private Activity placeByCard() {
        Activity screen = basket();
        assertTrue(screen.getClass().getName(), screen instanceof BasketActivity);
        List<String> shown = AppRunner.texts(screen);
        assertTrue(AppRunner.shown(screen), shown.contains("1 x Classic Burger") && shown.contains("$9.35"));

        AppRunner.click(screen, R.id.checkoutButton);
        return placeByCard(runner.follow(screen));
    }

    /** From the payment options, by card: the card screen's fields and expiry picker, then the review's Place order. */
    private Activity placeByCard(Activity screen) {
        assertTrue(AppRunner.shown(screen), screen instanceof PaymentOptionActivity && AppRunner.texts(screen).contains("Gift Card"));
        AppRunner.click(row((ViewGroup) screen.findViewById(R.id.paymentOptionsLayout), "Credit Card"));
        screen = runner.follow(screen);
        assertTrue(screen.getClass().getName(), screen instanceof CardDetailsActivity);
        AppRunner.type(screen, R.id.cardNoEditText, "4111111111111111");
        AppRunner.type(screen, R.id.cvvEditText, "123");
        AppRunner.type(screen, R.id.zipEditText, "60601");
        int year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 2;
        expiry(screen, 4, year);
        AppRunner.click(screen, R.id.continueButton);
        screen = runner.follow(screen);
        assertTrue(screen.getClass().getName(), screen instanceof PlaceOrderActivity);
        assertTrue(AppRunner.shown(screen), AppRunner.texts(screen).contains("Card ending in 1111"));
        AppRunner.click(screen, R.id.placeOrderButton);
        return runner.follow(screen);
    }

    /**
     * Save a placed order as a favourite: a blank name is refused on the placed screen; the name typed, with the
     * keyboard's Done, reaches the server with the order's store and lines, kept for the ordering user.
     */
    @Test
    public void saveOrderAsFavourite() throws Exception {
        Flags.webOrdering();
        Activity screen = placeByCard();
        assertTrue(screen.getClass().getName(), screen instanceof OrderPlacedActivity);
        Checkout.Order order = ordering.checkout.orders.values().iterator().next();
        android.widget.EditText name = screen.findViewById(R.id.nameOfFavTitleTextView);
        name.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        AppRunner.settle();
        assertEquals(screen.getString(R.string.blank_favorite_message), ShadowToast.getTextOfLatestToast());
        assertTrue(ordering.faves.isEmpty());

        AppRunner.type(name, "Friday lunch");
        name.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        AppRunner.settle();
        savedAsFavourite(screen, order, "Friday lunch");
    }

    /** A placed order, cancelled, is saved as a favourite from its details under the name typed in the details' dialog. */
    @Test
    public void saveOrderAsFavouriteFromDetails() throws Exception {
        Flags.webOrdering();
        Flags.set("is_cancel_order_enabled", true);
        Activity screen = placeByCard();
        Checkout.Order order = ordering.checkout.orders.values().iterator().next();
        AppRunner.click(screen, R.id.cancelOrderLayout);
        AppRunner.click(screen, R.id.cancelAlertYesTextView);
        screen = runner.follow(screen);
        assertTrue(screen.getClass().getName(), screen instanceof OrderDetailsActivity);
        AppRunner.click(row(screen.findViewById(R.id.actionsListRecyclerView), "Save as favorite"));
        AppRunner.type(screen, R.id.favoriteAlertEditText, "Burger night");
        AppRunner.click(screen, R.id.favoriteAlertApplyTextView);
        savedAsFavourite(screen, order, "Burger night");
    }

    /** The server keeps the order's store and burger for its user as the one favourite of this name; the screen says it is saved. */
    private void savedAsFavourite(Activity screen, Checkout.Order order, String name) throws Exception {
        List<JSONObject> faves = ordering.faves.get(order.user);
        assertTrue(ordering.requests.toString(), faves != null && faves.size() == 1);
        assertEquals(name, faves.get(0).getString("name"));
        assertEquals("5001", faves.get(0).getString("vendorid"));
        assertEquals("Classic Burger", faves.get(0).getJSONArray("products").getJSONObject(0).getString("name"));
        assertTrue(screen.findViewById(R.id.savedFavAlertLayout).isShown());
    }

    /**
     * Recent orders: with the build's re-order offer, the placed screen asks the server for the ordering user's recent
     * orders and keeps them on the device (the screens that list them, RecentOrdersActivity and o.soElement, stop at
     * a hidden-name holder; see README). The app started again has a new web-ordering token of the same account,
     * and its next placed order keeps both orders, newest first.
     */
    @Test
    public void placedScreenKeepsTheUsersRecentOrders() throws Exception {
        Flags.webOrdering();
        Flags.set("is_olo_reorder_popup_enabled", true);
        placeByCard();
        // a new process: the start signs in with the saved card again
        com.jalvivio.client.android.app.util.AppUtil.sPxAPI = null;
        Activity screen = order();
        AppRunner.click(screen, R.id.checkoutButton);
        screen = placeByCard(runner.follow(screen));
        assertTrue(screen.getClass().getName(), screen instanceof OrderPlacedActivity);
        List<String> asked = new ArrayList<>();
        for (String request : ordering.requests) {
            if (request.matches("GET /olo/v1\\.1/users/.+/recentorders") && !asked.contains(request)) {
                asked.add(request);
            }
        }
        assertEquals(ordering.requests.toString(), 2, asked.size());
        List<Checkout.Order> orders = new ArrayList<>(ordering.checkout.orders.values());
        JSONObject kept = new JSONObject(com.jalvivio.client.android.app.orderahead.helper.Utils.getRecentOrdersList());
        assertEquals(2, kept.getJSONArray("orders").length());
        assertEquals(orders.get(1).id, kept.getJSONArray("orders").getJSONObject(0).getString("id"));
        assertEquals(orders.get(0).id, kept.getJSONArray("orders").getJSONObject(1).getString("id"));
    }

    /** Pay by gift card, its PIN checked and its balance read from the server: the order lowers the balance. */
    @Test
    public void payByGiftCard() throws Exception {
        Checkout.GiftCard card = new Checkout.GiftCard("4321", 20.00);
        ordering.checkout.giftCards.put("6000111122223333", card);
        Activity screen = giftCardScreen();
        screen = pinAskedFor(screen, "6000111122223333");
        AppRunner.type(screen, R.id.pinNoEditText, "4321");
        AppRunner.click(screen, R.id.continueButtonTextView);
        screen = runner.follow(screen);
        assertTrue(screen.getClass().getName(), screen instanceof PlaceOrderActivity);
        assertTrue(AppRunner.shown(screen), AppRunner.texts(screen).contains("Gift card ending in 3333"));
        AppRunner.click(screen, R.id.placeOrderButton);
        screen = runner.follow(screen);
        assertTrue(screen.getClass().getName(), screen instanceof OrderPlacedActivity);
        assertEquals(1, ordering.checkout.orders.size());
        assertEquals(20.00 - 9.35, card.balance, 0.001);
    }

    /** The gift card's balance request fails (the card is gone from the server once its PIN is asked for): the error shows and the screen stays. */
    @Test
    public void giftCardBalanceFailureStaysOnScreen() throws Exception {
        ordering.checkout.giftCards.put("6000111122223333", new Checkout.GiftCard("4321", 20.00));
        Activity screen = giftCardScreen();
        screen = pinAskedFor(screen, "6000111122223333");
        ordering.checkout.giftCards.clear();
        AppRunner.type(screen, R.id.pinNoEditText, "4321");
        AppRunner.click(screen, R.id.continueButtonTextView);
        screen = runner.follow(screen);
        assertTrue(screen.getClass().getName(), screen instanceof GiftCardActivity);
        assertEquals("No gift card 6000111122223333", ShadowToast.getTextOfLatestToast());
    }

    /** Touches the expiry field and picks the month and year in the picker it opens. */
    private static void expiry(Activity screen, int month, int year) {
        AppRunner.touch(screen.findViewById(R.id.expiryEditText), 5, 5);
        android.app.AlertDialog picker = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.NumberPicker) picker.findViewById(R.id.pickerMonth)).setValue(month);
        ((android.widget.NumberPicker) picker.findViewById(R.id.pickerYear)).setValue(year);
        AppRunner.click(picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * A guest's curbside order: the suggested item is added (not the soda, which asks for its flavour), the vehicle screen refuses an empty required field, then sends make, model and
     * colour to the basket's custom fields; after the card, the contact screen refuses empty fields; the placed
     * order carries the vehicle and the contact.
     */
    @Test
    public void checkOutWithVehicleAndContact() throws Exception {
        Flags.set("is_elvetro_default", true);
        ordering.restaurants.get("5001").supportscurbside = true;
        ordering.restaurants.get("5001").upsell.add(102L);
        ordering.restaurants.get("5001").upsell.add(103L);
        Activity screen = guestBasket();
        AppRunner.click(screen, R.id.checkoutButton);
        screen = runner.follow(screen);
        assertTrue(screen.getClass().getName(), screen instanceof MayWeSuggestActivity);
        assertTrue(AppRunner.shown(screen), !AppRunner.texts(screen).contains("Soda"));
        AppRunner.click(row(screen.findViewById(R.id.itemsRecyclerView), "Veggie Burger").findViewById(R.id.plusButtonImageView));
        AppRunner.click(screen, R.id.continueButtonTextView);
        screen = runner.follow(screen);
        assertTrue(screen.getClass().getName(), screen instanceof VehicleInfoActivity);
        AppRunner.type(screen, R.id.vehicleColorEditText, "Blue");
        AppRunner.type(screen, R.id.vehicleMakeEditText, "Volvo");
        AppRunner.click(screen, R.id.continueTextView);
        assertEquals(screen.getString(R.string.vehicle_info_model_empty_text), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        AppRunner.type(screen, R.id.vehicleModelEditText, "XC40");
        AppRunner.click(screen, R.id.continueTextView);
        screen = runner.follow(screen);
        assertTrue(screen.getClass().getName(), screen instanceof PaymentOptionActivity);
        screen = newCard(screen);
        assertTrue(screen.getClass().getName(), screen instanceof ContactInfoActivity);
        AppRunner.click(screen, R.id.continueTextView);
        assertTrue(screen.findViewById(R.id.tv_firstName).isShown() && screen.findViewById(R.id.tv_phone).isShown());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        AppRunner.type(screen, R.id.et_firstName, "Ana");
        AppRunner.type(screen, R.id.et_lastName, "Ruiz");
        AppRunner.type(screen, R.id.et_email, "ana@example.com");
        AppRunner.type(screen, R.id.et_phone, "3125550147");
        AppRunner.click(screen, R.id.continueTextView);
        screen = runner.follow(screen);
        assertTrue(screen.getClass().getName(), screen instanceof PlaceOrderActivity);
        AppRunner.click(screen, R.id.placeOrderButton);
        screen = runner.follow(screen);
        assertTrue(screen.getClass().getName(), screen instanceof OrderPlacedActivity);
        Checkout.Order order = ordering.checkout.orders.values().iterator().next();
        assertEquals("elvetro", order.basket.deliverymode);
        assertEquals("Veggie Burger", order.basket.lines.get(1).name);
        assertEquals("{901=Volvo, 902=XC40, 903=Blue}", order.basket.customValues.toString());
        assertEquals("{\"firstname\":\"Ana\",\"lastname\":\"Ruiz\",\"emailaddress\":\"ana@example.com\",\"contactnumber\":\"3125550147\"}",
                order.contact.toString());
        assertTrue(AppRunner.shown(screen), AppRunner.texts(screen).contains(order.id));
    }

    /** A guest's contact details: the e-mail must have an address's form and the phone number ten digits. */
    @Test
    public void contactDetailsMustBeValid() throws Exception {
        Activity screen = guestBasket();
        AppRunner.click(screen, R.id.checkoutButton);
        screen = newCard(runner.follow(screen));
        assertTrue(screen.getClass().getName(), screen instanceof ContactInfoActivity);
        AppRunner.type(screen, R.id.et_firstName, "Ana");
        AppRunner.type(screen, R.id.et_lastName, "Ruiz");
        AppRunner.type(screen, R.id.et_email, "ana@example");
        AppRunner.type(screen, R.id.et_phone, "312555014");
        AppRunner.click(screen, R.id.continueTextView);
        TextView email = screen.findViewById(R.id.tv_email);
        assertTrue(email.isShown() && email.getText().toString().equals(screen.getString(R.string.contact_info_invalid_email)));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        AppRunner.type(screen, R.id.et_email, "ana@example.com");
        AppRunner.click(screen, R.id.continueTextView);
        TextView phone = screen.findViewById(R.id.tv_phone);
        assertTrue(phone.isShown() && phone.getText().toString().equals(screen.getString(R.string.enter_valid_phone_number)));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        AppRunner.type(screen, R.id.et_phone, "3125550147");
        AppRunner.click(screen, R.id.continueTextView);
        assertTrue(runner.follow(screen) instanceof PlaceOrderActivity);
    }

    /** A signed-out user's basket: the drawer's guest entry (of a build that lists it), the store, its menu. */
    private Activity guestBasket() {
        Flags.set("drawermenuitem_count", "25");
        // a new process: no one signed in by an earlier test of this class
        com.jalvivio.client.android.app.util.AppUtil.sPxAPI = null;
        Activity screen = runner.drawer(runner.start(), "Order as Guest");
        AppRunner.click(row(screen.findViewById(R.id.locationRecyclerView), "DOWNTOWN LOOP").findViewById(R.id.contentLayout));
        screen = basket(runner.follow(screen));
        assertTrue(screen.getClass().getName(), screen instanceof BasketActivity);
        return screen;
    }

    /** From the payment options, a new card: its number, code, postal code and expiry; returns the screen reached. */
    private Activity newCard(Activity screen) {
        AppRunner.click(row((ViewGroup) screen.findViewById(R.id.paymentOptionsLayout), "Credit Card"));
        screen = runner.follow(screen);
        AppRunner.type(screen, R.id.cardNoEditText, "4111111111111111");
        AppRunner.type(screen, R.id.cvvEditText, "123");
        AppRunner.type(screen, R.id.zipEditText, "60601");
        expiry(screen, 4, java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 2);
        AppRunner.click(screen, R.id.continueButton);
        return runner.follow(screen);
    }

    /** The app as a build with curbside arrival tracking starts it: the Elvetro session made with the build's usage token. */
    public static class CurbsideApp extends DeviceApp {
        @Override
        public void onCreate() {
            Flags.set("olo_arrive_sdk_elvetro_tracking_enable", true);
            Flags.set("olo_elvetro_usage_token", "usage-7");
            Flags.set("olo_elvetro_site_prefix_value", "site");
            super.onCreate();
        }
    }

    /**
     * Arrival tracking of a curbside order: the placed screen tells of it; cancelling the order cancels its trip on
     * the location service and stops tracking the user. Nothing in the app starts a trip, so the service holds the
     * one the SDK would have started.
     */
    @Test
    @Config(application = CurbsideApp.class)
    public void cancelledCurbsideOrderStopsTracking() throws Exception {
        LocationServer location = new LocationServer();
        location.start();
        try {
            Flags.set("is_elvetro_default", true);
            Flags.set("is_cancel_order_enabled", true);
            ordering.restaurants.get("5001").supportscurbside = true;
            Activity screen = basket();
            AppRunner.click(screen, R.id.checkoutButton);
            screen = runner.follow(screen);
            assertTrue(screen.getClass().getName(), screen instanceof VehicleInfoActivity);
            AppRunner.type(screen, R.id.vehicleColorEditText, "Red");
            AppRunner.type(screen, R.id.vehicleMakeEditText, "Ford");
            AppRunner.type(screen, R.id.vehicleModelEditText, "Focus");
            AppRunner.click(screen, R.id.continueTextView);
            screen = placeByCard(runner.follow(screen));
            assertTrue(screen.getClass().getName(), screen instanceof OrderPlacedActivity);
            android.app.AlertDialog notice = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertTrue(notice.isShowing() && shadowOf(notice).getMessage().toString().equals(screen.getString(R.string.elvetro_message_content_text)));
            AppRunner.click(notice.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
            Checkout.Order order = ordering.checkout.orders.values().iterator().next();
            LocationServer.Trip trip = new LocationServer.Trip("site_101", order.id, "usage-7", "active");
            location.trips.put("site_101/" + order.id, trip);
            LocationServer.Trip other = new LocationServer.Trip("site_101", "777", "usage-8", "active");
            location.trips.put("site_101/777", other);

            AppRunner.click(screen, R.id.cancelOrderLayout);
            AppRunner.click(screen, R.id.cancelAlertYesTextView);
            screen = runner.follow(screen);
            assertTrue(screen.getClass().getName(), screen instanceof OrderDetailsActivity);
            for (int i = 0; i < 50 && !("cancelled".equals(trip.state) && location.unregistered.contains("usage-7")); i++) {
                Thread.sleep(100);
                AppRunner.settle();
            }
            assertEquals("cancelled", trip.state);
            assertTrue(location.unregistered.contains("usage-7"));
            assertEquals("active", other.state);
        } finally {
            location.stop();
        }
    }

    /** Back from the payment options, the user changes the vehicle's colour: Continue sends the new colour to the basket. */
    @Test
    public void changedVehicleIsSentAgain() throws Exception {
        Flags.set("is_elvetro_default", true);
        ordering.restaurants.get("5001").supportscurbside = true;
        Activity vehicle = basket();
        AppRunner.click(vehicle, R.id.checkoutButton);
        vehicle = runner.follow(vehicle);
        assertTrue(vehicle.getClass().getName(), vehicle instanceof VehicleInfoActivity);
        AppRunner.type(vehicle, R.id.vehicleColorEditText, "Blue");
        AppRunner.type(vehicle, R.id.vehicleMakeEditText, "Volvo");
        AppRunner.type(vehicle, R.id.vehicleModelEditText, "XC40");
        AppRunner.click(vehicle, R.id.continueTextView);
        Activity payment = runner.follow(vehicle);
        assertTrue(payment.getClass().getName(), payment instanceof PaymentOptionActivity);
        Basket order = ordering.baskets.values().iterator().next();
        assertEquals("{901=Volvo, 902=XC40, 903=Blue}", order.customValues.toString());

        payment.onBackPressed();
        AppRunner.type(vehicle, R.id.vehicleColorEditText, "Red");
        AppRunner.click(vehicle, R.id.continueTextView);
        payment = runner.follow(vehicle);
        assertTrue(payment.getClass().getName(), payment instanceof PaymentOptionActivity);
        assertEquals("{901=Volvo, 902=XC40, 903=Red}", order.customValues.toString());
    }

    /** The user types a gift card that asks for its PIN, then another card's number: that card's PIN is asked for, and it pays. */
    @Test
    public void anotherGiftCardAsksForItsPin() throws Exception {
        ordering.checkout.giftCards.put("6000111122223333", new Checkout.GiftCard("4321", 20.00));
        ordering.checkout.giftCards.put("6000111122224444", new Checkout.GiftCard("8765", 20.00));
        Activity screen = giftCardScreen();
        screen = pinAskedFor(screen, "6000111122223333");
        screen = pinAskedFor(screen, "6000111122224444");
        AppRunner.type(screen, R.id.pinNoEditText, "8765");
        AppRunner.click(screen, R.id.continueButtonTextView);
        screen = runner.follow(screen);
        assertTrue(screen.getClass().getName(), screen instanceof PlaceOrderActivity);
        assertTrue(AppRunner.shown(screen), AppRunner.texts(screen).contains("Gift card ending in 4444"));
    }
}
