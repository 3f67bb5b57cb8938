/*
 * Keeps the SQLiteProgram passed to its package-private constructor in a private final field
 * assigned exactly once.
 */
package o;

import android.database.sqlite.SQLiteProgram;

/**
 * The base of o.FrameworkSQLiteStatement: it holds the compiled SQLite program that o.FrameworkSQLiteStatement is built on.
 */
class ExecutorDelivery$ResponseDeliveryRunnable {
    private final SQLiteProgram program;

    ExecutorDelivery$ResponseDeliveryRunnable(SQLiteProgram program) {
        this.program = program;
    }
}
