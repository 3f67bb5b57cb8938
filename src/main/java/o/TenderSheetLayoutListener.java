/*
 * Global-layout listener that runs on every layout pass. It sizes the dialog's sheet frame from
 * the number of available tenders, makes the background transparent, and attaches a
 * BottomSheetBehavior with that height. The behavior is stored in a one-element array shared with
 * the creator. A TenderSheetStayExpandedCallback built from this listener is registered on it, so
 * the callback can reach the same array.
 */
package o;

import android.graphics.Color;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

class TenderSheetLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final setDetectedCard this$0;
    final ArrayList val$availableTenders;
    final MaterialBottomSheetDialog val$dialog;
    final BottomSheetBehavior[] val$md;

    TenderSheetLayoutListener(setDetectedCard setdetectedcard, ArrayList arrayList, MaterialBottomSheetDialog getdaylightname, BottomSheetBehavior[] bottomSheetBehaviorArr) {
        this.this$0 = setdetectedcard;
        this.val$availableTenders = arrayList;
        this.val$dialog = getdaylightname;
        this.val$md = bottomSheetBehaviorArr;
    }

    /**
     * Sizes the bottom sheet from the tender count each time layout runs. With a screen height of
     * 2000, three tenders give 840 and six give 1200.
     */
    public void onGlobalLayout() {
        // The screen height is read again on every pass, so the sheet follows the current value.
        int screenHeight = ScreenMetrics.MediaBrowserCompat$CustomActionResultReceiver(this.this$0).IconCompatParcelizer();
        // the sheet grows with the number of tenders, up to six
        int sheetHeight;
        // An empty list, or seven or more tenders, falls through to the else branch and gives
        // height 0, not the six-tender height.
        if (this.val$availableTenders.size() == 1) {
            // Each extra tender adds 6% of the screen height. On a 2000 px screen, one to six
            // tenders give 600, 720, 840, 960, 1080 and 1200.
            sheetHeight = (int) (((double) screenHeight) * 0.3d);
        } else if (this.val$availableTenders.size() == 2) {
            sheetHeight = (int) (((double) screenHeight) * 0.36d);
        } else if (this.val$availableTenders.size() == 3) {
            sheetHeight = (int) (((double) screenHeight) * 0.42d);
        } else if (this.val$availableTenders.size() == 4) {
            sheetHeight = (int) (((double) screenHeight) * 0.48d);
        } else if (this.val$availableTenders.size() == 5) {
            sheetHeight = (int) (((double) screenHeight) * 0.54d);
        } else if (this.val$availableTenders.size() == 6) {
            sheetHeight = (int) (((double) screenHeight) * 0.6d);
        } else {
            sheetHeight = 0;
        }
        // The sheet frame is looked up on the dialog, not on a content view. If the id is missing,
        // findViewById returns null and the next line throws.
        FrameLayout frameLayout = (FrameLayout) this.val$dialog.findViewById(MobilePaymentStatus.MediaMetadataCompat.RemoteActionCompatParcelizer);
        // The height has to be set on the layout params before the behavior is attached, so that
        // the frame and the behavior agree on the same value.
        frameLayout.getLayoutParams().height = sheetHeight;
        frameLayout.setBackgroundColor(Color.TRANSPARENT);
        // Kept in the shared one-element array so the state callback can reach the behavior. That
        // slot is empty until the first layout runs, and each later layout replaces it.
        this.val$md[0] = BottomSheetBehavior.write(frameLayout);
        this.val$md[0].write(sheetHeight);
        // Registers the callback that reacts to a value of 1.
        this.val$md[0].read(new TenderSheetStayExpandedCallback(this));
    }
}
