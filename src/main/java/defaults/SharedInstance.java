package defaults;

/**
 * A fixed, stateless value that util.ValueSupplier hands out (type 2). Nothing reads members of it.
 */
public final class SharedInstance {
    /** The shared instance, as util.ValueSupplier hands it out. */
    public static final SharedInstance INSTANCE = new SharedInstance();

    private SharedInstance() {
    }
}
