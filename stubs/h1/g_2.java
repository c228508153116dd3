// Stands for androidx.emoji2.text.EmojiCompat as Compose reaches its private state: a the init lock, b the init
// callbacks (one added here is registered with the real EmojiCompat), c the load state when read, d the main handler.
package h1;

import android.os.Handler;
import android.os.Looper;
import androidx.emoji2.text.EmojiCompat;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class g_2 {
    public final Object a = new ReentrantReadWriteLock();
    public final Collection<Object> b;
    public final int c;
    public final Handler d = new Handler(Looper.getMainLooper());
    private final EmojiCompat compat;

    private g_2(final EmojiCompat compat) {
        this.compat = compat;
        this.c = compat.getLoadState();
        this.b = new AbstractCollection<Object>() {
            @Override
            public boolean add(Object callback) {
                compat.registerInitCallback((EmojiCompat.InitCallback) callback);
                return true;
            }

            @Override
            public Iterator<Object> iterator() {
                return Collections.emptyIterator();
            }

            @Override
            public int size() {
                return 0;
            }
        };
    }

    public static g_2 a() {
        return new g_2(EmojiCompat.get());
    }

    public int b() {
        return compat.getLoadState();
    }
}
