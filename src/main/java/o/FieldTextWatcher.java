/*
 * Refreshes a form summary each time watched text changes, copying the current input values into
 * their matching display rows and enabling or disabling a rating button. The one working method,
 * onTextChanged, first reads fourteen trimmed strings from static view fields of classes resolved
 * by beforeTextChanged.read. It then sends each one, prefixed with its label resource, to a static
 * two-argument method reached by reflection, with a target view that is either a
 * constructor-supplied layout or another static field. Finally it checks completeness plus one
 * extra validation and sets the enabled state, background and text of ratingView to match.
 * Exceptions from the reflective calls are unwrapped and rethrown unchecked.
 */
package o;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Implements TextWatcher but ignores the edit details it receives; every callback to onTextChanged
 * rebuilds the whole summary from the current field contents, so it can be attached to any number
 * of input fields at once.
 */
public class FieldTextWatcher implements TextWatcher {
  /**
   * Receives the label built from firstValue; the secondLayout to tenthLayout, eleventhLayout and
   * readLayout fields below each receive one later label, in the order the labels are built.
   */
  final LinearLayout firstLayout;
  final Activity activity;
  /**
   * Receives the label made from the setProgressViewEndTarget string and fifthValue, not
   * fourthValue.
   */
  final LinearLayout secondLayout;
  final RelativeLayout thirdLayout;
  final LinearLayout fourthLayout;
  final LinearLayout fifthLayout;
  final LinearLayout sixthLayout;
  final LinearLayout seventhLayout;
  final LinearLayout eighthLayout;
  final LinearLayout ninthLayout;
  final LinearLayout tenthLayout;
  final RelativeLayout eleventhLayout;
  /**
   * Target of the last label, built from fourteenthValue.
   */
  final RelativeLayout readLayout;
  /**
   * Enabled or disabled after every change depending on the completeness and validation result,
   * and also given a background and a text.
   */
  final TextView ratingView;
  /**
   * Picks which of two text resources ratingView shows in each state: setActivityChooserModel or
   * setWindowTitle when valid, setOverflowIcon or setMenuCallbacks otherwise.
   */
  final boolean flag;

  /**
   * Intentionally empty; all work happens after the text has changed, in onTextChanged.
   */
  @Override
  public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
  }

  /**
   * Runs on every keystroke in any watched field. The sequence, start, before and count arguments
   * are not used: the current values are reread from the static fields instead, so the result
   * depends only on what the fields hold right now.
   */
  @Override
  public void onTextChanged(CharSequence sequence, int start, int before, int count) {
    // Any Throwable raised in the body, checked or not, reaches the outer catch and is passed on
    // through sneakyThrow.
    try {
      // The input fields are held in static fields of reflectively resolved classes.
      long elapsedRealtime = SystemClock.elapsedRealtime();
      // Each value below is read the same way: beforeTextChanged.read is called with three
      // arguments computed from platform calls, its result is cast to Class, a declared static
      // field is fetched with get(null), and the view's text is trimmed. A missing field throws
      // NoSuchFieldException, and a field that does not hold the cast type throws
      // ClassCastException.
      long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
      String firstValue = ((EditText) ((Class) beforeTextChanged.read(126 - TextUtils.getOffsetBefore("", 0),
          (char) (6424 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
          (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 15))
          .getDeclaredField("ComponentActivity$5").get(null)).getText().toString().trim();
      // This value and the third, thirteenth and fourteenth are cast to TextView, the others to
      // EditText; since EditText is a TextView subclass, getText works for both casts.
      float complexToFloat = TypedValue.complexToFloat(0);
      String secondValue = ((TextView) ((Class) beforeTextChanged.read(125 - TextUtils.lastIndexOf("", '0', 0, 0),
          (char) (Color.alpha(0) + 6423),
          (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 16))
          .getDeclaredField("setUiOptions").get(null)).getText().toString().trim();
      String thirdValue = ((TextView) ((Class) beforeTextChanged.read(
          (ViewConfiguration.getScrollDefaultDelay() >> 16) + 126,
          (char) (6423 - ExpandableListView.getPackedPositionType(0L)),
          16 - (ViewConfiguration.getTouchSlop() >> 8))).getDeclaredField("setOverlayMode").get(null))
          .getText().toString().trim();
      double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
      String fourthValue = ((EditText) ((Class) beforeTextChanged.read(126 - (ViewConfiguration.getTapTimeout() >> 16),
          (char) (6423 - ExpandableListView.getPackedPositionType(0L)),
          (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 16))
          .getDeclaredField("ImmLeaksCleaner").get(null)).getText().toString().trim();
      // A field still holding only whitespace gives an empty string after trim, which the
      // completeness check further down counts as not filled in.
      long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
      String fifthValue = ((EditText) ((Class) beforeTextChanged.read((packedPositionForChild < 0L ? -1
          : packedPositionForChild == 0L ? 0 : 1) + 127, (char) (6422 - TextUtils.indexOf("", '0', 0, 0)),
          15 - MotionEvent.axisFromString(""))).getDeclaredField("Keep").get(null)).getText().toString().trim();
      String sixthValue = ((EditText) ((Class) beforeTextChanged.read(View.resolveSize(0, 0) + 126,
          (char) (Gravity.getAbsoluteGravity(0, 0) + 6423), TextUtils.getCapsMode("", 0, 0) + 16))
          .getDeclaredField("setBackgroundResource").get(null)).getText().toString().trim();
      String seventhValue = ((EditText) ((Class) beforeTextChanged.read(
          (ViewConfiguration.getWindowTouchSlop() >> 8) + 126,
          (char) (6423 - View.resolveSize(0, 0)), Color.argb(0, 0, 0, 0) + 16))
          .getDeclaredField("AppCompatViewInflater").get(null)).getText().toString().trim();
      // The timeout and volume readings are taken before the call because they feed its three
      // integer arguments.
      long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
      float maxVolume = AudioTrack.getMaxVolume();
      long globalActionKeyTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
      String eighthValue = ((EditText) ((Class) beforeTextChanged.read((globalActionKeyTimeout1 < 0L ? -1
          : globalActionKeyTimeout1 == 0L ? 0 : 1) + 125,
          (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 6422),
          (globalActionKeyTimeout2 < 0L ? -1 : globalActionKeyTimeout2 == 0L ? 0 : 1) + 15))
          .getDeclaredField("setHasDecor").get(null)).getText().toString().trim();
      String ninthValue = ((EditText) ((Class) beforeTextChanged.read(125 - TextUtils.indexOf("", '0'),
          (char) (TextUtils.getCapsMode("", 0, 0) + 6423), KeyEvent.keyCodeFromString("") + 16))
          .getDeclaredField("ParcelableVolumeInfo").get(null)).getText().toString().trim();
      String tenthValue = ((EditText) ((Class) beforeTextChanged.read(Color.alpha(0) + 126,
          (char) (6422 - TextUtils.lastIndexOf("", '0', 0)), View.combineMeasuredStates(0, 0) + 16))
          .getDeclaredField("OnBackPressedDispatcher$LifecycleOnBackPressedCancellable").get(null)).getText()
          .toString().trim();
      String eleventhValue = ((EditText) ((Class) beforeTextChanged.read((KeyEvent.getMaxKeyCode() >> 16) + 126,
          (char) (TextUtils.getCapsMode("", 0, 0) + 6423), 16 - TextUtils.indexOf("", "")))
          .getDeclaredField("ComponentActivity$4").get(null)).getText().toString().trim();
      long globalActionKeyTimeout3 = ViewConfiguration.getGlobalActionKeyTimeout();
      String twelfthValue = ((EditText) ((Class) beforeTextChanged.read(
          126 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
          (char) (6424 - (globalActionKeyTimeout3 < 0L ? -1 : globalActionKeyTimeout3 == 0L ? 0 : 1)),
          16 - Color.red(0))).getDeclaredField("ActivityResultRegistry$1").get(null)).getText().toString()
          .trim();
      String thirteenthValue = ((TextView) ((Class) beforeTextChanged.read(
          125 - (byte) KeyEvent.getModifierMetaStateMask(),
          (char) (6423 - (ViewConfiguration.getTouchSlop() >> 8)), 16 - Color.alpha(0)))
          .getDeclaredField("setOnMenuItemClickListener").get(null)).getText().toString().trim();
      float maxVolume1 = AudioTrack.getMaxVolume();
      String fourteenthValue = ((TextView) ((Class) beforeTextChanged.read((maxVolume1 > 0.0F ? 1
          : maxVolume1 == 0.0F ? 0 : -1) + 125, (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 6423),
          (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 16)).getDeclaredField("setMenuPrepared").get(null))
          .getText().toString().trim();

      // Each target view is passed its label together with the current value.
      String firstLabel = activity.getResources().getString(setVendorEtxRef.QueueItem.setHasFixedSize) + " "
          + firstValue.replace("", " ").trim();
      // firstLabel spaces out firstValue: replace("", " ") adds a space before every character and
      // at the end, and trim removes the outer two, so "AB12" becomes "A B 1 2" while an empty
      // value stays empty.
      try {
        // The array is filled by index, with the view at 0 and the label at 1, to match the
        // parameter order View, String given to getMethod.
        Object[] args = new Object[2];
        args[1] = firstLabel;
        args[0] = firstLayout;
        ((Class) beforeTextChanged.read(-16777090 - Color.rgb(0, 0, 0),
            (char) (6423 - TextUtils.indexOf("", "", 0, 0)), 15 - TextUtils.indexOf("", '0', 0, 0)))
            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
            .invoke(null, args);
      } catch (Throwable e) {
        // Method.invoke wraps an exception thrown by the target in InvocationTargetException, so
        // the cause is rethrown to surface the real failure; a reflection error without a cause,
        // such as NoSuchMethodException, is rethrown as it is.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // The second target comes from another static field rather than from the constructor, so it
      // is resolved fresh on every change and must hold a View when the call is made.
      Object secondTarget = ((Class) beforeTextChanged.read(125 - (byte) KeyEvent.getModifierMetaStateMask(),
          (char) (6422 - TextUtils.lastIndexOf("", '0', 0, 0)), 16 - (ViewConfiguration.getEdgeSlop() >> 16)))
          .getDeclaredField("setHideOnContentScrollEnabled").get(null);
      // secondValue is used without the spacing step applied to firstValue.
      String secondLabel = activity.getResources().getString(setVendorEtxRef.QueueItem.setSize) + " " + secondValue;
      try {
        Object[] args = new Object[2];
        args[1] = secondLabel;
        args[0] = secondTarget;
        ((Class) beforeTextChanged.read((ViewConfiguration.getDoubleTapTimeout() >> 16) + 126,
            (char) (6423 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
            TextUtils.indexOf("", '0', 0) + 17))
            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
            .invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // The nanosecond clock and volume readings feed the arguments of the class lookup for the
      // third target.
      long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
      float maxVolume2 = AudioTrack.getMaxVolume();
      // Like secondTarget, this view comes from a static field; nothing is checked for null here,
      // and whatever the field holds is passed on as the View argument.
      Object thirdTarget = ((Class) beforeTextChanged.read(
          127 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
          (char) (6422 - Process.getGidForName("")),
          (maxVolume2 > 0.0F ? 1 : maxVolume2 == 0.0F ? 0 : -1) + 15))
          .getDeclaredField("setActionBarVisibilityCallback").get(null);
      String thirdLabel = activity.getResources().getString(setVendorEtxRef.QueueItem.getStrokeWidth) + " "
          + thirdValue;
      try {
        Object[] args = new Object[2];
        args[1] = thirdLabel;
        args[0] = thirdTarget;
        ((Class) beforeTextChanged.read(126 - (ViewConfiguration.getPressedStateDuration() >> 16),
            (char) (Color.blue(0) + 6423), TextUtils.indexOf("", '0', 0) + 17))
            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
            .invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // This label pairs the setProgressViewEndTarget string with fifthValue and goes to
      // secondLayout.
      String fourthLabel = activity.getResources().getString(setVendorEtxRef.QueueItem.setProgressViewEndTarget)
          + " " + fifthValue;
      try {
        Object[] args = new Object[2];
        args[1] = fourthLabel;
        // secondLayout is the second constructor layout but carries the fourth label, because two
        // targets are static fields.
        args[0] = secondLayout;
        ((Class) beforeTextChanged.read((ViewConfiguration.getTouchSlop() >> 8) + 126,
            (char) (6422 - Process.getGidForName("")),
            16 - View.MeasureSpec.makeMeasureSpec(0, 0)))
            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
            .invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // The label sent to thirdLayout takes fourthValue, so fourthValue and fifthValue cross over
      // between the reading order and the display order.
      String fifthLabel = activity.getResources().getString(setVendorEtxRef.QueueItem.setOnRefreshListener) + " "
          + fourthValue;
      try {
        Object[] args = new Object[2];
        args[1] = fifthLabel;
        // thirdLayout is a RelativeLayout; it fits the declared View parameter the same way the
        // LinearLayout targets do.
        args[0] = thirdLayout;
        float complexToFloat1 = TypedValue.complexToFloat(0);
        float minVolume = AudioTrack.getMinVolume();
        long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
        ((Class) beforeTextChanged.read(126 - (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1),
            (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 6423),
            (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1) + 15))
            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
            .invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // From here each remaining constructor layout, fourthLayout through tenthLayout,
      // eleventhLayout and readLayout, receives the next value in reading order.
      String sixthLabel = activity.getResources().getString(setVendorEtxRef.QueueItem.setRefreshing) + " "
          + sixthValue;
      try {
        Object[] args = new Object[2];
        args[1] = sixthLabel;
        args[0] = fourthLayout;
        ((Class) beforeTextChanged.read(126 - (ViewConfiguration.getEdgeSlop() >> 16),
            (char) (6423 - Drawable.resolveOpacity(0, 0)), Drawable.resolveOpacity(0, 0) + 16))
            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
            .invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      String seventhLabel = activity.getResources().getString(setVendorEtxRef.QueueItem.setSlingshotDistance) + " "
          + seventhValue;
      try {
        Object[] args = new Object[2];
        args[1] = seventhLabel;
        args[0] = fifthLayout;
        ((Class) beforeTextChanged.read(Color.alpha(0) + 126, (char) (6423 - TextUtils.indexOf("", "", 0)),
            15 - MotionEvent.axisFromString("")))
            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
            .invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      String eighthLabel = activity.getResources().getString(setVendorEtxRef.QueueItem.setProgressViewOffset) + " "
          + eighthValue;
      try {
        Object[] args = new Object[2];
        args[1] = eighthLabel;
        args[0] = sixthLayout;
        long globalActionKeyTimeout4 = ViewConfiguration.getGlobalActionKeyTimeout();
        ((Class) beforeTextChanged.read(125 - TextUtils.indexOf("", '0', 0),
            (char) (6423 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
            (globalActionKeyTimeout4 < 0L ? -1 : globalActionKeyTimeout4 == 0L ? 0 : 1) + 15))
            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
            .invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // ninthValue is still shown here even though the completeness check below does not require
      // it.
      String ninthLabel = activity.getResources()
          .getString(setVendorEtxRef.QueueItem.setProgressBackgroundColorSchemeColor) + " " + ninthValue;
      try {
        Object[] args = new Object[2];
        args[1] = ninthLabel;
        args[0] = seventhLayout;
        ((Class) beforeTextChanged.read(126 - Color.alpha(0),
            (char) (6423 - (ViewConfiguration.getLongPressTimeout() >> 16)),
            16 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
            .invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      String tenthLabel = activity.getResources().getString(setVendorEtxRef.QueueItem.getFillColor) + " "
          + tenthValue;
      try {
        Object[] args = new Object[2];
        args[1] = tenthLabel;
        args[0] = eighthLayout;
        long uptimeMillis = SystemClock.uptimeMillis();
        ((Class) beforeTextChanged.read(125 - TextUtils.indexOf("", '0', 0, 0),
            (char) (Drawable.resolveOpacity(0, 0) + 6423),
            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 15))
            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
            .invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      String eleventhLabel = activity.getResources()
          .getString(setVendorEtxRef.QueueItem.setProgressBackgroundColorSchemeResource) + " " + eleventhValue;
      try {
        Object[] args = new Object[2];
        args[1] = eleventhLabel;
        args[0] = ninthLayout;
        ((Class) beforeTextChanged.read(126 - KeyEvent.normalizeMetaState(0),
            (char) (6422 - Process.getGidForName("")),
            16 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
            .invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // twelfthValue gets the same character spacing as firstValue, so "9876" is shown as "9 8 7
      // 6".
      String twelfthLabel = activity.getResources().getString(setVendorEtxRef.QueueItem.getStrokeColor) + " "
          + twelfthValue.replace("", " ").trim();
      try {
        Object[] args = new Object[2];
        args[1] = twelfthLabel;
        args[0] = tenthLayout;
        ((Class) beforeTextChanged.read(126 - View.getDefaultSize(0, 0), (char) (6423 - Color.green(0)),
            16 - KeyEvent.keyCodeFromString("")))
            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
            .invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      String thirteenthLabel = activity.getResources().getString(setVendorEtxRef.QueueItem.getStrokeAlpha) + " "
          + thirteenthValue;
      try {
        Object[] args = new Object[2];
        args[1] = thirteenthLabel;
        // eleventhLayout is the second RelativeLayout target; its label uses thirteenthValue.
        args[0] = eleventhLayout;
        long elapsedCpuTime = Process.getElapsedCpuTime();
        ((Class) beforeTextChanged.read(126 - KeyEvent.normalizeMetaState(0),
            (char) (6422 - TextUtils.lastIndexOf("", '0', 0)),
            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 15))
            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
            .invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      String fourteenthLabel = activity.getResources()
          .getString(setVendorEtxRef.QueueItem.setProgressBackgroundColor) + " " + fourteenthValue;
      try {
        Object[] args = new Object[2];
        args[1] = fourteenthLabel;
        // readLayout receives the fourteenth and last label, built from the
        // setProgressBackgroundColor string.
        args[0] = readLayout;
        float complexToFloat1 = TypedValue.complexToFloat(0);
        ((Class) beforeTextChanged.read((ViewConfiguration.getEdgeSlop() >> 16) + 126,
            (char) ((complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1) + 6423),
            View.combineMeasuredStates(0, 0) + 16))
            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
            .invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }

      // Every value except ninthValue has to be filled in; seventhValue is additionally validated.
      if (!firstValue.equals("") && !secondValue.equals("") && !thirdValue.equals("") && !fourthValue.equals("")
          && !fifthValue.equals("") && !sixthValue.equals("") && !seventhValue.equals("")
          && !eighthValue.equals("") && !tenthValue.equals("") && !eleventhValue.equals("")
          && !twelfthValue.equals("") && !thirteenthValue.equals("") && !fourteenthValue.equals("")) {
        // Set only by the reflective check; the completeness test above has already passed
        // whenever this line runs.
        boolean valid;
        try {
          // Only seventhValue, the text shown in fifthLayout, is validated; the method is looked
          // up with a single CharSequence parameter, and the String argument fits it.
          Object[] args = {seventhValue};
          long uptimeMillis = SystemClock.uptimeMillis();
          // The result is unboxed from Boolean, so the called method must return a non-null
          // Boolean or a NullPointerException reaches the outer catch.
          valid = (Boolean) ((Class) beforeTextChanged.read(TextUtils.getOffsetBefore("", 0) + 126,
              (char) (6423 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
              (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 15))
              .getMethod("IconCompatParcelizer", CharSequence.class).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // The valid path is the only one that enables ratingView and gives it the ImmLeaksCleaner
        // background.
        if (valid) {
          this.ratingView.setEnabled(true);
          this.ratingView.setBackgroundResource(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner);
          // In the valid state flag picks between setActivityChooserModel and setWindowTitle;
          // either text is applied with the same static method used for the labels.
          if (this.flag) {
            String ratingText = activity.getResources()
                .getString(setVendorEtxRef.QueueItem.setActivityChooserModel);
            try {
              Object[] args = new Object[2];
              args[1] = ratingText;
              args[0] = ratingView;
              long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
              ((Class) beforeTextChanged.read((elapsedRealtimeNanos1 < 0L ? -1
                  : elapsedRealtimeNanos1 == 0L ? 0 : 1) + 125,
                  (char) (6423 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                  16 - (ViewConfiguration.getTapTimeout() >> 16)))
                  .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                  .invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
          } else {
            String ratingText = activity.getResources().getString(setVendorEtxRef.QueueItem.setWindowTitle);
            try {
              Object[] args = new Object[2];
              args[1] = ratingText;
              args[0] = ratingView;
              long elapsedRealtime1 = SystemClock.elapsedRealtime();
              ((Class) beforeTextChanged.read(View.resolveSize(0, 0) + 126,
                  (char) (6424 - (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1)),
                  15 - ExpandableListView.getPackedPositionChild(0L)))
                  .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                  .invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
          }
        } else {
          // A complete form whose seventhValue fails validation ends in the same view state as an
          // incomplete form: disabled, setContentView background, and the flag-dependent text.
          this.ratingView.setEnabled(false);
          this.ratingView.setBackgroundResource(setVendorEtxRef.CustomActionResultReceiver.setContentView);
          // When flag is true the disabled text is setOverflowIcon, otherwise setMenuCallbacks,
          // matching the incomplete branch below.
          if (this.flag) {
            String ratingText = activity.getResources().getString(setVendorEtxRef.QueueItem.setOverflowIcon);
            try {
              Object[] args = new Object[2];
              args[1] = ratingText;
              args[0] = ratingView;
              ((Class) beforeTextChanged.read(126 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                  (char) (6423 - ExpandableListView.getPackedPositionType(0L)),
                  16 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                  .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                  .invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
          } else {
            String ratingText = activity.getResources().getString(setVendorEtxRef.QueueItem.setMenuCallbacks);
            try {
              Object[] args = new Object[2];
              args[1] = ratingText;
              args[0] = ratingView;
              long uptimeMillis = SystemClock.uptimeMillis();
              ((Class) beforeTextChanged.read((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 125,
                  (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 6423),
                  TextUtils.lastIndexOf("", '0') + 17))
                  .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                  .invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
          }
        }
      } else {
        // Reached when any required value is empty; the validation method is not called at all, so
        // an empty seventhValue is never passed to it.
        this.ratingView.setEnabled(false);
        this.ratingView.setBackgroundResource(setVendorEtxRef.CustomActionResultReceiver.setContentView);
        // Same resource choice as the invalid branch above, so the user sees one disabled text
        // whatever the reason.
        if (this.flag) {
          String ratingText = activity.getResources().getString(setVendorEtxRef.QueueItem.setOverflowIcon);
          try {
            Object[] args = new Object[2];
            args[1] = ratingText;
            args[0] = ratingView;
            ((Class) beforeTextChanged.read((Process.myTid() >> 22) + 126,
                (char) (6423 - TextUtils.getCapsMode("", 0, 0)),
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 16))
                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                .invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        } else {
          String ratingText = activity.getResources().getString(setVendorEtxRef.QueueItem.setMenuCallbacks);
          try {
            Object[] args = new Object[2];
            args[1] = ratingText;
            args[0] = ratingView;
            float length = PointF.length(0.0F, 0.0F);
            ((Class) beforeTextChanged.read((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 126,
                (char) (6422 - ExpandableListView.getPackedPositionChild(0L)),
                16 - View.MeasureSpec.getMode(0)))
                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                .invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
      }
    } catch (Throwable thrown) {
      // sneakyThrow never returns normally; writing throw before it only tells the compiler that
      // this path ends here, and the original Throwable propagates with its own type and stack
      // trace.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Stores the views and the flag and does nothing else; the fields are final, so one watcher
   * stays bound to these views for its whole life and must be built after they exist.
   */
  public FieldTextWatcher(LinearLayout firstLayout, Activity activity, LinearLayout secondLayout,
      RelativeLayout thirdLayout, LinearLayout fourthLayout, LinearLayout fifthLayout, LinearLayout sixthLayout,
      LinearLayout seventhLayout, LinearLayout eighthLayout, LinearLayout ninthLayout, LinearLayout tenthLayout,
      RelativeLayout eleventhLayout, RelativeLayout readLayout, TextView ratingView, boolean flag) {
    this.firstLayout = firstLayout;
    this.activity = activity;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.sixthLayout = sixthLayout;
    this.seventhLayout = seventhLayout;
    this.eighthLayout = eighthLayout;
    this.ninthLayout = ninthLayout;
    this.tenthLayout = tenthLayout;
    this.eleventhLayout = eleventhLayout;
    this.readLayout = readLayout;
    this.ratingView = ratingView;
    this.flag = flag;
  }

  /**
   * Intentionally empty; any follow-up after an edit is handled within onTextChanged.
   */
  @Override
  public void afterTextChanged(Editable editable) {
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Because generics are erased, the cast to T does no runtime check, and T is inferred as
    // RuntimeException at the call site, so a checked exception passes through without a throws
    // clause.
    throw (T) thrown;
  }
}
