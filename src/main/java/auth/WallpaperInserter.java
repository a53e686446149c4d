package auth;

/**
 * A maker of the SMB client's authenticators (one per authentication mechanism); the client
 * config keeps them in the order they are tried.
 */
public interface WallpaperInserter {
}
