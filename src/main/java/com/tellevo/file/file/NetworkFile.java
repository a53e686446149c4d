/*
 * A file server reached over the network whose folders can be listed.
 */
package com.tellevo.file.file;

import java.util.List;

public interface NetworkFile {
    List listDirectory(String path) throws Exception;
}
