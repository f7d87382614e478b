/*
 * Checks that addSuppressed attaches the exception to the cause, expecting it as the only entry in
 * cause.suppressed.
 */
package app.errors

import org.junit.Assert.assertArrayEquals
import org.junit.Test

class SuppressionHelperTest {

    @Test
    fun addSuppressedAddsExceptionToCause() {
        val cause = RuntimeException("cause")
        val exception = IllegalStateException("suppressed")

        SuppressionHelper().addSuppressed(cause, exception)

        assertArrayEquals(arrayOf<Throwable>(exception), cause.suppressed)
    }
}
