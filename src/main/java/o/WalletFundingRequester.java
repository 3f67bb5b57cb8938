/*
 * Sends a wallet funding request as a JSON POST and reports either the parsed FundingResponse or a
 * VolleyError to the given listeners. Each call first asks a class resolved at runtime for the
 * current location and passes it to P97RequestHelper, then checks connectivity, builds three
 * headers, and hands everything to the P97ApiInvoker obtained in the constructor. A reply is
 * converted to FundingResponse before it reaches the response listener, and conversion and
 * transport failures both end at the error listener.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalvivio.client.android.app.P97.model.funding.funding.FundingRequest;
import com.jalvivio.client.android.app.P97.model.funding.funding.FundingResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Wraps the POST to the "v5/wallet/funding" endpoint, passing the tenant, API key and
 * authorization as request headers.
 */
public class WalletFundingRequester {
	private String baseUrl = null;

	/**
	 * Obtained once per requester from the P97ApiInvoker factory method and reused for every call.
	 */
	private P97ApiInvoker requestHelper = null;
	
	public WalletFundingRequester() {

		requestHelper = P97ApiInvoker.RemoteActionCompatParcelizer();
	}

	/**
	 * Submit funding request
	 * Initiate funding operation
	 * @param fundingRequest The funding request.
	 * @param tenantId sent as the "x-p97-tenantid" header.
	 * @param apiKey sent as the "x-p97-apikey" header.
	 * @param authorization sent as the "Authorization" header.
	 */
	public void read(Activity activity, FundingRequest fundingRequest, String tenantId, String apiKey, String authorization,
			Response.Listener<FundingResponse> responseListener,
			Response.ErrorListener errorListener) {

		// The location step runs before the connectivity check, so it happens even when no request
		// is sent.
		try {
			Location location;
			// An InvocationTargetException from the reflective call carries the real failure as
			// its cause, so the cause is rethrown in its place.
			try {
				// the helper class is resolved at runtime and asked for the current location
				location = (Location) ((Class<?>) beforeTextChanged.read(TextUtils.indexOf("", "", 0, 0) + 126,
						(char) (Long.signum(SystemClock.elapsedRealtime()) + 6422),
						16 - View.combineMeasuredStates(0, 0)))
						.getMethod("MediaSessionCompat$Token", Context.class).invoke(null, activity);
			} catch (Throwable throwable) {
				Throwable cause = throwable.getCause();
				if (cause != null) {
					throw cause;
				}
				throw throwable;
			}

			// A P97ApiException failure here is only printed and the request still goes ahead; any
			// other throwable escapes unchecked.
			P97RequestHelper.read(activity, location);
		} catch (P97ApiException exceptionView1) {

			exceptionView1.printStackTrace();
		} catch (Throwable throwable) {
			// sneakyThrow lets a checked throwable leave this method without a throws clause; the
			// throw keyword here is never reached, because the helper always throws.
			throw sneakyThrow(throwable);
		}

		// When this check fails, the error listener gets a localized message and no request is
		// sent.
		if(!NetworkAvailability.IconCompatParcelizer(activity)){

			errorListener.onErrorResponse(new VolleyError(activity.getResources().getString(setVendorEtxRef.QueueItem.Header)));

			// Returning here also skips the missing-parameter checks below.
			return;
		}
		
		
		// the errors built for missing parameters are not reported
		if (fundingRequest == null) {
			// These VolleyError objects are never thrown or passed to a listener, so a null
			// argument does not stop the request.
			new VolleyError(
					"Missing the required parameter 'siteId'",
			new P97ApiException(400,
					"Missing the required parameter 'siteId'"));
		}
		
		if (tenantId == null) {
			new VolleyError(
					"Missing the required parameter 'xP97Tenantid'",
			new P97ApiException(400,
					"Missing the required parameter 'xP97Tenantid'"));
		}
		
		if (apiKey == null) {
			new VolleyError(
					"Missing the required parameter 'xP97Apikey'",
			new P97ApiException(400,
					"Missing the required parameter 'xP97Apikey'"));
		}
		
		if (authorization == null) {
			new VolleyError(
					"Missing the required parameter 'authorization'",
			new P97ApiException(400,
					"Missing the required parameter 'authorization'"));
		}
				
		// Files and the extra parameter map stay empty, since the body carries the whole request.
		ArrayList<QueryParam> files = new ArrayList<QueryParam>();
		// The header names are fixed strings, and each value is the matching argument after
		// P97ApiInvoker.write, so a null argument still reaches that method.
		Map<String, String> headerParams = new HashMap<String, String>();
		HashMap<String, String> okParams = new HashMap<String, String>();		
		
		// Each header value goes through setModifierGroups.write before being sent, not the raw
		// argument.
		headerParams.put("x-p97-tenantid", P97ApiInvoker.write(tenantId));
		headerParams.put("x-p97-apikey", P97ApiInvoker.write(apiKey));
		headerParams.put("Authorization", P97ApiInvoker.write(authorization));		

		// Only exceptions the invoker throws while queuing the request are caught here; later
		// failures arrive through the listeners below.
		try {

			
			// baseUrl is never assigned in this class, so null is always passed here.
			requestHelper.read(activity,tenantId,apiKey,baseUrl,"v5/wallet/funding", "POST", files, fundingRequest, headerParams, okParams, "application/json", new String[] {},
					new Response.Listener<String>() {
						@Override
						public void onResponse(String response) {
							handleResponse(response);
						}

						private void handleResponse(String response) {
							try {
								// A body that fails to parse as FundingResponse goes to the error
								// listener, not the response listener.
								responseListener.onResponse((FundingResponse) P97ApiInvoker.MediaBrowserCompat$CustomActionResultReceiver(response, "", FundingResponse.class));
							} catch (P97ApiException e) {
								// The conversion exception is wrapped so the caller's error
								// listener finds it as the cause inside a VolleyError.
								errorListener.onErrorResponse(new VolleyError(e));
							}
						}
					}, new Response.ErrorListener() {
						@Override
						public void onErrorResponse(VolleyError error) {
							// Transport errors pass through unchanged, without wrapping.
							errorListener.onErrorResponse(error);

						}
					});
		} catch (P97ApiException e) {
			// Errors thrown right away are wrapped the same way as conversion errors, so the
			// caller always receives a VolleyError.
			errorListener.onErrorResponse(new VolleyError(e));
		}
				
	}

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
		// The cast to T is erased at runtime, so the original throwable is thrown unchanged,
		// whether checked or not.
		throw (T) throwable;
	}
}
