/*
 * Fetches or sets the user's preferred wallet through the shared P97ApiInvoker and reports the
 * outcome only through the two Volley listeners. Both public overloads go to send. send first
 * checks connectivity, then builds the three headers, and then hands a JSON request to
 * client.read. The string response is converted to GetPreference. Every failure ends in
 * errorHandler: no network, a conversion error, or an exception while the request is built.
 */
package o;

import android.app.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalvivio.client.android.app.P97.model.preferred.GetPreference;
import com.jalvivio.client.android.app.P97.model.preferred.SetPreferredRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads (GET) and sets (POST) the user's preferred P97 wallet at v5/wallet/preferred, with the
 * tenant, API key and authorization headers, and hands the parsed GetPreference or a VolleyError
 * to the caller's listeners.
 */
public class P97PreferredWalletApi {
  /**
   * Obtained once when this object is created and reused for every call made through it.
   */
  private final P97ApiInvoker client = P97ApiInvoker.RemoteActionCompatParcelizer();

  /**
   * The read variant: it sends a GET with a null body, so only the headers identify the user and
   * the tenant.
   */
  public void RemoteActionCompatParcelizer(Activity context, String xP97Tenantid, String xP97Apikey, String authorization,
      Response.Listener<GetPreference> resultHandler, Response.ErrorListener errorHandler) {
    send(context, "GET", null, xP97Tenantid, xP97Apikey, authorization, resultHandler, errorHandler);
  }

  /**
   * The write variant: it sends a POST with the SetPreferredRequest as the body, and the reply is
   * read as the same GetPreference type as a GET.
   */
  public void RemoteActionCompatParcelizer(Activity context, SetPreferredRequest request, String xP97Tenantid,
      String xP97Apikey, String authorization, Response.Listener<GetPreference> resultHandler,
      Response.ErrorListener errorHandler) {
    send(context, "POST", request, xP97Tenantid, xP97Apikey, authorization, resultHandler, errorHandler);
  }

  private void send(Activity context, String method, Object body, String xP97Tenantid, String xP97Apikey,
      String authorization, final Response.Listener<GetPreference> resultHandler, final Response.ErrorListener errorHandler) {
    // When offline, no request is made and resultHandler is never called; the caller gets a
    // VolleyError carrying the localized message instead.
    if (!NetworkAvailability.IconCompatParcelizer(context)) {
      errorHandler.onErrorResponse(new VolleyError(context.getResources().getString(setVendorEtxRef.QueueItem.Header)));
      return;
    }
    Map<String, String> headerParams = new HashMap<String, String>();
    // Each header value passes through P97ApiInvoker.write first; the raw tenant id and API key
    // are also given to client.read as separate arguments.
    headerParams.put("x-p97-tenantid", P97ApiInvoker.write(xP97Tenantid));
    headerParams.put("x-p97-apikey", P97ApiInvoker.write(xP97Apikey));
    headerParams.put("Authorization", P97ApiInvoker.write(authorization));
    try {
      // The query list, the second map and the String array are passed empty, so the request
      // depends only on the path, method, body and the headers built above.
      client.read(context, xP97Tenantid, xP97Apikey, null, "v5/wallet/preferred", method, new ArrayList<QueryParam>(),
          body, headerParams, new HashMap<String, String>(), "application/json", new String[] {},
          new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
              try {
                // If the conversion fails, the P97ApiException is wrapped and sent to errorHandler
                // in place of resultHandler.
                resultHandler.onResponse((GetPreference) P97ApiInvoker.MediaBrowserCompat$CustomActionResultReceiver(response, "", GetPreference.class));
              } catch (P97ApiException e) {
                errorHandler.onErrorResponse(new VolleyError(e));
              }
            }
          }, errorHandler);
    } catch (P97ApiException e) {
      // This catches exceptions thrown while client.read is still running, before any reply
      // arrives, so callers only ever need to handle the listeners.
      errorHandler.onErrorResponse(new VolleyError(e));
    }
  }
}
