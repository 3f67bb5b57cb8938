/*
 * Builds a one-time snapshot of device and app state when constructed: screen size, SIM presence,
 * network type, hardware features, OS version, install time, a persisted session counter and two
 * root-indicator checks. write() puts all of these as keyed fields and then calls the parent's
 * write(). The constructor calls write() as its last step, so every field must already be assigned
 * by then. read(IOException) schedules write() again after a delay from the provider, but only
 * when that delay is not negative.
 */
package o;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;

public class previousTransition extends getStandardOffset {
    /**
     * Fixed file locations that checkSuFilePaths tests; any one of them existing counts as a
     * match.
     */
    private static final String[] SU_PATHS;

    static {
        // xorKey has no initializer at its declaration, so the value set here survives; an
        // initializer there would run after this block, in textual order, and overwrite it.
        initXorKey();
        SU_PATHS = new String[]{"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"};
    }

    private final DisplayMetrics displayMetrics;

    private final boolean hasAccelerometer;
    private final boolean hasEthernet;
    private final boolean hasGps;
    private final boolean hasGyroscope;
    private final boolean hasNfc;
    private final boolean hasSimCard;
    private final boolean hasTouchscreen;
    private final boolean hasWifi;
    private final long installTime;
    private final String modelName;
    private final int sessionCount;
    private final CustomActionResultReceiver resultReceiver;
    private final Long timestampSeconds;

    /**
     * Each constant carries the string that write() sends under the event key, read back through
     * a().
     */
    public enum CustomActionResultReceiver {
        START("new_session"),
        FOREGROUND("bg_to_fg"),
        WAKEUP("wakeup");

        private String value;

        CustomActionResultReceiver(String value) {
            this.value = value;
        }

        public String a() {
            return value;
        }
    }

    /**
     * Filled in the constructor: [0] is the standardHours value as a string, [1] is its first
     * hyphen-separated part in upper case, and [2] is isGreaterThan.read over the model joined
     * with both.
     */
    private final String[] deviceInfo = new String[3];

    private final String osVersion;
    private final negated.IconCompatParcelizer networkType;

    private final toStandardHours keyTag = toStandardHours.write("d");
    private final String testKeysBuild;
    private final String suFilesFound;

    public previousTransition(CustomActionResultReceiver event) {
        super(adjustOffset.setIcon);
        getMillisKeepLocal provider = getMillisKeepLocal.RemoteActionCompatParcelizer();
        provider.write();
        Context context = provider.RatingCompat();
        getAppLabel(context);
        displayMetrics = getDisplayMetrics(context);
        hasSimCard = hasSim(context);
        networkType = negated.read(context);
        PackageManager pm = context.getPackageManager();
        hasGps = pm.hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS);
        hasGyroscope = pm.hasSystemFeature(PackageManager.FEATURE_SENSOR_GYROSCOPE);
        hasAccelerometer = pm.hasSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER);
        hasEthernet = pm.hasSystemFeature(PackageManager.FEATURE_ETHERNET);
        hasTouchscreen = pm.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN);
        hasNfc = pm.hasSystemFeature(PackageManager.FEATURE_NFC);
        hasWifi = pm.hasSystemFeature(PackageManager.FEATURE_WIFI);
        osVersion = System.getProperty("os.version");
        // Integer division drops the milliseconds, so 12345678 ms becomes 12345.
        timestampSeconds = System.currentTimeMillis() / 1000L;
        deviceInfo[0] = (standardHours.RemoteActionCompatParcelizer()).toString();
        // For a value of "ab12-cd34", split gives "ab12", which becomes "AB12".
        deviceInfo[1] = (standardHours.RemoteActionCompatParcelizer()).toString().split("-")[0].toUpperCase();
        deviceInfo[2] = isGreaterThan.read(android.os.Build.MODEL + deviceInfo[0] + deviceInfo[1]);
        // Each construction increments the stored counter, even if write() later fails.
        sessionCount = nextSessionCount();
        isStandardOffset.IconCompatParcelizer();
        installTime = toStandardDuration.read(context).RemoteActionCompatParcelizer();
        resultReceiver = event;
        String model = android.os.Build.MODEL.trim();
        // A blank or whitespace-only model falls back to getStandardOffset.write.
        this.modelName = (TextUtils.isEmpty(model)) ? getStandardOffset.write : model;

        provider.MediaSessionCompat$QueueItem().read((standardHours.RemoteActionCompatParcelizer()).toString());
        suFilesFound = Boolean.toString(IconCompatParcelizer());
        testKeysBuild = Boolean.toString(hasTestKeys());
        // Runs last because it reads every final field assigned above.
        write();
    }

    private static int labelCounterOut = 0;
    private static int labelCounterIn = 1;
    private static byte xorKey;

    /**
     * Base64-decodes the input, walks the bytes from the end, XORs each with xorKey and reads the
     * result as UTF-8. For decoded bytes [a, b, c] the output bytes are [c^k, b^k, a^k].
     */
    private String decode(String encodedString) {
        byte[] decodedBytes = Base64.decode(encodedString, Base64.DEFAULT);
        byte[] bytes = new byte[decodedBytes.length];
        for (int i = 0; i < decodedBytes.length; i++) {
            byte b = decodedBytes[decodedBytes.length - i - 1];
            b ^= xorKey;
            bytes[i] = b;
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * Uses the label resource when labelRes is nonzero and otherwise the non-localized label; only
     * the resource path checks for the prefixed form.
     */
    private String getAppLabel(Context context) {
        int step = labelCounterIn + 11;
        labelCounterOut = step % 128;
        int parity = step % 2;
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        int stringId = applicationInfo.labelRes;
        if (stringId != 0) {
            String label = context.getString(stringId);
            // labels starting with "&* carry an encoded value after the prefix
            return label.startsWith("\"&*") ? decode(label.substring(3)).intern() : label;
        }
        String nonLocalized = applicationInfo.nonLocalizedLabel.toString();
        int step2 = labelCounterIn + 51;
        labelCounterOut = step2 % 128;
        int parity2 = step2 % 2;
        return nonLocalized;
    }

    static void initXorKey() {
        xorKey = (byte) 0x89;
    }

    /**
     * Reads the stored count, adds one, stores it and returns the new value. A stored 4 becomes 5
     * and 5 is returned.
     */
    private int nextSessionCount() {
        synchronized (this) {
            Context context = getMillisKeepLocal.RemoteActionCompatParcelizer().RatingCompat();
            final toStandardDuration count = toStandardDuration.read(context);
            int current = count.IconCompatParcelizer();
            current++;
            count.read(current);
            return current;
        }
    }

    /**
     * The file check runs first and short-circuits, so the external process is started only when
     * none of the listed files exists.
     */
    public static boolean IconCompatParcelizer() {
        return checkSuFilePaths() || checkWhichSu();
    }

    /**
     * Returns true at the first existing path. A NullPointerException on one path is swallowed, so
     * the loop goes on to the next.
     */
    private static boolean checkSuFilePaths() {
        for (String path : SU_PATHS) {
            try {
                File file = new File(path);
                if (file.exists()) return true;
            } catch (NullPointerException ignored) {}
        }
        return false;
    }

    private static boolean hasTestKeys() {
        String buildTags = android.os.Build.TAGS;
        // A null TAGS value yields false rather than throwing.
        return buildTags != null && buildTags.contains("test-keys");
    }

    /**
     * Any output line from which counts as found. Any Throwable, such as the command failing to
     * start, yields false. The finally block destroys the process on every path once it was
     * created.
     */
    private static boolean checkWhichSu() {
        java.lang.Process p = null;
        try {
            p = Runtime.getRuntime().exec("/system/xbin/which su");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(p.getInputStream()));
            return bufferedReader.readLine() != null;
        } catch (java.lang.Throwable t) {
        } finally {
            if (p != null) {
                p.destroy();
            }
        }
        return false;
    }

    private DisplayMetrics getDisplayMetrics(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        // A fresh DisplayMetrics is filled by the default display, so the pixel sizes reflect that
        // display only.
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics;
    }

    private boolean hasSim(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(android.content.Context.TELEPHONY_SERVICE);
        // Every state other than SIM_STATE_ABSENT, including unknown or locked, counts as having a
        // SIM.
        return telephonyManager.getSimState() != TelephonyManager.SIM_STATE_ABSENT;
    }

    @Override
    public void read(IOException error) {
        // Asks the provider for a retry delay in milliseconds; a negative result means no retry is
        // scheduled.
        final int ttl = getMillisKeepLocal.RemoteActionCompatParcelizer().MediaBrowserCompat$CustomActionResultReceiver(MediaBrowserCompat$MediaItem, MediaSessionCompat$ResultReceiverWrapper);
        if (ttl > -1) {
            // Posts write() to run again after ttl milliseconds, and then calls read() at once
            // without waiting for that retry.
            RemoteActionCompatParcelizer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    previousTransition.this.write();
                }
            }, ttl);
            read();
        }
    }

    @Override
    public void write() {
        try {
            // Each call adds one keyed field in sequence. A JSONException on any call skips the
            // fields after it, but super.write() below still runs.
            MediaBrowserCompat$CustomActionResultReceiver.RemoteActionCompatParcelizer(adjustOffset.ComponentActivity$4, displayMetrics.widthPixels).RemoteActionCompatParcelizer(adjustOffset.setCheckable, displayMetrics.heightPixels).RemoteActionCompatParcelizer(adjustOffset.setChecked, hasSimCard).RemoteActionCompatParcelizer(adjustOffset.MediaBrowserCompat$SearchResultReceiver, sessionCount).RemoteActionCompatParcelizer(adjustOffset.MediaSessionCompat$ResultReceiverWrapper, installTime).RemoteActionCompatParcelizer(adjustOffset.setExpandedFormat, networkType.a()).RemoteActionCompatParcelizer(adjustOffset.setPadding, getMillisKeepLocal.write).RemoteActionCompatParcelizer(adjustOffset.setItemInvoker, osVersion).RemoteActionCompatParcelizer(adjustOffset.setTitle, modelName).RemoteActionCompatParcelizer(adjustOffset.setGroupDividerEnabled, timestampSeconds).RemoteActionCompatParcelizer(adjustOffset.setForceShowIcon, deviceInfo[0]).RemoteActionCompatParcelizer(adjustOffset.setContentHeight, deviceInfo[1]).RemoteActionCompatParcelizer(adjustOffset.setPrimaryBackground, deviceInfo[2]).RemoteActionCompatParcelizer(adjustOffset.write, hasGps).RemoteActionCompatParcelizer(adjustOffset.MediaBrowserCompat$CustomActionResultReceiver, hasGyroscope).RemoteActionCompatParcelizer(adjustOffset.setTransitioning, hasAccelerometer).RemoteActionCompatParcelizer(adjustOffset.setTabContainer, hasEthernet).RemoteActionCompatParcelizer(adjustOffset.setSubtitle, hasTouchscreen).RemoteActionCompatParcelizer(adjustOffset.setVisibility, hasNfc).RemoteActionCompatParcelizer(adjustOffset.setTitleOptional, hasWifi).RemoteActionCompatParcelizer(adjustOffset.setStackedBackground, resultReceiver.a()).RemoteActionCompatParcelizer(adjustOffset.ImmLeaksCleaner, suFilesFound).RemoteActionCompatParcelizer(adjustOffset.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable, testKeysBuild);
        } catch (JSONException ignored) {
        }
        super.write();
    }
}
