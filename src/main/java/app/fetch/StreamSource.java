/*
 * A Glide model whose image is read as a stream from a remote file (WebDAV, FTP, SFTP, SMB): the app's module
 * registers it for InputStream loads (sp.StreamSourceLoaderFactory); FileRef is one.
 */
package app.fetch;

public interface StreamSource {
}
