/*
 * Stands in for media3's Consumer under its short name: it is that interface (accept(value)).
 */
package e2;

import androidx.media3.common.util.Consumer;

public interface i extends Consumer<Object> {
}
