/*
 * Runs a screen with two tabs: one sets a new password, typed twice, and the other turns
 * fingerprint sign-in on or off. onCreate first runs a series of cached value checks. It then
 * restores the shared account object, binds and sizes the views, loads fonts and starts the read
 * task, which fetches the enrollment configuration whose password rules drive the text watcher. A
 * tap on the submit text runs VerifyTask, which sends the confirm field's text through
 * editAccount. onResume, onClick and the fingerprint dialog callbacks feed updateFingerprintState,
 * write and MediaBrowserCompat$SearchResultReceiver. These compare the saved fingerprint record's
 * card number with the current account's and then register, update or delete the record.
 */
package o;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.jalvivio.client.android.api.exception.PxUniquenessException;
import com.jalvivio.client.android.app.util.FingerprintAuthenticationDialogFragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.fingerprint.FingerprintManager;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.InputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.crypto.Cipher;

/**
 * Screen for setting a new password and turning fingerprint sign-in on or off. It implements the
 * click listener for its own rows and the callback of the FingerprintAuthenticationDialogFragment fingerprint dialog.
 */
public class onCallback extends BaseDrawerActivity implements View.OnClickListener, FingerprintAuthenticationDialogFragment.FingerPrintSuccess {
   /**
    * Held in a static field, so every instance shares one reference. bindViews rebinds it on each
    * creation, and the anonymous listeners reach it through the class name rather than through an
    * instance.
    */
   public static CheckBox MediaBrowserCompat$MediaItem;
   /**
    * Key used by decodeString. initXorKey sets it from the static initializer, so it is ready
    * before any instance method can run.
    */
   private static byte xorKey;
   /**
    * flowState and flowCounter are read only by each other's updates and by the parity tests that
    * choose between branches. Every update takes its result modulo 128, and all operands are
    * non-negative, so both stay within 0 to 127.
    */
   private static int flowState = 1;
   private static int flowCounter;
   /**
    * Byte table read by buildName. Each generated character adds the entry at the advancing
    * position, plus 2, to the previous character's value.
    */
   public static final byte[] setChecked = new byte[] { 64, -120, 10, -13, -7, -1, 7, 4, -13, 9, 3, -51, 23,
         16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60,
         -13, 11, -9, -59, 35, 36, -8, -1, -17, 6 };
   public static final int setItemInvoker;
   /**
    * Byte table read by buildString. It is assigned in the static initializer, which completes
    * before any onCreate or attachBaseContext call can build a name from it.
    */
   public static final byte[] setBackgroundResource;
   public static final int Keep;
   ImageView confirmEyeIcon;
   /**
    * Mirrors the tag of passwordEyeIcon. The click handler compares it with "eyeclosed"; any other
    * value, including "null" when the view has no tag, is handled like "eyeopened", so the first
    * tap masks the text.
    */
   String passwordEyeState;
   ImageView passwordEyeIcon;
   String confirmEyeState;
   Cipher cipher;
   /**
    * Fetched in onCreate only when setImageBitmap is true, setPopupBackgroundResource is false and
    * the API level is at least 23. While it is null, MediaMetadataCompat and
    * MediaDescriptionCompat return false, and write and MediaBrowserCompat$SearchResultReceiver
    * hide the second tab.
    */
   FingerprintManager fingerprintManager;
   /**
    * Holds the mismatch message for the two password fields. Only the text watcher shows or clears
    * it; areFieldsFilled writes to separate views found by resource name.
    */
   TextView errorText;
   /**
    * Row passed to the validation helper together with the confirm field's text, as footerRow is
    * for the new-password field.
    */
   LinearLayout confirmPasswordRow;
   KeyguardManager keyguardManager;
   /**
    * Opened only to confirm that the named asset exists before Typeface.createFromAsset loads it
    * by name. fontStream2 plays the same part for the bold face.
    */
   InputStream fontStream;
   InputStream fontStream2;
   /**
    * The Settings.Secure "android_id" value. It is read just before each register or update call
    * and passed with the refresh token, so it always holds the latest value read.
    */
   String androidId;
   private LinearLayout topRow;
   private Typeface regularFont;
   private TextView hintView;
   LinearLayout footerRow;
   private ImageView iconLeft;
   /**
    * Tasks waiting their turn. runPendingTask starts the head of this queue only after loadTask
    * has been cleared.
    */
   private LinkedFifoQueue<AsyncTask<?, ?, ?>> taskQueue;
   private ImageView headerIcon;
   private EditText confirmPasswordField;
   private TextView messageText;
   private Typeface boldFont;
   private RelativeLayout formPanel;
   private TextView fingerprintLabel;
   private TextView passwordHint;
   private TextView switchAccountText;
   private TextView titleText;
   private RelativeLayout panelB;
   private LinearLayout leftIconRow;
   private RelativeLayout fingerprintRow;
   private TextView subtitleText;
   /**
    * Shared with the read task, which creates it at most once per run and sets it back to null
    * after dismissing it, so the next run builds a fresh dialog.
    */
   private ProgressDialog progressDialog;
   private RelativeLayout panelA;
   /**
    * The running read task. It is cleared when the task is cancelled or returns an exception, so
    * that runPendingTask can start a queued one.
    */
   private AsyncTask<?, ?, ?> loadTask;
   /**
    * Vertical layout unit in pixels: setSupportAllCaps * 0.0089, truncated. For a value of 1920 it
    * is (int) 17.088 = 17.
    */
   private int dpUnit;
   private LinearLayout tabOneRow;
   private EditText passwordField;
   /**
    * Password length limit taken from the configuration. Zero or less makes both fields fall back
    * to a 60-character filter.
    */
   private int maxLength;
   /**
    * Horizontal layout unit in pixels: setVerticalGravity * 0.0153, truncated. For a value of 1080
    * it is (int) 16.524 = 16.
    */
   private int scaleX;
   /**
    * Configuration returned by the read task. It is null until that task succeeds, and it is set
    * to null again when the task returns anything other than an AccountEnrollmentConfig.
    */
   private AccountEnrollmentConfig loadedConfig = null;
   /**
    * Password rules from the configuration. While this is null the watcher does nothing, so no
    * validation or submit toggling happens before the read task has applied them.
    */
   PasswordComplexity passwordKey = null;
   /**
    * The dialog opened through the cipher path; IconCompatParcelizer checks it so that only one
    * such dialog is on screen at a time.
    */
   FingerprintAuthenticationDialogFragment fingerprintDialog = null;
   /**
    * Result of the rule check on the new-password field from its latest edit. It keeps its value
    * while the other field is edited, so the submit test always combines the latest result of each
    * field.
    */
   boolean passwordsMatchA = false;
   /**
    * Result of the rule check on the confirm field from its latest edit, kept in the same way as
    * passwordsMatchA.
    */
   boolean passwordsMatchB = false;
   /**
    * One watcher serves both fields. afterTextChanged tells them apart by comparing the changed
    * Editable with each field's getEditableText.
    */
   TextWatcher passwordWatcher;

   static {
      // setItemInvoker and Keep are plain constants fixed in this initializer, next to the byte
      // table that buildString needs.
      setItemInvoker = 69;
      // initXorKey must run before any decodeString call; running it here, before any instance
      // exists, guarantees that order.
      initXorKey();
      setBackgroundResource = new byte[] { 60, -106, 85, 86, -20, 3, -21, -4, -1, -2, 47, -58, -22,
            -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30,
            -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13,
            44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6 };
      Keep = 119;
   }

   /**
    * Only builds the watcher, because no views exist yet. bindViews attaches it to both fields
    * after the first selectTab call.
    */
   public onCallback() {
      this.passwordWatcher = new TextWatcher() {
         @Override
         public void afterTextChanged(Editable s) {
            // Any exception, including checked ones from the reflective helpers, leaves
            // afterTextChanged through sneakyThrow unchanged.
            try {
               // Skipping while passwordKey is null leaves the submit text and errorText as they
               // are until the read task has applied the rules.
               if (onCallback.this.passwordKey != null) {
                  new HashMap<>();
                  // The field is picked by identity, not by content: each EditText returns its own
                  // Editable, so two fields holding the same text are still told apart.
                  if (s == onCallback.this.passwordField.getEditableText()) {
                     Object pwStateMap;
                     try {
                        // A static helper named IconCompatParcelizer turns the text and the rules
                        // into a state object, which the validation call below receives.
                        pwStateMap = ((Class) beforeTextChanged.read(126 - View.resolveSize(0, 0),
                              (char) (6422 - TextUtils.lastIndexOf("", '0', 0, 0)),
                              (ViewConfiguration.getWindowTouchSlop() >> 8) + 16))
                              .getMethod("IconCompatParcelizer", String.class, PasswordComplexity.class)
                              .invoke(null, s.toString(), onCallback.this.passwordKey);
                     } catch (Throwable e) {
                        // Method.invoke wraps anything the target throws in an
                        // InvocationTargetException. Rethrowing the cause hands the original
                        // exception on; an exception with no cause, such as a failed method
                        // lookup, is rethrown as it is. Every reflective call in this class
                        // unwraps its errors this way.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw e;
                     }
                     boolean valid;
                     try {
                        // The validation helper receives the activity, the setVerticalGravity and
                        // setSupportAllCaps values, a row view (footerRow for this field), the
                        // state object, the text and the rules. It returns whether the text meets
                        // the rules.
                        valid = (Boolean) ((Class) beforeTextChanged.read(125 - TextUtils.lastIndexOf("", '0', 0),
                              (char) (View.MeasureSpec.getMode(0) + 6423),
                              16 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                              .getMethod("read", Activity.class, int.class, int.class, View.class, HashMap.class,
                                    String.class, PasswordComplexity.class)
                              .invoke(null, onCallback.this, onCallback.this.setVerticalGravity,
                                    onCallback.this.setSupportAllCaps, onCallback.this.footerRow, pwStateMap,
                                    s.toString(), onCallback.this.passwordKey);
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw e;
                     }
                     // Stored per field, so that a later edit of the confirm field still sees this
                     // result.
                     onCallback.this.passwordsMatchA = valid;
                  } else if (s == onCallback.this.confirmPasswordField.getEditableText()) {
                     // The same two helper calls for the confirm field, with confirmPasswordRow as
                     // the row view.
                     Object pwStateMap;
                     try {
                        pwStateMap = ((Class) beforeTextChanged.read(126 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                              (char) (6423 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                              TextUtils.indexOf("", "", 0) + 16))
                              .getMethod("IconCompatParcelizer", String.class, PasswordComplexity.class)
                              .invoke(null, s.toString(), onCallback.this.passwordKey);
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw e;
                     }
                     boolean valid;
                     try {
                        int classId = Color.green(0) + 126;
                        char key = (char) (6423 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        float length = PointF.length(0.0F, 0.0F);
                        valid = (Boolean) ((Class) beforeTextChanged.read(classId, key,
                              16 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                              .getMethod("read", Activity.class, int.class, int.class, View.class, HashMap.class,
                                    String.class, PasswordComplexity.class)
                              .invoke(null, onCallback.this, onCallback.this.setVerticalGravity,
                                    onCallback.this.setSupportAllCaps, onCallback.this.confirmPasswordRow, pwStateMap,
                                    s.toString(), onCallback.this.passwordKey);
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw e;
                     }
                     // Recorded in the same way as the new-password result, before the combined
                     // decision below.
                     onCallback.this.passwordsMatchB = valid;
                  }

                  // The values are compared as typed, so "abc " and "abc" differ, and the confirm
                  // text submitted is the new password.
                  String newPassword = onCallback.this.passwordField.getText().toString();
                  // Both texts are read fresh after every edit, so the decision below never works
                  // with stale text from an earlier change.
                  String confirmPassword = onCallback.this.confirmPasswordField.getText().toString();
                  // The submit control is enabled only when both fields pass validation and their
                  // texts are equal.
                  if (onCallback.this.passwordsMatchA && onCallback.this.passwordsMatchB) {
                     // Equality is tested only after both rule checks pass. A field that fails its
                     // rules therefore goes to the outer else branch, even when the two texts are
                     // equal.
                     if (newPassword.equals(confirmPassword)) {
                        // Valid and equal: submit is enabled with the enabled background, and any
                        // earlier mismatch message is removed.
                        onCallback.this.switchAccountText.setEnabled(true);
                        onCallback.this.switchAccountText.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver);
                        onCallback.this.errorText.setVisibility(View.GONE);
                        onCallback.this.errorText.setText("");
                        // The description handed to the helper is the submit text followed by a
                        // resource suffix. The suffix for the enabled state differs from the one
                        // used in the two disabled branches.
                        String description = onCallback.this.switchAccountText.getText().toString()
                              + onCallback.this.getResources().getString(setVendorEtxRef.QueueItem.setSupportButtonTintList);
                        try {
                           int classId = 126 - KeyEvent.normalizeMetaState(0);
                           char key = (char) (Gravity.getAbsoluteGravity(0, 0) + 6423);
                           long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                           ((Class) beforeTextChanged.read(classId, key,
                                 (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 15))
                                 .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                                 .invoke(null, onCallback.this.switchAccountText, description);
                        } catch (Throwable e) {
                           Throwable cause = e.getCause();
                           if (cause != null) {
                              throw cause;
                           }
                           throw e;
                        }
                     } else {
                        // Both fields valid but different, for example "Secret12" and "Secret13":
                        // submit is disabled and the mismatch message appears at once, colored by
                        // the ImmLeaksCleaner color resource.
                        onCallback.this.switchAccountText.setEnabled(false);
                        onCallback.this.switchAccountText.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.RatingCompat);
                        onCallback.this.errorText.setVisibility(View.VISIBLE);
                        onCallback.this.errorText.setText(onCallback.this.getResources().getString(setVendorEtxRef.QueueItem.addRequestEventListener));
                        onCallback.this.errorText.setTextColor(onCallback.this.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
                        String description = onCallback.this.switchAccountText.getText().toString()
                              + onCallback.this.getResources().getString(setVendorEtxRef.QueueItem.setButtonDrawable);
                        try {
                           int classId = 125 - TextUtils.lastIndexOf("", '0', 0, 0);
                           char key = (char) (6423 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                           float complexToFloat = TypedValue.complexToFloat(0);
                           ((Class) beforeTextChanged.read(classId, key,
                                 16 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                 .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                                 .invoke(null, onCallback.this.switchAccountText, description);
                        } catch (Throwable e) {
                           Throwable cause = e.getCause();
                           if (cause != null) {
                              throw cause;
                           }
                           throw e;
                        }
                        // errorText gets its own description string, passed through the same
                        // helper used for the submit text.
                        String errorDescription = onCallback.this.getResources().getString(setVendorEtxRef.QueueItem.setAutoSizeTextTypeUniformWithConfiguration);
                        try {
                           ((Class) beforeTextChanged.read(125 - TextUtils.indexOf("", '0', 0),
                                 (char) (TextUtils.lastIndexOf("", '0') + 6424), 16 - Color.alpha(0)))
                                 .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                                 .invoke(null, onCallback.this.errorText, errorDescription);
                        } catch (Throwable e) {
                           Throwable cause = e.getCause();
                           if (cause != null) {
                              throw cause;
                           }
                           throw e;
                        }
                     }
                  } else {
                     // At least one field fails its rules, so submit is disabled whatever the
                     // texts are.
                     onCallback.this.switchAccountText.setEnabled(false);
                     onCallback.this.switchAccountText.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.RatingCompat);
                     String description = onCallback.this.switchAccountText.getText().toString()
                           + onCallback.this.getResources().getString(setVendorEtxRef.QueueItem.setButtonDrawable);
                     try {
                        int classId = 126 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        ((Class) beforeTextChanged.read(classId,
                              (char) (6424 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                              (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 15))
                              .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                              .invoke(null, onCallback.this.switchAccountText, description);
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw e;
                     }
                     // The mismatch message appears here only when both fields hold text and
                     // differ. With one field still empty, for example "Secret12" and "", it stays
                     // hidden, and any earlier message is removed.
                     if (!newPassword.equals(confirmPassword) && confirmPassword.length() > 0 && newPassword.length() > 0) {
                        onCallback.this.errorText.setVisibility(View.VISIBLE);
                        onCallback.this.errorText.setText(onCallback.this.getResources().getString(setVendorEtxRef.QueueItem.addRequestEventListener));
                        onCallback.this.errorText.setTextColor(onCallback.this.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
                        String errorDescription = onCallback.this.getResources().getString(setVendorEtxRef.QueueItem.setAutoSizeTextTypeUniformWithConfiguration);
                        try {
                           ((Class) beforeTextChanged.read(125 - ExpandableListView.getPackedPositionChild(0L),
                                 (char) (6423 - TextUtils.getTrimmedLength("")), Color.alpha(0) + 16))
                                 .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                                 .invoke(null, onCallback.this.errorText, errorDescription);
                        } catch (Throwable e) {
                           Throwable cause = e.getCause();
                           if (cause != null) {
                              throw cause;
                           }
                           throw e;
                        }
                     } else {
                        onCallback.this.errorText.setVisibility(View.GONE);
                        onCallback.this.errorText.setText("");
                     }
                  }
               }
            } catch (Throwable t) {
               throw sneakyThrow(t);
            }
         }

         // All work happens in afterTextChanged; this callback and onTextChanged do nothing.
         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
         }
      };
   }

   /**
    * Brings the check box, label, row background and stored switch flags into line with the saved
    * fingerprint record and the device's fingerprint support, then calls super.onResume. When
    * setImageBitmap is false, only super.onResume runs.
    */
   @Override
   public void onResume() {
      try {
         // The parity of step picks one of two branches, both of which test setImageBitmap; the
         // counter it updates is read only by similar steps.
         int step = flowCounter + 31;
         flowState = step % 128;
         if (step % 2 == 0) {
            boolean bitmapMode = this.setImageBitmap;
            int unused = ((Object[]) null).length;
            if (!bitmapMode) {
               super.onResume();
               return;
            }
         } else if (!this.setImageBitmap) {
            super.onResume();
            return;
         }

         // When setPopupBackgroundResource is true the whole refresh is skipped. onCreate uses the
         // same condition, so the fingerprint services stay unset in that case too.
         if (!setPopupBackgroundResource) {
            // The shared account object is a static field named setActionBarHideOffset, read by
            // reflection. Its getFingerprintAutheticate returns the saved
            // LegacyFingerprintAuthentication for this context, or null.
            LegacyFingerprintAuthentication savedLogin = ((getMaximumLimit) ((Class) beforeTextChanged.read(125 - TextUtils.indexOf("", '0', 0, 0),
                  (char) (ExpandableListView.getPackedPositionChild(0L) + 6424),
                  16 - (ViewConfiguration.getTouchSlop() >> 8))).getField("setActionBarHideOffset").get(null))
                  .getFingerprintAutheticate(this);
            // Breaking out of this block skips the rest of the fingerprint checks, but the label
            // refresh after the block still runs.
            fingerprintCheck: {
               // FingerprintManager needs API 23. Below that level only the label refresh after
               // this block runs.
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                  // When prints cannot be used, the else branches below delete any saved record
                  // and clear the box.
                  if (MediaMetadataCompat()) {
                     if (savedLogin != null) {
                        // A saved record belongs to the current account only when its card number
                        // equals the account's card number. String.equals makes this an exact,
                        // case-sensitive match.
                        if (savedLogin.getCardNum().equals(((getMaximumLimit) ((Class) beforeTextChanged.read(Drawable.resolveOpacity(0, 0) + 126,
                              (char) (6423 - Color.blue(0)), 16 - Gravity.getAbsoluteGravity(0, 0)))
                              .getField("setActionBarHideOffset").get(null)).getCardNumber())) {
                           // Matching record: the box is checked, the enabled label and background
                           // are shown, and both "isFingerPrintEnable" and "switchaccountenable"
                           // are stored as true.
                           MediaBrowserCompat$MediaItem.setChecked(true);
                           TextView label = this.fingerprintLabel;
                           int textId = setVendorEtxRef.QueueItem.OverwritingInputMerger;
                           Context context = label.getContext();
                           String string = context.getString(textId);
                           CharSequence sequence = string;
                           // Resource strings that start with the three-character marker are
                           // stored encoded. The rest is decoded and interned, and the raw
                           // resource's spans are copied over the decoded length, so styled text
                           // keeps its formatting. Every label update in this class repeats these
                           // steps.
                           if (string.startsWith("\"&*")) {
                              flowCounter = (flowState + 17) % 128;
                              string = decodeString(string.substring(3)).intern();
                              sequence = string;
                              CharSequence text = context.getText(textId);
                              if (text instanceof Spanned) {
                                 SpannableString spannable = new SpannableString(sequence);
                                 TextUtils.copySpansFrom((SpannedString) text, 0, string.length(), Object.class, spannable, 0);
                                 sequence = spannable;
                              }
                           }
                           label.setText(sequence);
                           this.fingerprintRow.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setPrimaryBackground);
                           // The helper read(Context, String, Boolean) stores a named flag. The
                           // same key spellings are written by the success callback and the dialog
                           // handlers, so a renamed key must be changed in every place.
                           try {
                              ((Class) beforeTextChanged.read(Color.red(0) + 126,
                                    (char) (6422 - TextUtils.lastIndexOf("", '0')),
                                    15 - ExpandableListView.getPackedPositionChild(0L)))
                                    .getMethod("read", Context.class, String.class, Boolean.class)
                                    .invoke(null, this, "isFingerPrintEnable", true);
                           } catch (Throwable e) {
                              Throwable cause = e.getCause();
                              if (cause != null) {
                                 throw cause;
                              }
                              throw e;
                           }
                           try {
                              ((Class) beforeTextChanged.read(126 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    (char) ((ViewConfiguration.getTouchSlop() >> 8) + 6423),
                                    TextUtils.indexOf("", '0', 0) + 17))
                                    .getMethod("read", Context.class, String.class, Boolean.class)
                                    .invoke(null, this, "switchaccountenable", true);
                           } catch (Throwable e) {
                              Throwable cause = e.getCause();
                              if (cause != null) {
                                 throw cause;
                              }
                              throw e;
                           }
                        } else {
                           // Record for another card: the box is cleared, the DiskBasedCache$1
                           // text is shown and switchaccountenable is stored as false. The record
                           // itself is left in place.
                           MediaBrowserCompat$MediaItem.setChecked(false);
                           TextView label = this.fingerprintLabel;
                           int textId = setVendorEtxRef.QueueItem.DiskBasedCache$1;
                           Context context = label.getContext();
                           String string = context.getString(textId);
                           CharSequence sequence = string;
                           if (string.startsWith("\"&*")) {
                              string = decodeString(string.substring(3)).intern();
                              sequence = string;
                              CharSequence text = context.getText(textId);
                              if (text instanceof Spanned) {
                                 SpannableString spannable = new SpannableString(sequence);
                                 TextUtils.copySpansFrom((SpannedString) text, 0, string.length(), Object.class, spannable, 0);
                                 sequence = spannable;
                              }
                           }
                           label.setText(sequence);
                           try {
                              ((Class) beforeTextChanged.read(126 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    (char) (ExpandableListView.getPackedPositionGroup(0L) + 6423),
                                    android.os.Process.getGidForName("") + 17))
                                    .getMethod("read", Context.class, String.class, Boolean.class)
                                    .invoke(null, this, "switchaccountenable", false);
                           } catch (Throwable e) {
                              Throwable cause = e.getCause();
                              if (cause != null) {
                                 throw cause;
                              }
                              throw e;
                           }
                           this.fingerprintRow.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setIcon);
                        }
                     } else {
                        // No saved record was found, so the lookup is repeated. What happens next
                        // depends on whether the box is checked while the fingerprint row is on
                        // screen, which happens only on the second tab.
                        LegacyFingerprintAuthentication currentLogin = ((getMaximumLimit) ((Class) beforeTextChanged.read(Color.rgb(0, 0, 0) + 16777342,
                              (char) (6423 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                              View.MeasureSpec.makeMeasureSpec(0, 0) + 16)).getField("setActionBarHideOffset")
                              .get(null)).getFingerprintAutheticate(this);
                        if (MediaBrowserCompat$MediaItem.isChecked()) {
                           if (this.fingerprintRow.getVisibility() == View.VISIBLE) {
                              flowState = (flowCounter + 3) % 128;
                              // A record that now exists and matches the account, or no record at
                              // all, leads to write, which starts the prompt. A record for another
                              // card is updated in place instead.
                              if (currentLogin != null) {
                                 int cardStep = flowCounter + 119;
                                 flowState = cardStep % 128;
                                 if (cardStep % 2 == 0) {
                                    boolean sameCard = currentLogin.getCardNum().equals(((getMaximumLimit) ((Class) beforeTextChanged.read((byte) KeyEvent.getModifierMetaStateMask() + 127,
                                          (char) (ExpandableListView.getPackedPositionChild(0L) + 6424),
                                          (ViewConfiguration.getWindowTouchSlop() >> 8) + 16))
                                          .getField("setActionBarHideOffset").get(null)).getCardNumber());
                                    int unused = 98 / 0;
                                    if (sameCard) {
                                       write("enableFinger");
                                       break fingerprintCheck;
                                    }
                                 } else if (currentLogin.getCardNum().equals(((getMaximumLimit) ((Class) beforeTextChanged.read(126 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                       (char) (Drawable.resolveOpacity(0, 0) + 6423),
                                       16 - View.getDefaultSize(0, 0))).getField("setActionBarHideOffset")
                                       .get(null)).getCardNumber())) {
                                    write("enableFinger");
                                    break fingerprintCheck;
                                 }
                                 // The device id is refreshed just before the update call below,
                                 // which sends it.
                                 this.androidId = Settings.Secure.getString(getContentResolver(), "android_id");
                                 int limitClassId = 125 - MotionEvent.axisFromString("");
                                 long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                 double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                 getMaximumLimit limit = (getMaximumLimit) ((Class) beforeTextChanged.read(limitClassId,
                                       (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 6422),
                                       16 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                                       .getField("setActionBarHideOffset").get(null);
                                 Context applicationContext = getApplicationContext();
                                 long uptimeMillis = SystemClock.uptimeMillis();
                                 // The token object is read reflectively, and its getRefreshToken
                                 // is found by name at run time, so renaming that getter breaks
                                 // this path only when it runs.
                                 Serializable tokenInfo = ((getMaximumLimit) ((Class) beforeTextChanged.read(127 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                       (char) (View.resolveSize(0, 0) + 6423),
                                       15 - TextUtils.indexOf("", '0', 0)))
                                       .getField("setActionBarHideOffset").get(null)).getTokenInfo$4544fe86();
                                 String refreshToken;
                                 try {
                                    refreshToken = (String) ((Class) access$1600.RemoteActionCompatParcelizer(12 - TextUtils.lastIndexOf("", '0', 0),
                                          (char) View.resolveSizeAndState(0, 0, 0),
                                          30 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                          .getMethod("getRefreshToken").invoke(tokenInfo);
                                 } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                       throw cause;
                                    }
                                    throw e;
                                 }
                                 // updateFingerPrintAutheticate points the record at the current
                                 // account's refresh token and this device's id. The label and the
                                 // switch flag then show fingerprint sign-in as on.
                                 limit.updateFingerPrintAutheticate(applicationContext, refreshToken, this.androidId);
                                 TextView label = this.fingerprintLabel;
                                 int textId = setVendorEtxRef.QueueItem.OverwritingInputMerger;
                                 Context context = label.getContext();
                                 String string = context.getString(textId);
                                 CharSequence sequence = string;
                                 if (string.startsWith("\"&*")) {
                                    string = decodeString(string.substring(3)).intern();
                                    sequence = string;
                                    CharSequence text = context.getText(textId);
                                    if (text instanceof Spanned) {
                                       SpannableString spannable = new SpannableString(sequence);
                                       TextUtils.copySpansFrom((SpannedString) text, 0, string.length(), Object.class, spannable, 0);
                                       sequence = spannable;
                                    }
                                 }
                                 label.setText(sequence);
                                 try {
                                    int classId = 126 - View.MeasureSpec.getMode(0);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    ((Class) beforeTextChanged.read(classId,
                                          (char) (6423 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                          15 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                          .getMethod("read", Context.class, String.class, Boolean.class)
                                          .invoke(null, this, "switchaccountenable", true);
                                 } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                       throw cause;
                                    }
                                    throw e;
                                 }
                              } else {
                                 // No record at all: write starts enrollment through the
                                 // fingerprint prompt.
                                 write("enableFinger");
                              }
                           }
                        } else {
                           // Box unchecked: the UI and switchaccountenable are reset to off, and
                           // no record is deleted on this path.
                           MediaBrowserCompat$MediaItem.setChecked(false);
                           this.fingerprintRow.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setIcon);
                           TextView label = this.fingerprintLabel;
                           int textId = setVendorEtxRef.QueueItem.OverwritingInputMerger;
                           Context context = label.getContext();
                           String string = context.getString(textId);
                           CharSequence sequence = string;
                           if (string.startsWith("\"&*")) {
                              string = decodeString(string.substring(3)).intern();
                              sequence = string;
                              CharSequence text = context.getText(textId);
                              if (text instanceof Spanned) {
                                 SpannableString spannable = new SpannableString(sequence);
                                 TextUtils.copySpansFrom((SpannedString) text, 0, string.length(), Object.class, spannable, 0);
                                 sequence = spannable;
                              }
                           }
                           label.setText(sequence);
                           try {
                              int classId = TextUtils.indexOf("", '0', 0, 0) + 127;
                              char key = (char) (6423 - (ViewConfiguration.getTapTimeout() >> 16));
                              long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                              ((Class) beforeTextChanged.read(classId, key,
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 17))
                                    .getMethod("read", Context.class, String.class, Boolean.class)
                                    .invoke(null, this, "switchaccountenable", false);
                           } catch (Throwable e) {
                              Throwable cause = e.getCause();
                              if (cause != null) {
                                 throw cause;
                              }
                              throw e;
                           }
                        }
                     }
                  } else if (savedLogin != null) {
                     int classId = 125 - ImageFormat.getBitsPerPixel(0);
                     float minVolume = AudioTrack.getMinVolume();
                     ((getMaximumLimit) ((Class) beforeTextChanged.read(classId,
                           (char) (6423 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                           (android.os.Process.myPid() >> 22) + 16)).getField("setActionBarHideOffset")
                           .get(null)).deleteFingerprint(this, savedLogin.getRefershToken());
                     MediaBrowserCompat$MediaItem.setChecked(false);
                     TextView label = this.fingerprintLabel;
                     int textId = setVendorEtxRef.QueueItem.OverwritingInputMerger;
                     Context context = label.getContext();
                     String string = context.getString(textId);
                     CharSequence sequence = string;
                     if (string.startsWith("\"&*")) {
                        flowState = (flowCounter + 1) % 128;
                        string = decodeString(string.substring(3)).intern();
                        sequence = string;
                        CharSequence text = context.getText(textId);
                        if (text instanceof Spanned) {
                           SpannableString spannable = new SpannableString(sequence);
                           TextUtils.copySpansFrom((SpannedString) text, 0, string.length(), Object.class, spannable, 0);
                           sequence = spannable;
                        }
                     }
                     label.setText(sequence);
                     this.fingerprintRow.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setIcon);
                     try {
                        ((Class) beforeTextChanged.read(126 - View.resolveSizeAndState(0, 0, 0),
                              (char) (6422 - TextUtils.lastIndexOf("", '0')), 16 - KeyEvent.getDeadChar(0, 0)))
                              .getMethod("read", Context.class, String.class, Boolean.class)
                              .invoke(null, this, "switchaccountenable", false);
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw e;
                     }
                  } else {
                     // No usable prints and no record: only the UI and switchaccountenable are
                     // reset.
                     MediaBrowserCompat$MediaItem.setChecked(false);
                     this.fingerprintRow.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setIcon);
                     TextView label = this.fingerprintLabel;
                     int textId = setVendorEtxRef.QueueItem.OverwritingInputMerger;
                     Context context = label.getContext();
                     String string = context.getString(textId);
                     CharSequence sequence = string;
                     if (string.startsWith("\"&*")) {
                        string = decodeString(string.substring(3)).intern();
                        sequence = string;
                        CharSequence text = context.getText(textId);
                        if (text instanceof Spanned) {
                           SpannableString spannable = new SpannableString(sequence);
                           TextUtils.copySpansFrom((SpannedString) text, 0, string.length(), Object.class, spannable, 0);
                           sequence = spannable;
                        }
                     }
                     label.setText(sequence);
                     try {
                        ((Class) beforeTextChanged.read(126 - (ViewConfiguration.getTouchSlop() >> 8),
                              (char) (TextUtils.lastIndexOf("", '0') + 6424),
                              16 - TextUtils.getOffsetAfter("", 0)))
                              .getMethod("read", Context.class, String.class, Boolean.class)
                              .invoke(null, this, "switchaccountenable", false);
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw e;
                     }
                  }
               }
            }

            // The record is looked up again, because the steps above may have added, updated or
            // deleted it.
            LegacyFingerprintAuthentication finalLogin = ((getMaximumLimit) ((Class) beforeTextChanged.read(126 - (android.os.Process.myTid() >> 22),
                  (char) (TextUtils.indexOf("", "", 0, 0) + 6423),
                  16 - TextUtils.indexOf("", "", 0))).getField("setActionBarHideOffset").get(null))
                  .getFingerprintAutheticate(this);
            // Label choice: a record for another card shows the DiskBasedCache$1 text; a matching
            // record, or no record, shows the OverwritingInputMerger text.
            if (finalLogin != null) {
               String cardNum = finalLogin.getCardNum();
               int classId = 125 - TextUtils.indexOf("", '0', 0, 0);
               long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
               if (!cardNum.equals(((getMaximumLimit) ((Class) beforeTextChanged.read(classId,
                     (char) (6422 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                     16 - (KeyEvent.getMaxKeyCode() >> 16))).getField("setActionBarHideOffset").get(null))
                     .getCardNumber())) {
                  int labelStep = flowState + 91;
                  flowCounter = labelStep % 128;
                  TextView label;
                  CharSequence sequence;
                  // Both parity branches load the same resource. Breaking out of the block skips
                  // decoding when the marker is absent, so the plain string is shown as it is.
                  decode: {
                     int textId;
                     Context context;
                     String string;
                     if (labelStep % 2 != 0) {
                        label = this.fingerprintLabel;
                        textId = setVendorEtxRef.QueueItem.DiskBasedCache$1;
                        context = label.getContext();
                        string = context.getString(textId);
                        sequence = string;
                        boolean encoded = string.startsWith("\"&*");
                        int unused = 27 / 0;
                        if (!encoded) {
                           break decode;
                        }
                     } else {
                        label = this.fingerprintLabel;
                        textId = setVendorEtxRef.QueueItem.DiskBasedCache$1;
                        context = label.getContext();
                        string = context.getString(textId);
                        sequence = string;
                        if (!string.startsWith("\"&*")) {
                           break decode;
                        }
                     }
                     string = decodeString(string.substring(3)).intern();
                     sequence = string;
                     CharSequence text = context.getText(textId);
                     if (text instanceof Spanned) {
                        SpannableString spannable = new SpannableString(sequence);
                        TextUtils.copySpansFrom((SpannedString) text, 0, string.length(), Object.class, spannable, 0);
                        sequence = spannable;
                     }
                  }
                  label.setText(sequence);
                  flowCounter = (flowState + 83) % 128;
               } else {
                  TextView label = this.fingerprintLabel;
                  int textId = setVendorEtxRef.QueueItem.OverwritingInputMerger;
                  Context context = label.getContext();
                  String string = context.getString(textId);
                  CharSequence sequence = string;
                  if (string.startsWith("\"&*")) {
                     string = decodeString(string.substring(3)).intern();
                     sequence = string;
                     CharSequence text = context.getText(textId);
                     if (text instanceof Spanned) {
                        SpannableString spannable = new SpannableString(sequence);
                        TextUtils.copySpansFrom((SpannedString) text, 0, string.length(), Object.class, spannable, 0);
                        sequence = spannable;
                     }
                  }
                  label.setText(sequence);
               }
            } else {
               TextView label = this.fingerprintLabel;
               int textId = setVendorEtxRef.QueueItem.OverwritingInputMerger;
               Context context = label.getContext();
               String string = context.getString(textId);
               CharSequence sequence = string;
               if (string.startsWith("\"&*")) {
                  string = decodeString(string.substring(3)).intern();
                  sequence = string;
                  CharSequence text = context.getText(textId);
                  if (text instanceof Spanned) {
                     SpannableString spannable = new SpannableString(sequence);
                     TextUtils.copySpansFrom((SpannedString) text, 0, string.length(), Object.class, spannable, 0);
                     sequence = spannable;
                  } else {
                     flowState = (flowCounter + 123) % 128;
                  }
               }
               label.setText(sequence);
            }
         }

         // super.onResume runs last on this path, after the fingerprint UI has settled. The early
         // returns above call it too, so it always runs exactly once.
         super.onResume();
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   /**
    * Runs the cached checks before super.onCreate, so a failed check that throws does so before
    * any view exists. It then builds the screen and starts the read task.
    */
   @Override
   public void onCreate(Bundle savedInstanceState) {
      try {
         // Integrity checks: a mismatch between expected and actual values aborts the screen.
         long productCheckTime = setComboOnly.write;
         productCheck: {
            getProduct product;
            // The -1 test comes first, so a result never computed is always built fresh, whatever
            // the clock reads.
            if (productCheckTime != -1L && productCheckTime + 2023L >= SystemClock.elapsedRealtime()) {
               product = setComboOnly.read;
            } else {
               // Without a base context, a static method on a class whose name buildString
               // produces supplies one, and its application context is used. If still none is
               // found, this check is skipped entirely.
               Context localContext = this.getBaseContext();
               if (localContext == null) {
                  byte nameSeed = (byte) -setBackgroundResource[8];
                  Class<?> holder = Class.forName(buildString(nameSeed, nameSeed, (byte) (nameSeed - 1)));
                  byte methodSeed = (byte) (setBackgroundResource[8] + 1);
                  localContext = (Context) holder.getMethod(buildString(methodSeed, methodSeed, (byte) -setBackgroundResource[8]))
                        .invoke(null, (Object[]) null);
               }
               if (localContext != null) {
                  localContext = localContext.getApplicationContext();
               }
               if (localContext == null) {
                  break productCheck;
               }
               int vc;
               try {
                  // The int handed to the check comes from a static method whose class and method
                  // names buildName produces; it is called with this activity.
                  byte classSeed = (byte) (setChecked[5] + 1);
                  Class<?> holder = Class.forName(buildName(classSeed, classSeed, classSeed));
                  byte methodSeed = (byte) (setChecked[5] + 1);
                  byte methodKey = (byte) -setChecked[5];
                  vc = (Integer) holder.getMethod(buildName(methodSeed, methodKey, methodKey), Object.class).invoke(null, this);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               // The fresh result and its time are stored in static fields, so any instance that
               // runs within the window reuses them.
               product = setComboOnly.RemoteActionCompatParcelizer(localContext, vc, 4);
               setComboOnly.read = product;
               setComboOnly.write = SystemClock.elapsedRealtime();
            }
            // On a mismatch between the two ints, a getMinimumQuantity is built from both values,
            // a getImageUrlSuffix constant and two strings taken from the result.
            int pc = product.write();
            int vc = product.MediaBrowserCompat$CustomActionResultReceiver();
            if (vc != pc) {
               List<String> param = new ArrayList<>();
               param.add(product.RemoteActionCompatParcelizer());
               param.add(product.MediaMetadataCompat());
               new getMinimumQuantity(vc, pc, getImageUrlSuffix.read, param);
               Toast.makeText(null, vc + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
            }
         }

         // The same pattern with a 2,006 ms window; this check needs no context step and so is
         // never skipped.
         long featureCheckTime = setImageList.write;
         setSoldOut featureItem;
         if (featureCheckTime != -1L && featureCheckTime + 2006L >= SystemClock.elapsedRealtime()) {
            featureItem = setImageList.MediaDescriptionCompat;
         } else {
            int vc;
            try {
               byte classSeed = (byte) (setChecked[5] + 1);
               Class<?> holder = Class.forName(buildName(classSeed, classSeed, classSeed));
               byte methodSeed = (byte) (setChecked[5] + 1);
               byte methodKey = (byte) -setChecked[5];
               vc = (Integer) holder.getMethod(buildName(methodSeed, methodKey, methodKey), Object.class).invoke(null, this);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            featureItem = setImageList.MediaBrowserCompat$CustomActionResultReceiver(vc);
            setImageList.MediaDescriptionCompat = featureItem;
            setImageList.write = SystemClock.elapsedRealtime();
         }
         // On a mismatch, a getMinimumQuantity is built with both values and one string from the
         // item.
         int featureExpected = featureItem.IconCompatParcelizer();
         int featureActual = featureItem.write();
         if (featureActual != featureExpected) {
            List<String> param = new ArrayList<>();
            param.add(featureItem.MediaBrowserCompat$CustomActionResultReceiver());
            new getMinimumQuantity(featureActual, featureExpected, getImageUrlSuffix.RemoteActionCompatParcelizer, param);
            Toast.makeText(null, featureActual / ((featureActual - 1) * featureActual % 2), Toast.LENGTH_SHORT).show();
         }

         // A 1,930 ms window. On a mismatch a RuntimeException carrying the actual value ends
         // onCreate before super.onCreate.
         long signatureCheckTime = setImageList.IconCompatParcelizer;
         signatureCheck: {
            setSoldOut signatureItem;
            if (signatureCheckTime != -1L && signatureCheckTime + 1930L >= SystemClock.elapsedRealtime()) {
               signatureItem = setImageList.MediaBrowserCompat$CustomActionResultReceiver;
            } else {
               Context localContext = this.getBaseContext();
               if (localContext == null) {
                  byte nameSeed = (byte) -setBackgroundResource[8];
                  Class<?> holder = Class.forName(buildString(nameSeed, nameSeed, (byte) (nameSeed - 1)));
                  byte methodSeed = (byte) (setBackgroundResource[8] + 1);
                  localContext = (Context) holder.getMethod(buildString(methodSeed, methodSeed, (byte) -setBackgroundResource[8]))
                        .invoke(null, (Object[]) null);
               }
               if (localContext != null) {
                  localContext = localContext.getApplicationContext();
               }
               if (localContext == null) {
                  break signatureCheck;
               }
               int vc;
               try {
                  byte classSeed = (byte) (setChecked[5] + 1);
                  Class<?> holder = Class.forName(buildName(classSeed, classSeed, classSeed));
                  byte methodSeed = (byte) (setChecked[5] + 1);
                  byte methodKey = (byte) -setChecked[5];
                  vc = (Integer) holder.getMethod(buildName(methodSeed, methodKey, methodKey), Object.class).invoke(null, this);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               signatureItem = setImageList.write(localContext, vc);
               setImageList.MediaBrowserCompat$CustomActionResultReceiver = signatureItem;
               setImageList.IconCompatParcelizer = SystemClock.elapsedRealtime();
            }
            int pc = signatureItem.IconCompatParcelizer();
            int vc = signatureItem.write();
            if (vc != pc) {
               new getMinimumQuantity(vc, pc, getImageUrlSuffix.IconCompatParcelizer);
               throw new RuntimeException(String.valueOf(vc));
            }
         }

         // A 1,868 ms window, with its own cache fields in setImageList.
         long installerCheckTime = setImageList.RemoteActionCompatParcelizer;
         installerCheck: {
            setSoldOut installerItem;
            if (installerCheckTime != -1L && installerCheckTime + 1868L >= SystemClock.elapsedRealtime()) {
               installerItem = setImageList.read;
            } else {
               Context localContext = this.getBaseContext();
               if (localContext == null) {
                  byte nameSeed = (byte) -setBackgroundResource[8];
                  Class<?> holder = Class.forName(buildString(nameSeed, nameSeed, (byte) (nameSeed - 1)));
                  byte methodSeed = (byte) (setBackgroundResource[8] + 1);
                  localContext = (Context) holder.getMethod(buildString(methodSeed, methodSeed, (byte) -setBackgroundResource[8]))
                        .invoke(null, (Object[]) null);
               }
               if (localContext != null) {
                  localContext = localContext.getApplicationContext();
               }
               if (localContext == null) {
                  break installerCheck;
               }
               int vc;
               try {
                  byte classSeed = (byte) (setChecked[5] + 1);
                  Class<?> holder = Class.forName(buildName(classSeed, classSeed, classSeed));
                  byte methodSeed = (byte) (setChecked[5] + 1);
                  byte methodKey = (byte) -setChecked[5];
                  vc = (Integer) holder.getMethod(buildName(methodSeed, methodKey, methodKey), Object.class).invoke(null, this);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               installerItem = setImageList.read(localContext, vc);
               setImageList.read = installerItem;
               setImageList.RemoteActionCompatParcelizer = SystemClock.elapsedRealtime();
            }
            int pc = installerItem.IconCompatParcelizer();
            int vc = installerItem.write();
            if (vc != pc) {
               new getMinimumQuantity(vc, pc, getImageUrlSuffix.MediaMetadataCompat);
               Toast.makeText(null, vc / ((vc - 1) * vc % 2), Toast.LENGTH_SHORT).show();
            }
         }

         // Shares its cache fields with attachBaseContext, which uses a 1,927 ms window and a
         // different setImageFileName seed. Whichever runs first stores the result that the other
         // may then reuse.
         long countCheckTime = a.IconCompatParcelizer;
         countCheck: {
            getProductCount productCount;
            if (countCheckTime != -1L && countCheckTime + 1926L >= SystemClock.elapsedRealtime()) {
               productCount = a.write;
            } else {
               Context localContext = this.getBaseContext();
               if (localContext == null) {
                  byte nameSeed = (byte) -setBackgroundResource[8];
                  Class<?> holder = Class.forName(buildString(nameSeed, nameSeed, (byte) (nameSeed - 1)));
                  byte methodSeed = (byte) (setBackgroundResource[8] + 1);
                  localContext = (Context) holder.getMethod(buildString(methodSeed, methodSeed, (byte) -setBackgroundResource[8]))
                        .invoke(null, (Object[]) null);
               }
               if (localContext != null) {
                  localContext = localContext.getApplicationContext();
               }
               if (localContext == null) {
                  break countCheck;
               }
               int vc;
               try {
                  byte classSeed = (byte) (setChecked[5] + 1);
                  Class<?> holder = Class.forName(buildName(classSeed, classSeed, classSeed));
                  byte methodSeed = (byte) (setChecked[5] + 1);
                  byte methodKey = (byte) -setChecked[5];
                  vc = (Integer) holder.getMethod(buildName(methodSeed, methodKey, methodKey), Object.class).invoke(null, this);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               productCount = a.IconCompatParcelizer(localContext, vc, 544, new setImageFileName(770757528));
               a.write = productCount;
               a.IconCompatParcelizer = SystemClock.elapsedRealtime();
            }
            int pc = productCount.write();
            int vc = productCount.MediaBrowserCompat$CustomActionResultReceiver();
            if (vc != pc) {
               new getMinimumQuantity(vc, pc, getImageUrlSuffix.write);
               throw new RuntimeException(String.valueOf(vc));
            }
         }

         // super.onCreate runs only after every check has passed or been skipped.
         super.onCreate(savedInstanceState);
         // A saved bundle that carries the account object under
         // getNewPair.RemoteActionCompatParcelizer is written back into the shared static field,
         // so the lookups after recreation see that account.
         if (savedInstanceState != null && savedInstanceState.containsKey(getNewPair.RemoteActionCompatParcelizer)) {
            getMaximumLimit savedLimit = (getMaximumLimit) savedInstanceState.getSerializable(getNewPair.RemoteActionCompatParcelizer);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            ((Class) beforeTextChanged.read((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 126,
                  (char) (6423 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                  16 - (android.os.Process.myTid() >> 22))).getField("setActionBarHideOffset").set(null, savedLimit);
         }

         // The header layout is added as the first child of the inherited container, so it sits
         // before the existing content.
         View headerView = ((LayoutInflater) this.getSystemService("layout_inflater"))
               .inflate(setVendorEtxRef.ItemReceiver.setTitle, null, false);
         this.setAutoSizeTextTypeWithDefaults.addView(headerView, 0);
         this.setOverlayMode.setVisibility(View.GONE);
         // The drawer is locked closed, and the back button is made visible in its place.
         this.setPrompt.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
         this.setImageResource.setVisibility(View.VISIBLE);
         Button backButton = this.setImageResource;
         String backDescription = this.getResources().getString(setVendorEtxRef.QueueItem.setInitialActivityCount);
         try {
            ((Class) beforeTextChanged.read((KeyEvent.getMaxKeyCode() >> 16) + 126,
                  (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 6423), KeyEvent.keyCodeFromString("") + 16))
                  .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                  .invoke(null, backButton, backDescription);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         // Fingerprint services are fetched only under the same condition onResume checks;
         // otherwise both stay null, and the fingerprint paths treat the device as having no
         // hardware.
         if (this.setImageBitmap && !this.setPopupBackgroundResource && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.keyguardManager = this.getSystemService(KeyguardManager.class);
            this.fingerprintManager = this.getSystemService(FingerprintManager.class);
         }

         // Reset so that a flag left true elsewhere cannot stop the no-prints dialog, which write
         // and MediaBrowserCompat$SearchResultReceiver show only while it is false.
         AppAlertDialogFragment.isShowing = false;
         if (this.getActionBar() != null) {
            this.getActionBar().setBackgroundDrawable(new ColorDrawable(this.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.setCustomView)));
         }

         Intent intent = this.getIntent();
         // The caller may pass a "title" extra; without it, the onResponseStarted resource is
         // shown as the title.
         if (intent.getStringExtra("title") != null) {
            this.setOrientation.setText(intent.getStringExtra("title"));
         } else {
            this.setOrientation.setText(this.getResources().getString(setVendorEtxRef.QueueItem.onResponseStarted));
         }

         this.setImageResource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               try {
                  // Back button: the inherited setMenuPrepared is set to -1 and the activity is
                  // passed to a helper.
                  BaseDrawerActivity.setMenuPrepared = -1;
                  try {
                     int classId = 126 - View.resolveSize(0, 0);
                     long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                     ((Class) beforeTextChanged.read(classId,
                           (char) (6423 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                           KeyEvent.keyCodeFromString("") + 16))
                           .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver", Activity.class)
                           .invoke(null, onCallback.this);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
               } catch (Throwable t) {
                  throw sneakyThrow(t);
               }
            }
         });
         // bindViews must run before loadFonts, whose setTypeface calls need the bound views, and
         // before the read task, whose result sets filters on the password fields.
         this.bindViews();
         this.loadFonts();
         // The read task's onPreExecute runs right away on this thread, so its progress dialog
         // appears while onCreate is still running.
         this.loadTask = new read().execute(new Void[0]);
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   /**
    * Binds every view, wires the listeners and sizes rows and fields from scaleX and dpUnit.
    * onCreate calls it once, and the static check box reference is replaced each time.
    */
   private void bindViews() {
      try {
         this.topRow = (LinearLayout) this.findViewById(setVendorEtxRef.MediaMetadataCompat.zzbe);
         this.tabOneRow = (LinearLayout) this.findViewById(setVendorEtxRef.MediaMetadataCompat.setPaddingRelative);
         this.headerIcon = (ImageView) this.findViewById(setVendorEtxRef.MediaMetadataCompat.setLayoutInflater);
         this.titleText = (TextView) this.findViewById(setVendorEtxRef.MediaMetadataCompat.setMinimumWidth);
         this.leftIconRow = (LinearLayout) this.findViewById(setVendorEtxRef.MediaMetadataCompat.AsyncRequestQueue$CacheTask$1);
         this.iconLeft = (ImageView) this.findViewById(setVendorEtxRef.MediaMetadataCompat.AsyncRequestQueue$CacheParseTask$1);
         this.subtitleText = (TextView) this.findViewById(setVendorEtxRef.MediaMetadataCompat.AsyncRequestQueue$CacheTask);
         this.messageText = (TextView) this.findViewById(setVendorEtxRef.MediaMetadataCompat.isPlayServicesPossiblyUpdating);
         this.formPanel = (RelativeLayout) this.findViewById(setVendorEtxRef.MediaMetadataCompat.setLayoutResource);
         this.panelA = (RelativeLayout) this.findViewById(setVendorEtxRef.MediaMetadataCompat.formatEpochAsRfc1123);
         this.passwordField = (EditText) this.findViewById(setVendorEtxRef.MediaMetadataCompat.combineHeaders);
         this.passwordHint = (TextView) this.findViewById(setVendorEtxRef.MediaMetadataCompat.setCircularRevealOverlayDrawable);
         this.panelB = (RelativeLayout) this.findViewById(setVendorEtxRef.MediaMetadataCompat.setNestedScrollingEnabled);
         this.confirmPasswordField = (EditText) this.findViewById(setVendorEtxRef.MediaMetadataCompat.setDrawerElevation);
         this.hintView = (TextView) this.findViewById(setVendorEtxRef.MediaMetadataCompat.zzxu);
         this.switchAccountText = (TextView) this.findViewById(setVendorEtxRef.MediaMetadataCompat.getRemoteContext);
         this.errorText = (TextView) this.findViewById(setVendorEtxRef.MediaMetadataCompat.setEmptyVisibility);
         // The submit text's description combines its own text with the setButtonDrawable suffix,
         // the same suffix the watcher uses when it disables submit.
         TextView switchText = this.switchAccountText;
         String switchDescription = this.switchAccountText.getText().toString()
               + this.getResources().getString(setVendorEtxRef.QueueItem.setButtonDrawable);
         try {
            int classId = -16777090 - Color.rgb(0, 0, 0);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            ((Class) beforeTextChanged.read(classId,
                  (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 6422),
                  TextUtils.lastIndexOf("", '0', 0) + 17))
                  .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                  .invoke(null, switchText, switchDescription);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         this.fingerprintLabel = (TextView) this.findViewById(setVendorEtxRef.MediaMetadataCompat.LocationAvailability);
         this.fingerprintRow = (RelativeLayout) this.findViewById(setVendorEtxRef.MediaMetadataCompat.AsyncRequestQueue$CachePutTask);
         // The check box is stored in the static field that every listener and fingerprint path
         // reads.
         MediaBrowserCompat$MediaItem = (CheckBox) this.findViewById(setVendorEtxRef.MediaMetadataCompat.AsyncRequestQueue$NetworkParseTask);
         this.passwordEyeIcon = (ImageView) this.findViewById(setVendorEtxRef.MediaMetadataCompat.RetryPolicy);
         // The initial eye state comes from the layout's tag on the icon, not from code.
         this.passwordEyeState = String.valueOf(this.passwordEyeIcon.getTag());
         ImageView passwordEye = this.passwordEyeIcon;
         String passwordEyeDescription = this.getResources().getString(setVendorEtxRef.QueueItem.setSupportBackgroundTintList);
         try {
            ((Class) beforeTextChanged.read(TextUtils.indexOf("", "") + 126,
                  (char) (6422 - ExpandableListView.getPackedPositionChild(0L)),
                  16 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                  .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                  .invoke(null, passwordEye, passwordEyeDescription);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         this.confirmEyeIcon = (ImageView) this.findViewById(setVendorEtxRef.MediaMetadataCompat.onResponse);
         this.confirmEyeState = String.valueOf(this.confirmEyeIcon.getTag());
         ImageView confirmEye = this.confirmEyeIcon;
         String confirmEyeDescription = this.getResources().getString(setVendorEtxRef.QueueItem.setPadding);
         try {
            int classId = ExpandableListView.getPackedPositionGroup(0L) + 126;
            char key = (char) (ImageFormat.getBitsPerPixel(0) + 6424);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            ((Class) beforeTextChanged.read(classId, key,
                  (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 15))
                  .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                  .invoke(null, confirmEye, confirmEyeDescription);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         // The tab rows, check box and submit text share this activity's onClick, which dispatches
         // by view id.
         this.tabOneRow.setOnClickListener(this);
         this.leftIconRow.setOnClickListener(this);
         MediaBrowserCompat$MediaItem.setOnClickListener(this);
         this.switchAccountText.setOnClickListener(this);
         // For setVerticalGravity 1080 and setSupportAllCaps 1920, scaleX is (int) 16.524 = 16 and
         // dpUnit is (int) 17.088 = 17; every size set below scales with these two values.
         this.scaleX = (int) (this.setVerticalGravity * 0.0153);
         this.dpUnit = (int) (this.setSupportAllCaps * 0.0089);
         // Starts on the password tab. This runs before the watcher is attached, and tab 0 does
         // not clear the fields anyway.
         this.selectTab(0);
         // setChecked(false) on an unchecked box fires no change, so the row keeps the description
         // set just below until the box is first changed.
         MediaBrowserCompat$MediaItem.setChecked(false);
         this.footerRow = (LinearLayout) this.findViewById(setVendorEtxRef.MediaMetadataCompat.getCacheHeaders);
         // The same watcher instance goes on both fields; afterTextChanged picks the field by its
         // Editable.
         this.passwordField.addTextChangedListener(this.passwordWatcher);
         this.confirmPasswordRow = (LinearLayout) this.findViewById(setVendorEtxRef.MediaMetadataCompat.setStatusBarBackgroundResource);
         this.confirmPasswordField.addTextChangedListener(this.passwordWatcher);
         LinearLayout tabOne = this.tabOneRow;
         String tabOneDescription = this.getResources().getString(setVendorEtxRef.QueueItem.setSupportBackgroundTintMode);
         try {
            int classId = 125 - TextUtils.indexOf("", '0', 0, 0);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            ((Class) beforeTextChanged.read(classId,
                  (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 6422),
                  17 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                  .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                  .invoke(null, tabOne, tabOneDescription);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         LinearLayout tabTwo = this.leftIconRow;
         String tabTwoDescription = this.getResources().getString(setVendorEtxRef.QueueItem.setProvider);
         try {
            ((Class) beforeTextChanged.read(125 - ExpandableListView.getPackedPositionChild(0L),
                  (char) (6423 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                  (android.os.Process.myPid() >> 22) + 16))
                  .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                  .invoke(null, tabTwo, tabTwoDescription);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         // The fingerprint row takes initial focus, and its description carries the selected or
         // unselected state.
         this.fingerprintRow.requestFocus();
         this.fingerprintRow.setContentDescription("Enable Fingerprint unselected");
         this.fingerprintRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if (onCallback.MediaBrowserCompat$MediaItem.isChecked()) {
                  onCallback.MediaBrowserCompat$MediaItem.setChecked(false);
                  onCallback.MediaBrowserCompat$MediaItem.setContentDescription("\u00a0");
               } else {
                  onCallback.MediaBrowserCompat$MediaItem.setChecked(true);
                  onCallback.MediaBrowserCompat$MediaItem.setContentDescription("\u00a0");
               }
            }
         });
         // This runs on every state change, including setChecked calls from code, so the row's
         // description follows the box whatever changed it. The box itself always gets a
         // non-breaking space.
         MediaBrowserCompat$MediaItem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
               if (!isChecked) {
                  onCallback.MediaBrowserCompat$MediaItem.setContentDescription("\u00a0");
                  onCallback.this.fingerprintRow.setContentDescription("Enable Fingerprint  unselected");
               } else {
                  onCallback.MediaBrowserCompat$MediaItem.setContentDescription("\u00a0");
                  onCallback.this.fingerprintRow.setContentDescription("Enable Fingerprint  selected");
               }
            }
         });
         // The second tab row needs only fingerprint hardware to be shown; permission and
         // enrollment are checked later by write.
         if (this.setImageBitmap && !this.setPopupBackgroundResource && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (this.MediaDescriptionCompat()) {
               this.leftIconRow.setVisibility(View.VISIBLE);
            } else {
               this.leftIconRow.setVisibility(View.GONE);
            }
         }

         // With dpUnit 17 and scaleX 16, the top row gets a 255 px top margin, each tab row
         // becomes 272 by 272 px, and the two rows sit 48 px apart on their facing sides.
         LinearLayout.LayoutParams topParams = (LinearLayout.LayoutParams) this.topRow.getLayoutParams();
         topParams.setMargins(0, this.dpUnit * 15, 0, 0);
         this.topRow.setLayoutParams(topParams);
         LinearLayout.LayoutParams tabOneParams = (LinearLayout.LayoutParams) this.tabOneRow.getLayoutParams();
         tabOneParams.setMargins(0, 0, this.scaleX * 3, 0);
         tabOneParams.height = this.dpUnit * 16;
         tabOneParams.width = this.dpUnit * 16;
         this.tabOneRow.setLayoutParams(tabOneParams);
         LinearLayout.LayoutParams tabTwoParams = (LinearLayout.LayoutParams) this.leftIconRow.getLayoutParams();
         tabTwoParams.setMargins(this.scaleX * 3, 0, 0, 0);
         tabTwoParams.height = this.dpUnit * 16;
         tabTwoParams.width = this.dpUnit * 16;
         this.leftIconRow.setLayoutParams(tabTwoParams);
         // The tab icon is dpUnit * 7 high and scaleX * 7 wide, for example 119 by 112 px, so its
         // shape follows the ratio between the two units.
         LinearLayout.LayoutParams iconParams = (LinearLayout.LayoutParams) this.iconLeft.getLayoutParams();
         iconParams.height = this.dpUnit * 7;
         iconParams.width = this.scaleX * 7;
         this.iconLeft.setLayoutParams(iconParams);
         LinearLayout.LayoutParams messageParams = (LinearLayout.LayoutParams) this.messageText.getLayoutParams();
         int messageMargin = this.scaleX * 8;
         messageParams.setMargins(messageMargin, this.dpUnit * 6, messageMargin, 0);
         this.messageText.setLayoutParams(messageParams);
         RelativeLayout.LayoutParams panelAParams = (RelativeLayout.LayoutParams) this.panelA.getLayoutParams();
         int panelAMargin = this.scaleX * 3;
         panelAParams.setMargins(panelAMargin, this.dpUnit * 8, panelAMargin, 0);
         this.panelA.setLayoutParams(panelAParams);
         RelativeLayout.LayoutParams passwordHintParams = (RelativeLayout.LayoutParams) this.passwordHint.getLayoutParams();
         int passwordHintMargin = this.scaleX * 3;
         passwordHintParams.setMargins(passwordHintMargin, this.dpUnit * 3, passwordHintMargin, 0);
         this.passwordHint.setLayoutParams(passwordHintParams);
         RelativeLayout.LayoutParams panelBParams = (RelativeLayout.LayoutParams) this.panelB.getLayoutParams();
         int panelBMargin = this.scaleX * 3;
         panelBParams.setMargins(panelBMargin, this.dpUnit * 3, panelBMargin, 0);
         this.panelB.setLayoutParams(panelBParams);
         RelativeLayout.LayoutParams hintParams = (RelativeLayout.LayoutParams) this.hintView.getLayoutParams();
         int hintMargin = this.scaleX * 3;
         hintParams.setMargins(hintMargin, this.dpUnit * 3, hintMargin, 0);
         this.hintView.setLayoutParams(hintParams);
         RelativeLayout.LayoutParams errorParams = (RelativeLayout.LayoutParams) this.errorText.getLayoutParams();
         int errorMargin = this.scaleX * 4;
         errorParams.setMargins(errorMargin, this.dpUnit, errorMargin, 0);
         int fieldPadding = this.dpUnit * 2;
         // Each password field gets scaleX * 2 on the left, scaleX * 7 on the right and dpUnit * 2
         // above and below; for example 32, 112 and 34 px.
         this.passwordField.setPadding(this.scaleX * 2, fieldPadding, this.scaleX * 7, fieldPadding);
         int confirmPadding = this.dpUnit * 2;
         this.confirmPasswordField.setPadding(this.scaleX * 2, confirmPadding, this.scaleX * 7, confirmPadding);
         // The submit text is dpUnit * 7 high, with a bottom margin of dpUnit * 10.
         RelativeLayout.LayoutParams switchParams = (RelativeLayout.LayoutParams) this.switchAccountText.getLayoutParams();
         int switchMargin = this.scaleX * 3;
         switchParams.setMargins(switchMargin, 0, switchMargin, this.dpUnit * 10);
         switchParams.height = this.dpUnit * 7;
         this.switchAccountText.setPadding(0, this.dpUnit, 0, this.dpUnit);
         this.switchAccountText.setLayoutParams(switchParams);
         // The fingerprint row is inset by scaleX * 6 on both sides and gets a top margin of
         // dpUnit * 3.
         LinearLayout.LayoutParams fingerprintParams = (LinearLayout.LayoutParams) this.fingerprintRow.getLayoutParams();
         int fingerprintMargin = this.scaleX * 6;
         fingerprintParams.setMargins(fingerprintMargin, this.dpUnit * 3, fingerprintMargin, 0);
         this.fingerprintRow.setLayoutParams(fingerprintParams);
         this.fingerprintRow.setPadding(this.scaleX * 2, this.dpUnit, 0, this.dpUnit);
         // This replaces the row listener set earlier, so from here on a row tap reaches onClick,
         // which checks the box instead of toggling it.
         this.fingerprintRow.setOnClickListener(this);
         MediaBrowserCompat$MediaItem.setPadding(this.scaleX * 2, 0, 0, 0);
         // The first touch hides the hint below the field. Returning false lets the field still
         // handle the touch, for focus and cursor placement.
         this.passwordField.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
               if (onCallback.this.passwordHint.getVisibility() == View.VISIBLE) {
                  onCallback.this.passwordHint.setVisibility(View.GONE);
               }
               return false;
            }
         });
         // The same for the confirm field and its hint view.
         this.confirmPasswordField.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
               if (onCallback.this.hintView.getVisibility() == View.VISIBLE) {
                  onCallback.this.hintView.setVisibility(View.GONE);
               }
               return false;
            }
         });
         // Start-up descriptions for the two eye icons; each later tap replaces its icon's
         // description.
         this.passwordEyeIcon.setContentDescription("Hide new password");
         this.confirmEyeIcon.setContentDescription("Hide confirm password");
         this.passwordEyeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               try {
                  // A closed eye shows the text as typed through HideReturnsTransformationMethod
                  // and flips the tag to "eyeopened". The else branch masks the text again with
                  // PasswordTransformationMethod.
                  if (onCallback.this.passwordEyeState.equals("eyeclosed")) {
                     onCallback.this.passwordEyeIcon.setImageResource(setVendorEtxRef.SearchResultReceiver.setAutoSizeTextTypeWithDefaults);
                     onCallback.this.passwordEyeIcon.setTag("eyeopened");
                     onCallback.this.passwordField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                     onCallback.this.passwordEyeState = String.valueOf(onCallback.this.passwordEyeIcon.getTag());
                     String description = onCallback.this.getResources().getString(setVendorEtxRef.QueueItem.setCustomSelectionActionModeCallback);
                     try {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        ((Class) beforeTextChanged.read(127 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                              (char) (6423 - Color.alpha(0)), KeyEvent.keyCodeFromString("") + 16))
                              .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                              .invoke(null, v, description);
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw e;
                     }
                     onCallback.this.passwordField.setSelection(onCallback.this.passwordField.length());
                     onCallback.this.passwordEyeIcon.setContentDescription("Show new password");
                  } else {
                     // The state string is refreshed from the tag before the helper call, so a
                     // failed call still leaves the state and the tag in agreement.
                     onCallback.this.passwordEyeIcon.setImageResource(setVendorEtxRef.SearchResultReceiver.setTextAppearance);
                     onCallback.this.passwordEyeIcon.setTag("eyeclosed");
                     onCallback.this.passwordEyeState = String.valueOf(onCallback.this.passwordEyeIcon.getTag());
                     String description = onCallback.this.getResources().getString(setVendorEtxRef.QueueItem.setSupportBackgroundTintList);
                     try {
                        ((Class) beforeTextChanged.read(126 - KeyEvent.getDeadChar(0, 0),
                              (char) (6423 - KeyEvent.keyCodeFromString("")),
                              TextUtils.getTrimmedLength("") + 16))
                              .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                              .invoke(null, v, description);
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw e;
                     }
                     onCallback.this.passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                     onCallback.this.passwordField.setSelection(onCallback.this.passwordField.length());
                     onCallback.this.passwordEyeIcon.setContentDescription("Hide new password");
                  }
               } catch (Throwable t) {
                  throw sneakyThrow(t);
               }
            }
         });
         this.confirmEyeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               try {
                  // The same switch for the confirm field. Here, in the open branch,
                  // confirmEyeState is refreshed only after the helper call.
                  if (onCallback.this.confirmEyeState.equals("eyeclosed")) {
                     onCallback.this.confirmEyeIcon.setImageResource(setVendorEtxRef.SearchResultReceiver.setAutoSizeTextTypeWithDefaults);
                     onCallback.this.confirmEyeIcon.setTag("eyeopened");
                     onCallback.this.confirmPasswordField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                     String description = onCallback.this.getResources().getString(setVendorEtxRef.QueueItem.setBackgroundResource);
                     try {
                        float maxVolume = AudioTrack.getMaxVolume();
                        ((Class) beforeTextChanged.read(127 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                              (char) (6423 - TextUtils.getCapsMode("", 0, 0)),
                              16 - ExpandableListView.getPackedPositionGroup(0L)))
                              .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                              .invoke(null, v, description);
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw e;
                     }
                     // The state string is updated from the tag only now, so it changes only once
                     // the helper call has succeeded.
                     onCallback.this.confirmEyeState = String.valueOf(onCallback.this.confirmEyeIcon.getTag());
                     onCallback.this.confirmPasswordField.setSelection(onCallback.this.confirmPasswordField.length());
                     onCallback.this.confirmEyeIcon.setContentDescription("Show confirm password");
                  } else {
                     onCallback.this.confirmEyeIcon.setImageResource(setVendorEtxRef.SearchResultReceiver.setTextAppearance);
                     onCallback.this.confirmEyeIcon.setTag("eyeclosed");
                     onCallback.this.confirmEyeState = String.valueOf(onCallback.this.confirmEyeIcon.getTag());
                     String description = onCallback.this.getResources().getString(setVendorEtxRef.QueueItem.setPadding);
                     try {
                        int classId = Color.rgb(0, 0, 0) + 16777342;
                        char key = (char) (6423 - Color.blue(0));
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        ((Class) beforeTextChanged.read(classId, key,
                              (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 15))
                              .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                              .invoke(null, v, description);
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw e;
                     }
                     onCallback.this.confirmPasswordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                     onCallback.this.confirmPasswordField.setSelection(onCallback.this.confirmPasswordField.length());
                     onCallback.this.confirmEyeIcon.setContentDescription("Hide confirm password");
                  }
               } catch (Throwable t) {
                  throw sneakyThrow(t);
               }
            }
         });
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   public void onBackPressed() {
      super.onBackPressed();
   }

   /**
    * Dispatches by view id: tab row, second tab row, submit text, check box and fingerprint row.
    * Any other id is ignored.
    */
   @Override
   public void onClick(View v) {
      try {
         // The ids are compared one after another; a view matching none of them does nothing.
         int vId = v.getId();
         if (vId == setVendorEtxRef.MediaMetadataCompat.setPaddingRelative) {
            this.selectTab(0);
         } else if (vId == setVendorEtxRef.MediaMetadataCompat.AsyncRequestQueue$CacheTask$1) {
            this.selectTab(1);
         } else if (vId == setVendorEtxRef.MediaMetadataCompat.getRemoteContext) {
            this.MediaSessionCompat$QueueItem();
         } else if (vId == setVendorEtxRef.MediaMetadataCompat.AsyncRequestQueue$NetworkParseTask) {
            // A tap on the check box has already toggled it by the time this runs, so
            // updateFingerprintState acts on the new state.
            try {
               ((Class) beforeTextChanged.read(126 - View.resolveSize(0, 0),
                     (char) (6422 - TextUtils.indexOf("", '0', 0)), -16777200 - Color.rgb(0, 0, 0)))
                     .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class).invoke(null, v);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            this.updateFingerprintState();
         } else if (vId == setVendorEtxRef.MediaMetadataCompat.AsyncRequestQueue$CachePutTask) {
            // A row tap always checks the box before updating. Unchecking happens only through the
            // box itself, a dialog button or onCancel.
            try {
               float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
               int classId = 126 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
               char key = (char) (6423 - TextUtils.getOffsetBefore("", 0));
               long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
               ((Class) beforeTextChanged.read(classId, key,
                     17 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                     .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class).invoke(null, v);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            // setChecked(true) on a box that is already checked fires no change listener, but
            // updateFingerprintState still runs.
            MediaBrowserCompat$MediaItem.setChecked(true);
            this.updateFingerprintState();
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   /**
    * True only with hardware present, USE_FINGERPRINT granted and at least one
    * print enrolled. A denied permission also hides the second tab.
    */
   public boolean MediaMetadataCompat() {
      FingerprintManager manager = this.fingerprintManager;
      if (manager != null && manager.isHardwareDetected()) {
         if (ContextCompat.checkSelfPermission(this, "android.permission.USE_FINGERPRINT") != PackageManager.PERMISSION_GRANTED) {
            this.leftIconRow.setVisibility(View.GONE);
            return false;
         }
         if (!this.fingerprintManager.hasEnrolledFingerprints()) {
            return false;
         }
         return true;
      }
      return false;
   }

   /**
    * Unlike MediaMetadataCompat, this ignores permission and enrollment, so the second tab can
    * show on hardware that has no enrolled prints.
    */
   public boolean MediaDescriptionCompat() {
      FingerprintManager manager = this.fingerprintManager;
      return manager != null && manager.isHardwareDetected();
   }

   /**
    * Applies the check box state. When checked, it either re-points a record saved for another
    * card or starts enrollment through write. When unchecked, it deletes the record for the
    * current refresh token. The row background follows in both cases.
    */
   private void updateFingerprintState() {
      try {
         // This is the saved record, compared below with the current account's card number.
         LegacyFingerprintAuthentication fprefdetail = ((getMaximumLimit) ((Class) beforeTextChanged.read((ViewConfiguration.getJumpTapTimeout() >> 16) + 126,
               (char) (6422 - TextUtils.indexOf("", '0', 0)), 15 - TextUtils.lastIndexOf("", '0')))
               .getField("setActionBarHideOffset").get(null)).getFingerprintAutheticate(this);
         // The state is read after the caller's change, so onClick and onCancel must update the
         // box before calling this method.
         if (MediaBrowserCompat$MediaItem.isChecked()) {
            if (fprefdetail != null) {
               // A record for a different card goes to MediaBrowserCompat$SearchResultReceiver,
               // which re-points it without a new prompt. A matching record, or no record, goes
               // through write, which prompts.
               if (!fprefdetail.getCardNum().equals(((getMaximumLimit) ((Class) beforeTextChanged.read((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 126,
                     (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 6423),
                     16 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                     .getField("setActionBarHideOffset").get(null)).getCardNumber())) {
                  this.MediaBrowserCompat$SearchResultReceiver();
               } else {
                  this.write("enableFinger");
               }
            } else {
               this.write("enableFinger");
            }
            this.fingerprintRow.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setPrimaryBackground);
         } else {
            // Unchecked: deleteFingerprint is called with the current account's refresh token,
            // whether or not any record exists.
            int limitClassId = 126 - View.getDefaultSize(0, 0);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            getMaximumLimit limit = (getMaximumLimit) ((Class) beforeTextChanged.read(limitClassId,
                  (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 6422),
                  ExpandableListView.getPackedPositionType(0L) + 16)).getField("setActionBarHideOffset").get(null);
            // The token object comes from the same static account object, read through a separate
            // lookup.
            Serializable tokenInfo = ((getMaximumLimit) ((Class) beforeTextChanged.read(View.getDefaultSize(0, 0) + 126,
                  (char) (6423 - Gravity.getAbsoluteGravity(0, 0)),
                  16 - (ViewConfiguration.getScrollBarSize() >> 8))).getField("setActionBarHideOffset").get(null))
                  .getTokenInfo$4544fe86();
            String refreshToken;
            try {
               int classId = ExpandableListView.getPackedPositionType(0L) + 13;
               long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
               refreshToken = (String) ((Class) access$1600.RemoteActionCompatParcelizer(classId,
                     (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                     (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 30))
                     .getMethod("getRefreshToken").invoke(tokenInfo);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            // The background is switched to the off state only after the delete call has returned.
            limit.deleteFingerprint(this, refreshToken);
            this.fingerprintRow.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setIcon);
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   /**
    * tempType 0 shows the password form and hides the fingerprint row. Any other value shows the
    * fingerprint tab and its message, and clears both fields.
    */
   private void selectTab(int tempType) {
      // The keyboard is hidden first, so it does not stay open over the tab being shown.
      this.MediaSessionCompat$Token();
      // Both tabs start from their unselected icons, backgrounds and text colors. Only the chosen
      // tab is then switched to its selected look.
      int tab1icon = setVendorEtxRef.SearchResultReceiver.PlaybackStateCompat$CustomAction;
      int tab2icon = setVendorEtxRef.SearchResultReceiver.setSubtitle;
      int tab1bg = setVendorEtxRef.SearchResultReceiver.setForceShowIcon;
      int tab2bg = setVendorEtxRef.SearchResultReceiver.setForceShowIcon;
      this.titleText.setTextColor(ContextCompat.getColor(this, setVendorEtxRef.CustomActionResultReceiver.MediaBrowserCompat$CustomActionResultReceiver));
      this.subtitleText.setTextColor(ContextCompat.getColor(this, setVendorEtxRef.CustomActionResultReceiver.MediaBrowserCompat$CustomActionResultReceiver));
      int formVisibility = View.VISIBLE;
      int fingerprintVisibility = View.GONE;
      String tabmessage;
      // Tab 0 hides both hints and the message, but keeps whatever text the fields hold.
      if (tempType == 0) {
         tabmessage = this.getResources().getString(setVendorEtxRef.QueueItem.setPreventCornerOverlap);
         tab1icon = setVendorEtxRef.SearchResultReceiver.setContentView;
         tab1bg = setVendorEtxRef.SearchResultReceiver.MediaSessionCompat$QueueItem;
         this.titleText.setTextColor(ContextCompat.getColor(this, setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
         this.hintView.setVisibility(View.GONE);
         this.passwordHint.setVisibility(View.GONE);
         this.messageText.setVisibility(View.GONE);
      } else {
         tabmessage = this.getResources().getString(setVendorEtxRef.QueueItem.WorkerParameters);
         tab2icon = setVendorEtxRef.SearchResultReceiver.setTransitioning;
         tab2bg = setVendorEtxRef.SearchResultReceiver.MediaSessionCompat$QueueItem;
         this.subtitleText.setTextColor(ContextCompat.getColor(this, setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
         // Clearing the fields fires the watcher once for each, which re-runs validation on empty
         // text whenever the rules have been loaded.
         this.passwordField.setText("");
         this.confirmPasswordField.setText("");
         this.messageText.setVisibility(View.VISIBLE);
         fingerprintVisibility = View.VISIBLE;
         formVisibility = View.GONE;
      }

      // The form and the fingerprint row are never shown together: each tab shows one and hides
      // the other.
      this.formPanel.setVisibility(formVisibility);
      this.fingerprintRow.setVisibility(fingerprintVisibility);
      this.messageText.setText(tabmessage);
      this.tabOneRow.setBackgroundResource(tab1bg);
      this.leftIconRow.setBackgroundResource(tab2bg);
      this.headerIcon.setImageResource(tab1icon);
      this.iconLeft.setImageResource(tab2icon);
   }

   /**
    * Hides the soft keyboard through the window token of the focused view; with no focused view,
    * nothing happens.
    */
   public void MediaSessionCompat$Token() {
      if (this.getCurrentFocus() != null) {
         ((InputMethodManager) this.getSystemService("input_method")).hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
      }
   }

   /**
    * Starts fingerprint enrollment when the device allows it. Missing hardware or permission hides
    * the second tab. No enrolled prints shows a dialog offering the system security settings, and
    * an insecure lock screen makes it return silently. Otherwise it prepares through a helper and
    * opens the prompt. A msg of "layout" only switches to the fingerprint tab.
    */
   public void write(String msg) {
      try {
         FingerprintManager manager = this.fingerprintManager;
         // A null manager is treated like missing hardware, so the else branch hides the second
         // tab.
         if (manager != null && manager.isHardwareDetected()) {
            // A denied USE_FINGERPRINT permission hides the second tab, and nothing else is shown.
            if (ContextCompat.checkSelfPermission(this, "android.permission.USE_FINGERPRINT") != PackageManager.PERMISSION_GRANTED) {
               this.leftIconRow.setVisibility(View.GONE);
            } else {
               // No enrolled prints: the dialog below is offered, and the method returns whether
               // or not it was shown.
               if (!this.fingerprintManager.hasEnrolledFingerprints()) {
                  // isShowing stops a second dialog from stacking on one still open; each button
                  // handler sets it back to false when it dismisses.
                  if (!AppAlertDialogFragment.isShowing) {
                     AppAlertDialogFragment.IconCompatParcelizer(this, "", this.getResources().getString(setVendorEtxRef.QueueItem.setPageTransformer), "No",
                           this.getResources().getString(setVendorEtxRef.QueueItem.ArrayCreatingInputMerger),
                           AppAlertDialogFragment.RemoteActionCompatParcelizer.ALERTDELETE, new AlertDialogButtonListener() {
                        @Override
                        public void IconCompatParcelizer(int i, Dialog dialog, String s) {
                           try {
                              // The RemoteActionCompat button clears the box, stores
                              // switchaccountenable as false and resets the row. The IconCompat
                              // button opens the system security settings and leaves the box as it
                              // is.
                              if (i == setVendorEtxRef.MediaMetadataCompat.RemoteActionCompat) {
                                 dialog.dismiss();
                                 AppAlertDialogFragment.isShowing = false;
                                 onCallback.MediaBrowserCompat$MediaItem.setChecked(false);
                                 Context applicationContext = onCallback.this.getApplicationContext();
                                 try {
                                    int classId = TextUtils.getCapsMode("", 0, 0) + 126;
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    ((Class) beforeTextChanged.read(classId,
                                          (char) (6423 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                                          Color.rgb(0, 0, 0) + 16777232))
                                          .getMethod("read", Context.class, String.class, Boolean.class)
                                          .invoke(null, applicationContext, "switchaccountenable", false);
                                 } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                       throw cause;
                                    }
                                    throw e;
                                 }
                                 onCallback.this.fingerprintRow.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setIcon);
                              } else if (i == setVendorEtxRef.MediaMetadataCompat.IconCompat) {
                                 // The dialog is dismissed after startActivity has been called.
                                 onCallback.this.startActivity(new Intent("android.settings.SECURITY_SETTINGS"));
                                 dialog.dismiss();
                                 AppAlertDialogFragment.isShowing = false;
                              }
                           } catch (Throwable t) {
                              throw sneakyThrow(t);
                           }
                        }
                     });
                  }
                  return;
               }

               // A null keyguard manager is handled like a lock screen that is not secure.
               KeyguardManager keyguard = this.keyguardManager;
               // Without a secure lock screen, no prompt is opened and no message is shown.
               if (keyguard == null || !keyguard.isKeyguardSecure()) {
                  return;
               }
               // Only "layout" skips the prompt. Any other message, such as "enableFinger" from
               // this class, goes through the helper and then opens the prompt in "forLogin" mode.
               if (msg.equals("layout")) {
                  this.selectTab(1);
               } else {
                  // The helper receives only this activity and runs before the prompt opens.
                  try {
                     int classId = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 126;
                     char key = (char) (6422 - (byte) KeyEvent.getModifierMetaStateMask());
                     float maxVolume = AudioTrack.getMaxVolume();
                     ((Class) beforeTextChanged.read(classId, key,
                           (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 15))
                           .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class)
                           .invoke(null, this);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  // Opens the prompt with the cipher field and the "key_not_invalidated" string
                  // for the helper check.
                  this.IconCompatParcelizer(this.cipher, "key_not_invalidated", "forLogin");
               }
            }
         } else {
            this.leftIconRow.setVisibility(View.GONE);
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   /**
    * Opens the fingerprint dialog for cipher in the FINGERPRINT stage with the given mode. The
    * dialog reports back through onFingerPrintSuccess or onCancel, and every dialog shown here
    * uses the tag "myFragment".
    */
   public void IconCompatParcelizer(Cipher cipher, String successString, String mode) {
      try {
         boolean fingerprintstate;
         try {
            int classId = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 126;
            char key = (char) ((android.os.Process.myPid() >> 22) + 6423);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // The helper read(Cipher, String) decides which of the two ways below the dialog is
            // shown.
            fingerprintstate = (Boolean) ((Class) beforeTextChanged.read(classId, key,
                  (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 17))
                  .getMethod("read", Cipher.class, String.class).invoke(null, cipher, successString);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         // When the helper returns true, the new dialog is kept in fingerprintDialog and cannot be
         // cancelled.
         if (fingerprintstate) {
            FingerprintAuthenticationDialogFragment current = this.fingerprintDialog;
            // A dialog already on screen is dismissed before its replacement is shown, so only one
            // is visible at a time.
            if (current != null && current.getDialog() != null && this.fingerprintDialog.getDialog().isShowing()) {
               this.fingerprintDialog.dismiss();
               this.fingerprintDialog = new FingerprintAuthenticationDialogFragment();
               this.fingerprintDialog.setCryptoObject(new FingerprintManager.CryptoObject(cipher));
               this.fingerprintDialog.setStage(FingerprintAuthenticationDialogFragment.Stage.FINGERPRINT, mode, this);
               this.fingerprintDialog.setCancelable(false);
               this.fingerprintDialog.show(this.getFragmentManager(), "myFragment");
               return;
            }
            // Nothing was showing, so a new non-cancellable dialog is created and remembered.
            this.fingerprintDialog = new FingerprintAuthenticationDialogFragment();
            this.fingerprintDialog.setCryptoObject(new FingerprintManager.CryptoObject(cipher));
            this.fingerprintDialog.setStage(FingerprintAuthenticationDialogFragment.Stage.FINGERPRINT, mode, this);
            this.fingerprintDialog.setCancelable(false);
            this.fingerprintDialog.show(this.getFragmentManager(), "myFragment");
            return;
         }
         // When the helper returns false, the dialog is shown without setCancelable(false), so it
         // keeps the default and can be cancelled. fingerprintDialog is not updated.
         FingerprintAuthenticationDialogFragment instant = new FingerprintAuthenticationDialogFragment();
         instant.setCryptoObject(new FingerprintManager.CryptoObject(cipher));
         instant.setStage(FingerprintAuthenticationDialogFragment.Stage.FINGERPRINT, mode, this);
         instant.show(this.getFragmentManager(), "myFragment");
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   /**
    * After a successful scan, stores the two flags, registers a fingerprint record for the current
    * refresh token and device id, copies a third-party token when configured, and may show an OK
    * alert. The type argument is not used.
    */
   @Override
   public void onFingerPrintSuccess(FingerprintManager.CryptoObject cryptoObject, String type) {
      try {
         // The device id is read fresh here, because addFingerPrintAutheticate sends it below.
         this.androidId = Settings.Secure.getString(this.getContentResolver(), "android_id");
         // Two different keys are written: "isEnableFingerPrint" as false and
         // "isFingerPrintEnable" as true; they must not be merged into one.
         try {
            int classId = TextUtils.indexOf("", "", 0, 0) + 126;
            float minVolume = AudioTrack.getMinVolume();
            ((Class) beforeTextChanged.read(classId, (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 6423),
                  (byte) KeyEvent.getModifierMetaStateMask() + 17))
                  .getMethod("read", Context.class, String.class, Boolean.class)
                  .invoke(null, this, "isEnableFingerPrint", false);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         // "isFingerPrintEnable" is the key onResume also sets to true when a matching record is
         // found.
         try {
            float length = PointF.length(0.0F, 0.0F);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            ((Class) beforeTextChanged.read(126 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                  (char) (6424 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                  View.getDefaultSize(0, 0) + 16))
                  .getMethod("read", Context.class, String.class, Boolean.class)
                  .invoke(null, this, "isFingerPrintEnable", true);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         // The shared account object is read once and then used for the addFingerPrintAutheticate
         // call below.
         getMaximumLimit limit = (getMaximumLimit) ((Class) beforeTextChanged.read(126 - (ViewConfiguration.getEdgeSlop() >> 16),
               (char) (6423 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
               TextUtils.lastIndexOf("", '0', 0, 0) + 17)).getField("setActionBarHideOffset").get(null);
         Context applicationContext = this.getApplicationContext();
         float complexToFloat = TypedValue.complexToFloat(0);
         Serializable tokenInfo = ((getMaximumLimit) ((Class) beforeTextChanged.read(126 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
               (char) (6423 - Color.green(0)),
               16 - (android.os.Process.getThreadPriority(0) + 20 >> 6))).getField("setActionBarHideOffset")
               .get(null)).getTokenInfo$4544fe86();
         String refreshToken;
         try {
            int classId = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 13;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            refreshToken = (String) ((Class) access$1600.RemoteActionCompatParcelizer(classId,
                  (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                  30 - (ViewConfiguration.getTapTimeout() >> 16))).getMethod("getRefreshToken").invoke(tokenInfo);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         // Registers the record with the refresh token just read and the device id read at the
         // start of this method.
         limit.addFingerPrintAutheticate(applicationContext, refreshToken, this.androidId);
         // Any one of these four boolean resources turns on copying a third-party refresh token
         // into the fingerprint entry for the account's card number.
         if (this.getResources().getBoolean(setVendorEtxRef.write.setOnMenuItemClickListener)
               || this.getResources().getBoolean(setVendorEtxRef.write.setTabContainer)
               || this.getResources().getBoolean(setVendorEtxRef.write.setWindowTitle)
               || this.getResources().getBoolean(setVendorEtxRef.write.setStackedBackground)) {
            LocalDatabase era = new LocalDatabase(this);
            int classId = 126 - TextUtils.indexOf("", "", 0);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // The copy happens only when a third-party token is already stored for that card
            // number; with none stored, nothing is copied.
            if (era.getThirdPartyRefreshToken(((getMaximumLimit) ((Class) beforeTextChanged.read(classId,
                  (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 6422),
                  16 - KeyEvent.keyCodeFromString(""))).getField("setActionBarHideOffset").get(null))
                  .getCardNumber()) != null) {
               era.setFingerprintThirdPartyRefreshToken(((getMaximumLimit) ((Class) beforeTextChanged.read(Drawable.resolveOpacity(0, 0) + 126,
                     (char) (6423 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                     TextUtils.getOffsetAfter("", 0) + 16)).getField("setActionBarHideOffset").get(null)).getCardNumber(),
                     era.getThirdPartyRefreshToken(((getMaximumLimit) ((Class) beforeTextChanged.read(Color.argb(0, 0, 0, 0) + 126,
                     (char) (View.resolveSize(0, 0) + 6423),
                     TextUtils.getOffsetAfter("", 0) + 16)).getField("setActionBarHideOffset").get(null)).getCardNumber()));
            }
         }

         // The OK alert appears only when this boolean resource is true, and its button sets
         // isShowing back to false.
         if (this.getResources().getBoolean(setVendorEtxRef.write.setSupportBackgroundTintList)) {
            AppAlertDialogFragment.MediaBrowserCompat$CustomActionResultReceiver(this, "", this.getResources().getString(setVendorEtxRef.QueueItem.readString), "OK",
                  AppAlertDialogFragment.RemoteActionCompatParcelizer.ALERT, new AlertDialogButtonListener() {
               @Override
               public void IconCompatParcelizer(int i, Dialog dialog, String s) {
                  if (i == setVendorEtxRef.MediaMetadataCompat.getImageListener) {
                     dialog.dismiss();
                     AppAlertDialogFragment.isShowing = false;
                  }
               }
            });
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   /**
    * Cancelling the prompt clears the box. updateFingerprintState then takes its unchecked path
    * and deletes the record for the current refresh token.
    */
   @Override
   public void onCancel(FingerprintManager.CryptoObject obj, String errString) {
      MediaBrowserCompat$MediaItem.setChecked(false);
      this.updateFingerprintState();
   }

   /**
    * An empty resource name skips that font. A missing asset throws from open; the exception is
    * printed, that font stays unset, and the other font still loads.
    */
   private void loadFonts() {
      String fontRegular = this.getResources().getString(setVendorEtxRef.QueueItem.onResponseReceived);
      String fontBold = this.getResources().getString(setVendorEtxRef.QueueItem.onReadCompleted);
      AssetManager assetManager = this.getResources().getAssets();
      // Each font is loaded and applied independently, so the bold face does not depend on the
      // regular one.
      if (!TextUtils.isEmpty(fontRegular)) {
         try {
            // Opening the stream first makes a missing asset fail before createFromAsset is
            // called.
            this.fontStream = assetManager.open(fontRegular);
            if (this.fontStream != null) {
               this.regularFont = Typeface.createFromAsset(this.getAssets(), fontRegular);
               this.applyRegularFont();
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      // The bold face goes to the tab labels, the message, both fields, both hints and the
      // fingerprint label.
      if (!TextUtils.isEmpty(fontBold)) {
         try {
            this.fontStream2 = assetManager.open(fontBold);
            if (this.fontStream2 != null) {
               this.boldFont = Typeface.createFromAsset(this.getAssets(), fontBold);
               this.applyBoldFont();
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }

   /**
    * Needs bindViews to have run, since every target is a bound view.
    */
   private void applyBoldFont() {
      this.titleText.setTypeface(this.boldFont);
      this.subtitleText.setTypeface(this.boldFont);
      this.messageText.setTypeface(this.boldFont);
      this.passwordField.setTypeface(this.boldFont);
      this.confirmPasswordField.setTypeface(this.boldFont);
      this.hintView.setTypeface(this.boldFont);
      this.passwordHint.setTypeface(this.boldFont);
      this.fingerprintLabel.setTypeface(this.boldFont);
   }

   /**
    * The regular face goes only to the inherited title view and the submit text.
    */
   private void applyRegularFont() {
      this.setOrientation.setTypeface(this.regularFont);
      this.switchAccountText.setTypeface(this.regularFont);
   }

   /**
    * Submits only when areFieldsFilled finds both fields non-blank. It does not compare the two
    * texts; that is left to the watcher, which controls whether submit is enabled.
    */
   public void MediaSessionCompat$QueueItem() {
      if (this.areFieldsFilled()) {
         new VerifyTask().execute(new Void[0]);
      }
   }

   /**
    * Called after a successful change. Clearing the texts re-runs the watcher on both fields.
    */
   private void clearPasswordFields() {
      if (this.hintView.getVisibility() == View.VISIBLE) {
         this.hintView.setVisibility(View.GONE);
      }
      if (this.passwordHint.getVisibility() == View.VISIBLE) {
         this.passwordHint.setVisibility(View.GONE);
      }
      this.passwordField.setText("");
      this.confirmPasswordField.setText("");
   }

   /**
    * The field views and error views are looked up by resource name, and the arrays pair up by
    * index with the messages. Any exception inside, such as a name that does not resolve to a
    * view, is printed and reported as not filled.
    */
   private boolean areFieldsFilled() {
      // These names must match the layout's ids exactly, including "conformPassword" as it is
      // spelled there.
      String[] errorFields = new String[]{"newPassword", "conformPassword"};
      String[] tvErrorFields = new String[]{"tv_newPassword", "tv_conformPassword"};
      String[] tvErrorMsg = new String[]{this.getResources().getString(setVendorEtxRef.QueueItem.setUseCompatPadding), this.getResources().getString(setVendorEtxRef.QueueItem.setRadius)};

      // Starts false, so if the check throws, the fields count as not filled.
      boolean filled = false;
      try {
         filled = IconCompatParcelizer(this, errorFields, tvErrorFields, tvErrorMsg);
      } catch (Exception e) {
         e.printStackTrace();
      }
      return filled;
   }

   /**
    * Checks every field rather than stopping at the first, so each blank field shows its own
    * message. Returns true only when no field was blank. The tvFieldsIds and message arrays must
    * be at least as long as fieldsIds, and any failure is rethrown wrapped in a plain Exception.
    */
   public static boolean IconCompatParcelizer(Activity context, String[] fieldsIds, String[] tvFieldsIds, String[] message) throws Exception {
      boolean filled = true;
      try {
         // Fields are checked in array order, and a blank one does not stop the loop.
         for (int i = 0; i < fieldsIds.length; ++i) {
            int id = context.getResources().getIdentifier(fieldsIds[i], "id", context.getPackageName());
            EditText editText = (EditText) context.findViewById(id);
            // The text is trimmed first, so "   " counts as blank. The watcher compares untrimmed
            // text, so the two checks can disagree.
            if (editText.getText().toString().trim().length() == 0) {
               int tvId = context.getResources().getIdentifier(tvFieldsIds[i], "id", context.getPackageName());
               TextView tvError = (TextView) context.findViewById(tvId);
               tvError.setVisibility(View.VISIBLE);
               tvError.setText(message[i]);
               filled = false;
            }
         }
         // This is false if any field was blank.
         return filled;
      } catch (Exception e) {
         // A missing view ends up here as a wrapped exception.
         throw new Exception(e);
      }
   }

   /**
    * Takes the confirm field's text. Submission is enabled only when the texts match.
    */
   private getDisallowBackEnd buildPasswordPayload() {
      getDisallowBackEnd updateFlow = new getDisallowBackEnd();
      updateFlow.setPassword(this.confirmPasswordField.getText().toString());
      return updateFlow;
   }

   /**
    * An empty getSupportsSplitPayments, sent alongside the password payload.
    */
   private getSupportsSplitPayments createSplitPayments() {
      return new getSupportsSplitPayments();
   }

   /**
    * With usable prints, points the fingerprint record at the current refresh token and device id
    * and shows fingerprint sign-in as on, without a new prompt. With no enrolled prints it offers
    * the security settings, and without hardware or permission it hides the second tab.
    */
   public void MediaBrowserCompat$SearchResultReceiver() {
      try {
         FingerprintManager manager = this.fingerprintManager;
         if (manager != null) {
            flowState = (flowCounter + 121) % 128;
            // When the hardware is not detected, execution falls through to hiding the second tab.
            if (manager.isHardwareDetected()) {
               // A denied permission hides the second tab and returns at once.
               if (ContextCompat.checkSelfPermission(this, "android.permission.USE_FINGERPRINT") != PackageManager.PERMISSION_GRANTED) {
                  this.leftIconRow.setVisibility(View.GONE);
                  return;
               }
               // Enrolled prints: the existing record is updated rather than a new one being
               // registered.
               if (this.fingerprintManager.hasEnrolledFingerprints()) {
                  // The device id is refreshed right before it is sent.
                  this.androidId = Settings.Secure.getString(this.getContentResolver(), "android_id");
                  getMaximumLimit limit = (getMaximumLimit) ((Class) beforeTextChanged.read((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 126,
                        (char) ((ViewConfiguration.getTapTimeout() >> 16) + 6423),
                        16 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                        .getField("setActionBarHideOffset").get(null);
                  Context applicationContext = this.getApplicationContext();
                  Serializable tokenInfo = ((getMaximumLimit) ((Class) beforeTextChanged.read(126 - (ViewConfiguration.getTouchSlop() >> 8),
                        (char) (6423 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                        16 - View.resolveSizeAndState(0, 0, 0))).getField("setActionBarHideOffset").get(null))
                        .getTokenInfo$4544fe86();
                  String refreshToken;
                  try {
                     int classId = 12 - ImageFormat.getBitsPerPixel(0);
                     float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                     refreshToken = (String) ((Class) access$1600.RemoteActionCompatParcelizer(classId,
                           (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                           (ViewConfiguration.getWindowTouchSlop() >> 8) + 30))
                           .getMethod("getRefreshToken").invoke(tokenInfo);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  // Same update call and argument order as the one in onResume.
                  limit.updateFingerPrintAutheticate(applicationContext, refreshToken, this.androidId);
                  TextView label = this.fingerprintLabel;
                  int textId = setVendorEtxRef.QueueItem.OverwritingInputMerger;
                  Context context = label.getContext();
                  String string = context.getString(textId);
                  CharSequence sequence = string;
                  if (string.startsWith("\"&*")) {
                     flowCounter = (flowState + 81) % 128;
                     string = decodeString(string.substring(3)).intern();
                     sequence = string;
                     CharSequence text = context.getText(textId);
                     if (text instanceof Spanned) {
                        SpannableString spannable = new SpannableString(sequence);
                        TextUtils.copySpansFrom((SpannedString) text, 0, string.length(), Object.class, spannable, 0);
                        sequence = spannable;
                     } else {
                        flowState = (flowCounter + 65) % 128;
                     }
                  }
                  label.setText(sequence);
                  try {
                     ((Class) beforeTextChanged.read(125 - (byte) KeyEvent.getModifierMetaStateMask(),
                           (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 6424),
                           16 - View.MeasureSpec.getSize(0)))
                           .getMethod("read", Context.class, String.class, Boolean.class)
                           .invoke(null, this, "switchaccountenable", true);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  flowState = (flowCounter + 97) % 128;
                  return;
               }
               // No enrolled prints: both parity branches return early while a dialog is already
               // showing.
               int dialogStep = flowState + 101;
               flowCounter = dialogStep % 128;
               if (dialogStep % 2 != 0) {
                  boolean dialogShown = AppAlertDialogFragment.isShowing;
                  ((onCallback) null).superHashCode();
                  if (dialogShown) {
                     return;
                  }
               } else if (AppAlertDialogFragment.isShowing) {
                  return;
               }
               // Unlike write's dialog, here the RemoteActionCompat button clears only the box and
               // the row, and does not store switchaccountenable.
               AppAlertDialogFragment.IconCompatParcelizer(this, "", this.getResources().getString(setVendorEtxRef.QueueItem.setPageTransformer), "No",
                     this.getResources().getString(setVendorEtxRef.QueueItem.ArrayCreatingInputMerger),
                     AppAlertDialogFragment.RemoteActionCompatParcelizer.ALERTDELETE, new AlertDialogButtonListener() {
                  @Override
                  public void IconCompatParcelizer(int i, Dialog dialog, String s) {
                     // The IconCompat button opens the system security settings.
                     if (i == setVendorEtxRef.MediaMetadataCompat.RemoteActionCompat) {
                        dialog.dismiss();
                        AppAlertDialogFragment.isShowing = false;
                        onCallback.MediaBrowserCompat$MediaItem.setChecked(false);
                        onCallback.this.fingerprintRow.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setIcon);
                     } else if (i == setVendorEtxRef.MediaMetadataCompat.IconCompat) {
                        onCallback.this.startActivity(new Intent("android.settings.SECURITY_SETTINGS"));
                        dialog.dismiss();
                        AppAlertDialogFragment.isShowing = false;
                     }
                  }
               });
               return;
            }
         }
         // Reached with a null manager or without hardware, and hides the second tab.
         this.leftIconRow.setVisibility(View.GONE);
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   /**
    * Starts the next queued task only when none is running. Callers must clear loadTask first, as
    * the read task's cancel and error paths do.
    */
   private void runPendingTask() {
      // Does nothing while a task is still recorded in loadTask.
      if (this.loadTask == null && !this.taskQueue.isEmpty()) {
         (this.loadTask = this.taskQueue.poll()).execute();
      }
   }

   // Resource strings carrying the "\"&*" prefix are stored as reversed, XOR-masked Base64.
   private String decodeString(String string) {
      // Base64.DEFAULT accepts the standard alphabet with padding and line breaks.
      byte[] utfContent = Base64.decode(string, Base64.DEFAULT);
      byte[] utfContentFinal = new byte[utfContent.length];
      for (int i = 0; i < utfContent.length; ++i) {
         // Output byte i comes from input byte length - 1 - i, so the bytes are reversed while
         // each is XORed with xorKey. For example, with three input bytes, output byte 0 is built
         // from input byte 2.
         utfContentFinal[i] = (byte) (utfContent[utfContent.length - i - 1] ^ xorKey);
      }
      // The result is read as UTF-8, so multi-byte characters survive only if they were encoded
      // the same way.
      return new String(utfContentFinal, StandardCharsets.UTF_8);
   }

   /**
    * Builds a string one byte per character. The first character is 106 - startKey; each next one
    * adds table[pos] + 2 to the previous value, with pos starting at 18 - index * 15 and moving
    * forward by one per character. new String(buffer, 0) turns each byte into a char whose high
    * byte is zero.
    */
   private static String buildName(byte length, byte index, byte startKey) {
      int key = 106 - startKey;
      // The length grows by four per unit: a length of 1 gives 20 characters, and a length of 2
      // gives 24.
      int size = length * 4 + 16;
      byte[] table = setChecked;
      // This starting offset decides which part of setChecked is read, so callers must pick index
      // to match the name they need.
      int pos = 18 - index * 15;
      byte[] buffer = new byte[size];
      int last = size - 1;
      int count;
      if (table == null) {
         key = pos + last + 2;
         count = 0;
      } else {
         count = 0;
      }
      while (true) {
         // The running value is stored before pos advances, so the entry at the new position sets
         // the following character.
         buffer[count] = (byte) key;
         pos++;
         int next = count + 1;
         if (count == last) {
            // The loop ends after writing the character at index size - 1, so exactly size
            // characters are produced.
            return new String(buffer, 0);
         }
         // The sum wraps through the byte cast when stored, so only the low eight bits of the
         // running value matter.
         key = key + table[pos] + 2;
         count = next;
      }
   }

   /**
    * Called from the static initializer, so decodeString never sees an unset key.
    */
   static void initXorKey() {
      xorKey = -119;
   }

   /**
    * Builds a string one byte per character. The first character is 99 - offset * 2, and each next
    * one subtracts table[pos] + 7 from the previous value, with pos starting at 28 - key * 25 and
    * advancing by one.
    */
   private static String buildString(int offset, short key, int length) {
      // For example, a length of 1 gives 18 characters and a length of 3 gives 2. A length of 4 or
      // more makes the size negative, and the array allocation then throws.
      int size = 26 - length * 8;
      int pos = 28 - key * 25;
      // Every caller passes small seed values, and the first character depends only on offset.
      int current = 99 - offset * 2;
      byte[] table = setBackgroundResource;
      byte[] buffer = new byte[size];
      int index = -1;
      int last = size - 1;
      if (table == null) {
         current = current + -pos - 7;
         index = -1;
      }
      while (true) {
         index++;
         // The index is bumped before each write, so the first character lands at position 0.
         buffer[index] = (byte) current;
         pos++;
         if (index == last) {
            return new String(buffer, 0);
         }
         // The running value is truncated to a byte when stored on the next pass, as in buildName.
         current = current + -table[pos] - 7;
      }
   }

   /**
    * Runs the shared count check before the base context is attached; a mismatch throws before
    * super.attachBaseContext.
    */
   @Override
   public void attachBaseContext(Context base) {
      try {
         long countCheckTime = a.IconCompatParcelizer;
         getProductCount productCountV2;
         // Shares its cache fields with the count check in onCreate, which uses a
         // one-millisecond-shorter window, so a result made here is usually reused there.
         if (countCheckTime != -1L && countCheckTime + 1927L >= SystemClock.elapsedRealtime()) {
            productCountV2 = a.write;
         } else {
            Context app;
            // The application context comes from base because this activity has no base context of
            // its own yet.
            if (base != null) {
               app = base.getApplicationContext();
            } else {
               app = base;
            }
            // A null base, or one without an application context, skips the check, and super runs
            // directly.
            if (app == null) {
               super.attachBaseContext(base);
               return;
            }
            int vc;
            try {
               byte classSeed = (byte) (setChecked[5] + 1);
               Class<?> holder = Class.forName(buildName(classSeed, classSeed, classSeed));
               byte methodSeed = (byte) (setChecked[5] + 1);
               byte methodKey = (byte) -setChecked[5];
               vc = (Integer) holder.getMethod(buildName(methodSeed, methodKey, methodKey), Object.class).invoke(null, this);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            // The setImageFileName seed differs from the one used in onCreate, but both results go
            // into the same cache fields.
            productCountV2 = a.IconCompatParcelizer(app, vc, 544, new setImageFileName(1643724924));
            a.write = productCountV2;
            a.IconCompatParcelizer = SystemClock.elapsedRealtime();
         }

         int pc = productCountV2.write();
         int vc = productCountV2.MediaBrowserCompat$CustomActionResultReceiver();
         // A mismatch throws a RuntimeException carrying the actual value, so the activity never
         // gets its context.
         if (vc != pc) {
            new getMinimumQuantity(vc, pc, getImageUrlSuffix.write);
            throw new RuntimeException(String.valueOf(vc));
         }
         // Reached only after the check has passed or its cached result has matched.
         super.attachBaseContext(base);
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   /**
    * This and the next overrides only pass straight through to the superclass.
    */
   @Override
   public Context getApplicationContext() {
      return super.getApplicationContext();
   }

   @Override
   public Context getBaseContext() {
      return super.getBaseContext();
   }

   @Override
   public Resources getResources() {
      return super.getResources();
   }

   @Override
   public void onPause() {
      super.onPause();
   }

   /**
    * Erasure turns the cast to T into a cast to Throwable, so any exception, checked or not, is
    * thrown unchanged while the signature declares none. The RuntimeException return type only
    * lets callers write throw sneakyThrow(t).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // This line always throws, so the method never returns a value.
      throw (T) thrown;
   }

   /**
    * Sends the new password. onPreExecute checks connectivity and builds the payload on the UI
    * thread, doInBackground calls editAccount, and onPostExecute reports the outcome.
    */
   class VerifyTask extends AsyncTask<Void, Void, Object> {
      /**
       * The progress dialog owned by this task, separate from the activity's progressDialog used
       * by the read task.
       */
      ProgressDialog dialog;
      /**
       * Snapshot of the confirm field taken in onPreExecute.
       */
      private getDisallowBackEnd payload;
      private getSupportsSplitPayments splitPayments;

      @Override
      protected void onPreExecute() {
         try {
            super.onPreExecute();
            boolean connected;
            try {
               long uptimeMillis = SystemClock.uptimeMillis();
               // Connectivity helper; a false result cancels the task before any network call is
               // made.
               connected = (Boolean) ((Class) beforeTextChanged.read(127 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                     (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 6423),
                     64 - android.text.AndroidCharacter.getMirror('0')))
                     .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, onCallback.this);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            // Not connected: a Header message is shown and the task is cancelled.
            if (!connected) {
               String message = onCallback.this.getResources().getString(setVendorEtxRef.QueueItem.Header);
               try {
                  ((Class) beforeTextChanged.read(125 - TextUtils.lastIndexOf("", '0', 0),
                        (char) (6422 - TextUtils.lastIndexOf("", '0')), 16 - Gravity.getAbsoluteGravity(0, 0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, String.class, boolean.class)
                        .invoke(null, onCallback.this, message, true);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               // Cancelling inside onPreExecute stops doInBackground from running, and onCancelled
               // is called instead of onPostExecute.
               this.cancel(true);
               return;
            }
            // When both inherited flags are set, the inherited setTextSize dialog is used instead
            // of a ProgressDialog. onCancelled and onPostExecute make the same choice when
            // dismissing.
            if (onCallback.this.setFirstBaselineToTopHeight && onCallback.this.setPopupBackgroundDrawable) {
               onCallback.this.setTextSize.show();
            } else if (this.dialog == null) {
               ProgressDialog progress;
               try {
                  long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                  progress = (ProgressDialog) ((Class) beforeTextChanged.read((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 125,
                        (char) (6423 - Color.blue(0)), Color.green(0) + 16))
                        .getMethod("read", Context.class, int.class, int.class, AsyncTask.class)
                        .invoke(null, onCallback.this, setVendorEtxRef.QueueItem.finishRequest, setVendorEtxRef.QueueItem.finishRequest, this);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               this.dialog = progress;
               progress.setCanceledOnTouchOutside(false);
               this.dialog.setCancelable(false);
               this.dialog.show();
            }
            // The field is read here on the UI thread. doInBackground only uses this snapshot, so
            // edits made after the tap do not change what is sent.
            this.payload = onCallback.this.buildPasswordPayload();
            this.splitPayments = onCallback.this.createSplitPayments();
         } catch (Throwable t) {
            throw sneakyThrow(t);
         }
      }

      /**
       * Dismisses whichever progress dialog onPreExecute showed; this task never touches loadTask.
       */
      @Override
      protected void onCancelled() {
         super.onCancelled();
         if (onCallback.this.setFirstBaselineToTopHeight && onCallback.this.setPopupBackgroundDrawable) {
            onCallback.this.setTextSize.dismiss();
         } else if (this.dialog != null) {
            this.dialog.dismiss();
            this.dialog = null;
         }
      }

      @Override
      protected Object doInBackground(Void... voids) {
         try {
            int classId = Color.green(0) + 126;
            float complexToFloat = TypedValue.complexToFloat(0);
            ((getMaximumLimit) ((Class) beforeTextChanged.read(classId,
                  (char) (6423 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                  (byte) KeyEvent.getModifierMetaStateMask() + 17)).getField("setActionBarHideOffset").get(null))
                  .editAccount(onCallback.this, this.payload, this.splitPayments, null);
            return null;
         } catch (Exception e) {
            // Only Exception subclasses are caught; any other Throwable escapes the background
            // thread.
            return e;
         }
      }

      @Override
      protected void onPostExecute(Object result) {
         try {
            // The progress dialog is dismissed before any message, so the message is never hidden
            // behind it.
            super.onPostExecute(result);
            if (onCallback.this.setFirstBaselineToTopHeight && onCallback.this.setPopupBackgroundDrawable) {
               onCallback.this.setTextSize.dismiss();
            } else if (this.dialog != null) {
               this.dialog.dismiss();
               this.dialog = null;
            }

            // The specific types are tested first and the plain Exception last. Each handler shows
            // a message and returns, so the fields are cleared only on success.
            if (result instanceof PxUniquenessException) {
               String msg = ((PxUniquenessException) result).getField();
               try {
                  int classId = View.MeasureSpec.getMode(0) + 126;
                  float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  ((Class) beforeTextChanged.read(classId,
                        (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 6423),
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 16))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, String.class, boolean.class)
                        .invoke(null, onCallback.this, msg, true);
                  return;
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
            }
            // For AccountCallException, its getMessage text is shown.
            if (result instanceof AccountCallException) {
               String msg = ((AccountCallException) result).getMessage();
               try {
                  int classId = 126 - Color.green(0);
                  double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  ((Class) beforeTextChanged.read(classId,
                        (char) (6423 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                        android.text.AndroidCharacter.getMirror('0') - 32))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, String.class, boolean.class)
                        .invoke(null, onCallback.this, msg, true);
                  return;
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
            }
            // setMaxQuanity results show their own message in the same way.
            if (result instanceof setMaxQuanity) {
               String msg = ((setMaxQuanity) result).getMessage();
               try {
                  long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  ((Class) beforeTextChanged.read(127 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 6422),
                        15 - TextUtils.lastIndexOf("", '0', 0, 0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, String.class, boolean.class)
                        .invoke(null, onCallback.this, msg, true);
                  return;
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
            }
            // Any other returned exception shows its getMessage, which may be null.
            if (result instanceof Exception) {
               String msg = ((Exception) result).getMessage();
               try {
                  int classId = Color.alpha(0) + 126;
                  char key = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 6423);
                  float complexToFloat = TypedValue.complexToFloat(0);
                  ((Class) beforeTextChanged.read(classId, key,
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 16))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, String.class, boolean.class)
                        .invoke(null, onCallback.this, msg, true);
                  return;
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
            }
            // Success: the setType resource message is shown, then both fields are cleared.
            String msg = onCallback.this.getResources().getString(setVendorEtxRef.QueueItem.setType);
            try {
               int classId = (ViewConfiguration.getLongPressTimeout() >> 16) + 126;
               long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
               ((Class) beforeTextChanged.read(classId,
                     (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 6422),
                     TextUtils.getTrimmedLength("") + 16))
                     .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, String.class, boolean.class)
                     .invoke(null, onCallback.this, msg, true);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            // Clearing the fields re-runs the watcher, so submit follows the empty fields
            // afterwards.
            onCallback.this.clearPasswordFields();
         } catch (Throwable t) {
            throw sneakyThrow(t);
         }
      }
   }

   /**
    * Fetches the enrollment configuration for the server chosen by the "server_key" preference,
    * then applies its password length and rules to both fields and the watcher.
    */
   public class read extends AsyncTask<Void, Void, Object> {
      /**
       * taskFlowA and taskFlowB are read only by each other's updates and by one parity test, in
       * the same way as flowState and flowCounter.
       */
      private static int taskFlowA;
      private static int taskFlowB = 1;
      /**
       * The key for this task's own decodeString, kept separate from the activity's xorKey.
       */
      private static byte taskXorKey = -119;
      /**
       * URL picked in onPreExecute. It stays null when the stored server label matches none of the
       * three labels.
       */
      private String configKey;

      /**
       * Runs on the UI thread before the fetch, and shows the shared progressDialog.
       */
      @Override
      protected void onPreExecute() {
         try {
            taskFlowB = (taskFlowA + 89) % 128;
            super.onPreExecute();
            boolean connected;
            try {
               long elapsedRealtime = SystemClock.elapsedRealtime();
               connected = (Boolean) ((Class) beforeTextChanged.read((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 125,
                     (char) (Color.blue(0) + 6423),
                     (ViewConfiguration.getJumpTapTimeout() >> 16) + 16))
                     .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, onCallback.this);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            // Not connected: a Header message is shown and the task is cancelled, so
            // doInBackground never runs. The parity of cancelStep sets both the message's flag and
            // the cancel interrupt flag.
            if (!connected) {
               int cancelStep = taskFlowB + 119;
               taskFlowA = cancelStep % 128;
               if (cancelStep % 2 != 0) {
                  String message = onCallback.this.getResources().getString(setVendorEtxRef.QueueItem.Header);
                  try {
                     float length = PointF.length(0.0F, 0.0F);
                     float maxVolume = AudioTrack.getMaxVolume();
                     ((Class) beforeTextChanged.read(126 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                           (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 6422),
                           16 - View.combineMeasuredStates(0, 0)))
                           .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, String.class, boolean.class)
                           .invoke(null, onCallback.this, message, false);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  // onCancelled clears loadTask and starts any queued task.
                  this.cancel(false);
               } else {
                  String message = onCallback.this.getResources().getString(setVendorEtxRef.QueueItem.Header);
                  try {
                     int classId = Color.red(0) + 126;
                     char key = (char) (Gravity.getAbsoluteGravity(0, 0) + 6423);
                     long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                     ((Class) beforeTextChanged.read(classId, key,
                           17 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                           .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, String.class, boolean.class)
                           .invoke(null, onCallback.this, message, true);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  this.cancel(true);
               }
               return;
            }
            // The inherited flag pair chooses setTextSize over the shared progressDialog, as in
            // VerifyTask.
            if (onCallback.this.setFirstBaselineToTopHeight && onCallback.this.setPopupBackgroundDrawable) {
               onCallback.this.setTextSize.show();
            } else if (onCallback.this.progressDialog == null) {
               taskFlowB = (taskFlowA + 31) % 128;
               ProgressDialog progress;
               try {
                  progress = (ProgressDialog) ((Class) beforeTextChanged.read(125 - MotionEvent.axisFromString(""),
                        (char) ((ViewConfiguration.getTapTimeout() >> 16) + 6423),
                        16 - (android.os.Process.myTid() >> 22)))
                        .getMethod("read", Context.class, int.class, int.class, AsyncTask.class)
                        .invoke(null, onCallback.this, setVendorEtxRef.QueueItem.finishRequest, setVendorEtxRef.QueueItem.finishRequest, this);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               // Stored on the activity, so onCancelled and onPostExecute can dismiss it and set
               // it back to null.
               onCallback.this.progressDialog = progress;
               onCallback.this.progressDialog.setCanceledOnTouchOutside(false);
               onCallback.this.progressDialog.setCancelable(false);
               onCallback.this.progressDialog.show();
            }

            // When the preference has never been set, a resource default is used instead, decoded
            // first if it carries the marker.
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(onCallback.this);
            String defaultEnv = onCallback.this.getString(setVendorEtxRef.QueueItem.setCurlLoggingEnabled);
            if (defaultEnv.startsWith("\"&*")) {
               taskFlowA = (taskFlowB + 119) % 128;
               defaultEnv = this.decodeString(defaultEnv.substring(3)).intern();
            }
            // The stored label, or the default, picks the server below.
            String env = prefs.getString("server_key", defaultEnv);
            // urls and labels are parallel arrays: urls[i] is chosen when the label equals
            // labels[i]. Both are read up to index 2 until a match is found.
            String[] urls = onCallback.this.getResources().getStringArray(setVendorEtxRef.IconCompatParcelizer.write);
            String[] labels = onCallback.this.getResources().getStringArray(setVendorEtxRef.IconCompatParcelizer.ActivityResultRegistry$1);
            // The test is exact and case-sensitive; the first matching label wins.
            if (env.equals(labels[0])) {
               taskFlowB = (taskFlowA + 75) % 128;
               this.configKey = urls[0];
            } else if (env.equals(labels[1])) {
               this.configKey = urls[1];
            } else if (env.equals(labels[2])) {
               taskFlowB = (taskFlowA + 119) % 128;
               this.configKey = urls[2];
            }
            // Reached whether or not a label matched.
            taskFlowB = (taskFlowA + 27) % 128;
         } catch (Throwable t) {
            throw sneakyThrow(t);
         }
      }

      /**
       * Clears loadTask and moves the queue on, after dismissing the dialog.
       */
      @Override
      protected void onCancelled() {
         super.onCancelled();
         if (onCallback.this.setFirstBaselineToTopHeight && onCallback.this.setPopupBackgroundDrawable) {
            onCallback.this.setTextSize.dismiss();
         } else if (onCallback.this.progressDialog != null) {
            onCallback.this.progressDialog.dismiss();
            onCallback.this.progressDialog = null;
         }
         // loadTask must be cleared before runPendingTask, which checks it.
         onCallback.this.loadTask = null;
         onCallback.this.runPendingTask();
      }

      /**
       * Returns the configuration for configKey, or the exception if the fetch failed.
       */
      @Override
      protected Object doInBackground(Void... voids) {
         try {
            return ((getMaximumLimit) ((Class) beforeTextChanged.read((android.os.Process.getThreadPriority(0) + 20 >> 6) + 126,
                  (char) (TextUtils.indexOf("", '0') + 6424), TextUtils.indexOf("", '0', 0, 0) + 17))
                  .getField("setActionBarHideOffset").get(null))
                  .getEnrollmentConfig(onCallback.this, this.configKey);
         } catch (Exception e) {
            return e;
         }
      }

      /**
       * Dismisses the dialog, then either shows an error and moves the queue on, or applies the
       * password rules.
       */
      @Override
      protected void onPostExecute(Object result) {
         try {
            super.onPostExecute(result);
            if (onCallback.this.setFirstBaselineToTopHeight && onCallback.this.setPopupBackgroundDrawable) {
               onCallback.this.setTextSize.dismiss();
            } else {
               try {
                  // Skipped once the activity is destroyed. An IllegalArgumentException from
                  // dismissing a dialog whose window is gone is printed and ignored.
                  if (onCallback.this.progressDialog != null && !onCallback.this.isDestroyed()) {
                     onCallback.this.progressDialog.dismiss();
                     onCallback.this.progressDialog = null;
                  }
               } catch (IllegalArgumentException e) {
                  e.printStackTrace();
               }
            }

            // An error shows result.toString(), which includes the exception class name, and lets
            // the next queued task start.
            if (result instanceof Exception) {
               String msg = result.toString();
               try {
                  ((Class) beforeTextChanged.read(126 - KeyEvent.normalizeMetaState(0),
                        (char) (6422 - TextUtils.lastIndexOf("", '0', 0, 0)),
                        (ViewConfiguration.getTapTimeout() >> 16) + 16))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, String.class, boolean.class)
                        .invoke(null, onCallback.this, msg, true);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               // Cleared only on this error path; a successful result leaves loadTask set.
               onCallback.this.loadTask = null;
               onCallback.this.runPendingTask();
               return;
            }

            // Anything other than a configuration leaves loadedConfig null and returns without
            // setting rules, so the watcher stays inactive.
            if (result != null && result instanceof AccountEnrollmentConfig) {
               onCallback.this.loadedConfig = (AccountEnrollmentConfig) result;
            } else {
               onCallback.this.loadedConfig = null;
               return;
            }

            // Only fields named "password", in any letter case, that carry rules and have type
            // "entry" set the limits. If several qualify, the last one wins.
            for (LegacyEnrollmentConfigField item : onCallback.this.loadedConfig.getConfig()) {
               if (item.getField().equalsIgnoreCase("perks") && item instanceof LegacyEnrollmentSelectionField) {
                  item.getType();
               }
               // getField and getType are compared ignoring case, but they must not be null.
               if (item.getField().equalsIgnoreCase("password") && item instanceof EnrollmentConfigFieldRules
                     && item.getType().equalsIgnoreCase("entry")) {
                  EnrollmentConfigFieldRules passwordNote = (EnrollmentConfigFieldRules) item;
                  // The length and the rules are set together, so the watcher starts validating
                  // right away.
                  onCallback.this.maxLength = passwordNote.getMaxLength().intValue();
                  onCallback.this.passwordKey = passwordNote.getPasswordComplexity();
                  // For example, a maxLength of 20 caps both fields at 20 characters; 0 or a
                  // negative value gives both a 60-character limit. setFilters replaces any
                  // earlier filters on the fields.
                  if (onCallback.this.maxLength > 0) {
                     onCallback.this.passwordField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(onCallback.this.maxLength)});
                     onCallback.this.confirmPasswordField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(onCallback.this.maxLength)});
                  } else {
                     // Fallback limit of 60, applied when the configuration sets no positive
                     // length.
                     onCallback.this.passwordField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(60)});
                     onCallback.this.confirmPasswordField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(60)});
                  }
               }
            }
         } catch (Throwable t) {
            throw sneakyThrow(t);
         }
      }

      /**
       * The same reverse-and-XOR as the activity's decodeString, but with taskXorKey.
       */
      private String decodeString(String string) {
         byte[] utfContent = Base64.decode(string, Base64.DEFAULT);
         byte[] utfContentFinal = new byte[utfContent.length];
         for (int i = 0; i < utfContent.length; ++i) {
            // Output byte i is taken from input byte length - 1 - i, masked with taskXorKey.
            utfContentFinal[i] = (byte) (utfContent[utfContent.length - i - 1] ^ taskXorKey);
         }
         return new String(utfContentFinal, StandardCharsets.UTF_8);
      }
   }

   private int superHashCode() {
      return super.hashCode();
   }
}
