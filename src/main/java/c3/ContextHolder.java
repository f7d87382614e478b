package c3;

import android.content.Context;

/**
 * Process-wide holder of the application Context. Each init call replaces the kept Context.
 */
public final class ContextHolder {

	private static final ContextHolder sInstance = new ContextHolder();

	private volatile Context context;

	private ContextHolder() {
	}

	public static ContextHolder getInstance() {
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
