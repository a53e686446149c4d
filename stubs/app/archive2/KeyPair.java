// Stand-in for Tink's Parameters under the name the callers use (the app carries its own copy of Tink's key
// classes): the base of the parameter classes (CmacParams, HmacParams) that the serializers read and write.
package app.archive2;

public abstract class KeyPair {
}
