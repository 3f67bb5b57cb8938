/*
 * Tracks, per tag, the last time a heartbeat was recorded, in a private SharedPreferences file
 * reached through one lazily created shared instance. tryRecord stores the current time and
 * returns true when a tag is new or its stored time is at least a day old.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

class HeartBeatStore {
    private static HeartBeatStore instance;
    private final SharedPreferences prefs;


    private HeartBeatStore(Context applicationContext) {
        this.prefs =
                applicationContext.getSharedPreferences("FirebaseAppHeartBeat", Context.MODE_PRIVATE);
    }


    static HeartBeatStore getInstance(Context applicationContext) {
        synchronized (HeartBeatStore.class) {
            if (instance == null) {
                instance = new HeartBeatStore(applicationContext);
            }
            return instance;
        }
    }

    boolean tryRecord(String heartBeatTag, long currentTime) {
        synchronized (this) {
            if (!this.prefs.contains(heartBeatTag)) {
                this.prefs.edit().putLong(heartBeatTag, currentTime).apply();
                return true;
            }

            // The -1 default cannot apply here, because contains already confirmed the tag exists.
            long lastStoredTimeStamp = this.prefs.getLong(heartBeatTag, -1L);

            // Record at most once per day (86400000 ms).
            if (currentTime - lastStoredTimeStamp >= 86400000L) {
                // The comparison is inclusive, so stored 1000 and current 86401000 (difference
                // exactly 86400000) is accepted.
                this.prefs.edit().putLong(heartBeatTag, currentTime).apply();
                return true;
            }
            return false;
        }
    }

    boolean recordGlobal(long currentTime) {
        synchronized (this) {
            // Global heartbeats use the fixed tag fire-global. Java locks are reentrant, so taking
            // this lock again inside tryRecord does not block.
            return tryRecord("fire-global", currentTime);
        }
    }
}
