package defaults;

/**
 * The default value that androidx.media3.session.l_2 gives for kind 3: a fresh, stateless
 * instance. Nothing reads members of it.
 */
public final class DefaultInstance {
    public DefaultInstance() {
    }
}
