/*
 * Drives the app's web and sign-on screens under Robolectric against two local stub servers: a
 * loyalty server that holds accounts and grants tokens, and a page server that renders pages from
 * the card those tokens carry. Each test sets build flags (WebFlags adds integer settings to
 * Flags), signs in or saves a card through AppRunner, and walks to a screen. It then asserts what
 * the page server returns for the URL and headers the screen's web view was last told to load. The
 * servers, flags and partner-site store are rebuilt or cleared around every test, so no state
 * carries from one test to the next.
 */
package com.jalvivio.client.android.app;

import static com.jalvivio.client.android.app.AppRunner.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.app.Dialog;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.jalvivio.client.android.app.activity.Balance;
import com.jalvivio.client.android.app.activity.EmbeddedBrowser;
import com.jalvivio.client.android.app.activity.EmbeddedBrowserVideo;
import com.jalvivio.client.android.app.activity.EmbeddedBrowserWeb;
import com.jalvivio.client.android.app.activity.HomeScreen;
import com.jalvivio.client.android.app.activity.LoginActivity;
import com.jalvivio.client.android.app.activity.MultiSSO;
import com.jalvivio.client.android.app.activity.MultiSSOBrowser;
import com.jalvivio.client.android.app.activity.EditAccount;
import com.jalvivio.client.android.app.activity.OloSSO;
import com.jalvivio.client.android.app.activity.ServerSelectionActivity;
import com.jalvivio.client.android.app.activity.Splash_Screen;
import com.jalvivio.client.android.app.activity.SwitchNewDesign1;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartySSOModel;
import com.google.firebase.FirebaseApp;
import com.pelnemex.sdk.uikit.activity.PDUIHomeFlowActivity;
import android.content.pm.Signature;
import android.widget.ListView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import localserver.Account;
import localserver.LoyaltyServer;
import localserver.PageServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * The web and sign-on pages: the loyalty server of stubs/ grants the tokens, the page
 * server of stubs/ (where the URL settings point) shows the pages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WebJobsTest.WebFlags.class)
public class WebJobsTest {
    /**
     * Stub loyalty server; tests add accounts to it and inspect its requests list to count or
     * match the calls the app made.
     */
    private LoyaltyServer server;
    /**
     * Built from the loyalty server so it can render a page from the card a token or grant belongs
     * to.
     */
    private PageServer pages;
    private AppRunner runner;

    /** Flags, with integer settings too; a bool setting read as text (getString of R.bool) gives its value as text. */
    @Implements(Resources.class)
    public static class WebFlags extends Flags {
        /**
         * Integer settings keyed by resource entry name; static, so stopServers must clear it or
         * values leak into the next test.
         */
        static final Map<String, Integer> INTEGERS = new HashMap<>();
        @RealObject private Resources real;

        @Implementation
        protected int getInteger(int id) {
            // Only entries a test put in the map are overridden; any other integer falls through
            // to the real resource value.
            Integer value = INTEGERS.get(real.getResourceEntryName(id));
            // The @Direct reflector calls the original Resources.getInteger, bypassing this
            // shadow, so the fallback does not recurse into itself.
            return value != null ? value : reflector(IntegerReflector.class, real).getInteger(id);
        }

        @ForType(Resources.class)
        interface IntegerReflector {
            @Direct
            int getInteger(int id);
        }

        @Implementation
        @Override
        protected String getString(int id) {
            // For a bool resource set to true this returns the text "true"; a string resource goes
            // on to Flags, so string overrides still apply.
            return "bool".equals(real.getResourceTypeName(id)) ? String.valueOf(real.getBoolean(id)) : super.getString(id);
        }
    }

    @Before
    public void startServers() throws Exception {
        // The loyalty server starts first because the page server is built on it and resolves
        // cards through it.
        server = new LoyaltyServer();
        server.start();
        pages = new PageServer(server);
        pages.start();
        runner = new AppRunner();
        // Every test runs with this drawer item count, so drawer labels such as "Privacy Policy"
        // or "Switch Card" can be reached.
        Flags.set("drawermenuitem_count", "24");
    }

    @After
    public void stopServers() throws Exception {
        // Stopped in reverse order of starting: pages first, then the loyalty server it depends
        // on.
        pages.stop();
        server.stop();
        Flags.reset();
        WebFlags.INTEGERS.clear();
        // The partner sites and their preloaded pages live in a process-wide store, which a device drops with its process.
        java.lang.reflect.Field store = MultiThirdPartApiDataHandler.class.getDeclaredField("instance");
        store.setAccessible(true);
        // A null static field drops the store this test filled, so the next test does not see its
        // sites or preloaded web views.
        store.set(null, null);
    }

    /** A build that lists one partner site and preloads it. */
    private static void preloadOnePartnerSite() {
        // Both flags plus a list size of 1 are what the preload tests rely on;
        // partnerSiteOpensWithAGrant sets only the first two settings, without preloading.
        Flags.set("is_third_party_sso_enabled", true);
        Flags.set("is_thirdparty_sso_preload_enabled", true);
        WebFlags.INTEGERS.put("third_party_sso_list_size", 1);
    }

    /** The web view in which the partner site was preloaded (the build lists one site). */
    private static WebView preloadedPartnerSite() throws Exception {
        java.lang.reflect.Field preloaded = MultiThirdPartApiDataHandler.class.getDeclaredField("webViews");
        preloaded.setAccessible(true);
        // Takes the first web view in the store's map; with one listed site there is one, and an
        // empty map makes next() throw NoSuchElementException.
        return (WebView) ((Map<?, ?>) preloaded.get(MultiThirdPartApiDataHandler.GetInstance())).values().iterator().next();
    }

    /** What the page server shows for the page the web view was last told to load, as the web view would fetch it. */
    static String page(WebView webView) throws Exception {
        // The shadow records the URL the app passed to loadUrl; the page is fetched again here
        // because Robolectric web views load nothing themselves.
        String url = shadowOf(webView).getLastLoadedUrl();
        assertNotNull("nothing loaded", url);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        Map<String, String> headers = shadowOf(webView).getLastAdditionalHttpHeaders();
        if (headers != null) {
            // Extra headers the app sent with loadUrl are replayed, so a page that needs a token
            // in a header renders as it would for the web view.
            headers.forEach(connection::setRequestProperty);
        }
        // Error replies come through getErrorStream, so a 4xx or 5xx page is returned, not thrown;
        // each call of page makes a fresh request.
        InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
        // The result is the status code, a space, then the body, for example "200
        // <html><head><title>Help...", which lets tests check status and content with one
        // startsWith.
        return connection.getResponseCode() + " " + new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    /** maria signs in from the start (HomeScreen, Sign In) with her password; the app lands on Balance. */
    private Activity signIn(Account maria) {
        // Each follow step resolves the activity the last click started, so the asserts between
        // steps pin the exact route through the screens.
        Activity screen = runner.start();
        assertTrue(screen instanceof HomeScreen);
        AppRunner.click(screen, R.id.tvSignInText);
        screen = runner.follow(screen);
        assertTrue(screen instanceof LoginActivity);
        AppRunner.type(screen, R.id.username, maria.username);
        AppRunner.type(screen, R.id.password, maria.password);
        AppRunner.click(screen, R.id.txtLogin);
        screen = runner.follow(screen);
        // The class name is the failure message, showing which screen was reached instead of
        // Balance.
        assertTrue(screen.getClass().getName(), screen instanceof Balance);
        return screen;
    }

    private Account maria() {
        // The account's points are set to 1250, and the page server shows them as "Card <number>:
        // 1250 points", which the sign-on tests look for.
        Account maria = server.addAccount("maria@example.com", "secret1", "maria@example.com");
        maria.points = 1250;
        return maria;
    }

    private static void singleSignOn() {
        // The client id and secret are the sign-on site's credentials that the loyalty server
        // checks when the app asks for a grant.
        Flags.set("is_sso_configured", true);
        Flags.set("sso_client_id", "rewards-site");
        Flags.set("sso_client_secret", "rewards-site-secret");
    }

    /** A browser installed on the device: it shows the page of the link it is handed. */
    public static class Browser extends Activity {
    }

    /**
     * The filter matches an ACTION_VIEW http intent in the default category, as a browser's would,
     * so the app's link resolves to Browser.
     */
    @Test
    public void privacyPolicyOpensInTheBrowser() throws Exception {
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        ComponentName browser = new ComponentName(RuntimeEnvironment.getApplication(), Browser.class);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, filter);

        Activity screen = runner.drawer(runner.start(), "Privacy Policy");

        assertTrue(screen instanceof Browser);
        // The link handed to Browser is fetched directly, proving it points at the page server's
        // privacy policy page.
        HttpURLConnection connection = (HttpURLConnection) new URL(screen.getIntent().getDataString()).openConnection();
        assertEquals(200, connection.getResponseCode());
        assertTrue(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("<h1>Privacy Policy</h1>"));
    }

    @Test
    public void privacyPolicyWithoutABrowserSaysSo() {
        // No activity handles the link here, so the app stays on HomeScreen and shows the toast
        // asserted below.
        Activity screen = runner.drawer(runner.start(), "Privacy Policy");

        assertTrue(screen instanceof HomeScreen);
        assertEquals("Browser not found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void helpPageFromTheDrawer() throws Exception {
        Activity screen = runner.drawer(runner.start(), "Help");

        assertTrue(screen instanceof EmbeddedBrowserWeb);
        assertTrue(shown(screen), AppRunner.texts(screen).contains("Help"));
        // The title check proves the embedded web view loaded the help page, not only that a Help
        // heading was shown.
        assertTrue(page(((EmbeddedBrowserWeb) screen).webView).startsWith("200 <html><head><title>Help"));
    }

    @Test
    public void videoPageFromTheDrawer() throws Exception {
        Activity screen = runner.drawer(runner.start(), "How It Works");

        assertTrue(screen instanceof EmbeddedBrowserVideo);
        assertTrue(page(((EmbeddedBrowserVideo) screen).webView).contains("<video"));
    }

    @Test
    public void orderOnlineSignsOnWithTheCard() throws Exception {
        singleSignOn();
        Account maria = maria();
        Activity screen = runner.drawer(signIn(maria), "Order Online");

        assertTrue(screen instanceof EmbeddedBrowserWeb);
        // The page is the failure message; the card number and points prove the page server
        // resolved the sign-on to Maria's card.
        assertTrue(page(((EmbeddedBrowserWeb) screen).webView), page(((EmbeddedBrowserWeb) screen).webView)
                .contains("Card " + maria.cardNumber + ": 1250 points"));
    }

    @Test
    public void embeddedBrowserTabSignsOnWithTheCard() throws Exception {
        singleSignOn();
        Flags.set("is_bottombar_button_enabled", true);
        Flags.set("embedded_browser_enabled", true);
        Account maria = maria();
        Activity screen = signIn(maria);

        AppRunner.click(screen, R.id.embeddedbrowserbtn);
        screen = runner.follow(screen);

        assertTrue(screen instanceof EmbeddedBrowser);
        assertTrue(page(((EmbeddedBrowser) screen).webView).contains("Card " + maria.cardNumber + ": 1250 points"));
    }

    /** A build with several sign-on sites: the browser tab lists them, and the site picked opens signed in with the card. */
    @Test
    public void multiSsoSiteOpensSignedInWithTheCard() throws Exception {
        singleSignOn();
        Flags.set("is_multisso_configured", true);
        Flags.set("is_bottombar_button_enabled", true);
        Flags.set("embedded_browser_enabled", true);
        Account maria = maria();
        Activity balance = signIn(maria);

        AppRunner.click(balance, R.id.embeddedbrowserbtn);
        Activity sites = runner.follow(balance);
        assertTrue(sites.getClass().getName(), sites instanceof MultiSSO);
        ListView list = ((MultiSSO) sites).siteList;
        // The row is found by its text, so the test holds whatever order the site list takes.
        AppRunner.pick(list, list.getPositionForView(AppRunner.row(list, "Offers")));
        Activity screen = runner.follow(sites);

        assertTrue(screen.getClass().getName(), screen instanceof MultiSSOBrowser);
        String page = page(((MultiSSOBrowser) screen).webView);
        // Both parts are checked: the title shows the Offers site was the one opened, and the card
        // line shows it opened signed in.
        assertTrue(page, page.startsWith("200 <html><head><title>Offers") && page.contains("Card " + maria.cardNumber + ": 1250 points"));
    }

    /** The first visit trades the grant of the sign-in (used once), the next the refresh token the first one got. */
    @Test
    public void webOrderingOpensSignedInOnEachVisit() throws Exception {
        Flags.set("is_bottombar_button_enabled", true);
        Flags.webOrdering();
        Account maria = maria();
        Activity balance = signIn(maria);

        AppRunner.click(balance, R.id.olossobtn);
        Activity first = runner.follow(balance);
        assertTrue(first instanceof OloSSO);
        assertTrue(page(((OloSSO) first).webView), page(((OloSSO) first).webView).contains("Card " + maria.cardNumber));
        // The second click goes back to Balance, not to the first OloSSO screen; the first visit
        // must already have used the grant.
        AppRunner.click(balance, R.id.olossobtn);
        Activity second = runner.follow(balance);

        // A different activity instance shows the second visit was a new load, not the first
        // screen reused.
        assertTrue(second instanceof OloSSO && second != first);
        assertTrue(page(((OloSSO) second).webView), page(((OloSSO) second).webView).contains("Card " + maria.cardNumber));
    }

    @Test
    public void partnerSiteOpensWithAGrant() throws Exception {
        Flags.set("is_bottombar_button_enabled", true);
        Flags.set("is_third_party_sso_enabled", true);
        // The list size of 1 without the preload flag means the site opens only when its button is
        // clicked.
        WebFlags.INTEGERS.put("third_party_sso_list_size", 1);
        Account maria = maria();
        Activity balance = signIn(maria);

        AppRunner.click(balance, R.id.btnThirdPartySso);
        Activity screen = runner.follow(balance);

        assertTrue(screen instanceof OloSSO);
        assertTrue(page(((OloSSO) screen).webView).contains("Card " + maria.cardNumber + ": 1250 points"));
    }

    /** Web ordering switched on without its client id: start-up says so and still opens the signed-in screen. */
    @Test
    public void startUpWithMisconfiguredWebOrderingStillSignsIn() throws Exception {
        // Only this flag is set, unlike the Flags.webOrdering() tests, which leaves the
        // web-ordering setup incomplete.
        Flags.set("is_olo_configuration_enabled", true);
        AppRunner.savedCard(server);

        Activity screen = runner.start();

        assertTrue(screen.getClass().getName(), screen instanceof Balance);
    }

    /** A partner site preloaded at start-up keeps its page; the web-ordering page loads in a web view of its own. */
    @Test
    public void startUpLoadsWebOrderingBesideThePreloadedPartnerSite() throws Exception {
        Flags.webOrdering();
        preloadOnePartnerSite();
        Account maria = AppRunner.savedCard(server);
        // The splash screen is built directly, not through runner.start, so the test keeps a
        // reference to its webView for the last assert.
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();

        assertTrue(runner.follow(splash) instanceof Balance);

        WebView partner = preloadedPartnerSite();
        // The code query parameter shows the partner page was loaded with a grant; the URL is the
        // failure message.
        assertTrue(shadowOf(partner).getLastLoadedUrl(), shadowOf(partner).getLastLoadedUrl().contains("/partner?code="));
        assertTrue(page(partner).contains("Card " + maria.cardNumber + ": 1250 points"));
        // The splash web view loaded the signed-in web-ordering URL, so the two pages did not
        // share one web view.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.olo_loggedin_url), shadowOf(splash.webView).getLastLoadedUrl());
    }

    /** A build that lists its partner site twice, with only its signed-out page: start-up asks one grant for it and preloads that page. */
    @Test
    public void startUpPreloadsAPartnerSiteListedTwiceWithOnlyItsSignedOutPage() throws Exception {
        preloadOnePartnerSite();
        java.util.List<MultiThirdPartySSOModel> sites = MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModels();
        // The first site is replaced by one whose only page is the signed-out guest page, with an
        // empty last field.
        sites.set(0, new MultiThirdPartySSOModel("Partner Offers", "partner-offers", "partner-offers-secret", "http://127.0.0.1:18084/partner/guest", ""));
        // The same model object is added again, so the list holds the site twice.
        sites.add(sites.get(0));
        AppRunner.savedCard(server);

        assertTrue(runner.start() instanceof Balance);

        // Exactly one grant request proves the duplicate entry did not make start-up ask twice.
        assertEquals(1, java.util.Collections.frequency(server.requests, "POST /oauth/requestAuthorizationGrant.json"));
        WebView partner = preloadedPartnerSite();
        assertTrue(page(partner), page(partner).contains("Sign in to see your partner offers."));
    }

    /** Signing in to another card on Switch Card, with web ordering and a preloaded partner site: each page loads in a web view of its own. */
    @Test
    public void switchCardSignInLoadsWebOrderingBesideThePreloadedPartnerSite() throws Exception {
        Flags.webOrdering();
        preloadOnePartnerSite();
        Account jon = server.addAccount("jon@example.com", "secret2", "jon@example.com");
        // Jon is saved as a card on the device as well as Maria, before the app starts on Maria's
        // card.
        AppRunner.savedCards(jon);
        AppRunner.savedCard(server);
        Activity cards = runner.drawer(runner.start(), "Switch Card");
        AppRunner.click(cards, R.id.tvanothercard);
        Dialog sheet = ShadowDialog.getLatestDialog();
        AppRunner.type(sheet.findViewById(R.id.et_username), jon.username);
        AppRunner.type(sheet.findViewById(R.id.et_password), jon.password);
        AppRunner.click(sheet.findViewById(R.id.btn_sign_in));
        // After sign-in both pages must show Jon's card, proving they were reloaded for the card
        // switched to.
        runner.follow(cards);

        WebView partner = preloadedPartnerSite();
        String partnerPage = page(partner);
        assertTrue(partnerPage, partnerPage.contains("Card " + jon.cardNumber));
        // Read from the Switch Card screen's own web view, separate from the preloaded partner
        // view.
        String webOrderingPage = page(((SwitchNewDesign1) cards).webView);
        assertTrue(webOrderingPage, webOrderingPage.contains("Card " + jon.cardNumber));
    }

    @Test
    public void savedCardWithoutSignOnTokenCannotOpenOrderOnline() throws Exception {
        singleSignOn();
        AppRunner.savedCard(server);

        // A saved card starts signed in without a sign-on token, so the page cannot be opened
        // signed on.
        Activity screen = runner.fromDrawer("Order Online");

        assertTrue(screen instanceof EmbeddedBrowserWeb);
        assertEquals("Could not load this webpage. The app may have been misconfigured.", ShadowToast.getTextOfLatestToast());
        assertEquals("", shadowOf(((EmbeddedBrowserWeb) screen).webView).getLastLoadedUrl());
    }

    @Test
    public void partnerRewardsGetTheCardNumber() throws Exception {
        Flags.set("pelnemex_enable", true);
        Account maria = AppRunner.savedCard(server);

        Activity screen = runner.fromDrawer("Partner Rewards");

        assertTrue(screen instanceof PDUIHomeFlowActivity);
        // The partner screen shows the card as "Member <number>"; shown(screen) is the failure
        // message.
        assertTrue(shown(screen), AppRunner.texts(screen).contains("Member " + maria.cardNumber));
    }

    @Test
    public void partnerRewardsFollowTheCardSwitchedTo() throws Exception {
        Flags.set("pelnemex_enable", true);
        AppRunner.savedCard(server);
        Account jon = server.addAccount("jon@example.com", "secret2", "jon@example.com");
        Activity balance = runner.start();
        // Opening Partner Rewards once before switching makes the later visit test that the old
        // card is not kept.
        runner.drawer(balance, "Partner Rewards");

        Activity cards = runner.drawer(balance, "Switch Card");
        AppRunner.click(cards, R.id.tvanothercard);
        Dialog sheet = ShadowDialog.getLatestDialog();
        AppRunner.type(sheet.findViewById(R.id.et_username), "jon@example.com");
        AppRunner.type(sheet.findViewById(R.id.et_password), "secret2");
        AppRunner.click(sheet.findViewById(R.id.btn_sign_in));
        balance = runner.follow(cards);
        assertTrue(balance instanceof Balance);
        // Reopened after the switch, it must show Jon's card, not Maria's.
        Activity partner = runner.drawer(balance, "Partner Rewards");

        assertTrue(shown(partner), AppRunner.texts(partner).contains("Member " + jon.cardNumber));
    }

    /** The app as a debug build installs it: signed with the debug key BaseAndroidApp looks for. */
    public static class DebugSignedApp extends BaseAndroidApp {
        @Override
        public void onCreate() {
            Signature debugKey = new Signature(new byte[] {-13, -15, 0, 3, 21});
            // The test fails here if the key does not have the hash expected.
            assertEquals(16176627, debugKey.hashCode());
            // The installed package's signatures are replaced before super.onCreate, so the app's
            // start-up sees this key.
            shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName()).signatures = new Signature[] {debugKey};
            // Clears FirebaseApp instances left by earlier tests in the same process before
            // super.onCreate runs.
            FirebaseApp.clearInstancesForTest();
            super.onCreate();
        }
    }

    @Test
    @Config(application = DebugSignedApp.class)
    public void debugBuildChoosesTheServer() throws Exception {
        Account maria = AppRunner.savedCard(server);
        // First name, last name and opt-in are filled so the profile form can be submitted.
        maria.userFields.put("firstName", "Maria").put("lastName", "Lopez").put("optIn", "false");
        Activity profile = runner.fromDrawer("Profile");
        assertTrue(profile instanceof EditAccount);

        AppRunner.click(profile, R.id.signin_server_list);
        Activity choice = runner.follow(profile);
        assertTrue(choice instanceof ServerSelectionActivity);
        ListView list = ((ServerSelectionActivity) choice).serverList;
        String staging = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.server_url)[1];
        // The list's second entry must be the second value of the server_url array, the entry
        // picked next.
        assertEquals(staging, list.getAdapter().getItem(1));
        AppRunner.pick(list, 1);
        // Picking a server finishes the choice screen, handing control back to the profile.
        assertTrue(choice.isFinishing());

        AppRunner.type(profile, R.id.lastName, "Garcia");
        // Requests made before the submit are skipped, so the first new request is the profile
        // save.
        int before = server.requests.size();
        AppRunner.click(profile, R.id.do_submit);
        assertTrue(server.requests.toString(), server.requests.size() > before);
        // The save went to the staging path, so the picked server took effect without restarting
        // the app.
        assertTrue(server.requests.get(before), server.requests.get(before).contains(" /staging/"));
    }

    @Test
    public void releaseBuildOffersNoServerChoice() throws Exception {
        AppRunner.savedCard(server).userFields.put("firstName", "Maria").put("lastName", "Lopez").put("optIn", "false");

        Activity profile = runner.fromDrawer("Profile");

        assertTrue(profile instanceof EditAccount);
        // A release build hides the server list entirely rather than disabling it.
        assertEquals(View.GONE, profile.findViewById(R.id.signin_server_list).getVisibility());
    }
}
