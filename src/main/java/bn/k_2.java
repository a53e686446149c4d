/*
 * Tink's key parsing function in the app's renamed copy: reads a key back from its proto
 * serialization (androidx.lifecycle.f1_2). The same role as keyserial.SerializedKeyParser under
 * the other renaming.
 */
package bn;

import java.security.GeneralSecurityException;

public interface k_2 {
    vm.n_2 d(androidx.lifecycle.f1_2 serialization) throws GeneralSecurityException;
}
