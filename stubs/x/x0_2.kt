// Stands for androidx.compose.foundation.text.TextLayoutResultProxy (held here).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package x

import androidx.compose.foundation.text.TextLayoutResultProxy

class x0_2(@JvmField val proxy: TextLayoutResultProxy)
