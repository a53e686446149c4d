/*
 * Stand-in for media3's Consumer under the name the callers use: accept(value). It is the real
 * consumer type.
 */
package util;

import androidx.media3.common.util.Consumer;

public interface ObjectConsumer extends Consumer<Object> {
}
