// Stand-in for Tink's PrimitiveConstructor.PrimitiveConstructionFunction under the readable name PrimitiveFunction
// (the app carries its own copy of Tink): construct(key) builds the primitive for a key.
package cryptocore;

import cryptokeys.KeySerializer;

import java.security.GeneralSecurityException;

public interface PrimitiveFunction {
    Object construct(KeySerializer input) throws GeneralSecurityException;
}
