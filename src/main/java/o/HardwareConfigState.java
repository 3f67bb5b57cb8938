/*
 * Process-wide singleton that decides whether a bitmap decode may use the hardware bitmap config,
 * and if so sets it on the decode options. The decision combines the caller's two flags, the
 * platform level, the image size, and a throttled count of this process's open file descriptors.
 * The result of that count is shared by every caller.
 */
package o;

import com.bumptech.glide.load.DecodeFormat;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import java.io.File;

final class HardwareConfigState {
    private static final File FD_DIRECTORY = new File("/proc/self/fd");
    private static final int MAXIMUM_DECODE_FD_COUNT = 700;
    private static volatile HardwareConfigState instance;
    private volatile boolean fdLimitOk = true;
    private volatile int requestCount;

    static HardwareConfigState getInstance() {
        // Double-checked locking: the volatile field lets threads that skip the lock see a fully
        // constructed instance.
        if (instance == null) {
            synchronized (HardwareConfigState.class) {
                if (instance == null) {
                    instance = new HardwareConfigState();
                }
            }
        }
        return instance;
    }

    private HardwareConfigState() {
    }

    /**
     * Hardware bitmaps need SDK 26 or newer, and both sides must be at least 128 pixels; only then
     * are options switched to HARDWARE and made immutable.
     */
    boolean canUseHardwareConfig(int i, int i2, BitmapFactory.Options options, DecodeFormat writeheaderlist, boolean z, boolean z2) {
        // Besides the SDK check, z must be true and z2 false; writeheaderlist is not consulted.
        if (!z || Build.VERSION.SDK_INT < Build.VERSION_CODES.O || z2) {
            return false;
        }
        // The size test runs first, so small images never advance the descriptor counter. A
        // 100x400 image returns false without counting.
        boolean z3 = i >= 128 && i2 >= 128 && checkFdCount();
        if (z3) {
            options.inPreferredConfig = Bitmap.Config.HARDWARE;
            // Hardware bitmaps cannot be mutable, so inMutable is cleared together with the config
            // change.
            options.inMutable = false;
        }
        return z3;
    }

    /**
     * The descriptors in /proc/self/fd are counted only on every 50th call, and the last result is
     * cached in between. At 700 or more open descriptors, hardware decoding stays off until a
     * later recount finds fewer.
     */
    private boolean checkFdCount() {
        boolean result;
        // The lock keeps the increment, the reset and the flag update together when several
        // decoding threads call in.
        synchronized (this) {
            int i = this.requestCount;
            boolean z = true;
            this.requestCount = i + 1;
            // Example: calls 1 to 49 only increment the counter and return the cached flag. Call
            // 50 resets the counter to 0 and lists the directory.
            if (i + 1 >= 50) {
                this.requestCount = 0;
                if (FD_DIRECTORY.list().length >= MAXIMUM_DECODE_FD_COUNT) {
                    z = false;
                }
                this.fdLimitOk = z;
            }
            result = this.fdLimitOk;
        }
        return result;
    }
}
