/*
 * Builds a new setIsSearchable on each IconCompatParcelizer call from nine injected providers. The
 * context comes from the first provider through getAccountId.write(). Three providers are passed
 * whole to isFavorite.read to produce isComboLastChild values, and the remaining five are asked
 * for their instance and cast to the type setIsSearchable expects.
 */
package o;

import android.content.Context;

public final class setIsActive implements DependencyProvider {
    private final DependencyProvider accountIdSource;
    private final DependencyProvider arcColorProvider;
    private final DependencyProvider pinVerifyResponseProvider;
    private final DependencyProvider firstLazyProvider;
    private final DependencyProvider useremailProvider;
    private final DependencyProvider emailStatusProvider;
    private final DependencyProvider secondLazyProvider;
    private final DependencyProvider thirdLazyProvider;
    private final DependencyProvider interpolatorProvider;

    @Override
    public final Object IconCompatParcelizer() {
        // This cast fails at runtime if the first constructor argument is not a getAccountId.
        Context context = ((getAccountId) this.accountIdSource).write();
        setArcColor arccolor = (setArcColor) this.arcColorProvider.IconCompatParcelizer();
        ZiplinePinVerifyModelResponse ziplinePinVerifyModelResponse = (ZiplinePinVerifyModelResponse) this.pinVerifyResponseProvider.IconCompatParcelizer();
        // The provider itself goes to isFavorite.read; IconCompatParcelizer is not called on it
        // here, which differs from the providers cast to their types.
        isComboLastChild firstLazy = isFavorite.read(this.firstLazyProvider);
        setUseremail useremail = (setUseremail) this.useremailProvider.IconCompatParcelizer();
        setEmailStatus emailstatus = (setEmailStatus) this.emailStatusProvider.IconCompatParcelizer();
        isComboLastChild secondLazy = isFavorite.read(this.secondLazyProvider);
        isComboLastChild thirdLazy = isFavorite.read(this.thirdLazyProvider);
        // The argument order follows setIsSearchable's constructor, and the interpolator comes
        // last as the only one that is cast inline.
        return new setIsSearchable(context, arccolor, ziplinePinVerifyModelResponse, firstLazy, useremail, emailstatus, secondLazy, thirdLazy, (setInterpolator) this.interpolatorProvider.IconCompatParcelizer());
    }

    /**
     * The parameters are assigned purely by position, from the context source first to the
     * interpolator last. Callers must pass the providers in this field order, because mixed-up
     * providers of the same interface type are only detected by a failed cast when
     * IconCompatParcelizer runs.
     */
    public setIsActive(DependencyProvider aprivacystatemessage, DependencyProvider aprecisepointevent, DependencyProvider apromotionregion, DependencyProvider aregionevents, DependencyProvider acardToken, DependencyProvider aeventsqueue, DependencyProvider aserverevents, DependencyProvider alocationevent, DependencyProvider aphysicalstore) {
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
