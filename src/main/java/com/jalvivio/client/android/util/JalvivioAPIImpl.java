/*
 * Wraps the loyalty server's REST endpoints for the Android client. Each public method builds a
 * JSON body or argument list from the merchant id, client credentials and, for signed-in calls,
 * the current access token and card number, then hands it to a RestClient method. It turns the
 * reply's result, error and errorsByField keys into return values or PxException subtypes. Session
 * state lives in tokenInfo, initialTokenInfo and tokenExpiration, so a sign-in, registration,
 * refreshAccessToken or getTokenIfNull call has to fill tokenInfo before card-specific requests
 * can carry a card number or token. refreshAccessToken renews tokens from the refresh token kept
 * in the local PxDatabase identity row, which saveIdentity and updateIdentity keep current after
 * sign-in and registration. Many other methods open a PxDatabase to read or write check-in codes,
 * messages, fingerprints, saved cards and the default identity.
 */
package com.jalvivio.client.android.util;

import android.content.Context;
import android.location.Location;
import android.net.Uri;
import android.text.TextUtils;

import com.jalvivio.client.android.api.AccountFields;
import com.jalvivio.client.android.api.AccountInformation;
import com.jalvivio.client.android.api.Address;
import com.jalvivio.client.android.api.Address2;
import com.jalvivio.client.android.api.AuthenticationMethod;
import com.jalvivio.client.android.api.AutoRechargeStatus;
import com.jalvivio.client.android.api.Check;
import com.jalvivio.client.android.api.CheckWithRewards;
import com.jalvivio.client.android.api.CheckinReply;
import com.jalvivio.client.android.api.Contact;
import com.jalvivio.client.android.api.Coordinates;
import com.jalvivio.client.android.api.EnrollmentConfig;
import com.jalvivio.client.android.api.ExternalAccount;
import com.jalvivio.client.android.api.GuestAuthenticationFields;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.NeedSomethingItems;
import com.jalvivio.client.android.api.PaymentConfig;
import com.jalvivio.client.android.api.PaymentMethod;
import com.jalvivio.client.android.api.Program;
import com.jalvivio.client.android.api.Region;
import com.jalvivio.client.android.api.RegionDefinitions;
import com.jalvivio.client.android.api.ResetPasswordReply;
import com.jalvivio.client.android.api.RewardItemConfig;
import com.jalvivio.client.android.api.SavedCreditCardResponsePaymentMethod;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.api.SurveyAnswers;
import com.jalvivio.client.android.api.SurveyDetails;
import com.jalvivio.client.android.api.TransactionHistory;
import com.jalvivio.client.android.api.UserFields;
import com.jalvivio.client.android.api.UserInformation;
import com.jalvivio.client.android.api.exception.PxAlreadyCheckedInException;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInsufficientAuthInfoException;
import com.jalvivio.client.android.api.exception.PxInsufficientTokenScopeException;
import com.jalvivio.client.android.api.exception.PxInvalidInputsException;
import com.jalvivio.client.android.api.exception.PxInvalidTokenException;
import com.jalvivio.client.android.api.exception.PxUniquenessException;
import com.jalvivio.client.android.database.CheckinShortCardNumber;
import com.jalvivio.client.android.database.DefaultIdentity;
import com.jalvivio.client.android.database.FingerPrintAuthetication;
import com.jalvivio.client.android.database.Identity;
import com.jalvivio.client.android.database.MessageCode;
import com.jalvivio.client.android.database.PxDatabase;
import com.jalvivio.client.android.database.ShortCardNum;
import com.jalvivio.client.android.json.AccountFieldsJSON;
import com.jalvivio.client.android.json.AccountInformationJSON;
import com.jalvivio.client.android.json.Address2JSON;
import com.jalvivio.client.android.json.AuthenticationMethodJSON;
import com.jalvivio.client.android.json.AutoRechargeStatusJSON;
import com.jalvivio.client.android.json.CheckWithRewardsJSON;
import com.jalvivio.client.android.json.CheckinReplyJSON;
import com.jalvivio.client.android.json.CoordinatesJSON;
import com.jalvivio.client.android.json.EnrollmentConfigJSON;
import com.jalvivio.client.android.json.ExternalAccountJSON;
import com.jalvivio.client.android.json.GuestAuthenticationFieldsJSON;
import com.jalvivio.client.android.json.JSONUtil;
import com.jalvivio.client.android.json.LocationJSON;
import com.jalvivio.client.android.json.NeedSomethingItemsJSON;
import com.jalvivio.client.android.json.OpenCheckJSON;
import com.jalvivio.client.android.json.PaymentConfigJSON;
import com.jalvivio.client.android.json.PaymentMethodJSON;
import com.jalvivio.client.android.json.ProgramJSON;
import com.jalvivio.client.android.json.RegionDefinitionsJSON;
import com.jalvivio.client.android.json.RegionJSON;
import com.jalvivio.client.android.json.ResetPasswordReplyJSON;
import com.jalvivio.client.android.json.SavedCreditCardResponsePaymentMethodJSON;
import com.jalvivio.client.android.json.SurveyAnswersJSON;
import com.jalvivio.client.android.json.SurveyDetailsJSON;
import com.jalvivio.client.android.json.TokenInfoJSON;
import com.jalvivio.client.android.json.TransactionHistoryJSON;
import com.jalvivio.client.android.json.UserFieldsJSON;
import com.jalvivio.client.android.json.UserInformationJSON;
import com.jalvivio.client.android.rest.RestClient;

import common.util.text.support.TextHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import java.net.HttpURLConnection;
import com.jalvivio.client.android.app.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Client for the loyalty REST API. Most calls retry once after refreshAccessToken when the first
 * request throws PxInvalidTokenException, then wrap any remaining failure in a PxException.
 *
 * Provides high-level access to the REST endpoints, while maintaining state as necessary (such as the access token and refresh token).
 * It refreshes the access token (for the signed in user) when a call reports it as invalid.
 */
public class JalvivioAPIImpl implements JalvivioAPI
{
	/**
	 * Fixed identifier that Java serialization compares to check that a serialized form matches
	 * this class.
	 */
	public static final long serialVersionUID = 7328440137642706637L;

	/**
	 * Base server address. The constructor trims it with StringUtil.trimOrNull, and it is passed
	 * as the location argument to the RestClient calls.
	 */
	public final String url;

	/**
	 * API version passed next to url in every RestClient call.
	 */
	public final String version;

	/**
	 * This client's OAuth identifier. It is sent as client_id in most bodies, and the
	 * account-editing calls also send it as the identifier inside integrationIdentifier.
	 */
	public final String clientId;

	/**
	 * Secret paired with clientId. It is sent as client_secret and as the secret inside
	 * integrationIdentifier.
	 */
	public final String clientSecret;

	/**
	 * Scope requested by the fieldset and refresh-token grants that use this client's own
	 * credentials. Unlike the other constructor strings it is stored without trimming.
	 */
	public final String scope;

	/**
	 * Merchant identifier sent with requests to the loyalty server.
	 */
	public final String merchantId;

	/**
	 * Active token set. Its access token, printed card number, username and refresh token feed
	 * most requests. When it is null, getAccessToken, getCardNumber and getUsername return null
	 * and isSignedIn reports false.
	 */
	public TokenInfo tokenInfo;

	/**
	 * First token set that fillTokenInfo stored after this field was last cleared. updateTokenInfo
	 * copies it back into tokenInfo, and getLastRegCardnumber reads its card number.
	 */
	public TokenInfo initialTokenInfo;

	/**
	 * Absolute expiry of the current access token. fillTokenInfo computes it as now plus expiresIn
	 * minutes, and saveIdentity writes it to the identity row. The token-requesting methods clear
	 * it before they send a grant.
	 */
	public Date tokenExpiration;

	/**
	 * Every string except scope passes through StringUtil.trimOrNull, so stray spaces in
	 * configuration values never reach a request. No token state is set, so a new instance is
	 * signed out until sign-in, registration or getTokenIfNull fills tokenInfo.
	 */
	public JalvivioAPIImpl(final String merchantNum, final String url, final String version, final String clientId, final String clientSecret,
			final String scope)
	{
		this.merchantId = StringUtil.trimOrNull(merchantNum);
		this.url = StringUtil.trimOrNull(url);
		this.version = StringUtil.trimOrNull(version);
		this.clientId = StringUtil.trimOrNull(clientId);
		this.clientSecret = StringUtil.trimOrNull(clientSecret);
		this.scope = scope;
	}

	/**
	 * Sends changed user and account fields for the signed-in card using its current access token.
	 * A success or cardCreatedSuccess verdict replaces the token state with the returned
	 * oauthTokens, saves the identity as registered and returns the card number from those tokens.
	 * A uniquenessConflict verdict becomes PxUniquenessException, invalidInputs becomes
	 * PxInvalidInputsException, and any other verdict becomes PxException with the reply text.
	 */
	@Override
	public String editAccount(Context context, UserFields userFields, AccountFields accountFields, List<String> enforceUniqueFields)
			throws PxException, IOException, PxUniquenessException, PxInvalidInputsException, PxInvalidTokenException
	{
		JSONObject result = null;
		JSONObject r = null;

		try
		{
			r = new JSONObject();

			r.putOpt("authentication", "oauth");
			r.putOpt("printedCardNumber", getCardNumber());
			r.putOpt("access_token", getAccessToken());

			r.putOpt("client_id", this.clientId);
			r.putOpt("client_secret", this.clientSecret);
			r.putOpt("merchantId", this.merchantId);

			r.putOpt("setUserFields", UserFieldsJSON.toJSON(userFields));
			r.putOpt("setAccountFields", AccountFieldsJSON.toJSON(accountFields));

			// integrationIdentifier repeats clientId and clientSecret as identifier and secret
			// inside a nested object, next to the flat client_id and client_secret keys.
			JSONObject iden = new JSONObject();
			iden.putOpt("identifier", this.clientId);
			iden.putOpt("secret", this.clientSecret);

			r.putOpt("integrationIdentifier", iden);

			JSONArray enforceFields = new JSONArray();

			// A null list still produces an empty enforceUniqueFields array, so the key is always
			// present in the body.
			if (enforceUniqueFields != null)
			{
				for (final String enforceUniqueField : enforceUniqueFields)
				{
					enforceFields.put(enforceUniqueField);
				}
			}
			r.put("enforceUniqueFields", enforceFields);

			try
			{
				result = RestClient.postEditAccount(context, this.url, this.version, r.toString());
			}
			catch (PxInvalidTokenException e)
			{
				// Try to refresh the access token because it's invalid
				try
				{
					// refreshAccessToken replaces tokenInfo, so the token is read again. Only
					// access_token is overwritten in the body already built before the single
					// retry. A second PxInvalidTokenException from the retry is not caught here
					// and reaches the caller.
					refreshAccessToken(context, getCardNumber());
					r.putOpt("access_token", getAccessToken());

					result = RestClient.postEditAccount(context, this.url, this.version, r.toString());
				}
				catch (PxInsufficientTokenScopeException inner)
				{
					// Insufficient scope on the retry is reported with the message of the original
					// invalid-token exception and no response text.
					throw new PxException(e.getMessage(), null);
				}
			}
			catch (PxInsufficientTokenScopeException e)
			{
				throw new PxException(e.getMessage(), null);
			}

			// The verdict picks the outcome. Null means the reply had no result, so its error key
			// becomes the message; the two success values commit the new tokens; everything else
			// is classified in the else branch.
			final String verdict = JSONUtil.optString(result, "result");

			if (verdict == null)
			{
				final String messages = JSONUtil.optString(result, "error");
				throw new PxException(messages, result.toString());
			}
			else if (verdict.equals("success") || verdict.equals("cardCreatedSuccess"))
			{
				// Clearing initialTokenInfo first makes fillTokenInfo record the returned
				// oauthTokens as both the current and the initial token set, so
				// getLastRegCardnumber then reports this card.
				initialTokenInfo = null;
				fillTokenInfo(result.optJSONObject("oauthTokens"));

				// Saving after fillTokenInfo writes the new access token, refresh token and expiry
				// into the local identity row. refreshAccessToken later reads that row to renew
				// the token.
				saveIdentity(context, true);

				return getCardNumber();
			}
			else
			{
				if (verdict.equals("uniquenessConflict"))
				{
					// Only the first conflicting field is reported. A reply listing email and then
					// phone raises PxUniquenessException for email alone.
					final JSONArray fields = result.getJSONArray("conflictingFields");
					throw new PxUniquenessException(fields.getString(0));
				}

				if (!verdict.equals("invalidInputs"))
				{
					throw new PxException(result.optString("responseMessage"), result.toString());
				}

				// Handle errors in fields
				final Map<String, List<String>> errors = new HashMap<String, List<String>>();
				// Builds a map from each field name to its messages. For example, errorsByField
				// {"zip":["required","invalid"]} becomes zip mapped to a two-item list.
				// PxInvalidInputsException carries the map.
				final JSONObject errorsByField = result.optJSONObject("errorsByField");

				final JSONArray fieldNames = errorsByField.names();
				for (int i = 0; i < fieldNames.length(); i++)
				{
					final String fieldName = fieldNames.getString(i);
					final List<String> fieldErrors = new ArrayList<String>();
					errors.put(fieldName, fieldErrors);

					final JSONArray fieldValues = errorsByField.getJSONArray(fieldName);
					for (int j = 0; j < fieldValues.length(); j++)
					{
						fieldErrors.add(fieldValues.getString(j));
					}

				}

				throw new PxInvalidInputsException(errors);
			}

		}
		catch (JSONException e)
		{
			// JSON errors are rewrapped as PxException. The raw reply text is attached when a
			// reply arrived; the response is null when the failure happened while building the
			// request.
			String response = null;
			if (result != null)
			{
				response = result.toString();
			}
			throw new PxException(e.getMessage(), response);
		}
	}

	/**
	 * Registers an account in one of two modes. Anonymous mode sends the card template code
	 * without tokens and calls postCreateAndRegister once, with no token retry. Otherwise the
	 * current card and access token go to postRegister, with one refresh and retry. Success
	 * replaces the token state with the returned oauthTokens and saves the identity as registered,
	 * and the card number returned after the try block comes from those new tokens.
	 */
	public final String registerAccount(Context context, boolean isAnonymous, UserFields userFields, AccountFields accountFields,
			List<String> enforceUniqueFields, String cardTemplateCode) throws PxException, IOException, PxUniquenessException,
			PxInvalidInputsException, PxInvalidTokenException
	{
		JSONObject r = null;
		JSONObject result = null;
		try
		{
			r = new JSONObject();

			if (isAnonymous)
			{
				r.putOpt("authentication", "anonymous");
				r.putOpt("cardTemplateCode", cardTemplateCode);
			}
			else
			{
				r.putOpt("authentication", "oauth");
				r.putOpt("printedCardNumber", getCardNumber());
				r.putOpt("access_token", getAccessToken());
			}

			r.putOpt("client_id", this.clientId);
			r.putOpt("client_secret", this.clientSecret);
			r.putOpt("merchantId", this.merchantId);

			r.putOpt("setUserFields", UserFieldsJSON.toJSON(userFields));
			r.putOpt("setAccountFields", AccountFieldsJSON.toJSON(accountFields));

			JSONObject iden = new JSONObject();
			iden.putOpt("identifier", this.clientId);
			iden.putOpt("secret", this.clientSecret);

			r.putOpt("integrationIdentifier", iden);

			JSONArray fields = new JSONArray();

			if (enforceUniqueFields != null)
			{
				for (final String enforceUniqueField : enforceUniqueFields)
				{
					fields.put(enforceUniqueField);
				}
			}
			r.put("enforceUniqueFields", fields);

			// Only the oauth branch sends a token that can be rejected as invalid, so only that
			// branch has the refresh-and-retry path.
			if (isAnonymous)
			{
				result = RestClient.postCreateAndRegister(context, this.url, this.version, r.toString());
			}
			else
			{
				try
				{
					result = RestClient.postRegister(context, this.url, this.version, r.toString());
				}
				catch (PxInvalidTokenException e)
				{
					try
					{
						refreshAccessToken(context, getCardNumber());
						r.putOpt("access_token", getAccessToken());

						result = RestClient.postRegister(context, this.url, this.version, r.toString());
					}
					catch (PxInsufficientTokenScopeException inner)
					{
						throw new PxException(e.getMessage(), null);
					}
				}
				catch (PxInsufficientTokenScopeException e)
				{
					throw new PxException(e.getMessage(), null);
				}
			}

			final String verdict = JSONUtil.optString(result, "result");

			if (verdict == null)
			{
				final String messages = JSONUtil.optString(result, "error");
				throw new PxException(messages, result.toString());
			}
			else if (verdict.equals("success") || verdict.equals("cardCreatedSuccess"))
			{
				// Clearing initialTokenInfo before fillTokenInfo makes the card just created or
				// registered the one getLastRegCardnumber reports.
				initialTokenInfo = null;

				fillTokenInfo(result.optJSONObject("oauthTokens"));

				saveIdentity(context, true);
			}
			else
			{
				if (verdict.equals("uniquenessConflict"))
				{
					final JSONArray fieldsArray = result.getJSONArray("conflictingFields");

					throw new PxUniquenessException(fieldsArray.getString(0));
				}

				if (!verdict.equals("invalidInputs"))
				{
					// The message falls back from responseMessage to errorMessage. It is an empty
					// string when both are missing or empty.
					String msg = result.optString("responseMessage", "");
					if (TextUtils.isEmpty(msg))
					{
						msg = result.optString("errorMessage", "");
					}
					throw new PxException(msg, result.toString());
				}
				final Map<String, List<String>> errors = new HashMap<String, List<String>>();
				final JSONObject errorsByField = result.optJSONObject("errorsByField");

				final JSONArray fieldNames = errorsByField.names();

				for (int i = 0; i < fieldNames.length(); i++)
				{
					final String fieldName = fieldNames.getString(i);

					final List<String> fieldErrors = new ArrayList<String>();

					errors.put(fieldName, fieldErrors);

					final JSONArray fieldValues = errorsByField.getJSONArray(fieldName);

					for (int j = 0; j < fieldValues.length(); j++)
					{
						fieldErrors.add(fieldValues.getString(j));
					}
				}

				throw new PxInvalidInputsException(errors);
			}

		}
		catch (JSONException e)
		{
			String response = null;
			if (result != null)
			{
				response = result.toString();
			}
			throw new PxException(e.getMessage(), response);
		}
		return getCardNumber();
	}

	/**
	 * Registers like registerAccount but treats the result as the device's only identity. On
	 * success every stored identity is deleted and the returned tokens become current. The
	 * updateTier flag decides whether the new identity is written back; when it is false the new
	 * tokens exist only in memory. initialTokenInfo is not cleared, so the new tokens become the
	 * initial set only if it was already null.
	 */
	public final String registerAccountForIdentity(Context context, boolean isAnonymous, UserFields userFields, AccountFields accountFields,
			List<String> enforceUniqueFields, String cardTemplateCode, boolean updateTier) throws PxException, IOException,
			PxUniquenessException, PxInvalidInputsException, PxInvalidTokenException
	{
		JSONObject r = null;
		JSONObject result = null;

		try
		{
			r = new JSONObject();

			if (isAnonymous)
			{
				r.putOpt("authentication", "anonymous");
				r.putOpt("cardTemplateCode", cardTemplateCode);
			}
			else
			{
				r.putOpt("authentication", "oauth");
				r.putOpt("printedCardNumber", getCardNumber());
				r.putOpt("access_token", getAccessToken());
			}

			r.putOpt("client_id", this.clientId);
			r.putOpt("client_secret", this.clientSecret);
			r.putOpt("merchantId", this.merchantId);

			r.putOpt("setUserFields", UserFieldsJSON.toJSON(userFields));
			r.putOpt("setAccountFields", AccountFieldsJSON.toJSON(accountFields));

			JSONObject iden = new JSONObject();
			iden.putOpt("identifier", this.clientId);
			iden.putOpt("secret", this.clientSecret);

			r.putOpt("integrationIdentifier", iden);

			JSONArray fields = new JSONArray();

			if (enforceUniqueFields != null)
			{
				for (final String enforceUniqueField : enforceUniqueFields)
				{
					fields.put(enforceUniqueField);
				}
			}
			r.put("enforceUniqueFields", fields);

			if (isAnonymous)
			{
				result = RestClient.postCreateAndRegister(context, this.url, this.version, r.toString());
			}
			else
			{
				try
				{
					result = RestClient.postRegister(context, this.url, this.version, r.toString());
				}
				catch (PxInvalidTokenException e)
				{
					try
					{
						refreshAccessToken(context, getCardNumber());
						r.putOpt("access_token", getAccessToken());

						result = RestClient.postRegister(context, this.url, this.version, r.toString());
					}
					catch (PxInsufficientTokenScopeException inner)
					{
						throw new PxException(e.getMessage(), null);
					}
				}
				catch (PxInsufficientTokenScopeException e)
				{
					throw new PxException(e.getMessage(), null);
				}
			}

			final String verdict = JSONUtil.optString(result, "result");

			if (verdict == null)
			{
				final String messages = JSONUtil.optString(result, "error");
				throw new PxException(messages, result.toString());
			}
			else if (verdict.equals("success") || verdict.equals("cardCreatedSuccess"))
			{
				// tokenInfo is cleared and deleteAllIdenties is called before fillTokenInfo.
				// deleteAllIdenties itself nulls tokenInfo, so running it after the fill would
				// discard the tokens just stored.
				tokenInfo = null;
				deleteAllIdenties(context);

				fillTokenInfo(result.optJSONObject("oauthTokens"));

				if (updateTier)
				{
					saveIdentity(context, true);
				}
			}
			else
			{
				if (verdict.equals("uniquenessConflict"))
				{
					final JSONArray fieldsArray = result.getJSONArray("conflictingFields");

					throw new PxUniquenessException(fieldsArray.getString(0));
				}

				if (!verdict.equals("invalidInputs"))
				{
					throw new PxException(result.optString("responseMessage"), result.toString());
				}
				final Map<String, List<String>> errors = new HashMap<String, List<String>>();
				final JSONObject errorsByField = result.optJSONObject("errorsByField");

				final JSONArray fieldNames = errorsByField.names();

				for (int i = 0; i < fieldNames.length(); i++)
				{
					final String fieldName = fieldNames.getString(i);

					final List<String> fieldErrors = new ArrayList<String>();

					errors.put(fieldName, fieldErrors);

					final JSONArray fieldValues = errorsByField.getJSONArray(fieldName);

					for (int j = 0; j < fieldValues.length(); j++)
					{
						fieldErrors.add(fieldValues.getString(j));
					}
				}

				throw new PxInvalidInputsException(errors);
			}

		}
		catch (JSONException e)
		{
			String response = null;
			if (result != null)
			{
				response = result.toString();
			}
			throw new PxException(e.getMessage(), response);
		}
		return getCardNumber();
	}

	/**
	 * Posts coordinates, a region event type and the region for the given card. It authenticates
	 * with the caller's access token and card number rather than tokenInfo. A success verdict
	 * returns the reply's message value. A null verdict, or any other value, throws PxException
	 * with the fixed text No Message Available and the raw reply.
	 */
	@Override
	public String regionEvent(Context context, String accessToken, Coordinates coor, String regionEventType, Region region,
			String printedCardNumber) throws IOException, PxException, PxInvalidTokenException, PxInsufficientTokenScopeException
	{
		JSONObject data = null;
		JSONObject result = null;
		try
		{
			data = new JSONObject();
			data.putOpt("authentication", "oauth");
			data.putOpt("printedCardNumber", printedCardNumber);
			data.putOpt("access_token", accessToken);

			data.putOpt("client_id", this.clientId);
			data.putOpt("client_secret", this.clientSecret);
			data.putOpt("merchantId", this.merchantId);

			data.putOpt("coordinates", CoordinatesJSON.toJSON(coor));
			data.putOpt("regionEventType", regionEventType);
			data.putOpt("region", RegionJSON.toJSON(region));

			try
			{
				result = RestClient.postRegionEvent(context, this.url, this.version, data.toString());
			}
			catch (PxInvalidTokenException e)
			{
				try
				{
					data.putOpt("access_token", accessToken);

					result = RestClient.postRegionEvent(context, this.url, this.version, data.toString());
				}
				catch (PxInsufficientTokenScopeException inner)
				{
					throw new PxException(e.getMessage(), null);
				}
			}
			catch (PxInsufficientTokenScopeException e)
			{
				throw new PxException(e.getMessage(), null);
			}

			final String verdict = JSONUtil.optString(result, "result");

			if (verdict == null)
			{
				throw new PxException("No Message Available", result.toString());
			}
			else if (verdict.equals("success"))
			{
				String message = JSONUtil.optString(result, "message");
				return message;
			}
			else
			{
				throw new PxException("No Message Available", result.toString());
			}

		}
		catch (JSONException e)
		{
			String response = null;
			if (result != null)
			{
				response = result.toString();
			}
			throw new PxException(e.getMessage(), response);
		}
	}

	/**
	 * Signs in with a caller-supplied refresh token. An error key in the reply aborts with
	 * PxException. Otherwise both token sets are replaced by the reply and saved, account
	 * information is fetched, the identity is saved again with its registration status, and this
	 * card becomes the default.
	 */
	@Override
	public AccountInformation signInWithExistingCard(Context context, String refreshToken, boolean isRegister) throws PxException,
			IOException, PxInvalidTokenException, PxInsufficientTokenScopeException
	{
		JSONObject data = null;
		JSONObject result = null;
		try
		{
			// Clearing tokenExpiration first means a reply without expiresIn leaves no stale
			// expiry from an earlier session.
			tokenExpiration = null;

			data = new JSONObject();
			data.putOpt("authentication", "anonymous");
			data.putOpt("grant_type", "refresh_token");
			data.putOpt("client_id", this.clientId);
			data.putOpt("client_secret", this.clientSecret);
			data.putOpt("merchantId", this.merchantId);
			data.putOpt("scope", this.scope);
			data.putOpt("refresh_token", refreshToken);

			result = RestClient.requestGuestToken(context, this.url, this.version, data.toString());

			final String messages = JSONUtil.optString(result, "error");

			if (messages != null)
			{
				throw new PxException(messages, result.toString());
			}

			// Both token sets are cleared so that fillTokenInfo makes the reply the current and
			// the initial token set.
			tokenInfo = null;
			initialTokenInfo = null;
			fillTokenInfo(result);
			// Saving before getAccountInformation puts the new refresh token in the database. If
			// that call meets an invalid token, refreshAccessToken then finds this card's identity
			// instead of throwing Identity not found. Passing null leaves the stored registration
			// flag as it is, or false for a new row.
			updateIdentity(context, null);

		}
		catch (JSONException e)
		{
			String response = null;
			if (result != null)
			{
				response = result.toString();
			}
			throw new PxException(e.getMessage(), response);
		}

		// getAccountInformation also writes the tier flag from the tier label. Its result then
		// supplies the registration status that updateIdentity saves.
		AccountInformation info = getAccountInformation(context);

		updateIdentity(context, info);

		updateDefaultIdentity(context);

		return info;
	}

	/**
	 * Renews the access token for cardNumber from the refresh token saved in the local identity
	 * row. It then replaces tokenInfo and initialTokenInfo with the reply and saves them. Callers
	 * that built a request body beforehand have to read getAccessToken again, as the retry paths
	 * in this class do.
	 */
	public final void refreshAccessToken(Context context, String cardNumber) throws IOException, PxException, PxInvalidTokenException,
			PxInsufficientTokenScopeException
	{
		JSONObject data = null;
		JSONObject result = null;
		try
		{
			// The identity is looked up by card number alone, with a null username. The database
			// is closed before any network call.
			final PxDatabase database = new PxDatabase(context);

			Identity identity = null;

			try
			{
				identity = database.getIdentity(null, cardNumber);
			}
			finally
			{
				database.close();
			}

			if (identity == null)
			{
				// Without a stored identity there is no refresh token to send, so the call fails
				// before contacting the server.
				throw new PxException("Identity not found", null);
			}

			tokenExpiration = null;

			data = new JSONObject();
			data.putOpt("authentication", "anonymous");
			data.putOpt("grant_type", "refresh_token");
			data.putOpt("client_id", this.clientId);
			data.putOpt("client_secret", this.clientSecret);
			data.putOpt("merchantId", this.merchantId);
			data.putOpt("scope", this.scope);
			// The stored username, card number and refresh token are sent, not the in-memory ones.
			// The request therefore works even when tokenInfo is null or holds another card.
			data.putOpt("username", identity.username);
			data.putOpt("printedCardNumber", identity.cardNum);
			data.putOpt("refresh_token", identity.refreshToken);

			result = RestClient.requestGuestToken(context, this.url, this.version, data.toString());

			// Two failure forms are checked. An error key always throws. A result containing
			// failed throws only when errorMessage is non-empty; any other reply is taken as a
			// token grant.
			final String messages = JSONUtil.optString(result, "error");

			if (messages != null)
			{
				throw new PxException(messages, result.toString());
			}

			if (result != null)
			{
				final String resultMsg = result.optString("result", "");
				if (!TextUtils.isEmpty(resultMsg) && resultMsg.contains("failed"))
				{
					String error = result.optString("errorMessage");
					if (!TextUtils.isEmpty(error))
					{
						throw new PxException(error, result.toString());
					}
				}
			}

			// Replacing both token sets means updateTokenInfo later restores these refreshed
			// tokens. updateIdentity with null saves them without changing the stored registration
			// flag.
			tokenInfo = null;
			initialTokenInfo = null;
			fillTokenInfo(result);
			updateIdentity(context, null);

		}
		catch (JSONException e)
		{
			String response = null;
			if (result != null)
			{
				response = result.toString();
			}
			throw new PxException(e.getMessage(), response);
		}
	}

	/**
	 * Upserts the local identity row for the current username and card number. An existing row
	 * gets the current tokens and tokenExpiration, and its registered flag changes only when
	 * isRegister is non-null. A missing row is inserted from tokenInfo, with a null isRegister
	 * stored as false. tokenInfo has to be non-null because the insert branch reads it directly.
	 */
	public final void saveIdentity(Context context, Boolean isRegister)
	{
		final PxDatabase database = new PxDatabase(context);

		try
		{
			Identity identity = database.getIdentity(getUsername(), getCardNumber());

			if (identity != null)
			{
				if (isRegister != null)
				{
					identity.isRegistered = isRegister;
				}
				identity.username = getUsername();
				identity.cardNum = getCardNumber();
				identity.accessToken = getAccessToken();
				identity.refreshToken = getRefreshToken();
				identity.expirationTime = tokenExpiration;

				database.updateIdentity(identity);
			}
			else
			{
				database.insertIdentity(tokenInfo.getUsername(), tokenInfo.getPrintedCardNumber(), (isRegister == null ? false : isRegister),
						tokenInfo.getAccessToken(), tokenInfo.getRefreshToken(), tokenExpiration);
			}
		}
		finally
		{
			// Closing in finally releases the database even when the lookup or the write throws.
			database.close();
		}
	}

	/**
	 * Writes a tier flag for the current card through updateTierLabel. getAccountInformation and
	 * getAccountInformationFTG pass true when the server's tier label contains UNREG'D, and
	 * getTierStatus reads the stored value back.
	 */
	public final void updateTier(Context context, boolean isRegister)
	{
		PxDatabase database = new PxDatabase(context);
		database.updateTierLabel(getCardNumber(), isRegister);
		database.close();
	}

	/**
	 * Stores a fingerprint template code and finger index against the current card number. When no
	 * card is signed in, the card argument is null.
	 */
	@Override
	public void addFingerPrintAutheticate(Context context, String templateCode, String fingerIndex)
	{
		PxDatabase database = new PxDatabase(context);
		database.AddFingerPrintCode(templateCode, fingerIndex, getCardNumber());
		database.close();
	}

    /**
     * Saves a new payment method or edits a saved one for the current card, depending on action.
     * Any exception during the request, including JSON and I/O errors, becomes PxException. A null
     * reply raises Server responded with null; an action other than save or update sends nothing,
     * so it also ends there. A reply whose result matches the expected value for the action,
     * compared ignoring case, is returned as it is.
     */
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
            // On the retry, lastFour and savedCardCode are put again for update. The first attempt
            // already added them, so this only rewrites the same values.
            try {
                refreshAccessToken(context, getCardNumber());
                json.put("access_token", getAccessToken());

                if (action.equals("save")) {
                    response = RestClient.addPaymentDetails(context, url, version, json.toString());
                } else if (action.equals("update")) {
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
        // Each action has its own expected result: save expects addSuccess and update expects
        // editSuccess. A save answered with editSuccess therefore still counts as a mismatch.
        String expectedResult = action.equals("save") ? "addSuccess" : action.equals("update") ? "editSuccess" : "";

        if (!result.equalsIgnoreCase(expectedResult)) {
            if (result.equalsIgnoreCase("invalidInputs")) {
                Map<String, List<String>> errorsByField = new HashMap<String, List<String>>();

                // invalidInputs is turned into a map from field to messages for
                // PxInvalidInputsException. Any other mismatch throws PxException with the
                // server's errorMessage and the raw reply.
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
                throw new PxInvalidInputsException(errorsByField);
            } else {
                throw new PxException(JSONUtil.optString(response, "errorMessage"), response.toString());
            }
        }
        return response;
    }

    /**
     * Turns auto-recharge off for the current card and can ask the server to delete the saved
     * card. There is no token refresh here: an invalid token, insufficient scope, I/O or JSON
     * error all become PxException. A null result, or failure in any letter case, throws with
     * errorMessage; every other result value is returned with the reply.
     */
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

        if (result == null || result.equalsIgnoreCase("failure")) {
            error = JSONUtil.optString(response, "errorMessage");

            throw new PxException(error, response.toString());
        }
        return response;
    }

    /**
     * Turns auto-recharge on with a recharge amount, the balance threshold that triggers it, the
     * payment method and the billing address. An invalid token gets one refresh and retry, and any
     * failure in that retry is reported with the original exception's message. The reply is
     * returned without its result being inspected, so callers check success themselves.
     */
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
            try {
                refreshAccessToken(context, getCardNumber());
                json.put("access_token", getAccessToken());
                response = RestClient.autoRechargeEnable(context, url, version, json.toString());
            } catch (Exception ex) {
                throw new PxException(e.getMessage(), null);
            } 
        }
        return response;
    }

    /**
     * Applies an amount from the given reward wallet to an open check, identified by short card
     * number and store code. Every exception is printed and swallowed, including a failed retry
     * after the token refresh, so a null return covers each failed request. The result field of a
     * reply is not checked here.
     */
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

    /**
     * Checks the current card in at a store, or without a store code. On success, any short card
     * number in the reply is cached with its expiry in two local tables. On a
     * checkin.already_checked_in error, the cached unexpired short code for that store is attached
     * to PxAlreadyCheckedInException so the caller can still show it.
     */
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
            // storeCode is left out both for a null store and for a store whose toString is empty.
            if (store != null && !TextUtils.isEmpty(store.toString()))
                params.putOpt("storeCode", store.getCode());
            params.putOpt("username", getUsername());
            params.putOpt("printedCardNumber", getCardNumber());
            // checkinTime uses the device clock and time zone with the pattern yyyy-MM-dd HH:mm:ss
            // Z, so the zone is sent as a numeric offset such as -0500. The same pattern parses
            // the expiry in the reply.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z");
            String checkinTime = formatter.format(new Date());
            params.putOpt("checkinTime", checkinTime);
            // The card number is sent twice, at top level and inside the nested account object.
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
            if (!result.equals("success")) {
                String responseCode = JSONUtil.optString(res, "errorCode");
                String responseMessage = JSONUtil.optString(res, "errorMessage");
                if (responseCode.equalsIgnoreCase("checkin.already_checked_in")) {
                    PxDatabase db = new PxDatabase(context);
                    // Without a store, the cached code is looked up under the store code corp.
                    ShortCardNum shortCardNum = (store != null ?
                            db.getShortCardNum(getCardNumber(), store.getCode()) :
                                db.getShortCardNum(getCardNumber(), "corp"));
                    db.close();

                    String shortCardNumber = null;
                    Date expirationTime = null;

                    // A cached code whose expirationTime is now or later is still returned. An
                    // expired or missing code leaves both values null in the exception.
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

                    // The fallback expiry is 30 minutes after now. A check-in at 12:00 whose reply
                    // has an unparseable expirationTime is cached until 12:30.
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

                    // Both the short-card table and the check-in-code table are written. The
                    // pay-by-mobile flag comes from the store, or is FALSE when checking in
                    // without one.
                    db.setShortCardNum(getCardNumber(), checkinReply.getStoreCode(), checkinReply.getShortCardNumber(), expirationTime);
                    db.updateCheckinCode(getCardNumber(), checkinReply.getStoreCode(), checkinReply.getStoreName(), checkinReply.getShortCardNumber(), expirationTime, (store != null ? store.getIsPayByMobileActive() : Boolean.FALSE));
                    db.close();
                }
                return checkinReply;
            }
        } catch (JSONException e) {
            // A JSON error carries the reply text when a reply was received.
            throw new PxException(e.getMessage(), res != null ? res.toString() : null);
        }
    }

    /**
     * Sends a referral: the referrer's username or phone, the invitees' emails, a message and a
     * card template code. The body carries the access token but no printed card number. Every
     * exception becomes PxException. A success result returns the reply, invalidInputs becomes
     * PxInvalidInputsException with the messages for each field, and any other result throws with
     * errorMessage.
     */
    @Override
    public JSONObject addreferral(Context context, String emailorphone, List<String> emaillist, String msg, String templateCode)
        throws PxException,PxInvalidInputsException {
            JSONObject json = new JSONObject();
            JSONObject response = null;

            JSONArray emails = new JSONArray();

            // A null email list sends an empty emails array.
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

    /**
     * Creates a card from a template anonymously and sets its user and account fields in the same
     * call. Success stores the returned oauthTokens, saves the identity as registered and makes it
     * the default card, then calls getAccountInformation before returning the new card number.
     * Unlike registerAccount it does not clear initialTokenInfo, so the new tokens become the
     * initial set only when none was recorded.
     */
    @Override
    public String createAndEdit(Context context, UserFields userFields, AccountFields accountFields, List<String> uniqueFieldList, String cardTemplateCode) throws IOException, PxException, PxUniquenessException, PxInvalidInputsException, PxInvalidTokenException {
        JSONObject response = null;

        try {
            JSONObject params = new JSONObject();
            // The first request carries no access_token. A token is added only in the
            // invalid-token retry, taken from refreshing whatever card tokenInfo holds at that
            // point.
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

            if (result == null) {
                String error = JSONUtil.optString(response, "error");
                throw new PxException(error, response.toString());
            } else if (result.equals("success") || result.equals("cardCreatedSuccess")) {
                fillTokenInfo(response.optJSONObject("oauthTokens"));
                saveIdentity(context, true);
                updateDefaultIdentity(context);

            } else if (result.equals("uniquenessConflict")) {
                JSONArray jsonArray = response.getJSONArray("conflictingFields");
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
                throw new PxException(response.optString("responseMessage"), response.toString());
            }
        } catch (JSONException e) {
            throw new PxException(e.getMessage(), response != null ? response.toString() : null);
        }
        // Account information is requested for its side effect: getAccountInformation writes the
        // tier flag for the new card. Its return value is dropped.
        getAccountInformation(context);
        return getCardNumber();
    }

    /**
     * Anonymous registration through registerAccount, which saves the new identity as registered
     * and returns its card number.
     */
    @Override
    public String createAndRegister(Context context, UserFields userFields, AccountFields accountFields, List<String> uniqueFieldList, String cardTemplateCode) throws IOException, PxException, PxUniquenessException, PxInvalidInputsException, PxInvalidTokenException {
        return registerAccount(context, true, userFields, accountFields, uniqueFieldList, cardTemplateCode);
    }

    /**
     * Anonymous registration through registerAccountForIdentity, which deletes all stored
     * identities on success. forceNew is passed as its updateTier argument, so the new identity is
     * saved only when forceNew is true.
     */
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



    /**
     * Deletes the stored identity that matches the current username and card number, if there is
     * one. tokenInfo is left alone, so the client stays signed in in memory.
     */
    @Override
    public void deleteIdentity(Context context) {
        PxDatabase db = new PxDatabase(context);
        try {
            Identity Identity = db.getIdentity(getUsername(), getCardNumber());
            if(Identity!=null){
                db.deleteIdentity(Identity);
            }
        } finally {
            db.close();
        }
    }
    /**
     * Uses the same lookup, but the argument goes in the card-number position of getIdentity, next
     * to the current username.
     */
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

    /**
     * Removes the stored check-in code for the current card and the given store card number.
     */
    @Override
    public void deleteCheckinCode(Context context, String storeCardNumber) {
        PxDatabase db = new PxDatabase(context);
        try {
            db.deleteCheckinCode(getCardNumber(), storeCardNumber);
        } finally {
            db.close();
        }
    }

    /**
     * Besides asking the database to delete every identity, this nulls tokenInfo, which signs the
     * client out in memory. registerAccountForIdentity calls it before filling the new tokens for
     * that reason.
     */
    @Override
    public void deleteAllIdenties(Context context) {
        PxDatabase db = new PxDatabase(context);
        try {
            db.deleteAllIdentities();
            tokenInfo=null;
        } finally {
            db.close();
        }
    }

    /**
     * Deletes the stored fingerprint code for the current card.
     */
    @Override
    public void deleteFingerprint(Context context, String fingerprintCode) {
        PxDatabase db = new PxDatabase(context);
        try {
            db.deleteFingerprintCode(fingerprintCode,getCardNumber());
        } finally {
            db.close();
        }
    }

	/**
	 * Returns the card number of the stored default identity, or null when there is none.
	 */
	@Override
	public String getDefaultCardNumber(Context context) {
		String cardNum = null;
		PxDatabase db = new PxDatabase(context);

		DefaultIdentity di = db.getDefaultIdentity();
		if (di != null) {
			cardNum = di.cardNum;
		}

		return cardNum;
	}

	/**
	 * Returns the messages stored locally for the current card.
	 */
	@Override
	public List<MessageCode> getAllMessages(Context context) {
		PxDatabase db = new PxDatabase(context);
		List<MessageCode> listOfMessageCodes = db.getAllMessageCodes(getCardNumber());
		db.close();

		return listOfMessageCodes;
	}

    /**
     * Asks the server to delete a message by short code for the current username. When the token
     * is rejected as invalid, it is refreshed and the call is repeated once. Transport and scope
     * failures become PxException, and the reply is returned without its result being checked.
     */
    @Override
    public JSONObject deleteMessage(Context context, String shortCode, long milTimeStamp) throws PxException {
        JSONObject result = null;

        String accessToken = getAccessToken();
        try {
            result = RestClient.deleteMessage(context, url, version, merchantId, getUsername(), shortCode,
                    accessToken, clientId, clientSecret);
        } catch (PxInvalidTokenException e) {
            try {
                refreshAccessToken(context, getCardNumber());
                // accessToken is a local copy, so it is read again after the refresh and before
                // the retry.
                accessToken = getAccessToken();
                result = RestClient.deleteMessage(context, url, version, merchantId, getUsername(), shortCode,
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
		// Removes the message from the local store only; nothing is sent to the server.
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
        // Besides deleting the short code, this clears tokenInfo. The client stays signed out in
        // memory until tokens are filled again.
        PxDatabase db = new PxDatabase(context);
        try {
            db.deleteShortCode(shortCode);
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
    		// An operation outside add, set and remove throws before any request is built. The
    		// second argument names the cancelled call in place of a server reply.
    		throw new PxException("Operation (" + setOperationPropertyValue + ") not one of {add, set, remove}",
    				"editExternalAccounts call cancelled");
    	}

    	// The request has no token retry, and the reply is neither returned nor inspected. Only
    	// thrown exceptions reach the caller.
    	JSONObject result = null;
		try {
			JSONObject jsonRequest = new JSONObject();
			jsonRequest.putOpt("authentication", "oauth");
			jsonRequest.putOpt("access_token", getAccessToken());
			jsonRequest.putOpt("client_id", clientId);
			jsonRequest.putOpt("client_secret", clientSecret);

			// constrainByIntegration is sent only for set, and only when limitToThisIntegration is
			// non-null. The value sent is this client's clientId, so the argument acts only as a
			// switch.
			if (null != limitToThisIntegration) {
				if (setOperationPropertyValue.equals("set")) {
					jsonRequest.putOpt("constrainByIntegration", clientId);
				}
			}

			jsonRequest.putOpt("merchantId", merchantId);
			jsonRequest.putOpt("operation", setOperationPropertyValue);
			jsonRequest.putOpt("printedCardNumber", getCardNumber());

			JSONArray externalAccountsJSONArray = new JSONArray();
			// Each ExternalAccount is serialized with ExternalAccountJSON in list order.
			for (ExternalAccount acc : externalAccounts) {
				externalAccountsJSONArray.put(ExternalAccountJSON.toJSON(acc));
			}
			jsonRequest.putOpt("externalAccounts", externalAccountsJSONArray);

		result = RestClient.postEditExternalAccounts(context, url, version, jsonRequest.toString());
		result.toString();

		} catch (JSONException e) {
			throw new PxException(e.getMessage(), "");
		}
    }

    /**
     * Places a sale for the current card with the reward item, the amount, tip and tax, an order
     * note, a contact and an address, passed as separate RestClient arguments. One refresh and
     * retry follows an invalid token, and errors from the retry propagate unchanged. A null reply
     * returns null, and any result other than success throws with errorMessage.
     */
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

        if (result == null) {
            return null;
        } else if (!result.optString("result").equals("success")) {
            throw new PxException(result.optString("errorMessage"), result.toString());
        }
        return result;
    }

    /**
     * Parses a token reply. When parsing yields a TokenInfo, it becomes current, it is recorded as
     * initialTokenInfo if none is set, and tokenExpiration is derived from it. A null parse leaves
     * all three fields unchanged.
     */
    @Override
    public void fillTokenInfo(JSONObject tokenJson) throws JSONException {
        TokenInfo newTokenInfo = TokenInfoJSON.fromJSON(tokenJson);
        if (newTokenInfo != null) {
            tokenInfo = newTokenInfo;
            if (initialTokenInfo == null) {
                initialTokenInfo = newTokenInfo;
            }
            // Expiry is counted in minutes from now
            if (getExpiresIn() != null) {
                // expiresIn 30 read at 14:00 gives a tokenExpiration of 14:30. If expiresIn is
                // absent the previous tokenExpiration remains, which is why the token requests
                // clear it beforehand.
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.MINUTE, getExpiresIn().intValue());
                tokenExpiration = calendar.getTime();
            }
        }
    }

    /**
     * Requests a guest token with the fieldset grant, using the caller's guest client id, scope
     * and card template code. It returns the parsed TokenInfo without changing tokenInfo,
     * tokenExpiration or the database. Error replies split three ways:
     * insufficient_information_to_authenticate carries the suggested methods, invalid_request
     * carries the messages for each field, and any other error is a plain PxException.
     */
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
            String error = JSONUtil.optString(response, "error");
            if (error != null) {
                if (error.equals("insufficient_information_to_authenticate")) {
                    List<AuthenticationMethod> methods = new ArrayList<>();
                    // A missing tryMethods array still throws, with an empty method list.
                    JSONArray tryMethods = response.optJSONArray("tryMethods");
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
            return TokenInfoJSON.fromJSON(response);
        } catch (JSONException e) {
            throw new PxException(e.getMessage(), response != null ? response.toString() : null);
        }
    }

    public String getAccessToken() {
        // tokenInfo is read into a local once, so the null check and the read use the same object
        // even if the field is reassigned in between.
        TokenInfo currentTokenInfo = this.tokenInfo;
        if (currentTokenInfo != null) {
            return currentTokenInfo.getAccessToken();
        }
        return null;
    }

    /**
     * Fetches and parses account information for the current card, with one refresh and retry on
     * an invalid token. A reply that is not success throws only when it carries an errorMessage,
     * so a non-success reply without one is still returned parsed. The tier label then updates the
     * stored tier flag.
     */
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
                throw new PxException(e.getMessage(), null);
            } catch (JSONException e2) {
                // A parse failure on the retry is reported with the raw reply text.
                throw new PxException(e2.getMessage(), accountInfoJson.toString());
            }
        } catch (PxInsufficientTokenScopeException e) {
            throw new PxException(e.getMessage(), null);
        } catch (JSONException e) {
            throw new PxException(e.getMessage(), accountInfoJson.toString());
        }

        String resultStr = JSONUtil.optString(accountInfoJson, "result");
        // A non-success result with an error message is thrown to the caller.
        if (resultStr == null || !resultStr.equalsIgnoreCase("success")) {
            String errorMessage = JSONUtil.optString(accountInfoJson, "errorMessage");
            // An errorMessage equal to the string null, in any letter case, is treated as absent.
            if (errorMessage != null && !errorMessage.equalsIgnoreCase("null")) {
                throw new PxException(errorMessage, accountInfoJson.toString());
            }
        }

        // The flag passed is true when the label contains UNREG'D. A label such as UNREG'D MEMBER
        // stores true, GOLD stores false, and a missing label leaves the stored flag unchanged.
        if (result.getTierLabel() != null) {
            updateTier(context, (result.getTierLabel().contains("UNREG'D")));
        }

        return result;
    }

    /**
     * Fetches account information for printedCardNumber with a card authentication code, and also
     * sends the current card number. Any result other than success throws with errorMessage, even
     * when that message is null. The tier flag is updated from the tier label afterwards.
     */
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
            throw new PxException(errorMessage, accountInfoJson.toString());
        }

        updateTier(context, (result.getTierLabel().contains("UNREG'D")));
        return result;
    }

    /**
     * Fetches account information for a card authenticated only by printedCardNumber and
     * cardAuthenticateCode, with no access token or client credentials in the call. Any result
     * other than success throws with errorMessage. Unlike getAccountInformation, the stored tier
     * flag is not updated.
     */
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

        return result;
    }

    /**
     * Reads the auto-recharge settings of the current card. One refresh and retry follows an
     * invalid token, and errors from the retry propagate. A null reply returns null. The result
     * has to be exactly success, and getString throws JSONException when result or errorMessage is
     * missing.
     */
    @Override
    public AutoRechargeStatus getAutoRechargeStatus(Context context) throws IOException, PxException,
            PxInsufficientTokenScopeException, PxInvalidTokenException, JSONException {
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
        if (!statusJson.getString("result").equals("success")) {
            throw new PxException(statusJson.getString("errorMessage"), statusJson.toString());
        }
        return AutoRechargeStatusJSON.fromJSON(statusJson);
    }

    /**
     * Same as the method above but for printedCardNumber, while the token refresh still uses the
     * current card's stored identity.
     */
    @Override
    public AutoRechargeStatus getAutoRechargeStatus(Context context, String printedCardNumber) throws IOException,
            PxException, PxInsufficientTokenScopeException, PxInvalidTokenException, JSONException {
        new AutoRechargeStatus();
        JSONObject statusJson;
        try {
            statusJson = RestClient.getAutoRechargeStatus(context, getUrl(), getVersion(), printedCardNumber,
                    getAccessToken(), getMerchantId(), getClientId(), getClientSecret());
        } catch (PxInvalidTokenException e) {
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
        // The card number of the active token set is read through a local copy, as in
        // getAccessToken; it is null when signed out.
        TokenInfo currentTokenInfo = this.tokenInfo;
        if (currentTokenInfo != null) {
            return currentTokenInfo.getPrintedCardNumber();
        }
        return null;
    }

	/**
	 * Looks up a place name with the geocoding service whose base address comes from a string
	 * resource, and returns the raw JSON reply text. The query is built with Uri.Builder, so
	 * values are percent-encoded: Oak Park becomes address=Oak%20Park. Every failure is printed
	 * and gives an empty string, including a malformed address that leaves url null.
	 */
	@Override
	public String getCitySearch(Context context, String inputCityName, String apiKey) {
		String urlStr = context.getString(R.string.google_geocode_api_base_url) + "json" + "?";
		Uri.Builder builder = new Uri.Builder();
		builder.appendQueryParameter("address", inputCityName);
		builder.appendQueryParameter("key", apiKey);
		urlStr += builder.build().getEncodedQuery();
		URL url = null;
		try {
			url = new URL(urlStr);
		} catch (MalformedURLException e1) {
			e1.printStackTrace();
		}
		String jsonString = "";
		try {
			HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

			urlConnection.connect();
			InputStream inputStream = urlConnection.getInputStream();

			BufferedReader buffer = new BufferedReader(new InputStreamReader(inputStream));
			StringBuffer strBuff = new StringBuffer();

			String line;
			// Lines are joined without separators. A line break between JSON tokens is only
			// whitespace, so the joined text parses the same.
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

    /**
     * Deletes a saved card, identified by customer and payment profile ids, for the current card.
     * A PxException from the first request is rethrown without its response text. An invalid token
     * gets one refresh and retry, and any failure in that retry is reported with the original
     * message. A null result or failure throws with errorMessage; other results are returned.
     */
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
        if (resultStr == null || resultStr.equalsIgnoreCase("failure")) {
            String errorMessage = JSONUtil.optString(account, "errorMessage");
            throw new PxException(errorMessage, account.toString());
        }

        return account;
    }

    /**
     * Fetches a closed check by id. Insufficient scope on either attempt leaves result null, and
     * other failures in the retry throw PxException. A failure result returns null. Otherwise the
     * nested check object is parsed with OpenCheckJSON; a JSON error is printed and the empty
     * Check created before parsing is returned.
     */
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

    /**
     * Returns the raw completed-orders reply for the current card. Insufficient scope is printed
     * and leaves null, and the result field is not checked.
     */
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
        // The index of the default identity comes straight from the database.
        PxDatabase db = new PxDatabase(context);
        int defaultIdentityIndex = db.getDefaultIdentityIndex();
        db.close();
        return defaultIdentityIndex;
    }

	/**
	 * Orders check-in codes by closing time, earliest first, so getOneCheckinCode can take the
	 * last element as the code that closes latest. A pair in which either closing time is null
	 * compares as equal.
	 */
	public class ListComparator implements Comparator<CheckinShortCardNumber> {

		@Override
		public int compare(CheckinShortCardNumber beforeobj,
				CheckinShortCardNumber afterobj) {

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

	/**
	 * Loads the enrollment configuration for cardNumber. An invalid-token reply triggers a refresh
	 * of the current card's token and one retry. A success result parses the nested config, any
	 * other result returns null, and a reply without result throws PxException.
	 */
	@Override
	public EnrollmentConfig getEnrollmentConfig(Context context, String cardNumber)
			throws PxException {
		JSONObject result = null;
		try {
			result = RestClient.getEnrollConfig(context,url, version, merchantId, cardNumber);
		} catch (PxInvalidTokenException invalidToken) {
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

	/**
	 * Token lifetime from the active token set, counted in minutes as fillTokenInfo uses it; null
	 * when signed out.
	 */
	public Long getExpiresIn() {
		if (tokenInfo != null) {
			return tokenInfo.getExpiresIn();
		} else {
			return null;
		}
	}

	/**
	 * Fetches the stores that match filter. There is no token retry, and every failure becomes
	 * PxException with the reply text if one arrived. An absent or empty locations array returns
	 * null, not an empty list.
	 */
	@Override
	public List<Store> getFavStores(Context context, String filter) throws PxException {
		JSONObject jsonObj = null;
		try {
			jsonObj = RestClient.getFavStoresRestClient(context,url,merchantId,version,filter);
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

	/**
	 * Fetches one store by id and, when the device coordinates are known, sets the store's
	 * distance from the device in miles. A null reply gives an empty Store rather than null.
	 */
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
			store = new Store();
			if (json != null) {
				store = LocationJSON.fromJSON(json);

				// A device latitude or longitude of exactly 0.0 is taken as unknown, so no
				// distance is set. Both of the store's own coordinates have to be present as well.
				if (deviceLatitude != 0.0 && deviceLongitude != 0.0 && store.getLatitude() != null
						&& store.getLongitude() != null) {

					// distanceTo returns meters; 1609.344 meters times 0.000621371192 gives about
					// 1.0 mile.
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
		// Returns the single fingerprint record the database supplies, or null. The new instance
		// created first is replaced by the database result.
		PxDatabase pxdb = new PxDatabase(context);
		FingerPrintAuthetication fingerprintAuthetication = new FingerPrintAuthetication();
		fingerprintAuthetication = pxdb.getOneFingerprintCode();
		pxdb.close();
		if (null == fingerprintAuthetication) {
			return null;
		} else {
			return fingerprintAuthetication;
		}
	}

	@Override
	public String getLastRegCardnumber() {
		// initialTokenInfo is set by the first fillTokenInfo after it is cleared, and by the
		// four-argument signIn for registered accounts. This therefore reports the card registered
		// or signed into most recently by those paths.
		String cardNumber = null;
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
		// Fetches server messages for accountId. Every failure becomes PxException, including a
		// failed retry after refreshing the token. The reply is returned without its result being
		// checked.
		JSONObject json = null;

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
		// Returns the check-in code for the current card that closes latest. The list is sorted
		// with ListComparator and its last element is taken; a null or empty list gives null. For
		// codes closing at 11:00 and 11:30, the 11:30 one is returned.
		PxDatabase pxdb = new PxDatabase(context);
		CheckinShortCardNumber checkinCode = new CheckinShortCardNumber();
		List<CheckinShortCardNumber> list = new ArrayList<CheckinShortCardNumber>();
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
		// Returns the stored check-in code for the current card and the given code, or null when
		// none is stored.
		PxDatabase pxdb = new PxDatabase(context);
		CheckinShortCardNumber checkinCode = new CheckinShortCardNumber();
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
		// Like getOneCheckinCode but with no sorting. The last code in the order the database
		// returns is taken, and null is returned when there are none.
		PxDatabase pxdb = new PxDatabase(context);
		CheckinShortCardNumber checkinCode = new CheckinShortCardNumber();
		List<CheckinShortCardNumber> list = new ArrayList<CheckinShortCardNumber>();
		list = pxdb.getOneCheckinCode(getCardNumber());
		pxdb.close();
		if (null == list || list.size() <= 0) {
			return null;
		} else {
			int index = list.size() - 1;
			return list.get(index);
		}

	}

	/**
	 * Fetches an open check at a store. Insufficient scope is printed and leaves json null, and
	 * other retry failures throw PxException. A success result returns the check parsed by
	 * OpenCheckJSON; any other result, or a JSON error, returns null.
	 */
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
		// Same flow as getOpenCheckDetails, but the whole reply is parsed by CheckWithRewardsJSON.
		// Failures in the retry are printed rather than thrown.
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
		// Returns the raw open-check-with-rewards reply without checking its result. Failures are
		// printed and can leave the return value null.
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
		// Fetches orderable items for a store, category and query. Each entry of
		// orderableCategories is parsed by NeedSomethingItemsJSON into a list when the result is
		// success. Insufficient scope and JSON errors are printed rather than thrown, and an
		// errorCode in the reply always throws, even after a successful parse.
		JSONArray JJ = null;
		JSONObject json = null;
		List<NeedSomethingItems> list = null;
		try {
			try {
				json = RestClient.getOrderableItemsByCategory(context, url, version, merchantId,
						getCardNumber(), getAccessToken(), clientId, clientSecret, storeId,
						category, query);
			} catch (PxInsufficientTokenScopeException iex) {
				iex.printStackTrace();

			}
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

		// Known error codes are swapped for messages shown to the user by substring match, and the
		// checks run in order. A code containing not_checked_in gets the correct-location text. A
		// code that matches none of the checks is thrown as it is.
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
		// Loads the payment configuration for cardNumber. One refresh and retry follows an invalid
		// token, and any failure in the retry becomes PxException. A success result parses the
		// nested config, failure throws with errorMessage, and any other result returns null.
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
		// Refresh token of the active token set; null when signed out.
		if (tokenInfo != null) {
			return tokenInfo.getRefreshToken();
		} else {
			return null;
		}
	}

	/**
	 * Fetches the region definitions for the current card and parses them with
	 * RegionDefinitionsJSON. One refresh and retry follows an invalid token. Insufficient scope on
	 * the retry is reported with the original exception's message.
	 */
	@Override
	public RegionDefinitions getRegionDefinitions(Context context) throws IOException,
			PxException, PxInvalidTokenException {
		JSONObject jsonObject = null;
		try {
			jsonObject = RestClient.getRegionDefinitions(context, getUrl(), getVersion(),
					getMerchantId(), getCardNumber(), getAccessToken(), getClientId(),
					getClientSecret());
			return RegionDefinitionsJSON.fromJSON(jsonObject);
		} catch (PxInvalidTokenException invalidToken) {
			try {
				refreshAccessToken(context, getCardNumber());
				jsonObject = RestClient.getRegionDefinitions(context, getUrl(), getVersion(),
						getMerchantId(), getCardNumber(), getAccessToken(), getClientId(),
						getClientSecret());
				return RegionDefinitionsJSON.fromJSON(jsonObject);
			} catch (PxInsufficientTokenScopeException e) {
				throw new PxException(invalidToken.getMessage(), null);
			} catch (JSONException e) {
				throw new PxException(e.getMessage(), jsonObject.toString());
			}
		} catch (PxInsufficientTokenScopeException e) {
			throw new PxException(e.getMessage(), null);
		} catch (JSONException e) {
			throw new PxException(e.getMessage(), jsonObject.toString());
		}
	}

	@Override
	public boolean isSignedIn() {
		// Signed in means only that an access token is present. An expired token still counts
		// until a request rejects it.
		return (getAccessToken() == null) ? false : true;
	}

	/**
	 * Username of the active token set; null when signed out.
	 */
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

	/**
	 * Loads the sale program configuration for the current card. On success, ProgramJSON parses
	 * the program object with the context and locationId. A PxException or scope error from a
	 * request is printed. The refresh itself runs outside any catch, so its exceptions reach the
	 * caller. Any result other than success throws with errorMessage.
	 */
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
		// Reads the single saved credit card of the current card. The savedCard object is parsed
		// before the result is checked, so a reply without it fails as a JSON error instead of
		// reporting its errorMessage.
		JSONObject savedCardDetailsObj = null;
		SavedCreditCardResponsePaymentMethod savedCardResonsePaymentMethod;

		try {
			savedCardDetailsObj = RestClient.getsavecarddetails(c, this.getUrl(), this.getVersion(),
					this.getMerchantId(), this.getCardNumber(),this.getAccessToken(), getClientId(),
					getClientSecret());
			// Both the first attempt and the retry below parse the nested "savedCard" object.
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
				.fromJSON(savedCardDetailsObj.getJSONObject("savedCard"));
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
	
		

		// A null result, or any result other than success in any letter case, throws with
		// errorMessage and the reply text.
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
		// Reads all saved credit cards of the current card, with one refresh and retry on an
		// invalid token. Insufficient scope becomes PxException.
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

		// A missing savedCards array returns null, while an empty array returns an empty list. A
		// card that cannot be parsed throws PxException with the reply text.
		if (null != savedCardDetailsObj) {
			JSONArray savedCardsArray = savedCardDetailsObj
					.optJSONArray("savedCards");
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
		// Returns the card numbers stored locally.
		PxDatabase db = new PxDatabase(c);
		List<String> cards = db.getCards();
		db.close();
		return cards;
	}

	@Override
	public boolean isCardSaved(Context c, String cardNum) {
		// A card counts as saved when an identity row exists for it, looked up by card number
		// alone.
		PxDatabase db = new PxDatabase(c);
		Identity i = db.getIdentity(null, cardNum);
		db.close();
		return (i != null);
	}

	@Override
	public boolean hasSavedCard(Context c) {
		// True when any identity row is stored, for any card.
		PxDatabase db = new PxDatabase(c);
		Identity i = db.getFirstIdentity();
		db.close();
		return (i != null);

	}

	/**
	 * Looks up a store by its location code number without a token. Every failure becomes
	 * PxException, and a null reply gives an empty Store.
	 */
	@Override
	public Store getStoresByCodeNumber(Context c, String locationCodeNumber)
			throws PxException {
		Store s = null;
		JSONObject response = null;

		try {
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

	/**
	 * Looks up a store like the two-argument version. When checkinCode is given, it also caches
	 * that code for the current card at the store, with an expiry derived from checkinTime.
	 */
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

			if (null != s && null != checkinCode) {
				// save the code so other requests can use it if needed
				PxDatabase db = new PxDatabase(c);

				// falls back to 30 minutes from now when the check-in time cannot be parsed
				Calendar later = Calendar.getInstance();
				later.setTime(new Date());
				later.add(Calendar.MINUTE, 30);
				// checkinTime is parsed as the expiry itself, using the same pattern as checkIn.
				Date expDate = null;
				try {
					expDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z")
							.parse(checkinTime);
				} catch (ParseException e) {
					expDate = later.getTime();
				}

				// The code is stored under the store's code and name together with the store's
				// pay-by-mobile flag.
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
		// Looks up a store by its external store number without a token. Failures become
		// PxException, and a null reply gives an empty Store.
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
		// Fetches the stores of a store group and parses each entry of locations. An absent or
		// empty array returns null.
		List<Store> stores = null;
		JSONObject response = null;

		try {
			response = RestClient.getStoreByStore(c, url, merchantId, version,
					storeGroupName);
			JSONArray storeArray = response.optJSONArray("locations");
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
		// Fetches transaction history for the current card, with params passed through as they
		// are. One refresh and retry follows an invalid token. A null reply returns null. The
		// result has to be exactly success, and missing keys raise JSONException.
		JSONObject payload = null;

		try {
			payload = RestClient.getTransactionHistory(c, this.getUrl(),
					this.getVersion(), this.getCardNumber(),
					this.getMerchantId(), this.getClientId(),
					this.getClientSecret(), this.getAccessToken(), params);
		} catch (PxInvalidTokenException e) {
			this.refreshAccessToken(c, this.getCardNumber());
			payload = RestClient.getTransactionHistory(c, this.getUrl(),
					this.getVersion(), this.getCardNumber(),
					this.getMerchantId(), this.getClientId(),
					this.getClientSecret(), this.getAccessToken(), params);
		}

		if (null == payload) {
			return null;
		}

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
		// Fetches a survey by id for the current username, with one refresh and retry. A null
		// reply returns null, and any result other than success throws with errorMessage.
		JSONObject payload = new JSONObject();
		SurveyDetails sd = new SurveyDetails();
		try {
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

		// The details object is parsed first. optedInDatetime is then read from the top level of
		// the reply and copied onto it.
		JSONObject sdObj = payload.getJSONObject("details");
		sd = SurveyDetailsJSON.fromJSON(sdObj);

		String dateTimeString = JSONUtil.optString(payload, "optedInDatetime");
		sd.setOptedInDateTime(dateTimeString);

		return sd;
	}

	@Override
	public UserInformation getUserInformation(Context c, String urlId)
			throws IOException, PxException, PxInvalidTokenException {
		// Fetches user information for urlId and parses it with UserInformationJSON, with one
		// refresh and retry. Insufficient scope and JSON errors become PxException.
		JSONObject response = null;
		UserInformation uif = null;

		try {
			response = RestClient.getUserInformation(c, url, merchantId,
					version, urlId, this.getAccessToken(),
					getClientId(), getClientSecret());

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

		// Any non-empty errorMessage throws, whatever the result says.
		String message = JSONUtil.optString(response, "errorMessage");
		if (null != message && !"".equals(message)) {

			throw new PxException(message, response.toString());

		}

		return uif;
	}

	@Override
	public List<Store> locationsForStateProvince(Context c, Long id,
			String state, String zip) throws IOException, PxException {

		// Lists the locations for an id, state and zip, with one refresh and retry on an invalid
		// token. Other failures become PxException. An absent or empty locations array returns
		// null.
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
		// Reads the tier flag stored for the current card, which updateTier writes.
		PxDatabase db = new PxDatabase(c);
		boolean tierStatus = db.getTierStatus(this.getCardNumber());
		db.close();
		return tierStatus;
	}

	@Override
	public int getUnreadMessageCount(Context c) {

		// Counts unread messages stored for the current card.
		PxDatabase db = new PxDatabase(c);
		int count = db.getUnreadCount(this.getCardNumber());
		db.close();
		return count;

	}

	@Override
	public ShortCardNum getShortCardNumberForLocations(Context c, String code) {
		// Returns the cached short-card record for a store code whether or not it has expired. It
		// is null when signed out or when nothing is cached.
		PxDatabase db = new PxDatabase(c);
		ShortCardNum num = null;
		if (null != this.getCardNumber()) {
			num = db.getShortCardNum(this.getCardNumber(), code);
		}
		db.close();
		return num;
	}

	@Override
	public String getShortCardNumberForLocation(Context c, String code) {
		// Returns only the code string, and only while it has not expired; a code expiring now or
		// later still counts. It is null otherwise.
		PxDatabase db = new PxDatabase(c);
		String num = null;
		if (null != this.getCardNumber()) {
			ShortCardNum sc = db.getShortCardNum(this.getCardNumber(), code);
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
		// Rebuilds tokenInfo from the first stored identity when one exists, copying its access
		// token, card number and refresh token. The username is not set. The method always returns
		// null, so callers detect the change through getTokenInfo or isSignedIn.
		if (!hasSavedCard(context)) {

			
		} else {
			PxDatabase db = new PxDatabase(context);
			Identity i= db.getFirstIdentity();
			TokenInfo tokenInfo=new TokenInfo();
			tokenInfo.setAccessToken(i.accessToken);
			tokenInfo.setPrintedCardNumber(i.cardNum);
			tokenInfo.setRefreshToken(i.refreshToken);
			this.tokenInfo=tokenInfo;
			db.close();
		}
		return null;
	}

    /**
     * Searches locations by limit, query and country code. When both coordinates are non-zero, the
     * method sets each store's distance in miles. An empty locations array throws for a null or
     * failure result and otherwise returns null. A failure result throws even when stores were
     * parsed.
     */
    @Override
    public List<Store> locationsForStateProvinceList(Context context, double latitude, double longitude, Long limit, String query, String countryCode) throws IOException, PxException {
        JSONObject jsonObject = null;
        try {

        	try {
        		jsonObject = RestClient.getLocationsForStateProvince(context, url, version, merchantId, limit, query, countryCode);
        	} catch (PxInvalidTokenException pite) {
        		try {
        			refreshAccessToken(context, getCardNumber());
        			jsonObject = RestClient.getLocationsForStateProvince(context, url, version, merchantId, limit, query, countryCode);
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

            if(latitude != 0.0 && longitude != 0.0)
			{
				for(Store store : stores)
				{
					if(store.getLatitude() != null && store.getLongitude() != null)
					{
						// Distance uses the same conversion as getFavoriteStore. The store is
						// skipped when either of its coordinates is missing.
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
            if (result == null || result.equalsIgnoreCase("failure")) {
        		String errMsg = JSONUtil.optString(jsonObject, "errorMessage");
        		throw new PxException(errMsg, jsonObject == null ? null : jsonObject.toString());
        	} else {
        		return stores;
        	}
        } catch (JSONException e) {
        	TextHelper.builder("").append(e.toString()).toString();
            throw new PxException(e.getMessage(), jsonObject == null ? null : jsonObject.toString());
        }
    }

    @Override
    public List<Store> nearbyLocations(Context context, double latitude, double longitude, Double radius, Long limit, String query) throws IOException, PxException {
    	// Searches locations within radius of a coordinate, with limit and query, and returns them
    	// without computing distances. One refresh and retry follows an invalid token. An absent
    	// or empty locations array returns null.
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
    	// Searches locations near a postal code with radius, limit and query. An absent or empty
    	// locations array returns null.
    	JSONObject jsonObject = null;
        try {

        	try {
        		jsonObject = RestClient.getNearbyLocationsForPostalCode(context, url, version, merchantId, postCode, radius, limit, query);
        		// Any reply whose text contains invalid_postal_code throws PxException with
        		// message invalid. The outer catch of PxException rethrows it unchanged. Only the
        		// first reply is checked this way.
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

    	// Trades the third-party refresh token stored for the current card for a token set, using
    	// the authorization_code grant. tokenInfo has to be non-null because its card number keys
    	// the lookup. The local tokenInfo variable hides the field, so this instance's session
    	// tokens stay unchanged.
    	PxDatabase myDbHelper = new PxDatabase(context);
    	String refreshToken = myDbHelper.getThirdPartyRefreshToken(getTokenInfo().getPrintedCardNumber());
    	if (refreshToken == null) {
    		refreshToken = myDbHelper.getThirdPartyRefreshToken(getTokenInfo().getPrintedCardNumber());
    		toString();
    		TextHelper.join("failed to find sso token in the db!", refreshToken);
    	}
    	
    	tokenExpiration = null;

    	TokenInfo tokenInfo;
    	JSONObject jsonObject = null;
		try {
			JSONObject postData = new JSONObject();
			postData.putOpt("authentication", "anonymous");
			postData.putOpt("grant_type", "authorization_code");
			// client_id joins three values: ssoClientId abc, merchant 42 and channel web give
			// abc;mid=42;ctc=web.
			postData.putOpt("client_id", ssoClientId + ";mid=" + merchantId + ";ctc=" + channelTypeCode);
			postData.putOpt("client_secret", ssoClientSecret);
			postData.putOpt("merchantId", merchantId);
			postData.putOpt("scope", "user_read user_write account_read account_write");
			postData.putOpt("code", refreshToken);
			postData.putOpt("redirect_uri", sSORedirectUri);
	
			String putPost = postData.toString();
			jsonObject = RestClient.oloRequestGuestToken(context, url, version, putPost);
			
			{ // check the response for errors before reading the token
				
				// A missing result counts as failure and throws with errorMessage. An error key
				// throws as well, even when the result is present.
				String result = JSONUtil.optString(jsonObject, "result");
				if (result == null || result.equalsIgnoreCase("failure")) {
					String errMsg = JSONUtil.optString(jsonObject, "errorMessage");
					throw new PxException(errMsg, jsonObject.toString());
				}
				String errMsg = JSONUtil.optString(jsonObject, "error");
				if (errMsg != null)
					throw new PxException(errMsg, jsonObject.toString());
				
				tokenInfo = TokenInfoJSON.fromJSON(jsonObject);
				// The returned refresh token replaces the stored one for the returned card, so the
				// next call sends the newer code.
				myDbHelper.setThirdPartyRefreshToken(tokenInfo.getPrintedCardNumber(), tokenInfo.getRefreshToken());
			}
		} catch (JSONException e) {
			throw new PxException(e.getMessage(), jsonObject == null ? null : jsonObject.toString());
		}
		
        return tokenInfo.getAccessToken();

    }

    @Override
    public String oloSSOAccessTokenAuth(Context context, String ssoClientId, String ssoClientSecret, String sSORedirectUri, String channelTypeCode, String auth) throws PxException, IOException, PxInvalidTokenException, PxInsufficientTokenScopeException {

    	// Same exchange as oloSSOAccessToken. When no third-party token is stored for the current
    	// card, the caller's auth code is sent as code instead. The session tokens stay unchanged,
    	// and the returned refresh token is stored for the next call.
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
				myDbHelper.setThirdPartyRefreshToken(tokenInfo.getPrintedCardNumber(), tokenInfo.getRefreshToken());
			}
		} catch (JSONException e) {
			throw new PxException(e.getMessage(), jsonObject == null ? null : jsonObject.toString());
		}
		
        
		return tokenInfo.getAccessToken();


    }

    @Override
    public JSONObject payCheck(Context context,	String cardNumberScanned, String checkNumber, String storeCode, PaymentMethod paymentMethod, Double payAmount, Double tip) throws PxException, PxInvalidInputsException {
        // Pays an open check identified by scanned short card number, check number and store code,
        // with the payment method and amount. Every exception becomes PxException, including a
        // failed retry after the token refresh. Only a null reply is treated as an error; the
        // result is left for the caller to inspect.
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
            
            // The tip key is sent only for a positive tip, so a tip of 0.0 omits it.
            if (tip > 0){
            postData.put("tip", tip);
            }

			jsonObject = RestClient.payCheck(context, url, version, postData.toString());
		} catch (PxInvalidTokenException e) {
			// access token expired, so refresh it
			try {
				refreshAccessToken(context, getCardNumber());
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
			JSONUtil.optString(jsonObject, "result");
		}
        return jsonObject;

    }

	@Override
	public JSONObject recharge(Context context, Double rechargeAmount, PaymentMethod paymentMethod, Address2 userAddress) throws PxException, PxInvalidInputsException {
        // Recharges the current card with an amount, a payment method and a billing address, with
        // one refresh and retry. Every exception becomes PxException, and a null reply raises
        // Server responded with null.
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
				// The retry resends the body with the refreshed access token.
				postData.put("access_token", getAccessToken());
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
		if (jsonObject == null) {
			throw new PxException("Server responded with null.", null);
		} else {
			// Success in any letter case returns the reply. invalidInputs becomes
			// PxInvalidInputsException with the messages for each field, and any other result
			// throws with errorMessage.
			String result = JSONUtil.optString(jsonObject, "result");
			if (!result.equalsIgnoreCase("success")) {
				if (!result.equalsIgnoreCase("invalidInputs")) {
					throw new PxException(JSONUtil.optString(jsonObject, "errorMessage"), jsonObject.toString());
				} else {
					Map<String, List<String>> errorsByField = new HashMap<String, List<String>>();
					JSONObject jsonErrorsByField = jsonObject.optJSONObject("errorsByField");
					JSONArray fieldNames = jsonErrorsByField.names();
					try {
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
					throw new PxInvalidInputsException(errorsByField);
				}
			}
		}
        return jsonObject;
	}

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

        // There is no token retry; every request failure becomes PxException.
        JSONObject j = new JSONObject();
		JSONObject recharge = null;
		
        try { 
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

        // No reply means no history, so null is returned.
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
            // The history is read from the end backwards, and the first entry that parses produces
            // the text. An entry that cannot be read is printed and skipped, and the loop moves to
            // the previous index.
            JSONObject item = null;
            try {
                item = historyArray.getJSONObject(i);

                // grab the Date/time, the amount, and the status
                // (succeeded/failed)
                date = item.getString("transactionDatetime").toString();
                amount = item.getString("amount").toString();
                status = item.getString("transactionState").toString();

                // separate year, month, day, and time from each date
                String[] dateFields = date.split("-");
                // A transactionDatetime of the form YYYY-MM-DD hh:mm:ss is split on dashes and
                // then on the space, giving MM/DD/YYYY for the date and hh:mm:ss for the time.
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
                // Failed, Succeeded and Requested map to the caller's texts. Any other status
                // leaves transaction null, and it is printed as null in the result.
                if (status.equals("Failed")) {
                    transaction = failAction;
                } else if (status.equals("Succeeded")) {
                    transaction = succeedAction;
                } else if (status.equals("Requested")) {
                	transaction = requested;
                    
                } else {
                	transaction = null;
                }
                // A Requested entry omits the amount. Otherwise succeedAction Recharged, currency
                // $ and amount 25.00 give Recharged : $25.00 on MM/DD/YYYY at hh:mm:ss.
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
        return null;

    }

    @Override
    public JSONObject referral(Context context) throws PxException, PxInvalidInputsException {
        // Posts a referral request for the current card. Every exception becomes PxException, and
        // a null reply raises Server responded with null.
        JSONObject j = new JSONObject();

        JSONObject recharge = null;
        try {
            j.put("authentication", "oauth");
            j.put("merchantId", merchantId);
            j.put("client_id", clientId);
            j.put("client_secret", clientSecret);
            j.put("access_token", getAccessToken());
            j.put("printedCardNumber", getCardNumber());

            // On PxInvalidTokenException the token is refreshed, access_token is put again, and
            // the request is sent again.
            recharge = RestClient.referral(context, url, version, j.toString());
        } catch (PxInvalidTokenException ex3) {
            try {
                refreshAccessToken(context, getCardNumber());
                j.put("access_token", getAccessToken());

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

        // Success in any letter case returns the reply. invalidInputs becomes
        // PxInvalidInputsException, and any other result throws with errorMessage.
        String result = JSONUtil.optString(recharge, "result");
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

    /**
     * Oauth registration of the current card through registerAccount. marketingSourceCodes is sent
     * as the enforceUniqueFields array.
     */
    @Override
    public String register(Context context, UserFields userFields, AccountFields accountFields, List<String> marketingSourceCodes) throws IOException, PxException, PxUniquenessException, PxInvalidInputsException, PxInvalidTokenException {
        return registerAccount(context, false, userFields, accountFields, marketingSourceCodes, null);
    }

    /**
     * Oauth registration through registerAccountForIdentity. optionsAccepted is passed as
     * updateTier, so the new identity is saved only when it is true.
     */
    @Override
    public String register(Context context, UserFields userFields, AccountFields accountFields, List<String> marketingSourceCodes, boolean optionsAccepted) throws IOException, PxException, PxUniquenessException, PxInvalidInputsException, PxInvalidTokenException {
        return registerAccountForIdentity(context, false, userFields, accountFields, marketingSourceCodes, null, optionsAccepted);
    }

    @Override
    public JSONObject requestAuthGrant(Context context, final String printedCardNumber, final String clientId) throws PxException, Exception {
        // Requests an authorization grant for printedCardNumber, using this instance's clientId,
        // the current token and its scope. Request failures are printed rather than thrown. A null
        // result, or one other than success, then throws with errorMessage.
        JSONObject authGrant = null;

        try {
            authGrant = RestClient.requestAuthGrant(context, this.url, this.version, this.merchantId, printedCardNumber, this.clientId, clientSecret, getAccessToken(), tokenInfo.getScope(), getUsername());
        } catch (PxInvalidTokenException ex) {
            ex.printStackTrace();

            try {
                refreshAccessToken(context, getCardNumber());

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

        String result = JSONUtil.optString(authGrant, "result");

        if (result == null || !result.equalsIgnoreCase("success")) {
            String errorMessage = JSONUtil.optString(authGrant, "errorMessage");
            throw new PxException(errorMessage, authGrant.toString());
        }

        PxDatabase db;
        db = new PxDatabase(context);
        // The grant is stored as the current card's third-party refresh token. oloSSOAccessToken
        // later sends that token as code.
        db.setThirdPartyRefreshToken(getTokenInfo().getPrintedCardNumber(), authGrant.getString("authorizationGrant"));
        db.close();

        return authGrant;
    }

    @Override
    public JSONObject requestEmailReceipt(Context context, String mobilePaymentCode, String emailAddress, String deliveryMethod) throws IOException, PxException, PxInvalidTokenException{
        // Requests a receipt for a mobile payment code, sent to an email address by the given
        // delivery method. Insufficient scope on the first attempt is printed and returns null.
        // Other failures become PxException, and the reply is returned unchecked.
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

                j.put("access_token", getAccessToken());

                additionalInfo = RestClient.postEmailReceiptRequest(context, getUrl(), getVersion(), j.toString());
            } catch (PxInsufficientTokenScopeException e) {
                throw new PxException(ex.getMessage(), null);
            } catch (Exception e) {
                throw new PxException(e.getMessage(), null);
            }
            ex.printStackTrace();
        } catch (PxInsufficientTokenScopeException ex) {
            ex.printStackTrace();
        } catch (Exception e) {
            throw new PxException(e.getMessage(), null);
        }

        return additionalInfo;
    }

    @Override
    public ResetPasswordReply resetPassword(Context context, String printedCardNumber, String username, String email, String answer) throws IOException, PxException, PxInvalidInputsException {
        // Starts or continues a password reset without a token. Only the first non-empty
        // identifier among card number, username and email is sent, and a non-empty hint answer is
        // added.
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
            
            // Token exceptions are swallowed here and leave the reply null; JSON errors become
            // PxException.
            additionalInfo = RestClient.requestResetPassword(context, url, version, j.toString());

        } catch (PxInvalidTokenException e) {

        } catch (PxInsufficientTokenScopeException e) {
            
        } catch (JSONException ex) {
            throw new PxException(ex.getMessage(), null);
        }
        try {
            String result = JSONUtil.optString(additionalInfo, "result");
            // A failure result throws errorCode and errorMessage joined by a colon: code x with
            // message y gives x: y. A more_info result throws with the hint question as the
            // message.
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
                ResetPasswordReply reply = ResetPasswordReplyJSON.fromJSON(additionalInfo);

                return reply;
            }
        } catch (JSONException ex) {
            throw new PxException(ex.getMessage(), additionalInfo != null ? additionalInfo.toString(): null);
        }
    }

    @Override
    public String returnAccountStatus() {
        // Returns whatever account status RestClient keeps; nothing is requested here.
        return RestClient.getAccountStatus();
    }


    @Override
    public JSONObject savedrecharge(Context context, Double value, PaymentMethod pm) throws PxException, PxInvalidInputsException {

        // Recharges the current card with an amount and payment method, without an address. Every
        // exception becomes PxException, and a null reply raises Server responded with null.
        JSONObject j = new JSONObject();
        JSONObject recharge;
        try {
            j.put("authentication", "oauth");
            j.put("merchantId", merchantId);
            j.put("client_id", clientId);
            j.put("client_secret", clientSecret);
            j.put("access_token", getAccessToken());
            j.put("printedCardNumber", getCardNumber());
            j.put("amount", value);
			j.put("paymentMethod", PaymentMethodJSON.toJSON(pm));
			recharge = RestClient.recharge(context, url, version, j.toString());
		} catch (PxInvalidTokenException pitx) {
			// Refresh access token and retry
			try {
				refreshAccessToken(context, getCardNumber());
				// The retry reuses j with the refreshed access token.
				j.put("access_token", getAccessToken());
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

        // Success in any letter case returns the reply. invalidInputs becomes
        // PxInvalidInputsException, and any other result throws with errorMessage.
        String result = JSONUtil.optString(recharge, "result");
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
		// Asks the server to send a verification email to username's account. Any non-empty
		// errorMessage throws; otherwise the reply's email value is returned.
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
            	// The retry builds a new body from the start, with the refreshed token.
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
        String errMsg = JSONUtil.optString(verification, "errorMessage");        	
        if (!(errMsg == null || errMsg.isEmpty())) {        
           throw new PxException(errMsg, verification.toString());
        }          
                
       return JSONUtil.optString(verification, "email");
   } 
	
	@Override
	public void setMessageAsRead(Context context, String rowId) {
		// Marks the stored message with rowId as read for the current card.
		PxDatabase db;
		db = new PxDatabase(context);
		db.updateReadAndUnread(rowId, getCardNumber());
		db.close();
	}


    @Override
    public AccountInformation signIn(Context context, String cardTemplateCode, GuestAuthenticationFields gaf) throws IOException, PxException, PxInvalidTokenException, PxInsufficientTokenScopeException, PxInsufficientAuthInfoException, PxInvalidInputsException {
        // Signs in with guest-authentication fields and a card template, using this client's
        // credentials and scope. Error replies split three ways:
        // insufficient_information_to_authenticate carries suggested methods, invalid_request
        // carries messages for each field, and any other error is a PxException. On success the
        // reply becomes the session, account information is fetched, and the identity is saved and
        // made the default.
        String result = null;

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
            // A result containing failed throws even when no error key was present.
            if(!TextUtils.isEmpty(result)) {
                if(result.contains("failed")) {
                    throw new PxException(error, accountInfo.toString());
                }
            }

            // Both token sets are cleared so that fillTokenInfo makes this sign-in the current and
            // the initial token set.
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

	@Override
	public AccountInformation signIn(Context con,String promoCode,
			GuestAuthenticationFields gf,boolean defaultOverwrite) throws IOException, PxException, PxInvalidTokenException, PxInsufficientTokenScopeException, PxInsufficientAuthInfoException, PxInvalidInputsException {
		// Signs in with guest fields and a promo code used as the card template. An error key is
		// handled as in the three-argument signIn. Otherwise tokenInfo is replaced, but
		// initialTokenInfo is not cleared.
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
				this.tokenInfo=null;
				this.fillTokenInfo(jr);
			}
			this.tokenExpiration=null;
			result=this.getAccountInformation(con);
			// Only a registered account becomes the initial token set that updateTokenInfo
			// restores.
			if (result.isRegistered())
				this.initialTokenInfo=this.tokenInfo;
			// defaultOverwrite decides whether this sign-in is saved locally and made the default
			// card; with false, only the in-memory session changes.
			if (defaultOverwrite){
				this.updateIdentity(con,result);
				this.updateDefaultIdentity(con);
			}
		}catch(JSONException je){
			throw new PxException(je.getMessage(),jr!=null?jr.toString():null);
		}
		return result;
	}

	@Override
	public TokenInfo signInSSO(Context con,String promoCode,
			GuestAuthenticationFields gf,String clientId, String clientSecret, String scope) throws IOException, PxException, PxInvalidTokenException, PxInsufficientTokenScopeException, PxInsufficientAuthInfoException, PxInvalidInputsException {
		// Requests a fieldset token for another client, with the caller's credentials and scope,
		// and returns it without touching this instance's session. Error replies are handled as in
		// signIn.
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
		// The returned refresh token is stored as the single SSO refresh token of the returned
		// card, where ssoAccessToken later reads it.
		pdb.setSingleSsoRefreshToken(result.getPrintedCardNumber(), result.getRefreshToken());
		return result;
	}

	@Override
	public AccountInformation signInWithExistingCard(Context con, String cardNumber) throws PxException, IOException,
			PxInvalidTokenException, PxInsufficientTokenScopeException {
		// Signs in as a card already stored on the device. refreshAccessToken throws when no
		// identity row exists for cardNumber; the account is then fetched, saved and made the
		// default.
		refreshAccessToken(con, cardNumber);
		AccountInformation result = this.getAccountInformation(con);
		updateIdentity(con,result);
		updateDefaultIdentity(con);
		return result;
	}
	
	@Override
	public void updateTokenInfo(){
		// Restores the initial token set as current when one is recorded; with none, tokenInfo is
		// left as it is.
		if	(this.initialTokenInfo!=null)
			this.tokenInfo=initialTokenInfo;
	}
	

	@Override
	public String ssoAccessToken(Context con, String cardId, String clientId, String clientSecret) throws IOException,
	PxException, PxInvalidTokenException, PxInsufficientTokenScopeException {
		// Exchanges the stored SSO refresh token of cardId for an access token with a refresh
		// grant, using the caller's credentials and a fixed read scope. A missing stored token
		// fails before any request. The session tokens stay unchanged.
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
				// The refresh token in the reply replaces the stored one, so each call uses the
				// most recent token.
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
		// Same exchange as ssoAccessToken, but the refresh token is read with
		// getSingleSsoRefreshTokenForFinger.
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
		// Checks the current card in at a store, as checkIn does. Here storeCode is sent whenever
		// the store is non-null, and a success writes only the check-in-code table, with the same
		// 30-minute fallback expiry.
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
			try {
				jr=RestClient.postCheckin(con, this.url, this.version, jo.toString());
			} catch (PxInvalidTokenException itke) {
				try {
					this.refreshAccessToken(con,this.getCardNumber());
					jo.putOpt("access_token",this.getAccessToken());
					jr=RestClient.postCheckin(con, this.url, this.version, jo.toString());
				} catch (PxInsufficientTokenScopeException e) {
					throw new PxException(itke.getMessage(),null);
				}
			} catch (PxInsufficientTokenScopeException itke) {
				throw new PxException(itke.getMessage(),null);
			}
			String result_ch=JSONUtil.optString(jr,"result");
			if (result_ch.equals("success")){
				result=CheckinReplyJSON.fromJSON(jr);
				if (result.getShortCardNumber() != null) {
					PxDatabase pdb = new PxDatabase(con);
					Calendar cal = Calendar.getInstance();
					cal.setTime(new Date());
					cal.add(Calendar.MINUTE, 30);
					Date expirDate = null;
					try {
						expirDate = sdf.parse(result.getExpirationTime());
					}catch (ParseException e) {
						expirDate = cal.getTime();
					}
					// With no store, pay by mobile is recorded as inactive.
					pdb.updateCheckinCode(this.getCardNumber(),result.getStoreCode(),result.getStoreName(),result.getShortCardNumber(), expirDate, (st != null ? st.getIsPayByMobileActive() : Boolean.FALSE));
					pdb.close();
				}
			}
			else {
				String errorCode=JSONUtil.optString(jr,"errorCode");
				String errorMsg=JSONUtil.optString(jr,"errorMessage");
				// For already_checked_in, a cached code is looked up only when a store was given.
				// The code is attached only while its closing time is now or later.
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
		// Submits item codes to the open check for a short card number and store. Request failures
		// are printed rather than thrown.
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
			//Submit the items again with the refreshed token
			jobj = RestClient.submitCatagoryItems(con, this.getUrl(), this.getVersion(), jCheck.toString());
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

		// Any errorCode throws. Known codes are replaced by messages shown to the user, later
		// matches override earlier ones, and an unmatched code is thrown as it is.
		String errorCode=JSONUtil.optString(jobj,"errorCode");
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
		// Submits survey answers, serialized before the request, for a template and the current
		// username. One refresh and retry follows an invalid token. A null reply returns null, and
		// a result other than success throws.
		JSONObject responseObj = new JSONObject();
		JSONArray jarr = SurveyAnswersJSON.toJSON(answersList);
		try {
			responseObj = RestClient.submitSurvey(con, this.getUrl(), 
													this.getVersion(),this.getAccessToken(), 
													this.getClientId(), this.getClientSecret(), this.getMerchantId(),this.getUsername(), 
													template_id, jarr);
		}
		catch(PxInvalidTokenException itke){
			this.refreshAccessToken(con,this.getCardNumber());
			responseObj = RestClient.submitSurvey(con, this.getUrl(), 
													this.getVersion(),this.getAccessToken(), 
													this.getClientId(), this.getClientSecret(), this.getMerchantId(),this.getUsername(), 
													template_id, jarr);
		}
		if (responseObj == null) return null ;
		else{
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
		// Moves a balance from one card to another, and also sends the current card number. An
		// invalid token on the retry is printed and leaves the reply null, so null is returned.
		// Any result other than success throws with errorMessage.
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
				if (!resultTxt.equals("success")){
					throw new PxException(responseObj.optString("errorMessage"),responseObj.toString());
				}
			}
			return responseObj;
	}

	@Override
	public JSONObject transferBalances(Context con,String fromNum, String toNum,String amount)
			throws JSONException, PxException, IOException, PxInsufficientTokenScopeException {
		// Transfers amount between the two cards without sending the current card number. Retry
		// and result handling match the three-argument version.
		JSONObject responseObj=null;
		try{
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

				// Passes mess and num to updateMessages for the current card.
				PxDatabase pdb = new PxDatabase(con);
				pdb.updateMessages(mess, num, this.getCardNumber());	
				pdb.close();
	}


	@Override
	public void updateFingerPrintAutheticate(Context con,String csNumber, String fingerPrintID ) {
		// Passes fingerPrintID, csNumber and the current card number to
		// updateFingerprintRefreshToken.
		PxDatabase pdb = new PxDatabase(con); //Open a new DB instance
		pdb.updateFingerprintRefreshToken(fingerPrintID,csNumber,this.getCardNumber());
		pdb.close();
	}

	@Override
	public void updateDefaultIdentity(Context con){
		// Marks the current card as the default identity, with a null username.
		PxDatabase pdb = new PxDatabase(con); //Open a new DB instance
		pdb.setDefaultIdentity(null,this.getCardNumber());
		pdb.close();
	}
	
	@Override
	public void updateIdentity(Context con,AccountInformation regStatus){
		// Maps the account's registration status onto saveIdentity. Null info leaves an existing
		// row's flag unchanged and inserts false for a new row.
		if (regStatus!=null){
			this.saveIdentity(con,Boolean.valueOf(regStatus.isRegistered()));	
		}
		else{
			this.saveIdentity(con,null);
		}
	}
}
