package pool

import kotlin.coroutines.Continuation

abstract class ObjectPool {
    private var size = 0
    private var pool: Array<PoolSlot?>? = null
    private var nextIndex = 0

    protected abstract fun createSlot(): PoolSlot
    protected abstract fun newSlotArray(size: Int): Array<PoolSlot?>

    /**
     * The whole search runs under this pool's monitor. size counts slots handed out and not yet
     * released.
     */
    protected fun acquire(): PoolSlot {
        var slot: PoolSlot
        synchronized(this) {
            // Start with two slots and double the array once every slot is in use.
            val pool = pool
                ?: newSlotArray(2).also { pool = it }
            val slots = if (size >= pool.size) pool.copyOf(pool.size * 2).also { this.pool = it }
            else pool

            // Search from the last position for a slot that can be acquired, wrapping around at the end.
            var index = nextIndex
            do {
                // Slots are created lazily, the first time the search reaches an empty entry.
                slot = slots[index] ?: createSlot().also { slots[index] = it }
                if (++index >= slots.size) index = 0
            } while (!slot.tryAcquire(this))
            nextIndex = index
            size++
        }
        return slot
    }

    protected fun release(slot: PoolSlot) {
        var accessorsToResume: Array<out Continuation<Unit>?>
        synchronized(this) {
            size--
            if (size == 0) nextIndex = 0
            accessorsToResume = slot.detach(this)
        }
        // Resume the waiters outside the lock.
        for (it in accessorsToResume) {
            it?.resumeWith(Result.success(Unit))
        }
    }

    /**
     * Returns the live array, not a copy. It is null until the first acquire.
     */
    protected fun getSlots(): Array<PoolSlot?>? = pool
}
