/*
 * Holds process-wide ad flags in a singleton. Setters record refusal, the AppLovin filter, debug,
 * the overwrite index and the tap limit, and getters read them back. Nothing is persisted, so the
 * values last only as long as the process.
 */
package ad.banner

/**
 * 広告表示の設定を保持します。
 */
object AdSettings {
    private var adsRefusal = false
    private var appLovinFilter = false
    private var debug = false
    /**
     * -1 lies outside every index, so getOverwriteNetwork() returns null until a valid index is
     * set; for example, 2 returns the third AdNetwork value.
     */
    private var overwriteNetwork = -1
    private var tapLimitReached = false

    fun setAdsRefusal(adsRefusal: Boolean) {
        this.adsRefusal = adsRefusal
    }

    /**
     * 広告の拒否が設定されている間はバナーを表示しません。
     */
    fun isBannerSuppressed(): Boolean = adsRefusal

    fun setAppLovinFilter(appLovinFilter: Boolean) {
        this.appLovinFilter = appLovinFilter
    }

    fun setDebug(debug: Boolean) {
        this.debug = debug
    }

    fun isDebug(): Boolean = debug

    fun setOverwriteNetwork(overwriteNetwork: Int) {
        this.overwriteNetwork = overwriteNetwork
    }

    /**
     * The network at the overwrite position of [AdBannerManager.AdNetwork], or null when it is out of range.
     */
    fun getOverwriteNetwork(): AdBannerManager.AdNetwork? =
        AdBannerManager.AdNetwork.values().getOrNull(overwriteNetwork)

    fun setTapLimitReached(tapLimitReached: Boolean) {
        this.tapLimitReached = tapLimitReached
    }

    fun isTapLimitReached(): Boolean = tapLimitReached
}
