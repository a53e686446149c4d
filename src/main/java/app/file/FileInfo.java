/*
 * A scanned file or folder as the cleaner's entries keep it; the record (name and parent as
 * UTF-8 bytes, size) is files.FileInfo's.
 */
package app.file;

public class FileInfo extends files.FileInfo {
}
