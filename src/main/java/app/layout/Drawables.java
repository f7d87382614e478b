package app.layout;

import com.sylario.hapticchecker.R;

/**
 * Not instantiable; the drawable ids of the in-house promos, taken from R.
 */
public abstract class Drawables {
	public static int ic_aloha_navi = R.drawable.ic_aloha_navi;
	public static int ic_aloha_weather = R.drawable.ic_aloha_weather;
	public static int ic_calmemo = R.drawable.ic_calmemo;
	public static int ic_eolzinfonavi = R.drawable.ic_eolzinfonavi;
	public static int ic_jane_project_logo = R.drawable.ic_jane_project_logo;
	public static int ic_template_m = R.drawable.ic_template_m;
}
