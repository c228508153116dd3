// Stands for okio.Buffer (final there): holds the real buffer; e is its size, kept after every call.
package F2;

import java.io.EOFException;
import java.io.UncheckedIOException;

import okio.Buffer;

public final class a_2 {
    public final Buffer d = new Buffer();
    public long e;

    public final void t(b_2 bytes) {
        d.write(bytes);
        e = d.size();
    }

    public final boolean c(b_2 prefix) {
        return d.rangeEquals(0L, prefix);
    }

    // Callers read only bytes they have found there; okio's EOFException is passed on unchecked.
    public final byte e() {
        try {
            byte b = d.readByte();
            e = d.size();
            return b;
        } catch (EOFException ex) {
            throw new UncheckedIOException(ex);
        }
    }

    public final long b(b_2 targetBytes) {
        return d.indexOfElement(targetBytes);
    }

    public final byte a(long pos) {
        return d.getByte(pos);
    }

    public final void s(a_2 source, long byteCount) {
        d.write(source.d, byteCount);
        source.e = source.d.size();
        e = d.size();
    }

    public final b_2 h(long byteCount) {
        try {
            b_2 bytes = b_2.a(d.readByteString(byteCount));
            e = d.size();
            return bytes;
        } catch (EOFException ex) {
            throw new UncheckedIOException(ex);
        }
    }
}
