/*
 * Drives MainActivity under Robolectric from first launch through each toolbar menu item. The
 * agreement value in the sys preferences decides whether the privacy dialog or the menu comes
 * first. Helpers find the screen fragment in R.id.contents, its list and toolbar, dialogs by tag,
 * and the URL of any ACTION_VIEW activity started.
 */
package com.sylario.hapticchecker

import ad.banner.AppPromoFactory
import ad.banner.AppType
import adapter.MenuItemAdapter
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import screens.AppListFragment
import screens.MainMenuFragment
import screens.PrivacyFragment

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private fun launch(agreed: Boolean = false): MainActivity {
        if (agreed) {
            // Writes the value an agreement stores, version 1, so the activity starts past the
            // privacy dialog.
            RuntimeEnvironment.getApplication().getSharedPreferences("sys", Context.MODE_PRIVATE)
                .edit().putInt("sys_agree_privacy_ver", 1).commit()
        }
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    }

    /**
     * idleFor also runs tasks delayed by up to one second of looper time, which a plain idle would
     * leave queued.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun MainActivity.screen() = supportFragmentManager.findFragmentById(R.id.contents)

    private fun MainActivity.list() = screen()!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)

    private fun MainActivity.toolbar() = screen()!!.requireView().findViewById<Toolbar>(R.id.toolbar)

    private fun MainActivity.dialog(tag: String) = supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    private fun MainActivity.tapMenuItem(id: Int) {
        // Fires the menu item with this id as if tapped; the tests use ids 1 to 4 for the
        // reference page, other apps, privacy policy and about.
        toolbar().menu.performIdentifierAction(id, 0)
        idle()
    }

    /**
     * Takes the next started activity off the shadow's queue, so each call consumes one; a
     * non-VIEW intent yields null.
     */
    private fun MainActivity.openedUrl() = shadowOf(this).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }?.dataString

    /**
     * The privacy dialog's tag is its fully qualified class name, while the about dialog's tag is
     * MainMenuFragment's simple name.
     */
    private fun privacyDialogTag() = dialog.PrivacyPolicyDialog::class.java.name

    @Test
    fun firstLaunchShowsPrivacyDialogAndAgreeingOpensMenuWithBanner() {
        val activity = launch()
        assertTrue(activity.screen() is PrivacyFragment)
        val dialog = activity.dialog(privacyDialogTag())!!.requireDialog()
        assertTrue(dialog.isShowing)
        // The ad area stays hidden until the user agrees.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ad_layout).visibility)

        dialog.findViewById<View>(R.id.agree).performClick()
        idle()

        val prefs = activity.getSharedPreferences("sys", Context.MODE_PRIVATE)
        // Agreeing stores version 1, the same value launch(agreed = true) writes.
        assertEquals(1, prefs.getInt("sys_agree_privacy_ver", -1))
        assertFalse(dialog.isShowing)
        assertTrue(activity.screen() is MainMenuFragment)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ad_layout).visibility)
        // No ad server answers here, so the chain ends on the in-house banner.
        val banner = activity.findViewById<android.view.ViewGroup>(R.id.advertisement)
        assertEquals(1, banner.childCount)
        assertNotNull(banner.getChildAt(0).findViewById<TextView>(R.id.header).text)
    }

    @Test
    fun laterLaunchOpensMenuAtOnce() {
        val activity = launch(agreed = true)
        assertTrue(activity.screen() is MainMenuFragment)
        assertNull(activity.dialog(privacyDialogTag()))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ad_layout).visibility)
    }

    @Test
    fun menuListsConstantsAndTapPlaysTheTappedOne() {
        val list = launch(agreed = true).list()
        // 21 constants are shown at the test's API level; older levels show fewer, as the next
        // test checks.
        assertEquals(21, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView as TextView
        // Rows are in alphabetical order, so CONFIRM sits second, after CLOCK_TICK.
        assertEquals("CONFIRM", row.text)

        row.performClick()

        // 16 is the constant the CONFIRM row carries, which MenuItemAdapter passes to
        // performHapticFeedback.
        assertEquals(16, shadowOf(row).lastHapticFeedbackPerformed())
    }

    @Test
    fun menuLeavesOutConstantsNewerThanTheRunningApiLevel() {
        val sdk = Build.VERSION.SDK_INT
        // SDK_INT is static and shared by the whole sandbox, so it is faked for this test only and
        // restored in finally.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 27)
        try {
            val names = (launch(agreed = true).list().adapter as MenuItemAdapter).items.map { it.name }
            // At API level 27 the menu is expected to hold just these nine, still in alphabetical
            // order.
            assertEquals(listOf("CLOCK_TICK", "CONTEXT_CLICK", "KEYBOARD_PRESS", "KEYBOARD_RELEASE", "KEYBOARD_TAP",
                "LONG_PRESS", "TEXT_HANDLE_MOVE", "VIRTUAL_KEY", "VIRTUAL_KEY_RELEASE"), names)
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }

    @Test
    fun implementOpensTheReferencePage() {
        val activity = launch(agreed = true)
        activity.tapMenuItem(1)
        assertEquals("https://developer.android.com/reference/android/view/HapticFeedbackConstants", activity.openedUrl())
    }

    @Test
    fun otherAppsListsFourPromosThatOpenTheirPagesAndGoesBack() {
        val activity = launch(agreed = true)
        activity.tapMenuItem(2)
        assertTrue(activity.screen() is AppListFragment)
        val list = activity.list()
        // Four promos are listed, fewer than AppType's five values.
        assertEquals(4, list.adapter!!.itemCount)

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Tapping the first row opens the page URL kept in the string resources.
        assertEquals(activity.getString(R.string.calmemo_url), activity.openedUrl())

        // The toolbar's first ImageButton child serves as the back control here.
        val toolbar = activity.toolbar()
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        idle()
        assertTrue(activity.screen() is MainMenuFragment)
        // An empty back stack shows the list was popped rather than covered by another menu
        // fragment.
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun privacyPolicyItemShowsTheDialog() {
        val activity = launch(agreed = true)
        activity.tapMenuItem(3)
        val dialog = activity.dialog(privacyDialogTag())!!.requireDialog()
        assertTrue(dialog.isShowing)

        dialog.findViewById<View>(R.id.agree).performClick()
        idle()
        assertFalse(dialog.isShowing)
        // Agreeing again from the menu leaves the menu in place.
        assertTrue(activity.screen() is MainMenuFragment)
    }

    @Test
    fun aboutShowsNameAndVersion() {
        val activity = launch(agreed = true)
        activity.tapMenuItem(4)
        val dialog = activity.dialog(MainMenuFragment::class.java.simpleName)!!.requireDialog()
        assertTrue(dialog.isShowing)
        // android.R.id.message is the AlertDialog's message view, holding R.string.version
        // formatted with the package's versionName.
        assertEquals("Version 1.0.0", dialog.findViewById<TextView>(android.R.id.message).text.toString())
    }

    @Test
    fun promosFollowTheLocale() {
        val context = RuntimeEnvironment.getApplication()
        // The default locale is process-wide, so it is saved here and restored in finally.
        val locale = Locale.getDefault()
        try {
            Locale.setDefault(Locale.JAPAN)
            assertEquals("Aloha Navi", AppPromoFactory().createPromo(context, AppType.ALOHA_NAVI).header)
            assertEquals(AppType.EOLZ_NAVI, AppPromoFactory().createPromo(context, AppType.EOLZ_NAVI).appType)
            Locale.setDefault(Locale.US)
            assertEquals("Aloha Weather", AppPromoFactory().createPromo(context, AppType.ALOHA_NAVI).header)
            // Under US, one type's promo is expected to report a different AppType, which
            // AppListAdapter then hands to its listener.
            assertEquals(AppType.JANE_PROJECT, AppPromoFactory().createPromo(context, AppType.EOLZ_NAVI).appType)
        } finally {
            Locale.setDefault(locale)
        }
    }
}
