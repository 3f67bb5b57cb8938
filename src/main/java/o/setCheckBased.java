package o;

import android.content.Context;

final class setCheckBased implements setContextLinkLabel.IconCompatParcelizer.write {
    private final int value;

    public setCheckBased(int i, int i2) {
        this.value = i;
    }

    @Override // o.setContextLinkLabel.IconCompatParcelizer.write
    public final int read(Context context, String str) {
        return this.value;
    }

    @Override // o.setContextLinkLabel.IconCompatParcelizer.write
    public final int write(Context context, String str, boolean z) {
        return 0;
    }
}
