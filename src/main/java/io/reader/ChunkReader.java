/*
 * Contract for turning a byte array into a ParsedMessage, paired with a validity check on the same
 * bytes; read may fail with a format or I/O error.
 */
package io.reader;

import app.fragment.effects.ParsedMessage;

import format.FormatException;

import java.io.IOException;

public interface ChunkReader {
    ParsedMessage read(byte[] data) throws FormatException, IOException;
    boolean isValid(byte[] data);
}
