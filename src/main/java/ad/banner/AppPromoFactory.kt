/*
 * Builds the icon, header, body and store link that promote one app, all read from resources by
 * AppType. ALOHA_NAVI and EOLZ_NAVI depend on the default locale: a Japanese locale gets their own
 * texts, while otherwise ALOHA_NAVI gets the weather app's resources and EOLZ_NAVI falls back to
 * the JANE_PROJECT promo. Any type without its own branch also gets the JANE_PROJECT promo.
 */
package ad.banner

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.sylario.hapticchecker.R
import java.util.Locale

/**
 * {@link AppPromo}の生成ファクトリ
 */
class AppPromoFactory {

    /**
     * {@link AppPromo}の生成ファクトリ
     * @param context アプリのコンテキスト
     */
    fun createPromo(context: Context, appType: AppType): AppPromo {
        return when (appType) {
            AppType.CALMEMO ->
                AppPromo(ContextCompat.getDrawable(context, R.drawable.ic_calmemo),
                        context.getString(R.string.calmemo_header),
                        context.getString(R.string.calmemo_body),
                        context.getString(R.string.calmemo_url),
                        AppType.CALMEMO)

            AppType.TEMPLATE_M ->
                AppPromo(ContextCompat.getDrawable(context, R.drawable.ic_template_m),
                        context.getString(R.string.template_m_header),
                        context.getString(R.string.template_m_body),
                        context.getString(R.string.template_m_url),
                        AppType.TEMPLATE_M)

            // Outside a Japanese locale the weather app's icon, texts and link are used, but the
            // returned appType stays ALOHA_NAVI.
            AppType.ALOHA_NAVI ->

                if (Locale.getDefault() == Locale.JAPANESE || Locale.getDefault() == Locale.JAPAN)
                    AppPromo(ContextCompat.getDrawable(context, R.drawable.ic_aloha_navi),
                            context.getString(R.string.aloha_navi_header),
                            context.getString(R.string.aloha_navi_body),
                            context.getString(R.string.aloha_navi_url),
                            AppType.ALOHA_NAVI)
                else
                    AppPromo(ContextCompat.getDrawable(context, R.drawable.ic_aloha_weather),
                            context.getString(R.string.aloha_weather_header),
                            context.getString(R.string.aloha_weather_body),
                            context.getString(R.string.aloha_weather_url),
                            AppType.ALOHA_NAVI)

            // Same locale test; otherwise it recurses once into the JANE_PROJECT branch, so the
            // result's appType is JANE_PROJECT, not EOLZ_NAVI.
            AppType.EOLZ_NAVI ->
                if (Locale.getDefault() == Locale.JAPANESE || Locale.getDefault() == Locale.JAPAN)
                    AppPromo(ContextCompat.getDrawable(context, R.drawable.ic_eolzinfonavi),
                            context.getString(R.string.eolz_navi_header),
                            context.getString(R.string.eolz_navi_body),
                            context.getString(R.string.eolz_navi_url),
                            AppType.EOLZ_NAVI)
                else
                    createPromo(context, AppType.JANE_PROJECT)

            else ->
                AppPromo(ContextCompat.getDrawable(context, R.drawable.ic_jane_project_logo),
                        context.getString(R.string.about_jane_project),
                        context.getString(R.string.jane_project_intro),
                        context.getString(R.string.GOOGLE_PLAY_STORE_URL_JANE_PROJECT), AppType.JANE_PROJECT)
        }
    }


    /**
     * アプリの広告文と画像のリソースを表します。
     */
    class AppPromo internal constructor(var icon: Drawable?,
                                        var header: String?,
                                        var body: String?,
                                        var url: String?,
                                        var appType: AppType)
}
