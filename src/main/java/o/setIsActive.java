package o;

import android.content.Context;

/**
 * Factory that builds setIsSearchable from nine providers. It asks them for values on each call,
 * so new dependencies are fetched every time.
 */
public final class setIsActive implements setCategory {
    private final setCategory accountIdSource;
    private final setCategory arcColorProvider;
    private final setCategory pinVerifyResponseProvider;
    private final setCategory firstLazyProvider;
    private final setCategory useremailProvider;
    private final setCategory emailStatusProvider;
    private final setCategory secondLazyProvider;
    private final setCategory thirdLazyProvider;
    private final setCategory interpolatorProvider;

    @Override
    public final Object IconCompatParcelizer() {
        // Unlike the others, this source is cast to getAccountId and read with write(). Passing
        // any other setCategory fails with ClassCastException.
        Context context = ((getAccountId) this.accountIdSource).write();
        setArcColor arccolor = (setArcColor) this.arcColorProvider.IconCompatParcelizer();
        ZiplinePinVerifyModelResponse ziplinePinVerifyModelResponse = (ZiplinePinVerifyModelResponse) this.pinVerifyResponseProvider.IconCompatParcelizer();
        // These three are wrapped by isFavorite.read instead of being fetched now, so their values
        // are supplied as isComboLastChild.
        isComboLastChild firstLazy = isFavorite.read(this.firstLazyProvider);
        setUseremail useremail = (setUseremail) this.useremailProvider.IconCompatParcelizer();
        setEmailStatus emailstatus = (setEmailStatus) this.emailStatusProvider.IconCompatParcelizer();
        isComboLastChild secondLazy = isFavorite.read(this.secondLazyProvider);
        isComboLastChild thirdLazy = isFavorite.read(this.thirdLazyProvider);
        // The argument order must match the setIsSearchable constructor exactly.
        return new setIsSearchable(context, arccolor, ziplinePinVerifyModelResponse, firstLazy, useremail, emailstatus, secondLazy, thirdLazy, (setInterpolator) this.interpolatorProvider.IconCompatParcelizer());
    }

    /**
     * The parameters are assigned to fields in the order they are declared. The parameter names do
     * not describe what each field holds.
     */
    public setIsActive(setCategory aprivacystatemessage, setCategory aprecisepointevent, setCategory apromotionregion, setCategory aregionevents, setCategory acardToken, setCategory aeventsqueue, setCategory aserverevents, setCategory alocationevent, setCategory aphysicalstore) {
        this.accountIdSource = aprivacystatemessage;
        this.arcColorProvider = aprecisepointevent;
        this.pinVerifyResponseProvider = apromotionregion;
        this.firstLazyProvider = aregionevents;
        this.useremailProvider = acardToken;
        this.emailStatusProvider = aeventsqueue;
        this.secondLazyProvider = aserverevents;
        this.thirdLazyProvider = alocationevent;
        this.interpolatorProvider = aphysicalstore;
    }
}
