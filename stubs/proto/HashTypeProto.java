/*
 * Stand-in for Tink's HashType proto enum under the name the callers use (the app carries its own
 * copy of Tink's key protos): the hash of an HMAC key's parameters, as the enum converter maps it.
 * The values are those of the real enum, in its order.
 */
package proto;

public enum HashTypeProto implements ProtoEnum {
    UNKNOWN_HASH,
    SHA1,
    SHA384,
    SHA256,
    SHA512,
    SHA224
}
