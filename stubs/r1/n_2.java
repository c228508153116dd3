// Stands for a merged facade: g is androidx.room.util.CursorUtil.getColumnIndexOrThrow, h kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable.
package r1;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class n_2 {
    private n_2() {
    }

    public static int g(Cursor cursor, String column) {
        return CursorUtil.getColumnIndexOrThrow(cursor, column);
    }

    public static x2.a_2 h(x2.a_2 serializer) {
        return new x2.SerializerBridge(BuiltinSerializersKt.getNullable(serializer));
    }
}
