/*
 * Applies GIF drawables and a loop-count attribute to ImageViews. read() reads styled attributes
 * into a write object, whose constructor tries to load the src and background resources as
 * GifDrawables and records the ids that could not be applied. It then sets the loop count on any
 * GIF drawables. The two MediaBrowserCompat$CustomActionResultReceiver overloads load a GIF from a
 * resource id or a Uri, and getDensityScale computes a scale factor.
 */
package o;

import pl.droidsonroids.gif.GifDrawable;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * All members are static or nested types, and no instance is created in this code.
 */
public final class GifViewUtils
{
  /**
   * Only these resource types are loaded as GIF drawables.
   */
  static final List<String> RESOURCE_TYPES = Arrays.asList(new String[] { "raw", "drawable", "mipmap" });
  
  /**
   * Building the write object may already replace the view's image or background, so this call
   * changes the view as well as returning values.
   */
  public static write read(ImageView view, AttributeSet attrs, int defStyleAttr, int defStyleRes)
  {
    // In edit mode or with no attrs, returns defaults (attrValue -1, both ids 0) without touching
    // resources.
    if ((attrs == null) || (view.isInEditMode())) {
      return new write();
    }
    write attr = new write(view, attrs, defStyleAttr, defStyleRes);
    // A negative value means the attribute is absent (default -1). Then neither drawable is
    // changed.
    if (attr.attrValue >= 0)
    {
      // This runs after the write constructor has set any new GIF drawables, so freshly loaded
      // GIFs also get the loop count.
      applyAttr(attr.attrValue, view.getDrawable());
      applyAttr(attr.attrValue, view.getBackground());
    }
    return attr;
  }
  
  /**
   * The value is passed unchanged to setLoopCount, for example 3 from the attribute.
   */
  static void applyAttr(int value, Drawable drawable)
  {
    // Drawables of any other type ignore the value.
    if ((drawable instanceof GifDrawable)) {
      ((GifDrawable)drawable).setLoopCount(value);
    }
  }
  
  /**
   * src picks image over background. Returns false and leaves the view unchanged if resources are
   * null, the type is unsupported, or loading throws IOException or NotFoundException.
   */
  public static boolean MediaBrowserCompat$CustomActionResultReceiver(ImageView view, boolean src, int resId)
  {
    Resources res = view.getResources();
    if (res != null) {
      try
      {
        // An id that does not exist throws NotFoundException, which the catch below turns into
        // false.
        String resType = res.getResourceTypeName(resId);
        if (!RESOURCE_TYPES.contains(resType)) {
          return false;
        }
        // A new drawable is created on every call, even if the view already shows the same
        // resource.
        GifDrawable drawable = new GifDrawable(res, resId);
        if (src) {
          view.setImageDrawable(drawable);
        } else {
          view.setBackground(drawable);
        }
        return true;
      }
      catch (IOException|Resources.NotFoundException e) {}
    }
    return false;
  }
  
  /**
   * This overload sets only the image and never touches the background.
   */
  public static boolean MediaBrowserCompat$CustomActionResultReceiver(ImageView view, Uri uri)
  {
    // A null uri, or an IOException while loading, returns false and keeps the current image.
    if (uri == null) {
      return false;
    }
    try
    {
      // Keeps the IOException handler valid even if the constructor does not declare it
      if (false) {
        throw (IOException) null;
      }
      view.setImageDrawable(new GifDrawable(view.getContext().getContentResolver(), uri));
      return true;
    }
    catch (IOException e) {}
    return false;
  }
  
  /**
   * Ratio of display dpi to resource density. Density 0 means default and becomes 160. 65535 means
   * none and becomes 0, which yields 1.0 (no scaling). Example: a 480 dpi display with a 160 dpi
   * resource gives 3.0.
   */
  static float getDensityScale(Resources res, int resId) {
    TypedValue value = new TypedValue();
    res.getValue(resId, value, true);
    int attachmentDensity = value.density;
    if (attachmentDensity == 0) {
      attachmentDensity = 160;
    } else if (attachmentDensity == 65535) {
      attachmentDensity = 0;
    }
    // If the display density is 0 or below, the ratio is skipped and 1.0 is returned.
    int displayDensity = res.getDisplayMetrics().densityDpi;
    if ((attachmentDensity > 0) && (displayDensity > 0)) {
      return (float) displayDensity / attachmentDensity;
    }
    return 1.0F;
  }
  
  /**
   * Holds the styled-attribute values: a boolean flag, default false, and the loop count, default
   * -1.
   */
  public static class CustomActionResultReceiver
  {
    public boolean IconCompatParcelizer;
    final int attrValue;
    
    CustomActionResultReceiver(View view, AttributeSet attr, int defStyleAttr, int defStyleRes) {
      // obtainStyledAttributes falls back to defStyleAttr and then to defStyleRes for attributes
      // that are not set in attr.
      TypedArray a = view.getContext().obtainStyledAttributes(attr, abs.write.read, defStyleAttr, defStyleRes);
      
      IconCompatParcelizer = a.getBoolean(abs.write.IconCompatParcelizer, false);
      attrValue = a.getInt(abs.write.MediaBrowserCompat$CustomActionResultReceiver, -1);
      
      // Values are read before recycle(), since a recycled TypedArray must not be used.
      a.recycle();
    }
    
    CustomActionResultReceiver() {
      IconCompatParcelizer = false;
      attrValue = -1;
    }
  }
  
  /**
   * Adds the src and background resource ids, each 0 unless it names a supported GIF resource that
   * could not be applied.
   */
  public static class write extends GifViewUtils.CustomActionResultReceiver
  {
    public final int MediaBrowserCompat$CustomActionResultReceiver;
    public final int RemoteActionCompatParcelizer;
    
    write(ImageView view, AttributeSet attr, int defStyleAttr, int defStyleRes) {
      super(view, attr, defStyleAttr, defStyleRes);
      // Ids stay nonzero only for supported resources that failed to load, so callers can fall
      // back on them.
      MediaBrowserCompat$CustomActionResultReceiver = readResourceId(view, attr, true);
      RemoteActionCompatParcelizer = readResourceId(view, attr, false);
    }
    
    /**
     * Used when attrs are null or the view is in edit mode, so no resources are read.
     */
    write() {
      MediaBrowserCompat$CustomActionResultReceiver = 0;
      RemoteActionCompatParcelizer = 0;
    }
    
    // Returns the resource id only when it has a supported type but could not be applied
    private static int readResourceId(ImageView view, AttributeSet attr, boolean isSrc)
    {
      // The isSrc flag chooses both the attribute name and, later, whether the image or the
      // background is set.
      String attribute = isSrc ? "src" : "background";
      // 0 when the attribute is absent or not a resource reference.
      int resourceId = attr.getAttributeResourceValue("http://schemas.android.com/apk/res/android", attribute, 0);
      if (resourceId > 0)
      {
        // Throws NotFoundException for an id that does not resolve. That exception is not caught
        // here, so it reaches the constructor's caller.
        String resourceType = view.getResources().getResourceTypeName(resourceId);
        // On success this call has already set the drawable on the view, so 0 is returned.
        if ((GifViewUtils.RESOURCE_TYPES.contains(resourceType)) && (!GifViewUtils.MediaBrowserCompat$CustomActionResultReceiver(view, isSrc, resourceId))) {
          return resourceId;
        }
      }
      return 0;
    }
  }
}
