// Stands for foundation's LazyLayoutPinnableItem (internal, its pin count private): pinsCount counts its pins, release() releases one.
package compat.compose;

import androidx.compose.runtime.MutableIntState;

public final class PinnableItem {
    public final MutableIntState pinsCount;

    public PinnableItem(MutableIntState pinsCount) {
        this.pinsCount = pinsCount;
    }

    /**
     * Unlike foundation's release, which checks that the count is above zero and releases the
     * parent pin when the count reaches zero, this only decrements the count.
     */
    public void release() {
        pinsCount.setIntValue(pinsCount.getIntValue() - 1);
    }
}
