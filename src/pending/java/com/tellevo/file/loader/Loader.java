/*
 * Contract for loading a URL into a LoadListener and configuring the loader with a ServerBase.
 */
package com.tellevo.file.loader;

public interface Loader {
    LoadListener load(String url);

    void config(ServerBase server);
}
