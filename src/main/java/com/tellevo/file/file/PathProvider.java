package com.tellevo.file.file;

/**
 * Something with a path, under the name the archive sources use: HasPath as it is.
 */
public interface PathProvider extends HasPath {
}
