/*
 * Subclass of the material BottomSheetDialog that adds nothing. Both constructors pass their
 * arguments straight to the superclass, the second one with an explicit theme resource.
 */
package o;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The other version's bottom-sheet dialog: the real material BottomSheetDialog, under the name its
 * callers use.
 */
public class MaterialBottomSheetDialog extends BottomSheetDialog {

    public MaterialBottomSheetDialog(Context context) {
        super(context);
    }

    public MaterialBottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }
}
