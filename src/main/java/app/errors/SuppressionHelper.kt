/*
 * Attaches one throwable to another as suppressed by calling Throwable's addSuppressed through
 * reflection, looked up once when the nested holder is first touched; if no such method is found,
 * the call does nothing. Subclasses may override both steps.
 */
package app.errors

import h4.DefaultSuppressionStrategy
import h4.SuppressionStrategy
import java.lang.reflect.Method

open class SuppressionHelper {

    /**
     * Builds a new DefaultSuppressionStrategy on every read.
     */
    open val strategy: SuppressionStrategy
        get() = DefaultSuppressionStrategy()

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        ThrowableMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    // Throwable methods resolved by reflection; each stays null when not found.
    private object ThrowableMethods {
        val addSuppressedMethod: Method?
        val getSuppressedMethod: Method?

        init {
            val methods = Throwable::class.java.methods
            var addMethod: Method? = null
            var getMethod: Method? = null
            for (method in methods) {
                val methodName = method.name
                // Takes the first addSuppressed with exactly one Throwable parameter, while
                // getSuppressed takes the first match by name alone.
                if (addMethod == null && "addSuppressed" == methodName &&
                    method.parameterTypes.singleOrNull() == Throwable::class.java
                ) {
                    addMethod = method
                } else if (getMethod == null && "getSuppressed" == methodName) {
                    getMethod = method
                }
            }
            addSuppressedMethod = addMethod
            getSuppressedMethod = getMethod
        }
    }
}
