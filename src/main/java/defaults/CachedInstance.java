package defaults;

/**
 * A fixed, stateless value that util.ValueSupplier hands out (type 3). Nothing reads members of it.
 */
public final class CachedInstance {
    /** The shared instance, as util.ValueSupplier hands it out. */
    public static final CachedInstance INSTANCE = new CachedInstance();

    private CachedInstance() {
    }
}
