// Stands for androidx.room.EntityInsertionAdapter and EntityDeletionOrUpdateAdapter (merged): e(stmt, entity) is bind, f(entity) handle.
package r1;

import androidx.room.RoomDatabase;

public abstract class j_2 extends y_2 {
    public j_2(RoomDatabase database) {
        super(database);
    }

    public abstract void e(v1.i_2 statement, Object entity);

    public int f(Object entity) {
        final v1.i_2 statement = a();
        try {
            e(statement, entity);
            return statement.b();
        } finally {
            d(statement);
        }
    }
}
