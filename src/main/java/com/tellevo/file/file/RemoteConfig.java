package com.tellevo.file.file;

/**
 * A remote source as the connection dialogs save it (its account fields): RemoteFile under the
 * name the save callbacks use; ServerConfig builds on it.
 */
public abstract class RemoteConfig extends RemoteFile {
}
