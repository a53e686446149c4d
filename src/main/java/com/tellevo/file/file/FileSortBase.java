/*
 * Abstract type extending BaseRemoteFile that adds no members of its own.
 */
package com.tellevo.file.file;

public abstract class FileSortBase extends BaseRemoteFile {
}
