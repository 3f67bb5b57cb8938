/*
 * Drives the app under Robolectric as a user would. start opens Splash_Screen, and follow keeps
 * opening whatever activity was started last, settling the main looper between steps, until
 * nothing new is started. The static input helpers (type, click, pick, touch, swipe, longClick)
 * first check through usable that the view is shown and enabled, then act, then settle. texts,
 * collect, find and row read back what is on screen. savedCard and savedCards prepare a signed-in
 * device before start, and fromDrawer and drawer combine start, the drawer's slide and follow to
 * reach a screen by its drawer title.
 */
package com.jalvivio.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.Parcelable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.AccessToken;
import com.facebook.FacebookActivity;
import com.jalvivio.client.android.api.GuestAuthenticationFields;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.app.activity.Balance;
import com.jalvivio.client.android.app.activity.Splash_Screen;
import com.jalvivio.client.android.app.util.AppUtil;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import localserver.Account;
import localserver.LoyaltyServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Runs the app under Robolectric as a user starts it: Splash_Screen first, then every activity an
 * activity starts, in turn, until none starts another. Background tasks run to the end before the
 * next step, so the screen reached is the one a user would see once loading is over.
 */
public class AppRunner {
    /**
     * Every activity controller this runner built, in the order the activities were opened.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    public AppRunner() {
        // Makes AsyncTask background work run inline on the calling thread. Its results still go
        // through the main looper, which settle drains.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** Starts the launcher activity and follows the activities it starts; returns the screen reached. */
    public Activity start() {
        return follow(open(Splash_Screen.class, new Intent(RuntimeEnvironment.getApplication(), Splash_Screen.class)));
    }

    /** Lets the current screen finish its work, then opens each activity started since, in turn. */
    public Activity follow(Activity current) {
        // At most 20 hops: an app whose screens keep starting one another fails with an exception
        // instead of looping forever.
        for (int step = 0; step < 20; step++) {
            // Settling first lets the current screen's posted and delayed work start the next
            // activity before the queue is read.
            settle();
            // getNextStartedActivity takes the intent off the queue, so each started activity is
            // opened only once.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                return current;
            }
            // A permission request is a system dialog, not a screen of the app: it is answered in
            // place, and current stays the same.
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                grant(current);
                continue;
            }
            // The new activity becomes current, while the earlier one stays created behind it, as
            // in a back stack.
            current = open(activityClass(next), next);
        }
        throw new IllegalStateException("the app keeps starting activities");
    }

    /** Answers the system's permission dialog as a user who allows what the screen asks for. */
    private static void grant(Activity activity) {
        // Grants exactly what was asked last, then tells the activity. A new int array holds only
        // zeros, and 0 is PERMISSION_GRANTED, so every entry reads as allowed.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]);
    }

    /** The device's GPS says it is here, now. */
    public static void placeDeviceAt(double latitude, double longitude) {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        // The fix carries the current wall-clock time, so it reads as fresh to whoever checks its
        // age.
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
    }

    /** Runs what is queued on the main thread, with the clock moved on past the screens' timers. */
    public static void settle() {
        // idleFor moves the looper's clock 10 seconds ahead and runs the messages due by then; the
        // idle after it runs whatever those messages posted for now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Activity open(Class<? extends Activity> type, Intent intent) {
        // setup runs create, start, postCreate, resume and visible, so the activity returned is on
        // screen and its views are attached.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // An implicit intent that no declared activity resolves fails here, and the failure
            // names the intent.
            if (intent.getComponent() == null && RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0) == null) {
                throw new IllegalStateException("no activity answers " + intent);
            }
            // An explicit intent names its class. An implicit one, such as a VIEW intent, takes
            // the class of the activity the package manager resolves for it.
            String name = intent.getComponent() != null ? intent.getComponent().getClassName()
                    : RuntimeEnvironment.getApplication().getPackageManager()
                            .resolveActivity(intent, 0).activityInfo.name;
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts a user sees on the screen: its title, then each shown text view, top to bottom. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        // The title comes first, before any view text, and is added even when it is empty.
        if (activity.getTitle() != null) {
            texts.add(activity.getTitle().toString());
        }
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /** The shown, non-empty texts of a view and its children, in order. */
    public static void collect(View view, List<String> texts) {
        // A hidden or gone view is left out with its whole subtree, so a visible child of a hidden
        // parent is never collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Whitespace-only texts are dropped, and the others are kept trimmed, so " 1400 " is
            // collected as "1400".
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth-first, in child index order: a parent's own text comes before its children's.
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** The texts a user sees on the screen, joined, for assertion messages. */
    public static String shown(Activity screen) {
        return String.join("|", texts(screen));
    }

    /** The first view of this type in the view or below it, if any. */
    public static <T extends View> T find(View view, Class<T> type) {
        // Pre-order: the view itself is tested before its children, and the first match in
        // depth-first order wins.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types into the text field of the screen with this id, as a user does. */
    public static void type(Activity screen, int id, String text) {
        type(screen.findViewById(id), text);
    }

    /** Types into this text field, as a user does: only into one that is shown and enabled. */
    public static void type(View field, String text) {
        usable(field);
        ((EditText) field).setText(text);
    }

    /** Taps the view of the screen with this id and lets the screen finish its work. */
    public static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    /** Taps this view, as a user does (only one that is shown and enabled), and lets the screen finish its work. */
    public static void click(View view) {
        usable(view);
        // performClick calls the click listener directly; settle then runs what the listener
        // posted or started in the background.
        view.performClick();
        settle();
    }

    /** Taps the entry at this position of a shown list, or picks it in a shown spinner, as a user does. */
    public static void pick(AdapterView<?> list, int position) {
        usable(list);
        // A spinner is picked by selecting the position; other lists get an item click.
        if (list instanceof Spinner) {
            list.setSelection(position);
        } else {
            // The row view is built fresh from the adapter for this position, so an entry that is
            // not laid out can still be picked.
            list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getItemIdAtPosition(position));
        }
        settle();
    }

    /** Long-taps this view, as a user does (only one that is shown and enabled), and lets the screen finish its work. */
    public static void longClick(View view) {
        usable(view);
        // Fails unless some listener consumed the long press.
        assertTrue(view.performLongClick());
        settle();
    }

    /** Lays a finger on this view at this point of it and lifts it, as a user does (only on one that is shown and enabled), and lets the screen finish its work. */
    public static void touch(View view, float x, float y) {
        usable(view);
        // Down and up share one down time, and the up comes 50 ms later, well short of the
        // platform's long-press delay.
        long now = SystemClock.uptimeMillis();
        // Coordinates are relative to the view; the last argument is the meta state, none here.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /** Swipes a finger across this view from one point of it to another, as a user does (only on one that is shown and enabled), and lets the screen finish its work. */
    public static void swipe(View view, float fromX, float fromY, float toX, float toY) {
        usable(view);
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        // One move at the midpoint: a swipe from 0,0 to 100,0 passes 50,0 at 50 ms and lifts at
        // 100,0 at 100 ms.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, (fromY + toY) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, toX, toY, 0));
        settle();
    }

    /** The row of a shown list (a laid-out child of a ListView or RecyclerView) that shows this text; it must be shown. */
    public static View row(ViewGroup list, String text) {
        usable(list);
        List<String> seen = new ArrayList<>();
        // Only laid-out children are searched, so a row scrolled out of the list is not found.
        // seen gathers every text met, for the failure message.
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collect(list.getChildAt(i), texts);
            seen.addAll(texts);
            if (texts.contains(text)) {
                assertTrue("row " + text + " is not shown", list.getChildAt(i).isShown());
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + seen);
    }

    /** A user reaches only what the screen shows: a view that is not shown, or not enabled, fails the test. */
    private static void usable(View view) {
        assertNotNull("no such view on the screen", view);
        // An app resource id has a nonzero top byte (the package id). An id without one, or NO_ID,
        // has no resource name, so toString names the view instead.
        String name = view.getId() == View.NO_ID || (view.getId() >>> 24) == 0 ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        // isShown needs the view and every ancestor to be visible and attached to a window.
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " is not enabled", view.isEnabled());
    }

    /**
     * Answers the Facebook login that the screen started (the SDK's FacebookActivity) as the SDK's login
     * screen does when the user accepts: the result goes back to the screen, whose CallbackManager hands
     * it to the callback the app registered.
     */
    public static void facebookAccepts(Activity screen, AccessToken token) throws Exception {
        // Taking the login intent off the queue also keeps a later follow from opening
        // FacebookActivity.
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no Facebook login was started", login);
        assertEquals(FacebookActivity.class.getName(), login.getComponent().getClassName());
        // The SDK's login screen reads the request and writes its result with classes of its own package.
        Parcelable request = login.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        Method tokenResult = Class.forName("com.facebook.login.LoginClient$Result")
                .getDeclaredMethod("createTokenResult", request.getClass(), AccessToken.class);
        tokenResult.setAccessible(true);
        Intent result = new Intent().putExtra("com.facebook.LoginFragment:Result", (Parcelable) tokenResult.invoke(null, request, token));
        // receiveResult delivers RESULT_OK to the screen's onActivityResult, which passes it on to
        // its CallbackManager.
        shadowOf(screen).receiveResult(login, Activity.RESULT_OK, result);
        settle();
    }

    /** Cards saved on this device by earlier sign-ins, in a process that has ended since; the last is the default. */
    public static void savedCards(Account... accounts) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Uses the app's real API object against the server, so each sign-in stores its card the
        // way the app itself does.
        JalvivioAPI api = AppUtil.makeJalvivioAPI(context);
        for (Account account : accounts) {
            GuestAuthenticationFields fields = new GuestAuthenticationFields();
            fields.setUsername(account.username);
            fields.setPassword(account.password);
            api.signIn(context, "1001", fields);
        }
        // Dropping the API object makes the next start rebuild it from storage, as after a process
        // restart; the card signed in last stays the default.
        AppUtil.sPxAPI = null;
    }

    /** A card of maria (1250 points) saved on this device by an earlier sign-in, in a process that has ended since. */
    public static Account savedCard(LoyaltyServer server) throws Exception {
        Account account = server.addAccount("maria", "secret1", "maria@example.com");
        // Points are set on the server's account before sign-in, so the app reads 1250 when it
        // signs in.
        account.points = 1250;
        savedCards(account);
        return account;
    }

    /** Starts the app with a saved card (it opens at Balance) and picks the drawer entry with this title. */
    public Activity fromDrawer(String title) {
        Activity screen = start();
        assertTrue(screen instanceof Balance);
        return drawer(screen, title);
    }

    /** Opens the drawer of the screen as a user does: taps the drawer icon, and the drawer slides open. */
    public static void openDrawer(Activity screen) {
        click(screen, R.id.drawer_icon);
        drawerSlides(screen);
    }

    /** Draws the frames the device draws while the screen's drawer slides in, until it is open. */
    public static void drawerSlides(Activity screen) {
        // The frames the device draws while the drawer slides in.
        View decor = screen.getWindow().getDecorView();
        // At least 1×1, because createBitmap refuses a zero width or height, which the decor has
        // before layout.
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888));
        DrawerLayout drawer = screen.findViewById(R.id.drawer_layout);
        // Each drawn frame lets the DrawerLayout advance its slide. It stops after ten frames, or
        // earlier once the drawer reports open.
        for (int frame = 0; frame < 10 && !drawer.isDrawerOpen(GravityCompat.START); frame++) {
            decor.draw(canvas);
            settle();
        }
    }

    /** Opens the drawer of the screen and taps the entry with this title; returns the screen reached. */
    public Activity drawer(Activity screen, String title) {
        openDrawer(screen);
        ListView menu = screen.findViewById(R.id.list_slidermenu);
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < menu.getCount(); i++) {
            // Rows are built from the adapter rather than read from the list's children, so
            // entries below the fold are found too; pick then taps that position.
            View row = menu.getAdapter().getView(i, null, menu);
            List<String> rowTexts = new ArrayList<>();
            collect(row, rowTexts);
            seen.addAll(rowTexts);
            if (rowTexts.contains(title)) {
                pick(menu, i);
                // follow starts from the screen that holds the drawer, since the entry starts the
                // next activity from it.
                return follow(screen);
            }
        }
        throw new AssertionError("no drawer entry " + title + " in " + seen);
    }
}
