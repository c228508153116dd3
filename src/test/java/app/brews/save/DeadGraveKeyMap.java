/*
 * A Robolectric shadow for KeyCharacterMap that changes one key. KEYCODE_GRAVE returns the
 * combining grave accent U+0300, which the tests combine with the next letter. Every other key
 * code goes to the stock shadow unchanged.
 */
package app.brews.save;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowKeyCharacterMap;

/** The stock key map with a dead grave accent on the ` key, as on a keyboard with accents. */
@Implements(KeyCharacterMap.class)
public class DeadGraveKeyMap extends ShadowKeyCharacterMap {
    @Implementation
    protected static char nativeGetCharacter(long ptr, int keyCode, int metaState) {
        return keyCode == KeyEvent.KEYCODE_GRAVE ? '\u0300' : ShadowKeyCharacterMap.nativeGetCharacter(ptr, keyCode, metaState);
    }
}
