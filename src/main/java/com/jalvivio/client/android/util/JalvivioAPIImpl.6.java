package com.jalvivio.client.android.util;

import android.content.Context;
import android.location.Location;
import com.jalvivio.client.android.api.Address2;
import com.jalvivio.client.android.api.PaymentMethod;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInsufficientTokenScopeException;
import com.jalvivio.client.android.api.exception.PxInvalidInputsException;
import com.jalvivio.client.android.api.exception.PxInvalidTokenException;
import com.jalvivio.client.android.database.PxDatabase;
import com.jalvivio.client.android.json.Address2JSON;
import com.jalvivio.client.android.json.JSONUtil;
import com.jalvivio.client.android.json.LocationJSON;
import com.jalvivio.client.android.json.PaymentMethodJSON;
import com.jalvivio.client.android.json.TokenInfoJSON;
import com.jalvivio.client.android.rest.RestClient;

import common.util.text.support.TextHelper;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Provides high-level access to the REST endpoints, while maintaining state as necessary (such as the access token and refresh token).
 * It refreshes the access token (for the signed in user) when a call reports it as invalid.
 */
public class JalvivioAPIImpl implements JalvivioAPI {

    public final String url;
    public final String version;
    public final String merchantId;
    public final String clientId;
    public final String clientSecret;

    public Date tokenExpiration;

    @Override
    public List<Store> locationsForStateProvinceList(Context context, double latitude, double longitude, Long limit, String query, String countryCode) throws IOException, PxException {
        JSONObject jsonObject = null;
        try {

        	// An invalid token triggers one refresh using the current card number and a single
        	// retry; a second invalid-token failure is wrapped as PxException, not retried.
        	try {
        		jsonObject = RestClient.getLocationsForStateProvince(context, url, version, merchantId, limit, query, countryCode);
        	} catch (PxInvalidTokenException pite) {
        		try {
        			refreshAccessToken(context, getCardNumber());
        			jsonObject = RestClient.getLocationsForStateProvince(context, url, version, merchantId, limit, query, countryCode);
        		} catch (PxException pxe) {
        			throw pxe;
        		} catch (PxInsufficientTokenScopeException ite) {
        			// Scope errors keep the server response in the new PxException; other failures
        			// lose it and pass only their message.
        			throw new PxException(ite.getMessage(), ite.getResponse() == null ? null : ite.getResponse());
        		} catch (Exception e) {
        			throw new PxException(e.getMessage(), null);
        		}
        	} catch (PxException pxe) {
    			throw pxe;
    		} catch (PxInsufficientTokenScopeException ite) {
    			throw new PxException(ite.getMessage(), ite.getResponse() == null ? null : ite.getResponse());
    		} catch (Exception e) {
    			throw new PxException(e.getMessage(), null);
    		}

            // null location is because API didn't return any locations.  So there really is no error here.
            JSONArray jsonArray = jsonObject.optJSONArray("locations");
            // With no locations, a missing result or "failure" raises an error; any other result
            // value yields null rather than an empty list.
            if (jsonArray == null || jsonArray.length() == 0) {
            	String result = JSONUtil.optString(jsonObject, "result");
            	if (result == null || result.equalsIgnoreCase("failure")) {
            		String errMsg = JSONUtil.optString(jsonObject, "errorMessage");
            		throw new PxException(errMsg, jsonObject == null ? null : jsonObject.toString());
            	} else {
            		return null;
            	}
            }
            List<Store> stores = new ArrayList<Store>();
            for (int i = 0; i < jsonArray.length(); i++) {
                stores.add(LocationJSON.fromJSON(jsonArray.getJSONObject(i)));
            }

            // Both coordinates must be non-zero for distances to be set; a caller position with
            // latitude or longitude exactly 0.0 is treated as unknown, so every store keeps its
            // parsed distance.
            if(latitude != 0.0 && longitude != 0.0)
			{
				for(Store store : stores)
				{
					if(store.getLatitude() != null && store.getLongitude() != null)
					{
						Location currentLoc = new Location("point A");
						currentLoc.setLatitude(latitude);
						currentLoc.setLongitude(longitude);

						Location storeLoc = new Location("point B");
						storeLoc.setLatitude(store.getLatitude());
						storeLoc.setLongitude(store.getLongitude());

						// meters to miles
						double distance = currentLoc.distanceTo(storeLoc) * 0.000621371192;
						store.setDistance(distance);
					}
				}
			}

            // The api may return a json containing only a result, message key value pair.
            // A failure result raises an error even when stores were returned.
            String result = JSONUtil.optString(jsonObject, "result");
            // This second result check runs after distances are filled in, so a "failure" response
            // discards any stores it carried.
            if (result == null || result.equalsIgnoreCase("failure")) {
        		String errMsg = JSONUtil.optString(jsonObject, "errorMessage");
        		throw new PxException(errMsg, jsonObject == null ? null : jsonObject.toString());
        	} else {
        		return stores;
        	}
        } catch (JSONException e) {
        	// The built string is discarded; only the rethrow below has an effect.
        	TextHelper.builder("").append(e.toString()).toString();
            throw new PxException(e.getMessage(), jsonObject == null ? null : jsonObject.toString());
        }
    }

    @Override
    public List<Store> nearbyLocations(Context context, double latitude, double longitude, Double radius, Long limit, String query) throws IOException, PxException {
    	JSONObject jsonObject = null;
        try {

        	try {
        		jsonObject = RestClient.getNearbyLocations(context, url, version, merchantId, latitude, longitude, radius, limit, query);
        	} catch (PxInvalidTokenException pite) {
        		try {
        			refreshAccessToken(context, getCardNumber());
        			jsonObject = RestClient.getNearbyLocations(context, url, version, merchantId, latitude, longitude, radius, limit, query);
        		} catch (PxException pxe) {
        			throw pxe;
        		} catch (PxInsufficientTokenScopeException ite) {
        			throw new PxException(ite.getMessage(), ite.getResponse() == null ? null : ite.getResponse());
        		} catch (Exception e) {
        			throw new PxException(e.getMessage(), null);
        		}
        	} catch (PxException pxe) {
    			throw pxe;
    		} catch (PxInsufficientTokenScopeException ite) {
    			throw new PxException(ite.getMessage(), ite.getResponse() == null ? null : ite.getResponse());
    		} catch (Exception e) {
    			throw new PxException(e.getMessage(), null);
    		}

            // null location is because API didn't return any locations.  So there really is no error here.
            JSONArray jsonArray = jsonObject.optJSONArray("locations");
            // An empty or missing list yields null, not an empty list, and the result key is never
            // checked here.
            if (jsonArray == null || jsonArray.length() == 0)
                return null;
            List<Store> locations = new ArrayList<Store>();
            for (int i = 0; i < jsonArray.length(); i++) {
                locations.add(LocationJSON.fromJSON(jsonArray.getJSONObject(i)));
            }
            return locations;

        } catch (JSONException e) {
            throw new PxException(e.getMessage(), jsonObject == null ? null : jsonObject.toString());
        }
    }

    @Override
    public List<Store> nearbyLocationsForPostalCode(Context context, String postCode, Double radius, Long limit, String query) throws IOException, PxException {
    	JSONObject jsonObject = null;
        try {

        	try {
        		jsonObject = RestClient.getNearbyLocationsForPostalCode(context, url, version, merchantId, postCode, radius, limit, query);
        		// The whole response text is searched, so "invalid_postal_code" anywhere in it,
        		// even inside another value, raises PxException. This check runs only on the first
        		// request, not on the retry after a token refresh.
        		if(jsonObject.toString().contains("invalid_postal_code")){
        			throw new PxException("invalid",jsonObject.toString());
        		}

        	} catch (PxInvalidTokenException pite) {
        		try {
        			refreshAccessToken(context, getCardNumber());
        			jsonObject = RestClient.getNearbyLocationsForPostalCode(context, url, version, merchantId, postCode, radius, limit, query);
        		} catch (PxException pxe) {
        			throw pxe;
        		} catch (PxInsufficientTokenScopeException ite) {
        			throw new PxException(ite.getMessage(), ite.getResponse() == null ? null : ite.getResponse());
        		} catch (Exception e) {
        			throw new PxException(e.getMessage(), null);
        		}
        	} catch (PxException pxe) {
    			throw pxe;
    		} catch (PxInsufficientTokenScopeException ite) {
    			throw new PxException(ite.getMessage(), ite.getResponse() == null ? null : ite.getResponse());
    		} catch (Exception e) {
    			throw new PxException(e.getMessage(), null);
    		}

			// null location is because API didn't return any locations. So there really is
			// no error here.
            JSONArray jsonArray = jsonObject.optJSONArray("locations");
            // Null is returned for no matches, so callers must handle null as well as a list.
            if (jsonArray == null || jsonArray.length() == 0)
                return null;
            List<Store> locations = new ArrayList<Store>();
            for (int i = 0; i < jsonArray.length(); i++) {
                locations.add(LocationJSON.fromJSON(jsonArray.getJSONObject(i)));
            }
            return locations;
        } catch (JSONException e) {
            throw new PxException(e.getMessage(), jsonObject == null ? null : jsonObject.toString());
        } 
    }
    
    @Override
    public String oloSSOAccessToken(Context context, String ssoClientId, String ssoClientSecret, String sSORedirectUri, String channelTypeCode) throws PxException, IOException, PxInvalidTokenException, PxInsufficientTokenScopeException {

    	PxDatabase myDbHelper = new PxDatabase(context);
    	// The stored third-party refresh token is looked up by the printed card number of the
    	// current token info.
    	String refreshToken = myDbHelper.getThirdPartyRefreshToken(getTokenInfo().getPrintedCardNumber());
    	// A second lookup with the same key, and the calls under it, leave refreshToken unchanged,
    	// so a null token still reaches the "code" field below.
    	if (refreshToken == null) {
    		refreshToken = myDbHelper.getThirdPartyRefreshToken(getTokenInfo().getPrintedCardNumber());
    		toString();
    		TextHelper.join("failed to find sso token in the db!", refreshToken);
    	}
    	
    	// The expiration is cleared before the request, so it stays null even when the exchange
    	// fails.
    	tokenExpiration = null;

    	TokenInfo tokenInfo;
    	JSONObject jsonObject = null;
		try {
			JSONObject postData = new JSONObject();
			postData.putOpt("authentication", "anonymous");
			postData.putOpt("grant_type", "authorization_code");
			postData.putOpt("client_id", ssoClientId + ";mid=" + merchantId + ";ctc=" + channelTypeCode);
			postData.putOpt("client_secret", ssoClientSecret);
			postData.putOpt("merchantId", merchantId);
			postData.putOpt("scope", "user_read user_write account_read account_write");
			// The stored refresh token is sent as the authorization code.
			postData.putOpt("code", refreshToken);
			postData.putOpt("redirect_uri", sSORedirectUri);
	
			String putPost = postData.toString();
			jsonObject = RestClient.oloRequestGuestToken(context, url, version, putPost);
			
			{ // check the response for errors before reading the token
				
				String result = JSONUtil.optString(jsonObject, "result");
				if (result == null || result.equalsIgnoreCase("failure")) {
					String errMsg = JSONUtil.optString(jsonObject, "errorMessage");
					throw new PxException(errMsg, jsonObject.toString());
				}
				// A response can report success in "result" and still carry an "error" key; both
				// are checked before the token is parsed.
				String errMsg = JSONUtil.optString(jsonObject, "error");
				if (errMsg != null)
					throw new PxException(errMsg, jsonObject.toString());
				
				tokenInfo = TokenInfoJSON.fromJSON(jsonObject);
				// The new refresh token replaces the stored one, keyed by the card number from the
				// response, so the next call exchanges this value.
				myDbHelper.setThirdPartyRefreshToken(tokenInfo.getPrintedCardNumber(), tokenInfo.getRefreshToken());
			}
		} catch (JSONException e) {
			throw new PxException(e.getMessage(), jsonObject == null ? null : jsonObject.toString());
		}
		
        return tokenInfo.getAccessToken();

    }

    @Override
    public String oloSSOAccessTokenAuth(Context context, String ssoClientId, String ssoClientSecret, String sSORedirectUri, String channelTypeCode, String auth) throws PxException, IOException, PxInvalidTokenException, PxInsufficientTokenScopeException {

    	PxDatabase myDbHelper = new PxDatabase(context);
    	String refreshToken = myDbHelper.getThirdPartyRefreshToken(getTokenInfo().getPrintedCardNumber());
    	tokenExpiration = null;

    	TokenInfo tokenInfo;
    	JSONObject jsonObject = null;
		try {
			JSONObject postData = new JSONObject();
			postData.putOpt("authentication", "anonymous");
			postData.putOpt("grant_type", "authorization_code");
			postData.putOpt("client_id", ssoClientId + ";mid=" + merchantId + ";ctc=" + channelTypeCode);
			postData.putOpt("client_secret", ssoClientSecret);
			postData.putOpt("merchantId", merchantId);
			postData.putOpt("scope", "user_read user_write account_read account_write");
			// The caller's auth code is used only when no refresh token is stored; once one is
			// saved, later calls send the stored token and ignore auth.
			if (refreshToken == null)
			{
				postData.putOpt("code", auth);
			}
			else
			{
				postData.putOpt("code", refreshToken);
			} 
		 
			postData.putOpt("redirect_uri", sSORedirectUri);
	
			String putPost = postData.toString();
			jsonObject = RestClient.oloRequestGuestToken(context, url, version, putPost);
			
			{ // check the response for errors before reading the token
				
				String result = JSONUtil.optString(jsonObject, "result");
				if (result == null || result.equalsIgnoreCase("failure")) {
					String errMsg = JSONUtil.optString(jsonObject, "errorMessage");
					throw new PxException(errMsg, jsonObject.toString());
				}
				String errMsg = JSONUtil.optString(jsonObject, "error");
				if (errMsg != null)
					throw new PxException(errMsg, jsonObject.toString());
				
				tokenInfo = TokenInfoJSON.fromJSON(jsonObject);
				// Storing the returned refresh token here is what makes later calls prefer it over
				// auth.
				myDbHelper.setThirdPartyRefreshToken(tokenInfo.getPrintedCardNumber(), tokenInfo.getRefreshToken());
			}
		} catch (JSONException e) {
			throw new PxException(e.getMessage(), jsonObject == null ? null : jsonObject.toString());
		}
		
        
		return tokenInfo.getAccessToken();


    }

    @Override
    public JSONObject payCheck(Context context,	String cardNumberScanned, String checkNumber, String storeCode, PaymentMethod paymentMethod, Double payAmount, Double tip) throws PxException, PxInvalidInputsException {
        JSONObject postData = new JSONObject();
        JSONObject jsonObject = null;
        try {
            postData.put("authentication", "oauth");
            postData.put("merchantId", merchantId);
            postData.put("client_id", clientId);
            postData.put("client_secret", clientSecret);
            postData.put("access_token", getAccessToken());
            postData.put("printedCardNumber", getCardNumber());
            postData.put("shortCardNumber", cardNumberScanned);
            postData.put("checkNumber", checkNumber);
            postData.put("storeCode", storeCode);
            postData.put("paymentMethod", PaymentMethodJSON.toJSON(paymentMethod));
            postData.put("amount", payAmount);
            
            // A tip is sent only when positive; a null tip throws NullPointerException on
            // unboxing, which the catch below turns into PxException.
            if (tip > 0){
            postData.put("tip", tip);
            }

			jsonObject = RestClient.payCheck(context, url, version, postData.toString());
		} catch (PxInvalidTokenException e) {
			// access token expired, so refresh it
			try {
				// After a refresh the access token in the body must be replaced, or the retry
				// would send the rejected token again.
				refreshAccessToken(context, getCardNumber());
				// Overwriting the "access_token" key keeps every other field of the original
				// request.
				postData.put("access_token", getAccessToken());
				jsonObject = RestClient.payCheck(context, url, version, postData.toString());
			} catch (PxInsufficientTokenScopeException e1) {
				throw new PxException(e1.getMessage(), null);
			} catch (Exception e1) {
				throw new PxException(e1.getMessage(), null);
			}
		} catch (PxInsufficientTokenScopeException e) {
			throw new PxException(e.getMessage(), null);
		} catch (Exception e) {
			throw new PxException(e.getMessage(), null);
		}
		if (jsonObject == null) {
			throw new PxException("Server responded with null.", null);
		} else {
			// The result is read but not checked, so a failure response is returned to the caller
			// as is.
			JSONUtil.optString(jsonObject, "result");
		}
        return jsonObject;

    }

	@Override
	public JSONObject recharge(Context context, Double rechargeAmount, PaymentMethod paymentMethod, Address2 userAddress) throws PxException, PxInvalidInputsException {
        JSONObject postData = new JSONObject();
        JSONObject jsonObject = null;
        try {
            postData.put("authentication", "oauth");
            postData.put("merchantId", merchantId);
            postData.put("client_id", clientId);
            postData.put("client_secret", clientSecret);
            postData.put("access_token", getAccessToken());
            postData.put("printedCardNumber", getCardNumber());
            postData.put("amount", rechargeAmount);
            postData.put("paymentMethod", PaymentMethodJSON.toJSON(paymentMethod));
            postData.put("address", Address2JSON.toJSON(userAddress));

			jsonObject = RestClient.recharge(context, url, version, postData.toString());
		} catch (PxInvalidTokenException e) {
			// access token expired, so refresh it
			try {
				refreshAccessToken(context, getCardNumber());
				// The retry resends the body built before the refresh, so it still holds the old
				// access token.
				jsonObject = RestClient.recharge(context, url, version, postData.toString());
			} catch (PxInsufficientTokenScopeException e1) {
				throw new PxException(e1.getMessage(), null);
			} catch (Exception e1) {
				throw new PxException(e1.getMessage(), null);
			}
		} catch (PxInsufficientTokenScopeException e) {
			throw new PxException(e.getMessage(), null);
		} catch (Exception e) {
			throw new PxException(e.getMessage(), null);
		}
		// A null response is reported as an error instead of being returned.
		if (jsonObject == null) {
			throw new PxException("Server responded with null.", null);
		} else {
			String result = JSONUtil.optString(jsonObject, "result");
			// A missing "result" makes result null and this call throws NullPointerException,
			// which is not caught here.
			if (!result.equalsIgnoreCase("success")) {
				// Only "invalidInputs" is turned into per-field errors; any other non-success
				// result raises a plain PxException with the server message.
				if (!result.equalsIgnoreCase("invalidInputs")) {
					throw new PxException(JSONUtil.optString(jsonObject, "errorMessage"), jsonObject.toString());
				} else {
					Map<String, List<String>> errorsByField = new HashMap<String, List<String>>();
					JSONObject jsonErrorsByField = jsonObject.optJSONObject("errorsByField");
					// A missing "errorsByField" object, or an empty one whose names() is null,
					// throws NullPointerException here rather than PxInvalidInputsException.
					JSONArray fieldNames = jsonErrorsByField.names();
					try {
						// Each field maps to the list of its messages in response order; a field
						// whose value is not an array aborts with PxException.
						for (int i = 0; i < fieldNames.length(); i++) {
							List<String> errors = new ArrayList<String>();
							JSONArray jsonErrors;
							jsonErrors = jsonErrorsByField.getJSONArray(fieldNames.getString(i));
							for (int j = 0; j < jsonErrors.length(); j++) {
								errors.add(jsonErrors.getString(j));
							}
							errorsByField.put(fieldNames.getString(i), errors);
						}
					} catch (JSONException e) {
						throw new PxException(e.getMessage(), e.toString());
					}
					// This is thrown even when errorsByField ended up empty.
					throw new PxInvalidInputsException(errorsByField);
				}
			}
		}
        return jsonObject;
	}

}
