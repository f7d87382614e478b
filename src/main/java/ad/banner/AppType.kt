/*
 * Lists the promo types; AdBannerLoader picks one with values().random().
 */
package ad.banner

/**
 * 自社広告で紹介するアプリの種類です。
 */
enum class AppType {
    CALMEMO,
    TEMPLATE_M,
    ALOHA_NAVI,
    EOLZ_NAVI,
    JANE_PROJECT
}
