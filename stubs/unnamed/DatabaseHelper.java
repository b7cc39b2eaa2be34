// Stand-in for datatransport's SQLite schema helper (outside code): the table set-up callback.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseHelper {
    public DatabaseHelper(TimedSource wallClock, TimedSource monotonicClock, StoreConfig config, SchemaHelper schema) {
    }

    public static void setUpTables(SQLiteDatabase database) {
    }

    public interface DatabaseCallback {
        Object createTables();
    }
}
