/*
 * Forwards startup and status queries to one shared StartupState instance.
 */
package app.startup;

import android.content.Context;

public abstract class AppStartup {

	private static StartupState sInstance = new StartupState();

	public static void init(Context context) {
		// Hands on the application context, not the caller's own.
		sInstance.init(context.getApplicationContext());
	}

	public static boolean isInitialized() {
		return sInstance.isInitialized();
	}

}
