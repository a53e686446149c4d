package com.tellevo.file.file;

/**
 * A remote folder source (case 17 of SwitchCallback shows its listing): a BaseRemoteFile (user, password, host, port, path) that the
 * browser lists and hands to AvatarProcessor with the result.
 */
public class Descriptor extends BaseRemoteFile {
}
