package com.tellevo.file.file;

/**
 * The JSON file server client under the name TaskRunnable uses: FileManager, with its serializer
 * also reachable as json and its address as apiUrl.
 */
public class RemoteFileClient extends FileManager {
    public final Serializer json = this.serializer;

    public final String apiUrl() {
        return serverUrl();
    }
}
