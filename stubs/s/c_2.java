// Stands for androidx.room.util.DBUtil (q is query(db, query, false, null)).
package s;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

public final class c_2 {
    private c_2() {
    }

    public static Cursor q(RoomDatabase database, r1.w_2 query) {
        return DBUtil.query(database, query.query, false, null);
    }
}
