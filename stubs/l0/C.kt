// Stands for androidx.compose.ui.input.pointer.PointerInputScope.
package l0

typealias C = androidx.compose.ui.input.pointer.PointerInputScope
