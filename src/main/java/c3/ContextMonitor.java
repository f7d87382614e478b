/*
 * Gives out the single instance created when the class loads; getInstance always returns that
 * object.
 */
package c3;

/**
 * Process-wide monitor set up with the application Context.
 */
public final class ContextMonitor extends ContextKeeper {

	private static final ContextMonitor sInstance = new ContextMonitor();

	private ContextMonitor() {
	}

	public static ContextMonitor getInstance() {
		return sInstance;
	}

}
