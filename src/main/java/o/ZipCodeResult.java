/*
 * Builds a dependency graph in its constructor. Each DependencyProvider is made from providers
 * created before it and wrapped by isFavorite.RemoteActionCompatParcelizer, with contextProvider,
 * made from the vendorName argument, at the root. isAlwaysProvider and isActiveProvider depend on
 * each other through longer chains. So each starts as an empty setAlcoholContent, is handed to the
 * providers that need it, and is filled by setAlcoholContent.write once its own inputs exist.
 * write then takes one value from the end of the graph and stores it in an
 * AssetPackExtractionService.
 */
package o;

import com.google.android.play.core.assetpacks.AssetPackExtractionService;

public final class ZipCodeResult implements P97AuthError {
    private final ZipCodeResult component = this;
    /**
     * A getAccountId built from vendorName. ZiplinePinVerifyRequest casts it back to getAccountId
     * to read a Context, so it must keep that type.
     */
    private final DependencyProvider contextProvider;
    private final DependencyProvider viewAdapterProvider;
    private final DependencyProvider verificationStatusProvider;
    private final DependencyProvider userTokenExpirationProvider;
    private final DependencyProvider nowProvider;
    private final DependencyProvider numColumnsProvider;
    private final DependencyProvider isRequiredProvider;
    private final DependencyProvider isRemovableProvider;
    private final DependencyProvider isAlwaysProvider;
    private final DependencyProvider fromJsonProvider;
    private final DependencyProvider arcWidthProvider;
    private final DependencyProvider isActiveProvider;
    private final DependencyProvider formattedAddressProvider;
    private final DependencyProvider buildingProvider;
    private final DependencyProvider visibleItemsProvider;
    private final DependencyProvider columnWidthProvider;
    private final DependencyProvider slideToTopProvider;
    private final DependencyProvider metricProvider;
    private final DependencyProvider verificationCodeProvider;
    private final DependencyProvider progressWidthProvider;
    private final DependencyProvider userTokenExpirationSetterProvider;
    private final DependencyProvider verifyOtpProvider;
    private final DependencyProvider cardSuffixProvider;
    private final DependencyProvider showSoftKeyboardProvider;
    private final DependencyProvider totalPriceProvider;
    private final DependencyProvider vendorIdProvider;
    private final DependencyProvider onlineProvider;
    private final DependencyProvider pinVerifyRequestProvider;
    private final DependencyProvider pinVerificationProvider;

    /**
     * Statement order is dependency order. A provider must be created after every provider passed
     * to it, except the two placeholders, which may be passed while still empty.
     */
    ZipCodeResult(setVendorName vendorName, getFormattedAddress formattedAddress) {
        this.contextProvider = new getAccountId(vendorName);
        this.viewAdapterProvider = isFavorite.RemoteActionCompatParcelizer(new setViewAdapter(this.contextProvider));
        this.verificationStatusProvider = isFavorite.RemoteActionCompatParcelizer(new UserInputVerificationstatusResponse(this.contextProvider, this.viewAdapterProvider));
        this.userTokenExpirationProvider = isFavorite.RemoteActionCompatParcelizer(ZiplinePinVerifySuccessResponse.IconCompatParcelizer());
        this.nowProvider = isFavorite.RemoteActionCompatParcelizer(setNow.RemoteActionCompatParcelizer());
        this.numColumnsProvider = isFavorite.RemoteActionCompatParcelizer(new setNumColumns(this.verificationStatusProvider, this.viewAdapterProvider, this.nowProvider));
        this.isRequiredProvider = isFavorite.RemoteActionCompatParcelizer(new isIsRequired(this.contextProvider, this.userTokenExpirationProvider, this.numColumnsProvider));
        this.isRemovableProvider = isFavorite.RemoteActionCompatParcelizer(new isRemovable(this.contextProvider));
        // Filled in below, once the providers that depend on it have been built
        this.isAlwaysProvider = new setAlcoholContent();
        this.fromJsonProvider = isFavorite.RemoteActionCompatParcelizer(fromJSON.MediaBrowserCompat$CustomActionResultReceiver());
        // setArcWidth receives isAlwaysProvider while it is still empty, so it can yield a value
        // only after the write near the end of the constructor fills it.
        this.arcWidthProvider = isFavorite.RemoteActionCompatParcelizer(new setArcWidth(this.verificationStatusProvider, this.isAlwaysProvider, this.userTokenExpirationProvider, this.fromJsonProvider));
        // Filled in below, once the providers that depend on it have been built
        this.isActiveProvider = new setAlcoholContent();
        // formattedAddressProvider takes isActiveProvider, whose setIsActive needs
        // userTokenExpirationSetterProvider, which in turn takes formattedAddressProvider. This
        // loop is why isActiveProvider has to start as a placeholder.
        this.formattedAddressProvider = isFavorite.RemoteActionCompatParcelizer(new setFormattedAddress(this.verificationStatusProvider, this.isAlwaysProvider, this.isActiveProvider, this.userTokenExpirationProvider, this.numColumnsProvider));
        this.buildingProvider = isFavorite.RemoteActionCompatParcelizer(new getBuilding(this.verificationStatusProvider));
        this.visibleItemsProvider = isFavorite.RemoteActionCompatParcelizer(new setVisibleItems(this.verificationStatusProvider));
        this.columnWidthProvider = isFavorite.RemoteActionCompatParcelizer(new setColumnWidth(this.verificationStatusProvider, this.isAlwaysProvider, this.arcWidthProvider, this.fromJsonProvider, this.userTokenExpirationProvider, this.nowProvider, this.numColumnsProvider));
        this.slideToTopProvider = isFavorite.RemoteActionCompatParcelizer(new slideToTop(this.verificationStatusProvider, this.isAlwaysProvider));
        this.metricProvider = isFavorite.RemoteActionCompatParcelizer(new getMetric(this.verificationStatusProvider, this.isAlwaysProvider, this.arcWidthProvider, this.fromJsonProvider, this.userTokenExpirationProvider));
        this.verificationCodeProvider = isFavorite.RemoteActionCompatParcelizer(new getVerificationCode(this.isAlwaysProvider));
        this.progressWidthProvider = isFavorite.RemoteActionCompatParcelizer(new setProgressWidth(this.arcWidthProvider, this.verificationStatusProvider, this.verificationCodeProvider, this.nowProvider));
        this.userTokenExpirationSetterProvider = isFavorite.RemoteActionCompatParcelizer(new setZipLineUserTokenExpiration(this.arcWidthProvider, this.isAlwaysProvider, this.formattedAddressProvider, this.buildingProvider, this.visibleItemsProvider, this.columnWidthProvider, this.slideToTopProvider, this.metricProvider, this.progressWidthProvider));
        this.verifyOtpProvider = isFavorite.RemoteActionCompatParcelizer(VerifyOtpResponse.MediaBrowserCompat$CustomActionResultReceiver());
        this.cardSuffixProvider = isFavorite.RemoteActionCompatParcelizer(getCardSuffix.RemoteActionCompatParcelizer());
        // Fills isActiveProvider now that its last inputs, userTokenExpirationSetterProvider,
        // verifyOtpProvider and cardSuffixProvider, exist.
        setAlcoholContent.write(this.isActiveProvider, isFavorite.RemoteActionCompatParcelizer(new setIsActive(this.contextProvider, this.arcWidthProvider, this.userTokenExpirationSetterProvider, this.isAlwaysProvider, this.userTokenExpirationProvider, this.verifyOtpProvider, this.fromJsonProvider, this.cardSuffixProvider, this.numColumnsProvider)));
        this.showSoftKeyboardProvider = isFavorite.RemoteActionCompatParcelizer(new showSoftKeyboard(this.isRemovableProvider, this.isActiveProvider, this.userTokenExpirationProvider, this.contextProvider, this.viewAdapterProvider, this.fromJsonProvider, this.numColumnsProvider));
        // isAlways needs showSoftKeyboardProvider, which is created just above, so this
        // placeholder can only be filled here.
        setAlcoholContent.write(this.isAlwaysProvider, isFavorite.RemoteActionCompatParcelizer(new isAlways(this.contextProvider, this.isRequiredProvider, this.showSoftKeyboardProvider)));
        this.totalPriceProvider = isFavorite.RemoteActionCompatParcelizer(new setTotal_price(this.contextProvider));
        // Built after both placeholders are filled. It takes ten providers, including both
        // placeholders.
        this.vendorIdProvider = isFavorite.RemoteActionCompatParcelizer(new AssetPackSyncerFactory(this.verificationStatusProvider, this.isAlwaysProvider, this.isActiveProvider, this.totalPriceProvider, this.arcWidthProvider, this.userTokenExpirationProvider, this.verifyOtpProvider, this.fromJsonProvider, this.nowProvider, this.numColumnsProvider));
        this.onlineProvider = isFavorite.RemoteActionCompatParcelizer(new setOnline(this.vendorIdProvider, this.contextProvider));
        this.pinVerifyRequestProvider = isFavorite.RemoteActionCompatParcelizer(new ZiplinePinVerifyRequest(this.contextProvider));
        // End of the chain and the only provider that write reads. It combines contextProvider,
        // verificationStatusProvider, vendorIdProvider and pinVerifyRequestProvider.
        this.pinVerificationProvider = isFavorite.RemoteActionCompatParcelizer(new setVerificationCode(this.contextProvider, this.verificationStatusProvider, this.vendorIdProvider, this.pinVerifyRequestProvider));
    }

    @Override
    public final void write(AssetPackExtractionService assetPackExtractionService) {
        // Asks the provider for a value and casts it to isIsActive, which throws
        // ClassCastException if the provider yields another type.
        assetPackExtractionService.read = (isIsActive) this.pinVerificationProvider.IconCompatParcelizer();
    }
}
