package com.tellevo.file.file;

/**
 * A folder source the file browser is showing (the remote file systems: FTP, SFTP, WebDAV, SMB,
 * the JSON server), as FileBrowserFragment2 keeps it in currentFile: something with a path.
 */
public interface BaseFile extends HasPath {
}
