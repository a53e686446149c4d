package crypto.curve25519;

import androidx.lifecycle.f1_2;

/**
 * The app's copy of Tink's LegacyProtoKey: a key kept as its proto serialization (b), for key
 * types that have no key class of their own; the primitive is made from b's type URL and value.
 */
public final class q_2 extends vm.n_2 {
    public final f1_2 b;

    public q_2(f1_2 serialization) {
        this.b = serialization;
    }
}
