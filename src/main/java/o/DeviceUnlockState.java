/*
 * Answers whether the current Android user's credential-protected storage can be used yet.
 * isStorageAvailable returns true at once below API 24; otherwise checkUnlockedCached reads a
 * volatile flag and, under the class lock, falls back to checkUserUnlocked, which asks UserManager
 * up to twice. A true answer is latched for the life of the process, while a false answer is
 * rechecked on every later call.
 */
package o;

import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.os.UserManager;
import android.util.Log;

public class DeviceUnlockState {
    /**
     * Starts true below API 24, so those devices never query UserManager; on later releases it
     * only ever moves from false to true.
     */
    private static volatile boolean unlocked = !isNougatOrLater();
    private static UserManager userManager;
    private static boolean checked;

    private DeviceUnlockState() {
    }

    public static boolean isNougatOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean isStorageAvailable(Context context) {
        return !isNougatOrLater() || checkUnlockedCached(context);
    }

    /**
     * Reports unlocked when the user is unlocked, when the user is not running, or when no
     * UserManager service can be obtained. A NullPointerException from the service drops the held
     * manager and retries once, so two failures return false. A true result releases the manager,
     * since the caller latches true and never calls again.
     */
    private static boolean checkUserUnlocked(Context context) {
        checked = false;

        boolean result;
        for(int attempt = 1; attempt <= 2; ++attempt) {
            if (userManager == null) {
                userManager = context.getSystemService(UserManager.class);
            }

            if (userManager == null) {
                checked = true;
                break;
            }

            try {
                result = true;
                if (!userManager.isUserUnlocked()) {
                    // A locked user that is not running still counts as unlocked; only a locked,
                    // running user yields false.
                    result = !userManager.isUserRunning(Process.myUserHandle());
                }

                checked = result;
                break;
            } catch (NullPointerException e) {
                Log.w("DirectBootUtils", "Failed to check if user is unlocked.", e);
                userManager = null;
            }
        }

        result = checked;
        if (result) {
            userManager = null;
        }

        return result;
    }

    /**
     * The unlocked field is checked twice. The volatile read skips the lock once true, and the
     * second read under the lock stops two waiting threads from both querying UserManager.
     */
    private static boolean checkUnlockedCached(Context context) {
        if (unlocked) {
            return true;
        } else {
            synchronized(DeviceUnlockState.class) {
                if (unlocked) {
                    return true;
                } else {
                    boolean result = checkUserUnlocked(context);
                    if (result) {
                        unlocked = result;
                    }

                    return result;
                }
            }
        }
    }
}
