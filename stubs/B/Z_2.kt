// Stands for androidx.compose.foundation.text.selection.TextFieldSelectionManager: holds the real manager. Its
// updateSelection (a) and setHandleState (n) are private: they are reached through their public synthetic accessors.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package B

import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

class Z_2(@JvmField val manager: TextFieldSelectionManager) {
    fun n(handleState: x.L_2) {
        setHandleState.invokeWithArguments(manager, HandleState.valueOf(handleState.name))
    }

    companion object {
        private val updateSelection = MethodHandles.publicLookup().findStatic(
            TextFieldSelectionManager::class.java, "access\$updateSelection-8UEBfa8",
            MethodType.methodType(Long::class.javaPrimitiveType, TextFieldSelectionManager::class.java, TextFieldValue::class.java,
                Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                SelectionAdjustment::class.java, Boolean::class.javaPrimitiveType)
        )
        private val setHandleState = MethodHandles.publicLookup().findStatic(
            TextFieldSelectionManager::class.java, "access\$setHandleState",
            MethodType.methodType(Void.TYPE, TextFieldSelectionManager::class.java, HandleState::class.java)
        )

        @JvmStatic
        fun a(mgr: Z_2, value: G0.w_2, currentPosition: Long, isStartOfSelection: Boolean, isStartHandle: Boolean,
              adjustment: A0.C, isTouchBasedSelection: Boolean): Long {
            // w_2.b packs the selection as TextRange does: start in the high 32 bits, end in the low
            val real = TextFieldValue(value.a, TextRange((value.b shr 32).toInt(), value.b.toInt()), value.c)
            return updateSelection.invokeWithArguments(
                mgr.manager, real, currentPosition, isStartOfSelection, isStartHandle, adjustment, isTouchBasedSelection
            ) as Long
        }
    }
}
