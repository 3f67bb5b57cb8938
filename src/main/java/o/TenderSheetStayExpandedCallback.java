/*
 * Callback attached by TenderSheetLayoutListener. It holds that listener rather than the behavior,
 * so it always acts on whichever behavior is currently stored in the listener's shared array.
 */
package o;

import android.view.View;

class TenderSheetStayExpandedCallback extends com.google.android.material.bottomsheet.BottomSheetBehavior.CustomActionResultReceiver {
    final TenderSheetLayoutListener this$0;

    TenderSheetStayExpandedCallback(TenderSheetLayoutListener setdetectedcard22) {
        this.this$0 = setdetectedcard22;
    }

    /**
     * Only a callback value of 1 reacts; the behavior stored by the layout listener is then moved
     * to state 3. Any other value is ignored.
     */
    public void write(View view, int i) {
        if (i == 1) {
            this.this$0.val$md[0].RemoteActionCompatParcelizer(3);
        }
    }
}
