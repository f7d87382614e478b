package h4;

/**
 * Strategy type returned by SuppressionHelper.getStrategy(); it declares no members.
 */
public interface SuppressionStrategy {
}
