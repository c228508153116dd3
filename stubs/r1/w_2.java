// Stands for androidx.room.RoomSQLiteQuery: holds the real query; c() is release().
package r1;

import androidx.room.RoomSQLiteQuery;

public final class w_2 {
    public final RoomSQLiteQuery query;

    public w_2(String sql, int argumentCount) {
        this.query = RoomSQLiteQuery.acquire(sql, argumentCount);
    }

    public void c() {
        query.release();
    }
}
