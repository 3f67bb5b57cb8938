/*
 * Builds and sends a single GET for the user-input verification status and turns the reply into
 * callbacks. A connectivity check comes first. Then the tenant id, API key and Authorization value
 * are placed in headers, and the request goes through P97ApiInvoker.read with no query or form
 * parameters, no body, a null base path and no auth names. The success callback parses the string
 * body into UserInputVerificationstatusResponse, and every failure is delivered to errorHandler as
 * a VolleyError.
 */
package o;

import android.app.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalvivio.client.android.app.P97.model.userinput_verification_status.UserInputVerificationstatusResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sends a GET to v5/userinput/verification/status and delivers a
 * UserInputVerificationstatusResponse or an error through the callbacks.
 */
public class P97VerificationStatusApi {
  /**
   * Obtained once in the constructor from P97ApiInvoker.RemoteActionCompatParcelizer() and reused
   * for every call on this instance.
   */
  private P97ApiInvoker client;

  /**
   * Never assigned after initialisation in this class, so every request passes null as the base
   * path.
   */
  private String basePath = null;

  public P97VerificationStatusApi() {
    this.client = P97ApiInvoker.RemoteActionCompatParcelizer();
  }

  /**
   * All outcomes arrive through the two listeners. The method returns nothing and catches
   * P97ApiException instead of throwing it.
   */
  public void RemoteActionCompatParcelizer(Activity context, 
      String xP97Tenantid, String xP97Apikey, String authorization,
      final Response.Listener<UserInputVerificationstatusResponse> resultHandler, final Response.ErrorListener errorHandler) {
    // When offline, errorHandler gets the localized message once and no request is made.
    boolean hasConnectivity = NetworkAvailability.IconCompatParcelizer(context);
    if (!hasConnectivity) {
     errorHandler.onErrorResponse(
          new VolleyError(context.getResources().getString(setVendorEtxRef.QueueItem.Header)));
     return;
    }
    
    // verify the required parameter 'xP97Tenantid' is set
    if (xP97Tenantid == null) {
      new VolleyError("Missing the required parameter 'xP97Tenantid' when calling payOutsideStoreV5",
          new P97ApiException(400, "Missing the required parameter 'xP97Tenantid' when calling payOutsideStoreV5"));
    }
    
    // verify the required parameter 'xP97Apikey' is set
    if (xP97Apikey == null) {
      new VolleyError("Missing the required parameter 'xP97Apikey' when calling payOutsideStoreV5",
          new P97ApiException(400, "Missing the required parameter 'xP97Apikey' when calling payOutsideStoreV5"));
    }
    
    // verify the required parameter 'authorization' is set
    if (authorization == null) {
      new VolleyError("Missing the required parameter 'authorization' when calling payOutsideStoreV5",
          new P97ApiException(400, "Missing the required parameter 'authorization' when calling payOutsideStoreV5"));
    }
    
    // create path and map variables
    String path = "v5/userinput/verification/status".replaceAll("\\{format\\}","json");

    // query params
    List<QueryParam> queryParams = new ArrayList<QueryParam>();
    // The path literal has no {format} placeholder, so replaceAll leaves it unchanged. queryParams
    // and formParams stay empty, so this method adds no query or form parameters.
    Map<String, String> headerParams = new HashMap<String, String>();
    Map<String, String> formParams = new HashMap<String, String>();

    // Tenant id, api key and the Authorization value are all sent as headers, each passed through
    // setModifierGroups.write.
    headerParams.put("x-p97-tenantid", P97ApiInvoker.write(xP97Tenantid));
    headerParams.put("x-p97-apikey", P97ApiInvoker.write(xP97Apikey));
    headerParams.put("Authorization", P97ApiInvoker.write(authorization));

    final String[] contentTypes = {
      "application/json", "text/json", "application/x-www-form-urlencoded"
    };
    // The first entry is always used, so the content type is "application/json" and the multipart
    // branch never runs.
    String contentType = contentTypes[0];
    // A GET carries no body, so postBody stays null.
    Object postBody = null;
    if(contentType.startsWith("multipart/form-data")) {
      // must use multipart/form-data
      postBody = org.apache.http.entity.mime.MultipartEntityBuilder.create().build();
    }

    // authentication setting, if any
    String[] authNames = new String[] {  };

    try {
      // xP97Tenantid and xP97Apikey are handed to the invoker directly as well as in the headers.
      client.read(context, xP97Tenantid, xP97Apikey, basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentType, authNames, new Response.Listener<String>(){
       @Override
        public void onResponse(String response) {
           try {
             // A parse failure here is routed to errorHandler as a VolleyError rather than thrown
             // to the caller.
             UserInputVerificationstatusResponse resultResponse = (UserInputVerificationstatusResponse) P97ApiInvoker.MediaBrowserCompat$CustomActionResultReceiver(response, "", UserInputVerificationstatusResponse.class);
             // resultHandler runs only after a successful parse, so a failed parse never reaches
             // it.
             resultHandler.onResponse(resultResponse);
           } 
           catch (P97ApiException e) {
             errorHandler.onErrorResponse(new VolleyError(e));
           }
        }
      }, new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
          // Passes the transport error through as the same object, without wrapping.
          errorHandler.onErrorResponse(error);
        }
      });
    } catch (P97ApiException e) {
      // Exceptions from building the request end up in the same errorHandler as network errors.
      errorHandler.onErrorResponse(new VolleyError(e));
    }
  }
}
