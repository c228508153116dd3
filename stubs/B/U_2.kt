// Stands for androidx.compose.foundation.text.selection.TextFieldPreparedSelection (held here): f is the
// selection packed as start << 32 | end and g the annotated string, both as the last command left them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package B

import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.foundation.text.selection.TextPreparedSelectionState

class U_2(value: G0.w_2, offsetMapping: F.M_2, layout: x.x0_2?, state: i0_2) {
    @JvmField val selection = TextFieldPreparedSelection(
        value.value,
        offsetMapping,
        layout?.proxy,
        TextPreparedSelectionState().also { it.cachedX = state.a },
    )

    @JvmField var f: Long = value.b

    @JvmField var g: Any? = value.a
}
