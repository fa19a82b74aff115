/*
 * Shared stateless predicate accepting a number only when RolloutConfig.RolloutMode.forNumber maps
 * it to a mode.
 */
package int_.int_.package_.package_.class_.proto;

final class EnumVerifier implements NumberPredicate {
    static final NumberPredicate instance = new EnumVerifier();

    private EnumVerifier() {
    }

    @Override
    public final boolean isValidNumber(int number) {
        return RolloutConfig.RolloutMode.forNumber(number) != null;
    }
}
