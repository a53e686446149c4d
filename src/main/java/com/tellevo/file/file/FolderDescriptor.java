package com.tellevo.file.file;

/**
 * A remote folder source (case 15 of SwitchCallback shows its loaded listing): a BaseRemoteFile (user, password, host, port, path) that the
 * browser lists and hands to AvatarProcessor with the result.
 */
public class FolderDescriptor extends BaseRemoteFile {
}
