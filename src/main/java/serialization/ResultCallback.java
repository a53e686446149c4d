// Tink's KeyParser in the app's copy of Tink's key classes: reads a key back from its key data record (f1_2),
// the reverse of ScanCallback.
package serialization;

import java.security.GeneralSecurityException;

import androidx.lifecycle.f1_2;

import keyset.KeyObject;

public interface ResultCallback {
    KeyObject parseKey(f1_2 serialized) throws GeneralSecurityException;
}
