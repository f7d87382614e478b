package common;

import com.sylario.hapticchecker.R;

/**
 * Not instantiable; the view ids and layouts that the screens and the in-house banner look up, taken from R.
 */
public abstract class ResourceIds {
	public static int agree = R.id.agree;
	public static int body = R.id.body;
	public static int contents = R.id.contents;
	public static int header = R.id.header;
	public static int icon = R.id.icon;
	public static int recycler_view = R.id.recycler_view;
	public static int toolbar = R.id.toolbar;
	public static int app_list = R.layout.app_list;
	public static int item_app = R.layout.item_app;
	public static int item_menu = R.layout.item_menu;
	public static int main_menu = R.layout.main_menu;
}
