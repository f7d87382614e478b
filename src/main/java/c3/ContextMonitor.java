package c3;

import android.content.Context;

/**
 * Process-wide monitor set up with the application Context. Each init call replaces the kept Context.
 */
public final class ContextMonitor {

	private static final ContextMonitor sInstance = new ContextMonitor();

	private volatile Context context;

	private ContextMonitor() {
	}

	public static ContextMonitor getInstance() {
		return sInstance;
	}

	public void init(Context context) {
		this.context = context;
	}

	/**
	 * Returns the Context given to the last init call, or null before the first.
	 */
	public Context getContext() {
		return context;
	}

}
