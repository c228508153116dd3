// Stands for EmojiCompat.ListenerDispatcher (private): tells each callback the load state it was posted with.
package compat.emoji;

import androidx.emoji2.text.EmojiCompat;
import java.util.List;

public final class ListenerDispatcher implements Runnable {
    private final List<?> callbacks;
    private final int loadState;
    private final Throwable throwable;

    public ListenerDispatcher(List<?> callbacks, int loadState, Throwable throwable) {
        this.callbacks = callbacks;
        this.loadState = loadState;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        for (int i = 0; i < callbacks.size(); i++) {
            final EmojiCompat.InitCallback callback = (EmojiCompat.InitCallback) callbacks.get(i);
            if (loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) {
                callback.onInitialized();
            } else {
                callback.onFailed(throwable);
            }
        }
    }
}
