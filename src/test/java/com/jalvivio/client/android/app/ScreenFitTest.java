/*
 * Walks the first screens with one AppRunner and checks each with fits, reaching every next step
 * with touch through the window's dispatchTouchEvent. fits walks a view tree from a root, measures
 * each needed view against the window view passed with it, and asks scrolled whether an ancestor
 * could bring it into view. A card is saved on the server between the two halves so the second
 * start opens Balance.
 */
package com.jalvivio.client.android.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalvivio.client.android.app.activity.Balance;
import com.jalvivio.client.android.app.activity.HomeScreen;
import com.jalvivio.client.android.app.activity.LoginActivity;
import com.jalvivio.client.android.app.activity.MyMessageActivityDesign1;
import com.jalvivio.client.android.app.activity.ResetPassword;
import com.jalvivio.client.android.app.activity.SignUpActivity;

import java.util.function.Predicate;

import localserver.LoyaltyServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The screens near the start fit a phone of 360 x 740 dp. The walk goes from the start by real touches: a finger is
 * put down and lifted on the window at the centre of the control's place on it, so a control that is covered or off
 * the window is not reached; each touch must open its screen, dialog answer or drawer. On each screen reached, every
 * shown view a user needs (one that takes clicks, a text view with text, an image view with a picture) must be more
 * than 0 px wide and high, and must lie inside the window unless a scrolling container (ScrollView, NestedScrollView,
 * AdapterView, RecyclerView, ViewPager) holds it. The walk: the start without a card (HomeScreen and its notifications
 * question), Sign In, Forgot password, back, Sign Up; the start with a saved card (Balance), the drawer, Messages.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenFitTest {
    /**
     * One server per test; the second half of the walk needs it to hold the saved card's account.
     */
    private LoyaltyServer server;

    @Before
    public void startServer() throws Exception {
        server = new LoyaltyServer();
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void screensFromTheStartFitAndAnswerTouches() throws Exception {
        AppRunner runner = new AppRunner();
        // Starting with no saved card must open HomeScreen, which shows the notifications question
        // as a dialog right away.
        Activity home = runner.start();
        assertTrue(home instanceof HomeScreen);
        Dialog question = ShadowDialog.getLatestDialog();
        // The dialog has its own window, so its decor view is both the bounds and the root of the
        // walk.
        fits(question.getWindow().getDecorView(), question.getWindow().getDecorView());
        // The touch is dispatched to the dialog, whose window lies above the activity's.
        touch(question::dispatchTouchEvent, question.findViewById(R.id.confirm_no_btn));
        assertFalse("the notifications question stays", question.isShowing());
        fits(home);

        // touch returns the screen it touched, so follow can take the activity that screen
        // started.
        Activity signIn = runner.follow(touch(home, R.id.tvSignInText));
        assertTrue(signIn.getClass().getName(), signIn instanceof LoginActivity);
        fits(signIn);
        Activity reset = runner.follow(touch(signIn, R.id.txt_forgot_password));
        assertTrue(reset.getClass().getName(), reset instanceof ResetPassword);
        fits(reset);
        // Backing out twice returns to HomeScreen, which the next touch is dispatched to.
        reset.onBackPressed();
        signIn.onBackPressed();
        Activity signUp = runner.follow(touch(home, R.id.home_signup));
        assertTrue(signUp.getClass().getName(), signUp instanceof SignUpActivity);
        fits(signUp);

        AppRunner.savedCard(server);
        Activity balance = runner.start();
        assertTrue(balance.getClass().getName(), balance instanceof Balance);
        fits(balance);
        touch(balance, R.id.drawer_icon);
        // drawerSlides runs between the touch on the icon and the check that the drawer is open.
        AppRunner.drawerSlides(balance);
        View window = balance.getWindow().getDecorView();
        DrawerLayout drawer = balance.findViewById(R.id.drawer_layout);
        assertTrue("the drawer icon does not open the drawer", drawer.isDrawerOpen(GravityCompat.START));
        ListView menu = balance.findViewById(R.id.list_slidermenu);
        // Rows of a ListView always count as scrollable, since it is an AdapterView, so for them
        // only the size check applies.
        fits(window, menu);
        // The Messages row is reached by a touch on the activity's window, where the open drawer
        // lies over the content.
        touch(balance::dispatchTouchEvent, AppRunner.row(menu, "Messages"));
        Activity messages = runner.follow(balance);
        assertTrue(messages.getClass().getName(), messages instanceof MyMessageActivityDesign1);
        fits(messages);
    }

    /** Touches the control of the screen with this id; returns the screen. */
    private static Activity touch(Activity screen, int id) {
        touch(screen::dispatchTouchEvent, screen.findViewById(id));
        return screen;
    }

    /** Puts a finger down on the window at the centre of the control's place on it, lifts it, and lets the app work. */
    private static void touch(Predicate<MotionEvent> window, View control) {
        int[] at = new int[2];
        control.getLocationInWindow(at);
        // Worked example: a control at (20, 100) in the window, sized 200 x 48 px, is touched at
        // (120.0, 124.0).
        float x = at[0] + control.getWidth() / 2f;
        float y = at[1] + control.getHeight() / 2f;
        // Both events share one down time, and the up comes 50 ms later at the same point, so the
        // pair reads as a tap.
        long now = SystemClock.uptimeMillis();
        // Going through the window lets hit testing pick the view on top at that point, so a
        // covered control does not get the tap.
        window.test(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.test(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // settle lets the app run the work the tap queued, such as starting an activity or closing
        // a dialog.
        AppRunner.settle();
    }

    private static void fits(Activity screen) {
        fits(screen.getWindow().getDecorView(), screen.getWindow().getDecorView());
    }

    /** Each shown view a user needs, in this part of the window, has a size and lies inside the window or scrolls. */
    private static void fits(View window, View view) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Needed means it takes clicks, shows non-empty text or shows a drawable; containers with
        // none of these are only walked through.
        boolean needed = view.isClickable() || (view instanceof TextView && ((TextView) view).getText().length() > 0)
                || (view instanceof ImageView && ((ImageView) view).getDrawable() != null);
        if (needed) {
            // Ids from resources carry a package in the top byte, and generated ids have 0 there;
            // those fall back to toString, since getResourceEntryName throws for ids it cannot
            // find.
            String name = view.getId() == View.NO_ID || (view.getId() >>> 24) == 0 ? view.toString() : view.getResources().getResourceEntryName(view.getId());
            name += view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            int[] at = new int[2];
            view.getLocationInWindow(at);
            assertTrue(name + " is " + view.getWidth() + " x " + view.getHeight() + " px", view.getWidth() > 0 && view.getHeight() > 0);
            // Worked example: in a 1080 px wide window, a view at x 1000 that is 100 px wide ends
            // at 1100 and fails unless scrolled finds a scrolling ancestor.
            assertTrue(name + " at " + at[0] + "," + at[1] + " lies outside the window", scrolled(view) || (at[0] >= 0 && at[1] >= 0
                    && at[0] + view.getWidth() <= window.getWidth() && at[1] + view.getHeight() <= window.getHeight()));
        }
        // Children are walked even when their parent is not needed, always against the same
        // window.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                fits(window, ((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Whether a scrolling container holds the view, so it can be brought into the window. */
    private static boolean scrolled(View view) {
        // Stops where getParent no longer returns a View, at the top of the tree.
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent instanceof ScrollView || parent instanceof NestedScrollView || parent instanceof AdapterView
                    || parent instanceof RecyclerView || parent instanceof ViewPager) {
                return true;
            }
        }
        return false;
    }
}
