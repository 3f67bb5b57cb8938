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

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.activity.BasketActivity;
import com.jalvivio.client.android.app.orderahead.activity.OrderDetailsActivity;
import com.jalvivio.client.android.app.orderahead.activity.OrderPlacedActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import localserver.LoyaltyServer;
import orderserver.Basket;
import orderserver.Checkout;
import orderserver.OrderServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Order ahead after an order is placed (as a signed-in user orders from the drawer's Locations
 * entry): its details and ordering it again, against the loyalty and ordering servers of stubs/.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Flags.class)
public class OrderAfterPlacedJobsTest {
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

    /** A placed order, cancelled, shows its details; ordering it again makes a new basket of its lines, which the basket shows. */
    @Test
    public void orderDetailsAndOrderAgain() throws Exception {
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
