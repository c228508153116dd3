// Stands for androidx.room.SharedSQLiteStatement: c() is createQuery(), a() acquire(), d(stmt) release(stmt).
package r1;

import androidx.room.RoomDatabase;

public abstract class y_2 extends androidx.room.SharedSQLiteStatement {
    public y_2(RoomDatabase database) {
        super(database);
    }

    public abstract String c();

    @Override
    protected String createQuery() {
        return c();
    }

    public v1.i_2 a() {
        return new v1.i_2(acquire());
    }

    public void d(v1.i_2 statement) {
        release(statement.statement);
    }
}
