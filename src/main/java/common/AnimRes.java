package common;

import com.sylario.hapticchecker.R;

/**
 * Not instantiable; the animation ids of the screen transitions, taken from R.
 */
public abstract class AnimRes {
	public static int ani_slide_in_left = R.anim.ani_slide_in_left;
	public static int ani_slide_in_right = R.anim.ani_slide_in_right;
	public static int ani_slide_out_left = R.anim.ani_slide_out_left;
	public static int ani_slide_out_right = R.anim.ani_slide_out_right;
}
