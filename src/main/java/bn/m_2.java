/*
 * Tink's key serialization function in the app's renamed copy: turns a key into its proto
 * serialization (androidx.lifecycle.f1_2). The same role as keyserial.KeyDataCreator under the
 * other renaming.
 */
package bn;

import java.security.GeneralSecurityException;

public interface m_2 {
    androidx.lifecycle.f1_2 a(vm.n_2 key) throws GeneralSecurityException;
}
