/*
 * Stands in for media3's Consumer (androidx.media3.common.util.Consumer) under the name the
 * player code calls.
 */
package app.mediacommon;

public interface ValueConsumer {
    void accept(Object value);
}
