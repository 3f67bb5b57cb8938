package com.jalvivio.client.android.util;

import android.content.Context;
import com.jalvivio.client.android.api.AccountInformation;
import com.jalvivio.client.android.api.AuthenticationMethod;
import com.jalvivio.client.android.api.CheckinReply;
import com.jalvivio.client.android.api.GuestAuthenticationFields;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.api.SurveyAnswers;
import com.jalvivio.client.android.api.exception.PxAlreadyCheckedInException;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInsufficientAuthInfoException;
import com.jalvivio.client.android.api.exception.PxInsufficientTokenScopeException;
import com.jalvivio.client.android.api.exception.PxInvalidInputsException;
import com.jalvivio.client.android.api.exception.PxInvalidTokenException;
import com.jalvivio.client.android.database.CheckinShortCardNumber;
import com.jalvivio.client.android.database.PxDatabase;
import com.jalvivio.client.android.json.AuthenticationMethodJSON;
import com.jalvivio.client.android.json.CheckinReplyJSON;
import com.jalvivio.client.android.json.GuestAuthenticationFieldsJSON;
import com.jalvivio.client.android.json.JSONUtil;
import com.jalvivio.client.android.json.SurveyAnswersJSON;
import com.jalvivio.client.android.json.TokenInfoJSON;
import com.jalvivio.client.android.rest.RestClient;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JalvivioAPIImpl implements JalvivioAPI {

	@Override
	public AccountInformation signIn(Context con,String promoCode,
			GuestAuthenticationFields gf,boolean defaultOverwrite) throws IOException, PxException, PxInvalidTokenException, PxInsufficientTokenScopeException, PxInsufficientAuthInfoException, PxInvalidInputsException {
		AccountInformation result = null;
		JSONObject jo=new JSONObject();
		JSONObject jr=null;
		try{
			jo.putOpt("authentication","anonymous");
			jo.putOpt("grant_type", "http://jalvivio.com/oauth/fieldset");
			jo.putOpt("client_id", this.clientId);
			jo.putOpt("client_secret", this.clientSecret);
			jo.putOpt("merchantId", this.merchantId);
			jo.putOpt("scope", this.scope);
			jo.putOpt("cardTemplateCode",promoCode);
			jo.putOpt("fields",GuestAuthenticationFieldsJSON.toJSON(gf));
			jr=RestClient.requestGuestToken(con,this.url,this.version,jo.toString());

			String error=JSONUtil.optString(jr,"error");
			if (error!=null){
				// The server lists the other ways the guest may authenticate; a missing tryMethods
				// array gives an empty list.
				if (error.equals("insufficient_information_to_authenticate")) {
					List<AuthenticationMethod> authMethods=new ArrayList<AuthenticationMethod>();
					JSONArray jtm=jr.optJSONArray("tryMethods");
					if (jtm!=null){
						for (int i=0;i<jtm.length();++i){
							JSONObject jam=jtm.getJSONObject(i);
							authMethods.add(AuthenticationMethodJSON.fromJSON(jam));
						}
					}
					throw new PxInsufficientAuthInfoException(authMethods);
				}
				else if (error.equals("invalid_request")) {
					Map<String,List<String>> errors=new HashMap<String,List<String>>();
					// errorsByField is assumed present for invalid_request; without it the names()
					// call fails.
					JSONObject jf=jr.optJSONObject("errorsByField");
					JSONArray jfn=jf.names();
					// Each field maps to every message the server gave for it, in reply order.
					for (int i=0;i<jfn.length();++i){
						String field=jfn.getString(i);
						List<String> errorsForField=new ArrayList<String>();
						errors.put(field,errorsForField);
						JSONArray jef=jf.getJSONArray(field);
						for (int j=0;j<jef.length();++j){
							String errormsg=jef.getString(j);
							errorsForField.add(errormsg);
						}
					}
					throw new PxInvalidInputsException(errors);
				}
				else {
					throw new PxException(error,jr.toString());
				}	
			}
			else {
				// tokenInfo is cleared before fillTokenInfo so nothing from a previous sign-in
				// survives into the new token.
				this.tokenInfo=null;
				this.fillTokenInfo(jr);
			}
			// Clearing tokenExpiration makes the next token use depend only on the newly filled
			// token info.
			this.tokenExpiration=null;
			result=this.getAccountInformation(con);
			// Only a registered account's token is kept as initialTokenInfo, which updateTokenInfo
			// later restores.
			if (result.isRegistered())
				this.initialTokenInfo=this.tokenInfo;
			// The stored identity and default identity are replaced only when the caller asks for
			// it.
			if (defaultOverwrite){
				this.updateIdentity(con,result);
				this.updateDefaultIdentity(con);
			}
		}catch(JSONException je){
			// Any malformed reply becomes a PxException carrying the raw reply text when one was
			// received.
			throw new PxException(je.getMessage(),jr!=null?jr.toString():null);
		}
		return result;
	}

	@Override
	public TokenInfo signInSSO(Context con,String promoCode,
			GuestAuthenticationFields gf,String clientId, String clientSecret, String scope) throws IOException, PxException, PxInvalidTokenException, PxInsufficientTokenScopeException, PxInsufficientAuthInfoException, PxInvalidInputsException {
		TokenInfo result = null;
		JSONObject jo=new JSONObject();
		JSONObject jr=null;
		try{
			jo.putOpt("authentication","anonymous");
			jo.putOpt("grant_type", "http://jalvivio.com/oauth/fieldset");
			jo.putOpt("client_id", clientId);
			jo.putOpt("client_secret", clientSecret);
			jo.putOpt("merchantId", this.merchantId);
			jo.putOpt("scope", scope);
			jo.putOpt("cardTemplateCode",promoCode);
			jo.putOpt("fields",GuestAuthenticationFieldsJSON.toJSON(gf));
			jr=RestClient.requestGuestToken(con,this.url,this.version,jo.toString());

			String error=JSONUtil.optString(jr,"error");
			if (error!=null){
				if (error.equals("insufficient_information_to_authenticate")) {
					List<AuthenticationMethod> authMethods=new ArrayList<AuthenticationMethod>();
					JSONArray jtm=jr.optJSONArray("tryMethods");
					if (jtm!=null){
						for (int i=0;i<jtm.length();++i){
							JSONObject jam=jtm.getJSONObject(i);
							authMethods.add(AuthenticationMethodJSON.fromJSON(jam));
						}
					}
					throw new PxInsufficientAuthInfoException(authMethods);
				}
				else if (error.equals("invalid_request")) {
					Map<String,List<String>> errors=new HashMap<String,List<String>>();
					JSONObject jf=jr.optJSONObject("errorsByField");
					JSONArray jfn=jf.names();
					for (int i=0;i<jfn.length();++i){
						String field=jfn.getString(i);
						List<String> errorsForField=new ArrayList<String>();
						errors.put(field,errorsForField);
						JSONArray jef=jf.getJSONArray(field);
						for (int j=0;j<jef.length();++j){
							String errormsg=jef.getString(j);
							errorsForField.add(errormsg);
						}
					}
					throw new PxInvalidInputsException(errors);
				}
				else {
					throw new PxException(error,jr.toString());
				}	
			}
			else {
				result = TokenInfoJSON.fromJSON(jr);
			}
		}catch(JSONException je){
			throw new PxException(je.getMessage(),jr!=null?jr.toString():null);
		}
		this.toString();
		PxDatabase pdb = new PxDatabase(con);
		// The refresh token is saved under the printed card number so ssoAccessToken can find it
		// later by card id.
		pdb.setSingleSsoRefreshToken(result.getPrintedCardNumber(), result.getRefreshToken());
		return result;
	}

	@Override
	public AccountInformation signInWithExistingCard(Context con, String cardNumber) throws PxException, IOException,
			PxInvalidTokenException, PxInsufficientTokenScopeException {
		refreshAccessToken(con, cardNumber);
		AccountInformation result = this.getAccountInformation(con);
		updateIdentity(con,result);
		updateDefaultIdentity(con);
		return result;
	}
	
	@Override
	public void updateTokenInfo(){
		if	(this.initialTokenInfo!=null)
			this.tokenInfo=initialTokenInfo;
	}
	

	@Override
	public String ssoAccessToken(Context con, String cardId, String clientId, String clientSecret) throws IOException,
	PxException, PxInvalidTokenException, PxInsufficientTokenScopeException {
		PxDatabase pdb = new PxDatabase(con);
		String refreshToken = pdb.getSingleSsoRefreshToken(cardId);
		if(refreshToken == null) {
			this.toString();
			throw new PxException("SSO Refresh Token not found", null);
		}	
		this.tokenExpiration = null;
		JSONObject jo = new JSONObject();
		JSONObject jr=null;
		try {
			jo.putOpt("authentication","anonymous");
			jo.putOpt("grant_type", "refresh_token");
			jo.putOpt("client_id", clientId);
			jo.putOpt("client_secret", clientSecret);
			jo.putOpt("merchantId", this.merchantId);
			jo.putOpt("scope", "user_read account_read");
			jo.putOpt("refresh_token",refreshToken);
			jr=RestClient.requestGuestToken(con,this.url,this.version,jo.toString());

			String error=JSONUtil.optString(jr,"error");
			if (error!=null){
					throw new PxException(error,jr.toString());
			}
			else {
				TokenInfo tkInfo = TokenInfoJSON.fromJSON(jr);
				// The refresh token returned by the server replaces the stored one, so the old
				// token is not reused on the next call.
				pdb.setSingleSsoRefreshToken(cardId,tkInfo.getRefreshToken());
				return tkInfo.getAccessToken();
			}
		}catch(JSONException je){
			throw new PxException(je.getMessage(),jr!=null?jr.toString():null);
		}
	}
	
	
	@Override
	public String ssoAccessTokenForLoginFinger(Context con, String cardId, String clientId, String clientSecret) throws IOException,
	PxException, PxInvalidTokenException, PxInsufficientTokenScopeException {
		PxDatabase pdb = new PxDatabase(con);
		String refreshToken = pdb.getSingleSsoRefreshTokenForFinger(cardId);
		if(refreshToken == null) {
			this.toString();
			throw new PxException("SSO Refresh Token not found", null);
		}	
		this.tokenExpiration = null;
		JSONObject jo = new JSONObject();
		JSONObject jr=null;
		try {
			jo.putOpt("authentication","anonymous");
			jo.putOpt("grant_type", "refresh_token");
			jo.putOpt("client_id", clientId);
			jo.putOpt("client_secret", clientSecret);
			jo.putOpt("merchantId", this.merchantId);
			jo.putOpt("scope", "user_read account_read");
			jo.putOpt("refresh_token",refreshToken);
			jr=RestClient.requestGuestToken(con,this.url,this.version,jo.toString());

			String error=JSONUtil.optString(jr,"error");
			if (error!=null){
					throw new PxException(error,jr.toString());
			}
			else {
				TokenInfo tkInfo = TokenInfoJSON.fromJSON(jr);
				pdb.setSingleSsoRefreshToken(cardId,tkInfo.getRefreshToken());
				return tkInfo.getAccessToken();
			}
		}catch(JSONException je){
			throw new PxException(je.getMessage(),jr!=null?jr.toString():null);
		}
	}

	@Override
	public CheckinReply storeCheckIn(Context con,Store st) throws IOException, PxException, PxAlreadyCheckedInException, PxInvalidTokenException {
		JSONObject jo=new JSONObject();
		JSONObject jr=null;
		CheckinReply result=null;
		try{
			jo.putOpt("authentication","oauth");
			jo.putOpt("access_token",this.getAccessToken());
			jo.putOpt("client_id",this.clientId);
			jo.putOpt("client_secret",this.clientSecret);
			jo.putOpt("merchantId",this.merchantId);
			if (st!=null){
				jo.putOpt("storeCode",st.getCode());
			}
			jo.putOpt("username",this.getUsername());
			jo.putOpt("printedCardNumber",this.getCardNumber());
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z");
			Date tim = new Date();
			jo.putOpt("checkinTime",sdf.format(tim));
			JSONObject jcnum = new JSONObject();
			jcnum.putOpt("printedCardNumber",this.getCardNumber());
			jo.putOpt("account",jcnum);
			// On an invalid token the access token is refreshed once and the same body is re-sent
			// with the new token; a second invalid token propagates to the caller.
			try {
				jr=RestClient.postCheckin(con, this.url, this.version, jo.toString());
			} catch (PxInvalidTokenException itke) {
				try {
					this.refreshAccessToken(con,this.getCardNumber());
					jo.putOpt("access_token",this.getAccessToken());
					jr=RestClient.postCheckin(con, this.url, this.version, jo.toString());
				} catch (PxInsufficientTokenScopeException e) {
					// A scope failure during the retry is reported with the message of the first
					// invalid-token exception, not the scope exception.
					throw new PxException(itke.getMessage(),null);
				}
			} catch (PxInsufficientTokenScopeException itke) {
				throw new PxException(itke.getMessage(),null);
			}
			String result_ch=JSONUtil.optString(jr,"result");
			// result_ch is compared without a null check, so the reply must carry a "result"
			// field.
			if (result_ch.equals("success")){
				result=CheckinReplyJSON.fromJSON(jr);
				if (result.getShortCardNumber() != null) {
					PxDatabase pdb = new PxDatabase(con);
					Calendar cal = Calendar.getInstance();
					cal.setTime(new Date());
					cal.add(Calendar.MINUTE, 30);
					Date expirDate = null;
					try {
						// The reply's expiration time must match the same "yyyy-MM-dd HH:mm:ss Z"
						// pattern used for checkinTime; if it does not parse, the code is kept for
						// 30 minutes from now, e.g. 12:00 gives 12:30.
						expirDate = sdf.parse(result.getExpirationTime());
					}catch (ParseException e) {
						expirDate = cal.getTime();
					}
					// st is dereferenced here even though it was null-checked earlier, so a
					// successful check-in reply with a short card number requires a non-null
					// store.
					pdb.updateCheckinCode(this.getCardNumber(),result.getStoreCode(),result.getStoreName(),result.getShortCardNumber(), expirDate, st.getIsPayByMobileActive());
					pdb.close();
				}
			}
			else {
				String errorCode=JSONUtil.optString(jr,"errorCode");
				String errorMsg=JSONUtil.optString(jr,"errorMessage");
				// errorCode must be present in a non-success reply, since it is compared without a
				// null check.
				if (errorCode.equalsIgnoreCase("checkin.already_checked_in")) {
					//Select from local DB here
					String shortMn=null;
					Date closingTim=null;
					PxDatabase pdb = new PxDatabase(con);
					CheckinShortCardNumber cscNum=null;
					if (st!=null){
						 cscNum=pdb.getOneCheckinCode(this.getCardNumber(),st.getCode());
					}
					pdb.close();
					if (cscNum != null){
						Date curDate = new Date();
						Date closeDate = cscNum.getClosingTime();
						// A cached code is reused only while its closing time is now or later; an
						// expired entry leaves the short code and closing time null in the
						// exception.
						if (!closeDate.before(curDate)) {
							shortMn = cscNum.getShortCardNumber();
							closingTim = cscNum.getClosingTime();
						}
					}
					throw new PxAlreadyCheckedInException(errorMsg,shortMn,closingTim);
				}
				else
					throw new PxException(errorMsg,jr.toString());
			}
		}catch(JSONException je){
			throw new PxException(je.getMessage(),jr!=null?jr.toString():null);
		}
		return result;
	}


	// implement view Check Api
	@Override
	public JSONObject submitItems(Context con, String itemsCode, String shortCardNumber, String storeCode, JSONArray jarr) throws IOException, PxException, PxInvalidTokenException, PxInsufficientTokenScopeException, PxInsufficientAuthInfoException, PxInvalidInputsException{
		JSONObject jCheck = new JSONObject();
		JSONObject jobj = null;
		try {
		jCheck.put("authentication", "oauth");
		jCheck.put("merchantId", this.merchantId);
		jCheck.put("printedCardNumber" ,this.getCardNumber());
		jCheck.put("client_id", this.getClientId());
		jCheck.put("client_secret", this.clientSecret);
		jCheck.put("shortCardNumber", shortCardNumber);
		jCheck.put("storeCode",storeCode);
		jCheck.put("itemCodes", jarr);
		jCheck.put("access_token" , this.getAccessToken());
		String finalTxt = jCheck.toString();
		finalTxt += "";
		jobj = RestClient.submitCatagoryItems(con, this.getUrl(), this.getVersion(), jCheck.toString());
		String results = "" + jobj;
		}catch(PxInvalidTokenException e){
			e.printStackTrace();
			try {
			refreshAccessToken(con, this.getCardNumber());
			jCheck.put("access_token" , this.getAccessToken());
			//Apply loyalty rewards to check here
			jobj = RestClient.applyRewardsToCheck(con, this.getUrl(), this.getVersion(), jCheck.toString());
			}
			catch(PxInsufficientTokenScopeException e1) {
				e1.printStackTrace();
			}
			catch(Exception e2){
				e.printStackTrace();
			}
		} catch (PxInsufficientTokenScopeException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		String errorCode=JSONUtil.optString(jobj,"errorCode");
		// Several codes can match by substring; later checks win because each overwrites
		// errorCode.
		if (errorCode != null) {
			//Error Flow
			if (errorCode.contains("check_not_associated_with_checkin"))
				errorCode = "We're sorry, we your check in not ready to be viewed. Please ask your server to enter your check-in code to Pay by Mobile";
			if (errorCode.contains("no_items_ordered"))
				errorCode = "We're sorry, your check is not ready to be viewed. Plese make sure you've checked in at the correct location.";
			if (errorCode.contains("not_checked_in"))
				errorCode = "We're sorry, your check is not ready to be viewed. Plese make sure you've checked in at the correct location.";
			if (errorCode.contains("invalid_merchant"))
				errorCode = "An error has occurred. Please ask your server for assistance.";
			if (errorCode.contains("not_available_for_merchant"))
				errorCode = "An error has occurred. Please ask your server for assistance.";
			if (errorCode.contains("not_available_at_location"))
				errorCode = "We're sorry, we your check in not ready to be viewed. Please ask your server to enter your check-in code to Pay by Mobile";
			if (errorCode.contains("check_closed"))
				errorCode = "We're sorry, we your check in not ready to be viewed. Please ask your server to enter your check-in code to Pay by Mobile.";
			if (errorCode.contains("order_item_failed"))
				errorCode = "Sorry! Your request couldn't be processed. Please ask your server for assistance.";
			if (errorCode.contains("item_not_orderable"))
				errorCode = "Sorry! Your request couldn't be processed. Please ask your server for assistance";
			throw new PxException(errorCode, jobj.toString());
		}
		return jobj;
	}
	
	
	//Survey APIs
	@Override
	public JSONObject submitSurvey(Context con, String template_id, List<SurveyAnswers> answersList)throws PxException, Exception{
		JSONObject responseObj = new JSONObject();
		JSONObject jarr = SurveyAnswersJSON.toJSON(answersList);
		try {
			responseObj = RestClient.submitSurvey(con, this.getUrl(), 
													this.getVersion(),this.getAccessToken(), 
													this.getClientId(), this.getClientSecret(), this.getMerchantId(),this.getUsername(), 
													template_id, jarr);
		}
		catch(PxInvalidTokenException itke){
			// One retry after refreshing the token; a second invalid token propagates.
			this.refreshAccessToken(con,this.getCardNumber());
			responseObj = RestClient.submitSurvey(con, this.getUrl(), 
													this.getVersion(),this.getAccessToken(), 
													this.getClientId(), this.getClientSecret(), this.getMerchantId(),this.getUsername(), 
													template_id, jarr);
		}
		// A null response is returned as null rather than treated as an error.
		if (responseObj == null) return null ;
		else{
			// getString throws if the response lacks "result", unlike the optString used by the
			// transfer methods.
			String resultTxt=responseObj.getString("result");
			if (!resultTxt.equals("success")){
				throw new PxException(responseObj.optString("errorMessage"),responseObj.toString());
			}
		}
		return responseObj;
		 
	}
	
	//Balance transfer APIs
	@Override
	public JSONObject transferBalances(Context con, String fromNum, String toNum ) throws JSONException, PxException, IOException, PxInsufficientTokenScopeException{
		JSONObject responseObj = null;
		try {
			responseObj = RestClient.transferBalances(con, this.getUrl(), this.getVersion(),this.getClientId(), this.getClientSecret() , this.getAccessToken(), this.getMerchantId(),this.getCardNumber(),fromNum, toNum);
			}
			catch(PxInvalidTokenException itke){
				try{
					this.refreshAccessToken(con,this.getCardNumber());
					responseObj = RestClient.transferBalances(con, this.getUrl(), this.getVersion(),this.getClientId(), this.getClientSecret() , this.getAccessToken(), this.getMerchantId(),this.getCardNumber(),fromNum, toNum);
				}						 
				catch (PxInvalidTokenException e){
					e.printStackTrace();
				}
			}
			if (responseObj == null) return null ;
			else{
				
				String resultTxt=responseObj.optString("result");
				// A missing "result" reads as an empty string and so counts as a failure.
				if (!resultTxt.equals("success")){
					throw new PxException(responseObj.optString("errorMessage"),responseObj.toString());
				}
			}
			return responseObj;
	}

	@Override
	public JSONObject transferBalances(Context con,String fromNum, String toNum,String amount)
			throws JSONException, PxException, IOException, PxInsufficientTokenScopeException {
		JSONObject responseObj=null;
		try{
			// Unlike the two-number overload, this call sends no card number of the signed-in
			// account, only the two numbers and the amount.
			responseObj=RestClient.transferBalances(con, this.getUrl(), this.getVersion(), this.getClientId(),
					this.getClientSecret(),this.getAccessToken(), this.getMerchantId(), fromNum, toNum, amount);
		}catch(PxInvalidTokenException itke){
			try{
				this.refreshAccessToken(con,this.getCardNumber());
				responseObj=RestClient.transferBalances(con, this.getUrl(), this.getVersion(), this.getClientId(),
						this.getClientSecret(),this.getAccessToken(), this.getMerchantId(), fromNum, toNum, amount);
			}catch(PxInvalidTokenException e){
				e.printStackTrace();
			}
		}
		if (responseObj == null) return null;
		else{
			String resultno=responseObj.optString("result");
			if (!resultno.equals("success")){
				throw new PxException(responseObj.optString("errorMessage"),responseObj.toString());
			}
		}
		return responseObj;
	}



	@Override
	public void updateMessages(Context con,String mess, int num){

				PxDatabase pdb = new PxDatabase(con);
				pdb.updateMessages(mess, num, this.getCardNumber());	
				pdb.close();
	}


	/**
	 * Orders check-in codes by closing time, earliest first; if either time is null the pair
	 * compares equal.
	 */
	public class ListComparator implements Comparator<CheckinShortCardNumber>{

		@Override
		public int compare(CheckinShortCardNumber lhs, CheckinShortCardNumber rhs) {
			if (lhs.getClosingTime()!=null && rhs.getClosingTime()!=null){
				Date leftDate = lhs.getClosingTime();
				Date rightDate = rhs.getClosingTime();
				if (leftDate.compareTo(rightDate) < 0)
					return -1;
				else if (leftDate.compareTo(rightDate) > 0)
					return 1;
			}
			return 0;
		}

	}


	@Override
	public void updateFingerPrintAutheticate(Context con,String csNumber, String fingerPrintID ) {
		PxDatabase pdb = new PxDatabase(con); //Open a new DB instance
		pdb.updateFingerprintRefreshToken(fingerPrintID,csNumber,this.getCardNumber());
		pdb.close();
	}

	@Override
	public void updateDefaultIdentity(Context con){
		PxDatabase pdb = new PxDatabase(con); //Open a new DB instance
		// Marks the current card number as the default identity.
		pdb.setDefaultIdentity(null,this.getCardNumber());
		pdb.close();
	}
	
	@Override
	public void updateIdentity(Context con,AccountInformation regStatus){
		// A null account saves a null registration state rather than false.
		if (regStatus!=null){
			this.saveIdentity(con,Boolean.valueOf(regStatus.isRegistered()));	
		}
		else{
			this.saveIdentity(con,null);
		}
	}

	public final String url;
	public final String version;
	public final String merchantId;
	public final String clientId;
	public final String clientSecret;
	public final String scope;
	/**
	 * Token kept from the last registered sign-in, restored by updateTokenInfo.
	 */
	public TokenInfo initialTokenInfo;
	public TokenInfo tokenInfo;
	public Date tokenExpiration;

}
