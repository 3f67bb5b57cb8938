/*
 * Defines a contract with no code of its own, made up of service calls whose outcomes come back as
 * JSONObject, String, List or model objects, and which an implementing class must supply in full.
 * Because it extends both Serializable and Parcelable, every implementation must also support Java
 * serialization and Android parceling, so one object can be stored or handed between Android
 * components. Most methods take an Android Context first, and many declare IOException with
 * setMaxQuanity and getDistributionTypes in their throws clauses. Model types link the calls. A
 * StoreInfo from a lookup can feed the check-in calls, and a getSupportsSpecialInstructions from
 * sign-in can feed updateIdentity.
 */
package o;

import java.io.IOException;

import android.content.Context;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public interface getMaximumLimit extends Serializable, Parcelable {
    /**
     * Returns void and declares no checked exception, so success or failure does not reach the
     * caller through this call; updateFingerPrintAutheticate has the same parameter shape.
     */
    void addFingerPrintAutheticate(Context context, String str, String str2);

    /**
     * The two Boolean parameters are wrapper objects, so each may be null as well as true or
     * false, and unboxing a null would throw NullPointerException; the getFrequencyCount type
     * taken here also appears in autoRechargeEnabled, payCheck, recharge and savedrecharge.
     */
    JSONObject addPaymentDetails(Context context, String str, String str2, String str3, getFrequencyCount getfrequencycount, getTelephone gettelephone, Boolean bool, Boolean bool2, String str4) throws setMaxQuanity;

    JSONObject addreferral(Context context, String str, List<String> list, String str2, String str3) throws setMaxQuanity;

    JSONObject applyRewardsToCheck(Context context, String str, String str2, int i, double d) throws IOException, setMaxQuanity;

    String applyVisitCode(Context context, String str, String str2);

    JSONObject autoRechargeDisable(Context context, Boolean bool) throws setMaxQuanity;

    /**
     * Unlike autoRechargeDisable, this declares no checked exception; its two Double arguments are
     * nullable wrappers, while the trailing boolean is primitive and always holds a value.
     */
    JSONObject autoRechargeEnabled(Context context, Double d, Double d2, getFrequencyCount getfrequencycount, getTelephone gettelephone, boolean z);

    String calculatePrice(Context context, PriceCalculationOrder setadvanceorderdays, String str);

    /**
     * The StoreInfo parameter is the type that getFavoriteStore, getStoresByCodeNumber and the
     * location lookups return, so a looked-up store can be passed straight in; storeCheckIn has an
     * identical parameter list, return type and throws clause.
     */
    CheckInResponse checkIn(Context context, StoreInfo setquantityredeemed) throws IOException, setMaxQuanity, getDistributionTypes;

    /**
     * createAndEdit, both createAndRegister overloads, editAccount and both register overloads
     * take the same getDisallowBackEnd, getSupportsSplitPayments and List<String> arguments and
     * return a String; the variants with a trailing boolean are separate overloads, so a call that
     * leaves it out resolves to the shorter signature.
     */
    String createAndEdit(Context context, getDisallowBackEnd getdisallowbackend, getSupportsSplitPayments getsupportssplitpayments, List<String> list, String str) throws IOException, setMaxQuanity, getDistributionTypes;

    String createAndRegister(Context context, getDisallowBackEnd getdisallowbackend, getSupportsSplitPayments getsupportssplitpayments, List<String> list, String str) throws IOException, setMaxQuanity, getDistributionTypes;

    String createAndRegister(Context context, getDisallowBackEnd getdisallowbackend, getSupportsSplitPayments getsupportssplitpayments, List<String> list, String str, boolean z) throws IOException, setMaxQuanity, getDistributionTypes;

    String createCreditCard(Context context, CardVaultResponse setcustomerfacingmessage);

    JSONObject deleteAccount(Context context, String str);

    void deleteAllIdenties(Context context);

    void deleteCheckinCode(Context context, String str);

    void deleteFingerPrintData(Context context);

    void deleteFingerprint(Context context, String str);

    void deleteIdentity(Context context);

    void deleteIdentity(Context context, String str);

    /**
     * The two deleteMessage overloads differ by the long argument: with it the call returns a
     * JSONObject and declares setMaxQuanity, and without it the call returns nothing and declares
     * no checked exception.
     */
    JSONObject deleteMessage(Context context, String str, long j) throws setMaxQuanity;

    void deleteMessage(Context context, String str);

    void deleteP97Data(Context context, String str);

    void deleteP97DataAll(Context context);

    JSONObject deleteSavedCreditCard(Context context, String str, String str2) throws setMaxQuanity;

    void deleteShortCode(Context context, String str);

    JSONObject doUnsubscribe(Context context, setGiftCardNumber setgiftcardnumber) throws IOException, setMaxQuanity, getDistributionTypes;

    String editAccount(Context context, getDisallowBackEnd getdisallowbackend, getSupportsSplitPayments getsupportssplitpayments, List<String> list) throws IOException, setMaxQuanity, getDistributionTypes;

    void editExternalAccounts(Context context, String str, String str2, List<ExternalAccountDetails> list) throws IOException, setMaxQuanity, getDistributionTypes;

    String executeSale(Context context, SaleRequest setslug, String str);

    /**
     * The reward parameter is written with its full package name, so it resolves to that class and
     * not to any same-named type in this package; the three long arguments sit side by side, so
     * the compiler cannot catch them being passed in the wrong order.
     */
    JSONObject executeSaleForAccount(Context context, String str, com.jalvivio.client.android.api.RewardItemConfig getvalidminutes, long j, long j2, long j3, String str2, ShippingContact setdeliveryarea, getcoText getcotext) throws IOException, setMaxQuanity, getDistributionTypes;

    /**
     * Takes no Context and returns nothing, so the given JSONObject is the only input the caller
     * supplies; getTokenInfo$4544fe86 and updateTokenInfo likewise take no Context.
     */
    void fillTokenInfo(JSONObject jSONObject);

    /**
     * generateAccessToken$1e080221 and signInSSO$1e080221 share this exact parameter list and a
     * Serializable return type, so a caller must cast the result to use it as anything more
     * specific; the dollar sign is an ordinary identifier character in Java, so the suffix is part
     * of the method name and must be written out at every call.
     */
    Serializable generateAccessToken$1e080221(Context context, String str, LegacyGuestAuthenticationFields setsupportsbaskettransfers, String str2, String str3, String str4);

    getSupportsSpecialInstructions getAccountInformation(Context context) throws IOException, setMaxQuanity, getDistributionTypes;

    getSupportsSpecialInstructions getAccountInformationFTG(Context context, String str, String str2) throws IOException, setMaxQuanity, getDistributionTypes;

    getSupportsSpecialInstructions getAccountInformationWithCardAuth(Context context, String str, String str2) throws IOException, setMaxQuanity, getDistributionTypes;

    List<LegacyMessageCode> getAllMessages(Context context);

    AutoRechargeEnrollment getAutoRechargeStatus(Context context) throws IOException, setMaxQuanity, getDistributionTypes;

    AutoRechargeEnrollment getAutoRechargeStatus(Context context, String str) throws IOException, setMaxQuanity, getDistributionTypes;

    JSONObject getCallSpreedlyAPI(Context context, SpreedlyCard isavailableoffline, String str, String str2);

    CardDetailsListResponse getCardDetailsList(Context context);

    /**
     * getCardNumber, getLastRegCardnumber, isNotRegistered, isSignedIn and returnAccountStatus
     * take no arguments at all, so their answers cannot depend on anything the caller passes in.
     */
    String getCardNumber();

    String getCitySearch(Context context, String str, String str2);

    CheckInfo getClosedCheckDetails(Context context, String str) throws IOException, setMaxQuanity;

    JSONObject getCompletedOrders(Context context) throws IOException, setMaxQuanity;

    int getDefaultCardIndex(Context context);

    String getDefaultCardNumber(Context context);

    AccountEnrollmentConfig getEnrollmentConfig(Context context, String str) throws setMaxQuanity;

    List<StoreInfo> getFavStores(Context context, String str) throws setMaxQuanity;

    /**
     * Both doubles are primitives and can never be null, whereas nearbyLocations also accepts a
     * Double and a Long wrapper that may be null.
     */
    StoreInfo getFavoriteStore(Context context, double d, double d2, String str) throws IOException, setMaxQuanity;

    LegacyFingerprintAuthentication getFingerprintAutheticate(Context context);

    GpmUserInformation getGPMUserInformation(Context context, String str, String str2);

    String getLastRegCardnumber();

    JSONObject getMyMessages(Context context, String str) throws setMaxQuanity;

    /**
     * The three check-in code methods differ only in the optional String argument and the Branded
     * suffix; all three return LegacyCheckinShortCardNumber and declare no checked exception.
     */
    LegacyCheckinShortCardNumber getOneCheckinCode(Context context);

    LegacyCheckinShortCardNumber getOneCheckinCode(Context context, String str);

    LegacyCheckinShortCardNumber getOneCheckinCodeBranded(Context context);

    CheckInfo getOpenCheckDetails(Context context, String str, String str2) throws IOException, setMaxQuanity;

    OpenCheckRewards getOpenCheckWithAvailableRewards(Context context, String str, String str2) throws IOException, setMaxQuanity;

    JSONObject getOpenCheckWithAvailableRewardsBranded(Context context, String str, String str2) throws IOException, setMaxQuanity;

    List<OrderableCategory> getOrderItems(Context context, String str, String str2, String str3) throws IOException, setMaxQuanity, getDistributionTypes;

    LegacyPaymentConfig getPaymentConfig(Context context, String str) throws setMaxQuanity;

    getQuantityRedeemed getRegionDefinitions(Context context) throws IOException, setMaxQuanity, getDistributionTypes;

    SaleConfig getSaleConfigForAccount(Context context, String str) throws IOException, setMaxQuanity, getDistributionTypes;

    List<SavedCreditCard> getSavedCardDetails(Context context) throws IOException, setMaxQuanity, getDistributionTypes;

    List<String> getSavedCards(Context context);

    /**
     * Despite the near-identical names, getShortCardNumberForLocation returns a plain String,
     * while getShortCardNumberForLocations returns a LegacyShortCardNum; both take the same
     * Context and String arguments.
     */
    String getShortCardNumberForLocation(Context context, String str);

    LegacyShortCardNum getShortCardNumberForLocations(Context context, String str);

    StoreInfo getStoresByCodeNumber(Context context, String str) throws setMaxQuanity;

    StoreInfo getStoresByCodeNumber(Context context, String str, String str2, String str3) throws setMaxQuanity;

    StoreInfo getStoresByStoreExternalNumber(Context context, String str) throws setMaxQuanity;

    List<StoreInfo> getStoresByStoreGroup(Context context, String str) throws setMaxQuanity;

    SurveyDetailsModel getSurveyDetails(Context context, String str) throws IOException, setMaxQuanity, getDistributionTypes;

    boolean getTierStatus(Context context);

    LegacyIdentity getTokenIfNull(Context context);

    Serializable getTokenInfo$4544fe86();

    getAuto getTransactionHistory(Context context, String str) throws IOException, setMaxQuanity, getDistributionTypes;

    int getUnreadMessageCount(Context context);

    /**
     * getUpdatePaymentInfo and postDeleteAddCard both accept the PaymentInfoUpdateRequest type, so
     * the same kind of request object is built for either call.
     */
    JSONObject getUpdatePaymentInfo(Context context, PaymentInfoUpdateRequest setreference) throws IOException, setMaxQuanity, getDistributionTypes;

    getDisallowFrontEnd getUserInformation(Context context, String str) throws IOException, setMaxQuanity, getDistributionTypes;

    setValidMinutes getaccountsubcriptionInfo(Context context);

    SavedCreditCard getsavecarddetails(Context context) throws IOException, setMaxQuanity, getDistributionTypes;

    boolean hasSavedCard(Context context);

    boolean isCardSaved(Context context, String str);

    boolean isNotRegistered();

    boolean isSignedIn();

    /**
     * The Long parameter here and in locationsForStateProvinceList, nearbyLocations and
     * nearbyLocationsForPostalCode is a nullable wrapper; these four lookups return
     * List<StoreInfo> and declare IOException and setMaxQuanity but not getDistributionTypes.
     */
    List<StoreInfo> locationsForStateProvince(Context context, Long l, String str, String str2) throws IOException, setMaxQuanity;

    List<StoreInfo> locationsForStateProvinceList(Context context, double d, double d2, Long l, String str, String str2) throws IOException, setMaxQuanity;

    List<StoreInfo> nearbyLocations(Context context, double d, double d2, Double d3, Long l, String str) throws IOException, setMaxQuanity;

    List<StoreInfo> nearbyLocationsForPostalCode(Context context, String str, Double d, Long l, String str2) throws IOException, setMaxQuanity;

    String oloSSOAccessToken(Context context, String str, String str2, String str3, String str4) throws IOException, setMaxQuanity, getDistributionTypes;

    String oloSSOAccessTokenAuth(Context context, String str, String str2, String str3, String str4, String str5) throws IOException, setMaxQuanity, getDistributionTypes;

    String oloSSoAccessTokenNewFlow(Context context, String str) throws setMaxQuanity;

    JSONObject payCheck(Context context, String str, String str2, String str3, getFrequencyCount getfrequencycount, Double d, Double d2) throws setMaxQuanity;

    JSONObject postAddCardAccount(Context context, getUtcoffset getutcoffset) throws IOException, setMaxQuanity, getDistributionTypes;

    getQuantityApplied postBearerToken(Context context);

    JSONObject postDeleteAddCard(Context context, PaymentInfoUpdateRequest setreference) throws IOException, setMaxQuanity, getDistributionTypes;

    JSONObject postDeleteAddCardRecharge(Context context, getExternalReference getexternalreference);

    JSONObject postSubscribeAccount(Context context, setRewardId setrewardid);

    JSONObject postVerifyAgeGPM(Context context, AgeVerificationDetails setsupportscoupons, String str);

    JSONObject recharge(Context context, Double d, getFrequencyCount getfrequencycount, getTelephone gettelephone, boolean z);

    String rechargeHistory(Context context, String str, String str2, String str3, String str4) throws setMaxQuanity;

    JSONObject referral(Context context) throws setMaxQuanity;

    String regionEvent(Context context, String str, RegionEventCoordinates setcategorygroup, String str2, getMembershipId getmembershipid, String str3) throws IOException, setMaxQuanity, getDistributionTypes;

    String register(Context context, getDisallowBackEnd getdisallowbackend, getSupportsSplitPayments getsupportssplitpayments, List<String> list) throws IOException, setMaxQuanity, getDistributionTypes;

    String register(Context context, getDisallowBackEnd getdisallowbackend, getSupportsSplitPayments getsupportssplitpayments, List<String> list, boolean z) throws IOException, setMaxQuanity, getDistributionTypes;

    JSONObject requestAuthGrant(Context context, String str, String str2) throws setMaxQuanity;

    JSONObject requestEmailReceipt(Context context, String str, String str2, String str3) throws IOException, setMaxQuanity, getDistributionTypes;

    getQuantityAvailable resetPassword(Context context, String str, String str2, String str3, String str4) throws IOException, setMaxQuanity;

    String returnAccountStatus();

    String saleConfigGuest(Context context, String str, String str2);

    JSONObject savedrecharge(Context context, Double d, getFrequencyCount getfrequencycount) throws setMaxQuanity;

    String sendVerificationEmail(Context context, String str) throws IOException, setMaxQuanity, getDistributionTypes;

    void setMessageAsRead(Context context, String str);

    /**
     * The two signIn overloads return different types: without the trailing boolean the result is
     * getSupportsSpecialInstructions, the type that getAccountInformation returns and
     * updateIdentity accepts, while with it the result is a JSONObject.
     */
    getSupportsSpecialInstructions signIn(Context context, String str, LegacyGuestAuthenticationFields setsupportsbaskettransfers) throws IOException, setMaxQuanity, getDistributionTypes;

    JSONObject signIn(Context context, String str, LegacyGuestAuthenticationFields setsupportsbaskettransfers, boolean z) throws IOException, setMaxQuanity, getDistributionTypes;

    Serializable signInSSO$1e080221(Context context, String str, LegacyGuestAuthenticationFields setsupportsbaskettransfers, String str2, String str3, String str4);

    getSupportsSpecialInstructions signInWithExistingCard(Context context, String str) throws IOException, setMaxQuanity, getDistributionTypes;

    getSupportsSpecialInstructions signInWithExistingCard(Context context, String str, boolean z) throws IOException, setMaxQuanity, getDistributionTypes;

    String ssoAccessToken(Context context, String str, String str2, String str3) throws IOException, setMaxQuanity, getDistributionTypes;

    String ssoAccessTokenForLoginFinger(Context context, String str, String str2, String str3) throws IOException, setMaxQuanity, getDistributionTypes;

    CheckInResponse storeCheckIn(Context context, StoreInfo setquantityredeemed) throws IOException, setMaxQuanity, getDistributionTypes;

    JSONObject submitItems(Context context, String str, String str2, String str3, JSONArray jSONArray) throws IOException, setMaxQuanity, getDistributionTypes;

    /**
     * Declares the broad Exception type, so every caller must catch or declare Exception itself,
     * not just the narrower exceptions used elsewhere in this contract.
     */
    JSONObject submitSurvey(Context context, String str, List<getProvider> list) throws setMaxQuanity, Exception;

    JSONObject transferBalances(Context context, String str, String str2, String str3, String str4);

    void updateDefaultIdentity(Context context);

    void updateFingerPrintAutheticate(Context context, String str, String str2);

    /**
     * Accepts the getSupportsSpecialInstructions type produced by signIn, signInWithExistingCard
     * and the getAccountInformation methods, so a result from any of them can be handed straight
     * here; it returns nothing and declares no checked exception.
     */
    void updateIdentity(Context context, getSupportsSpecialInstructions getsupportsspecialinstructions);

    void updateMessages(Context context, String str, int i);

    void updateTokenInfo();
}
