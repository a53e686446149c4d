/*
 * A track handed to the session's worker.
 */
package app.player;

public class TrackInfo {
}
