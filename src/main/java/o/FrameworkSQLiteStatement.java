/*
 * Wraps a compiled SQLiteStatement, passing it to the superclass and keeping it in a field for the
 * two execute calls.
 */
package o;

import android.database.sqlite.SQLiteStatement;

/**
 * Runs a compiled SQLite statement either as an update or delete, or as an insert.
 */
class FrameworkSQLiteStatement extends ExecutorDelivery$ResponseDeliveryRunnable implements SupportSQLiteStatement {

	private final SQLiteStatement write;

	FrameworkSQLiteStatement(SQLiteStatement sqLiteStatement) {
		super(sqLiteStatement);
		// The field lets both execute methods call the statement directly.
		write = sqLiteStatement;
	}

	@Override
	public int MediaBrowserCompat$CustomActionResultReceiver() {
		// Returns the number of rows changed.
		return write.executeUpdateDelete();
	}

	@Override
	public long read() {
		// Returns the new row id, or -1 if the insert failed.
		return write.executeInsert();
	}

}
