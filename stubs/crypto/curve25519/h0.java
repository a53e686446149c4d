// Stand-in for Tink's PrimitiveConstructor.PrimitiveConstructionFunction under the short name h0 (the app carries its
// own copy of Tink's key classes): builds the primitive for a key; registered with its primitive class.
package crypto.curve25519;

public interface h0 {
    Object g(vm.n_2 key);
}
