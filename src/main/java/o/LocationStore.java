/*
 * Persists the latest coordinates for each location type in a local SQLite database and reads them
 * back as Location objects. LocationDbHelper creates the location and notification tables when the
 * database is first created, though the store itself only uses the location table. saveLocation
 * reads first and then updates or inserts, so saving the same type again rewrites its row instead
 * of adding another. Times are stored as epoch seconds and turned back into milliseconds when
 * read.
 */
package o;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.location.Location;

import java.util.Date;

public class LocationStore {
    class LocationDbHelper extends SQLiteOpenHelper {
        LocationDbHelper(Context context) {
            // Schema version 1; onUpgrade does nothing, so raising this number would not change
            // existing tables.
            super(context, "pxapp.db", null, 1);
        }
        
        public void onCreate(SQLiteDatabase db) {
            // loc_time holds whole epoch seconds, as written by insertLocation and updateLocation.
            db.execSQL("CREATE TABLE location (" + "_id INTEGER PRIMARY KEY AUTOINCREMENT, latitude REAL, longitude REAL, "
                    + "loc_type TEXT, " + "loc_time INTEGER " + ");");
            db.execSQL("CREATE TABLE notification (" + "_id INTEGER PRIMARY KEY AUTOINCREMENT, message TEXT, "
                    + "expiration_time INTEGER, " + "notification_time INTEGER " + ");");
        }
        
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    private final LocationDbHelper dbHelper;

    public LocationStore(Context context) {
        dbHelper = new LocationDbHelper(context);
    }

    public void close() {
        dbHelper.close();
    }

    /**
     * Builds a Location from the first row matching loc_type, or returns null when no row matches;
     * the provider name is always "Saved".
     */
    public Location getLocation(String loc_type) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor locationCursor = db.query("location", new String[] { "latitude", "longitude", "loc_time" }, "loc_type = ?", new String[] { loc_type }, null, null, null);
        try {
            // An empty result closes the cursor and returns null before any column is read.
            if (!locationCursor.moveToFirst()) {
                locationCursor.close();
                return null;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        Location location;
        try {
            location = new Location("Saved");
            location.setLatitude(locationCursor.getDouble(locationCursor.getColumnIndex("latitude")));
            location.setLongitude(locationCursor.getDouble(locationCursor.getColumnIndex("longitude")));
            long epoch = locationCursor.getLong(locationCursor.getColumnIndex("loc_time"));
            // Stored seconds go back to milliseconds, e.g. 90 becomes 90000.
            Date d = new Date(epoch * 1000);
            location.setTime(d.getTime());
            locationCursor.close();
        }
        finally {
            if (locationCursor != null) {
                locationCursor.close();
            }
        }

        return location;
    }
    
    /**
     * Adds a new row without checking for an existing one; saveLocation decides between this and
     * updateLocation.
     */
    public void insertLocation(String loc_type, double latitude, double longtitude) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("loc_type", loc_type);
        values.put("latitude", latitude);
        values.put("longitude", longtitude);
        // Integer division truncates to whole seconds, e.g. 12345 ms is stored as 12.
        values.put("loc_time", new Date().getTime() / 1000);
        db.insert("location", "loc_type", values);
        // Closing the database here means the next call reopens it through the helper.
        db.close();
    }

    public void updateLocation(String loc_type, double latitude, double longtitude) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("latitude", latitude);
        values.put("longitude", longtitude);
        values.put("loc_time", new Date().getTime() / 1000);
        // Rewrites every row with this loc_type; if none exists, nothing is written.
        db.update("location", values, "loc_type = ?", new String[] { loc_type });
        db.close();
    }
    
    /**
     * Uses getLocation only as an existence check, so the choice depends on whether any row for
     * loc_type is already present.
     */
    public void saveLocation(String loc_type, double latitude, double longtitude) {
        if (getLocation(loc_type) != null) {
            updateLocation(loc_type, latitude, longtitude);
        }
        else {
            insertLocation(loc_type, latitude, longtitude);
        }
    }
}
