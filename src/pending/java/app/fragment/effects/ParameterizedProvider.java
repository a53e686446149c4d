/*
 * Provider on BaseProvider; its int constructor chooses the parameters object and passes it
 * through the other constructor.
 */
package app.fragment.effects;

public final class ParameterizedProvider extends BaseProvider {
    public ParameterizedProvider(int i) {
        // Only i == 2 selects ProviderHelper(1); every other value, including 0 and negatives,
        // gets a new ProviderSource.
        this(i == 2 ? new ProviderHelper(1) : new ProviderSource());
    }

    public ParameterizedProvider(org.bouncycastle.crypto.d_2 parameters) {
        super(parameters);
    }
}
