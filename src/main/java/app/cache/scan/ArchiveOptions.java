/*
 * Options of a Drive folder listing; the archive mode keeps one shared default instance.
 */
package app.cache.scan;

public final class ArchiveOptions {
}
