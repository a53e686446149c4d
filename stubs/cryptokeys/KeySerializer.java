// Stand-in for Tink's Key under the readable name KeySerializer (the app carries its own copy of Tink): the type
// of key a primitive construction function (cryptocore.PrimitiveFunction) is handed. No member of it is called.
package cryptokeys;

public abstract class KeySerializer {
}
