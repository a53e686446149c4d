/*
 * Stands in for a media3 callback under its short name (app.playback copy): an object that a
 * holder posts to its handler. Nothing is read from it.
 */
package app.playback;

public interface v1_2 {
}
