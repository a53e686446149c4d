/*
 * Stand-in for an entry of Glide's decoder registry under the name the callers use (the app
 * carries its own copy of Glide's registry): first is the data class a decoder takes, second the
 * resource class it makes.
 */
package registry;

public final class TypePair {
    public final Class first;
    public final Class second;

    public TypePair(Class first, Class second) {
        this.first = first;
        this.second = second;
    }
}
