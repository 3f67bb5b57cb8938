/*
 * Wraps a SQLiteOpenHelper that creates the px.db tables on first use and migrates older schemas.
 * Each method does one read or write on those tables, built on query, rawQuery, insert, update,
 * delete and execSQL. Dates are stored as whole seconds and turned back into millisecond Date
 * values when read. Several save methods look a row up first and then insert or update, so they
 * act as upserts keyed by card number and, where present, location code; saveIdentity always
 * appends instead. Every method reaches the file through one helper, which reopens its cached
 * database on the next call after a close.
 */
package o;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.jalvivio.client.android.database.DefaultIdentity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Local SQLite store for identities, default identity, messages, check-ins, short card numbers,
 * fingerprints and p97identity rows. Most public methods open the database, do one job and close
 * it again.
 */
public class LocalDatabase {
    /**
     * Created once per LocalDatabase and used by every method. SQLiteOpenHelper does not open or
     * create px.db until the first getReadableDatabase or getWritableDatabase call, which is also
     * when onCreate or onUpgrade runs.
     */
    private final DatabaseHelper helper;

    public LocalDatabase(Context context) {
        helper = new DatabaseHelper(context);
    }

    /**
     * Closes the helper's open database, if any. A later call on this object makes the helper open
     * it again.
     */
    public void close() {
        helper.close();
    }

    /**
     * A non-static inner class, so onUpgrade can call the enclosing LocalDatabase's tableExists
     * without being handed the outer object.
     */
    class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            // Schema version 30. Raising it makes SQLiteOpenHelper call onUpgrade on existing
            // installs, and every block there runs again for any oldVersion below its threshold.
            super(context, "px.db", null, 30);
        }

        /**
         * Called only when px.db does not exist yet, and it builds all seven tables in their
         * version 30 shape, so a fresh install never passes through onUpgrade. A column added here
         * for a new version must also be added in onUpgrade, or existing installs will not have
         * it.
         */
        @Override
        public void onCreate(SQLiteDatabase database) {
            // expiration_time holds seconds since 1 Jan 1970, not milliseconds. Readers multiply
            // by 1000 and writers divide by 1000.
            database.execSQL(
                "CREATE TABLE identity ("                  +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, "  +
                "username TEXT, "                          +
                "card_num TEXT, "                          +
                "is_registered INTEGER DEFAULT 0, "        +
                "access_token TEXT, "                      +
                "refresh_token TEXT, "                     +
                "expiration_time INTEGER, "                +
                "third_party_refresh_token TEXT, "         +
                "is_guest_pbm INTEGER , "                  +
                "single_sso_refresh_token TEXT "           +
                ");"
                );

            // No constraint limits default_identity to one row. saveDefaultIdentity keeps it to
            // one by updating the row getDefaultIdentity finds and inserting only when the table
            // is empty.
            database.execSQL(
                "CREATE TABLE default_identity ("         +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "username TEXT, "                         +
                "card_num TEXT "                          +
                ");"
                );

            // No UNIQUE constraint covers card_num and location_code, so the one-row-per-pair rule
            // rests on saveShortCardNum looking up before it writes. expiration_time uses the same
            // seconds convention as identity.
            database.execSQL(
                "CREATE TABLE short_card_num ("            +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, "  +
                "card_num TEXT, "                          +
                "location_code TEXT, "                     +
                "short_card_num TEXT, "                    +
                "expiration_time INTEGER "                 +
                ");"
                );

            // messages has no _id, so updates and deletes address rows by messages_pcn and
            // messagecode together. countUnreadMessages counts rows where read is 0, and
            // markMessageRead sets it to 1.
            database.execSQL("CREATE TABLE messages (messages_pcn TEXT,messagecode TEXT,read INTEGER);");

            // checkin has no key column either. saveCheckin deletes and reinserts to keep one row
            // per printedcardnumber and checkin_location_code, and closing_time holds seconds like
            // the expiry columns.
            database.execSQL("CREATE TABLE checkin (printedcardnumber TEXT,checkin_location_code TEXT, " +
                             "store_name TEXT,short_card_number TEXT,closing_time INTEGER," +
                             "is_paybymobile_active INTEGER );");

            // The column is spelled refershtoken here, and every reader and writer in this class
            // uses that exact name. Renaming it in one place alone would break the getColumnIndex
            // lookups.
            database.execSQL("CREATE TABLE fingerprint (refershtoken TEXT,messages_pcn TEXT," +
                    "third_party_refresh_token TEXT, device_id TEXT, " +
                    "single_sso_refresh_token TEXT );");

            // The UNIQUE constraint on card_num is what lets saveP97Identity insert first and fall
            // back to an update on conflict. Dropping it would leave duplicate rows per card.
            database.execSQL("CREATE TABLE IF NOT EXISTS p97identity ("         +
                             "_id INTEGER PRIMARY KEY AUTOINCREMENT, "          +
                             "card_num TEXT NOT NULL UNIQUE, "                  +
                             "p97_access_token TEXT,"                           +
                             "p97_access_token_expiry TEXT,"                    +
                             "p97_refresh_token TEXT, "                         +
                             "p97_refresh_token_expiry TEXT );");
        }

        /**
         * Steps run in ascending version order and add up. A database at version 22 passes through
         * the 23, 27, 28 and 29 blocks in turn. After them, checkin, messages and fingerprint are
         * dropped and rebuilt on every upgrade, whatever the old version, so their rows never
         * survive an upgrade.
         */
        @Override
        public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {

            // added field `third_party_refresh_token`
            if (oldVersion < 23) {
                // The column has no declared type, so SQLite gives it no type affinity and stores
                // values as given.
                database.execSQL("ALTER TABLE identity ADD COLUMN third_party_refresh_token");

            }

            // ALTER TABLE ADD COLUMN fails if the column already exists. The cursor's column list
            // is checked first so this step can run on a table that already has is_guest_pbm.
            if (oldVersion < 27) {
                // The cursor's column names come from the table as it is now. getColumnIndex gives
                // -1 for a name the table lacks, which the index < 0 test below relies on.
                Cursor cursor = database.rawQuery("SELECT * FROM identity", null);
                int index = cursor.getColumnIndex("is_guest_pbm");
                if (index < 0) {
                    // DEFAULT 0 fills the new column on every existing row, so identities saved
                    // earlier read as not guest in isGuestPbm, whose test is == 1.
                    database.execSQL("ALTER TABLE identity ADD COLUMN is_guest_pbm INTEGER DEFAULT 0");
                }
            }

            // Example: an install at version 27 skips the 23 and 27 blocks and starts here, then
            // runs the 29 block and the table rebuild that always follows.
            if (oldVersion < 28) {
                // fingerprint may not exist on older databases. Querying it without this check
                // would throw.
                if(tableExists(database, "fingerprint")){
                    // Opened only after tableExists confirms the table, so a database without
                    // fingerprint skips the column check entirely.
                    Cursor cursor = database.rawQuery("SELECT * FROM fingerprint", null);
                    int index = cursor.getColumnIndex("third_party_refresh_token");
                    if (index < 0) {
                        database.execSQL("ALTER TABLE fingerprint ADD COLUMN third_party_refresh_token");
                    }
                }
            }

            if (oldVersion < 29) {
                if(tableExists(database, "fingerprint")) {
                    // One cursor serves both checks below. Its column list reflects the table
                    // before either ALTER, and each check looks at a different column, so the
                    // first ALTER does not affect the second test.
                    Cursor cursor = database.rawQuery("SELECT * FROM fingerprint", null);

                    int index = cursor.getColumnIndex("single_sso_refresh_token");
                    if (index < 0) {
                        database.execSQL("ALTER TABLE fingerprint ADD COLUMN single_sso_refresh_token");
                    }

                    index = cursor.getColumnIndex("third_party_refresh_token");
                    if (index < 0) {
                        database.execSQL("ALTER TABLE fingerprint ADD COLUMN third_party_refresh_token");
                    }
                }

                // identity is checked the same way, column list first, so running this block on a
                // table that already has single_sso_refresh_token adds nothing.
                if(tableExists(database, "identity")) {
                    Cursor cursor = database.rawQuery("SELECT * FROM identity", null);
                    int index = cursor.getColumnIndex("single_sso_refresh_token");
                    if (index < 0) {
                        database.execSQL("ALTER TABLE identity ADD COLUMN single_sso_refresh_token");
                    }
                }
            }

            // always drop and recreate the checkin, messages and fingerprint tables
            database.execSQL("DROP TABLE IF EXISTS checkin");
            // Each drop is paired with a create below, so every one of these tables comes back
            // empty. IF EXISTS lets this run on databases where a table was never created.
            database.execSQL("DROP TABLE IF EXISTS messages");
            database.execSQL("DROP TABLE IF EXISTS fingerprint");
            // These definitions match the ones in onCreate, so after any upgrade these three
            // tables have the same columns as on a fresh install.
            database.execSQL("CREATE TABLE messages (messages_pcn TEXT,messagecode TEXT,read INTEGER);");
            database.execSQL("CREATE TABLE checkin (printedcardnumber TEXT,checkin_location_code TEXT, " +
                    "store_name TEXT,short_card_number TEXT,closing_time INTEGER," +
                    "is_paybymobile_active INTEGER );");
            database.execSQL("CREATE TABLE fingerprint (refershtoken TEXT,messages_pcn TEXT," +
                    "third_party_refresh_token TEXT, device_id TEXT, " +
                    "single_sso_refresh_token TEXT );");

            // IF NOT EXISTS keeps existing p97identity rows across upgrades, unlike the three
            // tables above.
            database.execSQL("CREATE TABLE IF NOT EXISTS p97identity (_id INTEGER"        +
                    " PRIMARY KEY AUTOINCREMENT, card_num TEXT NOT NULL UNIQUE, "         +
                    "p97_access_token TEXT,p97_access_token_expiry TEXT,p97_refresh_token" +
                    " TEXT, p97_refresh_token_expiry TEXT );");
        }
    }

    /**
     * Returns only the first matching row, or null when none match. A null where matches every
     * row. expiration_time is converted from seconds to a Date, e.g. 1700000000 becomes
     * 1700000000000 ms. A NULL expiry reads as 0 through getLong, so it comes back as the 1970
     * epoch rather than null.
     */
    private LegacyIdentity queryIdentity(String where, String[] whereArgs) {
        // Each path closes only the cursor. The database stays open in the helper for the next
        // caller.
        SQLiteDatabase database = helper.getReadableDatabase();

        // Only these seven columns are read, so the token columns and is_guest_pbm never reach
        // LegacyIdentity this way; separate getters such as isGuestPbm and
        // getThirdPartyRefreshToken read them.
        Cursor cursor = database.query(
            "identity",
            new String[] { "_id", "username", "card_num", "is_registered", "access_token", "refresh_token", "expiration_time" },
            where,
            whereArgs,
            null,
            null,
            null
            );

        // moveToFirst is false on an empty result, which is how a missing match is found before
        // any column is read.
        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }

        // Columns are looked up by name, so the order of the projection above does not matter.
        int     id            = cursor.getInt(cursor.getColumnIndex("_id"));
        String  username      = cursor.getString(cursor.getColumnIndex("username"));
        String  cardNum       = cursor.getString(cursor.getColumnIndex("card_num"));
        // Any non-zero value counts as registered.
        boolean isRegistered  = cursor.getInt(cursor.getColumnIndex("is_registered")) != 0;
        String  accessToken   = cursor.getString(cursor.getColumnIndex("access_token"));
        String  refreshToken  = cursor.getString(cursor.getColumnIndex("refresh_token"));
        Date    expirationTime = new java.util.Date(cursor.getLong(cursor.getColumnIndex("expiration_time")) * 1000);

        LegacyIdentity result = new LegacyIdentity(id, username, cardNum, isRegistered, accessToken, refreshToken, expirationTime);

        cursor.close();

        return result;
    }



    /**
     * Only the first row of default_identity is read. Returns null when the table is empty.
     */
    public DefaultIdentity getDefaultIdentity(){
        // With no ORDER BY, SQLite decides which of several rows counts as first;
        // saveDefaultIdentity then updates that same row by its _id.
        SQLiteDatabase database = helper.getReadableDatabase();

        Cursor cursor = database.query(
                "default_identity",
                new String[] { "_id", "username", "card_num" },
                null, null,null,null,null
        );

        // if nothing to get from default, stop
        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }

        // if default exist save/get each data from columns
        int     id            = cursor.getInt(cursor.getColumnIndex("_id"));
        String  username      = cursor.getString(cursor.getColumnIndex("username"));
        String  cardNum       = cursor.getString(cursor.getColumnIndex("card_num"));

        DefaultIdentity result = new DefaultIdentity(id, username, cardNum);

        cursor.close();

        return result;

    }


    /**
     * Returns the zero-based position, in query order, of the first identity row whose username or
     * card_num equals the default's. Returns -1 when there is no default, no identities, or no
     * match. A null column never matches.
     */
    public int getDefaultIdentityIndex(){
        // Check if there is a default identity
        // this will have a reference to db table
        DefaultIdentity defIdentity = getDefaultIdentity();

        // Returning here skips the identity query altogether. -1 is also the value when nothing
        // matches, so callers cannot tell the two cases apart.
        if (defIdentity == null) {
            return -1;
        }

        // Opening a db READ so we can find the
        // identity matching the found default identity
        SQLiteDatabase openidentities = helper.getReadableDatabase();

        // Query only needs username or card_num
        Cursor currentident = openidentities.query(
                "identity",
                new String[] { "username", "card_num" },
                null, null,null,null,null
        );

        // position of the current row in the identity table
        int identIndex = 0;

        // stays -1 unless the default identity is found
        int foundIndex = -1;

        // If there are no identities there is nothing to match
        if (!currentident.moveToFirst()) {
            currentident.close();
            return -1;
        }

        // Having a do while statement, it means when we figure
        // out what index it is we should stop moving on
        do {
            // Adding them individually for clear
            // readability
            String getUsername = currentident.getString(currentident.getColumnIndex("username"));
            String getCardNum = currentident.getString(currentident.getColumnIndex("card_num"));

            // match by username or by card_num
            if ((getUsername != null && getUsername.equals(defIdentity.username)) ||
                    (getCardNum != null && getCardNum.equals(defIdentity.cardNum))) {
                // The first hit wins, so a later row matching on the other field is ignored.
                foundIndex = identIndex;
                break;
            }

            // Example: identities returned as A, B, C, with the default's card number on C and no
            // username match, give 2, the number of rows passed before the match.
            identIndex+=1;
        } while (currentident.moveToNext());

        currentident.close();

        // The value is a position in this query's row order, not an _id, so it cannot be used
        // where an identity id is expected.
        return foundIndex;
    }

    /**
     * One entry per identity row, in query order. A NULL card_num is added as null. Returns an
     * empty list, never null, when the table is empty.
     */
    public List<String> getAllCardNums(){

        // Only card_num is read. Because saveIdentity always appends, a card saved twice appears
        // twice in the list.
        SQLiteDatabase database = helper.getReadableDatabase();

        Cursor cursor = database.query(
                "identity",
                new String[] {"card_num" },
                null, null,null,null,null);

        List<String> cardNumbers = new ArrayList<String>();

        // if empty stop
        if (!cursor.moveToFirst()) {
            cursor.close();
            return cardNumbers;
        }

        do {
            String Num = cursor.getString(cursor.getColumnIndex("card_num"));
            cardNumbers.add(Num);
        } while (cursor.moveToNext());

        cursor.close();

        return cardNumbers;
    }


    // Give method username and cardNum
    public LegacyIdentity findIdentity(String username, String cardNum) {

        // search identity by given card_num
        LegacyIdentity identity = null;
        // Example: findIdentity("u1", "123") returns the row with card_num 123 even if its
        // username is not u1. Only when no row has card 123 does it return the first row whose
        // username is u1.
        if (cardNum != null) {
            // Card number is tried first and username only when that finds nothing. With both
            // arguments null the result is null.
            identity = queryIdentity("card_num = ?", new String[] { cardNum });
        }

        // if its not found, search by username
        if (identity == null && username != null) {
            identity = queryIdentity("username = ?", new String[] { username });
        }

        return identity;
    }



    // returns the first stored identity
    public LegacyIdentity getFirstIdentity() {
        // With no filter, queryIdentity returns the first row the query yields, or null on an
        // empty table.
        return queryIdentity(null, null);
    }



    // accepts username, cardnum, registered, access &
    // refresh tokens, expiration dated at seconds since jan1 1970
    public void saveIdentity(
        String username,
        String cardNum,
        boolean registered,
        String accessToken,
        String refreshToken,
        Date expirationTime
        ) {


        // The explicit close below also closes the helper's cached database, so the next method
        // call reopens it through the helper.
        SQLiteDatabase database = helper.getWritableDatabase();
        ContentValues  values   = new ContentValues();

        values.put("username"       , username);
        values.put("card_num"       , cardNum);
        // Stored as 1 or 0, so it reads back correctly through queryIdentity's non-zero test.
        values.put("is_registered"  , registered ? 1 : 0);
        values.put("access_token"   , accessToken);
        values.put("refresh_token"  , refreshToken);
        // Dividing by 1000 drops milliseconds, e.g. 1699999999999 ms is stored as 1699999999 s. A
        // null Date is stored as NULL.
        values.put("expiration_time", expirationTime == null ? null : expirationTime.getTime() / 1000);

        // card_num is named as the null-column hack so the insert still works when every value is
        // null. A new row is always added, even for a card_num already present.
        database.insert("identity", "card_num", values);

        database.close();
    }



    // updates the stored row with the same _id as the given identity
    public void updateIdentity(LegacyIdentity i){

        // Every column that saveIdentity writes is rewritten here from the object, so a field left
        // null in i becomes NULL in the row. The token and guest columns outside this set are not
        // touched.
        SQLiteDatabase database = helper.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("username", i.username);
        values.put("card_num", i.cardNum);
        values.put("is_registered", i.isRegistered ? 1 : 0);
        values.put("access_token", i.accessToken);
        values.put("refresh_token", i.refreshToken);
        // Follows the same seconds rule as saveIdentity, so a Date read through queryIdentity and
        // saved back keeps its value to the second.
        values.put("expiration_time", i.expirationTime == null ? null : i.expirationTime.getTime() / 1000);

        // Matches on _id alone, so every column of that row is overwritten. An id with no row
        // changes nothing.
        database.update("identity", values, "_id = ?", new String[] {String.valueOf(i.id) });

        database.close();
    }

    public void setGuestPbm(String cardNum, boolean isGuestPbm) {

        // Only is_guest_pbm is written. The other columns of the matching rows keep their values.
        SQLiteDatabase database = helper.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("is_guest_pbm", isGuestPbm ? 1 : 0);

        // String.valueOf turns a null cardNum into the text "null", which only matches a card_num
        // stored as that text. Every row with the card number is updated.
        database.update("identity", values, "card_num = ?", new String[] {String.valueOf(cardNum) });

        database.close();
    }

    public boolean isGuestPbm(String cardNum) {
        // When the card has several identity rows, only the first one SQLite returns is read.
        String selectQuery = "SELECT is_guest_pbm FROM identity WHERE card_num=?";

        SQLiteDatabase database = helper.getReadableDatabase();
        // The bound value goes through String.valueOf, the same way setGuestPbm binds the card
        // number.
        Cursor cursor = database.rawQuery(selectQuery, new String[] {String.valueOf(cardNum)});

        // if nothing is found then end
        if (!cursor.moveToFirst()) {
            cursor.close();
            return false;
        }

        // Only exactly 1 counts as true here, while is_registered treats any non-zero as true.
        // Returns false when no row matches.
        boolean isGuestPbm = cursor.getInt(cursor.getColumnIndex("is_guest_pbm")) == 1;

        cursor.close();

        return isGuestPbm;
    }



    // deletes the given identity from the DB
    public void deleteIdentity(LegacyIdentity identity){
        // default_identity is not touched here, so a default may still hold this identity's
        // username or card number, and getDefaultIdentityIndex then compares it against the rows
        // that remain.
        SQLiteDatabase database = helper.getWritableDatabase();

        // Deletes by _id only, so identity.id must come from a stored row.
        database.delete("identity", "_id = ?", new String[] { String.valueOf(identity.id) });

        database.close();
    }



    // deletes all identities,
    // this will delete all the current rows
    public void deleteAllIdentities() {
        // The WHERE clause is the bare column name _id, the same form deleteDefaultIdentity uses,
        // so every identity row with a non-zero id is removed.
        SQLiteDatabase database = helper.getWritableDatabase();

        // Once the identity rows are gone, the default is cleared as well so no default points at
        // a deleted identity.
        database.delete("identity", "_id", new String[]{});

        // The database is closed before deleteDefaultIdentity runs, and that method reopens it
        // through the helper.
        database.close();

        // calls another method `deleteDefaultIdentity`
        deleteDefaultIdentity();
    }



    // delete ONLY THE default identiy, remember this IS
    // a reference one ( table: default_identity )
    public void deleteDefaultIdentity() {
        SQLiteDatabase database = helper.getWritableDatabase();

        // A bare "_id" as the WHERE clause is true for every non-zero id. AUTOINCREMENT ids start
        // at 1, so every row is removed and getDefaultIdentity returns null afterwards.
        database.delete("default_identity", "_id", new String[]{});

        database.close();

    }



    // insert a new row into the default_identity table
    private void insertDefaultIdentity(String username, String cardNum){

        // Private and reached only from saveDefaultIdentity after it found the table empty, so
        // each call creates the table's only row.
        SQLiteDatabase database = helper.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("username"       , username);
        values.put("card_num"       , cardNum);

        database.insert("default_identity", "card_num", values);

        database.close();
    }



    // save the default identity
    public void saveDefaultIdentity(String username, String cardNum){

        // is a default identity already available?
        DefaultIdentity uidcheck = getDefaultIdentity();
        // if is available then the username and card_num should be
        // updated on default nor create a new One

        // if EMPTY then make a new default identity
        if (uidcheck == null) {
            // Example: the first call inserts a row. A second call with new values finds that row
            // and overwrites it by _id below, so the table never gains a second row through this
            // method.
            insertDefaultIdentity(username, cardNum);
            return;
        }

        // if NOT EMPTY/NULL then UPDATE default Identity
        // that exists in table default_identity

        // Opens database in write mode
        SQLiteDatabase database = helper.getWritableDatabase();

        // prepare variable to make update on current default identity
        ContentValues values = new ContentValues();

        // Both fields are replaced, so passing null for one of them clears it in the stored
        // default.
        values.put("username"       , username);
        values.put("card_num"       , cardNum);

        // update identity with values from stored variable
        database.update("default_identity",
                values,
                "_id = ?",
                new String[]{String.valueOf(uidcheck.id)});

        // close db
        database.close();


    }


    /**
     * The argument names cross over the columns. mescode goes into messagecode, and messagecode
     * goes into messages_pcn. read holds the state value as given.
     */
    public void saveMessage(String mescode, int state,String messagecode ) {
        // Example: saveMessage("M1", 0, "123") stores messages_pcn 123, messagecode M1 and read 0.
        // countUnreadMessages("123") then counts it, and getMessages("123") returns it with code
        // M1.
        SQLiteDatabase database = helper.getWritableDatabase();
        ContentValues  values   = new ContentValues();

        values.put("messages_pcn"       , messagecode);
        values.put("messagecode"       , mescode);
        values.put("read"  , state);
        // No check is made for an existing pair, so saving the same code and pcn twice leaves two
        // rows.
        database.insert("messages", "messages_pcn", values);

        database.close();
    }


    /**
     * Returns an empty list, never null, when nothing matches messages_pcn.
     */
    public List<LegacyMessageCode> getMessages(String messagecode) {

        List<LegacyMessageCode> messages = new ArrayList<LegacyMessageCode>();
        // Filters on messages_pcn, which holds the value saveMessage received as its third
        // argument.
        String selectQuery = "SELECT  * FROM messages WHERE messages_pcn=?";
        SQLiteDatabase database = helper.getWritableDatabase();
        Cursor cursor = database.rawQuery(selectQuery, new String[] {String.valueOf(messagecode)});
        if (cursor.moveToFirst()) {
            do {
                LegacyMessageCode msg = new LegacyMessageCode();
                msg.setMessageCode(cursor.getString(cursor.getColumnIndex("messagecode")));
                // The state is the raw read value: whatever saveMessage stored, or 1 after
                // markMessageRead.
                msg.setState(cursor.getInt(cursor.getColumnIndex("read")));
                messages.add(msg);
            } while (cursor.moveToNext());
        }
        database.close();

        // return messages list
        return messages;
    }


    /**
     * Removes every row with this pair, so duplicates from repeated saveMessage calls go together.
     * pc is the message code and mpcn the pcn, the same roles markMessageRead gives them.
     */
    public void deleteMessage(String pc, String mpcn){
        SQLiteDatabase database = helper.getWritableDatabase();
        // The argument order mpcn, pc follows the placeholder order messages_pcn, messagecode.
        database.delete("messages", "messages_pcn = ? AND messagecode =?", new String[] { mpcn,pc });
        database.close();
    }

    public void deleteFingerprints(String pc, String mpcn){
        SQLiteDatabase database = helper.getWritableDatabase();
        // Every fingerprint row whose messages_pcn equals mpcn is removed, whatever its device_id.
        database.delete("fingerprint", "messages_pcn = ?", new String[] { mpcn });
        database.close();
    }


    public int countUnreadMessages(String messagecode) {
        int count;
        // Example: three rows for pcn 123, one already marked read, give 2.
        String selectQuery = "SELECT  * FROM messages WHERE messages_pcn=? AND read=0";
        SQLiteDatabase database = helper.getReadableDatabase();
        Cursor cursor = database.rawQuery(selectQuery, new String[] {String.valueOf(messagecode)});
        // The count is the number of rows with read = 0 for that messages_pcn.
        count = cursor.getCount();
        database.close();
        return count;
    }



    public int markMessageRead(String pc, String mpcn) {
        SQLiteDatabase database = helper.getWritableDatabase();

        ContentValues values = new ContentValues();
        // Setting read to 1 takes the rows out of countUnreadMessages, which counts only read=0.
        values.put("read", 1);

        // Returns the number of rows changed, 0 when no message has that code and pcn.
        int result = database.update("messages", values, "messagecode = ? AND messages_pcn = ?", new String[]{pc,mpcn});

        database.close();

        return result;
    }

    /**
     * closingtime and isPaybymobileActive must be non-null. A null Date throws on getTime, and a
     * null Boolean throws NullPointerException when unboxed in the if.
     */
    public void insertCheckin(String printedcardnumber, String checkinlocationcode,
                              String shortcardnumber, String storename, Date closingtime,
                              Boolean isPaybymobileActive){
        SQLiteDatabase database = helper.getWritableDatabase();
        ContentValues  values   = new ContentValues();

        values.put("printedcardnumber"       , printedcardnumber);
        values.put("checkin_location_code"       , checkinlocationcode);
        values.put("short_card_number"       , shortcardnumber);
        values.put("store_name"       , storename);
        // Stored in whole seconds, e.g. 1700000000500 ms becomes 1700000000. findCheckin and
        // getCheckins multiply by 1000 on the way back.
        values.put("closing_time"  , closingtime.getTime() / 1000);

        if (isPaybymobileActive) {
            values.put("is_paybymobile_active", 1);
        } else {
            values.put("is_paybymobile_active", 0);
        }

        // No existing row is checked here. saveCheckin is the path that first removes a previous
        // row for the same card and location.
        database.insert("checkin", "closing_time", values);

        database.close();
    }


    /**
     * pcn is stored in messages_pcn. The third-party and single SSO token columns are left NULL.
     */
    public void insertFingerprint(String refreshToken, String deviceId , String pcn) {
        SQLiteDatabase database = helper.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("messages_pcn", pcn);
        values.put("refershtoken", refreshToken);
        values.put("device_id", deviceId);
        // No uniqueness is enforced on device_id, so repeated calls add one row each.
        // updateFingerprint then changes every row with the same device_id.
        database.insert("fingerprint", "messages_pcn", values);
        database.close();
    }


    /**
     * sSot is written to refershtoken and pcn to messages_pcn on every row with this device_id. No
     * matching row means no change.
     */
    public void updateFingerprint(String deviceId, String sSot,
                                  String pcn){

        SQLiteDatabase database = helper.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("refershtoken" , sSot);
        values.put("messages_pcn" , pcn);

        // device_id and the two SSO token columns keep their values; only the fields put above
        // change.
        database.update("fingerprint", values, "device_id = ?", new String[] {deviceId });

        database.close();
    }


    /**
     * Returns the first check-in for the card and location, or null when there is none.
     */
    public LegacyCheckinShortCardNumber findCheckin(String pc, String lc){
        String selectQuery = "SELECT  * FROM checkin WHERE printedcardnumber=?" +
                " AND checkin_location_code=?";

        // Allocated before the query, and filled only when a row is found.
        LegacyCheckinShortCardNumber checkin = new LegacyCheckinShortCardNumber();
        SQLiteDatabase database = helper.getReadableDatabase();

        // Both arguments go through String.valueOf, so a null is matched as the text null rather
        // than SQL NULL.
        Cursor cursor = database.rawQuery(selectQuery, new String[] {String.valueOf(pc), String.valueOf(lc)});

        if (!cursor.moveToFirst()) {
            database.close();
            return null;
        }



        // Columns are read by name, so the column order of SELECT * does not matter.
        checkin.setPrintedCardNumber(cursor.getString(cursor.getColumnIndex("printedcardnumber")));
        checkin.setLocationCode(cursor.getString(cursor.getColumnIndex("checkin_location_code")));
        checkin.setShortCardNumber(cursor.getString(cursor.getColumnIndex("short_card_number")));
        checkin.setStoreName(cursor.getString(cursor.getColumnIndex("store_name")));
        // closing_time is stored in seconds and scaled back to milliseconds here.
        checkin.setClosingTime(new Date(cursor.getLong(cursor.getColumnIndex("closing_time")) * 1000));
        // Returned as the stored int, which is 1 or 0 for rows written by insertCheckin.
        checkin.setIsPayByMobileActive(cursor.getInt(cursor.getColumnIndex("is_paybymobile_active")));

        database.close();

        return checkin;
    }


    /**
     * Returns null when the table is empty. With several rows the loop overwrites the same object,
     * so the values of the last row in query order win.
     */
    public LegacyFingerprintAuthentication getFingerprint() {
        SQLiteDatabase database = helper.getReadableDatabase();

        String selectQuery = "SELECT  * FROM fingerprint";
        Cursor cursor = database.rawQuery(selectQuery, null);
        // Counted before the cursor moves, so aint is the total number of fingerprint rows.
        int aint = cursor.getCount();


        LegacyFingerprintAuthentication fp = new LegacyFingerprintAuthentication();

        // if nothing is found then end
        if (!cursor.moveToFirst()) {
            database.close();
            return null;
        }

        if (aint > 0) {
            if (cursor.moveToFirst()) {
                do {

                    // Each pass sets all five fields, so a NULL column in the last row replaces a
                    // value read from an earlier one.
                    fp.setRefershToken(cursor.getString(cursor.getColumnIndex("refershtoken")));
                    fp.setCardNum(cursor.getString(cursor.getColumnIndex("messages_pcn")));
                    fp.setDeviceId(cursor.getString(cursor.getColumnIndex("device_id")));
                    fp.setThirdPartySSOToken(cursor.getString(cursor.getColumnIndex("third_party_refresh_token")));
                    fp.setSingleSSOToken(cursor.getString(cursor.getColumnIndex("single_sso_refresh_token")));
                } while (cursor.moveToNext());
            }
        }

        if(database != null) {
            database.close();
        }

        database.close();

        return fp;
    }


    /**
     * Returns null, not an empty list, when the card has no check-ins. Only check-ins whose
     * closing time is still in the future are returned. Expired ones are deleted as they are met.
     * If an exception is thrown, the list collected up to that point is returned.
     */
    public List<LegacyCheckinShortCardNumber> getCheckins(String pc){

            String selectQuery = "SELECT  * FROM checkin WHERE printedcardnumber=?";

            // Rows are filtered by printedcardnumber only, so every location stored for this card
            // is checked against the clock.
            List<LegacyCheckinShortCardNumber> checkins = new ArrayList<LegacyCheckinShortCardNumber>();
            SQLiteDatabase database = helper.getReadableDatabase();

            Cursor cursor = database.rawQuery(selectQuery, new String[] {String.valueOf(pc)});

            try {

                    // if nothing is found then end
                    if (!cursor.moveToFirst()) {
                        database.close();
                        return null;
                    }

                    if (cursor.moveToFirst()) {
                        do {
                            LegacyCheckinShortCardNumber checkin = new LegacyCheckinShortCardNumber();
                            // Example: a stored 1700000000 becomes 1700000000000 ms. If that
                            // moment is after now, the row is copied into the list; otherwise
                            // deleteCheckin removes it.
                            Date closinttime = new Date(cursor.getLong(cursor.getColumnIndex("closing_time")) * 1000);
                            // now is taken again for each row, so later rows are compared against
                            // a slightly later time.
                            Date now = new Date();
                            // A closing time equal to now counts as expired.
                            boolean status = closinttime.after(now);

                            if (status) {
                                checkin.setPrintedCardNumber(cursor.getString(cursor.getColumnIndex("printedcardnumber")));
                                checkin.setLocationCode(cursor.getString(cursor.getColumnIndex("checkin_location_code")));
                                checkin.setShortCardNumber(cursor.getString(cursor.getColumnIndex("short_card_number")));
                                checkin.setStoreName(cursor.getString(cursor.getColumnIndex("store_name")));
                                checkin.setClosingTime(new Date(cursor.getLong(cursor.getColumnIndex("closing_time")) * 1000));
                                checkin.setIsPayByMobileActive(cursor.getInt(cursor.getColumnIndex("is_paybymobile_active")));
                                checkins.add(checkin);
                            } else {
                                // expired check-ins are removed
                                deleteCheckin(pc, cursor.getString(cursor.getColumnIndex("checkin_location_code")));
                            }
                        } while (cursor.moveToNext());
                    }
                    if (database != null) {
                        database.close();
                    }

            }catch (Exception e){
                // return the check-ins collected so far
            }finally {
                // The finally runs on every exit, including the early null return and a caught
                // exception, so the cursor is closed on each path.
                if (cursor != null) {
                    cursor.close();
                }

            }


        return checkins;
    }


    /**
     * Keeps one row per card and location: an existing match is deleted and the new values
     * inserted in its place.
     */
    public void saveCheckin(String pc, String lc, String storename,
                            String scn, Date closingtime, Boolean isPaybymobileActive){


        SQLiteDatabase database = helper.getWritableDatabase();
        // findCheckin and deleteCheckin use the same card and location pair, so the row found is
        // the one deleted before the insert.
        if (findCheckin(pc, lc) == null){
            insertCheckin(pc, lc,scn,storename, closingtime, isPaybymobileActive);
        }else {
            // Example: saving card 123 at L1 twice leaves a single row holding the second call's
            // store name, short number and closing time.
            deleteCheckin(pc, lc);
            insertCheckin(pc, lc,scn,storename, closingtime, isPaybymobileActive);
        }

        if(database != null) {
            database.close();
        }
    }


    public int deleteCheckin(String pc, String lc) {
        SQLiteDatabase database = helper.getWritableDatabase();

        // Returns the number of rows removed, 0 when no check-in matches the pair.
        int result = database.delete("checkin", "printedcardnumber = ? AND checkin_location_code =?", new String[] { pc,lc });

        database.close();

        return result;
    }


    /**
     * The table name is joined straight into the SQL. Every caller shown passes a fixed literal
     * name.
     */
    private boolean tableExists(SQLiteDatabase db, String tableName) {
        boolean tableExists = false;

        // sqlite_master has one row per schema object, so any row with this tbl_name means the
        // table exists. DISTINCT collapses the rows that share a table name, such as its indexes,
        // into one.
        Cursor cursor = db.rawQuery("select DISTINCT tbl_name from sqlite_master where tbl_name = '" + tableName + "'", null);
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                tableExists = true;
            }
            cursor.close();
        }

        return tableExists;
    }



    /**
     * Returns the first short card number for the card and location, or null when none exists or
     * reading the row throws.
     */
    public LegacyShortCardNum findShortCardNum(String pc, String lc){

        SQLiteDatabase database = helper.getReadableDatabase();

        // Matches both card_num and location_code, so one card can hold a separate short number at
        // each location.
        Cursor cursor = database.query(
                "short_card_num",
                new String[] {"_id" , "card_num", "location_code", "short_card_num", "expiration_time" },
                "card_num = ? AND location_code = ?",
                new String[] {pc, lc },
                null,null,null
        );

        try {

            // if nothing is found then end
            if (!cursor.moveToFirst()) {
                cursor.close();
                return null;
            }


            // expiration_time is scaled from seconds to milliseconds, as in queryIdentity.
            LegacyShortCardNum result = new LegacyShortCardNum(
                    cursor.getInt(cursor.getColumnIndex("_id")),
                    cursor.getString(cursor.getColumnIndex("card_num")),
                    cursor.getString(cursor.getColumnIndex("location_code")),
                    cursor.getString(cursor.getColumnIndex("short_card_num")),
                    new java.util.Date(cursor.getLong(cursor.getColumnIndex("expiration_time")) * 1000)
            );

            cursor.close();

            return result;

        }catch (Exception e){
            // fall through and return null
        }finally {

            // The finally closes the cursor on the exception path as well.
            if (cursor != null){
                cursor.close();
            }

        }

        return null;
    }



    /**
     * Reached only from saveShortCardNum after findShortCardNum found nothing, so it adds the
     * first row for this card and location.
     */
    private void insertShortCardNum(String cn, String lc, String scn, Date date){

        SQLiteDatabase database = helper.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("card_num"       , cn );
        values.put("location_code"  , lc);
        values.put("short_card_num" , scn);
        // date must be non-null, and it is stored in whole seconds.
        values.put("expiration_time", date.getTime() / 1000);

        database.insert("short_card_num", "expiration_time", values);

        database.close();
    }


    /**
     * Acts as an upsert keyed by card number and location. An update keeps the row's _id, card_num
     * and location_code and replaces only the short number and expiry.
     */
    public void saveShortCardNum(String cn, String lc, String scn, Date date){


        // Example: saving short number 42 for card 123 at L1 inserts a row. Saving 57 later for
        // the same pair updates that row to 57 with the new expiry.
        LegacyShortCardNum scndb = findShortCardNum(cn,lc);
        if(scndb == null){
            insertShortCardNum(cn,lc,scn,date);
            return;
        }

        // The update targets the looked-up row by _id, so only that one row changes.
        SQLiteDatabase database = helper.getWritableDatabase();
        // prepare variable to make update on current shortnum
        ContentValues values = new ContentValues();

        values.put("short_card_num" , scn);
        values.put("expiration_time", date.getTime() / 1000);

        // update the short card number row with values from stored variable
        database.update("short_card_num",
                values,
                "_id = ?",
                new String[]{String.valueOf(scndb.id)});

        // close db
        database.close();

    }

    /**
     * Returns null both when no identity row has this card number and when the column is NULL.
     */
    public String getThirdPartyRefreshToken(String cardNum) {
        SQLiteDatabase database = helper.getReadableDatabase();

        Cursor cursor = database.query(
                "identity",
                new String[] {"third_party_refresh_token" },
                "card_num = ? ",
                new String[] {cardNum},
                null,null,null
        );

        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }

        // When several identity rows share the card number, only the first one SQLite returns is
        // read.
        String result = cursor.getString(cursor.getColumnIndex("third_party_refresh_token"));

        cursor.close();

        database.close();

        return result;
    }

    /**
     * Follows getThirdPartyRefreshToken: null when no identity row has the card or its column is
     * NULL, and only the first matching row is read.
     */
    public String getSingleSsoRefreshToken(String cardNum) {
        SQLiteDatabase database = helper.getReadableDatabase();

        Cursor cursor = database.query(
                "identity",
                new String[] {"single_sso_refresh_token" },
                "card_num = ? ",
                new String[] {cardNum},
                null,null,null
        );

        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }

        String result = cursor.getString(cursor.getColumnIndex("single_sso_refresh_token"));

        cursor.close();

        database.close();

        return result;
    }

    public void setSingleSsoRefreshToken(String cardNum, String singleSsoRefreshToken) {

        SQLiteDatabase database = helper.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("single_sso_refresh_token", singleSsoRefreshToken);

        // Updates every identity row with this card number. No match is a no-op.
        database.update("identity", values, "card_num = ?", new String[] {cardNum});

        database.close();
    }

    /**
     * Works like setSingleSsoRefreshToken but writes third_party_refresh_token, on every identity
     * row with this card number.
     */
    public void setThirdPartyRefreshToken(String cardNum, String thirdPartyRefreshToken) {

        SQLiteDatabase database = helper.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("third_party_refresh_token", thirdPartyRefreshToken);

        database.update("identity", values, "card_num = ?", new String[] {cardNum});

        database.close();
    }

    public void setFingerprintThirdPartyRefreshToken(String messagesPcn, String thirdPartyRefreshToken) {

        SQLiteDatabase database = helper.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("third_party_refresh_token", thirdPartyRefreshToken);

        // Rows are matched by messages_pcn, which holds the card number written by
        // insertFingerprint.
        database.update("fingerprint", values, "messages_pcn = ?", new String[] {messagesPcn});

        database.close();
    }

    /**
     * Returns null when no fingerprint row has this messages_pcn or when its column is NULL. Only
     * the first match is read.
     */
    public String getFingerprintSingleSsoRefreshToken(String messagesPcn) {
        SQLiteDatabase database = helper.getReadableDatabase();

        Cursor cursor = database.query(
                "fingerprint",
                new String[] {"single_sso_refresh_token" },
                "messages_pcn = ? ",
                new String[] {messagesPcn},
                null,null,null
        );

        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }

        String result = cursor.getString(cursor.getColumnIndex("single_sso_refresh_token"));

        cursor.close();

        database.close();

        return result;
    }

    /**
     * The same clause is applied to checkin and short_card_num. It is passed with no arguments, so
     * it must not contain ? placeholders. A null clause deletes every row in both tables.
     */
    public void deleteWhere(String clause){
        SQLiteDatabase database = helper.getWritableDatabase();

        database.delete("checkin", clause, new String[] {});
        database.delete("short_card_num", clause, new String[]{});


        database.close();
    }

    public void deleteAllFingerprints(){
        SQLiteDatabase database = helper.getWritableDatabase();

        // There is no WHERE clause, so every fingerprint row goes while the table itself stays.
        database.execSQL("delete from fingerprint");

        database.close();
    }


    public void saveP97Identity(String p97_access_token, String p97_access_token_expiry,
                                String p97_refresh_token, String p97_refresh_token_expiry,
                                String cardNum) {

        SQLiteDatabase database = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        // Overwritten by the insert's result: the new row id, or -1 when the insert was ignored.
        int spotCheck = -1;

        values.put("p97_access_token", p97_access_token);
        values.put("p97_access_token_expiry", p97_access_token_expiry);
        values.put("p97_refresh_token", p97_refresh_token);
        values.put("p97_refresh_token_expiry", p97_refresh_token_expiry);
        values.put("card_num", cardNum);

        // With CONFLICT_IGNORE, an existing card_num makes the insert return -1 instead of
        // throwing. That -1 selects the update path below.
        spotCheck = (int) database.insertWithOnConflict("p97identity", null, values, SQLiteDatabase.CONFLICT_IGNORE);

        // the card already has a row, update it instead
        if (spotCheck == -1) {
            // Example: the first save for card 123 inserts and returns a new row id. A second save
            // for 123 hits the UNIQUE constraint, the insert returns -1, and this update replaces
            // the four token fields in place.
            ContentValues uvalues = new ContentValues();

            uvalues.put("p97_access_token"         , p97_access_token);
            uvalues.put("p97_access_token_expiry"  , p97_access_token_expiry);
            uvalues.put("p97_refresh_token"        , p97_refresh_token);
            uvalues.put("p97_refresh_token_expiry" , p97_refresh_token_expiry);

            // card_num is left out of the update values because it is the match key and already
            // equal.
            database.update("p97identity", uvalues, "card_num = ?", new String[] {cardNum});
        }

        database.close();

    }

    /**
     * card_num is UNIQUE in p97identity, so at most one row can match. null means the card has no
     * row or its token is NULL.
     */
    public String getP97AccessToken(String cardNum) {
        SQLiteDatabase database = helper.getReadableDatabase();

        Cursor cursor = database.query(
                "p97identity",
                new String[] {"p97_access_token" },
                "card_num = ? ",
                new String[] {cardNum},
                null,null,null
        );

        // if nothing is found, stop
        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }

        // read the token from the found row
        String result = cursor.getString(cursor.getColumnIndex("p97_access_token"));

        cursor.close();

        database.close();

        return result;
    }


    /**
     * The same lookup as getP97AccessToken, returning p97_refresh_token instead.
     */
    public String getP97RefreshToken(String cardNum) {
        SQLiteDatabase database = helper.getReadableDatabase();

        Cursor cursor = database.query(
                "p97identity",
                new String[] {"p97_refresh_token" },
                "card_num = ? ",
                new String[] {cardNum},
                null,null,null
        );

        // if nothing is found, stop
        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }

        // read the token from the found row
        String result = cursor.getString(cursor.getColumnIndex("p97_refresh_token"));

        cursor.close();

        database.close();

        return result;
    }


    public void deleteP97Identity(String cardNum) {

        SQLiteDatabase database = helper.getWritableDatabase();

        // At most one row is removed, since card_num is UNIQUE in p97identity.
        database.delete("p97identity", "card_num = ?", new String[] {cardNum});

        database.close();
    }


    public void deleteAllP97Identities() {
        SQLiteDatabase database = helper.getWritableDatabase();

        // Every row goes. Because _id is AUTOINCREMENT, later inserts still get ids above any used
        // before.
        database.execSQL("delete from p97identity");

        database.close();
    }

    /**
     * One entry per fingerprint row, NULLs included. Returns an empty list when the table is
     * empty.
     */
    public ArrayList<String> getFingerprintPcns(){
        String selectQuery = "SELECT  * FROM fingerprint";
        SQLiteDatabase database = helper.getReadableDatabase();
        Cursor cursor = database.rawQuery(selectQuery, null);
        ArrayList<String> pcns = new ArrayList<String>();
        // if there is nothing to get then end
        if (!cursor.moveToFirst()) {
            database.close();
            return pcns;
        }

        if (cursor.moveToFirst()) {
            do {
                // Each row adds its pcn, so a card with several fingerprint rows appears more than
                // once.
                pcns.add(cursor.getString(cursor.getColumnIndex("messages_pcn")));
            } while (cursor.moveToNext());
        }

        database.close();
        return pcns;
    }

    /**
     * One card number per p97identity row. UNIQUE on card_num means no duplicates. Returns an
     * empty list when the table is empty.
     */
    public ArrayList<String> getAllP97CardNums() {
        String selectQuery = "SELECT  * FROM p97identity";
        SQLiteDatabase database = helper.getReadableDatabase();
        Cursor cursor = database.rawQuery(selectQuery, null);
        ArrayList<String> pcns = new ArrayList<String>();
        // if there is nothing to get then end
        if (!cursor.moveToFirst()) {
            database.close();
            return pcns;
        }

        if (cursor.moveToFirst()) {
            do {
                pcns.add(cursor.getString(cursor.getColumnIndex("card_num")));
            } while (cursor.moveToNext());
        }

        database.close();
        return pcns;
    }
}
