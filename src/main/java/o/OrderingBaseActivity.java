/*
 * Shared base for ordering screens. onCreate creates the preference store, hides the title bar,
 * records the screen size and stores in a static field the result of a reflective helper called
 * with this activity. onResume wires the search input's layout to its expand callback. The class
 * also hides the keyboard when a touch ends outside the focused text field, saves and restores a
 * StoreInfo as Base64 text of its serialized bytes, and reads restaurant and cross-sell JSON
 * through reflective helpers. Reflective calls route failures through rethrowCause and
 * sneakyThrow, so callers get the underlying exception unchecked.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Base64InputStream;
import android.util.Base64OutputStream;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import com.jalvivio.client.android.app.BaseAndroidApp;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class OrderingBaseActivity
  extends LegacyFragmentActivity
{
  /**
   * decode reads this table as successive offsets starting at b2 + 5, so every call's read window
   * must fit within these 22 entries; changing any entry changes the strings decode builds.
   */
  public static final byte[] setChildInsets = { 47, -2, 19, 108, -16, 7, -17, 0, 3, 2, 51, -67, 6, -18, 67, -42, -32, 6, 12, -20, -4, 11 };
  /**
   * Within this class it only seeds the second decode call in IconCompatParcelizer.
   */
  public static final int setDrawerElevation_2 = 6;
  
  private LinearLayout searchContainer;
  private minus searchInput;
  /**
   * Read once from a boolean resource in onCreate and returned by setTabContainer.
   */
  private boolean nonEmbeddedTabs;
  /**
   * Filled by storeScreenSize in onCreate and returned by setLogo and setTitleOptional; both read
   * 0 before that.
   */
  int screenHeight;
  int screenWidth;
  /**
   * Created in onCreate; every instance method that uses it throws NullPointerException if called
   * before that.
   */
  SharedPreferenceStore storage;
  
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    
    // storage must exist before storeScreenSize runs, because that method writes the size into it.
    this.storage = new SharedPreferenceStore(this);
    // This must run before any content view is set.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    this.nonEmbeddedTabs = getResources().getBoolean(setBitmap.CustomActionResultReceiver.setHasNonEmbeddedTabs);
    storeScreenSize();
    Object content;
    // The reflective call's result is stored into a static field right after, so these two steps
    // must stay in this order.
    try {
      // The lookup arguments (126, 6423, 16) are the same ones setTransitioning and RatingCompat
      // use.
      content = ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
          .getMethod("setContentView", Context.class).invoke(null, this);
    } catch (Throwable e) {
      throw rethrowCause(e);
    }
    try {
      ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
          .getField("setActionBarHideOffset").set(null, content);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }
  
  public void onResume()
  {
    super.onResume();
    // The views are looked up on every resume, so a new listener is registered each time; the cast
    // assumes the zzdi view is a minus.
    this.searchInput = (minus) findViewById(setBitmap.MediaDescriptionCompat.zzdi);
    this.searchContainer = (LinearLayout) findViewById(setBitmap.MediaDescriptionCompat.zzcw);
    this.searchInput.RemoteActionCompatParcelizer(new minus.CustomActionResultReceiver()
    {
      public void RemoteActionCompatParcelizer(boolean animate)
      {
        // When animating or past 20 characters, the input is pinned left of zzcw. Otherwise
        // anchor 0 clears that rule.
        if ((animate) || (OrderingBaseActivity.this.searchInput.getText().length() > 20))
        {
          // The cast holds only while the input's parent is a RelativeLayout; setLayoutParams is
          // called again so the changed rule triggers a new layout pass.
          RelativeLayout.LayoutParams localLayoutParams = (RelativeLayout.LayoutParams)OrderingBaseActivity.this.searchInput.getLayoutParams();
          localLayoutParams.addRule(RelativeLayout.LEFT_OF, setBitmap.MediaDescriptionCompat.zzcw);
          OrderingBaseActivity.this.searchInput.setLayoutParams(localLayoutParams);
          return;
        }
        RelativeLayout.LayoutParams localLayoutParams = (RelativeLayout.LayoutParams)OrderingBaseActivity.this.searchInput.getLayoutParams();
        localLayoutParams.addRule(RelativeLayout.LEFT_OF, 0);
        OrderingBaseActivity.this.searchInput.setLayoutParams(localLayoutParams);
      }
    });
  }
  
  /**
   * Records the display size in pixels both in fields and in the store under ScreenWidth and
   * ScreenHeight, replacing earlier values on each create.
   */
  private void storeScreenSize()
  {
    Point size = getScreenSize(getWindowManager().getDefaultDisplay());
    this.screenWidth = size.x;
    this.screenHeight = size.y;
    this.storage.IconCompatParcelizer("ScreenWidth", this.screenWidth);
    this.storage.IconCompatParcelizer("ScreenHeight", this.screenHeight);
  }
  
  @SuppressWarnings("deprecation")
  private Point getScreenSize(Display display)
  {
    Point retVal = new Point();
    try {
      // Older platforms lack Display.getSize, so the deprecated width and height getters serve as
      // a fallback.
      display.getSize(retVal);
    } catch (NoSuchMethodError e) {
      retVal.x = display.getWidth();
      retVal.y = display.getHeight();
    }

    return retVal;
  }
  
  public boolean dispatchTouchEvent(MotionEvent event)
  {
    // Focus is captured before dispatch, so the check uses the view that was focused when the
    // touch began.
    View v = getCurrentFocus();
    boolean ret = super.dispatchTouchEvent(event);
    // Only text fields are handled; for any other focused view the dispatch result passes through
    // unchanged.
    if ((v instanceof EditText))
    {
      int[] scrcoords = new int[2];
      v.getLocationOnScreen(scrcoords);
      // Raw screen coordinates are converted into the parent frame of v, so they can be compared
      // with its left, top, right and bottom.
      float x = event.getRawX() + v.getLeft() - scrcoords[0];
      float y = event.getRawY() + v.getTop() - scrcoords[1];
      // The keyboard hides only when the finger lifts outside the focused
      // field.
      if ((event.getAction() == MotionEvent.ACTION_UP) && ((x < v.getLeft()) || (x >= v.getRight()) || (y < v.getTop()) || (y > v.getBottom())))
      {
        // The token comes from the field focused when the touch began, and nothing is hidden once
        // the window has no focused view.
        InputMethodManager imm = (InputMethodManager)getSystemService("input_method");
        Window window = getWindow();
        if ((window != null) && (window.getCurrentFocus() != null)) {
          imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
      }
    }
    return ret;
  }
  
  public int setLogo()
  {
    return this.screenWidth;
  }
  
  public int setTitleOptional()
  {
    return this.screenHeight;
  }
  
  public void MediaBrowserCompat$ItemReceiver(StoreInfo redeemed)
  {
    // The object is serialized and then Base64 encoded for string storage. On IOException the
    // failure is only logged and nothing is stored.
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
    try
    {
      ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
      // Every object reachable from redeemed must be serializable; otherwise writeObject throws
      // NotSerializableException, an IOException, so the catch logs it and nothing is stored.
      objectOutputStream.writeObject(redeemed);
      byte[] bytesOfObject = byteArrayOutputStream.toByteArray();
      objectOutputStream.close();
      byteArrayOutputStream.close();
      ByteArrayOutputStream byteArrayOutputStream2 = new ByteArrayOutputStream();
      // Base64.DEFAULT wraps lines and pads; setHasNonEmbeddedTabs decodes with the same flag, so
      // the two must change together.
      Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream2, Base64.DEFAULT);
      base64OutputStream.write(bytesOfObject);
      base64OutputStream.close();
      byteArrayOutputStream2.close();
      // Base64 output is plain ASCII, so the default-charset String carries every byte through the
      // store and back through getBytes unchanged.
      this.storage.RemoteActionCompatParcelizer("SelectedStoreObject", new String(byteArrayOutputStream2.toByteArray()));
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
  }
  
  public StoreInfo setHasNonEmbeddedTabs()
  {
    StoreInfo redeemed = null;
    // Returns null when nothing is stored, or when reading or class lookup fails.
    if (!TextUtils.isEmpty(this.storage.MediaMetadataCompat("SelectedStoreObject")))
    {
      byte[] bytesOfObject = this.storage.MediaMetadataCompat("SelectedStoreObject").getBytes();
      if (bytesOfObject.length != 0)
      {
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytesOfObject);
        Base64InputStream base64InputStream = new Base64InputStream(byteArrayInputStream, Base64.DEFAULT);
        try
        {
          ObjectInputStream objectInputStream = new ObjectInputStream(base64InputStream);
          // The cast throws ClassCastException, which the catches below do not handle, if another
          // type was stored under this key.
          redeemed = (StoreInfo)objectInputStream.readObject();
        }
        catch (IOException e)
        {
          e.printStackTrace();
        }
        catch (ClassNotFoundException e)
        {
          e.printStackTrace();
        }
      }
    }
    return redeemed;
  }
  
  public containsHeader setActionBarHideOffset()
  {
    boolean enabled;
    try {
      // The Boolean is unboxed, so a null result throws NullPointerException instead of counting
      // as false.
      enabled = (Boolean) ((Class<?>) beforeTextChanged.read(110, (char) 0, 16))
          .getMethod("ComponentActivity$5").invoke(null);
    } catch (Throwable e) {
      throw rethrowCause(e);
    }
    // Null is returned when the reflective flag reports disabled.
    if (!enabled) {
      return null;
    }
    String json;
    try {
      json = (String) ((Class<?>) beforeTextChanged.read(110, (char) 0, 16))
          .getMethod("PlaybackStateCompat$CustomAction").invoke(null);
    } catch (Throwable e) {
      throw rethrowCause(e);
    }
    JSONObject data = null;
    try {
      data = new JSONObject(json);
      JSONArray restaurants = data.optJSONArray("restaurants");
      ApiProvider.Provider source;
      try {
        source = (ApiProvider.Provider) ((Class<?>) beforeTextChanged.read(39, (char) 0, 11))
            .getMethod("IconCompatParcelizer").invoke(null);
      } catch (Throwable e) {
        throw rethrowCause(e);
      }
      // The first restaurant entry is used when the array is non-empty. Otherwise the whole object
      // serves as metadata.
      JSONObject meta = (restaurants != null) && (restaurants.length() > 0) ? restaurants.optJSONObject(0) : data;
      // A null provider makes source.toString() throw NullPointerException, which the
      // JSONException catch does not cover.
      return RestaurantParser.MediaBrowserCompat$CustomActionResultReceiver(source.toString(), meta);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    // Reached only on a JSON parse failure.
    return null;
  }
  
  public void RemoteActionCompatParcelizer(JSONObject jsonObject)
  {
    String json = null;
    // A null object is passed on as a null string.
    if (jsonObject != null) {
      json = jsonObject.toString();
    }
    try {
      ((Class<?>) beforeTextChanged.read(110, (char) 0, 16))
          .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver", String.class)
          .invoke(null, new Object[] { json });
    } catch (Throwable e) {
      throw rethrowCause(e);
    }
  }
  
  /**
   * Hands this activity and the value to a reflective helper; an exception thrown inside it
   * reaches the caller unwrapped.
   */
  public void MediaSessionCompat$QueueItem(String value)
  {
    try {
      ((Class<?>) beforeTextChanged.read(110, (char) 0, 16))
          .getMethod("IconCompatParcelizer", Context.class, String.class)
          .invoke(null, this, value);
    } catch (Throwable e) {
      throw rethrowCause(e);
    }
  }
  
  public boolean setTabContainer()
  {
    return this.nonEmbeddedTabs;
  }
  
  public void IconCompatParcelizer(Context context, String number)
  {
    // Null or empty numbers do nothing. Otherwise a VIEW intent opens a tel: URI.
    if ((!TextUtils.isEmpty(number)) && (number.length() > 0))
    {
      String uri = "tel:" + number;
      // A VIEW intent on a tel: URI shows the number in the dialer without placing the call;
      // startActivity throws ActivityNotFoundException if nothing handles it.
      Intent intent = new Intent("android.intent.action.VIEW");
      Uri data;
      try {
        // This entry is passed to decode as both b and c, with b2 one less, so it fixes both the
        // starting value and the decoded length.
        byte first = setChildInsets[7];
        // The class and method names come from decode. Editing setChildInsets or
        // setDrawerElevation_2 changes what is looked up.
        Class<?> target = Class.forName(decode(first, (byte) (first - 1), setChildInsets[7]));
        // second is 6 - 5 = 1, third is 1 | 0xc = 13, and third & 3 = 1, which gives a decoded
        // length of 5.
        byte second = (byte) (setDrawerElevation_2 - 5);
        byte third = (byte) (second | 0xc);
        data = (Uri) target.getMethod(decode(second, third, third & 3), String.class).invoke(null, uri);
      } catch (Throwable e) {
        throw rethrowCause(e);
      }
      intent.setData(data);
      startActivity(intent);
    }
  }
  
  public boolean setHideOnContentScrollEnabled()
  {
    return this.storage.write("is_od_cross_sell_enabled");
  }
  
  /**
   * Writes the JSON text through RatingCompat under the key setTransitioning reads, so
   * setCustomView parses what this stores; a null object stores null.
   */
  public void write(JSONObject json)
  {
    String data = null;
    if (json != null) {
      data = json.toString();
    }
    RatingCompat(data);
  }
  
  public CrossSellSettings setCustomView()
  {
    // Null when no stored string exists. A parse failure also yields null.
    if (!setActionBarVisibilityCallback()) {
      return null;
    }
    // The helper is called again after the check, so each setCustomView reads the stored value
    // twice.
    String data = setTransitioning();
    CrossSellSettings order = null;
    try {
      JSONObject json = new JSONObject(data);
      order = CrossSellSettingsParser.RemoteActionCompatParcelizer(json);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return order;
  }
  
  /**
   * Null and empty strings both count as absent.
   */
  public boolean setActionBarVisibilityCallback()
  {
    String data = setTransitioning();
    return !TextUtils.isEmpty(data);
  }
  
  /**
   * Uses the application context, so this static method runs without an activity; it reads
   * od_restaurant_cross_sell, the key RatingCompat writes.
   */
  public static String setTransitioning()
  {
    Context context = BaseAndroidApp.getAppContext();
    try {
      return (String) ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
          .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
          .invoke(null, context, "od_restaurant_cross_sell");
    } catch (Throwable e) {
      throw rethrowCause(e);
    }
  }
  
  /**
   * Static writer paired with setTransitioning; write routes instance calls here.
   */
  public static void RatingCompat(String json)
  {
    Context context = BaseAndroidApp.getAppContext();
    try {
      ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
          .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
          .invoke(null, context, "od_restaurant_cross_sell", json);
    } catch (Throwable e) {
      throw rethrowCause(e);
    }
  }

  // Builds a string from successive offsets in setChildInsets.
  private static String decode(byte b, byte b2, int c) {
    // The length is 15 - c*10, so c = 0 gives 15 and c = 1 gives 5. Any c above 1 makes a negative
    // size and throws NegativeArraySizeException.
    int length = 15 - c * 10;
    int index = b2 + 4;
    // The first output byte is b*15 + 97. For example, b = 0 gives 97.
    int value = b * 15 + 97;
    byte[] table = setChildInsets;
    byte[] out = new byte[length];
    int pos = 0;
    // The table is the static constant, so this branch runs only if that field is null.
    if (table == null) {
      value = value - index - 3;
    }
    while (true) {
      out[pos++] = (byte) value;
      // The index is advanced before lookup, so reads start at b2 + 5. Every index used must stay
      // inside the 22-byte table.
      index++;
      if (pos == length) {
        // new String(out, 0) is the hibyte constructor: each byte becomes a char with high byte 0,
        // read as unsigned, so a byte of -1 becomes char 255 and every result char lies in 0 to
        // 255.
        return new String(out, 0);
      }
      // Each later byte is the previous value minus the table entry minus 3, truncated to a byte.
      value = value - table[index] - 3;
    }
  }
  
  /**
   * These overrides only delegate to the superclass and add no behavior of their own.
   */
  public void attachBaseContext(Context context)
  {
    super.attachBaseContext(context);
  }
  
  public Context getApplicationContext()
  {
    return super.getApplicationContext();
  }
  
  public Context getBaseContext()
  {
    return super.getBaseContext();
  }
  
  public Resources getResources()
  {
    return super.getResources();
  }
  
  public void onPause()
  {
    super.onPause();
  }
  
  // Rethrows the cause of a reflective failure when there is one, otherwise the failure itself.
  private static RuntimeException rethrowCause(Throwable thrown)
  {
    // Reflective calls wrap the real failure as the cause. Unwrapping it lets callers see the
    // original exception.
    Throwable cause = thrown.getCause();
    // Any throwable with a cause is unwrapped, not only reflective invocation wrappers, so an
    // exception from the lookup step that carries a cause also loses its wrapper.
    return sneakyThrow(cause != null ? cause : thrown);
  }
  
  // Throws any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // The cast is erased, so any throwable passes unchecked. The method never returns; its return
    // type lets callers write throw.
    throw (T) thrown;
  }
}
