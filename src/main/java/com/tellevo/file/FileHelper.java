/*
 * Holds one static reset method whose body is empty, so calling it changes nothing.
 */
package com.tellevo.file;

public final class FileHelper {

    public static void reset() {
    }
}
