// Stands for the EmojiCompat.InitCallback of Compose's EmojiCompatStatus: on success the state becomes true; the owner
// keeps a fixed state with the outcome.
package compat.emoji;

import androidx.compose.runtime.MutableState;
import androidx.emoji2.text.EmojiCompat;
import app.renroza.data.TypedHolder;

public final class FontLoadInitCallback extends EmojiCompat.InitCallback {
    private final MutableState<Object> state;
    private final TypedHolder owner;

    public FontLoadInitCallback(MutableState<Object> state, TypedHolder owner) {
        this.state = state;
        this.owner = owner;
    }

    @Override
    public void onInitialized() {
        state.setValue(true);
        owner.setTarget(new ImmutableBool(true));
    }

    @Override
    public void onFailed(Throwable throwable) {
        owner.setTarget(new ImmutableBool(false));
    }
}
