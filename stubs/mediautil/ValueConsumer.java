/*
 * Stand-in for media3's util Consumer under the name the callers use: accepts one value.
 */
package mediautil;

public interface ValueConsumer {
    void accept(Object value);
}
