package c3;

import android.content.Context;

/**
 * Process-wide observer set up with the application Context. Each init call replaces the kept Context.
 */
public final class ContextObserver {

	private static final ContextObserver sInstance = new ContextObserver();

	private volatile Context context;

	private ContextObserver() {
	}

	public static ContextObserver getInstance() {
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
