/*
 * An Activity that shows an animated screen: after half a second an icon appears, rocks and slides
 * in, then a title and a list become visible, while bitmap particles fall from above the top edge
 * through a ConfettiManager that asks this activity for each particle. Before any of that,
 * attachBaseContext and onCreate run a series of checks. Each check passes a value, got by
 * reflection from a class and method whose names are decoded from the KEYS and ENCODED tables, to
 * a static method on another class. It then compares two integers from the returned object and
 * throws or forces a crash when they differ. Each check result is cached with its timestamp in
 * static fields of other classes, so instances created within about two seconds reuse it. Checked
 * throwables escape these overridden methods through sneakyThrow.
 */
package o;

import com.github.jinatonic.confetti.ConfettiManager;
import com.github.jinatonic.confetti.ConfettiSource;
import com.github.jinatonic.confetti.ConfettoGenerator;
import com.github.jinatonic.confetti.confetto.BitmapConfetto;
import com.github.jinatonic.confetti.confetto.Confetto;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Implements ConfettoGenerator, so every ConfettiManager built here calls back into
 * generateConfetto for each particle it emits.
 */
public class setGiftCardDetails extends Activity implements ConfettoGenerator {

    /**
     * Source bytes for decodeFirst, which reads consecutive entries starting at an index derived
     * from its offset argument.
     */
    public static final byte[] KEYS;
    public static final int SEED_KEY;
    /**
     * Source bytes for decodeSecond, read the same way as KEYS but with a different step rule.
     */
    public static final byte[] ENCODED;
    public static final int MASK_KEY;

    /**
     * Used in buildRipple as the base vertical particle velocity.
     */
    int sideOffset;

    /**
     * Used in buildRipple as the velocity deviation on both axes, so particles spread sideways by
     * up to this amount either way.
     */
    int topInset;

    /**
     * Edge length in pixels of each particle bitmap, and also how far above the top edge particles
     * start; generateConfetto overwrites it with 25, and only onCreate sets it back from the
     * dimension resource.
     */
    private int bitmapSize;

    public ConfettiManager ripple;
    protected ViewGroup rootLayout;

    Resources resources;

    protected int paddingLeft;
    protected int paddingRight;
    protected int paddingTop;
    protected int paddingBottom;
    protected int[] paddings;

    /**
     * Rotates the icon through 15, 0, -15, 15 and 0 degrees over 2000 ms; it is started by the
     * delayed runnable in onCreate.
     */
    AnimatorSet animatorSet;
    /**
     * Position in the drawable-name array for the next particle; generateConfetto wraps it to 0
     * after the last entry.
     */
    int frameIndex = 0;

    static {
        KEYS = new byte[]{12, -112, 104, 16, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
        SEED_KEY = 79;
        ENCODED = new byte[]{68, -69, -45, 105, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
        MASK_KEY = 113;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Every step is inside this try so that any Throwable, including checked ones rethrown
        // from reflection, leaves through sneakyThrow.
        try {
            // integrity checks; each result is cached for a short time
            long productCheckTime = setComboOnly.write;
            // Breaking out of this label when no application context is found skips the comparison
            // entirely, and onCreate continues.
            productCheck:
            {
                getProduct productResult;
                // A stored time of -1 means the check never ran; otherwise the cached result is
                // reused within 1919 ms, e.g. stored 10000 and now 11500 reuses it (11919 >=
                // 11500), while now 12000 recomputes.
                if (productCheckTime != -1L && productCheckTime + 1919L >= android.os.SystemClock.elapsedRealtime()) {
                    productResult = setComboOnly.read;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        // When there is no base context yet, a static no-argument method is looked
                        // up through decoded class and method names and invoked to supply a
                        // Context.
                        byte classSeed = (byte) -ENCODED[8];
                        Class<?> contextHolder = Class.forName(decodeSecond(classSeed, classSeed, classSeed));
                        byte methodSeed = (byte) (ENCODED[8] + 1);
                        baseContext = (Context) contextHolder.getMethod(decodeSecond(methodSeed, methodSeed, methodSeed)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        // The check is always given the application context, never the activity's
                        // own base context.
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break productCheck;
                    }
                    int checkValue;
                    try {
                        // The value fed to the check comes from a static method taking this
                        // activity as its only Object argument; the same lookup is repeated in
                        // every check block and in attachBaseContext.
                        Object[] args = {this};
                        byte classSeed = (byte) (KEYS[5] - 1);
                        Class<?> checker = Class.forName(decodeFirst(classSeed, classSeed, classSeed));
                        byte lengthSeed = (byte) (KEYS[5] - 1);
                        byte nameSeed = (byte) KEYS[5];
                        checkValue = (Integer) checker.getMethod(decodeFirst(lengthSeed, nameSeed, nameSeed), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions thrown by the target, so the cause is
                        // rethrown to surface the original; a failure with no cause, such as a
                        // missing class, is rethrown as it is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Result and time go into static fields, shared by every instance of this
                    // activity, so the next check within the window skips the reflection.
                    productResult = setComboOnly.RemoteActionCompatParcelizer(baseContext, checkValue, 4);
                    setComboOnly.read = productResult;
                    setComboOnly.write = android.os.SystemClock.elapsedRealtime();
                }
                // Expected and actual come from two different accessors of the result; any
                // mismatch builds a getMinimumQuantity from both values, a constant and two detail
                // strings before the forced crash.
                int productExpected = productResult.write();
                int productActual = productResult.MediaBrowserCompat$CustomActionResultReceiver();
                if (productActual != productExpected) {
                    List<String> details = new ArrayList<>();
                    details.add(productResult.RemoteActionCompatParcelizer());
                    details.add(productResult.MediaMetadataCompat());
                    new getMinimumQuantity(productActual, productExpected, getImageUrlSuffix.read, details);
                    // deliberately crashes
                    Toast.makeText(null, productActual + ((Integer) null).intValue(), 1).show();
                }
            }
            // Unlike the other blocks, this one needs no Context and has no label to break out of,
            // so it always compares, with a 1959 ms cache window.
            long soldOutCheckTime = setImageList.write;
            setSoldOut soldOutResult;
            if (soldOutCheckTime != -1L && soldOutCheckTime + 1959L >= android.os.SystemClock.elapsedRealtime()) {
                soldOutResult = setImageList.MediaDescriptionCompat;
            } else {
                int checkValue;
                try {
                    Object[] args = {this};
                    byte classSeed = (byte) (KEYS[5] - 1);
                    Class<?> checker = Class.forName(decodeFirst(classSeed, classSeed, classSeed));
                    byte lengthSeed = (byte) (KEYS[5] - 1);
                    byte nameSeed = (byte) KEYS[5];
                    checkValue = (Integer) checker.getMethod(decodeFirst(lengthSeed, nameSeed, nameSeed), Object.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                soldOutResult = setImageList.MediaBrowserCompat$CustomActionResultReceiver(checkValue);
                setImageList.MediaDescriptionCompat = soldOutResult;
                setImageList.write = android.os.SystemClock.elapsedRealtime();
            }
            // Here IconCompatParcelizer supplies the expected value and write the actual one, the
            // reverse of the accessor roles in the first block.
            int soldOutExpected = soldOutResult.IconCompatParcelizer();
            int soldOutActual = soldOutResult.write();
            if (soldOutActual != soldOutExpected) {
                List<String> details = new ArrayList<>();
                details.add(soldOutResult.MediaBrowserCompat$CustomActionResultReceiver());
                new getMinimumQuantity(soldOutActual, soldOutExpected, getImageUrlSuffix.RemoteActionCompatParcelizer, details);
                // divisor is always zero, deliberately crashes
                Toast.makeText(null, soldOutActual / ((soldOutActual - 1) * soldOutActual % 2), 0).show();
            }
            // Cached for 1882 ms; a mismatch throws a RuntimeException whose message is the actual
            // value.
            long imageCheckTime = setImageList.IconCompatParcelizer;
            imageCheck:
            {
                setSoldOut imageResult;
                if (imageCheckTime != -1L && imageCheckTime + 1882L >= android.os.SystemClock.elapsedRealtime()) {
                    imageResult = setImageList.MediaBrowserCompat$CustomActionResultReceiver;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classSeed = (byte) -ENCODED[8];
                        Class<?> contextHolder = Class.forName(decodeSecond(classSeed, classSeed, classSeed));
                        byte methodSeed = (byte) (ENCODED[8] + 1);
                        baseContext = (Context) contextHolder.getMethod(decodeSecond(methodSeed, methodSeed, methodSeed)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break imageCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) (KEYS[5] - 1);
                        Class<?> checker = Class.forName(decodeFirst(classSeed, classSeed, classSeed));
                        byte lengthSeed = (byte) (KEYS[5] - 1);
                        byte nameSeed = (byte) KEYS[5];
                        checkValue = (Integer) checker.getMethod(decodeFirst(lengthSeed, nameSeed, nameSeed), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    imageResult = setImageList.write(baseContext, checkValue);
                    setImageList.MediaBrowserCompat$CustomActionResultReceiver = imageResult;
                    setImageList.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
                }
                int imageExpected = imageResult.IconCompatParcelizer();
                int imageActual = imageResult.write();
                if (imageActual != imageExpected) {
                    new getMinimumQuantity(imageActual, imageExpected, getImageUrlSuffix.IconCompatParcelizer);
                    throw new RuntimeException(String.valueOf(imageActual));
                }
            }
            // Same pattern with a 1987 ms window, cached in setImageList's static read field and
            // timestamp.
            long listCheckTime = setImageList.RemoteActionCompatParcelizer;
            listCheck:
            {
                setSoldOut listResult;
                if (listCheckTime != -1L && listCheckTime + 1987L >= android.os.SystemClock.elapsedRealtime()) {
                    listResult = setImageList.read;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classSeed = (byte) -ENCODED[8];
                        Class<?> contextHolder = Class.forName(decodeSecond(classSeed, classSeed, classSeed));
                        byte methodSeed = (byte) (ENCODED[8] + 1);
                        baseContext = (Context) contextHolder.getMethod(decodeSecond(methodSeed, methodSeed, methodSeed)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break listCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) (KEYS[5] - 1);
                        Class<?> checker = Class.forName(decodeFirst(classSeed, classSeed, classSeed));
                        byte lengthSeed = (byte) (KEYS[5] - 1);
                        byte nameSeed = (byte) KEYS[5];
                        checkValue = (Integer) checker.getMethod(decodeFirst(lengthSeed, nameSeed, nameSeed), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    listResult = setImageList.read(baseContext, checkValue);
                    setImageList.read = listResult;
                    setImageList.RemoteActionCompatParcelizer = android.os.SystemClock.elapsedRealtime();
                }
                int listExpected = listResult.IconCompatParcelizer();
                int listActual = listResult.write();
                if (listActual != listExpected) {
                    new getMinimumQuantity(listActual, listExpected, getImageUrlSuffix.MediaMetadataCompat);
                    // divisor is always zero, deliberately crashes
                    Toast.makeText(null, listActual / ((listActual - 1) * listActual % 2), 0).show();
                }
            }
            // These cache fields are the ones attachBaseContext writes, so a result computed there
            // less than 1917 ms earlier is reused here without recomputing.
            long countCheckTime = a.IconCompatParcelizer;
            countCheck:
            {
                getProductCount countResult;
                if (countCheckTime != -1L && countCheckTime + 1917L >= android.os.SystemClock.elapsedRealtime()) {
                    countResult = a.write;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classSeed = (byte) -ENCODED[8];
                        Class<?> contextHolder = Class.forName(decodeSecond(classSeed, classSeed, classSeed));
                        byte methodSeed = (byte) (ENCODED[8] + 1);
                        baseContext = (Context) contextHolder.getMethod(decodeSecond(methodSeed, methodSeed, methodSeed)).invoke(null, (Object[]) null);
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
                        byte classSeed = (byte) (KEYS[5] - 1);
                        Class<?> checker = Class.forName(decodeFirst(classSeed, classSeed, classSeed));
                        byte lengthSeed = (byte) (KEYS[5] - 1);
                        byte nameSeed = (byte) KEYS[5];
                        checkValue = (Integer) checker.getMethod(decodeFirst(lengthSeed, nameSeed, nameSeed), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // attachBaseContext calls the same method with a different setImageFileName
                    // argument but stores into the same cache, so whichever call ran last supplies
                    // the cached result.
                    countResult = a.IconCompatParcelizer(baseContext, checkValue, 544, new setImageFileName(-757219924));
                    a.write = countResult;
                    a.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
                }
                int countExpected = countResult.write();
                int countActual = countResult.MediaBrowserCompat$CustomActionResultReceiver();
                if (countActual != countExpected) {
                    new getMinimumQuantity(countActual, countExpected, getImageUrlSuffix.write);
                    throw new RuntimeException(String.valueOf(countActual));
                }
            }

            // super.onCreate and all view setup run only after every check has passed; a failing
            // check throws before the activity has a layout.
            super.onCreate(savedInstanceState);
            setContentView(setVendorEtxRef.ItemReceiver.MediaDescriptionCompat);

            resources = getResources();
            rootLayout = findViewById(setVendorEtxRef.MediaMetadataCompat.setSmoothScrollingEnabled);
            DisplayMetrics metrics = new DisplayMetrics();
            // Full display size in pixels; the icon is sized relative to it.
            getWindowManager().getDefaultDisplay().getMetrics(metrics);

            getActionBar().hide();

            int displayHeight = metrics.heightPixels;
            int displayWidth = metrics.widthPixels;

            // For a 1080x1920 display the icon becomes 480 px high and 378 px wide (25% and 35%).
            int iconHeight = (int) (displayHeight * 0.25);
            // Must be read before buildRipple, which uses it for both the bitmap size and the
            // source line's height.
            bitmapSize = resources.getDimensionPixelSize(setVendorEtxRef.MediaDescriptionCompat.MediaBrowserCompat$CustomActionResultReceiver);
            topInset = resources.getDimensionPixelOffset(

                    setVendorEtxRef.MediaDescriptionCompat.IconCompatParcelizer);
            sideOffset = resources.getDimensionPixelOffset(setVendorEtxRef.MediaDescriptionCompat.RemoteActionCompatParcelizer);


            iconImage = findViewById(setVendorEtxRef.MediaMetadataCompat.ResponseDelivery);
            iconImage.getLayoutParams().height = iconHeight;
            iconImage.getLayoutParams().width = (int) (displayWidth * 0.35);

            tokenView = findViewById(setVendorEtxRef.MediaMetadataCompat.NetworkImageView$1$1);
            titleText = findViewById(setVendorEtxRef.MediaMetadataCompat.zzeo);
            subtitleText = findViewById(setVendorEtxRef.MediaMetadataCompat.zzef);
            overlayView = findViewById(setVendorEtxRef.MediaMetadataCompat.FabTransformationScrimBehavior);
            itemList = findViewById(setVendorEtxRef.MediaMetadataCompat.setPool);

            paddings = new int[]{paddingLeft, paddingTop, paddingRight, paddingBottom};

            // Runs after subtitleText and titleText are found, since it sets their typefaces.
            loadFonts();

            animatorSet = new AnimatorSet();
            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(iconImage, "rotation", 15f,0f, -15f, 15f,0f));
            animatorSet.setDuration(2000);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) titleText.getLayoutParams();
            // Top padding equal to the icon height pushes the title text below the icon's area.
            titleText.setPadding(0, iconHeight, 0, 0);
            titleText.setLayoutParams(params);

            // Needs rootLayout and bitmapSize already set; the source line's width is read from
            // rootLayout at this moment.
            ripple = buildRipple();

            // Loaded here so the field is set when the delayed runnable reads it 500 ms later.
            slideAnimation = AnimationUtils.loadAnimation(getApplicationContext(), setVendorEtxRef.read.RemoteActionCompatParcelizer);

            // The Handler is created on the main thread, so after 500 ms the icon is shown, its
            // rotation and slide start together, and a newly started emitting manager is kept in
            // shownRipples.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    iconImage.setVisibility(View.VISIBLE);
                    animatorSet.start();
                    iconImage.startAnimation(slideAnimation);
                    shownRipples.add(buildCircleRipple());
                }
            }, 500);

            // Attached before the runnable runs, so the listener is in place when the slide
            // starts.
            slideAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Title and list appear only once the slide animation has finished.
                    titleText.setVisibility(View.VISIBLE);
                    itemList.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

            // Tapping the subtitle behaves like the Back key.
            subtitleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads two asset paths from string resources; an empty path skips that font, and an asset
     * that fails to open is logged and leaves the view's default typeface.
     */
    private void loadFonts() {
        String fontRegular = getResources().getString(
                setVendorEtxRef.QueueItem.onResponseReceived);

        String fontLight = getResources().getString(
                setVendorEtxRef.QueueItem.onReadCompleted);
        AssetManager assetManager = getResources().getAssets();
        if (!TextUtils.isEmpty(fontRegular)) {
            try {
                // open throws when the asset is missing, jumping to the catch, so this acts as an
                // existence test before createFromAsset opens the same path again.
                primaryFontStream = assetManager.open(fontRegular);

                if (primaryFontStream != null) {
                    primaryTypeface = Typeface.createFromAsset(getAssets(),
                            fontRegular);

                    // The font named by the first string goes to the subtitle.
                    subtitleText.setTypeface(primaryTypeface);
                }
            } catch (Exception e) {

                e.printStackTrace();
            }

        }

        if (!TextUtils.isEmpty(fontLight)) {
            try {
                secondaryFontStream = assetManager.open(fontLight);

                if (secondaryFontStream != null) {
                    secondaryTypeface = Typeface.createFromAsset(getAssets(),
                            fontLight);
                    // The font named by the second string goes to the title.
                    titleText.setTypeface(secondaryTypeface);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    ImageView iconImage;
    /**
     * Last bitmap built by generateConfetto, reused for a particle whose drawable name does not
     * resolve.
     */
    Bitmap scaledBitmap;
    Typeface primaryTypeface;
    Typeface secondaryTypeface;
    InputStream primaryFontStream, secondaryFontStream;
    TextView subtitleText, titleText;
    View tokenView, overlayView;
    LinearLayout itemList;

    Animation slideAnimation;

    /**
     * Holds each manager started by the delayed runnable; one is added per onCreate.
     */
    private final List<ConfettiManager> shownRipples = new ArrayList<ConfettiManager>();


    /**
     * Reads the name array on every call and returns particles in array order; the Random argument
     * is not used, and each bitmap is decoded and scaled anew with filtering off.
     */
    @Override
    public Confetto generateConfetto(Random random) {
        String[] array = resources.getStringArray(setVendorEtxRef.IconCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver);
        int index = getDrawableId(array[frameIndex]);
        BitmapConfetto snowflake = null;
        // Both -1 (lookup threw) and 0 (name not found) are skipped without advancing frameIndex,
        // so the next call tries the same name again and reuses the previous bitmap.
        if (index != -1 && index != 0) {
            // With three names, calls one to three use frames 0, 1 and 2 at the dimension size;
            // the third wraps frameIndex and sets flipped, so from the fourth call every bitmap is
            // 25 px, even after flipped turns false again.
            if(flipped)
                bitmapSize = 25;
            scaledBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), index), bitmapSize, bitmapSize, false);
            snowflake = new BitmapConfetto(scaledBitmap);
            if (frameIndex == array.length - 1) {
                frameIndex = 0;
                flipped = !flipped;
            } else {
                frameIndex++;
            }
        }

        if (snowflake == null) {

            snowflake = new BitmapConfetto(scaledBitmap);
        }

        return snowflake;
    }

    /**
     * Toggled by generateConfetto each time the name array wraps.
     */
    boolean flipped = false;

    /**
     * No initial particles, then 20 per second for 3000 ms (about 60 in all); animate starts the
     * emission.
     */
    protected ConfettiManager buildCircleRipple() {
        return buildRipple().setNumInitialCount(0).setEmissionDuration(3000L).setEmissionRate(20.0F).animate();
    }

    /**
     * The source is a horizontal line from x 0 to the root width at y -bitmapSize, so particles
     * begin one bitmap height above the visible top; spin is 100 plus or minus 90 degrees per
     * second, and touch is off.
     */
    private ConfettiManager buildRipple() {
        return new ConfettiManager(this, this, new ConfettiSource(0, -bitmapSize, rootLayout.getWidth(), -bitmapSize), rootLayout).setVelocityX(0.0F, topInset).setVelocityY(sideOffset, topInset).setRotationalVelocity(100.0F, 90.0F).setTouchEnabled(false);
    }

    /**
     * Returns -1 if the lookup throws. getIdentifier itself returns 0 for an unknown name, and
     * generateConfetto rejects that value as well.
     */
    public int getDrawableId(String fileName) {
        int drawableId = -1;

        try {
            drawableId = getResources().getIdentifier(fileName, "drawable", getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return drawableId;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
    @Override
    protected void onResume() {super.onResume();}
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Runs before onCreate and performs the same check as onCreate's last block, but with a 2007
     * ms cache window; a null base or a base without an application context attaches without
     * checking.
     */
    @Override
    public void attachBaseContext(Context base) {
        try {
            long packageCheckTime = a.IconCompatParcelizer;
            getProductCount packageCheck;
            if (packageCheckTime != -1L && packageCheckTime + 2007L >= android.os.SystemClock.elapsedRealtime()) {
                packageCheck = a.write;
            } else {
                Context appContext = base != null? base.getApplicationContext() : null;
                if (appContext == null) {
                    super.attachBaseContext(base);
                    return;
                } else {
                    int checkValue;
                    try {
                        Object[] args = new Object[]{this};
                        byte classSeed = (byte) (KEYS[5] - 1);
                        Class<?> clazz = Class.forName(decodeFirst(classSeed, classSeed, classSeed));
                        byte lengthSeed = (byte) (KEYS[5] - 1);
                        byte nameSeed = (byte) KEYS[5];
                        checkValue = (Integer) clazz.getMethod(decodeFirst(lengthSeed, nameSeed, nameSeed), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    packageCheck = a.IconCompatParcelizer(appContext, checkValue, 544, new setImageFileName(-1981395160));
                    a.write = packageCheck;
                    a.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
                }
            }
            int providerFlags = packageCheck.write();
            int versionCode;
            // A mismatch throws before super.attachBaseContext, so the activity is never given its
            // base context.
            if ((versionCode = packageCheck.MediaBrowserCompat$CustomActionResultReceiver()) != providerFlags) {
                new getMinimumQuantity(versionCode, providerFlags, getImageUrlSuffix.write);
                throw new RuntimeException(String.valueOf(versionCode));
            }
            // Reached only when the values match, whether the result was cached or newly computed.
            super.attachBaseContext(base);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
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

    // decodes a string from the KEYS table
    private static String decodeFirst(int lengthSeed, int startSeed, byte offsetSeed) {
        int current = 106 - startSeed;
        int length = 16 - lengthSeed * 2;
        byte[] table = KEYS;
        int keyIndex = 19 - offsetSeed * 15;
        byte[] decoded = new byte[length];
        int decodedIndex = length - 1;
        int i;
        if (table == null) {
            current = decodedIndex + -keyIndex + 2;
            keyIndex++;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            // Each value is stored before the end test, so exactly length - 1 key bytes are read.
            decoded[i] = (byte) current;
            if (i == decodedIndex) {
                // The hibyte constructor maps each byte to a char with a zero high byte, so
                // negative bytes become chars 128 to 255.
                return new String(decoded, 0);
            }
            byte keyByte = table[keyIndex];
            i++;
            keyIndex++;
            // Each next value is the previous one plus 2 minus the next key byte.
            current = current + -keyByte + 2;
        }
    }

    // decodes a string from the ENCODED table
    private static String decodeSecond(byte offsetSeed, int lengthSeed, short startSeed) {
        byte[] table = ENCODED;
        int dataIndex = 28 - offsetSeed * 25;
        int current = 99 - startSeed * 2;
        int length = lengthSeed * 8 + 18;
        byte[] decoded = new byte[length];
        int decodedIndex = length - 1;
        int i;
        if (table == null) {
            i = 0;
            current = current + -decodedIndex - 7;
        } else {
            i = 0;
        }
        while (true) {
            decoded[i] = (byte) current;
            if (i == decodedIndex) {
                return new String(decoded, 0);
            }
            i++;
            // The index advances before the read, so the first ENCODED byte used is at 29 -
            // 25*offsetSeed, not at the computed start.
            dataIndex++;
            // Each next value is the previous one minus the table byte minus 7, truncated to a
            // byte when stored.
            current = current + -table[dataIndex] - 7;
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
