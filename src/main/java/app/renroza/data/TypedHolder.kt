/*
 * Wraps one delegate object in target and chooses its behaviour by kind. A constructor or
 * createTarget builds the delegate, such as a list, a sparse array, a scatter map, a state flow, a
 * counter, a fling calculator, an insets controller, a ViewModelProvider or a spring spec. Most
 * methods cast target to the one type they need, so they work only on a holder built for the
 * matching kind, and any other holder throws at the cast. The interface methods forward to a
 * wrapped DataStore or animation spec. The other methods implement a max-heap, a multi-value
 * scatter map, a versioned state flow, pointer change tracking and canvas transforms.
 * validateSchema stands apart and checks two Room tables against their expected schemas.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package app.renroza.data

import android.os.Build
import android.os.Handler
import android.util.SparseArray
import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.unit.Density
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReadWriteLock
import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Animations
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.FloatSpringSpec
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec
import androidx.compose.animation.core.VectorizedFloatAnimationSpec
import androidx.compose.ui.graphics.drawscope.DrawContext
import compat.emoji.EmojiCompatState
import compat.emoji.FontLoadInitCallback
import compat.emoji.ImmutableBool
import compat.emoji.ListenerDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class TypedHolder : compat.datastore.DataStore, Animations, VectorizedFiniteAnimationSpec<AnimationVector> {
    /**
     * Set once by the constructor. createTarget and get branch on it, and getPackedValue treats 3
     * specially; no other method reads it.
     */
    val kind: Int
    /**
     * The delegate that the methods cast and use. After the (kind, flag) constructor it stays
     * null, so any casting method throws until target is assigned from outside.
     */
    var target: Any? = null

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * flag is never read, and target is left null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * The delegate comes from createTarget, so any kind not listed there gets a ConcurrentHashMap
     * with initial capacity 16.
     */
    constructor(kind: Int) {
        this.kind = kind
        this.target = createTarget(kind)
    }

    /**
     * Kind 25 holds a FlingCalculator built from the platform scroll friction and the given
     * density.
     */
    constructor(source: Density) {
        this.kind = 25
        this.target = androidx.compose.animation.FlingCalculator(androidx.compose.animation.platformFlingScrollFriction, source)
    }

    constructor(view: View) {
        this.kind = 16
        val controller = compat.activity.SoftwareKeyboardControllerImpl20(view)
        controller.view = view
        this.target = controller
    }

    /**
     * factory!! throws NullPointerException when no factory is passed, before any provider is
     * built.
     */
    constructor(store: androidx.lifecycle.ViewModelStore, factory: androidx.lifecycle.ViewModelProvider.Factory?, extras: androidx.lifecycle.viewmodel.CreationExtras) {
        this.kind = 19
        this.target = androidx.lifecycle.ViewModelProvider(store, factory!!, extras)
    }

    constructor(window: Window, view: View) {
        this.kind = 18
        compat.activity.SoftwareKeyboardControllerImpl20(view).view = view
        // From API 35 the controller is an Impl35; older releases use WindowInsetsControllerImpl30, which
        // setLightStatusBars and setLightNavigationBars cast target to.
        this.target = if (Build.VERSION.SDK_INT >= 35) {
            compat.activity.WindowInsetsControllerImpl35(window)
        } else {
            compat.activity.WindowInsetsControllerImpl30(window)
        }
    }

    /**
     * With a threshold vector the spring comes from SpringAnimations. Without one, a kind-27
     * TypedHolder wraps a FloatSpringSpec with the default displacement threshold, and its get
     * returns that same spec for every index. Either way the result is wrapped in a
     * VectorizedFloatAnimationSpec, which the animation overrides below forward to.
     */
    constructor(dampingRatio: Float, stiffness: Float, threshold: AnimationVector?) {
        this.kind = 29
        val spec: Animations = if (threshold != null) compat.compose.SpringAnimations(dampingRatio, stiffness, threshold) else TypedHolder(dampingRatio, stiffness)
        this.target = VectorizedFloatAnimationSpec<AnimationVector>(spec)
    }

    constructor(dampingRatio: Float, stiffness: Float) {
        this.kind = 27
        this.target = FloatSpringSpec(dampingRatio, stiffness, androidx.compose.animation.core.Spring.DefaultDisplacementThreshold)
    }

    companion object {
        /**
         * Maps a kind to an empty starting delegate, and that choice fixes which methods can later
         * be used. Kind 6 suits the heap methods, 10 the scatter-map methods, 22 the state methods
         * and 26 applyLayoutChanges.
         */
        private fun createTarget(kind: Int): Any? {
            return when (kind) {
                6 -> ArrayList<Any?>()
                9 -> SparseArray<Any?>(10)
                10 -> {
                    androidx.collection.EmptyGroup
                    MutableScatterMap<Any?, Any?>()
                }
                15 -> {
                    val listeners = CopyOnWriteArrayList<Any?>()
                    HashMap<Any?, Any?>()
                    listeners
                }
                20 -> compat.compose.OpaqueGraphicsObject()
                21 -> AtomicInteger(0)
                // The flow starts at UnInitialized, which updateState always replaces with the
                // first state it is given.
                22 -> MutableStateFlow<Any?>(compat.datastore.UnInitialized.INSTANCE)
                26 -> compat.collection.LongSparseArray(10)
                else -> ConcurrentHashMap<Any, Any>(16)
            }
        }

        @JvmStatic
        fun validateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
            val coffeeColumns = HashMap<String, TableInfo.Column>(4)
            // Column arguments are name, SQL type, not-null flag, primary-key position (1 for id,
            // 0 for non-key columns), default value and origin.
            coffeeColumns["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
            coffeeColumns["name"] = TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
            coffeeColumns["roastLevel"] = TableInfo.Column("roastLevel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
            coffeeColumns["createdAt"] = TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
            val coffeeForeignKeys = HashSet<TableInfo.ForeignKey>(0)
            val coffeeIndices = HashSet<TableInfo.Index>(0)
            val coffeesExpected = TableInfo("coffees", coffeeColumns, coffeeForeignKeys, coffeeIndices)
            val coffeesFound = TableInfo.read(db, "coffees")
            // Returning here means brews is never read when coffees already differs.
            if (coffeesExpected != coffeesFound) {
                return RoomOpenHelper.ValidationResult(
                    false, "coffees(io.github.exampleuser.renroza.data.db.CoffeeEntity).\n Expected:\n" + coffeesExpected + "\n Found:\n" + coffeesFound
                )
            }
            val brewColumns = HashMap<String, TableInfo.Column>(15)
            brewColumns["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
            brewColumns["coffeeId"] = TableInfo.Column("coffeeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
            brewColumns["groundsWeightG"] = TableInfo.Column("groundsWeightG", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
            brewColumns["liquidWeightG"] = TableInfo.Column("liquidWeightG", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
            brewColumns["liquidVolumeMl"] = TableInfo.Column("liquidVolumeMl", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
            brewColumns["grindSize"] = TableInfo.Column("grindSize", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
            brewColumns["brewTimeSec"] = TableInfo.Column("brewTimeSec", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
            brewColumns["waterTemp"] = TableInfo.Column("waterTemp", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
            brewColumns["usedDispenser"] = TableInfo.Column("usedDispenser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
            brewColumns["usedLeveler"] = TableInfo.Column("usedLeveler", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
            brewColumns["rating"] = TableInfo.Column("rating", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
            brewColumns["isFavorite"] = TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
            brewColumns["favoritedAt"] = TableInfo.Column("favoritedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
            brewColumns["notes"] = TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
            brewColumns["createdAt"] = TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
            val brewForeignKeys = HashSet<TableInfo.ForeignKey>(1)
            // The key links brews.coffeeId to coffees.id. Deleting a coffee cascades to its brews,
            // and updates to the referenced id take no action.
            brewForeignKeys.add(
                TableInfo.ForeignKey(
                    "coffees", "CASCADE", "NO ACTION", Arrays.asList(*arrayOf("coffeeId")), Arrays.asList(*arrayOf("id"))
                )
            )
            val brewIndices = HashSet<TableInfo.Index>(1)
            // Expects a non-unique index on coffeeId with ascending order.
            brewIndices.add(
                TableInfo.Index(
                    "index_brews_coffeeId", false, Arrays.asList(*arrayOf("coffeeId")), Arrays.asList(*arrayOf("ASC"))
                )
            )
            val brewsExpected = TableInfo("brews", brewColumns, brewForeignKeys, brewIndices)
            val brewsFound = TableInfo.read(db, "brews")
            if (brewsExpected != brewsFound) {
                return RoomOpenHelper.ValidationResult(
                    false, "brews(io.github.exampleuser.renroza.data.db.BrewEntity).\n Expected:\n" + brewsExpected + "\n Found:\n" + brewsFound
                )
            }
            return RoomOpenHelper.ValidationResult(true, null)
        }
    }

    /**
     * Requires a kind-22 holder. Example: when the stored Data has version 3, a newState of
     * version 5 replaces it, while a newState of version 3 leaves it in place.
     */
    fun updateState(newState: compat.datastore.State) {
        var next: compat.datastore.State
        var stateFlow: MutableStateFlow<Any?>
        var current: Any?
        do {
            // Compare-and-set loop: the flow is read again on each pass, so a change made by
            // another thread between the read and compareAndSet makes the loop retry.
            stateFlow = target as MutableStateFlow<Any?>
            val value = stateFlow.value
            current = value
            // The cast throws if the flow holds anything that is not a compat.datastore.State.
            next = value as compat.datastore.State
            // ReadException and UnInitialized are always replaced, a Data only by a state of
            // higher version, a Final never, and any other state throws.
            if (next !is compat.datastore.ReadException && next != compat.datastore.UnInitialized.INSTANCE) {
                if (next !is compat.datastore.Data) {
                    if (next !is compat.datastore.Final) {
                        throw NoWhenBranchMatchedException()
                    }
                    // continue jumps to the while test with next still equal to the current value,
                    // so compareAndSet succeeds unless the value changed meanwhile.
                    continue
                }
                val level = next.version
                // Equal versions count as not newer, so the stored Data wins the tie.
                if (newState.version <= level) {
                    continue
                }
            }
            next = newState
        } while (!stateFlow.compareAndSet(current, next))
    }

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
    fun setCursorOrSelection(value: compat.compose.TextFieldValueHolder, position: Long, isStartHandle: Boolean, adjustment: androidx.compose.foundation.text.selection.SelectionAdjustment) {
        // updateSelection returns a packed range. A collapsed range, with start equal to end,
        // shows the handle as a cursor; any other range shows it as a selection.
        val handleState = if (androidx.compose.ui.text.TextRange(compat.compose.TextFieldSelectionManagerHolder.updateSelection(target as compat.compose.TextFieldSelectionManagerHolder, value, position, isStartHandle, false, adjustment, false)).collapsed) androidx.compose.foundation.text.HandleState.Cursor else androidx.compose.foundation.text.HandleState.Selection
        (target as compat.compose.TextFieldSelectionManagerHolder).setHandleState(handleState)
    }

    /**
     * Casting target makes a holder that does not wrap a VectorizedFloatAnimationSpec throw here.
     * Otherwise the answer is always false.
     */
    override val isInfinite: Boolean get() {
        (target as VectorizedFloatAnimationSpec<*>).javaClass
        return false
    }

    /**
     * This method and the other animation queries forward their arguments unchanged to the spec
     * built by the three-argument float constructor.
     */
    override fun getDurationNanos(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): Long {
        return (target as VectorizedFloatAnimationSpec<AnimationVector>).getDurationNanos(initialValue, targetValue, initialVelocity)
    }

    override fun getValueFromNanos(playTime: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
        return (target as VectorizedFloatAnimationSpec<AnimationVector>).getValueFromNanos(playTime, initialValue, targetValue, initialVelocity)
    }

    /**
     * target must itself be a DataStore for the forwarded call to work.
     */
    override suspend fun updateData(action: (Any?, Any?) -> Any?): Any? {
        // The action is wrapped in an UpdateDataLambda before it reaches the delegate.
        val wrapped = compat.datastore.UpdateDataLambda(action, null)
        return (target as compat.datastore.DataStore).updateData(wrapped)
    }

    override fun getVelocityFromNanos(playTime: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
        return (target as VectorizedFloatAnimationSpec<AnimationVector>).getVelocityFromNanos(playTime, initialValue, targetValue, initialVelocity)
    }

    override fun getEndVelocity(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
        return (target as VectorizedFloatAnimationSpec<AnimationVector>).getEndVelocity(initialValue, targetValue, initialVelocity)
    }

    /**
     * index is ignored. Kind 27 returns its FloatSpringSpec, and any other kind returns target
     * cast to FloatAnimationSpec.
     */
    override fun get(index: Int): FloatAnimationSpec {
        return when (this.kind) {
            27 -> this.target as FloatSpringSpec
            else -> this.target as FloatAnimationSpec
        }
    }

    override fun getData(): Flow<Any> {
        return (target as compat.datastore.DataStore).getData()
    }

    // Inserts into a max-heap, skipping a value that is already at the root or at the end
    fun heapPush(value: Int) {
        val heap = target as MutableList<Int>
        if (!heap.isEmpty() && (heap[0] == value || heap[heap.size - 1] == value)) {
            return
        }
        // Sift-up: the new slot moves toward the root while its parent is smaller, parents shift
        // down one level, and value is written once at the final slot. Example: pushing 8 onto [9,
        // 5, 7] moves 5 down to index 3, stops below 9, and gives [9, 8, 7, 5].
        var index = heap.size
        heap.add(value)
        var parent: Int
        while (index > 0) {
            // (index + 1 ushr 1) - 1 is the parent index (index - 1) / 2. For index 5 it gives 6
            // ushr 1 = 3, minus 1 = 2.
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

    /**
     * Stores one value per key, or a MutableScatterSet once a key has more than one value, writing
     * straight into the map's key and value arrays. Example: putting a then b under one key gives
     * the set {a, b}, and putting c adds c to that set.
     */
    fun putMerged(key: Any?, value: Any?) {
        val map = target as MutableScatterMap<Any?, Any?>
        val index = map.findInsertIndex(key)
        val inserting: Int = if (index < 0) 1 else 0
        // A non-negative index is the slot of an existing key. A negative index is the bitwise
        // inverse of the free slot to fill.
        val existing: Any? = if (inserting != 0) null else map.values[index]
        var merged = value
        // One value stays stored alone. A second value that is not the same reference turns the
        // entry into a MutableScatterSet holding both. The same reference is kept once.
        if (existing != null) {
            if (existing is MutableScatterSet<*>) {
                (existing as MutableScatterSet<Any?>).add(value)
                merged = existing
            } else if (existing !== value) {
                val set = MutableScatterSet<Any?>()
                set.add(existing)
                set.add(value)
                merged = set
            } else {
                merged = existing
            }
        }
        // For a new key, the key and merged value are written at slot index.inv(). For an existing
        // key, only the value slot is overwritten.
        if (inserting != 0) {
            val slot = index.inv()
            map.keys[slot] = key
            map.values[slot] = merged
        } else {
            map.values[index] = merged
        }
    }

    fun findCached(descriptor: kotlinx.serialization.descriptors.SerialDescriptor, key: kotlinx.serialization.json.internal.DescriptorSchemaCache.Key<*>?): Any? {
        // target maps each descriptor to a map keyed by Key. A missing descriptor, a missing key,
        // or a stored null all give null.
        val map = (target as ConcurrentHashMap<Any, Any?>)[descriptor] as Map<Any?, Any?>?
        val fallback: Any? = null
        val cached: Any? = if (map != null) map[key] else null
        return if (cached != null) cached else fallback
    }

    /**
     * Reads the flow's current value without changing it. The cast throws if the value is not a
     * compat.datastore.State.
     */
    fun getState(): compat.datastore.State {
        return (target as MutableStateFlow<Any?>).value as compat.datastore.State
    }

    /**
     * Returns a boolean-valued state. It is an immutable true when loadState() is 1; otherwise it
     * is a mutable state starting at false, handed to a FontLoadInitCallback together with this
     * holder.
     */
    fun observeWithDelay(): State<Any> {
        val emojiCompat = EmojiCompatState.get()
        val state: State<Any>
        // When loadState() is 1 the returned state is already true and no callback is registered.
        if (emojiCompat.loadState() == 1) {
            state = ImmutableBool(true)
        } else {
            val mutableState = mutableStateOf<Any>(java.lang.Boolean.FALSE, structuralEqualityPolicy())
            val callback = FontLoadInitCallback(mutableState, this)
            (emojiCompat.initLock as ReadWriteLock).writeLock().lock()
            try {
                // Under the write lock the callback is queued, unless loadState is 1 or 2. Then it is
                // posted to the handler with that state instead.
                if (emojiCompat.loadState != 1 && emojiCompat.loadState != 2) {
                    emojiCompat.initCallbacks.add(callback)
                } else {
                    val handler: Handler = emojiCompat.mainHandler
                    val loadState = emojiCompat.loadState
                    val list = Arrays.asList(*arrayOf(callback))
                    handler.post(ListenerDispatcher(list, loadState, null))
                }
            } finally {
                (emojiCompat.initLock as ReadWriteLock).writeLock().unlock()
            }
            state = mutableState
        }
        return state
    }

    /**
     * Shrinks the drawing area by the four insets and moves the origin to (left, top). Example: a
     * 100 by 80 area with left 10, top 5, right 20 and bottom 15 becomes 70 by 60, drawn from (10,
     * 5).
     */
    fun setBounds(left: Float, top: Float, right: Float, bottom: Float) {
        val drawContext = target as DrawContext
        val canvas = drawContext.canvas
        val newSize = androidx.compose.ui.geometry.Size(drawContext.size.width - (right + left), drawContext.size.height - (bottom + top))
        // Written as !(x >= 0) so that a NaN width or height also throws, before the size or
        // canvas is changed.
        if (!(newSize.width >= 0.0f) || !(newSize.height >= 0.0f)) {
            throw IllegalArgumentException("Width and height must be greater than or equal to zero")
        }
        drawContext.size = newSize
        canvas.translate(left, top)
    }

    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    fun getPackedValue(): Long {
        return when (this.kind) {
            3 -> {
                val node = target as compat.compose.DelegatingThemeAwareRippleNode
                var color = (node.color.target as compat.compose.RippleNodeFactory).color
                // 16 stands for an unset value; fall back to the provided ones
                if (color == 16L) {
                    val provided = node.currentValueOf(androidx.compose.material3.LocalRippleConfiguration) as androidx.compose.material3.RippleConfiguration?
                    if (provided != null) {
                        // Color.value is a ULong, and toLong keeps its bits so it can be compared
                        // with 16 as a Long.
                        color = provided.color.value.toLong()
                        if (color != 16L) {
                            return color
                        }
                    }
                    // If the provided color is also unset, the LocalContentColor value is returned
                    // without a further check.
                    color = (node.currentValueOf(androidx.compose.material3.LocalContentColor) as androidx.compose.ui.graphics.Color).value.toLong()
                }
                // This is either the node's own colour or the LocalContentColor value, since a set
                // provided colour has already been returned.
                color
            }
            else -> (target as compat.compose.RippleNodeFactory).color
        }
    }

    fun onReset() {
    }

    /**
     * Turns each incoming pointer into a change that pairs its current uptime, position and down
     * state with those saved from the previous event. The saved entries live in target, a kind-26
     * LongSparseArray keyed by pointer id, and are updated as each pointer is handled. The changes
     * and the input are returned together as an InternalPointerEvent.
     */
    fun applyLayoutChanges(input: compat.compose.PointerInputEvent, coordinates: compat.compose.ComposeRootView): compat.compose.InternalPointerEvent {
        val pointers = input.pointers as ArrayList<compat.compose.PointerInputEventData>
        val size = pointers.size
        val changes = androidx.collection.LongSparseArray<Any?>(size)
        val count = pointers.size
        for (i in 0 until count) {
            val pointer = pointers[i]
            val id = pointer.id
            val previous = target as compat.collection.LongSparseArray
            // Binary search over the sorted keys. A negative index and a slot holding the DELETED
            // marker both mean there is no saved data for this pointer.
            val index = androidx.collection.internal.binarySearch(previous.keys, previous.size, id)
            val deleted = compat.collection.LongSparseArray.DELETED
            var stored: Any? = null
            if (index >= 0) {
                stored = if (previous.values[index] === deleted) null else previous.values[index]
            }
            val previousData = stored as compat.compose.PointerInputData?
            val previousTime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer seen for the first time reports its own current time and position as
            // previous values, with previousDown false.
            if (previousData == null) {
                previousTime = pointer.uptime
                previousPosition = pointer.position
                previousDown = false
            } else {
                // The stored position is passed through coordinates.screenToLocal before use.
                previousPosition = coordinates.screenToLocal(previousData.positionOnScreen)
                previousTime = previousData.uptime
                previousDown = previousData.down
            }
            val historical = pointer.historical
            val scrollDelta = pointer.scrollDelta
            val originalPosition = pointer.originalEventPosition
            val pointerId = pointer.id
            val key = pointerId
            val uptime = pointer.uptime
            val position = pointer.position
            val down = pointer.down
            val pressure = pointer.pressure
            val type = pointer.type
            // The change is keyed by pointer id, so a repeated id in one event overwrites the
            // earlier change.
            changes.put(key, compat.compose.PointerInputChangeHolder(pointerId, uptime, position, down, pressure, previousTime, previousPosition, previousDown, type, historical, scrollDelta, originalPosition))
            val currentId = pointer.id
            val isDown = pointer.down
            // Pressed pointers are stored for the next event. Released ones are marked with the
            // deleted marker, and garbage is set so the map knows it holds removed slots.
            if (isDown) {
                val currentTime = pointer.uptime
                val screenPosition = pointer.positionOnScreen
                // Saves uptime, screen position and the down flag, so the next event can report
                // them as previous values.
                previous.put(currentId, compat.compose.PointerInputData(currentTime, screenPosition, isDown))
            } else {
                val removeIndex = androidx.collection.internal.binarySearch(previous.keys, previous.size, currentId)
                if (removeIndex >= 0) {
                    val values = previous.values
                    // A slot that is already DELETED is left alone, so garbage is set only when a
                    // live entry is dropped.
                    if (values[removeIndex] !== deleted) {
                        values[removeIndex] = deleted
                        previous.garbage = true
                    }
                }
            }
        }
        val event = compat.compose.InternalPointerEvent(changes, input)
        return event
    }

    /**
     * The reverse of putMerged. A set entry loses value, and its key is removed once the set is
     * empty. A single entry is removed only when it equals value, here checked with equals, not by
     * reference. A missing key or a non-matching value returns false.
     */
    fun removeEntry(key: Any?, value: Any?): Boolean {
        var removed = true
        val map = target as MutableScatterMap<Any?, Any?>
        val existing = map[key]
        if (existing != null) {
            if (existing is MutableScatterSet<*>) {
                val removedFromSet = (existing as MutableScatterSet<Any?>).remove(value)
                if (removedFromSet && existing.isEmpty()) {
                    map.remove(key)
                }
                return removedFromSet
            }
            if (existing == value) {
                map.remove(key)
                return removed
            }
        }
        removed = false
        return removed
    }

    /**
     * Walks every full slot of target's scatter map and drops scope from each entry. A set loses
     * scope and its key is removed when that leaves the set empty; a single value is removed only
     * when it is scope itself.
     */
    fun removeFromAll(scope: Any?) {
        val map = target as MutableScatterMap<Any?, Any?>
        // metadata packs eight one-byte slot states into each Long, and a byte below 128 (high bit
        // clear) marks a full slot.
        val metadata = map.metadata
        val lastGroup = metadata.size - 2
        if (lastGroup >= 0) {
            var group = 0
            while (true) {
                var slots = metadata[group]
                // Skips groups of eight slots that hold no entry
                if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                    // For a group before the last, (group - lastGroup).inv() is non-negative, so
                    // ushr 31 gives 0 and all 8 slots are scanned. For the last group the
                    // difference is 0, its inverse is -1, ushr 31 gives 1, and 7 slots are scanned
                    // before the method returns.
                    val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                    for (slot in 0 until slotCount) {
                        // Slots are read from the low byte upward, and shr 8 brings the next
                        // slot's byte into place.
                        if ((slots and 0xffL) < 128L) {
                            val index = (group shl 3) + slot
                            val value = map.values[index]
                            val remove: Boolean
                            if (value is MutableScatterSet<*>) {
                                (value as MutableScatterSet<Any?>).remove(scope)
                                remove = value.isEmpty()
                            } else {
                                remove = value === scope
                            }
                            if (remove) {
                                map.removeValueAt(index)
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

    /**
     * Scales the canvas by factorX and factorY about pivot, a packed Offset. Example: factor 2
     * about (10, 10) draws a point given as (15, 10) at (20, 10), while the pivot itself stays
     * fixed.
     */
    fun rotateAround(factorX: Float, factorY: Float, pivot: Long) {
        val canvas = (target as DrawContext).canvas
        // The scale call sits between moving the origin to the pivot and moving it back, so it acts
        // around the pivot.
        canvas.translate(androidx.compose.ui.geometry.Offset(pivot).x, androidx.compose.ui.geometry.Offset(pivot).y)
        canvas.scale(factorX, factorY)
        canvas.translate(-androidx.compose.ui.geometry.Offset(pivot).x, -androidx.compose.ui.geometry.Offset(pivot).y)
    }

    /**
     * Requires the WindowInsetsControllerImpl30 target that kind 18 builds below API 35. It sets
     * or clears the light navigation bar flag on the decor view when a window is present, then
     * does the same through the insets controller. The mask argument restricts the appearance
     * change to that one bit.
     */
    fun setLightNavigationBars(light: Boolean) {
        val controller = target as compat.activity.WindowInsetsControllerImpl30
        val insetsController = controller.insetsController
        val window = controller.window
        if (light) {
            if (window != null) {
                val decorView = window.decorView
                decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            }
            insetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS)
        } else {
            if (window != null) {
                val decorView = window.decorView
                // AND with the inverted flag clears only the light navigation bar bit and keeps
                // the other visibility flags.
                decorView.systemUiVisibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
            }
            insetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS)
        }
    }

    /**
     * Same steps as setLightNavigationBars, using the status bar flag and the
     * APPEARANCE_LIGHT_STATUS_BARS bit.
     */
    fun setLightStatusBars(light: Boolean) {
        val controller = target as compat.activity.WindowInsetsControllerImpl30
        val insetsController = controller.insetsController
        val window = controller.window
        if (light) {
            if (window != null) {
                val decorView = window.decorView
                decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            insetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
        } else {
            if (window != null) {
                val decorView = window.decorView
                decorView.systemUiVisibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
            insetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
        }
    }

    // Removes every copy of the root value and returns it
    fun popMax(): Int {
        // Requires a kind-6 holder whose list is kept in heap order by heapPush.
        val heap = target as MutableList<Int>
        // An empty heap throws NullPointerException after composeImmediateRuntimeError is called.
        if (heap.size <= 0) {
            @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
            androidx.compose.runtime.composeImmediateRuntimeError("Set is empty")
            throw NullPointerException()
        }
        val top = heap[0]
        // Each pass moves the last element to the root and sifts it down, repeating while the root
        // still equals top. Example: [9, 9, 4] becomes [9, 4], then [4], and 9 is returned.
        while (!heap.isEmpty() && heap[0] == top) {
            heap[0] = heap.last()
            heap.removeAt(heap.size - 1)
            val size = heap.size
            val half = heap.size ushr 1
            var index = 0
            // Only indexes below size / 2 have a left child. right is 2 × index + 2, left is 2 ×
            // index + 1, and the larger child swaps up while it exceeds the sinking value.
            while (index < half) {
                val value = heap[index]
                val right = (index + 1) * 2
                val left = right - 1
                val leftValue = heap[left]
                if (right < size) {
                    val rightValue = heap[right]
                    // When both children are equal, the left child is taken.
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

    /**
     * Shifts the canvas origin of a DrawContext holder by (dx, dy), with no bounds check.
     */
    fun translate(dx: Float, dy: Float) {
        (target as DrawContext).canvas.translate(dx, dy)
    }
}
