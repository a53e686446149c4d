/*
 * Role FileListLoader takes on in its dispatch; nothing calls through this type, so it holds no
 * members.
 */
package app.dispatch4;

public interface EntryComparator {
}
