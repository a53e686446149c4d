// Stands in for Tink's Key under a renamed name: the base of the key classes.
package keyset;

public abstract class KeyObject {
}
