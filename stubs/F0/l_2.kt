// Stands for a ViewModelProvider(store, factory, extras) (R8 also merged a DrawContext under this name).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package F0

import androidx.lifecycle.ViewModelProvider

class l_2 private constructor(val provider: ViewModelProvider?) {
    constructor(store: androidx.lifecycle.Y_2, factory: androidx.lifecycle.V_2?, extras: k1.c_2) :
        this(ViewModelProvider(store, factory!!, extras))
}
