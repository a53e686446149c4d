// Stand-in for Tink's key manager registry under the short name i (the app carries its own copy of Tink): d is the
// global registry; a(primitive class, type URL) finds the key manager, handed on to the served Tink Registry, and
// the manager's a(serialized key) makes the primitive from the key bytes.
package bn;

import com.google.crypto.tink.KeyManager;
import com.google.crypto.tink.Registry;
import com.google.crypto.tink.shaded.protobuf.ByteString;

import java.security.GeneralSecurityException;

public final class i {
    public static final i d = new i();

    private i() {
    }

    public <P> Manager<P> a(Class<P> primitiveClass, String typeUrl) throws GeneralSecurityException {
        return new Manager<>(Registry.getKeyManager(typeUrl, primitiveClass));
    }

    /** A key manager found in the registry: the served one it hands on to. */
    public static final class Manager<P> {
        public final KeyManager<P> a;

        Manager(KeyManager<P> manager) {
            this.a = manager;
        }

        public P a(ByteString serializedKey) throws GeneralSecurityException {
            return a.getPrimitive(serializedKey);
        }
    }
}
