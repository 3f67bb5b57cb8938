// Paths of the stand-in loyalty backend (LoyaltyServer) for stored value: reloads, saved cards, auto-reload.
package localserver;

import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stored value of a card: a reload charges a payment card (a new one, or one saved on the account)
 * and adds the amount to the stored-value balance; every reload is kept in the card's history. The
 * saved cards and the auto-reload setting live here too. No payment network is called: a card is
 * accepted when its number passes the Luhn check, its type matches its number and it has not expired.
 */
public final class PaymentRoutes {

    /** The card types of the payment config: code, label, number prefixes. */
    static final String[][] CARD_TYPES = {
            {"VISA", "Visa", "4"}, {"MASTERCARD", "MasterCard", "51 52 53 54 55 2"},
            {"AMEX", "American Express", "34 37"}, {"DISCOVER", "Discover", "6011 65"}};
    public static final double MIN_RELOAD = 5, MAX_RELOAD = 500;
    static final DateTimeFormatter HISTORY_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A card saved on an account: never its number, only the last four digits. */
    public static final class SavedCard {
        public final String code;
        public String cardType;
        public String lastFour;
        public String cardholderName;
        public long expirationMonth;
        public long expirationYear;
        public JSONObject address;
        public String nickname;
        public boolean payByMobileDefault;

        SavedCard(String code) {
            this.code = code;
        }

        JSONObject toJson() throws JSONException {
            return new JSONObject().put("savedCardCode", code).put("cardType", cardType).put("lastFour", lastFour)
                    .put("cardholderName", cardholderName).put("expirationMonth", expirationMonth)
                    .put("expirationYear", expirationYear).putOpt("address", address).putOpt("nickname", nickname)
                    .put("isPayByMobileDefault", payByMobileDefault);
        }
    }

    /** A reload: when, how much, on which card, and its state (Succeeded or Failed). */
    public static final class Reload {
        public final LocalDateTime at;
        public final double amount;
        public final String lastFour;
        public final String state;

        Reload(LocalDateTime at, double amount, String lastFour, String state) {
            this.at = at;
            this.amount = amount;
            this.lastFour = lastFour;
            this.state = state;
        }
    }

    /** Auto-reload of a card: when the balance falls below threshold, amount is charged to the saved card. */
    public static final class AutoReload {
        public boolean enrolled;
        public double amount;
        public double threshold;
        public String savedCardCode;
    }

    /** Per printed card number. */
    public final Map<String, List<SavedCard>> savedCards = new HashMap<>();
    public final Map<String, List<Reload>> reloads = new HashMap<>();
    public final Map<String, AutoReload> autoReloads = new HashMap<>();
    private final LoyaltyServer server;
    private int nextSavedCard = 1;

    PaymentRoutes(LoyaltyServer server) {
        this.server = server;
        server.route("GET", "/payment/paymentConfig.json", this::paymentConfig);
        server.route("POST", "/payment/recharge.json", this::recharge);
        server.route("GET", "/payment/rechargeHistory.json", this::rechargeHistory);
        server.route("GET", "/payment/savedCards.json", call -> savedCardsReply(call, false));
        server.route("GET", "/payment/savedCard.json", call -> savedCardsReply(call, true));
        server.route("POST", "/payment/addSavedCreditCard.json", call -> saveCard(call, false));
        server.route("POST", "/payment/editSavedCreditCard.json", call -> saveCard(call, true));
        server.route("DELETE", "/payment/savedCreditCard.json", this::deleteSavedCard);
        server.route("GET", "/payment/autoRechargeStatus.json", this::autoRechargeStatus);
        server.route("POST", "/payment/autoRechargeEnable.json", this::autoRechargeEnable);
        server.route("POST", "/payment/autoRechargeDisable.json", this::autoRechargeDisable);
    }

    public List<SavedCard> savedCards(String cardNumber) {
        return savedCards.computeIfAbsent(cardNumber, card -> new ArrayList<>());
    }

    public List<Reload> reloads(String cardNumber) {
        return reloads.computeIfAbsent(cardNumber, card -> new ArrayList<>());
    }

    /** Saves a card on the account, as an earlier reload with "save this card" did. */
    public SavedCard addSavedCard(String cardNumber, String cardType, String number, String holder, int month, int year) {
        SavedCard card = new SavedCard("SC" + nextSavedCard++);
        card.cardType = cardType;
        card.lastFour = number.substring(number.length() - 4);
        card.cardholderName = holder;
        card.expirationMonth = month;
        card.expirationYear = year;
        savedCards(cardNumber).add(card);
        return card;
    }

    public AutoReload autoReload(String cardNumber) {
        return autoReloads.computeIfAbsent(cardNumber, card -> new AutoReload());
    }

    /** GET /payment/paymentConfig.json (anonymous): the card types of the card template. */
    private LoyaltyServer.Reply paymentConfig(LoyaltyServer.Call call) throws LoyaltyServer.Failure, JSONException {
        if (!server.cardTemplates.containsKey(call.param("cardTemplateCode"))) {
            throw LoyaltyServer.failed(404, "failure", "Unknown card template " + call.param("cardTemplateCode"));
        }
        JSONArray types = new JSONArray();
        for (String[] type : CARD_TYPES) {
            types.put(new JSONObject().put("code", type[0]).put("label", type[1]));
        }
        return new LoyaltyServer.Reply(200, new JSONObject().put("result", "success")
                .put("config", new JSONObject().put("cardTypes", types)
                        .put("minimumAmount", MIN_RELOAD).put("maximumAmount", MAX_RELOAD)));
    }

    /**
     * POST /payment/recharge.json: charges the payment method (a card with its number, or a saved
     * card by savedCardCode) and adds amount to the stored value. A new card with savedCard true is
     * saved on the account.
     */
    private LoyaltyServer.Reply recharge(LoyaltyServer.Call call) throws LoyaltyServer.Failure, JSONException {
        LoyaltyServer.Token token = server.authorize(call, "account_write");
        LoyaltyServer.checkCard(call, token);
        Account account = token.account;
        Map<String, List<String>> errors = new LinkedHashMap<>();
        double amount = call.body.optDouble("amount", Double.NaN);
        checkAmount(amount, errors);
        JSONObject payment = call.body.optJSONObject("paymentMethod");
        SavedCard card = null;
        if (payment != null && LoyaltyServer.text(payment, "savedCardCode") != null) {
            card = find(account.cardNumber, LoyaltyServer.text(payment, "savedCardCode"));
            if (card == null) {
                errors.put("paymentMethod/savedCardCode", List.of("not_found"));
            }
        } else {
            card = checkCard(payment, errors);
        }
        if (!errors.isEmpty()) {
            throw LoyaltyServer.invalidInputs("result", "invalidInputs", errors);
        }
        if (LoyaltyServer.text(payment, "savedCardCode") == null && payment.optBoolean("savedCard")) {
            card.address = call.body.optJSONObject("address");
            savedCards(account.cardNumber).add(card);
        }
        account.storedValue += amount;
        reloads(account.cardNumber).add(new Reload(LocalDateTime.now(ZoneOffset.UTC), amount, card.lastFour, "Succeeded"));
        return new LoyaltyServer.Reply(200, account.reply("success").put("amount", amount)
                .put("storedValueBalance", account.storedValue).put("lastFour", card.lastFour));
    }

    /** GET /payment/rechargeHistory.json: the card's reloads, oldest first. */
    private LoyaltyServer.Reply rechargeHistory(LoyaltyServer.Call call) throws LoyaltyServer.Failure, JSONException {
        LoyaltyServer.Token token = server.authorize(call, "account_read");
        LoyaltyServer.checkCard(call, token);
        JSONArray history = new JSONArray();
        for (Reload reload : reloads(token.account.cardNumber)) {
            history.put(new JSONObject().put("transactionDatetime", HISTORY_TIME.format(reload.at))
                    .put("amount", String.format("%.2f", reload.amount)).put("transactionState", reload.state)
                    .put("lastFour", reload.lastFour));
        }
        return new LoyaltyServer.Reply(200, token.account.reply("success").put("history", history));
    }

    /** GET /payment/savedCards.json (all), /payment/savedCard.json (the first, the auto-reload one). */
    private LoyaltyServer.Reply savedCardsReply(LoyaltyServer.Call call, boolean one) throws LoyaltyServer.Failure, JSONException {
        LoyaltyServer.Token token = server.authorize(call, "account_read");
        LoyaltyServer.checkCard(call, token);
        List<SavedCard> cards = savedCards(token.account.cardNumber);
        if (one) {
            if (cards.isEmpty()) {
                throw LoyaltyServer.failed(404, "failure", "No card is saved on this account.");
            }
            return new LoyaltyServer.Reply(200, token.account.reply("success").put("savedCard", cards.get(0).toJson()));
        }
        JSONArray list = new JSONArray();
        for (SavedCard card : cards) {
            list.put(card.toJson());
        }
        return new LoyaltyServer.Reply(200, token.account.reply("success").put("savedCards", list));
    }

    /** POST /payment/addSavedCreditCard.json and editSavedCreditCard.json (savedCardCode + lastFour name the card). */
    private LoyaltyServer.Reply saveCard(LoyaltyServer.Call call, boolean edit) throws LoyaltyServer.Failure, JSONException {
        LoyaltyServer.Token token = server.authorize(call, "account_write");
        LoyaltyServer.checkCard(call, token);
        String cardNumber = token.account.cardNumber;
        Map<String, List<String>> errors = new LinkedHashMap<>();
        SavedCard old = null;
        if (edit) {
            old = find(cardNumber, call.param("savedCardCode"));
            if (old == null || !old.lastFour.equals(call.param("lastFour"))) {
                throw LoyaltyServer.failed(404, "failure", "No saved card " + call.param("savedCardCode"));
            }
        }
        JSONObject payment = call.body.optJSONObject("paymentMethod");
        SavedCard card = edit && LoyaltyServer.text(payment, "cardNumber") == null ? old : checkCard(payment, errors);
        if (card == old && payment != null) {
            // An edit that keeps the number may change the holder and the expiry.
            card.cardholderName = LoyaltyServer.text(payment, "cardholderName") != null ? payment.getString("cardholderName") : card.cardholderName;
            card.expirationMonth = payment.optLong("expirationMonth", card.expirationMonth);
            card.expirationYear = payment.optLong("expirationYear", card.expirationYear);
            checkExpiry(card, errors);
        }
        if (!errors.isEmpty()) {
            throw LoyaltyServer.invalidInputs("result", "invalidInputs", errors);
        }
        card.address = call.body.optJSONObject("address") != null ? call.body.optJSONObject("address") : card.address;
        card.nickname = call.param("nickname");
        card.payByMobileDefault = call.body.optBoolean("isPayByMobileDefault");
        List<SavedCard> cards = savedCards(cardNumber);
        AutoReload auto = autoReload(cardNumber);
        if (auto.enrolled && call.body.optBoolean("isAutoRechargeDefault")) {
            auto.savedCardCode = card.code;
        }
        if (edit && card != old) {
            cards.set(cards.indexOf(old), card);
            if (old.code.equals(auto.savedCardCode)) {
                auto.savedCardCode = card.code;
            }
        } else if (!edit) {
            cards.add(card);
        }
        return new LoyaltyServer.Reply(200, token.account.reply(edit ? "editSuccess" : "addSuccess").put("savedCard", card.toJson()));
    }

    /**
     * DELETE /payment/savedCreditCard.json: removes the card. The card that auto-reload charges is
     * kept, with the message "failure": autoRechargeDisable with deleteSavedCard removes it.
     */
    private LoyaltyServer.Reply deleteSavedCard(LoyaltyServer.Call call) throws LoyaltyServer.Failure, JSONException {
        LoyaltyServer.Token token = server.authorize(call, "account_write");
        LoyaltyServer.checkCard(call, token);
        SavedCard card = find(token.account.cardNumber, call.param("savedCardCode"));
        if (card == null || (call.param("lastFour") != null && !card.lastFour.equals(call.param("lastFour")))) {
            throw LoyaltyServer.failed(404, "failure", "No saved card " + call.param("savedCardCode"));
        }
        AutoReload auto = autoReload(token.account.cardNumber);
        if (auto.enrolled && card.code.equals(auto.savedCardCode)) {
            throw LoyaltyServer.failed(409, "failure", "failure");
        }
        savedCards(token.account.cardNumber).remove(card);
        return new LoyaltyServer.Reply(200, token.account.reply("success"));
    }

    private LoyaltyServer.Reply autoRechargeStatus(LoyaltyServer.Call call) throws LoyaltyServer.Failure, JSONException {
        LoyaltyServer.Token token = server.authorize(call, "account_read");
        LoyaltyServer.checkCard(call, token);
        AutoReload auto = autoReload(token.account.cardNumber);
        return new LoyaltyServer.Reply(200, token.account.reply("success").put("enrolled", auto.enrolled)
                .put("amount", auto.amount).put("threshold", auto.threshold).putOpt("savedCardCode", auto.savedCardCode));
    }

    /** POST /payment/autoRechargeEnable.json: amount and threshold, on a saved card or a new card (then saved). */
    private LoyaltyServer.Reply autoRechargeEnable(LoyaltyServer.Call call) throws LoyaltyServer.Failure, JSONException {
        LoyaltyServer.Token token = server.authorize(call, "account_write");
        LoyaltyServer.checkCard(call, token);
        String cardNumber = token.account.cardNumber;
        Map<String, List<String>> errors = new LinkedHashMap<>();
        double amount = call.body.optDouble("amount", Double.NaN);
        double threshold = call.body.optDouble("threshold", Double.NaN);
        checkAmount(amount, errors);
        if (Double.isNaN(threshold) || threshold < 0) {
            errors.put("threshold", List.of(Double.isNaN(threshold) ? "null_field" : "too_low"));
        }
        JSONObject payment = call.body.optJSONObject("paymentMethod");
        SavedCard card = payment != null && LoyaltyServer.text(payment, "savedCardCode") != null
                ? find(cardNumber, payment.getString("savedCardCode")) : checkCard(payment, errors);
        if (card == null) {
            errors.put("paymentMethod/savedCardCode", List.of("not_found"));
        }
        if (!errors.isEmpty()) {
            throw LoyaltyServer.invalidInputs("result", "invalidInputs", errors);
        }
        if (!savedCards(cardNumber).contains(card)) {
            card.address = call.body.optJSONObject("address");
            savedCards(cardNumber).add(card);
        }
        AutoReload auto = autoReload(cardNumber);
        auto.enrolled = true;
        auto.amount = amount;
        auto.threshold = threshold;
        auto.savedCardCode = card.code;
        return new LoyaltyServer.Reply(200, token.account.reply("success").put("enrolled", true));
    }

    /** POST /payment/autoRechargeDisable.json: stops auto-reload, deleting its saved card when deleteSavedCard. */
    private LoyaltyServer.Reply autoRechargeDisable(LoyaltyServer.Call call) throws LoyaltyServer.Failure, JSONException {
        LoyaltyServer.Token token = server.authorize(call, "account_write");
        LoyaltyServer.checkCard(call, token);
        AutoReload auto = autoReload(token.account.cardNumber);
        if (call.body.optBoolean("deleteSavedCard") && auto.savedCardCode != null) {
            savedCards(token.account.cardNumber).remove(find(token.account.cardNumber, auto.savedCardCode));
        }
        auto.enrolled = false;
        auto.savedCardCode = null;
        return new LoyaltyServer.Reply(200, token.account.reply("success").put("enrolled", false));
    }

    private SavedCard find(String cardNumber, String code) {
        for (SavedCard card : savedCards(cardNumber)) {
            if (card.code.equals(code)) {
                return card;
            }
        }
        return null;
    }

    /** A new payment card from a paymentMethod object, or null with the faults in errors. */
    private SavedCard checkCard(JSONObject payment, Map<String, List<String>> errors) {
        if (payment == null) {
            errors.put("paymentMethod", List.of("null_field"));
            return null;
        }
        String number = LoyaltyServer.text(payment, "cardNumber");
        String type = LoyaltyServer.text(payment, "cardType");
        String[] known = null;
        for (String[] entry : CARD_TYPES) {
            known = entry[0].equals(type) ? entry : known;
        }
        if (number == null || !number.matches("\\d{13,19}") || !CardVaultServer.luhn(number)) {
            errors.put("paymentMethod/cardNumber", List.of(number == null ? "null_field" : "invalid_card_number"));
        } else if (known == null) {
            errors.put("paymentMethod/cardType", List.of(type == null ? "null_field" : "unknown_card_type"));
        } else if (!startsWithAny(number, known[2].split(" "))) {
            errors.put("paymentMethod/cardType", List.of("card_type_mismatch"));
        }
        String cvv = LoyaltyServer.text(payment, "cardSecurityCode");
        if (cvv == null || !cvv.matches("\\d{3,4}")) {
            errors.put("paymentMethod/cardSecurityCode", List.of(cvv == null ? "null_field" : "invalid"));
        }
        if (LoyaltyServer.text(payment, "cardholderName") == null) {
            errors.put("paymentMethod/cardholderName", List.of("null_field"));
        }
        SavedCard card = new SavedCard("SC" + nextSavedCard++);
        card.cardType = type;
        card.lastFour = number == null || number.length() < 4 ? number : number.substring(number.length() - 4);
        card.cardholderName = LoyaltyServer.text(payment, "cardholderName");
        card.expirationMonth = payment.optLong("expirationMonth");
        card.expirationYear = payment.optLong("expirationYear");
        checkExpiry(card, errors);
        return errors.isEmpty() ? card : null;
    }

    private static void checkAmount(double amount, Map<String, List<String>> errors) {
        if (Double.isNaN(amount) || amount < MIN_RELOAD || amount > MAX_RELOAD) {
            errors.put("amount", List.of(Double.isNaN(amount) ? "null_field" : amount < MIN_RELOAD ? "too_low" : "too_high"));
        }
    }

    private static void checkExpiry(SavedCard card, Map<String, List<String>> errors) {
        if (card.expirationMonth < 1 || card.expirationMonth > 12
                || YearMonth.of((int) card.expirationYear, 1).withMonth((int) card.expirationMonth).isBefore(YearMonth.now(ZoneOffset.UTC))) {
            errors.put("paymentMethod/expirationDate", List.of("invalid_date"));
        }
    }

    private static boolean startsWithAny(String number, String[] prefixes) {
        for (String prefix : prefixes) {
            if (number.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }
}
