/*
 * Client for the token refresh call of the fuel-payment API. It checks connectivity, builds the
 * tenant and key headers and the JSON body, and hands them to the shared P97ApiInvoker. The
 * response text from the invoker is parsed into P97AuthResponse. The client is fetched once in the
 * constructor, and results come back only through the two callbacks.
 */
package o;

import android.app.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalvivio.client.android.app.P97.model.user_auth.P97AuthRefreshRequest;
import com.jalvivio.client.android.app.P97.model.user_auth.P97AuthResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Posts the request body to v5/oauth/refresh and hands back the parsed P97AuthResponse through
 * resultHandler. Every failure goes to errorHandler instead.
 */
public class P97AuthRefreshApi {
  /**
   * Captured at construction, so a later rebuild of the shared invoker does not reach this object.
   */
  private P97ApiInvoker client;

  /**
   * Stays null and is passed where the invoker expects deviceId.
   */
  private String basePath = null;

  public P97AuthRefreshApi() {
    this.client = P97ApiInvoker.RemoteActionCompatParcelizer();
  }

  public void RemoteActionCompatParcelizer(Activity context, P97AuthRefreshRequest request, 
      String xP97Tenantid, String xP97Apikey, String authorization,
      final Response.Listener<P97AuthResponse> resultHandler, final Response.ErrorListener errorHandler) {
    // Connectivity is checked before anything else. When offline, errorHandler gets the localized
    // message once and no request is sent.
    boolean hasConnectivity = NetworkAvailability.IconCompatParcelizer(context);
    if (!hasConnectivity) {
     // The message comes from a localized string resource, and no status code is attached.
     errorHandler.onErrorResponse(
          new VolleyError(context.getResources().getString(setVendorEtxRef.QueueItem.Header)));
     return;
    }
    
    // verify the required parameter 'request' is set
    if (request == null) {
      new VolleyError("Missing the required parameter 'request' when calling p97AuthRefresh",
          new P97ApiException(400, "Missing the required parameter 'request' when calling p97AuthRefresh"));
    }
    
    // verify the required parameter 'xP97Tenantid' is set
    if (xP97Tenantid == null) {
      new VolleyError("Missing the required parameter 'xP97Tenantid' when calling p97AuthRefresh",
          new P97ApiException(400, "Missing the required parameter 'xP97Tenantid' when calling p97AuthRefresh"));
    }
    
    // verify the required parameter 'xP97Apikey' is set
    if (xP97Apikey == null) {
      new VolleyError("Missing the required parameter 'xP97Apikey' when calling p97AuthRefresh",
          new P97ApiException(400, "Missing the required parameter 'xP97Apikey' when calling p97AuthRefresh"));
    }
    
    // verify the required parameter 'authorization' is set
    if (authorization == null) {
      new VolleyError("Missing the required parameter 'authorization' when calling p97AuthRefresh",
          new P97ApiException(400, "Missing the required parameter 'authorization' when calling p97AuthRefresh"));
    }
    
    // create path and map variables
    String path = "v5/oauth/refresh";

    // query params
    List<QueryParam> queryParams = new ArrayList<QueryParam>();
    // The query list above stays empty, so the URL is the base URL plus the path with no query
    // string.
    Map<String, String> headerParams = new HashMap<String, String>();
    // Only read when the content type is form-encoded, which it never is here.
    Map<String, String> formParams = new HashMap<String, String>();

    // Tenant id and api key go out as headers, each passed through setModifierGroups.write first.
    headerParams.put("x-p97-tenantid", P97ApiInvoker.write(xP97Tenantid));
    // A null tenant id or key becomes an empty header value, since write returns "" for null.
    headerParams.put("x-p97-apikey", P97ApiInvoker.write(xP97Apikey));

    final String[] contentTypes = {
      "application/json", "text/json", "application/x-www-form-urlencoded"
    };
    // The first entry is always picked, so the content type here is "application/json" and the
    // multipart branch below does not run.
    String contentType = contentTypes[0];
    // The refresh request object itself is the body.
    Object postBody = request;
    if(contentType.startsWith("multipart/form-data")) {
      // must use multipart/form-data
      postBody = org.apache.http.entity.mime.MultipartEntityBuilder.create().build();
    }

    // authentication setting, if any
    String[] authNames = new String[] {  };

    // The empty auth list passes the invoker's name check, which throws for any name it is given.
    try {
      // The tenant id and api key are passed to the client directly as well as in the headers.
      client.read(context, xP97Tenantid, xP97Apikey, basePath, path, "POST", queryParams, postBody, headerParams, formParams, contentType, authNames, new Response.Listener<String>(){
       @Override
        public void onResponse(String response) {
           // The empty type string selects the single-object Gson branch, and empty text parses to
           // null, which is passed to resultHandler.
           try {
             // The raw string is converted to P97AuthResponse. A P97ApiException thrown here is wrapped
             // in a VolleyError, so callers see one error type.
             P97AuthResponse resultResponse = (P97AuthResponse) P97ApiInvoker.MediaBrowserCompat$CustomActionResultReceiver(response, "", P97AuthResponse.class);
             resultHandler.onResponse(resultResponse);
           } 
           catch (P97ApiException e) {
             errorHandler.onErrorResponse(new VolleyError(e));
           }
        }
      }, new Response.ErrorListener() {
        // Errors reach this listener through the P97UnauthorizedErrorListener the invoker wraps
        // around it, and are forwarded as they are.
        @Override
        public void onErrorResponse(VolleyError error) {
          errorHandler.onErrorResponse(error);
        }
      });
    } catch (P97ApiException e) {
      // A P97ApiException thrown while the request is being set up also reaches errorHandler, so the
      // caller handles every failure in one callback.
      errorHandler.onErrorResponse(new VolleyError(e));
    }
  }
}
