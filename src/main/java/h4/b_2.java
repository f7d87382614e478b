package h4;

/**
 * The default c_2; it has no state and no behaviour of its own.
 */
public class b_2 implements c_2 {

	public b_2() {
	}

}
