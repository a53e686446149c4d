// Stands in for the ads SDK's video player state enum (not served) under its short name, with the states the callers compare against.
package dramerex;

public enum w61 {
    PLAYING,
    PAUSED,
    ENDED
}
