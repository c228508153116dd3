// Stands for okio.ByteString: b is size, g getByte, d indexOf, l substring, n utf8; the field d is its data.
package F2;

import okio.ByteString;

public class b_2 extends ByteString {
    public static final b_2 g = new b_2(new byte[0]);
    public final byte[] d;

    public b_2(byte[] data) {
        super(data);
        this.d = data;
    }

    // The same bytes under this name.
    public static b_2 a(ByteString bytes) {
        return bytes instanceof b_2 ? (b_2) bytes : new b_2(bytes.toByteArray());
    }

    public static int e(b_2 self, b_2 other) {
        return self.indexOf(other, 0);
    }

    public final int b() {
        return size();
    }

    public final byte g(int index) {
        return getByte(index);
    }

    public final int d(int fromIndex, byte[] other) {
        return indexOf(other, fromIndex);
    }

    public final b_2 l(int beginIndex, int endIndex) {
        return a(substring(beginIndex, endIndex));
    }

    public final String n() {
        return utf8();
    }
}
