/*
 * Stand-in for Tink's KeyStatusType proto enum under the name the callers use (the app carries its
 * own copy of Tink's keyset protos): a key's status in a keyset, in the proto's order (the ordinal
 * is the proto number; UNRECOGNIZED stands for any other number).
 */
package app.crypto.keyformat;

public enum KeyStatus {
    UNKNOWN_STATUS,
    ENABLED,
    DISABLED,
    DESTROYED,
    UNRECOGNIZED;

    static KeyStatus forNumber(int number) {
        return number >= 0 && number < UNRECOGNIZED.ordinal() ? values()[number] : UNRECOGNIZED;
    }
}
