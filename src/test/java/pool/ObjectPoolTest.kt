/*
 * Tests ObjectPool through a minimal slot and pool. TestSlot marks itself taken or free and hands
 * back its waiting continuations. TestPool builds TestSlots and exposes acquire, release and the
 * slot array to the tests.
 */
package pool

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class ObjectPoolTest {

    class TestSlot : PoolSlot() {
        var taken = false
        val waiters = mutableListOf<Continuation<Unit>>()

        override fun tryAcquire(pool: ObjectPool): Boolean {
            // Refusing a taken slot forces the pool to hand out distinct objects in the growth
            // test.
            if (taken) return false
            taken = true
            return true
        }

        override fun detach(pool: ObjectPool): Array<out Continuation<Unit>?> {
            taken = false
            // Copies the waiters and then clears the list, so each continuation is handed back
            // only once.
            val toResume = waiters.toTypedArray()
            waiters.clear()
            return toResume
        }
    }

    class TestPool : ObjectPool() {
        override fun createSlot(): PoolSlot = TestSlot()
        override fun newSlotArray(size: Int): Array<PoolSlot?> = arrayOfNulls(size)

        /**
         * The cast holds because createSlot only ever makes TestSlots.
         */
        fun take(): TestSlot = acquire() as TestSlot
        fun put(slot: TestSlot) = release(slot)
        fun slots(): Array<PoolSlot?>? = getSlots()
    }

    @Test
    fun releasedSlotIsReused() {
        val pool = TestPool()
        val first = pool.take()
        pool.put(first)

        assertSame(first, pool.take())
    }

    @Test
    fun arrayGrowsWhenThreeSlotsAreHeld() {
        val pool = TestPool()
        val a = pool.take()
        val b = pool.take()
        val c = pool.take()

        assertNotSame(a, b)
        assertNotSame(b, c)
        assertNotSame(a, c)
        val slots = pool.slots()!!
        assertEquals(4, slots.size)
        assertTrue(slots.toList().containsAll(listOf(a, b, c)))
    }

    @Test
    fun releaseResumesWaiters() {
        val pool = TestPool()
        val slot = pool.take()
        var resumed: Result<Unit>? = null
        slot.waiters += object : Continuation<Unit> {
            override val context: CoroutineContext = EmptyCoroutineContext
            // Records the result instead of running anything, so the test can see that the resume
            // happened inside release.
            override fun resumeWith(result: Result<Unit>) {
                resumed = result
            }
        }

        pool.put(slot)

        assertEquals(Result.success(Unit), resumed)
        assertFalse(slot.taken)
    }
}
