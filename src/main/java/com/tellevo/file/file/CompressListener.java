/*
 * Declares no methods; ArchiveFileBase keeps one as compressListener.
 */
package com.tellevo.file.file;

public interface CompressListener {

}
