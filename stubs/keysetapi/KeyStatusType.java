/*
 * Stand-in for Tink's KeyStatus under the name the app's keyset handle copy uses: whether a key of
 * a keyset is enabled, disabled or destroyed.
 */
package keysetapi;

public enum KeyStatusType {
    ENABLED,
    DISABLED,
    DESTROYED
}
