/*
 * A survey page fragment that shows one open-response question. write puts the survey details,
 * message and question into the arguments bundle and records the screen size. The view-creation
 * override inflates the layout and then, in order, reads the question, binds views, attaches the
 * text watcher and loads fonts. The host context must be a PXResponse$EnforcementType. Through the
 * stored listener, the fragment tells the host whether the shared continue button may be enabled,
 * based on whether the question is required and whether the trimmed answer is empty.
 * RemoteActionCompatParcelizer() returns that answer.
 */
package o;

import com.jalvivio.client.android.api.Questions;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class OpenResponseQuestionFragment extends LegacyBaseFragment {
    /**
     * Zero until write runs. If a fragment is created some other way, every margin computed in
     * bindViews comes out as zero.
     */
    private static int screenHeight = 0;
    private static int screenWidth = 0;
    private static final String surveyDetailsKey = "surveyDetails";
    private static final String surveyMessageKey = "surveyMessage";
    private static final String surveyQuestionKey = "surveyQuestion";
    int actionModeCount;
    public List<getProvider> setMenuPrepared;
    int questionCount;
    InputStream regularFontStream;

    /**
     * Survey details from the arguments. bindViews counts its questions into questionCount.
     */
    public SurveyDetailsModel setOverlayMode;
    int tabCount;
    List<String> tags;
    private Typeface boldTypeface;
    InputStream boldFontStream;
    private SurveyAnswerListener listener;
    private LinearLayout messageLayout;
    private TextView messageView;
    private EditText inputField;
    private ViewGroup containerView;
    private LinearLayout contentLayout;
    private TextView codeView;
    private LinearLayout welcomeLayout;
    private LinearLayout optionsLayout;
    private Questions question;
    private plusDays footerView;
    InputStream lightFontStream;
    private Typeface lightTypeface;
    private boolean useLightFont;
    private Typeface regularTypeface;
    private InboxMessage feedback;
    int lastIndex;
    SparseBooleanArray selectedItems;
    int scrollCount;

    /**
     * Screen size is stored in static fields, so every instance shares the dimensions from the
     * most recent call.
     */
    public static OpenResponseQuestionFragment write(SurveyDetailsModel surveyDetails, InboxMessage feedback, Questions surveyQuestion, int screenWidth, int screenHeight) {
        OpenResponseQuestionFragment surveyFragment = new OpenResponseQuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(OpenResponseQuestionFragment.surveyDetailsKey, surveyDetails);
        bundle.putSerializable(OpenResponseQuestionFragment.surveyMessageKey, feedback);
        bundle.putSerializable(OpenResponseQuestionFragment.surveyQuestionKey, surveyQuestion);
        surveyFragment.MediaSessionCompat$Token(bundle);
        OpenResponseQuestionFragment.screenWidth = screenWidth;
        OpenResponseQuestionFragment.screenHeight = screenHeight;
        return surveyFragment;
    }

    public OpenResponseQuestionFragment() {
        tags = new ArrayList<>();
        tabCount = 0;
        lastIndex = -1;
        scrollCount = 0;
        actionModeCount = 0;
    }

    /**
     * The cast stores the host as the listener that read later calls. A host of the wrong type
     * fails here with a ClassCastException instead of failing at the first continue-state update.
     */
    @Override
    public void MediaBrowserCompat$CustomActionResultReceiver(Context context) {
        super.MediaBrowserCompat$CustomActionResultReceiver(context);
        try {
            listener = (PXResponse$EnforcementType) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
            throw new ClassCastException("Class does not implemented OnUpdateSurveyContinueButtonUIListener");
        }
    }

    /**
     * Runs first in view creation because bindViews and bindListeners both branch on question.
     * Without arguments, or without the key, question stays null.
     */
    private void loadQuestion() {
        if (PlaybackStateCompat() != null) {
            question = (Questions) PlaybackStateCompat().getSerializable("surveyQuestion");
        }
    }

    /**
     * Order matters here. loadQuestion must come before bindViews and bindListeners, which read
     * question. bindViews must come before loadFonts, which styles the views it binds.
     */
    @Override
    public View write(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(setVendorEtxRef.ItemReceiver.setCustomView, container, false);
        loadQuestion();
        bindViews(inflate);
        bindListeners();
        loadFonts();
        return inflate;
    }

    /**
     * When the page becomes visible and setLogo() is true, the continue state is recomputed. With
     * a question, an empty answer enables continue only when the question is optional, and any
     * text enables it. With no question it is always enabled. For example, a required question
     * with blank input disables the button.
     */
    @Override
    public void MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(boolean isVisibleToUser) {
        super.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(isVisibleToUser);
        if (isVisibleToUser && setLogo()) {
            Questions surveyQuestion = question;
            if (surveyQuestion != null) {
                if (TextUtils.isEmpty(RemoteActionCompatParcelizer())) {
                    read(!surveyQuestion.isRequired());
                } else {
                    read(true);
                }
                // The title is shown again on each visibility change, which also hides the other
                // sections again.
                showMessage(question);
            } else {
                read(true);
            }
        }
    }

    /**
     * The question must be loaded before this runs, since it chooses between showing the message
     * and enabling continue.
     */
    private void bindViews(View inflate) {
        this.contentLayout = (LinearLayout) inflate.findViewById(setVendorEtxRef.MediaMetadataCompat.CronetHttpStack$RequestListener);
        this.welcomeLayout = (LinearLayout) inflate.findViewById(setVendorEtxRef.MediaMetadataCompat.setCurlLoggingEnabled);
        this.optionsLayout = (LinearLayout) inflate.findViewById(setVendorEtxRef.MediaMetadataCompat.CronetHttpStack$Builder$3);
        this.messageLayout = (LinearLayout) inflate.findViewById(setVendorEtxRef.MediaMetadataCompat.setCurlCommandLogger);
        this.inputField = (EditText) inflate.findViewById(setVendorEtxRef.MediaMetadataCompat.getNonBlockingExecutor);
        this.messageView = (TextView) inflate.findViewById(setVendorEtxRef.MediaMetadataCompat.setPasswordVisibilityToggleDrawable);
        this.codeView = (TextView) inflate.findViewById(setVendorEtxRef.MediaMetadataCompat.zzdl);
        this.footerView = (plusDays) inflate.findViewById(setVendorEtxRef.MediaMetadataCompat.access$502);
        this.containerView = (ViewGroup) inflate.findViewById(setVendorEtxRef.MediaMetadataCompat.putBitmap);
        // These defaults are replaced when arguments exist, so they survive only for a fragment
        // without arguments.
        this.setOverlayMode = new SurveyDetailsModel();
        this.feedback = new InboxMessage();
        this.setMenuPrepared = new ArrayList<>();
        this.selectedItems = new SparseBooleanArray();
        if (PlaybackStateCompat() != null) {
            // Arguments replace the defaults created above; if either key is absent the field
            // becomes null and the questions count below throws.
            this.setOverlayMode = (SurveyDetailsModel) PlaybackStateCompat().getSerializable("surveyDetails");
            this.feedback = (InboxMessage) PlaybackStateCompat().getSerializable("surveyMessage");
        }
        // Requires setOverlayMode to have a non-null question list, e.g. a survey with three
        // questions stores 3.
        this.questionCount = this.setOverlayMode.getQuestions().size();
        Questions surveyQuestion = question;
        if (surveyQuestion != null) {
            showMessage(surveyQuestion);
        } else {
            read(true);
        }
        // Margins are scaled from the screen size passed to the factory
        int i = (int) (screenWidth * 0.0153);
        int i2 = (int) (screenHeight * 0.0089);
        // For a 1080 by 1920 screen, i is 16 and i2 is 17. The code view gets 80 px side margins
        // and an 85 px top margin. The message and input get 80 px side margins and a 68 px top
        // margin, and the input also gets a 34 px bottom margin.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.codeView.getLayoutParams();
        layoutParams.setMargins(i * 5, 5 * i2, i * 5, 0);
        this.codeView.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) this.messageView.getLayoutParams();
        layoutParams2.setMargins(i * 5, i2 * 4, i * 5, 0);
        this.messageView.setLayoutParams(layoutParams2);
        LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) this.inputField.getLayoutParams();
        layoutParams3.setMargins(i * 5, i2 * 4, i * 5, i2 * 2);
        this.inputField.setLayoutParams(layoutParams3);
        // Read here but used only by loadFonts, which must therefore run after bindViews.
        this.useLightFont = setPadding().getBoolean(setVendorEtxRef.write.setInitialActivityCount);
    }

    /**
     * Each font is opened once as a stream to check it exists before the typeface is built; a
     * missing asset throws and is only printed, leaving that typeface null.
     */
    private void loadFonts() {
        // The three resource strings are asset paths: string feeds lightTypeface, string2
        // regularTypeface and string3 boldTypeface. An empty string skips that font.
        String string = setPadding().getString(setVendorEtxRef.QueueItem.onGetComplete);
        String string2 = setPadding().getString(setVendorEtxRef.QueueItem.onResponseReceived);
        String string3 = setPadding().getString(setVendorEtxRef.QueueItem.onReadCompleted);
        AssetManager assets = setPadding().getAssets();
        if (!TextUtils.isEmpty(string2)) {
            try {
                this.regularFontStream = assets.open(string2);
                if (this.regularFontStream != null) {
                    this.regularTypeface = Typeface.createFromAsset(MediaSessionCompat$Token().getAssets(), string2);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(string3)) {
            try {
                this.boldFontStream = assets.open(string3);
                if (this.boldFontStream != null) {
                    this.boldTypeface = Typeface.createFromAsset(MediaSessionCompat$Token().getAssets(), string3);
                    // Only the bold typeface is applied to views; regular and light are loaded but
                    // not set here.
                    applyFonts();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        if (this.useLightFont && !TextUtils.isEmpty(string)) {
            try {
                this.lightFontStream = assets.open(string);
                if (this.lightFontStream != null) {
                    this.lightTypeface = Typeface.createFromAsset(MediaSessionCompat$Token().getAssets(), string);
                }
            } catch (Exception e22) {
                e22.printStackTrace();
            }
        }
    }

    /**
     * Called only after boldTypeface was created from an asset that opened, so these views never
     * get their typeface from a failed bold load.
     */
    private void applyFonts() {
        this.codeView.setTypeface(this.boldTypeface);
        this.messageView.setTypeface(this.boldTypeface);
        this.inputField.setTypeface(this.boldTypeface);
    }

    /**
     * The code view shows a formatted resource string filled with the question's code as a Long.
     * Without a question it keeps its layout text.
     */
    private void bindListeners() {
        Questions surveyQuestion = question;
        if (surveyQuestion != null) {
            this.codeView.setText(getString(setVendorEtxRef.QueueItem.RequestTask, Long.valueOf(surveyQuestion.getCode())));
        }
        // The watcher updates continue only for required questions. For optional ones, typing
        // leaves the state set by the visibility callback.
        this.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Assumes question is non-null; if no question was in the arguments, typing throws
                // a NullPointerException.
                if (OpenResponseQuestionFragment.this.question.isRequired()) {
                    // Whitespace-only input counts as empty, matching the trimmed value returned
                    // for the answer.
                    OpenResponseQuestionFragment.this.read(!TextUtils.isEmpty(editable.toString().trim()));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
    }

    private void showMessage(Questions surveyQuestion) {
        // Hides the other sections so only the message layout is visible.
        this.welcomeLayout.setVisibility(View.GONE);
        this.contentLayout.setVisibility(View.GONE);
        this.optionsLayout.setVisibility(View.GONE);
        this.messageLayout.setVisibility(View.VISIBLE);
        this.messageView.setText(surveyQuestion.getTitle());
        // A scrolling movement method lets long titles scroll inside the text view.
        this.messageView.setMovementMethod(new ScrollingMovementMethod());
    }

    /**
     * Forwards the enable state only while this fragment is the host's current one, so background
     * pages cannot change the shared button.
     */
    public void read(boolean z) {
        // Nothing is sent unless the host's current page is non-null and equals this fragment, and
        // a listener is still set.
        if (((PXResponse$EnforcementType) MediaSessionCompat$Token()).MediaMetadataCompat() != null && ((PXResponse$EnforcementType) MediaSessionCompat$Token()).MediaMetadataCompat().equals(this)) {
            SurveyAnswerListener surveyListener = listener;
            if (surveyListener != null) {
                surveyListener.MediaBrowserCompat$CustomActionResultReceiver(z);
            }
        }
    }

    @Override
    public void MediaDescriptionCompat() {
        super.MediaDescriptionCompat();
        // Dropping the listener on detach prevents calls into a host that is gone; read then does
        // nothing.
        this.listener = null;
    }

    /**
     * The question from the arguments, or null if none was given.
     */
    public Questions MediaBrowserCompat$CustomActionResultReceiver() {
        return question;
    }

    /**
     * The visibility check tests this trimmed text for emptiness, so a whitespace-only answer
     * counts as no answer. inputField must already be bound, so this cannot be called before the
     * view is created.
     */
    public String RemoteActionCompatParcelizer() {
        return inputField.getText().toString().trim();
    }
}
