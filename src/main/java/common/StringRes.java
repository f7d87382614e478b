package common;

import com.sylario.hapticchecker.R;

/**
 * Not instantiable; the string ids that the screens read, taken from R.
 */
public abstract class StringRes {
	public static int HapticFeedbackConstants_URL = R.string.HapticFeedbackConstants_URL;
	public static int about = R.string.about;
	public static int app_name = R.string.app_name;
	public static int implement = R.string.implement;
	public static int more_other_apps = R.string.more_other_apps;
	public static int privacy_policy = R.string.privacy_policy;
	public static int version = R.string.version;
}
