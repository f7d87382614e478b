/*
 * Builds an AlertDialog around the dialog_privacy_policy layout with no builder title or buttons.
 * The agree button is the one control wired here: it dismisses the fragment and then calls the
 * callback with AGREED.
 */
package dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.sylario.hapticchecker.R

/**
 * Shows the privacy policy; agreeing closes the dialog and hands the result to the callback.
 */
class PrivacyPolicyDialog(private val callback: (PrivacyDialogResult) -> Unit) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_privacy_policy, null)
        view.findViewById<Button>(R.id.agree).setOnClickListener {
            // Dismissal is requested before the callback runs, so the caller reacts with the
            // dialog already closing.
            dismiss()
            callback(PrivacyDialogResult.AGREED)
        }
        return AlertDialog.Builder(requireContext()).setView(view).create()
    }
}
