/*
 * Keeps one SQLite file holding card identities with their tokens, a single default identity,
 * short card numbers per card and location, check-in codes with closing times, message read states
 * and fingerprint token rows. The inner helper creates and migrates the schema, and each public
 * method gets a database from that helper, runs one query or write, and usually closes the
 * database before returning. Times are written as whole seconds and read back by multiplying by
 * 1000 into a Date. Several writers read first and then choose insert, update or
 * delete-then-insert, so that read must happen before the write. getIdentities returns an open
 * cursor instead of a built object.
 */
package com.jalvivio.client.android.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Instance state is only the helper; every table operation goes through it, so one PxDatabase per
 * context is enough for all sections below.
 */
public class PxDatabase {

    /**
     * Public so callers can reach the helper directly; close() delegates to it, and every method
     * that closes its database closes the handle this helper gave out.
     */
    public final DatabaseHelper dbHelper;

    /**
     * Table names are used both in the DDL and in every query, so a rename has to be made in
     * onCreate, in the onUpgrade rebuild and in the queries together.
     */
    public static final String IDENTITY_TABLE_NAME = "identity";
    public static final String DEFAULT_IDENTITY_TABLE_NAME = "default_identity";
    public static final String SHORT_CARD_NUM_TABLE_NAME = "short_card_num";
    public static final String CHECKIN_TABLE_NAME = "checkin";
    public static final String MESSAGES_TABLE_NAME = "messages";
    public static final String FINGERPRINT_TABLE_NAME = "fingerprint";

    /**
     * Column names shared across tables: CARD_NUM appears in identity, default_identity and
     * short_card_num, while MESSAGE_PRINTEDCARD_NUMBER is the card column of both messages and
     * fingerprint.
     */
    public static final String _ID = "_id";
    public static final String CARD_NUM = "card_num";
    public static final String SHORT_CARD_NUM = "short_card_num";
    public static final String LOCATION_CODE = "location_code";
    public static final String EXPIRATION_TIME = "expiration_time";
    public static final String USERNAME = "username";
    public static final String IS_REGISTERED = "is_registered";
    public static final String ACCESS_TOKEN = "access_token";
    public static final String REFRESH_TOKEN = "refresh_token";
    public static final String CHECKIN_LOCATION_CODE = "checkin_location_code";
    public static final String MESSAGECODE = "messagecode";
    public static final String STORE_NAME = "store_name";
    public static final String SHORT_CARD_NUMBER = "short_card_number";
    public static final String CLOSING_TIME = "closing_time";
    public static final String IS_PAYBYMOBILE_ACTIVE = "is_paybymobile_active";
    public static final String IS_GUEST_PBM = "is_guest_pbm";
    public static final String REMAINING_TIME = "remaining_time";
    public static final String PRINTED_CARD_NUMBER = "printedcardnumber";
    public static final String MESSAGE_PRINTEDCARD_NUMBER = "messages_pcn";
    public static final String READ = "read";
    public static final String REFERSHTOKEN = "refershtoken";
    public static final String DEVICE_ID = "device_id";
    public static final String THIRD_PARTY_REFRESH_TOKEN = "third_party_refresh_token";
    public static final String SINGLE_SSO_REFRESH_TOKEN = "single_sso_refresh_token";
    public static final String LOC_LAST_ME = "LAST_ME";

    /**
     * Declared as a non-static inner class so onUpgrade can call the enclosing instance's
     * tableExists.
     */
    public class DatabaseHelper extends SQLiteOpenHelper {

        private static final String DATABASE_NAME = "px.db";
        /**
         * SQLiteOpenHelper compares this with the version stored in the file; a higher value runs
         * onUpgrade on existing installs, and every such run drops and rebuilds the checkin,
         * messages and fingerprint tables.
         */
        private static final int DATABASE_VERSION = 29;
//        If database is upraded pleae change database version 1 add and check onUpgrade method.

        public DatabaseHelper(final Context context) {
            // A null cursor factory makes queries return the platform's default cursors.
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        /**
         * Runs only when the file does not exist yet, so existing installs get schema changes only
         * through onUpgrade.
         */
        @Override
        public void onCreate(final SQLiteDatabase db) {
            // The identity table uses an AUTOINCREMENT key, so ids start at 1 and are not reused.
            // Here IS_GUEST_PBM has no default, while the upgrade path adds it with DEFAULT 0.
            db.execSQL("CREATE TABLE " + IDENTITY_TABLE_NAME + " (" + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + USERNAME + " TEXT, " + CARD_NUM + " TEXT, " + IS_REGISTERED + " INTEGER DEFAULT 0, "
                    + ACCESS_TOKEN + " TEXT, " + REFRESH_TOKEN + " TEXT, " + EXPIRATION_TIME + " INTEGER, "+ THIRD_PARTY_REFRESH_TOKEN + " TEXT, " + IS_GUEST_PBM+" INTEGER , " + SINGLE_SSO_REFRESH_TOKEN + " TEXT );");
            db.execSQL("CREATE TABLE " + DEFAULT_IDENTITY_TABLE_NAME + " (" + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + USERNAME + " TEXT, " + CARD_NUM + " TEXT );");
            db.execSQL("CREATE TABLE " + SHORT_CARD_NUM_TABLE_NAME + " (" + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + CARD_NUM + " TEXT, " + LOCATION_CODE + " TEXT, " + SHORT_CARD_NUM + " TEXT, " + EXPIRATION_TIME + " INTEGER );");
            // The messages table has no key; a message is found by card number plus message code,
            // and nothing stops the same pair from being stored twice.
            db.execSQL("CREATE TABLE " + MESSAGES_TABLE_NAME + " (" + MESSAGE_PRINTEDCARD_NUMBER + " TEXT,"+  MESSAGECODE + " TEXT,"
                    + READ + " INTEGER);");
            // Check-in rows have no key either; updateCheckinCode and deleteCheckinCode treat card
            // number plus location code as the identifying pair.
            db.execSQL("CREATE TABLE " + CHECKIN_TABLE_NAME + " (" + PRINTED_CARD_NUMBER + " TEXT,"+  CHECKIN_LOCATION_CODE + " TEXT, "+STORE_NAME +" TEXT,"
                    + SHORT_CARD_NUMBER + " TEXT,"
                    + CLOSING_TIME + " INTEGER,"
                    + IS_PAYBYMOBILE_ACTIVE + " INTEGER );");
            // Fingerprint rows start with only token, card and device set; the third-party and SSO
            // columns are filled later by the ForFinger setters.
            db.execSQL("CREATE TABLE " + FINGERPRINT_TABLE_NAME + " (" + REFERSHTOKEN + " TEXT,"+ MESSAGE_PRINTEDCARD_NUMBER + " TEXT,"+
            		THIRD_PARTY_REFRESH_TOKEN + " TEXT, " + DEVICE_ID + " TEXT, " + SINGLE_SSO_REFRESH_TOKEN + " TEXT );");
        }

        @Override
        public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
            // The column is added with no declared type, which SQLite accepts, so it takes
            // whatever type is stored.
            if (oldVersion < 23) {
                db.execSQL("ALTER TABLE " + IDENTITY_TABLE_NAME + " ADD COLUMN " + THIRD_PARTY_REFRESH_TOKEN);
            }
            if (oldVersion < 27) {
            	// The query is run only to read the column names: getColumnIndex returns -1 for a
            	// missing column, so ADD COLUMN runs only when needed and the step can be repeated
            	// on a file that already has the column.
            	Cursor cursor = db.rawQuery("SELECT * FROM " + IDENTITY_TABLE_NAME, null);
            	if(cursor.getColumnIndex(IS_GUEST_PBM)<0){
            		db.execSQL("ALTER TABLE " + IDENTITY_TABLE_NAME + " ADD COLUMN " + IS_GUEST_PBM + " INTEGER DEFAULT 0");
            	}	
            }
            if (oldVersion < 28) {
            	// Querying a table that does not exist throws SQLiteException, so the fingerprint
            	// table's presence is checked before its columns are inspected.
            	if (tableExists(db, FINGERPRINT_TABLE_NAME)) {
            		Cursor cursor = db.rawQuery("SELECT * FROM " + FINGERPRINT_TABLE_NAME, null);
                	if(cursor.getColumnIndex(THIRD_PARTY_REFRESH_TOKEN)<0){
                		db.execSQL("ALTER TABLE " + FINGERPRINT_TABLE_NAME + " ADD COLUMN " + THIRD_PARTY_REFRESH_TOKEN);
                	}
            	}
            }
            // A file at version 27 runs both this block and the one above. By then the third-party
            // column already exists, so the second check below finds it and adds nothing.
            if (oldVersion < 29) {
            	if (tableExists(db, FINGERPRINT_TABLE_NAME)) {
            		// The cursor's column list is captured at query time; the SSO column added
            		// just below does not change it, and the next check is on a different column.
            		Cursor cursor = db.rawQuery("SELECT * FROM " + FINGERPRINT_TABLE_NAME, null);
                	if(cursor.getColumnIndex(SINGLE_SSO_REFRESH_TOKEN)<0){
                		db.execSQL("ALTER TABLE " + FINGERPRINT_TABLE_NAME + " ADD COLUMN " + SINGLE_SSO_REFRESH_TOKEN);
                	}
                	if(cursor.getColumnIndex(THIRD_PARTY_REFRESH_TOKEN)<0){
                		db.execSQL("ALTER TABLE " + FINGERPRINT_TABLE_NAME + " ADD COLUMN " + THIRD_PARTY_REFRESH_TOKEN);
                	}
            	}
            	// Identity rows get the SSO column here; unlike the fingerprint table, identity
            	// keeps its rows across upgrades, so this ALTER is what actually lasts.
            	if (tableExists(db, IDENTITY_TABLE_NAME)) {
            		Cursor cursor = db.rawQuery("SELECT * FROM " + IDENTITY_TABLE_NAME, null);
                	if(cursor.getColumnIndex(SINGLE_SSO_REFRESH_TOKEN)<0){
                		db.execSQL("ALTER TABLE " + IDENTITY_TABLE_NAME + " ADD COLUMN " + SINGLE_SSO_REFRESH_TOKEN);
                	}	
            	}
            }
            // Runs on every upgrade whatever the old version. The three tables lose all rows, and
            // the fingerprint columns added above are replaced by a fresh table; identity,
            // default_identity and short_card_num keep their data.
            db.execSQL("DROP TABLE IF EXISTS "+CHECKIN_TABLE_NAME);
            db.execSQL("DROP TABLE IF EXISTS "+MESSAGES_TABLE_NAME);
            db.execSQL("DROP TABLE IF EXISTS "+FINGERPRINT_TABLE_NAME);
            // The rebuilt definitions repeat the ones in onCreate, so the two copies must change
            // together or upgraded and fresh installs will end up with different schemas.
            db.execSQL("CREATE TABLE " + MESSAGES_TABLE_NAME + " (" + MESSAGE_PRINTEDCARD_NUMBER + " TEXT,"+  MESSAGECODE + " TEXT,"
                    + READ + " INTEGER);");
            db.execSQL("CREATE TABLE " + CHECKIN_TABLE_NAME + " (" + PRINTED_CARD_NUMBER + " TEXT,"+  CHECKIN_LOCATION_CODE + " TEXT, "+STORE_NAME +" TEXT,"
                    + SHORT_CARD_NUMBER + " TEXT,"
                    + CLOSING_TIME + " INTEGER,"
                    + IS_PAYBYMOBILE_ACTIVE + " INTEGER );");
            db.execSQL("CREATE TABLE " + FINGERPRINT_TABLE_NAME + " (" + REFERSHTOKEN + " TEXT,"+ MESSAGE_PRINTEDCARD_NUMBER + " TEXT,"+
            		THIRD_PARTY_REFRESH_TOKEN + " TEXT, " + DEVICE_ID + " TEXT, " + SINGLE_SSO_REFRESH_TOKEN + " TEXT );");
        }
    }

    public PxDatabase(final Context context) {
        // SQLiteOpenHelper does not open the file here; that waits for the first
        // getReadableDatabase or getWritableDatabase call.
        dbHelper = new DatabaseHelper(context);
    }
    
    // Checks sqlite_master for a table with the given name
    public final boolean tableExists(final SQLiteDatabase db, final String tableName){
		// The table name is bound as a parameter. Index and trigger rows in sqlite_master also
		// carry their table's tbl_name, and DISTINCT folds them into one row, so any count above
		// zero means the table exists.
		Cursor cursor = db.rawQuery("select DISTINCT tbl_name from sqlite_master where tbl_name = ?", new String[] { tableName });
		if(cursor!=null) {
		    if(cursor.getCount()>0) {
		    	cursor.close();
		        return true;
		    }
	    cursor.close();
		}
		return false;
	}

    public void close() {
        // Closes the helper's cached database; a later get*Database call on the helper opens it
        // again, so later method calls still work.
        dbHelper.close();
    }

// Default Identity Section
    public void setDefaultIdentity(final String username, final String cardNum) {
        // Keeps the table at one row: with no default row it inserts, otherwise it overwrites the
        // row whose id was read. Example: an empty table gets row id 1, and the next call updates
        // id 1 instead of adding id 2.
        final DefaultIdentity defaultIdentity = getDefaultIdentity();
        if (defaultIdentity == null) {
            final SQLiteDatabase db = dbHelper.getWritableDatabase();
            final ContentValues values = new ContentValues();
            values.put(USERNAME, username);
            values.put(CARD_NUM, cardNum);
            db.insert(DEFAULT_IDENTITY_TABLE_NAME, CARD_NUM, values);
            db.close();
        } else {
            final SQLiteDatabase db = dbHelper.getWritableDatabase();
            final ContentValues values = new ContentValues();
            values.put(USERNAME, username);
            values.put(CARD_NUM, cardNum);
            db.update(DEFAULT_IDENTITY_TABLE_NAME, values, _ID + " = ?", new String[] {
                String.valueOf(defaultIdentity.id) });
            db.close();
        }
    }

    public void deleteDefaultIdentity() {
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        // The where clause is just the id column, so every row with a non-zero id matches;
        // AUTOINCREMENT ids start at 1, so this empties the table.
        db.delete(DEFAULT_IDENTITY_TABLE_NAME, _ID, new String[] {});
        db.close();
    }

    public DefaultIdentity getDefaultIdentity() {
        final SQLiteDatabase db = dbHelper.getReadableDatabase();
        // No ordering is given; the first row returned is taken as the default, and null means no
        // default is set.
        final Cursor cursor = db.query(DEFAULT_IDENTITY_TABLE_NAME, new String[] { _ID, USERNAME, CARD_NUM }, null, null,
            null, null, null);
        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }

        final int idIndex = cursor.getColumnIndex(_ID);
        final int usernameIndex = cursor.getColumnIndex(USERNAME);
        final int cardNum = cursor.getColumnIndex(CARD_NUM);

        final DefaultIdentity defaultIdentity = new DefaultIdentity(cursor.getInt(idIndex), cursor.getString(usernameIndex), cursor
            .getString(cardNum));
        cursor.close();

        return defaultIdentity;
    }

    /**
     * Gives the position of the default identity among identity rows in query order, or -1 when
     * there is no default, no identity rows or no match.
     */
    public int getDefaultIdentityIndex() {
        final DefaultIdentity defaultIdentity = getDefaultIdentity();
        if (defaultIdentity == null) {
            return -1;
        }

        int matchedIndex = -1;
        // Counts rows passed so far; it is raised only after a row fails to match, so the first
        // match keeps its zero-based position.
        int defaultIdentityIndex = 0;

        final SQLiteDatabase db = dbHelper.getReadableDatabase();
        final Cursor cursor = db.query(IDENTITY_TABLE_NAME, new String[] { USERNAME, CARD_NUM }, null, null, null, null, null);
        if (!cursor.moveToFirst()) {
            cursor.close();
            return -1;
        }

        final int usernameIndex = cursor.getColumnIndex(USERNAME);
        final int cardNumIndex = cursor.getColumnIndex(CARD_NUM);

        do {
            final String username = cursor.getString(usernameIndex);
            final String cardNum = cursor.getString(cardNumIndex);
            // A row matches on username or on card number. Example: rows (a,111) and (b,222) with
            // default (x,222) give index 1. Stored nulls are skipped, and equals returns false for
            // a null default field.
            if ((username != null && username.equals(defaultIdentity.username))
                || (cardNum != null && cardNum.equals(defaultIdentity.cardNum))) {
                matchedIndex = defaultIdentityIndex;
                break;
            }
            defaultIdentityIndex++;
        } while (cursor.moveToNext());

        cursor.close();
        return matchedIndex;
    }

// Identity Section
    /**
     * Insert identity
     */
    public void insertIdentity(final String username, final String cardNum, final boolean isRegistered,
        final String accessToken, final String refreshToken, final Date expirationTime) {
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        final ContentValues values = new ContentValues();
        values.put(USERNAME, username);
        values.put(CARD_NUM, cardNum);
        values.put(IS_REGISTERED, isRegistered ? 1 : 0);
        values.put(ACCESS_TOKEN, accessToken);
        values.put(REFRESH_TOKEN, refreshToken);
        // Milliseconds become whole seconds, dropping the remainder: 5999 ms is stored as 5. A
        // null date is stored as SQL NULL.
        values.put(EXPIRATION_TIME, expirationTime == null ? null : expirationTime.getTime() / 1000);

        // CARD_NUM is the null-column hack, which lets SQLite build a valid INSERT even if the
        // values were empty.
        db.insert(IDENTITY_TABLE_NAME, CARD_NUM, values);
        db.close();
    }

    /**
     * All six columns are overwritten from the object, so null fields clear stored values. The
     * third-party, SSO and tier columns are left as they are.
     */
    public void updateIdentity(final Identity identity) {
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        final ContentValues values = new ContentValues();
        values.put(USERNAME, identity.username);
        values.put(CARD_NUM, identity.cardNum);
        values.put(IS_REGISTERED, identity.isRegistered ? 1 : 0);
        values.put(ACCESS_TOKEN, identity.accessToken);
        values.put(REFRESH_TOKEN, identity.refreshToken);
        values.put(EXPIRATION_TIME, identity.expirationTime == null ? null : identity.expirationTime.getTime() / 1000);
        db.update(IDENTITY_TABLE_NAME, values, _ID + " = ?", new String[] { String.valueOf(identity.id) });
        db.close();
    }

    /**
     * Delete identity
     */
    public void deleteIdentity(final Identity identity) {
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Only the id is used to pick the row, so other fields of the passed object do not need to
        // match what is stored.
        db.delete(IDENTITY_TABLE_NAME, _ID + " = ?", new String[] { String.valueOf(identity.id) });
        db.close();
    }
    
    public void deleteAllIdentities(){
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Uses the same id-as-condition delete as deleteDefaultIdentity to clear every row, then
        // clears the default too, so getDefaultIdentityIndex returns -1 afterwards.
        db.delete(IDENTITY_TABLE_NAME, _ID, new String[] {});
        db.close();
        deleteDefaultIdentity();
    }
    

    public Cursor getIdentities() {
        // The cursor stays tied to the open database, which is why it is not closed here; the
        // caller owns the cursor and must close it.
        return dbHelper.getReadableDatabase().query(IDENTITY_TABLE_NAME,
            new String[] { _ID, USERNAME, CARD_NUM, IS_REGISTERED, ACCESS_TOKEN, REFRESH_TOKEN, EXPIRATION_TIME }, null, null, null, null, null);
    }

    public Identity getIdentity(final String username, final String cardNum) {
        // The card number is tried first; the username is used only when the card is null or finds
        // no row. If both are null, the result is null.
        Identity identity = null;
        if(cardNum!=null)
        	identity = queryIdentity(CARD_NUM + " = ?", new String[] { cardNum });
        if (identity == null && username != null) {
            identity = queryIdentity(USERNAME + " = ?", new String[] { username });
        }
        return identity;
    }

    public Identity getFirstIdentity() {
        // With no selection this takes the first identity row in query order, or null when the
        // table is empty.
        return queryIdentity(null, null);
    }

    public final Identity queryIdentity(final String selection, final String[] selectionArgs) {
        final SQLiteDatabase db = dbHelper.getReadableDatabase();
        // The selection is raw SQL text while the arguments are bound, so callers should pass
        // values through selectionArgs. Only the first matching row is turned into an Identity.
        final Cursor cursor = db.query(IDENTITY_TABLE_NAME, new String[] { _ID, USERNAME, CARD_NUM, IS_REGISTERED, ACCESS_TOKEN,
            REFRESH_TOKEN, EXPIRATION_TIME }, selection, selectionArgs, null, null, null);

        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }

        final int idIndex = cursor.getColumnIndex(_ID);
        final int usernameIndex = cursor.getColumnIndex(USERNAME);
        final int cardNumIndex = cursor.getColumnIndex(CARD_NUM);
        final int registeredIndex = cursor.getColumnIndex(IS_REGISTERED);
        final int accessTokenIndex = cursor.getColumnIndex(ACCESS_TOKEN);
        final int refreshTokenIndex = cursor.getColumnIndex(REFRESH_TOKEN);
        final int expirationTimeIndex = cursor.getColumnIndex(EXPIRATION_TIME);

        // Any non-zero stored flag means registered. Seconds are multiplied by 1000 back into
        // milliseconds, so a value stored as 5 reads back as 5000 ms.
        final Identity identity = new Identity(cursor.getInt(idIndex), cursor.getString(usernameIndex),
            cursor.getString(cardNumIndex), cursor.getInt(registeredIndex) != 0, cursor.getString(accessTokenIndex),
            cursor.getString(refreshTokenIndex), new Date(cursor.getLong(expirationTimeIndex) * 1000));
        cursor.close();
        return identity;
    }

// Short Card Num Section
    public void setShortCardNum(final String cardNum, final String locationCode, final String shortCardNum,
        final Date expirationTime) {
        // Reads first so there is one row per card and location pair: a missing pair gets an
        // insert, an existing one has only its short number and expiry updated. expirationTime
        // must not be null, since getTime() is called on both paths.
        final ShortCardNum reusableShortCardNum = getShortCardNum(cardNum, locationCode);
        if (reusableShortCardNum == null) {
            final SQLiteDatabase db = dbHelper.getWritableDatabase();
            final ContentValues values = new ContentValues();
            values.put(CARD_NUM, cardNum);
            values.put(LOCATION_CODE, locationCode);
            values.put(SHORT_CARD_NUM, shortCardNum);
            values.put(EXPIRATION_TIME, expirationTime.getTime() / 1000);
            db.insert(SHORT_CARD_NUM_TABLE_NAME, EXPIRATION_TIME, values);
            db.close();
        } else {
            final SQLiteDatabase db = dbHelper.getWritableDatabase();
            final ContentValues values = new ContentValues();
            values.put(SHORT_CARD_NUM, shortCardNum);
            values.put(EXPIRATION_TIME, expirationTime.getTime() / 1000);
            db.update(SHORT_CARD_NUM_TABLE_NAME, values, _ID + " = ?",
                new String[] { String.valueOf(reusableShortCardNum.id) });
            db.close();
        }
    }

    public ShortCardNum getShortCardNum(final String cardNum, final String locationCode) {
        final SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Both card and location must match; binding them as arguments keeps the values out of the
        // SQL text.
        final Cursor cursor = db.query(SHORT_CARD_NUM_TABLE_NAME, new String[] { _ID, CARD_NUM, LOCATION_CODE, SHORT_CARD_NUM,
            EXPIRATION_TIME }, CARD_NUM + " = ? AND " + LOCATION_CODE + " = ?", new String[] { cardNum, locationCode },
            null, null, null);

        try {
            if (!cursor.moveToFirst()) {
                cursor.close();
                return null;
            }

            final int idIndex = cursor.getColumnIndex(_ID);
            final int cardNumIndex = cursor.getColumnIndex(CARD_NUM);
            final int locationCodeIndex = cursor.getColumnIndex(LOCATION_CODE);
            final int shortCardNumIndex = cursor.getColumnIndex(SHORT_CARD_NUM);
            final int expirationTimeIndex = cursor.getColumnIndex(EXPIRATION_TIME);

            final ShortCardNum shortCardNum = new ShortCardNum(cursor.getInt(idIndex), cursor.getString(cardNumIndex),
                cursor.getString(locationCodeIndex), cursor.getString(shortCardNumIndex), new Date(
                    cursor.getLong(expirationTimeIndex) * 1000));
            cursor.close();

            return shortCardNum;
        } catch (final Exception ex) {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    public void deleteShortCode(final String cardNum) {
        // The two deletes are separate statements on one handle, with no transaction around them;
        // check-in rows match on PRINTED_CARD_NUMBER and short number rows on CARD_NUM, both with
        // the same card value.
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Rows are matched on the card number columns, with the argument bound as a value.
        db.delete(CHECKIN_TABLE_NAME, PRINTED_CARD_NUMBER + " = ?", new String[] { cardNum });
        db.delete(SHORT_CARD_NUM_TABLE_NAME, CARD_NUM + " = ?", new String[] { cardNum });
        db.close();
    }
    
// Short Card Num Section end
 // Check-in Section
    public void AddCheckinCode(final String printedCardNumber, final String locationCode,final String shortCardNumber, 
    		final String storeName, final Date closingTime, final Boolean is_paybymobile_active) {
      
    	// Always inserts with no duplicate check; updateCheckinCode removes any existing pair
    	// first. closingTime must be non-null, and the Boolean is unboxed, so a null flag throws
    	// NullPointerException.
    	final SQLiteDatabase db = dbHelper.getWritableDatabase();
    	final ContentValues values = new ContentValues();
        values.put(PRINTED_CARD_NUMBER, printedCardNumber);
        values.put(CHECKIN_LOCATION_CODE, locationCode);
        values.put(SHORT_CARD_NUMBER, shortCardNumber);
        values.put(STORE_NAME, storeName);
        values.put(CLOSING_TIME, closingTime.getTime() / 1000);
        values.put(IS_PAYBYMOBILE_ACTIVE, is_paybymobile_active ? 1 : 0);
        db.insert(CHECKIN_TABLE_NAME, CLOSING_TIME, values);
        db.close();
    }

    public void AddFingerPrintCode(final String refershtoken, final String deviceID, final String printedcardNumber) {
      
    	// Inserts a new row on every call, leaving the third-party and SSO columns null. Several
    	// calls leave several rows, and getOneFingerprintCode then returns the last one read.
    	final SQLiteDatabase db = dbHelper.getWritableDatabase();
    	final ContentValues values = new ContentValues();
        values.put(MESSAGE_PRINTEDCARD_NUMBER, printedcardNumber);
        values.put(REFERSHTOKEN, refershtoken);
        values.put(DEVICE_ID, deviceID);
        db.insert(FINGERPRINT_TABLE_NAME, MESSAGE_PRINTEDCARD_NUMBER, values);
        db.close();
    }

    public int deleteCheckinCode(final String printedCardNumber, final String locationCode) {
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        // The returned value is the number of rows deleted, as reported by SQLiteDatabase.delete,
        // and is 0 when no row has both the card and the location.
        final int rowId=db.delete(CHECKIN_TABLE_NAME, PRINTED_CARD_NUMBER+" = ? AND "+CHECKIN_LOCATION_CODE +" =?", new String[]{printedCardNumber, locationCode});
        db.close();
        return rowId;
    }
    
    public void deleteFingerprintCode(final String refershtoken, final String deviceID) {
      
    	final SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.delete(FINGERPRINT_TABLE_NAME, MESSAGE_PRINTEDCARD_NUMBER , new String[] {});
        db.close();
    }
    
  //updating messages Table
    public void updateMessages(final String messageCode,final int message_state,final String messagePrintedCardMumber){
        // Always inserts and never updates: calling twice with the same card and code stores two
        // rows, and getAllMessageCodes then returns both. message_state is stored as given in the
        // read column.
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        final ContentValues values = new ContentValues();
        values.put(MESSAGE_PRINTEDCARD_NUMBER, messagePrintedCardMumber);
        values.put(MESSAGECODE, messageCode);
        values.put(READ, message_state);
        db.insert(MESSAGES_TABLE_NAME, MESSAGE_PRINTEDCARD_NUMBER, values);
        db.close();
    }
    
//    updateFingerPrint
    
    public void updateFingerprintRefreshToken(final String deviceID,
            final String refershToken, final String printedCardNumber) {
    	// Rows are found by device id alone; the card number column is overwritten with the passed
    	// value. No row is created if the device id is not stored.
    	final SQLiteDatabase db = dbHelper.getWritableDatabase();
    	final ContentValues values = new ContentValues();
        values.put(REFERSHTOKEN, refershToken);
        values.put(MESSAGE_PRINTEDCARD_NUMBER, printedCardNumber);
        db.update(FINGERPRINT_TABLE_NAME, values, DEVICE_ID
                + " = ?", new String[] { deviceID });
        db.close();
    }
   public int updateReadAndUnread(final String messageCode,final String printedCardNumber){
		final SQLiteDatabase db = dbHelper.getWritableDatabase();
	    final ContentValues values = new ContentValues();
	    values.put(READ, 1);
        // Sets read to 1 on rows matching both code and card; the returned count lets callers see
        // 0 when no such message was stored.
        final int state= db.update(MESSAGES_TABLE_NAME, values, MESSAGECODE + " = ?" + " AND " + MESSAGE_PRINTEDCARD_NUMBER
            + " = ?",  new String[] { messageCode, printedCardNumber });
        db.close();
        return state;
    }
 //read the messagecodes in the table where these messages have same card number 
  	public List<MessageCode> getAllMessageCodes(final String messagePrintedCardNumber) {
  		// Returns every stored message for the card in query order, with its read state, or an
  		// empty list when there are none.
  		final List<MessageCode> messagecodeList = new ArrayList<MessageCode>();
  	    final String selectQuery = "SELECT  * FROM " + MESSAGES_TABLE_NAME + " WHERE "+ MESSAGE_PRINTEDCARD_NUMBER+" = ?";
  	    final SQLiteDatabase db = dbHelper.getWritableDatabase();
  	    final Cursor cursor = db.rawQuery(selectQuery, new String[] { messagePrintedCardNumber });

  	    if (cursor.moveToFirst()) {
  	        do {
  	        	final MessageCode var=new MessageCode();
  	            var.setMessageCode((cursor.getString(cursor.getColumnIndex(MESSAGECODE))));
  	          var.setState((cursor.getInt(cursor.getColumnIndex(READ))));
  	            messagecodeList.add(var);
  	        } while (cursor.moveToNext());
  	    }
  	    db.close();
  	    return messagecodeList;
  	}
  	
  	public int getUnreadCount(final String printedCardNumber) {

  	    // Rows whose read value is NULL do not match read=0 and are not counted; the count comes
  	    // from the cursor's row count.
  	    final String selectQuery = "SELECT  * FROM " + MESSAGES_TABLE_NAME + " WHERE "+ MESSAGE_PRINTEDCARD_NUMBER+" = ? AND "+ READ +"=0" ;
  	    final SQLiteDatabase db = dbHelper.getReadableDatabase();
  	    final Cursor cursor = db.rawQuery(selectQuery, new String[] { printedCardNumber });
  	  final int count=cursor.getCount();
  	    db.close();
  	    return count;
  	}

  	//reading from table; expired entries are deleted
  	public List<CheckinShortCardNumber> getOneCheckinCode(final String printedCardNumber) {

  		// Returns null, not an empty list, when the card has no rows at all. If every row has
  		// expired, the result is an empty list.
  		final String selectQuery = "SELECT  * FROM " + CHECKIN_TABLE_NAME + " WHERE "+ PRINTED_CARD_NUMBER+" = ?" ;
  		final List<CheckinShortCardNumber> checkincodeList = new ArrayList<CheckinShortCardNumber>();
  	    final SQLiteDatabase db = dbHelper.getReadableDatabase();
  	    final Cursor cursor = db.rawQuery(selectQuery, new String[] { printedCardNumber });
  	   
  	  try {
		if (!cursor.moveToFirst()) {
		      db.close();
		return null;
		} else {
		if (cursor.moveToFirst()) {
		do {
			final CheckinShortCardNumber code = new CheckinShortCardNumber();
		    // A row is kept only when its closing time is strictly after now. Example: a stored
		    // 100 becomes 100000 ms, and if the current time is also 100000 ms the row is not
		    // after it, so it is removed through deleteCheckinCode.
		    final Date hours = new Date(cursor.getLong(cursor.getColumnIndex(CLOSING_TIME)) * 1000);
		    final Date current_Time  = new Date();
		        	  
		   if (hours.after(current_Time)) {			
			code.setPrintedCardNumber(cursor.getString(cursor.getColumnIndex(PRINTED_CARD_NUMBER)));
		    code.setLocationCode(cursor.getString(cursor.getColumnIndex(CHECKIN_LOCATION_CODE)));
		    code.setShortCardNumber(cursor.getString(cursor.getColumnIndex(SHORT_CARD_NUMBER)));
		    code.setStoreName(cursor.getString(cursor.getColumnIndex(STORE_NAME)));
		    code.setClosingTime(new Date(cursor.getLong(cursor.getColumnIndex(CLOSING_TIME)) * 1000));
		    code.setIsPayByMobileActive(cursor.getInt(cursor.getColumnIndex(IS_PAYBYMOBILE_ACTIVE)));
		    checkincodeList.add(code);  
		   }else{
			   //if one record will not matched with current_sqlite_time
			   deleteCheckinCode(printedCardNumber,cursor.getString(cursor.getColumnIndex(CHECKIN_LOCATION_CODE)));
		   }
		      } while (cursor.moveToNext());
		   }
		   db.close();
		return checkincodeList;
		}
	} catch (final Exception e) {
			// On any failure the list built so far is returned, so callers may get a partial list
			// rather than an error.
			return checkincodeList;
		} finally {
		if (cursor != null) {
		      cursor.close();
		    }
		}
	  }
	
	public List<String> getCards() {
      // Holds one entry per identity row in query order, including null entries for rows without a
      // card number; it is empty when there are no identities.
      final List<String> list = new ArrayList<String>();
      
      final SQLiteDatabase db = dbHelper.getReadableDatabase();
      final Cursor cursor = db.query(IDENTITY_TABLE_NAME, new String[] {CARD_NUM}, 
          null, null, null, null, null);
      if (!cursor.moveToFirst()) {
          cursor.close();
          return list;
      }
      do {
          String cardNumber = cursor.getString(cursor.getColumnIndex(CARD_NUM));
          list.add(cardNumber);
      } while (cursor.moveToNext());
      cursor.close();
      return list;
	}
	
	
	/**
	 * Returns the first row for the card and location pair, or null. Unlike the list overload, it
	 * does no expiry check and deletes nothing, which is why updateCheckinCode can use it as a
	 * plain existence test.
	 */
	public CheckinShortCardNumber getOneCheckinCode(final String printedCardNumber, final String locationCode) {

  		final String selectQuery = "SELECT  * FROM " + CHECKIN_TABLE_NAME + " WHERE "+ PRINTED_CARD_NUMBER+" = ? AND "+ CHECKIN_LOCATION_CODE+" = ?";
  		final CheckinShortCardNumber checkincode=new CheckinShortCardNumber();
  	    final SQLiteDatabase db = dbHelper.getReadableDatabase();
  	    final Cursor cursor = db.rawQuery(selectQuery, new String[] { printedCardNumber, locationCode });
  	   
		if (!cursor.moveToFirst()) {
		   db.close();
		return null;
		}
		
		
			checkincode.setPrintedCardNumber(cursor.getString(cursor.getColumnIndex(PRINTED_CARD_NUMBER)));
		    checkincode.setLocationCode(cursor.getString(cursor.getColumnIndex(CHECKIN_LOCATION_CODE)));
		    checkincode.setShortCardNumber(cursor.getString(cursor.getColumnIndex(SHORT_CARD_NUMBER)));
		    checkincode.setStoreName(cursor.getString(cursor.getColumnIndex(STORE_NAME)));
		    checkincode.setClosingTime(new Date(cursor.getLong(cursor.getColumnIndex(CLOSING_TIME)) * 1000));
		    checkincode.setIsPayByMobileActive(cursor.getInt(cursor.getColumnIndex(IS_PAYBYMOBILE_ACTIVE)));
		
		 db.close();
		return checkincode;
		}

  public FingerPrintAuthetication getOneFingerprintCode() {
      final String selectQuery = "SELECT  * FROM " + FINGERPRINT_TABLE_NAME ;
      final SQLiteDatabase db = dbHelper.getReadableDatabase();
      final Cursor cursor = db.rawQuery(selectQuery, null);
      final int count=cursor.getCount();
      // One object is reused for every row, so each pass overwrites the last: rows A then B yield
      // B's values. Fields whose columns were never set come back null.
      final FingerPrintAuthetication fprrequest=new FingerPrintAuthetication();

  	if (!cursor.moveToFirst()) {
      db.close();
  		return null;
  	}
  	

  			// Once moveToFirst has succeeded the count is above zero; the loop starts again from
  			// the first row.
  			if (count > 0) {
                if (cursor.moveToFirst()) {
                    do {
                    	fprrequest.setRefershToken(cursor.getString(cursor.getColumnIndex(REFERSHTOKEN)));
                        fprrequest.setCardNum(cursor.getString(cursor.getColumnIndex(MESSAGE_PRINTEDCARD_NUMBER)));
                        fprrequest.setDeviceId(cursor.getString(cursor.getColumnIndex(DEVICE_ID)));
                        fprrequest.setThirdPartySSOToken(cursor.getString(cursor.getColumnIndex(THIRD_PARTY_REFRESH_TOKEN)));
                        fprrequest.setSingleSSOToken(cursor.getString(cursor.getColumnIndex(SINGLE_SSO_REFRESH_TOKEN)));
                    } while (cursor.moveToNext());
                }
            }
              
              		db.close();
              	    db.close();
  		return fprrequest;
  		
  }
	
	/**
	 * Replaces a check-in: any row for the pair is deleted and a fresh one inserted. The callees
	 * open and close the database themselves, and AddCheckinCode takes the short number before the
	 * store name, so the arguments are passed in a different order here.
	 */
	public void updateCheckinCode(final String printedCardNumber, final String checkinLocationCode, final String storeName, final String shortCardNumber, 
    		final Date closingTime, final Boolean isPayByMobileActive) {
		 final SQLiteDatabase db = dbHelper.getWritableDatabase();
		 if(getOneCheckinCode(printedCardNumber, checkinLocationCode)!=null){
			 deleteCheckinCode(printedCardNumber,checkinLocationCode); 
		 }
		 AddCheckinCode(printedCardNumber, checkinLocationCode, shortCardNumber, storeName, closingTime, isPayByMobileActive);
		if (db != null) {
			db.close();
		}
	}
	
	public void deleteMessageCode(final String messageCode, final String printedCardNumber) {
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        // The argument array is card first, then code, matching the order of the placeholders.
        db.delete(MESSAGES_TABLE_NAME, MESSAGE_PRINTEDCARD_NUMBER+" = ? AND "+MESSAGECODE +" =?", new String[]{printedCardNumber, messageCode});
        db.close();
    }
	
	
	//Third party
	 /**
     * set Third party refresh token
     *
     */
    public void setThirdPartyRefreshToken(final String cardNum, final String thirdPartyRefreshToken) {
    	// Updates every identity row with this card number and creates no row, so the identity
    	// must already be stored for the token to be kept.
    	final SQLiteDatabase db = dbHelper.getWritableDatabase();
    	final ContentValues values = new ContentValues();
    	values.put(THIRD_PARTY_REFRESH_TOKEN, thirdPartyRefreshToken);
    	db.update(IDENTITY_TABLE_NAME, values, CARD_NUM+" = ?", new String[]{cardNum});
    	db.close();
    }
    
    public String getThirdPartyRefreshToken(final String cardNum) {
    	final SQLiteDatabase db = dbHelper.getReadableDatabase();
    	// The trailing space after the placeholder does not affect matching. Null is returned both
    	// when no row matches and when the column is empty.
    	final Cursor cursor = db.query(IDENTITY_TABLE_NAME, new String[]{THIRD_PARTY_REFRESH_TOKEN}, CARD_NUM+" = ? ", new String[]{cardNum}, null, null, null);
    	if(!cursor.moveToFirst()){
    		cursor.close();
    		return null;
    	}
    	final String thirdPartyRefreshToken = cursor.getString(cursor.getColumnIndex(THIRD_PARTY_REFRESH_TOKEN));
    	cursor.close();
    	db.close();
    	return thirdPartyRefreshToken;
    }
    
    public void setThirdPartyRefreshTokenForFinger( final String messagePrintedCard,final String thirdPartyRefreshToken) {
    	// Matches fingerprint rows on messages_pcn and never inserts, so AddFingerPrintCode has to
    	// run first for the token to be stored.
    	final SQLiteDatabase db = dbHelper.getWritableDatabase();
    	final ContentValues values = new ContentValues();
    	values.put(THIRD_PARTY_REFRESH_TOKEN, thirdPartyRefreshToken);
    	db.update(FINGERPRINT_TABLE_NAME, values, MESSAGE_PRINTEDCARD_NUMBER+" = ?", 
    			new String[]{messagePrintedCard});
    	db.close();
    }
    
    public String getThirdPartyRefreshTokenForFinger(final String messagePrintedCard) {
    	final SQLiteDatabase db = dbHelper.getReadableDatabase();
    	// Reads only the first matching fingerprint row; with several rows for one card, the
    	// others are ignored.
    	final Cursor cursor = db.query(FINGERPRINT_TABLE_NAME, new String[]{THIRD_PARTY_REFRESH_TOKEN}, MESSAGE_PRINTEDCARD_NUMBER+" = ? ", new String[]{messagePrintedCard}, null, null, null);
    	if(!cursor.moveToFirst()){
    		cursor.close();
    		return null;
    	}
    	final String thirdPartyRefreshToken = cursor.getString(cursor.getColumnIndex(THIRD_PARTY_REFRESH_TOKEN));
    	cursor.close();
    	db.close();
    	return thirdPartyRefreshToken;
    }
  	
	
	// Single SSO
	
	 /**
     * set Single SSO refresh token
     *
     */
    public void setSingleSsoRefreshToken(final String cardNum, final String singleSsoRefreshToken) {
    	// Works like the third-party setter: every identity row for the card is updated, and
    	// nothing happens when none exists.
    	final SQLiteDatabase db = dbHelper.getWritableDatabase();
    	final ContentValues values = new ContentValues();
    	values.put(SINGLE_SSO_REFRESH_TOKEN, singleSsoRefreshToken);
    	db.update(IDENTITY_TABLE_NAME, values, CARD_NUM+" = ?", new String[]{cardNum});
    	db.close();
    }
    
    public String getSingleSsoRefreshToken(final String cardNum) {
    	// Null can mean either that the card has no row or that the SSO column was never set.
    	final SQLiteDatabase db = dbHelper.getReadableDatabase();
    	final Cursor cursor = db.query(IDENTITY_TABLE_NAME, new String[]{SINGLE_SSO_REFRESH_TOKEN}, CARD_NUM+" = ? ", new String[]{cardNum}, null, null, null);
    	if(!cursor.moveToFirst()){
    		cursor.close();
    		return null;
    	}
    	final String singleSsoRefresh = cursor.getString(cursor.getColumnIndex(SINGLE_SSO_REFRESH_TOKEN));
    	cursor.close();
    	db.close();
    	return singleSsoRefresh;
    }
    
    public void setSingleSsoRefreshTokenForFinger( final String messagePrintedCard,final String singleSsoRefreshToken) {
    	// Only existing fingerprint rows for the card change; the SSO column is otherwise left as
    	// the insert wrote it.
    	final SQLiteDatabase db = dbHelper.getWritableDatabase();
    	final ContentValues values = new ContentValues();
    	values.put(SINGLE_SSO_REFRESH_TOKEN, singleSsoRefreshToken);
    	db.update(FINGERPRINT_TABLE_NAME, values, MESSAGE_PRINTEDCARD_NUMBER+" = ?",
    			new String[]

    			{messagePrintedCard});
    	db.close();
    }
    
    public String getSingleSsoRefreshTokenForFinger(final String messagePrintedCard) {
    	final SQLiteDatabase db = dbHelper.getReadableDatabase();
    	// Takes the first fingerprint row for the card and reads only its SSO column.
    	final Cursor cursor = db.query(FINGERPRINT_TABLE_NAME, new String[]{SINGLE_SSO_REFRESH_TOKEN},
    			MESSAGE_PRINTEDCARD_NUMBER+" = ? ", new String[]{messagePrintedCard}, null, null, null);
    	if(!cursor.moveToFirst()){
    		cursor.close();
    		return null;
    	}
    	final String singleSsoRefresh = cursor.getString(cursor.getColumnIndex(SINGLE_SSO_REFRESH_TOKEN));

    	cursor.close();
    	db.close();
    	return singleSsoRefresh;
    }
	 
	 //Tier labels
	    /**
	     * update identity tier label
	     *
	     */
	    public void updateTierLabel(final String cardNum, final boolean isPBM) {
	    	// Writes 1 or 0 to IS_GUEST_PBM on every identity row with the card. String.valueOf on
	    	// a null String yields the text null, so a null card matches only rows storing that
	    	// text.
	    	final SQLiteDatabase db = dbHelper.getWritableDatabase();
	    	final ContentValues values = new ContentValues();
	    	values.put(IS_GUEST_PBM, isPBM ? 1 :0);
	    	db.update(IDENTITY_TABLE_NAME, values, CARD_NUM + " = ?", new String[] {String.valueOf(cardNum) });
	    	db.close();
	    }
	    
	    public boolean getTierStatus(final String cardNum) {
	    	final String selectQuery = "SELECT "+IS_GUEST_PBM+" FROM " + IDENTITY_TABLE_NAME + " WHERE "+ CARD_NUM+" = ?" ;
	        final SQLiteDatabase db = dbHelper.getReadableDatabase();
	        // The card is bound as an argument; only the first matching identity row is read.
	        final Cursor cursor = db.rawQuery(selectQuery, new String[] { cardNum });
	      	if (!cursor.moveToFirst()) {
	      		cursor.close();
	      		return false;
	      	}
	      	// True only when the stored value is exactly 1; any other number reads as false, and
	      	// so does a card with no row.
	      	final boolean isPBM=cursor.getInt(cursor.getColumnIndex(IS_GUEST_PBM))==1 ?true :false;
	      	cursor.close();
	      		return isPBM;
	    }
}
