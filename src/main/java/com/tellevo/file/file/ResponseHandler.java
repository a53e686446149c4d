package com.tellevo.file.file;

/**
 * An SMB folder as the browser shows it (SwitchCallback case 16): error holds the server part
 * ("smb://server/share/dir" or "server/share/dir"), query and path the folder below it; the action
 * bar shows error as title and query + path as subtitle.
 */
public class ResponseHandler extends BaseRemoteFile {
    public String error;
    public String query;
}
