/*
 * A remote folder source of the Dolphin folder screen (its FTP account's click listener and save
 * callback take it): a RemoteFile whose entries are downloaded through the request factory and
 * deleted by path (delete, RemoteFile's).
 */
package com.tellevo.file.file;

public abstract class ArchiveFile2 extends RemoteFile {
}
