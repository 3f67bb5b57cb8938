/*
 * Runs a fuel-pump payment screen: PIN sign-in, a search for stores near the device, pump entry
 * with a confirmation panel, pump activation, polling of the transaction result and a final
 * logout. Each request is built as JSON and invoked by method name on serviceInstance, a
 * reflectively built object given this activity as its listener. The tag-routing override passes
 * each reply to a parser that updates session, storeList or the saved store preferences and sends
 * the next request. Location comes from a Play services settings check, runtime permissions and
 * one-shot LocationManager listeners. attachBaseContext and onCreate first run cached runtime
 * checks that end in an exception on a mismatch.
 */
package o;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.AudioTrack;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that signs the user in with e-mail and PIN, finds nearby stores and
 * activates a fuel pump at the selected store.
 */
public class onDisposed extends OrderingBaseActivity
    implements endsWith, LocationListener,
               GoogleApiClient.ConnectionCallbacks,
               GoogleApiClient.OnConnectionFailedListener,
               View.OnClickListener {

  /** Encoded string table read by {@link #decodeIconString}. */
  public static final byte[] setIcon = {63, -53, -75, 59, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1,
      11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
  public static final int setShortcut;
  /** Encoded string table read by {@link #decodeCheckedString}. */
  public static final byte[] setChecked;
  public static final int setPadding;
  private static final String[] locationPermissions;

  ImageView logoImage;
  TextView titleText;
  /**
   * Built once in onCreate through a (Context, endsWith, String) constructor, with this activity
   * passed as both the context and the listener. submitPin, sendLocationJson, submitFuel,
   * querySession and logoutSession each look up a method by name on it and pass it one JSONObject,
   * ignoring any Boolean it returns.
   */
  Object serviceInstance;
  ImageView emptyIcon;
  RelativeLayout headerLayout;
  TextView statusText;
  PumpActivationResult activationResult;
  /**
   * Screen size in pixels, read from preferences in onCreate before adjustLayouts scales every
   * margin and size by it; a stored value of 0 would collapse every derived size to 0.
   */
  int screenHeight;
  PumpErrorResponse errorResponse;
  /**
   * Holds the last dialog from showProgressDialog; the dismiss helper reads it, so a dialog opened
   * for one request can be closed by a later reply handler or by the error callback.
   */
  Dialog progressDialog;
  ImageView secondaryImage;
  /**
   * Backs the values that outlive a single reply: emailaddress (read for sign-in), token and
   * sessionid (written after sign-in), storecode, storeAddress and storeid (written by
   * read(StoreListItem)), and storelati and storelong (read to place the map).
   */
  SharedPreferenceStore preferences;
  CardView mapHost;
  ImageView actionImage;
  /**
   * Parsed sign-in reply, null until a sign-in reply is parsed. submitFuel, querySession and
   * logoutSession take the token from read() and the session id from
   * MediaBrowserCompat$CustomActionResultReceiver(), and leave their request empty while this is
   * null.
   */
  SignInResponse session;
  private RelativeLayout resultLayout;
  private LocationSettingsRequest.Builder settingsRequestBuilder;
  private RelativeLayout saleLayout;
  private TextView cardLabel;
  private RelativeLayout storeHeaderLayout;
  private ImageView storeLargeImage;
  private ImageView topLeftImage;
  FuelSaleReceipt receipt;
  private TextView addressLabel;
  private TextView merchantText;
  /**
   * Set inside the onMapReady callbacks just before the marker method runs; that method
   * dereferences it, and a NullPointerException there is caught and printed.
   */
  GoogleMap googleMap;
  private TextView leftButton;
  /**
   * Both provider listeners come from createLocationListener and are set back to null by
   * removeLocationUpdates, so a non-null value means updates are still registered for that
   * provider.
   */
  private LocationListener gpsListener;
  private TextView networkLabel;
  private TextView zipLabel;
  private FrameLayout confirmPanel;
  private TextView storeAddressText;
  private RelativeLayout bottomLayout;
  TransactionStatusResponse transactionResult;
  private String email;
  /**
   * Starts as an empty list and is replaced by the parsed store list, which may be null. The
   * submit click, the detail-screen launch and the map-ready callback read it, the callback taking
   * its first element at the moment the map arrives.
   */
  List<StoreListItem> storeList;
  private LocationRequest locationRequest;
  /**
   * Latest location from either source; onRequestPermissionsResult sets it to null before adding
   * the network listener, so a listener result replaces the rejected last-known value.
   */
  private Location currentLocation;
  private TextView submitButton;
  private RelativeLayout rightLayout;
  int screenWidth;
  private LocationManager locationManager;
  private TextView nameLabel;
  private LocationListener networkListener;
  private TextView rightButton;
  private ImageView topRightImage;
  private RelativeLayout statusHeaderLayout;
  private TextView phoneLabel;
  private PendingResult<LocationSettingsResult> pendingResult;
  private TextView storeNameText;
  private TextView storeInfoText;
  private ImageView bottomRightImage;
  private TextView phoneText;
  private ImageView mapPin;
  private TextView emptyText;
  private LinearLayout pinLayout;
  private String pin;
  private EditText pumpIdInput;
  private TextView detailButton;
  private RelativeLayout topLayout;
  private TextView doneButton;
  private TextView checkButton;
  private TextView storeCodeText;
  private EditText pinInput;
  private FrameLayout successPanel;
  private TextView resetButton;
  private TextView fuelSaleText;
  private RelativeLayout mainLayout;
  private LinearLayout storeLayout;
  private String pumpId;
  private GoogleApiClient apiClient;
  private TextView userText;
  private ImageView pumpImage;
  private FrameLayout pumpPanel;
  boolean keepAlive = false;
  int timeout = 10000;
  Boolean checkableFlag = false;

  private TextWatcher textWatcher = new TextWatcher() {
    @Override
    public void afterTextChanged(Editable s) {
      updateSubmitButton();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}
  };

  static {
    setShortcut = 241;
    setChecked = new byte[]{33, 31, 120, -116, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20,
        6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4,
        -13, -6};
    setPadding = 220;
    // Coarse is listed before fine, and requestLocationPermissions keeps that order when
    // filtering: with both missing, grantResults[0] belongs to coarse; with only fine missing, it
    // belongs to fine.
    locationPermissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION};
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    try {
      // Cached runtime checks; on a mismatch the result is reported and the activity fails.
      long productCheckedAt = setComboOnly.write;
      firstCheck: {
        getProduct product;
        if (productCheckedAt != -1L && productCheckedAt + 1974L >= android.os.SystemClock.elapsedRealtime()) {
          product = setComboOnly.read;
        } else {
          Context context = getBaseContext();
          // Without a base context, a class and a no-argument static method, named by strings
          // decoded from setChecked, are called through reflection to obtain one; both keys derive
          // from setChecked[8], so that table must stay unchanged for the names to resolve.
          if (context == null) {
            byte classKey = (byte) -setChecked[8];
            byte classKey1 = (byte) (classKey - 1);
            Class<?> contextClass = Class.forName(decodeCheckedString(classKey, classKey1, classKey1));
            byte methodKey = (byte) (setChecked[8] + 1);
            byte methodKey1 = (byte) -setChecked[8];
            context = (Context) contextClass.getMethod(decodeCheckedString(methodKey, methodKey1, methodKey1))
                .invoke(null, (Object[]) null);
          }
          if (context != null) {
            context = context.getApplicationContext();
          }
          // With no application context at all, the labeled break skips this check's comparison
          // and onCreate goes on to the next check.
          if (context == null) {
            break firstCheck;
          }
          int checkValue;
          try {
            // The check value comes from a static method taking one Object, called with this
            // activity; it is unboxed from Integer, so a null result would throw
            // NullPointerException.
            Object[] args = {this};
            byte classKey = (byte) (setIcon[5] - 1);
            byte classKey1 = (byte) setIcon[5];
            Class<?> checkClass = Class.forName(decodeIconString(classKey, classKey1, (byte) (classKey1 - 1)));
            byte methodKey = (byte) setIcon[5];
            byte methodKey1 = (byte) (methodKey - 1);
            checkValue = (Integer) checkClass.getMethod(decodeIconString(methodKey, methodKey1, methodKey1),
                Object.class).invoke(null, args);
          } catch (Throwable t) {
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException;
            // rethrowing the cause lets the underlying exception reach the outer catch, which
            // passes it on unchanged through rethrow$. Every reflective call in this class unwraps
            // its exceptions the same way.
            Throwable cause = t.getCause();
            if (cause != null) {
              throw cause;
            }
            throw t;
          }
          // A fresh result is stored together with the current elapsedRealtime, so later passes
          // inside the window reuse it instead of repeating the reflective calls.
          product = setComboOnly.RemoteActionCompatParcelizer(context, checkValue, 4);
          setComboOnly.read = product;
          setComboOnly.write = android.os.SystemClock.elapsedRealtime();
        }
        int expected = product.write();
        int actual = product.MediaBrowserCompat$CustomActionResultReceiver();
        if (actual != expected) {
          List<String> list = new ArrayList<>();
          list.add(product.RemoteActionCompatParcelizer());
          list.add(product.MediaMetadataCompat());
          new getMinimumQuantity(actual, expected, getImageUrlSuffix.read, list);
          // Unboxing the null Integer throws NullPointerException before any toast is built, so a
          // mismatch ends onCreate with that exception after the report object has been
          // constructed.
          Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
        }
      }
      // Unlike the other blocks, this check needs no context: its result is built from the check
      // value alone, so it is never skipped.
      long soldOutCheckedAt = setImageList.write;
      setSoldOut soldOut;
      if (soldOutCheckedAt != -1L && soldOutCheckedAt + 1925L >= android.os.SystemClock.elapsedRealtime()) {
        soldOut = setImageList.MediaDescriptionCompat;
      } else {
        int checkValue;
        try {
          Object[] args = {this};
          byte classKey = (byte) (setIcon[5] - 1);
          byte classKey1 = (byte) setIcon[5];
          Class<?> checkClass = Class.forName(decodeIconString(classKey, classKey1, (byte) (classKey1 - 1)));
          byte methodKey = (byte) setIcon[5];
          byte methodKey1 = (byte) (methodKey - 1);
          checkValue = (Integer) checkClass.getMethod(decodeIconString(methodKey, methodKey1, methodKey1),
              Object.class).invoke(null, args);
        } catch (Throwable t) {
          Throwable cause = t.getCause();
          if (cause != null) {
            throw cause;
          }
          throw t;
        }
        soldOut = setImageList.MediaBrowserCompat$CustomActionResultReceiver(checkValue);
        setImageList.MediaDescriptionCompat = soldOut;
        setImageList.write = android.os.SystemClock.elapsedRealtime();
      }
      int soldOutExpected = soldOut.IconCompatParcelizer();
      int soldOutActual = soldOut.write();
      if (soldOutActual != soldOutExpected) {
        List<String> list = new ArrayList<>();
        list.add(soldOut.MediaBrowserCompat$CustomActionResultReceiver());
        new getMinimumQuantity(soldOutActual, soldOutExpected, getImageUrlSuffix.RemoteActionCompatParcelizer, list);
        // The divisor (actual - 1) * actual % 2 is always 0, because one of two consecutive
        // integers is even (for 7: 6 * 7 = 42, 42 % 2 = 0), so the division throws
        // ArithmeticException and no toast is shown.
        Toast.makeText(null, soldOutActual / ((soldOutActual - 1) * soldOutActual % 2), 0).show();
      }
      // setImageList holds three separate timestamp and result pairs: write with
      // MediaDescriptionCompat for the previous check, IconCompatParcelizer with
      // MediaBrowserCompat$CustomActionResultReceiver for this one, and
      // RemoteActionCompatParcelizer with read for the next. Swapping a pair would let one check
      // reuse another's result.
      long imageCheckedAt = setImageList.IconCompatParcelizer;
      thirdCheck: {
        setSoldOut imageResult;
        if (imageCheckedAt != -1L && imageCheckedAt + 1856L >= android.os.SystemClock.elapsedRealtime()) {
          imageResult = setImageList.MediaBrowserCompat$CustomActionResultReceiver;
        } else {
          Context context = getBaseContext();
          if (context == null) {
            byte classKey = (byte) -setChecked[8];
            byte classKey1 = (byte) (classKey - 1);
            Class<?> contextClass = Class.forName(decodeCheckedString(classKey, classKey1, classKey1));
            byte methodKey = (byte) (setChecked[8] + 1);
            byte methodKey1 = (byte) -setChecked[8];
            context = (Context) contextClass.getMethod(decodeCheckedString(methodKey, methodKey1, methodKey1))
                .invoke(null, (Object[]) null);
          }
          if (context != null) {
            context = context.getApplicationContext();
          }
          if (context == null) {
            break thirdCheck;
          }
          int checkValue;
          try {
            Object[] args = {this};
            byte classKey = (byte) (setIcon[5] - 1);
            byte classKey1 = (byte) setIcon[5];
            Class<?> checkClass = Class.forName(decodeIconString(classKey, classKey1, (byte) (classKey1 - 1)));
            byte methodKey = (byte) setIcon[5];
            byte methodKey1 = (byte) (methodKey - 1);
            checkValue = (Integer) checkClass.getMethod(decodeIconString(methodKey, methodKey1, methodKey1),
                Object.class).invoke(null, args);
          } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) {
              throw cause;
            }
            throw t;
          }
          imageResult = setImageList.write(context, checkValue);
          setImageList.MediaBrowserCompat$CustomActionResultReceiver = imageResult;
          setImageList.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
        }
        int expected = imageResult.IconCompatParcelizer();
        int actual = imageResult.write();
        if (actual != expected) {
          new getMinimumQuantity(actual, expected, getImageUrlSuffix.IconCompatParcelizer);
          // This check and the fifth throw directly, with the mismatching value as the exception
          // message.
          throw new RuntimeException(String.valueOf(actual));
        }
      }
      long listCheckedAt = setImageList.RemoteActionCompatParcelizer;
      fourthCheck: {
        setSoldOut listResult;
        if (listCheckedAt != -1L && listCheckedAt + 1972L >= android.os.SystemClock.elapsedRealtime()) {
          listResult = setImageList.read;
        } else {
          Context context = getBaseContext();
          if (context == null) {
            byte classKey = (byte) -setChecked[8];
            byte classKey1 = (byte) (classKey - 1);
            Class<?> contextClass = Class.forName(decodeCheckedString(classKey, classKey1, classKey1));
            byte methodKey = (byte) (setChecked[8] + 1);
            byte methodKey1 = (byte) -setChecked[8];
            context = (Context) contextClass.getMethod(decodeCheckedString(methodKey, methodKey1, methodKey1))
                .invoke(null, (Object[]) null);
          }
          if (context != null) {
            context = context.getApplicationContext();
          }
          if (context == null) {
            break fourthCheck;
          }
          int checkValue;
          try {
            Object[] args = {this};
            byte classKey = (byte) (setIcon[5] - 1);
            byte classKey1 = (byte) setIcon[5];
            Class<?> checkClass = Class.forName(decodeIconString(classKey, classKey1, (byte) (classKey1 - 1)));
            byte methodKey = (byte) setIcon[5];
            byte methodKey1 = (byte) (methodKey - 1);
            checkValue = (Integer) checkClass.getMethod(decodeIconString(methodKey, methodKey1, methodKey1),
                Object.class).invoke(null, args);
          } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) {
              throw cause;
            }
            throw t;
          }
          listResult = setImageList.read(context, checkValue);
          setImageList.read = listResult;
          setImageList.RemoteActionCompatParcelizer = android.os.SystemClock.elapsedRealtime();
        }
        int expected = listResult.IconCompatParcelizer();
        int actual = listResult.write();
        if (actual != expected) {
          new getMinimumQuantity(actual, expected, getImageUrlSuffix.MediaMetadataCompat);
          Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
        }
      }
      // These cache fields are the ones attachBaseContext fills before onCreate runs; a result
      // stored there at 5,000 ms is reused here up to 6,901 ms, so only a stale cache is
      // recomputed with this block's own setImageFileName seed.
      long countCheckedAt = a.IconCompatParcelizer;
      fifthCheck: {
        getProductCount count;
        if (countCheckedAt != -1L && countCheckedAt + 1901L >= android.os.SystemClock.elapsedRealtime()) {
          count = a.write;
        } else {
          Context context = getBaseContext();
          if (context == null) {
            byte classKey = (byte) -setChecked[8];
            byte classKey1 = (byte) (classKey - 1);
            Class<?> contextClass = Class.forName(decodeCheckedString(classKey, classKey1, classKey1));
            byte methodKey = (byte) (setChecked[8] + 1);
            byte methodKey1 = (byte) -setChecked[8];
            context = (Context) contextClass.getMethod(decodeCheckedString(methodKey, methodKey1, methodKey1))
                .invoke(null, (Object[]) null);
          }
          if (context != null) {
            context = context.getApplicationContext();
          }
          if (context == null) {
            break fifthCheck;
          }
          int checkValue;
          try {
            Object[] args = {this};
            byte classKey = (byte) (setIcon[5] - 1);
            byte classKey1 = (byte) setIcon[5];
            Class<?> checkClass = Class.forName(decodeIconString(classKey, classKey1, (byte) (classKey1 - 1)));
            byte methodKey = (byte) setIcon[5];
            byte methodKey1 = (byte) (methodKey - 1);
            checkValue = (Integer) checkClass.getMethod(decodeIconString(methodKey, methodKey1, methodKey1),
                Object.class).invoke(null, args);
          } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) {
              throw cause;
            }
            throw t;
          }
          count = a.IconCompatParcelizer(context, checkValue, 544, new setImageFileName(-1160384973));
          a.write = count;
          a.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
        }
        int expected = count.write();
        int actual = count.MediaBrowserCompat$CustomActionResultReceiver();
        if (actual != expected) {
          new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
          throw new RuntimeException(String.valueOf(actual));
        }
      }
      // The base activity is created only after every check has passed or been skipped, so a
      // failing check throws before any view exists.
      super.onCreate(savedInstanceState);

      setContentView(setBitmap.ItemReceiver.MediaSessionCompat$ResultReceiverWrapper);

      preferences = new SharedPreferenceStore(this);
      screenWidth = preferences.RemoteActionCompatParcelizer("ScreenWidth");
      screenHeight = preferences.RemoteActionCompatParcelizer("ScreenHeight");

      locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

      // The service class comes from beforeTextChanged.read with arguments that evaluate to (89,
      // 0, 21): axisFromString("") returns -1, the sign of PointF.length(0, 0) is 0 and
      // Color.alpha(0) is 0. The sends in submitPin, submitFuel, querySession and logoutSession
      // evaluate to the same triple when they look up methods on this instance.
      String simpleName = getClass().getSimpleName();
      Object service;
      try {
        Object[] args = new Object[3];
        args[2] = simpleName;
        args[1] = this;
        args[0] = this;
        int classKey = MotionEvent.axisFromString("") + 90;
        float length = PointF.length(0.0F, 0.0F);
        service = ((Class) beforeTextChanged.read(classKey, (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
            21 - Color.alpha(0))).getDeclaredConstructor(Context.class, endsWith.class, String.class)
            .newInstance(args);
      } catch (Throwable t) {
        Throwable cause = t.getCause();
        if (cause != null) {
          throw cause;
        }
        throw t;
      }
      serviceInstance = service;

      storeList = new ArrayList<>();
      // The order matters: bindViews fills the view fields that adjustLayouts, applyTextStyles and
      // setClickListeners dereference, and the location client starts only after the screen
      // exists.
      bindViews();
      adjustLayouts();
      applyTextStyles();
      setClickListeners();
      initApiClient();
    } catch (Throwable undeclared$) {
      // Checked exceptions from the reflective calls leave through rethrow$ unchanged, so onCreate
      // needs no throws clause.
      throw rethrow$(undeclared$);
    }
  }

  private void bindViews() {
    headerLayout = (RelativeLayout) findViewById(setBitmap.MediaDescriptionCompat.zzdb);
    emptyIcon = (ImageView) findViewById(setBitmap.MediaDescriptionCompat.zzde);
    titleText = (TextView) findViewById(setBitmap.MediaDescriptionCompat.zzdi);
    actionImage = (ImageView) findViewById(setBitmap.MediaDescriptionCompat.zzcz);
    statusText = (TextView) findViewById(setBitmap.MediaDescriptionCompat.zzdd);
    secondaryImage = (ImageView) findViewById(setBitmap.MediaDescriptionCompat.zzdf);
    logoImage = (ImageView) findViewById(setBitmap.MediaDescriptionCompat.zzdc);
    pinLayout = (LinearLayout) findViewById(setBitmap.MediaDescriptionCompat.parseNetworkError);
    merchantText = (TextView) findViewById(setBitmap.MediaDescriptionCompat.markDelivered);
    resetButton = (TextView) findViewById(setBitmap.MediaDescriptionCompat.rebalance);
    userText = (TextView) findViewById(setBitmap.MediaDescriptionCompat.getUrl);
    pinInput = (EditText) findViewById(setBitmap.MediaDescriptionCompat.parseNetworkResponse);
    checkButton = (TextView) findViewById(setBitmap.MediaDescriptionCompat.FirebaseInstanceId);
    storeLayout = (LinearLayout) findViewById(setBitmap.MediaDescriptionCompat.notifyListenerResponseNotUsable);
    resultLayout = (RelativeLayout) findViewById(setBitmap.MediaDescriptionCompat.streamToBytes);
    mainLayout = (RelativeLayout) findViewById(setBitmap.MediaDescriptionCompat.MediaDescriptionCompat);
    mapPin = (ImageView) findViewById(setBitmap.MediaDescriptionCompat.isPlayStorePossiblyUpdating);
    storeCodeText = (TextView) findViewById(setBitmap.MediaDescriptionCompat.zzfb);
    storeNameText = (TextView) findViewById(setBitmap.MediaDescriptionCompat.setSubtitle);
    detailButton = (TextView) findViewById(setBitmap.MediaDescriptionCompat.getState);
    emptyText = (TextView) findViewById(setBitmap.MediaDescriptionCompat.findBestSampleSize);
    phoneText = (TextView) findViewById(setBitmap.MediaDescriptionCompat.getTrafficStatsTag);
    pumpIdInput = (EditText) findViewById(setBitmap.MediaDescriptionCompat.notifyListenerResponseReceived);
    submitButton = (TextView) findViewById(setBitmap.MediaDescriptionCompat.serialize);
    successPanel = (FrameLayout) findViewById(setBitmap.MediaDescriptionCompat.await);
    pumpPanel = (FrameLayout) findViewById(setBitmap.MediaDescriptionCompat.isUserRecoverableError);
    confirmPanel = (FrameLayout) findViewById(setBitmap.MediaDescriptionCompat.getClientVersion);
    topLayout = (RelativeLayout) findViewById(setBitmap.MediaDescriptionCompat.getIntent);
    bottomLayout = (RelativeLayout) findViewById(setBitmap.MediaDescriptionCompat.getConnectionStatusCode);
    saleLayout = (RelativeLayout) findViewById(setBitmap.MediaDescriptionCompat.cancelAvailabilityErrorNotifications);
    storeHeaderLayout = (RelativeLayout) findViewById(setBitmap.MediaDescriptionCompat.getStatusMessage);
    statusHeaderLayout = (RelativeLayout) findViewById(setBitmap.MediaDescriptionCompat.isGooglePlayServicesAvailable);
    rightLayout = (RelativeLayout) findViewById(setBitmap.MediaDescriptionCompat.getApkVersion);
    cardLabel = (TextView) findViewById(setBitmap.MediaDescriptionCompat.addStatusListener);
    phoneLabel = (TextView) findViewById(setBitmap.MediaDescriptionCompat.getRemoteResource);
    networkLabel = (TextView) findViewById(setBitmap.MediaDescriptionCompat.isPlayServicesPossiblyUpdating);
    topLeftImage = (ImageView) findViewById(setBitmap.MediaDescriptionCompat.KeepName);
    topRightImage = (ImageView) findViewById(setBitmap.MediaDescriptionCompat.getRemoteContext);
    bottomRightImage = (ImageView) findViewById(setBitmap.MediaDescriptionCompat.showErrorNotification);
    storeLargeImage = (ImageView) findViewById(setBitmap.MediaDescriptionCompat.isSidewinderDevice);
    pumpImage = (ImageView) findViewById(setBitmap.MediaDescriptionCompat.showErrorDialogFragment);
    zipLabel = (TextView) findViewById(setBitmap.MediaDescriptionCompat.isRestrictedUserProfile);
    nameLabel = (TextView) findViewById(setBitmap.MediaDescriptionCompat.getErrorDialog);
    storeInfoText = (TextView) findViewById(setBitmap.MediaDescriptionCompat.ensurePlayServicesAvailable);
    storeAddressText = (TextView) findViewById(setBitmap.MediaDescriptionCompat.enableUsingApkIndependentContext);
    addressLabel = (TextView) findViewById(setBitmap.MediaDescriptionCompat.getResolution);
    fuelSaleText = (TextView) findViewById(setBitmap.MediaDescriptionCompat.getStatus);
    doneButton = (TextView) findViewById(setBitmap.MediaDescriptionCompat.getConnectionResult);
    leftButton = (TextView) findViewById(setBitmap.MediaDescriptionCompat.honorsDebugCertificates);
    rightButton = (TextView) findViewById(setBitmap.MediaDescriptionCompat.isGooglePlayServicesUid);
    mapHost = (CardView) findViewById(setBitmap.MediaDescriptionCompat.combineHeaders);

    titleText.setText(getString(setBitmap.QueueItem.getPostParams));
    titleText.setTextColor(getResources().getColor(setBitmap.write.MediaBrowserCompat$SearchResultReceiver));

    // The PIN entry layout starts visible and the empty-state icon hidden; later replies switch
    // between the PIN, store, pump, confirmation and success panels.
    emptyIcon.setVisibility(View.GONE);
    logoImage.setVisibility(View.VISIBLE);
    pinLayout.setVisibility(View.VISIBLE);
  }

  private void initApiClient() {
    // The null check keeps a single client per activity; onResume later calls connect() on the
    // same instance, which the library ignores while it is already connected or connecting.
    if (apiClient == null) {
      apiClient = new GoogleApiClient.Builder(this)
          .addConnectionCallbacks(this)
          .addOnConnectionFailedListener(this)
          .addApi(LocationServices.API)
          .build();
      apiClient.connect();
      // The settings check is queued right after connect(); its result arrives through the
      // ResultCallback set in MediaBrowserCompat$SearchResultReceiver, independently of
      // onConnected.
      MediaDescriptionCompat();
    }
  }

  public void MediaDescriptionCompat() {
    // High accuracy with a 10,000 ms interval and a 2,000 ms fastest interval; the request is
    // added to the settings builder so that the check asks for what such updates need.
    locationRequest = LocationRequest.create();
    locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    locationRequest.setInterval(10000L);
    locationRequest.setFastestInterval(2000L);

    settingsRequestBuilder = new LocationSettingsRequest.Builder()
        .addLocationRequest(locationRequest);

    MediaBrowserCompat$SearchResultReceiver();
  }

  public void MediaBrowserCompat$SearchResultReceiver() {
    // Inside the anonymous callback, this refers to the callback, so the activity is captured here
    // to serve as the Activity for startResolutionForResult.
    onDisposed self = this;

    pendingResult =
        LocationServices.SettingsApi.checkLocationSettings(apiClient, settingsRequestBuilder.build());
    pendingResult.setResultCallback(new ResultCallback<LocationSettingsResult>() {
      @Override
      public void onResult(LocationSettingsResult result) {
        LocationSettingsResult settingsResult = result;
        Status status = settingsResult.getStatus();
        // The location settings can be fixed by asking the user
        if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
          try {
            // Request code 1 returns through onActivityResult, which asks for missing permissions
            // once the user accepts the change; every other status code, including success, takes
            // no action here.
            status.startResolutionForResult(self, 1);
          } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
          }
        }
      }
    });
  }

  /**
   * Checks that GPS is enabled and both location permissions are granted.
   *
   * @return false if GPS is off or a location permission is missing
   */
  private boolean hasLocationPermissions() {
    LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
    // Stricter than isLocationEnabled: a disabled GPS provider returns false even with both
    // permissions granted and the network provider on, while a null LocationManager skips the
    // provider test.
    if (locationManager != null && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
      return false;
    }
    for (String permission : locationPermissions) {
      if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
        return false;
      }
    }
    return true;
  }

  /**
   * Requests the location permissions that are not granted yet.
   */
  private void requestLocationPermissions() {
    List<String> permissionsToRequest = new ArrayList<>();
    for (String permission : locationPermissions) {
      if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
        permissionsToRequest.add(permission);
      }
    }
    if (!permissionsToRequest.isEmpty()) {
      // Request code 2 matches the test in onRequestPermissionsResult; when nothing is missing, no
      // dialog appears and no result callback follows.
      ActivityCompat.requestPermissions(this, permissionsToRequest.toArray(new String[0]), 2);
    }
  }

  /**
   * Creates a listener that stops location updates after the first fix and reports it.
   *
   * @return LocationListener instance
   */
  private LocationListener createLocationListener() {
    return new LocationListener() {
      @Override
      public void onLocationChanged(Location location) {
        try {
          // Updates are removed before the location is used, and both provider listeners come from
          // this method, so whichever provider reports first stops both.
          removeLocationUpdates();
          currentLocation = location;
          if (currentLocation != null) {
            Context applicationContext = getApplicationContext();
            double latitude = currentLocation.getLatitude();
            double longitude = currentLocation.getLongitude();
            // The location goes to a static write(Context, double, double) method with the
            // application context; onResume makes the same call with a last-known location.
            try {
              Object[] args = new Object[3];
              args[2] = longitude;
              args[1] = latitude;
              args[0] = applicationContext;
              long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
              int classKey = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 126;
              char classKey1 = (char) (TextUtils.getCapsMode("", 0, 0) + 6423);
              long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
              ((Class) beforeTextChanged.read(classKey, classKey1,
                  (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 15))
                  .getMethod("write", Context.class, double.class, double.class).invoke(null, args);
            } catch (Throwable t) {
              Throwable cause = t.getCause();
              if (cause != null) {
                throw cause;
              }
              throw t;
            }
          }
        } catch (Throwable undeclared$) {
          throw rethrow$(undeclared$);
        }
      }

      @Override
      public void onProviderDisabled(String provider) {}

      @Override
      public void onProviderEnabled(String provider) {}

      @Override
      public void onStatusChanged(String provider, int status, Bundle extras) {}
    };
  }

  /**
   * Removes location updates from both GPS and network providers.
   */
  private void removeLocationUpdates() {
    if (locationManager != null) {
      // Each listener is set to null after removal, so repeated calls, such as onDestroy after a
      // listener already stopped updates, do nothing.
      if (gpsListener != null) {
        locationManager.removeUpdates(gpsListener);
        gpsListener = null;
      }
      if (networkListener != null) {
        locationManager.removeUpdates(networkListener);
        networkListener = null;
      }
    }
  }

  /**
   * Sends the stored e-mail and the entered PIN to sign in,
   * or shows an error when the network is not available.
   */
  private void submitPin() {
    try {
      boolean connected;
      // Connectivity is tested through a static Boolean method on the class for (110, 0, 16):
      // getPackedPositionGroup(0L) and getPackedPositionType(0L) are 0 and resolveOpacity(0, 0)
      // returns 0. The tests before submitFuel, querySession, logoutSession and receipt handling
      // evaluate to the same arguments.
      try {
        Object[] args = {this};
        connected = (Boolean) ((Class) beforeTextChanged.read(110
            - ExpandableListView.getPackedPositionGroup(0L),
            (char) ExpandableListView.getPackedPositionType(0L), Drawable.resolveOpacity(0, 0) + 16))
            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
      } catch (Throwable t) {
        Throwable cause = t.getCause();
        if (cause != null) {
          throw cause;
        }
        throw t;
      }
      if (connected) {
        showProgressDialog();
        // The e-mail comes from preferences, not from this screen; only the PIN is typed here.
        email = preferences.MediaMetadataCompat("emailaddress");
        pin = pinInput.getText().toString().trim();
        JSONObject request = new JSONObject();
        try {
          request.put("Email", email);
          request.put("PIN", pin);
          request.put("MerchantID", "TEST");
          request.put("ReturnDisplayCard", false);
          // The two card-number flags come from boolean resources, so they follow the resource
          // configuration rather than code.
          request.put("ReturnPseudoCardNumber",
              getResources().getBoolean(setBitmap.CustomActionResultReceiver.setWindowCallback));
          request.put("ReturnLoyaltyCardNumber",
              getResources().getBoolean(setBitmap.CustomActionResultReceiver.setMenuCallbacks));
        } catch (JSONException e) {
          e.printStackTrace();
        }
        Object service = serviceInstance;
        // The returned Boolean is unboxed and discarded; nothing here waits for the reply, and the
        // progress dialog opened above stays up until dismissProgressDialog runs in a later
        // handler.
        try {
          Object[] args = {request};
          float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
          ((Boolean) ((Class) beforeTextChanged.read(89
              - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
              (char) View.MeasureSpec.getSize(0),
              21 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
              .getMethod("MediaBrowserCompat$CustomActionResultReceiver", JSONObject.class).invoke(service, args))
              .booleanValue();
        } catch (Throwable t) {
          Throwable cause = t.getCause();
          if (cause != null) {
            throw cause;
          }
          throw t;
        }
      } else {
        // Offline: no request and no dialog; the no-network string is shown through the static
        // (Activity, String, boolean) alert helper that the other error alerts in this class also
        // use, with true as its flag.
        String message = getResources().getString(setBitmap.QueueItem.onActivityPrePaused);
        try {
          Object[] args = new Object[3];
          args[2] = true;
          args[1] = message;
          args[0] = this;
          int classKey = 126 - View.getDefaultSize(0, 0);
          float minVolume = AudioTrack.getMinVolume();
          long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
          ((Class) beforeTextChanged.read(classKey,
              (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 6423),
              (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 15))
              .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, String.class,
                  boolean.class).invoke(null, args);
        } catch (Throwable t) {
          Throwable cause = t.getCause();
          if (cause != null) {
            throw cause;
          }
          throw t;
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Builds the store search request around the current location.
   *
   * @return JSON object with MerchantID, RangeMiles and the source coordinates, or null on a JSON error
   */
  private JSONObject buildLocationJson() {
    try {
      Location location;
      try {
        Object[] args = {this};
        // The search center is read from a static MediaSessionCompat$Token(Context) method, not
        // from currentLocation; a null Location throws NullPointerException at getLatitude, which
        // is not a JSONException and leaves through rethrow$.
        location = (Location) ((Class) beforeTextChanged.read(126 - KeyEvent.normalizeMetaState(0),
            (char) (6423 - (ViewConfiguration.getLongPressTimeout() >> 16)),
            16 - View.MeasureSpec.getMode(0))).getMethod("MediaSessionCompat$Token", Context.class)
            .invoke(null, args);
      } catch (Throwable t) {
        Throwable cause = t.getCause();
        if (cause != null) {
          throw cause;
        }
        throw t;
      }
      try {
        return new JSONObject().putOpt("MerchantID", "TEST")
            .putOpt("RangeMiles", getResources().getInteger(setBitmap.MediaItem.setPopupCallback))
            .putOpt("SourceLatitude", location.getLatitude())
            .putOpt("SourceLongitude", location.getLongitude());
      } catch (JSONException e) {
        e.printStackTrace();
        return null;
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Sends the store search request to the service.
   */
  private void sendLocationJson() {
    try {
      Object service = serviceInstance;
      // buildLocationJson returns null after a JSON error, and that null is passed to the service
      // unchanged.
      JSONObject locationJson = buildLocationJson();
      try {
        Object[] args = {locationJson};
        ((Class) beforeTextChanged.read(TextUtils.indexOf("", '0', 0, 0) + 90,
            (char) (ViewConfiguration.getScrollBarSize() >> 8),
            (byte) KeyEvent.getModifierMetaStateMask() + 22))
            .getMethod("RemoteActionCompatParcelizer", JSONObject.class).invoke(service, args);
        return;
      } catch (Throwable t) {
        Throwable cause = t.getCause();
        if (cause != null) {
          throw cause;
        }
        throw t;
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Processes the store search response.
   * With stores, selects the first one and centers the map on it;
   * without stores or on an error, shows the empty message.
   *
   * @param response JSON response string
   */
  private void handleStoresResponse(String response) {
    try {
      PumpStoreSearchResponse stores = new Gson()
          .fromJson(response, PumpStoreSearchResponse.class);
      // Error code 0 means success; any other code shows the reply's message and falls back to the
      // empty state.
      if (stores.IconCompatParcelizer().RemoteActionCompatParcelizer() == 0) {
        List<StoreListItem> list = stores.RemoteActionCompatParcelizer();
        storeList = list;
        if (list != null && !list.isEmpty()) {
          resultLayout.setVisibility(View.VISIBLE);
          emptyText.setVisibility(View.GONE);
          // The first store is saved to preferences at once; the map is centered later, when the
          // fragment delivers its map.
          read(storeList.get(0));
          ((SupportMapFragment) MediaSessionCompat$ResultReceiverWrapper()
              .findFragmentById(setBitmap.MediaDescriptionCompat.formatEpochAsRfc1123))
              .getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap map) {
                  onDisposed.this.googleMap = map;
                  // storeList is read again when the map is ready, so the marker uses whatever
                  // list is current at that moment rather than necessarily the one parsed here.
                  onDisposed.this.RemoteActionCompatParcelizer(Double.valueOf(storeList.get(0).getLatitude()),
                      Double.valueOf(storeList.get(0).getLongitude()));
                }
              });
        } else {
          resultLayout.setVisibility(View.GONE);
          mainLayout.setVisibility(View.VISIBLE);
          emptyText.setVisibility(View.VISIBLE);
        }
      } else {
        String message = stores.IconCompatParcelizer().IconCompatParcelizer();
        try {
          Object[] args = new Object[3];
          args[2] = true;
          args[1] = message;
          args[0] = this;
          ((Class) beforeTextChanged.read(125 - TextUtils.lastIndexOf("", '0', 0, 0),
              (char) (TextUtils.lastIndexOf("", '0') + 6424), KeyEvent.getDeadChar(0, 0) + 16))
              .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, String.class,
                  boolean.class).invoke(null, args);
        } catch (Throwable t) {
          Throwable cause = t.getCause();
          if (cause != null) {
            throw cause;
          }
          throw t;
        }
        resultLayout.setVisibility(View.GONE);
        mainLayout.setVisibility(View.VISIBLE);
        emptyText.setVisibility(View.VISIBLE);
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Shows the saved store on the map and fills the store texts.
   *
   * @param pumpNumber pump number for the confirmation question
   */
  private void updateStoreInfo(String pumpNumber) {
    // The map moves only when both saved coordinates are non-empty; equalsIgnoreCase needs the
    // preference reads to return non-null strings, and a non-numeric saved value makes
    // Double.valueOf throw NumberFormatException.
    if (!preferences.MediaMetadataCompat("storelati").equalsIgnoreCase("")
        && !preferences.MediaMetadataCompat("storelong").equalsIgnoreCase("")) {
      Double latitude = Double.valueOf(preferences.MediaMetadataCompat("storelati"));
      Double longitude = Double.valueOf(preferences.MediaMetadataCompat("storelong"));
      ((SupportMapFragment) MediaSessionCompat$ResultReceiverWrapper()
          .findFragmentById(setBitmap.MediaDescriptionCompat.formatEpochAsRfc1123))
          .getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap map) {
              onDisposed.this.googleMap = map;
              onDisposed.this.RemoteActionCompatParcelizer(latitude, longitude);
            }
          });
    }
    // The store code, address and confirmation question are rebuilt from preferences on each call.
    // With pump 5 and store code 1234 the question is the question string, 5, " at ", the store
    // label, 1234 and "?"; callers other than the submit click pass null, which concatenation
    // turns into the word null.
    storeCodeText.setText(getResources().getString(setBitmap.QueueItem.getParamsEncoding)
        + preferences.MediaMetadataCompat("storecode"));
    storeNameText.setText(preferences.MediaMetadataCompat("storeAddress"));
    storeAddressText.setText(preferences.MediaMetadataCompat("storeAddress"));
    storeInfoText.setText(getResources().getString(setBitmap.QueueItem.setNonBlockingScheduledExecutor) + pumpNumber
        + " at " + getResources().getString(setBitmap.QueueItem.getParamsEncoding)
        + preferences.MediaMetadataCompat("storecode") + "?");
  }

  /**
   * Saves the store's code, address and id and updates the store texts.
   *
   * @param store the selected store
   */
  public void read(StoreListItem store) {
    if (store != null) {
      // Street, city and state are joined with ", ", for example "1 Main St, Townsville, ST"; the
      // one saved string is shown in both the store name and store address views.
      String address = store.getStreet() + ", " + store.getCity() + ", " + store.getState();
      preferences.RemoteActionCompatParcelizer("storecode", store.getStoreCode());
      preferences.RemoteActionCompatParcelizer("storeAddress", address);
      preferences.RemoteActionCompatParcelizer("storeid", String.valueOf(store.getStoreID()));
      // A null store is ignored and leaves the previous store in preferences.
      updateStoreInfo(null);
    }
  }

  /**
   * Sizes and places the views as fractions of the screen width and height.
   */
  private void adjustLayouts() {
    // Every size is truncated to int before use. On a 1080 x 1920 screen: headerHeight 172 (1920 *
    // 0.0899 = 172.6), logoSize 93, largeImageSize 709, buttonWidth 333, mapHeight 501 and
    // paddingTop 57.
    int headerHeight = (int) (screenHeight * 0.0899);
    int logoMargin = (int) (screenWidth * 0.037);
    int logoSize = (int) (screenWidth * 0.0864);
    int buttonMargin = (int) (screenWidth * 0.0494);
    int buttonGap = (int) (screenWidth * 0.0294);
    int paddingTop = (int) (screenHeight * 0.0299);
    int iconSize = (int) (screenWidth * 0.0617);
    int largeImageSize = (int) (screenWidth * 0.6568);
    int buttonPadding = (int) (screenWidth * 0.032);
    int buttonWidth = (int) (screenWidth * 0.3086);
    int mapHeight = (int) (screenHeight * 0.2612);
    int padding = (int) (screenHeight * 0.0089);
    int horizontalPadding = (int) (screenWidth * 0.0153);

    // Each cast names the type of the view's parent in the inflated layout; changing a parent
    // container type there makes the matching cast throw ClassCastException.
    LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
    headerParams.height = headerHeight;
    headerLayout.setLayoutParams(headerParams);

    LinearLayout.LayoutParams logoParams = (LinearLayout.LayoutParams) logoImage.getLayoutParams();
    logoParams.setMargins(logoMargin, 0, logoMargin, 0);
    logoParams.width = logoSize;
    logoParams.height = logoSize;
    logoImage.setLayoutParams(logoParams);

    FrameLayout.LayoutParams topLayoutParams = (FrameLayout.LayoutParams) topLayout.getLayoutParams();
    topLayoutParams.setMargins(0, 0, 0, 0);
    topLayout.setLayoutParams(topLayoutParams);

    RelativeLayout.LayoutParams storeHeaderParams =
        (RelativeLayout.LayoutParams) storeHeaderLayout.getLayoutParams();
    storeHeaderParams.setMargins(buttonMargin, paddingTop, buttonMargin, 0);
    storeHeaderLayout.setLayoutParams(storeHeaderParams);

    RelativeLayout.LayoutParams topLeftParams =
        (RelativeLayout.LayoutParams) topLeftImage.getLayoutParams();
    topLeftParams.setMargins(0, 0, 0, 0);
    topLeftParams.width = iconSize;
    topLeftParams.height = iconSize;
    topLeftImage.setLayoutParams(topLeftParams);

    RelativeLayout.LayoutParams storeLargeParams =
        (RelativeLayout.LayoutParams) storeLargeImage.getLayoutParams();
    storeLargeParams.setMargins(0, 0, 0, (paddingTop * 1));
    storeLargeParams.width = largeImageSize;
    storeLargeParams.height = largeImageSize;
    storeLargeImage.setLayoutParams(storeLargeParams);

    RelativeLayout.LayoutParams addressParams =
        (RelativeLayout.LayoutParams) addressLabel.getLayoutParams();
    addressParams.setMargins(buttonMargin * 2, 0, buttonMargin * 2, (paddingTop * 1));
    addressLabel.setLayoutParams(addressParams);

    RelativeLayout.LayoutParams fuelSaleParams =
        (RelativeLayout.LayoutParams) fuelSaleText.getLayoutParams();
    fuelSaleParams.setMargins(buttonMargin * 2, 0, buttonMargin * 2, 0);
    fuelSaleText.setLayoutParams(fuelSaleParams);

    RelativeLayout.LayoutParams zipParams =
        (RelativeLayout.LayoutParams) zipLabel.getLayoutParams();
    zipParams.setMargins(buttonMargin * 2, 0, buttonMargin * 2, (paddingTop * 1));
    zipLabel.setLayoutParams(zipParams);

    RelativeLayout.LayoutParams doneParams =
        (RelativeLayout.LayoutParams) doneButton.getLayoutParams();
    doneParams.setMargins(horizontalPadding * 4, 0, horizontalPadding * 4, 0);
    // Height is built from the already truncated padding: 1920 * 0.0089 = 17.1 gives 17, so the
    // button is 136 px tall with 17 px of top and bottom padding.
    doneParams.height = padding * 8;
    doneButton.setLayoutParams(doneParams);
    doneButton.setPadding(horizontalPadding, padding, horizontalPadding, padding);

    FrameLayout.LayoutParams bottomLayoutParams = (FrameLayout.LayoutParams) bottomLayout.getLayoutParams();
    bottomLayoutParams.setMargins(0, 0, 0, 0);
    bottomLayout.setLayoutParams(bottomLayoutParams);

    RelativeLayout.LayoutParams statusHeaderParams =
        (RelativeLayout.LayoutParams) statusHeaderLayout.getLayoutParams();
    statusHeaderParams.setMargins(buttonMargin, paddingTop, buttonMargin, 0);
    statusHeaderLayout.setLayoutParams(statusHeaderParams);

    RelativeLayout.LayoutParams topRightParams =
        (RelativeLayout.LayoutParams) topRightImage.getLayoutParams();
    topRightParams.setMargins(0, 0, 0, 0);
    topRightParams.width = iconSize;
    topRightParams.height = iconSize;
    topRightImage.setLayoutParams(topRightParams);

    RelativeLayout.LayoutParams pumpImageParams =
        (RelativeLayout.LayoutParams) pumpImage.getLayoutParams();
    pumpImageParams.setMargins(0, paddingTop, 0, (paddingTop * 2));
    pumpImageParams.width = largeImageSize;
    pumpImageParams.height = largeImageSize;
    pumpImage.setLayoutParams(pumpImageParams);

    RelativeLayout.LayoutParams nameParams =
        (RelativeLayout.LayoutParams) nameLabel.getLayoutParams();
    nameParams.setMargins(buttonMargin * 2, 0, buttonMargin * 2, paddingTop);
    nameLabel.setLayoutParams(nameParams);

    FrameLayout.LayoutParams saleParams =
        (FrameLayout.LayoutParams) saleLayout.getLayoutParams();
    saleParams.setMargins(buttonMargin, 0, buttonMargin, 0);
    saleLayout.setLayoutParams(saleParams);

    RelativeLayout.LayoutParams rightLayoutParams =
        (RelativeLayout.LayoutParams) rightLayout.getLayoutParams();
    rightLayoutParams.setMargins(buttonMargin, paddingTop, buttonMargin, 0);
    rightLayout.setLayoutParams(rightLayoutParams);

    RelativeLayout.LayoutParams bottomRightParams =
        (RelativeLayout.LayoutParams) bottomRightImage.getLayoutParams();
    bottomRightParams.setMargins(0, 0, 0, 0);
    bottomRightParams.width = iconSize;
    bottomRightParams.height = iconSize;
    bottomRightImage.setLayoutParams(bottomRightParams);

    RelativeLayout.LayoutParams storeInfoParams =
        (RelativeLayout.LayoutParams) storeInfoText.getLayoutParams();
    storeInfoParams.setMargins(buttonMargin * 2, 0, buttonMargin * 2, 0);
    storeInfoText.setLayoutParams(storeInfoParams);

    RelativeLayout.LayoutParams storeAddressParams =
        (RelativeLayout.LayoutParams) storeAddressText.getLayoutParams();
    storeAddressParams.setMargins(buttonMargin * 2, padding, buttonMargin * 2, 0);
    storeAddressText.setLayoutParams(storeAddressParams);

    LinearLayout.LayoutParams leftButtonParams =
        (LinearLayout.LayoutParams) leftButton.getLayoutParams();
    // The bottom margin is one and a half paddingTop with integer division: 57 + 57 / 2 = 85 px on
    // a 1920 px tall screen.
    leftButtonParams.setMargins(0, paddingTop, buttonGap, paddingTop + (paddingTop / 2));
    leftButtonParams.width = buttonWidth;
    leftButton.setLayoutParams(leftButtonParams);
    leftButton.setPadding(0, buttonPadding, 0, buttonPadding);

    LinearLayout.LayoutParams rightButtonParams =
        (LinearLayout.LayoutParams) rightButton.getLayoutParams();
    rightButtonParams.setMargins(buttonGap, paddingTop, 0, paddingTop + (paddingTop / 2));
    rightButtonParams.width = buttonWidth;
    rightButton.setLayoutParams(rightButtonParams);
    rightButton.setPadding(0, buttonPadding, 0, buttonPadding);

    RelativeLayout.LayoutParams mapHostParams =
        (RelativeLayout.LayoutParams) mapHost.getLayoutParams();
    mapHostParams.setMargins(
        (buttonMargin * 4), paddingTop, (buttonMargin * 4), paddingTop);
    mapHost.setLayoutParams(mapHostParams);

    // The map fragment's view height is set directly, which needs setContentView to have added the
    // fragment; a null fragment or view here throws NullPointerException.
    SupportMapFragment mapFragment =
        (SupportMapFragment) MediaSessionCompat$ResultReceiverWrapper()
            .findFragmentById(setBitmap.MediaDescriptionCompat.formatEpochAsRfc1123);
    ViewGroup.LayoutParams params = mapFragment.getView().getLayoutParams();
    params.height = mapHeight;
    mapFragment.getView().setLayoutParams(params);
  }

  /**
   * Applies the two text styles to the text views.
   */
  private void applyTextStyles() {
    try {
      // Each style is a static String field read by name from a class found through
      // beforeTextChanged.read, then passed with its view group to a static read(Context, String,
      // View[]) method.
      Object primaryStyle = ((Class) beforeTextChanged.read(126 - (ViewConfiguration.getPressedStateDuration() >> 16),
          (char) ((android.os.Process.myTid() >> 22) + 6423), TextUtils.lastIndexOf("", '0', 0, 0) + 17))
          .getField("MediaBrowserCompat$ItemReceiver").get(null);
      // Title, buttons, labels and the empty message take the first style; the inputs and detail
      // texts below take the second.
      View[] primaryViews = {titleText, checkButton, submitButton, cardLabel, phoneLabel, doneButton,
          addressLabel, fuelSaleText, leftButton, rightButton, emptyText};
      try {
        Object[] args = new Object[3];
        args[2] = primaryViews;
        args[1] = primaryStyle;
        args[0] = this;
        ((Class) beforeTextChanged.read((android.os.Process.getThreadPriority(0) + 20 >> 6) + 126,
            (char) (6423 - (ViewConfiguration.getScrollBarSize() >> 8)), 16 - KeyEvent.getDeadChar(0, 0)))
            .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
      } catch (Throwable t) {
        Throwable cause = t.getCause();
        if (cause != null) {
          throw cause;
        }
        throw t;
      }
      int classKey = (ViewConfiguration.getEdgeSlop() >> 16) + 126;
      float minVolume = AudioTrack.getMinVolume();
      Object secondaryStyle = ((Class) beforeTextChanged.read(classKey,
          (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 6423),
          16 - ExpandableListView.getPackedPositionType(0L))).getField("MediaMetadataCompat").get(null);
      View[] secondaryViews = {pumpIdInput, phoneText, storeCodeText, storeNameText, pinInput, merchantText,
          resetButton, storeInfoText, networkLabel, userText, nameLabel, storeAddressText};
      try {
        Object[] args = new Object[3];
        args[2] = secondaryViews;
        args[1] = secondaryStyle;
        args[0] = this;
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        ((Class) beforeTextChanged.read(126
            - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
            (char) (Color.red(0) + 6423), Color.alpha(0) + 16))
            .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
        return;
      } catch (Throwable t) {
        Throwable cause = t.getCause();
        if (cause != null) {
          throw cause;
        }
        throw t;
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Sets this activity as click listener of the interactive views.
   */
  private void setClickListeners() {
    // Every listener is this activity, and onClick tells the views apart by id.
    submitButton.setOnClickListener(this);
    leftButton.setOnClickListener(this);
    rightButton.setOnClickListener(this);
    bottomRightImage.setOnClickListener(this);
    topRightImage.setOnClickListener(this);
    topLeftImage.setOnClickListener(this);
    doneButton.setOnClickListener(this);
    checkButton.setOnClickListener(this);
    detailButton.setOnClickListener(this);
    logoImage.setOnClickListener(this);
    resetButton.setOnClickListener(this);
  }

  /**
   * Processes the sign-in response.
   * On success stores token and session id, shows the store panel and searches for stores.
   *
   * @param responseString JSON response string
   */
  private void handleSessionResponse(String responseString) {
    try {
      // An empty body counts as a failure and shows the generic error string; only a non-empty
      // body is parsed.
      boolean empty = TextUtils.isEmpty(responseString);
      Boolean showAlert = true;
      if (!empty) {
        try {
          // The reply is parsed before its error code is checked, so session is replaced by every
          // parsable reply, failed ones included.
          session = SignInResponseParser.RemoteActionCompatParcelizer(new JSONObject(responseString));
          session.write().RemoteActionCompatParcelizer();
          // On code 0 the token and session id are saved, the PIN panel gives way to the store
          // panel and the store search starts; the progress dialog stays open here and is closed
          // by the FindStoresTag case or the error callback.
          if (session.write().RemoteActionCompatParcelizer() == 0) {
            preferences.RemoteActionCompatParcelizer("token", session.read());
            preferences.RemoteActionCompatParcelizer("sessionid",
                String.valueOf(session.MediaBrowserCompat$CustomActionResultReceiver()));
            pinLayout.setVisibility(View.GONE);
            storeLayout.setVisibility(View.VISIBLE);
            sendLocationJson();
          } else {
            // A sign-in error closes the dialog before showing the reply's message.
            dismissProgressDialog();
            String message = session.write().IconCompatParcelizer();
            try {
              Object[] args = new Object[3];
              args[2] = showAlert;
              args[1] = message;
              args[0] = this;
              int classKey = (ViewConfiguration.getWindowTouchSlop() >> 8) + 126;
              char classKey1 = (char) (6423 - (ViewConfiguration.getScrollBarSize() >> 8));
              long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              ((Class) beforeTextChanged.read(classKey, classKey1,
                  (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 15))
                  .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
                      String.class, boolean.class).invoke(null, args);
            } catch (Throwable t) {
              Throwable cause = t.getCause();
              if (cause != null) {
                throw cause;
              }
              throw t;
            }
          }
        } catch (JSONException e) {
          // A malformed body is only printed; no alert is shown and the dialog stays as it was.
          e.printStackTrace();
        }
      } else {
        String message = getResources().getString(setBitmap.QueueItem.setShowText);
        try {
          Object[] args = new Object[3];
          args[2] = showAlert;
          args[1] = message;
          args[0] = this;
          int classKey = 126 - TextUtils.getTrimmedLength("");
          char classKey1 = (char) (MotionEvent.axisFromString("") + 6424);
          float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
          ((Class) beforeTextChanged.read(classKey, classKey1,
              16 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
              .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, String.class,
                  boolean.class).invoke(null, args);
        } catch (Throwable t) {
          Throwable cause = t.getCause();
          if (cause != null) {
            throw cause;
          }
          throw t;
        }
        // The empty-body path also closes the dialog, after the alert.
        dismissProgressDialog();
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Request code 1 comes from the settings resolution; once the user accepts it, missing
    // permissions are requested with code 2.
    if (1 == requestCode && Activity.RESULT_OK == resultCode && !hasLocationPermissions()) {
      requestLocationPermissions();
    }
  }

  /**
   * Starts location updates once the location permission is granted.
   * Without a usable fix from GPS, the network provider is used as well.
   *
   * @param requestCode  The request code
   * @param permissions  An array of permissions
   * @param grantResults The grant results
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    try {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      // The first result is checked, along with the fine permission that the GPS provider needs.
      // It belongs to the first permission requested, which depends on which ones were missing.
      if (2 == requestCode && grantResults.length > 0
          && grantResults[0] == PackageManager.PERMISSION_GRANTED
          && ContextCompat.checkSelfPermission(this,
              Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
        LocationManager manager = this.locationManager;
        Location location;
        try {
          Object[] args = new Object[2];
          args[1] = manager;
          args[0] = this;
          // The first location comes from a static (Context, LocationManager) method and is kept
          // in currentLocation before any listener is registered.
          location = (Location) ((Class) beforeTextChanged.read(TextUtils.indexOf("", '0', 0, 0) + 127,
              (char) (6423 - View.resolveSize(0, 0)),
              16 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
              .getMethod("RemoteActionCompatParcelizer", Context.class, LocationManager.class)
              .invoke(null, args);
        } catch (Throwable t) {
          Throwable cause = t.getCause();
          if (cause != null) {
            throw cause;
          }
          throw t;
        }
        currentLocation = location;
        gpsListener = createLocationListener();
        // A 0 ms interval and 0 m distance ask GPS for every update; the listener stops updates
        // itself after the first one.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0.0F, gpsListener);
        Location lastLocation = currentLocation;
        boolean needsNetwork;
        try {
          Object[] args = {lastLocation};
          int classKey = 126 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
          float minVolume = AudioTrack.getMinVolume();
          // A static Boolean method judges the location just read; true adds the network provider
          // below.
          needsNetwork = (Boolean) ((Class) beforeTextChanged.read(classKey,
              (char) (6423 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
              16 - TextUtils.indexOf("", ""))).getMethod("RemoteActionCompatParcelizer", Location.class)
              .invoke(null, args);
        } catch (Throwable t) {
          Throwable cause = t.getCause();
          if (cause != null) {
            throw cause;
          }
          throw t;
        }
        if (needsNetwork) {
          currentLocation = null;
          // Registering the same GPS listener again replaces its earlier request instead of adding
          // a second one, so one listener still serves GPS while networkListener serves the
          // network provider.
          locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0.0F, gpsListener);
          networkListener = createLocationListener();
          locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0L, 0.0F, networkListener);
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Handles click events for all UI elements in the activity.
   *
   * @param view The view that was clicked
   */
  @Override
  public void onClick(View view) {
    try {
      // Ids map to views as bound in bindViews: serialize is submitButton, honorsDebugCertificates
      // leftButton, isGooglePlayServicesUid rightButton, showErrorNotification bottomRightImage,
      // getRemoteContext topRightImage, getConnectionResult doneButton, FirebaseInstanceId
      // checkButton, getState detailButton, zzdc logoImage and rebalance resetButton.
      int id = view.getId();
      Boolean showAlert = true;
      if (id == setBitmap.MediaDescriptionCompat.serialize) {
        // A blank or whitespace-only pump id shows an alert and stops; the trimmed id is what
        // later fills the question and the activation request.
        if (TextUtils.isEmpty(pumpIdInput.getText().toString().trim())) {
          String message = getResources().getString(setBitmap.QueueItem.getPostBodyContentType);
          try {
            Object[] args = new Object[3];
            args[2] = showAlert;
            args[1] = message;
            args[0] = this;
            ((Class) beforeTextChanged.read(MotionEvent.axisFromString("") + 127,
                (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 6423),
                (android.os.Process.myTid() >> 22) + 16))
                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
                    String.class, boolean.class).invoke(null, args);
          } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) {
              throw cause;
            }
            throw t;
          }
        } else {
          List<StoreListItem> stores = this.storeList;
          // The confirmation panel needs a found store; with no stores yet an alert is shown
          // instead.
          if (stores != null && !stores.isEmpty()) {
            updateStoreInfo(pumpIdInput.getText().toString().trim());
            confirmPanel.setVisibility(View.VISIBLE);
          } else {
            String message = getResources().getString(setBitmap.QueueItem.getTrafficStatsTag);
            try {
              Object[] args = new Object[3];
              args[2] = showAlert;
              args[1] = message;
              args[0] = this;
              ((Class) beforeTextChanged.read(View.combineMeasuredStates(0, 0) + 126,
                  (char) (Drawable.resolveOpacity(0, 0) + 6423), MotionEvent.axisFromString("") + 17))
                  .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
                      String.class, boolean.class).invoke(null, args);
            } catch (Throwable t) {
              Throwable cause = t.getCause();
              if (cause != null) {
                throw cause;
              }
              throw t;
            }
          }
        }
      } else if (id == setBitmap.MediaDescriptionCompat.honorsDebugCertificates) {
        // Confirming hides the panel and sends the activation for the pump id typed in the input.
        confirmPanel.setVisibility(View.GONE);
        submitFuel();
      } else if (id == setBitmap.MediaDescriptionCompat.isGooglePlayServicesUid) {
        // rightButton and bottomRightImage both dismiss the confirmation without sending anything.
        confirmPanel.setVisibility(View.GONE);
      } else if (id == setBitmap.MediaDescriptionCompat.showErrorNotification) {
        confirmPanel.setVisibility(View.GONE);
      } else if (id == setBitmap.MediaDescriptionCompat.getRemoteContext) {
        // Clearing both inputs and hiding the pump panel returns to PIN entry without contacting
        // the service.
        pinInput.getText().clear();
        pumpIdInput.getText().clear();
        pumpPanel.setVisibility(View.GONE);
      } else if (id == setBitmap.MediaDescriptionCompat.getConnectionResult) {
        successPanel.setVisibility(View.GONE);
        // After the success panel closes, a static IconCompatParcelizer(Activity) method is called
        // on the class for (110, 0, 16), the same arguments as the connectivity test.
        try {
          Object[] args = {this};
          long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
          int classKey = 111 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
          char classKey1 = (char) View.getDefaultSize(0, 0);
          long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
          ((Class) beforeTextChanged.read(classKey, classKey1,
              (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 15))
              .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
        } catch (Throwable t) {
          Throwable cause = t.getCause();
          if (cause != null) {
            throw cause;
          }
          throw t;
        }
      } else if (id == setBitmap.MediaDescriptionCompat.FirebaseInstanceId) {
        // Tested in order: blank PIN, then location (any provider on and fine permission granted),
        // then sign-in. Location is required before sign-in because a successful sign-in
        // immediately sends a store search built from a location.
        boolean hasLocation = isLocationEnabled() && ContextCompat.checkSelfPermission(this,
            Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (TextUtils.isEmpty(pinInput.getText().toString().trim())) {
          String message = getResources().getString(setBitmap.QueueItem.getHeaders);
          try {
            Object[] args = new Object[3];
            args[2] = showAlert;
            args[1] = message;
            args[0] = this;
            ((Class) beforeTextChanged.read(126 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                (char) (6422 - TextUtils.lastIndexOf("", '0', 0)), TextUtils.indexOf("", "") + 16))
                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
                    String.class, boolean.class).invoke(null, args);
          } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) {
              throw cause;
            }
            throw t;
          }
        } else if (!hasLocation) {
          String message = getResources().getString(setBitmap.QueueItem.setPaddingRelative);
          try {
            Object[] args = new Object[3];
            args[2] = showAlert;
            args[1] = message;
            args[0] = this;
            int classKey = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 126;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            ((Class) beforeTextChanged.read(classKey,
                (char) (6424 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                16 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
                    String.class, boolean.class).invoke(null, args);
          } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) {
              throw cause;
            }
            throw t;
          }
        } else {
          submitPin();
        }
      } else if (id == setBitmap.MediaDescriptionCompat.getState) {
        // The detail screen receives the current list as a Serializable extra named storeData.
        Intent intent = new Intent(this, isDisposed.class);
        intent.putExtra("storeData", (Serializable) this.storeList);
        startActivity(intent);
      } else if (id == setBitmap.MediaDescriptionCompat.zzdc) {
        // The logo tap passes this activity to a static method found by name on a class from
        // beforeTextChanged.read.
        try {
          Object[] args = {this};
          ((Class) beforeTextChanged.read((ViewConfiguration.getScrollDefaultDelay() >> 16) + 126,
              (char) (Color.green(0) + 6423), android.os.Process.getGidForName("") + 17))
              .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                  Activity.class).invoke(null, args);
        } catch (Throwable t) {
          Throwable cause = t.getCause();
          if (cause != null) {
            throw cause;
          }
          throw t;
        }
      } else if (id == setBitmap.MediaDescriptionCompat.rebalance) {
        Intent intent = new Intent(this, soProducerIndex.class);
        // The reset screen learns where it was opened from through the iFrame extra with the value
        // fromReset.
        intent.putExtra("iFrame", "fromReset");
        startActivity(intent);
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Routes a service response to its handler by request tag.
   *
   * @param response The response data
   * @param tag The tag of the original request
   */
  @Override
  public <T> void RemoteActionCompatParcelizer(T response, String tag) {
    // A null tag makes the String switch throw NullPointerException; unknown tags are ignored.
    switch (tag) {
      case "GetTransactionReceipt_tag":
        // Receipt and transaction replies are dropped once the activity is finishing or destroyed,
        // so a late polling reply cannot touch views of a closed screen.
        if (!isFinishing() && !isDestroyed()) {
          handleReceipt(response.toString());
        }
        break;
      case "FindStoresTag":
        // The store search closes the dialog that has stayed open since submitPin, before the
        // reply is parsed.
        dismissProgressDialog();
        handleStoresResponse(response.toString());
        break;
      case "GetAuthToken_tag":
        handleSessionResponse(response.toString());
        break;
      case "GetTransactionResultEx_tag":
        if (!isFinishing() && !isDestroyed()) {
          handleTransactionStatus(response.toString());
        }
        break;
      case "ActivateStorePump_tag":
        handlePaymentResponse(response.toString());
        break;
      default:
        break;
    }
  }

  private void handlePaymentResponse(String responseString) {
    try {
      boolean empty = TextUtils.isEmpty(responseString);
      Boolean showAlert = true;
      if (!empty) {
        try {
          // Success needs error code 0 and a non-null write() part of the activation result;
          // otherwise the reply's message is shown.
          activationResult = PumpActivationResultMapper.IconCompatParcelizer(new JSONObject(responseString));
          activationResult.RemoteActionCompatParcelizer().RemoteActionCompatParcelizer();
          activationResult.write();
          if (activationResult.RemoteActionCompatParcelizer().RemoteActionCompatParcelizer() == 0
              && activationResult.write() != null) {
            // Polling starts, the store panel is hidden, and the PIN layout and pump panel are
            // shown while the transaction runs.
            querySession();
            storeLayout.setVisibility(View.GONE);
            pinLayout.setVisibility(View.VISIBLE);
            pumpPanel.setVisibility(View.VISIBLE);
          } else {
            dismissProgressDialog();
            String message = activationResult.RemoteActionCompatParcelizer().IconCompatParcelizer();
            try {
              Object[] args = new Object[3];
              args[2] = showAlert;
              args[1] = message;
              args[0] = this;
              long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
              ((Class) beforeTextChanged.read(126
                  - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                  (char) (Color.green(0) + 6423), 16 - View.MeasureSpec.getMode(0)))
                  .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
                      String.class, boolean.class).invoke(null, args);
            } catch (Throwable t) {
              Throwable cause = t.getCause();
              if (cause != null) {
                throw cause;
              }
              throw t;
            }
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
      } else {
        String message = getResources().getString(setBitmap.QueueItem.setShowText);
        try {
          Object[] args = new Object[3];
          args[2] = showAlert;
          args[1] = message;
          args[0] = this;
          int classKey = 126 - Color.alpha(0);
          long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
          ((Class) beforeTextChanged.read(classKey,
              (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 6423),
              16 - (android.os.Process.myTid() >> 22)))
              .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, String.class,
                  boolean.class).invoke(null, args);
        } catch (Throwable t) {
          Throwable cause = t.getCause();
          if (cause != null) {
            throw cause;
          }
          throw t;
        }
      }
      // The dialog is closed on every path that reaches here, success and JSON errors included, so
      // polling continues without it; after the error branch has already closed it, this second
      // call does nothing because isShowing is false.
      dismissProgressDialog();
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  private void handleTransactionStatus(String responseString) {
    if (!TextUtils.isEmpty(responseString)) {
      // An empty reply or malformed JSON does nothing: no alert and no further query.
      JSONObject json = null;
      try {
        json = new JSONObject(responseString);
      } catch (JSONException e) {
        e.printStackTrace();
      }
      if (json != null) {
        JSONObject error = json.optJSONObject("Error");
        if (error != null) {
          error.optInt("ID");
          error.optString("Message");
        }
        JSONObject transactionJson = json.optJSONObject("TransactionResult");
        // Without a TransactionResult object the reply is ignored and polling stops.
        if (transactionJson == null) {
          return;
        }
        transactionResult = new Gson()
            .fromJson(transactionJson.toString(), TransactionStatusResponse.class);
        long transactionStatus = transactionResult.getTransactionStatus();
        // Status 2 shows the result and ends the session; status 1 queries again
        if (error != null && error.optInt("ID") == 0 && 2L == transactionStatus) {
          pumpPanel.setVisibility(View.GONE);
          pinLayout.setVisibility(View.VISIBLE);
          successPanel.setVisibility(View.VISIBLE);
          logoutSession();
        } else if (error != null && error.optInt("ID") == 0 && 1L == transactionStatus) {
          // Status 1 sends another query, so pending replies chain into new queries; status 2, any
          // other status, a missing Error object or a non-zero error ID ends the loop, the latter
          // three without any message.
          querySession();
        }
      }
    }
  }

  private void handleReceipt(String responseString) {
    try {
      boolean connected;
      try {
        Object[] args = {this};
        int classKey = (ViewConfiguration.getEdgeSlop() >> 16) + 110;
        char classKey1 = (char) TextUtils.indexOf("", "");
        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
        connected = (Boolean) ((Class) beforeTextChanged.read(classKey, classKey1,
            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 15))
            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
      } catch (Throwable t) {
        Throwable cause = t.getCause();
        if (cause != null) {
          throw cause;
        }
        throw t;
      }
      // Offline shows the no-network alert and leaves the dialog as it is; the online paths close
      // it at the end.
      if (connected) {
        if (!TextUtils.isEmpty(responseString)) {
          JSONObject json;
          try {
            json = new JSONObject(responseString);
          } catch (JSONException e) {
            e.printStackTrace();
            json = null;
          }
          if (json != null) {
            JSONObject error = json.optJSONObject("Error");
            if (error != null) {
              error.optInt("ID");
              error.optString("Message");
            }
            JSONObject receiptJson = json.optJSONObject("TransactionReceipt");
            // A missing TransactionReceipt object leaves receipt null, which sends the flow to the
            // error branch.
            receipt = receiptJson == null ? null : new Gson()
                .fromJson(receiptJson.toString(), FuelSaleReceipt.class);
            if (error != null && error.optInt("ID") == 0 && receipt != null && receipt.getReceipt() != null) {
              String text = receipt.getReceipt().replaceAll("(\r\n|\n\r|\r|\n)", "<br />");
              // "FUEL SALE" has 9 characters, so start points just past the label. The next 11
              // characters, trimmed, are the amount; for example "FUEL SALE   $25.00    " gives
              // "$25.00". If the label is absent, the amount is empty; if fewer than 11 characters
              // follow, the rest of the text is taken.
              int labelIndex = text.indexOf("FUEL SALE");
              int start = labelIndex + 9;
              String fuel = labelIndex < 0 ? "" : text.substring(start, Math.min(start + 11, text.length())).trim();
              // A zero amount leaves whatever text the view already had.
              if (!fuel.equalsIgnoreCase("$0.00")) {
                fuelSaleText.setText(fuel);
              }
            } else {
              dismissProgressDialog();
              // The reply's own message is used whenever an Error object exists, even with ID 0
              // and no receipt; only a missing Error object falls back to the generic string.
              String message = error != null ? error.optString("Message")
                  : getResources().getString(setBitmap.QueueItem.setShowText);
              try {
                Object[] args = new Object[3];
                args[2] = true;
                args[1] = message;
                args[0] = this;
                int classKey = 125 - ImageFormat.getBitsPerPixel(0);
                char classKey1 = (char) (6423 - Color.blue(0));
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                ((Class) beforeTextChanged.read(classKey, classKey1,
                    17 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
                        String.class, boolean.class).invoke(null, args);
              } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw t;
              }
            }
          }
        } else {
          String message = getResources().getString(setBitmap.QueueItem.setShowText);
          try {
            Object[] args = new Object[3];
            args[2] = true;
            args[1] = message;
            args[0] = this;
            int classKey = (KeyEvent.getMaxKeyCode() >> 16) + 126;
            long uptimeMillis = android.os.SystemClock.uptimeMillis();
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            ((Class) beforeTextChanged.read(classKey,
                (char) (6424 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                15 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
                    String.class, boolean.class).invoke(null, args);
          } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) {
              throw cause;
            }
            throw t;
          }
        }
        dismissProgressDialog();
      } else {
        String message = getResources().getString(setBitmap.QueueItem.onActivityPrePaused);
        try {
          Object[] args = new Object[3];
          args[2] = true;
          args[1] = message;
          args[0] = this;
          int classKey = View.MeasureSpec.makeMeasureSpec(0, 0) + 126;
          long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
          ((Class) beforeTextChanged.read(classKey,
              (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 6424),
              16 - (ViewConfiguration.getScrollBarSize() >> 8)))
              .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, String.class,
                  boolean.class).invoke(null, args);
        } catch (Throwable t) {
          Throwable cause = t.getCause();
          if (cause != null) {
            throw cause;
          }
          throw t;
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Handles request errors from the service by showing the error message.
   *
   * @param error The error
   * @param tag The tag of the original request
   */
  @Override
  public void write(Object error, String tag) {
    try {
      // Any request failure closes the dialog first and then shows error.toString(); a null error
      // throws NullPointerException.
      dismissProgressDialog();
      String message = error.toString();
      try {
        Object[] args = new Object[3];
        args[2] = true;
        args[1] = message;
        args[0] = this;
        int classKey = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 126;
        char classKey1 = (char) (6423 - TextUtils.indexOf("", "", 0));
        float maxVolume = AudioTrack.getMaxVolume();
        ((Class) beforeTextChanged.read(classKey, classKey1, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 15))
            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, String.class,
                boolean.class).invoke(null, args);
        return;
      } catch (Throwable t) {
        Throwable cause = t.getCause();
        if (cause != null) {
          throw cause;
        }
        throw t;
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Called when the device's location changes.
   *
   * @param location The new location
   */
  @Override
  public void onLocationChanged(Location location) {
    currentLocation = location;
  }

  /**
   * Called when the location client is connected; requests the location permissions if needed.
   *
   * @param bundle connection data
   */
  @Override
  public void onConnected(Bundle bundle) {
    // Permissions are requested only once the location client connects; when they are present and
    // GPS is on, nothing more happens here and onResume reads the location.
    if (!hasLocationPermissions()) {
      requestLocationPermissions();
    }
  }

  /**
   * Sends the pump activation request for the entered pump at the saved store.
   */
  private void submitFuel() {
    try {
      boolean connected;
      try {
        Object[] args = {this};
        connected = (Boolean) ((Class) beforeTextChanged.read(View.getDefaultSize(0, 0) + 110,
            (char) Color.blue(0), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 16))
            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
      } catch (Throwable t) {
        Throwable cause = t.getCause();
        if (cause != null) {
          throw cause;
        }
        throw t;
      }
      if (connected) {
        showProgressDialog();
        // trim never returns null, so the null test below depends on session alone.
        pumpId = pumpIdInput.getText().toString().trim();
        JSONObject request = new JSONObject();
        JSONObject store = new JSONObject();
        try {
          // The store part carries the pump id, the storeid saved by read(StoreListItem) and a
          // resource flag; the request is filled only when a session exists, otherwise the empty
          // object is sent as it is.
          if (session != null && pumpId != null) {
            request.put("MerchantID", "TEST");
            store.put("PumpID", pumpId);
            store.put("StoreID", preferences.MediaMetadataCompat("storeid"));
            store.put("IsStoreIDSetByGPS", getResources().getBoolean(
                setBitmap.CustomActionResultReceiver.setOnMenuItemClickListener));
            request.put("Token", session.read());
            request.put("Store", store);
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
        Object service = serviceInstance;
        try {
          // write(JSONObject) is looked up for (89, 0, 21): getMaxVolume() is 1.0, so its sign 1
          // minus 1 gives the 0.
          Object[] args = {request};
          float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
          float maxVolume = AudioTrack.getMaxVolume();
          ((Boolean) ((Class) beforeTextChanged.read((complexToFraction > 0.0F ? 1
              : complexToFraction == 0.0F ? 0 : -1) + 89,
              (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
              (ViewConfiguration.getScrollBarSize() >> 8) + 21)).getMethod("write", JSONObject.class)
              .invoke(service, args)).booleanValue();
        } catch (Throwable t) {
          Throwable cause = t.getCause();
          if (cause != null) {
            throw cause;
          }
          throw t;
        }
      } else {
        // Offline shows a short toast instead of the alert helper and opens no dialog.
        Toast.makeText(getApplicationContext(), getString(setBitmap.QueueItem.onActivityPrePaused),
            Toast.LENGTH_SHORT).show();
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Queries the transaction result of the current session.
   */
  private void querySession() {
    try {
      boolean connected;
      try {
        Object[] args = {this};
        int classKey = 110 - View.MeasureSpec.getSize(0);
        char classKey1 = (char) TextUtils.getCapsMode("", 0, 0);
        long uptimeMillis = android.os.SystemClock.uptimeMillis();
        connected = (Boolean) ((Class) beforeTextChanged.read(classKey, classKey1,
            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 15))
            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
      } catch (Throwable t) {
        Throwable cause = t.getCause();
        if (cause != null) {
          throw cause;
        }
        throw t;
      }
      if (connected) {
        JSONObject request = new JSONObject();
        JSONObject query = new JSONObject();
        try {
          if (session != null) {
            // Unlike logoutSession, this request sets WaitOnResponse; it carries the session id
            // and token from the sign-in reply and is sent through
            // MediaDescriptionCompat(JSONObject).
            request.put("WaitOnResponse", true);
            request.put("Query", query);
            query.put("SessionID", session.MediaBrowserCompat$CustomActionResultReceiver());
            query.put("Token", session.read());
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
        Object service = serviceInstance;
        try {
          Object[] args = {request};
          ((Boolean) ((Class) beforeTextChanged.read(Color.blue(0) + 89,
              (char) ExpandableListView.getPackedPositionType(0L), 21 - TextUtils.getOffsetAfter("", 0)))
              .getMethod("MediaDescriptionCompat", JSONObject.class).invoke(service, args)).booleanValue();
        } catch (Throwable t) {
          Throwable cause = t.getCause();
          if (cause != null) {
            throw cause;
          }
          throw t;
        }
      } else {
        Toast.makeText(getApplicationContext(), getString(setBitmap.QueueItem.onActivityPrePaused),
            Toast.LENGTH_SHORT).show();
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Sends the request that ends the current session.
   */
  private void logoutSession() {
    try {
      boolean connected;
      try {
        Object[] args = {this};
        int classKey = TextUtils.getCapsMode("", 0, 0) + 110;
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        connected = (Boolean) ((Class) beforeTextChanged.read(classKey,
            (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
            16 - Color.red(0))).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class)
            .invoke(null, args);
      } catch (Throwable t) {
        Throwable cause = t.getCause();
        if (cause != null) {
          throw cause;
        }
        throw t;
      }
      if (connected) {
        JSONObject request = new JSONObject();
        JSONObject query = new JSONObject();
        try {
          if (session != null) {
            // The logout request has the same Query shape as querySession, without WaitOnResponse,
            // and is sent through IconCompatParcelizer(JSONObject).
            request.put("Query", query);
            query.put("SessionID", session.MediaBrowserCompat$CustomActionResultReceiver());
            query.put("Token", session.read());
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
        Object service = serviceInstance;
        try {
          Object[] args = {request};
          float complexToFloat = TypedValue.complexToFloat(0);
          ((Boolean) ((Class) beforeTextChanged.read(89
              - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
              (char) TextUtils.getOffsetBefore("", 0), (ViewConfiguration.getTouchSlop() >> 8) + 21))
              .getMethod("IconCompatParcelizer", JSONObject.class).invoke(service, args)).booleanValue();
        } catch (Throwable t) {
          Throwable cause = t.getCause();
          if (cause != null) {
            throw cause;
          }
          throw t;
        }
      } else {
        Toast.makeText(getApplicationContext(), getString(setBitmap.QueueItem.onActivityPrePaused),
            Toast.LENGTH_SHORT).show();
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Shows a loading progress dialog.
   */
  private void showProgressDialog() {
    try {
      Dialog dialog;
      try {
        Object[] args = {this};
        // A new dialog comes from a static PlaybackStateCompat(Context) method on each call and
        // replaces the stored reference.
        dialog = (Dialog) ((Class) beforeTextChanged.read(TextUtils.getCapsMode("", 0, 0) + 126,
            (char) ((byte) KeyEvent.getModifierMetaStateMask() + 6424),
            16 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
            .getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
      } catch (Throwable t) {
        Throwable cause = t.getCause();
        if (cause != null) {
          throw cause;
        }
        throw t;
      }
      progressDialog = dialog;
      // Showing a dialog for a destroyed activity fails with a window error, so it is shown only
      // while the activity lives and a dialog was returned.
      if (dialog != null && !isDestroyed()) {
        progressDialog.show();
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Dismisses the progress dialog if it is showing.
   */
  private void dismissProgressDialog() {
    Dialog dialog = progressDialog;
    // A null field is skipped, and repeated calls do nothing once the dialog is hidden.
    if (dialog != null && dialog.isShowing()) {
      progressDialog.dismiss();
    }
  }

  @Override
  public void onResume() {
    try {
      // onCreate creates apiClient before the first onResume, so it is non-null here.
      apiClient.connect();
      // Store texts and the map are refreshed from preferences on every resume, so values saved
      // while the screen was away are shown.
      updateStoreInfo(null);
      // With a provider on and fine permission granted, the last-known location is read through
      // the same static (Context, LocationManager) method as in onRequestPermissionsResult and,
      // when non-null, passed to write(Context, double, double); no listener is registered on this
      // path.
      if (isLocationEnabled() && ContextCompat.checkSelfPermission(this,
          Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
        LocationManager manager = this.locationManager;
        Location location;
        try {
          Object[] args = new Object[2];
          args[1] = manager;
          args[0] = this;
          location = (Location) ((Class) beforeTextChanged.read(125 - TextUtils.lastIndexOf("", '0'),
              (char) (Color.alpha(0) + 6423), (ViewConfiguration.getTapTimeout() >> 16) + 16))
              .getMethod("RemoteActionCompatParcelizer", Context.class, LocationManager.class)
              .invoke(null, args);
        } catch (Throwable t) {
          Throwable cause = t.getCause();
          if (cause != null) {
            throw cause;
          }
          throw t;
        }
        currentLocation = location;
        if (location != null) {
          Context applicationContext = getApplicationContext();
          double latitude = currentLocation.getLatitude();
          double longitude = currentLocation.getLongitude();
          try {
            Object[] args = new Object[3];
            args[2] = longitude;
            args[1] = latitude;
            args[0] = applicationContext;
            ((Class) beforeTextChanged.read(125 - ExpandableListView.getPackedPositionChild(0L),
                (char) (6423 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                16 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                .getMethod("write", Context.class, double.class, double.class).invoke(null, args);
          } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) {
              throw cause;
            }
            throw t;
          }
        }
      }
      // super.onResume runs only after this refresh.
      super.onResume();
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onDestroy() {
    // Removing the listeners stops the LocationManager from calling back into a destroyed
    // activity.
    removeLocationUpdates();
    super.onDestroy();
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  /**
   * Checks if device location services are enabled.
   * At least one provider (GPS or Network) must be enabled.
   */
  private boolean isLocationEnabled() {
    LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
    if (locationManager != null) {
      boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
      boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
      // Either provider is enough here, unlike hasLocationPermissions, which requires GPS.
      if (gpsEnabled || networkEnabled) {
        return true;
      }
    }
    return false;
  }

  /**
   * Marks the location on the map, centers the camera on it and turns off the map controls.
   *
   * @param latitude The latitude to center on
   * @param longitude The longitude to center on
   */
  public void RemoteActionCompatParcelizer(Double latitude, Double longitude) {
    try {
      // Each call adds a new marker without removing earlier ones, then moves the camera to zoom
      // 15 over the same point.
      googleMap.addMarker(
          new MarkerOptions()
              .position(
                  new LatLng(latitude.doubleValue(), longitude.doubleValue())));
      LatLng center = new LatLng(latitude, longitude);
      googleMap.moveCamera(
          CameraUpdateFactory.newLatLngZoom(center, 15.0F));
      googleMap.setMyLocationEnabled(false);
      googleMap.getUiSettings().setZoomControlsEnabled(false);
      googleMap.getUiSettings().setMyLocationButtonEnabled(false);
      googleMap.getUiSettings().setMapToolbarEnabled(false);
      // Hide the first two children of the map view with id 1
      View mapView = ((SupportMapFragment)
          MediaSessionCompat$ResultReceiverWrapper().findFragmentById(setBitmap.MediaDescriptionCompat.formatEpochAsRfc1123))
          .getView().findViewById(1);

      // Only indexes 0 and 1 are hidden; a view with fewer children hides what it has, and a
      // missing view makes getChildCount throw, which the catch below prints.
      for (int i = 0; i < ((ViewGroup) mapView).getChildCount(); i++) {
        View child = ((ViewGroup) mapView).getChildAt(i);
        if (i == 0) {
          child.setVisibility(View.GONE);
        }
        if (i == 1) {
          child.setVisibility(View.GONE);
        }
      }
      // Consume marker clicks
      googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker terminalId) {
          return true;
        }
      });
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Enables the submit button only when a pump id is entered.
   */
  private void updateSubmitButton() {
    // Whitespace-only ids count as empty; the two background resources mark the disabled and
    // enabled states.
    if (TextUtils.isEmpty(pumpIdInput.getText().toString().trim())) {
      submitButton.setEnabled(false);
      submitButton.setBackgroundResource(setBitmap.SearchResultReceiver.MediaBrowserCompat$ItemReceiver);
    } else {
      submitButton.setEnabled(true);
      submitButton.setBackgroundResource(setBitmap.SearchResultReceiver.MediaBrowserCompat$SearchResultReceiver);
    }
  }

  /** Decodes a string from the {@link #setIcon} table. */
  private static String decodeIconString(int indexKey, short valueKey, short lengthKey) {
    // Output length is lengthKey * 3 + 16 bytes (lengthKey 2 gives 22), the first byte is valueKey
    // + 105, and table reads begin one past 18 - indexKey * 15 because index is incremented before
    // each read.
    int length = lengthKey * 3 + 16;
    int value = valueKey + 105;
    byte[] table = setIcon;
    int index = 18 - indexKey * 15;
    byte[] out = new byte[length];
    int position;
    if (table == null) {
      position = 0;
      value = value + -index + 2;
    } else {
      position = 0;
    }
    // Each step writes the current value as a byte, then moves it by 2 minus the next table entry;
    // with entries 5 and -3, a starting 100 becomes 97 and then 102.
    while (true) {
      index++;
      out[position] = (byte) value;
      if (++position == length) {
        // new String(bytes, 0) maps each byte b to the char (b & 0xFF) with a zero high byte, so
        // every char lies between 0 and 255.
        return new String(out, 0);
      }
      value = value + -table[index] + 2;
    }
  }

  /** Decodes a string from the {@link #setChecked} table. */
  private static String decodeCheckedString(byte lengthKey, byte indexKey, byte valueKey) {
    // Output length is lengthKey * 8 + 18 bytes, the first byte is valueKey * 2 + 97, and table
    // reads start at indexKey * 25 + 4.
    int value = valueKey * 2 + 97;
    int length = lengthKey * 8 + 18;
    int index = indexKey * 25 + 4;
    byte[] table = setChecked;
    byte[] out = new byte[length];
    int position = -1;
    int last = length - 1;
    if (table == null) {
      int next = index;
      next++;
      position = -1;
      value = value + -index - 7;
      index = next;
    }
    // Each later byte subtracts the next table entry and 7: with entries -10 and 3, a starting 100
    // becomes 103 and then 93; the loop ends after writing index length - 1.
    while (true) {
      position++;
      out[position] = (byte) value;
      if (position == last) {
        return new String(out, 0);
      }
      byte delta = table[index];
      index++;
      value = value + -delta - 7;
    }
  }

  /**
   * Called when the location client connection is suspended.
   *
   * @param cause the reason
   */
  @Override
  public void onConnectionSuspended(int cause) {}

  @Override
  public void attachBaseContext(Context context) {
    try {
      // The same kind of cached check as onCreate's last block, with a 2,015 ms window and its own
      // setImageFileName seed; it shares the a.IconCompatParcelizer timestamp and a.write result
      // with that block.
      long countCheckedAt = a.IconCompatParcelizer;
      getProductCount count;
      if (countCheckedAt != -1L && countCheckedAt + 2015L >= android.os.SystemClock.elapsedRealtime()) {
        count = a.write;
      } else {
        Context applicationContext;
        if (context != null) {
          applicationContext = context.getApplicationContext();
        } else {
          applicationContext = context;
        }
        // Without an application context the base context is attached at once and the check is
        // skipped.
        if (applicationContext == null) {
          super.attachBaseContext(context);
          return;
        }
        int checkValue;
        try {
          // this is passed before super.attachBaseContext runs, so the check method receives an
          // activity whose base context is not attached yet.
          Object[] args = {this};
          byte classKey = (byte) (setIcon[5] - 1);
          byte classKey1 = (byte) setIcon[5];
          Class<?> checkClass = Class.forName(decodeIconString(classKey, classKey1, (byte) (classKey1 - 1)));
          byte methodKey = (byte) setIcon[5];
          byte methodKey1 = (byte) (methodKey - 1);
          checkValue = (Integer) checkClass.getMethod(decodeIconString(methodKey, methodKey1, methodKey1),
              Object.class).invoke(null, args);
        } catch (Throwable t) {
          Throwable cause = t.getCause();
          if (cause != null) {
            throw cause;
          }
          throw t;
        }
        count = a.IconCompatParcelizer(applicationContext, checkValue, 544, new setImageFileName(-59527807));
        a.write = count;
        a.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
      }
      int expected = count.write();
      int actual = count.MediaBrowserCompat$CustomActionResultReceiver();
      if (actual != expected) {
        new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
        throw new RuntimeException(String.valueOf(actual));
      }
      // On the passing path super.attachBaseContext still has to run; without it the activity has
      // no base context, and later calls such as getResources would fail.
      super.attachBaseContext(context);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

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
  public void onProviderDisabled(String provider) {}

  @Override
  public void onProviderEnabled(String provider) {}

  @Override
  public void onStatusChanged(String provider, int status, Bundle extras) {}

  @Override
  public void onConnectionFailed(ConnectionResult fields) {}

  /** Throws any throwable without declaring it. */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast to the type variable is erased, so nothing is checked at runtime and the throwable
    // propagates unchanged; the RuntimeException return type lets callers write throw rethrow$(t),
    // so the compiler treats that path as ending.
    throw (T) thrown;
  }
}
