// Stands for okio.Path (final there): holds the path's bytes d; g is volumeLetter, a segmentsBytes, d resolve, each handed on to okio.
package F2;

import java.util.ArrayList;
import java.util.List;

import okio.ByteString;
import okio.Path;

public final class l_2 {
    public static final String e = Path.DIRECTORY_SEPARATOR;
    public final b_2 d;

    public l_2(b_2 bytes) {
        this.d = bytes;
    }

    // The same path under this name.
    public static l_2 b(Path path) {
        return new l_2(f2.a_2.Y(path.toString()));
    }

    public final Path f() {
        return Path.get(d.n(), false);
    }

    public final Character g() {
        return f().volumeLetter();
    }

    public final ArrayList a() {
        List<ByteString> segments = f().getSegmentsBytes();
        ArrayList result = new ArrayList(segments.size());
        for (ByteString segment : segments) {
            result.add(b_2.a(segment));
        }
        return result;
    }

    public final l_2 d(String child) {
        return b(f().resolve(child));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && ((l_2) other).d.equals(d);
    }

    @Override
    public int hashCode() {
        return d.hashCode();
    }

    @Override
    public String toString() {
        return d.n();
    }
}
