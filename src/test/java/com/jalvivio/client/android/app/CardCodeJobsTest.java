/*
 * Checks the card-code screens end to end against a local loyalty server. Each test saves a card,
 * starts the app at the home screen and taps its card tile through tile, which chooses the target
 * screen by setting feature flags before the app starts. decode reads the bitmap in an image view
 * back through ZXing, so the assertions compare what a scanner would read with the saved card
 * number. The check-in test also reads the check-ins the server recorded and the short code the
 * client stored. Static check-in state on QrCheckinDesign1 and AppUtil.sPxAPI outlives an
 * activity, so newProcess clears it before each test and again before a later launch is simulated.
 */
package com.jalvivio.client.android.app;

import static com.jalvivio.client.android.app.AppRunner.click;
import static com.jalvivio.client.android.app.AppRunner.savedCard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.jalvivio.client.android.app.activity.QRScreen;
import com.jalvivio.client.android.app.activity.QrCheckinDesign1;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;
import com.jalvivio.client.android.app.orderahead.adapter.HomeContentGridAdapter;
import com.jalvivio.client.android.app.util.AppUtil;

import java.util.Map;

import localserver.Account;
import localserver.LoyaltyServer;
import localserver.RewardsRoutes;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The job "card code and check-in": the card number drawn as QR and CODE_128 (ZXing), and the
 * check-in of QrCheckinDesign1 with its timed short code. Both screens are opened by the home
 * screen's card tile (orderahead HomeContentGridAdapter on HomeActivity).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Flags.class)
public class CardCodeJobsTest {
    /**
     * A new local loyalty server is made for each test and stopped afterwards, so recorded
     * check-ins never carry across tests.
     */
    private LoyaltyServer server;
    /**
     * runner.start returns the first activity and runner.follow returns the activity a screen
     * started; a new runner stands for a fresh launch.
     */
    private AppRunner runner;
    private Context context;

    @Before
    public void startServer() throws Exception {
        server = new LoyaltyServer();
        server.start();
        runner = new AppRunner();
        context = RuntimeEnvironment.getApplication();
        // Clears static state so that the first screen of each test starts as it would in a newly
        // launched process.
        newProcess();
    }

    /** A new process: no check-in timers or codes left from before. */
    private static void newProcess() {
        // These statics live on the class, not the activity, and stay set across tests in one JVM,
        // so each is reset to null or false here.
        QrCheckinDesign1.stringTimerHashMap = null;
        QrCheckinDesign1.isCheckInTimerRunning = false;
        QrCheckinDesign1.isCropCheckInTimerRunning = false;
        QrCheckinDesign1.storedCheckinCode = null;
        // Nulling the shared API instance keeps a later test from reusing one built during an
        // earlier test.
        AppUtil.sPxAPI = null;
    }

    @After
    public void stopServer() {
        server.stop();
        // Clears the flags set during the test, so the next test starts from the default feature
        // flags.
        Flags.reset();
    }

    @Test
    public void theCardAsQrCode() throws Exception {
        Account account = savedCard(server);
        // With no homescreen_button_feature flag set, the tile opens QRScreen.
        Activity screen = tile(QRScreen.class);

        assertEquals(account.cardNumber, ((TextView) screen.findViewById(R.id.card_number)).getText().toString());
        Result code = decode(screen.findViewById(R.id.img_qrcode));
        // ZXing reports the format it detected, so this proves a QR code was drawn and not merely
        // that some code decodes.
        assertEquals("QR_CODE", code.getBarcodeFormat().toString());
        assertEquals(account.cardNumber, code.getText());
    }

    @Test
    public void theCardAsBarcode() throws Exception {
        // This is set before tile starts the app, so the same tile and screen draw a
        // one-dimensional CODE_128 instead of QR.
        Flags.set("homescreen_button_feature", "barcode");
        Account account = savedCard(server);
        Activity screen = tile(QRScreen.class);

        Result code = decode(screen.findViewById(R.id.img_qrcode));
        assertEquals("CODE_128", code.getBarcodeFormat().toString());
        assertEquals(account.cardNumber, code.getText());
    }

    @Test
    public void checkInShowsTheTimedShortCode() throws Exception {
        Account account = savedCard(server);
        Activity screen = tile(QrCheckinDesign1.class);
        // The check-in screen also shows the full card number as a QR code.
        assertEquals(account.cardNumber, decode(screen.findViewById(R.id.imgqrcode)).getText());
        TextView code = screen.findViewById(R.id.checkincodetext);
        // Before any check-in, the short-code label shows the expired text and no code.
        assertEquals(context.getString(R.string.codeexpired), code.getText().toString());

        // Tapping the validity label is what asks the server for a check-in.
        click(screen, R.id.codevalidtext);

        assertEquals(1, server.rewards.checkins.size());
        RewardsRoutes.Checkin checkin = server.rewards.checkins.get(0);
        assertEquals(account.cardNumber, checkin.cardNumber);
        // The label shows the short card number the server returned for this check-in, prefixed
        // with "Code: ".
        assertEquals("Code: " + checkin.shortCardNumber, code.getText().toString());
        String valid = ((TextView) screen.findViewById(R.id.codevalidtext)).getText().toString();
        // The pattern accepts 13 or 14 minutes, so the check does not depend on exactly when the
        // countdown text is read.
        assertTrue(valid, valid.matches("Valid for 1[34] min"));
        // The client stores the same short code per location, under "corp", and as the single
        // check-in code.
        assertEquals(checkin.shortCardNumber, AppUtil.sPxAPI.getShortCardNumberForLocation(context, "corp"));
        assertEquals(checkin.shortCardNumber, AppUtil.sPxAPI.getOneCheckinCode(context).getShortCardNumber());

        // While the code runs, tapping again checks in no second time.
        click(screen, R.id.codevalidtext);
        assertEquals(1, server.rewards.checkins.size());

        // Later, in a new process, at the Loop store: its new code counts from its own start.
        ((QrCheckinDesign1) screen).activeTimer.cancel();
        newProcess();
        // Moves the device so that the next check-in is made at the store with code 101.
        StoreFinderJobsTest.deviceInChicago(context);
        // A fresh runner stands for the new process starting the app from scratch.
        runner = new AppRunner();
        screen = tile(QrCheckinDesign1.class);
        click(screen, R.id.codevalidtext);
        assertEquals(2, server.rewards.checkins.size());
        RewardsRoutes.Checkin atTheLoop = server.rewards.checkins.get(1);
        assertEquals("101", atTheLoop.store.code);
        code = screen.findViewById(R.id.checkincodetext);
        assertEquals("Code: " + atTheLoop.shortCardNumber, code.getText().toString());
        valid = ((TextView) screen.findViewById(R.id.codevalidtext)).getText().toString();
        assertTrue(valid, valid.matches("Valid for 1[34] min"));
    }

    /**
     * Starts the app with the saved card and the home screen on (it opens at the home screen) and taps
     * its card tile: the card code, or with the check-in feature the check-in screen.
     */
    private Activity tile(Class<? extends Activity> type) {
        // Must be on before start; otherwise the app does not open at HomeActivity and the
        // assertion below fails.
        Flags.set("is_home_screen_enabled", true);
        if (type == QrCheckinDesign1.class) {
            // Only the check-in screen needs this feature value; the QRScreen tests leave it unset
            // or set it themselves beforehand.
            Flags.set("homescreen_button_feature", "qrcheckin");
        }
        // Cleared so that the home grid is not taken over from an earlier launch in the same JVM.
        HomeContentGridAdapter.instance = null;
        Activity home = runner.start();
        assertTrue(home instanceof HomeActivity);
        // The card tile is found by its label text, the check-in button label.
        click(HomeScreenJobsTest.tile(home, context.getString(R.string.checkin_button_label)));
        Activity screen = runner.follow(home);
        // On failure, the message names the screen that actually opened.
        assertTrue(screen.getClass().getName(), type.isInstance(screen));
        return screen;
    }

    /** Reads the code drawn in the image view, as a scanner at the register does. */
    private static Result decode(ImageView image) throws Exception {
        // A hidden image would still decode from its drawable, so its visibility on screen is
        // asserted first.
        assertTrue(image.isShown());
        // The cast assumes the view holds a BitmapDrawable; any other drawable throws
        // ClassCastException and fails the test.
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // Copies ARGB ints row by row with the stride equal to the width; for example, a 300 by
        // 300 image fills 90000 entries.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        // PURE_BARCODE tells ZXing the image holds one unrotated code, as a generated bitmap does;
        // decode throws NotFoundException when it finds no code.
        return new MultiFormatReader().decode(binary, Map.of(DecodeHintType.PURE_BARCODE, Boolean.TRUE));
    }
}
