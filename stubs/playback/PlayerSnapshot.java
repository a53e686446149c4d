/*
 * Stands in for a media3 session value that the session copy's f4_2 (mode 11) is built from; the
 * callers only name it, so it carries nothing.
 */
package playback;

public class PlayerSnapshot {
}
