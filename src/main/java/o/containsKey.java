package o;

import android.content.Context;

public interface containsKey {
    /**
     * Builds an addEvents with the given Context and callback; implementations decide when the
     * callback runs.
     */
    addEvents read(Context storeRepositoryImpl, addEvents.RemoteActionCompatParcelizer apiListCallBack);
}
