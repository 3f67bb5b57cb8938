/*
 * Assembles an onConfirmPasswordToggle from seven injected providers, pulling a fresh value from
 * each one on every IconCompatParcelizer call. It derives a directory under the app's external
 * files area from the name provider and passes it along with the other six dependencies.
 */
package o;

import android.content.Context;

import java.io.File;

public final class ConfirmPasswordFactory implements DependencyProvider {
    private final DependencyProvider nameProvider;
    private final DependencyProvider searchableProvider;
    private final DependencyProvider userEmailProvider;
    private final DependencyProvider contextProvider;
    private final DependencyProvider clickProvider;
    private final DependencyProvider childProvider;
    private final DependencyProvider interpolatorProvider;
    @Override
    public final onConfirmPasswordToggle IconCompatParcelizer() {
        File file;
        String s = (String)nameProvider.IconCompatParcelizer();
        setIsSearchable setisearchable = (setIsSearchable)searchableProvider.IconCompatParcelizer();
        setUseremail usereamil = (setUseremail)userEmailProvider.IconCompatParcelizer();
        // Unlike the others, this provider is cast to getAccountId and read through write. It must
        // be a getAccountId, or the cast throws ClassCastException.
        Context context = ((getAccountId)contextProvider).write();
        preventDoubleClick preventdoubleclick = (preventDoubleClick)clickProvider.IconCompatParcelizer();
        isComboLastChild child = isFavorite.read(childProvider);
        setInterpolator setinterpolator = (setInterpolator)interpolatorProvider.IconCompatParcelizer();
        // A non-null name selects a subdirectory, so "logs" gives the external files dir plus
        // /logs, and a null name uses the external files dir itself. getExternalFilesDir returns
        // null when shared storage is unavailable; the File is then just the name, or null.
        if (s != null)
        {
            file = new File(context.getExternalFilesDir(null), s);
        } else
        {
            file = context.getExternalFilesDir(null);
        }
        return new onConfirmPasswordToggle(file, setisearchable,usereamil, context, preventdoubleclick, child, setinterpolator);
    }

    public ConfirmPasswordFactory(DependencyProvider nameProvider, DependencyProvider searchableProvider, DependencyProvider userEmailProvider, DependencyProvider contextProvider, DependencyProvider clickProvider, DependencyProvider childProvider, DependencyProvider interpolatorProvider) {
        this.nameProvider = nameProvider;
        this.searchableProvider = searchableProvider;
        this.userEmailProvider = userEmailProvider;
        this.contextProvider = contextProvider;
        this.clickProvider = clickProvider;
        this.childProvider = childProvider;
        this.interpolatorProvider = interpolatorProvider;
    }
}
