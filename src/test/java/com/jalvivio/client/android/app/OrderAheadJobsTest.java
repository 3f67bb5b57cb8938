package com.jalvivio.client.android.app;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.jalvivio.client.android.app.orderahead.activity.NewOrderActivity;

import localserver.LoyaltyServer;
import orderserver.OrderServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Order ahead, part 1: from the drawer of a signed-in screen, against the loyalty and ordering servers of stubs/. */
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
        // the build of the app that orders from the drawer's Locations entry
        Flags.set("order_takeout_navigation_drawer_enable", true);
    }

    @After
    public void stopServers() {
        Flags.reset();
        ordering.stop();
        loyalty.stop();
    }

    @Test
    public void pickupStoreAndMenu() throws Exception {
        AppRunner.savedCard(loyalty);
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(41.8800);
        here.setLongitude(-87.6300);
        here.setTime(System.currentTimeMillis());
        org.robolectric.Shadows.shadowOf((android.location.LocationManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.LOCATION_SERVICE)).simulateLocation(here);
        Activity screen = runner.fromDrawer("Locations");
        assertTrue(screen.getClass().getName() + ": " + AppRunner.shown(screen), screen instanceof NewOrderActivity);
        System.out.println("SHOWN " + AppRunner.shown(screen));
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(com.jalvivio.client.android.app.orderahead.R.id.locationRecyclerView);
        System.out.println("TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " stores " + ((NewOrderActivity) screen).storeList + " loc " + ((NewOrderActivity) screen).locationUnavailable);
        System.out.println("ROWS " + list.getChildCount() + " adapter " + list.getAdapter().getItemCount());
        list.getChildAt(0).findViewById(com.jalvivio.client.android.app.orderahead.R.id.contentLayout).performClick();
        screen = runner.follow(screen);
        System.out.println("NEXT " + screen.getClass().getName() + " SHOWN " + AppRunner.shown(screen));
        System.out.println("REQUESTS " + ordering.requests);
        androidx.recyclerview.widget.RecyclerView grid = screen.findViewById(com.jalvivio.client.android.app.orderahead.R.id.detailRecyclerView);
        System.out.println("GRID " + grid.getAdapter() + " items " + (grid.getAdapter() == null ? -1 : grid.getAdapter().getItemCount()) + " children " + grid.getChildCount() + " h " + grid.getHeight() + " shown " + grid.isShown());
    }
}
