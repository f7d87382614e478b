/*
 * Shows in-house promo banners. Each show call picks a random AppType and has AppPromoFactory
 * build its promo. It inflates a banner or rectangle layout, fills its icon, header and body, sets
 * the caller's listener on the whole view, and adds it to the container. The AD_FALLBACK flag is
 * read from the same ad_sys preferences that AdBannerManagerTest writes.
 */
package ad.banner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.sylario.hapticchecker.R

/**
 * 自社広告のバナーを表示します。
 */
class AdBannerLoader {
    private val prefsName = "ad_sys"
    private val fallbackKey = "AD_FALLBACK"

    /**
     * AdGeneの代わりにAppLovinを先に使うかどうかを取得します。保存されていなければ[defaultValue]です。
     */
    fun isFallbackEnabled(context: Context, defaultValue: Boolean): Boolean {
        val pref = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        return pref.getBoolean(fallbackKey, defaultValue)
    }

    fun showBanner(context: Context, container: ViewGroup, onClick: View.OnClickListener) {
        show(context, container, R.layout.ad_myad_banner, onClick)
    }

    fun showLargeBanner(context: Context, container: ViewGroup, onClick: View.OnClickListener) {
        show(context, container, R.layout.ad_myad_rec, onClick)
    }

    /**
     * Inflates the layout into the container and fills it with one promo picked at random.
     */
    private fun show(context: Context, container: ViewGroup, layoutId: Int, onClick: View.OnClickListener) {
        val promo = AppPromoFactory().createPromo(context, AppType.values().random())
        // The view is inflated against the container without being attached, so it gets the
        // container's layout params type and keeps the sizes the layout declares. The tests expect
        // MATCH_PARENT for the banner and 300 dp for the rectangle.
        val view = LayoutInflater.from(context).inflate(layoutId, container, false)
        view.findViewById<ImageView>(R.id.icon).setImageDrawable(promo.icon)
        view.findViewById<TextView>(R.id.header).text = promo.header
        view.findViewById<TextView>(R.id.body).text = promo.body
        view.setOnClickListener(onClick)
        container.addView(view)
    }
}
