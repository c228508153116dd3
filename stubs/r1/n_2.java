// Stands for a merged facade: g is androidx.room.util.CursorUtil.getColumnIndexOrThrow.
package r1;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class n_2 {
    private n_2() {
    }

    public static int g(Cursor cursor, String column) {
        return CursorUtil.getColumnIndexOrThrow(cursor, column);
    }
}
