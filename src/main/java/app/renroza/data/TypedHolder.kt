package app.renroza.data

import android.os.Build
import android.os.Handler
import android.util.SparseArray
import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReadWriteLock

/**
 * The type held in target depends on kind, and each method casts target to the type it needs, so
 * calling a method on a holder of another kind throws ClassCastException.
 */
class TypedHolder : c1.h_2, m.q_2, m.v0_2 {
    val kind: Int
    var target: Any? = null

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * The flag is ignored and target stays null until it is assigned.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(kind: Int) {
        this.kind = kind
        this.target = createTarget(kind)
    }

    constructor(source: M0.b_2) {
        this.kind = 25
        this.target = l.I_2(l.L_2.a, source)
    }

    constructor(view: View) {
        this.kind = 16
        val f = Y0.f_2(view)
        f.b = view
        this.target = f
    }

    constructor(store: androidx.lifecycle.Y_2, factory: androidx.lifecycle.V_2?, extras: k1.c_2) {
        this.kind = 19
        this.target = F0.l_2(store, factory, extras)
    }

    constructor(window: Window, view: View) {
        this.kind = 18
        Y0.f_2(view).b = view
        // From API 35 the controller comes from Y0.A_2; older releases use z.r_2, which
        // setLightStatusBars and setLightNavigationBars cast target to.
        this.target = if (Build.VERSION.SDK_INT >= 35) {
            Y0.A_2(window)
        } else {
            z.r_2(window)
        }
    }

    constructor(dampingRatio: Float, stiffness: Float, threshold: m.p_2?) {
        this.kind = 29
        // Without a threshold, a kind-27 holder built from the same damping ratio and stiffness
        // serves as the spec.
        val spec: Any = if (threshold != null) I.X0(dampingRatio, stiffness, threshold) else TypedHolder(dampingRatio, stiffness)
        this.target = C1.e_2(spec)
    }

    constructor(dampingRatio: Float, stiffness: Float) {
        this.kind = 27
        this.target = m.z_2(dampingRatio, stiffness, 0.01f)
    }

    companion object {
        /**
         * Kinds not listed here, including 0, get a ConcurrentHashMap with initial capacity 16,
         * which findCached expects.
         */
        private fun createTarget(kind: Int): Any? {
            return when (kind) {
                6 -> ArrayList<Any?>()
                9 -> SparseArray<Any?>(10)
                10 -> {
                    j.E_2.a
                    j.y_2()
                }
                15 -> {
                    val listeners = CopyOnWriteArrayList<Any?>()
                    HashMap<Any?, Any?>()
                    listeners
                }
                20 -> b0.b_2()
                21 -> AtomicInteger(0)
                22 -> r2.F_2.c(c1.Y_2.b)
                26 -> j.l_2(10)
                else -> ConcurrentHashMap<Any, Any>(16)
            }
        }

        /**
         * Checks coffees before brews and returns on the first table whose columns, foreign keys
         * or indices differ, with both descriptions in the message. Any change to an entity must
         * be matched here, or every check fails.
         */
        @JvmStatic
        fun validateSchema(db: v1.b_2): D2.e_2 {
            val coffeeColumns = HashMap<String, s1.a_2>(4)
            coffeeColumns["id"] = s1.a_2("id", "INTEGER", true, 1, null, 1)
            coffeeColumns["name"] = s1.a_2("name", "TEXT", true, 0, null, 1)
            coffeeColumns["roastLevel"] = s1.a_2("roastLevel", "TEXT", false, 0, null, 1)
            coffeeColumns["createdAt"] = s1.a_2("createdAt", "INTEGER", true, 0, null, 1)
            val coffeeForeignKeys = HashSet<s1.b_2>(0)
            val coffeeIndices = HashSet<s1.d_2>(0)
            val coffeesExpected = s1.e_2("coffees", coffeeColumns, coffeeForeignKeys, coffeeIndices)
            val coffeesFound = s1.e_2.a(db, "coffees")
            if (coffeesExpected != coffeesFound) {
                return D2.e_2(
                    "coffees(io.github.exampleuser.renroza.data.db.CoffeeEntity).\n Expected:\n" + coffeesExpected + "\n Found:\n" + coffeesFound, false
                )
            }
            val brewColumns = HashMap<String, s1.a_2>(15)
            brewColumns["id"] = s1.a_2("id", "INTEGER", true, 1, null, 1)
            brewColumns["coffeeId"] = s1.a_2("coffeeId", "INTEGER", true, 0, null, 1)
            brewColumns["groundsWeightG"] = s1.a_2("groundsWeightG", "REAL", true, 0, null, 1)
            brewColumns["liquidWeightG"] = s1.a_2("liquidWeightG", "REAL", true, 0, null, 1)
            brewColumns["liquidVolumeMl"] = s1.a_2("liquidVolumeMl", "REAL", false, 0, null, 1)
            brewColumns["grindSize"] = s1.a_2("grindSize", "REAL", false, 0, null, 1)
            brewColumns["brewTimeSec"] = s1.a_2("brewTimeSec", "INTEGER", false, 0, null, 1)
            brewColumns["waterTemp"] = s1.a_2("waterTemp", "REAL", false, 0, null, 1)
            brewColumns["usedDispenser"] = s1.a_2("usedDispenser", "INTEGER", true, 0, null, 1)
            brewColumns["usedLeveler"] = s1.a_2("usedLeveler", "INTEGER", true, 0, null, 1)
            brewColumns["rating"] = s1.a_2("rating", "INTEGER", false, 0, null, 1)
            brewColumns["isFavorite"] = s1.a_2("isFavorite", "INTEGER", true, 0, null, 1)
            brewColumns["favoritedAt"] = s1.a_2("favoritedAt", "INTEGER", false, 0, null, 1)
            brewColumns["notes"] = s1.a_2("notes", "TEXT", false, 0, null, 1)
            brewColumns["createdAt"] = s1.a_2("createdAt", "INTEGER", true, 0, null, 1)
            val brewForeignKeys = HashSet<s1.b_2>(1)
            brewForeignKeys.add(
                s1.b_2(
                    "coffees", "CASCADE", "NO ACTION", Arrays.asList(*arrayOf("coffeeId")), Arrays.asList(*arrayOf("id"))
                )
            )
            val brewIndices = HashSet<s1.d_2>(1)
            brewIndices.add(
                s1.d_2(
                    "index_brews_coffeeId", false, Arrays.asList(*arrayOf("coffeeId")), Arrays.asList(*arrayOf("ASC"))
                )
            )
            val brewsExpected = s1.e_2("brews", brewColumns, brewForeignKeys, brewIndices)
            val brewsFound = s1.e_2.a(db, "brews")
            if (brewsExpected != brewsFound) {
                return D2.e_2(
                    "brews(io.github.exampleuser.renroza.data.db.BrewEntity).\n Expected:\n" + brewsExpected + "\n Found:\n" + brewsFound, false
                )
            }
            return D2.e_2(null as String?, true)
        }
    }

    fun updateState(newState: c1.W_2) {
        var next: c1.W_2
        var stateFlow: r2.P_2
        var current: Any?
        do {
            // Compare-and-set loop: the flow is read again on each pass, so a change made by
            // another thread between the read and k makes the loop retry.
            stateFlow = target as r2.P_2
            val value = stateFlow.value
            current = value
            next = value as c1.W_2
            // O_2 and Y_2.b are always replaced, a c_2 only by a state of higher level, an M_2
            // never, and any other state throws.
            if (next !is c1.O_2 && next != c1.Y_2.b) {
                if (next !is c1.c_2) {
                    if (next !is c1.M_2) {
                        throw NoWhenBranchMatchedException()
                    }
                    // continue jumps to the while test with next still equal to the current value,
                    // so k succeeds unless the value changed meanwhile.
                    continue
                }
                val level = next.a
                if (newState.a <= level) {
                    continue
                }
            }
            next = newState
        } while (!stateFlow.k(current, next))
    }

    fun setCursorOrSelection(value: G0.w_2, position: Long, isStartHandle: Boolean, adjustment: A0.C) {
        // Cursor when the handle check passes, otherwise Selection.
        val handleState = if (A0.H_2.b(B.Z_2.a(target as B.Z_2, value, position, isStartHandle, false, adjustment, false))) x.L_2.Cursor else x.L_2.Selection
        (target as B.Z_2).n(handleState)
    }

    override fun a(): Boolean {
        (target as C1.e_2).javaClass
        return false
    }

    override fun b(initialValue: m.p_2, targetValue: m.p_2, initialVelocity: m.p_2): Long {
        return (target as C1.e_2).b(initialValue, targetValue, initialVelocity)
    }

    override fun c(playTime: Long, initialValue: m.p_2, targetValue: m.p_2, initialVelocity: m.p_2): m.p_2 {
        return (target as C1.e_2).c(playTime, initialValue, targetValue, initialVelocity)
    }

    override suspend fun d(action: (Any?, Any?) -> Any?): Any? {
        // The action is wrapped in g1.c_2 before it reaches the delegate.
        val wrapped = g1.c_2(action, null)
        return (target as c1.h_2).d(wrapped)
    }

    override fun e(playTime: Long, initialValue: m.p_2, targetValue: m.p_2, initialVelocity: m.p_2): m.p_2 {
        return (target as C1.e_2).e(playTime, initialValue, targetValue, initialVelocity)
    }

    override fun g(initialValue: m.p_2, targetValue: m.p_2, initialVelocity: m.p_2): m.p_2 {
        return (target as C1.e_2).g(initialValue, targetValue, initialVelocity)
    }

    override fun get(index: Int): m.y_2 {
        // index is ignored: every index returns the same target.
        return when (this.kind) {
            27 -> this.target as m.z_2
            else -> this.target as m.y_2
        }
    }

    override fun h(): r2.f_2 {
        return (target as c1.h_2).h()
    }

    // Inserts into a max-heap, skipping a value that is already at the root or at the end
    fun heapPush(value: Int) {
        // Parent of index i is ((i + 1) ushr 1) - 1, so i = 5 gives 2. Parents shift down into the
        // hole and value is written only once, at its final index.
        val heap = target as MutableList<Int>
        if (!heap.isEmpty() && (heap[0] == value || heap[heap.size - 1] == value)) {
            return
        }
        var index = heap.size
        heap.add(value)
        var parent: Int
        while (index > 0) {
            parent = (index + 1 ushr 1) - 1
            val parentValue = heap[parent]
            if (value <= parentValue) {
                break
            }
            heap[index] = parentValue
            index = parent
        }
        heap[index] = value
    }

    fun putMerged(key: Any?, value: Any?) {
        val map = target as j.y_2
        // A negative result means the key is absent, and its inverse is the free slot: -4 gives
        // slot 3.
        val index = map.d(key)
        val inserting: Int = if (index < 0) 1 else 0
        val existing: Any? = if (inserting != 0) null else map.c[index]
        var merged = value
        // One value stays stored alone. A second value that is not the same reference turns the
        // entry into a j.B_2 holding both. The same reference is kept once.
        if (existing != null) {
            if (existing is j.B_2) {
                existing.a(value)
                merged = existing
            } else if (existing !== value) {
                val set = j.B_2()
                set.a(existing)
                set.a(value)
                merged = set
            } else {
                merged = existing
            }
        }
        if (inserting != 0) {
            val slot = index.inv()
            map.b[slot] = key
            map.c[slot] = merged
        } else {
            map.c[index] = merged
        }
    }

    fun findCached(descriptor: z2.g_2, key: D2.o_2?): Any? {
        // Missing descriptor, missing key and a null value all yield null.
        val map = (target as ConcurrentHashMap<Any, Any?>)[descriptor] as Map<Any?, Any?>?
        val fallback: Any? = null
        val cached: Any? = if (map != null) map[key] else null
        return if (cached != null) cached else fallback
    }

    fun getState(): c1.W_2 {
        return (target as r2.P_2).value as c1.W_2
    }

    fun observeWithDelay(): I.Y0_2 {
        val compat = h1.g_2.a()
        val state: I.Y0_2
        // When b() is 1 the returned state is already true and no callback is registered.
        if (compat.b() == 1) {
            state = I0.l_2(true)
        } else {
            val mutableState = I.d_2.L(java.lang.Boolean.FALSE, I.X_2.i)
            val callback = I0.h_2(mutableState, this)
            (compat.a as ReadWriteLock).writeLock().lock()
            try {
                // Under the write lock the callback is queued, unless c is 1 or 2. Then it is
                // posted to the handler with that state instead.
                if (compat.c != 1 && compat.c != 2) {
                    compat.b.add(callback)
                } else {
                    val handler: Handler = compat.d
                    val loadState = compat.c
                    val list = Arrays.asList(*arrayOf(callback))
                    handler.post(W0.b_2(list, loadState, null))
                }
            } finally {
                (compat.a as ReadWriteLock).writeLock().unlock()
            }
            state = mutableState
        }
        return state
    }

    fun setBounds(left: Float, top: Float, right: Float, bottom: Float) {
        val drawContext = target as F0.l_2
        val canvas = drawContext.h()
        // The new size is the current size minus the insets. A 100 x 50 size with left 10, right
        // 20, top 5 and bottom 5 gives 70 x 40.
        val newSize = P.c_2.e(a0.f_2.d(drawContext.m()) - (right + left), a0.f_2.b(drawContext.m()) - (bottom + top))
        // Written as !(x >= 0) so a NaN width or height is rejected as well.
        if (!(a0.f_2.d(newSize) >= 0.0f) || !(a0.f_2.b(newSize) >= 0.0f)) {
            throw IllegalArgumentException("Width and height must be greater than or equal to zero")
        }
        drawContext.y(newSize)
        // The origin moves to the top-left inset after the size shrinks.
        canvas.p(left, top)
    }

    fun getPackedValue(): Long {
        return when (this.kind) {
            3 -> {
                val node = target as F.I_2
                var color = (node.v.target as F.c0_2).c
                // 16 stands for an unset value; fall back to the provided ones
                if (color == 16L) {
                    val provided = r0.f_2.i(node, F.b0_2.b) as F.Z_2?
                    if (provided != null) {
                        color = provided.a
                        if (color != 16L) {
                            return color
                        }
                    }
                    // If the provided color is also unset, the value from F.G_2 is returned
                    // without a further check.
                    color = (r0.f_2.i(node, F.G_2.a) as b0.r_2).a
                }
                color
            }
            else -> (target as F.c0_2).c
        }
    }

    fun onReset() {
    }

    fun applyLayoutChanges(input: z.r_2, coordinates: s0.t_2): z.r_2 {
        val pointers = input.e as ArrayList<l0.u_2>
        val size = pointers.size
        val changes = j.l_2(size)
        val count = pointers.size
        for (i in 0 until count) {
            val pointer = pointers[i]
            val id = pointer.a
            // target maps pointer ids to the last time, position and down flag seen, so each
            // change pairs current data with the previous event's.
            val previous = target as j.l_2
            val index = k.a_2.b(previous.e, previous.g, id)
            val deleted = j.m_2.a
            var stored: Any? = null
            if (index >= 0) {
                stored = if (previous.f[index] === deleted) null else previous.f[index]
            }
            val previousData = stored as l0.t_2?
            val previousTime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer with no stored data is reported as new: its previous time and position
            // equal the current ones and it was not down.
            if (previousData == null) {
                previousTime = pointer.b
                previousPosition = pointer.d
                previousDown = false
            } else {
                // The stored position is passed through coordinates.C before use.
                previousPosition = coordinates.C(previousData.b)
                previousTime = previousData.a
                previousDown = previousData.c
            }
            val historical = pointer.i
            val scrollDelta = pointer.j
            val originalPosition = pointer.k
            val pointerId = pointer.a
            val key = pointerId
            val uptime = pointer.b
            val position = pointer.d
            val down = pointer.e
            val pressure = pointer.f
            val type = pointer.g
            changes.b(key, l0.s_2(pointerId, uptime, position, down, pressure, previousTime, previousPosition, previousDown, type, historical, scrollDelta, originalPosition))
            val currentId = pointer.a
            val isDown = pointer.e
            // Pressed pointers are stored for the next event. Released ones are marked with the
            // deleted marker, and d is set so the map knows it holds removed slots.
            if (isDown) {
                val currentTime = pointer.b
                val screenPosition = pointer.c
                previous.b(currentId, l0.t_2(currentTime, screenPosition, isDown))
            } else {
                val removeIndex = k.a_2.b(previous.e, previous.g, currentId)
                if (removeIndex >= 0) {
                    val values = previous.f
                    if (values[removeIndex] !== deleted) {
                        values[removeIndex] = deleted
                        previous.d = true
                    }
                }
            }
        }
        val event = z.r_2(changes, 14, input)
        return event
    }

    fun removeEntry(key: Any?, value: Any?): Boolean {
        var removed = true
        val map = target as j.y_2
        // Mirrors putMerged: a set entry loses value and the key goes once the set is empty. A
        // single value is removed only if it equals value. Returns whether anything was removed.
        val existing = map.e(key)
        if (existing != null) {
            if (existing is j.B_2) {
                val removedFromSet = existing.j(value)
                if (removedFromSet && existing.g()) {
                    map.g(key)
                }
                return removedFromSet
            }
            if (existing == value) {
                map.g(key)
                return removed
            }
        }
        removed = false
        return removed
    }

    fun removeFromAll(scope: Any?) {
        val map = target as j.y_2
        val metadata = map.a
        // metadata holds one word per group of eight slots, and the last word is never read as a
        // group.
        val lastGroup = metadata.size - 2
        if (lastGroup >= 0) {
            var group = 0
            while (true) {
                var slots = metadata[group]
                // Skips groups of eight slots that hold no entry
                if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                    // 8 for every group before lastGroup and 7 for lastGroup, since ~(group -
                    // lastGroup) is negative only when they are equal. Example: lastGroup 2, group
                    // 2 gives 7.
                    val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                    for (slot in 0 until slotCount) {
                        // The low byte describes the current slot, and a value below 128 marks it
                        // as occupied. shr 8 moves to the next slot.
                        if ((slots and 0xffL) < 128L) {
                            val index = (group shl 3) + slot
                            val value = map.c[index]
                            val remove: Boolean
                            if (value is j.B_2) {
                                // A set entry loses scope and its key is removed only once the set
                                // is empty. A single value is removed only if it is the same
                                // reference.
                                value.j(scope)
                                remove = value.g()
                            } else {
                                remove = value === scope
                            }
                            if (remove) {
                                map.h(index)
                            }
                        }
                        slots = slots shr 8
                    }
                    if (slotCount != 8) {
                        return
                    }
                }
                if (group == lastGroup) {
                    return
                }
                group++
            }
        }
    }

    fun rotateAround(factorX: Float, factorY: Float, pivot: Long) {
        val canvas = (target as F0.l_2).h()
        // The f call sits between moving the origin to the pivot and moving it back, so it acts
        // around the pivot.
        canvas.p(a0.c_2.d(pivot), a0.c_2.e(pivot))
        canvas.f(factorX, factorY)
        canvas.p(-a0.c_2.d(pivot), -a0.c_2.e(pivot))
    }

    fun setLightNavigationBars(light: Boolean) {
        val controller = target as z.r_2
        val insetsController = controller.e as WindowInsetsController
        val window = controller.f as Window?
        if (light) {
            // The window is optional: without it only the insets controller changes. With it, the
            // decor view flag is updated as well.
            if (window != null) {
                val decorView = window.decorView
                decorView.systemUiVisibility = decorView.systemUiVisibility or 16
            }
            insetsController.setSystemBarsAppearance(16, 16)
        } else {
            if (window != null) {
                val decorView = window.decorView
                decorView.systemUiVisibility = decorView.systemUiVisibility and 16.inv()
            }
            insetsController.setSystemBarsAppearance(0, 16)
        }
    }

    fun setLightStatusBars(light: Boolean) {
        val controller = target as z.r_2
        val insetsController = controller.e as WindowInsetsController
        val window = controller.f as Window?
        if (light) {
            if (window != null) {
                val decorView = window.decorView
                decorView.systemUiVisibility = decorView.systemUiVisibility or 8192
            }
            insetsController.setSystemBarsAppearance(8, 8)
        } else {
            if (window != null) {
                val decorView = window.decorView
                decorView.systemUiVisibility = decorView.systemUiVisibility and 8192.inv()
            }
            insetsController.setSystemBarsAppearance(0, 8)
        }
    }

    // Removes every copy of the root value and returns it
    fun popMin(): Int {
        // The children of i are 2i + 1 and 2i + 2, so i = 1 gives 3 and 4. Only indices below size
        // / 2 have a left child.
        val heap = target as MutableList<Int>
        // An empty heap throws NullPointerException after I.d_2.x is called.
        if (heap.size <= 0) {
            I.d_2.x("Set is empty")
            throw NullPointerException()
        }
        val top = heap[0]
        while (!heap.isEmpty() && heap[0] == top) {
            // The last element moves to the root and the tail is dropped, then sifts down toward
            // the larger child. The outer loop repeats while the root still equals top.
            heap[0] = heap.last()
            heap.removeAt(heap.size - 1)
            val size = heap.size
            val half = heap.size ushr 1
            var index = 0
            while (index < half) {
                val value = heap[index]
                val right = (index + 1) * 2
                val left = right - 1
                val leftValue = heap[left]
                if (right < size) {
                    val rightValue = heap[right]
                    if (rightValue > leftValue) {
                        if (rightValue > value) {
                            heap[index] = rightValue
                            heap[right] = value
                            index = right
                            continue
                        }
                        break
                    }
                }
                if (leftValue <= value) {
                    break
                }
                heap[index] = leftValue
                heap[left] = value
                index = left
            }
        }
        return top
    }

    fun translate(dx: Float, dy: Float) {
        (target as F0.l_2).h().p(dx, dy)
    }
}
