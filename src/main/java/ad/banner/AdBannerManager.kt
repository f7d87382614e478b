/*
 * Shows one banner ad in a caller's container by walking a fixed fallback chain: AdGene first,
 * then AppLovin MAX when AdGene fails or has no ID, then Zucks, and finally the in-house banner
 * from AdBannerLoader. loadBanner picks where the chain starts: a forced network in debug builds,
 * AppLovin once the daily AdGene tap limit is reached or fallback is on, otherwise AdGene. Each
 * step clears the container before adding its own view, so only one ad view stays in it. Tap
 * counts, the day they belong to and the consent choice live in private shared preferences.
 * initSdk should run once before loading, and applyConsent resets the count on a new day and
 * refreshes the tap limit and fallback flags that loadBanner reads.
 */
package ad.banner

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.text.format.DateFormat
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.sylario.hapticchecker.R
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkUtils
import com.socdm.d.adgeneration.ADG
import com.socdm.d.adgeneration.ADGConsts
import com.socdm.d.adgeneration.ADGListener
import java.io.Serializable
import java.util.Date
import net.zucks.listener.AdBannerListener
import net.zucks.util.ZucksLog
import net.zucks.view.AdBanner

/**
 * 広告のバナー表示を管理するクラスです。
 * 　バナー表示以外にも広告サービスの切り替えなどが出来ます。
 */
class AdBannerManager {

    /**
     * loadBanner matches these against AdSettings.getOverwriteNetwork() in debug builds; MY_AD
     * selects the in-house banner.
     */
    enum class AdNetwork : Serializable {
        ADGENE,
        APP_LOVIN,
        ZUCKS,
        MY_AD
    }

    /**
     * Stored string form of the consent choice under AD_NPA; getConsentState maps a stored string
     * back by comparing it only with the OPT_OUT value.
     */
    enum class ConsentState(val value: String) {
        OPT_IN("0"),
        OPT_OUT("1");
    }

    /**
     * Each network maps the size on its own: BANNER_LARGE becomes AdGene RECT and a 300x250 dp
     * AppLovin MREC, while NORMAL and MIDDLE share the small in-house banner.
     */
    enum class BannerSize {
        BANNER_NORMAL,
        BANNER_MIDDLE,
        BANNER_LARGE
    }

    /**
     * AdGeneとAppLovinのバナー表示が失敗したときに、Zucksのバナーを表示します。
     * Zucksでも表示に失敗した場合はAdLoaderの自社広告を表示します。
     */
    private fun loadZucksBanner(
            activity: Activity,
            adContainer: ViewGroup,
            adCode: AdCode,
            bannerSize: BannerSize
    ) {
        // Removes whatever the previous network left, such as a failed MaxAdView, before the Zucks
        // view goes in.
        adContainer.removeAllViews()

        // Only failure is handled: any Zucks error ends the chain in the in-house banner with the
        // same container, code and size.
        val listener: AdBannerListener = object : AdBannerListener() {
            override fun onFailure(banner: AdBanner?, e: Exception?) {
                super.onFailure(banner, e)
                if (e != null) {
                    e.printStackTrace()
                }
                loadAdLoaderBanner(activity, adContainer, adCode, bannerSize)
            }
        }

        // With no Zucks ID the failure callback is called directly with nulls, so the in-house
        // banner is shown synchronously within this call.
        if (adCode.zucksId != null) {
            val adBanner = AdBanner(activity, adCode.zucksId, listener)
            adBanner.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER)
            adContainer.addView(adBanner)
            adBanner.load()
        } else {
            listener.onFailure(null, null)
        }
    }

    private val logTag = "ad_w_pfas_play"
    private val bannerLoader = AdBannerLoader()


    /**
     * Mirrors the stored consent; set in applyConsent and saveConsentState and passed to AppLovin
     * as the inverse of user consent.
     */
    private var optedOut = false
    /**
     * When true, loadBanner skips AdGene and starts at AppLovin; refreshed only in applyConsent.
     */
    private var useFallback = false

    /**
     * タップ回数などを保存する設定のキーです。
     */
    private val prefsName = "ad_sys"
    /**
     * All keys live in the private "ad_sys" preferences file; writes use apply(), so the in-memory
     * value changes at once while the disk write is queued.
     */
    private val tapCountKey = "AD_TAP_CNT"
    private val dateKey = "AD_DATE"
    private val npaKey = "AD_NPA"
    /**
     * Daily AdGene click cap checked by updateTapLimit.
     */
    private val maxTapCount = 5

    /**
     * デバッグ時に使うテスト用の広告コードを格納します。
     */
    private lateinit var testAdCode: AdCode

    private val retryLimit = 4

    private var mediationReady = false

    /**
     * 自社広告を表示したかどうかを表します。
     */
    private var bannerShown = false

    /**
     * 広告のタップ回数に加算します。
     */
    private fun addTapCount(context: Context, value: Int) {
        // Read-then-write of the stored count; for example a stored 2 plus value 1 saves 3.
        saveTapCount(context, getTapCount(context) + value)
    }

    /**
     * 広告のタップ回数を取得します。
     */
    private fun getTapCount(context: Context): Int {
        val pref = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        // A missing key counts as zero taps.
        return pref.getInt(tapCountKey, 0)
    }

    private val todayDate: String
        get() {
            // Full date, for example "20240107". This is the value stored under AD_DATE
            // and compared in isTodayRecorded.
            return DateFormat.format("yyyyMMdd", Date()).toString()
        }

    /**
     * 保存されている日付が本日かどうか調べます。
     */
    private fun isTodayRecorded(context: Context): Boolean {
        val pref = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        // A missing date falls back to the default, which never matches a yyyyMMdd date, so the
        // first run counts as a new day.
        val date = pref.getString(dateKey, "")
        return TextUtils.equals(date, todayDate)
    }

    private fun resetTapCount(context: Context) {
        saveTapCount(context, 0)
    }

    private fun saveTodayDate(context: Context) {
        val preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.putString(dateKey, todayDate)
        editor.apply()
    }

    private fun saveTapCount(context: Context, value: Int) {
        val preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.putInt(tapCountKey, value)
        editor.apply()
    }

    /**
     * AdGeneのタップ回数を記録します。
     */
    fun recordTap(context: Context) {
        // The new count only affects banner choice after updateTapLimit runs.
        addTapCount(context, 1)
    }

    /**
     * NPAの状態を取得します。
     * @return [ConsentState]列挙型の値をとります。
     */
    fun getConsentState(context: Context): ConsentState {
        val adPref = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        // With nothing saved the default is OPT_OUT, so a user who never chose is treated as opted
        // out.
        val stateStr = adPref.getString(npaKey, ConsentState.OPT_OUT.value)
        // An empty string or any value other than OPT_OUT's maps to OPT_IN.
        return if (!TextUtils.isEmpty(stateStr)) {
            if (TextUtils.equals(stateStr, ConsentState.OPT_OUT.value)) {
                ConsentState.OPT_OUT
            } else {
                ConsentState.OPT_IN
            }
        } else {
            ConsentState.OPT_IN
        }
    }

    /**
     * NPAの状態によって広告トラッキングの設定を変更します。
     */
    fun applyConsent(context: Context) {
        // While banners are suppressed, neither the daily reset nor the consent and fallback flags
        // are refreshed.
        if (AdSettings.isBannerSuppressed()) return
        // 本日の初回起動かどうかを測ります。翌日ならばタップ回数と更新日を初期化します。
        if (!isTodayRecorded(context)) {
            resetTapCount(context)
            saveTodayDate(context)
        }
        // Runs after the possible reset so a new day clears yesterday's limit; for example 5 taps
        // stored yesterday become 0 and the flag turns false.
        updateTapLimit(context)

        // AppLovinのフィルター
        optedOut = getConsentState(context) == ConsentState.OPT_OUT
        useFallback = bannerLoader.isFallbackEnabled(context, false)

        // AppLovinもオプトアウトに従います
        AppLovinPrivacySettings.setHasUserConsent(!optedOut, context)
    }

    /**
     * 各種広告サービスの初期化をします。アプリ起動時の一度のみ呼び出すのが適切です。
     */
    fun initSdk(applicationContext: Context, adsRefusal: Boolean, isDebug: Boolean, overWriteNetwork: Int) {
        // The AppLovin filter is cleared only when ads are not refused; otherwise its earlier
        // value stays.
        AdSettings.setAdsRefusal(adsRefusal)
        if (!adsRefusal) {
            AdSettings.setAppLovinFilter(false)
        }
        AdSettings.setDebug(isDebug)
        mediationReady = false

        if (AdSettings.isDebug()) {
            // ZucksSDK
            ZucksLog.show()
            AppLovinSdk.getInstance(applicationContext).settings.setVerboseLogging(AdSettings.isDebug())
        }

        // init AppLovin.
        AppLovinSdk.getInstance(applicationContext).setMediationProvider(AppLovinMediationProvider.MAX)

        // Called after the MAX mediation provider is set so initialization uses it; muting is
        // applied afterwards.
        AppLovinSdk.getInstance(applicationContext).initializeSdk()
        AppLovinSdk.getInstance(applicationContext).settings.isMuted = true
        // set network as debug mode.
        AdSettings.setOverwriteNetwork(overWriteNetwork)
    }

    /**
     * AppLovinのバナーを表示します。
     */
    fun loadAppLovinBanner(activity: Activity, baseViewGroup: ViewGroup, adCode: AdCode, adSizeBnr: BannerSize) {
        baseViewGroup.removeAllViews()
        if (adCode.appLovinId != null) {
            try {
                // BANNER_LARGE gets a fixed 300x250 dp MREC centred in the container; other sizes
                // get a full-width banner whose height comes from the applovin_banner_height
                // dimension.
                val adView = if (adSizeBnr == BannerSize.BANNER_LARGE) {
                    val view = MaxAdView(adCode.appLovinId, MaxAdFormat.MREC, activity)
                    val widthPx = AppLovinSdkUtils.dpToPx(activity, 300)
                    val heightPx = AppLovinSdkUtils.dpToPx(activity, 250)
                    val params = FrameLayout.LayoutParams(widthPx, heightPx, Gravity.CENTER)
                    view.layoutParams = params
                    view
                } else {
                    val view = MaxAdView(adCode.appLovinId, MaxAdFormat.BANNER, activity)
                    val heightPx = activity.resources.getDimensionPixelSize(R.dimen.applovin_banner_height)
                    val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx, Gravity.CENTER)
                    view.layoutParams = params
                    view
                }

                baseViewGroup.addView(adView)

                // set a listener
                adView.setListener(object : AdListener {
                    // Only load failures are handled; AdListener gives the other callbacks empty
                    // bodies. The warning is logged and Zucks then replaces this view.
                    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                        val message = "AppLovinBnr --> \n" +
                                " errorCode: " + error.code +
                                " \n" +
                                " errorMsg: " + error.message +
                                " "
                        Log.w(logTag, message)

                        // Zucksのバナーを表示します。
                        loadZucksBanner(activity, baseViewGroup, adCode, adSizeBnr)
                    }
                })

                // Load the ad
                adView.loadAd()
            } catch (e: Exception) {
                // An exception while building or loading the view also falls through to Zucks.
                e.printStackTrace()
                loadZucksBanner(activity, baseViewGroup, adCode, adSizeBnr)
            }

        } else { // AppLovinの設定がうまくできないときのフォールバック
            loadZucksBanner(activity, baseViewGroup, adCode, adSizeBnr)
        }
    }

    /**
     * AdLoaderの自社広告を表示します。AppLovinとZucksのフォールバックとして使います。
     * @param activity Activity
     * @param baseViewGroup 広告を表示するコンテナ
     * @param adCode 広告IDが記録されたクラス
     * @param adSizeBnr バナーの大きさ
     */
    fun loadAdLoaderBanner(activity: Activity, baseViewGroup: ViewGroup, adCode: AdCode , adSizeBnr: BannerSize) {
        // AdBannerLoader receives the activity's base context, not the activity itself.
        val con = activity.baseContext
        // Tapping the in-house banner restarts the whole chain through loadBanner, so AdGene or
        // AppLovin gets another try.
        val clickAction = View.OnClickListener { loadBanner(activity, baseViewGroup, adCode, adSizeBnr) }
        baseViewGroup.removeAllViews()
        when(adSizeBnr) {
            BannerSize.BANNER_NORMAL, BannerSize.BANNER_MIDDLE -> {
                bannerLoader.showBanner(con, baseViewGroup, clickAction)
            }
            BannerSize.BANNER_LARGE -> {
                bannerLoader.showLargeBanner(con, baseViewGroup, clickAction)
            }
        }
        // Marks that the chain ended in the in-house banner; loadBanner clears this at the start
        // of each load.
        bannerShown = true
    }

    /**
     * AdGeneのバナーを表示します。
     */
    private fun loadAdgeneBanner(activity: Activity, adContainer: ViewGroup, adCode: AdCode, bannerSize: BannerSize) {

        // Without an AdGene ID the container is left as it is here and AppLovin is tried instead.
        if (adCode.adgeneId != null) {
            adContainer.removeAllViews()
            // Create AdFrame instance
            val adFrame = ADG(activity)

            // Set the location id
            adFrame.setLocationId(adCode.adgeneId)

            // Set banner size
            val size: ADG.AdFrameSize = when (bannerSize) {
                BannerSize.BANNER_NORMAL -> ADG.AdFrameSize.SP
                BannerSize.BANNER_MIDDLE -> ADG.AdFrameSize.LARGE
                BannerSize.BANNER_LARGE -> ADG.AdFrameSize.RECT
            }
            adFrame.setAdFrameSize(size)

            // Set AdListener instance
            adFrame.setAdListener(object : ADGListener() {
                override fun onReceiveAd() {
                }

                override fun onFailedToReceiveAd(errorCode: ADGConsts.ADGErrorCode?) {
                    super.onFailedToReceiveAd(errorCode)
                    // Logs the error code name, or a fixed text when the SDK passes null, then
                    // falls back to AppLovin.
                    Log.e(logTag, if (errorCode != null) errorCode.name else "Error!")
                    loadAppLovinBanner(activity, adContainer, adCode, bannerSize)
                }

                override fun onClickAd() {
                    super.onClickAd()
                    // A click counts toward the daily cap, refreshes the limit and reloads; for
                    // example with 4 taps stored, this click makes 5, the flag turns true and the
                    // reload starts at AppLovin.
                    recordTap(activity)
                    updateTapLimit(activity)
                    loadBanner(activity, adContainer, adCode, bannerSize)
                }
            })

            // Add LayoutParams to container
            adContainer.layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
            // Start call advertisement
            adFrame.start()

            // Add adFrame to container
            adContainer.addView(adFrame)
        } else { // AdgeneのIDが設定されていない場合に移行するための処理です。
            loadAppLovinBanner(activity, adContainer, adCode, bannerSize)
        }
    }


    /**
     * 広告を表示します。
     *
     * @param activity 　親となるActivityを指定します。
     * @param baseViewGroup バナーを表示するViewGroupを指定します。
     * @param adCode 広告IDが記録されたクラスを指定します。
     * @param adSize 広告の大きさを表します。
     */
    fun loadBanner(activity: Activity, baseViewGroup: ViewGroup, adCode: AdCode, adSize: BannerSize) {
        // Clearing and resetting bannerShown happen before the suppression check, so a suppressed
        // call still leaves an empty container.
        baseViewGroup.removeAllViews()
        bannerShown = false
        if (AdSettings.isBannerSuppressed()) {
            /* バナー表示が抑止されている間は何もしない */
            return
        }

        // Rebuilt on every call from string resources for the chosen size; the caller's appLovinId
        // is passed through unchanged, so only the AdGene and Zucks IDs become test ones.
        this.testAdCode = when (adSize) {
            BannerSize.BANNER_NORMAL ->
                AdCode(adCode.appLovinId, activity.getString(R.string.adgene_test_banner_id),
                        activity.getString(R.string.zucks_test_banner_id))
            BannerSize.BANNER_MIDDLE ->
                AdCode(adCode.appLovinId, activity.getString(R.string.adgene_test_banner_middle_id),
                        activity.getString(R.string.zucks_test_banner_middle_id))
            BannerSize.BANNER_LARGE ->
                AdCode(adCode.appLovinId, activity.getString(R.string.adgene_test_banner_large_id),
                        activity.getString(R.string.zucks_test_banner_large_id))
        }

        // Debug builds use the test codes whether or not a network is forced.
        val selectedAdSetting = if (AdSettings.isDebug()) this.testAdCode else adCode


        // A forced network starts the chain there and still falls back down it on failure; for
        // example ZUCKS skips AdGene and AppLovin.
        if (AdSettings.isDebug() && AdSettings.getOverwriteNetwork() != null) {
            when (AdSettings.getOverwriteNetwork()) {
                AdNetwork.ADGENE, null -> loadAdgeneBanner(activity, baseViewGroup, selectedAdSetting, adSize)
                AdNetwork.APP_LOVIN -> loadAppLovinBanner(activity, baseViewGroup, selectedAdSetting, adSize)
                AdNetwork.ZUCKS -> loadZucksBanner(activity, baseViewGroup, selectedAdSetting, adSize)
                AdNetwork.MY_AD -> loadAdLoaderBanner(activity, baseViewGroup, selectedAdSetting, adSize)
            }
        }
        else if (AdSettings.isTapLimitReached() || useFallback) {
            // Once the tap limit is reached or fallback is on, AdGene is left out of the chain
            // entirely.
            loadAppLovinBanner(activity, baseViewGroup, selectedAdSetting, adSize)
        } /* その他の場合はAdgeneを使う */
        else {
            loadAdgeneBanner(activity, baseViewGroup, selectedAdSetting, adSize)
        }
    }

    /**
     * AdGeneのタップ回数が上限に達したかどうかのフラグを更新します。
     *
     * @param context context
     */
    fun updateTapLimit(context: Context) {
        // Uses <=, so the flag is true from the fifth tap on: 4 gives false, 5 and 6 give true.
        AdSettings.setTapLimitReached(maxTapCount <= getTapCount(context))
    }

    /**
     * NPAの状態を保存します。
     */
    fun saveConsentState(context: Context, optState: ConsentState) {
        val adPref = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        val editor = adPref.edit()
        editor.putString(npaKey, optState.value)
        editor.apply()
        // Updates the in-memory flag and AppLovin at once, so the choice applies without waiting
        // for applyConsent.
        optedOut = optState == ConsentState.OPT_OUT
        AppLovinPrivacySettings.setHasUserConsent(!optedOut, context)
    }
}
