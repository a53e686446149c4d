package defaults;

/**
 * The default value that androidx.media3.session.l_2 gives for kind 3: a fresh, stateless
 * instance. Nothing reads members of it.
 */
public final class DefaultInstance {
    /** The shared instance, as util.ValueSupplier (type 1) hands it out. */
    public static final DefaultInstance INSTANCE = new DefaultInstance();

    public DefaultInstance() {
    }
}
