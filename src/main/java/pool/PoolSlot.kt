package pool

import kotlin.coroutines.Continuation

/**
 * One entry of an [ObjectPool]. Both calls are made while the pool's monitor is held.
 */
abstract class PoolSlot {

    /**
     * Takes this slot for [pool]; returns true when it was free and is now taken, false when it
     * was already in use.
     */
    abstract fun tryAcquire(pool: ObjectPool): Boolean

    /**
     * Frees this slot and returns the continuations waiting on it; [ObjectPool.release] resumes
     * each non-null one after leaving the monitor.
     */
    abstract fun detach(pool: ObjectPool): Array<out Continuation<Unit>?>
}
