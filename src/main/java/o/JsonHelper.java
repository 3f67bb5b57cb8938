/*
 * Converts JSON text to the app's model objects and back through converters that one shared
 * builder produces. A static initializer sets that builder up once, when the class is loaded. Part
 * of that setup is a Date adapter that reads a fixed timestamp layout and yields null for text it
 * cannot parse. toJson, fromJson and fromJsonList each fetch a converter from gson(). The two
 * reading methods first turn the caller's class into a Type through type or listType. Those
 * lookups compare the class's simple name, ignoring case, against a fixed chain of names, and fall
 * back to Object or to List of Object when no name matches.
 */
package o;

import com.jalvivio.client.android.app.P97.model.LoyaltyInfoItem;
import com.jalvivio.client.android.app.P97.model.LoyaltyPassThroughInformation;
import com.jalvivio.client.android.app.P97.model.P97NetworksPetroZoneMessagesV3HoursOfOperationMessage;
import com.jalvivio.client.android.app.P97.model.PartnerIntegrationApiDataDataTransferObjectsStoreV4Address;
import com.jalvivio.client.android.app.P97.model.PartnerIntegrationApiDataDataTransferObjectsStoreV4GeoLocation;
import com.jalvivio.client.android.app.P97.model.PartnerIntegrationApiDataDataTransferObjectsStoreV4PaymentStatus;
import com.jalvivio.client.android.app.P97.model.PartnerIntegrationApiDataDataTransferObjectsV5CarWashServiceInfo;
import com.jalvivio.client.android.app.P97.model.PartnerIntegrationApiDataDataTransferObjectsV5FuelServiceInfo;
import com.jalvivio.client.android.app.P97.model.PartnerIntegrationApiDataDataTransferObjectsV5LoyaltyServiceInfo;
import com.jalvivio.client.android.app.P97.model.PartnerIntegrationApiDataDataTransferObjectsV5Store;
import com.jalvivio.client.android.app.P97.model.PartnerIntegrationApiErrorsPartnerApiError;
import com.jalvivio.client.android.app.P97.model.PartnerIntegrationApiModelsPartnerApiResponsePartnerIntegrationApiDataDataTransferObjectsV5Store;
import com.jalvivio.client.android.app.P97.model.cardonfile.publickey.PublicKeyResponse;
import com.jalvivio.client.android.app.P97.model.cardonfile.register.CardRegisterResponse;
import com.jalvivio.client.android.app.P97.model.cardregister.publickey.ResponsePublicKey;
import com.jalvivio.client.android.app.P97.model.cardregister.register.response.ResponseCardRegister;
import com.jalvivio.client.android.app.P97.model.cardregister.unregister.response.ResponseUnRegister;
import com.jalvivio.client.android.app.P97.model.cardregister.update.response.ResponseUpdateCard;
import com.jalvivio.client.android.app.P97.model.editprofile.EditProfileResponse;
import com.jalvivio.client.android.app.P97.model.editprofile.SecurityData;
import com.jalvivio.client.android.app.P97.model.funding.delete_wallet.DeleteWalletResponse;
import com.jalvivio.client.android.app.P97.model.funding.funding.FundingResponse;
import com.jalvivio.client.android.app.P97.model.funding.funding.FundingSuccessResponse;
import com.jalvivio.client.android.app.P97.model.funding.funding.Wallet;
import com.jalvivio.client.android.app.P97.model.funding.funding.WalletsItem;
import com.jalvivio.client.android.app.P97.model.pay_inside.PayInsideError;
import com.jalvivio.client.android.app.P97.model.pay_inside.PayInsideFundingPayload;
import com.jalvivio.client.android.app.P97.model.pay_inside.PayInsideResponse;
import com.jalvivio.client.android.app.P97.model.pay_inside.PayInsideStoreRequest;
import com.jalvivio.client.android.app.P97.model.pay_inside.PayInsideStoreResponse;
import com.jalvivio.client.android.app.P97.model.pay_inside.PayInsideWalletRequest;
import com.jalvivio.client.android.app.P97.model.pay_outside.PayAtPumpError;
import com.jalvivio.client.android.app.P97.model.pay_outside.PayAtPumpFundingPayload;
import com.jalvivio.client.android.app.P97.model.pay_outside.PayAtPumpRequest;
import com.jalvivio.client.android.app.P97.model.pay_outside.PayAtPumpResponse;
import com.jalvivio.client.android.app.P97.model.pay_outside.PayAtPumpSuccessResponse;
import com.jalvivio.client.android.app.P97.model.pay_outside.PayAtPumpWalletRequest;
import com.jalvivio.client.android.app.P97.model.pin_verify.PinResponse;
import com.jalvivio.client.android.app.P97.model.preferred.GetPreference;
import com.jalvivio.client.android.app.P97.model.preferred.PreferredResponse;
import com.jalvivio.client.android.app.P97.model.store_list.StoreListResponse;
import com.jalvivio.client.android.app.P97.model.transactions.details.ReceiptDetailAddress;
import com.jalvivio.client.android.app.P97.model.transactions.details.ReceiptDetailLineItemsItem;
import com.jalvivio.client.android.app.P97.model.transactions.details.ReceiptDetailResponse;
import com.jalvivio.client.android.app.P97.model.transactions.details.TransactionDetailsResponse;
import com.jalvivio.client.android.app.P97.model.transactions.email_receipt.EmailReceiptResponse;
import com.jalvivio.client.android.app.P97.model.transactions.lists.ReceiptsListResponse;
import com.jalvivio.client.android.app.P97.model.transactions.lists.TransactionListResponse;
import com.jalvivio.client.android.app.P97.model.transactions.lists.TransactionSummariesItem;
import com.jalvivio.client.android.app.P97.model.transactions.statuspoll.StatusPollResponse;
import com.jalvivio.client.android.app.P97.model.transactions.statuspoll.StatusPollSuccessResponse;
import com.jalvivio.client.android.app.P97.model.user_auth.AuthResponse;
import com.jalvivio.client.android.app.P97.model.user_auth.P97AuthError;
import com.jalvivio.client.android.app.P97.model.user_auth.P97AuthRequest;
import com.jalvivio.client.android.app.P97.model.user_auth.P97AuthResponse;
import com.jalvivio.client.android.app.P97.model.user_auth.P97AuthSuccessResponse;
import com.jalvivio.client.android.app.P97.model.user_auth.UserRequest;
import com.jalvivio.client.android.app.P97.model.user_input.UserInputResponse;
import com.jalvivio.client.android.app.P97.model.user_input.UserInputResponseItem;
import com.jalvivio.client.android.app.P97.model.userinput_verification_status.UserInputVerificationstatusResponse;
import com.jalvivio.client.android.app.P97.model.userinput_verification_status.UserInputVerificationstatusSuccessResponse;
import com.jalvivio.client.android.app.P97.model.verify_code.VerifyOtpResponse;
import com.jalvivio.client.android.app.P97.model.verify_code.VerifyOtpSuccessResponse;
import com.jalvivio.client.android.app.P97.model.zip_code.ValidateUSZipCode;
import com.jalvivio.client.android.app.P97.model.zipline_funding.ZiplinePinVerifyModelResponse;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class JsonHelper {
    /**
     * This field is public, static and reassignable, and gson() builds every converter from it, so
     * any outside code that replaces or reconfigures it changes what later toJson and fromJson
     * calls produce. The static block below sets it before any static method of this class can
     * run, because class initialization comes first.
     */
    public static JsonBuilder builder;

    static {
        // These steps run once, in this order: the builder is created, configured, given the date
        // pattern and then given the Date adapter. Every converter that gson() creates afterwards
        // therefore carries all four settings.
        builder = new JsonBuilder();
        builder.configure();
        // This is the same pattern the adapter below parses with, so the builder and the custom
        // parser expect one layout: year, month, day, a literal T, hours, minutes, seconds, a
        // fraction field and a numeric zone offset.
        builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSZ");
        // Registering for Date.class sends the Date fields that these converters read through
        // parseDate. Only the reading side is supplied here, so how dates are written is left to
        // the builder and the pattern set above.
        builder.registerTypeAdapter(Date.class, new JsonDeserializer<Date>() {

            @Override
            public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
                // typeOfT and context are passed along, but parseDate ignores both, so the result
                // depends only on the element's text.
                return parseDate(json, typeOfT, context);
            }

            // Returns null when the value cannot be parsed.
            public Date parseDate(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
                // A new formatter is built for each value because SimpleDateFormat keeps parsing
                // state in the instance and is not thread-safe, so no two threads ever share one.
                // For S letters, SimpleDateFormat reads the digits as a plain count of
                // milliseconds: a fraction written as 5 gives 5 ms and one written as 123 gives
                // 123 ms, whatever the number of letters in the pattern. The Z field takes offsets
                // such as +0530 or -0800, and the parsed offset fixes the instant regardless of
                // the device's default zone.
                SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSZ", Locale.getDefault());
                try {
                    // parse needs only a leading match, so valid text followed by extra characters
                    // still succeeds. Only ParseException is caught. Any other exception raised
                    // while reading the element or its text therefore leaves this method and ends
                    // the surrounding fromJson call instead of producing null.
                    return f.parse(json.getAsJsonPrimitive().getAsString());
                }catch (ParseException e) {
                    // The failure is only printed to the error stream and nothing is rethrown, so
                    // a malformed date does not stop the other fields of the object from being
                    // read.
                    e.printStackTrace();
                }
                // Reached only after a ParseException. The field then holds null rather than the
                // moment of parsing, so callers can tell a malformed date from a genuine value.
                return null;
            }
        });

    }


    /**
     * create is called on the shared builder each time instead of keeping a converter in a field.
     * Every toJson and fromJson call goes through create and picks up whatever settings the
     * builder has at that moment.
     */
    public static JsonConverter gson() {
        return builder.create();
    }

    /**
     * Writing does not go through type or listType, so an object of any class can be serialized,
     * whether or not its name appears in the name chains.
     */
    public static String toJson(Object object) {
        return gson().toJson(object);
    }

    /**
     * Reads a JSON array into a list whose element type listType picks from clazz. T is not tied
     * to clazz, so the compiler cannot check the caller's declared type against what is built, and
     * a mismatch appears only at run time where the result is used. Example: passing
     * StoreListResponse.class parses with List of StoreListResponse, while a class missing from
     * the chain parses with List of Object.
     */
    public static <T> T fromJsonList(String serial, Class<?> clazz) {
        // The Type has to be resolved first because clazz alone carries no element type for a
        // List, since generics are erased at run time.
        Type type = listType(clazz);
        return gson().fromJson(serial, type);
    }

    /**
     * This is the single-value counterpart of fromJsonList. The caller gets what the converter
     * builds for the Type that type returns, and T is unchecked against clazz in the same way.
     */
    public static <T> T fromJson(String serial, Class<?> clazz) {
        // The result depends on the name chain, not on clazz itself. A class missing from the
        // chain is read with the Object fallback even though it was passed in, so the value
        // returned is not built as that class.
        Type type = type(clazz);
        return gson().fromJson(serial, type);
    }

    // Resolves the list type for a model class by its simple name.
    public static Type listType(Class<?> clazz) {
        // This default applies when no branch matches, and elements are then read without any
        // model class. Each branch creates an anonymous TypeToken subclass. The full generic type,
        // for example List of AuthResponse, is kept in that class's superclass signature, where it
        // is still visible at run time despite erasure.
        Type type = new TypeToken<List<Object>>() {}.getType();

        // Matching uses the simple name only and ignores case. Two classes with the same simple
        // name in different packages, or names differing only in letter case, resolve to the same
        // token, and the package of clazz plays no part. A null clazz throws a
        // NullPointerException here, before any branch runs.
        String namedKey = clazz.getSimpleName();
        // The branches are tried from the top, and the first equal name wins, so an earlier branch
        // hides any later one with the same name. Each test compares the whole string, so a name
        // that merely contains StoreListResponse does not match this branch.
        if ("StoreListResponse".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<StoreListResponse>>() {}.getType();
        } else if ("AuthResponse".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<AuthResponse>>() {}.getType();
        } else if ("UserRequest".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<UserRequest>>() {}.getType();
        } else if ("PayAtPumpResponse".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<PayAtPumpResponse>>() {}.getType();
        } else if ("PayAtPumpError".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<PayAtPumpError>>() {}.getType();
        } else if ("PayAtPumpFundingPayload".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<PayAtPumpFundingPayload>>() {}.getType();
        } else if ("PayAtPumpLoyaltyInfoItem".equalsIgnoreCase(namedKey)) {
            // This branch is chosen by the name PayAtPumpLoyaltyInfoItem but builds a list of
            // LoyaltyInfoItem. The next branch pairs PayAtPumpLoyaltyPassthroughInformation with
            // LoyaltyPassThroughInformation in the same way, so the key is the name tested, not
            // the element class's own simple name.
            type = new TypeToken<List<LoyaltyInfoItem>>() {}.getType();
        } else if ("PayAtPumpLoyaltyPassthroughInformation".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<LoyaltyPassThroughInformation>>() {}.getType();
        } else if ("PayAtPumpRequest".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<PayAtPumpRequest>>() {}.getType();
        } else if ("PayAtPumpSuccessResponse".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<PayAtPumpSuccessResponse>>() {}.getType();
        } else if ("PayAtPumpWalletRequest".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<PayAtPumpWalletRequest>>() {}.getType();
        } else if ("ReceiptsListResponse".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<ReceiptsListResponse>>() {}.getType();
        } else if ("TransactionListResponse".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<TransactionListResponse>>() {}.getType();
        } else if ("TransactionSummariesItem".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<TransactionSummariesItem>>() {}.getType();
        } else if ("ReceiptDetailAddress".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<ReceiptDetailAddress>>() {}.getType();
        } else if ("ReceiptDetailLineItemsItem".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<ReceiptDetailLineItemsItem>>() {}.getType();
        } else if ("ReceiptDetailResponse".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<ReceiptDetailResponse>>() {}.getType();
        } else if ("TransactionDetailsResponse".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<TransactionDetailsResponse>>() {}.getType();
        } else if ("PayInsideStoreResponse".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<PayInsideStoreResponse>>() {}.getType();
        } else if ("PayInsideWalletRequest".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<PayInsideWalletRequest>>() {}.getType();
        } else if ("PayInsideStoreRequest".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<PayInsideStoreRequest>>() {}.getType();
        } else if ("PayInsideResponse".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<PayInsideResponse>>() {}.getType();
        } else if ("PayInsideFundingPayload".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<PayInsideFundingPayload>>() {}.getType();
        } else if ("PayInsideError".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<PayInsideError>>() {}.getType();
        } else if ("EmailReceiptResponse".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<EmailReceiptResponse>>() {}.getType();
        } else if ("P97NetworksPetroZoneMessagesV3HoursOfOperationMessage".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<P97NetworksPetroZoneMessagesV3HoursOfOperationMessage>>() {}.getType();
        } else if ("PartnerIntegrationApiDataDataTransferObjectsStoreV4Address".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<PartnerIntegrationApiDataDataTransferObjectsStoreV4Address>>() {}.getType();
        } else if ("PartnerIntegrationApiDataDataTransferObjectsStoreV4GeoLocation".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<PartnerIntegrationApiDataDataTransferObjectsStoreV4GeoLocation>>() {}.getType();
        } else if ("PartnerIntegrationApiDataDataTransferObjectsStoreV4PaymentStatus".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<PartnerIntegrationApiDataDataTransferObjectsStoreV4PaymentStatus>>() {}.getType();
        } else if ("PartnerIntegrationApiDataDataTransferObjectsV5CarWashServiceInfo".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<PartnerIntegrationApiDataDataTransferObjectsV5CarWashServiceInfo>>() {}.getType();
        } else if ("PartnerIntegrationApiDataDataTransferObjectsV5FuelServiceInfo".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<PartnerIntegrationApiDataDataTransferObjectsV5FuelServiceInfo>>() {}.getType();
        } else if ("PartnerIntegrationApiDataDataTransferObjectsV5LoyaltyServiceInfo".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<PartnerIntegrationApiDataDataTransferObjectsV5LoyaltyServiceInfo>>() {}.getType();
        } else if ("PartnerIntegrationApiDataDataTransferObjectsV5Store".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<PartnerIntegrationApiDataDataTransferObjectsV5Store>>() {}.getType();
        } else if ("PartnerIntegrationApiErrorsPartnerApiError".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<PartnerIntegrationApiErrorsPartnerApiError>>() {}.getType();
        } else if ("PartnerIntegrationApiModelsPartnerApiResponsePartnerIntegrationApiDataDataTransferObjectsV5Store".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<PartnerIntegrationApiModelsPartnerApiResponsePartnerIntegrationApiDataDataTransferObjectsV5Store>>() {}.getType();
        } else if ("StatusPollResponse".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<StatusPollResponse>>() {}.getType();
        } else if ("StatusPollSuccessResponse".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<StatusPollSuccessResponse>>() {}.getType();
        } else if ("ValidateUSZipCode".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<ValidateUSZipCode>>() {}.getType();
        } else if ("PublicKeyResponse".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<PublicKeyResponse>>() {}.getType();
        } else if ("CardRegisterResponse".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<CardRegisterResponse>>() {}.getType();
        } else if ("GetPreference".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<GetPreference>>() {}.getType();
        } else if ("PreferredResponse".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<PreferredResponse>>() {}.getType();
        } else if ("UserInputResponseItem".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<UserInputResponseItem>>() {}.getType();
        } else if ("UserInputResponse".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<UserInputResponse>>() {}.getType();
        } else if ("P97AuthError".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<P97AuthError>>() {}.getType();
        } else if ("P97AuthRequest".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<P97AuthRequest>>() {}.getType();
        } else if ("P97AuthResponse".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<P97AuthResponse>>() {}.getType();
        } else if ("P97AuthSuccessResponse".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<P97AuthSuccessResponse>>() {}.getType();
        } else if ("FundingResponse".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<FundingResponse>>() {}.getType();
        } else if ("FundingSuccessResponse".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<FundingSuccessResponse>>() {}.getType();
        } else if ("TenantExtensions".equalsIgnoreCase(namedKey)) {
            // TenantExtensions has no import, so it resolves to a class in package o itself.
            // EditProfileSuccessResponse further down resolves the same way.
            type = new TypeToken<List<TenantExtensions>>() {}.getType();
        } else if ("Wallet".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<Wallet>>() {}.getType();
        } else if ("WalletsItems".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<WalletsItem>>() {}.getType();
        } else if ("DeleteWalletResponse".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<DeleteWalletResponse>>() {}.getType();
        } else if ("UserInputVerificationstatusResponse".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<UserInputVerificationstatusResponse>>() {}.getType();
        } else if ("UserInputVerificationstatusSuccessResponse".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<UserInputVerificationstatusSuccessResponse>>() {}.getType();
        } else if ("EditProfileResponse".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<EditProfileResponse>>() {}.getType();
        } else if ("EditProfileSuccessResponse".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<EditProfileSuccessResponse>>() {}.getType();
        } else if ("SecurityData".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<SecurityData>>() {}.getType();
        } else if ("VerifyOtpResponse".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<VerifyOtpResponse>>() {}.getType();
        } else if ("VerifyOtpSuccessResponse".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<VerifyOtpSuccessResponse>>() {}.getType();
        } else if ("ResponsePublicKey".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<ResponsePublicKey>>() {}.getType();
        } else if ("ResponseCardRegister".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<ResponseCardRegister>>() {}.getType();
        } else if ("ResponseUnRegister".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<ResponseUnRegister>>() {}.getType();
        } else if ("ResponseUpdateCard".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<List<ResponseUpdateCard>>() {}.getType();
        }
        // Returns either the token of the single branch that matched or the List of Object default
        // set at the top.
        return type;
    }


    /**
     * Uses the same matching rules as listType, with Object as the fallback. Its chain also names
     * PinResponse and ZiplinePinVerifyModelResponse, which listType lacks. For those two classes,
     * fromJson gets a typed result while fromJsonList falls back to List of Object.
     */
    public static Type type(Class<?> clazz) {
        // Used when no name matches; the converter then decides the shape of the result from the
        // JSON text alone.
        Type type = new TypeToken<Object>() {}.getType();

        // The lookup key is the same as in listType, so a new model class is read as that class by
        // both fromJson and fromJsonList only when it gets a branch in each chain under the same
        // name.
        String namedKey = clazz.getSimpleName();
        if ("StoreListResponse".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<StoreListResponse>() {}.getType();
        } else if ("AuthResponse".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<AuthResponse>() {}.getType();
        } else if ("UserRequest".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<UserRequest>() {}.getType();
        } else if ("PayAtPumpResponse".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<PayAtPumpResponse>() {}.getType();
        } else if ("PayAtPumpError".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<PayAtPumpError>() {}.getType();
        } else if ("PayAtPumpFundingPayload".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<PayAtPumpFundingPayload>() {}.getType();
        } else if ("PayAtPumpLoyaltyInfoItem".equalsIgnoreCase(namedKey)) {
            // As in the list chain, the name PayAtPumpLoyaltyInfoItem yields LoyaltyInfoItem. The
            // following branch maps PayAtPumpLoyaltyPassthroughInformation to
            // LoyaltyPassThroughInformation in the same way.
            type = new TypeToken<LoyaltyInfoItem>() {}.getType();
        } else if ("PayAtPumpLoyaltyPassthroughInformation".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<LoyaltyPassThroughInformation>() {}.getType();
        } else if ("PayAtPumpRequest".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<PayAtPumpRequest>() {}.getType();
        } else if ("PayAtPumpSuccessResponse".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<PayAtPumpSuccessResponse>() {}.getType();
        } else if ("PayAtPumpWalletRequest".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<PayAtPumpWalletRequest>() {}.getType();
        } else if ("ReceiptsListResponse".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<ReceiptsListResponse>() {}.getType();
        } else if ("TransactionListResponse".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<TransactionListResponse>() {}.getType();
        } else if ("TransactionSummariesItem".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<TransactionSummariesItem>() {}.getType();
        } else if ("ReceiptDetailAddress".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<ReceiptDetailAddress>() {}.getType();
        } else if ("ReceiptDetailLineItemsItem".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<ReceiptDetailLineItemsItem>() {}.getType();
        } else if ("ReceiptDetailResponse".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<ReceiptDetailResponse>() {}.getType();
        } else if ("TransactionDetailsResponse".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<TransactionDetailsResponse>() {}.getType();
        } else if ("PayInsideStoreResponse".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<PayInsideStoreResponse>() {}.getType();
        } else if ("PayInsideWalletRequest".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<PayInsideWalletRequest>() {}.getType();
        } else if ("PayInsideStoreRequest".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<PayInsideStoreRequest>() {}.getType();
        } else if ("PayInsideResponse".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<PayInsideResponse>() {}.getType();
        } else if ("PayInsideFundingPayload".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<PayInsideFundingPayload>() {}.getType();
        } else if ("PayInsideError".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<PayInsideError>() {}.getType();
        } else if ("EmailReceiptResponse".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<EmailReceiptResponse>() {}.getType();
        } else if ("P97NetworksPetroZoneMessagesV3HoursOfOperationMessage".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<P97NetworksPetroZoneMessagesV3HoursOfOperationMessage>() {}.getType();
        } else if ("PartnerIntegrationApiDataDataTransferObjectsStoreV4Address".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<PartnerIntegrationApiDataDataTransferObjectsStoreV4Address>() {}.getType();
        } else if ("PartnerIntegrationApiDataDataTransferObjectsStoreV4GeoLocation".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<PartnerIntegrationApiDataDataTransferObjectsStoreV4GeoLocation>() {}.getType();
        } else if ("PartnerIntegrationApiDataDataTransferObjectsStoreV4PaymentStatus".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<PartnerIntegrationApiDataDataTransferObjectsStoreV4PaymentStatus>() {}.getType();
        } else if ("PartnerIntegrationApiDataDataTransferObjectsV5CarWashServiceInfo".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<PartnerIntegrationApiDataDataTransferObjectsV5CarWashServiceInfo>() {}.getType();
        } else if ("PartnerIntegrationApiDataDataTransferObjectsV5FuelServiceInfo".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<PartnerIntegrationApiDataDataTransferObjectsV5FuelServiceInfo>() {}.getType();
        } else if ("PartnerIntegrationApiDataDataTransferObjectsV5LoyaltyServiceInfo".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<PartnerIntegrationApiDataDataTransferObjectsV5LoyaltyServiceInfo>() {}.getType();
        } else if ("PartnerIntegrationApiDataDataTransferObjectsV5Store".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<PartnerIntegrationApiDataDataTransferObjectsV5Store>() {}.getType();
        } else if ("PartnerIntegrationApiErrorsPartnerApiError".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<PartnerIntegrationApiErrorsPartnerApiError>() {}.getType();
        } else if ("PartnerIntegrationApiModelsPartnerApiResponsePartnerIntegrationApiDataDataTransferObjectsV5Store".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<PartnerIntegrationApiModelsPartnerApiResponsePartnerIntegrationApiDataDataTransferObjectsV5Store>() {}.getType();
        } else if ("StatusPollResponse".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<StatusPollResponse>() {}.getType();
        } else if ("StatusPollSuccessResponse".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<StatusPollSuccessResponse>() {}.getType();
        } else if ("ValidateUSZipCode".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<ValidateUSZipCode>() {}.getType();
        } else if ("PublicKeyResponse".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<PublicKeyResponse>() {}.getType();
        } else if ("CardRegisterResponse".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<CardRegisterResponse>() {}.getType();
        } else if ("GetPreference".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<GetPreference>() {}.getType();
        } else if ("PreferredResponse".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<PreferredResponse>() {}.getType();
        } else if ("UserInputResponseItem".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<UserInputResponseItem>() {}.getType();
        } else if ("UserInputResponse".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<UserInputResponse>() {}.getType();
        } else if ("P97AuthError".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<P97AuthError>() {}.getType();
        } else if ("P97AuthRequest".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<P97AuthRequest>() {}.getType();
        } else if ("P97AuthResponse".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<P97AuthResponse>() {}.getType();
        } else if ("P97AuthSuccessResponse".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<P97AuthSuccessResponse>() {}.getType();
        } else if ("FundingResponse".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<FundingResponse>() {}.getType();
        } else if ("FundingSuccessResponse".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<FundingSuccessResponse>() {}.getType();
        } else if ("TenantExtensions".equalsIgnoreCase(namedKey)) {
            // Resolves to the class of that name in package o, since it has no import;
            // EditProfileSuccessResponse below works the same way.
            type = new TypeToken<TenantExtensions>() {}.getType();
        } else if ("Wallet".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<Wallet>() {}.getType();
        } else if ("WalletsItems".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<WalletsItem>() {}.getType();
        } else if ("DeleteWalletResponse".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<DeleteWalletResponse>() {}.getType();
        } else if ("UserInputVerificationstatusResponse".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<UserInputVerificationstatusResponse>() {}.getType();
        } else if ("UserInputVerificationstatusSuccessResponse".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<UserInputVerificationstatusSuccessResponse>() {}.getType();
        } else if ("EditProfileResponse".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<EditProfileResponse>() {}.getType();
        } else if ("EditProfileSuccessResponse".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<EditProfileSuccessResponse>() {}.getType();
        } else if ("SecurityData".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<SecurityData>() {}.getType();
        } else if ("VerifyOtpResponse".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<VerifyOtpResponse>() {}.getType();
        } else if ("VerifyOtpSuccessResponse".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<VerifyOtpSuccessResponse>() {}.getType();
        } else if ("ResponsePublicKey".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<ResponsePublicKey>() {}.getType();
        } else if ("ResponseCardRegister".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<ResponseCardRegister>() {}.getType();
        } else if ("ResponseUnRegister".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<ResponseUnRegister>() {}.getType();
        } else if ("ResponseUpdateCard".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<ResponseUpdateCard>() {}.getType();
        } else if ("PinResponse".equalsIgnoreCase(namedKey)) {
            // These names are reached only through fromJson. The list chain has no branch for
            // them, so a list of these classes comes back as List of Object.
            type = new TypeToken<PinResponse>() {}.getType();
        } else if ("ZiplinePinVerifyModelResponse".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<ZiplinePinVerifyModelResponse>() {}.getType();
        } else if ("PinResponse".equalsIgnoreCase(namedKey)) {
            type = new TypeToken<PinResponse>() {}.getType();
        }
        // Returns the matched token, or the Object type when every comparison failed.
        return type;
    }
}
