/*
 * Saves and reads string and boolean values in the app's default SharedPreferences, using each key
 * exactly as given. Every write opens its own editor and commits at once, so two calls make two
 * separate disk writes.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceStore {
  /**
   * Not read by any method here; keys are used exactly as passed.
   */
  private String keyPrefix = "SampleStore";
  private SharedPreferences preferences;
  
  public PreferenceStore(Context context) {
    this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
  }
  
  public void MediaBrowserCompat$CustomActionResultReceiver(String key, String value) {
    // commit() writes synchronously and blocks the calling thread until stored.
    this.preferences.edit().putString(key, value).commit();
  }
  
  public String RemoteActionCompatParcelizer(String key) {
    // A missing key yields an empty string, so absent and stored-empty values look the same.
    return this.preferences.getString(key, "");
  }
  
  /**
   * Overload of the string setter, picked when the second argument is a boolean; it writes to the
   * same default preferences.
   */
  public void MediaBrowserCompat$CustomActionResultReceiver(String key, boolean value) {
    this.preferences.edit().putBoolean(key, value).commit();
  }
}
