package y3;

/**
 * Not instantiable; array helpers.
 */
public final class f {

	private f() {
	}

	/**
	 * Returns the only element of the array, or null when the array is empty or holds more than
	 * one element. A one-element array holding null also gives null.
	 */
	public static <T> T n(T[] array) {
		if (array.length == 1) {
			return array[0];
		}
		return null;
	}

}
