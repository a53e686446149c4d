/*
 * Abstract class whose static initializer only reads File.separator into a local.
 */
package com.tellevo.file;

import java.io.File;

public abstract class FileSystemConstants {
    static {
        String separator = File.separator;
    }
}
