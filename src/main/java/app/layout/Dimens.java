package app.layout;

import com.sylario.hapticchecker.R;

/**
 * Not instantiable; the dimension ids that the ad code reads, taken from R.
 */
public abstract class Dimens {
	public static int applovin_banner_height = R.dimen.applovin_banner_height;
}
