package com.jalvivio.client.android.util;

import android.content.Context;
import android.net.Uri;
import com.jalvivio.client.android.api.AccountInformation;
import com.jalvivio.client.android.api.Address;
import com.jalvivio.client.android.api.AuthenticationMethod;
import com.jalvivio.client.android.api.AutoRechargeStatus;
import com.jalvivio.client.android.api.Check;
import com.jalvivio.client.android.api.Contact;
import com.jalvivio.client.android.api.ExternalAccount;
import com.jalvivio.client.android.api.GuestAuthenticationFields;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.RewardItemConfig;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInsufficientAuthInfoException;
import com.jalvivio.client.android.api.exception.PxInsufficientTokenScopeException;
import com.jalvivio.client.android.api.exception.PxInvalidInputsException;
import com.jalvivio.client.android.api.exception.PxInvalidTokenException;
import com.jalvivio.client.android.database.DefaultIdentity;
import com.jalvivio.client.android.database.MessageCode;
import com.jalvivio.client.android.database.PxDatabase;
import com.jalvivio.client.android.json.AccountInformationJSON;
import com.jalvivio.client.android.json.AuthenticationMethodJSON;
import com.jalvivio.client.android.json.AutoRechargeStatusJSON;
import com.jalvivio.client.android.json.ExternalAccountJSON;
import com.jalvivio.client.android.json.GuestAuthenticationFieldsJSON;
import com.jalvivio.client.android.json.JSONUtil;
import com.jalvivio.client.android.json.OpenCheckJSON;
import com.jalvivio.client.android.json.TokenInfoJSON;
import com.jalvivio.client.android.rest.RestClient;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JalvivioAPIImpl implements JalvivioAPI {
    public final String url;

    public final String version;

    public final String merchantId;

    public final String clientId;

    public final String clientSecret;

    public TokenInfo tokenInfo;

    public TokenInfo initialTokenInfo;

    public Date tokenExpiration;

	@Override
	public String getDefaultCardNumber(Context context) {
		String cardNum = null;
		// This database is never closed in this method, unlike the other database methods.
		PxDatabase db = new PxDatabase(context);

		DefaultIdentity di = db.getDefaultIdentity();
		if (di != null) {
			cardNum = di.cardNum;
		}

		return cardNum;
	}

	@Override
	public List<MessageCode> getAllMessages(Context context) {
		PxDatabase db = new PxDatabase(context);
		// Messages are scoped to the card number of the current token; with no token this passes
		// null.
		List<MessageCode> listOfMessageCodes = db.getAllMessageCodes(getCardNumber());
		db.close();

		return listOfMessageCodes;
	}

    @Override
    public JSONObject deleteMessage(Context context, String shortCode, long milTimeStamp) throws PxException {
        JSONObject result = null;

        String accessToken = getAccessToken();
        try {
            // The timestamp is sent as its decimal string form.
            result = RestClient.deleteMessage(context, url, version, merchantId, shortCode, String.valueOf(milTimeStamp),
                    accessToken, clientId, clientSecret);
        } catch (PxInvalidTokenException e) {
            try {
                // One refresh-and-retry on an expired token; any failure of the retry, including a
                // second invalid token, becomes a PxException.
                refreshAccessToken(context, getCardNumber());
                accessToken = getAccessToken();
                result = RestClient.deleteMessage(context, url, version, merchantId, shortCode, String.valueOf(milTimeStamp),
                        accessToken, clientId, clientSecret);
            } catch (PxInsufficientTokenScopeException e2) {
                throw new PxException(e2.getMessage(), null);
            } catch (IOException e2) {
                throw new PxException(e2.getMessage(), null);
            } catch (PxInvalidTokenException e1) {
                throw new PxException(e1.getMessage(), null);
            }
        } catch (IOException e) {
            throw new PxException(e.getMessage(), null);
        } catch (PxInsufficientTokenScopeException e) {
            throw new PxException(e.getMessage(), null);
        }

        return result;
    }

    @Override
	public void deleteMessage(Context context, String shortCode) {
		PxDatabase db = new PxDatabase(context);
		try {
			db.deleteMessageCode(shortCode, getCardNumber());
		} finally {
			db.close();
		}
	}

    /**
     * @see JalvivioAPI#deleteShortCode(android.content.Context, String)
     */
    @Override
    public void deleteShortCode(Context context, String shortCode) {
        PxDatabase db = new PxDatabase(context);
        try {
            db.deleteShortCode(shortCode);
            // Clearing tokenInfo makes getCardNumber and getAccessToken return null until a new
            // token is filled.
            tokenInfo = null;
        } finally {
            db.close();
        }
    }

    @Override
    public void editExternalAccounts(Context context, String limitToThisIntegration, String setOperationPropertyValue,
    		List<ExternalAccount> externalAccounts) throws PxException, PxInvalidTokenException,
    		PxInsufficientTokenScopeException, IOException {
    	toString();

    	// Param check
    	if (!(setOperationPropertyValue.equals("add") ||
    			setOperationPropertyValue.equals("set") ||
    			setOperationPropertyValue.equals("remove"))) {
    		throw new PxException("Operation (" + setOperationPropertyValue + ") not one of {add, set, remove}",
    				"editExternalAccounts call cancelled");
    	}

    	JSONObject result = null;
		try {
			JSONObject jsonRequest = new JSONObject();
			jsonRequest.putOpt("authentication", "oauth");
			jsonRequest.putOpt("access_token", getAccessToken());
			jsonRequest.putOpt("client_id", clientId);
			jsonRequest.putOpt("client_secret", clientSecret);

			// constrainByIntegration is sent only for "set" with a non-null limit, and its value
			// is clientId, not the limit string passed in.
			if (null != limitToThisIntegration) {
				if (setOperationPropertyValue.equals("set")) {
					jsonRequest.putOpt("constrainByIntegration", clientId);
				}
			}

			jsonRequest.putOpt("merchantId", merchantId);
			jsonRequest.putOpt("operation", setOperationPropertyValue);
			jsonRequest.putOpt("printedCardNumber", getCardNumber());

			JSONArray externalAccountsJSONArray = new JSONArray();
			for (ExternalAccount acc : externalAccounts) {
				externalAccountsJSONArray.put(ExternalAccountJSON.toJSON(acc));
			}
			jsonRequest.putOpt("externalAccounts", externalAccountsJSONArray);

		// The response is not checked for failure; a null response throws a NullPointerException
		// on the next line. Invalid-token errors are not retried here.
		result = RestClient.postEditExternalAccounts(context, url, version, jsonRequest.toString());
		result.toString();

		} catch (JSONException e) {
			throw new PxException(e.getMessage(), "");
		}
    }

    @Override
    public JSONObject executeSaleForAccount(Context context, String linkedRewardReceiptNumber,
                                            RewardItemConfig rewardItemConfig, long amount, long tip,
                                            long tax, String orderNote, Contact contact, Address address)
            throws IOException, PxException, PxInvalidTokenException, PxInsufficientTokenScopeException, JSONException {
        JSONObject result = null;
        try {
            result = RestClient.executeSaleForAccount(context,
                    getUrl(),
                    getVersion(),
                    getMerchantId(),
                    getAccessToken(),
                    getClientId(),
                    getClientSecret(),
                    getCardNumber(),
                    rewardItemConfig,
                    amount,
                    tip,
                    tax,
                    orderNote,
                    contact,
                    address);
        } catch (PxInvalidTokenException te) {
            // Only one retry: the call is repeated once after refreshing with the stored card
            // number, and a second PxInvalidTokenException from the retry propagates to the caller
            // unchanged.
            refreshAccessToken(context, getCardNumber());
            result = RestClient.executeSaleForAccount(context,
                    getUrl(),
                    getVersion(),
                    getMerchantId(),
                    getAccessToken(),
                    getClientId(),
                    getClientSecret(),
                    getCardNumber(),
                    rewardItemConfig,
                    amount,
                    tip,
                    tax,
                    orderNote,
                    contact,
                    address);
        }

        // A null response is returned as null rather than treated as failure; any non-null
        // response whose "result" is not exactly "success" (case-sensitive) becomes a PxException
        // carrying the raw JSON.
        if (result == null) {
            return null;
        } else if (!result.optString("result").equals("success")) {
            throw new PxException(result.optString("errorMessage"), result.toString());
        }
        return result;
    }

    @Override
    public void fillTokenInfo(JSONObject tokenJson) throws JSONException {
        // The parsed token replaces the current one only when parsing yields non-null;
        // initialTokenInfo is set once, on the first successful fill, and is never overwritten
        // here.
        TokenInfo newTokenInfo = TokenInfoJSON.fromJSON(tokenJson);
        if (newTokenInfo != null) {
            tokenInfo = newTokenInfo;
            if (initialTokenInfo == null) {
                initialTokenInfo = newTokenInfo;
            }
            // Expiry is counted in minutes from now
            if (getExpiresIn() != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.MINUTE, getExpiresIn().intValue());
                tokenExpiration = calendar.getTime();
            }
        }
    }

    @Override
    public TokenInfo generateAccessToken(Context context, String cardTemplateCode, GuestAuthenticationFields fields,
            String guestClientId, String guestClientSecret, String scope) throws IOException, PxException,
            PxInvalidTokenException, PxInsufficientTokenScopeException, PxInsufficientAuthInfoException,
            PxInvalidInputsException {
        JSONObject jsonRequest = new JSONObject();
        JSONObject response = null;
        try {
            jsonRequest.putOpt("authentication", "anonymous");
            jsonRequest.putOpt("grant_type", "http://payments.example/oauth/fieldset");
            jsonRequest.putOpt("client_id", guestClientId);
            jsonRequest.putOpt("merchantId", merchantId);
            jsonRequest.putOpt("scope", scope);
            jsonRequest.putOpt("cardTemplateCode", cardTemplateCode);
            jsonRequest.putOpt("fields", GuestAuthenticationFieldsJSON.toJSON(fields));

            response = RestClient.requestGuestToken(context, url, version, jsonRequest.toString());
            // Error handling order matters: insufficient information yields the list of methods to
            // try, any error other than invalid_request is a plain PxException, and only
            // invalid_request is parsed into per-field messages.
            String error = JSONUtil.optString(response, "error");
            if (error != null) {
                if (error.equals("insufficient_information_to_authenticate")) {
                    List<AuthenticationMethod> methods = new ArrayList<>();
                    JSONArray tryMethods = response.optJSONArray("tryMethods");
                    // A missing tryMethods array still throws PxInsufficientAuthInfoException,
                    // with an empty method list.
                    if (tryMethods != null) {
                        for (int index = 0; index < tryMethods.length(); index++) {
                            methods.add(AuthenticationMethodJSON.fromJSON(tryMethods.getJSONObject(index)));
                        }
                    }
                    throw new PxInsufficientAuthInfoException(methods);
                }
                if (!error.equals("invalid_request")) {
                    throw new PxException(error, response.toString());
                }

                // Collect the validation messages per field
                Map<String, List<String>> errorsByField = new HashMap<>();
                JSONObject errorsJson = response.optJSONObject("errorsByField");
                // errorsByField is assumed present on invalid_request; if it is absent,
                // optJSONObject returns null and names() fails with a NullPointerException, which
                // the JSONException handler below does not catch.
                JSONArray fieldNames = errorsJson.names();
                for (int fieldIndex = 0; fieldIndex < fieldNames.length(); fieldIndex++) {
                    String fieldName = fieldNames.getString(fieldIndex);
                    List<String> messages = new ArrayList<>();
                    errorsByField.put(fieldName, messages);
                    JSONArray messagesJson = errorsJson.getJSONArray(fieldName);
                    for (int messageIndex = 0; messageIndex < messagesJson.length(); messageIndex++) {
                        messages.add(messagesJson.getString(messageIndex));
                    }
                }
                throw new PxInvalidInputsException(errorsByField);
            }
            // Reached only when the response has no "error" key; the returned token is not stored
            // in tokenInfo, so the caller must pass it on, for example through fillTokenInfo.
            return TokenInfoJSON.fromJSON(response);
        } catch (JSONException e) {
            throw new PxException(e.getMessage(), response != null ? response.toString() : null);
        }
    }

    public String getAccessToken() {
        // Reads the field once into a local so the null check and the access use the same object
        // even if tokenInfo is replaced meanwhile.
        TokenInfo currentTokenInfo = this.tokenInfo;
        if (currentTokenInfo != null) {
            return currentTokenInfo.getAccessToken();
        }
        return null;
    }

    @Override
    public AccountInformation getAccountInformation(Context context) throws IOException, PxException, PxInvalidTokenException {
        JSONObject accountInfoJson = null;
        AccountInformation result = null;
        try {
            accountInfoJson = RestClient.getAccountInformation(context, getUrl(), getVersion(),
                    getMerchantId(), getCardNumber(), getAccessToken(), clientId, clientSecret);
            result = AccountInformationJSON.fromJSON(accountInfoJson);
        } catch (PxInvalidTokenException e) {
            try {
                refreshAccessToken(context, getCardNumber());
                accountInfoJson = RestClient.getAccountInformation(context, getUrl(), getVersion(),
                        getMerchantId(), getCardNumber(), getAccessToken(), clientId, clientSecret);
                result = AccountInformationJSON.fromJSON(accountInfoJson);
            } catch (PxInsufficientTokenScopeException e2) {
                // The retry's scope failure is reported with the message of the first
                // invalid-token exception, not the scope exception.
                throw new PxException(e.getMessage(), null);
            } catch (JSONException e2) {
                throw new PxException(e2.getMessage(), accountInfoJson.toString());
            }
        } catch (PxInsufficientTokenScopeException e) {
            throw new PxException(e.getMessage(), null);
        } catch (JSONException e) {
            throw new PxException(e.getMessage(), accountInfoJson.toString());
        }

        String resultStr = JSONUtil.optString(accountInfoJson, "result");
        // A non-success result is not thrown to the caller; the exception is raised only to be
        // printed, so the parsed result is still returned even when the server reported failure.
        if (resultStr == null || !resultStr.equalsIgnoreCase("success")) {
            // A failed result is only logged here, not thrown to the caller
            try {
                String errorMessage = JSONUtil.optString(accountInfoJson, "errorMessage");
                // The literal text "null" in errorMessage is treated the same as no message.
                if (errorMessage != null && !errorMessage.equalsIgnoreCase("null")) {
                    throw new PxException(errorMessage, accountInfoJson.toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The tier is updated only when a label is present; a label containing UNREG'D marks the
        // tier as unregistered.
        if (result.getTierLabel() != null) {
            updateTier(context, (result.getTierLabel().contains("UNREG'D")));
        }

        return result;
    }

    @Override
    public AccountInformation getAccountInformationFTG(Context context, String cardAuthenticateCode, String printedCardNumber)
            throws IOException, PxException, PxInvalidTokenException {
        JSONObject accountInfoJson = null;
        AccountInformation result = null;
        try {
            accountInfoJson = RestClient.getAccountInformationFTG(context, getUrl(), getVersion(),
                    getMerchantId(), getCardNumber(), cardAuthenticateCode, clientId, clientSecret, printedCardNumber);
            result = AccountInformationJSON.fromJSON(accountInfoJson);
        } catch (PxInvalidTokenException e) {
            try {
                refreshAccessToken(context, getCardNumber());
                accountInfoJson = RestClient.getAccountInformationFTG(context, getUrl(), getVersion(),
                        getMerchantId(), getCardNumber(), getAccessToken(), clientId, clientSecret, printedCardNumber);
                result = AccountInformationJSON.fromJSON(accountInfoJson);
            } catch (PxInsufficientTokenScopeException e2) {
                throw new PxException(e.getMessage(), null);
            } catch (JSONException e2) {
                throw new PxException(e2.getMessage(), accountInfoJson.toString());
            }
        } catch (PxInsufficientTokenScopeException e) {
            throw new PxException(e.getMessage(), null);
        } catch (JSONException e) {
            throw new PxException(e.getMessage(), accountInfoJson.toString());
        }

        String resultStr = JSONUtil.optString(accountInfoJson, "result");
        if (resultStr == null || !resultStr.equalsIgnoreCase("success")) {
            String errorMessage = JSONUtil.optString(accountInfoJson, "errorMessage");
            // Unlike getAccountInformation, a non-success result here always throws, even if
            // errorMessage is absent.
            throw new PxException(errorMessage, accountInfoJson.toString());
        }

        // Here the tier label is not null-checked, so a response without one throws a
        // NullPointerException.
        updateTier(context, (result.getTierLabel().contains("UNREG'D")));
        return result;
    }

    @Override
    public AccountInformation getAccountInformationWithCardAuth(Context context, String cardAuthenticateCode, String printedCardNumber)
            throws IOException, PxException, PxInvalidTokenException {
        JSONObject accountInfoJson = null;
        AccountInformation result = null;
        try {
            accountInfoJson = RestClient.getAccountInformationWithCardAuth(context, getUrl(), getVersion(),
                    getMerchantId(), printedCardNumber, cardAuthenticateCode);
            result = AccountInformationJSON.fromJSON(accountInfoJson);
        } catch (PxInvalidTokenException e) {
            try {
                // The refreshed token is not part of this request, so the retry sends the same
                // card-auth inputs again.
                refreshAccessToken(context, getCardNumber());
                accountInfoJson = RestClient.getAccountInformationWithCardAuth(context, getUrl(), getVersion(),
                        getMerchantId(), printedCardNumber, cardAuthenticateCode);
                result = AccountInformationJSON.fromJSON(accountInfoJson);
            } catch (PxInsufficientTokenScopeException e2) {
                throw new PxException(e.getMessage(), null);
            } catch (JSONException e2) {
                throw new PxException(e2.getMessage(), accountInfoJson.toString());
            }
        } catch (PxInsufficientTokenScopeException e) {
            throw new PxException(e.getMessage(), null);
        } catch (JSONException e) {
            throw new PxException(e.getMessage(), accountInfoJson.toString());
        }

        String resultStr = JSONUtil.optString(accountInfoJson, "result");
        if (resultStr == null || !resultStr.equalsIgnoreCase("success")) {
            String errorMessage = JSONUtil.optString(accountInfoJson, "errorMessage");
            throw new PxException(errorMessage, accountInfoJson.toString());
        }

        // This variant does not update the tier.
        return result;
    }

    @Override
    public AutoRechargeStatus getAutoRechargeStatus(Context context) throws IOException, PxException,
            PxInsufficientTokenScopeException, PxInvalidTokenException, JSONException {
        // This constructed AutoRechargeStatus is discarded; the result always comes from
        // AutoRechargeStatusJSON.
        new AutoRechargeStatus();
        JSONObject statusJson;
        try {
            statusJson = RestClient.getAutoRechargeStatus(context, getUrl(), getVersion(), getCardNumber(),
                    getAccessToken(), getMerchantId(), getClientId(), getClientSecret());
        } catch (PxInvalidTokenException e) {
            refreshAccessToken(context, getCardNumber());
            statusJson = RestClient.getAutoRechargeStatus(context, getUrl(), getVersion(), getCardNumber(),
                    getAccessToken(), getMerchantId(), getClientId(), getClientSecret());
        }

        if (statusJson == null) {
            return null;
        }
        // getString throws JSONException if "result" (or "errorMessage" on failure) is missing;
        // that exception is declared and passed to the caller as-is.
        if (!statusJson.getString("result").equals("success")) {
            throw new PxException(statusJson.getString("errorMessage"), statusJson.toString());
        }
        return AutoRechargeStatusJSON.fromJSON(statusJson);
    }

    @Override
    public AutoRechargeStatus getAutoRechargeStatus(Context context, String printedCardNumber) throws IOException,
            PxException, PxInsufficientTokenScopeException, PxInvalidTokenException, JSONException {
        new AutoRechargeStatus();
        JSONObject statusJson;
        try {
            statusJson = RestClient.getAutoRechargeStatus(context, getUrl(), getVersion(), printedCardNumber,
                    getAccessToken(), getMerchantId(), getClientId(), getClientSecret());
        } catch (PxInvalidTokenException e) {
            // The refresh always uses the stored card number, even when the status is requested
            // for a different printedCardNumber.
            refreshAccessToken(context, getCardNumber());
            statusJson = RestClient.getAutoRechargeStatus(context, getUrl(), getVersion(), printedCardNumber,
                    getAccessToken(), getMerchantId(), getClientId(), getClientSecret());
        }

        if (statusJson == null) {
            return null;
        }
        if (!statusJson.getString("result").equals("success")) {
            throw new PxException(statusJson.getString("errorMessage"), statusJson.toString());
        }
        return AutoRechargeStatusJSON.fromJSON(statusJson);
    }

    @Override
    public String getCardNumber() {
        TokenInfo currentTokenInfo = this.tokenInfo;
        if (currentTokenInfo != null) {
            return currentTokenInfo.getPrintedCardNumber();
        }
        return null;
    }

	@Override
	public String getCitySearch(Context context, String inputCityName, String apiKey) {
		String urlStr = "https://maps.googleapis.com/maps/api/geocode/" + "json" + "?";
		Uri.Builder builder = new Uri.Builder();
		builder.appendQueryParameter("address", inputCityName);
		builder.appendQueryParameter("key", apiKey);
		// Uri.Builder percent-encodes the city name and key; only the encoded query is appended
		// after the "?".
		urlStr += builder.build().getEncodedQuery();
		URL url = null;
		try {
			// If the URL is malformed, url stays null and openConnection below throws; the general
			// catch absorbs that and an empty string is returned.
			url = new URL(urlStr);
		} catch (MalformedURLException e1) {
			e1.printStackTrace();
		}
		// Any network or read failure returns an empty string, never null. Lines are joined
		// without separators, which leaves JSON content unchanged.
		String jsonString = "";
		try {
			HttpsURLConnection urlConnection = (HttpsURLConnection) url.openConnection();

			urlConnection.connect();
			InputStream inputStream = urlConnection.getInputStream();

			BufferedReader buffer = new BufferedReader(new InputStreamReader(inputStream));
			StringBuffer strBuff = new StringBuffer();

			String line;
			while ((line = buffer.readLine()) != null) {
				strBuff.append(line);
			}
			jsonString = strBuff.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jsonString;
	}

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    @Override
    public JSONObject deleteSavedCreditCard(Context context, String customerProfileId,
                                            String paymentProfileId) throws PxException {
        JSONObject account = null;
        try {
            account = RestClient.deleteSavedCreditCard(context, url,
                    version, merchantId, getCardNumber(), getAccessToken(),
                    clientId, clientSecret, customerProfileId, paymentProfileId);

        } catch (PxException e) {
            throw new PxException(e.getMessage(), null);
        } catch (IOException e) {
            throw new PxException(e.getMessage(), null);
        } catch (PxInsufficientTokenScopeException x) {
            throw new PxException(x.getMessage(), null);
        } catch (PxInvalidTokenException e1) {
            try {
                refreshAccessToken(context, getCardNumber());
                account = RestClient.deleteSavedCreditCard(context, url, version, merchantId, getCardNumber(),
                        getAccessToken(), getClientId(), getClientSecret(), customerProfileId, paymentProfileId);
            } catch (Exception e) {
                throw new PxException(e1.getMessage(), null);
            }
        }

        String resultStr = JSONUtil.optString(account, "result");
        // Only an explicit "failure" result, or a missing result, throws; any other value,
        // including an unknown one, is returned as success.
        if (resultStr == null || resultStr.equalsIgnoreCase("failure")) {
            String errorMessage = JSONUtil.optString(account, "errorMessage");
            throw new PxException(errorMessage, account.toString());
        }

        return account;
    }

    @Override
    public Check getClosedCheckDetails(Context context, String checkId) throws IOException, PxException {
        JSONObject result = null;
        try {
            result =
                    RestClient.getClosedCheckDetails(context, getUrl(),
                            getVersion(), getMerchantId(), getCardNumber(), checkId, getClientId(),
                            getClientSecret(), getAccessToken());
        } catch (PxInvalidTokenException e) {
            try {
                refreshAccessToken(context, getCardNumber());
                result = RestClient.getClosedCheckDetails(context, getUrl(),
                        getVersion(), getMerchantId(), getCardNumber(), checkId, getClientId(),
                        getClientSecret(), getAccessToken());
            } catch (PxInsufficientTokenScopeException e1) {
                e1.printStackTrace();
                result = null;
            } catch (Exception e1) {
                throw new PxException(e1.getMessage(), null);
            }
            e.printStackTrace();
        } catch (PxInsufficientTokenScopeException e) {
            e.printStackTrace();
            result = null;
        }

        Check check = null;
        try {
            check = new Check();
            // If every attempt failed with a scope error, result is null here and
            // JSONUtil.optString's handling of null decides the outcome; a missing "check" object
            // is printed and an empty Check is returned.
            if (JSONUtil.optString(result, "result")
                    .equals("failure")) return null;
            else {
                check = OpenCheckJSON
                        .fromJSON(result.getJSONObject("check"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return check;
    }

    @Override
    public JSONObject getCompletedOrders(Context context) throws IOException, PxException {
        JSONObject result = null;
        try {
            result = RestClient.getCompletedOrders(context, getUrl(),
                    getVersion(), getMerchantId(), getCardNumber(), getClientId(),
                    getClientSecret(), getAccessToken());
        } catch (PxInvalidTokenException e) {
            try {
                refreshAccessToken(context, getCardNumber());
                result = RestClient.getCompletedOrders(context, getUrl(),
                        getVersion(), getMerchantId(), getCardNumber(), getClientId(),
                        getClientSecret(), getAccessToken());
            } catch (PxInsufficientTokenScopeException e1) {
                e1.printStackTrace();
            } catch (Exception e1) {
                throw new PxException(e1.getMessage(), null);
            }
            e.printStackTrace();
        } catch (PxInsufficientTokenScopeException e) {
            e.printStackTrace();
        }

        return result;
    }

    @Override
    public int getDefaultCardIndex(Context context) {
        PxDatabase db = new PxDatabase(context);
        // The database is closed before returning, but not if the read throws.
        int defaultIdentityIndex = db.getDefaultIdentityIndex();
        db.close();
        return defaultIdentityIndex;
    }
}
