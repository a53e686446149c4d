package app.media;

/**
 * The configuration a media source gives for building a player wrapper over it.
 */
public interface SourceConfig {
}
