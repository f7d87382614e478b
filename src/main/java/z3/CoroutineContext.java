package z3;

/**
 * Context exposed by a Continuation; it declares no members.
 */
public interface CoroutineContext {
}
