/*
 * The app's copy of Tink's KeySerializer function: gives a key's proto key serialization (the
 * fields of androidx.lifecycle.f1_2 kind 20).
 */
package crypto;

import keyset.KeyObject;

public interface KeyExporter {
    androidx.lifecycle.f1_2 unwrapLifecycle(KeyObject key);
}
