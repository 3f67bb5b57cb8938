package com.jalvivio.client.android.util;

import android.content.Context;
import android.text.TextUtils;

import com.jalvivio.client.android.api.AccountFields;
import com.jalvivio.client.android.api.AccountInformation;
import com.jalvivio.client.android.api.AuthenticationMethod;
import com.jalvivio.client.android.api.GuestAuthenticationFields;
import com.jalvivio.client.android.api.PaymentMethod;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.ResetPasswordReply;
import com.jalvivio.client.android.api.UserFields;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInsufficientAuthInfoException;
import com.jalvivio.client.android.api.exception.PxInsufficientTokenScopeException;
import com.jalvivio.client.android.api.exception.PxInvalidInputsException;
import com.jalvivio.client.android.api.exception.PxInvalidTokenException;
import com.jalvivio.client.android.api.exception.PxUniquenessException;
import com.jalvivio.client.android.database.PxDatabase;
import com.jalvivio.client.android.json.AuthenticationMethodJSON;
import com.jalvivio.client.android.json.GuestAuthenticationFieldsJSON;
import com.jalvivio.client.android.json.JSONUtil;
import com.jalvivio.client.android.json.PaymentMethodJSON;
import com.jalvivio.client.android.json.ResetPasswordReplyJSON;
import com.jalvivio.client.android.rest.RestClient;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JalvivioAPIImpl implements JalvivioAPI {
    public TokenInfo tokenInfo;
    public TokenInfo initialTokenInfo;
    public Date tokenExpiration;
    public final String merchantId;
    public final String url;
    public final String version;
    public final String clientId;
    public final String clientSecret;
    public final String scope;

	/**
	 * requests the recharge history for the card holder and describes the latest
	 * readable transaction
	 * @param context sessions may use this
	 * @param failAction the string in strings resource file which should be used when displaying that "FAILED" on server log
	 * @param succeedAction the string in strings resource file which should be used when displaying that "SUCCEEDED" on server log
	 * @param currencySymbol the text shown before the amount
	 * @param requested the string in strings resource file which should be used when displaying that "REQUESTED" on server log
	 * @return the description of the transaction- if null, no history is available.
	 */
    @Override
    public String rechargeHistory(Context context, String failAction, String succeedAction, String currencySymbol, String requested) throws PxException {

        JSONObject j = new JSONObject();
		JSONObject recharge = null;
		
        try { 
        	// Unlike the other token calls here, an invalid token is not refreshed and retried; it
        	// becomes a PxException.
        	recharge = RestClient.getRechargeHistory(context, url, version, merchantId, getCardNumber(), getAccessToken(),clientId , clientSecret);
        } catch (PxException ex) {
			throw new PxException(ex.getMessage(), recharge != null ? recharge.toString() : null);
		} catch (IOException ex) {
			throw new PxException(ex.getMessage(), recharge != null ? recharge.toString() : null);
		} catch (PxInsufficientTokenScopeException ex) {
			throw new PxException(ex.getMessage(), recharge != null ? recharge.toString() : null);
        } catch (PxInvalidTokenException ex) {
			throw new PxException(ex.getMessage(), recharge != null ? recharge.toString() : null);
        }

        // A null reply means there is no history, and the caller gets null.
        if (recharge == null) {
            return null;
        }

        String date, time, amount, status;
        String year, day, month;

        // serialize the JSON "history" object into a JSONArray
        JSONArray historyArray = null;

        try {
            historyArray = recharge.getJSONArray("history");
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        // loop backwards over the JSONObjects (each represents a recharge transaction) in the "history" array
        for (int i = historyArray.length(); i >= 0; --i) {
            JSONObject item = null;
            try {
                // On the first pass i equals length(), which is past the last entry, so
                // getJSONObject throws JSONException and that pass is skipped.
                item = historyArray.getJSONObject(i);

                // grab the Date/time, the amount, and the status
                // (succeeded/failed)
                date = item.getString("transactionDatetime").toString();
                amount = item.getString("amount").toString();
                status = item.getString("transactionState").toString();

                // separate year, month, day, and time from each date
                String[] dateFields = date.split("-");
                year = dateFields[0];
                month = dateFields[1];
                String[] dayFields = dateFields[2].split(" ");
                day = dayFields[0];
                time = dayFields[1];

                // get the date and time
                String dateOfCharge = month + "/" + day + "/" + year;
                String timeOfCharge = time;

                // get the status of Succeeded, Failed or Requested
                String transaction;
                if (status.equals("Failed")) {
                    transaction = failAction;
                } else if (status.equals("Succeeded")) {
                    transaction = succeedAction;
                } else if (status.equals("Requested")) {
                	transaction = requested;
                    
                } else {
                	// An unknown state leaves transaction null, so the returned text begins with
                	// "null".
                	transaction = null;
                }
                // A Requested entry is described without the currency symbol and amount.
                if(status.equals("Requested")){
            
                	return transaction + " on " + dateOfCharge + " at " + timeOfCharge;
                }
                return transaction + " : " + currencySymbol + amount + " on " + dateOfCharge + " at " + timeOfCharge;

                // catch possible JSONexception if an object does not
                // contain the date or amount or transaction status
            } catch (JSONException ex) {
                ex.printStackTrace();
            }

        }
        // Reached when every entry failed to parse or the history array is empty.
        return null;

    }

    @Override
    public JSONObject referral(Context context) throws PxException, PxInvalidInputsException {
        JSONObject j = new JSONObject();

        JSONObject recharge = null;
        try {
            j.put("authentication", "oauth");
            j.put("merchantId", merchantId);
            j.put("client_id", clientId);
            j.put("client_secret", clientSecret);
            j.put("access_token", getAccessToken());
            j.put("printedCardNumber", getCardNumber());

            // On PxInvalidTokenException the token is refreshed and the request is sent again, but
            // j still holds the old access_token, because it is not put again before the retry.
            recharge = RestClient.referral(context, url, version, j.toString());
        } catch (PxInvalidTokenException ex3) {
            try {
                refreshAccessToken(context, getCardNumber());

                recharge = RestClient.referral(context, url, version, j.toString());
            } catch (PxInsufficientTokenScopeException e) {
                throw new PxException(e.getMessage(), recharge != null ? recharge.toString() : null);
            } catch (Exception e) {
                throw new PxException(e.getMessage(), recharge != null ? recharge.toString() : null);
            }
        } catch (PxInsufficientTokenScopeException e1) {
            throw new PxException(e1.getMessage(), recharge != null ? recharge.toString() : null);
        } catch (Exception e1) {
            throw new PxException(e1.getMessage(), recharge != null ? recharge.toString() : null);
        }

        if (recharge == null) {
            throw new PxException("Server responded with null.", null);
        }

        String result = JSONUtil.optString(recharge, "result");
        // Any result other than success fails; invalidInputs turns into a per-field error map, and
        // every other result raises the server's errorMessage.
        if (!result.equalsIgnoreCase("success")) {
            if (!result.equalsIgnoreCase("invalidInputs")) {
                throw new PxException(JSONUtil.optString(recharge, "errorMessage"), recharge.toString());
            }
            Map<String, List<String>> errors = new HashMap<String, List<String>>();
            JSONObject errorsFields = recharge.optJSONObject("errorsByField");
            // names() on a JSONObject with no keys returns null, so the names loop relies on
            // errorsByField holding at least one field.
            JSONArray names = errorsFields.names();
            try {
                for (int i = 0; i < names.length(); i++) {
                    List<String> messages = new ArrayList<String>();
                    JSONArray fieldErrors = errorsFields.getJSONArray(names.getString(i));
                    for (int j1 = 0; j1 < fieldErrors.length(); j1++) {
                        messages.add(fieldErrors.getString(j1));
                    }
                    errors.put(names.getString(i), messages);
                }
            } catch (JSONException e) {
                throw new PxException(e.getMessage(), e.toString());
            }
            throw new PxInvalidInputsException(errors);
        }

        return recharge;
    }

    @Override
    public String register(Context context, UserFields userFields, AccountFields accountFields, List<String> marketingSourceCodes) throws IOException, PxException, PxUniquenessException, PxInvalidInputsException, PxInvalidTokenException {
        // Passes false and a null final argument; the meaning of that flag and value is defined by
        // registerAccount.
        return registerAccount(context, false, userFields, accountFields, marketingSourceCodes, null);
    }

    @Override
    public String register(Context context, UserFields userFields, AccountFields accountFields, List<String> marketingSourceCodes, boolean optionsAccepted) throws IOException, PxException, PxUniquenessException, PxInvalidInputsException, PxInvalidTokenException {
        return registerAccountForIdentity(context, false, userFields, accountFields, marketingSourceCodes, null, optionsAccepted);
    }

    @Override
    public JSONObject requestAuthGrant(Context context, final String printedCardNumber, final String clientId) throws PxException, Exception {
        JSONObject authGrant = null;

        try {
            // Sends this.clientId, not the clientId parameter, which is never read.
            authGrant = RestClient.requestAuthGrant(context, this.url, this.version, this.merchantId, printedCardNumber, this.clientId, clientSecret, getAccessToken(), tokenInfo.getScope(), getUsername());
        } catch (PxInvalidTokenException ex) {
            ex.printStackTrace();

            try {
                refreshAccessToken(context, getCardNumber());

                // If the retry throws, the exception is only printed, and authGrant may stay null
                // until the result check below.
                authGrant = RestClient.requestAuthGrant(context, this.url, this.version, this.merchantId, printedCardNumber, this.clientId, clientSecret, getAccessToken(), tokenInfo.getScope(), getUsername());
            } catch (PxInsufficientTokenScopeException ex1) {
                ex1.printStackTrace();
            } catch (Exception ex1) {
                ex.printStackTrace();
            }
        } catch (PxInsufficientTokenScopeException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // When every attempt failed, authGrant is null here, and the throw below calls
        // authGrant.toString().
        String result = JSONUtil.optString(authGrant, "result");

        if (result == null || !result.equalsIgnoreCase("success")) {
            String errorMessage = JSONUtil.optString(authGrant, "errorMessage");
            throw new PxException(errorMessage, authGrant.toString());
        }

        PxDatabase db;
        db = new PxDatabase(context);
        // Stores the returned authorizationGrant under the printed card number of the current
        // token.
        db.setThirdPartyRefreshToken(getTokenInfo().getPrintedCardNumber(), authGrant.getString("authorizationGrant"));
        db.close();

        return authGrant;
    }

    @Override
    public JSONObject requestEmailReceipt(Context context, String mobilePaymentCode, String emailAddress, String deliveryMethod) throws IOException, PxException, PxInvalidTokenException{
        JSONObject j = new JSONObject();

        JSONObject additionalInfo = null;
        try {
            j.put("authentication", "oauth");
            j.put("merchantId", merchantId);
            j.put("printedCardNumber", getCardNumber());
            j.put("client_id", getClientId());
            j.put("client_secret", clientSecret);
            j.put("mobilePaymentCode",mobilePaymentCode);
            j.put("email", emailAddress);
            j.put("deliveryMethod", deliveryMethod);
            j.put("access_token", getAccessToken());

            additionalInfo = RestClient.postEmailReceiptRequest(context, getUrl(), getVersion(), j.toString());
        } catch (PxInvalidTokenException ex) {
            try {
                // Refresh access token and retry
                refreshAccessToken(context, getCardNumber());

                // access_token is put again after the refresh, so the retry carries the new token.
                j.put("access_token", getAccessToken());

                additionalInfo = RestClient.postEmailReceiptRequest(context, getUrl(), getVersion(), j.toString());
            } catch (PxInsufficientTokenScopeException e) {
                throw new PxException(ex.getMessage(), null);
            } catch (Exception e) {
                throw new PxException(e.getMessage(), null);
            }
            // Runs only after a successful retry; it prints the original invalid-token exception.
            ex.printStackTrace();
        } catch (PxInsufficientTokenScopeException ex) {
            // An insufficient-scope failure on the first attempt is only printed, and the method
            // returns null.
            ex.printStackTrace();
        } catch (Exception e) {
            throw new PxException(e.getMessage(), null);
        }

        return additionalInfo;
    }

    @Override
    public ResetPasswordReply resetPassword(Context context, String printedCardNumber, String username, String email, String answer) throws IOException, PxException, PxInvalidInputsException {
        JSONObject j = new JSONObject();

        JSONObject additionalInfo = null;
        try {
            //Prioritize the request be on card # over username and over email
            j.putOpt("authentication", "anonymous");
            j.putOpt("merchantId", merchantId);

            if(!TextUtils.isEmpty(printedCardNumber)){
                j.putOpt("printedCardNumber", printedCardNumber);
            } else if(!TextUtils.isEmpty(username)){
                j.putOpt("username", username);
            } else if (!TextUtils.isEmpty(email)){
                j.putOpt("email", email);
            }

            if(!TextUtils.isEmpty(answer)){
                j.putOpt("passwordHintAnswer", answer);
            }
            
            additionalInfo = RestClient.requestResetPassword(context, url, version, j.toString());

        } catch (PxInvalidTokenException e) {

        } catch (PxInsufficientTokenScopeException e) {
            
        } catch (JSONException ex) {
            throw new PxException(ex.getMessage(), null);
        }
        try {
            String result = JSONUtil.optString(additionalInfo, "result");
            // If result came back null, for example from a null reply, equals() here throws
            // NullPointerException.
            if(result.equals("failure")){
                String errorCode = JSONUtil.optString(additionalInfo, "errorCode");
                String errorMessage = JSONUtil.optString(additionalInfo, "errorMessage");
                errorMessage = errorCode + ": " + errorMessage;
                throw new PxException(errorMessage, additionalInfo.toString());

            } else if(result.equals("more_info")){

                //If result says need more info, returns question for client app to display
                String pwHintQuestion = JSONUtil.optString(additionalInfo, "passwordHintQuestion");

                throw new PxException(pwHintQuestion, additionalInfo.toString());
            } else {
                toString();
                // Any result other than failure or more_info is parsed as a successful reply.
                ResetPasswordReply reply = ResetPasswordReplyJSON.fromJSON(additionalInfo);

                return reply;
            }
        } catch (JSONException ex) {
            throw new PxException(ex.getMessage(), additionalInfo != null ? additionalInfo.toString(): null);
        }
    }

    @Override
    public String returnAccountStatus() {
        return RestClient.getAccountStatus();
    }


    @Override
    public JSONObject savedrecharge(Context context, Double value, PaymentMethod pm) throws PxException, PxInvalidInputsException {

        JSONObject j = new JSONObject();
        JSONObject recharge;
        try {
            j.put("authentication", "oauth");
            j.put("merchantId", merchantId);
            j.put("client_id", clientId);
            j.put("client_secret", clientSecret);
            j.put("access_token", getAccessToken());
            j.put("printedCardNumber", getCardNumber());
            // amount is the Double passed in; a null value leaves the key absent from the request.
            j.put("amount", value);
			j.put("paymentMethod", PaymentMethodJSON.toJSON(pm));
			recharge = RestClient.recharge(context, url, version, j.toString());
		} catch (PxInvalidTokenException pitx) {
			// Refresh access token and retry
			try {
				refreshAccessToken(context, getCardNumber());
				// The retry reuses j, so it still holds the access token read before the refresh.
				recharge = RestClient.recharge(context, url, version, j.toString());
			} catch (PxInsufficientTokenScopeException e) {
				throw new PxException(e.getMessage(), null);
			} catch (Exception e) {
				throw new PxException(e.getMessage(), null);
			}
		} catch (PxInsufficientTokenScopeException e) {
			throw new PxException(e.getMessage(), null);
		} catch (Exception e){
			throw new PxException(e.getMessage(), null);
		}

        if (recharge == null) {
            throw new PxException("Server responded with null.", null);
        }

        String result = JSONUtil.optString(recharge, "result");
        // Same result handling as referral: invalidInputs becomes PxInvalidInputsException, and
        // any other non-success result becomes PxException.
        if (!result.equalsIgnoreCase("success")) {
            if (!result.equalsIgnoreCase("invalidInputs")) {
                throw new PxException(JSONUtil.optString(recharge, "errorMessage"), recharge.toString());
            }
            Map<String, List<String>> errors = new HashMap<String, List<String>>();
            JSONObject errorsFields = recharge.optJSONObject("errorsByField");
            JSONArray names = errorsFields.names();
            try {
                for (int i = 0; i < names.length(); i++) {
                    List<String> messages = new ArrayList<String>();
                    JSONArray fieldErrors = errorsFields.getJSONArray(names.getString(i));
                    for (int j1 = 0; j1 < fieldErrors.length(); j1++) {
                        messages.add(fieldErrors.getString(j1));
                    }
                    errors.put(names.getString(i), messages);
                }
            } catch (JSONException e) {
                throw new PxException(e.getMessage(), e.toString());
            }
            throw new PxInvalidInputsException(errors);
        }



        return recharge;
    }
	
	@Override
	public String sendVerificationEmail(Context context, String username) throws IOException, PxException, PxInvalidTokenException {
		JSONObject verification = null;    	  	
		try {
            JSONObject j = new JSONObject();
            j.putOpt("authentication","oauth");
            j.putOpt("access_token", getAccessToken());
            j.putOpt("client_id", clientId);
            j.putOpt("client_secret", clientSecret);
            j.putOpt("merchantId",merchantId);
            j.putOpt("username",username);
            verification = RestClient.sendVerificationEmail(context, url, this.version, j.toString());
        } catch (PxInvalidTokenException ex) {            
            // Refresh access token and retry
            try {
            	refreshAccessToken(context, getCardNumber());
            	// The body is rebuilt after the refresh so that the retry carries the new access
            	// token.
            	JSONObject j = new JSONObject();
                j.putOpt("authentication","oauth");
                j.putOpt("access_token", getAccessToken());
                j.putOpt("client_id", clientId);
                j.putOpt("client_secret", clientSecret);
                j.putOpt("merchantId",merchantId);
                j.putOpt("username",username);
                
                verification = RestClient.sendVerificationEmail(context, url, this.version, j.toString());
            } catch (PxInsufficientTokenScopeException e) {
                throw new PxException(e.getMessage(), null);
            } catch (JSONException e) {
                throw new PxException(e.getMessage(), null);
            }
        } catch (PxInsufficientTokenScopeException e1) {
            throw new PxException(e1.getMessage(), null);
        } catch (JSONException e1) {
        	throw new PxException(e1.getMessage(), null);
		}
        // Any non-empty errorMessage counts as failure, whatever result says.
        String errMsg = JSONUtil.optString(verification, "errorMessage");        	
        if (!(errMsg == null || errMsg.isEmpty())) {        
           throw new PxException(errMsg, verification.toString());
        }          
                
       // The reply's email field is returned.
       return JSONUtil.optString(verification, "email");
   } 
	
	@Override
	public void setMessageAsRead(Context context, String rowId) {
		PxDatabase db;
		db = new PxDatabase(context);
		// Updates the read state of the row for the current card number.
		db.updateReadAndUnread(rowId, getCardNumber());
		db.close();
	}


    @Override
    public AccountInformation signIn(Context context, String cardTemplateCode, GuestAuthenticationFields gaf) throws IOException, PxException, PxInvalidTokenException, PxInsufficientTokenScopeException, PxInsufficientAuthInfoException, PxInvalidInputsException {
        String result = null;

        // Clears the stored expiry before signing in; fillTokenInfo sets the token state again on
        // success.
        this.tokenExpiration = null;

        JSONObject accountInfo = null;
        JSONObject j = new JSONObject();;
        try {
        	j.putOpt("authentication", "anonymous");
            j.putOpt("grant_type","http://jalvivio.com/oauth/fieldset");
            j.putOpt("client_id", clientId);
            j.putOpt("client_secret", clientSecret);
            j.putOpt("merchantId", merchantId);
            j.putOpt("scope", this.scope);
            j.putOpt("cardTemplateCode", cardTemplateCode);
            j.putOpt("fields", GuestAuthenticationFieldsJSON.toJSON(gaf));

            accountInfo = RestClient.requestGuestToken(context, url, version, j.toString());
            String error = JSONUtil.optString(accountInfo, "error");
            if (error != null) {

                // The server lists tryMethods, the authentication methods the caller can try next;
                // they are handed back in the exception.
                if (error.equals("insufficient_information_to_authenticate")) {
                	List<AuthenticationMethod> authenticationMethods = new ArrayList<AuthenticationMethod>();
                	JSONArray authenticationMethodArray = accountInfo.optJSONArray("tryMethods");
                	if (authenticationMethodArray != null) {
                		int length = authenticationMethodArray.length();
                		for (int i = 0; i < length; ++i) {
                			authenticationMethods.add(AuthenticationMethodJSON.fromJSON(authenticationMethodArray.getJSONObject(i)));
                		}
                	}
	                throw new PxInsufficientAuthInfoException(authenticationMethods);                	
                }

                // invalid_request falls through and is turned into a per-field error map; any
                // other error is raised with its code as the message.
                if (!error.equals("invalid_request")) {
                    throw new PxException(error, accountInfo.toString());
                }
                //Build map representing failures by field name
                Map<String, List<String>> errorFields = new HashMap<String, List<String>>();
                JSONObject fieldErrors = accountInfo.optJSONObject("errorsByField");
                JSONArray names = fieldErrors.names();
                //Each field has a list of error messages
                for (int i = 0; i < names.length(); i++) {
                    String fieldName = names.getString(i);
                    List<String> messages = new ArrayList<String>();
                    // The list is put into the map before it is filled, which works because the
                    // map holds the same list reference.
                    errorFields.put(fieldName, messages);
                    JSONArray fieldMessages = fieldErrors.getJSONArray(fieldName);
                    for (int j2 = 0; j2 < fieldMessages.length(); j2++) {
                        messages.add(fieldMessages.getString(j2));
                    }
                }
                throw new PxInvalidInputsException(errorFields);
            }

            //A failure may also be reported only in the result field
            result = JSONUtil.optString(accountInfo, "result");
            if(!TextUtils.isEmpty(result)) {
                if(result.contains("failed")) {
                    // error is null on this path, so this PxException has a null message and only
                    // the raw reply says what failed.
                    throw new PxException(error, accountInfo.toString());
                }
            }

            // Both token references are cleared before fillTokenInfo reads the new reply, so
            // nothing from the previous session remains.
            tokenInfo = null;
            initialTokenInfo = null;

            fillTokenInfo(accountInfo);

            //Info about account and its status/settings in a getAccount call
            AccountInformation ai = getAccountInformation(context);

            //Upsert main account fields to local sqlite
            updateIdentity(context, ai);

            //Update the default viewed card in shared sqlite
            updateDefaultIdentity(context);

            return ai;
        } catch (JSONException e) {
            throw new PxException(e.getMessage(), accountInfo != null ? accountInfo.toString(): null);
		}

    }

}
