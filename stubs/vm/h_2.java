// Stand-in for Tink's Parameters under the short name h_2 (the app carries its own copy of Tink's key classes):
// the base of the key parameter classes that the parameter serializers parse and serialize. The callers only pass
// it along.
package vm;

public abstract class h_2 {
}
