package com.jalvivio.client.android.util;

import android.content.Context;
import android.location.Location;
import com.jalvivio.client.android.api.Check;
import com.jalvivio.client.android.api.CheckWithRewards;
import com.jalvivio.client.android.api.EnrollmentConfig;
import com.jalvivio.client.android.api.NeedSomethingItems;
import com.jalvivio.client.android.api.PaymentConfig;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.RegionDefinitions;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInsufficientAuthInfoException;
import com.jalvivio.client.android.api.exception.PxInsufficientTokenScopeException;
import com.jalvivio.client.android.api.exception.PxInvalidInputsException;
import com.jalvivio.client.android.api.exception.PxInvalidTokenException;
import com.jalvivio.client.android.database.CheckinShortCardNumber;
import com.jalvivio.client.android.database.FingerPrintAuthetication;
import com.jalvivio.client.android.database.PxDatabase;
import com.jalvivio.client.android.json.CheckWithRewardsJSON;
import com.jalvivio.client.android.json.EnrollmentConfigJSON;
import com.jalvivio.client.android.json.JSONUtil;
import com.jalvivio.client.android.json.LocationJSON;
import com.jalvivio.client.android.json.NeedSomethingItemsJSON;
import com.jalvivio.client.android.json.OpenCheckJSON;
import com.jalvivio.client.android.json.PaymentConfigJSON;
import com.jalvivio.client.android.json.RegionDefinitionsJSON;
import com.jalvivio.client.android.rest.RestClient;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Client for the loyalty REST API. Most calls retry once after refreshAccessToken when the first
 * request throws PxInvalidTokenException, then wrap any remaining failure in a PxException.
 */
public class JalvivioAPIImpl implements JalvivioAPI {

	public final String clientId;

	public final String clientSecret;

	public final String url;

	public final String version;

	public final String merchantId;

	public TokenInfo tokenInfo;

	public TokenInfo initialTokenInfo;

	public Date tokenExpiration;

	/**
	 * Orders check-in codes by closing time, earliest first. A code with no closing time compares
	 * equal to every other code, so its position after sorting is not fixed by this comparator.
	 */
	public class ListComparator implements Comparator<CheckinShortCardNumber> {

		@Override
		public int compare(CheckinShortCardNumber beforeobj,
				CheckinShortCardNumber afterobj) {

			// A null closing time on either side returns 0 instead of throwing a
			// NullPointerException from compareTo.
			if (null == beforeobj.getClosingTime()
					|| null == afterobj.getClosingTime())
				return 0;
			Date beforedate = beforeobj.getClosingTime();
			Date afterdate = afterobj.getClosingTime();
			if (beforedate.compareTo(afterdate) < 0)
				return -1;
			else if (beforedate.compareTo(afterdate) > 0)
				return 1;
			return 0;
		}
	}

	@Override
	public EnrollmentConfig getEnrollmentConfig(Context context, String cardNumber)
			throws PxException {
		JSONObject result = null;
		try {
			result = RestClient.getEnrollConfig(context,url, version, merchantId, cardNumber);
		} catch (PxInvalidTokenException invalidToken) {
			// The request is retried only once. A second PxInvalidTokenException is caught by the
			// generic Exception branch below and becomes a PxException with no response body.
			try {
				refreshAccessToken(context, getCardNumber());
				result = RestClient.getEnrollConfig(context, url, version, merchantId, cardNumber);
			} catch (PxException exInner) {
				throw exInner;
			} catch (PxInsufficientTokenScopeException e) {
				throw new PxException(e.getMessage(), e.getResponse() != null ? e.getResponse()
						: null);
			} catch (Exception e1) {
				throw new PxException(e1.getMessage(), null);
			}
		} catch (PxException px) {
			throw px;
		} catch (IOException io) {
			throw new PxException(io.getMessage(), null);
		} catch (PxInsufficientTokenScopeException iex) {
			throw new PxException(iex.getMessage(), null);
		}

		try {
			// getString throws JSONException when "result" is absent, which becomes a PxException.
			// Any value other than "success" returns null rather than an error.
			if (result.getString("result").equals("success")) {
				try {
					return EnrollmentConfigJSON.fromJSON(result.getJSONObject("config"));
				} catch (JSONException e) {
					throw new PxException(e.getMessage(), result.toString());
				}
			} else {
				return null;
			}
		} catch (JSONException e) {
			throw new PxException(e.getMessage(), result != null ? result.toString() : null);
		}
	}

	public Long getExpiresIn() {
		if (tokenInfo != null) {
			return tokenInfo.getExpiresIn();
		} else {
			return null;
		}
	}

	@Override
	public List<Store> getFavStores(Context context, String filter) throws PxException {
		JSONObject jsonObj = null;
		try {
			jsonObj = RestClient.getFavStoresRestClient(context,url,merchantId,version,filter);
			// A missing or empty "locations" array returns null, not an empty list, so callers
			// must check for null.
			JSONArray JJ = jsonObj.optJSONArray("locations");
			if (JJ == null || JJ.length() == 0) {
				return null;
			}
			List<Store> list = new ArrayList<Store>();
			for (int i = 0; i < JJ.length(); i++) {
				list.add(LocationJSON.fromJSON(JJ.getJSONObject(i)));
			}
			return list;
		} catch (JSONException e) {
			throw new PxException(e.getMessage(), jsonObj != null ? jsonObj.toString() : null);
		} catch (IOException io) {
			throw new PxException(io.getMessage(), jsonObj != null ? jsonObj.toString() : null);

		} catch (PxInsufficientTokenScopeException ite) {
			throw new PxException(ite.getMessage(), jsonObj != null ? jsonObj.toString() : null);

		} catch (PxInvalidTokenException e) {
			throw new PxException(e.getMessage(), jsonObj != null ? jsonObj.toString() : null);
		}
	}

	@Override
	public Store getFavoriteStore(Context context, double deviceLatitude, double deviceLongitude,
			String storeId) throws IOException, PxException {
		JSONObject json = null;
		Store store = null;

		try {
			json = RestClient.getFavoriteStore(context, url, version, merchantId, storeId);
		} catch (PxInvalidTokenException invalidToken) {
			try {
				refreshAccessToken(context, getCardNumber());
				json = RestClient.getFavoriteStore(context, url, version, merchantId, storeId);
			} catch (PxException px) {
				throw px;
			} catch (PxInsufficientTokenScopeException xe) {
				throw new PxException(xe.getMessage(), xe.getResponse() == null ? null : xe
						.getResponse());
			} catch (Exception e1) {
				throw new PxException(e1.getMessage(), null);
			}
		} catch (PxException px) {
			throw px;
		} catch (PxInsufficientTokenScopeException ite) {
			throw new PxException(ite.getMessage(), ite.getResponse() == null ? null : ite
					.getResponse());
		} catch (Exception e) {
			throw new PxException(e.getMessage(), null);
		}

		try {
			// With a null response the caller gets an empty Store rather than null.
			store = new Store();
			if (json != null) {
				store = LocationJSON.fromJSON(json);

				// A coordinate of exactly 0.0 is treated as "no device location", so no distance
				// is set. This also skips real positions on the equator or the prime meridian.
				if (deviceLatitude != 0.0 && deviceLongitude != 0.0 && store.getLatitude() != null
						&& store.getLongitude() != null) {

					Location locationA = new Location("point A");
					locationA.setLatitude(deviceLatitude);
					locationA.setLongitude(deviceLongitude);

					Location locationB = new Location("point B");
					locationB.setLatitude(store.getLatitude());
					locationB.setLongitude(store.getLongitude());

					// convert meters to miles
					store.setDistance(locationA.distanceTo(locationB) * 0.000621371192);
				}
			}
		} catch (JSONException e) {
			throw new PxException(e.getMessage(), json != null ? json.toString() : null);
		}
		return store;
	}

	@Override
	public FingerPrintAuthetication getFingerprintAutheticate(Context context) {
		PxDatabase pxdb = new PxDatabase(context);
		FingerPrintAuthetication fingerprintAuthetication = new FingerPrintAuthetication();
		fingerprintAuthetication = pxdb.getOneFingerprintCode();
		pxdb.close();
		// Returns whatever the database gave back; a missing fingerprint record yields null.
		if (null == fingerprintAuthetication) {
			return null;
		} else {
			return fingerprintAuthetication;
		}
	}

	@Override
	public String getLastRegCardnumber() {
		String cardNumber = null;
		// Returns null until initialTokenInfo has been set.
		if (initialTokenInfo != null) {
			cardNumber = initialTokenInfo.getPrintedCardNumber();
		}
		return cardNumber;

	}

	public String getMerchantId() {
		return merchantId;
	}

	@Override
	public JSONObject getMyMessages(Context context, String accountId) throws PxException {
		JSONObject json = null;

		// Every failure, including a second invalid token, is flattened into a PxException with no
		// response body.
		try {
			json = RestClient.getMyMessages(context, url, version, merchantId, accountId,
					getAccessToken(), clientId, clientSecret);
		} catch (PxInvalidTokenException invalidToken) {
			try {
				refreshAccessToken(context, getCardNumber());
				json = RestClient.getMyMessages(context, url, version, merchantId, accountId,
						getAccessToken(), clientId, clientSecret);
			} catch (Exception e1) {
				throw new PxException(e1.getMessage(), null);
			}
		} catch (Exception e) {
			throw new PxException(e.getMessage(), null);
		}

		return json;
	}

	@Override
	public CheckinShortCardNumber getOneCheckinCode(Context context) {
		PxDatabase pxdb = new PxDatabase(context);
		CheckinShortCardNumber checkinCode = new CheckinShortCardNumber();
		List<CheckinShortCardNumber> list = new ArrayList<CheckinShortCardNumber>();
		// The list is sorted by closing time and the last element is returned, so this is the code
		// with the latest closing time. Codes with no closing time are not reliably ordered.
		list = pxdb.getOneCheckinCode(getCardNumber());
		pxdb.close();
		if (null == list) {
			return null;
		} else {
			Collections.sort(list, new ListComparator());
			if (list.size() > 0) {
				int index = list.size() - 1;
				return list.get(index);
			} else {
				return null;
			}
		}
	}

	@Override
	public CheckinShortCardNumber getOneCheckinCode(Context context, String checkincode) {
		PxDatabase pxdb = new PxDatabase(context);
		CheckinShortCardNumber checkinCode = new CheckinShortCardNumber();
		// Looks up one specific check-in code for the current card. Returns null when there is no
		// match.
		checkinCode = pxdb.getOneCheckinCode(getCardNumber(), checkincode);
		pxdb.close();
		if (null == checkinCode) {
			return null;
		} else {
			return checkinCode;
		}
	}

	@Override
	public CheckinShortCardNumber getOneCheckinCodeBranded(Context context) {
		PxDatabase pxdb = new PxDatabase(context);
		CheckinShortCardNumber checkinCode = new CheckinShortCardNumber();
		List<CheckinShortCardNumber> list = new ArrayList<CheckinShortCardNumber>();
		// Unlike getOneCheckinCode(Context), the list is not sorted. The last element is taken in
		// database order.
		list = pxdb.getOneCheckinCode(getCardNumber());
		pxdb.close();
		if (null == list || list.size() <= 0) {
			return null;
		} else {
			int index = list.size() - 1;
			return list.get(index);
		}

	}

	@Override
	public Check getOpenCheckDetails(Context context, String storeId, String checkId)
			throws IOException, PxException {
		JSONObject json = null;
		Check check = null;
		try {
			json = RestClient.getOpenCheckDetails(context, getUrl(), getVersion(), getMerchantId(),
					getCardNumber(), storeId, checkId, getClientId(), getClientSecret(),
					getAccessToken());
		} catch (PxInvalidTokenException e) {
			try {
				refreshAccessToken(context, getCardNumber());
				json = RestClient.getOpenCheckDetails(context, getUrl(), getVersion(),
						getMerchantId(), getCardNumber(), storeId, checkId, getClientId(),
						getClientSecret(), getAccessToken());
			} catch (PxInsufficientTokenScopeException e1) {
				e1.printStackTrace();
			} catch (Exception e2) {
				throw new PxException(e2.getMessage(), null);
			}
			e.printStackTrace();
		} catch (PxInsufficientTokenScopeException e) {
			e.printStackTrace();
		}

		try {
			// optString returns "" for a missing "result", so only an explicit "success" returns a
			// Check. Everything else falls through to null.
			if (json.optString("result").equals("success")) {
				check = OpenCheckJSON.fromJSON(json.getJSONObject("check"));
				return check;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return null;
	}

	// //////////
	//
	// Open checks
	//
	// /////////

	@Override
	public CheckWithRewards getOpenCheckWithAvailableRewards(Context context, String storeId,
			String checkId) throws IOException, PxException {
		JSONObject json = null;
		CheckWithRewards checkWithRewards = null;
		try {
			json = RestClient.getOpenCheckWithAvailableRewards(context, getUrl(), getVersion(),
					getMerchantId(), getCardNumber(), storeId, checkId, getClientId(),
					getClientSecret(), getAccessToken());
		} catch (PxInvalidTokenException e) {
			try {
				refreshAccessToken(context, getCardNumber());
				json = RestClient.getOpenCheckWithAvailableRewards(context, getUrl(), getVersion(),
						getMerchantId(), getCardNumber(), storeId, checkId, getClientId(),
						getClientSecret(), getAccessToken());
			} catch (PxInsufficientTokenScopeException e1) {
				e1.printStackTrace();
			} catch (Exception e2) {
				e.printStackTrace();
			}
			e.printStackTrace();
		} catch (PxInsufficientTokenScopeException e) {
			e.printStackTrace();
		}

		try {
			if (json.optString("result").equals("success")) {
				// The whole response is parsed here, not a nested "check" object as in
				// getOpenCheckDetails.
				checkWithRewards = CheckWithRewardsJSON.fromJSON(json);
				return checkWithRewards;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return null;
	}

	@Override
	public JSONObject getOpenCheckWithAvailableRewardsBranded(Context context, String storeId,
			String checkId) throws IOException, PxException {
		JSONObject json = null;
		try {
			json = RestClient.getOpenCheckWithAvailableRewards(context, getUrl(), getVersion(),
					getMerchantId(), getCardNumber(), storeId, checkId, getClientId(),
					getClientSecret(), getAccessToken());
		} catch (PxInvalidTokenException e) {
			try {
				refreshAccessToken(context, getCardNumber());
				json = RestClient.getOpenCheckWithAvailableRewards(context, getUrl(), getVersion(),
						getMerchantId(), getCardNumber(), storeId, checkId, getClientId(),
						getClientSecret(), getAccessToken());
			} catch (PxInsufficientTokenScopeException e1) {
				e1.printStackTrace();
			} catch (Exception e2) {
				e.printStackTrace();
			}
			e.printStackTrace();
		} catch (PxInsufficientTokenScopeException e) {
			e.printStackTrace();
		}
		// Returns the raw response, which is null when both attempts failed. There is no check of
		// "result" here.
		return json;
	}

	// //////////
	//
	// Get Orderable Items
	//
	// /////////
	@Override
	public List<NeedSomethingItems> getOrderItems(Context context, String storeId, String category,
			String query) throws IOException, PxException, PxInvalidTokenException,
			PxInsufficientTokenScopeException, PxInsufficientAuthInfoException,
			PxInvalidInputsException {
		JSONArray JJ = null;
		JSONObject json = null;
		List<NeedSomethingItems> list = null;
		try {
			// This call has no token refresh. A PxInvalidTokenException propagates to the caller
			// as declared.
			try {
				json = RestClient.getOrderableItemsByCategory(context, url, version, merchantId,
						getCardNumber(), getAccessToken(), clientId, clientSecret, storeId,
						category, query);
			} catch (PxInsufficientTokenScopeException iex) {
				iex.printStackTrace();

			}
			// strss and str are built but never read.
			String strss = "" + json;
			if (json.optString("result").equals("success")) {
				JJ = json.optJSONArray("orderableCategories");
				String str = "" + JJ.toString();
				list = new ArrayList<NeedSomethingItems>();
				for (int i = 0; i < JJ.length(); i++) {
					list.add(NeedSomethingItemsJSON.fromJSON(JJ.optJSONObject(i)));
				}
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Any errorCode in the response throws, even after items were parsed. The checks run in
		// order and a later match overwrites an earlier one. For example, a code containing both
		// "invalid_store" and "not_checked_in" gets the not-checked-in message.
		String errorCode = JSONUtil.optString(json, "errorCode");
		String errorMsg = errorCode;
		if (errorMsg != null) {
			if (errorMsg.contains("server_error")) {
				errorMsg = "An error has occurred. Please ask your server for assistance.";
			}

			if (errorMsg.contains("invalid_merchant")) {
				errorMsg = "An error has occurred. Please ask your server for assistance.";
			}
			if (errorMsg.contains("not_available_for_merchant")) {
				errorMsg = "An error has occurred. Please ask your server for assistance.";
			}
			if (errorMsg.contains("no_orderable_items_for_request")) {
				errorMsg = "We're sorry, this item is not able to be ordered yet. Please ask your server for this item.";
			}
			if (errorMsg.contains("invalid_store")) {
				errorMsg = "The Pay By Mobile feature is only available at participating locations.";
			}

			if (errorMsg.contains("not_available_at_location")) {
				errorMsg = "We're sorry, your check is not ready to be viewed. Plese make sure you've checked in at the correct location.";
			}
			if (errorMsg.contains("not_checked_in")) {
				errorMsg = "We're sorry, your check is not ready to be viewed. Plese make sure you've checked in at the correct location";
			}
			if (errorMsg.contains("check_not_associated_with_checkin")) {
				errorMsg = "We're sorry, we your check in not ready to be viewed. Please ask your server to enter your check-in code to Pay by Mobile.";
			}
			// The raw response is kept as the exception's second argument alongside the
			// user-facing message.
			throw new PxException(errorMsg, json.toString());

		}
		return list;
	}

	// //////////
	//
	// Get Payment Config
	//
	// /////////
	@Override
	public PaymentConfig getPaymentConfig(Context context, String cardNumber) throws PxException {
		JSONObject result = null;
		try {
			result = RestClient.getPaymentConfig(context, url, version, merchantId, cardNumber,
					getAccessToken(), clientId, clientSecret);
		} catch (PxException e1) {
			throw new PxException(e1.getMessage(), null);

		} catch (IOException io) {
			throw new PxException(io.getMessage(), null);

		} catch (PxInsufficientTokenScopeException iex) {
			throw new PxException(iex.getMessage(), null);

		} catch (PxInvalidTokenException invalidToken) {
			try {
				refreshAccessToken(context, getCardNumber());
				result = RestClient.getPaymentConfig(context, url, version, merchantId, cardNumber,
						getAccessToken(), clientId, clientSecret);
			} catch (Exception exInner) {
				throw new PxException(exInner.getMessage(), null);

			}
		}

		try {
			if (result.getString("result").equals("success")) {
				try {
					return PaymentConfigJSON.fromJSON(result.getJSONObject("config"));
				} catch (JSONException e) {
					throw new PxException(e.getMessage(), result.toString());
				}
			} else if (result.getString("result").equals("failure")) {
				throw new PxException(result.getString("errorMessage"), result.toString());
			}
		} catch (JSONException e) {
			throw new PxException(e.getMessage(), result != null ? result.toString() : null);
		}

		return null;
	}

	public String getRefreshToken() {
		if (tokenInfo != null) {
			return tokenInfo.getRefreshToken();
		} else {
			return null;
		}
	}

	@Override
	public RegionDefinitions getRegionDefinitions(Context context) throws IOException,
			PxException, PxInvalidTokenException {
		JSONObject jsonObject = null;
		try {
			jsonObject = RestClient.getRegionDefinitions(context, getUrl(), getVersion(),
					getMerchantId(), getCardNumber(), getAccessToken(), getClientId(),
					getClientSecret());
			// Parsing happens inside the try block so that a JSON error on either attempt is
			// wrapped with the response text.
			return RegionDefinitionsJSON.fromJSON(jsonObject);
		} catch (PxInvalidTokenException invalidToken) {
			try {
				refreshAccessToken(context, getCardNumber());
				jsonObject = RestClient.getRegionDefinitions(context, getUrl(), getVersion(),
						getMerchantId(), getCardNumber(), getAccessToken(), getClientId(),
						getClientSecret());
				return RegionDefinitionsJSON.fromJSON(jsonObject);
			} catch (PxInsufficientTokenScopeException e) {
				// A scope failure after a refresh is reported with the original invalid-token
				// message.
				throw new PxException(invalidToken.getMessage(), null);
			} catch (JSONException e) {
				// If the retry request itself threw, jsonObject still holds the first (failed)
				// attempt's value.
				throw new PxException(e.getMessage(), jsonObject.toString());
			}
		} catch (PxInsufficientTokenScopeException e) {
			throw new PxException(e.getMessage(), null);
		} catch (JSONException e) {
			throw new PxException(e.getMessage(), jsonObject.toString());
		}
	}
}
