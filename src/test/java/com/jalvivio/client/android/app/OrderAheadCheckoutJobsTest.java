package com.jalvivio.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.activity.BasketActivity;
import com.jalvivio.client.android.app.orderahead.activity.CardDetailsActivity;
import com.jalvivio.client.android.app.orderahead.activity.GiftCardActivity;
import com.jalvivio.client.android.app.orderahead.activity.ODFeedbackActivity;
import com.jalvivio.client.android.app.orderahead.activity.OrderDetailsActivity;
import com.jalvivio.client.android.app.orderahead.activity.OrderPlacedActivity;
import com.jalvivio.client.android.app.orderahead.activity.PaymentOptionActivity;
import com.jalvivio.client.android.app.orderahead.activity.PlaceOrderActivity;

import java.util.ArrayList;
import java.util.List;

import localserver.Account;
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

/**
 * Order ahead, part 2: from the basket (reached as a signed-in user orders from the drawer's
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
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(41.8800);
        here.setLongitude(-87.6300);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
    }

    @After
    public void stopServers() {
        Flags.reset();
        ordering.stop();
        loyalty.stop();
    }

    /** A signed-in user's basket with a Classic Burger, as the store, menu and item screens fill it. */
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
        row(screen.findViewById(R.id.locationRecyclerView), "DOWNTOWN LOOP").findViewById(R.id.contentLayout).performClick();
        screen = runner.follow(screen);
        row(screen.findViewById(R.id.detailRecyclerView), "Burgers").findViewById(R.id.contentLayout).performClick();
        screen = runner.follow(screen);
        RecyclerView items = screen.findViewById(R.id.itemsRecyclerView);
        tap(items, row(items, "Classic Burger"));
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

    private static void tap(ViewGroup list, View row) {
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppRunner.settle();
    }

    private static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            AppRunner.collect(list.getChildAt(i), texts);
            if (texts.contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + list);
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
     * basket offers the account's rewards for what it holds; the one tapped comes off the server's basket and totals.
     */
    @Test
    public void applyLoyaltyRewardInBasket() throws Exception {
        Flags.set("is_olo_configuration_enabled", true);
        Flags.set("olo_sso_client_id", "web-ordering");
        Flags.set("olo_sso_client_secret", "web-ordering-secret");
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
        screen = runner.follow(screen);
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

    /** Pay by gift card, its PIN checked and its balance read from the server: the order lowers the balance. */
    @Test
    public void payByGiftCard() throws Exception {
        Checkout.GiftCard card = new Checkout.GiftCard("4321", 20.00);
        ordering.checkout.giftCards.put("6000111122223333", card);
        Activity screen = basket();
        AppRunner.click(screen, R.id.checkoutButton);
        screen = runner.follow(screen);
        AppRunner.click(row((ViewGroup) screen.findViewById(R.id.paymentOptionsLayout), "Gift Card"));
        screen = runner.follow(screen);
        assertTrue(screen.getClass().getName(), screen instanceof GiftCardActivity);
        AppRunner.type(screen, R.id.cardNoEditText, "6000111122223333");
        AppRunner.click(screen, R.id.continueButtonTextView);
        screen = runner.follow(screen);
        // the server says this card needs its PIN
        assertTrue(screen.findViewById(R.id.pinNoEditText).isShown());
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

    /** Touches the expiry field and picks the month and year in the picker it opens. */
    private static void expiry(Activity screen, int month, int year) {
        View field = screen.findViewById(R.id.expiryEditText);
        long now = SystemClock.uptimeMillis();
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        field.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        AppRunner.settle();
        android.app.AlertDialog picker = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.NumberPicker) picker.findViewById(R.id.pickerMonth)).setValue(month);
        ((android.widget.NumberPicker) picker.findViewById(R.id.pickerYear)).setValue(year);
        AppRunner.click(picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
    }
}
