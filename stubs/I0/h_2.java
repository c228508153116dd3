// Stands for the EmojiCompat.InitCallback of Compose's EmojiCompatStatus: on success the state becomes true; the owner
// keeps a fixed state with the outcome.
package I0;

import androidx.compose.runtime.MutableState;
import androidx.emoji2.text.EmojiCompat;
import app.renroza.data.TypedHolder;

public final class h_2 extends EmojiCompat.InitCallback {
    private final MutableState<Object> state;
    private final TypedHolder owner;

    public h_2(MutableState<Object> state, TypedHolder owner) {
        this.state = state;
        this.owner = owner;
    }

    @Override
    public void onInitialized() {
        state.setValue(true);
        owner.setTarget(new l_2(true));
    }

    @Override
    public void onFailed(Throwable throwable) {
        owner.setTarget(new l_2(false));
    }
}
