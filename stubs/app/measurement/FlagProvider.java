/*
 * Stands in for the analytics SDK's supplier of one measurement flag value.
 */
package app.measurement;

public interface FlagProvider extends app.tasks.ValueSupplier {
    Object getConfigValue();

    // The app's ValueSupplier is the same supplier; getValue gives the flag value.
    @Override
    default Object getValue() {
        return getConfigValue();
    }
}
