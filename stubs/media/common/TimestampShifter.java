/*
 * Stand-in for media3's TimestampAdjuster as the transport stream section readers are given it,
 * under the name the callers use. The readers only hold it.
 */
package media.common;

public final class TimestampShifter {
}
