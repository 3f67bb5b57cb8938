package com.jalvivio.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.VolleyError;
import com.jalvivio.client.android.app.P97.model.funding.funding.FundingRequest;
import com.jalvivio.client.android.app.P97.model.store_list.StoreListResponse;
import com.jalvivio.client.android.app.P97.model.user_auth.P97AuthRefreshRequest;
import com.jalvivio.client.android.app.P97.model.user_auth.P97AuthRequest;
import com.jalvivio.client.android.app.P97.model.user_auth.P97AuthResponse;
import com.jalvivio.client.android.app.P97.model.userinput_verification_status.UserInputVerificationstatusResponse;

import fuelserver.FuelServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import o.StoreListRequester;
import o.getDelivery_fee;
import o.getSubmit_time;
import o.getVendorNmae;
import o.setCustomer_name;
import o.setCustomer_phone;
import o.setDue_timestamp;
import o.setPortionType;

/**
 * P97 fuel (issue 12, item 1). Nothing in the app starts the fuel flows (o.setPortionType,
 * o.getDue_timestamp): their screens are not in the source, and the flows load their helpers
 * through o.beforeTextChanged. So the API layer is run as those flows call it: each requester of
 * the first commit, through the Volley client o.setModifierGroups, against stubs/fuelserver.
 */
@RunWith(RobolectricTestRunner.class)
public class FuelJobsTest {

    private FuelServer server;
    private FragmentActivity activity;
    private String tenant;
    private String key;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        tenant = activity.getString(R.string.sv_getPostBody);
        key = activity.getString(R.string.sv_getBody);
        server = new FuelServer(FuelServer.DEFAULT_PORT, tenant, key);
        server.addUser("driver@example.com", "Pump1234", "5551234567");
        server.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs the main thread until the answer of a request has arrived. */
    private static <T> T await(AtomicReference<T> slot) throws InterruptedException {
        for (int i = 0; i < 500 && slot.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no answer from the fuel server", slot.get());
        return slot.get();
    }

    /** Signs in as o.setPortionType does: the sign-in model of o.getSubmit_time, observed. */
    private P97AuthResponse login(String password) throws InterruptedException {
        P97AuthRequest request = new P97AuthRequest();
        request.setUsername("driver@example.com");
        request.setPassword(password);
        request.setVersion(activity.getString(R.string.sv_compareTo));
        AtomicReference<getDelivery_fee<P97AuthResponse>> result = new AtomicReference<>();
        new ViewModelProvider(activity).get(getSubmit_time.class).write(activity, request).observe(activity, result::set);
        getDelivery_fee<P97AuthResponse> answer = await(result);
        assertNull(answer.MediaBrowserCompat$CustomActionResultReceiver());
        return answer.RemoteActionCompatParcelizer();
    }

    private UserInputVerificationstatusResponse phoneStatus(String accessToken) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        new setCustomer_phone().RemoteActionCompatParcelizer(activity, tenant, key, "Bearer " + accessToken,
                result::set, result::set);
        return (UserInputVerificationstatusResponse) await(result);
    }

    @Test
    public void signInThenPhoneVerificationStatus() throws Exception {
        P97AuthResponse auth = login("Pump1234");
        assertTrue(auth.getSuccess());
        assertEquals("5551234567", auth.getResponse().getPhoneNumber());
        assertEquals("Unverified", phoneStatus(auth.getResponse().getAccessToken()).getResponse().getPhoneStatus());
        server.setPhoneStatus("driver@example.com", "Verified");
        assertEquals("Verified", phoneStatus(auth.getResponse().getAccessToken()).getResponse().getPhoneStatus());
    }

    @Test
    public void wrongPasswordGivesThePartnerMessage() throws Exception {
        P97AuthResponse auth = login("wrong");
        assertFalse(auth.getSuccess());
        assertNull(auth.getResponse());
        assertEquals("The username or password is incorrect.", auth.getError().getPartnerApiMessage());
    }

    @Test
    public void refreshIssuesNewTokensOnce() throws Exception {
        P97AuthResponse auth = login("Pump1234");
        String refresh = auth.getResponse().getRefreshToken();
        List<P97AuthResponse> answers = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            P97AuthRefreshRequest request = new P97AuthRefreshRequest();
            request.setRefreshToken(refresh);
            request.setVersion(activity.getString(R.string.sv_compareTo));
            AtomicReference<Object> result = new AtomicReference<>();
            new setCustomer_name().RemoteActionCompatParcelizer(activity, request, tenant, key, "", result::set, result::set);
            answers.add((P97AuthResponse) await(result));
        }
        assertTrue(answers.get(0).getSuccess());
        assertNotEquals(auth.getResponse().getAccessToken(), answers.get(0).getResponse().getAccessToken());
        assertFalse(server.isRefreshTokenLive(refresh));
        assertFalse("a refresh token is used once", answers.get(1).getSuccess());
        assertEquals("Unverified", phoneStatus(answers.get(0).getResponse().getAccessToken()).getResponse().getPhoneStatus());
    }

    @Test
    public void storesNearTheDeviceComeNearestFirst() throws Exception {
        server.addStore("S-100", "Main St", 40.7128, -74.0060, 8);
        server.addStore("S-200", "Harbor", 40.6892, -74.0445, 6);
        server.addStore("S-300", "Uptown", 40.8075, -73.9626, 10);
        List<setDue_timestamp> query = new ArrayList<>();
        query.add(new setDue_timestamp("latitude", "40.80"));
        query.add(new setDue_timestamp("longitude", "-73.96"));
        AtomicReference<Object> result = new AtomicReference<>();
        new StoreListRequester().getStoreList(activity, tenant, key, query, result::set, result::set);
        StoreListResponse stores = (StoreListResponse) await(result);
        assertTrue(stores.isSuccess());
        assertEquals(3, stores.getResponse().getData().size());
        assertEquals("S-300", stores.getResponse().getData().get(0).getStoreId());
        assertEquals(10, stores.getResponse().getData().get(0).getNumberOfPumps());
        assertEquals("S-200", stores.getResponse().getData().get(2).getStoreId());
    }

    /**
     * A call under a stale token gets 401, and the client's re-authentication asks the hidden-name
     * holder o.beforeTextChanged whether a refresh token is stored; so does the funding call for
     * the device's position before it sends anything, and the sign-in flow o.setPortionType for its
     * dialog settings when it is built. All stop there.
     */
    @Test
    public void reauthenticationAndFundingStopAtTheHiddenNameHolder() throws Exception {
        String access = login("Pump1234").getResponse().getAccessToken();
        server.expireAccessToken(access);
        AtomicReference<Object> result = new AtomicReference<>();
        new setCustomer_phone().RemoteActionCompatParcelizer(activity, tenant, key, "Bearer " + access,
                result::set, result::set);
        assertThrows(UnsupportedOperationException.class, () -> await(result));
        assertThrows(UnsupportedOperationException.class, () -> new getVendorNmae().read(activity, new FundingRequest(),
                tenant, key, "Bearer " + access, r -> { }, e -> { }));
        assertThrows(UnsupportedOperationException.class, () -> new setPortionType(activity));
    }
}
