// A guest account of the stand-in loyalty backend (LoyaltyServer): card, login, profile and balances.
package localserver;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** One printed card and what hangs on it. Tests may change the public fields directly. */
public final class Account {

    public static final String ACTIVE = "ACTIVE";

    /** Tier label of a card nobody has registered yet (JalvivioAPIImpl.getAccountInformation looks for UNREG'D). */
    public static final String UNREGISTERED_TIER = "UNREG'D";
    public static final String MEMBER_TIER = "Member";

    /** The sign-in methods offered in "tryMethods" when the fields do not name one guest. */
    static final JSONObject PASSWORD_METHOD = method("usernamePassword", "username", "password");
    static final JSONObject CARD_METHOD = method("printedCard", "printedCardNumber", "registrationCode");
    /** The card method of a plastic card nobody has registered yet, under the type the app reads. */
    static final JSONObject UNREGISTERED_METHOD = method("unregisteredAccount", "printedCardNumber", "registrationCode");

    /** Wallet codes of the balances (AccountInformationJSON reads walletCode as a number). */
    static final long POINTS_WALLET = 1, STORED_VALUE_WALLET = 2, CHARGE_WALLET = 3, FIRST_REWARD_WALLET = 100;

    public final String cardNumber;
    /** Printed on plastic cards; null for cards the server issues at sign-up. */
    public final String registrationCode;
    public final String cardTemplateCode;
    public String username;
    public String password;
    public boolean registered;
    /** ACTIVE, SUSPENDED or TERMINATED. */
    public String status = ACTIVE;
    /** The user fields as set at registration, without the password. */
    public JSONObject userFields = new JSONObject();
    public final JSONObject accountFields = new JSONObject();
    public double points;
    public double storedValue;
    public double charge;
    /** Earned rewards: name → how many. */
    public final Map<String, Double> rewards = new LinkedHashMap<>();
    /** What happened on the card, oldest first (GET /guest/transactionHistory.json). */
    public final List<Transaction> transactions = new ArrayList<>();
    /** Code of the last verification e-mail sent, until the guest follows it. */
    public String pendingVerificationCode;

    /** Points earned expire this many days after the transaction that earned them. */
    public static final int POINTS_LIFE_DAYS = 365;

    static final DateTimeFormatter HISTORY_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss '+0000'");

    /**
     * One transaction on one wallet: points (or another balance) accrued and redeemed, both kept as
     * amounts; a redemption goes out negative, as the app's history reads it.
     */
    public static final class Transaction {
        public final LocalDateTime at;
        public final String type;
        public final long walletCode;
        public final double accrued;
        public final double redeemed;

        Transaction(LocalDateTime at, String type, long walletCode, double accrued, double redeemed) {
            this.at = at;
            this.type = type;
            this.walletCode = walletCode;
            this.accrued = accrued;
            this.redeemed = redeemed;
        }

        JSONObject toJson() throws JSONException {
            return new JSONObject().put("datetime", HISTORY_TIME.format(at)).put("transactionType", type)
                    .put("transactionsList", new JSONArray().put(new JSONObject().put("walletCode", walletCode)
                            .put("accrued", String.valueOf(accrued)).put("redeemed", String.valueOf(redeemed == 0 ? 0 : -redeemed))));
        }
    }

    Account(String cardNumber, String registrationCode, String cardTemplateCode) {
        this.cardNumber = cardNumber;
        this.registrationCode = registrationCode;
        this.cardTemplateCode = cardTemplateCode;
    }

    /** Registers the card; profile is the user fields without the password. */
    void register(String username, String password, JSONObject profile) {
        this.username = username;
        this.password = password;
        this.userFields = profile;
        try {
            profile.remove("style");
            profile.put("username", username);
            profile.put("emailVerified", false);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        this.registered = true;
    }

    /** Adds points to the balance and records the transaction. */
    public Transaction earn(double amount, String type) {
        points += amount;
        return record(new Transaction(LocalDateTime.now(ZoneOffset.UTC), type, POINTS_WALLET, amount, 0));
    }

    /** Takes points off the balance and records the transaction. */
    public Transaction redeem(double amount, String type) {
        points -= amount;
        return record(new Transaction(LocalDateTime.now(ZoneOffset.UTC), type, POINTS_WALLET, 0, amount));
    }

    /** Records a transaction as it is (the balances are left alone), e.g. one dated in the past. */
    public Transaction record(Transaction transaction) {
        transactions.add(transaction);
        return transaction;
    }

    /** A transaction at the given UTC time, for {@link #record}. */
    public static Transaction transaction(LocalDateTime at, String type, double accrued, double redeemed) {
        return new Transaction(at, type, POINTS_WALLET, accrued, redeemed);
    }

    /**
     * Points still to expire, by date: every accrual lives POINTS_LIFE_DAYS; redemptions and
     * expiries use up the oldest points first.
     */
    Map<LocalDate, Double> pointExpirations() {
        List<LocalDate> dates = new ArrayList<>();
        List<Double> left = new ArrayList<>();
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        List<Transaction> sorted = new ArrayList<>(transactions);
        sorted.sort((a, b) -> a.at.compareTo(b.at));
        for (Transaction transaction : sorted) {
            if (transaction.walletCode != POINTS_WALLET) {
                continue;
            }
            if (transaction.accrued > 0) {
                dates.add(transaction.at.toLocalDate().plusDays(POINTS_LIFE_DAYS));
                left.add(transaction.accrued);
            }
            double used = transaction.redeemed;
            for (int i = 0; i < left.size() && used > 0; i++) {
                double take = Math.min(used, left.get(i));
                left.set(i, left.get(i) - take);
                used -= take;
            }
        }
        Map<LocalDate, Double> expirations = new LinkedHashMap<>();
        for (int i = 0; i < dates.size(); i++) {
            if (left.get(i) > 0 && dates.get(i).isAfter(today)) {
                expirations.merge(dates.get(i), left.get(i), Double::sum);
            }
        }
        return expirations;
    }

    boolean hasExternalAccount(String identifier, String code) {
        JSONArray linked = accountFields.optJSONArray("externalAccounts");
        for (int i = 0; linked != null && i < linked.length(); i++) {
            JSONObject external = linked.optJSONObject(i);
            if (external != null && identifier.equals(external.optString("integration"))
                    && code.equals(external.optString("accountCode"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The start of every reply about this account: result, printedCardNumber, accountStatus, in this
     * order. The sign-in and sign-up screens split the last raw reply on ',' and ':' and read the
     * status from the third pair (returnAccountStatus).
     */
    JSONObject reply(String result) throws JSONException {
        return new JSONObject().put("result", result).put("printedCardNumber", cardNumber).put("accountStatus", status);
    }

    /** GET /guest/accountInformation.json. */
    JSONObject accountInformation() throws JSONException {
        JSONArray rewardBalances = new JSONArray();
        long walletCode = FIRST_REWARD_WALLET;
        for (Map.Entry<String, Double> entry : rewards.entrySet()) {
            rewardBalances.put(balance(walletCode++, entry.getKey(), entry.getKey(), entry.getValue()));
        }
        JSONObject fields = new JSONObject()
                .putOpt("customerNumber", accountFields.opt("customerNumber"))
                .putOpt("favoriteStore", accountFields.opt("favoriteStore"))
                .putOpt("perks", accountFields.opt("perks"));
        return reply("success")
                .putOpt("username", username)
                .put("isRegistered", registered)
                .put("cardTemplateCode", cardTemplateCode)
                .put("tierLabel", registered ? MEMBER_TIER : UNREGISTERED_TIER)
                .put("fields", fields)
                .put("storedValueBalance", balance(STORED_VALUE_WALLET, "Stored value", "Stored value", storedValue))
                .put("chargeBalance", balance(CHARGE_WALLET, "Charge", "Charge account", charge))
                .put("pointBalances", new JSONArray().put(balance(POINTS_WALLET, "Points", "Reward points", points)
                        .put("expirations", expirations(pointExpirations()))))
                .put("rewardBalances", rewardBalances);
    }

    /** GET /guest/userInformation.json: the user fields, without the hint answer. */
    JSONObject userInformation() throws JSONException {
        JSONObject fields = new JSONObject(userFields.toString());
        fields.remove("passwordHintAnswer");
        return reply("success").putOpt("username", username).put("fields", fields);
    }

    private static JSONObject balance(long walletCode, String name, String longName, double amount) throws JSONException {
        return new JSONObject().put("walletCode", walletCode).put("name", name).put("longName", longName)
                .put("balance", amount).put("expirations", new JSONArray());
    }

    private static JSONArray expirations(Map<LocalDate, Double> byDate) throws JSONException {
        JSONArray expirations = new JSONArray();
        for (Map.Entry<LocalDate, Double> entry : byDate.entrySet()) {
            expirations.put(new JSONObject().put("amount", entry.getValue()).put("expirationDate", entry.getKey().toString()));
        }
        return expirations;
    }

    private static JSONObject method(String type, String... requiredFields) {
        try {
            return new JSONObject().put("type", type).put("requiredFields", new JSONArray(Arrays.asList(requiredFields)));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
