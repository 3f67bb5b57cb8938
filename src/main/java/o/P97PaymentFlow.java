/*
 * Runs a fuel payment flow for a host activity. One path starts from the device location, finds
 * the nearest store and its funding wallets, picks the preferred card, checks phone verification
 * and then opens a payment screen. The other path resumes a transaction by polling its status,
 * then opens a progress screen or the dashboard. Each step is a network request whose listener
 * starts the next step, so the steps form a chain of callbacks that share instance fields such as
 * storeItem, selectedWallet, secondaryWallet and the hasP97/hasZip flags. The loader is shown
 * before each request and hidden when its callback ends, and helper operations are reached by
 * reflection through callHelper.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.location.Location;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalvivio.client.android.app.P97.model.funding.funding.FundingRequest;
import com.jalvivio.client.android.app.P97.model.funding.funding.FundingResponse;
import com.jalvivio.client.android.app.P97.model.funding.funding.Wallet;
import com.jalvivio.client.android.app.P97.model.funding.funding.WalletsItem;
import com.jalvivio.client.android.app.P97.model.preferred.GetPreference;
import com.jalvivio.client.android.app.P97.model.preferred.SetPreferredRequest;
import com.jalvivio.client.android.app.P97.model.store_list.DataItem;
import com.jalvivio.client.android.app.P97.model.store_list.StoreListResponse;
import com.jalvivio.client.android.app.P97.model.transactions.statuspoll.StatusPollResponse;
import com.jalvivio.client.android.app.P97.model.userinput_verification_status.UserInputVerificationstatusResponse;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Both constructors start their requests at once, so an instance is made for its side effects and
 * is not configured afterwards.
 */
public class P97PaymentFlow
{
    // Resource strings starting with this prefix are stored encoded
    private static final String ENCODED_PREFIX = "\"&*";
    /**
     * decode XORs every decoded byte with this key, so changing it breaks the reading of every
     * encoded resource.
     */
    private static final byte XOR_KEY = -119;
    /**
     * Set only by fillScreenSize, which runs before the status poll whose outcomes call
     * openDashboard.
     */
    private int screenHeight;
    /**
     * loadWallets skips its request only when this field is non-null and its store ID matches.
     * While it is null, every call goes to the server.
     */
    private DataItem lastStoreItem;
    private int screenWidth;
    /**
     * Matched by substring. A value containing "inside" selects in-store payment and one
     * containing "atpump" selects pump payment, and the checks always test "inside" first.
     */
    private String flowType = "";
    /**
     * Card wallets collected by loadWallets. They are appended and never cleared, so a second load
     * on the same instance adds to the list.
     */
    private final List<Wallet> p97Wallets = new ArrayList<>();
    /**
     * zip_line wallets collected by loadWallets. The first one becomes secondaryWallet.
     */
    private final List<Wallet> zipWallets = new ArrayList<>();
    private int retryCount = 0;
    /**
     * Set in loadWallets when a provider group reports support. paymentSupportType maps the pair
     * of flags to a support type.
     */
    private boolean hasP97 = false;
    private boolean hasZip = false;
    /**
     * When non-null, each step that would open another screen only calls paymentSupportType and
     * stops. Unsupported alerts then pass false as their second flag.
     */
    private getOrder_date pendingOrder = null;
    private final Activity activity;
    private String title;
    /**
     * Passed to the wallet and verification screens and to openDashboard. Its IconCompatParcelizer
     * value is sent as the page the user came from.
     */
    private FuelFeatureSettings featureModel;
    /**
     * Decoded once in each constructor and reused by every request in this class.
     */
    private final String postBody;
    private final String body;
    /**
     * Either given to the first constructor or taken from the first entry of the store list. It
     * goes into the screen intents as both P97StoreData and storeModel.
     */
    private DataItem storeItem;
    /**
     * Set from the preferred-wallet match or after setPreferredWallet succeeds. A non-null value
     * given at construction stops selectPreferredWallet from storing the first card when nothing
     * matches.
     */
    private Wallet selectedWallet;
    /**
     * Holds the first zip_line wallet. Whether it is null decides if zip_line payment can be
     * offered when no card is usable.
     */
    private Wallet secondaryWallet;
    /**
     * Passed to the progress screen. The status poll replaces it whenever the server returns a
     * non-empty ID.
     */
    private String transactionId;
    /**
     * Set only by the transaction constructor. hideLoading dismisses it when present.
     */
    private Dialog dialog;

    /**
     * mode 0 starts from the device location, 1 checks phone verification before opening payment,
     * and 2 opens payment directly. Any other mode leaves the loader showing and does nothing
     * more. Null store or wallet arguments leave those fields unset rather than overwriting them.
     */
    public P97PaymentFlow(String flowType, Activity activity, String title, FuelFeatureSettings featureModel, int mode,
            DataItem storeItem, Wallet selectedWallet, Wallet secondaryWallet, getSubmit_timestamp supportType) {
        this.flowType = flowType;
        this.activity = activity;
        this.title = title;
        this.featureModel = featureModel;
        // Decoded before any request starts, because every request method reads these final
        // fields.
        this.postBody = resourceString(setVendorEtxRef.QueueItem.getPostBody);
        this.body = resourceString(setVendorEtxRef.QueueItem.getBody);
        if (storeItem != null) {
            this.storeItem = storeItem;
        }
        if (selectedWallet != null) {
            this.selectedWallet = selectedWallet;
        }
        if (secondaryWallet != null) {
            this.secondaryWallet = secondaryWallet;
        }
        // Shown before dispatch. Each branch's request callback hides it again.
        showLoading();
        if (mode == 0) {
            // Ignores supportType. The store given here is replaced by the first store the
            // location lookup returns.
            MediaBrowserCompat$CustomActionResultReceiver();
        } else if (mode == 1) {
            // Sends the given wallets and support type straight to the phone check, with storeItem
            // only as set above.
            verifyPhoneThenOpen(selectedWallet, secondaryWallet, supportType);
        } else if (mode == 2) {
            openPaymentActivity(selectedWallet, secondaryWallet, supportType);
        }
    }

    /**
     * Resumes an existing transaction. Screen size is saved first because openDashboard passes it
     * on. txnId must parse as a UUID, or UUID.fromString throws.
     */
    public P97PaymentFlow(String transactionId, String flowType, Activity activity, Dialog dialog, String title,
            FuelFeatureSettings featureModel) {
        this.transactionId = transactionId;
        this.flowType = flowType;
        this.activity = activity;
        this.dialog = dialog;
        this.title = title;
        this.featureModel = featureModel;
        this.postBody = resourceString(setVendorEtxRef.QueueItem.getPostBody);
        this.body = resourceString(setVendorEtxRef.QueueItem.getBody);
        // Shown before the poll. The status callbacks close it, apart from the empty-status case.
        showLoading();
        fillScreenSize();
        pollTransactionStatus(transactionId);
    }

    /**
     * Returns a string resource as-is, or decoded when it begins with ENCODED_PREFIX. The post
     * body and body used by every request come from here.
     */
    private String resourceString(int id) {
        String value = activity.getResources().getString(id);
        if (value.startsWith(ENCODED_PREFIX)) {
            // Drops the three-character ENCODED_PREFIX before decoding. The decoded text is
            // interned, so equal values share one instance.
            value = decode(value.substring(3)).intern();
        }
        return value;
    }

    /**
     * Unlike resourceString, never checks for the prefix, so it returns the stored text unchanged.
     * It is used for labels, parameter names and messages.
     */
    private String text(int id) {
        return activity.getResources().getString(id);
    }

    /**
     * Shows a one-button alert whose action only closes the dialog.
     */
    private void showAlert(int titleId, int messageId) {
        // Uses the ALERT style. The listener ignores which button was pressed and the value, and
        // only dismisses.
        AppAlertDialogFragment.IconCompatParcelizer(activity, text(titleId), text(messageId),
                AppAlertDialogFragment.RemoteActionCompatParcelizer.ALERT, new AlertDialogButtonListener() {
            @Override
            public void IconCompatParcelizer(int which, Dialog dialog, String value) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Prefers the error's message, then its toString, and uses the fallback resource only when no
     * error object is given.
     */
    private void showRequestError(VolleyError e, int fallbackMessageId) {
        if (e != null) {
            // An empty message counts as missing, so the error's toString form is shown instead.
            if (e.getMessage() != null && !e.getMessage().equals("")) {
                showMessage(e.getMessage());
            } else {
                showMessage(e.toString());
            }
        } else {
            showMessage(text(fallbackMessageId));
        }
    }

    /**
     * Asks for the stores around a location, then picks the first store and loads its wallets only
     * if it allows the payment kind in flowType.
     */
    private void loadNearestStore(Location location) {
        showLoading();
        String storeListPostBody = resourceString(setVendorEtxRef.QueueItem.getPostBody);
        String storeListBody = resourceString(setVendorEtxRef.QueueItem.getBody);
        List<QueryParam> list = new ArrayList<>();
        // The first query parameter pairs two resource strings, a name and a value, ahead of the
        // coordinates.
        list.add(new QueryParam(text(setVendorEtxRef.QueueItem.getPostBodyContentType),
                text(setVendorEtxRef.QueueItem.getParamsEncoding)));
        // Coordinates are sent as decimal strings from String.valueOf, so a latitude of 37.5 is
        // sent as "37.5".
        list.add(new QueryParam("latitude", String.valueOf(location.getLatitude())));
        list.add(new QueryParam("longitude", String.valueOf(location.getLongitude())));
        new StoreListRequester().getStoreList(activity, storeListPostBody,
                storeListBody, list, new Response.Listener() {
            @Override
            public void onResponse(Object result) {
                handleStoreList((StoreListResponse) result);
            }

            private void handleStoreList(StoreListResponse response) {
                // A failed or empty response only hides the loader and shows no message.
                if (response == null || !response.isSuccess() || response.getResponse() == null) {
                    hideLoading();
                    return;
                }
                // Only the first store returned is used. It is treated as the nearest one.
                if (response.getResponse().getData() == null || response.getResponse().getData().size() <= 0) {
                    hideLoading();
                    showAlert(setVendorEtxRef.QueueItem.getCacheKey, setVendorEtxRef.QueueItem.NetworkError);
                    return;
                }
                // A null first entry is handled the same way as an empty list.
                if (response.getResponse().getData().get(0) == null) {
                    hideLoading();
                    showAlert(setVendorEtxRef.QueueItem.getCacheKey, setVendorEtxRef.QueueItem.NetworkError);
                    return;
                }
                storeItem = response.getResponse().getData().get(0);
                // Without a payment status, the store cannot be checked for inside or pump
                // payment, so the flow stops with an alert.
                if (storeItem.getMobilePaymentStatus() == null) {
                    hideLoading();
                    showAlert(setVendorEtxRef.QueueItem.getErrorListener, setVendorEtxRef.QueueItem.NetworkError);
                    return;
                }
                hideLoading();
                // The store must allow the payment kind named by flowType, inside or at the pump.
                // Otherwise an alert is shown.
                if (flowType.contains("inside")) {
                    if (storeItem.getMobilePaymentStatus().isAllowInsidePayment()) {
                        loadWallets(storeItem.getStoreId());
                    } else {
                        showAlert(setVendorEtxRef.QueueItem.getErrorListener, setVendorEtxRef.QueueItem.NetworkError);
                    }
                } else if (flowType.contains("atpump")) {
                    if (storeItem.getMobilePaymentStatus().isAllowOutsidePayment()) {
                        loadWallets(storeItem.getStoreId());
                    } else {
                        showAlert(setVendorEtxRef.QueueItem.getErrorListener, setVendorEtxRef.QueueItem.NetworkError);
                    }
                } else {
                    showAlert(setVendorEtxRef.QueueItem.getErrorListener, setVendorEtxRef.QueueItem.NetworkError);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                hideLoading();
                // setScaleX names the fallback message, which is used only when no error object
                // arrives.
                showRequestError(e, setVendorEtxRef.QueueItem.setScaleX);
            }
        });
    }

    /**
     * A store ID matching lastStoreItem, compared case-insensitively, skips reloading. storeId
     * must be non-null.
     */
    private void loadWallets(final String storeId) {
        if (lastStoreItem != null && storeId.equalsIgnoreCase(lastStoreItem.getStoreId())) {
            return;
        }
        // When offline, the message is shown and no request starts, so the loader keeps whatever
        // state the caller left it in.
        if (!isOnline()) {
            showMessage(text(setVendorEtxRef.QueueItem.Header));
            return;
        }
        showLoading();
        FundingRequest request = new FundingRequest();
        request.setStoreId(storeId);
        // Asks for the wallets that can fund payment at this store. The response fills the wallet
        // lists and decides the next screen.
        new WalletFundingRequester().read(activity, request, postBody, body, P97RequestHelper.write(activity),
                new Response.Listener() {
            @Override
            public void onResponse(Object result) {
                handleFundingResponse((FundingResponse) result);
            }

            private void handleFundingResponse(FundingResponse response) {
                if (response == null) {
                    hideLoading();
                    return;
                }
                if (!response.isSuccess()) {
                    // A failure with no partner message ends silently once the loader is hidden.
                    if (response.getError() != null && response.getError().getPartnerApiMessage() != null) {
                        showMessage(response.getError().getPartnerApiMessage());
                    }
                    hideLoading();
                    return;
                }
                if (response.getResponse() == null || response.getResponse().getWallets() == null
                        || response.getResponse().getWallets().size() <= 0) {
                    hideLoading();
                    return;
                }
                // Wallets are grouped by funding provider. "p97token" cards are kept only when
                // issuer ID, first six and last four are all present. Every "zip_line" wallet is
                // kept, and the first one becomes the secondary wallet.
                for (WalletsItem walletsItem : response.getResponse().getWallets()) {
                    if (walletsItem.getFundingProviderName() != null
                            && walletsItem.getFundingProviderName().equals("p97token")) {
                        if (walletsItem.isIsSupported()) {
                            hasP97 = true;
                        }
                        // hasP97 stays true once any p97token group was supported. A later
                        // unsupported group with the same name still adds its cards.
                        if (hasP97 && walletsItem.getWallets() != null && walletsItem.getWallets().size() > 0) {
                            for (Wallet wallet : walletsItem.getWallets()) {
                                if (!TextUtils.isEmpty(wallet.getCardIssuerId())
                                        && !TextUtils.isEmpty(wallet.getFirstSix())
                                        && !TextUtils.isEmpty(wallet.getLastFour())) {
                                    // Copies the group's provider name onto each card, because
                                    // setPreferredWallet later sends it to the server.
                                    if (walletsItem.getFundingProviderName() != null) {
                                        wallet.setFundingProviderName(walletsItem.getFundingProviderName());
                                    }
                                    p97Wallets.add(wallet);
                                }
                            }
                        }
                        // Skips the zip_line check, because a group matches only one provider
                        // name.
                        continue;
                    }
                    if (walletsItem.getFundingProviderName() != null
                            && walletsItem.getFundingProviderName().equals("zip_line")) {
                        if (walletsItem.isIsSupported()) {
                            hasZip = true;
                        }
                        // As with cards, one supported zip_line group lets later zip_line groups
                        // add their wallets too.
                        if (hasZip && walletsItem.getWallets() != null && walletsItem.getWallets().size() > 0) {
                            for (Wallet wallet : walletsItem.getWallets()) {
                                if (walletsItem.getFundingProviderName() != null) {
                                    wallet.setFundingProviderName(walletsItem.getFundingProviderName());
                                }
                                zipWallets.add(wallet);
                            }
                        }
                        // Runs for every zip_line group but always takes the first collected
                        // wallet, so later groups never change it.
                        if (zipWallets.size() > 0) {
                            secondaryWallet = zipWallets.get(0);
                        }
                    }
                }
                // The store's payment mode comes from which providers are supported. Other means
                // neither path is usable.
                PaymentSupportState state = deliveryState(paymentSupportType());
                if (state.equals(PaymentSupportState.Other)) {
                    hideLoading();
                    // With a pending order, the support type is computed and dropped, and the flow
                    // stops here.
                    if (pendingOrder != null) {
                        paymentSupportType();
                    } else {
                        showUnsupported(false, true);
                    }
                    return;
                }
                boolean cardEnabled = state.equals(PaymentSupportState.CardZiplineACHComboEnabled)
                        || state.equals(PaymentSupportState.PayByCardEnabled);
                boolean ziplineEnabled = state.equals(PaymentSupportState.CardZiplineACHComboEnabled)
                        || state.equals(PaymentSupportState.PayByZiplineACHEnabled);
                // Card payment is preferred over zip_line when both are enabled and cards exist.
                // With neither usable, the user is sent to wallet management.
                if (cardEnabled && p97Wallets.size() > 0) {
                    hideLoading();
                    selectPreferredWallet(p97Wallets);
                } else if (ziplineEnabled && secondaryWallet != null) {
                    hideLoading();
                    if (pendingOrder != null) {
                        paymentSupportType();
                    } else {
                        verifyPhoneThenOpen(selectedWallet, secondaryWallet, paymentSupportType());
                    }
                } else {
                    hideLoading();
                    if (pendingOrder != null) {
                        paymentSupportType();
                    } else {
                        // The screen is addressed by an action built from the package name, so
                        // startActivity needs an activity registered for that action.
                        Intent intent = new Intent(activity.getPackageName() + ".P97ManageWalletActivity");
                        intent.putExtra("p97_store_id", storeId);
                        intent.putExtra("store_payment_support_type", paymentSupportType());
                        intent.putExtra("frompage", featureModel.IconCompatParcelizer());
                        intent.putExtra("p97FeatureModel", featureModel);
                        intent.putExtra("storeModel", storeItem);
                        // Clears the buffered flag before leaving. Both payment screens in
                        // openPaymentActivity do the same.
                        savePreference("IS_BUFFERRED", false);
                        // Together the two flags start the target as the root of a fresh task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                hideLoading();
                showRequestError(e, setVendorEtxRef.QueueItem.setScaleX);
            }
        });
    }

    /**
     * Maps provider support to a support type. Both true gives COMBO, card only gives CARDONLY,
     * zip_line only gives PDIONLY, and neither gives NA.
     */
    private getSubmit_timestamp paymentSupportType() {
        // For example, hasP97 true with hasZip false reaches the second check and gives
        // CARDONLY_MOBILECONFIG.
        if (hasP97 && hasZip) {
            return getSubmit_timestamp.COMBO_STORECONFIG;
        }
        if (hasP97 && !hasZip) {
            return getSubmit_timestamp.CARDONLY_MOBILECONFIG;
        }
        if (!hasP97 && hasZip) {
            return getSubmit_timestamp.PDIONLY_MOBILECONFIG;
        }
        if (!hasP97 && !hasZip) {
            return getSubmit_timestamp.NA_STORECONFIG;
        }
        return getSubmit_timestamp.NA_STORECONFIG;
    }

    /**
     * Reads the user's preferred payment source and selects the matching card. If none matches, it
     * asks the server to store the first card as preferred, and either way the next step is the
     * phone check.
     */
    private void selectPreferredWallet(final List<Wallet> wallets) {
        if (!isOnline()) {
            showMessage(text(setVendorEtxRef.QueueItem.Header));
            return;
        }
        showLoading();
        new FundingRequest().setStoreId("");
        // This overload takes no request object and reads the preference. setPreferredWallet uses
        // the overload that takes a SetPreferredRequest.
        new P97PreferredWalletApi().RemoteActionCompatParcelizer(activity, postBody, body, P97RequestHelper.write(activity),
                new Response.Listener() {
            @Override
            public void onResponse(Object result) {
                handleGetPreference((GetPreference) result);
            }

            private void handleGetPreference(GetPreference preference) {
                if (preference == null) {
                    hideLoading();
                    return;
                }
                // A failure without a partner message shows the getHeaders text.
                if (!preference.isSuccess()) {
                    if (preference.getError() != null && preference.getError().getPartnerApiMessage() != null) {
                        showMessage(preference.getError().getPartnerApiMessage());
                    } else {
                        showMessage(text(setVendorEtxRef.QueueItem.getHeaders));
                    }
                    hideLoading();
                    return;
                }
                if (preference.getResponse() == null || wallets == null || wallets.size() <= 0) {
                    hideLoading();
                    return;
                }
                // Matches the server's preferred payment source ID against each wallet's ID,
                // compared as int. Only the first match is used.
                for (int n = 0; n < wallets.size(); n++) {
                    // isIsPreferenceSet is tested for each wallet, so when it is false nothing
                    // matches. For example, source IDs 12 and 34 with a preferred ID of 34 select
                    // the second wallet.
                    if (preference.getResponse().isIsPreferenceSet()
                            && wallets.get(n).getUserPaymentSourceId() != null
                            && wallets.get(n).getUserPaymentSourceId().intValue()
                            == preference.getResponse().getUserPaymentSourceId()) {
                        selectedWallet = wallets.get(n);
                        if (pendingOrder != null) {
                            paymentSupportType();
                        } else {
                            verifyPhoneThenOpen(selectedWallet, secondaryWallet, paymentSupportType());
                        }
                        // Stopping at the first match keeps verifyPhoneThenOpen from starting
                        // twice when two wallets share an ID.
                        break;
                    }
                }
                hideLoading();
                // With no match, the first wallet is stored as preferred. The list is non-empty
                // here because the earlier size check returned otherwise.
                if (selectedWallet == null) {
                    try {
                        setPreferredWallet(wallets.get(0));
                    } catch (IllegalAccessException | NoSuchFieldException e) {
                        // Reflection exceptions from setPreferredWallet propagate unchecked.
                        throw rethrow(e);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                hideLoading();
                showRequestError(e, setVendorEtxRef.QueueItem.setScaleX);
            }
        });
    }

    /**
     * Asks the server for the user's phone status. A verified phone goes straight to payment, and
     * any other status opens the verification screen with the given wallets and support type.
     */
    private void verifyPhoneThenOpen(final Wallet preferredWallet, final Wallet zipLineWallet,
            final getSubmit_timestamp supportType) {
        if (!isOnline()) {
            showMessage(text(setVendorEtxRef.QueueItem.Header));
            return;
        }
        showLoading();
        new P97VerificationStatusApi().RemoteActionCompatParcelizer(activity, postBody, body,
                P97RequestHelper.write(activity), new Response.Listener() {
            @Override
            public void onResponse(Object result) {
                handleVerification((UserInputVerificationstatusResponse) result);
            }

            private void handleVerification(UserInputVerificationstatusResponse response) {
                // The loader is hidden before any branch, so every outcome below runs with it
                // closed.
                hideLoading();
                if (response == null) {
                    // A null response shows the setScaleX text, unlike the other steps, which end
                    // silently on null.
                    showMessage(text(setVendorEtxRef.QueueItem.setScaleX));
                    return;
                }
                if (!response.getSuccess()) {
                    if (response.getError() != null && response.getError().getPartnerApiMessage() != null) {
                        showMessage(response.getError().getPartnerApiMessage());
                    } else {
                        showMessage(text(setVendorEtxRef.QueueItem.getPostParamsEncoding));
                    }
                    return;
                }
                // A missing or empty phone status ends the flow with no message.
                if (response.getResponse() == null || response.getResponse().getPhoneStatus() == null
                        || response.getResponse().getPhoneStatus().equals("")) {
                    return;
                }
                // A phone status equal to the getPriority string counts as verified and goes
                // straight to payment. Any other non-empty status leads to the verification
                // screen, unless the support type is Other.
                if (text(setVendorEtxRef.QueueItem.getPriority).equals(response.getResponse().getPhoneStatus())) {
                    openPaymentActivity(preferredWallet, zipLineWallet, supportType);
                    return;
                }
                // showUnsupported's second flag is true only when no order is pending.
                if (deliveryState(supportType).equals(PaymentSupportState.Other)) {
                    if (pendingOrder == null) {
                        showUnsupported(false, true);
                    } else {
                        showUnsupported(false, false);
                    }
                } else if (deliveryState(supportType).equals(PaymentSupportState.Other)) {
                    if (pendingOrder == null) {
                        showUnsupported(false, true);
                    } else {
                        showUnsupported(false, false);
                    }
                } else {
                    Intent intent = new Intent(activity.getPackageName() + ".P97VerificationActivity");
                    intent.putExtra("store_payment_support_type", supportType);
                    intent.putExtra("P97StoreData", storeItem);
                    intent.putExtra("P97PreferredWallet", preferredWallet);
                    intent.putExtra("zip_line", zipLineWallet);
                    intent.putExtra("p97FeatureModel", featureModel);
                    intent.putExtra("storeModel", storeItem);
                    // The source page goes under "pagefrom" here but under "frompage" in the
                    // wallet-management intent.
                    intent.putExtra("pagefrom", featureModel.IconCompatParcelizer());
                    // A flowType containing neither "inside" nor "atpump" starts verification
                    // without the PayInsideOutsideFrom extra.
                    if (flowType.contains("inside")) {
                        intent.putExtra("PayInsideOutsideFrom", "PayInside");
                    } else if (flowType.contains("atpump")) {
                        intent.putExtra("PayInsideOutsideFrom", "PayOutside");
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                // Hides only the shared loader and uses deliverError as the fallback text.
                P97RequestHelper.read();
                showRequestError(e, setVendorEtxRef.QueueItem.deliverError);
            }
        });
    }

    /**
     * Rejects an Other support state before choosing a screen by flowType. The pump screen is the
     * only one that also receives the title.
     */
    private void openPaymentActivity(Wallet preferredWallet, Wallet zipLineWallet, getSubmit_timestamp supportType) {
        if (deliveryState(supportType).equals(PaymentSupportState.Other)) {
            if (pendingOrder == null) {
                showUnsupported(false, true);
            } else {
                showUnsupported(false, false);
            }
            return;
        }
        // "inside" is checked before "atpump", so a flowType containing both opens the in-store
        // screen. A flowType containing neither does nothing.
        if (flowType.contains("inside")) {
            Intent intent = new Intent(activity.getPackageName() + ".P97PayInStoreActivity");
            // The flag is cleared before the new task starts, matching the wallet-management path.
            savePreference("IS_BUFFERRED", false);
            intent.putExtra("store_payment_support_type", supportType);
            intent.putExtra("P97StoreData", storeItem);
            intent.putExtra("P97PreferredWallet", preferredWallet);
            intent.putExtra("zip_line", zipLineWallet);
            // Together the two flags make the payment screen the root of a new task, replacing the
            // current one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } else if (flowType.contains("atpump")) {
            Intent intent = new Intent(activity.getPackageName() + ".P97PumpNumberActivity");
            savePreference("IS_BUFFERRED", false);
            intent.putExtra("store_payment_support_type", supportType);
            intent.putExtra("P97StoreData", storeItem);
            intent.putExtra("P97PreferredWallet", preferredWallet);
            intent.putExtra("zip_line", zipLineWallet);
            intent.putExtra("title", title);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }

    /**
     * Dismisses the transaction dialog, if one was given, and the shared loader.
     */
    private void hideLoading() {
        if (dialog != null) {
            dialog.dismiss();
        }
        P97RequestHelper.read();
    }

    /**
     * Paired with hideLoading, which makes the no-argument read call.
     */
    private void showLoading() {
        P97RequestHelper.MediaBrowserCompat$CustomActionResultReceiver(activity);
        P97RequestHelper.read(activity);
    }

    /**
     * Tries to get a location up to three times: the first call plus two retries through
     * recursion. retryCount is kept on the instance, so it is not reset between calls on the same
     * object. Any exception only hides the loader.
     */
    public void MediaBrowserCompat$CustomActionResultReceiver() {
        try {
            LastKnownLocationProvider locator = new LastKnownLocationProvider(activity);
            // A location is read only when this check passes. Each failed check counts as one
            // attempt.
            if (locator.RemoteActionCompatParcelizer()) {
                Location location = locator.IconCompatParcelizer();
                hideLoading();
                // A null location ends the flow silently: the loader is already hidden and no
                // store lookup starts.
                if (location != null) {
                    loadNearestStore(location);
                }
            } else if (retryCount == 2) {
                hideLoading();
                showMessage("Cannot fetch location, please try again later");
            } else {
                retryCount++;
                // The retry runs at once, with no delay between attempts.
                MediaBrowserCompat$CustomActionResultReceiver();
            }
        } catch (Exception e) {
            hideLoading();
        }
    }

    /**
     * Asks the server for the transaction's status and maps it through a resource table to a
     * progress fragment or the dashboard.
     */
    private void pollTransactionStatus(String txnId) {
        if (!isOnline()) {
            hideLoading();
            showMessage(text(setVendorEtxRef.QueueItem.Header));
            return;
        }
        // Casts the activity to LegacyFragmentActivity, so any other host type throws
        // ClassCastException. ViewModelProvider returns the same view model for the same activity
        // on every poll.
        new androidx.lifecycle.ViewModelProvider((LegacyFragmentActivity) activity)
                .get(P97TransactionStatusViewModel.class)
                .write(activity, UUID.fromString(txnId), postBody, body, P97RequestHelper.write(activity),
                new Response.Listener() {
            @Override
            public void onResponse(Object result) {
                handleStatusPoll((StatusPollResponse) result);
            }

            private void handleStatusPoll(StatusPollResponse response) {
                if (response == null) {
                    // This PayAtPumpPreferences call runs before every fallback to the dashboard.
                    PayAtPumpPreferences.RemoteActionCompatParcelizer(activity);
                    hideLoading();
                    openDashboard();
                    return;
                }
                if (!response.isSuccess()) {
                    PayAtPumpPreferences.RemoteActionCompatParcelizer(activity);
                    openDashboard();
                    return;
                }
                // A missing or empty status stops the poll with the loader still showing.
                if (response.getResponse() == null || response.getResponse().getStatus() == null
                        || response.getResponse().getStatus().equals("")) {
                    return;
                }
                // Updates the transaction ID only when the server returns a non-empty one. It is
                // later passed to the progress screen.
                if (response.getResponse().getTransactionId() != null
                        && !response.getResponse().getTransactionId().equals("")) {
                    transactionId = response.getResponse().getTransactionId();
                }
                String status = response.getResponse().getStatus();
                // Each entry is a string array: [status, fragment index or non-numeric marker]
                TypedArray statuses = activity.getResources().obtainTypedArray(setVendorEtxRef.IconCompatParcelizer.Keep);
                int length = statuses.length();
                boolean found = false;
                for (int i = 0; i < length; i++) {
                    // getResourceId returns 0 when an entry is not a resource reference, and
                    // getStringArray then throws NotFoundException.
                    int resourceId = statuses.getResourceId(i, 0);
                    String[] entry = activity.getResources().getStringArray(resourceId);
                    // Looks for the first entry whose first element equals the status. A numeric
                    // second element is the fragment to open. Any other value, or no matching
                    // entry, leads to the dashboard.
                    if (!entry[0].equals(status)) {
                        continue;
                    }
                    // For an entry of the form [status, "2"], the progress screen opens with
                    // fragment 2.
                    if (TextUtils.isDigitsOnly(entry[1])) {
                        hideLoading();
                        openProgressActivity(Integer.parseInt(entry[1]));
                    } else {
                        PayAtPumpPreferences.RemoteActionCompatParcelizer(activity);
                        openDashboard();
                    }
                    found = true;
                    break;
                }
                if (!found) {
                    PayAtPumpPreferences.RemoteActionCompatParcelizer(activity);
                    openDashboard();
                }
                // Releases the TypedArray on every path that reaches the lookup.
                statuses.recycle();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                hideLoading();
                PayAtPumpPreferences.RemoteActionCompatParcelizer(activity);
                openDashboard();
            }
        });
    }

    /**
     * Unlike the payment screens, it starts without task flags, so the progress screen stacks on
     * the current task.
     */
    private void openProgressActivity(int fragment) {
        Intent intent = new Intent(activity.getPackageName() + ".P97PaymentProgressActivity");
        intent.putExtra("is_from_dashboard", true);
        intent.putExtra("txn_id", transactionId);
        intent.putExtra("default_fragment", fragment);
        activity.startActivity(intent);
    }

    /**
     * Builds the request from the wallet's provider name and source ID. On success the flow
     * continues the same way as a server-side match.
     */
    private void setPreferredWallet(final Wallet wallet) throws IllegalAccessException, NoSuchFieldException {
        SetPreferredRequest request = new SetPreferredRequest(wallet.getFundingProviderName(),
                wallet.getUserPaymentSourceId());
        new P97PreferredWalletApi().RemoteActionCompatParcelizer(activity, request, postBody, body,
                P97RequestHelper.write(activity), new Response.Listener() {
            @Override
            public void onResponse(Object result) {
                handlePreference((GetPreference) result);
            }

            private void handlePreference(GetPreference preference) {
                if (preference == null) {
                    showMessage(text(setVendorEtxRef.QueueItem.deliverError));
                    hideLoading();
                    return;
                }
                // On success the wallet becomes selected and the flow continues to verification. A
                // non-empty partner error is passed to the helper together with the error object.
                if (preference.isSuccess()) {
                    selectedWallet = wallet;
                    if (pendingOrder != null) {
                        paymentSupportType();
                    } else {
                        verifyPhoneThenOpen(selectedWallet, secondaryWallet, paymentSupportType());
                    }
                } else if (preference.getError() != null && preference.getError().getPartnerApiMessage() != null
                        && !preference.getError().getPartnerApiMessage().equals("")) {
                    // This branch leaves the error to the helper and does not call hideLoading
                    // itself.
                    P97RequestHelper.IconCompatParcelizer(activity, preference.getError(), null);
                } else {
                    showMessage(text(setVendorEtxRef.QueueItem.getHeaders));
                    hideLoading();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                hideLoading();
                showRequestError(e, setVendorEtxRef.QueueItem.deliverError);
            }
        });
    }

    private void fillScreenSize() {
        // Reads the full display size in pixels and stores it under "width" and "height".
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) activity.getSystemService("window")).getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        saveInt("width", screenWidth);
        saveInt("height", screenHeight);
    }

    // Helper class resolved at runtime; its static methods are looked up by name
    private static Class<?> helperClass() {
        // The class is fetched again on every call and is not cached.
        return (Class<?>) beforeTextChanged.read(126, (char) 6423, 16);
    }

    /**
     * Calls a static method on the helper class by name and parameter types. Reflection wraps a
     * failure from the target in an exception whose cause is the real error. That cause is
     * rethrown unchanged, so callers see the helper's own exception, not the reflective wrapper.
     */
    private static Object callHelper(String name, Class<?>[] types, Object... args) {
        try {
            // The exact parameter types matter. getMethod matches on them, so int.class and
            // Integer.class pick different overloads.
            return helperClass().getMethod(name, types).invoke(null, args);
        } catch (Throwable e) {
            // A null cause, as with NoSuchMethodException for a wrong name or wrong types,
            // rethrows the exception itself. The call passes null as the target, so each looked-up
            // method must be static.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    private boolean isOnline() {
        // Unboxes the helper's result. A null return would throw NullPointerException here.
        return (Boolean) callHelper("ParcelableVolumeInfo", new Class<?>[]{Context.class}, activity);
    }

    private void showMessage(String message) {
        // The null listener still needs MessageDialogClosedListener.class in the types so that
        // getMethod finds this overload.
        callHelper("RemoteActionCompatParcelizer", new Class<?>[]{Activity.class, String.class, MessageDialogClosedListener.class},
                activity, message, null);
    }

    private PaymentSupportState deliveryState(getSubmit_timestamp supportType) {
        // The helper maps the support type to a PaymentSupportState. Every step that opens a
        // screen first compares the result with Other.
        return (PaymentSupportState) callHelper("MediaBrowserCompat$CustomActionResultReceiver",
                new Class<?>[]{Activity.class, getSubmit_timestamp.class}, activity, supportType);
    }

    /**
     * Boolean.class slots match wrapper parameters. Primitive boolean.class would select a
     * different method or none.
     */
    private void showUnsupported(Boolean first, Boolean second) {
        callHelper("RemoteActionCompatParcelizer", new Class<?>[]{Activity.class, Boolean.class, Boolean.class},
                activity, first, second);
    }

    private void savePreference(String key, Boolean value) {
        // Same lookup pattern as showUnsupported: the Boolean wrapper type is part of the method
        // signature.
        callHelper("read", new Class<?>[]{Context.class, String.class, Boolean.class}, activity, key, value);
    }

    /**
     * Passes int.class, not Integer.class, so the overload taking a primitive int is selected.
     */
    private void saveInt(String key, int value) {
        callHelper("IconCompatParcelizer", new Class<?>[]{Context.class, String.class, int.class}, activity, key,
                value);
    }

    private void openDashboard() {
        // Screen width and height are boxed into Integer to match the Integer.class slots. The
        // trailing 0 fills the primitive int slot, and the store, wallets and support type are all
        // passed as null.
        callHelper("RemoteActionCompatParcelizer",
                new Class<?>[]{Activity.class, FuelFeatureSettings.class, Integer.class, Integer.class, int.class,
                        DataItem.class, Wallet.class, Wallet.class, getSubmit_timestamp.class},
                activity, featureModel, screenWidth, screenHeight, 0, null, null, null, null);
    }

    /**
     * Reverses a Base64 payload: decodes it, walks the bytes from last to first, XORs each with
     * XOR_KEY and reads the result as UTF-8. For example, with three decoded bytes b0 b1 b2, the
     * output is b2^key, b1^key, b0^key.
     */
    private static String decode(String encoded) {
        // A flag of 0 is Base64.DEFAULT, the standard alphabet with line breaks allowed.
        byte[] bytes = Base64.decode(encoded, 0);
        byte[] result = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            // i counts up while the source index counts down. With four bytes, result[0] comes
            // from bytes[3] and result[3] from bytes[0].
            result[i] = (byte) (bytes[bytes.length - i - 1] ^ XOR_KEY);
        }
        return new String(result, StandardCharsets.UTF_8);
    }

    /**
     * Through erasure, the unchecked cast lets any Throwable, checked or not, leave the method
     * without being wrapped or declared. It never returns, and its return type lets callers write
     * throw rethrow(e) so that path ends there.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
