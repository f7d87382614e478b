/*
 * Declares a callback that exposes a coroutine context and is resumed with one result object.
 */
package z3;

import kotlin.coroutines.CoroutineContext;

public interface Continuation {

	CoroutineContext getContext();

	void resumeWith(Object result);

}
