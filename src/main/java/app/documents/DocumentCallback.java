/*
 * Told the message of a failed document create; a FileSelectCallback, so a create of a
 * directory reports through the same path as a create of a file.
 */
package app.documents;

import app.filebrowser2.FileSelectCallback;

public interface DocumentCallback extends FileSelectCallback {
}
