package auth;

/**
 * A setting the SMB client reads while it closes a failed connection; nothing depends on its
 * value.
 */
public final class ProtocolDefaults {

    public static final int value = 0;

    private ProtocolDefaults() {
    }
}
