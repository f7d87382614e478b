/*
 * Builds an alert dialog titled with the app name, whose message formats the installed package's
 * versionName into R.string.version; OK closes it with no listener.
 */
package about

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.sylario.hapticchecker.R

/**
 * Shows the app's name and version.
 */
class AboutDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        // Flags 0 asks only for the basic package info, which already holds versionName.
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        return AlertDialog.Builder(context)
            .setTitle(R.string.app_name)
            .setMessage(getString(R.string.version, version))
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }
}
