// Stands for androidx.sqlite.db.SupportSQLiteDatabase: holds the real database.
package v1;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class b_2 {
    public final SupportSQLiteDatabase database;

    public b_2(SupportSQLiteDatabase database) {
        this.database = database;
    }
}
