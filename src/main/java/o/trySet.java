/*
 * Runs a PIN sign-in screen that first passes a chain of integrity checks and only then builds its
 * UI. onCreate and attachBaseContext each compute check values, cache them in static fields for
 * about two seconds, and end the process with a thrown exception on any mismatch. After that,
 * onCreate inflates the layout, reads stored screen sizes from SharedPreferenceStore, creates a
 * helper object by reflection with this activity as its endsWith argument, then binds views, sizes
 * the header and loads fonts. On submit, the PIN and stored email go into a JSON request passed to
 * that helper, and the endsWith callbacks dismiss the progress dialog and either store session
 * values and open soConsumerIndex or show a message. Class and method names used by reflection
 * come from beforeTextChanged.read or from the two decode methods reading the static byte tables.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for its own views and as the endsWith callback target handed to the
 * reflectively built helper, so results of a submitted request come back through
 * RemoteActionCompatParcelizer or write below.
 */
public class trySet extends OrderingBaseActivity implements View.OnClickListener, endsWith{

    private EditText pinInput;
    private Button submitButton;
    ImageView logoView;
    RelativeLayout rootLayout;
    ImageView hiddenView;
    TextView titleView;
    private TextView labelView;
    private TextView subtitleView;
    private TextView linkView;
    /**
     * Holds whatever showDialog's reflective factory returned, possibly null; dismissDialog reads
     * it back.
     */
    Dialog progressDialog;
    /**
     * Created in onCreate right after setContentView; it supplies the stored screen size and email
     * and receives the session values written in handleToken.
     */
    SharedPreferenceStore session;
    private Typeface titleTypeface;
    private Typeface buttonTypeface;
    /**
     * Set only in handleToken from a parsed response and kept after the method returns.
     */
    SignInResponse parsedResult;
    /**
     * Both dimensions are read from the session in onCreate before applyLayout, which scales the
     * header and logo from them.
     */
    int screenWidth;
    int screenHeight;
    /**
     * Built once in onCreate and used in submitForm as the instance the request method is invoked
     * on; submitForm therefore depends on onCreate having finished.
     */
    private Object reflectedHandler;

    /**
     * Delta table read only by decodePlain; entry 8 also supplies every argument passed to
     * decodePlain, so editing any entry changes the decoded names.
     */
    public static final byte[] dataBytes = new byte[]{122, 11, 62, -110, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
    public static final int SIZE_CODE = 228;
    /**
     * Delta table read only by decodeKeyed; entry 5 supplies every argument passed to decodeKeyed
     * in this class, so changing it changes each decoded class and method name.
     */
    public static final byte[] keyBytes = new byte[]{14, 119, -92, 119, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int FLAG_KEY = 196;
    /**
     * Five checks run before super.onCreate, each with its own static timestamp and cached state,
     * and any failure prevents the activity from reaching setContentView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every checked Throwable from reflection or the callee is rethrown unchecked through
        // sneakyThrow at the end of this block.
        try {
            // Each check reuses its cached result for about two seconds and crashes the app on a mismatch.
            long comboCheckedAt = setComboOnly.write;
            comboCheck:
            {
                getProduct comboState;
                // A timestamp of -1 means no cached state yet; otherwise the cache is reused while
                // it is at most 1918 ms old, e.g. checked at 10000 ms and reused up to 11918 ms.
                if (comboCheckedAt != -1L && comboCheckedAt + 1918L >= SystemClock.elapsedRealtime()) {
                    comboState = setComboOnly.read;
                } else {
                    // Before attachBaseContext has run the base context is null, so a Context is
                    // fetched from a static no-argument method on a class, both named by
                    // decodePlain.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = dataBytes;
                        byte classSeed = (byte) (table[8] - 1);
                        byte classLength = table[8];
                        Class<?> holder = Class.forName(decodePlain(classSeed, classLength, (byte) (classLength - 1)));
                        byte methodSeed = dataBytes[8];
                        baseContext = (Context) holder.getMethod(decodePlain(methodSeed, (byte) (methodSeed - 1), dataBytes[8]))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        // Normalises to the application context so the cached state is tied to the
                        // process-wide context rather than this activity.
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no context at all this check is skipped entirely by leaving the
                    // labelled block, and execution continues with the next check.
                    if (baseContext == null) {
                        break comboCheck;
                    }
                    int checkValue;
                    // The check value comes from a static one-argument method on a class named by
                    // decodeKeyed, called with this activity.
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) (keyBytes[5] - 1);
                        Class<?> holder = Class.forName(decodeKeyed(classSeed, classSeed, keyBytes[5]));
                        byte methodSeed = keyBytes[5];
                        byte methodLength = (byte) (methodSeed - 1);
                        checkValue = (Integer) holder.getMethod(decodeKeyed(methodSeed, methodLength, methodLength), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps errors thrown by the callee in an
                        // InvocationTargetException; rethrowing its cause lets the original error
                        // reach sneakyThrow.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The freshly computed state is cached before the timestamp so the next call
                    // within the window reads a filled slot.
                    comboState = setComboOnly.RemoteActionCompatParcelizer(baseContext, checkValue, 4);
                    setComboOnly.read = comboState;
                    setComboOnly.write = SystemClock.elapsedRealtime();
                }
                // The check passes only when the state's two reported values agree; the details
                // list is built only on failure.
                int comboExpected = comboState.write();
                int comboActual = comboState.MediaBrowserCompat$CustomActionResultReceiver();
                if (comboActual != comboExpected) {
                    List<String> details = new ArrayList<>();
                    details.add(comboState.RemoteActionCompatParcelizer());
                    details.add(comboState.MediaMetadataCompat());
                    // The getMinimumQuantity instance is not kept, so its constructor call is the
                    // only effect of this line.
                    new getMinimumQuantity(comboActual, comboExpected, getImageUrlSuffix.read, details);
                    // Unboxing the null Integer throws NullPointerException before makeText runs,
                    // which is how the crash happens.
                    Toast.makeText(null, comboActual + ((Integer) null).intValue(), 1).show();
                }
            }
            // This check needs no Context, so it has no labelled block to skip and always runs or
            // reuses its cache, with a 1893 ms window.
            long listCheckedAt = setImageList.write;
            setSoldOut listState;
            if (listCheckedAt != -1L && listCheckedAt + 1893L >= SystemClock.elapsedRealtime()) {
                listState = setImageList.MediaDescriptionCompat;
            } else {
                int checkValue;
                try {
                    Object[] args = {this};
                    byte classSeed = (byte) (keyBytes[5] - 1);
                    Class<?> holder = Class.forName(decodeKeyed(classSeed, classSeed, keyBytes[5]));
                    byte methodSeed = keyBytes[5];
                    byte methodLength = (byte) (methodSeed - 1);
                    checkValue = (Integer) holder.getMethod(decodeKeyed(methodSeed, methodLength, methodLength), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                listState = setImageList.MediaBrowserCompat$CustomActionResultReceiver(checkValue);
                setImageList.MediaDescriptionCompat = listState;
                setImageList.write = SystemClock.elapsedRealtime();
            }
            // Unlike the first check, expected and actual come from IconCompatParcelizer and write
            // respectively on this state type.
            int listExpected = listState.IconCompatParcelizer();
            int listActual = listState.write();
            if (listActual != listExpected) {
                List<String> details = new ArrayList<>();
                details.add(listState.MediaBrowserCompat$CustomActionResultReceiver());
                new getMinimumQuantity(listActual, listExpected, getImageUrlSuffix.RemoteActionCompatParcelizer, details);
                // (n - 1) * n is a product of two consecutive ints and stays even even after int
                // overflow, so the remainder is 0 and the division always throws
                // ArithmeticException; e.g. n = 5 gives 4 * 5 = 20, 20 % 2 = 0, 5 / 0.
                Toast.makeText(null, listActual / ((listActual - 1) * listActual % 2), 0).show();
            }
            // Third check, with its own timestamp and state slots on setImageList and a 2026 ms
            // window, built from the context and check value.
            long listContextCheckedAt = setImageList.IconCompatParcelizer;
            listContextCheck:
            {
                setSoldOut listContextState;
                if (listContextCheckedAt != -1L && listContextCheckedAt + 2026L >= SystemClock.elapsedRealtime()) {
                    listContextState = setImageList.MediaBrowserCompat$CustomActionResultReceiver;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = dataBytes;
                        byte classSeed = (byte) (table[8] - 1);
                        byte classLength = table[8];
                        Class<?> holder = Class.forName(decodePlain(classSeed, classLength, (byte) (classLength - 1)));
                        byte methodSeed = dataBytes[8];
                        baseContext = (Context) holder.getMethod(decodePlain(methodSeed, (byte) (methodSeed - 1), dataBytes[8]))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break listContextCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) (keyBytes[5] - 1);
                        Class<?> holder = Class.forName(decodeKeyed(classSeed, classSeed, keyBytes[5]));
                        byte methodSeed = keyBytes[5];
                        byte methodLength = (byte) (methodSeed - 1);
                        checkValue = (Integer) holder.getMethod(decodeKeyed(methodSeed, methodLength, methodLength), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    listContextState = setImageList.write(baseContext, checkValue);
                    setImageList.MediaBrowserCompat$CustomActionResultReceiver = listContextState;
                    setImageList.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int listContextExpected = listContextState.IconCompatParcelizer();
                int listContextActual = listContextState.write();
                if (listContextActual != listContextExpected) {
                    // This failure path throws a RuntimeException carrying the actual value
                    // instead of the division used by the other list checks.
                    new getMinimumQuantity(listContextActual, listContextExpected, getImageUrlSuffix.IconCompatParcelizer);
                    throw new RuntimeException(String.valueOf(listContextActual));
                }
            }
            // Fourth check, using setImageList.read with a 2016 ms window and separate cache slots
            // from the previous two.
            long listReadCheckedAt = setImageList.RemoteActionCompatParcelizer;
            listReadCheck:
            {
                setSoldOut listReadState;
                if (listReadCheckedAt != -1L && listReadCheckedAt + 2016L >= SystemClock.elapsedRealtime()) {
                    listReadState = setImageList.read;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = dataBytes;
                        byte classSeed = (byte) (table[8] - 1);
                        byte classLength = table[8];
                        Class<?> holder = Class.forName(decodePlain(classSeed, classLength, (byte) (classLength - 1)));
                        byte methodSeed = dataBytes[8];
                        baseContext = (Context) holder.getMethod(decodePlain(methodSeed, (byte) (methodSeed - 1), dataBytes[8]))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break listReadCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) (keyBytes[5] - 1);
                        Class<?> holder = Class.forName(decodeKeyed(classSeed, classSeed, keyBytes[5]));
                        byte methodSeed = keyBytes[5];
                        byte methodLength = (byte) (methodSeed - 1);
                        checkValue = (Integer) holder.getMethod(decodeKeyed(methodSeed, methodLength, methodLength), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    listReadState = setImageList.read(baseContext, checkValue);
                    setImageList.read = listReadState;
                    setImageList.RemoteActionCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int listReadExpected = listReadState.IconCompatParcelizer();
                int listReadActual = listReadState.write();
                if (listReadActual != listReadExpected) {
                    new getMinimumQuantity(listReadActual, listReadExpected, getImageUrlSuffix.MediaMetadataCompat);
                    // Same always-zero divisor as in the second check, so a mismatch ends in
                    // ArithmeticException.
                    Toast.makeText(null, listReadActual / ((listReadActual - 1) * listReadActual % 2), 0).show();
                }
            }
            // This check shares its timestamp and cached state with attachBaseContext, so if that
            // ran less than 1951 ms ago its result is reused here unchanged.
            long countCheckedAt = a.IconCompatParcelizer;
            countCheck:
            {
                getProductCount countState;
                if (countCheckedAt != -1L && countCheckedAt + 1951L >= SystemClock.elapsedRealtime()) {
                    countState = a.write;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = dataBytes;
                        byte classSeed = (byte) (table[8] - 1);
                        byte classLength = table[8];
                        Class<?> holder = Class.forName(decodePlain(classSeed, classLength, (byte) (classLength - 1)));
                        byte methodSeed = dataBytes[8];
                        baseContext = (Context) holder.getMethod(decodePlain(methodSeed, (byte) (methodSeed - 1), dataBytes[8]))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break countCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) (keyBytes[5] - 1);
                        Class<?> holder = Class.forName(decodeKeyed(classSeed, classSeed, keyBytes[5]));
                        byte methodSeed = keyBytes[5];
                        byte methodLength = (byte) (methodSeed - 1);
                        checkValue = (Integer) holder.getMethod(decodeKeyed(methodSeed, methodLength, methodLength), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The setImageFileName argument differs from the one attachBaseContext passes,
                    // but a fresh state is built only when the shared cache has expired.
                    countState = a.IconCompatParcelizer(baseContext, checkValue, 544, new setImageFileName(1794857140));
                    a.write = countState;
                    a.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int countExpected = countState.write();
                int countActual = countState.MediaBrowserCompat$CustomActionResultReceiver();
                if (countActual != countExpected) {
                    new getMinimumQuantity(countActual, countExpected, getImageUrlSuffix.write);
                    throw new RuntimeException(String.valueOf(countActual));
                }
            }
            // The framework's onCreate runs only after all five checks pass.
            super.onCreate(savedInstanceState);

            int contentView = setBitmap.ItemReceiver.ActivityResultRegistry$1;

            setContentView(contentView);
            session = new SharedPreferenceStore(this);

            // Both values must be stored under these keys before this screen opens, since
            // applyLayout multiplies them directly.
            screenWidth = session.RemoteActionCompatParcelizer("ScreenWidth");
            screenHeight = session.RemoteActionCompatParcelizer("ScreenHeight");

            // The simple class name is passed as the third constructor argument of the helper
            // created below.
            String simpleName = getClass().getSimpleName();
            Object handler;
            try {
                Object[] args = new Object[3];
                args[2] = simpleName;
                args[1] = this;
                args[0] = this;
                // getLongPressTimeout() >> 16 is 0 for any timeout under 65536 ms and
                // Color.green(0) is 0, so these arguments reduce to fixed values on typical
                // devices, e.g. offset 89 and, with positive CPU time, a third argument of 21.
                int offset = 89 - (ViewConfiguration.getLongPressTimeout() >> 16);
                char key = (char) Color.green(0);
                long cpuTime = android.os.Process.getElapsedCpuTime();
                // beforeTextChanged.read returns a Class whose (Context, endsWith, String)
                // constructor is called with this activity twice and the class name.
                handler = ((Class<?>) beforeTextChanged.read(offset, key,
                        (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 20))
                        .getDeclaredConstructor(Context.class, endsWith.class, String.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.reflectedHandler = handler;


            // bindViews must come before applyLayout and loadFonts because both dereference the
            // view fields it fills.
            bindViews();


            applyLayout();

            loadFonts();
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Looks up each view by id from setBitmap.MediaDescriptionCompat, so it works only after
     * setContentView has inflated the layout holding those ids.
     */
    private void bindViews() {
        rootLayout = (RelativeLayout) findViewById(setBitmap.MediaDescriptionCompat.zzdb);
        hiddenView = (ImageView) findViewById(setBitmap.MediaDescriptionCompat.zzde);
        titleView = (TextView) findViewById(setBitmap.MediaDescriptionCompat.zzdi);
        logoView = (ImageView) findViewById(setBitmap.MediaDescriptionCompat.zzdc);

        labelView = (TextView) findViewById(setBitmap.MediaDescriptionCompat.generateCurlCommand);

        subtitleView = (TextView) findViewById(setBitmap.MediaDescriptionCompat.addBodyIfExists);

        pinInput = (EditText) findViewById(setBitmap.MediaDescriptionCompat.setShadowColor);


        submitButton = (Button) findViewById(setBitmap.MediaDescriptionCompat.zzez);

        linkView = (TextView) findViewById(setBitmap.MediaDescriptionCompat.onFailed);

        // One listener serves all three views; onClick tells them apart by reference equality.
        submitButton.setOnClickListener(this);
        linkView.setOnClickListener(this);
        logoView.setOnClickListener(this);
    }


    /**
     * Sizes are fractions of the stored screen size, truncated toward zero: e.g. height 1920 gives
     * a header of 172 (172.6), and width 1080 gives padding 39 (39.96) and a square logo of 93
     * (93.3).
     */
    private void applyLayout() {

        int headerHeight = (int) (this.screenHeight * 0.0899);
        int sidePadding = (int) (screenWidth * 0.037);
        int logoSize = (int) (screenWidth * 0.0864);

        // The casts assume both views sit directly inside a LinearLayout; any other parent makes
        // getLayoutParams fail with ClassCastException.
        LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) rootLayout.getLayoutParams();
        headerParams.height = headerHeight;
        rootLayout.setLayoutParams(headerParams);

        LinearLayout.LayoutParams logoParams = (LinearLayout.LayoutParams) logoView.getLayoutParams();
        logoParams.setMargins(sidePadding, 0, sidePadding, 0);
        logoParams.width = logoSize;
        logoParams.height = logoSize;
        logoView.setLayoutParams(logoParams);

        titleView.setText(getString(setBitmap.QueueItem.setContentId));
        // The logo takes the visible slot and the other image is removed from layout, not just
        // hidden.
        hiddenView.setVisibility(View.GONE);
        logoView.setVisibility(View.VISIBLE);
    }


    /**
     * Each branch compares the clicked view by identity, so views without a matching field are
     * ignored.
     */
    @Override
    public void onClick(View view) {
        try {
            if (view == logoView) {
                // The logo tap calls a static method taking an Activity on a class returned by
                // beforeTextChanged.read; the shifted platform values are 0 for typical settings,
                // so the arguments stay fixed.
                try {
                    Object[] args = {this};
                    ((Class<?>) beforeTextChanged.read(110 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            16 - View.combineMeasuredStates(0, 0))).getMethod("IconCompatParcelizer", Activity.class)
                            .invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            } else if (view == submitButton) {
                // Trimming first means a PIN of only spaces counts as empty and is rejected
                // without a request.
                if (TextUtils.isEmpty(pinInput.getText().toString().trim())) {
                    String message = getResources().getString(setBitmap.QueueItem.setGuidelineEnd);
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = this;
                        // getPackedPositionType(0L) is 0, so offset is 126; the positive default
                        // scroll friction gives a character argument of 6423.
                        int offset = 126 - ExpandableListView.getPackedPositionType(0L);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        ((Class<?>) beforeTextChanged.read(offset,
                                (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 6422),
                                (ViewConfiguration.getTouchSlop() >> 8) + 16))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
                                        String.class, boolean.class).invoke(null, args);
                    } catch (Throwable th2) {
                        Throwable cause2 = th2.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw th2;
                    }
                } else {
                    submitForm();
                }
            } else if (view == linkView) {
                // The extra marks the target screen as opened from this PIN screen.
                Intent intent = new Intent(this, soProducerIndex.class);
                intent.putExtra("iFrame", "fromReset");
                startActivity(intent);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Only one request path exists: a reflective Boolean check with this Context decides between
     * sending the request and showing an error message.
     */
    private void submitForm() {
        try {
            boolean isConnected;
            try {
                Object[] args = {this};
                int offset = 110 - Color.green(0);
                long uptimeMillis = SystemClock.uptimeMillis();
                // The callee must return a non-null Boolean; unboxing null would throw
                // NullPointerException here.
                isConnected = (Boolean) ((Class<?>) beforeTextChanged.read(offset,
                        (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                        16 - TextUtils.getOffsetBefore("", 0)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }

            if (isConnected) {
                // The dialog is shown before the request is built so it is up while the helper
                // works; the callbacks dismiss it.
                showDialog();

                String email;
                String pin;
                // The email comes from the session rather than from this screen, so it must have
                // been stored before this activity opens.
                email = session.MediaMetadataCompat("emailaddress");
                pin = pinInput.getText().toString().trim();

                JSONObject request = new JSONObject();
                try {
                    request.put("Email", email);
                    request.put("PIN", pin );
                    // The merchant identifier is a fixed literal, while the three return flags are
                    // read from boolean resources.
                    request.put("MerchantID", "TEST");
                    request.put("ReturnDisplayCard", getResources().getBoolean(setBitmap.CustomActionResultReceiver.setWindowTitle));
                    request.put("ReturnPseudoCardNumber", getResources().getBoolean(setBitmap.CustomActionResultReceiver.setWindowCallback));
                    request.put("ReturnLoyaltyCardNumber", getResources().getBoolean(setBitmap.CustomActionResultReceiver.setMenuCallbacks));
                } catch (JSONException e) {
                    e.printStackTrace();
                }


                // The request goes to reflectedHandler, so onCreate must have completed; the
                // returned Boolean is unboxed and then discarded.
                Object handler = this.reflectedHandler;
                try {
                    Object[] args = {request};
                    float complexToFloat = TypedValue.complexToFloat(0);
                    ((Boolean) ((Class<?>) beforeTextChanged.read(89
                                    - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            (char) (TextUtils.lastIndexOf("", '0') + 1), MotionEvent.axisFromString("") + 22))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", JSONObject.class).invoke(handler, args))
                            .booleanValue();
                } catch (Throwable th2) {
                    Throwable cause2 = th2.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw th2;
                }

            } else {
                // When the check returns false no dialog is shown, only the resource message via
                // the same static Activity, String, boolean method.
                String message = getResources().getString(setBitmap.QueueItem.onActivityPrePaused);
                try {
                    Object[] args = new Object[3];
                    args[2] = true;
                    args[1] = message;
                    args[0] = this;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((Class<?>) beforeTextChanged.read(127 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                            (char) (TextUtils.indexOf("", "", 0, 0) + 6423), 16 - TextUtils.getOffsetAfter("", 0)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, String.class,
                                    boolean.class).invoke(null, args);
                } catch (Throwable th3) {
                    Throwable cause3 = th3.getCause();
                    if (cause3 != null) {
                        throw cause3;
                    }
                    throw th3;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Only the "GetAuthToken_tag" tag is handled; a result with any other tag does nothing here.
     */
    @Override
    public <T> void RemoteActionCompatParcelizer(T t, String str) {
        if ("GetAuthToken_tag".equals(str)) {
            // A null result would throw NullPointerException at toString before handleToken runs.
            handleToken(t.toString());
        }
    }

    /**
     * Dismisses the dialog and shows the result's text through the shared reflective message
     * method with true as the flag.
     */
    @Override
    public void write(Object obj, String str) {
        try {
            dismissDialog();
            String resultString = obj.toString();
            try {
                Object[] args = new Object[3];
                args[2] = true;
                args[1] = resultString;
                args[0] = this;
                int offset = 126 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                // Current thread time is never below -1, so the comparison gives 1 and the
                // character argument is 6423, matching the other message calls.
                long threadTime = SystemClock.currentThreadTimeMillis();
                long uptimeMillis = SystemClock.uptimeMillis();
                ((Class<?>) beforeTextChanged.read(offset,
                        (char) (6424 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 15))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, String.class,
                                boolean.class).invoke(null, args);
                // Returning inside the inner try means the catch is reached only if the reflective
                // call itself fails.
                return;
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Dismisses the dialog first, then branches on an empty response, a successful parse or a
     * reported failure.
     */
    private void handleToken(String responseString) {
        try {
            dismissDialog();
            boolean empty = TextUtils.isEmpty(responseString);
            // Boxed so it can be placed straight into the Object[] argument arrays as the third
            // argument.
            Boolean showFlag = true;
            if (!empty) {
                try {
                    // A response that is not valid JSON throws JSONException, which is only
                    // printed; the dialog is already gone and no message is shown.
                    parsedResult = SignInResponseParser.RemoteActionCompatParcelizer(new JSONObject(responseString));
                    parsedResult.IconCompatParcelizer().write();
                    // A value of 0 here selects the success path; any other value shows the
                    // message the response carries.
                    if (parsedResult.write().RemoteActionCompatParcelizer() == 0) {
                        // The three session values are written before soConsumerIndex is started,
                        // so the next screen can read them on creation.
                        session.RemoteActionCompatParcelizer("token", parsedResult.read());
                        session.RemoteActionCompatParcelizer("sessionid", String.valueOf(parsedResult.MediaBrowserCompat$CustomActionResultReceiver()));
                        session.RemoteActionCompatParcelizer("qrtoken", String.valueOf(parsedResult.IconCompatParcelizer().write()));
                        Intent intent = new Intent(this, soConsumerIndex.class);
                        startActivity(intent);
                    } else {
                        String resultMessage = parsedResult.write().IconCompatParcelizer();
                        try {
                            Object[] args = new Object[3];
                            args[2] = showFlag;
                            args[1] = resultMessage;
                            args[0] = this;
                            // KeyEvent.getMaxKeyCode() >> 16 is 0 while the key code count stays
                            // under 65536, giving offset 126 and, with fading edge length shifted
                            // to 0, character 6423.
                            int offset = 126 - (KeyEvent.getMaxKeyCode() >> 16);
                            char key = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 6423);
                            long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                            ((Class<?>) beforeTextChanged.read(offset, key,
                                    17 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
                                            String.class, boolean.class).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // An empty or null response shows a fixed resource message instead.
                String message = getResources().getString(setBitmap.QueueItem.setShowText);
                try {
                    Object[] args = new Object[3];
                    args[2] = showFlag;
                    args[1] = message;
                    args[0] = this;
                    ((Class<?>) beforeTextChanged.read(TextUtils.indexOf("", "") + 126,
                            (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 6423),
                            16 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, String.class,
                                    boolean.class).invoke(null, args);
                } catch (Throwable th3) {
                    Throwable cause3 = th3.getCause();
                    if (cause3 != null) {
                        throw cause3;
                    }
                    throw th3;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Gets a Dialog from a static factory taking a Context on a reflectively returned class and
     * shows it if possible.
     */
    private void showDialog() {
        try {
            Dialog dialog;
            try {
                Object[] args = {this};
                int offset = TextUtils.indexOf("", '0') + 127;
                // Color.rgb(0, 0, 0) is opaque black, -16777216, so the character argument works
                // out to 6423 like the other reflective calls.
                char key = (char) (-16770793 - Color.rgb(0, 0, 0));
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                dialog = (Dialog) ((Class<?>) beforeTextChanged.read(offset, key,
                        16 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                        .getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }

            // Stored even when null, since dismissDialog checks for null itself.
            progressDialog = dialog;
            // Showing a dialog on a destroyed activity would fail, so the show is skipped in that
            // case.
            if (dialog != null && !isDestroyed()) {
                progressDialog.show();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Does nothing when no dialog was created or it is not showing, so both callbacks can call it
     * unconditionally.
     */
    private void dismissDialog() {
        Dialog dialog = progressDialog;
        if (dialog != null && dialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    /**
     * Font asset paths come from string resources; an empty path skips that font and a failed load
     * is printed, leaving the views on their default typeface.
     */
    private void loadFonts() {
        String titleFontPath = getResources().getString(setBitmap.QueueItem.AsyncNetwork$1);
        String buttonFontPath = getResources().getString(setBitmap.QueueItem.sendRequestOverNetwork);

        if (!TextUtils.isEmpty(titleFontPath)) {
            try {
                titleTypeface = Typeface.createFromAsset(getAssets(), titleFontPath);
                // Applied only after createFromAsset succeeded, so the views never receive a null
                // typeface from this path.
                applyTitleFont();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(buttonFontPath)) {
            try {
                buttonTypeface = Typeface.createFromAsset(getAssets(), buttonFontPath);
                applyButtonFont();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * The first typeface goes to the title and the submit button; a boolean resource also
     * stretches the title horizontally by 1.2.
     */
    private void applyTitleFont() {
        boolean isBoldScript = getResources().getBoolean(setBitmap.CustomActionResultReceiver.ImmLeaksCleaner);
        if (isBoldScript) {
            titleView.setTextScaleX(1.2f);
        }
        titleView.setTypeface(titleTypeface);
        submitButton.setTypeface(titleTypeface);
    }

    /**
     * The second typeface goes to the label, subtitle and link views.
     */
    private void applyButtonFont() {
        labelView.setTypeface(buttonTypeface);
        subtitleView.setTypeface(buttonTypeface);
        linkView.setTypeface(buttonTypeface);
    }

    /**
     * Builds a string of lengthCode * 2 + 16 bytes: the first is 106 - seed, and each next one is
     * the previous minus the table entry plus 2, reading keyBytes from index offsetCode * 15 + 4.
     * E.g. lengthCode 2 yields 20 bytes and reads 19 entries, so offsetCode must leave that many
     * entries in range or the read throws ArrayIndexOutOfBoundsException.
     */
    private static String decodeKeyed(short seed, byte lengthCode, byte offsetCode) {
        byte[] table = keyBytes;
        int length = lengthCode * 2 + 16;
        int index = offsetCode * 15 + 4;
        int start = 106 - seed;
        byte[] out = new byte[length];
        int pos = -1;
        int last = length - 1;
        int current;
        if (table == null) {
            pos = -1;
            current = index++ + -last + 2;
        } else {
            current = start;
        }
        while (true) {
            pos++;
            // Only the low 8 bits of current are kept, so running values outside the byte range
            // wrap.
            out[pos] = (byte) current;
            if (pos == last) {
                // This String constructor uses 0 as the high byte of each char, so every byte maps
                // to the char with the same unsigned value.
                return new String(out, 0);
            }
            byte delta = table[index];
            index++;
            current = current + -delta + 2;
        }
    }

    /**
     * Builds a string of 26 - lengthCode * 8 bytes: the first is 99 - seed * 2, and each next one
     * is the previous plus the dataBytes entry minus 7, reading from index offsetCode * 25 + 4.
     * E.g. lengthCode 1 gives 18 bytes and lengthCode 3 gives 2, while lengthCode 4 makes the
     * length negative and new byte[] throws NegativeArraySizeException.
     */
    private static String decodePlain(byte lengthCode, int seed, short offsetCode) {
        byte[] table = dataBytes;
        int length = 26 - lengthCode * 8;
        int index = offsetCode * 25 + 4;
        int current = 99 - seed * 2;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            int next = current + index;
            index++;
            current = next - 7;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            // A length of 0 would fail here, since the first byte is written before the end test.
            out[pos] = (byte) current;
            if (pos == last) {
                return new String(out, 0);
            }
            pos++;
            byte delta = table[index];
            index++;
            current = current + delta - 7;
        }
    }

    /**
     * Runs the same count check as onCreate before attaching the context, with a 1918 ms cache
     * window instead of 1951; a mismatch throws before super.attachBaseContext, so the activity
     * never gets a base context.
     */
    @Override
    public void attachBaseContext(Context base) {
        try {
            long checkedAt = a.IconCompatParcelizer;
            getProductCount countState;
            if (checkedAt != -1L && checkedAt + 1918L >= SystemClock.elapsedRealtime()) {
                countState = a.write;
            } else {
                // A null base or a base without an application context skips the check and
                // attaches directly.
                Context applicationContext = base != null ? base.getApplicationContext() : base;
                if (applicationContext == null) {
                    super.attachBaseContext(base);
                    return;
                }
                int checkValue;
                try {
                    // This activity is passed to the check while its own base context is not
                    // attached yet.
                    Object[] args = {this};
                    byte classSeed = (byte) (keyBytes[5] - 1);
                    Class<?> holder = Class.forName(decodeKeyed(classSeed, classSeed, keyBytes[5]));
                    byte methodSeed = keyBytes[5];
                    byte methodLength = (byte) (methodSeed - 1);
                    checkValue = (Integer) holder.getMethod(decodeKeyed(methodSeed, methodLength, methodLength), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                countState = a.IconCompatParcelizer(applicationContext, checkValue, 544, new setImageFileName(-1168566096));
                a.write = countState;
                a.IconCompatParcelizer = SystemClock.elapsedRealtime();
            }
            int expected = countState.write();
            int actual = countState.MediaBrowserCompat$CustomActionResultReceiver();
            if (actual != expected) {
                new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
                throw new RuntimeException(String.valueOf(actual));
            }
            // Reached only after the check passes or its cached state is reused.
            super.attachBaseContext(base);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * These overrides only delegate; getBaseContext returns null until attachBaseContext has run,
     * which the onCreate checks allow for.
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

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // sees the path end.
        throw (T) thrown;
    }
}
