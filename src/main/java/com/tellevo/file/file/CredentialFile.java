/*
 * A folder reached with an account's stored credentials, as the Dolphin folder screen browses it:
 * it lists, reads and writes like a WritableFile; delete(path) removes one entry and getPath() is
 * the folder the screen shows.
 */
package com.tellevo.file.file;

public interface CredentialFile extends WritableFile {
}
