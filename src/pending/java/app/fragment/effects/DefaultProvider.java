/*
 * Provider whose no-argument constructor supplies a new ProviderSource; the other constructor
 * passes its parameters to BaseDefaultProvider.
 */
package app.fragment.effects;

public final class DefaultProvider extends BaseDefaultProvider {
    public DefaultProvider() {
        this(new ProviderSource());
    }

    public DefaultProvider(org.bouncycastle.crypto.d_2 parameters) {
        super(parameters);
    }
}
