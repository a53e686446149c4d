// Stands in for a one-argument function under a renamed name (java.util.function.Function's apply).
package common;

public interface ResourceCallback {
    Object apply(Object value);
}
