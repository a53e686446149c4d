/*
 * The body of an upload request: getSize() is its length in bytes, or a negative value when the
 * length is not known in advance (then the request is sent in chunks; -1 counts as known-empty).
 */
package app.http;

public interface UploadContent {
    long getSize();
}
