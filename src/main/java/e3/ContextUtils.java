/*
 * Stores one Context per process in a volatile static field; AppStartupTest expects it to hold the
 * same instance as the three c3 singletons.
 */
package e3;

import android.content.Context;

/**
 * Not instantiable; keeps the application Context in a static field.
 */
public final class ContextUtils {

	private static volatile Context sContext;

	private ContextUtils() {
	}

	/**
	 * Keeps the given Context; each call replaces the one kept before.
	 */
	public static void init(Context context) {
		sContext = context;
	}

	/**
	 * Returns the Context given to the last init call, or null before the first.
	 */
	public static Context getContext() {
		return sContext;
	}

}
