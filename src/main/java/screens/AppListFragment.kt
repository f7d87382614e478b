/*
 * Shows a scrolling list of promotions for four other apps, each built by AppPromoFactory from an
 * AppType, and opens a promotion's URL in the browser when it is tapped. The view binding is
 * inflated in onCreateView and then used in onViewCreated to attach the adapter, fill it and wire
 * the toolbar's back arrow, which pops the back stack and removes this fragment.
 */
package screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import ad.banner.AppPromoFactory
import ad.banner.AppType
import common.BrowserLauncher
import com.sylario.hapticchecker.R
import adapter.AppListAdapter
import databinding.AppListBinding

class AppListFragment : Fragment() {
    private val adapter = AppListAdapter()
    /**
     * Assigned in onCreateView, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: AppListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AppListBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            recyclerView.setAdapter(adapter)
            recyclerView.layoutManager = LinearLayoutManager(context)
        }
        setupToolbar()
        // createAppList calls requireContext, so this only works while the fragment is attached,
        // as it is in onViewCreated.
        adapter.items = createAppList()
        adapter.setOnAppClickListener { onAppClicked(it) }
    }

    private fun setupToolbar() {
        with(binding.toolbar) {
            menu.clear()
            setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
            setNavigationOnClickListener(::onBackClicked)
        }
    }

    private fun onAppClicked(app: AppType) {
        // Builds the promotion again for the tapped AppType just to read its url.
        val url = AppPromoFactory().createPromo(requireContext(), app).url
        BrowserLauncher().open(requireContext(), url)
    }

    /**
     * Insertion order here is the display order in the list.
     */
    private fun createAppList(): ArrayList<Any> {
        return arrayListOf<Any>().also {
            val factory = AppPromoFactory()
            val context = requireContext()
            it.add(factory.createPromo(context, AppType.CALMEMO))
            it.add(factory.createPromo(context, AppType.TEMPLATE_M))
            it.add(factory.createPromo(context, AppType.ALOHA_NAVI))
            it.add(factory.createPromo(context, AppType.EOLZ_NAVI))
        }
    }

    private fun onBackClicked(view: View) {
        with(parentFragmentManager) {
            popBackStack()
            // this@AppListFragment is required because inside with(parentFragmentManager) a bare
            // this would be the manager, not the fragment.
            beginTransaction().remove(this@AppListFragment).commit()
        }
    }
}
