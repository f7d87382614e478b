/*
 * Main screen listing haptic feedback constants, keeping only those whose minSdk() is no higher
 * than the running device's SDK level. Its toolbar gets four menu entries with ids 1 to 4, which
 * onMenuItemClicked maps to opening a reference URL, sliding in AppListFragment on the back stack,
 * showing the privacy policy dialog and showing the about dialog. The adapter is attached before
 * its items are set, and the toolbar is built last.
 */
package screens

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import dialog.PrivacyDialogResult
import dialog.PrivacyPolicyDialog
import com.sylario.hapticchecker.R
import common.BrowserLauncher
import adapter.MenuItemAdapter
import databinding.MainMenuBinding
import about.AboutDialogFragment
import model.MenuItemModel

class MainMenuFragment : Fragment() {
    private val adapter = MenuItemAdapter()
    private lateinit var binding: MainMenuBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MainMenuBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            recyclerView.setAdapter(adapter)
            recyclerView.layoutManager = LinearLayoutManager(context)
        }
        adapter.items = createMenuItems()
        setupToolbar()
    }

    /**
     * Each entry is filtered by comparing its minSdk() with Build.VERSION.SDK_INT, so the list
     * shrinks on older devices, and toCollection turns the filtered List back into the ArrayList
     * this method returns.
     */
    private fun createMenuItems(): ArrayList<MenuItemModel> {
        return arrayListOf(
            MenuItemModel("CLOCK_TICK", 4, 21),
            MenuItemModel("CONFIRM", 16, 30),
            MenuItemModel("CONTEXT_CLICK", 6, 23),
            MenuItemModel("DRAG_START", 25, 34),
            MenuItemModel("GESTURE_END", 13, 30),
            MenuItemModel("GESTURE_START", 12, 30),
            MenuItemModel("GESTURE_THRESHOLD_ACTIVATE", 23, 34),
            MenuItemModel("GESTURE_THRESHOLD_DEACTIVATE", 24, 34),
            MenuItemModel("KEYBOARD_PRESS", 3, 27),
            MenuItemModel("KEYBOARD_RELEASE", 7, 27),
            MenuItemModel("KEYBOARD_TAP", 3, 8),
            MenuItemModel("LONG_PRESS", 0, 3),
            MenuItemModel("NO_HAPTICS", -1, 34),
            MenuItemModel("REJECT", 17, 30),
            MenuItemModel("SEGMENT_FREQUENT_TICK", 27, 34),
            MenuItemModel("SEGMENT_TICK", 26, 34),
            MenuItemModel("TEXT_HANDLE_MOVE", 9, 27),
            MenuItemModel("TOGGLE_OFF", 22, 34),
            MenuItemModel("TOGGLE_ON", 21, 34),
            MenuItemModel("VIRTUAL_KEY", 1, 5),
            MenuItemModel("VIRTUAL_KEY_RELEASE", 8, 27)
        ).filter { it.minSdk() <= Build.VERSION.SDK_INT }.toCollection(arrayListOf())
    }

    private fun setupToolbar() {
        with(binding.toolbar) {
            title = getString(R.string.app_name)
            with(menu) {
                clear()
                // The second argument is the item id matched by the when branches in
                // onMenuItemClicked, and the third is the order, so ids and branches must be
                // changed together.
                add(0, 1, 1, R.string.implement)
                add(0, 2, 2, R.string.more_other_apps)
                add(0, 3, 3, R.string.privacy_policy)
                add(0, 4, 4, R.string.about)
            }
            setOnMenuItemClickListener(::onMenuItemClicked)
        }
    }

    /**
     * Receives the privacy dialog's result and ignores it, so the dialog opened from the menu has
     * no effect here.
     */
    private fun onDialogEvent(result: PrivacyDialogResult) {
    }

    /**
     * Every branch, including unknown ids, returns false.
     */
    private fun onMenuItemClicked(item: MenuItem): Boolean {
        when (item.itemId) {
            1 -> {
                val url = getString(R.string.HapticFeedbackConstants_URL)
                BrowserLauncher().open(requireContext(), url)
                return false
            }

            2 -> {
                val fragment = AppListFragment()
                parentFragmentManager.beginTransaction().run {
                    // The enter and exit animations play when AppListFragment replaces this
                    // screen; popEnter and popExit play in reverse when that back-stack entry is
                    // popped, as AppListFragment's back arrow does.
                    setCustomAnimations(
                        R.anim.ani_slide_in_right, // enter
                        R.anim.ani_slide_out_left, // exit
                        R.anim.ani_slide_in_left, // popEnter
                        R.anim.ani_slide_out_right // popExit
                    )
                    // Swaps out whatever fragment sits in the contents container, and
                    // addToBackStack below lets a pop bring this menu back.
                    replace(R.id.contents, fragment)
                    addToBackStack(javaClass.simpleName)
                    commit()
                }
                return false
            }

            3 ->  /* privacy */ {
                // The lambda passes the dialog's result on to onDialogEvent, and the dialog's
                // class name is used as its fragment tag.
                PrivacyPolicyDialog { onDialogEvent(it) }.also {
                    it.show(parentFragmentManager, PrivacyPolicyDialog::class.java.name)
                }
                return false
            }

            4 -> {
                // The about dialog is tagged with this fragment's simple class name.
                AboutDialogFragment().also {
                    it.show(parentFragmentManager, MainMenuFragment::class.java.simpleName)
                }
                return false
            }

            else -> return false
        }
    }
}
