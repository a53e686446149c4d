// Stand-in for Tink's Key under the short name n_2 (the app carries its own copy of Tink's key classes): the base of
// the key classes that the key serializers parse and serialize. The callers only pass it along.
package vm;

public abstract class n_2 {
}
