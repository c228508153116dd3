// Stands for foundation's LazyLayoutPinnableItem (internal): d counts its pins, b() releases one.
package t;

import androidx.compose.runtime.MutableIntState;

public final class w_2 {
    public final Count d;

    public w_2(MutableIntState pinsCount) {
        this.d = new Count(pinsCount);
    }

    public void b() {
        d.state.setIntValue(d.state.getIntValue() - 1);
    }

    /** The pins count state: h() is its int value. */
    public static final class Count {
        public final MutableIntState state;

        Count(MutableIntState state) {
            this.state = state;
        }

        public int h() {
            return state.getIntValue();
        }
    }
}
