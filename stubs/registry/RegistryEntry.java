/*
 * Stand-in for one entry of Glide's decoder registry (ResourceDecoderRegistry.Entry, private in the
 * served Glide) under the name the callers use: the data class an entry decodes from and the
 * resource class it decodes to.
 */
package registry;

public final class RegistryEntry {
    public final Class<?> dataClass;
    public final Class<?> resourceClass;

    public RegistryEntry(Class<?> dataClass, Class<?> resourceClass) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
    }
}
