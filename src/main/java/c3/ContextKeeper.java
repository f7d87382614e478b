/*
 * Base of the process-wide context singletons; the volatile field makes a context set on one
 * thread visible to reads on another.
 */
package c3;

import android.content.Context;

/**
 * Keeps the application Context given at start-up. Each init call replaces the kept Context.
 */
public abstract class ContextKeeper {

	private volatile Context context;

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
