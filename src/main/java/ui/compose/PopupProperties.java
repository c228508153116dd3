/*
 * Immutable popup settings with value equality. The constructor folds the secure, focusability and
 * system-gesture choices into one int of flags and stores the other choices as booleans.
 */
package ui.compose;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class PopupProperties {
    public final int flags;
    public final boolean focusable;
    public final boolean clippingEnabled;
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;

    public PopupProperties(boolean secure, boolean clippingEnabled, boolean dismissOnBackPress, int focusability, boolean dismissOnClickOutside, boolean excludeFromSystemGesture) {
        ProvidableCompositionLocal<Object> localPopupTestTag = PopupSupport.localPopupTestTag;
        // Starts from one of two base values and ORs in more bits. For example, secure false,
        // focusability 2 and excludeFromSystemGesture false give 0x00040008 | 0x00002000 |
        // 0x00000200 = 0x00042208.
        int flags = secure ? 0x00040000 : 0x00040008;
        if (focusability == 2) {
            flags |= 0x00002000;
        }
        if (!excludeFromSystemGesture) {
            flags |= 0x00000200;
        }
        this.flags = flags;
        // Only focusability 1 makes focusable true. Focusability 2 sets a flag bit but leaves
        // focusable false, and other values do neither.
        this.focusable = focusability == 1;
        this.clippingEnabled = clippingEnabled;
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PopupProperties)) return false;

        PopupProperties that = (PopupProperties) other;
        // secure and excludeFromSystemGesture have no fields of their own, so they affect equality
        // only through flags.
        if (this.flags != that.flags) return false;
        if (this.focusable != that.focusable) return false;
        if (this.clippingEnabled != that.clippingEnabled) return false;
        if (this.dismissOnBackPress != that.dismissOnBackPress) return false;
        return this.dismissOnClickOutside == that.dismissOnClickOutside;
    }

    public int hashCode() {
        // Combines the same five fields that equals compares, so equal instances hash equally.
        int result = this.flags * 31;
        result = app.renroza.data.HashCombiner.combine(result, 31, this.focusable);
        result = app.renroza.data.HashCombiner.combine(result, 31, this.clippingEnabled);
        result = app.renroza.data.HashCombiner.combine(result, 31, this.dismissOnBackPress);
        result = app.renroza.data.HashCombiner.combine(result, 31, this.dismissOnClickOutside);
        return Boolean.hashCode(false) + result;
    }
}
