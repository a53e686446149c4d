/*
 * Tink's parameters parsing function in the app's renamed copy: reads key parameters back from
 * their proto serialization (k20.c_2). The same role as crypto.curve25519.KeyEncoder under the
 * other renaming.
 */
package bn;

import java.security.GeneralSecurityException;

public interface a0_2 {
    vm.h_2 b(k20.c_2 serialization) throws GeneralSecurityException;
}
