/*
 * Stand-in for androidx.core's Consumer under the name the callers use: accepts one value.
 */
package function;

public interface ValueConsumer extends androidx.core.util.Consumer<Object> {
}
