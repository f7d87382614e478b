/*
 * Checks AppStartup.init. The first call hands one context to all four context holders. A later
 * call with a different context changes none of them, and a null context throws
 * NullPointerException.
 */
package app.startup

import android.content.Context
import android.content.ContextWrapper
import c3.ContextHolder
import c3.ContextMonitor
import c3.ContextObserver
import e3.ContextUtils
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartupTest {

    // AppStartup's state is static and may outlive a test that started MainActivity in the same
    // sandbox, so the kept context is read back rather than assumed to be this test's.
    @Test
    fun initSetsUpComponentsOnlyOnce() {
        val app = RuntimeEnvironment.getApplication().applicationContext

        AppStartup.init(app)

        assertTrue(AppStartup.isInitialized())
        val kept = ContextHolder.getInstance().context
        assertNotNull(kept)
        assertComponentsHold(kept)

        // This wrapper returns itself as its application context, so if a second init stored
        // anything, the holders would hold a new object and assertSame would fail.
        val other = object : ContextWrapper(app) {
            override fun getApplicationContext(): Context = this
        }
        AppStartup.init(other)

        assertComponentsHold(kept)
    }

    // Throws whatever state the other test left behind, so the order does not matter.
    @Test(expected = NullPointerException::class)
    fun initWithNullContextThrows() {
        AppStartup.init(null)
    }

    /**
     * assertSame compares identity, so all four holders must keep the very same instance.
     */
    private fun assertComponentsHold(context: Context) {
        assertSame(context, ContextHolder.getInstance().context)
        assertSame(context, ContextObserver.getInstance().context)
        assertSame(context, ContextUtils.getContext())
        assertSame(context, ContextMonitor.getInstance().context)
    }
}
