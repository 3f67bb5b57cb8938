/*
 * Wraps a JSON-over-HTTP service for an Android app. Each endpoint method builds either a
 * query-parameter map or a JSON body, then passes it to doGet, deleteRequest, postJson or
 * postJsonWithHeaders. Those methods set request headers, attach a computed header through
 * addAuthHeader and end in executeRequest, which sends the request, turns 401 bearer errors into
 * typed exceptions and parses the body into a JSONObject. Client credentials travel either as a
 * client_id parameter when no secret is given, or as a Basic Authorization header when one is. The
 * static captureResponse and lastResponse fields are shared by every caller in the process, and
 * getAccountStatus reads the last captured raw body from them.
 */
package com.jalvivio.client.android.rest;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.jalvivio.client.android.api.Address;
import com.jalvivio.client.android.api.Contact;
import com.jalvivio.client.android.api.R;
import com.jalvivio.client.android.api.RewardItemConfig;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInsufficientAuthInfoException;
import com.jalvivio.client.android.api.exception.PxInsufficientTokenScopeException;
import com.jalvivio.client.android.api.exception.PxInvalidInputsException;
import com.jalvivio.client.android.api.exception.PxInvalidTokenException;
import com.jalvivio.client.android.json.ExecuteSaleConfigJSON;
import com.jalvivio.client.android.util.Base64;
import com.jalvivio.client.android.util.Spec;

import shared.text.string.helpers.TextHelper;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.UnsupportedCharsetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HeaderElement;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static, so callers never create an instance, and the two static fields below act
 * as process-wide state for all requests.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class RestClient {
	
	// Sends the request and returns the body parsed as a JSON object. Bodies with a status below
	// 300 come back as ordinary JSONObjects. So do non-empty error bodies that are not a
	// recognised 401 bearer error, so callers must inspect the JSON to tell a service error from
	// success. IOException from the network propagates unchanged, while protocol problems, empty
	// bodies and non-JSON text become PxException.
	public static JSONObject executeRequest(HttpUriRequest httpRequest) throws PxException, IOException, PxInvalidTokenException, PxInsufficientTokenScopeException {
		
		// A fresh client is created per call, so no connections or cookies carry over from one
		// request to the next.
		HttpClient client = new DefaultHttpClient();
		String response = null;
		
		try {
			HttpResponse httpResponse = client.execute(httpRequest);
			logResponse(httpResponse);
			
			StatusLine statusLine = httpResponse.getStatusLine();
			int statusCode = statusLine.getStatusCode();
			// Any 4xx or 5xx status reads the body here instead of through BasicResponseHandler,
			// which would throw for these codes and never hand back the body.
			if (statusCode >= 400) {
				// EntityUtils uses the charset declared by the response entity and falls back to
				// UTF-8 only when none is declared.
				response = EntityUtils.toString(httpResponse.getEntity(), "UTF-8");
				if (response == null || response.length() == 0) {
					// Reached only when the error body is empty. BasicResponseHandler throws
					// HttpResponseException for any status of 300 or more, and the
					// ClientProtocolException handler below turns that into a PxException carrying
					// the status reason.
					response = new BasicResponseHandler().handleResponse(httpResponse);
				}
				
				if (statusCode == 401) {
					// The first WWW-Authenticate header is split into comma-separated elements of
					// name and value. With Bearer realm="R", error="invalid_token",
					// error_description="expired" the map gets the keys "Bearer realm", "error"
					// and "error_description", because the scheme word and the first parameter
					// name are read as one element name.
					Header authenticateHeaderValue = httpResponse.getFirstHeader("WWW-Authenticate");
					
					Map<String, String> parameterMap = new HashMap<String, String>();
					if (authenticateHeaderValue != null && authenticateHeaderValue.getElements() != null) {
						for (HeaderElement elem : authenticateHeaderValue.getElements()) {
							// A repeated parameter name keeps only its last value. A missing
							// header leaves the map empty, so the realm test below fails and the
							// body is handled like any other error.
							parameterMap.put(elem.getName(), elem.getValue());
						}
					}
					
					// Only a realm equal to this fixed value is mapped to typed exceptions. Other
					// realms, or an error code other than the two tested, fall through to JSON
					// parsing of the error body. Example: error="insufficient_scope" with
					// error_description="needs write" throws
					// PxInsufficientTokenScopeException("needs write", body).
					if ("Jalvivio REST".equals(parameterMap.get("Bearer realm"))) {
						String error = parameterMap.get("error");
						String errorDescription = parameterMap.get("error_description");
						if ("invalid_token".equals(error)) {
							// The invalid-token exception carries only the description, while the
							// scope exception below also carries the raw body.
							throw new PxInvalidTokenException(errorDescription);
						} else if ("insufficient_scope".equals(error)) {
							throw new PxInsufficientTokenScopeException(errorDescription, response);
						}
					}
				}
			} else {
				// Statuses from 300 to 399 also pass through this handler and make it throw, so
				// only bodies with a status below 300 arrive here as text.
				response = new BasicResponseHandler().handleResponse(httpResponse);
			}
			// The raw text is stored before JSON parsing, so a body that later fails to parse, or
			// an error body, is kept as well. The typed 401 exceptions above are thrown first and
			// leave lastResponse as it was.
			if (captureResponse) {
				lastResponse = response;
			}
		} catch (ClientProtocolException e) {
			// HttpResponseException from BasicResponseHandler also lands here. No body is attached
			// because none was read.
			throw new PxException(e.getMessage(), null);
		}
		
		// A success reply with no entity, or with an empty one, stops here since there is nothing
		// to parse.
		if (response == null || response.length() == 0) {
			throw new PxException("No response", null);
		}
		
		JSONObject jsonResponse;
		try {
			// The text must be a single JSON object. A top-level array, a bare number or an HTML
			// page makes the constructor throw, and the raw text rides along in the PxException so
			// callers can still see what the server sent.
			jsonResponse = new JSONObject(response);
		} catch (JSONException e) {
			throw new PxException(e.getMessage(), response);
		}
		return jsonResponse;
		
	}

	// Adds one extra header whose value comes from Spec.getSecondField over two string resources,
	// the URL and, when non-empty, the body. It does nothing if either resource is empty or the
	// computed value is null. It swallows every exception, so the request is still sent, just
	// without the header. Callers pass the final URL with its query string and the exact body text
	// placed in the entity.
	public static void addAuthHeader(Context context, Object httpRequest, String url, String body) {
		try {
			Resources resources = context.getResources();
			String adder = resources.getString(R.string.adder);
			String param = resources.getString(R.string.param);
			if (! TextUtils.isEmpty(adder) && ! TextUtils.isEmpty(param)) {
				// An empty or null body is left out of the array, so GET and DELETE calls, which
				// pass "", supply three arguments, while a POST with a body supplies four.
				String[] args = TextUtils.isEmpty(body) ? new String[] {adder, param, url} : new String[] {adder, param, url, body};
				String checksum = Spec.getSecondField(args);
				if (checksum != null) {
					// The parameter is typed Object, so only these three request classes get the
					// header. Any other request type is left untouched without error.
					if (httpRequest instanceof HttpGet) {
						HttpGet get = (HttpGet) httpRequest;
						get.setHeader(Spec.FIRST_NAME, checksum);
					} else if (httpRequest instanceof HttpPost) {
						HttpPost post = (HttpPost) httpRequest;
						post.setHeader(Spec.FIRST_NAME, checksum);
					} else if (httpRequest instanceof HttpDelete) {
						HttpDelete delete = (HttpDelete) httpRequest;
						delete.setHeader(Spec.FIRST_NAME, checksum);
					}
				}
			}
		} catch (Exception e) {
		}
	}

	public static void logResponse(HttpResponse httpResponse) throws IOException {
		String sl = String.valueOf(httpResponse.getStatusLine().getStatusCode());
		Header[] headers = httpResponse.getAllHeaders();
		for (Header header : headers) {
			String h = header.getName()+" = "+header.getValue();
		}
	}
	
	// Returns the package versionName cut before its last dot, so "3.4.1" becomes "3.4" and "10.2"
	// becomes "10". The name must contain at least one dot: with none, lastIndexOf gives -1 and
	// substring throws StringIndexOutOfBoundsException, which is not caught here. If the package
	// lookup fails, the empty string is returned and the User-Agent built from it ends in a space.
	public static String getAppVersion(Context context) {
		String appVersion = "";
		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
			appVersion = packageInfo.versionName;
			appVersion = appVersion.substring(0, appVersion.lastIndexOf("."));
		} catch (PackageManager.NameNotFoundException e) {
			e.getMessage();
		}
		return appVersion;
	}

	// Returns a copy of a JSON body with secrets blanked for display, and the input string itself
	// is not changed. A quoted password value is replaced, so {"password":"abc"} becomes
	// {"password":******}, which is no longer valid JSON. The card steps run only when both
	// "paymentMethod" and "cardNumber" appear, and they match digit-only quoted values, so
	// "cardNumber":"4111 1111" with a space stays as it was. A null body throws
	// NullPointerException.
	public static String maskSensitiveData(String postBody) {
		String maskedPostBody = postBody;
		if (postBody.contains("password")) {
			maskedPostBody = postBody.replaceAll("\"password\":\"[^\"]+\"", "\"password\":******");
		}
		if (maskedPostBody.contains("paymentMethod") && maskedPostBody.contains("cardNumber")) {
			maskedPostBody = maskedPostBody.replaceAll("\"cardNumber\":\"[0-9]{1,}\"", "\"cardNumber\":******");
		}
		if (maskedPostBody.contains("paymentMethod") && maskedPostBody.contains("cardNumber")) {
			maskedPostBody = maskedPostBody.replaceAll("\"cardSecurityCode\":\"[0-9]{1,}\"", "\"cardSecurityCode\":******");
		}
		return maskedPostBody;
	}

	// Sends postBody as a UTF-8 POST to url and returns the parsed reply. The User-Agent is a
	// fixed prefix plus the trimmed app version. addAuthHeader runs last so it sees the final URL
	// and the exact body text. UnsupportedCharsetException from building the entity becomes
	// PxException, and every other failure propagates as executeRequest throws it.
	public static JSONObject postJson(Context context, String url, String postBody) throws PxException, IOException, PxInvalidTokenException, PxInsufficientTokenScopeException {
		maskSensitiveData(postBody);
		HttpPost httpPost = new HttpPost(url);
		try {
			httpPost.setEntity(new StringEntity(postBody, "UTF-8"));
			httpPost.setHeader("User-Agent", "JalvivioAPI-Android "+getAppVersion(context));
			addAuthHeader(context, httpPost, url, postBody);
		} catch (UnsupportedCharsetException e) {
			throw new PxException(e.getMessage(), null);
		}
		

		return executeRequest(httpPost);
	}

	// Same as postJson, but first copies each caller header onto the request. setHeader replaces
	// any header of the same name, so a caller-supplied User-Agent, or a header named like the one
	// addAuthHeader sets, is overwritten by the later calls. A null map sends no extra headers.
	// The endpoint methods use this map to carry a Basic Authorization header.
	public static JSONObject postJsonWithHeaders(Context context, String url, String postBody, Map<String, String> headers) throws PxException, IOException, PxInvalidTokenException, PxInsufficientTokenScopeException {
		maskSensitiveData(postBody);
		HttpPost httpPost = new HttpPost(url);
		try {
			if (headers != null) {
				for (Map.Entry<String, String> entry : headers.entrySet()) {
					httpPost.setHeader(entry.getKey(), entry.getValue());
					
				}
			}
			httpPost.setEntity(new StringEntity(postBody, "UTF-8"));
			httpPost.setHeader("User-Agent", "JalvivioAPI-Android "+getAppVersion(context));
			addAuthHeader(context, httpPost, url, postBody);
		} catch (UnsupportedCharsetException e) {
			throw new PxException(e.getMessage(), null);
		}
		return executeRequest(httpPost);
	}

	// Downloads and decodes an image over a plain URLConnection, so none of the headers added by
	// the other request methods are sent. BitmapFactory.decodeStream returns null when the bytes
	// are not a decodable image. A malformed url throws MalformedURLException before any
	// connection is opened.
	public static Bitmap fetchBitMapImage(Context context, String url)
	throws IOException, MalformedURLException {
		return BitmapFactory.decodeStream(new URL(url).openConnection()
				.getInputStream());
	}

	// Issues a GET with optional extra headers, a User-Agent and the addAuthHeader value computed
	// with an empty body. A null headers map is allowed, and the anonymous endpoints call it that
	// way. The url is expected to carry its query string already, as built by buildUrl.
	public static JSONObject doGet(Context context, String url, Map<String, String> headers) throws IOException, PxException, PxInvalidTokenException, PxInsufficientTokenScopeException {
		HttpGet httpGet = new HttpGet(url);
		if (headers != null) {
			for (Map.Entry<String, String> entry : headers.entrySet()) {
				httpGet.setHeader(entry.getKey(), entry.getValue());
				
			}
		}
		httpGet.setHeader("User-Agent", "JalvivioAPI-Android "+getAppVersion(context));
		
		// Passing "" makes addAuthHeader use its three-argument form, so only the URL, query
		// string included, feeds the computed value.
		addAuthHeader(context, httpGet, url, "");
		
		return executeRequest(httpGet);
	}

	// Same shape as doGet but for DELETE, except that no User-Agent header is set. The reply is
	// still parsed as a JSON object, so an empty success body fails with "No response".
	public static JSONObject deleteRequest(Context context, String url, Map<String, String> headers) throws IOException, PxException, PxInvalidTokenException, PxInsufficientTokenScopeException {
		HttpDelete httpDelete = new HttpDelete(url);
		if (headers != null) {
			for (Map.Entry<String, String> entry : headers.entrySet()) {
				httpDelete.setHeader(entry.getKey(), entry.getValue());
				
			}
		}
		addAuthHeader(context, httpDelete, url, "");
		return executeRequest(httpDelete);
	}

	public static String buildUrl(String url, Map<String, String> parameterMap)
	throws PxException {
		Uri.Builder builder = new Uri.Builder();
		builder.encodedPath(url);
		for (Map.Entry<String, String> entry : parameterMap.entrySet()) {
			TextHelper.builderOf("key: ").append(entry.getKey()).append(" value: ").append(entry.getValue()).toString();
			builder.appendQueryParameter(entry.getKey(), entry.getValue());
		}
		
		// Builds once inside the try only to turn any runtime failure into PxException. The string
		// actually returned is built again below from the same builder.
		try {
			builder.build().toString();
		} catch (Exception e) {
			throw new PxException(e.getMessage(), null);
		}
		
		return builder.build().toString();
	}

	// This and the other body-forwarding POST wrappers join protocol and host with a fixed path
	// and send the caller's ready-made JSON text unchanged. protocol must end with its "://"
	// separator, and host must not end with a slash, since every path starts with one.
	public static JSONObject addPaymentDetails(Context context, String protocol, String host, String postBody) throws IOException, PxException, PxInsufficientTokenScopeException, PxInvalidTokenException {
		return postJson(context, protocol+host+"/payment/addSavedCreditCard.json", postBody);
	}

	// Sends the caller's body to the add-referrals endpoint. No credentials are added beyond what
	// the body already holds.
	public static JSONObject addreferral(Context context, String protocol, String host, String postBody) throws IOException, PxException, PxInsufficientTokenScopeException, PxInvalidTokenException {
		return postJson(context, protocol+host+"/guest/addReferrals.json", postBody);
	}

	// Posts the body to the reward-to-check endpoint. A 401 bearer error surfaces as one of the
	// typed token exceptions, like in every postJson caller.
	public static JSONObject applyRewardsToCheck(Context context, String protocol, String host, String postBody) throws IOException, PxException, PxInvalidTokenException, PxInsufficientTokenScopeException {
		return postJson(context, protocol+host+"/mobilepayment/applyRewardToCheck.json", postBody);
	}

	// Posts the caller's body unchanged. Enabling and disabling auto-recharge differ only in the
	// endpoint path.
	public static JSONObject autoRechargeDisable(Context context, String protocol, String host, String postBody) throws IOException, PxException, PxInsufficientTokenScopeException, PxInvalidTokenException {
		JSONObject response = postJson(context, protocol+host+"/payment/autoRechargeDisable.json", postBody);
		
		return response;
	}

	// Mirror of autoRechargeDisable against the enable path, and the reply is returned as parsed.
	public static JSONObject autoRechargeEnable(Context context, String protocol, String host, String postBody) throws IOException, PxException, PxInsufficientTokenScopeException, PxInvalidTokenException {
		JSONObject response = postJson(context, protocol+host+"/payment/autoRechargeEnable.json", postBody);
		
		return response;
	}

	// Forwards the enrollment body without change and returns the parsed reply.
	public static JSONObject createAndEdit(Context context, String protocol, String host, String postBody) throws IOException, PxException, PxInvalidTokenException, PxInsufficientTokenScopeException {
		return postJson(context, protocol+host+"/enrollment/createAndEdit.json", postBody);
	}

	// Deletes one message by sending every value as a query parameter on a DELETE request. With no
	// secret, client_id joins the query. With a secret, the Authorization header carries "Basic "
	// plus the Base64 of clientId:clientSecret, and client_id is not sent. The access token
	// travels in the query as access_token either way.
	public static JSONObject deleteMessage(Context context, String protocol, String host, String merchantId, String username, String messageCode, String oauthToken, String clientId, String clientSecret) throws IOException, PxException, PxInsufficientTokenScopeException, PxInvalidTokenException {
		// TextHelper.mapOf must return a map that accepts further put calls, since the remaining
		// parameters are added to it.
		Map<String, String> parameterMap = TextHelper.mapOf("authentication", "oauth", "merchantId", merchantId);
		parameterMap.put("username", username);
		parameterMap.put("messageCode", messageCode);
		parameterMap.put("access_token", oauthToken);
		
		String deleteMessageUrl = protocol+host+"/message/deleteMessage.json";
		Map<String, String> headers = new HashMap<String, String>();
		// The same credential choice repeats in the oauth endpoints below. Only a null secret
		// sends client_id; any non-null secret, even an empty one, switches to the Basic header.
		if (clientSecret == null) {
			parameterMap.put("client_id", clientId);
		} else {
			String basicAuth = TextHelper.concat(clientId, ":", clientSecret);
			// Example: clientId "app" and secret "s3" are joined into "app:s3". Its UTF-8 bytes
			// are Base64-encoded, prefixed with "Basic " and handed to TextHelper.appendAndPut
			// with the Authorization key.
			TextHelper.appendAndPut(TextHelper.builderOf("Basic "), new String(Base64.encode(basicAuth.getBytes("UTF-8")), "UTF-8"), headers, "Authorization");
		}
		
		// The query is attached only after the credential step, so a client_id added above is part
		// of the URL sent and of the value addAuthHeader computes.
		deleteMessageUrl = buildUrl(deleteMessageUrl, parameterMap);
		
		JSONObject jsonResponse = deleteRequest(context, deleteMessageUrl, headers);
		
		return jsonResponse;
	}

	// Returns null without any request when printedCardNumber is null. Otherwise it sends the card
	// number, the last four digits and the saved card code as query parameters of a DELETE to the
	// saved-card endpoint. lastFour and savedCreditCardCode are passed to buildUrl even when null.
	public static JSONObject deleteSavedCreditCard(Context context, String protocol, String host, String merchantId, String printedCardNumber, String oauthToken, String clientId, String clientSecret, String lastFour, String savedCreditCardCode) throws IOException, PxException, PxInsufficientTokenScopeException, PxInvalidTokenException {
		if (printedCardNumber == null) {
			return null;
		}
		Map<String, String> parameterMap = TextHelper.mapOf("authentication", "oauth", "merchantId", merchantId);
		parameterMap.put("printedCardNumber", printedCardNumber);
		parameterMap.put("lastFour", lastFour);
		parameterMap.put("savedCardCode", savedCreditCardCode);
		parameterMap.put("access_token", oauthToken);
		
		String deleteMessageUrl = protocol+host+"/payment/savedCreditCard.json";
		Map<String, String> headers = new HashMap<String, String>();
		if (clientSecret == null) {
			parameterMap.put("client_id", clientId);
		} else {
			String basicAuth = TextHelper.concat(clientId, ":", clientSecret);
			TextHelper.appendAndPut(TextHelper.builderOf("Basic "), new String(Base64.encode(basicAuth.getBytes("UTF-8")), "UTF-8"), headers, "Authorization");
		}
		
		deleteMessageUrl = buildUrl(deleteMessageUrl, parameterMap);
		
		JSONObject jsonResponse = deleteRequest(context, deleteMessageUrl, headers);
		
		return jsonResponse;
	}

	// Posts the edited card details body unchanged to the edit-saved-card endpoint.
	public static JSONObject editPaymentDetails(Context context, String protocol, String host, String postBody) throws IOException, PxException, PxInsufficientTokenScopeException, PxInvalidTokenException {
		return postJson(context, protocol+host+"/payment/editSavedCreditCard.json", postBody);
	}

	// Buys one reward item with points. It builds a JSON body with a single order-item group
	// holding a single item, points as the payment type and optional shipping data, then posts it
	// with postJsonWithHeaders. With no secret, client_id goes into the body instead of a header.
	// itemConfig must be non-null because its code is read.
	public static JSONObject executeSaleForAccount(Context context, String protocol, String host, String merchantId, String oauthToken, String clientId, String clientSecret, String printedCardNumber, RewardItemConfig itemConfig, long orderItemNumericId, long orderItemGroupNumericId, long quantity, String totalPointsAsString, Contact c, Address a) throws JSONException, PxException, IOException, PxInvalidTokenException, PxInsufficientTokenScopeException {
		JSONObject postBody = new JSONObject();
		postBody.putOpt("authentication", "oauth");
		postBody.putOpt("merchantId", merchantId);
		postBody.putOpt("access_token", oauthToken);
		postBody.putOpt("programType", "REWARDS_FROM_POINTS");
		postBody.putOpt("printedCardNumber", printedCardNumber);
		
		// putOpt ignores null values, so a missing address or contact leaves the key out of the
		// body instead of sending null.
		JSONObject shippingAddress = a != null ? ExecuteSaleConfigJSON.shippingAddressToJSON(a) : null;
		JSONObject shippingContact = c != null ? ExecuteSaleConfigJSON.shippingContactToJSON(c) : null;
		
		postBody.putOpt("shippingAddress", shippingAddress);
		postBody.putOpt("shippingContact", shippingContact);
		
		// The payment method is sent as an object, not a string:
		// "paymentMethod":{"paymentMethodType":"POINTS"}.
		JSONObject paymentMethodOutgoingWrapper = new JSONObject();
		paymentMethodOutgoingWrapper.putOpt("paymentMethodType", "POINTS");
		postBody.putOpt("paymentMethod", paymentMethodOutgoingWrapper);
		postBody.putOpt("totalPrice", totalPointsAsString);
		
		// For orderItemNumericId 3, orderItemGroupNumericId 7 and quantity 1, this yields
		// "orderItemGroups":[{"groupNumber":7,"orderItems":[{"itemNumber":3,"code":...,"quantity":1}]}].
		JSONArray orderItemGroups = new JSONArray();
		JSONArray orderItems = new JSONArray();
		JSONObject orderItem = new JSONObject();
		orderItem.putOpt("itemNumber", orderItemNumericId);
		orderItem.putOpt("code", itemConfig.getCode());
		orderItem.putOpt("quantity", quantity);
		orderItems.put(orderItem);
		JSONObject orderItemGroup = new JSONObject();
		orderItemGroup.putOpt("groupNumber", orderItemGroupNumericId);
		orderItemGroup.putOpt("orderItems", orderItems);
		orderItemGroups.put(orderItemGroup);
		postBody.putOpt("orderItemGroups", orderItemGroups);
		
		String executeSaleForAccountServiceUrl = protocol+host+"/sale/executeSaleForAccount.json";

		Map<String, String> headers = new HashMap<String, String>();
		// The body is serialized only after this step, so client_id, when added, ends up inside
		// the posted JSON.
		if (clientSecret == null) {
			postBody.putOpt("client_id", clientId);
		} else {
			String basicAuth = TextHelper.concat(clientId, ":", clientSecret);
			TextHelper.appendAndPut(TextHelper.builderOf("Basic "), new String(Base64.encode(basicAuth.getBytes("UTF-8")), "UTF-8"), headers, "Authorization");
		}
		
		// Header-borne credentials need postJsonWithHeaders. addAuthHeader still computes its
		// value over the final serialized body text.
		JSONObject jsonResponse = postJsonWithHeaders(context, executeSaleForAccountServiceUrl, postBody.toString(), headers);
		
		return jsonResponse;
	}

	// Fetches account data for a printed card with an oauth GET and turns on response capture, so
	// the raw reply stays available through getAccountStatus. A null card number returns null
	// without a request.
	public static JSONObject getAccountInformation(Context context, String protocol, String host, String merchantId, String printedCardNumber, String oauthToken, String clientId, String clientSecret) throws IOException, PxException, PxInvalidTokenException, PxInsufficientTokenScopeException {
		if (printedCardNumber == null) {
			return null;
		}
		Map<String, String> parameterMap = TextHelper.mapOf("authentication", "oauth", "merchantId", merchantId);
		parameterMap.put("printedCardNumber", printedCardNumber);
		parameterMap.put("access_token", oauthToken);
		
		String accountInfoUrl = protocol+host+"/guest/accountInformation.json";
		Map<String, String> headers = new HashMap<String, String>();
		if (clientSecret == null) {
			parameterMap.put("client_id", clientId);
		} else {
			String basicAuth = TextHelper.concat(clientId, ":", clientSecret);
			TextHelper.appendAndPut(TextHelper.builderOf("Basic "), new String(Base64.encode(basicAuth.getBytes("UTF-8")), "UTF-8"), headers, "Authorization");
		}
		
		accountInfoUrl = buildUrl(accountInfoUrl, parameterMap);
		// Set before doGet so that this very reply is the one executeRequest stores.
		captureResponse = true;
		JSONObject jsonResponse = doGet(context, accountInfoUrl, headers);
		
		return jsonResponse;
	}
	
	// Sends the same request as getAccountInformation, taking the card number from cardNumber. A
	// null cardNumber is passed to TextHelper.debug, and null is returned without a request.
	public static JSONObject getAccountInformationFTG(Context context, String protocol, String host, String merchantId, String userName, String oauthToken, String clientId, String clientSecret, String cardNumber) throws IOException, PxException, PxInvalidTokenException, PxInsufficientTokenScopeException {
		if (cardNumber == null) {
			TextHelper.debug("RestClient", cardNumber);
			return null;
		}
		Map<String, String> parameterMap = TextHelper.mapOf("authentication", "oauth", "merchantId", merchantId);
		parameterMap.put("printedCardNumber", cardNumber);
		parameterMap.put("access_token", oauthToken);
		
		String accountInfoUrl = protocol+host+"/guest/accountInformation.json";
		Map<String, String> headers = new HashMap<String, String>();
		if (clientSecret == null) {
			parameterMap.put("client_id", clientId);
		} else {
			String basicAuth = TextHelper.concat(clientId, ":", clientSecret);
			TextHelper.appendAndPut(TextHelper.builderOf("Basic "), new String(Base64.encode(basicAuth.getBytes("UTF-8")), "UTF-8"), headers, "Authorization");
		}
		
		accountInfoUrl = buildUrl(accountInfoUrl, parameterMap);
		captureResponse = true;
		JSONObject jsonResponse = doGet(context, accountInfoUrl, headers);
		
		return jsonResponse;
	}

	// Reads account data with card authentication. The printed card number and registration code
	// take the place of the oauth token and client credentials, so the headers map stays empty and
	// no Authorization header is sent.
	public static JSONObject getAccountInformationWithCardAuth(Context context, String protocol, String host, String merchantId, String printedCardNumber, String registrationCode) throws IOException, PxException, PxInvalidTokenException, PxInsufficientTokenScopeException {
		if (printedCardNumber == null) {
			return null;
		}
		Map<String, String> parameterMap = TextHelper.mapOf("authentication", "card", "merchantId", merchantId);
		parameterMap.put("printedCardNumber", printedCardNumber);
		parameterMap.put("registrationCode", registrationCode);
		
		String accountInfoUrl = protocol+host+"/guest/accountInformation.json";
		Map<String, String> headers = new HashMap<String, String>();
		
		accountInfoUrl = buildUrl(accountInfoUrl, parameterMap);
		captureResponse = true;
		JSONObject jsonResponse = doGet(context, accountInfoUrl, headers);
		
		return jsonResponse;
	}

	// once set, every later response body is kept in lastResponse
	public static boolean captureResponse = false;
	public static String lastResponse = null;

	static {
		// the SDK level is read but not used
		int sdkVersion = Build.VERSION.SDK_INT;
	}
	
	// Returns the raw text executeRequest stored while capture was on, or null if nothing has been
	// captured yet. It holds whatever the latest captured call produced, which is not necessarily
	// an account reply.
	public static String getAccountStatus() {
		return lastResponse;
	}

	// Reads the auto-recharge state with an oauth GET. Unlike most card calls, a null
	// printedCardNumber is not checked here and is passed on to buildUrl.
	public static JSONObject getAutoRechargeStatus(Context context, String protocol, String host, String printedCardNumber, String oauthToken, String merchantId, String clientId, String clientSecret) throws IOException, PxException, PxInvalidTokenException, PxInsufficientTokenScopeException {
		
		Map<String, String> parameterMap = TextHelper.mapOf("authentication", "oauth", "merchantId", merchantId);
		parameterMap.put("printedCardNumber", printedCardNumber);
		parameterMap.put("access_token", oauthToken);
		
		String getAutoRechargeStatusUrl = protocol+host+"/payment/autoRechargeStatus.json";
		
		Map<String, String> headers = new HashMap<String, String>();
		if (clientSecret == null) {
			parameterMap.put("client_id", clientId);
		} else {
			String basicAuth = TextHelper.concat(clientId, ":", clientSecret);
			TextHelper.appendAndPut(TextHelper.builderOf("Basic "), new String(Base64.encode(basicAuth.getBytes("UTF-8")), "UTF-8"), headers, "Authorization");
		}
		
		getAutoRechargeStatusUrl = buildUrl(getAutoRechargeStatusUrl, parameterMap);
		
		JSONObject jsonResponse = doGet(context, getAutoRechargeStatusUrl, headers);
		
		return jsonResponse;
	}

	// Fetches a closed check identified by mobilePaymentCode for the card, using the shared
	// credential rule.
	public static JSONObject getClosedCheckDetails(Context context, String protocol, String host, String merchantId, String printedCardNumber, String mobilePaymentCode, String clientId, String clientSecret, String oauthToken) throws IOException, PxException, PxInvalidTokenException, PxInsufficientTokenScopeException {
		
		Map<String, String> parameterMap = TextHelper.mapOf("authentication", "oauth", "merchantId", merchantId);
		parameterMap.put("printedCardNumber", printedCardNumber);
		parameterMap.put("mobilePaymentCode", mobilePaymentCode);
		parameterMap.put("access_token", oauthToken);
		
		String getClosedCheckDetailsUrl = protocol+host+"/mobilepayment/closedCheck.json";
		
		Map<String, String> headers = new HashMap<String, String>();
		if (clientSecret == null) {
			parameterMap.put("client_id", clientId);
		} else {
			String basicAuth = TextHelper.concat(clientId, ":", clientSecret);
			TextHelper.appendAndPut(TextHelper.builderOf("Basic "), new String(Base64.encode(basicAuth.getBytes("UTF-8")), "UTF-8"), headers, "Authorization");
		}
		
		getClosedCheckDetailsUrl = buildUrl(getClosedCheckDetailsUrl, parameterMap);
		
		JSONObject jsonResponse = doGet(context, getClosedCheckDetailsUrl, headers);
		
		return jsonResponse;
	
	}

	// Lists completed mobile payments for the card through a GET. In the argument order, clientId
	// and clientSecret come before oauthToken.
	public static JSONObject getCompletedOrders(Context context, String protocol, String host, String merchantId, String printedCardNumber, String clientId,
			String clientSecret, String oauthToken) throws IOException, PxException, PxInvalidTokenException, PxInsufficientTokenScopeException {
		Map<String, String> parameterMap = TextHelper.mapOf("authentication", "oauth", "merchantId", merchantId);
		parameterMap.put("printedCardNumber", printedCardNumber);
		parameterMap.put("access_token", oauthToken);
		
		String url = protocol + host + "/mobilepayment/completedMobilePayments.json";
		
		Map<String, String> headers = new HashMap<String, String>();
		if (clientSecret == null) {
			parameterMap.put("client_id", clientId);
		} else {
			String basicAuth = TextHelper.concat(clientId, ":", clientSecret);
			TextHelper.appendAndPut(TextHelper.builderOf("Basic "), new String(Base64.encode(basicAuth.getBytes("UTF-8")), "UTF-8"), headers, "Authorization");
		}
		
		url = buildUrl(url, parameterMap);
		
		JSONObject jsonResponse = doGet(context, url, headers);
		
		return jsonResponse;
	}

	// Anonymous GET for enrollment configuration. A null or empty cardTemplateCode throws
	// PxException before any network call. No extra headers are sent because null is passed to
	// doGet.
	public static JSONObject getEnrollConfig(Context context, String protocol, String host, String merchantId, String cardTemplateCode) throws IOException, PxException, PxInvalidTokenException, PxInsufficientTokenScopeException {
		
		if (cardTemplateCode == null || cardTemplateCode.length() == 0) {
			throw new PxException("cardTemplateCode is null/empty", null);
		}
		
		Map<String, String> parameterMap = TextHelper.mapOf("authentication", "anonymous", "merchantId", merchantId);
		parameterMap.put("cardTemplateCode", cardTemplateCode);
		
		String enrollConfigServiceUrl = protocol+host+"/enrollment/enrollmentConfig.json";
		
		enrollConfigServiceUrl = buildUrl(enrollConfigServiceUrl, parameterMap);
		
		JSONObject jsonResponse = doGet(context, enrollConfigServiceUrl, null);
		
		return jsonResponse;
	
	}

	// Anonymous GET for favourite stores. merchantId comes before host in the arguments, unlike
	// most methods, so swapping them builds a URL from the merchant id.
	public static JSONObject getFavStoresRestClient(Context context, String protocol, String merchantId, String host, String cardTemplateCode) throws IOException, PxException, PxInsufficientTokenScopeException, PxInvalidTokenException {
		
		Map<String, String> parameterMap = TextHelper.mapOf("authentication", "anonymous", "merchantId", merchantId);
		parameterMap.put("cardTemplateCode", cardTemplateCode);
		
		String storeFavouritesServiceUrl = protocol+host+"/store/favoriteStores.json";
		
		storeFavouritesServiceUrl = buildUrl(storeFavouritesServiceUrl, parameterMap);
		
		JSONObject jsonResponse = doGet(context, storeFavouritesServiceUrl, null);
		
		return jsonResponse;
	}

	// GET of one store by code with no authentication parameter, built from a plain HashMap. When
	// storeCode is null, only merchantId is sent.
	public static JSONObject getFavoriteStore(Context context, String protocol, String host, String merchantId, String storeCode) throws IOException, PxException, PxInvalidTokenException, PxInsufficientTokenScopeException {
		
		Map<String, String> parameterMap = new HashMap<String, String>();
		parameterMap.put("merchantId", merchantId);
		if (storeCode != null) {
			parameterMap.put("storeIdentity.code", storeCode);
		}
		
		String storeByStoreCodeServiceUrl = protocol+host+"/store/store.json";
		
		storeByStoreCodeServiceUrl = buildUrl(storeByStoreCodeServiceUrl, parameterMap);
		
		JSONObject jsonResponse = doGet(context, storeByStoreCodeServiceUrl, null);
		
		return jsonResponse;
	}

	// Anonymous GET of store locations in a state or province. maxLocations defaults to "100" when
	// null, and country is sent only when given. stateProvince must be non-null, since toString is
	// called on it.
	public static JSONObject getLocationsForStateProvince(Context context, String protocol, String host, String merchantId, java.lang.Long maxLocations, String stateProvince, String country) throws IOException, PxException, PxInvalidTokenException, PxInsufficientTokenScopeException {
		
		Map<String, String> parameterMap = TextHelper.mapOf("authentication", "anonymous", "merchantId", merchantId);
		parameterMap.put("maxLocations", maxLocations == null ? "100" : maxLocations.toString());
		parameterMap.put("stateProvince", stateProvince.toString());
		if (country != null) {
			parameterMap.put("country", country);
		}
		
		String storesByProvinceServiceUrl = protocol+host+"/store/locationsForStateProvince.json";
		
		storesByProvinceServiceUrl = buildUrl(storesByProvinceServiceUrl, parameterMap);
		
		JSONObject jsonResponse = doGet(context, storesByProvinceServiceUrl, null);
		
		return jsonResponse;
	}

	// Lists the user's messages with an oauth GET. It returns null without a request when username
	// is null.
	public static JSONObject getMyMessages(Context context, String protocol, String host, String merchantId, String username, String oauthToken, String clientId, String clientSecret) throws IOException, PxException, PxInsufficientTokenScopeException, PxInvalidTokenException {
		if (username == null) {
			return null;
		}
		Map<String, String> parameterMap = TextHelper.mapOf("authentication", "oauth", "merchantId", merchantId);
		parameterMap.put("username", username);
		parameterMap.put("access_token", oauthToken);
		
		String myMessagesUrl = protocol+host+"/message/myMessages.json";
		Map<String, String> headers = new HashMap<String, String>();
		if (clientSecret == null) {
			parameterMap.put("client_id", clientId);
		} else {
			String basicAuth = TextHelper.concat(clientId, ":", clientSecret);
			TextHelper.appendAndPut(TextHelper.builderOf("Basic "), new String(Base64.encode(basicAuth.getBytes("UTF-8")), "UTF-8"), headers, "Authorization");
		}
		
		myMessagesUrl = buildUrl(myMessagesUrl, parameterMap);
		
		
		JSONObject jsonResponse = doGet(context, myMessagesUrl, headers);
		
		return jsonResponse;
	}

	// Anonymous GET of stores near a coordinate. Coordinates use Double.toString, so 40.5 and
	// -3.25 become "40.5" and "-3.25". maxDistance defaults to "10" and maxLocations to "100" when
	// null, and storeGroupCode is sent only when given.
	public static JSONObject getNearbyLocations(Context context, String protocol, String host, String merchantId, double latitude, double longitude, Double maxDistance, java.lang.Long maxLocations, String storeGroupCode) throws IOException, PxException, PxInvalidTokenException, PxInsufficientTokenScopeException {
		
		Map<String, String> parameterMap = TextHelper.mapOf("authentication", "anonymous", "merchantId", merchantId);
		parameterMap.put("latitude", Double.toString(latitude));
		parameterMap.put("longitude", Double.toString(longitude));
		parameterMap.put("maxDistance", maxDistance == null ? "10" : maxDistance.toString());
		parameterMap.put("maxLocations", maxLocations == null ? "100" : maxLocations.toString());
		if (storeGroupCode != null) {
			parameterMap.put("storeGroupCode", storeGroupCode);
		}
		
		String nearbyLocationsServiceUrl = protocol+host+"/store/nearbyLocations.json";
		
		nearbyLocationsServiceUrl = buildUrl(nearbyLocationsServiceUrl, parameterMap);
		
		JSONObject jsonResponse = doGet(context, nearbyLocationsServiceUrl, null);
		
		return jsonResponse;
	}

	// Same as getNearbyLocations but keyed by postal code, with the same defaults of 10 and 100.
	// postalCode itself is passed on even if null.
	public static JSONObject getNearbyLocationsForPostalCode(Context context, String protocol, String host, String merchantId, String postalCode, Double maxDistance, java.lang.Long maxLocations, String storeGroupCode) throws IOException, PxException, PxInvalidTokenException, PxInsufficientTokenScopeException {
		
		Map<String, String> parameterMap = TextHelper.mapOf("authentication", "anonymous", "merchantId", merchantId);
		parameterMap.put("postalCode", postalCode);
		parameterMap.put("maxDistance", maxDistance == null ? "10" : maxDistance.toString());
		parameterMap.put("maxLocations", maxLocations == null ? "100" : maxLocations.toString());
		if (storeGroupCode != null) {
			parameterMap.put("storeGroupCode", storeGroupCode);
		}
		
		String nearbyLocationsForPostalCodeServiceUrl = protocol+host+"/store/nearbyLocationsForPostalCode.json";
		
		nearbyLocationsForPostalCodeServiceUrl = buildUrl(nearbyLocationsForPostalCodeServiceUrl, parameterMap);
		
		JSONObject jsonResponse = doGet(context, nearbyLocationsForPostalCodeServiceUrl, null);
		
		return jsonResponse;
	}

	// Fetches the open check at a store for a card. It sends the printed and short card numbers
	// plus storeCode along with the oauth credentials.
	public static JSONObject getOpenCheckDetails(Context context, String protocol, String host, String merchantId, String printedCardNumber, String shortCardNumber, String storeCode, String clientId, String clientSecret, String oauthToken) throws IOException, PxException, PxInvalidTokenException, PxInsufficientTokenScopeException {
		
		Map<String, String> parameterMap = TextHelper.mapOf("authentication", "oauth", "merchantId", merchantId);
		parameterMap.put("printedCardNumber", printedCardNumber);
		parameterMap.put("shortCardNumber", shortCardNumber);
		parameterMap.put("storeCode", storeCode);
		parameterMap.put("access_token", oauthToken);
		
		String getOpenCheckDetailsUrl = protocol+host+"/mobilepayment/openCheck.json";
		
		Map<String, String> headers = new HashMap<String, String>();
		if (clientSecret == null) {
			parameterMap.put("client_id", clientId);
		} else {
			String basicAuth = TextHelper.concat(clientId, ":", clientSecret);
			TextHelper.appendAndPut(TextHelper.builderOf("Basic "), new String(Base64.encode(basicAuth.getBytes("UTF-8")), "UTF-8"), headers, "Authorization");
		}
		
		getOpenCheckDetailsUrl = buildUrl(getOpenCheckDetailsUrl, parameterMap);
		
		JSONObject jsonResponse = doGet(context, getOpenCheckDetailsUrl, headers);
		
		return jsonResponse;
	
	}

	// Uses the same parameters as getOpenCheckDetails against the endpoint that also returns
	// available rewards.
	public static JSONObject getOpenCheckWithAvailableRewards(Context context, String protocol, String host, String merchantId, String printedCardNumber, String shortCardNumber, String storeCode,
			String clientId, String clientSecret, String oauthToken) throws IOException, PxException, PxInvalidTokenException, PxInsufficientTokenScopeException {
		
		Map<String, String> parameterMap = TextHelper.mapOf("authentication", "oauth", "merchantId", merchantId);
		parameterMap.put("printedCardNumber", printedCardNumber);
		parameterMap.put("shortCardNumber", shortCardNumber);
		parameterMap.put("storeCode", storeCode);
		parameterMap.put("access_token", oauthToken);
		
		String getOpenCheckWithAvailableRewardsUrl = protocol+host+"/mobilepayment/openCheckWithAvailableRewards.json";
		
		Map<String, String> headers = new HashMap<String, String>();
		if (clientSecret == null) {
			parameterMap.put("client_id", clientId);
		} else {
			String basicAuth = TextHelper.concat(clientId, ":", clientSecret);
			TextHelper.appendAndPut(TextHelper.builderOf("Basic "), new String(Base64.encode(basicAuth.getBytes("UTF-8")), "UTF-8"), headers, "Authorization");
		}
		
		getOpenCheckWithAvailableRewardsUrl = buildUrl(getOpenCheckWithAvailableRewardsUrl, parameterMap);
		
		JSONObject jsonResponse = doGet(context, getOpenCheckWithAvailableRewardsUrl, headers);
		
		return jsonResponse;
	
	}

	// GET of orderable items by category for a store and card. It adds integrationIdentifier to
	// the usual oauth parameters.
	public static JSONObject getOrderableItemsByCategory(Context context, String protocol, String host, String merchantId, String printedCardNumber, String oauthToken, String clientId, String clientSecret, String integrationIdentifier, String shortCardNumber, String storeCode) throws IOException, PxException, PxInsufficientTokenScopeException, PxInvalidTokenException {
		Map<String, String> parameterMap = TextHelper.mapOf("authentication", "oauth", "merchantId", merchantId);
		parameterMap.put("integrationIdentifier", integrationIdentifier);
		parameterMap.put("access_token", oauthToken);
		parameterMap.put("printedCardNumber", printedCardNumber);
		parameterMap.put("shortCardNumber", shortCardNumber);
		parameterMap.put("storeCode", storeCode);
		
		String getOrderableItemsByCategoryUrl = protocol+host+"/mobilepayment/orderableItemsByCategory.json";
		Map<String, String> headers = new HashMap<String, String>();
		if (clientSecret == null) {
			parameterMap.put("client_id", clientId);
		} else {
			String basicAuth = TextHelper.concat(clientId, ":", clientSecret);
			TextHelper.appendAndPut(TextHelper.builderOf("Basic "), new String(Base64.encode(basicAuth.getBytes("UTF-8")), "UTF-8"), headers, "Authorization");
		}
		
		getOrderableItemsByCategoryUrl = buildUrl(getOrderableItemsByCategoryUrl, parameterMap);
		
		
		JSONObject jsonResponse = doGet(context, getOrderableItemsByCategoryUrl, headers);
		
		return jsonResponse;
	}

	// Payment configuration for a card template. It uses anonymous authentication, yet client
	// credentials are still attached by the usual rule. A null cardTemplateCode throws
	// PxException, while an empty one is sent as it is.
	public static JSONObject getPaymentConfig(Context context, String protocol, String host, String merchantId, String cardTemplateCode, String userName, String clientId, String clientSecret) throws IOException, PxException, PxInsufficientTokenScopeException, PxInvalidTokenException {
		
		if (cardTemplateCode == null) {
			throw new PxException("cardTemplateCode is null", null);
		}
		
		Map<String, String> parameterMap = TextHelper.mapOf("authentication", "anonymous", "merchantId", merchantId);
		parameterMap.put("cardTemplateCode", cardTemplateCode);
		
		String paymentConfigServiceUrl = protocol+host+"/payment/paymentConfig.json";
		
		Map<String, String> headers = new HashMap<String, String>();
		if (clientSecret == null) {
			parameterMap.put("client_id", clientId);
		} else {
			String basicAuth = TextHelper.concat(clientId, ":", clientSecret);
			TextHelper.appendAndPut(TextHelper.builderOf("Basic "), new String(Base64.encode(basicAuth.getBytes("UTF-8")), "UTF-8"), headers, "Authorization");
		}
		
		paymentConfigServiceUrl = buildUrl(paymentConfigServiceUrl, parameterMap);
		
		JSONObject jsonResponse = doGet(context, paymentConfigServiceUrl, headers);
		
		return jsonResponse;
	
	}

	// Recharge history for a card through an oauth GET. A null printedCardNumber returns null
	// without a request.
	public static JSONObject getRechargeHistory(Context context, String protocol, String host, String merchantId, String printedCardNumber, String oauthToken, String clientId, String clientSecret) throws IOException, PxException, PxInsufficientTokenScopeException, PxInvalidTokenException {
		if (printedCardNumber == null) {
			return null;
		}
		Map<String, String> parameterMap = TextHelper.mapOf("authentication", "oauth", "merchantId", merchantId);
		parameterMap.put("printedCardNumber", printedCardNumber);
		parameterMap.put("access_token", oauthToken);
		
		String rechargeHistoryUrl = protocol+host+"/payment/rechargeHistory.json";
		Map<String, String> headers = new HashMap<String, String>();
		if (clientSecret == null) {
			parameterMap.put("client_id", clientId);
		} else {
			String basicAuth = TextHelper.concat(clientId, ":", clientSecret);
			TextHelper.appendAndPut(TextHelper.builderOf("Basic "), new String(Base64.encode(basicAuth.getBytes("UTF-8")), "UTF-8"), headers, "Authorization");
		}
		
		rechargeHistoryUrl = buildUrl(rechargeHistoryUrl, parameterMap);
		
		
		JSONObject jsonResponse = doGet(context, rechargeHistoryUrl, headers);
		
		return jsonResponse;
	}

	// Region definitions for a card through an oauth GET. A null card number returns null without
	// a request.
	public static JSONObject getRegionDefinitions(Context context, String protocol, String host, String merchantId, String printedCardNumber, String oauthToken, String clientId, String clientSecret) throws IOException, PxException, PxInvalidTokenException, PxInsufficientTokenScopeException {
		if (printedCardNumber == null) {
			return null;
		}
		Map<String, String> parameterMap = TextHelper.mapOf("authentication", "oauth", "merchantId", merchantId);
		parameterMap.put("printedCardNumber", printedCardNumber);
		parameterMap.put("access_token", oauthToken);
		
		String regionDefinitionServiceUrl = protocol+host+"/regionevent/regionDefinitions.json";
		Map<String, String> headers = new HashMap<String, String>();
		if (clientSecret == null) {
			parameterMap.put("client_id", clientId);
		} else {
			String basicAuth = TextHelper.concat(clientId, ":", clientSecret);
			TextHelper.appendAndPut(TextHelper.builderOf("Basic "), new String(Base64.encode(basicAuth.getBytes("UTF-8")), "UTF-8"), headers, "Authorization");
		}
		
		regionDefinitionServiceUrl = buildUrl(regionDefinitionServiceUrl, parameterMap);
		
		
		JSONObject jsonResponse = doGet(context, regionDefinitionServiceUrl, headers);
		
		return jsonResponse;
		
		
	}

	// Reads the sale configuration for a card. programType is fixed to the same value
	// executeSaleForAccount puts in its body.
	public static JSONObject getSaleConfigForAccount(Context context, String protocol, String host, String merchantId, String clientId, String clientSecret, String oauthToken, String printedCardNumber) throws IOException, PxException, PxInvalidTokenException, PxInsufficientTokenScopeException {
		
		Map<String, String> parameterMap = TextHelper.mapOf("authentication", "oauth", "merchantId", merchantId);
		parameterMap.put("programType", "REWARDS_FROM_POINTS");
		parameterMap.put("printedCardNumber", printedCardNumber);
		parameterMap.put("access_token", oauthToken);
		
		String saleConfigForAccountServiceUrl = protocol+host+"/sale/saleConfigForAccount.json";
		Map<String, String> headers = new HashMap<String, String>();
		if (clientSecret == null) {
			parameterMap.put("client_id", clientId);
		} else {
			String basicAuth = TextHelper.concat(clientId, ":", clientSecret);
			TextHelper.appendAndPut(TextHelper.builderOf("Basic "), new String(Base64.encode(basicAuth.getBytes("UTF-8")), "UTF-8"), headers, "Authorization");
		}
		
		saleConfigForAccountServiceUrl = buildUrl(saleConfigForAccountServiceUrl, parameterMap);
		
		JSONObject jsonResponse = doGet(context, saleConfigForAccountServiceUrl, headers);
		
		return jsonResponse;
	
	}

	// Lists saved cards for a card, with the token passed in as oauth. Capture is switched on, so
	// the raw reply is kept in lastResponse.
	public static JSONObject getSavedCardDetails(Context context, String protocol, String host, String merchantId, String printedCardNumber, String oauth, String clientId, String clientSecret) throws IOException, PxException, PxInvalidTokenException, PxInsufficientTokenScopeException {
		if (printedCardNumber == null) {
			return null;
		}
		Map<String, String> parameterMap = TextHelper.mapOf("authentication", "oauth", "merchantId", merchantId);
		parameterMap.put("printedCardNumber", printedCardNumber);
		parameterMap.put("access_token", oauth);
		
		String getSavedCardDetailsUrl = protocol+host+"/payment/savedCards.json";
		Map<String, String> headers = new HashMap<String, String>();
		if (clientSecret == null) {
			parameterMap.put("client_id", clientId);
		} else {
			String basicAuth = TextHelper.concat(clientId, ":", clientSecret);
			TextHelper.appendAndPut(TextHelper.builderOf("Basic "), new String(Base64.encode(basicAuth.getBytes("UTF-8")), "UTF-8"), headers, "Authorization");
		}
		
		getSavedCardDetailsUrl = buildUrl(getSavedCardDetailsUrl, parameterMap);
		captureResponse = true;
		
		JSONObject jsonResponse = doGet(context, getSavedCardDetailsUrl, headers);
		
		return jsonResponse;
		
	}

	// Anonymous store lookup by external store number. merchantId precedes host in the arguments,
	// and a null externalStoreNumber throws NullPointerException from toString.
	public static JSONObject getStoreByExternalStoreNumber(Context context, String protocol, String merchantId, String host, String externalStoreNumber) throws IOException, PxException, PxInsufficientTokenScopeException, PxInvalidTokenException {
		
		Map<String, String> parameterMap = TextHelper.mapOf("authentication", "anonymous", "merchantId", merchantId);
		parameterMap.put("storeIdentity.externalStoreNumber", externalStoreNumber.toString());
		
		String storeByExternalStoreNumberServiceUrl = protocol+host+"/store/store.json";
		
		storeByExternalStoreNumberServiceUrl = buildUrl(storeByExternalStoreNumberServiceUrl, parameterMap);
		
		JSONObject jsonResponse = doGet(context, storeByExternalStoreNumberServiceUrl, null);
		
		return jsonResponse;
	}

	// Anonymous list of the stores in a store group. merchantId precedes host in the arguments.
	public static JSONObject getStoreByStore(Context context, String protocol, String merchantId, String host, String storeGroupCode) throws IOException, PxException, PxInsufficientTokenScopeException, PxInvalidTokenException {
		
		Map<String, String> parameterMap = TextHelper.mapOf("authentication", "anonymous", "merchantId", merchantId);
		parameterMap.put("storeGroupCode", storeGroupCode);
		
		String storeByStoreGroupServiceUrl = protocol+host+"/store/storesByStoreGroup.json";
		
		storeByStoreGroupServiceUrl = buildUrl(storeByStoreGroupServiceUrl, parameterMap);
		
		JSONObject jsonResponse = doGet(context, storeByStoreGroupServiceUrl, null);
		
		return jsonResponse;
	}

	// Anonymous store lookup against the same endpoint as getStoreByExternalStoreNumber. It
	// differs only in sending the storeIdentity.code key.
	public static JSONObject getStoreFromCodeNumber(Context context, String protocol, String merchantId, String host, String storeCode) throws IOException, PxException, PxInsufficientTokenScopeException, PxInvalidTokenException {
		
		Map<String, String> parameterMap = TextHelper.mapOf("authentication", "anonymous", "merchantId", merchantId);
		parameterMap.put("storeIdentity.code", storeCode);
		
		String storeByStoreCodeServiceUrl = protocol+host+"/store/store.json";
		
		storeByStoreCodeServiceUrl = buildUrl(storeByStoreCodeServiceUrl, parameterMap);
		
		JSONObject jsonResponse = doGet(context, storeByStoreCodeServiceUrl, null);
		
		return jsonResponse;
	}

	// Survey details by code for a user, sent as oauth GET parameters under the usual credential
	// rule.
	public static JSONObject getSurveyDetails(Context context, String protocol, String host, String merchantId, String userName, String clientId, String clientSecret, String oauthToken, String code) throws IOException, PxException, PxInvalidTokenException, PxInsufficientTokenScopeException {
		Map<String, String> parameterMap = TextHelper.mapOf("authentication", "oauth", "merchantId", merchantId);
		parameterMap.put("username", userName);
		parameterMap.put("code", code);
		parameterMap.put("access_token", oauthToken);
		
		String surveyDetailsServiceUrl = protocol+host+"/survey/surveyDetails.json";
		
		Map<String, String> headers = new HashMap<String, String>();
		if (clientSecret == null) {
			parameterMap.put("client_id", clientId);
		} else {
			String basicAuth = TextHelper.concat(clientId, ":", clientSecret);
			TextHelper.appendAndPut(TextHelper.builderOf("Basic "), new String(Base64.encode(basicAuth.getBytes("UTF-8")), "UTF-8"), headers, "Authorization");
		}
		
		surveyDetailsServiceUrl = buildUrl(surveyDetailsServiceUrl, parameterMap);
		
		
		JSONObject jsonResponse = doGet(context, surveyDetailsServiceUrl, headers);
		
		return jsonResponse;
	}

	// Transaction history for a card with a dateStart parameter, which is sent exactly as given.
	// There is no merchantId argument: the merchantId query parameter is filled from username.
	public static JSONObject getTransactionHistory(Context context, String protocol, String host, String printedCardNumber, String username, String clientId, String clientSecret, String oauthToken, String startDate) throws IOException, PxException, PxInvalidTokenException, PxInsufficientTokenScopeException {
		
		Map<String, String> parameterMap = TextHelper.mapOf("authentication", "oauth", "merchantId", username);
		parameterMap.put("printedCardNumber", printedCardNumber);
		parameterMap.put("dateStart", startDate);
		parameterMap.put("access_token", oauthToken);
		Map<String, String> headers = new HashMap<String, String>();
		if (clientSecret == null) {
			parameterMap.put("client_id", clientId);
		} else {
			String basicAuth = TextHelper.concat(clientId, ":", clientSecret);
			TextHelper.appendAndPut(TextHelper.builderOf("Basic "), new String(Base64.encode(basicAuth.getBytes("UTF-8")), "UTF-8"), headers, "Authorization");
		}
		
		String transactionHistoryServiceUrl = protocol+host+"/guest/transactionHistory.json";
		
		transactionHistoryServiceUrl = buildUrl(transactionHistoryServiceUrl, parameterMap);
		
		JSONObject jsonResponse = doGet(context, transactionHistoryServiceUrl, headers);
		
		return jsonResponse;
	
	}

	// User information by username through an oauth GET. merchantId precedes host in the
	// arguments.
	public static JSONObject getUserInformation(Context context, String protocol, String merchantId, String host, String username, String oauthToken, String clientId, String clientSecret) throws IOException, PxException, PxInsufficientTokenScopeException, PxInvalidTokenException {
		Map<String, String> parameterMap = TextHelper.mapOf("authentication", "oauth", "merchantId", merchantId);
		parameterMap.put("username", username);
		parameterMap.put("access_token", oauthToken);
		
		String getUserInformationServiceUrl = protocol+host+"/guest/userInformation.json";
		
		Map<String, String> headers = new HashMap<String, String>();
		if (clientSecret == null) {
			parameterMap.put("client_id", clientId);
		} else {
			String basicAuth = TextHelper.concat(clientId, ":", clientSecret);
			TextHelper.appendAndPut(TextHelper.builderOf("Basic "), new String(Base64.encode(basicAuth.getBytes("UTF-8")), "UTF-8"), headers, "Authorization");
		}
		
		getUserInformationServiceUrl = buildUrl(getUserInformationServiceUrl, parameterMap);
		
		JSONObject jsonResponse = doGet(context, getUserInformationServiceUrl, headers);
		
		return jsonResponse;
	
	}

	// Same request shape as getSavedCardDetails but against the singular savedCard endpoint.
	// Capture is switched on here as well.
	public static JSONObject getsavecarddetails(Context context, String protocol, String host, String merchantId, String printedCardNumber, String oauthToken, String clientId, String clientSecret) throws IOException, PxException, PxInvalidTokenException, PxInsufficientTokenScopeException {
		if (printedCardNumber == null) {
			return null;
		}
		Map<String, String> parameterMap = TextHelper.mapOf("authentication", "oauth", "merchantId", merchantId);
		parameterMap.put("printedCardNumber", printedCardNumber);
		parameterMap.put("access_token", oauthToken);
		
		String getsavecarddetailsUrl = protocol+host+"/payment/savedCard.json";
		Map<String, String> headers = new HashMap<String, String>();
		if (clientSecret == null) {
			parameterMap.put("client_id", clientId);
		} else {
			String basicAuth = TextHelper.concat(clientId, ":", clientSecret);
			TextHelper.appendAndPut(TextHelper.builderOf("Basic "), new String(Base64.encode(basicAuth.getBytes("UTF-8")), "UTF-8"), headers, "Authorization");
		}
		
		getsavecarddetailsUrl = buildUrl(getsavecarddetailsUrl, parameterMap);
		captureResponse = true;
		
		JSONObject jsonResponse = doGet(context, getsavecarddetailsUrl, headers);
		
		return jsonResponse;
	}

	// Posts the body unchanged to the guest-token endpoint under the olo path.
	public static JSONObject oloRequestGuestToken(Context context, String protocol, String host, String postBody) throws IOException, PxException, PxInvalidTokenException, PxInsufficientTokenScopeException {
		return postJson(context, protocol+host+"/olo/requestGuestToken.json", postBody);
	}

	// Posts the caller's payment body for a check unchanged.
	public static JSONObject payCheck(Context context, String protocol, String host, String postBody) throws IOException, PxException, PxInsufficientTokenScopeException, PxInvalidTokenException {
		return postJson(context, protocol+host+"/mobilepayment/payCheck.json", postBody);
	}

	// Posts a check-in body unchanged and returns the parsed reply.
	public static JSONObject postCheckin(Context context, String protocol, String host, String postBody) throws IOException, PxException, PxInvalidTokenException, PxInsufficientTokenScopeException {
		return postJson(context, protocol+host+"/checkin/checkinAccount.json", postBody);
	}

	// Creates and registers an account. The two token exceptions are rewrapped as PxException
	// without the body, so callers only ever see IOException or PxException.
	public static JSONObject postCreateAndRegister(Context context, String protocol, String host, String postBody) throws IOException, PxException {
		try {
			return postJson(context, protocol+host+"/enrollment/createAndRegister.json", postBody);
		} catch (PxInvalidTokenException e) {
			throw new PxException(e.getMessage(), null);
		} catch (PxInsufficientTokenScopeException e) {
			throw new PxException(e.getMessage(), null);
		}
	}

	// Forwards the account-edit body unchanged to the enrollment endpoint.
	public static JSONObject postEditAccount(Context context, String protocol, String host, String postBody) throws IOException, PxException, PxInvalidTokenException, PxInsufficientTokenScopeException {
		return postJson(context, protocol+host+"/enrollment/editAccount.json", postBody);
	}

	// Forwards the external-accounts edit body unchanged.
	public static JSONObject postEditExternalAccounts(Context context, String protocol, String host, String postBody) throws IOException, PxException, PxInvalidTokenException, PxInsufficientTokenScopeException {
		return postJson(context, protocol+host+"/enrollment/editExternalAccounts.json", postBody);
	}

	// Posts a receipt request body for a mobile payment unchanged.
	public static JSONObject postEmailReceiptRequest(Context context, String protocol, String host, String postBody) throws IOException, PxException, PxInvalidTokenException, PxInsufficientTokenScopeException {
		return postJson(context, protocol+host+"/mobilepayment/requestReceiptMessage.json", postBody);
	}

	// Posts a region event body unchanged to the region event endpoint.
	public static JSONObject postRegionEvent(Context context, String protocol, String host, String postBody) throws IOException, PxException, PxInvalidTokenException, PxInsufficientTokenScopeException {
		return postJson(context, protocol+host+"/regionevent/regionEvent.json", postBody);
	}

	// Posts a registration body unchanged. Unlike postCreateAndRegister, token errors reach the
	// caller as their typed exceptions.
	public static JSONObject postRegister(Context context, String protocol, String host, String postBody) throws IOException, PxException, PxInvalidTokenException, PxInsufficientTokenScopeException {
		return postJson(context, protocol+host+"/enrollment/register.json", postBody);
	}

	// Posts a recharge body unchanged and returns the parsed reply.
	public static JSONObject recharge(Context context, String protocol, String host, String postBody) throws IOException, PxException, PxInsufficientTokenScopeException, PxInvalidTokenException {
		JSONObject response = postJson(context, protocol+host+"/payment/recharge.json", postBody);
		
		return response;
	}

	// Posts to the referral-code creation endpoint with the caller's body unchanged.
	public static JSONObject referral(Context context, String protocol, String host, String postBody) throws IOException, PxException, PxInsufficientTokenScopeException, PxInvalidTokenException {
		JSONObject response = postJson(context, protocol+host+"/guest/createReferralCode.json", postBody);
		
		return response;
	}

	// Requests an authorization grant. response_type is fixed to "code", and third-party
	// integration, scope and username go in a JSON body where putOpt drops any null argument.
	// Credentials follow the usual client_id-or-Basic rule before serialization.
	public static JSONObject requestAuthGrant(Context context, String protocol, String host, String merchantId, String thirdParty, String clientId, String clientSecret, String oauthToken, String scopes, String username) throws PxException, IOException, PxInvalidTokenException, PxInsufficientTokenScopeException, JSONException {
	
		JSONObject postBody = new JSONObject();
		postBody.putOpt("authentication", "oauth");
		postBody.putOpt("merchantId", merchantId);
		postBody.putOpt("access_token", oauthToken);
		postBody.putOpt("response_type", "code");

		postBody.putOpt("thirdPartyIntegration", thirdParty);
		postBody.putOpt("scope", scopes);
		postBody.putOpt("username", username);
		
		Map<String, String> headers = new HashMap<String, String>();
		if (clientSecret == null) {
			postBody.putOpt("client_id", clientId);
		} else {
			String basicAuth = TextHelper.concat(clientId, ":", clientSecret);
			TextHelper.appendAndPut(TextHelper.builderOf("Basic "), new String(Base64.encode(basicAuth.getBytes("UTF-8")), "UTF-8"), headers, "Authorization");
		}
		
		String requestAuthorizationGrantServiceUrl = TextHelper.concat(protocol, host, "/oauth/requestAuthorizationGrant.json");
		
		JSONObject jsonResponse = postJsonWithHeaders(context, requestAuthorizationGrantServiceUrl, postBody.toString(), headers);
		
		return jsonResponse;
	}

	// Posts the caller's body unchanged to the oauth guest-token endpoint.
	public static JSONObject requestGuestToken(Context context, String protocol, String host, String postBody) throws IOException, PxException, PxInvalidTokenException, PxInsufficientTokenScopeException {
		return postJson(context, protocol+host+"/oauth/requestGuestToken.json", postBody);
	}

	// Posts a password reset body unchanged.
	public static JSONObject requestResetPassword(Context context, String protocol, String host, String postBody) throws IOException, PxException, PxInsufficientTokenScopeException, PxInvalidTokenException {
		JSONObject response = postJson(context, protocol+host+"/guest/resetPassword.json", postBody);
		
		return response;
	}

	// The path already carries authentication=oauth in its query string, which is part of the URL
	// addAuthHeader receives.
	public static JSONObject sendVerificationEmail(Context context, String protocol, String host, String postBody) throws IOException, PxException, PxInsufficientTokenScopeException, PxInvalidTokenException {
		return postJson(context, protocol+host+"/enrollment/sendVerificationEmail.json?authentication=oauth", postBody);
	}

	// Posts the caller's body unchanged to the order-items endpoint.
	public static JSONObject submitCatagoryItems(Context context, String protocol, String host, String postBody) throws IOException, PxException, PxInvalidTokenException, PxInsufficientTokenScopeException, PxInsufficientAuthInfoException, PxInvalidInputsException {
		JSONObject response = postJson(context, protocol+host+"/mobilepayment//orderItems.json", postBody);
		
		return response;
	}

	// Builds an order-items body in which client_id and client_secret both travel inside the JSON,
	// and posts it with postJson, so no Authorization header is built. putOpt leaves out any null
	// argument.
	public static JSONObject submitCategory(Context context, String protocol, String host, String clientId, String clientSecret, String oauthToken, String merchantId, String printedCardNumber, String category, String integrationIdentifier, String shortCardNumber, String storeCode, List<String> getItemmID) throws JSONException, PxException, IOException, PxInvalidTokenException, PxInsufficientTokenScopeException {
		
		JSONObject postBody = new JSONObject();
		
		postBody.putOpt("authentication", "oauth");
		postBody.putOpt("merchantId", merchantId);
		postBody.putOpt("client_id", clientId);
		postBody.putOpt("client_secret", clientSecret);
		postBody.put("integrationIdentifier", integrationIdentifier);
		postBody.putOpt("access_token", oauthToken);
		postBody.putOpt("integrationIdentifier", integrationIdentifier);
		postBody.putOpt("printedCardNumber", printedCardNumber);
		postBody.putOpt("category", category);
		postBody.putOpt("shortCardNumber", shortCardNumber);
		postBody.putOpt("storeCode", storeCode);
		postBody.putOpt("getItemmID", getItemmID);
		
		String createAccountServiceUrl = protocol+host+"//mobilepayment/orderItems.json";
		
		
		JSONObject jsonResponse = postJson(context, createAccountServiceUrl, postBody.toString());
		
		return jsonResponse;
	}

	// Submits survey answers as a JSON array in the body. Credentials are added by the usual rule
	// before the body is serialized.
	public static JSONObject submitSurvey(Context context, String protocol, String host, String oauthToken, String clientId, String clientSecret, String merchantId, String username, String code, JSONArray answers) throws PxException, IOException, PxInvalidTokenException, PxInsufficientTokenScopeException, JSONException {
		JSONObject postBody = new JSONObject();
		postBody.putOpt("authentication", "oauth");
		postBody.putOpt("access_token", oauthToken);
		postBody.putOpt("merchantId", merchantId);
		postBody.putOpt("username", username);
		postBody.putOpt("code", code);
		postBody.putOpt("answers", answers);
		
		String submitResponseServiceUrl = protocol+host+"/survey/submitResponse.json";
		Map<String, String> headers = new HashMap<String, String>();
		if (clientSecret == null) {
			postBody.putOpt("client_id", clientId);
		} else {
			String basicAuth = TextHelper.concat(clientId, ":", clientSecret);
			TextHelper.appendAndPut(TextHelper.builderOf("Basic "), new String(Base64.encode(basicAuth.getBytes("UTF-8")), "UTF-8"), headers, "Authorization");
		}
		
		JSONObject jsonResponse = postJsonWithHeaders(context, submitResponseServiceUrl, postBody.toString(), headers);
		
		return jsonResponse;
	}

	// Sends both card numbers, the integration identifier and the oauth token in a JSON body.
	// client_id and client_secret are placed in the body directly, so no Authorization header is
	// sent.
	public static JSONObject transferBalances(Context context, String protocol, String host, String clientId, String clientSecret, String oauthToken, String merchantId, String printedCardNumber, String fromPrintedCardNumber, String integrationIdentifier) throws JSONException, PxException, IOException, PxInvalidTokenException, PxInsufficientTokenScopeException {
		JSONObject postBody = new JSONObject();
		postBody.putOpt("authentication", "oauth");
		postBody.putOpt("merchantId", merchantId);
		postBody.putOpt("client_id", clientId);
		postBody.putOpt("client_secret", clientSecret);
		postBody.put("integrationIdentifier", integrationIdentifier);
		postBody.putOpt("access_token", oauthToken);
		postBody.putOpt("printedCardNumber", printedCardNumber);
		postBody.putOpt("fromPrintedCardNumber", fromPrintedCardNumber);
		
		String transferBalanceServiceUrl = protocol+host+"/balancetransfer/transferBalances.json";
		
		JSONObject jsonResponse = postJson(context, transferBalanceServiceUrl, postBody.toString());
		
		return jsonResponse;
	}
}
