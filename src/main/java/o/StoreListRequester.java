/*
 * Builds and sends a GET request for the P97 store list at path v5/stores through a P97ApiInvoker,
 * passing the tenant id and API key as headers. Results arrive through callbacks: the raw response
 * body is parsed into a StoreListResponse for the success listener. A missing network connection,
 * a parse failure, a request error or an exception while issuing the call each reach the error
 * listener as a VolleyError.
 */
package o;

import android.app.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreListRequester {

    /**
     * Never assigned in this class, so the request is always sent with a null token.
     */
    private String token = null;
    private P97ApiInvoker apiClient;

    public StoreListRequester() {
        this.apiClient = P97ApiInvoker.RemoteActionCompatParcelizer();
    }

    /**
     * Requests the P97 store list.
     * @param context Calling activity
     * @param xP97Tenantid Tenant id (required)
     * @param xP97Apikey API key (required)
     * @param queryParams List of query parameters.
     * @param listener Listener to receive the response data
     * @param errorListener Listener to receive errors
     */
    public void getStoreList(
            Activity context,
            String xP97Tenantid, String xP97Apikey
, List<QueryParam> queryParams
            , final Response.Listener<com.jalvivio.client.android.app.P97.model.store_list.StoreListResponse> listener, 
            final Response.ErrorListener errorListener) {

        if(!NetworkAvailability.IconCompatParcelizer(context)) {
            // Without a network connection the error listener gets a localized message from string
            // resources, and no request is made.
            errorListener.onErrorResponse(new VolleyError(context.getResources().getString(setVendorEtxRef.QueueItem.Header)));
        } else {
            // verify the required parameter 'xP97Tenantid' is set
            if (xP97Tenantid == null) {
                VolleyError error = new VolleyError("Missing the required parameter 'xP97Tenantid' when calling getStoreList", new P97ApiException(400, "Missing the required parameter 'xP97Tenantid' when calling getStoreList"));
            }
            // verify the required parameter 'xP97Apikey' is set
            if (xP97Apikey == null) {
                VolleyError error = new VolleyError("Missing the required parameter 'xP97Apikey' when calling getStoreList", new P97ApiException(400, "Missing the required parameter 'xP97Apikey' when calling getStoreList"));
            }

            // request path
            String localVarPath = "v5/stores";

            Map<String, String> headerParams = new HashMap<String, String>();
            HashMap<String, String> formParams = new HashMap<String, String>();

                // Both values go through P97ApiInvoker.write before being stored under the x-p97
                // header names.
                headerParams.put("x-p97-tenantid", P97ApiInvoker.write(xP97Tenantid));
                headerParams.put("x-p97-apikey", P97ApiInvoker.write(xP97Apikey));

            String[] authNames = new String[] {  };

            try {
                // Sent as a GET with no body, an application/json content type and no auth names;
                // the two callbacks below translate the string response.
                apiClient.read(context, xP97Tenantid, xP97Apikey ,token, localVarPath, "GET", queryParams, null, headerParams, formParams, "application/json", authNames,
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String responseBody) {
                                try {
                                    // P97ApiInvoker converts the body to a StoreListResponse; a
                                    // P97ApiException from that step goes to the error listener
                                    // instead of the success listener.
                                    listener.onResponse((com.jalvivio.client.android.app.P97.model.store_list.StoreListResponse) P97ApiInvoker.MediaBrowserCompat$CustomActionResultReceiver(responseBody, "", com.jalvivio.client.android.app.P97.model.store_list.StoreListResponse.class));
                                } catch (P97ApiException e) {
                                    errorListener.onErrorResponse(new VolleyError(e));
                                }
                            }
                        },
                        new Response.ErrorListener() {

                            @Override
                            public void onErrorResponse(VolleyError error) {
                                errorListener.onErrorResponse(error);

                            }
                        }
                );
            } catch (P97ApiException e) {
                // A P97ApiException thrown while issuing the call is wrapped the same way, so
                // callers see it only through errorListener.
                errorListener.onErrorResponse(new VolleyError(e));
            }
        }
    }

        }
