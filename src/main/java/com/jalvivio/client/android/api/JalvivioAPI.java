/*
 * Defines the client-side contract of the loyalty service in one interface: account creation and
 * sign-in, tokens, payments and recharge, stores and check-ins, checks, messages and surveys.
 * Nearly every call takes an Android Context as its first argument instead of the implementation
 * storing one, which suits the Serializable contract because Context is not serializable. An
 * implementation's own fields must be serializable or transient, or writing it out throws
 * NotSerializableException. Results come back either as typed models or as raw org.json objects
 * that the caller reads itself.
 */
package com.jalvivio.client.android.api;

import android.content.Context;

import com.jalvivio.client.android.api.exception.PxAlreadyCheckedInException;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInsufficientAuthInfoException;
import com.jalvivio.client.android.api.exception.PxInsufficientTokenScopeException;
import com.jalvivio.client.android.api.exception.PxInvalidInputsException;
import com.jalvivio.client.android.api.exception.PxInvalidTokenException;
import com.jalvivio.client.android.api.exception.PxUniquenessException;
import com.jalvivio.client.android.database.CheckinShortCardNumber;
import com.jalvivio.client.android.database.FingerPrintAuthetication;
import com.jalvivio.client.android.database.Identity;
import com.jalvivio.client.android.database.MessageCode;
import com.jalvivio.client.android.database.ShortCardNum;
import com.jalvivio.client.android.util.TokenInfo;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Account, payment, store and message operations of the loyalty service. It is Serializable so the
 * shared instance (AppUtil.sPxAPI) can be kept in a Bundle across activity restarts.
 */
public interface JalvivioAPI extends Serializable {
    /**
     * Returns void and declares no checked exception, as do updateFingerPrintAutheticate and
     * deleteFingerprint, so a failed fingerprint change cannot reach the caller through the
     * signature.
     */
    void addFingerPrintAutheticate(Context context, String templateCode, String fingerIndex);

    /**
     * The two default flags are boxed Booleans, so null can be passed as well as true or false;
     * the reply is a raw JSONObject whose keys the caller reads.
     */
    JSONObject addPaymentDetails(Context context, String action, String lastFour, String savedCardCode, PaymentMethod paymentMethod, Address2 address, Boolean isAutoRechargeDefault, Boolean isPayByMobileDefault, String nickname)
            throws PxException, PxInvalidInputsException;

    JSONObject addreferral(Context context, String emailorphone, List<String> emaillist, String msg, String templateCode)
            throws PxException, PxInvalidInputsException;

    /**
     * The amount is a double, so 0.1 plus 0.2 comes out as 0.30000000000000004; round before
     * comparing it with exact BigDecimal figures such as Expiration amounts.
     */
    JSONObject applyRewardsToCheck(Context context, String shortCardNumber, String storeCode, int walletCode, double amount)
            throws IOException, PxException;

    JSONObject autoRechargeDisable(Context context, Boolean deleteSavedCard) throws PxException;

    /**
     * The amount and the threshold are boxed Doubles and may be null. This call and
     * autoRechargeDisable declare only PxException, while the getAutoRechargeStatus overloads also
     * declare IOException, token and JSON failures.
     */
    JSONObject autoRechargeEnabled(Context context, Double amount, Double threshold, PaymentMethod paymentMethod, Address2 address)
            throws PxException;

    /**
     * Shares its parameters, return type and exceptions with storeCheckIn.
     * PxAlreadyCheckedInException is declared on its own, so a caller can catch that case apart
     * from a general PxException.
     */
    CheckinReply checkIn(Context context, Store store)
            throws IOException, PxException, PxAlreadyCheckedInException, PxInvalidTokenException;

    /**
     * Same parameters and exceptions as the five-argument createAndRegister; both return a String
     * rather than a model, so the caller interprets the text itself.
     */
    String createAndEdit(Context context, UserFields userFields, AccountFields accountFields, List<String> uniqueFieldList, String cardTemplateCode)
            throws IOException, PxException, PxUniquenessException, PxInvalidInputsException, PxInvalidTokenException;

    String createAndRegister(Context context, UserFields userFields, AccountFields accountFields, List<String> uniqueFieldList, String cardTemplateCode)
            throws IOException, PxException, PxUniquenessException, PxInvalidInputsException, PxInvalidTokenException;

    /**
     * Adds a forceNew flag to the five-argument form; that form cannot pass the flag, so it leaves
     * that choice to the implementation.
     */
    String createAndRegister(Context context, UserFields newUserFields, AccountFields newAccountFields, List<String> list, String cardTemplateCode, boolean forceNew)
            throws IOException, PxException, PxUniquenessException, PxInvalidInputsException, PxInvalidTokenException;

    void deleteAllIdenties(Context context);

    void deleteCheckinCode(Context context, String storeCardNumber);

    void deleteFingerprint(Context context, String fingerprintCode);

    void deleteIdentity(Context context);

    void deleteIdentity(Context context, String username);

    void deleteMessage(Context context, String shortCode);

    /**
     * Unlike the two-argument deleteMessage, this form takes a long timestamp, returns a
     * JSONObject and declares PxException.
     */
    JSONObject deleteMessage(Context context, String shortCode, long milTimeStamp) throws PxException;

    /**
     * Identifies the card by a customer profile id and a payment profile id, both Strings, and
     * returns the raw JSONObject reply.
     */
    JSONObject deleteSavedCreditCard(Context context, String customerProfileId, String paymentProfileId)
            throws PxException;

    void deleteShortCode(Context context, String shortCode);

    String editAccount(Context context, UserFields userFields, AccountFields accountFields, List<String> enforceUniqueFields)
            throws PxException, IOException, PxUniquenessException, PxInvalidInputsException, PxInvalidTokenException;

    /**
     * Returns void, so failure shows only as one of the four declared exceptions; the accounts are
     * passed as a list of ExternalAccount.
     */
    void editExternalAccounts(Context context, String limitToThisIntegration, String setOperationPropertyValue, List<ExternalAccount> externalAccounts)
            throws PxException, PxInvalidTokenException, PxInsufficientTokenScopeException, IOException;

    /**
     * Takes amount, tip and tax as long, while payCheck and recharge take Double; this interface
     * does not fix the unit of these longs, so convert with care.
     */
    JSONObject executeSaleForAccount(Context context, String linkedRewardReceiptNumber, RewardItemConfig rewardItemConfig, long amount, long tip, long tax, String orderNote, Contact contact, Address address)
            throws IOException, PxException, PxInvalidTokenException, PxInsufficientTokenScopeException, JSONException;

    /**
     * Takes a token JSONObject that is already parsed and declares only JSONException, so
     * unreadable token data is the one checked failure a caller must handle here.
     */
    void fillTokenInfo(JSONObject tokenJson) throws JSONException;

    /**
     * Returns the same TokenInfo type as getTokenInfo and signInSSO; the guest client id, the
     * secret and the scope are passed on each call rather than held by the interface.
     */
    TokenInfo generateAccessToken(Context context, String cardTemplateCode, GuestAuthenticationFields fields, String guestClientId, String guestClientSecret, String scope)
            throws IOException, PxException, PxInvalidTokenException, PxInsufficientTokenScopeException, PxInsufficientAuthInfoException, PxInvalidInputsException;

    AccountInformation getAccountInformation(Context context) throws IOException, PxException, PxInvalidTokenException;

    AccountInformation getAccountInformationFTG(Context context, String cardAuthenticateCode, String printedCardNumber)
            throws IOException, PxException, PxInvalidTokenException;

    AccountInformation getAccountInformationWithCardAuth(Context context, String cardAuthenticateCode, String printedCardNumber)
            throws IOException, PxException, PxInvalidTokenException;

    /**
     * Returns a List of MessageCode and declares no checked exception, unlike getMyMessages, which
     * returns a raw JSONObject and declares PxException.
     */
    List<MessageCode> getAllMessages(Context context);

    AutoRechargeStatus getAutoRechargeStatus(Context context)
            throws IOException, PxException, PxInsufficientTokenScopeException, PxInvalidTokenException, JSONException;

    AutoRechargeStatus getAutoRechargeStatus(Context context, String printedCardNumber)
            throws IOException, PxException, PxInsufficientTokenScopeException, PxInvalidTokenException, JSONException;

    /**
     * getCardNumber, getUrl and getVersion take no Context, so they can only return what the
     * implementation already holds.
     */
    String getCardNumber();

    String getUrl();

    String getVersion();

    /**
     * Returns a String and declares no checked exception; the caller supplies the API key on each
     * call.
     */
    String getCitySearch(Context context, String inputCityName, String apiKey);

    Check getClosedCheckDetails(Context context, String checkId) throws IOException, PxException;

    JSONObject getCompletedOrders(Context context) throws IOException, PxException;

    int getDefaultCardIndex(Context context);

    String getDefaultCardNumber(Context context);

    EnrollmentConfig getEnrollmentConfig(Context context, String cardNumber) throws PxException;

    Store getFavoriteStore(Context context, double deviceLatitude, double deviceLongitude, String storeId)
            throws IOException, PxException;

    List<Store> getFavStores(Context context, String filter) throws PxException;

    FingerPrintAuthetication getFingerprintAutheticate(Context context);

    String getLastRegCardnumber();

    JSONObject getMyMessages(Context context, String accountId) throws PxException;

    /**
     * There are three ways to get a CheckinShortCardNumber: with no code, with a given check-in
     * code, or through the Branded variant; none declares a checked exception.
     */
    CheckinShortCardNumber getOneCheckinCode(Context context);

    CheckinShortCardNumber getOneCheckinCode(Context context, String checkincode);

    CheckinShortCardNumber getOneCheckinCodeBranded(Context context);

    Check getOpenCheckDetails(Context context, String storeId, String checkId) throws IOException, PxException;

    /**
     * The open-check calls take both a store id and a check id, while getClosedCheckDetails takes
     * only the check id; the Branded variant returns raw JSON instead of CheckWithRewards.
     */
    CheckWithRewards getOpenCheckWithAvailableRewards(Context context, String storeId, String checkId)
            throws IOException, PxException;

    JSONObject getOpenCheckWithAvailableRewardsBranded(Context context, String storeId, String checkId)
            throws IOException, PxException;

    /**
     * Declares the longest exception list of the lookup calls, including
     * PxInsufficientAuthInfoException and PxInvalidInputsException, next to a category and a
     * free-text query.
     */
    List<NeedSomethingItems> getOrderItems(Context context, String storeId, String category, String query)
            throws IOException, PxException, PxInvalidTokenException, PxInsufficientTokenScopeException, PxInsufficientAuthInfoException, PxInvalidInputsException;

    PaymentConfig getPaymentConfig(Context context, String cardNumber) throws PxException;

    RegionDefinitions getRegionDefinitions(Context context) throws IOException, PxException, PxInvalidTokenException;

    Program getSaleConfigForAccount(Context context, String locationId)
            throws IOException, PxException, PxInvalidTokenException, PxInsufficientTokenScopeException, JSONException;

    /**
     * getsavecarddetails and getSavedCardDetails differ only in letter case, which Java treats as
     * different names; the first returns one SavedCreditCardResponsePaymentMethod and the second a
     * List.
     */
    SavedCreditCardResponsePaymentMethod getsavecarddetails(Context context)
            throws IOException, PxException, PxInvalidTokenException;

    List<SavedCreditCardResponsePaymentMethod> getSavedCardDetails(Context context)
            throws IOException, PxException, PxInvalidTokenException;

    List<String> getSavedCards(Context context);

    String getShortCardNumberForLocation(Context context, String code);

    ShortCardNum getShortCardNumberForLocations(Context context, String code);

    Store getStoresByCodeNumber(Context context, String locationCodeNumber) throws PxException;

    Store getStoresByCodeNumber(Context context, String locationCodeNumber, String checkinCode, String checkinTime)
            throws PxException;

    Store getStoresByStoreExternalNumber(Context context, String storeExternalNumber) throws PxException;

    List<Store> getStoresByStoreGroup(Context context, String storeGroupName) throws PxException;

    SurveyDetails getSurveyDetails(Context context, String surveyId)
            throws IOException, PxException, PxInvalidTokenException, PxInsufficientTokenScopeException, JSONException;

    boolean getTierStatus(Context context);

    Identity getTokenIfNull(Context context);

    TokenInfo getTokenInfo();

    TransactionHistory getTransactionHistory(Context context, String params)
            throws IOException, PxException, PxInvalidTokenException, PxInsufficientTokenScopeException, JSONException;

    /**
     * Returns an int and declares no checked exception, as do setMessageAsRead and updateMessages.
     */
    int getUnreadMessageCount(Context context);

    UserInformation getUserInformation(Context context, String urlId)
            throws IOException, PxException, PxInvalidTokenException;

    /**
     * hasSavedCard, isCardSaved and getSavedCards declare no checked exception and return plain
     * values, unlike the two saved-card detail calls.
     */
    boolean hasSavedCard(Context context);

    boolean isCardSaved(Context context, String cardNum);

    boolean isSignedIn();

    List<Store> locationsForStateProvince(Context context, Long id, String state, String zip)
            throws IOException, PxException;

    List<Store> locationsForStateProvinceList(Context context, double latitude, double longitude, Long limit, String query, String countryCode)
            throws IOException, PxException;

    /**
     * The position is given as primitive doubles, but the radius and the limit are boxed, so null
     * can be passed for them; the postal-code form below keeps the same boxed radius and limit.
     */
    List<Store> nearbyLocations(Context context, double latitude, double longitude, Double radius, Long limit, String query)
            throws IOException, PxException;

    List<Store> nearbyLocationsForPostalCode(Context context, String postCode, Double radius, Long limit, String query)
            throws IOException, PxException;

    String oloSSOAccessToken(Context context, String ssoClientId, String ssoClientSecret, String sSORedirectUri, String channelTypeCode)
            throws PxException, IOException, PxInvalidTokenException, PxInsufficientTokenScopeException;

    String oloSSOAccessTokenAuth(Context context, String ssoClientId, String ssoClientSecret, String sSORedirectUri, String channelTypeCode, String auth)
            throws PxException, IOException, PxInvalidTokenException, PxInsufficientTokenScopeException;

    /**
     * The pay amount and the tip are boxed Doubles, so null can be passed; cardNumberScanned,
     * checkNumber and storeCode are plain Strings.
     */
    JSONObject payCheck(Context context, String cardNumberScanned, String checkNumber, String storeCode, PaymentMethod paymentMethod, Double payAmount, Double tip)
            throws PxException, PxInvalidInputsException;

    /**
     * Takes an Address2, as addPaymentDetails and autoRechargeEnabled do, while
     * executeSaleForAccount takes an Address and a Contact instead.
     */
    JSONObject recharge(Context context, Double rechargeAmount, PaymentMethod paymentMethod, Address2 userAddress)
            throws PxException, PxInvalidInputsException;

    String rechargeHistory(Context context, String failAction, String succeedAction, String currencySymbol, String requested)
            throws PxException;

    JSONObject referral(Context context) throws PxException, PxInvalidInputsException;

    /**
     * Unlike most calls, this one takes the access token as an argument, so which token is used is
     * the caller's choice rather than fixed by the interface.
     */
    String regionEvent(Context context, String accessToken, Coordinates coor, String regionEventType, Region region, String printedCardNumber)
            throws IOException, PxException, PxInvalidTokenException, PxInsufficientTokenScopeException;

    String register(Context context, UserFields userFields, AccountFields accountFields, List<String> marketingSourceCodes)
            throws IOException, PxException, PxUniquenessException, PxInvalidInputsException, PxInvalidTokenException;

    String register(Context context, UserFields userFields, AccountFields accountFields, List<String> marketingSourceCodes, boolean optionsAccepted)
            throws IOException, PxException, PxUniquenessException, PxInvalidInputsException, PxInvalidTokenException;

    /**
     * Declares Exception, which covers every checked exception, so callers must catch Exception or
     * rethrow it; submitSurvey does the same.
     */
    JSONObject requestAuthGrant(Context context, String printedCardNumber, String clientId)
            throws PxException, Exception;

    JSONObject requestEmailReceipt(Context context, String mobilePaymentCode, String emailAddress, String deliveryMethod)
            throws IOException, PxException, PxInvalidTokenException;

    ResetPasswordReply resetPassword(Context context, String printedCardNumber, String username, String email, String answer)
            throws IOException, PxException, PxInvalidInputsException;

    String returnAccountStatus();

    JSONObject savedrecharge(Context context, Double value, PaymentMethod pm)
            throws PxException, PxInvalidInputsException;

    String sendVerificationEmail(Context context, String username)
            throws IOException, PxException, PxInvalidTokenException;

    void setMessageAsRead(Context context, String rowId);

    AccountInformation signIn(Context context, String cardTemplateCode, GuestAuthenticationFields gaf)
            throws IOException, PxException, PxInvalidTokenException, PxInsufficientTokenScopeException, PxInsufficientAuthInfoException, PxInvalidInputsException;

    /**
     * Both signIn forms take a String and a GuestAuthenticationFields. This one names the String
     * promoCode where the other names it cardTemplateCode, and it adds defaultOverwrite.
     */
    AccountInformation signIn(Context context, String promoCode, GuestAuthenticationFields gf, boolean defaultOverwrite)
            throws IOException, PxException, PxInvalidTokenException, PxInsufficientTokenScopeException, PxInsufficientAuthInfoException, PxInvalidInputsException;

    TokenInfo signInSSO(Context context, String promoCode, GuestAuthenticationFields gf, String clientId, String clientSecret, String scope)
            throws IOException, PxException, PxInvalidTokenException, PxInsufficientTokenScopeException, PxInsufficientAuthInfoException, PxInvalidInputsException;

    AccountInformation signInWithExistingCard(Context context, String cardNumber)
            throws PxException, IOException, PxInvalidTokenException, PxInsufficientTokenScopeException;

    AccountInformation signInWithExistingCard(Context context, String refreshToken, boolean isRegister)
            throws PxException, IOException, PxInvalidTokenException, PxInsufficientTokenScopeException;

    String ssoAccessToken(Context context, String cardId, String clientId, String clientSecret)
            throws IOException, PxException, PxInvalidTokenException, PxInsufficientTokenScopeException;

    String ssoAccessTokenForLoginFinger(Context context, String cardId, String clientId, String clientSecret)
            throws IOException, PxException, PxInvalidTokenException, PxInsufficientTokenScopeException;

    CheckinReply storeCheckIn(Context context, Store st)
            throws IOException, PxException, PxAlreadyCheckedInException, PxInvalidTokenException;

    /**
     * The items are passed as a raw JSONArray built by the caller, with no typed model in between.
     */
    JSONObject submitItems(Context context, String itemsCode, String shortCardNumber, String storeCode, JSONArray jarr)
            throws IOException, PxException, PxInvalidTokenException, PxInsufficientTokenScopeException, PxInsufficientAuthInfoException, PxInvalidInputsException;

    JSONObject submitSurvey(Context context, String template_id, List<SurveyAnswers> answersList)
            throws PxException, Exception;

    JSONObject transferBalances(Context context, String fromNum, String toNum)
            throws JSONException, PxException, IOException, PxInsufficientTokenScopeException;

    JSONObject transferBalances(Context context, String fromNum, String toNum, String amount)
            throws JSONException, PxException, IOException, PxInsufficientTokenScopeException;

    /**
     * The update calls from here on return void and declare no checked exception; updateTokenInfo
     * takes no Context at all.
     */
    void updateDefaultIdentity(Context context);

    void updateFingerPrintAutheticate(Context context, String csNumber, String fingerPrintID);

    void updateIdentity(Context context, AccountInformation regStatus);

    void updateMessages(Context context, String mess, int num);

    void updateTokenInfo();
}
