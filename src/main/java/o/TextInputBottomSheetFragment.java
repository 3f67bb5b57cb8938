/*
 * Bottom-sheet fragment whose view holds a close icon, a text field and a submit button, each
 * sized from the screen dimensions read in onCreateView. After layout, the sheet frame gets 40% of
 * the screen height and the dialog is made non-cancelable. A callback forces the sheet back to
 * expanded whenever it is dragged. Submit shows a toast that depends on the text length, and the
 * close icon is the only way to dismiss the dialog. The dialog and bottomSheetBehavior fields are
 * first set during layout, so the code that uses them relies on that pass having run.
 */
package o;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.util.Objects;

/**
 * Bottom-sheet fragment with a text field and submit button, sized from the screen.
 */
public class TextInputBottomSheetFragment extends BottomSheetFragment {
    private ImageView closeIcon;
    private Button submitButton;
    /**
     * Width in pixels, set by readScreenSize before bindViews reads it; 0 until onCreateView runs.
     */
    int screenWidth;
    /**
     * Height in pixels, set together with screenWidth and used for every vertical size in
     * bindViews.
     */
    int screenHeight;
    /**
     * Assigned from getDialog() on each layout pass, not at creation.
     */
    private BottomSheetDialog dialog;
    /**
     * Replaced on each layout pass with the behavior of the current sheet frame. setupBottomSheet
     * then attaches its callback to that behavior.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Package-private so the inner listeners can read its text and set its error.
     */
    EditText editText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without being attached to container. The fragment framework adds the returned
        // view itself.
        View view = inflater.inflate(setBitmap.ItemReceiver.MediaBrowserCompat$ItemReceiver, container, false);

        // Screen size must be read before bindViews, which scales views from screenWidth and
        // screenHeight.
        this.readScreenSize();

        this.bindViews(view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sheet height and behavior are set only after layout, when the dialog's sheet view
        // exists; this listener is never removed, so it runs on every layout pass.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                TextInputBottomSheetFragment.this.setDialogHeight();
                // setupBottomSheet must follow setDialogHeight, which assigns bottomSheetBehavior.
                // In the reverse order, the first pass would call setBottomSheetCallback on null.
                TextInputBottomSheetFragment.this.setupBottomSheet();
            }
        });
        // Listeners are set here because bindViews, run earlier in onCreateView, has already
        // filled submitButton and closeIcon.
        this.setClickListeners();
    }

    /**
     * Called on every layout pass, so each pass creates a fresh callback for the current behavior.
     */
    private void setupBottomSheet() {
        this.bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // When the sheet starts being dragged, force it back to expanded
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    // Forcing STATE_EXPANDED as soon as a drag begins keeps the user from pulling
                    // the sheet down. The close icon remains the only exit.
                    TextInputBottomSheetFragment.this.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }

            }

            // Slide offsets are ignored; only state changes are acted on.
            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });
    }

    /**
     * The sheet takes 40% of the height reported by centuries, e.g. 2000 px gives 800 px, also
     * used as the peek height.
     */
    private void setDialogHeight() {
        double mainContainerHeightRatio = 0.4;
        // Reads the height through ScreenMetrics for the context rather than from the screenHeight
        // field set in readScreenSize.
        int containerHeight = (int)(ScreenMetrics.MediaBrowserCompat$CustomActionResultReceiver(this.getContext()).IconCompatParcelizer() * mainContainerHeightRatio);
        this.dialog = (BottomSheetDialog)this.getDialog();
        // Outside taps and back do not close the dialog; only the close icon does.
        this.dialog.setCanceledOnTouchOutside(false);
        this.dialog.setCancelable(false);
        // The frame comes from the dialog, not the inflated view. A missing id gives null and
        // throws on the next line.
        FrameLayout bottomSheet = (FrameLayout)this.dialog.findViewById(MobilePaymentStatus.MediaMetadataCompat.RemoteActionCompatParcelizer);
        bottomSheet.getLayoutParams().height = containerHeight;
        bottomSheet.setBackgroundColor(Color.TRANSPARENT);
        this.bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        // Because the peek height equals the sheet height, the collapsed sheet still shows the
        // whole frame, for example 800 px of 800 px on a 2000 px screen.
        this.bottomSheetBehavior.setPeekHeight(containerHeight);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    private void bindViews(View view) {
        this.closeIcon = view.findViewById(setBitmap.MediaDescriptionCompat.setGuidelineBegin);
        this.submitButton = view.findViewById(setBitmap.MediaDescriptionCompat.findFragmentById);
        this.editText = view.findViewById(setBitmap.MediaDescriptionCompat.isLowRamDevice);

        // Only afterTextChanged does any work; the other two methods are required by TextWatcher.
        this.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clears the error once any text is present.
                if (s.length() > 0) {
                    TextInputBottomSheetFragment.this.editText.setError((CharSequence)null);
                }

            }
        });
        // Sizes scale with the screen, e.g. on 1080x2000: icon 75x140 px, margins 29 px, bottom
        // padding 14 px, button 170 px tall.
        double exactCornerHeight = (double)this.screenHeight * 0.07;
        int verticalOffset = (int)((double)this.screenHeight * 0.0149);
        int width = (int)((double)this.screenWidth * 0.07);
        // These casts assume the icon and button sit in a RelativeLayout and the text field in a
        // FrameLayout. Any other parent type throws ClassCastException.
        RelativeLayout.LayoutParams closeIconLayoutParams = (RelativeLayout.LayoutParams)this.closeIcon.getLayoutParams();
        closeIconLayoutParams.width = width;
        closeIconLayoutParams.height = (int)exactCornerHeight;
        // The params are set back so the new sizes take effect on the next layout.
        this.closeIcon.setLayoutParams(closeIconLayoutParams);
        FrameLayout.LayoutParams editTextLayoutParams = (FrameLayout.LayoutParams)this.editText.getLayoutParams();
        // Only the top and bottom margins are set; left and right are forced to 0.
        editTextLayoutParams.setMargins(0, verticalOffset, 0, verticalOffset);
        this.editText.setLayoutParams(editTextLayoutParams);
        this.editText.setPadding(0, 0, 0, (int)((double)this.screenHeight * 0.0074));
        RelativeLayout.LayoutParams submitButtonLayoutParams = (RelativeLayout.LayoutParams)this.submitButton.getLayoutParams();
        submitButtonLayoutParams.height = (int)((double)this.screenHeight * 0.085);
        this.submitButton.setLayoutParams(submitButtonLayoutParams);
    }

    private void readScreenSize() {
        // Throws if the host activity is not available.
        Point point = this.getScreenSize(Objects.requireNonNull(this.getActivity()).getWindowManager().getDefaultDisplay());
        this.screenWidth = point.x;
        this.screenHeight = point.y;
    }

    /**
     * Fills a new Point with the display size in pixels and returns it, so no shared Point is
     * changed.
     */
    private Point getScreenSize(Display display) {
        Point pointSize = new Point();

        try {
            // getSize reports the size available to the app. getWidth and getHeight are used only
            // if getSize is missing at runtime.
            display.getSize(pointSize);
        } catch (NoSuchMethodError e) {
            pointSize.x = display.getWidth();
            pointSize.y = display.getHeight();
        }

        return pointSize;
    }

    private void setClickListeners() {
        this.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Three or more characters count as valid; shorter input shows a string resource
                // instead.
                if (TextInputBottomSheetFragment.this.editText.getText().length() >= 3) {
                    // Only the character count is checked, so three spaces also count as valid.
                    // The success text is a fixed literal, while the error text comes from a
                    // string resource.
                    Toast.makeText(TextInputBottomSheetFragment.this.getActivity(), "Success", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(TextInputBottomSheetFragment.this.getActivity(), TextInputBottomSheetFragment.this.getString(setBitmap.QueueItem.getName), Toast.LENGTH_LONG).show();
                }
            }
        });
        this.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the only dismissal path, because setDialogHeight turns off both outside
                // touches and back.
                TextInputBottomSheetFragment.this.dismissDialog();
            }
        });
    }

    private void dismissDialog() {
        // Dismisses only if showing; setDialogHeight must have run, or dialog is still null here.
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }

    }
}
