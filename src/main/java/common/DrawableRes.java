package common;

import com.sylario.hapticchecker.R;

/**
 * Not instantiable; the drawable ids that the screens use, taken from R.
 */
public abstract class DrawableRes {
	public static int ic_arrow_back_black_24dp = R.drawable.ic_arrow_back_black_24dp;
}
