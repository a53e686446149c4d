// Stands in for a one-argument consumer under a renamed name (java.util.function.Consumer's accept).
package common;

public interface ResourceListener {
    void accept(Object value);
}
