/*
 * Tests the loyalty API client built as the app builds it, calling it directly against a local
 * stub loyalty server with no screens in between. Each test starts a fresh server, creates an
 * account or bad input, calls the client, and checks the result or exception. The server can
 * expire tokens or reroute an endpoint mid-test, showing how the client refreshes tokens, reports
 * a failed reply and returns field-level validation errors.
 */
package com.jalvivio.client.android.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import android.content.Context;

import com.jalvivio.client.android.api.AccountFields;
import com.jalvivio.client.android.api.AccountInformation;
import com.jalvivio.client.android.api.GuestAuthenticationFields;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.UserFields;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInvalidInputsException;
import com.jalvivio.client.android.app.util.AppUtil;

import java.util.Collections;
import java.util.List;

import localserver.LoyaltyServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The loyalty API client as the app builds it (AppUtil.makeJalvivioAPI), against the loyalty server of stubs/:
 * the cases no job test takes (an expired token refreshed, field checks by field).
 */
@RunWith(RobolectricTestRunner.class)
public class JalvivioAPIImplTest {
    private static final String TEMPLATE = "1001";

    private LoyaltyServer server;
    private Context context;

    @Before
    public void startServer() throws Exception {
        server = new LoyaltyServer();
        server.start();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Only the username, password and email vary; first name is always "Ada".
     */
    private static UserFields user(String username, String password, String email) {
        UserFields fields = new UserFields();
        fields.setUsername(username);
        fields.setPassword(password);
        fields.setEmail(email);
        fields.setFirstName("Ada");
        return fields;
    }

    private static GuestAuthenticationFields credentials(String username, String password) {
        GuestAuthenticationFields fields = new GuestAuthenticationFields();
        fields.setUsername(username);
        fields.setPassword(password);
        return fields;
    }

    @Test
    public void expiredTokenIsRefreshedByTheClient() throws Exception {
        String card = server.addAccount("cyrus", "secret1", "cy@example.com").cardNumber;
        JalvivioAPI api = AppUtil.makeJalvivioAPI(context);
        api.signIn(context, TEMPLATE, credentials("cyrus", "secret1"));
        // Saved to show after the refresh that the client holds a different token.
        String before = api.getTokenInfo().getAccessToken();

        // The server now rejects the tokens it issued for this card, so the next call must refresh
        // before it can succeed.
        server.expireAccessTokens(card);
        AccountInformation info = api.getAccountInformation(context);

        assertEquals("cyrus", info.getUsername());
        assertNotEquals(before, api.getTokenInfo().getAccessToken());
    }

    @Test
    public void failedAccountInformationReachesTheCaller() throws Exception {
        server.addAccount("edna", "secret1", "ed@example.com");
        JalvivioAPI api = AppUtil.makeJalvivioAPI(context);
        api.signIn(context, TEMPLATE, credentials("edna", "secret1"));
        // Replaces the real account information endpoint with a 403 failed reply carrying an error
        // message.
        server.route("GET", "/guest/accountInformation.json", call -> new LoyaltyServer.Reply(403,
                new JSONObject().put("result", "failed").put("errorMessage", "The account is on hold")));
        try {
            api.getAccountInformation(context);
            fail("account information returned from a failed reply");
        } catch (PxException e) {
            // The server's errorMessage text is the exception message seen by the caller.
            assertEquals("The account is on hold", e.getMessage());
        }
    }

    @Test
    public void fieldChecksComeBackByField() throws Exception {
        JalvivioAPI api = AppUtil.makeJalvivioAPI(context);
        try {
            // A three-character password and an email without an at sign are each rejected by the
            // server.
            api.createAndRegister(context, user("dee", "123", "not-an-email"), new AccountFields(),
                    Collections.<String>emptyList(), TEMPLATE);
            fail("registered with bad fields");
        } catch (PxInvalidInputsException e) {
            // Errors are keyed by the request path and field, such as "setUserFields/email", each
            // mapped to its list of error codes.
            List<String> email = e.getErrorsByField().get("setUserFields/email");
            List<String> password = e.getErrorsByField().get("setUserFields/password");
            assertEquals(Collections.singletonList("invalid_email_format"), email);
            assertEquals(Collections.singletonList("too_short"), password);
        }
    }
}
