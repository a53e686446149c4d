/*
 * Reads the platform file separator into a local when the class is first initialized.
 */
package com.tellevo.file;

import java.io.File;

public abstract class FilePaths {
    static {
        String separator = File.separator;
    }
}
