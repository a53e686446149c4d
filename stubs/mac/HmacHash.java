// Stand-in for Tink's HmacParameters.HashType under the name the callers use (the app carries its own copy of
// Tink's key classes): the hash an HMAC uses; its name is the hash's ("SHA256").
package mac;

public enum HmacHash {
    SHA1,
    SHA224,
    SHA256,
    SHA384,
    SHA512
}
