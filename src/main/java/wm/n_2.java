/*
 * The variants of the app's copy of Tink's AEAD parameters, kept in one class: how a key's output
 * prefix is made. n, o and p are the AES-GCM variants (TINK, CRUNCHY, NO_PREFIX), w and x those of
 * the legacy KMS AEAD (TINK, NO_PREFIX). Callers compare them by identity.
 */
package wm;

public final class n_2 {
    public static final n_2 n = new n_2("TINK");
    public static final n_2 o = new n_2("CRUNCHY");
    public static final n_2 p = new n_2("NO_PREFIX");
    public static final n_2 w = new n_2("TINK");
    public static final n_2 x = new n_2("NO_PREFIX");

    private final String name;

    private n_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
