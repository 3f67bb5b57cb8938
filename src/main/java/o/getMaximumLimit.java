package o;

import android.content.Context;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Account, payment, store and message operations behind one Serializable and Parcelable type, so
 * an implementation can be passed between Android components; every field it holds must survive
 * both forms.
 */
public interface getMaximumLimit extends Serializable, Parcelable {
    void addFingerPrintAutheticate(Context context, String str, String str2);

    /**
     * Two Boolean arguments are boxed, so callers may pass null.
     */
    JSONObject addPaymentDetails(Context context, String str, String str2, String str3, getFrequencyCount getfrequencycount, getTelephone gettelephone, Boolean bool, Boolean bool2, String str4);

    JSONObject addreferral(Context context, String str, List<String> list, String str2, String str3);

    JSONObject applyRewardsToCheck(Context context, String str, String str2, int i, double d);

    String applyVisitCode(Context context, String str, String str2);

    JSONObject autoRechargeDisable(Context context, Boolean bool);

    /**
     * Amounts are boxed Doubles and may be null, while the final flag is a primitive.
     */
    JSONObject autoRechargeEnabled(Context context, Double d, Double d2, getFrequencyCount getfrequencycount, getTelephone gettelephone, boolean z);

    String calculatePrice(Context context, setAdvanceOrderDays setadvanceorderdays, String str);

    setAvailabilityMessage checkIn(Context context, setQuantityRedeemed setquantityredeemed);

    String createAndEdit(Context context, getDisallowBackEnd getdisallowbackend, getSupportsSplitPayments getsupportssplitpayments, List<String> list, String str);

    /**
     * Overloaded with an extra boolean flag; keep both forms when changing the signature.
     */
    String createAndRegister(Context context, getDisallowBackEnd getdisallowbackend, getSupportsSplitPayments getsupportssplitpayments, List<String> list, String str);

    String createAndRegister(Context context, getDisallowBackEnd getdisallowbackend, getSupportsSplitPayments getsupportssplitpayments, List<String> list, String str, boolean z);

    String createCreditCard(Context context, setCustomerFacingMessage setcustomerfacingmessage);

    JSONObject deleteAccount(Context context, String str);

    void deleteAllIdenties(Context context);

    void deleteCheckinCode(Context context, String str);

    void deleteFingerPrintData(Context context);

    void deleteFingerprint(Context context, String str);

    void deleteIdentity(Context context);

    void deleteIdentity(Context context, String str);

    JSONObject deleteMessage(Context context, String str, long j);

    void deleteMessage(Context context, String str);

    void deleteP97Data(Context context, String str);

    void deleteP97DataAll(Context context);

    JSONObject deleteSavedCreditCard(Context context, String str, String str2);

    void deleteShortCode(Context context, String str);

    JSONObject doUnsubscribe(Context context, setGiftCardNumber setgiftcardnumber);

    String editAccount(Context context, getDisallowBackEnd getdisallowbackend, getSupportsSplitPayments getsupportssplitpayments, List<String> list);

    void editExternalAccounts(Context context, String str, String str2, List<setSpecialInstructionsMaxLength> list);

    String executeSale(Context context, setSlug setslug, String str);

    /**
     * Three long values and several objects are passed in a fixed order; swapping the longs
     * compiles silently.
     */
    JSONObject executeSaleForAccount(Context context, String str, getValidMinutes getvalidminutes, long j, long j2, long j3, String str2, setDeliveryArea setdeliveryarea, getcoText getcotext);

    void fillTokenInfo(JSONObject jSONObject);

    /**
     * Suffixed name with a Serializable return; callers must cast to the concrete type.
     */
    Serializable generateAccessToken$1e080221(Context context, String str, setSupportsBasketTransfers setsupportsbaskettransfers, String str2, String str3, String str4);

    getSupportsSpecialInstructions getAccountInformation(Context context);

    getSupportsSpecialInstructions getAccountInformationFTG(Context context, String str, String str2);

    getSupportsSpecialInstructions getAccountInformationWithCardAuth(Context context, String str, String str2);

    List<withCenturyOfEra> getAllMessages(Context context);

    isAcceptsOnlineOrderingEnabled getAutoRechargeStatus(Context context);

    isAcceptsOnlineOrderingEnabled getAutoRechargeStatus(Context context, String str);

    JSONObject getCallSpreedlyAPI(Context context, isAvailableOffline isavailableoffline, String str, String str2);

    setAuto getCardDetailsList(Context context);

    /**
     * Takes no Context, so the value comes from state the implementation already holds.
     */
    String getCardNumber();

    String getCitySearch(Context context, String str, String str2);

    setCanDeliver getClosedCheckDetails(Context context, String str);

    JSONObject getCompletedOrders(Context context);

    /**
     * Returns an int index into the saved cards rather than a card object.
     */
    int getDefaultCardIndex(Context context);

    String getDefaultCardNumber(Context context);

    setNotHaveCapacity getEnrollmentConfig(Context context, String str);

    List<setQuantityRedeemed> getFavStores(Context context, String str);

    /**
     * Picks a single store from the two coordinates and the text filter.
     */
    setQuantityRedeemed getFavoriteStore(Context context, double d, double d2, String str);

    toYearMonthDay getFingerprintAutheticate(Context context);

    setSupportedCardTypes getGPMUserInformation(Context context, String str, String str2);

    String getLastRegCardnumber();

    JSONObject getMyMessages(Context context, String str);

    withDayOfMonth getOneCheckinCode(Context context);

    withDayOfMonth getOneCheckinCode(Context context, String str);

    withDayOfMonth getOneCheckinCodeBranded(Context context);

    setCanDeliver getOpenCheckDetails(Context context, String str, String str2);

    setCanDeliveryNow getOpenCheckWithAvailableRewards(Context context, String str, String str2);

    JSONObject getOpenCheckWithAvailableRewardsBranded(Context context, String str, String str2);

    List<setSupportsNationalMenu> getOrderItems(Context context, String str, String str2, String str3);

    setSupportsTip getPaymentConfig(Context context, String str);

    getQuantityRedeemed getRegionDefinitions(Context context);

    setMaximumLimit getSaleConfigForAccount(Context context, String str);

    List<setApplied> getSavedCardDetails(Context context);

    List<String> getSavedCards(Context context);

    String getShortCardNumberForLocation(Context context, String str);

    withField getShortCardNumberForLocations(Context context, String str);

    setQuantityRedeemed getStoresByCodeNumber(Context context, String str);

    setQuantityRedeemed getStoresByCodeNumber(Context context, String str, String str2, String str3);

    setQuantityRedeemed getStoresByStoreExternalNumber(Context context, String str);

    List<setQuantityRedeemed> getStoresByStoreGroup(Context context, String str);

    setApplyAutomatically getSurveyDetails(Context context, String str);

    boolean getTierStatus(Context context);

    /**
     * Takes a Context; callers should not assume the token is non-null.
     */
    toLocalDate getTokenIfNull(Context context);

    /**
     * Returns Serializable; the caller must know the concrete type to use it.
     */
    Serializable getTokenInfo$4544fe86();

    getAuto getTransactionHistory(Context context, String str);

    int getUnreadMessageCount(Context context);

    JSONObject getUpdatePaymentInfo(Context context, setReference setreference);

    getDisallowFrontEnd getUserInformation(Context context, String str);

    setValidMinutes getaccountsubcriptionInfo(Context context);

    setApplied getsavecarddetails(Context context);

    boolean hasSavedCard(Context context);

    boolean isCardSaved(Context context, String str);

    /**
     * Neither this nor isSignedIn takes a Context, so both read state the implementation already
     * keeps.
     */
    boolean isNotRegistered();

    boolean isSignedIn();

    List<setQuantityRedeemed> locationsForStateProvince(Context context, Long l, String str, String str2);

    List<setQuantityRedeemed> locationsForStateProvinceList(Context context, double d, double d2, Long l, String str, String str2);

    /**
     * The radius is a boxed Double and may be null; the id is a boxed Long.
     */
    List<setQuantityRedeemed> nearbyLocations(Context context, double d, double d2, Double d3, Long l, String str);

    List<setQuantityRedeemed> nearbyLocationsForPostalCode(Context context, String str, Double d, Long l, String str2);

    String oloSSOAccessToken(Context context, String str, String str2, String str3, String str4);

    String oloSSOAccessTokenAuth(Context context, String str, String str2, String str3, String str4, String str5);

    String oloSSoAccessTokenNewFlow(Context context, String str);

    JSONObject payCheck(Context context, String str, String str2, String str3, getFrequencyCount getfrequencycount, Double d, Double d2);

    JSONObject postAddCardAccount(Context context, getUtcoffset getutcoffset);

    getQuantityApplied postBearerToken(Context context);

    JSONObject postDeleteAddCard(Context context, setReference setreference);

    JSONObject postDeleteAddCardRecharge(Context context, getExternalReference getexternalreference);

    JSONObject postSubscribeAccount(Context context, setRewardId setrewardid);

    JSONObject postVerifyAgeGPM(Context context, setSupportsCoupons setsupportscoupons, String str);

    JSONObject recharge(Context context, Double d, getFrequencyCount getfrequencycount, getTelephone gettelephone, boolean z);

    String rechargeHistory(Context context, String str, String str2, String str3, String str4);

    JSONObject referral(Context context);

    String regionEvent(Context context, String str, setCategoryGroup setcategorygroup, String str2, getMembershipId getmembershipid, String str3);

    String register(Context context, getDisallowBackEnd getdisallowbackend, getSupportsSplitPayments getsupportssplitpayments, List<String> list);

    String register(Context context, getDisallowBackEnd getdisallowbackend, getSupportsSplitPayments getsupportssplitpayments, List<String> list, boolean z);

    JSONObject requestAuthGrant(Context context, String str, String str2);

    JSONObject requestEmailReceipt(Context context, String str, String str2, String str3);

    getQuantityAvailable resetPassword(Context context, String str, String str2, String str3, String str4);

    String returnAccountStatus();

    String saleConfigGuest(Context context, String str, String str2);

    JSONObject savedrecharge(Context context, Double d, getFrequencyCount getfrequencycount);

    String sendVerificationEmail(Context context, String str);

    void setMessageAsRead(Context context, String str);

    getSupportsSpecialInstructions signIn(Context context, String str, setSupportsBasketTransfers setsupportsbaskettransfers);

    JSONObject signIn(Context context, String str, setSupportsBasketTransfers setsupportsbaskettransfers, boolean z);

    /**
     * Same argument shape as generateAccessToken$1e080221 but for sign-in.
     */
    Serializable signInSSO$1e080221(Context context, String str, setSupportsBasketTransfers setsupportsbaskettransfers, String str2, String str3, String str4);

    getSupportsSpecialInstructions signInWithExistingCard(Context context, String str);

    getSupportsSpecialInstructions signInWithExistingCard(Context context, String str, boolean z);

    String ssoAccessToken(Context context, String str, String str2, String str3);

    String ssoAccessTokenForLoginFinger(Context context, String str, String str2, String str3);

    setAvailabilityMessage storeCheckIn(Context context, setQuantityRedeemed setquantityredeemed);

    JSONObject submitItems(Context context, String str, String str2, String str3, JSONArray jSONArray);

    JSONObject submitSurvey(Context context, String str, List<getProvider> list);

    JSONObject transferBalances(Context context, String str, String str2, String str3, String str4);

    void updateDefaultIdentity(Context context);

    void updateFingerPrintAutheticate(Context context, String str, String str2);

    void updateIdentity(Context context, getSupportsSpecialInstructions getsupportsspecialinstructions);

    void updateMessages(Context context, String str, int i);

    /**
     * Refreshes stored token state with no arguments and no return value.
     */
    void updateTokenInfo();
}
