// Stand-in for Tink's key manager registry under the readable name Registry (the app carries its own copy of
// Tink; bn.i is the same registry under its short name): global is the registry, getKeyManager(primitive class,
// type URL) finds the key manager, handed on to the served Tink Registry through bn.i, and the manager's
// getPrimitive(serialized key) makes the primitive from the key bytes.
package cryptocore;

import com.google.crypto.tink.shaded.protobuf.ByteString;

import java.security.GeneralSecurityException;

public final class Registry {
    public static final Registry global = new Registry();

    private Registry() {
    }

    public <P> KeyManager<P> getKeyManager(Class<P> primitiveClass, String typeUrl) throws GeneralSecurityException {
        return new KeyManager<>(bn.i.d.a(primitiveClass, typeUrl));
    }

    /** A key manager found in the registry: the served one it hands on to. */
    public static final class KeyManager<P> {
        private final bn.i.Manager<P> manager;

        KeyManager(bn.i.Manager<P> manager) {
            this.manager = manager;
        }

        public P getPrimitive(ByteString serializedKey) throws GeneralSecurityException {
            return manager.a(serializedKey);
        }
    }
}
