/*
 * Handles a click by dismissing a bottom sheet dialog held in a static field of a class located by
 * beforeTextChanged.read, then blanking thirteen text views captured at construction. The dialog
 * step runs first, so if it fails the exception leaves onClick and no text is cleared.
 */
package o;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.view.View;
import android.widget.TextView;

public class ClearClickListener implements View.OnClickListener {
    final TextView text1;
    final TextView text10;
    final TextView text11;
    final TextView text12;
    final TextView text13;
    final TextView text2;
    final TextView text3;
    final TextView text4;
    final TextView text5;
    final TextView text6;
    final TextView text7;
    final TextView text8;
    final TextView text9;

    /**
     * Arguments map to fields by position: textView goes to text1, textView2 to text2, and so on
     * through textView13 to text13.
     */
    public ClearClickListener(TextView textView, TextView textView2, TextView textView3, TextView textView4,
                     TextView textView5, TextView textView6, TextView textView7, TextView textView8,
                     TextView textView9, TextView textView10, TextView textView11, TextView textView12,
                     TextView textView13) {
        this.text1 = textView;
        this.text2 = textView2;
        this.text3 = textView3;
        this.text4 = textView4;
        this.text5 = textView5;
        this.text6 = textView6;
        this.text7 = textView7;
        this.text8 = textView8;
        this.text9 = textView9;
        this.text10 = textView10;
        this.text11 = textView11;
        this.text12 = textView12;
        this.text13 = textView13;
    }

    public void onClick(View view) {
        // Dismiss the dialog and then clear all text fields.
        try {
            // The field is static, so get takes a null receiver; if it holds null, dismiss throws
            // and the catch below rethrows it.
            BottomSheetDialog setDaylightName = (BottomSheetDialog) ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                    .getField("MediaBrowserCompat$MediaItem").get(null);
            setDaylightName.dismiss();
        } catch (Throwable t) {
            throw rethrow(t);
        }

        this.text1.setText("");
        this.text2.setText("");
        this.text3.setText("");
        this.text4.setText("");
        this.text5.setText("");
        this.text6.setText("");
        this.text7.setText("");
        this.text8.setText("");
        this.text9.setText("");
        this.text10.setText("");
        this.text11.setText("");
        this.text12.setText("");
        this.text13.setText("");
    }

    // Throws the given throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets a checked exception escape unwrapped; the return type only lets
        // callers write throw rethrow(t).
        throw (T) thrown;
    }
}
