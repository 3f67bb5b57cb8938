// Paths of the stand-in loyalty backend (LoyaltyServer) for a guest's delivery addresses.
package localserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The delivery addresses kept on a loyalty account, which the Open Dining screens list and add to:
 * GET /guest/userInformationByPrintedCardNumber.json (the user's fields and addresses) and
 * POST /enrollment/addAddressForUser.json (a street and a postal code at least; without them the answer
 * is a result "failure" with its errorMessage, which the screen reads from a 200 answer).
 */
public final class AddressRoutes {
    /**
     * Addresses are kept only in this in-memory map, so they last as long as this server runs,
     * whereas the real backend keeps them on the loyalty account.
     */
    private final Map<String, List<JSONObject>> byCard = new LinkedHashMap<>();
    private int nextId = 1;

    AddressRoutes(LoyaltyServer server) {
        server.route("GET", "/guest/userInformationByPrintedCardNumber.json", call -> {
            LoyaltyServer.Token token = server.authorize(call, "user_read");
            LoyaltyServer.checkCard(call, token);
            return new LoyaltyServer.Reply(200, token.account.userInformation()
                    .put("addresses", new JSONArray(addresses(token.account))));
        });
        server.route("POST", "/enrollment/addAddressForUser.json", call -> {
            LoyaltyServer.Token token = server.authorize(call, "user_write");
            LoyaltyServer.checkCard(call, token);
            if (call.param("address1") == null || call.param("postalCode") == null) {
                throw LoyaltyServer.failed(200, "failure", "A street address and a postal code are needed");
            }
            JSONObject address = add(token.account, call.param("address1"), call.param("address2"), call.param("city"),
                    call.param("stateProvince"), call.param("postalCode"), call.param("label"));
            return new LoyaltyServer.Reply(200, new JSONObject().put("result", "success").put("address", address));
        });
    }

    /** Keeps a new address on the account and answers it with its id. */
    public synchronized JSONObject add(Account account, String address1, String address2, String city, String state,
                                       String postalCode, String label) throws JSONException {
        JSONObject address = new JSONObject().put("addressId", nextId++).put("address1", address1)
                .put("address2", address2 == null ? "" : address2).put("city", city == null ? "" : city)
                .put("stateProvince", state == null ? "" : state).put("postalCode", postalCode)
                .put("label", label == null ? "" : label);
        byCard.computeIfAbsent(account.cardNumber, card -> new ArrayList<>()).add(address);
        return address;
    }

    public synchronized List<JSONObject> addresses(Account account) {
        return new ArrayList<>(byCard.getOrDefault(account.cardNumber, new ArrayList<>()));
    }
}
