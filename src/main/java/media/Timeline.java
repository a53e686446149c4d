package media;

/**
 * The structure of the media that the player plays: the timeline of an event and the one a
 * session manager last saw. The metrics listener only hands it on.
 */
public abstract class Timeline {
}
