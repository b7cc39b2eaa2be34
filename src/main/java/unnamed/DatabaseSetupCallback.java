/*
 * Callback that runs DatabaseHelper.setUpTables on the SQLiteDatabase it was given, and returns
 * null.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseSetupCallback implements DatabaseHelper.DatabaseCallback {
    public final SQLiteDatabase database;

    @Override
    public Object createTables() {
        DatabaseHelper.setUpTables(this.database);
        return null;
    }

    public DatabaseSetupCallback(SQLiteDatabase sQLiteDatabase) {
        this.database = sQLiteDatabase;
    }
}
