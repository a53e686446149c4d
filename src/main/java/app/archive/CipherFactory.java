package app.archive;

/**
 * The security provider of an SMB client configuration, chosen by kind (the client sets 16). The
 * configuration only keeps it and copies it into each client's settings.
 */
public final class CipherFactory {
    public final int kind;

    public CipherFactory(int kind) {
        this.kind = kind;
    }
}
