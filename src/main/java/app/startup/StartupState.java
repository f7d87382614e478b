/*
 * Tracks whether startup has run and, on the first init call, initializes four context-dependent
 * components in a fixed order, while later calls only recheck the context.
 */
package app.startup;

import android.content.Context;

import c3.ContextHolder;
import c3.ContextMonitor;
import c3.ContextObserver;

import e3.ContextUtils;
import e3.Preconditions;

public class StartupState {

	private boolean initialized;

	private void checkContext(Context context) {
		Preconditions.checkNotNull(context, "Application Context cannot be null");
	}

	void init(Context context) {
		checkContext(context);
		// Runs the component setup only once
		if (!isInitialized()) {
			// Set before the components run, so a nested init call made during setup skips this
			// block.
			setInitialized(true);

			ContextHolder.getInstance().init(context);

			ContextObserver.getInstance().init(context);

			ContextUtils.init(context);

			ContextMonitor.getInstance().init(context);
		}
	}

	void setInitialized(boolean initialized) {
		this.initialized = initialized;
	}

	boolean isInitialized() {
		return initialized;
	}

}
