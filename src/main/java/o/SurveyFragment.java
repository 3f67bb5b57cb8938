/*
 * Shows one survey question as a single-choice list and tells the hosting context whether its
 * continue action may be enabled. newInstance packs the survey details, message and question into
 * an argument bundle and stores the screen size in static fields. When the view is created, the
 * question is restored from the arguments, the views are bound and given margins sized from the
 * screen, the question is shown, and fonts named in resources are loaded from assets. Adapter
 * selection changes and visibility changes both go through setContinueEnabled, which reaches the
 * listener only while the host's MediaMetadataCompat() returns this fragment.
 */
package o;

import com.jalvivio.client.android.api.Questions;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class SurveyFragment extends LegacyBaseFragment  {

  private Questions surveyQuestion;

  private LinearLayout loadingLayout;
  private LinearLayout surveyLayout;
  private LinearLayout errorLayout;
  private LinearLayout emptyLayout;
  private TextView questionText;
  private EditText inputField;
  private ViewGroup container;
  SparseBooleanArray selectedAnswers;
  public List<getProvider> surveyOptions;
  private ListView answersList;
  private ListView previewList;
  SurveySingleChoiceAdapter answersAdapter;
  private TextView headerText;
  public SurveyDetailsModel surveyDetails;
  private InboxMessage surveyMessage;
  private boolean showRegularFont;
  List<String> selectedItems = new ArrayList();
  int questionCount;
  int pageIndex = 0;
  int selectedIndex = -1;
  int retryCount = 0;
  int errorCount = 0;
  InputStream titleFontStream;
  InputStream bodyFontStream;
  InputStream regularFontStream;

  private Typeface titleTypeface;
  private Typeface bodyTypeface;
  private Typeface regularTypeface;

  private plusDays continueButton;

  private SurveyAnswerListener listener;

  /**
   * Static, so the values from the most recent newInstance call are shared by every instance;
   * bindViews scales its margins from them.
   */
  private static int screenWidth;
  private static int screenHeight;
  /**
   * Leaves surveyQuestion null when there are no arguments, and bindViews and showCode then skip
   * showing a question.
   */
  private void restoreSurveyQuestion() {
    if (PlaybackStateCompat() != null) {
      this.surveyQuestion = ((Questions)PlaybackStateCompat().getSerializable("surveyQuestion"));
    }
  }

  /**
   * Keeps the context as the listener for continue-state updates. A context that is not a
   * PXResponse$EnforcementType fails here with a ClassCastException rather than later, when the
   * listener is first used.
   */
  public void MediaBrowserCompat$CustomActionResultReceiver(Context context)
  {
    super.MediaBrowserCompat$CustomActionResultReceiver(context);
    try
    {
      this.listener = ((PXResponse$EnforcementType)context);
    }
    catch (ClassCastException e)
    {
      e.printStackTrace();
      throw new ClassCastException("Class does not implemented OnUpdateSurveyContinueButtonUIListener");
    }
  }

  /**
   * The screen size is not put in the bundle. It lives only in the static fields, so it is not
   * restored with the arguments.
   */
  public static SurveyFragment newInstance(SurveyDetailsModel details, InboxMessage message, Questions question,int screenWidth,int screenHeight)
  {
    SurveyFragment fragment = new SurveyFragment();
    Bundle args = new Bundle();
    args.putSerializable("surveyDetails", details);
    args.putSerializable("surveyMessage", message);
    args.putSerializable("surveyQuestion", question);
    fragment.MediaSessionCompat$Token(args);
    SurveyFragment.screenWidth = screenWidth;
    SurveyFragment.screenHeight = screenHeight;
    return fragment;
  }

  /**
   * Order matters here. The question must be restored before bindViews, which shows it. loadFonts
   * must run after bindViews, which sets showRegularFont and the text views whose typefaces it
   * changes.
   */
  public View write(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View v = inflater.inflate(setVendorEtxRef.ItemReceiver.setCustomView, container, false);
    restoreSurveyQuestion();
    bindViews(v);
    showCode();
    loadFonts();
    return v;
  }

  /**
   * Rechecks the continue state each time the fragment becomes visible and setLogo() holds,
   * because another fragment may have changed it while this one was hidden.
   */
  public void MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(boolean visible)
  {
    super.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(visible);
    if ((visible) && (setLogo())) {
      if (this.surveyQuestion != null)
      {
        // If nothing is selected, continue is enabled only for an optional question. Any selection
        // enables it.
        if (getSelectedItem() == null) {
          setContinueEnabled(!this.surveyQuestion.isRequired());
        } else {
          setContinueEnabled(true);
        }
        showQuestion(this.surveyQuestion);
      }
      else
      {
        setContinueEnabled(true);
      }
    }
  }

  /**
   * Binds the views from the layout, sets their margins from the screen size, loads the survey
   * data from the arguments, and shows the question if one was restored.
   */
  private void bindViews(View v) {
    this.surveyLayout = ((LinearLayout)v.findViewById(setVendorEtxRef.MediaMetadataCompat.CronetHttpStack$RequestListener));
    this.loadingLayout = ((LinearLayout)v.findViewById(setVendorEtxRef.MediaMetadataCompat.setCurlLoggingEnabled));
    this.errorLayout = ((LinearLayout)v.findViewById(setVendorEtxRef.MediaMetadataCompat.CronetHttpStack$Builder$3));
    this.emptyLayout = ((LinearLayout)v.findViewById(setVendorEtxRef.MediaMetadataCompat.setCurlCommandLogger));
    this.answersList = ((ListView)v.findViewById(setVendorEtxRef.MediaMetadataCompat.writeInt));
    this.previewList = ((ListView)v.findViewById(setVendorEtxRef.MediaMetadataCompat.writeHeaderList));
    this.inputField = ((EditText)v.findViewById(setVendorEtxRef.MediaMetadataCompat.getNonBlockingExecutor));
    this.questionText = ((TextView)v.findViewById(setVendorEtxRef.MediaMetadataCompat.setPasswordVisibilityToggleDrawable));
    this.continueButton = ((plusDays)v.findViewById(setVendorEtxRef.MediaMetadataCompat.access$502));
    this.container = ((ViewGroup)v.findViewById(setVendorEtxRef.MediaMetadataCompat.putBitmap));
    this.headerText = ((TextView)v.findViewById(setVendorEtxRef.MediaMetadataCompat.zzdl));

    // These defaults are kept only when there are no arguments. Otherwise they are replaced by the
    // bundle values.
    this.surveyDetails = new SurveyDetailsModel();
    this.surveyMessage = new InboxMessage();

    this.surveyOptions = new ArrayList();
    this.selectedAnswers = new SparseBooleanArray();

    // The spacing units are truncated fractions of the screen. For a 1080×1920 screen: 1080 ×
    // 0.0153 = 16.5, giving 16, so the side margins are 80. 1920 × 0.0089 = 17.1, giving 17, so
    // the top margins are 85, 68 and 51, and the list's bottom margin is 34.
    int horizontalSpacing = (int)(this.screenWidth * 0.0153);

    int verticalSpacing = (int)(this.screenHeight * 0.0089);

    LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams)this.headerText.getLayoutParams();
    headerParams.setMargins(horizontalSpacing * 5, verticalSpacing * 5, horizontalSpacing * 5, 0);
    this.headerText.setLayoutParams(headerParams);

    LinearLayout.LayoutParams questionParams = (LinearLayout.LayoutParams)this.questionText.getLayoutParams();
    questionParams.setMargins(horizontalSpacing * 5, verticalSpacing * 4, horizontalSpacing * 5, 0);
    this.questionText.setLayoutParams(questionParams);

    LinearLayout.LayoutParams answersListParams = (LinearLayout.LayoutParams)this.answersList.getLayoutParams();
    answersListParams.setMargins(horizontalSpacing * 5, verticalSpacing * 3, horizontalSpacing * 5, verticalSpacing * 2);
    this.answersList.setLayoutParams(answersListParams);

    if (PlaybackStateCompat() != null)
    {
      this.surveyDetails = ((SurveyDetailsModel)PlaybackStateCompat().getSerializable("surveyDetails"));
      this.surveyMessage = ((InboxMessage)PlaybackStateCompat().getSerializable("surveyMessage"));
    }

    // Needs surveyDetails and its question list to be non-null. This holds for the default model
    // only if getQuestions() returns a list.
    this.questionCount = this.surveyDetails.getQuestions().size();
    if (this.surveyQuestion != null)
      showQuestion(this.surveyQuestion);
    else {
      setContinueEnabled(true);
    }
    // Read here so it is set before loadFonts decides whether to load the regular font.
    this.showRegularFont = setPadding().getBoolean(setVendorEtxRef.write.setInitialActivityCount);
    this.answersList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
  }

  /**
   * Each font is loaded only if its resource name is non-empty. Opening the asset stream first
   * checks that the file exists, because a missing file throws, which is caught and printed, and
   * the typeface stays null.
   */
  private void loadFonts()
  {
    String titleFontName= setPadding().getString(setVendorEtxRef.QueueItem.onResponseReceived);
    String bodyFontName = setPadding().getString(setVendorEtxRef.QueueItem.onReadCompleted);
    String regularFontName = setPadding().getString(setVendorEtxRef.QueueItem.onGetComplete);
    AssetManager am = setPadding().getAssets();
    if (!TextUtils.isEmpty(titleFontName)) {
      try
      {
        this.titleFontStream = am.open(titleFontName);
        if (this.titleFontStream != null)
        {
          this.titleTypeface = Typeface.createFromAsset(MediaSessionCompat$Token().getAssets(), titleFontName);
        }
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
    if (!TextUtils.isEmpty(bodyFontName)) {
      try
      {
        this.bodyFontStream = am.open(bodyFontName);
        if (this.bodyFontStream != null)
        {
          this.bodyTypeface = Typeface.createFromAsset(MediaSessionCompat$Token().getAssets(), bodyFontName);
          // Only the body font is applied to views here. The title and regular typefaces are only
          // stored in their fields.
          applyTypefaces();
        }
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
    // The regular font is also gated by the boolean resource read in bindViews.
    if ((this.showRegularFont) &&
            (!TextUtils.isEmpty(regularFontName))) {
      try
      {
        this.regularFontStream = am.open(regularFontName);
        if (this.regularFontStream != null)
        {
          this.regularTypeface = Typeface.createFromAsset(MediaSessionCompat$Token().getAssets(), regularFontName);
        }
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
  }

  private void applyTypefaces()
  {
    this.headerText.setTypeface(this.bodyTypeface);
    this.questionText.setTypeface(this.bodyTypeface);
  }

  /**
   * The header shows a formatted resource string that has the question's code as its single
   * argument.
   */
  private void showCode() {
    if (this.surveyQuestion != null)
      this.headerText.setText(getString(setVendorEtxRef.QueueItem.RequestTask, new Object[] { Long.valueOf(this.surveyQuestion.getCode()) }));
  }

  /**
   * Forwards the value only while the host's MediaMetadataCompat() is this fragment and a listener
   * is attached. A hidden or detached fragment therefore cannot change the continue button.
   */
  public void setContinueEnabled(boolean value)
  {
    if ((((PXResponse$EnforcementType)MediaSessionCompat$Token()).MediaMetadataCompat() != null) && (((PXResponse$EnforcementType)MediaSessionCompat$Token()).MediaMetadataCompat().equals(this)) && (this.listener != null))
      this.listener.MediaBrowserCompat$CustomActionResultReceiver(value);
  }

  private void showQuestion(Questions question)
  {
    // Only the survey layout is shown.
    this.loadingLayout.setVisibility(View.GONE);
    this.surveyLayout.setVisibility(View.VISIBLE);
    this.errorLayout.setVisibility(View.GONE);
    this.emptyLayout.setVisibility(View.GONE);

    this.questionText.setText(question.getTitle());

    this.questionText.setMovementMethod(new ScrollingMovementMethod());

    // Selection starts empty every time a question is shown, and the same array is handed to the
    // adapter below.
    this.selectedAnswers.clear();
    // The adapter is built once from a copy of the first question's items, with null items giving
    // an empty list. Later calls reattach it and refresh the list without reading the new
    // question's items.
    if (this.answersAdapter == null)
    {
      List items = new ArrayList();
      if (question.getItems() != null) {
        items.addAll(question.getItems());
      }

      // The adapter reports selection changes through setContinueEnabled, so the same host and
      // listener checks apply.
      this.answersAdapter = new SurveySingleChoiceAdapter(MediaSessionCompat$Token(), items, new ContinueStateListener()
      {
        public void onContinueEnabledChanged(boolean enabled)
        {
          SurveyFragment.this.setContinueEnabled(enabled);
        }
      });
      this.answersList.setAdapter(this.answersAdapter);
    }
    else {
      this.answersList.setAdapter(this.answersAdapter);
      this.answersAdapter.notifyDataSetChanged();
    }
    this.answersAdapter.MediaBrowserCompat$CustomActionResultReceiver(this.selectedAnswers);
  }

  /**
   * Drops the listener, so any later setContinueEnabled call does nothing.
   */
  public void MediaDescriptionCompat() {
    super.MediaDescriptionCompat();
    this.listener = null;
  }

  public Questions getSurveyQuestion() {
    return this.surveyQuestion;
  }

  /**
   * Requires showQuestion to have run, since answersAdapter is assigned only there.
   */
  public SelectableChoiceItem getSelectedItem() {
    return this.answersAdapter.MediaBrowserCompat$CustomActionResultReceiver();
  }

  /**
   * Implemented by the answer list's adapter owner to learn when a selection should enable or
   * disable continue.
   */
  public static abstract interface ContinueStateListener
  {
    public abstract void onContinueEnabledChanged(boolean paramBoolean);
  }
}
