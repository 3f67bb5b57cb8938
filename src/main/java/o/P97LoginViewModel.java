/*
 * View model that logs a user in against the fuel-payment API. write resolves the tenant id and
 * api key from string resources, decoding marked values, and then calls the request method. That
 * method checks connectivity, builds the headers and JSON body, and passes them to the shared
 * P97ApiInvoker. Results arrive later as P97CallResult values posted into resultData, which write
 * returns at once. postValue is used throughout, so the updates can come from any thread.
 */
package o;

import android.app.Activity;
import android.app.Application;
import android.util.Base64;

import com.android.volley.VolleyError;
import com.jalvivio.client.android.app.P97.model.user_auth.P97AuthRequest;
import com.jalvivio.client.android.app.P97.model.user_auth.P97AuthResponse;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends the v5/oauth/login POST and reports through resultData; validResult is set only when the
 * connectivity check fails.
 */
public class P97LoginViewModel extends androidx.lifecycle.AndroidViewModel {
    /**
     * Written in write, where its value only selects a branch.
     */
    private static int counter = 0;
    /**
     * Never changed, so the sums in write are fixed at 58 and 20.
     */
    private static int counterBase = 1;
    /**
     * Same key value as P97ApiInvoker uses. decodeString reads this copy.
     */
    private static byte xorKey = (byte) -119;
    /**
     * Stays null and is passed where the invoker expects deviceId.
     */
    private String deviceId = null;
    /**
     * Fetched when the view model is built, so it keeps that invoker even if the shared one is
     * later replaced.
     */
    private P97ApiInvoker requestSender = P97ApiInvoker.RemoteActionCompatParcelizer();
    /**
     * One holder reused by every call, so a new login posts over the previous result.
     */
    private androidx.lifecycle.MutableLiveData<P97CallResult<com.jalvivio.client.android.app.P97.model.user_auth.P97AuthResponse>> resultData = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Only ever posted false, when the device is offline.
     */
    private androidx.lifecycle.MutableLiveData<Boolean> validResult = new androidx.lifecycle.MutableLiveData<>();

    public P97LoginViewModel(Application application) {
        super(application);
    }

    /**
     * Returns resultData at once; it is filled later, from the response or error listener.
     */
    public androidx.lifecycle.MutableLiveData<P97CallResult<com.jalvivio.client.android.app.P97.model.user_auth.P97AuthResponse>> write(Activity activity, P97AuthRequest body) {
        // Values starting with the three-character marker are decoded after the marker is removed;
        // other values are used unchanged.
        String tenantId = activity.getResources().getString(setVendorEtxRef.QueueItem.getPostBody);
        if (tenantId.startsWith("\"&*")) {
            tenantId = decodeString(tenantId.substring(3)).intern();
            // With counterBase fixed at 1 this always sets counter to 58.
            counter = (counterBase + 57) % 128;
        }
        String apiKey = activity.getResources().getString(setVendorEtxRef.QueueItem.getBody);
        if (apiKey.startsWith("\"&*")) {
            // (1 + 19) % 128 = 20, which is even, so with counterBase at 1 the first branch is the
            // one taken.
            counter = (counterBase + 19) % 128;
            if (counter % 2 == 0) {
                apiKey = decodeString(apiKey.substring(3)).intern();
            } else {
                apiKey = decodeString(apiKey.substring(3)).intern();
                // deliberately throws NullPointerException
                ((P97LoginViewModel) null).superHashCode();
            }
        }

        // LiveData keeps its latest value, so a result posted before the caller starts observing,
        // such as the offline failure, is still delivered.
        MediaBrowserCompat$CustomActionResultReceiver(activity, body, tenantId, apiKey);
        return resultData;
    }

    /**
     * Takes already-resolved credentials; write is the path that resolves them from resources.
     */
    public void MediaBrowserCompat$CustomActionResultReceiver(Activity activity, P97AuthRequest body, String value, String xP97Apikey) {

        // Without connectivity, both result holders get a failure and no request is sent.
        if (!NetworkAvailability.IconCompatParcelizer(activity)) {
            // The error carries the localized offline message, and the body is null.
            resultData.postValue(new P97CallResult<>(
                    null,
                    new VolleyError(
                            activity.getResources().getString(setVendorEtxRef.QueueItem.Header)
                    )));
            validResult.postValue(false);
            return;
        }

        // verify the required parameter 'body' is set
        if (body == null) {
            new VolleyError("Missing the required parameter 'request' when calling p97AuthLogin", new P97ApiException(400, "Missing the required parameter 'request' when calling p97AuthLogin"));
        }

        // verify the required parameter 'xP97Tenantid' is set
        if (value == null) {
            new VolleyError("Missing the required parameter 'xP97Tenantid' when calling p97AuthLogin", new P97ApiException(400, "Missing the required parameter 'xP97Tenantid' when calling p97AuthLogin"));
        }

        // verify the required parameter 'xP97Apikey' is set
        if (xP97Apikey == null) {
            new VolleyError("Missing the required parameter 'xP97Apikey' when calling p97AuthLogin", new P97ApiException(400, "Missing the required parameter 'xP97Apikey' when calling p97AuthLogin"));
        }


        // Passed as the query parameter list, and being empty it leaves the URL without a query
        // string.
        ArrayList<QueryParam> localVarAlternateContentTypes = new ArrayList<QueryParam>();

        String localVarContentType = "application/json";
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        // Both header values go through setModifierGroups.write before they are sent.
        localVarHeaderParams.put("x-p97-tenantid", P97ApiInvoker.write(value));
        // A null tenant id or key becomes an empty header value, since write returns "" for null.
        localVarHeaderParams.put("x-p97-apikey", P97ApiInvoker.write(xP97Apikey));

        Object localVarPostBody = body;
        // form params
        HashMap<String, String> localVarFormParams = new HashMap<String, String>();
        // Element 0 is chosen below, so the request goes out as application/json.
        final String[] localVarContentTypes = {
                "application/json", "text/json", "application/x-www-form-urlencoded"
        };
        // The content type is fixed to application/json, so this branch is never taken.
        if (localVarContentType.startsWith("multipart/form-data")) {
            localVarPostBody = org.apache.http.entity.mime.MultipartEntityBuilder.create().build();
        }

        // Empty, so the invoker's auth check has no name to reject.
        String[] localVarAuthNames = new String[]{};
        try {
            // The callbacks run later; each one posts either a parsed response or an error into
            // resultData.
            requestSender.read(activity, value, xP97Apikey, deviceId, "v5/oauth/login", "POST",
                    localVarAlternateContentTypes, localVarPostBody, localVarHeaderParams, localVarFormParams,
                    localVarContentTypes[0], localVarAuthNames, new com.android.volley.Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            handleResponse(response);
                        }

                        // Empty response text parses to null and is posted as a success with a
                        // null body.
                        public void handleResponse(String strResponse) {
                            try {
                                // A body that fails to parse throws P97ApiException, which is reported
                                // as a VolleyError instead of a response.
                                P97AuthResponse response = ((P97AuthResponse) P97ApiInvoker.MediaBrowserCompat$CustomActionResultReceiver(
                                        strResponse, "", P97AuthResponse.class
                                ));
                                resultData.postValue(new P97CallResult<P97AuthResponse>(
                                        response, null
                                ));

                            } catch (P97ApiException e) {
                                resultData.postValue(new P97CallResult<P97AuthResponse>(
                                        null, new VolleyError(e)
                                ));

                            }


                        }

                    }, new com.android.volley.Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Volley and HTTP failures are posted unchanged as the error.
                            resultData.postValue(new P97CallResult<P97AuthResponse>(
                                    null, error
                            ));
                        }
                    });
        } catch (P97ApiException e) {
            // Failures while setting up the request, such as a body that cannot be serialized, are
            // posted the same way as response failures.
            resultData.postValue(new P97CallResult<P97AuthResponse>(
                    null, new VolleyError(e)
            ));
        }


    }

    /**
     * Base64-decodes the input, then reverses the byte order and XORs each byte with xorKey. For
     * example, decoded bytes [a, b] give [b^k, a^k]. The result is read as UTF-8.
     */
    private String decodeString(String data) {
        int i;
        byte[] decoded = Base64.decode(data, 0);
        byte[] result = new byte[decoded.length];
        for (i = 0; i < decoded.length; i++) {
            // Index length-1-i reads from the end, so the output is the input reversed.
            result[i] = (byte) (decoded[(decoded.length - i) - 1] ^ xorKey);
        }
        return new String(result, StandardCharsets.UTF_8);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
