// Stand-in for androidx.core's Consumer under the name the callers use: the real consumer type (accept).
package app.base;

import androidx.core.util.Consumer;

public interface ValueConsumer extends Consumer<Object> {
}
