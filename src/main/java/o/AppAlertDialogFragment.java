/*
 * Shows a modal, non-cancelable alert dialog built by static factory methods. Each factory makes a
 * new fragment, stores the activity and listener in static fields, packs the title, message,
 * labels and a mode into the arguments Bundle, and calls show. When the framework builds the view,
 * onCreateView inflates the layout and reads the arguments to pick which of the title area, the
 * single cancel button and the two action buttons are visible. It then applies fonts, theme
 * colors, texts, accessibility labels and click listeners. onStart sizes the inner container from
 * the screen width, and every click goes to the static listener.
 */
package o;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.InputStream;

public class AppAlertDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Set true right after show() is queued, not when the dialog is actually visible. Reset only
     * in onDismiss and onCancel.
     */
    public static boolean isShowing = false;
    /**
     * Static button labels passed back to the callback on click. Only the two action-button
     * factories assign them, so after any other factory they still hold the last action dialog's
     * labels.
     */
    static String leftButtonText = "", rightButtonText = "";
    /**
     * Static copy of the activity from the last factory call. onStart and loadFonts read this
     * field rather than the attached hostActivity.
     */
    static Activity activity;
    /**
     * Overwritten by every factory and returned to its caller, so it always points at the latest
     * dialog built.
     */
    private static AppAlertDialogFragment instance = null;
    /**
     * Static, so every factory call replaces the listener for whichever dialog is on screen. A
     * click on an older instance reports to the most recent callback.
     */
    private static AlertDialogButtonListener callback;
    /**
     * Only read and the eight-argument IconCompatParcelizer assign a type; the other factories
     * reset it to null. It changes accessibility text when it equals "subscription".
     */
    private static String extraType;
    /**
     * Label for the single cancel button, read from the button_text argument.
     */
    private String buttonText;
    private String content, head;
    /**
     * Filled only from a content1 argument. When it is set, setupContent shows it instead of the
     * plain content.
     */
    private SpannableStringBuilder contentSpanned;
    /**
     * The two action labels. They are read from the arguments only in the ALERTCONFIRMATION and
     * ALERTDELETE modes and stay null otherwise.
     */
    private String leftText, rightText;
    private View rootView;
    private LinearLayout container, titleLayout, actionLayout;
    private TextView titleView, messageView;
    /**
     * Picks the layout variant; readArguments sets the visibility of the title and button areas
     * from it.
     */
    private RemoteActionCompatParcelizer modelType;
    private Button cancelButton, leftButton, rightButton;
    private Activity hostActivity;
    /**
     * Holds the stream from the most recent font probe; the bold probe replaces the light one's
     * reference.
     */
    private InputStream inputStream;
    /**
     * Shared by both fonts, so after loadFonts it holds the bold typeface if that one loaded.
     */
    private Typeface loadedTypeface;
    /**
     * Used only as the cancel button's accessibility description; it never changes the visible
     * button text.
     */
    private String customButtonText;

    /**
     * Message-only factory. No head argument is put, so the title text is empty and setupContent
     * treats the dialog as having no title.
     */
    public static AppAlertDialogFragment IconCompatParcelizer(Activity activity, String message, String buttonText, RemoteActionCompatParcelizer modelType, AlertDialogButtonListener callback) {
        extraType = null;
        try {
            // Any exception, including a null activity failing here, is printed and swallowed. The
            // method then returns the instance from an earlier call, or null if there was none.
            FragmentManager fragmentManager = activity.getFragmentManager();
            instance = new AppAlertDialogFragment();
            AppAlertDialogFragment.activity = activity;
            AppAlertDialogFragment.callback = callback;

            Bundle args = new Bundle();
            args.putString("content", message);
            args.putString("button_text", buttonText);
            args.putSerializable("model_type", modelType);

            // Not cancelable: back and outside touches do nothing, so only dismissDialog or the
            // callback's use of the dialog closes it.
            instance.setCancelable(false);
            instance.setArguments(args);
            // Every factory uses this same tag, so a second dialog is added alongside the first
            // under the same tag rather than replacing it.
            instance.show(fragmentManager, "Modelpoup");
            isShowing = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return instance;
    }

    /**
     * Same as the message-only factory plus a head title, shown only in modes that make the title
     * view visible.
     */
    public static AppAlertDialogFragment MediaBrowserCompat$CustomActionResultReceiver(Activity activity, String title, String message, String buttonText, RemoteActionCompatParcelizer modelType, AlertDialogButtonListener callback) {
        extraType = null;
        try {
            FragmentManager fragmentManager = activity.getFragmentManager();
            instance = new AppAlertDialogFragment();
            AppAlertDialogFragment.activity = activity;
            AppAlertDialogFragment.callback = callback;

            Bundle args = new Bundle();
            args.putString("head", title);
            args.putString("content", message);
            args.putString("button_text", buttonText);
            args.putSerializable("model_type", modelType);

            instance.setCancelable(false);
            instance.setArguments(args);
            instance.show(fragmentManager, "Modelpoup");
            isShowing = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return instance;
    }

    /**
     * Adds custom_button_text, which only sets the cancel button's accessibility description.
     */
    public static AppAlertDialogFragment RemoteActionCompatParcelizer(Activity activity, String title, String message, String buttonText, RemoteActionCompatParcelizer modelType, AlertDialogButtonListener callback, String customButtonText) {
        extraType = null;

        try {
            FragmentManager fragmentManager = activity.getFragmentManager();
            instance = new AppAlertDialogFragment();
            AppAlertDialogFragment.activity = activity;
            AppAlertDialogFragment.callback = callback;
            Bundle args = new Bundle();
            args.putString("head", title);
            args.putString("content", message);
            args.putString("button_text", buttonText);
            args.putString("custom_button_text", customButtonText);
            args.putSerializable("model_type", modelType);
            instance.setCancelable(false);
            instance.setArguments(args);
            instance.show(fragmentManager, "Modelpoup");
            isShowing = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return instance;
    }

    /**
     * The only single-button factory that keeps a type. It does not reset extraType first, so if
     * show throws, the value from an earlier call remains.
     */
    public static AppAlertDialogFragment read(Activity activity, String title, String message, String buttonText, String type, RemoteActionCompatParcelizer modelType, AlertDialogButtonListener callback, String customButtonText) {

        try {
            FragmentManager fragmentManager = activity.getFragmentManager();
            instance = new AppAlertDialogFragment();
            AppAlertDialogFragment.activity = activity;
            AppAlertDialogFragment.callback = callback;
            Bundle args = new Bundle();
            args.putString("head", title);
            args.putString("content", message);
            args.putString("button_text", buttonText);
            args.putString("custom_button_text", customButtonText);
            args.putSerializable("model_type", modelType);
            instance.setCancelable(false);
            instance.setArguments(args);
            instance.show(fragmentManager, "Modelpoup");
            isShowing = true;
            // Assigned after show, yet it still reaches setupContent, because show only commits a
            // fragment transaction that runs later on the main thread.
            extraType = type;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return instance;
    }

    /**
     * Same arguments and effect as RemoteActionCompatParcelizer with a custom button text;
     * extraType is likewise reset to null.
     */
    public static AppAlertDialogFragment showHeadedWithCustomButton(Activity activity, String title, String message, String buttonText, RemoteActionCompatParcelizer modelType, AlertDialogButtonListener callback, String customButtonText) {
        extraType = null;

        try {
            FragmentManager fragmentManager = activity.getFragmentManager();
            instance = new AppAlertDialogFragment();
            AppAlertDialogFragment.activity = activity;
            AppAlertDialogFragment.callback = callback;

            Bundle args = new Bundle();
            args.putString("head", title);
            args.putString("content", message);
            args.putString("button_text", buttonText);
            args.putString("custom_button_text", customButtonText);
            args.putSerializable("model_type", modelType);

            instance.setCancelable(false);
            instance.setArguments(args);
            instance.show(fragmentManager, "Modelpoup");
            isShowing = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return instance;
    }

    /**
     * Two-button factory. modelType should be ALERTCONFIRMATION or ALERTDELETE, because
     * readArguments reads the action labels only in those modes.
     */
    public static AppAlertDialogFragment IconCompatParcelizer(Activity activity, String title, String content, String buttonLeftText, String buttonRightText, RemoteActionCompatParcelizer modelType, AlertDialogButtonListener callback) {
        extraType = null;
        // Unlike the single-button factories this has no try/catch, so a failing show() throws to
        // the caller.
        FragmentManager fragmentManager = activity.getFragmentManager();
        instance = new AppAlertDialogFragment();
        AppAlertDialogFragment.activity = activity;
        AppAlertDialogFragment.callback = callback;

        Bundle args = new Bundle();
        args.putString("head", title);
        args.putString("content", content);
        args.putString("actionButtonLeftText", buttonLeftText);
        // This key spelling must match the one read in readArguments, or the right button text
        // comes back null.
        args.putString("actionButtonRigntText", buttonRightText);
        // The static copies are what onClick reports. The Bundle copies only set the visible
        // button text.
        leftButtonText = buttonLeftText;
        rightButtonText = buttonRightText;
        args.putSerializable("model_type", modelType);

        instance.setCancelable(false);
        instance.setArguments(args);
        instance.show(fragmentManager, "Modelpoup");
        isShowing = true;

        return instance;
    }

    /**
     * Like the seven-argument two-button factory, but buttonCustomText becomes extraType. The
     * value subscription adds spoken suffixes to the action buttons and replaces the title's
     * description.
     */
    public static AppAlertDialogFragment IconCompatParcelizer(Activity activity, String title, String content, String buttonLeftText, String buttonRightText, String buttonCustomText, RemoteActionCompatParcelizer modelType, AlertDialogButtonListener callback) {
        FragmentManager fragmentManager = activity.getFragmentManager();
        instance = new AppAlertDialogFragment();
        AppAlertDialogFragment.activity = activity;
        AppAlertDialogFragment.callback = callback;

        Bundle args = new Bundle();
        args.putString("head", title);
        args.putString("content", content);
        args.putString("actionButtonLeftText", buttonLeftText);
        args.putString("actionButtonRigntText", buttonRightText);
        leftButtonText = buttonLeftText;
        rightButtonText = buttonRightText;
        args.putSerializable("model_type", modelType);

        instance.setCancelable(false);
        instance.setArguments(args);
        instance.show(fragmentManager, "Modelpoup");
        isShowing = true;
        // Set after show, like the type in read, and read later when the view is built.
        extraType = buttonCustomText;

        return instance;
    }

    private void loadFonts() {
        // An empty font name skips that font. Any open or create failure is logged and leaves the
        // default typeface in place.
        final AssetManager assets = getResources().getAssets();

        String lightFont = getResources().getString(setVendorEtxRef.QueueItem.onReadCompleted);
        if (!TextUtils.isEmpty(lightFont)) {
            try {
                // The stream only probes that the asset exists; the typeface is then created
                // separately from the name.
                inputStream = assets.open(lightFont);
                if (inputStream != null) {
                    // The probe opens the asset through this fragment's resources, while the
                    // typeface is created from the static activity's assets.
                    loadedTypeface = Typeface.createFromAsset(activity.getAssets(), lightFont);
                    messageView.setTypeface(loadedTypeface);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String boldFont = getResources().getString(setVendorEtxRef.QueueItem.onResponseReceived);
        if (!TextUtils.isEmpty(boldFont)) {
            try {
                // Reuses the stream field, so the reference from the light font probe is replaced.
                inputStream = assets.open(boldFont);
                if (inputStream != null) {
                    // One bold typeface is shared by the title and all three buttons. The message
                    // keeps the light one.
                    loadedTypeface = Typeface.createFromAsset(activity.getAssets(), boldFont);
                    titleView.setTypeface(loadedTypeface);
                    cancelButton.setTypeface(loadedTypeface);
                    leftButton.setTypeface(loadedTypeface);
                    rightButton.setTypeface(loadedTypeface);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void applyColors() {
        // Transparent is the "not set" marker. A theme color that resolves to transparent is
        // treated as unset, and the fallback is used.
        int defaultColor = ContextCompat.getColor(hostActivity, android.R.color.transparent);

        int titleColor = ContextCompat.getColor(hostActivity, setVendorEtxRef.CustomActionResultReceiver.setForceShowIcon);
        int messageColor = ContextCompat.getColor(hostActivity, setVendorEtxRef.CustomActionResultReceiver.setItemInvoker);
        int buttonBackground = ContextCompat.getColor(hostActivity, setVendorEtxRef.CustomActionResultReceiver.setPadding);
        int buttonText = ContextCompat.getColor(hostActivity, setVendorEtxRef.CustomActionResultReceiver.setPopupCallback);
        int containerBackground = ContextCompat.getColor(hostActivity, setVendorEtxRef.CustomActionResultReceiver.setExpandedFormat);

        // Title and message fall back to fixed colors. For example, a themed title color that
        // resolves to transparent gives the ImmLeaksCleaner color instead.
        if (titleColor != defaultColor) {
            titleView.setTextColor(hostActivity.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.setForceShowIcon));
        } else {
            titleView.setTextColor(hostActivity.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
        }
        if (messageColor != defaultColor) {
            messageView.setTextColor(hostActivity.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.setItemInvoker));
        } else {
            messageView.setTextColor(hostActivity.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
        }
        // Button text has no fallback, so without a themed color the layout's own colors stay.
        if (buttonText != defaultColor) {
            cancelButton.setTextColor(hostActivity.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.setPopupCallback));
            rightButton.setTextColor(hostActivity.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.setPopupCallback));
            leftButton.setTextColor(hostActivity.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.setPopupCallback));
        }
        if (containerBackground != defaultColor) {
            // The drawable must be a GradientDrawable, or the cast below throws
            // ClassCastException.
            container.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setExpandedFormat);
            ((GradientDrawable) container.getBackground().getCurrent()).setColor(ContextCompat.getColor(hostActivity, setVendorEtxRef.CustomActionResultReceiver.setExpandedFormat));
            // setBackgroundResource installed a fresh drawable, so the alpha is applied to it
            // here; setupContent applies 220 again afterwards.
            container.getBackground().setAlpha(220);
        }
        if (buttonBackground != defaultColor) {
            // Same requirement: this background must resolve to a GradientDrawable for the color
            // casts.
            cancelButton.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setBackgroundResource);
            leftButton.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setBackgroundResource);
            rightButton.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setBackgroundResource);
            ((GradientDrawable) cancelButton.getBackground().getCurrent()).setColor(ContextCompat.getColor(hostActivity, setVendorEtxRef.CustomActionResultReceiver.setPadding));
            ((GradientDrawable) leftButton.getBackground().getCurrent()).setColor(ContextCompat.getColor(hostActivity, setVendorEtxRef.CustomActionResultReceiver.setPadding));
            ((GradientDrawable) rightButton.getBackground().getCurrent()).setColor(ContextCompat.getColor(hostActivity, setVendorEtxRef.CustomActionResultReceiver.setPadding));
        }
    }

    /**
     * Runs last in onCreateView. All three buttons share this fragment's onClick, including those
     * hidden by the chosen mode.
     */
    private void setClickListeners() {
        cancelButton.setOnClickListener(this);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
    }

    private void readArguments() {
        // Every factory sets arguments, so args is not null for the instances they create.
        Bundle args = getArguments();
        head = args.getString("head");
        content = args.getString("content");
        // Optional spanned message. It is read only when present, and any other CharSequence type
        // here fails the cast with ClassCastException.
        if (args.getCharSequence("content1") != null) {
            contentSpanned = (SpannableStringBuilder) args.getCharSequence("content1");
        }
        buttonText = args.getString("button_text");
        // Overwritten only when present, so the field stays null for factories that do not pass a
        // custom text.
        if (args.getString("custom_button_text") != null) {
            customButtonText = args.getString("custom_button_text");
        }
        // A missing or null model type falls through to the final else and shows as a plain ALERT.
        modelType = (RemoteActionCompatParcelizer) args.getSerializable("model_type");
        // The action types read left and right labels; the other types keep the single cancel
        // button.
        if (modelType == RemoteActionCompatParcelizer.ALERTCONFIRMATION) {
            // Confirmation shows the title view and the action buttons but hides the title layout,
            // which holds the single cancel button.
            leftText = args.getString("actionButtonLeftText");
            rightText = args.getString("actionButtonRigntText");
            actionLayout.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.VISIBLE);
            titleLayout.setVisibility(View.GONE);
        } else if (modelType == RemoteActionCompatParcelizer.ALERTDELETE) {
            // Delete mode reads the same labels as confirmation but hides the title view as well,
            // so head is never visible.
            leftText = args.getString("actionButtonLeftText");
            rightText = args.getString("actionButtonRigntText");
            actionLayout.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.GONE);
            titleLayout.setVisibility(View.GONE);
        } else if (modelType == RemoteActionCompatParcelizer.ALERTTITLE) {
            // ALERTTITLE shows both title areas and no action buttons.
            actionLayout.setVisibility(View.GONE);
            titleView.setVisibility(View.VISIBLE);
            titleLayout.setVisibility(View.VISIBLE);
        } else {
            // Plain ALERT, including a missing mode, keeps the title layout but hides the title
            // view itself, so only the message and the cancel button show.
            titleLayout.setVisibility(View.VISIBLE);
            actionLayout.setVisibility(View.GONE);
            titleView.setVisibility(View.GONE);
        }
    }

    private void setupContent() {
        // requestFeature must come before the window's content is set. onCreateView runs before
        // DialogFragment attaches the view, so this call must stay on this path.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // head may be null; TextView shows null as empty text, which the empty-title check below
        // relies on.
        titleView.setText(head);
        // BufferType.SPANNABLE keeps the builder's spans in the displayed message.
        if (contentSpanned != null) {
            messageView.setText(contentSpanned, TextView.BufferType.SPANNABLE);
        } else {
            messageView.setText(content);
        }

        // Focus and an accessibility focus action go to the title first, before the message takes
        // input focus below.
        titleView.requestFocus();
        titleView.setFocusable(true);
        titleView.setFocusableInTouchMode(true);
        titleView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        titleView.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);

        titleView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

        // For subscription dialogs the title's spoken text comes from a fixed string resource
        // instead of head.
        if (extraType != null && extraType.equalsIgnoreCase("subscription")) {
            setAccessibilityContentDescription(titleView, getResources().getString(setVendorEtxRef.QueueItem.PlaybackStateCompat), "", true);
        } else {
            setAccessibilityContentDescription(titleView, head, "", true);
        }

        // Requested after the title, so the message is the view that keeps input focus.
        messageView.requestFocus();
        messageView.setFocusable(true);
        messageView.setFocusableInTouchMode(true);
        messageView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);

        messageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        // The delegate helper is resolved by reflection like the description setters, so any
        // failure inside it propagates out of onCreateView.
        setAccessibilityDelegate(messageView);

        // Only non-empty text is applied; null and empty both leave the button's existing
        // description.
        if (customButtonText != null && customButtonText.length() > 0) {
            setAccessibilityContentDescription(cancelButton, customButtonText);
        }

        // The check uses the rendered text, so both a null head and an empty head count as no
        // title.
        if (titleView.getText().toString().equals(""))
        {
            // Without a title the message itself is made clickable, with no action.
            messageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

        // Confirmation fills both action labels; with the subscription type it also rewrites their
        // spoken descriptions.
        if (modelType == RemoteActionCompatParcelizer.ALERTCONFIRMATION) {
            leftButton.setText(leftText);
            rightButton.setText(rightText);
            // Each label's trimmed text gets a resource suffix. For example, a label of "Yes " is
            // spoken as "Yes" followed by the left suffix.
            if (extraType != null && extraType.equalsIgnoreCase("subscription")) {
                setAccessibilityContentDescription(leftButton, leftButton.getText().toString().trim() + getResources().getString(setVendorEtxRef.QueueItem.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver), "", false);
                setAccessibilityContentDescription(rightButton, rightButton.getText().toString().trim() + getResources().getString(setVendorEtxRef.QueueItem.MediaMetadataCompat), "", false);
            }
        }
        // Both this check and the else run for every type. ALERTCONFIRMATION therefore gets its
        // left and right labels and also the cancel text.
        if (modelType == RemoteActionCompatParcelizer.ALERTDELETE) {
            leftButton.setText(leftText);
            rightButton.setText(rightText);
        } else {
            cancelButton.setText(buttonText);
        }

        // 220 of 255 alpha is about 86% opaque.
        container.getBackground().setAlpha(220);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Resize mode makes the window shrink when the soft keyboard opens instead of being
        // covered by it.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Order matters. The views must be inflated before readArguments toggles their visibility.
        // Fonts and colors need the views. setupContent needs the arguments that were read.
        inflateView(inflater, container);
        readArguments();
        loadFonts();
        applyColors();
        setupContent();
        setClickListeners();

        // A transparent window background leaves only the layout's own backgrounds visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return rootView;
    }

    private void inflateView(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching, because DialogFragment attaches the returned root itself.
        // The outer layout then gets the container color at alpha 102 of 255, about 40% opaque.
        rootView = inflater.inflate(setVendorEtxRef.ItemReceiver.setExpandedActionViewsExclusive, container, false);
        ((RelativeLayout) rootView.findViewById(setVendorEtxRef.MediaMetadataCompat.zza)).setBackgroundColor(ColorUtils.setAlphaComponent(getActivity().getColor(setVendorEtxRef.CustomActionResultReceiver.setExpandedFormat), 102));
        titleLayout = (LinearLayout) rootView.findViewById(setVendorEtxRef.MediaMetadataCompat.setEdgeEffectFactory);
        actionLayout = (LinearLayout) rootView.findViewById(setVendorEtxRef.MediaMetadataCompat.CoordinatorLayout);
        cancelButton = (Button) rootView.findViewById(setVendorEtxRef.MediaMetadataCompat.getImageListener);
        leftButton = (Button) rootView.findViewById(setVendorEtxRef.MediaMetadataCompat.RemoteActionCompat);
        rightButton = (Button) rootView.findViewById(setVendorEtxRef.MediaMetadataCompat.IconCompat);
        this.container = (LinearLayout) rootView.findViewById(setVendorEtxRef.MediaMetadataCompat.bytesRemaining);
        titleView = (TextView) rootView.findViewById(setVendorEtxRef.MediaMetadataCompat.ExecutorDelivery);
        messageView = (TextView) rootView.findViewById(setVendorEtxRef.MediaMetadataCompat.setTextFuture);
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // getDialog() is null when the fragment is not shown as a dialog, so sizing is skipped
            // then.
            Dialog d = getDialog();
            if (d != null) {
                // The window fills the screen; only the inner container gets the computed width,
                // and its height follows its content.
                int width = ViewGroup.LayoutParams.FILL_PARENT;
                int height = ViewGroup.LayoutParams.FILL_PARENT;
                d.getWindow().setLayout(width, height);
                DisplayMetrics metrics = new DisplayMetrics();
                // Uses the static activity from the last factory call, not hostActivity.
                activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                // Worked example: a 1080 px wide screen gives 1080 * 0.0153 = 16.524, cut to 16 by
                // the int cast, then 16 * 56 = 896 px, about 83% of the width. Truncation happens
                // before the multiply, so the result is always a multiple of 56.
                int widthPixels = (int) ((metrics.widthPixels * 0.0153));
                // Requires the container's parent to be a RelativeLayout. Any other parent makes
                // the cast throw, and the catch then keeps the width from the layout file.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) container.getLayoutParams();
                params.width = widthPixels * 56;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                container.setLayoutParams(params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle takes effect only when called before the dialog is created, which is why it
        // sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, setVendorEtxRef.RatingCompat.read);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // hostActivity is set here, before onCreateView, and applyColors relies on it.
        hostActivity = activity;
    }

    @Override
    public void onClick(View view) {
        // The cancel button reports null as its text, while the left and right buttons report the
        // static labels.
        if (view.getId() == setVendorEtxRef.MediaMetadataCompat.getImageListener) {
            // With no callback a click does nothing. The dialog stays up because it is not
            // cancelable.
            if (callback != null) {
                callback.IconCompatParcelizer(view.getId(), getDialog(), null);
            }
        } else if (view.getId() == setVendorEtxRef.MediaMetadataCompat.RemoteActionCompat) {
            if (callback != null) {
                callback.IconCompatParcelizer(view.getId(), getDialog(), leftButtonText);
            }
        } else if (view.getId() == setVendorEtxRef.MediaMetadataCompat.IconCompat) {
            if (callback != null) {
                callback.IconCompatParcelizer(view.getId(), getDialog(), rightButtonText);
            }
        }
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The flag is static, so dismissing an older dialog also marks a newer one that is still
        // open as not showing.
        isShowing = false;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        isShowing = false;
    }

    public void dismissDialog() {
        // Safe to call before the dialog exists or after it is gone; nothing happens then.
        if (getDialog() != null) {
            getDialog().dismiss();
        }


    }

    // The helper class is resolved at runtime; failures inside it are rethrown unwrapped.
    private static void setAccessibilityContentDescription(View view, String text, String extra, boolean flag) {
        // The helper class and method are looked up by reflection on every call; nothing is cached
        // between calls.
        try {
            ((Class) beforeTextChanged.read(126, (char) 6423, 16))
                    .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                    .invoke(null, view, text, extra, flag);
        } catch (Throwable e) {
            // Method.invoke wraps anything the target throws in InvocationTargetException, so the
            // cause is rethrown to surface the real failure. Lookup errors have no cause and are
            // rethrown as they are.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    /**
     * Two-argument variant, used only for the cancel button's custom text.
     */
    private static void setAccessibilityContentDescription(View view, String text) {
        try {
            ((Class) beforeTextChanged.read(126, (char) 6423, 16))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                    .invoke(null, view, text);
        } catch (Throwable e) {
            // Same unwrapping as above: the target's own exception is rethrown, and the reflection
            // error only when there is no cause.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    /**
     * Varargs, although setupContent passes only the message view.
     */
    private static void setAccessibilityDelegate(View... views) {
        try {
            ((Class) beforeTextChanged.read(126, (char) 6423, 16))
                    .getMethod("write", View[].class)
                    .invoke(null, new Object[]{views});
        } catch (Throwable e) {
            // Same unwrapping as above. The array is wrapped in Object[] so invoke treats it as
            // the single View[] argument rather than spreading it.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    /**
     * The unchecked cast lets checked exceptions pass through undeclared, because T is inferred as
     * RuntimeException at the call sites. The RuntimeException return type lets callers write
     * throw rethrow(...), but the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * ALERT: single button with title layout. ALERTTITLE: adds the title view. ALERTCONFIRMATION:
     * title plus two action buttons. ALERTDELETE: two action buttons without title.
     */
    public enum RemoteActionCompatParcelizer {ALERT, ALERTTITLE, ALERTCONFIRMATION, ALERTDELETE}
}
