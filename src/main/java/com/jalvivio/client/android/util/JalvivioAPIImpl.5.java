package com.jalvivio.client.android.util;

import android.content.Context;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.Program;
import com.jalvivio.client.android.api.SavedCreditCardResponsePaymentMethod;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.api.SurveyDetails;
import com.jalvivio.client.android.api.TransactionHistory;
import com.jalvivio.client.android.api.UserInformation;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInsufficientTokenScopeException;
import com.jalvivio.client.android.api.exception.PxInvalidTokenException;
import com.jalvivio.client.android.database.Identity;
import com.jalvivio.client.android.database.PxDatabase;
import com.jalvivio.client.android.database.ShortCardNum;
import com.jalvivio.client.android.json.JSONUtil;
import com.jalvivio.client.android.json.LocationJSON;
import com.jalvivio.client.android.json.ProgramJSON;
import com.jalvivio.client.android.json.SavedCreditCardResponsePaymentMethodJSON;
import com.jalvivio.client.android.json.SurveyDetailsJSON;
import com.jalvivio.client.android.json.TransactionHistoryJSON;
import com.jalvivio.client.android.json.UserInformationJSON;
import com.jalvivio.client.android.rest.RestClient;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JalvivioAPIImpl implements JalvivioAPI {
	public TokenInfo tokenInfo;
	public Date tokenExpiration;
	public final String merchantId;
	public final String url;
	public final String version;
	public final String clientSecret;
	public final String scope;

	@Override
	public boolean isSignedIn() {
		return (getAccessToken() == null) ? false : true;
	}

	public String getUsername() {
		return (null != tokenInfo) ? tokenInfo.getUsername() : null;
	}

	public String getUrl() {
		return url;
	}

	public String getScope() {
		return scope;
	}

	public String getVersion() {
		return version;
	}

	@Override
	public Program getSaleConfigForAccount(Context c, String locationId)
			throws IOException, PxException, PxInvalidTokenException,
			PxInsufficientTokenScopeException, JSONException {
		JSONObject payload = null;
		Program program = new Program();
		try {
			payload = RestClient.getSaleConfigForAccount(c, this.getUrl(),
					this.getVersion(), this.getMerchantId(), getClientId(),
					getClientSecret(), this.getAccessToken(), getCardNumber());

		} catch (PxException e) {
			e.printStackTrace();
		} catch (PxInvalidTokenException e1) {

			// Retries exactly once with a refreshed token; a second invalid-token failure is only
			// printed, leaving payload null.
			this.refreshAccessToken(c, this.getCardNumber());
			try {
				payload = RestClient.getSaleConfigForAccount(c, this.getUrl(),
						this.getVersion(), this.getMerchantId(),
						getClientId(), getClientSecret(), this.getAccessToken(),
						getCardNumber());
			} catch (PxException e) {
				e.printStackTrace();
			} catch (PxInvalidTokenException e) {
				e.printStackTrace();
			}
		} catch (PxInsufficientTokenScopeException e) {
			e.printStackTrace();
		}
		// If every call above failed with a caught exception, payload is still null here and
		// optString throws NullPointerException; a non-"success" result becomes a PxException
		// carrying the error message and raw body.
		String result = payload.optString("result");

		if (result.equals("success")) {
			JSONObject programObj = payload.optJSONObject("program");
			program = ProgramJSON.fromJSON(programObj, c, locationId);

		} else {
			throw new PxException(payload.optString("errorMessage"),
					payload.toString());
		}
		return program;
	}

	@Override
	public SavedCreditCardResponsePaymentMethod getsavecarddetails(Context c)
			throws IOException, PxException, PxInvalidTokenException {
		JSONObject savedCardDetailsObj = null;
		SavedCreditCardResponsePaymentMethod savedCardResonsePaymentMethod;

		try {
			savedCardDetailsObj = RestClient.getsavecarddetails(c, this.getUrl(), this.getVersion(),
					this.getMerchantId(), this.getCardNumber(),this.getAccessToken(), getClientId(),
					getClientSecret());
			// The first attempt parses the nested "savedCard" object, but the retry below parses
			// the whole response, so the two paths can build different objects from the same
			// reply.
			savedCardResonsePaymentMethod = SavedCreditCardResponsePaymentMethodJSON.fromJSON(savedCardDetailsObj.getJSONObject("savedCard"));

	}
	catch (PxInvalidTokenException e) {
	try {
				this.refreshAccessToken(c,
						this.getCardNumber());
		savedCardDetailsObj = RestClient
				.getsavecarddetails(c, this.getUrl(),
						this.getVersion(), this.getMerchantId(),
						this.getCardNumber(), this.getAccessToken(),
						getClientId(), getClientSecret());
		savedCardResonsePaymentMethod = SavedCreditCardResponsePaymentMethodJSON
				.fromJSON(savedCardDetailsObj);
		String savedCardResponsePaymentMethodstr = savedCardResonsePaymentMethod
				.toString();
			} catch (PxInsufficientTokenScopeException pxe) {
				throw new PxException(e.getMessage(), null);
			}

			catch (JSONException je) {
				throw new PxException(je.getMessage(),
						savedCardDetailsObj.toString());
			}
			
		} 
		
			catch (PxInsufficientTokenScopeException pxe) {
				throw new PxException(pxe.getMessage(), null);
			}

			catch (JSONException je) {
				throw new PxException(je.getMessage(),
						savedCardDetailsObj.toString());
			}
	
		

		// The result check runs after parsing, so a parse error surfaces as a JSON-based
		// PxException before any server error message is reported.
		String result = JSONUtil.optString(savedCardDetailsObj, "result");
		if (null == result
				|| !result.equalsIgnoreCase("success")) {

			String message = JSONUtil.optString(savedCardDetailsObj,"errorMessage");
			throw new PxException(message, savedCardDetailsObj.toString());
		}

		return savedCardResonsePaymentMethod;

	}

	@Override
	public List<SavedCreditCardResponsePaymentMethod> getSavedCardDetails(Context c)
			throws IOException, PxException, PxInvalidTokenException {
		JSONObject savedCardDetailsObj = null;
		List<SavedCreditCardResponsePaymentMethod> savedCardDetailsList = new ArrayList<SavedCreditCardResponsePaymentMethod>();
		try {
			savedCardDetailsObj = RestClient.getSavedCardDetails(c,
					this.getUrl(), this.getVersion(), this.getMerchantId(),
					this.getCardNumber(), this.getAccessToken(),
					getClientId(), getClientSecret());
		} catch (PxInvalidTokenException e) {
			try {
				this.refreshAccessToken(c, this.getCardNumber());
				savedCardDetailsObj = RestClient.getSavedCardDetails(c,
						this.getUrl(), this.getVersion(), this.getMerchantId(),
						this.getCardNumber(), this.getAccessToken(),
						getClientId(), getClientSecret());
			} catch (PxInsufficientTokenScopeException pxe) {
				throw new PxException(e.getMessage(), null);
			}
		} catch (PxInsufficientTokenScopeException pxe) {
			throw new PxException(pxe.getMessage(), null);
		}

		String result = JSONUtil.optString(savedCardDetailsObj, "result");

		// The PxException thrown for a non-"success" result is caught and printed right here, so
		// an error reply falls through to the "savedCards" lookup instead of reaching the caller.
		try {
			if (null == result
					|| !result.equalsIgnoreCase("success")) {

				String message = JSONUtil.optString(savedCardDetailsObj,
						"errorMessage");
				throw new PxException(message, savedCardDetailsObj.toString());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (null != savedCardDetailsObj) {
			JSONArray savedCardsArray = savedCardDetailsObj
					.optJSONArray("savedCards");
			// A missing "savedCards" array returns null, while a present but empty array returns
			// an empty list; callers must handle both.
			if (null == savedCardsArray) {
				return null;
			}
			for (int i = 0; i < savedCardsArray.length(); i++) {
				try {
					savedCardDetailsList
							.add(SavedCreditCardResponsePaymentMethodJSON
									.fromJSON(savedCardsArray.getJSONObject(i)));
				} catch (JSONException e) {
					throw new PxException(e.getMessage(),
							savedCardDetailsObj.toString());
				}
			}
		}
		return savedCardDetailsList;
	}

	@Override
	public List<String> getSavedCards(Context c) {
		// Each database helper opens its own PxDatabase and closes it before returning, so no
		// connection outlives the call.
		PxDatabase db = new PxDatabase(c);
		List<String> cards = db.getCards();
		db.close();
		return cards;
	}

	@Override
	public boolean isCardSaved(Context c, String cardNum) {
		PxDatabase db = new PxDatabase(c);
		// Lookup is by card number only; the first argument is passed as null.
		Identity i = db.getIdentity(null, cardNum);
		db.close();
		return (i != null);
	}

	@Override
	public boolean hasSavedCard(Context c) {
		PxDatabase db = new PxDatabase(c);
		Identity i = db.getFirstIdentity();
		db.close();
		return (i != null);

	}

	@Override
	public Store getStoresByCodeNumber(Context c, String locationCodeNumber)
			throws PxException {
		Store s = null;
		JSONObject response = null;

		try {
			// A null response yields an empty Store rather than null; every checked failure is
			// rewrapped as PxException with the raw body when one was received.
			response = RestClient.getStoreFromCodeNumber(c, url, merchantId,
					version, locationCodeNumber);

			s = new Store();

			if (null != response) {
				s = LocationJSON.fromJSON(response);
			}

		} catch (JSONException e) {
			throw new PxException(e.getMessage(),
					response != null ? response.toString() : null);
		} catch (IOException e) {
			throw new PxException(e.getMessage(),
					response != null ? response.toString() : null);
		} catch (PxInsufficientTokenScopeException e) {
			throw new PxException(e.getMessage(),
					response != null ? response.toString() : null);
		} catch (PxInvalidTokenException e) {
			throw new PxException(e.getMessage(),
					response != null ? response.toString() : null);
		}

		return s;
	}

	@Override
	public Store getStoresByCodeNumber(Context c, String locationCodeNumber,
			String checkinCode, String checkinTime) throws PxException {
		Store s = null;
		JSONObject response = null;

		try {
			response = RestClient.getStoreFromCodeNumber(c, url, merchantId,
					version, locationCodeNumber);

			s = new Store();

			if (null != response) {
				s = LocationJSON.fromJSON(response);
			}

			// The check-in code is stored only when a check-in code was supplied; s is never null
			// at this point because it starts as an empty Store.
			if (null != s && null != checkinCode) {
				// save the code so other requests can use it if needed
				PxDatabase db = new PxDatabase(c);

				// falls back to 30 minutes from now when the check-in time cannot be parsed
				Calendar later = Calendar.getInstance();
				later.setTime(new Date());
				later.add(Calendar.MINUTE, 30);
				Date expDate = null;
				try {
					// Expected format is "yyyy-MM-dd HH:mm:ss Z", e.g. "2020-01-01 12:00:00
					// -0500". A null checkinTime is not a ParseException and escapes this catch.
					expDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z")
							.parse(checkinTime);
				} catch (ParseException e) {
					expDate = later.getTime();
				}

				// The open PxDatabase is not closed on this path.
				db.updateCheckinCode(this.getCardNumber(), s.getCode(),
						s.getName(), checkinCode, expDate,
						s.getIsPayByMobileActive());
			}

		} catch (JSONException e) {
			throw new PxException(e.getMessage(),
					response != null ? response.toString() : null);
		} catch (IOException e) {
			throw new PxException(e.getMessage(),
					response != null ? response.toString() : null);
		} catch (PxInsufficientTokenScopeException e) {
			throw new PxException(e.getMessage(),
					response != null ? response.toString() : null);
		} catch (PxInvalidTokenException e) {
			throw new PxException(e.getMessage(),
					response != null ? response.toString() : null);
		}

		return s;
	}

	@Override
	public Store getStoresByStoreExternalNumber(Context c,
			String storeExternalNumber) throws PxException {
		Store s = null;
		JSONObject response = null;

		try {
			response = RestClient.getStoreByExternalStoreNumber(c, url,
					merchantId, version, storeExternalNumber);

			s = new Store();

			if (null != response) {
				s = LocationJSON.fromJSON(response);
			}
		} catch (JSONException e) {
			throw new PxException(e.getMessage(),
					response != null ? response.toString() : null);
		} catch (IOException e) {
			throw new PxException(e.getMessage(),
					response != null ? response.toString() : null);
		} catch (PxInsufficientTokenScopeException e) {
			throw new PxException(e.getMessage(),
					response != null ? response.toString() : null);
		} catch (PxInvalidTokenException e) {
			throw new PxException(e.getMessage(),
					response != null ? response.toString() : null);
		}

		return s;
	}

	@Override
	public List<Store> getStoresByStoreGroup(Context c, String storeGroupName)
			throws PxException {
		List<Store> stores = null;
		JSONObject response = null;

		try {
			response = RestClient.getStoreByStore(c, url, merchantId, version,
					storeGroupName);
			// response is used without a null check; a null reply throws NullPointerException,
			// which none of these catches handle.
			JSONArray storeArray = response.optJSONArray("locations");
			// Both a missing and an empty "locations" array return null rather than an empty list.
			if (null == storeArray || storeArray.length() == 0) {
				return null;
			} else {
				stores = new ArrayList<Store>();
				for (int i = 0; i < storeArray.length(); i++) {
					JSONObject storeObj = storeArray.getJSONObject(i);
					Store s = LocationJSON.fromJSON(storeObj);

					stores.add(s);
				}
			}
		} catch (JSONException e) {
			throw new PxException(e.getMessage(),
					response != null ? response.toString() : null);
		} catch (IOException e) {
			throw new PxException(e.getMessage(),
					response != null ? response.toString() : null);
		} catch (PxInsufficientTokenScopeException e) {
			throw new PxException(e.getMessage(),
					response != null ? response.toString() : null);
		} catch (PxInvalidTokenException e) {
			throw new PxException(e.getMessage(),
					response != null ? response.toString() : null);
		}

		return stores;
	}

	@Override
	public TransactionHistory getTransactionHistory(Context c,
			String params) throws IOException, PxException,
			PxInvalidTokenException, PxInsufficientTokenScopeException,
			JSONException {
		JSONObject payload = null;

		try {
			payload = RestClient.getTransactionHistory(c, this.getUrl(),
					this.getVersion(), this.getCardNumber(),
					this.getMerchantId(), this.getClientId(),
					this.getClientSecret(), this.getAccessToken(), params);
		} catch (PxInvalidTokenException e) {
			// The retry after refresh is not guarded: a second invalid-token failure propagates to
			// the caller as PxInvalidTokenException.
			this.refreshAccessToken(c, this.getCardNumber());
			payload = RestClient.getTransactionHistory(c, this.getUrl(),
					this.getVersion(), this.getCardNumber(),
					this.getMerchantId(), this.getClientId(),
					this.getClientSecret(), this.getAccessToken(), params);
		}

		if (null == payload) {
			return null;
		}

		// getString throws JSONException when "result" or "errorMessage" is absent, unlike the
		// optString used elsewhere.
		String result = payload.getString("result");
		if (!result.equals("success")) {
			throw new PxException(payload.getString("errorMessage"),
					payload.toString());
		}

		return TransactionHistoryJSON.fromJSON(payload);
	}

	@Override
	public SurveyDetails getSurveyDetails(Context c, String surveyId)
			throws IOException, PxException, PxInvalidTokenException,
			PxInsufficientTokenScopeException, JSONException {
		JSONObject payload = new JSONObject();
		SurveyDetails sd = new SurveyDetails();
		try {
			// Unlike the other calls, this one sends the username rather than the card number,
			// though the refresh still uses the card number.
			payload = RestClient.getSurveyDetails(c, this.getUrl(),
					this.version, this.getMerchantId(), this.getUsername(),
					getClientId(), getClientSecret(), this.getAccessToken(),
					surveyId);
		} catch (PxInvalidTokenException e) {
			this.refreshAccessToken(c, this.getCardNumber());
			payload = RestClient.getSurveyDetails(c, this.getUrl(),
					this.version, this.getMerchantId(), this.getUsername(),
					getClientId(), getClientSecret(), this.getAccessToken(),
					surveyId);
		}

		if (null == payload) {
			return null;
		}
		String result = payload.optString("result");
		if (!result.equals("success")) {
			throw new PxException(payload.optString("errorMessage"),
					payload.toString());
		}

		// "details" is required; its absence throws JSONException.
		JSONObject sdObj = payload.getJSONObject("details");
		sd = SurveyDetailsJSON.fromJSON(sdObj);

		// The opt-in timestamp sits at the top level of the payload, not inside "details", so it
		// is copied separately.
		String dateTimeString = JSONUtil.optString(payload, "optedInDatetime");
		sd.setOptedInDateTime(dateTimeString);

		return sd;
	}

	@Override
	public UserInformation getUserInformation(Context c, String urlId)
			throws IOException, PxException, PxInvalidTokenException {
		JSONObject response = null;
		UserInformation uif = null;

		try {
			response = RestClient.getUserInformation(c, url, merchantId,
					version, urlId, this.getAccessToken(),
					getClientId(), getClientSecret());

			// Parsing happens before the error check, so an error reply is first parsed as user
			// information and then rejected by the errorMessage check below.
			uif = UserInformationJSON.fromJSON(response);
		} catch (PxInvalidTokenException e) {
			try {
				this.refreshAccessToken(c, this.getCardNumber());
				response = RestClient.getUserInformation(c, url, merchantId,
						version, urlId, this.getAccessToken(),
						getClientId(), getClientSecret());
				uif = UserInformationJSON.fromJSON(response);
			} catch (PxInsufficientTokenScopeException pxe) {
				throw new PxException(pxe.getMessage(), null);
			} catch (JSONException je) {
				throw new PxException(je.getMessage(), response.toString());
			}

		} catch (PxInsufficientTokenScopeException pxe) {
			throw new PxException(pxe.getMessage(), null);
		} catch (JSONException je) {
			throw new PxException(je.getMessage(), response.toString());
		}

		// Errors here are signalled by a non-empty "errorMessage", not by the "result" field used
		// by the other calls.
		String message = JSONUtil.optString(response, "errorMessage");
		if (null != message && !"".equals(message)) {

			throw new PxException(message, response.toString());

		}

		return uif;
	}

	@Override
	public List<Store> locationsForStateProvince(Context c, Long id,
			String state, String zip) throws IOException, PxException {

		JSONObject response = null;
		try {
			response = RestClient.getLocationsForStateProvince(c, url,
					version, merchantId, id, state, zip);
		} catch (PxInvalidTokenException e) {
			try {
				
				this.refreshAccessToken(c, this.getCardNumber());
				response = RestClient.getLocationsForStateProvince(c, url, version, merchantId, id, state, zip);
				
			} catch (PxException pxe) {
				throw pxe;
			} catch (PxInsufficientTokenScopeException se) {
				// The insufficient-scope response is carried over into the PxException; the null
				// test is redundant since it yields the same value.
				throw new PxException(se.getMessage(), se.getResponse() == null ? null : se.getResponse());
			} catch (Exception e2) {
				throw new PxException(e2.getMessage(), null);
			}
		} catch (PxException e) {
			throw e;
		} catch (PxInsufficientTokenScopeException se) {
			throw new PxException(se.getMessage(), se.getResponse() == null ? null : se.getResponse());
		} catch (Exception e) {
			throw new PxException(e.getMessage(), null);
		}

		try {
			JSONArray locations = response.optJSONArray("locations");

			// A missing or empty "locations" array returns null rather than an empty list.
			if (locations == null || locations.length() == 0) {
				return null;
			}

			List<Store> storeArray = new ArrayList<Store>();
			for (int i = 0; i < locations.length(); i++) {
				JSONObject ste = locations.getJSONObject(i);
				Store store = LocationJSON.fromJSON(ste);
				storeArray.add(store);
			}

			return storeArray;

		} catch (JSONException e) {
			throw new PxException(e.getMessage(), response != null ? response.toString() : null);
		}
	}

	@Override
	public boolean getTierStatus(Context c) {
		PxDatabase db = new PxDatabase(c);
		boolean tierStatus = db.getTierStatus(this.getCardNumber());
		db.close();
		return tierStatus;
	}

	@Override
	public int getUnreadMessageCount(Context c) {

		PxDatabase db = new PxDatabase(c);
		int count = db.getUnreadCount(this.getCardNumber());
		db.close();
		return count;

	}

	@Override
	public ShortCardNum getShortCardNumberForLocations(Context c, String code) {
		PxDatabase db = new PxDatabase(c);
		ShortCardNum num = null;
		// Without a signed-in card number no lookup is done and null is returned.
		if (null != this.getCardNumber()) {
			num = db.getShortCardNum(this.getCardNumber(), code);
		}
		db.close();
		return num;
	}

	@Override
	public String getShortCardNumberForLocation(Context c, String code) {
		PxDatabase db = new PxDatabase(c);
		String num = null;
		if (null != this.getCardNumber()) {
			ShortCardNum sc = db.getShortCardNum(this.getCardNumber(), code);
			// An entry whose expiration time is already past is treated as absent; one expiring
			// exactly now is still returned.
			if (sc != null && !sc.expirationTime.before(new Date())) {
				num = sc.shortCardNum;
			}
		}
		db.close();
		return num;
	}

	@Override
	public TokenInfo getTokenInfo() {
		return tokenInfo;
	}



	@Override
	public Identity getTokenIfNull(Context context) {
		// With no saved identity nothing changes. Either way this method always returns null; its
		// effect is only replacing tokenInfo.
		if (!hasSavedCard(context)) {

			
		} else {
			PxDatabase db = new PxDatabase(context);
			Identity i= db.getFirstIdentity();
			// Rebuilds tokenInfo from the first stored identity (access token, card number,
			// refresh token), discarding any username held before.
			TokenInfo tokenInfo=new TokenInfo();
			tokenInfo.setAccessToken(i.accessToken);
			tokenInfo.setPrintedCardNumber(i.cardNum);
			tokenInfo.setRefreshToken(i.refreshToken);
			this.tokenInfo=tokenInfo;
			db.close();
		}
		return null;
	}

}
