/*
 * What a drag gesture started with, as the file list's drag start receives it; the receivers use
 * no member of it.
 */
package gestures;

public final class GestureInfo {
}
