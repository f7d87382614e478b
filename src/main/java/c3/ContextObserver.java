/*
 * Gives out the single instance created when the class loads; getInstance always returns that same
 * object.
 */
package c3;

/**
 * Process-wide observer set up with the application Context.
 */
public final class ContextObserver extends ContextKeeper {

	private static final ContextObserver sInstance = new ContextObserver();

	private ContextObserver() {
	}

	public static ContextObserver getInstance() {
		return sInstance;
	}

}
