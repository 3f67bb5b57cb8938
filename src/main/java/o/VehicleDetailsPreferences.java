/*
 * Stores a vehicle make, color and model and one boolean flow flag in a private preferences file,
 * behind a single shared instance. The first getInstance call must supply an Activity, because
 * that call opens the file; later calls return the same instance. Saves write all three vehicle
 * keys together, clear removes only those keys, and every getter returns an empty string or false
 * when nothing is stored.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Process-wide singleton holding the vehicle details and elvetro flag in one preferences file.
 */
public class VehicleDetailsPreferences {
    /**
     * Created by the first getInstance call and kept for the life of the process.
     */
    private static VehicleDetailsPreferences instance;
    /**
     * Every method checks this for null and then does nothing or returns its default.
     */
    private SharedPreferences read = null;

    private VehicleDetailsPreferences(Activity activity){
        // The file name is used exactly as written. Changing it would leave values saved under the
        // old name unread.
        read = activity.getSharedPreferences("vechicleDetailsOD",Context.MODE_PRIVATE);
    }

    /**
     * GetInstance.
     * @param activity activity
     * @return instance
     */
    public static VehicleDetailsPreferences getInstance(Activity activity){
        // Only the first activity passed is used; later arguments are ignored.
        if(instance == null){
            instance = new VehicleDetailsPreferences(activity);
        }
        return instance;
    }

    /**
     * store vehicle.
     * @param make make
     * @param color color
     * @param model model
     */
    public void saveVehicle(String make, String color, String model){
        if(read != null) {
            SharedPreferences.Editor edit = read.edit();
            // The keys vMakePref, vColorPref and vModelPref are shared with the getters and with
            // clear, so renaming one means renaming it in all three places.
            edit.putString("vMakePref", make);
            edit.putString("vColorPref", color);
            edit.putString("vModelPref", model);
            // apply() queues an async write while commit() writes synchronously, so the values are
            // on disk when this returns.
            edit.apply();
            edit.commit();
        }
    }

    /**
     * store Elvetro Flow.
     * @param flow flow
     */
    public void setElvetroFlow(boolean flow) {
        if(read != null) {
            SharedPreferences.Editor edit = read.edit();
            // This key is read back by the no-argument read() and is not touched by clear.
            edit.putBoolean("isElvetroFlow", flow);
            edit.apply();
            edit.commit();
        }
    }

    /**
     * get Make.
     * @return vehicle Make
     */
    public String getMake(){
        // Every getter falls back to an empty string or false when no preferences are held or the
        // key is absent.
        if(read != null) {
            return read.getString("vMakePref","");
        }
        return "";
    }

    /**
     * get Model.
     * @return vehicle model
     */
    public String getModel(){
        if(read != null) {
            return read.getString("vModelPref","");
        }
        return "";
    }

    /**
     * get Color.
     * @return vehicle color
     */
    public String write() {
        // Returns the stored vehicle color.
        if(read != null) {
            return read.getString("vColorPref","");
        }
        return "";
    }

    /**
     * get Elvetro Flow.
     * @return Elvetro Flow
     */
    public boolean read(){
        // Returns the elvetro flag, false when unset.
        if(read != null) {
            return read.getBoolean("isElvetroFlow",false);
        }
        return false;
    }

    /**
     * clear vehicle.
     */
    public void clear() {
        // Removes only the three vehicle keys; the elvetro flag is kept.
        if(read != null) {
            SharedPreferences.Editor edit = read.edit();
            edit.remove("vMakePref");
            edit.remove("vColorPref");
            edit.remove("vModelPref");
            edit.apply();
            edit.commit();
        }
    }
}
