// A stand-in for the web sites the app opens (web ordering, partner and rewards pages, privacy and help), for tests and the start command.
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Web pages on loopback (port 18084, where the URL settings of res/values point). The signed-in
 * pages ask the loyalty server who the token or code names: /rewards?token=&card= and
 * /offers?token=&card= (the single sign-on access token and printed card number), /olo/menu (the
 * token in the header X-Olo-ExternalToken), /partner?code= (an authorization grant, used once).
 * Their signed-out forms, /olo/guest and /partner/guest, and /privacy, /help, /video, /facebook and
 * /twitter are plain pages.
 */
public class PageServer extends LoopbackServer {
    public static final int DEFAULT_PORT = 18084;

    private final LoyaltyServer loyalty;

    public PageServer(LoyaltyServer loyalty) {
        this(loyalty, DEFAULT_PORT);
    }

    public PageServer(LoyaltyServer loyalty, int port) {
        super(port);
        this.loyalty = loyalty;
    }

    @Override
    protected void contexts(HttpServer server) {
        server.createContext("/", this::exchange);
    }

    private void exchange(HttpExchange exchange) throws IOException {
        Map<String, String> query = LoyaltyServer.query(exchange.getRequestURI().getRawQuery());
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        String title;
        String body;
        Account guest;
        switch (path) {
            case "/privacy":
                title = "Privacy Policy";
                body = "We keep your name, e-mail and visits to run your rewards account, and share them with no one.";
                break;
            case "/help":
                title = "Help";
                body = "Earn points with every visit: show your card or sign in before you pay.";
                break;
            case "/video":
                title = "How it works";
                body = "<video src=\"/video/how-it-works.mp4\" controls></video>";
                break;
            case "/facebook":
                title = "Facebook";
                body = "Like our page for news of the menu and member events.";
                break;
            case "/twitter":
                title = "Twitter";
                body = "Follow us for the day's specials.";
                break;
            case "/olo/guest":
                title = "Order Online";
                body = "Order as a guest, or sign in to earn points.";
                break;
            case "/partner/guest":
                title = "Partner Offers";
                body = "Sign in to see your partner offers.";
                break;
            case "/rewards":
            case "/offers":
                guest = byToken(query.get("token"));
                title = path.equals("/rewards") ? "Rewards" : "Offers";
                if (guest != null && guest.cardNumber.equals(query.get("card"))) {
                    body = signedIn(guest);
                } else {
                    status = 401;
                    body = "Please sign in again.";
                }
                break;
            case "/olo/menu":
                guest = byToken(exchange.getRequestHeaders().getFirst("X-Olo-ExternalToken"));
                title = "Order Online";
                if (guest != null) {
                    body = signedIn(guest);
                } else {
                    status = 401;
                    body = "Please sign in again.";
                }
                break;
            case "/partner":
                guest = byGrant(query.get("code"));
                title = "Partner Offers";
                if (guest != null) {
                    body = signedIn(guest);
                } else {
                    status = 401;
                    body = "This link has expired.";
                }
                break;
            default:
                status = 404;
                title = "Not found";
                body = path + " is not here.";
        }
        byte[] out = ("<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1><p>" + body
                + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private static String signedIn(Account guest) {
        return "Card " + guest.cardNumber + ": " + Math.round(guest.points) + " points";
    }

    /** The active guest of an unexpired access token, or null. */
    private Account byToken(String value) {
        synchronized (loyalty) {
            LoyaltyServer.Token token = value == null ? null : loyalty.accessTokens.get(value);
            return token == null || token.expired() || !token.account.status.equals(Account.ACTIVE) ? null : token.account;
        }
    }

    /** The guest of an unexpired authorization grant, which this use spends; or null. */
    private Account byGrant(String code) {
        synchronized (loyalty) {
            LoyaltyServer.Token grant = code == null ? null : loyalty.authorizationGrants.remove(code);
            return grant == null || grant.expired() ? null : grant.account;
        }
    }
}
