// Stands for androidx.emoji2.text.EmojiCompat as Compose reaches its private state: initLock, initCallbacks (one added
// here is registered with the real EmojiCompat), loadState (when read), mainHandler; loadState() is getLoadState().
package compat.emoji;

import android.os.Handler;
import android.os.Looper;
import androidx.emoji2.text.EmojiCompat;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class EmojiCompatState {
    public final Object initLock = new ReentrantReadWriteLock();
    public final Collection<Object> initCallbacks;
    /**
     * Fixed at construction, unlike EmojiCompat's, which changes when loading ends.
     */
    public final int loadState;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final EmojiCompat compat;

    private EmojiCompatState(final EmojiCompat compat) {
        this.compat = compat;
        this.loadState = compat.getLoadState();
        // Keeps nothing: add registers with EmojiCompat, size is 0, unlike EmojiCompat's callback
        // set.
        this.initCallbacks = new AbstractCollection<Object>() {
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

    public static EmojiCompatState get() {
        return new EmojiCompatState(EmojiCompat.get());
    }

    public int loadState() {
        return compat.getLoadState();
    }
}
