/*
 * Tests the banner chain under Robolectric by stepping the main looper by hand. Each test loads a
 * banner into a detached container, runs queued tasks, and checks the single child left. The
 * in-house banner is recognised by its header text and width. Tap counts, consent and the fallback
 * flag live in the ad_sys preferences, the file AdBannerLoader also reads.
 */
package ad.banner

import ad.banner.AdBannerManager.BannerSize
import ad.banner.AdBannerManager.ConsentState
import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.TextView
import com.sylario.hapticchecker.R
import com.applovin.mediation.ads.MaxAdView
import com.socdm.d.adgeneration.ADG
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import net.zucks.view.AdBanner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The stand-in SDKs fail every load on the main looper, so an idle runs the whole chain
 * AdGene -> AppLovin -> Zucks (skipped without an id) -> in-house banner.
 */
@RunWith(RobolectricTestRunner::class)
class AdBannerManagerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences("ad_sys", Context.MODE_PRIVATE)
    private lateinit var activity: Activity
    private lateinit var container: FrameLayout
    /**
     * Both assertion helpers check for exactly one child first, so this names the view the chain
     * left in place.
     */
    private val shown: View get() = container.getChildAt(0)

    @Before
    fun setUp() {
        // AdSettings is process-wide and outlives each test in the shared sandbox.
        AdBannerManager().initSdk(app, false, false, -1)
        AdSettings.setTapLimitReached(false)
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Left out of the window so that layout passes queue no tasks between the networks' failures.
        container = FrameLayout(activity).apply { layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT) }
        // Drains tasks from the activity's setup, so the first looper step inside a test belongs
        // to the banner chain.
        idle()
    }

    // As MainActivity does it: a fresh manager, consent applied, then the banner loaded.
    private fun load(size: BannerSize = BannerSize.BANNER_NORMAL) =
        AdBannerManager().apply { applyConsent(activity) }
            .loadBanner(activity, container, AdCode("max-id", "adgene-id", null), size)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun assertInHouse(widthPx: Int) {
        assertEquals(1, container.childCount)
        val headers = listOf(R.string.calmemo_header, R.string.template_m_header, R.string.aloha_navi_header,
            R.string.aloha_weather_header, R.string.eolz_navi_header, R.string.about_jane_project).map(app::getString)
        val header = shown.findViewById<TextView>(R.id.header).text.toString()
        assertTrue("header '$header'", header in headers)
        assertEquals(widthPx, shown.layoutParams.width)
    }

    private fun assertShows(type: Class<out View>) {
        assertEquals(1, container.childCount)
        assertTrue("container holds ${shown.javaClass.name}", type.isInstance(shown))
    }

    @Test
    fun failedNetworksEndOnInHouseBanner() {
        load()
        assertShows(ADG::class.java)
        // Runs only AdGene's failure, so AppLovin's view is caught before its own failure runs.
        shadowOf(Looper.getMainLooper()).runOneTask()
        assertShows(MaxAdView::class.java)
        idle()
        assertInHouse(MATCH_PARENT)
    }

    @Test
    fun largeBannerEndsOnInHouseRectangle() {
        load(BannerSize.BANNER_LARGE)
        idle()
        // The rectangle is expected to be 300 dp wide in pixels; at density 2.0 that is 600.
        assertInHouse((300 * activity.resources.displayMetrics.density).roundToInt())
    }

    @Test
    fun tappingInHouseBannerReloadsTheChain() {
        load()
        idle()
        // The test asserts right after the click, so the reload must happen inside the click,
        // before any looper task.
        shown.performClick()
        assertShows(ADG::class.java)
    }

    @Test
    fun fifthAdGeneTapOfTheDaySendsBannersToAppLovin() {
        load()
        // No idle runs between taps, so every click lands on the same AdGene view and no failure
        // moves the chain on.
        repeat(4) { shown.performClick() }
        assertShows(ADG::class.java)
        shown.performClick()
        assertShows(MaxAdView::class.java)
        // A fresh manager still starts with AppLovin, so the tap count outlives the manager that
        // counted it.
        load()
        assertShows(MaxAdView::class.java)
    }

    @Test
    fun tapCountResetsOnlyOnAnotherDay() {
        // Today's date in the same form as the AD_DATE values stored below.
        val today = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
        // A count of 5 stamped with a past day is expected to be ignored, leaving AdGene first.
        prefs.edit().putInt("AD_TAP_CNT", 5).putString("AD_DATE", "19700101").commit()
        load()
        assertShows(ADG::class.java)

        // The same count stamped with today counts as the limit already reached.
        prefs.edit().putInt("AD_TAP_CNT", 5).putString("AD_DATE", today).commit()
        load()
        assertShows(MaxAdView::class.java)
    }

    @Test
    fun consentIsStoredAsNpaFlag() {
        val manager = AdBannerManager()
        assertEquals(ConsentState.OPT_OUT, manager.getConsentState(app))
        manager.saveConsentState(app, ConsentState.OPT_IN)
        // OPT_IN is stored as the string 0 and OPT_OUT as 1, and each reads back as the same
        // state.
        assertEquals("0", prefs.getString("AD_NPA", null))
        assertEquals(ConsentState.OPT_IN, manager.getConsentState(app))
        manager.saveConsentState(app, ConsentState.OPT_OUT)
        assertEquals("1", prefs.getString("AD_NPA", null))
        assertEquals(ConsentState.OPT_OUT, manager.getConsentState(app))
        prefs.edit().putString("AD_NPA", "").commit()
        assertEquals(ConsentState.OPT_IN, manager.getConsentState(app))
    }

    @Test
    fun refusedAdsLeaveContainerEmpty() {
        // True as the second argument turns on ad refusal, so no view is ever added.
        AdBannerManager().initSdk(app, true, false, -1)
        load()
        idle()
        assertEquals(0, container.childCount)
    }

    @Test
    fun debugOverrideGoesStraightToChosenNetwork() {
        // Debug with index 2 goes straight to the AdBanner view even though the AdCode has no
        // Zucks id.
        AdBannerManager().initSdk(app, false, true, 2)
        load()
        assertShows(AdBanner::class.java)

        AdBannerManager().initSdk(app, false, true, 3)
        load()
        assertInHouse(MATCH_PARENT)

        // values().size is one past the last index, so getOrNull yields null and the ordinary
        // chain starts at AdGene.
        AdBannerManager().initSdk(app, false, true, AdBannerManager.AdNetwork.values().size)
        load()
        assertShows(ADG::class.java)
    }

    @Test
    fun storedFallbackSendsBannersToAppLovinFirst() {
        // Same file and key that AdBannerLoader.isFallbackEnabled reads.
        prefs.edit().putBoolean("AD_FALLBACK", true).commit()
        load()
        assertShows(MaxAdView::class.java)
    }
}
