// Stands for the EmojiCompat.InitCallback of Compose's EmojiCompatStatus: on success the state becomes true; the owner
// keeps a fixed state with the outcome.
package compat.emoji;

import androidx.compose.runtime.MutableState;
import androidx.emoji2.text.EmojiCompat;
import app.renroza.data.TypedHolder;

public final class FontLoadInitCallback extends EmojiCompat.InitCallback {
    private final MutableState<Object> state;
    private final TypedHolder owner;

    @SuppressWarnings("unchecked")
    public FontLoadInitCallback(I.Y0_2 state, TypedHolder owner) {
        // the state that I.d_2.L made
        this.state = (MutableState<Object>) state;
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
