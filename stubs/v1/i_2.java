// Stands for androidx.sqlite.db.SupportSQLiteStatement: holds the real statement; binders take (value, index).
package v1;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class i_2 {
    public final SupportSQLiteStatement statement;

    public i_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void r(long value, int index) {
        statement.bindLong(index, value);
    }

    public void j(double value, int index) {
        statement.bindDouble(index, value);
    }

    public void o(int index) {
        statement.bindNull(index);
    }

    public void p(String value, int index) {
        statement.bindString(index, value);
    }

    public long a() {
        return statement.executeInsert();
    }

    public int b() {
        return statement.executeUpdateDelete();
    }
}
