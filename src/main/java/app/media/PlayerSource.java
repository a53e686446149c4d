package app.media;

/**
 * The player whose lifecycle a closeable registry follows.
 */
public interface PlayerSource {
}
