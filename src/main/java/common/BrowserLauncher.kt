/*
 * Starts an ACTION_VIEW intent for the parsed URL and leaves the choice of handling activity to
 * the system.
 */
package common

import android.content.Context
import android.content.Intent
import android.net.Uri

class BrowserLauncher {
    /**
     * Opens the URL in the browser.
     */
    fun open(context: Context, url: String?) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
