// Part of the stand-in loyalty backend (LoyaltyServer): the web ordering (Olo) token exchange.
package localserver;

import org.json.JSONException;

/**
 * POST /olo/requestGuestToken.json (JalvivioAPIImpl.oloSSOAccessToken): the web ordering client
 * ("id;mid=…;ctc=…") trades a code for a token of the guest. The code is an authorization grant of
 * /oauth/requestAuthorizationGrant.json, used once within its ten minutes, or a refresh token that
 * an earlier exchange gave the same client.
 */
final class SsoRoutes {
    private SsoRoutes() {
    }

    static void register(LoyaltyServer server) {
        server.route("POST", "/olo/requestGuestToken.json", call -> oloToken(server, call));
    }

    private static LoyaltyServer.Reply oloToken(LoyaltyServer server, LoyaltyServer.Call call) throws LoyaltyServer.Failure, JSONException {
        String clientId = LoyaltyServer.clientId(call);
        if (clientId == null || clientId.split(";")[0].isEmpty()) {
            throw LoyaltyServer.failed(400, "failure", "client_id is missing");
        }
        clientId = clientId.split(";")[0];
        if (!"authorization_code".equals(call.param("grant_type"))) {
            throw LoyaltyServer.failed(400, "failure", "grant_type must be authorization_code");
        }
        String code = call.param("code");
        LoyaltyServer.Token grant = code == null ? null : server.authorizationGrants.remove(code);
        LoyaltyServer.Token refresh = code == null ? null : server.refreshTokens.get(code);
        LoyaltyServer.Token token;
        if (grant != null && !grant.expired()) {
            token = server.issue(grant.account, clientId, grant.scope, null);
        } else if (refresh != null && !refresh.expired() && refresh.clientId.equals(clientId)) {
            token = server.issue(refresh.account, clientId, refresh.scope, refresh);
        } else {
            throw LoyaltyServer.failed(400, "failure", "The code is not valid");
        }
        if (!token.account.status.equals(Account.ACTIVE)) {
            throw LoyaltyServer.failed(400, "failure", "The account is " + token.account.status.toLowerCase());
        }
        return new LoyaltyServer.Reply(200, LoyaltyServer.tokenJson(token).put("result", "success"));
    }
}
