/*
 * Stand-in for media3's Consumer under another name the app's media3 session copy uses:
 * accept(value). It is the real consumer type.
 */
package util;

import androidx.media3.common.util.Consumer;

public interface ValueConsumer extends Consumer<Object> {
}
