/*
 * Offers a null check that returns its argument, so callers can check and assign in one
 * expression; for example, checkNotNull(null, "ctx") throws a NullPointerException with message
 * ctx.
 */
package e3;

/**
 * Not instantiable; argument checks that throw on failure.
 */
public final class Preconditions {

	private Preconditions() {
	}

	/**
	 * Returns the reference when it is not null.
	 *
	 * @throws NullPointerException with String.valueOf(errorMessage) as its message when the
	 *         reference is null
	 */
	public static <T> T checkNotNull(T reference, Object errorMessage) {
		if (reference == null) {
			throw new NullPointerException(String.valueOf(errorMessage));
		}
		return reference;
	}

}
