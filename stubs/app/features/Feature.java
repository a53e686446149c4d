// Stands in for Jackson's feature flag type (com.fasterxml.jackson.core.util.JacksonFeature) under the name the callers use: whether it is on by default, and its bit.
package app.features;

public interface Feature {
    boolean enabledByDefault();

    int getMask();
}
