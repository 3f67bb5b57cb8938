package com.jalvivio.client.android.util;

import android.content.Context;
import android.text.TextUtils;

import com.jalvivio.client.android.api.AccountFields;
import com.jalvivio.client.android.api.Address2;
import com.jalvivio.client.android.api.CheckinReply;
import com.jalvivio.client.android.api.PaymentMethod;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.api.UserFields;
import com.jalvivio.client.android.api.exception.PxAlreadyCheckedInException;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInsufficientTokenScopeException;
import com.jalvivio.client.android.api.exception.PxInvalidInputsException;
import com.jalvivio.client.android.api.exception.PxInvalidTokenException;
import com.jalvivio.client.android.api.exception.PxUniquenessException;
import com.jalvivio.client.android.database.Identity;
import com.jalvivio.client.android.database.PxDatabase;
import com.jalvivio.client.android.database.ShortCardNum;
import com.jalvivio.client.android.json.AccountFieldsJSON;
import com.jalvivio.client.android.json.Address2JSON;
import com.jalvivio.client.android.json.CheckinReplyJSON;
import com.jalvivio.client.android.json.JSONUtil;
import com.jalvivio.client.android.json.PaymentMethodJSON;
import com.jalvivio.client.android.json.UserFieldsJSON;
import com.jalvivio.client.android.rest.RestClient;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JalvivioAPIImpl implements JalvivioAPI {
    public TokenInfo tokenInfo;
    public Date date;
    public final String merchantId;
    public final String url;
    public final String version;
    public final String clientId;
    public final String clientSecret;

    @Override
    public JSONObject addPaymentDetails(Context context, String action, String lastFour, String savedCardCode,
                                        PaymentMethod paymentMethod, Address2 address, Boolean isAutoRechargeDefault,
                                        Boolean isPayByMobileDefault, String nickname)
        throws PxException, PxInvalidInputsException {
        JSONObject json = new JSONObject();
        JSONObject response = null;

        try {
            json.put("authentication", "oauth");
            json.put("merchantId", merchantId);
            json.put("client_id", clientId);
            json.put("client_secret", clientSecret);
            json.put("access_token", getAccessToken());
            json.put("printedCardNumber", getCardNumber());
            json.put("isAutoRechargeDefault", isAutoRechargeDefault);
            json.put("isPayByMobileDefault", isPayByMobileDefault);
            json.put("nickname", nickname);
            json.put("paymentMethod", PaymentMethodJSON.toJSON(paymentMethod));
            json.put("address", Address2JSON.toJSON(address));

            // "save" adds a new payment method, "update" edits a saved one
            if (action.equals("save")) {
                response = RestClient.addPaymentDetails(context, url, version, json.toString());
            } else if (action.equals("update")) {
                json.put("lastFour", lastFour);
                json.put("savedCardCode", savedCardCode);
                response = RestClient.editPaymentDetails(context, url, version, json.toString());
            }
        } catch (PxInvalidTokenException e) {
            // On an invalid token the token is refreshed once and the same request is sent again
            // with the new access token; a second failure of any kind becomes a PxException.
            try {
                refreshAccessToken(context, getCardNumber());
                json.put("access_token", getAccessToken());

                if (action.equals("save")) {
                    response = RestClient.addPaymentDetails(context, url, version, json.toString());
                } else if (action.equals("update")) {
                    // For "update" the request body still lacks these two fields when the first
                    // attempt failed before they were added, so they are set again before the
                    // retry.
                    json.put("lastFour", lastFour);
                    json.put("savedCardCode", savedCardCode);
                    response = RestClient.editPaymentDetails(context, url, version, json.toString());
                }
            } catch (PxInsufficientTokenScopeException ex) {
                throw new PxException(ex.getMessage(), null);
            } catch (Exception ex) {
                throw new PxException(ex.getMessage(), null);
            }
        } catch (PxInsufficientTokenScopeException e) {
            throw new PxException(e.getMessage(), null);
        } catch (Exception e) {
            throw new PxException(e.getMessage(), null);
        }

        if (response == null)
            throw new PxException("Server responded with null.", null);

        String result = JSONUtil.optString(response, "result");
        // Any action other than "save" or "update" sends no request, leaves the response null and
        // fails above with the null-response error.
        String expectedResult = action.equals("save") ? "addSuccess" : action.equals("update") ? "editSuccess" : "";

        if (!result.equalsIgnoreCase(expectedResult)) {
            if (result.equalsIgnoreCase("invalidInputs")) {
                Map<String, List<String>> errorsByField = new HashMap<String, List<String>>();

                // Assumes an invalidInputs reply always carries errorsByField with at least one
                // key; without it this fails with a null pointer instead of a PxException.
                JSONObject jsonErrors = response.optJSONObject("errorsByField");
                JSONArray errorKeys = jsonErrors.names();

                try {
                    for (int i = 0; i < errorKeys.length(); i++) {
                        List<String> errorList = new ArrayList<String>();
                        JSONArray jsonErrorList = jsonErrors.getJSONArray(errorKeys.getString(i));

                        for (int j = 0; j < jsonErrorList.length(); j++) {
                            errorList.add(jsonErrorList.getString(j));
                        }
                        errorsByField.put(errorKeys.getString(i), errorList);
                    }
                } catch (JSONException e) {
                    throw new PxException(e.getMessage(), e.toString());
                }
                // Field errors are gathered into a map of field name to messages, so the caller
                // can show each message beside its input.
                throw new PxInvalidInputsException(errorsByField);
            } else {
                throw new PxException(JSONUtil.optString(response, "errorMessage"), response.toString());
            }
        }
        return response;
    }

    @Override
    public JSONObject autoRechargeDisable(Context context, Boolean deleteSavedCard) throws PxException {
        JSONObject json = new JSONObject();
        JSONObject response = null;

        try {
            json.put("authentication", "oauth");
            json.put("merchantId", merchantId);
            json.put("client_id", clientId);
            json.put("client_secret", clientSecret);
            json.put("access_token", getAccessToken());
            json.put("printedCardNumber", getCardNumber());
            json.put("deleteSavedCard", deleteSavedCard);

            // No token refresh here: an invalid token is reported to the caller as a PxException.
            response = RestClient.autoRechargeDisable(context, url, version, json.toString());

        } catch (JSONException e) {
            throw new PxException(e.getMessage(), null);
        } catch (IOException e) {
            throw new PxException(e.getMessage(), null);
        } catch (PxInsufficientTokenScopeException e) {
            throw new PxException(e.getMessage(), null);
        } catch (PxInvalidTokenException e) {
            throw new PxException(e.getMessage(), null);
        } 
        String error = null;
        String result = JSONUtil.optString(response, "result");

        // Only an explicit "failure" result is an error; any other result, including one the
        // server did not document, is returned as success.
        if (result == null || result.equalsIgnoreCase("failure")) {
            error = JSONUtil.optString(response, "errorMessage");

            throw new PxException(error, response.toString());
        }
        return response;
    }

    @Override
    public JSONObject autoRechargeEnabled(Context context, Double amount, Double threshold,
                                          PaymentMethod paymentMethod, Address2 address) throws PxException {

        JSONObject json = new JSONObject();
        JSONObject response = null;

        try {
            json.put("authentication", "oauth");
            json.put("merchantId", merchantId);
            json.put("client_id", clientId);
            json.put("client_secret", clientSecret);
            json.put("access_token", getAccessToken());
            json.put("printedCardNumber", getCardNumber());
            json.put("threshold", threshold);
            json.put("amount", amount);
            json.put("paymentMethod", PaymentMethodJSON.toJSON(paymentMethod));
            json.put("address", Address2JSON.toJSON(address));

            response = RestClient.autoRechargeEnable(context, url, version, json.toString());

        } catch (JSONException e) {
            throw new PxException(e.getMessage(), null);
        } catch (IOException e) {
            throw new PxException(e.getMessage(), null);
        } catch (PxInsufficientTokenScopeException e) {
            throw new PxException(e.getMessage(), null);
        } catch (PxInvalidTokenException e) {
            // Retry after refreshing the token; the result of the retried call is returned without
            // checking its "result" field.
            try {
                refreshAccessToken(context, getCardNumber());
                json.put("access_token", getAccessToken());
                response = RestClient.autoRechargeEnable(context, url, version, json.toString());
            } catch (Exception ex) {
                // The message comes from the original invalid-token exception, not from the
                // retry's failure.
                throw new PxException(e.getMessage(), null);
            } 
        }
        return response;
    }

    @Override
    public JSONObject applyRewardsToCheck(Context context, String shortCardNumber, String storeCode,
                                          int walletCode, double amount) throws IOException, PxException {
        JSONObject json = new JSONObject();
        JSONObject response = null;

        try {
            json.put("authentication", "oauth");
            json.put("merchantId", merchantId);
            json.put("printedCardNumber", getCardNumber());
            json.put("client_id", getClientId());
            json.put("client_secret", clientSecret);
            json.put("shortCardNumber", shortCardNumber);
            json.put("storeCode", storeCode);
            json.put("walletCode", walletCode);
            json.put("amount", amount);
            json.put("access_token", getAccessToken());

            // Every failure here, including a failed retry, is only printed and the method returns
            // null, so callers must treat a null response as failure.
            response = RestClient.applyRewardsToCheck(context, getUrl(), getVersion(), json.toString());

        } catch (PxInvalidTokenException e) {
            e.printStackTrace();

            try {
                refreshAccessToken(context, getCardNumber());
                json.put("access_token", getAccessToken());
                response = RestClient.applyRewardsToCheck(context, getUrl(), getVersion(), json.toString());
            } catch (PxInsufficientTokenScopeException e1) {
                e1.printStackTrace();
            } catch (Exception e1) {
                e.printStackTrace();
            }
        } catch (PxInsufficientTokenScopeException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return response;
    }

    @Override
    public CheckinReply checkIn(Context context, Store store) throws IOException, PxException, PxAlreadyCheckedInException, PxInvalidTokenException {
        JSONObject res = null;
	try {
            JSONObject params = new JSONObject();
            params.putOpt("authentication", "oauth");	
            params.putOpt("access_token", getAccessToken());
            params.putOpt("client_id", clientId);
            params.putOpt("client_secret", clientSecret);
            params.putOpt("merchantId", merchantId);
            // The store code is sent only when a store is given and its text form is not empty;
            // otherwise the request carries no store.
            if (store != null && !TextUtils.isEmpty(store.toString()))
                params.putOpt("storeCode", store.getCode());
            params.putOpt("username", getUsername());
            params.putOpt("printedCardNumber", getCardNumber());
            // Check-in time is sent in local time with a numeric zone offset, e.g. "2020-01-31
            // 14:05:00 -0500"; the reply's expiration time is parsed with the same pattern.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z");
            String checkinTime = formatter.format(new Date());
            params.putOpt("checkinTime", checkinTime);
            JSONObject account = new JSONObject();
            account.putOpt("printedCardNumber", getCardNumber());
            params.putOpt("account", account);
            try{
                res =	RestClient.postCheckin(context, url, version, params.toString());
            }catch (PxInvalidTokenException e) {
                try{
                    refreshAccessToken(context,getCardNumber());
                    params.putOpt("access_token", getAccessToken());
                    res =	RestClient.postCheckin(context, url, version, params.toString());

                }catch(PxInsufficientTokenScopeException ex){
                    throw new PxException(e.getMessage(), null); 


                }
            }catch (PxInsufficientTokenScopeException e) {
                    throw new PxException(e.getMessage(), null); 

            }

            String result = JSONUtil.optString(res, "result");
            // Check-in success is compared case sensitively, unlike the other calls here.
            if (!result.equals("success")) {
                String responseCode = JSONUtil.optString(res, "errorCode");
                String responseMessage = JSONUtil.optString(res, "errorMessage");
                // A server answer of already checked in is turned into PxAlreadyCheckedInException
                // carrying the locally cached short card number, so the caller can still show a
                // code without a new check-in; with no store the cache is looked up under the
                // "corp" store code.
                if (responseCode.equalsIgnoreCase("checkin.already_checked_in")) {
                    PxDatabase db = new PxDatabase(context);
                    ShortCardNum shortCardNum = (store != null ?
                            db.getShortCardNum(getCardNumber(), store.getCode()) :
                                db.getShortCardNum(getCardNumber(), "corp"));
                    db.close();

                    String shortCardNumber = null;
                    Date expirationTime = null;

                    // A cached code is handed back only while its expiration time has not passed;
                    // an expired or missing entry leaves both values null in the exception.
                    if (shortCardNum != null && !shortCardNum.expirationTime.before(new Date())) {
                        shortCardNumber = shortCardNum.shortCardNum;
                        expirationTime = shortCardNum.expirationTime;
                    }

                    throw new PxAlreadyCheckedInException(responseMessage, shortCardNumber, expirationTime);
                } else {
                    throw new PxException(responseMessage, res.toString());
                }
            } else {
                CheckinReply checkinReply = CheckinReplyJSON.fromJSON(res);

                if (checkinReply.getShortCardNumber() != null) {
                    PxDatabase db = new PxDatabase(context);

                    // Fallback expiry of thirty minutes from now, used only when the reply's
                    // expiration time cannot be parsed with the same pattern the request used.
                    Calendar expiration = Calendar.getInstance();
                    expiration.setTime(new Date());
                    expiration.add(Calendar.MINUTE, 30);
                    Date expirationTime = null;
                    try {
                        formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z");
                        expirationTime = formatter.parse(checkinReply.getExpirationTime());
                    } catch (ParseException e) {
                        expirationTime = expiration.getTime();
                    }

                    // The short card number is cached first and the check-in code updated after,
                    // both keyed by card number and the store code from the reply rather than the
                    // requested store, so later lookups must use the reply's store code.
                    db.setShortCardNum(getCardNumber(), checkinReply.getStoreCode(), checkinReply.getShortCardNumber(), expirationTime);
                    db.updateCheckinCode(getCardNumber(), checkinReply.getStoreCode(), checkinReply.getStoreName(), checkinReply.getShortCardNumber(), expirationTime, (store != null ? store.getIsPayByMobileActive() : Boolean.FALSE));
                    db.close();
                }
                return checkinReply;
            }
        } catch (JSONException e) {
            // Includes the raw reply in the error only when one was received before the JSON
            // failure.
            throw new PxException(e.getMessage(), res != null ? res.toString() : null);
        }
    }

    @Override
    public JSONObject addreferral(Context context, String emailorphone, List<String> emaillist, String msg, String templateCode)
        throws PxException,PxInvalidInputsException {
            JSONObject json = new JSONObject();
            JSONObject response = null;

            // A null email list sends an empty array rather than omitting the field.
            JSONArray emails = new JSONArray();

            if (emaillist != null) {
                for (int i=0;i<emaillist.size();i++)
                {
                    emails.put(emaillist.get(i));
                }
            }

            try
            {
                json.put("authentication", "oauth");
                json.put("merchantId", merchantId);
                json.put("client_id", clientId);
                json.put("client_secret", clientSecret);
                json.put("access_token", getAccessToken());
                json.put("username", emailorphone);
                json.put("emails",emails);
                json.put("message", msg);
                json.put("cardTemplateCode", templateCode);

                response = RestClient.addreferral(context, url, version, json.toString());
            } catch (PxInvalidTokenException e) {
                try{
                    // The refresh is keyed by the stored card number, not by the username sent in
                    // the request.
                    refreshAccessToken(context, getCardNumber());
                    json.put("access_token", getAccessToken());

                    response = RestClient.addreferral(context, url, version, json.toString());
                } catch (PxInsufficientTokenScopeException ex) {
                    throw new PxException(ex.getMessage(), null);
                } catch (Exception ex) {
                    throw new PxException(ex.getMessage(), null);
                }
            } catch (PxInsufficientTokenScopeException e) {
                throw new PxException(e.getMessage(), null);
            } catch (Exception e) {
                throw new PxException(e.getMessage(), null);
            }

            if (response == null)
                throw new PxException("Server responded with null.", null);

            String result = JSONUtil.optString(response, "result");

            if(!result.equalsIgnoreCase("success")){
                String errorCode = JSONUtil.optString(response, "errorMessage");

                if (result.equalsIgnoreCase("invalidInputs")) {
                    Map<String, List<String>> errorsByField = new HashMap<String, List<String>>();

                    JSONObject jsonErrors = response.optJSONObject("errorsByField");
                    JSONArray errorKeys = jsonErrors.names();

                    try {
                        for ( int i = 0; i < errorKeys.length(); i++) {
                            String errorOfKey = errorKeys.getString(i);

                            List<String> errorList = new ArrayList<String>();
                            JSONArray jsonErrorList = jsonErrors.getJSONArray(errorOfKey);

                            for (int j = 0; j < jsonErrorList.length(); j++) {
                                errorList.add(jsonErrorList.getString(j));
                            }
                            errorsByField.put(errorOfKey, errorList);
                        }
                    } catch (JSONException e) {
                        throw new PxException(e.getMessage(), e.toString());
                    }
                    throw new PxInvalidInputsException(errorsByField);
                } else {
                    throw new PxException(errorCode, response.toString());
                }
            }
            return response;
    }

    @Override
    public String createAndEdit(Context context, UserFields userFields, AccountFields accountFields, List<String> uniqueFieldList, String cardTemplateCode) throws IOException, PxException, PxUniquenessException, PxInvalidInputsException, PxInvalidTokenException {
        JSONObject response = null;

        try {
            JSONObject params = new JSONObject();
            // Account creation uses anonymous authentication, so no access token is sent on the
            // first attempt; one is added only if a retry follows a refresh.
            params.putOpt("authentication", "anonymous");
            params.putOpt("cardTemplateCode", cardTemplateCode);
            params.putOpt("client_id", clientId);
            params.putOpt("client_secret", clientSecret);
            params.putOpt("merchantId", merchantId);
            params.putOpt("setUserFields", UserFieldsJSON.toJSON(userFields));
            params.putOpt("setAccountFields", AccountFieldsJSON.toJSON(accountFields));
            JSONObject integrationIdentifier = new JSONObject();
            integrationIdentifier.putOpt("identifier", clientId);
            integrationIdentifier.putOpt("secret", clientSecret);
            params.putOpt("integrationIdentifier", integrationIdentifier);
            JSONArray uniqueArray = new JSONArray();
            if (uniqueFieldList != null) {
                for (String field : uniqueFieldList) {
                    uniqueArray.put(field);
                }
            }
            // A null list is sent as an empty array, so the server is always told which fields
            // must be unique.
            params.put("enforceUniqueFields", uniqueArray);
            try {
                response = RestClient.createAndEdit(context, url, version, params.toString());
            } catch (PxInvalidTokenException e) {
                try {
                    refreshAccessToken(context, getCardNumber());
                    params.putOpt("access_token", getAccessToken());
                    response = RestClient.createAndEdit(context, url, version, params.toString());
                } catch (PxInsufficientTokenScopeException e1) {
                    throw new PxException(e.getMessage(), null);
                }
            } catch (PxInsufficientTokenScopeException e) {
                throw new PxException(e.getMessage(), null);
            }

            String result = JSONUtil.optString(response, "result");

            // A reply without a result reports its "error" field, not "errorMessage" as the other
            // calls do.
            if (result == null) {
                String error = JSONUtil.optString(response, "error");
                throw new PxException(error, response.toString());
            } else if (result.equals("success") || result.equals("cardCreatedSuccess")) {
                // On success the returned OAuth tokens become the current token, the identity is
                // saved and made the default; this must run before loading account information
                // below, which needs them.
                fillTokenInfo(response.optJSONObject("oauthTokens"));
                saveIdentity(context, true);
                updateDefaultIdentity(context);

            } else if (result.equals("uniquenessConflict")) {
                JSONArray jsonArray = response.getJSONArray("conflictingFields");
                // Only the first conflicting field is reported to the caller.
                throw new PxUniquenessException(jsonArray.getString(0));
            } else if (result.equals("invalidInputs")) {
                Map<String, List<String>> errorsByField = new HashMap<String, List<String>>();
                JSONObject jsonErrors = response.optJSONObject("errorsByField");

                JSONArray errorKeys = jsonErrors.names();
                for (int i = 0; i < errorKeys.length(); i++) {
                    String errorOfKey = errorKeys.getString(i);
                    List<String> errorList = new ArrayList<String>();
                    errorsByField.put(errorOfKey, errorList);

                    JSONArray jsonErrorList = jsonErrors.getJSONArray(errorOfKey);
                    for (int j = 0; j < jsonErrorList.length(); j++) {
                        errorList.add(jsonErrorList.getString(j));
                    }
                }
                throw new PxInvalidInputsException(errorsByField);
            } else {
                // Other failures report "responseMessage", unlike the "errorMessage" used by the
                // other calls.
                throw new PxException(response.optString("responseMessage"), response.toString());
            }
        } catch (JSONException e) {
            throw new PxException(e.getMessage(), response != null ? response.toString() : null);
        }
        // Reached only on success; account information is loaded so the returned card number
        // belongs to the new account.
        getAccountInformation(context);
        return getCardNumber();
    }

    @Override
    public String createAndRegister(Context context, UserFields userFields, AccountFields accountFields, List<String> uniqueFieldList, String cardTemplateCode) throws IOException, PxException, PxUniquenessException, PxInvalidInputsException, PxInvalidTokenException {
        // The boolean flag is passed as true for both overloads; the second also passes forceNew.
        return registerAccount(context, true, userFields, accountFields, uniqueFieldList, cardTemplateCode);
    }

    @Override
    public String createAndRegister (Context context, UserFields newUserFields,
                                AccountFields newAccountFields,
                                List<String> list, String cardTemplateCode, boolean forceNew)
        throws IOException, PxException, PxUniquenessException,
        PxInvalidInputsException, PxInvalidTokenException {
            return registerAccountForIdentity(context, true,
                    newUserFields, newAccountFields, list,
                    cardTemplateCode, forceNew);
    }



    @Override
    public void deleteIdentity(Context context) {
        PxDatabase db = new PxDatabase(context);
        // The database is closed in all cases, even if the lookup or delete throws.
        try {
            // The identity is found by current username and card number; the overload below passes
            // the given value in place of the card number.
            Identity Identity = db.getIdentity(getUsername(), getCardNumber());
            if(Identity!=null){
                db.deleteIdentity(Identity);
            }
        } finally {
            db.close();
        }
    }
    @Override
    public void deleteIdentity(Context context, String username) {
        PxDatabase db = new PxDatabase(context);
        try {
            Identity Identity = db.getIdentity(getUsername(), username);
            if(Identity!=null){
                db.deleteIdentity(Identity);
            }
        } finally {
            db.close();
        }
    }

    @Override
    public void deleteCheckinCode(Context context, String storeCardNumber) {
        PxDatabase db = new PxDatabase(context);
        try {
            db.deleteCheckinCode(getCardNumber(), storeCardNumber);
        } finally {
            db.close();
        }
    }

    @Override
    public void deleteAllIdenties(Context context) {
        PxDatabase db = new PxDatabase(context);
        try {
            db.deleteAllIdentities();
            // The in-memory token is cleared too, so no call keeps using credentials of a deleted
            // identity.
            tokenInfo=null;
        } finally {
            db.close();
        }
    }

    @Override
    public void deleteFingerprint(Context context, String fingerprintCode) {
        PxDatabase db = new PxDatabase(context);
        try {
            // Only the fingerprint code tied to the current card number is removed.
            db.deleteFingerprintCode(fingerprintCode,getCardNumber());
        } finally {
            db.close();
        }
    }
}
