/*
 * Stands in for a Glide model loader's data opener under the name the base adapter uses: what its
 * source loader opens the data through. No caller reaches a member through this type.
 */
package loader;

public interface DataOpener {
}
