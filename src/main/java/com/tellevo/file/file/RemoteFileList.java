package com.tellevo.file.file;

/**
 * A remote folder source whose listing the browser loads (RemoteFile under the name ObjectPair
 * uses); FTPFileList is the FTP one.
 */
public abstract class RemoteFileList extends ServerConfig {
}
