package app.layout;

import com.sylario.hapticchecker.R;

/**
 * Not instantiable; the string ids that the ad code reads, taken from R, one field each.
 */
public abstract class Strings {
	public static int GOOGLE_PLAY_STORE_URL_JANE_PROJECT = R.string.GOOGLE_PLAY_STORE_URL_JANE_PROJECT;
	public static int about_jane_project = R.string.about_jane_project;
	public static int adgene_test_banner_id = R.string.adgene_test_banner_id;
	public static int adgene_test_banner_large_id = R.string.adgene_test_banner_large_id;
	public static int adgene_test_banner_middle_id = R.string.adgene_test_banner_middle_id;
	public static int aloha_navi_body = R.string.aloha_navi_body;
	public static int aloha_navi_header = R.string.aloha_navi_header;
	public static int aloha_navi_url = R.string.aloha_navi_url;
	public static int aloha_weather_body = R.string.aloha_weather_body;
	public static int aloha_weather_header = R.string.aloha_weather_header;
	public static int aloha_weather_url = R.string.aloha_weather_url;
	public static int calmemo_body = R.string.calmemo_body;
	public static int calmemo_header = R.string.calmemo_header;
	public static int calmemo_url = R.string.calmemo_url;
	public static int eolz_navi_body = R.string.eolz_navi_body;
	public static int eolz_navi_header = R.string.eolz_navi_header;
	public static int eolz_navi_url = R.string.eolz_navi_url;
	public static int jane_project_intro = R.string.jane_project_intro;
	public static int template_m_body = R.string.template_m_body;
	public static int template_m_header = R.string.template_m_header;
	public static int template_m_url = R.string.template_m_url;
	public static int zucks_test_banner_id = R.string.zucks_test_banner_id;
	public static int zucks_test_banner_large_id = R.string.zucks_test_banner_large_id;
	public static int zucks_test_banner_middle_id = R.string.zucks_test_banner_middle_id;
}
