// Stands in for the component-lookup interface under a renamed name: cast(type) gives the held
// object as that type, or null when it is not offered.
package keys;

public interface KeyProvider {
    Object cast(Class type);
}
