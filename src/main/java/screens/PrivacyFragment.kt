/*
 * Placeholder with an empty FrameLayout that shows the privacy policy dialog while resumed and
 * dismisses it on pause. When the dialog calls back, it stores agreement version 1 in the "sys"
 * preferences, replaces itself with MainMenuFragment and sets the activity-scoped agreement flag.
 */
package screens

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import dialog.PrivacyDialogResult
import dialog.PrivacyPolicyDialog
import com.sylario.hapticchecker.R
import viewmodel.AgreementViewModel

class PrivacyFragment : Fragment() {
    private lateinit var privacyPolicyDialog: PrivacyPolicyDialog
    private val viewModel by activityViewModels<AgreementViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FrameLayout(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment instance, so onResume and onPause show and dismiss this same
        // dialog each time.
        privacyPolicyDialog = PrivacyPolicyDialog(callback = ::onPrivacyAgreed)
    }

    override fun onPause() {
        super.onPause()
        privacyPolicyDialog.dismiss()
    }

    override fun onResume() {
        super.onResume()
        privacyPolicyDialog.show(parentFragmentManager, privacyPolicyDialog.javaClass.name)
    }

    private fun onPrivacyAgreed(result: PrivacyDialogResult) {
        // The result argument is not examined, so any callback from the dialog counts as
        // agreement.
        requireContext().getSharedPreferences("sys", Context.MODE_PRIVATE)?.also {
            val editor = it.edit()
            editor.putInt("sys_agree_privacy_ver", 1).commit()
            editor.apply()
        }
        with(parentFragmentManager.beginTransaction()) {
            replace(R.id.contents, MainMenuFragment())
            commit()
        }
        // The view model is scoped to the activity, so the activity and other fragments that share
        // it see this true value.
        viewModel.agreed().value = true
    }
}
