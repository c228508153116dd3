// Stands for merged statics: Y is okio.ByteString.encodeUtf8.
package f2;

import okio.ByteString;

public final class a_2 {
    public static F2.b_2 Y(String text) {
        return F2.b_2.a(ByteString.encodeUtf8(text));
    }

    private a_2() {
    }
}
