/*
 * Stand-in for media3's ParsableByteArray as the app's MPEG-PS seeker copy names it: it is
 * media.ParsableBytes, the same reader under another name.
 */
package mediautil;

import media.ParsableBytes;

public final class ParsableBuffer extends ParsableBytes {
}
