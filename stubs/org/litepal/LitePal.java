/* Stand-in for LitePal's entry point (no registry serves the library): opens the app's database. */
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public final class LitePal {
    private static Context appContext;
    private static SQLiteDatabase database;

    private LitePal() {
    }

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
        database = null;
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (database == null || !database.isOpen()) {
            // The database name is fixed here, while LitePal takes it from litepal.xml.
            database = appContext.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        }
        return database;
    }
}
