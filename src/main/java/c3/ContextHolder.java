/*
 * Gives out the single instance created when the class loads; getInstance always returns that
 * object.
 */
package c3;

/**
 * Process-wide holder set up with the application Context.
 */
public final class ContextHolder extends ContextKeeper {

	private static final ContextHolder sInstance = new ContextHolder();

	private ContextHolder() {
	}

	public static ContextHolder getInstance() {
		return sInstance;
	}

}
