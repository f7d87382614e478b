/*
 * Built with no arguments; adds nothing to SuppressionStrategy.
 */
package h4;

/**
 * The default SuppressionStrategy; it has no state and no behaviour of its own.
 */
public class DefaultSuppressionStrategy implements SuppressionStrategy {

	public DefaultSuppressionStrategy() {
	}

}
