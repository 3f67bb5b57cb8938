// Check-in and pay-at-table (mobile payment) paths of the stand-in loyalty backend (LoyaltyServer).
package localserver;

import java.security.SecureRandom;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Check-ins, the checks that stores hold for checked-in guests, saved payment cards, and paying a
 * check in the app. A guest checks in at a store and gets a short code; the store opens a check
 * for that code (a test does, with {@link #openCheck}); the app reads the check with the guest's
 * rewards, applies points, pays it with a saved card and asks for the receipt by e-mail. Paying
 * closes the check and earns points; closed checks are the guest's mobile payments.
 */
public final class CheckRoutes {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss Z", Locale.US);
    static final DateTimeFormatter DAY_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US);

    /** A check-in code lives this long. */
    public static final int CHECKIN_MINUTES = 30;
    /** Sales tax on a check's subtotal. */
    public static final double TAX_RATE = 0.08;
    /** Dollars one point is worth when applied to a check. */
    public static final double POINT_VALUE = 0.01;
    /** Points earned per dollar of a check paid in the app (the tip left out). */
    public static final double POINTS_PER_DOLLAR = 10;

    /** One check-in: a short code for a card at a store until it expires. */
    public static final class Checkin {
        public final String shortCardNumber;
        public final Account account;
        public final Store store;
        public final ZonedDateTime expires;

        Checkin(String shortCardNumber, Account account, Store store, ZonedDateTime expires) {
            this.shortCardNumber = shortCardNumber;
            this.account = account;
            this.store = store;
            this.expires = expires;
        }

        boolean live() {
            return ZonedDateTime.now().isBefore(expires);
        }
    }

    /** A check a store holds: its lines, the tenders applied, and, once paid, the payment. */
    public static final class Check {
        public final String number;
        public final Checkin checkin;
        public final String tableNumber;
        public final ZonedDateTime opened = ZonedDateTime.now();
        /** Menu lines: name → price. */
        public final Map<String, Double> items = new LinkedHashMap<>();
        /** Tenders applied (rewards): name → amount, positive. */
        public final Map<String, Double> tenders = new LinkedHashMap<>();
        public double tip;
        public double paid;
        public String mobilePaymentCode;
        public ZonedDateTime closed;

        Check(String number, Checkin checkin, String tableNumber) {
            this.number = number;
            this.checkin = checkin;
            this.tableNumber = tableNumber;
        }

        public double subTotal() {
            return round(items.values().stream().mapToDouble(Double::doubleValue).sum());
        }

        public double tax() {
            return round(subTotal() * TAX_RATE);
        }

        public double checkTotal() {
            return round(subTotal() + tax());
        }

        public double tenderTotal() {
            return round(tenders.values().stream().mapToDouble(Double::doubleValue).sum());
        }

        /** What is left to pay, without a tip. */
        public double balance() {
            return round(checkTotal() - tenderTotal() - paid);
        }

        JSONObject toJson() throws JSONException {
            JSONArray lines = new JSONArray();
            for (Map.Entry<String, Double> item : items.entrySet()) {
                lines.put(new JSONObject().put("menuItem", new JSONObject().put("name", item.getKey()).put("price", money(item.getValue()))));
            }
            for (Map.Entry<String, Double> tender : tenders.entrySet()) {
                lines.put(new JSONObject().put("tenderItem", new JSONObject().put("name", tender.getKey()).put("amount", money(-tender.getValue()))));
            }
            return new JSONObject()
                    .put("header", new JSONObject().put("number", number).put("tableNumber", tableNumber)
                            .put("openTime", DAY_TIME.format(opened)).putOpt("closeTime", closed == null ? null : DAY_TIME.format(closed)))
                    .put("items", lines)
                    // Tenders count against the check: the app adds tenderTotal to what is due.
                    .put("totals", new JSONObject().put("subTotal", money(subTotal())).put("taxTotal", money(tax()))
                            .put("checkTotal", money(checkTotal())).put("tenderTotal", money(-tenderTotal()))
                            .put("tipTotal", money(tip)));
        }
    }

    /** A payment card saved on an account. */
    public static final class SavedCard {
        public final String savedCardCode;
        public final String cardType;
        public final String lastFour;
        public boolean payByMobileDefault;

        SavedCard(String savedCardCode, String cardType, String lastFour, boolean payByMobileDefault) {
            this.savedCardCode = savedCardCode;
            this.cardType = cardType;
            this.lastFour = lastFour;
            this.payByMobileDefault = payByMobileDefault;
        }
    }

    private final LoyaltyServer server;
    private final SecureRandom random = new SecureRandom();
    public final List<Checkin> checkins = new ArrayList<>();
    public final List<Check> checks = new ArrayList<>();
    /** Saved cards by printed card number. */
    public final Map<String, List<SavedCard>> savedCards = new LinkedHashMap<>();
    private int nextNumber = 5001;

    CheckRoutes(LoyaltyServer server) {
        this.server = server;
        server.route("POST", "/checkin/checkinAccount.json", this::checkin);
        server.route("GET", "/payment/savedCards.json", this::savedCards);
        server.route("GET", "/mobilepayment/openCheckWithAvailableRewards.json", this::openCheckWithAvailableRewards);
        server.route("POST", "/mobilepayment/applyRewardToCheck.json", this::applyRewardToCheck);
        server.route("POST", "/mobilepayment/payCheck.json", this::payCheck);
        server.route("POST", "/mobilepayment/requestReceiptMessage.json", this::requestReceiptMessage);
        server.route("GET", "/mobilepayment/completedMobilePayments.json", this::completedMobilePayments);
        server.route("GET", "/mobilepayment/closedCheck.json", this::closedCheck);
    }

    // ---- test set-up --------------------------------------------------------------------------

    /** Saves a card on the account; the pay-by-mobile default when asked. */
    public synchronized SavedCard saveCard(Account account, String cardType, String lastFour, boolean payByMobileDefault) {
        SavedCard card = new SavedCard("SC" + (1000 + random.nextInt(9000)), cardType, lastFour, payByMobileDefault);
        savedCards.computeIfAbsent(account.cardNumber, key -> new ArrayList<>()).add(card);
        return card;
    }

    /** The store opens a check at a table for the guest's live check-in there, with these lines (name, price, ...). */
    public synchronized Check openCheck(Account account, String storeCode, String tableNumber, Object... lines) {
        Checkin checkin = liveCheckin(account, storeCode);
        if (checkin == null) {
            throw new IllegalStateException("card " + account.cardNumber + " is not checked in at " + storeCode);
        }
        Check check = new Check(String.valueOf(nextNumber++), checkin, tableNumber);
        for (int i = 0; i + 1 < lines.length; i += 2) {
            check.items.put((String) lines[i], ((Number) lines[i + 1]).doubleValue());
        }
        checks.add(check);
        return check;
    }

    public synchronized Check check(String number) {
        for (Check check : checks) {
            if (check.number.equals(number)) {
                return check;
            }
        }
        return null;
    }

    private Checkin liveCheckin(Account account, String storeCode) {
        for (Checkin checkin : checkins) {
            if (checkin.account == account && checkin.store.code.equals(storeCode) && checkin.live()) {
                return checkin;
            }
        }
        return null;
    }

    // ---- check-in -----------------------------------------------------------------------------

    /** POST /checkin/checkinAccount.json: a short code for the card at the store, one live code a store. */
    private synchronized LoyaltyServer.Reply checkin(LoyaltyServer.Call call) throws LoyaltyServer.Failure, JSONException {
        Account account = account(call, "account_write");
        Store store = server.store(call.param("storeCode") == null ? "" : call.param("storeCode"));
        if (store == null) {
            throw LoyaltyServer.failed(404, "failure", "Unknown store " + call.param("storeCode"));
        }
        if (liveCheckin(account, store.code) != null) {
            throw LoyaltyServer.fail(409, new JSONObject().put("result", "failure").put("errorCode", "checkin.already_checked_in")
                    .put("errorMessage", "You are already checked in at " + store.name));
        }
        Checkin checkin = checkIn(account, store);
        return new LoyaltyServer.Reply(200, account.reply("success").put("shortCardNumber", checkin.shortCardNumber)
                .put("storeCode", store.code).put("storeName", store.name).put("expirationTime", TIME.format(checkin.expires)));
    }

    /** A new check-in code for the card at the store. */
    public synchronized Checkin checkIn(Account account, Store store) {
        String code;
        do {
            code = String.valueOf(100000 + random.nextInt(900000));
        } while (byCode(code) != null);
        Checkin checkin = new Checkin(code, account, store, ZonedDateTime.now().plusMinutes(CHECKIN_MINUTES));
        checkins.add(checkin);
        return checkin;
    }

    private Checkin byCode(String code) {
        for (Checkin checkin : checkins) {
            if (checkin.shortCardNumber.equals(code)) {
                return checkin;
            }
        }
        return null;
    }

    // ---- saved cards --------------------------------------------------------------------------

    /** GET /payment/savedCards.json. */
    private synchronized LoyaltyServer.Reply savedCards(LoyaltyServer.Call call) throws LoyaltyServer.Failure, JSONException {
        Account account = account(call, "account_read");
        JSONArray cards = new JSONArray();
        for (SavedCard card : savedCards.getOrDefault(account.cardNumber, List.of())) {
            cards.put(new JSONObject().put("savedCardCode", card.savedCardCode).put("cardType", card.cardType)
                    .put("lastFour", card.lastFour).put("isPayByMobileDefault", card.payByMobileDefault));
        }
        return new LoyaltyServer.Reply(200, new JSONObject().put("result", "success").put("savedCards", cards));
    }

    // ---- the open check -----------------------------------------------------------------------

    /** GET /mobilepayment/openCheckWithAvailableRewards.json: the open check of the live check-in, with the guest's points. */
    private synchronized LoyaltyServer.Reply openCheckWithAvailableRewards(LoyaltyServer.Call call) throws LoyaltyServer.Failure, JSONException {
        Account account = account(call, "account_read");
        Check check = openCheck(call, account);
        JSONArray rewards = new JSONArray().put(new JSONObject().put("walletCode", Account.POINTS_WALLET).put("name", "Points")
                .put("shortName", "Points").put("balance", round(account.points * POINT_VALUE)));
        // The tip base: the check with its tax; the app takes the tax off again.
        return new LoyaltyServer.Reply(200, new JSONObject().put("result", "success").put("check", check.toJson())
                .put("availableRewards", rewards).put("baseTipAmount", money(check.checkTotal())));
    }

    /** The open check at the store for the guest's live check-in code. */
    private Check openCheck(LoyaltyServer.Call call, Account account) throws LoyaltyServer.Failure, JSONException {
        Checkin checkin = byCode(String.valueOf(call.param("shortCardNumber")));
        if (checkin == null || checkin.account != account || !checkin.store.code.equals(call.param("storeCode")) || !checkin.live()) {
            throw LoyaltyServer.failed(404, "failure", "Your check-in code is not valid at this store");
        }
        for (Check check : checks) {
            if (check.checkin == checkin && check.closed == null) {
                return check;
            }
        }
        throw LoyaltyServer.failed(404, "failure", "There is no open check for your check-in code yet");
    }

    /** POST /mobilepayment/applyRewardToCheck.json: points worth amount dollars come off the check and the balance. */
    private synchronized LoyaltyServer.Reply applyRewardToCheck(LoyaltyServer.Call call) throws LoyaltyServer.Failure, JSONException {
        Account account = account(call, "account_write");
        Check check = openCheck(call, account);
        double amount = StoreRoutes.number(call, "amount", 0);
        if (!String.valueOf(Account.POINTS_WALLET).equals(call.param("walletCode"))) {
            throw LoyaltyServer.failed(400, "failure", "This reward cannot be applied to a check");
        }
        if (amount <= 0 || amount > check.balance()) {
            throw LoyaltyServer.failed(400, "failure", "Enter an amount up to the check's balance of $" + money(check.balance()));
        }
        double points = Math.round(amount / POINT_VALUE);
        if (points > account.points) {
            throw LoyaltyServer.failed(400, "failure", "You do not have enough points for $" + money(amount));
        }
        account.redeem(points, "Mobile payment reward");
        check.tenders.merge("Points", round(amount), Double::sum);
        return new LoyaltyServer.Reply(200, new JSONObject().put("result", "success").put("check", check.toJson()));
    }

    /** POST /mobilepayment/payCheck.json: the saved card pays the balance (and the tip); the check closes and earns points. */
    private synchronized LoyaltyServer.Reply payCheck(LoyaltyServer.Call call) throws LoyaltyServer.Failure, JSONException {
        Account account = account(call, "account_write");
        Check check = openCheck(call, account);
        if (!check.number.equals(call.param("checkNumber"))) {
            throw LoyaltyServer.failed(409, "failure", "The check has changed; refresh it");
        }
        JSONObject method = call.body.optJSONObject("paymentMethod");
        String code = method == null ? null : method.optString("savedCardCode", null);
        SavedCard card = null;
        for (SavedCard saved : savedCards.getOrDefault(account.cardNumber, List.of())) {
            if (saved.savedCardCode.equals(code)) {
                card = saved;
            }
        }
        if (card == null) {
            throw LoyaltyServer.failed(400, "failure", "CC auth failed");
        }
        double amount = StoreRoutes.number(call, "amount", 0);
        if (Math.abs(amount - check.balance()) > 0.005) {
            throw LoyaltyServer.failed(400, "failure", "The amount does not match the check's balance of $" + money(check.balance()));
        }
        pay(check, amount, StoreRoutes.number(call, "tip", 0));
        double tip = check.tip;
        return new LoyaltyServer.Reply(200, new JSONObject().put("result", "success").put("mobilePaymentCode", check.mobilePaymentCode)
                .put("amount", money(amount + tip)).put("cardLastFour", card.lastFour));
    }

    /** The check is paid (amount, and a tip): it closes with a mobile payment code and earns points. */
    public synchronized void pay(Check check, double amount, double tip) {
        check.paid = round(check.paid + amount);
        check.tip = round(tip);
        check.closed = ZonedDateTime.now();
        check.mobilePaymentCode = "MP" + check.number + (1000 + random.nextInt(9000));
        check.checkin.account.earn(Math.floor(amount * POINTS_PER_DOLLAR), "Mobile payment");
    }

    /** POST /mobilepayment/requestReceiptMessage.json: e-mails the receipt of a paid check. */
    private synchronized LoyaltyServer.Reply requestReceiptMessage(LoyaltyServer.Call call) throws LoyaltyServer.Failure, JSONException {
        Account account = account(call, "account_read");
        Check check = paid(call, account);
        String email = call.param("email");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw LoyaltyServer.failed(400, "failure", "Enter a valid e-mail address");
        }
        StringBuilder body = new StringBuilder(check.checkin.store.name + ", check " + check.number + "\n");
        for (Map.Entry<String, Double> item : check.items.entrySet()) {
            body.append(item.getKey()).append(" $").append(money(item.getValue())).append('\n');
        }
        body.append("Tax $").append(money(check.tax())).append('\n');
        for (Map.Entry<String, Double> tender : check.tenders.entrySet()) {
            body.append(tender.getKey()).append(" -$").append(money(tender.getValue())).append('\n');
        }
        body.append("Tip $").append(money(check.tip)).append("\nPaid $").append(money(check.paid + check.tip)).append('\n');
        synchronized (server) {
            server.mails.add(new LoyaltyServer.Mail(email, "Your receipt", body.toString(), account.cardNumber));
        }
        return new LoyaltyServer.Reply(200, new JSONObject().put("result", "success"));
    }

    /** GET /mobilepayment/completedMobilePayments.json: the guest's paid checks, newest first. */
    private synchronized LoyaltyServer.Reply completedMobilePayments(LoyaltyServer.Call call) throws LoyaltyServer.Failure, JSONException {
        Account account = account(call, "account_read");
        JSONArray completed = new JSONArray();
        for (int i = checks.size() - 1; i >= 0; i--) {
            Check check = checks.get(i);
            if (check.checkin.account == account && check.closed != null) {
                completed.put(new JSONObject().put("mobilePaymentCode", check.mobilePaymentCode).put("date", DAY_TIME.format(check.closed))
                        .put("amount", round(check.paid + check.tip)).put("storeName", check.checkin.store.name));
            }
        }
        return new LoyaltyServer.Reply(200, new JSONObject().put("result", "success").put("completed", completed));
    }

    /** GET /mobilepayment/closedCheck.json: a paid check by its mobile payment code. */
    private synchronized LoyaltyServer.Reply closedCheck(LoyaltyServer.Call call) throws LoyaltyServer.Failure, JSONException {
        Check check = paid(call, account(call, "account_read"));
        return new LoyaltyServer.Reply(200, new JSONObject().put("result", "success").put("check", check.toJson()));
    }

    private Check paid(LoyaltyServer.Call call, Account account) throws LoyaltyServer.Failure, JSONException {
        for (Check check : checks) {
            if (check.checkin.account == account && check.closed != null && check.mobilePaymentCode.equals(call.param("mobilePaymentCode"))) {
                return check;
            }
        }
        throw LoyaltyServer.failed(404, "failure", "No payment " + call.param("mobilePaymentCode"));
    }

    // ---- helpers ------------------------------------------------------------------------------

    private Account account(LoyaltyServer.Call call, String scope) throws LoyaltyServer.Failure, JSONException {
        LoyaltyServer.Token token;
        synchronized (server) {
            token = server.authorize(call, scope);
        }
        LoyaltyServer.checkCard(call, token);
        return token.account;
    }

    static double round(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    static String money(double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }
}
