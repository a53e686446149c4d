/*
 * Tink's parameters serialization function in the app's renamed copy: turns key parameters into
 * their proto serialization (k20.c_2). The same role as crypto.curve25519.KeyDecoder under the
 * other renaming.
 */
package bn;

import java.security.GeneralSecurityException;

public interface c0_2 {
    k20.c_2 c(vm.h_2 parameters) throws GeneralSecurityException;
}
