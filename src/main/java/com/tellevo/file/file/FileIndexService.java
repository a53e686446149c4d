package com.tellevo.file.file;

/**
 * A remote folder source served by an index service (case 18 of SwitchCallback shows its listing): a BaseRemoteFile (user, password, host, port, path) that the
 * browser lists and hands to AvatarProcessor with the result.
 */
public class FileIndexService extends BaseRemoteFile {
}
