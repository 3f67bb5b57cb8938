// A guest account of the stand-in loyalty backend (LoyaltyServer): card, login, profile and balances.
package localserver;

import java.util.Arrays;
import java.util.LinkedHashMap;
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
                .put("pointBalances", new JSONArray().put(balance(POINTS_WALLET, "Points", "Reward points", points)))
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

    private static JSONObject method(String type, String... requiredFields) {
        try {
            return new JSONObject().put("type", type).put("requiredFields", new JSONArray(Arrays.asList(requiredFields)));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
