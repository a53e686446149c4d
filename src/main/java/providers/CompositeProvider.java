/*
 * A provider made of two: the primary one and the secondary one, as the component graph builds
 * it from its two delegates.
 */
package providers;

public final class CompositeProvider {
    public final PrimaryProvider primary;
    public final SecondaryProvider secondary;

    public CompositeProvider(PrimaryProvider primary, SecondaryProvider secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
