/*
 * Single-method contract that produces a LookupResult and lets I/O failures escape as IOException.
 */
package com.tellevo.mf;

import java.io.IOException;

import lookup.LookupResult;

public interface FileLookup {
    LookupResult lookup() throws IOException;
}
