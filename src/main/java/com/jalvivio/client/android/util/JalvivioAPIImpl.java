package com.jalvivio.client.android.util;

import android.content.Context;
import android.text.TextUtils;

import com.jalvivio.client.android.api.AccountFields;
import com.jalvivio.client.android.api.AccountInformation;
import com.jalvivio.client.android.api.Coordinates;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.Region;
import com.jalvivio.client.android.api.UserFields;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInsufficientTokenScopeException;
import com.jalvivio.client.android.api.exception.PxInvalidInputsException;
import com.jalvivio.client.android.api.exception.PxInvalidTokenException;
import com.jalvivio.client.android.api.exception.PxUniquenessException;
import com.jalvivio.client.android.database.Identity;
import com.jalvivio.client.android.database.PxDatabase;
import com.jalvivio.client.android.json.AccountFieldsJSON;
import com.jalvivio.client.android.json.CoordinatesJSON;
import com.jalvivio.client.android.json.JSONUtil;
import com.jalvivio.client.android.json.RegionJSON;
import com.jalvivio.client.android.json.UserFieldsJSON;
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

public class JalvivioAPIImpl implements JalvivioAPI
{
	public static final long serialVersionUID = 7328440137642706637L;

	public final String url;

	public final String version;

	public final String clientId;

	public final String clientSecret;

	public final String scope;

	public final String merchantId;

	public TokenInfo tokenInfo;

	public TokenInfo initialTokenInfo;

	public Date tokenExpiration;

	public JalvivioAPIImpl(final String merchantNum, final String url, final String version, final String clientId, final String clientSecret,
			final String scope)
	{
		// Connection settings are trimmed, and blank values become null. The scope is stored as
		// given.
		this.merchantId = StringUtil.trimOrNull(merchantNum);
		this.url = StringUtil.trimOrNull(url);
		this.version = StringUtil.trimOrNull(version);
		this.clientId = StringUtil.trimOrNull(clientId);
		this.clientSecret = StringUtil.trimOrNull(clientSecret);
		this.scope = scope;
	}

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

			JSONObject iden = new JSONObject();
			iden.putOpt("identifier", this.clientId);
			iden.putOpt("secret", this.clientSecret);

			r.putOpt("integrationIdentifier", iden);

			JSONArray enforceFields = new JSONArray();

			if (enforceUniqueFields != null)
			{
				for (final String enforceUniqueField : enforceUniqueFields)
				{
					enforceFields.put(enforceUniqueField);
				}
			}
			// This key is always sent. A null list becomes an empty array.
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
					// Only one refresh-and-retry is attempted. A second PxInvalidTokenException
					// from the retried post propagates to the caller as is.
					refreshAccessToken(context, getCardNumber());
					// The request object is reused for the retry, so the old token must be
					// overwritten with the refreshed one before it is sent again.
					r.putOpt("access_token", getAccessToken());

					result = RestClient.postEditAccount(context, this.url, this.version, r.toString());
				}
				catch (PxInsufficientTokenScopeException inner)
				{
					// This wraps the message of the first invalid-token exception, not the scope
					// error from the retry, so callers see why the first call was rejected.
					throw new PxException(e.getMessage(), null);
				}
			}
			catch (PxInsufficientTokenScopeException e)
			{
				throw new PxException(e.getMessage(), null);
			}

			// A null verdict means the response has no "result" key. The "error" text is then used
			// as the message.
			final String verdict = JSONUtil.optString(result, "result");

			if (verdict == null)
			{
				final String messages = JSONUtil.optString(result, "error");
				throw new PxException(messages, result.toString());
			}
			else if (verdict.equals("success") || verdict.equals("cardCreatedSuccess"))
			{
				// The initial tokens are dropped once the server has accepted the edit. The tokens
				// from "oauthTokens" then replace them and are persisted as a registered identity.
				initialTokenInfo = null;
				fillTokenInfo(result.optJSONObject("oauthTokens"));

				saveIdentity(context, true);

				return getCardNumber();
			}
			else
			{
				if (verdict.equals("uniquenessConflict"))
				{
					// Only the first conflicting field is reported. If "conflictingFields" is
					// missing or empty, the JSONException is caught below and rethrown as a
					// PxException with the response text.
					final JSONArray fields = result.getJSONArray("conflictingFields");
					throw new PxUniquenessException(fields.getString(0));
				}

				if (!verdict.equals("invalidInputs"))
				{
					throw new PxException(result.optString("responseMessage"), result.toString());
				}

				// Handle errors in fields
				final Map<String, List<String>> errors = new HashMap<String, List<String>>();
				final JSONObject errorsByField = result.optJSONObject("errorsByField");

				// A missing "errorsByField" object or an empty one is not guarded here. Field
				// order in the resulting map does not follow the response order.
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
			// The result is null when the JSONException comes from building the request, before
			// any response exists. The PxException then carries no response text.
			String response = null;
			if (result != null)
			{
				response = result.toString();
			}
			throw new PxException(e.getMessage(), response);
		}
	}

	public final String registerAccount(Context context, boolean isAnonymous, UserFields userFields, AccountFields accountFields,
			List<String> enforceUniqueFields, String cardTemplateCode) throws PxException, IOException, PxUniquenessException,
			PxInvalidInputsException, PxInvalidTokenException
	{
		JSONObject r = null;
		JSONObject result = null;
		try
		{
			r = new JSONObject();

			// Anonymous requests send a card template code instead of a card number and access
			// token.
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
				// The anonymous path has no token to refresh, so token errors from this call are
				// not retried here.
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
				// The same hand-off as in editAccount: drop the initial tokens, store the response
				// tokens, and mark the identity registered.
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
					// If "responseMessage" is absent or empty, "errorMessage" is used instead. The
					// message may still be empty.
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

	public final String registerAccountByAuthetication(Context context, boolean isAnonymous, UserFields userFields, AccountFields accountFields,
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
				// Every stored identity is deleted before the new tokens are read. A new identity
				// is written only when updateTier is true, so with false the database is left with
				// no identities.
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
				// Any outcome other than "success" gets the same generic message. The raw response
				// is attached for diagnosis.
				throw new PxException("No Message Available", result.toString());
			}
			else if (verdict.equals("success"))
			{
				// This may return null when a successful response has no "message".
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

	@Override
	public AccountInformation signInWithExistingCard(Context context, String refreshToken, boolean isRegister) throws PxException,
			IOException, PxInvalidTokenException, PxInsufficientTokenScopeException
	{
		JSONObject data = null;
		JSONObject result = null;
		try
		{
			// The old expiry is cleared before the new token is requested.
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

			// Both token holders are reset so that only the tokens from this response remain. The
			// whole response is passed here, not a nested "oauthTokens" object as in the register
			// calls.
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

		// This runs outside the JSONException handler, so its exceptions reach the caller
		// unwrapped. The identity is written twice: once with the fresh tokens, then again with
		// the account details.
		AccountInformation info = getAccountInformation(context);

		updateIdentity(context, info);

		updateDefaultIdentity(context);

		return info;
	}

	public final void refreshAccessToken(Context context, String cardNumber) throws IOException, PxException, PxInvalidTokenException,
			PxInsufficientTokenScopeException
	{
		JSONObject data = null;
		JSONObject result = null;
		try
		{
			final PxDatabase database = new PxDatabase(context);

			Identity identity = null;

			// The database is closed even when the lookup throws, and before any network work
			// starts.
			try
			{
				// The lookup uses only the card number, with no username, to find the stored
				// refresh token.
				identity = database.getIdentity(null, cardNumber);
			}
			finally
			{
				database.close();
			}

			if (identity == null)
			{
				throw new PxException("Identity not found", null);
			}

			// The old expiry is cleared first, so a failed refresh does not leave a stale expiry
			// in place.
			tokenExpiration = null;

			data = new JSONObject();
			data.putOpt("authentication", "anonymous");
			data.putOpt("grant_type", "refresh_token");
			data.putOpt("client_id", this.clientId);
			data.putOpt("client_secret", this.clientSecret);
			data.putOpt("merchantId", this.merchantId);
			data.putOpt("scope", this.scope);
			data.putOpt("username", identity.username);
			data.putOpt("printedCardNumber", identity.cardNum);
			data.putOpt("refresh_token", identity.refreshToken);

			result = RestClient.requestGuestToken(context, this.url, this.version, data.toString());

			final String messages = JSONUtil.optString(result, "error");

			if (messages != null)
			{
				throw new PxException(messages, result.toString());
			}

			// A "failed" result throws only when it carries a non-empty "errorMessage". Otherwise
			// the response is treated as a token grant and stored.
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

	public final void saveIdentity(Context context, Boolean isRegister)
	{
		final PxDatabase database = new PxDatabase(context);

		try
		{
			Identity identity = database.getIdentity(getUsername(), getCardNumber());

			if (identity != null)
			{
				// Passing null keeps the stored registration flag. A new row is inserted with
				// false in that case.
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
				// There is no stored row for this username and card, so the tokens are read
				// straight from tokenInfo. tokenInfo must therefore be filled before this call.
				database.insertIdentity(tokenInfo.getUsername(), tokenInfo.getPrintedCardNumber(), (isRegister == null ? false : isRegister),
						tokenInfo.getAccessToken(), tokenInfo.getRefreshToken(), tokenExpiration);
			}
		}
		finally
		{
			database.close();
		}
	}

	public final void updateTier(Context context, boolean isRegister)
	{
		PxDatabase database = new PxDatabase(context);
		database.updateTierLabel(getCardNumber(), isRegister);
		database.close();
	}

	@Override
	public void addFingerPrintAutheticate(Context context, String templateCode, String fingerIndex)
	{
		PxDatabase database = new PxDatabase(context);
		database.AddFingerPrintCode(templateCode, fingerIndex, getCardNumber());
		database.close();
	}

}
