// Tink's KeySerializer in the app's copy of Tink's key classes: writes a key as its key data record (f1_2).
package serialization;

import java.security.GeneralSecurityException;

import androidx.lifecycle.f1_2;

import keyset.KeyObject;

public interface ScanCallback {
    f1_2 serializeKey(KeyObject key) throws GeneralSecurityException;
}
