/*
 * The app's copy of Tink's PrimitiveConstructor function: makes the primitive (a MAC, a cipher, …)
 * for a key.
 */
package crypto;

import java.security.GeneralSecurityException;

import keyset.KeyObject;

public interface PrimitiveFactory {
    Object createPrimitive(KeyObject key) throws GeneralSecurityException;
}
