/*
 * Checks connectivity, then sends one status-poll GET through the P97ApiInvoker held in client.
 * The tenant id, API key and Authorization value each go into a header after passing through
 * P97ApiInvoker.write. The tenant id and API key are also handed to the invoker directly. A
 * successful body is parsed into StatusPollResponse. A parse error, a request-building error or a
 * network error all reach errorHandler as a VolleyError.
 */
package o;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalvivio.client.android.app.P97.model.transactions.statuspoll.StatusPollResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Polls the status of a P97 fuel transaction (GET v5/transactions/statusPoll?transactionId=...),
 * with the tenant, API key and authorization headers, and hands the parsed StatusPollResponse or a
 * VolleyError to the caller's listeners.
 */
public class P97TransactionStatusViewModel extends AndroidViewModel {
  private final P97ApiInvoker client = P97ApiInvoker.RemoteActionCompatParcelizer();

  public P97TransactionStatusViewModel(Application application) {
    super(application);
  }

  public void write(Activity context, UUID transactionId, String xP97Tenantid, String xP97Apikey, String authorization,
      final Response.Listener<StatusPollResponse> resultHandler, final Response.ErrorListener errorHandler) {
    // When offline, errorHandler gets the localized no-network message and nothing is sent.
    if (!NetworkAvailability.IconCompatParcelizer(context)) {
      errorHandler.onErrorResponse(new VolleyError(context.getResources().getString(setVendorEtxRef.QueueItem.Header)));
      return;
    }
    List<QueryParam> queryParams = new ArrayList<QueryParam>();
    // UUID.toString gives the 36-character hyphenated form, e.g.
    // 123e4567-e89b-12d3-a456-426614174000.
    queryParams.add(new QueryParam("transactionId", transactionId.toString()));
    Map<String, String> headerParams = new HashMap<String, String>();
    headerParams.put("x-p97-tenantid", P97ApiInvoker.write(xP97Tenantid));
    headerParams.put("x-p97-apikey", P97ApiInvoker.write(xP97Apikey));
    headerParams.put("Authorization", P97ApiInvoker.write(authorization));
    try {
      // basePath is null and authNames is empty. errorHandler is passed straight to the invoker
      // for transport errors.
      client.read(context, xP97Tenantid, xP97Apikey, null, "v5/transactions/statusPoll", "GET", queryParams, null,
          headerParams, new HashMap<String, String>(), "application/json", new String[] {},
          new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
              try {
                resultHandler.onResponse((StatusPollResponse) P97ApiInvoker.MediaBrowserCompat$CustomActionResultReceiver(response, "", StatusPollResponse.class));
              } catch (P97ApiException e) {
                errorHandler.onErrorResponse(new VolleyError(e));
              }
            }
          }, errorHandler);
    } catch (P97ApiException e) {
      errorHandler.onErrorResponse(new VolleyError(e));
    }
  }
}
