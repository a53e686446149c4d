package app.filebrowser2;

/**
 * Owner of a copy to a chosen folder; PaintWidthCache reads it to see whether the source is a
 * document uri (ConflictResolveTask) that must go on the request's uri list.
 */
public interface WallpaperInserter {
}
