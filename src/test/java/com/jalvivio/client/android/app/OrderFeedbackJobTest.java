package com.jalvivio.client.android.app;

import static org.junit.Assert.assertEquals;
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

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.activity.ODFeedbackActivity;
import com.jalvivio.client.android.app.orderahead.activity.OrderDetailsActivity;
import com.jalvivio.client.android.app.orderahead.activity.OrderPlacedActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import localserver.LoyaltyServer;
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
 * Order ahead: feedback on an order, from the order details that a placed order leads to (as a
 * signed-in user orders from the drawer's Locations entry), against the loyalty and ordering servers
 * of stubs/.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Flags.class)
public class OrderFeedbackJobTest {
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
        Flags.set("is_cancel_order_enabled", true);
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

    /** A placed order is cancelled; its details offer feedback, whose five ratings and comment reach the server. */
    @Test
    public void giveFeedbackOnAnOrder() throws Exception {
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

    /** From the basket with a Classic Burger, by card: the card screen's fields and expiry, then Place order. */
    private Activity placeByCard() throws Exception {
        AppRunner.savedCard(loyalty);
        Activity screen = runner.fromDrawer("Locations");
        row(screen.findViewById(R.id.locationRecyclerView), "DOWNTOWN LOOP").findViewById(R.id.contentLayout).performClick();
        screen = runner.follow(screen);
        row(screen.findViewById(R.id.detailRecyclerView), "Burgers").findViewById(R.id.contentLayout).performClick();
        screen = runner.follow(screen);
        RecyclerView items = screen.findViewById(R.id.itemsRecyclerView);
        View burger = row(items, "Classic Burger");
        long now = SystemClock.uptimeMillis();
        float x = burger.getLeft() + burger.getWidth() / 2f;
        float y = burger.getTop() + burger.getHeight() / 2f;
        items.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        items.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppRunner.settle();
        screen = runner.follow(screen);
        AppRunner.click(screen, R.id.menuItemDetailsAddButton);
        screen = runner.follow(screen);
        tick(screen.findViewById(R.id.itemQuantityRecyclerView), "Single");
        AppRunner.click(screen, R.id.buyNowButtonTextView);
        screen = runner.follow(screen);
        AppRunner.click(screen, R.id.checkoutButton);
        screen = runner.follow(screen);
        AppRunner.click(row((ViewGroup) screen.findViewById(R.id.paymentOptionsLayout), "Credit Card"));
        screen = runner.follow(screen);
        AppRunner.type(screen, R.id.cardNoEditText, "4111111111111111");
        AppRunner.type(screen, R.id.cvvEditText, "123");
        AppRunner.type(screen, R.id.zipEditText, "60601");
        View field = screen.findViewById(R.id.expiryEditText);
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        field.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        AppRunner.settle();
        android.app.AlertDialog picker = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.NumberPicker) picker.findViewById(R.id.pickerMonth)).setValue(4);
        ((android.widget.NumberPicker) picker.findViewById(R.id.pickerYear)).setValue(Calendar.getInstance().get(Calendar.YEAR) + 2);
        AppRunner.click(picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        AppRunner.click(screen, R.id.continueButton);
        screen = runner.follow(screen);
        AppRunner.click(screen, R.id.placeOrderButton);
        return runner.follow(screen);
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
}
