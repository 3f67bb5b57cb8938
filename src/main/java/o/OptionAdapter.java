/*
 * Renders one row per entry for a single-choice list, styled by which field of the owner holds the
 * chosen index. ArrayAdapter builds each row as a TextView from the objects list. The mode string,
 * compared ignoring case, picks one of seven owner fields to compare with the row position. The
 * chosen row gets one background/text color pair and an "is selected" description, and every other
 * row gets another pair and a "Double-tap to select" description. The TextView and its description
 * then go by reflection to a static method of a class from beforeTextChanged.read. Finally, a font
 * named in resources is applied, and its asset stream is kept on the owner.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Typeface;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.io.Closeable;
import java.util.List;

class OptionAdapter extends ArrayAdapter<String> {
  /**
   * objects gives the visible row text through ArrayAdapter, while items gives the text for the
   * description. Both lists must line up by position, because getView calls items.get(position).
   */
  OptionAdapter(getVid owner, Context context, int resource, List<String> objects, List items, String mode) {
    super(context, resource, objects);
    this.owner = owner;

    this.items = items;
    this.mode = mode;
  }

  /**
   * Activity holding the selected index for each mode, the color resources and the last opened
   * font stream.
   */
  final getVid owner;
  /**
   * Chooses which owner index marks the selected row. A mode matching none of the seven names
   * leaves the row with ArrayAdapter's default look.
   */
  final String mode;
  /**
   * Raw list indexed by adapter position. An index past its end makes get throw
   * IndexOutOfBoundsException.
   */
  final List items;

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    try {
      // convertView is not passed on, so ArrayAdapter inflates a new row view on every call. The
      // cast below needs the resource's root to be a TextView.
      View view = super.getView(position, null, parent);
      TextView textView = (TextView)view;

      String item = (String)this.items.get(position);

      // Each mode test is a separate if rather than else-if. The seven names differ even ignoring
      // case, so at most one block restyles a row.
      if (this.mode.equalsIgnoreCase("Salutation")) {
        // The owner field compared here is the index the user last picked for this mode. Only that
        // row gets the selected styling.
        if (position == this.owner.setCollapseContentDescription) {

          // The selected row uses the ImmLeaksCleaner color as background and the
          // MediaMetadataCompat color as text. Unselected rows use MediaMetadataCompat as
          // background and Keep as text, so the two looks differ visibly.
          view.setBackgroundColor(this.owner.getResources()
              .getColor(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));

          textView.setTextColor(this.owner.getResources()
              .getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
          // The item text is joined directly to the suffix, and the result is handed to the helper
          // with the view.
          String description = item + "is selected";
          try {
            // The helper's method takes (View, String) and is invoked as static, with null as the
            // receiver. The first read argument is 174 minus the mirror of '0'. '0' has no mirror,
            // so the result is 174 - 48 = 126.
            Object[] arguments = { textView, description };
            // Resolves the helper class at runtime and passes the view with its description
            ((Class) beforeTextChanged.read(174 - AndroidCharacter.getMirror('0'),
                (char)(6423 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                TextUtils.indexOf("", "", 0, 0) + 16))
                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                .invoke(null, arguments);
          }
          catch (Throwable throwable) { Throwable cause = throwable.getCause();
            // Reflection wraps the helper's own exceptions in InvocationTargetException, so its
            // cause is rethrown to keep the original type visible to callers.
            if (cause != null)
              throw cause;
            throw throwable; }

        } else {

          view.setBackgroundColor(this.owner.getResources()
              .getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));

          textView.setTextColor(this.owner.getResources()
              .getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));

          // The unselected description puts the prompt before the item text.
          String description = "Double-tap to select" + item;
          try {
            Object[] arguments = { textView, description };
            // Uptime since boot is positive on a running device, so the sign term is 1 and the
            // first read argument is 126.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            ((Class) beforeTextChanged.read((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 125,
                (char)(6423 - (Process.myTid() >> 22)),
                Color.rgb(0, 0, 0) + 16777232))
                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                .invoke(null, arguments);
          }
          catch (Throwable throwable) { Throwable cause = throwable.getCause();
            if (cause != null)
              throw cause;
            throw throwable; }

        }
      }

      // Birth-month lists keep their chosen index in the owner's setThumbDrawable field.
      if (this.mode.equalsIgnoreCase("isBirthMonth")) {
        if (position == this.owner.setThumbDrawable) {

          view.setBackgroundColor(this.owner.getResources()
              .getColor(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));

          textView.setTextColor(this.owner.getResources()
              .getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
          String description = item + "is selected";
          try {
            // getPackedPositionChild(0L) is -1 for a packed group position, so the third read
            // argument is 15 - (-1) = 16.
            Object[] arguments = { textView, description };
            ((Class) beforeTextChanged.read((ViewConfiguration.getScrollBarSize() >> 8) + 126,
                (char)(6422 - (byte)KeyEvent.getModifierMetaStateMask()),
                15 - ExpandableListView.getPackedPositionChild(0L)))
                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                .invoke(null, arguments);
          }
          catch (Throwable throwable) { Throwable cause = throwable.getCause();
            if (cause != null)
              throw cause;
            throw throwable; }

        } else {

          view.setBackgroundColor(this.owner.getResources()
              .getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));

          textView.setTextColor(this.owner.getResources()
              .getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));

          String description = "Double-tap to select" + item;
          try {
            Object[] arguments = { textView, description };
            // A packed child position sets the top bit of the long, so the value is negative, the
            // sign term is -1 and the first read argument is 126.
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            ((Class) beforeTextChanged.read((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 127,
                (char)(6423 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                16 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                .invoke(null, arguments);
          }
          catch (Throwable throwable) { Throwable cause = throwable.getCause();
            if (cause != null)
              throw cause;
            throw throwable; }

        }
      }

      // State lists keep their chosen index in the owner's setTrackDrawable field.
      if (this.mode.equalsIgnoreCase("State")) {
        if (position == this.owner.setTrackDrawable) {

          view.setBackgroundColor(this.owner.getResources()
              .getColor(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));

          textView.setTextColor(this.owner.getResources()
              .getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
          String description = item + "is selected";

          try {
            // getPackedPositionType(0L) is the group type, 0, so the first read argument is 126.
            Object[] arguments = { textView, description };
            ((Class) beforeTextChanged.read(ExpandableListView.getPackedPositionType(0L) + 126,
                (char)((Process.myPid() >> 22) + 6423),
                View.MeasureSpec.makeMeasureSpec(0, 0) + 16))
                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                .invoke(null, arguments);
          }
          catch (Throwable throwable) { Throwable cause = throwable.getCause();
            if (cause != null)
              throw cause;
            throw throwable; }

        } else {

          view.setBackgroundColor(this.owner.getResources()
              .getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));

          textView.setTextColor(this.owner.getResources()
              .getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));

          String description = "Double-tap to select" + item;
          try {
            Object[] arguments = { textView, description };
            // lastIndexOf on an empty string finds nothing and gives -1, so first is 125 + 1 =
            // 126.
            int first = 125 - TextUtils.lastIndexOf("", '0', 0);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // complexToFloat(0) is 0.0, so the sign term is 0 and the third read argument is 16.
            float complexValue = TypedValue.complexToFloat(0);
            ((Class) beforeTextChanged.read(first,
                (char)(6424 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                16 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)))
                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                .invoke(null, arguments);
          }
          catch (Throwable throwable) { Throwable cause = throwable.getCause();
            if (cause != null)
              throw cause;
            throw throwable; }

        }
      }

      // Country lists keep their chosen index in the owner's setThumbTextPadding field.
      if (this.mode.equalsIgnoreCase("Country")) {
        if (position == this.owner.setThumbTextPadding) {

          view.setBackgroundColor(this.owner.getResources()
              .getColor(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));

          textView.setTextColor(this.owner.getResources()
              .getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
          String description = item + "is selected";
          try {
            Object[] arguments = { textView, description };
            ((Class) beforeTextChanged.read(126 - TextUtils.getCapsMode("", 0, 0),
                (char)((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 6423),
                16 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                .invoke(null, arguments);
          }
          catch (Throwable throwable) { Throwable cause = throwable.getCause();
            if (cause != null)
              throw cause;
            throw throwable; }

        } else {

          view.setBackgroundColor(this.owner.getResources()
              .getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));

          textView.setTextColor(this.owner.getResources()
              .getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));

          String description = "Double-tap to select" + item;
          try {
            Object[] arguments = { textView, description };
            ((Class) beforeTextChanged.read((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 126,
                (char)(6422 - TextUtils.lastIndexOf("", '0', 0, 0)),
                TextUtils.indexOf("", "", 0, 0) + 16))
                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                .invoke(null, arguments);
          }
          catch (Throwable throwable) { Throwable cause = throwable.getCause();
            if (cause != null)
              throw cause;
            throw throwable; }

        }
      }

      // Store lists keep their chosen index in the owner's setThumbTintMode field.
      if (this.mode.equalsIgnoreCase("favoriteStore")) {
        if (position == this.owner.setThumbTintMode) {

          view.setBackgroundColor(this.owner.getResources()
              .getColor(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));

          textView.setTextColor(this.owner.getResources()
              .getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
          String description = item + "is selected";
          try {
            Object[] arguments = { textView, description };
            ((Class) beforeTextChanged.read(126 - ExpandableListView.getPackedPositionGroup(0L),
                (char)((ViewConfiguration.getWindowTouchSlop() >> 8) + 6423),
                16 - View.resolveSizeAndState(0, 0, 0)))
                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                .invoke(null, arguments);
          }
          catch (Throwable throwable) { Throwable cause = throwable.getCause();
            if (cause != null)
              throw cause;
            throw throwable; }

        } else {

          view.setBackgroundColor(this.owner.getResources()
              .getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));

          textView.setTextColor(this.owner.getResources()
              .getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));

          String description = "Double-tap to select" + item;
          try {
            Object[] arguments = { textView, description };
            int first = View.getDefaultSize(0, 0) + 126;
            // Elapsed CPU time is positive for a running process, so the second read argument is
            // 6422 + 1 = 6423.
            long elapsedCpuTime = Process.getElapsedCpuTime();
            ((Class) beforeTextChanged.read(first,
                (char)((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 6422),
                TextUtils.getOffsetBefore("", 0) + 16))
                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                .invoke(null, arguments);
          }
          catch (Throwable throwable) { Throwable cause = throwable.getCause();
            if (cause != null)
              throw cause;
            throw throwable; }

        }
      }

      // Custom-question lists keep their chosen index in the owner's setThumbTintList field.
      if (this.mode.equalsIgnoreCase("customQuestions")) {
        if (position == this.owner.setThumbTintList) {

          view.setBackgroundColor(this.owner.getResources()
              .getColor(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));

          textView.setTextColor(this.owner.getResources()
              .getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
          String description = item + "is selected";
          try {
            Object[] arguments = { textView, description };
            int first = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 126;
            // Scroll friction is positive, so the sign term is 1 and the second read argument is
            // 6424 - 1 = 6423.
            float scrollFriction = ViewConfiguration.getScrollFriction();
            ((Class) beforeTextChanged.read(first,
                (char)(6424 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                TextUtils.indexOf("", "") + 16))
                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                .invoke(null, arguments);
          }
          catch (Throwable throwable) { Throwable cause = throwable.getCause();
            if (cause != null)
              throw cause;
            throw throwable; }

        } else {

          view.setBackgroundColor(this.owner.getResources()
              .getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));

          textView.setTextColor(this.owner.getResources()
              .getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));

          String description = "Double-tap to select" + item;
          try {
            // Color.blue(0) is 0, so the first read argument is 126.
            Object[] arguments = { textView, description };
            ((Class) beforeTextChanged.read(126 - Color.blue(0),
                (char)((KeyEvent.getMaxKeyCode() >> 16) + 6423),
                15 - TextUtils.indexOf("", '0', 0)))
                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                .invoke(null, arguments);
          }
          catch (Throwable throwable) { Throwable cause = throwable.getCause();
            if (cause != null)
              throw cause;
            throw throwable; }

        }
      }

      // Hint-question lists keep their chosen index in the owner's setTrackTintMode field.
      if (this.mode.equalsIgnoreCase("hintQuestion")) {
        if (position == this.owner.setTrackTintMode) {

          view.setBackgroundColor(this.owner.getResources()
              .getColor(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));

          textView.setTextColor(this.owner.getResources()
              .getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
          String description = item + "is selected";
          try {
            Object[] arguments = { textView, description };
            // getBitsPerPixel reports -1 for the unknown format 0, so first is 125 + 1 = 126.
            int first = 125 - ImageFormat.getBitsPerPixel(0);
            long uptimeMillis = SystemClock.uptimeMillis();
            ((Class) beforeTextChanged.read(first,
                (char)(6424 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                TextUtils.lastIndexOf("", '0', 0, 0) + 17))
                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                .invoke(null, arguments);
          }
          catch (Throwable throwable) { Throwable cause = throwable.getCause();
            if (cause != null)
              throw cause;
            throw throwable; }

        } else {

          view.setBackgroundColor(this.owner.getResources()
              .getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));

          textView.setTextColor(this.owner.getResources()
              .getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));

          String description = "Double-tap to select" + item;
          try {
            // Color.argb(0, 0, 0, 0) packs all zero channels into 0, so the first read argument is
            // 126.
            Object[] arguments = { textView, description };
            ((Class) beforeTextChanged.read(126 - Color.argb(0, 0, 0, 0),
                (char)(6423 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 16))
                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                .invoke(null, arguments);
          }
          catch (Throwable throwable) { Throwable cause = throwable.getCause();
            if (cause != null)
              throw cause;
            throw throwable; }

        }
      }

      // Applies the font named in resources, if one is configured
      AssetManager assetManager = getContext().getResources().getAssets();
      // isEmpty below is true for both null and "", so either one skips font loading.
      String fontPath = getContext().getResources().getString(setVendorEtxRef.QueueItem.onReadCompleted);
      if (!TextUtils.isEmpty(fontPath)) {
        try {
          // Each row opens a new asset stream and stores it on the owner, closing and replacing
          // the previous one.
          Closeable previous = (Closeable) this.owner.setMaxWidth;
          if (previous != null) {
            previous.close();
          }
          this.owner.setMaxWidth = assetManager.open(fontPath);
          // The Typeface is built from the asset path itself, separately from the stream kept on
          // the owner.
          Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), fontPath);

          textView.setTypeface(typeface);
        }
        catch (Exception exception) {
          // An IOException from opening or closing, or the RuntimeException createFromAsset throws
          // for a missing font, is printed, and the row keeps its default typeface.
          exception.printStackTrace();
        }
      }

      // The row is returned styled and described, whether or not a font was applied.
      return view;
    } catch (Throwable throwable) {
      // Checked exceptions from the reflective calls or the stream close leave getView as thrown,
      // without wrapping.
      throw rethrow(throwable);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Relies on erasure. T is inferred as RuntimeException, so the compiler accepts throwing a
    // checked exception from a method that declares none.
    throw (T) thrown;
  }
}
