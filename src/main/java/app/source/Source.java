/*
 * Role of the source object a DownloadDatabase holder is built around; no member is called through
 * it.
 */
package app.source;

public interface Source {
}
