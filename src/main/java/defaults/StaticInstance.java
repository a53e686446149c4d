package defaults;

/**
 * A fixed, stateless value that util.ValueSupplier hands out (any type other than 0 to 3). Nothing reads members of it.
 */
public final class StaticInstance {
    /** The shared instance, as util.ValueSupplier hands it out. */
    public static final StaticInstance INSTANCE = new StaticInstance();

    private StaticInstance() {
    }
}
