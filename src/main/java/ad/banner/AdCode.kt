package ad.banner

/**
 * 広告IDを記録するクラスです。設定されていないネットワークのIDはnullです。
 */
class AdCode(val appLovinId: String?, val adgeneId: String?, val zucksId: String?)
