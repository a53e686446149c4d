/*
 * One segment of a QR encoding built by a kind 18 DataHolder: a mode, where it starts in the text,
 * its charset index and its character count; the byte count is read through the holder's hints.
 */
package qr

import app.core.DataHolder
import encoding.EncodeHints
import qrspec.SegmentMode

class Segment(
    @JvmField val holder: DataHolder,
    @JvmField val mode: SegmentMode,
    @JvmField val start: Int,
    @JvmField val charsetIndex: Int,
    @JvmField val characterCount: Int,
) {
    /** The encoded length in bytes of this segment's characters in its charset. */
    fun getByteCount(): Int {
        val hints = holder.extra as EncodeHints
        return hints.text.substring(start, start + characterCount).toByteArray(hints.charsets[charsetIndex]).size
    }

    /** The mode, then the charset name for an ECI segment or the segment's text otherwise. */
    override fun toString(): String {
        val hints = holder.extra as EncodeHints
        if (mode == SegmentMode.ECI) {
            return "$mode(${hints.charsets[charsetIndex].name()})"
        }
        return "$mode(${hints.text.substring(start, start + characterCount)})"
    }
}
