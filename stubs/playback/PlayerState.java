/*
 * Stands in for one of media3's player settings as the media session copy passes it: the session
 * hands it to its player (d5_2.g) and its controller reports it to listeners (onStateChanged). The
 * callers only hand it on, so it carries nothing of its own.
 */
package playback;

public class PlayerState {
}
